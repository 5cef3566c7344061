/*
 * Gives the cell text for a JFace table of HistoryModel rows across columns 0 to 6, with no
 * images. For columns 3 to 5 it can show fixed text in place of the stored opinion. That choice
 * depends on applyType and on the part of unitId before the first &.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HistoryTableViewerLabelProvider implements ITableLabelProvider {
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
			// Column 3 is always handled here. Fixed text is used only when applyType is not "2",
			// unitId contains &, and the part before the first & equals "31", "3", "9" or "10".
			// Example: "9&abc" splits to "9" and gets the fixed text, while "93&abc" (prefix "93")
			// and "abc" (no &) both fall back to getAcptOpinion.
			if(!historyModel.getApplyType().equals("2")){
				if(historyModel.getUnitId().contains("&")){
					if(historyModel.getUnitId().split("&")[0].equals("31") ||historyModel.getUnitId().split("&")[0].equals("3")
					|| historyModel.getUnitId().split("&")[0].equals("9") || historyModel.getUnitId().split("&")[0].equals("10")){
						return "申请材料齐全有效，符合受理条件。";
					}else{
						return historyModel.getAcptOpinion();
					}
				}else{
					return historyModel.getAcptOpinion();
				}
			}else{
				return historyModel.getAcptOpinion();
			}
		}else if(arg1 == 4 && !historyModel.getApplyType().equals("2")){
			if(historyModel.getUnitId().contains("&")){
				if(historyModel.getUnitId().split("&")[0].equals("31") ||historyModel.getUnitId().split("&")[0].equals("3")
				|| historyModel.getUnitId().split("&")[0].equals("9") || historyModel.getUnitId().split("&")[0].equals("10")){
					return "符合条件，建议批准。";
				}else
					return historyModel.getChOpinion();
			}else{
				return historyModel.getChOpinion();
			}
		}else if(arg1 == 5 && !historyModel.getApplyType().equals("2")){
			if(historyModel.getUnitId().contains("&")){
				if(historyModel.getUnitId().split("&")[0].equals("31") ||historyModel.getUnitId().split("&")[0].equals("3")
				|| historyModel.getUnitId().split("&")[0].equals("9") || historyModel.getUnitId().split("&")[0].equals("10")){
					return "同意。";
				}else{
					return historyModel.getAppOpinion();
				}
			}else{
				return historyModel.getAppOpinion();
			}
		}else if(arg1 == 6){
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
