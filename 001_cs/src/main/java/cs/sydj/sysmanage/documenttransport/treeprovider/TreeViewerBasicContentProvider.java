/*
 * Supplies a JFace tree with InfoEntity nodes whose child lists are already filled in and fetches
 * nothing itself; a null or empty child list makes a node a leaf.
 */
package cs.sydj.sysmanage.documenttransport.treeprovider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TreeViewerBasicContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getChildren(Object element) {
		InfoEntity ie=(InfoEntity) element;
		ArrayList al=ie.getChildren();
		if(al==null){
			return new Object[0];
		}
		return al.toArray();
	}

	@Override
	public Object getParent(Object element) {		
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		InfoEntity ie=(InfoEntity) element;
		ArrayList al=ie.getChildren();
		return al != null && !al.isEmpty();
	}

	/**
	 * Only an ArrayList input yields top-level rows; any other input gives an empty tree.
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList){
			ArrayList input = (ArrayList)inputElement;
			return input.toArray();
		}
		return new Object[0];
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
