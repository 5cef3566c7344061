/*
 * Supplies the cell text for a table whose rows are WithinputInfo objects, chosen by column index,
 * and no images. Column 0, any column outside 1 to 8, and any row that is not a WithinputInfo get
 * an empty string. Column 5 turns the operation type code into a label, and columns 7 and 8 show
 * the same fixed text on every row. The listener methods do nothing, and isLabelProperty returns
 * false.
 */
package cs.ffr.operation.notice;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

/**
 * 表格标签提供者
 * */
public class FfrNoticeLabelProvider implements ITableLabelProvider
{
    
    public FfrNoticeLabelProvider()
    {
        super();
    }
    
    public Image getColumnImage(Object arg0, int arg1)
    {
        return null;
    }
    
    public String getColumnText(Object element, int col)
    {
    	// Returned unchanged when no case below sets it.
    	String content = "";
    	if(element instanceof WithinputInfo)
    	{
    		WithinputInfo info = (WithinputInfo)element;
    		switch (col) {
			// Column 0 has no case, so it stays blank.
			case 1:
				content = info.getUnifyCode();
				break;
			case 2:
				content = info.getSydwCode();
				break;
			case 3:
				content = info.getSydwname();
				break;
			case 4://申请人名称
				content = info.getApplyname();
				break;
			case 5:
  	            // Only codes 1, 2, 4 and 5 get a label; code 3 or any other value leaves the cell
  	            // "".
  	            if (info.getOperType() == 1)//变更
  	            {
  	                content = "变更";
  	            } 
  	            else if (info.getOperType() == 2)//撤销
  	            {
  	                content = "撤销";
  	            } 
  	            else if (info.getOperType() == 4)//补领
  	            {
  	                content = "补领";
  	            } 
  	            else if (info.getOperType() == 5)//换领
  	            {
  	                content = "换领";
  	            }
				break;
			case 6://申请时间
				content = info.getApplytime();
				break;
			case 7:
                // Same text on every row, whatever the row data is.
                content = "历史记录";
                break;
			case 8:
                content = "附件列表";
                break;
			default:
				break;
			}
   
    	}
        return content;
    }
    
    public void addListener(ILabelProviderListener arg0)
    {
    }
    
    public void dispose()
    {
    }
    
    public boolean isLabelProperty(Object arg0, String arg1)
    {
        // False tells the viewer that no property change alters a label, so an update with
        // property names does not relabel the row.
        return false;
    }
    
    public void removeListener(ILabelProviderListener arg0)
    {
    }
    
}
