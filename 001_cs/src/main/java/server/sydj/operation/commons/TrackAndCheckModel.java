/*
 * Holds a grid of forty-two int counters and nothing else: each field name joins one of seven
 * stage words (Accept, Approve, Bulletin, Check, Notice, Print, ReCheck) with one of six item
 * words (Alter, AnnualCheck, Cert, Install, LogOut, ReCert). Every field has exactly one getter
 * and one setter, and no method touches any field but its own. The counters are therefore
 * independent and can be filled in any order, and any left unfilled stay at 0.
 */
package server.sydj.operation.commons;

/**
 * Only the implicit no-argument constructor exists, so a new instance reports 0 from every getter,
 * and a caller cannot tell an unset counter from a real zero. The class implements no interface
 * and overrides no Object method, so equals compares identity, not counts.
 */
public class TrackAndCheckModel {

	/**
	 * Fields come in blocks of six that share a stage word, always in the item order Alter,
	 * AnnualCheck, Cert, Install, LogOut, ReCert; this block is the Accept stage. A new stage or
	 * item needs a field plus a getter and setter in every affected block to keep the grid
	 * complete.
	 */
	private int waitAcceptAlter;
	private int waitAcceptAnnualCheck;
	private int waitAcceptCert;
	private int waitAcceptInstall;
	private int waitAcceptLogOut;
	private int waitAcceptReCert;
	/**
	 * Approve block, with the same six items in the same order as the Accept block above.
	 */
	private int waitApproveAlter;
	private int waitApproveAnnualCheck;
	private int waitApproveCert;
	private int waitApproveInstall;
	private int waitApproveLogOut;
	private int waitApproveReCert;
	/**
	 * Bulletin block; like every block, it has six counters in the item order used by Accept.
	 */
	private int waitBulletinAlter;
	private int waitBulletinAnnualCheck;
	private int waitBulletinCert;
	private int waitBulletinInstall;
	private int waitBulletinLogOut;
	private int waitBulletinReCert;
	/**
	 * Check block, whose names are easy to confuse with the ReCheck block: waitCheckReCert is
	 * stage Check with item ReCert, while waitReCheckCert is stage ReCheck with item Cert, and
	 * they are two separate counters. Likewise waitCheckAnnualCheck is the Check stage of the
	 * AnnualCheck item.
	 */
	private int waitCheckAlter;
	private int waitCheckAnnualCheck;
	private int waitCheckCert;
	private int waitCheckInstall;
	private int waitCheckLogOut;
	private int waitCheckReCert;
	/**
	 * Notice block, six counters in the standard item order.
	 */
	private int waitNoticeAlter;
	private int waitNoticeAnnualCheck;
	private int waitNoticeCert;
	private int waitNoticeInstall;
	private int waitNoticeLogOut;
	private int waitNoticeReCert;
	private int waitPrintAlter;
	private int waitPrintAnnualCheck;
	private int waitPrintCert;
	private int waitPrintInstall;
	private int waitPrintLogOut;
	private int waitPrintReCert;
	/**
	 * ReCheck block, the last stage; each name here differs from its Check-block partner only by
	 * the Re prefix, so match whole names when copying values between the two.
	 */
	private int waitReCheckAlter;
	private int waitReCheckAnnualCheck;
	private int waitReCheckCert;
	private int waitReCheckInstall;
	private int waitReCheckLogOut;
	private int waitReCheckReCert;

	/**
	 * Accessors repeat the field order, getter then setter, using JavaBean naming:
	 * getWaitAcceptAlter and setWaitAcceptAlter form the property waitAcceptAlter.
	 */
	public int getWaitAcceptAlter() {
		return waitAcceptAlter;
	}

	/**
	 * Every setter stores its argument as given with no range check, so a negative count is kept
	 * and returned unchanged by the matching getter.
	 */
	public void setWaitAcceptAlter(int waitAcceptAlter) {
		this.waitAcceptAlter = waitAcceptAlter;
	}

	public int getWaitAcceptAnnualCheck() {
		return waitAcceptAnnualCheck;
	}

	public void setWaitAcceptAnnualCheck(int waitAcceptAnnualCheck) {
		this.waitAcceptAnnualCheck = waitAcceptAnnualCheck;
	}

	public int getWaitAcceptCert() {
		return waitAcceptCert;
	}

	public void setWaitAcceptCert(int waitAcceptCert) {
		this.waitAcceptCert = waitAcceptCert;
	}

	public int getWaitAcceptInstall() {
		return waitAcceptInstall;
	}

	public void setWaitAcceptInstall(int waitAcceptInstall) {
		this.waitAcceptInstall = waitAcceptInstall;
	}

	public int getWaitAcceptLogOut() {
		return waitAcceptLogOut;
	}

	public void setWaitAcceptLogOut(int waitAcceptLogOut) {
		this.waitAcceptLogOut = waitAcceptLogOut;
	}

	public int getWaitAcceptReCert() {
		return waitAcceptReCert;
	}

	public void setWaitAcceptReCert(int waitAcceptReCert) {
		this.waitAcceptReCert = waitAcceptReCert;
	}

	public int getWaitApproveAlter() {
		return waitApproveAlter;
	}

	public void setWaitApproveAlter(int waitApproveAlter) {
		this.waitApproveAlter = waitApproveAlter;
	}

	public int getWaitApproveAnnualCheck() {
		return waitApproveAnnualCheck;
	}

	public void setWaitApproveAnnualCheck(int waitApproveAnnualCheck) {
		this.waitApproveAnnualCheck = waitApproveAnnualCheck;
	}

	public int getWaitApproveCert() {
		return waitApproveCert;
	}

	public void setWaitApproveCert(int waitApproveCert) {
		this.waitApproveCert = waitApproveCert;
	}

	public int getWaitApproveInstall() {
		return waitApproveInstall;
	}

	public void setWaitApproveInstall(int waitApproveInstall) {
		this.waitApproveInstall = waitApproveInstall;
	}

	public int getWaitApproveLogOut() {
		return waitApproveLogOut;
	}

	public void setWaitApproveLogOut(int waitApproveLogOut) {
		this.waitApproveLogOut = waitApproveLogOut;
	}

	public int getWaitApproveReCert() {
		return waitApproveReCert;
	}

	public void setWaitApproveReCert(int waitApproveReCert) {
		this.waitApproveReCert = waitApproveReCert;
	}

	public int getWaitBulletinAlter() {
		return waitBulletinAlter;
	}

	public void setWaitBulletinAlter(int waitBulletinAlter) {
		this.waitBulletinAlter = waitBulletinAlter;
	}

	public int getWaitBulletinAnnualCheck() {
		return waitBulletinAnnualCheck;
	}

	public void setWaitBulletinAnnualCheck(int waitBulletinAnnualCheck) {
		this.waitBulletinAnnualCheck = waitBulletinAnnualCheck;
	}

	public int getWaitBulletinCert() {
		return waitBulletinCert;
	}

	public void setWaitBulletinCert(int waitBulletinCert) {
		this.waitBulletinCert = waitBulletinCert;
	}

	public int getWaitBulletinInstall() {
		return waitBulletinInstall;
	}

	public void setWaitBulletinInstall(int waitBulletinInstall) {
		this.waitBulletinInstall = waitBulletinInstall;
	}

	public int getWaitBulletinLogOut() {
		return waitBulletinLogOut;
	}

	public void setWaitBulletinLogOut(int waitBulletinLogOut) {
		this.waitBulletinLogOut = waitBulletinLogOut;
	}

	public int getWaitBulletinReCert() {
		return waitBulletinReCert;
	}

	public void setWaitBulletinReCert(int waitBulletinReCert) {
		this.waitBulletinReCert = waitBulletinReCert;
	}

	public int getWaitCheckAlter() {
		return waitCheckAlter;
	}

	public void setWaitCheckAlter(int waitCheckAlter) {
		this.waitCheckAlter = waitCheckAlter;
	}

	public int getWaitCheckAnnualCheck() {
		return waitCheckAnnualCheck;
	}

	public void setWaitCheckAnnualCheck(int waitCheckAnnualCheck) {
		this.waitCheckAnnualCheck = waitCheckAnnualCheck;
	}

	public int getWaitCheckCert() {
		return waitCheckCert;
	}

	public void setWaitCheckCert(int waitCheckCert) {
		this.waitCheckCert = waitCheckCert;
	}

	public int getWaitCheckInstall() {
		return waitCheckInstall;
	}

	public void setWaitCheckInstall(int waitCheckInstall) {
		this.waitCheckInstall = waitCheckInstall;
	}

	public int getWaitCheckLogOut() {
		return waitCheckLogOut;
	}

	public void setWaitCheckLogOut(int waitCheckLogOut) {
		this.waitCheckLogOut = waitCheckLogOut;
	}

	/**
	 * Reads the Check-stage ReCert counter; the ReCheck-stage Cert counter is read by
	 * getWaitReCheckCert further down.
	 */
	public int getWaitCheckReCert() {
		return waitCheckReCert;
	}

	public void setWaitCheckReCert(int waitCheckReCert) {
		this.waitCheckReCert = waitCheckReCert;
	}

	public int getWaitNoticeAlter() {
		return waitNoticeAlter;
	}

	public void setWaitNoticeAlter(int waitNoticeAlter) {
		this.waitNoticeAlter = waitNoticeAlter;
	}

	public int getWaitNoticeAnnualCheck() {
		return waitNoticeAnnualCheck;
	}

	public void setWaitNoticeAnnualCheck(int waitNoticeAnnualCheck) {
		this.waitNoticeAnnualCheck = waitNoticeAnnualCheck;
	}

	public int getWaitNoticeCert() {
		return waitNoticeCert;
	}

	public void setWaitNoticeCert(int waitNoticeCert) {
		this.waitNoticeCert = waitNoticeCert;
	}

	public int getWaitNoticeInstall() {
		return waitNoticeInstall;
	}

	public void setWaitNoticeInstall(int waitNoticeInstall) {
		this.waitNoticeInstall = waitNoticeInstall;
	}

	public int getWaitNoticeLogOut() {
		return waitNoticeLogOut;
	}

	public void setWaitNoticeLogOut(int waitNoticeLogOut) {
		this.waitNoticeLogOut = waitNoticeLogOut;
	}

	public int getWaitNoticeReCert() {
		return waitNoticeReCert;
	}

	public void setWaitNoticeReCert(int waitNoticeReCert) {
		this.waitNoticeReCert = waitNoticeReCert;
	}

	public int getWaitPrintAlter() {
		return waitPrintAlter;
	}

	public void setWaitPrintAlter(int waitPrintAlter) {
		this.waitPrintAlter = waitPrintAlter;
	}

	public int getWaitPrintAnnualCheck() {
		return waitPrintAnnualCheck;
	}

	public void setWaitPrintAnnualCheck(int waitPrintAnnualCheck) {
		this.waitPrintAnnualCheck = waitPrintAnnualCheck;
	}

	public int getWaitPrintCert() {
		return waitPrintCert;
	}

	public void setWaitPrintCert(int waitPrintCert) {
		this.waitPrintCert = waitPrintCert;
	}

	public int getWaitPrintInstall() {
		return waitPrintInstall;
	}

	public void setWaitPrintInstall(int waitPrintInstall) {
		this.waitPrintInstall = waitPrintInstall;
	}

	public int getWaitPrintLogOut() {
		return waitPrintLogOut;
	}

	public void setWaitPrintLogOut(int waitPrintLogOut) {
		this.waitPrintLogOut = waitPrintLogOut;
	}

	public int getWaitPrintReCert() {
		return waitPrintReCert;
	}

	public void setWaitPrintReCert(int waitPrintReCert) {
		this.waitPrintReCert = waitPrintReCert;
	}

	/**
	 * ReCheck accessors start here, in the same item order as the fields; each mirrors a Check
	 * accessor above but reads its own field.
	 */
	public int getWaitReCheckAlter() {
		return waitReCheckAlter;
	}

	public void setWaitReCheckAlter(int waitReCheckAlter) {
		this.waitReCheckAlter = waitReCheckAlter;
	}

	public int getWaitReCheckAnnualCheck() {
		return waitReCheckAnnualCheck;
	}

	public void setWaitReCheckAnnualCheck(int waitReCheckAnnualCheck) {
		this.waitReCheckAnnualCheck = waitReCheckAnnualCheck;
	}

	/**
	 * Reads waitReCheckCert (stage ReCheck, item Cert), not waitCheckReCert; since both getters
	 * return int, swapping them moves a count between stages without any error.
	 */
	public int getWaitReCheckCert() {
		return waitReCheckCert;
	}

	public void setWaitReCheckCert(int waitReCheckCert) {
		this.waitReCheckCert = waitReCheckCert;
	}

	public int getWaitReCheckInstall() {
		return waitReCheckInstall;
	}

	public void setWaitReCheckInstall(int waitReCheckInstall) {
		this.waitReCheckInstall = waitReCheckInstall;
	}

	public int getWaitReCheckLogOut() {
		return waitReCheckLogOut;
	}

	public void setWaitReCheckLogOut(int waitReCheckLogOut) {
		this.waitReCheckLogOut = waitReCheckLogOut;
	}

	public int getWaitReCheckReCert() {
		return waitReCheckReCert;
	}

	/**
	 * Last setter of the grid. Nothing is recalculated when a value changes, so any total across
	 * stages or items has to be summed by the caller from the individual getters.
	 */
	public void setWaitReCheckReCert(int waitReCheckReCert) {
		this.waitReCheckReCert = waitReCheckReCert;
	}
}
