/*
 * Shows one page at a time of address-book entries for the logged-in user's district in an Eclipse
 * view, and lets the user add, edit and delete entries. Every fetch goes through
 * getGljgProvinceBookList with the district, a 1-based start row and the page size. The total row
 * count is read from the first returned entry. setFenYe is the common step after a fetch: it
 * recomputes the paging fields, refills the table, restyles columns 2 and 6, rebuilds the
 * TableCursor and refreshes the page labels and buttons. Clicks on the name column open the edit
 * dialog, and clicks on the operation column delete the entry; each of these reloads the page at
 * startNo.
 */
package cs.admin.ab.manage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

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

import server.sydj.operation.commons.AddressBook;

public class GljgProvinceBookView extends ViewPart {
	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;// 页次
	private Label label_6;// 总行数
	private Button button_1;// 上一页
	private Button button_2;// 下一页
	TableViewer tableViewer;// 维护信息主列表
	/**
	 * Read once, when the view object is built, and passed to every list fetch and reload.
	 */
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();

	WithinputDataManage dataManage = new WithinputDataManage();

	/**
	 * Rows of the page on show; the first element also carries the total row count for the whole
	 * query.
	 */
	private ArrayList list = new ArrayList();// 维护信息
	String alertMsg = "";// 提示消息
	// 页码
	int totalRows = 0;// 总记录数
	/**
	 * Page size; it drives every start-row calculation and is printed once in the paging strip.
	 */
	int maxCount = 15;// 每页显示记录数
	/**
	 * 1-based index of the first row on the current page, rewritten by setFenYe; saves, edits and
	 * deletes reload from it so the same page comes back.
	 */
	int startNo = 1;// 开始记录数
	int currentPage = 1;// 当前页码
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 下一页
	boolean hasPreviousPage = false;// 上一页
	private String sydwnameStr = "";// 所属单位
	/**
	 * Only one TableCursor exists at a time: setCursor disposes the old one before creating a new
	 * one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index recorded by the cursor's selection handler; 10 matches none of the seven
	 * columns (0 to 6), so a mouse press before any cursor selection triggers nothing.
	 */
	private int selectColums = 10;// 选中列
	TableLayout tableLayout;
	Composite composite_total;
	private boolean flag = false;// 判断搜索和翻页
	private boolean isPrint = false;// 判断是否打印当前页
	private CheckboxTableViewer ctv;// 该组件用户选中需打印的信息
	private int direction = 1;// 记录排序方向
	private Combo combo;
	private Combo combo_type;
	private Button button_9;
	private Button button_10;
	private Label label_04;// 查询
	private Label label_05;// 查询
	private Button button_5;
	private Text text_3;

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
	 * Builds the widgets first, with the paging labels and buttons in their zero state, and only
	 * then fetches page 1, so the labels are correct before any data arrives.
	 */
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
		// Only horizontal expansion is set, so the content follows the view's width while its
		// fixed 600-pixel height is reached by vertical scrolling.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Query strip at 20 to 50 pixels from the top; its left and right edges are attached later
		// to label_12 and label_9, because those labels do not exist yet.
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// Table fills 95 to 439 pixels vertically with a 35-pixel margin each side; the paging
		// strip and the input row are placed relative to it.
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "2#6");

		// Weights add up to 2+15+8+8+9+9+8 = 59, so for example the name column gets 8/59 of the
		// table width.
		tableLayout = new TableLayout();
		this.table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(2));// 序号宽度
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("序号");

		tableLayout.addColumnData(new ColumnWeightData(15));// 省级宽度
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("省级");

		tableLayout.addColumnData(new ColumnWeightData(8));// 姓名宽度
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("姓名");

		tableLayout.addColumnData(new ColumnWeightData(8));// 职务宽度
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("职务");

		tableLayout.addColumnData(new ColumnWeightData(9));// 办公电话宽度
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("办公电话");

		tableLayout.addColumnData(new ColumnWeightData(9));// 手机宽度
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("手机");

		tableLayout.addColumnData(new ColumnWeightData(8));// 操作宽度
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");

		// 录入
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// The right edge is attached once composite_fenye exists, further down.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);

		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);
		new Label(composite_3, SWT.NONE);
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_8.setText("姓名：");
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 340;
		text_1.setLayoutData(gd_text_1);

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("录入省级通讯录");
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The trimmed name must not be empty; it is copied into a fresh AddressBook so the
				// dialog opens with that name already filled in.
				if (text_1.getText().trim().length() > 0) {
					AddressBook abInfo = new AddressBook();
					abInfo.setAbName(text_1.getText().trim());
					GljgProvinceBookInputDialog dialog = new GljgProvinceBookInputDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), abInfo);
					if (dialog.open() == dialog.OK) {
						String Flag=dataManage.saveGljgProvinceBook(dialog.getAfterMod(),GljgUserInfo.getInstance().getRealname(),"new");
						// A null flag shows no message at all; any non-null value other than
						// "true" counts as a failure.
						if (Flag!=null) {
							if("true".equals(Flag)){
								SydjMessageDialog.openInformation(null, "提示", "通讯录信息登记成功！");
								text_1.setText("");
								// The current page is reloaded and the page count, labels and
								// buttons are recomputed.
								list = dataManage.getGljgProvinceBookList(districtCode, startNo, maxCount);
								setFenYe(list, currentPage);
							}else{
								SydjMessageDialog.openInformation(null, "提示", "通讯录信息登记失败！");
							}
						}
					}
				}else{
					SydjMessageDialog.openWarning(null, "错误", "请输入姓名");
				}
			}
		});

		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		// Providers are set before the first setInput call at the end of this method.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new GljgProvinceBookLableProvider());
		// 分页
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Paging strip sits directly under the table, 40 pixels tall and as wide as the table.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		// 分页1
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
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
		// totalPages is still 0 here, so the first paint shows "0/0" and a row total of 0 until a
		// fetch updates them.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		Label label_3 = new Label(composite_1, SWT.NONE);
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
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both buttons start disabled because the paging flags are still false; only setFenYe
		// enables them.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start row of the page before the current one: with currentPage 3 and maxCount 15
				// this is (3-2)*15+1 = 16, the first row of page 2.
				list = dataManage.getGljgProvinceBookList(districtCode,
						(currentPage - 2) * maxCount + 1, maxCount);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start row of the page after the current one: from page 1 with 15 per page this
				// is 1*15+1 = 16.
				list = dataManage.getGljgProvinceBookList(districtCode,
						(currentPage) * maxCount + 1, maxCount);
				setFenYe(list, currentPage + 1);
			}
		});
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_10.setText("转至第");
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Pages below 1 or above totalPages are rejected. Page aa starts at (aa - 1) * maxCount
				// + 1, so page 4 starts at 46.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A string that passes isNumeric but does not fit in an int becomes
						// totalPages+1, so the range check below rejects it.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						list = dataManage.getGljgProvinceBookList(districtCode,
								(aa - 1) * maxCount + 1, maxCount);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// 查询分线
		Label label_9 = new Label(composite_total, SWT.NONE);
		// Attached here, after label_9 is created, so the query strip lines up with the table's
		// right edge.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// Attached here, after label_12 is created, so the query strip lines up with the table's
		// left edge.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("通讯录列表");

		// Content is attached after all children are built, so the scrolled area holds the
		// finished 800x600 panel.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		// Page 1 (startNo 1) is fetched; an empty or null result leaves the table empty, the
		// labels at 0, and both buttons disabled.
		list = dataManage.getGljgProvinceBookList(districtCode, startNo,
				maxCount);
		tableViewer.setInput(list);
		if (list != null && list.size() > 0) {
			// The count comes from the first entry only, so every entry on a page is expected to
			// carry the same total.
			totalRows = ((AddressBook) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			// 分页
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
	}

	/**
	 * Rebuilt after every refill, because the cursor holds on to a row of the previous input; the
	 * old cursor is disposed so that handlers from earlier cursors do not fire as well.
	 */
	private void setCursor() {

		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Fires when the cursor moves to a cell. It selects that row in the table so the viewer
		// selection matches the clicked entry, acts on columns 2 and 6, and records the column.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				// 详情
				if (colums == 2) {
					openAbDetailDialog();
				}
				// 删除
				if (colums == 6) {
					deleteAbInfo();
				}
				// Stored after the action, so a later press in the same column can trigger it
				// again without the cursor moving.
				selectColums = colums;

			}
		});

		// A press acts only when its column equals the one the selection handler last recorded.
		// This lets a second click on a cell that is already selected reopen the dialog or repeat
		// the delete.
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				if (colums == selectColums) {
					// 详情
					if (colums == 2) {
						openAbDetailDialog();
					}
					// 删除
					if (colums == 6) {
						deleteAbInfo();
					}

				}
			}
		});

	}

	/**
	 * 打开通讯录详细信息窗口
	 */
	private void openAbDetailDialog() {
		// The selection was set from the cursor row just before this call, so the first element is
		// the clicked entry.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();// 选中
		AddressBook abInfo = (AddressBook) select.getFirstElement();
		// The cursor made by the reload below also sees the click that opened this dialog, with no
		// row selected any more; nothing is opened for it.
		if (abInfo == null) {
			return;
		}
		new ArrayList();
		GljgProvinceBookInputDialog dialog = new GljgProvinceBookInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), abInfo);
		// A failed save returns here. The reload below runs after a successful save, a cancel
		// or a null result.
		if (dialog.open() == dialog.OK) {
			// Saved in "old" mode with the current user's real name; the entry passed in is
			// whatever the dialog returns from getAfterMod.
			String Flag=dataManage.saveGljgProvinceBook(dialog.getAfterMod(),GljgUserInfo.getInstance().getRealname(),"old");
			if (Flag!=null) {
				if("true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "修改通讯录信息成功！");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "修改通讯录信息失败！");
					return;
				}
			}
		}
		// Refetches from startNo and refills the table only; the page labels, totals and buttons
		// stay as they were.
		list = dataManage.getGljgProvinceBookList(districtCode, startNo,
				maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * 删除通讯录信息
	 */
	private void deleteAbInfo() {
		// As in openAbDetailDialog, the selection comes from the row the cursor just set.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();// 选中
		AddressBook abInfo = (AddressBook) select.getFirstElement();
		// Nothing is sent unless the user confirms. On success the page at startNo is reloaded, or
		// the previous page when that page is now empty.
		if (SydjMessageDialog.openConfirm(null, "提示", "确认删除该条通讯录吗？")) {
			// The same save call as add and edit, in "delete" mode, with the current user's real
			// name.
			String Flag=dataManage.saveGljgProvinceBook(abInfo,GljgUserInfo.getInstance().getRealname(),"delete");
			if (Flag!=null) {
				if("true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "删除通讯录信息成功！");
					list = dataManage.getGljgProvinceBookList(districtCode, startNo,
							maxCount);
					// Example: on page 3 of 15-row pages, with one row starting at 31, deleting it
					// leaves an empty fetch, so rows from (3-2)*15+1 = 16 are loaded and shown as
					// page 2.
					if ((list == null || list.size() == 0) && currentPage > 1) {
						list = dataManage.getGljgProvinceBookList(districtCode,
								(currentPage - 2) * maxCount + 1, maxCount);
						setFenYe(list, currentPage - 1);
					} else {
						setFenYe(list, currentPage);
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "删除通讯录信息失败！");
				}
			}
		}
	}

	/**
	 * Gives the name column (2) and the operation column (6) a 9-point font and a blue foreground,
	 * on every row currently in the table.
	 */
	private void setFontColor() {

		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9,
					SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9,
					SWT.NONE, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}

	}

	/**
	 * 设置分页
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first, so an empty or null list gives a total of 0 and the labels show "0/0" and
		// 0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((AddressBook) list.get(0)).getTotalRows();
		}
		// PageUtil derives the page count, the corrected current page, the next/previous flags and
		// the start row from the page size, the requested page and the total.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Saved so later reloads after a save, an edit or a delete fetch the same page again.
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
		// Lays out the paging strip again so the changed label texts get room, for example when
		// the total goes from 9 to 10 rows.
		label_6.getParent().getParent().layout();

		// The buttons follow the flags on every call, so they can never fetch before page 1 or
		// past the last page that PageUtil reports.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * Refetches the page at startNo and refills and restyles the table, with the same steps as the
	 * end of openAbDetailDialog.
	 */
	private void redraw() {
		list = dataManage.getGljgProvinceBookList(districtCode, startNo,
				maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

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

	/**
	 * No control receives focus when the view is activated.
	 */
	public void setFocus() {
	}

	/**
	 * Called from createPartControl before the first fetch; it does nothing here, and because it
	 * is protected a subclass can override it.
	 */
	protected void initTypeView() {
	}
}
