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
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	private final WithinputDataManage withDataManage = new WithinputDataManage();
	private final CreditOperation creditManage = new CreditOperation();
	private final DocumentManage dm = new DocumentManage();
	private final SuperviseManage dataManage2 = new SuperviseManage();
	private String warnState = "";
	private Label label_92;
	private Link eclipseorgLink_2;
	private Link eclipseorgLink_7;
	private Link eclipseorgLink_12;
	private Link eclipseorgLink_17;
	private Link eclipseorgLink_22;
	private Link eclipseorgLink_27;
	private Link eclipseorgLink_32;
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
				// A return of 0 is taken as confirmation; any other return leaves groupId,
				// groupName and year untouched.
				if(t.open() == 0){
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
}
