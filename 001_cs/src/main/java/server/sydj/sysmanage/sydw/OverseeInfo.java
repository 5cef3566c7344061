/*
 * Holds one record exchanged with the oversee-management requests: unit, group and operator
 * identifiers, apply type and state codes, reasons, dates kept as plain strings, contact details
 * and codes. OverseeInfoManage passes whole instances to MessageXML.getReplyXML for its add,
 * cancel and update requests. Every field with a getter is therefore part of that payload. All
 * accessors store and return fields unchanged except getOperation_group_name, which shortens a
 * "//"-separated value for display while the field keeps the full text.
 */
package server.sydj.sysmanage.sydw;

public class OverseeInfo {
	private int num;

	private String ID;
	/** 单位内码 */
	private String SYDW_ID;
	/** 基本单位ID */
	private String JBDW_ID;
	/** 用户组ID */
	private String GROUP_ID;
	
	private String OPERATION_GROUP_ID;
	
	/**
	 * Raw value exactly as set, which may contain "//"-separated segments; the getter trims these,
	 * so code that needs the full text cannot read it back through getOperation_group_name.
	 */
	private String operation_group_name;
	/** 单位名称 */
	private String SYDW_NAME_FIRST;
	/**单位编码*/
	private String  SYDW_CODE;
	/** 撤销标识 */
	private int APPLY_TYPE;
	/** 审批标识 */
	private int APPLY_STATE;
	/** 申请原因 */
	private String REASON;
	/** 撤销原因 */
	private String CANCEL_REASON;
	/** 操作员 */
	private String OPERATER;
	private String CANCEL_OPERATER;
	/**
	 * 申请时间
	 */
	private String OPERATE_DATE;
	/**
	 * 审批时间
	 */
	private String CANCEL_OPERATE_DATE;
	/**
	 * 联系人
	 */
	private String LINK_MAN;
	
	private String LINK_TEL;
	
	private String PROCLAIM_FLAG;
	
	private String DISTRICT_CODE;
	 
	 
	/**
	 * Plain text with an ordinary getter and setter; nothing in this class derives or checks it.
	 */
	private String unifyCode; 
	  
	 
	
	
	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}

	public void setDISTRICT_CODE(String district_code) {
		DISTRICT_CODE = district_code;
	}

	/**
	 * Returns a display form built from the last one or two "//"-separated segments of
	 * operation_group_name, without changing the stored field.
	 */
	public String getOperation_group_name() {
		// Null and empty values are returned unchanged, so a caller still sees null when nothing
		// was set.
		if((this.operation_group_name!=null)&&(this.operation_group_name.length()>0)){
			String[] temps;
			// String.split drops trailing empty segments, so "A//B//" splits into A and B. A value
			// made only of separators, such as "//", yields an empty array.
			temps = this.operation_group_name.split("//");
			int i = temps.length;
			// An empty array means there was no text between separators; the original value is
			// returned instead of reading temps[-1].
			if(i>0){
				
				// A last segment under 7 characters is joined to the one before it, so
				// "X//Dept//abc" gives "Dept abc". A last segment of 7 or more is returned alone,
				// so "X//Department" gives "Department". With no separator i is 1, so the else
				// branch returns the whole value.
				if(temps[i-1].length()<7 && i!=1 ){
					if(i>1){
						return temps[i-2] + " " + temps[i-1];
					}else{
						return operation_group_name;
				}
				}else{
					return temps[i-1];
				}
			}else{
				return operation_group_name;
			}
		}else{
			return this.operation_group_name;
		}		
	}

	public void setOperation_group_name(String operation_group_name) {
		this.operation_group_name = operation_group_name;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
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

	public String getOPERATION_GROUP_ID() {
		return OPERATION_GROUP_ID;
	}

	public void setOPERATION_GROUP_ID(String operation_group_id) {
		OPERATION_GROUP_ID = operation_group_id;
	}

	public String getSYDW_NAME_FIRST() {
		return SYDW_NAME_FIRST;
	}

	public void setSYDW_NAME_FIRST(String sydw_name_first) {
		SYDW_NAME_FIRST = sydw_name_first;
	}

	public String getSYDW_CODE() {
		return SYDW_CODE;
	}

	public void setSYDW_CODE(String sydw_code) {
		SYDW_CODE = sydw_code;
	}

	public int getAPPLY_TYPE() {
		return APPLY_TYPE;
	}

	public void setAPPLY_TYPE(int apply_type) {
		APPLY_TYPE = apply_type;
	}

	public int getAPPLY_STATE() {
		return APPLY_STATE;
	}

	public void setAPPLY_STATE(int apply_state) {
		APPLY_STATE = apply_state;
	}

	public String getREASON() {
		return REASON;
	}

	public void setREASON(String reason) {
		REASON = reason;
	}

	public String getCANCEL_REASON() {
		return CANCEL_REASON;
	}

	public void setCANCEL_REASON(String cancel_reason) {
		CANCEL_REASON = cancel_reason;
	}

	public String getOPERATER() {
		return OPERATER;
	}

	public void setOPERATER(String operater) {
		OPERATER = operater;
	}

	public String getCANCEL_OPERATER() {
		return CANCEL_OPERATER;
	}

	public void setCANCEL_OPERATER(String cancel_operater) {
		CANCEL_OPERATER = cancel_operater;
	}

	public String getOPERATE_DATE() {
		return OPERATE_DATE;
	}

	public void setOPERATE_DATE(String operate_date) {
		OPERATE_DATE = operate_date;
	}

	public String getCANCEL_OPERATE_DATE() {
		return CANCEL_OPERATE_DATE;
	}

	public void setCANCEL_OPERATE_DATE(String cancel_operate_date) {
		CANCEL_OPERATE_DATE = cancel_operate_date;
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

	public String getPROCLAIM_FLAG() {
		return PROCLAIM_FLAG;
	}

	public void setPROCLAIM_FLAG(String proclaim_flag) {
		PROCLAIM_FLAG = proclaim_flag;
	}

	/**
	 * @return the unifyCode
	 */
	public String getUnifyCode() {
		return unifyCode;
	}

	/**
	 * @param unifyCode the unifyCode to set
	 */
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
