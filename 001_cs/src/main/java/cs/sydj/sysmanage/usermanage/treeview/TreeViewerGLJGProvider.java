/*
 * Tree content provider that differs from its parent only in passing 1 instead of 0 to getInfoList
 * when loading a node's children; the fetched list is stored on the node, and a null list becomes
 * an empty array.
 */
package cs.sydj.sysmanage.usermanage.treeview;

import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 
 * @description 此类负责 显示管理机构
 *
 */
public class TreeViewerGLJGProvider extends TreeViewerContentProvider {
	public TreeViewerGLJGProvider(SysUserManageController sumCon) {
		super(sumCon);
	}
	public TreeViewerGLJGProvider() {
	}

	public Object[] getChildren(Object element) {
		InfoEntity info = (InfoEntity) element;

		if (info.getId() != null) {
			info.setChildren(this.sumCon.getInfoList(info.getId(),1));
		}

		ArrayList<InfoEntity> infoList = info.getChildren();
		if (infoList != null)
			return infoList.toArray();
		else
			return new Object[0];
	}
	
}
