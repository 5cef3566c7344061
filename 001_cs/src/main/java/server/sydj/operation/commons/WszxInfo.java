/*
 * Holds one question record: contact details, the question text, status and category codes,
 * creation and finish details, an order number, visibility and count values, and a totalRows
 * count. All fields are Strings except totalRows, an int that starts at 0, and each accessor reads
 * or assigns its field directly with no checks.
 */
package server.sydj.operation.commons;

public class WszxInfo {
	/**
	 * The id is text here while WszxTransInfo holds questionId as a Long, so converting needs
	 * Long.parseLong, which throws NumberFormatException for null or any non-digit text.
	 */
	private String questionId ;
	private String linkTel   ;
	private String questionDescribe;
	/**
	 * These codes are free strings; the class accepts any value, including null, and defines no
	 * allowed set.
	 */
	private String flag ;
	private String status;
	private String categoryId;

	private String linkMail;
	/**
	 * Dates are stored as text with no format enforced; sorting them by String comparison matches
	 * time order only when every value uses the same fixed-width layout.
	 */
	private String createdDate;
	private String finishDate;
	private String finishComment;
	private String sysVersion;
	private String linkName;
	/**
	 * A yes/no value held as a String rather than a boolean, so readers must compare its text and
	 * allow for null.
	 */
	private String isTopten;

	private String orderNum;
	private String finishUser;
	private String sydwNameFirst; 
	
	private String isTech;
	
	private String groupId;
	private String districtCode; 
	
	/**
	 * Held as a String here but as a Long in WszxTransInfo, so moving the value between the two
	 * classes needs a parse or a toString.
	 */
	private String isVisable;
	/**
	 * A count kept as text, separate from the int totalRows; nothing links the two values.
	 */
	private String wszxCount;
	
	private int totalRows;
	
	
	public String getWszxCount() {
		return wszxCount;
	}
	public void setWszxCount(String wszxCount) {
		this.wszxCount = wszxCount;
	}
	public String getIsVisable() {
		return isVisable;
	}
	public void setIsVisable(String isVisable) {
		this.isVisable = isVisable;
	}
	public String getSydwNameFirst() {
		return sydwNameFirst;
	}
	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}
	public String getIsTech() {
		return isTech;
	}
	public void setIsTech(String isTech) {
		this.isTech = isTech;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getQuestionId() {
		return questionId;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	public String getQuestionDescribe() {
		return questionDescribe;
	}
	public void setQuestionDescribe(String questionDescribe) {
		this.questionDescribe = questionDescribe;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getLinkMail() {
		return linkMail;
	}
	public void setLinkMail(String linkMail) {
		this.linkMail = linkMail;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getFinishDate() {
		return finishDate;
	}
	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}
	public String getFinishComment() {
		return finishComment;
	}
	public void setFinishComment(String finishComment) {
		this.finishComment = finishComment;
	}
	public String getSysVersion() {
		return sysVersion;
	}
	public void setSysVersion(String sysVersion) {
		this.sysVersion = sysVersion;
	}
	public String getLinkName() {
		return linkName;
	}
	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}
	public String getIsTopten() {
		return isTopten;
	}
	public void setIsTopten(String isTopten) {
		this.isTopten = isTopten;
	}
	public String getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public String getFinishUser() {
		return finishUser;
	}
	public void setFinishUser(String finishUser) {
		this.finishUser = finishUser;
	}
}
