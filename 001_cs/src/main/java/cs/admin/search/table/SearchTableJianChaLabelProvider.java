/*
 * Supplies the text for every column of a SYDWInfo table. getColumnText maps a column index to one
 * field of the row, formatting amounts, organizer names and levels on the way. No images are
 * returned, listeners are not kept, and isLabelProperty is false, so labels change only when the
 * viewer refreshes.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class SearchTableJianChaLabelProvider implements
		ITableLabelProvider {

	public SearchTableJianChaLabelProvider() {
		super();
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

	public Image getColumnImage(Object element, int columnIndex) {

		return null;
	}

	public String getColumnText(Object element, int col) {
		SYDWInfo si = (SYDWInfo)element;
		// i goes up by one at each check, so a branch's position is its column index: 0 is the row
		// number, 3 the full name and 50 the group name. Any index outside 0–50 falls through to
		// null. Inserting or removing a branch shifts every column after it.
		int i = 0;
		if (col == i++) {
			return ""+si.getNum();
		}
		
		if (col == i++) {
			return si.getUNIFY_CODE();
		}
		if (col == i++) {
			return si.getSYDW_CODE();
		}
		if (col == i++) {
			return si.getSYDW_NAME_ALL();
		}
		if (col == i++) {
			return si.getAPPLY_ITEM();
		}
		if (col == i++) {
			return si.getAPPLY_DATE();
		}
		if (col == i++) {
			return si.getACCEPTOR();
		}
		if (col == i++) {
			return si.getACCEPT_DATE();
		}
		if (col == i++) {
			return si.getACCEPTOR_OPINION();
		}
		if (col == i++) {
			return si.getAUDITOR();
		}
		if (col == i++) {
			return si.getAUDITOR_DATE();
		}
		if (col == i++) {
			return si.getAUDITOR_OPINOIN();
		}
		if (col == i++) {
			return si.getAPPROVER();
		}
		if (col == i++) {
			return si.getAPPROVE_DATE();
		}
		if (col == i++) {
			return si.getAPPROVE_OPINION();
		}
		if (col == i++) {
			return si.getFDDBR_NAME();
		}
		if (col == i++) {
			return si.getADDRESS();
		}
		if (col == i++) {
			// The display name is appended after a list separator only when it is non-null and
			// non-empty. For example, "A" with "B" gives "A、B", and "A" with "" gives "A".
			return si.getJBDW_NAME()+(si.getJBDW_DISPLAY_NAME()==null||si.getJBDW_DISPLAY_NAME().length()==0?"":"、"+si.getJBDW_DISPLAY_NAME());
		}
		if (col == i++) {
			// The additional source is appended in parentheses under the same non-empty rule, so
			// "X" with "Y" gives "X(Y)".
			return si.getASSETS_SOURCE()+(si.getASSETS_SOURCE_ADD()==null||si.getASSETS_SOURCE_ADD().length()==0?"":"("+si.getASSETS_SOURCE_ADD()+")");
		}
		if (col == i++) {
			// Amounts get a currency sign in front and a unit after, so a sum of 12.5 shows as
			// "￥12.5万元". The three asset columns further down use the same format.
			return "￥"+si.getASSETS_SUM()+"万元";
		}
		if (col == i++) {
			return si.getTENET_OPERATION();
		}
		if (col == i++) {
			return si.getIs_Off();
		}
		if (col == i++) {
			return si.getSYDW_NAME_SECOND();
		}
		if (col == i++) {
			return si.getSYDW_NAME_THIRD();
		}
		if (col == i++) {
			return si.getSYDW_NAME_OTHER();
		}
		if (col == i++) {
			// Only a type of 1 gets the first label; every other value, 0 included, gets the
			// second.
			return si.getJBDW_TYPE()==1?"国家机关举办":"其他组织利用国有资产举办";
		}
		if (col == i++) {
			return "￥"+si.getFIXED_ASSETS()+"万元";
		}
		if (col == i++) {
			return "￥"+si.getFLOATING_ASSETS()+"万元";
		}
		if (col == i++) {
			return "￥"+si.getOTHER_ASSETS()+"万元";
		}
		if (col == i++) {
			return si.getACCOUNT_BANK();
		}
		if (col == i++) {
			return si.getACCOUNT_NUMBER();
		}
		if (col == i++) {
			return si.getAUTH_DEPT();
		}
		if (col == i++) {
			return si.getPAPER_ID();
		}
		if (col == i++) {
			return si.getCERTIFIED_EXEQUATUR();
		}
		if (col == i++) {
			// The numeric level code is turned into a text label by getSydwLevel.
			return getSydwLevel(si.getSYDW_LEVEL());
		}
		if (col == i++) {
			return ""+si.getAUTH_STAFF();
		}
		if (col == i++) {
			return ""+si.getPRACT_NUM();
		}
		if (col == i++) {
			return si.getINST_DATE();
		}
		if (col == i++) {
			return si.getCERTI_SENDER();
		}
		if (col == i++) {
			return si.getCERTI_RECIEVER();
		}
		if (col == i++) {
			return si.getCERTI_RECIEVE_DATE();
		}
		if (col == i++) {
			return si.getCERTI_DATE_FROM();
		}
		if (col == i++) {
			return si.getCERTI_DATE_TO();
		}
		if (col == i++) {
			return si.getLINK_MAN();
		}
		if (col == i++) {
			return si.getLINK_TEL();
		}
		if (col == i++) {
			return si.getPOST_CODE();
		}
		if (col == i++) {
			return si.getINDUSTRY_CODE();
		}
		if (col == i++) {
			return si.getDISTRICT_CODE() ;
		}
		if (col == i++) {
			return si.getANNUAL_CHECK();
		}
		if (col == i++) {
			return si.getANNUAL_CHECK_DATE();
		}
		if (col == i++) {
			return si.getGROUP_NAME();
		}
		return null;
	}
	
	/**
	 * Maps codes 0 through 9 to rank labels, from the highest rank at 0 down to the lowest at 9.
	 * Any other code, including negatives, gets the undetermined label. The "" start value is
	 * always replaced, since the default case covers every remaining code.
	 */
	private static String getSydwLevel(int level)
	{
		String temp="";
		switch(level)
		{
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
}
