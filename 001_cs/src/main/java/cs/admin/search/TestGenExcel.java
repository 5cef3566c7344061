/*
 * Manual driver that builds Excel reports from server query results. Each generator queries a
 * controller with hard-coded parameters, treats element 0 of the result as a PageInfo header,
 * copies its total into the shared static page, removes it, and passes the remaining rows to
 * GenSydwExcel. The page object is static and shared, so its page size of 1000 and its total carry
 * over between calls. main runs only GeneStatistic.
 */
package cs.admin.search;

import cs.admin.excel.GenSydwExcel;
import cs.admin.statistic.StatisticSYDWController;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;

public class TestGenExcel {
	private static PageInfo page = new PageInfo();
	private static String state;	
	@SuppressWarnings("unchecked")
	private static void GeneSearch() {
		// Only the first 13 of the 51 column flags are switched on, so only those columns are
		// exported.
		boolean[] showcolumn = new boolean[51];
		for (int i = 0; i < 13; i++) {
			showcolumn[i] = true;
		}
		String searchtype = "fddbrname";
		String searchcont = "";
		page.setPAGESIZE(1000);
		ArrayList al = new SearchSYDWController().getAllExcel(searchtype,
				searchcont, "1383", 0, 0,page,state,null);
		if (al != null && al.size() > 0) {
			PageInfo p = (PageInfo) al.get(0);
			page.setTotalnum(p.getTotalnum());
			// The header must be removed before export, or GenSydwExcel would receive the PageInfo
			// as a data row.
			al.remove(0);
			System.out.println(al.size());
			new GenSydwExcel().genAllSydwExcel("D:/", "搜索结果第1页", al,page, showcolumn);
			System.out.println("over");
		}
	}
	public static void main(String[] args) {
		GeneStatistic();
		System.out.println("over");
	}
	
	@SuppressWarnings("unchecked")
	public static void GeneStatistic(){
		String stime = "2010-01-01";
		String etime = "2011-01-01";
		boolean[] showcolumn = new boolean[91];
		// Of the 91 column flags, indexes 0 to 56 are set to true.
		for (int i = 0; i < 57; i++) {
			showcolumn[i] = true;
		}
		int searchtype = 1;
		page.setPAGESIZE(1000);
		ArrayList al = new StatisticSYDWController().getStatistic(stime,etime,"1383",0,page,searchtype);
		if (al != null && al.size() > 0) {
			PageInfo p = (PageInfo) al.get(0);
			page.setTotalnum(p.getTotalnum());
			al.remove(0);
			System.out.println(al.size());
			// The sheet name is built from the number, so searchtype 1 gives "1第1页".
			new GenSydwExcel().genStatisticExcel("D:/", searchtype+"第1页", al,page, showcolumn,searchtype,stime,etime);
			System.out.println("over");
		}
	}
	
	public static void GeneStatisticAll(){
		String stime = "2010-01-01";
		String etime = "2011-01-01";
		int type = 1;
		ArrayList resultlist = new StatisticSYDWController().statisticofAll(stime,etime,"1383",0,type);
		// With type 1 the workbook is written to "d:/1.xls". Unlike the other methods, this one
		// does not strip a header element.
		new GenSydwExcel().genStatisticAllExcel("d:/" + type + ".xls", type + "", stime, etime, resultlist, type);
	}
	
}
