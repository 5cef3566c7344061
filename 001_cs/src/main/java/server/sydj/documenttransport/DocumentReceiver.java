/*
 * Holds one record of a document delivered to a destination group: the receipt id and document id
 * plus the receiving group's id and name, the user name and an apply date. Every value is a plain
 * string set and read through getters and setters, with no checks or derived values.
 */
package server.sydj.documenttransport;

public class DocumentReceiver {
	private String DEST_GROUP_ID;
	private String DEST_USER_NAME;
	private String DEST_GROUP_NAME;
	/**
	 * Kept as a string, so no date parsing or format check happens here.
	 */
	private String DEST_APPLY_DATE;
	private String DOC_RECEIVE_ID;
	private String DOC_ID;

	public String getDEST_GROUP_NAME() {
		return DEST_GROUP_NAME;
	}

	public void setDEST_GROUP_NAME(String destGroupName) {
		DEST_GROUP_NAME = destGroupName;
	}

	public String getDOC_RECEIVE_ID() {
		return DOC_RECEIVE_ID;
	}

	public void setDOC_RECEIVE_ID(String docReceiveId) {
		DOC_RECEIVE_ID = docReceiveId;
	}

	public String getDOC_ID() {
		return DOC_ID;
	}

	public void setDOC_ID(String docId) {
		DOC_ID = docId;
	}


	public String getDEST_GROUP_ID() {
		return DEST_GROUP_ID;
	}

	public void setDEST_GROUP_ID(String destGroupId) {
		DEST_GROUP_ID = destGroupId;
	}

	public String getDEST_USER_NAME() {
		return DEST_USER_NAME;
	}

	public void setDEST_USER_NAME(String destUserName) {
		DEST_USER_NAME = destUserName;
	}

	public String getDEST_APPLY_DATE() {
		return DEST_APPLY_DATE;
	}

	public void setDEST_APPLY_DATE(String destApplyDate) {
		DEST_APPLY_DATE = destApplyDate;
	}
}
