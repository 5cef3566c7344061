/*
 * Mutable bean of seventeen fields, fifteen strings and two ints, each with one getter and one
 * setter that store and return the value unchanged. No field is validated or derived from another,
 * so callers fill whichever values they have; unset strings stay null and unset ints read 0.
 */
package server.sydj.operation.credit.check;

public class CreditCheckPerson {

	private String ccpFzdw;
	private String ccpId;
	private String ccpZfzh;
	/**
	 * createDate is text, not a date type, so its format is whatever the caller stores, and any
	 * ordering on it is a string comparison.
	 */
	private String createDate;
	private String createUser;
	private String duty;
	private String idCard;
	private String mobile;
	private String name;
	private String note;
	private String phone;
	private String sex;
	/**
	 * totalRows is not computed from anything in this class; it reads 0 until a caller sets it.
	 */
	private int totalRows;
	/**
	 * weight is a plain int with no range check; any value, negative included, is stored as given
	 * and returned by getWeight.
	 */
	private int weight;
	private String workEnterprise;
	private String districtCode;
	private String groupId;

	public String getCcpFzdw() {
		return ccpFzdw;
	}

	public void setCcpFzdw(String ccpFzdw) {
		this.ccpFzdw = ccpFzdw;
	}

	public String getCcpId() {
		return ccpId;
	}

	public void setCcpId(String ccpId) {
		this.ccpId = ccpId;
	}

	public String getCcpZfzh() {
		return ccpZfzh;
	}

	public void setCcpZfzh(String ccpZfzh) {
		this.ccpZfzh = ccpZfzh;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getWorkEnterprise() {
		return workEnterprise;
	}

	public void setWorkEnterprise(String workEnterprise) {
		this.workEnterprise = workEnterprise;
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
