/*
 * Turns rows of a statistics tree table into column text. It extends StatisticTableLabelProvider
 * and overrides only the text lookup. An SYDWInfo row fills eight columns of unit and write-off
 * details. A StatisticInfo row shows its type text in the first column only.
 */
package cs.admin.statistic.treeTable;

import server.admin.statistic.StatisticInfo;
import server.tableinfo.common.SYDWInfo;

public class StatisticWriteoffTableLabelProvider extends
		StatisticTableLabelProvider {

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// For SYDWInfo, only column indices 0 to 7 are mapped; any other index falls through to
		// the null return at the end.
		if(element instanceof SYDWInfo)
		{
			SYDWInfo si = (SYDWInfo) element;			
			if (columnIndex == 0) {
				return si.getSYDW_NAME_FIRST();
			} else if (columnIndex == 1) {
				return si.getSYDW_CODE();
			} else if (columnIndex == 2) {
				return si.getFDDBR_NAME();
			} else if (columnIndex == 3) {
				return si.getADDRESS();
			} else if (columnIndex == 4) {
				// The extra asset source is wrapped in full-width brackets only when it is
				// non-empty, so "A" with extra "B" shows "A（B）", and with extra "" shows just "A".
				return si.getASSETS_SOURCE()
						+ (si.getASSETS_SOURCE_ADD().length() > 0 ? "（"
								+ si.getASSETS_SOURCE_ADD() + "）" : "");
			} else if (columnIndex == 5) {
				// Adds the 万元 unit to the raw sum, so 120 shows as "120万元".
				return si.getASSETS_SUM() + "万元";
			} else if (columnIndex == 6) {
				return si.getWRITE_OFF_DATE();				
			} else if (columnIndex == 7) {
				return si.getWRITE_OFF_REASON();
			}			
		}
		else if(element instanceof StatisticInfo)
		{
			StatisticInfo si = (StatisticInfo) element;
			if (columnIndex == 0) {
				return si.getTypeinfo();
			}
			else
			{
				// Every column after the first is blank for a StatisticInfo row.
				return "";
			}
		}
		// Reached for any other element type, or for an SYDWInfo column past 7.
		return null;
	}

	
}
