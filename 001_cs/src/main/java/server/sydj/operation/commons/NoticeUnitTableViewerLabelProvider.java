/*
 * Cell label provider for UnitInfoModel rows. update writes text for columns 1 to 6 and leaves
 * column 0 unchanged, while the tooltip methods fix the tooltip offset, timing and text.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class NoticeUnitTableViewerLabelProvider extends CellLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Tooltip settings are a 5 by 5 pixel offset, 300 ms before showing and 2000 ms on screen.
	 * They apply only when tooltip support is enabled on the viewer.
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

	public void update(ViewerCell cell) {
		UnitInfoModel item = (UnitInfoModel)cell.getElement();
		// 1 统一社会信用代码
		if (cell.getColumnIndex() == 1) {
			cell.setText(item.getUnifyCode());
		}
		// 2 登记证号
		if (cell.getColumnIndex() == 2) {
			cell.setText(item.getCertId());
		}
		// 3 单位名称
		if (cell.getColumnIndex() == 3) {
			cell.setText(item.getName());
		}

		// 4 订阅数
		if (cell.getColumnIndex() == 4) {
			cell.setText(item.getSubCount());
		}

		// 5 订阅时间
		if (cell.getColumnIndex() == 5) {
			cell.setText(item.getSubDate());
		}
		
		// 6 信息查阅
		if (cell.getColumnIndex() == 6) {
			// Only an RCount of exactly "0" blanks the cell; null or any other count shows the
			// link text.
			if ("0".equals(item.getRCount())) {
				cell.setText("");
			} else {
				cell.setText("信息查阅");
			}
		}
	}
}
