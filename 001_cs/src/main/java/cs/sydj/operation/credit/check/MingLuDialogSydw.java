/*
 * Shows a modal dialog that lists, page by page, the records CheckOperation returns for a given
 * creditId and queryConditions, and saves the result of getExcelMingLuSydwInfo as an .xls file.
 * createDialogArea builds the table, the paging bar and the export button, then loads the first
 * page. Each navigation action fetches a slice by 1-based start row and page size and passes it to
 * setFenYe, which recomputes the paging state through PageUtil and refreshes the labels, buttons,
 * cell styling and table cursor. The shared list field holds whichever result was fetched last, a
 * page or the export set, and the total row count is read from the first record of each page.
 * Export runs through saveExcel, which picks a path and calls writeExcel to build a one-sheet
 * workbook with jxl.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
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
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.credit.check.MingLuSydw;

/**
 * Paged viewer dialog; all paging state lives in the int and boolean fields below and is rewritten
 * by setFenYe after every fetch.
 */
public class MingLuDialogSydw extends Dialog {
	protected int type = 0;
	protected Label label_12;
	
	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	private Button btnExcel;
	TableViewer tableViewer;
	
	/**
	 * Holds the most recent fetch result. It is reassigned by the initial load, by each navigation
	 * button and by the export button.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * One CheckOperation instance serves every page query and the export query.
	 */
	CheckOperation checkManage = new CheckOperation();
	
	int totalRows = 0;  //总行数
	/**
	 * Page size used both as the count argument of each query and in the start-row arithmetic.
	 * Changing it before the dialog opens changes the first query.
	 */
	int maxCount  = 15;  //每页行数
	/**
	 * 1-based index of the first row of the current page, as returned by PageUtil.getStartNum
	 * after each page change.
	 */
	int startNo = 1;   //起始行号
	int currentPage = 1;  //当前页
	/**
	 * Stays 0 until a non-empty page is loaded, which makes the page label show "0/0".
	 */
	int totalPages = 0;
	/**
	 * Read only while the buttons are created in createDialogArea; afterwards setFenYe pushes the
	 * new values into the buttons directly.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage =false;
    /**
     * Passed unchanged as an argument to every page query.
     */
    private String sydwnameStr ="";
    
    //申办单位列表dialog信息ID
    private String creditId;
    //筛选结果信息ID
    private String queryConditions;

    /**
     * The current TableCursor; setCursor disposes it before creating a new one, so only one cursor
     * is attached to the table at a time.
     */
    private TableCursor cursor=null;
    /**
     * Column index last selected through the cursor, written by the cursor's selection listener.
     */
    private int selectColums = 10;
    
    TableLayout tableLayout ;
    

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Takes effect for the next query only; the page-size label is set once in createDialogArea
	 * and is not refreshed afterwards.
	 */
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
	 * Navigation computes start rows from this value, so setting it changes which slice the
	 * previous and next buttons request.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	


	/**
	 * Create the dialog
	 * @param shell2
	 */
	protected MingLuDialogSydw(Shell shell2, String creditId,String queryConditions) {
		
		// Keeps creditId and queryConditions for every later query; nothing is loaded until the
		// dialog area is created.
		super(shell2);
		// setShellStyle replaces the default Dialog style, so the shell gets a maximize button and
		// blocks the rest of the application while open.
		super.setShellStyle(SWT.MAX|SWT.APPLICATION_MODAL);	
		this.creditId = creditId;
		this.queryConditions = queryConditions;
			
	}
 

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(final Composite parent) {
		
		
		
		//初始化最外层容器
		final Composite container = new Composite(parent, SWT.NONE);
		
		
		
		// The white background is repeated on each nested composite and label so no default grey
		// shows between them.
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		
		//滚动框层
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL); // appear on demand  
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//设置滚动条滚动时滚动条滚动的条数     
		scrolledComposite.getVerticalBar().setIncrement(15);        
			
		//设置水平方向滚动时滚动条每次滚动的距离  
		scrolledComposite.getHorizontalBar().setIncrement(15);  
		// Only horizontal expansion is on, so content wider than 1000 pixels is stretched while
		// vertical scrolling works against the 500-pixel content height set at the end.
		scrolledComposite.setExpandHorizontal(true);  
		
		//添加内容第一层
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		//内容层布局为form
		final FormLayout formLayout = new FormLayout();
		// FormLayout lets the table sit at fixed pixel offsets and the paging and export bars
		// attach to its edges.
		composite_total.setLayout(formLayout);

	///////////////////////////////////////////////////////////////////////////////////////	

		//明律信息列表
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		//表格
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table spans from 35 to 439 pixels vertically and keeps a 35-pixel margin on the left
		// and right.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 35);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);

		table.setLinesVisible(true);
		table.setHeaderVisible(true);  //显示表格行头

		// Applied before columns are added, so row height is set for the whole table.
		PublicUtil.setTableHeight(table);

		// The weights 18, 36, 8, 8 and 13 below split the table width in proportion, one weight
		// per column in creation order.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		//统一社会信用代码
		tableLayout.addColumnData(new ColumnWeightData(18));
		// Column order here must match the column indexes the label provider and setFontColor use.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
	    newColumnTableColumn.setText("统一社会信用代码");
	    
	    //单位名称
	    tableLayout.addColumnData(new ColumnWeightData(36));
	    TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_1.setText("单位名称");
	    
	    //举办单位
	    tableLayout.addColumnData(new ColumnWeightData(8));
	    TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_6.setText("举办单位");
	    	    
	    //筛选人员
	    tableLayout.addColumnData(new ColumnWeightData(8));
	    TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_2.setText("筛选人员");
	    	    
	    //筛选时间
	    tableLayout.addColumnData(new ColumnWeightData(13));
	    TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_5.setText("筛选时间");
	
	
	////////////////////////////////////////////////////////////////////////////////////
	    
	    
	    //导出excel连接复合框
	    Composite composite_3 = new Composite(composite_total, SWT.NONE);
	    composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    final FormData fd_composite_3 = new FormData();
	    // The export bar is placed by absolute offsets from 475 to 500 pixels, below the paging
	    // bar that ends 40 pixels under the table.
	    fd_composite_3.bottom = new FormAttachment(0, 500);
	    fd_composite_3.top = new FormAttachment(0, 475);
	    fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
	    
	    
	    composite_3.setLayoutData(fd_composite_3);
	    final GridLayout gridLayout_3 = new GridLayout();
	    // The five grid cells are filled by an empty label, an empty growing label, the button and
	    // two more empty labels, which pushes the button toward the middle.
	    gridLayout_3.numColumns = 5;
	    composite_3.setLayout(gridLayout_3);
	
	    new Label(composite_3, SWT.NONE);
	    Label label_8 = new Label(composite_3, SWT.NONE);
	    label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
	    label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_8.setText("");
		    
		    //导出excel表格按钮
		btnExcel = new Button(composite_3, SWT.NONE);
		// Fixed 21-pixel height keeps the button the same height as the paging buttons beside it.
		GridData gd_btnExcel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnExcel.heightHint = 21;
		btnExcel.setLayoutData(gd_btnExcel);
		btnExcel.setText("另存为excel");
			
			
			//excel表格生成方法
			btnExcel.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					// The export query takes no start row or page size, unlike getMingLuSydwInfo,
					// and its result replaces the shared list field.
					list = checkManage.getExcelMingLuSydwInfo(creditId, queryConditions);
					
					saveExcel(list);
				}
			});
	
	    new Label(composite_3, SWT.NONE);
	    new Label(composite_3, SWT.NONE);
	    // Both providers have to be set before the first setInput call further down.
	    tableViewer.setContentProvider(new TableViewContentProvider());
	    tableViewer.setLabelProvider(new MingLuSydwLableProvider());
	    
	    
	    
	    

	  ////////////////////////////////////////////////////////////////////////////////////////
	   

	
	///页数行数统计label显示框
	final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
	// The export bar's right edge is attached here, because the composite it aligns with is only
	// created on the line before.
	fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
	final GridLayout gridLayout_4 = new GridLayout();
	gridLayout_4.numColumns = 2;
	composite_fenye.setLayout(gridLayout_4);
	composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	final FormData fd_composite_fenye = new FormData();
	fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
	// The paging bar starts at the table's bottom edge and is 40 pixels tall.
	fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
	fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
	fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
	composite_fenye.setLayoutData(fd_composite_fenye);
	
	
	///////////////////////////////////////////////////////////////////////////////////////


	//layout左上对齐		
	final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
	// Inside the paging bar, the left cell holds the page and row counts and the right cell holds
	// the navigation controls.
	composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
	composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	final GridLayout gridLayout_2 = new GridLayout();
	gridLayout_2.marginTop = 3;
	gridLayout_2.verticalSpacing = 0;
	gridLayout_2.marginWidth = 0;
	gridLayout_2.marginHeight = 0;
	gridLayout_2.horizontalSpacing = 2;
	gridLayout_2.numColumns = 7;
	// Seven columns hold, in order, the text around the current page, the page size and the total
	// row count, one label each.
	composite_1.setLayout(gridLayout_2);
		
			Label label_1 = new Label(composite_1, SWT.NONE);
			label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_1.setText("页次：");
			
				
		    //显示当前页/总页数
			label_2 = new Label(composite_1, SWT.RIGHT);
			label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// At this point no data has been loaded and totalPages is still 0, so the label shows
			// "0/0" until setFenYe updates it.
			if(totalPages==0){
				label_2.setText("0/0");
			}else{
				label_2.setText(currentPage + "/" + totalPages);
			}	
			
			
			Label label_3 = new Label(composite_1, SWT.NONE);
			label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_3.setText("页  每页");
			
		    //显示每页行数
			Label label_4 = new Label(composite_1, SWT.NONE);
			label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// Written once here; later changes to maxCount are not shown in this label.
			label_4.setText(maxCount+"");
			
			
			Label label_5 = new Label(composite_1, SWT.NONE);
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_5.setText("行  共");
			
			
			//显示总行数
			label_6 = new Label(composite_1, SWT.NONE);
			label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			// Still 0 when created; setFenYe overwrites it after each fetch.
			label_6.setText(totalRows + "");
			
			//label_7--> "行"
			Label label_7 = new Label(composite_1, SWT.NONE);
			label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_7.setText("行");
		
	
			//button页面选择
			final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);						
			composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
			
				final GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 6;
				composite_2.setLayout(gridLayout_1);
				
				composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_1 = new Button(composite_2, SWT.NONE);
				button_1.setText("上一页");
				// hasPreviousPage is still false at creation, so both buttons start disabled and
				// only setFenYe enables them.
				if(!hasPreviousPage){
					button_1.setEnabled(false);
				}
				
				//加载上一页数据
				button_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(final SelectionEvent event) {
						// Start row of the previous page is (currentPage-2)*maxCount+1, so from
						// page 3 with 15 rows per page it requests rows from 16.
						list = checkManage.getMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (currentPage-2)*maxCount+1, maxCount,sydwnameStr,creditId,queryConditions);
						// setFenYe receives the target page number and recalculates all paging
						// fields from it and from the fetched list.
						setFenYe(list,currentPage-1);
						
					}
				});
				
				
				button_2 = new Button(composite_2, SWT.NONE);
				button_2.setText("下一页");
				if(!hasNextPage){
					button_2.setEnabled(false);
				}
				//加载下一页数据
				button_2.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(final SelectionEvent event) {
						
						// Start row of the next page is currentPage*maxCount+1, so from page 2
						// with 15 rows per page it requests rows from 31.
						list = checkManage.getMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (currentPage)*maxCount+1, maxCount,sydwnameStr,creditId,queryConditions);	
						setFenYe(list,currentPage+1);
					}
				});
				
				
				//转到某页
				 Label label_10 = new Label(composite_2, SWT.NONE);
				 label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
				 label_10.setText("转至第");
				 
				 //转到某页的某页text
				 text_2 = new Text(composite_2, SWT.BORDER);
				 // The width hint of 50 pixels sizes the page-number field; its text is only read
				 // when GO is pressed.
				 text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
				 
				 //页数
				 Label label_11= new Label(composite_2, SWT.NONE);
				 label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
				 label_11.setText("页");
				 
				 //go按钮
				 Button goButton = new Button(composite_2, SWT.NONE);
				 goButton.setText("GO");
				 goButton.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(final SelectionEvent event) {
							// The numeric check comes first so that non-numeric text gets its own
							// error message instead of a parse failure.
							boolean flag = VerifyFunction.isNumeric(text_2.getText());

						    if (flag) {
							int aa;
							try {
								aa = Integer.parseInt(text_2.getText());
							} catch (NumberFormatException ex) {
								// A digit string too large for int lands here; totalPages + 1
								// makes the range check below report it as out of range.
								aa = totalPages + 1;
							}
						    	// Valid pages are 1 to totalPages; with no data totalPages is 0,
						    	// so every entry is rejected.
						    	if(aa < 1 || aa > totalPages){
						    		SydjMessageDialog.openError(null, "错误",  "超出范围！");
						    	}else{

									// Start row is (aa-1)*maxCount+1; with 15 rows per page,
									// entering 3 requests rows from 31.
									list = checkManage.getMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), (aa-1)*maxCount+1, maxCount,sydwnameStr,creditId,queryConditions);
									
									setFenYe(list,aa);
									setFontColor();
									setCursor();
							    	
						    	}
						    } else {
						    	
						    	SydjMessageDialog.openError(null, "错误",  "请输入整数！");
					    }
						
					}
				 });
	  
	  //将内容层放入滚动框
	  scrolledComposite.setContent(composite_total);
	  
	  //////////////////////////////////////////////////////////////////////////////////////////
	  createActions();
	  // createActions and initTypeView have empty bodies in this class, so the call order here has
	  // no visible effect.
	  initTypeView();
	  
	  
	  // The first load uses startNo, which is 1 unless setStartNo was called before the dialog
	  // area was created.
	  list = checkManage.getMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwnameStr,creditId,queryConditions);
	  
	  // Fills the table even when the list is empty; the block below runs only when there is at
	  // least one row.
	  tableViewer.setInput(list);
	  
	  if(list!=null&&list.size()>0){
		// Every record carries the total row count, so the first one is enough to size the pager.
		totalRows =((MingLuSydw)list.get(0)).getTotalRows();
		PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		
		// setFenYe also updates the labels and buttons created above, so those widgets must exist
		// before this call.
		setFenYe(list,currentPage);
		    setFontColor();
		setCursor();
	  }
	  
	  // Fixed content size used by the scrolled composite; the form offsets above were laid out to
	  // fit inside 1000 by 500 pixels.
	  composite_total.setSize(1000, 500);
	  return  composite_total;
	}
	
	
	/**
	 * Rebuilt after every input change so the cursor belongs to the table's current items; the old
	 * cursor is disposed first.
	 */
	private void setCursor(){
	    if(cursor!=null)
	    	cursor.dispose();
	    
	    cursor=new TableCursor(table,SWT.NONE);
	    cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));//设置光标背景色
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));// 设置光标前景色
	    
	    // Each cursor move stores its column index in selectColums.
	    cursor.addSelectionListener(new SelectionAdapter() {
		    
		    public void widgetSelected(SelectionEvent e) {
		    	
		    	int colums = cursor.getColumn();
		    	selectColums=colums;
	    	}
		    
	 });
	    
	    cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event) {
			    cursor.getColumn();
			}
			
	    });
	}
	
	
	
	/**
	 * Sets a 9-point font and a fixed blue foreground on cells at indexes 5 and 6 of every current
	 * item; it walks table items, so it must run after setInput.
	 */
	private void setFontColor(){
		
		for(int i=0;i<table.getItemCount();i++ ){
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37,26,181));
	
		}
		
	}
	
	/////////////////////////////////////////
		//设置页面内容
	private void setFenYe(ArrayList list,int nextcurrentPage ){
		// Reset first so an empty or null list reports zero rows and zero pages instead of keeping
		// old totals.
		totalRows = 0;
		if(list!=null && list.size()>0){
			totalRows =((MingLuSydw)list.get(0)).getTotalRows();
		}

		// PageUtil derives total pages, the corrected current page, both navigation flags and the
		// start row from page size, requested page and total rows.
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		
		/////////////
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// Input is replaced before styling and the cursor are applied, because both work on the
		// items that setInput produces.
		tableViewer.setInput(list);
		//设置内容字体颜色
		setFontColor();
		//设置光标
		setCursor();
		///////////
		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage + "/" + totalPages);
		}
		
		label_6.setText(totalRows + "");

		// Relayout from the paging bar lets the count labels resize when their text gets longer.
		label_6.getParent().getParent().layout();
		
		// The buttons follow the flags PageUtil computed, so the first page disables the previous
		// button and the last page disables the next button.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	
	/////////////////////////////////////////
	

  //复合层
   Composite composite_total;
   

	private void createActions() {
	}



	/**
	 * 不创建按钮栏按钮
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		
	}

	protected void initTypeView() {
		
		
	}
	
	/**
	 * The shell title is set here because configureShell runs while the shell is created, before
	 * the dialog area is built.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位查看");
	}
	
	
	/////////////////////////////   excel导出    //////////////////////////////////////
	/**
 	* 生成Excel文件
 	*@param list   数据列表
 	*@param filePath   生成的excel全路径（包含文件名）
 	*@return
 	*/
	public boolean writeExcel(ArrayList list,String filePath) {
		
		// Stays true unless any step throws; any exception while building or writing the workbook
		// makes the method return false.
		boolean flag = true;
		WritableWorkbook wwb = null;
		MingLuSydw mod = null;
	
		try{
			//新建工作簿 
			wwb = Workbook.createWorkbook(new File(filePath));
			/////////////////字体样式
			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"),15,WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);
			
			WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);
			
			// This 9-point bold bordered format is the one used for the header cells below.
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),9,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			

			titleFormat.setWrap(true);
			
			////////////////////////////////////////////////////////////////////////			
			//创建工作表 
			WritableSheet ws = wwb.createSheet("筛选单位列表", 0);//Sheet的名称
			
			
			//插入表格数据
			ws.setColumnView(0, 20);    //设置列宽
			ws.setColumnView(1, 60);
			ws.setColumnView(2, 20);
			ws.setColumnView(3, 30);
			
			
			/////////////////////////数据内容列表////////////////////////
			jxl.write.Label id = new jxl.write.Label(0, 0, "统一社会信用代码",titleFormat);
			// Row 0 holds the four headers, and data rows start at row 1.
			ws.addCell(id);
			jxl.write.Label certId = new jxl.write.Label(1,0, "事业单位名称",titleFormat);
			ws.addCell(certId);
			jxl.write.Label unitName = new jxl.write.Label(2,0, "举办单位名称",titleFormat);
			ws.addCell(unitName);
			jxl.write.Label alterContent = new jxl.write.Label(3, 0, "筛选人",titleFormat);
			ws.addCell(alterContent);
			
			
			// Data cells use a separate format with thin borders and wrapping but the default
			// font.
			WritableCellFormat titleFormattt = new WritableCellFormat();
			
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormattt.setWrap(true);
			
			int row = 1;
			// One row per record in list order; an empty list yields a sheet with only the header
			// row.
			for (int i = 0; i < list.size(); i++) {
				mod = (MingLuSydw)list.get(i);

				//0 
				jxl.write.Label ids = new jxl.write.Label(0,row, mod.getUnifyCode(),titleFormattt);
				ws.addCell(ids);
				//1
				jxl.write.Label certIds = new jxl.write.Label(1, row,mod.getSYDW_FIRST_NAME(),titleFormattt);
				ws.addCell(certIds);
				//2
				jxl.write.Label unitNames = new jxl.write.Label(2, row, mod.getJbdwName(),titleFormattt);
				ws.addCell(unitNames);
				//3
				jxl.write.Label alter = new jxl.write.Label(3, row, mod.getCREATE_USER(),titleFormattt);
				ws.addCell(alter);

				row++;
			}
			//写入工作簿 
			wwb.write();

		}catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}finally{
			// Closing is attempted even after a failure, and a close error is only printed, so it
			// does not change the returned flag.
			if(wwb!=null){
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}		
		
	/**
	 * 将信息列表另存为excel
	 * @param list
	 */
	
	private void saveExcel(ArrayList list){
		// Default target is the configured download directory joined directly with a fixed file
		// name, with no separator added between them.
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+"筛选事业单位列表.xls";
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"筛选事业单位列表","Excel文件(.xls)");
		// The return code decides the branch: 0 writes to the default path, 16 asks for a path,
		// and any other value does nothing.
		int returnValue = dialog.open();
		if(returnValue==0) {
			
			try{
				boolean flag = writeExcel(list, fileName);
				
				if(flag){
					// After a successful write the file is opened with the program the system
					// associates with it.
					Program.launch(fileName);
				}else{
					  SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
				}
			}catch (Exception e) {
				e.printStackTrace();
				 SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
			}
		} else if(returnValue==16){
	   	    SaveDialog save = new SaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
	   	    // The chosen path comes from SaveDialog rather than from the default directory.
	   	    fileName=save.open();
	   		
	   	    // Appends the extension when the last four characters differ from ".xls", so "report"
	   	    // becomes "report.xls" while "report.xls" is kept as it is.
	   	    if(!fileName.substring(fileName.length()-4,fileName.length()).equals(".xls"))
	   		    fileName+=".xls";
	   		
			try{
				boolean flag = writeExcel(list, fileName);
				
				if(flag){
					// On success a confirmation dialog shows the saved path instead of opening the
					// file.
					LoadSuccessDialog succ = new  LoadSuccessDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							fileName
							);
				    succ.open();
	    	   
				}else{
					SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
				}
			}catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null,"提示", "生成Excel文件错误，下载失败");
			}
		}
	}
}
