/*
 * Supplies the column text for a table of written-off unit records. Each row element is cast to
 * SYDWInfo, and the column index picks one of eighteen fields, a few of them combined or
 * formatted. No images are returned and listener registration is ignored.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class WrittenoffResultTableLabelProvider implements ITableLabelProvider {


    public WrittenoffResultTableLabelProvider() {
    }

    @Override
	public Image getColumnImage(Object element, int col) {
		return null;
	}


	@Override
	public String getColumnText(Object element, int col) {
	    SYDWInfo si = (SYDWInfo)element;
	    // The counter goes up on every comparison, so the branch order is the column order: col 0
	    // is the number, col 9 the write-off reason, col 17 the certificate end date. Inserting a
	    // branch shifts every later column, and indexes above 17 fall through to null.
	    int i = 0;
		if (col == i++) {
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
			return si.getWRITE_OFF_REASON();
		} else if (col == i++) {
			// The display name is appended after a 、 separator only when it is non-null and
			// non-empty.
			return si.getJBDW_NAME() + (si.getJBDW_DISPLAY_NAME() != null && si.getJBDW_DISPLAY_NAME().length() != 0 ? "、" + si.getJBDW_DISPLAY_NAME() : "");
		} else if (col == i++) {
			// A type of 1 maps to the first label, and every other value, including 0, maps to the
			// second.
			return si.getJBDW_TYPE() == 1 ? "国家机关举办" : "其他组织利用国有资产举办";
		} else if (col == i++) {
			// The supplementary source is wrapped in full-width parentheses only when it has at
			// least one character.
			return si.getASSETS_SOURCE() + (si.getASSETS_SOURCE_ADD().length() > 0 ? "（" + si.getASSETS_SOURCE_ADD() + "）" : "");
		} else if (col == i++) {
			return "￥" + si.getASSETS_SUM() + "万元";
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
			break;
		}
		return temp;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Returning false tells the viewer that no property change affects these labels.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

}
