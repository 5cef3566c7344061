/*
 * Sets the view's state to 9 and its header label to 移交记录.
 */
package cs.ffr.operation.chuiguan.apply;

public class ApplySubmitView extends ChuiguanApplyView{

	public static final String ID = "cs.sydj.operation.chuiguan.ffr.apply.ApplySubmitView";
	
	@Override
	public void initTypeView() {
		state = 9;
		label_12.setText("移交记录");
	}
	 
}
