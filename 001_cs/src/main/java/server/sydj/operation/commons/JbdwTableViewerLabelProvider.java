/*
 * Gives the cell text for a JFace table of UnitInfoModel rows over columns 0 to 9, with no images.
 * Columns 6 and 7 show fixed text, and columns 8 and 9 depend on the zhuansong flag and the row's
 * RCount.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class JbdwTableViewerLabelProvider implements ITableLabelProvider {
	
	/**
	 * Defaults to true with the no-argument constructor, and only the boolean constructor can turn
	 * it off.
	 */
	private boolean zhuansong = true;
	
	public JbdwTableViewerLabelProvider(){
	}
	
	public JbdwTableViewerLabelProvider(boolean zhuansong){
		this.zhuansong = zhuansong;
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

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object arg0, int arg1) {
		UnitInfoModel unitInfoModel = (UnitInfoModel)arg0;
		if(arg1 == 0){
			return unitInfoModel.getUnifyCode();
		}
		else if(arg1 == 1){
			return unitInfoModel.getCertId();
		}else if(arg1 == 2){
			return unitInfoModel.getName();
		}else if(arg1 == 3){
			return unitInfoModel.getJbdwName();
		}else if(arg1 == 4){
			return unitInfoModel.getSubCount();
		}else if(arg1 == 5){
			return unitInfoModel.getSubDate();
		}else if(arg1 == 6){
			return "历史记录";
		}else if(arg1 == 7){
			return "查看";
		}else if(arg1 == 8){
			if(zhuansong){
				return "转送";
			}else{
				// RCount is tested with "0".equals(...), so a null RCount does not throw and
				// counts as non-zero: "0" gives an empty cell, while null or "5" gives the fixed
				// text. Column 9 applies this test whatever zhuansong is.
				if("0".equals(unitInfoModel.getRCount())){
					return "";
				}else return "信息查阅";
			}
		}else if(arg1==9){
			if("0".equals(unitInfoModel.getRCount())){
				return "";
			}else return "信息查阅";
		}
		return null;
	}
}
