/*
 * Name search view that sets the inherited heading, prompt, type 6, a 200-character input limit
 * and the detail flag.
 */
package cs.admin.ffr;

/**
 * 单位名称查询，单位名称查询已有的名字使用
 */
public class SearchSYDWNameView extends CommonSearchFfrView {
	public static final String ID = "cs.admin.ffr.SydwCodeSearchSYDWView";

	@Override
	public void initTypeView() {
		label.setText("信息查询>>机构名称查询");
		label_2.setText("请输入查询的机构名称：");
		type = 6;
		textflag = 0;
		text.setTextLimit(200);
		sydwDetailFlag = true;
	}

}
