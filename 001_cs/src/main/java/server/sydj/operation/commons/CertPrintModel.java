/*
 * Carries one row of the certificate print list. CertPrintTableLabelProvider reads the unify code,
 * certificate id, unit name, dates and the action-label fields from it for each column. It
 * implements Serializable so instances can be written and read by Java serialization, and every
 * field is a plain value with a getter and setter.
 */
package server.sydj.operation.commons;

import java.io.Serializable;

public class CertPrintModel implements Serializable{

	/**
	 * Declared explicitly so the stream identifier does not change when the class is recompiled or
	 * edited. Keep it unless older serialized instances should stop being readable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String applyId;
	private String currentId;
	private String unitName;
	private String groupId;
	private String subDate;
	private String appDate;
	private String certId;
	private String priDate;
	private String unitId;
	private String holdUnit;
	/**
	 * Primitive int, so it is 0 until set rather than null.
	 */
	private int totalRows;
	private String unifyCode;
	private String rCount;
	/**
	 * The four action fields start with fixed Chinese label text (preview, print, remove from
	 * list, download). The label provider returns view, delete and down directly as cell text, so
	 * changing these values changes what the table shows.
	 */
	private String view="预览";
	private String print="打印";
	private String delete="从列表中删除";
	private String down="下载";
	/**
	 * A date range pair kept as text; nothing here checks that certDateFrom comes before
	 * certDateTo.
	 */
	private String certDateFrom;
	private String certDateTo;
	private String instType;
	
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
	public String getPriDate() {
		return priDate;
	}
	public void setPriDate(String priDate) {
		this.priDate = priDate;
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
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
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
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	public String getView() {
		return view;
	}
	public void setView(String view) {
		this.view = view;
	}
	public String getPrint() {
		return print;
	}
	public void setPrint(String print) {
		this.print = print;
	}
	public String getDelete() {
		return delete;
	}
	public void setDelete(String delete) {
		this.delete = delete;
	}
	public String getDown() {
		return down;
	}
	public void setDown(String down) {
		this.down = down;
	}
	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	public String getRCount() {
		return this.rCount;
	}
	public void setRCount(String count) {
		this.rCount = count;
	}
	public String getCertDateFrom() {
		return certDateFrom;
	}
	public void setCertDateFrom(String certDateFrom) {
		this.certDateFrom = certDateFrom;
	}
	public String getCertDateTo() {
		return certDateTo;
	}
	public void setCertDateTo(String certDateTo) {
		this.certDateTo = certDateTo;
	}
	public String getInstType() {
		return instType;
	}
	public void setInstType(String instType) {
		this.instType = instType;
	}

}
