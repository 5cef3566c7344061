/*
 * Holds one unit's data for an abolish operation. It carries the unit and certificate ids, the
 * name, three separate state strings and three operator slots. It also holds contact details, a
 * holding unit id, the group, the district, a unify code and a count. All access goes through
 * plain getters and setters, with no validation or values derived from other fields.
 */
package server.sydj.operation.commons;

public class AbolishModel {
	private String unitId;
	private String certId;
	private String unitName;
	/**
	 * annualCheckState, state and unitState are each set on their own, and nothing checks them
	 * against one another.
	 */
	private String annualCheckState;
	private String state;
	/**
	 * The three operator slots are independent strings, and the class sets no relation or order
	 * between them.
	 */
	private String oper1;
	private String oper2;
	private String oper3;
	private String unitState;
	private String groupId;
	private String districtCode;

	private String linkMan;
	private String linkTel;
	/**
	 * Only the id is stored, and nothing here resolves it to another record.
	 */
	private String holdUnitId;

	/**
	 * A primitive int, so it reads 0 until set, while every String field stays null until
	 * assigned.
	 */
	private int count;
	private String unifyCode;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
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

	public String getHoldUnitId() {
		return holdUnitId;
	}

	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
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

	public String getUnitState() {
		return unitState;
	}

	public void setUnitState(String unitState) {
		this.unitState = unitState;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getAnnualCheckState() {
		return annualCheckState;
	}

	public void setAnnualCheckState(String annualCheckState) {
		this.annualCheckState = annualCheckState;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getOper1() {
		return oper1;
	}

	public void setOper1(String oper1) {
		this.oper1 = oper1;
	}

	public String getOper2() {
		return oper2;
	}

	public void setOper2(String oper2) {
		this.oper2 = oper2;
	}

	public String getOper3() {
		return oper3;
	}

	public void setOper3(String oper3) {
		this.oper3 = oper3;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
