/*
 * A CommonSearchFfrView preset for one summary: hides composite, titles label, sets type 9,
 * textflag 0, and searches via initResult.
 */
package cs.admin.ffr;

public class StatisticFfrQitaView extends CommonSearchFfrView {

	public static final String ID = "cs.admin.ffr.StatisticFfrQitaView";

	public void initTypeView(){	
		composite.setVisible(false);
		label.setText("统计分析>>其他基本情况简表");
		type = 9;		
		textflag = 0;
	}
	
	/**
	 * 开始查询
	 */
	protected void startSearch(){
		
		initResult();
	}
	
}
