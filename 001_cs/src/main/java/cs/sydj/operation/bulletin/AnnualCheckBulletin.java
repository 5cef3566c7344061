/*
 * Builds a workbench view for preparing annual-inspection bulletins, with two lists stacked in one
 * area: units still to be put in a bulletin, shown in a checkbox table, and units already
 * bulletined, shown in a plain table. The two radio buttons choose which list is on top. Each
 * switch, like the search button, resets paging, reloads one page through getData, recreates that
 * table's cursor and restyles the rows. getData reads the radio buttons, the search check box and
 * the search fields built by setSearch to choose its query arguments. Clicking a unit-name cell
 * opens a detail dialog listing that unit's history files.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import org.eclipse.swt.widgets.Combo;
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

public class AnnualCheckBulletin  extends ViewPart {
	// 搜索公告盘相关UI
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
	public final static String ID = "cs.sydj.operation.bulltin.annualcheck";
	private Composite container;
    private ArrayList itemList;
    private ArrayList bulltin;
    private BulltinRegainActionGroup actionGroup;
    private ToolBarManager barManager;
    /**
     * Passed unchanged to the action group's getChange each time setToobar rebuilds the toolbar;
     * nothing in this view changes it.
     */
    private boolean flag=false;
    /**
     * Only used while the label providers are first created; both providers are replaced further
     * down with explicit true and false.
     */
    private boolean isBulltined=false;   
    private CheckboxTableViewer ctv;
	private int selectIndex=0;
	/**
	 * Only one cursor per table is kept alive: setCusor disposes the old one before creating a new
	 * one. This is needed because each reload may recreate the rows under it.
	 */
	private TableCursor cursorN=null;
	private TableCursor cursorY=null;
	/**
	 * Last column index reported by the unmade table's selection listener. The starting value 32
	 * matches no column (the table has five), so a cursor click opens no dialog until a real
	 * column has been recorded.
	 */
	private int selectColumsN=32;
	protected int selectColumY=32;
	private Composite compositeN;
	protected boolean flagN;
	/**
	 * Fetched once at construction with the same "2" that getData passes to every query, and
	 * handed to each new action group.
	 */
	private String bulletinItems=BulletinItem.getBulletinItem("2");//公告项
	int totalRowsN=0;
	/**
	 * Page size passed as the row limit to every getBulltinUnits call; with startNo 1 and 15 the
	 * first page covers rows 1 to 15.
	 */
	int maxCount=15;
	/**
	 * Paging state for the unmade list, 1-based. It is reset to row 1 on every radio switch or
	 * search; the public accessors below expose it to other code that is given this view.
	 */
	int startNoN=1;
	int currentPageN=1;
	int totalPagesN=0;
	boolean hasNextPageN=false;
	boolean hasPreviousPageN=false;	
	
	/**
	 * Paging state for the made list; it mirrors the unmade fields, though only the search button
	 * resets startNoY.
	 */
	int totalRowsY=0;
	int startNoY=1;
	int currentPageY=1;
	int totalPagesY=0;
	boolean hasNextPageY=false;
	boolean hasPreviousPageY=false;
	private GridData gd_toolBar_1;
	private Composite compositeY;
	private Composite coms;
	private Button button;
	private Button button_1;
	private StackLayout stackLayout;
	private Button button_2;
	private Button button_3;
	private Composite composite_1;
	private Label label_1;
	private Combo combo;
	private Label label_5;
	/**
	 * Default date range shown in the red note labels. The radio and search handlers overwrite it,
	 * and setSearch copies it into the date fields when the panel is built.
	 */
	private String bnDate=PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();

	public Button getButton_2() {
	    return button_2;
	}
	
	public void setButton_2(Button button_2) {
	    this.button_2 = button_2;
	}
	
	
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


	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The scrolled container has a fixed size of 620 by 725, set below, so the view scrolls
		// rather than shrinking when the window is small.
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		ScrolledComposite scroll = new ScrolledComposite(parent,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		scroll.setExpandHorizontal(true);
		container = new Composite(scroll,SWT.NONE);
		container.setLocation(0, 0);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 35;
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.numColumns = 1;
		container.setLayout(gridLayout_2);
		
		Label label = new Label(container, SWT.NONE);
		label.setText("制作公告盘>>年度检验");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_2 = new Label(container, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);
		
		// Radio pair selecting the list. SWT fires selection on both the button being cleared and
		// the one being set, which is why each handler checks getSelection before acting.
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("未制作");
		
		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已制作");
		
		// Checking this builds the search panel inside composite_1; clearing it disposes the
		// panel. getData uses the search fields only while it is checked.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());
		
		
		//new label Composite		
		Composite composite_5 = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 9;
		composite_5.setLayout(gridLayout_1);
		
		Label label_3 = new Label(composite_5, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_3.setText("注：列表中所列为");
		
		label_5 = new Label(composite_5, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_5.setText(bnDate);
		
		Label label_6_1 = new Label(composite_5, SWT.NONE);
		label_6_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6_1.setText("到");
		
		label_7 = new Label(composite_5, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_7.setText(enDate);
		
		Label label_8 = new Label(composite_5, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_8.setText("内");
		
		label_9 = new Label(composite_5, SWT.NONE);
		label_9.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setText("待制作");
		
		Label label_10 = new Label(composite_5, SWT.NONE);
		label_10.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_10.setText("的列表，如需查询其它日期的");
		
		label_11 = new Label(composite_5, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setText("待制作");
		
		Label label_12 = new Label(composite_5, SWT.NONE);
		label_12.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_12.setText("列表，请点击搜索进行查询");
		
		coms = new Composite(container, SWT.NONE);
		coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		
		// Both list composites share coms through this StackLayout. Changing topControl has no
		// visible effect until coms.layout() runs, which each radio handler does at its end.
		stackLayout=new StackLayout();
		coms.setLayout(stackLayout);
		
		
		//左边的表格
		compositeN = new Composite(coms,  SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 3;
		compositeN.setLayout(gridLayout);
		
		// Select-all box for the unmade table. It is also handed to Sorter.setSort, together with
		// the composite beside it.
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("全选");
		
		Composite composite = new Composite(compositeN, SWT.NONE);
		
		// Running count of checked rows. It is rewritten by the check listener and by the
		// select-all handler, and reset to zero when the made list is chosen.
		label_1 = new Label(compositeN, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("共0行被选择");
		label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));
		
		Composite composite_4 = new Composite(compositeN, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1);
		gd_composite_4.heightHint = 320;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_8);
		
		// SWT.CHECK gives the unmade table its check boxes. The ctv viewer below wraps the same
		// Table, so tableViewerN supplies the rows while ctv reads and sets their check states.
		tableViewerN= new TableViewer(composite_4, SWT.CHECK | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
        tableViewerN.setContentProvider(new TableViewContentProvider());
		tableN = tableViewerN.getTable();
		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);

		ctv=new CheckboxTableViewer(tableN);				
		GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);	
		new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		
		// Column 0 holds only the check box, which puts the unit name at index 2 here but at index
		// 1 in tableY. That is why the click handlers test different column numbers for the two
		// tables.
		TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);
		checkSelectY.setWidth(30);
		TableColumn certIdN = new TableColumn(tableN, SWT.NONE);
		certIdN.setWidth(101);
		certIdN.setText("证书号");
		TableColumn unitNameN = new TableColumn(tableN, SWT.NONE);
		unitNameN.setWidth(297);
		unitNameN.setText("事业单位名称");
		TableColumn appDateN = new TableColumn(tableN, SWT.CENTER);
		appDateN.setWidth(75);
		appDateN.setText("核准时间");	
		
		
		// 右边的表格
		compositeY = new Composite(coms,  SWT.NONE);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		compositeY.setLayout(gridLayout_7);
		
		Composite composite_3 = new Composite(compositeY,  SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_3.heightHint = 320;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		composite_3.setLayout(gridLayout_6);
		
		tableViewerY = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableY = tableViewerY.getTable();
		tableY.setLinesVisible(true);
		tableY.setHeaderVisible(true);
		GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableY.heightHint = 35;
		tableY.setLayoutData(gd_tableY);
		
		TableColumn certIdY = new TableColumn(tableY, SWT.CENTER);
		
		certIdY.setAlignment(SWT.CENTER);
		certIdY.setWidth(101);
		certIdY.setText("证书号");		
		TableColumn unitNameY = new TableColumn(tableY, SWT.NONE);
		unitNameY.setWidth(297);
		unitNameY.setText("事业单位名称");
		TableColumn mkNumberY = new TableColumn(tableY, SWT.CENTER);
		mkNumberY.setWidth(100);
		mkNumberY.setText("公告制作期次");
		TableColumn appDateY = new TableColumn(tableY, SWT.CENTER);
		appDateY.setWidth(75);
		appDateY.setText("核准时间");
		TableColumn mkDateY = new TableColumn(tableY, SWT.CENTER);
		mkDateY.setWidth(100);
		mkDateY.setText("制作时间");
		TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("New column");
		  
        // These lines replace the providers set during table creation. The made table gets a label
        // provider built with true, the unmade one with false.
        tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		//设置Viewer的model
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
        tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
        
        // The unmade list is on top at start, matching the radio button that is preselected.
        stackLayout.topControl=compositeN;      
        
        container.setSize(620, 725);
        scroll.setContent(container);
        
		// This filler column is added before setTableWidth so that tableN has five columns,
		// matching the five ratios in its width string. tableY likewise has six columns for its
		// six ratios.
		TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");
		
		PublicUtil.setTableHeight(tableN);
        PublicUtil.setTableHeight(tableY);
        
        PublicUtil.setTableWidth(composite_4, tableN, "0.489:1.469:6.51:1.5:0.03");
        PublicUtil.setTableWidth(composite_3, tableY, "1.505:4.01:1.466:1.5:1.5:0.03");
        // The "2" and "1" passed here equal the unit-name column indexes that the click handlers
        // open dialogs on.
        PublicUtil.setMouseHands(tableN, "2");
        new Label(compositeN, SWT.NONE);
        PublicUtil.setMouseHands(tableY, "1");
        
        // Create the actions
		createActions();
		// Clears the action group's shared static selection string each time the view is created,
		// so selections from an earlier view are not reused.
		BulltinRegainActionGroup.selectItems="";
		Sorter.setSort(composite, "annualCheckBulletin", tableViewerN, button_2);
		// Order matters here. Rows must be loaded before setCusor attaches a cursor and before
		// setFontColor styles existing items. action() registers the listeners only after ctv and
		// every button exist.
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
	 * 
	 */
	private void createActions() {		
		
	}
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	private void action(){
		// Fires on user check toggles. It recounts the checked rows of the shared table, then
		// repaints every row: checked rows light blue and unchecked rows white. For example,
		// checking 3 of 15 rows shows "共3行被选择".
		ctv.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {
			    int size = ctv.getCheckedElements().length;
			    label_1.setText("共"+size+"行被选择");
			    TableItem[] items=ctv.getTable().getItems();
			    for(int i=0;i<items.length;i++){
			        TableItem item1=items[i];
			        if(item1.getChecked()){
			            item1.setBackground(SWTResourceManager
								.getColor(232,243,255));
    		        }else{
    		            item1.setBackground(SWTResourceManager
    						.getColor(255,255,255));
    		        }
			    }
			}
		});
		
		// Switching to the unmade list puts compositeN on top and reloads from row 1. It also
		// recreates the toolbar, since the action group holds the search-field references current
		// at that moment.
		button.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		        if(button.getSelection()==true){
	    	        stackLayout.topControl=compositeN;
	    	        startNoN=1;
	    	        totalRowsN=0;
	    	        currentPageN=1;
	    	        // getData reads the search fields directly, not bnDate and enDate. The date
	    	        // labels below are therefore updated after the data. Paging restarts at row
	    	        // 1, as in the search button handler.
	    	        getData(startNoN);
	    	        setCusor();
	    	        if(button_3.getSelection()){
	    	            bnDate=bnTextN.getText().trim();
	    	            enDate=enTextN.getText().trim();
	    	        	if(bnDate.equals(""))
	    	            	bnDate=PublicBulletin.getSearChDate();
	    	            if(enDate.equals(""))
	    	              	enDate=PublicUtil.getNowDate();
	    	        }else{
	    	            bnDate=PublicBulletin.getSearChDate();
	    	            enDate=PublicUtil.getNowDate();
	    	        }	    	        
	    	        label_5.setText(bnDate);
	    	        label_7.setText(enDate);
	    	        label_9.setText("待制作");
	    	        label_11.setText("待制作");
	    	        setToobar();
	    	        setFontColor();
	    	        coms.layout();
	    		}
		    }
		});
		
		// Switching to the made list reloads with startNoY as it stands, resets only the count
		// label, and keeps the toolbar, which lives in compositeN.
		button_1.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		        if(button_1.getSelection()==true){
		            stackLayout.topControl=compositeY;
		            totalRowsY=0;
		            currentPageY=1;
		            getData(startNoY);
	    	        setCusor();
	    	        if(button_3.getSelection()){
	    	            bnDate=bnTextN.getText().trim();
	    	            enDate=enTextN.getText().trim();
	    	        	if(bnDate.equals(""))
	    	            	bnDate=PublicBulletin.getSearChDate();
	    	            if(enDate.equals(""))
	    	              	enDate=PublicUtil.getNowDate();
	    	        }else{
	    	            bnDate=PublicBulletin.getSearChDate();
	    	            enDate=PublicUtil.getNowDate();
	    	        }	    	        
	    	        label_5.setText(bnDate);
	    	        label_7.setText(enDate);
	    	        label_9.setText("已制作");
	    	        label_11.setText("已制作");
	                label_1.setText("共0行被选择");
	    	        setFontColor();
	    	        coms.layout();
		        }
		    }
		});
		
		// setAllChecked does not notify check-state listeners, so the count and row colouring from
		// the check listener are repeated here.
		button_2.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		        if (button_2.getSelection()) {
		        	ctv.setAllChecked(true);
		        }
		        else {
		        	ctv.setAllChecked(false);
		        }
		        
			    int size = ctv.getCheckedElements().length;
			    label_1.setText("共"+size+"行被选择");
			    TableItem[] items=ctv.getTable().getItems();
			    for(int i=0;i<items.length;i++){
			        TableItem item1=items[i];
			        if(item1.getChecked()){
			            item1.setBackground(SWTResourceManager
								.getColor(232,243,255));
    		        }else{
    		            item1.setBackground(SWTResourceManager
    						.getColor(255,255,255));
    		        }
			    }
		    }
		});
		
		// Clearing the box also resets the child-node flag to false, so a later search starts from
		// "不搜索子节点" again, matching the radio preselected in a rebuilt panel.
		button_3.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		        if(button_3.getSelection()){
		           setSearch();
		        }else{
		            flagN=false;
		            groupN.dispose();
		    		container.layout();
		        }

		    }
		});
		
		// Records which column the unmade table's cursor sits on and opens the detail dialog at
		// once for the unit-name column, 2. The cursor's mouse handler uses the recorded column as
		// well.
		tableN.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent event) {
		        int colums=cursorN.getColumn();
		        if(colums==2)
		        	OpenFileDialog();		        
		        selectColumsN=colums;
		    }
		});
		
		// Same as the unmade table, but the unit-name column is 1 because tableY has no check-box
		// column.
		tableY.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent event) {
		        int colums=cursorY.getColumn();
		        if(colums==1)
		        	OpenFileDialog();		        
		        selectColumY=colums;
		    }
		});
	}
	
	/**
	 * Loads one page into whichever table is on top. The third boolean is false for the unmade
	 * list and true for the made list. In search mode the code, name, founder and both date fields
	 * are passed as typed; otherwise all five are blank. flagN adds child nodes, and startNo with
	 * maxCount picks the page. A null result returns early and leaves the table's previous rows in
	 * place.
	 */
	private void getData(int startNo){
	    BulltinOperation bull=new BulltinOperation();
	    if(button.getSelection()==true){
	        if(button_3.getSelection()){
	            bulltin=bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
	            		GljgUserInfo.getInstance().getDistrictcode(),ctTextN.getText().trim(),nmTextN.getText().trim(),huTextN.getText().trim(),
	    	            bnTextN.getText().trim(),enTextN.getText().trim(), false,flagN,"2",startNo,maxCount,true);
	    	}else{
	    	    bulltin=bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
	    	    		GljgUserInfo.getInstance().getDistrictcode(),"","",
	    	            "","","", false,flagN,"2",startNo,maxCount,true);
	    	}
	    }else{
	        if(button_3.getSelection()){
	            bulltin=bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
	            		GljgUserInfo.getInstance().getDistrictcode(),ctTextN.getText().trim(),nmTextN.getText().trim(),huTextN.getText().trim(),
	    	            bnTextN.getText().trim(),enTextN.getText().trim(), true,flagN,"2",startNo,maxCount,true);
	    	}else{
	    	    bulltin=bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
	    	    		GljgUserInfo.getInstance().getDistrictcode(),"","",
	    	            "","","", true,flagN,"2",startNo,maxCount,true);
	    	}
	    }
	    if(bulltin==null){
            return;
        }
	    Object object=bulltin;
	    if(button.getSelection())
	    	tableViewerN.setInput(object);
	    else
	    	tableViewerY.setInput(object);
	}
	
	/**
	 * Styles only the unit-name column, 2 in tableN and 1 in tableY, with a blue 宋体 font to mark
	 * the cells that open the dialog. It must run again after every reload because new items lose
	 * the styling.
	 */
	private void setFontColor(){
	    if(button.getSelection()){
	        for(int i=0;i<tableN.getItemCount();i++){
		        tableN.getItem(i)
	           		.setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			    tableN.getItem(i).setForeground(2, SWTResourceManager
					   .getColor(37, 26, 181));
	        }
	    }else{
	        for(int i=0;i<tableY.getItemCount();i++){
  	        
 	           	tableY.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
 			    tableY.getItem(i).setForeground(1, SWTResourceManager. getColor(37, 26, 181));
 	        }
	    }
		
	}
	
	/**
	 * Takes the first selected row of the visible table, copies its apply id, current id and name
	 * into a UnitInfoModel, and fetches that unit's history files. The current id is passed twice.
	 * A null file list means no dialog opens; otherwise a modal detail dialog is shown over this
	 * view's shell.
	 */
	private void OpenFileDialog() {
	    IStructuredSelection select=null;
		if(button.getSelection())
			select = (IStructuredSelection) tableViewerN.getSelection();
		else
			select = (IStructuredSelection) tableViewerY.getSelection();
   
		BulltinModel model = (BulltinModel) select.getFirstElement();
		UnitInfoModel annualCheck = new UnitInfoModel();
		annualCheck.setApplyId(model.getApplyId());
		annualCheck.setId(model.getCurrentId());
		annualCheck.setName(model.getUnitName());
        AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
        ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(), model
                .getCurrentId(), model.getCurrentId(), true);
        if(fileList==null){
            return;
        }
        AnnualCheckDetailDialogFuHe adialog = new AnnualCheckDetailDialogFuHe(container.getShell(),
                annualCheck, fileList, false, false,"2","false",true,false);
        adialog.open();
	}
	
	/**
	 * The old toolbar is disposed first so that repeated calls do not stack toolbars in
	 * compositeN. Each call builds a new ToolBarManager and action group. The group receives the
	 * current values of the search-widget fields, which stay null until setSearch has built the
	 * panel.
	 */
	private void setToobar(){
		if(toolBarN!=null&&!toolBarN.isDisposed())
			toolBarN.dispose();
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);		
		actionGroup = new BulltinRegainActionGroup(getSite().getShell(),
    			tableViewerN,ctv,bulletinItems,selectN,notSelectN,nmTextN,ctTextN,
    			huTextN,bnTextN,enTextN,"2",this);
		actionGroup.getChange(barManager,false,flag);
		toolBarN.update();
	}
	
	/**
	 * Recreates the cursor only for the table currently on top. On mouse down it moves the table
	 * selection to the cursor row. It then opens the dialog only if the cursor column equals the
	 * one last recorded by the table's selection listener and is the unit-name column.
	 */
	public void setCusor(){
	    if(button.getSelection()){
    		if(cursorN!=null)
				cursorN.dispose();
			cursorN=new TableCursor(tableN,SWT.NONE);
			cursorN.setBackground(tableN.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay().getSystemColor(
								SWT.COLOR_LIST_SELECTION_TEXT));
			cursorN.addMouseListener(new MouseAdapter(){
			    public void mouseDown(MouseEvent event) {
			        tableN.setSelection(tableN.indexOf(cursorN.getRow()));
			        int colums=cursorN.getColumn();
				    if (colums!=selectColumsN) return;
				    if(colums==2)
				        OpenFileDialog();
			    }
			});
		}else{
		    if(cursorY!=null)
				cursorY.dispose();
			cursorY=new TableCursor(tableY,SWT.NONE);
			cursorY.setBackground(tableY.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(tableY.getDisplay().getSystemColor(
								SWT.COLOR_LIST_SELECTION_TEXT));
			cursorY.addMouseListener(new MouseAdapter(){
			    public void mouseDown(MouseEvent event) {
			        tableY.setSelection(tableY.indexOf(cursorY.getRow()));
			        int colums=cursorY.getColumn();
				    if (colums!=selectColumY) return;
				    if(colums==1)
				        OpenFileDialog();
			    }
			});
		}
	}
	
	/**
	 * Builds the search panel inside composite_1. groupN has no layout, so each child is placed
	 * with fixed setBounds values. The text fields created here are the ones getData reads while
	 * the search box is checked, and a new set is made each time the box is checked again.
	 */
	private void setSearch(){
		groupN = new Composite(composite_1, SWT.NONE);
		groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    huSelectN = new Button(groupN, SWT.NONE);
		huSelectN.setBounds(285, 80, 44, 23);
		huSelectN.setText("选择");
		
		name = new Label(groupN, SWT.RIGHT);
		name.setBounds(5, 10, 116, 16);
		name.setText("统一社会信用代码：");
		
		 beginDate = new Label(groupN, SWT.NONE);
		beginDate.setBounds(61, 30, 60, 16);
		
		beginDate.setText("单位名称：");
		
		endDate = new Label(groupN, SWT.NONE);
		endDate.setBounds(60, 85, 60, 16);
		endDate.setText("举办单位：");
		
		ctTextN = new Text(groupN, SWT.BORDER);
		ctTextN.setBounds(135, 5, 145, 18);
		
		nmTextN = new Text(groupN, SWT.BORDER);
		nmTextN.setBounds(135, 30, 145, 18);
		
		huTextN = new Text(groupN, SWT.BORDER);
		huTextN.setBounds(135, 80, 145, 18);
		
		searchN = new Button(groupN, SWT.NONE);
		searchN.setBounds(175, 125, 51, 24);
		searchN.setText("搜 索");
		
		Composite composite = new Composite(groupN, SWT.NONE);
		composite.setBounds(125, 105, 199, 16);
		
		notSelectN = new Button(composite, SWT.RADIO);
		notSelectN.setSelection(true);
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");
		
		selectN = new Button(composite, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");
		
		Label label = new Label(groupN, SWT.NONE);
		label.setBounds(49, 55, 72, 16);
		label.setText("核准时间从：");
		
		bnTextN = new Text(groupN, SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);
		
		bnButtonN = new Button(groupN, SWT.NONE);
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");
		
		Label label_6_1 = new Label(groupN, SWT.CENTER);
		label_6_1.setBounds(270, 55, 30, 16);
		label_6_1.setText("到");
		
		enTextN = new Text(groupN, SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);
		bnTextN.setText(bnDate);
		enTextN.setText(enDate);
		
		enButtonN = new Button(groupN, SWT.NONE);
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");
                
        // Only the radio being set updates flagN, so flagN always matches the chosen option.
        // getData passes it on the next reload.
        selectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(selectN.getSelection())
					flagN=true;
			}
		});	 
		notSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    if(notSelectN.getSelection())
					flagN=false;
			}
		});	
		
		// Opens the founder-unit tree dialog and copies the chosen entity's name into the founder
		// field; the result is used without a null check.
		huSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity i=(InfoEntity)
				new SysJBDWTreeDialog(PlatformUI.
						getWorkbench().getActiveWorkbenchWindow().getShell()).open();	
				huTextN.setText(i.getName());
			}
		});	
		
		// Places the calendar just under the date field. x is the shell's x plus 20% of its width,
		// 52, groupN's x and the field's x. For example, a shell at x 100 and 1000 wide, with
		// groupN at x 5, gives 100+200+52+5+135 = 492. y adds fixed offset 172 and the field's
		// bottom edge.
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    CalendarDialog cal=new CalendarDialog(container.getShell(),bnTextN,
    				    new Point(container.getShell().getLocation().x
							+ (int)(container.getShell().getBounds().width*0.2) +
							52+groupN.getLocation().x+bnTextN.getBounds().x,
							container.getShell().getLocation().y+172+composite_1.getLocation().y+groupN.getLocation().y+
							bnTextN.getBounds().y +bnTextN.getBounds().height));
				cal.open();
			}
		});
		
		enButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(),enTextN,
    				     new Point(container.getShell().getLocation().x
							+(int) (container.getShell().getBounds().width*0.2) +52
							+groupN.getLocation().x+enTextN.getBounds().x,
							container.getShell().getLocation().y+172+composite_1.getLocation().y+groupN.getLocation().y+enTextN.getBounds().y
							+enTextN.getBounds().height));
				cal.open();
			}
		});
		
	
		
        // Runs on mouse down rather than on selection. It restarts paging at row 1 for whichever
        // list is on top, reloads, and then updates the note labels. Blank date fields fall back
        // to the default range for the labels only; getData itself receives the raw field text.
        searchN.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
	            if (button.getSelection()) {
	                startNoN = 1;
	                totalRowsN = 0;
	                currentPageN = 1;
	                getData(startNoN);
	                setCusor();
	                if(button_3.getSelection()){
	                    bnDate=bnTextN.getText().trim();
	    	            enDate=enTextN.getText().trim();
	    	            if(bnDate.equals(""))
	    	            	bnDate=PublicBulletin.getSearChDate();
	    	            if(enDate.equals(""))
	    	              	enDate=PublicUtil.getNowDate();
	    	        }else{
	    	            bnDate=PublicBulletin.getSearChDate();
	    	            enDate=PublicUtil.getNowDate();
	    	        }	    	        
	    	        label_5.setText(bnDate);
	    	        label_7.setText(enDate);
	    	        label_9.setText("待制作");
	    	        label_11.setText("待制作");
	                setFontColor();
	            }
	            else {
	                startNoY = 1;
	                totalRowsY = 0;
	                currentPageY = 1;
	                getData(startNoY);
	                setCusor();
	                if(button_3.getSelection()){
	                    bnDate=bnTextN.getText().trim();
	    	            enDate=enTextN.getText().trim();
	    	            if(bnDate.equals(""))
	    	            	bnDate=PublicBulletin.getSearChDate();
	    	            if(enDate.equals(""))
	    	              	enDate=PublicUtil.getNowDate();
	    	        }else{
	    	            bnDate=PublicBulletin.getSearChDate();
	    	            enDate=PublicUtil.getNowDate();
	    	        }	    	        
	    	        label_5.setText(bnDate);
	    	        label_7.setText(enDate);
	    	        label_9.setText("已制作");
	    	        label_11.setText("已制作");
	                setFontColor();
	            }
			}
		});	
		// Relays out container so the new panel takes space in composite_1 and pushes the note and
		// table area down.
		container.layout();
	}
}
