/*
 * Supplies cell text for a table whose rows are CountCgjgInfo objects. Columns 0 to 2 show the row
 * number, province and total, and each later column shows one entry of the row's hylb list, with
 * blank counts shown as 0.
 */
package cs.admin.search;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountCgjgInfo;

public class CountCgjgTableLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		CountCgjgInfo cci=(CountCgjgInfo)element;
		int i=0;
		if (col == i++)  return cci.getNum();   //序号
		if (col == i++)  return cci.getProvince();   //省份
		if (col == i++)  return cci.getAllSum();   //合计
		// After the three checks i is 3, so column 3 reads list index 0 and column 5 reads index
		// 2; each column above 2 needs a list entry at col-3.
		return replaceHylbCount(cci.getHylbList().get(col-i));
	}
	private String replaceHylbCount(String hylb){
		if(hylb==null||hylb.trim().length()==0){
			return "0";
		}else{
			return hylb;
		}
	}
	public void addListener(ILabelProviderListener listener) {
	}
	
	public void dispose() {}
	
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}
	public void removeListener(ILabelProviderListener listener) {
	}

}
