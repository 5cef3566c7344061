/*
 * Builds a workbench view for printing change-registration certificates: a list of units waiting
 * for printing or already printed, loaded one page at a time from the server, with row check
 * boxes, an optional search panel, a certificate-variant combo and buttons for template, paper
 * tray and batch print. createPartControl lays out the widgets, then setData fills the combo,
 * wires the listeners in action() and loads the first page through getCertInfos. The shared fields
 * isPrint, flag, cert and the search texts drive each reload, whether it comes from the radio
 * buttons, the search button or deleteData. Cell clicks are routed by column index through the
 * table selection listener and through a TableCursor that setCursor rebuilds after each reload.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.actions.CertPrintAction;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengHisDetailDialog;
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
 * 说明：事业单位证书打印of变更项打印
 */
public class AlterItemPrint extends ViewPart {
	/**
	 * Certificate variant to print; setData maps each item text through combo.getData to a
	 * template key.
	 */
	private Combo combo;
	
	private Table table;
	
	/**
	 * Search inputs that exist only after setSearch, that is while button_8 is ticked; by their
	 * labels ctText holds the credit code, nmText the unit name and huText the sponsoring unit.
	 */
	private Text nmText, huText, ctText;
	
	/**
	 * Captions of the search panel; whatever their names, they label the credit code, unit name
	 * and sponsoring unit fields in that order.
	 */
	private Label name, beginDate, endDate;
	
	/**
	 * Search panel that setSearch creates and that is disposed when button_8 is unticked.
	 */
	private Composite group;
	
	private Button search;

	private TableViewer tableViewer;
	
	public static final  String ID = "cs.sydj.operation.alteritem.print"; //$NON-NLS-1$
	
	private Composite container;
	
	/**
	 * Rows of the current page as the server returned them; this list is also the viewer input.
	 */
	private ArrayList cert;
	
	/**
	 * Whether the search includes child nodes; the search panel's radio buttons set it, closing
	 * the panel resets it to false, and every query and print action receives it.
	 */
	private boolean flag = false;
	
	/**
	 * False lists unprinted units and true lists printed ones; it picks the value given to the
	 * label provider, the clickable columns and the action each cell triggers.
	 */
	private boolean isPrint = false;

	/**
	 * Second viewer over the same Table as tableViewer, used only to read and set check states.
	 */
	private CheckboxTableViewer ctv;

	private Button  button_1, button_2, button_3, button_4, button;

	private TableColumn newColumnTableColumn_5;

	private TableColumn newColumnTableColumn_7;

	/**
	 * Cell cursor whose column index decides what a click does; setCursor replaces it after each
	 * reload.
	 */
	private TableCursor cursor = null;
	
	public ArrayList getCert() {
		return cert;
	}

	/**
	 * Stores a new row list, unticks select-all and recounts the ticked rows into label_4; the
	 * viewer input is not touched here.
	 */
	public void setCert(ArrayList cert) {
		this.cert = cert;
		button_7.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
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

	private final int direction = 1;
	
	/**
	 * Every page load sends startNo, which stays 1 unless setStartNo changes it; deleteData
	 * instead derives its start row from currentPage.
	 */
	int totalRows = 0, maxCount = 15, startNo = 1, currentPage = 1,  totalPages = 0, starto = 1;//每页最大记录数，起始号，当前页,总页数
	boolean hasNextPage = false, hasPreviousPage = false;// 是否有后一页，是否有前一页

	/**
	 * Column reported by the last table selection event; the cursor's mouse handler acts only on a
	 * press in this same column, and the start value 32 matches no column, so the cursor triggers
	 * nothing until the table has reported a selection.
	 */
	private int selectColums = 32;
	/**
	 * Select-all check box; it is unticked whenever a new list loads.
	 */
	private Button button_7;
	private Composite composite_2;
	private Composite composite_4;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	/**
	 * Shows how many rows are ticked; the check listener, select-all, setCert and each load
	 * refresh it.
	 */
	private Label label_4;
	private Button button_5;
	
	public void createPartControl(Composite parent) {

		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		// Only horizontal expansion is set; the fixed container size set further down leaves the
		// rest to the scroll bars.
		final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scroll.setExpandHorizontal(true);
		
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 8;
		container.setLayout(gridLayout);
		
		// Every resize of the container rebuilds the cell cursor through setCursor.
		container.addControlListener(new ControlAdapter() {

			public void controlResized(ControlEvent e) {
				setCursor();
			}

		});
		
		Label label_2 = new Label(container, SWT.NONE); //第一行标题
		
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1);
		label_2.setLayoutData(gd_label_2);
		label_2.setText("证书打印>>变更登记 ");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		
		Composite composite = new Composite(container, SWT.NONE);//未打印，已打印
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 0;
		gridLayout_4.numColumns = 2;
		composite.setLayout(gridLayout_4);
		
		// Radio pair that chooses unprinted or printed units; unprinted is the start mode,
		// matching isPrint false.
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("未打印");
		
		button_4 = new Button(composite, SWT.RADIO);
		button_4.setText("已打印");
		
		// Ticking this box opens the search panel in composite_4; while it is ticked, loads,
		// deletes and prints use the panel's texts.
		button_8 = new Button(container, SWT.CHECK);//点击查询
		button_8.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_8.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1));
		button_8.setText("点击这里搜索");
		
		composite_4 = new Composite(container, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		composite_4.setLayout(new GridLayout());
		
		Composite composite_1 = new Composite(container, SWT.NONE);//第二行功能按钮，升序,降序
		composite_1.setLayoutData(new GridData());
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);
		
		button_7 = new Button(composite_1, SWT.CHECK);
		button_7.setText("全选");
		
		Composite composite_3 = new Composite(composite_1, SWT.NONE);
		
		new Label(container, SWT.NONE);// 占位符
	
		label_4 = new Label(container, SWT.NONE);
		label_4.setAlignment(SWT.RIGHT);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));
		
		// Fixed 320-pixel-high band spanning all 8 grid columns that holds the table.
		composite_2 = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 8, 1);
		gd_composite.heightHint = 320;
		composite_2.setLayoutData(gd_composite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		composite_2.setLayout(gridLayout_3);
		
		// CHECK gives each row a check box, and SINGLE limits selection to one row, which the cell
		// actions read as the first selected element.
		tableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK | SWT.SINGLE);//第三行Table
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		
		// Wraps the same Table, so check states come from ctv while content and labels go through
		// tableViewer.
		ctv = new CheckboxTableViewer(table);
		table.setHeaderVisible(true);
		
		// Column indexes the click handlers use: 0 check box, 1 credit code, 2 certificate number,
		// 3 unit name, 4 submit time, 5 approval time, 6 print time in printed mode, 7 untitled, 8
		// zero width.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(23);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setWidth(108);
		newColumnTableColumn_1.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_6.setWidth(80);
		newColumnTableColumn_6.setText("证书号");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(415);
		newColumnTableColumn_2.setText("申报单位名称(点击查看登记材料)");
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(96);
		newColumnTableColumn_3.setText("提交时间");
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(90);
		newColumnTableColumn_4.setText("核准时间");
		
		newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("");
		
		newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(110);
		newColumnTableColumn_7.setText("");
		
		// This first cursor gets no mouse listener; setData replaces it through setCursor shortly
		// after.
		cursor = new TableCursor(table, SWT.NONE);
		
		// Zero width and not resizable, so column 8 takes no visible room.
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setWidth(0);
		newColumnTableColumn_8.setResizable(false);
		
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);//分割线
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("请选择正副本：");
		
		new Label(container, SWT.NONE);//占位符
		
		combo = new Combo(container, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		button_9 = new Button(container, SWT.NONE);
		button_9.setText("模板设置");
		
		button_5 = new Button(container, SWT.NONE);
		button_5.setText("进纸盒设置");
		
		button_10 = new Button(container, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_10.setText("打印");
		
		// Must run after every widget above exists, because it adds listeners to them and loads
		// the first page.
		setData();//页面初始化

		Sorter.setSort(composite_3, "alterPrint", tableViewer, button_7);
		
		// Fixed size of the scrolled content; the scroll bars expose whatever the view cannot fit.
		container.setSize(800, 750);
		scroll.setContent(container);
		
		PublicUtil.setTableHeight(table);
		// Nine ratios, one for each of the nine table columns, the last one tiny for the hidden
		// column.
		PublicUtil.setTableWidth(composite_2, table, "0.5:1.1699:1:2.0:1.3:1.3:1.4:1.3:0.03");
		// The '#'-separated list names columns 3, 6 and 7, the ones with click actions in
		// unprinted mode; printed mode switches it to 3 and 7.
		PublicUtil.setMouseHands(table, "3#6#7");
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
	}

	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	public void init(IViewSite site) throws PartInitException {
		super.init(site);
	}
	
	/**
	 * page setValue
	 */
	private void setData()
	{
		// Eight items; each text also serves as the key of its template code below.
		combo.add("汉语证书正本");
		combo.add("汉语证书副本");
		combo.add("蒙语证书正本");
		combo.add("蒙语证书副本");
		combo.add("维语证书正本");
		combo.add("维语证书副本");
		combo.add("藏语证书正本");
		combo.add("藏语证书副本");
		
		// The prompt text is not an item, but if the editable combo shows it, printView reads "0"
		// and asks the user to choose.
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");
		
		// Starts on the first item.
		combo.select(0);
		
		action();//事件监听
		
		// 8 goes to the label provider for unprinted rows; printed mode passes 9.
		getCertInfos(8, startNo);//表显示
		
		setCursor();
	}
	
	private void action() 
	{
		// User clicks on row check boxes arrive here and refresh the ticked count.
		ctv.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent arg0) {
				Object [] objs = ctv.getCheckedElements();
				int size = objs.length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		// SWT fires selection both for the radio turned off and for the one turned on, so each
		// handler acts only when its own button is now selected.
		button_3.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_3.getSelection())
				{
					PublicUtil.setMouseHands(table, "3#6#7");
					
					isPrint = false;
					
					newColumnTableColumn_5.setText("");
					
					// Resets paging and reloads the unprinted rows from startNo; the header of
					// column 6 is cleared because print times are not shown in this mode.
					totalRows = 0;
					currentPage = 1;
					getCertInfos(8, startNo);
					
					setCursor();
				}
			}
		});
		
		button_4.addSelectionListener(new SelectionAdapter() //已打印
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_4.getSelection())
				{
					// Printed rows have no delete action, so column 6 leaves the clickable list
					// and takes the print time header.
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
		
		button_5.addSelectionListener(new SelectionAdapter()
		{
			
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				PaperSourceDialog dialog = new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				dialog.open();
			}
		});
		
		// Programmatic check changes do not reach the check-state listener, so the count is
		// refreshed here as well.
		button_7.addSelectionListener(new SelectionAdapter() //点击checkbox列头全选
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_7.getSelection())
				{
					ctv.setAllChecked(true);
				}
				else
				{
					ctv.setAllChecked(false);
				}
				
				Object [] objs = ctv.getCheckedElements();
				int size = objs.length;
				label_4.setText("共" + size + "行被选择");
			}
		});
		
		button_8.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_8.getSelection())
				{
					setSearch();
				}
				else
				{
					// The panel exists because ticking the box created it; closing it also puts
					// flag back to not searching child nodes.
					group.dispose();
					flag = false;
					container.layout();
				}
			}
		});
		
		button_9.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				setTemplate();
			}
		});
		
		button_10.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				Print();
			}
		});
		
		
		
		// Routes a selection by the cursor column: 3 opens the registration materials; unprinted
		// mode maps 6 to preview, 7 to a confirmed delete and 8 to download; printed mode maps 7
		// to preview and 8 to download.
		table.addSelectionListener(new SelectionAdapter() //表格点击选中
		{
			public void widgetSelected(SelectionEvent e)
			{
				int colums = cursor.getColumn();
				if (colums == 3)
				{
					openDetailDialog();
				}
				
				if (isPrint)
				{
					if (colums == 7) //点击打印预览
					{
						printView();
					}
					
					if (colums == 8) //点击下载
					{
						downData();
					}
				}
				else
				{
					if (colums == 6) //点击打印预览
					{
						printView();
					}
					
					if (colums == 7)
					{
						boolean flag = SydjMessageDialog.openConfirm(null, "提示", "您确定要从列表中删除吗？");
						
						if (flag)
						{
							deleteData();//删除
						}
					}
					
					if (colums == 8) //点击下载
					{
						downData();
					}
				}
				
				// Remembered so that a later press on the cursor in the same column repeats the
				// action.
				selectColums = colums;
			}
		});
	}
	
	/**
	 * Shows the registration materials of the selected row; if the server returns null for the
	 * attachment names, no dialog opens, and only the row's credit code, unit name and submit date
	 * go to the dialog.
	 */
	private void openDetailDialog()
	{
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		
		ArrayList result = new ArrayList();
		CertOperationPrint bbj = new CertOperationPrint();
		result = bbj.getBianGengAttachmentName(model, "");
		
		if (result != null)
		{
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setUnifyCode(model.getUnifyCode());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			
			FuHeBianGengHisDetailDialog detailinfodialog = new FuHeBianGengHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo);
			detailinfodialog.open();
		}
	}
	
	/**
	 * Fetches up to maxCount rows from startNo, adding the search texts only while button_8 is
	 * ticked. On null the table keeps its old rows; otherwise it sets a fresh label provider for
	 * colums before the input, unticks select-all, refreshes the count and lets PrintJob recolor
	 * the table for the mode.
	 */
	private void getCertInfos(int colums, int startNo)
	{
		if (button_8.getSelection())
		{
			// Search texts go in the order credit code, unit name, sponsoring unit.
			cert = new CertOperationPrint().getCertPrintUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), ctText.getText().trim(), nmText.getText().trim(), huText.getText().trim(), isPrint, flag, "1", startNo, maxCount);
		}
		else
		{
			cert =  new CertOperationPrint().getCertPrintUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", isPrint, flag, "1", startNo, maxCount);
		}
		
		if (cert == null)
		{
			return;
		}
		
		 CertPrintTableLabelProvider d = new CertPrintTableLabelProvider(colums);
		 tableViewer.setLabelProvider(d);
		 
		 Object data = cert;
		 tableViewer.setInput(data);
		button_7.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
		 
		PrintJob.setFontColor(table, isPrint, false);
	}
	
	private void changeCertId(int colums) 
	{
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		TableItem rows = cursor.getRow();
		
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		
		CertOperationHeZhun ch = new CertOperationHeZhun();
		String newCertCode = ch.getNewCertCode(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getUnitId());
		
		if (newCertCode == null)
		{
			return;
		}
		
		CertNewCodePrint certCode = new CertNewCodePrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cursor.getRow().getText(colums), newCertCode);
		final int index = certCode.open();
		
		if (index == Window.OK)
		{
			CertOperationPrint print = new CertOperationPrint();
			
			String value = print.changeCertId(model.getUnitId(), GljgUserInfo.getInstance().getDistrictcode(), certCode.getNewCertCode(), cursor.getRow().getText(colums), GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance().getGroupid());
			
			if (value == null)
			{
				return;
			}
			
			if ("modSuccess".equals(value))
			{
				cursor.getRow().setText(1, certCode.getNewCertCode());
				cursor.setSelection(rows, colums - 1);
				model.setCertId(certCode.getNewCertCode());
				
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
				uldi.setSydwid(model.getUnitId());
				uldi.setIslogout(0);
				
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);
				
				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
				return;
			}
			else
			{
				SydjMessageDialog.openInformation(null, "提示", "此统一社会信用代码已经被使用，请重新确定新的统一社会信用代码");
				return;
			}
		}
	}
	
	/**
	 * Previews and prints the selected row's certificate with the template that the combo selects;
	 * any exception only prints a stack trace.
	 */
	private void printView()
	{
		try
		{
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			
			// value is the template key, and "0" marks the prompt entry.
			if ("0".equals(value))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			
			String imagePath = "";
			int pageStlye = 4;
			
			// list holds the template elements; null means the template could not be read and
			// leads to the message in the else branch.
			list = PrintJob.getTemplateInfo(value);
			if(list != null)
			{
				// The image info is '&'-separated: for example "bg.jpg&4" gives imagePath "bg.jpg"
				// and pageStlye 4.
				String [] str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				CertPrintModel model = (CertPrintModel) select.getFirstElement();
				
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint print = new CertOperationPrint();
				// Print fields for the one selected row; only the first entry of dataList is used.
				ArrayList dataList = print.printViewAndDown(parList, "-1");
				
				if (dataList != null)
				{
					// The first template element keeps its offset in point and is moved to 0,0;
					// the dialog receives that offset separately.
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					
					ArrayList lists = new ArrayList();
					lists.add(model2);
					PringItemModel item = (PringItemModel) dataList.get(0);
					
					// nTag becomes -1 when the row lacks a credit code or an idcode, and then the
					// print dialog is skipped in favour of the missing-data message.
					int nTag = 0;
					// Each element after the first gets the row value its id names; elements with
					// other ids keep their template content.
					for (int i=1;i<list.size();i++)
					{
						PrintContentModel md = (PrintContentModel) list.get(i);
						
						if (md.getId().equals("id"))
						{
							md.setContent(item.getUnifyCode());
						}
						
						// Checked for each element inside the loop, so a template made of only its
						// first element never reaches this check.
						if(item.getUnifyCode() == null || "".equals(item.getUnifyCode()))
						{
							nTag = -1;
						}
						
						if (md.getId().equals("deadLine"))
						{
							md.setContent(item.getDeadLine());
						}
						
						if (md.getId().equals("name"))
						{
							md.setContent(item.getUnitName());
						}
						
						if (md.getId().equals("service"))
						{
							md.setContent(item.getService());
						}
						
						if (md.getId().equals("address"))
						{
							md.setContent(item.getAddress());
						}
						
						if (md.getId().equals("delegate"))
						{
							md.setContent(item.getDelegate());
						}
						
						if (md.getId().equals("finance"))
						{
							md.setContent(item.getFinance());
						}
						
						if (md.getId().equals("openMoney"))
						{
							md.setContent(item.getOpenMoney());
						}
						
						if (md.getId().equals("openUint"))
						{
							md.setContent(item.getHoldUnit());
						}
						
						if (md.getId().equals("annualMark"))
						{
							md.setContent(PublicUtil.getAnnualCheckMark());
						}
						
						if (md.getId().equals("idcode"))
						{
							md.setContent(item.getIdcode());
							
							if(item.getIdcode() == null || "".equals(item.getIdcode()))
							{
								nTag = -1;
							}
						}
						
						// For "其他类" the free-text category is printed instead: a row stored as 其他类
						// with other text X prints "机构类别 X".
						if (md.getId().equals("sydwJglb"))
						{
							if (item.getSydwJglb() == null || item.getSydwJglb().equals(""))
							{
								md.setContent("");
							}
							else
							{
								if (item.getSydwJglb().equals("其他类"))
								{
									md.setContent("机构类别 " + item.getSydwJglbOther());
								}
								else
								{
									md.setContent("机构类别 " + item.getSydwJglb());
								}
							}
						}
						
						lists.add(md);
					}
					
					if (nTag == 0)
					{
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(),lists, imagePath, pageStlye, point,!isPrint,
								PrintJob.getFontSizeList(value), model, "1", value);
						
						int index = dialog.open();
						
						// OK from the print dialog reloads the current page through deleteData(),
						// which takes the printed row out of the list.
						if(index == Window.OK)
						{
							deleteData();
						}
					}
					else
					{
						SydjMessageDialog.openInformation(null, "提示", "该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						return;
					}
				}
			}
			else
			{
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
		}
		catch (Exception e)
		{
			// Any exception ends the preview after a stack trace, with no message to the user.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * delete data 
	 */
	private void deleteData()
	{
		try
		{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			CertPrintModel model = (CertPrintModel) select.getFirstElement();
			
			ArrayList lists = new ArrayList();
			lists.add(model);
			
			if (button_8.getSelection())
			{
				cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), isPrint, flag, "1", ((currentPage-1)*maxCount)+1, maxCount);
			}
			else
			{
				cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", isPrint, flag, "1", ((currentPage-1)*maxCount)+1, maxCount);
			}
			
			if(cert == null)
			{
				return;
			}
			
			tableViewer.setInput(cert);
			
			setCursor();
			
			PrintJob.setFontColor(table, isPrint, false);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * down data
	 */
	private void downData()
	{
		ArrayList list = new ArrayList();
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		list.add(model);
		
		PrintJob.downPrintCert(list);
	}
	
	/**
	 * Disposes any old cursor and builds a fresh one, so each reload or resize leaves exactly one
	 * cursor carrying one mouse listener.
	 */
	public void setCursor()
	{
		if (cursor != null)
		{
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addMouseListener(new MouseAdapter()
		{
			public void mouseDown(MouseEvent arg0)
			{
				// Moves the table selection to the cursor row first, because the actions read the
				// selected element.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				
				// Acts only on a press in the column the table selection listener last reported,
				// and then with the same column mapping.
				if (colums == selectColums)
				{
					if (colums == 3)
					{
						openDetailDialog();
					}
					
					if (isPrint)
					{
						if (colums == 7)
						{
							printView();
						}
						
						if (colums == 8) //点击下载
						{
							downData();
						}
					}
					else
					{
						if (colums == 6) //点击打印预览
						{
							printView();
						}
						
						if (colums == 7)
						{
							boolean flag = SydjMessageDialog.openConfirm(null, "提示", "您确定要从列表中删除吗？");
							
							if (flag)
							{
								deleteData();//删除
							}
						}
						
						if (colums == 8) //点击下载
						{
							downData();
						}
					}
				}
			}
		});
	}
	
	/**
	 * Builds the search panel with absolute bounds inside composite_4, and is called each time
	 * button_8 is ticked. The fields start empty and the child-node choice starts at not
	 * searching, which matches flag after the panel is closed.
	 */
	private void setSearch()
	{
		group = new Composite(composite_4, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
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
		nmText.setTextLimit(18);
		nmText.setBounds(136, 25, 145, 18);
		
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);
		
		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(176, 97, 42, 24);
		
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(126, 75, 199, 16);
		
		// The two buttons toggle flag: false means do not search child nodes, true means include
		// them.
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(10, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");
		
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(109, 0, 83, 16);
		button_2.setText("搜索子节点");
		
		// Fills the sponsoring unit field with the name of the entity picked in the tree dialog.
		button.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				SysJBDWTreeDialog sjd = new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				InfoEntity i = (InfoEntity)sjd.open();
				
				huText.setText(i.getName());
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_1.getSelection())
				{
					flag = false;
				}
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (button_2.getSelection())
				{
					flag = true;
				}
			}
		});
		
		// On a mouse press, resets paging, reloads with the provider value of the current mode and
		// rebuilds the cursor.
		search.addMouseListener(new MouseAdapter()
		{
			public void mouseDown(MouseEvent e)
			{
				totalRows = 0;
				currentPage = 1;
				
				if (isPrint)
				{
					getCertInfos(9, startNo);
				}
				else
				{
					getCertInfos(8, startNo);
				}
				
				setCursor();
			}
		});
		
		// Without this layout pass the new panel would not be sized or shown.
		container.layout();
	}
	/**
	 * Hands the viewers, combo, mode, flag and search texts to CertPrintAction and starts the
	 * batch print. The texts go in the order unit name, credit code, sponsoring unit, or empty
	 * while the search box is unticked, and the view itself is the last argument; exceptions only
	 * print a stack trace.
	 */
	private void Print()
	{
		try
		{
			CertPrintAction action = null;
			if (button_8.getSelection())
			{
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, 1, nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), "1",AlterItemPrint.this);
			}
			else
			{
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, 1, "", "", "", "1",AlterItemPrint.this);
			}
			
			action.print();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	/**
	 * Builds the same CertPrintAction as Print but opens its template setup instead; exceptions
	 * only print a stack trace.
	 */
	private void setTemplate()
	{
		try
		{
			CertPrintAction action = null;
			if (button_8.getSelection())
			{
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, 1, nmText.getText().trim(), ctText.getText().trim(), huText.getText().trim(), "1",AlterItemPrint.this);
			}
			else
			{
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint, flag, 1, "", "", "", "1",AlterItemPrint.this);
			}
			
			action.setTemplate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
