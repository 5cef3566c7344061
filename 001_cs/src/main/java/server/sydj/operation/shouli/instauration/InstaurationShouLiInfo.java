/*
 * Holds one row of a listing as plain fields, each read and written through a getter and setter
 * with no validation. Each value starts null, or 0 for totalRows, until a caller sets it.
 * Alongside the per-row ids, names, dates and opinions, it carries two count fields, the int
 * totalRows and the String rCount, which the class does not keep in step.
 */
package server.sydj.operation.shouli.instauration;

/**
 * 设立登记
 *
 */
public class InstaurationShouLiInfo {
	
	/**
	 * totalRows is a primitive int, so an unset value reads as 0 rather than null and cannot be
	 * told apart from a real zero.
	 */
	private int totalRows;
	
	private String sydwname;// 事业单位
	private String num;// 文号
	private String applydate;// 申请时间
	
	private String sydwid;// 事业单位ID
	private String applyid;// 业务申请ID
	private String groupid;// 业务ID
	private String realid;// 业务REAL_ID
	
	private String approvedate;// 审批时间
	private String shoulisuggestion;// 受理意见
	private String shenhesuggestion;// 审核意见
	private String hezhunsuggestion;// 核准意见
	
	/**
	 * These two fields keep upper-case names, so their bean properties are APPLY_STATE and
	 * APPLY_USER_ID, while the other fields use lower-case properties such as sydwid.
	 */
	private String APPLY_STATE;// 申请状态
	private String APPLY_USER_ID;// 申请人
	/**
	 * No default is assigned, so a row without this value returns null from getJbdwid.
	 */
	private String jbdwid;//举办单位id（如果有）
	private String jbdwname;//举办单位名称
	private String sydwcode;//事业单位Code
	private String unifyCode;//统一社会信用代码
	/**
	 * rCount is a String, unlike the int totalRows, so any numeric use needs parsing by the
	 * caller.
	 */
	private String rCount;//总数
	
	
	public String getSydwcode() {
		return sydwcode;
	}

	public void setSydwcode(String sydwcode) {
		this.sydwcode = sydwcode;
	}

	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getJbdwid() {
		return jbdwid;
	}
	public void setJbdwid(String jbdwid) {
		this.jbdwid = jbdwid;
	}
	public String getJbdwname() {
		return jbdwname;
	}
	public void setJbdwname(String jbdwname) {
		this.jbdwname = jbdwname;
	}
	public String getAPPLY_USER_ID() {
		return APPLY_USER_ID;
	}
	public void setAPPLY_USER_ID(String aPPLY_USER_ID) {
		APPLY_USER_ID = aPPLY_USER_ID;
	}
	public String getAPPLY_STATE() {
		return APPLY_STATE;
	}
	public void setAPPLY_STATE(String aPPLY_STATE) {
		APPLY_STATE = aPPLY_STATE;
	}
	public String getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(String approvedate) {
		this.approvedate = approvedate;
	}
	public String getRealid() {
		return realid;
	}
	public void setRealid(String realid) {
		this.realid = realid;
	}
	public String getSydwid() {
		return sydwid;
	}
	public void setSydwid(String sydwid) {
		this.sydwid = sydwid;
	}
	public String getApplyid() {
		return applyid;
	}
	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public String getSydwname() {
		return sydwname;
	}
	public void setSydwname(String sydwname) {
		this.sydwname = sydwname;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getApplydate() {
		return applydate;
	}
	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}
	public String getShoulisuggestion() {
		return shoulisuggestion;
	}
	public void setShoulisuggestion(String shoulisuggestion) {
		this.shoulisuggestion = shoulisuggestion;
	}
	public String getShenhesuggestion() {
		return shenhesuggestion;
	}
	public void setShenhesuggestion(String shenhesuggestion) {
		this.shenhesuggestion = shenhesuggestion;
	}
	public String getHezhunsuggestion() {
		return hezhunsuggestion;
	}
	public void setHezhunsuggestion(String hezhunsuggestion) {
		this.hezhunsuggestion = hezhunsuggestion;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	/**
	 * The accessors are named getRCount and setRCount, so JavaBeans introspection reports the
	 * property as RCount rather than the field name rCount, and a mapper that matches bean
	 * property names sees RCount.
	 */
	public String getRCount() {
		return rCount;
	}

	public void setRCount(String count) {
		rCount = count;
	}
}
