/*
 * Shows a modal dialog with a one-row-per-record summary table of unit counts by state (total
 * registered, normal, frozen, abolished, revoked, written off), filled from the list handed to the
 * constructor. createDialogArea builds the layout and columns, then getData binds the list to the
 * viewer, colours the count columns and installs a TableCursor. Re-clicking a count cell turns
 * that row's CountFRInfo and the clicked column into a SQL where-clause and table name, which are
 * passed to CommonSydwInfoListDialog. The optional endTime string caps the date columns in that
 * where-clause.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.table.SydwStateTableLabelProvider;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CountFRInfo;

public class CommonSydwStateCountDialog extends Dialog {
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;
	/**
	 * Holds the same list reference as al once getData runs; it is what the viewer shows.
	 */
	private java.util.ArrayList list;
	private Composite composite_3;

	int totalRows = 0; // 总记录数
	int startNo = 1; // 开始行号
	int currentPage = 1; // 页码
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有前一页

	private TableCursor cursor = null; // 表格游标
	int maxCount = 15;
	/**
	 * Last column chosen through the cursor; it starts at 32 so the very first selection of a real
	 * column does not open a list.
	 */
	protected int selectColums = 32;

	private Composite container;
	private Composite composite_1;
	/**
	 * Row objects for the table; each element is read back as a CountFRInfo when a cell is opened.
	 */
	private ArrayList al;
	private String title;
	/**
	 * Upper date bound compared as text against to_char(..., 'yyyy-mm-dd'), so it needs the same
	 * yyyy-mm-dd form for the string comparison to order by date; null or empty drops the bound.
	 */
	private String endTime;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public CommonSydwStateCountDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.MAX|SWT.APPLICATION_MODAL);
	}
	/**
	 * The title feeds both the shell text and the blue heading label, so it must be non-null for
	 * SWT's setText calls.
	 */
	public CommonSydwStateCountDialog(Shell parentShell,String title,ArrayList al,String endTime) {
		super(parentShell);
		super.setShellStyle(SWT.MAX|SWT.APPLICATION_MODAL);
		this.title=title;
		this.al=al;
		this.endTime=endTime;
	}
	

	@Override
	protected Control createDialogArea(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The scrolled composite only scrolls because composite_1 gets a fixed size below;
		// expandHorizontal lets it widen past that width.
		ScrolledComposite scrolledComposite=new ScrolledComposite(container,SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0,0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 15;
		gridLayout_2.marginLeft = 15;
		gridLayout_2.marginTop = 15;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		label_2.setText(title);
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		composite_3 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_3.heightHint = 150;
		composite_3.setLayoutData(gd_composite_3);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);

		table_1 = tableViewer.getTable();
		table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setWidth(80);
		newColumnTableColumn_1.setText("登记总数");

		TableColumn sydwCodeY = new TableColumn(table_1, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("正常数");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("已冻结数");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setWidth(80);
		newColumnTableColumn_3.setText("已废止数");

		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setWidth(80);
		newColumnTableColumn_4.setText("已吊销数");

		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("已注销数");

		// Seventh column has width 0 and cannot be resized, so it is hidden from the user.
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setWidth(0);
		newColumnTableColumn_6.setResizable(false);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SydwStateTableLabelProvider());
		PublicUtil.setTableHeight(tableViewer.getTable());
		PublicUtil.setTableWidth(composite_3, table_1, "1.67:1.66:1.66:1.66:1.66:1.65:0.02");
		PublicUtil.setMouseHands(table_1, "1#2#3#4#5");
		// The content must be set before sizing; at 550x200 scrollbars appear once the dialog is
		// smaller than that.
		scrolledComposite.setContent(composite_1);
		composite_1.setSize(550, 200);
		// Loading happens here because the table and its columns must exist before setInput,
		// setFontColor and setCursor touch them.
		getData(startNo);
		return container;
	}

	/**
	 * 加载统计数据到表格
	 */
	private void getData(int startNo) {
		// startNo is not used: every row of al is shown on one page.
		this.list =al;

		tableViewer.setInput(list);
		// Runs after setInput because table items only exist once the viewer has its input.
		setFontColor();
		setCursor();

	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Uses the same title as the heading label, so the window caption and heading match.
		newShell.setText(title);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is created, with CANCEL_ID, so the dialog always returns CANCEL and
		// no OK action exists.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	/**
	 * 设置数量列的字体和颜色
	 */
	private void setFontColor() {
		// Columns 1 to 5 are the clickable count columns and get the title's blue; column 0 (the
		// total) keeps the default style.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));

		}
	}

	/**
	 * 游标
	 */
	private void setCursor() {
		// Disposing the old cursor keeps repeated loads from stacking several cursors and
		// listeners on one table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// 点击游标（tablecurosr）打开汇总列表
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Opens only when the cursor stays on the column already recorded and that column
				// is not 0. Example: the first selection in column 2 finds selectColums 32, opens
				// nothing and stores 2; selecting column 2 again then opens the list.
				if (colums == selectColums && colums >= 1) {
					openSydwListDialog(colums);
				}
				// Recorded after the check, so the comparison above always uses the previous
				// column.
				selectColums = colums;
			}
		});
		// 点击游标（tablecurosr）打开汇总列表
		cursor.addMouseListener(new MouseAdapter() {
			// The mouse handler only checks and never updates selectColums, so clicking again on
			// the cell already selected opens the list even when no selection event fires.
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums && colums >= 1) {
					openSydwListDialog(colums);
				}

			}
		});
	}

	/**
	 * Opens the unit list for the clicked count column of the cursor's row, because its
	 * CountFRInfo supplies the district code, group id and group name.
	 */
	private void openSydwListDialog(int colums) {
		int searchFlag;
		searchFlag = 0;
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The row comes from the cursor, not the viewer selection, so it matches the cell the user
		// clicked.
		CountFRInfo cfi = (CountFRInfo) cursor.getRow().getData();
		String districtcode = cfi.getDistrictCode();
		String groupid = cfi.getGroupId();
		String districtcodeSql = "";
		if (searchFlag == 1) {
			if (districtcode.equals("100000")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else {
				if (districtcode.endsWith("0000")) {
					districtcodeSql = " t.district_code like '" + quoteLiteral(districtcode.substring(0, 2)) + "%' ";
				} else if (districtcode.endsWith("00")) {
					districtcodeSql = " t.district_code like '" + quoteLiteral(districtcode.substring(0, 4)) + "%' ";
				} else {
					districtcodeSql = " t.district_code = '" + quoteLiteral(districtcode) + "' ";
				}
			}
		} else {
			// Group ids "1" and "3478" filter on the literal code 100000; any other group matches
			// its district code exactly, and a null group id would throw here.
			if (groupid.equals("1") || groupid.equals("3478")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else {
				districtcodeSql = " t.district_code = '" + quoteLiteral(districtcode) + "' ";
			}
		}
		if (districtcodeSql == null || "".equals(districtcodeSql)) {
			districtcodeSql = "1 = 1";
		}
		String strTable = "sydw_info";
		String stateSql = " and t.sydw_state = 0 ";
		// Maps the column to a filter on sydw_info: 1 gives state 0, 2 gives 3, 3 gives 1, 4 gives
		// 2. Each adds the inst_date bound when endTime is set.
		switch (colums) {
		case 1:
			if (endTime != null && !"".equals(endTime)) {
				stateSql = " and t.sydw_state = 0  and to_char(t.inst_date, 'yyyy-mm-dd') <= '" + quoteLiteral(endTime) + "'";
			} else {
				stateSql = " and t.sydw_state = 0 ";
			}
			break;
		case 2:
			if (endTime != null && !"".equals(endTime)) {
				stateSql = " and t.sydw_state = 3  and to_char(t.inst_date, 'yyyy-mm-dd') <= '" + quoteLiteral(endTime) + "'";
			} else {
				stateSql = " and t.sydw_state = 3 ";
			}
			break;
		case 3:
			if (endTime != null && !"".equals(endTime)) {
				stateSql = " and t.sydw_state = 1  and to_char(t.inst_date, 'yyyy-mm-dd') <= '" + quoteLiteral(endTime) + "'";
			} else {
				stateSql = " and t.sydw_state = 1 ";
			}
			break;
		case 4:
			if (endTime != null && !"".equals(endTime)) {
				stateSql = " and t.sydw_state = 2  and to_char(t.inst_date, 'yyyy-mm-dd') <= '" + quoteLiteral(endTime) + "'";
			} else {
				stateSql = " and t.sydw_state = 2 ";
			}

			break;
		case 5:
			// Column 5 reads a separate table and filters only by WRITE_OFF_DATE, with no state
			// condition.
			strTable = "sydw_written_off";
			if (endTime != null && !"".equals(endTime)) {
				stateSql = " and to_char(t.WRITE_OFF_DATE, 'yyyy-mm-dd') <= '" + quoteLiteral(endTime) + "'";
			} else {
				stateSql = "";
			}
			break;
		// Any other column reaching here, such as the hidden column 6, keeps the initial state 0
		// filter on sydw_info.
		default:
			break;
		}

		// Example: group "5", district "110100", column 2, empty endTime gives "where
		// t.district_code = '110100'  and t.sydw_state = 3 " on sydw_info.
		String condition = "where " + districtcodeSql + stateSql;
		String title = "事业单位列表>>" + cfi.getGroupName();

		// The list dialog is parented to the active workbench window rather than this dialog's
		// shell.
		CommonSydwInfoListDialog sydwList = new CommonSydwInfoListDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), title, condition, strTable);
		sydwList.open();
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value stays inside its SQL literal, e.g. a'b becomes
		// a''b; a null value throws NullPointerException.
		return value.replace("'", "''");
	}
}
