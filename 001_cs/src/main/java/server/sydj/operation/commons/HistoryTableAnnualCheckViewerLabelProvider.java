/*
 * Gives the cell text for a JFace table of HistoryModel rows, one field per column from 0 to 7,
 * with no images and no listener handling.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HistoryTableAnnualCheckViewerLabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object arg0, int arg1) {
		HistoryModel historyModel = (HistoryModel)arg0;
		if(arg1 == 0){
			return historyModel.getSubCount();
		}else if(arg1 == 1){
			return historyModel.getSubDate();
		}else if(arg1 == 2 && !historyModel.getApplyType().equals("2")){
			return historyModel.getHoldOpinion();
		}else if(arg1 == 3){
			return historyModel.getAcptOpinion();
		}else if(arg1 == 4){
			return historyModel.getChOpinion();
		}else if(arg1 == 5){
			return historyModel.getAppOpinion();
		}else if(arg1 == 6){
			return historyModel.getAppDate();
		}else if(arg1 == 7){
			return historyModel.getAppDate();
		}
		return null;
	}

	@Override
	public void addListener(ILabelProviderListener arg0) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener arg0) {
		
	}
}
