/*
 * Holds one bulletin record: the application and unit it belongs to, the bulletin make date, item,
 * media, page, number and date, status flags, certificate and unify codes, notes and a paging
 * total. Values are Strings except totalRows, and each accessor simply stores or returns its
 * field.
 */
package server.sydj.operation.commons;

public class BulltinModel {


	private String applyId;
	
	private String uintId;
	
	private String unitName;
	
	private String bulMakeDate;

	private String bulItem;

	private String bulMedia;

	private String bulPage;

	/**
	 * isBulltined and bulFlag are separate String flags with their own setters; nothing keeps them
	 * consistent with each other or with bulDate.
	 */
	private String isBulltined;

	private String bulDate;

	private String bulNumber;
	
	private String bulFlag;
	
	/**
	 * bulCount is a String, unlike the int count in BulletinItemViewModel, so callers have to
	 * parse it before doing arithmetic.
	 */
	private String bulCount;
	
	private String appDate;
	
    private String certId;
    
    private String currentId;
    
    /**
     * totalRows is an int, so it reads 0 rather than null when never set; it travels with a record
     * and is not computed here.
     */
    private int    totalRows;
    
    public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getCurrentId() {
		return currentId;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * applydate (lower-case d), declared below, is a different field from appDate, so getApplydate
	 * and getAppDate can return different values.
	 */
	private String appType;
	
	private String applydate;
	
	public String getApplydate() {
		return applydate;
	}

	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getUintId() {
		return uintId;
	}

	public void setUintId(String uintId) {
		this.uintId = uintId;
	}

	public String getBulCount() {
		return bulCount;
	}

	public void setBulCount(String bulCount) {
		this.bulCount = bulCount;
	}

	public String getAppDate() {
		return appDate;
	}

	public void setAppDate(String appDate) {
		this.appDate = appDate;
	}

	public String getBulMakeDate() {
		return bulMakeDate;
	}

	public void setBulMakeDate(String bulMakeDate) {
		this.bulMakeDate = bulMakeDate;
	}

	public String getBulItem() {
		return bulItem;
	}

	public void setBulItem(String bulItem) {
		this.bulItem = bulItem;
	}

	public String getBulMedia() {
		return bulMedia;
	}

	public void setBulMedia(String bulMedia) {
		this.bulMedia = bulMedia;
	}

	public String getBulPage() {
		return bulPage;
	}

	public void setBulPage(String bulPage) {
		this.bulPage = bulPage;
	}

	public String getIsBulltined() {
		return isBulltined;
	}

	public void setIsBulltined(String isBulltined) {
		this.isBulltined = isBulltined;
	}

	public String getBulDate() {
		return bulDate;
	}

	public void setBulDate(String bulDate) {
		this.bulDate = bulDate;
	}

	public String getBulNumber() {
		return bulNumber;
	}

	public void setBulNumber(String bulNumber) {
		this.bulNumber = bulNumber;
	}

	public String getBulFlag() {
		return bulFlag;
	}

	public void setBulFlag(String bulFlag) {
		this.bulFlag = bulFlag;
	}
	
	private String unifyCode;
	
	private String notes;

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getUnifyCode() {
		return unifyCode;
	}

	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	
	
	
}
