/*
 * Holds one record of String fields with upper-case names (JBDW_ID, PARENT_ID, NAME, DESCRIPT,
 * ORDER_NUM, SELECT_MODE, NAMESPACE, GROUP_ID, contact details, ROOT_TYPE, CHECK_TYPE, DATA_TYPE,
 * UPDATE_STATE) plus two camel-case fields, level and unifyCode. Each field has a getter and a
 * setter that pass the value through unchanged. No field depends on another, so they can be filled
 * in any order.
 */
package server.outline.update;

public class JbdwCategoryInfo {

	  private String JBDW_ID;

	  private String PARENT_ID;

	  private String NAME;

	  private String DESCRIPT;

	  /**
	   * Kept as text, so comparing two values as strings goes character by character: "10" sorts
	   * before "9" unless the value is first parsed to a number.
	   */
	  private String ORDER_NUM;

	  private String SELECT_MODE;

	  private String NAMESPACE;

	  private String GROUP_ID;

	  private String POST_CODE;

	  private String LINK_TEL;

	  private String LINK_MAN;

	  private String ADDRESS;

	  private String EMAIL;

	  private String FAX;

	  private String MOBILE;

	  private String ROOT_TYPE;

	  private String CHECK_TYPE;

	  private String DATA_TYPE;

	  private String UPDATE_STATE;
	  
	  /**
	   * Also a String, so any numeric use of it must be parsed by the reader.
	   */
	  private String level;
	  
	  private String unifyCode;
	  
	public String getJBDW_ID() {
		return JBDW_ID;
	}

	/**
	 * Setters for the upper-case fields take lower-case parameter names, so the parameter never
	 * hides the field and this. is optional here.
	 */
	public void setJBDW_ID(String jbdw_id) {
		this.JBDW_ID = jbdw_id;
	}

	public String getPARENT_ID() {
		return PARENT_ID;
	}

	public void setPARENT_ID(String parent_id) {
		this.PARENT_ID = parent_id;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String name) {
		this.NAME = name;
	}

	public String getDESCRIPT() {
		return DESCRIPT;
	}

	public void setDESCRIPT(String descript) {
		this.DESCRIPT = descript;
	}

	public String getORDER_NUM() {
		return ORDER_NUM;
	}

	public void setORDER_NUM(String order_num) {
		this.ORDER_NUM = order_num;
	}

	public String getSELECT_MODE() {
		return SELECT_MODE;
	}

	public void setSELECT_MODE(String select_mode) {
		this.SELECT_MODE = select_mode;
	}

	public String getNAMESPACE() {
		return NAMESPACE;
	}

	public void setNAMESPACE(String namespace) {
		this.NAMESPACE = namespace;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String group_id) {
		this.GROUP_ID = group_id;
	}

	public String getPOST_CODE() {
		return POST_CODE;
	}

	public void setPOST_CODE(String post_code) {
		this.POST_CODE = post_code;
	}

	public String getLINK_TEL() {
		return LINK_TEL;
	}

	public void setLINK_TEL(String link_tel) {
		this.LINK_TEL = link_tel;
	}

	public String getLINK_MAN() {
		return LINK_MAN;
	}

	public void setLINK_MAN(String link_man) {
		this.LINK_MAN = link_man;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String address) {
		this.ADDRESS = address;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String email) {
		this.EMAIL = email;
	}

	public String getFAX() {
		return FAX;
	}

	public void setFAX(String fax) {
		this.FAX = fax;
	}

	public String getMOBILE() {
		return MOBILE;
	}

	public void setMOBILE(String mobile) {
		this.MOBILE = mobile;
	}

	public String getROOT_TYPE() {
		return ROOT_TYPE;
	}

	public void setROOT_TYPE(String root_type) {
		this.ROOT_TYPE = root_type;
	}

	public String getCHECK_TYPE() {
		return CHECK_TYPE;
	}

	public void setCHECK_TYPE(String check_type) {
		this.CHECK_TYPE = check_type;
	}

	public String getDATA_TYPE() {
		return DATA_TYPE;
	}

	public void setDATA_TYPE(String data_type) {
		this.DATA_TYPE = data_type;
	}

	public String getUPDATE_STATE() {
		return UPDATE_STATE;
	}

	public void setUPDATE_STATE(String update_state) {
		this.UPDATE_STATE = update_state;
	}

	public String getLevel() {
		return level;
	}

	/**
	 * Here the parameter has the same name as the field, so this. is required; without it the
	 * assignment would only overwrite the parameter.
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

}
