/*
 * Holds the totals of a quick check, one count per category. All counts are Strings, so nothing
 * here adds them up or checks that the parts match the total; each value is just what its setter
 * last received.
 */
package server.sydj.operation.commons;

/**
 *快速检查信息实体类
 *
 */
public class QuickAnnualCheckModel {

	  /** 总家数*/
	private String  allUnitCount;
	  /** 合格家数*/
	private String qualifiedCount;
	/** 不合格家数*/
	private String notQualifiedCount;
	/** 待检家数*/
	private String noCheckCount;
	/** 准备好家数*/
	private String preparedCount;
	/** 需要返回家数*/
	private String returnedCount;
	/** 网上不检家数*/
	private String notCheckCount;
	/** 网上待检家数*/
	private String wtCount;


	/**
	 * Returns the text as set, or null if never set, so callers must parse it (e.g.
	 * Integer.parseInt) and handle null first.
	 */
	public String getAllUnitCount() {
		return allUnitCount;
	}
	public void setAllUnitCount(String allUnitCount) {
		this.allUnitCount = allUnitCount;
	}
	public String getQualifiedCount() {
		return qualifiedCount;
	}
	public void setQualifiedCount(String qualifiedCount) {
		this.qualifiedCount = qualifiedCount;
	}
	public String getNotQualifiedCount() {
		return notQualifiedCount;
	}
	public void setNotQualifiedCount(String notQualifiedCount) {
		this.notQualifiedCount = notQualifiedCount;
	}
	public String getNoCheckCount() {
		return noCheckCount;
	}
	public void setNoCheckCount(String noCheckCount) {
		this.noCheckCount = noCheckCount;
	}
	public String getPreparedCount() {
		return preparedCount;
	}
	public void setPreparedCount(String preparedCount) {
		this.preparedCount = preparedCount;
	}
	public String getReturnedCount() {
		return returnedCount;
	}
	public void setReturnedCount(String returnedCount) {
		this.returnedCount = returnedCount;
	}
	public String getNotCheckCount() {
		return notCheckCount;
	}
	public void setNotCheckCount(String notCheckCount) {
		this.notCheckCount = notCheckCount;
	}
	/**
	 * Read like the other counts: unparsed text, null when unset.
	 */
	public String getWtCount() {
		return wtCount;
	}
	public void setWtCount(String wtCount) {
		this.wtCount = wtCount;
	}
	
	
}
