/*
 * Builds and shows the main navigation tree. A fixed list of top-level labels is filtered by the
 * current user's roles, turned into NavigationInfoEntity nodes and handed to a TreeViewer as its
 * input. On a click, the node's id decides the action: a one-character id marks a menu group whose
 * expansion is toggled, "close" asks to quit the workbench, and any other id is opened as a view
 * after the other views on the page are hidden.
 */
package cs.sydj.sys.ui;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * 导航树窗口
 */
public class NavigationOutline extends ViewPart {
	
	public static final String ID="cs.sydj.sys.ui.NavigationOutline";

	/**
	 * Roles are checked while the input is built in createPartControl, not on each click.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	
	private TreeViewer treeViewer;

	private Tree tree;

	public NavigationOutline() {
		
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.VERTICAL));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1));
		container.setBackground(SWTResourceManager.getColor(235, 242, 252));
		container.setToolTipText("");

		treeViewer = new TreeViewer(container, SWT.NONE);
		tree = treeViewer.getTree();
		// The first selected node's id chooses between toggling a group, quitting and switching
		// views.
		tree.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				IStructuredSelection s=(IStructuredSelection)treeViewer.getSelection();
				if (s==null) return;
				NavigationInfoEntity select=null;
				select=(NavigationInfoEntity)s.getFirstElement();
				String view=select.getId();
				// One-character ids are the index keys of group nodes, e.g. "7" for 系统管理; a click
				// collapses an open group and otherwise expands it one level.
				if (view.length()<2)
				{
					TreeItem[] treeItem = treeViewer.getTree().getSelection();
					
					if (treeItem == null || treeItem.length == 0) {
						return;
					}
					
					if(treeItem[0].getExpanded())
					{
						treeItem[0].setExpanded(false);
					}
					else
						treeViewer.expandToLevel(s.getFirstElement(), 1);
					return;

				}
				// The exit node's id has five characters, so it gets past the length check;
				// declining the confirmation leaves everything open.
				if("close".equals(view)){
					boolean boo = SydjMessageDialog.openConfirm(Display
							.getCurrent().getActiveShell(), "退出系统", "是否要退出系统？");
					if (boo) {
						PlatformUI.getWorkbench().close();
					}
					return;
				}
				try
				{
					// References are read before the placeholder view is opened, so the
					// placeholder is skipped below only if it was already open.
					IViewReference[ ]  iViewReferences   = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					// The placeholder is opened before the other views are hidden, and it is
					// hidden again after the target view is shown.
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
					for(IViewReference iViewReference:iViewReferences)
					{
						String otherid		=    iViewReference.getId();
						// Every view except this navigation tree and the placeholder is hidden, so
						// only the chosen view ends up beside the tree.
						if (otherid.equals("cs.sydj.sys.ui.NavigationOutline")==true||"cs.admin.intro.plainView".equals(otherid)==true)
							continue;
						IViewPart  iview=( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid));
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
						iview=null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					IViewPart  iview=(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView"));
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
					iview=null;
				}catch(Exception e){
					e.printStackTrace();
					try{
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					}catch(PartInitException e1){
						e1.printStackTrace();
					}
				}
			}
		});
		 
		// The content provider has to be set before setInput, which passes the list from
		// navigationCreat to its getElements.
		treeViewer.setContentProvider(new NavigationOutlineTreeViewerContentProvider());
		treeViewer.setInput(navigationCreat());
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new NavigationTreeViewerLableProvider());
		
		createActions();
		initializeMenu();
		initializeToolBar();
	}
	
	private Object navigationCreat()
	{
		ArrayList<NavigationInfoEntity> list=new ArrayList<NavigationInfoEntity>();
		// A label's position in this array becomes the id of a group node, so reordering the
		// labels changes which child list each group gets.
		addTreeNodeLevel(list ,new String[]{"首页","录入材料","证书打印","公告制作","信息查询","统计分析","举办单位管理","系统管理","退出"} );
		
		return list;
	}
	
	private void addTreeNodeLevel(ArrayList<NavigationInfoEntity> list , final String[] name)
	{
		
		// Only 录入材料, 证书打印, 公告制作 and 信息查询 are role-gated, and any other label is always added. The
		// index still advances for skipped labels, so ids stay fixed: if 录入材料 is hidden, 信息查询
		// still gets "4".
		for(int i=0;i<name.length; i++)
		{
			/** 权限设定，符合用户权限的数据才显示 */
			if ("录入材料".equals(name[i]) ? !verifyRole.haveRoleRight(new String[] { "材料录入员" }) :
				"证书打印".equals(name[i]) ? !verifyRole.haveRoleRight(new String[] { "证书打印员" }) :
				"公告制作".equals(name[i]) ? !verifyRole.haveRoleRight(new String[] { "公告制作员" }) :
				"信息查询".equals(name[i]) ? !verifyRole.haveRoleRight(new String[] { "信息查询" }) :
					false)
				continue;
			
			NavigationInfoEntity items=new NavigationInfoEntity();
			items.setName(name[i]);
			// Every top-level node is flagged, so the provider shows it as expandable even when it
			// has a view id and no children.
			items.setDJGLJG(true);
			
			//首页
			if("首页".equals(name[i]))
			{
				items.setId("cs.outline.home.HomePage");
			}
			// 统计分析
			else if ("统计分析".equals(name[i]))
			{
				items.setId("cs.outline.statistic.StatisticSYDWNewView");
			}
			//举办单位管理
			else if ("举办单位管理".equals(name[i]))
			{
				items.setId("cs.outline.jbdw.SysJBDWManageView");
			}
			//退出
			else if ("退出".equals(name[i]))
			{
				items.setId("close");
			}
			else
			{
				// Labels without a fixed view id become groups keyed by their array index: 录入材料,
				// 证书打印, 公告制作, 信息查询 and 系统管理 get 1, 2, 3, 4 and 7.
				items.setId(String.valueOf(i));
				// This must follow setDJGLJG(true) above, or setChildren drops the list.
				items.setChildren(getAdminMenuChildList(items.getId(),2));
			}
			list.add(items);
		}
	}
	
	/** 
	 * 得到菜单子节点
	 */ 
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id , int type) {
		
		final ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		// Keys match the index ids from addTreeNodeLevel; any other id returns an empty list.
		if ("1".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.withinput.instauration.WithinputInstaurationView");
			addTreeNode(list,"变更登记","cs.outline.withinput.biangeng.WithinputBianGengView");
			addTreeNode(list,"注销登记","cs.outline.withinput.logout.WithinputLouOutView");
			addTreeNode(list,"证书补领","cs.outline.withinput.cert.WithinputCertView");
		}
		else if ("2".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.print.InstallrationPrint");
			addTreeNode(list,"变更登记","cs.outline.print.AlterItemPrint");
			addTreeNode(list,"证书补领","cs.outline.print.CertPrint");
			addTreeNode(list,"证书重打","cs.outline.print.RePrintCert");
		}
		else if ("3".equals(id))
		{
			addTreeNode(list,"设立登记","cs.outline.bulletin.InstallBulletin");
			addTreeNode(list,"变更登记","cs.outline.bulletin.AlterItemBulletin");
			addTreeNode(list,"注销登记","cs.outline.bulletin.LogOutBulletin");
			addTreeNode(list,"证书补领","cs.outline.bulletin.CertRegainBulletin");
			addTreeNode(list,"查看制作","cs.outline.bulletin.ViewBulletin");
		}
		else if ("4".equals(id))
		{
			addTreeNode(list,"统一社会信用代码查询","cs.outline.search.SearchSYDWCodeView");
			addTreeNode(list,"单位名称查询","cs.outline.search.SearchSYDWNameView");
			addTreeNode(list,"法定代表人姓名查询","cs.outline.search.SearchFDDBRNameView");
			addTreeNode(list,"举办单位名称查询","cs.outline.search.SearchJBDWNameView");
		}
		else if ("7".equals(id))
		{
			addTreeNode(list,"用户管理","cs.outline.sysmanage.usermanage.SysUserManageView");
			addTreeNode(list,"登记管理机关管理","cs.outline.sysmanage.deptmanage.SysDeptManageView");
		}
		return list;
	}
	/**
	 * Child nodes keep the default false flag, so the provider treats them as leaves and
	 * setChildren has no effect on them.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list,final String name,final String id)
	{
		NavigationInfoEntity chidrenInfo=new NavigationInfoEntity();
		chidrenInfo.setName(name);
		chidrenInfo.setId(id);
		list.add(chidrenInfo);
	}
	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {

	}
}
