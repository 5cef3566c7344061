/*
 * Sets up FfrShenchaView for the change list: operType 1, type 1, and the caption of label_12.
 */
package cs.ffr.operation.shencha;

public class WithinputScBgFfrView extends FfrShenchaView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputScBgView";

	@Override
	public void initTypeView() {
		operType=1;//变更
		// The same code pair is used by WithinputJgFfrView.
		type = 1;
		label_12.setText("变更列表");
	}

}
