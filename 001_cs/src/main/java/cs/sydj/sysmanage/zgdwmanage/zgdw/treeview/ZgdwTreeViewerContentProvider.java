/*
 * Supplies the unit tree's structure: root entries come from an ArrayList input. Children are
 * fetched on demand through the tree controller and cached on the parent entry, and tvType is sent
 * as the onlyZgdw filter.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw.treeview;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 填充主管单位树，子节点通过ZgdwTreeViewerController.getZgdwChildList查询
 * 
 */
public class ZgdwTreeViewerContentProvider implements ITreeContentProvider {
	protected ZgdwTreeViewerController ztvController = new ZgdwTreeViewerController();
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	protected int tvType = 1;

	public ZgdwTreeViewerContentProvider(int type) {
		tvType = type;
	}

	public ZgdwTreeViewerContentProvider() {

	}

	@Override
	public Object[] getChildren(Object element) {
		InfoEntity parent = (InfoEntity) element;
		// Only a non-empty cached list is reused, so an entry with no children is queried again
		// every time it is asked.
		if (parent.getChildren() != null && !parent.getChildren().isEmpty()) {
			return parent.getChildren().toArray();

		} else {
			// An entry without an id skips the query and yields whatever list it already holds, or
			// an empty array if it holds none.
			if (parent.getId() != null)
				parent.setChildren(ztvController.getZgdwChildList(parent.getId(),
						tvType));
			ArrayList<InfoEntity> infos = parent.getChildren();

			if (infos != null) {
				return infos.toArray();
			} else {
				return new Object[0];
			}
		}
	}

	@Override
	public boolean hasChildren(Object element) {
		InfoEntity info = (InfoEntity) element;
		// The expand marker follows the entry's isDJGLJG flag rather than a child count, so a
		// flagged entry with no children still looks expandable.
		return info.isDJGLJG();

	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList) {
			ArrayList input = (ArrayList) inputElement;
			return input.toArray();
		} else {
			return null;
		}
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
