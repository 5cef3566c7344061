/*
 * Renders one CountFRInfo summary as six count columns of a JFace table, matched by position
 * through an incrementing counter. The first column is not a stored field but is derived from two
 * counts. The last column repeats the write-off count that the first column includes.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountFRInfo;

/**
 * 事业单位存量及变动情况报表
 */
public class SydwStateTableLabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// The element must be a CountFRInfo, or the cast throws.
		CountFRInfo si = (CountFRInfo) element;

		//列计数器，跟次序相关
		//跟头部内容相应，否则会出问题
		int i = 0;
		if (col == i++) {//上年底累计
			// When both getters return numbers, + evaluates left to right, so they are summed
			// before "" turns the result into text. Counts of 120 and 5 give "125", not "1205".
			return si.getAllCount() + si.getWriteOffCount() + "";
		} else if (col == i++) {//本年新增数量
			return si.getNowCount() + "";
		} else if (col == i++) {//核发法人证书数量
			return si.getDonjieCount() + "";
		} else if (col == i++) {//不予核发数量
			return si.getAbolishCount() + "";
		} else if (col == i++) {//吊销清理注销数量
			return si.getDiaoxiaoCount() + "";
		} else if (col == i++) {//其中：依法依规注销
			return si.getWriteOffCount() + "";
		}
		// Indexes above 5, or negative ones, get null.
		return null;
	}

	/**
	 * Returning false means no property change forces a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}
}
