/*
 * Adapts the inherited search view to look up public institutions by unified social credit code.
 * It hides two buttons, sets the labels, selects type 0 with an 18-character limit, and makes
 * startSearch call only initResult.
 */
package cs.admin.search;

public class SearchUNIFYCodeView  extends SydwCodeSearchSYDWView{
	public final static String ID = "cs.admin.search.SearchUNIFYCodeView"; 
	@Override
	public void initTypeView() {
		button_3.setVisible(false);
		button_4.setVisible(false);
		label.setText("信息查询>统一社会信用代码查询");
		label_2.setText("请输入查询的事业单位统一社会信用代码");
		type = 0;
		textflag = 0 ;
		text.setTextLimit(18);
		sydwDetailFlag = true;
	}
	
	@Override
	protected void startSearch() {
		initResult();
	}
}
