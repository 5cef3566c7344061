/*
 * Same lazy tree loading as TreeViewerContentProvider, but each child query passes 1 to
 * getInfoList; expand arrows still follow isDJGLJG from the base class.
 */
package cs.sydj.sysmanage.documenttransport.treeprovider;

import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerGLJGProvider extends TreeViewerContentProvider {
	public TreeViewerGLJGProvider(SysUserManageController s){
		super(s);
	}
	/**
	 * The implicit super() builds the controller from the logged-in user singleton.
	 */
	public TreeViewerGLJGProvider(){
	}
	@Override
	public Object[] getChildren(Object element) {
		InfoEntity parent = (InfoEntity) element;
		 
		 if (parent.getId() != null) {
			 parent.setChildren(super.sumCon.getInfoList(parent.getId(),1));
		   }

		 ArrayList<InfoEntity> infos = parent.getChildren();
		if (infos != null)
				return infos.toArray();
		return new Object[0];
		  
	    
	}
	
	
	
}
