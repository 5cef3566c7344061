/*
 * Text-only table labels for WithinputInfo rows: columns 0 to 3 come from getters, and column 4
 * shows the fixed action text 查看.
 */
package cs.ffr.operation.withinput;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

/**
 * 受理审核记录列表：单位名称、申请时间、申请类型、申请状态，第5列点击查看该次记录
 */
public class WithinputFfrAcceptAuditListLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof WithinputInfo) {
			WithinputInfo wii = (WithinputInfo) element;
			// An index outside 0 to 4, or an element of another type, leaves the empty string.
			switch (columnIndex) {
				case 0: content = wii.getSydwname(); break;
				case 1: content = wii.getApplytime(); break;
				case 2: content = wii.getApplyname(); break;
				case 3: content = wii.getApplystatename(); break;
				case 4: content = "查看"; break;
			}
		}
		// A null getter result becomes "", so no cell gets null.
		return content == null ? "" : content;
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
