/*
 * A workbench view that lists certificate records fetched through CertOperationPrint, in one of
 * two modes chosen by radio buttons: not yet printed (isPrint false) or already printed (isPrint
 * true). The mode, the optional search fields and the child-node flag are held in shared fields,
 * and every reload reads them. Each reload also replaces the table input, the label provider and
 * the TableCursor. A click on a table cell is routed by column index, and the mode decides what it
 * does: open the detail dialog, print one row, delete a row or download material. Batch printing
 * and template setup are handed to CertPrintAction, which receives the viewers, the combo, the
 * current filters and this view.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.actions.CertPrintAction;
import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CertPrintTableLabelProvider;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 证书补领的打印部分
 */
public class CertPrint extends ViewPart {
	/**
	 * 成员变量声明
	 */
	private Combo combo;
	private Table table;
	private Text nmText;  //单位名称
	private Text huText;  //举办单位
	private Text ctText;  //统一社会信用代码
	private Label name,beginDate,endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	public static final String ID = "cs.sydj.operation.alteritem.print";
	private Composite container;
	/**
	 * Rows currently shown in the table. getCertInfos and deleteData replace the list, and setCert
	 * lets outside code such as CertPrintAction replace it; a null result from the server leaves
	 * the previous list in place.
	 */
	private ArrayList cert;
	/**
	 * Set true only by the search panel's second radio button and reset to false when the panel is
	 * closed. It is passed to every query, delete and print call and to the detail dialog.
	 */
	private  boolean flag = false;
	/**
	 * Current list mode. It is false after the first radio button and true after the second, and
	 * it decides which column indexes trigger printing, deleting or downloading.
	 */
	private  boolean isPrint = false;
	/**
	 * Shares the table widget with tableViewer, so the check marks read here belong to the same
	 * rows the viewer displays.
	 */
	private CheckboxTableViewer ctv;  //选择按钮
	private Button button_1;
	private Button button_2;
	private Button button_3;  //未打印
	private Button button_4;  //已打印
	private Button button;    //选择(选择举办单位按钮)
	private TableColumn newColumnTableColumn_5;
	private TableColumn newColumnTableColumn_7;
	/**
	 * Replaced on every setCursor call; the old cursor is disposed first so only one cursor and
	 * one mouse listener exist at a time.
	 */
	private TableCursor cursor = null;
	private final int direction = 1;
	int totalRows = 0;  //所有记录总数
	/**
	 * Page size sent to the server. deleteData uses it to compute the first row of the current
	 * page, e.g. currentPage 3 with 15 gives start 31.
	 */
	int maxCount = 15;  //每页显示的记录数
	/**
	 * Start row passed to getCertInfos by every caller in this class, so those reloads always
	 * begin at row 1.
	 */
	int startNo = 1 ; //初始序号
	/**
	 * Reset to 1 on mode switch and on search; deleteData uses it to stay on the same page after
	 * removing a row.
	 */
	int currentPage = 1;  //当前页(默认为第一页)
	int totalPages = 0;  //总页数
	boolean hasNextPage=false;  	//存放是否有下一页
	boolean hasPreviousPage=false;  //存放是否有上一页
	int starto = 1;  //初始显示缺省页数
	/**
	 * Column recorded by the table selection listener. The cursor's mouse handler acts only when
	 * the clicked column equals it; 32 matches none of the nine columns, so nothing fires until
	 * the listener has recorded a column.
	 */
	private int selectColums =32;
	private Button button_7;
	private Composite composite_2;
	private Composite composite_4;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Label label_4;
	private Button button_5;
	public CertPrint() {
		
	}
	
	public ArrayList getCert(){
		return cert;
	}

	/**
	 * Called from outside with a fresh list; it clears the select-all box and refreshes the
	 * checked-row counter, but it does not reset the viewer input itself.
	 */
	public void setCert(ArrayList cert) {
		this.cert = cert;
		button_7.setSelection(false);
		// The counter is rebuilt from the checkbox viewer, so it reflects whatever rows are still
		// checked after the caller's change.
		label_4.setText("\u5171" + ctv.getCheckedElements().length + "\u884c\u88ab\u9009\u62e9");
	}
	
	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// A white background with INHERIT_FORCE makes every child composite and label draw white,
		// not only those without their own color.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE applies the parent background even to widgets that normally paint their
		// own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 8;
		container.setLayout(gridLayout);
		// Resizing re-lays the table, so the cursor is rebuilt to keep it aligned with the cells.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		
		Label label_2 = new Label(container, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				8, 1));
		label_2.setText("\u8bc1\u4e66\u6253\u5370>>\u8bc1\u4e66\u8865\u9886");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		//导航下方的线
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1));
			
		Composite composite = new Composite(container, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 8, 1));
			GridLayout gridLayout_4 = new GridLayout();
			gridLayout_4.marginWidth = 0;
			gridLayout_4.numColumns = 2;
			composite.setLayout(gridLayout_4);
	
		//未打印按钮
	    button_3 = new Button(composite, SWT.RADIO);
	    button_3.setSelection(true);
	    button_3.setText("\u672a\u6253\u5370");
	    
	    //已打印按钮
	    button_4 = new Button(composite, SWT.RADIO);
	    button_4.setText("\u5df2\u6253\u5370");
	    
	    // This checkbox toggles the search panel: checking it calls setSearch, unchecking it
	    // disposes the panel. Queries read the search texts only while it is checked.
	    button_8 = new Button(container, SWT.CHECK);
	    button_8.setForeground(SWTResourceManager.getColor(205, 131, 170));
	    button_8.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
	    button_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				8, 1));
	    button_8.setText("\u70b9\u51fb\u8fd9\u91cc\u641c\u7d22");
	    
	    // Empty holder for the search group; setSearch builds the group into it on demand.
	    composite_4 = new Composite(container, SWT.NONE);
	    composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1));
	    GridLayout gridLayout_c = new GridLayout();
	    composite_4.setLayout(gridLayout_c);
	    
	    Composite composite_1 = new Composite(container, SWT.NONE);
	    composite_1.setLayoutData(new GridData());
	    GridLayout gridLayout_1 = new GridLayout();
	    gridLayout_1.numColumns = 2;
	    composite_1.setLayout(gridLayout_1);
	    
	    // Select-all checkbox; its state is cleared whenever the table input changes so it never
	    // claims rows that were not checked.
	    button_7 = new Button(composite_1, SWT.CHECK);
	    button_7.setText("\u5168\u9009");
	    
	    // Left empty here and handed to Sorter below, which places its own controls into it.
	    Composite composite_3 = new Composite(composite_1, SWT.NONE);
		new Label(container, SWT.NONE);
		
		label_4 = new Label(container, SWT.NONE);
		label_4.setAlignment(SWT.RIGHT);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				6, 1));
		label_4.setText("\u51710\u884c\u88ab\u9009\u62e9");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));
		//tableviewer表格区的起始
		composite_2 = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false,
				8, 1);
		gd_composite.heightHint = 320;
		composite_2.setLayoutData(gd_composite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		composite_2.setLayout(gridLayout_3);
		// The CHECK style gives each row a checkbox that ctv reads, and SINGLE selection means
		// getFirstElement in the handlers is the one clicked row.
		tableViewer = new TableViewer(composite_2, SWT.CHECK | SWT.SINGLE
				| SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		ctv = new CheckboxTableViewer(table);
        table.setHeaderVisible(true);
        //选择列
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(23);
		//统一代码列：
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setWidth(108);
		newColumnTableColumn_1.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
		//证书编号列：
		TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_9.setText("\u8bc1\u4e66\u53f7");
		newColumnTableColumn_9.setWidth(80);
		//申报单位名称列
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(415);
		newColumnTableColumn_2.setText("\u7533\u62a5\u5355\u4f4d\u540d\u79f0(\u70b9\u51fb\u67e5\u770b\u767b\u8bb0\u6750\u6599)");
		// Content provider is set before any input; setData later supplies the list through
		// getCertInfos.
		tableViewer.setContentProvider(new TableViewContentProvider());
		//提交时间列
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(96);
		newColumnTableColumn_3.setText("\u63d0\u4ea4\u65f6\u95f4");
		//核准时间列
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(90);
		newColumnTableColumn_4.setText("\u6838\u51c6\u65f6\u95f4");
		//证书打印时间列
		newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("");
		//补领处理信息列
		newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(110);
		newColumnTableColumn_7.setText("");
		//下载电子材料列
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		// Column 8 has zero width and cannot be resized, yet the click handlers still route index
		// 8 to downData.
		newColumnTableColumn_8.setWidth(0);
		newColumnTableColumn_8.setResizable(false);
		// This first cursor is replaced by the setCursor call inside setData, which also attaches
		// the mouse listener.
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));	
		//表格下方的线
		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1));
		//请选择正副本
		Label label = new Label(container, SWT.NONE);
		label.setAlignment(SWT.RIGHT);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("\u8bf7\u9009\u62e9\u6b63\u526f\u672c\uff1a");
		new Label(container, SWT.NONE);
		
		//下拉框
		combo = new Combo(container, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		button_9 = new Button(container, SWT.NONE);
		button_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		button_9.setText("\u6a21\u677f\u8bbe\u7f6e");		
		
		table.addControlListener(new ControlAdapter() {
			
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});	
		button_5 = new Button(container, SWT.NONE);
		button_5.setText("\u8fdb\u7eb8\u76d2\u8bbe\u7f6e");
		
		button_10 = new Button(container, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_10.setText("\u6253\u5370");
		
		//给combo及table加内容，并修饰tableviewer的增删改查
		setData();	
		// setData has already run at this point, so the table holds its first page when the sorter
		// is attached. setData must come after the table, the combo and all buttons exist, because
		// it registers their listeners and loads data.
		Sorter.setSort(composite_3,"certPrint",tableViewer,button_7);
		//初始化
		container.setSize(800, 750);
		scroll.setContent(container);
		//设置表头比例
		PublicUtil.setTableWidth(composite_2, table, "0.5:1.1699:1:2.8:1.1:1.1:1.2:1.1:0.03");
		//设置表格高度
		PublicUtil.setTableHeight(table);
		//设置鼠标效果
		PublicUtil.setMouseHands(table, "3#6#7");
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
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
	}

	public void setFocus() {

	}

	/*
	 * 给combo下拉框写内容
	 */
	private void setData(){
			// The combo's visible items and its key-to-value data are filled separately:
			// getData(text) later returns the value registered here for the combo text.
			combo.add("\u6c49\u8bed\u8bc1\u4e66\u6b63\u672c");
			combo.add("\u6c49\u8bed\u8bc1\u4e66\u526f\u672c");
			combo.add("\u8499\u8bed\u8bc1\u4e66\u6b63\u672c");
			combo.add("\u8499\u8bed\u8bc1\u4e66\u526f\u672c");
			combo.add("\u7ef4\u8bed\u8bc1\u4e66\u6b63\u672c");	
			combo.add("\u7ef4\u8bed\u8bc1\u4e66\u526f\u672c");
			combo.add("\u85cf\u8bed\u8bc1\u4e66\u6b63\u672c");
			combo.add("\u85cf\u8bed\u8bc1\u4e66\u526f\u672c");
			// This key maps to "0", which printView treats as no copy chosen; it is not added as
			// an item, so it can only match typed text.
			combo.setData("\u8bf7\u9009\u62e9\u6b63\u526f\u672c","0");
			combo.setData("\u6c49\u8bed\u8bc1\u4e66\u6b63\u672c","hanyuzhengben");
			combo.setData("\u6c49\u8bed\u8bc1\u4e66\u526f\u672c","hanyufuben");
			combo.setData("\u8499\u8bed\u8bc1\u4e66\u6b63\u672c","mengyuzhengben");
			combo.setData("\u8499\u8bed\u8bc1\u4e66\u526f\u672c","mengyufuben");	
			combo.setData("\u7ef4\u8bed\u8bc1\u4e66\u6b63\u672c","weiyuzhengben");
			combo.setData("\u7ef4\u8bed\u8bc1\u4e66\u526f\u672c","weiyufuben");
			combo.setData("\u85cf\u8bed\u8bc1\u4e66\u6b63\u672c","zangyuzhengben");
			combo.setData("\u85cf\u8bed\u8bc1\u4e66\u526f\u672c","zangyufuben");
			// Selects the first listed item, so a print works without the user opening the combo.
			combo.select(0);
			
			// Listeners are attached before the first load; the initial query then uses the
			// unprinted mode (label provider argument 8) because isPrint starts false.
			action();
			
			//初始化主界面
			getCertInfos(8,startNo);
			//打印需要
			setCursor();		
	}

	/*
	 * 给主界面上的复选框、按钮加事件
	 */
	private void action(){
		
		//选择按钮  选中的个数
		ctv.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Recounts from the viewer, not from the event, so checks and unchecks both give
				// the exact total.
				int size = ctv.getCheckedElements().length;
				label_4.setText("\u5171" + size + "\u884c\u88ab\u9009\u62e9");
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Radio buttons also fire when deselected, so only the newly selected one reloads.
				if (button_3.getSelection()) {
					PublicUtil.setMouseHands(table, "3#6#7");
					isPrint = false;
					newColumnTableColumn_5.setText("");
					// Paging is reset so the new mode starts at page 1 instead of reusing the
					// other mode's page.
					totalRows = 0;
					currentPage = 1;
				    getCertInfos(8,startNo);
					setCursor();
				}
			}
		});
		
		button_4.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				if (button_4.getSelection()) {
					PublicUtil.setMouseHands(table, "3#7");
					// Printed mode uses label provider argument 9 and shows a header on column 6;
					// the unprinted branch clears that header.
					isPrint = true;
					newColumnTableColumn_5.setText("\u8bc1\u4e66\u6253\u5370\u65f6\u95f4");
					totalRows = 0;
					currentPage = 1;
					getCertInfos(9,startNo);
					setCursor();
				}
			}
		});
	
		button_5.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				new PaperSourceDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell()).open();
			}
		});
		
		button_7.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				if (button_7.getSelection()) {
					// setAllChecked covers only the rows in the current input, i.e. the current
					// page.
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;
				label_4.setText("\u5171" + size + "\u884c\u88ab\u9009\u62e9");
			}
		});
		
		button_8.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				if (button_8.getSelection()) {
					setSearch();//隐藏组件被显示出来
				} else {
					// The group exists here because checking the box created it; disposing it also
					// disposes the search texts and resets the child-node flag to false.
					group.dispose();
					flag = false;
					container.layout();
				}
			}
		});
		
		button_9.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				setTemplate();
			}
		});
		
		button_10.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				Print();
			}
		});
		
		table.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The column comes from the TableCursor, not from the table, because the table
				// reports rows, not cells.
				int colums = cursor.getColumn();
				if (colums == 3) {
					openDetailDialog();
				}
				// Column meaning depends on mode: printed mode prints on 7 and downloads on 8;
				// unprinted mode prints on 6, asks before deleting on 7 and downloads on 8. Column
				// 3 opens details in both modes.
				if (isPrint) {
					if (colums == 7) {
						printView();
					}
					if (colums == 8) {
						downData();
					}
				} else {
					if (colums == 6) {
						printView();
					}
					if (colums == 7) {
						boolean flag = SydjMessageDialog.openConfirm(null, "\u63d0\u793a", "\u60a8\u786e\u5b9a\u8981\u4ece\u5217\u8868\u4e2d\u5220\u9664\u5417\uff1f");
						if (flag) {
							deleteData();
						}
					}
					if (colums == 8) {
						downData();
					}
				}
				// Stored so the cursor's mouse handler can act on a repeated click in the same
				// column.
				selectColums = colums;
			}
		});
	}
	
	/*
	 * 打开证书详情页对话框
	 */
	private void openDetailDialog(){
		// Any failure, such as no row selected, is caught and only printed to the console.
		try{
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		CertPrintModel model = (CertPrintModel) select
				.getFirstElement();
		//获取申报单位信息
         UnitInfoModel cert = new UnitInfoModel();
         cert.setApplyId(model.getApplyId());
         cert.setId(model.getCurrentId());
         cert.setName(model.getUnitName());
         //获取登记文件信息
         CertOperationPrint oper = new CertOperationPrint();
         ArrayList fileList = oper.getCertFileInfo(GljgUserInfo.getInstance().getGroupid(), model
 				.getApplyId(), model.getCurrentId(),model.getSubDate());
         // A null file list ends the method before the dialog opens.
         if(fileList == null){
        	 return;
         }
         
         CertDetailDialogFuHe dialog = new CertDetailDialogFuHe(container
				.getShell(), cert,fileList,flag,false,"",true,false);   
		   dialog.open();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/*
	 * 获取补领的数据
	 * colums,代表下面的证书打印时间和补领处理 列状态
	 */
	private void getCertInfos(int colums,int startNo) {
		//勾选了‘点击这里搜索’时，按搜索框中的条件查询
		if(button_8.getSelection()){
			// Search mode reads the three texts created by setSearch, so this branch relies on the
			// panel being open while button_8 is checked.
			cert = new CertOperationPrint().getCertPrintUnits(
					GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
							.getInstance().getDistrictcode(), ctText.getText().trim(), nmText
							.getText().trim(), huText.getText().trim(),isPrint,flag,"4",startNo,maxCount);
		}else{
			cert = new CertOperationPrint().getCertPrintUnits(
					GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
							.getInstance().getDistrictcode(), "", "", "",isPrint,flag,"4",startNo,maxCount);
		}
		// On a null result the table, label provider and counter keep their previous state.
		if(cert == null){
			return;
		}
		// The label provider is replaced on each load because its constructor argument depends on
		// the mode (8 unprinted, 9 printed).
		tableViewer.setLabelProvider(new CertPrintTableLabelProvider(colums));		
		tableViewer.setInput(cert);
		// New input drops all checks, so the select-all box and the counter are reset to match.
		button_7.setSelection(false);
		label_4.setText("\u5171" + ctv.getCheckedElements().length + "\u884c\u88ab\u9009\u62e9");
		//打印需要
		PrintJob.setFontColor(table,isPrint,false);
	}
	
	//更改证书编号
	private void changeCertId(int colums){
		//获取当前列表的选择信息
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// The row is taken before the dialog opens so the cursor can be put back on the same row
		// afterwards.
		TableItem rows = cursor.getRow();   //获取当前选择的行
		CertPrintModel model = (CertPrintModel) select
				.getFirstElement();
		// A null proposed code ends the method with no dialog.
		String newCertCode = new CertOperationHeZhun().getNewCertCode(GljgUserInfo.getInstance()
				.getGroupid(),GljgUserInfo.getInstance()
				.getDistrictcode(),model.getUnitId());
		if(newCertCode == null) return ;
		CertNewCodePrint certCode = new CertNewCodePrint(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(),cursor.getRow()
				.getText(colums),newCertCode);
		// Only an OK from the dialog sends the change to the server; cancelling changes nothing.
		if(certCode.open() == Window.OK){
			CertOperationPrint print = new CertOperationPrint();
			String value = print.changeCertId(model.getUnitId(),GljgUserInfo.getInstance().getDistrictcode(),
					certCode.getNewCertCode(),cursor.getRow()
					.getText(colums), GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getUsername(),GljgUserInfo.getInstance().getGroupid());
			if(value == null){
				return;
			}else{
			// Only the reply modSuccess updates the row text, the model and the local data; any
			// other non-null reply shows a message and leaves everything unchanged.
			if("modSuccess".equals(value)){
				// 修改证书编号时，需要更新table
				cursor.getRow().setText(1, certCode.getNewCertCode());
				// After the row text changes, the cursor is placed back on the same row one column
				// to the left of the edited column.
				cursor.setSelection(rows, colums-1);
				model.setCertId(certCode.getNewCertCode());
				//设置实体中的证书编号
				model.setCertId(certCode.getNewCertCode());
				//修改证书编号成功,修改本地数据
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				// The update carries the request type, group, district and unit id, with logout
				// set to 0.
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
				uldi.setSydwid(model.getUnitId());
				uldi.setIslogout(0);
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u4fee\u6539\u6210\u529f\uff01");
			}else{
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u6b64\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\u5df2\u7ecf\u88ab\u4f7f\u7528\uff0c\u8bf7\u91cd\u65b0\u786e\u5b9a\u65b0\u7684\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				return;
			}
		  }
		}
	}
	
	
	/*
	 * 打印所选单位的证书
	 */
	private void printView(){
		try{
			int nTag = 0; //用于判断单位信息缺失标记
			ArrayList list = new ArrayList();
			//获取模板文件
			String data = this.combo.getText();
			// The combo text is used as a key into the data set in setData; the typed prompt text
			// gives "0".
			String value = (String) combo.getData(data);
			//都未选择时，直接退出
			if("0".equals(value)){
				SydjMessageDialog
				.openInformation(null, "\u63d0\u793a", "\u8bf7\u9009\u62e9\u6b63\u526f\u672c");	
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			// A null template list only shows a message; nothing is printed.
			list = PrintJob.getTemplateInfo(value);
			if (list == null) {
				SydjMessageDialog
						.openInformation(null, "\u63d0\u793a", "\u8bfb\u53d6\u6a21\u677f\u6587\u4ef6\u5931\u8d25");
			}else{	
				// The returned string holds an image path and a page style separated by "&"; part
				// 1 must parse as an integer or the catch below prints the error.
				String[] parts = PrintJob.getImageAndSize(value).split("&");
				imagePath = parts[0];
				pageStlye = Integer.valueOf(parts[1]).intValue();
				//获取table表格中的数据，都是通过前台显示来填补
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				CertPrintModel model = (CertPrintModel) select
						.getFirstElement();
				
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint print = new CertOperationPrint();
				// A null data list ends silently with no dialog and no message.
				ArrayList dataList = print.printViewAndDown(parList,"-1");
				if (dataList == null) {				
				} else {
					//组装需要打印的模板信息
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					// Only the first returned item is used, matching the single selected model
					// sent.
					PringItemModel item = (PringItemModel) dataList.get(0);
					// Each remaining template element is filled by its id from the item's fields;
					// ids that match none of the branches are added unchanged.
					for (int i = 1; i < list.size(); i++) {
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id")) {
							md.setContent(item.getUnifyCode());
						}
						// This check runs on every iteration, so an empty unify code blocks
						// printing whenever the template has more than one element.
						if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())){
							nTag = -1;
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
						// An empty idcode blocks printing only if the template contains an idcode
						// element.
						if (md.getId().equals("idcode")) {
							md.setContent(item.getIdcode());
							if(item.getIdcode() == null || "".equals(item.getIdcode())){
								nTag = -1;
							}
						}
						// An empty category clears the element. When the category equals the one
						// literal tested below, the item's companion other-category text is used
						// instead; either way a fixed prefix is added.
						if (md.getId().equals("sydwJglb")) {
							if(item.getSydwJglb() != null && !item.getSydwJglb().equals("")){
								if(item.getSydwJglb().equals("\u5176\u4ed6\u7c7b")){
									md.setContent(new StringBuilder(
											"\u673a\u6784\u7c7b\u522b ").append(item
											.getSydwJglbOther()).toString());
								}else{
									md.setContent(new StringBuilder(
											"\u673a\u6784\u7c7b\u522b ").append(item
											.getSydwJglb()).toString());
								}
							}else{
								md.setContent("");
							}
						}
						lists.add(md);
					}
					// nTag stays 0 only if no required code was found empty; otherwise a message
					// is shown and no dialog opens.
					if(nTag == 0){
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								lists, imagePath, pageStlye,point,!isPrint,PrintJob.getFontSizeList(value),model,"4",value);
						/*
						 * 打印完成后要删除前台table表格打印出来的行
						 */
						if (dialog.open() == Window.OK) {
							// Confirming the print dialog removes the printed row from the list
							// through deleteData, which reloads the current page.
							deleteData();
						}
					}else{
						SydjMessageDialog.openInformation(null, "\u63d0\u793a",
								"\u8be5\u5355\u4f4d\u4fe1\u606f\u7f3a\u5931\uff0c\u6682\u4e0d\u80fd\u6253\u5370\u3002\n\u8bf7\u5148\u5230\u6570\u636e\u6574\u7406\u4e2d\u67e5\u770b\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u662f\u5426\u4e3a\u7a7a\uff1b\n\u5982\u4e3a\u7a7a\u8bf7\u6309\u7167\u5b9e\u9645\u60c5\u51b5\u586b\u5199\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u5e76\u4fdd\u5b58\uff1b\n\u586b\u5199\u540e\u5982\u4ecd\u4e0d\u80fd\u6253\u5370\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ef4\u62a4\u4eba\u5458\uff01");
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/*
	 *  删除前台table中的选择行，且看当前状态更新table
	 */
	
	private void deleteData(){
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer
			.getSelection();
	CertPrintModel model = (CertPrintModel) select
			.getFirstElement();
	ArrayList lists = new ArrayList();
	lists.add(model);
	// The server receives the selected row together with the current filters and page start, and
	// the reply is the refreshed page.
	if(button_8.getSelection()){
		//搜索删除
		cert = PrintJob.deleteUnit(lists,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),nmText.getText().trim(),ctText.getText().trim(),huText.getText().trim(),isPrint,flag,"4",(currentPage-1)*maxCount+1,maxCount);
	}else{
		cert = PrintJob.deleteUnit(lists,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"","","",isPrint,flag,"4",(currentPage-1)*maxCount+1,maxCount);
	}
	// A null reply leaves the table as it was.
	if(cert == null){
		return;
	}else{
		//界面上删除
		tableViewer.setInput(cert);
		// The cursor is rebuilt after the new input, and the font colors are applied again for the
		// reloaded rows.
		setCursor();
		PrintJob.setFontColor(table,isPrint,false);
	}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/*
	 * 下载电子材料
	 */
	private void downData(){
		// Passes only the selected row's model; with no selection the list holds null.
		ArrayList list = new ArrayList();
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		CertPrintModel model = (CertPrintModel) select
				.getFirstElement();
		list.add(model);
		PrintJob.downPrintCert(list);
	}

	//重建表格光标，并绑定单元格点击事件
	public void setCursor() {
		// Disposing first keeps exactly one cursor and one mouse listener on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {


			public void mouseDown(MouseEvent event) {
				// Copies the cursor's row into the table selection so the handlers, which read
				// tableViewer.getSelection(), act on the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only on a click in the column the table selection listener last recorded;
				// the routing below mirrors that listener's column rules.
				if(colums == selectColums){
					if (colums == 3) {
						openDetailDialog();
					}
					if (isPrint) {
						if (colums == 7) {
							printView();
						}
						if (colums == 8) {
							downData();
						}
					} else {
						if (colums == 6) {
							printView();
						}
						if (colums == 7) {
							boolean flag = SydjMessageDialog.openConfirm(null, "\u63d0\u793a", "\u60a8\u786e\u5b9a\u8981\u4ece\u5217\u8868\u4e2d\u5220\u9664\u5417\uff1f");
							if (flag) {
								deleteData();
							}
						}
						if (colums == 8) {
							downData();
						}
					}
				}
			}	
		});	
	}
	

	/**
	 *  动态显示搜索信息
	 */
	private void setSearch() {

		// A new group is built on each check of button_8 and disposed on uncheck, so the search
		// texts never outlive the panel.
		group = new Composite(this.composite_4, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1));
		// The group's children have no layout manager and are placed by absolute bounds.
		group.setBounds(0, 0, 494, 139);

		button = new Button(group, SWT.NONE);
		button.setText("\u9009\u62e9");
		button.setBounds(285, 47, 44, 23);

		//统一社会信用代码：
		name = new Label(group, SWT.RIGHT);
		name.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a");
		name.setBounds(5, 5, 116, 16);
		//单位名称：
		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("\u5355\u4f4d\u540d\u79f0\uff1a");
		beginDate.setBounds(61, 31, 60, 16);
		//举办单位
		endDate = new Label(group, SWT.NONE);
		endDate.setText("\u4e3e\u529e\u5355\u4f4d\uff1a");
		endDate.setBounds(61, 55, 60, 16);
		//统一社会信用代码输入框
		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(136, 0, 145, 18);
		//单位名称输入框
		nmText = new Text(group, SWT.BORDER);
		// The unit-name field accepts at most 18 characters; the other two fields have no limit.
		nmText.setTextLimit(18);
		nmText.setBounds(136, 25, 145, 18);
		//举办单位输入框
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);
		//查询按钮
		search = new Button(group, SWT.NONE);
		search.setText("\u67e5 \u8be2");
		search.setBounds(176, 97, 42, 24);
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(126, 75, 199, 16);

		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(10, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("\u4e0d\u641c\u7d22\u5b50\u8282\u70b9");

		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(109, 0, 83, 16);
		button_2.setText("\u641c\u7d22\u5b50\u8282\u70b9");

		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The tree dialog's result is cast to InfoEntity and its name copied into the
				// sponsor field.
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell())
						.open();
				huText.setText(i.getName());
			}
		});

		button_1.addSelectionListener(new SelectionAdapter() {
		
			public void widgetSelected(SelectionEvent e) {
				// The two radios set the child-node flag that later queries pass to the server;
				// the first one is selected by default, matching flag false.
				if (button_1.getSelection())
					flag = false;
			}
		});

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection())
					flag = true;
			}
		});

		// The search reloads from page 1 in the current mode, using label provider argument 9 for
		// printed and 8 for unprinted.
		search.addMouseListener(new MouseAdapter() {
			
			public void mouseDown(MouseEvent e) {
				totalRows = 0;
				currentPage = 1;
				if(isPrint){
					getCertInfos(9,startNo);	
				}else{
					getCertInfos(8,startNo);	
				}
				setCursor();	
			}
		});	
		// Laying out the container again makes the new group visible and pushes the table down.
		container.layout();

	}
	/*
	 * 打印
	 */
	private void Print() {
		try {
			CertPrintAction action = null;
			// Search filters are passed only while the search box is checked; otherwise empty
			// strings go to the action, as in the queries.
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, nmText.getText().trim(), ctText.getText()
								.trim(), huText.getText().trim(),"4",this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, "", "", "","4",this);
			}
			// Exceptions from the action are caught and printed, so the view stays usable.
			action.print();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private void setTemplate() {
		try {
			CertPrintAction action = null;
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, nmText.getText().trim(), ctText.getText()
								.trim(), huText.getText().trim(),"4",this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, "", "", "","4",this);
			}
			// Built with the same arguments as Print, so template setup sees the same mode,
			// filters and combo selection.
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
 }
