/*
 * Sets up FfrShenheView for the revocation list: operType 2, type 2, and the caption of label_12.
 */
package cs.ffr.operation.shenhe;

public class WithinputSydwFfrView extends FfrShenheView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputSydwFfrView";//撤销
	
	@Override
	public void initTypeView() {
		operType=2;
		type = 2;
		label_12.setText("撤销列表");
	}

}
