/*
 * Shows an OrgnizationTreeModel by its name and falls back to LabelProvider's default text for any
 * other element.
 */
package cs.sydj.common;

import org.eclipse.jface.viewers.LabelProvider;

import server.sydj.operation.commons.OrgnizationTreeModel;

/**
 * 登记机关树的节点文字：机关名称。
 */
public class TreeViewerLabelProvider extends LabelProvider {

	public String getText(Object element) {
		if (element instanceof OrgnizationTreeModel) {
			return ((OrgnizationTreeModel) element).getName();
		}
		return super.getText(element);
	}
}
