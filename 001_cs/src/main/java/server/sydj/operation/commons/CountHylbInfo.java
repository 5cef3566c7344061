/*
 * Holds one report row of per-category figures for a group: identifying fields, twenty-seven
 * numbered category columns, a total, a sequence value, and category name text. Every figure is a
 * String, so values arrive already formatted and no arithmetic or parsing happens here. The
 * accessors are plain, with one exception: reading the group name replaces a one-character short
 * form with a full organisation name and keeps that replacement in the field.
 */
package server.sydj.operation.commons;

public class CountHylbInfo{
	private String groupId;
	private String groupName;
	private String districtCode;
	/**
	 * Held separately from districtCode; neither is validated against or derived from the other.
	 */
	private String province;
	/**
	 * hylb01 through hylb27 are independent text slots, read and written only through their own
	 * accessors, and nothing ties them to allSum.
	 */
	private String hylb01;
	private String hylb02;
	private String hylb03;
	private String hylb04;
	private String hylb05;
	private String hylb06;
	private String hylb07;
	private String hylb08;
	private String hylb09;
	private String hylb10;
	private String hylb11;
	private String hylb12;
	private String hylb13;
	private String hylb14;
	private String hylb15;
	private String hylb16;
	private String hylb17;
	private String hylb18;
	private String hylb19;
	private String hylb20;
	private String hylb21;
	private String hylb22;
	private String hylb23;
	private String hylb24;
	private String hylb25;
	private String hylb26;
	private String hylb27;
	/**
	 * This is text, unlike the integer allSum in CountFRInfo, so a caller that needs a number must
	 * parse it and handle null or non-numeric values.
	 */
	private String allSum;
	/**
	 * Also text; it holds whatever the caller supplies, with no ordering or uniqueness checked.
	 */
	private String num;
	/**
	 * hylbName and hylbDescript are carried as given, and no lookup here maps the hylb columns to
	 * them.
	 */
	private String hylbName;
	private String hylbDescript;
	
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * Reading has a side effect. When the stored name is exactly the one-character short form, the
	 * field itself is rewritten to the full name, so later reads and any other holder of this
	 * object see the full name. A null or any other name is returned unchanged, because equals is
	 * called on the literal and never dereferences the field.
	 */
	public String getGroupName() {
		if("家".equals(groupName)){
			this.groupName = "国家事业单位登记管理局";
		}
		return groupName;
	}

	/**
	 * Storing the short form is allowed; it stays stored until the next getGroupName call expands
	 * it.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getProvince() {
		return province;
	}
	
	public void setProvince(String province) {
		this.province = province;
	}

	public String getHylb01() {
		return hylb01;
	}

	public void setHylb01(String hylb01) {
		this.hylb01 = hylb01;
	}

	public String getHylb02() {
		return hylb02;
	}

	public void setHylb02(String hylb02) {
		this.hylb02 = hylb02;
	}

	public String getHylb03() {
		return hylb03;
	}

	public void setHylb03(String hylb03) {
		this.hylb03 = hylb03;
	}

	public String getHylb04() {
		return hylb04;
	}

	public void setHylb04(String hylb04) {
		this.hylb04 = hylb04;
	}

	public String getHylb05() {
		return hylb05;
	}

	public void setHylb05(String hylb05) {
		this.hylb05 = hylb05;
	}

	public String getHylb06() {
		return hylb06;
	}

	public void setHylb06(String hylb06) {
		this.hylb06 = hylb06;
	}

	public String getHylb07() {
		return hylb07;
	}

	public void setHylb07(String hylb07) {
		this.hylb07 = hylb07;
	}

	public String getHylb08() {
		return hylb08;
	}

	public void setHylb08(String hylb08) {
		this.hylb08 = hylb08;
	}

	public String getHylb09() {
		return hylb09;
	}

	public void setHylb09(String hylb09) {
		this.hylb09 = hylb09;
	}

	public String getHylb10() {
		return hylb10;
	}

	public void setHylb10(String hylb10) {
		this.hylb10 = hylb10;
	}

	public String getHylb11() {
		return hylb11;
	}

	public void setHylb11(String hylb11) {
		this.hylb11 = hylb11;
	}

	public String getHylb12() {
		return hylb12;
	}

	public void setHylb12(String hylb12) {
		this.hylb12 = hylb12;
	}

	public String getHylb13() {
		return hylb13;
	}

	public void setHylb13(String hylb13) {
		this.hylb13 = hylb13;
	}

	public String getHylb14() {
		return hylb14;
	}

	public void setHylb14(String hylb14) {
		this.hylb14 = hylb14;
	}

	public String getHylb15() {
		return hylb15;
	}

	public void setHylb15(String hylb15) {
		this.hylb15 = hylb15;
	}

	public String getHylb16() {
		return hylb16;
	}

	public void setHylb16(String hylb16) {
		this.hylb16 = hylb16;
	}

	public String getHylb17() {
		return hylb17;
	}

	public void setHylb17(String hylb17) {
		this.hylb17 = hylb17;
	}

	public String getHylb18() {
		return hylb18;
	}

	public void setHylb18(String hylb18) {
		this.hylb18 = hylb18;
	}

	public String getHylb19() {
		return hylb19;
	}

	public void setHylb19(String hylb19) {
		this.hylb19 = hylb19;
	}

	public String getHylb20() {
		return hylb20;
	}

	public void setHylb20(String hylb20) {
		this.hylb20 = hylb20;
	}

	public String getHylb21() {
		return hylb21;
	}

	public void setHylb21(String hylb21) {
		this.hylb21 = hylb21;
	}

	public String getHylb22() {
		return hylb22;
	}

	public void setHylb22(String hylb22) {
		this.hylb22 = hylb22;
	}

	public String getHylb23() {
		return hylb23;
	}

	public void setHylb23(String hylb23) {
		this.hylb23 = hylb23;
	}

	public String getHylb24() {
		return hylb24;
	}

	public void setHylb24(String hylb24) {
		this.hylb24 = hylb24;
	}

	public String getHylb25() {
		return hylb25;
	}

	public void setHylb25(String hylb25) {
		this.hylb25 = hylb25;
	}

	public String getHylb26() {
		return hylb26;
	}

	public void setHylb26(String hylb26) {
		this.hylb26 = hylb26;
	}

	public String getHylb27() {
		return hylb27;
	}

	public void setHylb27(String hylb27) {
		this.hylb27 = hylb27;
	}

	public String getAllSum() {
		return allSum;
	}

	public void setAllSum(String allSum) {
		this.allSum = allSum;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getHylbName() {
		return hylbName;
	}

	public void setHylbName(String hylbName) {
		this.hylbName = hylbName;
	}

	public String getHylbDescript() {
		return hylbDescript;
	}

	public void setHylbDescript(String hylbDescript) {
		this.hylbDescript = hylbDescript;
	}
	
}
