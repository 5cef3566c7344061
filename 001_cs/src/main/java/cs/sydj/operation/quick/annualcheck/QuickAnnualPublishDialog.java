/*
 * Shows a modal, paged table of institutions for one report year, filtered by annual-report
 * publication status, with an optional search panel and an Excel export. The constructor fixes the
 * status code and its caption. createDialogArea builds the widgets, loads the first page through
 * getData and setPages, and only then lets action wire the listeners. Every page move and search
 * goes through getData, then setPages, setFontColor and setCursor, which refresh the footer, the
 * status-column styling and the cell cursor. Export copies the filter widgets into fields, fetches
 * rows on a progress-dialog worker thread, then writes an .xls workbook with makeCertExcel back on
 * the UI thread.
 */
package cs.sydj.operation.quick.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.operation.homepage.HomePages;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Widget references and paging state live in fields because the listeners created in action and
 * setSearch read and update them after createDialogArea returns.
 */
public class QuickAnnualPublishDialog extends Dialog {
	private Button goButton;
	private Text text_6;
	/**
	 * Tracks the single TableCursor over the table, so setCursor can dispose the old one before it
	 * creates a replacement.
	 */
	private TableCursor cursor=null;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_3;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	/**
	 * Result of the last setQuality call: true only when the service returned "true"; read through
	 * isFlag.
	 */
	private boolean flag=false;
	private Button button_5;//未提交
	private Button button_6;//待受理复核
	private Button button_7;//待公示
	private Button button_8;//已公示
	private Button button_9;//全部
	private Button button_99;//未公示
	/**
	 * Page size used for both the query and the footer; page n starts at record (n-1)*15+1, so
	 * page 3 starts at 31.
	 */
	int maxCount=15;
	/**
	 * Status code passed by the caller; "0" is the one value that makes setSearch add the status
	 * radio buttons and lets getData take the code from them.
	 */
	private String type="";
	private TableViewer tableViewer;
	private String year;
	private String typeName="";
	private Button button;
	private Button button_3;
	private Button button_4;
	private Button button_1;
	private Button button_2;
	private Composite container;
	private Composite composite;
	private Button button_10;
	/**
	 * Paging state rewritten by setPages from the PageUtil result after every load; the listeners
	 * read currentPage and totalPages from here.
	 */
	int totalRows=0;
	/**
	 * Start record for the first page; setComposite passes it to getData to return to page 1.
	 */
	int startNo=1;
	int currentPage=1;
	int totalPages=0;
	boolean hasNextPage=false;
	boolean hasPreviousPage=false;
	/**
	 * Rows of the page now shown, as SydwInfo objects; setPages reads the overall row count from
	 * the first element.
	 */
	private ArrayList list;
	private int selectColums=32;
	private Button button_11;
	private Group group;
	private Button button_12;
	private Button button_41;
	private Composite composite_1;
	private Composite container_1;
	private boolean isSuccesseful = false;
	//导出要用到的变量－开始
	private boolean bn41=false;
	private boolean bn5=false;
	private boolean bn6=false;
	private boolean bn7=false;
	private boolean bn8=false;
	private boolean bn9=false;
	private boolean bn99=false;
	private Shell shell;
	/**
	 * Rows fetched for export by down on the worker thread and later read by downExcel on the UI
	 * thread.
	 */
	private ArrayList lists;
	private String ct="";
	private String nm="";
	private String hu="";
	private String bn ="";
	private String en ="";
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Maps the caller's status code "0" to "8" to the caption shown above the table; any other
	 * code leaves typeName empty, so the caption shows empty quotes.
	 */
	public QuickAnnualPublishDialog(Shell parentShell,String type,String year) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
		this.type=type;
		this.year=year;
		if(type.equals("0")){
			typeName="全部单位";
		}
		if(type.equals("1")){
			typeName="未提交";
		}
		if(type.equals("2")){
			typeName="待受理复核";
		}
		if(type.equals("3")){
			typeName="待公示";
		}
		if(type.equals("4")){
			typeName="已公示";
		}
		if(type.equals("5")){
			typeName="不公示";
		}
		if(type.equals("6")){
			typeName="从未提交";
		}
		if(type.equals("7")){
			typeName="准备提交";
		}
		if(type.equals("8")){
			typeName="年报退回";
		}
		
	}	
	@Override
	protected Control createDialogArea(Composite parent) {
		//设置背景颜色
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		container_1=new Composite(parent,SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Only horizontal expansion is on, so the content keeps the fixed size set by
		// container.setSize, and the vertical scroll bar shows when the window is shorter.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER| SWT.H_SCROLL| SWT.V_SCROLL); 
		scrolledComposite.setExpandHorizontal( true); 
		container = new Composite(scrolledComposite, SWT.NONE);
		// The TableCursor is recreated on each resize of the container, so the cursor follows the
		// table's new geometry.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e){
				setCursor();
			}
		});
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.verticalSpacing=0;
		
		container.setLayout(gridLayout_4);
		if("0".equals(type)){
			
		}
		Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		label_7.setText("信息查询 >> "+year+"年度报告公示情况统计");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		
		// Toggles the search panel: checking it builds the filter fields in composite_1, and
		// unchecking disposes them; getData reads the filters only while it is checked.
		button_41 = new Button(container, SWT.CHECK);
		button_41.setText("点击这里搜索        ");
		button_41.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_41.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		//设置背景颜色
		button_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		//设置背景颜色
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		group = new Group(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing=0;
		gridLayout.verticalSpacing=0;
		gridLayout.marginWidth=0;
		group.setLayout(gridLayout);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1.setText(HomePages.groupName+"“"+typeName+"”的事业单位：");
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		
		// The content provider takes the ArrayList set by getData as input, and the label provider
		// renders each SydwInfo across the nine columns below.
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(GridData.FILL, GridData.FILL, true, false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);
		
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(138);
		newColumnTableColumn.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_1.setWidth(266);
		newColumnTableColumn_1.setText("名称");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_2.setWidth(153);
		newColumnTableColumn_2.setText("举办单位");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_3.setWidth(146);
		newColumnTableColumn_3.setText("地址");
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(83);
		newColumnTableColumn_4.setText("邮编");
		
		TableColumn newColumnTableColumn_50 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_50.setWidth(104);
		newColumnTableColumn_50.setText("联系人");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(104);
		newColumnTableColumn_5.setText("电话");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(89);
		newColumnTableColumn_6.setText("报告日期");
		
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(80);
		// Column index 8, the status column, gets its own font and colour from setFontColor after
		// each load.
		newColumnTableColumn_7.setText("报告状态");
		//更改鼠标为手形
		PublicUtil.setMouseHands(table, "8");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new QuickAnnualPublishTableLabelProvider());
		
		new Label(group, SWT.NONE);
		
		// The footer holds page info on the left and the prev/next/go controls on the right;
		// setPages updates its labels and relayouts it.
		compage = new Composite(group, SWT.NONE);
		GridData gd_compage = new GridData(GridData.FILL, GridData.FILL, true, false, 4, 1);
		compage.setLayoutData(gd_compage);

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing=0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");
		
		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");
		
		allRows = new Label(compage, SWT.NONE);
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");
		
		composite_3 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.END, SWT.FILL, true, false);
		composite_3.setLayoutData(gd_composite_1);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);
		
		// Both page buttons start disabled; setPages enables them from PageUtil's
		// has-previous/has-next flags after the first load.
		priorPage = new Button(composite_3, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData());
		//设置背景颜色
		label_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8.setText("转至第");
		
		text_6 = new Text(composite_3, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint=46;
		text_6.setLayoutData(gd_text);
		
		Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		//设置背景颜色
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");
		
		goButton = new Button(composite_3, SWT.NONE);
		goButton.setLayoutData(new GridData());
		//设置背景颜色
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);
		
		//保存为EXCEL文件
		button_11=new Button(container,SWT.NONE);
		button_11.setLayoutData(new GridData(GridData.END, GridData.CENTER, false, false));
		button_11.setText("另存为EXCEL报表");
		// Fixed content size for the ScrolledComposite; showing the search panel enlarges the
		// height to 780 to make room.
		container.setSize(880,580);
		scrolledComposite.setContent(container);
		getData(startNo);
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
		return container;
	}
	
	/**
	 * Replaces the default OK/Cancel pair with one cancel-id button labelled close, so closing the
	 * dialog returns the cancel code.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	/**
	 * Fixed starting window size; initializeBounds then centres it.
	 */
	protected Point getInitialSize() {
		return new Point(900, 700);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("快速年度报告公示情况统计");
	}
	
	/**
	 * Loads one page starting at record startNo into the table. The status code is this.type,
	 * unless search is on and the dialog was opened with "0"; then the selected radio decides.
	 * Since the radios share a parent, one is selected, and the order of the checks gives the last
	 * match. The query year is the dialog year plus one, e.g. year N queries N+1.
	 */
	private void getData(int startNo){
		String type="0";
		if(button_41.getSelection()){
			// The radio buttons exist only when setSearch ran with type "0", which is why this
			// branch depends on both conditions.
			if("0".equals(this.type)){
				if(button_5.getSelection()){
					type="1";
				}
				if(button_6.getSelection()){
					type="2";
				}
				if(button_7.getSelection()){
					type="3";
				}
				if(button_8.getSelection()){
					type="4";
				}
				if(button_9.getSelection()){
					type="0";
				}
				if(button_99.getSelection()){
					type="5";
				}
			}else{
				type=this.type;
			}
		}else{
			type=this.type;
		}
		
		QuickAnnualCheckOperation oper=new QuickAnnualCheckOperation();
		// With search off, every filter is sent empty, so only the status code and the year narrow
		// the query.
		if(button_41.getSelection()){
			list=oper.getAnnualPublishInfo(HomePages.groupId,text.getText().trim(),text_1.getText().trim(),text_2.getText().trim(),text_3.getText().trim(),text_4.getText().trim(),type,startNo,this.maxCount,String.valueOf(Integer.valueOf(year).intValue()+1),"0");
		}else{
			list=oper.getAnnualPublishInfo(HomePages.groupId,"","","","","",type,startNo,this.maxCount,String.valueOf(Integer.valueOf(year).intValue()+1),"0");
		}
		Object object=list;
		tableViewer.setInput(object);
	}
	/**
	 * Mirrors getData for export, but takes filter values captured earlier instead of reading
	 * widgets, because it runs off the UI thread. It passes "1" instead of "0" as the last
	 * argument. Any exception is printed and yields null, which downExcel reports as no data.
	 */
	private ArrayList getExcelData(boolean bn41,boolean bn5,boolean bn6,boolean bn7,boolean bn8,boolean bn9,boolean bn99,String ct,String nm,String hu,String bn,String en){
		ArrayList list = null;
		try {
			String type="0";
			if(bn41){
				if("0".equals(this.type)){
					if(bn5){
						type="1";
					}
					if(bn6){
						type="2";
					}
					if(bn7){
						type="3";
					}
					if(bn8){
						type="4";
					}
					if(bn9){
						type="0";
					}
					if(bn99){
						type="5";
					}
				}else{
					type=this.type;
				}
			}else{
				type=this.type;
			}
			
			QuickAnnualCheckOperation oper=new QuickAnnualCheckOperation();
			if(bn41){
				// startNo here is the field, not a page offset, and still holds its initial value.
				list = oper.getAnnualPublishInfo(HomePages.groupId,ct,nm,hu,bn,en,type,startNo,this.maxCount,String.valueOf(Integer.valueOf(year).intValue()+1),"1");
			}else{
				list = oper.getAnnualPublishInfo(HomePages.groupId,"","","","","",type,startNo,this.maxCount,String.valueOf(Integer.valueOf(year).intValue()+1),"1");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * Registers the listeners for the search toggle, the GO box, the export button and the two
	 * page buttons. Each page move reloads, refreshes the footer and restyles the rows in that
	 * order.
	 */
	private void action(){
		button_41.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	// Checking enlarges the scroll content and builds the filter panel; unchecking
            	// disposes it and relayouts, so the next check builds fresh, empty fields.
            	if(button_41.getSelection()){
            		container.setSize(880,780);
            		setSearch();
            	}else{
            		composite.dispose();
            		container.layout();
            	}
            }
		});
		
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// A non-numeric entry is rejected before parsing. A digit string too large for int
				// fails parseInt and becomes totalPages+1, which the range check then rejects,
				// e.g. with 4 pages it becomes 5.
				if(VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if(aa>totalPages || aa<1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}
					else {
						// Converts the page number to a start record: page 2 with 15 rows per page
						// starts at 16.
						getData(((aa-1)*maxCount)+1);
						setPages(aa);
						setFontColor();
						setCursor();
					}
				}
				else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		button_11.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
               progress();
            }
		});
		
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// From currentPage the previous page starts at (currentPage-2)*maxCount+1: on page
				// 3 that is 16, the first row of page 2. The button is enabled only when PageUtil
				// reports a previous page.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// The next page starts right after the current one: on page 1 that is 1*15+1 = 16.
				getData((currentPage) * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}
	/**
	 * Styles the status column (index 8) of every row now in the table; it must run after each
	 * reload so newly shown rows get the colour.
	 */
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(8,SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Recomputes paging for the requested page from the total row count, which the first row of
	 * the result carries; an empty result counts as 0 rows. PageUtil supplies the page count, the
	 * page it settles on, and the previous/next flags. The footer then shows "0页" for no pages, or
	 * "current/total 页" otherwise.
	 */
	private void setPages(int currentPages) {
		if(list.size()==0){
			totalRows=0;	
		}else{
			totalRows=((SydwInfo)list.get(0)).getTotalRows();
		}
		
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		if(totalPages==0){
			nowPage.setText(totalPages+"页");
		}else{
			nowPage.setText(currentPage+"/"+totalPages+" 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// Jumping to a page is offered only when there is more than one page, so with 0 or 1 pages
		// the GO box and button are disabled.
		if(totalPages>1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		}
		else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		compage.layout();
	}
	/**
	 * Sends a publish request for the first selected row, with a fixed result text and the dialog
	 * year. When the service answers "true", it also sends a local data update (request type 3)
	 * with the logged-in user's group and district, and sets flag. A null answer leaves flag
	 * unchanged; any exception, including having no selection, is printed and returns false.
	 */
	private boolean setQuality(int colums){
		boolean operFlag=false;
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			SydwInfo model = (SydwInfo) select.getFirstElement();
				String result="年检合格";
				QuickAnnualCheckOperation oper=new QuickAnnualCheckOperation();
				String flag = oper.setPublish(model.getSYDW_ID(),result,year);
				if(flag!=null){
					if(flag.equals("true")) {
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						uldi.setRequestType(3);
						uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
						uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
						uldi.setSydwid(model.getSYDW_ID());
						ModifyLocalData mld = new ModifyLocalData();
						mld.modifyLocalData(uldi);
						this.flag=true;
						operFlag=true;
					}
					else {
						this.flag=false;
						operFlag=false;
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return operFlag;
	}
	
	/**
	 * Restarts at page 1 with the current filters: resets the counters, reloads from startNo, and
	 * refreshes the footer and row styling; the search button adds setCursor afterwards.
	 */
	private void setComposite(){
		totalRows=0;	
		currentPage=1;
		getData(startNo);
		setPages(currentPage);
		setFontColor();
		compage.layout();
	}
	/*设置单元格被选中时的颜色*/
	final void setCursor(){
		// Only one TableCursor is kept; the old one is disposed first, so repeated reloads and
		// resizes do not stack cursors on the table.
		if ( cursor != null ) {
			cursor.dispose(); 
		}
		cursor = new TableCursor( table, SWT.NONE );
		cursor.setBackground( table.getDisplay().getSystemColor( SWT.COLOR_LIST_SELECTION) );
		cursor.setForeground( table.getDisplay().getSystemColor( SWT.COLOR_LIST_SELECTION_TEXT ) );
	}
	@Override
	protected void initializeBounds() {
		// Centres the shell after the superclass has applied the initial size, so the centring
		// uses the final bounds.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	/**
	 * Builds the search panel on a 9-column grid; each row is padded with empty labels to exactly
	 * nine cells, e.g. label, spacer, text, then six spacers. The status radios are added only for
	 * type "0". The listeners are registered here because the widgets exist only while the panel
	 * is shown.
	 */
	private void setSearch(){
		composite = new Composite(composite_1, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 9;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setAlignment(SWT.RIGHT);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("统一社会信用代码：");
		new Label(composite, SWT.NONE);
		text = new Text(composite, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("单位名称：");
		new Label(composite, SWT.NONE);
		text_1 = new Text(composite, SWT.BORDER);
		text_1.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label_2 = new Label(composite, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("举办单位：");
		
		new Label(composite, SWT.NONE);
		// Read-only: the sponsor field is filled only by the tree-picker button and cleared by the
		// × button next to it.
		text_2 = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		text_2.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		
		button = new Button(composite, SWT.NONE);
		button.setLayoutData(new GridData());
		button.setText("选择");
		
		button_12 = new Button(composite, SWT.NONE);
		button_12.setText("×");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label_3 = new Label(composite, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("报告时间段：");
		
		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("从");
		
		// Both date fields are read-only; they are filled through CalendarDialog and cleared with
		// their × buttons.
		text_3 = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		text_3.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		
		button_1 = new Button(composite, SWT.NONE);
		button_1.setText("日期");
		
		button_2 = new Button(composite, SWT.NONE);
		button_2.setText("×");
		
		Label label_5 = new Label(composite, SWT.NONE);
		label_5.setText("到");
		
		text_4 = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		text_4.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false));
		
		button_3 = new Button(composite, SWT.NONE);
		button_3.setText("日期");
		
		button_4 = new Button(composite, SWT.NONE);
		button_4.setText("×");
		
		if("0".equals(type)){
			Label label_6 = new Label(composite, SWT.NONE);
			label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_6.setText("年度报告公示情况：");
			new Label(composite, SWT.NONE);
			
			// This local composite_1 hides the field of the same name; it is a 7-column span that
			// holds the six radios within the panel's 9-column row.
			Composite composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false, 7, 1));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 6;
			composite_1.setLayout(gridLayout_1);
			
			button_5 = new Button(composite_1, SWT.RADIO);
			button_5.setText("未提交");
			
			button_6 = new Button(composite_1, SWT.RADIO);
			button_6.setText("待受理复核");
			
			button_7 = new Button(composite_1, SWT.RADIO);
			button_7.setText("待公示");
			
			button_8 = new Button(composite_1, SWT.RADIO);
			button_8.setText("已公示");
			
			button_99 = new Button(composite_1, SWT.RADIO);
			button_99.setText("未公示");
			
			button_9 = new Button(composite_1, SWT.RADIO);
			// "全部" starts selected, so getData sends status code "0" until another radio is
			// chosen.
			button_9.setSelection(true);
			button_9.setText("全部");
		}
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		button_10 = new Button(composite, SWT.NONE);
		button_10.setLayoutData(new GridData(GridData.CENTER, GridData.CENTER, false, false));
		button_10.setText("搜索");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	// The picker returns an InfoEntity or null; a null result (dialog dismissed)
            	// leaves the current text in place.
            	InfoEntity i=(InfoEntity)(new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell())).open();
            	if(i!=null){
            		text_2.setText(i.getName());
            	}
            }
		});
		button_1.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	// Places the calendar popup just below text_3 in screen coordinates by adding the
            	// shell position, fixed offsets, the panel's position and the field's bounds plus
            	// its height.
            	CalendarDialog cal = new CalendarDialog(container.getShell(), text_3, new Point(
            			container.getShell().getLocation().x + 35
								+ composite.getLocation().x
								+ text_3.getBounds().x,
								container.getShell().getLocation().y + 85
								+ composite.getLocation().y
								+ text_3.getBounds().y
								+ text_3.getBounds().height));
				cal.open();
            }
		});
		button_12.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	text_2.setText("");
            }
		});
		button_2.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	text_3.setText("");
            }
		});
		button_3.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	CalendarDialog cal = new CalendarDialog(container.getShell(),text_4, new Point(
            			container.getShell().getLocation().x + 35
								+ composite.getLocation().x
								+ text_4.getBounds().x,
								container.getShell().getLocation().y + 85
								+ composite.getLocation().y
								+ text_4.getBounds().y
								+ text_4.getBounds().height));
				cal.open();
            }
		});
		button_4.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e){
            	text_4.setText("");
            }
		});
		// Listens for mouse-down rather than selection, so the search runs when the button is
		// pressed; it reloads from page 1 and then rebuilds the cell cursor.
		button_10.addMouseListener(new MouseAdapter(){
            public void mouseDown(MouseEvent e){
            	setComposite();
            	setCursor();
            }
		});
		// Relayouts the container, so the newly added panel takes its space above the table.
		container.layout();
		
		
		
	}
	
	//添加进度框
	private void progress(){
		// The widget values are copied into fields on the UI thread first, because down runs on
		// the worker thread forked by ProgressMonitorDialog and must not touch SWT widgets. The
		// radio values are copied only for type "0"; for other types getExcelData ignores them.
		try{
			shell=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			bn41=button_41.getSelection();
			if(bn41){
				if("0".equals(type)){
					bn5=button_5.getSelection();
					bn6=button_6.getSelection();
					bn7=button_7.getSelection();
					bn8=button_8.getSelection();
					bn9=button_9.getSelection();
					bn99=button_99.getSelection();
				}
				ct=text.getText().trim();
				nm=text_1.getText().trim();
				hu=text_2.getText().trim();
				bn=text_3.getText().trim();
				en=text_4.getText().trim();
			}
			ProgressMonitorDialog pmd=new ProgressMonitorDialog(null);
			IRunnableWithProgress rwp=new IRunnableWithProgress(){
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					down(monitor);
				}
				
			};
			try {
				// Forks the fetch to a worker thread and is not cancelable; run returns once down
				// finishes, so downExcel sees the fetched lists. A failure is printed and the
				// export continues with whatever lists holds.
				pmd.run(true,false,rwp);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		    downExcel();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Runs on the worker thread with an indeterminate task (-1), and stores the result in lists
	 * for downExcel.
	 */
	private void down(IProgressMonitor monitor){
		 monitor.beginTask("请稍等，正在生成EXCEL文件。。。", -1);  
		 lists=getExcelData(bn41,bn5,bn6,bn7,bn8,bn9,bn99,ct,nm,hu,bn,en);
		 monitor.done(); 
		
	}
	/**
	 * Acts on the dialog button chosen. OK writes the file to the configured download directory
	 * under a name built from the current date, then opens it with the system's associated
	 * program. Return code 16 asks for a save location and shows a success dialog. Any other code
	 * returns true without writing. An empty or null fetch shows a no-data message and returns
	 * false.
	 */
	private boolean downExcel(){
		if(lists!=null&& lists.size()>0){
			OpenAndSaveDialog dialog = new OpenAndSaveDialog(shell,"快速年度报告公示情况统计表","Excel文件(.xls)");
			int returnValue = dialog.open();
			if (returnValue == Window.OK) {
				String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+ PublicUtil.getNowDate() + ".xls";
				try {
					boolean flag = makeCertExcel(fileName, lists);
					if (flag) {
						Program.launch(fileName);
						return true;
					} else {
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
						return false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
					return false;
				}
			}else if (returnValue == 16) {
				SaveDialog save = new SaveDialog(shell);
			    save.setFileName("快速年度报告公示情况统计表.xls");
			    save.setFilterExtensions(new String[] { "*.xls" });
			    String fileName = save.open();
				// Appends ".xls" when the chosen name does not already end with it; a cancelled or
				// empty choice writes nothing.
				if (fileName != null
						&& !fileName.substring(fileName.length() - 4, fileName.length())
								.equals(".xls")) {
					fileName = fileName + ".xls";
				}else if(fileName==null||"".equals(fileName)){
					return true;
				}
				try {
					boolean flag = makeCertExcel(fileName, lists);
					if (flag) {
						LoadSuccessDialog succ = new LoadSuccessDialog(
								shell, fileName);
						succ.open();
						return true;
					} else {
						SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");	
						return false;
					}

				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
					return false;
				}
			}
		}else{
			SydjMessageDialog.openInformation(null, "提示", "下载数据不存在，请重新选择！");
			return false;
		}
		return true;
	}
	
	/**
	 * @param filePath
	 * @param list
	 * @return boolean
	 */
	public static boolean makeCertExcel(String filePath, ArrayList list) {
		// Writes the whole list to one sheet: row 0 holds the merged title, row 1 the merged match
		// count, row 2 the column headers, and data starts at row 3. The workbook is closed in
		// finally even after a failure; the method returns false only when building or writing
		// throws, and an error on close is just printed.
		jxl.write.WritableWorkbook wwb = null;
		boolean flag=true;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));
			// 标题字体格式
			WritableFont titleFonts = new WritableFont(WritableFont
					.createFont("宋体"), 15, WritableFont.BOLD);
			// Three header styles with thin borders and wrapping: 15pt bold centred for the title,
			// 10pt bold left-aligned for the count line, and 9pt bold centred for the column
			// headers.
			WritableCellFormat titleFormats = new WritableCellFormat(
					titleFonts);
			titleFormats.setBorder(jxl.format.Border.ALL,
					jxl.format.BorderLineStyle.THIN);
			titleFormats
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			titleFormats.setAlignment(jxl.format.Alignment.CENTRE);
			titleFormats.setWrap(true);
			// 二级标题字体格式
			WritableFont titleFontt = new WritableFont(WritableFont
					.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(
					titleFontt);
			titleFormatt.setBorder(jxl.format.Border.ALL,
					jxl.format.BorderLineStyle.THIN);
			titleFormatt
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(jxl.format.Alignment.LEFT);
			titleFormatt.setWrap(true);
			// 头部字体格式
			WritableFont titleFont = new WritableFont(WritableFont
					.createFont("宋体"), 9, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(jxl.format.Border.ALL,
					jxl.format.BorderLineStyle.THIN);
			titleFormat
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			titleFormat.setAlignment(jxl.format.Alignment.CENTRE);
			titleFormat.setWrap(true);
			// 创建条目
			WritableSheet ws = wwb.createSheet("年度报告", 0);
			// 去掉屏幕网格
			ws.getSettings().setShowGridLines(false);
			// 第一行合并
			ws.mergeCells(0, 0, 8, 0);
			// 设置行高
			ws.setRowView(0, 600);
			// 第二行合并
			ws.mergeCells(0, 1, 8, 1);
			// 设置列宽
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 30);
			ws.setColumnView(2, 30);
			ws.setRowView(2, 600);
			ws.setColumnView(3, 40);
			ws.setColumnView(4, 12);
			ws.setColumnView(5, 12);
			ws.setColumnView(6, 12);
			ws.setColumnView(7, 12);
			ws.setColumnView(8, 12);
			// 标题
			jxl.write.Label title = new jxl.write.Label(0, 0, "年度报告公示情况统计",
					titleFormats);
			ws.addCell(title);
			// 标题二
			jxl.write.Label count = new jxl.write.Label(0, 1, "共搜索到["
					+ list.size() + "]条符合条件的信息",titleFormatt);
			ws.addCell(count);

			
			// 字段
			jxl.write.Label certId = new jxl.write.Label(0, 2, "统一社会信用代码", titleFormat);
			ws.addCell(certId);
			jxl.write.Label deadLine = new jxl.write.Label(1, 2, "名称", titleFormat);
			ws.addCell(deadLine);
			jxl.write.Label unitName = new jxl.write.Label(2, 2,"举办单位", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label service = new jxl.write.Label(3, 2, "地址",
					titleFormat);
			ws.addCell(service);
			jxl.write.Label address = new jxl.write.Label(4, 2, "邮编",
					titleFormat);
			ws.addCell(address);
			jxl.write.Label man = new jxl.write.Label(5, 2, "联系人",
					titleFormat);
			ws.addCell(man);
			jxl.write.Label delegate = new jxl.write.Label(6, 2, "电话",
					titleFormat);
			ws.addCell(delegate);
			jxl.write.Label finance = new jxl.write.Label(7, 2, "报告日期",
					titleFormat);
			ws.addCell(finance);
			jxl.write.Label openMoney = new jxl.write.Label(8, 2, "报告状态",
					titleFormat);
			ws.addCell(openMoney);

			
			int lineNum = 0;
			// Data cells use a plain format with thin borders and wrapping.
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(jxl.format.Border.ALL,
					jxl.format.BorderLineStyle.THIN);
			titleFormattt
					.setWrap(true);
			for (int i = 0; i < list.size(); i++) {
				// Data rows sit three rows below the headers' start: record 0 goes to row 3, so
				// ten records fill rows 3 to 12.
				lineNum = i + 3;
				SydwInfo model=(SydwInfo)list.get(i);
				// The code and name columns are written as returned, while the other columns go
				// through getRealString, which turns null or blank values into a single space.
				jxl.write.Label certIdData = new jxl.write.Label(0, lineNum,
						model.getUNIFY_CODE(), titleFormattt);
				ws.addCell(certIdData);
				jxl.write.Label deadLineData = new jxl.write.Label(1, lineNum,
						model.getSYDW_NAME_FIRST(), titleFormattt);
				ws.addCell(deadLineData);
				jxl.write.Label unitNameData = new jxl.write.Label(2, lineNum,
						getRealString(model.getJBDW_NAME()), titleFormattt);
				ws.addCell(unitNameData);
				jxl.write.Label serviceData = new jxl.write.Label(3, lineNum,
						getRealString(model.getADDRESS()), titleFormattt);
				ws.addCell(serviceData);
				jxl.write.Label addressData = new jxl.write.Label(4, lineNum,
						getRealString(model.getPOST_CODE()), titleFormattt);
				ws.addCell(addressData);
				jxl.write.Label manData = new jxl.write.Label(5, lineNum,
						getRealString(model.getLINK_MAN()), titleFormattt);
				ws.addCell(manData);
				jxl.write.Label delegateData = new jxl.write.Label(6, lineNum,
						getRealString(model.getLINK_TEL()), titleFormattt);
				ws.addCell(delegateData);
				jxl.write.Label financeData = new jxl.write.Label(7, lineNum,
						getRealString(model.getANNUAL_CHECK_DATE()), titleFormattt);
				ws.addCell(financeData);
				jxl.write.Label openMoneyData = new jxl.write.Label(8, lineNum,
						getRealString(model.getANNUAL_CHECK()), titleFormattt);
				ws.addCell(openMoneyData);
			
			}
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag=false;
		} finally {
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
	/**
	 * Normalises a cell value: null or whitespace-only input gives a single space, and anything
	 * else is trimmed, e.g. "  abc " becomes "abc".
	 */
	private static String getRealString(String strTemp){
		String strTarget=" ";
		if(strTemp!=null&&(!strTemp.trim().equals(""))){
			strTarget=strTemp.trim();
		}
		return strTarget;
	}
}
