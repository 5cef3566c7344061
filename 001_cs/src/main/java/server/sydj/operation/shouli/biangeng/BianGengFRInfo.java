/*
 * Holds one change-application record as plain mutable state. It stores identifiers that link it
 * to other records, certificate hand-over details and contact data. It also stores the before and
 * after values of the change with a reason, plus a person, an opinion and a date for each of three
 * review stages. Every field is a String that starts as null. Each field has exactly one getter
 * and one setter that read or write it directly, with no checks, conversion or copying, so fields
 * can be filled in any order and read back unchanged.
 */
package server.sydj.operation.shouli.biangeng;

public class BianGengFRInfo {
	/**
	 * Key of this record itself, kept apart from APPLY_ID, which the existing comment ties to the
	 * change registration.
	 */
	private String ID;
	private String SYDW_ID;
	private String JBDW_ID;  // 经办人单位ID
	private String GROUP_ID;   //组ID
	private String APPLY_ID;  //申请ID 变更事项登记ID
	private String CERTI_SENDER;   //证书送达人
	/**
	 * Dates here and below are held as text, and nothing parses or checks their format, so sorting
	 * or comparing them is left to callers.
	 */
	private String CERTI_SEND_DATE;  //证书送达日期
	private String CERTI_RECIEVER;   //证书领取人
	private String CERTI_RECIEVE_DATE;   //证书领取日期
	/**
	 * Free text, so the class does not limit it to two values, and callers decide what counts as
	 * publish or not.
	 */
	private String PROCLAIM_FLAG;   //是否公告（公告与不公告）
	private String NOTES;      //备注
	private String LINK_MAN;  //联系人
	private String LINK_TEL;  //联系电话
	private String FDDBR_NAME;
	private String STATE_CHANGE_DATE;  //状态变更日期
	private String SOURCE_TYPE;  //办理事项的来源
	private String JBDW_OPINION;   //经办人单位意见
	private String JBDW_OPIN_DATE;  //经办人单位意见日期
	private String ITEM_NAME;    //事项名称
	/**
	 * Paired with TO_INFO as the before and after of one change; the two are set separately, so
	 * one can be present while the other stays null.
	 */
	private String FROM_INFO;      //变更条件(从xx变为xx)
	private String TO_INFO;   //变更条件(从xx变为xx)
	private String REASON;      //变更理由
    /**
     * Each stage (acceptance, audit, approval) keeps its person, opinion and date in separate
     * fields, and no method keeps a triple consistent or enforces the stage order.
     */
    private String ACCEPTOR;      //受理人
	private String ACCEPTOR_OPINION;   //受理意见
	private String ACCEPT_DATE;  //受理日期
	private String AUDITOR;    //审核人
	private String AUDITOR_OPINOIN;     //审核意见
	private String AUDITOR_DATE;   //审核日期
	private String APPROVER;   //审定人
	private String APPROVE_OPINION;   //审定意见
	private String APPROVE_DATE;    //审定日期
	/**
	 * Stored independently of JBDW_ID, so setting the ID fills neither name.
	 */
	private String JBDW_NAME;    //经办人员所在单位
	private String JBDW_DISPLAY_NAME;   //经办人所在单位名称
	private String POSTCODE;    //邮编
	private String APPLY_DATE;    //申请日期
	private String sydwcode;
	
	/**
	 * Under the JavaBeans decapitalize rule, getAPPLY_DATE yields property APPLY_DATE because its
	 * first two letters are upper case, while this getter yields sydwcode, so bean-based lookups
	 * must use each spelling as it stands.
	 */
	public String getSydwcode() {
		return sydwcode;
	}
	public void setSydwcode(String sydwcode) {
		this.sydwcode = sydwcode;
	}
	public String getAPPLY_DATE() {
		return APPLY_DATE;
	}
	/**
	 * The parameter differs from the field only in case, so the plain assignment already targets
	 * the field without this.
	 */
	public void setAPPLY_DATE(String apply_date) {
		APPLY_DATE = apply_date;
	}
	public String getPOSTCODE() {
		return POSTCODE;
	}
	public void setPOSTCODE(String postcode) {
		POSTCODE = postcode;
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
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String aPPLYID) {
		APPLY_ID = aPPLYID;
	}
	public String getCERTI_SENDER() {
		return CERTI_SENDER;
	}
	public void setCERTI_SENDER(String cERTISENDER) {
		CERTI_SENDER = cERTISENDER;
	}
	public String getCERTI_SEND_DATE() {
		return CERTI_SEND_DATE;
	}
	public void setCERTI_SEND_DATE(String cERTISENDDATE) {
		CERTI_SEND_DATE = cERTISENDDATE;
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
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fDDBRNAME) {
		FDDBR_NAME = fDDBRNAME;
	}
	/**
	 * The ID accessors sit after the others; their position has no effect on behaviour.
	 */
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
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
	public String getITEM_NAME() {
		return ITEM_NAME;
	}
	public void setITEM_NAME(String iTEMNAME) {
		ITEM_NAME = iTEMNAME;
	}
	/**
	 * Returns whatever text was last set, with no relation checked against getTO_INFO.
	 */
	public String getFROM_INFO() {
		return FROM_INFO;
	}
	public void setFROM_INFO(String fROMINFO) {
		FROM_INFO = fROMINFO;
	}
	public String getTO_INFO() {
		return TO_INFO;
	}
	public void setTO_INFO(String tOINFO) {
		TO_INFO = tOINFO;
	}
	public String getREASON() {
		return REASON;
	}
	public void setREASON(String rEASON) {
		REASON = rEASON;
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
	/**
	 * Returns null until setAPPROVE_DATE is called, like every getter here, so code reading a
	 * record before approval must expect null.
	 */
	public String getAPPROVE_DATE() {
		return APPROVE_DATE;
	}
	public void setAPPROVE_DATE(String aPPROVEDATE) {
		APPROVE_DATE = aPPROVEDATE;
	}
	

}
