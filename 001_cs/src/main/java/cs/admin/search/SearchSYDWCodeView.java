/*
 * Configures the inherited view as query type 1, showing both extra buttons, with an 18-character
 * input limit.
 */
package cs.admin.search;

public class SearchSYDWCodeView extends SydwCodeSearchSYDWView {
	

	public static final String ID = "cs.admin.search.SearchSYDWCodeView";

	public void initTypeView()
	{
		button_3.setVisible(true);
		button_4.setVisible(true);
		
		label.setText("\u4fe1\u606f\u67e5\u8be2>\u4e8b\u8bc1\u53f7\u67e5\u8be2");
		label_2.setText("\u8bf7\u8f93\u5165\u67e5\u8be2\u7684\u4e8b\u8bc1\u53f7");
		type = 1;
		textflag = 0;
		text.setTextLimit(18);
		
		sydwDetailFlag = true;
	}
	
	/**
	 * Replaces the inherited search start so that it only calls initResult.
	 */
	protected void startSearch()
	{
		initResult();
	}

}
