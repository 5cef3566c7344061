/*
 * Turns each AlterInfoforSta row of an alteration statistics table into cell text for a JFace
 * table viewer, one column index at a time; no images are supplied and no listeners are kept.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.AlterInfoforSta;

public class AlterationResultTableLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		// An element that is not an AlterInfoforSta makes this cast throw ClassCastException.
		AlterInfoforSta si = (AlterInfoforSta) element;

		// Each test compares col with i and then increments i, so the branches answer columns 0 to
		// 22 in order; for col 2 the first two tests fail, i reaches 2 and SYDW_CODE is returned,
		// while any col above 22 reaches the final null.
		int i = 0;
		if (col == i++) {
			// A row number of zero or below shows as an empty cell.
			return si.getNum() > 0 ? si.getNum() + "" : "";
		} else if (col == i++) {
			return si.getUNIFY_CODE();
		} else if (col == i++) {
			return si.getSYDW_CODE();
		}else if (col == i++) {
			return si.getSydwName();
		}else if (col == i++) {
			return si.getFDDBR_NAME();
		}else if (col == i++) {
			 return si.getADDRESS();
		}else if (col == i++) {
			return si.getASSETS_SOURCE();
		}else if (col == i++) {
			return si.getASSETS_SUM();
		}else if (col == i++) {
			// The display name is appended after a 、 separator only when it is non-null and
			// non-empty, so name A with display name B gives A、B.
			return (si.getJBDW_NAME()+(
					si.getJBDW_DISPLAY_NAME()==null||si.getJBDW_DISPLAY_NAME().length()==0?"":"、"+si.getJBDW_DISPLAY_NAME()));
		}else if (col == i++) {
			// 666 blanks the cell, 1 gives the state-organ label, and every other value gives the
			// other-organization label.
			if(si.getJBDW_TYPE() == 666) {
				return "";
			}else {
				return si.getJBDW_TYPE() == 1?"国家机关举办":"其他组织利用国有资产举办";
			}
		}else if (col == i++) {
			return si.getLINK_MAN();
		}else if (col == i++) {
			return si.getLINK_TEL();
		}else if (col == i++) {
			// A zero count of altered items shows as an empty cell instead of 0.
			return si.getAlterItemNum()==0?"" : si.getAlterItemNum()+"";
		}else if (col == i++) {
			return si.getAlterTime();
		}else if (col == i++) {
			return si.getITEM_NAME();
		}else if (col == i++) {
			return si.getREASON();
		}else if (col == i++) {
			return si.getFormFROM_INFO();
		}else if (col == i++) {
			return si.getFormTO_INFO();
		}else if (col == i++) {
			return si.getGroupName();
		}else if (col == i++) {
			return si.getApplyDate();
		}else if (col == i++) {
			return si.getFuheDate();
		}else if (col == i++) {
			return si.getCertiDateFrom();
		}else if (col == i++) {
			return si.getCertiDateTo();
		}

		return null;
	}

	/**
	 * 根据所有登记单位级别
	 * @param sydwLevel 单位级别，0-正部级，1-副部级，2-正局级，3-副局级，4-正处级，5-副处级，6-正科级，7-副科级，8-正股级，9-副股级
	 * @return 单位级别的文本描述
	 */
	private static String getSydwLevel(int sydwLevel) {
		// Values outside 0 to 9, including negatives, fall through to the default text.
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
	 * Listeners are not stored, so a registered listener never receives label change events.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Returning false tells the viewer that no property change requires the labels to be
	 * refreshed.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {


	}

}
