package server.sydj.sysmanage.jbdw;

/**
 * User account tied to one node through JBDW_ID and GROUP_ID. JBDWUserInfoManage.addJBDWUser and
 * updateJBDWUser pass instances whole to MessageXML.getReplyXML.
 */
public class JBDWUserInfo {

	private String USER_ID;
	private String GROUP_ID;
	private String JBDW_ID;
	private String USER_NAME;
	private String PASSWORD;
	private String JBDW_NAME;
	/**
	 * Primitive, so it reads as 0 until set.
	 */
	private int CHECK_TYPE;

	/**
	 * @return the uSER_ID
	 */
	public String getUSER_ID() {
		return USER_ID;
	}

	/**
	 * @param uSERID
	 *            the uSER_ID to set
	 */
	public void setUSER_ID(String uSERID) {
		USER_ID = uSERID;
	}
	
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	
	public void setGROUP_ID(String gROUPID) {
		GROUP_ID = gROUPID;
	}
	
	/**
	 * @return the jBDW_ID
	 */
	public String getJBDW_ID() {
		return JBDW_ID;
	}

	/**
	 * @param jBDWID
	 *            the jBDW_ID to set
	 */
	public void setJBDW_ID(String jBDWID) {
		JBDW_ID = jBDWID;
	}

	/**
	 * @return the uSER_NAME
	 */
	public String getUSER_NAME() {
		return USER_NAME;
	}

	/**
	 * @param uSERNAME
	 *            the uSER_NAME to set
	 */
	public void setUSER_NAME(String uSERNAME) {
		USER_NAME = uSERNAME;
	}

	/**
	 * @return the pASSWORD
	 */
	public String getPASSWORD() {
		return PASSWORD;
	}

	/**
	 * @param pASSWORD
	 *            the pASSWORD to set
	 */
	public void setPASSWORD(String pASSWORD) {
		PASSWORD = pASSWORD;
	}

	/**
	 * @return the jBDW_NAME
	 */
	public String getJBDW_NAME() {
		return JBDW_NAME;
	}

	/**
	 * @param jBDWNAME
	 *            the jBDW_NAME to set
	 */
	public void setJBDW_NAME(String jBDWNAME) {
		JBDW_NAME = jBDWNAME;
	}

	/**
	 * @return the cHECK_TYPE
	 */
	public int getCHECK_TYPE() {
		return CHECK_TYPE;
	}

	/**
	 * @param cHECKTYPE
	 *            the cHECK_TYPE to set
	 */
	public void setCHECK_TYPE(int cHECKTYPE) {
		CHECK_TYPE = cHECKTYPE;
	}

}
