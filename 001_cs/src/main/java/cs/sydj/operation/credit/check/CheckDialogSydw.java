/*
 * Shows a modal dialog with a paged table of records fetched through CheckOperation for the given
 * creditId and idCard and the logged-in user's group and district, with a page-status strip,
 * previous/next buttons and a jump-to-page field under it. Every fetch asks for maxCount rows
 * starting at a 1-based row number, and the total row count is read from the first returned
 * record. setFenYe is the one place that turns a fetched page into paging state, table contents,
 * labels and button states, and it rebuilds the blue link columns and the TableCursor each time.
 * Clicking table column 5 opens a record read-only, and column 6 opens it for editing and saves it
 * through CheckOperation on OK.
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

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CheckDialogSydw extends Dialog {
	protected int type = 0;

	protected Label label_12;
	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Rows of the current page, cast to CreditCheckSydw wherever read; each fetch replaces it, and
	 * it is also the viewer's input.
	 */
	private ArrayList list = new ArrayList();

	CheckOperation checkManage = new CheckOperation();
	int totalRows = 0;
	/**
	 * Rows per page. Change it with setMaxCount before the dialog opens, because createDialogArea
	 * uses it for the first query and writes it into the per-page label only once.
	 */
	int maxCount = 15;
	/**
	 * 1-based row number of the first row on the current page. Only the first query reads it; the
	 * page buttons compute their own start rows.
	 */
	int startNo = 1;
	int currentPage = 1;
	/**
	 * Zero means nothing has been loaded, and the page label then shows 0/0 instead of a page
	 * fraction.
	 */
	int totalPages = 0;

	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Name filter passed to every query; nothing in this dialog changes it from the empty string.
	 */
	private String sydwnameStr = "";
	private String creditId;
	private String idCard;

	/**
	 * The single TableCursor on the table; setCursor disposes the old one before making a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection. It starts at 10, which is no column of this
	 * seven-column table, so a mouse-down opens nothing until a selection event has recorded a
	 * column.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;

	Composite composite_total;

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
	 * 初始化对话框
	 * 
	 * @param parentShell
	 *            对话框的父窗口引用
	 */
	protected CheckDialogSydw(Shell parentShell, String creditId, String idCard) {
		super(parentShell);

		// Replaces the shell style Dialog would otherwise use, making the window maximizable and
		// blocking input to the rest of the application while it is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.creditId = creditId;
		this.idCard = idCard;
	}

	/**
	 * 创建对话框容器
	 * 
	 * @param parent
	 *            显示该容器的面板
	 * @return 该容器的控件列表
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);

		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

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

		// Lays out the table 35 pixels in from each side and 95 to 439 pixels from the top; the
		// paging strip below is attached to its bottom edge.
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
		PublicUtil.setMouseHands(table, "5#6");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Each weight is added just before its column, so the weights map to columns in creation
		// order; the table has seven columns in all.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(36));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("举办单位");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("执法人员");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("抽取时间");

		// Columns 5 and 6 have empty headers and hold the view and edit links that setFontColor
		// colors and setCursor reacts to.
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_71 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_71.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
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
		label_8.setText("");

		new Label(composite_3, SWT.NONE);

		new Label(composite_3, SWT.NONE);

		new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditCheckLableProvider() {
			// 执法人员、抽取时间、查看、修改 are the provider's columns 6 to 9.
			public String getColumnText(Object element, int columnIndex) {
				return super.getColumnText(element, columnIndex < 3 ? columnIndex : columnIndex + 3);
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
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false,
				1, 1));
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

		// This runs before any data is loaded, so totalPages is still 0 and the label shows 0/0
		// until setFenYe rewrites it.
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

		// hasPreviousPage and hasNextPage are still false here, so both buttons start disabled;
		// setFenYe later sets them from the computed paging state.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// The start row of the previous page is (currentPage - 2) * maxCount + 1; for
				// example on page 3 with 15 rows per page it is 16, the first row of page 2.
				list = checkManage.getCheckSydwInfoByIdCard(
						GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
								.getInstance().getDistrictcode(),
						(currentPage - 2) * maxCount + 1, maxCount,
						sydwnameStr, creditId, idCard);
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
				// The start row of the next page is currentPage * maxCount + 1; for example on
				// page 1 with 15 rows per page it is 16.
				list = checkManage.getCheckSydwInfoByIdCard(
						GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
								.getInstance().getDistrictcode(), currentPage
								* maxCount + 1, maxCount, sydwnameStr, creditId,
						idCard);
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
			public void widgetSelected(final SelectionEvent event) {
				// Only numeric input is used. A page below 1 or above totalPages is rejected with
				// an error and no query is made.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int lands here. Setting one past
						// totalPages sends it to the out-of-range error below.
						aa = totalPages + 1;
					}
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// With aa = 3 and 15 rows per page, the query starts at row (3 - 1) * 15 +
						// 1 = 31.
						list = checkManage.getCheckSydwInfoByIdCard(
								GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getDistrictcode(),
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr,
								creditId, idCard);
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
		label_12.setText("执法经历列表");

		// composite_total becomes the scrolled content; its size is fixed at 1000 by 500 below, so
		// anything beyond that is reached through the scroll bars.
		scrolledComposite.setContent(composite_total);

		createActions();
		initTypeView();

		// The first page is fetched from startNo, which is still 1 at this point.
		list = checkManage.getCheckSydwInfoByIdCard(GljgUserInfo.getInstance()
				.getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
				startNo, maxCount, sydwnameStr, creditId, idCard);

		tableViewer.setInput(list);
		// On a null or empty result the viewer input is set and nothing else happens, so the
		// labels stay at 0/0 and 0 and both page buttons stay disabled.
		if (list != null && list.size() > 0) {
			totalRows = ((CreditCheckSydw) list.get(0)).getTotalRows();
			// These fields are computed here, and setFenYe then computes them again from the same
			// list and page.
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}

		composite_total.setSize(1000, 500);

		return composite_total;
	}

	/**
	 * The record comes from the given row, and it opens read-only in "old" mode.
	 */
	private void openView(final TableItem tableItem, final int colums) {
		CreditCheckSydw info = (CreditCheckSydw) tableItem.getData();
		CreditInputSydwDetailDialog dialog = new CreditInputSydwDetailDialog(
				composite_total.getShell(), info, "old");
		dialog.open();
	}

	/**
	 * Opens the row's record in "edit" mode. Only when that dialog returns OK is the record saved
	 * through CheckOperation, with "old" passed as the mode.
	 */
	private void openEdit(final TableItem tableItem, final int colums) {
		CreditCheckSydw info = (CreditCheckSydw) tableItem.getData();
		CreditInputSydwDetailDialog dialog = new CreditInputSydwDetailDialog(
				composite_total.getShell(), info, "edit");
		if (dialog.open() == IDialogConstants.OK_ID) {
			String Flag = checkManage.udpateCreditCheckSydw(info, "old",
					GljgUserInfo.getInstance());
			// A "true" result reports success, any other non-null result reports failure, and a
			// null result shows no message.
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改失败！");
				}
			}
		}

	}

	/**
	 * Rebuilds the cursor so that only one cursor and one set of listeners belong to the table;
	 * without the dispose, each page change would add another cursor whose listeners also open
	 * dialogs.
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

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 查看
				int colums = cursor.getColumn();
				// Columns 5 and 6 are the view and edit link columns; selecting any other column
				// only records it in selectColums.
				if (colums == 5) {
					openView(cursor.getRow(), colums);
				} else if (colums == 6) {
					// 编辑
					openEdit(cursor.getRow(), colums);
				}
				selectColums = colums;
			}
		});

		// 再次点击已选中的列时同样打开对应对话框
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				// A click only acts when its column matches the one recorded by the last selection
				// event, so pressing again on a link cell that is already selected still opens its
				// dialog.
				if (colums == selectColums) {
					if (colums == 5) {
						openView(cursor.getRow(), colums);
					} else if (colums == 6) {
						openEdit(cursor.getRow(), colums);
					}
				}
			}
		});
	}

	/**
	 * Marks link columns 5 and 6 of every current row with a 9-point 宋体 font in blue. Rows are new
	 * after each setInput, so this must run after every reload.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Takes a fetched page and the page number it was fetched for. It recomputes the paging fields
	 * with PageUtil, then refreshes the table, the link styling, the cursor, both labels and both
	 * buttons.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// The count is reset first, so an empty or null list gives 0 rows and PageUtil works from
		// a total of 0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CreditCheckSydw) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// The page actually used comes from PageUtil's currentPage, not from nextcurrentPage, and
		// startNo is taken from it as well.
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
		// label_6 sits in composite_1 inside composite_fenye, so laying out the grandparent lets a
		// longer row count resize the strip.
		label_6.getParent().getParent().layout();

		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	private void createActions() {
	}

	/**
	 * 创建对话框的按钮列
	 * 
	 * @param parent
	 *            显示该按钮列的面板
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is added, with the cancel id, so the dialog never returns OK from
		// its own button bar.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	protected void initTypeView() {

	}

}
