/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 21 and the label_12 caption,
 * leaving jgxzModFlag unset.
 */
package cs.ffr.operation.withinput;

public class WithinputSydwFfrView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputSydwFfrView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 21;
		label_12.setText("事业单位列表");
	}
}
