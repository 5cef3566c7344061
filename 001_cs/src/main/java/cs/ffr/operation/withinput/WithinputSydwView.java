/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 2 and the label_12 caption, leaving
 * jgxzModFlag unset.
 */
package cs.ffr.operation.withinput;

public class WithinputSydwView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputSydwView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 2;
		label_12.setText("事业单位类列表");
	}
}
