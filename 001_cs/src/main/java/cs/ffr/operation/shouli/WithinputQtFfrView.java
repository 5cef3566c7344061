/*
 * Sets the FfrShouliView base to operation type 5 and record type 9, and titles its list.
 */
package cs.ffr.operation.shouli;

public class WithinputQtFfrView extends FfrShouliView {
	//视图的Id
	 public static final String ID = "cs.sydj.operation.shouli.ffr.WithinputQtFfrView";
	 /**
	  * 初始化视图内容
	  */
	@Override
	public void initTypeView(){
		operType=5;
		type=9;		//类型：换领 
		label_12.setText("换领列表");
	}
}
