/*
 * Maps a CertPrintModel to table cell text by column index, with the constructor's column count
 * choosing between two layouts for columns 6 to 8.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class CertPrintTableLabelProvider implements ITableLabelProvider {
	/**
	 * Only the value 8 is special: it shows view, delete and down in columns 6 to 8. Any other
	 * value shows priDate, view and down there.
	 */
	private int colums;
	public CertPrintTableLabelProvider(int colums) {
		this.colums = colums;
	}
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
	public String getColumnText(Object element, int col) {
		
		// Elements other than CertPrintModel throw ClassCastException.
		CertPrintModel cert = (CertPrintModel)element;
		if(col == 0)
		{
			return "";
		}else if(col == 1)
		{
			return cert.getUnifyCode();
		}else if(col == 2)
		{
			return cert.getCertId();
		}else if(col ==3)
		{
			return cert.getUnitName();
		}else if(col ==4)
		{
			return cert.getSubDate();
		}else if(col ==5)
		{
			return cert.getAppDate();
		}
		if(colums == 8)
		{
			if(col ==6)
			{
				return cert.getView();
			}else if(col ==7)
			{
				return cert.getDelete();
				
			}else if(col ==8)
			{
				return cert.getDown();
			}
		}else
		{
			if(col ==6)
			{
				return cert.getPriDate();
			}else if(col ==7)
			{
				return cert.getView();
			}else if(col ==8)
			{
				return cert.getDown();
			}
		}
		
		// Reached for indexes outside 0 to 8, such as col 9, which gives null text.
		return null;
	}

}
