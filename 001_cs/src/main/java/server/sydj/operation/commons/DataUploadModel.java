/*
 * Plain holder of eleven String fields: contact details, an organisation name, codes, a file type
 * and a note. None of them is checked or derived.
 */
package server.sydj.operation.commons;

public class DataUploadModel {

	private String address;
	/**
	 * Text, so any leading zeros in a code are kept as entered.
	 */
	private String disCode;
	/**
	 * email, fax, linkTel and mobilePhone are stored exactly as given; no address or number format
	 * is checked.
	 */
	private String email;
	private String fax;
	/**
	 * Free text, not an enum, so the accepted values are decided by whatever code reads it.
	 */
	private String fileType;
	private String linkMan;
	private String linkTel;
	private String mobilePhone;
	private String note;
	private String orgName;
	private String postCode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDisCode() {
		return disCode;
	}

	public void setDisCode(String disCode) {
		this.disCode = disCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getLinkTel() {
		return linkTel;
	}

	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
}
