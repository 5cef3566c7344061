/*
 * Feeds a tree viewer from an ArrayList of top-level rows and descends through IndustryCat nodes
 * via their getChildren lists. Rows of any other type are leaves.
 */
package cs.admin.statistic.treeTable;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import server.tableinfo.common.IndustryCat;

public class StatisticTableContentProvider implements ITreeContentProvider {

    @Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IndustryCat) {
			IndustryCat si = (IndustryCat)parentElement;
			ArrayList infos = si.getChildren();
			if (infos != null) {
				return infos.toArray();
			}
		}
		// Returns an empty array, not null, for leaves and for IndustryCat nodes without a list.
		return new Object[0];
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof IndustryCat) {
			IndustryCat si = (IndustryCat)element;
			ArrayList infos = si.getChildren();
			if (infos != null && !infos.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList) {
			ArrayList input = (ArrayList)inputElement;
			return input.toArray();
		}
		// Any input that is not an ArrayList yields null here rather than an empty array.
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
		// No parent is ever reported, so the viewer cannot walk up from an element to its
		// ancestors.
		return null;
	}

}
