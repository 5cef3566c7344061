/*
 * Supplies fixed pixel widths for table columns, either by the column's display title or by its
 * position in the frozen table. Both methods are static and hold no state, so callers can use them
 * in any order.
 */
package cs.admin.search;

/**
 * 各列宽度设置。
 */
public class TableWidthSet {
	public static int getWidth(String columnName){
		// The column name must not be null, since equals is called on it; any title except the two
		// listed gets 100.
		if (columnName.equals("序号")) {
			return 40;
		}else if(columnName.equals("统一社会信用代码")){
			return 145;
		}else{
			return 100;
		}		
	}
	// 按冻结表的列序号返回列宽
	public static int getFreezeWidth(int type){
	    // Each test compares type with i and then increments i, so the tests match positions 0 to
	    // 13 in order. For example, type 2 fails two tests and returns 200, while a negative type
	    // or 14 and above falls through to 0.
	    int i = 0;
		if(type == i++){
			return 40;
		}
		if(type == i++){
			return 140;
		}
		if(type == i++){
			return 200;
		}
		if(type == i++){
			return 70;
		}
		if(type == i++){
			return 135;
		}
		if(type == i++){
			return 70;
		}
		if(type == i++){
			return 70;
		}
		if(type == i++){
			return 120;
		}
		if(type == i++){
			return 60;
		}
		if(type == i++){
			return 150;
		}
		if(type == i++){
			return 100;
		}
		if(type == i++){
			return 60;
		}
		if(type == i++){
			return 150;
		}
		if(type == i++){
			return 100;
		}
		return 0;
	}
}
