/*
 * Shows a paged, searchable table of records from ChuiguanFfrDataManage as an Eclipse view, and
 * opens a detail dialog or an apply dialog from clickable cells. Every load calls
 * getChuiguanDownApplyInfo with the user's group id and district code, state, a fixed 12, a
 * 1-based start row, the page size and the saved name filter, then hands the result to setFenYe.
 * setFenYe derives the paging state from the first record's total count, fills the table, rebuilds
 * the TableCursor, and updates the page labels and the previous/next buttons. After a save or the
 * move dialog, the current page is reloaded the same way.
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
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCzglCetiInfoMoveDialog;

import java.util.ArrayList;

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

public class ChuiguanDownApplyView extends ViewPart {

	/**
	 * Passed unchanged to every list query and to the apply dialog; nothing in this class changes
	 * it.
	 */
	protected int state = 1;
	protected Label label_12; // 机构列表

	private Text text_2; // input整数
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2; // 当前页/总页数
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;

	/**
	 * Read once from the login singleton when the view object is built; every query then uses
	 * these stored values.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();

	ChuiguanFfrDataManage dataManage = new ChuiguanFfrDataManage();

	/**
	 * Holds the rows of the page on screen; each load replaces it, and setFenYe makes it the
	 * viewer input.
	 */
	private ArrayList list = new ArrayList();

	String alertMsg = "";
	/**
	 * Total matching rows, taken from getNum() of the first record of a load; it stays 0 when a
	 * load returns null or no rows.
	 */
	int totalRows = 0;

	/**
	 * Also the page size sent with each query, so every row offset computed below scales with it.
	 */
	int maxCount = 15; // 一页多少行
	/**
	 * Reused by the reloads after a save or the move dialog, so those refresh the page the user
	 * was on.
	 */
	int startNo = 1; // 页面起始行号
	int currentPage = 1;
	int totalPages = 0;

	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	/**
	 * Name filter saved when the search button is pressed. Paging and reloads reuse it, so editing
	 * the text box without searching again does not change the filter.
	 */
	private String sydwnameStr = "";
	
	/**
	 * Only one cursor is kept; setCursor disposes this one before creating the next.
	 */
	private TableCursor cursor = null;
	/**
	 * Column chosen by the last cursor selection event. It starts at 10, which matches none of the
	 * six columns, so a mouse press on the cursor opens nothing until a selection event has set
	 * it.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;

	Composite composite_total;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Changing the page size here does not update the rows-per-page label, which is set only once
	 * when the view is built.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * These setters only store the value and trigger no reload; the next setFenYe overwrites
	 * currentPage and startNo with PageUtil's results.
	 */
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
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// Only horizontal expansion is on, so the content keeps the fixed 800x600 size set below
		// and scrollbars appear when the view is smaller.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search restarts from page 1 and row 1, and saves the filter text so later
				// page changes query with the same name.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getChuiguanDownApplyInfo(groupId, districtCode, state, 12,
						startNo, maxCount, sydwnameStr);
				setFenYe(list, currentPage);
			}
		});

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits between fixed offsets of 95 and 439 pixels from the top, with 35-pixel
		// side margins; the paging bar and the button row are attached below it.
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
		// TableLayout pairs each ColumnWeightData with the column at the same position, so a
		// weight must be added in the same order as its column. The weights 10, 40, 20, 10, 8 and
		// 6 sum to 94, so the name column gets 40/94 of the width.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(40));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("现登记管理机关");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请人");
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");

		Label label_9 = new Label(composite_total, SWT.NONE);
		// The search row's right and left edges are tied to these labels, which are themselves
		// aligned with the table.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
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
		label_12.setText("机构列表");
		// Empty hook here; it runs after the list label exists and before the paging bar is built.
		initTypeView();

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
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

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Nothing has been loaded yet, so totalPages is still 0 and the label shows 0/0; setFenYe
		// rewrites it later.
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 上一页
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// hasPreviousPage and hasNextPage are still false here, so both paging buttons start
		// disabled until setFenYe enables them.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// The previous page starts at (currentPage - 2) * maxCount + 1; on page 3 with 15
				// rows that is 16, the first row of page 2.
				list = dataManage.getChuiguanDownApplyInfo(groupId, districtCode, state, 12,
						(currentPage - 2) * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage - 1);
			}
		});

		// 下一页
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The next page starts at currentPage * maxCount + 1; on page 3 with 15 rows that
				// is 46, the first row of page 4.
				list = dataManage.getChuiguanDownApplyInfo(groupId, districtCode, state, 12,
						currentPage * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage + 1);

			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int lands here and is mapped to
						// totalPages + 1, so it falls into the out-of-range error below.
						aa = totalPages + 1;
					}
					// Valid pages are 1 to totalPages. With 4 pages, inputs 0 and 5 are rejected.
					// When nothing is loaded totalPages is 0, so every input is rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa - 1) * maxCount + 1, so page 2 with 15 rows
						// starts at row 16.
						list = dataManage.getChuiguanDownApplyInfo(groupId,
								districtCode, state, 12,
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
		
		Composite composite_button = new Composite(composite_total, SWT.NONE);
		composite_button.setBackground(Display.getCurrent().getSystemColor( SWT.COLOR_WHITE));
		
		FormData fd_composite_button = new FormData();
		// The button row is stacked 40 pixels high directly below the paging bar and matches its
		// width.
		fd_composite_button.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_button.bottom = new FormAttachment(composite_fenye, 40, SWT.BOTTOM);
		fd_composite_button.top = new FormAttachment(composite_fenye, 0, SWT.BOTTOM);
		fd_composite_button.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);

		composite_button.setLayoutData(fd_composite_button);

		GridLayout gridLayout_button = new GridLayout();
		
		gridLayout_button.numColumns = 1;
		composite_button.setLayout(gridLayout_button);
		
		
		//  化转，把普通类型转为垂管类型
		Button button_huaZhuan = new Button(composite_button, SWT.NONE);
		GridData gd_button_huaZhuan = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_huaZhuan.heightHint = 20;
		button_huaZhuan.setLayoutData(gd_button_huaZhuan);
		button_huaZhuan.setText(" 普 通 机 关 下 划 为 垂 管 机 关 ");
		button_huaZhuan.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SYDWCzglCetiInfoMoveDialog dialog = new SYDWCzglCetiInfoMoveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				dialog.open();
				// 刷新列表
				list = dataManage.getChuiguanDownApplyInfo(groupId, districtCode, state, 12,startNo, maxCount, sydwnameStr);
				setFenYe(list, currentPage);
				setFontColor();
				setCursor();
			}
		});
		

		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();

		// Providers must be set before the first load because setFenYe passes the list to
		// setInput. The load must also follow the creation of the labels and paging buttons that
		// setFenYe updates.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new ChuiguanApplyLableProvider(0));

		list = dataManage.getChuiguanDownApplyInfo(groupId, districtCode, state,
				12, startNo, maxCount, sydwnameStr);

		// A null or empty first load leaves the table without input and the labels at 0/0;
		// otherwise setFenYe recomputes these same paging values.
		if (list != null && list.size() > 0) {
			totalRows = ((CzglTransferInfo) list.get(0)).getNum();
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
	 * Replaces the TableCursor after every reload so it covers the new rows; the previous cursor
	 * is disposed first so its listeners do not pile up.
	 */
	private void setCursor( ){
		if( cursor != null ){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because openDetailDialog and
				// openChuiguanApplyDialog read the record from the viewer's selection, not from
				// the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Only columns 1 and 5 act; moving the cursor onto any other cell just records its
				// column.
				if( colums == 1 ){	// 打开机构详细信息界面
					openDetailDialog();
				}
				if( colums == 5 ){	// 打开垂管申请界面
					openChuiguanApplyDialog();
				}
				selectColums = colums;
			}		
		});
		
		cursor.addMouseListener( new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Pressing the cell the cursor already sits on raises no selection event, so this
				// repeats the action when the column matches the last selected one.
				if( colums == selectColums ){
					if( colums == 1 ){	// 打开机构详细信息界面
						openDetailDialog();
					}
					if( colums == 5 ){	// 打开垂管申请界面
						openChuiguanApplyDialog();
					}
				}
			}
		});
		
	}
	
	/**
	 * Looks up details with the selected record's id and an empty second argument. It uses the
	 * first result, or a new empty InstaurationFRInfo when the lookup returns no rows, and opens
	 * the input dialog with UnitState.FFRLOGOUT, true and 12.
	 */
	private void openDetailDialog( ){
		IStructuredSelection select = ( IStructuredSelection ) tableViewer.getSelection();
		CzglTransferInfo insinfo = ( CzglTransferInfo ) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwId(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if( insinfolist.size()>0 ){
			frinfo = ( InstaurationFRInfo) insinfolist.get( 0 );
		}
		WithInputCgjgInputDialog dialog = new WithInputCgjgInputDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo,
				UnitState.FFRLOGOUT, true, 12);
		dialog.open();
	}

	/**
	 * On OK the selected record is saved. The string "true" shows a success message and reloads
	 * the current page, any other string shows a failure message, and null or a cancelled dialog
	 * does nothing more.
	 */
	private void openChuiguanApplyDialog(){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CzglTransferInfo cti = (CzglTransferInfo) select.getFirstElement();
		ChuiguanApplyDialog dialog = new ChuiguanApplyDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				cti, state);

		if (dialog.open() == Window.OK) {
			String Flag = dataManage.saveCzglTransfer(cti);
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "处理成功！");
					list = dataManage.getChuiguanDownApplyInfo(groupId,
							districtCode, state,
							12, startNo, maxCount,sydwnameStr);
					setFenYe(list, currentPage);
					setFontColor();
					setCursor();

				} else {
					SydjMessageDialog.openInformation(null, "提示", "处理失败！");
					return;
				}
			} else {
				return;
			}
		}
	}
	
	/**
	 * Gives columns 1 and 5 of each row a 9-point font and a fixed colour, marking the two cells
	 * the cursor reacts to. It must run after setInput has created the table items.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(0x25, 0x1a, 0xb5));
			
			table.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5,
					SWTResourceManager.getColor(0x25, 0x1a, 0xb5));
		}
	}

	/**
	 * Recomputes paging from the loaded rows and the requested page. totalRows comes from getNum()
	 * of the first record, and PageUtil turns page size, page and total into the page count, the
	 * current page, the start row and the previous/next flags.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// Reset first so a null or empty list gives 0 rows and 0 pages instead of keeping the
		// previous total.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CzglTransferInfo) list.get(0)).getNum();
		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Storing startNo lets the reloads after a save or the move dialog fetch the same page
		// again.
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		label_6.setText(totalRows + "");
		// label_6 sits in composite_1 inside composite_fenye; laying out that grandparent resizes
		// the labels to fit their new text.
		label_6.getParent().getParent().layout();

		// The buttons follow PageUtil's flags, so on the first or last page the matching button is
		// disabled and its row offset is never requested.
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
	protected void initTypeView() {
		
	}
}
