/*
 * Supplies cell text for a table whose rows are CountHylbInfo objects, one fixed getter per
 * column. Columns 0 to 2 are the row number, province and total, and columns 3 to 29 are the 27
 * hylb counts in order; any blank count is shown as 0. Images are never returned and listeners are
 * ignored.
 */
package cs.admin.search;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountHylbInfo;

public class CountHylbTableLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// The element must be a CountHylbInfo; any other row type fails this cast with a
		// ClassCastException.
		CountHylbInfo chi=(CountHylbInfo)element;
		// Each test compares col with i and then increments it, so the tests line up with columns
		// 0, 1, 2 and so on: col 3 reaches getHylb01 and col 29 reaches getHylb27. Inserting or
		// removing a line shifts every column after it.
		int i=0;
		if (col == i++)  return chi.getNum();   //序号
		if (col == i++)  return chi.getProvince();   //省份
		if (col == i++)  return chi.getAllSum();   //合计
		if (col == i++)  return replaceHylbCount(chi.getHylb01());   //01 社会团体
		if (col == i++)  return replaceHylbCount(chi.getHylb02());   //02 基金会
		if (col == i++)  return replaceHylbCount(chi.getHylb03());   //03 民办非企业单位（教育）
		if (col == i++)  return replaceHylbCount(chi.getHylb04());   //04 民办非企业单位（卫生）
		if (col == i++)  return replaceHylbCount(chi.getHylb05());   //05 民办非企业单位（科学技术）
		if (col == i++)  return replaceHylbCount(chi.getHylb06());   //06 民办非企业单位（文化）
		if (col == i++)  return replaceHylbCount(chi.getHylb07());   //07 民办非企业单位（体育）
		if (col == i++)  return replaceHylbCount(chi.getHylb08());   //08 民办非企业单位（劳动）
		if (col == i++)  return replaceHylbCount(chi.getHylb09());   //09 民办非企业单位（民政服务）
		if (col == i++)  return replaceHylbCount(chi.getHylb10());   //10 民办非企业单位（仲介服务）
		if (col == i++)  return replaceHylbCount(chi.getHylb11());   //11 民办非企业单位（法律服务）
		if (col == i++)  return replaceHylbCount(chi.getHylb12());   //12 民办非企业单位（其他）
		if (col == i++)  return replaceHylbCount(chi.getHylb13());   //13 外国商会
		if (col == i++)  return replaceHylbCount(chi.getHylb14());   //14 外国教会
		if (col == i++)  return replaceHylbCount(chi.getHylb15());   //15 涉外慈善基金会
		if (col == i++)  return replaceHylbCount(chi.getHylb16());   //16 涉外仲介机构
		if (col == i++)  return replaceHylbCount(chi.getHylb17());   //17 涉外商会
		if (col == i++)  return replaceHylbCount(chi.getHylb18());   //18 非居民来华机构
		if (col == i++)  return replaceHylbCount(chi.getHylb19());   //19 未登记慈善组织
		if (col == i++)  return replaceHylbCount(chi.getHylb20());   //20 未登记社会组织
		if (col == i++)  return replaceHylbCount(chi.getHylb21());   //21 基金会代表机构
		if (col == i++)  return replaceHylbCount(chi.getHylb22());   //22 非政府组织代表机构
		if (col == i++)  return replaceHylbCount(chi.getHylb23());   //23 外商办代表
		if (col == i++)  return replaceHylbCount(chi.getHylb24());   //24 未登记国际组织代表机构
		if (col == i++)  return replaceHylbCount(chi.getHylb25());   //25 其他登记管理机关（其他）
		if (col == i++)  return replaceHylbCount(chi.getHylb26());   //26 其他登记管理机关（服务）
		if (col == i++)  return replaceHylbCount(chi.getHylb27());   //27 其他
		// Column numbers above 29, or negative, fall through every test and get null.
		return null;
	}

	/**
	 * Null, empty or whitespace-only counts become "0"; anything else is returned untrimmed, so "
	 * 5 " stays " 5 ".
	 */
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
