/*
 * Data holder for one document attachment; DocumentManage.sendAttach serializes it to XML as the
 * metadata that goes with an uploaded file.
 */
package server.sydj.documenttransport;

public class DocumentAttachment {
	
	private String DOC_ID;
	private String DOC_TITLE ;
	private String DOC_NUMBER;
	/**
	 * The getter and setter store and return this same array reference, so a caller's later
	 * changes to the array show through the object.
	 */
	private byte[] DOC_CONTENT;
	private String ATTACHMENT_DOC_ID;
	private String DOC_NAME;
	
	
	public String getDOC_ID() {
		return DOC_ID;
	}
	public void setDOC_ID(String dOCID) {
		DOC_ID = dOCID;
	}
	public String getDOC_TITLE() {
		return DOC_TITLE;
	}
	public void setDOC_TITLE(String dOCTITLE) {
		DOC_TITLE = dOCTITLE;
	}
	public String getDOC_NUMBER() {
		return DOC_NUMBER;
	}
	public void setDOC_NUMBER(String dOCNUMBER) {
		DOC_NUMBER = dOCNUMBER;
	}
	public byte[] getDOC_CONTENT() {
		return DOC_CONTENT;
	}
	public void setDOC_CONTENT(byte[] dOCCONTENT) {
		DOC_CONTENT = dOCCONTENT;
	}
	public String getATTACHMENT_DOC_ID() {
		return ATTACHMENT_DOC_ID;
	}
	public void setATTACHMENT_DOC_ID(String aTTACHMENTDOCID) {
		ATTACHMENT_DOC_ID = aTTACHMENTDOCID;
	}
	public String getDOC_NAME() {
		return DOC_NAME;
	}
	public void setDOC_NAME(String dOCNAME) {
		DOC_NAME = dOCNAME;
	}

	
}
