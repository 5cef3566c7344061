package server.tableinfo.common;

import java.util.Date;

/**
 * Plain holder. Ids are primitive long and dates are java.util.Date, unlike the String ids and
 * dates in AnnualCheckInfo.
 */
public class AnnualCheckSydwBranch {
	
	/**
	 * Primitive longs cannot be null: an id never set reads 0, so 0 is the only "missing" value a
	 * reader can see.
	 */
	private long id;
	private long applyId;
	private long sydwId;
	private long sydwBranchId;
	private long jbdwId;
	private long groupId;
	/**
	 * checkYear stays a String, so a year compared as text only orders correctly when every value
	 * has the same number of digits.
	 */
	private String sydwCode;
	private String checkYear;
	private String currUnifyCode;
	private String currName;
	private String currAddr;
	private String currFddbr;
	private String currSydwJglb;
	/**
	 * Both Date fields hold the caller's object by reference. java.util.Date is mutable, so
	 * changes on either side show on the other.
	 */
	private Date stateChangeDate;
	private String annualCheck;
	private String sydwOpinion;
	private Date sydwOpinDate;
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return the applyId
	 */
	public long getApplyId() {
		return applyId;
	}
	/**
	 * @param applyId the applyId to set
	 */
	public void setApplyId(long applyId) {
		this.applyId = applyId;
	}
	/**
	 * @return the sydwId
	 */
	public long getSydwId() {
		return sydwId;
	}
	/**
	 * @param sydwId the sydwId to set
	 */
	public void setSydwId(long sydwId) {
		this.sydwId = sydwId;
	}
	/**
	 * @return the sydwBranchId
	 */
	public long getSydwBranchId() {
		return sydwBranchId;
	}
	/**
	 * @param sydwBranchId the sydwBranchId to set
	 */
	public void setSydwBranchId(long sydwBranchId) {
		this.sydwBranchId = sydwBranchId;
	}
	/**
	 * @return the jbdwId
	 */
	public long getJbdwId() {
		return jbdwId;
	}
	/**
	 * @param jbdwId the jbdwId to set
	 */
	public void setJbdwId(long jbdwId) {
		this.jbdwId = jbdwId;
	}
	/**
	 * @return the groupId
	 */
	public long getGroupId() {
		return groupId;
	}
	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	/**
	 * @return the sydwCode
	 */
	public String getSydwCode() {
		return sydwCode;
	}
	/**
	 * @param sydwCode the sydwCode to set
	 */
	public void setSydwCode(String sydwCode) {
		this.sydwCode = sydwCode;
	}
	/**
	 * @return the checkYear
	 */
	public String getCheckYear() {
		return checkYear;
	}
	/**
	 * @param checkYear the checkYear to set
	 */
	public void setCheckYear(String checkYear) {
		this.checkYear = checkYear;
	}
	/**
	 * @return the currUnifyCode
	 */
	public String getCurrUnifyCode() {
		return currUnifyCode;
	}
	/**
	 * @param currUnifyCode the currUnifyCode to set
	 */
	public void setCurrUnifyCode(String currUnifyCode) {
		this.currUnifyCode = currUnifyCode;
	}
	/**
	 * @return the currName
	 */
	public String getCurrName() {
		return currName;
	}
	/**
	 * @param currName the currName to set
	 */
	public void setCurrName(String currName) {
		this.currName = currName;
	}
	/**
	 * @return the currAddr
	 */
	public String getCurrAddr() {
		return currAddr;
	}
	/**
	 * @param currAddr the currAddr to set
	 */
	public void setCurrAddr(String currAddr) {
		this.currAddr = currAddr;
	}
	/**
	 * @return the currFddbr
	 */
	public String getCurrFddbr() {
		return currFddbr;
	}
	/**
	 * @param currFddbr the currFddbr to set
	 */
	public void setCurrFddbr(String currFddbr) {
		this.currFddbr = currFddbr;
	}
	/**
	 * @return the currSydwJglb
	 */
	public String getCurrSydwJglb() {
		return currSydwJglb;
	}
	/**
	 * @param currSydwJglb the currSydwJglb to set
	 */
	public void setCurrSydwJglb(String currSydwJglb) {
		this.currSydwJglb = currSydwJglb;
	}
	/**
	 * @return the stateChangeDate
	 */
	public Date getStateChangeDate() {
		// Returns the held Date itself, not a copy. Changing it changes this record.
		return stateChangeDate;
	}
	/**
	 * @param stateChangeDate the stateChangeDate to set
	 */
	public void setStateChangeDate(Date stateChangeDate) {
		// Keeps the given Date by reference. Later changes the caller makes to it appear here.
		this.stateChangeDate = stateChangeDate;
	}
	/**
	 * @return the annualCheck
	 */
	public String getAnnualCheck() {
		return annualCheck;
	}
	/**
	 * @param annualCheck the annualCheck to set
	 */
	public void setAnnualCheck(String annualCheck) {
		this.annualCheck = annualCheck;
	}
	/**
	 * @return the sydwOpinion
	 */
	public String getSydwOpinion() {
		return sydwOpinion;
	}
	/**
	 * @param sydwOpinion the sydwOpinion to set
	 */
	public void setSydwOpinion(String sydwOpinion) {
		this.sydwOpinion = sydwOpinion;
	}
	/**
	 * @return the sydwOpinDate
	 */
	public Date getSydwOpinDate() {
		// Same sharing rule as getStateChangeDate: the stored Date is handed out directly.
		return sydwOpinDate;
	}
	/**
	 * @param sydwOpinDate the sydwOpinDate to set
	 */
	public void setSydwOpinDate(Date sydwOpinDate) {
		// Same as setStateChangeDate: the argument is kept by reference, not copied.
		this.sydwOpinDate = sydwOpinDate;
	}

}
