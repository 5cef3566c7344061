/*
 * Holds one alteration record as a plain mutable bean in which every field, whether flag, date or
 * key, is a string reached through a matching getter and setter, with no validation or conversion.
 * A record describes the changed item by its name plus before and after text. It also carries
 * three review stages, acceptance, audit and approval, each as a person, an opinion and a date.
 * The class keeps no rule about the order in which those stages are filled, so any such sequencing
 * lives with the callers.
 */
package server.tableinfo.common;

public class ItemAlteration {
	
	/**
	 * The key and reference IDs are plain strings, and the setters do not check that they are
	 * present or that the rows they refer to exist.
	 */
	private String ID;//事项变更ID,主键
	private String SYDW_ID;//申领单位ID,外键,Sydw
	private String JBDW_ID;//单位ID,外键,Jbdw
	private String GROUP_ID;//租户ID,外键,t_sys_role_group
	private String APPLY_ID;//申领ID,外键,NalSys表

	private String CERTI_SENDER;//发证人   
	private String CERTI_SEND_DATE;//发证日期   
	private String CERTI_RECIEVER;//领证人   
	private String CERTI_RECIEVE_DATE;//领证日期   
	/**
	 * Unlike InstaurationInfo, where the same flag is an int, this one is a string. Compare it as
	 * text, such as 0 or 1, rather than as a number; the setter accepts any string.
	 */
	private String PROCLAIM_FLAG;//公告标志 0：未生成公告，1：已生成公告   
	private String NOTES;//备注   
	private String LINK_MAN;//联系人   
	private String LINK_TEL;//联系电话  
	private String FDDBR_NAME;//法定代表人姓名  
	private String STATE_CHANGE_DATE;//事业法人登记证签发日期   
	/**
	 * A string here but an int in InstaurationInfo, so copying this value between the two classes
	 * needs an explicit conversion.
	 */
	private String SOURCE_TYPE;//事业单位数据来源，只显示院内报送，院部和外部导入数据标志为0,院内报送 1   
	private String JBDW_OPINION;//经办单位审核意见  
	private String JBDW_OPIN_DATE;//经办人意见的日期   
	private String ITEM_NAME;//事业单位事项，字典项 Jbdw[220]  
	/**
	 * FROM_INFO and TO_INFO are free text stored independently. Nothing here requires them to
	 * differ, or even both to be set.
	 */
	private String FROM_INFO;//原事业单位事项信息 
	private String TO_INFO;//变更后事业单位事项信息   
	private String REASON;//变更原因  
	private String ISSUE_MEDIA;//发布媒体   
	private String ISSUE_DATE;//发布日期   
	private String ALTER_DATE;//变更日期   
	
	/**
	 * Each stage below is a triple of person, opinion and date. The setters are independent, so a
	 * date can be set without its person or opinion, and a later stage can be filled before an
	 * earlier one.
	 */
	private String ACCEPTOR;//受理人  
	private String ACCEPTOR_OPINION;//受理意见   
	private String ACCEPT_DATE;//受理日期   
	private String AUDITOR;//审核人   
	private String AUDITOR_OPINOIN;//审核意见  
	private String AUDITOR_DATE;//审核日期  
	private String APPROVER;//审批人   
	private String APPROVE_OPINION;//审批意见   
	private String APPROVE_DATE;//审批日期   
	
	/**
	 * These two are not needed to build a record and read back as null when never set.
	 */
	private String JBDW_NAME;//单位名称(联表查询时可以取)  
	private String JBDW_DISPLAY_NAME;//单位名称缩写(联表查询时可以取)
	
	/**
	 * The accessors are listed out of field order, but each one reads or writes only its own field
	 * and has no side effects.
	 */
	public String getALTER_DATE() {
		return ALTER_DATE;
	}
	public void setALTER_DATE(String aLTERDATE) {
		ALTER_DATE = aLTERDATE;
	}
	public String getISSUE_MEDIA() {
		return ISSUE_MEDIA;
	}
	public void setISSUE_MEDIA(String iSSUEMEDIA) {
		ISSUE_MEDIA = iSSUEMEDIA;
	}
	public String getISSUE_DATE() {
		return ISSUE_DATE;
	}
	public void setISSUE_DATE(String iSSUEDATE) {
		ISSUE_DATE = iSSUEDATE;
	}
	public String getJBDW_NAME() {
		return JBDW_NAME;
	}
	public void setJBDW_NAME(String jBDWNAME) {
		JBDW_NAME = jBDWNAME;
	}
	public String getJBDW_DISPLAY_NAME() {
		return JBDW_DISPLAY_NAME;
	}
	public void setJBDW_DISPLAY_NAME(String jBDWDISPLAYNAME) {
		JBDW_DISPLAY_NAME = jBDWDISPLAYNAME;
	}
	
	
	public String getSYDW_ID() {
		return SYDW_ID;
	}
	public void setSYDW_ID(String sYDWID) {
		SYDW_ID = sYDWID;
	}
	public String getJBDW_ID() {
		return JBDW_ID;
	}
	public void setJBDW_ID(String jBDWID) {
		JBDW_ID = jBDWID;
	}
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String gROUPID) {
		GROUP_ID = gROUPID;
	}
	public String getAPPLY_ID() {
		return APPLY_ID;
	}
	public void setAPPLY_ID(String aPPLYID) {
		APPLY_ID = aPPLYID;
	}
	public String getCERTI_SENDER() {
		return CERTI_SENDER;
	}
	public void setCERTI_SENDER(String cERTISENDER) {
		CERTI_SENDER = cERTISENDER;
	}
	public String getCERTI_SEND_DATE() {
		return CERTI_SEND_DATE;
	}
	public void setCERTI_SEND_DATE(String cERTISENDDATE) {
		CERTI_SEND_DATE = cERTISENDDATE;
	}
	public String getCERTI_RECIEVER() {
		return CERTI_RECIEVER;
	}
	public void setCERTI_RECIEVER(String cERTIRECIEVER) {
		CERTI_RECIEVER = cERTIRECIEVER;
	}
	public String getCERTI_RECIEVE_DATE() {
		return CERTI_RECIEVE_DATE;
	}
	public void setCERTI_RECIEVE_DATE(String cERTIRECIEVEDATE) {
		CERTI_RECIEVE_DATE = cERTIRECIEVEDATE;
	}
	public String getPROCLAIM_FLAG() {
		return PROCLAIM_FLAG;
	}
	public void setPROCLAIM_FLAG(String pROCLAIMFLAG) {
		PROCLAIM_FLAG = pROCLAIMFLAG;
	}
	public String getNOTES() {
		return NOTES;
	}
	public void setNOTES(String nOTES) {
		NOTES = nOTES;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String lINKMAN) {
		LINK_MAN = lINKMAN;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String lINKTEL) {
		LINK_TEL = lINKTEL;
	}
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fDDBRNAME) {
		FDDBR_NAME = fDDBRNAME;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}
	public void setSTATE_CHANGE_DATE(String sTATECHANGEDATE) {
		STATE_CHANGE_DATE = sTATECHANGEDATE;
	}
	public String getSOURCE_TYPE() {
		return SOURCE_TYPE;
	}
	public void setSOURCE_TYPE(String sOURCETYPE) {
		SOURCE_TYPE = sOURCETYPE;
	}

	
	public String getJBDW_OPINION() {
		return JBDW_OPINION;
	}
	public void setJBDW_OPINION(String jBDWOPINION) {
		JBDW_OPINION = jBDWOPINION;
	}
	public String getJBDW_OPIN_DATE() {
		return JBDW_OPIN_DATE;
	}
	public void setJBDW_OPIN_DATE(String jBDWOPINDATE) {
		JBDW_OPIN_DATE = jBDWOPINDATE;
	}
	public String getITEM_NAME() {
		return ITEM_NAME;
	}
	public void setITEM_NAME(String iTEMNAME) {
		ITEM_NAME = iTEMNAME;
	}
	public String getFROM_INFO() {
		return FROM_INFO;
	}
	public void setFROM_INFO(String fROMINFO) {
		FROM_INFO = fROMINFO;
	}
	public String getTO_INFO() {
		return TO_INFO;
	}
	public void setTO_INFO(String tOINFO) {
		TO_INFO = tOINFO;
	}
	public String getREASON() {
		return REASON;
	}
	public void setREASON(String rEASON) {
		REASON = rEASON;
	}
	public String getACCEPTOR() {
		return ACCEPTOR;
	}
	public void setACCEPTOR(String aCCEPTOR) {
		ACCEPTOR = aCCEPTOR;
	}
	public String getACCEPTOR_OPINION() {
		return ACCEPTOR_OPINION;
	}
	public void setACCEPTOR_OPINION(String aCCEPTOROPINION) {
		ACCEPTOR_OPINION = aCCEPTOROPINION;
	}
	public String getACCEPT_DATE() {
		return ACCEPT_DATE;
	}
	public void setACCEPT_DATE(String aCCEPTDATE) {
		ACCEPT_DATE = aCCEPTDATE;
	}
	public String getAUDITOR() {
		return AUDITOR;
	}
	public void setAUDITOR(String aUDITOR) {
		AUDITOR = aUDITOR;
	}
	public String getAUDITOR_OPINOIN() {
		return AUDITOR_OPINOIN;
	}
	public void setAUDITOR_OPINOIN(String aUDITOROPINOIN) {
		AUDITOR_OPINOIN = aUDITOROPINOIN;
	}
	public String getAUDITOR_DATE() {
		return AUDITOR_DATE;
	}
	public void setAUDITOR_DATE(String aUDITORDATE) {
		AUDITOR_DATE = aUDITORDATE;
	}
	public String getAPPROVER() {
		return APPROVER;
	}
	public void setAPPROVER(String aPPROVER) {
		APPROVER = aPPROVER;
	}
	public String getAPPROVE_OPINION() {
		return APPROVE_OPINION;
	}
	public void setAPPROVE_OPINION(String aPPROVEOPINION) {
		APPROVE_OPINION = aPPROVEOPINION;
	}
	public String getAPPROVE_DATE() {
		return APPROVE_DATE;
	}
	public void setAPPROVE_DATE(String aPPROVEDATE) {
		APPROVE_DATE = aPPROVEDATE;
	}
	
	
}
