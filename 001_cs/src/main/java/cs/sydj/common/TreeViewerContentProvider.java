/*
 * Flat tree content: each entry of the constructor list is a top-level node, and no node has
 * children or a parent, so the viewer's own input is ignored. A null list gives an empty tree. The
 * list is held by reference, so later changes to it appear after a refresh.
 */
package cs.sydj.common;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 登记机关树的内容：列表中的每个机关为一个节点。
 */
public class TreeViewerContentProvider implements ITreeContentProvider {

	private final ArrayList list;

	public TreeViewerContentProvider(ArrayList list) {
		this.list = list;
	}

	public Object[] getElements(Object inputElement) {
		return list == null ? new Object[0] : list.toArray();
	}

	public Object[] getChildren(Object parentElement) {
		return new Object[0];
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return false;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
