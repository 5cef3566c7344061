/*
 * Builds a view for reprinting certificates: the user searches by unified social credit code or
 * unit name, sees the matching certificates in a checkbox table, and either previews one row or
 * prints or sets up templates for the checked rows. The search runs on a worker thread inside a
 * ProgressMonitorDialog, which stores its result in the shared fields cert and queryFailed;
 * setDatas then reads them on the UI thread and swaps the stack from the search page to the result
 * page. Clicking table column 4 or 5 opens a single-certificate preview built from a template plus
 * server data. The print and template buttons hand the table, its check state and the chosen
 * template key to CertRePrintAction.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.actions.CertRePrintAction;
import cs.sydj.operation.login.GljgUserInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.RePrintTableLabelProvider;

public class RePrintCert extends ViewPart {
	private Text text_2;
	private Combo combo;
	private TableCursor cursor;
	private TableColumn newColumnTableColumn_5;
	private TableColumn newColumnTableColumn_4;
	private Button button;
	private Composite container_1;
	private Text ctTo;
	private Text ctFrom;
	private Text nmText;
	private Text ctText;
	private Label name;
	private Label beginDate;
	private Label label_1;
	private Composite group;
	private Button search;
	public static final String ID = "cs.sydj.operation.alteritem.print";
	private Composite container;

	/**
	 * Result rows of the last query, written by getData on the worker thread and read by setDatas
	 * after the progress dialog returns; null means the query failed or returned nothing.
	 */
	private ArrayList cert;
	/**
	 * Set by getCertInfos so that setDatas can tell a thrown query from an empty one, since both
	 * leave cert null.
	 */
	private boolean queryFailed;
	private ToolBarManager barManager;

	/**
	 * Never reassigned in this class, so every query takes the name and code branch of
	 * getCertInfos, and the range fields ctFrom and ctTo are read but not sent.
	 */
	private boolean isAccelate = true;
	/**
	 * A second viewer wrapped around the same table as tableViewer; tableViewer supplies content
	 * and labels, while this one reads and sets the row check boxes.
	 */
	private CheckboxTableViewer ctv;

	private Button button_3;
	private Button button_4;
	/**
	 * Passed unchanged to each CertRePrintAction.
	 */
	private int direction = 1;
	/**
	 * Of these paging fields, only startNo and maxCount are read, as the start row and page size
	 * sent to rePrint; setDatas resets totalRows and currentPage on every query.
	 */
	int totalRows = 0; // 【参数】总记录行数
	int maxCount = 15; //【参数】 单页最大显示行数
	int startNo = 1; // 【参数】开始行号
	int currentPage = 1; // 当前页号
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 是否还有下一页
	boolean hasPreviousPage = false; // 是否还有上一页

	int starto = 1;
	/**
	 * Column last chosen through the table selection listener; the cursor mouse handler opens a
	 * preview only when a click repeats column 4.
	 */
	private int selectColums = 32;
	/**
	 * Stack inside the search group; only composite_2 (code and name fields) is ever made its top
	 * control, so composite_1 (the code range fields) stays hidden.
	 */
	private StackLayout layout;
	private Composite composite_2;
	private Composite composite_1;
	private Composite composite_3;
	private Composite composite_4;
	/**
	 * Stack that switches the whole page between the search panel composite_6 and the result panel
	 * container_1.
	 */
	private StackLayout lays;
	private Composite composite_6;
	private TableViewer tableViewer;
	private Table table;
	private Button button_1;
	private Button button_6;
	private TableColumn newColumnTableColumn_6;
	private Label label_4;
	private Button button_2;

	/**
	 * Create contents of the view part
	 */
	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		// Horizontal expansion follows the view width, but the content gets a fixed size of 474 by
		// 800 further down, so vertical scrolling uses that height.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);

		container = new Composite(scroll, SWT.NONE);
		container.setLocation(0, 0);
		// Each resize disposes and recreates the table cursor through setCursor, so the cursor
		// keeps its colours and mouse handler on the resized table.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {

				setCursor();
			}
		});

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		container.setLayout(gridLayout);

		Label label_6 = new Label(container, SWT.NONE);
		label_6.setLayoutData(new GridData());
		label_6.setText("证书打印>>证书重打");
		label_6.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_17 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Stack holding the two pages; the bare labels added to composite_4 are extra stack
		// children that never become the top control.
		composite_4 = new Composite(container, SWT.NONE);
		lays = new StackLayout();
		composite_4.setLayout(lays);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		composite_6 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		composite_6.setLayout(gridLayout_5);

		
		/* 查询 */
		new Label(composite_4, SWT.NONE);
		// Five-column grid whose thin separator labels draw the borders around the inputs and the
		// search button.
		group = new Composite(composite_6, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 5;
		group.setLayout(gridLayout_2);
		group.setBackground(SWTResourceManager.getColor(230, 239, 240));
		group.setBounds(0, 0, 494, 139);
		
		Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		
		Label label_15 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.heightHint = 49;
		label_15.setLayoutData(gd_label_15);
		
		composite_3 = new Composite(group, SWT.NONE);
		layout = new StackLayout();
		composite_3.setLayout(layout);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		composite_2 = new Composite(composite_3, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);
		
		name = new Label(composite_2, SWT.RIGHT);
		name.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		name.setText("事业单位统一社会信用代码：");

		ctText = new Text(composite_2, SWT.BORDER);
		ctText.setLayoutData(new GridData(150, SWT.DEFAULT));
		// Accepts at most 18 characters.
		ctText.setTextLimit(18);

		beginDate = new Label(composite_2, SWT.NONE);
		beginDate.setText("事业单位名称（第一名称）：");

		nmText = new Text(composite_2, SWT.BORDER);
		nmText.setLayoutData(new GridData(385, SWT.DEFAULT));
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_12.heightHint = 41;
		label_12.setLayoutData(gd_label_12);
		
				Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_16 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_16.heightHint = 25;
		label_16.setLayoutData(gd_label_16);

		search = new Button(group, SWT.NONE);
		search.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 3, 1));
		search.setText("查 询");
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 25;
		label_13.setLayoutData(gd_label_13);
		
		Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		
		composite_1 = new Composite(composite_3, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_1.setLayout(gridLayout_3);

		Label label_18 = new Label(composite_1, SWT.NONE);
		label_18.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 5, 1));
		label_18.setText("请输入要打印统一社会信用代码的后五位数字进行查询:");
		
		Label label_19 = new Label(composite_1, SWT.NONE);
		label_19.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_19.setText("事业单位统一社会信用代码：");

		Label label_20 = new Label(composite_1, SWT.NONE);
		label_20.setText("从");

		ctFrom = new Text(composite_1, SWT.BORDER);
		ctFrom.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_21 = new Label(composite_1, SWT.NONE);
		label_21.setText("到");

		ctTo = new Text(composite_1, SWT.BORDER);
		ctTo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// The code and name inputs are the visible search form; the search button checks only
		// these two fields.
		layout.topControl = composite_2;

		/* 打印操作 */

		new Label(composite_4, SWT.NONE);
		container_1 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.marginWidth = 0;
		container_1.setLayout(gridLayout_6);

		button = new Button(container_1, SWT.CHECK);
		button.setLayoutData(new GridData());
		button.setText("全选");
		
		label_4 = new Label(container_1, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setAlignment(SWT.RIGHT);
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));
		
		Composite composite_5 = new Composite(container_1, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_composite.heightHint = 320;
		composite_5.setLayoutData(gd_composite);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		composite_5.setLayout(gridLayout_7);

		// The CHECK style is what lets the CheckboxTableViewer created below show and track a
		// check box per row.
		tableViewer = new TableViewer(composite_5, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);
		tableViewer.setLabelProvider(new RePrintTableLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Works on the table items that tableViewer creates, so getCheckedElements returns the row
		// model objects that tableViewer set.
		ctv = new CheckboxTableViewer(table);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Seven columns in all; the fixed widths here are replaced by the ratio widths applied
		// after setData.
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(30);

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setWidth(101);
		newColumnTableColumn_1.setText("统一社会信用代码");

		final TableColumn sydwCodeY = new TableColumn(table, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(207);
		newColumnTableColumn_2.setText("申报单位名称");

		// Columns 4 and 5 have no header text; their cells are filled by
		// RePrintTableLabelProvider, and clicking either one opens the preview.
		newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(68);

		newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);

		newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setResizable(false);

		// Temporary cursor; setCursor replaces it on every resize and after every query.
		cursor = new TableCursor(table, SWT.NONE);

		final Label label_7_1 = new Label(container_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_7_1.setText("Label");
		
		final Composite composite_7 = new Composite(container_1, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 5;
		composite_7.setLayout(gridLayout_10);

		Label label_2 = new Label(composite_7, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("请选择正副本：");
		
		combo = new Combo(composite_7, SWT.NONE);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 100;
		combo.setLayoutData(gd_combo);
		
		button_1 = new Button(composite_7, SWT.NONE);
		button_1.setText("模板设置");
				
		button_2 = new Button(composite_7, SWT.NONE);
		button_2.setText("进纸盒设置");
		
				button_6 = new Button(composite_7, SWT.NONE);
				button_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
				button_6.setText("打印");
		// The fixed size below decides how far the scrolled content can scroll.
		new Label(container, SWT.NONE);

		container.setSize(474, 800);
		scroll.setContent(container);
		
		// The search page is shown first; setDatas switches to container_1 once a query returns
		// rows.
		lays.topControl = composite_6;

		// Must follow widget creation, because it fills the combo and action() attaches listeners
		// to the buttons, table and ctv built above.
		setData();

		// Set table width
		PublicUtil.setTableWidth(composite_5, table,"0.505:1.335:1:4.329:1.35:1.35:0.03");
		// The column list 4#5 names the same columns that action() treats as preview columns.
		PublicUtil.setMouseHands(table, "4#5");
		// 设置表格高度
		PublicUtil.setTableHeight(table);

		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * Create the actions
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();

	}

	public void setFocus() {
	}

	/**
	 * Each combo entry's display text is also its setData key, and the mapped string is the
	 * template key that PrintJob and CertRePrintAction use.
	 */
	private void setData() {

		combo.add("汉语证书正本");
		combo.add("汉语证书副本");
		combo.add("蒙语证书正本");
		combo.add("蒙语证书副本");
		combo.add("维语证书正本");
		combo.add("维语证书副本");
		combo.add("藏语证书正本");
		combo.add("藏语证书副本");
		// This prompt text is mapped to "0" but is not added as an item; printView refuses to
		// preview when the current text maps to "0".
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");

		// Starts on the first real entry, so a template key is set without any user choice.
		combo.select(0);

		action();
	}


	private void action() {
		// Recounts the checked rows after every manual check change.
		ctv.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 进纸盒选择框
				PaperSourceDialog d = new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell());
				d.open();
			}
		});
		
		// At least one of the code or name fields must be filled before a query starts.
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				/* 进度条 */
				if (ctText.getText().trim().equals("") && nmText.getText().trim().equals("")) {
					SydjMessageDialog.openInformation(null, "证书重打提示","请输入统一社会信用代码或事业单位名称进行查询！");
					return;
				}
				progress();
			}
		});
		
		// setAllChecked does not fire check state events, so the count label is refreshed here by
		// hand.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTemplate();
			}
		});

		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Print();
			}
		});

		// The column comes from the table cursor, not from the selection event; a click in column
		// 4 or 5 opens the preview, and any click records the column for the cursor mouse handler.
		table.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 4) {
					printView();
				}
				if (colums == 5) {
					printView();
				}

				selectColums = colums;
			}
		});

	}

	/**
	 * Chooses the rePrint arguments by isAccelate2: true sends the unit name and the code, false
	 * sends the code range ends. Both are trimmed, so the string arguments must not be null;
	 * progress passes trimmed widget text.
	 */
	private ArrayList getCertInfos(int startNo, String groupId, String districtCode, String name, String conCode, boolean isAccelate2,
			int maxCount, String ctFrom2, String ctTo2) {
		ArrayList list = null;
		queryFailed = false;
		try {
			if(isAccelate2){
				list = new CertOperationPrint().rePrint(groupId, districtCode, name.trim(), conCode.trim(), isAccelate2, startNo,maxCount);
			}else{
				list = new CertOperationPrint().rePrint(groupId, districtCode, ctFrom2.trim(), ctTo2.trim(), isAccelate2, startNo,maxCount);
			}
			
		} catch (Exception e) {
			// Any query failure is printed, marked in queryFailed and turns into a null list, which
			// setDatas reports to the user and otherwise treats as "leave the view unchanged".
			e.printStackTrace();
			queryFailed = true;
		}
		return list;
	}

	/**
	 * Previews one certificate: it finds the template key for the chosen combo text, loads the
	 * template entries and the image and page style, fetches print data for the first selected
	 * row, fills the template fields, then opens SingleSetPrintDialog or explains why it cannot.
	 */
	private void printView() {
		// Becomes -1 if the unified code is empty or if a template has an idcode entry and the ID
		// number is empty; any -1 blocks the dialog.
		int nTag = 0;
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			// 获得模板信息
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				String israndStr = PrintJob.getImageAndSize(value);
				// The string has the form "image&style". For example, "a.jpg&4" gives imagePath
				// "a.jpg" and pageStlye 4. A missing "&" part makes rand[1] throw, and the catch
				// below reports that to the user.
				String[] rand = israndStr.split("&");
				imagePath = rand[0];
				pageStlye = Integer.valueOf(rand[1]);
				// Only the first selected row is previewed; the cursor mouse handler selects the
				// clicked row first, so this matches the row under the cursor.
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				CertPrintModel model = (CertPrintModel) select.getFirstElement();
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint print = new CertOperationPrint();
				// If dataList is null, the method ends without opening a dialog or showing a
				// message.
				ArrayList dataList = print.printViewAndDown(parList, "-1");

				if(dataList != null){
					// The first template entry is the anchor: its coordinates become the offset
					// passed to the dialog, and the entry itself is moved to the origin. For
					// example, an entry at (12, 30) gives point (12, 30), and the entry is set to
					// (0, 0).
					PrintContentModel model2 = (PrintContentModel) list.get(0);
                    Point point = new Point(model2.getX(),model2.getY());
                    model2.setX(0);
                    model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					PringItemModel item = (PringItemModel) dataList.get(0);
					// Starts at index 1 because the anchor entry was already added. Each entry
					// whose id matches a field gets that field's value, and entries with no
					// matching id are added unchanged.
					for (int i = 1; i < list.size(); i++) {
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id")) {
							md.setContent(item.getUnifyCode());
						}
						// This check runs inside the loop, so a template with only the anchor
						// entry never checks the unified code and leaves nTag at 0.
						if(item.getUnifyCode()==null ||"".equals(item.getUnifyCode())){
							nTag=-1;
						}
						if (md.getId().equals("deadLine")) {
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name")) {
							md.setContent(item.getUnitName());
						}

						if (md.getId().equals("service")) {
							md.setContent(item.getService());
						}

						if (md.getId().equals("address")) {
							md.setContent(item.getAddress());
						}

						if (md.getId().equals("delegate")) {
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("finance")) {
							md.setContent(item.getFinance());
						}

						if (md.getId().equals("openMoney")) {
							md.setContent(item.getOpenMoney());
						}

						if (md.getId().equals("openUint")) {
							md.setContent(item.getHoldUnit());
						}

						if (md.getId().equals("annualMark")) {
							md.setContent(PublicUtil.getAnnualCheckMark());
						}
						if (md.getId().equals("idcode")) {// 设置身份证号
							md.setContent(item.getIdcode());
							if(item.getIdcode()==null ||"".equals(item.getIdcode())){
								nTag=-1;
							}
						}
						// For the category value "其他类" the text comes from the free-text field
						// getSydwJglbOther; an empty or null category clears the entry.
						if (md.getId().equals("sydwJglb")) {
							if (item.getSydwJglb() != null && !item.getSydwJglb().equals("")) {
								if (item.getSydwJglb().equals("其他类")) {
									md.setContent("机构类别 " +item.getSydwJglbOther());
								} else {
									md.setContent("机构类别 " +item.getSydwJglb());
								}
							} else {
								md.setContent("");
							}
						}

						lists.add(md);
					}
					// The dialog gets the filled entries, the image path, the page style, the
					// anchor offset, the selected row model and the same template key.
					if(nTag==0){
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), lists, imagePath, pageStlye, point, false,
								PrintJob.getFontSizeList(value), model, "11",value);
						dialog.open();
					}else{
						SydjMessageDialog.openInformation(null,"提示","该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						return;
					}
				}

			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "预览数据有误，暂不能预览！");
		}
	}

	/**
	 * Disposes any existing cursor before making a new one, so only one cursor is attached to the
	 * table; setDatas calls it after loading new rows.
	 */
	public void setCursor() {
		if (null != cursor) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Moves the table selection to the cursor row, so tableViewer.getSelection in
				// printView returns the row that was clicked.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Only column 4 opens the preview here, and only when the table selection listener
				// has already recorded column 4.
				if (colums == selectColums && colums == 4) {
					printView();
				}
			}
		});
	}

	/**
	 * Builds a new CertRePrintAction from the current widgets on each click; any exception is only
	 * printed to the console.
	 */
	private void Print() {
		try {
			CertRePrintAction action=null;
				action = new CertRePrintAction(tableViewer,ctv,combo,isAccelate,direction,"11");
				action.print();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Follows the same pattern as Print, but calls setPrint for template setup instead of
	 * printing.
	 */
	private void setTemplate() {
		try {
			CertRePrintAction action=null;
				action = new CertRePrintAction(tableViewer,ctv,combo,isAccelate,direction,"11");
				action.setPrint();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Widget text is read here on the UI thread and copied into final locals, since the worker
	 * thread started by the dialog must not touch SWT widgets.
	 */
	private void progress() {
		final int startNo = this.startNo;
		final String groupId = GljgUserInfo.getInstance().getGroupid();
		final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		final String name = nmText.getText().trim();
		final String ctText = this.ctText.getText().trim();
		final boolean isAccelate = this.isAccelate;
		final int maxCount = this.maxCount;
		final String ctFrom = this.ctFrom.getText().trim();
		final String ctTo = this.ctTo.getText().trim();

		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				getData(monitor, startNo,groupId,districtCode,name,ctText,isAccelate,maxCount,ctFrom,ctTo);
			}
		};
		try {
			// fork=true runs the query on a separate thread, and cancelable=false hides the cancel
			// button; run blocks until the query ends, so setDatas below sees the stored result.
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when run threw, so a failure still reaches the null check in setDatas.
		setDatas();
	}

	/**
	 * 此方法是真正执行查询的方法
	 */
	private void getData(IProgressMonitor monitor, int startNo, String groupId, String districtCode, 
			String name, String conCode, boolean isAccelate, int maxCount2, String ctFrom, String ctTo) {
		monitor.beginTask("正在查询，请稍等．．．",IProgressMonitor.UNKNOWN);
		cert = getCertInfos(startNo,groupId,districtCode,name,conCode,isAccelate,maxCount2,ctFrom,ctTo);
		monitor.done();
	}

	/**
	 * Applies the last query result on the UI thread and switches the page to the result table.
	 */
	private void setDatas() {
		totalRows = 0;
		currentPage = 1;
		// On a null result (the query threw, or returned nothing) the table and the visible panel
		// stay as they were; a failed query is reported to the user. The page counters above are
		// still reset.
		if(cert == null){
			if(queryFailed){
				SydjMessageDialog.openInformation(null, "证书重打提示", "查询失败，请稍后重试！");
			}
			return ;
		}
		Object data = cert;
		// The content provider turns the ArrayList into rows, and the rows replace those from any
		// earlier query.
		tableViewer.setInput(data);
		PrintJob.setFontColor(table, false, true);
		// Recreates the cursor so that it is attached to the newly filled table.
		setCursor();
		container_1.layout();
		// Changing topControl does not take effect until composite_4 is laid out again, which the
		// next line does.
		lays.topControl = container_1;
		composite_4.layout();
	}
	
}
