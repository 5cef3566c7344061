/*
 * Reuses CommonSearchFfrView, hiding its composite, setting the title, type 12 and textflag 0;
 * startSearch runs initResult directly.
 */
package cs.admin.ffr;

/**
 * 统计分析 - 垂管机关基本情况简表
 */
public class StatisticFfrCgjgFfrView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrCgjgFfrView";

	@Override
	public void initTypeView() {
		composite.setVisible(false);
		label.setText("统计分析>>垂管机关基本情况简表");
		type = 12;
		textflag = 0;
	}

	@Override
	protected void startSearch() {
		initResult();
	}
}
