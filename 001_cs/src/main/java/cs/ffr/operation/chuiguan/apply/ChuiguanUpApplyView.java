/*
 * Builds an Eclipse workbench view that lists requests to move institutions under vertically
 * managed authorities, filtered by a three-way status radio group (待接收, 已接收, 不接收) and an optional
 * name filter, by default fifteen rows a page. Every reload calls
 * ChuiguanFfrDataManage.getChuiguanApplyInfo with the current state, 1-based start row, page size
 * and name filter, then hands the result to setFenYe. setFenYe derives the paging fields from the
 * row count carried by the first record and refreshes the table, labels and prev/next buttons,
 * then rebuilds the table cursor. The cursor opens a detail dialog from the name column and a
 * handling dialog from the operation column; a confirmed handling dialog is saved and the same
 * page is reloaded. The paging fields are shared by every listener, so each handler calls setFenYe
 * after fetching to keep them consistent.
 */
package cs.ffr.operation.chuiguan.apply;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.chuiguan.ChuiguanFfrDataManage;
import cs.ffr.operation.withinput.WithInputCgjgInputDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCzglCetiInfoUpperMoveDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.CzglTransferInfo;

/**
 * 
 * 垂管机关申请
 */
public class ChuiguanUpApplyView extends ViewPart {
	/**
	 * Status code sent to the query and to the label provider; the radio buttons set it to 0, 1 or
	 * 2, and it starts at 0 to match the preselected 待接收 button.
	 */
	private int state = 0;
	private Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	/**
	 * Viewer whose whole input is replaced on each reload; setFontColor and setCursor reach its
	 * table items by index.
	 */
	TableViewer tableViewer;
    private Button button_dsl;
    private Button button_yjs;
    private Button button_bjs;

	/**
	 * Both values are read from the login singleton once, when this view object is constructed,
	 * and are sent unchanged with every query.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();

	ChuiguanFfrDataManage dataManage = new ChuiguanFfrDataManage();
	/**
	 * Rows of the last fetched page, cast to CzglTransferInfo where read; the first element also
	 * carries the total row count used for paging.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";

	ScrolledComposite scrolledComposite;
	// 分页方法成员变量
	// 变量 totalRows 数据库中数据总行数
	// 变量 maxCount 设定每页最多可显示的字行
	// 变量 startNo 要显示记录（行）的起始行号
	// 变量 currentPage 当前页
	// 变量 totalPages 总页数
	// 变量 hasNextPage 是否有下一页
	// 变量 hasPreviousPage 是否有前一页
	int totalRows = 0;
	/**
	 * Page size; every start row in this view is (page - 1) * maxCount + 1, so with 15 rows page 3
	 * starts at row 31.
	 */
	int maxCount = 15;
	/**
	 * 1-based start row of the page on screen; search and status changes reset it to 1, and
	 * setFenYe recomputes it from PageUtil.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	/**
	 * @return the maxCount
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * @param maxCount
	 *            the maxCount to set
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * @return the startNo
	 */
	public int getStartNo() {
		return startNo;
	}

	/**
	 * @param startNo
	 *            the startNo to set
	 */
	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	/**
	 * @return the currentPage
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param currentPage
	 *            the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Name filter captured when 查询 is pressed, not read live from the text box, so paging and
	 * status changes keep using the last searched name even if the box was edited afterwards.
	 */
	private String sydwnameStr = "";

	/**
	 * Kept so setCursor can dispose the previous cursor before creating a new one; without that,
	 * each reload would stack another cursor over the table.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event; it starts at 10, which matches none of the six
	 * columns, so a mouseDown alone opens nothing until a selection has been recorded.
	 */
	private int selectColums = 10;
	/**
	 * Create the view.
	 */
	public ChuiguanUpApplyView() {
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	
	TableLayout tableLayout;	
	Composite composite_total;
	@Override
	public void createPartControl(Composite parent) {
		// The widget tree is container, then the scrolled composite, then composite_total with a
		// FormLayout; everything below is placed in composite_total by FormData offsets.
		final Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		// 加载背景
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled and composite_total keeps the fixed 800x600 size
		// set below, so the scroll bars appear when the view is smaller than that.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		// 机构上划范围上下左右两边留白
		final Label label_66 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The separator anchors the status bar: composite_4 hangs from its bottom edge, and the
		// separator's right edge is in turn tied to composite_4's right edge.
		final FormData fd_label_66 = new FormData();
		fd_label_66.top = new FormAttachment(0, 10);
		fd_label_66.left = new FormAttachment(0, 35);
		label_66.setLayoutData(fd_label_66);

		final Composite composite_4 = new Composite(composite_total, SWT.NONE);
		fd_label_66.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
	
		composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final FormData fd_composite_4 = new FormData();
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(label_66, 35);
		fd_composite_4.top = new FormAttachment(label_66, 0);
		fd_composite_4.left = new FormAttachment(0, 35);
		composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());

		// The three radio buttons share one parent, so SWT keeps exactly one selected; each one's
		// listener loads the first page for its status code.
		button_dsl = new Button(composite_4, SWT.RADIO);
		button_dsl.setBackground(SWTResourceManager.getColor(223, 243, 247));	
		final FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 60);
		fd_button_1.bottom = new FormAttachment(100, -8);
		button_dsl.setLayoutData(fd_button_1);
		// 待接收 starts selected to agree with the initial state of 0, which the first query at the
		// end of this method uses.
		button_dsl.setSelection(true);
		button_dsl.setText("待接收");
		addRadioListener(button_dsl,"0");

		button_yjs = new Button(composite_4, SWT.RADIO);
		button_yjs.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		fd_button_2.bottom = new FormAttachment(100, -8);
		button_yjs.setLayoutData(fd_button_2);
		button_yjs.setText("已接收");
		addRadioListener(button_yjs,"1");

		button_bjs = new Button(composite_4, SWT.RADIO);
		button_bjs.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(100, -8);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		button_bjs.setLayoutData(fd_button_3);
		button_bjs.setText("不接收");
		addRadioListener(button_bjs,"2");

		
		final Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(composite_4, 40, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(composite_4, 0, SWT.BOTTOM);
		fd_composite.left = new FormAttachment(composite_4, 0, SWT.LEFT);
		composite.setLayoutData(fd_composite);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		final Label label_8 = new Label(composite, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_8.setText("请输入机构名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		final Button button = new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new search always starts from page 1 with the row count cleared, then stores
				// the filter text for later page requests.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				
				sydwnameStr = text.getText();
				list = dataManage.getChuiguanApplyInfo(groupId, districtCode,
						state, 12, startNo, maxCount, sydwnameStr);
				setFenYe(list, currentPage);
			}
		});

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table is pinned to fixed pixel offsets from the top of composite_total (95 to 439)
		// rather than to the search bar, so the rows above must fit into that space.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);		
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#5");
		
		tableLayout = new TableLayout();		
		table.setLayout(tableLayout);	 
		
		// Each ColumnWeightData is matched by position to the next TableColumn, so the weights 10,
		// 40, 20, 10, 8, 6 belong to columns 0 to 5; a new column needs its weight added in the
		// same order.
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(40));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");
		
		tableLayout.addColumnData(new ColumnWeightData(20));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("原登记管理机关");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_3.setText("申请人");
		
		// This is column 5, the operation cell that setCursor and setFontColor treat as clickable;
		// column 1, the institution name, is the other one.
		tableLayout.addColumnData(new ColumnWeightData(6));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");

		final Label label_9 = new Label(composite_total, SWT.NONE);
		// Replaces the right attachment set for the search bar above, so the bar's right edge now
		// follows label_9, which spans the table's width.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);// 机构列表
		// Likewise re-attaches the search bar's left edge to label_12, overriding the earlier
		// attachment to composite_4.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("机构列表");

		if (state == 9) {
			tableLayout.addColumnData(new ColumnWeightData(6));
			TableColumn newColumnTableColumn_4_1 = new TableColumn(table,SWT.CENTER);
			newColumnTableColumn_4_1.setText("状态");
		}

		// Paging strip placed directly under the table, 40 pixels tall, with page info on the left
		// and navigation on the right.
		final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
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
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// No query has run yet at this point, so totalPages is 0 and the label shows 0/0 until
		// setFenYe updates it.
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		final Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both buttons start disabled because the paging flags are still false here; setFenYe
		// re-enables them from PageUtil after each load.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Requests the page before the current one: on page 3 with 15 rows the start is (3
				// - 2) * 15 + 1 = 16, the first row of page 2.
				list = dataManage
						.getChuiguanApplyInfo(groupId, districtCode, state,
								12, (currentPage - 2)* maxCount + 1, maxCount,
								sydwnameStr);
				// The target page number goes to setFenYe so PageUtil can update currentPage; the
				// fetch above does not change it.
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Requests the page after the current one: on page 1 with 15 rows the start is 1 *
				// 15 + 1 = 16.
				list = dataManage
						.getChuiguanApplyInfo(groupId, districtCode, state,
								12, currentPage
										* maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage + 1);
			}
		});
		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		final GridData gd_text_2 = new GridData(50, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Text that passes the numeric check can still be too large for an int; the catch
				// turns that into totalPages + 1, which the range test below rejects with the 超出范围
				// message.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When totalPages is 0 every number is out of range, so GO on an empty list
					// always reports the error.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog
								.openError(null, "错误", "超出范围！");
					} else {
						// Example: page 4 with 15 rows starts at (4 - 1) * 15 + 1 = 46.
						list = dataManage.getChuiguanApplyInfo(groupId,
								districtCode, state,
								12,
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误",
							"请输入整数！");
				}

			}
		});

		final Composite composite_button = new Composite(composite_total, SWT.NONE);
		composite_button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_button = new FormData();
		fd_composite_button.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_button.bottom = new FormAttachment(composite_fenye, 40, SWT.BOTTOM);
		fd_composite_button.top = new FormAttachment(composite_fenye, 0, SWT.BOTTOM);
		fd_composite_button.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		composite_button.setLayoutData(fd_composite_button);
		final GridLayout gridLayout_button = new GridLayout();
		gridLayout_button.numColumns = 1;
		composite_button.setLayout(gridLayout_button);
		final Button button_huaZhuan = new Button(composite_button,SWT.NONE);
		final GridData gd_button_huaZhuan = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_huaZhuan.heightHint = 20;
		button_huaZhuan.setLayoutData(gd_button_huaZhuan);
		button_huaZhuan.setText(" 普 通 机 关 上 划 垂 管 机 关 申 请 ");
		button_huaZhuan.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 打开普通机关上划垂管机关申请弹窗，关闭后刷新列表
				SYDWCzglCetiInfoUpperMoveDialog dialog = new SYDWCzglCetiInfoUpperMoveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				// The list is reloaded only after open returns, keeping the current start row and
				// filter.
				dialog.open();
				list = dataManage.getChuiguanApplyInfo(groupId, districtCode, state,12, startNo, maxCount, sydwnameStr);
				setFenYe(list, currentPage);
				setFontColor();
				setCursor();
			}
		});
		// Visibility is decided once here from the login district code; with code 100000 the
		// button stays hidden for the life of the view.
		if("100000".equals(districtCode)){
			button_huaZhuan.setVisible(false);// 行政区划代码为100000时，不显示“普通机关上划垂管机关申请”按钮
		}
		// Set after composite_total is fully built; the scrolled composite then shows it at its
		// fixed size.
		scrolledComposite.setContent(composite_total); 

		createActions();
		initializeToolBar();
		initializeMenu();

        // Both providers must be in place before the first setInput in setFenYe; the label
        // provider is built for the current state and replaced whenever the status changes.
        tableViewer.setContentProvider(new TableViewContentProvider()); 
		tableViewer.setLabelProvider(new ChuiguanApplyLableProvider(state));

		// Initial load of page 1 for the default status; if it returns nothing, setFenYe is not
		// called, so the table stays empty and the labels keep 0/0 and 0.
		list = dataManage.getChuiguanApplyInfo(groupId, districtCode, state,12, startNo, maxCount, sydwnameStr);
		if (list != null && list.size() > 0) {
			totalRows = ((CzglTransferInfo)list.get(0)).getNum();
			// Computes the same paging fields that setFenYe derives again from the same list and
			// page, so the values passed into setFenYe already agree.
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
	   * Registers the reload for one status radio button; applystate is the status code as text
	   * and must parse as an int.
	   */
	  private void addRadioListener(final Button radiobutton,final String applystate) {
		  radiobutton.addSelectionListener(new SelectionAdapter() {
			  public void widgetSelected(SelectionEvent event) {
				  // SWT sends a selection event to the button being cleared as well as to the one
				  // being chosen, so this check lets only the newly chosen button reload; without
				  // it the list would be fetched twice.
				  if(radiobutton.getSelection()){
					  state=Integer.parseInt(applystate);
					  currentPage = 1;
					  startNo = 1;
					  // Paging restarts at page 1 but the stored name filter is kept, so switching
					  // status stays within the last search.
					  list = dataManage.getChuiguanApplyInfo(groupId,districtCode, state, 12, startNo, maxCount, sydwnameStr);
                      // Rebuilt because the label provider is constructed with the state, and rows
                      // for the new status are rendered through it.
                      tableViewer.setLabelProvider(new ChuiguanApplyLableProvider(state));
                      setFenYe(list, currentPage);
					  // Lays out the table, its parent and the scrolled composite so the view
					  // reflects the new input and label provider.
					  table.layout();
					  table.getParent().layout();
					  scrolledComposite.layout();
				  }
			  }
		  });
		  
	  }
	  
	  
	/**
	 * Rebuilds the TableCursor over the current items; setFenYe calls this after every setInput,
	 * and the previous cursor is disposed first.
	 */
	private  void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor =new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addSelectionListener(new  SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {        		
        		 // Moving the cursor also sets the table selection, which openDetailDialog and
        		 // openChuiguanApplyDialog read through tableViewer.getSelection().
        		 table.setSelection(table.indexOf(cursor.getRow()));
        		 int colums = cursor.getColumn();
        		 // Column 1 (机构名称) opens the detail view and column 5 (操作) the handling dialog;
        		 // other columns only record the column.
        		 if(colums == 1) {                  	
                 	openDetailDialog();                                      
                 }        		
                 if(colums == 5) {   //点击操作
                	openChuiguanApplyDialog();                 	
                 }                 
                 // Stored so mouseDown can recognise a click in the column last reached by a
                 // selection event.
                 selectColums=colums;
        	}
        });
        cursor.addMouseListener(new MouseAdapter() {
        	// Repeats the column's action when the clicked column equals the one recorded by the
        	// last selection event, so clicking again on a link column still opens its dialog.
        	public void mouseDown(MouseEvent arg0) {
                table.setSelection(table.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                if(colums==selectColums){
                	if(colums==1){
                		openDetailDialog();                  
                	}
                	if(colums==5){
  					  openChuiguanApplyDialog();
  					}
                }
			}
		});
	}
	
	/**
	 * Loads the full institution data for the selected row by its sydwId and shows it in
	 * WithInputCgjgInputDialog with the FFRLOGOUT state; the row itself only supplies the id.
	 */
	private void openDetailDialog(){  		
  		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
  		CzglTransferInfo insinfo = (CzglTransferInfo) select.getFirstElement(); 
  		
  		DataAdjustOperation oper = new DataAdjustOperation();
		  ArrayList insinfolist = null;
		  insinfolist = oper.QueryFfrInfo(insinfo.getSydwId(), "");
		  					  
		  InstaurationFRInfo frinfo = new InstaurationFRInfo();
				// When the query returns no rows, the dialog is still opened with a newly
				// constructed InstaurationFRInfo.
				if (insinfolist.size() > 0) {					
					frinfo = (InstaurationFRInfo) insinfolist.get(0);					
				}
				WithInputCgjgInputDialog dialog = new WithInputCgjgInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo, UnitState.FFRLOGOUT,true,12);
				dialog.open();
  	}
	
	/**
	 * Shows the handling dialog for the selected row with the current status; only an OK result
	 * leads to saving.
	 */
	private void openChuiguanApplyDialog(){
  		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
  		CzglTransferInfo cti = (CzglTransferInfo) select.getFirstElement();   	               	  
  		ChuiguanApplyDialog dialog = new ChuiguanApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cti,state);        
          if(dialog.open() == Window.OK) {       	     	  
              // Success is reported as the string "true"; any other non-null value shows 处理失败, and
              // null shows no message at all.
              String Flag = dataManage.saveCzglTransfer(cti);
              if(Flag != null){
                  if("true".equals(Flag)) {
                      SydjMessageDialog.openInformation(null,"提示","处理成功！");
                      // After success the page is fetched again with the same start row and
                      // filter, so the table shows the rows as they are after the save.
                      list = dataManage.getChuiguanApplyInfo(groupId, districtCode, state,12, startNo, maxCount, sydwnameStr);                      
                      setFenYe(list, currentPage);
                      setFontColor();
                      setCursor();
                  }else {
                      SydjMessageDialog.openInformation(null,"提示","处理失败！");
                  }
              }
          }
	}
  	
	/**
	 * Gives columns 1 and 5 of every row the 9-point 宋体 font and a blue colour, marking the two
	 * cells the cursor acts on; it has to run after every setInput so newly loaded rows get the
	 * styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));	
			  
			table.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Central refresh after each query: list is the fetched page and nextcurrentPage the page it
	 * belongs to; PageUtil turns these into totalPages, currentPage, the prev/next flags and
	 * startNo, which every listener above reads.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// The total is read from the first record's getNum only; a null or empty list leaves
		// totalRows at 0, giving the 0/0 label and disabled buttons.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CzglTransferInfo)list.get(0)).getNum();
		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		// currentPage takes PageUtil's value, not nextcurrentPage directly.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);

		label_6.setText(totalRows + "");
		// label_6 sits in composite_1 inside composite_fenye, so this lays out the whole paging
		// strip and lets the labels resize for longer numbers.
		label_6.getParent().getParent().layout();
		// Both buttons follow PageUtil after each load, so on the first or last page the matching
		// button is disabled.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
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

	@Override
	public void setFocus() {
	}
}
