/*
 * Holds one CD record: a number, a unit type, and string IDs, names, a district code, a unit code
 * and a CD password, each with a plain getter and setter. CDInfoManage.searchCDInfo serializes an
 * instance as its search filter, and getCDInfo and searchCDInfo return lists declared with CDInfo
 * as the element type.
 */
package server.sydj.sysmanage.cd;

public class CDInfo {
	/**
	 * num and UNIT_TYPE are primitive ints, so an unset value reads as 0 rather than null, unlike
	 * the String fields.
	 */
	private int num;
	private String SYDW_ID;
	/**
	 * The getter hands back the same String that was set, with no masking.
	 */
	private String CD_PASSWORD;
	private String UNIT_NAME;
	private String DISTRICT_CODE;
	private int UNIT_TYPE;
	private String USER_ID;
	private String USER_NAME;
	private String SYDW_CODE;
	
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getSYDW_ID() {
		return SYDW_ID;
	}
	public void setSYDW_ID(String sYDWID) {
		SYDW_ID = sYDWID;
	}
	public String getCD_PASSWORD() {
		return CD_PASSWORD;
	}
	public void setCD_PASSWORD(String cDPASSWORD) {
		CD_PASSWORD = cDPASSWORD;
	}
	public String getUNIT_NAME() {
		return UNIT_NAME;
	}
	public void setUNIT_NAME(String uNITNAME) {
		UNIT_NAME = uNITNAME;
	}
	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}
	public void setDISTRICT_CODE(String dISTRICTCODE) {
		DISTRICT_CODE = dISTRICTCODE;
	}
	public int getUNIT_TYPE() {
		return UNIT_TYPE;
	}
	public void setUNIT_TYPE(int uNITTYPE) {
		UNIT_TYPE = uNITTYPE;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSERID) {
		USER_ID = uSERID;
	}
	public String getUSER_NAME() {
		return USER_NAME;
	}
	public void setUSER_NAME(String uSERNAME) {
		USER_NAME = uSERNAME;
	}
	public String getSYDW_CODE() {
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sYDWCODE) {
		SYDW_CODE = sYDWCODE;
	}
	
	
}
