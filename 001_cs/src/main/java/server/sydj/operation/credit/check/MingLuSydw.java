/*
 * Links one unit to a directory entry through MINGLU_ID and SYDW_ID. It also carries the unit's
 * state, manually entered name, district, group, level-unit name, credit code, creator data and a
 * row count. Every accessor reads or assigns its field directly, with no checks.
 */
package server.sydj.operation.credit.check;

/**
 * 监管单位名录关联的生源地单位实体
 */
public class MingLuSydw {

	private String MINGLU_ID;//名录库主键id

	private String SYDW_ID;//生源地单位id

	private String STATE;//生源地单位状态

	private String CREATE_USER;//创建人

	private String CREATE_DATE;//创建时间

	private String SYDW_FIRST_NAME;//生源地单位名称(手动录入)

	private String DISTRICT_CODE;//生源地单位所在区划

	private String GROUP_ID;//工作组ID

	private String jbdwName;//级别单位名称

	private String unifyCode;//统一社会信用代码

	/**
	 * A primitive int, so it reads 0 until set and has no null state. Nothing here counts rows.
	 */
	private int totalRows;//查询结果总数

	public String getJbdwName() {
		return jbdwName;
	}

	public void setJbdwName(String jbdwName) {
		this.jbdwName = jbdwName;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}

	public void setDISTRICT_CODE(String DISTRICT_CODE) {
		// Here the parameter has exactly the field's name, so this. is required. Without it the
		// assignment would set the parameter to itself and leave the field null. The same holds
		// for every setter in this class.
		this.DISTRICT_CODE = DISTRICT_CODE;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String GROUP_ID) {
		this.GROUP_ID = GROUP_ID;
	}

	public String getSYDW_FIRST_NAME() {
		return SYDW_FIRST_NAME;
	}

	public void setSYDW_FIRST_NAME(String SYDW_FIRST_NAME) {
		this.SYDW_FIRST_NAME = SYDW_FIRST_NAME;
	}

	public String getMINGLU_ID() {
		return MINGLU_ID;
	}

	public void setMINGLU_ID(String MINGLU_ID) {
		this.MINGLU_ID = MINGLU_ID;
	}

	public String getSYDW_ID() {
		return SYDW_ID;
	}

	public void setSYDW_ID(String SYDW_ID) {
		this.SYDW_ID = SYDW_ID;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String STATE) {
		this.STATE = STATE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public void setCREATE_USER(String CREATE_USER) {
		this.CREATE_USER = CREATE_USER;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public void setCREATE_DATE(String CREATE_DATE) {
		this.CREATE_DATE = CREATE_DATE;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
}
