/*
 * Builds a workbench view with two stacked tables of bulletin records: one for records not yet
 * made and one for records already made. The radio buttons pick which table is on top. getData
 * asks BulltinOperation for one page of records, passing a made flag, the optional search filters
 * and the child-node flag, and feeds the result to the visible table's viewer. A check box opens
 * or removes a search form whose fields feed later queries. Clicking a row sets a TableCursor,
 * which opens an attachment dialog for the selected record in one fixed column. Each refresh must
 * run getData before setCusor and setFontColor, because those two act on the rows that getData has
 * just loaded.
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

/*
 * 
 * 制作公示，已制作  -- 恢复已制作
 */
public class InstallBulletin extends ViewPart  {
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

	public final static String ID = "cs.sydj.operation.bulltin.installbulletin";

	private Composite container;

	private ArrayList bulltin;

	private BulltinRegainActionGroup actionGroup;

	private ToolBarManager barManager;

	/**
	 * Passed to actionGroup.getChange in setToobar; no shown code sets it to anything but false.
	 */
	private boolean flag = false;

	/**
	 * Read only when the first label providers are built, and those providers are replaced later
	 * in createPartControl.
	 */
	private boolean isBulltined = false;

	/**
	 * Wraps the same tableN that tableViewerN fills, so tableViewerN supplies the rows while ctv
	 * reads and sets their check marks.
	 */
	private CheckboxTableViewer ctv;  //建立多选表格

	/**
	 * Recreated on each setCusor call for the visible table. The old one is disposed first so that
	 * a table never has two cursors.
	 */
	private TableCursor cursorN = null;
	private TableCursor cursorY = null;

	/**
	 * Column index last recorded by each table's selection listener. The starting value 32 matches
	 * no column, so a cursor mouse-down can open the attachment dialog only after a selection
	 * event has recorded a real column.
	 */
	private int selectColumsN = 32;
	protected int selectColumY = 32;

	private Composite compositeN;
	protected boolean flagN;
	/**
	 * Handed to BulltinRegainActionGroup each time setToobar rebuilds the toolbar.
	 */
	private String bulletinItems = BulletinItem.getBulletinItem("0");

	/**
	 * Paging state for the N table: maxCount rows per page, with startNoN passed to getData as the
	 * start position. The radio and search handlers reset the row total and the page to their
	 * starting values.
	 */
	int totalRowsN = 0;
	int maxCount = 15;
	int startNoN = 1;
	int currentPageN = 1;
	int totalPagesN = 0;
	boolean hasNextPageN = false;
	boolean hasPreviousPageN = false;
	
	/**
	 * Paging state for the Y table. It shares maxCount with the N table.
	 */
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
	private Button button_2;
	private Button button_3;
	private Composite composite_1;
	private Label label_1;

	/**
	 * The date range shown in the red notice line and copied into the search date fields. It
	 * defaults to PublicBulletin's search date and today's date.
	 */
	private String bnDate = PublicBulletin.getSearChDate();
	private String enDate = PublicUtil.getNowDate();
	private Label label_5;

	public Button getButton_2() {
		return button_2;
	}

	public void setButton_2(Button button_2) {
		this.button_2 = button_2;
	}

	/**
	 * These accessors expose the N table's paging values and the loaded list to code outside this
	 * class, such as the action group that receives this view.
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

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Static field, so the reset applies across all instances of the action group class.
		BulltinRegainActionGroup.selectItems = "";//供刷新时用的，每次重新进入时都重置为空
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is set. Because container gets a fixed size below, the
		// scrollbars appear when the view is smaller than that size.
		final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);//建立container
		container.setLocation(0, 0);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 35;
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.numColumns = 1;
		container.setLayout(gridLayout_2);

		final Label label = new Label(container, SWT.NONE);
		label.setText("\u5236\u4f5c\u516C\u544A\u76D8>>\u8BBE\u7ACB\u767B\u8BB0");
		label.setForeground(SWTResourceManager.getColor(37,26,181));


		final Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginWidth = 0;
		gridLayout_5.numColumns = 2;
		composite_2.setLayout(gridLayout_5);

		// Radio pair that picks the table. button selects the N table and button_1 selects the Y
		// table; getData and the other helpers test button.getSelection() to decide which side
		// they work on.
		button = new Button(composite_2, SWT.RADIO);
		button.setSelection(true);
		button.setText("\u672A\u5236\u4F5C");

		button_1 = new Button(composite_2, SWT.RADIO);
		button_1.setText("\u5DF2\u5236\u4F5C");
		// Check box that shows or hides the search form. Its state also tells getData whether to
		// read the search fields or send empty filters.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setText("\u70B9\u51FB\u8FD9\u91CC\u641C\u7D22");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_1.setLayout(new GridLayout());

		Composite composite_5 = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 9;
		composite_5.setLayout(gridLayout_1);

		Label label_3 = new Label(composite_5, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_3.setText("\u6CE8\uFF1A\u5217\u8868\u4E2D\u6240\u5217\u4E3A");

		label_5 = new Label(composite_5, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_5.setText(bnDate);

		Label label_6_1 = new Label(composite_5, SWT.NONE);
		label_6_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_6_1.setText("\u5230");

		label_7 = new Label(composite_5, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_7.setText(enDate);

		Label label_8 = new Label(composite_5, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_8.setText("\u5185");

		label_9 = new Label(composite_5, SWT.NONE);
		label_9.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_9.setText("\u5F85\u5236\u4F5C");

		Label label_10 = new Label(composite_5, SWT.NONE);
		label_10.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_10.setText("\u7684\u5217\u8868\uFF0C\u5982\u9700\u67E5\u8BE2\u5176\u5B83\u65E5\u671F\u7684");

		label_11 = new Label(composite_5, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_11.setText("\u5F85\u5236\u4F5C");

		Label label_12 = new Label(composite_5, SWT.NONE);
		label_12.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_12.setText("\u5217\u8868\uFF0C\u8BF7\u70B9\u51FB\u641C\u7D22\u8FDB\u884C\u67E5\u8BE2");

		// Both table panes are children of coms, and the StackLayout shows only the one set as
		// topControl.
		coms = new Composite(container, SWT.NONE);
		coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		stackLayout = new StackLayout();
		coms.setLayout(stackLayout);

		/*
		 * 未制作
		 */
		compositeN = new Composite(coms, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 3;
		compositeN.setLayout(gridLayout);

		// Select-all check box for the N table. Its listener checks or unchecks every row through
		// ctv.
		button_2 = new Button(compositeN, SWT.CHECK);
		button_2.setText("\u5168\u9009");

		final Composite composite = new Composite(compositeN, SWT.NONE);

		// Shows the count of checked rows. The check listeners rewrite it, and it is reset to a
		// count of 0 when the Y table is selected.
		label_1 = new Label(compositeN, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("\u51710\u884C\u88AB\u9009\u62E9");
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

		// SWT.CHECK gives each row a check box, which ctv reads. tableY below is built without it,
		// so the Y table has no check boxes.
		tableViewerN = new TableViewer(composite_4, SWT.CHECK | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableN = tableViewerN.getTable();
		tableN.setLinesVisible(true);
		tableN.setHeaderVisible(true);
		ctv = new CheckboxTableViewer(tableN);//多选表格
		final GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		tableN.setLayoutData(gd_tableN);

		Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Column order sets the indices used elsewhere: 0 is the check column, 1 is certIdN, 2 is
		// sydwCodeN, 3 is unitNameN, 4 is appDateN, and 5 is the empty column added later. Index 3
		// is the one that opens attachments and gets the blue font.
		TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);//复选起始
		checkSelectY.setWidth(30);
		TableColumn certIdN = new TableColumn(tableN, SWT.LEFT);
		certIdN.setWidth(101);
		certIdN.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");
		TableColumn sydwCodeN = new TableColumn(tableN, SWT.LEFT);
		sydwCodeN.setText("\u8BC1\u4E66\u53F7");
		sydwCodeN.setWidth(80);

		TableColumn unitNameN = new TableColumn(tableN, SWT.NONE);
		unitNameN.setWidth(297);
		unitNameN.setText("\u4E8B\u4E1A\u5355\u4F4D\u540D\u79F0");

		TableColumn appDateN = new TableColumn(tableN, SWT.CENTER);
		appDateN.setWidth(75);
		appDateN.setText("\u6838\u51C6\u65F6\u95F4");

		/*
		 * 已制作
		 */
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

		// The Y table's columns are indexed 0 to 6: certIdY, sydwCodeY, unitNameY, mkNumberY,
		// appDateY, mkDateY and an empty column. Index 2 (unitNameY) is the one that opens
		// attachments.
		tableViewerY = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableY = tableViewerY.getTable();
		tableY.setLinesVisible(true);
		tableY.setHeaderVisible(true);
		final GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableY.heightHint = 35;
		tableY.setLayoutData(gd_tableY);

		TableColumn certIdY = new TableColumn(tableY, SWT.CENTER);
		certIdY.setAlignment(SWT.CENTER);
		certIdY.setWidth(101);
		certIdY.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");

		TableColumn sydwCodeY = new TableColumn(tableY, SWT.LEFT);
		sydwCodeY.setText("\u8BC1\u4E66\u53F7");
		sydwCodeY.setWidth(80);
		TableColumn unitNameY = new TableColumn(tableY, SWT.NONE);
		unitNameY.setWidth(297);
		unitNameY.setText("\u4E8B\u4E1A\u5355\u4F4D\u540D\u79F0");

		TableColumn mkNumberY = new TableColumn(tableY, SWT.CENTER);
		mkNumberY.setWidth(100);
		mkNumberY.setText("\u516C\u544A\u5236\u4F5C\u671F\u6B21");

		final TableColumn appDateY = new TableColumn(tableY, SWT.CENTER);
		appDateY.setWidth(75);
		appDateY.setText("\u6838\u51C6\u65F6\u95F4");

		final TableColumn mkDateY = new TableColumn(tableY, SWT.CENTER);
		mkDateY.setWidth(100);
		mkDateY.setText("\u5236\u4F5C\u65F6\u95F4");

		TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);//空的
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("New column");
		// These calls replace the providers set earlier, so tableViewerN ends up with a label
		// provider built with false and tableViewerY with one built with true.
		tableViewerN.setContentProvider(new TableViewContentProvider());
		tableViewerY.setContentProvider(new TableViewContentProvider());
		tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
		tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));

		// The N table is shown first, matching the default selection of button.
		stackLayout.topControl = compositeN;
		container.setSize(620,740);
		scroll.setContent(container);
		// Added after all other tableN columns, so it takes index 5, the last one, and the indices
		// used by the click handling stay the same.
		TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);//空的
		newColumnTableColumn.setResizable(false);
		newColumnTableColumn.setText("New column");
		PublicUtil.setTableHeight(tableN);
		PublicUtil.setTableHeight(tableY);
		// The ratio strings have one colon-separated value per column: six for tableN and seven
		// for tableY.
		PublicUtil.setTableWidth(composite_4, tableN,"0.489:1.469:1:5.51:1.5:0.03");
		PublicUtil.setTableWidth(composite_3, tableY,"1.305:1:3.41:1.466:1.4:1.3:0.03");
		// The arguments "3" and "2" match the columns that open the attachment dialog in tableN
		// and tableY.
		PublicUtil.setMouseHands(tableN,"3");
		new Label(compositeN, SWT.NONE);
		PublicUtil.setMouseHands(tableY,"2");

		/***排序**/
		createActions();
		// Runs after createActions and before getData, so sorting is set up on tableViewerN before
		// the first rows arrive.
		Sorter.setSort(composite,"InstallBulletin",tableViewerN,button_2);
		// The first load happens while button is selected and the search form does not exist, so
		// getData takes the branch with empty filters and never reads the search fields, which are
		// still null.
		getData(startNoN);
		setCusor();
		setFontColor();
		setToobar();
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


	/* *
	 * 事件处理
	 */
	private void action(){
		//	多选一个显示多选个数和颜色
		ctv.addCheckStateListener(new ICheckStateListener() {
			// Fires for each check change in tableN. It recounts all checked rows rather than
			// adjusting the count, so the label stays correct after bulk changes, and it repaints
			// every row so that checked rows get the light-blue background.
			public void checkStateChanged(CheckStateChangedEvent event) {
				int size =ctv.getCheckedElements().length;
				label_1.setText("\u5171" + String.valueOf(size) + "\u884C\u88AB\u9009\u62E9");
				TableItem[] items = ctv.getTable().getItems();
				for(int i=0; i<items.length; i++){
					TableItem item1 = items[i];
					if(item1.getChecked()){
						item1.setBackground(SWTResourceManager.getColor(232,243,255));
					}
					else{
						item1.setBackground(SWTResourceManager.getColor(255,255,255));
					}
				}
			}
		});

		//	事件监听转换composite
		button.addSelectionListener(new SelectionAdapter() {
			// Runs when the N table is chosen. It reloads the N table from startNoN and rebuilds
			// the cursor for tableN. It then refreshes the notice dates: it uses the trimmed
			// search-field values when the form is open, falls back to the defaults for an empty
			// field, and uses the defaults when the form is closed.
			public void widgetSelected(SelectionEvent e) {
				if(button.getSelection()){
					stackLayout.topControl = compositeN;
					totalRowsN = 0;
					currentPageN = 1;
					getData(startNoN);
					setCusor();

					if(button_3.getSelection()){
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if(bnDate.equals(""))bnDate = PublicBulletin.getSearChDate();
						if(enDate.equals(""))enDate = PublicUtil.getNowDate();
					}else{
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("\u5F85\u5236\u4F5C");
					label_11.setText("\u5F85\u5236\u4F5C");
					// Only switching to the N table rebuilds the toolbar, so the action group gets
					// the search fields as they are at this moment.
					setToobar();
					setFontColor();
					// StackLayout switches the visible child only when the layout runs, so without
					// this call the old table would stay on screen.
					coms.layout();
				}
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same as the N handler, but for the Y table. Selecting Y also resets the count
				// label, because the Y table has no check boxes.
				if(button_1.getSelection()){
					stackLayout.topControl = compositeY;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();
					if(button_3.getSelection()){
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if(bnDate.equals(""))bnDate = PublicBulletin.getSearChDate();
						if(enDate.equals(""))enDate = PublicUtil.getNowDate();
					}else{
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("\u5DF2\u5236\u4F5C");
					label_11.setText("\u5DF2\u5236\u4F5C");
					label_1.setText("\u51710\u884C\u88AB\u9009\u62E9");
					setFontColor();
					coms.layout();
				}
			}
		});
		//	事件监听全选
		button_2.addSelectionListener(new SelectionAdapter() {
			// Calls setAllChecked, then repeats the recount and repaint that the check listener
			// does.
			public void widgetSelected(SelectionEvent e) {
				if(button_2.getSelection()){
					ctv.setAllChecked(true);
				}else{
					ctv.setAllChecked(false);
				}
				int size =ctv.getCheckedElements().length;
				label_1.setText("\u5171" + String.valueOf(size) + "\u884C\u88AB\u9009\u62E9");
				TableItem[] items = ctv.getTable().getItems();
				for(int i=0; i<items.length; i++){
					TableItem item1 = items[i];
					if(item1.getChecked()){
						item1.setBackground(SWTResourceManager.getColor(232,243,255));
					}
					else{
						item1.setBackground(SWTResourceManager.getColor(255,255,255));
					}
				}
			}
		});
		//	事件监听搜索
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each time the box is checked, setSearch builds a new form. When it is unchecked,
				// the form is disposed and flagN is reset to false, so later queries no longer
				// include child nodes.
				if(button_3.getSelection()){
					setSearch();
				}else{
					groupN.dispose();
					flagN = false;
					container.layout();
				}
			}
		});

		// Reads the column from cursorN rather than from the event. Opening the dialog on column 3
		// comes first, and the column is then stored for the cursor's own mouse-down test. For
		// example, a second press on column 3 of the same row passes that test and opens the
		// dialog through the cursor listener.
		tableN.addSelectionListener(new SelectionAdapter(){//为每列设设置选择监听
			public void widgetSelected(SelectionEvent event){
				int colums = cursorN.getColumn(); //得到TableCursor所在列的号
				if(colums==3){
					OpenFileDialog();
				}
				selectColumsN = colums;
			}
		});
		// Same pattern for tableY with cursorY, where column 2 opens the dialog.
		tableY.addSelectionListener(new SelectionAdapter(){//为每列设设置选择监听
			public void widgetSelected(SelectionEvent event){
				int colums = cursorY.getColumn(); //得到TableCursor所在列的号
				if(colums==2){
					OpenFileDialog();
				}
				selectColumY = colums;
			}
		});
	}

	/*
	 * 数据查询
	 */
	private void getData(int startNo) {

		Object object;
		BulltinOperation bull = new BulltinOperation();
		// Chooses one of four queries. The made flag is false when button is selected and true
		// otherwise. The text filters come from the search form only while button_3 is checked,
		// and empty strings are sent when it is not. flagN, "0", the start position and maxCount
		// are passed the same way in every case.
		if (button.getSelection()) {
			if (button_3.getSelection()) {//查询

				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), ctTextN.getText().trim(), nmTextN.getText()
						.trim(), huTextN.getText().trim(), bnTextN.getText().trim(), enTextN.getText().trim(),
						false, flagN, "0",startNo, maxCount,true);
			} else {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), "", "", "", "", "", false, flagN, "0",startNo, maxCount,true);
			}
		} else {
			if (button_3.getSelection()) {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), ctTextN.getText().trim(), nmTextN.getText()
						.trim(), huTextN.getText().trim(), bnTextN.getText().trim(), enTextN.getText().trim(),
						true, flagN, "0",startNo, maxCount,true);
			} else {
				bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), "", "", "", "", "", true, flagN, "0",startNo, maxCount,true);
			}
		}
		// A null result leaves the table showing its previous rows.
		if (bulltin == null) {
			return;
		}
		object = bulltin;

		// Only the viewer of the selected table receives the new list, so the hidden table keeps
		// its old contents.
		if (button.getSelection()) {
			tableViewerN.setInput(object);
		} else {
			tableViewerY.setInput(object);
		}
	}

	/**
	 * 设置列表里字的颜色
	 */
	private void setFontColor() {
		// Colors the same column that opens attachments (3 in tableN, 2 in tableY), so the
		// clickable cells stand out. It must run after getData because it styles only the items
		// that exist now.
		if (button.getSelection()) {
			for (int i = 0; i < tableN.getItemCount(); i++) {
				tableN.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
				tableN.getItem(i).setForeground(3, SWTResourceManager.getColor(37,26,181));//设置字的前景色
			}
		} else {
			for (int i = 0; i < tableY.getItemCount(); i++) {
				tableY.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
				tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));//设置字的前景色
			}
		}
	}

	/**
	 * 打开公示附件
	 */
	private void OpenFileDialog(){
		IStructuredSelection select=null;
		String ifZhiZuo = "";
		// The selected table decides which viewer supplies the record and which mode string
		// ("middle" or "ready") is sent to the attachment lookup.
		if(button.getSelection()){
			select = (IStructuredSelection) tableViewerN.getSelection();
			ifZhiZuo = "middle";
		}else {
			select = (IStructuredSelection) tableViewerY.getSelection();
			ifZhiZuo = "ready";
		}

		// Takes the first selected row. Only the apply and current ids go into the lookup model.
		BulltinModel model = (BulltinModel)select.getFirstElement();
		CertPrintModel cert = new CertPrintModel();
		cert.setApplyId(model.getApplyId());
		cert.setCurrentId(model.getCurrentId());
		ArrayList result = new ArrayList();
		result = new CertOperationPrint().getInsAttachmentName(cert,ifZhiZuo);
		// The detail dialog opens only when the lookup returns a list. The dialog gets that list
		// and a record carrying the unify code, unit name and apply date of the chosen row.
		if (result != null) {
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setUnifyCode(model.getUnifyCode());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getApplydate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), result, insinfo, "inst");
			detailinfodialog.open();
		}
	}

	/**
	 * 建立工具栏
	 */
	private void setToobar() {
		// The old toolbar is disposed before a new one is made, so repeated calls replace the
		// toolbar instead of adding more to compositeN.
		if (toolBarN != null && !toolBarN.isDisposed())
			toolBarN.dispose();
		toolBarN = new ToolBar(compositeN, SWT.RIGHT);
		gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 1);
		gd_toolBar_1.heightHint = 27;
		toolBarN.setLayoutData(gd_toolBar_1);
		barManager = new ToolBarManager(toolBarN);
		// The action group is given the current search widgets and this view. Before setSearch has
		// run, selectN, notSelectN and the text fields are still null when they are passed here.
		actionGroup = new BulltinRegainActionGroup(getSite().getShell(), tableViewerN, ctv, bulletinItems,
				selectN, notSelectN, nmTextN, ctTextN, huTextN, bnTextN, enTextN,
				"0", this);
		actionGroup.getChange(barManager, false,flag);
		toolBarN.update();
	}

	/**
	 * 设置cursor 监听处理
	 */
	public void setCusor(){
		// Only the cursor for the visible table is rebuilt. Its mouse-down moves the table
		// selection to the cursor's row, so OpenFileDialog reads the row under the cursor from the
		// viewer.
		if(button.getSelection()){
			if (cursorN != null)
				cursorN.dispose();
			cursorN = new TableCursor(tableN, SWT.NONE);
			cursorN.setBackground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorN.setForeground(tableN.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorN.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent event){
					tableN.setSelection(tableN.indexOf(cursorN.getRow()));
					int colums = cursorN.getColumn();
					// A mouse-down opens attachments only when it hits the column recorded by the
					// last table selection and that column is 3.
					if (colums == selectColumsN) {
						if (colums == 3) {
							OpenFileDialog();
						}
					}

				}
			});

		}else{
			if (cursorY != null)
				cursorY.dispose();
			cursorY = new TableCursor(tableY, SWT.NONE);
			cursorY.setBackground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursorY.setForeground(tableY.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));
			cursorY.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent event){
					tableY.setSelection(tableY.indexOf(cursorY.getRow()));
					int colums = cursorY.getColumn();
					// Same rule for tableY, but here the column must be 2.
					if (colums == selectColumY) {
						if (colums == 2) {
							OpenFileDialog();
						}
					}

				}
			});
		}
	}

	/*
	 * 设置查询界面
	 */
	private void setSearch() {
		// groupN has no layout, so every child is placed with setBounds in pixel coordinates
		// inside the form.
		groupN = new Composite(composite_1, SWT.NONE);
		groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		huSelectN = new Button(groupN, SWT.NONE);//家表单位按钮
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

		notSelectN = new Button(composite_12, SWT.RADIO);//不搜索子节点按钮
		notSelectN.setSelection(true);
		notSelectN.setBounds(10, 0, 93, 16);
		notSelectN.setText("不搜索子节点");

		selectN = new Button(composite_12, SWT.RADIO);
		selectN.setBounds(109, 0, 83, 16);
		selectN.setText("搜索子节点");

		final Label label1 = new Label(groupN, SWT.NONE);
		label1.setBounds(49, 55, 72, 16);
		label1.setText("核准时间从：");

		bnTextN = new Text(groupN, SWT.BORDER);
		bnTextN.setBounds(135, 55, 80, 17);

		bnButtonN = new Button(groupN, SWT.NONE);//时间开始
		bnButtonN.setBounds(220, 50, 48, 22);
		bnButtonN.setText("日期");

		// This local label hides the label_1 field inside this method, so the check-count label is
		// not changed here.
		Label label_1 = new Label(groupN, SWT.CENTER);
		label_1.setBounds(270, 55, 30, 16);
		label_1.setText("到");

		enTextN = new Text(groupN, SWT.BORDER);
		enTextN.setBounds(300, 52, 80, 17);

		// The date fields start with the range currently shown in the notice line.
		bnTextN.setText(bnDate);
		enTextN.setText(enDate);

		enButtonN = new Button(groupN, SWT.NONE);////////时间结束
		enButtonN.setBounds(385, 48, 48, 22);
		enButtonN.setText("日期");
		/*
		 * 选择或取消子节点
		 */
		selectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// selectN and notSelectN are radios in the same parent, so exactly one is
				// selected, and each listener writes flagN only when its own button becomes
				// selected.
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

		/**
		 * 家表单位选择按钮监听
		 */
		huSelectN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Casts whatever the tree dialog returns to InfoEntity and copies its name into
				// huTextN.
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell()).open();
				huTextN.setText(i.getName());
			}
		});

		/**
		 * 日期选择按钮监听
		 */
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = null;
				// Places the calendar below the start-date field. For example, with the shell at
				// (100, 50) and 1000 wide, groupN and composite_1 at 0, and bnTextN at (135, 55)
				// with height 17, the point is x = 100 + 200 + 52 + 0 + 135 = 487 and y = 50 + 172
				// + 0 + 0 + 55 + 17 = 294.
				cal = new CalendarDialog(container.getShell(), bnTextN,
						new org.eclipse.swt.graphics.Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 52
								+ groupN.getLocation().x + bnTextN.getBounds().x, container.getShell()
								.getLocation().y + 172 + composite_1.getLocation().y + groupN.getLocation().y
								+ bnTextN.getBounds().y + bnTextN.getBounds().height));
				cal.open();
			}
		});

		/**
		 * 日期选择监听
		 */
		enButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = null;
				// Same placement formula, but using enTextN's bounds, so the calendar opens under
				// the end-date field.
				cal = new CalendarDialog(container.getShell(), enTextN,
						new org.eclipse.swt.graphics.Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 52
								+ groupN.getLocation().x + enTextN.getBounds().x, container.getShell()
								.getLocation().y + 172 + composite_1.getLocation().y + groupN.getLocation().y
								+ enTextN.getBounds().y + enTextN.getBounds().height));
				cal.open();
			}
		});
		/*
		 * 搜索按钮监听
		 */
		searchN.addMouseListener(new MouseAdapter() {
			// This handler uses mouseDown rather than a selection listener, so a search starts
			// when the button is pressed. It always goes back to start position 1 and page 1 of
			// the visible table before loading.
			public void mouseDown(final MouseEvent e) {
				if(button.getSelection()){
					startNoN = 1;
					totalRowsN = 0;
					currentPageN = 1;
					getData(startNoN);
					setCusor();

					// The dates in the notice line follow the search fields, falling back to the
					// defaults when a field is empty.
					if(button_3.getSelection()){
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if(bnDate.equals(""))bnDate = PublicBulletin.getSearChDate();
						if(enDate.equals(""))enDate = PublicUtil.getNowDate();
					}else{
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("\u5F85\u5236\u4F5C");
					label_11.setText("\u5F85\u5236\u4F5C");
					setFontColor();
				}else{
					startNoY = 1;
					totalRowsY = 0;
					currentPageY = 1;
					getData(startNoY);
					setCusor();

					if(button_3.getSelection()){
						bnDate = bnTextN.getText().trim();
						enDate = enTextN.getText().trim();
						if(bnDate.equals(""))bnDate = PublicBulletin.getSearChDate();
						if(enDate.equals(""))enDate = PublicUtil.getNowDate();
					}else{
						bnDate = PublicBulletin.getSearChDate();
						enDate = PublicUtil.getNowDate();
					}
					label_5.setText(bnDate);
					label_7.setText(enDate);
					label_9.setText("\u5DF2\u5236\u4F5C");
					label_11.setText("\u5DF2\u5236\u4F5C");
					setFontColor();
				}

			}
		});
		// Lays out the container again so that the new form takes space in composite_1 and pushes
		// the content below it down.
		container.layout();
	}
}
