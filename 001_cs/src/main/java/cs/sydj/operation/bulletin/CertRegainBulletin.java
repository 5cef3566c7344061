/*
 * Builds an Eclipse view for making certificate re-issue bulletins (补领), with two tables stacked
 * in one StackLayout: rows not yet in a bulletin, which can be checked and have a toolbar, and
 * rows already in one. Two radio buttons choose the table. Startup, each radio switch and the
 * search button all call getData, which calls BulltinOperation.getBulltinUnits with category "4",
 * the made/not-made flag, the search fields when the search panel is open, and the page start and
 * size, then feeds the rows to the active viewer. setCusor and setFontColor run after each load
 * because they work on the rows just loaded. Clicking a row's unit-name cell opens a certificate
 * history dialog for that row.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Fields ending in Y belong to the made table. Fields ending in N belong to the not-made table and
 * to the search panel; the queries for both tables read the search panel's fields.
 */
public class CertRegainBulletin extends ViewPart {
private Label label_11;
private Label label_9;
private Label label_7;
private Table tableY;
private TableViewer tableViewerN;
private Button bnButtonN;
private Button enButtonN;
private Text bnTextN;
private Text enTextN;
private ToolBar toolBarN;
private Table tableN;
private TableViewer tableViewerY;
private Button selectN;
private Button notSelectN;
private Button searchN;
private Text huTextN;
private Text nmTextN;
private Text ctTextN;
private Label endDate;
private Label beginDate;
private Label name;
private Button huSelectN;
private Composite groupN;
public static final String ID = "cs.sydj.operation.bulltin.certregain"; //$NON-NLS-1$
private Composite container;
/**
 * Overwritten by every getData call. After a null result this field is null, while the viewer
 * keeps showing the earlier rows.
 */
private ArrayList bulltin;//存放待处理业务的ArrayList
private BulltinRegainActionGroup actionGroup;
private ToolBarManager barManager;
/**
 * Never changed in this class; setToobar passes it unchanged as the last argument of getChange.
 */
private boolean flag=false;
/**
 * Only the first label providers read this, and createPartControl later replaces them with fixed
 * true/false providers.
 */
private boolean isBulltined=false;	//是否已制作公告
private CheckboxTableViewer ctv;
/**
 * One TableCursor per table. setCusor disposes the old one before making a new one, so reloads
 * never stack cursors on a table.
 */
private TableCursor cursorN=null;
private TableCursor cursorY=null;
/**
 * 32 matches no column index in either table. The cursor's mouse-down can therefore open the
 * dialog only after a table selection event has stored the unit-name column here.
 */
private int selectColumsN=32;  
protected int selectColumY=32;
private Composite compositeN;
/**
 * True when "搜索子节点" is chosen in the search panel. It is passed to every getBulltinUnits call and
 * is reset to false when the panel is closed.
 */
protected boolean flagN;		

/**
 * Built from the same category code "4" that getData and the bulletin template use; it is handed
 * to the action group.
 */
private String bulletinItems = BulletinItem.getBulletinItem("4");
/**
 * Paging state for the not-made table. This class resets only totalRowsN and currentPageN;
 * totalPagesN and the page flags are not written here.
 */
int totalRowsN=0;					// 总记录数
/**
 * Page size sent to getBulltinUnits for both tables, so each load asks for at most 15 rows.
 */
int maxCount=15;					// 每页最大数
int startNoN=1;                     // 当前页开始
int currentPageN=1;					// 当前页
int totalPagesN=0;                  // 总页数
boolean hasNextPageN=false;         // 是否有下一页
boolean hasPreviousPageN=false;     // 是否有上一页

/**
 * Paging state for the made table; the search button resets startNoY, totalRowsY and currentPageY.
 */
int totalRowsY=0;					// 总记录数
int startNoY = 1;					// 当前页开始
int currentPageY=1;					// 当前页
int totalPagesY=0;					// 总页数
boolean hasNextPageY=false;			// 是否有下一页
boolean hasPreviousPageY=false;		// 是否有上一页

private GridData gd_toolBar_1;

private Composite compositeY;

private Composite coms;

private Button button;

private Button button_1;

private StackLayout layout;
	
	private Button button_2;

	public Button getButton_2() {
		return button_2;
	}

	public void setButton_2(Button button_2) {
		this.button_2 = button_2;
	}

	/**
	 * Public paging accessors for the not-made table. setToobar passes this view instance to the
	 * action group, so code outside the class can change the page start before a reload.
	 */
	public int getStartNoN() {
		return startNoN;
	}
	
	public void setStartNoN(int startNoN) {
		this.startNoN = startNoN;
	}
	
	public int getCurrentPageN() {
		return currentPageN;
	}
	
	public void setCurrentPageN(int currentPageN) {
		this.currentPageN = currentPageN;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	
	
	public ArrayList getBulltin() {
		return bulltin;
	}

	public void setBulltin(ArrayList bulltin) {
		this.bulltin = bulltin;
	}
	
	private Button button_3;
	private Composite composite_1;
	private Label label_1;
	
	/**
	 * Default date range shown in the notice line. Each reload recomputes it, and setSearch copies
	 * it into the search panel's date fields.
	 */
	private String bnDate=PublicBulletin.getSearChDate();
	private String enDate=PublicUtil.getNowDate();
	private Label label_5;

	/**
	 * Create the view
	 */
	public CertRegainBulletin() {
		super();

		
	}
	
	
	/**
	 * 创建页面中的内容
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// Builds the UI, then loads the first page and wires events. getData must run before
		// setCusor and setFontColor, which style and track the loaded rows.
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL );
		// Only horizontal expansion is on, so the vertical scroll range comes from the fixed size
		// given to container further down.
		scroll.setExpandHorizontal(true);
		
		container = new Composite(scroll, SWT.NONE);
		container.setLocation(0, 0);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 35;
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.numColumns = 1;
		container.setLayout(gridLayout_2);
		
		Label label = new Label(container, SWT.NONE);
		label.setText("制作公告盘>>证书补领");
		label.setForeground(SWTResourceManager.getColor(37,26,181));
		
		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);
		
		// Radio pair that selects the table: button shows not-made rows, button_1 shows made rows.
		// Their state also decides which query flag and which viewer getData uses.
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("未制作");
		
		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已制作");
		
		// Checkbox that opens or closes the search panel. When it is checked, getData reads the
		// panel's text fields; otherwise it sends empty criteria.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		// Starts empty. setSearch places the search panel here, and unchecking button_3 disposes
		// it again.
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());

		//=================增加公告内是所显示的日期================//
		Composite composite_5 = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 9;
		composite_5.setLayout(gridLayout_1);

		Label label_3_1 = new Label(composite_5, SWT.NONE);
		label_3_1.setForeground(SWTResourceManager.getColor(255,0,0));
		label_3_1.setText("注：列表中所列为");

		// label_5 and label_7 show the active date range. label_9 and label_11 switch between 待制作
		// and 已制作 to match the chosen table.
		label_5 = new Label(composite_5, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(255,0,0));
		label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_5.setText(bnDate);

		Label label_6_1 = new Label(composite_5, SWT.NONE);
		label_6_1.setForeground(SWTResourceManager.getColor(255,0,0));
		label_6_1.setText("到");

		label_7 = new Label(composite_5, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255,0,0));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_7.setText(enDate);

		Label label_8 = new Label(composite_5, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(255,0,0));
		label_8.setText("内");

		label_9 = new Label(composite_5, SWT.NONE);
		label_9.setForeground(SWTResourceManager.getColor(255,0,0));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setText("待制作");

		Label label_10 = new Label(composite_5, SWT.NONE);
		label_10.setForeground(SWTResourceManager.getColor(255,0,0));
		label_10.setText("的列表，如需查询其它日期的");

		label_11 = new Label(composite_5, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255,0,0));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setText("待制作");

		Label label_12 = new Label(composite_5, SWT.NONE);
		label_12.setForeground(SWTResourceManager.getColor(255,0,0));
		label_12.setText("列表，请点击搜索进行查询");
		

		// coms shows one of compositeN or compositeY at a time through its StackLayout topControl,
		// followed by coms.layout().
		this.coms = new Composite(container, SWT.NONE);
		this.coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		this.layout = new StackLayout();
		this.coms.setLayout(this.layout);
	
	
	compositeN = new Composite(this.coms, SWT.NONE);
	GridLayout gridLayout = new GridLayout();
	gridLayout.marginWidth = 0;
	gridLayout.marginHeight = 0;
	gridLayout.horizontalSpacing = 0;
	gridLayout.numColumns = 6;
	compositeN.setLayout(gridLayout);
	// Select-all box for the not-made table. The empty composite next to it is handed to
	// Sorter.setSort later.
	this.button_2 = new Button(compositeN, SWT.CHECK);
	button_2.setText("全选");
	Composite composite = new Composite(compositeN, SWT.NONE);

	Label label_3 = new Label(compositeN, SWT.NONE);
	label_3.setLayoutData(new GridData(30, SWT.DEFAULT));
	
	// Adds the bulletin template controls for category "4" into compositeN's six-column grid,
	// between the spacer and the count label.
	PublicBulletin.setBulletinTemplate(compositeN,"4");
	
	// Shows how many rows are checked. The check listener and the select-all box update it, and
	// switching to the made table resets it to zero.
	this.label_1 = new Label(compositeN, SWT.NONE);
	this.label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	this.label_1.setAlignment(SWT.RIGHT);
	this.label_1.setText("共0行被选择");
	this.label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
	this.label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));
		
	Composite composite_4 = new Composite(compositeN, SWT.NONE);
	GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
	gd_composite_4.heightHint = 320;
	composite_4.setLayoutData(gd_composite_4);
	GridLayout gridLayout_8 = new GridLayout();
	gridLayout_8.verticalSpacing = 0;
	gridLayout_8.marginWidth = 0;
	gridLayout_8.marginHeight = 0;
	gridLayout_8.horizontalSpacing = 0;
	composite_4.setLayout(gridLayout_8);
	
	// The SWT.CHECK style gives each row a checkbox. The CheckboxTableViewer created below wraps
	// this same Table, so tableViewerN and ctv share one widget: ctv sees the checks and
	// tableViewerN the row selection.
	this.tableViewerN = new TableViewer(composite_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);
	this.tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
	this.tableViewerN.setContentProvider(new TableViewContentProvider());
	
	this.tableN = tableViewerN.getTable();
	this.tableN.setLinesVisible(true);
	this.tableN.setHeaderVisible(true);
	
	this.ctv=new CheckboxTableViewer(this.tableN);
	GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
	
	this.tableN.setLayoutData(gd_tableN);

	Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
	label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
	
	
	 // Column 0 holds only the checkbox, which makes column 3 the unit-name column that opens the
	 // detail dialog.
	 TableColumn checkSelectY=new TableColumn(this.tableN,SWT.NONE);
	 checkSelectY.setWidth(30);
	
	TableColumn certIdN = new TableColumn(this.tableN, SWT.NONE);
	certIdN.setWidth(101);
	certIdN.setText("统一社会信用代码");
	
	TableColumn sydwCodeN = new TableColumn(this.tableN, SWT.NONE|SWT.LEAD);
	sydwCodeN.setText("证书号");
	sydwCodeN.setWidth(80);

	
	TableColumn unitNameN = new TableColumn(this.tableN, SWT.NONE);
	unitNameN.setWidth(297);
	unitNameN.setText("事业单位名称");

	
	TableColumn appDateN = new TableColumn(this.tableN, SWT.CENTER);
	appDateN.setWidth(75);
	appDateN.setText("核准时间");
	
	//选择列表
	this.compositeY = new Composite(coms, SWT.NONE);
	GridLayout gridLayout_7 = new GridLayout();
	gridLayout_7.verticalSpacing = 0;
	gridLayout_7.marginWidth = 0;
	gridLayout_7.marginHeight = 0;
	gridLayout_7.horizontalSpacing = 0;
	compositeY.setLayout(gridLayout_7);
	
	
	Composite composite_3 = new Composite(compositeY, SWT.NONE);
	GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	gd_composite_3.heightHint = 320;
	composite_3.setLayoutData(gd_composite_3);
	GridLayout gridLayout_6 = new GridLayout();
	gridLayout_6.verticalSpacing = 0;
	gridLayout_6.marginWidth = 0;
	gridLayout_6.horizontalSpacing = 0;
	gridLayout_6.marginHeight = 0;
	composite_3.setLayout(gridLayout_6);

	//选择列表
	this.tableViewerY = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION );
	this.tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
	this.tableViewerY.setContentProvider(new TableViewContentProvider());
	
	//选择列表
	this.tableY = tableViewerY.getTable();
	this.tableY.setLinesVisible(true);
	this.tableY.setHeaderVisible(true);
	
	GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
	gd_tableY.heightHint = 35;
	tableY.setLayoutData(gd_tableY);
	
	TableColumn certIdY = new TableColumn(this.tableY, SWT.CENTER);
	certIdY.setAlignment(SWT.CENTER);
	certIdY.setWidth(101);
	certIdY.setText("统一社会信用代码");
	
	TableColumn sydwCodeY = new TableColumn(this.tableY, SWT.NONE|SWT.LEAD);
	sydwCodeY.setText("证书号");
	sydwCodeY.setWidth(80);

	
	TableColumn unitNameY = new TableColumn(this.tableY, SWT.NONE);
	unitNameY.setWidth(297);
	unitNameY.setText("事业单位名称");
			
	TableColumn mkNumberY = new TableColumn(this.tableY, SWT.CENTER);
	mkNumberY.setWidth(100);
	mkNumberY.setText("公告制作期次");
	
	TableColumn appDateY = new TableColumn(this.tableY, SWT.CENTER);
	appDateY.setWidth(75);
	appDateY.setText("核准时间");
	
	TableColumn mkDateY = new TableColumn(this.tableY, SWT.CENTER);
	mkDateY.setWidth(100);
	mkDateY.setText("制作时间");

	// Narrow, non-resizable filler column. It is the seventh column, so it takes the seventh
	// (0.03) width ratio.
	TableColumn newColumnTableColumn_1 = new TableColumn(this.tableY, SWT.NONE);
	newColumnTableColumn_1.setResizable(false);
	newColumnTableColumn_1.setText("New column");
	
	// These providers replace the ones set when the viewers were created. The not-made table's
	// label provider gets false and the made table's gets true.
	this.tableViewerN.setContentProvider(new TableViewContentProvider());
	this.tableViewerY.setContentProvider(new TableViewContentProvider());
	
	this.tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
	this.tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
	
	// Starts on the not-made table, which matches button being preselected.
	layout.topControl=compositeN;
	
	container.setSize(620, 740);
	
	// 这个很重要 容器的设定大小  否则不会滚动
	scroll.setContent(container);
	
	// This filler column must exist before setTableWidth runs, because the ratio string below has
	// six entries for tableN's six columns, this one included.
	TableColumn newColumnTableColumn = new TableColumn(this.tableN, SWT.NONE);
	newColumnTableColumn.setResizable(false);
	newColumnTableColumn.setText("New column");
	
	// 把表格的高度计算出来
	PublicUtil.setTableHeight(tableN);
	PublicUtil.setTableHeight(tableY);
	
	// 根据表格宽度百分比调整列宽
	PublicUtil.setTableWidth(composite_4, tableN, "0.489:1.469:1:5.51:1.5:0.03");
	PublicUtil.setTableWidth(composite_3, tableY, "1.505:1:3.01:1.466:1.5:1.5:0.03");
	// Passes the unit-name column index as a string for each table ("3" and "2"), the same index
	// that setFontColor styles and that opens the dialog.
	PublicUtil.setMouseHands(tableN,"3");
	
	// Extra empty cell in compositeN's grid, placed before the toolbar that setToobar adds.
	new Label(compositeN, SWT.NONE);
	PublicUtil.setMouseHands(tableY,"2");
		createActions();
		
		// Clears the action group's static selection string before the first load, so nothing
		// carries over from an earlier view.
		BulltinRegainActionGroup.selectItems="";
		Sorter.setSort(composite, "certBulletin", this.tableViewerN,this.button_2);
		// The first load uses startNoN = 1 and the not-made query with empty criteria, because the
		// search panel is not open yet.
		getData(startNoN);
		
		setCusor();
		setFontColor();
		setToobar();
		
		action();
		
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
	 * 创建工具栏
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager and discards it; no contributions are added.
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
	}
	
	
	 /**
	  * 事件的触发
	  */
	private void action(){
		
		// Each check change recounts the checked rows and repaints every row: checked rows are
		// light blue (232,243,255), the rest white.
		this.ctv.addCheckStateListener(new ICheckStateListener(){
			public void checkStateChanged(CheckStateChangedEvent event) {
				int size=ctv.getCheckedElements().length;
				label_1.setText("共"+size+"行被选择");
			
				TableItem[] items=ctv.getTable().getItems();
				for(int i=0;i<items.length;i++){
					TableItem item=items[i];
				
					if(item.getChecked()){
						
						item.setBackground(SWTResourceManager.getColor(232,243,255));
						
					}else{
						item.setBackground(SWTResourceManager.getColor(255,255,255));
					}
				}
			}});

		
		// SWT sends selection events to both radio buttons on a switch, once to the one turned off
		// and once to the one turned on. The getSelection guard lets only the newly chosen button
		// act.
		this.button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				
				if(button.getSelection()){
					layout.topControl=compositeN;
					
					totalRowsN=0;
					currentPageN=1;

					// totalRowsN and currentPageN are reset, but startNoN is used as it stands.
					getData(startNoN);

					setCusor();
					
					//公告内日期
					if(button_3.getSelection())
					{
						bnDate=bnTextN.getText().trim();
						enDate=enTextN.getText().trim();						
						if(bnDate.equals("")){
							bnDate=PublicBulletin.getSearChDate();
						}						
						if(enDate.equals("")){
							enDate=PublicUtil.getNowDate();
						}
					}else{
						bnDate=PublicBulletin.getSearChDate();
						enDate=PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					// Rebuilt so the new action group gets the search widgets that exist at this
					// moment, which may have been created or disposed since the last build.
					setToobar();
					setFontColor();
					
					coms.layout();
				}
				
			}
			
			
		});
		
		this.button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				
				if(button_1.getSelection()){
					layout.topControl=compositeY;
					
					totalRowsY=0;
					currentPageY=1;
					
					getData(startNoY);
					setCusor();
					
					//公告内日期
					if(button_3.getSelection())
					{
						bnDate=bnTextN.getText().trim();
						enDate=enTextN.getText().trim();						
						if(bnDate.equals("")){
							bnDate=PublicBulletin.getSearChDate();
						}						
						if(enDate.equals("")){
							enDate=PublicUtil.getNowDate();
						}
					}else{
						bnDate=PublicBulletin.getSearChDate();
						enDate=PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("已制作");
					label_11.setText("已制作");
					// Resets the count text. The checks held by ctv on the hidden table are not
					// cleared.
					label_1.setText("共0行被选择");
					
					setFontColor();
					coms.layout();
				}
				
				
			}
		});
		
		
		//全选功能
		this.button_2.addSelectionListener(new SelectionAdapter(){
			// Checks or unchecks every row through ctv, then recounts and recolours the same way
			// the check listener does.
			public void widgetSelected(SelectionEvent e) {
				if(button_2.getSelection())
				{
					ctv.setAllChecked(true);
				}else{
					ctv.setAllChecked(false);
				}
				int size=ctv.getCheckedElements().length;
				label_1.setText("共"+size+"行被选择");
				
				TableItem[] items=ctv.getTable().getItems();
				for(int i=0;i<items.length;i++){
					TableItem item=items[i];
					if(item.getChecked()){
					
						item.setBackground(SWTResourceManager.getColor(232,243,255));
					}else{
						item.setBackground(SWTResourceManager.getColor(255,255,255));
					}
				}
			}
			
		});
		// Unchecking disposes the whole panel and resets flagN to false. This matches the "不搜索子节点"
		// default that setSearch selects when the panel is rebuilt.
		this.button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				if(button_3.getSelection())
				{
					setSearch();					
				}else{
					
					groupN.dispose();
					flagN = false;
					container.layout();
				}
			}			
		});
		
		
		//审核页面单击事件
		this.tableN.addSelectionListener(new SelectionAdapter(){
			// Reads the column from the cursor, not from the event, and remembers it. This lets
			// the cursor's mouse-down reopen the dialog on a second click in column 3.
			public void widgetSelected(SelectionEvent event){
				
				int colums=cursorN.getColumn();
				if(colums==3){
					OpenFileDialog();
				}
				selectColumsN=colums;
			}
			
		});
		
		this.tableY.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				
				int colums=cursorY.getColumn();
				if(colums==2){
					OpenFileDialog();
				}
				selectColumY=colums;
			}
			
		});
		
	}
	/**
	 * getData(int startNo)分页调用方法
	 * @param startNo
	 */

	private void getData(int startNo){

		BulltinOperation bull=new BulltinOperation();
		if(this.button.getSelection()){
			if(button_3.getSelection()){
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), this.ctTextN.getText().trim(), this.nmTextN.getText().trim(), this.huTextN.getText().trim(), this.bnTextN.getText().trim(), this.enTextN.getText().trim(), false, flagN, "4", startNo, maxCount,true);
				
			}else{
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", "", false, flagN, "4", startNo, maxCount,true);
			}
		}else{
			if(button_3.getSelection()){
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), this.ctTextN.getText().trim(), this.nmTextN.getText().trim(), this.huTextN.getText().trim(), this.bnTextN.getText().trim(), this.enTextN.getText().trim(), true, flagN, "4", startNo, maxCount,true);
			}else{
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", "", true, flagN, "4", startNo, maxCount,true);
			}	
		}
		// On a null result the viewer input is left as it was, so the table keeps its previous
		// rows.
		if(bulltin==null){
			return;
		}
		Object object=bulltin;
		
		// Feeds whichever table the radio buttons show. The other viewer keeps its own last input.
		if(this.button.getSelection()){
			
			this.tableViewerN.setInput(object);
		}else{
		
			this.tableViewerY.setInput(object);
		}

	}
	
	/**
	 * Styles the unit-name cell of each current row blue in 宋体 9. setInput rebuilds the items, so
	 * this must run again after every load.
	 */
	private void setFontColor(){

		if(button.getSelection())
		{
			for(int i=0;i<this.tableN.getItemCount();i++){
				this.tableN.getItem(i).setFont(3, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
				this.tableN.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
		}else{
			for(int i=0;i<this.tableY.getItemCount();i++){
				this.tableY.getItem(i).setFont(2, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
				this.tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	/*
	 * 弹出的窗口
	 */
	private void OpenFileDialog(){
        
		// The row comes from the active viewer's selection. The cursor's mouse-down sets that
		// selection to the cursor row before this is called.
		IStructuredSelection select=null; 
		if(this.button.getSelection()){
				 select= (IStructuredSelection)this.tableViewerN.getSelection();
		}else{
				 select= (IStructuredSelection)this.tableViewerY.getSelection();
		}
		
		
		BulltinModel model = (BulltinModel) select.getFirstElement();
		
		
	
		UnitInfoModel cert = new UnitInfoModel();
		cert.setApplyId(model.getApplyId());
		cert.setId(model.getCurrentId());
		cert.setName(model.getUnitName());
				
				
		CertOperationFuHe oper = new CertOperationFuHe();
		
		// Passes the row's currentId in two argument positions. A null file list means nothing to
		// show, and the method returns without opening a dialog.
		ArrayList fileList = oper.getCertHistoryFileInfo(GljgUserInfo
				.getInstance().getGroupid(), model.getApplyId(), model
				.getCurrentId(), model.getCurrentId(), true);

		if (fileList == null) {
			return;
		}

		// Opens the certificate detail dialog for this unit with the fetched file list.
		CertDetailDialogFuHe dialog = new CertDetailDialogFuHe(container
				.getShell(), cert, fileList, false, false, "1", true, false);
		dialog.open();
	}
	
	/*
	 * 加工具条
	 */
	private void setToobar(){

		// Removes the previous toolbar, so repeated calls leave exactly one toolbar in compositeN.
		if(toolBarN!=null&&!toolBarN.isDisposed()){
			toolBarN.dispose();
		}
		this.toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		// The GridData spans 8 columns and is 27 pixels high.
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 8, 1);
		gd_toolBar_1.heightHint = 27;
		this.toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);
		
		// Hands the action group the not-made viewer, the check viewer, the search widgets,
		// category "4" and this view. The widget references are the ones that exist at the moment
		// of this call.
		actionGroup = new BulltinRegainActionGroup(super.getSite().getShell(),this.tableViewerN,ctv,this.bulletinItems,this.selectN,this.notSelectN,this.nmTextN,this.ctTextN,this.huTextN,this.bnTextN,this.enTextN,"4",this);
		actionGroup.getChange(barManager,false,this.flag);
		this.toolBarN.update();
	}
	
	/**
	 * Recreates the TableCursor for the visible table only, so the other table's cursor is left as
	 * it was.
	 */
	public void setCusor(){

		if(this.button.getSelection()){
			if(cursorN!=null)cursorN.dispose();
			cursorN = new TableCursor(this.tableN, SWT.NONE);
			cursorN.setBackground(this.tableN.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(this.tableN.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursorN.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent event){
					// Copies the cursor row into the table selection, so OpenFileDialog reads the
					// row under the cursor.
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));
					int colums=cursorN.getColumn();
					
				
					// Opens the dialog only when the clicked column is the unit-name column and is
					// also the column the last table selection recorded.
					if(colums==selectColumsN && colums==3){
						OpenFileDialog();
					}
							
				}
			});
		}else{
			if(cursorY!=null)cursorY.dispose();
			cursorY = new TableCursor(this.tableY, SWT.NONE);
			cursorY.setBackground(this.tableY.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(this.tableY.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursorY.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent event){
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));
					int colums=cursorY.getColumn();
				
					if(colums==selectColumY && colums==2){
						OpenFileDialog();
					}
							
				}
			});
		}
	}
	/**
	 * Places every search widget at fixed pixel bounds inside groupN, with no layout manager, so
	 * moving a field means editing its bounds by hand.
	 */
	private void setSearch(){
		
	
		groupN = new Composite(composite_1, SWT.NONE);
		groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		this.huSelectN = new Button(groupN, SWT.NONE);
		this.huSelectN.setBounds(285, 80, 44, 23);
		this.huSelectN.setText("选择");

		this.name = new Label(groupN, SWT.RIGHT);
		this.name.setBounds(5, 10, 116, 16);
		this.name.setText("统一社会信用代码：");

		this.beginDate = new Label(groupN, SWT.NONE);
		this.beginDate.setBounds(61, 30, 60, 16);
		this.beginDate.setText("单位名称：");

		this.endDate = new Label(groupN, SWT.NONE);
		this.endDate.setBounds(60, 85, 60, 16);
		this.endDate.setText("举办单位：");

		this.ctTextN = new Text(groupN, SWT.BORDER);
		this.ctTextN.setBounds(135, 5, 145, 18);

		this.nmTextN = new Text(groupN, SWT.BORDER);
		this.nmTextN.setBounds(135, 30, 145, 18);

		this.huTextN = new Text(groupN, SWT.BORDER);
		this.huTextN.setBounds(135, 80, 145, 18);

		this.searchN = new Button(groupN, SWT.NONE);
		this.searchN.setBounds(175, 125, 51, 24);
		this.searchN.setText("搜 索");

		Composite composite_12 = new Composite(groupN, SWT.NONE);
		composite_12.setBounds(125, 105, 199, 16);
		
		this.notSelectN = new Button(composite_12, SWT.RADIO);
		this.notSelectN.setSelection(true);
		this.notSelectN.setBounds(10, 0, 93, 16);
		this.notSelectN.setText("不搜索子节点");

		this.selectN = new Button(composite_12, SWT.RADIO);
		this.selectN.setBounds(109, 0, 83, 16);
		this.selectN.setText("搜索子节点");

		// A local label that shadows the label_1 field; the selection-count label is not touched
		// here.
		Label label_1 = new Label(groupN, SWT.NONE);
		label_1.setBounds(49, 55, 72, 16);
		label_1.setText("核准时间从：");
		this.bnTextN = new Text(groupN, SWT.BORDER);
		this.bnTextN.setBounds(135, 55, 80, 17);

		this.bnButtonN = new Button(groupN, SWT.NONE);
		this.bnButtonN.setBounds(220, 50, 48, 22);
		this.bnButtonN.setText("日期");

		Label label_6 = new Label(groupN, SWT.CENTER);
		label_6.setBounds(270, 55, 30, 16);
		label_6.setText("到");

		this.enTextN = new Text(groupN, SWT.BORDER);
		this.enTextN.setBounds(300, 52, 80, 17);
		// Prefills the date range with the dates the notice line shows now.
		this.bnTextN.setText(bnDate);
		this.enTextN.setText(enDate);

		this.enButtonN = new Button(groupN, SWT.NONE);
		this.enButtonN.setBounds(385, 48, 48, 22);
		this.enButtonN.setText("日期");
		
		// The two radio buttons set flagN, which the next getData call passes to the query.
		this.selectN.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				if(selectN.getSelection()){
					flagN = true;
				}
			}			
		});
		
		this.notSelectN.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				if(notSelectN.getSelection()){
					flagN = false;
				}
			}			
		});
		
		// Fills the sponsoring-unit field with the name of the InfoEntity that the tree dialog
		// returns.
		this.huSelectN.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				SysJBDWTreeDialog tree = new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				InfoEntity i=(InfoEntity)tree.open();
				huTextN.setText(i.getName());
			}
			
		});
		

		// Places the calendar just under the date field. With the shell at (100,50) and 1000 px
		// wide, groupN at (0,0) and bnTextN at x=135, x = 100+200+52+0+135 = 487. With composite_1
		// at y=120, y = 50+172+120+0+55+17 = 414.
		this.bnButtonN.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				CalendarDialog cal=new CalendarDialog(container.getShell(),bnTextN,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+52+groupN.getLocation().x+bnTextN.getBounds().x,
						container.getShell().getLocation().y+172+composite_1.getLocation().y+groupN.getLocation().y+bnTextN.getBounds().y+bnTextN.getBounds().height));
				cal.open();
			}
		});

		this.enButtonN.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				CalendarDialog cal=new CalendarDialog(container.getShell(),enTextN,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+52+groupN.getLocation().x+enTextN.getBounds().x,
						container.getShell().getLocation().y+172+composite_1.getLocation().y+groupN.getLocation().y+enTextN.getBounds().y+enTextN.getBounds().height));
				cal.open();
			}	
		});
		
		// Listens for mouse-down rather than selection. It resets the visible table's paging to
		// page 1, reloads it, and refreshes the cursor, the date notice and the cell styling.
		this.searchN.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent e)
			{
				if(button.getSelection())
				{
					startNoN=1;
					totalRowsN=0;
					currentPageN=1;

					getData(startNoN);
					setCusor();
					
					//公告内日期
					if(button_3.getSelection())
					{
						bnDate=bnTextN.getText().trim();
						enDate=enTextN.getText().trim();						
						if(bnDate.equals("")){
							bnDate=PublicBulletin.getSearChDate();
						}						
						if(enDate.equals("")){
							enDate=PublicUtil.getNowDate();
						}
					}else{
						bnDate=PublicBulletin.getSearChDate();
						enDate=PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					setFontColor();
					
				}else{
					startNoY=1;
					totalRowsY=0;
					currentPageY=1;

					getData(startNoY);
					setCusor();
					
					//公告内日期
					if(button_3.getSelection())
					{
						bnDate=bnTextN.getText().trim();
						enDate=enTextN.getText().trim();						
						if(bnDate.equals("")){
							bnDate=PublicBulletin.getSearChDate();
						}						
						if(enDate.equals("")){
							enDate=PublicUtil.getNowDate();
						}
					}else{
						bnDate=PublicBulletin.getSearChDate();
						enDate=PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("已制作");
					label_11.setText("已制作");
					setFontColor();}
			}	
			
		});
		
		// Lays out container again so the new panel inside composite_1 gets space and the content
		// below moves down.
		container.layout();
	}
}
