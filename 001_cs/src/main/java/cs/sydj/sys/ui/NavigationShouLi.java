/*
 * Builds the navigation view: two header bars that switch perspective when clicked, a separator,
 * and a tree menu whose entries depend on the user's roles and on feature switches.
 * createPartControl lays out the widgets and fills the tree from navigationCreat. navigationCreat
 * picks a label array, addTreeNodeLevel filters it and gives each kept entry a view id or a
 * numeric group id, and getAdminMenuChildList fills each group with leaf nodes. Clicking a node
 * either toggles a group, confirms logout for the "close" entry, or opens the view named by its id
 * while hiding the other non-navigation views. The toolkit and wholecomp are created in
 * createPartControl and released in dispose.
 */
package cs.sydj.sys.ui;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;
import cs.sydj.sys.messageconf.MessageProxy;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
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

public class NavigationShouLi extends ViewPart {
	
	/**
	 * Created in createPartControl and used for the header bars, the client composites and
	 * wholecomp; dispose releases it and sets it to null so a second dispose call skips it.
	 */
	private FormToolkit toolkit = null;
	
	/**
	 * Minimum content height in pixels for the scrolled area; below it the vertical scroll bar
	 * appears. initView applies it again after collapsing the header bars.
	 */
	private final int heightall = 560;
	
	/**
	 * Holds the separator, which the tree's top edge is attached to.
	 */
	private Label inter;
	
	private Composite composite;
	
	/**
	 * Parented to the shell rather than to this view's container, so it is not disposed with the
	 * view's widgets; dispose releases it explicitly and initView re-lays it out.
	 */
	private Composite wholecomp;
	
	private ScrolledComposite scrolledComposite;
	
	 /**
	  * Supplies the district code that decides which children groups 24 and 25 receive.
	  */
	 private final GljgUserInfo gljgUser = GljgUserInfo.getInstance();
	
	/**
	 * Source of the feature switches (checkYjgs, checkDxtz, checkPostNoticeOpen, checkDataExport,
	 * checkDzzsOpen) that add or drop menu entries.
	 */
	private final OtherHandle oh = new OtherHandle();
	
	/**
	 * The selection listener skips this same id string when hiding views, so the two must stay
	 * equal or clicking a menu entry would hide this navigation view.
	 */
	public static final String ID = "cs.sydj.sys.ui.NavigationShouLi";

	/**
	 * Every role gate in this class goes through this object, each call passing a set of role
	 * names.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	
	private TreeViewer treeViewer;

	private Tree tree;


	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	@SuppressWarnings("deprecation")
	public void createPartControl(Composite parent) {
		// Stored in the field declared further down, next to navigationCreat.
		shell = parent.getShell();
		
		parent.setBackground(SWTResourceManager.getColor(235, 242, 252));
		
		parent.setLayout(new FillLayout());
		
		final Composite container = new Composite(parent, SWT.NONE);
		// INHERIT_FORCE makes child widgets paint the container's light blue background instead of
		// their own.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		
		container.setLayout(new FillLayout(SWT.VERTICAL));
		container.setBackground(SWTResourceManager.getColor(235, 242, 252));

		
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER
							| SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		scrolledComposite.setBackground(SWTResourceManager.getColor(235, 242, 252));
		// With both expand flags set the content is stretched to the viewport; combined with the
		// minimum height, a viewport shorter than 560 pixels scrolls instead of squeezing the
		// tree.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(heightall);

		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setLayout(new FormLayout());
		composite.setBackground(SWTResourceManager.getColor(235, 242, 252));
		toolkit = new FormToolkit(composite.getDisplay());
		// Built on the shell and given a vertical fill layout; nothing inside this class adds
		// children to it.
		wholecomp = toolkit.createComposite(container.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		toolkit.adapt(composite);
		
		// TWISTIE style gives the bar an expand arrow; the listener below turns that arrow into a
		// one-click perspective switch.
		final ExpandableComposite titleQ = toolkit.createExpandableComposite(composite,ExpandableComposite.TWISTIE);
		titleQ.marginHeight = 5;
		titleQ.setTitleBarForeground(SWTResourceManager.getColor(255,255,255));
		titleQ.setForeground(SWTResourceManager.getColor(255, 255, 255));
		titleQ.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleQ.setBackground(SWTResourceManager.getColor(0, 128, 255));
		titleQ.setText("进入机关网上赋码系统");
		final FormData fd_titleQ = new FormData();
		// The two bars are stacked by fixed pixel offsets from the top (2 and 25) rather than
		// attached to each other, so a taller first bar would overlap the second.
		fd_titleQ.top = new FormAttachment(0, 2);
		fd_titleQ.left = new FormAttachment(0, 2);
		fd_titleQ.right = new FormAttachment(100, 2);
		titleQ.setLayoutData(fd_titleQ);
		
		final Composite compQ = toolkit.createComposite(titleQ);
		compQ.setLayout(new FormLayout());
		titleQ.setClient(compQ);
		titleQ.addExpansionListener(new ExpansionAdapter() {
			// Collapses the bar at once so it never shows its empty client, then switches
			// perspective with the argument 2.
			public void expansionStateChanged(final ExpansionEvent e) {
				titleQ.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(2);
				cp.changePrespective();
			}
		});
		
		
		final ExpandableComposite title = toolkit.createExpandableComposite(composite,ExpandableComposite.TWISTIE);
		title.marginHeight = 5;
		title.setTitleBarForeground(SWTResourceManager.getColor(255,255,255));
		title.setForeground(SWTResourceManager.getColor(255, 255, 255));
		title.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		title.setBackground(SWTResourceManager.getColor(0, 128, 255));
		title.setText("进入事业单位内部办公系统");
		final FormData fd_title = new FormData();
		fd_title.top = new FormAttachment(0, 25);
		fd_title.left = new FormAttachment(0, 2);
		fd_title.right = new FormAttachment(100, 2);
		title.setLayoutData(fd_title);
		
		final Composite comp = toolkit.createComposite(title);
		comp.setLayout(new FormLayout());
		title.setClient(comp);
		title.addExpansionListener(new ExpansionAdapter() {
			// Same pattern as the first bar, but switches perspective with the argument 1.
			public void expansionStateChanged(final ExpansionEvent e) {
				title.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(1);
				cp.changePrespective();
			}
		});

		
		final Label separator = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(separator, true, true);
		final FormData fd_separator = new FormData();
		// Attached 3 pixels below the second bar, so the separator and the tree follow that bar's
		// height.
		fd_separator.top = new FormAttachment(title, 3, SWT.BOTTOM);
		fd_separator.left = new FormAttachment(0, 0);
		fd_separator.right = new FormAttachment(100, 0);
		separator.setLayoutData(fd_separator);
		
		inter = separator;
		
		treeViewer = new TreeViewer(composite,SWT.NONE);
		tree = treeViewer.getTree();
		final FormData fd_title1 = new FormData();	
		fd_title1.top = new FormAttachment(inter, 2);
		fd_title1.left = new FormAttachment(0, 2);
		fd_title1.right = new FormAttachment(100, 2);
		// Bottom attached at 100 percent, so the tree takes all remaining height of the composite
		// down to its bottom edge.
		fd_title1.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(fd_title1);		
		tree.addSelectionListener(new SelectionAdapter() {
			// Runs on every tree selection and routes by the id of the first selected
			// NavigationInfoEntity: short ids are groups, "close" is logout, and any other id is a
			// view id.
			public void widgetSelected(final SelectionEvent event) {
				
				NavigationInfoEntity select = null;
				IStructuredSelection structuredSelection = (IStructuredSelection)treeViewer.getSelection();
				if(structuredSelection==null){
					return;
				}
				select = (NavigationInfoEntity)structuredSelection.getFirstElement();
				String view = select.getId();
				// Group ids are array positions turned into strings ("1" to "25"), at most two
				// characters, while every view id and "close" is longer; for example "24" takes
				// this branch and "close" does not.
				if(view.length()<3) {
					TreeItem [] items= treeViewer.getTree().getSelection();
					if(items==null||items.length==0){
						return;
					}else {
						// Toggles the group: an open group is collapsed, a closed one is expanded
						// by exactly one level so its leaf nodes appear.
						if(items[0].getExpanded()) {
							items[0].setExpanded(false);	
						}else {
							treeViewer.expandToLevel(structuredSelection.getFirstElement(),1);
						}
						return;
					}
				}else{
					// The logout entry asks for confirmation first; answering no leaves the
					// workbench untouched.
					if("close".equals(view)) {
						boolean flag = SydjMessageDialog.openConfirm(Display.getCurrent().getActiveShell(), "退出系统", "是否要退出系统？");
						if(flag){
							try {
								//给服务发送退出系统消息
								MessageSender sender =
									new MessageSender(MessageProxy
											.getSystemenv("UserLoginQueue"),
											MessageProxy
													.getSystemenv("UserLoginReplyQueue"));
								// Any error while sending the logout message is only printed, and
								// the workbench is closed regardless.
								sender.logout("3");
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							PlatformUI.getWorkbench().close();
						}
					}else {
						try {
							// The view list is read before the plain view is shown, and that view
							// is also skipped by id in the loop, so it survives the clean-up.
							IViewReference[]  iViewReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();
							// Opening the plain view first keeps a non-navigation view on the page
							// while the others are hidden and the target is opened; it is hidden
							// again once the target view is shown.
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
							for(IViewReference iViewReference:iViewReferences){
								String otherid = iViewReference.getId();
								// The three navigation views and the plain view stay open; every
								// other view on the page, including one already showing the target
								// id, is hidden before the target is shown.
								if(!otherid.equals("cs.sydj.sys.ui.NavigationChangetoAdmin")&&!otherid.equals("cs.sydj.sys.ui.NavigationChangetoQuntuan")&&
										!otherid.equals("cs.sydj.sys.ui.NavigationShouLi")&&!"cs.admin.intro.plainView".equals(otherid)){
									IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(otherid);
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
									iview = null;
								}
							}
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
							IViewPart iview = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(iview);
							iview = null;
						} catch (Exception e1) {
							e1.printStackTrace();
							try {
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
							} catch (PartInitException e) {
								e.printStackTrace();
							}
						}

					}
				}
				
				
			}
		});
		
		// The content provider is set before setInput so the viewer can read the list returned by
		// navigationCreat.
		treeViewer.setContentProvider(new  NavigationShouLiTreeViewerContentProvider());
		treeViewer.setInput(navigationCreat());
		// Shows the top-level entries only; groups start collapsed until clicked.
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new NavigationTreeViewerLableProvider());

    	// Set after all children exist so the scrolled area wraps the fully built composite.
    	scrolledComposite.setContent(composite);
		
		createActions();
		initializeMenu();
		initializeToolBar();
	}
	
	private Shell shell = null;

	/**
	 * Returns the top-level node list; the label array is chosen by role first, then by the
	 * district check, and addTreeNodeLevel does the filtering and id assignment.
	 */
	private Object navigationCreat() {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		// The three arrays must keep the same positions for the group entries (1 to 11, 16, 20, 24
		// and 25), because those positions become the ids that getAdminMenuChildList matches. Other
		// entries after position 20 may differ between the arrays only because each of them gets
		// its own view id below.
		if(verifyRole.haveRoleRight(new String[]{"编办领导","局领导","编办纪委"})) {
			String [] name = {"首页",
					"录入材料","申报材料受理","申报材料审核","申报材料核准",
					"通知事业单位","材料复核","证书打印","公告制作","证明打印",
					"管辖变更数据移交", "监督管理", "永久库信息修改", "数据整理","全库查询","修改个人信息",
					"系统管理",  "用户密码重置",
					"用户权限分配", 
					"举办单位管理", "主管单位管理", "光盘密码管理", "图片密码管理",
					 "导出数据","授权管理","授权统计查询","退出"};
			addTreeNodeLevel(list, name);
		}else {
			// When the district check passes, position 5 is labelled 通知主管单位 instead of 通知事业单位;
			// both labels share the same gate and the same group id "5".
			if(PublicUtil.checkDistrictCode()) {
			String [] name = {"首页",
					"录入材料","申报材料受理","申报材料审核","申报材料核准",
					"通知主管单位","材料复核","证书打印","公告制作","证明打印",
					"管辖变更数据移交", "监督管理",  "永久库信息修改", "数据整理","全库查询","修改个人信息",
					"系统管理",  "用户密码重置",
					"用户权限分配", 
					"举办单位管理", "主管单位管理","光盘密码管理", "图片密码管理","导出数据","授权管理","授权统计查询",  "事业单位排序", "电子证书管理", "退出"};
			addTreeNodeLevel(list, name);
			}else{
				String [] name = {"首页",
						"录入材料","申报材料受理","申报材料审核","申报材料核准",
						"通知事业单位","材料复核","证书打印","公告制作","证明打印",
						"管辖变更数据移交", "监督管理", "永久库信息修改", "数据整理","全库查询","修改个人信息",
						"系统管理",  "用户密码重置",
						"用户权限分配", 
						"举办单位管理", "主管单位管理", "光盘密码管理","图片密码管理","导出数据","授权管理","授权统计查询", "事业单位排序", "电子证书管理", "退出"};
						addTreeNodeLevel(list, name);
			}
		}
		
		return list;
	}
	
	/**
	 * Appends one node per label that passes its gate; labels with no gate branch (such as 首页,
	 * 证明打印, 全库查询, 修改个人信息 and 退出) are always kept.
	 */
	private void addTreeNodeLevel(ArrayList<NavigationInfoEntity> list, String[] name) {
		for(int i=0;i<name.length;i++) {
			// Each branch skips the label with continue when its check fails, so neither a node
			// nor its children are created for it.
			if("录入材料".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"材料录入员"})) {
					continue;
				}
			}else if("申报材料受理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"申请受理员", "设立受理员", "变更受理员", "年检受理员", "注销受理员","证书补领受理员"})) {
					continue;
				}
			}else if("申报材料审核".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"申请审核员", "设立审核员", "变更审核员", "年检审核员", "注销审核员","证书补领审核员"})) {
					continue;
				}
			}else if("申报材料核准".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"申请核准员", "设立核准员", "变更核准员", "年检核准员", "注销核准员","证书补领核准员"})) {
					continue;
				}
			}else if("通知事业单位".equals(name[i]) || "通知主管单位".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"通知事业单位"})) {
					continue;
				}
			}else if("材料复核".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"材料复核"})) {
					continue;
				}
			}else if("证书打印".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"证书打印员"})) {
					continue;
				}
			}else if("公告制作".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"公告制作员"})) {
					continue;
				}
			}else if("管辖变更数据移交".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"数据移交管理员"})) {
					continue;
				}
			}else if("监督管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"冻结操作员","证书废止操作员"})) {
					continue;
				}
			}else if("永久库信息修改".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"永久库信息管理员","本级系统管理员"})) {
					continue;
				}
			}else if("数据整理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"永久库信息管理员","本级系统管理员"})) {
					continue;
				}
			}else if("数据上传".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"永久库信息管理员","本级系统管理员"})) {
					continue;
				}
			}else if("系统管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"系统管理员","本级系统管理员"})) {
					continue;
				}
			}else if("用户密码重置".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"用户密码重置员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("用户权限分配".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"用户权限分配员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("举办单位管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"举办单位管理员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("举办单位用户管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"举办单位用户管理员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("事业单位证书号管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"事业单位证书号管理员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("光盘密码管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"光盘密码管理员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("图片密码管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"图片密码管理员","本级系统管理员", "系统管理员"})) {
					continue;
				}
			}else if("导出数据".equals(name[i])){
				// This entry is gated by a feature switch, not by a role.
				if(!oh.checkDataExport()){
					continue;
				}
			}else if("事业单位排序".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"永久库信息管理员","本级系统管理员"})) {
					continue;
				}
			}else if("授权管理".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"材料复核"})) {
					continue;
				}
			}else if("授权统计查询".equals(name[i])){
				if(!verifyRole.haveRoleRight(new String[]{"材料复核"})) {
					continue;
				}
			}else if("主管单位管理".equals(name[i])){
				// Shown only when the district check passes, the same check that selects the array
				// with the 通知主管单位 label.
				if(!PublicUtil.checkDistrictCode()){
					continue;
				}
			}else if("电子证书管理".equals(name[i])){
				// Needs both a system-administrator role and the electronic certificate switch;
				// failing either drops the entry.
				if(!verifyRole.haveRoleRight(new String[]{"系统管理员","本级系统管理员"})) {
					continue;
				}else{
					if(!oh.checkDzzsOpen()){
						continue;
					}
				}
			}
			
			NavigationInfoEntity items = new NavigationInfoEntity();
			items.setName(name[i]);
			items.setDJGLJG(true);
			// Labels listed here become leaves holding a view id; the final else makes every other
			// label a group.
			if("首页".equals(name[i])) {
				items.setId("cs.sydj.operation.homepage.HomePages");
			}else if("永久库信息修改".equals(name[i])){
				items.setId("cs.sydj.operation.data.modify.DataModify");
			} else if("数据整理".equals(name[i])){
				items.setId("cs.sydj.operation.data.adjust.DataAdjust");
			} else if("全库查询".equals(name[i])){
				items.setId("cs.sydj.operation.data.query.DataQuery");
			}else if("数据上传".equals(name[i])){
				// this entry gets no view id
			}else if("修改个人信息".equals(name[i])){
				items.setId("cs.sydj.sysmanage.selfupdate.SysSelfUpdateView");
			}else if("用户密码重置".equals(name[i])){
				items.setId("cs.sydj.sysmanage.pinreset.SysUserPinResetView");
			}else if("用户权限分配".equals(name[i])){
				items.setId("cs.sydj.sysmanage.actormanage.SysUserActorManageView");
			}else if("举办单位管理".equals(name[i])){
				items.setId("cs.sydj.sysmanage.jbdwmanage.SysJBDWManageView");
			}else if("举办单位用户管理".equals(name[i])){
				items.setId("cs.sydj.sysmanage.jbdwusermanage.SysJBDWUserManageView");
			}else if("事业单位证书号管理".equals(name[i])){
				items.setId("cs.sydj.sysmanage.presavesydwcetimanage.PreSaveSydwCetiViewer");
			}else if("光盘密码管理".equals(name[i])){
				items.setId("cs.sydj.sysmanage.cdmanage.SysCDManageView");
			}else if("图片密码管理".equals(name[i])){
				items.setId("cs.sydj.sysmanage.picmanage.SysPicManageView");
			}else if("离线数据同步".equals(name[i])){
				items.setId("dataQuestion");
			}else if("导出数据".equals(name[i])){
				items.setId("cs.sydj.operation.data.adjust.DataExport");
			}else if("退出".equals(name[i])){
				items.setId("close");
			}else if("事业单位排序".equals(name[i])){
				items.setId("cs.sydj.operation.data.jbdw.JbdwOrderView");
			}else if("电子证书管理".equals(name[i])){
				items.setId("cs.sydj.operation.dzzs.DzzsManageView");
			}else {
				// The id is the position i in the label array, not in the filtered list, so
				// skipped entries do not shift later ids; for example 授权管理 stays "24" even when
				// 录入材料 is filtered out. A label that reaches this branch with no matching id in
				// getAdminMenuChildList gets an empty child list.
				items.setId(String.valueOf(i));
				items.setChildren(getAdminMenuChildList(items.getId(),2));
			}

			list.add(items);
		}
	}
	/**
	 * Builds the leaf nodes for one group id; an id matching none of the branches gives an empty
	 * list. Many leaves carry their own role check, so a group can be shown with only some of its
	 * children.
	 */
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id,int type) {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		if("1".equals(id)) {
			//录入材料
            addTreeNode(list,"设立登记","cs.sydj.operation.withinput.instauration.WithinputInstaurationView");
			addTreeNode(list,"变更登记","cs.sydj.operation.withinput.biangeng.WithinputBianGengView");
				// When checkYjgs returns true, 年度报告公示 is left out here and in groups 2 and 6;
				// group 8 adds it without this check.
				if(!oh.checkYjgs()){
					addTreeNode(list,"年度报告公示","cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView");
				}
			addTreeNode(list,"注销登记","cs.sydj.operation.withinput.logout.WithinputLouOutView");
			addTreeNode(list,"证书补领","cs.sydj.operation.withinput.cert.WithinputCertView");
			addTreeNode(list,"重新申领证书","cs.sydj.operation.withinput.ReIns.WithinputReInsView");
			
			
			
		}else if("2".equals(id)){
			
			if(verifyRole.haveRoleRight(new String[]{"申请受理员", "设立受理员"})) {
				addTreeNode(list,"设立登记","cs.sydj.operation.shouli.instauration.InstaurationShouLiView");
			}
			if(verifyRole.haveRoleRight(new String[]{"申请受理员", "变更受理员"})) {
				addTreeNode(list,"变更登记","cs.sydj.operation.shouli.biangeng.BianGengShouLiView");
			}
			if(verifyRole.haveRoleRight(new String[]{"申请受理员", "年检受理员"})) {
				if(!oh.checkYjgs()){
					addTreeNode(list,"年度报告公示","cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi");
				}
			}
			if(verifyRole.haveRoleRight(new String[]{"申请受理员", "注销受理员"})) {
				addTreeNode(list,"注销登记","cs.sydj.operation.shouli.logout.LogOutShouLi");
			}
			if(verifyRole.haveRoleRight(new String[]{"申请受理员", "证书补领受理员"})) {
				addTreeNode(list,"证书补领","cs.sydj.operation.shouli.cert.CertShouLi");
			}
            if(verifyRole.haveRoleRight(new String[]{"申请受理员", "重新申领证书受理员"})) {
				addTreeNode(list,"重新申领证书","cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView");
			}

			// Every user who sees group 2 gets the 受理单 leaf; 审核单 additionally needs the district
			// check.
			addTreeNode(list,"受理单","cs.sydj.operation.shouli.ticket.TicketListView");
			
			if(PublicUtil.checkDistrictCode()){
				addTreeNode(list,"审核单","cs.sydj.operation.shouli.shenhedan.ShenHeDanListView");
			}
			

			
		}else if("3".equals(id)){
			
			if(verifyRole.haveRoleRight(new String[]{"申请审核员", "设立审核员"})) {
				addTreeNode(list,"设立登记","cs.sydj.operation.shenhe.instauration.InstaurationShenHeView"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请审核员", "变更审核员"})) {
				addTreeNode(list,"变更登记","cs.sydj.operation.shenhe.biangeng.BianGengShenHeView"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请审核员", "注销审核员"})) {
				addTreeNode(list,"注销登记","cs.sydj.operation.shenhe.logout.LogOutShenHe"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请审核员", "证书补领审核员"})) {
				addTreeNode(list,"证书补领","cs.sydj.operation.shenhe.cert.CertShenHe"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请审核员", "重新申领证书审核员"})) {
				addTreeNode(list,"重新申领证书","cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView"); 
			}

			
		}else if("4".equals(id)){
			
			if(verifyRole.haveRoleRight(new String[]{"申请核准员", "设立核准员"})) {
				addTreeNode(list,"设立登记","cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请核准员", "变更核准员"})) {
				addTreeNode(list,"变更登记","cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请核准员", "注销核准员"})) {
				addTreeNode(list,"注销登记","cs.sydj.operation.hezhun.logout.LogOutHeZhun"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请核准员", "证书补领核准员"})) {			
			addTreeNode(list,"证书补领","cs.sydj.operation.hezhun.cert.CertHeZhun"); 
			}
			if(verifyRole.haveRoleRight(new String[]{"申请核准员", "重新申领证书核准员"})) {			
			addTreeNode(list,"重新申领证书","cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView"); 
			}
			
		}else if("5".equals(id)){
			
			addTreeNode(list,"设立登记","cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView");
			addTreeNode(list,"变更登记","cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView");
			addTreeNode(list,"注销登记","cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit"); 
			addTreeNode(list,"证书补领","cs.sydj.operation.noticeunit.cert.CertNoticeUnit"); 
			addTreeNode(list,"重新申领证书","cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView");
			// The two SMS leaves are added together or not at all.
			if(oh.checkDxtz()){
				addTreeNode(list,"短信通知","cs.sydj.operation.noticeunit.duanxin.DuanxinNoticeView"); 
				addTreeNode(list,"短信模板","cs.sydj.operation.noticeunit.duanxin.DuanxinTemplateView"); 
			}
		
		}else if("6".equals(id)){
			
			addTreeNode(list,"设立登记","cs.sydj.operation.fuhe.instauration.InstaurationFuHeView");
			addTreeNode(list,"变更登记","cs.sydj.operation.fuhe.biangeng.BianGengFuHeView");
			if(!oh.checkYjgs()){
				addTreeNode(list,"年度报告公示","cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe");
			}
			addTreeNode(list,"注销登记","cs.sydj.operation.fuhe.logout.LogOutFuHe");
			addTreeNode(list,"证书补领","cs.sydj.operation.fuhe.cert.CertFuHe"); 
			addTreeNode(list,"重新申领证书","cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView"); 
			
		}else if("7".equals(id)){

			addTreeNode(list,"设立登记","cs.sydj.operation.cert.print.InstallrationPrint");
			addTreeNode(list,"变更登记","cs.sydj.operation.cert.print.AlterItemPrint");
			addTreeNode(list,"证书补领","cs.sydj.operation.cert.print.CertPrint");
			addTreeNode(list,"重新申领证书","cs.sydj.operation.cert.print.ReCertPrint");
			addTreeNode(list,"证书重打","cs.sydj.operation.cert.print.RePrintCert");
            addTreeNode(list,"批量打印","cs.sydj.operation.cert.print.RePrintCertBatch");
			addTreeNode(list,"证书到期","cs.sydj.operation.cert.print.CertExpired");
            addTreeNode(list,"证书延期","cs.sydj.operation.cert.print.CertExtend");
            // The mailing-notice leaf depends only on this switch.
            if(oh.checkPostNoticeOpen()){
				addTreeNode(list,"邮寄通知","cs.sydj.operation.cert.post.CertPostNoticeView");
			}
			
		}else if("8".equals(id)){

			addTreeNode(list,"设立登记","cs.sydj.operation.bulletin.InstallBulletin");
			addTreeNode(list,"变更登记","cs.sydj.operation.bulletin.AlterItemBulletin");
            addTreeNode(list,"年度报告公示","cs.sydj.operation.bulletin.AnnualCheckBulletinGJJ");
			addTreeNode(list,"注销登记","cs.sydj.operation.bulletin.LogOutBulletin");
			addTreeNode(list,"证书补领","cs.sydj.operation.bulletin.CertRegainBulletin");
			addTreeNode(list,"证书废止","cs.sydj.operation.bulletin.CertAbolishBulletin");
			addTreeNode(list,"重新申领证书","cs.sydj.operation.bulletin.ReGetCertBulletin");
                        addTreeNode(list,"查看制作","cs.sydj.operation.bulletin.ViewBulletin");
                        
		}else if("9".equals(id)){

			addTreeNode(list,"名称变更","cs.sydj.operation.proof.biangeng.ProofBiangengListView");
			addTreeNode(list,"注销登记","cs.sydj.operation.proof.logout.ProofLogoutListView");
			
		}else if("10".equals(id)){

			addTreeNode(list,"数据移交","cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView");
		    addTreeNode(list,"移交录入", "cs.sydj.operation.withinput.yijiao.WithinputInstaurationView");
            addTreeNode(list,"移交单位查询","cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView");
			
		}else if("11".equals(id)){
			
			if(verifyRole.haveRoleRight(new String[]{"冻结操作员"})) {
				addTreeNode(list,"冻结事业单位","cs.sydj.operation.overseeManage.FreezeView");
			}
			if(verifyRole.haveRoleRight(new String[]{"证书废止操作员"})) {
				addTreeNode(list,"证书废止","cs.sydj.operation.abolish.CertAbolish");
			}
			
		}else if("16".equals(id)){
			
			if(verifyRole.haveRoleRight(new String[]{"系统管理员", "本级系统管理员"})) {
				addTreeNode(list,"用户管理","cs.sydj.sysmanage.usermanage.SysUserManageView");
			}
			if(verifyRole.haveRoleRight(new String[]{"系统管理员", "本级系统管理员"})) {
				addTreeNode(list,"登记管理机关管理","cs.sydj.sysmanage.deptmanage.SysDeptManageView");
			}
			if(verifyRole.haveRoleRight(new String[]{"系统管理员", "本级系统管理员"})) {
				if(PublicUtil.checkDistrictCode()){
					addTreeNode(list,"行业类别管理","cs.sydj.sysmanage.hylbmanage.SysHYLBManageView");
				}
			}
			if(verifyRole.haveRoleRight(new String[]{"系统管理员", "本级系统管理员"})) {
				addTreeNode(list,"流程时限管理","cs.sydj.sysmanage.processmanage.SysProcessDefineView");
			}
			if(verifyRole.haveRoleRight(new String[]{"系统管理员", "本级系统管理员"})) {
				addTreeNode(list,"节假日管理","cs.sydj.sysmanage.holidaymanage.SysHolidayDefineView");
			}
			
		}else if("20".equals(id)){
			
			addTreeNode(list,"主管单位管理","cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageView");
			addTreeNode(list,"单位用户管理","cs.sydj.sysmanage.zgdwmanage.user.SysZgdwUserManageView");
			addTreeNode(list,"事业单位管理","cs.sydj.sysmanage.zgdwmanage.sydw.SysZgdwSydwView");
			addTreeNode(list,"新设立预登记","cs.sydj.sysmanage.zgdwmanage.ins.PreInstaurationListView");
		}else if("24".equals(id)){
			// A null district code gives only 已授权确认; a code ending in "0000", for example
			// "110000", also gets 新增授权.
			String districtCode = gljgUser.getDistrictcode();
			if(verifyRole.haveRoleRight(new String[]{"材料复核", "本级事业单位授权管理员"})) {
					addTreeNode(list,"已授权确认","cs.sydj.operation.authorize.apply.AuthorizeUpApplyView");
				if(districtCode != null && districtCode.endsWith("0000")){
					addTreeNode(list,"新增授权","cs.sydj.operation.authorize.apply.AuthorizeDownApplyView");
				}
			}	
		}else if("25".equals(id)){
			String districtCode = gljgUser.getDistrictcode();
			if(verifyRole.haveRoleRight(new String[]{"材料复核", "本级事业单位授权管理员"})) {
				// Traced for three codes: "100000" gives 本级授权 and 特殊授权; "110000" gives 上级授权 and
				// 本级授权; "110100" gives 上级授权 only. The last two leaves are added for every user who
				// passes the role check.
				if(districtCode != null && !districtCode.equals("100000")){
					addTreeNode(list,"上级授权","cs.sydj.operation.authorize.withinput.WithinputAuthorizeUpperView");
				}
				if(districtCode != null && districtCode.endsWith("0000")){
				addTreeNode(list,"本级授权","cs.sydj.operation.authorize.withinput.WithinputAuthorizeLocalView");
				}
				if(districtCode != null&&districtCode.equals("100000")){
					addTreeNode(list,"特殊授权","cs.sydj.operation.authorize.withinput.WithinputAuthorizeNewView");	
					
				}
				addTreeNode(list,"授权申请记录","cs.sydj.operation.authorize.apply.AuthorizeApplyRecordView");
				addTreeNode(list,"授权事业单位统计","cs.admin.statistic.StatisticCzglSydwView");
			}
		}
		
		return list;
		
	}

	
	/**
	 * Creates a leaf with no children; its id is a view id longer than two characters, so the
	 * selection listener opens it as a view instead of toggling it.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list, String name,String id) {
		NavigationInfoEntity chidrenInfo = new NavigationInfoEntity();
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
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}
	
	/**
	 * wholecomp hangs off the shell and the toolkit was created by this view, so both are released
	 * here before the superclass disposes the part.
	 */
	public void dispose() {
		if(wholecomp != null && !wholecomp.isDisposed())
			wholecomp.dispose();
		if(toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
		super.dispose();
	}
	
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	/**
	 * Resets the panel: collapses each header bar, restores the minimum scroll height and re-lays
	 * out both composites.
	 */
	public void initView() {
		
		Control[] titles = composite.getChildren();
		for(int i=0;i<titles.length;i++) {
			// The separator and the tree are also children of composite and are skipped by the
			// type check.
			if(titles[i]==null||!(titles[i] instanceof ExpandableComposite)) {
				continue;
			}
			((ExpandableComposite)titles[i]).setExpanded(false);
		}
		this.scrolledComposite.setMinHeight(heightall);
		wholecomp.layout();
		this.composite.layout();
	}

}
