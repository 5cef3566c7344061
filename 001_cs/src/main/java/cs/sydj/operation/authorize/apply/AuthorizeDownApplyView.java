/*
 * Eclipse view that lists unit authorization records for the logged-in user's group and district,
 * one page at a time, from AuthorizeSydwDataManage, and lets the user open a unit's details or
 * process a record. createPartControl builds the search row, the table, the pager and an authorize
 * button, then loads the first page. Most reloads go through setFenYe: it reads the total row
 * count from the first record, recomputes paging with PageUtil, refreshes the table and pager
 * labels, and rebuilds the TableCursor. The cursor routes clicks on column 1 to the details dialog
 * and clicks on column 5 to the processing dialog. Paging fields, list and sydwnameStr are shared
 * state read and written by every handler.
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

public class AuthorizeDownApplyView extends ViewPart {

	/**
	 * Status filter passed to every getAuthorizeDownApplyInfo call and to AuthorizeApplyDialog;
	 * the shown code never changes it from 1.
	 */
	private int state = 1;

	private Label label_12;
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	/**
	 * table 表
	 */
	TableViewer tableViewer;
	/**
	 * Read once when the view is constructed; every query is scoped by this group id and the
	 * district code below.
	 */
	private   String groupId = GljgUserInfo.getInstance().getGroupid();
	private   String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	
	AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	
	/**
	 * Rows of the page now shown; each element is cast to CzglTransferInfo, and the first one also
	 * carries the total row count.
	 */
	private ArrayList list = new ArrayList();
	
	String alertMsg = "";
	// 页面
	int totalRows = 0;// 总条数
	/**
	 * Page size, used both as the query limit and in every start-row calculation.
	 */
	int maxCount = 15;// 每页显示
	/**
	 * 1-based index of the current page's first row; reloads after processing or after the
	 * authorize dialog query from here.
	 */
	int startNo = 1;// 开始索引
	int currentPage = 1;// 当前页
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 下一页是否有效
	boolean hasPreviousPage = false;// 上一页是否有效
	
	/**
	 * Name filter from the last search click; the pager buttons reuse it, so edits to the text box
	 * count only after the search button is pressed again.
	 */
	private String sydwnameStr="";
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

	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// 带滑动条功能
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// 垂直滚动条
		scrolledComposite.getVerticalBar().setIncrement(15);
		// 横向滚动条
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// 是否拉伸
		scrolledComposite.setExpandHorizontal(true);

		// Holds all content of the scrolled area; its size is fixed at 800x600 rather than
		// computed from its children.
		composite_total= new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

		composite_total.setSize(800, 600);

			
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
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
				// A new search always restarts at page 1 and row 1, whatever page was shown
				// before.
				totalRows = 0;// 总条数
				currentPage = 1;// 当前页
				startNo = 1;// 开始索引
				sydwnameStr = text.getText();  
				list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,startNo,maxCount,sydwnameStr);
				setFenYe(list,currentPage);

			}});
		
		
		// The table fills the area from y=95 to y=439, with 35 pixels of margin on each side; the
		// pager and button rows are attached below it.
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		
		table = tableViewer.getTable();
		
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#5");
		
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Columns are indexed 0 to 5 in the order added; setCursor and setFontColor rely on column
		// 1 being the unit name and column 5 the operation column.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		
		tableLayout.addColumnData(new ColumnWeightData(40));
		TableColumn newColumnTableColumn_1 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_1.setText("事业单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_5 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_5.setText("现登记管理机关");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_3.setText("申请人");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_4 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
	
		Label label_9 = new Label(composite_total, SWT.NONE);
		// Attaches the search row to labels created below; FormLayout resolves these attachments
		// only at layout time, so the later creation order works.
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
		fd_label_12.right = new FormAttachment(0, 240);
		
		label_12.setLayoutData(fd_label_12);
		
		label_12.setText("事业单位列表");

		initTypeView();

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40,SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop=3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// 第几页 共几页
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 at this point, so the label starts as "0/0" until setFenYe updates
		// it.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// 每页行数
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");// 共几行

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
		// hasPreviousPage and hasNextPage start false, so both buttons are disabled until setFenYe
		// computes real values.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				
				// The previous page starts at row (currentPage-2)*maxCount+1; from page 3 with 15
				// rows per page that is row 16, the first row of page 2.
				list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,(currentPage-2)*maxCount+1,maxCount,sydwnameStr);
				setFenYe(list,currentPage-1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");

		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				
				// The next page starts at row currentPage*maxCount+1; from page 2 with 15 rows per
				// page that is row 31, the first row of page 3.
				list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,currentPage*maxCount+1,maxCount,sydwnameStr);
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

			public void widgetSelected(SelectionEvent e) {
				// Text that passes isNumeric but cannot be parsed as an int, for example a number
				// too large for int, falls back to totalPages+1 so it is reported as out of range.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa; // 输入的页数
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误","超出范围！");
					} else {
						// The requested page's first row is (aa-1)*maxCount+1, so page 4 with 15
						// rows per page starts at row 46. Pages below 1 or above totalPages are
						// rejected before this query.
						list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,(aa-1)*maxCount+1,maxCount,sydwnameStr);						
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误","请输入整数！");
				}
			}
		});
	
		Composite composite_button = new Composite(composite_total, SWT.NONE);
		composite_button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_button = new FormData();
		
		
		fd_composite_button.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_button.bottom = new FormAttachment(composite_fenye, 40, SWT.BOTTOM);
		fd_composite_button.top = new FormAttachment(composite_fenye, 0, SWT.BOTTOM);
		fd_composite_button.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		composite_button.setLayoutData(fd_composite_button);
		
		GridLayout gridLayout_button = new GridLayout();
		gridLayout_button.numColumns = 1;
		composite_button.setLayout(gridLayout_button);
		
		Button button_huaZhuan = new Button(composite_button, SWT.NONE);
		GridData gd_button_huaZhuan = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_huaZhuan.heightHint = 20;
		button_huaZhuan.setLayoutData(gd_button_huaZhuan);
		button_huaZhuan.setText("事业单位授权");
		button_huaZhuan.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// After the dialog returns, the current page is reloaded from startNo; the table
				// input is replaced directly, so the pager labels and totals are not recomputed.
				AuthorizeDownApplyDialog dialog =new  AuthorizeDownApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				dialog.open();
				 
	                 //重新加载表格信息
	                   list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,startNo,maxCount,sydwnameStr);
	                   tableViewer.setInput(list);
	                   setFontColor();
					   setCursor(); 
			}
		});
		scrolledComposite.setContent(composite_total);
		
		
		createActions();
		
		initializeToolBar();
		initializeMenu();
				// Both providers must be set before any setInput call, which happens in setFenYe
				// on the initial load below.
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer.setLabelProvider(new AuthorizeDownApplyLableProvider());
				/**
				 * 查询
				 */
				list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,startNo,maxCount,sydwnameStr);
				
				
				// The initial load fills the table only when rows come back; an empty result
				// leaves the table without input and the pager at "0/0" with both buttons
				// disabled.
				if (list != null && list.size() > 0) {
					// The total number of matching rows is carried on the records themselves and
					// read from the first one.
					totalRows = ((CzglTransferInfo) list.get(0)).getNum();
					PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
					totalPages =pu.getTotalPages();
					currentPage = pu.getCurrentPage();
					
					hasNextPage = pu.isHasNextPage();
					
					hasPreviousPage = pu.isHasPreviousPage();			
					
					setFenYe(list,currentPage);
					
					setFontColor();
					setCursor();
					
				}
				
				
				
	}
	
	/**
	 * Disposes the previous TableCursor before creating a new one, so only one cursor overlays the
	 * table; it is rebuilt after each reload.
	 */
	private   void setCursor() {
        if (cursor != null)
                cursor.dispose();
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e)
                {
                	// Fires when the cursor moves to a cell; copying its row into the table
                	// selection is what lets openDetailDialog and openAuthorizeApplyDialog read
                	// the clicked record from tableViewer.getSelection.
                	int colums = cursor.getColumn();
                	table.setSelection(table.indexOf(cursor.getRow()));
                	if(colums == 1)
                		openDetailDialog();
                	if(colums == 5)
                		openAuthorizeApplyDialog();
                	// Remembering the column lets the mouse listener below react to a second click
                	// on a cell in the same column, where the cursor does not move and no
                	// selection event fires.
                	selectColums = colums; 
                }
        });
        
        //再次点击已选中的列时，同样响应
		cursor.addMouseListener(
    		new MouseAdapter() {
    			 public void mouseDown(MouseEvent event) {
					int colums = cursor.getColumn();
					// selectColums starts at 10, which matches no column, so a mouse-down opens
					// nothing until a selection event has recorded a column.
					if (colums == selectColums ) {
						if (colums == 1)
							openDetailDialog();
						if (colums == 5)
							openAuthorizeApplyDialog();
						}
    			}
    		}
		);
        
        
        
}
	private   int selectColums = 10;
	  //弹出单位详细信息
    private   void openDetailDialog() {
      // Depends on the cursor listener having set the table selection to the clicked row.
      IStructuredSelection selectionTemp = (IStructuredSelection) tableViewer.getSelection();
      CzglTransferInfo model = (CzglTransferInfo)selectionTemp.getFirstElement();
      DataAdjustOperation oper=new DataAdjustOperation(); 
      ArrayList insinfolist=new ArrayList();
      // Queries the unit's details by its id with the flag "false"; the first result is used when
      // present, otherwise an empty InstaurationFRInfo is passed to the dialog.
      insinfolist=oper.QueryInstaurationInfo(model.getSydwId(), "false");
      
      InstaurationFRInfo frinfo=new InstaurationFRInfo();
      if(insinfolist.size()>0){
      frinfo=(InstaurationFRInfo) insinfolist.get(0);
      }
      
      ArrayList branchlist=new ArrayList(); 
      branchlist=oper.QueryInstBranch(model.getSydwId());
      
      
      // The details dialog is opened with UnitState.FREEZE together with the unit's branch list.
      InstallApplyDialog dialog =new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,branchlist,UnitState.FREEZE);
      
      dialog.open();
    }
    private   void  openAuthorizeApplyDialog(){
    	IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		CzglTransferInfo cti = (CzglTransferInfo) selection.getFirstElement();
		AuthorizeApplyDialog dialog = new AuthorizeApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),cti,state); 
		// Saves only when the dialog returns OK; a result of "true" reports success and reloads,
		// any other non-null result reports failure, and null shows nothing.
		if (dialog.open()==Window.OK) {
        	 String Flag=  dataManage.saveAuthorizeTransfer(cti);
        	 if(Flag!=null){
        		 if("true".equals(Flag)){
                     SydjMessageDialog.openInformation(null, "提示", "处理成功！");
                     list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,startNo,maxCount,sydwnameStr);
                     // If processing emptied a page other than the first, steps back one page; on
                     // page 3 with 15 rows per page the query restarts at row 16 and page 2 is
                     // shown.
                     if ((list == null || list.size() == 0) && currentPage > 1) {
                    	 list = dataManage.getAuthorizeDownApplyInfo(groupId,districtCode,state,(currentPage-2)*maxCount+1,maxCount,sydwnameStr);
                    	 setFenYe(list,currentPage-1);
                     } else {
                    	 setFenYe(list,currentPage);
                     }
                     setFontColor();
                     setCursor();
        		 }else{
        			 SydjMessageDialog.openInformation(null, "提示", "处理失败！");
        		 }
        	 }
       }
    }
	 /**
	  * Styles the two clickable columns, 1 and 5, in blue 9-point 宋体 on every row; it must run
	  * after each setInput because new rows are created without this style.
	  */
	 private void setFontColor() {
         for ( int i=0;i<table.getItemCount();i++) {
                 table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
                 table.getItem(i).setForeground(1 ,SWTResourceManager.getColor(37,26,181));
                 table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
                 table.getItem(i).setForeground(5 ,SWTResourceManager.getColor(37,26,181));
         }
    }
	private TableCursor cursor=null;
	TableLayout tableLayout ;
    Composite composite_total;

    /**
     * Applies a freshly queried page: nextcurrentPage is the page the caller asked for, and
     * PageUtil returns the current page, total pages, navigation flags and start row from it and
     * totalRows.
     */
    private   void setFenYe(ArrayList list,int nextcurrentPage){
    	 totalRows=0;//总条数
    	 // An empty or null list gives totalRows 0, which makes the page label "0/0".
    	 if (list != null && list.size() > 0){
    		 totalRows = ((CzglTransferInfo) list.get(0)).getNum();
    	 }
    	 PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
    	 totalPages = pu.getTotalPages();
    	 currentPage = pu.getCurrentPage();
    	 hasNextPage = pu.isHasNextPage();
    	 hasPreviousPage = pu.isHasPreviousPage();
    	 // startNo is taken from PageUtil so that later reloads query the same page that is now
    	 // shown.
    	 startNo=pu.getStartNum();
    	 tableViewer.setInput(list);
    	 setFontColor();
    	 setCursor();
    	 // 设置页数
 		 if(totalPages==0){
 			 label_2.setText("0/0");
 		 }else{
 			 label_2.setText(currentPage+"/"+totalPages);
 		 }
 		 
 		 label_6.setText(totalRows+"");// 共几行
 		 // Lays out the pager composite again so the labels whose text just changed are resized to
 		 // fit.
 		 label_6.getParent().getParent().layout();
 		 // 控制上一面下一页
         button_1.setEnabled(hasPreviousPage);
 		 button_2.setEnabled(hasNextPage);
 		 
    }
	/**
	 * Empty hook called from createPartControl after the table columns and list labels are built.
	 */
	protected void initTypeView() {

	}

	/**
	 * Empty hook called from createPartControl after the scrolled content is set.
	 */
	private void createActions() {
	
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager without adding anything to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Fetches the menu manager without adding anything to it.
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		
	}
	
	
	
}
