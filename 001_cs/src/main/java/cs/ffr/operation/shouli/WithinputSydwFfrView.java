/*
 * Sets the FfrShouliView base to operation type 2 and record type 2, and titles its list.
 */
package cs.ffr.operation.shouli;

public class WithinputSydwFfrView extends FfrShouliView {
	 //视图的Id
	 public static final String ID = "cs.sydj.operation.shouli.ffr.WithinputSydwFfrView";
	 /**
	  * 初始化视图内容
	  */
	@Override
	public void initTypeView(){
		operType=2;		//类型：撤销
		type=2;
		label_12.setText("撤销列表");
	}
}
