/*
 * Plain holder for one attachment: ids, name, extension type, path, upload time and a totalRows
 * count; the accessors do no checks.
 */
package server.sydj.operation.commons;

public class Attachment {

	private String attachGroupId;
	private String attachmentId;
	/**
	 * Kept apart from name; nothing here derives it from the suffix of the name.
	 */
	private String extType;
	private String name;
	/**
	 * Only a String; nothing here checks that the path exists.
	 */
	private String path;
	/**
	 * An int, 0 until set, carried on each row and not derived from any list here.
	 */
	private int totalRows;
	private String uploadDate; // 上传时间，附件列表的第二列

	public String getAttachGroupId() {
		return attachGroupId;
	}

	public void setAttachGroupId(String attachGroupId) {
		this.attachGroupId = attachGroupId;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getExtType() {
		return extType;
	}

	public void setExtType(String extType) {
		this.extType = extType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}
}
