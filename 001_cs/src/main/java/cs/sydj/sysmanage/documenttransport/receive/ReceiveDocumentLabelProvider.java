/*
 * Supplies the text for each column of the received-document table from a Document. Column 0 shows
 * its number, 1 its title, 2 its source group name and 3 a fixed view label, and no column has an
 * image.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.documenttransport.Document;

public class ReceiveDocumentLabelProvider implements ITableLabelProvider{

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// Any index outside 0 to 3 leaves the result null, so that cell shows no text.
		String result = null;
		Document document = (Document)element;
		if (col == 0)
		{
			
			result = String.valueOf(document.getNum());
		} else if (col == 1)
		{
			
			result = document.getDOC_TITLE();
		}
		else if (col == 3)
		{
			result = "查看";
		}
		else if (col == 2)
		{
			result = document.getSOURCE_GROUP_NAME();
		}
		return result;
	}

	public void addListener(ILabelProviderListener arg0) {
		
	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {

		
	}

}
