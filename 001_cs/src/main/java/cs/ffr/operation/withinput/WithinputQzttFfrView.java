/*
 * Subclass of WithinputFfrView whose initTypeView sets type to 31 and the label_12 caption,
 * leaving jgxzModFlag unset.
 */
package cs.ffr.operation.withinput;

public class WithinputQzttFfrView extends WithinputFfrView{
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputQzttFfrView";
	/**
	 * 初始化 type 的值
	 */
	@Override
	public void initTypeView(){
		type = 31;
		label_12.setText("群团特殊情形列表");
	}
}
