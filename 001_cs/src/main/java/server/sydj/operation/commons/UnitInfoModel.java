/*
 * Carries one annual-check list row, created either empty and filled through setters or through
 * the six-argument constructor. Every field is text except isRead, a boolean that starts false,
 * and totalRows, an int that starts at 0.
 */
package server.sydj.operation.commons;

/** 
 * @ClassName: UnitInfoModel 
 * @Description: TODO(实体类) 
 */
public class UnitInfoModel {
	private String id;             //年检信息ID
	private String name;           //事项单位名称
	private String certId;         //事业单位法人证书号
	private String subCount;       //申报数量
	private String subDate;        //提交申请时间
	private String history;        //申报历史（暂不处理）
	private String applyId;        //申请皱事状态ID
	/**
	 * The accessors are isRead and setRead, so under JavaBeans naming the boolean property is
	 * "read", not "isRead".
	 */
	private boolean isRead;        //是否已读
	/**
	 * Unset, this reads 0, which cannot be told apart from a real count of zero.
	 */
	private int totalRows;         //总条数
	
	private String sydwcode; //事业单位统一社会信同代码
	private String jbdwName; //经办单位名称
	private String unifyCode;//经办单位统一信用代码

	private String applyState; //申请审批状态
	private String notes; //申请审批理由
	private String sydwid;
	private String rCount;
	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getApplyState() {
		return applyState;
	}

	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}
	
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

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	/**
	 * Needed because declaring the six-argument constructor removes Java's implicit no-argument
	 * one; without it, new UnitInfoModel() would not compile.
	 */
	public UnitInfoModel(){
	}

	/**
	 * Sets only these six fields; certId, sydwcode, jbdwName, unifyCode, applyState, notes, sydwid
	 * and rCount stay null, isRead stays false and totalRows stays 0.
	 */
	public UnitInfoModel(String id, String name, String subCount,
			String subDate, String history,String applyId) {
		this.id = id;
		this.name = name;
		this.subCount = subCount;
		this.subDate = subDate;
		this.history = history;
		this.applyId = applyId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubCount() {
		return subCount;
	}

	public void setSubCount(String subCount) {
		this.subCount = subCount;
	}

	public String getSubDate() {
		return subDate;
	}

	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}

	public String getHistory() {
		return history;
	}

	public void setHistory(String history) {
		this.history = history;
	}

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

	public String getSydwid() {
		return sydwid;
	}

	public void setSydwid(String sydwid) {
		this.sydwid = sydwid;
	}
	/**
	 * With getRCount and setRCount, JavaBeans introspection keeps the property name "RCount"
	 * because its first two letters are capitals, so the name does not match the field rCount.
	 */
	public String getRCount() {
		return rCount;
	}

	public void setRCount(String count) {
		this.rCount = count;
	}
}
