/*
 * Converts AnnualCheckInfo rows into cell text for an annual check result table, picking the field
 * by column index; images are never supplied and listener registration does nothing.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.AnnualCheckInfo;

public class AnnualCheckResultTableLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		AnnualCheckInfo si = (AnnualCheckInfo) element;

		// Each comparison checks col against i before incrementing it, so the 26 branches answer
		// columns 0 to 25 in order and any other index returns null; col 4, for instance, fails
		// four tests and returns ANNUAL_CHECK.
		int i = 0;
		if (col == i++) {
			// Unlike the alteration table, the row number is printed even when it is zero.
			return si.getNum() + "";
		} else if (col == i++) {
			return si.getUNIFY_CODE();
		} else if (col == i++) {
			return si.getSYDW_CODE();
		}else if (col == i++) {
			return si.getCURR_NAME();
		}else if (col == i++) {
			return si.getANNUAL_CHECK();
		}else if (col == i++) {
			return si.getCURR_FDDBR();
		}else if (col == i++) {
			return si.getCURR_ADDR();
		}else if (col == i++) {
			return si.getLINK_MAN();
		}else if (col == i++) {
			return si.getLINK_TEL();
		}else if (col == i++) {
			return si.getSTATE_CHANGE_DATE();
		}else if (col == i++) {
			// The supplement is put in parentheses after the source only when it is non-null and
			// non-empty, so source S with supplement T gives S(T).
			return (si.getCURR_ASSETS_SOURCE()+(
					si.getCURR_ASSETS_SOURCE_ADD()==null||si.getCURR_ASSETS_SOURCE_ADD().length()==0?"":"("+si.getCURR_ASSETS_SOURCE_ADD()+")"));
		}else if (col == i++) {
			return si.getCURR_ASSETS_SUM();
		}else if (col == i++) {
			return si.getLAST_BALANCE();
		}else if (col == i++) {
			return si.getTHIS_BALANCE();
		}else if (col == i++) {
			return si.getTHIS_IN_SUM();
		}else if (col == i++) {
			return si.getTHIS_FINANCE_IN();
		}else if (col == i++) {
			return si.getTHIS_OUT_SUM();
		}else if (col == i++) {
			return si.getTHIS_PERSON_FEE();
		}else if (col == i++) {
			// Staff and practitioner counts are turned into text by appending an empty string, so
			// a zero count appears as 0 rather than blank.
			return si.getLAST_AUTH_STAFF()+"";
		}else if (col == i++) {
			return si.getTHIS_AUTH_STAFF()+"";
		}else if (col == i++) {
			return si.getLAST_PRACT_NUM()+"";
		}else if (col == i++) {
			return si.getTHIS_PRACT_NUM()+"";
		}else if (col == i++) {
			return si.getACCOUNT_BANK();
		}else if (col == i++) {
			return si.getACCOUNT_NUMBER();
		}else if (col == i++) {
			return si.getJBDW_Name();
		}else if (col == i++) {
			return si.getGroupName();
		}

		return null;
	}

	/**
	 * 根据所有登记单位级别
	 * @param sydwLevel 单位级别，0-正部级，1-副部级，2-正局级，3-副局级，4-正处级，5-副处级，6-正科级，7-副科级，8-正股级，9-副股级
	 * @return 单位级别的文本描述
	 */
	private static String getSydwLevel(int sydwLevel) {
		// Any level not between 0 and 9 yields the default text.
		String temp = "";
		switch (sydwLevel) {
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
	/**
	 * No listener is kept, so label change notifications never go out.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Returning false means property changes never force the viewer to redo a row's labels.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {


	}

}
