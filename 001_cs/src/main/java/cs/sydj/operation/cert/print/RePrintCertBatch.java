/*
 * Builds a view for reprinting certificates in batches. The user searches records by organizer
 * name, pages through them 15 rows at a time, checks rows for batch printing, or clicks column 4
 * or 5 to preview one certificate. createPartControl builds a StackLayout that holds a search
 * panel and a results panel, then setData fills the copy/language combo and action attaches every
 * listener. Each query handler calls getCertInfos with a 1-based start row. setDatas then loads
 * that list into the viewer and shows the results panel, and setPages works out the paging from
 * the first row's totalRows. The handlers share cert, currentPage, totalPages, selectColums and
 * cursor, and cursor is rebuilt on every resize and every data load.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.actions.CertRePrintAction;
import cs.sydj.operation.cert.print.actions.CertRePrintBatchAction;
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

/**
 * 证书打印批量打印补打
 */
public class RePrintCertBatch  extends ViewPart {
	
	/**
	 * Its listener always reloads from page 1, using the current organizer text.
	 */
	private Button search;//查询
	
	public static final String ID = "cs.sydj.operation.alteritem.print";//视图 ID
	private Composite container;
	/**
	 * Rows of the page on screen, as returned by getCertInfos; each element is cast to
	 * CertPrintModel. When a query fails it becomes null, and setDatas and setPages then return
	 * early, so the previous page stays on screen.
	 */
	private ArrayList cert;
	private ToolBarManager barManager;
	/**
	 * Passed unchanged to both print actions.
	 */
	private boolean isAccelate = true;//是否启用加速打印
	/**
	 * Wraps the same Table as tableViewer; check state and checked rows are read through this
	 * viewer, while input and row selection go through tableViewer.
	 */
	private CheckboxTableViewer ctv;
	private Text jbdwText;//举办单位
	private Text text_2;
	/**
	 * Read once, when the view object is constructed, from the login singleton; every query uses
	 * this value.
	 */
	private String  strGroupID = GljgUserInfo.getInstance().getGroupid();//当前用户所在的组织机构id
	private int direction = 1;//水平方向打印
	int totalRows = 0;//总行数
	/**
	 * Page size used by every query offset and by PageUtil.
	 */
	int maxCount = 15;//每页显示行数
	/**
	 * Nothing in the listeners changes it, so the search button always starts at row 1.
	 */
	int startNo = 1;//起始点
	/**
	 * Set only by setPages from PageUtil; the previous/next handlers compute their offsets from it
	 * before it changes.
	 */
	int currentPage = 1;//当前页码
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否有下一页
	boolean hasPreviousPage = false;//是否有上一页


	int starto = 1;// 行次
	// 选中列
	private int selectColums = 32;

	private Table table;
	private Button button;
	private Combo combo;
	private Label label_1;
	private Composite composite_4;
	private StackLayout lays;
	private Composite composite_6;
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Replaced by setCursor; the one created in createPartControl has no listener or colors until
	 * the first resize or data load.
	 */
	private TableCursor cursor;
	

	/**
	 * Create the view.
	 */
	public RePrintCertBatch() {
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@SuppressWarnings({ "static-access", "restriction" })
	public void createPartControl(Composite parent) {
		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Forces the white background onto every child widget.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		// Width follows the viewport, while the height stays at the fixed container size set at
		// the end of createPartControl.
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);
		container.setLocation(0, 0);
		
		//容器大小变化时重建光标
		container.addControlListener(new ControlAdapter() {
			
			public void controlResized(ControlEvent e) {
				// Each resize disposes the cursor and builds a new one with colors and a mouse
				// listener.
				setCursor();

			}
		}
		);
		
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;

		container.setLayout(gridLayout);
		
		Label label_6 = new Label(container, SWT.NONE);
		label_6.setText("证书打印>>批量打印");
		label_6.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_17 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		composite_4 = new Composite(container, SWT.NONE);
		// Holds the search panel, a blank label and the results panel; only topControl is visible.
		lays = new StackLayout();
		composite_4.setLayout(lays);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		
		//查询界面
		composite_6 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		composite_6.setLayout(gridLayout_5);
		
		// A child of the stack that is never made topControl.
		Label label_b = new Label(composite_4, SWT.NONE);
		
		group = new Composite(composite_6, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.horizontalSpacing = 0;
		// Seven columns: vertical separators at both ends frame each row, and the horizontal
		// separators span all seven.
		gridLayout_2.numColumns = 7;
		group.setLayout(gridLayout_2);
		group.setBackground(SWTResourceManager.getColor(230, 239, 240));
		// The GridLayout of composite_6 positions this child during layout, replacing these
		// bounds.
		group.setBounds(0, 0, 494, 139);
		
		Label labelnew = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		labelnew.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_14.heightHint = 25;
		label_14.setLayoutData(gd_label_14);
		
		label_1 = new Label(group, SWT.NONE);
		label_1.setText("举办单位名称： ");
		
		jbdwText = new Text(group, SWT.BORDER);
		// The width of 130 given here is overwritten by widthHint 383; the field spans 4 of the 7
		// columns.
		GridData gd_jbdwText = new GridData(130, -1, false, false, 4, 1);
		gd_jbdwText.widthHint = 383;
		jbdwText.setLayoutData(gd_jbdwText);


		Label label_33 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_33.heightHint = 25;
		label_33.setLayoutData(gd_label_33);
		
		
		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
		
		Label label_16 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_16.heightHint = 25;
		label_16.setLayoutData(gd_label_16);
		
		search = new Button(group, SWT.NONE);
		// Spans 5 columns, which fills the row between the two vertical separators.
		search.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 5, 1));
		search.setText("查 询");
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 25;
		label_13.setLayoutData(gd_label_13);
		
		Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));
		
		
		// Results panel; setDatas makes it topControl after a query succeeds.
		container_1 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.marginWidth = 0;
		container_1.setLayout(gridLayout_6);
		
		// Checks or unchecks every row of the current page only, since the viewer input holds one
		// page.
		button = new Button(container_1, SWT.CHECK);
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
		
		// SWT.CHECK gives each row a checkbox; rows come from the cert list through the content
		// and label providers.
		tableViewer = new TableViewer(composite_5, SWT.CHECK | SWT.BORDER
				| SWT.FULL_SELECTION);
		
		tableViewer.setLabelProvider(new RePrintTableLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Built on the existing table, so both viewers act on the same rows.
		ctv= new CheckboxTableViewer(table);
		
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Column order is 0 checkbox, 1 credit code, 2 certificate number, 3 unit name, 4 and 5
		// untitled clickable cells, 6 non-resizable filler.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);		
		newColumnTableColumn.setWidth(30);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);		
		newColumnTableColumn_1.setWidth(101);
		newColumnTableColumn_1.setText("统一社会信用代码");
	
		TableColumn sydwCodeY = new TableColumn(table, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");
		
		
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(207);
		newColumnTableColumn_2.setText("申报单位名称");
		
	   // Clicks on columns 4 and 5 open the single-certificate preview.
	   newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_4.setWidth(68);
		
		
		 newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_5.setWidth(68);
		
		newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_6.setResizable(false);
		//增加光标,网格形式
		cursor = new TableCursor(table, SWT.NONE);
		
		Label label_7_1 = new Label(container_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_7_1.setText("Label");
		
		// Paging bar under the table, with seven cells: label, page, rows per page, total rows,
		// the button group, the "页" label and GO.
		compage =new Composite(composite_5, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
		GridLayout gridLayout_33 = new GridLayout();
		gridLayout_33.verticalSpacing = 0;
		gridLayout_33.numColumns = 7;
		compage.setLayout(gridLayout_33);
		
		page =new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The "Label" placeholders stay until setPages runs after the first successful query.
		nowPage.setText("Label");
		
		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setText("Label");
		
		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setText("Label");
		
		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);
		
		priorPage = new Button(composite_2, SWT.NONE);
		// Stays disabled until setPages finds a previous page; nextPage behaves the same way for
		// the next page.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		Label labelZ = new Label(composite_2, SWT.NONE);
		labelZ.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		labelZ.setText("转至第");
		
		// Page number read by goButton; setPages enables it only when there is more than one page.
		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		// This local label shadows the label_1 field.
		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");
		
		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		
		
		
		
		
		
		Composite composite_7 = new Composite(container_1, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 5;
		composite_7.setLayout(gridLayout_10);
		
		
		Label label_2 = new Label(composite_7, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("请选择正副本：");
		
		// Its text is the key that setData maps to a template code, and printView reads it back
		// through getData.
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
		
		new Label(container, SWT.NONE);
		// Fixed size for the scrolled content; the scroll area shows bars once the viewport is
		// smaller than this.
		container.setSize(474, 800);
		scroll.setContent(container);
		
		// The search panel shows first.
		lays.topControl = composite_6;
		
		
		// Must run after every widget exists, because action() registers listeners on them.
		setData();
		
		// Seven ratios, one per column, in column order.
		PublicUtil.setTableWidth(composite_5, table, "0.505:1.335:1:4.329:1.35:1.35:0.03");
		// The column list "4#5" is the same pair of columns whose clicks open a preview.
		PublicUtil.setMouseHands(table, "4#5");
		PublicUtil.setTableHeight(table);

		createActions();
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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// Set the focus
	}

	private void setData() {
		// Eight choices, each a language crossed with original or copy.
		combo.add("汉语证书正本");
		combo.add("汉语证书副本");
		combo.add("蒙语证书正本");
		combo.add("蒙语证书副本");
		combo.add("维语证书正本");
		combo.add("维语证书副本");
		combo.add("藏语证书正本");
		combo.add("藏语证书副本");
		
		// The prompt text is never added as an item, but mapping it to "0" lets printView treat it
		// as no choice made.
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");
		// Defaults to the first real choice.
		combo.select(0);

		// Called last because the listeners refer to the combo and buttons created above.
		action();	
	}
	/**
	 * 事件
	 */
	private void action(){
		
		// Captured once, when the listeners are registered; every query handler uses this copy.
		final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		ctv.addCheckStateListener(new ICheckStateListener() {
			
			public void checkStateChanged(CheckStateChangedEvent event) {
				
				// Recounts after each manual checkbox change.
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		//进纸盒设置
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PaperSourceDialog psd = new PaperSourceDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				// Blocks until the paper-tray dialog closes.
				psd.open();// 模态
			}
		});
				
		//查询
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Resets the page before the query so setPages(1) and the offset agree.
				currentPage=1;
				cert = getCertInfos(startNo,strGroupID,districtCode,jbdwText.getText(),maxCount);
				// setDatas shows the rows and the results panel, then setPages recomputes the
				// paging; both return at once if the query failed.
				setDatas();
				setPages(currentPage);
			}
		});		
		
		//全选
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if (button.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		//模板设置
		button_1.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						setTemplate();
					}
				}
		);
		
		//打印
		button_6.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						Print();
					}
				}
		);
		
		
		//单击列
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {

				// The cursor's column is the clicked cell. Columns 4 and 5 preview the selected
				// row, and the column is then recorded for the cursor's mouse handler.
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
		
		
		//上一页
		priorPage.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent arg0) {
						
						// Start row of the previous page; for example, on page 3 this is
						// (3-2)*15+1 = 16, which is page 2.
						cert = getCertInfos((currentPage-2)*maxCount+1, strGroupID, districtCode,jbdwText.getText(),maxCount);
						setDatas();
						setPages(currentPage-1);
					}
				}
		);
		
		//下一页
		nextPage.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent arg0) {

						// Start row of the next page; for example, on page 3 this is 3*15+1 = 46,
						// which is page 4.
						cert = getCertInfos((currentPage)*maxCount+1, strGroupID, districtCode,jbdwText.getText(),maxCount);
						setDatas();
						setPages(currentPage+1);
					}
				}
		);
		
		//页码转向
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						// Numeric text that still overflows int falls to the catch, which sets
						// totalPages+1 so the range check below reports it.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误","超出范围！");
					}else{
						// Page aa starts at (aa-1)*15+1; for example, page 2 starts at row 16.
						cert = getCertInfos((aa-1)*maxCount+1, strGroupID, districtCode,jbdwText.getText(),maxCount);
						setDatas();
						setPages(aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误","请输入整数！");
				}
				
				
			} 
		});
	}
	
	/**
	 * 获取证书信息
	 * @param startNo 起始行
	 * @param groupId 组织机构id
	 * @param districtCode 行政区划代码
	 * @param jbdwName 举办单位名称
	 * @param maxCount 每页显示行数
	 * @return 证书信息列表，出错时为 null
	 */
	private ArrayList getCertInfos(int startNo,String groupId,String districtCode,String jbdwName,int maxCount){
		// Stays null on any exception, which is only printed; callers then leave the table as it
		// is.
		ArrayList list = null;
		
		try {
			CertOperationPrint certOperationPrint = new CertOperationPrint();
			// The back end takes the start row and page size last, in the reverse order of this
			// method's parameters.
			list = certOperationPrint.rePrintBatch(groupId,districtCode,jbdwName,startNo,maxCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 证书打印
	 */
	@SuppressWarnings("rawtypes")
	private void printView() {
		// Stays 0 while required fields are present; -1 blocks the print dialog and shows the
		// missing-data message.
		int nTag = 0;
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			// The display text of the combo is the key into the map built in setData.
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			
			String imagePath = "";//图片路径
			int pageStlye = 4;// 页面样式

			// Element 0 of the template is the positioning item; the other elements are fields
			// matched by id.
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				String getImage = PrintJob.getImageAndSize(value);
				// Expects "path&style"; a missing part or a style that is not numeric throws into
				// the catch below.
				String[] strs = getImage.split("&");
				imagePath = strs[0];
				pageStlye = Integer.valueOf(strs[1]);
				IStructuredSelection selection = (IStructuredSelection) tableViewer
						.getSelection();
				// Previews the selected row, not the checked rows.
				CertPrintModel model = (CertPrintModel) selection.getFirstElement();
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint certPrint = new CertOperationPrint();
				// The single record is wrapped in a list for the batch call; when it returns null,
				// nothing is shown.
				ArrayList dataList = certPrint.printViewAndDownBatch(parList,"batch","-1");
				if (dataList != null) {
					PrintContentModel pcm = (PrintContentModel)list.get(0);
					// Keeps the template origin as the offset for the dialog and zeroes the item's
					// own position.
					Point p = new Point(pcm.getX(), pcm.getY());
					pcm.setX(0);
					pcm.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(pcm);
					// Only the first returned record fills the fields.
					PringItemModel pim = (PringItemModel) dataList.get(0);
					
					String printEffectDate =  PublicUtil.getPrintEffectDate();//读取证书有效期
					
					// Starts at 1 because element 0 was already added.
					for(int i = 1;i<list.size();i++){
						PrintContentModel model_print = (PrintContentModel) list.get(i);
						if (model_print.getId().equals("id")) {
							model_print.setContent(pim.getUnifyCode());
						}
						// Checked on every pass, so an empty unify code blocks printing whenever
						// the template has at least one field after element 0.
						if(pim.getUnifyCode() == null || "".equals(pim.getUnifyCode())){
							nTag = -1;
						}
						if(model_print.getId().equals("deadLine")){
							// A non-empty configured validity date takes precedence over the
							// record's deadline.
							if(printEffectDate != null && !printEffectDate.equals("")){
								model_print.setContent(printEffectDate);	
							}else{
								model_print.setContent(pim.getDeadLine());
							}
						}
					
						if (model_print.getId().equals("name")) {
							model_print.setContent(pim.getUnitName());
						}
						if(model_print.getId().equals("service")){
							model_print.setContent(pim.getService());
						}
						if(model_print.getId().equals("address")){
							model_print.setContent(pim.getAddress());
						}
						if(model_print.getId().equals("delegate")){
							model_print.setContent(pim.getDelegate());
						}
						if(model_print.getId().equals("finance")){
							model_print.setContent(pim.getFinance());
						}
						if(model_print.getId().equals("openMoney")){
							model_print.setContent(pim.getOpenMoney());
						}
						if(model_print.getId().equals("openUint")){
							model_print.setContent(pim.getHoldUnit());
						}
						if(model_print.getId().equals("annualMark")){
							// The annual-check mark comes from PublicUtil, not from the record.
							model_print.setContent(PublicUtil.getAnnualCheckMark());
						}
						if(model_print.getId().equals("idcode")){
							model_print.setContent(pim.getIdcode());
							if(pim.getIdcode() == null || "".equals(pim.getIdcode())){
								nTag = -1;
							}
						}
						
						// 证书-机构类别，库中没有机构类别值则打印为空
						if (model_print.getId().equals("sydwJglb"))
						{
							if (pim.getSydwJglb() != null && !pim.getSydwJglb().equals(""))
							{
								// For "其他类" the free-text category prints instead; for example,
								// other text "X" gives "机构类别 X".
								if (pim.getSydwJglb().equals("其他类"))
								{
									model_print.setContent("机构类别 " + pim.getSydwJglbOther());
								}
								else
								{
									model_print.setContent("机构类别 " +pim.getSydwJglb());
								}
							}
							else
							{
								model_print.setContent("");
							}
						}

						// Every field is kept in template order, whether or not its id matched.
						lists.add(model_print);
					}
					// Only a record with both codes present reaches the print dialog.
					if(nTag == 0){
						//单张设置进纸盒
						SingleSetPrintDialog printDialog = new SingleSetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
								lists, imagePath, pageStlye, p, false, PrintJob.getFontSizeList(value), model, "10",value);
				        printDialog.open();// 模态
					}else{
						SydjMessageDialog.openInformation(null, "提示", "该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
					}
					
				}
			} else {
				// Reached when no template is found for the chosen value.
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception in the preview, including a bad image/size string, ends here.
			SydjMessageDialog.openError(null, "错误", "打印预览失败！");
		}
	}
	
	
	 //table对象
	private Composite composite_1;
	private Composite compage;
	private Composite composite_2;
	private Text text;

	private TableViewer tableViewer;
	private Composite container_1;
	private Button button_6;
	private Button button_1;
	private Button button_2;
	
	private TableColumn newColumnTableColumn_6;
	private Composite group;
	private Label allRows;// 总行数
	private Label everyPageRows;// 每页行数
	private Label nowPage;// 页数 页次
	private Label label_4;// 行被选择
	private Button goButton;
	private Button priorPage;
	private Button nextPage;
	private Label page;
	
	
	/**
	 * 设置页码
	 * @param currentPages
	 */
	public void setPages(int currentPages){
		// A failed query leaves the previous page information unchanged.
		if(cert == null){
			return;
		}
		if(cert.size()==0){
			totalRows = 0;
		}else{
			// Each row carries the full result count, so the first row is enough; an empty page
			// counts 0 rows.
			totalRows = ((CertPrintModel)cert.get(0)).getTotalRows();//总行数
		}
		
		PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);

		totalPages = pu.getTotalPages();// 总页数
		// currentPage and totalPages are taken back from PageUtil, not from the argument.
		currentPage = pu.getCurrentPage();// 当前页码
		hasNextPage = pu.isHasNextPage();// 是否有下一页
		hasPreviousPage = pu.isHasPreviousPage();// 是否有上一页
		
		if(totalPages == 0){
			// With no rows the label reads "0页" instead of a fraction.
			nowPage.setText(totalPages + "页");//页码

		}else{
			nowPage.setText(currentPage + "/" + totalPages + " 页    ");//页码
			
		}
		everyPageRows.setText("每页" + maxCount + "行");// 每页行数
		allRows.setText("共" + totalRows + "行");// 总行数 
		
		
		if(!hasPreviousPage){
			priorPage.setEnabled(false);
		}else{
			priorPage.setEnabled(true);
		}

		if(!hasNextPage){
			nextPage.setEnabled(false);
		}else{
			nextPage.setEnabled(true);
		}
		
		// Jumping to a page only makes sense with more than one page.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		
		// Re-lays out the bar because the label texts change length.
		compage.layout();
	}
	
	/**
	 * 设置光标
	 */
	@SuppressWarnings("restriction")
	public void setCursor() {
		
		// 光标
		if (cursor != null) {
			// Disposes the old cursor so listeners don't pile up on the table.
			cursor.dispose();

		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {

				// Copies the cursor row into the table selection so printView's getSelection finds
				// it.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();// 获得当前的列
				// Only column 4 previews here, and only after a table selection in that same
				// column; column 5 previews only through the table listener.
				if (colums == selectColums) {
					if (colums == 4) {
						printView();
					}
				}
			}
		});
	}
	
	/**
	 * 打印
	 */
	private void Print() {
		
		try {
			
			CertRePrintBatchAction action = null;
			// Hands over both viewers and the combo so the action can read the checked rows and
			// the chosen template; any failure is only printed.
			action = new CertRePrintBatchAction(tableViewer, ctv, combo, isAccelate, direction);
			action.print();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 模板设置
	 */
	private void setTemplate() {
		
		try {
			
			CertRePrintAction action = null;
			// Same inputs as the batch print, plus the code "11".
			action = new CertRePrintAction(tableViewer, ctv, combo, isAccelate, direction,"11");
			action.setPrint();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@SuppressWarnings("unused")
	private void progress() {
		final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		final int maxCount = this.maxCount;//每页显示几行
		final int startNo = this.startNo;
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				getData(monitor, startNo, strGroupID, districtCode, maxCount);
			}
		};
		try {
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setDatas();
	}

	private void getData(IProgressMonitor monitor, int startNo, String groupId,
			String districtCode, int maxCount) {
		monitor.beginTask("正在查询，请稍等．．．", IProgressMonitor.UNKNOWN);
		cert = getCertInfos(startNo, groupId, districtCode, jbdwText.getText(), maxCount);
		monitor.done();
	}
	private void setDatas() {
		// A failed query leaves the current rows and panel in place.
		if (cert == null) {
			return;
		}
		// 表格显示
		Object data = cert;
		tableViewer.setInput(data);
		// The select-all box and the counter start over for the new page.
		button.setSelection(false);
		label_4.setText("共0行被选择");

		PrintJob.setFontColor(table, false, true);
		// Rebuilds the cursor for the new rows.
		setCursor();// 设置光标
		
		container_1.layout();
		// Switches the stack to the results panel; no shown code sets it back to the search panel.
		lays.topControl = container_1;
		composite_4.layout();
	}
}
