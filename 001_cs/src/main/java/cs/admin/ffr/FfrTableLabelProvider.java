/*
 * Supplies the column texts for a table of SYDWInfo rows across nine columns, and turns the
 * print-state code into readable text.
 */
package cs.admin.ffr;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class FfrTableLabelProvider implements ITableLabelProvider{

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

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object arg0, int col) {
		// The element is cast without a check, so any row that is not a SYDWInfo throws
		// ClassCastException.
		SYDWInfo si = (SYDWInfo)arg0;
		// Each test compares col with i and then increments i, so the tests match columns 0, 1, 2
		// and so on in order; inserting a test shifts every later column by one.
		int i=0;
		if(col==i++){
			return si.getNum()+"";
		}
		if(col==i++){
			return si.getUNIFY_CODE();
		}
		if(col==i++){
			return si.getSYDW_CODE() ;
		}
		if(col==i++){
			return si.getSYDW_NAME_ALL();
		}
		if(col==i++){
			return si.getIs_Off() ;
		}
		if(col==i++){
			return si.getADDRESS();
		}
		if(col==i++){
			return si.getFDDBR_NAME();
		}
		if(col==i++){
			return si.getCERTI_DATE_FROM();
		}
		if(col==i++){
			String content = si.getIS_SECRETE();
			// Codes "0" and "2" show as not printed and "1" and "3" as printed; any other value,
			// including null, is returned unchanged.
			if("0".equals(content)||"2".equals(content)){
				content = "未打印";
			}else if("1".equals(content)||"3".equals(content)){
				content = "已打印";
			}
			return content;
		}
		// Columns past the ninth (index 8) have no text.
		return null;
	}
	


}
