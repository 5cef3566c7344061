/*
 * Sets up FfrShenchaView for the revocation list: operType 2, type 2, and the caption of label_12.
 */
package cs.ffr.operation.shencha;

public class WithinputScCxFfrView extends FfrShenchaView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputScCxView";

	@Override
	public void initTypeView() {
		operType=2;//撤销
		// The same code pair is used by WithinputSydwFfrView.
		type = 2;
		label_12.setText("撤销列表");
	}

}
