/*
 * Supplies cell text for StatisticTableInfo rows in a 15-column statistics table by overriding
 * getColumnText of StaDataTableLabelProvider. The acquisition-method and organization-code columns
 * are left empty, and the industry-code column is the constant "20". The other columns read the
 * row's fields, including the former unit name and former representative.
 */
package cs.admin.statistic.table;

import server.admin.statistic.StatisticTableInfo;

public class Sta252TableLabelProvider extends StaDataTableLabelProvider {
	public String getColumnText(Object element, int col) {
		// A non-StatisticTableInfo element, or an index outside 0 to 14, yields null instead of an
		// empty string.
		if (element instanceof StatisticTableInfo) {
			StatisticTableInfo si = (StatisticTableInfo) element;
			if (col == 0) {
				return si.getNum() + "";//"序号";
			} else if (col == 1) {
				return "";//"取得方式"
			} else if (col == 2) {
				return si.getExsydwname();//"原单位名称		";
			} else if (col == 3) {
				return si.getExfddbrname();//"原法定代表人	";
			} else if (col == 4) {
				return si.getUnifyCode();//"统一代码";
			} else if (col == 5) {
				return "";//"机构代码";
			} else if (col == 6) {
				return si.getSydwname();//"事业单位名称";
			} else if (col == 7) {
				return si.getFddbr_name();//"法定代表人";
			} else if (col == 8) {
				return si.getAddress();//"住所";
			} else if (col == 9) {//"邮政编码"
				return si.getPostcode();
			} else if (col == 10) {
				return si.getLinktel();//"联系方式";
			} else if (col == 11) {
				return "20";//"行业代码"
			} else if (col == 12) {
				return si.getTenet_operation();//"宗旨和业务范围";
			} else if (col == 13) {
				return si.getAlteritem();//"登记/备案法定事项";
			} else if (col == 14) {
				return si.getAlterdate();//"变更日期";
			}
		}
		return null;
	}
}
