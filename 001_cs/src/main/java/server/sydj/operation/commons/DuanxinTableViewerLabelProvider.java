/*
 * Fills the cells of a JFace column viewer whose rows are NoticeModel objects, using one getter
 * per column from 1 to 5. It also sets tooltip timing for viewers that have tooltip support
 * enabled.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class DuanxinTableViewerLabelProvider extends CellLabelProvider{

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Tooltips appear 5 pixels right of and below the cursor, show after 300 ms, and stay for 2000
	 * ms.
	 */
	public Point getToolTipShift(Object object) {
        return new Point(5, 5);
    }
	
	public int getToolTipDisplayDelayTime(Object object) {  
        return 300;  
    }  
  
    public int getToolTipTimeDisplayed(Object object) {  
        return 2000;  
    }  
      
    public String getToolTipText(Object element) {  
        return "Tooltip(" + element + ")";  
    } 
    
    /**
     * Column 0 is never written, so that cell keeps whatever text it already had.
     */
    public void update(ViewerCell cell) {
    	NoticeModel logOut = (NoticeModel)cell.getElement();
    	if(cell.getColumnIndex() == 1){
    		cell.setText(logOut.getUserName());
    	}
    	if(cell.getColumnIndex() == 2){
    		cell.setText(logOut.getPhone());
    	}
    	if(cell.getColumnIndex() == 3){
    		cell.setText(logOut.getContent());
    	}
    	if(cell.getColumnIndex() == 4){
    		cell.setText(logOut.getSender());
    	}
    	if(cell.getColumnIndex() == 5){
    		cell.setText(logOut.getStateDate());
    	}
    }
}
