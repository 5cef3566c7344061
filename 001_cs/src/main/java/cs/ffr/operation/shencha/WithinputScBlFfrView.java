/*
 * Sets up FfrShenchaView for the reissue list, whose operType and type codes differ (4 and 3).
 */
package cs.ffr.operation.shencha;

public class WithinputScBlFfrView extends FfrShenchaView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputScBlView";

	@Override
	public void initTypeView() {
		operType=4;//补领
		// The same code pair is used by WithinputQzttFfrView.
		type = 3;
		label_12.setText("补领列表");
		
	}

}
