/*
 * Sets up the shared search view for type 10 statistics and, before each search, shows this year's
 * move-in and move-out counts for the current group.
 */
package cs.admin.statistic;

import cs.admin.search.CommonSearchSYDWView;

import server.admin.statistic.StatisticMoveInfo;

public class StatisticSYDWNewView extends CommonSearchSYDWView {
	public static final String ID = "cs.admin.statistic.StatisticSYDWNewView";

	@Override
	public void initTypeView() {
		composite.setVisible(false);
		label.setText("统计分析>>基本情况简表");
		type = 10;// 类型：事业单位登记基本情况统计
		textflag = 0;// 如果是0：有搜索框
		sydwDetailFlag = true;
	}

	@Override
	protected void startSearch() {
		// The move label is refreshed before the results are rebuilt. When searchFlag is 1 or no
		// move info returns, the label is cleared.
		initSearchMove();
		initResult();
	}

	private void initSearchMove() {
		if (searchFlag != 1) {
			StatisticMoveInfo sminfo = sumController.statisticMoveInfo(groupid,
					parentid);
			if (sminfo == null)
				lable_moveinfo.setText("");
			else
				lable_moveinfo.setText("今年 " + groupname + " 共移入"
						+ sminfo.getMoveinnum() + "家事业单位,移出"
						+ sminfo.getMoveoutnum() + "家事业单位。");
		} else
			lable_moveinfo.setText("");
	}
}
