/*
 * Supplies the text for the five visible columns of the history table built by
 * WithinputFfrListsDialog, with no images and no listener handling; elements that are not
 * WithinputInfo, and any other column index, get an empty string.
 */
package cs.ffr.operation.withinput;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class WithinputFfrListLableProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		String content = "";
		if (element instanceof WithinputInfo) {
			WithinputInfo wii = (WithinputInfo) element;
			switch (columnIndex) {
				case 0:
					content = wii.getSydwname();
					break;
				case 1:
					content = wii.getApplytime();
					break;
				case 2:
					content = wii.getApplystate();
					break;
				case 3:
					content = "信息查看";
					break;
				case 4:
					// The attachment link is left blank for the '初领' and '修改' states, and the
					// dialog's cursor handler skips those same states, so the blank cell opens
					// nothing.
					if("初领".equals(wii.getApplystate()) || "修改".equals(wii.getApplystate())){
						content = "";
					}else{
						content = "附件查看";
					}
					break;
			}
		}
		return content;
	}
}
