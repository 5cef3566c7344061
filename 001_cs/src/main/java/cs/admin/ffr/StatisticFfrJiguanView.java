/*
 * A CommonSearchFfrView preset for one summary: hides composite, titles label, sets type 1,
 * textflag 0, and searches via initResult.
 */
package cs.admin.ffr;

public class StatisticFfrJiguanView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrJiguanView";

	public void initTypeView(){	
		composite.setVisible(false);
		label.setText("统计分析>>机关基本情况简表");
		type = 1;		
		textflag = 0;
	}
	
	/**
	 * 开始查询
	 */
	protected void startSearch(){
		
		initResult();
	}
	
}
