/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 9, sets the label_12 caption and
 * sets jgxzModFlag to true.
 */
package cs.ffr.operation.withinput;

public class WithinputQtFfrView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputQtFfrView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 9;
		label_12.setText("其他列表");
		jgxzModFlag = true;
	}
}
