/*
 * Feeds a JFace tree viewer with InfoEntity nodes: getElements turns an ArrayList input into the
 * root array, and getChildren reloads a node's children from the SysUserManageController on every
 * call, passing 0, then stores the list on the node. hasChildren answers from the node's isDJGLJG
 * flag alone, so expand arrows show before any children are fetched.
 */
package cs.sydj.sysmanage.usermanage.treeview;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerContentProvider implements ITreeContentProvider {

	protected SysUserManageController sumCon;
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	public TreeViewerContentProvider(SysUserManageController sumCon){
		this.sumCon = sumCon;
	}

	public TreeViewerContentProvider(){
		this.sumCon = new SysUserManageController(user);
	}

	public Object[] getChildren(Object element) {
		InfoEntity info = (InfoEntity) element;

		// A node without an id keeps the children set on it earlier, and a null list gives an
		// empty array, not null.
		if (info.getId() != null) {
			info.setChildren(this.sumCon.getInfoList(info.getId(),0));
		}

		ArrayList<InfoEntity> infoList = info.getChildren();
		if (infoList != null)
			return infoList.toArray();
		else
			return new Object[0];
	}

	public boolean hasChildren(Object element) {
		InfoEntity info = (InfoEntity) element;
		return info.isDJGLJG();
	}

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList<?>) {
			ArrayList<?> array = (ArrayList<?>) inputElement;
			return array.toArray();
		} else {
			// Any input that is not an ArrayList yields null roots.
			return null;
		}
	}

	public void dispose() {

	}

	public Object getParent(Object element) {
		return null;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
