/*
 * Carries one modification application record as plain values: identifiers, type and state codes,
 * two date fields, free text and a row total. Every field except totalRows is a String held
 * exactly as set, with no parsing or validation and null as the default. totalRows starts at 0
 * until set.
 */
package server.sydj.operation.commons;

public class DataModifyModel {
	private String applyId;
	private String currentId;
	private String unitId;
	private String appType;
	private String appState;
	/**
	 * subDate and appDate are kept as text in whatever format the source provides, so comparing or
	 * sorting them needs parsing by the caller.
	 */
	private String subDate;
	private String appDate;
	private String note;
	private String modify;
	private String holdUnitId;
	private String supplement;
	/**
	 * Because this is an int, an unset total reads as 0 rather than null.
	 */
	private int totalRows;
	

	public String getHoldUnitId() {
		return holdUnitId;
	}

	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getCurrentId() {
		return currentId;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppState() {
		return appState;
	}

	public void setAppState(String appState) {
		this.appState = appState;
	}

	public String getSubDate() {
		return subDate;
	}

	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}

	public String getAppDate() {
		return appDate;
	}

	public void setAppDate(String appDate) {
		this.appDate = appDate;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getModify() {
		return modify;
	}

	public void setModify(String modify) {
		this.modify = modify;
	}

	public String getSupplement() {
		return supplement;
	}

	public void setSupplement(String supplement) {
		this.supplement = supplement;
	}

}
