/*
 * Records one changed item of an application as its name plus the value before and after, all as
 * Strings, with a plain getter and setter for each.
 */
package server.sydj.operation.commons;

public class ItemChangeModel {
	private String applyId;
	private String real_id;
	private String itemName;
	private String infoBefore;
	private String infAfter;
	
	public ItemChangeModel(){}
	/**
	 * The realId parameter is stored in the real_id field, whose accessors keep the underscore
	 * (getReal_id, setReal_id). The no-argument constructor leaves every field null.
	 */
	public ItemChangeModel(String applyId,String realId,String itemName,String infoBefore,String infAfter){
		this.applyId = applyId;
		this.real_id = realId;
		this.itemName = itemName;
		this.infoBefore = infoBefore;
		this.infAfter = infAfter;
	}
	
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getReal_id() {
		return real_id;
	}
	public void setReal_id(String realId) {
		this.real_id = realId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getInfoBefore() {
		return infoBefore;
	}
	public void setInfoBefore(String infoBefore) {
		this.infoBefore = infoBefore;
	}
	public String getInfAfter() {
		return infAfter;
	}
	public void setInfAfter(String infAfter) {
		this.infAfter = infAfter;
	}
}
