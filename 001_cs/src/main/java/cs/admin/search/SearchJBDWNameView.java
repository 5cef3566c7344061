/*
 * Configures the inherited search view as query type 3 with input up to 200 characters, leaving
 * button visibility as the parent set it.
 */
package cs.admin.search;

public class SearchJBDWNameView extends SydwCodeSearchSYDWView {

	
	public static final String ID = "cs.admin.search.SearchJBDWNameView";

	public void initTypeView()
	{
		label.setText("\u4fe1\u606f\u67e5\u8be2>>\u4e3e\u529e\u5355\u4f4d\u540d\u79f0\u67e5\u8be2");
		label_2.setText("\u8bf7\u8f93\u5165\u67e5\u8be2\u7684\u4e3e\u529e\u5355\u4f4d\u540d\u79f0\uff1a");
		type = 3;
		textflag = 0;
		text.setTextLimit(200);
		
		sydwDetailFlag = true;
	}
	
}
