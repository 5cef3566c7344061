/*
 * Plain holder for one post record: sydw* identifiers, receive* contact fields, post* fields,
 * further codes and a totalRows int. The accessors read and write fields directly and check
 * nothing.
 */
package server.sydj.operation.commons;

public class CertPostModel {

	private String note;
	/**
	 * A String, not a boolean, so its meaning rests on the exact text the caller stores; null
	 * until set.
	 */
	private String popFlag;
	/**
	 * postCode, postDate, postNo and postType are all text. postDate is not parsed, so sorting by
	 * it is textual.
	 */
	private String postCode;
	private String postDate;
	private String postNo;
	private String postType;
	private String poster;
	/**
	 * receiveAddress, receiveName and receivePhone are independent; nothing requires any of them
	 * to be set.
	 */
	private String receiveAddress;
	private String receiveName;
	private String receivePhone;
	/**
	 * sydwCode, sydwId and sydwNameFirst are three separate values; none is looked up or derived
	 * from another here.
	 */
	private String sydwCode;
	private String sydwId;
	private String sydwNameFirst;
	/**
	 * An int, so it reads 0 until set; it is carried on each row rather than computed from any
	 * list here.
	 */
	private int totalRows;
	/**
	 * unifyCode, districtCode and groupId are further text codes with no format check.
	 */
	private String unifyCode;
	private String districtCode;
	private String groupId;

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPopFlag() {
		return popFlag;
	}

	public void setPopFlag(String popFlag) {
		this.popFlag = popFlag;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getPostDate() {
		return postDate;
	}

	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}

	public String getPostNo() {
		return postNo;
	}

	public void setPostNo(String postNo) {
		this.postNo = postNo;
	}

	public String getPostType() {
		return postType;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public String getPoster() {
		return poster;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getReceivePhone() {
		return receivePhone;
	}

	public void setReceivePhone(String receivePhone) {
		this.receivePhone = receivePhone;
	}

	public String getSydwCode() {
		return sydwCode;
	}

	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getSydwNameFirst() {
		return sydwNameFirst;
	}

	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
