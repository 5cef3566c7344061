/*
 * Carries one record as private fields, each with a getter that returns the stored value and a
 * setter that stores its argument as given. Nothing is checked, converted or derived. Every field
 * is a String except totalRows, an int, so an unset String field reads null while an unset
 * totalRows reads 0.
 */
package server.sydj.operation.credit.sydw;

public class CreditSydwInfo
{
	/**
	 * This is the only field that is not a String. It defaults to 0, and nothing in this class
	 * ties it to the other fields or rejects a negative value.
	 */
	private int totalRows;
    /**
     * The setters assign the upper-case fields without this., which works only because each
     * setter's parameter is spelled in lower case. If a parameter were renamed to the field's
     * exact spelling, it would shadow the field, and the assignment would set the parameter to
     * itself and leave the field null.
     */
    private String CREDIT_ID;           //信用信息关联ID
    private String GROUP_ID;            //所属机构
    private String DISTRICT_CODE;       //区域编码
    private String SYDW_ID;             //事业单位ID
    private String SYDW_NAME_FIRST;     //事业单位名称
    private String COURT;               //法院注册
    private String PROVINCE;            //省
    private String PAPER_ID;                    //决定编号
    /**
     * PAPER_TIME, CREATE_DATE and STATE_CHANGE_DATE are plain Strings, so no date format is
     * enforced, and comparing two of them compares text, not time.
     */
    private String PAPER_TIME;          //发布日期
    private String CASE_NUMBER;         //案号
    private String CASE_TITLE;                  //案件标题
    private String CASE_OPINION;        //裁判要点
    private String EXECUTE_UNIT;        //执行单位
    private String DUTY;                //执行义务
    private String IMPLEMENTATION;      //执行情况
    private String SPECIFIC_SITUATIONS; //具体情形
    private String INFO_TYPE;           //信息类型
    /**
     * IS_PUBLIC is kept as a String rather than a boolean, so any text is accepted, and it has no
     * default beyond null.
     */
    private String IS_PUBLIC;           //是否公示
    private String CREATE_USER;             //创建人
    private String CREATE_DATE;             //创建时间
    private String STATE_CHANGE_USER;           //更改人
    private String STATE_CHANGE_DATE;           //更改时间
    private String DW_TYPE;  //单位类型
    /**
     * The last three fields have lower-case names. Their setters assign through this. because each
     * parameter has exactly the field's name.
     */
    private String unify_code;
    private String sydw_code;
    private String fddbr_name;
    
    public int getTotalRows(){
        return totalRows;
    }
    public void setTotalRows(int totalRows){
        this.totalRows = totalRows;
    }
    /**
     * The accessor names copy the field spelling, as in getCREDIT_ID and getUnify_code, instead of
     * converting it to camel case.
     */
    public String getCREDIT_ID() {
		return CREDIT_ID;
	}
	/**
	 * This setter, like every setter here, stores its argument unchanged, including null or an
	 * empty string. There is no trimming or length check.
	 */
	public void setCREDIT_ID(String credit_id) {
		CREDIT_ID = credit_id;
	}
	public String getSYDW_ID() {
        return SYDW_ID;
    }
    public void setSYDW_ID(String sydw_id) {
    	SYDW_ID = sydw_id;
    }
    public String getGROUP_ID() {
        return GROUP_ID;
    }
    public void setGROUP_ID(String group_id) {
        GROUP_ID = group_id;
    }
    public String getDISTRICT_CODE() {
        return DISTRICT_CODE;
    }
    public void setDISTRICT_CODE(String district_code) {
        DISTRICT_CODE = district_code;
    }
    public String getSYDW_NAME_FIRST() {
        return SYDW_NAME_FIRST;
    }
    public void setSYDW_NAME_FIRST(String sydw_name_first) {
        SYDW_NAME_FIRST = sydw_name_first;
    }
    public String getCOURT() {
        return COURT;
    }
    public void setCOURT(String court) {
        COURT = court;
    }
    public String getPROVINCE() {
        return PROVINCE;
    }
    public void setPROVINCE(String province) {
        PROVINCE = province;
    }
    public String getPAPER_ID() {
        return PAPER_ID;
    }
    public void setPAPER_ID(String paper_id) {
        PAPER_ID = paper_id;
    }
    public String getPAPER_TIME() {
        return PAPER_TIME;
    }
    public void setPAPER_TIME(String paper_time){
        PAPER_TIME = paper_time;
    }
    public String getCASE_NUMBER() {
        return CASE_NUMBER;
    }
    public void setCASE_NUMBER(String case_number) {
        CASE_NUMBER = case_number;
    }
    public String getCASE_TITLE() {
        return CASE_TITLE;
    }
    public void setCASE_TITLE(String case_title) {
        CASE_TITLE = case_title;
    }
    public String getCASE_OPINION() {
        return CASE_OPINION;
    }
    public void setCASE_OPINION(String case_opinion){
        CASE_OPINION = case_opinion;
    }
    public String getEXECUTE_UNIT(){
        return EXECUTE_UNIT;
    }
    public void setEXECUTE_UNIT(String execute_unit){
        EXECUTE_UNIT = execute_unit;
    }
    public String getDUTY() {
        return DUTY;
    }
    public void setDUTY(String duty) {
        DUTY = duty;
    }
    public String getIMPLEMENTATION() {
        return IMPLEMENTATION;
    }
    public void setIMPLEMENTATION(String implementation) {
        IMPLEMENTATION = implementation;
    }
    public String getSPECIFIC_SITUATIONS() {
        return SPECIFIC_SITUATIONS;
    }
    public void setSPECIFIC_SITUATIONS(String specific_situations) {
        SPECIFIC_SITUATIONS = specific_situations;
    }
    public String getINFO_TYPE() {
        return INFO_TYPE;
    }
    public void setINFO_TYPE(String info_type) {
        INFO_TYPE = info_type;
    }
    public String getIS_PUBLIC() {
        return IS_PUBLIC;
    }
    public void setIS_PUBLIC(String is_public) {
        IS_PUBLIC = is_public;
    }
	public String getSTATE_CHANGE_USER() {
		return STATE_CHANGE_USER;
	}
	public void setSTATE_CHANGE_USER(String state_change_user) {
		STATE_CHANGE_USER = state_change_user;
	}
	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}
	public void setSTATE_CHANGE_DATE(String state_change_date) {
		STATE_CHANGE_DATE = state_change_date;
	}
	/**
	 * DW_TYPE, like INFO_TYPE, is free text. No set of allowed values is enforced in this class.
	 */
	public String getDW_TYPE() {
		return DW_TYPE;
	}
	public void setDW_TYPE(String dw_type) {
		DW_TYPE = dw_type;
	}
	public String getCREATE_USER() {
		return CREATE_USER;
	}
	public void setCREATE_USER(String create_user) {
		CREATE_USER = create_user;
	}
	public String getCREATE_DATE() {
		return CREATE_DATE;
	}
	public void setCREATE_DATE(String create_date) {
		CREATE_DATE = create_date;
	}
	/**
	 * getUnify_code and getSydw_code read two separate fields. Setting one never fills in the
	 * other.
	 */
	public String getUnify_code() {
		return unify_code;
	}
	public void setUnify_code(String unify_code) {
		this.unify_code = unify_code;
	}
	public String getSydw_code() {
		return sydw_code;
	}
	public void setSydw_code(String sydw_code) {
		this.sydw_code = sydw_code;
	}
	/**
	 * Like every getter here, this returns null until its setter has been called.
	 */
	public String getFddbr_name() {
		return fddbr_name;
	}
	public void setFddbr_name(String fddbr_name) {
		this.fddbr_name = fddbr_name;
	}
	
}
