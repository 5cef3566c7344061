/*
 * Sets the FfrShouliView base to operation type 4 and record type 3, and titles its list.
 */
package cs.ffr.operation.shouli;

public class WithinputQzttFfrView extends FfrShouliView {
	//视图的Id
	 public static final String ID = "cs.sydj.operation.shouli.ffr.WithinputQzttFfrView";
	 /**
	  * 初始化视图内容
	  */
	@Override
	public void initTypeView(){
		operType=4;		//类型：补领
		type=3;
		label_12.setText("补领列表");
	}
}
