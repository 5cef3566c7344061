/*
 * Carries five strings, applydate, applyid, applystate, isnew and message, each with a plain
 * getter and setter and no checks, so every field is null until set.
 */
package server.sydj.operation.commons;

public class WithinputIsNew {

	private String applydate;
	private String applyid;
	private String applystate;
	/**
	 * isnew is a String, not a boolean, so callers compare its text.
	 */
	private String isnew;
	private String message;

	public String getApplydate() {
		return applydate;
	}

	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

	public String getApplystate() {
		return applystate;
	}

	public void setApplystate(String applystate) {
		this.applystate = applystate;
	}

	public String getIsnew() {
		return isnew;
	}

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
