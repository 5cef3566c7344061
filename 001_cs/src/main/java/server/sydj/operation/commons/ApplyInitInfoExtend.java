/*
 * One history row, read by CertExtendListLableProvider, which shows newCertDate, oldCertDate,
 * operator, operateDate and applyId as columns 0 to 4.
 */
package server.sydj.operation.commons;

public class ApplyInitInfoExtend {

	/**
	 * Both cert dates are text, so they are shown exactly as stored, with no date formatting.
	 */
	private String newCertDate;
	private String oldCertDate;
	private String operator;
	private String operateDate;
	private String applyId;
	/**
	 * An int, 0 until set; no column of CertExtendListLableProvider shows it.
	 */
	private int totalRows;

	public String getNewCertDate() {
		return newCertDate;
	}

	public void setNewCertDate(String newCertDate) {
		this.newCertDate = newCertDate;
	}

	public String getOldCertDate() {
		return oldCertDate;
	}

	public void setOldCertDate(String oldCertDate) {
		this.oldCertDate = oldCertDate;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = operateDate;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
}
