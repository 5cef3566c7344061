/*
 * Shows a paged list of units that SearchSYDWController fetches for a given table name and
 * condition, fifteen rows per page, and lets the user page through it, jump to a page, export it
 * to Excel and open a unit's details. createDialogArea builds the widgets, loads the first page
 * with getData, wires the listeners with setActions, and then refreshes the pager with setPages.
 * Every later page change also calls getData before setPages, because setPages reads the total row
 * count from the newly loaded list. setPages restyles the name column and rebuilds the
 * TableCursor, whose listeners call view to open a detail dialog chosen by tableName.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.ffr.operation.withinput.FfrInputDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.modify.DataModifyLabelProvider;
import cs.sydj.operation.login.GljgUserInfo;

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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 事业单位用户信息列表查询对话框。
 */
public class CommonSydwInfoListDialog extends Dialog {
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;
	/**
	 * Rows of the current page only, replaced by each getData call; setPages and view cast its
	 * elements to CertPrintModel.
	 */
	private ArrayList list;
	private Composite composite_3;
	/**
	 * Paging state shared by the button listeners; setPages overwrites currentPage, totalPages and
	 * both flags with the values PageUtil returns.
	 */
	int totalRows = 0;
	/**
	 * 1-based start row, used only for the first fetch in createDialogArea.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rebuilt on every setPages call and null until the first one.
	 */
	private TableCursor cursor = null;
	/**
	 * Page size, used both as the query row count and in the start-row arithmetic of the paging
	 * listeners.
	 */
	int maxCount = 15;

	/**
	 * Last column the user picked; the initial 32 lies outside the five table columns, so the
	 * first pick of column 2 only records it and opens nothing.
	 */
	protected int selectColums = 32;

	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private String condition;
	private String title;
	private String tableName;
	/**
	 * Built when the dialog is constructed, with the user instance current at that moment.
	 */
	private SearchSYDWController sumController = new SearchSYDWController(
			GljgUserInfo.getInstance());

	/**
	 * This constructor leaves title, condition and tableName unset, yet createDialogArea,
	 * configureShell and the queries all read them.
	 */
	public CommonSydwInfoListDialog(Shell parentShell) {
		super(parentShell);
		// Modal to the whole application and maximizable.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	public CommonSydwInfoListDialog(Shell parentShell, String title,
			String condition, String tableName) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.title = title;
		this.condition = condition;
		this.tableName = tableName;
	}

	protected Control createDialogArea(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 15;
		gridLayout_2.marginLeft = 15;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				4, 1));
		label_2.setText(title);
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		composite_3 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height for the table area, so the page size does not change the dialog layout.
		gd_composite_3.heightHint = 372;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION
				| SWT.BORDER);
		table_1 = tableViewer.getTable();
		table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(table_1, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("名称");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("备注");

		TableColumn newColumnTableColumn_4 = new TableColumn(table_1,
				SWT.CENTER);
		// The fifth column gets zero width and cannot be resized, so whatever the label provider
		// puts there stays hidden.
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		// The list passed to setInput is read through these two providers; each element becomes
		// one row.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModifyLabelProvider());

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5,
				1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

		// Pager row of seven grid columns: four labels, the button composite, the "页" label and
		// GO, in creation order.
		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Both buttons start disabled; setPages enables them from PageUtil's flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		PublicUtil.setTableHeight(tableViewer.getTable());
		// The ratio string has one part per table column, five in all, and the last one is tiny to
		// match the hidden column.
		PublicUtil.setTableWidth(composite_3, table_1, "1.895:1.3:5.765:1:0.03");
		// 设置鼠标动态效果
		PublicUtil.setMouseHands(table_1, "2");
		// 设置生成的组件为滚动内容组件
		scrolledComposite.setContent(composite_1);
		// 设置滚动内容的大小
		composite_1.setSize(950, 490);

		// getData must run before setPages, which reads the list; setActions only registers
		// listeners, so its place between them is not significant.
		getData(startNo);

		setActions();

		setPages(currentPage);

		return container;
	}

	/**
	 * startNo is a 1-based row number and maxCount the row limit; the result replaces both the
	 * list field and the viewer input.
	 */
	private void getData(int startNo) {

		list = sumController.searchCommonSydwInfoList(tableName, condition,
				startNo, maxCount);
		Object object = list;

		tableViewer.setInput(object);
	}

	private void setActions() {

		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page; with currentPage 3 this gives (3-2)*15+1 = 16,
				// and setPages then shows page 2. The button is enabled only when hasPreviousPage
				// is true.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page; with currentPage 2 this gives 2*15+1 = 31, the first
				// row of page 3.
				getData((currentPage) * maxCount + 1);
				setPages(currentPage + 1);
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric is checked first, but parseInt can still fail on a value too large for
				// an int; the catch then sets totalPages + 1, so the range check below rejects it.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Converts the typed page to a 1-based start row, e.g. page 4 gives
						// (4-1)*15+1 = 46. Values below 1 or above totalPages are rejected before this.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// The cursor exists by the time a user can select anything, because setPages ran inside
		// createDialogArea.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				int colums = cursor.getColumn();
				selectColums = colums;
			}
		});

	}

	/**
	 * Recomputes the paging state for the requested page from the loaded list, then updates the
	 * labels, the buttons, the name-column style and the cursor.
	 */
	private void setPages(int currentPages) {

		if (list.size() == 0) {
			totalRows = 0;
		} else {
			// The total count comes from the first row only; an empty page gives 0 rows.
			CertPrintModel certMode = (CertPrintModel) list.get(0);
			totalRows = certMode.getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no pages the label reads "0页"; otherwise it reads, for example, "2/3 页" for page 2
		// of 3.
		if (totalPages == 0) {
			nowPage.setText(new StringBuilder().append(totalPages).append("页")
					.toString());
		} else {
			nowPage.setText(new StringBuilder().append(currentPage)
					.append("/").append(totalPages).append(" 页").toString());
		}
		everyPageRows.setText(new StringBuilder().append("每页").append(maxCount)
				.append("行").toString());
		allRows.setText(new StringBuilder().append("共").append(totalRows)
				.append("行").toString());

		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// The jump field and GO are enabled only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Relays out the pager because the label texts, and so their widths, have just changed.
		compage.layout();
		// Both steps act on the items just loaded, so they must follow setInput.
		setFontColor();
		setCursor();
	}

	/**
	 * Configure the shell.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Dialog's default button handling only handles OK and Cancel, so pressing this YES_ID
		// button leaves the dialog open and only the listener below runs.
		Button button = createButton(parent, IDialogConstants.YES_ID,
				"另存为Excel", false);
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				try {
					// Export runs its own query without start row or page size, so it takes every
					// matching row, not just the visible page. Failures are printed and reported to
					// the user, and the dialog stays open.
					ArrayList list = sumController
							.searchCommonSydwInfoExcel(tableName, condition);

					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							getShell(), list, "查询结果列表");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openError(getShell(), "错误", "导出Excel失败！");
				}
			}
		});
		// Closes the dialog through JFace's default Cancel handling.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	/**
	 * Sets column 2 (名称) of each current item to 9-point 宋体 in the same blue as the title; items
	 * change with every page, so setPages calls this each time.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {

			TableItem item1 = table_1.getItem(i);

			item1.setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,
					false, false));
			item1.setForeground(2, SWTResourceManager.getColor(37, 26, 181));

		}
	}

	/**
	 * Disposes the old cursor so that only one cursor, with one set of listeners, ever sits on the
	 * table; selectColums is kept across pages.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// view opens only when column 2 is selected while column 2 is already recorded;
				// the first selection of column 2 only stores it.
				if (colums == selectColums && colums == 2) {
					view();
				}
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Same check as the selection listener, but it does not update selectColums, so a
				// mouse press on a column-2 cell opens view once that column has been recorded.
				int colums = cursor.getColumn();
				if (colums == selectColums && colums == 2) {
					view();
				}
			}
		});
	}

	/**
	 * Acts on the cursor's row.
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// The row's data is the CertPrintModel element that the viewer attached to the item.
		CertPrintModel model = (CertPrintModel) cursor.getRow().getData();
		DataAdjustOperation oper = new DataAdjustOperation();
		// The sydw_ffr table gets its own query and its own input dialog; every other table name
		// takes the else branch.
		if ("sydw_ffr".equals(tableName)) {

			ArrayList insinfolist = null;
			insinfolist = oper.QueryFfrInfo(model.getUnitId(), "");

			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			// With no result, the blank InstaurationFRInfo built above is passed on.
			if (insinfolist.size() > 0) {
				frinfo = (InstaurationFRInfo) insinfolist.get(0);
			}

			// Parented to the active workbench window's shell rather than this dialog's shell,
			// with the FFRLOGOUT state and a category number parsed from the record.
			FfrInputDialog dialog = new FfrInputDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					frinfo, UnitState.FFRLOGOUT, true, Integer.parseInt(frinfo
							.getSYDW_JGLB()));
			dialog.open();

		} else {
			// These notices only inform the user; after each one closes, the detail dialog below
			// still opens.
			if (model.getAppDate().equals(UnitState.LOGOUT)) {
				SydjMessageDialog
						.openInformation(null, "提示", "此单位已经被注销");
			}
			if (model.getAppDate().equals(UnitState.FREEZE)) {
				SydjMessageDialog
						.openInformation(null, "提示", "此单位已经被冻结");
			}
			if (model.getAppDate().equals(UnitState.ABOLISH)) {
				SydjMessageDialog
						.openInformation(null, "提示", "此单位已经被废止");
			}
			if (model.getAppDate().equals(UnitState.INVALIDATE)) {
				SydjMessageDialog
						.openInformation(null, "提示", "此单位已经被吊销");
			}

			ArrayList insinfolist = new ArrayList();

			// The second argument is the string "true" only for the sydw_written_off table.
			insinfolist = oper.QueryInstaurationInfo(
					model.getUnitId(),
					"sydw_written_off".equals(tableName) ? "true" : "false");

			ArrayList branchlist = new ArrayList();

			branchlist = oper.QueryInstBranch(model.getUnitId());
			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			if (insinfolist.size() > 0) {
				frinfo = (InstaurationFRInfo) insinfolist.get(0);
			}

			// Opened on this dialog's shell with the unit record, its branch list and the FREEZE
			// state.
			new InstallApplyDialog(container.getShell(), frinfo, branchlist,
					UnitState.FREEZE).open();
		}
	}
}
