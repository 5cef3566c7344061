/*
 * One altered item: its name in two forms, itemName and itemNameCn, and the fromInfo and toInfo
 * values, all plain Strings.
 */
package server.sydj.operation.commons;

public class AnnualCheckAlterItem {

	/**
	 * fromInfo and toInfo are never compared here, so an entry whose two values are equal is still
	 * kept.
	 */
	private String fromInfo;
	private String itemName;
	private String itemNameCn;
	private String toInfo;

	public String getFromInfo() {
		return fromInfo;
	}

	public void setFromInfo(String fromInfo) {
		this.fromInfo = fromInfo;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemNameCn() {
		return itemNameCn;
	}

	public void setItemNameCn(String itemNameCn) {
		this.itemNameCn = itemNameCn;
	}

	public String getToInfo() {
		return toInfo;
	}

	public void setToInfo(String toInfo) {
		this.toInfo = toInfo;
	}
}
