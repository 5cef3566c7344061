/*
 * Holds five strings (begin date, end date, experience, id card and record id), each with a plain
 * getter and setter that store and return values unchanged.
 */
package server.sydj.operation.credit.check;

public class CheckPersonResume {

	/**
	 * Dates are unparsed text, so neither their format nor a begin-before-end order is enforced;
	 * unset values read null.
	 */
	private String beginDate;
	private String endDate;
	private String experience;
	private String idCard;
	private String recordId;

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
}
