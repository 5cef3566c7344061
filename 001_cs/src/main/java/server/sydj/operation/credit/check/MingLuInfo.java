/*
 * Holds one directory entry as a mutable bean: its id and name, its owning group and district,
 * unit type, state, note, the users and dates of creation and state change, a stored query
 * condition and an int row count. Each getter returns its field and each setter assigns it
 * directly, with no validation, so nulls and any text are kept as given.
 */
package server.sydj.operation.credit.check;

public class MingLuInfo {
	private String MINGLU_ID;//名录库主键id
	private String MINGLU_NAME;//名录库名称
	private String GROUP_ID;//所属工作组id
	private String DISTRICT_CODE;//所属区划
	private String DW_TYPE; //单位类型
	private String STATE; //状态
	private String NOTE; //备注
	private String CREATE_USER; //创建人
	private String CREATE_DATE; //创建时间
	private String STATE_CHANGE_USER;//状态变更人
	private String STATE_CHANGE_DATE;//状态变更时间 
	/**
	 * Kept as an opaque string. Nothing here parses or runs it, so its syntax is whatever the code
	 * that writes it and the code that reads it agree on.
	 */
	private String QUERY_CONDITION;//查询条件 
	private int totalRows;

	public String getMINGLU_ID() {
		return MINGLU_ID;
	}

	public void setMINGLU_ID(String mINGLU_ID) {
		// The parameter's first letter is lower case, so its name differs from the field and the
		// bare assignment reaches the field. If the parameter were renamed to match the field, the
		// line would need this. in front, or it would only reassign the parameter. Every setter in
		// this class follows the same pattern.
		MINGLU_ID = mINGLU_ID;
	}

	public String getMINGLU_NAME() {
		return MINGLU_NAME;
	}

	public void setMINGLU_NAME(String mINGLU_NAME) {
		MINGLU_NAME = mINGLU_NAME;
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

	public String getDW_TYPE() {
		return DW_TYPE;
	}

	public void setDW_TYPE(String dW_TYPE) {
		DW_TYPE = dW_TYPE;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}

	public String getNOTE() {
		return NOTE;
	}

	public void setNOTE(String nOTE) {
		NOTE = nOTE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public String getSTATE_CHANGE_USER() {
		return STATE_CHANGE_USER;
	}

	public void setSTATE_CHANGE_USER(String sTATE_CHANGE_USER) {
		STATE_CHANGE_USER = sTATE_CHANGE_USER;
	}

	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}

	public void setSTATE_CHANGE_DATE(String sTATE_CHANGE_DATE) {
		STATE_CHANGE_DATE = sTATE_CHANGE_DATE;
	}

	public String getQUERY_CONDITION() {
		return QUERY_CONDITION;
	}

	public void setQUERY_CONDITION(String qUERY_CONDITION) {
		QUERY_CONDITION = qUERY_CONDITION;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

}
