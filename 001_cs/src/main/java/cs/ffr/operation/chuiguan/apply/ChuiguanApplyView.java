/*
 * An Eclipse view that lists CzglTransferInfo records one page at a time, filtered by the
 * logged-in user's group and district and by an institution name, and lets the user open a detail
 * dialog or a processing dialog from a row. createPartControl builds the search row, the table and
 * the paging bar, then loads the first page. Every load (search, previous, next, GO, reload after
 * a save) calls getChuiguanApplyInfo with a 1-based start row and then setFenYe. setFenYe
 * recomputes the shared paging fields, refreshes the viewer, labels and buttons, and rebuilds the
 * TableCursor that sends clicks on columns 1 and 5 to the two dialogs.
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

public class ChuiguanApplyView extends ViewPart {

	/**
	 * Passed to every query, to the label provider and to ChuiguanApplyDialog. A value of 9 at the
	 * moment of the check in createPartControl adds a status column. initTypeView runs before that
	 * check, so anything it sets here affects the columns.
	 */
	protected int state = 0;
	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;
	/**
	 * Read once when the view is built; every query uses these with the district code below.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	ChuiguanFfrDataManage dataManage = new ChuiguanFfrDataManage();
	/**
	 * Rows of the page now shown; it is replaced on each load and handed to the viewer as its
	 * input.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";

	/**
	 * Total matching rows, taken from getNum of the first record on the loaded page, or 0 when the
	 * page is empty.
	 */
	int totalRows = 0;

	/**
	 * Page size, used both as the row count each query asks for and as the step for working out
	 * start rows.
	 */
	int maxCount = 15;

	/**
	 * 1-based first row of the current page, taken from PageUtil in setFenYe, so a reload after a
	 * save asks for the same page again.
	 */
	int startNo=1;

	int currentPage = 1;

	int totalPages = 0;

	boolean hasNextPage = false;

	boolean hasPreviousPage = false;
	
	
	/**
	 * Name filter from the last search. Page moves and reloads reuse it rather than reading the
	 * text box, so editing the box without pressing 查询 leaves paging on the old filter.
	 */
	private String sydwnameStr = "";
	
	/**
	 * Only one cursor is kept over the table; setCursor disposes the previous one before creating
	 * a new one.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Column last chosen through the cursor's selection event, which the mouse listener compares
	 * against. The start value 10 is not a valid column index for this table, so a mouse press
	 * before any selection opens nothing.
	 */
	private int selectColums = 10;

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * The setters only store values; nothing reloads or relabels until the next query and
	 * setFenYe.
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

	public ChuiguanApplyView() {

	}

	TableLayout tableLayout;

	/**
	 * Scrolled content, given a fixed 800x600 size below.
	 */
	Composite composite_total;

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only the width follows the viewport; the height stays at the size set below, so the
		// vertical bar scrolls through it.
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
		// The search row is pinned between 20 and 50 pixels from the top; its left and right edges
		// are attached further down, once label_12 and label_9 exist.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A search goes back to page one and saves the current text as the filter that
				// later page moves reuse.
				totalRows = 0;

				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getChuiguanApplyInfo(groupId, districtCode,
						state, 12, startNo, maxCount,sydwnameStr);

				setFenYe(list, currentPage);
			}
		});

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table spans 95 to 439 pixels from the top with 35-pixel side margins; the paging bar
		// hangs from its bottom edge.
		fd_table.bottom = new FormAttachment(0, 439 );
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		PublicUtil.setTableHeight( table);
		
		PublicUtil.setMouseHands(table, "1#5");
		

		// Each addColumnData weight belongs to the TableColumn created right after it, in order.
		// Index 1 (机构名称) and index 5 (操作) are the columns setCursor and setFontColor treat
		// specially.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(40));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn tableColumn = new TableColumn(table, SWT.CENTER);
		tableColumn.setText("接收登记管理机关");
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
		// Attached here because label_9 and label_12 do not exist when the search row's FormData
		// is first built.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("机构列表");

		initTypeView();

		// Adds a sixth weighted column only for state 9; it comes after 操作, so indexes 1 and 5
		// stay the same.
		if (state == 9 ) {

			tableLayout.addColumnData(new ColumnWeightData(6));
			final TableColumn newColumnTableColumn_4_1 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_4_1.setText("状态");

		}
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Paging bar sits in the 40 pixels directly under the table.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 at this point, so this shows "0/0"; setFenYe writes the real
		// values after the first load.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2
					.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(new Integer(maxCount).toString());

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(new Integer(totalRows).toString());

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging flags are false until a load runs, so the buttons start disabled and
		// setFenYe turns them on.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Start row of the previous page is (currentPage - 2) * maxCount + 1; from page 3
				// with 15 rows per page that is row 16, which is page 2.
				list = dataManage.getChuiguanApplyInfo(groupId, districtCode,
						state, 12, (currentPage - 1 - 1) * maxCount + 1,
						maxCount,sydwnameStr);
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
			public void widgetSelected(SelectionEvent e) {
				// Start row of the next page is currentPage * maxCount + 1; from page 2 with 15
				// rows per page that is row 31, which is page 3.
				list = dataManage.getChuiguanApplyInfo(groupId, districtCode,
						state, 12, currentPage * maxCount + 1,
						maxCount,sydwnameStr);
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						// If the text passes isNumeric but parseInt rejects it, for example a
						// number too large for int, totalPages + 1 forces the out-of-range message
						// below.
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}

					// When totalPages is 0 every page number fails this check, so GO does nothing
					// on an empty result.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {

						list = dataManage.getChuiguanApplyInfo(groupId, districtCode,
								state, 12, (aa - 1) * maxCount + 1,
								maxCount,sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		scrolledComposite.setContent(composite_total);
		// 创建Action对象
		createActions();
		// 初始化ToolBar 和Menu
		initializeToolBar();
		initializeMenu();
		// 绑定数据提供器到tableViewer
		tableViewer.setContentProvider(new TableViewContentProvider());
		// 绑定Lable提供器到tableViewer
		tableViewer.setLabelProvider(new ChuiguanApplyLableProvider(state));

		// 绑定主内容表格数据变量
		list = dataManage.getChuiguanApplyInfo(groupId, districtCode, state,
				12, startNo, maxCount,sydwnameStr);
		// On an empty first result setFenYe is not called, so the table stays empty, the labels
		// stay "0/0", the buttons stay disabled and no cursor is created.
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
	 * Recreates the cursor after every refresh so that it covers the rows now in the table. Its
	 * selection listener copies the cursor row into the table selection, because both dialogs read
	 * their record from tableViewer.getSelection().
	 */
	private void setCursor() {

		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Synced before the dialogs open, since they read the viewer selection and not the
				// cursor.
				table.setSelection(table.indexOf(cursor.getRow()));

				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();					
				}
				if (colums == 5) {
					openChuiguanApplyDialog();
				}
				// Stored so that a later press on the same column can reopen its dialog through
				// the mouse listener.
				selectColums = colums;
			}
		});
		// A second click on the already selected column reopens its dialog
		cursor.addMouseListener(new MouseAdapter() {
			// Also syncs the row first, so a press on another row in the same column opens that
			// row's record.
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 1) {
						openDetailDialog();						
					}
					if (colums == 5) {
						openChuiguanApplyDialog();
					}
				}

			}
		});

	}

	
	
	
	/**
	 * Looks up the selected record's unit by getSydwId and shows the first result in a
	 * WithInputCgjgInputDialog. The view is not reloaded after the dialog closes.
	 */
	private void openDetailDialog(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CzglTransferInfo insinfo = (CzglTransferInfo)select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwId(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// With no result the dialog gets the empty InstaurationFRInfo created above.
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		WithInputCgjgInputDialog dialog = new WithInputCgjgInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo, UnitState.FFRLOGOUT, true, 12);
		dialog.open();
	}
	
	
	/**
	 * Opens ChuiguanApplyDialog on the selected record. After OK it saves that same record object
	 * through saveCzglTransfer. A result of "true" shows success and reloads the current page, any
	 * other non-null result shows failure, and null shows nothing.
	 */
	private void openChuiguanApplyDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CzglTransferInfo cti = (CzglTransferInfo)select.getFirstElement();
		ChuiguanApplyDialog dialog = new ChuiguanApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cti,state);
		// Only OK leads to a save.
		if(dialog.open() == Window.OK){
			String Flag = dataManage.saveCzglTransfer(cti);
			if (Flag!=null) {
				if("true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "处理成功！");
					// Reloads with the stored startNo and filter, so the user stays on the same
					// page under the same search.
					list = dataManage.getChuiguanApplyInfo(groupId, districtCode,state, 12, startNo, maxCount,sydwnameStr);
					setFenYe(list, currentPage);
					setFontColor();
					setCursor();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "处理失败！");
				}
			}
		}
		
	}

	/**
	 * Gives columns 1 and 5 of every row a 9-point font and a blue foreground; these are the same
	 * two columns the cursor opens dialogs for.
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
	 * Central refresh after any load. It reads totalRows from the first record, or uses 0 when the
	 * list is null or empty, and lets PageUtil derive the page count, the current page, the start
	 * row and the previous/next flags. currentPage is taken from PageUtil, not from the argument.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CzglTransferInfo) list.get(0)).getNum();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// setInput comes before the font and cursor steps because those work on the table items
		// that setInput creates.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(new Integer(totalRows).toString());
		// Lays out composite_fenye, the label's grandparent, so the page and row labels resize as
		// their digit counts change.
		label_6.getParent().getParent().layout();

		// Sets the buttons from the new flags in both directions, so a disabled button turns back
		// on when a page becomes reachable.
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
		getViewSite().getActionBars()
				.getToolBarManager();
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
	 * Hook called in createPartControl after the table columns are built but before the state 9
	 * check and the first query; it is empty here.
	 */
	protected void initTypeView() {

	}

}
