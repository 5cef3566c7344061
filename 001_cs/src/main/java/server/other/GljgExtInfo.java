/*
 * Holds one group's extension settings as plain text: its id, name, parent id and order value, a
 * district code, prompt texts, site and publishing URLs, and many on/off switches such as site
 * reporting, notices, annual-report entry and data export. Every field is a String whose getter
 * and setter store and return it with no check or conversion, so flag values stay in whatever form
 * the caller supplies and are interpreted elsewhere. The setters may run in any order. The only
 * derived value, getLastGroupName, reads groupName, so that field must be set before it is called.
 */
package server.other;

public class GljgExtInfo {

	private String groupId;
	private String groupName;
	private String districtCode;   //县区代码
	private String finishNoticePrompt;   
	private String queryPrompt;  
	private String webSiteOpen;    // 开通网站直报
	private String webSiteQueryOpen;
	private String finishNoticeOpen;
	private String publishOpen;  
	private String parentId;
	private String theOrder;
	private String superviseOpen;
	/**
	 * Independent of webSiteOpen and webSiteQueryOpen; setting one of them never changes the
	 * others.
	 */
	private String webSite;
	private String smsNoticeOpen;
	/**
	 * Set independently of publishOpen; nothing here requires a URL when that switch is on.
	 */
	private String publishUrl;
	private String bulletinOpen;        //录入动态及公告数据
	private String bulletinUrl;
	/**
	 * Held as text; this class neither parses the date nor checks its format.
	 */
	private String annualDate;   //年报截至日期
	/**
	 * Stored unchecked, so a value other than 0 or 1 passes through untouched.
	 */
	private String annualSublevel; //年报管理层级 0-市级管理，1-县区级管理
	private String autoAnnual; //年报生成自动检查表单
	private String annualOpen;  //允许录入年报数据
	private String annualPilot; //是否试点数据
	private String czglLocal; //承压管理登记是否本地管理
	private String dataExport; //是否允许导出数据
	private String sydwFfrDisplay;
	private String esOpen;
	private String ffrNotice;
	private String dzzsOpen;  //是否开通电子证书类型设定
	private String postNoticeOpen;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getFinishNoticePrompt() {
		return finishNoticePrompt;
	}

	public void setFinishNoticePrompt(String finishNoticePrompt) {
		this.finishNoticePrompt = finishNoticePrompt;
	}

	public String getQueryPrompt() {
		return queryPrompt;
	}

	public void setQueryPrompt(String queryPrompt) {
		this.queryPrompt = queryPrompt;
	}

	public String getWebSiteOpen() {
		return webSiteOpen;
	}

	public void setWebSiteOpen(String webSiteOpen) {
		this.webSiteOpen = webSiteOpen;
	}

	public String getWebSiteQueryOpen() {
		return webSiteQueryOpen;
	}

	public void setWebSiteQueryOpen(String webSiteQueryOpen) {
		this.webSiteQueryOpen = webSiteQueryOpen;
	}

	public String getFinishNoticeOpen() {
		return finishNoticeOpen;
	}

	public void setFinishNoticeOpen(String finishNoticeOpen) {
		this.finishNoticeOpen = finishNoticeOpen;
	}

	public String getPublishOpen() {
		return publishOpen;
	}

	public void setPublishOpen(String publishOpen) {
		this.publishOpen = publishOpen;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getTheOrder() {
		return theOrder;
	}

	public void setTheOrder(String theOrder) {
		this.theOrder = theOrder;
	}

	public String getSuperviseOpen() {
		return superviseOpen;
	}

	public void setSuperviseOpen(String superviseOpen) {
		this.superviseOpen = superviseOpen;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public String getSmsNoticeOpen() {
		return smsNoticeOpen;
	}

	public void setSmsNoticeOpen(String smsNoticeOpen) {
		this.smsNoticeOpen = smsNoticeOpen;
	}

	public String getPublishUrl() {
		return publishUrl;
	}

	public void setPublishUrl(String publishUrl) {
		this.publishUrl = publishUrl;
	}

	/**
	 * Returns the part of groupName after its first "//" separator, or the whole name when there
	 * is none. indexOf with a start index of -1 behaves as a start of 0, so the search covers the
	 * whole string.
	 */
	public String getLastGroupName() {
		String lastName = groupName;
		// The test is > 0, not >= 0, so a name that begins with "//" is returned whole, and +2
		// skips both slashes. For example, "A//B" gives "B", "A//B//C" gives "B//C" and "A//"
		// gives an empty string, while "//X" and "Plain" come back unchanged.
		if (groupName.indexOf("//",-1)>0) lastName = groupName.substring(groupName.indexOf("//",-1)+2);
		return lastName;
	}

	public String getBulletinOpen() {
		return bulletinOpen;
	}

	public void setBulletinOpen(String bulletinOpen) {
		this.bulletinOpen = bulletinOpen;
	}

	public String getBulletinUrl() {
		return bulletinUrl;
	}

	public void setBulletinUrl(String bulletinUrl) {
		this.bulletinUrl = bulletinUrl;
	}

	public String getAnnualDate() {
		return annualDate;
	}

	public void setAnnualDate(String annualDate) {
		this.annualDate = annualDate;
	}

	public String getAnnualSublevel() {
		return annualSublevel;
	}

	public void setAnnualSublevel(String annualSublevel) {
		this.annualSublevel = annualSublevel;
	}

	public String getAutoAnnual() {
		return autoAnnual;
	}

	public void setAutoAnnual(String autoAnnual) {
		this.autoAnnual = autoAnnual;
	}

	public String getAnnualOpen() {
		return annualOpen;
	}

	public void setAnnualOpen(String annualOpen) {
		this.annualOpen = annualOpen;
	}

	public String getAnnualPilot() {
		return annualPilot;
	}

	public void setAnnualPilot(String annualPilot) {
		this.annualPilot = annualPilot;
	}

	public String getCzglLocal() {
		return czglLocal;
	}

	public void setCzglLocal(String czglLocal) {
		this.czglLocal = czglLocal;
	}

	public String getDataExport() {
		return dataExport;
	}

	public void setDataExport(String dataExport) {
		this.dataExport = dataExport;
	}

	public String getSydwFfrDisplay() {
		return sydwFfrDisplay;
	}

	public void setSydwFfrDisplay(String sydwFfrDisplay) {
		this.sydwFfrDisplay = sydwFfrDisplay;
	}

	public String getEsOpen() {
		return esOpen;
	}

	public void setEsOpen(String esOpen) {
		this.esOpen = esOpen;
	}

	public String getFfrNotice() {
		return ffrNotice;
	}

	public void setFfrNotice(String ffrNotice) {
		this.ffrNotice = ffrNotice;
	}

	public String getDzzsOpen() {
		return dzzsOpen;
	}

	public void setDzzsOpen(String dzzsOpen) {
		this.dzzsOpen = dzzsOpen;
	}

	public String getPostNoticeOpen() {
		return postNoticeOpen;
	}

	public void setPostNoticeOpen(String postNoticeOpen) {
		this.postNoticeOpen = postNoticeOpen;
	}
}
