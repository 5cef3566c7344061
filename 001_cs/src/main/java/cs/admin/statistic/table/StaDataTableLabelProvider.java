/*
 * Base for statistics table labels: no column images, and each subclass supplies the text for
 * every column index.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 统计数据表格（251、252、253、4091、410 表）的标签：只有文字，各表按列号给出。
 */
public abstract class StaDataTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public abstract String getColumnText(Object element, int columnIndex);
}
