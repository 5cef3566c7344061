/*
 * Shows one unit's remarks in a paged, modal SWT dialog and lets the user open, edit or delete a
 * remark by clicking one of its cells. createDialogArea builds the table and the pager, then loads
 * the first page through RemarkOperation.getSydwRemarkList. That call is scoped by the logged-in
 * user's group and district code plus the unit name and id. Every page change calls the same
 * service with a computed start row and passes the result to setFenYe, which recomputes the paging
 * state, refills the viewer, restyles the cells and rebuilds the TableCursor. The cursor's
 * listeners route clicks by column to openView, openEdit or deleteRemark, and these call redraw
 * after a successful save or delete.
 */
package cs.sydj.operation.remark.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.punish.CreditPunishInputDialog;
import cs.sydj.operation.credit.punish.CreditPunishOperation;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.RemarkLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;

public class RemarkDialog extends Dialog {

	protected int type = 0;
	protected Label label_12;// 列表标题，显示为（前缀+列表）
	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
    TableViewer tableViewer;
	DataAdjustOperation oper = new DataAdjustOperation();

	/**
	 * Holds only the rows of the page on screen. It is replaced on every load, and each row
	 * carries the overall row count in getTotalRows.
	 */
	private ArrayList list = new ArrayList(); // 存储备注信息的List
	RemarkOperation remarkManage = new RemarkOperation();
	CreditPunishOperation cpo = new CreditPunishOperation();

	/**
	 * The paging fields below are overwritten from a PageUtil after each load in setFenYe. Between
	 * loads they describe the page currently shown.
	 */
	int totalRows = 0;
	/**
	 * Page size, used both as the row count for each service call and as the step for start rows.
	 * It must be set before open() for the first load to use it.
	 */
	int maxCount = 15;
	/**
	 * First row number (1-based) of the page on screen. setFenYe keeps it current, so redraw
	 * reloads the same page.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	private String sydwnameStr = "";

	private final String sydwId;

	private TableCursor cursor = null;

	/**
	 * Column last recorded by the cursor's selection listener. The value 10 matches no column the
	 * click handlers act on, so a mouse click before any cursor selection dispatches nothing.
	 */
	private int selectColums = 10; // 上次选中的列
	TableLayout tableLayout; // 表格样式
	// 根容器
	Composite composite_total;

	/**
	 * Prefix used in the first column header, the list caption and the shell title.
	 */
	private String titlePre = "备注信息"; // 备注信息前缀

	/**
	 * 是否显示按钮栏的按钮
	 */
	private boolean showButton = false;

	/**
	 * 单位备注删除操作
	 * */
	private final RemarkOperation remarkOperation = new RemarkOperation();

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

	public RemarkDialog(Shell shell, String sydwId, String sydwName) {
		super(shell);
		// Maximizable, and blocks input to the rest of the application while open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.sydwId = sydwId;
		this.sydwnameStr = sydwName;
	}

	/**
	 * 构造一个指定大标题的dialog
	 * 
	 * @param shell
	 *            shell
	 * @param sydwId
	 *            审源单位id
	 * @param sydwName
	 *            审源单位名称
	 * @param titlePre
	 *            大标题前缀
	 * @param showButton
	 *            是否显示按钮
	 */
	public RemarkDialog(Shell shell, String sydwId, String sydwName,
			String titlePre, boolean showButton) {
		super(shell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.sydwId = sydwId;
		this.sydwnameStr = sydwName;

		this.titlePre = titlePre;
		this.showButton = showButton;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); // 窗口背景
		container.setLayout(new FillLayout());
		
		 // The content below has a fixed size, so this composite provides scrolling when the
		 // dialog is smaller than that size.
		 ScrolledComposite scrolledComposite = new
		 ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); 
		// Scroll by 15 pixels per arrow click in both directions.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);

		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); 
		composite_total.setLayout(new FormLayout());

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();

		// 手动设置表格位置和大小
		FormData fd_table = new FormData();
		// The offsets are absolute pixels from the top: the table spans from y=65 to y=429, with
		// 35-pixel side margins.
		fd_table.bottom = new FormAttachment(0, 429);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#3");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// 设置表格样式

		tableLayout.addColumnData(new ColumnWeightData(45));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText(titlePre + "标题");

		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("创建人");

		tableLayout.addColumnData(new ColumnWeightData(13));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("创建日期");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); // 窗口背景
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 468);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); // 窗口背景
		label_8.setText("");

		Button btnexcel = new Button(composite_3, SWT.NONE);
		btnexcel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 1));
		btnexcel.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
			}
		});
		btnexcel.setText("另存为excel");
		btnexcel.setVisible(false);

		Button btnCheckReport = new Button(composite_3, SWT.NONE);
		btnCheckReport.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// 右边按钮的处理

				addRemark();
			}
		});
		btnCheckReport.setText("添加备注");
		// The add button is created hidden, so addRemark cannot be reached through this panel
		// while it stays invisible.
		btnCheckReport.setVisible(false);
		new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new RemarkLableProvider());

		
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.bottom = new FormAttachment(100, -21);
		// Attaching to the table keeps the pager directly below it, whatever the table's height.
		fd_composite_fenye.top = new FormAttachment(table); // 位于table下方
		fd_composite_fenye.left = new FormAttachment(0, 35); // table左边距
		fd_composite_fenye.right = new FormAttachment(100, -35); // table右边距
		composite_fenye.setLayoutData(fd_composite_fenye);
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));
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
		// At this point no data has been loaded, so this normally shows the initial "0/0".
		// setFenYe writes the real values later.
		if (totalPages == 0) {
			label_2.setText("0/0");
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
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both pager buttons start disabled while the paging flags are still false. setFenYe
		// re-enables them once a page is loaded.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// The previous page starts one page before the current page. For example, with
				// maxCount 15 on page 3, (3-2)*15+1 = 16 fetches rows 16 to 30 and displays page
				// 2.
				list = remarkManage.getSydwRemarkList(GljgUserInfo
						.getInstance().getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), (currentPage - 2) * maxCount + 1,
						maxCount, sydwnameStr, sydwId);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

				// The next page starts right after the current page. For example, with maxCount 15
				// on page 2, 2*15+1 = 31 fetches rows 31 to 45 and displays page 3.
				list = remarkManage.getSydwRemarkList(GljgUserInfo
						.getInstance().getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), currentPage * maxCount + 1,
						maxCount, sydwnameStr, sydwId);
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

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first. If parseInt still fails, for example on a
				// number too large for an int, aa becomes totalPages+1, so the range check below
				// reports it as out of range.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When totalPages is 0, every value fails this check, so the GO button can do
					// nothing on an empty list.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa begins at row (aa-1)*maxCount+1. For example, page 4 with
						// maxCount 15 starts at row 46.
						list = remarkManage.getSydwRemarkList(GljgUserInfo
								.getInstance().getGroupid(), GljgUserInfo
								.getInstance().getDistrictcode(),
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr,
								sydwId);
						setFenYe(list, aa);

						setFontColor(); // 设置内容字体颜色和样式

						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}

		});

		// label_9 has no text and serves only as the left anchor that label_12 lines up with.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); // 窗口背景
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText(titlePre + "列表");

		scrolledComposite.setContent(composite_total);
		createActions();
		// Subclass hook. It runs after the widgets exist but before the first data fetch.
		initTypeView();

		// The first load uses startNo and maxCount, which are 1 and 15 unless they were changed
		// through the setters before opening.
		list = remarkManage.getSydwRemarkList(GljgUserInfo.getInstance()
				.getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
				startNo, maxCount, sydwnameStr, sydwId);
		tableViewer.setInput(list);

		// 让右下角翻页的label发生变化
		if (list != null && list.size() > 0) {
			totalRows = ((SydwRemark) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();

			// 设置翻页
			setFenYe(list, currentPage);
		
			setFontColor(); // 设置内容字体颜色和样式

			setCursor();
			
		}

		// A fixed content size; the scrolled composite shows scroll bars against it.
		composite_total.setSize(1000, 500);

		return composite_total;
	}

	/**
	 * 打开单条信息 tableItem：列表对应的行 colums：列表对应的列
	 */
	private void openView(TableItem tableItem, int colums) {

		// The row argument is not used. The remark comes from the viewer's selection, which the
		// cursor listeners set to the clicked row just before calling here.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SydwRemark info = (SydwRemark) select.getFirstElement();

		info.setSydwNameFirst(sydwnameStr);
		// A data type of "0" opens the remark detail dialog in "old" mode. Any other value is
		// treated as a penalty record fetched by the remark id.
		if ("0".equals(info.getDataType())) {
			// 旧备注
			SydwRemarkDetailDialog dialog = new SydwRemarkDetailDialog(
					composite_total.getShell(), info, "old");
			dialog.open();
		} else {
			// 其他类型，打开行政处罚信息
			ArrayList xzcfById = cpo.getXzcfById(info.getRemarkId());
			((CreditXzcf) (xzcfById.get(0)))
					.setSydwName(info.getSydwNameFirst());

			ArrayList sydwInfo = cpo
					.getSydwInfoByName(info.getSydwNameFirst());

			CreditPunishInputDialog dialog = new CreditPunishInputDialog(
					"view", composite_total.getShell(),
					(SydwInfo) (sydwInfo.get(0)), (CreditXzcf) (xzcfById
							.get(0)), null);
			dialog.open();
		}
	}

	/**
	 * 编辑单条信息
	 */
	private void openEdit(TableItem tableItem, int colums) {

		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SydwRemark info = (SydwRemark) select.getFirstElement();

		info.setSydwNameFirst(sydwnameStr);
		SydwRemarkDetailDialog dialog = new SydwRemarkDetailDialog(
				composite_total.getShell(), info, "edit");

		// A return value of 0 is the dialog's OK code. Cancel or close skips the save.
		int result = dialog.open();
		if (result == 0) {
			// The service reports success as the string "true". Any other non-null string is shown
			// as a failure, and null shows no message at all.
			String Flag = remarkManage.saveSydwRemark(info, "edit",
					GljgUserInfo.getInstance());
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改成功！");
					redraw();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改失败！");
				}
			}
		}
	}

	private void deleteRemark(TableItem tableItem, int colums) {
		// Nothing is read or deleted unless the user confirms.
		boolean flags = SydjMessageDialog.openConfirm(null, "提示",
				"确定后该备注信息将被删除！\n\r请谨慎操作。 确认删除本条备注吗？");
		if (flags) {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			SydwRemark info = (SydwRemark) select.getFirstElement();
			// Deletion goes through the separate remarkOperation instance. The list is reloaded
			// only when the result is exactly "true".
			String Flag = remarkOperation.deleteRemark(info);
			if (!"true".equals(Flag)) {
				SydjMessageDialog.openInformation(null, "提示", "删除失败！");
				return;
			}
			SydjMessageDialog.openInformation(null, "提示", "删除成功！");
			redraw();
		}
	}

	/**
	 * 添加备注
	 */
	private void addRemark() {
		// The new remark is bound to this dialog's unit and to the logged-in user's group and
		// district before the editor opens in "new" mode.
		SydwRemark info = new SydwRemark();
		info.setSydwId(this.sydwId);
		info.setSydwNameFirst(sydwnameStr);
		info.setGroupId(GljgUserInfo.getInstance().getGroupid());
		info.setDistrictCode(GljgUserInfo.getInstance().getDistrictcode());
		SydwRemarkDetailDialog dialog = new SydwRemarkDetailDialog(
				composite_total.getShell(), info, "new");
		int result = dialog.open();
		if (result == 0) {
			String Flag = remarkManage.saveSydwRemark(info, "new",
					GljgUserInfo.getInstance());
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "添加成功！");
					redraw();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "添加失败！");
				}
			}
		}
	}

	/**
	 * 刷新列表
	 */
	private void redraw() {
		// Reloads from startNo, so the viewer stays on the current page. The page label, row count
		// and pager buttons keep their previous values.
		list = remarkManage.getSydwRemarkList(GljgUserInfo.getInstance()
				.getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
				startNo, maxCount, sydwnameStr, sydwId);
		tableViewer.setInput(list);

		setFontColor(); // 设置内容字体颜色和样式

		setCursor();
	}

	/**
	 * 给每个cell设置事件触发 每个cell内容进行响应 添加鼠标点击监听
	 * 
	 */
	private void setCursor() {
		// Disposing the old cursor first keeps a single TableCursor, and a single set of
		// listeners, on the table after each refill.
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
				// The table selection is moved to the cursor's row so that the handlers, which
				// read the viewer selection, act on the cell that was chosen.
				table.setSelection(table.indexOf(cursor.getRow()));

				int colums = cursor.getColumn(); // 列
				// Column 0 or 3 opens the view, 4 opens the editor and 5 asks to delete. Any other
				// column only updates selectColums.
				if (colums == 0) {
					openView(cursor.getRow(), colums);
				} else if (colums == 3) {
					openView(cursor.getRow(), colums);
				} else if (colums == 4) {
					openEdit(cursor.getRow(), colums);
				} else if (colums == 5) {
					deleteRemark(cursor.getRow(), colums);
				}
				selectColums = colums;
			}
		});

		// The click path acts only when the clicked column equals the column the selection
		// listener last recorded in selectColums.
		cursor.addMouseListener(new MouseAdapter() { // 单击功能
			public void mouseDown(MouseEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn(); // 列
				if (colums == selectColums) {
					if (colums == 0) {
						openView(cursor.getRow(), colums);
					} else if (colums == 3) {
						openView(cursor.getRow(), colums);
					} else if (colums == 4) {
						openEdit(cursor.getRow(), colums);
					} else if (colums == 5) {
						deleteRemark(cursor.getRow(), colums);
					}
				}
			}
		});

	}

	/**
	 * 设置字体颜色
	 */
	private void setFontColor() {

		// Only columns 0, 3, 4 and 5 are styled, the same columns the cursor handlers act on,
		// giving them a 9-point font and a blue foreground.
		for (int i = 0; i < table.getItemCount(); i++) {

			table.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));

		}
	}

	/**
	 * 设置翻页
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// totalRows is reset first, so an empty or null page yields 0 rows and PageUtil computes
		// an empty paging state.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((SydwRemark) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		// The page number shown is the one PageUtil returns, not necessarily the nextcurrentPage
		// passed in.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// The start row is saved so that a later redraw reloads this same page.
		startNo = pu.getStartNum();

		// 内容跟着跳转翻页的内容，要进行变化
		tableViewer.setInput(list);

		setFontColor(); // 设置内容字体颜色和样式

		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// label_6's grandparent is the pager composite. Laying it out again lets the labels resize
		// to fit their new text.
		label_6.getParent().getParent().layout();
		// The previous and next buttons follow PageUtil's flags, so they turn off at the first and
		// last page.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	private void createActions() {
	}

	/**
	 * Create the buttons
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The buttons are added only when the five-argument constructor asked for them. OK is the
		// default button.
		if (showButton) {
			createButton(parent, IDialogConstants.OK_ID, "继  续", true);
			createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
		}
	}

	/**
	 * 初始化类型视图，供子类覆盖
	 */
	protected void initTypeView() {
	}

	/**
	 * 继承后触发方法，改主标题信息
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		Shell newShell = getShell();
		// Centers the shell once its size is known, then titles it with the unit name in quotes,
		// the prefix and "列表".
		PublicUtil.setCenter(newShell);

		// 标题 “某某”大标题列表

		newShell.setText("“" + sydwnameStr + "”" + titlePre + "列表");
	}

}
