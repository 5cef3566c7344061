/*
 * Supplies the column texts for a table of CzglTransferInfo rows. The type given at construction
 * decides which group name column 2 shows and whether column 5 reads "handle" or "view".
 */
package cs.sydj.operation.authorize.apply;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.CzglTransferInfo;

public class AuthorizeApplyLableProvider implements ITableLabelProvider
{
	private int type;
	
	public AuthorizeApplyLableProvider(int type)
	{
		this.type=type;
	}
	
	public Image getColumnImage(Object element, int columnIndex)
	{
		return null;
	}

	public String getColumnText(Object element, int columnIndex)
	{
		String content ="";

		// Any other kind of element, and any column index past 6, yields an empty string.
		if (element instanceof CzglTransferInfo) {
			CzglTransferInfo info =(CzglTransferInfo)element;
			
			switch (columnIndex) {
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSydwNameFirst();				
				break;
			case 2:
				// Type 9 shows the replying group; every other type shows the applying group.
				if(this.type == 9){
					content = info.getReplyGroupName();	
				}else{
					content = info.getApplyGroupName();
				}
				break;
			case 3:
				content = info.getApplyDate();				
				break;
			case 4:
				content = info.getApplyUserName();				
				break;
			case 5:
				if(type == 0)
					content ="处理";
				else
					content ="查看";
				break;
			case 6:
				String state = info.getState();
				// States other than "0", "1" and "2" leave the cell empty.
				if ("0".equals(state)) {
					content ="待确认";
				} else if ("1".equals(state)) {
					content ="已确认";
				} else if ("2".equals(state)) {
					content ="不同意";
				}
				break;
			}
		}
		return content;
	}

	public void addListener(ILabelProviderListener listener)
	{
	}

	public void dispose()
	{
	}

	public boolean isLabelProperty(Object element, String property)
	{
		// Returning false means a property change alone never relabels a cell; the viewer must be
		// refreshed instead.
		return false;
	}

	public void removeListener(ILabelProviderListener listener)
	{
	}
	
}
