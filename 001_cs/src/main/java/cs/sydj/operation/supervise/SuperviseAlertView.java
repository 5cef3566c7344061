/*
 * Shows a paged, filterable list of supervision records as an Eclipse view. Each page is fetched
 * from SuperviseManage.getConditionsSupervise with the user's group id, a fixed mode value, the
 * unit-name and date filters, a 1-based start row and a row count. createPartControl builds the
 * form, table and pager and loads page 1. Every later query (search, previous, next, GO, and the
 * refresh after a note edit) ends in setFenYe, which reads the total from the first returned
 * record, recomputes the paging fields through PageUtil, rebinds the table and rebuilds the
 * TableCursor. The cursor sends clicks on the unit-name column to a detail dialog and clicks on
 * the note column to a note dialog.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.supervise.excel.SuperviseSaveEXCELResultDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Point;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

//超期文件监控类
public class SuperviseAlertView extends ViewPart {
	public static final String ID = "cs.sydj.operation.supervise.SuperviseAlertView"; //$NON-NLS-1$
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Rows of the page now shown. Every query replaces it, and setFenYe hands it to the table
	 * viewer; the export handler also overwrites it with the full result.
	 */
	private ArrayList list = new ArrayList();
	private SuperviseManage dataManage = new SuperviseManage();
	private WithinputDataManage withDataManage = new WithinputDataManage();
	/**
	 * Read from the GljgUserInfo singleton once, when the view object is constructed, and passed
	 * as the first argument of every query here.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Passed unchanged as the second argument of every getConditionsSupervise call in this view.
	 */
	private String radioselect = "2";
	
	/**
	 * The one live TableCursor on the table; setCursor disposes it and creates a fresh one after
	 * each page load.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index of the cell last picked with the cursor; the mouseDown handler acts only when
	 * the pressed column equals it. Starts at 10, the note column.
	 */
	private int selectColums = 10;//表格中注释列
	
	/**
	 * Set in setFenYe from the first record of the latest result; the export handler uses it as
	 * the row count so that it fetches every match.
	 */
	int totalRows = 0; // 列表总记录数  
	/**
	 * Also the step of every start-row calculation: page p begins at row (p-1)*15+1, so page 3
	 * begins at row 31.
	 */
	int maxCount  = 15;   // 每屏最大的记录数
	
	int startNo   = 1;    // 列表记录集中的起始地址
	/**
	 * Overwritten by setFenYe with the page PageUtil reports; the pager buttons and the note
	 * refresh compute their start rows from it.
	 */
	int currentPage= 1;   // 当前屏
	int totalPages = 0;       // 总屏数
	/**
	 * Copied from PageUtil in setFenYe and applied to the enabled state of the next and previous
	 * buttons.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;    
	Composite composite_3;    // 承载列表
	
	TableViewer tableViewer;
	
	private Composite container = null;
	private Button button_report;
	/**
	 * Filters saved by the search button, which export and note refresh reuse. They stay null
	 * until the first search, while the initial load passes empty strings.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	/**
	 * Suffix appended to 跟踪检查 to form the export title; createPartControl sets it before the
	 * export button can be pressed.
	 */
	private String sheetName;   // EXEL 报表 sheet 名字
	
	/**
	 * Builds the view: a ScrolledComposite holding an 800x600 FormLayout panel with breadcrumb,
	 * notice text, filter fields, search and export buttons, the eleven-column result table and
	 * the pager, then loads page 1.
	 */
	public void createPartControl(Composite parent) {
		// 主容器
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the panel keeps the fixed height set below and
		// the vertical bar scrolls it.
		scrolledComposite.setExpandHorizontal(true);
		
		// 主容器
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		composite.setSize(800, 600);
		
		
		// 事项列表
		
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 547);
		// The table area is pinned between y=205 and y=547 of the panel, inset 35 pixels on each
		// side; the pager composite is attached directly below it.
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);//单元格高度
		// 为第4、10列设置鼠标手形
		PublicUtil.setMouseHands(table_1,"4#10");
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Each weight pairs with the next TableColumn in creation order, so weights and columns
		// must be added together. Indexes run 0 to 10: 4 is the unit name and 10 the note, the
		// numbers the cursor handlers and setFontColor use.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setText("业务事项");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setText("状态");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setText("统一社会信用代码");
		
		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setText("证书号");
		
		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_0.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("受理时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("审核时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("核准时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setText("通知时间");


		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setText("备注");
		
		// The label provider supplies each cell's text, including the note cell text that openNote
		// compares against.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());
		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");
		
		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");
		
		label_2 = new Label(composite, SWT.NONE);
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");
		
		
		
		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);
		
		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both date boxes are read-only: they are filled through the calendar dialogs, which
		// receive the box, and cleared by the × buttons beside them.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);
		
		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);
		
		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		
		// 添加查询事件
		addSearchListener(button);
		
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(composite,SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 160);
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);	
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Re-runs the last searched query from row 1 with totalRows as the count, so the
				// workbook holds every matching record and not only the current page. A failure
				// while building or opening the dialog is only printed.
				list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname, startdate, enddate, 1, totalRows);
				try {
					SuperviseSaveEXCELResultDialog s = new SuperviseSaveEXCELResultDialog(container.getShell(), list,"跟踪检查"+sheetName);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});		
				
		final Button button_data = new Button(composite, SWT.NONE);
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 291);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup point is the shell origin plus a fifth of the shell width, fixed
				// offsets, the panel position and the field position. The y value ends at the
				// field's bottom edge, so the calendar opens under the start date box.
				CalendarDialog cal = new CalendarDialog(container.getShell(),startdate_text,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x+startdate_text.getBounds().x,container.getShell().getLocation().y+172+composite.getLocation().y+startdate_text.getBounds().y+startdate_text.getBounds().height));
				cal.open();
				
			}
		});
		button_data.setText(" ▪▪▪");
		// These bounds are replaced by the FormData above whenever the FormLayout lays out the
		// panel.
		button_data.setBounds(213, 85, 44, 23);
		
		final Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 291);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start date popup, measured from the end date box instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(),enddate_text,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x+enddate_text.getBounds().x,container.getShell().getLocation().y+172+composite.getLocation().y+enddate_text.getBounds().y+enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		
		// 分页
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		// 记录数
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);
		
		 Label label_1_1 = new Label(composite_1, SWT.NONE);
		 label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_1_1.setText("页次：");
		 
		 label_4 = new Label(composite_1, SWT.RIGHT);
		 label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		 // No data has been loaded yet at this point, so this always shows 0/0; setFenYe rewrites
		 // the label after each query.
		 if (totalPages == 0){
			 label_4.setText("0/0");
		 }else{
			 label_4.setText(currentPage + "/" + totalPages);
		 }
		 
		 Label label_3 = new Label(composite_1, SWT.NONE);
		 label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_3.setText("页  每页");
		 
		 Label label_4_1 = new Label(composite_1, SWT.NONE);
		 label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		 label_4_1.setText(maxCount+"");
		 
		 Label label_5 = new Label(composite_1, SWT.NONE);
		 label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_5.setText("行  共");
		 
		 label_7 = new Label(composite_1, SWT.NONE);
		 label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		 label_7.setText(totalRows+"");
		 
		 Label label_7_1 = new Label(composite_1, SWT.NONE);
		 label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_7_1.setText("行");
		 
		 
		 // 上一页，下一页按钮
		 Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		 GridLayout gridLayout_2 = new GridLayout();
		 gridLayout_2.numColumns = 6;
		 composite_2.setLayout(gridLayout_2);
		 composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		 button_6 = new Button(composite_2, SWT.NONE);
		 button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 button_6.setText("上一页");
		 // Both pager buttons start disabled because no page has been loaded yet; setFenYe then
		 // sets their real state.
		 if (!hasPreviousPage)button_6.setEnabled(false);
		 button_6.addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(final SelectionEvent event) {   
					// Steps back one page: from page 3 with 15 rows per page the start row is
					// (3-1-1)*15+1 = 16, and page 2 is shown. The filters come from the text boxes
					// as they are now, not from the saved search fields.
					list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (currentPage-1-1)*maxCount+1, maxCount);
					setFenYe(list,currentPage-1);
				}
			});
		  
		 button_7 = new Button(composite_2, SWT.NONE);
		 button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 button_7.setText("下一页");
		 if (!hasNextPage)button_7.setEnabled(false);
		 button_7.addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(final SelectionEvent event) {    
					// From page 2 the start row is 2*15+1 = 31, and page 3 is passed to setFenYe.
					// The button is enabled only when PageUtil last reported a next page.
					list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), currentPage*maxCount+1, maxCount);
					setFenYe(list,currentPage+1);
				}
			});
		  
		 Label label_10 = new Label(composite_2, SWT.NONE);
		 label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_10.setText("转至第");
		  

		 // 按照页码转向指定页
		 text_1 = new Text(composite_2, SWT.BORDER);
		 text_1.setLayoutData(new GridData(50,SWT.DEFAULT));
		 text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		  
		 Label label_11 = new Label(composite_2, SWT.NONE);
		 label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_11.setText("页");
		  
		 Button goButton = new Button(composite_2, SWT.NONE);
		 goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 goButton.setText("GO");
		  
		 // 初始加载第一页数据
		 list = dataManage.getConditionsSupervise(groupid, radioselect, "", "", "", currentPage, maxCount);
		 // 将取得的数据放在一个页面
		 setFenYe(list,currentPage);
		  
		 // 给GO按钮添加事件响应代码
		 goButton.addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(final SelectionEvent event) {   
					// isNumeric screens the text first. Any value that still fails parseInt is
					// mapped to totalPages+1, so it falls into the range error below.
					if (VerifyFunction.isNumeric(text_1.getText())){
						int aa;
						try {
							aa = Integer.parseInt(text_1.getText());
						} catch (NumberFormatException ex) {
							aa = totalPages + 1;
						}
						  // Page numbers below 1 or above totalPages are rejected here.
						  if(aa>totalPages || aa<1){
						   SydjMessageDialog.openError(null, "错误", "超出范围！");
						  }else{
						   // Going to page 4 requests rows starting at (4-1)*15+1 = 46, using the
						   // current text-box filters.
						   list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (aa-1)*maxCount+1, maxCount);
						   setFenYe(list,aa);
						  }
					}else{
						SydjMessageDialog.openError(null, "错误", "请输入整数！");
					}
				}
			});
		
		
		
		// 水平分隔线
		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.left = new FormAttachment(0, 35);
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		label_6.setLayoutData(fd_label_6);
		
		Label label_61 = new Label(composite, SWT.NONE);
		FormData fd_label_61 = new FormData();
		fd_label_61.top = new FormAttachment(label_6, 6);
		fd_label_61.left = new FormAttachment(0, 35);
		label_61.setLayoutData(fd_label_61);
		label_61.setText("按照登记管理业务承诺办结时限，事业单位登记申请自受理之日起15个工作日后为超过时限。");
		label_61.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		sheetName="(超过时限)";
		
		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("跟踪检查>>超过时限");
		
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 315);
		fd_button_5.left = new FormAttachment(0, 292);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		// Empties the start date box; the next query that reads the box then sends an empty start
		// date.
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
				
			}
		});
		
		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 315);
		fd_button_5_1.left = new FormAttachment(0, 292);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
				
			}
		});
		// The panel is set as the scrolled content only after all its children have been created.
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	private Label label;
	private Label label_2;
	private Label label_7;
	private Button button_6;
	private Button button_7;
	Button button_1;
	Button button_2;
	Button button_3;
	private Text text_1;
	private Label label_4;
	private Table table_1;
	private Text sydwname_text;
	private Text startdate_text;
	private Text enddate_text;
	// 添加查询事件
	private void addSearchListener(Button button) {
		// Registered on the search button only. With all boxes empty, the query receives empty
		// strings, just as the initial load does.
		button.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event){
					sydwname = sydwname_text.getText();
					startdate = startdate_text.getText();
					enddate = enddate_text.getText();
					// A new search starts again at page 1. The filters are saved
					// in fields so that the export and note refresh reuse this exact query.
					list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname, startdate, enddate,1,maxCount);
					setFenYe(list,1);
				  }
				});		
							
						
	}
	/**
	 * 弹出注释备注窗口
	 */
	private void openNote(TableItem tableItem,int colums){
		//当前选择行
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The record comes from the viewer selection, which the cursor listener sets to the
		// clicked row just before calling here.
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();
		
		// tableItem is the cursor's current row and colums is 10, so text is that row's note cell
		// label.
		String text = tableItem.getText(colums);
		// The note column text picks the dialog mode: 新增 opens mode 0, 修改 mode 1. Only a return of
		// Window.OK from open() triggers a refresh.
		if(text.equals("新增")){
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),info,0);
			if (dlg.open() == Window.OK){
				// 添加注释成功后刷新当前页
					list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname, startdate, enddate, (currentPage-1)*maxCount+1, maxCount);
					// 重新设置页次
					setFenYe(list,currentPage);		
				
			}
		}else if(text.equals("修改")){
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),info,1);
			if (dlg.open() == Window.OK){
				list = dataManage.getConditionsSupervise(groupid, radioselect, sydwname, startdate, enddate, (currentPage-1)*maxCount+1, maxCount);
				// 重新设置页次
				setFenYe(list,currentPage);
			}
			
		}else if(text.equals("查看")){
			// Mode 2 only displays the note, so no reload follows whatever the dialog returns.
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),info,2);		
			dlg.open();
		}else if(text.equals("")){
		}
		
	}
	
	/**
	 * 打开详细信息dialog
	 */
	private void openDetailDialog(){
		// Chooses the attachment query and dialog from the record's apply type. Types 0 and 5 use
		// getInsAttachmentName and type 1 uses getBianGengAttachmentName, both shown in
		// SuperviseDetailDialog2. Any other type uses getFileInfos with SuperviseDetailDialog,
		// which receives the type. Any exception is printed and reported as a generic warning.
		try {
			//当前选择行
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();
			
			ArrayList result = new ArrayList();
			if(result!=null){
				if(si.getApplyType().equals("0")||si.getApplyType().equals("5")){
					result = dataManage.getInsAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
					dialog.open();	
				}else if(si.getApplyType().equals("1")){//变更事项
					result = dataManage.getBianGengAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
					dialog.open();	
				}else{//非变更事项
					result = dataManage.getFileInfos(si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1",false,si.getApplyType());
					dialog.open();	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Called after every table reload. The old cursor is disposed first, so only one cursor with
	 * one set of listeners remains on the table.
	 */
	private void setCursor(){
		// 重绘前，先释放旧的焦点
		if(cursor!=null)
		{
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));  
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting the table row first makes tableViewer.getSelection return this row's
				// record inside openDetailDialog and openNote.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 4){
					openDetailDialog();
				}else if(colums==10){
					openNote(cursor.getRow(),colums);
				}
				
				// Remembered so that a later mouseDown on the same column repeats the action even
				// when the selection does not change.
				selectColums = colums;
			}		
		});
		
		cursor.addMouseListener(new MouseAdapter() {			
			// 再次点击上次选中的列时同样响应
			public void mouseDown(MouseEvent e) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==selectColums)
				{
					if(colums==4){
						openDetailDialog();
					}else if(colums==10){
						openNote(cursor.getRow(),colums);
					}
				}	
			}				
		});	
	}
	/**
	 * 设置可点击列（单位名称、备注）的字体和颜色<br/>
	 */
	private void setFontColor(){
		// Columns 4 and 10 get blue 9-point 宋体 text so they stand out as clickable. This must run
		// after setInput, because it styles the items that setInput created.
		for(int i=0;i<table_1.getItemCount();i++){
 			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181)); 
 			
			table_1.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(10, SWTResourceManager.getColor(37, 26, 181)); 
		}
	}
	
	
	
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		// A null or empty list leaves totalRows at 0; otherwise the total is read from the first
		// record only.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((SuperviseInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		 totalPages = pu.getTotalPages() ;   
		 // The page shown is read back from PageUtil rather than taken straight from the argument.
		 currentPage = pu.getCurrentPage() ; 
		 hasNextPage = pu.isHasNextPage() ;       
		 hasPreviousPage = pu.isHasPreviousPage() ;       
		 startNo = pu.getStartNum();

		// setInput, setFontColor and setCursor run in this order: items must exist before they are
		// styled, and the new cursor binds to the rebuilt rows.
		tableViewer.setInput(list);
		setFontColor();
		// 设置格的点击事件
		setCursor();
		// 设置页次label，维护List对象
		if (totalPages == 0){
			label_4.setText("0/0");
			button_report.setEnabled(false);
		}else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		
		// 设置表格的总行数
		label_7.setText(totalRows + "");
		
		// 重新布局分页区域
		label_7.getParent().getParent().layout();
		// 设置按钮是否激活
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);		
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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	

	@Override
	public void setFocus() {
	}
}
