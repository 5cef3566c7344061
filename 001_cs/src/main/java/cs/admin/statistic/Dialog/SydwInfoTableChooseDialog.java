/*
 * Shows a paged, read-only table of unit records inside a dialog whose heading is the category
 * text passed in. All queries go through SearchManage, using the log-in group id, the ids filter
 * and the writeOff flag, which picks getSydwWriteOffInfo or getSydwInfo. Each fetched list carries
 * the total row count as its first element. That element is removed before the rows reach the
 * viewer, and PageUtil turns it into page state. createDialogArea loads page 1. The previous, next
 * and GO buttons fetch another page and pass it to setFenYe, which refreshes the table, the labels
 * and the button states. The export button re-queries and hands the result to a save dialog.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.table.SydwInfoResultTableLabelProvider;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDetailActionGroup;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;

import server.admin.search.SearchManage;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 
 * 统计分析界面
 *
 */
public class SydwInfoTableChooseDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;
	private String category;

	protected static ToolBarManager barManager = null;
	protected static FuHeBianGengDetailActionGroup actionGroup = null;
	/**
	 * Static, so every instance of this dialog shares one list reference; each fetch here
	 * reassigns it.
	 */
	protected static ArrayList list = new ArrayList();
	protected GljgUserInfo user = GljgUserInfo.getInstance();// 登陆用户信息
	protected SearchManage dataManager = new SearchManage();
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	/**
	 * Held only for getBackParameter and setBackParameter; nothing else here reads or writes it.
	 */
	int backParameter = 0;

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	protected String result = null;
	protected Shell winShell;
	protected String winName = "";
	protected int type = 0;
	/**
	 * Read from the log-in singleton when the dialog is created, and passed as the first argument
	 * of every query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	String alertMsg = "";
	Text text = null;
	Text text_2 = null;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	private String ids;
	private boolean writeOff = false;

	/**
	 * Leaves writeOff false, so every fetch uses getSydwInfo.
	 */
	public SydwInfoTableChooseDialog(Shell parentShell, String ids, String category) {
		super(parentShell);
		this.ids = ids;
		this.category = category;

	}

	/**
	 * With writeOff true, every fetch (first load, paging, GO and export) uses getSydwWriteOffInfo
	 * instead.
	 */
	public SydwInfoTableChooseDialog(Shell parentShell, String ids, String category, boolean writeOff) {
		super(parentShell);
		this.ids = ids;
		this.category = category;
		this.writeOff = writeOff;
	}

	int totalRows = 0;// 数据总数
	int maxCount = 15;// 每页显示记录数,可指定
	int startNo = 0;// 起始记录号
	int currentPage = 1;// 可指定跳转
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private Shell shell = null;
	TableLayout tableLayout;

	/**
	 * Kept so that setCursor can dispose the previous cursor before it attaches a new one.
	 */
	private TableCursor cursor = null;

	@Override
	protected Control createDialogArea(Composite parent) {
		shell = parent.getShell();
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		// The heading shows the category string as given; the export dialog receives it too.
		label.setText(category);

		Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);

		Button exportBtn = new Button(container, SWT.NONE);
		exportBtn.setToolTipText("另存为Excel");
		FormData fd_exportBtn = new FormData();
		// The left edge sits 99 px left of the heading label's right edge and the right edge
		// aligns with it, so the button fills the right end of the heading row.
		fd_exportBtn.left = new FormAttachment(label, -99);
		fd_exportBtn.right = new FormAttachment(label, 0, SWT.RIGHT);

		exportBtn.setLayoutData(fd_exportBtn);
		exportBtn.setText("另存为Excel");
		exportBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 另存为EXCEL
				if (writeOff) {
					// Uses startNo and maxCount from the last PageUtil result, not the (page - 1)
					// * maxCount + 1 start used by the paging buttons. The save dialog gets the
					// list as returned, and the shared list field is overwritten while the table
					// keeps its earlier input.
					list = dataManager.getSydwWriteOffInfo(groupid, startNo, maxCount, ids, "sydw_id", "0");
				} else {
					list = dataManager.getSydwInfo(groupid, startNo, maxCount, ids, "sydw_id", "0");
				}
				SaveStatisticSydwInfoAllEXCELDialog s = new SaveStatisticSydwInfoAllEXCELDialog(shell, category, list);
				s.open();
			}
		});
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// These attachments need the table, so they are set only after the table exists.
		fd_exportBtn.bottom = new FormAttachment(table, -6);
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 450);
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.top = new FormAttachment(0, 90);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Weights must be added in the same order the columns are created. The total is
		// 20+50+150+40+80 = 340, so the unit name column gets 150/340, about 44% of the width.
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setText("序号");

		tableLayout.addColumnData(new ColumnWeightData(50));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(150));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(40));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("法定代表人");
		tableLayout.addColumnData(new ColumnWeightData(80));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("举办单位");

		if (writeOff) {
			// Start positions are 1-based. For currentPage 1 and maxCount 15 this asks for rows
			// starting at record 1.
			list = dataManager.getSydwWriteOffInfo(groupid, (currentPage - 1) * maxCount + 1, maxCount, ids, "sydw_id", "0");
		} else {
			list = dataManager.getSydwInfo(groupid, (currentPage - 1) * maxCount + 1, maxCount, ids, "sydw_id", "0");
		}
		if (list != null && list.size() > 0) {
			// The first element is the Integer total count, not a row. Removing it leaves only
			// data rows for the content provider.
			totalRows = (Integer) list.get(0);
			list.remove(0);
			// The page count, the adjusted current page and the previous/next flags come from
			// PageUtil. The button handlers and labels below read these fields.
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			startNo = pu.getStartNum();
		}
		// Styling and the cursor are applied after setInput, because they act on the table items
		// the input has just produced.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SydwInfoResultTableLabelProvider());
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		Composite composite_fenye = new Composite(container, SWT.NONE);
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
		label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// With no data, totalPages stays 0. Without this branch the label would read "1/0",
		// because currentPage keeps its default of 1.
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
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Sets only the initial state; setFenYe later sets both buttons directly from the new
		// flags.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (writeOff) {
					// Asks for the page before the current one. For currentPage 3 and maxCount 15
					// the start is (3-2)*15+1 = 16, the first row of page 2.
					list = dataManager.getSydwWriteOffInfo(groupid, (currentPage - 2) * maxCount + 1, maxCount, ids,
							"sydw_id", "0");
				} else {
					list = dataManager.getSydwInfo(groupid, (currentPage - 2) * maxCount + 1, maxCount, ids, "sydw_id",
							"0");
				}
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
			public void widgetSelected(SelectionEvent event) {
				if (writeOff) {
					// Asks for the page after the current one. For currentPage 3 the start is
					// 3*15+1 = 46, the first row of page 4.
					list = dataManager.getSydwWriteOffInfo(groupid, currentPage * maxCount + 1, maxCount, ids,
							"sydw_id", "0");
				} else {
					list = dataManager.getSydwInfo(groupid, currentPage * maxCount + 1, maxCount, ids, "sydw_id",
							"0");
				}
				setFenYe(list, currentPage + 1);

			}
		});

		// 到第几页按钮begin
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		GridData gd_text_2 = new GridData(50, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first. If parseInt still throws, aa becomes
				// totalPages + 1, so the range check below reports it as out of range instead of
				// letting the exception escape.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Numbers below 1 or above totalPages are rejected here; any other value goes
					// on to the query and to PageUtil.
					if (aa < 1 || aa > totalPages) {

						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if (writeOff) {
							// For aa = 2 and maxCount 15 the query starts at record 16.
							list = dataManager.getSydwWriteOffInfo(groupid, (aa - 1) * maxCount + 1, maxCount, ids,
									"sydw_id", "0");
						} else {
							list = dataManager.getSydwInfo(groupid, (aa - 1) * maxCount + 1, maxCount, ids, "sydw_id",
									"0");
						}
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_toolBar = new FormData();
		fd_toolBar.left = new FormAttachment(0, 295);
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		toolBar.setLayoutData(fd_toolBar);

		Label label_1_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");

		return container;
	}

	/**
	 * 设置表格光标
	 */
	public void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		// 设置选中行背景色
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		// 设置选中行前景色（字体颜色）
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	}

	/**
	 * 
	 * 设置表格中各列的颜色及字体大小
	 *
	 */
	public void setFontColor() {
		// Only columns 1 and 2 (credit code and unit name) get the 9-point font and the blue text
		// colour; the other columns keep the table defaults.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Called by every paging action after its query. The list argument must still hold the total
	 * count as its first element; this method removes it.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first, so that a null or empty result shows a total of 0 and lets PageUtil report
		// no pages and no navigation.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = (Integer) list.get(0);
			list.remove(0);
		}
		// nextcurrentPage is the requested page. The currentPage stored afterwards is whatever
		// PageUtil returns for it.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// New rows replace the old ones. Styling and the cursor are then reapplied, because they
		// are bound to the table's items.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out the paging composite again (the grandparent of the label), so longer page or
		// count text is not clipped at its old width.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a cancel-ID button labelled close is added. Pressing it closes the dialog with the
		// standard JFace cancel return code.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		// Fixed size of 800 by 600. The form attachments above use absolute pixel offsets that
		// assume roughly this width.
		return new Point(800, 600);
	}

	@Override
	protected void initializeBounds() {
		// The superclass sets the shell's size and position first. Centering afterwards works on
		// the final size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
