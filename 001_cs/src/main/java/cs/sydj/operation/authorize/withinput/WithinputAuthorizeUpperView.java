/*
 * Shows, inside an Eclipse workbench view, a paged table of unit records for the signed-in user's
 * group. It fetches one page at a time from AuthorizeSydwDataManage, passing the group id, the
 * first row number, the page size and a name filter. The search, previous, next and GO controls
 * each work out a 1-based first row number, re-query, and pass the rows to setFenYe. setFenYe
 * reads the total row count from the first row, recomputes the paging state with PageUtil, and
 * refreshes the table, the page labels and the button states. Handlers share currentPage, startNo,
 * sydwnameStr and list, so each query depends on the state the previous one left. After every
 * refresh setCursor rebuilds a TableCursor whose clicks on columns 2, 5 and 6 open the detail,
 * history and remark dialogs for that row.
 */
package cs.sydj.operation.authorize.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSaveExcelResultDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.query.DataQueryInfoListsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class WithinputAuthorizeUpperView extends ViewPart {

	public static final String ID = "cs.sydj.operation.authorize.WithinputAuthorizeUpperView"; //$NON-NLS-1$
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
	private Button button_excel;

	/**
	 * Read once when the view is constructed and passed as the first argument to every unit query,
	 * so an open view keeps the group it started with.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();
	AuthorizeSydwDataManage asdm = new AuthorizeSydwDataManage();
	/**
	 * Rows of the last query; every handler overwrites it, and the table viewer's input is set
	 * from it.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	int totalRows = 0;
	/**
	 * Page size used for every query and for the first-row arithmetic (page - 1) * maxCount + 1;
	 * the page-size label is filled from it only once, in createPartControl.
	 */
	int maxCount = 15;
	/**
	 * 1-based number of the first row on the shown page, as reported by PageUtil in setFenYe;
	 * redraw re-queries from it.
	 */
	int startNo = 1;
	int currentPage = 1;
	/**
	 * Stays 0 until a query returns rows; with 0 the page label reads 0/0 and GO rejects every
	 * page number.
	 */
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Name filter from the last search or Excel click; paging reuses it, so the next and previous
	 * buttons keep that filter even after the text box is edited.
	 */
	private String sydwnameStr = "";
	/**
	 * Current TableCursor; setCursor disposes it before creating a new one, so the table never
	 * carries more than one cursor with its listeners.
	 */
	private TableCursor cursor = null;
	TableLayout tableLayout;
	Composite composite_total;

	public WithinputAuthorizeUpperView() {

	}

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Only later queries and paging arithmetic see the new value; the page-size label keeps the
	 * value it had when the view was created.
	 */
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
	 * 视图初始化
	 */
	@Override
	public void createPartControl(Composite parent) {
		final Composite container = new Composite(parent, SWT.NULL);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the vertical scroll range comes from the fixed
		// 600-pixel height given to composite_total below.
		scrolledComposite.setExpandHorizontal(true);
		//设置父布局
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		final Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The search bar sits 20 to 50 pixels from the top; its left and right edges are attached
		// further down, once label_12 and label_9 exist.
		final FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		final Button button = new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		button_excel = new Button(composite, SWT.NONE);
		final GridData gd_button_excel = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_excel.heightHint = 20;
		button_excel.setLayoutData(gd_button_excel);
		button_excel.setText("Excel下载");
		button_excel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Takes the filter from the text box and stores it in sydwnameStr, so paging after
				// an export also uses this text.
				sydwnameStr = text.getText();
				// Queries from row 1 with the page size but passes "true" where every paging query
				// passes "false"; the result replaces list without refreshing the table.
				list = asdm.getAuthorizeUpperUnitInfos(groupid, 1, maxCount, sydwnameStr, "true");
				try {

					AuthorizeSaveExcelResultDialog s = new AuthorizeSaveExcelResultDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), list, "上级授权事业单位列表", "upper");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});

		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table fills 95 to 439 pixels from the top with a 35-pixel margin on each side; the
		// paging bar and the list labels attach to these edges.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// The string lists columns 2, 5 and 6, the same columns that setFontColor colors and the
		// cursor listeners react to.
		PublicUtil.setMouseHands(table, "2#5#6");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Column indexes used elsewhere are 0 credit code, 1 certificate number, 2 unit name, 3
		// setup type, 4 unit state, 5 application info and 6 related info. The weights are
		// relative widths, so the name column gets 32 of 10+10+32+8+9+7+7 = 83 parts.
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("证书号");

		tableLayout.addColumnData(new ColumnWeightData(32));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("事业单位名称");

		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("设立类型");

		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("事业单位状态");

		tableLayout.addColumnData(new ColumnWeightData(7));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("申请信息");

		tableLayout.addColumnData(new ColumnWeightData(7));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("关联信息");

		final Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 475);
		// Top and bottom both attach at 475; the right edge is attached later to the paging bar.
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 7;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);

		// Content and label providers are set here, before the first setInput call at the end of
		// this method.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputAuthorizeUpperLableProvider());

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// Resets paging to page 1 and row 1 and takes the filter from the text box;
				// setFenYe then recomputes totalRows from the result.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = asdm.getAuthorizeUpperUnitInfos(groupid, startNo, maxCount, sydwnameStr, "false");
				setFenYe(list, currentPage);
			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// composite_3's right edge can only be attached once composite_fenye exists. The change
		// still takes effect, because SWT reads the FormData object at layout time.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar spans the table's width in the 40 pixels directly below it.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 while the controls are built, so the label starts as 0/0 until
		// setFenYe updates it.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Written once; later changes to maxCount do not update this label.
		label_4.setText(maxCount + "");

		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		final Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging buttons start disabled because the flags are false before the first query;
		// setFenYe sets them from PageUtil afterwards.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// First row of the previous page: on page 3 with maxCount 15 this is (3 - 2) * 15
				// + 1 = 16, and setFenYe is asked for page 2.
				list = asdm.getAuthorizeUpperUnitInfos(groupid, (currentPage - 2) * maxCount + 1, maxCount,
						sydwnameStr, "false");
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// First row of the next page: on page 3 with maxCount 15 this is 3 * 15 + 1 = 46,
				// shown as page 4.
				list = asdm.getAuthorizeUpperUnitInfos(groupid, currentPage * maxCount + 1, maxCount, sydwnameStr,
						"false");
				setFenYe(list, currentPage + 1);
			}
		});

		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		final Button goButton = new Button(composite_2, SWT.NONE);
		// 页面GO事件
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// If parseInt still fails after the digit check, as a digit string beyond int
				// range would, aa becomes totalPages + 1, and the range check then reports it as
				// out of range.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages; with no rows totalPages is 0, so every
					// input is rejected.
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page 5 with maxCount 15 queries from row (5 - 1) * 15 + 1 = 61.
						list = asdm.getAuthorizeUpperUnitInfos(groupid, (aa - 1) * maxCount + 1, maxCount, sydwnameStr,
								"false");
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
		// The search bar's right edge follows label_9, which spans the table's width, so the bar
		// lines up with the table.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search bar's left edge follows label_12, which follows label_9 and so the table's
		// left edge.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("授权事业单位列表");
		
		/**
		 * 设置滚动条中部填充元素,解决滚动条不出现问题
		 */
		scrolledComposite.setContent(composite_total);
		
		// The toolbar and menu lookups use getViewSite(), which the workbench has set up before
		// createPartControl runs; initTypeView is a protected hook called after them.
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();

		composite_3.setVisible(true);
		// The initial load queries from row 1 with the page size and the still-empty name filter.
		list = asdm.getAuthorizeUpperUnitInfos(groupid, startNo, maxCount, sydwnameStr, "false");
		tableViewer.setInput(list);
		// Paging state is computed only when rows come back; otherwise the labels stay at 0/0 and
		// 0. Only this initial load sets the Excel button's enabled state.
		if (list != null && list.size() > 0) {
			// Each row carries the overall row count, so the first row is enough to size the
			// paging.
			CertPrintModel model = (CertPrintModel) list.get(0);
			totalRows = model.getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows); // 调用分页对象
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
			button_excel.setEnabled(true);
		} else {
			button_excel.setEnabled(false);
		}
	}

	/**
	 * Runs after every table refresh; cursor clicks are dispatched by column, with 2 opening the
	 * registration detail, 5 the history dialog and 6 the remark list.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Selects the cursor's row in the table first, because view, viewHistory and the
				// column-6 branch read the row from tableViewer's selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 2) {
					view();
				} else if (colums == 5){
					viewHistory();
				}else if(colums == 6){
					final IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					final CertPrintModel model = (CertPrintModel)select.getFirstElement();
					// The remark list opens unless the row's remark count is exactly the string
					// "0"; a null count also opens it.
					if(!"0".equals(model.getRCount())){
						openRemarkList();
					}
				}
			}
		});
		// Mouse-down runs the same column dispatch as the selection listener above.
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 2) {
					view();
				} else if(colums == 5){
					viewHistory();
				}else if(colums == 6){
					final IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					final CertPrintModel model = (CertPrintModel)select.getFirstElement();
					if(!"0".equals(model.getRCount())){
						openRemarkList();
					}
				}
			}
		});
	}

	/**
	 * 浏览
	 */
	private void view() {
		// Relies on a selected row; the cursor listeners set that selection before calling.
		final IStructuredSelection ss = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) ss.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		// 原设立登记申请
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),(model.getAppDate()).equals(UnitState.LOGOUT) ? "true" : "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// When the query returns nothing, the dialog gets an empty InstaurationFRInfo rather than
		// null.
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		// 分支构构信息
		branchlist = oper.QueryInstBranch(model.getUnitId());
		// The last argument is UnitState.FREEZE whatever the row's state.
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell(), frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}
	
	/**
	 * 打开备注窗口
	 */
	
	private void openRemarkList(){
		final IStructuredSelection ss = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel)ss.getFirstElement();
		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		// Opened on the active workbench window's shell with the selected row's unit id and name.
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getShell(),sydwId,sydwName,"关联信息",false);
		dialog.open();
	}

	/**
	 * 查看历史信息
	 */
	private void viewHistory(){
		final IStructuredSelection ss = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) ss.getFirstElement();
		// The four state checks are separate ifs that only show a notice; none of them returns, so
		// the history dialog below opens in every state.
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		// 判断此事业单位举办单位是否在举办单位列表中
		DataAdjustOperation oper = new DataAdjustOperation();
		// isInHoldUnits returns a string, and only the exact value "false" shows the notice; the
		// dialog still opens afterwards.
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中。");
		}
		
		// Opened with the row's unit id, name, getAppDate value and certificate id.
		DataQueryInfoListsDialog dialog = new DataQueryInfoListsDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), model.getUnitId(), model.getUnitName(),
				model.getAppDate(), model.getCertId());
		dialog.open();
	}
	/**
	 * Gives columns 2, 5 and 6 of each current item a 9-point font and the RGB (37, 26, 181)
	 * foreground. It must run after setInput, because it only styles the items that exist at that
	 * moment.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
	        table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Shared refresh after every paging query: nextcurrentPage is the page the caller asked for,
	 * and the stored currentPage is whatever PageUtil reports back for it.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// A null or empty list gives 0 rows and therefore 0 pages.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			CertPrintModel model = (CertPrintModel) list.get(0);
			totalRows = model.getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows); // 调用分页对象
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// startNo comes from PageUtil rather than from the row number the caller queried with.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out label_6's grandparent, the paging bar, again so the changed page and row texts
		// get the room they need.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * 重新绘制超级链接
	 */
	private void redraw() {
		// Re-queries the page starting at startNo and refreshes the table, colors and cursor, but
		// leaves the paging labels and buttons unchanged.
		list = asdm.getAuthorizeUpperUnitInfos(groupid, startNo, maxCount, sydwnameStr, "false");
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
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
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
		// Set the focus
	}
	/**
	 * Empty and protected, like type and label_12, so a subclass can override it; it runs before
	 * the initial query.
	 */
	protected void initTypeView() {

	}
}
