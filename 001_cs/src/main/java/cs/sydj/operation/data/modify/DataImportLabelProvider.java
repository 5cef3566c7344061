/*
 * Supplies the text for a two-column JFace table whose rows are InstaurationFRInfo objects, with
 * no images and no listener support. A source string can be set through the constructor or the
 * setter, but it never affects the text shown.
 */
package cs.sydj.operation.data.modify;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class DataImportLabelProvider implements ITableLabelProvider{
	
	private String source ="";
	
	public DataImportLabelProvider() {
		
	}
	
	
	public DataImportLabelProvider(String source) {
		this.source = source;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Every element is cast to InstaurationFRInfo, so any other row type throws
	 * ClassCastException. Column 0 shows SYDW_NAME_FIRST, column 1 shows NOTES, and any other
	 * index yields null.
	 */
	public String getColumnText(Object element, int col) {
		InstaurationFRInfo czglUnit = (InstaurationFRInfo) element;
		if (col == 0) {
			return czglUnit.getSYDW_NAME_FIRST();
		} else if (col == 1) {			
			return czglUnit.getNOTES();
		}
		return null;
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

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	
}
