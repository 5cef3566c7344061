/*
 * Holds one record of String and int values, each set and read through its own accessor pair, with
 * no checks on what is stored. Two extra getters, getFormFROM_INFO and getFormTO_INFO, pass
 * FROM_INFO and TO_INFO through fromString, which rewrites a value of the form "a##b" as "a(b)"
 * for display. getFROM_INFO and getTO_INFO still return the stored text unchanged. Nothing is
 * computed when a value is set, so the formatted getters always reflect the value last set.
 */
package server.tableinfo.common;

public class AlterInfoforSta
{
	/**
	 * String fields start as null and int fields as 0 until their setters run, so a record read
	 * before it is filled returns those defaults.
	 */
	private String sydwName;
	private String JBDW_NAME;
	private int JBDW_TYPE;
	private String SYDW_CODE;
	private int alterItemNum;
	private String alterTime;
	
	private String ITEM_NAME; 
	private String REASON; 
	private String FROM_INFO;
	private String TO_INFO;
	private int num ; 
	
	private String JBDW_DISPLAY_NAME;
	private String UNIFY_CODE;
	private String FDDBR_NAME;
	private String ADDRESS;
	private String ASSETS_SOURCE;
	private String ASSETS_SUM;
	private String LINK_MAN;
	private String LINK_TEL;
	
	private String groupName;
	private String fuheDate;

	private String certiDateFrom;
	private String certiDateTo;
	private String applyDate;
	
    /**
     * Only the first two "##"-separated parts are used. "A##B" gives "A(B)", while "A##B##C" also
     * gives "A(B)" because any part after the second is dropped. Text without "##" is returned as
     * is. temp must not be null, since contains is called on it before anything else.
     */
    private String fromString(String temp)
    {
    	if(temp.contains("##"))
    	{
    		// The limit of -1 keeps trailing empty parts, so "A##" splits into "A" and "" and
    		// yields "A()". With the default limit the empty part would be removed, and reading
    		// s[1] would go out of bounds. A leading separator, as in "##B", gives "(B)".
    		String s[] = temp.split("##", -1);
    		return s[0]+"("+s[1]+")";
    	}
    	else
    		return temp;
    }
	/**
	 * The display form is rebuilt on each call, and the stored field keeps its "##" separator.
	 * FROM_INFO must be set before this is called.
	 */
	public String getFormFROM_INFO(){
		return fromString(FROM_INFO);
	}
	/**
	 * This is the same conversion as getFormFROM_INFO, applied to TO_INFO, so TO_INFO has the same
	 * non-null precondition.
	 */
	public String getFormTO_INFO(){
		return fromString(TO_INFO);
	}
	public String getJBDW_DISPLAY_NAME() {
		return JBDW_DISPLAY_NAME;
	}
	public void setJBDW_DISPLAY_NAME(String jBDWDISPLAYNAME) {
		JBDW_DISPLAY_NAME = jBDWDISPLAYNAME;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getSydwName()
	{
		return sydwName;
	}
	public void setSydwName(String sydwName)
	{
		this.sydwName = sydwName;
	}
	public String getJBDW_NAME()
	{
		return JBDW_NAME;
	}
	public void setJBDW_NAME(String jBDWNAME)
	{
		JBDW_NAME = jBDWNAME;
	}
	public int getJBDW_TYPE()
	{
		return JBDW_TYPE;
	}
	public void setJBDW_TYPE(int jBDWTYPE)
	{
		JBDW_TYPE = jBDWTYPE;
	}
	public String getSYDW_CODE()
	{
		return SYDW_CODE;
	}
	public void setSYDW_CODE(String sYDWCODE)
	{
		SYDW_CODE = sYDWCODE;
	}
	public int getAlterItemNum()
	{
		return alterItemNum;
	}
	public void setAlterItemNum(int alterItemNum)
	{
		this.alterItemNum = alterItemNum;
	}
	public String getAlterTime()
	{
		return alterTime;
	}
	public void setAlterTime(String alterTime)
	{
		this.alterTime = alterTime;
	}
	public String getITEM_NAME()
	{
		return ITEM_NAME;
	}
	public void setITEM_NAME(String iTEMNAME)
	{
		ITEM_NAME = iTEMNAME;
	}
	public String getREASON()
	{
		return REASON;
	}
	public void setREASON(String rEASON)
	{
		REASON = rEASON;
	}
	public String getFROM_INFO()
	{
		return FROM_INFO;
	}
	public void setFROM_INFO(String fROMINFO)
	{
		FROM_INFO = fROMINFO;
	}
	public String getTO_INFO()
	{
		return TO_INFO;
	}
	public void setTO_INFO(String tOINFO)
	{
		TO_INFO = tOINFO;
	}
	public String getUNIFY_CODE() {
		return UNIFY_CODE;
	}
	public void setUNIFY_CODE(String unify_code) {
		UNIFY_CODE = unify_code;
	}
	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}
	public void setFDDBR_NAME(String fddbr_name) {
		FDDBR_NAME = fddbr_name;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String address) {
		ADDRESS = address;
	}
	public String getASSETS_SOURCE() {
		return ASSETS_SOURCE;
	}
	public void setASSETS_SOURCE(String assets_source) {
		ASSETS_SOURCE = assets_source;
	}
	public String getASSETS_SUM() {
		return ASSETS_SUM;
	}
	public void setASSETS_SUM(String assets_sum) {
		ASSETS_SUM = assets_sum;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String link_man) {
		LINK_MAN = link_man;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String link_tel) {
		LINK_TEL = link_tel;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getFuheDate() {
		return fuheDate;
	}
	public void setFuheDate(String fuheDate) {
		this.fuheDate = fuheDate;
	}
	public String getCertiDateFrom() {
		return certiDateFrom;
	}
	public void setCertiDateFrom(String certiDateFrom) {
		this.certiDateFrom = certiDateFrom;
	}
	public String getCertiDateTo() {
		return certiDateTo;
	}
	public void setCertiDateTo(String certiDateTo) {
		this.certiDateTo = certiDateTo;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
}
