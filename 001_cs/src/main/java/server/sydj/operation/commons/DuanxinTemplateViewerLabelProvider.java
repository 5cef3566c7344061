/*
 * Fills the cells of a JFace column viewer of NoticeModel rows, turning two code fields into fixed
 * labels and copying the other fields as text.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class DuanxinTemplateViewerLabelProvider extends CellLabelProvider{

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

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
    
    public void update(ViewerCell cell) {
    	NoticeModel nm = (NoticeModel)cell.getElement();
    	// Maps the id code: 0 becomes "submitted by the institution" and 1 becomes "entered by the
    	// registration authority". Any other value, including null, leaves the cell's previous
    	// text in place.
    	if(cell.getColumnIndex() == 1){
    		String id = nm.getId();
    		if("0".equals(id)){//事业提交
    			cell.setText("事业单位提交");
    		}else if("1".equals(id)){//登记管理机关录入
    			cell.setText("登记管理机关录入");
    		}
    	}
    	if(cell.getColumnIndex() == 2){
    		// Reads the sender field as an application type code. Codes 0, 1, 3, 4 and 5 map to
    		// the establishment, change, cancellation, replacement and reapplication labels, and
    		// any other value leaves the cell unchanged.
    		String applyType = nm.getSender();
    		if("0".equals(applyType)){
    			cell.setText("设立登记");
    		}else if("1".equals(applyType)){
    			cell.setText("变更登记");
    		}else if("3".equals(applyType)){
    			cell.setText("注销登记");
    		}else if("4".equals(applyType)){
    			cell.setText("补领登记");
    		}else if("5".equals(applyType)){
    			cell.setText("重新申领");
    		}
    	}
    	// Columns 3 to 6 copy content, phone, user name and state date, and column 0 is never set.
    	if(cell.getColumnIndex() == 3){
    		cell.setText(nm.getContent());
    	}
    	if(cell.getColumnIndex() == 4){
    		cell.setText(nm.getPhone());
    	}
    	if(cell.getColumnIndex() == 5){
    		cell.setText(nm.getUserName());
    	}
    	if(cell.getColumnIndex() == 6){
    		cell.setText(nm.getStateDate());
    	}
    }
}
