/*
 * Turns search requests into calls on one SearchManage instance. The search methods fill a single
 * field of a new SYDWInfo, chosen by a numeric type (0 to 4) or a searchtype string, and then pick
 * a SearchManage query. The non-Es methods choose that query by whether a state and an instType
 * were given. The Es methods also set APPLY_TYPE and pass a district code to searchSydwFromEs.
 * Most of the other methods forward their arguments unchanged. Only creatRoot and
 * statisticMoveInfo read the user, so those two need the one-argument constructor.
 */
package cs.admin.search;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import server.admin.search.SearchManage;
import server.admin.statistic.StatisticManage;
import server.admin.statistic.StatisticMoveInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;

public class SearchSYDWController
{
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null.
     */
    private GljgUserInfo user ;
    /**
     * Each controller owns one SearchManage, and every lookup below goes through it.
     */
    private SearchManage sm = new SearchManage();
    
    /**
     * @param user
     */
    public SearchSYDWController(GljgUserInfo user){
    	this.user = user;
    }
    
    public SearchSYDWController(){
    }
    
    /**
     * Reads its arguments from map keys. searchFlag, textFlag and type must be present as Integer
     * values, because a missing key makes the cast-and-unbox throw NullPointerException.
     */
    public java.util.ArrayList searchByTypeState(HashMap condition) {
    	// String.valueOf turns an absent key into the text "null", not into a null reference.
    	String info = String.valueOf(condition.get("info"));
    	String groupid = String.valueOf(condition.get("groupid")); 
    	int searchFlag = (Integer) condition.get("searchFlag");
    	int textFlag = (Integer) condition.get("textFlag");
    	PageInfo page = (PageInfo) condition.get("page");
    	int type = (Integer)condition.get("type");
    	String sydwState = null;
    	String instType = null;
    	// sydwState and instType stay null when their keys are absent, and the dispatch below
    	// tests them with PublicUtil.isNull.
    	if (condition.get("sydwState") != null) {
    		sydwState = String.valueOf(condition.get("sydwState"));
    	}
    	if (condition.get("instType") != null) {
    		instType = String.valueOf(condition.get("instType"));
    	}
    	
    	SYDWInfo si = new SYDWInfo();
    			// type picks the one field that receives info: 0 unify code, 1 sydw code, 2 first
    			// name, 3 jbdw name, 4 fddbr name. Any other value leaves the query object blank.
    			switch (type) {
    			case 0:
    				si.setUNIFY_CODE(info);
    				break;
    			case 1:
    				si.setSYDW_CODE(info);
    				break;
    			case 2:
    				si.setSYDW_NAME_FIRST(info);
    				break;
    			case 3:
    				si.setJBDW_NAME(info);
    				break;
    			case 4:
    				si.setFDDBR_NAME(info);
    				break;
    			default:
    				break;
    			}
    			// Four-way choice: neither value goes to searchSYDW, only instType goes to
    			// searchSYDW2 with an empty state, only sydwState goes to searchSYDW1, and both go
    			// to searchSYDW2 with both.
    			if (PublicUtil.isNull(sydwState)) {
    				if (PublicUtil.isNull(instType)) {
    					return sm.searchSYDW(si, groupid, searchFlag, textFlag, page);
    				} else {
    					return sm.searchSYDW2(si, groupid, searchFlag, textFlag, page, "", instType);
    				}
    			} else {
    				if (PublicUtil.isNull(instType)) {
    					return sm.searchSYDW1(si, groupid, searchFlag,
    							textFlag, page, sydwState);
    				} else {
    					return sm.searchSYDW2(si, groupid, searchFlag,
    							textFlag, page, sydwState, instType);
    				}
    			}
    }
    
    /**
     * Same keys as the map-based searchByTypeState, plus districtCode. This version does no
     * emptiness dispatch and passes sydwState and instType on as they are, possibly null.
     */
    public java.util.ArrayList searchByTypeStateFromEs(HashMap condition) {
    	
    	String info = String.valueOf(condition.get("info"));
    	String groupid = String.valueOf(condition.get("groupid"));
    	String districtCode = String.valueOf(condition.get("districtCode"));
    	int searchFlag = (Integer) condition.get("searchFlag");
    	int textFlag = (Integer) condition.get("textFlag");
    	PageInfo page = (PageInfo) condition.get("page");
    	int type = (Integer)condition.get("type");
    	String sydwState = null;
    	String instType = null;
    	if (condition.get("sydwState") != null) {
    		sydwState = String.valueOf(condition.get("sydwState"));
    	}
    	if (condition.get("instType") != null) {
    		instType = String.valueOf(condition.get("instType"));
    	}
    	
    	SYDWInfo si = new SYDWInfo();
    	// APPLY_TYPE gets the raw map value as text, so type 3 gives "3". toString here throws if
    	// the key is absent.
    	si.setAPPLY_TYPE(condition.get("type").toString());
    	switch (type) {
    		case 0:
    			si.setUNIFY_CODE(info);
    			break;
    		case 1:
    			si.setSYDW_CODE(info);
    			break;
    		case 2:
    			si.setSYDW_NAME_FIRST(info);
    			break;
    		case 3:
    			si.setJBDW_NAME(info);
    			break;
    		case 4:
    			si.setFDDBR_NAME(info);
    			break;
    		default:
    			break;
    	}	
    	return sm.searchSydwFromEs(si, groupid, districtCode,
    			searchFlag, textFlag, page, sydwState, instType);
    }    		
    	
    /**
     * Tests sydwState only for null, so an empty string still goes to searchSYDW1.
     */
    public java.util.ArrayList searchByTypeState(String info,
    												String groupid,
    												int searchFlag,
    												int textFlag,
    												PageInfo page,
    												int type,
    												String sydwState,
    												String instType){
    	
    	SYDWInfo si = new SYDWInfo();
    			switch(type){
    			case 0:
    			    si.setUNIFY_CODE(info);
    				break;
    			case 1:
    				si.setSYDW_CODE(info);
    				break;
    			case 2:
    				si.setSYDW_NAME_FIRST(info);
    				break;
    			case 3:
    				si.setJBDW_NAME(info);
    				break;
    			case 4:
    				si.setFDDBR_NAME(info);
    				break;
    			default:
    				break;
    			}
    			if(sydwState == null)
    				return sm.searchSYDW(si,groupid,searchFlag,textFlag,page);
    			else
    				return sm.searchSYDW1(si,groupid,searchFlag,textFlag,page,sydwState);
    }
    
    /**
     * Takes no state. Every call goes to searchSydwHistoryName, searchSYDW or searchSYDW2.
     */
    public java.util.ArrayList searchByType(String info,
    							String groupid,
    							int searchFlag,
    							int textFlag,
    							PageInfo page,
    							int type,
    							String instType){
    	
		SYDWInfo si = new SYDWInfo();
		
		switch(type){
			case 0:
				si.setUNIFY_CODE(info);
				break;
			case 1:
				si.setSYDW_CODE(info);
				break;
			case 2:
				si.setSYDW_NAME_FIRST(info);
				// Type 2 returns from inside the switch, so name searches run against the
				// history-name query and skip the instType dispatch below.
				return sm.searchSydwHistoryName(si,groupid,searchFlag,textFlag,page, instType);
			case 3:
				si.setJBDW_NAME(info);
				break;
			case 4:
				si.setFDDBR_NAME(info);
				break;
			default:
				break;
		}
		if (PublicUtil.isNull(instType)) {
			return sm.searchSYDW(si,groupid,searchFlag,textFlag,page);
		} else {
			return sm.searchSYDW2(si,groupid,searchFlag,textFlag,page,"", instType);
		}
    }
    
    public ArrayList searchByTypeFromEs(String info,
    		String groupid,
    		String districtCode,
    		int searchFlag,
    		int textFlag,
    		PageInfo page,
    		int type,
    		String instType){
    			
    	SYDWInfo si = new SYDWInfo();
    	// APPLY_TYPE mirrors the numeric type, so type 0 gives "0".
    	si.setAPPLY_TYPE(String.valueOf(type));
    	switch (type){
		case 0:
			si.setUNIFY_CODE(info);
			break;
		case 1:
			si.setSYDW_CODE(info);
			break;
		case 2:
			si.setSYDW_NAME_FIRST(info);
			break;
		case 3:
			si.setJBDW_NAME(info);
			break;
		case 4:
			si.setFDDBR_NAME(info);
			break;
		default:
			break;
		}

    	// The state is always passed as an empty string here.
    	return sm.searchSydwFromEs(si, groupid, districtCode,
    			searchFlag, textFlag, page, "", instType);			
    }
    
    /**
     * textFlag is fixed at 0 for this lookup.
     */
    public java.util.ArrayList searchByFddbrName(String fddbrname,
    												String groupid,
													int searchFlag,
													PageInfo page)
	{
		SYDWInfo si = new SYDWInfo();
		si.setFDDBR_NAME(fddbrname);
		return sm.searchSYDW(si,groupid,searchFlag,0,page);
	}
    /**
     * 
     * @param sydwID
     * @return new sydwInfo
     */
    public SYDWInfo getSYDW(String sydwID){
    	return sm.getSYDW(sydwID);
    }

    public java.util.ArrayList getSubGLJG(String groupid){
    	return sm.getSubGLJG(groupid);
    }
    /**
     * Fills only SYDW_CODE and, like searchByFddbrName, fixes textFlag at 0.
     */
    public java.util.ArrayList searchBySydwcode(String sydwcode,
													String groupid,
													int searchFlag,
													PageInfo page){
		SYDWInfo si = new SYDWInfo();
		si.setSYDW_CODE(sydwcode);
		return sm.searchSYDW(si,groupid,searchFlag,0,page);
	}
    /**
     * Builds a one-element list holding the user's own group as a DJGLJG node. getDistrictcode
     * must not return null, because equals is called on it.
     */
    public java.util.ArrayList creatRoot(){
    	InfoEntity ie=new InfoEntity();
    	ie.setName(user.getGroupname());
    	ie.setDJGLJG(true);
    	ie.setId(user.getGroupid());
    	ie.setDistrictCode(user.getDistrictcode());
    	// For district code "100000" the node's id is replaced by "1" and its name by a fixed
    	// string.
    	if (user.getDistrictcode().equals("100000")) {
    		ie.setId("1");
			ie.setName("\u56fd\u5bb6\u4e8b\u4e1a\u5355\u4f4d\u767b\u8bb0\u7ba1\u7406\u5c40");
		}
    	ArrayList al=new ArrayList();
    	al.add(ie);
    	return al;
    }
    
    
    /**
     * String-keyed version of searchByTypeState used for export. searchtype must not be null,
     * because equals is called on it.
     */
    public ArrayList getAllExcel(String searchtype,String condition,String groupid,int searchFlag,int textFlag,PageInfo page, String state, String instType){

    	SYDWInfo si = new SYDWInfo();
    	// "sydwcode" is tested on its own, and none of the branches that follow match that value,
    	// so only SYDW_CODE is set.
    	if(searchtype.equals("sydwcode")){
    		si.setSYDW_CODE(condition);
    	} 
    	if(searchtype.equals("unifycode")){
    		si.setUNIFY_CODE(condition);
    	}else if(searchtype.equals("sydwname")){
    		si.setSYDW_NAME_FIRST(condition);
    	}else if(searchtype.equals("jbdwname")){
    		si.setJBDW_NAME(condition);
    	}else if(searchtype.equals("fddbrname")){
    		si.setFDDBR_NAME(condition);
    	}
    	// Same four-way choice as the map-based searchByTypeState, with state in the role of
    	// sydwState.
    	if(PublicUtil.isNull(state)) {
    		if (PublicUtil.isNull(instType)) {
    			return sm.searchSYDW(si,groupid,searchFlag,textFlag,page);
    		} else {
    			return sm.searchSYDW2(si,groupid,searchFlag,textFlag,page,"", instType);
    		}
    	}else {
    		if (PublicUtil.isNull(instType)) {
    			return sm.searchSYDW1(si, groupid, searchFlag,textFlag,page,state);
    		} else {
    			return sm.searchSYDW2(si, groupid, searchFlag,textFlag,page,state, instType);
    		}
    	}
    }
    
    /**
     * Es export: the searchtype string is turned into the same APPLY_TYPE codes the numeric Es
     * searches use.
     */
    public ArrayList getAllExcelFromEs(String searchtype,String condition,String groupid,
    		String districtCode,int searchFlag,int textFlag,PageInfo page, String state, 
    		String instType){

    	SYDWInfo si = new SYDWInfo();
    	// Every request built here carries NOTES set to "download".
    	si.setNOTES("download");
    	// The literal comes first, so a null searchtype matches no branch and leaves APPLY_TYPE
    	// unset. Example: "sydwname" sets the first-name field and APPLY_TYPE "2".
    	if ("sydwcode".equals(searchtype)){
    		si.setSYDW_CODE(condition);
    		si.setAPPLY_TYPE("1");
    	} else if ("unifycode".equals(searchtype)){
    		si.setUNIFY_CODE(condition);
    		si.setAPPLY_TYPE("0");
    	}
    	else if ("sydwname".equals(searchtype)){
    		si.setSYDW_NAME_FIRST(condition);
    		si.setAPPLY_TYPE("2");
    	}
    	else if ("jbdwname".equals(searchtype)){
    		si.setJBDW_NAME(condition);
    		si.setAPPLY_TYPE("3");
    	}
    	else if ("fddbrname".equals(searchtype)){
    		si.setFDDBR_NAME(condition);
    		si.setAPPLY_TYPE("4");
    	}

		else if ("basictable".equals(searchtype)){
			si.setAPPLY_TYPE("10");
		}

    	
    	return sm.searchSydwFromEs(si, groupid, districtCode, 
    			searchFlag, textFlag, page, state, instType);
    }

    /**
     * 法定代表人信息
     * @param sydwID
     * @return fddbr
     */
	public FddbrInfo getFddbr(String sydwID){
		return sm.getFddbr(sydwID);
	}
	/**
	 * 变更信息
	 * @param sydwID
	 * @return  alterations
	 */
	public ArrayList getAlterations(String sydwID){
		return sm.getAlterations(sydwID);
	}
    /**
     * 补领信息
     * @param sydwID
     * @return
     */
	public ArrayList getReissues(String sydwID){
		return sm.getReissues(sydwID);
	}
    /**
     * 注销信息
     * @param sydwID
     * @return
     */
	public ArrayList getWritenoffs(String sydwID){
		return sm.getWritenoffs(sydwID);
	}
    /**
     * 事业单位年检信息
     * @param sydwID
     * @return
     */
	public ArrayList getAnnuals(String sydwID){
		return sm.getAnnuals(sydwID);
	}
	public ArrayList searchBySydwName(String name,String groupid,int searchFlag,int textFlag,PageInfo page){
		SYDWInfo si = new SYDWInfo();
		si.setSYDW_NAME_FIRST(name);
		return sm.searchSYDW(si,groupid,searchFlag,textFlag,page);
	}
	public ArrayList searchByJbdwName(String jbdwname,String groupid,int searchFlag,int textFlag,PageInfo page){
		
		SYDWInfo si = new SYDWInfo();
		si.setJBDW_NAME(jbdwname);
		return sm.searchSYDW(si,groupid,searchFlag,textFlag,page);
	}
	/**
	 * The sql text is handed to SearchManage unchanged.
	 */
	public ArrayList searchByCombine(String sql,String groupid,int searchFlag,PageInfo page){
		return sm.searchByCombine(sql,groupid,searchFlag,page);
	}
	
	public StatisticMoveInfo statisticMoveInfo(String groupId,String districtcode) {
		// A null, empty or "3478" district code is replaced with the user's own, so this method
		// needs a user.
		if(districtcode==null||districtcode.length()==0||districtcode.equals("3478")){
    		districtcode = user.getDistrictcode();
    	}
		// A new StatisticManage is created on each call, with two empty strings and 1 as its fixed
		// last arguments.
		return new StatisticManage().statisticMoveInfo(groupId, districtcode,"","",1);
	}
	
	public SydwAllInfoModel searchSydwDetailInfo(String sydwcode,
			boolean loadFddrbInfo, boolean loadAlterInfo,
			boolean loadAnnualCheckInfo, boolean loadReissueInfo,
			boolean loadWriteOffInfo) {
		return sm.searchSydwDetailInfo(sydwcode, loadFddrbInfo, 
				loadAlterInfo, loadAnnualCheckInfo, loadReissueInfo, loadWriteOffInfo);
	}
	
	public ArrayList searchPrintUnify(String stime, String etime,
			String groupid, int searchFlag, int type, PageInfo page) {
		return sm.searchPrintUnify(stime, etime, groupid, searchFlag, type, page);
	}
	
	public String statisticPrintUnify(String stime, String etime, 
			String groupid, int searchFlag, int type) {
		return sm.statisticPrintUnify(stime, etime, groupid, searchFlag, type);
	}
	
	/**
	 * searchFlag must be an Integer in the map. stime, etime, groupid and type go through
	 * String.valueOf, so missing keys arrive as the text "null".
	 */
	public ArrayList searchSydwJianCha(HashMap condition) {
		String stime = String.valueOf(condition.get("stime"));
		String etime = String.valueOf(condition.get("etime"));
		String groupid = String.valueOf(condition.get("groupid"));
		int searchFlag = (Integer)condition.get("searchFlag");
		String type = String.valueOf(condition.get("type"));
		PageInfo page = (PageInfo) condition.get("page");
		return sm.searchSydwJianCha(stime, etime, groupid, searchFlag, type, page);
	}
	
	public ArrayList searchSydwJianCha(String stime, String etime,
			String groupid, int searchFlag, String type, PageInfo page) {
		return sm.searchSydwJianCha(stime, etime, groupid, searchFlag, type, page);
	}
	
	public ArrayList countAllSydwFRData(String groupid, int searchFlag, String endDate) {
		return sm.countAllSydwFRData(groupid, searchFlag, endDate);
	}
	
	public ArrayList countAllDqjgData(String groupid, int searchFlag, String endDate) {
		return sm.countAllDqjgData(groupid, searchFlag, endDate);
	}
	
	public ArrayList countSydwOrFfrData(String groupid, String searchType, String endDate) {
		return sm.countSydwOrFfrData(groupid, searchType, endDate);
	}
	
	public ArrayList searchHylbInfo(String groupid, int searchFlag) {
		return sm.searchHylbInfo(groupid, searchFlag);
	}
	
	public ArrayList searchCgjgInfo(String groupid, int searchFlag, String sydwJglb, String tableName, String scope) {
		return sm.searchCgjgInfo(groupid, searchFlag, sydwJglb, tableName, scope);
	}
	
	public ArrayList searchCgjgCode(String sydwJglb) {
		return sm.searchCgjgCode(sydwJglb);
	}

	/**
	 * startNo and maxCount are passed on for paging without any check.
	 */
	public ArrayList searchCommonSydwInfoList(String tableName, String condition, int startNo, int maxCount) {
		return sm.searchCommonSydwInfoList(tableName, condition, startNo, maxCount);
	}
	
	public ArrayList searchCommonSydwInfoExcel(String tableName, String condition) {
		return sm.searchCommonSydwInfoExcel(tableName, condition);
	}
	
	public ArrayList amountAllFRData(String groupid, String endDate) {
		return sm.amountAllFRData(groupid, endDate);
	}
}
