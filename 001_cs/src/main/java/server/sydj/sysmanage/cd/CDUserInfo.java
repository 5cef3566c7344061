/*
 * Holds a unit's contact details as seven strings: address, cellphone, email, link_man, linkphone,
 * postcode and SYDW_NAME. Each has a plain getter and setter that store and return the value
 * unchecked, so every field reads null until set. PicUserInfo extends this class without adding
 * anything, so both carry the same fields.
 */
package server.sydj.sysmanage.cd;

public class CDUserInfo {

	private String address;
	private String cellphone;
	private String email;
	private String link_man;
	private String linkphone;
	private String postcode;
	private String SYDW_NAME;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLink_man() {
		return link_man;
	}

	public void setLink_man(String link_man) {
		this.link_man = link_man;
	}

	public String getLinkphone() {
		return linkphone;
	}

	public void setLinkphone(String linkphone) {
		this.linkphone = linkphone;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getSYDW_NAME() {
		return SYDW_NAME;
	}

	public void setSYDW_NAME(String SYDW_NAME) {
		this.SYDW_NAME = SYDW_NAME;
	}
}
