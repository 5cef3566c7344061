/*
 * Sets up the inherited search view for unit-name queries: type 2, text flag 0, a 200-character
 * input limit, and the detail flag on.
 */
package cs.admin.search;

/**
 * 事业单位名称查询子类
 */
public class SearchSYDWNameView extends SydwCodeSearchSYDWView {

	public static final String ID = "cs.admin.search.SydwCodeSearchSYDWView";

	@Override
	public void initTypeView() {
		label.setText("信息查询>>事业单位名称查询");
		label_2.setText("请输入查询的事业单位名称：");
		this.type = 2;
		this.textflag = 0;
		this.text.setTextLimit(200);
		sydwDetailFlag = true;
	}

}
