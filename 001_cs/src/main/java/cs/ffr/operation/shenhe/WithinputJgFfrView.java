/*
 * Sets up FfrShenheView for the change list: operType 1, type 1, and the caption of label_12.
 */
package cs.ffr.operation.shenhe;

public class WithinputJgFfrView extends FfrShenheView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputJgFfrView";//变更

	@Override
	public void initTypeView() {
		operType=1;
		type = 1;
		label_12.setText("变更列表");
	}


}
