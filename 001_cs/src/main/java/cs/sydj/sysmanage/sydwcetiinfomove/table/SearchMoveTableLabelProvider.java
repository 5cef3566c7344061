/*
 * Turns one SYDWMoveInfo record into the text of each cell of a JFace table, picking the value by
 * column index and formatting some of them on the way. getColumnText walks a chain of index tests;
 * most values are wrapped in a StringBuilder, some get separators, currency marks or fixed labels,
 * and the level code is passed to getSydwLevel. No image is ever shown. The provider keeps no
 * state, so its listener and dispose methods have nothing to do.
 */
package cs.sydj.sysmanage.sydwcetiinfomove.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.sydw.SYDWMoveInfo;

public class SearchMoveTableLabelProvider implements ITableLabelProvider{

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang
	 * .Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// No column ever has an image; cells show text only.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang
	 * .Object, int)
	 */
	public String getColumnText(Object element, int col) {
		// The viewer must pass only SYDWMoveInfo elements, since any other type makes this cast
		// throw ClassCastException; a null element fails with NullPointerException on the first
		// getter call for any column from 0 to 45.
		SYDWMoveInfo si = (SYDWMoveInfo) element;
		// i is bumped after every comparison, so the n-th branch matches column n: with col 2, the
		// tests against 0 and 1 fail and the third branch returns the old name. There are 46
		// branches, for columns 0 to 45, and inserting or removing one shifts every column after
		// it by one.
		int i = 0;
		if (col == i++) {
			// Wrapping in a StringBuilder turns the value into text; a null object value comes out
			// as the text null, while the branches that return a getter directly pass null
			// through.
			return new StringBuilder().append( si.getNum()).toString();
		} else if (col == i++) {
			return new StringBuilder().append( si.getUNIFY_CODE()).toString();
		} else if (col == i++) {
			return  new StringBuilder().append(si.getSydw_oldname()).toString();
		} else if (col == i++) {
			return new StringBuilder().append(si.getDestgroupname()).toString();
		} else if (col == i++) {
			return new StringBuilder().append(si.getSourgroupname()).toString();
		} else if (col == i++) {
			return new StringBuilder().append( si.getOpergroupname()).toString();
		} else if (col == i++) {
			return new StringBuilder().append(si.getOperdate()).toString();
		} else if (col == i++) {
			return si.getSYDW_NAME_ALL();
		} else if (col == i++) {
			return new StringBuilder().append(si.getOperator()).toString();
		} else if (col == i++) {
			return new StringBuilder().append(si.getOpertype()).toString();
		} else if (col == i++) {
			return si.getFDDBR_NAME();
		} else if (col == i++) {
			return si.getADDRESS();
		} else if (col == i++) {
			// The display name is appended after a 、 separator only when it is non-null and
			// non-empty: name A with display B gives A、B, and an empty display gives just A.
			return new StringBuilder()
					.append(si.getJBDW_NAME()).append(
							(si.getJBDW_DISPLAY_NAME() != null && si
									.getJBDW_DISPLAY_NAME().length() != 0) ? "、"
									+ si.getJBDW_DISPLAY_NAME() : "").toString();
		} else if (col == i++) {
			// Same pattern with parentheses: source X with addition Y gives X(Y), and a null or
			// empty addition leaves only X.
			return new StringBuilder().append(
					si.getASSETS_SOURCE()).append(
							(si.getASSETS_SOURCE_ADD() != null && si
									.getASSETS_SOURCE_ADD().length() != 0) ? "("
									+ si.getASSETS_SOURCE_ADD() + ")" : "").toString();
		} else if (col == i++) {
			// Money columns put ￥ in front and 万元 after the value, so 12.5 becomes ￥12.5万元; the
			// fixed, floating and other asset columns below use the same form.
			return new StringBuilder().append("￥")
					.append(si.getASSETS_SUM()).append("万元").toString();
		} else if (col == i++) {
			return si.getTENET_OPERATION();
		}else if (col == i++) {
			return si.getIs_Off();
		}else if (col == i++) {
			return si.getSYDW_NAME_SECOND();
		}else if (col == i++) {
			return si.getSYDW_NAME_THIRD();
		}else if (col == i++) {
			return si.getSYDW_NAME_OTHER();
		}else if (col == i++) {
			// Only type 1 maps to the first label; every other value, including 0, shows the
			// second.
			return  si.getJBDW_TYPE() == 1 ? "国家机关举办"
							: "其他组织利用国有资产举办";
		}else if (col == i++) {
			return new StringBuilder().append("￥")
					.append( si.getFIXED_ASSETS()).append("万元").toString();
		}else if (col == i++) {
			return new StringBuilder().append("￥")
					.append( si.getFLOATING_ASSETS()).append("万元").toString();	
		}else if (col == i++) {
			return new StringBuilder().append("￥")
					.append( si.getOTHER_ASSETS()).append("万元").toString();
		} else if (col == i++) {
			return si.getACCOUNT_BANK();
		}else if (col == i++) {
			return si.getACCOUNT_NUMBER();
		} else if (col == i++) {
			return si.getAUTH_DEPT();
		} else if (col == i++) {
			return si.getPAPER_ID();
		} else if (col == i++) {
			return si.getCERTIFIED_EXEQUATUR();
		} else if (col == i++) {
			// The int level code is turned into a rank name by getSydwLevel below.
			return getSydwLevel(si.getSYDW_LEVEL());
		} else if (col == i++) {
			return new StringBuilder().append(si.getAUTH_STAFF()).toString();
		} else if (col == i++) {
			return new StringBuilder().append(si.getPRACT_NUM()).toString();
		} else if (col == i++) {
			return si.getINST_DATE();
		} else if (col == i++) {
			return si.getCERTI_SENDER();
		} else if (col == i++) {
			return si.getCERTI_RECIEVER();
		} else if (col == i++) {
			return si.getCERTI_RECIEVE_DATE();
		} else if (col == i++) {
			return new StringBuilder().append(si.getCERTIFICATE_COPY())
					.toString();
		} else if (col == i++) {
			return si.getCERTI_DATE_FROM();
		} else if (col == i++) {
			return si.getCERTI_DATE_TO();
		} else if (col == i++) {
			return si.getLINK_MAN();
		} else if (col == i++) {
			return si.getLINK_TEL();
		} else if (col == i++) {
			return si.getPOST_CODE();
		} else if (col == i++) {
			return si.getINDUSTRY_CODE();
		} else if (col == i++) {
			return si.getDISTRICT_CODE();
		} else if (col == i++) {
			return si.getANNUAL_CHECK();
		} else if (col == i++) {
			return si.getANNUAL_CHECK_DATE();
		} else {
			// Any column index outside 0 to 45, negatives included, yields null instead of an
			// exception.
			return null;
		}
	}

	/**
	 * 根据事业机构级别ID显示级别说明
	 * 
	 * @param level int  事业机构级别ID
	 * @return String   级别说明
	 */
	private static String getSydwLevel(int level) {
		// Maps each code from 0 to 9 to its own rank name; for example 4 gives 正处级 and 9 gives
		// 副股级.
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
			// Any code outside 0 to 9, such as -1 or 10, shows 未定, so the method never returns the
			// empty starting value.
			temp = "未定";
			break;
		}
		return temp;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface
	 * .viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang
	 * .Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false tells the viewer that no named property change affects the labels, so
		// updates that list properties do not relabel the cells.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse
	 * .jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
	}
}
