/*
 * Bundles a list of AnnualCheckAlterItem entries with the ids, reason and stateChangeDate of the
 * record they belong to; the accessors only store and return fields.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class AnnualCheckAlteration {

	/**
	 * Stored by reference: the list passed to setAlterItemList is the one getAlterItemList
	 * returns, so changes made through either side reach this object; null until set.
	 */
	private ArrayList<AnnualCheckAlterItem> alterItemList;
	private String applyId;
	private String groupId;
	private String id;
	private String reason;
	/**
	 * Text, so its format is whatever the caller supplied.
	 */
	private String stateChangeDate;

	public ArrayList<AnnualCheckAlterItem> getAlterItemList() {
		return alterItemList;
	}

	public void setAlterItemList(ArrayList<AnnualCheckAlterItem> alterItemList) {
		this.alterItemList = alterItemList;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getStateChangeDate() {
		return stateChangeDate;
	}

	public void setStateChangeDate(String stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}
}
