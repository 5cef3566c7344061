/*
 * Plain data holder describing one transmitted document, with only getters and setters;
 * DocumentManage.creatDocument serializes an instance with MessageXML.getReplyXML to send it.
 */
package server.sydj.documenttransport;

public class Document {

	/**
	 * Primitive int, so it reads 0 until setNum is called.
	 */
	private int num;
	private String DOC_ID;
	private String SOURCE_GROUP_ID;
	private String SOURCE_GROUP_NAME;
	private String SOURCE_USER_NAME;
	private String SOURCE_APPLY_DATE;
	private String DESTINATION;
	/**
	 * Held independently of DESTINATION; nothing in this class keeps the two consistent.
	 */
	private String DEST_GROUP_ID;
	private String DOC_RECEIVE_ID;
	private String SOURCE_CREAT_TIME;
	private String DOC_NUMBER;
	/**
	 * Also a primitive int that defaults to 0, unlike the String fields, which stay null until
	 * set.
	 */
	private int DOC_ATTACH_NUM;
	private String DOC_TITLE ;

	
	/**
	 * Each setter below only assigns its argument, whose name is the field name with the case of
	 * the first letter flipped, such as dESTGROUPID.
	 */
	public String getDEST_GROUP_ID() {
		return DEST_GROUP_ID;
	}
	public void setDEST_GROUP_ID(String dESTGROUPID) {
		DEST_GROUP_ID = dESTGROUPID;
	}
	public String getDOC_RECEIVE_ID() {
		return DOC_RECEIVE_ID;
	}
	public void setDOC_RECEIVE_ID(String dOCRECEIVEID) {
		DOC_RECEIVE_ID = dOCRECEIVEID;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getSOURCE_GROUP_NAME() {
		return SOURCE_GROUP_NAME;
	}
	public void setSOURCE_GROUP_NAME(String sOURCEGROUPNAME) {
		SOURCE_GROUP_NAME = sOURCEGROUPNAME;
	}
	public String getDESTINATION() {
		return DESTINATION;
	}
	public void setDESTINATION(String dESTINATION) {
		DESTINATION = dESTINATION;
	}
	public String getDOC_ID() {
		return DOC_ID;
	}
	public void setDOC_ID(String dOCID) {
		DOC_ID = dOCID;
	}
	public String getSOURCE_GROUP_ID() {
		return SOURCE_GROUP_ID;
	}
	public void setSOURCE_GROUP_ID(String sOURCEGROUPID) {
		SOURCE_GROUP_ID = sOURCEGROUPID;
	}
	public String getSOURCE_USER_NAME() {
		return SOURCE_USER_NAME;
	}
	public void setSOURCE_USER_NAME(String sOURCEUSERNAME) {
		SOURCE_USER_NAME = sOURCEUSERNAME;
	}
	public String getSOURCE_APPLY_DATE() {
		return SOURCE_APPLY_DATE;
	}
	public void setSOURCE_APPLY_DATE(String sOURCEAPPLYDATE) {
		SOURCE_APPLY_DATE = sOURCEAPPLYDATE;
	}
	public String getSOURCE_CREAT_TIME() {
		return SOURCE_CREAT_TIME;
	}
	public void setSOURCE_CREAT_TIME(String sOURCECREATTIME) {
		SOURCE_CREAT_TIME = sOURCECREATTIME;
	}
	public String getDOC_NUMBER() {
		return DOC_NUMBER;
	}
	public void setDOC_NUMBER(String dOCNUMBER) {
		DOC_NUMBER = dOCNUMBER;
	}
	public int getDOC_ATTACH_NUM() {
		return DOC_ATTACH_NUM;
	}
	public void setDOC_ATTACH_NUM(int dOCATTACHNUM) {
		DOC_ATTACH_NUM = dOCATTACHNUM;
	}
	public String getDOC_TITLE() {
		return DOC_TITLE;
	}
	public void setDOC_TITLE(String dOCTITLE) {
		DOC_TITLE = dOCTITLE;
	}
	
}
