/*
 * An Eclipse workbench view that lists extraction records for the logged-in user's group id and
 * district code, one page at a time. Each page comes from CheckOperation.getCheckRecord, which
 * takes a 1-based start row, the page size maxCount and a name filter. createPartControl builds
 * the search bar, the table, the paging bar and a condition button, then loads the first page.
 * Search, previous, next, GO and redraw all hand their fetched list to setFenYe, which recomputes
 * the paging fields through PageUtil and refreshes the table, labels, buttons and TableCursor.
 * Those paging fields and sydwnameStr are shared by every listener and describe the last fetch.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnWeightData;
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

import server.sydj.operation.credit.check.CreditCheckRecord;

public class CreditCheckView extends ViewPart {
	protected int type = 0;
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
	 * Records of the current page and the table viewer's input. Each record carries the overall
	 * match count in getTotalRows, so the count is read from element 0.
	 */
	private ArrayList list = new ArrayList();
	CheckOperation checkManage = new CheckOperation();
	/**
	 * Copied from the first record of the last fetch, or 0 when that fetch returned null or
	 * nothing.
	 */
	int totalRows = 0;
	int maxCount = 15; // 每页可显示的记录数
	/**
	 * 1-based index of the first row on the current page. setFenYe takes it from
	 * PageUtil.getStartNum, and redraw fetches again from it.
	 */
	int startNo = 1; // 起始记录位置
	int currentPage = 1; // 当前页号
	int totalPages = 0; // 总页树
	boolean hasNextPage = false; // 是否下一页
	boolean hasPreviousPage = false; // 是否上一页
	/**
	 * Name filter used by every paging fetch. Only the search button sets it, so paging keeps the
	 * last searched name even if the text box has been edited since.
	 */
	private String sydwnameStr="";
	/**
	 * The single TableCursor on the table. setCursor disposes the old one before it creates a new
	 * one after each reload.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Column of the last cursor selection. mouseDown acts only when the pressed column equals it.
	 * The table has columns 0 to 3, so the start value 10 matches none until a selection has
	 * happened.
	 */
	private int selectColums=10;
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * The "每页" label is written once while the view is built, so a change made after
	 * createPartControl does not show there.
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

	TableLayout tableLayout;
	Composite composite_total;
	
	/**
	 * The paging labels and buttons must exist before the first fetch at the end, because setFenYe
	 * writes label_2, label_6, button_1 and button_2.
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_container = new FillLayout();
		container.setLayout(fl_container);
		// 带滚动tiao的layout
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// 所有控件放置到composite_total，composite_total放置到scrolledComposite
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// The content gets a fixed 800x600 size, and the scrolled composite scrolls over that
		// area.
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
		label.setText("请输入抽取人员姓名：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// "0#3" names the same two column indexes, 0 and 3, that the cursor listeners react to.
		PublicUtil.setMouseHands(table, "0#3");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// The weights 10, 10, 8 and 9 share the width out of 37. The fourth column, index 3, has
		// no header, and a click on it opens the record's detail dialog.
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("抽取名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("抽取人员");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("抽取时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// The right edge is attached further down, after composite_fenye has been created.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 1;
		composite_3.setLayout(gridLayout_3);

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("选      择      抽      取      条      件");
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Both the name-list ids and the check-person list must be non-null and non-empty
				// for the user's group and district. Otherwise a message names the step to run
				// first, and no dialog opens.
				ArrayList listMingLu = checkManage.getMingLuIds(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
				if (listMingLu != null && listMingLu.size() > 0) {
					ArrayList listCheckPerson = checkManage.getCheckPersonList(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
					if (listCheckPerson != null && listCheckPerson.size() > 0) {
						CreditSydwDialog dialog = new CreditSydwDialog(composite_total.getShell(), listMingLu, listCheckPerson);
						// Only a return code of 1 reloads the current page through redraw.
						if (dialog.open() == 1) {
							redraw();
						}
					} else {
						SydjMessageDialog.openInformation(null, "提示", "请先执行抽取执行法人操作!");
					}
				} else {
					SydjMessageDialog.openInformation(null, "提示", "请先执行筛选事业单位名录库操作!");
				}
			}
		});
		Label label_4 = new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditCheckIdLableProvider());

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Name is required. The dialog returns before any query, so the list, labels and
				// paging state keep their previous contents.
				if(text.getText()==null ||text.getText().trim().length()==0){
					SydjMessageDialog.openInformation(null, "提示", "请输入抽取人员姓名!");
					return;
				}
				// A new search restarts at page 1, row 1. The filter is stored untrimmed, although
				// only the trimmed text was checked.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr=text.getText();
				list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwnameStr);
				setFenYe(list, currentPage);

			}
		});
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Set here because composite_fenye did not exist when fd_composite_3 was first filled in.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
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

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// No fetch has run yet, so this shows "0/0" and the row label shows 0. The initial load
		// below overwrites both through setFenYe.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4_1.setText(maxCount + "");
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

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// The has-page flags are still false at this point, so both buttons start disabled until
		// setFenYe enables them.
		if (hasPreviousPage == false) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				// The previous page starts at row (currentPage-2)*maxCount+1. For example, page 3
				// with 15 rows per page fetches from row 16, and setFenYe then records page 2.
				list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (currentPage - 2) * maxCount + 1, maxCount,sydwnameStr);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (hasNextPage == false) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				// The next page starts at row currentPage*maxCount+1. For example, page 1 with 15
				// rows per page fetches from row 16 as page 2.
				list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), currentPage * maxCount + 1, maxCount,sydwnameStr);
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
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						// Digits too large for an int throw here. They are mapped to totalPages+1,
						// so the range check below rejects them with the same message.
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// For page aa the start row is (aa-1)*maxCount+1. For example, with 4
						// pages of 15, input 3 fetches from row 31, and input 5 is rejected above.
						list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (aa - 1) * maxCount + 1, maxCount,sydwnameStr);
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
		// The composite's left and right edges follow label_12 and label_9, which are created
		// after it, so the attachments are completed here.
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
		label_12.setText("抽取列表");
		

		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		// 加载第一页抽取记录
		 list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwnameStr);
		tableViewer.setInput(list);
		if (list != null && list.size() > 0) {
			// Paging is worked out here from the first record's total, and setFenYe below then
			// recomputes the same fields and also sets startNo.
			totalRows = ((CreditCheckRecord) (list.get(0))).getTotalRows();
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
	 * Called after every input change, because the new table items need a fresh cursor. The old
	 * cursor is disposed first so that only one exists.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// The row's data is the CreditCheckRecord that the viewer bound to that item.
				CreditCheckRecord info = (CreditCheckRecord) cursor.getRow().getData();

				if (colums == 3 && info != null) {
					openView(info);
				}
				
				if(colums == 0 ){
					changeCheckName(info);
				}
				
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// A press on the column already selected does not fire a new selection event.
				// Repeating the action here lets a second click on the same cell open the dialog
				// again.
				if (colums == selectColums) {
					CreditCheckRecord info = (CreditCheckRecord) cursor.getRow().getData();

					if (colums == 3 && info != null) {
						openView(info);
					}
					
					if(colums == 0 ){
						changeCheckName(info);
					}

				}
			}
		});
	}
	/**
	 * redraw runs after open returns, whatever the dialog result, so the current page is fetched
	 * again with the same filter.
	 */
	private void changeCheckName(CreditCheckRecord info){
		ModifyCheckSydwNameDialog nscd = new ModifyCheckSydwNameDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info);
		nscd.open();
		redraw();
	}
	/**
	 * Only the record id is passed, and the list is not reloaded afterwards.
	 */
	private void openView(CreditCheckRecord info) {
		CreditCheckDialogSydw dialog = new CreditCheckDialogSydw(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info.getRecordId());
		dialog.open();
	}
	/**
	 * Styles only columns 0 and 3, the two that react to clicks. It must run after every setInput,
	 * because the table items are new each time.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * nextcurrentPage is only a request. currentPage, startNo, totalPages and both flags are all
	 * taken from PageUtil, so callers read the results from the fields.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// Resetting to 0 means a null or empty list gives 0 rows and the "0/0" label below.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CreditCheckRecord) (list.get(0))).getTotalRows();
		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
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
		// label_6 sits in composite_1 inside composite_fenye. Laying out the grandparent lets a
		// longer row count get room.
		label_6.getParent().getParent().layout();

		// The buttons are re-enabled or disabled on every call, so previous is off on the first
		// page and next is off on the last.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);

	}

	
	/**
	 * Reloads the page at startNo and recomputes the totals, the page and row labels. A page
	 * emptied by a delete falls back to the page before it.
	 */
	private void redraw() {
		list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwnameStr);
		// Example with 15 rows per page: on page 3, startNo is 31. If the only record there was
		// removed, the fetch from 31 is empty, so currentPage drops to 2 and rows are fetched
		// again from 16.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = checkManage.getCheckRecord(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (currentPage - 1) * maxCount + 1, maxCount,sydwnameStr);
		}
		setFenYe(list, currentPage);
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
	 * A protected hook with an empty body. It runs after all widgets exist but before the first
	 * fetch, so an override can change protected fields such as type or label_12 first.
	 */
	protected void initTypeView() {

	}
}
