/*
 * Base for statistics tree-table labels: no column images, and each subclass supplies the text for
 * every column index.
 */
package cs.admin.statistic.treeTable;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 统计结果树表的标签：只有文字，各统计按列号给出。
 */
public abstract class StatisticTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public abstract String getColumnText(Object element, int columnIndex);
}
