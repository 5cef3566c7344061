/*
 * A CommonSearchFfrView preset for one summary: hides composite, titles label, sets type 11,
 * textflag 0, and searches via initResult.
 */
package cs.admin.ffr;

public class StatisticFfrJiguanFfrView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrJiguanFfrView";

	public void initTypeView(){	
		composite.setVisible(false);
		label.setText("统计分析>>机关特殊情形基本情况简表");
		type = 11;		
		textflag = 0;
	}
	
	/**
	 * 开始查询
	 */
	protected void startSearch(){
		
		initResult();
	}
	
}
