/*
 * Turns search inputs from the UI into a SYDWInfo filter and passes it to SearchManage. It also
 * builds the one-node root of the department tree from the logged-in user, and passes summary
 * reads and updates straight through.
 */
package cs.admin.ffr;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.admin.search.SearchManage;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticSydwFfrNum;

public class SearchFfrController {

	private GljgUserInfo user;//定义查询统计类的属性名
	/**
	 * Each controller owns one SearchManage, and every query goes through it.
	 */
	private SearchManage sm = new SearchManage();//new上一个查询类
	
	public SearchFfrController(GljgUserInfo user) {
		this.user=user;
	}
	
	/**
	 * With this constructor the user stays null, so creatRoot needs the user-taking constructor.
	 */
	public SearchFfrController() {
		
	}
	
	//定义controller中搜索方法
	public ArrayList searchByType(String info,String groupid,int searchFlag,int textFlag,PageInfo page,int type,String start,String end, String ffrState) {
		SYDWInfo si = new SYDWInfo();
		// Types 5 to 8 each fill one filter field; any other type sends an empty filter, though
		// the type still goes to searchFfr.
		switch (type) {
		case 5:
			si.setUNIFY_CODE(info);
			break;
		case 6:
			si.setSYDW_NAME_FIRST(info);
			break;
		case 7:
			si.setFDDBR_NAME(info);
			break;
		case 8:
			si.setSYDW_CODE(info);
			break;
		}
		return sm.searchFfr(si, type, groupid, searchFlag, textFlag,page, start, end, ffrState);
	}
	
	//定义创建当前用户部门名称树
	public ArrayList creatRoot(){
		/************************创建树根************************/
		//创建对象，并获取集团
		InfoEntity ie = new InfoEntity();
		ie.setName(user.getGroupname());
		ie.setDJGLJG(true);//用于查询flag验证
		ie.setId(user.getGroupid());//创建机构管理id
		// District code "100000" replaces the user's group with a fixed root id of "1" and a fixed
		// name.
		if(user.getDistrictcode().equals("100000")){
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");
		}
		ArrayList al= new ArrayList();
		al.add(ie);
		return al;
	}
	
	
/***************************************************************************************************/		
/*********************************树的方法设置结束**************************************/
/***************************************************************************************************/	
	
	//获取对应的excel
	public ArrayList getAllFfrExcel(String searchtype,String condition,String groupid,int searchFlag,int textFlag,PageInfo page,int type,String start,String end, String ffrState) {
		SYDWInfo si =new SYDWInfo();
		//判断条件
		if(searchtype.equals("unifycode")){
			si.setUNIFY_CODE(condition);
		}else if(searchtype.equals("sydwname")){
			si.setSYDW_NAME_FIRST(condition);
		}else if(searchtype.equals("fddbrname")){
			si.setFDDBR_NAME(condition);
		}
		// Uses the same service call as searchByType; the progress dialog expects a PageInfo as
		// the first element of the returned list.
		return sm.searchFfr(si, type, groupid, searchFlag, textFlag, page, start, end, ffrState);
		
	}
		
	//定义对应的群机机构登记数据汇总表
	public StatisticSydwFfrNum  getStatisticFfrByGroupId(String groupId, String ffrState){
		return sm.getStatisticFfrByGroupId(groupId, ffrState);
	}
	
	//发送登记数据更新请求
	public int updateStatisticSydwFfrNum(StatisticSydwFfrNum  ssf){
		return sm.updateStatisticSydwFfrNum(ssf);
	}
		
	
	
}
