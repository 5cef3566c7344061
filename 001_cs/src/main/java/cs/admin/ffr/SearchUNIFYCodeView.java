/*
 * Unified social credit code search view that hides two buttons, sets type 5 and an 18-character
 * input limit, and starts a search by calling initResult directly.
 */
package cs.admin.ffr;

/**
 * 查询统一信用代码
 */
public class SearchUNIFYCodeView extends CommonSearchFfrView {
	public static final String ID = "cs.admin.ffr.SearchUNIFYCodeView";

	@Override
	public void initTypeView() {
		button_3.setVisible(false);
		button_4.setVisible(false);

		label.setText("信息查询>统一社会信用代码查询");
		label_2.setText("请输入查询的机构统一社会信用代码");
		type = 5;
		textflag = 0;
		text.setTextLimit(18);
		sydwDetailFlag = true;
	}

	@Override
	protected void startSearch() {
		initResult();
	}
}
