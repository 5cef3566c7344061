/*
 * Label provider for a two-column table of DetailFiledResult items; the listener, dispose and
 * image hooks do nothing.
 */
package server.sydj.operation.commons;

import cs.sydj.common.DetailFiledResult;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class DetailResultTableViewerLabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Column 0 is the field title and column 1 its value, both from a DetailFiledResult.
	 */
	public String getColumnText(Object element, int col) {
		// Input of any other type makes this cast throw ClassCastException.
		DetailFiledResult dfr = (DetailFiledResult)element;
		if(col ==0){
			return dfr.getFieldTitle();
		}
		if(col ==1){
			return dfr.getFieldValue();
		}
		// Columns other than 0 and 1 get null.
		return null;
	}

	public void addListener(ILabelProviderListener arg0) {

	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		// Never asks for a relabel on a property change.
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {

	}

}
