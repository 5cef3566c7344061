/*
 * Variant whose getChildren loads a node's children through getInfoListForWszx with argument 1
 * instead of getInfoList; roots and hasChildren come from the parent.
 */
package cs.sydj.sysmanage.usermanage.treeview;

import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerGLJGForWszxProvider extends TreeViewerContentProvider {
	public TreeViewerGLJGForWszxProvider(SysUserManageController sumCon) {
		super(sumCon);
	}
	/**
	 * Uses the parent's no-arg constructor, which builds its own controller from the GljgUserInfo
	 * instance.
	 */
	public TreeViewerGLJGForWszxProvider() {
	}

	public Object[] getChildren(Object element) {
		InfoEntity info = (InfoEntity) element;

		if (info.getId() != null) {
			info.setChildren(this.sumCon.getInfoListForWszx(info.getId(),1));
		}

		ArrayList<InfoEntity> infoList = info.getChildren();
		if (infoList != null)
			return infoList.toArray();
		else
			return new Object[0];
	}
}
