/*
 * Renders SydwInfo rows in a six-column table: name, department, date, state, checker, and a
 * delete action column. The text starts as an empty string, so any other element type and any
 * column index past 5 show blank, while a null getter value is passed on as it is.
 */
package cs.sydj.sysmanage.zgdwmanage.ins;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

/**
 * 
 * @description 表格显示 事业单位信息
 *
 */
public class PreInstaurationLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		SydwInfo syyw=null;
		
		String text="";
		
		if(element instanceof SydwInfo){
			syyw=(SydwInfo)element;
			
			switch (columnIndex) {
				case 0://名称
					text = syyw.getSYDW_NAME_FIRST();
					break;
				case 1://主管部门
					text = syyw.getJBDW_NAME();
					break;
				case 2://日期
					text = syyw.getJBDW_OPIN_DATE();
					break;
				case 3://状态
					text = syyw.getSydwState();
					break;
				case 4://审核人
					text = syyw.getCheckPerson();
					break;
				case 5://操作删除
					// "删除" is shown only when the state is exactly "有效" and PublicUtil.isNull
					// returns true for SYDW_ID; otherwise this column stays blank.
					if ("有效".equals(syyw.getSydwState()) && PublicUtil.isNull(syyw.getSYDW_ID()))
						text = "删除";
					break;
				default:
					break;
			}
		}
		return text;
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

}
