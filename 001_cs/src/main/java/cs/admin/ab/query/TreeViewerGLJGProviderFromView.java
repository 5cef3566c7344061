/*
 * Supplies children to the authority tree: for an entity that has an id, each call reloads its
 * children through sumCon.getInfoListFromView and stores them on the entity before returning them.
 * An entity with a null id returns the children it already holds, and one with no children returns
 * an empty array.
 */
package cs.admin.ab.query;

import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerContentProvider;

import java.util.ArrayList;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 
 * @类功能说明 树(机关信息树、用户信息树) 内容提供类
 */
public class TreeViewerGLJGProviderFromView extends TreeViewerContentProvider {
	public TreeViewerGLJGProviderFromView(SysUserManageController controller) {
		super(controller);
	}
	
	public TreeViewerGLJGProviderFromView(){
	}

	@Override
	public Object[] getChildren(Object element) {
		InfoEntity parent = ((InfoEntity) element);
		if (parent.getId() != null) {
			parent.setChildren(sumCon.getInfoListFromView(parent.getId()));
		}
		ArrayList<InfoEntity> infos = parent.getChildren();
		if (infos != null) {
			return infos.toArray();
		} else {
			return new Object[0];
		}
	}

}
