/*
 * Holds fields for four handling stages of one application (accept, auditor, approve and inform),
 * each with a limit date (the DlDate fields), an actual date and a note, alongside the apply id,
 * type, state and date. It refers to a deadline rule through deadlineId, the same key field that
 * SuperviseDeadline holds. It also carries sydwId, sydwNameFirst, sydwCode and unifyCode, group
 * and district scope, isValidate, warnState, realId and an int totalRows. Apart from totalRows
 * every field is a String, stored and returned unchanged, and the class is Serializable.
 */
package server.supervise;

import java.io.Serializable;

/**
 * 备案（档）、延期、注销监督管理情况
 * */
public class SuperviseInfo implements Serializable{
	
	
	/**
	 * Pinned so that Java serialization keeps accepting streams written by earlier builds with
	 * compatible fields; changing it stops those streams from being read.
	 */
	private static final long serialVersionUID = 327846985911366554L;
	private String superviseId;
	/**
	 * Only the id of the rule is kept; the limit dates below are separate fields, so changing a
	 * rule object does not alter them here.
	 */
	private String deadlineId;
	private String sydwId;
	private String groupId;
	private String districtCode;
	private String applyId;
	private String applyType;
	/**
	 * Kept separate from the stage dates; nothing here keeps it in step with which dates are
	 * filled.
	 */
	private String applyState;
	private String applyDate;
	/**
	 * The limit date and the actual date are both text, so an overdue check must parse them, or
	 * compare the strings only when both use one fixed-width, year-first format. The same holds
	 * for the auditor, approve and inform pairs.
	 */
	private String acceptDlDate;
	private String acceptDate;
	private String acceptNote;
	private String auditorDlDate;
	private String auditorDate;
	private String auditorNote;
	private String approveDlDate;
	private String approveDate;
	private String approveNote;
	private String informDlDate;
	private String informDate;
	private String informNote;
	private String isValidate;
	/**
	 * Stored as given; nothing here restricts it to the codes in the comment.
	 */
	private String warnState;  //1-------提醒,2为自动关闭
	private String sydwNameFirst;
	private String sydwCode;
	/**
	 * The only int field: it reads 0 until set, whereas an unset String field reads null.
	 */
	private int totalRows;
	private String realId;
	private String unifyCode;    //信用代码
	
	public String getSuperviseId() {
		return superviseId;
	}
	public void setSuperviseId(String superviseId) {
		this.superviseId = superviseId;
	}
	public String getDeadlineId() {
		return deadlineId;
	}
	public void setDeadlineId(String deadlineId) {
		this.deadlineId = deadlineId;
	}
	public String getSydwId() {
		return sydwId;
	}
	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getApplyState() {
		return applyState;
	}
	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getAcceptDlDate() {
		return acceptDlDate;
	}
	public void setAcceptDlDate(String acceptDlDate) {
		this.acceptDlDate = acceptDlDate;
	}
	public String getAcceptDate() {
		return acceptDate;
	}
	public void setAcceptDate(String acceptDate) {
		this.acceptDate = acceptDate;
	}
	public String getAcceptNote() {
		return acceptNote;
	}
	public void setAcceptNote(String acceptNote) {
		this.acceptNote = acceptNote;
	}
	public String getAuditorDlDate() {
		return auditorDlDate;
	}
	public void setAuditorDlDate(String auditorDlDate) {
		this.auditorDlDate = auditorDlDate;
	}
	public String getAuditorDate() {
		return auditorDate;
	}
	public void setAuditorDate(String auditorDate) {
		this.auditorDate = auditorDate;
	}
	public String getAuditorNote() {
		return auditorNote;
	}
	public void setAuditorNote(String auditorNote) {
		this.auditorNote = auditorNote;
	}
	public String getApproveDlDate() {
		return approveDlDate;
	}
	public void setApproveDlDate(String approveDlDate) {
		this.approveDlDate = approveDlDate;
	}
	public String getApproveDate() {
		return approveDate;
	}
	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}
	public String getApproveNote() {
		return approveNote;
	}
	public void setApproveNote(String approveNote) {
		this.approveNote = approveNote;
	}
	public String getInformDlDate() {
		return informDlDate;
	}
	public void setInformDlDate(String informDlDate) {
		this.informDlDate = informDlDate;
	}
	public String getInformDate() {
		return informDate;
	}
	public void setInformDate(String informDate) {
		this.informDate = informDate;
	}
	public String getInformNote() {
		return informNote;
	}
	public void setInformNote(String informNote) {
		this.informNote = informNote;
	}
	public String getIsValidate() {
		return isValidate;
	}
	public void setIsValidate(String isValidate) {
		this.isValidate = isValidate;
	}
	public String getWarnState() {
		return warnState;
	}
	public void setWarnState(String warnState) {
		this.warnState = warnState;
	}

	/**
	 * Spelled getSerialVersionUID here but getSerialversionuid in SuperviseDeadline, so callers
	 * need the exact name for each class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getSydwNameFirst() {
		return sydwNameFirst;
	}
	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}
	public String getSydwCode() {
		return sydwCode;
	}
	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}
	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public String getRealId() {
		return realId;
	}
	public void setRealId(String realId) {
		this.realId = realId;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
