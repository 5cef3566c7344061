/*
 * Carries one row of values as private fields, each with its own getter and setter, and no method
 * reads or changes any field but its own. num, LAST_AUTH_STAFF, THIS_AUTH_STAFF, LAST_PRACT_NUM,
 * THIS_PRACT_NUM, PROCLAIM_FLAG and SOURCE_TYPE are int. Every other value, including amounts,
 * years and dates, is a String returned exactly as set, with no parsing or format check. Field
 * declarations are spread between and after the accessors. Java resolves fields across the whole
 * class body, so their position carries no meaning.
 */
package server.tableinfo.common;

public class AnnualCheckInfo
{
	/**
	 * An int defaults to 0, so a record whose num was never set reads back 0 and cannot be told
	 * apart from one set to 0.
	 */
	private int num;
	/**
	 * Its accessors are getJBDW_Name and setJBDW_Name, keeping this mixed-case spelling rather
	 * than the all-caps form most other fields use.
	 */
	private String JBDW_Name;
	
	public String getJBDW_Name()
	{
		return JBDW_Name;
	}
	public void setJBDW_Name(String name)
	{
		JBDW_Name = name;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	/**
	 * The ID fields are Strings, so no numeric range or format applies. Each starts as null, and
	 * its getter returns null until it is set.
	 */
	private String SYDW_ID;
	private String JBDW_ID;
	private String GROUP_ID;
	private String APPLY_ID;
	private String SYDW_CODE;
	/**
	 * CHECK_YEAR is text, not a number or date, so its form is whatever the caller stores, for
	 * example a four-digit year or any other string.
	 */
	private String CHECK_YEAR;
	private String FDDBR_NAME;
	private String YEAR_REPORT;
	private String CURR_NAME;
	private String CURR_ADDR;
	private String CURR_FDDBR;
	private String CURR_ASSETS_SOURCE;
	/**
	 * This field's accessors sit directly below it, while the accessors of its neighbours come
	 * later in the class.
	 */
	private String     CURR_ASSETS_SOURCE_ADD;
	public String getCURR_ASSETS_SOURCE_ADD() {
		return CURR_ASSETS_SOURCE_ADD;
	}
	public void setCURR_ASSETS_SOURCE_ADD(String curr_assets_source_add) {
		CURR_ASSETS_SOURCE_ADD = curr_assets_source_add;
	}
	/**
	 * JBDW_OPINION and JBDW_OPIN_DATE are declared further down, below these accessors. Forward
	 * use of a field inside a method is legal, so moving the declarations changes nothing.
	 */
	public String getJBDW_OPINION()
	{
		return JBDW_OPINION;
	}
	public void setJBDW_OPINION(String jbdw_opinion)
	{
		JBDW_OPINION = jbdw_opinion;
	}
	public String getJBDW_OPIN_DATE()
	{
		return JBDW_OPIN_DATE;
	}
	public void setJBDW_OPIN_DATE(String jbdw_opin_date)
	{
		JBDW_OPIN_DATE = jbdw_opin_date;
	}
	private String JBDW_OPINION;
 	private String JBDW_OPIN_DATE;

	private String WEB_NAME;
	
	public String getWEB_NAME()
	{
		return WEB_NAME;
	}
	public void setWEB_NAME(String web_name)
	{
		WEB_NAME = web_name;
	}
	public String getSYDW_ID()
	{
		return SYDW_ID;
	}
	public void setSYDW_ID(String sydw_id)
	{
		SYDW_ID = sydw_id;
	}
	public String getJBDW_ID()
	{
		return JBDW_ID;
	}
	public void setJBDW_ID(String jbdw_id)
	{
		JBDW_ID = jbdw_id;
	}
	public String getGROUP_ID()
	{
		return GROUP_ID;
	}
	public void setGROUP_ID(String group_id)
	{
		GROUP_ID = group_id;
	}
	public String getAPPLY_ID()
	{
		return APPLY_ID;
	}
	public void setAPPLY_ID(String apply_id)
	{
		APPLY_ID = apply_id;
	}
	public String getSYDW_CODE()
	{
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sydw_code)
	{
		SYDW_CODE = sydw_code;
	}
	public String getCHECK_YEAR()
	{
		return CHECK_YEAR;
	}
	public void setCHECK_YEAR(String check_year)
	{
		CHECK_YEAR = check_year;
	}
	public String getFDDBR_NAME()
	{
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fddbr_name)
	{
		FDDBR_NAME = fddbr_name;
	}
	public String getYEAR_REPORT()
	{
		return YEAR_REPORT;
	}
	public void setYEAR_REPORT(String year_report)
	{
		YEAR_REPORT = year_report;
	}
	public String getCURR_NAME()
	{
		return CURR_NAME;
	}
	public void setCURR_NAME(String curr_name)
	{
		CURR_NAME = curr_name;
	}
	public String getCURR_ADDR()
	{
		return CURR_ADDR;
	}
	public void setCURR_ADDR(String curr_addr)
	{
		CURR_ADDR = curr_addr;
	}
	public String getCURR_FDDBR()
	{
		return CURR_FDDBR;
	}
	public void setCURR_FDDBR(String curr_fddbr)
	{
		CURR_FDDBR = curr_fddbr;
	}
	public String getCURR_ASSETS_SOURCE()
	{
		return CURR_ASSETS_SOURCE;
	}
	public void setCURR_ASSETS_SOURCE(String curr_assets_source)
	{
		CURR_ASSETS_SOURCE = curr_assets_source;
	}
	/**
	 * This amount, like the balance and the in and out sums below, is returned as the stored text.
	 * Any arithmetic or comparison must parse it first, and an unset one is null rather than zero.
	 */
	public String getCURR_ASSETS_SUM()
	{
		return CURR_ASSETS_SUM;
	}
	public void setCURR_ASSETS_SUM(String curr_assets_sum)
	{
		CURR_ASSETS_SUM = curr_assets_sum;
	}
	public String getLAST_BALANCE()
	{
		return LAST_BALANCE;
	}
	public void setLAST_BALANCE(String last_balance)
	{
		LAST_BALANCE = last_balance;
	}
	public String getTHIS_BALANCE()
	{
		return THIS_BALANCE;
	}
	public void setTHIS_BALANCE(String this_balance)
	{
		THIS_BALANCE = this_balance;
	}
	public String getTHIS_IN_SUM()
	{
		return THIS_IN_SUM;
	}
	public void setTHIS_IN_SUM(String this_in_sum)
	{
		THIS_IN_SUM = this_in_sum;
	}
	public String getTHIS_FINANCE_IN()
	{
		return THIS_FINANCE_IN;
	}
	public void setTHIS_FINANCE_IN(String this_finance_in)
	{
		THIS_FINANCE_IN = this_finance_in;
	}
	public String getTHIS_OUT_SUM()
	{
		return THIS_OUT_SUM;
	}
	public void setTHIS_OUT_SUM(String this_out_sum)
	{
		THIS_OUT_SUM = this_out_sum;
	}
	public String getTHIS_PERSON_FEE()
	{
		return THIS_PERSON_FEE;
	}
	public void setTHIS_PERSON_FEE(String this_person_fee)
	{
		THIS_PERSON_FEE = this_person_fee;
	}
	public String getREWARD_PUNISH()
	{
		return REWARD_PUNISH;
	}
	public void setREWARD_PUNISH(String reward_punish)
	{
		REWARD_PUNISH = reward_punish;
	}
	public String getENDOW_USAGE()
	{
		return ENDOW_USAGE;
	}
	public void setENDOW_USAGE(String endow_usage)
	{
		ENDOW_USAGE = endow_usage;
	}
	/**
	 * The LAST_ and THIS_ counts are ints defaulting to 0. No setter rejects negative values or
	 * checks one count against another.
	 */
	public int getLAST_AUTH_STAFF()
	{
		return LAST_AUTH_STAFF;
	}
	public void setLAST_AUTH_STAFF(int last_auth_staff)
	{
		LAST_AUTH_STAFF = last_auth_staff;
	}
	public int getTHIS_AUTH_STAFF()
	{
		return THIS_AUTH_STAFF;
	}
	public void setTHIS_AUTH_STAFF(int this_auth_staff)
	{
		THIS_AUTH_STAFF = this_auth_staff;
	}
	public int getLAST_PRACT_NUM()
	{
		return LAST_PRACT_NUM;
	}
	public void setLAST_PRACT_NUM(int last_pract_num)
	{
		LAST_PRACT_NUM = last_pract_num;
	}
	public int getTHIS_PRACT_NUM()
	{
		return THIS_PRACT_NUM;
	}
	public void setTHIS_PRACT_NUM(int this_pract_num)
	{
		THIS_PRACT_NUM = this_pract_num;
	}
	public String getACCOUNT_BANK()
	{
		return ACCOUNT_BANK;
	}
	public void setACCOUNT_BANK(String account_bank)
	{
		ACCOUNT_BANK = account_bank;
	}
	public String getACCOUNT_NUMBER()
	{
		return ACCOUNT_NUMBER;
	}
	public void setACCOUNT_NUMBER(String account_number)
	{
		ACCOUNT_NUMBER = account_number;
	}
	public String getNOTES()
	{
		return NOTES;
	}
	public void setNOTES(String notes)
	{
		NOTES = notes;
	}
	public String getLINK_MAN()
	{
		return LINK_MAN;
	}
	public void setLINK_MAN(String link_man)
	{
		LINK_MAN = link_man;
	}
	public String getLINK_TEL()
	{
		return LINK_TEL;
	}
	public void setLINK_TEL(String link_tel)
	{
		LINK_TEL = link_tel;
	}
	public String getID()
	{
		return ID;
	}
	public void setID(String id)
	{
		ID = id;
	}
	/**
	 * PROCLAIM_FLAG and SOURCE_TYPE accept any int. No allowed set of codes is enforced in this
	 * class, and both read 0 until set.
	 */
	public int getPROCLAIM_FLAG()
	{
		return PROCLAIM_FLAG;
	}
	public void setPROCLAIM_FLAG(int proclaim_flag)
	{
		PROCLAIM_FLAG = proclaim_flag;
	}
	/**
	 * The date is kept as text with no format check, so mixed formats set by different callers are
	 * returned unchanged.
	 */
	public String getSTATE_CHANGE_DATE()
	{
		return STATE_CHANGE_DATE;
	}
	public void setSTATE_CHANGE_DATE(String state_change_date)
	{
		STATE_CHANGE_DATE = state_change_date;
	}
	public int getSOURCE_TYPE()
	{
		return SOURCE_TYPE;
	}
	public void setSOURCE_TYPE(int source_type)
	{
		SOURCE_TYPE = source_type;
	}
	
	public String getANNUAL_CHECK()
	{
		return ANNUAL_CHECK;
	}
	public void setANNUAL_CHECK(String annual_check)
	{
		ANNUAL_CHECK = annual_check;
	}
	
	public String getANNUAL_CHECK_DATE()
	{
		return ANNUAL_CHECK_DATE;
	}
	public void setANNUAL_CHECK_DATE(String annual_check_date)
	{
		ANNUAL_CHECK_DATE = annual_check_date;
	}
	/**
	 * These are the backing fields for the accessors above. A new value needs its own field plus a
	 * matching getter and setter, since the class copies nothing between fields.
	 */
	private String CURR_ASSETS_SUM;
	private String LAST_BALANCE;
	private String THIS_BALANCE;
	private String THIS_IN_SUM;
	private String THIS_FINANCE_IN;
	private String THIS_OUT_SUM;
 	private String THIS_PERSON_FEE;
	private String REWARD_PUNISH;
	private String ENDOW_USAGE;
	private int LAST_AUTH_STAFF;
	private int THIS_AUTH_STAFF;
	private int LAST_PRACT_NUM;
	private int THIS_PRACT_NUM;
	private String ACCOUNT_BANK;
	private String ACCOUNT_NUMBER;
	private String NOTES;
	private String LINK_MAN;
	private String LINK_TEL;
    private String    ID;
    private int PROCLAIM_FLAG;
    private String STATE_CHANGE_DATE;
    private int SOURCE_TYPE;
    private String ANNUAL_CHECK;
	private String ANNUAL_CHECK_DATE;

	/**
	 * groupName is camelCase while its neighbours are upper case, and its accessors are
	 * getGroupName and setGroupName.
	 */
	private String UNIFY_CODE;
	private String groupName;
	
		public String getUNIFY_CODE() {
		return UNIFY_CODE;
	}
	public void setUNIFY_CODE(String unify_code) {
		UNIFY_CODE = unify_code;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
		
}
