/*
 * Passes statistic requests from the admin client to one StatisticManage, working out the query
 * scope from the logged-in user where needed. Root building and the year-table queries use group
 * id "1" instead of the user's group id when the user's district code is "100000". Move-info
 * queries fall back to the district code when no usable parent id is given. Each HashMap overload
 * unpacks named entries and then chooses a StatisticManage query by an integer selector, just as
 * its positional twin does.
 */
package cs.admin.statistic;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import server.admin.statistic.StatisticManage;
import server.admin.statistic.StatisticMoveInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class StatisticSYDWController {
	/**
	 * Set only by the one-argument constructor; any method that reads it throws a
	 * NullPointerException when the no-argument constructor was used.
	 */
	private GljgUserInfo user;
	/**
	 * One StatisticManage per controller, built with the instance and used by every query method.
	 */
	private StatisticManage sm = new StatisticManage();

	public StatisticSYDWController() {

	}

	public StatisticSYDWController(GljgUserInfo user) {
		this.user = user;
	}

	/**
	 * Builds a one-element list holding the tree root for the user's group, flagged through
	 * setDJGLJG(true).
	 */
	public ArrayList creatRoot() {
		InfoEntity ie = new InfoEntity();
		ie.setName(user.getGroupname());
		ie.setDJGLJG(true);
		ie.setId(user.getGroupid());
		// For district code "100000" the root gets the fixed id "1" and a fixed name, the same id
		// that statisticData and statisticAllData query under for that district.
		if(user.getDistrictcode().equals("100000")){
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");
		}
		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}

	public StatisticMoveInfo statisticMoveInfo(String groupid, String parentid,
			String starttime, String endtime) {
		// A null, empty or "3478" parent id is replaced by the user's district code, so parentid
		// "3478" is never passed to StatisticManage; the trailing 0 is always sent unchanged.
		if (parentid==null||parentid.length()==0||parentid.equals("3478")) {
			parentid = user.getDistrictcode();
		}
		return sm.statisticMoveInfo(groupid, parentid, starttime, endtime, 0);
	}

	public ArrayList statisticData(String yearinput, int yearselection,
			int tableselection, PageInfo pageInfo) {
		String groupid = "";
		// Same scope rule as creatRoot: district "100000" queries under group "1", and every other
		// district queries under the user's own group id.
		if (user.getDistrictcode().equals("100000")) {
			groupid = "1";
		} else {
			groupid = user.getGroupid();
			
		}
		return sm.statisticData(yearinput, yearselection, tableselection,
				groupid, pageInfo);
	}

	public ArrayList statisticAllData(String yearinput, int yearselection,
			int tableselection) {
		String groupid = "";
		if (user.getDistrictcode().equals("100000")) {
			groupid = "1";
		} else {
			groupid = user.getGroupid();
		}
		return sm.statisticAllData(yearinput, yearselection, tableselection,
				groupid);
	}

	public ArrayList getAnnualStatistics(int annualtype, String groupid,
			int searchFlag, PageInfo page, String annualYear) {
		return sm.getAnnualStatistics(annualtype, groupid, searchFlag, page,
				annualYear);
	}

	public ArrayList getAnnualPublishStatistics(int annualtype,
			String groupid, int searchFlag, PageInfo page, String annualYear) {
		return sm.getAnnualPublishStatistics(annualtype, groupid, searchFlag,
				page, annualYear);
	}

	/**
	 * A missing or non-Integer "annualtype" or "searchFlag" entry throws on the unboxing cast,
	 * while a missing "groupid" or "annualYear" becomes the text "null" through String.valueOf.
	 */
	public ArrayList getStatisticsAnnualPublish(HashMap h) {
		int annualtype = (Integer) h.get("annualtype");
		String groupid = String.valueOf(h.get("groupid"));
		int searchFlag = (Integer) h.get("searchFlag");
		PageInfo page = (PageInfo) h.get("page");
		String annualYear = String.valueOf(h.get("annualYear"));
		return sm.getStatisticsAnnualPublish(annualtype, groupid, searchFlag,
				page, annualYear);
	}

	public ArrayList getStatisticsAnnualPublish(int annualtype, String groupid,
			int searchFlag, PageInfo page, String annualYear) {
        return sm.getStatisticsAnnualPublish(annualtype, groupid, searchFlag,
				page, annualYear);
	}

	
	/**
	 * The selector is read from the key "searchType" with a capital T. Values 0 to 5 pick the six
	 * queries in the order listed, and any other value returns null rather than an empty list.
	 */
	public ArrayList getStatistic(HashMap h) {
		String stime = String.valueOf(h.get("stime"));
		String etime = String.valueOf(h.get("etime"));
		String groupid = String.valueOf(h.get("groupid"));
		int searchFlag = (Integer) h.get("searchFlag");
		PageInfo page = (PageInfo) h.get("page");
		int searchtype = (Integer) h.get("searchType");
		switch (searchtype) {
		case 0:
			return sm.statisticofInstauration(stime, etime, groupid, searchFlag,
					page);
		case 1:
			return sm.statisticofAlteration(stime, etime, groupid, searchFlag,
					page);
		case 2:
			return sm.statisticofAnnualCheck(stime, etime, groupid, searchFlag,
					page);
		case 3:
			return sm.statisticofWrittenoff(stime, etime, groupid, searchFlag,
					page);
		case 4:
			return sm.statisticofReissue(stime, etime, groupid, searchFlag, page);
		case 5:
			return sm.statisticofReins(stime, etime, groupid, searchFlag, page);
		}
		return null;
	}

	public ArrayList getStatistic(String stime, String etime, String groupid,
			int searchFlag, PageInfo page, int searchtype) {
		switch (searchtype) {
		case 0:
			return sm.statisticofInstauration(stime, etime, groupid, searchFlag,
					page);
		case 1:
			return sm.statisticofAlteration(stime, etime, groupid, searchFlag,
					page);
		case 2:
			return sm.statisticofAnnualCheck(stime, etime, groupid, searchFlag,
					page);
		case 3:
			return sm.statisticofWrittenoff(stime, etime, groupid, searchFlag,
					page);
		case 4:
			return sm.statisticofReissue(stime, etime, groupid, searchFlag, page);
		case 5:
			return sm.statisticofReins(stime, etime, groupid, searchFlag, page);
		}
		return null;
	}

	/**
	 * Only types 0, 1, 2, 3, 6 and 10 are handled, so type 4 falls through and returns null.
	 * Unlike getStatistic, these queries take no PageInfo.
	 */
	public ArrayList statisticofAll(HashMap h) {
		String stime = String.valueOf(h.get("stime"));
		String etime = String.valueOf(h.get("etime"));
		String groupid = String.valueOf(h.get("groupid"));
		int searchFlag = (Integer) h.get("searchFlag");
		int type = (Integer) h.get("type");
		switch (type) {
		case 0:
			return sm.getStatisicAllInst(stime, etime, groupid, searchFlag);
		case 1:
			return sm.getStatisicAllAlter(stime, etime, groupid, searchFlag);
		case 2:
			return sm.getStatisicAllAnnualCheckNP(stime, etime, groupid,
					searchFlag);
		case 3:
			return sm.getStatisicAllWrittenoff(stime, etime, groupid, searchFlag);
		case 6:
			return sm.getStatisicAllFDDBR(stime, etime, groupid, searchFlag);
		case 10:
			return sm.getStatisicAllSYDW(stime, etime, groupid, searchFlag);
		}
		return null;
	}

	/**
	 * Positional form of the HashMap overload above, with the same type mapping and the same null
	 * result for unhandled types.
	 */
	public ArrayList statisticofAll(String stime, String etime, String groupid,
			int searchFlag, int type) {
		switch (type) {
		case 0:
			return sm.getStatisicAllInst(stime, etime, groupid, searchFlag);
		case 1:
			return sm.getStatisicAllAlter(stime, etime, groupid, searchFlag);
		case 2:
			return sm.getStatisicAllAnnualCheckNP(stime, etime, groupid,
					searchFlag);
		case 3:
			return sm.getStatisicAllWrittenoff(stime, etime, groupid, searchFlag);
		case 6:
			return sm.getStatisicAllFDDBR(stime, etime, groupid, searchFlag);
		case 10:
			return sm.getStatisicAllSYDW(stime, etime, groupid, searchFlag);
		}
		return null;
	}
}
