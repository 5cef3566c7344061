/*
 * Shows a paged Eclipse view of records from CertOperationHeZhun.getCertInfo for the logged-in
 * user's group, filtered by one of three status types chosen with radio buttons, an optional unit
 * name and an optional date range. createPartControl builds the widgets, loads the first page,
 * wires the listeners and sets up the pager. Each load follows the same sequence: getData replaces
 * cert, setPages reads the total row count from the first row and updates the pager, setFontColor
 * restyles the link columns, and setCursor rebuilds the cell cursor. A click on column 2, 6 or 8
 * opens a detail, history or remark dialog, and an OK from the detail dialog reloads the current
 * page. The export button fetches every matching row at once.
 */
package cs.sydj.operation.hezhun.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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

/**
 * @功能 申报材料核准
 */
public class CertHeZhun extends ViewPart {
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
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	/**
	 * Rows of the page on screen, as returned by getCertInfo. Each element is cast to
	 * UnitInfoModel, and setPages reads the query-wide total from element 0.
	 */
	private ArrayList cert;
	/**
	 * Status filter passed to getCertInfo and to the detail dialog. The radio and search listeners
	 * set it to "wtAccept", "acptPass" or "bckModify".
	 */
	private String type = "wtAccept";//查询类型
	/**
	 * Passed to CertDetailDialogHeZhun. Only the wtAccept paths set it to true. The local variable
	 * of the same name in checkSearchConditon hides it there.
	 */
	private boolean flag = true;//是否显示按钮
	private boolean isVisible = false;//是否显示tableview右键菜单
    /**
     * Passed to the detail dialog alongside flag. It is true only while the wtAccept status is
     * selected.
     */
    private boolean isWtAccept=true;//是否为待审批
    private boolean isBackOff=false;//是否为退回修改
	public static final String ID = "cs.sydj.operation.hezhun.cert.CertHeZhun";//$NON-NLS-1$
	/**
	 * Single data-access object used for every page load, export, file list and history lookup in
	 * this view.
	 */
	private CertOperationHeZhun oper = new CertOperationHeZhun();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	/**
	 * Table columns at index 7 and 8. Each radio listener disposes and recreates them at the end
	 * of the table, so they must stay the last two columns.
	 */
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Total number of matching rows. setPages overwrites it after each load, and the export button
	 * uses it as the number of rows to fetch.
	 */
	int totalRows = 0;//查询的所有记录数
	/**
	 * Stays 1. Every search and status switch therefore loads from the first row.
	 */
	int startNo = 1;
	/**
	 * 1-based page on screen. setPages takes it back from PageUtil, and the prior, next and reload
	 * paths compute their start rows from it.
	 */
	int currentPage = 1;//当前页
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Cell cursor over table_1. setCursor disposes it and recreates it after every load and
	 * resize.
	 */
	private TableCursor cursor = null;
	/**
	 * Page size. The start row of page n is (n-1)*maxCount+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;//每页显示的记录数
	/**
	 * Last column index the table's selection listener passed to openChildrenDialog.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
    /**
     * Name and date criteria captured by the last search click. A status switch clears them. Only
     * the export button reads them.
     */
    private String sydwname;
    private String startdate;
    private String enddate;
    /**
     * Suffix of the exported sheet title. It is rebuilt from PublicUtil.getStatByAflag with a
     * different second argument for each status.
     */
    private String sheetName;

	/**
	 * Create contents of the view part
	 */
	public void createPartControl(final Composite parent) {
		// A fill-layout container hosts a scrolled composite whose content has the fixed size set
		// near the end of this method. Scroll bars appear when the view is smaller than that size.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		// Only horizontal expansion is enabled, so the fixed content height is kept and the
		// vertical scroll bar covers the rest.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 scrolledComposite.setExpandHorizontal(true);
			
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);
		// Four-column grid holding the title, the status radios, the name field, the two date rows
		// and the search and export buttons.
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE)); //$NON-NLS-1$
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_2.setText("\u7533\u62A5\u6750\u6599\u6838\u51C6>>\u5355\u4F4D\u8BC1\u4E66\u8865\u9886");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		new Label(group, SWT.NONE);
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));
		final Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));
		// The three radios share one parent, so SWT keeps exactly one selected. wtAccept starts
		// selected to match the initial value of type.
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("\u5F85\u6838\u51C6");
        // Set to the same value the wtAccept listener sets, so an export before any switch gets
        // the matching title.
        sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";
		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("\u6838\u51C6\u901A\u8FC7");
		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setLayoutData(new GridData(SWT.DEFAULT, 25));
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("\u9000\u56DE\u4FEE\u6539");
		final Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));
		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		final GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("\u8BF7\u8F93\u5165\u5355\u4F4D\u540D\u79F0\uFF1A");
		// Spans the remaining three columns of its row, so the row is filled without filler
		// labels.
		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);
		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("\u8D77\u59CB\u65E5\u671F\uFF1A");
		// Read-only, so the date can only be set by the CalendarDialog opened from button and
		// cleared by button_2. enText is handled the same way by button_1 and button_3.
		bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_bnText = new GridData();
		gd_bnText.widthHint = 110;
		bnText.setLayoutData(gd_bnText);
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button.setText(" \u25AA\u25AA\u25AA");
		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_2.setText("\u00D7");
		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		endDate.setText("\u622A\u81F3\u65E5\u671F\uFF1A");
		enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_enText = new GridData();
		gd_enText.widthHint = 110;
		enText.setLayoutData(gd_enText);
		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1.setText(" \u25AA\u25AA\u25AA");
		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_3.setText("\u00D7");
		// Runs the filtered query. Its listener is attached in setActions.
		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("\u67E5 \u8BE2");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		button_report.setText("\u53E6\u5B58\u4E3AExcel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Export fetches rows 1 to totalRows, which is every page and not just the one
				// shown. It uses the name and dates captured by the last search click, which a
				// status switch clears with the fields, so edits typed into the fields without
				// searching have no effect on the file. The button is disabled by setPages when
				// there are zero pages.
				cert=oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(),sydwname, startdate, enddate,type,1,totalRows);
				try {
					// The dialog receives the full result list and a title with sheetName
					// appended. Any exception while opening it is printed and reported with an
					// error box.
					CommonSaveEXCELResultDialog s=new CommonSaveEXCELResultDialog(container.getShell(),cert,"申报材料核准-证书补领单位"+sheetName,"3","4");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openError(null, "错误", "导出失败！");
				}
			}
		});
		// Two empty labels pad the last grid row so the four-column layout stays aligned.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
	composite_3 = new Composite(composite_1, SWT.NONE);
	composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
	final GridLayout gridLayout_5 = new GridLayout();
	gridLayout_5.marginHeight = 0;
	gridLayout_5.horizontalSpacing = 0;
	gridLayout_5.verticalSpacing = 0;
	gridLayout_5.marginWidth = 0;
	composite_3.setLayout(gridLayout_5);
	// Content and label providers are set here and set again after the columns exist. The later
	// JbdwTableViewerLabelProvider(false) is the one the viewer keeps.
	tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
	tableViewer.setLabelProvider(new TableViewerLabelProvider());
	tableViewer.setContentProvider(new TableViewContentProvider());
	table_1 = tableViewer.getTable();
	table_1.setLinesVisible(true);
	table_1.setHeaderVisible(true);
	final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER,
			true, false);
	gd_table_1.heightHint = 320;
	table_1.setLayoutData(gd_table_1);
	// Columns are created in the order of indices 0 to 8. Indices 2, 6 and 8 are the ones
	// openChildrenDialog reacts to and setFontColor colours.
	final TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
	newColumnTableColumn_6.setWidth(100);
	newColumnTableColumn_6.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");
	final TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);
	newColumnTableColumn_7.setText("\u8BC1\u4E66\u53F7");
	newColumnTableColumn_7.setWidth(80);
	final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
	newColumnTableColumn.setWidth(100);
	newColumnTableColumn.setText("\u5355\u4F4D\u540D\u79F0");
	final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
	newColumnTableColumn_0.setWidth(100);
	newColumnTableColumn_0.setText("\u4E3E\u529E\u5355\u4F4D");
	final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
	newColumnTableColumn_1.setAlignment(SWT.CENTER);
	newColumnTableColumn_1.setWidth(100);
	newColumnTableColumn_1.setText("\u63D0\u4EA4\u6B21\u6570");
	final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
	newColumnTableColumn_2.setAlignment(SWT.CENTER);
	newColumnTableColumn_2.setWidth(100);
	newColumnTableColumn_2.setText("\u63D0\u4EA4\u65F6\u95F4");
	final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
	newColumnTableColumn_3.setAlignment(SWT.CENTER);
	newColumnTableColumn_3.setWidth(100);
	newColumnTableColumn_3.setText("\u5386\u53F2\u8BB0\u5F55");
	// No width is set here. PublicUtil.setWidth sizes it later from the ratio string, whose entry
	// for this column (index 7) is 0.01.
	newColumnTableColumn_4 = new TableColumn(table_1,SWT.CENTER);
	newColumnTableColumn_4.setResizable(false);
	newColumnTableColumn_4.setAlignment(SWT.CENTER);
	newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");
	
	newColumnTableColumn_4_1 = new TableColumn(table_1,SWT.CENTER);
	newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
	newColumnTableColumn_4_1.setWidth(100);
	newColumnTableColumn_4_1.setText("\u5173\u8054\u4FE1\u606F");
	tableViewer.setContentProvider(new TableViewContentProvider());
	tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));


	 // Pager row laid out in eight columns: page caption, current/total, rows per page, total
	 // rows, the navigation composite, the page-number field, a caption and the GO button.
	 compage = new Composite(composite_1, SWT.NONE);
	compage.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	final GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false,
			5, 1);
	compage.setLayoutData(gd_compage);
	final GridLayout gridLayout_3 = new GridLayout();
	gridLayout_3.verticalSpacing = 0;
	gridLayout_3.numColumns = 8;
	compage.setLayout(gridLayout_3);
	page = new Label(compage, SWT.NONE);
	page.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	page.setText("\u9875\u6B21\uFF1A");
	 nowPage = new Label(compage, SWT.NONE);
	nowPage.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	nowPage.setLayoutData(new GridData());
	nowPage.setText("Label");
	everyPageRows = new Label(compage, SWT.NONE);
	everyPageRows.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	everyPageRows.setLayoutData(new GridData());
	everyPageRows.setText("Label");
	allRows = new Label(compage, SWT.NONE);
	allRows.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	allRows.setLayoutData(new GridData());
	allRows.setText("Label");
	 composite_2 = new Composite(compage, SWT.NONE);
	composite_2.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
			false);
	composite_2.setLayoutData(gd_composite_1);
	final GridLayout gridLayout_4 = new GridLayout();
	gridLayout_4.numColumns = 4;
	composite_2.setLayout(gridLayout_4);
	// Both start disabled. setPages enables each one only when PageUtil reports a page in that
	// direction.
	priorPage = new Button(composite_2, SWT.NONE);
	priorPage.setEnabled(false);
	priorPage.setText("\u4E0A\u4E00\u9875");
	nextPage = new Button(composite_2, SWT.NONE);
	nextPage.setEnabled(false);
	nextPage.setText("\u4E0B\u4E00\u9875");
	final Label label = new Label(composite_2, SWT.NONE);
	label.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	label.setText("\u8F6C\u81F3\u7B2C");
	// Page number for the GO button. setPages disables it when there is at most one page.
	text = new Text(composite_2, SWT.BORDER);
	final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
	gd_text.widthHint = 46;
	text.setLayoutData(gd_text);
	final Label label_1_1 = new Label(compage, SWT.NONE);
	label_1_1.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	label_1_1.setText("\u9875");
	goButton = new Button(compage, SWT.NONE);
	goButton.setBackground(Display.getCurrent().getSystemColor(
			SWT.COLOR_WHITE));
	goButton.setText("GO");
	// Fixed content size for the scrolled composite. It must be set before setContent so the
	// scroll area knows its extent.
	composite_1.setSize(708, 709);
	PublicUtil.setTableHeight(tableViewer.getTable());		
	// The '#'-separated indices include 2, 6 and 8, the columns that openChildrenDialog acts on.
	PublicUtil.setMouseHands(table_1, "2#6#7#8");
	scrolledComposite.setContent(composite_1);
		// Initial load with no criteria and type "wtAccept". getData must run before setPages,
		// which reads cert. setCursor runs last so the cursor covers the new rows.
		getData(startNo, "", "", "");
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
		/*
		* 设置缺省cursor
		*/

		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// Set the focus
	}

	/**
	 * Asks for up to maxCount rows starting at the 1-based row startNo, using the group id, the
	 * given criteria and the current type. The result replaces cert and becomes the viewer input.
	 * For example, startNo 16 yields rows 16 to 30.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {
		cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate,type,startNo, maxCount);
		final Object input = cert;
		tableViewer.setInput(input);
	}
	
    /**
     * 设置各按钮的相应动作。
     */
	private void setActions() {
		// Saves the field values for export before validating them. It then loads page 1 only if
		// checkSearchConditon accepts the date pair.
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				//得到查询条件		
				sydwname = nmText.getText().trim();
				startdate = bnText.getText();
				enddate = enText.getText().trim();
				
				// Re-derives type and the button flags from whichever radio is selected. This
				// keeps them consistent even if a radio listener last ran for a button that lost
				// selection.
				if (wtAccept.getSelection()) {//设置查询类型
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				if (acptPass.getSelection()) {
					type = "acptPass";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (bckModify.getSelection()) {
					type = "bckModify";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				//判断查询条件是否合法
				if (checkSearchConditon()) {
					totalRows = 0;
					currentPage = 1;
					// Passes the startNo field, which is always 1, so a search always starts from
					// the first matching row.
					getData(startNo, nmText.getText().trim(), bnText.getText()
							.trim(), enText.getText().trim());

					setPages(currentPage);
					setFontColor();
					setCursor();

				}
			}

		});
		
		// SWT sends selection events to a radio both when it gains and when it loses selection.
		// The code above the getSelection check runs in both cases, but the reload below runs only
		// for the newly selected radio.
		wtAccept.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";	
                
                sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";				
				
				// Disposes the last two columns and rebuilds them at the end of the table, then
				// reapplies the nine-entry width ratio. Column 7 is briefly made resizable and
				// ends up non-resizable.
				if(newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				if(newColumnTableColumn_4_1 != null){
					newColumnTableColumn_4_1.dispose();
				}
				newColumnTableColumn_4=new TableColumn(table_1,SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
		    	newColumnTableColumn_4.setAlignment(SWT.CENTER);
		    	newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
			    PublicUtil.setWidth(composite_3,tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
			    newColumnTableColumn_4.setResizable(false);
			    
				// Clears the saved criteria and the three fields, then reloads page 1 of the new
				// status. The export and paging paths therefore start from empty criteria.
				if (wtAccept.getSelection()) {
					
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");//单位名称
					bnText.setText("");//开始日期
					enText.setText("");//截止日期
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");

					setPages(currentPage);
					setFontColor();
					setCursor();
				}
				
			}
		});
		// Same column rebuild and reset as the wtAccept listener, but with type "acptPass" and
		// flag false.
		acptPass.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				// Uses a different second argument from the wtAccept and bckModify listeners, so
				// each status exports under its own title suffix.
				sheetName = "(" + PublicUtil.getStatByAflag("3", "30") + ")";
				
				if(newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				if(newColumnTableColumn_4_1 != null){
					newColumnTableColumn_4_1.dispose();
				}
				newColumnTableColumn_4=new TableColumn(table_1,SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
		    	newColumnTableColumn_4.setAlignment(SWT.CENTER);
		    	newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
			    PublicUtil.setWidth(composite_3,tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
			    newColumnTableColumn_4.setResizable(false);
			    
				if (acptPass.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");//单位名称
					bnText.setText("");//开始日期
					enText.setText("");//截止日期
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
				
			}
		});

		// Same column rebuild and reset as the wtAccept listener, with type "bckModify" and flag
		// false.
		bckModify.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				sheetName = "(" + PublicUtil.getStatByAflag("3", "6") + ")";
				
				if(newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				if(newColumnTableColumn_4_1 != null){
					newColumnTableColumn_4_1.dispose();
				}
				newColumnTableColumn_4=new TableColumn(table_1,SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
		    	newColumnTableColumn_4.setAlignment(SWT.CENTER);
		    	newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
			    PublicUtil.setWidth(composite_3,tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
			    newColumnTableColumn_4.setResizable(false);
				
				if (bckModify.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");//单位名称
					bnText.setText("");//开始日期
					enText.setText("");//截止日期
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
				
			}
		});

		//设置开始时间选择事件
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The popup point starts at the shell's screen position. For x it adds 20% of the
				// shell width plus 12 and the x offsets of group, composite_1 and bnText. For y it
				// adds 172, the y offsets of the same widgets and bnText's height, placing the
				// popup just under the box.
				final CalendarDialog cal = new CalendarDialog(container.getShell(), bnText,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width * 0.20)+12+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x, container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+bnText.getBounds().y+bnText.getBounds().height));
				cal.open(); 
			}
		});
		//设置截止时间选择事件
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Same placement formula as the start-date popup, measured from enText instead.
				final CalendarDialog cal = new CalendarDialog(container.getShell(), enText,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width * 0.20)+12+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x, container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+enText.getBounds().y+enText.getBounds().height));
				cal.open(); 
			}
		});
		//设置开始时间清空事件
		button_2.addSelectionListener(new SelectionAdapter() {
			// Only clears the field. The saved criteria and the displayed rows stay as they are
			// until the next search.
			public void widgetSelected(final SelectionEvent e) {
				bnText.setText("");
			}
		});
		//设置截止时间清空事件
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				enText.setText("");
			}
		});
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Reads the fields as they are now, not the saved criteria. Dates are sent only
				// when both are filled, otherwise the name is sent alone.
				if (!enText.getText().trim().equals("")
						&& !bnText.getText().trim().equals("")) {
					// The start row of the previous page is (currentPage-2)*maxCount+1. From page
					// 3 that is row 16, the first row of page 2.
					getData((currentPage - 2) * maxCount + 1, nmText.getText()
							.trim(), bnText.getText().trim(), enText.getText()
							.trim());
				} else {
					getData((currentPage - 2) * maxCount + 1, nmText.getText()
							.trim(), "", "");
				}
				
				setCursor();

				setPages(currentPage-1);
				setFontColor();
			}
			
		});
		
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (!enText.getText().trim().equals("")
						&& !bnText.getText().trim().equals("")) {

					// The start row of the next page is currentPage*maxCount+1. From page 2 that
					// is row 31, the first row of page 3.
					getData(currentPage * maxCount + 1, nmText.getText().trim(),
							bnText.getText().trim(), enText.getText().trim());
				} else {
					getData(currentPage * maxCount + 1, nmText.getText().trim(),
							"", "");
				}
				
				setCursor();

				setPages(currentPage+1);
				setFontColor();
			}
			
		});
		//设置GO按钮事件
	    goButton.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(final SelectionEvent event) {
			// isNumeric gates the parse. Non-numeric text gets the integer error box, and nothing
			// is loaded.
			if(VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int maps to totalPages+1, which the
						// range check below then rejects.
						aa = totalPages + 1;
					}
					// A page number below 1 or above totalPages is rejected with an error and nothing is
					// loaded.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
							// For a target page of 4, the load starts at (4-1)*15+1 = 46.
							// setPages(aa) then records 4 as the current page.
							getData((aa-1)*maxCount+1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					    } else {
                            getData((aa-1)*maxCount+1, nmText.getText().trim(), "", "");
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
	
		// Each resize reapplies the same nine-column ratio to the table. It also rebuilds the
		// cursor so it matches the new cell bounds.
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(final ControlEvent e) {
				String rate = "";
				rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";
				
			    PublicUtil.setWidth(composite_3,table_1,rate);	
			    setCursor();
			}			
		});

		//鼠标左键选择
        table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				
				openChildrenDialog(colums);
				selectColums = colums;
			}		
		});
        
	}


	/**
	 * For every row on screen, sets columns 2, 6 and 8 to a 9-point font and the same blue as the
	 * title label. It runs after each load so rows from the new input get the styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));	
			table_1.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(8,
					SWTResourceManager.getColor(37, 26, 181));	
		}
	}

	//设置页码
	private void setPages(int currentPages) {
		// The total comes from the first row's getTotalRows, so every row must carry the
		// query-wide count. An empty page gives 0.
		if (cert.size() == 0) {
			totalRows = 0;
		} else {				
			totalRows=((UnitInfoModel)cert.get(0)).getTotalRows();
		}
		// PageUtil derives the page count and next/previous availability from the page size,
		// requested page and total. currentPage is taken from it rather than from the argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With zero pages the label shows only the count and the export button is disabled.
		// Otherwise it shows current/total and export is enabled.
		if(totalPages == 0) {
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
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
		// Page jumping is offered only when there are at least two pages.
		if (totalPages > 1) {
			
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			
			goButton.setEnabled(false);
			text.setEnabled(false);
		}	
		// Re-lays out the pager because the new label texts can change their widths.
		compage.layout();

	}
	/**
	 * 打开关联信息
	 */
	private void openRemarkList() {
		// Works on the viewer's first selected element. The cursor's mouse listener sets that
		// selection before dispatching here.
		final IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel)select.getFirstElement();

		// RCount is parsed as an int, and the dialog opens only when it is above zero. A
		// non-numeric value throws NumberFormatException, which this method does not catch.
		int rcount = Integer.parseInt(model.getRCount());
		if(rcount > 0) {			
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					sydwId, sydwName,"关联信息",false);
			dialog.open();
		}
		
	}

	/**
	 * 设置表格中的cursor.
	 */
	private void setCursor() {
		// Disposes the previous cursor before creating a new one, so only one cursor and one mouse
		// listener stay on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e) {
				// Moves the table selection to the cursor's row first, because openChildrenDialog
				// reads the row from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});

	}
	
	//检查查询条件是否合法
	private boolean checkSearchConditon() {
		// Accepts the date pair when both fields are empty or both are filled. If only one is
		// filled, it shows a prompt naming the missing date and returns false.
		boolean flag = true;

		if (!bnText.getText().trim().equals("")) {

			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");

				flag = false;
			} else {
				flag = true;
			}

		} else if (!enText.getText().trim().equals("")) {

			if (bnText.getText().trim().equals("")) {

				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");

				flag = false;
			} else {
				flag = true;
			}
		}

		return flag;
	}
	
	//打开子菜单详细信息

	private void openChildrenDialog(int colums) {
		// Dispatches on the clicked column: 2 opens details, 6 opens history and 8 opens remarks.
		// The row comes from the viewer selection, and other columns do nothing.
		final IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel)select.getFirstElement();

		if (colums == 2) {
			try {
				
				// Fetches the row's file list using its apply id, id and read state. A null list
				// means no dialog opens.
				ArrayList fileList = oper.getCertFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(),model.getId(),model.isRead());
			if(fileList == null) return;
			
			 // The dialog receives the row, its files, the status flags and type. Its return code
			 // decides whether the page is reloaded.
			 CertDetailDialogHeZhun dialog = new CertDetailDialogHeZhun(container.getShell(),
					 model, fileList, flag,isWtAccept,type,true,true);
			
			int r=dialog.open();
			// Only an OK result reloads the page. Cancel leaves the table as it is.
			if(r==Window.OK) {
				
				if(checkSearchConditon()) {
										
				  // After the detail dialog returns OK, the current page is reloaded from
				  // (currentPage-1)*maxCount+1, so page 2 reloads from row 16, or the page before
				  // when the current one is left empty. This happens only when the date fields
				  // pass checkSearchConditon.
				  getData((currentPage-1)*maxCount+1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
				  if (cert.size() == 0 && currentPage > 1) {
					  currentPage--;
					  getData((currentPage-1)*maxCount+1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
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

		
		// Opens the history dialog for the row if getCertHistoryInfo returns a list. Exceptions
		// are printed and otherwise ignored.
		if (colums == 6) {
			try {
				ArrayList historyList = oper.getCertHistoryInfo(model);
				if(historyList == null) return;			
				CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						model, historyList);
				dialog.open();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Delegates to openRemarkList, which opens the remark dialog only when the row's count is
		// positive.
		if(colums == 8) {			
			openRemarkList();			
		}

	}
}
