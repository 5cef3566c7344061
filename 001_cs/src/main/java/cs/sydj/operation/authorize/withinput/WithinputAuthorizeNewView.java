/*
 * Shows a paged, sortable table of public-institution units for the logged-in user's group,
 * filtered by an authorization type picked in a combo and by a first-name text, with an Excel
 * export of the same query. Every load calls dataManage.getAuthorizeLocalUnitInfos with the shared
 * state groupid, startNo, maxCount, sydwnameStr, authType, orderField and order. The result then
 * goes to setFenYe, which derives paging from the first row's total count, refills the viewer,
 * recolors the clickable columns and rebuilds the TableCursor. createPartControl must run first,
 * because it builds every widget the listeners touch, fills the combo and loads page one. Clicks
 * on columns 2, 6 and 7 of a row open detail, history or remark dialogs for that row.
 */
package cs.sydj.operation.authorize.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSaveExcelResultDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.query.DataQueryInfoListsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.CzglCategory;

/**
 * 人工录入新型授权事业单位列表
 */
public class WithinputAuthorizeNewView extends ViewPart {

	/**
	 * Identifier under which the workbench registers and opens this view; it equals the fully
	 * qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.authorize.withinput.WithinputAuthorizeNewView";

	/**
	 * Authorization type code sent with every query. It starts at 70, the same value the "全部"
	 * combo entry maps to, and is replaced only when the selected combo entry carries a non-empty
	 * code.
	 */
	protected int authType = 70;


	protected Label label_12;
	
	/**
	 * Sort direction passed to every query; changOrder flips it between 0 and 1 on each header
	 * click.
	 */
	private int order = 0;
	
	/**
	 * Database column to sort on; it stays empty until a sortable header is clicked.
	 */
	private String orderField = "";
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	private Button button_all;
	private Button button_czgl;
	private Button button_gzt;
	private Button button_sqgl;
	private Combo comboCzgl;
	private Button button_excel;
	
	
	/**
	 * Captured once when the view is constructed, so every query during the view's lifetime uses
	 * the group of the user logged in at that moment.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();
	private AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	
	/**
	 * Rows of the page currently shown; its elements are cast to CertPrintModel wherever they are
	 * read.
	 */
	private ArrayList list = new ArrayList();
	
	String alertMsg = "";
	
	/**
	 * 总行数
	 */
	int totalRows = 0;
	/**
	 * 每页显示行数
	 */
	int maxCount = 15;
	
	/**
	 * 开始行
	 */
	int startNo = 1;
	
	/**
	 * 当前页
	 */
	int currentPage = 1;
	/**
	 * 共多少页
	 */
	int totalPages = 0;
	/**
	 * 是否有下一页
	 */
	boolean hasNextPage = false;
	/**
	 * 是否有前一页
	 */
	boolean hasPreviousPage = false;
	
	/**
	 * Snapshot of the name filter, taken when a query, export or sort runs. The page buttons reuse
	 * this snapshot, so edits in the text box do not affect paging until 查询 is pressed again.
	 */
	private String sydwnameStr = "";
	
	/**
	 * Current TableCursor. setCursor disposes it before creating a new one, so only one cursor and
	 * one set of its listeners is attached to the table at a time.
	 */
	private TableCursor cursor = null;
	

	TableLayout tableLayout;
	Composite composite_total;
	
	ScrolledComposite scrolledComposite;
	
	/**
	 * Used by view() to load establishment info and branches for the selected unit.
	 */
	private DataAdjustOperation oper = new DataAdjustOperation();
	/**
	 * 获取每页显示行
	 * @return
	 */
	public int getMaxCount() {
		return maxCount;
	}
	/**
	 * 设定每页显示行
	 * @param maxCount
	 */
	public void setMaxCount(int maxCount) {
		// Takes effect on the next fetch; nothing is reloaded here.
		this.maxCount = maxCount;
	}
	/**
	 * 获取开始行
	 * @return
	 */
	public int getStartNo() {
		return startNo;
	}
	/**
	 * 设定开始行
	 * @param startNo
	 */
	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}
	/**
	 * 获取当前页
	 * @return
	 */
	public int getCurrentPage() {
		return currentPage;
	}
	
	/**
	 * 设定当前页
	 * @param currentPage
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		// Widget tree: container (FillLayout), then a ScrolledComposite, then composite_total, a
		// fixed 800×600 FormLayout area that holds the search bar, the table and the pager.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL) ;
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scroll step is 15 pixels per arrow click in both directions.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so composite_total keeps its 600 px height and the
		// vertical bar scrolls when the view is shorter than that.
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search bar spans form offsets 5 to 90 px from the top. Its left and right edges are
		// attached further down to label_12 and label_9, because those labels do not exist yet at
		// this point.
		fd_composite.bottom = new FormAttachment(0, 90);
		fd_composite.top = new FormAttachment(0, 5);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);
		
		Label labelAuthType = new Label(composite, SWT.NONE);
		labelAuthType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		labelAuthType.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		labelAuthType.setText("请选择事业单位授权类型：");
		
		// READ_ONLY combo, so its text is always one of the added entries; that display text is
		// the key getData uses to look up the type code.
		comboCzgl = new Combo(composite, SWT.READ_ONLY);
		comboCzgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名称（第一名称）：");
		
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		button.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event){
					
				// The query resets paging to page one and snapshots the name text and the selected
				// type before fetching rows 1..maxCount.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				// Looks up the code that initauthTypeView stored under the displayed text; for
				// example, "全部" gives "70". If PublicUtil.isNull rejects the result, authType
				// keeps its previous value.
				String strAuthType = (String) comboCzgl.getData(comboCzgl.getText());
				if(!PublicUtil.isNull(strAuthType)){
					authType = Integer.parseInt(strAuthType);
				}
				// The last argument is "false" for every paged load; only the Excel export passes
				// "true".
				list = dataManage.getAuthorizeLocalUnitInfos(groupid,startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
				setFenYe(list,currentPage);
			}
		});
		
		button_excel = new Button(composite, SWT.NONE);
		GridData gd_button_excel = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_excel.heightHint = 20;
		button_excel.setLayoutData(gd_button_excel);
		button_excel.setText("Excel下载");
		
		button_excel.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event){
				
				// The export reuses the current filters and sort, but fetches from row 1 with
				// "true" as the last argument and leaves the paging fields unchanged.
				sydwnameStr = text.getText();
				String strAuthType = (String) comboCzgl.getData(comboCzgl.getText());
				if(!PublicUtil.isNull(strAuthType)){
					authType = Integer.parseInt(strAuthType);
				}
				list = dataManage.getAuthorizeLocalUnitInfos(groupid,1,maxCount,sydwnameStr,authType,orderField,order,"true");
				
	        	// Any exception while building or opening the export dialog is printed to the
	        	// console and is not shown to the user.
	        	try {
	        		AuthorizeSaveExcelResultDialog s = new AuthorizeSaveExcelResultDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), list,"新型授权事业单位列表", "local");
	    			s.open();
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}

			}
		});
		
		
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits between form offsets 125 and 469 px, with a 35 px margin on each side;
		// the pager is anchored directly below it.
		fd_table.bottom = new FormAttachment(0, 469);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 125);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		PublicUtil.setTableHeight(table);
		// The string names column indexes 2, 6 and 7, the same columns that setFontColor
		// highlights and the cursor listeners react to.
		PublicUtil.setMouseHands(table,"2#6#7");
		tableLayout = new TableLayout();
        table.setLayout(tableLayout);
        
        // Column weights add up to 93 (10+10+32+7+7+15+6+6), and TableLayout shares the width in
        // that proportion, so the name column gets 32/93, about a third.
        tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		
        tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("编号");
		newColumnTableColumn_0.setImage(CacheImage.getINSTANCE().getImage( "cs.sydj", "icons/aboutSystem.gif"));
		
		// Header clicks on columns 1 to 5 re-sort by the named database column; columns 0, 6 and 7
		// have no sort listener.
		newColumnTableColumn_0
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changOrder("sydw_code");
			}
		});
		
        tableLayout.addColumnData(new ColumnWeightData(32));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("事业单位名称");
		newColumnTableColumn_1.setImage(CacheImage.getINSTANCE().getImage( "cs.sydj", "icons/aboutSystem.gif"));
		
		newColumnTableColumn_1
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changOrder("sydw_name_first");
			}
		});
		
        tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("设立类型");
		newColumnTableColumn_8.setImage(CacheImage.getINSTANCE().getImage( "cs.sydj", "icons/aboutSystem.gif"));
		
		newColumnTableColumn_8
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changOrder("inst_type");
			}
		});
        
        tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("事业单位状态");
		newColumnTableColumn_3.setImage(CacheImage.getINSTANCE().getImage( "cs.sydj", "icons/aboutSystem.gif"));
		
		newColumnTableColumn_3
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changOrder("note");
			}
		});
		
        tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("赋码机关");
		newColumnTableColumn_4.setImage(CacheImage.getINSTANCE().getImage( "cs.sydj", "icons/aboutSystem.gif"));
		
		newColumnTableColumn_4
		.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changOrder("group_name");
			}
		});
		
        tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("申请信息");
		
        tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("关联信息");
		
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputAuthorizeLocalLableProvider());
		
		//创建分页Composite
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		// The pager strip is pinned to the table's left and right edges and fills the 40 px
		// directly under it.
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

		// No data is loaded yet, so totalPages is still 0 and the label reads "0/0"; setFenYe
		// rewrites it after each load.
		if(totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(new StringBuilder(String.valueOf(currentPage)).append("/").append(totalPages).toString());
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Page size is written to this label only once, here.
		label_4.setText(new StringBuilder(String.valueOf(maxCount)).toString());

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));

		label_6.setText(new StringBuilder(String.valueOf(totalRows))
				.toString());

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
		
		// hasPreviousPage and hasNextPage are still false during creation, so both page buttons
		// start disabled; setFenYe later sets them from PageUtil's flags.
		if(!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		
		button_1.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event){
					
				// Start row of the previous page is (currentPage-2)*maxCount+1. For example, on
				// page 3 with 15 rows per page it fetches from row 16 and asks setFenYe for page
				// 2.
				list = dataManage.getAuthorizeLocalUnitInfos(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,authType,orderField,order,"false");
				setFenYe(list,currentPage-1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		
		if(!hasNextPage) {
			button_2.setEnabled(false);
		}
		
		button_2.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event){
					
				// Start row of the next page is currentPage*maxCount+1. For example, from page 1
				// with 15 rows per page it fetches from row 16 and asks setFenYe for page 2.
				list = dataManage.getAuthorizeLocalUnitInfos(groupid,currentPage*maxCount+1,maxCount,sydwnameStr,authType,orderField,order,"false");
				setFenYe(list,currentPage+1);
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
				// VerifyFunction.isNumeric screens the text first. If parseInt still fails, for
				// example on a value beyond int range, aa is set to totalPages + 1 so the range
				// check below rejects it.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// The page must lie in 1..totalPages; with no data, totalPages is 0 and every
					// entry is rejected.
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					}
					// Start row is (aa-1)*maxCount+1; for example, page 4 with 15 rows per page
					// starts at row 46.
					list = dataManage.getAuthorizeLocalUnitInfos(groupid,(aa-1)*maxCount+1,maxCount,sydwnameStr,authType,orderField,order,"false");
					setFenYe(list,aa);
					setFontColor();
					setCursor();
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// label_9 is an empty label spanning the table's width at offset 115; attaching the search
		// bar's right edge to it gives the bar the same right edge as the table.
		Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 115);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		// The search bar's left edge follows label_12, which in turn follows label_9 and therefore
		// the table's left edge.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 98);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("事业单位列表");
		// The ScrolledComposite shows nothing until its content is set, and that content must be a
		// composite already created as its child.
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
		
		// The combo must be filled and selected before any listener runs a query, so that its text
		// maps to a code.
		initauthTypeView();
		
		//直接初始化列表数据
		list = dataManage.getAuthorizeLocalUnitInfos(groupid,startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
		tableViewer.setInput(list);
		
		// Every row carries the total row count of the whole query, so the first element is read
		// for it. An empty or null result skips paging and disables the Excel button.
		if(list!=null &&list.size() > 0){
			totalRows = ((CertPrintModel)list.get(0)).getTotalRows();

			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);//设定分页 
			setFontColor();
			setCursor();
			button_excel.setEnabled(true);
		}else{
			button_excel.setEnabled(false);
		}
	}
	
	/**
	 * 新建光标
	 */
	private void setCursor()
	{
		// setFenYe and GO call this after each new input; disposing the old cursor first keeps the
		// table to a single cursor.
		if(cursor != null)
			cursor.dispose();
		
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		// 按所在列打开申请信息、历史或关联信息
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table selection is moved to the cursor's row first, because view,
				// viewHistory and openRemarkList all read the selected element from tableViewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				
				// Column dispatch: 2 (事业单位名称) opens the establishment dialog, 6 (申请信息) opens the
				// history list, and 7 (关联信息) opens remarks only when the row's remark count is not
				// "0".
				int colums = cursor.getColumn();
				if(colums==2)
				{
					view();
				}
				else if(colums==6)
				{
					viewHistory() ;
				}
				else if(colums == 7){
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel model = (CertPrintModel) select.getFirstElement();
					if (!"0".equals(model.getRCount())){
						openRemarkList();
					}
				}
			}
		});
		
		// A mouse press on the cursor runs the same dispatch as the selection listener.
		cursor.addMouseListener(
		         new MouseAdapter() {
                     public void mouseDown(MouseEvent event) {
                    	 table.setSelection(table.indexOf(cursor.getRow()));
                    	 int colums = cursor.getColumn();
         				if(colums==2)
         				{
         					view();
         				}
         				else if(colums==6)
         				{
         					viewHistory() ;
         				}
         				else if(colums == 7){
         					IStructuredSelection select = (IStructuredSelection) tableViewer
         							.getSelection();
         					CertPrintModel model = (CertPrintModel) select.getFirstElement();
         					if (!"0".equals(model.getRCount())){
         						openRemarkList();
         					}
         				}
                     }
                 }
		          );
	}
	
	/**
	 * Every header click flips order between 0 and 1, even when switching to a different column.
	 * For example, starting from order 0, clicking 编号 sorts sydw_code with order 1, and then
	 * clicking 设立类型 sorts inst_type with order 0.
	 */
	private void changOrder(String tempOrderFiled)
	{
		orderField = tempOrderFiled;
		if(order == 0)
			order = 1;
		else
			order = 0;
		
		totalRows = 0;
		currentPage = 1;
		startNo = 1;
		// The name snapshot is refreshed from the text box, but the type is not re-read from the
		// combo, so authType stays as it was at the last query.
		sydwnameStr = text.getText();
		list = dataManage.getAuthorizeLocalUnitInfos(groupid,startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
		setFenYe(list,currentPage);
	}
	
	/**
	 * 查看
	 * */
	private void view()
	{
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel)(select.getFirstElement());
		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" only when the row's appDate equals UnitState.LOGOUT, and
		// "false" otherwise.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),model.getAppDate().equals(UnitState.LOGOUT)?"true":"false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// If the query returns nothing, the dialog receives a freshly constructed
		// InstaurationFRInfo.
		if(insinfolist.size()>0)
		{
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		// The dialog is opened with UnitState.FREEZE as its state argument, together with the
		// unit's branch list.
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,branchlist,UnitState.FREEZE);
		dialog.open();
	}

	/**
	 * 打开备注 （附加业务）
	 */
	private void openRemarkList() {

		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// Relies on the cursor listener having already selected the row; the unit id and name tell
		// the dialog whose remarks to list.
		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName,"关联信息",false);
		dialog.open();	
	}
	
	/**
	 * 查看历史
	 */
	private void viewHistory()
	{
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel)select.getFirstElement();
		// Passes the selected row's unit id, name, appDate and certId to the history dialog.
		DataQueryInfoListsDialog dialog = new DataQueryInfoListsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),model.getUnitId(),model.getUnitName(),model.getAppDate(),model.getCertId());
		dialog.open();
	}
	
	/**
	 * Gives columns 2, 6 and 7 of every item the same font and color, marking the cells the cursor
	 * opens. It must run after each setInput, because new items start unstyled.
	 */
	private void setFontColor(){
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体",9, SWT.NONE,false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体",9, SWT.NONE,false, false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体",9, SWT.NONE,false, false));
			table.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 设定分页
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		
		// totalRows is reset first, so an empty or null list yields 0 rows and the "0/0" label.
		totalRows = 0;
		if(list!=null && list.size() > 0){
			button_excel.setEnabled(true);
			totalRows = ((CertPrintModel)list.get(0)).getTotalRows();
		}else{
			button_excel.setEnabled(false);
		}
		// PageUtil turns page size, requested page and row total into totalPages, currentPage, the
		// next/previous flags and startNo; whatever it returns replaces the shared fields.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		// setInput must come before setFontColor and setCursor, because both work on the table
		// items it creates.
		tableViewer.setInput(list);
		
		setFontColor();
		
		setCursor();

		if(totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(new StringBuilder(String.valueOf(currentPage)).append("/").append(totalPages).toString());
		label_6.setText(new StringBuilder(String.valueOf(totalRows)).toString());
		// Re-lays out the pager strip (label_6's grandparent) so that longer page and row counts
		// are not clipped.
		label_6.getParent().getParent().layout();
		
		// Both page buttons simply follow PageUtil's flags after every load.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	private void redraw()
	{
		// Reloads the page starting at startNo with the current filters and sort, without
		// recomputing paging or updating the labels.
		list = dataManage.getAuthorizeLocalUnitInfos(groupid,startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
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
	 * 初始化授权类型下拉框
	 */
	protected void initauthTypeView() {
		
		// 加入全部
		comboCzgl.add("全部");
		// "全部" maps to "70", the same value authType starts with.
		comboCzgl.setData("全部", "70");
		
		// Categories are fetched for "70"; a null or empty result leaves "全部" as the only entry.
		ArrayList czglCatList = dataManage.getCzglCatList("70");
		if(czglCatList != null && czglCatList.size() > 0){
			for (int i = 0; i < czglCatList.size(); i++) {
				CzglCategory czgl = (CzglCategory) czglCatList.get(i);
				comboCzgl.add(czgl.getChuiguanNameDisplay());
				// The display text is the key, so if two categories share the same display text,
				// only the later code can be reached.
				comboCzgl.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());
			}
		}
		
		// Selecting entry 0 makes "全部" the initial text, so the first 查询 resolves to "70".
		comboCzgl.select(0);
	}

	

}
