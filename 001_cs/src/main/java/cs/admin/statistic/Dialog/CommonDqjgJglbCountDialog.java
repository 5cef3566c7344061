/*
 * Shows one page of per-category counts of registered organisations, taken from a list handed in
 * by the caller, and opens a list of the matching units when a count cell is chosen. The
 * constructor stores the title, rows and end date; createDialogArea builds the layout and columns,
 * then getData binds the rows, styles the cells and installs a TableCursor. The cursor listeners
 * record the column last selected in selectColums, and picking that column again calls
 * openDqjgListDialog. That method builds a SQL where clause from the row's district code and group
 * id, the column and the end date, and passes it to CommonSydwInfoListDialog.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.table.DqjgJglbTableLabelProvider;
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

/**
 * 党群机关按机构类别统计对话框
 */
public class CommonDqjgJglbCountDialog extends Dialog {
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;
	/**
	 * Rows currently bound to the viewer; getData points it at the same list object as al.
	 */
	private ArrayList list;
	private Composite composite_3;
	// pageInfo
	int totalRows = 0; // 总记录数(0...n)
	int startNo = 1; // 当前页开始记录(1...n)
	int currentPage = 1; // 当前页码(1...n)
	int totalPages = 0; // 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Kept so that setCursor can dispose the previous cursor before it creates a new one.
	 */
	private TableCursor cursor = null;
	int maxCount = 15; // 每页最大记录数
	/**
	 * Column index recorded at the last cursor selection. It starts at 32, which matches none of
	 * the twelve column indexes (0 to 11), so the first selection only records a column and never
	 * opens the list.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	/**
	 * Count rows supplied by the caller; they are shown as given, with no paging or reloading.
	 */
	private ArrayList al;
	private String title;
	/**
	 * Optional upper bound on the state change date, compared as text against a yyyy-mm-dd
	 * rendering, so it must use that same form.
	 */
	private String endTime;
	/**
	 * @param parentShell
	 */
	public CommonDqjgJglbCountDialog(Shell parentShell) {
		super(parentShell);
		// setShellStyle replaces the default style bits, so these two flags are the whole
		// requested style: a maximize button and modality over the whole application.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
	}

	/**
	 * @param parentShell
	 */
	public CommonDqjgJglbCountDialog(Shell parentShell,String title,ArrayList al,String endTime) {
		// This constructor supplies the title used for the shell and the heading label; the
		// single-argument one leaves title null.
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.title = title;
		this.al = al;
		this.endTime=endTime;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets
	 * .Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is turned on, so the content keeps the fixed height set
		// further down and the vertical scrollbar handles any overflow.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 15;
		gridLayout_2.marginLeft = 15;
		gridLayout_2.marginTop = 15;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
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
		// Fixes the table area at 140 pixels high inside the grid.
		gd_composite_3.heightHint = 140;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_5 = new GridLayout();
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
		// Creation order sets the column indexes that the switch in openDqjgListDialog relies on:
		// 0 is the total, and 1 to 10 follow the headings below.
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setWidth(80);
		newColumnTableColumn_1.setText("登记总数");
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_0.setWidth(80);
		newColumnTableColumn_0.setText("机关");
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("垂管机关");
		TableColumn newColumnTableColumn_9 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_9.setWidth(80);
		newColumnTableColumn_9.setText("机关特殊情形");
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setWidth(80);
		newColumnTableColumn_3.setText("群团");
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setWidth(80);
		newColumnTableColumn_10.setText("群团特殊情形");
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setWidth(80);
		newColumnTableColumn_6.setText("其他");
		TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_11.setWidth(80);
		newColumnTableColumn_11.setText("其他特殊情形");
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("事业单位非法人");
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setWidth(80);
		newColumnTableColumn_7.setText("事业单位法人分支机构");
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setWidth(80);
		newColumnTableColumn_8.setText("已撤销机构");
		// Twelfth column, index 11, with zero width and locked size, so the user cannot widen it.
		TableColumn newColumnTableColumn_19 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_19.setWidth(0);
		newColumnTableColumn_19.setResizable(false);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DqjgJglbTableLabelProvider());
		PublicUtil.setTableHeight(tableViewer.getTable());
		// The ratio string has twelve entries, one per column in creation order, with the last one
		// for the hidden column; the hand-cursor list names only indexes 0 to 10.
		PublicUtil.setTableWidth(composite_3, table_1, "0.75:0.6:0.75:1.04:0.5:1.04:0.5:1.04:1.24:1.6:0.9:0.04");
		PublicUtil.setMouseHands(table_1, "0#1#2#3#4#5#6#7#8#9#10");// 设置鼠标手形
		scrolledComposite.setContent(composite_1);
		// Gives the scrolled content an explicit size, because a ScrolledComposite does not size
		// its content by itself.
		composite_1.setSize(850, 200);
		// Binding runs here, after the table and providers exist, because setFontColor and
		// setCursor work on the created table items.
		getData(startNo);// 取值
		return container;
	}

	/**
	 * get common table data
	 */
	private void getData(int startNo) {
		// 赋值
		this.list = this.al;
		tableViewer.setInput(list);
		// Must follow setInput: styling loops over the items that setInput has just created.
		setFontColor();
		setCursor();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets
	 * .Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	/**
	 * Only a close button is offered; it uses CANCEL_ID, so closing the dialog reports a cancel.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	/**
	 * 表格字体颜色修改
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// Styles columns 0 to 10, leaving the hidden column untouched.
			for (int j = 0; j < 11; j++) {
				table_1.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
				table_1.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 设置表格单击、双击操作
	 */
	private void setCursor() {
		// Stops a second call from stacking extra cursors and listeners on the same table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// 再次选中同一列时打开单位列表
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Compares with the column recorded before this selection, then records the new
				// one. For example, selecting a cell in column 4 records 4, and selecting another
				// cell in column 4 then opens the list.
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					openDqjgListDialog(colums);
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Only compares and never records, so clicking again on a cell of the recorded
				// column opens the list without changing what is recorded.
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					openDqjgListDialog(colums);
				}
			}
		});
	}

	/**
	 * 打开单位列表
	 *
	 * @param colums：统计列
	 */
	private void openDqjgListDialog(int colums) {
		// Takes the row under the cursor, whose element is a CountFRInfo; the table input is the
		// list of those passed in the constructor.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The viewer stores each row's element as the item data, so the cursor's current row
		// yields its CountFRInfo.
		CountFRInfo cfi = (CountFRInfo) cursor.getRow().getData();
		String districtcode = cfi.getDistrictCode();
		String groupid = cfi.getGroupId();
		String districtcodeSql = "";
		int searchFlag = 0;
		if (searchFlag == 1) {
			if (districtcode.equals("100000")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else if (districtcode.endsWith("0000")) {
				districtcodeSql = " t.district_code like '" + escapeLiteral(districtcode.substring(0, 2)) + "%' ";
			} else if (districtcode.endsWith("00")) {
				districtcodeSql = " t.district_code like '" + escapeLiteral(districtcode.substring(0, 4)) + "%' ";
			} else {
				districtcodeSql = " t.district_code = '" + escapeLiteral(districtcode) + "' ";
			}
		} else {
			// Group ids other than "1" and "3478" restrict the list to the row's exact district
			// code. Those two ids use like '100000', which has no wildcard and so matches only
			// that code.
			if (!groupid.equals("1") && !groupid.equals("3478")) {
				districtcodeSql = " t.district_code = '" + escapeLiteral(districtcode) + "' ";
			} else {
				districtcodeSql = " t.district_code like '100000' ";
			}
		}
		if (districtcodeSql == null || "".equals(districtcodeSql)) {
			districtcodeSql = "1 = 1";
		}
		String strTable = "sydw_ffr";
		String stateSql = " and 1 = 1 ";
		// Columns 0 and 11 fall to the default branch and keep the no-op " and 1 = 1 ", which
		// lists every unit in the district.
		switch (colums) { // 1机关,2垂管机关,3机关特殊情形,4群团,5群团特殊情形,6其他,7其他特殊情形,8事业单位非法人,9事业单位法人分支机构,10已撤销机构,其余为登记总数
		case 1:
			stateSql = " and t.sydw_jglb = 1 ";
			break;
		case 2:
			stateSql = " and t.sydw_jglb in (12, 13) ";
			break;
		case 3:
			stateSql = " and t.sydw_jglb = '11' ";
			break;
		case 4:
			stateSql = " and t.sydw_jglb = 3 ";
			break;
		case 5:
			stateSql = " and t.sydw_jglb = 31 ";
			break;
		case 6:
			stateSql = " and t.sydw_jglb = 9 ";
			break;
		case 7:
			stateSql = " and t.sydw_jglb = 91 ";
			break;
		case 8:
			stateSql = " and t.sydw_jglb = 21 ";
			break;
		case 9:
			stateSql = " and t.sydw_jglb = 22 ";
			break;
		case 10:
			// The last visible column filters on the unit's state rather than on sydw_jglb.
			stateSql = " and t.sydw_state = 1 ";
			break;
		default:
			break;
		}
		// A fixed-width yyyy-mm-dd string sorts the same way as the date itself, so the text
		// comparison acts as an on-or-before test.
		if(endTime!=null&&!"".equals(endTime)){
			stateSql+=" and to_char(t.STATE_CHANGE_DATE, 'yyyy-mm-dd') <= '"+escapeLiteral(endTime)+"'";
		}
		// For example, a row with group "7" and district "123456" picked in column 4 gives "where
		// t.district_code = '123456'  and t.sydw_jglb = 3 ".
		String condition = "where " + districtcodeSql + stateSql;
		String title = "党群机关列表" + ">>" + cfi.getGroupName();
		// The list dialog gets the active workbench window's shell as its parent, not this
		// dialog's shell.
		CommonSydwInfoListDialog sydwList = new CommonSydwInfoListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), title, condition, strTable);
		sydwList.open();
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeLiteral(String value) {
		// Doubling each single quote keeps the value inside one SQL string literal, so A'B becomes
		// A''B; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}
}
