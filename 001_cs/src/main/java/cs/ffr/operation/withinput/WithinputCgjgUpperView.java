/*
 * Shows a paged table of institutions for the logged-in user's group and lets the user search,
 * page through, edit, renumber, delete, preview and print certificates for them. Every fetch calls
 * dataManage.getWithinputFfrInfo with the group id, a 1-based start row, the page size, the name
 * filter and the fixed arguments 121, "" and 0. setFenYe then recomputes the shared paging fields
 * and labels from the returned rows. A TableCursor, rebuilt after each refresh, turns cell clicks
 * into actions, and it gates most of them on whether the row's district code equals the user's
 * own. Import results arrive through the Progress callback callBackRefresh, which then reloads the
 * current page.
 */
package cs.ffr.operation.withinput;

import cs.ffr.operation.withinput.print.FfrPrintAction;
import cs.ffr.operation.withinput.print.FfrSingleSetPrintDialog;
import cs.ffr.operation.withinput.print.PaperSourceDialog;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.DqjgCertNewCodePrint;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCzglImportDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.SWTResourceManager;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class WithinputCgjgUpperView extends ViewPart implements Progress {
	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputCgjgUpperView";

	/**
	 * Passed to the history dialog and to the print calls as a string, and selects the branch in
	 * getPrintType; with 12 the print codes are 25, 26 or 27.
	 */
	protected int type = 12;
	protected Label label_12;
	private Text text_2;

	private Table table;

	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;

	/**
	 * Read once when the view object is created, so every query in this view uses the group that
	 * was logged in at that moment.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();// 当前用户的组ID
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Rows of the page on screen, each cast to WithinputInfo; it is replaced on every fetch and
	 * handed to the viewer as its input.
	 */
	private ArrayList list = new ArrayList();

	/**
	 * Holds the XML reply of the duplicate-name check in openInsDetailDialog.
	 */
	String alertMsg = "";

	/**
	 * Paging state shared by all fetch paths; setFenYe rewrites every one of these fields from
	 * PageUtil after each page query.
	 */
	int totalRows = 0;// 总行数
	/**
	 * Page size; the "每页" label reads it only once during createPartControl, so a later
	 * setMaxCount changes the queries but not that label.
	 */
	int maxCount = 15;// 显示的最大行数
	/**
	 * 1-based index of the first row on the current page; the refreshes after edit, delete, import
	 * and print reuse it to reload the same page.
	 */
	int startNo = 1;// 开始行数
	int currentPage = 1;// 当前页数
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 是否有下一页
	boolean hasPreviousPage = false;// 是否有上一页

	/**
	 * Name filter captured when the query button is pressed; paging and refreshes reuse it, so
	 * editing the text box alone changes nothing until the query runs again.
	 */
	private String sydwnameStr = "";

	private TableCursor cursor = null;

	/**
	 * Column of the last cursor selection; the mouse handler acts only on a click in this same
	 * column.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;
	Composite composite_total;
	/**
	 * These four values are passed unchanged to FfrPrintAction in setTemplate.
	 */
	private final boolean flag = false;
	private final boolean isPrint = false;
	private CheckboxTableViewer ctv;
	private final int direction = 1;
	private Combo combo;
	private Button button_9;
	private Button button_5;
	private Text text_attach_path;

	/**
	 * Back end for the detail lookup, the detail save and the deletion.
	 */
	private DataAdjustOperation oper = new DataAdjustOperation();
	/**
	 * Created anew by each importData call; createWaitDialog opens whichever instance is current
	 * when its UI runnable executes.
	 */
	private ProcessWaitDialog pwd;

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// Builds the widget tree in this order: a white container, a scrolled composite, and a
		// FormLayout panel holding the search row, the table, the paging bar and the certificate
		// print row. It then fills the template combo and loads the first page.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the fixed panel size below is what gives the
		// content a height to scroll vertically.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入机构名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// The string lists the same columns that the cursor handlers act on for viewing,
		// renumbering, history, preview and print.
		PublicUtil.setMouseHands(table, "0#1#2#6#8#9");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Each weight is added just before its column, so TableLayout pairs them in creation
		// order. The weights add up to 110, so the name column gets 36/110 of the width. The order
		// of the columns is what setCursor's index checks depend on: 0 credit code, 1 number, 2
		// name, 6 history, 8 preview and 9 print.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("编号");

		tableLayout.addColumnData(new ColumnWeightData(36));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("机构性质");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("机构状态");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("历史记录");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("打印状态");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		// The two last headers are empty; the cursor handler treats column 8 as preview and column
		// 9 as print.
		newColumnTableColumn_6.setText("");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 475);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 7;
		composite_3.setLayout(gridLayout_3);
		new Label(composite_3, SWT.NONE);

		// The label provider turns each WithinputInfo row into cell text; the cursor code later
		// reads and overwrites that text directly.
		tableViewer.setContentProvider(new TableViewContentProvider()); // 设置内容提供器
		tableViewer.setLabelProvider(new WithinputFfrCgjgUpperLableProvider());

		// A new search resets the paging state, stores the filter text and loads page 1 starting
		// at row 1.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinputFfrInfo(groupid, startNo,
						maxCount, sydwnameStr, 121, "", 0);
				setFenYe(list, currentPage);
			}
		});

		Composite composite_04 = new Composite(composite_total, SWT.NONE);
		composite_04.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		FormData fd_composite_04 = new FormData();
		fd_composite_04.bottom = new FormAttachment(0, 570);
		fd_composite_04.top = new FormAttachment(0, 539);
		String district_code = GljgUserInfo.getInstance().getDistrictcode();

		// These attachments replace the ones set just above and place the print-selection row
		// between y 475 and 509.
		fd_composite_04.bottom = new FormAttachment(0, 509);
		fd_composite_04.top = new FormAttachment(0, 475);
		fd_composite_04.left = new FormAttachment(composite_3, 0, SWT.CENTER);
		GridLayout gl_composite_4 = new GridLayout();
		gl_composite_4.numColumns = 5;
		composite_04.setLayout(gl_composite_4);
		composite_04.setLayoutData(fd_composite_04);

		Label label_xx = new Label(composite_04, SWT.NONE);
		label_xx.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_xx.setText("证书打印选择：");

		// The combo is editable, and Print and printView look up its current text in the combo's
		// data map. Only the labels registered in setListData resolve to a template code.
		combo = new Combo(composite_04, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button_9 = new Button(composite_04, SWT.NONE);
		button_9.setText("模板设置");

		button_9.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				setTemplate();
			}
		});

		button_5 = new Button(composite_04, SWT.NONE);
		button_5.setText("进纸盒设置");

		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The paper-source dialog is opened on the active workbench shell, and nothing is
				// read back from it here.
				PaperSourceDialog dialog = new PaperSourceDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell());
				dialog.open();

			}

		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);

		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		// Pins the paging bar to the table's left and right edges and places it directly under the
		// table, 40 pixels high.
		fd_composite_fenye.right = new FormAttachment(table,  0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// No page has been loaded yet, so totalPages is 0 here and the label starts as 0/0 until
		// setFenYe rewrites it.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2
				.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// hasPreviousPage is still false during construction, so the button starts disabled;
		// setFenYe enables it once a later page is shown.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		// Start row of the previous page is (currentPage - 2) * maxCount + 1; on page 3 with 15
		// rows per page that is row 16, the first row of page 2.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				list = dataManage.getWithinputFfrInfo(groupid,
						(currentPage - 2) * maxCount + 1, maxCount, sydwnameStr, 121, "", 0);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		// Start row of the next page is currentPage * maxCount + 1; on page 2 with 15 rows that is
		// row 31. The button is enabled only while hasNextPage is true.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				list = dataManage.getWithinputFfrInfo(groupid,
						currentPage * maxCount + 1, maxCount, sydwnameStr, 121, "", 0);
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Only text passing VerifyFunction.isNumeric reaches parseInt. Pages below 1 or
				// above totalPages are rejected before any query. The start row is (aa - 1) * maxCount +
				// 1, so page 4 gives row 46.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// Text that isNumeric accepts but int parsing rejects is given the value
						// totalPages + 1, so it fails the range check below.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						list = dataManage.getWithinputFfrInfo(groupid,
								(aa - 1) * maxCount + 1, maxCount,
								sydwnameStr, 121, "", 0);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		Label label_9 = new Label(composite_total, SWT.NONE);
		// These attachments point at labels created further down; FormLayout resolves them when it
		// lays out, not when they are assigned.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// The empty label_9 spans the table's width and serves as an alignment anchor for the
		// title label and the search row.
		fd_label_9.top = new FormAttachment(0, 85);

		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("垂管机关列表");

		// The content is set only after all children exist, so the scrolled composite receives the
		// full panel.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();

		// Hook that runs before the first data load; in this class it does nothing.
		initTypeView();

		composite_3.setVisible(true);

		// Must run before any preview or print, because both read the combo's selected text and
		// its data map.
		this.setListData();

		// First load with start row 1 and an empty filter.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, 121, "", 0);
		tableViewer.setInput(list);

		// With no rows the paging labels stay at 0/0, the buttons stay disabled and no cursor
		// exists until a later query runs setFenYe, which creates the cursor.
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}

	}

	/**
	 * 创建进度条对话框
	 */
	private void createWaitDialog() {
		// The background thread only posts pwd.open() to the UI thread with asyncExec, so
		// importData returns before the wait dialog appears. pwd must already be assigned when the
		// runnable runs.
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display == null || display.isDisposed())
					return;
				display.asyncExec(new Runnable() {
					public void run() {
						pwd.open();
					}
				});
			}
		});

		t.start();
	}

	private void importData(String filePath) {
		// Starts an import only for an existing regular file. It names
		// WithinputDataManage.importCzglData with a parameter map as the dialog's non-UI work, and
		// registers this view as the Progress target whose callBackRefresh receives the result.
		File importFile = new File(filePath);
		if (importFile.exists() && importFile.isFile()) {
			pwd = new ProcessWaitDialog(composite_total.getShell());
			HashMap hm = new HashMap();
			hm.put("filePath", filePath);
			// The map carries the file path and asks for the result as an ArrayList.
			hm.put("resultType", "ArrayList");
			pwd.setUIProgress(this);
			pwd.setNoUIProgress(
					"cs.sydj.operation.withinput.WithinputDataManage",
					"importCzglData", hm);
			createWaitDialog();
		} else {
			// On a missing file the user is told, the path field gets focus, and no dialog is
			// created.
			SydjMessageDialog.openInformation(null, "提示", "导入文件不存在，请重新选择！");
			text_attach_path.setFocus();
			return;
		}
	}

	@Override
	public void callBackRefresh(HashMap hm) {
		// String.valueOf turns a missing key into the text "null", never into null. So the null
		// test always passes, and the "null" comparison is what detects a missing errorInfo. An
		// error is shown only when success is "false" and an error text is present.
		String successImp = String.valueOf(hm.get("success"));
		String errorInfo = String.valueOf(hm.get("errorInfo"));
		if (successImp != null && "false".equals(successImp)
				&& !"null".equals(errorInfo)) {
			SydjMessageDialog.openInformation(null, "提示", errorInfo);
			return;
		}
		ArrayList importResult = (ArrayList) hm.get("result");
		// The counts are unboxed from Integer values in the map. The map must therefore hold
		// result, totalCount, successCount and failCount at this point.
		int total = (Integer) hm.get("totalCount");
		int success = (Integer) hm.get("successCount");
		int fail = (Integer) hm.get("failCount");
		// An empty result list gives a short summary message. A non-empty one opens a list dialog
		// with the rows, a one-line count summary and a title.
		if (importResult.size() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "导入情况：总数：" + total
					+ "\r\n成功：" + success + "条" + "\r\n失败：" + fail + "条");
		} else {
			String countInfo = "导入情况：总数：" + total + "；成功：" + success + "条"
					+ "；失败：" + fail + "条。";
			String title = "垂管机构导入情况列表";
			SYDWCzglImportDialog dialog = new SYDWCzglImportDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), importResult, countInfo, title);
			dialog.open();
		}
		// Reloads the current page with the saved start row and filter. The paging labels are not
		// recomputed here, because setFenYe is not called.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, 121, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	private void setListData() {
		/**
		 * 设置页面的打印模板
		 */
		combo.add("汉语证书");
		combo.add("蒙语证书");
		combo.add("维语证书");
		combo.add("藏语证书");
		combo.setData("请选择", "0");
		combo.setData("汉语证书", "dqjghanyu");
		combo.setData("蒙语证书", "dqjgmengyu");
		combo.setData("维语证书", "dqjgweiyu");
		combo.setData("藏语证书", "dqjgzangyu");
		combo.select(0);
	}

	private void setCursor() {
		// The old cursor is disposed first, so only one TableCursor, and one set of listeners, is
		// attached to the table at a time.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NULL);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Dispatches on the selected column. Rows from another district can still be viewed, and
		// their history opened, but renumbering is read-only for them, preview and print are
		// skipped, and only they can be deleted.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();

				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				WithinputInfo insinfo = (WithinputInfo) select
						.getFirstElement();
				// 判断当前机构是不是本区划的
				String districtCode = insinfo.getDistrictCode();
				String currDistrictCode = GljgUserInfo.getInstance()
						.getDistrictcode();

				// 统一社会信用代码、机构名称列：展开机构详情
				if (colums == 0 || colums == 2) {
					// For a row from another district the cached row model is set to FFRLOGOUT
					// before the detail dialog opens. The dialog then receives that state, and the
					// row keeps it until the list is fetched again.
					if (!currDistrictCode.equals(districtCode)) {
						// 只能看 不能改
						insinfo.setApplystate(UnitState.FFRLOGOUT);
					}
					openInsDetailDialog();
				}
				
				// The number dialog opens for every row, but editing is allowed only when the
				// row's district code equals the user's.
				if (colums == 1) {
					boolean isEdit = false;
					if (currDistrictCode.equals(districtCode)) {
						isEdit = true;
					}
					changeCertId(colums, isEdit);
				}
				
				if (colums == 6) {
					// 垂改历史
					openInsListDialog();
				}
				
				if (colums == 8 && currDistrictCode.equals(districtCode)) {
					// 预览
					printView();
				}
				
				if (colums == 9 && currDistrictCode.equals(districtCode)) {
					// 打印
					Print();
				}
				
				// Deletion is offered only for rows from other districts, and only when the cell
				// text is exactly "删除".
				if (colums == 10 && !currDistrictCode.equals(districtCode)) {
					// 删除下发的备案机关
					String delStr = table.getItem(cursor.getLocation()).getText(
							colums);
					if("删除".equals(delStr)){
						// 删除机构
						delCzglInfo();
					}
				}
				// Stored so the mouse handler can repeat the action when the user clicks again in
				// the column already selected.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// Repeats the selection handler's dispatch, but only when the click lands in the
				// column remembered from the last selection.
				if (colums == selectColums) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					WithinputInfo insinfo = (WithinputInfo) select
							.getFirstElement();
					// 判断当前机构是不是本区划的
					String districtCode = insinfo.getDistrictCode();
					String currDistrictCode = GljgUserInfo.getInstance()
							.getDistrictcode();
					
					// 统一社会信用代码、机构名称列：展开机构详情
					if (colums == 0 || colums == 2) {
						if (!currDistrictCode.equals(districtCode)) {
							// 只能看 不能改
							insinfo.setApplystate(UnitState.FFRLOGOUT);
						}
						openInsDetailDialog();
					}
					
					if (colums == 1) {
						boolean isEdit = false;
						if (currDistrictCode.equals(districtCode)) {
							isEdit = true;
						}
						changeCertId(colums, isEdit);
					}
					
					if (colums == 6) {
						// 垂改历史
						openInsListDialog();
					}

					if (colums == 8 && currDistrictCode.equals(districtCode)) {
						// 预览
						printView();
					}
					
					if (colums == 9 && currDistrictCode.equals(districtCode)) {
						// 打印
						Print();
					}

					if (colums == 10 && !currDistrictCode.equals(districtCode)) {
						// 删除下发的备案机关
						String delStr = table.getItem(cursor.getLocation()).getText(
								colums);
						if("删除".equals(delStr)){
							// 删除机构
							delCzglInfo();
						}
					}
				}
			}
		});
	}

	private void openInsDetailDialog() {
		// Loads the full record by the row's unit id. An empty result leaves a blank
		// InstaurationFRInfo, whose category field is then parsed as the dialog's integer type.
		// The dialog also receives the row's state.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();

		ArrayList insinfolist = null;
		// 根据单位id获得该单位详细信息
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList<Boolean> editList = new ArrayList<Boolean>();
		WithInputCgjgInputDialog dialog = new WithInputCgjgInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), frinfo, insinfo.getApplystate(), true,
				Integer.parseInt(frinfo.getSYDW_JGLB()));
		boolean checkUpdate = false;
		// On OK, an unchanged first name goes straight to saving. A changed name is first checked
		// with isNew against the user's district and group name. An empty reply, or a reply whose
		// isnew is "true", allows the save; any other reply shows its message as a warning and
		// nothing is saved.
		if (dialog.open() == Dialog.OK) {
			// 机构名称有改动时先检验是否有人正在录入相同的机构名称
			/* 如果有人正在录入相同机构名称，则提示不能修改 */
			if (frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())) {
				checkUpdate = true;
			} else {
				alertMsg = dataManage.isNew("1",
						 "0",
						 dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),
						 "",
						 GljgUserInfo.getInstance().getDistrictcode(),
						GljgUserInfo.getInstance().getGroupname(),
						"",
						"",
						 "");
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					// The reply is XML that MessageXML converts into a WithinputIsNew object.
					win = (WithinputIsNew) MessageXML
							.XMLToObject(alertMsg);
					if ("true".equals(win.getIsnew())) {
						checkUpdate = true;
					} else {
						SydjMessageDialog.openWarning(null, "", win
								.getMessage());
					}
				} else {
					checkUpdate = true;
				}
			}
			if (checkUpdate) {
				// 更新机构信息
				String Flag = oper.saveSnapFfrInfo(frinfo,
						dialog.getAfterMod(), GljgUserInfo.getInstance()
								.getGroupid(), GljgUserInfo.getInstance()
								.getUserid(), GljgUserInfo.getInstance()
								.getRealname(), GljgUserInfo.getInstance()
								.getDistrictcode(), "old");
				if (Flag != null) {
					if ("true".equals(Flag)) {
						SydjMessageDialog.openInformation(null, "提示",
								"修改机构信息成功！");
						return;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"修改机构信息失败！");
						return;
					}
				}
			}
		}
		// 刷新列表
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, 121, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	private void changeCertId(int colums, boolean isEdit) {

		// Refuses rows in the FFRLOGOUT state, including other-district rows that an earlier
		// detail view marked this way. It then asks CertOperationHeZhun for a suggested number; a
		// null suggestion ends the method without a message.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo model = (WithinputInfo) select.getFirstElement();
		if (model.getApplystate().equals(UnitState.FFRLOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能修改编号");
			return;
		}
		String newCertCode = new CertOperationHeZhun().getDqjgNewCertCode(
				GljgUserInfo.getInstance().getDistrictcode(), model
						.getJbdwid());
		if (newCertCode == null) {
			return;
		}
		
		// The dialog shows the current number from the clicked cell and the suggested one; isEdit
		// decides whether the user may change it.
		DqjgCertNewCodePrint certCode = new DqjgCertNewCodePrint(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), cursor.getRow().getText(colums),
				newCertCode, isEdit);
		if (certCode.open() == Dialog.OK) {
			CertOperationPrint print = new CertOperationPrint();
			String value = print.changeDqjgCertId(model.getSydwid(),
					GljgUserInfo.getInstance().getDistrictcode(), certCode
							.getNewCertCode(),
					cursor.getRow().getText(colums), GljgUserInfo.getInstance()
							.getUserid(), GljgUserInfo.getInstance()
							.getUsername(), GljgUserInfo.getInstance()
							.getGroupid());
			if (value == null) {
				// 表示无法链接到服务端
				return;
			}
			// Any reply other than "modSuccess" is reported as a number that is already in use.
			if (!"modSuccess".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示",
						"此机构编号已经被使用，请重新确定新的编号");
				return;
			}
			// 修改成功
			cursor.getRow().setText(1, certCode.getNewCertCode());
			cursor.setSelection(cursor.getRow(), 1);

			// Asks ModifyLocalData to sync the local copy of this unit: request type 5 marks a
			// modification, and islogout 0 leaves it active.
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(5); // 跟新本地数据时的请求类型 5为修改
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(model.getSydwid());
			uldi.setIslogout(0);
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);

			SydjMessageDialog.openInformation(null, "提示", "修改成功！");
		}
	}

	private void openInsListDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		// The history dialog receives the unit id, the name and this view's type value.
		WithinputFfrListsDialog dialog = new WithinputFfrListsDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				insinfo.getSydwid(), insinfo.getSydwname(), type);
		dialog.open();
	}

	/**
	 * 将可点击列的字体设为宋体并变蓝
	 */
	private void setFontColor() {
		// Styles the cells of every current TableItem, so it has to run after each setInput. The
		// blue 9-point 宋体 font marks the clickable columns.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(1,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(2,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(6,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(10,
					com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(10,
					com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
		}
	}

	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// Every row carries the overall total, so the first row supplies it. An empty or null list
		// gives 0 rows.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}

		// PageUtil derives the page count, the next and previous flags and the start row from the
		// page size, the requested page and the total. currentPage and startNo take PageUtil's
		// values, not the raw request.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		// The cell styling and the cursor depend on the new items, so they follow setInput.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// The page and total labels change width, so the composite two levels up (the paging bar)
		// is laid out again.
		label_6.getParent().getParent().layout();

		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	private void redraw() {
		// Reloads the current page after a print or preview, with the same start row and filter;
		// the paging labels and buttons are left as they are.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, 121, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * 打印证书
	 */
	private void Print() {

		// nTag becomes -1 when the unify code or the id code is empty, and that blocks printing.
		// Flow: template code from the combo, template elements and an "image&style" string from
		// PrintJob, a "正常" state check, print data from the server, then the element list filled
		// by id and sent to multPrint.
		int nTag = 0;// 判断当前打印物是否有必要的数据 代码等
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				// The string is split on "&": the image path comes first and the page style
				// second, and the style must parse as an integer.
				String[] str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				WithinputInfo model = (WithinputInfo) select
						.getFirstElement();
				// Only rows in the "正常" state print; "初领" gets its own message and every other
				// state a general one.
				if (!"正常".equals(model.getApplystate())) {
					if ("初领".equals(model.getApplystate())) {
						SydjMessageDialog.openInformation(null, "提示",
								"初领操作未完成，不能打印预览。");
						return;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"该机构有未办结事项或已撤销，不能打印。");
						return;
					}
				}
				ArrayList parList = new ArrayList();
				parList.add(model.getSydwid());
				CertOperationPrint print = new CertOperationPrint();
				
				// 打印数据
				ArrayList dataList = dataManage.printFfrViewAndDown(parList,
						getPrintType(model.getApplystatename()),
						String.valueOf(type), GljgUserInfo.getInstance()
								.getGLJGUser(), "");
				if (dataList != null) {
					// 模板标题元素对象
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					// 数据对象
					PringItemModel item = (PringItemModel) dataList.get(0);
					// 多证打印集合
					ArrayList multList = new ArrayList();
					for (int i = 1; i < list.size(); i++) {
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id")) {
							md.setContent(item.getUnifyCode() );
						}
						// This check runs for every element, whatever its id, so an empty unify
						// code blocks printing whenever the template has at least two elements.
						if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())){
							nTag =-1;
						}
						
						if (md.getId().equals("deadLine")) {
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name")) {
							md.setContent(item.getUnitName());
						}
						if (md.getId().equals("service")) {
							md.setContent(item.getService());
						}
						if (md.getId().equals("address")) {
							md.setContent(item.getAddress());
						}
						if (md.getId().equals("delegate")) {
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("remark")) {
							md.setContent(item.getRemark());
						}
						if (md.getId().equals("idcode")) {
							md.setContent(item.getIdcode());
							if(item.getIdcode() == null || "".equals(item.getIdcode()) ){
								nTag =-1;
							}
						}
						if(md.getId().equals("dateTo")){
							if(item.getDateTo() != null && !item.getDateTo().equals("")){
								md.setContent("有效期至"+item.getDateTo());
							}else{
								md.setContent("");
							}
						}
						
						lists.add(md);

					}
					if (nTag == 0) {
						// multList holds the filled element list of one certificate; multPrint is
						// given 1, the page style, that list, the offset and the template code.
						multList.add(lists);
						/** 调入打印方法 */
						PrintJob
								.multPrint(1, pageStlye, multList, point,
										value);
						SydjMessageDialog.openInformation(null, "提示",
								"打印完成");
						redraw();
					}else{
						SydjMessageDialog.openInformation(null, "提示",
						"该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
					}
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
		} catch (Exception e) {
			// Any failure here is logged and reported to the user.
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "打印失败");
		}
	}

	/**
	 * 预览证书
	 */
	private void printView() {
		// Same preparation as Print, with these differences: the row model itself goes into the
		// parameter list, print type "-1" requests preview data, and the result opens
		// FfrSingleSetPrintDialog instead of printing.
		int nTag = 0;
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				String[] str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				WithinputInfo model = (WithinputInfo) select
						.getFirstElement();
				if (!"正常".equals(model.getApplystate())) {
					if ("初领".equals(model.getApplystate())) {
						SydjMessageDialog.openInformation(null, "提示",
								"初领操作未完成，不能打印预览。");
						return;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"该机构有未办结事项或已撤销，不能打印预览。");
						return;
					}
				}
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint print = new CertOperationPrint();
				// 打印类型 "-1" 表示预览
				ArrayList dataList = dataManage.printFfrViewAndDown(parList,
						"-1", String.valueOf(type), GljgUserInfo.getInstance()
								.getGLJGUser(), "");
				if (dataList != null) {
					// 模板标题元素对象
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					// 数据对象
					PringItemModel item = (PringItemModel) dataList.get(0);
					for (int i = 1; i < list.size(); i++) {
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id")) {
							md.setContent(item.getUnifyCode());
						}
						if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())){
							nTag =-1;
						}
						if (md.getId().equals("deadLine")) {
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name")) {
							md.setContent(item.getUnitName());
						}
						if (md.getId().equals("service")) {
							md.setContent(item.getService());
						}
						if (md.getId().equals("address")) {
							md.setContent(item.getAddress());
						}
						if (md.getId().equals("delegate")) {
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("remark")) {
							md.setContent(item.getRemark());
						}
						if (md.getId().equals("idcode")) {
							md.setContent(item.getIdcode());
							if(item.getIdcode() == null || "".equals(item.getIdcode()) ){
								nTag =-1;
							}
						}
						if(md.getId().equals("dateTo")){
							if(item.getDateTo() != null && !item.getDateTo().equals("")){
								md.setContent("有效期至"+item.getDateTo());
							}else{
								md.setContent("");
							}
						}
						
						lists.add(md);

					}
					if (nTag == 0) {
				   /* 调入打印预览视图 */
					FfrSingleSetPrintDialog dialog = new FfrSingleSetPrintDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), lists, imagePath, pageStlye, point,
							true, PrintJob.getFontSizeList(value), model,
							getPrintType(model.getApplystatename()),
							String.valueOf(type), value);
					dialog.open();
					redraw();
					}else{
						SydjMessageDialog.openInformation(null, "提示",
						"该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
					}
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
		} catch (Exception e) {
			// Unlike Print, a failure here is only logged and the user sees no message.
			e.printStackTrace();
		}
	}

	/**
	 * 根据type以及机关当前状态获取打印类型
	 * 
	 * @param isPrint
	 *            机关当前状态
	 * @return
	 */
	private String getPrintType(String isPrint) {
		// Maps this view's type and the given state to a print code. For type 12: "0" gives 25,
		// "2" gives 26, and "1" or "3" gives 27. Any other type or state returns an empty string.
		String printType = "";
		switch (type) {
		case 1:
			if ("0".equals(isPrint)) {
				printType = "20";
			} else if ("2".equals(isPrint)) {
				printType = "21";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "31";
			}
			break;
		case 2:
			if ("0".equals(isPrint)) {
				printType = "40";
			} else if ("2".equals(isPrint)) {
				printType = "41";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "51";
			}
			break;
		case 3:
			if ("0".equals(isPrint)) {
				printType = "60";
			} else if ("2".equals(isPrint)) {
				printType = "61";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "71";
			}
			break;
		case 9:
			if ("0".equals(isPrint)) {
				printType = "80";
			} else if ("2".equals(isPrint)) {
				printType = "81";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "91";
			}
			break;
		case 12:
			if ("0".equals(isPrint)) {
				printType = "25";
			} else if ("2".equals(isPrint)) {
				printType = "26";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "27";
			}
			break;
		default:
			break;
		}
		return printType;
	}

	/**
	 * 设置打印模板
	 */
	private void setTemplate() {
		try {
			FfrPrintAction action = null;
			// FfrPrintAction receives the viewer, the combo, the fixed flag fields, three empty
			// strings, the category "121" and this view; any exception is only logged.
			action = new FfrPrintAction(tableViewer, ctv, combo, flag, isPrint,
					direction, "", "", "", "121", this);
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * Pass the focus request to the viewer's control.
	 */
	public void setFocus() {

	}

	protected void initTypeView() {
	}
	
	private void delCzglInfo() {
		// Deletes only after the user confirms, and treats only the reply "true" as success. The
		// current page is reloaded even when the user cancels.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select
				.getFirstElement();
		boolean isdel = SydjMessageDialog.openConfirm(null, "提示",  "确定要删除这家垂管机构吗？");
		if(isdel){
			String delResult = oper.delCzglInfo(insinfo.getSydwid());
			if("true".equals(delResult)){
				SydjMessageDialog.openInformation(null, "提示", "删除成功");
			}else{
				SydjMessageDialog.openInformation(null, "提示", "删除失败");
			}
		}
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, 121, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
}
