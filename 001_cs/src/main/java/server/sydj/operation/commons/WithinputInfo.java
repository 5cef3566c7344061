/*
 * Holds one application entry as text fields: unit and handling-unit ids, the applicant's name and
 * submission time, a state code with its node name, the current user's identity and group,
 * legal-representative details, and a permission code. Only totalRows and operType are ints,
 * starting at 0; every String starts null, and each accessor reads or assigns its field directly.
 */
package server.sydj.operation.commons;

public class WithinputInfo {
	/**
	 * An int, so an unset value reads 0, the same as an empty result.
	 */
	private int totalRows;
	private String sydwname;
	private String applyname;
	private String applytime;
	/**
	 * The state code and its display name in applystatename are separate fields; setting one never
	 * updates the other, so callers must keep the pair consistent.
	 */
	private String applystate;
	private String applystatename;//事项流程节点名称
	/**
	 * The getter and setter use the same spelling as this field, so the bean property is
	 * "appylid"; renaming the field alone leaves the accessors unchanged.
	 */
	private String appylid;
	private String realid;

	private String sydwid;//事业单位ID
	private String jbdwid;//经办单位ID
	
	private String sydwCode; //事业单位社会统一信用代码
	private String districtCode;
	
	private String idCode;	//用户真实姓名
	private String groupName;	//用户真实单位
	private String groupId;		//用户所属单位ID
	

	private String unifyCode;//经办单位用户证件号码

	private String sydwState;	//事业单位状态

	/**
	 * The legal-representative values, including both dates, are plain strings with no enforced
	 * date format or sex code.
	 */
	private String fddbrname;	//法定代表人姓名
	private String fddbrsex;	//法定代表人性别
	private String fddbrbirthday;	//法定代表人出生日期
	private String approvedate;	//法定代表人批准日期

	/**
	 * An unset object reads 0, which is outside the listed codes 1 to 5, so code that switches on
	 * operType matches none of them until it is set.
	 */
	private int operType;//当前用户能操作的权限(1:单位提交申请；2：局长审核；3：下级审核；4：上级审核；5：只读)
	public int getOperType() {
		return operType;
	}

	public void setOperType(int operType) {
		this.operType = operType;
	}

	public String getSydwState() {
		return sydwState;
	}

	public void setSydwState(String sydwState) {
		this.sydwState = sydwState;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}




	public String getSydwid() {
		return sydwid;
	}

	public void setSydwid(String sydwid) {
		this.sydwid = sydwid;
	}

	public String getJbdwid() {
		return jbdwid;
	}

	public void setJbdwid(String jbdwid) {
		this.jbdwid = jbdwid;
	}

	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getAppylid() {
		return appylid;
	}
	public void setAppylid(String appylid) {
		this.appylid = appylid;
	}
	public String getRealid() {
		return realid;
	}
	public void setRealid(String realid) {
		this.realid = realid;
	}
	public String getApplystatename() {
		return applystatename;
	}
	public void setApplystatename(String applystatename) {
		this.applystatename = applystatename;
	}
	public String getSydwname() {
		return sydwname;
	}
	public void setSydwname(String sydwname) {
		this.sydwname = sydwname;
	}
	public String getApplyname() {
		return applyname;
	}
	public void setApplyname(String applyname) {
		this.applyname = applyname;
	}
	public String getApplytime() {
		return applytime;
	}
	public void setApplytime(String applytime) {
		this.applytime = applytime;
	}
	public String getApplystate() {
		return applystate;
	}
	public void setApplystate(String applystate) {
		this.applystate = applystate;
	}
	public String getSydwCode() {
		return sydwCode;
	}
	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getFddbrname() {
		return fddbrname;
	}
	public void setFddbrname(String fddbrname) {
		this.fddbrname = fddbrname;
	}
	public String getFddbrsex() {
		return fddbrsex;
	}
	public void setFddbrsex(String fddbrsex) {
		this.fddbrsex = fddbrsex;
	}
	public String getFddbrbirthday() {
		return fddbrbirthday;
	}
	public void setFddbrbirthday(String fddbrbirthday) {
		this.fddbrbirthday = fddbrbirthday;
	}
	public String getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(String approvedate) {
		this.approvedate = approvedate;
	}
}
