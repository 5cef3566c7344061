/*
 * Code search view that configures the inherited search screen: it hides two buttons, sets the
 * heading and prompt, type 8 and a 12-character limit.
 */
package cs.admin.ffr;

/**
 * 单位编码查询
 */
public class SearchSYDWCodeView extends CommonSearchFfrView {
	public static final String ID = "cs.admin.ffr.SearchSYDWCodeView";

	/**
	 * 初始化各类查询的数据
	 */
	@Override
	public void initTypeView() {

		button_3.setVisible(false);
		button_4.setVisible(false);

		label.setText("信息查询>编号查询");
		label_2.setText("请输入查询的编号");
		type = 8;
		textflag = 0;
		text.setTextLimit(12);
		sydwDetailFlag = true;
	}

	/**
	 * 开始查询
	 */
	@Override
	protected void startSearch() {
		// Starting a search here only calls initResult.
		initResult();
	}

}
