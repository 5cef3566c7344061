/*
 * Supplies the text for the reservation table's three columns from a PreSaveCetiInfo row: its
 * number, its certificate number and a fixed delete caption. No column has an image.
 */
package cs.sydj.sysmanage.presavesydwcetimanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.presaveceti.PreSaveCetiInfo;

//预留证书号列表标签提供者
public class PreSaveCetiManageLabelProvider implements ITableLabelProvider {
	// 获取某一单元格的图标
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	// 获取某一单元格的内容
	public String getColumnText(Object element, int col) {
		
		PreSaveCetiInfo ci = (PreSaveCetiInfo)element;
		if(col==0){
			return ci.getNum()+"";
		}
		if(col==1){
			return ci.getCeti();
		}
		if(col==2){
			return "删除";
		}
		// Any column index above 2 gets null.
		return null;
		
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * Returning false means a property change never triggers a label refresh, so the viewer must
	 * refresh rows itself.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
