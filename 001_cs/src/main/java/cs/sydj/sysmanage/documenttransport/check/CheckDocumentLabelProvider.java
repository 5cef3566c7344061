/*
 * Supplies the text for the four document table columns: the row number, the title, and fixed view
 * and delete labels.
 */
package cs.sydj.sysmanage.documenttransport.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.documenttransport.Document;

public class CheckDocumentLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		Document cd = (Document) element;
		if (col == 0)
			return cd.getNum() + "";
		else if (col == 1)
			return cd.getDOC_TITLE();
		else if (col == 2)
			return "查看";
		else if (col == 3)
			return "删除";
		// Any column index above 3 gets no text, and no column has an image.
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * Returning false means no property change triggers a label refresh.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
