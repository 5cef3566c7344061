/*
 * Feeds a JFace tree with InfoEntity nodes and loads each node's children from the user-management
 * controller whenever the viewer asks for them. Here the query passes 0 as its second argument,
 * while TreeViewerGLJGProvider overrides getChildren to pass 1.
 */
package cs.sydj.sysmanage.documenttransport.treeprovider;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerContentProvider implements ITreeContentProvider{
	protected SysUserManageController sumCon;
	protected GljgUserInfo user=GljgUserInfo.getInstance();
	public TreeViewerContentProvider(SysUserManageController s){
		this.sumCon=s;
	}
	public TreeViewerContentProvider(){
		 // Field initialisers run before this body, so user already holds the singleton when the
		 // controller is built.
		 this.sumCon=new SysUserManageController(user);
	}
	@Override
	public Object[] getChildren(Object element) {
		InfoEntity parent = (InfoEntity) element;
		 
		 // Each call replaces the node's children with a fresh query result; a node with a null id
		 // keeps whatever children it already has.
		 if (parent.getId() != null) {
			 parent.setChildren(sumCon.getInfoList(parent.getId(),0));
		   } 

		 ArrayList<InfoEntity> infos = parent.getChildren();
		if (infos != null)
				return infos.toArray();
		return new Object[0];
		  
	    
	}

	@Override
	/**
	 * 基层只能选择默认登记管理机构
	 */
	public boolean hasChildren(Object element) {
		InfoEntity info = (InfoEntity) element;
        // The expand arrow follows only this flag, not the query result, so a flagged node may
        // open onto nothing and an unflagged node never offers children.
        return info.isDJGLJG();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList){
			ArrayList input = (ArrayList)inputElement;
			return input.toArray();
		}
		return null;
	}

	@Override
	public void dispose() {		
	}

	@Override
	public Object getParent(Object element) {		
		return null;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	
}
