/*
 * Supplies cell text for a table whose rows are UnitInfoModel objects. Some columns show fixed
 * link-style labels, and the zhuansong flag chooses what column 7 shows.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class TableViewerLabelProvider implements ITableLabelProvider {

	/**
	 * Defaults to true, so the no-argument constructor shows "转送" in column 7.
	 */
	private boolean zhuansong = true;

	public TableViewerLabelProvider() {
	}

	public TableViewerLabelProvider(boolean zhuansong) {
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

	/**
	 * 根据列的索引返回要显示的文字
	 */
	@Override
	public String getColumnText(Object element, int col) {
		// Any row object that is not a UnitInfoModel fails this cast with ClassCastException.
		UnitInfoModel logOut = (UnitInfoModel) element;

		if (col == 0)
			return logOut.getUnifyCode();
		if (col == 1)
			return logOut.getCertId();
		if (col == 2)
			return logOut.getName();	
		if (col == 3)
			return logOut.getSubCount();
		if (col == 4)
			return logOut.getSubDate();
		if (col == 5)
			// 历史记录
			return "历史记录";

		if (col == 6)
			// 查看
			return "查看";
		if (col == 7) {
			if (zhuansong)
				return "转送";
			else {
				// "0".equals tolerates a null count, which therefore shows "信息查阅"; only the exact
				// text "0" yields an empty cell.
				if ("0".equals(logOut.getRCount()))
					return "";
				else
					return "信息查阅";
			}
		}
		if (col == 8) {
			if ("0".equals(logOut.getRCount()))
				return "";
			else
				return "信息查阅";
		}

		return null;
	}

}
