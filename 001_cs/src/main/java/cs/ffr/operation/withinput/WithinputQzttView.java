/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 3, sets the label_12 caption and
 * sets jgxzModFlag to true.
 */
package cs.ffr.operation.withinput;

public class WithinputQzttView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputQzttView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 3;
		label_12.setText("群团类列表");
		jgxzModFlag = true;
	}
}
