/*
 * Shows a paged, searchable table of historical names for units in the current user's group, and
 * can export the whole result to Excel. createPartControl builds the search form, a five-column
 * table and a paging bar, then loads page one. Every query (initial load, search, prior, next, GO)
 * sends its result list through setFenYe. setFenYe reads the total row count from the first row,
 * recomputes the paging state with PageUtil, and refreshes the table, labels and buttons. The
 * listeners and setFenYe share the paging fields, so each listener computes its start row from the
 * page the previous call left behind.
 */
package cs.admin.ffr;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.withinput.FfrInputDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Cursor;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 *@description :历次名称管理界面
 */
public class SearchFfrHistoryNameView extends ViewPart {

	public static final String ID = "cs.admin.ffr.SearchFfrHistoryNameView";
	private Text text_page;
	private Text text_unifyCode;
	private Text text_sydwname;
	private Button button_prior;
	private Button button_next;
	private Button button_report;
	private Label label_6;
	private Label label_7;
	private Label label_4;
	private Label label;
	
	private Table table_data;
	private TableViewer tableViewer;
	private TableCursor cursor = null;
	private TableLayout tableLayout;
	private Composite composite;
	private Composite composite_table;
	private Composite container = null;
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Holds the rows fetched last; each query replaces it, and it is handed to the table viewer or
	 * the Excel dialog.
	 */
	private ArrayList list = new ArrayList();
	private SearchFfrManage searchFfrManage = new SearchFfrManage();
	/**
	 * Read once when the view object is built and passed as the first argument to every search, so
	 * results stay scoped to that group.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Column index of the last cursor selection. It starts at 10, which matches none of the five
	 * columns (0 to 4), so a mouse click opens the detail dialog only after a selection event has
	 * recorded column 0.
	 */
	private int selectColums = 10;//选中的列数
	int totalRows = 0;// 记录总作业数
	/**
	 * Page size; start rows are derived from it as (page - 1) * maxCount + 1, so with 15 per page,
	 * page 3 starts at row 31.
	 */
	int maxCount = 15;// 一页的记录数
	int startNo = 1;// 记录开始量
	int currentPage = 1;// 当前页
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 下页
	boolean hasPrePage = false;// 上页
	public SearchFfrHistoryNameView() {

	}

	@Override
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// 设置水平显示
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// The content has a fixed 800x700 size and only horizontal expansion is enabled, so scroll
		// bars appear when the view is smaller than this.
		composite.setSize(800, 700);

		composite_table = new Composite(composite, SWT.NONE);
		FormData fd_composite_table = new FormData();
		// The table sits between y=155 and y=600, and the paging bar is attached from 600 to 640
		// directly below it; both get their left and right edges from the separator further down.
		fd_composite_table.bottom = new FormAttachment(0, 600);
		fd_composite_table.top = new FormAttachment(0, 155);
		composite_table.setLayoutData(fd_composite_table);
		composite_table.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_table.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_table, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_data = tableViewer.getTable();
		table_data.setLinesVisible(true);
		table_data.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_data);
		PublicUtil.setMouseHands(table_data, "0");

		tableLayout = new TableLayout();
		table_data.setLayout(tableLayout);

		// Column weights 6, 6, 30, 6, 6 sum to 54, so the name column takes 30/54 (about 56%) of
		// the width and each other column about 11%. Weights pair with columns in the order they
		// are added.
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_unify = new TableColumn(table_data,
				SWT.CENTER);
		newColumnTableColumn_unify.setAlignment(SWT.CENTER);
		newColumnTableColumn_unify.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_code = new TableColumn(table_data,
				SWT.CENTER);
		newColumnTableColumn_code.setAlignment(SWT.CENTER);
		newColumnTableColumn_code.setText("证书号");
		
		tableLayout.addColumnData(new ColumnWeightData(30));
		TableColumn newColumnTableColumn_name = new TableColumn(table_data,
				SWT.LEFT);
		newColumnTableColumn_name.setText("历次名称");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_date = new TableColumn(table_data,
				SWT.CENTER);
		newColumnTableColumn_date.setText("时间");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_state = new TableColumn(table_data,
				SWT.CENTER);
		newColumnTableColumn_state.setText("状态");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FfrHistoryNameLabelProvider());

		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 56);
		fd_label_1.right = new FormAttachment(0, 165);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("统一社会信用代码：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 80);
		fd_label.right = new FormAttachment(0, 165);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("单位名称：");

		text_unifyCode = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 370);
		fd_text_3.bottom = new FormAttachment(0, 71);
		fd_text_3.top = new FormAttachment(0, 52);
		fd_text_3.left = new FormAttachment(0, 170);
		text_unifyCode.setLayoutData(fd_text_3);

		text_sydwname = new Text(composite, SWT.BORDER);
		text_sydwname.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_text_4 = new FormData();
		fd_text_4.right = new FormAttachment(0, 370);
		fd_text_4.bottom = new FormAttachment(0, 95);
		fd_text_4.top = new FormAttachment(0, 76);
		fd_text_4.left = new FormAttachment(0, 170);
		text_sydwname.setLayoutData(fd_text_4);

		Button button = new Button(composite, SWT.NONE);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/query.png"));
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 133);
		fd_button.top = new FormAttachment(0, 110);
		fd_button.right = new FormAttachment(0, 235);
		fd_button.left = new FormAttachment(0, 170);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		button.setCursor(button.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search always restarts at row 1 and page 1 with the current contents of
				// both fields.
				list = searchFfrManage.searchFfrHistoryNameList(groupId, text_sydwname.getText(), text_unifyCode.getText(), 1, maxCount);
				setFenYe(list, 1);

			}
		});

		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top=new FormAttachment(0,110);		
		// Offset 70 pixels from the query button's left edge (170), so it starts at 240, 5 pixels
		// past the query button's right edge at 235.
		gridLayout_report.left=new FormAttachment(button,70,SWT.LEFT);
		gridLayout_report.height=23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setCursor(button_report.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Fetches rows 1 through totalRows from the last setFenYe in one call, using the
				// search fields as they are at click time. setFenYe disables this button whenever
				// it finds zero pages. Exceptions from building or opening the dialog are only
				// printed.
				list = searchFfrManage.searchFfrHistoryNameList(groupId, text_sydwname.getText(), text_unifyCode.getText(), 1, totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(),
							list,
							"机关群团历次名称",
							"historyName");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}

			}
		});

		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_table, 0,
				SWT.TRAIL);
		fd_composite_fenye.bottom = new FormAttachment(0, 640);
		fd_composite_fenye.top = new FormAttachment(0, 600);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
				false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;

		composite_1.setLayout(gridLayout);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);

		// totalPages is still 0 while the view is first built, so this shows 0/0 until the initial
		// load below overwrites it.
		if(totalPages==0)
			label_4.setText("0/0");
		else
            label_4.setText(currentPage + "/" + totalPages);
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText((new StringBuilder()).append(maxCount).toString());

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText((new StringBuilder()).append(totalRows).toString());

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

		button_prior = new Button(composite_2, SWT.NONE);
		button_prior.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_prior.setText("上一页");
		button_prior.setCursor(button_prior.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		// Both paging buttons start disabled because their flags stay false until the first
		// setFenYe call.
		if (!hasPrePage)
			button_prior.setEnabled(false);
		button_prior.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: with currentPage 3 and maxCount
				// 15, (3 - 2) * 15 + 1 = 16, the first row of page 2.
				list = searchFfrManage.searchFfrHistoryNameList(groupId, text_sydwname.getText(), text_unifyCode.getText(), (currentPage -2) * maxCount + 1, maxCount);
				setFenYe(list, currentPage - 1);

			}
		});

		button_next = new Button(composite_2, SWT.NONE);
		button_next.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_next.setText("下一页");
		button_next.setCursor(button_next.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		if (!hasNextPage)
			button_next.setEnabled(false);
		button_next.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page after the current one: on page 1 this is 1 * 15 + 1 = 16.
				list = searchFfrManage.searchFfrHistoryNameList(groupId, text_sydwname.getText(), text_unifyCode.getText(), currentPage * maxCount + 1, maxCount);
				setFenYe(list, currentPage + 1);

			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_page = new Text(composite_2, SWT.BORDER);
		text_page.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_page.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		goButton.setText("GO");
		goButton.setCursor(goButton.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_page.getText())) {
					int aa;
					try {
						// If parsing still fails, for example on a number too large for int, aa
						// becomes totalPages + 1 so the range check below rejects it.
						aa = Integer.parseInt(text_page.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// With no results totalPages is 0, so every page number is rejected.
					if (aa < 1 || aa > totalPages)
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					else {
						// Page aa starts at row (aa - 1) * maxCount + 1, so page 4 starts at row
						// 46.
						list = searchFfrManage.searchFfrHistoryNameList(groupId, text_sydwname.getText(), text_unifyCode.getText(), (aa-1)*maxCount+1, maxCount);
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});

		// Initial load with empty filters. It must run after label_4, label_7 and the report,
		// prior and next buttons exist, because setFenYe writes to all of them. currentPage is
		// still 1 here, so passing it as the start row fetches from row 1.
		list = searchFfrManage.searchFfrHistoryNameList(groupId, "", "", currentPage, maxCount);
		setFenYe(list, currentPage);
		
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table and paging bar take their horizontal extent from the separator, which sits 35
		// pixels in from each side of the content, so they stretch with its width.
		fd_composite_table.right = new FormAttachment(label_6, 0, SWT.TRAIL);
		fd_composite_table.right = new FormAttachment(label_6, 0, SWT.TRAIL);
		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
		fd_composite_table.left = new FormAttachment(label_6, 0, SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);
		
		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("历次名称查询>>");
		label_9.setForeground(SWTResourceManager.getColor(37, 26, 181));
	
		scrolledComposite.setContent(composite);
		initializeToolBar();
		initializeMenu();
		
	}
	 /**
     * 设置游标属性
     */
	private void setCursor() {
		// Runs after every table refresh. The previous cursor is disposed first so that only one
		// TableCursor overlays the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_data, SWT.NONE);
		cursor.setBackground(table_data.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_data.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// Copies the cursor row into the table selection, because openFfrDetailDialog
				// reads the row from tableViewer.getSelection.
				table_data.setSelection(table_data.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 0)
					openFfrDetailDialog();
				// Remembered so the mouse listener can recognise a click on a cell that is already
				// selected.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table_data.setSelection(table_data.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Opens the dialog only when the clicked column is 0 and the last selection event
				// was also in column 0; a click in any other column does nothing here.
				if (colums == selectColums&&colums==0)
					openFfrDetailDialog();
			}
		});
		
	}
	   /**
     * 设置字体颜色样式
     */
	private void setFontColor() {
		// Only column 0, the column whose cell opens the detail dialog, is restyled, in the same
		// blue (37, 26, 181) as the page title.
		for (int i = 0; i < table_data.getItemCount(); i++) {
		TableItem item = table_data.getItem(i);
		item.setFont(0,  SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
		item.setForeground(0, SWTResourceManager.getColor(37, 26, 181));
	}
}
	/**
	 * 刷新分页
	 * 
	 * @param list
	 * @param nextCurrentPage
	 */
	private void setFenYe(ArrayList list, int nextCurrentPage) {
		// Every row carries the overall match count, so reading the first row is enough; a null or
		// empty list leaves totalRows at 0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			CertPrintModel info = (CertPrintModel) list.get(0);
			totalRows = info.getTotalRows();
		}
		// PageUtil derives the page count, current page, prior/next flags and start row from page
		// size, requested page and total rows. currentPage is taken back from PageUtil rather than
		// copied from nextCurrentPage.
		PageUtil pu = new PageUtil(maxCount, nextCurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPrePage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// The table is refreshed before setFontColor and setCursor because both work on the items
		// that setInput creates.
		tableViewer.setInput(list);
		// 设置字体颜色样式
		setFontColor();
		// 设置游标属性
		setCursor();
		if(totalPages==0){
			label_4.setText("0/0");
			// Export stays disabled whenever there are no pages to export.
			button_report.setEnabled(false);
		}
		else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText((new StringBuilder()).append(totalRows).toString());
		// Lays out the paging bar again (label_7's grandparent) so the page and total labels
		// resize to fit their new text.
		label_7.getParent().getParent().layout();
		if (!hasPrePage)
			button_prior.setEnabled(false);
		else
			button_prior.setEnabled(true);
		if (!hasNextPage)
			button_next.setEnabled(false);
		else
			button_next.setEnabled(true);
	}

   /**
    * 工具栏
    */
	private void initializeToolBar() {
		// Only fetches the view's toolbar manager and contributes nothing to it; initializeMenu
		// does the same with the menu manager.
		getViewSite().getActionBars().getToolBarManager();
	}
  /**
   * 菜单
   */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}
	@Override
	public void setFocus() {
		
	}
	/**
	 * 跳转到机构信息录入页面
	 */
	private void openFfrDetailDialog() {
				// The selection was synced from the cursor row in setCursor, and its first element
				// is a CertPrintModel row from the list given to the viewer.
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();			
				CertPrintModel sydwInfo = (CertPrintModel)select.getFirstElement();
					// A detail lookup happens only for rows with a unified code, and the lookup
					// uses the unit id, not that code.
					if(!PublicUtil.isNull(sydwInfo.getUnifyCode())){
						DataAdjustOperation oper = new DataAdjustOperation();
						ArrayList insinfolist = oper.QueryFfrInfo(sydwInfo.getUnitId(), "");
						InstaurationFRInfo frinfo = new InstaurationFRInfo();
						// If the query returns nothing, there is no record and no unit category to
						// open the dialog with, so the user is told instead.
						if(insinfolist.size()>0){
							frinfo = (InstaurationFRInfo)insinfolist.get(0);
						}else{
							SydjMessageDialog.openInformation(null, "提示", "对不起，数据库中不存在相应的信息");
							return;
						}
						// The record's unit category string is parsed to an int and passed as the
						// last argument; a non-numeric value makes Integer.parseInt throw
						// NumberFormatException.
						FfrInputDialog dialog = new FfrInputDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), frinfo, UnitState.FFRLOGOUT,true,Integer.parseInt(frinfo.getSYDW_JGLB()));
						dialog.open();
					}
				
		}

}
