/*
 * An Eclipse view that searches units by first name for the logged-in user's group, shows the
 * matches in a paged table, opens dialogs when certain cells are picked, and exports results to an
 * .xls file with JExcelAPI. createPartControl builds the search bar, the table and the pager, then
 * loads the first page with the empty starting filter. Paging state is kept in fields. Each query
 * result goes through setFenYe, which recomputes that state from the first row's total count, then
 * refreshes the table, its cell styling, the cursor, the pager labels and the pager buttons.
 * Export queries again with flag "1", and saveExcel passes the rows to writeExcel.
 */
package cs.sydj.operation.credit.fddbr;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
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
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class CreditInterceptView extends ViewPart {
	
	protected  Label label_12;
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer ;
	/**
	 * Read once from the GljgUserInfo singleton when the view is constructed, and passed as the
	 * first argument of every query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	CreditOperation dataManage = new CreditOperation();
	/**
	 * Holds the rows of the last query, whether a displayed page or an export. The code casts each
	 * element to SydwInfo.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg ="";
	/**
	 * Taken from getTotalRows of the first returned row, not from list.size(), so it counts every
	 * match and not just the rows on this page.
	 */
	int totalRows = 0;
	/**
	 * Rows per page. It sets the size of each query, is used in every start-row formula, and is
	 * written into the pager label once at build time.
	 */
	int maxCount = 15;
	/**
	 * One-based index of the first row on the current page. setFenYe sets it from
	 * PageUtil.getStartNum, and the export query reuses it.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private String sydwnameStr = "";
	/**
	 * Recreated on every refresh by setCursor, which disposes the previous instance first.
	 */
	private TableCursor cursor = null ;
	/**
	 * Column most recently chosen through the cursor's selection event. The initial value 10
	 * matches none of the six columns (0–5), so the mouse-down handler reopens nothing until a
	 * column has been selected.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	
	Composite composite_total;
	
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Changing this after createPartControl affects later queries and paging math, but not the
	 * per-page figure already shown in the pager label.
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

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public CreditInterceptView() {
		
	}

	/**
	 * Builds the widget tree in the order the FormLayout attachments need. The pager labels and
	 * buttons must exist before setFenYe is first called, because it writes to them. The method
	 * ends by loading the first page.
	 */
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL );
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite,SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Content is fixed at 800×600. Only horizontal expansion is enabled, so the height stays
		// 600 and the vertical scrollbar appears when the view is shorter.
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		
		// The search bar sits 20 to 50 px from the top. Its left and right edges are attached
		// later to label_12 and label_9, because those labels are created further down.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名称（第一名称）：");
		text = new Text(composite, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 300;
		text.setLayoutData(gd_text);
		final Button button = new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		final Button button_excel = new Button(composite, SWT.NONE);
		final GridData gd_button_excel = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_excel.heightHint = 20;
		button_excel.setLayoutData(gd_button_excel);
		button_excel.setText("另存为Excel");
		// Stays disabled until a query returns at least one row.
		button_excel.setEnabled(false);
		
		tableViewer = new TableViewer(composite_total,SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table is fixed between 95 and 439 px from the top, with 35 px margins on each side,
		// inside the 800×600 content.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		PublicUtil.setTableHeight(table);
		// The string names columns 0, 2 and 5, the same columns that setCursor opens dialogs for
		// and setFontColor colors.
		PublicUtil.setMouseHands(table, "0#2#5");
		
		tableLayout = new TableLayout();
		(this.table).setLayout(tableLayout); 
		// Each addColumnData call pairs, in order, with the TableColumn created after it. The
		// weights 18+12+30+10+20+10 add up to 100, so each weight is that column's percentage of
		// the width.
		tableLayout.addColumnData(new ColumnWeightData(18));
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		
		tableLayout.addColumnData(new ColumnWeightData(12));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("证书号");
		
		tableLayout.addColumnData(new ColumnWeightData(30));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("事业单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("法定代表人");
		
		tableLayout.addColumnData(new ColumnWeightData(20));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("举办单位");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		tableViewer.setContentProvider( new TableViewContentProvider());
	    tableViewer.setLabelProvider( new CreditInterceptLableProvider());
	    // An empty or blank name only shows a warning. Otherwise paging is reset to page 1, and
	    // the untrimmed text is stored in sydwnameStr so the pager buttons and export reuse the
	    // same filter.
	    button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if("".equals(text.getText().trim())){
					SydjMessageDialog.openWarning(null, "提示", "请输入拟查询事业单位名称！");
					text.setFocus();
				}else{
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					sydwnameStr = text.getText();
					// Flag "0" is used for every paged table query. Only the export button passes
					// "1".
					list = dataManage.getInterceptSydwFddbrInfo(groupid, startNo, maxCount, sydwnameStr,"0");
					setFenYe(list, currentPage);
					if(list!=null && list.size()>0){
						button_excel.setEnabled(true);
					}else{
						button_excel.setEnabled(false);
					}
				}
			}
		});
	    button_excel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// This replaces the list field, but the table input set earlier is left as it was.
				// The rows come from the current startNo and maxCount, with the current filter.
				list = dataManage.getInterceptSydwFddbrInfo(groupid, startNo, maxCount, sydwnameStr,"1");
				saveExcel(list);
			}
		});
	    // The pager row is attached directly under the table, is 40 px tall, and shares the
	    // table's left and right edges.
	    final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
	    GridLayout gridLayout_4 = new GridLayout();
	    gridLayout_4.numColumns = 2;
	    composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
	    composite_fenye.setLayoutData(fd_composite_fenye);
	    Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
	    composite_1.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,false,false));
	    composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    GridLayout gridLayout_2 = new GridLayout();
	    gridLayout_2.marginTop=3;
	    gridLayout_2.verticalSpacing=0;
	    gridLayout_2.marginWidth=0;
	    gridLayout_2.marginHeight=0;
	    gridLayout_2.horizontalSpacing=2;
	    gridLayout_2.numColumns = 7;
	    composite_1.setLayout(gridLayout_2);
	    
	    
		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		
		// At build time totalPages is still its initial 0, so the label reads "0/0" until setFenYe
		// runs. For the same reason both page buttons start disabled below.
		if(totalPages==0){
			label_2.setText("0"+"/"+"0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		label_4.setText(maxCount+"");
		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,true,false));
		label_6.setText(totalRows+"");
		
		final Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,true,false));
		
	    GridLayout gridLayout_1 = new GridLayout();
	    gridLayout_1.numColumns = 6;
	    composite_2.setLayout(gridLayout_1);
	    composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The start row of the previous page is (currentPage - 2) * maxCount + 1. For
				// example, on page 3 with 15 rows per page it is 16, the first row of page 2. The
				// button is enabled only while hasPreviousPage is true.
				list = dataManage.getInterceptSydwFddbrInfo(groupid, (currentPage-2)*maxCount+1, maxCount,sydwnameStr,"0");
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
				// The next page starts at currentPage * maxCount + 1. For example, page 3 with 15
				// rows per page gives 46, the first row of page 4.
				list = dataManage.getInterceptSydwFddbrInfo(groupid, currentPage*maxCount+1, maxCount,sydwnameStr,"0");
		        setFenYe(list,currentPage+1);
			}
		});
		
		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第"); 
		
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		final Button goButton = new Button(composite_2,SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Input passes VerifyFunction.isNumeric first, but parseInt can still fail, for
				// example on a value too large for int. In that case aa becomes totalPages + 1, so
				// the range check below rejects it with the same out-of-range message.
				if(!VerifyFunction.isNumeric(text_2.getText())){
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}else{
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
				      if(aa>totalPages || aa<1){
				    	  SydjMessageDialog.openError(null, "错误", "超出范围！");
				      }else{
				    	  // Page aa starts at row (aa - 1) * maxCount + 1, so page 4 at 15 rows
				    	  // per page starts at row 46. Pages above totalPages or below 1 are turned
				    	  // away here.
				    	  list = dataManage.getInterceptSydwFddbrInfo(groupid, (aa-1)*maxCount+1, maxCount,sydwnameStr,"0");
					        setFenYe(list,aa);
							setFontColor();
							setCursor();	
				      }
				}
			}
		});
		// An empty label spanning the table's width at 85 px. It serves as the anchor for the
		// search bar's right edge.
		Label label_9 = new Label(composite_total,SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		// The list heading at 70 px. Its left edge anchors the search bar's left edge.
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("事业单位列表");
		// Set only after all children exist, so the scrolled composite wraps the finished content.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		
		// The initial load runs before any search, with the empty sydwnameStr the field starts
		// with.
		list = dataManage.getInterceptSydwFddbrInfo(groupid, startNo, maxCount,sydwnameStr,"0");
		tableViewer.setInput(list);
		if(list!=null && list.size()>0){
			// Computes paging with PageUtil here, then setFenYe computes it again from the same
			// list, refreshes the widgets and enables export.
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
			PageUtil pu=new PageUtil(maxCount, currentPage, totalRows);
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
			button_excel.setEnabled(true);
		}
	}
	
	
	/**
	 * Disposes any earlier cursor before creating a new one, so each table refresh leaves a single
	 * TableCursor attached.
	 */
	private void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);   

		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	    cursor.addSelectionListener(new SelectionAdapter(){
	        public void widgetSelected(SelectionEvent e) {
	        	// The table selection must follow the cursor row before a dialog opens, because
	        	// both dialog methods read the row from tableViewer.getSelection.
	        	table.setSelection(cursor.getRow());
	        	int colums = cursor.getColumn();
	            if(colums==0 || colums==2){
	            	openSydwDetailDialog();
	            }
	            if(colums==5){
	            	openCreditListDialog();
	            }
	            selectColums=colums;
	        }
	    });
	    // This handler compares the clicked column with selectColums, which only the selection
	    // listener above updates.
	    cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(final MouseEvent arg0) {
				int colums = cursor.getColumn();
				// 再次点击已选中的列时重新打开对应对话框
				if(colums==selectColums){
					
					if(colums==0 || colums==2){
		            	 openSydwDetailDialog();
		            }
		            if(colums==5){
		            	 openCreditListDialog();
		            }
				}
				
			}});
	}
	/**
	 * Expects a selected row; the cursor listener selects it first. If the unit query returns
	 * nothing, an empty InstaurationFRInfo is passed to the dialog instead. The dialog also
	 * receives the unit's branch list and UnitState.FREEZE.
	 */
	private void openSydwDetailDialog() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		SydwInfo sydwInfo = (SydwInfo)select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(sydwInfo.getSYDW_ID(),"false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(sydwInfo.getSYDW_ID());
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),frinfo,branchlist,UnitState.FREEZE);
		dialog.open();
		
	}
	/**
	 * Opens the credit person list for the selected row, passing the unit's SYDW_ID and its
	 * FDDBR_NAME.
	 */
	private void openCreditListDialog() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		SydwInfo insinfo = (SydwInfo)select.getFirstElement();
		CreditPersonListDialog dialog = new CreditPersonListDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),insinfo.getSYDW_ID(),insinfo.getFDDBR_NAME());
		dialog.open();
		
	}
	/**
	 * Applies 9-point 宋体 and the color RGB(37, 26, 181) to columns 0, 2 and 5 of every item,
	 * marking the cells that open dialogs. It has to run after setInput, because the items exist
	 * only then.
	 */
	private void setFontColor() {
		for(int i=0;i<table.getItemCount();i++){
			 table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			 table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
			 
			 table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			 table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			 
			 table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			 table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	private void setFenYe( ArrayList list,int nextcurrentPage){
		// A null or empty list leaves totalRows at 0, so PageUtil is built with no rows.
		totalRows = 0;
		if(list!=null && list.size()>0){
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu=new PageUtil(maxCount, nextcurrentPage, totalRows);
		
		totalPages=pu.getTotalPages();
		currentPage=pu.getCurrentPage();
		hasNextPage=pu.isHasNextPage();
		hasPreviousPage=pu.isHasPreviousPage();
		// The start row reported by PageUtil becomes the startNo that export uses.
		startNo = pu.getStartNum();
		
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		
		// Shows "current/total", for example "2/4". With no pages it shows "0/0" rather than a
		// current page.
		if(totalPages==0){
			label_2.setText("0"+"/"+"0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		label_6.setText(totalRows+"");
		// label_6's grandparent is the pager composite. Laying it out again lets the label resize
		// when the row count gets longer.
		label_6.getParent().getParent().layout();
		// The buttons are both enabled and disabled from PageUtil's flags, so they can be enabled
		// again after the build-time disabling.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);

	}

	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the view's toolbar manager but adds nothing to it; the menu hook below does the
		// same.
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

	protected void initTypeView() {}
	
	/**
	 * 导出Excel文件事件
	 */
	private void saveExcel(ArrayList list){
		// The file name is appended with no separator, so the configured DEFAULT_DOWNLOAD_PATH is
		// expected to end with one.
		String fileName = MessageProxy
				.getSystemenv("DEFAULT_DOWNLOAD_PATH")
				+ "事业单位法定代表人信用审查列表.xls";
		
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), "事业单位法定代表人信用审查列表",
				"Excel文件(.xls)");
		int returnValue = dialog.open();
		if (returnValue == Dialog.OK) {
			try {
				boolean flag = this.writeExcel(list, fileName);
				if (flag) {
					Program.launch(fileName);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}

			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}

		} else if (returnValue == 16) {
			// 另存为：由用户选择保存路径
			SaveDialog save = new SaveDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell());
			save.setFileName("事业单位法定代表人信用审查列表");
			save.setFilterExtensions(new String[] { "*.xls" });
			// A null name from the save dialog ends the export without writing anything.
			fileName = save.open();
			if (fileName == null) {
				return;
			}
			
			// Adds the extension only when it is missing, so "list" becomes "list.xls" and
			// "list.xls" stays as it is.
			if (!fileName.endsWith(".xls")) {
				fileName += ".xls";
			}
			
			try {
				boolean flag = this.writeExcel(list, fileName);
				
				if (flag) {
					LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), fileName);
					succ.open();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}
		}
	}

	/**
	 * 生成Excel文件，成功返回true
	 */
	public boolean writeExcel(ArrayList list,String filePath) {
		// flag starts true and is cleared only in the catch. Any exception, including one from a
		// null list at list.size(), is reported as false instead of being thrown.
		boolean flag = true;
		WritableWorkbook wwb = null;
		SydwInfo mod = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));
			
			// Three bold 宋体 formats are built: 15-point centered for the title, 10-point
			// left-aligned, and 9-point for the header cells. All three use thin borders and
			// wrapping.
			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15,
					WritableFont.BOLD);
			
			WritableCellFormat titleFormats = new WritableCellFormat(
					titleFonts);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);
			
			WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10,
					WritableFont.BOLD);
			
			WritableCellFormat titleFormatt = new WritableCellFormat(
					titleFontt);
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9,
					WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(
					titleFont);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setWrap(true);
			
			WritableSheet ws = wwb.createSheet("信用审查列表", 0);
			// Column widths are set in characters for the five exported columns. The table's 操作
			// column is not exported.
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 20);
			ws.setColumnView(2, 60);
			ws.setColumnView(3, 20);
			ws.setColumnView(4, 50);
			
			// The title goes in row 0 and is merged across columns 0 to 4, matching the five data
			// columns.
			jxl.write.Label title = new jxl.write.Label(0, 0, "事业单位法定代表人信用审查列表",
					titleFormats);
			ws.addCell(title);
			ws.mergeCells(0, 0, 4,0);
			
			jxl.write.Label id = new jxl.write.Label(0, 1, "统一社会信用代码", titleFormat);
			ws.addCell(id);
			jxl.write.Label certId = new jxl.write.Label(1, 1, "证书号", titleFormat);
			ws.addCell(certId);			
			jxl.write.Label unitName = new jxl.write.Label(2, 1, "事业单位名称", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label alterContent = new jxl.write.Label(3, 1, "法定代表人", titleFormat);
			ws.addCell(alterContent);			
			jxl.write.Label jbdwContent = new jxl.write.Label(4, 1, "举办单位", titleFormat);
			ws.addCell(jbdwContent);	
			
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormattt.setWrap(true);
			
			// Data starts at row 2, below the title and header rows. i and row advance together,
			// so item i lands on row i + 2. An empty list produces a sheet with only the title and
			// headers.
			int row = 2;
			for (int i = 0; i < list.size(); i++,row++) {
				mod = (SydwInfo)list.get(i);
				
				// The column order matches the headers: UNIFY_CODE, SYDW_CODE under 证书号,
				// SYDW_NAME_FIRST, FDDBR_NAME, and JBDW_NAME.
				jxl.write.Label unifyCode = new jxl.write.Label(0, row, mod.getUNIFY_CODE(), titleFormattt);
				ws.addCell(unifyCode);
				jxl.write.Label sydwCode = new jxl.write.Label(1, row, mod.getSYDW_CODE(), titleFormattt);
				ws.addCell(sydwCode);				
				jxl.write.Label sydwName = new jxl.write.Label(2, row, mod.getSYDW_NAME_FIRST(), titleFormattt);
				ws.addCell(sydwName);
				jxl.write.Label fddbr = new jxl.write.Label(3, row, mod.getFDDBR_NAME(), titleFormattt);
				ws.addCell(fddbr);				
				jxl.write.Label jbdw = new jxl.write.Label(4, row, mod.getJBDW_NAME(), titleFormattt);
				ws.addCell(jbdw);
			}
			
			// Cells reach the file only here, so write must come before close.
			wwb.write();
		   
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			// Closing runs whether or not writing succeeded. A failure during close is printed but
			// does not change the returned flag.
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}
	
}
