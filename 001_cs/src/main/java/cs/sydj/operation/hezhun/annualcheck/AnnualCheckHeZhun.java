/*
 * Shows a paged, filterable table of annual-check unit records for the logged-in user's group,
 * fetched through AnnualCheckOperationHeZhun. createPartControl builds a filter bar (three radio
 * states, a unit name and a date range), the table and a pager, then loads page one and registers
 * the listeners. Every refresh runs in the same order: getData replaces annualCheck and the viewer
 * input, setPages reads the total count from the first record and updates paging state and
 * buttons, setFontColor restyles columns 1 and 5, and setCursor rebuilds the TableCursor. The
 * listeners share the fields type, flag, isWtAccept, sydwname, startdate, enddate and currentPage,
 * so the pager and the Excel export reuse the filters captured at the last search. Clicking column
 * 1 opens a detail dialog and reloads after OK, and clicking column 5 opens a history dialog.
 */
package cs.sydj.operation.hezhun.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckHeZhun extends ViewPart {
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
	private Button bckModify;
	private Button acptPass;
	private Button wtAccept;
	private Button search;
	
	private Text enText; //截止时间
	private Text bnText; //开始时间
	private Text nmText; //单位名称
	private Label endDate; 
	private Label beginDate;
	private Label name;
	private Composite group;

	/**
	 * Current page of UnitInfoModel rows. setPages reads the overall total from element 0, so
	 * every row of a page carries that count. The export listener replaces this list with the full
	 * result set without changing the table.
	 */
	private ArrayList annualCheck; // 查询结果集

	/**
	 * Sent with every query and to the detail dialog. The radio listeners and search set it to
	 * "wtAccept", "acptPass" or "bckModify".
	 */
	private String type = "wtAccept"; // 当前查询类型（待核准/核准通过/退回修改）
	/**
	 * True only in the wtAccept state and passed to the detail dialog. checkSearchConditon
	 * declares a local variable with the same name, so it never changes this field.
	 */
	private boolean flag = true;
	private boolean isVisible = false;
	private boolean isWtAccept = true; // 是否为待核准状态

	private boolean isBackOff = false;

	public static final String ID = "cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun";

	private AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();

	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Taken from the first record in setPages and used by the export as the row count to request
	 * from record 1.
	 */
	int totalRows = 0; //总记录个数
	/**
	 * Search and the radio listeners pass this as the first record index, so with its value of 1
	 * they load page one.
	 */
	int startNo = 1; //从第几条记录开始
	int currentPage = 1; //当前页
	int totalPages = 0; //总的页数
	boolean hasNextPage = false; //是否有下一页
	boolean hasPreviousPage = false; //是否有上一页
	private TableCursor cursor = null; //表格单元格光标
	
	/**
	 * Page size. Page p starts at record (p-1)*maxCount+1, so page 3 starts at record 31.
	 */
	int  maxCount = 15; //每页最大条数
	
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	/**
	 * Filters captured by the last search. The pager and export use these rather than the live
	 * text boxes, so editing a field has no effect until search is pressed again.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Suffix added to the export title. Each radio listener recomputes it from
	 * PublicUtil.getStatByAflag with a different second argument.
	 */
	private String sheetName;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The container's shell is the parent of the calendar and detail dialogs and the anchor
		// for the calendar popup position.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Only horizontal expansion is enabled, and composite_1 is given a fixed size further
		// down, so scrolling appears when the view is smaller than that size.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		// Four-column grid. Rows fill it as follows: heading (span 3) plus a filler label, the
		// radio strip (span 4), the name label plus its field (span 3), each date row as label,
		// field, pick button and clear button, and the last row as search, export and two filler
		// labels.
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
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料核准>>年度检验单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		new Label(group, SWT.NONE);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Starts selected to match the default type "wtAccept", and sheetName is computed for that
		// state so an export works before any radio is clicked.
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("\u5F85\u6838\u51C6");
		sheetName = "("+PublicUtil.getStatByAflag("3", "2")+")";

		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("\u6838\u51C6\u901A\u8FC7");

		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setLayoutData(new GridData(SWT.DEFAULT, 25));
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("\u9000\u56DE\u4FEE\u6539");

		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);
		
		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("\u8D77\u59CB\u65E5\u671F\uFF1A");

		// Read-only, so the text only comes from the CalendarDialog opened by the pick button or
		// is cleared by button_2. The same applies to enText.
		bnText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("\u622A\u81F3\u65E5\u671F\uFF1A");

		enText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("\u67E5 \u8BE2");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("\u53E6\u5B58\u4E3AExcel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		
		
		// Re-queries from record 1 for totalRows rows, using the last searched filters and current
		// type, so the export covers every matching row and not just the visible page. setPages
		// disables this button when there are no pages.
		button_report.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// This query sits outside the try block, so only failures while building or
				// opening the export dialog produce the warning below.
				annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate, type, 1,totalRows);
				try {
						CommonSaveEXCELResultDialog s ;
							s = new CommonSaveEXCELResultDialog(container.getShell(),annualCheck,"申报材料核准-年度检验单位"+sheetName,"3","2");
							s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				} 	
			}
		});

		// Fillers that complete the last four-column row of the filter grid.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
	
		composite_3 = new Composite(composite_1, SWT.NONE);
		
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// Seven columns follow. Columns 1 and 5 open dialogs in openChildrenDialog and get the
		// font and colour set by setFontColor.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);

		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("\u8BC1\u4E66\u53F7");
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("\u5355\u4F4D\u540D\u79F0");
		
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_0.setWidth(100);
		newColumnTableColumn_0.setText("\u4E3E\u529E\u5355\u4F4D");

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("\u63D0\u4EA4\u6B21\u6570");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("\u63D0\u4EA4\u65F6\u95F4");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("\u5386\u53F2\u8BB0\u5F55");

		// Kept in a field because every radio listener disposes and recreates this column. It has
		// no width here; widths come from PublicUtil.setWidth on resize.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");

		
		// These replace the providers set when the viewer was created, so
		// JbdwTableViewerLabelProvider is the one in effect.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider());

		// Pager row: page label, page text, rows per page, total rows, a nested composite with
		// prior, next and the page field, the "页" label and GO, making seven cells to match
		// numColumns.
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		// Both start disabled. setPages enables each one only when PageUtil reports a neighbouring
		// page.
		priorPage = new Button(composite_2, SWT.NONE);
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

		// Fixed content size for the ScrolledComposite, which does not compute its own size here.
		composite_1.setSize(708, 709);
		
		PublicUtil.setTableHeight(tableViewer.getTable());
		PublicUtil.setMouseHands(table_1, "1#5");
		scrolledComposite.setContent(composite_1);
		
		// getData must run before setPages, which reads annualCheck, and before setFontColor,
		// which styles the items that setInput created.
		getData(startNo, "", "", ""); // 获取年度检验单位信息，并放到结果集中
		setActions(); //添加相关监听事件
		setFontColor(); //设置字体颜色
		setPages(currentPage); //设置页次信息
		setCursor(); //设置表格光标

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * 按条件查询年度检验单位信息并刷新表格
	 * 
	 * @param startNo
	 * @param name
	 * @param bnDate
	 * @param enDate
	 */
	@SuppressWarnings("unchecked")
	private void getData(int startNo, String name, String bnDate, String enDate){
		// Queries by the current user's group id, the given filters, the current type, the first
		// record index and maxCount rows. Paging labels are not touched, so every caller follows
		// with setPages.
		annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, type, startNo, maxCount);
		Object data = annualCheck;
		tableViewer.setInput(data);
	}
	
	/**
	 * Called once from createPartControl, so each listener is registered once.
	 */
	private void setActions(){
		search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Captures the filters for later paging and export. startdate is not trimmed, but
				// its field is read-only and only filled by the calendar.
				sydwname = nmText.getText().trim();
				startdate = bnText.getText();
				enddate = enText.getText().trim();
				// The selected radio decides the query type. Exactly one radio is normally
				// selected, so only one of these blocks applies.
				if (wtAccept.getSelection()) { // 待核准
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				if (acptPass.getSelection()) { // 核准通过
					type = "acptPass";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (bckModify.getSelection()) { // 退回修改
					type = "bckModify";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				// The state and filter fields above are already updated even when this check fails
				// and nothing is reloaded.
				if (checkSearchConditon()) { // 当输入开始和截至时间的时候，进行校验，看是否两个日期都已输入
					// A new search always starts again at page one.
					totalRows =0;
					currentPage = 1;
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		// SWT radio buttons also fire when they lose selection. The assignments up to the reload
		// run in both cases, while the reload itself is guarded by getSelection.
		wtAccept.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				sheetName = "("+PublicUtil.getStatByAflag("3", "2")+")";
				
				// Column 4 is disposed and recreated, and widths are reapplied with the same
				// seven-part ratio string used on resize. The column is resizable only while
				// setWidth runs and is locked again afterwards.
				if(newColumnTableColumn_5 != null)newColumnTableColumn_5.dispose();
				if(newColumnTableColumn_4 != null)newColumnTableColumn_4.dispose();
				
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");
				newColumnTableColumn_4.setResizable(false);

				// Switching state clears both the visible filter fields and the captured filters,
				// then reloads page one unfiltered.
				if(wtAccept.getSelection()){
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					sydwname = "";
					startdate = "";
					enddate = "";
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", ""); // 获取年度检验单位信息；
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		acptPass.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				// Same steps as the wtAccept listener, but with "30" for the export title and type
				// "acptPass".
				sheetName = "("+PublicUtil.getStatByAflag("3", "30")+")";
				if(newColumnTableColumn_5 != null)newColumnTableColumn_5.dispose();
				if(newColumnTableColumn_4 != null)newColumnTableColumn_4.dispose();
				
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");
				newColumnTableColumn_4.setResizable(false);
				
				if(acptPass.getSelection()){
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					sydwname = "";
					startdate = "";
					enddate = "";
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", ""); // 获取年度检验单位信息；
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		bckModify.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				// Same steps again, with "6" for the export title and type "bckModify".
				sheetName = "("+PublicUtil.getStatByAflag("3", "6")+")";
				if(newColumnTableColumn_5 != null)newColumnTableColumn_5.dispose();
				if(newColumnTableColumn_4 != null)newColumnTableColumn_4.dispose();
				
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");
				newColumnTableColumn_4.setResizable(false);
				
				if(bckModify.getSelection()){
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					sydwname = "";
					startdate = "";
					enddate = "";
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", ""); // 获取年度检验单位信息；
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		//开始日期
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The popup point is the shell origin, plus 20% of the shell width and fixed
				// offsets of 12 and 172, plus the group, composite_1 and field offsets. The y
				// value adds the field height so the popup sits just below bnText.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText, 
						new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x , 
								   container.getShell().getLocation().y+172+group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y+bnText.getBounds().height));
				cal.open();
			}
		});
		//截止日期
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText, 
						new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x , 
								   container.getShell().getLocation().y+172+group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y+enText.getBounds().height));
				cal.open();
			}
		});

		// The clear buttons only empty the field. The filter changes at the next search.
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Dates are sent only when both captured dates are non-empty, and the captured
				// name is always sent.
				if (enddate.equals("")
						|| startdate.equals("")) { // 如果日期类型为空不考虑
					// With currentPage 3 and maxCount 15, the first record is (3-2)*15+1 = 16,
					// which is page 2.
					getData((currentPage - 2) * maxCount + 1, sydwname, "", "" );
				} else {
					getData((currentPage - 2) * maxCount + 1, sydwname, startdate, enddate);
				}
				setCursor();
				// currentPage is updated only here, through setPages, after the data is loaded.
				setPages(currentPage - 1);
				setFontColor();
			}
		});
		
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (enddate.equals("")
						|| startdate.equals("")) { // 如果日期类型为空不考虑
					// With currentPage 1 and maxCount 15, the next page starts at record 16.
					getData(currentPage * maxCount + 1, sydwname,"", "");
				} else {
					getData(currentPage * maxCount + 1, sydwname, startdate, enddate);
				}
				setCursor();
				setPages(currentPage + 1);
				setFontColor();
			}
		});
		
		//转到页
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A value that passes isNumeric but fails parseInt, for example one beyond int
				// range, is mapped to totalPages+1 so it gets the out-of-range message.
				if (VerifyFunction.isNumeric(text.getText())) {// 判断页码是否为整数
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. The go controls are enabled only when
					// there is more than one page.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if (enddate.equals("")//如果日期类型为空不考虑
								|| startdate.equals("")) {
							// Page aa starts at record (aa-1)*maxCount+1, so aa = 4 with maxCount
							// 15 starts at record 46.
							getData((aa - 1)* maxCount + 1, sydwname,"", "");
							
						} else {
							getData((aa - 1)* maxCount + 1, sydwname, startdate, enddate);
						}
						setCursor();
						setPages(aa);
						setFontColor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate = "";
				// Seven ratio entries, one per table column, matching the string used by the radio
				// listeners.
				rate = "1:3.17:1.6:1.4:1.4:1.4:0.03";

				PublicUtil.setWidth(composite_3,table_1, rate);
				// 重建光标
				setCursor();
			}
		});

		// 选中单元格
		table_1.addSelectionListener(new SelectionAdapter() {
			// Column and row come from the cursor, which createPartControl creates before the
			// table can be clicked. The clicked column is also stored in selectColums.
			@Override
			public void widgetSelected(SelectionEvent event) {	
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
	
	@SuppressWarnings("unchecked")
	private void setFontColor() {
		// Applies only to the items currently in the table, so it has to run again after each
		// setInput.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// 单元格1
			table_1.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			// 单元格5
			table_1.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	private void setPages(int currentPages) {
		// An empty page gives zero rows, zero pages, a "0页" label and a disabled export button.
		if(annualCheck.size() == 0 ){
			totalRows = 0;
		}else{
			totalRows = ((UnitInfoModel) annualCheck.get(0)).getTotalRows();
		}
		// currentPage, totalPages and both neighbour flags are taken from PageUtil rather than
		// from the argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages(); //总页数
		currentPage = pu.getCurrentPage(); //当前页
		hasNextPage = pu.isHasNextPage(); //是否有下一页
		hasPreviousPage = pu.isHasPreviousPage(); //是否有前一页
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}

		everyPageRows.setText("每页" + maxCount + "行"); // 每页条数
		allRows.setText("共" + totalRows + "行"); // 总记录条数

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
		
		// Page jumping is possible only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		
		// The label texts change width, so the pager row is laid out again.
		compage.layout();
	}
	
	private void setCursor()
	{
		// The previous cursor is disposed first so that only one cursor and one mouse listener are
		// attached to the table.
		if(cursor != null)cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event) {
				// Moves the table selection to the clicked row, because openChildrenDialog reads
				// the row from the viewer selection rather than from the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * Returns false and shows a prompt only when exactly one of the two date fields is filled.
	 * Both empty or both filled returns true.
	 */
	private boolean checkSearchConditon() {
		boolean flag = true;

		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else {
			if (!enText.getText().trim().equals("")) {
				if (bnText.getText().trim().equals("")) {
					SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
					flag = false;
				} else {
					flag = true;
				}
			}
		}
		return flag;
	}
	@SuppressWarnings("unchecked")
	private void openChildrenDialog(int colums){
		
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The first selected element. For column 1, any exception, including one from an empty
		// selection, is caught below and only printed.
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement(); // 选中行所对应的ITEM

		if (colums == 1) {//点击单位名称项，进入详细信息框
			try {
				// Files are looked up by group id, apply id, record id and the read flag. A null
				// result ends the method without opening a dialog.
				ArrayList fileList = oper.getAnnualCheckFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(), model.getId(), model.isRead());
				if(fileList == null)return;
				// Passes the current state's flag, isWtAccept and type, so the dialog follows the
				// radio state of the last switch or search.
				AnnualCheckDetailDialogHeZhun dialog = new AnnualCheckDetailDialogHeZhun(container.getShell(), 
						model, fileList, flag, isWtAccept, type, true, true);
				if(dialog.open() == Dialog.OK){
					// This reload uses the live text boxes, not the captured filters, and keeps
					// the current page.
					if (checkSearchConditon()) { // 当输入开始和截至时间的时候，进行校验，看是否两个日期都已输入
						getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(),bnText.getText().trim(), enText.getText().trim());
						// If processing emptied the page, step back one page. For example, when
						// the only row on page 3 leaves the current state, page 2 is reloaded.
						if (annualCheck.size() == 0 && currentPage > 1) {
							currentPage--;
							getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(),bnText.getText().trim(), enText.getText().trim());
						}
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		
		if (colums == 5) {//点击历史记录项，进入历史记录框
			try {
				// The history dialog is parented on the active workbench window's shell instead of
				// the container's shell, and it triggers no reload.
				ArrayList historyList = oper.getAnnualCheckHistoryInfo(model);
				if(historyList == null)return;
				AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
						model, historyList);
				dialog.open();
				
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
}
