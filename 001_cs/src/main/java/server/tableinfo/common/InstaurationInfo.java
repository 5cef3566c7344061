/*
 * Holds one registration record as a plain mutable bean. Each field is reached only through a
 * matching getter and setter, none of which validate, copy or default anything, so a field keeps
 * whatever the last setter passed, null included. Amounts, dates, codes and keys are held as
 * strings, and counts, levels and flags as ints, so any parsing or range check has to happen in
 * callers. The one derived value is getSYDW_NAME_ALL, which folds the second, third and other
 * names into the first name through the private helper addSubName.
 */
package server.tableinfo.common;

public class InstaurationInfo {

	/**
	 * Has no meaning inside this class: it is only stored and returned by getNum and setNum, and
	 * it starts at 0 like the other int fields.
	 */
	private int num;
	
	/**
	 * The key and reference IDs below are plain strings, and setting them here does not check that
	 * they are non-null or that the rows they point to exist.
	 */
	private String ID;//申领信息ID，主键 
	private String APPLY_ID;//申领ID,外键,NalSys表  
	private String SYDW_ID;//申领单位ID,外键,Sydw  
	private String JBDW_ID;//单位ID,外键,Jbdw  
	private String GROUP_ID;//租户ID,外键,t_sys_role_group
	
	private String SYDW_CODE;//事业法人单位代码
	private String SYDW_NAME_FIRST;//申领单位名称(第一名称)   
	private String SYDW_NAME_SECOND;//申领单位名称(第二名称)   
	private String SYDW_NAME_THIRD;//申领单位名称(第三名称)   
	private String SYDW_NAME_OTHER;//申领单位名称(其他名称)   
	private String ADDRESS;//申领单位地址   
	private String JBDW_NAME;//单位名称  
	private String JBDW_DISPLAY_NAME;//单位名称缩写
	/**
	 * Int fields such as this one start at 0 when never set, so a 0 read back looks the same as a
	 * value that was never filled in.
	 */
	private int JBDW_TYPE;


	private String ASSETS_SOURCE;//经费来源 
	/**
	 * This amount is held as a string, and nothing here parses it or checks it, so a caller that
	 * wants to do arithmetic must convert it first.
	 */
	private String ASSETS_SUM;//资金数额(万元)  
	
	private String FIXED_ASSETS;//固定资金(万元) 
	private String FLOATING_ASSETS;//流动性资金(万元)  
	private String OTHER_ASSETS;//其他 
	
	private String ACCOUNT_BANK;//开户银行 
	private String ACCOUNT_NUMBER;//银行账号  
	
	private String AUTH_DEPT;//审批部门 
	private String PAPER_ID;//证书号  
	private String CERTIFIED_EXEQUATUR;//认证执照编号
	
	private int SYDW_LEVEL;//单位等级  
	private int AUTH_STAFF;//编制人数  
	private int PRACT_NUM;//从业人数 
	
	private String TENET_OPERATION;//经营性质  
	
	private String FDDBR_OPINION;//法定代表意见  
	private String FDDBR_NAME;//法定代表人  
	/**
	 * Dates in this class, this one included, are plain strings, and the setters do not enforce
	 * any format on them.
	 */
	private String FDDBR_OPIN_DATE;//法定代表日期

	private String NOTES;//备注   
	
	private String LINK_MAN;//联系人  
	private String LINK_TEL;//联系电话  
	private String POST_CODE;//邮政编码  
	private int CERTIFICATE_COPY;//证书份数  
	private String CERTI_SENDER;//发证单位  
	private String CERTI_RECIEVER;//领证人  
	private String CERTI_RECIEVE_DATE;//领证日期 
	private String ASSETS_SOURCE_ADD;//开户行地址
	
	/**
	 * Kept as an int here, while ItemAlteration keeps the field of the same name as a string; the
	 * setter accepts any int, not only 0 or 1.
	 */
	private int PROCLAIM_FLAG;//公告标志，0-未生成，1-已生成
	private String INDUSTRY_CODE;//行业分类码

	private String STATE_CHANGE_DATE;//事业法人登记证签发日期   
	/**
	 * Stored as an int here but as a string in ItemAlteration, so a value moved between the two
	 * classes needs an explicit conversion.
	 */
	private int SOURCE_TYPE;//事业单位数据来源，只显示院内报送，院部和外部导入数据标志为0,院内报送 1   
	private int LIKE_INSTAURATION;//类似登记状态（0-否 1-是）
	private String SYSTEM_CAT;//体系分类(1：综合，2：医药）
	private String WEB_NAME;//网址

	private String JBDW_OPINION;//经办单位审核意见
	private String JBDW_OPIN_DATE;//经办人意见的日期
	//统一代码
	private String UNIFY_CODE;
	
	private String DESCRIPT;//描述

	
	/**
	 * The four fields below have no column comment. They hold whatever strings callers set and
	 * return them unchanged.
	 */
	private String groupName;
	private String fuheDate;
	private String certiDateFrom;
	private String certiDateTo;

	
	
	
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getDESCRIPT() {
		return DESCRIPT;
	}
	public void setDESCRIPT(String descript) {
		DESCRIPT = descript;
	}
	public void setJBDW_OPIN_DATE(String jBDWOPINDATE) {
		JBDW_OPIN_DATE = jBDWOPINDATE;
	}
	public void setJBDW_OPINION(String jBDWOPINION) {
		JBDW_OPINION = jBDWOPINION;
	}
	public String getJBDW_OPIN_DATE() {
		return JBDW_OPIN_DATE;
	}
	public String getJBDW_OPINION() {
		return JBDW_OPINION;
	}
	public String getID() {
		return ID;
	}
	public void setID(String id) {
		ID = id;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String apply_id) {
		APPLY_ID = apply_id;
	}
	public String getSYDW_ID() {
		return SYDW_ID;
	}
	public void setSYDW_ID(String sydw_id) {
		SYDW_ID = sydw_id;
	}
	public String getJBDW_ID() {
		return JBDW_ID;
	}
	public void setJBDW_ID(String jbdw_id) {
		JBDW_ID = jbdw_id;
	}
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String group_id) {
		GROUP_ID = group_id;
	}
	public String getSYDW_CODE() {
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sydw_code) {
		SYDW_CODE = sydw_code;
	}
	public String getSYDW_NAME_FIRST() {
		return SYDW_NAME_FIRST;
	}
	public void setSYDW_NAME_FIRST(String sydw_name_first) {
		SYDW_NAME_FIRST = sydw_name_first;
	}
	public String getSYDW_NAME_SECOND() {
		return SYDW_NAME_SECOND;
	}
	public void setSYDW_NAME_SECOND(String sydw_name_second) {
		SYDW_NAME_SECOND = sydw_name_second;
	}
	public String getSYDW_NAME_THIRD() {
		return SYDW_NAME_THIRD;
	}
	public void setSYDW_NAME_THIRD(String sydw_name_third) {
		SYDW_NAME_THIRD = sydw_name_third;
	}
	public String getSYDW_NAME_OTHER() {
		return SYDW_NAME_OTHER;
	}
	public void setSYDW_NAME_OTHER(String sydw_name_other) {
		SYDW_NAME_OTHER = sydw_name_other;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String address) {
		ADDRESS = address;
	}
	public String getJBDW_NAME() {
		return JBDW_NAME;
	}
	public void setJBDW_NAME(String jbdw_name) {
		JBDW_NAME = jbdw_name;
	}
	public String getJBDW_DISPLAY_NAME() {
		return JBDW_DISPLAY_NAME;
	}
	public void setJBDW_DISPLAY_NAME(String jbdw_display_name) {
		JBDW_DISPLAY_NAME = jbdw_display_name;
	}
	public int getJBDW_TYPE() {
		return JBDW_TYPE;
	}
	public void setJBDW_TYPE(int jbdw_type) {
		JBDW_TYPE = jbdw_type;
	}
	public String getASSETS_SOURCE() {
		return ASSETS_SOURCE;
	}
	public void setASSETS_SOURCE(String assets_source) {
		ASSETS_SOURCE = assets_source;
	}
	public String getASSETS_SUM() {
		return ASSETS_SUM;
	}
	public void setASSETS_SUM(String assets_sum) {
		ASSETS_SUM = assets_sum;
	}
	public String getFIXED_ASSETS() {
		return FIXED_ASSETS;
	}
	public void setFIXED_ASSETS(String fixed_assets) {
		FIXED_ASSETS = fixed_assets;
	}
	public String getFLOATING_ASSETS() {
		return FLOATING_ASSETS;
	}
	public void setFLOATING_ASSETS(String floating_assets) {
		FLOATING_ASSETS = floating_assets;
	}
	public String getOTHER_ASSETS() {
		return OTHER_ASSETS;
	}
	public void setOTHER_ASSETS(String other_assets) {
		OTHER_ASSETS = other_assets;
	}
	public String getACCOUNT_BANK() {
		return ACCOUNT_BANK;
	}
	public void setACCOUNT_BANK(String account_bank) {
		ACCOUNT_BANK = account_bank;
	}
	public String getACCOUNT_NUMBER() {
		return ACCOUNT_NUMBER;
	}
	public void setACCOUNT_NUMBER(String account_number) {
		ACCOUNT_NUMBER = account_number;
	}
	public String getAUTH_DEPT() {
		return AUTH_DEPT;
	}
	public void setAUTH_DEPT(String auth_dept) {
		AUTH_DEPT = auth_dept;
	}
	public String getPAPER_ID() {
		return PAPER_ID;
	}
	public void setPAPER_ID(String paper_id) {
		PAPER_ID = paper_id;
	}
	public String getCERTIFIED_EXEQUATUR() {
		return CERTIFIED_EXEQUATUR;
	}
	public void setCERTIFIED_EXEQUATUR(String certified_exequatur) {
		CERTIFIED_EXEQUATUR = certified_exequatur;
	}
	public int getSYDW_LEVEL() {
		return SYDW_LEVEL;
	}
	public void setSYDW_LEVEL(int sydw_level) {
		SYDW_LEVEL = sydw_level;
	}
	public int getAUTH_STAFF() {
		return AUTH_STAFF;
	}
	public void setAUTH_STAFF(int auth_staff) {
		AUTH_STAFF = auth_staff;
	}
	public int getPRACT_NUM() {
		return PRACT_NUM;
	}
	public void setPRACT_NUM(int pract_num) {
		PRACT_NUM = pract_num;
	}
	public String getTENET_OPERATION() {
		return TENET_OPERATION;
	}
	public void setTENET_OPERATION(String tenet_operation) {
		TENET_OPERATION = tenet_operation;
	}
	public String getFDDBR_OPINION() {
		return FDDBR_OPINION;
	}
	public void setFDDBR_OPINION(String fddbr_opinion) {
		FDDBR_OPINION = fddbr_opinion;
	}
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fddbr_name) {
		FDDBR_NAME = fddbr_name;
	}
	public String getFDDBR_OPIN_DATE() {
		return FDDBR_OPIN_DATE;
	}
	public void setFDDBR_OPIN_DATE(String fddbr_opin_date) {
		FDDBR_OPIN_DATE = fddbr_opin_date;
	}
	public String getNOTES() {
		return NOTES;
	}
	public void setNOTES(String notes) {
		NOTES = notes;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String link_man) {
		LINK_MAN = link_man;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String link_tel) {
		LINK_TEL = link_tel;
	}
	public String getPOST_CODE() {
		return POST_CODE;
	}
	public void setPOST_CODE(String post_code) {
		POST_CODE = post_code;
	}
	public int getCERTIFICATE_COPY() {
		return CERTIFICATE_COPY;
	}
	public void setCERTIFICATE_COPY(int certificate_copy) {
		CERTIFICATE_COPY = certificate_copy;
	}
	public String getCERTI_SENDER() {
		return CERTI_SENDER;
	}
	public void setCERTI_SENDER(String certi_sender) {
		CERTI_SENDER = certi_sender;
	}
	public String getCERTI_RECIEVER() {
		return CERTI_RECIEVER;
	}
	public void setCERTI_RECIEVER(String certi_reciever) {
		CERTI_RECIEVER = certi_reciever;
	}
	public String getCERTI_RECIEVE_DATE() {
		return CERTI_RECIEVE_DATE;
	}
	public void setCERTI_RECIEVE_DATE(String certi_recieve_date) {
		CERTI_RECIEVE_DATE = certi_recieve_date;
	}

	public int getPROCLAIM_FLAG() {
		return PROCLAIM_FLAG;
	}
	public void setPROCLAIM_FLAG(int proclaim_flag) {
		PROCLAIM_FLAG = proclaim_flag;
	}
	public String getINDUSTRY_CODE() {
		return INDUSTRY_CODE;
	}
	public void setINDUSTRY_CODE(String industry_code) {
		INDUSTRY_CODE = industry_code;
	}
	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}
	public void setSTATE_CHANGE_DATE(String state_change_date) {
		STATE_CHANGE_DATE = state_change_date;
	}
	public int getSOURCE_TYPE() {
		return SOURCE_TYPE;
	}
	public void setSOURCE_TYPE(int source_type) {
		SOURCE_TYPE = source_type;
	}
	public int getLIKE_INSTAURATION() {
		return LIKE_INSTAURATION;
	}
	public void setLIKE_INSTAURATION(int like_instauration) {
		LIKE_INSTAURATION = like_instauration;
	}
	public String getSYSTEM_CAT() {
		return SYSTEM_CAT;
	}
	public void setSYSTEM_CAT(String system_cat) {
		SYSTEM_CAT = system_cat;
	}
	public String getWEB_NAME() {
		return WEB_NAME;
	}
	public void setWEB_NAME(String web_name) {
		WEB_NAME = web_name;
	}



	public String getASSETS_SOURCE_ADD() {
		return ASSETS_SOURCE_ADD;
	}

	public void setASSETS_SOURCE_ADD(String assets_source_add) {
		ASSETS_SOURCE_ADD = assets_source_add;
	}
	
	/**
	 * Builds a display name: the first name, then any non-empty names in parentheses, joined by 、
	 * in the fixed order second, third, other. For example, first A, second B, third null and
	 * other C give temp B、C and the result A(B、C).
	 */
	public String getSYDW_NAME_ALL() {
		// Starting from an empty string rather than null lets addSubName call temp.length()
		// without a null check.
		String temp = "";
		temp = addSubName(temp,SYDW_NAME_SECOND);
		temp = addSubName(temp,SYDW_NAME_THIRD);
		temp = addSubName(temp,SYDW_NAME_OTHER);
		
		// Parentheses are added only when at least one sub name was kept. With none kept, the
		// first name is returned as it is, null included.
		if (temp.length()>0)
			return SYDW_NAME_FIRST+"("+temp+")";
		else
			return SYDW_NAME_FIRST;
	}
	
	// appends a non-empty sub name to temp, separated by "、"
	private String addSubName(String temp,String name){
		// A null or zero-length name is skipped outright, so a missing name leaves no empty slot
		// and no doubled separator.
		if (name!=null && name.length()>0){
			// The separator is added only when temp already holds a name, so the first kept name
			// gets no leading 、. Adding B and then C to an empty temp gives B, then B、C.
			if (temp.length()>0)
				temp += "、";
			temp += name;
		}			
		return temp;
	}
	public String getUNIFY_CODE() {
		return UNIFY_CODE;
	}
	public void setUNIFY_CODE(String unifyCode) {
		UNIFY_CODE = unifyCode;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getFuheDate() {
		return fuheDate;
	}
	public void setFuheDate(String fuheDate) {
		this.fuheDate = fuheDate;
	}
	public String getCertiDateFrom() {
		return certiDateFrom;
	}
	public void setCertiDateFrom(String certiDateFrom) {
		this.certiDateFrom = certiDateFrom;
	}
	public String getCertiDateTo() {
		return certiDateTo;
	}
	public void setCertiDateTo(String certiDateTo) {
		this.certiDateTo = certiDateTo;
	}
	
}
