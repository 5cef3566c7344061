/*
 * Sets up FfrShenheView for the exchange list, using operType 5 with type 9.
 */
package cs.ffr.operation.shenhe;

public class WithinputQtFfrView extends FfrShenheView {

	public static final String ID = "cs.sydj.operation.shenhe.ffr.WithinputQtFfrView";//换领
	
	@Override
	public void initTypeView() {
		operType=5;
		type = 9;
		label_12.setText("换领列表");
	}

}
