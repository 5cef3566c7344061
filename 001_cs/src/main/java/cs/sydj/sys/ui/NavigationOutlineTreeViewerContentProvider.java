/*
 * Supplies NavigationInfoEntity nodes to a JFace TreeViewer. The input list gives the roots, and
 * each entity's flag decides whether a node shows as expandable. Children come from the node's
 * stored list or, when that is missing or empty, are generated here from the node's id. A
 * generated list is stored back on the node.
 */
package cs.sydj.sys.ui;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 导航内容委托
 */
public class NavigationOutlineTreeViewerContentProvider implements ITreeContentProvider {

	public NavigationOutlineTreeViewerContentProvider(int chk) {

	}
	
	public NavigationOutlineTreeViewerContentProvider() {

	}

	public Object[] getChildren(Object element) {
		NavigationInfoEntity parent=(NavigationInfoEntity)element;
		// A stored non-empty list is returned as is; a missing or empty list is generated again on
		// every call.
		if(parent.getChildren()!=null&&!parent.getChildren().isEmpty()) {
			return parent.getChildren().toArray();
		}

		if(parent.getId()!=null) {
			// setChildren stores the list only on flagged nodes, so for an unflagged node infos
			// below stays null and an empty array is returned.
			parent.setChildren(this.getAdminMenuChildList(parent.getId(), 2));
		}
		
		ArrayList<NavigationInfoEntity> infos=((NavigationInfoEntity)element).getChildren();
		if(infos!=null)
			return infos.toArray(); 
		return new Object[0];
	}
	/** 
	 * 得到菜单子节点
	 */ 
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id , int type) {
		
		final ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		// Keys here run from "0" to "3"; any other id, such as "7" or a view id, yields an empty
		// list, which setChildren records by clearing hasChild.
		if ("0".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.withinput.instauration.WithinputInstaurationView");
			addTreeNode(list,"变更登记","cs.outline.withinput.biangeng.WithinputBianGengView");
			addTreeNode(list,"年度检验","cs.outline.withinput.annualcheck.WithinputAnnualCheckView");
			addTreeNode(list,"注销登记","cs.outline.withinput.logout.WithinputLouOutView");
			addTreeNode(list,"证书补领","cs.outline.withinput.cert.WithinputCertView");
		}
		else if ("1".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.print.InstallrationPrint");
			addTreeNode(list,"变更登记","cs.outline.print.AlterItemPrint");
			addTreeNode(list,"证书补领","cs.outline.print.CertPrint");
			addTreeNode(list,"证书重打","cs.outline.print.RePrintCert");
		}
		else if ("2".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.bulletin.InstallBulletin");
			addTreeNode(list,"变更登记","cs.outline.bulletin.AlterItemBulletin");
			addTreeNode(list,"年度检验","cs.outline.bulletin.AnnualCheckBulletin");
			addTreeNode(list,"注销登记","cs.outline.bulletin.LogOutBulletin");
			addTreeNode(list,"证书补领","cs.outline.bulletin.CertRegainBulletin");
			addTreeNode(list,"查看制作","cs.outline.bulletin.ViewBulletin");
		}
		else if ("3".equals(id))
		{
			addTreeNode(list,"统一社会信用代码查询","cs.outline.search.SearchSYDWCodeView");
			addTreeNode(list,"单位名称查询","cs.outline.search.SearchSYDWNameView");
			addTreeNode(list,"法定代表人姓名查询","cs.outline.search.SearchFDDBRNameView");
			addTreeNode(list,"举办单位名称查询","cs.outline.search.SearchJBDWNameView");
		}
		return list;
	}
	private void addTreeNode(ArrayList<NavigationInfoEntity> list,final String name,final String id)
	{
		NavigationInfoEntity chidrenInfo=new NavigationInfoEntity();
		chidrenInfo.setName(name);
		chidrenInfo.setId(id);
		list.add(chidrenInfo);
	}
	public boolean hasChildren(Object element) {
		NavigationInfoEntity info=(NavigationInfoEntity)element;
		// Looks only at the flag, not the actual children, so a flagged node with no children
		// still shows an expander.
		return info.isDJGLJG();
	}

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ArrayList) {
			ArrayList<NavigationInfoEntity> input = (ArrayList<NavigationInfoEntity>)inputElement;
			return input.toArray();
		}
		// Input that is not an ArrayList yields null rather than an empty array.
		return null;
	}

	public void dispose() {

	}

	public Object getParent(Object element) {
		// Nodes hold no parent link, so null is returned for every element.
		return null;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}


}
