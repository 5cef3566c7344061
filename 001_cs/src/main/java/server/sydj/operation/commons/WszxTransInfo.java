/*
 * Records one transfer of a question from one group to another: ids and isVisable as Long
 * wrappers, the date and user as text, all null until set. Each accessor reads or assigns its
 * field directly.
 */
package server.sydj.operation.commons;

public class WszxTransInfo {
	/**
	 * Long wrappers start null, so assigning an unset one to a primitive long auto-unboxes and
	 * throws NullPointerException.
	 */
	private Long questionId;
	private Long transId;
	private Long fromGroupid;
	private Long toGroupid;
	private String transDate;
	private String transUser;
	/**
	 * A Long here, while WszxInfo keeps isVisable as a String.
	 */
	private Long isVisable;

	public Long getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	public Long getTransId() {
		return transId;
	}

	public void setTransId(Long transId) {
		this.transId = transId;
	}

	public Long getFromGroupid() {
		return fromGroupid;
	}

	public void setFromGroupid(Long fromGroupid) {
		this.fromGroupid = fromGroupid;
	}

	public Long getToGroupid() {
		return toGroupid;
	}

	public void setToGroupid(Long toGroupid) {
		this.toGroupid = toGroupid;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getTransUser() {
		return transUser;
	}

	public void setTransUser(String transUser) {
		this.transUser = transUser;
	}

	public Long getIsVisable() {
		return isVisable;
	}

	public void setIsVisable(Long isVisable) {
		this.isVisable = isVisable;
	}
	
}
