/*
 * Adapts the inherited exact-search view to search by unified social credit code, with type 0 and
 * an 18-character limit.
 */
package cs.admin.search;

public class SpecificUNIFYCodeView  extends SpecificSearchSYDWView{
	public final static String ID = "cs.admin.search.SpecificUNIFYCodeView"; 
	@Override
	public void initTypeView() {
		label.setText("精确查询>统一社会信用代码查询");
		label_2.setText("请输入查询的事业单位统一社会信用代码");
		type = 0;
		text.setTextLimit(18);
	}

}
