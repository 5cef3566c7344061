/*
 * Holds announcement data: application id, unit name, old and new certificate ids, group name,
 * announcement date and a certificate date range. All fields are Strings with getters and setters
 * and no checks.
 */
package server.sydj.operation.commons;

/**
 * 证照注册公告模型
 * */
public class CertReginBulletinModel {
	
	private String applyId;
	private String unitName;
	/**
	 * Old and new certificate ids are set separately; nothing here requires both or checks that
	 * they differ.
	 */
	private String oldCertId;
	private String newCertId;
	private String groupName;
	private String bullDate;
	/**
	 * certiDateTo and certiDateFrom are independent strings, so any ordering between them is up to
	 * the caller.
	 */
	private String certiDateTo;
	private String certiDateFrom;
	
	
	public String getCertiDateTo() {
		return certiDateTo;
	}
	public void setCertiDateTo(String certiDateTo) {
		this.certiDateTo = certiDateTo;
	}
	public String getCertiDateFrom() {
		return certiDateFrom;
	}
	public void setCertiDateFrom(String certiDateFrom) {
		this.certiDateFrom = certiDateFrom;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getBullDate() {
		return bullDate;
	}
	public void setBullDate(String bullDate) {
		this.bullDate = bullDate;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getOldCertId() {
		return oldCertId;
	}
	public void setOldCertId(String oldCertId) {
		this.oldCertId = oldCertId;
	}
	public String getNewCertId() {
		return newCertId;
	}
	public void setNewCertId(String newCertId) {
		this.newCertId = newCertId;
	}
}
