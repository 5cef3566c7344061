/*
 * Holds one record of text values: identifiers, three name slots, an address, asset amounts,
 * certificate and contact details, and review entries. It has no logic beyond one public getter
 * and one public setter for each private field. Every value, including dates, amounts, counts and
 * flags, is a String that is stored and returned exactly as given. Nothing here checks a format,
 * fills a default, derives one field from another or enforces an order of calls. Related fields
 * stay consistent only if the caller sets each of them.
 */
package server.sydj.operation.shouli.instauration;

/**
 * With no constructor declared, Java supplies a no-argument one, and every field starts as null
 * until its setter runs. Without equals or hashCode overrides, two instances holding the same
 * values are still unequal under equals. Instances are mutable, so a caller that shares one sees
 * every later set.
 */
public class InstaurationFRInfo {
    /**
     * ID, APPLY_ID and SYDW_ID are set independently. Changing one leaves the others as they were.
     */
    private String ID;//id
    private String APPLY_ID;//事业单位申请人基本信息ID
    private String SYDW_ID;//事业单位基本信息表ID
    private String JBDW_ID;// 举办事业单位id
    private String GROUP_ID;//集团ID
    private String SYDW_CODE;// 事业单位法人代码
    /**
     * The three name slots and SYDW_NAME_OTHER are separate fields. Setting SYDW_NAME_FIRST does
     * not copy it into the others, and a name can be set in any slot without the earlier ones
     * being filled.
     */
    private String SYDW_NAME_FIRST;//事业单位名称1
    private String SYDW_NAME_SECOND;//事业单位名称2
    private String SYDW_NAME_THIRD;//事业单位名称3
    private String SYDW_NAME_OTHER;//登记原名
    private String ADDRESS;//单位地址
    private String JBDW_NAME;// 主管机关名称
    private String JBDW_DISPLAY_NAME;//主管机关简称
    private String JBDW_TYPE;// 主管机关类型
    /**
     * The amounts are text, and ASSETS_SUM is never computed from ASSETS_SOURCE and
     * ASSETS_SOURCE_ADD. For example, on a new object, setting them to "100" and "50" leaves
     * ASSETS_SUM null until its own setter is called.
     */
    private String ASSETS_SOURCE;//开办资金数
    private String ASSETS_SOURCE_ADD;//开办资金增加
    private String ASSETS_SUM;//开办资金合计
    /**
     * FIXED_ASSETS, FLOATING_ASSETS and OTHER_ASSETS are likewise separate text amounts with no
     * total kept here. Any arithmetic needs the caller to parse them first.
     */
    private String FIXED_ASSETS;// 固定资产
    private String FLOATING_ASSETS;//流动资产
    private String OTHER_ASSETS;// 其他资产
    private String ACCOUNT_BANK;// 开户银行
    private String ACCOUNT_NUMBER;// 银行账户
    private String AUTH_DEPT;// 发证机关
    private String PAPER_ID;// 证书编号
    private String CERTIFIED_EXEQUATUR;//批准文号
    private String SYDW_LEVEL;//事业单位法人级别
    /**
     * Counts are text too, so "07" and "7" differ under String.equals. Sorting them as strings
     * puts "10" before "9".
     */
    private String AUTH_STAFF;// 经审批机关核定的编制数
    private String PRACT_NUM;//实有人数
    private String TENET_OPERATION; // 业务范围
    /**
     * FDDBR_OPINION, FDDBR_NAME and FDDBR_OPIN_DATE form a group that is set one field at a time.
     * Setting one field of the group does not require or clear the others.
     */
    private String FDDBR_OPINION;// 事业单位法定代表人成人意见
    private String FDDBR_NAME;//事业单位法定代表人签字
    /**
     * Date fields here and below are plain strings with no fixed format. Comparing two of them as
     * text orders them correctly only when both use the same fixed-width layout.
     */
    private String FDDBR_OPIN_DATE;//签字日期
    private String JBDW_OPINION;//主管机关审核核准意见
    private String JBDW_OPIN_DATE;//主管机关核准签字日期
    private String NOTES;//备注
    private String LINK_MAN;//  联系人
    private String LINK_TEL;//联系人电话
    private String POST_CODE;//邮政编码
    private String CERTIFICATE_COPY;//登记证书副本份数
    private String CERTI_SENDER;//证书递交人
    private String CERTI_RECIEVER;//证书领取人
    private String CERTI_RECIEVE_DATE;//证书领取日期
    /**
     * PROCLAIM_FLAG holds whatever string it is given. No set of allowed values is checked here.
     */
    private String PROCLAIM_FLAG;//是否公示
    /**
     * INDUSTRY_CODE and INDUSTRY_NAME are set separately. Changing the code leaves the name as it
     * was.
     */
    private String INDUSTRY_CODE;//国民经济行业分类
    private String INDUSTRY_NAME;
    private String STATE_CHANGE_DATE;//成为国家机关所属事业单位日期
    private String SOURCE_TYPE;//资金来源类别
    private String LIKE_INSTAURATION;//经济类型
    private String SYSTEM_CAT;// 编制体制
    private String WEB_NAME;//网站名称
    private String APPLY_DATE;
    /**
     * CERTI_DATE_FROM and CERTI_DATE_TO are not checked against each other, so a start later than
     * the end is stored as given.
     */
    private String CERTI_DATE_FROM;
    private String CERTI_DATE_TO;
    private String ANNUAL_CHECK;
    private String ANNUAL_CHECK_DATE;
    private String INST_DATE;
    /**
     * IS_SECRETE, like the other flags, is a free string rather than a boolean. A null value and
     * an empty string are kept distinct.
     */
    private String IS_SECRETE;
    private String WEB_SITE;

    /**
     * The camelCase fields in this block follow the same plain get and set pattern as the
     * upper-case ones.
     */
    private String alterReason;

    private String districtCode;

    /**
     * The getter appears above the operType declaration. Java resolves fields by name inside
     * method bodies, so this order compiles and behaves the same as declaring the field first.
     */
    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        // The parameter shares the field's name, so this. is required here. Without it, the
        // parameter would be assigned to itself and the field would stay null.
        this.operType = operType;
    }

    private String operType;


    /**
     * sydwState, frSydw and operType are plain text holders with no link to any other field here.
     */
    private String sydwState;

    public String getFrSydw() {
        return frSydw;
    }

    public void setFrSydw(String frSydw) {
        // this. is needed for the same reason as in setOperType, because the parameter shadows the
        // field.
        this.frSydw = frSydw;
    }

    private String frSydw;

    public String getSydwState() {
        return sydwState;
    }

    public void setSydwState(String sydwState) {
        this.sydwState = sydwState;
    }

    public String getAlterReason() {
        return alterReason;
    }

    public void setAlterReason(String alterReason) {
        this.alterReason = alterReason;
    }

    /**
     * ORG_CODE and UNIFY_CODE sit alongside SYDW_CODE as separate codes. None of the three is
     * derived from or checked against another.
     */
    private String ORG_CODE;
    private String UNIFY_CODE;
    /**
     * SYDW_JGLB and SYDW_JGLB_OTHER are independent. Setting one does not clear or require the
     * other.
     */
    private String SYDW_JGLB;
    private String SYDW_JGLB_OTHER;

    private String RESPONSE;

    /**
     * Each stage here (ACCEPTOR, AUDITOR, APPROVER) keeps a person, an opinion and a date as
     * separate strings. The setters may be called in any order, and a later stage can be filled
     * while an earlier one is still null.
     */
    private String ACCEPTOR;
    private String ACCEPTOR_OPINION;
    private String ACCEPT_DATE;
    private String AUDITOR;
    /**
     * The accessors repeat this field name letter for letter, as getAUDITOR_OPINOIN and
     * setAUDITOR_OPINOIN. Renaming the field alone leaves those accessor names, and every caller
     * of them, as they are.
     */
    private String AUDITOR_OPINOIN;
    private String AUDITOR_DATE;
    private String APPROVER;
    private String APPROVE_OPINION;
    private String APPROVE_DATE;


    /**
     * The three BRANCH_ fields hold a single branch's details. There is no list here, so setting
     * them again replaces the previous branch's values.
     */
    private String BRANCH_NAME;
    private String BRANCH_ADDRESS;
    private String BRANCH_LEADER;

    /**
     * Under the JavaBeans convention, a name whose first two letters after get are upper case
     * keeps its case. So getORG_CODE yields the property ORG_CODE, while getOperType yields
     * operType. Renaming an accessor changes that property name.
     */
    public String getORG_CODE() {
        return ORG_CODE;
    }

    /**
     * The parameter org_code differs from ORG_CODE in case, and Java names are case-sensitive. The
     * assignment therefore reaches the field without this.
     */
    public void setORG_CODE(String org_code) {
        ORG_CODE = org_code;
    }

    public String getUNIFY_CODE() {
        return UNIFY_CODE;
    }

    public void setUNIFY_CODE(String unify_code) {
        UNIFY_CODE = unify_code;
    }

    public String getSYDW_JGLB() {
        return SYDW_JGLB;
    }

    public void setSYDW_JGLB(String sydw_jglb) {
        SYDW_JGLB = sydw_jglb;
    }

    public String getSYDW_JGLB_OTHER() {
        return SYDW_JGLB_OTHER;
    }

    public void setSYDW_JGLB_OTHER(String sydw_jglb_other) {
        SYDW_JGLB_OTHER = sydw_jglb_other;
    }

    public String getCERTI_DATE_FROM() {
        return CERTI_DATE_FROM;
    }

    /**
     * As with every setter that takes a mixed-case parameter such as cERTIDATEFROM, the field is
     * assigned directly, and null is accepted like any other value.
     */
    public void setCERTI_DATE_FROM(String cERTIDATEFROM) {
        CERTI_DATE_FROM = cERTIDATEFROM;
    }

    public String getCERTI_DATE_TO() {
        return CERTI_DATE_TO;
    }

    public void setCERTI_DATE_TO(String cERTIDATETO) {
        CERTI_DATE_TO = cERTIDATETO;
    }

    public String getANNUAL_CHECK() {
        return ANNUAL_CHECK;
    }

    public void setANNUAL_CHECK(String aNNUALCHECK) {
        ANNUAL_CHECK = aNNUALCHECK;
    }

    public String getANNUAL_CHECK_DATE() {
        return ANNUAL_CHECK_DATE;
    }

    public void setANNUAL_CHECK_DATE(String aNNUALCHECKDATE) {
        ANNUAL_CHECK_DATE = aNNUALCHECKDATE;
    }

    public String getINST_DATE() {
        return INST_DATE;
    }

    public void setINST_DATE(String iNSTDATE) {
        INST_DATE = iNSTDATE;
    }

    public String getIS_SECRETE() {
        return IS_SECRETE;
    }

    public void setIS_SECRETE(String iSSECRETE) {
        IS_SECRETE = iSSECRETE;
    }

    public String getWEB_SITE() {
        return WEB_SITE;
    }

    public void setWEB_SITE(String wEBSITE) {
        WEB_SITE = wEBSITE;
    }

    public String getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(String aPPROVER) {
        APPROVER = aPPROVER;
    }

    public String getAPPROVE_OPINION() {
        return APPROVE_OPINION;
    }

    public void setAPPROVE_OPINION(String aPPROVEOPINION) {
        APPROVE_OPINION = aPPROVEOPINION;
    }

    public String getAPPROVE_DATE() {
        return APPROVE_DATE;
    }

    public void setAPPROVE_DATE(String aPPROVEDATE) {
        APPROVE_DATE = aPPROVEDATE;
    }

    public String getAUDITOR() {
        return AUDITOR;
    }

    public void setAUDITOR(String aUDITOR) {
        AUDITOR = aUDITOR;
    }

    public String getAUDITOR_OPINOIN() {
        return AUDITOR_OPINOIN;
    }

    public void setAUDITOR_OPINOIN(String aUDITOROPINOIN) {
        AUDITOR_OPINOIN = aUDITOROPINOIN;
    }

    public String getAUDITOR_DATE() {
        return AUDITOR_DATE;
    }

    public void setAUDITOR_DATE(String aUDITORDATE) {
        AUDITOR_DATE = aUDITORDATE;
    }

    public String getAPPLY_DATE() {
        return APPLY_DATE;
    }

    public void setAPPLY_DATE(String aPPLYDATE) {
        APPLY_DATE = aPPLYDATE;
    }

    /**
     * Returns null on a fresh instance until setID is called. Nothing here generates an ID.
     */
    public String getID() {
        return ID;
    }

    /**
     * Overwrites any earlier ID without a check, so calling it twice keeps only the second value.
     */
    public void setID(String iD) {
        ID = iD;
    }

    public String getBRANCH_NAME() {
        return BRANCH_NAME;
    }

    public void setBRANCH_NAME(String bRANCHNAME) {
        BRANCH_NAME = bRANCHNAME;
    }

    public String getBRANCH_ADDRESS() {
        return BRANCH_ADDRESS;
    }

    public void setBRANCH_ADDRESS(String bRANCHADDRESS) {
        BRANCH_ADDRESS = bRANCHADDRESS;
    }

    public String getBRANCH_LEADER() {
        return BRANCH_LEADER;
    }

    public void setBRANCH_LEADER(String bRANCHLEADER) {
        BRANCH_LEADER = bRANCHLEADER;
    }

    public String getINDUSTRY_NAME() {
        return INDUSTRY_NAME;
    }

    public void setINDUSTRY_NAME(String iNDUSTRYNAME) {
        INDUSTRY_NAME = iNDUSTRYNAME;
    }

    public String getACCEPTOR() {
        return ACCEPTOR;
    }

    public void setACCEPTOR(String aCCEPTOR) {
        ACCEPTOR = aCCEPTOR;
    }

    public String getACCEPTOR_OPINION() {
        return ACCEPTOR_OPINION;
    }

    public void setACCEPTOR_OPINION(String aCCEPTOROPINION) {
        ACCEPTOR_OPINION = aCCEPTOROPINION;
    }

    public String getACCEPT_DATE() {
        return ACCEPT_DATE;
    }

    public void setACCEPT_DATE(String aCCEPTDATE) {
        ACCEPT_DATE = aCCEPTDATE;
    }

    public String getAPPLY_ID() {
        return APPLY_ID;
    }

    public void setAPPLY_ID(String aPPLYID) {
        APPLY_ID = aPPLYID;
    }

    public String getSYDW_ID() {
        return SYDW_ID;
    }

    public void setSYDW_ID(String sYDWID) {
        SYDW_ID = sYDWID;
    }

    public String getJBDW_ID() {
        return JBDW_ID;
    }

    public void setJBDW_ID(String jBDWID) {
        JBDW_ID = jBDWID;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public void setGROUP_ID(String gROUPID) {
        GROUP_ID = gROUPID;
    }

    public String getSYDW_CODE() {
        return SYDW_CODE;
    }

    public void setSYDW_CODE(String sYDWCODE) {
        SYDW_CODE = sYDWCODE;
    }

    public String getSYDW_NAME_FIRST() {
        return SYDW_NAME_FIRST;
    }

    public void setSYDW_NAME_FIRST(String sYDWNAMEFIRST) {
        SYDW_NAME_FIRST = sYDWNAMEFIRST;
    }

    public String getSYDW_NAME_SECOND() {
        return SYDW_NAME_SECOND;
    }

    public void setSYDW_NAME_SECOND(String sYDWNAMESECOND) {
        SYDW_NAME_SECOND = sYDWNAMESECOND;
    }

    public String getSYDW_NAME_THIRD() {
        return SYDW_NAME_THIRD;
    }

    public void setSYDW_NAME_THIRD(String sYDWNAMETHIRD) {
        SYDW_NAME_THIRD = sYDWNAMETHIRD;
    }

    public String getSYDW_NAME_OTHER() {
        return SYDW_NAME_OTHER;
    }

    public void setSYDW_NAME_OTHER(String sYDWNAMEOTHER) {
        SYDW_NAME_OTHER = sYDWNAMEOTHER;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    public String getJBDW_NAME() {
        return JBDW_NAME;
    }

    public void setJBDW_NAME(String jBDWNAME) {
        JBDW_NAME = jBDWNAME;
    }

    public String getJBDW_DISPLAY_NAME() {
        return JBDW_DISPLAY_NAME;
    }

    public void setJBDW_DISPLAY_NAME(String jBDWDISPLAYNAME) {
        JBDW_DISPLAY_NAME = jBDWDISPLAYNAME;
    }

    public String getJBDW_TYPE() {
        return JBDW_TYPE;
    }

    public void setJBDW_TYPE(String jBDWTYPE) {
        JBDW_TYPE = jBDWTYPE;
    }

    public String getASSETS_SOURCE() {
        return ASSETS_SOURCE;
    }

    public void setASSETS_SOURCE(String aSSETSSOURCE) {
        ASSETS_SOURCE = aSSETSSOURCE;
    }

    public String getASSETS_SOURCE_ADD() {
        return ASSETS_SOURCE_ADD;
    }

    public void setASSETS_SOURCE_ADD(String aSSETSSOURCEADD) {
        ASSETS_SOURCE_ADD = aSSETSSOURCEADD;
    }

    public String getASSETS_SUM() {
        return ASSETS_SUM;
    }

    public void setASSETS_SUM(String aSSETSSUM) {
        ASSETS_SUM = aSSETSSUM;
    }

    public String getFIXED_ASSETS() {
        return FIXED_ASSETS;
    }

    public void setFIXED_ASSETS(String fIXEDASSETS) {
        FIXED_ASSETS = fIXEDASSETS;
    }

    public String getFLOATING_ASSETS() {
        return FLOATING_ASSETS;
    }

    public void setFLOATING_ASSETS(String fLOATINGASSETS) {
        FLOATING_ASSETS = fLOATINGASSETS;
    }

    public String getOTHER_ASSETS() {
        return OTHER_ASSETS;
    }

    public void setOTHER_ASSETS(String oTHERASSETS) {
        OTHER_ASSETS = oTHERASSETS;
    }

    public String getACCOUNT_BANK() {
        return ACCOUNT_BANK;
    }

    public void setACCOUNT_BANK(String aCCOUNTBANK) {
        ACCOUNT_BANK = aCCOUNTBANK;
    }

    public String getACCOUNT_NUMBER() {
        return ACCOUNT_NUMBER;
    }

    public void setACCOUNT_NUMBER(String aCCOUNTNUMBER) {
        ACCOUNT_NUMBER = aCCOUNTNUMBER;
    }

    public String getAUTH_DEPT() {
        return AUTH_DEPT;
    }

    public void setAUTH_DEPT(String aUTHDEPT) {
        AUTH_DEPT = aUTHDEPT;
    }

    public String getPAPER_ID() {
        return PAPER_ID;
    }

    public void setPAPER_ID(String pAPERID) {
        PAPER_ID = pAPERID;
    }

    public String getCERTIFIED_EXEQUATUR() {
        return CERTIFIED_EXEQUATUR;
    }

    public void setCERTIFIED_EXEQUATUR(String cERTIFIEDEXEQUATUR) {
        CERTIFIED_EXEQUATUR = cERTIFIEDEXEQUATUR;
    }

    public String getSYDW_LEVEL() {
        return SYDW_LEVEL;
    }

    public void setSYDW_LEVEL(String sYDWLEVEL) {
        SYDW_LEVEL = sYDWLEVEL;
    }

    public String getAUTH_STAFF() {
        return AUTH_STAFF;
    }

    public void setAUTH_STAFF(String aUTHSTAFF) {
        AUTH_STAFF = aUTHSTAFF;
    }

    public String getPRACT_NUM() {
        return PRACT_NUM;
    }

    public void setPRACT_NUM(String pRACTNUM) {
        PRACT_NUM = pRACTNUM;
    }

    public String getTENET_OPERATION() {
        return TENET_OPERATION;
    }

    public void setTENET_OPERATION(String tENETOPERATION) {
        TENET_OPERATION = tENETOPERATION;
    }

    public String getFDDBR_OPINION() {
        return FDDBR_OPINION;
    }

    public void setFDDBR_OPINION(String fDDBROPINION) {
        FDDBR_OPINION = fDDBROPINION;
    }

    public String getFDDBR_NAME() {
        return FDDBR_NAME;
    }

    public void setFDDBR_NAME(String fDDBRNAME) {
        FDDBR_NAME = fDDBRNAME;
    }

    public String getFDDBR_OPIN_DATE() {
        return FDDBR_OPIN_DATE;
    }

    public void setFDDBR_OPIN_DATE(String fDDBROPINDATE) {
        FDDBR_OPIN_DATE = fDDBROPINDATE;
    }

    public String getJBDW_OPINION() {
        return JBDW_OPINION;
    }

    public void setJBDW_OPINION(String jBDWOPINION) {
        JBDW_OPINION = jBDWOPINION;
    }

    public String getJBDW_OPIN_DATE() {
        return JBDW_OPIN_DATE;
    }

    public void setJBDW_OPIN_DATE(String jBDWOPINDATE) {
        JBDW_OPIN_DATE = jBDWOPINDATE;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String nOTES) {
        NOTES = nOTES;
    }

    public String getLINK_MAN() {
        return LINK_MAN;
    }

    public void setLINK_MAN(String lINKMAN) {
        LINK_MAN = lINKMAN;
    }

    public String getLINK_TEL() {
        return LINK_TEL;
    }

    public void setLINK_TEL(String lINKTEL) {
        LINK_TEL = lINKTEL;
    }

    public String getPOST_CODE() {
        return POST_CODE;
    }

    public void setPOST_CODE(String pOSTCODE) {
        POST_CODE = pOSTCODE;
    }

    public String getCERTIFICATE_COPY() {
        return CERTIFICATE_COPY;
    }

    public void setCERTIFICATE_COPY(String cERTIFICATECOPY) {
        CERTIFICATE_COPY = cERTIFICATECOPY;
    }

    public String getCERTI_SENDER() {
        return CERTI_SENDER;
    }

    public void setCERTI_SENDER(String cERTISENDER) {
        CERTI_SENDER = cERTISENDER;
    }

    public String getCERTI_RECIEVER() {
        return CERTI_RECIEVER;
    }

    public void setCERTI_RECIEVER(String cERTIRECIEVER) {
        CERTI_RECIEVER = cERTIRECIEVER;
    }

    public String getCERTI_RECIEVE_DATE() {
        return CERTI_RECIEVE_DATE;
    }

    public void setCERTI_RECIEVE_DATE(String cERTIRECIEVEDATE) {
        CERTI_RECIEVE_DATE = cERTIRECIEVEDATE;
    }

    public String getPROCLAIM_FLAG() {
        return PROCLAIM_FLAG;
    }

    public void setPROCLAIM_FLAG(String pROCLAIMFLAG) {
        PROCLAIM_FLAG = pROCLAIMFLAG;
    }

    public String getINDUSTRY_CODE() {
        return INDUSTRY_CODE;
    }

    public void setINDUSTRY_CODE(String iNDUSTRYCODE) {
        INDUSTRY_CODE = iNDUSTRYCODE;
    }

    public String getSTATE_CHANGE_DATE() {
        return STATE_CHANGE_DATE;
    }

    public void setSTATE_CHANGE_DATE(String sTATECHANGEDATE) {
        STATE_CHANGE_DATE = sTATECHANGEDATE;
    }

    public String getSOURCE_TYPE() {
        return SOURCE_TYPE;
    }

    public void setSOURCE_TYPE(String sOURCETYPE) {
        SOURCE_TYPE = sOURCETYPE;
    }

    public String getLIKE_INSTAURATION() {
        return LIKE_INSTAURATION;
    }

    public void setLIKE_INSTAURATION(String lIKEINSTAURATION) {
        LIKE_INSTAURATION = lIKEINSTAURATION;
    }

    public String getSYSTEM_CAT() {
        return SYSTEM_CAT;
    }

    public void setSYSTEM_CAT(String sYSTEMCAT) {
        SYSTEM_CAT = sYSTEMCAT;
    }

    public String getWEB_NAME() {
        return WEB_NAME;
    }

    public void setWEB_NAME(String wEBNAME) {
        WEB_NAME = wEBNAME;
    }

    /**
     * RESPONSE is a free-text field like the others, with no structure imposed here.
     */
    public String getRESPONSE() {
        return RESPONSE;
    }

    /**
     * The lower-case parameter response differs in case from RESPONSE, so it assigns the field
     * without this.
     */
    public void setRESPONSE(String response) {
        RESPONSE = response;
    }


    /**
     * districtCode is null until setDistrictCode is called, and it is not linked to ADDRESS or
     * POST_CODE.
     */
    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * this. is required here because the parameter has the field's exact name. Without it, the
     * field would keep its old value.
     */
    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
