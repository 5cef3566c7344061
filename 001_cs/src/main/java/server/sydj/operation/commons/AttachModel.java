/*
 * Plain holder of six String fields for one attachment entry, read and written through direct
 * accessors.
 */
package server.sydj.operation.commons;

public class AttachModel {

	private String attachId;
	private String attachName;
	/**
	 * Stored on its own, not taken from the suffix of attachName.
	 */
	private String extType;
	/**
	 * A String, not a boolean, so callers compare its text; null until set.
	 */
	private String isOpen;
	private String type;
	private String year;

	public String getAttachId() {
		return attachId;
	}

	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}

	public String getExtType() {
		return extType;
	}

	public void setExtType(String extType) {
		this.extType = extType;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
