/*
 * Carries one person record of an application as plain String fields. Each field is read and
 * written through its own getter and setter, with no validation, conversion or defaulting. Only
 * the implicit no-argument constructor exists, so every field starts null and callers fill it by
 * setters in any order. Identifiers such as APPLY_ID, REAL_ID and GROUP_ID sit alongside the
 * personal, opinion and date values, and nothing here ties them together or checks them against
 * each other. Dates are kept as text, so their format is whatever the caller supplied.
 */
package server.sydj.operation.shouli.instauration;

public class InstaurationFddbrInfo {
	/**
	 * FR_ID and the other id fields below are opaque strings; the class does not generate, trim or
	 * check them for uniqueness, so two instances may carry the same id.
	 */
	private String FR_ID;
	private String APPLY_ID;
	private String SYDW_ID;
	private String JBDW_ID;
	private String GROUP_ID;
	private String FR_NAME;
	private String USED_NAME;
	private String SEX;
	/**
	 * BIRTHDAY is text rather than a date type, so it is neither parsed nor range-checked, and an
	 * empty string is stored as is.
	 */
	private String BIRTHDAY;
	private String ID_NUMBER;
	private String RACE;
	private String CURR_DUTY;
	private String TECHNICAL_POST;
	private String POLITICAL_STATUS;
	private String EDUCATION_LEVEL;
	/**
	 * PHOTO is held as a String like every other field, and the class places no limit on its
	 * length.
	 */
	private String PHOTO;
	
	private String WORK_ENTERPRISE;
	private String HOME_ADDR;
	private String REGISTERED_DISTRICT;
	private String JBDW_RSB_OPINION;
	private String NOTES;
	private String ACCEPTOR;
	
	/**
	 * ACCEPTOR, AUDITOR and APPROVER each have a matching opinion and date field; the class keeps
	 * no order between these trios, so any of them may be set while the others stay null.
	 */
	private String ACCEPTOR_OPINION;
	private String ACCEPTOR_DATE;
	private String AUDITOR_OPINION;
	private String AUDITOR;
	
	private String AUDITOR_DATE;
	private String APPROVE_OPINION;
	private String APPROVER;
	private String APPROVE_DATE;
	
	/**
	 * STATE is a free string, and no set of allowed values is enforced here.
	 */
	private String STATE;
	private String SUBMIT_DATE;
	private String REAL_ID;
	/**
	 * BEGIN_DATE and END_DATE are independent strings; nothing checks that the begin value comes
	 * before the end value.
	 */
	private String BEGIN_DATE;
	private String END_DATE;
	
	private String WORK_ENTERPRISE_RESUME;
	private String DUTY;
	private String FDDBR_TEL;
	
	
	/**
	 * Accessor names keep the field's upper-case spelling, so JavaBeans introspection names this
	 * property FDDBR_TEL, not fDDBR_TEL, because a name whose first two letters are capitals keeps
	 * its case; the same holds for every pair in this class.
	 */
	public String getFDDBR_TEL() {
		return FDDBR_TEL;
	}
	/**
	 * Setters assign the argument directly, so passing null clears the field, and no change
	 * notification is sent.
	 */
	public void setFDDBR_TEL(String fDDBR_TEL) {
		FDDBR_TEL = fDDBR_TEL;
	}
	public String getFR_ID() {
		return FR_ID;
	}
	public void setFR_ID(String fR_ID) {
		FR_ID = fR_ID;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String aPPLY_ID) {
		APPLY_ID = aPPLY_ID;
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
	public String getFR_NAME() {
		return FR_NAME;
	}
	public void setFR_NAME(String fR_NAME) {
		FR_NAME = fR_NAME;
	}
	public String getUSED_NAME() {
		return USED_NAME;
	}
	public void setUSED_NAME(String uSED_NAME) {
		USED_NAME = uSED_NAME;
	}
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getBIRTHDAY() {
		return BIRTHDAY;
	}
	public void setBIRTHDAY(String bIRTHDAY) {
		BIRTHDAY = bIRTHDAY;
	}
	public String getID_NUMBER() {
		return ID_NUMBER;
	}
	public void setID_NUMBER(String iD_NUMBER) {
		ID_NUMBER = iD_NUMBER;
	}
	public String getRACE() {
		return RACE;
	}
	public void setRACE(String rACE) {
		RACE = rACE;
	}
	public String getCURR_DUTY() {
		return CURR_DUTY;
	}
	public void setCURR_DUTY(String cURR_DUTY) {
		CURR_DUTY = cURR_DUTY;
	}
	public String getTECHNICAL_POST() {
		return TECHNICAL_POST;
	}
	public void setTECHNICAL_POST(String tECHNICAL_POST) {
		TECHNICAL_POST = tECHNICAL_POST;
	}
	public String getPOLITICAL_STATUS() {
		return POLITICAL_STATUS;
	}
	public void setPOLITICAL_STATUS(String pOLITICAL_STATUS) {
		POLITICAL_STATUS = pOLITICAL_STATUS;
	}
	public String getEDUCATION_LEVEL() {
		return EDUCATION_LEVEL;
	}
	public void setEDUCATION_LEVEL(String eDUCATION_LEVEL) {
		EDUCATION_LEVEL = eDUCATION_LEVEL;
	}
	public String getPHOTO() {
		return PHOTO;
	}
	public void setPHOTO(String pHOTO) {
		PHOTO = pHOTO;
	}
	public String getWORK_ENTERPRISE() {
		return WORK_ENTERPRISE;
	}
	public void setWORK_ENTERPRISE(String wORK_ENTERPRISE) {
		WORK_ENTERPRISE = wORK_ENTERPRISE;
	}
	public String getHOME_ADDR() {
		return HOME_ADDR;
	}
	public void setHOME_ADDR(String hOME_ADDR) {
		HOME_ADDR = hOME_ADDR;
	}
	public String getREGISTERED_DISTRICT() {
		return REGISTERED_DISTRICT;
	}
	public void setREGISTERED_DISTRICT(String rEGISTERED_DISTRICT) {
		REGISTERED_DISTRICT = rEGISTERED_DISTRICT;
	}
	public String getJBDW_RSB_OPINION() {
		return JBDW_RSB_OPINION;
	}
	public void setJBDW_RSB_OPINION(String jBDW_RSB_OPINION) {
		JBDW_RSB_OPINION = jBDW_RSB_OPINION;
	}
	public String getNOTES() {
		return NOTES;
	}
	public void setNOTES(String nOTES) {
		NOTES = nOTES;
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
	public void setACCEPTOR_OPINION(String aCCEPTOR_OPINION) {
		ACCEPTOR_OPINION = aCCEPTOR_OPINION;
	}
	public String getACCEPTOR_DATE() {
		return ACCEPTOR_DATE;
	}
	public void setACCEPTOR_DATE(String aCCEPTOR_DATE) {
		ACCEPTOR_DATE = aCCEPTOR_DATE;
	}
	public String getAUDITOR_OPINION() {
		return AUDITOR_OPINION;
	}
	public void setAUDITOR_OPINION(String aUDITOR_OPINION) {
		AUDITOR_OPINION = aUDITOR_OPINION;
	}
	public String getAUDITOR() {
		return AUDITOR;
	}
	public void setAUDITOR(String aUDITOR) {
		AUDITOR = aUDITOR;
	}
	public String getAUDITOR_DATE() {
		return AUDITOR_DATE;
	}
	public void setAUDITOR_DATE(String aUDITOR_DATE) {
		AUDITOR_DATE = aUDITOR_DATE;
	}
	public String getAPPROVE_OPINION() {
		return APPROVE_OPINION;
	}
	public void setAPPROVE_OPINION(String aPPROVE_OPINION) {
		APPROVE_OPINION = aPPROVE_OPINION;
	}
	public String getAPPROVER() {
		return APPROVER;
	}
	public void setAPPROVER(String aPPROVER) {
		APPROVER = aPPROVER;
	}
	public String getAPPROVE_DATE() {
		return APPROVE_DATE;
	}
	public void setAPPROVE_DATE(String aPPROVE_DATE) {
		APPROVE_DATE = aPPROVE_DATE;
	}
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public String getSUBMIT_DATE() {
		return SUBMIT_DATE;
	}
	public void setSUBMIT_DATE(String sUBMIT_DATE) {
		SUBMIT_DATE = sUBMIT_DATE;
	}
	public String getREAL_ID() {
		return REAL_ID;
	}
	public void setREAL_ID(String rEAL_ID) {
		REAL_ID = rEAL_ID;
	}
	public String getBEGIN_DATE() {
		return BEGIN_DATE;
	}
	public void setBEGIN_DATE(String bEGIN_DATE) {
		BEGIN_DATE = bEGIN_DATE;
	}
	public String getEND_DATE() {
		return END_DATE;
	}
	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}
	/**
	 * WORK_ENTERPRISE_RESUME is separate from WORK_ENTERPRISE; setting one leaves the other
	 * unchanged.
	 */
	public String getWORK_ENTERPRISE_RESUME() {
		return WORK_ENTERPRISE_RESUME;
	}
	public void setWORK_ENTERPRISE_RESUME(String wORK_ENTERPRISE_RESUME) {
		WORK_ENTERPRISE_RESUME = wORK_ENTERPRISE_RESUME;
	}
	/**
	 * DUTY and CURR_DUTY are likewise separate fields with no link between them.
	 */
	public String getDUTY() {
		return DUTY;
	}
	public void setDUTY(String dUTY) {
		DUTY = dUTY;
	}
	 
	
}
