/*
 * Holds one history entry as plain String fields, each with a getter and setter, and no logic of
 * its own. Both history label providers cast their table elements to this type and read these
 * fields.
 */
package server.sydj.operation.commons;

public class HistoryModel {
	private String applyId;
	private String currentId;
	private String unitId;
	private String holdUnit;
	/**
	 * subCount is kept as a String rather than a number and is shown unchanged in column 0 of both
	 * history tables.
	 */
	private String subCount;
	private String subDate;
	private String acptOpinion;
	private String chOpinion;
	private String appOpinion;
	private String appDate;
	private String holdOpinion;
	private String id;
	/**
	 * Both label providers call equals("2") on applyType, and HistoryTableViewerLabelProvider
	 * calls contains and split on unitId. Since every field starts as null, both must be set to
	 * non-null values before rows reach those tables.
	 */
	private String applyType;
	
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getHoldOpinion() {
		return holdOpinion;
	}
	public void setHoldOpinion(String holdOpinion) {
		this.holdOpinion = holdOpinion;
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
	public String getHoldUnit() {
		return holdUnit;
	}
	public void setHoldUnit(String holdUnit) {
		this.holdUnit = holdUnit;
	}
	public String getSubCount() {
		return subCount;
	}
	public void setSubCount(String subCount) {
		this.subCount = subCount;
	}
	public String getSubDate() {
		return subDate;
	}
	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}
	public String getAcptOpinion() {
		return acptOpinion;
	}
	public void setAcptOpinion(String acptOpinion) {
		this.acptOpinion = acptOpinion;
	}
	public String getChOpinion() {
		return chOpinion;
	}
	public void setChOpinion(String chOpinion) {
		this.chOpinion = chOpinion;
	}
	public String getAppOpinion() {
		return appOpinion;
	}
	public void setAppOpinion(String appOpinion) {
		this.appOpinion = appOpinion;
	}
	public String getAppDate() {
		return appDate;
	}
	public void setAppDate(String appDate) {
		this.appDate = appDate;
	}
}
