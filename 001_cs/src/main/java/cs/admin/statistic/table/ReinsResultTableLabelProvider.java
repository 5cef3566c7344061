/*
 * Turns each SYDWInfo row into cell text for a JFace table. Columns are matched by position
 * through an incrementing counter, so branch order must follow the header. Several columns combine
 * or wrap fields: the JBDW display name, the extra asset source in full-width brackets, and
 * amounts with a yuan sign and 万元. No images, listeners or resources are involved.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

/**
 * 重新清理整顿企业报表
 */
public class ReinsResultTableLabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// Elements must be SYDWInfo, or this cast throws ClassCastException.
		SYDWInfo si = (SYDWInfo) element;
		//列计数器，跟次序相关
		//跟头部内容相应，否则会出问题
		int i = 0;

		//显示各列内容
		if (col == i++) {
			// Each comparison uses the counter and then increments it, so branch k serves column
			// k. With 18 branches, indexes 0 to 17 are served and any other index gets null.
			return si.getNum() + "";
		} else if (col == i++) {
			return si.getUNIFY_CODE();
		} else if (col == i++) {
			return si.getSYDW_CODE();
		} else if (col == i++) {
			return si.getSYDW_NAME_FIRST();
		} else if (col == i++) {
			return si.getFDDBR_NAME();
		} else if (col == i++) {
			return si.getADDRESS();
		} else if (col == i++) {
			return si.getLINK_MAN();
		} else if (col == i++) {
			return si.getLINK_TEL();
		} else if (col == i++) {
			return si.getWRITE_OFF_DATE();
		} else if (col == i++) {
			// A null or empty display name leaves the JBDW name alone; otherwise the two are
			// joined with 、.
			return si.getJBDW_NAME() + ((si.getJBDW_DISPLAY_NAME() != null && si.getJBDW_DISPLAY_NAME().length() != 0) ? "、" + si.getJBDW_DISPLAY_NAME() : "");
		} else if (col == i++) {
			// A type code of 1 gives the first label and any other value gives the second.
			return si.getJBDW_TYPE() == 1 ? "国家机关举办" : "其他组织利用国有资产举办";
		} else if (col == i++) {
			// getASSETS_SOURCE_ADD must return non-null, since length() is called on it directly.
			// Text longer than zero is appended as A（B）.
			return si.getASSETS_SOURCE() + ((si.getASSETS_SOURCE_ADD().length()) > 0 ? "（" + si.getASSETS_SOURCE_ADD() + "）" : "");
		} else if (col == i++) {
			return "￥" + si.getASSETS_SUM() + "万元";
		} else if (col == i++) {
			return si.getTENET_OPERATION();
		} else if (col == i++) {
			return si.getGROUP_NAME();
		} else if (col == i++) {
			return si.getFuheDate();
		} else if (col == i++) {
			return si.getCERTI_DATE_FROM();
		} else if (col == i++) {
			return si.getCERTI_DATE_TO();
		}
		return null;
	}

	private static String getSydwLevel(int level) {
		String temp = "";
		switch (level) {
			case 0:
				temp = "正部级";
				break;
			case 1:
				temp = "副部级";
				break;
			case 2:
				temp = "正局级";
				break;
			case 3:
				temp = "副局级";
				break;
			case 4:
				temp = "正处级";
				break;
			case 5:
				temp = "副处级";
				break;
			case 6:
				temp = "正科级";
				break;
			case 7:
				temp = "副科级";
				break;
			case 8:
				temp = "正股级";
				break;
			case 9:
				temp = "副股级";
				break;
			default:
				temp = "未定";
		}
		return temp;
	}

	/**
	 * Returning false means property changes never force a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}
}
