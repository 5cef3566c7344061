/*
 * Renders CzglTransferInfo rows as seven text columns for a JFace table. The type given to the
 * constructor changes two columns. Type 9 shows the reply group in column 2, and any other type
 * shows the apply group. Type 0 shows "处理" in column 5, and any other type shows "查看". The
 * listener methods do nothing, and no column has an image.
 */
package cs.ffr.operation.chuiguan.apply;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.CzglTransferInfo;

public class ChuiguanApplyLableProvider implements ITableLabelProvider {

/**
 * Fixed at construction; only the values 9 and 0 change what is shown.
 */
private int type;
	
	public ChuiguanApplyLableProvider(int type){
		this.type = type;
	}
	
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Stays empty for non-CzglTransferInfo elements, column indices above 6 and unmatched
		// state codes.
		String content = "";
		if(element instanceof CzglTransferInfo){
			CzglTransferInfo info = (CzglTransferInfo) element;
			switch(columnIndex){
				case 0: content = info.getUnifyCode(); break;
				case 1: content = info.getSydwNameFirst(); break;
				case 2: {
					if(type == 9) {
						content = info.getReplyGroupName();
					}
					else {
						content = info.getApplyGroupName();
					}
				}break;
				case 3: content = info.getApplyDate(); break;
				case 4: content = info.getApplyUserName(); break;
				case 5: {
					if(type==0)
						content = "处理";
					else
						content = "查看";
				}break;
				case 6: {
					// Compared as strings against "0", "1" and "2"; a null or other state leaves
					// the cell blank.
					String state = info.getState();
					if("0".equals(state)){
						content = "待接收";
					} else if("1".equals(state)){
						content = "已接收";
					} else if("2".equals(state)){
						content = "拒绝接收";
					}
				}break;
				
			}
		}
		return content;
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Always false, so property changes never trigger a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

}
