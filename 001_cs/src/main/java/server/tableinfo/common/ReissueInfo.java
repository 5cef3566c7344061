/*
 * Holds one certificate reissue record as a plain mutable bean. Every field is private and is
 * reached only through its own getter and setter pair, with no constructor logic, validation or
 * derived values. Callers fill it through setters in any order and read it back through getters.
 * Nothing checks that related fields are set together, such as an opinion and its date. String
 * fields start as null and int fields as 0 until set.
 */
package server.tableinfo.common;

/**
 * <p>Title: 证书补牌信息</p>
 * <p>Description: 证书补牌信息</p>
 */

public class ReissueInfo {
	private String  SYDW_ID;                                   //使用单位id
	private String  JBDW_ID;                                   //经办单位ID
	private String  GROUP_ID;                                  //用户组ID
	private String  SYDW_NAME;                                 //使用单位名称
	private String  SYDW_CODE;                                //使用单位组织机构代码
	/**
	 * The int counts and codes default to 0 when never set, so a reader cannot tell an unset value
	 * from an explicit 0. No range is enforced, so a negative value is stored as given.
	 */
	private int		RESERVED_COPY;                             //备用份数
	/**
	 * Kept as a raw int whose meaning comes from callers, not from this class.
	 */
	private int  	ECTYPE;                                    //证书类型
	private String  REASON;                                    //补牌原因
	private String  FDDBR_OPINION;                             //法定代表人意见
	/**
	 * Dates in this class are plain Strings with no format check or parsing, so any text is
	 * accepted.
	 */
	private String  FDDBR_OPINION_DATE;                        //法定代表人意见时间
	/**
	 * Separate from SYDW_CODE: setting one never changes the other.
	 */
	private String  NEW_SYDW_CODE;                             //组织机构代码
	/**
	 * COPY and RESERVED_COPY are independent, and nothing here checks one against the other.
	 */
	private int     COPY;                                      //补牌份数
	private String  CERTIFICATE_SENDER;                        //制证单位证书领取人
	private String  CERTIFICATE_RECEIVER;                      //使用单位证书领取人
	private String  RECEIVER_DATE;                             //使用单位证书领取人领取时间
	private String  NOTES;                                     //备注
	private String  LINK_TEL;                                  //联系方式
	private String  LINK_MAN;                                  //联系人
	private String  POST_CODE;                                 //邮编
	private String  APPLY_ID;                                  //归档补牌申请表数据ID
	private String  FDDBR_NAME;                                //法定代表人姓名
	/**
	 * Held as a String that stays null until set; nothing in this class generates it.
	 */
	private String  ID;                                        //主键ID
	private String  DISTRICT_CODE;                             //地域编码
	private int     PROCLAIM_FLAG;                             //公示标志
	private String  STATE_CHANGE_DATE;                         //状态流转时间
	private int     SOURCE_TYPE;                               //数据来源方式
	/**
	 * As with the owner opinion pair, this opinion and its date are set by separate calls, so one
	 * can be present without the other.
	 */
	private String JBDW_OPINION;//经办单位意见
	private String JBDW_OPIN_DATE;//经办单位意见时间
	
	public String getJBDW_OPINION() {
		return JBDW_OPINION;
	}
	/**
	 * The parameter differs from the field only in letter case, which Java treats as a different
	 * name, so the bare assignment writes the field without needing this. Every setter below
	 * follows the same pattern.
	 */
	public void setJBDW_OPINION(String jBDW_OPINION) {
		JBDW_OPINION = jBDW_OPINION;
	}
	public String getJBDW_OPIN_DATE() {
		return JBDW_OPIN_DATE;
	}
	public void setJBDW_OPIN_DATE(String jBDW_OPIN_DATE) {
		JBDW_OPIN_DATE = jBDW_OPIN_DATE;
	}
	public String getSYDW_ID() {
		return SYDW_ID;
	}
	public void setSYDW_ID(String sYDW_ID) {
		SYDW_ID = sYDW_ID;
	}
	public String getJBDW_ID() {
		return JBDW_ID;
	}
	public void setJBDW_ID(String jBDW_ID) {
		JBDW_ID = jBDW_ID;
	}
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String gROUP_ID) {
		GROUP_ID = gROUP_ID;
	}
	public String getSYDW_NAME() {
		return SYDW_NAME;
	}
	public void setSYDW_NAME(String sYDW_NAME) {
		SYDW_NAME = sYDW_NAME;
	}
	public String getSYDW_CODE() {
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sYDW_CODE) {
		SYDW_CODE = sYDW_CODE;
	}
	/**
	 * Returns 0 if the setter was never called.
	 */
	public int getRESERVED_COPY() {
		return RESERVED_COPY;
	}
	public void setRESERVED_COPY(int rESERVED_COPY) {
		RESERVED_COPY = rESERVED_COPY;
	}
	public int getECTYPE() {
		return ECTYPE;
	}
	public void setECTYPE(int eCTYPE) {
		ECTYPE = eCTYPE;
	}
	public String getREASON() {
		return REASON;
	}
	public void setREASON(String rEASON) {
		REASON = rEASON;
	}
	public String getFDDBR_OPINION() {
		return FDDBR_OPINION;
	}
	public void setFDDBR_OPINION(String fDDBR_OPINION) {
		FDDBR_OPINION = fDDBR_OPINION;
	}
	public String getFDDBR_OPINION_DATE() {
		return FDDBR_OPINION_DATE;
	}
	public void setFDDBR_OPINION_DATE(String fDDBR_OPINION_DATE) {
		FDDBR_OPINION_DATE = fDDBR_OPINION_DATE;
	}
	public String getNEW_SYDW_CODE() {
		return NEW_SYDW_CODE;
	}
	public void setNEW_SYDW_CODE(String nEW_SYDW_CODE) {
		NEW_SYDW_CODE = nEW_SYDW_CODE;
	}
	/**
	 * Returns the stored count as is; 0 may mean either unset or zero copies.
	 */
	public int getCOPY() {
		return COPY;
	}
	public void setCOPY(int cOPY) {
		COPY = cOPY;
	}
	public String getCERTIFICATE_SENDER() {
		return CERTIFICATE_SENDER;
	}
	public void setCERTIFICATE_SENDER(String cERTIFICATE_SENDER) {
		CERTIFICATE_SENDER = cERTIFICATE_SENDER;
	}
	public String getCERTIFICATE_RECEIVER() {
		return CERTIFICATE_RECEIVER;
	}
	public void setCERTIFICATE_RECEIVER(String cERTIFICATE_RECEIVER) {
		CERTIFICATE_RECEIVER = cERTIFICATE_RECEIVER;
	}
	public String getRECEIVER_DATE() {
		return RECEIVER_DATE;
	}
	public void setRECEIVER_DATE(String rECEIVER_DATE) {
		RECEIVER_DATE = rECEIVER_DATE;
	}
	public String getNOTES() {
		return NOTES;
	}
	public void setNOTES(String nOTES) {
		NOTES = nOTES;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String lINK_TEL) {
		LINK_TEL = lINK_TEL;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String lINK_MAN) {
		LINK_MAN = lINK_MAN;
	}
	public String getPOST_CODE() {
		return POST_CODE;
	}
	public void setPOST_CODE(String pOST_CODE) {
		POST_CODE = pOST_CODE;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String aPPLY_ID) {
		APPLY_ID = aPPLY_ID;
	}
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fDDBR_NAME) {
		FDDBR_NAME = fDDBR_NAME;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}
	public void setDISTRICT_CODE(String dISTRICT_CODE) {
		DISTRICT_CODE = dISTRICT_CODE;
	}
	/**
	 * Returned as stored; the meaning of each value is defined outside this class.
	 */
	public int getPROCLAIM_FLAG() {
		return PROCLAIM_FLAG;
	}
	public void setPROCLAIM_FLAG(int pROCLAIM_FLAG) {
		PROCLAIM_FLAG = pROCLAIM_FLAG;
	}
	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}
	public void setSTATE_CHANGE_DATE(String sTATE_CHANGE_DATE) {
		STATE_CHANGE_DATE = sTATE_CHANGE_DATE;
	}
	public int getSOURCE_TYPE() {
		return SOURCE_TYPE;
	}
	/**
	 * Like every setter here, it stores the value unchanged, with no null check, trimming or range
	 * check.
	 */
	public void setSOURCE_TYPE(int sOURCE_TYPE) {
		SOURCE_TYPE = sOURCE_TYPE;
	}
	
}
