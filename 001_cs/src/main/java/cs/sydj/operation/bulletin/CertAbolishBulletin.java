/*
 * Shows the units for a certificate-abolition bulletin in two paged tables, switched by two radio
 * buttons through a StackLayout: a checkable table of units not yet made and a read-only table of
 * units already made. getData asks BulltinOperation.getAbolishBulltinUnits for one page, using the
 * current filter texts and page fields, and gives the result to whichever table the radio selects.
 * After each reload, setCusor rebuilds that table's TableCursor and setFontColor restyles its
 * unit-name column. A "click to search" checkbox builds or disposes a filter panel whose texts,
 * dates and child-node choice feed getData and the red notice line. Clicking the unit-name column
 * opens a detail dialog for that row. createPartControl must build every widget before action()
 * wires the listeners, because the listeners read those fields directly.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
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
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Paging state is kept twice, with an N suffix for the unmade table and a Y suffix for the made
 * table; only maxCount is shared by both.
 */
public class CertAbolishBulletin extends ViewPart {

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
	private Button selectN, notSelectN;
	private Button searchN;
	private Text huTextN;
	private Text nmTextN;
	private Text ctTextN;
	private Label endDate;
	private Label beginDate;
	private Label name;

	// 未制作公告搜索选择单位树按钮
	private Button huSelectN;
	private Composite groupN;

	/**
	 * Public view identifier string.
	 */
	public static final String ID = "cs.sydj.operation.bulltin.certregain";
	private Composite container;
	private ArrayList itemList;
	// 制作公告的单位信息列表
	private ArrayList bulltin;
	private BulltinRegainActionGroup actionGroup;
	private ToolBarManager barManager;
	/**
	 * flag is passed to BulltinRegainActionGroup.getChange each time the toolbar is rebuilt;
	 * isBulltined is handed to the label providers created together with each viewer.
	 */
	private boolean flag = false, isBulltined = false;
	private CheckboxTableViewer ctv;
	private int selectIndex = 0;
	/**
	 * One TableCursor per table; setCusor disposes the old cursor and creates a new one after
	 * every reload.
	 */
	private TableCursor cursorN = null, cursorY = null;
	/**
	 * 32 matches no column index of either table (tableN has 6 columns, tableY has 7), so the
	 * cursor's mouseDown check cannot open a dialog until a table selection has recorded a real
	 * column.
	 */
	private int selectColumsN = 32;
	protected int selectColumY = 32;
	private Composite compositeN;
	/**
	 * True when the "搜索子节点" radio is chosen; it is sent with every query and reset to false when
	 * the search panel is closed.
	 */
	protected boolean flagN;

	/**
	 * Item text for bulletin type "6", handed to the action group in setToobar.
	 */
	private String bulletinItems = BulletinItem.getBulletinItem("6");
	/**
	 * maxCount (15) is sent with startNo on every query for either table; each page is addressed
	 * by a start number that begins at 1.
	 */
	int totalRowsN = 0, maxCount = 15, startNoN = 1, currentPageN = 1, totalPagesN = 0;
	boolean hasNextPageN = false, hasPreviousPageN = false;
	
	int totalRowsY = 0, startNoY = 1, currentPageY = 1, totalPagesY = 0;
	boolean hasNextPageY = false, hasPreviousPageY = false;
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
	private Button button_4;
	private Button button_5;
	/**
	 * Default date range shown in the notice line; it is replaced by the search panel's dates
	 * whenever the panel is open and a field is filled in.
	 */
	private String bnDate = PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();
	private Label label_5;
	/**
	 * @return the button_2
	 */
	public Button getButton_2() {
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
		return startNoN;
	}

	/**
	 * @param startNoN
	 *            the startNoN to set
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
	 * @param currentPageN
	 *            the currentPageN to set
	 */
	public void setCurrentPageN(int currentPageN) {
		this.currentPageN = currentPageN;
	}

	/**
	 * @return the maxCount
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * @param maxCount
	 *            the maxCount to set
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * @return the bulltin
	 */
	public ArrayList getBulltin() {
		return bulltin;
	}

	/**
	 * @param bulltin
	 *            the bulltin to set
	 */
	public void setBulltin(ArrayList bulltin) {
		this.bulltin = bulltin;
	}

	
	public void createPartControl(Composite parent) {
		// FillLayout lets the single ScrolledComposite take the whole view area.
		parent.setLayout(new FillLayout());
		// scroll 属于parent
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// With INHERIT_FORCE, every child draws on the same white background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on, and container gets a fixed 620x740 size below, so a
		// view shorter than 740 pixels shows a vertical scrollbar.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);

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
		label.setText("制作公告盘>>证书废止");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Two radios: button selects the unmade page and starts selected, so the first getData
		// call fills tableN; button_1 selects the made page.
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);

		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("未制作");

		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已制作");

		// When checked, setSearch builds the filter panel inside composite_1; when unchecked, the
		// panel is disposed.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());

		// Nine columns hold the nine labels that make up one red sentence; label_5 and label_7
		// carry the date range, and label_9 and label_11 carry the state word that the listeners
		// rewrite.
		Composite composite_5 = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 9;
		composite_5.setLayout(gridLayout_1);

		Label label_3_1 = new Label(composite_5, SWT.NONE);
		label_3_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_3_1.setText("注：列表中所列为");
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
		
		// StackLayout shows only topControl, so the radio listeners swap between compositeN and
		// compositeY and then call coms.layout() to display the change.
		coms = new Composite(container, SWT.NONE);
		coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		stackLayout=new StackLayout();
		coms.setLayout(stackLayout);

		// The row above the unmade table holds the select-all box, the sorter header composite, a
		// 30-pixel spacer, whatever setBulletinTemplate adds, and the right-aligned selection
		// counter.
		compositeN = new Composite(coms, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 7;
		compositeN.setLayout(gridLayout);

		// Select-all box; Sorter.setSort receives it as well, so the box must exist before the
		// sorter is set up.
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("全选");

		Composite composite = new Composite(compositeN, SWT.NONE);

		Label label_3 = new Label(compositeN, SWT.NONE);
		label_3.setLayoutData(new GridData(30, SWT.DEFAULT));
		PublicBulletin.setBulletinTemplate(compositeN, "6");
		label_1 = new Label(compositeN, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("共0行被选择");
		label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));

		Composite composite_4 = new Composite(compositeN, SWT.NONE);
		// The table area spans 6 columns of compositeN with a fixed height of 320 pixels.
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		gd_composite_4.heightHint = 320;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_8);

		// The Table is created with SWT.CHECK so that the CheckboxTableViewer built over the same
		// Table below can read and set row checks, while tableViewerN still supplies the rows.
		tableViewerN = new TableViewer(composite_4, SWT.CHECK
				| SWT.FULL_SELECTION | SWT.BORDER);
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(
				isBulltined));
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableN = tableViewerN.getTable();
		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);
		
		// 设置表头(注意表格属性是SWT.CHECK)
		ctv = new CheckboxTableViewer(tableN);
		GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);
		
		Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		
		// Column order sets the indexes used elsewhere: 0 is the check column, 1 the credit code,
		// 2 the certificate number, 3 the unit name and 4 the approval date. Index 3 is the column
		// that is colored and opens the detail dialog.
		TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);
		checkSelectY.setWidth(30);
		TableColumn certIdN = new TableColumn(tableN, SWT.CENTER);
		certIdN.setWidth(101);
		certIdN.setText("统一社会信用代码");
		TableColumn sydwCodeN = new TableColumn(tableN, SWT.LEFT);
		sydwCodeN.setText("证书号");
		sydwCodeN.setWidth(80);
		TableColumn unitNameN = new TableColumn(tableN, SWT.NONE);
		unitNameN.setWidth(297);
		unitNameN.setText("事业单位名称");

		TableColumn appDateN = new TableColumn(tableN, SWT.CENTER);
		appDateN.setWidth(75);
		appDateN.setText("核准时间");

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

		tableViewerY = new TableViewer(composite_3, SWT.FULL_SELECTION
				| SWT.BORDER);
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(
				isBulltined));
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableY = tableViewerY.getTable();
		tableY.setLinesVisible(true);
		tableY.setHeaderVisible(true);
		GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableY.heightHint = 35;
		tableY.setLayoutData(gd_tableY);
		// In tableY the unit name is at index 2, which is why its click handlers and setFontColor
		// use column 2.
		TableColumn certIdY = new TableColumn(tableY, SWT.NONE);
		certIdY.setAlignment(SWT.CENTER);
		certIdY.setWidth(101);
		certIdY.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(tableY, SWT.LEFT);
		sydwCodeY.setText("证书号");
		sydwCodeY.setWidth(80);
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
		
		// A narrow trailing column that cannot be resized; it takes the last 0.03 share in the
		// width ratio string below.
		TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);
		newColumnTableColumn_1.setResizable(false);//设置不可调整大小
		newColumnTableColumn_1.setText("New column");
		
		// These calls replace the providers set when each viewer was created; tableN ends up with
		// a label provider built with false and tableY with one built with true.
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
		// Starts on the unmade page, matching the default radio.
		stackLayout.topControl=compositeN;
		container.setSize(620, 740);
		scroll.setContent(container);
		// The trailing column must exist before setTableWidth runs, because the ratio string lists
		// six values for tableN's six columns.
		TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");
		PublicUtil.setTableHeight(tableN);
		PublicUtil.setTableHeight(tableY);
		PublicUtil.setTableWidth(composite_4,tableN,"0.489:1.469:1:5.51:1.48:0.03");
		// The tableY ratio string has seven values, one for each of its seven columns.
		PublicUtil.setTableWidth(composite_3,tableY,"1.505:1:3.01:1.466:1.5:1.48:0.03");
		// The column argument passed here equals the clickable unit-name index of each table: "3"
		// for tableN and "2" for tableY.
		PublicUtil.setMouseHands(tableN, "3");
		new Label(compositeN, SWT.NONE);
		PublicUtil.setMouseHands(tableY, "2");
		createActions();

		// 设置表格点击排序法(注意要先创建好全选按钮)
		Sorter.setSort(composite, "certAbolishBulletin", tableViewerN, button_2);

		// Loads page 1; because button is selected, the result goes to tableViewerN.
		getData(startNoN);

		// The cursor and font styling are applied after the data is loaded, since setFontColor
		// only styles items that already exist.
		setCusor();
		// 动态设置表格字体颜色
		setFontColor();

		// The toolbar and listeners come last; action() dereferences ctv, label_1, the radios and
		// both tables.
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

	/**
	 * Wires every listener that the widgets built in createPartControl need.
	 */
	private void action() {
		// 2.添加选中事件监听器
		ctv.addCheckStateListener(new ICheckStateListener() {

			// Runs on each user check toggle: it counts the checked rows for the label and tints
			// checked rows light blue and unchecked rows white. For example, 3 checked rows give
			// "共3行被选择".
			public void checkStateChanged(CheckStateChangedEvent arg0) {
				int size = ctv.getCheckedElements().length;
				label_1.setText(new StringBuilder("共").append(size).append("行被选择").toString());
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item1 = items[i];
					if (item1.getChecked()) {
						item1.setBackground(SWTResourceManager
								.getColor(232, 243, 255));
					} else {
						item1.setBackground(SWTResourceManager
								.getColor(255, 255, 255));
					}
				}
			}

		});
		
		// SWT sends a selection event to both radios of a group, so this guard lets only the newly
		// selected button reload.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button.getSelection()) {
					
					 // Paging is reset before getData, which reads the radio state to send the
					 // results to tableN.
					 stackLayout.topControl = compositeN;
					startNoN = 1;
					totalRowsN = 0;
					currentPageN = 1;
					getData(startNoN);
					setCusor();
					// With the search panel open, the typed dates are shown and a blank field
					// falls back to its default: an empty begin field shows
					// PublicBulletin.getSearChDate(). With the panel closed, both defaults are
					// shown.
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();;
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
						
					} else {
						bnDate = PublicBulletin.getSearChDate();;
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					// Only switching to the unmade page rebuilds the toolbar, which lives inside
					// compositeN.
					setToobar();
					setFontColor();
					
					coms.layout();
				}
			}
		});
		
		// Mirror of the listener above for the made page; the counter is set back to 0 because
		// tableY has no checkboxes.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) {
					 stackLayout.topControl = compositeY;
					startNoY = 1;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();;
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();;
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
		
		// setAllChecked changes checks without notifying ICheckStateListener, so the count and row
		// tints are recomputed here instead of in the check listener.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				
				label_1.setText(new StringBuilder("共").append(size).append("行被选择").toString());
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item1 = items[i];
					if (item1.getChecked()) {
						item1.setBackground(SWTResourceManager
								.getColor(232, 243, 255));
					} else {
						item1.setBackground(SWTResourceManager
								.getColor(255, 255, 255));
					}
				}
			}
		});
		
		// Unchecking disposes the panel and clears flagN; later getData calls then take the branch
		// with empty filters and do not read the disposed text fields.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					setSearch();

				} else {
					groupN.dispose();
					flagN = false;
					container.layout();
				}
			}
		});
		// 未制作表格的点击监听
		tableN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Records the clicked column so the cursor's mouseDown handler can compare it with
				// its own column; column 3 is the unit name.
				int colums = cursorN.getColumn();
				if (colums == 3) {
					OpenFileDialog();
				}
				selectColumsN = colums;
			}
		});

		// 已制作表格的点击监听
		tableY.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Same as the unmade table, but the unit-name column of tableY is index 2.
				int colums = cursorY.getColumn();
				if (colums == 2) {
					OpenFileDialog();
				}
				selectColumY = colums;
			}
		});
	}

	/**
	 * 获取数据.
	 */
	private void getData(int startNo) {
		// Sends the made-or-unmade flag (false for tableN, true for tableY), the five filter
		// texts, or five empty strings when the search panel is closed, flagN, "1", startNo, the
		// shared maxCount and true. For example, unmade with the panel closed and startNo 1 asks
		// for page start 1 with size 15.
		BulltinOperation bull = new BulltinOperation();
		if (button.getSelection()) {
			if (this.button_3.getSelection()) {
				bulltin = bull.getAbolishBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), 
						ctTextN.getText().trim(),
						nmTextN.getText().trim(),
						huTextN.getText().trim(),
						bnTextN.getText().trim(),
						enTextN.getText().trim(), false, flagN, "1",
						startNo, maxCount, true);
			} else {
				bulltin = bull.getAbolishBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "",
						"",false, flagN, "1", startNo, maxCount,true);
			}
		} else {
			if (this.button_3.getSelection()) {
				bulltin = bull.getAbolishBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), 
						ctTextN.getText().trim(),
						nmTextN.getText().trim(),
						huTextN.getText().trim(),
						bnTextN.getText().trim(),
						enTextN.getText().trim(),true, flagN, "1",
						startNo, maxCount, true);
			} else {
				bulltin = bull.getAbolishBulltinUnits(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", "",
						true, flagN, "1", startNo, maxCount,true);
			}
		}
		// A null result leaves the current table input untouched.
		if (bulltin == null) {
			return;
		}
		Object object = bulltin;
		// The radio state, not the caller, decides which viewer receives the list.
		if (button.getSelection()) {
			tableViewerN.setInput(object);
		} else {
			tableViewerY.setInput(object);
		}
	}

	//动态设置表格的字体颜色
	private void setFontColor() {
		// Gives the unit-name column of the visible table a 9pt 宋体 font and blue text; it must
		// follow each reload, because it styles only the items present at call time.
		if (button.getSelection()) {
			for (int i = 0; i < tableN.getItemCount(); i++) {
				tableN.getItem(i).setFont(3,
						SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				tableN.getItem(i).setForeground(3,
						SWTResourceManager.getColor(37, 26, 181));
			}
		} else {
			for (int i = 0; i < tableY.getItemCount(); i++) {
				tableY.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 列表项被点击时打开该事业单位的信息对话框
	 */
	private void OpenFileDialog() {
		try {
			//判断是否被制作公告
			IStructuredSelection select = null;
			// The selection is read from the viewer on the visible page; cursor mouseDown sets the
			// table selection just before this is called.
			if (button.getSelection()) {
			 select = (IStructuredSelection) tableViewerN
					.getSelection();
			}else{
				 select = (IStructuredSelection) tableViewerY
					.getSelection();
			}
			BulltinModel model = (BulltinModel) select.getFirstElement();
			DataAdjustOperation oper=new DataAdjustOperation();
			ArrayList insinfolist=new ArrayList();
			// Details are looked up by the selected row's unit id with "false"; when the list is
			// empty, a new empty InstaurationFRInfo is passed to the dialog instead.
			insinfolist=oper.QueryInstaurationInfo(model.getUintId(), "false");
			InstaurationFRInfo frinfo=new InstaurationFRInfo();
			if(insinfolist.size()>0){
				frinfo=(InstaurationFRInfo)insinfolist.get(0);
			}
			ArrayList branchlist=new ArrayList();
			branchlist=oper.QueryInstBranch(model.getUintId());
			// The dialog gets the shell, the detail record, the branch list and the "已废止" label;
			// any exception is printed and no dialog opens.
			InstallApplyDialog dialog=new InstallApplyDialog(container.getShell(),frinfo,branchlist,"已废止");
			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setToobar() {
		// The old toolbar is disposed first so repeated calls do not stack toolbars inside
		// compositeN.
		if (toolBarN != null && !toolBarN.isDisposed()) {
			toolBarN.dispose();
		}
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 8, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);
		// The action group receives references to the search widgets as they are at this moment;
		// before setSearch has ever run, those fields are still null, and a recreated panel is
		// only seen after the next setToobar call.
		actionGroup = new BulltinRegainActionGroup(getSite().getShell(),
				tableViewerN, ctv, bulletinItems, selectN, notSelectN, nmTextN,
				ctTextN, huTextN, bnTextN, enTextN, "6", CertAbolishBulletin.this);
		actionGroup.getChange(barManager, false, flag);
		toolBarN.update();
	}

	public void setCusor() {
		// Works only on the visible table; the other table's cursor is left as it was.
		if (button.getSelection()) {
			if (cursorN != null) {
				cursorN.dispose();
			}
			cursorN = new TableCursor(tableN, SWT.NONE);

			cursorN.setBackground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			// 为cursor添加 mouse监听事件
			cursorN.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent arg0) {
					// Moves the table selection to the cursor's row so OpenFileDialog reads the
					// row that was clicked.
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));

					int colums = cursorN.getColumn();
					// Opens the dialog only when the clicked column is the unit-name column and
					// equals the column last recorded by the table's selection listener.
					if (colums == selectColumsN && colums == 3) {

						OpenFileDialog();
					}
				}

			});
		} else {
			if (cursorY != null) {
				cursorY.dispose();
			}
			cursorY = new TableCursor(tableY, SWT.NONE);
			cursorY.setBackground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorY.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent arg0) {
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));

					int colums = cursorY.getColumn();
					// Same rule for the made table, whose unit-name column is index 2.
					if (colums == selectColumY && colums == 2) {
						OpenFileDialog();
					}
				}

			});
		}
	}

	private void setSearch() {
		// groupN has no layout, so every child is placed with setBounds pixel coordinates.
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
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");

		selectN = new Button(composite_12, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");

		// 核准时间
		Label label1 = new Label(groupN, SWT.NONE);
		label1.setBounds(49, 55, 72, 16);
		label1.setText("核准时间从：");

		bnTextN = new Text(groupN, SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);

		bnButtonN = new Button(groupN, SWT.NONE);
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");

		Label label_1 = new Label(groupN, SWT.CENTER);
		label_1.setBounds(270, 55, 30, 16);
		label_1.setText("到");

		enTextN = new Text(groupN, SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);
		
		// Prefills the date fields with the range the notice line currently shows.
		bnTextN.setText(bnDate);
		enTextN.setText(enDate);
		enButtonN = new Button(groupN, SWT.NONE);
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");

		// These two radios keep flagN in step with the child-node choice that getData sends.
		selectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectN.getSelection()) {
					flagN = true;
				}
			}
		});

		notSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (notSelectN.getSelection()) {
					flagN = false;
				}
			}
		});
		
		huSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens the unit tree dialog and copies the chosen entity's name into the unit
				// filter field.
				SysJBDWTreeDialog swtd = new SysJBDWTreeDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell());
				InfoEntity i = (InfoEntity) swtd.open();
				huTextN.setText(i.getName());
			}
		});
		
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar under the begin-date field in screen coordinates: x is the
				// shell x plus 20% of the shell width plus the fixed offset 52, plus the group x
				// and the text x. For example, a shell at x=100 that is 1000 wide gives
				// 100+200+52+groupN.x+135. y adds the fixed offset 172, composite_1's y, the group
				// y, the text y and the text height.
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),
						bnTextN,
						new Point(container
								.getShell().getLocation().x
								+ (int) (container
										.getShell().getBounds().width * 0.2)
								+ 52
								+ groupN.getLocation().x
								+ bnTextN.getBounds().x,
								container.getShell().getLocation().y
								+ 172
								+ composite_1.getLocation().y
								+ groupN.getLocation().y
								+ bnTextN.getBounds().y
								+ bnTextN.getBounds().height));
				cal.open();
				
			}
		});
		
		enButtonN.addSelectionListener(new SelectionAdapter() {
					
					public void widgetSelected(SelectionEvent e) {
						// Same placement as the begin-date calendar, measured from the end-date
						// field.
						CalendarDialog cal = new CalendarDialog(
								container.getShell(),
								enTextN,
						new Point(container
								.getShell().getLocation().x
								+ (int) (container
										.getShell().getBounds().width * 0.2)
								+ 52
								+ groupN.getLocation().x
								+ enTextN.getBounds().x,
								container.getShell().getLocation().y
								+ 172
								+ composite_1.getLocation().y
								+ groupN.getLocation().y
								+ enTextN.getBounds().y
								+ enTextN.getBounds().height));
						cal.open();
						
					}
				});

		searchN.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Starts again from page 1 of the visible table with the current filters. For the
				// unmade table it also resets the counter and clears the select-all box, since the
				// reloaded rows are unchecked.
				if (button.getSelection()) {
					startNoN = 1;
					totalRowsN = 0;
					currentPageN = 1;
					getData(startNoN);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();;
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
					} else {
						bnDate = PublicBulletin.getSearChDate();;
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("待制作");
					label_11.setText("待制作");
					CertAbolishBulletin.this.label_1.setText("共0行被选择");
					button_2.setSelection(false);
					setFontColor();
				}else {
					startNoY = 1;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if (button_3.getSelection()) {
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if (bnDate.equals("")) {
							bnDate = PublicBulletin.getSearChDate();;
						}
						if (enDate.equals("")) {
							enDate = PublicUtil.getNowDate();
						}
						
					} else {
						bnDate = PublicBulletin.getSearChDate();;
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
		// Lays out container again so the newly created panel gets space in composite_1 and
		// appears.
		container.layout();
	}
	
}
