/*
 * Feeds InfoEntity nodes to a JFace tree viewer. The top level comes from the ArrayList set as the
 * viewer input. A node's children are requested from the server through this provider's own
 * TreeViewerControler, together with tvType, and are then stored on the parent entity so later
 * expansions can reuse them.
 */
package cs.sydj.sysmanage.jbdwmanage.treeview;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerContentProvider implements ITreeContentProvider {

	protected TreeViewerControler tvCon = new TreeViewerControler();
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	
	/**
	 * Kept at 1 when the no-argument constructor is used.
	 */
	protected int tvType = 1;
	
	/**
	 * 构造函数，各参数意义
	 * @param type 是否仅显示举办单位树，0-所有树，非0-仅显示举办单位树
	 */
	public TreeViewerContentProvider(int type) {
		this.tvType = type;
	}
	public TreeViewerContentProvider(){}
	/**
	 * 获得该节点下的级联实体
	 */
	@Override
	public Object[] getChildren(Object element) {
		InfoEntity parent = (InfoEntity) element;
		
		//判断定议，若children还未加载时，执行tvCon.getJbdwChildList
		if(parent.getChildren() != null && !parent.getChildren().isEmpty()) {
			return parent.getChildren().toArray();
		} else {
			// A node with a null id makes no request and falls through to whatever list it already
			// holds, or to an empty array.
			if(parent.getId() != null) {
				parent.setChildren( tvCon.getJbdwChildList(parent.getId() , tvType ) );
			}
		}
		
		ArrayList<InfoEntity> infos = parent.getChildren();
		if(infos != null) {
			return infos.toArray();
		}
		return new Object[0];
	}

	@Override
	public boolean hasChildren(Object element) {
		InfoEntity info = (InfoEntity) element;
		// The expand arrow is decided by isDJGLJG alone, without fetching children.
		return info.isDJGLJG();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Only an ArrayList input produces top-level elements.
		if(inputElement instanceof ArrayList){
			ArrayList input = (ArrayList) inputElement;
			return input.toArray();
		}
		return null;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
	@Override
	public Object getParent(Object element) {
		return null;
	}
}
