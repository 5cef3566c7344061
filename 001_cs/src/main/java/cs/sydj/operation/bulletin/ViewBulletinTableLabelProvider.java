/*
 * Supplies the cell text for a bulletin table in which each row is a BulltinModel. Columns 0 to 5
 * show the model's fields and columns 6 to 9 show fixed action labels. No column has an image, and
 * the listener methods do nothing, so the viewer is never told that labels changed.
 */
package cs.sydj.operation.bulletin;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.BulltinModel;

public class ViewBulletinTableLabelProvider implements ITableLabelProvider 
{
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) 
	{
		// The cast assumes every row is a BulltinModel; any other element throws
		// ClassCastException here.
		BulltinModel bulltin = (BulltinModel)element;
		if(col == 0)
		{
			return bulltin.getBulNumber();
		}
		else if(col == 1)
		{
			return bulltin.getBulCount();
		}
		else if(col == 2)
		{
			return bulltin.getBulMakeDate();
		}
		else if(col == 3)
		{
			return bulltin.getBulMedia();
		}
		else if(col == 4)
		{
			return bulltin.getBulDate();
		}
		else if(col == 5)
		{
			return bulltin.getBulPage();
		}
		else if(col == 6)
		{
			return "查看";
		}
		else if(col == 7 )
		{			
			return "修改";
		}
		else if(col == 8)
		{
			return "保存为word";
		}
		else if(col == 9)
		{
			// Column 9 shows dashes instead of the Excel label when app type "4" meets
			// CERT_TEMPLATE "1", or when app type "3" meets LOGOUT_TEMPLATE "1". A null app type
			// throws NullPointerException.
			if(((bulltin.getAppType()).equals("4") && BulletinItem.CERT_TEMPLATE.equals("1")) || ((bulltin.getAppType()).equals("3") && BulletinItem.LOGOUT_TEMPLATE.equals("1")))
			{
				return "------";
			}
			else
			{
				return "保存为excel";
			}
		}
		else
		{
			// Column indexes outside 0 to 9 get null text.
			return null;
		}
	}

	public void addListener(ILabelProviderListener listener) {}
	public void dispose() {}
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}
	public void removeListener(ILabelProviderListener listener) {}
}
