/*
 * Supplies the cell text for a JFace table whose rows are SYDWInfo records. No column ever gets an
 * image. getColumnText walks an index counter through a fixed chain of column checks, so a
 * branch's place in the chain is its table column index. Money columns get a ￥ sign and a 万元 unit,
 * and the level code is turned into a rank label by getSydwLevel. The listener and dispose hooks
 * do nothing, and isLabelProperty answers false, so this provider never asks the viewer to relabel
 * a cell because a property changed.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class SydwCodeTableLabelProvider implements ITableLabelProvider{

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		// The cast assumes the viewer only passes SYDWInfo elements; any other type throws
		// ClassCastException.
		SYDWInfo si = (SYDWInfo)element;
		// Each branch compares col with i and then increments it, so branch n matches column n-1.
		// For col 2: 2==0 fails (i becomes 1), 2==1 fails (i becomes 2), and 2==2 selects
		// SYDW_CODE. Inserting or removing a branch shifts every later column.
		int i = 0;
		// StringBuilder.append turns the number into its text form for the cell.
		if(col == i++)
			return new StringBuilder().append(si.getNum()).toString();
		
		else if(col == i++)
			return si.getUNIFY_CODE();
		
		else if(col == i++)
			return si.getSYDW_CODE();
		
		else if(col == i++)
			return si.getSYDW_NAME_ALL();
		
		else if(col == i++)
			return si.getInstType();
		
		else if(col == i++)
			return si.getFDDBR_NAME();
		
		else if(col == i++)
			return si.getADDRESS();
		
		else if(col == i++)
			return new StringBuilder().append(si.getJBDW_NAME()).append(si.getJBDW_DISPLAY_NAME() != null && si.getJBDW_DISPLAY_NAME().length() != 0?"、"+si.getJBDW_DISPLAY_NAME():"").toString();
		
		
		
		else if(col == i++)
			return new StringBuilder().append(si.getASSETS_SOURCE()).append(si.getASSETS_SOURCE_ADD() != null && si.getASSETS_SOURCE_ADD().length() != 0?"("+si.getASSETS_SOURCE_ADD()+")":"").toString();
		else if(col == i++)
			return "￥"+si.getASSETS_SUM()+"万元";
		
		else if(col == i++)
			return si.getTENET_OPERATION();
		
		else if(col == i++)
			return si.getIs_Off();
		
		else if(col == i++)
			return si.getSYDW_NAME_SECOND();
		
		else if(col == i++)
			return si.getSYDW_NAME_THIRD();
		
		else if(col == i++)
			return si.getSYDW_NAME_OTHER();
		
		else if(col == i++)
			return si.getJBDW_TYPE() == 1 ?"国家机关举办":"其他组织利用国有资产举办";
		else if(col == i++)
			return "￥"+si.getFIXED_ASSETS()+"万元";
		
		else if(col == i++)
			return "￥"+si.getFLOATING_ASSETS()+"万元";
		
		else if(col == i++)
			return "￥"+si.getOTHER_ASSETS()+"万元";
		
		else if(col == i++)
			return si.getACCOUNT_BANK();
		
		else if(col == i++)
			return si.getACCOUNT_NUMBER();
		
		else if(col == i++)
			return si.getAUTH_DEPT();
		
		else if(col == i++)
			return si.getPAPER_ID();
		
		else if(col == i++)
			return si.getCERTIFIED_EXEQUATUR();
		
		else if(col == i++)
			return getSydwLevel(si.getSYDW_LEVEL());
		
		else if(col == i++)
			return new StringBuilder().append(si.getAUTH_STAFF()).toString();
		
		else if(col == i++)
			return new StringBuilder().append(si.getPRACT_NUM()).toString();
		
		else if(col == i++)
			return si.getINST_DATE();
		
		else if(col == i++)
			return si.getCERTI_SENDER();
		
		else if(col == i++)
			return si.getCERTI_RECIEVER();
		
		else if(col == i++)
			return si.getCERTI_RECIEVE_DATE();
		
		else if(col == i++)
			return String.valueOf(si.getCERTIFICATE_COPY());
		
		else if(col == i++)
			return si.getCERTI_DATE_FROM();
		
		else if(col == i++)
			return si.getCERTI_DATE_TO();
		
		else if(col == i++)
			return si.getLINK_MAN();
		
		else if(col == i++)
			return si.getLINK_TEL();
		
		else if(col == i++)
			return si.getPOST_CODE();
		
		else if(col == i++)
			return si.getINDUSTRY_CODE();
		
		else if(col == i++)
			return si.getDISTRICT_CODE();
		
		else if(col == i++)
			return si.getANNUAL_CHECK();
		
		else if(col == i++)
			return si.getANNUAL_CHECK_DATE();
		
		else if(col == i++)
			return si.getFddbrTel();
		
		else if(col == i++)
			return si.getGROUP_NAME();
		// Reached when col is negative or past the last branch, which is GROUP_NAME; the viewer
		// then gets null for that cell.
		return null;
	}
	
	/**
	 * Maps level codes 0 to 9 to rank names in principal/deputy pairs, from 正部级 down to 副股级. Any
	 * other value, such as -1 or 10, falls to the default and gives 未定.
	 */
	private static String getSydwLevel(int level){
		String temp = "";
		switch(level){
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

	@Override
	public void addListener(ILabelProviderListener arg0) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener arg0) {

	}

}
