/*
 * Shows picture-password records for units in a paged Eclipse view, in two modes: pictures already
 * bound to a unit and pictures not yet bound. Every load goes through SysPicManageController.
 * resetInfos then takes the PageInfo header off the front of the returned list and updates the
 * pager, the rest becomes the TableViewer input, and setFontColor restyles the rows. Shared state
 * steers each reload: pictag picks the dataset, searchState chooses between a filtered search and
 * a plain listing, and sdname/unifycode hold the captured criteria. The inner Operation class is
 * handed to the cell modifier, and its bind, unbind, delete and download actions reload the table
 * afterwards. createPartControl must build the table and pager before initUI and initData run,
 * because both use them.
 */
package cs.sydj.sysmanage.picmanage;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManagePromptDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.pic.PicInfo;

public class SysPicManageView extends ViewPart {

	public static int nCreateTag = 10;
	public static final String ID = "cs.sydj.sysmanage.picmanage.SysPicManageView";
	private GljgUserInfo user = GljgUserInfo.getInstance();// 用户信息
	/**
	 * Built once from the user singleton; every query, bind, unbind, delete and download in this
	 * view goes through this controller.
	 */
	private SysPicManageController spmController = new SysPicManageController(
			user);
	private Shell shell = null;// 保存shell
	private Composite comp = null;
	private Composite composite = null;
	private TableViewer tableViewer;// 表格显示数据
	// 表格内容展示
	private SysPicManageContentProvider scmContP = new SysPicManageContentProvider(
			spmController);
	private SysPicManageLabelProvider scmLabP = new SysPicManageLabelProvider();
	private SysPicManageLabelProvider2 scmLabP2 = new SysPicManageLabelProvider2();
	// 查询状态
	private boolean searchState = false;
	// 查询条件
	private String sdname;
	/**
	 * Criteria captured when a search runs. Paging reuses these rather than the text boxes, so
	 * editing the boxes has no effect until Search is pressed again.
	 */
	private String unifycode;
	private FormToolkit toolkit;

	private TableCursor cursor;

	private PageComposite pageComposit;
	// 滚动区域最小高度
	private int heightall = 520;
	// 已绑定查询
	private Button btn_ybd;
	private Button btn_wbd;
	/**
	 * Dataset tag sent with each controller query. The code sets "7" or "9" for bound mode and "6"
	 * or "8" for unbound mode, for dwType "0" or "1" respectively; setFontColor also reads it.
	 */
	protected String pictag = "7";
	private Button btn_create;
	/**
	 * Count returned by getCreateCount in unbound mode; doSwitch shows the Create button only when
	 * it is above zero.
	 */
	private int nCreate = 0;
	/**
	 * Only "0" and "1" are checked when choosing pictag; any other value leaves pictag as it was.
	 */
	protected String dwType = "0";
	protected String dwLabel = "事业单位";
	private ExpandableComposite title;
	private TableColumn newColumnTableColumn_1;
	private TableColumn newColumnTableColumn_2;
	// 已绑定单位跳转标志
	public static int bdStaus = -1;
	// 已绑定单位名称，用做跳转查询
	public static String bdSydwName = "";
	/**
	 * Assigned as the last step of createPartControl and passed to ShowProcessDialog from the
	 * Create button.
	 */
	private SysPicManageView spmv = null;
	private AbolishOperation oper = new AbolishOperation();
	// 单位信息
	private ArrayList items;

	/**
	 * 构造函数
	 */
	public SysPicManageView() {
		super();
	}

	/*
	 * 写活动界面主函数
	 */
	@Override
	public void createPartControl(Composite parent) {
		// 初始化类型
		this.initType();
		// The parent is kept so the shell used by every message box and dialog can be taken from
		// it.
		comp = parent;
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		shell = comp.getShell();
		// 滚动条
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Starts at 520; once the view is shorter than this, the vertical scroll bar appears.
		scrolledComposite.setMinHeight(heightall);
		scrolledComposite.setMinWidth(240);

		Composite composite_2 = new Composite(scrolledComposite, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
		composite = composite_2;
		scrolledComposite.setContent(composite_2);

		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 4;
		gridLayout.marginBottom = 5;
		gridLayout.numColumns = 3;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 20;
		composite_2.setLayout(gridLayout);
		// The grid has three columns and content sits in the middle one; blank labels like this
		// fill the side cells so each real widget lands in the middle column.
		new Label(composite_2, SWT.NONE);

		Label labeltitle = new Label(composite_2, SWT.NONE);
		labeltitle.setForeground(SWTResourceManager.getColor(0, 51, 153));
		labeltitle.setText("图片密码管理 >>");

		new Label(composite_2, SWT.NONE);
		new Label(composite_2, SWT.NONE);

		Label lineh_title = new Label(composite_2, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		lineh_title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		// wholecomp is created on the shell, not inside this view, so the dispose listener below
		// frees it together with the toolkit when composite_2 goes away.
		toolkit = new FormToolkit(composite_2.getDisplay());
		final Composite wholecomp = toolkit
				.createComposite(composite_2.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		composite_2.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				if (!wholecomp.isDisposed()) {
					wholecomp.dispose();
				}
				toolkit.dispose();
			}
		});

		toolkit.adapt(composite_2);
		new Label(composite_2, SWT.NONE);
		new Label(composite_2, SWT.NONE);

		/*-----------------------------tab页菜单-------------------------------*/
		Composite composite_menu = new Composite(composite_2, SWT.NONE);
		composite_menu.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		GridLayout gridLayout_menu = new GridLayout();
		gridLayout_menu.verticalSpacing = 0;
		gridLayout_menu.marginHeight = 0;
		gridLayout_menu.marginWidth = 0;
		gridLayout_menu.numColumns = 3;
		composite_menu.setLayout(gridLayout_menu);

		btn_ybd = new Button(composite_menu, SWT.RADIO);
		btn_ybd.setLayoutData(new GridData());
		// Bound mode is preselected to match the bound listing that initData loads at the end of
		// createPartControl.
		btn_ybd.setSelection(true);
		btn_ybd.setText("已绑定" + dwLabel + "图片");
		btn_ybd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				doSetYbd();
			}
		});
		btn_wbd = new Button(composite_menu, SWT.RADIO);
		btn_wbd.setLayoutData(new GridData());
		btn_wbd.setText("未绑定" + dwLabel + "图片");
		btn_wbd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				doSetWbd();
			}
		});
		btn_create = new Button(composite_menu, SWT.NO_FOCUS);
		btn_create.setLayoutData(new GridData());
		btn_create.setText("创建");
		btn_create.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// 显示创建图片界面
				if ("0".equals(dwType)) {
					pictag = "6";
				} else if ("1".equals(dwType)) {
					pictag = "8";
				}
				// A fresh dialog is built on each click and stored in spd, which the async
				// runnable reads when it runs.
				spd = new ShowProcessDialog(shell);
				spd.setVar(spmController, user, spmv, pictag);
				createWaitDialog();
			}

			private void createWaitDialog() {
				// The helper thread only posts a runnable with asyncExec, so spd.open() runs later
				// on the UI thread, after this listener has returned.
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						Display display = Display.getDefault();
						if (display != null && !display.isDisposed()) {
							// 使用异步实现进度条
							display.asyncExec(new Runnable() {

								@Override
								public void run() {
									spd.open();
								}
							});
						}
					}

				});
				t.start();
			}
		});
		// Hidden and disabled until doSwitch(1) finds nCreate above zero.
		btn_create.setVisible(false);
		btn_create.setEnabled(false);
		/*----------------------------------------------------------------------*/
		new Label(composite_2, SWT.NONE);
		new Label(composite_2, SWT.NONE);

		title = toolkit.createExpandableComposite(composite_2,
				ExpandableComposite.COMPACT | ExpandableComposite.FOCUS_TITLE
						| ExpandableComposite.TREE_NODE);
		GridData gd_title = new GridData();
		title.setLayoutData(gd_title);
		title.setExpanded(false);
		title.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("输入查询条件");

		final Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_composite_5 = new GridLayout();
		gridLayout_composite_5.marginBottom = 8;
		gridLayout_composite_5.marginRight = 20;
		gridLayout_composite_5.marginLeft = 20;
		gridLayout_composite_5.marginWidth = 2;
		gridLayout_composite_5.marginHeight = 2;
		gridLayout_composite_5.verticalSpacing = 2;
		gridLayout_composite_5.numColumns = 4;
		composite_5.setLayout(gridLayout_composite_5);
		title.setClient(composite_5);

		Label label_2 = new Label(composite_5, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText(dwLabel + "名称（第一名称）");

		text = new Text(composite_5, SWT.BORDER);
		text.setTextLimit(200);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);

		Label label_3 = new Label(composite_5, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("统一社会信用代码");

		text_1 = new Text(composite_5, SWT.BORDER);
		// Input for the credit-code criterion is capped at 18 characters; the name box above
		// allows 200.
		text_1.setTextLimit(18);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		RowLayout rowLayout_1 = new RowLayout();
		rowLayout_1.spacing = 35;
		rowLayout_1.marginBottom = 0;
		rowLayout_1.marginTop = 0;
		composite_1.setLayout(rowLayout_1);
		// Spans all four columns of the query grid so the Search and Clear buttons sit centred
		// below both fields.
		GridData gd_composite_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_composite_1.heightHint = 20;
		composite_1.setLayoutData(gd_composite_1);

		Button button = new Button(composite_1, SWT.FLAT);
		RowData rd_button = new RowData();
		rd_button.width = 50;
		rd_button.height = 18;
		button.setLayoutData(rd_button);
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Setting searchState makes the paging buttons rerun this search instead of the
				// plain listing, and the page goes back to 1 so a new filter never opens on a
				// stale page.
				searchState = true;
				pageComposit.page.setCpage(1);

				sdname = text.getText();
				unifycode = text_1.getText();

				// searchPicInfo returns a list whose first element is the PageInfo; resetInfos
				// removes it before the rows reach the viewer.
				tableViewer
						.setInput(resetInfos(spmController.searchPicInfo(
								sdname, unifycode, user.getGroupid(),
								pageComposit.page, pictag)));
				setFontColor();

			}
		});
		button.setText("搜索");

		Button button_3 = new Button(composite_1, SWT.FLAT);
		RowData rd_button_3 = new RowData();
		rd_button_3.width = 50;
		rd_button_3.height = 18;
		button_3.setLayoutData(rd_button_3);
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				doSearchClear();

			}
		});
		button_3.setText("清空");

		// Expanding adds 105 to the minimum height and collapsing removes it, so the table is not
		// squeezed while the query pane is open.
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				if (e.getState()) {
					heightall += 105;
				} else {
					heightall -= 105;
				}
				scrolledComposite.setMinHeight(heightall);
				wholecomp.layout();
				composite.layout();
			}
		});

		/*-----------------------------------------------------------------------------------*/

		new Label(composite_2, SWT.NONE);
		Label label_7 = new Label(composite_2, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(label_7, true, true);
		label_7.setText(" ");

		/*---------------------------------表格-------------------------------------*/
		tableViewer = new TableViewer(composite_2, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		// Only the vertical scroll bar is shown; the fixed column widths fit within the 640-pixel
		// width hint.
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_table.heightHint = 345;
		gd_table.widthHint = 640;
		table.setLayoutData(gd_table);

		final TableColumn newColumnTableColumn = new TableColumn(table,
				SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(60);
		newColumnTableColumn.setText("序号");

		newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("用户注册名");

		newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(285);
		newColumnTableColumn_2.setText(dwLabel + "名称");

		// Columns 3 to 5 have no header text; their indexes match the action properties (unbinding
		// or binding, downpic, delete) set later on the viewer.
		final TableColumn tableColumn_4 = new TableColumn(table, SWT.RIGHT);
		tableColumn_4.setAlignment(SWT.CENTER);
		tableColumn_4.setWidth(70);

		final TableColumn newColumnTableColumn_3 = new TableColumn(table,
				SWT.NONE);
		newColumnTableColumn_3.setWidth(70);

		final TableColumn newColumnTableColumn_4 = new TableColumn(table,
				SWT.NONE);
		newColumnTableColumn_4.setWidth(70);

		// Fixes every row at 20 pixels, whatever the font or content.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		/*----------------------------------------------------------------------------*/
		Label label_8 = new Label(composite_2, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(label_8, true, true);
		label_8.setText(" ");
		new Label(composite_2, SWT.NONE);

		Composite composite_l = new Composite(composite_2, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.marginHeight = 0;
		gridLayout_1.horizontalSpacing = 0;
		composite_l.setLayout(gridLayout_1);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_composite.heightHint = 20;
		composite_l.setLayoutData(gd_composite);

		pageComposit = new PageComposite(composite_l, SWT.NONE);
		// Each paging button first moves pageComposit.page, then reloads through the same search
		// or plain listing that produced the current rows, chosen by searchState.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				if (searchState) {
					tableViewer.setInput(resetInfos(spmController
							.searchPicInfo(sdname, unifycode,
									user.getGroupid(), pageComposit.page,
									pictag)));
				} else {
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
				}

				setFontColor();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				if (searchState) {
					tableViewer.setInput(resetInfos(spmController
							.searchPicInfo(sdname, unifycode,
									user.getGroupid(), pageComposit.page,
									pictag)));
				} else {
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
				}
				setFontColor();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				if (searchState) {
					tableViewer.setInput(resetInfos(spmController
							.searchPicInfo(sdname, unifycode,
									user.getGroupid(), pageComposit.page,
									pictag)));
				} else {
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
				}
				setFontColor();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				if (searchState) {
					tableViewer.setInput(resetInfos(spmController
							.searchPicInfo(sdname, unifycode,
									user.getGroupid(), pageComposit.page,
									pictag)));
				} else {
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
				}
				setFontColor();
			}
		});

		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The reload happens only when setPageable returns true; setFontColor still runs
				// either way and restyles the existing rows.
				if (pageComposit.setPageable()) {
					if (searchState) {
						tableViewer.setInput(resetInfos(spmController
								.searchPicInfo(sdname, unifycode,
										user.getGroupid(), pageComposit.page,
										pictag)));
					} else {
						tableViewer.setInput(resetInfos(spmController
								.creatInput(pageComposit.page, pictag)));
					}
				}
				setFontColor();
			}
		});
		new Label(composite_2, SWT.NONE);
		// 业务方法
		initUI();
		initData();
		spmv = this;
	}

	/**
	 * Hides Create and reloads the unbound listing. doSetWbd fetches nCreate again, so the button
	 * may reappear.
	 */
	public void callBackRefresh() {
		btn_create.setVisible(false);
		btn_create.setEnabled(false);
		doSetWbd();
	}

	/*
	 * 返回焦点
	 */
	@Override
	public void setFocus() {
	}

	/*
	 * 写表中所有字体颜色
	 */
	private void setFontColor() {
		// Must run after each setInput so newly loaded rows get the styling. Column 1 is coloured
		// only for tags "7" and "9"; columns 3 to 5 always get the font and colour.
		for (int i = 0; i < table.getItemCount(); i++) {
			if (pictag.equals("7") || pictag.equals("9")) {
				table.getItem(i).setForeground(1,
						SWTResourceManager.getColor(37, 26, 181));
			}
			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));

		}
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; no actions are added.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Expects the controller's list shape: a PageInfo at index 0 followed by data rows, and it
	 * removes the header from the list in place. Empty list: the pager resets and a new PageInfo
	 * replaces the old one. Header with no rows: the label shows 0 pages, all navigation is
	 * disabled and Create is enabled. Example: cpage 1 with tpage 3 disables First and Up, enables
	 * Down and Last, and shows "第1页/共3页". With cpage 1 and tpage 1, all four are disabled.
	 */
	private ArrayList resetInfos(ArrayList infos) {
		if (!infos.isEmpty()) {
			pageComposit.page = (PageInfo) infos.get(0);
			infos.remove(0);
			if (infos.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);

				// Only enables the button; whether it is visible is still decided by doSwitch.
				btn_create.setEnabled(true);
			} else {

				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				pageComposit.label.setText("第"
						+ (pageComposit.page.getCpage()) + "页/共"
						+ (pageComposit.page.getTpage()) + "页" + "   每页"
						+ (int) (pageComposit.page.getPAGESIZE()) + "行"
						+ " 共" + (pageComposit.page.getTotalnum()) + "行");
				pageComposit.label.update();
			}

		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);

			pageComposit.page = new PageInfo();
		}
		return infos;
	}

	/**
	 * Initialize the table data and table editor
	 */
	private void initData() {
		// Installs bound-mode wiring. The column property names line up by index with the six
		// table columns. Editors exist only at indexes 1, 3, 4 and 5, so the sequence and
		// unit-name cells never start an edit. The cell modifier receives a new Operation, which
		// performs the actual actions.
		tableViewer.setContentProvider(scmContP);
		tableViewer.setInput(resetInfos(spmController.creatInput(
				pageComposit.page, pictag)));
		tableViewer.setColumnProperties(new String[] { "id", "username",
				"unitname", "unbinding", "downpic", "delete" });

		CellEditor[] editors = new CellEditor[6];
		editors[1] = new SysPicManageNoneFunCellEditor();
		editors[3] = new SysPicManageNoneFunCellEditor();
		editors[4] = new SysPicManageNoneFunCellEditor();
		editors[5] = new SysPicManageNoneFunCellEditor();
		CellEditor[] cellEditor = editors;

		tableViewer.setCellEditors(cellEditor);
		tableViewer.setCellModifier(new SysPicManageCellModifier(
				new Operation()));
		setFontColor();
	}

	/**
	 * Initialize the UI
	 */
	private void initUI() {
		// 初始化工具栏
		initializeToolBar();
		// The column list "1#3#4#5" is the same set of columns that carries cell editors in bound
		// mode.
		PublicUtil.setMouseHands(table, "1#3#4#5");
		tableViewer.setLabelProvider(scmLabP);
	}

	/**
	 * 判断录入域是否为空
	 */
	private boolean isNotNull(Text text, String sInfo) {
		// Trims the field in place; returns false when nothing is left after trimming.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Modal warning box; it blocks until dismissed.
	 */
	private void showErrBox(String sInfo) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(sInfo);
		mbox.setText("错误提示");
		mbox.open();

	}

	private void showInfoBox(String sInfo) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
		mbox.setMessage(sInfo);
		mbox.setText("信息提示");
		mbox.open();

	}

	/**
	 * Returns the pressed button, SWT.YES or SWT.NO; callers act only on SWT.YES.
	 */
	private int showQuestBox(String sInfo) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
				| SWT.NO);
		mbox.setMessage(sInfo);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * 表格单元格操作
	 */
	public class Operation {
		/**
		 * 检查单位，无待处理项时返回true
		 */
		private boolean check(ArrayList item, String districtCode) {
			boolean flag = false;
			items = null;
			try {
				items = oper.check(item, districtCode);
				if (items != null) {
					if (items.isEmpty()) {
						flag = true;
					} else {
						flag = false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				items = null;
				showErrBox("检查待处理事项失败，请重试！");
				flag = false;
			}
			return flag;
		}

		/**
		 * If the unit has pending items, the user must first confirm and delete them through the
		 * prompt dialog, and is then asked again about unbinding. The unbind call passes the
		 * current pictag; only afterwards is pictag switched back to the bound tag and the bound
		 * listing reloaded from page 1.
		 */
		public void unbingding(final String userid, final String cdpassword,
				String sydwId, String districtCode) {
			ArrayList sydw = new ArrayList();
			sydw.add(sydwId);
			boolean flag = check(sydw, districtCode);
			if (flag) {
				int button_id = showQuestBox("确定要解除该" + dwLabel + "和图片的绑定？");
				if (button_id == SWT.YES) {
					spmController.UnbindingPicUserInfo(userid, cdpassword,
							pictag);
					pageComposit.page.setCpage(1);
					if ("0".equals(dwType)) {
						pictag = "7";
					} else if ("1".equals(dwType)) {
						pictag = "9";
					}
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
					setFontColor();
				}
			} else if (items != null) {
				SysCDManagePromptDialog dialog = new SysCDManagePromptDialog(
						composite.getShell(), items, 2);
				if (dialog.open() == Window.OK) {
					// oper.delete signals success with the string "true"; anything else shows the
					// failure message and stops without unbinding.
					String result = oper.delete(items, districtCode);
					if (result.equals("true")) {
						SydjMessageDialog.openInformation(null, "提示", "删除成功！");
						int button_id = showQuestBox("确定要解除该" + dwLabel
								+ "和图片的绑定？");
						if (button_id == SWT.YES) {
							spmController.UnbindingPicUserInfo(userid,
									cdpassword, pictag);
							pageComposit.page.setCpage(1);
							if ("0".equals(dwType)) {
								pictag = "7";
							} else if ("1".equals(dwType)) {
								pictag = "9";
							}
							tableViewer.setInput(resetInfos(spmController
									.creatInput(pageComposit.page, pictag)));
							setFontColor();
						}
					} else {
						SydjMessageDialog.openInformation(null, "提示", "删除失败！");
					}
				}
			}
		}

		/**
		 * Same pending-item flow as unbingding, but the final call removes the picture as well and
		 * takes no pictag.
		 */
		public void delete(final String userid, final String cdpassword,
				String sydwId, String districtCode) {

			ArrayList sydw = new ArrayList();
			sydw.add(sydwId);
			boolean flag = check(sydw, districtCode);
			if (flag) {
				int button_id = showQuestBox("确定要解除该" + dwLabel
						+ "和图片的绑定并删除图片？");
				if (button_id == SWT.YES) {
					spmController.deletePicUserInfo(userid, cdpassword);
					pageComposit.page.setCpage(1);
					if ("0".equals(dwType)) {
						pictag = "7";
					} else if ("1".equals(dwType)) {
						pictag = "9";
					}
					tableViewer.setInput(resetInfos(spmController.creatInput(
							pageComposit.page, pictag)));
					setFontColor();
				}
			} else if (items != null) {
				SysCDManagePromptDialog dialog = new SysCDManagePromptDialog(
						composite.getShell(), items, 2);
				if (dialog.open() == Window.OK) {
					String result = oper.delete(items, districtCode);
					if (result.equals("true")) {
						SydjMessageDialog.openInformation(null, "提示", "删除成功！");
						int button_id = showQuestBox("确定要解除该" + dwLabel
								+ "和图片的绑定并删除图片？");
						if (button_id == SWT.YES) {
							spmController.deletePicUserInfo(userid, cdpassword);
							pageComposit.page.setCpage(1);
							if ("0".equals(dwType)) {
								pictag = "7";
							} else if ("1".equals(dwType)) {
								pictag = "9";
							}
							tableViewer.setInput(resetInfos(spmController
									.creatInput(pageComposit.page, pictag)));
							setFontColor();
						}
					} else {
						SydjMessageDialog.openInformation(null, "提示", "删除失败！");
					}
				}
			}
		}

		/**
		 * Opens a modal detail dialog for the picture row, passing the current pictag along.
		 */
		public void showUserInfo(PicInfo pic, String sydwid) {
			SysPicManageUserDialog dialog = new SysPicManageUserDialog(shell,
					spmController, pic, sydwid, pictag);
			dialog.open();
		}

		/**
		 * 准备关闭窗口
		 */
		public void doPrepareClose() {
			// Forces the radio buttons to bound mode and fully reloads that listing through
			// doSetYbd.
			btn_ybd.setSelection(true);
			btn_wbd.setSelection(false);
			doSetYbd();
		}

		/**
		 * 切换至已绑定界面
		 */
		public void doSwitchYbd() {
			bdStaus = -1;
			btn_ybd.setSelection(true);
			btn_wbd.setSelection(false);
			if ("0".equals(dwType)) {
				pictag = "7";
			} else if ("1".equals(dwType)) {
				pictag = "9";
			}
			// doSearchClear empties both text boxes here; doSearch later writes bdSydwName back
			// into the name box.
			doSwitch(0);
			doSearchClear();
			newColumnTableColumn_1.setText("用户注册名");
			newColumnTableColumn_2.setText(dwLabel + "名称");
		}

		/**
		 * 查询已绑定
		 */
		public void doSearch() {
			// Searches by bdSydwName instead of user input, then reinstalls the content provider,
			// column properties, editors and cell modifier. The label provider is not set here;
			// bingding calls initUI first so the bound label provider is in place.
			searchState = true;
			pageComposit.page.setCpage(1);
			text.setText(bdSydwName);
			sdname = text.getText();
			unifycode = text_1.getText();

			tableViewer.setContentProvider(scmContP);
			tableViewer.setInput(resetInfos(spmController.searchPicInfo(sdname,
					unifycode, user.getGroupid(), pageComposit.page, pictag)));
			tableViewer.setColumnProperties(new String[] { "id", "username",
					"unitname", "unbinding", "downpic", "delete" });

			CellEditor[] editors = new CellEditor[6];
			editors[1] = new SysPicManageNoneFunCellEditor();
			editors[3] = new SysPicManageNoneFunCellEditor();
			editors[4] = new SysPicManageNoneFunCellEditor();
			editors[5] = new SysPicManageNoneFunCellEditor();
			CellEditor[] cellEditor = editors;

			tableViewer.setCellEditors(cellEditor);
			tableViewer.setCellModifier(new SysPicManageCellModifier(
					new Operation()));
			setFontColor();
			bdSydwName = "";
		}

		/**
		 * 图片绑定
		 * 
		 * @param picinfo
		 */
		public void bingding(PicInfo picinfo) {
			// Result codes from bindingPic2 are -2 for a network error, -1 for a database error, 0
			// for success and 4 for a binding failure; any other value shows nothing.
			int button_id = showQuestBox(dwLabel + "：" + picinfo.getUNIT_NAME()
					+ "，即将绑定，确定吗？");
			int result = 0;
			if (button_id == SWT.YES) {
				result = spmController.bindingPic2(picinfo, pictag);
				switch (result) {
				case -2:
					SydjMessageDialog.openWarning(null, "提示", "网络传输错误，请重试！");
					break;
				case -1:
					SydjMessageDialog.openWarning(null, "提示", "数据库出错，请与管理员联系！");
					break;
				case 0:
					SydjMessageDialog.openWarning(null, "提示", "图片绑定成功！" + "\n\r"
							+ "用户名：" + picinfo.getSYDW_CODE() + "\n\r" + dwLabel
							+ "名称：" + picinfo.getUNIT_NAME());
					// Must be set before doSearch. The success chain switches to bound mode,
					// restores the bound label provider and searches by this unit name, so the
					// newly bound record is what the user sees.
					bdSydwName = picinfo.getUNIT_NAME();
					doPrepareClose();
					doSwitchYbd();
					initUI();
					doSearch();
					break;
				case 4:
					SydjMessageDialog.openWarning(null, "提示", "图片密码绑定失败！");
					break;
				}
			}
		}

		/**
		 * A null path from the controller means nothing is offered for saving; otherwise a save
		 * dialog opens, named after the unit code, with the "png" extension.
		 */
		public void downPic(String cdPass, String sydw_code, String code) {
			// 图片下载
			String imagePath = spmController.downPic(cdPass, sydw_code, code);
			if (imagePath != null) {
				SavePicDialog dialog = new SavePicDialog(shell, sydw_code,
						"png", imagePath);
				dialog.open();
			}

		}
	}

	/**
	 * 清空查询条件
	 */
	private void doSearchClear() {
		// Resets criteria and goes back to page 1 without reloading; every caller reloads
		// afterwards.
		text.setText("");
		text_1.setText("");
		pageComposit.page.setCpage(1);
		searchState = false;

		setFontColor();
	}

	/**
	 * 页面切换，0表示已绑定，1表示待绑定
	 * 
	 * @param nTag
	 */
	private void doSwitch(int nTag) {
		// 切换为已绑定，不显示创建按钮
		if (nTag == 0) {
			btn_create.setVisible(false);
			btn_create.setEnabled(false);
			title.setVisible(true);
		} else if (nTag == 1) {

			// 切换为待绑定
			if (nCreate > 0) {
				btn_create.setVisible(true);
				btn_create.setEnabled(true);
			} else if (nCreate <= 0) {
				btn_create.setVisible(false);
				btn_create.setEnabled(false);
			}
			title.setVisible(true);
		}
	}

	/**
	 * 切换至已绑定界面
	 */
	private void doSetYbd() {
		// pictag is set first because initData reads it for the bound listing.
		if ("0".equals(dwType)) {
			pictag = "7";
		} else if ("1".equals(dwType)) {
			pictag = "9";
		}
		doSwitch(0);
		doSearchClear();
		initUI();
		initData();
		newColumnTableColumn_1.setText("用户注册名");
		newColumnTableColumn_2.setText(dwLabel + "名称");
	}

	/**
	 * 切换至未绑定界面
	 */
	private void doSetWbd() {
		if ("0".equals(dwType)) {
			pictag = "6";
		} else if ("1".equals(dwType)) {
			pictag = "8";
		}
		// Fetched before doSwitch(1) because doSwitch reads nCreate to decide whether Create is
		// shown.
		nCreate = spmController.getCreateCount(user.getGroupid(), pictag);
		doSwitch(1);
		doSearchClear();
		// 初始化工具栏
		initializeToolBar();
		// In unbound mode only column 3 gets the hand cursor, and the second label provider
		// renders the rows.
		PublicUtil.setMouseHands(table, "3");
		tableViewer.setLabelProvider(scmLabP2);
		tableViewer.setContentProvider(scmContP);
		tableViewer.setInput(resetInfos(spmController.creatInputWbd(
				pageComposit.page, pictag)));
		// Unbound rows use "sydwcode" in column 1 and "binding" in column 3, matching the header
		// renamed to the credit code below.
		tableViewer.setColumnProperties(new String[] { "id", "sydwcode",
				"unitname", "binding", "downpic", "delete" });

		CellEditor[] editors = new CellEditor[6];
		editors[1] = new SysPicManageNoneFunCellEditor();
		editors[3] = new SysPicManageNoneFunCellEditor();
		editors[4] = new SysPicManageNoneFunCellEditor();
		editors[5] = new SysPicManageNoneFunCellEditor();
		CellEditor[] cellEditor = editors;
		tableViewer.setCellEditors(cellEditor);
		tableViewer.setCellModifier(new SysPicManageCellModifier(
				new Operation()));
		setFontColor();
		newColumnTableColumn_1.setText("统一社会信用代码");
		newColumnTableColumn_2.setText(dwLabel + "名称");
	}

	/**
	 * Empty here and called first in createPartControl, before any label uses dwLabel or any query
	 * uses pictag; because it is protected, a subclass override can set dwType and dwLabel in
	 * time.
	 */
	protected void initType() {

	}

	/**
	 * Replaced on every Create click and opened asynchronously on the UI thread.
	 */
	private ShowProcessDialog spd;
	private Table table;
	private Text text_1;
	private Text text;
}
