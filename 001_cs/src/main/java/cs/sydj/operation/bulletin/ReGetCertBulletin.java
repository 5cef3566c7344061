/*
 * Shows bulletin entries for units whose certificates are being claimed again, in two paged
 * tables: entries not yet produced (未制作) and entries already produced (已制作), with two radio
 * buttons switching between them through a StackLayout. createPartControl builds the widgets.
 * getData then fetches one page through BulltinOperation, using the logged-in user's group and
 * district code, plus the fields of the optional search panel when that panel is open. The page
 * goes to the viewer of whichever table the radio selects. setCusor, setFontColor and setToobar
 * are rerun after each reload, and a click on the unit-name column opens a detail dialog through
 * OpenFileDialog. The radio state, the search checkbox, the bnDate/enDate strings and the paging
 * counters are shared by all handlers.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisDetailDialog;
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
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * An Eclipse view part; every table, radio and search widget is a field because the listeners
 * registered in action() and setSearch read and rebuild them after construction.
 */
public class ReGetCertBulletin extends ViewPart {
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
	/**
	 * Identifier constant for this view.
	 */
	public static final String ID = "cs.sydj.operation.bulltin.installbulletin"; //$NON-NLS-1$
	private Composite container;
	private ArrayList bulltin;
	private BulltinRegainActionGroup actionGroup;
	private ToolBarManager barManager;
	/**
	 * Passed as the last argument of getChange whenever setToobar rebuilds the toolbar.
	 */
	private boolean flag = false;
	/**
	 * Read only when the first label providers are created; both are replaced later in
	 * createPartControl with explicit false and true values.
	 */
	private boolean isBulltined = false;
	private CheckboxTableViewer ctv;
	/**
	 * Cursors over the two tables; setCusor disposes and recreates the one for the visible table
	 * after every reload.
	 */
	private TableCursor cursorN = null;
	private TableCursor cursorY = null;
	/**
	 * Column last recorded by the tableN selection listener. The start value 32 matches no column,
	 * so the cursor click test in setCusor fails until that listener has stored a real column
	 * index.
	 */
	private int selectColumsN = 32;
	protected int selectColumY = 32;
	private Composite compositeN;
	protected boolean flagN;
	/**
	 * Handed to each BulltinRegainActionGroup built in setToobar.
	 */
	private String bulletinItems = BulletinItem.getBulletinItem("0");
	/**
	 * 分页设置控件
	 */
	// 总行数
	int totalRowsN = 0;
	// 每页显示的最大条数
	int maxCount = 15;
	// 起始行号
	int startNoN = 1;
	// 当前页码
	int currentPageN = 1;
	// 总页数
	int totalPagesN = 0;
	// 是否有下一页
	boolean hasNextPageN = false;
	// 是否有上一页
	boolean hasPreviousPageN = false;
	// 总行数
	int totalRowsY = 0;
	// 起始行号
	int startNoY = 1;
	// 当前页码
	int currentPageY = 1;
	// 总页数
	int totalPagesY = 0;
	// 是否有下一页
	boolean hasNextPageY = false;
	// 是否有上一页
	boolean hasPreviousPageY = false;
	/**
	 * Layout data of the toolbar, recreated with the toolbar each time setToobar runs.
	 */
	private GridData gd_toolBar_1;
	private Composite compositeY;
	private Composite coms;
	private Button button;
	private Button button_1;
	/**
	 * Switches coms between compositeN and compositeY; handlers set topControl and then call
	 * coms.layout() to show the change.
	 */
	private StackLayout stackLayout;
	private Button button_2;

	private Button button_3;
	private Composite composite_1;
	private Label label_1;
	/**
	 * Default date range for the red notice labels and for prefilling the search fields. Handlers
	 * fall back to these same sources whenever a date field is left empty.
	 */
	private String bnDate = PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();
	private Label label_5;
	
	/**
	 * @return the button_2
	 */
	public Button getButton_2() {
		// Exposes the select-all check box (全选).
		return button_2;
	}

	/**
	 * @param button_2 the button_2 to set
	 */
	public void setButton_2(Button button_2) {
		this.button_2 = button_2;
	}

	/**
	 * @return the startNoN
	 */
	public int getStartNoN() {
		// Paging start row for the unmade table; getData receives it as the first row to fetch.
		return startNoN;
	}

	/**
	 * @param startNoN the startNoN to set
	 */
	public void setStartNoN(int startNoN) {
		this.startNoN = startNoN;
	}

	/**
	 * @return the currentPageN
	 */
	public int getCurrentPageN() {
		return currentPageN;
	}

	/**
	 * @param currentPageN the currentPageN to set
	 */
	public void setCurrentPageN(int currentPageN) {
		this.currentPageN = currentPageN;
	}

	/**
	 * @return the maxCount
	 */
	public int getMaxCount() {
		// Page size, 15 by default; every getData call passes it as the row count.
		return maxCount;
	}

	/**
	 * @param maxCount the maxCount to set
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * @return the bulltin
	 */
	public ArrayList getBulltin() {
		// Holds the last list returned by getBulltinUnits, which is also the current viewer input.
		return bulltin;
	}

	/**
	 * @param bulltin the bulltin to set
	 */
	public void setBulltin(ArrayList bulltin) {
		this.bulltin = bulltin;
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Clears the static selectItems string on BulltinRegainActionGroup before this view builds
		// its widgets and action group.
		BulltinRegainActionGroup.selectItems = "";
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The content gets a fixed size of 620x740 further down, so the scroll bars appear
		// whenever the view is smaller than that.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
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
		label.setText("制作公告盘>>重新申领证书");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		Label label_2 = new Label(container, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);
		// button selects the unmade list and starts selected; button_1 selects the made list.
		// getData, setCusor, setFontColor and OpenFileDialog all branch on button.getSelection().
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("未制作");
		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已制作");
		// Toggles the search panel built by setSearch. Its state also decides whether getData
		// sends the panel's fields or empty strings.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205,131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());	
		// Red notice row of nine labels. label_5 and label_7 show the date range, and label_9 and
		// label_11 show the status word; the radio and search handlers rewrite all four.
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
		stackLayout = new StackLayout();
		coms.setLayout(stackLayout);
		// Page for the unmade list: select-all box, a spacer composite, the selected-row counter,
		// the table and later the toolbar.
		compositeN = new Composite(coms, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 3;
		compositeN.setLayout(gridLayout);
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("全选");
		Composite composite = new Composite(compositeN, SWT.NONE);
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
		// The SWT.CHECK style gives each row a check box. ctv wraps the same Table, so check state
		// is read and set through ctv while tableViewerN supplies the rows.
		tableViewerN = new TableViewer(composite_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableN = tableViewerN.getTable();
		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);
		//全选按钮
		ctv = new CheckboxTableViewer(tableN);
		GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);
		Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// Column 0 is an empty 30-pixel check column, which pushes the unit name to index 3. The
		// tableN click handlers and setFontColor test that index.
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
		appDateN.setText("核准时间");
		// Page for the made list. It has no check column, so the unit name sits at index 2.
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
		certIdY.setText("统一社会信用代码");
		TableColumn sydwCodeY = new TableColumn(tableY, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");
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
		// Non-resizable filler column at the end; it gets the 0.03 share in the width ratios
		// below.
		TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("New column");		
		// Providers are set again here. The final label providers take false for the unmade table
		// and true for the made table.
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
		// The unmade page is shown first, matching the initial selection of button.
		stackLayout.topControl = compositeN;
		container.setSize(620, 740);
		scroll.setContent(container);
		TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");
		
		PublicUtil.setTableHeight(tableN);
		PublicUtil.setTableHeight(tableY);
		// Each ratio string has one value per column: six for tableN (check, code, certificate
		// number, name, approval date, filler) and seven for tableY.
		PublicUtil.setTableWidth(composite_4, tableN, "0.489:1.469:1:5.51:1.5:0.03");
		PublicUtil.setTableWidth(composite_3, tableY, "1.505:1:3.01:1.466:1.5:1.5:0.03");
		// The arguments "3" and "2" match the unit-name column indexes that the click handlers
		// test in each table.
		PublicUtil.setMouseHands(tableN, "3");
		Label label_13 = new Label(compositeN, SWT.NONE);
		PublicUtil.setMouseHands(tableY, "2");
		createActions();
		Sorter.setSort(composite, "reGetBulletin", tableViewerN, button_2);
		// Data is loaded before setCusor and setFontColor because both act on the rows now in the
		// table. The search fields are still null here, but getData reads them only when button_3
		// is checked, and it starts unchecked.
		getData(startNoN);
		setCusor();
		setFontColor();
		setToobar();
		// Listeners are registered last, after every widget they touch exists.
		action();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * Create the actions.
	 */
	private void createActions() {
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}
	@Override
	public void setFocus() {
	}
	/**
	 * Registers every listener for the radios, the select-all box, the search toggle and the two
	 * tables.
	 */
	private void action() {
		/**
		 * 改变全选按钮中各行背景颜色
		 */
		ctv.addCheckStateListener(new ICheckStateListener() {

			// Recounts the checked rows and repaints them: checked rows turn light blue
			// (232,243,255), the rest white. For example, 3 checked rows out of 15 shows "共3行被选择".
			public void checkStateChanged(CheckStateChangedEvent arg0) {
				int size = ctv.getCheckedElements().length;
				label_1.setText("共" + size + "行被选择");
				TableItem tt[] = ctv.getTable().getItems();
				for (int i = 0; i < tt.length; i++) {
					TableItem it = tt[i];
					if (it.getChecked()) {
						it.setBackground(SWTResourceManager
								.getColor(232, 243, 255));
					} else {
						it.setBackground(SWTResourceManager
								.getColor(255, 255, 255));
					}
				}
			}

		});
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// SWT radio buttons also fire when they are deselected, so only the newly selected
				// button acts.
				if (button.getSelection()) {
					stackLayout.topControl = compositeN;
					totalRowsN = 0;
					currentPageN = 1;
					startNoN = 1;
					// Reloads from the first row, like the search button.
					getData(startNoN);
					setCusor();
					// While the search panel is open, the notice shows its trimmed dates, falling
					// back to the defaults for an empty field. With the panel closed, the defaults
					// are always used.
					if(button_3.getSelection()){
						 bnDate = bnTextN.getText().trim();
						 enDate = enTextN.getText().trim();
						if(bnDate.equals("")){
							bnDate =PublicBulletin.getSearChDate();
						}
						if(enDate.equals("")){
							enDate  = PublicUtil.getNowDate();
						}						
					}else{
						 bnDate = PublicBulletin.getSearChDate();
						 enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);	
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					// Rebuilds the toolbar so its action group is bound to the viewer and search
					// widgets as they are now.
					setToobar();
					setFontColor();
					coms.layout();
				}
			}

		});
		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) {
					// Resets the made table's page counters and reloads using the current
					// startNoY. The selected-row counter returns to 0 because this table has no
					// check boxes.
					stackLayout.topControl = compositeY;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if(button_3.getSelection()){
						 bnDate = bnTextN.getText().trim();
						 enDate = enTextN.getText().trim();
						if(bnDate.equals("")){
							bnDate =PublicBulletin.getSearChDate();
						}
						if(enDate.equals("")){
							enDate  = PublicUtil.getNowDate();
						}						
					}else{
						 bnDate = PublicBulletin.getSearChDate();
						 enDate = PublicUtil.getNowDate();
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
		button_2.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection()) {
					// Checks or clears every row of the current page, then updates the counter and
					// row colours the same way as the check-state listener.
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_1.setText("共" + size + "行被选择");
				TableItem tt[] = ctv.getTable().getItems();
				for (int i = 0; i < tt.length; i++) {
					TableItem it = tt[i];
					if (it.getChecked()) {
						it.setBackground(SWTResourceManager
								.getColor(232, 243, 255));
					} else {
						it.setBackground(SWTResourceManager
								.getColor(255, 255, 255));
					}
				}
			}

		});
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unchecking disposes the panel. The next check builds a fresh one, with the dates
				// refilled from bnDate/enDate and flagN reset to false.
				if (button_3.getSelection()) {
					setSearch();
				} else {
					groupN.dispose();
					container.layout();
				}
			}
		});
		tableN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Stores the cursor's column so the cursor mouse handler can compare against it;
				// column 3, the unit name, opens the detail dialog at once.
				int colums = cursorN.getColumn();
				if (colums == 3) {
					OpenFileDialog();
				}
				selectColumsN = colums;
			}
		});
		tableY.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent arg0) {
				// Same handling for the made table, where the unit name is column 2.
				int colums = cursorY.getColumn();
				if (colums == 2) {
					OpenFileDialog();
				}
				selectColumY = colums;
			}

		});
	}
	/**
	 * 获得数据
	 */
	private void getData(int startNo) {
		BulltinOperation bull = new BulltinOperation();
		if (button.getSelection()) {
			if (button_3.getSelection()) {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), ctTextN.getText().trim(),
						nmTextN.getText().trim(), huTextN.getText().trim(),
						bnTextN.getText().trim(), enTextN.getText().trim(),
						false, flagN, "5",startNo,maxCount,true);
			} else {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), "", "", "", "", "", false, flagN,
						"5",startNo,maxCount,true);
			}
		} else {
			if (button_3.getSelection()) {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), ctTextN.getText().trim(),
						nmTextN.getText().trim(), huTextN.getText().trim(),
						bnTextN.getText().trim(), enTextN.getText().trim(),
						true, flagN, "5",startNo,maxCount,true);
			} else {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), "", "", "", "", "", true, flagN,
						"5",startNo,maxCount,true);
			}
		}
		// When the call returns null, the viewer keeps its previous input.
		if (bulltin==null) return;
		Object obj = bulltin;
		// The result goes only to the viewer of the list the radio selects, so the hidden table
		// keeps its old rows until its radio is chosen.
		if (button.getSelection()) {
			tableViewerN.setInput(obj);
		} else {
			tableViewerY.setInput(obj);
		}
	}
	/**
	 * 设置表格字体颜色
	 */
	private void setFontColor() {
		// Styles the unit-name column blue (index 3 in tableN, 2 in tableY) to mark the column
		// that opens details. It has to run after every reload so the new rows get the style.
		if (button.getSelection()) {
			for (int i = 0; i < tableN.getItemCount(); i++) {
				tableN.getItem(i).setFont(
						3,
						SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
								false));
				tableN.getItem(i).setForeground(3,
						SWTResourceManager.getColor(37, 26, 181));
			}
		} else {
			for (int i = 0; i < tableY.getItemCount(); i++) {
				tableY.getItem(i).setFont(
						2,
						SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
								false));
				tableY.getItem(i).setForeground(2,
						SWTResourceManager.getColor(37, 26, 181));
			}
		}

	}
	/**
	 * Takes the first selected BulltinModel of the visible viewer and copies its apply and current
	 * ids into a CertPrintModel. It asks CertOperationPrint for the attachment list, tagged
	 * "middle" for unmade and "ready" for made. A non-null list opens FuHeInsHisDetailDialog in
	 * "ReIns" mode with the unit name and apply date. The cursor mouse handler sets the table
	 * selection first, so the selection is the clicked row.
	 */
	private void OpenFileDialog() {
		// 获得选中行的applyid
		IStructuredSelection select = null;
		String ifZhiZuo = "";
		if (button.getSelection()) {
			select = (IStructuredSelection) tableViewerN.getSelection();
			ifZhiZuo = "middle";
		} else {
			select = (IStructuredSelection) tableViewerY.getSelection();
			ifZhiZuo ="ready";
		}

		BulltinModel model = (BulltinModel) select.getFirstElement();
		CertPrintModel cert = new CertPrintModel();
		cert.setApplyId(model.getApplyId());
		cert.setCurrentId(model.getCurrentId());
		ArrayList result = new ArrayList();
		result = new CertOperationPrint().getInsAttachmentName(cert,
				ifZhiZuo);
		if (result != null) {
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getApplydate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), result, insinfo, "ReIns");
			detailinfodialog.open();
		}
	}
	/**
	 * 动态设置toobar
	 */
	private void setToobar() {
		// Disposes the previous toolbar first, so repeated calls replace it instead of adding
		// another one.
		if (toolBarN != null && !toolBarN.isDisposed()) {
			toolBarN.dispose();
		}
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);
		// The action group receives the unmade viewer, ctv, the search widgets, the same "5" that
		// getData passes, and this view.
		actionGroup = new BulltinRegainActionGroup(getSite().getShell(),
				tableViewerN,ctv,bulletinItems,selectN,notSelectN,
				nmTextN,ctTextN,huTextN,bnTextN,enTextN,"5",this);
		actionGroup.getChange(barManager, false, flag);
		toolBarN.update();
	}
	/**
	 * 设置表格游标
	 */
	public void setCusor() {
		if (button.getSelection()) {
			if(cursorN!=null){
				cursorN.dispose();
			}
			cursorN = new TableCursor(tableN, SWT.NONE);
			cursorN.setBackground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorN.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent arg0) {
					// Moves the table selection to the cursor's row, so OpenFileDialog reads the
					// clicked row.
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));
					int colums = cursorN.getColumn();
					// Opens details only when the clicked column is 3 and also equals the column
					// last stored by the tableN selection listener.
					if (colums == selectColumsN && colums == 3) {
						OpenFileDialog();
					}
				}
			});
		} else {
			if(cursorY!=null){
				cursorY.dispose();
			}
			cursorY = new TableCursor(tableY, SWT.NONE);
			cursorY.setBackground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorY.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent arg0) {
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));
					int colums = cursorY.getColumn();
					// Same test for the made table, using unit-name column 2.
					if (colums == selectColumY && colums == 2) {
						OpenFileDialog();
					}
				}
			});
		}
	}
	/**
	 * 搜索设置
	 */
	private void setSearch() {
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
		Composite composite_12 = new Composite(groupN, SWT.NONE);
		composite_12.setBounds(125, 105, 199, 16);
		notSelectN = new Button(composite_12, SWT.RADIO);
		notSelectN.setSelection(true);
		// Matches the radio that starts selected, so getData sends false until "搜索子节点" is chosen.
		flagN = false;
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");
		selectN = new Button(composite_12, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");
		Label label1 = new Label(groupN, SWT.NONE);
		label1.setBounds(49, 55, 72, 16);
		label1.setText("核准时间从：");
		bnTextN = new Text(groupN, SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);
		// Prefilled from the current bnDate/enDate, so a reopened panel shows the range the notice
		// labels last displayed.
		bnTextN.setText(bnDate);
		bnButtonN = new Button(groupN, SWT.NONE);
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");
		Label label_1 = new Label(groupN, SWT.CENTER);
		label_1.setBounds(270, 55, 30, 16);
		label_1.setText("到");
		enTextN = new Text(groupN, SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);
		enTextN.setText(enDate);
		enButtonN = new Button(groupN, SWT.NONE);
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");

		// flagN is reset when a new panel is built, matching "不搜索子节点" which starts selected,
		// and afterwards is set when a radio is clicked.
		selectN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectN.getSelection()) {
					flagN = true;
				}
			}
		});
		notSelectN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (notSelectN.getSelection()) {
					flagN = false;
				}
			}
		});
		huSelectN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the sponsor-unit tree dialog, casts its result to InfoEntity and copies
				// the entity's name into huTextN.
				SysJBDWTreeDialog sjt = new SysJBDWTreeDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell());
				InfoEntity i = (InfoEntity) sjt.open();
				huTextN.setText(i.getName());
			}
		});
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 获取日期
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						bnTextN, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ bnTextN.getBounds().x,
								container.getShell().getLocation().y + 172
										+ composite_1.getLocation().y
										+ groupN.getLocation().y
										+ bnTextN.getBounds().y
										+ bnTextN.getBounds().height));
				cal.open();
			}
		});
		enButtonN.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 获取日期
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enTextN, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ enTextN.getBounds().x,
								container.getShell().getLocation().y + 172
										+ composite_1.getLocation().y
										+ groupN.getLocation().y
										+ enTextN.getBounds().y
										+ enTextN.getBounds().height));
				cal.open();
			}
		});
		// Uses mouseDown, so the search runs when the button is pressed rather than on its
		// selection event.
		searchN.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if (button.getSelection()) {
					// Returns the unmade table to its first page, reloads it and clears the
					// select-all box and the counter, since the new rows start unchecked.
					startNoN = 1;		
					totalRowsN = 0;
					currentPageN = 1;					
					getData(startNoN);
					setCusor();
					if(button_3.getSelection()){
						 bnDate = bnTextN.getText().trim();
						 enDate = enTextN.getText().trim();
						if(bnDate.equals("")){
							bnDate =PublicBulletin.getSearChDate();
						}
						if(enDate.equals("")){
							enDate  = PublicUtil.getNowDate();
						}						
					}else{
						 bnDate = PublicBulletin.getSearChDate();
						 enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					ReGetCertBulletin.this.label_1.setText("共0行被选择");
					button_2.setSelection(false);
					setFontColor();					
				} else {
					// The made branch resets startNoY as well before reloading from row 1.
					startNoY = 1;		
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if(button_3.getSelection()){
						 bnDate = bnTextN.getText().trim();
						 enDate = enTextN.getText().trim();
						if(bnDate.equals("")){
							bnDate =PublicBulletin.getSearChDate();
						}
						if(enDate.equals("")){
							enDate  = PublicUtil.getNowDate();
						}						
					}else{
						 bnDate = PublicBulletin.getSearChDate();
						 enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("已制作");
					label_11.setText("已制作");
					setFontColor();				
				}
			}
		});
		// Lays out the container again so composite_1 grows to show the new panel.
		container.layout();

	}
}
