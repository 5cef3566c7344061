/*
 * Maps each WithinputInfo row of a table to its cells. Columns 0–3 show the getters' values
 * unchanged, and column 4 shows the fixed link text 查看. Images are always null.
 */
package cs.sydj.operation.data.adjust.dialog;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

/**
 * 历任法定代表人列表标签器：姓名、性别、生日、批准日期、操作
 */
public class FddbrHistoryListLableProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int col) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// Any element that is not a WithinputInfo throws ClassCastException, and indexes past 4
		// give null.
		WithinputInfo info = (WithinputInfo) element;
		if (col == 0) {
			return info.getFddbrname();
		} else if (col == 1) {
			return info.getFddbrsex();
		} else if (col == 2) {
			return info.getFddbrbirthday();
		} else if (col == 3) {
			return info.getApprovedate();
		} else if (col == 4) {
			return "查看";
		}
		return null;
	}
}
