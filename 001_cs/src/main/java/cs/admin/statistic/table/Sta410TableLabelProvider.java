package cs.admin.statistic.table;

import server.admin.statistic.StatisticTableInfo;

/**
 * Supplies cell text for StatisticTableInfo rows in an 11-column table by overriding getColumnText
 * of StaDataTableLabelProvider. The organization-code column is empty, and the industry-code
 * column is the constant "20".
 */
public class Sta410TableLabelProvider extends StaDataTableLabelProvider {
	public String getColumnText(Object element, int col) {
		if (element instanceof StatisticTableInfo) {
			// Only StatisticTableInfo elements reach here; others, like indexes outside 0 to 10,
			// get an empty string.
			StatisticTableInfo si = (StatisticTableInfo) element;
			if (col == 0) {
				return si.getNum() + "";// 序号";

			} else if (col == 1) {
				return si.getUnifyCode();// 统一代码";

			} else if (col == 2) {
				return "";//"机构代码";

			} else if (col == 3) {
				return si.getSydwname();//"事业单位名称";

			} else if (col == 4) {
				return si.getFddbr_name();//"法定代表人";

			} else if (col == 5) {
				return si.getAddress();//"住所";

			} else if (col == 6) {
				return si.getPostcode();// 邮政编码";

			} else if (col == 7) {
				return si.getLinktel();//"联系方式";

			} else if (col == 8) {
				return "20";// "行业代码";
			} else if (col == 9) {
				// The registration type appears as its raw code.
				return si.getApplytype() + "";//"单位注册类型";

			} else if (col == 10) {
				return si.getAlterdate();//"撤销日期";
			}
		}
		return "";
	}
}
