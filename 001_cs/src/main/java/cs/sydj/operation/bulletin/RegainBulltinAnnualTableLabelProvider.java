/*
 * Supplies cell text, and no images, for a table of BulltinModel rows. It uses one column layout
 * for bulletined rows and another for rows not yet bulletined, and it ignores listeners.
 */
package cs.sydj.operation.bulletin;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.BulltinModel;

public class RegainBulltinAnnualTableLabelProvider implements ITableLabelProvider{
	 private boolean isBulltined;
	 public RegainBulltinAnnualTableLabelProvider(boolean isBulltined)
	 {
		 this.isBulltined = isBulltined;
	 }
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		// Each element must be a BulltinModel, or the cast throws ClassCastException.
		BulltinModel  bulltin = (BulltinModel)element;
		// Bulletined rows fill columns 0 to 7 and end with fixed history and return texts. The
		// other layout runs from column 1 to column 6, so column 0 shows no text. Any unlisted
		// column yields null.
		if (isBulltined == true) {
			if(col == 0){
				return bulltin.getUnifyCode();
			}
			else if(col == 1){
				return bulltin.getCertId();
			}
			else if(col == 2){
				return bulltin.getUnitName();
			}
			else if(col == 3){
				return bulltin.getBulNumber();
			}
			else if(col == 4){
				// This branch uses getApplydate, while the other layout uses getAppDate.
				return bulltin.getApplydate();
			}
			else if(col == 5){
				return bulltin.getBulMakeDate();
			} else if (col == 6){
				return "历史记录";
			} else if (col == 7){
				return "退回";
			}
		} else {
			if(col == 1){
				return bulltin.getUnifyCode();
			}
			else if(col == 2){
				return bulltin.getCertId();
			} else if(col == 3){
				return bulltin.getUnitName();
			}else if(col == 4){
				return bulltin.getAppDate();
			} else if (col == 5){
				return "历史记录";
			} else if (col == 6){
				return "退回";
			}
		}
		return null;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property-based viewer updates never relabel a row, so the viewer
		// must be refreshed after model changes.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

}
