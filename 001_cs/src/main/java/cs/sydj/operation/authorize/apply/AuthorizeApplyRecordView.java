/*
 * Shows a paged, searchable table of authorization application records in an Eclipse view, and
 * lets the user open a unit's registration details or process an application from a table cell.
 * Every load calls dataManage.getAuthorizeApplyInfo with the user's group and district, the fixed
 * state, a 1-based start row, the page size and the name filter, then passes the result to
 * setFenYe. setFenYe reads the total row count from the first returned record and derives the page
 * figures through PageUtil. It then refills the viewer, restyles the clickable columns, rebuilds
 * the TableCursor and refreshes the paging labels and buttons. Every handler reads the shared
 * paging fields, and setFenYe rewrites them after each load.
 */
package cs.sydj.operation.authorize.apply;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.CzglTransferInfo;

/**
 * View part that owns the widgets, the paging state and the current page's records, and drives
 * every reload through setFenYe.
 */
public class AuthorizeApplyRecordView extends ViewPart {
	/**
	 * Passed as the state argument to every query, to the label provider and to the approval
	 * dialog; being 9, it also adds the status column.
	 */
	private int state = 9;
	private Label label_12;
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Read once from the logged-in user singleton when the view is constructed, so these stay
	 * fixed for the view's lifetime.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	/**
	 * Records of the current page only; the first element's getNum carries the total across all
	 * pages, not the page size.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	int totalRows = 0;//总记录数
	/**
	 * Rows per page; the paging bar shows this value once, at creation.
	 */
	int maxCount = 15;//每页记录数
	/**
	 * 1-based index of the first row of the current page, taken from PageUtil; reused to reload
	 * the same page after a save.
	 */
	int startNo = 1;
	int currentPage = 1;//当前处于第几页
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否存在下一页
	boolean hasPreviousPage = false;//是否存在上一页
	/**
	 * Filter captured when the search button is clicked; paging reuses it, so text typed without
	 * clicking search does not affect paging.
	 */
	private String sydwnameStr = "";
	private TableCursor cursor = null;
	/**
	 * Last column the cursor selection moved to; it starts at 10, beyond every column index, so a
	 * mouse-down before any selection opens nothing.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	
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

	/**
	 * Any value set here is overwritten by setFenYe on the next load.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	Composite composite_total;
	
	public AuthorizeApplyRecordView() {
	}
	
	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// Fixed 800x600 content for the scrolled area; it is stretched horizontally to the
		// viewport while the height stays 600, so taller views scroll vertically.
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);			
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Search row sits between y 20 and 50; its left and right edges are attached further down
		// to label_12 and label_9, so it lines up with the table.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名称（第一名称）：");
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	
				// Paging is reset to page 1 before the query, so a new filter always starts from
				// its first row.
				totalRows = 0;//总记录数
				currentPage = 1;//当前处于第几页
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,startNo,maxCount,sydwnameStr);
				setFenYe(list,currentPage);
			}
		});
		
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table spans y 95 to 439 with 35-pixel margins on both sides; the paging bar hangs below
		// its bottom edge.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);	
		PublicUtil.setMouseHands(table,"1#5");
		// Each addColumnData comes just before its TableColumn because TableLayout pairs data with
		// columns by order. The weights 10, 40, 20, 10, 8, 6 plus 6 for the status column sum to
		// 100, so the name column takes 40 percent of the width.
		tableLayout  = new TableLayout(); 
		table.setLayout(tableLayout);  
		tableLayout.addColumnData(new ColumnWeightData(10));  
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");  
		tableLayout.addColumnData(new ColumnWeightData(40));  
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("事业单位名称");  
		tableLayout.addColumnData(new ColumnWeightData(20));  
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("接收登记管理机关");  
		tableLayout.addColumnData(new ColumnWeightData(10));  
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");  
		tableLayout.addColumnData(new ColumnWeightData(8));  
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请人");  
		tableLayout.addColumnData(new ColumnWeightData(6)); 
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作"); 
		
		// Label with no text spanning the table's width at y 85, used only as an anchor for the
		// search row's right edge and label_12's left edge.
		Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0,240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("事业单位列表");
		initTypeView();
		// state is never reassigned, so this column is always added. It lands at index 6, after
		// the operation column at 5, which keeps the indices 1 and 5 used by the cursor handlers
		// and setFontColor unchanged.
		if(state==9){
			tableLayout.addColumnData(new ColumnWeightData(6)); 
			TableColumn newColumnTableColumn_4_1 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_4_1.setText("状态"); 
		}
		
		// Paging bar occupies the 40 pixels directly under the table and shares its left and right
		// edges.
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3 ;
	    gridLayout_2.verticalSpacing=0;
		gridLayout_2.marginWidth=0;
		gridLayout_2.marginHeight=0;
		gridLayout_2.horizontalSpacing =2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// At creation totalPages is still 0, so this shows 0/0 until setFenYe rewrites it.
		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(new StringBuilder().append(currentPage).append("/").append(totalPages).toString());
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(new StringBuilder().append(maxCount).toString());
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(new StringBuilder().append(totalRows).toString());
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);		
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both flags are false at creation, so both buttons start disabled; setFenYe enables them
		// after a load.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {							
					// Start row of the previous page: on page 3 with 15 rows per page, (3-2)*15+1
					// = 16.
					list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,(currentPage-2)*maxCount+1,maxCount,sydwnameStr);
					setFenYe(list,currentPage-1);
				}
			});
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {							
				// Start row of the next page: on page 2 with 15 rows per page, 2*15+1 = 31, the
				// first row of page 3.
				list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,currentPage*maxCount+1,maxCount,sydwnameStr);
				setFenYe(list,currentPage+1);
			}
		});		
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	
			if(VerifyFunction.isNumeric(text_2.getText())){
				int aa;
				// If parseInt throws, for example on a value too large for an int, aa becomes
				// totalPages + 1, so the range check below always rejects it.
				try {
					aa = Integer.parseInt(text_2.getText());
				} catch (NumberFormatException ex) {
					aa = totalPages + 1;
				}
				if(aa<1 || aa>totalPages){
					SydjMessageDialog.openError(null, "错误", "超出范围！");
				}else{
					// Page 4 with 15 rows per page starts at (4-1)*15+1 = 46. Input is checked to
					// be numeric before parseInt, and any page below 1 or above totalPages is
					// refused with a message.
					list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,(aa-1)*maxCount+1,maxCount,sydwnameStr);
					setFenYe(list,aa);
					setFontColor();
					setCursor();
				}
			}else{
				SydjMessageDialog.openError(null, "错误", "请输入整数！");
			}	
			}						
		});	

		scrolledComposite.setContent(composite_total);
		// Create the actions
		createActions();
		initializeToolBar();
		initializeMenu();
		
		// Providers must be set before the first setInput in setFenYe; the label provider receives
		// state as well.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new AuthorizeApplyLableProvider(state));
	
		// Initial load of page 1. On an empty or null result nothing below runs, so the table
		// stays empty, the bar shows 0/0 and both buttons stay disabled.
		list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,startNo,maxCount,sydwnameStr);
		if(list!=null && list.size()>0){
			// The first record's getNum is the total row count that PageUtil turns into page
			// figures.
			totalRows = ((CzglTransferInfo)list.get(0)).getNum();
	        PageUtil pu = new PageUtil(maxCount,currentPage, totalRows);
	        totalPages = pu.getTotalPages();
	        currentPage = pu.getCurrentPage();
	        hasNextPage = pu.isHasNextPage();
	        hasPreviousPage = pu.isHasPreviousPage();
	        setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
	
	}
	
	/**
	 * The old cursor is disposed first, so each refresh leaves exactly one cursor with one pair of
	 * listeners.
	 */
	private void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);  
		cursor.setBackground(table.getDisplay().getSystemColor(  
				SWT.COLOR_LIST_SELECTION));  
		cursor.setForeground(table.getDisplay().getSystemColor(  
				SWT.COLOR_LIST_SELECTION_TEXT));  
		// Fires when the cursor moves to a cell. The table row is selected first so that the
		// viewer selection read by the dialogs matches the cursor row. Column 1 is the unit name
		// and column 5 the operation column.
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==1){//查看事业单位登记信息
					openDetailDialog();
				}								
				if(colums==5){//进入审批流程
					openAuthorizeApplyDialog();
				}
				selectColums = colums;
			}							
		});
		// A mouse-down on the cell under the cursor acts only when its column equals selectColums,
		// so clicking an already selected name or operation cell opens its dialog again.
		cursor.addMouseListener(new MouseAdapter() {   
			public void mouseDown(MouseEvent event) {			
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();	  
				if(colums==selectColums){
					if(colums==1){//查看事业单位登记信息
						openDetailDialog();
					}	
					if(colums==5){//进入审批流程
						openAuthorizeApplyDialog();
					}
				}
			}  
		});		
	}
	
	/**
	 * Reads the record from the viewer selection set by the cursor. The query flag is "true" only
	 * when the unit's state equals UnitState.LOGOUT. The first result is used, or an empty
	 * InstaurationFRInfo if none is returned, and the dialog is opened with UnitState.FREEZE; its
	 * result is ignored.
	 */
	private void openDetailDialog(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CzglTransferInfo model = (CzglTransferInfo)select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(model.getSydwId(), model.getSydwState().equals(UnitState.LOGOUT)?"true":"false");
		
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size() > 0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getSydwId());
		
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}
	
	private void openAuthorizeApplyDialog(){		
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CzglTransferInfo cti = (CzglTransferInfo)select.getFirstElement();			
		// The dialog receives the selected record and the view's state.
		AuthorizeApplyDialog dialog = new AuthorizeApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),cti,state);
		// Only when the dialog returns OK is the transfer saved.
		if(dialog.open()==Window.OK){			
			// The save returns a string: "true" means success, null shows no message, and any
			// other value shows the failure message.
			String Flag = dataManage.saveAuthorizeTransfer(cti);
			if(Flag!=null){				
				if("true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "处理成功！");
					// Reloads the same page from startNo, and setFenYe recomputes totals and pages
					// from the new count.
					list = dataManage.getAuthorizeApplyInfo(groupId, districtCode,state,startNo,maxCount,sydwnameStr);
					setFenYe(list,currentPage);
					setFontColor();
					setCursor();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "处理失败！");
				}				
			}
		}	
	}
	
	/**
	 * Gives columns 1 and 5 of every row a 9-point 宋体 font and a blue foreground, marking the two
	 * cells the cursor acts on. It runs after each setInput so that newly filled rows are styled
	 * too.
	 */
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){  
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
		}  
	}
	
	/**
	 * nextcurrentPage is the page the caller loaded; PageUtil returns the page figures actually
	 * shown. A null or empty list yields totalRows 0 and the 0/0 label.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage){
		totalRows = 0;
		if(list!=null && list.size()>0){
			totalRows = ((CzglTransferInfo)list.get(0)).getNum();
		}
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage, totalRows);   
		totalPages = pu.getTotalPages();        
		currentPage = pu.getCurrentPage();         
		hasNextPage = pu.isHasNextPage();       
		hasPreviousPage = pu.isHasPreviousPage();
		// Kept so that a reload after saving fetches the same page again.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(new StringBuilder().append(currentPage).append("/").append(totalPages).toString());
		}
		label_6.setText(new StringBuilder().append(totalRows).toString());
		// Lays out the paging bar (the grandparent of label_6) again so the changed page and row
		// counts get room.
		label_6.getParent().getParent().layout();
		// Button state follows PageUtil's flags, so the first page disables previous and the last
		// page disables next.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	private void createActions() {
	}
	
	/**
	 * Protected and empty here; it is called before the status column is added.
	 */
	protected void initTypeView() {
		
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager but adds nothing to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

}
