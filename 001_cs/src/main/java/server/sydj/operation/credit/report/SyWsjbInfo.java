/*
 * Carries one problem-report record as a mutable bean of String fields plus an int row count. It
 * covers reporter contact details, the target unit, acceptance handling, and visibility, data-type
 * and version flags. Each setter assigns its argument without validation, so the coded flags
 * documented on the fields accept any text.
 */
package server.sydj.operation.credit.report;

public class SyWsjbInfo {

	//问题举报主键ID
    private String WSJB_ID;

    //问题举报人姓名
    private String JBR_NAME;

    //问题举报联系电话
    private String LINK_TEL;

    //问题举报联系邮箱
    private String LINK_MAIL;

    //所属事业单位名称
    private String SYDW_NAME_FIRST;

    //所属事业单位主键ID
    private String SYDW_ID;

    //所属事业单位类别
    private String SYDW_STATE;

    //问题举报主题
    private String REPORT_TOPIC;

    //是否实名举报  0:否  1:是  2:历史数据
    private String REAL_NAME_FLAG;

    //是否受理   0:受理  1:不受理
    private String ACCEPTED;

    //受理人
    private String ACCEPT_USER;

    //受理日期
    private String ACCEPT_DATE;

    //受理处理意见
    private String ACCEPT_OPINION;

    //所属集团ID
    private String GROUP_ID;
    
    //所属区县
    private String DISTRICT_CODE;
    
    //信息创建日期
    private String CREATED_DATE;
    
    //信息是否可见[1-不可见，0-可见]
    private String IS_VISABLE;
    
    
    //数据类型[1-工作留言信息，2-意见征集信息]
    private String CODE;
    
    
    //系统版本[0-老版本，1-新版本]
    private String SYS_VER;
    
    //类型
    private String attachGroup;

	/**
	 * totalRows is the only primitive field. It reads 0 until set, while every String field starts
	 * null.
	 */
	private int totalRows;
    
    
     public String getAttachGroup() {
		return attachGroup;
	}

	public void setAttachGroup(String attachGroup) {
		this.attachGroup = attachGroup;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	/**
	 * Under the JavaBeans rule, a property name whose first two letters are capitals keeps its
	 * case. Introspection therefore sees this pair as property WSJB_ID.
	 */
	public String getWSJB_ID() {
		return WSJB_ID;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, and Java names
	 * are case-sensitive. So the bare WSJB_ID here is the field, and the setters below use the
	 * same pattern without a this qualifier.
	 */
	public void setWSJB_ID(String wSJB_ID) {
		WSJB_ID = wSJB_ID;
	}

	public String getJBR_NAME() {
		return JBR_NAME;
	}

	public void setJBR_NAME(String jBR_NAME) {
		JBR_NAME = jBR_NAME;
	}

	public String getLINK_TEL() {
		return LINK_TEL;
	}

	public void setLINK_TEL(String lINK_TEL) {
		LINK_TEL = lINK_TEL;
	}

	public String getLINK_MAIL() {
		return LINK_MAIL;
	}

	public void setLINK_MAIL(String lINK_MAIL) {
		LINK_MAIL = lINK_MAIL;
	}

	public String getSYDW_NAME_FIRST() {
		return SYDW_NAME_FIRST;
	}

	public void setSYDW_NAME_FIRST(String sYDW_NAME_FIRST) {
		SYDW_NAME_FIRST = sYDW_NAME_FIRST;
	}

	public String getSYDW_ID() {
		return SYDW_ID;
	}

	public void setSYDW_ID(String sYDW_ID) {
		SYDW_ID = sYDW_ID;
	}

	public String getSYDW_STATE() {
		return SYDW_STATE;
	}

	public void setSYDW_STATE(String sYDW_STATE) {
		SYDW_STATE = sYDW_STATE;
	}

	public String getREPORT_TOPIC() {
		return REPORT_TOPIC;
	}

	public void setREPORT_TOPIC(String rEPORT_TOPIC) {
		REPORT_TOPIC = rEPORT_TOPIC;
	}

	public String getREAL_NAME_FLAG() {
		return REAL_NAME_FLAG;
	}

	/**
	 * Any String is stored; nothing here checks that the value is one of the field's listed codes.
	 */
	public void setREAL_NAME_FLAG(String rEAL_NAME_FLAG) {
		REAL_NAME_FLAG = rEAL_NAME_FLAG;
	}

	public String getACCEPTED() {
		return ACCEPTED;
	}

	public void setACCEPTED(String aCCEPTED) {
		ACCEPTED = aCCEPTED;
	}

	public String getACCEPT_USER() {
		return ACCEPT_USER;
	}

	public void setACCEPT_USER(String aCCEPT_USER) {
		ACCEPT_USER = aCCEPT_USER;
	}

	public String getACCEPT_DATE() {
		return ACCEPT_DATE;
	}

	public void setACCEPT_DATE(String aCCEPT_DATE) {
		ACCEPT_DATE = aCCEPT_DATE;
	}

	public String getACCEPT_OPINION() {
		return ACCEPT_OPINION;
	}

	public void setACCEPT_OPINION(String aCCEPT_OPINION) {
		ACCEPT_OPINION = aCCEPT_OPINION;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String gROUP_ID) {
		GROUP_ID = gROUP_ID;
	}

	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}

	public void setDISTRICT_CODE(String dISTRICT_CODE) {
		DISTRICT_CODE = dISTRICT_CODE;
	}

	public String getCREATED_DATE() {
		return CREATED_DATE;
	}

	public void setCREATED_DATE(String cREATED_DATE) {
		CREATED_DATE = cREATED_DATE;
	}

	/**
	 * Returns the raw text rather than a boolean, so callers compare it against the field's
	 * documented codes themselves.
	 */
	public String getIS_VISABLE() {
		return IS_VISABLE;
	}

	public void setIS_VISABLE(String iS_VISABLE) {
		IS_VISABLE = iS_VISABLE;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getSYS_VER() {
		return SYS_VER;
	}

	public void setSYS_VER(String sYS_VER) {
		SYS_VER = sYS_VER;
	}
	
}
