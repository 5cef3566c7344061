/*
 * Builds the administration navigation panel of an Eclipse workbench: two title bars that act as
 * buttons to switch perspective, and a two-level tree whose entries are filtered by checks from
 * VerifyRoleRight, PublicUtil and OtherHandle. createPartControl lays out the widgets inside a
 * vertically scrolling composite and fills the tree from navigationCreat, which builds the
 * top-level nodes and asks getAdminMenuChildList for each node's children. Selecting a leaf hides
 * most other views on the active page and opens the view whose ID the node carries, while the IDs
 * close and excelReport trigger logout or an Excel export instead. The comps array and heightall
 * are shared by initView and openExpand, which collapse sections and reset the scroll area's
 * minimum height.
 */
package cs.sydj.sys.ui;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.admin.search.table.SaveSydwDetailsEXCELDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.other.OtherHandle;
import cs.sydj.sys.CacheImage;
import cs.sydj.sys.messageconf.MessageProxy;

import java.util.ArrayList;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

/**
 * The tree listener and all three link listeners compare view IDs against ID, so that this view
 * stays open when others are hidden.
 */
public class NavigationAdmin extends ViewPart{

	/**
	 * Eight section slots read by initView and openExpand, which both skip null entries.
	 */
	public ExpandableComposite[] comps = new ExpandableComposite[8];
	private FormToolkit toolkit = null;

	/**
	 * Base minimum height in pixels of the scrolled content; openExpand adds a per-section extra,
	 * e.g. 260 + 85 = 345 for section 1.
	 */
	private final int heightall = 260;

	private Composite composite;
	/**
	 * Parented by the shell rather than by this view's own widget tree, so it is not disposed
	 * along with the view, and dispose() releases it explicitly.
	 */
	private Composite wholecomp;
	private ScrolledComposite scrolledComposite;

	public static final String ID = "cs.sydj.sys.ui.NavigationAdmin"; //$NON-NLS-1$
	private TreeViewer treeViewer;
	private Tree tree;
	
	/**
	 * Shared by addTreeNodeLevel and getAdminMenuChildList to decide which role-gated menu entries
	 * appear.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	
	public void createPartControl(Composite parent) {
		
		Composite container = new Composite(parent,SWT.NONE);
		container.setLayout(new FillLayout(SWT.VERTICAL));
		container.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Scrolls vertically only; because it expands on both axes the content fills the viewport,
		// and a scroll bar appears once the viewport is shorter than the minimum height.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(heightall);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayout(new FormLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit = new FormToolkit(composite.getDisplay());
		// Created on the shell, not inside container; initView and openExpand lay it out again
		// after changing the minimum height.
		wholecomp = toolkit.createComposite(container.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));

		toolkit.adapt(composite);
		
		// 切换到登记管理系统
		final ExpandableComposite title = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		title.marginHeight = 5;
		title.setTitleBarForeground(SWTResourceManager.getColor(255, 255, 255));
		title.setForeground(SWTResourceManager.getColor(255, 255, 255));
		title.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		title.setBackground(SWTResourceManager.getColor(0, 128, 255));
		title.setText("进入事业单位登记管理系统");
		FormData fd_title = new FormData();
		// The two bars use fixed offsets from the top, 2 px for this one and 25 px for the next,
		// so the second sits just under the first.
		fd_title.top = new FormAttachment(0, 2);
		fd_title.left = new FormAttachment(0, 2);
		fd_title.right = new FormAttachment(100, 2);
		title.setLayoutData(fd_title);
		
		Composite comp = toolkit.createComposite(title);
		comp.setLayout(new FormLayout());
		title.setClient(comp);
		// The title bar works as a button: any expand toggle is undone at once, then the
		// perspective is switched and openExpand(6) runs, which falls to the default case and so
		// resets the minimum height to 260 + 0.
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				title.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(0);
				cp.changePrespective();
				openExpand(6);
			}
		});
		
		// 切换到机关网上赋码系统
		final ExpandableComposite titleQ = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE);
		titleQ.marginHeight = 5;
		titleQ.setTitleBarForeground(SWTResourceManager.getColor(255, 255, 255));
		titleQ.setForeground(SWTResourceManager.getColor(255, 255, 255));
		titleQ.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleQ.setBackground(SWTResourceManager.getColor(0, 128, 255));
		titleQ.setText("进入机关网上赋码系统");
		FormData fd_titleQ = new FormData();
		fd_titleQ.top = new FormAttachment(0, 25);
		fd_titleQ.left = new FormAttachment(0, 2);
		fd_titleQ.right = new FormAttachment(100, 2);
		titleQ.setLayoutData(fd_titleQ);
		
		Composite compQ = toolkit.createComposite(titleQ);
		compQ.setLayout(new FormLayout());
		titleQ.setClient(compQ);
		// Same button behaviour as the first bar, but it switches with argument 2 and does not
		// resize the scroll area.
		titleQ.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				titleQ.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(2);
				cp.changePrespective();
			}
		});
		
		Label separator = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(separator, true, true);
		FormData fd_separator = new FormData();
		// Attached 3 px below the second bar; the tree in turn hangs from the separator and
		// stretches down to the bottom of the composite.
		fd_separator.top = new FormAttachment(titleQ, 3, SWT.BOTTOM);
		fd_separator.left = new FormAttachment(0, 0);
		fd_separator.right = new FormAttachment(100, 0);
		separator.setLayoutData(fd_separator);
		
		// 导航树
		treeViewer = new TreeViewer(composite, SWT.NONE);
		// The raw Tree carries the layout data and the selection listener, while the viewer
		// supplies the content and the labels.
		tree = treeViewer.getTree();
		FormData fd_title1 = new FormData();
		fd_title1.top = new FormAttachment(separator, 2);
		fd_title1.left = new FormAttachment(0, 2);
		fd_title1.right = new FormAttachment(100, 2);
		fd_title1.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(fd_title1);
		// Every click on a node runs through here, and its ID decides the outcome: toggle a
		// top-level node, log out, export Excel, or open a view.
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				NavigationInfoEntity select = null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				if (selection == null)
					return;
				// Elements are the NavigationInfoEntity objects built by navigationCreat and
				// getAdminMenuChildList.
				select = (NavigationInfoEntity) selection.getFirstElement();
				// Top-level nodes get their index as ID ("0" to "10", at most two characters),
				// while leaves carry view IDs or the word close, so a length below 3 marks a
				// top-level node.
				String view = select.getId();
				// 一级节点：展开或收起
				if (view.length() < 3) {
					TreeItem[] items = treeViewer.getTree().getSelection();
					if (items != null && items.length != 0) {
						// A click toggles the node: an expanded item collapses, and a collapsed
						// one expands by one level to show its children.
						if (items[0].getExpanded())
							items[0].setExpanded(false);
						else
							treeViewer.expandToLevel(selection.getFirstElement(), 1);
					}
					return;
				}
				// Asks for confirmation first; declining leaves the application running.
				if ("close".equals(view)) {
					if (SydjMessageDialog.openConfirm(Display.getCurrent().getActiveShell(), "退出系统", "是否要退出系统？")) {
						try {
							// The logout notice goes through a sender built from two queue names
							// read via MessageProxy; any failure there is only printed, and the
							// workbench still closes.
							MessageSender sender = new MessageSender(MessageProxy.getSystemenv("UserLoginQueue"),
									MessageProxy.getSystemenv("UserLoginReplyQueue"));
							sender.logout("4");
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						PlatformUI.getWorkbench().close();
					}
					return;
				}
				// Export path: the user picks a target file, then the address book is written
				// there as an Excel file.
				if ("excelReport".equals(view)) {
					SaveSydwDetailsEXCELDialog dialog = new SaveSydwDetailsEXCELDialog(composite.getShell(), "登记管理局通讯录");
					// Returns the chosen path, or null when the dialog is cancelled, in which case
					// nothing else happens.
					String filepath = (String) dialog.open();
					if (filepath != null) {
						// A false result aborts with an information message; only on success is
						// the user asked whether to open the file.
						boolean flag = new GenSydwExcel().genDjjtxlExcel(filepath);
						if (!flag) {
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						}
						MessageBox mbox = new MessageBox(composite.getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
						mbox.setMessage("Excel文件下载完成，是否打开？");
						mbox.setText("信息提示");
						// Program.launch hands the file to the operating system's associated
						// application.
						if (mbox.open() == SWT.YES)
							Program.launch(filepath);
					}
					return;
				}
				try {
					// The references are read before the placeholder view is opened; the loop then
					// hides every other view, the target is opened, and the placeholder is hidden
					// again, so the page keeps one view open while the others close.
					IViewReference[] iViewReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
					for(IViewReference iViewReference : iViewReferences ){
						String otherid = iViewReference.getId();
						
						// The navigation views and the placeholder stay open.
						if(otherid.equals("cs.sydj.sys.ui.NavigationChangetoShowLi") || otherid.equals("cs.sydj.sys.ui.NavigationChangetoQuntuan")
								|| otherid.equals(NavigationAdmin.ID) || "cs.admin.intro.plainView".equals(otherid))
							continue;
						// findView looks up the open part for the ID so that hideView can close
						// it.
						IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
						iview = null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					
					IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
					iview = null;
				} catch (Exception e) {
					// If anything fails part-way through, the target view is still opened
					// directly, and a second failure is only printed.
					e.printStackTrace();
					try {
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					} catch (PartInitException e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		
		// The content provider goes in before setInput, which hands it the list built by
		// navigationCreat.
		treeViewer.setContentProvider(new NavigationShouLiTreeViewerContentProvider());
		treeViewer.setInput(navigationCreat());
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new NavigationTreeViewerLableProvider());
		
		// The content is set after all children exist, so the scrolled composite wraps the
		// finished layout.
		scrolledComposite.setContent(composite);
		initializeToolBar();
	}
	
	/**
	 * Returns a flat list of top-level nodes; addTreeNodeLevel has already attached each node's
	 * children.
	 */
	private Object navigationCreat() {
		// 创建树节点
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		// The order of names matters: a node's position becomes its ID and selects its children in
		// getAdminMenuChildList.
		addTreeNodeLevel(list, new String[] {"通讯录","统计分析","信息查询", "精确查询", "跟踪检查", "报送统计数据", "公文收发", "信用信息与监督管理", "内部检查", "网上咨询", "退出"});
		return list;

	}

	/**
	 * Builds one node per name and skips those the current user may not see. Because the ID is the
	 * loop index i, a skipped node leaves a gap rather than shifting later IDs: 内部检查 keeps "8"
	 * even when 信用信息与监督管理 at index 7 is dropped.
	 */
	private void addTreeNodeLevel(ArrayList<NavigationInfoEntity> list,
			String[] name) {
		for (int i = 0; i < name.length; i++) {
			NavigationInfoEntity items = new NavigationInfoEntity();
			items.setName(name[i]);
			items.setDJGLJG(true);
			// Three names get fixed IDs instead of an index: 报送统计数据 opens its view directly, 退出
			// maps to close, and 网上咨询 opens its view only for the listed roles; none of the three
			// gets children.
			if("报送统计数据".equals(name[i])){
				items.setId("cs.admin.statistic.StatisticDataView");
			}else if("退出".equals(name[i])){
				items.setId("close");
			}else if("网上咨询".equals(name[i])){
				if(verifyRole.haveRoleRight(new String[] { "网上咨询管理员","本级系统管理员","系统管理员" }))
					items.setId("cs.sydj.operation.wszx.WszxView");
				else 
					continue;
			}else{
				// The index ID is set before the child lookup, which reads it back; children are
				// built even for nodes that the checks below then drop.
				items.setId(String.valueOf(i));
				items.setChildren(getAdminMenuChildList(items.getId(), 2));
				if("信用信息与监督管理".equals(name[i])){
					if(!verifyRole.haveRoleRight(new String[] { "失信人员管理员","失信单位管理员","执法人员名录库管理员","事业单位名录库管理员","公示信息抽查管理员","网上举报管理员","行政处罚管理员", "本级系统管理员", "系统管理员" }))
					continue;
				}
				// This node is shown only when PublicUtil.checkSpecGroup accepts the given code.
				if("内部检查".equals(name[i])){
					if(!PublicUtil.checkSpecGroup("3482"))
						continue;
				}
			}
			list.add(items);
			
		}
		
	}

	/* 根据ID 增加二级子节点 */
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id,
			int type) {

		// Any ID without a branch here yields an empty child list.
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		// 通讯录
		if ("0".equals(id)) {
			// The provincial maintenance entry comes first, and only when the district check
			// passes.
			if(PublicUtil.checkDistrictCode())
				addTreeNode(list, "省级通讯录维护", "cs.admin.ab.manage.GljgProvinceBookView");
			addTreeNode(list, "通讯录维护", "cs.admin.ab.manage.AddressBookView");
			addTreeNode(list, "通讯录查询", "cs.admin.ab.query.AddressBookQueryView");
			
		}else if ("1".equals(id)) {
			
			addTreeNode(list, "基本情况简表", "cs.admin.statistic.StatisticSYDWNewView");
			addTreeNode(list, "基本情况汇总表", "cs.admin.statistic.StatisticAllSYDWView");
			addTreeNode(list, "设立登记简表", "cs.admin.statistic.StatisticInstaurationView");
			addTreeNode(list, "设立登记汇总表", "cs.admin.statistic.StatisticAllInstView");
			addTreeNode(list, "法定代表人汇总表", "cs.admin.statistic.StatisticAllFDDBRView");
			addTreeNode(list, "变更登记简表", "cs.admin.statistic.StatisticAlterationView");
			addTreeNode(list, "变更登记汇总表", "cs.admin.statistic.StatisticAllAlterView");
			addTreeNode(list, "年度报告公示情况简表", "cs.admin.statistic.StatisticAnnualCheckView");
			addTreeNode(list, "年度报告公示情况统计", "cs.admin.statistic.StatisticAnnualPublishView");
			addTreeNode(list, "注销登记简表", "cs.admin.statistic.StatisticWrittenoffView");
			addTreeNode(list, "注销登记汇总表", "cs.admin.statistic.StatisticAllWrittenoffView");

			addTreeNode(list, "证书补领简表", "cs.admin.statistic.StatisticReissueView");
			addTreeNode(list, "重新申领证书简表", "cs.admin.statistic.StatisticReinsView");
			addTreeNode(list, "报送统计数据", "cs.admin.statistic.StatisticDataView");

			addTreeNode(list, "监察数据统计", "cs.admin.statistic.StatisticSYDWJianChaView");
			addTreeNode(list, "事业单位法人登记数量汇总表", "cs.admin.statistic.StatisticCountAllFRView");

			addTreeNode(list, "行业分类统计", "cs.admin.statistic.StatisticSYDWHylbView");
			addTreeNode(list, "登记管理数据统计", "cs.admin.statistic.StatisticAmountView");
		}else if ("2".equals(id)) {
			addTreeNode(list, "证书号查询", "cs.admin.search.SearchSYDWCodeView");
			addTreeNode(list, "统一社会信用代码查询", "cs.admin.search.SearchUNIFYCodeView");
			addTreeNode(list, "单位名称查询", "cs.admin.search.SearchSYDWNameView");
			addTreeNode(list, "法定代表人姓名查询", "cs.admin.search.SearchFDDBRNameView");
			addTreeNode(list, "举办单位名称查询", "cs.admin.search.SearchJBDWNameView");
			addTreeNode(list, "组合智能查询", "cs.admin.search.SearchCombineView");
			addTreeNode(list, "全库查询", "cs.sydj.operation.data.query.DataQuery");
			addTreeNode(list, "历次名称查询", "cs.admin.search.SearchSydwHistoryNameView");
			
		}else if ("3".equals(id)) {
			addTreeNode(list, "统一社会信用代码查询", "cs.admin.search.SpecificUNIFYCodeView");
			addTreeNode(list, "事业单位名称查询", "cs.admin.search.SpecificSYDWNameView");
			
		} else if("4".equals(id)){
			addTreeNode(list, "办理情况", "cs.sydj.operation.trackandcheck.TrackAndCheckState");
			addTreeNode(list, "办理结果", "cs.sydj.operation.trackandcheck.TrackAndCheckResult");
			// The supervision entries are added only when checkJdyj passes, and each one has its
			// own mix of role checks; a user for whom both checkRole and checkSpecLeaderRole(0)
			// are true sees 过程监控, 超过时限, 备注延时 and 即时超时 but not 即将到期.
			OtherHandle oh = new OtherHandle();
			if(oh.checkJdyj()){
				if(PublicUtil.checkSpecLeaderRole(0) || PublicUtil.checkRole()){
					addTreeNode(list, "过程监控", "cs.sydj.operation.supervise.SuperviseView");
				}
				if(PublicUtil.checkSpecLeaderRole(0) || PublicUtil.checkRole()){
					addTreeNode(list, "超过时限" , "cs.sydj.operation.supervise.SuperviseAlertView");
				}
				if(PublicUtil.checkRole() && !PublicUtil.checkSpecLeaderRole(0)){
					addTreeNode(list, "即将到期", "cs.sydj.operation.supervise.SuperviseWarnView");
				}
				if(PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(0)){
					addTreeNode(list, "备注延时" , "cs.sydj.operation.supervise.SuperviseBzcxView");
				}
				if(PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(2)){
					addTreeNode(list, "即时超时" , "cs.sydj.operation.supervise.SuperviseJscsView");
				}
			}
		}else if("6".equals(id)){
			addTreeNode(list, "最新公文", "cs.sydj.sysmanage.documenttransport.receive.ReceiveNewDocumentView");
			addTreeNode(list, "公文接受", "cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView");
			addTreeNode(list, "公文发送", "cs.sydj.sysmanage.documenttransport.send.SendDocumentView");
			addTreeNode(list, "公文管理", "cs.sydj.sysmanage.documenttransport.check.CheckDocumentView");
		}else if("7".equals(id)){
			// Each credit entry shows for its own administrator role or for either of the two
			// general administrator roles, checked one entry at a time.
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","失信人员管理员","系统管理员" })){
				addTreeNode(list, "失信人员","cs.sydj.operation.credit.person.CreditPersonView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","失信单位管理员","系统管理员" })){
				addTreeNode(list, "失信单位","cs.sydj.operation.credit.sydw.CreditSydwView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","执法人员名录库管理员","系统管理员" })){
				addTreeNode(list, "执法人员名录库", "cs.sydj.operation.credit.check.CreditCheckPersonView");
			}if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","事业单位名录库管理员","系统管理员" })){
				addTreeNode(list, "事业单位名录库", "cs.sydj.operation.credit.check.MingLuSydwView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","公示信息抽查管理员","系统管理员" })){
				addTreeNode(list, "公示信息抽查", "cs.sydj.operation.credit.check.CreditCheckView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","网上举报管理员","系统管理员" })){
				addTreeNode(list, "网上举报", "cs.sydj.operation.credit.report.CreditReportView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","行政处罚管理员","系统管理员" })){
				addTreeNode(list, "行政处罚", "cs.sydj.operation.credit.punish.CreditPunishView");
			}
			if(verifyRole.haveRoleRight(new String[] { "本级系统管理员","信用信息备注管理员","系统管理员" })){
				addTreeNode(list, "信用信息备注", "cs.sydj.operation.data.adjust.CreditDataAdjust");
			}
			
			// The website entry depends on PublicUtil.checkSpecDistrict with the given arguments,
			// not on a role.
			if(PublicUtil.checkSpecDistrict("11", 2)){
				addTreeNode(list, "网站信息录入", "cs.sydj.operation.credit.message.CreditMessageView");
			}
		}else if("8".equals(id)){
			addTreeNode(list, "检查操作", "cs.sydj.operation.nbjc.NbjcOptView");
			addTreeNode(list, "检查记录", "cs.sydj.operation.nbjc.NbjcRecordView");
		}
		
		
				return list;
	}

	/**
	 * Leaf nodes get only a name and a view ID; unlike top-level nodes they have no children and
	 * no setDJGLJG call.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list, String name, String id) {
				NavigationInfoEntity chidrenInfo = new NavigationInfoEntity();
				chidrenInfo.setName(name);
				chidrenInfo.setId(id);
				list.add(chidrenInfo);
	}

	/**
	 * Uses the same sequence of hiding the other views and then opening the target as the tree
	 * listener, but its exempt list leaves out NavigationChangetoQuntuan, so that view is hidden
	 * when a link is followed.
	 */
	private void addLinkListener(final Link link,final String view) {
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					IViewReference[] iViewReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
					for(IViewReference iViewReference : iViewReferences ){
						String otherid = iViewReference.getId();
						
						if(otherid.equals("cs.sydj.sys.ui.NavigationChangetoShowLi")||otherid.equals("cs.sydj.sys.ui.NavigationAdmin")||"cs.admin.intro.plainView".equals(otherid))
							continue;
						IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
						iview = null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					
					IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
					iview = null;
					} catch (Exception e) {
						e.printStackTrace();
						try {
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
						} catch (PartInitException e1) {
							e1.printStackTrace();
						}
					}
			}
		});
	}

	/**
	 * Places an icon at the top-left of comp, 5 px in, with a hand-cursor text label to its right
	 * that opens ID on mouse down; the icon is returned so the next row can be attached under it.
	 */
	private Label addFirstLink(Composite comp,String infotext,final String ID) {
		Label pic = new Label(comp, SWT.NONE);
		FormData fd_pic = new FormData();
		fd_pic.top = new FormAttachment(0, 0);
		fd_pic.left = new FormAttachment(0,5);
		pic.setLayoutData(fd_pic);
		pic.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/left_3.gif"));
		toolkit.adapt(pic, true, true);
		
		Label info = new Label(comp, SWT.NONE);
		info.setText(infotext);
		FormData fd_info = new FormData();
		fd_info.left = new FormAttachment(pic,1,SWT.RIGHT);
		fd_info.top = new FormAttachment(pic,0,SWT.TOP);
		info.setLayoutData(fd_info);
		toolkit.adapt(info, true, true);
		info.setCursor(new Cursor(null,SWT.CURSOR_HAND));
		addLinkListener(info,ID);
		
		return pic;
		
	}
	
	/**
	 * Stacks a row directly under piclast, aligned to its left edge, so chained calls build a
	 * vertical list.
	 */
	private Label addNextLink(Composite comp,Label piclast,String infotext,final String ID) {
		Label pic = new Label(comp, SWT.NONE);
		FormData fd_pic = new FormData();
		fd_pic.top = new FormAttachment(piclast,0,SWT.BOTTOM);
		fd_pic.left = new FormAttachment(piclast,0,SWT.LEFT);
		pic.setLayoutData(fd_pic);
		pic.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/left_3.gif"));
		toolkit.adapt(pic, true, true);
		
		Label info = new Label(comp, SWT.NONE);
		info.setText(infotext);
		FormData fd_info = new FormData();
		fd_info.left = new FormAttachment(pic,1,SWT.RIGHT);
		fd_info.top = new FormAttachment(pic,0,SWT.TOP);
		info.setLayoutData(fd_info);
		toolkit.adapt(info, true, true);
		info.setCursor(new Cursor(null,SWT.CURSOR_HAND));
		addLinkListener(info,ID);
		
		return pic;
		
	}
	
	/**
	 * Same as addNextLink, but with a different icon image for the closing row.
	 */
	private Label addLastLink(Composite comp,Label piclast,String infotext,final String ID) {
		Label pic = new Label(comp, SWT.NONE);
		FormData fd_pic = new FormData();
		fd_pic.top = new FormAttachment(piclast,0,SWT.BOTTOM);
		fd_pic.left = new FormAttachment(piclast,0,SWT.LEFT);
		pic.setLayoutData(fd_pic);
		pic.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/left_4.gif"));
		toolkit.adapt(pic, true, true);
		
		Label info = new Label(comp, SWT.NONE);
		info.setText(infotext);
		FormData fd_info = new FormData();
		fd_info.left = new FormAttachment(pic,1,SWT.RIGHT);
		fd_info.top = new FormAttachment(pic,0,SWT.TOP);
		info.setLayoutData(fd_info);
		toolkit.adapt(info, true, true);
		info.setCursor(new Cursor(null,SWT.CURSOR_HAND));
		addLinkListener(info,ID);
		
		return pic;
		
	}
	
	/**
	 * Behaves like the title bars: the expansion is undone at once and the toggle is treated as a
	 * click that opens view, with the same fallback on failure.
	 */
	private void addLinkListener(final ExpandableComposite link,final String view) {
		link.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent event) {
				
				link.setExpanded(false);

				try {
					IViewReference[] iViewReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
					for(IViewReference iViewReference : iViewReferences ){
						String otherid = iViewReference.getId();
						
						if(otherid.equals("cs.sydj.sys.ui.NavigationChangetoShowLi") || otherid.equals(NavigationAdmin.ID) || "cs.admin.intro.plainView".equals(otherid))
							continue;
						IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
						iview = null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					
					IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
					iview = null;
					} catch (Exception e) {
						e.printStackTrace();
						try {
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
						} catch (PartInitException e1) {
							e1.printStackTrace();
						}
					}
			}
		});
	}
	
	/**
	 * Mouse-down variant for plain labels, used by the link-row builders; it shares the exempt
	 * list and the fallback of the other listeners.
	 */
	private void addLinkListener(final Label link,final String view) {
		link.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				try {
					IViewReference[] iViewReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
					for(IViewReference iViewReference : iViewReferences ){
						String otherid = iViewReference.getId();
						
						if(otherid.equals("cs.sydj.sys.ui.NavigationChangetoShowLi") || otherid.equals(NavigationAdmin.ID) || "cs.admin.intro.plainView".equals(otherid))
							continue;
						IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
						iview = null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
					
					IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
					iview = null;
					} catch (Exception e) {
						e.printStackTrace();
						try {
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
						} catch (PartInitException e1) {
							e1.printStackTrace();
						}
					}
			}
		});
	}
	
	/**
	 * Collapses every non-null section and resets the minimum height to the base 260, then lays
	 * out both containers again so the change shows.
	 */
	public void initView(){
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] != null) {
				if (comps[i] instanceof ExpandableComposite)
					comps[i].setExpanded(false);
			}
		}
		scrolledComposite.setMinHeight(heightall);
		wholecomp.layout();
		composite.layout();
	}
	
	/**
	 * Chooses the extra height for a section: 0 gives 224, 1 gives 85, 2 gives 34, and any other n
	 * gives 0.
	 */
	public void openExpand(int n) {
		int temp = 0;
		switch (n) {
		case 0:
			temp = 224;
			break;
		case 1:
			temp = 85;
			break;
		case 2:
			temp = 34;
			break;
		default:
		}
		openExpand(n, temp);
	}

	/**
	 * Collapses every section except n; n itself is left as it is only when n is below 3 or equals
	 * 5, otherwise it is collapsed too. E.g. n = 4 collapses all sections, while n = 1 leaves
	 * section 1 untouched; the minimum height then becomes heightall + high.
	 */
	public void openExpand(int n, int high) {
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] != null) {
				if (comps[i] instanceof ExpandableComposite) {
					if(i == n){
						if(i >= 3 && i != 5){
							comps[i].setExpanded(false);
						}
					}else{
						comps[i].setExpanded(false);
					}
				}
			}
		}
		scrolledComposite.setMinHeight(heightall + high);
		wholecomp.layout();
		composite.layout();
	}

	public void setFocus() {
	}

	/**
	 * wholecomp belongs to the shell, so it is disposed here, guarded in case the shell has
	 * already disposed it; the toolkit releases its own resources before the part itself is
	 * disposed.
	 */
	public void dispose() {
		if (wholecomp != null && !wholecomp.isDisposed())
			wholecomp.dispose();
		if (toolkit != null)
			toolkit.dispose();
		super.dispose();
	}
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

}
