/*
 * Holds seven values, six strings plus an int totalRows, with one plain getter and setter each.
 * Nothing is validated or derived, so strings start null and totalRows starts at 0.
 */
package server.sydj.operation.nbjc;

public class NbjcOpt {

	private String applyType;
	private String createDate;
	private String createUser;
	private String groupId;
	private String nbjcId;
	private String nbjcName;
	/**
	 * totalRows is separate from the other fields and is never computed here; whoever fills the
	 * object must set it, or getTotalRows returns 0.
	 */
	private int totalRows;

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getNbjcId() {
		return nbjcId;
	}

	public void setNbjcId(String nbjcId) {
		this.nbjcId = nbjcId;
	}

	public String getNbjcName() {
		return nbjcName;
	}

	public void setNbjcName(String nbjcName) {
		this.nbjcName = nbjcName;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
}
