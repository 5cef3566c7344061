/*
 * Holds one administrative unit's record: its id, parent id, contact details, ordering and
 * selection values, and a route string for its path. Besides plain accessors, it can prepend path
 * segments to route and classify the unit by comparing descript against fixed labels.
 */
package server.sydj.sysmanage.zgdw;

/**
 * 行政单位
 * 
 * 
 */
public class ZgdwInfo {
	private String zgdwId;
	private String parentId;
	private String name;
	private String descript;
	private int orderNum;
	private int selectMode;
	private String nameSpace;
	private String postCode;
	private String linkTel;
	private String linkMan;
	private String address;
	private String rootType;
	private String fax;
	private String email;
	private String mobile;
	private String groupId;
	private String unifyCode;
	/**
	 * Path string built by prepending segments; addRoute joins them with " >> " and insertRoute
	 * with ">>".
	 */
	private String route;
	
	
	
	public String getZgdwId() {
		return zgdwId;
	}
	public void setZgdwId(String zgdwId) {
		this.zgdwId = zgdwId;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescript() {
		return descript;
	}
	public void setDescript(String descript) {
		this.descript = descript;
	}
	public int getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	public int getSelectMode() {
		return selectMode;
	}
	public void setSelectMode(int selectMode) {
		this.selectMode = selectMode;
	}
	public String getNameSpace() {
		return nameSpace;
	}
	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRootType() {
		return rootType;
	}
	public void setRootType(String rootType) {
		this.rootType = rootType;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	
	// 在路由语句前面加上当前机构
	public void addRoute(String route) {
		// Prepends with spaces around the separator: with route "A", addRoute("B") gives "B >> A".
		// If route is still null, string concatenation gives "B >> null".
		this.route = route + " >> " + this.route;
	}
	
	// 判断是不是根机构
	public boolean isRoot() {
		// Compares descript against one fixed label, the same label insertRoute checks for. A null
		// descript throws NullPointerException here.
		if (this.descript.equals("主管单位")) {
			return true;
		}
		else
		{
			return false;
		}
	}
	
	// 判断是不是在默认路由中
	public boolean isDefaultRoute() {
		// True only when descript exactly equals one of ten fixed category labels. Any other
		// value, even one that differs only in spacing, gives false, and a null descript throws
		// NullPointerException.
		if (this.descript.equals("党委") || this.descript.equals("人大") || this.descript.equals("政府")
				|| this.descript.equals("政协") || this.descript.equals("法院")
				|| this.descript.equals("检察院") || this.descript.equals("民主党派")
				|| this.descript.equals("社会团体") || this.descript.equals("国有企业及金融机构")
				|| this.descript.equals("其他")) {
			return true;
		}
		else
		{
			return false;
		}
	}
	
	// 再路由的前面加上新路由
	public boolean insertRoute(String newroute) {
		// The fixed root label is never added to the path: the method returns true and leaves
		// route unchanged. Any other segment is prepended and the method returns false. Example:
		// with route "X", insertRoute("Y") leaves "Y>>X" and returns false. A null argument throws
		// NullPointerException.
		if (newroute.equals("主管单位")) {
			return true;
		}
		else
		{
			this.route = newroute + ">>" + this.route;
			return false;
		}
	}
}
