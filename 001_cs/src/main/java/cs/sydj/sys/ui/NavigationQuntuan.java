/*
 * Builds a workbench navigation view with two title bars that switch perspective and a tree of
 * menu entries filtered by the current user's roles. createPartControl lays the widgets out in a
 * vertically scrolled FormLayout composite and fills the tree from navigationCreat.
 * navigationCreat hands a fixed name list to addTreeNodeLevel, which uses getAdminMenuChildList
 * for child leaves. Picking a leaf hides the other views and shows the view whose id the node
 * carries. Group nodes with short numeric ids only toggle their expansion, and the "close" node
 * logs out and closes the workbench.
 */
package cs.sydj.sys.ui;

import com.swtdesigner.SWTResourceManager;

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

public class NavigationQuntuan extends ViewPart {

	private FormToolkit toolkit = null;
	/**
	 * Minimum content height in pixels. It is applied in createPartControl and again in initView,
	 * so the scrollbar appears once the viewport is shorter than 560.
	 */
	private int heightall = 560;
	/**
	 * Separator under the second title bar; the tree's top edge is attached to it.
	 */
	private Label inter;
	private Composite composite;
	/**
	 * Created on the shell rather than inside this view's parent, so dispose has to release it
	 * explicitly; initView re-lays it out.
	 */
	private Composite wholecomp;
	private ScrolledComposite scrolledComposite;
	private OtherHandle oh = new OtherHandle();

	public static final String ID = "cs.sydj.sys.ui.NavigationQuntuan";
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	private TreeViewer treeViewer;
	private Tree tree;

	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(SWTResourceManager.getColor(235, 242, 252));
		parent.setLayout(new FillLayout());

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setLayout(new FillLayout(SWT.VERTICAL));
		container.setBackground(SWTResourceManager.getColor(235, 242, 252));

		scrolledComposite = new ScrolledComposite(container, SWT.V_SCROLL
				| SWT.BORDER);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		scrolledComposite.setBackground(SWTResourceManager.getColor(235, 242,
				252));
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(heightall);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);

		composite.setLayout(new FormLayout());

		composite.setBackground(SWTResourceManager.getColor(235, 242, 252));

		// The toolkit is built from the view's display and is disposed in dispose together with
		// wholecomp.
		toolkit = new FormToolkit(composite.getDisplay());
		wholecomp = toolkit.createComposite(container.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		toolkit.adapt(composite);

		// The twistie is used as a button. Its client compQ stays empty, and the listener
		// collapses the bar again at once and switches perspective with argument 0.
		final ExpandableComposite titleQ = toolkit.createExpandableComposite(
				composite, ExpandableComposite.TWISTIE);
		titleQ.marginHeight = 5;
		titleQ.setTitleBarForeground(SWTResourceManager.getColor(255, 255, 255));
		titleQ.setForeground(SWTResourceManager.getColor(255, 255, 255));
		titleQ.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		titleQ.setBackground(SWTResourceManager.getColor(0, 128, 255));
		titleQ.setText("进入事业单位登记管理系统");
		FormData fd_titleQ = new FormData();
		fd_titleQ.top = new FormAttachment(0, 2);
		fd_titleQ.left = new FormAttachment(0, 2);
		fd_titleQ.right = new FormAttachment(100, 2);
		titleQ.setLayoutData(fd_titleQ);
		Composite compQ = toolkit.createComposite(titleQ);
		compQ.setLayout(new FormLayout());
		titleQ.setClient(compQ);
		titleQ.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(final ExpansionEvent e) {
				// Collapsing before switching keeps the bar closed, so the next click fires
				// another expansion event.
				titleQ.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(0);
				cp.changePrespective();

			}
		});

		final ExpandableComposite title = toolkit.createExpandableComposite(
				composite, ExpandableComposite.TWISTIE);
		title.marginHeight = 5;
		title.setTitleBarForeground(SWTResourceManager.getColor(255, 255, 255));
		title.setForeground(SWTResourceManager.getColor(255, 255, 255));
		title.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		title.setBackground(SWTResourceManager.getColor(0, 128, 255));
		title.setText("进入事业单位内部办公系统");
		FormData fd_title = new FormData();
		// The offset of 25 is fixed rather than attached to titleQ, so it assumes the first bar
		// fits in the space above it.
		fd_title.top = new FormAttachment(0, 25);
		fd_title.left = new FormAttachment(0, 2);
		fd_title.right = new FormAttachment(100, 2);
		title.setLayoutData(fd_title);
		Composite comp = toolkit.createComposite(title);
		comp.setLayout(new FormLayout());
		title.setClient(comp);
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(final ExpansionEvent e) {
				title.setExpanded(false);
				ChangePerspective cp = new ChangePerspective(1);
				cp.changePrespective();
			}
		});

		Label s = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		toolkit.adapt(s, true, true);
		FormData fd_s = new FormData();
		// Attached to the bottom of the second bar plus 3 pixels, so the separator and the tree
		// below it follow that bar's height.
		fd_s.top = new FormAttachment(title, 3, SWT.BOTTOM);
		fd_s.left = new FormAttachment(0, 0);
		fd_s.right = new FormAttachment(100, 0);
		s.setLayoutData(fd_s);
		inter = s;

		treeViewer = new TreeViewer(composite, SWT.NONE);
		tree = treeViewer.getTree();

		FormData fd_title1 = new FormData();
		fd_title1.top = new FormAttachment(inter, 2);
		fd_title1.left = new FormAttachment(0, 2);
		fd_title1.right = new FormAttachment(100, 2);
		// With both top and bottom attached, the tree takes all remaining height of the content
		// composite.
		fd_title1.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(fd_title1);

		tree.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

				NavigationInfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer
						.getSelection();
				if (i == null)
					return;
				select = (NavigationInfoEntity) i.getFirstElement();

				// Group nodes get String.valueOf(index) from addTreeNodeLevel, which is one or two
				// characters for the 13 top-level names. Leaf ids are qualified view ids and
				// "close" has five characters, so both fall through this test.
				String view = select.getId();
				// short ids belong to group nodes: only toggle their expansion
				if (view.length() < 3) {

					TreeItem[] items = treeViewer.getTree().getSelection();
					if (items == null || items.length == 0)
						return;
					if (items[0].getExpanded()) {
						items[0].setExpanded(false);
					} else {
						// Level 1 opens only the direct children of the selected group, not any
						// deeper levels.
						treeViewer.expandToLevel(i.getFirstElement(), 1);
					}

					return;
				}
				if ("close".equals(view)) {
					if (SydjMessageDialog.openConfirm(Display.getCurrent()
							.getActiveShell(), "退出系统", "是否要退出系统？")) {
						try {
							// The logout message goes to queues whose names are looked up through
							// MessageProxy. A failure there is only printed, and the workbench
							// still closes.
							MessageSender sender = new MessageSender(
									MessageProxy.getSystemenv("UserLoginQueue"),
									MessageProxy
											.getSystemenv("UserLoginReplyQueue"));
							sender.logout("5");
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						PlatformUI.getWorkbench().close();
					}
					return;
				}

				try {
					IViewReference[] iViewReferences = PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().getViewReferences();
					// The placeholder view is opened first so the page still has a view showing
					// while every other view is hidden. It is hidden again once the target view is
					// open.
					PlatformUI
							.getWorkbench()
							.getActiveWorkbenchWindow()
							.getActivePage()
							.showView("cs.admin.intro.plainView");
					// The references were read before the placeholder was shown. The skip list
					// below names the placeholder anyway, so it is never hidden in this loop.
					for (IViewReference iViewReference : iViewReferences) {

						String otherid = iViewReference.getId();

						// The three navigation views and the placeholder stay open.
						if (otherid
								.equals("cs.sydj.sys.ui.NavigationChangetoAdmin")
								|| otherid
										.equals("cs.sydj.sys.ui.NavigationChangetoShowLi")
								|| otherid
										.equals("cs.sydj.sys.ui.NavigationQuntuan")
								|| "cs.admin.intro.plainView".equals(otherid)) {
							continue;
						}

						IViewPart iview = PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage()
								.findView(otherid);
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage().hideView(iview);
						iview = null;
					}
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().showView(view);
					IViewPart iview = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage()
							.findView("cs.admin.intro.plainView");
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().hideView(iview);
					iview = null;

				} catch (Exception e) {
					e.printStackTrace();
					try {
						PlatformUI
								.getWorkbench()
								.getActiveWorkbenchWindow()
								.getActivePage()
								.showView(view);
					} catch (PartInitException e1) {
						e1.printStackTrace();
					}
				}
			}
		});

		// The content provider must be in place before setInput, because the viewer asks it for
		// elements when the input is set.
		treeViewer
				.setContentProvider(new NavigationQuntuanTreeViewerContentProvider());
		treeViewer.setInput(navigationCreat());
		// Level 1 shows the top-level entries and leaves every group node collapsed until the user
		// clicks it.
		treeViewer.expandToLevel(1);
		treeViewer.setLabelProvider(new NavigationTreeViewerLableProvider());
		scrolledComposite.setContent(composite);

		// createActions does nothing, and the two initialize methods only fetch the menu and
		// toolbar managers without adding items.
		createActions();
		initializeMenu();
		initializeToolBar();
	}

	/**
	 * Order matters: a group node's id is its index in this array even when earlier names are
	 * filtered out. For example, index 1 gives "1", which getAdminMenuChildList maps to the
	 * acceptance leaves. Inserting or moving a name shifts these ids and breaks the child lookup.
	 */
	private Object navigationCreat() {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		String[] name = { "首页", "申报材料受理", "申报材料复核","申报材料通知","录入","垂直管理","证明打印", "管辖变更数据移交", "统计分析",
				"信息查询", "图片密码管理", "机构类别管理", "退出" };

		addTreeNodeLevel(list, name);
		return list;
	}

	/**
	 * Each name first passes a role gate: a failed haveRoleRight check skips it through continue.
	 * The home entry, the vertical-management entry at index 5 and the exit entry have no gate and
	 * always appear. Surviving names then get either a fixed view id or a numeric group id with
	 * children.
	 */
	private void addTreeNodeLevel(ArrayList<NavigationInfoEntity> list,
			String[] name) {

		for (int i = 0; i < name.length; i++) {

			if ("申报材料受理".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] {
							"党群机关变更受理员", "党群机关撤销受理员", "党群机关补领受理员",
							"党群机关换领受理员", "本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("申报材料复核".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关变更复核员",
							"党群机关撤销复核员", "党群机关补领复核员", "党群机关换领复核员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("申报材料通知".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关变更复核员",
							"党群机关撤销复核员", "党群机关补领复核员", "党群机关换领复核员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("录入".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关信息管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("管辖变更数据移交".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关数据移交管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("证明打印".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关变更受理员",
							"党群机关撤销受理员", "党群机关补领受理员", "党群机关换领受理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("统计分析".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关信息管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("信息查询".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关信息管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("图片密码管理".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关图片密码管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} else if ("机构类别管理".equals(name[i])
					&& !(verifyRole.haveRoleRight(new String[] { "党群机关信息管理员",
							"本级系统管理员", "系统管理员" }))) {
				continue;
			} 

			// Only top-level nodes get the DJGLJG flag; the leaves made by addTreeNode leave it
			// unset.
			NavigationInfoEntity items = new NavigationInfoEntity();
			items.setName(name[i]);
			items.setDJGLJG(true);
			if ("首页".equals(name[i])) {
				items.setId("cs.admin.home.QuntuanHomeView");
			} else if ("申报材料通知".equals(name[i])) {
				// The view id is set only under one of these roles, which are the same roles the
				// gate above demands for this name.
				if ((verifyRole.haveRoleRight(new String[] { "党群机关变更复核员" }))
						|| (verifyRole.haveRoleRight(new String[] { "党群机关补领复核员" }))
						|| (verifyRole.haveRoleRight(new String[] { "党群机关换领复核员" }))
						|| (verifyRole.haveRoleRight(new String[] { "党群机关撤销复核员" }))
						|| (verifyRole
								.haveRoleRight(new String[] { "本级系统管理员" }))
						|| (verifyRole
								.haveRoleRight(new String[] { "系统管理员" })))
					items.setId("cs.ffr.operation.notice.FfrNoticeView");

			} else if ("图片密码管理".equals(name[i])) {
				items.setId("cs.sydj.sysmanage.picmanage.DqjgPicManageView");

			} else if ("授权赋码".equals(name[i])) {
				items.setId("cs.ffr.operation.withinput.WithinputFzjgView");
			} else if ("机构类别管理".equals(name[i])) {
				items.setId("cs.sydj.sysmanage.jbdwmanage.SysDqjgManageView");
			} else if ("退出".equals(name[i])) {
				items.setId("close");
			} else {
				// Example: "录入" at index 4 gets id "4" and, from getAdminMenuChildList, four
				// code-entry leaves. An index with no branch there, such as 3, would give a group
				// with no children.
				items.setId(String.valueOf(i));
				items.setChildren(getAdminMenuChildList(items.getId(), 2));
			}
			list.add(items);
		}
	}

	/**
	 * Returns the leaves for one group id, each carrying a full view id that the selection
	 * listener opens. Unmatched ids return an empty list. The district code is read from the
	 * GljgUserInfo singleton and is used only for group "5".
	 */
	private ArrayList<NavigationInfoEntity> getAdminMenuChildList(String id,
			int type) {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		GljgUserInfo gljgUser = GljgUserInfo.getInstance();
		String districtCode = gljgUser.getDistrictcode();

		if ("1".equals(id)) {

			// Each role adds only its own leaf, so a user holding one of the four acceptance roles
			// sees a single child.
			if (verifyRole.haveRoleRight(new String[] { "党群机关变更受理员" })) {
				addTreeNode(list, "变更申请",
						"cs.ffr.operation.shouli.WithinputJgFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关补领受理员" })) {

				addTreeNode(list, "补领申请",
						"cs.ffr.operation.shouli.WithinputQzttFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关换领受理员" })) {
				addTreeNode(list, "换领申请",
						"cs.ffr.operation.shouli.WithinputQtFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关撤销受理员" })) {
				addTreeNode(list, "撤销申请",
						"cs.ffr.operation.shouli.WithinputSydwFfrView");
			}
		} else if ("2".equals(id)) {

			if (verifyRole.haveRoleRight(new String[] { "党群机关变更复核员" })) {

				addTreeNode(list, "变更申请",
						"cs.ffr.operation.shenhe.WithinputJgFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关补领复核员" })) {

				addTreeNode(list, "补领申请",
						"cs.ffr.operation.shenhe.WithinputQzttFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关换领复核员" })) {

				addTreeNode(list, "换领申请",
						"cs.ffr.operation.shenhe.WithinputQtFfrView");
			}
			if (verifyRole.haveRoleRight(new String[] { "党群机关撤销复核员" })) {

				addTreeNode(list, "撤销申请",
						"cs.ffr.operation.shenhe.WithinputSydwFfrView");
			}
		} 
		else if ("4".equals(id)) {
			addTreeNode(list, "机关类统一代码",
					"cs.ffr.operation.withinput.WithinputJgView");
			addTreeNode(list, "群团类统一代码",
					"cs.ffr.operation.withinput.WithinputQzttView");
			addTreeNode(list, "其他统一代码",
					"cs.ffr.operation.withinput.WithinputQtFfrView");

			addTreeNode(list, "事业单位类统一代码",
					"cs.ffr.operation.withinput.WithinputSydwView");

		} else if ("5".equals(id)) {
			// The downward-transfer leaf is offered only when the local vertical-management leaf
			// is, which this flag records.
			boolean showLocal = false;
			// Shown for every known district except "100000"; a null code adds nothing here.
			if (districtCode != null && !districtCode.equals("100000")) {
				addTreeNode(list, "上级授权垂管机关",
						"cs.ffr.operation.withinput.WithinputCgjgUpperView");
			}

			// All three conditions must hold: the role, a district code ending in "00" and
			// oh.checkCzglLocal(). So "320100" can qualify while "320102" cannot.
			if (verifyRole
					.haveRoleRight(new String[] { "本级垂管机关管理员" })
					&& districtCode != null && districtCode.endsWith("00")
					&& oh.checkCzglLocal())
			{
				showLocal = true;
				addTreeNode(list, "本级垂管机关管理",
						"cs.ffr.operation.withinput.WithinputCgjgView");

			}

			// The upward-transfer and transfer-record leaves are added for every user who reaches
			// this group.
			addTreeNode(list, "普通机关上划",
					"cs.ffr.operation.chuiguan.apply.ChuiguanUpApplyView");

			if (showLocal) {
				addTreeNode(list, "普通机关下划",
						"cs.ffr.operation.chuiguan.apply.ChuiguanDownApplyView");
			}

			addTreeNode(list, "移交记录",
					"cs.ffr.operation.chuiguan.apply.ApplySubmitView");

		} else if ("6".equals(id)) {
			addTreeNode(list, "证书收缴",
					"cs.ffr.operation.proof.logout.FfrProofLogoutListView");
		} else if ("7".equals(id)) {

			addTreeNode(list, "数据移交",
					"cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveView");

		} else if ("8".equals(id)) {
			addTreeNode(list, "机关基本情况简表",
					"cs.admin.ffr.StatisticFfrJiguanView");
			addTreeNode(list, "机关特殊情形基本情况简表",
					"cs.admin.ffr.StatisticFfrJiguanFfrView");
			addTreeNode(list, "垂管机关基本情况简表",
					"cs.admin.ffr.StatisticFfrCgjgFfrView");
			addTreeNode(list, "群团基本情况简表",
					"cs.admin.ffr.StatisticFfrQuntuanView");
			addTreeNode(list, "群团特殊情形基本情况简表",
					"cs.admin.ffr.StatisticFfrQuntuanFfrView");
			addTreeNode(list, "其他基本情况简表",
					"cs.admin.ffr.StatisticFfrQitaView");
			addTreeNode(list, "其他特殊情形基本情况简表",
					"cs.admin.ffr.StatisticFfrQitaFfrView");
			addTreeNode(list, "事业单位非法人基本情况简表",
					"cs.admin.ffr.StatisticFfrSydwFfrView");
			addTreeNode(list, "事业单位分支机构基本情况简表",
					"cs.admin.ffr.StatisticFfrSydwFzjgView");
			addTreeNode(list, "党群机关赋码情况统计",
					"cs.admin.ffr.StatisticFfrPercentView");
			addTreeNode(list, "垂直管理机关统计",
					"cs.admin.ffr.StatisticFfrCgjgCountView");

		} else if ("9".equals(id)) {
			addTreeNode(list, "统一社会信用代码查询",
					"cs.admin.ffr.SearchUNIFYCodeView");
			addTreeNode(list, "机构名称查询", "cs.admin.ffr.SearchSYDWNameView");
			addTreeNode(list, "负责人姓名查询",
					"cs.admin.ffr.SearchFDDBRNameView");
			addTreeNode(list, "编号查询", "cs.admin.ffr.SearchSYDWCodeView");
			addTreeNode(list, "历次名称查询",
					"cs.admin.ffr.SearchFfrHistoryNameView");
		}

		return list;
	}

	/**
	 * Builds three category nodes with ids "0" to "2", each given two leaves by
	 * getAdminMenuSecondList.
	 */
	private ArrayList<NavigationInfoEntity> addAdminMenuSecondList(String id,
			int type) {
		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		String[] name = { "机关类统一代码", "群团类统一代码", "事业单位类统一代码" };
		for (int i = 0; i < name.length; i++) {
			NavigationInfoEntity items = new NavigationInfoEntity();
			items.setName(name[i]);
			items.setDJGLJG(true);
			items.setId(String.valueOf(i));
			items.setChildren(getAdminMenuSecondList(items.getId(), 2));
			list.add(items);
		}
		return list;
	}

	/**
	 * Ids other than "0", "1" and "2" give an empty list.
	 */
	private ArrayList<NavigationInfoEntity> getAdminMenuSecondList(String id,int type) {

		ArrayList<NavigationInfoEntity> list = new ArrayList<NavigationInfoEntity>();
		if ("0".equals(id)) 
		{
			addTreeNode(list, "法人", "cs.ffr.operation.withinput.WithinputJgView");
			addTreeNode(list, "特殊情形", "cs.ffr.operation.withinput.WithinputJgFfrView");
		} 
		else if ("1".equals(id)) 
		{
			addTreeNode(list, "法人","cs.ffr.operation.withinput.WithinputQzttView");
			addTreeNode(list, "特殊情形","cs.ffr.operation.withinput.WithinputQzttFfrView");
		} 
		else if ("2".equals(id)) 
		{
			addTreeNode(list, "法人","cs.ffr.operation.withinput.WithinputSydwView");
			addTreeNode(list, "非法人","cs.ffr.operation.withinput.WithinputSydwFfrView");
		} 
		return list;
	}

	/**
	 * Leaf nodes get only a name and an id, with no children and no DJGLJG flag.
	 */
	private void addTreeNode(ArrayList<NavigationInfoEntity> list, String name,
			String id) {

		NavigationInfoEntity chidrenInfo = new NavigationInfoEntity();
		chidrenInfo.setName(name);
		chidrenInfo.setId(id);
		list.add(chidrenInfo);
	}

	private void createActions() {
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * wholecomp has the shell as its parent, so disposing the view's own widgets would not remove
	 * it. The toolkit is released after it, and super.dispose runs last.
	 */
	@Override
	public void dispose() {
		if (wholecomp != null && !wholecomp.isDisposed()) {
			wholecomp.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}

	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Must run after createPartControl, since composite, scrolledComposite and wholecomp are
	 * created there. Only the ExpandableComposite children, which are the two title bars, are
	 * collapsed; the tree and the separator are left as they are.
	 */
	public void initView() {
		Control[] titles = composite.getChildren();
		for (int i = 0; i < titles.length; i++) {

			if (titles[i] != null && titles[i] instanceof ExpandableComposite) {
				((ExpandableComposite) titles[i]).setExpanded(false);
			}
		}
		// Resets the minimum height and re-lays out both composites so the scroll area fits the
		// collapsed bars.
		scrolledComposite.setMinHeight(heightall);
		wholecomp.layout();
		composite.layout();
	}
}
