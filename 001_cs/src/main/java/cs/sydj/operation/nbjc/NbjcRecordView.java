/*
 * Builds an SWT workbench view for querying internal check records, filtered by department (only
 * for a special group), business type, unit name and a date range, and showing them 15 rows per
 * page. The search button, the previous and next buttons, GO and the initial load all call
 * NbjcDataManage.queryCheckRecord with a 1-based start row and the current filters, then pass the
 * result to setFenYe. setFenYe updates the shared paging fields, labels and buttons and rebuilds
 * the TableCursor. Clicks on column 0, 1 or 7 of a row open a detail dialog, a business-specific
 * file dialog or an Excel export of that record.
 */
package cs.sydj.operation.nbjc;

import cs.admin.excel.GenSydwExcel;
import cs.ffr.operation.withinput.WithinputFfrListsDialog;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.data.query.DataQueryDetailFilesDailog;
import cs.sydj.operation.data.query.DataQueryDetailFilesDailog2;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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
import org.eclipse.wb.swt.SWTResourceManager;

import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.nbjc.NbjcRecord;

/**
 * 内部检查检查记录查询
 */
public class NbjcRecordView extends ViewPart {
	public static final String ID = "cs.sydj.operation.nbjc.NbjcRecordView";
	private Text text_1;
	private Button button_7;
	private Button button_6;
	Button button_4;
	private Label label_6,label_7,label_4;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Combo combo_group;
	private Combo combo_type;
	private Label label_2,label,label_type;
	TableViewer tableViewer;
	//工具栏管理
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Records of the page now shown; every query handler replaces it, and it is also the
	 * TableViewer input.
	 */
	private ArrayList list = new ArrayList();//当前页面内容数据
	private NbjcDataManage dataManage = new NbjcDataManage();
	/**
	 * Read once from the login singleton when the view is constructed and sent as the first query
	 * argument by the paging and search handlers; redraw reads the singleton again instead.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Only one TableCursor is kept; setCursor disposes the previous one before creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column chosen by the last cursor selection event. It starts at 10, which matches none of the
	 * 8 columns (0–7), so a mouse-down does nothing until a selection event has recorded a real
	 * column.
	 */
	private int selectColums = 10 ;
	
	/**
	 * Paging state. maxCount is the page size, startNo is the 1-based first row of the current
	 * page, and setFenYe recomputes totalPages, currentPage, startNo and the has-page flags from
	 * PageUtil after each query.
	 */
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Text text_first_name;
	
	/**
	 * Builds the whole view on a fixed 800×600 form inside a scrolled composite: filter row, date
	 * pickers, search button, an 8-column table and a paging bar. It then runs the first query.
	 * That query has to come after the widgets it reads and updates exist (filters, labels,
	 * previous and next buttons).
	 */
	@Override
	public void createPartControl(Composite parent) {
		this.container = new Composite(parent, SWT.NULL);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// The form has a fixed size, so the scroll bars let users reach all of it when the view is
		// smaller than 800×600; each bar moves 15 pixels per step.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		composite.setSize(800, 600);
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0,538);
		fd_composite_3.top = new FormAttachment(0, 195);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table area reuses the separator's left and right edges, which are 35 pixels in from
		// the form sides, and sits vertically between 195 and 538 pixels.
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(label_6, 0, SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0,41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);
		{
			Label label_9 = new Label(composite, SWT.NONE);
			label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_label_9 = new FormData();
			fd_label_9.right = new FormAttachment(0,280);
			fd_label_9.top = new FormAttachment(0,25);
			fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
			label_9.setLayoutData(fd_label_9);
			label_9.setText("内部检查>>检查操作");
			// The department combo is created only when PublicUtil.checkSpecGroup accepts this
			// group code. Without it combo_group stays null and getGroupCode sends null, so users
			// outside that group get no department filter.
			if (PublicUtil.checkSpecGroup("3482")) {					
				{
					Label label_1 = new Label(composite, SWT.NONE);
					label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					FormData fd_label_1 = new FormData();
					fd_label_1.top = new FormAttachment(0,56);
					fd_label_1.right = new FormAttachment(0,105);
					fd_label_1.left = new FormAttachment(0,7);
					label_1.setLayoutData(fd_label_1);
					label_1.setAlignment(SWT.RIGHT);
					label_1.setText("选择处室：");
				}
					combo_group = new Combo(composite, SWT.READ_ONLY);
					FormData fd_text_3 = new FormData();
					fd_text_3.right = new FormAttachment(0,320);
					fd_text_3.bottom = new FormAttachment(0, 68);
					fd_text_3.top = new FormAttachment(0, 52);
					fd_text_3.left = new FormAttachment(0,120);
					combo_group.setLayoutData(fd_text_3);
					combo_group.add("一处");
					combo_group.add("三处");
					combo_group.add("四处");
					combo_group.add("五处");
					// Each display text is mapped to its code with setData keyed by that text, and
					// getGroupCode looks the code up with the combo's current text.
					combo_group.setData("一处", "3515");
					combo_group.setData("三处", "3483");
					combo_group.setData("四处", "4772");
					combo_group.setData("五处", "238380");
					combo_group.select(0);
			}
			//业务类型  
			{
				label_type = new Label(composite, SWT.NONE);
				label_type.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				FormData fd_label_type = new FormData();
				fd_label_type.top = new FormAttachment(0,56);
				fd_label_type.right = new FormAttachment(0,405);
				fd_label_type.left = new FormAttachment(0,345);
				label_type.setLayoutData(fd_label_type);
				label_type.setAlignment(SWT.RIGHT);
				label_type.setText("业务类型：");
			}
			//业务类型  
			{
				combo_type = new Combo(composite, SWT.READ_ONLY);
				FormData fd_type = new FormData();
				fd_type.right = new FormAttachment(0,620);
				fd_type.bottom = new FormAttachment(0, 68);
				fd_type.top = new FormAttachment(0, 52);
				fd_type.left = new FormAttachment(0,420);
				combo_type.setLayoutData(fd_type);
				combo_type.add("设立登记");
				combo_type.add("变更登记");
				combo_type.add("注销登记");
				combo_type.add("证书补换领");
				combo_type.add("重新申领");
				combo_type.add("年度报告");
				combo_type.add("机关群团赋码");
				combo_type.add("事业单位分支机构");
				combo_type.add("监督管理");
				// Codes are looked up by item text, not index, so the list order does not need to
				// follow code order. For example, 年度报告 is the sixth item but maps to "2". A new
				// item needs both add and setData with the same text.
				combo_type.setData("设立登记", "0");
				combo_type.setData("变更登记", "1");
				combo_type.setData("年度报告", "2");
				combo_type.setData("注销登记", "3");
				combo_type.setData("证书补换领", "4");
				combo_type.setData("重新申领", "5");
				combo_type.setData("机关群团赋码", "6");
				combo_type.setData("事业单位分支机构", "7");
				combo_type.setData("监督管理", "8");
				combo_type.select(0);
			}
			{
				Label label_1 = new Label(composite, SWT.NONE);
				label_1.setText("单位名称：");
				label_1.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				label_1.setAlignment(SWT.RIGHT);
				FormData fd_label_1 = new FormData();
				fd_label_1.top = new FormAttachment(0, 85);
				fd_label_1.right = new FormAttachment(0,105);
				fd_label_1.left = new FormAttachment(0,45);
				label_1.setLayoutData(fd_label_1);
			}
			{
				text_first_name = new Text(composite, SWT.BORDER);
				FormData fd_text = new FormData();
				fd_text.right = new FormAttachment(0,620);
				fd_text.bottom = new FormAttachment(0, 105);
				fd_text.top = new FormAttachment(0, 80);
				fd_text.left = new FormAttachment(0,120);
				text_first_name.setLayoutData(fd_text);
			}
			{
				label = new Label(composite, SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				FormData fd_label = new FormData();
				fd_label.top = new FormAttachment(0,110);
				fd_label.right = new FormAttachment(0,105);
				fd_label.left = new FormAttachment(0,45);
				fd_label.bottom = new FormAttachment(0, 126);
				label.setLayoutData(fd_label);
				label.setAlignment(SWT.RIGHT);
				label.setText("起始日期：");
			}
			{
				startdate_text = new Text(composite, SWT.BORDER);
				startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				startdate_text.setEditable(false);
				FormData fd_text_4 = new FormData();
				fd_text_4.bottom = new FormAttachment(0, 129);
				fd_text_4.top = new FormAttachment(0,110);
				fd_text_4.left = new FormAttachment(0,120);
				fd_text_4.right = new FormAttachment(0,225);
				startdate_text.setLayoutData(fd_text_4);
				// The start date defaults to six months before today. Both date fields are
				// read-only, so they change only through the calendar button or the × button,
				// which empties them.
				startdate_text.setText(PublicUtil.getDateByMonth(PublicUtil.getNowDate(),-6));
				
			}
			{
				Button button_data = new Button(composite, SWT.NONE);
				FormData fd_button_data = new FormData();
				fd_button_data.bottom = new FormAttachment(0,129);
				fd_button_data.top = new FormAttachment(0,110);
				fd_button_data.right = new FormAttachment(0,254);
				fd_button_data.left = new FormAttachment(0,229);
				button_data.setLayoutData(fd_button_data);
				button_data.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						// Places the calendar popup under the start-date field. It adds the shell
						// position, a fixed fraction of the shell width plus 12 pixels, the form
						// offset and the field bounds, with a fixed 172-pixel vertical offset.
						CalendarDialog cal = new CalendarDialog(container.getShell(),startdate_text,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x+startdate_text.getBounds().x,container.getShell().getLocation().y+172+composite.getLocation().y+startdate_text.getBounds().y+startdate_text.getBounds().height));
						cal.open();
					}
				});
				button_data.setText(" ▪▪▪");
				button_data.setBounds(243, 85, 44, 23);
			}
			{
				Button button_5 = new Button(composite, SWT.NONE);
				FormData fd_button_5 = new FormData();
				fd_button_5.bottom = new FormAttachment(0,129);
				fd_button_5.top = new FormAttachment(0,110);
				fd_button_5.left = new FormAttachment(0,255);
				fd_button_5.right = new FormAttachment(0,275);
				button_5.setLayoutData(fd_button_5);
				button_5.setText("×");
				button_5.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Empties the start date, and later queries send the empty text as the
						// start date.
						startdate_text.setText("");
					}
				});
			}
			label_2 = new Label(composite, SWT.NONE);
			label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_label_2 = new FormData();
			fd_label_2.top = new FormAttachment(0, 110);
			fd_label_2.right = new FormAttachment(0, 405);
			fd_label_2.left = new FormAttachment(0, 345);
			label_2.setLayoutData(fd_label_2);
			label_2.setAlignment(SWT.RIGHT);
			label_2.setText("截至日期：");
			enddate_text = new Text(composite, SWT.BORDER);
			// The end-date label's bottom is tied to the end-date field, so the two stay aligned
			// when the field moves.
			fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
			enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			enddate_text.setEditable(false);
			FormData fd_text_5 = new FormData();
			fd_text_5.bottom = new FormAttachment(0, 129);
			fd_text_5.top = new FormAttachment(0, 110);
			fd_text_5.left = new FormAttachment(0, 420);
			fd_text_5.right = new FormAttachment(0,525);
			enddate_text.setLayoutData(fd_text_5);
			enddate_text.setText(PublicUtil.getNowDate());
			{
				Button button_data1 = new Button(composite, SWT.NONE);
				// This replaces the fixed 525-pixel right edge set above, so the end-date field
				// now ends where its calendar button starts.
				fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
				FormData fd_button_data1 = new FormData();
				fd_button_data1.bottom = new FormAttachment(0, 129);
				fd_button_data1.top = new FormAttachment(0, 110);
				fd_button_data1.right = new FormAttachment(0, 554);
				fd_button_data1.left = new FormAttachment(0, 529);
				button_data1.setLayoutData(fd_button_data1);
				button_data1.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						CalendarDialog cal = new CalendarDialog(container.getShell(),enddate_text,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x+enddate_text.getBounds().x,container.getShell().getLocation().y+172+composite.getLocation().y+enddate_text.getBounds().y+enddate_text.getBounds().height));
						cal.open();
					}
				});
				button_data1.setBounds(213, 111, 44, 23);
				button_data1.setText(" ▪▪▪");
			}
			{
				Button button_5_1 = new Button(composite, SWT.NONE);
				FormData fd_button_5_1 = new FormData();
				fd_button_5_1.bottom = new FormAttachment(0, 129);
				fd_button_5_1.top = new FormAttachment(0, 110);
				fd_button_5_1.right = new FormAttachment(0, 575);
				fd_button_5_1.left = new FormAttachment(0, 555);
				button_5_1.setLayoutData(fd_button_5_1);
				button_5_1.setText("×");
				button_5_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						enddate_text.setText("");
					}
				});
			}
			//查询
			Button button = new Button(composite, SWT.NONE);
			FormData fd_button = new FormData();
			fd_button.bottom = new FormAttachment(0,170);
			fd_button.top = new FormAttachment(0,148);
			fd_button.right = new FormAttachment(0,365);
			fd_button.left = new FormAttachment(0, 300);
			button.setLayoutData(fd_button);
			button.setText("查 询");
			button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
			// The search handler resets paging to page 1 before querying.
			addSearchListener(button);
		
		// Eight columns are added in order, so the indices used by the cursor handlers and
		// setFontColor are 0 for the credit code, 1 for the unit name and 7 for download.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
			table_1 = tableViewer.getTable();
			table_1.setLinesVisible(true);
			table_1.setHeaderVisible(true);
			PublicUtil.setTableHeight(table_1);
			// Shows the hand cursor over columns 0, 1 and 7, the columns the cursor handlers act
			// on.
			PublicUtil.setMouseHands(table_1,"0#1#7");//设列的光标样式

			tableLayout = new TableLayout();
			table_1.setLayout(tableLayout);
				//统一社会信用代码
				{
					// Column widths are relative weights (total 160). The 20-weight credit-code
					// column gets 20/160 of the table width.
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn1.setText("统一社会信用代码");
				}
				{
					tableLayout.addColumnData(new ColumnWeightData(30));
					TableColumn newColumnTableColumn2 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn2.setText("单位名称");
				}
				{
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn3 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn3.setText("单位/机构所在处室");
				}
				//被复核检查处室 
				{
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn.setText("被复核检查处室");
				}
				{
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn.setText("复核检查业务");
				}
				//检查时间
				{ 
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn.setText("检查时间");
				}
				//业务提交时间 
				{
					tableLayout.addColumnData(new ColumnWeightData(20));
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn.setText("业务提交时间");
				}
				//下载文件 
				{
					tableLayout.addColumnData(new ColumnWeightData(10));
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn.setText("下载");
				}

			// TableViewContentProvider supplies the rows from the ArrayList passed to setInput,
			// and NbjcRecordLableProvider supplies the text of each cell.
			tableViewer.setContentProvider(new TableViewContentProvider());
			tableViewer.setLabelProvider(new NbjcRecordLableProvider());
			
			Composite composite_fenye = new Composite(composite, SWT.NONE);
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite_fenye.setLayout(gridLayout_1);
			composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_composite_fenye = new FormData();
			fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
			fd_composite_fenye.bottom = new FormAttachment(0, 580);
			fd_composite_fenye.top = new FormAttachment(0,540);
			fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
			composite_fenye.setLayoutData(fd_composite_fenye);
			{
				Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
				composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
				GridLayout gridLayout = new GridLayout();
				gridLayout.marginTop = 3;
				gridLayout.verticalSpacing = 0;
				gridLayout.numColumns = 7;
				gridLayout.marginWidth = 0;
				gridLayout.marginHeight = 0;
				gridLayout.horizontalSpacing = 2;
				composite_1.setLayout(gridLayout);
				{
					Label label_1 = new Label(composite_1, SWT.NONE);
					label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_1.setText("页次：");
				}
					// The field label_4 holds the "current/total" page text that setFenYe
					// rewrites; with no pages it shows "0/0".
					label_4 = new Label(composite_1, SWT.RIGHT);
					label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
					if (totalPages == 0) {
						label_4.setText("0/0");
					} else {
						label_4.setText(currentPage + "/" + totalPages);
					}

				{
					Label label_3 = new Label(composite_1, SWT.NONE);
					label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_3.setText("页  每页");
				}
				{
					// This local label_4 hides the field inside this block. It only shows the page
					// size and is never updated.
					Label label_4 = new Label(composite_1, SWT.NONE);
					label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
					label_4.setText(maxCount+"");
				}
				{
					Label label_5 = new Label(composite_1, SWT.NONE);
					label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_5.setText("行  共");
				}

				{
					// The field label_7 shows the total row count. The local label_7 in the next
					// block only holds the trailing "行" text.
					label_7 = new Label(composite_1, SWT.NONE);
					label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
					label_7.setText(totalRows+"");
				}
				{
					Label label_7 = new Label(composite_1, SWT.NONE);
					label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_7.setText("行");
				}
			}
			{
				Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
				GridLayout gridLayout_2 = new GridLayout();
				gridLayout_2.numColumns = 6;
				composite_2.setLayout(gridLayout_2);
				composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false, 1, 1));
				
				button_6 = new Button(composite_2, SWT.NONE);
				button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_6.setText("上一页");
				// Starts disabled; setFenYe re-enables it from PageUtil after each query.
				if(!hasPreviousPage){
					button_6.setEnabled(false);
				}
				button_6.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Previous page starts at row (currentPage-2)*maxCount+1. From page 3 with
						// 15 rows per page that is 1*15+1 = 16, the first row of page 2.
						list = dataManage.queryCheckRecord(groupId, (currentPage-2)*maxCount+1, maxCount,"",
								getGroupCode(),
								(String)combo_type.getData(combo_type.getText()),
								text_first_name.getText(),
								startdate_text.getText(),
								enddate_text.getText());
						setFenYe(list,currentPage-1);
					}
				});
				button_7 = new Button(composite_2, SWT.NONE);
				button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_7.setText("下一页");
				if(!hasNextPage){
					button_7.setEnabled(false);
				}
				button_7.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Next page starts at row currentPage*maxCount+1. From page 2 that is
						// 2*15+1 = 31, the first row of page 3.
						list = dataManage.queryCheckRecord(groupId, currentPage*maxCount+1, maxCount,"",
								getGroupCode(),
								(String)combo_type.getData(combo_type.getText()),
								text_first_name.getText(),
								startdate_text.getText(),
								enddate_text.getText());
						setFenYe(list,currentPage+1);
					}
				});
				{
					Label label_10 = new Label(composite_2, SWT.NONE);
					label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_10.setText("转至第");
				}
				{
					text_1 = new Text(composite_2, SWT.BORDER);
					text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
					text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
				{
					Label label_11 = new Label(composite_2, SWT.NONE);
					label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_11.setText("页");
				}
				Button goButton = new Button(composite_2, SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				goButton.setText("GO");
				// First load uses the default filters (first type, six-month date range, empty
				// name). Because currentPage is 1 here, it starts at row 1.
				list = dataManage.queryCheckRecord(groupId, currentPage, maxCount,"",
						getGroupCode(),
						(String)combo_type.getData(combo_type.getText()),
						text_first_name.getText(),
						startdate_text.getText(),
						enddate_text.getText());
				setFenYe(list,currentPage);
				goButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Input must pass VerifyFunction.isNumeric. If Integer.parseInt still
						// fails, for example on a number beyond int range, aa becomes totalPages+1
						// so the range check below shows the out-of-range error.
						if (VerifyFunction.isNumeric(text_1.getText())) {
							int aa;
							try {
								aa = Integer.parseInt(text_1.getText());
							} catch (NumberFormatException ex) {
								aa = totalPages + 1;
							}
							// Pages below 1 or above totalPages are rejected. Otherwise page aa starts at row
							// (aa-1)*maxCount+1, so page 4 starts at row 46.
							if (aa < 1 || aa > totalPages) {
								SydjMessageDialog.openError(null, "错误", "超出范围！");
							} else {
								list = dataManage.queryCheckRecord(groupId, (aa - 1) * maxCount + 1, maxCount,"",
										getGroupCode(),
										(String)combo_type.getData(combo_type.getText()),
										text_first_name.getText(),
										startdate_text.getText(),
										enddate_text.getText());
								setFenYe(list,aa);
							}
						} else {
							SydjMessageDialog.openError(null, "错误", "请输入整数！");
						}
					}
				});
			}
		}
		scrolledComposite.setContent(composite);
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * 查询功能监听
	 */
	private void addSearchListener(Button button) {
		// A new search always resets the total rows, the page and the start row to 1 before
		// querying, so changed filters never open in the middle of an old result.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				list = dataManage.queryCheckRecord(groupId, startNo, maxCount,"",
						getGroupCode(),
						(String)combo_type.getData(combo_type.getText()),
						text_first_name.getText(),
						startdate_text.getText(),
						enddate_text.getText());
				setFenYe(list,currentPage);
			}
		});
	}
	/**
	 * 方法用于打开详细信息面板
	 */
	private void openDetailDialog() {
		// Opens NbjcDetailDialog for the selected record and reloads the current page when it
		// returns OK. Any exception is printed and reported with a generic warning instead of
		// being propagated.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			NbjcRecord info = (NbjcRecord) select.getFirstElement();
			ArrayList al = new ArrayList();
			NbjcDetailDialog dialog = new NbjcDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info);
			if (dialog.open() == Dialog.OK) {
				redraw();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * 检查记录下载 
	 */
	private void downloadCheckRecord(){
		// Exports the selected record to an .xls file in the FileSystemView home directory through
		// GenSydwExcel.genCheckRecordExcel, using the sheet name "记录表".
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		NbjcRecord info = (NbjcRecord)select.getFirstElement();
		FileSystemView fsv = FileSystemView.getFileSystemView();
		String filePath = fsv.getHomeDirectory().getAbsolutePath();
		Calendar cpcalendar = new GregorianCalendar();
		GenSydwExcel test = new GenSydwExcel();
		// The file name has the calendar's millisecond timestamp in it. The same Calendar instance
		// is read again for the message, so the reported name matches the written file.
		String flag = test.genCheckRecordExcel(info, filePath+File.separator+"检查记录表-"+cpcalendar.getTimeInMillis()+".xls", "记录表");
		// genCheckRecordExcel reports success with a null or empty string; any other text is
		// treated as an error.
		if(flag != null && !"".equals(flag)){
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}else{
			SydjMessageDialog.openWarning(null, "下载提示", "检查记录表（"+"检查记录表-"+cpcalendar.getTimeInMillis()+".xls）已成功下载至您电脑的桌面上！");
		}
	}
	/**
	 * 添加表格单元格式
	 */
	private void setCursor(){
		// The cursor is rebuilt after every table reload. Disposing the old one keeps its
		// listeners from running twice on later clicks.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));   //设单元格颜色
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));  //设单元格文字颜色.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// On keyboard or click selection of a cell, the row under the cursor is selected
				// in the table first. That way tableViewer.getSelection and the dialogs see the
				// record under the cursor.
				int colums = cursor.getColumn();
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				NbjcRecord info = (NbjcRecord)select.getFirstElement();
				if (colums == 0){
					openDetailDialog();
				}
				if (colums == 1){
					// Column 1 is routed by the numeric apply type: 0–5 go to modOrsup in read
					// mode, 6 and 7 open the registration list dialog, and other types open
					// nothing. Integer.parseInt throws if the type is not numeric.
					int type= Integer.parseInt(info.getApplyType());
					if (type <= 5) {
						modOrsup(info,false);
					}else if (type==6 || type==7) {
						openFfrListDialog(info);
					}
				}
				if (colums == 7){
					downloadCheckRecord();
				}
				// Recording the column lets the mouse handler below run the same action again when
				// the user clicks a cell in a column that is already selected, which fires no
				// selection event.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				NbjcRecord info = (NbjcRecord)select.getFirstElement();
				// Acts only when the clicked column equals the one remembered by the selection
				// handler. A click in a new column is left to the selection event, so the action
				// does not run twice.
				if (colums == selectColums) {
					if (colums == 0){
						openDetailDialog();
					}
					if (colums == 1){
						int type= Integer.parseInt(info.getApplyType());
						if (type <= 5) {
							modOrsup(info,false);
						}else if (type==6 || type==7) {
							openFfrListDialog(info);
						}
					}
					if (colums == 7){
						downloadCheckRecord();
					}
				}
			}
		});
	}
	/**
	 * 重绘
	 */
	private void redraw(){
		// Reloads the current page (from startNo) with the current filters and refreshes styling
		// and the cursor. The paging fields, labels and buttons are left unchanged.
		list = dataManage.queryCheckRecord(GljgUserInfo.getInstance().getGroupid(), startNo, maxCount,"",
				getGroupCode(),
				(String)combo_type.getData(combo_type.getText()),
				text_first_name.getText(),
				startdate_text.getText(),
				enddate_text.getText());
				tableViewer.setInput(list);//执行完毕  更新视图
				setFontColor();
				setCursor();
	}
	/**
	 * 设置可点击列（0、1、7列）的字体和颜色
	 */
	private void setFontColor(){
		// Applies the link-like font and blue color to every row's cells in columns 0, 1 and 7. It
		// has to run after each setInput because the rows are new items.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(1,com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(1,com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(7,com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(7,com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 设置分页
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		// Recomputes paging from a query result and shows it. An empty or null list gives 0 total
		// rows, and the label then reads "0/0".
		totalRows = 0;
		if (list != null && list.size() > 0) {
			// Each record carries the total match count, so it is read from the first record of
			// the page.
			totalRows = ((NbjcRecord) list.get(0)).getTotalRows();
		}
		// PageUtil derives the total pages, the corrected current page, the previous and next
		// flags and the page start row from the page size, the requested page and the row count.
		// These values replace the view's paging fields.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			this.label_4.setText("0/0");
		} else {
			this.label_4.setText(currentPage + "/" + totalPages);
		}
		this.label_7.setText(totalRows + "");
		// Lays out the paging bar again so the label widths fit the new page and row texts.
		this.label_7.getParent().getParent().layout();
		// Previous and next are enabled only as PageUtil allows, which keeps their start-row
		// arithmetic from being used past either end.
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
		// Fetches the view's toolbar manager but adds no actions to it; the next method does the
		// same for the menu.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Returns the code stored for the selected department, or null when the department combo was
	 * not created for this group.
	 */
	private String getGroupCode() {
		return combo_group == null ? null : (String) combo_group.getData(combo_group.getText());
	}
	/**
	 * 调整面板查看事业单位信息重设/注销 
	 * info为选择的对象
	 * @param info
	 */
	private void modOrsup(NbjcRecord info, boolean isModify) {
		// Builds a DataModifyModel from the record and opens the file dialog for its apply type.
		// Types 0 and 5 open DataQueryDetailFilesDailog2 with registration attachments and a
		// computed flag, type 1 opens it with change attachments and flag "true", and every other
		// type opens DataQueryDetailFilesDailog with file infos.
		DataModifyModel model = new DataModifyModel();
		model.setUnitId(info.getSydwId());
		model.setApplyId(info.getApplyId());
		model.setAppType(info.getApplyType());
		model.setCurrentId(info.getCurrentId());
		model.setHoldUnitId(info.getJbdwId());
		model.setAppState(info.getApplyState());
		String note = "";
		// Turns the apply type code into the business name stored as the model note; an unknown
		// code leaves the note empty.
		if (info.getApplyType().equals("0")) {
			note = "设立登记";
		} else if (info.getApplyType().equals("1")) {
			note = "变更登记";
		} else if (info.getApplyType().equals("2")) {
			note = "年度报告";
		} else if (info.getApplyType().equals("3")) {
			note = "注销登记";
		} else if (info.getApplyType().equals("4")) {
			note = "证书补领";
		} else if (info.getApplyType().equals("5")) {
			note = "重新申领证书";
		} else if (info.getApplyType().equals("6")) {
			note = "机关群团赋码";
		} else if (info.getApplyType().equals("7")) {
			note = "事业单位分支机构";
		} else if (info.getApplyType().equals("8")) {
			note = "监督管理";
		}
		model.setNote(note);
		DataModifyOperation mod = new DataModifyOperation();
		ArrayList list = null;
		String flag = "true";
		// Fetches the unit's modify list from row 1 with this view's page size.
		ArrayList perInfo = mod.getDataModifyList(model.getUnitId(),1, maxCount);
		// For types 0 and 5, flag becomes "false" when any entry in the unit's modify list has
		// type 1, 2 or 4. That list is fetched from its first row with this view's maxCount.
		if(model.getAppType().equals("0") || model.getAppType().equals("5")){
			for (int i = 0; i < perInfo.size(); i++) {
				DataModifyModel dmm = new DataModifyModel();
				dmm = (DataModifyModel) perInfo.get(i);
				if ("1".equals(dmm.getAppType()) 
						||"2".equals(dmm.getAppType())
						||"4".equals(dmm.getAppType())) {
					flag = "false";
				}}
			// Registration attachments are fetched with the logged-in group id and shown together
			// with the flag computed above.
			list = mod.getInsAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model,info.getSydwNameFirst(),list,info.getSydwState(),isModify,flag,info.getSydwCode(),"true");
			dialog2.open();
			return;
		}else if(model.getAppType().equals("1")){
			// Type 1 fetches its change attachments instead, and flag stays "true".
			list = mod.getBianGengAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model,info.getSydwNameFirst(),list,info.getSydwState(),isModify,flag,info.getSydwCode(),"true");
			dialog2.open();
		}else{
			// Other types load their file list by group, apply, current record, unit, type, submit
			// date and holding unit.
			list = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(),model.getApplyId(), model.getCurrentId(), model.getUnitId(),model.getAppType(),model.getSubDate(),model.getHoldUnitId());
			DataQueryDetailFilesDailog dialog = new DataQueryDetailFilesDailog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model,info.getSydwNameFirst(),list,info.getSydwState(),isModify,model.getAppType(),"true");
			dialog.open();
		}
	}
	/**
	 * 年报左侧注册面板
	 */
	private void openFfrListDialog(NbjcRecord info){
		// Reads the record from the current table selection, replacing the argument. The cursor
		// handlers pass that same selection, so both are normally the same record.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		info = (NbjcRecord)select.getFirstElement();
		WithinputInfo insinfo = new WithinputInfo();
		insinfo.setSydwid(info.getSydwId());//传单位ID和单位名称和单位级别
		insinfo.setSydwname(info.getSydwNameFirst());
		insinfo.setJbdwid(info.getSydwJglb());
		// The unit class from getSydwJglb is passed to the dialog as an int, so Integer.parseInt
		// needs it to be numeric.
		WithinputFfrListsDialog dialog = new WithinputFfrListsDialog(PlatformUI.
				getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getSydwid(),insinfo.getSydwname(),Integer.parseInt(insinfo.getJbdwid()));
		dialog.open();
	}
}
