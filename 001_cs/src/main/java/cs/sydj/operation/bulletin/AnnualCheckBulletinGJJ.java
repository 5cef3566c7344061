/*
 * An Eclipse view for annual-report bulletins, with three modes chosen by radio buttons: pending
 * (待公示), published (已公示) and not published (不公示). A StackLayout shows a checkbox table for the
 * pending mode and a second table for the other two modes. Rows come from
 * BulltinOperation.getBulltinUnitsGJJ. The first load calls it directly. Later loads go through
 * ProcessWaitDialog, which returns the rows to callBackRefresh. An optional search panel supplies
 * the filter values, and clicks on certain table cells open detail, history or note dialogs. The
 * handlers share the selected mode, the bnDate/enDate range, flagN and selectedGroupId.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.inter.Progress;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGJJ;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.other.OtherHandle;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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

/**
 * Implements Progress so that ProcessWaitDialog can hand query results back through
 * callBackRefresh after the asynchronous load that getData starts.
 */
public class AnnualCheckBulletinGJJ extends ViewPart implements Progress{
	private Label label_11;
	private Label label_9;
	private Label label_7;
	private Label label_6;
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
	/**
	 * View id of this part; the value must match the id under which the view is registered.
	 */
	public static final String ID = "cs.sydj.operation.bulltin.annualcheck"; //$NON-NLS-1$
	private Composite container;
	private ArrayList itemList;
	private ArrayList bulltin;
	private BulltinRegainActionGJJ actionGroup;
	private ToolBarManager barManager;
	private final boolean flag = false;
	private final boolean isBulltined = false;
	private CheckboxTableViewer ctv;
	private final int selectIndex = 0;
	private TableCursor cursorN = null;
	private TableCursor cursorY = null;
	/**
	 * Column last recorded by a tableN selection. The starting value 32 lies outside tableN's
	 * eight columns (0 to 7), so the cursor's mouse handler opens nothing until a selection has
	 * recorded a real column.
	 */
	private int selectColumsN = 32;
	/**
	 * Same role for tableY, whose nine columns run from 0 to 8.
	 */
	protected int selectColumY = 32;
	private Composite compositeN;
	protected boolean flagN;
	/**
	 * Bulletin item text for type "2", the same type code every query in this view sends; it is
	 * passed to the toolbar action group.
	 */
	private final String bulletinItems = BulletinItem.getBulletinItem("2");

	/**
	 * Paging state for the pending list. startNoN is the start number passed to the queries, and
	 * maxCount (15) is sent with every query as the page size.
	 */
	int totalRowsN = 0;
	int maxCount =15;
	int startNoN = 1;
	int  currentPageN = 1;
	int totalPagesN = 0;
	boolean hasNextPageN = false;
	boolean hasPreviousPageN = false;
	/**
	 * Paging state for the published and not-published lists, which share tableY.
	 */
	int totalRowsY = 0;
	int startNoY = 1;
	int  currentPageY = 1;
	int totalPagesY = 0;
	boolean hasNextPageY = false;
	boolean hasPreviousPageY = false;

	private GridData gd_toolBar_1;
	private Composite compositeY;
	private Composite coms;
	private Button button;
	private Button button_1;
	private StackLayout stackLayout;
	/**
	 * The constructor.
	 */
	public AnnualCheckBulletinGJJ() {
	}
	/**
	 * Exposes the select-all check box and the paging values to code outside this view.
	 */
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
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// FillLayout makes the scrolled composite take the whole view area.
		parent.setLayout(new FillLayout());
		
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The scrolled composite holds a container of fixed size (set further down), so scroll
		// bars appear when the view is smaller than that size.
		final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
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
		// Breadcrumb title in the form "bulletin making >> annual report publication".
		label.setText("公告制作>>年度报告公示");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true,false);
		label_2.setLayoutData(gd_label_2);

		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 4;
		composite_2.setLayout(gridLayout_5);

		// The three radio buttons decide the mode. Every loader, cursor and dialog method checks
		// button and button_1 to choose the table and the isBulltin value. "Pending" starts
		// selected, so the first load fills tableN.
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("待公示");

		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已公示");
		button_33 = new Button(composite_2, SWT.RADIO);
	
		button_33.setText("不公示");
		

		// Search toggle. Checking it builds the search panel inside composite_1; unchecking it
		// disposes the panel. The queries read the search fields only while this box is checked,
		// because only then do those fields exist.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());

		// Notice row. label_5 and label_7 show the date range and label_9 and label_11 show the
		// mode name. The radio and search handlers rewrite these labels after each reload.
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
		label_9.setText("待公示");
		Label label_10 = new Label(composite_5, SWT.NONE);
		label_10.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_10.setText("的列表，如需查询其它日期的");
		label_11 = new Label(composite_5, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setText("待公示");
		Label label_12 = new Label(composite_5, SWT.NONE);
		label_12.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_12.setText("列表，请点击搜索进行查询");

		// coms stacks the pending panel and the published panel; only stackLayout.topControl is
		// visible, and coms.layout() must run after it changes.
		coms = new Composite(container, SWT.NONE);
		coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		stackLayout = new StackLayout();
		coms.setLayout(stackLayout);

		//待公示
		compositeN = new Composite(coms, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 3;
		compositeN.setLayout(gridLayout);

		// Select-all box for the pending table. It is also handed to the Sorter below.
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("全选");

		final Composite composite = new Composite(compositeN, SWT.NONE);

		// Counter showing how many rows of tableN are checked; it is reset to "共0行被选择" whenever
		// the list is reloaded or the mode changes.
		label_1 = new Label(compositeN, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("共0行被选择");
		label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));

		Composite composite_4 = new Composite(compositeN, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false,3, 1);
		gd_composite_4.heightHint = 320;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_8);
		// SWT.CHECK gives tableN a check box in each row.
		tableViewerN = new TableViewer(composite_4, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION);
		tableViewerN.setLabelProvider(new RegainBulltinAnnualTableLabelProvider(false));
		tableViewerN.setContentProvider(new TableViewContentProvider()); 

		tableN = tableViewerN.getTable();		

		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);
		// Wraps the same tableN so that check state can be read and set through ctv; tableViewerN
		// still supplies the content and labels.
		ctv = new CheckboxTableViewer(tableN);
		GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);

		Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1));



		// Column 0 has no title and sits under the row check boxes. Because of it, the unit name
		// in tableN is column 3, history is column 5 and the operation column is 6.
		TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);
		checkSelectY.setWidth(30);

		TableColumn certIdN = new TableColumn(tableN, SWT.NONE);
		certIdN.setWidth(101);
		certIdN.setText("统一社会信用代码");

		TableColumn sydwCodeN = new TableColumn(tableN, SWT.NONE);
		sydwCodeN.setWidth(80);
		sydwCodeN.setText("证书号");

		TableColumn unitNameN = new TableColumn(tableN, SWT.NONE);
		unitNameN.setWidth(297);
		unitNameN.setText("事业单位名称");	

		TableColumn appDateN = new TableColumn(tableN, SWT.CENTER);
		appDateN.setWidth(75);
		appDateN.setText("提交时间");

		TableColumn hist = new TableColumn(tableN, SWT.CENTER);
		hist.setWidth(75);
		hist.setText("历史记录");

		//已公示
		compositeY = new Composite(coms, SWT.NONE);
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
		tableViewerY = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewerY.setLabelProvider(new RegainBulltinAnnualTableLabelProvider(false));
		tableViewerY.setContentProvider(new TableViewContentProvider());

		tableY = tableViewerY.getTable();

		tableY.setLinesVisible(true);
		tableY.setHeaderVisible(true);
		GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableY.heightHint = 35;
		tableY.setLayoutData(gd_tableY);

		// In tableY the unit name is column 2, history is column 6 and the operation column is 7;
		// the Y-side handlers and setFontColor use these indexes.
		TableColumn certIdY = new TableColumn(tableY, SWT.CENTER);
		certIdY.setAlignment(SWT.CENTER);
		certIdY.setWidth(101);
		certIdY.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(tableY, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		TableColumn unitNameY = new TableColumn(tableY, SWT.NONE);
		unitNameY.setWidth(297);
		unitNameY.setText("事业单位名称");


		TableColumn mkNumberY = new TableColumn(tableY, SWT.CENTER);
		mkNumberY.setWidth(100);
		mkNumberY.setText("公示期次");


		TableColumn appDateY = new TableColumn(tableY, SWT.CENTER);
		appDateY.setWidth(75);
		appDateY.setText("提交时间");


		TableColumn mkDateY = new TableColumn(tableY, SWT.CENTER);
		mkDateY.setWidth(100);
		mkDateY.setText("公示时间");

		TableColumn histY = new TableColumn(tableY, SWT.CENTER);
		histY.setWidth(75);
		histY.setText("历史记录");

		TableColumn operY = new TableColumn(tableY, SWT.NONE);
		operY.setWidth(60);
		operY.setText("操作");

		TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("New column");


		// Providers are set again here. The last label provider for tableViewerY is built with
		// true, so it replaces the one built with false above.
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableViewerN.setLabelProvider(new RegainBulltinAnnualTableLabelProvider(false));
		tableViewerY.setLabelProvider(new RegainBulltinAnnualTableLabelProvider(true));

		// The pending panel is on top at first, matching the default radio choice.
		stackLayout.topControl=compositeN;


		// Fixed container size; the scrolled composite scrolls across this area.
		container.setSize(620, 760);
		
		

		scroll.setContent(container);

		// The operation column and the trailing column become columns 6 and 7 of tableN. They are
		// added after setContent, and the width ratios below count them.
		TableColumn operN = new TableColumn(tableN, SWT.CENTER);
		operN.setWidth(60);
		operN.setText("操作");


		TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");

		PublicUtil.setTableHeight(tableN);
		PublicUtil.setTableHeight(tableY);
		// Each ratio string has one entry per column: eight for tableN and nine for tableY. Adding
		// or removing a column means changing these strings.
		PublicUtil.setTableWidth(composite_4, tableN, "0.489:1.469:1:4.54:1.5:0.5:0.5:0.5");
		PublicUtil.setTableWidth(composite_3, tableY, "1.505:1:2.51:1.466:1:1:1:0.5:0.01");
		// The "#"-separated column lists (3, 5, 6 for tableN; 2, 6, 7 for tableY) are the same
		// columns that open dialogs in action() and setCusor().
		PublicUtil.setMouseHands(tableN, "3#5#6");
		new Label(compositeN, SWT.NONE);
		PublicUtil.setMouseHands(tableY, "2#6#7");

		createActions();
		// Clears the static selection string on the action group class before this view's first
		// load.
		BulltinRegainActionGroup.selectItems = "";

		Sorter.setSort(composite, "annualCheckBulletin", tableViewerN, button_2);

		// Order matters. getData2 fills the table synchronously, so the cursor and setFontColor
		// act on rows that already exist. setToobar runs before any search panel exists, so it
		// passes search widgets that are still null. action() wires the listeners last, once every
		// widget it uses has been created.
		getData2(startNoN);
		setCusor();
		setFontColor();
		setToobar();
		action();          
		initializeToolBar();
		initializeMenu();
	}


	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only looks up the managers; nothing is added to the toolbar or menu.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}
	private void action(){
		// Runs when one row's check box changes. It recounts the checked rows for the label and
		// tints every row: light blue if checked, white if not.
		ctv.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent arg0) {

				int size = ctv.getCheckedElements().length;

				label_1.setText("共" + size + "行被选择");
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item1 = items [i];
					if(item1.getChecked()){
						item1.setBackground(SWTResourceManager.getColor(232, 243, 255));
					}else{
						item1.setBackground(SWTResourceManager.getColor(255, 255, 255));
					}
				}
			}
		});
		// SWT sends radio selection events both to the button that turns on and to the one that
		// turns off, so each handler acts only when its own button is now selected.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button.getSelection()) {
					stackLayout.topControl=compositeN;
					totalRowsN = 0;
					currentPageN = 1;
					// getData starts an asynchronous load and returns at once. setCusor and
					// setFontColor below act on the rows already present, and callBackRefresh
					// styles the new rows when they arrive.
					getData(startNoN);
					setCusor();
					// Works out the range shown in the notice labels. With search on, it uses the
					// panel's date fields and falls back to the defaults for any empty field; with
					// search off, it always uses the defaults.
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待公示");
					label_11.setText("待公示");
					// Only the pending mode rebuilds the toolbar, because the toolbar lives in
					// compositeN.
					setToobar();
					setFontColor();
					coms.layout();
				}
			}
		});
		// The published mode shows compositeY. It shares that panel and tableY with the
		// not-published mode; the query tells them apart by isBulltin "true" versus "not".
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) {
					stackLayout.topControl=compositeY;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("已公示");
					label_11.setText("已公示");
					// tableY has no check boxes, so the selection counter is reset to zero for
					// these modes.
					label_1.setText("共0行被选择");
					setFontColor();
					coms.layout();
				}
			}
		});
		button_33.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_33.getSelection()) {
					stackLayout.topControl=compositeY;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("不公示");
					label_11.setText("不公示");
					label_1.setText("共0行被选择");
					setFontColor();
					coms.layout();
				}
			}
		});
		// Checks or unchecks every row of the pending table, then updates the counter and the row
		// tints in the same way as the check-state listener.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_2.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_1.setText("共" + size + "行被选择");
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item1 = items [i];
					if(item1.getChecked()){
						item1.setBackground(SWTResourceManager.getColor(232, 243, 255));
					}else{
						item1.setBackground(SWTResourceManager.getColor(255, 255, 255));
					}
				}
			}


		});
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					setSearch();
				} else {
					// Disposing the panel removes the search fields. flagN returns to false so
					// that later queries do not keep the "search children" choice.
					groupN.dispose();
					flagN = false;
					container.layout();
				}
			}
		});
		// Each table has several selection listeners, and each one handles a single column. All of
		// them record the cursor's column, which the cursor's mouse handler later compares
		// against. Here, column 3 (unit name) opens the detail dialog.
		tableN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorN.getColumn();
				if (colums == 3) {
					OpenFileDialog();
				}
				selectColumsN = colums;
			}
		});
		// In tableY the unit-name column is 2.
		tableY.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorY.getColumn();
				if (colums == 2) {
					OpenFileDialog();
				}
				selectColumY = colums;
			}
		});
		// Column 7 of tableY is the operation column, which opens the note dialog.
		tableY.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorY.getColumn();
				if (colums == 7) {
					OpenFileDialogBack();
				}
				selectColumY = colums;
			}
		});
		// Column 6 of tableN is the operation column.
		tableN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorN.getColumn();
				if (colums == 6) {
					OpenFileDialogBack();
				}
				selectColumsN = colums;
			}
		});
		// Column 5 of tableN is the history column; openHisDialog accepts 5 and 6.
		tableN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorN.getColumn();
				if (colums == 5) {
					openHisDialog(colums);
				}
				selectColumsN = colums;
			}
		});
		tableY.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				final int colums = cursorY.getColumn();
				if (colums == 6) {
					openHisDialog(colums);
				}
				selectColumY = colums;
			}
		});
	}


	/**
	 * Synchronous loader, used only for the first fill. It sends isBulltin "false" for pending,
	 * "true" for published and "not" otherwise, and sends blank filters unless the search box is
	 * checked. A null result leaves both tables unchanged.
	 */
	private void getData2 (int startNo){
		BulltinOperation bull = new BulltinOperation();
		if(button.getSelection()){
			if(button_3.getSelection()){
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						ctTextN.getText().trim(), nmTextN.getText().trim(),
						huTextN.getText().trim(), bnTextN.getText().trim(), 
						enTextN.getText().trim(), "false", flagN ,"2", startNo, maxCount, true, selectedGroupId);
			}else{
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						"", "", "", "", "", "false", flagN,"2", startNo, maxCount, true, selectedGroupId);
			}
		}else if(button_1.getSelection()){
			if(button_3.getSelection()){
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						ctTextN.getText().trim(), nmTextN.getText().trim(),
						huTextN.getText().trim(), bnTextN.getText().trim(), 
						enTextN.getText().trim(), "true", flagN,"2", startNo, maxCount, true,  selectedGroupId);
			}else{
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						"", "", "", "", "", "true", flagN,"2", startNo, maxCount, true, selectedGroupId);
			}
		}else{							   
			if(button_3.getSelection()){
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						ctTextN.getText().trim(), nmTextN.getText().trim(),
						huTextN.getText().trim(), bnTextN.getText().trim(), 
						enTextN.getText().trim(), "not", flagN,"2", startNo, maxCount, true,  selectedGroupId);
			}else{
				bulltin = bull.getBulltinUnitsGJJ(
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(),
						"", "", "", "", "", "not", flagN,"2", startNo, maxCount, true, selectedGroupId);
			}
		}
		if(bulltin==null){
			return;
		}
		Object object = bulltin;
		if (button.getSelection()) {
			tableViewerN.setInput(object);
		} else {
			tableViewerY.setInput(object);
		}   
	}
	
	/**
	 * Asynchronous loader with the same parameter rules as getData2. The locals bnDate and enDate
	 * hide the fields of the same name, so the notice-label range is not changed here.
	 */
	private void getData(int startNo){
		BulltinOperation bull = new BulltinOperation();

			String certId = "";        //统一代码
			String name = "";          //单位名称
			String holdUnit = "";      //举办单位名称
			String bnDate = "";        //核准时间从
			String enDate = "";        //到
			String isBulltin = "";
			String type = "2";

			if (button.getSelection()) {// 待公示
				if (button_3.getSelection()) {
					certId = ctTextN.getText().trim();
					name = nmTextN.getText().trim();
					holdUnit = huTextN.getText().trim();
					bnDate = bnTextN.getText().trim();
					enDate = enTextN.getText().trim();
					isBulltin = "false";
				} else {
					certId = "";
					name = "";
					holdUnit = "";
					bnDate = "";
					enDate = "";
					isBulltin = "false";
				}
			} else if (button_1.getSelection()) {// 已公示
				if (button_3.getSelection()) {
					certId = ctTextN.getText().trim();
					name = nmTextN.getText().trim();
					holdUnit = huTextN.getText().trim();
					bnDate = bnTextN.getText().trim();
					enDate = enTextN.getText().trim();
					isBulltin = "true";
				} else {
					certId = "";
					name = "";
					holdUnit = "";
					bnDate = "";
					enDate = "";
					isBulltin = "true";
				}
			} else {
				if (button_3.getSelection()) {
					certId = ctTextN.getText().trim();
					name = nmTextN.getText().trim();
					holdUnit = huTextN.getText().trim();
					bnDate = bnTextN.getText().trim();
					enDate = enTextN.getText().trim();
					isBulltin = "not";
				} else {
					certId = "";
					name = "";
					holdUnit = "";
					bnDate = "";
					enDate = "";
					isBulltin = "not";
				}
			}
			
			// A new wait dialog is made for each load; createWaitDialog opens whichever dialog pwd
			// refers to when its posted task runs.
			pwd = new ProcessWaitDialog(container.getShell());
			
			// 把需要传送的参数放入到hashmap中
			HashMap hm = new HashMap();
			hm.put("groupId", GljgUserInfo.getInstance().getGroupid());
			hm.put("districtCode", GljgUserInfo.getInstance()
					.getDistrictcode());
			hm.put("certId", certId);
			hm.put("name", name);
			hm.put("holdUnit", holdUnit);
			hm.put("bnDate", bnDate);
			hm.put("enDate", enDate);
			hm.put("isBulltin", isBulltin);
			// flagN, the search-children choice, and selectedGroupId reach the server through this
			// map, as they do in getData2's positional arguments.
			hm.put("flag", flagN);
			hm.put("type", type);
			hm.put("startNo", startNo);
			hm.put("maxCount", maxCount);
			hm.put("relFlag", true);
			hm.put("selectedGroupId", selectedGroupId);

			hm.put("resultType", "ArrayList");

			// The view is registered as the callback before the operation is given by class and
			// method name. These strings must be kept in step with the BulltinOperation method
			// that getData2 calls directly.
			pwd.setUIProgress(this);
			pwd.setNoUIProgress(
					"cs.sydj.operation.bulletin.BulltinOperation",
					"getBulltinUnitsGJJ", hm);
			createWaitDialog();
		
	}
	private void createWaitDialog() {
		// The thread does nothing but post pwd.open() to the UI thread with asyncExec. So getData
		// returns before the dialog opens and before any result arrives. If the display is missing
		// or disposed, no dialog is opened.
		final Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						public void run() {
							pwd.open();
						}
					});
				}

			}
		});
		t.start();
	}

	@Override
	public void callBackRefresh(HashMap hm) {
		// Takes the rows from the "result" entry. A null result returns early and keeps the
		// current table contents.
		bulltin = (ArrayList) hm.get("result");
		if(bulltin ==null){
			return;
		}
		Object object = bulltin;
		if (button.getSelection()) {
			tableViewerN.setInput(object);
			// The new pending rows arrive unchecked, so the select-all box and the counter are
			// reset to match.
			button_2.setSelection(false);
			label_1.setText("共0行被选择");
		} else {
			tableViewerY.setInput(object);
		}
		// Styles the new items, since the styling done right after getData ran on the old ones.
		setFontColor();
	}

	/**
	 * Colors the clickable columns of whichever table is active: 3, 5 and 6 in tableN, or 2, 6 and
	 * 7 in tableY. It styles only the items present at the time of the call.
	 */
	private void setFontColor(){
		if(button.getSelection()){
			for(int i=0;i<tableN.getItemCount();i++){
				tableN.getItem(i).setFont(3, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableN.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
				tableN.getItem(i).setFont(5, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableN.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
				tableN.getItem(i).setFont(6, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableN.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			}
		}else{
			for(int i=0;i<tableY.getItemCount();i++){
				tableY.getItem(i).setFont(2, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
				tableY.getItem(i).setFont(6, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableY.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
				tableY.getItem(i).setFont(7, SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
				tableY.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * Reads the first selected row of the active table as a BulltinModel, so a row must already be
	 * selected. The cursor's mouse handler selects the row under the cursor before calling this.
	 * The file list is fetched with the current id passed twice; if the list is null, no dialog
	 * opens.
	 */
	private void OpenFileDialog(){
		IStructuredSelection select= null;
		if(button.getSelection()){
			select =(IStructuredSelection)tableViewerN.getSelection();
		}else{
			select =(IStructuredSelection)tableViewerY.getSelection();
		}
		BulltinModel model = (BulltinModel) select.getFirstElement();
		UnitInfoModel annualCheck = new UnitInfoModel();
		annualCheck.setApplyId(model.getApplyId());
		annualCheck.setId(model.getCurrentId());
		annualCheck.setName(model.getUnitName());

		AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
		ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(
				GljgUserInfo.getInstance().getGroupid(), model.getApplyId(),
				model.getCurrentId(), model.getCurrentId(), true);
		if (fileList == null) {
			return;
		}
		AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe(
				container
				.getShell(), annualCheck, fileList, false, false, "2",
				"false", true, false);
		dialog.open();
	}
	/**
	 * The apply state sent to the note dialog is "9" in the pending mode and "10" in the other
	 * two.
	 */
	private void OpenFileDialogBack(){
		IStructuredSelection select= null;
		if(button.getSelection()){
			select =(IStructuredSelection)tableViewerN.getSelection();
		}else{
			select =(IStructuredSelection)tableViewerY.getSelection();
		}
		BulltinModel model = (BulltinModel) select.getFirstElement();
		UnitInfoModel annualCheck = new UnitInfoModel();
		annualCheck.setApplyId(model.getApplyId());
		annualCheck.setId(model.getCurrentId());
		annualCheck.setName(model.getUnitName());
		if(button.getSelection()){
			annualCheck.setApplyState("9");
		}else{
			annualCheck.setApplyState("10");
		}
		AnnualCheckNoteDialog ac = new AnnualCheckNoteDialog(container.getShell(),annualCheck);
		// OK from the note dialog triggers a reload with startNoN, whichever list is showing.
		if(ac.open() == Window.OK){
			getData(startNoN);
		}
	}

	/**
	 * Default date range. It fills the notice labels and pre-fills the search panel's date fields,
	 * and each handler falls back to it when a field is left empty.
	 */
	private String bnDate = PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();
	private Button button_3;
	private Button button_2;
	private Composite composite_1;
	private Label label_1;
	private Combo combo;
	private Label label_5;
	private Button button_33;
	/**
	 * Used by openHisDialog to fetch history records.
	 */
	private  final AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();

	/*
	 * 工具栏
	 * */
	private void setToobar() {
		// Disposes the previous toolbar first, so repeated calls from the pending radio button
		// replace it rather than adding a second one.
		if (toolBarN != null && !toolBarN.isDisposed()) {
			toolBarN.dispose();
		}
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);

		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);

		barManager = new ToolBarManager(toolBarN);

		OtherHandle oh = new OtherHandle();
		// The action group gets the search widgets as they are at this moment; they are null
		// before the first setSearch call. It also gets this view and the result of checkYjgs().
		actionGroup = new BulltinRegainActionGJJ(this.getSite()
				.getShell(), tableViewerN, ctv, bulletinItems, selectN,
				notSelectN, nmTextN, ctTextN, huTextN,
				bnTextN, enTextN, "2",this,oh.checkYjgs());
		actionGroup.getChange(barManager, false, false);

		toolBarN.update();
	}

	/*
	 * 单元格获取鼠标事件
	 * 点击列理角获得焦点
	 * */
	public void setCusor() {
		// Rebuilds the cursor for the active table only; the old cursor is disposed first, so
		// repeated reloads do not stack cursors.
		if(button.getSelection()){
			if (cursorN != null) {
				cursorN.dispose();
			}
			cursorN = new TableCursor(tableN, SWT.NONE);
			cursorN.setBackground(tableN.getDisplay()
					.getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay()
					.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

			cursorN.addMouseListener(new MouseAdapter() {
				public void mouseDown(final MouseEvent arg0) {
					// Moves the table selection to the cursor's row, so that the dialog methods,
					// which read the viewer selection, act on the clicked row.
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));
					final int colums = cursorN.getColumn();
					// Opens a dialog only when the clicked column equals the column recorded by
					// the last tableN selection event. For example, if column 5 was recorded, a
					// click in column 5 opens the history dialog and a click in column 3 does
					// nothing.
					if (colums == selectColumsN) {
						if (colums == 3) {
							OpenFileDialog();
						}
						if (colums == 5) {
							openHisDialog(colums);
						}
						if (colums == 6) {
							OpenFileDialogBack();
						}
					}

				}
			});
		}else{
			if (cursorY != null) {
				cursorY.dispose();
			}
			cursorY = new TableCursor(tableY, SWT.NONE);
			cursorY.setBackground(tableY.getDisplay()
					.getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(tableY.getDisplay()
					.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

			cursorY.addMouseListener(new MouseAdapter() {
				public void mouseDown(final MouseEvent arg0) {
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));
					final int colums = cursorY.getColumn();
					// Same rule for tableY, using columns 2, 6 and 7.
					if (colums == selectColumY) {
						if (colums == 2) {
							OpenFileDialog();
						}
						if (colums == 6) {
							openHisDialog(colums);
						}
						if (colums == 7) {
							OpenFileDialogBack();
						}
					}
				}
			});
		}
	}
	/**
	 * Builds a UnitInfoModel from the selected row, with apply state "9" or "10" as in
	 * OpenFileDialogBack. It opens the history dialog only for column 5 or 6. An empty or null
	 * history returns silently, and any exception is printed rather than passed on.
	 */
	private void openHisDialog(int colums){
		IStructuredSelection select= null;
		if(button.getSelection()){
			select =(IStructuredSelection)tableViewerN.getSelection();
		}else{
			select =(IStructuredSelection)tableViewerY.getSelection();
		}
		BulltinModel bm = (BulltinModel) select.getFirstElement();
		UnitInfoModel model = new UnitInfoModel();
		model.setApplyId(bm.getApplyId());
		model.setId(bm.getCurrentId());
		model.setName(bm.getUnitName());
		if(button.getSelection()){
			model.setApplyState("9");
		}else{
			model.setApplyState("10");
		}

		if (colums == 5 || colums == 6) {
			try {
				final ArrayList historyList = oper
						.getAnnualCheckHistoryInfo(model);
				if (historyList == null || historyList.size() == 0) {
					return;
				}
				final AnnualCheckHistoryDialog dialog = new AnnualCheckHistoryDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), model, historyList);
				dialog.open();
			} catch (final Exception e) {
				e.printStackTrace();
			}

		}
	}

	//关于公示记录的搜索
	private void setSearch(){
		
		// groupN has no layout, so every child is placed with absolute setBounds coordinates;
		// moving a widget means editing those numbers.
		groupN = new Composite(composite_1, SWT.NONE);
		groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		huSelectN= new Button(groupN, SWT.NONE);
		huSelectN.setBounds(285, 80, 44, 23);
		huSelectN.setText("选择");

		name =new Label(groupN, SWT.RIGHT);
		name.setBounds(5, 10, 116, 16);
		name.setText("统一社会信用代码：");
		
		beginDate = new Label(groupN, SWT.NONE);
		beginDate.setBounds(61, 30, 60, 16);
		beginDate.setText("单位名称：");
		
		endDate = new Label(groupN, SWT.NONE);
		endDate.setBounds(60, 85, 60, 16);
		endDate.setText("举办单位：");
		
		ctTextN =new Text(groupN,SWT.BORDER);
		ctTextN.setBounds(135, 5, 145, 18);

		nmTextN =new Text(groupN,SWT.BORDER);
		nmTextN.setBounds(135, 30, 145, 18);

		huTextN= new Text(groupN,SWT.BORDER);
		huTextN.setBounds(135, 80, 145, 18);
		
		searchN= new Button(groupN, SWT.NONE);
		searchN.setBounds(175, 145, 51, 24);
		searchN.setText("搜 索");

		Composite composite_12 = new Composite(groupN, SWT.NONE);
		composite_12.setBounds(125, 105, 199, 16);
		
		notSelectN = new Button(composite_12, SWT.RADIO);
		notSelectN.setSelection(true);
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");
		
		selectN = new Button(composite_12, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");

		Label label = new Label(groupN, SWT.NONE);
		label.setBounds(49, 55, 72, 16);
		label.setText("核准时间从：");
		
		bnTextN =new Text(groupN,SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);
		
		bnButtonN= new Button(groupN, SWT.NONE);
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");
		
		
		final Label label_1 = new Label(groupN, SWT.CENTER);
		label_1.setBounds(270, 55, 30, 16);
		label_1.setText("到");
		
		enTextN =new Text(groupN,SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);
		// The date fields start with the current default range, so a search with untouched fields
		// queries that same range.
		bnTextN.setText(bnDate);
		enTextN.setText(enDate);
		
		enButtonN= new Button(groupN, SWT.NONE);
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");

		// Office choices appear only for the district code "xxxxx". Each radio button sets
		// selectedGroupId to a fixed id. None of them starts selected, so selectedGroupId keeps
		// the user's own group id until one is clicked.
		if (districtCode != null && districtCode.equals("xxxxx")) {
			name_11 = new Label(groupN, SWT.RIGHT);
			name_11.setBounds(25, 125, 96, 16);
			name_11.setText("处室选择：");

			Composite composite_13 = new Composite(groupN, SWT.NONE);
			composite_13.setBounds(125, 125, 240, 16);

			button_11 = new Button(composite_13, SWT.RADIO);

			button_11.setText("一处");
			button_11.setBounds(10, 0, 60, 16);
			button_12 = new Button(composite_13, SWT.RADIO);

			button_12.setText("二处");
			button_12.setBounds(70, 0, 60, 16);

			button_13 = new Button(composite_13, SWT.RADIO);

			button_13.setText("三处");
			button_13.setBounds(130, 0, 60, 16);

			button_14 = new Button(composite_13, SWT.RADIO);

			button_14.setText("四处");
			button_14.setBounds(190, 0, 60, 16);

			button_11.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (button_11.getSelection()) {
						selectedGroupId = "3515";
					}
				}
			});
			button_12.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (button_12.getSelection()) {
						selectedGroupId = "3482";
					}
				}
			});
			button_13.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (button_13.getSelection()) {
						selectedGroupId = "3483";
					}
				}
			});

			button_14.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (button_14.getSelection()) {
						selectedGroupId = "4772";
					}
				}
			});

		}

		// The pair of radio buttons sets flagN, which every query sends as its flag. notSelectN
		// starts selected, which matches flagN being false.
		selectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (selectN.getSelection()) {
					flagN =true;
				}
			}
		});

		notSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (notSelectN.getSelection()) {
					flagN =false;
				}
			}
		});

		// Puts the name of the entity chosen in the tree dialog into the host-unit field; the
		// dialog's return value is cast to InfoEntity.
		huSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				final InfoEntity i = (InfoEntity) (new SysJBDWTreeDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell()).open());
				huTextN.setText(i.getName());
			}
		});

		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Places the calendar near the date field in screen coordinates. The x position is
				// the shell's x, plus 20% of the shell width, plus 52, plus groupN's x and the
				// field's x. The y position is the shell's y, plus 172, plus composite_1's y,
				// groupN's y and the field's y and height. For example, a shell at (100, 50) with
				// width 1000, groupN at (5, 5) and composite_1 at y 90 gives x = 100 + 200 + 52 +
				// 5 + 135 = 492 and y = 50 + 172 + 90 + 5 + 55 + 17 = 389.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						bnTextN, new Point(container.getShell().getLocation().x
								+ (int)(container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ bnTextN.getBounds().x, container.getShell()
								.getLocation().y
								+ 172 + composite_1.getLocation().y
								+ groupN.getLocation().y
								+ bnTextN.getBounds().y
								+ bnTextN.getBounds().height));
				cal.open();
			}
		});

		enButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enTextN, new Point(container.getShell().getLocation().x
								+ (int)(container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ enTextN.getBounds().x, container.getShell()
								.getLocation().y
								+ 172 + composite_1.getLocation().y
								+ groupN.getLocation().y
								+ enTextN.getBounds().y
								+ enTextN.getBounds().height));
				cal.open();
			}
		});

		searchN.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e) {
				if(button.getSelection()){
					// A new search restarts the active list at its first page before reloading;
					// the label updates that follow match the radio handlers.
					startNoN = 1;
					totalRowsN = 0;
					currentPageN = 1;
					getData (startNoN);
					
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}

					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待公示");
					label_11.setText("待公示");
					setFontColor();
				}else if(button_1.getSelection()){
					startNoY = 1;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("已公示");
					label_11.setText("已公示");
					setFontColor();
				}else{
					startNoY = 1;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}

					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("不公示");
					label_11.setText("不公示");
					setFontColor();
				}
			}
		});

		// Lays out the container again so that the new panel takes up space in composite_1.
		container.layout();
	}
	
	/**
	 * Parses the first four characters of PublicUtil.getMonth() as a year and returns the year
	 * before it; a value that is too short or not numeric gives "".
	 */
	private String getAnnualCheckYear(){
		try {
			int year = Integer.valueOf(PublicUtil.getMonth().substring(0, 4));
			return String.valueOf(year - 1);
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Group id sent with every query. It starts as the logged-in user's group and changes only
	 * through the office radio buttons.
	 */
	String selectedGroupId = GljgUserInfo.getInstance().getGroupid();
	private Button button_11;
	private Button button_12;
	private Button button_13;
	private Button button_14;
	private Label name_11;
	/**
	 * Wait dialog for the most recent getData call; it is replaced on each call.
	 */
	private ProcessWaitDialog pwd;
}
