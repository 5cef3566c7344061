/*
 * Holds one before-and-after pair for a named item as six String fields with plain getters and
 * setters. INFO_BEFORE and INFO_AFTER are not compared, so equal values, nulls and empty strings
 * are all stored as given.
 */
package server.sydj.operation.shouli.instauration;

public class ItemChangeInfo {
	/**
	 * ID, APPLY_ID and REAL_ID are independent strings, and nothing here links this record to any
	 * other object.
	 */
	private String ID;
	private String APPLY_ID;
	private String REAL_ID;
	private String ITEM_NAME;
	private String INFO_BEFORE;
	private String INFO_AFTER;
	
	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String aPPLY_ID) {
		APPLY_ID = aPPLY_ID;
	}
	public String getREAL_ID() {
		return REAL_ID;
	}
	public void setREAL_ID(String rEAL_ID) {
		REAL_ID = rEAL_ID;
	}
	public String getITEM_NAME() {
		return ITEM_NAME;
	}
	public void setITEM_NAME(String iTEM_NAME) {
		ITEM_NAME = iTEM_NAME;
	}
	public String getINFO_BEFORE() {
		return INFO_BEFORE;
	}
	public void setINFO_BEFORE(String iNFO_BEFORE) {
		INFO_BEFORE = iNFO_BEFORE;
	}
	public String getINFO_AFTER() {
		return INFO_AFTER;
	}
	public void setINFO_AFTER(String iNFO_AFTER) {
		INFO_AFTER = iNFO_AFTER;
	}
	
}
