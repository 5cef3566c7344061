/*
 * Describes one address book contact within a group and district. It holds the name, duty, phone,
 * mobile, fax, an ordering value, a status and a note, plus who last changed the status and when.
 * It also keeps a group name and a total row count. Every value except the row count is a string,
 * and all access is through getters and setters.
 */
package server.sydj.operation.commons;

public class AddressBook {
	private String abId;
	private String groupId;
	private String districtCode;
	private String abName;
	private String abDuty;
	private String abPhone;
	private String abMobile;
	private String abFax;
	/**
	 * The order is held as text, so if it is sorted as a string, "10" comes before "9" unless the
	 * values are padded to equal length.
	 */
	private String abOrder;
	private String abStatus;

	/**
	 * These two fields are set separately from abStatus, and setting the status does not fill them
	 * in.
	 */
	private String stateChangeUser;
	private String stateChangeDate;
	/**
	 * num is kept as a string and is never parsed as a number here.
	 */
	private String num;
	private String abNote;

	/**
	 * A primitive int that defaults to 0. It is stored on each contact record rather than in a
	 * separate holder.
	 */
	private int totalRows;
	
	/**
	 * Kept next to groupId, but the setters do not keep the name and the id in step.
	 */
	private String groupName;
	
	
	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getAbId() {
		return abId;
	}

	public void setAbId(String abId) {
		this.abId = abId;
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

	public String getAbName() {
		return abName;
	}

	public void setAbName(String abName) {
		this.abName = abName;
	}

	public String getAbDuty() {
		return abDuty;
	}

	public void setAbDuty(String abDuty) {
		this.abDuty = abDuty;
	}

	public String getAbPhone() {
		return abPhone;
	}

	public void setAbPhone(String abPhone) {
		this.abPhone = abPhone;
	}

	public String getAbMobile() {
		return abMobile;
	}

	public void setAbMobile(String abMobile) {
		this.abMobile = abMobile;
	}

	public String getAbFax() {
		return abFax;
	}

	public void setAbFax(String abFax) {
		this.abFax = abFax;
	}

	public String getAbOrder() {
		return abOrder;
	}

	public void setAbOrder(String abOrder) {
		this.abOrder = abOrder;
	}

	public String getAbStatus() {
		return abStatus;
	}

	public void setAbStatus(String abStatus) {
		this.abStatus = abStatus;
	}

	public String getStateChangeUser() {
		return stateChangeUser;
	}

	public void setStateChangeUser(String stateChangeUser) {
		this.stateChangeUser = stateChangeUser;
	}

	public String getStateChangeDate() {
		return stateChangeDate;
	}

	public void setStateChangeDate(String stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getAbNote() {
		return abNote;
	}

	public void setAbNote(String abNote) {
		this.abNote = abNote;
	}
}
