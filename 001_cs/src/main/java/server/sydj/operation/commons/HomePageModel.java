/*
 * Holds the home page work queues as nine HomePageFiveProceduresModel fields, one per stage named
 * in the field comments, plus one emptiness flag for each. Getters return the stored reference, so
 * a caller that edits a returned model edits the one held here, and setters replace it without
 * checks. Flags and models are set separately, so nothing keeps a flag in step with whether its
 * model has items.
 */
package server.sydj.operation.commons;

public class HomePageModel {
	private HomePageFiveProceduresModel waitAccept; // 待受理
	private HomePageFiveProceduresModel waitCheck; // 待处理
	private HomePageFiveProceduresModel waitApprove; // 待审批
	private HomePageFiveProceduresModel waitReCheck; // 待复核
	private HomePageFiveProceduresModel waitNotice; // 待公示
	private HomePageFiveProceduresModel waitPrint; // 待打印
	private HomePageFiveProceduresModel waitBulletin; // 待公告
	private HomePageFiveProceduresModel checkBackModify; // 待处理-待修改
	private HomePageFiveProceduresModel appBackModify; // 待审批-待修改
	/**
	 * Every flag starts true, so a stage reads as empty until a setter clears it, even after its
	 * model has been set. isEmptyCheckModifyBack orders its words differently from
	 * checkBackModify, so search for both forms when renaming.
	 */
	private boolean isEmptyAccept = true;
	private boolean isEmptyCheck = true;
	private boolean isEmptyApprove = true;
	private boolean isEmptyReCheck = true;
	private boolean isEmptyNotice = true;
	private boolean isEmptyBulletin = true;
	private boolean isEmptyPrint = true;
	private boolean isEmptyCheckModifyBack = true;
	private boolean isEmptyAppBackModify = true;
	
	/**
	 * checkBackModify and appBackModify are declared last, but their accessors come first. Like
	 * the other models they start as null, so callers must check for null before reading their
	 * lists or counts.
	 */
	public HomePageFiveProceduresModel getCheckBackModify() {
		return checkBackModify;
	}
	public void setCheckBackModify(
			HomePageFiveProceduresModel checkBackModify) {
		this.checkBackModify = checkBackModify;
	}
	public HomePageFiveProceduresModel getAppBackModify() {
		return appBackModify;
	}
	public void setAppBackModify(HomePageFiveProceduresModel appBackModify) {
		this.appBackModify = appBackModify;
	}
	/**
	 * The boolean accessors drop the is prefix, as JavaBeans boolean properties do, so the
	 * property behind isEmptyCheckModifyBack and setEmptyCheckModifyBack is emptyCheckModifyBack.
	 */
	public boolean isEmptyCheckModifyBack() {
		return isEmptyCheckModifyBack;
	}
	public void setEmptyCheckModifyBack(boolean isEmptyCheckModifyBack) {
		this.isEmptyCheckModifyBack = isEmptyCheckModifyBack;
	}
	public boolean isEmptyAppBackModify() {
		return isEmptyAppBackModify;
	}
	public void setEmptyAppBackModify(boolean isEmptyAppBackModify) {
		this.isEmptyAppBackModify = isEmptyAppBackModify;
	}
	public boolean isEmptyPrint() {
		return isEmptyPrint;
	}
	public void setEmptyPrint(boolean isEmptyPrint) {
		this.isEmptyPrint = isEmptyPrint;
	}
	public boolean isEmptyAccept() {
		return isEmptyAccept;
	}
	public void setEmptyAccept(boolean isEmptyAccept) {
		this.isEmptyAccept = isEmptyAccept;
	}
	public boolean isEmptyCheck() {
		return isEmptyCheck;
	}
	public void setEmptyCheck(boolean isEmptyCheck) {
		this.isEmptyCheck = isEmptyCheck;
	}
	public boolean isEmptyApprove() {
		return isEmptyApprove;
	}
	public void setEmptyApprove(boolean isEmptyApprove) {
		this.isEmptyApprove = isEmptyApprove;
	}
	public boolean isEmptyReCheck() {
		return isEmptyReCheck;
	}
	public void setEmptyReCheck(boolean isEmptyReCheck) {
		this.isEmptyReCheck = isEmptyReCheck;
	}
	public boolean isEmptyNotice() {
		return isEmptyNotice;
	}
	public void setEmptyNotice(boolean isEmptyNotice) {
		this.isEmptyNotice = isEmptyNotice;
	}
	public boolean isEmptyBulletin() {
		return isEmptyBulletin;
	}
	public void setEmptyBulletin(boolean isEmptyBulletin) {
		this.isEmptyBulletin = isEmptyBulletin;
	}
	public HomePageFiveProceduresModel getWaitAccept() {
		return waitAccept;
	}
	public void setWaitAccept(HomePageFiveProceduresModel waitAccept) {
		this.waitAccept = waitAccept;
	}
	public HomePageFiveProceduresModel getWaitCheck() {
		return waitCheck;
	}
	public void setWaitCheck(HomePageFiveProceduresModel waitCheck) {
		this.waitCheck = waitCheck;
	}
	public HomePageFiveProceduresModel getWaitApprove() {
		return waitApprove;
	}
	public void setWaitApprove(HomePageFiveProceduresModel waitApprove) {
		this.waitApprove = waitApprove;
	}
	public HomePageFiveProceduresModel getWaitReCheck() {
		return waitReCheck;
	}
	public void setWaitReCheck(HomePageFiveProceduresModel waitReCheck) {
		this.waitReCheck = waitReCheck;
	}
	public HomePageFiveProceduresModel getWaitNotice() {
		return waitNotice;
	}
	public void setWaitNotice(HomePageFiveProceduresModel waitNotice) {
		this.waitNotice = waitNotice;
	}
	public HomePageFiveProceduresModel getWaitPrint() {
		return waitPrint;
	}
	public void setWaitPrint(HomePageFiveProceduresModel waitPrint) {
		this.waitPrint = waitPrint;
	}
	public HomePageFiveProceduresModel getWaitBulletin() {
		return waitBulletin;
	}
	public void setWaitBulletin(HomePageFiveProceduresModel waitBulletin) {
		this.waitBulletin = waitBulletin;
	}
}
