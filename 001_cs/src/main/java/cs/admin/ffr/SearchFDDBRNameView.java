/*
 * Sets up the shared search view for legal-representative name queries, with two buttons hidden
 * and input limited to ten characters.
 */
package cs.admin.ffr;

public class SearchFDDBRNameView extends CommonSearchFfrView{

	public  static final String ID="cs.admin.ffr.SearchFDDBRNameView";//视图ID
	
	@Override
	public void initTypeView() {
	  /********************************************
   		* 其他属性赋值
   		* 
   		* ******************************************/

		button_3.setVisible(false);
		button_4.setVisible(false);
		label.setText("信息查询>>法定代表人名称查询");
		label_2.setText("请输入查询的法定代表人名称：");
		
		// Type 7 is the case in SearchFfrController.searchByType that sets the name filter.
		type=7;//定义为7
		textflag=0;//用于下级单位对模搜flag
		text.setTextLimit(10);
		//定义公共弹出式菜单flag
		sydwDetailFlag=true;	
		
	}
	
}
