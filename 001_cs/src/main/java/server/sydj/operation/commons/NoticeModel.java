/*
 * Plain holder for one notice row: content, id, phone, sender, stateDate, userName and a totalRows
 * int.
 */
package server.sydj.operation.commons;

public class NoticeModel {

	private String content;
	private String id;
	private String phone;
	private String sender;
	/**
	 * Text, not a date type, so any ordering by it is textual unless the value is parsed.
	 */
	private String stateDate;
	/**
	 * An int, 0 until set; nothing here computes it from a list.
	 */
	private int totalRows;
	private String userName;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getStateDate() {
		return stateDate;
	}

	public void setStateDate(String stateDate) {
		this.stateDate = stateDate;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
