/*
 * Turns a table viewer's input into rows. A Collection gives its elements in iteration order, an
 * Object array is returned as it is, and anything else, including null, gives no rows.
 */
package cs.sydj.common;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 表格的内容：输入为列表或数组，每个元素一行。
 */
public class TableViewContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			return ((Collection) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return new Object[0];
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
