/*
 * Carries the text printed on a certificate, one field per printed item. Every member is a plain
 * getter or setter except getOrgCode, which formats the stored code on each read. Fields read null
 * until set, and the plain getters pass that null straight to the caller.
 */
package server.sydj.operation.commons;

import cs.sydj.operation.data.adjust.CheckCode;

/**
 * 
 * 类说明：打印项填充类
 * 
 */
public class PringItemModel {
	private String certId; // 证件ID
	private String deadLine; // 有效日期
	private String unitName; // 单位名字
	private String service; // 服务单位
	private String address; // 地址
	private String delegate; // 法定代表人
	private String finance; // 财务负责人
	private String openMoney; // 开户银行及帐号
	private String holdUnit; // 使用单位职务情况
	private String orgization; // 经办人
	/**
	 * Stored as free text; this class never checks or converts it.
	 */
	private String flag; // 是否是锅炉
	private String orgCode; // 机构代码
	private String unifyCode; // 社会统一代码
	private String idcode; // 编码
	private String sydwJglb;// 使用单位机构类别
	private String sydwJglbOther;// 机构类别为其他
	/**
	 * Held apart from deadLine; nothing here relates the two or parses either.
	 */
	private String dateTo;// 截止有效期
	private String remark;//备注


	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getDeadLine() {
		return deadLine;
	}

	public void setDeadLine(String deadLine) {
		this.deadLine = deadLine;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDelegate() {
		return delegate;
	}

	public void setDelegate(String delegate) {
		this.delegate = delegate;
	}

	public String getFinance() {
		return finance;
	}

	public void setFinance(String finance) {
		this.finance = finance;
	}

	public String getOpenMoney() {
		return openMoney;
	}

	public void setOpenMoney(String openMoney) {
		this.openMoney = openMoney;
	}

	public String getHoldUnit() {
		return holdUnit;
	}

	public void setHoldUnit(String holdUnit) {
		this.holdUnit = holdUnit;
	}

	public String getOrgization() {
		return orgization;
	}

	public void setOrgization(String orgization) {
		this.orgization = orgization;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Null and "" both give "", so the printed item never shows the label without a code. Any
	 * other value goes through CheckCode.addjustOrgCode and is prefixed with the label and a
	 * space, so the result differs from what was set.
	 */
	public String getOrgCode() {
		if (orgCode != null && !orgCode.equals("")) {
			return "组织机构代码 " + CheckCode.addjustOrgCode(orgCode);
		} else {
			return "";
		}
	}

	/**
	 * Stores the raw code. Formatting happens only in getOrgCode, so a set followed by a get does
	 * not return the same string.
	 */
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	/**
	 * Stored and returned unchanged, with no label and no adjustment, unlike the organisation code
	 * above.
	 */
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

	public String getIdcode() {
		return idcode;
	}

	public void setIdcode(String idcode) {
		this.idcode = idcode;
	}

	public String getSydwJglb() {
		return sydwJglb;
	}

	public void setSydwJglb(String sydwJglb) {
		this.sydwJglb = sydwJglb;
	}

	public String getSydwJglbOther() {
		return sydwJglbOther;
	}

	public void setSydwJglbOther(String sydwJglbOther) {
		this.sydwJglbOther = sydwJglbOther;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
