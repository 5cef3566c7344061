/*
 * Sets up FfrShenchaView for the exchange list, where type is 9 and does not match operType 5.
 */
package cs.ffr.operation.shencha;

public class WithinputScHlFfrView extends FfrShenchaView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputScHlView";

	@Override
	public void initTypeView() {
		operType=5;//换领
		// The same code pair is used by WithinputQtFfrView.
		type = 9;
		label_12.setText("换领列表");
	}

}
