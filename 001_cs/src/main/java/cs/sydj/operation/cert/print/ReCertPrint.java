/*
 * Shows a scrollable, paged, checkable table of certificate records fetched from the server for
 * the logged-in user's group and district, and switches between unprinted and printed records with
 * two radio buttons. Every query goes through CertOperationPrint or PrintJob with the fixed code
 * "5", the search texts (only while the search panel is open) and the isPrint and flag state.
 * Clicks on table cells run per-column actions: column 3 opens the registration material dialog,
 * and columns 6, 7 and 8 preview and print, delete or download, depending on the mode. A
 * TableCursor is rebuilt after every reload and resize, and it acts only on the column last
 * recorded by the table's selection listener. Batch printing and template setup are handed to
 * CertPrintAction together with this view.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.actions.CertPrintAction;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisDetailDialog;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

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
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 重新申领证书打印
 */
public class ReCertPrint extends ViewPart {
	
	
	/**
	 * Each item's text is also the key under which setData stores its template key, and printView
	 * reads that key back with getData(getText()).
	 */
	private Combo combo;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	
	public static final String ID = "cs.sydj.operation.recert.print"; //$NON-NLS-1$
	private Composite container;
	
	/**
	 * The rows of the page last loaded from the server; getCertInfos and deleteData replace it and
	 * set it as the table input.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList cert ;
	
	/**
	 * Set by the search panel's radio buttons, cleared when the panel is closed, and passed to
	 * every query and to CertPrintAction.
	 */
	private boolean flag = false;//是否搜索子节点
	
	/**
	 * Selects label provider mode 9 instead of 8, changes which column index triggers which
	 * action, and is passed negated to the print dialog.
	 */
	private boolean isPrint = false;//是否已打印表示
	
	/**
	 * Wraps the same Table as tableViewer: content is set through tableViewer, and check states
	 * are read and set through this viewer.
	 */
	private CheckboxTableViewer ctv;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	private Button button;
	
	private TableColumn newColumnTableColumn_5;
	private TableColumn newColumnTableColumn_7;
	/**
	 * Disposed and recreated by setCursor, so only the latest instance carries the mouse listener.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Fixed value handed to every CertPrintAction.
	 */
	private final int direction = 1;
	
	/**
	 * 获得cert值
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getCert() {
		return cert;
	}

	/**
	 * 赋值给cert
	 * @param cert
	 */
	@SuppressWarnings("unchecked")
	public void setCert(ArrayList cert) {
		// Replaces the list without resetting the table input, then clears select-all and recounts
		// the checked rows; button_7 and label_4 are null until createPartControl has run.
		this.cert = cert;
		button_7.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
	}
	
	int totalRows = 0;//总行数
	/**
	 * Page size sent as the row count of every query.
	 */
	int maxCount = 15;//每页显示行数
	/**
	 * The radio and search handlers pass this field unchanged, while deleteData derives the start
	 * from currentPage instead: page 3 with 15 rows per page starts at (3-1)*15+1 = 31.
	 */
	int startNo = 1;//请求返回信息的起始编号
	int currentPage = 1;//当前页
	
	/**
	 * 获取每页显示多少条
	 * @return
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * 设置每页显示多少条
	 * @param maxCount
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * 获得起始条数
	 * @return
	 */
	public int getStartNo() {
		return startNo;
	}

	/**
	 * 设置起始条数
	 * @param startNo
	 */
	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	/**
	 * 获得当前页数
	 * @return
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * 设置当前页数
	 * @param currentPage
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否有下一页
	boolean hasPreviousPage = false;//是否有上一页
	int starto = 1;
	
	
	/**
	 * 32 matches none of the nine table columns, so cursor clicks do nothing until a table
	 * selection event has recorded a real column.
	 */
	private int selectColums = 32;
	private Button button_7;
	private Composite composite_2;
	private Composite composite_4;
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child draw on the white parent background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		//滑动容器
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL|SWT.V_SCROLL | SWT.BORDER);
    	// Only the width follows the viewport; the height stays at the fixed size set before
    	// setContent.
    	scroll.setExpandHorizontal(true);
		// 容器
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		// Every row spans all 8 columns or adds up to 8; the selection row is composite_1 (1) +
		// empty label (1) + label_4 (6).
		gridLayout.numColumns = 8;
		container.setLayout(gridLayout);
		// Any resize of the container rebuilds the table cursor so it matches the new cell
		// geometry.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		
		//操作提示
		Label label_2 = new Label(container, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1));
		label_2.setText("证书打印>>重新申领证书打印");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		//分隔
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 8, 1));
		
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 8, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 0;
		gridLayout_4.numColumns = 2;
		composite.setLayout(gridLayout_4);
				
		// Starts in unprinted mode, matching the mode-8 load done by setData.
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("未打印");
				
		button_4 = new Button(composite, SWT.RADIO);
		button_4.setText("已打印");
				
		// Toggles the search panel inside composite_4; its checked state also decides whether
		// queries use the search texts or empty strings.
		button_8 = new Button(container, SWT.CHECK);
		button_8.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_8.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1));
		button_8.setText("点击这里搜索");
		
		// Empty host for the search panel that setSearch creates and that unchecking button_8
		// disposes.
		composite_4 = new Composite(container, SWT.NONE);
		composite_4.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 8, 1));
		composite_4.setLayout(new GridLayout());
		
		Composite composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData());
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);
		
		button_7 = new Button(composite_1, SWT.CHECK);
		button_7.setText("全选");
		
		// Left empty here and passed to Sorter.setSort at the end of createPartControl.
		Composite composite_3 = new Composite(composite_1, SWT.NONE);
		

		new Label(container, SWT.NONE);
		
		label_4 = new Label(container, SWT.NONE);
		label_4.setAlignment(SWT.RIGHT);
		label_4.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 6, 1));
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));
		
		composite_2 = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(GridData.FILL, GridData.FILL, true, false, 8, 1);
		// Fixes the table area at 320 pixels high, which matters because the scrolled content has
		// a fixed size.
		gd_composite.heightHint = 320;
		composite_2.setLayoutData(gd_composite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		composite_2.setLayout(gridLayout_3);
		
		// SWT.CHECK puts a check box in the first column of each row; ctv is built on this same
		// Table.
		tableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.CHECK);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		table.setLinesVisible(true);
		ctv = new CheckboxTableViewer(table);
		
		table.setHeaderVisible(true);
		
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		// Narrow first column that holds only the row check box.
		newColumnTableColumn.setWidth(23);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setWidth(108);
		newColumnTableColumn_1.setText("统一社会信用代码");
				
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_6.setText("证书号");
		newColumnTableColumn_6.setWidth(80);
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(415);
		newColumnTableColumn_2.setText("申报单位名称(点击查看登记材料)");
				
		//设置listview的内容提供器
		tableViewer.setContentProvider(new TableViewContentProvider());	
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(96);
		newColumnTableColumn_3.setText("提交时间");
				
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(90);
		newColumnTableColumn_4.setText("核准时间");
		
		// The header stays blank in unprinted mode and becomes the print-time title when the
		// printed radio is chosen.
		newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("");
		
		newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(110);
		newColumnTableColumn_7.setText("");
		
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		// Zero width and not resizable, yet the click handlers still react to column index 8.
		newColumnTableColumn_8.setWidth(0);
		newColumnTableColumn_8.setResizable(false);
		
		//设置鼠标侦听器
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
	    //分隔
	 	Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
	 	label_3.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 8, 1));
						
 		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("请选择正副本：");
				
		new Label(container, SWT.NONE);
		
		// A plain (editable) combo, so typed text that matches no item has no data attached and
		// yields null from getData.
		combo = new Combo(container, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		button_9 = new Button(container, SWT.NONE);
		button_9.setText("模板设置");
		// Table resizes also rebuild the cursor, the same as container resizes.
		table.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		
		button_5 = new Button(container, SWT.NONE);
		button_5.setText("进纸盒设置");
				
				
		button_10 = new Button(container, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_10.setText("打印");
				
		// Must run after button_5, button_9 and button_10 exist, because action() adds listeners
		// to them; it also loads the first page.
		setData();
		
		Sorter.setSort(composite_3, "rePrint", tableViewer, button_7);
		// Fixed content size for the ScrolledComposite; without it the container would have no
		// size to scroll.
		container.setSize(800, 750);
		scroll.setContent(container);
		
		// Nine ratios, one for each of the nine table columns in order.
		PublicUtil.setTableWidth(composite_2, table, "0.5:1.1699:1:2.8:1.1:1.1:1.2:1.1:0.03");
		PublicUtil.setTableHeight(table);
		// Column indices 3, 6 and 7, matching the clickable columns in unprinted mode; printed
		// mode switches this to "3#7".
		PublicUtil.setMouseHands(table, "3#6#7");
		// Create the actions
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
		// Fetches the manager but adds no contributions.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		// Same as the toolbar: the menu manager is fetched and left unchanged.
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
	}

	@Override
	public void setFocus() {
	}

	/**
	 * 初始化数据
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
		// This key is not one of the added items; printView treats the value "0" as no choice
		// made.
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");
		// Preselects the first added item, so a template key is available from the start.
		combo.select(0);
		
		// Registers listeners first, then loads the unprinted page with label mode 8 and builds
		// the working cursor.
		action();
		getCertInfos(8, startNo);
		setCursor();
		
	}
	
	/**
	 * 设置事件侦听
	 */
	private void action(){
		//***********勾选状态侦听
		ctv.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Recounts after every single check box change so the label stays in step with the
				// table.
				int size = ctv.getCheckedElements().length;	//获取选中状态的数量
				label_4.setText("共" + size + "行被选择");
			}
			
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Radio buttons also fire a selection event when they lose their selection, so
				// only the newly selected button reloads.
				if (button_3.getSelection()) {
					PublicUtil.setMouseHands(table, "3#6#7");
					isPrint = false;
					newColumnTableColumn_5.setText("");
					// Resets the paging state before the mode switch reload.
					totalRows = 0;
					currentPage = 1;
					getCertInfos(8, startNo);
					setCursor();
				}
			}
		});
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if (button_4.getSelection()) {
					// Printed mode has no delete column, so only columns 3 and 7 get the hand
					// cursor.
					PublicUtil.setMouseHands(table, "3#7");
					isPrint = true;
					newColumnTableColumn_5.setText("证书打印时间");
					totalRows = 0;
					currentPage = 1;
					getCertInfos(9, startNo);
					setCursor();
				}
			}
		});
		
		//****************************设置进纸盒
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
			}
		});
		
		
		//全选/全撤
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks every row on the current page, then refreshes the count
				// label.
				if (button_7.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
				int size = ctv.getCheckedElements().length;	//获取选中状态的数量
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		//***********************设置搜索
		button_8.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Checking builds a new panel; unchecking disposes the panel made by the last
				// check and also clears the child node flag.
				if (button_8.getSelection()) setSearch();
				else {
					group.dispose();
					flag = false;
					container.layout();
				}
			}
		});
		
		//****************************设置模板
		button_9.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTemplate();
			}
		});
		
		//******************************执行打印
		button_10.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Print();
			}
		});
		
		//**************************操作侦听
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Printed mode: 7 = print and 8 = download. Unprinted mode: 6 = print, 7 = delete
				// after confirmation, 8 = download. Column 3 opens details in both modes.
				int colums = cursor.getColumn();
				//打开详细窗口
				if (colums == 3) {
					openDetailDialog();
				}
				
				if (isPrint) {//已打印
					if (colums == 7){//打印
						printView();
					}
					if (colums == 8){//下载信息
						downData();
					}
					
				} else {//未打印
					if (colums == 6) {//打印预览
						printView();
					}
					if (colums == 7) {//删除本条数据
						// This local flag shadows the child node search field and only holds the
						// dialog answer.
						boolean flag = SydjMessageDialog.openConfirm(null, "提示", "您确定要从列表中删除吗？");
						if (flag) deleteData();
					}
					if (colums == 8) {//下载信息
						downData();
					}
				}
				// Records the column so a later cursor mouse-down on the same column repeats its
				// action.
				selectColums = colums;
			}
		});
		
	}
	
		
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Label label_4;
	private Button button_5;
	/**
	 * 打开登记材料详细窗口
	 */
	private void openDetailDialog() {
		// Works on the viewer's current selection, which the cursor listener keeps in step with
		// the clicked row.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		ArrayList result = new ArrayList();
		CertOperationPrint copPrint = new CertOperationPrint();
		// The dialog opens only when the server returns a non-null attachment list for this row.
		result = copPrint.getInsAttachmentName(model, "");
		if (result != null) {
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo, "ReIns");
			detailinfodialog.open();
		}
	}
	
	
	/**
	 * 根据机构id 区划代码 获得证书信息 并返回 给TableViewer 赋值
	 */
	@SuppressWarnings("unchecked")
	private void getCertInfos(int colums, int startNo){
		
		// With the search panel open, the credit code, name and sponsor texts narrow the query;
		// otherwise they are sent as empty strings.
		if (button_8.getSelection()) {
			cert = new CertOperationPrint().getCertPrintUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
					ctText.getText().trim(), nmText.getText().trim(), huText.getText().trim(), isPrint, flag, "5", startNo, maxCount);
		} else {
			cert = new CertOperationPrint().getCertPrintUnits(GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getDistrictcode(), "", "", "", isPrint, flag, "5", startNo, maxCount);
		}
		// On a null result the previous rows and label provider stay in place.
		if (cert == null) return;
		
		// The label provider is replaced on every load so columns render for the current mode (8
		// unprinted, 9 printed).
		tableViewer.setLabelProvider(new CertPrintTableLabelProvider(colums));	
		Object data = (Object) cert;
		tableViewer.setInput(data);
		// New input arrives unchecked, so select-all is cleared and the count is reset.
		button_7.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
		
		//设置字体颜色
		PrintJob.setFontColor(table, isPrint, false);
		
	}
	
	/**
	 * 修改
	 * @param colums
	 */
	private void changeCertId(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		TableItem rows = cursor.getRow();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		String newCertCode = new CertOperationHeZhun().getNewCertCode(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getUnitId());
		if (newCertCode == null) return;
		CertNewCodePrint certCode = new CertNewCodePrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cursor.getRow().getText(colums), newCertCode);
		if (certCode.open() == Window.OK) {
			CertOperationPrint print = new CertOperationPrint();
			String value = print.changeCertId(model.getUnitId(), GljgUserInfo.getInstance().getDistrictcode(), 
					certCode.getNewCertCode(), cursor.getRow().getText(colums), 
					GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance().getGroupid());
			if (value == null) return;
			if ("modSuccess".equals(value)) {
				cursor.getRow().setText(1, certCode.getNewCertCode());
				cursor.setSelection(rows, colums - 1);
				model.setCertId(certCode.getNewCertCode());
				model.setCertId(certCode.getNewCertCode());
				
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setSydwid(model.getUnitId());
				uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
				uldi.setIslogout(0);
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);
				
				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
			} else {
				SydjMessageDialog.openInformation(null, "提示", "此统一社会信用代码已经被使用，请重新确定新的统一社会信用代码");
			}
		}
	}
	
	/**
	 * 打印预览
	 */
	private void printView() {
		
		try{
			
			// Stays 0 unless a required code is missing; any other value blocks printing.
			int nTag = 0;
			ArrayList list = new ArrayList();
			String data = combo.getText();	//combo控件的文本
		 	// Looks up the template key stored against the shown text; for example "汉语证书正本" gives
		 	// "hanyuzhengben".
		 	String value = (String) combo.getData(data);
		 	if ("0".equals(value)) {
		 		SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
		 		return;
		 	}
		 	String imagePath = "";		//背景图片路径
			int pageStlye = 4;	//背景图片样式
		 	// A null template list shows the read-failure message instead of printing.
		 	list = PrintJob.getTemplateInfo(value);
		 	if (list != null) {
		 		// The string holds two parts split on "&": index 0 is the background image path
		 		// and index 1 an integer page style; a non-numeric style throws and is caught
		 		// below.
		 		String[] str = PrintJob.getImageAndSize(value).split("&");
		 		imagePath = str[0];
		 		pageStlye = Integer.valueOf(str[1]);
			 	//从服务器中获取数据
			 	IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			 	CertPrintModel model = (CertPrintModel) select.getFirstElement();
			 	ArrayList parList = new ArrayList();
			 	parList.add(model);
			 	CertOperationPrint print = new CertOperationPrint();
				// Fetches print data for the single selected row; only the first returned item is
				// used.
				ArrayList dataList = print.printViewAndDown(parList, "-1");
				if (dataList != null) {
					// The first template element is treated as the origin: for example, at (20,
					// 35) it hands point (20, 35) to the dialog and has its own coordinates set to
					// (0, 0).
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					PringItemModel item = (PringItemModel) dataList.get(0);
					// Fills each remaining element's content by matching its id against the fields
					// of the fetched item.
					for(int i = 1; i < list.size(); i++){
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id")) md.setContent(item.getUnifyCode());
						// This check runs on every loop pass whatever the element id, so a missing
						// unified code blocks printing whenever the template has at least two
						// elements.
						if (item.getUnifyCode() == null || "".equals(item.getUnifyCode())) {
							nTag = -1;	//统一代码缺失
						}
						if (md.getId().equals("deadLine")) md.setContent(item.getDeadLine());
						if (md.getId().equals("name")) md.setContent(item.getUnitName());
						if (md.getId().equals("service")) md.setContent(item.getService());
						if (md.getId().equals("address")) md.setContent(item.getAddress());
						if (md.getId().equals("delegate")) md.setContent(item.getDelegate());
						if (md.getId().equals("finance")) md.setContent(item.getFinance());//获取组织经费
						if (md.getId().equals("openMoney")) md.setContent(item.getOpenMoney());
						if (md.getId().equals("openUint")) md.setContent(item.getHoldUnit());
						if (md.getId().equals("annualMark")) md.setContent(PublicUtil.getAnnualCheckMark());
						// A missing organization code blocks printing only if the template has an
						// "idcode" element.
						if (md.getId().equals("idcode")) {
							md.setContent(item.getIdcode());
							if (item.getIdcode() == null || "".equals(item.getIdcode())) {
								nTag = -1;	//组织机构代码缺失
							}
						}
						// Empty category prints nothing; "其他类" prints the free-text category; any
						// other value is printed directly after the prefix.
						if (md.getId().equals("sydwJglb")) {
							if (item.getSydwJglb() == null || item.getSydwJglb().equals("")) {
								md.setContent("");
							} else if (item.getSydwJglb().equals("其他类")) {
								md.setContent("机构类别 " + item.getSydwJglbOther() );
							} else {
								md.setContent("机构类别 " + item.getSydwJglb());
							}
						}
						lists.add(md);
					}
					// The single-print dialog opens only when both required codes were present.
					if (nTag == 0){
						// The negated isPrint is passed together with the row model, the code "5"
						// and the template key, plus that template's font sizes.
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), lists, imagePath, pageStlye, point, !isPrint, PrintJob.getFontSizeList(value), model, "5", value);
				 		// OK from the dialog removes the row and reloads the current page. Any
				 		// other value leaves the list unchanged.
				 		if (dialog.open() == Window.OK) deleteData();	//打印成功后删除此条数据
					} else {
						SydjMessageDialog.openInformation(null, "提示", "该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
					}
				}
		 	} else SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
		} catch(Exception e) {
			// Failures, including a bad page style number, are only printed to the console.
			e.printStackTrace();
		}
	}
	
	/**
	 * 从列表中删除选中的数据并刷新列表
	 */
	private void deleteData() {
		// The server deletes the row and returns the refreshed current page in one call, so no
		// separate reload is needed.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			CertPrintModel model = (CertPrintModel) select.getFirstElement();
			ArrayList lists = new ArrayList();
			lists.add(model);
			// The start row is derived from currentPage so the same page is shown again after the
			// delete.
			if(button_8.getSelection())
				cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
						nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), isPrint, flag, 
						"5", (currentPage - 1) * maxCount + 1, maxCount);
			else cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", 
						isPrint, flag, "5", (currentPage - 1) * maxCount + 1, maxCount);
			// A null result leaves the old rows displayed.
			if (cert == null) return;
			tableViewer.setInput((Object) cert);
			setCursor();
			//设置字体颜色
			PrintJob.setFontColor(table, isPrint, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 下载选中单位的证书信息
	 */
	@SuppressWarnings("unchecked")
	private void downData() {
		// Downloads the single row currently selected in the viewer.
		ArrayList list = new ArrayList();
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		list.add(model);
		PrintJob.downPrintCert(list);
	}
	
	/**
	 * 设置鼠标侦听
	 */
	public void setCursor() {
		// Disposing the old cursor first stops cursors and their mouse listeners from piling up
		// after repeated reloads and resizes.
		if (cursor != null) cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addMouseListener(new MouseAdapter() {
        	public void mouseDown(MouseEvent event) {
        		// Copies the cursor's row into the table selection, because the action methods
        		// read the row from the viewer's selection.
        		table.setSelection(table.indexOf(cursor.getRow()));
        		int colums = cursor.getColumn();
        		// Acts only on the column last recorded by the table selection listener; other
        		// columns are ignored here.
        		if (colums == selectColums){
	        		//打开详细窗口
	        		if (colums == 3) openDetailDialog();
        			
        			if (isPrint) {//已打印
    					if (colums == 7){//打印
    						printView();
    					}
    					if (colums == 8){//下载信息
    						downData();
    					}
    					
    				} else {//未打印
    					
    					if (colums == 6) {//打印预览
    						printView();
    					}
    					if (colums == 7) {//删除本条数据
    						boolean flag = SydjMessageDialog.openConfirm(null, "提示", "您确定要从列表中删除吗？");
    						if (flag) deleteData();
    					}
    					if (colums == 8) {//下载信息
    						downData();
    					}
    				}
        		}
        	}
   	    });
	}
	

	
	/**
	 * 设置搜索
	 */
	private void setSearch(){
		
		// Builds the panel with absolute bounds inside a grid-laid composite; a new panel and new
		// widgets are created each time the search box is checked.
		group = new Composite(composite_4, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 4, 1));
		group.setBounds(0, 0, 494, 139);
				
		button = new Button(group, SWT.NONE);
		button.setText("选择");
		button.setBounds(285, 47, 44, 23);
						
		name = new Label(group, SWT.RIGHT);
		name.setText("统一社会信用代码：");
		name.setBounds(5, 5, 116, 16);
		
		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("单位名称：");
		beginDate.setBounds(61, 31, 60, 16);
		
		endDate = new Label(group, SWT.NONE);
		endDate.setText("举办单位：");
		endDate.setBounds(61, 55, 60, 16);
		
		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(136, 0, 145, 18);
		
		nmText = new Text(group, SWT.BORDER);
		// Limits the unit name entry to 18 characters.
		nmText.setTextLimit(18);
		nmText.setBounds(136, 25, 145, 18);
		
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);
		
		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(176, 97, 42, 24);
		
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(126, 75, 199, 16);
				
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(10, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");
				
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(109, 0, 83, 16);
		button_2.setText("搜索子节点");
		
		// Fills the sponsor text with the name of the entity chosen in the tree dialog.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				//组织机构设置
				SysJBDWTreeDialog maindlg = new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				InfoEntity i = (InfoEntity) maindlg.open();
				huText.setText(i.getName());
		}
       });
		// The two radios set the child node flag that every following query uses.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) flag = false;
			}
		});	
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection()) flag = true;
			}
		});	
		
		//添加查询事件
		search.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
            	totalRows = 0;
    			currentPage = 1;
            	if (isPrint) getCertInfos(9, startNo);
            	else getCertInfos(8, startNo);
            	setCursor();
            }
		});
		
		// Re-lays out the container so the new panel gets its space.
		container.layout();
	}
	
	/**
	 * 执行打印
	 */
	private void Print() {
		try{
			CertPrintAction action = null;
			// Search texts go to the action only while the search panel is open; otherwise empty
			// strings are passed.
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, direction, 
						nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), "5", this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, direction, 
						"", "", "", "5", this);
			}
			// Any exception from the action is caught below and only printed.
			action.print();
		} catch(Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * 设置模板
	 */
	private void setTemplate() {
		try{
			CertPrintAction action = null;
			// Builds the action with the same arguments as Print and then runs template setup
			// instead of printing.
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, direction, 
						nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), "5", this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, direction, 
						"", "", "", "5", this);
			}
			action.setTemplate();
		} catch(Exception e1) {
			e1.printStackTrace();
		}
	}
}
