/*
 * Builds an Eclipse view for making deregistration bulletins, with two paged unit lists stacked in
 * one panel: units still to be made and units already made. The radio buttons button and button_1
 * choose which list is on top, and each choice calls getData, then setCusor, then setFontColor, in
 * that order. getData queries BulltinOperation with category "3" and puts the result into the
 * matching viewer. The search check box button_3 builds or disposes a search panel whose fields
 * and sub-node flag narrow the query. The fields bnDate and enDate hold the date range that the
 * red notice labels show, and the radio and search handlers update them.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.fuhe.logout.LogOutDetailDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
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
import org.eclipse.swt.layout.RowLayout;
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
 * 注销公告制作
 */
public class LogOutBulletin extends ViewPart {
	/**
	 * Four labels in the red notice line that the radio and search handlers rewrite: label_5 and
	 * label_7 show the start and end dates, and label_9 and label_11 show which list is on screen.
	 */
	private Label label_11;
	private Label label_9;
	private Label label_7;
	/**
	 * tableY is the read-only list of units already made, and tableN is the checkable list of
	 * units still to be made; each is reached through its viewer.
	 */
	private Table tableY;
	private TableViewer tableViewerN;
	private Button bnButtonN;
	private Button enButtonN;
	private Text bnTextN;
	private Text enTextN;
	/**
	 * Rebuilt on every call to setToobar; the old one is disposed first so only one toolbar sits
	 * in compositeN.
	 */
	private ToolBar toolBarN;
	private Table tableN;
	private TableViewer tableViewerY;
	/**
	 * The search panel widgets exist only while button_3 is checked; they are created in setSearch
	 * and disposed with groupN.
	 */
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
	public static final String ID = "cs.sydj.operation.bulltin.logout";
	// 控件
	private Composite container;

	/**
	 * Holds the last result of getBulltinUnits, which is also the input of the visible viewer; it
	 * stays null until a query returns something.
	 */
	private ArrayList itemList;
	private ArrayList bulltin;

	private BulltinRegainActionGroup actionGroup;
	private ToolBarManager barManager;
	/**
	 * Passed as is to the action group's getChange call in setToobar; nothing in this view changes
	 * it.
	 */
	private boolean flag = false;
	private boolean isBulltined = false;
	/**
	 * A second viewer over the same tableN, used for check-state events, checked-element counts
	 * and select-all.
	 */
	private CheckboxTableViewer ctv;
	private int selectIndex = 0;
	private TableCursor cursorN = null;
	private TableCursor cursorY = null;
	/**
	 * Records the column of the last table selection; 32 is outside every column index (tableN has
	 * 0–5), so the first cursor click can never match it.
	 */
	private int selectColumsN = 32;
	protected int selectColumY = 32;
	private Composite compositeN;
	/**
	 * Set by the sub-node radio buttons in the search panel and passed to every query; it is reset
	 * to false when the search panel is closed.
	 */
	protected boolean flagN;
	/**
	 * The bulletin item string for category "3", handed to the action group together with the
	 * search fields.
	 */
	private String bulletinItems = BulletinItem.getBulletinItem("3");
	// 分頁參數
	int totalRowsN = 0;
	/**
	 * Page size passed to every query; the start-number and page fields below track paging
	 * separately for the two lists.
	 */
	int maxCount = 15;
	int startNoN = 1;
	int currentPageN = 1;
	int totalPagesN = 0;
	boolean hasNextPageN = false;
	boolean hasPreviousPageN = false;

	int totalRowsY = 0;
	int startNoY = 1;
	int currentPageY = 1;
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
	 * Public accessors expose the select-all box and the paging and result fields to other code;
	 * setToobar passes this view to the action group.
	 */
	public Button getButton_2() {
		return button_2;
	}

	public void setButton_2(Button button_2) {
		this.button_2 = button_2;
	}

	private Button button_2;
	private Button button_3;
	private Composite composite_1;
	private Label label_1;
	/**
	 * Default date range shown in the notice line and copied into the search date fields when the
	 * search panel opens.
	 */
	private String bnDate = PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();
	private Label label_5;

	/** 公告制作翻页 */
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
	 * Builds the whole view inside a scrolled, fixed-size container, then loads the first page of
	 * the still-to-be-made list and wires the listeners.
	 */
	public void createPartControl(Composite parent) {
		// 页面初始化时，清空已选项
		BulltinRegainActionGroup.selectItems = "";
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		ScrolledComposite scroll = new ScrolledComposite(parent,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);

		// Given a fixed size of 620×740 below and set as the scroll content; content larger than
		// that is reached through the scroll bars.
		container = new Composite(scroll, SWT.NONE);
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
		label.setText("制作公告盘>>注销登记");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		// 水平线
		final Label label_2 = new Label(container, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);

		// Radio pair selecting the list; button starts selected, so the first load in
		// createPartControl queries units still to be made.
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("未制作");

		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("已制作");

		// Toggles the search panel; while it is checked, getData reads its text fields instead of
		// passing empty filters.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));

		// Empty host that setSearch fills with groupN and that the unchecked branch of button_3
		// empties again.
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		composite_1.setLayout(new GridLayout());

		// Nine-column row that reads as one sentence, with the date and status parts held in
		// fields so handlers can update them in place.
		final Composite composite_5_1 = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 9;
		composite_5_1.setLayout(gridLayout_1);

		final Label label_3 = new Label(composite_5_1, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_3.setText("注：列表中所列为");

		label_5 = new Label(composite_5_1, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_5.setText(bnDate);

		final Label label_6_1 = new Label(composite_5_1, SWT.NONE);
		label_6_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6_1.setText("到");

		label_7 = new Label(composite_5_1, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_7.setText(enDate);

		final Label label_8 = new Label(composite_5_1, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_8.setText("内");

		label_9 = new Label(composite_5_1, SWT.NONE);
		label_9.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setText("待制作");

		final Label label_10 = new Label(composite_5_1, SWT.NONE);
		label_10.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_10.setText("的列表，如需查询其它日期的");

		label_11 = new Label(composite_5_1, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setText("待制作");

		final Label label_12 = new Label(composite_5_1, SWT.NONE);
		label_12.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_12.setText("列表，请点击搜索进行查询");

		// A StackLayout shows only topControl, so switching lists means setting topControl and
		// then calling coms.layout().
		coms = new Composite(container, SWT.NONE);
		coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		stackLayout = new StackLayout();
		coms.setLayout(stackLayout);
		// 未制作列表的panel
		compositeN = new Composite(coms, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 5;
		compositeN.setLayout(gridLayout);

		// Select-all box; Sorter.setSort also receives it along with the viewer.
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("全选");

		final Composite composite_5 = new Composite(compositeN, SWT.NONE);

		final Composite composite = new Composite(compositeN, SWT.NONE);
		composite.setLayout(new RowLayout());
		/** 设置公告模板 */
		PublicBulletin.setBulletinTemplate(composite, "3");

		// Running count of checked rows, updated by the check-state listener, by select-all and by
		// the reset calls in the handlers.
		label_1 = new Label(compositeN, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("共0行被选择");
		label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));

		final Composite composite_4 = new Composite(compositeN, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false,
				5, 1);
		gd_composite_4.heightHint = 320;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_8);

		// SWT.CHECK gives each row a check box in column 0, which is why the first column below
		// has no title.
		tableViewerN = new TableViewer(composite_4, SWT.CHECK | SWT.BORDER
				| SWT.FULL_SELECTION);
		tableViewerN
				.setLabelProvider(new RegainBulltinTableLabelProvider(
						isBulltined));
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableN = tableViewerN.getTable();
		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);
		// Wrapping the existing table lets check events and setAllChecked work on the same rows
		// that tableViewerN displays.
		ctv = new CheckboxTableViewer(tableN);
		GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);

		// 水平线
		final Label label_4 = new Label(compositeN, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1));

		// Six columns in all: check box, credit code, certificate number, unit name, approval date
		// and a blank filler; index 3 is the unit name that opens the detail dialog.
		TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);
		checkSelectY.setWidth(30);

		TableColumn certIdN = new TableColumn(tableN, SWT.NONE);
		certIdN.setWidth(101);
		certIdN.setText("统一社会信用代码");

		TableColumn sydwCodeN = new TableColumn(tableN, SWT.NONE);
		sydwCodeN.setWidth(80);
		sydwCodeN.setText("证书号");

		TableColumn unitNameN_1 = new TableColumn(tableN, SWT.NONE);
		unitNameN_1.setWidth(217);
		unitNameN_1.setText("事业单位名称");

		TableColumn appDateN_1 = new TableColumn(tableN, SWT.CENTER);
		appDateN_1.setWidth(70);
		appDateN_1.setText("核准时间");
		// 加一个空列
		final TableColumn newColumnTableColumn = new TableColumn(tableN,
				SWT.NONE);
		// The filler takes the last, tiny share of the width.
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");
		// 将有公告单位到表放在第二个panel中
		compositeY = new Composite(coms, SWT.NONE);
		// Panel for units already made, stacked under compositeN in coms.
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		compositeY.setLayout(gridLayout_7);

		final Composite composite_3 = new Composite(compositeY, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_composite_3.heightHint = 320;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		composite_3.setLayout(gridLayout_6);

		// No SWT.CHECK here, because rows that are already made are not selected for a new
		// bulletin.
		tableViewerY = new TableViewer(composite_3, SWT.BORDER
				| SWT.FULL_SELECTION);
		tableViewerY
				.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableY = tableViewerY.getTable();
		tableY.setLinesVisible(true);
		tableY.setHeaderVisible(true);
		GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableY.heightHint = 35;
		tableY.setLayoutData(gd_tableY);

		// Seven columns: credit code, certificate number, unit name, bulletin issue, approval
		// date, making date and filler; the unit name is at index 2 here, not 3.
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

		TableColumn appDateY_1 = new TableColumn(tableY, SWT.CENTER);
		appDateY_1.setWidth(75);
		appDateY_1.setText("核准时间");

		TableColumn mkDateY = new TableColumn(tableY, SWT.CENTER);
		mkDateY.setWidth(100);
		mkDateY.setText("制作时间");
		// 加一个空列
		final TableColumn newColumnTableColumn_1 = new TableColumn(tableY,
				SWT.NONE);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("New column");
		// These later settings replace the providers set above, so tableN ends with a provider
		// built with false and tableY with one built with true.
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(
				false));
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
		// The not-yet-made panel starts on top, matching the preselected radio button.
		stackLayout.topControl = compositeN;
		container.setSize(620, 740);
		scroll.setContent(container);
		PublicUtil.setTableHeight(tableN);
		PublicUtil.setTableHeight(tableY);
		// The ratio strings have one entry per column, six for tableN and seven for tableY, so
		// adding or removing a column needs a matching change here.
		PublicUtil.setTableWidth(composite_4, tableN,
				"0.289:1.269:1:5.91:1.40:0.03");
		PublicUtil.setTableWidth(composite_3, tableY,
				"1.305:1:3.21:1.466:1.5:1.5:0.03");
		PublicUtil.setMouseHands(tableN, "3");
		new Label(compositeN, SWT.NONE);
		PublicUtil.setMouseHands(tableY, "2");
		this.createActions();
		// 给每一列加上排序
		Sorter.setSort(composite_5, "LogOutBulletin", tableViewerN, button_2);

		// Order matters: getData fills the rows, setCusor attaches a cursor to the visible table,
		// and setFontColor styles the rows that now exist.
		getData(startNoN);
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
		// Only fetches the view's toolbar manager; the working toolbar is the SWT ToolBar that
		// setToobar builds inside compositeN.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	// 设置焦点
	public void setFocus() {
	}

	private void action() {
		// Fires when a user toggles a row check box; it recounts the checked rows and shades each
		// checked row light blue and each unchecked row white.
		ctv.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				int size = ctv.getCheckedElements().length;
				label_1.setText("共" + size + "行被选择");
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item = items[i];
					if (item.getChecked()) {
						item.setBackground(SWTResourceManager.getColor(232, 243, 255));
					} else {
						item.setBackground(SWTResourceManager.getColor(255, 255, 255));
					}
				}
			}
		});
		// Switches to the still-to-be-made list and reloads it. Any exception is printed and the
		// handler simply returns.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					if (button.getSelection()) {
						// The top control must change before layout so the right panel is shown,
						// and before getData, which picks the viewer from the radio state.
						stackLayout.topControl = compositeN;
						totalRowsN = 0;
						currentPageN = 1;
						// Passes startNoN as it stands; only the search button resets it to 1.
						getData(startNoN);
						setCusor();
						// In search mode the notice shows the typed dates, and an empty field
						// falls back to the default start or today; otherwise both defaults are
						// used.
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
						label_9.setText("待制作");
						label_11.setText("待制作");
						// The toolbar lives in compositeN, so only this list rebuilds it, which
						// also hands the action group the current search field widgets.
						setToobar();
						setFontColor();
						coms.layout();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		// Same flow for the already-made list, using the Y paging fields. The toolbar is not
		// rebuilt, and the count label is reset to zero because tableY has no check boxes.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) {
					stackLayout.topControl = compositeY;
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
					label_9.setText("已制作");
					label_11.setText("已制作");
					label_1.setText("共0行被选择");
					setFontColor();
					coms.layout();
				}
			}
		});
		// Checks or clears every row, then repeats the count and shading itself so the label and
		// row colors follow the new state.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_1.setText("共" + size + "行被选择");
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item = items[i];
					if (item.getChecked()) {
						item.setBackground(SWTResourceManager.getColor(232, 243, 255));
					} else {
						item.setBackground(SWTResourceManager.getColor(255, 255, 255));
					}
				}
			}
		});
		// Checking builds the search panel. Unchecking disposes it, resets flagN so later queries
		// stop searching sub-nodes, and lays out the container again to close the gap.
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
		// Records the clicked column for the cursor handler, and opens the detail dialog when the
		// unit-name column (index 3) is selected.
		tableN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				int colums = cursorN.getColumn();
				if (colums == 3) {
					OpenFileDialog();
				}
				selectColumsN = colums;
			}
		});
		// Same as for tableN, but in tableY the unit name is at column 2.
		tableY.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				int colums = cursorY.getColumn();
				if (colums == 2) {
					OpenFileDialog();
				}
				selectColumY = colums;
			}
		});
	}

	/**
	 * Runs one of four query variants, chosen by list (the made flag false or true) and by search
	 * mode (field values or empty strings). Example: with button_1 selected and search off, it
	 * calls getBulltinUnits with empty filters, true, flagN, "3", startNo and 15.
	 */
	private void getData(int startNo) {
		BulltinOperation bull = new BulltinOperation();
		// The radio state, not the argument, decides which list is queried and which viewer gets
		// the rows.
		if (this.button.getSelection()) {
			// 未制作的，查询注销单位的ctv
			if (this.button_3.getSelection()) {
				// 搜索模式
				bulltin = bull.getBulltinUnits(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(),
						ctTextN.getText().trim(), nmTextN.getText().trim(),
						huTextN.getText().trim(), bnTextN.getText().trim(),
						enTextN.getText().trim(), false, flagN, "3", startNo,
						maxCount, true);
			} else {
				bulltin = bull.getBulltinUnits(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), "", "",
						"", "", "", false, flagN, "3", startNo, maxCount, true);
			}
		} else {// 已制作的，查询注销单位的tv
			if (this.button_3.getSelection()) {
				// 搜索模式
				bulltin = bull.getBulltinUnits(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(),
						ctTextN.getText().trim(), nmTextN.getText().trim(),
						huTextN.getText().trim(), bnTextN.getText().trim(),
						enTextN.getText().trim(), true, flagN, "3", startNo,
						maxCount, true);
			} else {
				bulltin = bull.getBulltinUnits(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), "", "",
						"", "", "", true, flagN, "3", startNo, maxCount, true);
			}
		}
		// A null result leaves the viewer showing its previous rows.
		if (bulltin == null) {
			return;
		}
		Object object = bulltin;
		if (this.button.getSelection()) {
			tableViewerN.setInput(object);
		} else {
			tableViewerY.setInput(object);
		}
	}

	// 設置字體顏色
	private void setFontColor() {
		// Marks the unit-name column, index 3 in tableN and index 2 in tableY, in blue 9-point 宋体
		// as a visual link to the detail dialog; it only styles items that already exist, so it
		// runs after getData.
		if (this.button.getSelection()) {// 当选择未制作的时候
			for (int i = 0; i < tableN.getItemCount(); i++) {
				tableN.getItem(i)
						.setFont(
								3,
								SWTResourceManager.getFont("宋体", 9,
										SWT.NORMAL, false, false));
				tableN.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
		} else {// 当选择已制作的时候
			for (int i = 0; i < tableY.getItemCount(); i++) {
				tableY.getItem(i)
						.setFont(
								2,
								SWTResourceManager.getFont("宋体", 9,
										SWT.NORMAL, false, false));
				tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * Opens the deregistration detail dialog for the selected row of whichever list is visible,
	 * and expects one row to be selected.
	 */
	private void OpenFileDialog() {
		IStructuredSelection select = null;
		if (this.button.getSelection()) {
			select = (IStructuredSelection) tableViewerN.getSelection();
		} else {
			select = (IStructuredSelection) tableViewerY.getSelection();
		}
		// The viewer rows are BulltinModel objects from getBulltinUnits; only the first selected
		// one is used.
		BulltinModel model = (BulltinModel) select.getFirstElement();
		// Builds the unit passed to the dialog: applyId and name are copied, and the model's
		// currentId becomes the unit id.
		UnitInfoModel logout = new UnitInfoModel();
		logout.setApplyId(model.getApplyId());
		logout.setId(model.getCurrentId());
		logout.setName(model.getUnitName());
		LogOutOperationFuHe oper = new LogOutOperationFuHe();
		// Fetches the history files for the apply id, passing currentId in both id positions; on a
		// null list no dialog is shown.
		ArrayList fileList = oper.getLogOutHistoryFileInfo(GljgUserInfo
				.getInstance().getGroupid(), model.getApplyId(), model
				.getCurrentId(), model.getCurrentId(), true);
		if (fileList == null) {
			return;
		}
		LogOutDetailDialogFuHe dialog = new LogOutDetailDialogFuHe(container
				.getShell(), logout, fileList, false, false, "1", true, false);
		dialog.open();
	}

	// 去掉舊的Toolbar并重建
	private void setToobar() {
		// Disposing first keeps a single toolbar in compositeN across rebuilds; the action group
		// and manager are then recreated for the new toolbar.
		if (toolBarN != null && !toolBarN.isDisposed()) {
			toolBarN.dispose();
		}
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 6, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);
		// The action group gets the viewer, the check viewer, the search widgets, category "3" and
		// this view. The search widgets are null until setSearch has run, so rebuilding after the
		// panel opens hands over live fields.
		actionGroup = new BulltinRegainActionGroup(getSite().getShell(),
				tableViewerN, ctv, bulletinItems, selectN, notSelectN, nmTextN,
				ctTextN, huTextN, bnTextN, enTextN, "3", this);
		actionGroup.getChange(barManager, false, flag);
		toolBarN.update();
	}

	// 添加TableCursor
	public void setCusor() {
		// Replaces the cursor on the visible table so the old cursor and its listener are disposed
		// and not stacked.
		if (this.button.getSelection()) {
			if (cursorN != null) {
				cursorN.dispose();
			}
			cursorN = new TableCursor(tableN, SWT.NONE);
			cursorN.setBackground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorN.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent event) {
					// Moves the table selection to the cursor's row first, so OpenFileDialog reads
					// that row.
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));
					int colums = cursorN.getColumn();
					// Opens the dialog only on a second click in the same column that the table
					// selection listener last recorded, and only for column 3. Example: select the
					// unit name (stored as 3), then press on it again, and it opens.
					if (colums == selectColumsN) {
						if (colums == 3)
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
				public void mouseDown(MouseEvent event) {
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));
					int colums = cursorY.getColumn();
					// Same rule for tableY, where the unit-name column is 2.
					if (colums == selectColumY) {
						if (colums == 2)
							OpenFileDialog();
					}

				}
			});
		}
	}

	/**
	 * Builds the search panel inside composite_1 with absolute bounds, since groupN gets no
	 * layout, pre-fills the date fields from bnDate and enDate, and wires its buttons.
	 */
	private void setSearch() {
		groupN = new Composite(composite_1, SWT.NONE);
		groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Opens a tree dialog of sponsoring units and copies the chosen entry's name into huTextN.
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

		final Composite composite_12 = new Composite(groupN, SWT.NONE);
		composite_12.setBounds(125, 105, 199, 16);

		notSelectN = new Button(composite_12, SWT.RADIO);
		notSelectN.setSelection(true);
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");

		selectN = new Button(composite_12, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");

		final Label label1 = new Label(groupN, SWT.NONE);
		label1.setBounds(49, 55, 72, 16);
		label1.setText("核准时间从：");

		// Date fields are plain text and are trimmed when read; CalendarDialog writes into the
		// field it is given.
		bnTextN = new Text(groupN, SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);

		bnButtonN = new Button(groupN, SWT.NONE);
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");

		// This local shares its name with the count-label field, so code inside setSearch must
		// write LogOutBulletin.this.label_1 to reach the field.
		final Label label_1 = new Label(groupN, SWT.CENTER);
		label_1.setBounds(270, 55, 30, 16);
		label_1.setText("到");

		enTextN = new Text(groupN, SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);
		bnTextN.setText(bnDate);
		enTextN.setText(enDate);
		enButtonN = new Button(groupN, SWT.NONE);
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");
		// The radio handlers only set flagN; the new value is used at the next query.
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
				InfoEntity i = (InfoEntity) (new SysJBDWTreeDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell()))
						.open();

				huTextN.setText(i.getName());
			}
		});
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog is placed from the shell origin plus fixed offsets. Example: shell at
				// (100,50) with width 1000, groupN at (5,5), composite_1.y of 120 and bnTextN at
				// (135,55) with height 17 give x = 100+200+52+5+135 = 492 and y =
				// 50+172+120+5+55+17 = 419.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						bnTextN, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ bnTextN.getBounds().x, container.getShell()
								.getLocation().y
								+ 172
								+ composite_1.getLocation().y
								+ groupN.getLocation().y + bnTextN.getBounds().y
								+ bnTextN.getBounds().height));

				cal.open();

			}
		});
		enButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula, measured from enTextN.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enTextN, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 52 + groupN.getLocation().x
								+ enTextN.getBounds().x, container.getShell()
								.getLocation().y
								+ 172
								+ composite_1.getLocation().y
								+ groupN.getLocation().y + enTextN.getBounds().y
								+ enTextN.getBounds().height));

				cal.open();
			}
		});
		// Listens for mouse-down, so the search runs on press. Each branch resets its list to the
		// first page before querying.
		searchN.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				if (button.getSelection()) {
					startNoN = 1;
					totalRowsN = 0;
					currentPageN = 1;
					// Runs the search on the still-to-be-made list from row 1, with the same load,
					// cursor and style order as at start-up.
					getData(startNoN);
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
					label_9.setText("待制作");
					label_11.setText("待制作");
					// New rows arrive unchecked, so the count label and select-all box are reset
					// to match.
					LogOutBulletin.this.label_1.setText("共0行被选择");
					button_2.setSelection(false);
					setFontColor();
				} else {
					// Same search on the already-made list, with its own paging fields; there are
					// no check boxes to reset.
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
					label_9.setText("已制作");
					label_11.setText("已制作");
					setFontColor();
				}
			}
		});
		// Re-lays out the container so the new panel takes space and pushes the lists down.
		container.layout();
	}
}
