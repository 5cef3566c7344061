/*
 * Sets the FfrShouliView base to operation type 1 and record type 1, and titles its list.
 */
package cs.ffr.operation.shouli;

public class WithinputJgFfrView extends FfrShouliView {
	 //视图的Id
	 public static final String ID = "cs.sydj.operation.shouli.ffr.WithinputJgFfrView";
	 /**
	  * 初始化视图内容
	  */
	@Override
	public void initTypeView(){
		operType=1;
		type=1;
		label_12.setText("变更列表");
	}
}
