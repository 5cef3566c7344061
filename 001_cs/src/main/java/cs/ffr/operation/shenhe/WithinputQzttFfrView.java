/*
 * Sets up FfrShenheView for the reissue list, using operType 4 with type 3.
 */
package cs.ffr.operation.shenhe;

public class WithinputQzttFfrView extends FfrShenheView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputQzttFfrView";

	@Override
	public void initTypeView() {
		operType=4;
		type = 3;
		label_12.setText("补领列表");
	}

}
