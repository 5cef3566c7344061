/*
 * Holds one attachment entry for an application as mutable state. It keeps identifiers that tie
 * the entry to an application, a unit and a group, along with file name and type details, state
 * text, the file content as a JDBC Blob and two boolean flags. Each field is read and written
 * directly by its accessors with no checks. The String and Blob fields start as null and the
 * booleans start as false.
 */
package server.sydj.operation.shouli.instauration;

import java.sql.Blob;

public class InsAttachmentInfo {
	private String attachid;
	private String applyid;
	private String sydwid;
	private String sydwname;
	private String jbdwid;
	private String groupid;
	private String filename;
	/**
	 * Three state fields stand apart, and nothing derives attachStateName from attachstate, so
	 * callers must set the name to match.
	 */
	private String attachstate;
	private String attachstate2;
	private String attachStateName;
	private String realid;
	private String statechangedate;
	private String no;
	/**
	 * Separate from groupid, and the two are not kept in step.
	 */
	private String ATTACH_GROUP_ID;
	/**
	 * Primitive boolean, so it defaults to false and can never be null.
	 */
	private boolean attachflag;
	/**
	 * Text rather than boolean, despite the is-prefixed accessor below.
	 */
	private String fddbrflag;
	/**
	 * The Blob reference is stored as given; under JDBC a Blob stays valid only within the
	 * transaction that produced it, so its bytes should be read before that ends.
	 */
	private Blob ATTACH_CONTENT;
	private String ATTACH_TYPE;
	private String UPLOAD_DATE;
	private String EXT_NAME;
	/**
	 * Primitive boolean read through isIF_REQUIRED, which fits the JavaBeans boolean naming, so an
	 * unset entry counts as not required.
	 */
	private boolean IF_REQUIRED;
	
	private String FDDBR_NAME;

	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fddbr_name) {
		FDDBR_NAME = fddbr_name;
	}
	public String getSydwname() {
		return sydwname;
	}
	public void setSydwname(String sydwname) {
		this.sydwname = sydwname;
	}
	public boolean isIF_REQUIRED() {
		return IF_REQUIRED;
	}
	public void setIF_REQUIRED(boolean if_required) {
		IF_REQUIRED = if_required;
	}
	public String getATTACH_GROUP_ID() {
		return ATTACH_GROUP_ID;
	}
	public void setATTACH_GROUP_ID(String aTTACHGROUPID) {
		ATTACH_GROUP_ID = aTTACHGROUPID;
	}
	public Blob getATTACH_CONTENT() {
		return ATTACH_CONTENT;
	}
	public void setATTACH_CONTENT(Blob aTTACHCONTENT) {
		ATTACH_CONTENT = aTTACHCONTENT;
	}
	public String getATTACH_TYPE() {
		return ATTACH_TYPE;
	}
	public void setATTACH_TYPE(String aTTACHTYPE) {
		ATTACH_TYPE = aTTACHTYPE;
	}
	public String getUPLOAD_DATE() {
		return UPLOAD_DATE;
	}
	public void setUPLOAD_DATE(String uPLOADDATE) {
		UPLOAD_DATE = uPLOADDATE;
	}
	public String getEXT_NAME() {
		return EXT_NAME;
	}
	public void setEXT_NAME(String eXTNAME) {
		EXT_NAME = eXTNAME;
	}
	public String getFddbrflag() {
		return fddbrflag;
	}
	/**
	 * Returns the same String as getFddbrflag; because the return type is not boolean, JavaBeans
	 * introspection takes getFddbrflag as the property reader and treats this as an ordinary
	 * method.
	 */
	public String isFddbrflag() {
		return fddbrflag;
	}

	public void setFddbrflag(String fddbrflag) {
		this.fddbrflag = fddbrflag;
	}
	public String getAttachStateName() {
		return attachStateName;
	}
	public void setAttachStateName(String attachStateName) {
		this.attachStateName = attachStateName;
	}
	public String getAttachstate2() {
		return attachstate2;
	}
	public void setAttachstate2(String attachstate2) {
		this.attachstate2 = attachstate2;
	}
	public boolean isAttachflag() {
		return attachflag;
	}
	public void setAttachflag(boolean attachflag) {
		this.attachflag = attachflag;
	}	
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getAttachid() {
		return attachid;
	}
	public void setAttachid(String attachid) {
		this.attachid = attachid;
	}
	public String getApplyid() {
		return applyid;
	}
	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}
	public String getSydwid() {
		return sydwid;
	}
	public void setSydwid(String sydwid) {
		this.sydwid = sydwid;
	}
	public String getJbdwid() {
		return jbdwid;
	}
	public void setJbdwid(String jbdwid) {
		this.jbdwid = jbdwid;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getAttachstate() {
		return attachstate;
	}
	public void setAttachstate(String attachstate) {
		this.attachstate = attachstate;
	}
	public String getRealid() {
		return realid;
	}
	public void setRealid(String realid) {
		this.realid = realid;
	}
	public String getStatechangedate() {
		return statechangedate;
	}
	/**
	 * The parameter is camel-cased, but the field and bean property are statechangedate, and the
	 * date is kept as unparsed text.
	 */
	public void setStatechangedate(String stateChangeDate) {
		this.statechangedate = stateChangeDate;
	}
	
}
