/*
 * Bean of fourteen fields, thirteen strings and an int totalRows, each with a plain getter and
 * setter that store and return values unchanged. Nothing links the fields, so, for example,
 * fileName, remarkFj and attachmentId can be set independently and are not kept consistent with
 * one another. Unset strings read null and totalRows reads 0.
 */
package server.sydj.operation.remark;

public class SydwRemark {

	/**
	 * dataType is a free String, not an enum, so any value is accepted, and callers compare it as
	 * text.
	 */
	private String dataType;
	private String note;
	private String remarkFj;
	private String remarkId;
	private String sydwNameFirst;
	private String title;
	/**
	 * Not computed from the other fields; it reads 0 until a caller sets it.
	 */
	private int totalRows;
	private String districtCode;
	private String fileName;
	private String groupId;
	private String sydwId;
	private String attachmentId;
	private String createUser; // 备注列表的创建人、创建日期两列
	/**
	 * createDate is stored as text; its format is set by whoever fills the object, and this class
	 * does not parse or check it.
	 */
	private String createDate;

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getRemarkFj() {
		return remarkFj;
	}

	public void setRemarkFj(String remarkFj) {
		this.remarkFj = remarkFj;
	}

	public String getRemarkId() {
		return remarkId;
	}

	public void setRemarkId(String remarkId) {
		this.remarkId = remarkId;
	}

	public String getSydwNameFirst() {
		return sydwNameFirst;
	}

	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
