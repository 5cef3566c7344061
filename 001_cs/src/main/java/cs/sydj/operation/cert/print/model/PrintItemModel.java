package cs.sydj.operation.cert.print.model;

/**
 * 打印类信息 经营性打印
 */
public class PrintItemModel {
	/**
	 * Every field, including the amount in openMoney, is held as a plain string with no parsing or
	 * checking, so callers format and validate values before setting them.
	 */
	private String certId;// 受理号
	private String deadLine;// 经营期限
	private String unitName;// 单位名
	private String service;// 经营服务类型
	private String address;// 经营场所
	private String delegate;// 法人代表
	private String finance;// 分管行业
	private String openMoney;// 开户金额
	private String holdUnit;// 收入持有单位
	private String orgization;// 承办机构
	/**
	 * Carries no comment and is only stored and returned here; its allowed values are not checked.
	 */
	private String flag;

	/**
	 * All fields stay null until their setters run, so printing code has to cope with unset
	 * values.
	 */
	public PrintItemModel() {
		super();
	}

	/**
	 * @return the certId
	 */
	public String getCertId() {
		return certId;
	}

	/**
	 * @param certId
	 *            the certId to set
	 */
	public void setCertId(String certId) {
		this.certId = certId;
	}

	/**
	 * @return the deadLine
	 */
	public String getDeadLine() {
		return deadLine;
	}

	/**
	 * @param deadLine
	 *            the deadLine to set
	 */
	public void setDeadLine(String deadLine) {
		this.deadLine = deadLine;
	}

	/**
	 * @return the unitName
	 */
	public String getUnitName() {
		return unitName;
	}

	/**
	 * @param unitName
	 *            the unitName to set
	 */
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the delegate
	 */
	public String getDelegate() {
		return delegate;
	}

	/**
	 * @param delegate
	 *            the delegate to set
	 */
	public void setDelegate(String delegate) {
		this.delegate = delegate;
	}

	/**
	 * @return the finance
	 */
	public String getFinance() {
		return finance;
	}

	/**
	 * @param finance
	 *            the finance to set
	 */
	public void setFinance(String finance) {
		this.finance = finance;
	}

	/**
	 * @return the openMoney
	 */
	public String getOpenMoney() {
		return openMoney;
	}

	/**
	 * @param openMoney
	 *            the openMoney to set
	 */
	public void setOpenMoney(String openMoney) {
		this.openMoney = openMoney;
	}

	/**
	 * @return the holdUnit
	 */
	public String getHoldUnit() {
		return holdUnit;
	}

	/**
	 * @param holdUnit
	 *            the holdUnit to set
	 */
	public void setHoldUnit(String holdUnit) {
		this.holdUnit = holdUnit;
	}

	/**
	 * @return the orgization
	 */
	public String getOrgization() {
		return orgization;
	}

	/**
	 * @param orgization
	 *            the orgization to set
	 */
	public void setOrgization(String orgization) {
		this.orgization = orgization;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

}
