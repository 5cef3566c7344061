/*
 * Configures the inherited search view as query type 4, hides button_3 and button_4, and limits
 * input to 10 characters.
 */
package cs.admin.search;

public class SearchFDDBRNameView extends SydwCodeSearchSYDWView {
	
	public static final String ID = "cs.admin.search.SearchFDDBRNameView";

	public void initTypeView()
	{
		button_3.setVisible(false);
		button_4.setVisible(false);
		
		label.setText("\u4fe1\u606f\u67e5\u8be2>>\u6cd5\u5b9a\u4ee3\u8868\u4eba\u540d\u79f0\u67e5\u8be2");
		label_2.setText("\u8bf7\u8f93\u5165\u67e5\u8be2\u7684\u6cd5\u5b9a\u4ee3\u8868\u4eba\u540d\u79f0\uff1a");
		type = 4;
		textflag = 0;
		text.setTextLimit(10);
		
		// Turns on the inherited detail flag, as the other two views also do.
		sydwDetailFlag = true;
	}
	
 
	
}
