/*
 * Shows a paged table of online consultation records (网上咨询) for the logged-in user's group and
 * district, with radio buttons to filter by status and per-row action cells to process or hide a
 * record. createPartControl builds the widgets, loads the first page through WszxOperation and
 * hands it to setFenYe, which recomputes the page counters, refreshes the labels and previous/next
 * buttons, and rebuilds the TableCursor. The radio, previous, next and GO handlers each compute a
 * 1-based start row from a page number and maxCount, fetch that page and pass it through setFenYe.
 * Clicks in columns 11 and 12 go to openWszxDealDialog or hideWszx, which call the server and then
 * redraw, reloading the page at the saved startNo with the saved status.
 */
package cs.sydj.operation.wszx;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.WszxInfo;

/**
 * Eclipse view part; all paging state lives in the fields below and is shared by every listener
 * created in createPartControl.
 */
public class WszxView extends ViewPart {

	protected Label label_12;
	private Text text_2;
	/**
	 * Table of tableViewer with 13 columns, indices 0 to 12; columns 11 and 12 act as clickable
	 * action cells.
	 */
	private Table table;
	private Text text;
	/**
	 * Shows "current/total" pages, or "0/0" when there are no pages; rewritten by setFenYe.
	 */
	private Label label_2;
	/**
	 * Shows the total number of matching rows; rewritten by setFenYe.
	 */
	private Label label_6;
	/**
	 * Previous-page button; setFenYe sets its enabled state from hasPreviousPage.
	 */
	private Button button_1;
	/**
	 * Next-page button; setFenYe sets its enabled state from hasNextPage.
	 */
	private Button button_2;

	/**
	 * rd1 (已处理) maps to status "2", rd2 (未处理) to "0" and rd3 (已隐藏) to "3" in every radio listener.
	 */
	private Button rd1;
	private Button rd2;
	private Button rd3;

	TableViewer tableViewer;

	/**
	 * Both values are read once from the GljgUserInfo singleton when the view is constructed and
	 * passed to every list query, so the view keeps the values it saw at construction.
	 */
	private final String groupId = GljgUserInfo.getInstance().getGroupid();
	private final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	/**
	 * Single gateway for all server calls: listing, counting, updating, hiding and deleting.
	 */
	WszxOperation wo = new WszxOperation();
	/**
	 * Rows of the current page as WszxInfo objects; replaced on every fetch, and its first element
	 * carries the total row count.
	 */
	private ArrayList list = new ArrayList();

	// 错误信息
	String alertMsg = "";

	// total行数
	int totalRows = 0;
	// 每页显示的最大行数
	int maxCount = 15;
	// 开始的行号
	int startNo = 1;
	// 当前页码
	int currentPage = 1;
	// 总页数
	int totalPages = 0;
	// 有下一页
	boolean hasNextPage = false;
	// 有上页
	boolean hasPreviousPage = false;

	/**
	 * Status code sent with each query; only the radio listeners assign it, to "0", "2" or "3".
	 */
	private String status = "";// 默认查询未解决的业务申请

	/**
	 * The single TableCursor over the table; setCursor disposes it before creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column handled by the last cursor selection event; the mouse-down listener acts only on a
	 * click in this same column. Starts at 10, a column with no action.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	
	/**
	 * Fixed 800x600 content of the scrolled composite; also supplies the shell for the deal
	 * dialog.
	 */
	Composite composite_total;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Changes the page size used by later fetches; the 每页 label keeps the value shown when the
	 * view was created.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * startNo is what redraw reloads, so setting it changes the page a later redraw fetches
	 * without updating the pager labels.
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
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);	
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//设置滚动条滚动一行的大小
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content keeps its 600 px height and the vertical
		// bar appears when the view is shorter than that.
		scrolledComposite.setExpandHorizontal(true);
			
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Fixed size: the form attachments below use absolute pixel offsets up to 505, which fit
		// inside this 600 px height.
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Filter row sits 20 to 50 px from the top; its left and right edges are attached later,
		// once label_12 and label_9 exist.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		rd2 = new Button(composite, SWT.RADIO);
		rd2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		rd2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		rd2.setText("未处理");
		// Unprocessed is the preselected filter when the view opens.
		rd2.setSelection(true);
		rd1 = new Button(composite, SWT.RADIO);
		rd1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rd1.setText("已处理");
		rd3 = new Button(composite, SWT.RADIO);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		rd3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rd3.setLayoutData(gd_button);
		rd3.setText("已隐藏");

		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION
				| SWT.BORDER);

		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table spans 95 to 439 px vertically with a 35 px margin on each side; the pager below is
		// attached to its bottom edge.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// 表格适应高度
		PublicUtil.setTableHeight(table);
		// 对某些列进行点击变手指
		PublicUtil.setMouseHands(table,"11#12");

		// Weights are added in column order, so the n-th ColumnWeightData sizes the n-th column;
		// the 13 weights sum to 120, giving for example 问题描述 20/120 of the width.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn1.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setText("姓名");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5121 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5121.setText("电话");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("邮箱");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("问题描述");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_511 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_511.setText("提问时间");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("处理情况");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_51 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_51.setText("解决时间");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5111 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5111.setText("操作者");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("状态");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_712 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_712.setText("技术问题");

		tableLayout.addColumnData(new ColumnWeightData(4));
		// Index 11: a cursor click here opens the deal dialog for the row.
		TableColumn newColumnTableColumn_71 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_71.setText("操作");

		tableLayout.addColumnData(new ColumnWeightData(4));
		// Index 12, with no header: a cursor click here hides the row when its status is "0".
		TableColumn newColumnTableColumn_711 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_711.setText("");
		
		// Row at 475 to 505 px holding only empty labels; its right edge is attached to the pager
		// once that exists.
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);

		// Both providers must be set before setInput is called at the end of createPartControl.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WszxLableProvider());
		
		// Each radio listener reads whichever radio is now selected, maps it to a status code and
		// fetches page 1 from row 1. SWT.RADIO also sends a selection event to the button being
		// deselected, so one click can run two fetches.
		rd3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// setFenYe recomputes totalRows and currentPage from the fetched list, so these
				// resets only hold until it returns.
				totalRows = 0;
				currentPage = 1;
				if (rd1.getSelection()) {
					status = "2";
				} else if (rd2.getSelection()) {
					status = "0";
				} else if (rd3.getSelection()) {
					status = "3";
				}
				startNo = 1;
				list = wo.getAllWszxList(groupId, districtCode, startNo,
						maxCount, status);
				// 设置分页
				setFenYe(list, currentPage);
			}
		});

		// Same steps as the listener on rd3.
		rd1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				if (rd1.getSelection()) {
					status = "2";
				} else if (rd2.getSelection()) {
					status = "0";
				} else if (rd3.getSelection()) {
					status = "3";
				}
				startNo = 1;
				list = wo.getAllWszxList(groupId, districtCode, startNo,
						maxCount, status);
				// 设置分页
				setFenYe(list, currentPage);
			}
		});

		// Same steps as the listener on rd3.
		rd2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				if (rd1.getSelection()) {
					status = "2";
				} else if (rd2.getSelection()) {
					status = "0";
				} else if (rd3.getSelection()) {
					status = "3";
				}
				startNo = 1;
				list = wo.getAllWszxList(groupId, districtCode, startNo,
						maxCount, status);
				// 设置分页
				setFenYe(list, currentPage);
			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Attached here because a FormAttachment needs its target control, which exists only from
		// this point.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		// These three labels and the two added earlier fill composite_3's five grid columns.
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Pager bar occupies the 40 px directly below the table.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);		
		composite_fenye.setLayoutData(fd_composite_fenye);
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		// Seven columns keep the 页次, page, 每页, size, 共, total and 行 labels in one row.
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 at this point, so the label starts as 0/0 until setFenYe runs.
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		Label label_3_2 = new Label(composite_1, SWT.NONE);
		label_3_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_3_2.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4_1.setText(maxCount + "");

		Label label_5_2 = new Label(composite_1, SWT.NONE);
		label_5_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_5_2.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// Starts at 0; setFenYe writes the real total.
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// hasPreviousPage is still false at creation, so the button starts disabled until setFenYe
		// updates it.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: with currentPage 3 and maxCount 15 this is
				// (3-2)*15+1 = 16, the first row of page 2.
				list = wo.getAllWszxList(groupId, districtCode, (currentPage - 2)
						* maxCount + 1, maxCount, status);
				// 设置分页
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		// hasNextPage is still false at creation, so the button also starts disabled.
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: with currentPage 2 and maxCount 15 this is 2*15+1 =
				// 31, the first row of page 3.
				list = wo.getAllWszxList(groupId, districtCode, (currentPage)
						* maxCount + 1, maxCount, status);
				// 设置分页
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
				// Input must pass isNumeric before it is parsed; otherwise the integer error below
				// is shown.
				if(VerifyFunction.isNumeric(text_2.getText())){
				int aa;
				try {
					aa = Integer.parseInt(text_2.getText());
				} catch (NumberFormatException ex) {
					// A digit string too large for int falls back to totalPages+1, which the range
					// check below rejects.
					aa = totalPages + 1;
				}
					// Pages run from 1 to totalPages; with totalPages 4, both 5 and 0 are
					// rejected, and when there are no pages every input is.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// With aa 2 and maxCount 15 the fetch starts at row (2-1)*15+1 = 16.
						list = wo.getAllWszxList(groupId, districtCode, (aa-1)
								* maxCount + 1, maxCount, status);
						// 设置分页
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误" , "请输入整数！");
				}
			}
		});
		
		Label label_9 = new Label(composite_total, SWT.NONE);
		// The filter row's right edge is aligned with label_9, which spans the table's width.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// Empty label at 85 px spanning the table's width; label_12 and the filter row take their
		// horizontal alignment from it.
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		// The filter row's left edge follows the title label, so the radios line up with the title
		// and the table.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("网上咨询列表");
		
		// Content is set after all children exist; its size stays the 800x600 set above.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();

		// The first fetch runs only after label_2, label_6 and both buttons exist, because
		// setFenYe writes to all of them.
		list = wo.getAllWszxList(groupId, districtCode, startNo, maxCount,
				status);
		tableViewer.setInput(list);

		// On a null or empty list nothing below runs, so the pager keeps 0/0, 0 rows and both
		// buttons disabled.
		if (list != null && list.size() > 0) {
			// Every row carries the total count of matching records, so reading the first row is
			// enough.
			totalRows = ((WszxInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			// set 分页
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
	}

	/**
	 * 设置鼠标触点
	 */
	private void setCursor() {
		// Disposing the old cursor leaves only one cursor, with one set of listeners, over the
		// table after each reload.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Fires when the cursor moves to a new cell; the table selection is synced first so
		// tableViewer.getSelection returns the row under the cursor.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				WszxInfo info = (WszxInfo) select.getFirstElement();
				// Column 11 always opens the dialog; column 12 hides only rows whose status is
				// "0".
				if (colums == 11) {
					openWszxDealDialog();
				}
				if (colums == 12 && info.getStatus().equals("0")) {
					hideWszx();
				}
				// Recorded so that a later click on the cursor itself, which still covers a cell
				// in this column, acts again.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			// Handles clicks on the cursor widget itself and acts only when its column equals the
			// one the last selection event recorded.
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					WszxInfo info = (WszxInfo) select.getFirstElement();
					if (colums == 11) {
						openWszxDealDialog();
					}
					if (colums == 12 && info.getStatus().equals("0")) {
						hideWszx();
					}
				}
			}
		});

	}

	/**
	 * 隐藏
	 */
	private void hideWszx() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WszxInfo info = (WszxInfo) select.getFirstElement();
		// If the user declines, nothing is sent to the server but the list is still reloaded
		// below.
		boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定后该网上咨询信息将被隐藏！\n\r请谨慎操作。 确认隐藏网上咨询记录吗？");
		if (flags) {
			String flag = wo.hideWszx(info, GljgUserInfo.getInstance()
					.getRealname());
			// Success is reported as the string "true"; any other result, null included, counts as
			// failure and returns without reloading.
			if (!"true".equals(flag)) {
				SydjMessageDialog.openInformation(null,"提示","隐藏失败！");
				return;
			} else {
				SydjMessageDialog.openInformation(null,"提示","隐藏成功！");
			}
		}
		// Reloads the page at startNo with the current status.
		this.redraw();
	}

	/**
	 * 删除网上咨询
	 */
	private void delWszx() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// Same confirm, server call and reload flow as hideWszx, using deleteWszx.
		WszxInfo info = (WszxInfo) select.getFirstElement();
		boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定后该网上咨询信息将被删除！\n\r请谨慎操作。 确认删除网上咨询记录吗？");
		if (flags) {
			String flag = wo.deleteWszx(info, GljgUserInfo.getInstance()
					.getRealname());
			if (!"true".equals(flag)) {
				SydjMessageDialog.openInformation(null,"提示","删除失败！");
				return;
			} else {
				SydjMessageDialog.openInformation(null,"提示","删除成功！");
			}
		}
		this.redraw();
	}

	private void openWszxDealDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WszxInfo info = (WszxInfo) select.getFirstElement();
		// 获取处理次数：无处理记录时标记为"1"，否则为"0"
		String count = wo.getWszxCount(info);
		// A count that is not an integer makes parseInt throw NumberFormatException, which leaves
		// the method before the dialog opens.
		if (Integer.parseInt(count) <= 0) {
			info.setWszxCount("1");
		} else {
			info.setWszxCount("0");
		}
		// info is handed to the dialog, and updateWszx then sends this same object.
		WszxDealDialog xv = new WszxDealDialog(composite_total.getShell(),info);
		// OK_ID saves with "update" unless the dialog's own return value is CANCEL_ID. YES_ID
		// saves with "updateTrans". Any other code saves nothing. The list is reloaded in every
		// case.
		int x = xv.open();
		if (x == IDialogConstants.OK_ID) {
			int cancelCode = xv.getReturnValue();
			if (cancelCode != IDialogConstants.CANCEL_ID) {
				// 新增或者修改网上咨询
				String flag = wo.updateWszx(info, GljgUserInfo.getInstance()
						.getRealname(), "update");
				if ("true".equals(flag)) {					
					SydjMessageDialog.openInformation(null,"提示","网上咨询处理成功！");
				} else {
					SydjMessageDialog.openInformation(null,"提示","网上咨询处理失败！");
				}
			}
		} else if (x == IDialogConstants.YES_ID) {
			String flag = wo.updateWszx(info, GljgUserInfo.getInstance()
					.getRealname(), "updateTrans");
			if ("true".equals(flag)) {
				SydjMessageDialog.openInformation(null,"提示","网上咨询处理成功！");
			} else {
				SydjMessageDialog.openInformation(null,"提示","网上咨询处理失败！");
			}
		}
		this.redraw();
	}

	/**
	 * 设置字体颜色及样式
	 */
	private void setFontColor() {
		// 设置字体颜色
		for (int i = 0; i < table.getItemCount(); i++) {
			// Only the two action columns, 11 and 12, get this font and RGB colour, applied to
			// every item currently in the table.
			table.getItem(i).setFont(11,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i)
					.setForeground(11, SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(12,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i)
					.setForeground(12, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置分页参数
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// total行数
		totalRows = 0;
		// A null or empty page gives totalRows 0, so the labels end up showing 0/0 and 0 rows.
		if (list != null && list.size() > 0) {
			totalRows = ((WszxInfo) list.get(0)).getTotalRows();
		}
		// PageUtil derives total pages, the current page, the next/previous flags and the start
		// row from page size, requested page and total rows.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		// 总页数
		totalPages = pu.getTotalPages();
		// 当前页码
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// 开始行
		startNo = pu.getStartNum();
		// Input is replaced before setFontColor and setCursor, which act on the table items the
		// viewer builds from it.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		// 刷新总页数
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		// 刷新总行数
		label_6.setText(totalRows + "");
		// label_6 sits in composite_1 inside composite_fenye; laying out the pager resizes the
		// labels to fit their new text.
		label_6.getParent().getParent().layout();

		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * Refetches the page at startNo with the current status and restyles it; it does not call
	 * setFenYe, so the page labels, totals and buttons keep their last values.
	 */
	public void redraw() {
		list = wo.getAllWszxList(groupId, districtCode, startNo, maxCount,
				status);
		tableViewer.setInput(list);
		// 设置字体颜色 及样式
		setFontColor();
		// 设置鼠标触点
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
	 * Hook called from createPartControl before the first fetch; empty here, and as a protected
	 * method a subclass can override it.
	 */
	protected void initTypeView() {
	};

}
