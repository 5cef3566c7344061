/*
 * Labels a tree whose StatisticInfo rows act as group headings, with getTypeinfo in column 0 and
 * blanks elsewhere, and whose SYDWInfo rows fill columns 0 to 5 with unit details. Other elements,
 * and SYDWInfo columns past 5, get null.
 */
package cs.admin.statistic.treeTable;

import server.admin.statistic.StatisticInfo;
import server.tableinfo.common.SYDWInfo;

public class StatisticInstaurationTableLabelProvider extends StatisticTableLabelProvider {

	public StatisticInstaurationTableLabelProvider() {
		super();
	}

	@Override
	public String getColumnText(Object element, int col) {
		if (element instanceof SYDWInfo) {
			SYDWInfo si = (SYDWInfo)element;
			if (col == 0) {
				return si.getSYDW_NAME_FIRST();
			} else if (col == 1) {
				return si.getSYDW_CODE();
			} else if (col == 2) {
				return si.getFDDBR_NAME();
			} else if (col == 3) {
				return si.getADDRESS();
			} else if (col == 4) {
				// The supplement is added in full-width parentheses only when it is non-empty.
				return si.getASSETS_SOURCE() + (si.getASSETS_SOURCE_ADD().length() > 0 ? "（" + si.getASSETS_SOURCE_ADD() + "）" : "");
			} else if (col == 5) {
				return si.getASSETS_SUM() + "万元";
			}
		} else if (element instanceof StatisticInfo) {
			StatisticInfo si = (StatisticInfo)element;
			if (col == 0) {
				return si.getTypeinfo();
			} else {
				return "";
			}
		}
		return null;
	}

}
