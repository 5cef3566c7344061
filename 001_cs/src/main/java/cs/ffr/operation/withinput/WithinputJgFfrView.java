/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 11 and the label_12 caption,
 * leaving jgxzModFlag unset.
 */
package cs.ffr.operation.withinput;

public class WithinputJgFfrView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputJgFfrView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 11;
		label_12.setText("机关特殊情形列表");
	}
	
}
