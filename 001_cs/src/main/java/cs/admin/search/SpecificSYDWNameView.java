/*
 * Adapts the inherited exact-search view to search by institution name, with type 1 and a
 * 100-character input limit.
 */
package cs.admin.search;

public class SpecificSYDWNameView extends SpecificSearchSYDWView{
	public final static String ID = "cs.admin.search.SpecificSYDWNameView"; 
	@Override
	public void initTypeView() {
		label.setText("精确查询>>事业单位名称查询");
		label_2.setText("请输入查询的事业单位名称：");
		type = 1;
		text.setTextLimit(100);
	}
}
