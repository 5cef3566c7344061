/*
 * Sets up the inherited search view as report type 21, with its composite hidden and a fixed
 * heading.
 */
package cs.admin.ffr;

public class StatisticFfrSydwFfrView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrSydwFfrView";

	
	public void initTypeView(){	
		composite.setVisible(false);
		label.setText("统计分析>>事业单位非法人基本情况简表");
		type = 21;		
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
