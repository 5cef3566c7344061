/*
 * Turns each InstaurationInfo row of a JFace table into cell text. The viewer calls getColumnText
 * once per cell with the row object and a column index, and a chain of comparisons picks the field
 * for that index. Some columns are reshaped on the way: amounts get a currency prefix and unit
 * suffix, optional parts are appended only when present, and the level code passes through
 * getSydwLevel. Column order comes only from branch order, so it must match the table header. No
 * images are supplied and no listeners or resources are held.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.InstaurationInfo;

/**
 * 新设立企业报表
 */
public class InstaurationResultTableLabelProvider implements ITableLabelProvider {
	/**
	 * Every cell gets null here, so the table shows text only.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// The element must be an InstaurationInfo; any other type makes this cast throw
		// ClassCastException.
		InstaurationInfo si = (InstaurationInfo) element;

		//列计数器，跟次序相关
		//跟头部内容相应，否则会出问题
		int i = 0;

		//显示各列内容
		if (col == i++) {
			// Each test compares col with the counter and then increments it, so the k-th branch
			// serves column k. For col 2, the tests see 0, then 1, then 2 and return SYDW_CODE.
			// Inserting or moving a branch shifts every later column.
			return si.getNum() + "";
		} else if (col == i++) {
			return si.getUNIFY_CODE();
		} else if (col == i++) {
			return si.getSYDW_CODE();
		} else if (col == i++) {
			return si.getSYDW_NAME_ALL();
		} else if (col == i++) {
			return si.getFDDBR_NAME();
		} else if (col == i++) {
			return si.getADDRESS();
		} else if (col == i++) {
			// The extra source is appended in parentheses only when it is non-null and non-empty:
			// source A with extra B shows as A(B), and with a null or empty extra it shows as
			// plain A.
			return si.getASSETS_SOURCE() + ((si.getASSETS_SOURCE_ADD() != null && si.getASSETS_SOURCE_ADD().length() != 0) ? "(" + si.getASSETS_SOURCE_ADD() + ")" : "");
		} else if (col == i++) {
			// Amount columns put the value's string form between a yuan sign and the 万元 suffix.
			return "￥" + si.getASSETS_SUM() + "万元";
		} else if (col == i++) {
			return si.getSYDW_NAME_SECOND();
		} else if (col == i++) {
			return si.getSYDW_NAME_THIRD();
		} else if (col == i++) {
			return si.getSYDW_NAME_OTHER();
		} else if (col == i++) {
			// The display name is joined with 、 only when it is non-null and non-empty; otherwise
			// the plain JBDW name is shown.
			return si.getJBDW_NAME() + ((si.getJBDW_DISPLAY_NAME() != null && si.getJBDW_DISPLAY_NAME().length() != 0) ? "、" + si.getJBDW_DISPLAY_NAME() : "");
		} else if (col == i++) {
			// Only a type code of 1 gives the first label; every other code, 0 included, gives the
			// second.
			return si.getJBDW_TYPE() == 1 ? "国家机关举办" : "其他组织利用国有资产举办";
		} else if (col == i++) {
			return "￥" + si.getFIXED_ASSETS() + "万元";
		} else if (col == i++) {
			return "￥" + si.getFLOATING_ASSETS() + "万元";
		} else if (col == i++) {
			return "￥" + si.getOTHER_ASSETS() + "万元";
		} else if (col == i++) {
			return si.getACCOUNT_BANK();
		} else if (col == i++) {
			return si.getACCOUNT_NUMBER();
		} else if (col == i++) {
			return si.getAUTH_DEPT();
		} else if (col == i++) {
			return si.getPAPER_ID();
		} else if (col == i++) {
			return si.getCERTIFIED_EXEQUATUR();
		} else if (col == i++) {
			return getSydwLevel(si.getSYDW_LEVEL());
		} else if (col == i++) {
			return si.getAUTH_STAFF() + "";
		} else if (col == i++) {
			return si.getPRACT_NUM() + "";
		} else if (col == i++) {
			return si.getTENET_OPERATION();
		} else if (col == i++) {
			return si.getSTATE_CHANGE_DATE();
		} else if (col == i++) {
			return si.getCERTI_SENDER();
		} else if (col == i++) {
			return si.getCERTI_RECIEVER();
		} else if (col == i++) {
			return si.getCERTI_RECIEVE_DATE();
		} else if (col == i++) {
			return si.getCERTIFICATE_COPY() + "";
		} else if (col == i++) {
			return si.getLINK_MAN();
		} else if (col == i++) {
			return si.getLINK_TEL();
		} else if (col == i++) {
			return si.getPOST_CODE();
		} else if (col == i++) {
			return si.getINDUSTRY_CODE();
		} else if (col == i++) {
			return si.getGroupName();
		} else if (col == i++) {
			return si.getFuheDate();
		} else if (col == i++) {
			return si.getCertiDateFrom();
		} else if (col == i++) {
			return si.getCertiDateTo();
		}
		// Any index past the last branch, or a negative one, gets null.
		return null;
	}

	/**
	 * Maps level codes 0 through 9 to fixed rank labels; any other code, negative or above 9,
	 * falls to the default 未定.
	 */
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
	 * Returning false means a property change never forces a row to be relabelled.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	/**
	 * Listeners are not kept, so this provider never sends label-change events.
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	/**
	 * Nothing needs releasing because no images or other resources are created.
	 */
	public void dispose() {
	}
}
