/*
 * Holds one institution record as a mutable bean: String and int fields, each with a plain getter
 * and setter that store and return the value without checks or conversion. No field has an
 * initializer, so Strings read null and ints read 0 until a caller sets them. Two getters compute
 * their result instead of only returning a field. getSYDW_NAME_ALL builds a display name from the
 * first name plus the non-empty second, third and other names. getAPPLY_ITEM turns a numeric
 * APPLY_TYPE string into a registration label. The application, acceptance, audit and approval
 * fields are declared after the methods but belong to the same object.
 */
package server.tableinfo.common;

/**
 * Only the implicit no-argument constructor exists, so a record is filled entirely through
 * setters. Nothing here compares two records or checks that fields agree with each other, such as
 * start and end dates or an ID and its name.
 */
public class SYDWInfo  {

	/** 序号 **/
	private int num;
	/** 事业单位ID **/
	private String SYDW_ID;
	/** 举办单位ID **/
	private String JBDW_ID;
	/** 简化分组名称 ID **/
	private String GROUP_ID;
	/** 事业单位名称1 **/
	private String SYDW_NAME_FIRST;
	/** 事业单位名称2 **/
	private String SYDW_NAME_SECOND;
	/** 事业单位名称3 **/
	private String SYDW_NAME_THIRD;
	/** 事业单位其他名称 **/
	private String SYDW_NAME_OTHER;
	/** 事业单位代码 **/
	private String SYDW_CODE;
	/** 事业单位地址 **/
	private String ADDRESS;
	/** 举办单位名称 **/
	private String JBDW_NAME;
	/** 举办单位显示名称 **/
	private String JBDW_DISPLAY_NAME;
	/** 举办单位类型 **/
	private int JBDW_TYPE;
	/** 经费来源 **/
	private String ASSETS_SOURCE;
	/** 开办资金总数 **/
	private String ASSETS_SUM;
	/** 固定资产 **/
	private String FIXED_ASSETS;
	/** 流动资产 **/
	private String FLOATING_ASSETS;
	/** 其他资产 **/
	private String OTHER_ASSETS;
	/** 开户银行 **/
	private String ACCOUNT_BANK;
	/** 银行帐号 **/
	private String ACCOUNT_NUMBER;
	/** 上级主管部门 **/
	private String AUTH_DEPT;
	/** 证件号码 **/
	private String PAPER_ID;
	/** 证书和印鉴号数 **/
	private String CERTIFIED_EXEQUATUR;
	/** (事业单位)级别 **/
	private int SYDW_LEVEL;
	/** 核定编制数（人） **/
	private int AUTH_STAFF;
	/** 实际人员数（人） **/
	private int PRACT_NUM;
	/** 宗旨任务 **/
	private String TENET_OPERATION;
	/** 法定代表人意见 **/
	private String FDDBR_OPINION;
	/** 法定代表人名字 **/
	private String FDDBR_NAME;
	/** 法定代表人意见时间 **/
	private String FDDBR_OPIN_DATE;
	/** 举办单位意见 **/
	private String JBDW_OPINION;
	/** 举办单位意见时间 **/
	private String JBDW_OPIN_DATE;
	/** 备注 **/
	private String NOTES;
	/** 联系人 **/
	private String LINK_MAN;
	/** 联系人电话 **/
	private String LINK_TEL;
	/** 邮政编码 **/
	private String POST_CODE;
	/** 是否证书副本 **/
	private int CERTIFICATE_COPY;
	/** 证书领取人 **/
	private String CERTI_SENDER;
	/** 证书接收人 **/
	private String CERTI_RECIEVER;
	/** 证书接收日期 **/
	private String CERTI_RECIEVE_DATE;
	/** 行政区域 **/
	private String DISTRICT_CODE;
	/** 行业分类 **/
	private String INDUSTRY_CODE;
	/** 证书有效期开始 **/
	private String CERTI_DATE_FROM;
	/** 证书有效期终止 **/
	private String CERTI_DATE_TO;
	/** 年检 **/
	private String ANNUAL_CHECK;
	/** 成立日期 **/
	private String INST_DATE;
	/** 年检日期 **/
	private String ANNUAL_CHECK_DATE;
	/** 涉密单位否 **/
	private String IS_SECRETE;
	/** 单位所属系统 **/
	private String SYSTEM_CAT;
	/** 单位网站 **/
	private String WEB_SITE;
	/** 行业名称 **/
	private String Industry_Name;
	/** 经费来源附加 **/
	private String ASSETS_SOURCE_ADD;
	/** 是否注销 **/
	private String Is_Off;
	/** 分组简化名称 **/
	private String GROUP_NAME;
	/** 注销原因 **/
	private String WRITE_OFF_REASON;
	/** 注销日期 **/
	private String WRITE_OFF_DATE;
	/**社会信用代码**/
	private String UNIFY_CODE;
	/**事业单位机构类别**/
	private String SYDW_JGLB;
	/**
	 * Set and read only through its own getter and setter; nothing in this class links it to
	 * SYDW_JGLB, so callers that need both must set both.
	 */
	private String SYDW_JGLB_OTHER;
	
	/**法定代表人电话**/
	private String fddbrTel;
	/**最后复核时间**/
	private String fuheDate;
	private String instType;
	
	
	public String getWRITE_OFF_REASON() {
		return WRITE_OFF_REASON;
	}
	public void setWRITE_OFF_REASON(String wRITEOFFREASON) {
		WRITE_OFF_REASON = wRITEOFFREASON;
	}
	public String getWRITE_OFF_DATE() {
		return WRITE_OFF_DATE;
	}
	public void setWRITE_OFF_DATE(String wRITEOFFDATE) {
		WRITE_OFF_DATE = wRITEOFFDATE;
	}
	public String getGROUP_NAME() {
		return GROUP_NAME;
	}
	public void setGROUP_NAME(String gROUPNAME) {
		GROUP_NAME = gROUPNAME;
	}
	/**
	 * Is_Off is a String, not a boolean; no code here reads its value, so its encoding is up to
	 * whoever fills the record.
	 */
	public String getIs_Off() {
		return Is_Off;
	}
	public void setIs_Off(String isOff) {
		Is_Off = isOff;
	}
	/**
	 * num has no initializer, so it reads 0 until setNum is called.
	 */
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getASSETS_SOURCE_ADD() {
		return ASSETS_SOURCE_ADD;
	}
	public void setASSETS_SOURCE_ADD(String assets_source_add) {
		ASSETS_SOURCE_ADD = assets_source_add;
	}
	public String getIndustry_Name() {
		return Industry_Name;
	}
	public void setIndustry_Name(String industry_Name) {
		Industry_Name = industry_Name;
	}
	public String getSYDW_ID() {
		return SYDW_ID;
	}
	public void setSYDW_ID(String sydw_id) {
		SYDW_ID = sydw_id;
	}
	public String getJBDW_ID() {
		return JBDW_ID;
	}
	public void setJBDW_ID(String jbdw_id) {
		JBDW_ID = jbdw_id;
	}
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String group_id) {
		GROUP_ID = group_id;
	}
	public String getSYDW_NAME_FIRST() {
		return SYDW_NAME_FIRST;
	}
	public void setSYDW_NAME_FIRST(String sydw_name_first) {
		SYDW_NAME_FIRST = sydw_name_first;
	}
	public String getSYDW_NAME_SECOND() {
		return SYDW_NAME_SECOND;
	}
	public void setSYDW_NAME_SECOND(String sydw_name_second) {
		SYDW_NAME_SECOND = sydw_name_second;
	}
	public String getSYDW_NAME_THIRD() {
		return SYDW_NAME_THIRD;
	}
	public void setSYDW_NAME_THIRD(String sydw_name_third) {
		SYDW_NAME_THIRD = sydw_name_third;
	}
	public String getSYDW_NAME_OTHER() {
		return SYDW_NAME_OTHER;
	}
	public void setSYDW_NAME_OTHER(String sydw_name_other) {
		SYDW_NAME_OTHER = sydw_name_other;
	}
	public String getSYDW_CODE() {
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sydw_code) {
		SYDW_CODE = sydw_code;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String address) {
		ADDRESS = address;
	}
	public String getJBDW_NAME() {
		return JBDW_NAME;
	}
	public void setJBDW_NAME(String jbdw_name) {
		JBDW_NAME = jbdw_name;
	}
	public String getJBDW_DISPLAY_NAME() {
		return JBDW_DISPLAY_NAME;
	}
	public void setJBDW_DISPLAY_NAME(String jbdw_display_name) {
		JBDW_DISPLAY_NAME = jbdw_display_name;
	}
	/**
	 * JBDW_TYPE is an int, as are SYDW_LEVEL, AUTH_STAFF, PRACT_NUM and CERTIFICATE_COPY, so a
	 * value that was never set reads as 0 and cannot be told apart from a stored 0.
	 */
	public int getJBDW_TYPE() {
		return JBDW_TYPE;
	}
	public void setJBDW_TYPE(int jbdw_type) {
		JBDW_TYPE = jbdw_type;
	}
	public String getASSETS_SOURCE() {
		return ASSETS_SOURCE;
	}
	public void setASSETS_SOURCE(String assets_source) {
		ASSETS_SOURCE = assets_source;
	}
	/**
	 * Asset amounts are kept as Strings. Nothing here parses or sums them, so callers doing
	 * arithmetic must convert them and handle null, empty or non-numeric text themselves.
	 */
	public String getASSETS_SUM() {
		return ASSETS_SUM;
	}
	public void setASSETS_SUM(String assets_sum) {
		ASSETS_SUM = assets_sum;
	}
	public String getFIXED_ASSETS() {
		return FIXED_ASSETS;
	}
	public void setFIXED_ASSETS(String fixed_assets) {
		FIXED_ASSETS = fixed_assets;
	}
	public String getFLOATING_ASSETS() {
		return FLOATING_ASSETS;
	}
	public void setFLOATING_ASSETS(String floating_assets) {
		FLOATING_ASSETS = floating_assets;
	}
	public String getOTHER_ASSETS() {
		return OTHER_ASSETS;
	}
	public void setOTHER_ASSETS(String other_assets) {
		OTHER_ASSETS = other_assets;
	}
	public String getACCOUNT_BANK() {
		return ACCOUNT_BANK;
	}
	public void setACCOUNT_BANK(String account_bank) {
		ACCOUNT_BANK = account_bank;
	}
	public String getACCOUNT_NUMBER() {
		return ACCOUNT_NUMBER;
	}
	public void setACCOUNT_NUMBER(String account_number) {
		ACCOUNT_NUMBER = account_number;
	}
	public String getAUTH_DEPT() {
		return AUTH_DEPT;
	}
	public void setAUTH_DEPT(String auth_dept) {
		AUTH_DEPT = auth_dept;
	}
	public String getPAPER_ID() {
		return PAPER_ID;
	}
	public void setPAPER_ID(String paper_id) {
		PAPER_ID = paper_id;
	}
	public String getCERTIFIED_EXEQUATUR() {
		return CERTIFIED_EXEQUATUR;
	}
	public void setCERTIFIED_EXEQUATUR(String certified_exequatur) {
		CERTIFIED_EXEQUATUR = certified_exequatur;
	}
	public int getSYDW_LEVEL() {
		return SYDW_LEVEL;
	}
	public void setSYDW_LEVEL(int sydw_level) {
		SYDW_LEVEL = sydw_level;
	}
	public int getAUTH_STAFF() {
		return AUTH_STAFF;
	}
	public void setAUTH_STAFF(int auth_staff) {
		AUTH_STAFF = auth_staff;
	}
	public int getPRACT_NUM() {
		return PRACT_NUM;
	}
	public void setPRACT_NUM(int pract_num) {
		PRACT_NUM = pract_num;
	}
	public String getTENET_OPERATION() {
		return TENET_OPERATION;
	}
	public void setTENET_OPERATION(String tenet_operation) {
		TENET_OPERATION = tenet_operation;
	}
	public String getFDDBR_OPINION() {
		return FDDBR_OPINION;
	}
	public void setFDDBR_OPINION(String fddbr_opinion) {
		FDDBR_OPINION = fddbr_opinion;
	}
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fddbr_name) {
		FDDBR_NAME = fddbr_name;
	}
	public String getFDDBR_OPIN_DATE() {
		return FDDBR_OPIN_DATE;
	}
	public void setFDDBR_OPIN_DATE(String fddbr_opin_date) {
		FDDBR_OPIN_DATE = fddbr_opin_date;
	}
	public String getJBDW_OPINION() {
		return JBDW_OPINION;
	}
	public void setJBDW_OPINION(String jbdw_opinion) {
		JBDW_OPINION = jbdw_opinion;
	}
	public String getJBDW_OPIN_DATE() {
		return JBDW_OPIN_DATE;
	}
	public void setJBDW_OPIN_DATE(String jbdw_opin_date) {
		JBDW_OPIN_DATE = jbdw_opin_date;
	}
	public String getNOTES() {
		return NOTES;
	}
	public void setNOTES(String notes) {
		NOTES = notes;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String link_man) {
		LINK_MAN = link_man;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String link_tel) {
		LINK_TEL = link_tel;
	}
	public String getPOST_CODE() {
		return POST_CODE;
	}
	public void setPOST_CODE(String post_code) {
		POST_CODE = post_code;
	}
	public int getCERTIFICATE_COPY() {
		return CERTIFICATE_COPY;
	}
	public void setCERTIFICATE_COPY(int certificate_copy) {
		CERTIFICATE_COPY = certificate_copy;
	}
	public String getCERTI_SENDER() {
		return CERTI_SENDER;
	}
	public void setCERTI_SENDER(String certi_sender) {
		CERTI_SENDER = certi_sender;
	}
	public String getCERTI_RECIEVER() {
		return CERTI_RECIEVER;
	}
	public void setCERTI_RECIEVER(String certi_reciever) {
		CERTI_RECIEVER = certi_reciever;
	}
	public String getCERTI_RECIEVE_DATE() {
		return CERTI_RECIEVE_DATE;
	}
	public void setCERTI_RECIEVE_DATE(String certi_recieve_date) {
		CERTI_RECIEVE_DATE = certi_recieve_date;
	}
	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}
	public void setDISTRICT_CODE(String district_code) {
		DISTRICT_CODE = district_code;
	}
	public String getINDUSTRY_CODE() {
		return INDUSTRY_CODE;
	}
	public void setINDUSTRY_CODE(String industry_code) {
		INDUSTRY_CODE = industry_code;
	}
	/**
	 * Certificate validity dates, like every date in this class, are plain Strings with no format
	 * check and no check that the start comes before the end.
	 */
	public String getCERTI_DATE_FROM() {
		return CERTI_DATE_FROM;
	}
	public void setCERTI_DATE_FROM(String certi_date_from) {
		CERTI_DATE_FROM = certi_date_from;
	}
	public String getCERTI_DATE_TO() {
		return CERTI_DATE_TO;
	}
	public void setCERTI_DATE_TO(String certi_date_to) {
		CERTI_DATE_TO = certi_date_to;
	}
	public String getANNUAL_CHECK() {
		return ANNUAL_CHECK;
	}
	public void setANNUAL_CHECK(String annual_check) {
		ANNUAL_CHECK = annual_check;
	}
	public String getINST_DATE() {
		return INST_DATE;
	}
	public void setINST_DATE(String inst_date) {
		INST_DATE = inst_date;
	}
	public String getANNUAL_CHECK_DATE() {
		return ANNUAL_CHECK_DATE;
	}
	public void setANNUAL_CHECK_DATE(String annual_check_date) {
		ANNUAL_CHECK_DATE = annual_check_date;
	}
	public String getIS_SECRETE() {
		return IS_SECRETE;
	}
	public void setIS_SECRETE(String is_secrete) {
		IS_SECRETE = is_secrete;
	}
	public String getSYSTEM_CAT() {
		return SYSTEM_CAT;
	}
	public void setSYSTEM_CAT(String system_cat) {
		SYSTEM_CAT = system_cat;
	}
	public String getWEB_SITE() {
		return WEB_SITE;
	}
	public void setWEB_SITE(String web_site) {
		WEB_SITE = web_site;
	}

	/** 获取完整名称（其他名称用顿号连接，附在括号内） **/
	public String getSYDW_NAME_ALL()
	{
		// First join the alternative names in fixed order (second, third, other) with the
		// enumeration comma; addSubName skips null or empty ones. Example: second "B", third null,
		// other "C" gives "B、C", and all three empty gives "".
		String temp = "";		
		temp = addSubName(temp, SYDW_NAME_SECOND);
		temp = addSubName(temp, SYDW_NAME_THIRD);
		temp = addSubName(temp, SYDW_NAME_OTHER);
		
		// Requires SYDW_NAME_FIRST to be non-null, or contains throws NullPointerException. This
		// branch runs only when the first name holds an ASCII "(" and the text "原名" anywhere in
		// it; a full-width "（" does not match, so such names fall to the else branch.
		if(SYDW_NAME_FIRST.contains("(") && SYDW_NAME_FIRST.contains("原名"))
		{
			// Split at the first "(" so the joined names go before the bracketed part and that
			// part stays last. Example: first "A(原名X)" with temp "B、C" gives tp1 "A", tp2 "(原名X)"
			// and the result "A(B、C)(原名X)".
			int p = SYDW_NAME_FIRST.indexOf("(");
			String tp1 = SYDW_NAME_FIRST.substring(0, p);
			String tp2 = SYDW_NAME_FIRST.substring(p, SYDW_NAME_FIRST.length());
			// With no alternative names, the first name is returned unchanged rather than rebuilt
			// from tp1 and tp2.
			if(temp.length() > 0)
				return tp1 + "(" + temp + ")" + tp2;
			else
				return SYDW_NAME_FIRST;
		}
		else
		{
			// Otherwise all alternatives are appended in one bracket: first "A" with temp "B、C"
			// gives "A(B、C)"; with temp empty the result is just "A".
			if(temp.length() > 0)
				return SYDW_NAME_FIRST + "(" + temp + ")";
			else 
				return SYDW_NAME_FIRST;
		}
	}
	/**
	 * Returns a new string instead of changing temp, so each caller must reassign the result, as
	 * getSYDW_NAME_ALL does. The separator is added only when temp already holds a name, so the
	 * result never starts with one: "" plus "B" gives "B", then "B" plus "C" gives "B、C".
	 */
	private String addSubName(String temp, String name)
	{
		if(name != null && name.length() > 0)
		{
			if(temp.length() > 0)
				temp += "、";
			temp += name;			
		}
		return temp;
	}
	public String getUNIFY_CODE() {
		return UNIFY_CODE;
	}
	public void setUNIFY_CODE(String unify_code) {
		this.UNIFY_CODE = unify_code;
	}
	public String getSYDW_JGLB() {
		return SYDW_JGLB;
	}
	public void setSYDW_JGLB(String sydw_jglb) {
		this.SYDW_JGLB = sydw_jglb;
	}
	public String getSYDW_JGLB_OTHER() {
		return SYDW_JGLB_OTHER;
	}
	public void setSYDW_JGLB_OTHER(String sydw_jglb_other) {
		this.SYDW_JGLB_OTHER = sydw_jglb_other;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String apply_id) {
		this.APPLY_ID = apply_id;
	}
	public String getAPPLY_DATE() {
		return APPLY_DATE;
	}
	public void setAPPLY_DATE(String apply_date) {
		this.APPLY_DATE = apply_date;
	}
	public String getAPPLY_TYPE() {
		return APPLY_TYPE;
	}
	public void setAPPLY_TYPE(String apply_type) {
		this.APPLY_TYPE = apply_type;
	}
	
	/**
	 * Computes the label rather than only returning the field: when APPLY_TYPE is non-null and
	 * non-empty, the mapped label replaces any stored APPLY_ITEM. setAPPLY_ITEM therefore only
	 * shows through while APPLY_TYPE is null or empty.
	 */
	public String getAPPLY_ITEM() {		
		String applyItem = APPLY_ITEM;
		if(APPLY_TYPE != null && !"".equals(APPLY_TYPE))
		{			
			// APPLY_TYPE must hold an integer string. Text such as " 3" or "a" makes
			// Integer.parseInt throw NumberFormatException to the caller.
			int at = Integer.parseInt(APPLY_TYPE);
			// Codes 0 to 5 map to establishment, change, annual report, cancellation, reissue and
			// re-application registration. Any other integer, negative or above 5, falls to the
			// default. Example: "3" gives "注销登记" and "9" gives "其他登记".
			switch (at) {
			case 0:
				applyItem = "设立登记";
				break;
			case 1:
				applyItem = "变更登记";
				break;
			case 2:
				applyItem = "年度报告登记";
				break;
			case 3:
				applyItem = "注销登记";
				break;
			case 4:
				applyItem = "补领登记";
				break;
			case 5:
				applyItem = "重新申领登记";
				break;
			default:
				applyItem = "其他登记";
				break;
			}			
		}
		return applyItem;
	}
	public void setAPPLY_ITEM(String apply_item) {
		this.APPLY_ITEM = apply_item;
	}
	public String getACCEPTOR() {
		return ACCEPTOR;
	}
	public void setACCEPTOR(String acceptor) {
		this.ACCEPTOR = acceptor;
	}
	public String getACCEPT_DATE() {
		return ACCEPT_DATE;
	}
	public void setACCEPT_DATE(String accept_date) {
		this.ACCEPT_DATE = accept_date;
	}
	public String getACCEPTOR_OPINION() {
		return ACCEPTOR_OPINION;
	}
	public void setACCEPTOR_OPINION(String acceptor_opinion) {
		this.ACCEPTOR_OPINION = acceptor_opinion;
	}
	public String getAUDITOR() {
		return AUDITOR;
	}
	public void setAUDITOR(String auditor) {
		this.AUDITOR = auditor;
	}
	public String getAUDITOR_DATE() {
		return AUDITOR_DATE;
	}
	public void setAUDITOR_DATE(String auditor_date) {
		this.AUDITOR_DATE = auditor_date;
	}
	public String getAUDITOR_OPINOIN() {
		return AUDITOR_OPINOIN;
	}
	public void setAUDITOR_OPINOIN(String auditor_opinoin) {
		this.AUDITOR_OPINOIN = auditor_opinoin;
	}
	public String getAPPROVER() {
		return APPROVER;
	}
	public void setAPPROVER(String approver) {
		this.APPROVER = approver;
	}
	public String getAPPROVE_DATE() {
		return APPROVE_DATE;
	}
	public void setAPPROVE_DATE(String approve_date) {
		this.APPROVE_DATE = approve_date;
	}
	public String getAPPROVE_OPINION() {
		return APPROVE_OPINION;
	}
	public void setAPPROVE_OPINION(String approve_opinion) {
		this.APPROVE_OPINION = approve_opinion;
	}
	public String getFddbrTel() {
		return fddbrTel;
	}
	public void setFddbrTel(String fddbrTel) {
		this.fddbrTel = fddbrTel;
	}
	public String getFuheDate() {
		return fuheDate;
	}
	public void setFuheDate(String fuheDate) {
		this.fuheDate = fuheDate;
	}
	public String getInstType() {
		return instType;
	}
	public void setInstType(String instType) {
		this.instType = instType;
	}
	/**
	 * Application fields declared after the methods that use them, which Java allows. APPLY_TYPE
	 * is the numeric code string that getAPPLY_ITEM reads.
	 */
	private String APPLY_ID;
	private String APPLY_DATE;
	private String APPLY_TYPE;
	private String APPLY_ITEM;
	
	/**
	 * Each review stage keeps a name field, a date and an opinion, all as unchecked Strings.
	 */
	private String ACCEPTOR;
	private String ACCEPT_DATE;
	private String ACCEPTOR_OPINION;
	private String AUDITOR;
	private String AUDITOR_DATE;
	private String AUDITOR_OPINOIN;
	private String APPROVER;
	private String APPROVE_DATE;
	private String APPROVE_OPINION;
}
