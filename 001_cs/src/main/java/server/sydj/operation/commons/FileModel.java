/*
 * Holds one row of file data as plain mutable fields, each with a getter and setter, and has no
 * logic or checks of its own. FileTableViewerLabelProvider casts each table element to this type
 * and reads squence, fileName, subDate, subStat and annexStat for columns 0 to 4. Every String
 * starts as null, totalRows as 0 and each boolean as false until a setter runs.
 */
package server.sydj.operation.commons;

public class FileModel {
	private String squence;
	private String fileName;
	private String subStat;
	private String subDate;
	/**
	 * The boolean fields carry an is prefix, and their accessors drop it as JavaBeans boolean
	 * accessors do: isHaveAnnex() and setHaveAnnex() serve this field, and isAnnex, isDeal,
	 * isFaxOrMail and isWriteAdvice follow the same pattern. Code that binds by property name sees
	 * haveAnnex, annex, deal, faxOrMail and writeAdvice.
	 */
	private boolean isHaveAnnex;
	private String applyId;
	private String id;
	private String groupId;
	private boolean isAnnex;
	private boolean isDeal;
	private boolean isFaxOrMail; 
	private String annexStat; 
	private boolean isWriteAdvice;
	private String annexId;
	private String holdUnitId;
	private String unitId;
	private String extName;
	private String attachGroupId;
	/**
	 * totalRows is a primitive int, so unlike the String fields it cannot be null and reads as 0
	 * before setTotalRows is called.
	 */
	private int totalRows;
	private String year;
	private String unifyCode;
	
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getAttachGroupId() {
		return attachGroupId;
	}
	public void setAttachGroupId(String attachGroupId) {
		this.attachGroupId = attachGroupId;
	}
	public String getExtName() {
		return extName;
	}
	public void setExtName(String extName) {
		this.extName = extName;
	}
	public String getHoldUnitId() {
		return holdUnitId;
	}
	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	public String getAnnexId() {
		return annexId;
	}
	public void setAnnexId(String annexId) {
		this.annexId = annexId;
	}
	public boolean isWriteAdvice() {
		return isWriteAdvice;
	}
	public void setWriteAdvice(boolean isWriteAdvice) {
		this.isWriteAdvice = isWriteAdvice;
	}
	public String getAnnexStat() {
		return annexStat;
	}
	public void setAnnexStat(String annexStat) {
		this.annexStat = annexStat;
	}
	public boolean isFaxOrMail() {
		return isFaxOrMail;
	}
	public void setFaxOrMail(boolean isFaxOrMail) {
		this.isFaxOrMail = isFaxOrMail;
	}
	public boolean isDeal() {
		return isDeal;
	}
	public void setDeal(boolean isDeal) {
		this.isDeal = isDeal;
	}
	/**
	 * The squence spelling is shared by the field, the getter and the setter, and the label
	 * provider calls getSquence by that name, so a rename must change all of them together.
	 */
	public String getSquence() {
		return squence;
	}
	public void setSquence(String squence) {
		this.squence = squence;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getSubStat() {
		return subStat;
	}
	public void setSubStat(String subStat) {
		this.subStat = subStat;
	}
	public String getSubDate() {
		return subDate;
	}
	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}
	public boolean isHaveAnnex() {
		return isHaveAnnex;
	}
	public void setHaveAnnex(boolean isHaveAnnex) {
		this.isHaveAnnex = isHaveAnnex;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public boolean isAnnex() {
		return isAnnex;
	}
	public void setAnnex(boolean isAnnex) {
		this.isAnnex = isAnnex;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
