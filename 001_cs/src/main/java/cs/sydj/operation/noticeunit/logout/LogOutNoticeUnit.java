/*
 * Builds a workbench view that lists unit records for the registration type held in title and
 * applyType, fifteen rows per page, and lets the operator filter them, page through them, check
 * rows and send those units a notice. createPartControl lays out the widgets, loads the first page
 * through getData, then wires the listeners in setActions and refreshes the pager in setPages.
 * Paging state is shared by the search, paging and go-to handlers. A TableCursor rebuilt by
 * setCursor turns clicks on columns 3 and 6 into detail and remark dialogs. Protected fields and
 * hook methods let a subclass swap the title, apply type, data source, reply dialog and notice
 * call.
 */
package cs.sydj.operation.noticeunit.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.NoticeunitCustomizeDialog;
import cs.sydj.common.NoticeunitCustomizeEditDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.fuhe.logout.LogOutDetailDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.NoticeUnitTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class LogOutNoticeUnit extends ViewPart {
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	protected TableViewer tableViewer;
	private Table table_1;
	private Button search;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	/**
	 * Rows of the page on display, each a UnitInfoModel; getData replaces it on every load, and
	 * the Excel export replaces it with the full result.
	 */
	private ArrayList logout;
	public static final String ID = "cs.sydj.operation.noticeunit.logout";
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	// TableCursor 用来高亮选中的单元格
	private TableCursor cursor = null;
	private Composite composite_3;
	/**
	 * Default data source; getUnitInfo and sendNotice delegate to it, so a subclass that overrides
	 * both never calls it.
	 */
	private LogOutNoticeUnitOperation oper = new LogOutNoticeUnitOperation();
	// 证书补领（CertNoticeUnit）沿用本视图：业务名、申请类型代码和自定义内容类型
	protected String title = "注销登记";
	protected String applyType = "3";
	protected String customizeType = "zhuxiao";
	/**
	 * Paging state shared by all handlers: startNo is the 1-based index of the first row to fetch,
	 * currentPage and totalPages are taken from PageUtil in setPages, and the two flags enable or
	 * disable the prior and next buttons.
	 */
	int totalRows = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	/**
	 * Rows per page; every start-row formula uses it, for example page 3 starts at row (3 - 1) *
	 * 15 + 1 = 31.
	 */
	int maxCount = 15;

	// 保存当前选中的列
	protected int selectColums = 32;

	public LogOutNoticeUnit() {
	}

	protected Composite container;
	private Composite composite_1;
	private Button goButton;
	private CheckboxTableViewer ctv;
	private Button button_4;
	private Button button_5;
	private Button button_report;
	/**
	 * Filters of the last accepted search, kept for the Excel export; they stay null until a
	 * search has passed checkSearchConditon.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The white FillLayout container holds a scrolled composite whose content, composite_1,
		// stacks the filter group, the select-all box, the table, the pager and the notice buttons
		// in a single grid column.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Only horizontal expansion is set, so once composite_1 gets its fixed size below, a
		// shorter view scrolls vertically.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		// Four grid columns: the name row uses a label plus a field spanning three columns, and
		// each date row uses a label, a field, a picker button and a clear button.
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		// title is read here when the view is built, so a subclass value must already be set by
		// then, as its field initializers are.
		label_2.setText("通知事业单位>>" + title);
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		new Label(group, SWT.NONE);

		final Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		final GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");

		// Both date fields are read-only, so only the calendar dialog fills them and only the
		// clear buttons empty them.
		bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/query.png"));

		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/office_excel.png"));

		// Exports every row of the last search in one call by asking for totalRows rows starting
		// at row 1. setPages enables this button only when there is at least one page. Exceptions
		// thrown while building or opening the dialog are printed and reported in a warning; the
		// query itself runs outside the try.
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				logout = getUnitInfo(GljgUserInfo.getInstance()
						.getGroupid(), sydwname, startdate, enddate, 1,
						totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), logout, "通知事业单位-" + title + "单位",
							"8", applyType);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				}
			}
		});
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Select-all for the current page; setPages and the search handler clear it whenever new
		// rows are loaded.
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("全选");

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// SWT.CHECK gives each row a check box. ctv wraps the same Table, so select-all and
		// noticeUnit set and read those boxes through it, while tableViewer supplies the rows and
		// labels.
		tableViewer = new TableViewer(composite_3, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);
		tableViewer.setLabelProvider(new NoticeUnitTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		ctv = new CheckboxTableViewer(table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		// Eight columns in creation order; index 3 is the unit name and index 6 the
		// related-information column, the two that open dialogs and get blue text in setFontColor.
		final TableColumn newColumnTableColumn = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");

		final TableColumn newColumnTableColumn_6 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn_6.setAlignment(SWT.LEFT);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");

		final TableColumn newColumnTableColumn_7 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn_7.setText("证书号");
		newColumnTableColumn_7.setWidth(80);

		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("单位名称");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("提交时间");

		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("核准时间");

		final TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("");

		// This first cursor has no listeners; setCursor, called at the end of setup, disposes it
		// and creates the working one.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Every resize of the table rebuilds the cursor through setCursor.
		table_1.addControlListener(new ControlAdapter() {
			public void controlResized(
					org.eclipse.swt.events.ControlEvent e) {
				setCursor();
			}
		});

		final Label label_4 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true,
				false, 5, 1);
		compage.setLayoutData(gd_compage);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_2.setLayoutData(gd_composite_1);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		// Both paging buttons start disabled; setPages enables them from PageUtil's flags after
		// the first load.
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled( false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled( false);
		nextPage.setText("下一页");

		final Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		final Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");

		// The fixed size of composite_1 sets how far the scrolled composite can scroll.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		scrolledComposite.setContent(composite_1);

		// Added after setContent but still a child of composite_1, so this row of notice buttons
		// appears below the pager inside the scrolled area.
		Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_5.setText("通知事业单位");

		Button button_6 = new Button(composite, SWT.NONE);
		// Loads the stored text for customizeType and opens the editor only when the query returns
		// non-null; otherwise nothing is shown.
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InstaurationNoticeUnitOperation oper = new InstaurationNoticeUnitOperation();
				String content = oper.queryCustomizeContent(customizeType);
				if(content!=null){
					NoticeunitCustomizeEditDialog cdialog = new NoticeunitCustomizeEditDialog(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),customizeType,content);
					cdialog.open();
				}
			}
		});
		button_6.setText("编辑自定义内容");
		
		Button button_7 = new Button(composite, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				// The "customize" key selects the branch in noticeUnit that sends the stored
				// custom text instead of a typed reply.
				noticeUnit("customize");
			}
		});
		button_7.setText("自定义通知事业单位");

		// Passes "3#6", matching the two columns that the cursor listener reacts to.
		PublicUtil.setMouseHands(table_1, "3#6");
		// Order matters: getData must fill logout before setPages reads it. The first load uses an
		// empty name and no dates.
		getData(startNo, "", "", "");

		this.setActions();
		setCursor();
		setPages(currentPage);

		createActions();
		initializeToolBar();
		initializeMenu();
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
		// Only fetches the toolbar manager; no contributions are added to it.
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

	/**
	 * Fetches maxCount rows starting at row startNo for the user's group with the given filters,
	 * keeps them in logout and sets them as the table input. Callers follow it with setPages so
	 * the pager matches the new rows.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {

		this.logout = getUnitInfo(GljgUserInfo.getInstance()
				.getGroupid(), name, bnDate, enDate, startNo, this.maxCount);

		Object data = this.logout;
		tableViewer.setInput(data);
	}

	private void setActions() {
		// Rejects a half-filled date range, then stores the filters for export, resets paging to
		// page 1 and clears select-all before reloading.
		this.search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (checkSearchConditon()) {
					sydwname = nmText.getText().trim();
					startdate = bnText.getText();
					enddate = enText.getText().trim();
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					button_4.setSelection(false);
					getData(startNo, nmText.getText().trim(), bnText.getText()
							.trim(), enText.getText().trim());
					setPages(currentPage);
				}
			}
		});

		this.button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar under bnText. The x sum adds the shell origin, 20 percent of
				// the shell width plus 12, and the x offsets of group, composite_1 and the field.
				// The y sum adds a fixed 172 and the same offsets, then ends with the field height
				// so the popup starts below the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						bnText, new Point(
								container.getShell().getLocation().x
										+ (int) (container.getShell()
												.getBounds().width * 0.2) + 12
										+ group.getLocation().x
										+ composite_1.getLocation().x
										+ bnText.getBounds().x, container
										.getShell().getLocation().y + 172
										+ group.getLocation().y
										+ composite_1.getLocation().y
										+ bnText.getBounds().y
										+ bnText.getBounds().height));
				cal.open();
			}
		});

		this.button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enText,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12 + group.getLocation().x
								+ composite_1.getLocation().x
								+ enText.getBounds().x, container.getShell()
								.getLocation().y
								+ 172
								+ group.getLocation().y
								+ composite_1.getLocation().y
								+ enText.getBounds().y
								+ enText.getBounds().height));
				cal.open();
			}
		});

		// Clearing one date makes prior, next and go-to send no dates at all, since those handlers
		// pass dates only when both fields are filled.
		this.button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");
			}
		});

		this.button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});

		// Loads the page before the current one: from page 3, (3 - 2) * 15 + 1 = 16 is the first
		// row of page 2. The name filter is taken from the field as it reads now, not from the
		// stored search.
		this.priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if (!enText.getText().trim().equals("")
						&& !bnText.getText().trim().equals("")) {
					getData((currentPage - 2) * maxCount + 1,
							nmText.getText().trim(), bnText.getText().trim(),
							enText.getText().trim());
				} else {
					getData((currentPage - 2) * maxCount + 1,
							nmText.getText().trim(), "", "");
				}
				setPages(currentPage - 1);
			}
		});
		// From page 2, 2 * 15 + 1 = 31 is the first row of page 3; setPages then records page 3 as
		// current.
		this.nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if (!enText.getText().trim().equals("")
						&& !bnText.getText().trim().equals("")) {
					getData(currentPage * maxCount + 1,
							nmText.getText().trim(), bnText.getText().trim(),
							enText.getText().trim());
				} else {
					getData(currentPage * maxCount + 1,
							nmText.getText().trim(), "", "");
				}
				setPages(currentPage + 1);
			}
		});

		this.goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A number parseInt cannot hold, such as a long run of digits, becomes
						// totalPages + 1, which the range check below rejects.
						aa = totalPages + 1;
					}
					// Pages below 1 or past totalPages are rejected before any query is made. The isNumeric
					// check above guards the parseInt.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {

						if (!enText.getText().trim().equals("")
								&& !bnText.getText().trim().equals("")) {
							// Page 4, for example, starts at row (4 - 1) * 15 + 1 = 46.
							getData((aa - 1) * maxCount + 1,
									nmText.getText().trim(),
									bnText.getText().trim(),
									enText.getText().trim());
						} else {
							getData((aa - 1) * maxCount + 1,
									nmText.getText().trim(), "", "");
						}
						setPages(aa);
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		this.composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(final ControlEvent e) {

				// 按比例分配各列宽度
				String rate = "";
				// Eight ratios, one per table column in creation order; the largest share, 3.395,
				// goes to the unit name column.
				rate = "0.37:1.4:1:3.395:1.4:1.4:1:0.02";
				PublicUtil.setWidth(composite_3, table_1, rate);

			}
		});
		
		this.button_4.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks only the rows now in the table, which hold a single page.
				if (button_4.getSelection()){
					
					ctv.setAllChecked(true);
	 			}
				
				else {
					
					ctv.setAllChecked(false);
				}
				
			}
		});
		
		this.button_5.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// An empty operation takes the plain branch of noticeUnit, which asks for a typed
				// reply and sends it through sendNotice.
				noticeUnit("");
			}
		});

	}

	 

	// 刷新分页栏上显示的页次、每页行数和总行数
	private void setPages(int currentPages) {
		 // Each row carries the overall match count, so the first row supplies totalRows; an empty
		 // page means zero rows.
		 if(this.logout.size()==0) {
			 this.totalRows=0;
	            }else{
	                this.totalRows=((UnitInfoModel)this.logout.get(0)).getTotalRows();
	            }
	       
	        // PageUtil turns page size, requested page and row count into totalPages, the current
	        // page and the two navigation flags; currentPage is stored from its value, not from
	        // the argument.
	        PageUtil pu=new PageUtil(this.maxCount,currentPages,this.totalRows);
	        this.totalPages=pu.getTotalPages();
	        this.currentPage=pu.getCurrentPage();
	        this.hasNextPage=pu.isHasNextPage();
	        this.hasPreviousPage=pu.isHasPreviousPage();
	        // With no rows the pager reads 0页 and export is disabled; otherwise it shows current
	        // over total, such as 2/5 页.
	        if(totalPages==0){
	        	nowPage.setText(totalPages + "页");
	        	button_report.setEnabled(false);
	        }else{
	        	nowPage.setText(currentPage + "/" + totalPages + " 页");
	        	button_report.setEnabled(true);
	        }
	         
	        everyPageRows.setText("每页" + this.maxCount + "行");
	        allRows.setText("共" + this.totalRows + "行");
	        if (!this.hasPreviousPage) {
	            priorPage.setEnabled( false);
	        }else{
	            priorPage.setEnabled( true);
	        }
	        if (!this.hasNextPage) {
	            nextPage.setEnabled( false);
	        }else{
	            nextPage.setEnabled( true);
	        }
	        // Go-to is enabled only when there are at least two pages.
	        if(totalPages>1){
	        	goButton.setEnabled( true);
	        	text.setEnabled( true);
	        }else{
	        	goButton.setEnabled( false);
	        	text.setEnabled( false);
	        }
	        // A newly loaded page has no checked rows, so the select-all box is cleared.
	        button_4.setSelection(false);
	        // Relayout because the label texts changed length, then style the new items and
	        // rebuild the cursor for them.
	        compage.layout();
	        setFontColor();
	        setCursor();
	}


	/**
	 * Accepts both dates empty or both filled. If only one is filled, it names the missing one in
	 * a message and returns false. The order of the two dates is not compared.
	 */
	private boolean checkSearchConditon() {

		boolean flag = true;
		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else if (!enText.getText().trim().equals("")) {
			if (bnText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}
	
	/**
	 * Sends a notice for the checked rows, identified by their apply IDs, using either a reply
	 * typed in openReplyDialog or, for "customize", the stored custom content confirmed in
	 * NoticeunitCustomizeDialog. Any exception is printed and shown as a warning.
	 */
	private void noticeUnit(String operation) 
	{
		try {
			if (ctv == null) {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}
			Object[] chkObj = ctv.getCheckedElements();
			if (chkObj.length == 0)
			{
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}
			if("customize".equals(operation)){
				InstaurationNoticeUnitOperation oper = new InstaurationNoticeUnitOperation();
				String content = oper.queryCustomizeContent(customizeType);
				// The customised notice needs non-empty stored content under the customizeType key.
				// The edit button opens its editor for any non-null content, including an empty
				// string.
				if(content!=null&&content.length()>0){
					NoticeunitCustomizeDialog dialog = new   NoticeunitCustomizeDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),content);
					if (dialog.open() == Window.OK){
						String replyInfo = dialog.getReturnValue();
						ArrayList units = new ArrayList();
						for (int i = 0; i < chkObj.length; i++) {
							UnitInfoModel unit = (UnitInfoModel) chkObj[i];
							units.add(unit.getApplyId());
						}
						String flag = oper.NoticeUnit(units, replyInfo,
								GljgUserInfo.getInstance().getGroupid());
						// A null flag ends the operation with no message and no reload.
						if (flag==null)
							return;
						if ("true".equals(flag)) {
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							// On success the list is reloaded from page 1, using the filter fields
							// as they now read.
							startNo = 1;
							totalRows = 0;
							currentPage = 1;

							getData(startNo, nmText.getText().trim(), bnText
									.getText().trim(), enText.getText().trim());
							setPages(currentPage);
						} else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
						}
						
					}
				}else{
					SydjMessageDialog.openWarning(null, "", "该项没有自定义内容！");
				}
				
				
			}else{
				String replyInfo = openReplyDialog();
				// A cancelled reply dialog yields null, so nothing is sent.
				if (replyInfo != null) {
					ArrayList units = new ArrayList();
					for (int i = 0; i < chkObj.length; i++) {
						UnitInfoModel unit = (UnitInfoModel) chkObj[i];
						units.add(unit.getApplyId());
					}
					String flag = sendNotice(units, replyInfo,
							GljgUserInfo.getInstance().getGroupid());
					if (flag==null)
						return;
					if ("true".equals(flag)) {
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						startNo = 1;
						totalRows = 0;
						currentPage = 1;

						getData(startNo, nmText.getText().trim(), bnText
								.getText().trim(), enText.getText().trim());
						setPages(currentPage);
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
				}
			}

			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}

	/**
	 * Cell label provider that shows each element's toString. Its tooltip reads "Tooltip" plus the
	 * index and the element, is shifted 5 pixels right and down, appears after 300 ms and stays
	 * for 2000 ms.
	 */
	class LabelProvider extends CellLabelProvider {
		private int index;

		public LabelProvider(int index) {
			this.index = index;
		}

		public String getToolTipText(Object element) {
			return "Tooltip" + this.index + " (" + element + ")";
		}

		public Point getToolTipShift(Object object) {
			return new Point(5, 5);
		}

		public int getToolTipDisplayDelayTime(Object object) {
			return 300;
		}

		public int getToolTipTimeDisplayed(Object object) {
			return 2000;
		}

		public void update(ViewerCell cell) {
			cell.setText(cell.getElement().toString());
		}

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}
	}
	/**
	 * Data-source hook; a subclass can override it to query another operation with the same filter
	 * and paging arguments.
	 */
	protected ArrayList getUnitInfo(String groupId, String name, String bnDate, String enDate, int startNo, int maxCount) {
		return oper.getUnitInfo(groupId, name, bnDate, enDate, startNo, maxCount);
	}

	/**
	 * Notice hook; returns the operation's flag string, which noticeUnit treats as null, "true" or
	 * failure.
	 */
	protected String sendNotice(ArrayList units, String replyInfo, String groupId) {
		return oper.NoticeUnit(units, replyInfo, groupId);
	}

	/** 回复意见窗口，返回回复内容，未回复返回null */
	protected String openReplyDialog() {
		LogOutNoticeUnitDialog dialog = new LogOutNoticeUnitDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell());
		return dialog.open() == Window.OK ? dialog.getReturnValue() : null;
	}

	/**
	 * Opens the history-file detail dialog for the selected row, passing the row's getId value for
	 * two arguments; nothing opens when the file query returns null.
	 */
	protected void openDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel) select.getFirstElement();
		LogOutOperationFuHe oper = new LogOutOperationFuHe();
		ArrayList fileList = oper.getLogOutHistoryFileInfo(GljgUserInfo
				.getInstance().getGroupid(), unitInfo.getApplyId(), unitInfo
				.getId(), unitInfo.getId(), true);
		if (fileList == null) {
			return;
		}
		
		LogOutDetailDialogFuHe dialog =	new LogOutDetailDialogFuHe(container
					.getShell(), unitInfo, fileList,false,false,"1",true,false);
		dialog.open();
	}
	/**
	 * Opens the related-information dialog only when the selected row's RCount, parsed as an
	 * integer, is above zero.
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(unitInfo.getRCount());
		if (rcount > 0) {
			String sydwId = unitInfo.getSydwid();
			String sydwName = unitInfo.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), sydwId,
					sydwName, "关联信息",false);
			dialog.open();
		}
	}

	// 重建TableCursor
	public void setCursor() {
		// Disposing the previous cursor leaves a single cursor attached to table_1, and the new
		// one carries the selection and mouse listeners.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			// 光标移动到新单元格时触发该事件
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Moving onto a cell also selects its row, so the dialogs opened next read that
				// row from tableViewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));

				if (colums == 3) {
					openDetailDialog();
				}
				if (colums == 6) {
					openRemarkList();
				}
				// Remembering the column lets mouseDown recognise a second click in the same
				// column.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			// 点击鼠标，则触发该事件
			public void mouseDown(MouseEvent arg0) {
				// selectColums starts at 32, which matches no column, so a click reopens a dialog
				// only after the cursor has first selected a cell in column 3 or 6.
				int colums = cursor.getColumn();
				// 只有点击的列与上次选中的列相同时才会触发
				if (colums == selectColums) {
					if (colums == 3) {
						openDetailDialog();
					}
					if (colums == 6) {
						openRemarkList();
					}
				}
			}
		});
	}

	/**
	 * Gives columns 3 and 6 of every item a 9-point font and the same blue as the page title,
	 * marking the clickable columns. setPages calls it after each load because the items created
	 * by a reload start unstyled.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table_1.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table_1.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
}
