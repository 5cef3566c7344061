/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 1, sets the label_12 caption and
 * sets jgxzModFlag to true.
 */
package cs.ffr.operation.withinput;

public class WithinputJgView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputJgView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 1;
		label_12.setText("机关类列表");
		jgxzModFlag = true;
	}
}
