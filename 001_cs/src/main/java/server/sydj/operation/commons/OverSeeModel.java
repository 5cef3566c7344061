/*
 * Holds one record about a unit and one of its applications: identifiers, the applicant's reason,
 * operator and date, a parallel set of cancel fields, contact details, a publicity flag and a
 * district code. Every member is a plain getter or setter with no checks, conversion or defaults,
 * so each value read back is exactly what was last set. The String fields read null until set,
 * while counts is the only primitive and reads 0 until set. Objects are mutable and share no state
 * with each other.
 */
package server.sydj.operation.commons;

/**
 * 对使用单位信息的实体类
 */
public class OverSeeModel{

	/** 在后台起到统计作用*/
	private int counts;
	
	/**
	 * Kept as free text like the other identifiers; nothing here generates, orders or validates
	 * it.
	 */
	private String seq;
	/**证件id*/
	private String id;
	/**使用单位id*/
	private String sydw_id;
	/**监察单位id*/
	private String jbdw_id;
	/**发证单位*/
	private String group_id;
	/**流程类型*/
	private String operation_group_id;
	/**使用单位名字*/
	private String sydw_name_first;
	/** 组织机构代码*/
	private String sydw_code;
	/**申请类别*/
	private String apply_type;
	/** 申请的操作项 */
	private String apply_state;
	/**申请的原因*/
	private String reason;
	/**取消的原因*/
	private String cancel_reason;
	/**申请的操作人员*/
	private String operater;
	/**取消的操作人员*/
	private String cancel_operater;
	/**申请时间或者申请取消时间*/
	private String operate_date;
	/**申请的取消时间*/
	private String cancel_operate_date;
	/**使用单位联系人信息*/
	private String link_man;
	/**使用单位联系人电话*/
	private String link_tel;
	/**公示状态*/
	private String proclaim_flag;
	/**所属地区*/
	private String district_code;

	/**
	 * Returns 0 rather than null when never set, unlike every other field in this class.
	 */
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSydw_id() {
		return sydw_id;
	}
	/**
	 * Setters without this. assign to the field directly because the parameter name differs; the
	 * value is stored as given, with no trimming or null check.
	 */
	public void setSydw_id(String sydwId) {
		sydw_id = sydwId;
	}
	public String getJbdw_id() {
		return jbdw_id;
	}
	public void setJbdw_id(String jbdwId) {
		jbdw_id = jbdwId;
	}
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String groupId) {
		group_id = groupId;
	}
	public String getOperation_group_id() {
		return operation_group_id;
	}
	public void setOperation_group_id(String operationGroupId) {
		operation_group_id = operationGroupId;
	}
	public String getSydw_name_first() {
		return sydw_name_first;
	}
	public void setSydw_name_first(String sydwNameFirst) {
		sydw_name_first = sydwNameFirst;
	}
	public String getSydw_code() {
		return sydw_code;
	}
	public void setSydw_code(String sydwCode) {
		sydw_code = sydwCode;
	}
	public String getApply_type() {
		return apply_type;
	}
	public void setApply_type(String applyType) {
		apply_type = applyType;
	}
	public String getApply_state() {
		return apply_state;
	}
	public void setApply_state(String applyState) {
		apply_state = applyState;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getCancel_reason() {
		return cancel_reason;
	}
	public void setCancel_reason(String cancelReason) {
		cancel_reason = cancelReason;
	}
	public String getOperater() {
		return operater;
	}
	public void setOperater(String operater) {
		this.operater = operater;
	}
	public String getCancel_operater() {
		return cancel_operater;
	}
	public void setCancel_operater(String cancelOperater) {
		cancel_operater = cancelOperater;
	}
	/**
	 * The date comes back as the stored text with no parsing, so its format depends on whoever
	 * called the setter; the same field serves both an application and a cancel request.
	 */
	public String getOperate_date() {
		return operate_date;
	}
	public void setOperate_date(String operateDate) {
		operate_date = operateDate;
	}
	public String getCancel_operate_date() {
		return cancel_operate_date;
	}
	public void setCancel_operate_date(String cancelOperateDate) {
		cancel_operate_date = cancelOperateDate;
	}
	public String getLink_man() {
		return link_man;
	}
	public void setLink_man(String linkMan) {
		link_man = linkMan;
	}
	public String getLink_tel() {
		return link_tel;
	}
	public void setLink_tel(String linkTel) {
		link_tel = linkTel;
	}
	/**
	 * Returned as text rather than a boolean, so callers compare its string value themselves.
	 */
	public String getProclaim_flag() {
		return proclaim_flag;
	}
	public void setProclaim_flag(String proclaimFlag) {
		proclaim_flag = proclaimFlag;
	}
	/**
	 * Read as stored, with null if never set.
	 */
	public String getDistrict_code() {
		return district_code;
	}
	public void setDistrict_code(String districtCode) {
		district_code = districtCode;
	}
	
}
