/*
 * Supplies cell text for StatisticTableInfo rows by overriding getColumnText of
 * StaDataTableLabelProvider. Columns 0 to 11 map to fixed fields; the organization-code column is
 * always empty and the industry-code column is the constant "20".
 */
package cs.admin.statistic.table;

import server.admin.statistic.StatisticTableInfo;

public class Sta251TableLabelProvider extends StaDataTableLabelProvider {
	public String getColumnText(Object element, int col) {
		// Other element types, and indexes outside 0 to 11, get an empty string rather than null.
		if (element instanceof StatisticTableInfo) {
			StatisticTableInfo si = (StatisticTableInfo) element;
			if (col == 0) {
				return si.getNum() + "";//"序号";

			} else if (col == 1) {
				return si.getUnifyCode();//"统一代码";
			} else if (col == 2) {
				return "";//"机构代码";

			} else if (col == 3) {
				return si.getSydwname();//"事业单位名称";

			} else if (col == 4) {
				return si.getFddbr_name();//"法定代表人";

			} else if (col == 5) {
				return si.getAddress();//"住所";

			} else if (col == 6) {//"邮政编码"
				return si.getPostcode();

			} else if (col == 7) {
				return si.getLinktel();//"联系方式";

			} else if (col == 8) {//"行业代码"
				return "20";

			} else if (col == 9) {
				return si.getAlterdate();//"变更日期";
			} else if (col == 10) {
				// The count becomes text by concatenation with an empty string.
				return si.getBrunchnum() + "";//"末级支行数量";
			} else if (col == 11) {
				return si.getAssestsum();//"资产总额";
			}
		}
		return "";
	}
}
