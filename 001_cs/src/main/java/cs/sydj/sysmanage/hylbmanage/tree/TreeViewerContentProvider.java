/*
 * Supplies a TreeViewer with HYLBtreeItem nodes. Roots come from an ArrayList input, and each
 * node's children are fetched from the server on first request and cached on the node. hasChildren
 * reads the item's own flag, so expand arrows can show before any children are loaded.
 */
package cs.sydj.sysmanage.hylbmanage.tree;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class TreeViewerContentProvider implements ITreeContentProvider {
	
	protected TreeViewerControler tvCon = new  TreeViewerControler();
	
	protected GljgUserInfo user = GljgUserInfo.getInstance();

		
	public Object[] getChildren(Object arg0) {
		
		//获取直属下级，未加载时向服务端请求
		HYLBtreeItem parent = (HYLBtreeItem) arg0;
		// An empty cached list counts as not loaded, so a node whose fetch returned no children is
		// requested again on every call.
		if(parent.getChildren()!=null && !parent.getChildren().isEmpty()){
			return parent.getChildren().toArray();
		}else{
			// A node without an id cannot be queried; it returns the children it already holds, or
			// an empty array when that list is null.
			if(parent.getId() != null){
				parent.setChildren(tvCon.getHYLBChildList(parent.getId()));	
			}
			ArrayList<HYLBtreeItem> infos = parent.getChildren();
			if(infos!= null ){
				return infos.toArray();
			}
		}
		return new Object[0];
	}

	public Object getParent(Object arg0) {
		return null;
	}

	public boolean hasChildren(Object arg0) {
		HYLBtreeItem info = (HYLBtreeItem) arg0;
		return info.isHasChild();
	}

	public Object[] getElements(Object arg0) {
		// Any input other than an ArrayList yields null.
		if(arg0 instanceof ArrayList){
			ArrayList input = (ArrayList)arg0;
			
			return input.toArray();
		}
		return null;
	}

	public void dispose() {

	}

	public void inputChanged(Viewer arg0, Object arg1, Object arg2) {

	}
}
