package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.intro.ApplicationActionBarAdvisor;
import cs.sydj.intro.ApplicationWorkbenchWindowAdvisor;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;

import java.util.ArrayList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import server.supervise.SuperviseManage;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.operation.commons.TrackAndCheckModel;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.sysmanage.inform.InformLableProvider;
import java.util.List;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import server.sydj.inform.InformSourceModel;
import cs.sydj.operation.supervise.SuperviseLableProvider;
import cs.sydj.sys.CacheImage;
import server.supervise.SuperviseInfo;
import server.sydj.operation.commons.HomePageFiveProceduresModel;
import org.eclipse.swt.graphics.Font;
import cs.sydj.operation.supervise.SuperviseNoteDialog;
import cs.sydj.operation.trackandcheck.TrackAndCheckFilesDialog;
import cs.sydj.operation.trackandcheck.TrackAndCheckOperation;
import cs.sydj.sysmanage.inform.InformContentShow;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.TableItem;
import server.sydj.inform.InformManage;
import server.sydj.operation.commons.HomePageModel;
import cs.sydj.operation.supervise.SuperviseDetailDialog;
import cs.sydj.operation.supervise.SuperviseDetailDialog2;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDetailDialog;
import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.fuhe.instauration.FuHeInsDetailDialog;
import cs.sydj.operation.fuhe.logout.LogOutDetailDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckDetailDialogHeZhun;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengDetailDialog;
import cs.sydj.operation.hezhun.cert.CertDetailDialogHeZhun;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInsDetailDialog;
import cs.sydj.operation.hezhun.logout.LogOutDetailDialogHeZhun;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckDetailDialogShenHe;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDetailDialog;
import cs.sydj.operation.shenhe.cert.CertDetailDialogShenHe;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInsDetailDialog;
import cs.sydj.operation.shenhe.logout.LogOutDetailDialogShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckDetailDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.biangeng.ShouliBianGengDetailDialog;
import cs.sydj.operation.shouli.cert.CertDetailDialogShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouliInsDetailDialog;
import cs.sydj.operation.shouli.logout.LogOutDetailDialogShouLi;
import cs.sydj.util.messageutil.MessageXML;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengHisInfoDialog;
import cs.sydj.operation.hezhun.cert.CertHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInsHisInfoDialog;
import cs.sydj.operation.hezhun.logout.LogOutHistoryDialogHeZhun;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckHistoryDialogShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengHisInfoDialog;
import cs.sydj.operation.shenhe.cert.CertHistoryDialogShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInsHisInfoDialog;
import cs.sydj.operation.shenhe.logout.LogOutHistoryDialogShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckHistoryDialogShouLi;
import cs.sydj.operation.shouli.biangeng.ShouliBianGengHisInfoDialog;
import cs.sydj.operation.shouli.cert.CertHistoryDialogShouLi;
import cs.sydj.operation.shouli.instauration.ShouliInsHisInfoDialog;
import cs.sydj.operation.shouli.logout.LogOutHistoryDialogShouLi;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDataManage;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.SendToOtherDialog;
import server.sydj.operation.commons.LeaderAdvice;

/**
 * 首页界面
 *
 * 主页面
 *
 * Home page view. It turns clicks on link columns of its tables into detail dialogs or work views,
 * and it hides itself when it navigates to a work view.
 *
 * View that opens the stage-specific detail dialog for an application picked on the home page.
 * Most dialogs are parented on container's shell, so container must hold a live composite before
 * setNameEvent is called.
 *
 * 个人工作办理页面：待办业务部分
 *
 * 首页
 *
 * 首页信息显示
 *
 * View part for the home page. It lists applications awaiting review and applications returned at
 * approval, one titled group and table per category, and shows only the categories the current
 * user holds a role for.
 *
 * Eclipse view part for the home page. setWaitNotice builds the pending-notification block and
 * reports its height.
 *
 * Eclipse view for the home page. The method shown builds the list of materials waiting for review
 * and reports how tall that list is.
 */
// Home page view: builds the page's controls, wires their actions and runs
// the startup checks when the view opens.
public class HomePages extends ViewPart {

	private Button button_3;
	private Button button_2;
	private Button search;
	private Text huText;
	private Text nmText;
	private Text ctText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Button button_1;
	private Composite group_1;
	/**
	 * Types 2, 3 and 4 parent their dialogs on this composite's shell, so it must be set before a
	 * history click reaches those branches. If it is null, the NullPointerException lands in their
	 * catch and is only printed.
	 */
	private Composite container;
	private Composite composite_2 = null;
	private Composite composite = null;
	private Composite composite_1;
	private Composite composite_4;
	private Button button_4;
	public final static String ID = "cs.sydj.operation.homepage.HomePages";
	public static String groupId="";
	public static String groupName="";
	public static String year="";
	/**
	 * verifyRole is created once per view instance and queried by each role check in
	 * setWaitAccept.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
    /**
     * Kept for the life of the view. Only the registration-change acceptance branch uses it, to
     * look the unit up by name before its dialog opens.
     */
	private final WithinputDataManage withDataManage = new WithinputDataManage();
	private final CreditOperation creditManage = new CreditOperation();
	private final DocumentManage dm = new DocumentManage();
	/**
	 * Source of the attachment and file lists shown in the detail dialogs.
	 */
	private final SuperviseManage dataManage2 = new SuperviseManage();
	// 预警状态
	private String warnState = "";
	/**
	 * The annual-report total and the annual-report links are fields rather than locals. Each is
	 * created inside one guarded block and read again in later guarded blocks, which a block-local
	 * variable would not allow. They stay null whenever the annual-report column is hidden.
	 */
	private Label label_92; //年度报告合计
	private Link eclipseorgLink_2;
	private Link eclipseorgLink_7;
	private Link eclipseorgLink_12;
	private Link eclipseorgLink_17;
	private Link eclipseorgLink_22;
	private Link eclipseorgLink_27;
	private Link eclipseorgLink_32;
	/**
	 * Used only for the checkJdyj() half of the annual-report guard.
	 */
	OtherHandle oh = new OtherHandle();

	public void createPartControl(Composite parent) {

		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child control draw on the white background, including controls
		// that would otherwise keep their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// These fields are static and shared, so they are cleared on each build; the annual report
		// link sets them again when a unit is chosen.
		groupId = "";
		groupName = "";
		
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only the horizontal size follows the viewport, so a taller page gets a vertical scroll
		// bar instead of being squeezed.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL); //添加滚动面板
		scrolledComposite.setExpandHorizontal(true); //让滚动面板宽度充满
		// When both checks pass, the page holds only the office-system link and an empty row, and
		// the part name is blanked; otherwise the full home page is built.
		if(oh.checkJdyj() && PublicUtil.checkSpecLeaderRole(1)){
			composite = new Composite(scrolledComposite, SWT.NONE);
			composite.setLocation(0, 0);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			layout.marginLeft = 25;
			layout.marginRight = 25;
			layout.horizontalSpacing = 0;
			layout.marginTop = 25;
			composite.setLayout(layout);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			final Link eclipseorgLink = new Link(composite, SWT.NONE);
			eclipseorgLink.setBounds(205, 131, 145, 12);
			eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">进入事业单位内部办公系统</a>");
			// The href is never opened; selecting the link only clears the flag, refills the cool
			// bar and switches to the admin perspective.
			eclipseorgLink.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent arg0){
					ApplicationWorkbenchWindowAdvisor.flag =false;
					ApplicationWorkbenchWindowAdvisor.bar.fillCoolBar(ApplicationActionBarAdvisor.coolbar);
					ApplicationWorkbenchWindowAdvisor.showPerspective("cs.admin.intro.AdminPerspective");
				}
			});
			eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			composite_1 = new Composite(composite, SWT.NONE);
			// Spans both columns of the two-column grid.
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
			composite_1.setLayout(new GridLayout());
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			setPartName(" ");
		}else{
			composite = new Composite(scrolledComposite, SWT.NONE);
			composite.setLocation(0, 0);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			layout.marginLeft = 25;
			layout.marginRight = 25;
			layout.horizontalSpacing = 0;
			layout.marginTop = 25;
			composite.setLayout(layout);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			button_4 = new Button(composite, SWT.CHECK);
			button_4.setText("点击这里搜索        ");
			button_4.setForeground(SWTResourceManager.getColor(205, 131, 170));
			button_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
			button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_4 = new Composite(composite, SWT.NONE);
			composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			composite_4.setLayout(new GridLayout());
			composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridLayout layout4 = new GridLayout();
			layout4.numColumns=2;
			composite_4.setLayout(layout4);
			final Link eclipseorgLink = new Link(composite_4, SWT.NONE);
			eclipseorgLink.setBounds(205, 131, 145, 12);
			eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">进入事业单位内部办公系统</a>");
			eclipseorgLink.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
			eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			eclipseorgLink.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent arg0) {
					ApplicationWorkbenchWindowAdvisor.flag = false;
					ApplicationWorkbenchWindowAdvisor.bar
							.fillCoolBar(ApplicationActionBarAdvisor.coolbar);
					ApplicationWorkbenchWindowAdvisor
							.showPerspective("cs.admin.intro.AdminPerspective");
				}
			});
			// 是否有待签收公文标识
			String temp = dm.checkReceiveNewDocument(GljgUserInfo.getInstance().getGroupid());
			// Only the exact string "true" counts; null or any other reply shows nothing.
			if("true".equals(temp)){
				Label label = new Label(composite_4,SWT.NONE);
				label.setText("您有最新公文，请注意查看！");
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
				label.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
			}else{
				// The empty label fills the second cell of the two-column row when there is no
				// notice.
				new Label(composite_4,SWT.NONE);
			}
			composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
			composite_1.setLayout(new GridLayout());
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final Link eclipseorgLink_1 = new Link(composite, SWT.NONE);
		eclipseorgLink_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		eclipseorgLink_1.setForeground(SWTResourceManager.getColor(37, 26, 181));
		eclipseorgLink_1.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD,false,false));
		eclipseorgLink_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">"+getAnnualCheckYear()+ "年度报告公示情况统计</a>");
		eclipseorgLink_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				LogOutOperationShouLi operation = new LogOutOperationShouLi();
				ArrayList managerOrgnization = operation.getManagerOrgnization(GljgUserInfo.getInstance().getGroupid(),"0",GljgUserInfo.getInstance().getDistrictcode());
				// With no organisation list, nothing opens and the static selection stays as it
				// was.
				if(managerOrgnization ==null){
					return;
				}
				TreeManagerOrgnization t = new TreeManagerOrgnization(
						container.getShell(), managerOrgnization, getAnnualCheckYear());
				// Window.OK is taken as confirmation; any other return leaves groupId,
				// groupName and year untouched.
				if(t.open() == Window.OK){
					// The selection is stored before the annual publish view is shown, so it is
					// already in place when that view opens.
					groupId =  t.getGroupId();
					groupName = t.getGroupName();
					year = t.getYear();
					try {
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.sydj.operation.quick.annualcheck.QuickAnnualPublish");
			        } catch (PartInitException e) {
				            e.printStackTrace();
			        }
			        //关闭首页视图
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();  
					// Looks this view up by its own ID and hides it once the annual publish view
					// has been requested.
					IViewPart findView = page.findView(ID);  
					page.hideView(findView);  
					findView = null; 
				} 
			}
		});
		}
		setComposite();
		setActions();
		// The scrolled content is set only after the page's controls exist.
		scrolledComposite.setContent(composite);//将panel作为滚动面板的内容
		createActions();
		initializeToolBar();
		initializeMenu();
		setFocus();
		
		// 是否有待签收公文标识
		String temp = dm.checkReceiveNewDocument(GljgUserInfo.getInstance().getGroupid());
		if("true".equals(temp)){
			SydjMessageDialog.openWarning(null, "信息提示", "您有最新公文，请注意查看！");
		}
		
		GljgUserInfo user = GljgUserInfo.getInstance();
		// 登记管理机关信息维护提示
		String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
		// Only an exact "false" reply shows the maintenance warning.
		if("false".equals(replyStr)){
			SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
		}
		
		// 事业单位法定代表人拦截提醒
		String frInterceptResult = creditManage.checkInterceptSydwFddbr(user.getGroupid());
		if("true".equals(frInterceptResult)){
			HomePageCheckFddbrInterceptDialog md = new HomePageCheckFddbrInterceptDialog(container.getShell());
			md.open();
		}
		
		// 登记信息里的法人到期提醒
		String frResult = withDataManage.checkSydwFddbrValid(user.getGroupid());
		if("true".equals(frResult)){
			HomePageCheckFddbrDialog md = new HomePageCheckFddbrDialog(container.getShell());
			md.open();
		}
		
	}

	/**
	 * WorkbenchPart declares this method protected; the override makes it public and only
	 * delegates.
	 */
	@Override
	public void setPartName(final String partName) {
		super.setPartName(partName);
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

		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {

		getViewSite().getActionBars()
				.getMenuManager();
	}

	public void setFocus() {

	}

	
	/** 首页 正在办理和待办事项组件 */
	private int setTrackAndCheckStateWait(Composite body,TrackAndCheckModel togs) {
		// Builds the 正在办理事项 table inside body. It has a header row of business types, a 合计 row,
		// and seven stage rows whose cells are links showing pending counts from togs. Must run on
		// the SWT UI thread, because Display.getCurrent() returns null on other threads and the
		// next line would throw. togs must not be null, since every count is read from it.
		int top = 0;
		body.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including links and separators, paint with body's white
		// background, so the table shows as one white block.
		body.setBackgroundMode(SWT.INHERIT_FORCE);
		
		//登记业务信息 组
		Composite group = new Composite(body, SWT.NONE);
		// Spans three columns of body's layout, which assumes body uses a GridLayout. heightHint
		// 310 is the preferred height, and grabbing vertical space lets the group grow beyond it.
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		gd_group.heightHint = 310;
		group.setLayoutData(gd_group);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 0;
		// Fifteen columns: a leading separator, the row title, a separator, then a value and a
		// separator for each of six business types (3 + 6 × 2 = 15). Cells fill left to right in
		// creation order. Adding, removing or reordering one widget shifts every later cell, so
		// the creation order of every row must match the header row.
		gridLayout_1.numColumns = 15;
		group.setLayout(gridLayout_1);
		
		//文字提示
		Label label_101 = new Label(group, SWT.NONE);
		// A span of 13 plus the two empty labels that follow fills all 15 columns, so the next
		// label starts on a new row.
		label_101.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_101.setText(">>正在办理事项");
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		// Empty fillers that only occupy the last two columns of the title row.
		Label label_0 = new Label(group, SWT.NONE);
		Label label_00 = new Label(group, SWT.NONE);
		final String upDate = String.valueOf(PublicUtil.getNowYear())+"年1月"+1+"日";
		
		Label label_201 = new Label(group, SWT.NONE);
		// Same 13 + 2 padding as the title row above.
		label_201.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_201.setText("■全局正在办理登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		
		Label label_113 = new Label(group, SWT.NONE);
		Label label_114 = new Label(group, SWT.NONE);
		
		//上方横线 分界线
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The horizontal separators span all 15 columns. A span that does not fit in the cells
		// left in the current row starts a new row. So when the annual-report column is left out
		// and a row holds only 13 cells, the next separator still begins on a fresh line and the
		// rows stay aligned.
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		//字段名 分界线
		Label label_27 = new Label(group, SWT.SEPARATOR);
		// Vertical separators are fixed at height 26 so every row has the same height whatever its
		// text. The widths of 0, 1 and 2 pixels change only the line thickness between columns.
		GridData gd_label_27 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_27.heightHint = 26;
		gd_label_27.widthHint = 2;
		label_27.setLayoutData(gd_label_27);
		
		Label label_3 = new Label(group, SWT.NONE);
		// Empty corner cell above the column of row titles.
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		
		Label label_36 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_36.heightHint = 26;
		gd_label_36.widthHint = 0;
		label_36.setLayoutData(gd_label_36);
		
		//显示 设立登记
		Label label_4 = new Label(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("设立登记");
		
		Label label_45 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_45.widthHint = 0;
		gd_label_45.heightHint = 26;
		label_45.setLayoutData(gd_label_45);
		
		//显示 变更登记
		Label label_5 = new Label(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("变更登记");
		
		Label label_54 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_54.heightHint = 26;
		gd_label_54.widthHint = 1;
		label_54.setLayoutData(gd_label_54);
		
		//显示 年度报告
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			Label label_6 = new Label(group, SWT.NONE);
			label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			label_6.setText("年度报告");
			
			Label label_63 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_63.widthHint = 2;
			gd_label_63.heightHint = 26;
			label_63.setLayoutData(gd_label_63);
		}
		
		//显示 注销登记
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7.setText("注销登记");
		
		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		gd_label_72.heightHint = 26;
		label_72.setLayoutData(gd_label_72);
		
		//显示 补领证书
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("补领证书");
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.widthHint = 1;
		gd_label_81.heightHint = 26;
		label_81.setLayoutData(gd_label_81);
		
		//显示 重新申领证
		Label label_102 = new Label(group, SWT.NONE);
		// Unlike the other headers, this one does not grab extra width, so its column keeps its
		// text width.
		label_102.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_102.setText("重新申领证书");
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		// Last cell of the header row: default width, height 26 like the other separators.
		label_104.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// Start of the 合计 row. Its values start as "0" and are replaced at the end of this method
		// with sums from togs.
		Label label_28 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_28.heightHint = 26;
		label_28.setLayoutData(gd_label_28);
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_9.setText("合 计");
		
		Label label_37 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 26;
		label_37.setLayoutData(gd_label_37);
		
		// 设立 total; the same order of columns as the header row follows.
		Label label_90 = new Label(group, SWT.NONE);
		label_90.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_90.setText("0");
		
		Label label_46 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 26;
		label_46.setLayoutData(gd_label_46);
		
		Label label_91 = new Label(group, SWT.NONE);
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setText("0");
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_55.heightHint = 26;
		label_55.setLayoutData(gd_label_55);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			// Assigned to the field so the guarded setText near the end can reach it.
			label_92 = new Label(group, SWT.NONE);
			label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_92.setText("0");
			Label label_64 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_64.heightHint = 26;
			label_64.setLayoutData(gd_label_64);
		}
		
		Label label_93 = new Label(group, SWT.NONE);
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_93.setText("0");
		
		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 26;
		label_73.setLayoutData(gd_label_73);
		
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("0");
		
		Label label_82 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.heightHint = 26;
		label_82.setLayoutData(gd_label_82);
		
		Label label_103 = new Label(group, SWT.NONE);
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_103.setText("0");
		
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 15, 1));
		
		Label label_29 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29.heightHint = 26;
		label_29.setLayoutData(gd_label_29);
		
		//显示所有待办事项
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_10.setText("待受理件数");
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 26;
		label_38.setLayoutData(gd_label_38);
		
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// Initial text only; it is overwritten with the 待受理 设立 count near the end of this method.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");//待受理设立
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 26;
		label_47.setLayoutData(gd_label_47);
		
		Link eclipseorgLink_1 = new Link(group, SWT.NONE);//待受理变更
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56.heightHint = 26;
		label_56.setLayoutData(gd_label_56);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			// Created only when the annual-report column is shown; otherwise this row has 13
			// cells.
			eclipseorgLink_2 = new Link(group, SWT.NONE);//待受理 年度报告
			eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			Label label_65 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 26;
			label_65.setLayoutData(gd_label_65);
		}
		
		Link eclipseorgLink_3 = new Link(group, SWT.NONE);//待受理 注销
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 26;
		label_74.setLayoutData(gd_label_74);
		
		Link eclipseorgLink_4 = new Link(group, SWT.NONE);//待受理 补领
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_83 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 26;
		label_83.setLayoutData(gd_label_83);
		
		Link eclipseorgLink_35 = new Link(group, SWT.NONE);//待受理 重新申领证书
		eclipseorgLink_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_30.heightHint = 26;
		label_30.setLayoutData(gd_label_30);
		
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_11.setText("待审核件数");
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 26;
		label_39.setLayoutData(gd_label_39);
		
		Link eclipseorgLink_5 = new Link(group, SWT.NONE);//待审核 设立
		eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_48 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_48.heightHint = 26;
		label_48.setLayoutData(gd_label_48);
		
		Link eclipseorgLink_6 = new Link(group, SWT.NONE);//待审核 变更
		eclipseorgLink_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_6.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_57.heightHint = 26;
		label_57.setLayoutData(gd_label_57);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7 = new Link(group, SWT.NONE);//待审核 年度报告
			eclipseorgLink_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_7.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_66 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_66.heightHint = 26;
			label_66.setLayoutData(gd_label_66);
		}
		
		Link eclipseorgLink_8 = new Link(group, SWT.NONE);//待审核 注销
		eclipseorgLink_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_8.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_75 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 26;
		label_75.setLayoutData(gd_label_75);
		
		Link eclipseorgLink_9 = new Link(group, SWT.NONE);//待审核 补领
		eclipseorgLink_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_9.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_84 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_84.heightHint = 26;
		label_84.setLayoutData(gd_label_84);
		
		Link eclipseorgLink_36 = new Link(group, SWT.NONE);//待审核 重新申领证书
		eclipseorgLink_36.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_36.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_31 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 26;
		label_31.setLayoutData(gd_label_31);
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_12.setText("待核准件数");
		
		Label label_40 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_40.heightHint = 26;
		label_40.setLayoutData(gd_label_40);
		
		Link eclipseorgLink_10 = new Link(group, SWT.NONE);//待核准 设立
		eclipseorgLink_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_10.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_49 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_49.heightHint = 26;
		label_49.setLayoutData(gd_label_49);
		
		Link eclipseorgLink_11 = new Link(group, SWT.NONE);//待核准 变更
		eclipseorgLink_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_11.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_58 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_58 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_58.heightHint = 26;
		label_58.setLayoutData(gd_label_58);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12 = new Link(group, SWT.NONE);//待核准 年度报告
			eclipseorgLink_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_12.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_67 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_67.heightHint = 26;
			label_67.setLayoutData(gd_label_67);
		}
		
		Link eclipseorgLink_13 = new Link(group, SWT.NONE);//待核准 注销
		eclipseorgLink_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_13.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_76.heightHint = 26;
		label_76.setLayoutData(gd_label_76);
		
		Link eclipseorgLink_14 = new Link(group, SWT.NONE);//待核准 补领
		eclipseorgLink_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_14.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 26;
		label_85.setLayoutData(gd_label_85);
		
		Link eclipseorgLink_37 = new Link(group, SWT.NONE);//待核准 重新申领证书
		eclipseorgLink_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_37.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_32 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 26;
		label_32.setLayoutData(gd_label_32);
		
		Label label_13 = new Label(group, SWT.NONE);
		label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_13.setText("待通知件数");
		
		Label label_41 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_41.heightHint = 26;
		label_41.setLayoutData(gd_label_41);
		
		Link eclipseorgLink_15 = new Link(group, SWT.NONE);//待通知 设立
		eclipseorgLink_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_15.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 26;
		label_50.setLayoutData(gd_label_50);
		
		Link eclipseorgLink_16 = new Link(group, SWT.NONE);//待通知 变更
		eclipseorgLink_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_16.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_59.heightHint = 26;
		label_59.setLayoutData(gd_label_59);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17 = new Link(group, SWT.NONE);//待通知 年度报告
			eclipseorgLink_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_17.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			Label label_68 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_68.heightHint = 26;
			label_68.setLayoutData(gd_label_68);
		}
		
		Link eclipseorgLink_18 = new Link(group, SWT.NONE);//待通知 注销
		eclipseorgLink_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_18.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 26;
		label_77.setLayoutData(gd_label_77);
		
		Link eclipseorgLink_19 = new Link(group, SWT.NONE);//待通知 补领
		eclipseorgLink_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_19.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_86.heightHint = 26;
		label_86.setLayoutData(gd_label_86);
		
		Link eclipseorgLink_38 = new Link(group, SWT.NONE);//待通知 重新申领证书
		eclipseorgLink_38.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_38.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_33 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.BOTTOM, false, false);
		gd_label_33.heightHint = 26;
		label_33.setLayoutData(gd_label_33);
		
		Label label_14 = new Label(group, SWT.NONE);
		label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_14.setText("待复核件数");
		
		Label label_42 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_42.heightHint = 26;
		label_42.setLayoutData(gd_label_42);
		
		Link eclipseorgLink_20 = new Link(group, SWT.NONE);//待复核 设立
		eclipseorgLink_20.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_20.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 26;
		label_51.setLayoutData(gd_label_51);
		
		Link eclipseorgLink_21 = new Link(group, SWT.NONE);//待复核 变更
		eclipseorgLink_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_21.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_60.heightHint = 26;
		label_60.setLayoutData(gd_label_60);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22 = new Link(group, SWT.NONE);//待复核 年度报告
			eclipseorgLink_22.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_22.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_69 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_69.heightHint = 26;
			label_69.setLayoutData(gd_label_69);
		}
		
		Link eclipseorgLink_23 = new Link(group, SWT.NONE);//待复核 注销
		eclipseorgLink_23.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_23.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.heightHint = 26;
		label_78.setLayoutData(gd_label_78);
		
		Link eclipseorgLink_24 = new Link(group, SWT.NONE);//待复核 补领
		eclipseorgLink_24.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_24.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 26;
		label_87.setLayoutData(gd_label_87);
		
		Link eclipseorgLink_39 = new Link(group, SWT.NONE);//待复核 重新申领证书
		eclipseorgLink_39.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_39.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_34.heightHint = 26;
		label_34.setLayoutData(gd_label_34);
		
		Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_15.setText("待打证件数");
		
		Label label_43 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 26;
		label_43.setLayoutData(gd_label_43);
		
		Link eclipseorgLink_25 = new Link(group, SWT.NONE);//待打证 设立
		eclipseorgLink_25.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_25.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_52 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_52.heightHint = 26;
		label_52.setLayoutData(gd_label_52);
		
		Link eclipseorgLink_26 = new Link(group, SWT.NONE);//待打证 变更
		eclipseorgLink_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_26.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_61.heightHint = 26;
		label_61.setLayoutData(gd_label_61);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27 = new Link(group, SWT.NONE);//待打证  年度报告
			eclipseorgLink_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_27.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_70 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_70.heightHint = 26;
			label_70.setLayoutData(gd_label_70);
		}
		
		Link eclipseorgLink_28 = new Link(group, SWT.NONE);//待打证 注销
		eclipseorgLink_28.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_28.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.heightHint = 26;
		label_79.setLayoutData(gd_label_79);
		
		Link eclipseorgLink_29 = new Link(group, SWT.NONE);//待打证 补领
		eclipseorgLink_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_29.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_88 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 26;
		label_88.setLayoutData(gd_label_88);
		
		Link eclipseorgLink_40 = new Link(group, SWT.NONE);//待打证 重新申领证书
		eclipseorgLink_40.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_40.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		Label label_35 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_35.heightHint = 26;
		label_35.setLayoutData(gd_label_35);
		
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("待公告件数");
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_44.heightHint = 26;
		label_44.setLayoutData(gd_label_44);
		
		Link eclipseorgLink_30 = new Link(group, SWT.NONE);//待公告 设立
		eclipseorgLink_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_30.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_53.heightHint = 26;
		label_53.setLayoutData(gd_label_53);
		
		Link eclipseorgLink_31 = new Link(group, SWT.NONE);//待公告 变更
		eclipseorgLink_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_31.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_62.heightHint = 26;
		label_62.setLayoutData(gd_label_62);
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32 = new Link(group, SWT.NONE);//待公告  年度报告
			eclipseorgLink_32.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			eclipseorgLink_32.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
			
			Label label_71 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_71.heightHint = 26;
			label_71.setLayoutData(gd_label_71);
		}
		
		Link eclipseorgLink_33 = new Link(group, SWT.NONE);//待公告 注销
		eclipseorgLink_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_33.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 26;
		label_80.setLayoutData(gd_label_80);
		
		Link eclipseorgLink_34 = new Link(group, SWT.NONE);//待公告 补领
		eclipseorgLink_34.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_34.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 26;
		label_89.setLayoutData(gd_label_89);
		
		Link eclipseorgLink_41 = new Link(group, SWT.NONE);//待公告 重新申领证书
		eclipseorgLink_41.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_41.setText("<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		Label label_112 = new Label(group, SWT.SEPARATOR);
		label_112.setLayoutData(new GridData(SWT.DEFAULT, 26));
		
		Label label_26 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// The first argument follows the column: "0" 设立, "1" 变更, "2" 年度报告, "3" 注销, "4" 补领, "5"
		// 重新申领证书. The second follows the row: "0" 待受理, "1" 待审核, "2" 待核准, "30" 待通知, "31" 待复核, "3"
		// 待打证, "9" 待公告. The third is always "0". Stage codes do not follow row order, so they
		// cannot be computed from a row index. group is passed as the dialog's parent, and the
		// anonymous class can capture it because it is never reassigned.
		eclipseorgLink.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","0","0");
			}
		});
		
		eclipseorgLink_1.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","0","0");
			}
		});
		
		// The listener is attached only under the same guard that created the link.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_2.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","0","0");
				}
			});
		}
		
		eclipseorgLink_3.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","0","0");
			}
		});
		
		eclipseorgLink_4.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","0","0");
			}
		});
		
		eclipseorgLink_5.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","1","0");
			}
		});
		
		eclipseorgLink_6.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","1","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","1","0");
				}
			});
		}
		
		eclipseorgLink_8.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","1","0");
			}
		});
		
		eclipseorgLink_9.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","1","0");
			}
		});
		
		eclipseorgLink_10.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","2","0");
			}
		});
		
		eclipseorgLink_11.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","2","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","2","0");
				}
			});
		}
		
		eclipseorgLink_13.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","2","0");
			}
		});
		
		eclipseorgLink_14.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","2","0");
			}
		});
		
		// The 待通知 row uses stage "30", not "3"; "3" belongs to the 待打证 row further down.
		eclipseorgLink_15.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","30","0");
			}
		});
		
		eclipseorgLink_16.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","30","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","30","0");
				}
			});
		}
		
		eclipseorgLink_18.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","30","0");
			}
		});
		
		eclipseorgLink_19.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","30","0");
			}
		});
		
		// The 待复核 row uses stage "31".
		eclipseorgLink_20.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","31","0");
			}
		});
		
		eclipseorgLink_21.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","31","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","31","0");
				}
			});
		}
		
		eclipseorgLink_23.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","31","0");
			}
		});
		
		eclipseorgLink_24.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","31","0");
			}
		});
		
		// The 待打证 row uses stage "3", although it is the sixth row.
		eclipseorgLink_25.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","3","0");
			}
		});
		
		eclipseorgLink_26.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","3","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","3","0");
				}
			});
		}
		
		eclipseorgLink_28.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","3","0");
			}
		});
		
		eclipseorgLink_29.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","3","0");
			}
		});
		
		// The 待公告 row uses stage "9".
		eclipseorgLink_30.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"0","9","0");
			}
		});
		eclipseorgLink_31.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"1","9","0");
			}
		});
		
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					openTcStateDetailDialog(group,"2","9","0");
				}
			});
		}
		
		eclipseorgLink_33.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"3","9","0");
			}
		});
		
		eclipseorgLink_34.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"4","9","0");
			}
		});
		
		// The 重新申领证书 column uses "5" as the first argument, with the same stage codes as the other
		// columns.
		eclipseorgLink_35.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","0","0");
			}
		});
		
		eclipseorgLink_36.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","1","0");
			}
		});
		
		eclipseorgLink_37.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","2","0");
			}
		});
		
		eclipseorgLink_38.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","30","0");
			}
		});
		
		eclipseorgLink_39.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","31","0");
			}
		});
		
		eclipseorgLink_40.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","3","0");
			}
		});
		
		eclipseorgLink_41.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openTcStateDetailDialog(group,"5","9","0");
			}
		});
		
		
		// Each column total adds the seven stage counts for that business type. For example, stage
		// counts 2, 1, 0, 3, 0, 1, 0 give "7". A new stage row needs its getter added to every
		// total here as well.
		label_90.setText(String.valueOf(togs.getWaitAcceptInstall()+togs.getWaitCheckInstall()+togs.getWaitApproveInstall()+
				togs.getWaitNoticeInstall()+togs.getWaitReCheckInstall()+togs.getWaitPrintInstall()+togs.getWaitBulletinInstall()));
		label_91.setText(String.valueOf(togs.getWaitAcceptAlter()+togs.getWaitCheckAlter()+togs.getWaitApproveAlter()+
				togs.getWaitNoticeAlter()+togs.getWaitReCheckAlter()+togs.getWaitPrintAlter()+togs.getWaitBulletinAlter()));
		// label_92 exists only when the annual-report column is shown.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			label_92.setText(String.valueOf(togs.getWaitAcceptAnnualCheck()+togs.getWaitCheckAnnualCheck()+togs.getWaitApproveAnnualCheck()+
					togs.getWaitNoticeAnnualCheck()+togs.getWaitReCheckAnnualCheck()+togs.getWaitPrintAnnualCheck()+togs.getWaitBulletinAnnualCheck()));
		}
		label_93.setText(String.valueOf(togs.getWaitAcceptLogOut()+togs.getWaitCheckLogOut()+togs.getWaitApproveLogOut()+
				togs.getWaitNoticeLogOut()+togs.getWaitReCheckLogOut()+togs.getWaitPrintLogOut()+togs.getWaitBulletinLogOut()));
		label_94.setText(String.valueOf(togs.getWaitAcceptCert()+togs.getWaitCheckCert()+togs.getWaitApproveCert()+
				togs.getWaitNoticeCert()+togs.getWaitReCheckCert()+togs.getWaitPrintCert()+togs.getWaitBulletinCert()));
		label_103.setText(String.valueOf(togs.getWaitAcceptReCert()+togs.getWaitCheckReCert()+togs.getWaitApproveReCert()+
				togs.getWaitNoticeReCert()+togs.getWaitReCheckReCert()+togs.getWaitPrintReCert()+togs.getWaitBulletinReCert()));
		
		// Each link shows one count wrapped in an anchor tag. SWT Link makes only text inside the
		// tag clickable, so without the tag the number would still show but clicks would not raise
		// a selection event. The href is never read by the listeners, which open the detail dialog
		// on any click.
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptInstall())+"</a>");
		eclipseorgLink_1.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptAlter())+"</a>");
		// Skipped when the annual-report column is hidden, because the link was never created.
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_2.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptAnnualCheck())+"</a>");
		}
		eclipseorgLink_3.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptLogOut())+"</a>");
		eclipseorgLink_4.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptCert())+"</a>");
		eclipseorgLink_35.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitAcceptReCert())+"</a>");
		
		
		eclipseorgLink_5.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckInstall())+"</a>");
		eclipseorgLink_6.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_7.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckAnnualCheck())+"</a>");
		}
		eclipseorgLink_8.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckLogOut())+"</a>");
		eclipseorgLink_9.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckCert())+"</a>");
		eclipseorgLink_36.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitCheckReCert())+"</a>");
		
		
		eclipseorgLink_10.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveInstall())+"</a>");
		eclipseorgLink_11.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_12.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveAnnualCheck())+"</a>");
		}
		eclipseorgLink_13.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveLogOut())+"</a>");
		eclipseorgLink_14.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveCert())+"</a>");
		eclipseorgLink_37.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitApproveReCert())+"</a>");

		
		eclipseorgLink_15.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeInstall())+"</a>");
		eclipseorgLink_16.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_17.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_18.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeLogOut())+"</a>");
		eclipseorgLink_19.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeCert())+"</a>");
		eclipseorgLink_38.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitNoticeReCert())+"</a>");
		
		eclipseorgLink_20.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckInstall())+"</a>");
		eclipseorgLink_21.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_22.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_23.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckLogOut())+"</a>");
		eclipseorgLink_24.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckCert())+"</a>");
		eclipseorgLink_39.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitReCheckReCert())+"</a>");
		
		eclipseorgLink_25.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintInstall())+"</a>");
		eclipseorgLink_26.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_27.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintAnnualCheck())+"</a>");
		}
		
		eclipseorgLink_28.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintLogOut())+"</a>");
		eclipseorgLink_29.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintCert())+"</a>");
		eclipseorgLink_40.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitPrintReCert())+"</a>");
		
		
		eclipseorgLink_30.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinInstall())+"</a>");
		eclipseorgLink_31.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinAlter())+"</a>");
		if (!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			eclipseorgLink_32.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinAnnualCheck())+"</a>");
		}
		eclipseorgLink_33.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinLogOut())+"</a>");
		eclipseorgLink_34.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinCert())+"</a>");
		eclipseorgLink_41.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(togs.getWaitBulletinReCert())+"</a>");
		
		// The counts replaced the initial link text and changed each cell's preferred width.
		// layout() re-measures the grid so the cells fit the new text.
		group.layout();
		return top;
	}
	/**
	 * Builds the year-to-date summary panel on a 16-column grid: a title row, a header row of
	 * seven titles between separators, and a row holding the total and six clickable counts.
	 * Returns the height this panel adds to the caller's scroll area. It must run on the UI
	 * thread, because Display.getCurrent() returns null elsewhere.
	 */
	private int setTrackAndCheckResultWait(Composite composite, TrackAndCheckModel trackModel){
		int scrollHeight = 0;
		GridData gd_group;
	
		// The range runs from January 1st of the current year to today. The values are final so
		// the listeners below can capture them.
		final String beginDate = PublicUtil.getNowYear()+"-01-01";
		final String endDate = PublicUtil.getNowDate();
		
		Label label_2 ;
		Label label_3 ;
		Label label_4 ;
		Label label_5 ;
		Label label_6 ;
		Label label_9 ;
		Label label_7 ;
		Label label_8 ;
		Label label_11 ;
		Label label_22 ;
		Label label_85 ;
		Link eclipseorgLink ;
		Link eclipseorgLink_1 ;
		Link eclipseorgLink_2  ;
		Link eclipseorgLink_3 ;
		Link eclipseorgLink_4 ;
		Link eclipseorgLink_5 ;

		Label label_12 ;
		Label label_18 ;
		Label label_20 ;
		Label label_21;
		Label label_28 ;
		Label label_29 ;
		Label label_31;
		Label label_36;
		Label label_38 ;
		Label label_39 ;
		Label label_45;
		Label label_47 ;
		Label label_48 ;
		Label label_56  ;
		Label label_57;
		Label label_65 ;
		Label label_66;
		Label label_74  ;
		Label label_75;
		Label label_83 ;
		Label label_84;
			Label label_17;
		
		Composite composite_1_2_1 = new Composite(composite, SWT.NONE);
		gd_group = new GridData(SWT.FILL, SWT.FILL, false, true, 8, 1);
		gd_group.heightHint = 120;
		composite_1_2_1.setLayoutData(gd_group);
		GridLayout gridLayout_311 = new GridLayout();
		gridLayout_311.verticalSpacing = 0;
		gridLayout_311.numColumns = 16;
		gridLayout_311.horizontalSpacing = 0;
		composite_1_2_1.setLayout(gridLayout_311);

		// Title row: 12 spanned cells plus the four fillers that follow make the 16 columns.
		label_2 = new Label(composite_1_2_1, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 12, 1));
		label_2.setText(">>"+"已办结事项");
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_20 = new Label(composite_1_2_1, SWT.NONE);
		label_28 = new Label(composite_1_2_1, SWT.NONE);
		label_36 = new Label(composite_1_2_1, SWT.NONE);
		label_45 = new Label(composite_1_2_1, SWT.NONE);
			String lastDateEnd=PublicUtil.getNowYear()+"年1月1日";
	
		
		label_9 = new Label(composite_1_2_1, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 13, 1));
		label_9.setText("■全局已办结登记管理业务统计列表，可点击查看详细内容。系统默认显示本年度截至目前情况。");
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));

		
		label_21 = new Label(composite_1_2_1, SWT.NONE);
		label_29 = new Label(composite_1_2_1, SWT.NONE);
		label_12 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_12.setText("Label");
		
		// Header row: 8 separators, 7 titles and 1 filler make 16 cells, so each title lines up
		// over the value cell in the next row.
		label_18 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 26;
		gd_label_18.widthHint = 2;
		label_18.setLayoutData(gd_label_18);
		label_18.setText("Label");
		label_3 = new Label(composite_1_2_1, SWT.NONE);
		
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_3.setText("合 计");
		
		
		
		
		label_39 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 26;
		gd_label_39.widthHint = 0;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("Label");
		label_4 = new Label(composite_1_2_1, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("设立登记");
		
	
		
		
		
		label_48 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_48.heightHint = 26;
		gd_label_48.widthHint = 0;
		label_48.setLayoutData(gd_label_48);
		label_48.setText("Label");
		label_5 = new Label(composite_1_2_1, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("变更登记");
		
		label_57 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_57.heightHint = 26;
		gd_label_57.widthHint = 1;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("Label");
		label_6 = new Label(composite_1_2_1, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_6.setText("年度报告");
		

		
		label_66 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.heightHint = 26;
		gd_label_66.widthHint = 2;
		label_66.setLayoutData(gd_label_66);
		label_66.setText("Label");
		label_7 = new Label(composite_1_2_1, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_7.setText("注销登记");
	
		
		
		
		
		label_75 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 26;
		gd_label_75.widthHint = 2;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("Label");
		label_8 = new Label(composite_1_2_1, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_8.setText("补领证书");
	
		
		
		
		
		label_84 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_84.heightHint = 26;
		gd_label_84.widthHint = 1;
		label_84.setLayoutData(gd_label_84);
		label_84.setText("Label");
		label_11 = new Label(composite_1_2_1, SWT.NONE);
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_11.setText("重新申领证书");
		label_85 = new Label(composite_1_2_1, SWT.SEPARATOR);
		label_85.setLayoutData(new GridData(SWT.DEFAULT, 26));
		new Label(composite_1_2_1, SWT.NONE);
		
		label_17 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_17.setText("Label");
		
		label_31 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 26;
		label_31.setLayoutData(gd_label_31);
		label_31.setText("Label");
		
		label_22 = new Label(composite_1_2_1, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_22.setText("0");
		label_38 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 26;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("Label");
		// The link text set here is a placeholder until the counts are filled in below.
		eclipseorgLink = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_47 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 26;
		label_47.setLayoutData(gd_label_47);
		label_47.setText("Label");
		eclipseorgLink_1 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_1.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_56 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56.heightHint = 26;
		label_56.setLayoutData(gd_label_56);
		label_56.setText("Label");
		eclipseorgLink_2 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_2.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_65 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_65.heightHint = 26;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("Label");
		eclipseorgLink_3 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_3.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_74 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 26;
		label_74.setLayoutData(gd_label_74);
		label_74.setText("Label");
		eclipseorgLink_4 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_4.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		label_83 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 26;
		label_83.setLayoutData(gd_label_83);
		label_83.setText("Label");
		eclipseorgLink_5 = new Link(composite_1_2_1, SWT.NONE);
		eclipseorgLink_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		eclipseorgLink_5.setText(
				"<a href=\"http://www.eclipse.org\">Eclipse.org</a>");
		
		// This reassigns label_5 to a new separator. The earlier "变更登记" header label stays in the
		// composite, because reassigning a variable never disposes a widget. The separator spans 2
		// cells to close the 16-column values row: 1 + 1 + 12 + 2 = 16.
		label_5 = new Label(composite_1_2_1, SWT.SEPARATOR);
		GridData gd_label_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_label_5.heightHint = 26;
		label_5.setLayoutData(gd_label_5);
		// This reassigns label_20 the same way; the filler created in the title row is left in
		// place.
		label_20 = new Label(composite_1_2_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
		label_20.setText("Label");
		
		
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each link passes its own type code, "0" to "5", in the same order as the header
				// columns, so reordering columns or links needs these codes moved with them. The
				// date range is fixed when the panel is built, not when the link is clicked.
				openTcResultDetailDialog(composite_1_2_1, "0", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
		eclipseorgLink_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				openTcResultDetailDialog(composite_1_2_1, "1", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
	eclipseorgLink_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				openTcResultDetailDialog(composite_1_2_1, "2", "", "1", getGljgGroupId(),beginDate, endDate);
			}
		});
	eclipseorgLink_3.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "3", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	eclipseorgLink_4.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "4", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	eclipseorgLink_5.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			openTcResultDetailDialog(composite_1_2_1, "5", "", "1", getGljgGroupId(),beginDate, endDate);
		}
	});
	
	
	
	// The total is computed once from the model passed in, so it and the link counts only change
	// if this method runs again with a new model.
	label_22.setText(""+
			(trackModel.getWaitAcceptAlter()+
			trackModel.getWaitAcceptAnnualCheck()+
			trackModel.getWaitAcceptCert()+
			trackModel.getWaitAcceptInstall()+
			trackModel.getWaitAcceptLogOut()+
			trackModel.getWaitAcceptReCert()));
	
	// This overwrites the placeholder link texts with counts. Each link sits under the header in
	// the same position: install under 设立登记, alter under 变更登记, annual check under 年度报告, logout
	// under 注销登记, cert under 补领证书, re-cert under 重新申领证书. The href is never read, since the
	// selection listener handles the click.
	eclipseorgLink.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptInstall() + "</a>");
	eclipseorgLink_1.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptAlter() + "</a>");
	eclipseorgLink_2.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptAnnualCheck() + "</a>");
	
	eclipseorgLink_3.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptLogOut() + "</a>");
	eclipseorgLink_4.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptCert() + "</a>");
	eclipseorgLink_5.setText(
			"<a href=\"http://www.eclipse.org\">" + trackModel.getWaitAcceptReCert() + "</a>");
	// Recomputes child sizes, because the link texts changed after the widgets were created.
	composite_1_2_1.layout();
		// The reported height is a fixed 350 pixels whatever the counts are, and is independent of
		// the 120 pixel heightHint above.
		scrollHeight+=350;
		return scrollHeight;
	} 
	
	/**
	 * Builds the notice list panel: a red heading and a bordered group holding a two-column table
	 * fed from the given list. Returns the height added to the caller's scroll area, 22 for the
	 * heading plus 151 for the table, which is 173.
	 */
	private int setInformWait(Composite composite, List<InformSourceModel> list){
		int scrollHeight = 0;
		 
		
        scrollHeight+=22;
		
		TableViewer tableViewer = null;
		
		Table table = null;
		
		TableColumn newColumnTableColumn = null;
		
		TableColumn newColumnTableColumn_1 = null;
		
		TableCursor cursor = null;
		
		int selectColum = 10;
		
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		GridData gd_group2 = new GridData(SWT.FILL, SWT.FILL, false, true, 3, 1);
		composite_1_1.setLayoutData(gd_group2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.numColumns = 2;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		String warnText="";
		String groupText="";
    	warnText=">>"+"通知信息列表";
		
		Label label = new Label(composite_1_1, SWT.NONE);
		label.setText(warnText);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        // This empty label fills the second cell of the 2-column grid, so the group starts on a
        // new row.
        new Label(composite_1_1, SWT.NONE);
        
        Group group = new Group(composite_1_1, SWT.NONE);
        group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        group.setForeground(SWTResourceManager.getColor(208, 81, 4));
        GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd_group.widthHint = 772;
        group.setLayoutData(gd_group);
        group.setLayout(new GridLayout());
        group.setText(groupText);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        

        tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.widthHint = 720;
		gd_table.heightHint = 150;
		table.setLayoutData(gd_table);
	
        newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(80);
		newColumnTableColumn.setText("标题");
		newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(60);
		newColumnTableColumn_1.setText("日期");
        
        // The cursor uses the list-selection colours, so the focused cell looks like the selected
        // row.
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        
        // JFace needs a content provider before setInput, so these two calls must stay ahead of
        // it.
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new InformLableProvider());
          
        PublicUtil.setMouseHands(table, "0");
        tableViewer.setInput(list);
        
        setCursorInform(cursor,tableViewer,group);
        
        // Runs after setInput, once the table rows exist.
        setFontColorInform(table);
        
        PublicUtil.setTableHeight(table);
        PublicUtil.setTableWidth(composite_1_1, table, "7:3");
        // This is a fixed value and does not follow any height that setTableHeight applies.
        scrollHeight+=151;
        return (scrollHeight);
		
	}
	/**
	 * 设置预警（即将到期、超过时限、备注延时、即时超时）
	 */
	private int setSuperviseWait(Composite composite, List<SuperviseInfo> infos, String state) {
		// Returns the height this block needs: 22 for the title row plus the table block, either
		// 228 or 201.
		int height = 0;
		// 查询总记录数（如果大于等于5行，则显示更多按钮）
		int nCount = 0;
		warnState = state;
		if (infos != null && infos.size() > 0) {
			// The total row count travels on the first row only, so an empty or null list leaves
			// nCount at 0 and no "more" button is shown.
			nCount = infos.get(0).getTotalRows();
		}
		height += 22;

		// 设置TableCursor，选中行
		TableCursor cursor = null;
		int selectColum = 10;
		
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		GridData gd_group2 = new GridData(GridData.FILL, GridData.FILL, false, true, 3, 1);
		composite_1_1.setLayoutData(gd_group2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.numColumns = 3;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		String warnText = "";
		String groupText = "";
		String warnImage = "";
		// States other than 1 to 4 leave the title, image and group text empty.
		if("1".equals(state)){
			warnText = ">>即将到期";
			warnImage = "icons/admin/yellow.png";
			groupText = "■按照登记管理受理和审查细则规定，受理、审查、核准各流程规定办理时限前1个工作日内为即将到期。";
		}else if("2".equals(state)){
			warnText = ">>超过时限";
			warnImage = "icons/admin/red.png";
			groupText = "■按照登记管理业务承诺办结时限，事业单位登记申请自受理之日起15个工作日后为超过时限。";
		}else if("3".equals(state)){
			warnText = ">>备注延时";
			warnImage = "icons/admin/light_yellow.png";
			groupText = "■按照登记管理业务承诺办结时限，对有特殊情况不能限时办结的，经本登记管理机关负责人批准，可延长10个工作日。";
		}else if("4".equals(state)){
			warnText = ">>即时超时";
			warnImage = "icons/admin/purple.png";
			groupText = "■按照登记管理业务承诺办结时限，即时办结事项自受理之日起2个工作日后，为即时超时。";
		}
		Label label1111 = new Label(composite_1_1, SWT.NONE);
		label1111.setBackgroundImage(CacheImage.getINSTANCE().getImage("cs.sydj",warnImage));
		label1111.setText("     ");
		Label label = new Label(composite_1_1, SWT.NONE);
		label.setText(warnText);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only the overdue state (2) shows its title in red; all others are black.
		if("2".equals(state)){
			label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		}else{
			label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		}
		label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// This empty label fills the third grid column, so the group below starts on a new row and
		// spans all three.
		new Label(composite_1_1, SWT.NONE);

		Group group = new Group(composite_1_1, SWT.NONE);
		group
				.setFont(SWTResourceManager
						.getFont("", 10, SWT.BOLD));
		group.setForeground(SWTResourceManager.getColor(208, 81, 4));
		GridData gd_group = new GridData(GridData.FILL, GridData.FILL, true,
				true, 3, 1);
		gd_group.widthHint = 772;
		group.setLayoutData(gd_group);
		group.setLayout(new GridLayout());
		group.setText(groupText);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		TableViewer tableViewer = new TableViewer(group, SWT.BORDER
				| SWT.FULL_SELECTION);
		final Table table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		GridData gd_table_1 = new GridData(GridData.FILL, GridData.FILL, true,
				false);
		gd_table_1.widthHint = 720;
		gd_table_1.heightHint = 150;

		table_1.setLayoutData(gd_table_1);

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(80);
		newColumnTableColumn.setText("业务事项");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(60);
		newColumnTableColumn_1.setText("状态");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setAlignment(SWT.CENTER);
		newColumnTableColumn_10.setWidth(70);
		newColumnTableColumn_10.setText("证书号");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_3.setAlignment(SWT.LEFT);
		newColumnTableColumn_3.setWidth(84);
		newColumnTableColumn_3.setText("单位名称");

		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(60);
		newColumnTableColumn_4.setText("提交时间");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(60);
		newColumnTableColumn_5.setText("受理时间");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(60);
		newColumnTableColumn_6.setText("审核时间");

		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(60);
		newColumnTableColumn_7.setText("核准时间");

		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setAlignment(SWT.CENTER);
		newColumnTableColumn_8.setWidth(60);
		newColumnTableColumn_8.setText("通知时间");

		TableColumn newColumnTableColumn_9 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_9.setAlignment(SWT.CENTER);
		newColumnTableColumn_9.setWidth(50);
		newColumnTableColumn_9.setText("备注");

		// The cursor uses the list selection colours so the focused cell looks like a selected
		// row.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());

		PublicUtil.setMouseHands(table_1, "4#" + selectColum);
		// Colouring and height run after setInput so they act on the table items it creates.
		tableViewer.setInput(infos);
		setCursor(cursor, tableViewer, group);
		// 设置状态颜色
		setFontColorSupervise(table_1);
		PublicUtil.setTableHeight(table_1);
		// 设置单元格等比宽度
		PublicUtil.setTableWidth(composite_1_1, table_1,
						"0.8:0.6:1.2:0.7:3.2:0.6:0.6:0.6:0.6:0.6:0.5");

		// The button appears only when five or more records exist in total, not just the rows
		// shown here.
		if (nCount >= 5) {
			Button button = new Button(group, SWT.NONE);
			GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, true,
					false);
			gd_button.widthHint = 62;
			button.setLayoutData(gd_button);
			button.setText("更  多");
			// This gives 22 + 228 = 250 with the button and 22 + 201 = 223 without, so the button
			// row costs 27.
			height += 228;
			// Copy the state into a final local because the warnState field is overwritten on
			// every call, and the listener must open the view for the state this block was built
			// for.
			final String ws = warnState;
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if("1".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseWarnView");
					}else if("2".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseAlertView");
					}else if("3".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseBzcxView");
					}else if("4".equals(ws)){
						addLinkListener("cs.sydj.operation.supervise.SuperviseJscsView");
					}
				}
			});
		} else {
			height += 201;
		}
		return height;
	}
	
	/**
	 * 填充待受理的信息
	 * @param model
	 */
	private int setWaitAccept(Composite composite,HomePageFiveProceduresModel model,HomePageFiveProceduresModel futite,boolean noflag){
		// Returns the total height this method adds. With noflag set, nothing is built and 0 is
		// returned. Otherwise the count starts at a base of 22, and each visible section adds 151,
		// or 178 when it also has a "more" button. Example: three pending install entries and
		// seven returned alter entries give 22 + 151 + 178 = 351. With no matching role or no
		// entries the result is still 22, because the composite and its label are always built.
		int height = 0;
		if(noflag){
			return height;
		}else{
			height=22;
		}
		TableViewer tv_install;
		TableViewer tv_alter;
		TableViewer tv_annualCheck;
		TableViewer tv_logout;
		// 受理列表的容器
		 Composite composite_1_1  = null;
		// 待受理的信息
		 Table table = null;
		
		// 审核退回的登记
		 Table table_1 = null;
		 
		 /**
		  * 设置光标用来实现点击整行
		  */
		 TableCursor cursor = null;

		 TableCursor cursor_1 = null;
		 TableCursor cursor_2 = null;
		 TableCursor cursor_3 = null;
		 TableCursor cursor_4 = null;
		 //审核退回的表格
		 TableCursor cursor0 = null;
		 TableCursor cursor_11 = null;
		 TableCursor cursor_22 = null;
		 TableCursor cursor_33 = null;
		 TableCursor cursor_44 = null;
		 int selectColum=10;
		 // Every group below is added to this one composite, so sections appear top to bottom in
		 // code order. The GridLayout keeps its default single column, which stacks them. Zero
		 // margins and spacing keep the groups as wide as the composite.
		 composite_1_1 = new Composite(composite, SWT.NONE);
		 composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		 GridLayout gl_composite_1_1 = new GridLayout();
		 gl_composite_1_1.marginWidth = 0;
		 gl_composite_1_1.horizontalSpacing = 0;
		 gl_composite_1_1.marginLeft=0;
		 gl_composite_1_1.marginRight=0;
		 composite_1_1.setLayout(gl_composite_1_1);
			// Display.getCurrent() returns null off the UI thread, so this method must run on the
			// SWT UI thread.
			composite_1_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		 
		 Label label_1 = new Label(composite_1_1, SWT.NONE );
		 label_1.setText(">>\u7533\u62a5\u6750\u6599\u53d7\u7406\u5217\u8868");
		 label_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// Fonts and colours come from SWTResourceManager, which caches them by their
			// arguments, so nothing here disposes them.
			label_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		    // Each role check gates two sections of one registration kind: the pending one from
		    // model and the returned one from futite. The same first role name is repeated in all
		    // six checks. model and futite are read only inside these checks and count tests, so a
		    // null argument fails only when a matching role is held.
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u8bbe\u7acb\u53d7\u7406\u5458"})){
		 // A count of 0 or less skips the whole section, creates no widgets and adds nothing to
		 // the height.
		 if(model.getIstallCount()>0){
			 // Only a district code of exactly "100000" gets the five-column pending install
			 // layout. That layout pairs HomePageWaitAcceptTableLabelProvider2, mouse-hand indices
			 // "0#3#4", ratio "4:1.5:1.5:1.5:1.5", setBackCursorActions and font flag "5". Every
			 // other district falls to the four-column branch below. Inside each branch, the
			 // column count, label provider, indices and ratio must stay matched.
			 if("100000".equals(GljgUserInfo.getInstance().getDistrictcode())){
				 
			 Group group = new Group(composite_1_1, SWT.NONE);
			 group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		     group.setForeground(SWTResourceManager.getColor(208,81,4));
			 GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
			 // Only the pending install and re-application sections set width hints, 772 on the
			 // group and 736 on the table. The other groups rely on FILL and grabbing horizontal
			 // space.
			 gd_group.widthHint = 772;
			 group.setLayoutData(gd_group);
			 group.setLayout(new GridLayout());
			 group.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				
				GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.widthHint = 736;
				// Every table starts with heightHint 100 before PublicUtil.setTableHeight is
				// applied to it.
				gd_table.heightHint = 100;
				table.setLayoutData(gd_table);
				
				TableColumn newColumnTableColumn = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);//控制列宽
				newColumnTableColumn.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setWidth(80);
				newColumnTableColumn_4.setText("\u8f6c  \u9001");
				
				// Every table gets its own TableCursor in the list selection colours. The table,
				// viewer and cursor locals are reassigned section after section. Each earlier
				// widget stays alive under its own group; only the local reference moves on.
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
                cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				// The content provider is set before setInput because a JFace StructuredViewer
				// refuses input while it has no content provider.
				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
				// The "#"-separated numbers follow column positions. Layouts with an extra leading
				// column use the same numbers shifted by one ("1#4" instead of "0#3", "1#4#5"
				// instead of "0#3#4"). Shift them whenever a column is inserted before those
				// positions.
				PublicUtil.setMouseHands(table,"0#3#4");
				
				Object list = model.getInstall();
				tv_install.setInput(list);
				setBackCursorActions(cursor, tv_install,group);
				setFontColor1(table,"5");
				PublicUtil.setTableHeight(table);
				// The ratio has five parts for the five columns above. Four-column tables here use
				// four parts and six-column tables use six, so add or drop a part with each
				// column.
				PublicUtil.setTableWidth(composite_1_1,table,"4:1.5:1.5:1.5:1.5");
				// Only more than five entries adds a "more" button; exactly five does not. The
				// first argument of setGoTo picks the kind: "0" install, "1" alter, "2" annual
				// check, "3" logout, "4" certificate, "5" re-application. The second is always
				// "0". Pending and returned sections of one kind pass the same arguments.
				if(model.getIstallCount()>5){
					Button button 
						= new Button(group,SWT.NONE);
					GridData  gd_button = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		// 178 instead of 151 because this section also holds the "more" button; the
			 		// extra 27 accounts for it. Every section uses the same pair of numbers, so if
			 		// the table or button height changes, all of them must change together.
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("0","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }else{
			 Group group = new Group(composite_1_1, SWT.NONE);
			 group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		     group.setForeground(SWTResourceManager.getColor(208,81,4));
			 GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
			 gd_group.widthHint = 772;
			 group.setLayoutData(gd_group);
			 group.setLayout(new GridLayout());
			 group.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table1.widthHint = 736;
				gd_table1.heightHint = 100;
				table.setLayoutData(gd_table1);
				
				TableColumn newColumnTableColumn1 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn1.setAlignment(SWT.LEFT);
				newColumnTableColumn1.setWidth(303);//控制列宽
				newColumnTableColumn1.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_11 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_11.setAlignment(SWT.CENTER);
				newColumnTableColumn_11.setWidth(80);
				newColumnTableColumn_11.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_21 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_21.setAlignment(SWT.CENTER);
				newColumnTableColumn_21.setWidth(80);
				newColumnTableColumn_21.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_31 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_31.setAlignment(SWT.CENTER);
				newColumnTableColumn_31.setWidth(80);
				newColumnTableColumn_31.setText("\u5386\u53f2\u8bb0\u5f55");
				
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				// HomePageWaitAcceptTableLabelProvider3 serves the four-column pending install and
				// re-application tables, so both layouts must keep the same columns.
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
				PublicUtil.setMouseHands(table,"0#3");
				Object list1 = model.getInstall();
				tv_install.setInput(list1);
				// Pending tables pair setCursorActions with font flag "0", and returned tables
				// pair setBackCursorActions with flag "5". The only exception is the district
				// branch above.
				setCursorActions(cursor,tv_install,group);
				setFontColor3(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"5.5:1.5:1.5:1.5");
				if(model.getIstallCount()>5){
					Button button 
						= new Button(group,SWT.NONE);
					GridData  gd_button = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("0","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
	    }
		 
		    // The returned install section sits inside the same role check as the pending one. It
		    // shows whenever futite has entries, whichever district branch ran above.
		    if(futite.getIstallCount()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			     group.setForeground(SWTResourceManager.getColor(208,81,4));
				// Returned tables, like most below, are built with SWT.WRAP and without a width
				// hint, unlike the pending install table.
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_install.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_11.heightHint = 100;
				table_1.setLayoutData(gd_table_11);
			
				TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_11.setAlignment(SWT.LEFT);
				newColumnTableColumn_11.setWidth(303);//控制列宽
				newColumnTableColumn_11.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_12 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_12.setAlignment(SWT.CENTER);
				newColumnTableColumn_12.setWidth(80);
				newColumnTableColumn_12.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_22 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_22.setAlignment(SWT.CENTER);
				newColumnTableColumn_22.setWidth(80);
				newColumnTableColumn_22.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_32 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_32.setAlignment(SWT.CENTER);
				newColumnTableColumn_32.setWidth(80);
				newColumnTableColumn_32.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_41 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_41.setAlignment(SWT.CENTER);
				newColumnTableColumn_41.setWidth(80);
				newColumnTableColumn_41.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"0#3#4");
				 /**
				  * 设置光标
				  */
				cursor0 = new TableCursor(table_1, SWT.NONE);
				 
				cursor0.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor0.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				// HomePageWaitBulletinTableLabelProvider4 serves the five-column returned install
				// and re-application tables. The other returned kinds use
				// HomePageWaitBulletinTableLabelProvider with six columns. Changing the columns of
				// either layout means changing its provider too.
				tv_install.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
				Object list2 = futite.getInstall();
				tv_install.setInput(list2);
				setBackCursorActions(cursor0, tv_install,group);
				setFontColor3(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"4:1.5:1.5:1.5:1.5");
				if(futite.getIstallCount()>5){
				
				Button button 
				= new Button(group,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("0","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		    }
		    
		    
		    // Alter, annual check, logout and certificate tables put an extra column before the
		    // unit name column. That is why their mouse-hand indices and width ratios differ from
		    // the install ones.
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u53d8\u66f4\u53d7\u7406\u5458"})){
		    //变更待受理的登记
		    if(model.getAlterCount()>0){
				Group group_1 = new Group(composite_1_1, SWT.NONE);
				group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				 group_1.setForeground(SWTResourceManager.getColor(208,81,4));
				group_1.setLayout(new GridLayout());
				group_1.setText("\u25a0\u5f85\u53d7\u7406\u7684\u53d8\u66f4\u767b\u8bb0");
				group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_alter = new TableViewer(group_1, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_alter.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table11.heightHint = 100;
				table.setLayoutData(gd_table11);
			
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);//控制列宽
				newColumnTableColumn_4.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_11 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_11.setAlignment(SWT.CENTER);
				newColumnTableColumn_11.setWidth(80);
				newColumnTableColumn_11.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_21 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_21.setAlignment(SWT.CENTER);
				newColumnTableColumn_21.setWidth(80);
				newColumnTableColumn_21.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_31 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_31.setAlignment(SWT.CENTER);
				newColumnTableColumn_31.setWidth(80);
				newColumnTableColumn_31.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_1 = new TableCursor(table, SWT.NONE);
				 
				cursor_1.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_1.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				tv_alter.setContentProvider(new TableViewContentProvider());
				// HomePageWaitAcceptTableLabelProvider is shared by the five-column pending alter,
				// annual check, logout and certificate tables, so those four layouts must stay
				// identical.
				tv_alter.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getAlter();
				tv_alter.setInput(list);
				setCursorActions(cursor_1,tv_alter,group_1);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				// Same rule as the install section: more than five alter entries adds a button
				// that calls setGoTo("1","0") and counts 178 instead of 151.
				if(model.getAlterCount()>5){
				
				Button button_4 	= new Button(group_1,SWT.NONE);
				GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
		     	gd_button.widthHint = 62;
		 		button_4.setLayoutData(gd_button);
		 		button_4.setText("\u66f4  \u591a");
		 		
		 		button_4.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("1","0");
		 			};
		 		});
		 		height+=178;
		 	}else{
		 		height+=151;
		 	}
		    
		 }
		    // The returned alter section is still inside the alter role check, so it is hidden
		    // from users without that role even when futite has entries.
		    if(futite.getAlterCount()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u53d8\u66f4\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	            group.setForeground(SWTResourceManager.getColor(208,81,4));
	            tv_alter = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_alter.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table_1.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumnsf = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumnsf.setAlignment(SWT.LEFT);
				newColumnTableColumnsf.setWidth(303);//控制列宽
				newColumnTableColumnsf.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumnf = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumnf.setAlignment(SWT.LEFT);
				newColumnTableColumnf.setWidth(303);//控制列宽
				newColumnTableColumnf.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1f.setAlignment(SWT.CENTER);
				newColumnTableColumn_1f.setWidth(80);
				newColumnTableColumn_1f.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2f.setAlignment(SWT.CENTER);
				newColumnTableColumn_2f.setWidth(80);
				newColumnTableColumn_2f.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3f.setAlignment(SWT.CENTER);
				newColumnTableColumn_3f.setWidth(80);
				newColumnTableColumn_3f.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4f.setAlignment(SWT.CENTER);
				newColumnTableColumn_4f.setWidth(80);
				newColumnTableColumn_4f.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_11 = new TableCursor(table_1, SWT.NONE);
				
				cursor_11.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_11.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				 
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getAlter();
				tv_alter.setInput(list);
				setBackCursorActions(cursor_11, tv_alter,group);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				// Six parts for the six columns of a returned alter table, which adds a last
				// column after the history column.
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getAlterCount()>5){
				
					Button button 
					= new Button(group,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("1","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
		   }
		    
		    
		    
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u5e74\u68c0\u53d7\u7406\u5458"})){
		     //待受理的年报登记
			 if(model.getAnnualCheckCount()>0){
				Group group_2 = new Group(composite_1_1, SWT.NONE);
				group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_2.setLayout(new GridLayout());
				group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_2.setForeground(SWTResourceManager.getColor(208,81,4));
				group_2.setText("\u25a0\u5f85\u53d7\u7406\u7684\u5e74\u5ea6\u62a5\u544a\u516c\u793a");
				group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_annualCheck = new TableViewer(group_2, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_annualCheck.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_5.setAlignment(SWT.LEFT);
				newColumnTableColumn_5.setWidth(303);//控制列宽
				newColumnTableColumn_5.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_2 = new TableCursor(table, SWT.NONE);
				 
				cursor_2.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_2.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_annualCheck.setContentProvider(new TableViewContentProvider());
				tv_annualCheck.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getAnnualCheck();
				tv_annualCheck.setInput(list);
				setCursorActions(cursor_2,tv_annualCheck,group_2);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getAnnualCheckCount()>5){
				
					Button button 
					= new Button(group_2,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("2","0");
			 			}
			 		});
			 		height+=178;
			 	}else{
			 		height+=151;
			 	}
			}
		    //审核退回的年报登记
		    if(futite.getAnnualCheckCount()>0){
			    Group group_3 = new Group(composite_1_1, SWT.NONE);
				group_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_3.setLayout(new GridLayout());
				group_3.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u5e74\u5ea6\u62a5\u544a\u516c\u793a");
				group_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_3.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_annualCheck = new TableViewer(group_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_annualCheck.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table_1.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_d = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_d.setAlignment(SWT.LEFT);
				newColumnTableColumn_d.setWidth(303);//控制列宽
				newColumnTableColumn_d.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1d.setAlignment(SWT.CENTER);
				newColumnTableColumn_1d.setWidth(80);
				newColumnTableColumn_1d.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2d.setAlignment(SWT.CENTER);
				newColumnTableColumn_2d.setWidth(80);
				newColumnTableColumn_2d.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3d.setAlignment(SWT.CENTER);
				newColumnTableColumn_3d.setWidth(80);
				newColumnTableColumn_3d.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4d.setAlignment(SWT.CENTER);
				newColumnTableColumn_4d.setWidth(80);
				newColumnTableColumn_4d.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_22 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_22.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_22.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_annualCheck.setContentProvider(new TableViewContentProvider());
				tv_annualCheck.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getAnnualCheck();
				tv_annualCheck.setInput(list);
				setBackCursorActions(cursor_22, tv_annualCheck,group_3);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getAnnualCheckCount()>5){
				
					Button button 
					= new Button(group_3,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("2","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		    }
		    }
		  //注销登记
		  if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u6ce8\u9500\u53d7\u7406\u5458"})){
		    // The logout sections follow the same layout as alter and annual check, with setGoTo
		    // first argument "3".
		    if(model.getLogOutCount()>0){
				Group group_4 = new Group(composite_1_1, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208,81,4));
				group_4.setLayout(new GridLayout());
				group_4.setText("\u25a0\u5f85\u53d7\u7406\u7684\u6ce8\u9500\u767b\u8bb0");
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_logout = new TableViewer(group_4, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_logout.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_h = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_h.heightHint = 100;
				table.setLayoutData(gd_table_h);

				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_6.setAlignment(SWT.LEFT);
				newColumnTableColumn_6.setWidth(303);//控制列宽
				newColumnTableColumn_6.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1h.setAlignment(SWT.CENTER);
				newColumnTableColumn_1h.setWidth(80);
				newColumnTableColumn_1h.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2h.setAlignment(SWT.CENTER);
				newColumnTableColumn_2h.setWidth(80);
				newColumnTableColumn_2h.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3h.setAlignment(SWT.CENTER);
				newColumnTableColumn_3h.setWidth(80);
				newColumnTableColumn_3h.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_3 = new TableCursor(table, SWT.NONE);
					 
				cursor_3.setBackground(table.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
				cursor_3.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_logout.setContentProvider(new TableViewContentProvider());
				tv_logout.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getLogOut();
				tv_logout.setInput(list);
				setCursorActions(cursor_3,tv_logout,group_4);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getLogOutCount()>5){
					
					Button button 
					= new Button(group_4,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("3","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
			}
		    //审核退回的注销登记
		    if(futite.getLogOutCount()>0){
			    Group group_5 = new Group(composite_1_1, SWT.NONE);
				group_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_5.setLayout(new GridLayout());
				group_5.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u6ce8\u9500\u767b\u8bb0");
				group_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_5.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_logout = new TableViewer(group_5, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_logout.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_3 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_3.heightHint = 100;
				table_1.setLayoutData(gd_table_3);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_e = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_e.setAlignment(SWT.LEFT);
				newColumnTableColumn_e.setWidth(303);//控制列宽
				newColumnTableColumn_e.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1e.setAlignment(SWT.CENTER);
				newColumnTableColumn_1e.setWidth(80);
				newColumnTableColumn_1e.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2e.setAlignment(SWT.CENTER);
				newColumnTableColumn_2e.setWidth(80);
				newColumnTableColumn_2e.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3e.setAlignment(SWT.CENTER);
				newColumnTableColumn_3e.setWidth(80);
				newColumnTableColumn_3e.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4e.setAlignment(SWT.CENTER);
				newColumnTableColumn_4e.setWidth(80);
				newColumnTableColumn_4e.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_33 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_33.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_33.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_logout.setContentProvider(new TableViewContentProvider());
				tv_logout.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getLogOut();
				tv_logout.setInput(list);
				setBackCursorActions(cursor_33, tv_logout, group_5);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getLogOutCount()>5){
				
				Button button 
				= new Button(group_5,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("3","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		 }
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u8bc1\u4e66\u8865\u9886\u53d7\u7406\u5458"})){
		  //证书补领登记
		 if(model.getCertCount()>0){
				Group group_6 = new Group(composite_1_1, SWT.NONE);
				group_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_6.setForeground(SWTResourceManager.getColor(208,81,4));
				group_6.setLayout(new GridLayout());
				group_6.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bc1\u4e66\u8865\u9886");
				group_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_alter = new TableViewer(group_6, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_alter.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_4 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_4.heightHint = 100;
				table.setLayoutData(gd_table_4);
				
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_7.setAlignment(SWT.LEFT);
				newColumnTableColumn_7.setWidth(303);//控制列宽
				newColumnTableColumn_7.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				/**
				  * 设置光标
				  */
				cursor_4 = new TableCursor(table, SWT.NONE);
				 
				cursor_4.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_4.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getCert();
				tv_alter.setInput(list);
				setCursorActions(cursor_4,tv_alter,group_6);
				PublicUtil.setMouseHands(table,"1#4");
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getCertCount()>5){
				
					Button button 
					= new Button(group_6,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("4","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
		 //审核退回的登记
		 if(futite.getCertCount()>0){
			    Group group_7 = new Group(composite_1_1, SWT.NONE);
				group_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_7.setLayout(new GridLayout());
				group_7.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u8bc1\u4e66\u8865\u9886");
				group_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_7.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_alter = new TableViewer(group_7, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_alter.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_5 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_5.heightHint = 100;
				table_1.setLayoutData(gd_table_5);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_f = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_f.setAlignment(SWT.LEFT);
				newColumnTableColumn_f.setWidth(303);//控制列宽
				newColumnTableColumn_f.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1f.setAlignment(SWT.CENTER);
				newColumnTableColumn_1f.setWidth(80);
				newColumnTableColumn_1f.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2f.setAlignment(SWT.CENTER);
				newColumnTableColumn_2f.setWidth(80);
				newColumnTableColumn_2f.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3f.setAlignment(SWT.CENTER);
				newColumnTableColumn_3f.setWidth(80);
				newColumnTableColumn_3f.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4f.setAlignment(SWT.CENTER);
				newColumnTableColumn_4f.setWidth(80);
				newColumnTableColumn_4f.setText("\u4e0a\u7ea7\u610f\u89c1");
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_44 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_44.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_44.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getCert();
				tv_alter.setInput(list);
				setBackCursorActions(cursor_44, tv_alter,group_7);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getCertCount()>5){
					
					Button button 
					= new Button(group_7,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("4","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		    }
		 }
		    
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u91cd\u65b0\u7533\u9886\u8bc1\u4e66\u53d7\u7406\u5458"})){
		    	
		  //重新申领证书登记
		    if(model.getRepAppCert()>0){
		    	Group repAppgroup = new Group(composite_1_1, SWT.NONE);
		    	repAppgroup.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		    	repAppgroup.setForeground(SWTResourceManager.getColor(208,81,4));
				GridData gd_group_0 = new GridData(SWT.FILL, SWT.FILL, true, true);
				gd_group_0.widthHint = 772;
				repAppgroup.setLayoutData(gd_group_0);
			
				repAppgroup.setLayout(new GridLayout());
				repAppgroup.setText("\u25a0\u5f85\u53d7\u7406\u7684\u91cd\u65b0\u7533\u9886\u8bc1\u4e66");
				repAppgroup.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				// The pending re-application table repeats the four-column non-district install
				// layout regardless of district code. It also reuses the tv_install, table and
				// cursor locals.
				tv_install = new TableViewer(repAppgroup, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				
				GridData gd_repAppTable = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_repAppTable.widthHint = 736;
				gd_repAppTable.heightHint = 100;
				table.setLayoutData(gd_repAppTable);
				
				TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_0.setAlignment(SWT.LEFT);
				newColumnTableColumn_0.setWidth(303);//控制列宽
				newColumnTableColumn_0.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_0_1 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_0_1.setAlignment(SWT.LEFT);
				newColumnTableColumn_0_1.setWidth(80);
				newColumnTableColumn_0_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_0_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_0_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_0_2.setWidth(80);
				newColumnTableColumn_0_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_0_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_0_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_0_3.setWidth(80);
				newColumnTableColumn_0_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
                cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
				PublicUtil.setMouseHands(table,"0#3");
				
				Object believeList = model.getRepAppCerts();
				tv_install.setInput(believeList);
				setCursorActions(cursor, tv_install,repAppgroup);
				setFontColor3(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"5.5:1.5:1.5:1.5");
				if(model.getRepAppCert()>5){
					Button repAppbutton 
						= new Button(repAppgroup,SWT.NONE);
					GridData  gd_install_0 = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_install_0.widthHint = 62;
			     	repAppbutton.setLayoutData(gd_install_0);
			     	repAppbutton.setText("\u66f4  \u591a");
			     	height+=178;
			     	repAppbutton.addSelectionListener(new SelectionAdapter(){
			     		@Override
			     		public void widgetSelected(SelectionEvent arg0){
			     			setGoTo("5","0");
			     		}
			     	});
			 	}else{
			 		height+=151;
			 	}
		    }
		    if(futite.getRepAppCert()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u91cd\u65b0\u7533\u9886\u8bc1\u4e66");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			     group.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_install.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_11.heightHint = 100;
				table_1.setLayoutData(gd_table_11);
			
				TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_11.setAlignment(SWT.LEFT);
				newColumnTableColumn_11.setWidth(303);//控制列宽
				newColumnTableColumn_11.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_12 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_12.setAlignment(SWT.CENTER);
				newColumnTableColumn_12.setWidth(80);
				newColumnTableColumn_12.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_22 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_22.setAlignment(SWT.CENTER);
				newColumnTableColumn_22.setWidth(80);
				newColumnTableColumn_22.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_32 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_32.setAlignment(SWT.CENTER);
				newColumnTableColumn_32.setWidth(80);
				newColumnTableColumn_32.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_41 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_41.setAlignment(SWT.CENTER);
				newColumnTableColumn_41.setWidth(80);
				newColumnTableColumn_41.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"0#3#4");
				 /**
				  * 设置光标
				  */
				cursor0 = new TableCursor(table_1, SWT.NONE);
				 
				cursor0.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor0.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
				Object futiteList = futite.getRepAppCerts();
				tv_install.setInput(futiteList);
				setBackCursorActions(cursor0, tv_install,group);
				setFontColor3(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"4:1.5:1.5:1.5:1.5");
				// More than five returned re-application entries adds a button calling
				// setGoTo("5","0"), the same as the pending re-application button.
				if(futite.getRepAppCert()>5){
				
				Button button 
				= new Button(group,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("5","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		    }
		
		    
		return height;
	}
	
	/**
	 * Builds the review lists inside container and returns an estimated height in pixels for them.
	 * pWaitCheck supplies the lists awaiting review and pWaitDo the lists returned at approval.
	 * When iflag is true nothing is built and 0 is returned. Otherwise six categories are checked
	 * in a fixed order: setup, change, annual report, deregistration, certificate reissue and
	 * certificate re-application. Each category's role check passes "申请审核员" together with that
	 * category's own reviewer role. Must run on the SWT UI thread, because Display.getCurrent() is
	 * dereferenced directly.
	 */
	private int setWaitCheck(Composite container, HomePageFiveProceduresModel   pWaitCheck,
			HomePageFiveProceduresModel   pWaitDo,boolean iflag) {
		
	
		// Running height total returned to the caller. It starts with 22 for the heading label,
		// then adds 151 per table, or 178 when the table also gets a "more" button. For example,
		// one table with 3 rows and one with 8 rows gives 22 + 151 + 178 = 351. A category whose
		// count is 0 adds nothing.
		int lenRow=0;
		// With iflag set, no widgets are created and the result stays 0.
		if(!iflag){
			// Each cursor is assigned only inside the section that builds its table, so any cursor
			// whose section is skipped stays null. The two bulletin cursors are assigned again by
			// the certificate re-application sections. That is harmless, because each cursor has
			// already been handed to its action method by then.
			TableCursor bulletinCheckWaitCursor = null;  //核准退回的设立登记 / 重新申领证书
			TableCursor filingCheckWaitCursor = null;   //核准退回的注销登记
			TableCursor requestInfoCheckWaitCursor = null;//待审核的变更登记
			TableCursor annualReportCheckWaitCursor = null; //核准退回的年度报告公示
			TableCursor permitCardCheckWaitCursor = null; //核准退回的证书补领
			TableCursor bulletinCheckWaitCursor2 = null;  //待审核的设立登记 / 重新申领证书
			TableCursor filingCheckWaitCursor2 = null;   //待审核的注销登记
			TableCursor requestInfoCheckWaitCursor2 = null;//核准退回的变更登记
			TableCursor annualReportCheckWaitCursor2 = null; //待审核的年度报告公示
			TableCursor permitCardCheckWaitCursor2 = null; //待审核的证书补领
			// Height of the heading label row.
			lenRow=lenRow+22;
			// Every section below is added to this composite. Its GridLayout has the default
			// single column, so the groups stack vertically in the order the code creates them.
			// Moving a block changes the on-screen order.
			Composite composite19 = new Composite(container, SWT.NONE);
			composite19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayoutComposite16 = new GridLayout();
			// Zero horizontal margins and spacing let the tables use the full width that
			// setTableWidth divides between columns.
			gridLayoutComposite16.marginWidth = 0;
			gridLayoutComposite16.horizontalSpacing = 0;
			gridLayoutComposite16.marginLeft = 0;
			gridLayoutComposite16.marginRight = 0;
			composite19.setLayout(gridLayoutComposite16);
			composite19.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		
			Label label6 = new Label(composite19, SWT.NONE);
			label6.setText(">>\u7533\u62A5\u6750\u6599\u5BA1\u6838\u5217\u8868");
			label6.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			//"设立审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","设立审核员"})){
				/*待审核的设立登记*/
				if (pWaitCheck.getIstallCount() > 0) {
					// Built only when the setup count is above zero, so an empty category leaves
					// no empty frame and adds no height.
					Group Group1 = new Group(composite19, SWT.NONE);
					Group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					Group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group1.setForeground(SWTResourceManager.getColor(208, 81, 4));
					Group1.setLayout(new GridLayout());
					Group1.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u8BBE\u7ACB\u767B\u8BB0"); 
					Group1.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerBulletinCheck = new TableViewer(Group1,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerBulletinCheck.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					// Starting height only. PublicUtil.setTableHeight recalculates it once the
					// rows are loaded.
					gd_table1.heightHint = 100;
					table.setLayoutData(gd_table1);
		
					// 单位名称
					TableColumn tableColumn121 = new TableColumn(table, SWT.LEFT);
					// Columns are created in display order: the name is index 0 and the history
					// column is index 3. Those are the indexes in the "0#3" passed to
					// setMouseHands, and the four columns match the four parts of the width ratio.
					// Adding or reordering a column means updating both strings and the label
					// provider.
					tableColumn121.setAlignment(SWT.LEFT);
					tableColumn121.setWidth(303);
					tableColumn121.setText("\u5355\u4F4D\u540D\u79F0");
		
					// 提交次数
					TableColumn tableColumn21 = new TableColumn(table, SWT.CENTER);
					tableColumn21.setAlignment(SWT.CENTER);
					tableColumn21.setWidth(80);
					tableColumn21.setText("\u63D0\u4EA4\u6B21\u6570");
					// 提交时间
					TableColumn tableColumn41 = new TableColumn(table, SWT.CENTER);
					tableColumn41.setAlignment(SWT.CENTER);
					tableColumn41.setWidth(80);
					tableColumn41.setText("\u63D0\u4EA4\u65F6\u95F4");	
					// 历史记录
					TableColumn tableColumn61 = new TableColumn(table,SWT.CENTER);
					tableColumn61.setAlignment(SWT.CENTER);
					tableColumn61.setWidth(80);
					tableColumn61.setText("历史记录");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,"0#3");
					// TableCursor
					bulletinCheckWaitCursor2 = new TableCursor(table, SWT.NONE);
					// Uses the list-selection colours so the cursor cell looks like a selected
					// row.
					bulletinCheckWaitCursor2.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor2.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					// The content provider must be set before setInput. JFace rejects input on a
					// viewer that has no content provider.
					tableViewerBulletinCheck
							.setContentProvider(new TableViewContentProvider());
					// This label provider serves the four-column layout that starts with the name.
					// It is also used by the certificate re-application pending table, which has
					// the same columns.
					tableViewerBulletinCheck
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
					// The list is passed as a plain Object. TableViewContentProvider turns it into
					// rows.
					Object list1=pWaitCheck.getInstall();
					tableViewerBulletinCheck.setInput(list1);// 赋值
					// Pending tables get setCursorActions. Returned tables get
					// setBackCursorActions. The group is passed along with the cursor and viewer.
					setCursorActions(bulletinCheckWaitCursor2,
							tableViewerBulletinCheck, Group1);
					// setFontColor3 goes with the layouts that start with the name, and
					// setFontColor with the ones that start with the credit code. The second
					// argument is "1" for pending lists and "6" for returned lists.
					setFontColor3(table, "1");
					// Runs after setInput, once the table holds its rows.
					PublicUtil.setTableHeight(table);
					// One ratio part per column. The parts add up to 10 here: 5.5 + 1.5 × 3. Every
					// ratio in this method also totals 10.
					PublicUtil.setTableWidth(composite19, table, "5.5:1.5:1.5:1.5");
			
					// The "more" button appears only when the count is above 5. Its extra row is
					// why the height step grows from 151 to 178.
					if (pWaitCheck.getIstallCount() > 5) {
						Button moreButton = new Button(Group1, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								// The first setGoTo argument selects the category: "0" for setup,
								// "1" for change, "2" for annual report, "3" for deregistration,
								// "4" for certificate reissue and "5" for certificate
								// re-application. The second argument is "1" in every call here.
								setGoTo("0", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的设立登记*/
				if (pWaitDo.getIstallCount() > 0) {
					// Setup applications returned at approval. Same pattern as the pending table,
					// plus a fifth column.
					Group Group14 = new Group(composite19, SWT.NONE);
					Group14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gridLayoutGroup141 = new GridLayout();
					Group14.setLayout(gridLayoutGroup141);
		
					Group14.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u8BBE\u7ACB\u767B\u8BB0");
					Group14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					Group14.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group14.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
					TableViewer tableViewerWaitDo = new TableViewer(Group14, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerWaitDo.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table.heightHint = 100;
					table.setLayoutData(gd_table);
		
					// 单位名称
					TableColumn tableColumn1 = new TableColumn(table, SWT.LEFT);
					tableColumn1.setAlignment(SWT.LEFT);
					tableColumn1.setWidth(303);
					tableColumn1.setText("\u5355\u4F4D\u540D\u79F0");
		
					// 提交次数
					TableColumn tableColumn2 = new TableColumn(table, SWT.CENTER);
					tableColumn2.setAlignment(SWT.CENTER);
					tableColumn2.setWidth(80);
					tableColumn2.setText("\u63D0\u4EA4\u6B21\u6570");
					// 提交时间
					TableColumn tableColumn3 = new TableColumn(table, SWT.CENTER);
					tableColumn3.setAlignment(SWT.CENTER);
					tableColumn3.setWidth(80);
					tableColumn3.setText("\u63D0\u4EA4\u65F6\u95F4");
		
					TableColumn tableColumn4 = new TableColumn(table, SWT.CENTER);
					tableColumn4.setAlignment(SWT.CENTER);
					tableColumn4.setWidth(80);
					tableColumn4.setText("\u5386\u53F2\u8BB0\u5F55");
		
					TableColumn tableColumn5 = new TableColumn(table, SWT.CENTER);
					tableColumn5.setAlignment(SWT.CENTER);
					tableColumn5.setWidth(80);
					tableColumn5.setText("\u4E0A\u7EA7\u610F\u89C1");
					// With the name at index 0, clickable columns 0, 3 and 4 are the name, history
					// and superior-opinion columns.
					PublicUtil.setMouseHands(table,
							"0#3#4");
					// TableCursor
					bulletinCheckWaitCursor = new TableCursor(table, SWT.NONE);
					bulletinCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerWaitDo
							.setContentProvider(new TableViewContentProvider());
					// This label provider must yield five columns, matching the table above. The
					// returned certificate re-application table reuses it with the same layout.
					tableViewerWaitDo
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
					Object list8=pWaitDo.getInstall();
					tableViewerWaitDo.setInput(list8);// 赋值
					setBackCursorActions(bulletinCheckWaitCursor,
							tableViewerWaitDo, Group14);
					// "6" is the value used for every returned list. Pending lists pass "1".
					setFontColor3(table, "6");
					PublicUtil.setTableHeight(table);
					// Five parts for five columns: 4 + 1.5 × 4 = 10.
					PublicUtil
							.setTableWidth(composite19, table, "4:1.5:1.5:1.5:1.5");
					if (pWaitDo.getIstallCount() > 5) {
						Button moreButton = new Button(Group14, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("0", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
		
				}
			}
			
			
			
			
			//"变更审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","变更审核员"})){	
				/*待审核变更登记*/
				int bulletinCount = pWaitCheck.getAlterCount();
				// From here on, the tables put the unified social credit code at index 0. That
				// shifts the name to 1 and history to 4, so the hand-cursor string becomes "1#4".
				if (bulletinCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_grpNews = new GridLayout();
					grpNews.setLayout(gl_grpNews);
					grpNews.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u53D8\u66F4\u767B\u8BB0");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table520 = tableViewerNews.getTable();
					table520.setLinesVisible(true);
					table520.setHeaderVisible(true);
					GridData g = new GridData(SWT.FILL, SWT.FILL, true, false);
					g.heightHint = 100;
					table520.setLayoutData(g);

					TableColumn tblclmnNewColumn = new TableColumn(table520, SWT.LEFT);
					tblclmnNewColumn.setAlignment(SWT.LEFT);
					tblclmnNewColumn.setWidth(303);
					tblclmnNewColumn.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn_1 = new TableColumn(table520,
							SWT.LEFT);
					tblclmnNewColumn_1.setAlignment(SWT.LEFT);
					tblclmnNewColumn_1.setWidth(303);
					tblclmnNewColumn_1.setText("单位名称");

					TableColumn tblclmnNewColumn2 = new TableColumn(table520,
							SWT.CENTER);
					tblclmnNewColumn2.setAlignment(SWT.CENTER);
					tblclmnNewColumn2.setWidth(80);
					tblclmnNewColumn2.setText("提交次数");

					TableColumn tableColumn21 = new TableColumn(table520, SWT.CENTER);
					tableColumn21.setAlignment(SWT.CENTER);
					tableColumn21.setWidth(80);
					tableColumn21.setText("提交时间");

					TableColumn tableColumn41 = new TableColumn(table520, SWT.CENTER);
					tableColumn41.setAlignment(SWT.CENTER);
					tableColumn41.setWidth(80);
					tableColumn41.setText("历史记录");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table520,
							"1#4");
					// TableCursor
					requestInfoCheckWaitCursor = new TableCursor(table520, SWT.NONE);
					requestInfoCheckWaitCursor.setBackground(table520.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					requestInfoCheckWaitCursor.setForeground(table520.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					tableViewerNews
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					// Change list awaiting review. Its size was taken from getAlterCount() above,
					// and the count, not the list, decides whether the "more" button appears.
					Object list2=pWaitCheck.getAlter();
					tableViewerNews.setInput(list2);// 赋值
					setCursorActions(requestInfoCheckWaitCursor, tableViewerNews,
							grpNews);
					setFontColor(table520, "1");
					PublicUtil.setTableHeight(table520);
					// Five parts for the five columns: 1 + 4.5 + 1.5 × 3 = 10.
					PublicUtil.setTableWidth(composite19, table520,
							"1:4.5:1.5:1.5:1.5");

					if (bulletinCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("1", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				/*核准退回的变更登记*/
				bulletinCount = pWaitDo.getAlterCount();
				// bulletinCount is reused for the returned change count. The pending section has
				// already consumed its value.
				if (bulletinCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gl_grpNews = new GridLayout();
					grpNews.setLayout(gl_grpNews);
					grpNews.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u53D8\u66F4\u767B\u8BB0");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerNews.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table.heightHint = 100;
					table.setLayoutData(gd_table);

					// Six columns: credit code, name, count, time, history and superior opinion.
					// The clickable indexes 1, 4 and 5 and the six-part ratio below follow this
					// order.
					TableColumn tableColumn1 = new TableColumn(table, SWT.LEFT);
					tableColumn1.setAlignment(SWT.LEFT);
					tableColumn1.setWidth(303);
					tableColumn1.setText("统一社会信用代码");

					TableColumn tableColumn2 = new TableColumn(table, SWT.LEFT);
					tableColumn2.setAlignment(SWT.LEFT);
					tableColumn2.setWidth(303);
					tableColumn2.setText("单位名称");

					TableColumn tableColumn3 = new TableColumn(table, SWT.CENTER);
					tableColumn3.setAlignment(SWT.CENTER);
					tableColumn3.setWidth(80);
					tableColumn3.setText("提交次数");

					TableColumn tableColumn4 = new TableColumn(table, SWT.CENTER);
					tableColumn4.setAlignment(SWT.CENTER);
					tableColumn4.setWidth(80);
					tableColumn4.setText("提交时间");

					TableColumn tableColumn5 = new TableColumn(table, SWT.CENTER);
					tableColumn5.setAlignment(SWT.CENTER);
					tableColumn5.setWidth(80);
					tableColumn5.setText("历史记录");
					
					TableColumn tableColumn6 = new TableColumn(table, SWT.CENTER);
					tableColumn6.setAlignment(SWT.CENTER);
					tableColumn6.setWidth(80);
					tableColumn6.setText("上级意见");

					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					requestInfoCheckWaitCursor2 = new TableCursor(table, SWT.NONE);
					requestInfoCheckWaitCursor2.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					requestInfoCheckWaitCursor2.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					// This label provider must yield six columns. It is shared by every returned
					// table that starts with the credit code.
					tableViewerNews
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list9=pWaitDo.getAlter();
					tableViewerNews.setInput(list9);// 赋值
					setBackCursorActions(requestInfoCheckWaitCursor2, tableViewerNews,
							grpNews);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					// Six parts for six columns: 1 + 3 + 1.5 × 4 = 10.
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");
					if (bulletinCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore21 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore21.widthHint = 62;
						moreButton.setLayoutData(gdMore21);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("1", "1");
								}
							
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			
			//"年检审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","年检审核员"})){	
				/*待审核年度报告公示*/
				int annualReportCount = pWaitCheck.getAnnualCheckCount();
				// Annual-report reviewers. Same five-column pending layout as the change section,
				// with "2" as the setGoTo category.
				if (annualReportCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpNews.setLayout(new GridLayout());
					grpNews.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u5E74\u5EA6\u62A5\u544A\u516C\u793A");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table823 = tableViewerNews.getTable();
					table823.setLinesVisible(true);
					table823.setHeaderVisible(true);
					GridData gridData824 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gridData824.heightHint = 100;
					table823.setLayoutData(gridData824);

					TableColumn tableColumn826 = new TableColumn(table823, SWT.LEFT);
					tableColumn826.setAlignment(SWT.LEFT);
					tableColumn826.setWidth(303);
					tableColumn826.setText("统一社会信用代码");

					TableColumn tableColumn828 = new TableColumn(table823, SWT.LEFT);
					tableColumn828.setAlignment(SWT.LEFT);
					tableColumn828.setWidth(303);
					tableColumn828.setText("单位名称");

					TableColumn tableColumn8211 = new TableColumn(table823,
							SWT.CENTER);
				    tableColumn8211.setAlignment(SWT.CENTER);
					tableColumn8211.setWidth(80);
					tableColumn8211.setText("提交次数");

					TableColumn tableColumn8251 = new TableColumn(table823,
							SWT.CENTER);
					tableColumn8251.setAlignment(SWT.CENTER);
					tableColumn8251.setWidth(80);
					tableColumn8251.setText("提交时间");

					TableColumn tableColumn8231 = new TableColumn(table823,
							SWT.CENTER);
					tableColumn8231.setAlignment(SWT.CENTER);
					tableColumn8231.setWidth(80);
					tableColumn8231.setText("历史记录");
					
					
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table823,
							"1#4");
					// TableCursor
					annualReportCheckWaitCursor2 = new TableCursor(table823, SWT.NONE);
					annualReportCheckWaitCursor2.setBackground(table823.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					annualReportCheckWaitCursor2.setForeground(table823.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					tableViewerNews
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list3=pWaitCheck.getAnnualCheck();
					tableViewerNews.setInput(list3);// 赋值
					setCursorActions(annualReportCheckWaitCursor2, tableViewerNews,
							grpNews);
					setFontColor(table823, "1");
					PublicUtil.setTableHeight(table823);
					PublicUtil.setTableWidth(composite19, table823,
							"1:4.5:1.5:1.5:1.5");
					if (annualReportCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			
				
				/*核准退回的年度报告公示*/
				annualReportCount = pWaitDo.getAnnualCheckCount();
				// Returned annual reports. Same six-column layout as the returned change table.
				if (annualReportCount > 0) {
					Group Group15 = new Group(composite19, SWT.NONE);
					Group15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gridLayoutGroup = new GridLayout();
					Group15.setLayout(gridLayoutGroup);
					Group15.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u5E74\u5EA6\u62A5\u544A\u516C\u793A");
					Group15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					Group15.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group15.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerAnnualReport2 = new TableViewer(Group15, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerAnnualReport2.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table25 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table25.heightHint = 100;
					table.setLayoutData(gd_table25);

					TableColumn tableColumn26 = new TableColumn(table, SWT.LEFT);
					tableColumn26.setAlignment(SWT.LEFT);
					tableColumn26.setWidth(303);
					tableColumn26.setText("统一社会信用代码");

					TableColumn tableColumn27 = new TableColumn(table, SWT.LEFT);
					tableColumn27.setAlignment(SWT.LEFT);
					tableColumn27.setWidth(303);
					tableColumn27.setText("单位名称");

					TableColumn tableColumn28 = new TableColumn(table, SWT.CENTER);
					tableColumn28.setAlignment(SWT.CENTER);
					tableColumn28.setWidth(80);
					tableColumn28.setText("提交次数");

					TableColumn tableColumn29 = new TableColumn(table, SWT.CENTER);
					tableColumn29.setAlignment(SWT.CENTER);
					tableColumn29.setWidth(80);
					tableColumn29.setText("提交时间");

					TableColumn tableColumn30 = new TableColumn(table, SWT.CENTER);
					tableColumn30.setAlignment(SWT.CENTER);
					tableColumn30.setWidth(80);
					tableColumn30.setText("历史记录");
					
					TableColumn tableColumn80 = new TableColumn(table, SWT.CENTER);
					tableColumn80.setAlignment(SWT.CENTER);
					tableColumn80.setWidth(80);
					tableColumn80.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					annualReportCheckWaitCursor = new TableCursor(table, SWT.NONE);
					annualReportCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					annualReportCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerAnnualReport2
							.setContentProvider(new TableViewContentProvider());
					tableViewerAnnualReport2
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list10=pWaitDo.getAnnualCheck();
					tableViewerAnnualReport2.setInput(list10);// 赋值
					setBackCursorActions(annualReportCheckWaitCursor,
							tableViewerAnnualReport2, Group15);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table, "1:3:1.5:1.5:1.5:1.5");
					if (annualReportCount > 5) {
						Button moreButton = new Button(Group15, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			//"注销审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","注销审核员"})){		
				/*待审核注销登记*/
				int filingCount = pWaitCheck.getLogOutCount();
				// Deregistration reviewers. Same five-column pending layout, with "3" as the
				// setGoTo category.
				if (filingCount > 0) {
					Group grpFiling = new Group(composite19, SWT.NONE);
					grpFiling.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpFiling.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpFiling.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpFiling.setLayout(new GridLayout());
					grpFiling.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u6CE8\u9500\u767B\u8BB0");
					grpFiling.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerFiling = new TableViewer(grpFiling, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table554 = tableViewerFiling.getTable();
					table554.setLinesVisible(true);
					table554.setHeaderVisible(true);
					GridData gridData553 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData553.heightHint = 100;
					table554.setLayoutData(gridData553);

					TableColumn tblclmnNewColumn11 = new TableColumn(table554, SWT.LEFT);
					tblclmnNewColumn11.setAlignment(SWT.LEFT);
					tblclmnNewColumn11.setWidth(303);
					tblclmnNewColumn11.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn12 = new TableColumn(table554, SWT.LEFT);
					tblclmnNewColumn12.setAlignment(SWT.LEFT);
					tblclmnNewColumn12.setWidth(303);
					tblclmnNewColumn12.setText("单位名称");

					TableColumn tableColumn33 = new TableColumn(table554, SWT.CENTER);
					tableColumn33.setAlignment(SWT.CENTER);
					tableColumn33.setWidth(80);
					tableColumn33.setText("提交次数");

					TableColumn tableColumn44 = new TableColumn(table554, SWT.CENTER);
					tableColumn44.setAlignment(SWT.CENTER);
					tableColumn44.setWidth(80);
					tableColumn44.setText("提交时间");

					TableColumn tableColumn66 = new TableColumn(table554, SWT.CENTER);
					tableColumn66.setAlignment(SWT.CENTER);
					tableColumn66.setWidth(80);
					tableColumn66.setText("历史记录");

					// TableCursor
					filingCheckWaitCursor2 = new TableCursor(table554, SWT.NONE);
					filingCheckWaitCursor2.setBackground(table554.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					filingCheckWaitCursor2.setForeground(table554.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerFiling.setContentProvider(new TableViewContentProvider());
					tableViewerFiling
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list4=pWaitCheck.getLogOut();
					tableViewerFiling.setInput(list4);// 赋值
					setCursorActions(filingCheckWaitCursor2, tableViewerFiling,
							grpFiling);
					setFontColor(table554, "1");
					PublicUtil.setTableHeight(table554);
					// Here setMouseHands is called after the width is set. In the other sections
					// it comes before the cursor. The index string is still "1#4".
					PublicUtil.setTableWidth(composite19, table554,
							"1:4.5:1.5:1.5:1.5");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table554,
							"1#4"); 

					if (filingCount > 5) {
						Button moreButton = new Button(grpFiling, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				/*核准退回的注销登记*/
				filingCount = pWaitDo.getLogOutCount();
				// Returned deregistrations, using the six-column returned layout.
				if (filingCount > 0) {
					Group grpFiling6 = new Group(composite19, SWT.NONE);
					grpFiling6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg6 = new GridLayout();
					grpFiling6.setLayout(gdg6);
					grpFiling6.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u6CE8\u9500\u767B\u8BB0");
					grpFiling6.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					
					grpFiling6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpFiling6.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerFiling7 = new TableViewer(grpFiling6, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerFiling7.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData5 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData5.heightHint = 100;
					table.setLayoutData(gridData5);

					TableColumn tableColumn51 = new TableColumn(table, SWT.LEFT);
					tableColumn51.setAlignment(SWT.LEFT);
					tableColumn51.setWidth(303);
					tableColumn51.setText("统一社会信用代码");

					TableColumn tableColumn52 = new TableColumn(table, SWT.LEFT);
					tableColumn52.setAlignment(SWT.LEFT);
					tableColumn52.setWidth(303);
					tableColumn52.setText("单位名称");

					TableColumn tableColumn53 = new TableColumn(table, SWT.CENTER);
					tableColumn53.setAlignment(SWT.CENTER);
					tableColumn53.setWidth(80);
					tableColumn53.setText("提交次数");

					TableColumn tableColumn54 = new TableColumn(table, SWT.CENTER);
					tableColumn54.setAlignment(SWT.CENTER);
					tableColumn54.setWidth(80);
					tableColumn54.setText("提交时间");

					TableColumn tableColumn55 = new TableColumn(table, SWT.CENTER);
					tableColumn55.setAlignment(SWT.CENTER);
					tableColumn55.setWidth(80);
					tableColumn55.setText("历史记录");
					
					TableColumn tableColumn70 = new TableColumn(table, SWT.CENTER);
					tableColumn70.setAlignment(SWT.CENTER);
					tableColumn70.setWidth(80);
					tableColumn70.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					filingCheckWaitCursor = new TableCursor(table, SWT.NONE);
					filingCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					filingCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerFiling7
							.setContentProvider(new TableViewContentProvider());
					tableViewerFiling7
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list11=pWaitDo.getLogOut();
					tableViewerFiling7.setInput(list11);// 赋值
					setBackCursorActions(filingCheckWaitCursor, tableViewerFiling7,
							grpFiling6);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");
					if (filingCount > 5) {
						Button moreButton = new Button(grpFiling6, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			//"证书补领审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","证书补领审核员"})){	
				/*待审核证书补领*/
				int permitCardCount = pWaitCheck.getCertCount();
				// Certificate reissue reviewers. Same five-column pending layout, with "4" as the
				// setGoTo category.
				if (permitCardCount > 0) {
					Group grpPermitCard = new Group(composite19, SWT.NONE);
					grpPermitCard
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpPermitCard
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpPermitCard.setLayout(new GridLayout());
					grpPermitCard.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u8BC1\u4E66\u8865\u9886");
					grpPermitCard.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerPermitCard = new TableViewer(grpPermitCard,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table444 = tableViewerPermitCard.getTable();
					table444.setLinesVisible(true);
					table444.setHeaderVisible(true);
					GridData gridData443 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData443.heightHint = 100;
					table444.setLayoutData(gridData443);

					TableColumn tblclmnNewColumn = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn.setAlignment(SWT.LEFT);
					tblclmnNewColumn.setWidth(303);
					tblclmnNewColumn.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn1 = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn1.setAlignment(SWT.LEFT);
					tblclmnNewColumn1.setWidth(303);
					tblclmnNewColumn1.setText("单位名称");

					TableColumn tableColumn23 = new TableColumn(table444, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");

					TableColumn tableColumn24 = new TableColumn(table444, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");

					TableColumn tableColumn26 = new TableColumn(table444, SWT.CENTER);
					tableColumn26.setAlignment(SWT.CENTER);
					tableColumn26.setWidth(80);
					tableColumn26.setText("历史记录");

					// TableCursor
					permitCardCheckWaitCursor2 = new TableCursor(table444, SWT.NONE);
					permitCardCheckWaitCursor2.setBackground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					permitCardCheckWaitCursor2.setForeground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerPermitCard
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list6=pWaitCheck.getCert();
					tableViewerPermitCard.setInput(list6);// 赋值
					setCursorActions(permitCardCheckWaitCursor2, tableViewerPermitCard,
							grpPermitCard);
					setFontColor(table444, "1");
					PublicUtil.setTableHeight(table444);
					PublicUtil.setTableWidth(composite19, table444,
							"1:4.5:1.5:1.5:1.5");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table444,
							"1#4"); 

					if (permitCardCount > 5) {
						Button moreButton = new Button(grpPermitCard, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("4", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的证书补领*/
				permitCardCount = pWaitDo.getCertCount();
				// Returned certificate reissues, using the six-column returned layout.
				if (permitCardCount > 0) {
					Group grpPermitCard3 = new Group(composite19, SWT.NONE);
					grpPermitCard3
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg3 = new GridLayout();
					grpPermitCard3.setLayout(gdg3);
					grpPermitCard3.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u8BC1\u4E66\u8865\u9886");
					grpPermitCard3.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpPermitCard3
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard3.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerPermitCard6 = new TableViewer(grpPermitCard3,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerPermitCard6.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData1.heightHint = 100;
					table.setLayoutData(gridData1);

					TableColumn tableColumn11 = new TableColumn(table, SWT.LEFT);
					tableColumn11.setAlignment(SWT.LEFT);
					tableColumn11.setWidth(303);
					tableColumn11.setText("统一社会信用代码");

					TableColumn tableColumn12 = new TableColumn(table, SWT.LEFT);
					tableColumn12.setAlignment(SWT.LEFT);
					tableColumn12.setWidth(303);
					tableColumn12.setText("单位名称");

					TableColumn tableColumn13 = new TableColumn(table, SWT.CENTER);
					tableColumn13.setAlignment(SWT.CENTER);
					tableColumn13.setWidth(80);
					tableColumn13.setText("提交次数");

					TableColumn tableColumn14 = new TableColumn(table, SWT.CENTER);
					tableColumn14.setAlignment(SWT.CENTER);
					tableColumn14.setWidth(80);
					tableColumn14.setText("提交时间");

					TableColumn tableColumn15 = new TableColumn(table, SWT.CENTER);
					tableColumn15.setAlignment(SWT.CENTER);
					tableColumn15.setWidth(80);
					tableColumn15.setText("历史记录");

					TableColumn tableColumn19 = new TableColumn(table, SWT.CENTER);
					tableColumn19.setAlignment(SWT.CENTER);
					tableColumn19.setWidth(80);
					tableColumn19.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5"); 
					// TableCursor
					permitCardCheckWaitCursor = new TableCursor(table, SWT.NONE);
					permitCardCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					permitCardCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerPermitCard6
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard6
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list12=pWaitDo.getCert();
					tableViewerPermitCard6.setInput(list12);// 赋值
					setBackCursorActions(permitCardCheckWaitCursor,
							tableViewerPermitCard6, grpPermitCard3);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");

					if (permitCardCount > 5) {
						Button moreButton = new Button(grpPermitCard3, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("4", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			//"重新申领证书审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","重新申领证书审核员"})){	
			
				/*待审核重新申领证书*/
				int RepAppCertCount = pWaitCheck.getRepAppCert();
				// The count comes from getRepAppCert() and the rows from getRepAppCerts(). Both
				// the table and the "more" button depend on the count.
				if (RepAppCertCount > 0) {
					Group grpPermitCard = new Group(composite19, SWT.NONE);
					grpPermitCard
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpPermitCard
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpPermitCard.setLayout(new GridLayout());
					grpPermitCard.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u91CD\u65B0\u7533\u9886\u8BC1\u4E66");
					grpPermitCard.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerPermitCard = new TableViewer(grpPermitCard,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table444 = tableViewerPermitCard.getTable();
					table444.setLinesVisible(true);
					table444.setHeaderVisible(true);
					GridData gridData443 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData443.heightHint = 100;
					table444.setLayoutData(gridData443);

					// No credit code column here. The layout, hand-cursor indexes "0#3", label
					// provider and setFontColor3 are the same as for the pending setup table.
					TableColumn tblclmnNewColumn12 = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn12.setAlignment(SWT.LEFT);
					tblclmnNewColumn12.setWidth(303);
					tblclmnNewColumn12.setText("单位名称");

					TableColumn tableColumn23 = new TableColumn(table444, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");

					TableColumn tableColumn24 = new TableColumn(table444, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");

					TableColumn tableColumn26 = new TableColumn(table444, SWT.CENTER);
					tableColumn26.setAlignment(SWT.CENTER);
					tableColumn26.setWidth(80);
					tableColumn26.setText("历史记录");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table444,
							"0#3"); 
					// TableCursor
					bulletinCheckWaitCursor2 = new TableCursor(table444, SWT.NONE);
					// Reassigns the variable used by the setup table. The setup cursor stays bound
					// to its own table, because setCursorActions has already received it.
					bulletinCheckWaitCursor2.setBackground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor2.setForeground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerPermitCard
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
					Object list13=pWaitCheck.getRepAppCerts();
					tableViewerPermitCard.setInput(list13);// 赋值
					setCursorActions(bulletinCheckWaitCursor2, tableViewerPermitCard,
							grpPermitCard);
					setFontColor3(table444, "1");
					PublicUtil.setTableHeight(table444);
					PublicUtil.setTableWidth(composite19, table444,
							"5.5:1.5:1.5:1.5");

					if (RepAppCertCount > 5) {
						Button moreButton = new Button(grpPermitCard, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									// "5" opens the certificate re-application category.
									setGoTo("5", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的重新申领证书*/
				RepAppCertCount = pWaitDo.getRepAppCert();
				if (RepAppCertCount > 0) {
					Group grpPermitCard3 = new Group(composite19, SWT.NONE);
					grpPermitCard3
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg3 = new GridLayout();
					grpPermitCard3.setLayout(gdg3);
					// Returned re-applications mirror the returned setup table: five columns
					// starting with the name, and clickable indexes 0, 3 and 4.
					grpPermitCard3.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u91CD\u65B0\u7533\u9886\u8BC1\u4E66");
					grpPermitCard3.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpPermitCard3
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard3.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerPermitCard6 = new TableViewer(grpPermitCard3,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerPermitCard6.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData1.heightHint = 100;
					table.setLayoutData(gridData1);

					TableColumn tableColumn11 = new TableColumn(table, SWT.LEFT); 
					tableColumn11.setAlignment(SWT.LEFT);
					tableColumn11.setWidth(303);
					tableColumn11.setText("单位名称");

					TableColumn tableColumn13 = new TableColumn(table, SWT.CENTER);
					tableColumn13.setAlignment(SWT.CENTER);
					tableColumn13.setWidth(80);
					tableColumn13.setText("提交次数");

					TableColumn tableColumn14 = new TableColumn(table, SWT.CENTER);
					tableColumn14.setAlignment(SWT.CENTER);
					tableColumn14.setWidth(80);
					tableColumn14.setText("提交时间");

					TableColumn tableColumn15 = new TableColumn(table, SWT.CENTER);
					tableColumn15.setAlignment(SWT.CENTER);
					tableColumn15.setWidth(80);
					tableColumn15.setText("历史记录");

					TableColumn tableColumn19 = new TableColumn(table, SWT.CENTER);
					tableColumn19.setAlignment(SWT.CENTER);
					tableColumn19.setWidth(80);
					tableColumn19.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"0#3#4"); 
					// TableCursor
					bulletinCheckWaitCursor = new TableCursor(table, SWT.NONE);
					bulletinCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerPermitCard6
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard6
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
					Object list14=pWaitDo.getRepAppCerts();
					tableViewerPermitCard6.setInput(list14);// 赋值
					setBackCursorActions(bulletinCheckWaitCursor,
							tableViewerPermitCard6, grpPermitCard3);
					setFontColor3(table, "6");
					PublicUtil.setTableHeight(table);
					// Five parts for five columns: 4 + 1.5 × 4 = 10.
					PublicUtil.setTableWidth(composite19, table,
							"4:1.5:1.5:1.5:1.5");
					if (RepAppCertCount > 5) {
						Button moreButton = new Button(grpPermitCard3, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("5", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
		}
		// 22 plus one height step per table that was built, or 0 when iflag was true.
		return lenRow;
	}



	/**
	 * 待核准列表
	 * @param parent 父容器
	 * @param homePageFiveProceduresModel 首页待办数据
	 * @param flag 为true时不生成列表
	 * @return 生成内容所占的高度
	 */
	private int setWaitApprove(Composite parent,HomePageFiveProceduresModel homePageFiveProceduresModel,boolean flag) {

		// Running height in pixels returned to the caller. It must grow by exactly what each built
		// part takes up, or the caller's layout will be off. Example: header plus one section with
		// more than 5 rows plus one with 5 or fewer gives 22 + 178 + 151 = 351.
		int k = 0; //设立变更年检上报注销

		// When flag is true nothing is created and 0 is returned, so the caller can skip this area
		// entirely.
		if(!flag){
			TableCursor tableCursor1 = null;
			TableCursor tableCursor2 = null;
			TableCursor tableCursor3 = null;
			TableCursor tableCursor4 = null;
			TableCursor tableCursor5 = null;

			// Height of the header label. It is counted even if no section below passes its
			// checks, so an empty list still returns 22.
			k = k + 22;

			// Single container for the header and all sections. Its default GridLayout has one
			// column, so the sections stack vertically in the order the blocks run here. Width
			// ratios are also computed against this container.
			Composite cmpsite1 = new Composite(parent, SWT.NONE);
			GridData gd_cmpsite1 = new GridData(SWT.FILL, SWT.FILL, true, false);
			cmpsite1.setLayoutData(gd_cmpsite1);
			GridLayout gl_cmpsite1 = new GridLayout();
			gl_cmpsite1.marginWidth = 0;
			gl_cmpsite1.horizontalSpacing = 0;
			gl_cmpsite1.marginLeft = 0;
			gl_cmpsite1.marginRight = 0;
			cmpsite1.setLayout(gl_cmpsite1);
			cmpsite1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label_4 = new Label(cmpsite1, SWT.NONE);
			label_4.setText(">>申报材料核准列表");
			label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));

			// Every section is gated by its own role list. 申请核准员 appears in all six lists; each
			// other name opens a single section.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","设立核准员"})){
			// A section is built only when its count is above 0. A zero count adds nothing to k
			// and creates no group.
			if(homePageFiveProceduresModel.getIstallCount()>0){
				Group group1 = new Group(cmpsite1, SWT.NONE);
				group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group1.setForeground(SWTResourceManager.getColor(208, 81, 4));

				GridLayout gl_group1 = new GridLayout();
				group1.setLayout(gl_group1);
				group1.setText("■待核准的设立登记");
				group1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				TableViewer tv1 = new TableViewer(group1, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table tab1 = tv1.getTable();
				tab1.setLinesVisible(true);
				tab1.setHeaderVisible(true);
				GridData gd_tab1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_tab1.heightHint = 100;
				tab1.setLayoutData(gd_tab1);
				TableColumn tableColumn71 = new TableColumn(tab1, SWT.LEFT);
				tableColumn71.setAlignment(SWT.LEFT);
				tableColumn71.setWidth(303);
				tableColumn71.setText("单位名称");

				TableColumn tableColumn72 = new TableColumn(tab1, SWT.CENTER);
				tableColumn72.setAlignment(SWT.CENTER);
				tableColumn72.setWidth(80);
				tableColumn72.setText("提交次数");

				TableColumn tableColumn73 = new TableColumn(tab1, SWT.CENTER);
				tableColumn73.setAlignment(SWT.CENTER);
				tableColumn73.setWidth(80);
				tableColumn73.setText("提交时间");

				TableColumn tableColumn74 = new TableColumn(tab1, SWT.CENTER);
				tableColumn74.setAlignment(SWT.CENTER);
				tableColumn74.setWidth(80);
				tableColumn74.setText("历史记录");
	
				// The four-column layout (no credit-code column) uses "0#3" here, the
				// "5.5:1.5:1.5:1.5" width ratio and HomePageWaitAcceptTableLabelProvider2 with
				// setFontColor3. The five-column sections use "1#4", "1:4.5:1.5:1.5:1.5",
				// HomePageWaitAcceptTableLabelProvider and setFontColor. Adding or removing a
				// column means changing these together.
				PublicUtil.setMouseHands(tab1, "0#3");

				tv1.setContentProvider(new TableViewContentProvider());
				tv1.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
				tableCursor1 = new TableCursor(tab1, SWT.NONE);
				tableCursor1.setBackground(tab1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				tableCursor1.setForeground(tab1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

				// Input comes from the model's list for this section. The count tested above is
				// read separately through getIstallCount.
				Object inputa1 = homePageFiveProceduresModel.getInstall();
				tv1.setInput(inputa1);
				// Cursor actions are attached after the input is set, so they are registered with
				// the table already filled.
				setCursorActions(tableCursor1, tv1, group1);
				setFontColor3(tab1, "2");
				PublicUtil.setTableHeight(tab1);
				// The ratio string has one entry per column: four here, five in the credit-code
				// sections.
				PublicUtil.setTableWidth(cmpsite1, tab1,"5.5:1.5:1.5:1.5");
				// The "更多" button appears only for counts above 5. At exactly 5 the section takes
				// the 151 branch and has no button.
				if (homePageFiveProceduresModel.getIstallCount() > 5) {
					Button button11 = new Button(group1, SWT.NONE);
					GridData gd_button11 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button11.widthHint = 62;
					button11.setLayoutData(gd_button11);
					button11.setText("更  多");
					// A section with the "更多" button costs 178 instead of 151. The extra 27 is the
					// button row, so keep both numbers in step if the button or table height
					// changes.
					k = k + 178;
					button11.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							// The first argument selects the list to open: "0" for 设立, "1" 变更, "2"
							// 年度报告, "3" 注销, "4" 证书补领, "5" 重新申领证书. Each section must pass its own
							// value. The second argument is "2" in every section.
							setGoTo("0", "2");
						}
					});
				}else {
					k = k + 151;
				}
			}
		}


			if(verifyRole.haveRoleRight(new String[]{"申请核准员","变更核准员"})){
			if(homePageFiveProceduresModel.getAlterCount()>0){
				Group group2 = new Group(cmpsite1, SWT.NONE);
				group2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gl_group2 = new GridLayout();
				group2.setLayout(gl_group2);
	
				group2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group2.setForeground(SWTResourceManager.getColor(208, 81, 4));
	
				group2.setText("■待核准的变更登记");
				group2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
				TableViewer tv2 = new TableViewer(group2, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
	
				Table tab2 = tv2.getTable();
				tab2.setLinesVisible(true);
				tab2.setHeaderVisible(true);
				GridData gd_tab2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_tab2.heightHint = 100;
				tab2.setLayoutData(gd_tab2);
				TableColumn tableColumn80 = new TableColumn(tab2, SWT.LEFT);
				tableColumn80.setAlignment(SWT.LEFT);
				tableColumn80.setWidth(303);
				tableColumn80.setText("统一社会信用代码");
				TableColumn tableColumn81 = new TableColumn(tab2, SWT.LEFT);
				tableColumn81.setAlignment(SWT.LEFT);
				tableColumn81.setWidth(303);
				tableColumn81.setText("单位名称");
	
				TableColumn tableColumn82 = new TableColumn(tab2, SWT.CENTER);
				tableColumn82.setAlignment(SWT.CENTER);
				tableColumn82.setWidth(80);
				tableColumn82.setText("提交次数");
	
				TableColumn tableColumn83 = new TableColumn(tab2, SWT.CENTER);
				tableColumn83.setAlignment(SWT.CENTER);
				tableColumn83.setWidth(80);
				tableColumn83.setText("提交时间");
	
				TableColumn tableColumn84 = new TableColumn(tab2, SWT.CENTER);
				tableColumn84.setAlignment(SWT.CENTER);
				tableColumn84.setWidth(80);
				tableColumn84.setText("历史记录");
				tableCursor2 = new TableCursor(tab2, SWT.NONE);
				tableCursor2.setBackground(tab2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				tableCursor2.setForeground(tab2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	
				tv2.setContentProvider(new TableViewContentProvider());
				tv2.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object inputa2 = homePageFiveProceduresModel.getAlter();
				tv2.setInput(inputa2);
				// 设置游标的事件
				setCursorActions(tableCursor2, tv2, group2);
				setFontColor(tab2, "2");
				PublicUtil.setTableHeight(tab2);
				// Five ratios for the five columns: credit code, name, submit count, submit time
				// and history.
				PublicUtil.setTableWidth(cmpsite1, tab2, "1:4.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(tab2, "1#4");
				if (homePageFiveProceduresModel.getAlterCount() > 5) {
					Button button_4 = new Button(group2, SWT.NONE);
					GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					k = k + 178;
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("1", "2");//1表是变更
						}
					});
				}else {
				k = k + 151;
				}
			}
		}

			// Annual report section. It follows the same pattern and the same 151/178 height rule
			// as the sections above.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","年检核准员"})){
				if(homePageFiveProceduresModel.getAnnualCheckCount()>0){
					Group group3 = new Group(cmpsite1, SWT.NONE);
					group3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					group3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group3.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_group3 = new GridLayout();
					group3.setLayout(gl_group3);
					group3.setText("■待核准的年度报告公示");
					group3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					TableViewer tv3 = new TableViewer(group3, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					
					Table tab3 = tv3.getTable();
					tab3.setLinesVisible(true);
					tab3.setHeaderVisible(true);
					GridData gd_tab3 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab3.heightHint = 100;
					tab3.setLayoutData(gd_tab3);

					TableColumn tableColumn20 = new TableColumn(tab3, SWT.LEFT);
					tableColumn20.setAlignment(SWT.LEFT);
					tableColumn20.setWidth(303);
					tableColumn20.setText("统一社会信用代码");
				
					TableColumn tableColumn21 = new TableColumn(tab3, SWT.LEFT);
					tableColumn21.setAlignment(SWT.LEFT);
					tableColumn21.setWidth(303);
					tableColumn21.setText("单位名称");
					
					TableColumn tableColumn23 = new TableColumn(tab3, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");
					
					TableColumn tableColumn24 = new TableColumn(tab3, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");
					
					TableColumn tableColumn25 = new TableColumn(tab3, SWT.CENTER);
					tableColumn25.setAlignment(SWT.CENTER);
					tableColumn25.setWidth(80);
					tableColumn25.setText("历史记录");
					
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab3, "1#4");  
					tableCursor3 = new TableCursor(tab3, SWT.NONE);
					tableCursor3.setBackground(tab3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
					tableCursor3.setForeground(tab3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					
					tv3.setContentProvider(new TableViewContentProvider());
					tv3.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object inputa3 = homePageFiveProceduresModel.getAnnualCheck();
					tv3.setInput(inputa3);
					// 设置游标的事件
					setCursorActions(tableCursor3, tv3, group3);
					setFontColor(tab3, "2");
					PublicUtil.setTableHeight(tab3);
					PublicUtil.setTableWidth(cmpsite1, tab3, "1:4.5:1.5:1.5:1.5");
					// 当大于5时才生成”更多“按钮
					if (homePageFiveProceduresModel.getAnnualCheckCount() > 5) {
						Button button5 = new Button(group3, SWT.NONE);
						GridData gd_button5 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button5.widthHint = 62;
						button5.setLayoutData(gd_button5);
						button5.setText("更  多");
						k = k + 178;
						button5.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "2");
							}
						});
					}else {
						k = k + 151;
					}
					

				}
			}
			
			// 注销 section. It opens list "3" through its "更多" button.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","注销核准员"})){
				if(homePageFiveProceduresModel.getLogOutCount()>0){
					Group group4 = new Group(cmpsite1, SWT.NONE);
					group4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gl_group4 = new GridLayout();
					group4.setLayout(gl_group4);
					group4.setText("■待核准的注销登记");
					group4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					group4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group4.setForeground(SWTResourceManager.getColor(208, 81, 4));
	
					TableViewer tv4 = new TableViewer(group4, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table tab4 = tv4.getTable();
					tab4.setLinesVisible(true);
					tab4.setHeaderVisible(true);
	
					GridData gd_tab4 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab4.heightHint = 100;
					tab4.setLayoutData(gd_tab4);
					TableColumn tableColumn61 = new TableColumn(tab4, SWT.LEFT);
					tableColumn61.setAlignment(SWT.LEFT);
					tableColumn61.setWidth(303);
					tableColumn61.setText("统一社会信用代码");
					TableColumn tableColumn62 = new TableColumn(tab4, SWT.LEFT);
					tableColumn62.setAlignment(SWT.LEFT);
					tableColumn62.setWidth(303);
					tableColumn62.setText("单位名称");
	
					TableColumn tableColumn64 = new TableColumn(tab4, SWT.CENTER);
					tableColumn64.setAlignment(SWT.CENTER);
					tableColumn64.setWidth(80);
					tableColumn64.setText("提交次数");
	
					TableColumn tableColumn65 = new TableColumn(tab4, SWT.CENTER);
					tableColumn65.setAlignment(SWT.CENTER);
					tableColumn65.setWidth(80);
					tableColumn65.setText("提交时间");
	
					TableColumn tableColumn66 = new TableColumn(tab4, SWT.CENTER);
					tableColumn66.setAlignment(SWT.CENTER);
					tableColumn66.setWidth(80);
					tableColumn66.setText("历史记录");
	
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab4, "1#4");  
					
					tableCursor4 = new TableCursor(tab4, SWT.NONE);
					tableCursor4.setBackground(tab4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
					tableCursor4.setForeground(tab4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
					tv4.setContentProvider(new TableViewContentProvider());
					tv4.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object inputa4 = homePageFiveProceduresModel.getLogOut();
					tv4.setInput(inputa4);
					// 设置游标的事件
					setCursorActions(tableCursor4, tv4, group4);
					setFontColor(tab4, "2");
					PublicUtil.setTableHeight(tab4);
					PublicUtil.setTableWidth(cmpsite1, tab4, "1:4.5:1.5:1.5:1.5");
					// 当大于5时才生成”更多“按钮
					if (homePageFiveProceduresModel.getLogOutCount() > 5) {
						Button button6 = new Button(group4, SWT.NONE);
						GridData gd_button6 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button6.widthHint = 62;
						button6.setLayoutData(gd_button6);
						button6.setText("更  多");
						k = k + 178;
						button6.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "2");//3,表注销
							}
						});
					}else {
						k = k + 151;
					}
				}
			}
			
			// 证书补领 section. It opens list "4" through its "更多" button.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","证书补领核准员"})){
				if(homePageFiveProceduresModel.getCertCount()>0){
					Group group5 = new Group(cmpsite1, SWT.NONE);
					group5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					group5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group5.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_group5 = new GridLayout();
					group5.setLayout(gl_group5);
					group5.setText("■待核准的证书补领");
					group5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
					TableViewer tv5 = new TableViewer(group5, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
	
					Table tab5 = tv5.getTable();
					tab5.setLinesVisible(true);
					tab5.setHeaderVisible(true);
					GridData gd_tab5 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab5.heightHint = 100;
					tab5.setLayoutData(gd_tab5);

					TableColumn tableColumn90 = new TableColumn(tab5, SWT.LEFT);
					tableColumn90.setAlignment(SWT.LEFT);
					tableColumn90.setWidth(303);
					tableColumn90.setText("统一社会信用代码");
					TableColumn tableColumn91 = new TableColumn(tab5, SWT.LEFT);
					tableColumn91.setAlignment(SWT.LEFT);
					tableColumn91.setWidth(303);
					tableColumn91.setText("单位名称");
	
					TableColumn tableColumn92 = new TableColumn(tab5, SWT.CENTER);
					tableColumn92.setAlignment(SWT.CENTER);
					tableColumn92.setWidth(80);
					tableColumn92.setText("提交次数");
	
					TableColumn tableColumn93 = new TableColumn(tab5, SWT.CENTER);
					tableColumn93.setAlignment(SWT.CENTER);
					tableColumn93.setWidth(80);
					tableColumn93.setText("提交时间");
	
					TableColumn tableColumn94 = new TableColumn(tab5, SWT.CENTER);
					tableColumn94.setAlignment(SWT.CENTER);
					tableColumn94.setWidth(80);
					tableColumn94.setText("历史记录");
	
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab5, "1#4");  
					
					tableCursor5 = new TableCursor(tab5, SWT.NONE);
					tableCursor5.setBackground(tab5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
					tableCursor5.setForeground(tab5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
					tv5.setContentProvider(new TableViewContentProvider());
					tv5.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());

					Object inputa5 = homePageFiveProceduresModel.getCert();

					tv5.setInput(inputa5);
					// 设置游标的事件
					setCursorActions(tableCursor5, tv5, group5);
					setFontColor(tab5, "2");
					PublicUtil.setTableHeight(tab5);
					PublicUtil.setTableWidth(cmpsite1, tab5, "1:4.5:1.5:1.5:1.5");
					if (homePageFiveProceduresModel.getCertCount() > 5) {
						Button button7 = new Button(group5, SWT.NONE);
						GridData gd_button7 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button7.widthHint = 62;
						button7.setLayoutData(gd_button7);
						button7.setText("更  多");
						k = k + 178;
						button7.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("4", "2");//4表证书补领
							}
						});
					}else {
						k = k + 151;
					}
				}
			}
			// 重新申领证书 section. It uses the four-column layout like the 设立 section, reads its count
			// from getRepAppCert and its rows from getRepAppCerts.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","重新申领证书核准员"})){
				if(homePageFiveProceduresModel.getRepAppCert()>0){
						Group group1 = new Group(cmpsite1, SWT.NONE);
						group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
						group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
						group1.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
						GridLayout gl_group1 = new GridLayout();
						group1.setLayout(gl_group1);
						group1.setText("■待核准的重新申领证书");
						group1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						TableViewer tv1 = new TableViewer(group1, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
						Table tab1 = tv1.getTable();
						tab1.setLinesVisible(true);
						tab1.setHeaderVisible(true);
						GridData gd_tab1 = new GridData(SWT.FILL, SWT.FILL, true, false);
						gd_tab1.heightHint = 100;
						tab1.setLayoutData(gd_tab1);
						TableColumn tableColumn71 = new TableColumn(tab1, SWT.LEFT);
						tableColumn71.setAlignment(SWT.LEFT);
						tableColumn71.setWidth(303);
						tableColumn71.setText("单位名称");

						TableColumn tableColumn72 = new TableColumn(tab1, SWT.CENTER);
						tableColumn72.setAlignment(SWT.CENTER);
						tableColumn72.setWidth(80);
						tableColumn72.setText("提交次数");

						TableColumn tableColumn73 = new TableColumn(tab1, SWT.CENTER);
						tableColumn73.setAlignment(SWT.CENTER);
						tableColumn73.setWidth(80);
						tableColumn73.setText("提交时间");

						TableColumn tableColumn74 = new TableColumn(tab1, SWT.CENTER);
						tableColumn74.setAlignment(SWT.CENTER);
						tableColumn74.setWidth(80);
						tableColumn74.setText("历史记录");
			
						PublicUtil.setMouseHands(tab1, "0#3");

						tv1.setContentProvider(new TableViewContentProvider());
						tv1.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
						// tableCursor1 is assigned again here. From this point it refers to this
						// section's cursor, not the 设立 one.
						tableCursor1 = new TableCursor(tab1, SWT.NONE);
						tableCursor1.setBackground(tab1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
						tableCursor1.setForeground(tab1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

						Object inputa1 = homePageFiveProceduresModel.getRepAppCerts();
						tv1.setInput(inputa1);
						setCursorActions(tableCursor1, tv1, group1);
						setFontColor3(tab1, "2");
						PublicUtil.setTableHeight(tab1);
						PublicUtil.setTableWidth(cmpsite1, tab1,"5.5:1.5:1.5:1.5");
						// Uses the same threshold of 5 and the same height step as the other
						// sections.
						if (homePageFiveProceduresModel.getRepAppCert() > 5) {
							Button button11 = new Button(group1, SWT.NONE);
							GridData gd_button11 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
							gd_button11.widthHint = 62;
							button11.setLayoutData(gd_button11);
							button11.setText("更  多");
							k = k + 178;
							button11.addSelectionListener(new SelectionAdapter() {
								public void widgetSelected(SelectionEvent arg0) {
									// "5" selects the 重新申领证书 list.
									setGoTo("5", "2");
								}
							});
						}else {
							k = k + 151;
						}
					}
				}

		}	
		// Sum of the header and the built sections. It stays 0 only when flag was true.
		return k;
	}
	
	
/**
 * 设置待通知公告
 *@param Composite parent  所传控件
 *@param boolean empty  为true时不添加任何内容
 *@return 待通知公告高度
 **/
	private int setWaitNotice(Composite parent, HomePageFiveProceduresModel homePageFiveProceduresMode, boolean empty) {
		// The height is built up alongside the widgets. Any section added, removed or resized here
		// must change this total by the same amount, or the caller gets a wrong height.
		int noticeHeight = 0;
		
		if(!empty){
			// This covers the header label, the only row always present when empty is false.
			noticeHeight += 22;
			
			// The cursors stay null for any section whose count is zero. They are not read after
			// the sections are built.
			TableCursor cursor1 = null;
			TableCursor cursor2 = null;
			TableCursor cursor3 = null;
			TableCursor cursor4 = null;
			TableCursor cursor5 = null;
			
			// GridLayout() defaults to one column, so the header and each section group stack
			// vertically. The zeroed margins and spacing let the tables span the composite's full
			// width.
			Composite composite_2 = new Composite(parent, SWT.NONE);
			composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			
			GridLayout gl_composite_1 = new GridLayout();
			gl_composite_1.marginWidth = 0;
			gl_composite_1.horizontalSpacing = 0;
			gl_composite_1.marginLeft = 0;
			gl_composite_1.marginRight = 0;
			composite_2.setLayout(gl_composite_1);
			composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			Label label_5 = new Label(composite_2, SWT.NONE);
			label_5.setText(">>通知事业单位列表");
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			
			
		    //待通知的设立登记
			if(homePageFiveProceduresMode.getIstallCount() >0){
				
				Group group = new Group(composite_2, SWT.NONE);
				// The group grabs spare space both ways, but the table inside only grabs
				// horizontally, so the group's height is set by the table plus any button.
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				// Fonts and colours come from SWTResourceManager, which holds them in its own
				// cache, so they are not disposed here.
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group.setLayout(new GridLayout());
				group.setText("■待通知的设立登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer=new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				
				Table table_1 = tableViewer.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				//设置主要Provider
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer.setLabelProvider(new HomePageWaitNoticeTableLabelProvider2());
				// The input is passed as a plain Object. Its shape must suit
				// TableViewContentProvider and the label provider of this section.
				Object install = homePageFiveProceduresMode.getInstall();
				tableViewer.setInput(install);
				
				cursor1 = new TableCursor(table_1, SWT.NONE);
				cursor1.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor1.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				//绑定光标事件
				setCursorAction(cursor1, tableViewer, group);
				// The set-up and re-apply sections use setFontColorss and
				// HomePageWaitNoticeTableLabelProvider2 with four columns. The other four sections
				// use setFontColors and HomePageWaitNoticeTableLabelProvider with five. Swapping
				// them mismatches the label provider and the columns.
				setFontColorss(table_1, "30");
				PublicUtil.setTableHeight(table_1);
				// The ratio has one part per column: four parts here, and five
				// ("1:4.5:1.5:1.5:1.5") in the five-column sections. Widths are worked out against
				// composite_2, not the group.
				PublicUtil.setTableWidth(composite_2, table_1, "5.5:1.5:1.5:1.5");
				// Four-column tables pass "3" and five-column tables pass "4". Keep the argument
				// paired with the table's layout.
				PublicUtil.setMouseHands(table_1, "3");
				
				// The button appears only for more than five records, so exactly five shows no
				// button and takes the 151 height. Keep this threshold in step with the height
				// added in each branch.
				if(homePageFiveProceduresMode.getIstallCount()> 5){
				//更多
					Button button_more = new Button(group, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_1.widthHint = 62;
					button_more.setLayoutData(gd_button_1);
					button_more.setText("更  多");
					// Each visible section adds 178 when it has a "more" button and 151 without
					// one, so the button row accounts for 27. For example, 8 set-up records plus 3
					// change records give 22 + 178 + 151 = 351.
					noticeHeight += 178;
					
					button_more.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							
							// This runs only when the button is clicked, not while the block is
							// built. The first argument names the section: "0" set-up, "1" change,
							// "2" annual report, "3" cancellation, "4" certificate reissue and "5"
							// re-apply. Each section must keep a distinct value.
							setGoTo("0", "30");
						}
					});
				}else{
					noticeHeight += 151;
				}
		}
			
			
		//待通知的变更登记
			if(homePageFiveProceduresMode.getAlterCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的变更登记");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_1 = new TableViewer(group_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_2 = tableViewer_1.getTable();
				table_2.setLinesVisible(true);
				table_2.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_2.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_2, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_2, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				// The order of the TableColumn calls above fixes the column indexes that the label
				// provider reads. A column added or moved here also shifts the width ratio below.
				PublicUtil.setMouseHands(table_2, "4");
				
				tableViewer_1.setContentProvider(new TableViewContentProvider());
				tableViewer_1.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object alter = homePageFiveProceduresMode.getAlter();
				tableViewer_1.setInput(alter);
				
				cursor2 = new TableCursor(table_2, SWT.NONE);
				cursor2.setBackground(table_2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor2.setForeground(table_2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor2, tableViewer_1, group_4);
				
				setFontColors(table_2, "30");
				PublicUtil.setTableHeight(table_2);
				// The two sections' ratios differ only in column count. Both are measured against
				// composite_2, so every section lines up to the same overall width.
				PublicUtil.setTableWidth(composite_2, table_2, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getAlterCount()> 5){
					
				
					Button button_more_1 = new Button(group_4, SWT.NONE);
					GridData gd_button_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_3.widthHint = 62;
					button_more_1.setLayoutData(gd_button_3);
					button_more_1.setText("更  多");
					button_more_1.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							//跳转到更多列表
							setGoTo("1", "30");
						}
					});
					
					
					noticeHeight += 178;
				
				}else{
					noticeHeight += 151;
				}
			}	
		
		//待通知的年度报告
			if(homePageFiveProceduresMode.getAnnualCheckCount() >0){
				
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的年度报告公示");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_2 = new TableViewer(group_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_3 = tableViewer_2.getTable();
				table_3.setLinesVisible(true);
				table_3.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_3.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_3, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_3, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_3, "4");
				tableViewer_2.setContentProvider(new TableViewContentProvider());
				tableViewer_2.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object annualCheck = homePageFiveProceduresMode.getAnnualCheck();
				tableViewer_2.setInput(annualCheck);
				
				cursor3 = new TableCursor(table_3, SWT.NONE);
				cursor3.setBackground(table_3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor3.setForeground(table_3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor3, tableViewer_2, group_4);
				
				setFontColors(table_3, "30");
				PublicUtil.setTableHeight(table_3);
				PublicUtil.setTableWidth(composite_2, table_3, "1:4.5:1.5:1.5:1.5");
				
				if(homePageFiveProceduresMode.getAnnualCheckCount()> 5){
				
					Button button_more_2 = new Button(group_4, SWT.NONE);
					GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_4.widthHint = 62;
					button_more_2.setLayoutData(gd_button_4);
					button_more_2.setText("更  多");
					noticeHeight += 178;
				
					button_more_2.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("2", "30");
						}
					});
				
				}else{
					noticeHeight += 151;
				}
			
			}	
		
		//待通知的注销登记
			if(homePageFiveProceduresMode.getLogOutCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的注销登记");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_3 = new TableViewer(group_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_4 = tableViewer_3.getTable();
				table_4.setLinesVisible(true);
				table_4.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_4.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_4, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_4, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_4, "4");
				tableViewer_3.setContentProvider(new TableViewContentProvider());
				tableViewer_3.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object logOut = homePageFiveProceduresMode.getLogOut();
				tableViewer_3.setInput(logOut);
				
				cursor4 = new TableCursor(table_4, SWT.NONE);
				cursor4.setBackground(table_4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor4.setForeground(table_4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor4, tableViewer_3, group_4);
				
				
				setFontColors(table_4, "30");
				PublicUtil.setTableHeight(table_4);
				PublicUtil.setTableWidth(composite_2, table_4, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getLogOutCount()> 5){
			
					Button button_more_3 = new Button(group_4, SWT.NONE);
					GridData gd_button_5 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_5.widthHint = 62;
					button_more_3.setLayoutData(gd_button_5);
					button_more_3.setText("更  多");
					
					noticeHeight += 178;
			
					button_more_3.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("3", "30");
						}
					});
					
				}else{
					noticeHeight += 151;
				}
			
			}	
		
		//待通知的证书补领
			if(homePageFiveProceduresMode.getCertCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的证书补领");
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_5 = tableViewer_4.getTable();
				table_5.setLinesVisible(true);
				table_5.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_5.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_5, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_5, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_5, "4");
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object cert = homePageFiveProceduresMode.getCert();
				tableViewer_4.setInput(cert);
				
				cursor5 = new TableCursor(table_5, SWT.NONE);
				cursor5.setBackground(table_5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor5.setForeground(table_5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor5, tableViewer_4, group_4);
				
				setFontColors(table_5, "30");
				PublicUtil.setTableHeight(table_5);
				PublicUtil.setTableWidth(composite_2, table_5, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getCertCount()> 5){
			
					Button button_more_4 = new Button(group_4, SWT.NONE);
					GridData gd_button_6 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_6.widthHint = 62;
					button_more_4.setLayoutData(gd_button_6);
					button_more_4.setText("更  多");
					noticeHeight += 178;
			
					button_more_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("4", "30");
						}
					});
				}else{
					noticeHeight += 151;
				}
			
			}	
		//待通知的重新申领证书
				if(homePageFiveProceduresMode.getRepAppCert() >0){
				Group group_1_1 = new Group(composite_2, SWT.NONE);
				group_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_1_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_1_1.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_1_1.setLayout(new GridLayout());
				group_1_1.setText("■待通知的重新申领证书");
				group_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tvRepAppCerts=new TableViewer(group_1_1, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				
				Table tbRepAppCerts = tvRepAppCerts.getTable();
				tbRepAppCerts.setLinesVisible(true);
				tbRepAppCerts.setHeaderVisible(true);
				GridData gd_table_ = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_.heightHint = 100;
				tbRepAppCerts.setLayoutData(gd_table_);
				
				TableColumn columnTableColumn = new TableColumn(tbRepAppCerts, SWT.LEFT);
				columnTableColumn.setAlignment(SWT.LEFT);
				columnTableColumn.setWidth(303);
				columnTableColumn.setText("单位名称");
				
				TableColumn columnTableColumn_1 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_1.setAlignment(SWT.CENTER);
				columnTableColumn_1.setWidth(80);
				columnTableColumn_1.setText("提交时间");
				
				TableColumn columnTableColumn_2 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_2.setAlignment(SWT.CENTER);
				columnTableColumn_2.setWidth(80);
				columnTableColumn_2.setText("核准时间");
				
				TableColumn columnTableColumn_3 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_3.setAlignment(SWT.CENTER);
				columnTableColumn_3.setWidth(80);
				columnTableColumn_3.setText("历史记录");
				
				//设置主要Provider
				tvRepAppCerts.setContentProvider(new TableViewContentProvider());
				tvRepAppCerts.setLabelProvider(new HomePageWaitNoticeTableLabelProvider2());
				Object repAppCerts = homePageFiveProceduresMode.getRepAppCerts();
				tvRepAppCerts.setInput(repAppCerts);
				
				// This reuses cursor1 from the set-up section. Reassigning the local does not
				// dispose the first TableCursor, which stays attached to table_1. Each cursor is
				// bound to its own viewer through setCursorAction before the variable moves on.
				cursor1 = new TableCursor(tbRepAppCerts, SWT.NONE);
				cursor1.setBackground(tbRepAppCerts.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor1.setForeground(tbRepAppCerts.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				//绑定光标事件
				setCursorAction(cursor1, tvRepAppCerts, group_1_1);
				setFontColorss(tbRepAppCerts, "30");
				PublicUtil.setTableHeight(tbRepAppCerts);
				PublicUtil.setTableWidth(composite_2, tbRepAppCerts, "5.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(tbRepAppCerts, "3");
				
				if(homePageFiveProceduresMode.getRepAppCert()> 5){
					//更多
					Button button_more = new Button(group_1_1, SWT.NONE);
						GridData gd_button_7= new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button_7.widthHint = 62;
						button_more.setLayoutData(gd_button_7);
						button_more.setText("更  多");
						
						noticeHeight += 178;
						
						button_more.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e) {
								
								setGoTo("5", "30");
							}
						});
					}else{
						noticeHeight += 151;
					}
			}
			
		}
		return noticeHeight ;
	}

	/**
	 * Builds one group per review category under composite, each with a table and an optional
	 * "more" button. It returns the pixel height it added so the caller can size the area.
	 * Example: with three items awaiting establishment registration, eight awaiting change
	 * registration and no others, the result is 22 + 151 + 178 = 351.
	 */
	private int setWaitReCheck(final Composite composite, HomePageFiveProceduresModel fiveModel, boolean msgLabReturnIsNull) {
		int verticalHeight=0;
		
		// When msgLabReturnIsNull is true, nothing is created and 0 is returned.
		if(!msgLabReturnIsNull){
			// Height of the title label row. It is counted once even when every category count is
			// zero, so the smallest non-empty result is 22.
			verticalHeight	+= 22;
			TableCursor cursor=null;
			TableCursor alterCursor  = null;
			TableCursor annualCheckCursor = null;
			TableCursor logOutCursor = null;
			TableCursor certCursor = null;	
			
			// GridLayout defaults to one column, so the groups stack top to bottom in the order
			// they are created: establishment, change, annual report, deregistration, certificate
			// reissue, certificate re-application. Reordering the blocks below reorders the
			// screen.
			final Composite reCheckComposite = new Composite(composite, SWT.NONE);
			reCheckComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			GridLayout reCheckCompositeGridLayout = new GridLayout();
			// Zero margins and spacing let the groups line up with the edges of the parent
			// composite.
			reCheckCompositeGridLayout.marginWidth = 0;
			reCheckCompositeGridLayout.horizontalSpacing=0;
			reCheckCompositeGridLayout.marginLeft=0;
			reCheckCompositeGridLayout.marginRight=0;
			reCheckComposite.setLayout(reCheckCompositeGridLayout);
			reCheckComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			//标题添加标签
			final Label label = new Label(reCheckComposite, SWT.NONE);
			label.setText(">>材料复核列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Fonts and colors here come from SWTResourceManager's shared cache rather than being
			// created locally, so this method never disposes them.
			label.setFont(SWTResourceManager.getFont("",10,SWT.BOLD));		
			
			// The count only decides whether the group and its "more" button appear. The rows come
			// from getInstall(). A zero or negative count skips the group, and its height is not
			// added.
			if(fiveModel.getIstallCount() > 0){
				//待复核的设立登记组
				final Group reCheckInstall = new Group(reCheckComposite, SWT.NONE);
				reCheckInstall.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				reCheckInstall.setLayout(gridLayout);
				reCheckInstall.setText("■待复核的设立登记");
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				reCheckInstall.setFont(font_Install);
				reCheckInstall.setForeground(SWTResourceManager.getColor(208,81,4));
				reCheckInstall.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				//设立登记的TableViewer
				TableViewer waitReCheckListInstall = new TableViewer(reCheckInstall, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table table_Install = waitReCheckListInstall.getTable();
				table_Install.setLinesVisible(true);
				table_Install.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				table_Install.setLayoutData(gd_table_Install);
				TableColumn tblclmnInstallName = new TableColumn(table_Install, SWT.LEFT);
				tblclmnInstallName.setAlignment(SWT.LEFT);
				tblclmnInstallName.setWidth(303);
				tblclmnInstallName.setText("单位名称");
				TableColumn tblclmnSubmitTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnSubmitTime.setAlignment(SWT.CENTER);
				tblclmnSubmitTime.setWidth(80);
				tblclmnSubmitTime.setText("提交时间");
				TableColumn tblclmnApproveTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnApproveTime.setAlignment(SWT.CENTER);
				tblclmnApproveTime.setWidth(80);
				tblclmnApproveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
				
				cursor = new TableCursor(table_Install, SWT.NONE);
				cursor.setBackground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor.setForeground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				// JFace requires a content provider before setInput, so the providers must be set
				// first.
				waitReCheckListInstall.setContentProvider(new TableViewContentProvider());
				waitReCheckListInstall.setLabelProvider(new HomePageWaitReCheckTableLabelProvider5());
				Object input = fiveModel.getInstall();
				waitReCheckListInstall.setInput(input);
				setCursorActions(cursor,waitReCheckListInstall,reCheckInstall);
				setFontColor3(table_Install,"31");
				PublicUtil.setTableHeight(table_Install);
				// Four ratio parts match the four columns of this table. The other categories use
				// five parts for five columns.
				PublicUtil.setTableWidth(reCheckComposite, table_Install, "5.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(table_Install,"0");
				
				// The "more" button appears only above five items. Its extra row is why this
				// branch adds 178 instead of 151, a difference of 27.
				if(fiveModel.getIstallCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(reCheckInstall, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							// The first argument is this group's position in the creation order,
							// "0" through "5", and each group uses a different one. The second
							// argument, "31", is the same for every group and is also passed to
							// setFontColor and setFontColor3.
							setGoTo("0", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}
				
			// Unlike the establishment group, this table leads with a credit-code column. It also
			// uses HomePageWaitReCheckTableLabelProvider and setFontColor instead of the variants
			// ending in 5 and 3.
			if(fiveModel.getAlterCount() > 0){
				//待复核的变更登记组
				final Group reCheckAlter = new Group(reCheckComposite, SWT.NONE);
				reCheckAlter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_Alter = new GridLayout();
				reCheckAlter.setLayout(gridLayout_Alter);
				reCheckAlter.setText("■待复核的变更登记");
				reCheckAlter.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Font font_Alter = SWTResourceManager.getFont("",10,SWT.BOLD);
				reCheckAlter.setFont(font_Alter);
				reCheckAlter.setForeground(SWTResourceManager.getColor(208,81,4));
				

				//变更登记的TableViewer
				final TableViewer waitReCheckListAlter = new TableViewer(reCheckAlter, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table table_Alter = waitReCheckListAlter.getTable();
				table_Alter.setLinesVisible(true);
				table_Alter.setHeaderVisible(true);
				GridData gd_table_Alter = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Alter.heightHint = 100;
				table_Alter.setLayoutData(gd_table_Alter);
				TableColumn tblclmnAlterRID = new TableColumn(table_Alter, SWT.LEFT);
				tblclmnAlterRID.setAlignment(SWT.LEFT);
				tblclmnAlterRID.setWidth(303);
				tblclmnAlterRID.setText("统一社会信用代码");
				TableColumn tblclmnAlterName = new TableColumn(table_Alter, SWT.LEFT);
				tblclmnAlterName.setAlignment(SWT.LEFT);
				tblclmnAlterName.setWidth(303);
				tblclmnAlterName.setText("单位名称");
				TableColumn tblclmnSubmitTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnSubmitTime_Alter.setAlignment(SWT.CENTER);
				tblclmnSubmitTime_Alter.setWidth(80);
				tblclmnSubmitTime_Alter.setText("提交时间");
				TableColumn tblclmnApproveTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnApproveTime_Alter.setAlignment(SWT.CENTER);
				tblclmnApproveTime_Alter.setWidth(80);
				tblclmnApproveTime_Alter.setText("核准时间");
				TableColumn tblclmnNoticeTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnNoticeTime_Alter.setAlignment(SWT.CENTER);
				tblclmnNoticeTime_Alter.setWidth(80);
				tblclmnNoticeTime_Alter.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(table_Alter,"1");
				
				alterCursor = new TableCursor(table_Alter, SWT.NONE);
				alterCursor.setBackground(table_Alter.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				alterCursor.setForeground(table_Alter.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitReCheckListAlter.setContentProvider(new TableViewContentProvider());
				waitReCheckListAlter.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object inputAlter = fiveModel.getAlter();
				waitReCheckListAlter.setInput(inputAlter);
				setCursorActions(alterCursor,waitReCheckListAlter,reCheckAlter);
				setFontColor(table_Alter,"31");
				PublicUtil.setTableHeight(table_Alter);
				// Five ratio parts, one for each column created above.
				PublicUtil.setTableWidth(reCheckComposite, table_Alter, "1:4.5:1.5:1.5:1.5");
				if(fiveModel.getAlterCount() > 5){
					//待复核的更多
					Button btnAlter = new Button(reCheckAlter, SWT.NONE);
					GridData gd_btnAlter = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnAlter.widthHint = 62;
					btnAlter.setLayoutData(gd_btnAlter);
					btnAlter.setText("更  多");
					verticalHeight += 178;
					btnAlter.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("1", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}			

			//年度报告公示
			if(fiveModel.getAnnualCheckCount() > 0){
				//待复核的年度报告公示组
				final Group annualCheck = new Group(reCheckComposite, SWT.NONE);
				annualCheck.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				annualCheck.setLayout(gridLayout);
				annualCheck.setText("■待复核的年度报告公示");
				annualCheck.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				annualCheck.setFont(font_Install);
				annualCheck.setForeground(SWTResourceManager.getColor(208,81,4));
				
				//年度报告公示的TableViewer
				TableViewer waitAnnualCheckList = new TableViewer(annualCheck, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table annualCheckTable = waitAnnualCheckList.getTable();
				annualCheckTable.setLinesVisible(true);
				annualCheckTable.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				annualCheckTable.setLayoutData(gd_table_Install);
				
				TableColumn creditCode = new TableColumn(annualCheckTable, SWT.LEFT);
				creditCode.setAlignment(SWT.LEFT);
				creditCode.setWidth(303);
				creditCode.setText("统一社会信用代码");
				
				TableColumn unitname = new TableColumn(annualCheckTable, SWT.LEFT);
				unitname.setAlignment(SWT.LEFT);
				unitname.setWidth(303);
				unitname.setText("单位名称");
				
				TableColumn submitTimeColumn = new TableColumn(annualCheckTable, SWT.CENTER);
				submitTimeColumn.setAlignment(SWT.CENTER);
				submitTimeColumn.setWidth(80);
				submitTimeColumn.setText("提交时间");
				TableColumn approveTime = new TableColumn(annualCheckTable, SWT.CENTER);
				approveTime.setAlignment(SWT.CENTER);
				approveTime.setWidth(80);
				approveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(annualCheckTable, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(annualCheckTable,"1");
				
				annualCheckCursor = new TableCursor(annualCheckTable, SWT.NONE);
				annualCheckCursor.setBackground(annualCheckTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				annualCheckCursor.setForeground(annualCheckTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitAnnualCheckList.setContentProvider(new TableViewContentProvider());
				waitAnnualCheckList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object input = fiveModel.getAnnualCheck();
				waitAnnualCheckList.setInput(input);
				setCursorActions(annualCheckCursor,waitAnnualCheckList,annualCheck);
				setFontColor(annualCheckTable,"31");
				PublicUtil.setTableHeight(annualCheckTable);
				PublicUtil.setTableWidth(reCheckComposite, annualCheckTable, "1:4.5:1.5:1.5:1.5");
				
				if(fiveModel.getAnnualCheckCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(annualCheck, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("2", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}
			
// Same structure as the change group. The rows come from getLogOut(), and the "more" target index
// is "3".
if(fiveModel.getLogOutCount() > 0){
				//待复核的注销登记组
				final Group logOut = new Group(reCheckComposite, SWT.NONE);
				logOut.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				logOut.setLayout(gridLayout);
				logOut.setText("■待复核的注销登记");
				logOut.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				logOut.setFont(font_Install);
				logOut.setForeground(SWTResourceManager.getColor(208,81,4));
				
				//注销登记的TableViewer
				TableViewer waitLogOutList = new TableViewer(logOut, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table logOutTable = waitLogOutList.getTable();
				logOutTable.setLinesVisible(true);
				logOutTable.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				logOutTable.setLayoutData(gd_table_Install);
				
				TableColumn creditCode = new TableColumn(logOutTable, SWT.LEFT);
				creditCode.setAlignment(SWT.LEFT);
				creditCode.setWidth(303);
				creditCode.setText("统一社会信用代码");
				
				TableColumn unitname = new TableColumn(logOutTable, SWT.LEFT);
				unitname.setAlignment(SWT.LEFT);
				unitname.setWidth(303);
				unitname.setText("单位名称");
				
				TableColumn submitTimeColumn = new TableColumn(logOutTable, SWT.CENTER);
				submitTimeColumn.setAlignment(SWT.CENTER);
				submitTimeColumn.setWidth(80);
				submitTimeColumn.setText("提交时间");
				TableColumn approveTime = new TableColumn(logOutTable, SWT.CENTER);
				approveTime.setAlignment(SWT.CENTER);
				approveTime.setWidth(80);
				approveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(logOutTable, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(logOutTable,"1");
				
				logOutCursor = new TableCursor(logOutTable, SWT.NONE);
				logOutCursor.setBackground(logOutTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				logOutCursor.setForeground(logOutTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitLogOutList.setContentProvider(new TableViewContentProvider());
				waitLogOutList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object input = fiveModel.getLogOut();
				waitLogOutList.setInput(input);
				setCursorActions(logOutCursor,waitLogOutList,logOut);
				setFontColor(logOutTable,"31");
				PublicUtil.setTableHeight(logOutTable);
				PublicUtil.setTableWidth(reCheckComposite, logOutTable, "1:4.5:1.5:1.5:1.5");
				
				if(fiveModel.getLogOutCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(logOut, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("3", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}	

							
			
// Same structure as the change group. The rows come from getCert(), and the "more" target index is
// "4".
if(fiveModel.getCertCount() > 0){
	//待复核的证书补领组
	final Group cert = new Group(reCheckComposite, SWT.NONE);
	cert.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	GridLayout gridLayout = new GridLayout();
	cert.setLayout(gridLayout);
	cert.setFont(SWTResourceManager.getFont("",10,SWT.BOLD));
	cert.setForeground(SWTResourceManager.getColor(208,81,4));
	cert.setText("■待复核的证书补领");
	cert.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
	//证书补领的TableViewer
	TableViewer waitCertList = new TableViewer(cert, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
	Table certTable = waitCertList.getTable();
	certTable.setLinesVisible(true);
	certTable.setHeaderVisible(true);
	GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
	gd_table_Install.heightHint = 100;
	certTable.setLayoutData(gd_table_Install);
	
	TableColumn creditCode = new TableColumn(certTable, SWT.LEFT);
	creditCode.setAlignment(SWT.LEFT);
	creditCode.setWidth(303);
	creditCode.setText("统一社会信用代码");
	
	TableColumn unitname = new TableColumn(certTable, SWT.LEFT);
	unitname.setAlignment(SWT.LEFT);
	unitname.setWidth(303);
	unitname.setText("单位名称");
	
	TableColumn submitTimeColumn = new TableColumn(certTable, SWT.CENTER);
	submitTimeColumn.setAlignment(SWT.CENTER);
	submitTimeColumn.setWidth(80);
	submitTimeColumn.setText("提交时间");
	TableColumn approveTime = new TableColumn(certTable, SWT.CENTER);
	approveTime.setAlignment(SWT.CENTER);
	approveTime.setWidth(80);
	approveTime.setText("核准时间");
	TableColumn tblclmnNoticeTime = new TableColumn(certTable, SWT.CENTER);
	tblclmnNoticeTime.setAlignment(SWT.CENTER);
	tblclmnNoticeTime.setWidth(80);
	tblclmnNoticeTime.setText("通知时间");
			
	// 设置手形状
	PublicUtil.setMouseHands(certTable,"1");
	
	certCursor = new TableCursor(certTable, SWT.NONE);
	PublicUtil.setTableWidth(reCheckComposite, certTable, "1:4.5:1.5:1.5:1.5");
	certCursor.setBackground(certTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	certCursor.setForeground(certTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	
	waitCertList.setContentProvider(new TableViewContentProvider());
	waitCertList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
	Object input = fiveModel.getCert();
	waitCertList.setInput(input);
	setCursorActions(certCursor,waitCertList,cert);
	setFontColor(certTable,"31");
	PublicUtil.setTableHeight(certTable);
	if(fiveModel.getCertCount() > 5){
		//待复核的更多
		Button btnInstall = new Button(cert, SWT.NONE);
		GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnInstall.widthHint = 62;
		btnInstall.setLayoutData(gd_btnInstall);
		btnInstall.setText("更  多");
		verticalHeight += 178;
		btnInstall.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				setGoTo("4", "31");
			}
		});
	}else{
		verticalHeight += 151;
	}
	
}
			

// Here the count comes from getRepAppCert() and the rows from getRepAppCerts(). The layout mirrors
// the four-column establishment group, including label provider 5, setFontColor3 and mouse-hand
// mode "0".
if(fiveModel.getRepAppCert() > 0){
	//待复核的重新申领证书组
	final Group repAppCert = new Group(reCheckComposite, SWT.NONE);
	repAppCert.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	GridLayout gridLayout = new GridLayout();
	repAppCert.setLayout(gridLayout);
	repAppCert.setText("■待复核的重新申领证书");
	final Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
	repAppCert.setFont(font_Install);
	repAppCert.setForeground(SWTResourceManager.getColor(208,81,4));
	repAppCert.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
	//重新申领证书的TableViewer
	TableViewer waitReAppCert = new TableViewer(repAppCert, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
	Table table_Install = waitReAppCert.getTable();
	table_Install.setLinesVisible(true);
	table_Install.setHeaderVisible(true);
	GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
	gd_table_Install.heightHint = 100;
	table_Install.setLayoutData(gd_table_Install);
	TableColumn tblclmnInstallName = new TableColumn(table_Install, SWT.LEFT);
	tblclmnInstallName.setAlignment(SWT.LEFT);
	tblclmnInstallName.setWidth(303);
	tblclmnInstallName.setText("单位名称");
	TableColumn tblclmnSubmitTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnSubmitTime.setAlignment(SWT.CENTER);
	tblclmnSubmitTime.setWidth(80);
	tblclmnSubmitTime.setText("提交时间");
	TableColumn tblclmnApproveTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnApproveTime.setAlignment(SWT.CENTER);
	tblclmnApproveTime.setWidth(80);
	tblclmnApproveTime.setText("核准时间");
	TableColumn tblclmnNoticeTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnNoticeTime.setAlignment(SWT.CENTER);
	tblclmnNoticeTime.setWidth(80);
	tblclmnNoticeTime.setText("通知时间");
	// Reassigning the cursor local only changes what is passed to setCursorActions below. The
	// TableCursor created earlier stays on the establishment table.
	cursor = new TableCursor(table_Install, SWT.NONE);
	cursor.setBackground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	cursor.setForeground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	waitReAppCert.setContentProvider(new TableViewContentProvider());
	waitReAppCert.setLabelProvider(new HomePageWaitReCheckTableLabelProvider5());
	Object input = fiveModel.getRepAppCerts();
	waitReAppCert.setInput(input);
	setCursorActions(cursor,waitReAppCert,repAppCert);
	setFontColor3(table_Install,"31");
	PublicUtil.setTableHeight(table_Install);
	PublicUtil.setTableWidth(reCheckComposite, table_Install, "5.5:1.5:1.5:1.5");
	PublicUtil.setMouseHands(table_Install,"0");
	// Same threshold and height rule as the other groups: above five items adds 178, otherwise
	// 151.
	if(fiveModel.getRepAppCert() > 5){
		//待复核的更多
		Button btnInstall = new Button(repAppCert, SWT.NONE);
		GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnInstall.widthHint = 62;
		btnInstall.setLayoutData(gd_btnInstall);
		btnInstall.setText("更  多");
		verticalHeight += 178;
		btnInstall.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				setGoTo("5", "31");
			}
		});
	}else{
		verticalHeight += 151;
	}
	
}
			
		}
		// The total is 22 plus 151 or 178 for each category with a positive count, so at most 22 +
		// 6 × 178 = 1090.
		return verticalHeight;
	}
	
	
	/**
	 * Builds the certificate print list inside composite_5_5 and returns the height in pixels it
	 * adds, so the caller can size the page. When isEmpty is true nothing is created and 0 is
	 * returned. Otherwise each of the four sections appears only when its count is above 0. A
	 * section adds 178 when its count is above 5, because a "more" button sits under the table,
	 * and 151 otherwise. For example, install count 8, alter count 3 and the other two 0 give 22 +
	 * 178 + 151 = 351.
	 */
	private int setWaitPrint(Composite composite_5_5, HomePageFiveProceduresModel homePageFiveProceduresModel, boolean isEmpty){
		int tableHeight = 0;
		if (!isEmpty) {
			// 22 covers the title label, which is added even when all four counts are 0. In that
			// case the method returns 22 with only the label shown.
			tableHeight += 22;
			Composite composite_6 = new Composite(composite_5_5, SWT.NONE);
			composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false));
			GridLayout gridLayout_7 = new GridLayout();
			gridLayout_7.marginWidth = 0;
			gridLayout_7.horizontalSpacing = 0;
			gridLayout_7.marginLeft = 0;
			gridLayout_7.marginRight = 0;
			composite_6.setLayout(gridLayout_7);
			// System colors belong to the Display and must not be disposed here.
			composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label_10 = new Label(composite_6, SWT.NONE);
			label_10.setText(">>证书打印列表");
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			//待打印的设立登记
			if (homePageFiveProceduresModel.getIstallCount() > 0) {
				Group group_8 = new Group(composite_6, SWT.NONE);
				group_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_8 = new GridLayout();
				group_8.setLayout(gridLayout_8);
				group_8.setText("■待打印的设立登记");
				group_8.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_8.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer6 = new TableViewer(group_8, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table6 = tableViewer6.getTable();
				table6.setLinesVisible(true);
				table6.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				// The row height is set again by PublicUtil.setTableHeight below, so 100 is only
				// the starting value.
				gd_table.heightHint = 100;
				table6.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table6, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table6, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table6, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table6, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table6, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer6.setContentProvider(new TableViewContentProvider());
				tableViewer6.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getInstall();
				tableViewer6.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table6);//设置table高度
				// The ratio string has five parts, one per column. Adding or removing a column
				// means changing every ratio string in this method to match.
				PublicUtil.setTableWidth(composite_6, table6,"1:4.5:1.5:1.5:1.5");
				
				// This threshold and the 178 against 151 increments must change together, or the
				// returned height will not match the widgets built.
				if (homePageFiveProceduresModel.getIstallCount() > 5) {
					//更多按钮
					final Button button_2 = new Button(group_8, SWT.NONE);
					final GridData gd_button_2 = new GridData(SWT.RIGHT, SWT.CENTER, false,false);
					gd_button_2.widthHint = 62;
					button_2.setLayoutData(gd_button_2);
					button_2.setText("更  多");
					// 178 is 151 for the table section plus 27 for the button row.
					tableHeight += 178;//增加178 1个表格+更多
					button_2.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							// Each section passes its own first argument, "0", "1", "4" and "5",
							// with the same second argument "3". A new section needs a value not
							// already used.
							setGoTo("0","3");
						}
					});

				} else {
					// 151 is the height of a section without a "more" button.
					tableHeight += 151;
				}
			}
			//待打印的变更登记
			if (homePageFiveProceduresModel.getAlterCount() > 0) {
				Group group_9 = new Group(composite_6, SWT.NONE);
				group_9.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_9 = new GridLayout();
				group_9.setLayout(gridLayout_9);
				group_9.setText("■待打印的变更登记");
				group_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_9.setForeground(SWTResourceManager.getColor(208, 81, 4));

				TableViewer tableViewer7 = new TableViewer(group_9, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table7 = tableViewer7.getTable();
				table7.setLinesVisible(true);
				table7.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table7.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table7, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table7, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table7, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table7, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table7, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer7.setContentProvider(new TableViewContentProvider());
				tableViewer7.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getAlter();
				tableViewer7.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table7);//设置table高度
				PublicUtil.setTableWidth(composite_6, table7, "1:4.5:1.5:1.5:1.5");

				if (homePageFiveProceduresModel.getAlterCount() > 5) {

					//更多按钮
					final Button button_3 = new Button(group_9, SWT.NONE);
					final GridData gd_button_3 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_3.widthHint = 62;
					button_3.setLayoutData(gd_button_3);
					button_3.setText("更  多");
					
					tableHeight += 178;//增加178 1个表格+更多
					button_3.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("1","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}
			//待打印的证书补领
			if (homePageFiveProceduresModel.getCertCount() > 0) {
				Group group_10 = new Group(composite_6, SWT.NONE);
				group_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_10 = new GridLayout();
				group_10.setLayout(gridLayout_10);
				group_10.setText("■待打印的证书补领");
				group_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_10.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer8 = new TableViewer(group_10, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table8 = tableViewer8.getTable();
				table8.setLinesVisible(true);
				table8.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table8.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table8, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table8, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table8, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table8, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table8, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer8.setContentProvider(new TableViewContentProvider());
				tableViewer8.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getCert();
				tableViewer8.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table8);//设置table高度
				PublicUtil.setTableWidth(composite_6, table8, "1:4.5:1.5:1.5:1.5");

				if (homePageFiveProceduresModel.getCertCount() > 5) {
					
					//更多按钮
					final Button button_4 = new Button(group_10, SWT.NONE);
					final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					tableHeight += 178;//增加178 1个表格+更多
					button_4.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("4","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}	
			
			//重新申领证书
			if (homePageFiveProceduresModel.getRepAppCert() > 0) {
				Group group_10 = new Group(composite_6, SWT.NONE);
				group_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_10 = new GridLayout();
				group_10.setLayout(gridLayout_10);
				group_10.setText("■待打印的重新申领证书");
				group_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_10.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer8 = new TableViewer(group_10, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table8 = tableViewer8.getTable();
				table8.setLinesVisible(true);
				table8.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table8.setLayoutData(gd_table);

				TableColumn tableColumn_1 = new TableColumn(table8, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				TableColumn tableColumn_2 = new TableColumn(table8, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				TableColumn tableColumn_3 = new TableColumn(table8, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				TableColumn tableColumn_4 = new TableColumn(table8, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				TableColumn tableColumn_5 = new TableColumn(table8, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer8.setContentProvider(new TableViewContentProvider());
				tableViewer8.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getRepAppCerts();
				tableViewer8.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table8);//设置table高度
				PublicUtil.setTableWidth(composite_6, table8, "1:4.5:1.5:1.5:1.5");

				// The count getRepAppCert does double duty, deciding both whether the section
				// appears and whether it gets the "more" button.
				if (homePageFiveProceduresModel.getRepAppCert() > 5) {
					
					//更多按钮
					final Button button_4 = new Button(group_10, SWT.NONE);
					final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					tableHeight += 178;//增加178 1个表格+更多
					button_4.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("5","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}	
		}
		return tableHeight;
	}
	
	/**
	 * 待公告
	 * @param composite
	 */
	private int setWaitBulletin(Composite composite, HomePageFiveProceduresModel hpfpModel, boolean isEmpty)
	{
		// Builds the pending-announcement sections and returns an estimated pixel height for them.
		// When isEmpty is true, nothing is created, 0 is returned and hpfpModel is never read, so
		// it may be null in that case; otherwise it must be non-null. Each section that is shown
		// adds 151, or 178 when it gets a 更多 button. For example, 3 establishment rows and 8
		// change rows give 22 + 151 + 178 = 351.
		int allH = 0;
		if(!isEmpty)
		{
			// The 22 covers only the heading label. It is added once even if every count below is
			// zero and no group follows.
			allH = allH+22;
			Composite composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			// A GridLayout has one column by default, so the heading and each group stack
			// vertically in creation order. Reordering the blocks below reorders the screen.
			GridLayout gl_composite_1 = new GridLayout();
			gl_composite_1.marginWidth = 0;
			gl_composite_1.horizontalSpacing = 0;
			gl_composite_1.marginLeft = 0;
			gl_composite_1.marginRight = 0;
			composite_1.setLayout(gl_composite_1);
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label = new Label(composite_1, SWT.NONE);
			label.setText(">>"+"公告制作列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			
			// A section is built only when its count is positive, so an empty category takes no
			// space and adds no height.
			if(hpfpModel.getIstallCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的设立登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				// JFace requires the content provider to be set before setInput, so these three
				// calls must stay in this order.
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getInstall());
				// Called after setInput, so the rows are already in the table when the height is
				// set.
				PublicUtil.setTableHeight(table_1);
				// The ratio string has one weight per column, six here for six columns. Widths are
				// set against composite_1, not the group. Adding or removing a column needs a
				// matching change to this string.
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				// The check is strictly greater than 5, so exactly five rows gets no button. The
				// button adds 27 pixels to the estimate (178 against 151).
				if(hpfpModel.getIstallCount() > 5)
				{
					Button btnNewButton = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					btnNewButton.setLayoutData(gd_button);
					btnNewButton.setText("更  多");
					allH = allH+178;
					btnNewButton.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// Each section passes its own first argument, "0" to "5" in the order
							// built here. The second argument is "9" for every section in this
							// method.
							setGoTo("0","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same structure as the establishment block, with change-registration rows and first
			// argument "1".
			if(hpfpModel.getAlterCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的变更登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getAlter());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getAlterCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("1","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Annual-report and deregistration sections use HomePageWaitReCheckTableLabelProvider
			// and drop the 打印时间 column. Their ratio strings therefore carry five weights instead
			// of six.
			if(hpfpModel.getAnnualCheckCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的年度报告公示");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getAnnualCheck());
				PublicUtil.setTableHeight(table_1);
				// Five weights for five columns. The name column gets 4.5 here against 3 in the
				// six-column tables, taking up the width of the dropped column.
				PublicUtil.setTableWidth(composite_1, table_1, "1:4.5:1.5:1.5:1.5");
				
				if(hpfpModel.getAnnualCheckCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("2","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same five-column layout as the annual-report section, with first argument "3".
			if(hpfpModel.getLogOutCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的注销登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getLogOut());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:4.5:1.5:1.5:1.5");
				
				if(hpfpModel.getLogOutCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("3","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same six-column layout and label provider as the establishment section, with first
			// argument "4".
			if(hpfpModel.getCertCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的证书补领");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getCert());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getCertCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("4","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			// The count comes from getRepAppCert() and the rows from getRepAppCerts(). The two
			// getters differ by one letter, so keep them apart when editing.
			if(hpfpModel.getRepAppCert() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的重新申领证书");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getRepAppCerts());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getRepAppCert() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("5","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}



		}
		// The result is built only from the fixed constants above, not measured from the created
		// widgets. If heights, fonts or the button change, these constants must be updated by
		// hand.
		return allH;
	}
	/**
	 * 工作提醒信息
	 * 
	 */
	private HomePageModel getData() {
		HomePageModel model = null;
		ArrayList list = null;
		// Users who pass both checks always get the unfiltered query and never read the search
		// fields.
		if(oh.checkJdyj() && PublicUtil.checkSpecLeaderRole(1)) {
			list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					"",
					"",
					"",
					"false"
			);
			// This stays null when the service returns null or an empty list. Only the first
			// element is used.
			if (list != null && (!list.isEmpty()))
				model = (HomePageModel) list.get(0);
			
		} else {
			// When the search checkbox is ticked, the query is filtered by the three text fields.
			// A selected button_2 sends "false" as the last argument and a cleared one sends
			// "true".
			if(button_4.getSelection()) {
				 list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					ctText.getText().trim(),
					nmText.getText().trim(),
					huText.getText().trim(),
					button_2.getSelection()?"false":"true"
			);
				if (list != null && (!list.isEmpty()))
					model = (HomePageModel) list.get(0);
			} else {
				
				 list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					"",
					"",
					"",
					"false"
			);
				if (list != null && (!list.isEmpty()))
					model = (HomePageModel) list.get(0);
			}
		}
		
		return model;
	}
	
	/**
	 * 留言
	 */
	private List<InformSourceModel> getDataInform() {
		
		return new InformManage().getInforms(
					GljgUserInfo.getInstance().getGroupid() /* 机构编号 */
			);
	}
	
	/**
	 * 监管预警
	 * 
	 */
	private List<SuperviseInfo> getData2(String warnState) {
		ArrayList list = null;
			
		if(oh.checkJdyj() && PublicUtil.checkSpecLeaderRole(1)) {
			list = new SuperviseManage().getConditionsSupervise(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					warnState, /* 预警状态 */
					"",
					"",
					"",
					1,5
			);		
		} else {
			// When the search checkbox is ticked on this path, no query runs and null is returned,
			// not an empty list.
			if(!button_4.getSelection()) {
				list = new SuperviseManage().getConditionsSupervise(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					warnState, /* 预警状态 */
					"",
					"",
					"",
					1,5
			);				
			} 
		}
		
		return list;
	}
	
	/**
	 * 跟踪核查工作状态
	 */
	private TrackAndCheckModel getDataState(String groupId) {
		
		TrackAndCheckModel model = null;
		TrackAndCheckOperation oper = new TrackAndCheckOperation();

		// Only the first element of the list is used. The method returns null when the list is
		// null or empty.
		ArrayList list = oper.getProcessCount(groupId);

		if (list != null && list.size() != 0) {
			model = (TrackAndCheckModel) list.get(0);
		}

		return model;
	}
	
	private void openTcStateDetailDialog(Composite group,String appType,String appState,String diffFlag) {
		// The state dialog passes empty begin and end dates, unlike the result dialog, which
		// carries the year-to-date range.
		TrackAndCheckFilesDialog dialog = new TrackAndCheckFilesDialog(group.getShell(),
				appType,appState,diffFlag,this.getGljgGroupId(),"","");
		
		dialog.open();
	}
	
	/**
	 * 跟踪核查结果统计
	 */
	private TrackAndCheckModel getDataResult(String groupId,String bnDate,String enDate) {
		
		TrackAndCheckModel model = null;
		
		TrackAndCheckOperation oper = new TrackAndCheckOperation();

		// Only the first element is used. The method returns null when no rows come back for the
		// date range.
		ArrayList list = oper.getResultCount(groupId,bnDate,enDate);

		if (list != null && list.size() != 0) {
			model = (TrackAndCheckModel) list.get(0);
		}

		return model;
	}
	
	private String getGljgGroupId() {
		String qh = "";
		
		String groupId = "";
		
		try {
			qh = GljgUserInfo.getInstance().getDistrictcode();
			
			// The district code "100000" maps to group id "1". Every other code uses the user's
			// own group id. If an exception is thrown, the result is "".
			if(qh!=null && "100000".equals(qh)) {
				groupId = "1";
			} else {
				groupId = GljgUserInfo.getInstance().getGroupid();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return groupId;
	}
	
	private void openTcResultDetailDialog(Composite group,String appType,String appState,String diffFlag,
			String groupId,String bnDate,String enDate) {
		
		// Any failure while creating or opening the dialog is printed and otherwise ignored. No
		// warning is shown to the user.
		try {
			
			TrackAndCheckFilesDialog dialog = new TrackAndCheckFilesDialog(group.getShell(),
					appType,appState, diffFlag,groupId,bnDate,enDate);
			
			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	private void setActions() {

		// The listener is attached only on the path where getData reads the search fields. On the
		// other path the checkbox does nothing here.
		if(!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			
				button_4.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						if (button_4.getSelection()) {
							setSearch();
						} else {
							// Unticking removes the search group. The enclosing composites are
							// laid out from the innermost outward so the freed space closes up.
							group_1.dispose();
							composite_1.layout();
							composite.layout();
							container.layout(); 
						}
					}
				});
		}
		
	}
	
	private void setComposite() {
		// The previous panel is disposed before it is rebuilt, so refreshing after a note dialog
		// replaces the sections instead of stacking a second copy under the first.
		if (composite_2 != null) {
			composite_2.dispose();
		}

		composite_2 = new Composite(composite, SWT.NONE);
		GridLayout lay = new GridLayout();
		lay.horizontalSpacing = 0;
		lay.marginWidth = 0;
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_2.setLayout(lay);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		//工作提醒信息
		final HomePageModel model = getData();
		/**
		 * 留言模块
		 */
		int waitInformHeight = 0;
		if(PublicUtil.checkDistrictCode()) {
			List<InformSourceModel> list_1 = new ArrayList();
			list_1 = getDataInform();
			waitInformHeight = setInformWait(composite_2, list_1);	
		}
		
		/**
		 * 监管预警
		 */
		int waitSuperviseCxHeight = 0;
		if((PublicUtil.checkSpecLeaderRole(0) || PublicUtil.checkRole()) && oh.checkJdyj()) {
			List<SuperviseInfo> list_1 = new ArrayList();
			// Each warning state, "1" to "4", gets its own section shown under its own role
			// checks. A user can see several of them at once.
			list_1 = getData2("2");
			waitSuperviseCxHeight = setSuperviseWait(composite_2, list_1,"2");
		}
		
		int waitSuperviseHeight = 0;
		if(PublicUtil.checkRole() && (!PublicUtil.checkSpecLeaderRole(0)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("1");
			waitSuperviseHeight = setSuperviseWait(composite_2, list,"1");
		}
		
		int waitSuperviseBzcxHeight = 0;
		if((PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(0)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("3");
			waitSuperviseBzcxHeight = setSuperviseWait(composite_2, list,"3");
		}
		
		int waitSuperviseJscsHeight = 0;
		if((PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(2)) && (!PublicUtil.checkSpecLeaderRole(1)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("4");
			waitSuperviseJscsHeight = setSuperviseWait(composite_2, list,"4");
		}
		
		/**
		 * 跟踪核查工作状态
		 */
		int waitTrackAndCheckStateHeight = 0;
		if(PublicUtil.checkSpecLeaderRole(0) && oh.checkJdyj()) {
			TrackAndCheckModel tc = new TrackAndCheckModel();
			
			tc = getDataState(this.getGljgGroupId());
			
			waitTrackAndCheckStateHeight = setTrackAndCheckStateWait(composite_2, tc);
		}
		
		
		/**
		 * 跟踪核查结果统计
		 */
		int waitTrackAndCheckResultHeight = 0;
		if(PublicUtil.checkSpecLeaderRole(0) && oh.checkJdyj()) {
			// This builds the start of the range as "<current year>-01-01". Results are counted
			// from the start of the year through today.
			String bnDate = new StringBuilder(String.valueOf(
					String.valueOf(PublicUtil.getNowYear()))).append("-01-01")
					.toString();
			
			String enDate = PublicUtil.getNowDate();
			
			TrackAndCheckModel tc = new TrackAndCheckModel();
			
			tc = getDataResult(this.getGljgGroupId(),bnDate,enDate);
			
			waitTrackAndCheckResultHeight = setTrackAndCheckResultWait(composite_2, tc);
		}
		
		/**
		 * 工作提醒
		 */
		
		String[] s = {"申请受理员","设立受理员","变更受理员","年检受理员","注销受理员","证书补领受理员"};
		int waitAcceptHeight = 0;
		if (verifyRole.haveRoleRight(s)) {
			waitAcceptHeight = setWaitAccept(composite_2,
					model.getWaitAccept(), model.getCheckBackModify(),model.isEmptyAccept() && model.isEmptyCheckModifyBack());
		}
		
		
		
		String[] s1 = {"申请审核员","设立审核员","变更审核员","年检审核员","注销审核员","证书补领审核员"};
		int waitCheckHeight = 0;
		if (verifyRole.haveRoleRight(s1)) {
			// The last argument is true only when both the waiting-check list and the
			// approval-returned list report empty.
			waitCheckHeight = setWaitCheck(composite_2,
					model.getWaitCheck(), model.getAppBackModify(),model.isEmptyCheck() && model.isEmptyAppBackModify());
		}
		
		String[] s2 = {"申请核准员","设立核准员","变更核准员","年检核准员","注销核准员","证书补领核准员"};
		int waitApproveHeight = 0;
		if (verifyRole.haveRoleRight(s2)) {
			waitApproveHeight = setWaitApprove(composite_2,
					model.getWaitApprove(),model.isEmptyApprove());
		}
		
		
		String[] s3 = {"通知事业单位"};
		int waitNoticetHeight = 0;
		if (verifyRole.haveRoleRight(s3)) {
			waitNoticetHeight = setWaitNotice(composite_2,
					model.getWaitNotice(),model.isEmptyNotice());
		}
		
		String[] s4 = {"材料复核"};
		int waitReCheckHeight = 0;
		if (verifyRole.haveRoleRight(s4)) {
			waitReCheckHeight = setWaitReCheck(composite_2,
					model.getWaitReCheck(),model.isEmptyReCheck());
		}
		
		String[] s5 = {"证书打印员"};
		int waitPrintHeight = 0;
		if (verifyRole.haveRoleRight(s5)) {
			waitPrintHeight = setWaitPrint(composite_2,
					model.getWaitPrint(),model.isEmptyPrint());
		}
		String[] s6 = {"公告制作员"};
		int waitBulletinHeight = 0;
		if (verifyRole.haveRoleRight(s6)) {
			waitBulletinHeight = setWaitBulletin(composite_2,
					model.getWaitBulletin(),model.isEmptyBulletin());
		}
		// The outer height is 554 plus every shown section's height, 5 more for each shown
		// section, and 10 more. For example, if only the accept section shows at 100, composite_2
		// gets 100 + 5 = 105 and composite gets 554 + 105 + 10 = 669. A section that is not shown
		// counts 0 and adds no spacing.
		composite.setSize(490, 554+waitSuperviseCxHeight+(waitSuperviseCxHeight==0?0:5)+waitSuperviseHeight+(waitSuperviseHeight==0?0:5)+
				waitSuperviseBzcxHeight+(waitSuperviseBzcxHeight==0?0:5)+waitSuperviseJscsHeight+(waitSuperviseJscsHeight==0?0:5)+
				waitTrackAndCheckStateHeight+(waitTrackAndCheckStateHeight==0?0:5)+waitTrackAndCheckResultHeight+(waitTrackAndCheckResultHeight==0?0:5)+
				waitAcceptHeight+(waitAcceptHeight==0?0:5)+waitCheckHeight+(waitCheckHeight==0?0:5)+waitApproveHeight+(waitApproveHeight==0?0:5)+
				waitNoticetHeight+(waitNoticetHeight==0?0:5)+waitReCheckHeight+(waitReCheckHeight==0?0:5)+waitPrintHeight+(waitPrintHeight==0?0:5)+waitBulletinHeight+(waitBulletinHeight==0?0:5)+10);
		composite_2.setSize(490, waitSuperviseCxHeight+(waitSuperviseCxHeight==0?0:5)+waitSuperviseHeight+(waitSuperviseHeight==0?0:5)+
				waitSuperviseBzcxHeight+(waitSuperviseBzcxHeight==0?0:5)+waitSuperviseJscsHeight+(waitSuperviseJscsHeight==0?0:5)+
				waitTrackAndCheckStateHeight+(waitTrackAndCheckStateHeight==0?0:5)+waitTrackAndCheckResultHeight+(waitTrackAndCheckResultHeight==0?0:5)+
				waitAcceptHeight+(waitAcceptHeight==0?0:5)+waitCheckHeight+(waitCheckHeight==0?0:5)+waitApproveHeight+(waitApproveHeight==0?0:5)+
				waitNoticetHeight+(waitNoticetHeight==0?0:5)+waitReCheckHeight+(waitReCheckHeight==0?0:5)+waitPrintHeight+(waitPrintHeight==0?0:5)+waitBulletinHeight+(waitBulletinHeight==0?0:5));
		composite_2.layout();
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.layout();
	}
	
	private void setCursorInform(final TableCursor cursor, final TableViewer table,Group group) {
		/**
		 * 留言mouse点击
		 */
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				if (colums == 0) {
					
					openContentInform(table);
					
				}

			}
		});
		/**
		 * 留言选择监听器
		 */
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				// Only column 0 opens the message content, for both clicks and selection changes.
				int colums = cursor.getColumn();
				if (colums == 0) {
					
					openContentInform(table);
					
				}

			}
		});

	}
	
	private void setCursor(final TableCursor cursor, final TableViewer table,Group group) {
		/**
		 * 监管预警mouse点击
		 */
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				// Column 4 opens the warning detail and column 10 opens the note dialog. Other
				// columns do nothing.
				if (colums == 4) {
					openDetailDialog(table);
				} else if(colums == 10) {//备注
					openNote(table,cursor.getRow(),colums);
				}

			}
		});
		/**
		 * 监管预警选择监听器
		 */
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			// The column is read from the cursor, so moving the selection while the cursor sits on
			// column 4 or 10 opens the same dialogs as a click.
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				if (colums == 4) {
					openDetailDialog(table);
				} else if(colums == 10) {//备注
					openNote(table,cursor.getRow(),colums);
				}
			}
		});

	}
	
	private void openNote(final TableViewer table,final TableItem tableItem,final int colums) {
		IStructuredSelection select = (IStructuredSelection) table.getSelection();
		// The note is opened for the table's first selected element, which is the cursor row, and
		// the mode comes from that row's cell.
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();
		
		String text = tableItem.getText(colums);
		
		
		// The cell text picks the dialog mode: "新增" opens it as 0, "修改" as 1 and "查看" as 2. Any
		// other text, including empty, does nothing.
		if(text.equals("新增")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,0);
			// When the dialog returns OK, the whole home page is rebuilt and the
			// registration-authority info check runs again. Cancel leaves the page as it is.
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("修改")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,1);
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("查看")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,2);
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("")){
			
		}
		
	}
	
	/**
	 * 查看留言详细信息
	 */
	
	private void openContentInform(final TableViewer table) {
		try {
			// An empty selection leaves model null. The exception that follows is caught below and
			// shows the generic error warning.
			IStructuredSelection select = (IStructuredSelection) table
					.getSelection();
			InformSourceModel model = (InformSourceModel) select
					.getFirstElement();
			
			InformContentShow dialog = new InformContentShow(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), model.getInformTitle(), model.getInformContent());

			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Picks the detail dialog from the apply type. Types "0" and "5" use the establishment
	 * attachment list, "1" uses the change attachment list, and both open SuperviseDetailDialog2.
	 * Every other type loads file infos and opens SuperviseDetailDialog with the type passed
	 * through.
	 */
	private void openDetailDialog(final TableViewer table) {
		try {
			IStructuredSelection select = (IStructuredSelection) table
					.getSelection();
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			if (result != null) {
				if(si.getApplyType().equals("0")||si.getApplyType().equals("5")){
					result=dataManage2.getInsAttachmentName(si);
					SuperviseDetailDialog2 dialog2 = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
							si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
					dialog2.open();
					}else{
					if(si.getApplyType().equals("1")){
						result=dataManage2.getBianGengAttachmentName(si);
						SuperviseDetailDialog2 dialog2 = new SuperviseDetailDialog2(
								PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(),
								si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
						dialog2.open();
						}
					else{
					result=dataManage2.getFileInfos(si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							si, si.getSydwNameFirst(), result, "1",false,
							si.getApplyType());
					dialog.open();
					}
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！"); //$NON-NLS-1$ //$NON-NLS-2$
		}

	}
	/**
	 * Both a mouse press on the cursor and a selection change in the viewer route the cursor's
	 * current column to setUnitNameLink. Keyboard moves that change the row therefore behave like
	 * clicks on the same column.
	 */
	private void setCursorActions(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
		
	}
	/**
	 * Same wiring as setCursorActions.
	 */
	private void setBackCursorActions(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);				
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
		
	}
	/**
	 * Same wiring as setCursorActions.
	 */
	private void setCursorAction(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);				
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
				
	}
	/**
	 * Column layout depends on the row's app type. For "0" and "5" the name link is column 0,
	 * history is 3 and the back link is 4. For every other type each link sits one column to the
	 * right (1, 4, 5). Clicks on any other column are ignored. The selection must hold a
	 * HomePageUnitInfosModel; an empty selection leaves model null and the first check throws.
	 */
	private void setUnitNameLink(TableViewer table,int colums){
		IStructuredSelection select = (IStructuredSelection) table
		.getSelection();
		HomePageUnitInfosModel model = (HomePageUnitInfosModel) select
		.getFirstElement();
		if(model.getAppType().equals("0")||model.getAppType().equals("5")){
			//单位名称的超链接点击事件
			if(colums ==0){
				setNameEvent(model);				
			}else{
			//历史追踪的超链接点击事件
				if(colums ==3){
					setHistoryEvent(model);				
				}else{
					if(colums==4){
						setBackEvent(model);				
					}
				}
			}
		}else{
		//单位名称的超链接点击事件
		if(colums ==1){
			setNameEvent(model);				
		}else{
		//历史追踪的超链接点击事件
			if(colums ==4){
				setHistoryEvent(model);				
			}else{
				if(colums==5){
					setBackEvent(model);				
				}
			}
		}}
		
	}
	
	/**
	 * Styles the link columns for the shifted layout (1, 4, 5) used by setUnitNameLink. Column 4
	 * is skipped in state "31", and column 5 is styled only in states "5" and "6". It must run
	 * after the items are filled, because only existing rows are touched.
	 */
	private void setFontColor(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			if(!"31".equals(applyState)){
				table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			}
			if("5".equals(applyState)||"6".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}			
		}
	}
	/**
	 * Same rules as setFontColor, for the unshifted layout (0, 3, 4).
	 */
	private void setFontColor3(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			if(!"31".equals(applyState)){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
			if("5".equals(applyState)||"6".equals(applyState)){
				table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			}			
		}
	}
	/**
	 * Always styles columns 0, 3 and 4; column 5 is styled only in state "5".
	 */
	private void setFontColor1(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			if("5".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * Same columns and rule as setFontColor1.
	 */
	private void setFontColor2(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			if("5".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * Styles only column 4; applyState is not read.
	 */
	private void setFontColors(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * Styles only column 3; applyState is not read.
	 */
	private void setFontColorss(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	private void setFontColorInform(Table table){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));			
		}
	}
	/**
	 * Styles columns 4 and 10 of every row with the same font and colour as the other link
	 * columns.
	 */
	private void setFontColorSupervise(Table table){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(10, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	public void dispose() {
		super.dispose();		
	}
/**
 * Maps an application type ("0" to "5") and a state code to the work view for that step, then
 * leaves the home page. States "0" and "91" both lead to the acceptance views. The pairs are
 * mutually exclusive, so at most one view opens. A pair with no match, such as type "2" or "3"
 * with state "3", does nothing.
 */
private void setGoTo(String type,String state){
		if(("0".equals(type)&&"0".equals(state))||("0".equals(type)&&"91".equals(state))){//设立待受理
			this.addLinkListener("cs.sydj.operation.shouli.instauration.InstaurationShouLiView");
		}if(("1".equals(type)&&"0".equals(state))||("1".equals(type)&&"91".equals(state))){//变更待受理
			this.addLinkListener("cs.sydj.operation.shouli.biangeng.BianGengShouLiView");
		}if(("2".equals(type)&&"0".equals(state))||("2".equals(type)&&"91".equals(state))){//年检待受理
			this.addLinkListener("cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi");
		}if(("3".equals(type)&&"0".equals(state))||("3".equals(type)&&"91".equals(state))){//注销待受理
			this.addLinkListener("cs.sydj.operation.shouli.logout.LogOutShouLi");
		}if(("4".equals(type)&&"0".equals(state))||("4".equals(type)&&"91".equals(state))){//重新领证待受理
			this.addLinkListener("cs.sydj.operation.shouli.cert.CertShouLi");
		}if(("5".equals(type)&&"0".equals(state))||("5".equals(type)&&"91".equals(state))){//重新设立待受理
			this.addLinkListener("cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView");
		}
		if("0".equals(type)&&"1".equals(state)){//设立待审核
			this.addLinkListener("cs.sydj.operation.shenhe.instauration.InstaurationShenHeView");
		}if("1".equals(type)&&"1".equals(state)){//变更待审核
			this.addLinkListener("cs.sydj.operation.shenhe.biangeng.BianGengShenHeView");
		}if("2".equals(type)&&"1".equals(state)){//年检待审核
			this.addLinkListener("cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe");
		}if("3".equals(type)&&"1".equals(state)){//注销待审核
			this.addLinkListener("cs.sydj.operation.shenhe.logout.LogOutShenHe");
		}if("4".equals(type)&&"1".equals(state)){//重新领证待审核
			this.addLinkListener("cs.sydj.operation.shenhe.cert.CertShenHe");
		}if("5".equals(type)&&"1".equals(state)){//重新设立待审核
			this.addLinkListener("cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView");
		}
		if("0".equals(type)&&"2".equals(state)){//设立待核准
			this.addLinkListener("cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView");
		}if("1".equals(type)&&"2".equals(state)){//变更待核准
			this.addLinkListener("cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView");
		}if("2".equals(type)&&"2".equals(state)){//年检待核准
			this.addLinkListener("cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun");
		}if("3".equals(type)&&"2".equals(state)){//注销待核准
			this.addLinkListener("cs.sydj.operation.hezhun.logout.LogOutHeZhun");
		}if("4".equals(type)&&"2".equals(state)){//重新领证待核准
			this.addLinkListener("cs.sydj.operation.hezhun.cert.CertHeZhun");
		}if("5".equals(type)&&"2".equals(state)){//重新设立待核准
			this.addLinkListener("cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView");
		}
		if(("0".equals(type)&&"31".equals(state))){//设立待复核
			this.addLinkListener("cs.sydj.operation.fuhe.instauration.InstaurationFuHeView");
		}if(("1".equals(type)&&"31".equals(state))){//变更待复核
			this.addLinkListener("cs.sydj.operation.fuhe.biangeng.BianGengFuHeView");
		}if(("2".equals(type)&&"31".equals(state))){//年检待复核
			this.addLinkListener("cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe");
		}if(("3".equals(type)&&"31".equals(state))){//注销待复核
			this.addLinkListener("cs.sydj.operation.fuhe.logout.LogOutFuHe");
		}if(("4".equals(type)&&"31".equals(state))){//重新领证待复核
			this.addLinkListener("cs.sydj.operation.fuhe.cert.CertFuHe");
		}if(("5".equals(type)&&"31".equals(state))){//重新设立待复核
			this.addLinkListener("cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView");
		}
		if("0".equals(type)&&"30".equals(state)){//设立待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView");
		}if("1".equals(type)&&"30".equals(state)){//变更待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView");
		}if("2".equals(type)&&"30".equals(state)){//年检待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.annualcheck.AnnualCheckNoticeUnit");
		}if("3".equals(type)&&"30".equals(state)){//注销待通知
			this.addLinkListener("cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit");
		}if("4".equals(type)&&"30".equals(state)){//重新领证待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.cert.CertNoticeUnit");
		}if("5".equals(type)&&"30".equals(state)){//重新设立待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView");
		}
		if("0".equals(type)&&"9".equals(state)){//设立待公示
			this.addLinkListener("cs.sydj.operation.bulletin.InstallBulletin");
		}if("1".equals(type)&&"9".equals(state)){//变更待公示
			this.addLinkListener("cs.sydj.operation.bulletin.AlterItemBulletin");
		}if("2".equals(type)&&"9".equals(state)){//年检待公示
			this.addLinkListener("cs.sydj.operation.bulletin.AnnualCheckBulletin");
		}if("3".equals(type)&&"9".equals(state)){//注销待公示
			this.addLinkListener("cs.sydj.operation.bulletin.LogOutBulletin");
		}if("4".equals(type)&&"9".equals(state)){//重新领证待公示
			this.addLinkListener("cs.sydj.operation.bulletin.CertRegainBulletin");
		}if("5".equals(type)&&"9".equals(state)){//重新设立待公示
			this.addLinkListener("cs.sydj.operation.bulletin.ReGetCertBulletin");
		}
		
		if("0".equals(type)&&"3".equals(state)){//设立待打印
			this.addLinkListener("cs.sydj.operation.cert.print.InstallrationPrint");
		}
		if("1".equals(type)&&"3".equals(state)){//变更待打印
			this.addLinkListener("cs.sydj.operation.cert.print.AlterItemPrint");
		}
      
		if("4".equals(type)&&"3".equals(state)){//重新领证待打印
			this.addLinkListener("cs.sydj.operation.cert.print.CertPrint");
		}
		if("5".equals(type)&&"3".equals(state)){//重新设立待打印
			this.addLinkListener("cs.sydj.operation.cert.print.ReCertPrint");
		}
		
		
	}
	
	/**
	 * Opens the target view first and only then hides this home page, looked up by its own view
	 * id. If showView throws (for example on an unknown id), the exception is only printed and the
	 * home page stays open.
	 */
	private void addLinkListener(String view) {
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(view);
			IWorkbenchPage activePage = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			IViewPart iviewpart2 = activePage
					.findView("cs.sydj.operation.homepage.HomePages");//$NON-NLS-1$
			activePage.hideView(iviewpart2);
			iviewpart2 = null;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Takes the first four characters of PublicUtil.getMonth() as a year and subtracts one, so a
	 * value starting "YYYY" yields YYYY - 1. A shorter, non-numeric or null value makes the parse
	 * throw, and the method returns "" instead.
	 */
	private String getAnnualCheckYear(){
		try {
		return String.valueOf(Integer.valueOf(PublicUtil.getMonth().substring(0, 4))-1);
		} catch (Exception e) {
			return "";
		}
		
	}
	/**
	 * Builds the search panel inside the composite_1 field, so that field must already exist. The
	 * composite field must also be non-null, because it is laid out at the end.
	 */
	private void setSearch(){
		group_1 = new Composite(composite_1, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		group_1.setLayoutData(fd_group);
		
		button_1 = new Button(group_1, SWT.NONE);
		button_1.setBounds(285, 47, 44, 23);
		button_1.setText("选择");
		
		name = new Label(group_1, SWT.RIGHT);
		name.setBounds(1, 5, 116, 15);
		name.setText("统一社会信用代码：");
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		beginDate = new Label(group_1, SWT.NONE);
		beginDate.setBounds(61, 31, 60, 15);
		beginDate.setText("\u5355\u4F4D\u540D\u79F0\uFF1A"); //$NON-NLS-1$
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		endDate = new Label(group_1, SWT.NONE);
		endDate.setBounds(61, 55, 60, 15);
		endDate.setText("\u4E3E\u529E\u5355\u4F4D\uFF1A"); //$NON-NLS-1$
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		ctText = new Text(group_1, SWT.BORDER);
		ctText.setBounds(136, 0, 145, 18);
		
		nmText = new Text(group_1, SWT.BORDER);
		nmText.setBounds(136, 25, 145, 18);
		
		huText = new Text(group_1, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);
		
		search = new Button(group_1, SWT.NONE);
		search.setBounds(176, 77, 42, 24);
		search.setText("\u67E5 \u8BE2"); //$NON-NLS-1$
		
		// This local composite_1 shadows the field of the same name. The two radio buttons live in
		// this inner composite, which keeps them one mutually exclusive group apart from the other
		// widgets.
		Composite composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBounds(340, 50, 199, 16);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_2 = new Button(composite_1, SWT.RADIO);
		// The first radio is the default choice.
		button_2.setSelection(true);
		button_2.setBounds(10, 0, 93, 16);
		button_2.setText("\u4E0D\u641C\u7D22\u5B50\u8282\u70B9"); //$NON-NLS-1$
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_3 = new Button(composite_1, SWT.RADIO);
		button_3.setBounds(109, 0, 83, 16);
		button_3.setText("\u641C\u7D22\u5B50\u8282\u70B9"); //$NON-NLS-1$
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				setComposite();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// The chosen entity's name fills huText; nothing else from the selection is kept.
				InfoEntity i = (InfoEntity)new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
				huText.setText(i.getName());
			}			
		});
		composite.layout();
	}

    /*
     * Opens the detail dialog for a unit's application according to its type and
     * state, and moves the flow on to the next stage when the user asks for it.
     */
    public void setNameEvent(final HomePageUnitInfosModel model) {
        // type picks the kind of application and state its place in the flow. Both are compared
        // with "x".equals(...), so a null or unknown code matches no branch and the call does
        // nothing. Each holds one value, so at most one state branch inside one type branch runs
        // per call.
        String type = model.getAppType();
        String state = model.getAppState();

        // Types 0, 1 and 5 fetch attachments through a data manager and advance only when
        // getBackParameter() is 2. Types 2, 3 and 4 fetch a file list inside a try and advance
        // when open() returns 0.
        if ("0".equals( type )) {// 注册登记
            ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            // Here realid comes from the model's current id and groupid from the model itself.
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            // State 91 is handled exactly like 0: same dialog, same "inst" key and same stage
            // passed on.
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                // A null list means no dialog opens and nothing advances, while an empty list
                // still opens the dialog. These branches have no try, so an exception from the
                // lookup or the dialog reaches the caller.
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    // Any back parameter other than 2, such as closing the dialog, leaves the
                    // application where it is.
                    if (detailinfodialog.getBackParameter() == 2) {
                        // The second argument is the stage whose dialog was shown, not the raw
                        // state. States 0 and 91 and the returned state 5 all pass "0", and the
                        // rejected state 6 passes "1" along with review. Keep these pairs in step
                        // if a state's dialog changes.
                        setGoTo( "0", "0" );
                        return;
                    }
                }
            }
            // The review dialog serves state 1 and the rejected state 6, and both advance as stage
            // 1.
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "1" );
                        return;
                    }
                }
            }
            // Approval has no returned or rejected variant; only state 2 opens this dialog.
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "2" );
                        return;
                    }
                }
            }
            // The returned state reopens the acceptance dialog rather than one of its own, so it
            // advances as stage 0.
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "0" );
                        return;
                    }
                }
            }
            // The rejected state reopens the review dialog and advances as stage 1.
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "1" );
                        return;
                    }
                }
            }
            // The recheck dialog takes no boolean flag, unlike the other three instauration
            // dialogs.
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "inst" );
                if (result != null) {
                    FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog( container.getShell(), result,
                        insinfo, "inst" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "0", "31" );
                        return;
                    }
                }
            }
        }
        if ("1".equals( type )) {// 注册变更
            ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            // Only the change flow copies the unify code. The instauration info built for types 0
            // and 5 leaves it unset.
            insinfo.setUnifyCode( model.getUnifyCode() );
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    // The unit is looked up by name with the "sydwname" key, and only for states 0
                    // and 91. The returned state 5 opens the same dialog without this lookup or
                    // warning.
                    String replyStr = withDataManage.querySydwInfo( model.getUnitName(), "sydwname" );
                    // A null reply skips the warning but still opens the dialog.
                    if (replyStr != null) {
                        SydwInfo sydwinfo = new SydwInfo();
                        // The cast assumes the reply parses to a SydwInfo. Nothing here catches a
                        // failure, so it ends the call before the change dialog opens.
                        sydwinfo = (SydwInfo) MessageXML.XMLToObject( replyStr );
                        // The warning is only advice: once it is dismissed, the change dialog
                        // opens anyway. It is shown with no parent shell.
                        if (PublicUtil.checkWarningAnnual( sydwinfo.getINST_DATE(), sydwinfo.getANNUAL_CHECK_DATE() )) {
                            SydjMessageDialog.openWarning( null, "提示",
                                "该单位未提交" + PublicUtil.getAnnualCheckYear() + "年度报告，建议先网上提交年度报告，再进行变更操作！" );
                        }
                    }
                    ShouliBianGengDetailDialog detailinfodialog = new ShouliBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "0" );
                        return;
                    }
                }
            }
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShenHeBianGengDetailDialog detailinfodialog = new ShenHeBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "1" );
                        return;
                    }
                }
            }
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    HeZhunBianGengDetailDialog detailinfodialog = new HeZhunBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "2" );
                        return;
                    }
                }
            }
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShouliBianGengDetailDialog detailinfodialog = new ShouliBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "0" );
                        return;
                    }
                }
            }
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    ShenHeBianGengDetailDialog detailinfodialog = new ShenHeBianGengDetailDialog( container.getShell(),
                        result, insinfo, true );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "1" );
                        return;
                    }
                }
            }
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo );
                if (result != null) {
                    FuHeBianGengDetailDialog detailinfodialog = new FuHeBianGengDetailDialog( container.getShell(),
                        result, insinfo );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "1", "31" );
                        return;
                    }
                }
            }
        }
        // Types 2, 3 and 4 pass a UnitInfoModel holding only apply id, current id and unit name.
        // The group, date and holding unit copied for types 0, 1 and 5 do not reach these dialogs.
        if ("2".equals( type )) {// 年度报告
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                    // getReadFlag() must not be null, because calling equals on it would throw.
                    // The catch below would only print the trace, so no dialog would open. The
                    // group id here is the logged-in user's, not the model's getGroupId() used by
                    // types 0, 1 and 5.
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    // A null file list ends the whole call with no dialog.
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    // Only Window.OK from open() advances the flow. Any other code leaves
                    // the application at its stage.
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "0" );
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogHeZhun dialog = new AnnualCheckDetailDialogHeZhun(
                            container.getShell(), mod, fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // A returned annual report reopens the acceptance dialog in "bckModify" mode and
            // advances as stage 0.
            if ("5".equals( state )) {// 退回修改
                try {
                    AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(
                            container.getShell(), mod, fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "0" );
                        return;
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // A rejected annual report reopens the review dialog in "bckModify" mode and advances
            // as stage 1.
            if ("6".equals( state )) {// 驳回修改
                try {
                    AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(
                            container.getShell(), mod, fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
                    ArrayList fileList = oper.getAnnualCheckFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    // This dialog takes "0", "0" where the others take a single mode string.
                    final AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe( container.getShell(),
                        mod, fileList, true, true, "0", "0", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "2", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Logout follows the same state mapping as the annual report. States 0 and 91 accept, 5
        // reopens acceptance in "bckModify", 1 reviews, 6 reopens review in "bckModify", 2
        // approves and 31 rechecks. The branches appear in a different order, which changes
        // nothing since only one can match.
        if ("3".equals( type )) {// 注销登记
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    LogOutOperationShouLi oper = new LogOutOperationShouLi();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("5".equals( state )) {// 退回修改
                try {
                    LogOutOperationShouLi oper = new LogOutOperationShouLi();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    LogOutOperationShenHe oper = new LogOutOperationShenHe();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("6".equals( state )) {// 驳回修改
                try {
                    LogOutOperationShenHe oper = new LogOutOperationShenHe();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
                    ArrayList fileList = oper.getLogoutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogHeZhun dialog = new LogOutDetailDialogHeZhun( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    LogOutOperationFuHe oper = new LogOutOperationFuHe();
                    ArrayList fileList = oper.getLogOutFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;
                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final LogOutDetailDialogFuHe dialog = new LogOutDetailDialogFuHe( container.getShell(), mod,
                        fileList, true, true, "0", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "3", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Certificates use the same state mapping and mode strings as logout.
        if ("4".equals( type )) {// 证书
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                try {
                    CertOperationShouLi oper = new CertOperationShouLi();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final Button button = new Button( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        SWT.NONE );
                    button.setSelection( true );
                    final CertDetailDialogShouLi dialog = new CertDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("5".equals( state )) {// 退回修改
                try {
                    CertOperationShouLi oper = new CertOperationShouLi();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final Button button = new Button( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        SWT.NONE );
                    button.setSelection( true );
                    final CertDetailDialogShouLi dialog = new CertDetailDialogShouLi( container.getShell(), mod,
                        fileList, true, true, "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "0" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("1".equals( state )) {// 审核
                try {
                    CertOperationShenHe oper = new CertOperationShenHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    // The review and approval certificate dialogs are parented on the active
                    // workbench window's shell rather than container's. This call therefore needs
                    // an active workbench window.
                    final CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("6".equals( state )) {// 驳回修改
                try {
                    CertOperationShenHe oper = new CertOperationShenHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "bckModify", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "1" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("2".equals( state )) {// 核准
                try {
                    CertOperationHeZhun oper = new CertOperationHeZhun();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogHeZhun dialog = new CertDetailDialogHeZhun(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), mod, fileList, true, true,
                            "wtAccept", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "2" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if ("31".equals( state )) {// 复核
                try {
                    CertOperationFuHe oper = new CertOperationFuHe();
                    ArrayList fileList = oper.getCertFileInfo( GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getCurrentId(), model.getReadFlag().equals( "true" ) );
                    if (fileList == null) return;

                    UnitInfoModel mod = new UnitInfoModel();
                    mod.setApplyId( model.getApplyId() );
                    mod.setId( model.getCurrentId() );
                    mod.setName( model.getUnitName() );
                    final CertDetailDialogFuHe dialog = new CertDetailDialogFuHe( container.getShell(), mod, fileList,
                        true, true, "0", true, true );
                    if (dialog.open() == Window.OK) {
                        setGoTo( "4", "31" );
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This type repeats the registration flow of type 0 state for state. It uses "ReIns"
        // instead of "inst" for both the attachment lookup and the dialog, and passes "5" on as
        // the type.
        if ("5".equals( type )) {
            ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setApplyid( model.getApplyId() );
            insinfo.setRealid( model.getCurrentId() );
            insinfo.setGroupid( model.getGroupId() );
            insinfo.setAPPLY_STATE( model.getAppState() );
            insinfo.setSydwname( model.getUnitName() );
            insinfo.setApplydate( model.getSubDate() );
            insinfo.setJbdwname( model.getHoldUnitName() );
            insinfo.setSydwid( model.getUnitId() );
            if ("0".equals( state ) || "91".equals( state )) {// 受理
                ArrayList result = new ArrayList<>();
                // The key given to getInsAttachmentName matches the one given to the dialog; both
                // are "ReIns" throughout this type.
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "0" );
                        return;
                    }
                }
            }
            if ("1".equals( state )) {// 审核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "1" );
                        return;
                    }
                }
            }
            if ("2".equals( state )) {// 核准
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "2" );
                        return;
                    }
                }
            }
            if ("5".equals( state )) {// 退回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "0" );
                        return;
                    }
                }
            }
            if ("6".equals( state )) {// 驳回修改
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog( container.getShell(),
                        result, insinfo, true, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "1" );
                        return;
                    }
                }
            }
            if ("31".equals( state )) {// 复核
                ArrayList result = new ArrayList<>();
                result = dataManage.getInsAttachmentName( insinfo, "ReIns" );
                if (result != null) {
                    FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog( container.getShell(), result,
                        insinfo, "ReIns" );
                    detailinfodialog.open();
                    if (detailinfodialog.getBackParameter() == 2) {
                        setGoTo( "5", "31" );
                        return;
                    }
                }
            }
        }
    }
	
	/**
	 * 点击历史按钮的事件
	 * @param model
	 */
	public void setHistoryEvent(final HomePageUnitInfosModel model) {
		// 待办业务该mode的业务类型
		String type = model.getAppType();

		// 待办业务该mode的业务状态 服务器值
		String state = model.getAppState();
		// Type and state are compared as "literal".equals(value), so a null or unlisted value
		// matches no branch and the method ends without opening a dialog. The model itself must
		// not be null, since getAppType would throw first. Both values are single strings, so at
		// most one type block and one state block run, and the order of the separate ifs does not
		// change the outcome.
		if ("0".equals(type)) {
			// Types 0 and 5 share this data manager and the same three dialogs. They differ in the
			// last dialog argument, "inst" here and "ReIns" there, and type 5 does not copy the
			// unify code.
			ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			// The state that chose the dialog is also handed to it through APPLY_STATE.
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			insinfo.setUnifyCode(model.getUnifyCode());
			// For types 0, 1 and 5, states 0 and 91 open the ShouLi dialog, 1 and 5 the ShenHe
			// dialog, and 2, 6 and 30 the HeZhun dialog. Any other state opens nothing.
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				// A null result skips the dialog, but an empty list still opens it. These blocks
				// have no try, so an exception from the data manager reaches the caller.
				if (result != null) {
					// Types 0, 1 and 5 parent their dialogs on the active workbench window's shell
					// rather than on container, so they do not depend on container being set.
					ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			// In this table state 5 opens the ShenHe dialog and state 6 the HeZhun dialog. In
			// types 2 to 4, state 5 goes to ShouLi and state 6 to ShenHe.
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			

		}		
		// Type 1 builds the same info as type 0 but reads history through the BianGeng data
		// manager. Its dialogs take no mode string.
		if ("1".equals(type)) {
			ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			insinfo.setUnifyCode(model.getUnifyCode());
			// Same state table as type 0, with the BianGeng dialogs in place of the instauration
			// ones.
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShouliBianGengHisInfoDialog hisinfodialog = new ShouliBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			
		}
		
		// For types 2, 3 and 4 the state table differs from types 0, 1 and 5. Here 0, 91 and 5
		// open the ShouLi dialog, 1 and 6 the ShenHe dialog, and 2 and 30 the HeZhun dialog. A
		// change to one table does not carry over to the other.
		if ("2".equals(type)) {// 年检
			if ("0".equals(state) || "91".equals(state)) { // 受理-年检
				try {
					// Only the apply id, the current id (passed to setId) and the unit name reach
					// the operation and the dialog. The group id, dates, unit id and unify code
					// are not carried.
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					// A null history returns from the whole method, not just this branch. No other
					// type or state block could match afterwards, so the effect is the same as
					// skipping the dialog.
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			/**
			 * 受理中打印退回记录按钮，打开的都是受理的
			 */
			if ("5".equals(state)) { // 受理打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
		// Logout uses the same state table, null check and exception handling as the annual check
		// block.
		if ("3".equals(type)) {// 注销
			if ("0".equals(state) || "91".equals(state)) { // 受理-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShouLi oper = new LogOutOperationShouLi();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShenHe oper = new LogOutOperationShenHe();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("5".equals(state)) { // 受理打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShouLi oper = new LogOutOperationShouLi();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShenHe oper = new LogOutOperationShenHe();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Certificate replacement uses the same state table, null check and exception handling as
		// the annual check block.
		if ("4".equals(type)) {// 换证
			if ("0".equals(state) || "91".equals(state)) { // 受理-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShouLi oper = new CertOperationShouLi();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShenHe oper = new CertOperationShenHe();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("5".equals(state)) { // 受理打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShouLi oper = new CertOperationShouLi();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShenHe oper = new CertOperationShenHe();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationHeZhun oper = new CertOperationHeZhun();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationHeZhun oper = new CertOperationHeZhun();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Type 5 repeats type 0, including its state table, with "ReIns" as the dialog mode and
		// without setUnifyCode.
		if ("5".equals(type)) {
			ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}

		}
	}
	
	/**
	 * Routes a home page entry by app type "0" to "5" and app state. State "5" reads acceptance
	 * advice and "6" reads review advice. A null app type matches no branch, so nothing happens.
	 */
	public void setBackEvent(HomePageUnitInfosModel homePageUnitInfosModel){
		String apptype = homePageUnitInfosModel.getAppType();
		String appstate = homePageUnitInfosModel.getAppState();
		//单位设立
		if("0".equals(apptype)){
			//领导审批意见查看
			if(!"0".equals(appstate) && !"91".equals(appstate)){
				try {
					InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
					insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
					insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
					// Stays null for any state other than 5 or 6, including a null state. The
					// method then returns without showing a dialog.
					ArrayList LeaderAdvice = null;
					//受理
					if("5".equals(appstate)){
						LeaderAdvice = new ShouLiInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//审核
					if("6".equals(appstate)){
						LeaderAdvice = new ShenHeInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//弹出并传入名称和值
					if (LeaderAdvice==null){
						// This return leaves the whole method. That is harmless because the app
						// type branches are mutually exclusive.
						return;
					}
					// getActiveWorkbenchWindow returns null off the UI thread or with no active
					// window. The resulting exception is caught and only printed.
					new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
				} catch (Exception e) {
					// Lookup or dialog failures are only printed, so the caller never sees an
					// error.
					e.printStackTrace();
				}
			}
			//状态为 0 或 91 时转发给其他人
			else {
				// Only states 0 and 91 reach here. This branch has no try, so failures propagate
				// to the caller.
				SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),homePageUnitInfosModel.getApplyId());
				stod.open();
				// Only a back parameter of 2 triggers navigation. Any other result leaves the page
				// unchanged.
				if(stod.getBackParameter() == 2)
					setGoTo("0","0");
			}
		}
		
		//单位信息变更
		if("1".equals(apptype)){
			try {
				InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
				insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
				insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new ShouLiBianGengDataManage().getLeaderAdvice(insinfo);
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new ShenHeBianGengDataManage().getLeaderAdvice(insinfo);
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位年检
		if("2".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					// The annual check, logout and certificate handlers take the apply id and
					// current id directly, not an InstaurationShouLiInfo.
					LeaderAdvice = new AnnualCheckOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new AnnualCheckOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位注销
		if("3".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new LogOutOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new LogOutOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位证书
		if("4".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new CertOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new CertOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Type 5 repeats the type 0 flow and reads advice through the same instauration managers.
		// Only the setGoTo target differs.
		if("5".equals(apptype)){
			//领导审批意见查看
			if(!"0".equals(appstate) && !"91".equals(appstate)){
				try {
					InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
					insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
					insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
					ArrayList LeaderAdvice = null;
					//受理
					if("5".equals(appstate)){
						LeaderAdvice = new ShouLiInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//审核
					if("6".equals(appstate)){
						LeaderAdvice = new ShenHeInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//弹出并传入名称和值
					if (LeaderAdvice==null){
						return;
					}
					new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			//状态为 0 或 91 时转发给其他人
			else {
				SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),homePageUnitInfosModel.getApplyId());
				stod.open();
				// The first setGoTo argument matches this app type, as "0" does in the type 0
				// branch.
				if(stod.getBackParameter() == 2)
					setGoTo("5","0");
			}
		}
	}
}
