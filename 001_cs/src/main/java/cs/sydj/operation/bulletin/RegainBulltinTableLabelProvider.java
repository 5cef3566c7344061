/*
 * Gives the text for each cell of a BulltinModel table, with no images, and picks the column
 * layout by whether the rows are already bulletined.
 */
package cs.sydj.operation.bulletin;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.BulltinModel;

public class RegainBulltinTableLabelProvider implements ITableLabelProvider{
	 private boolean isBulltined;
	 public RegainBulltinTableLabelProvider(boolean isBulltined)
	 {
		 this.isBulltined = isBulltined;
	 }
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		BulltinModel  bulltin = (BulltinModel)element;
		// Bulletined rows map columns 0 to 5 to getUnifyCode, getCertId, getUnitName,
		// getBulNumber, getAppDate and getBulMakeDate. The other layout uses columns 1 to 4 and
		// leaves column 0 empty. Any other column returns null and shows no text.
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
				return bulltin.getAppDate();
			}
			else if(col == 5){
				return bulltin.getBulMakeDate();
			}
		} else {
			if(col == 1){
				return bulltin.getUnifyCode();
			}
			else if(col == 2){
				return bulltin.getCertId();
			}
			else if(col == 3){
				return bulltin.getUnitName();
			}else if(col == 4){
				return bulltin.getAppDate();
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
		// False keeps property-based viewer updates from relabelling rows; the viewer needs a
		// refresh instead.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

}
