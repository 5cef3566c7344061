/*
 * Holds one node of a tree, keyed by JBDW_ID, with PARENT_ID pointing to its parent, plus contact
 * details, ordering, a unify code and a route string built up level by level. It has the same
 * shape as DqjgInfo but recognises a different root label. JBDWInfoManage serializes instances in
 * addJBDWInfo and updateJBDWInfo, and casts replies back to this type in getJBDWInfobyID and
 * searchJBDWName.
 */
package server.sydj.sysmanage.jbdw;

/**
 * 选举单位code
 * 
 */
public class JBDWInfo {

	private String JBDW_ID;
	private String PARENT_ID;
	private String NAME;
	private String DESCRIPT;
	private int ORDER_NUM;
	private int SELECT_MODE;
	private String NAMESPACE;
	private String POST_CODE;
	private String LINK_TEL;
	private String LINK_MAN;
	private String ADDRESS;
	
	private String ROOT_TYPE;
	private String FAX;
	private String EMAIL;
	private String MOBILE;
	
	private String GROUP_ID;
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	public void setGROUP_ID(String gROUPID) {
		GROUP_ID = gROUPID;
	}
	public String getMOBILE() {
		return MOBILE;
	}
	public void setMOBILE(String mOBILE) {
		MOBILE = mOBILE;
	}
	public String getEMAIL() {
		return EMAIL;
	}
	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}
	public String getFAX() {
		return FAX;
	}
	public void setFAX(String fAX) {
		FAX = fAX;
	}
	public String getROOT_TYPE() {
		return ROOT_TYPE;
	}
	public void setROOT_TYPE(String type_name) {
		this.ROOT_TYPE = type_name;
	}
	public String getJBDW_ID() {
		return JBDW_ID;
	}
	public void setJBDW_ID(String jbdw_id) {
		this.JBDW_ID = jbdw_id;
	}
	public String getPARENT_ID() {
		return PARENT_ID;
	}
	public void setPARENT_ID(String parent_id) {
		this.PARENT_ID = parent_id;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String name) {
		this.NAME = name;
	}
	public String getDESCRIPT() {
		return DESCRIPT;
	}
	public void setDESCRIPT(String descript) {
		this.DESCRIPT = descript;
	}
	public int getORDER_NUM() {
		return ORDER_NUM;
	}
	public void setORDER_NUM(int order_num) {
		this.ORDER_NUM = order_num;
	}
	public int getSELECT_MODE() {
		return SELECT_MODE;
	}
	public void setSELECT_MODE(int select_mode) {
		this.SELECT_MODE = select_mode;
	}
	public String getNAMESPACE() {
		return NAMESPACE;
	}
	public void setNAMESPACE(String namespace) {
		NAMESPACE = namespace;
	}
	public String getPOST_CODE() {
		return POST_CODE;
	}
	public void setPOST_CODE(String post_code) {
		POST_CODE = post_code;
	}
	public String getLINK_TEL() {
		return LINK_TEL;
	}
	public void setLINK_TEL(String link_tel) {
		LINK_TEL = link_tel;
	}
	public String getLINK_MAN() {
		return LINK_MAN;
	}
	public void setLINK_MAN(String link_man) {
		LINK_MAN = link_man;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String address) {
		ADDRESS = address;
	}
	/**
	 * Path from the upper levels down to this node, joined with ">>". insertRoute prepends to it,
	 * so give it a starting value first, or the literal text "null" ends up at its tail.
	 */
	private String route;
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	
	/**
	 * Travels with the whole object when it is added or updated. Its uniqueness is checked by a
	 * separate call, JBDWInfoManage.checkUnifyCodeExist, not by this class.
	 */
	private String unifyCode;

	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	/**
	 * 判断是否是根（系统选举单位）节点
	 * @return
	 */
	public boolean isRoot(){
		// Exact, case-sensitive match on "举办单位". DESCRIPT must be set first, because a null
		// DESCRIPT throws NullPointerException here.
		if (DESCRIPT.equals("举办单位"))
			return true;
		else
			return false;
	}
	
	/**
	 * 判断是否属于默认路径的选举单位
	 * @return
	 */
	public boolean isDefaultRoute(){
		// True only when DESCRIPT equals one of the ten fixed labels exactly; any other text gives
		// false, and a null DESCRIPT throws.
		if (DESCRIPT.equals("党委")||DESCRIPT.equals("人大")||DESCRIPT.equals("政府")||DESCRIPT.equals("政协")
				||DESCRIPT.equals("法院")||DESCRIPT.equals("检察院")||DESCRIPT.equals("民主党派")
				||DESCRIPT.equals("社会团体")||DESCRIPT.equals("国有企业及金融机构")||DESCRIPT.equals("其他"))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns true and leaves route alone when newroute is the root label "举办单位", which signals
	 * that the top has been reached. Otherwise it prepends one level and returns false. Example:
	 * with route "C", insertRoute("B") makes it "B>>C" and returns false. A null newroute throws
	 * NullPointerException.
	 */
	public boolean insertRoute(String newroute){
		if (newroute.equals("举办单位"))
			return true;
		else{
			route=newroute+">>"+route;
			return false;
		}
	}
}
