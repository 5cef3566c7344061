/*
 * Gives the same column mapping as FfrScLableProvider. WithinputInfo fields fill columns 0 to 5,
 * and columns 6 and 7 hold fixed captions. It shows no images and never asks the viewer to refresh
 * labels when a property changes.
 */
package cs.ffr.operation.shenhe;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class FfrShenheLableProvider implements ITableLabelProvider {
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
		// Elements of any other type, and unmatched column indexes, give an empty cell.
		String content = "";
		if(element instanceof WithinputInfo){
			WithinputInfo wi = (WithinputInfo) element;
			switch (columnIndex) {
			case 0:
				content = wi.getUnifyCode();
				break;
			case 1:
				content = wi.getSydwCode();
				break;
			case 2:
				content = wi.getApplystate();
				break;
			case 3:
				content = wi.getSydwname();
				break;
			case 4:
				content = wi.getApplyname();
				break;
			case 5:
				content = wi.getApplytime();
				break;
			// Columns 6 and 7 are the same for every row.
			case 6: content = "历史记录";break;
			case 7: content = "附件列表";break;
			}
		}
		return content;
	}
}
