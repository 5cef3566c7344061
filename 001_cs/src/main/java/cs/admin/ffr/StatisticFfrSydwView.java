/*
 * Sets up the inherited search view as report type 2, with its composite hidden and a fixed
 * heading.
 */
package cs.admin.ffr;

public class StatisticFfrSydwView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrSydwView";

	
	public void initTypeView(){	
		composite.setVisible(false);
		label.setText("统计分析>>事业单位基本情况简表");
		type = 2;		
		textflag = 0;
	}
	
	/**
	 * 开始查询
	 */
	protected void startSearch(){
		
		// Searching only runs the inherited initResult; no input is read, since the composite
		// stays hidden.
		initResult();
	}
	
}
