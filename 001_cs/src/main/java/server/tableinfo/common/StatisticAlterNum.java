/*
 * Holds change counts by category for a group of institutions, with an industry code and an id
 * string, as a mutable bean. addInfo folds another instance's eight counters into this one, so a
 * parent total is built by calling it once per child. industryCode and ids are not merged and keep
 * whatever the caller set.
 */
package server.tableinfo.common;

public class StatisticAlterNum
{
	private int totalNum;
	private int nameAlterNum;	
	private int addressAlterNum;
	private int fddbrAlterNum;
	private int assetsSourceAlterNum;
	private int assetsSumAlterNum;
	
	private int jbdwAlterNum;
	private int operationAlterNum;	
	private String industryCode;
	/**
	 * ids is a plain String that addInfo leaves untouched, so any combining of ids falls to the
	 * caller.
	 */
	private String ids;

	
	public int getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	public int getNameAlterNum() {
		return nameAlterNum;
	}
	public void setNameAlterNum(int nameAlterNum) {
		this.nameAlterNum = nameAlterNum;
	}
	public int getAddressAlterNum() {
		return addressAlterNum;
	}
	public void setAddressAlterNum(int addressAlterNum) {
		this.addressAlterNum = addressAlterNum;
	}
	public int getFddbrAlterNum() {
		return fddbrAlterNum;
	}
	public void setFddbrAlterNum(int fddbrAlterNum) {
		this.fddbrAlterNum = fddbrAlterNum;
	}
	public int getAssetsSourceAlterNum() {
		return assetsSourceAlterNum;
	}
	public void setAssetsSourceAlterNum(int assetsSourceAlterNum) {
		this.assetsSourceAlterNum = assetsSourceAlterNum;
	}
	public int getAssetsSumAlterNum() {
		return assetsSumAlterNum;
	}
	public void setAssetsSumAlterNum(int assetsSumAlterNum) {
		this.assetsSumAlterNum = assetsSumAlterNum;
	}
	public int getJbdwAlterNum() {
		return jbdwAlterNum;
	}
	public void setJbdwAlterNum(int jbdwAlterNum) {
		this.jbdwAlterNum = jbdwAlterNum;
	}
	public int getOperationAlterNum() {
		return operationAlterNum;
	}
	public void setOperationAlterNum(int operationAlterNum) {
		this.operationAlterNum = operationAlterNum;
	}
	public String getIndustryCode() {
		return industryCode;
	}
	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	/**累计计算**/
	public void addInfo(StatisticAlterNum child)
	{
		// Adds each int counter field by field; child must be non-null. Sums use int arithmetic
		// and wrap silently past Integer.MAX_VALUE. Example: totals 3 and 4 give 7, and passing
		// the same child twice counts it twice.
		this.totalNum += child.getTotalNum();
		this.nameAlterNum += child.getNameAlterNum();
		this.addressAlterNum += child.getAddressAlterNum();
		this.fddbrAlterNum += child.getFddbrAlterNum();
		this.assetsSourceAlterNum += child.getAssetsSourceAlterNum();
		this.assetsSumAlterNum += child.getAssetsSumAlterNum();
		this.jbdwAlterNum += child.getJbdwAlterNum();
		this.operationAlterNum += child.getOperationAlterNum();
		
	}
}
