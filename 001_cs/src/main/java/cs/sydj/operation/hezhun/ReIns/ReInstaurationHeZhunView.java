/*
 * Builds an Eclipse view that lists units reapplying for certificates, filtered by an approval
 * state chosen with three radio buttons, a unit-name text and a start/end date range, and shows
 * fifteen rows per page. Every query goes through getConditionsHeZhunReInstauration with the
 * user's group id, the state code in radioselect, the filters, a 1-based start row and a row
 * count. setFenYe then takes the result, derives the page counters, fills the table and refreshes
 * the paging labels and buttons. A TableCursor is rebuilt on each refresh; clicking column 0, 4 or
 * 5 of a row opens a detail dialog, a history dialog or a remark list. The Excel export reuses the
 * filters saved by the last search or radio switch and fetches all totalRows rows at once.
 */
package cs.sydj.operation.hezhun.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.hezhun.instauration.HeZhunInsDetailDialog;
import cs.sydj.operation.hezhun.instauration.HeZhunInsHisInfoDialog;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ReInstaurationHeZhunView extends ViewPart {
	
	/**
	 * Matches the fully qualified name of this class.
	 */
	public static final String ID = "cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView"; //单位申报材料核准->重新申领证书单位

	private Text text_1;
	private Button button_7;
	private Button button_6;
	
	Button button_1;//待核准
	Button button_2;//核准通过
	Button button_3;//退回修改
	Button button_4;
	private Label label_7;
	private Label label_4;
	
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;

	
	protected ToolBarManager toolbarmanager = null;
	TableViewer tableViewer;
	/**
	 * Holds the rows of the last query. Paging, search and radio handlers replace it with a page
	 * requested as maxCount rows. The export replaces it with the full result without touching the
	 * table.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * dataManage runs every list query of this view; dataManage2 only supplies the attachments and
	 * history for a single selected row.
	 */
	private HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	
	/** 集团自信息 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/** 查询条件Radio */
	private String radioselect = "2";
	
	/**
	 * Replaced by a new cursor on every setFenYe; the previous one is disposed first.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection. 10 matches none of the six columns (0 to 5), so
	 * mouseDown opens nothing until a selection event has recorded a real column.
	 */
	private int selectColums = 10;  //默认值
    
    //分页参数
    int totalRows =0;
    int maxCount = 15;   //显示行数
    int startNo = 1;     //起始条目
	/**
	 * Pages are 1-based and page p starts at row (p-1)*maxCount+1, so with 15 rows page 3 starts
	 * at row 31. totalPages stays 0 while no rows match.
	 */
	int currentPage = 1; //当前页数
	int totalPages = 0;  //总页数
	boolean hasNextPage = false;
    boolean hasPreviousPage = false;
    TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Button button_report;

	
	//页面回显数据
	private String sydwname;
	/**
	 * These three are set only by a search (copied from the texts) or cleared by a radio switch,
	 * and only the export reads them. Paging reads the live text fields instead, so a filter
	 * edited without pressing search changes paging but not the export.
	 */
	private String startdate;
	private String enddate;
   	/**
   	 * Parenthesised state label appended to the export title. It is set for state "2" during
   	 * construction and recomputed on every radio switch.
   	 */
   	private String sheetName;
	
	/**
	 * Create the view
	 */
	public void createPartControl(Composite parent) {
		
		//背景框架
	    container = new Composite(parent, SWT.NONE);
	    container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    container.setLayout(new FillLayout());
	    ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
	    scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    scrolledComposite.getVerticalBar().setIncrement(15);
	    scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content follows the view's width but keeps the
		// height of 600 set below, and the vertical bar scrolls when the view is shorter.
		scrolledComposite.setExpandHorizontal(true);
		
	    composite = new Composite(scrolledComposite, SWT.NONE);
	    composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));  	
	    composite.setLayout(new FormLayout());
	    composite.setSize(800,600);
	    
		composite_3 = new Composite(composite, SWT.NONE);
		final FormData fd_composite_3 = new FormData();
		// The table area is pinned between y=205 and y=547 of the content. Its left and right
		// edges are tied later to separator label_8, so it spans the same width as the filter
		// strip.
		fd_composite_3.bottom = new FormAttachment(0, 547);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		tableViewer = new TableViewer(composite_3, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL|SWT.FULL_SELECTION);
		
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);	
		
		PublicUtil.setTableHeight(table_1);//设置表格
		// Columns 0, 4 and 5 are the same ones coloured in setFontColor and acted on by the cursor
		// listeners.
		PublicUtil.setMouseHands(table_1,"0#4#5");//鼠标呈手型
		
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Weights 50, 20, 10, 10, 10 and 10 sum to 110, so the unit-name column gets 50/110, about
		// 45% of the width, and each of the last four about 9%.
		tableLayout.addColumnData(new ColumnWeightData(50));
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(20));
		final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setText("举办单位");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setText("关联信息");		
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		// The label provider renders the InstaurationShouLiInfo rows placed in list into these six
		// columns.
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider(false));		
		
		final Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");		
		
		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
				final FormData fd_label = new FormData();
				fd_label.top = new FormAttachment(0, 107);
				fd_label.right = new FormAttachment(0, 155);
				fd_label.left = new FormAttachment(0, 95);
				label.setLayoutData(fd_label);
				label.setAlignment(SWT.RIGHT);
				label.setText("起始日期：");
				
				label_2 = new Label(composite, SWT.NONE);
				// Keeps this label's bottom 5 pixels above the end-date label.
				fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
				label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
						final FormData fd_label_2 = new FormData();
						fd_label_2.top = new FormAttachment(0, 130);
						fd_label_2.right = new FormAttachment(0, 155);
						fd_label_2.left = new FormAttachment(0, 95);
						label_2.setLayoutData(fd_label_2);
						label_2.setAlignment(SWT.RIGHT);
						label_2.setText("截至日期：");
								
						//查询条件部分
						final Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
						final FormData fd_label_6 = new FormData();
						fd_label_6.top = new FormAttachment(0, 41);
						fd_label_6.left = new FormAttachment(0, 35);
						label_6.setLayoutData(fd_label_6);
						
				
				        //查询条件Radio
						final Composite composite_4 = new Composite(composite, SWT.NONE);
						// The top separator ends at the same right edge as the radio strip.
						fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
						composite_4.setBackground(SWTResourceManager.getColor(223,243,247));
						
						final FormData fd_composite_4 = new FormData();						
						fd_composite_4.right = new FormAttachment(100, -35);
						fd_composite_4.bottom = new FormAttachment(0, 69);
						fd_composite_4.top = new FormAttachment(0, 43);
						fd_composite_4.left = new FormAttachment(0, 35);
						composite_4.setLayoutData(fd_composite_4);
						composite_4.setLayout(new FormLayout());						
						
						//待核准
						button_1 = new Button(composite_4, SWT.RADIO);
						button_1.setBackground(SWTResourceManager.getColor(223,243,247));
						
						final FormData fd_button_1 = new FormData();						
						fd_button_1.left = new FormAttachment(0, 3);
						fd_button_1.right = new FormAttachment(0, 60);										
						button_1.setLayoutData(fd_button_1);
						// Starts selected so the visible radio agrees with the initial radioselect
						// of "2".
						button_1.setSelection(true);
						button_1.setText("待核准");
						addRadioListener(button_1, "2");
						
						//导出文件名中的状态
				   		sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";
						
						button_2 = new Button(composite_4, SWT.RADIO);
						button_2.setBackground(SWTResourceManager.getColor(223,243,247));
						fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
						fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
						
						final FormData fd_button_2 = new FormData();						
						fd_button_2.left = new FormAttachment(0, 86);
						fd_button_2.right = new FormAttachment(0, 155);										
						button_2.setLayoutData(fd_button_2);
						button_2.setText("核准通过");
						addRadioListener(button_2, "30");
						
						//退回修改
						button_3 = new Button(composite_4, SWT.RADIO);
						button_3.setBackground(SWTResourceManager.getColor(223,243,247));
						fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
						
						final FormData fd_button_4 = new FormData();	
						fd_button_4.bottom = new FormAttachment(100, -5);
						fd_button_4.left = new FormAttachment(0, 181);
						fd_button_4.right = new FormAttachment(0, 250);										
						button_3.setLayoutData(fd_button_4);
						button_3.setText("退回修改");		
						addRadioListener(button_3, "6");
						
						//查询条件分隔线
						final Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
						// Ties the table's horizontal extent to this separator, which runs from 35
						// pixels in to the strip's right edge.
						fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
						fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
						final FormData fd_label_8 = new FormData();
						fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
						fd_label_8.bottom = new FormAttachment(0, 71);
						fd_label_8.top = new FormAttachment(0, 69);
						fd_label_8.left = new FormAttachment(0, 35);
						label_8.setLayoutData(fd_label_8);	
						
						final Label label_9 = new Label(composite, SWT.NONE);
						label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						final FormData fd_label_9 = new FormData();
						fd_label_9.right = new FormAttachment(0, 280);
						fd_label_9.top = new FormAttachment(0, 25);
						fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
						label_9.setLayoutData(fd_label_9);
						label_9.setText("申报材料核准>>重新申领证书单位");	
						
						sydwname_text = new Text(composite, SWT.BORDER);
						final FormData fd_text_3 = new FormData();
						fd_text_3.right = new FormAttachment(0, 425);
						fd_text_3.bottom = new FormAttachment(0, 102);
						fd_text_3.top = new FormAttachment(0, 83);
						fd_text_3.left = new FormAttachment(0, 170);
						sydwname_text.setLayoutData(fd_text_3);
						
						startdate_text = new Text(composite, SWT.BORDER);
						startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						// The date texts are read-only; they change only through the calendar
						// dialogs or the × clear buttons.
						startdate_text.setEditable(false);
						final FormData fd_text_4 = new FormData();
						fd_text_4.bottom = new FormAttachment(0, 124);
						fd_text_4.top = new FormAttachment(0, 105);
						fd_text_4.left = new FormAttachment(0, 170);
						startdate_text.setLayoutData(fd_text_4);
						
						enddate_text = new Text(composite, SWT.BORDER);
						fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
						enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						enddate_text.setEditable(false);
						final FormData fd_text_5 = new FormData();
						fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
						fd_text_5.bottom = new FormAttachment(0, 147);
						fd_text_5.top = new FormAttachment(0, 128);
						fd_text_5.left = new FormAttachment(0, 170);
						enddate_text.setLayoutData(fd_text_5);
						
						final Button button = new Button(composite, SWT.NONE);
						final FormData fd_button = new FormData();
						fd_button.bottom = new FormAttachment(0, 183);
						fd_button.top = new FormAttachment(0, 160);
						// The search button is 65 pixels wide from the end-date text's left edge;
						// the export button starts 70 pixels from that edge, leaving a 5-pixel
						// gap.
						fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
						fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
						button.setLayoutData(fd_button);
						button.setText("查 询");
						addSearchListener(button);
						button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
						
						//另存为Excel
						button_report = new Button(composite, SWT.NONE);
						final FormData gridLayout_report = new FormData();
						gridLayout_report.top = new FormAttachment(0, 160);
						gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
						gridLayout_report.height = 23;
						button_report.setLayoutData(gridLayout_report);
						button_report.setText("另存为Excel");
						button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
						
						//生成excel
						button_report.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e) {
								// Requests totalRows rows starting at row 1, so 37 matching rows
								// means rows 1 to 37 in one call. totalRows is whatever the last
								// setFenYe read, and setFenYe disables this button when that gave
								// zero pages.
								list = dataManage.getConditionsHeZhunReInstauration(groupid,radioselect,sydwname,startdate,enddate,1,totalRows);
									//创建Excel文件
								try {
									CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(),
											list, "申报材料核准-重新申领证书单位"+sheetName, "3", "5");
									s.open();
								} catch (Exception e2) {
									e2.printStackTrace();
									SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
								}	
							}
						});
		
						final Button button_data = new Button(composite, SWT.NONE);
						// The start-date text stretches right until it meets its calendar button.
						fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
						final FormData fd_button_data = new FormData();
						fd_button_data.bottom = new FormAttachment(0, 124);
						fd_button_data.top = new FormAttachment(0, 104);
						fd_button_data.right = new FormAttachment(0, 290);
						fd_button_data.left = new FormAttachment(0, 265);
						button_data.setLayoutData(fd_button_data);
						button_data.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(final SelectionEvent e) {
								// Places the calendar below the start-date text in screen terms.
								// With the shell at (100,50) and 1000 wide, the content at (0,0)
								// and the text at x=170, y=105, height 19, the point is
								// x=100+200+12+0+170=482 and y=50+172+0+105+19=346.
								final CalendarDialog cal = new CalendarDialog(container
										.getShell(),
										startdate_text, new Point(
												container.getShell().getLocation().x
														+ (int) (container.getShell()
																.getBounds().width * 0.2) + 12
														+ composite.getLocation().x
														+ startdate_text.getBounds().x,
												container.getShell().getLocation().y
														+ 172
														+ composite.getLocation().y
														+ startdate_text.getBounds().y
														+ startdate_text.getBounds().height));
								cal.open();
							}
						});
						button_data.setText(" ▪▪▪");
						// Once FormLayout lays out the composite, these bounds are replaced by the
						// position from fd_button_data.
						button_data.setBounds(213, 85, 44, 23);
						final Button button_data1 = new Button(composite, SWT.NONE);
						final FormData fd_button_data1 = new FormData();
						fd_button_data1.bottom = new FormAttachment(0, 147);
						fd_button_data1.top = new FormAttachment(0, 127);
						fd_button_data1.right = new FormAttachment(0, 290);
						fd_button_data1.left = new FormAttachment(0, 265);
						button_data1.setLayoutData(fd_button_data1);
						button_data1.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(final SelectionEvent e) {
								// Same placement formula as the start-date calendar, measured from
								// the end-date text.
								final CalendarDialog cal = new CalendarDialog(container
										.getShell(),
										enddate_text, new Point(
												container.getShell().getLocation().x
														+ (int) (container.getShell()
																.getBounds().width * 0.2) + 12
														+ composite.getLocation().x
														+ enddate_text.getBounds().x,
												container.getShell().getLocation().y
														+ 172
														+ composite.getLocation().y
														+ enddate_text.getBounds().y
														+ enddate_text.getBounds().height));
								cal.open();
							}
						});
						button_data1.setBounds(213, 111, 44, 23);
						button_data1.setText(" ▪▪▪");
		
		//翻页菜单 
			final Composite composite_fenye = new Composite(composite, SWT.NONE);
			GridLayout gridLayout_1 = new GridLayout();
			// Two columns: the page and row counters on the left, the navigation controls on the
			// right.
			gridLayout_1.numColumns = 2;
			composite_fenye.setLayout(gridLayout_1);
			composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_composite_fenye = new FormData();
			fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
			fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
			fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
			fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
			composite_fenye.setLayoutData(fd_composite_fenye);

			//翻页构造
			final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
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
			GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			label_4.setLayoutData(gd_label_2);
			// totalPages is still 0 while the view is built, so this shows "0/0" until the
			// setFenYe call below replaces it.
			if(totalPages==0)
			{
				label_4.setText("0/0");
			}else
			{
				label_4.setText(currentPage + "/" + totalPages);
			}

			Label label_3 = new Label(composite_1, SWT.NONE);
			label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_3.setText("页  每页");

			Label label_4_1 = new Label(composite_1, SWT.NONE);
			label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			label_4_1.setLayoutData(gd_label_4);
			// Shows the page size once during construction; setFenYe does not update it.
			label_4_1.setText(maxCount+"");
			
			Label label_5 = new Label(composite_1, SWT.NONE);
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_5.setText("行  共");

			label_7 = new Label(composite_1, SWT.NONE);
			label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			label_7.setLayoutData(gd_label_6);
			label_7.setText(""+totalRows);

			Label label_7_1 = new Label(composite_1, SWT.NONE);
			label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_7_1.setText("行");

			//翻页构造
		   Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		   GridLayout gridLayout_2 = new GridLayout();
		   gridLayout_2.numColumns = 6;
		   composite_2.setLayout(gridLayout_2);
		   composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		   composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

			button_6 = new Button(composite_2, SWT.NONE);
			button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			button_6.setText("上一页");
			// Both navigation buttons start disabled because the flags are false until setFenYe
			// copies them from PageUtil.
			if (!hasPreviousPage) {
				button_6.setEnabled(false);
			}
			button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// The previous page p-1 starts at row (p-2)*maxCount+1, so from page 3 it requests
				// rows starting at 16. The filters come from the live text fields.
				list = dataManage.getConditionsHeZhunReInstauration(groupid,
						radioselect, sydwname_text.getText(), startdate_text.getText(),
						enddate_text.getText(), (currentPage-2)*maxCount+1, maxCount);
				setFenYe(list,currentPage - 1);
			}
			});
			button_7 = new Button(composite_2, SWT.NONE);
			button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			button_7.setText("下一页");
			if (!hasNextPage) {
				button_7.setEnabled(false);
			}
			button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// The next page starts right after the current one: from page 2, 2*15+1=31, the
				// first row of page 3.
				list = dataManage.getConditionsHeZhunReInstauration(groupid,
						radioselect, sydwname_text.getText(), startdate_text.getText(),
						enddate_text.getText(), currentPage * maxCount
								+ 1, maxCount);
				setFenYe(list,currentPage + 1);
			}
			});

			Label label_10 = new Label(composite_2, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_10.setText("转至第");

			text_1 = new Text(composite_2, SWT.BORDER);
			{
				GridData gData = new GridData();
				gData = new GridData();
				gData.widthHint = 50;
				text_1.setLayoutData(gData);
			}
			text_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Label label_11 = new Label(composite_2, SWT.NONE);
			label_11.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_11.setText("页");

			Button goButton = new Button(composite_2, SWT.NONE);
			goButton.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			goButton.setText("GO");
			
			//初始化page菜单信息数据
			list = dataManage.getConditionsHeZhunReInstauration(groupid,radioselect,"","","",currentPage,maxCount);
			setFenYe(list,currentPage);

			goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {

				// isNumeric screens the text first, but parseInt can still fail, for instance on a
				// value beyond the int range.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						// Any unparsable number becomes totalPages+1 so the range check below
						// rejects it.
						aa = totalPages + 1;
					}
					// Pages below 1 or beyond totalPages are refused with a message and nothing is queried.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误",
								"超出范围！");
						return;
					} else {
						list = dataManage.getConditionsHeZhunReInstauration(groupid,
								radioselect, sydwname_text.getText(), startdate_text.getText(),
								enddate_text.getText(), (aa-1)*maxCount+1,maxCount);
						setFenYe(list,aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
					return;
				}

			}
			});	
			
			//清空起始日期
			final Button button_5 = new Button(composite, SWT.NONE);
			final FormData fd_button_5 = new FormData();
			fd_button_5.bottom = new FormAttachment(0, 124);
			fd_button_5.top = new FormAttachment(0, 104);
			fd_button_5.right = new FormAttachment(0, 314);
			fd_button_5.left = new FormAttachment(0, 291);
			button_5.setLayoutData(fd_button_5);
			button_5.setText("×");
			button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				startdate_text.setText("");
			}
			});
			
			//清空截至日期
			final Button button_5_1 = new Button(composite, SWT.NONE);
			final FormData fd_button_5_1 = new FormData();
			fd_button_5_1.bottom = new FormAttachment(0, 147);
			fd_button_5_1.top = new FormAttachment(0, 127);
			fd_button_5_1.right = new FormAttachment(0, 314);
			fd_button_5_1.left = new FormAttachment(0, 291);
			button_5_1.setLayoutData(fd_button_5_1);
			button_5_1.setText("×");
			button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				enddate_text.setText("");
			}
			});
		
		// The content is attached only after all its children exist.
		scrolledComposite.setContent(composite);
			
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	
    /**
    * 切换单选按钮时清空查询条件并按所选状态重新查询
    * @param radiobutton
    * @param applystate
    */
    private void addRadioListener(final Button radiobutton,final String applystate){
    	radiobutton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(final SelectionEvent event) {
    			// SWT also sends a selection event to the radio losing its selection, so this
    			// check lets only the newly selected button act.
    			if(radiobutton.getSelection()){
    				// Clears both the visible filters and the saved export filters, so the new
    				// state starts unfiltered for the table, paging and export alike.
    				sydwname_text.setText("");
    				startdate_text.setText("");
    				enddate_text.setText("");
    				
    				radioselect = applystate;
    				
    		   		sheetName = "(" + PublicUtil.getStatByAflag("3", applystate) + ")";

    				sydwname = "";
    				startdate = "";
    				enddate = "";
    				// Always reloads from page 1 of the new state.
    				list = dataManage.getConditionsHeZhunReInstauration(groupid,applystate,"","","",1,maxCount);
    				setFenYe(list,1);
    			}
    			}
    	});
    }
	
    private void addSearchListener(final Button button){
    	button.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(final SelectionEvent event) {
    			//页面查询条件数据
    			sydwname = sydwname_text.getText();
    			startdate = startdate_text.getText();
    			enddate = enddate_text.getText();
    			//查询数据
    			list = dataManage.getConditionsHeZhunReInstauration(groupid,radioselect,sydwname,startdate,enddate,1,maxCount);
    			setFenYe(list,1);
    			}
    	});
    }   

	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			// Takes the first selected row; the cursor listener syncs the table selection to the
			// cursor's row before calling this.
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage2.getInsAttachmentName(insinfo,"inst");
			if (result != null) {
				boolean OkButtonFlag;
				// The flag handed to the dialog is true only while the "待核准" radio is selected.
				if(button_1.getSelection()){
					OkButtonFlag = true ;
				}else{
					OkButtonFlag = false ;
				}
				HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell(),
						result, insinfo, OkButtonFlag,"ReIns");
				detailinfodialog.open();
				// A back parameter of 2 reloads the current page with the trimmed live filters,
				// starting at (currentPage-1)*maxCount+1. Any other value leaves the table as it
				// is.
				if (detailinfodialog.getBackParameter() == 2) {
					list = dataManage.getConditionsHeZhunReInstauration(groupid,radioselect,sydwname_text.getText().trim(),startdate_text.getText().trim(),enddate_text.getText().trim(),(currentPage-1)*maxCount+1,maxCount);
					setFenYe(list,currentPage);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	//历史信息
	private void openHisInfoDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			// History rows come from dataManage2; the dialog is opened only when the result is
			// non-null.
			result = dataManage2.getShouLiInsHisInfo(insinfo);
			if (result != null) {
				boolean OkButtonFlag;
				if(button_1.getSelection()){
					OkButtonFlag = true ;
				}else{
					OkButtonFlag = false ;
				}
				HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo,
						result, OkButtonFlag,"ReIns");
				hisinfodialog.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	private void openRemarkList(){		
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
		
		// The remark count arrives as a string. Only a count above 0 opens the dialog; otherwise
		// the click does nothing.
		int rcount = Integer.parseInt(insinfo.getRCount());
		if(rcount>0){
			String sydwId = insinfo.getSydwid();
			String sydwName = insinfo.getSydwname();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					sydwId,sydwName,"关联信息",false);
			dialog.open();
		}
	}
	
	private void setCursor(){
		// Disposing the old cursor first keeps a single cursor on the table across refreshes.
		if(cursor != null) cursor.dispose();
		cursor = new TableCursor(table_1,SWT.NONE);
	    cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION)); 
	    cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {	
				// Moves the table selection to the cursor's row so the open methods read the row
				// under the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums == 0) 
					openDetailDialog();
				
				if(colums == 4) 
					openHisInfoDialog();
				
				if(colums == 5) 
					openRemarkList();
				
				// Records the column so a later click on the cursor itself can be matched against
				// it.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// Clicks on the cursor widget, that is on the already highlighted cell, arrive
				// here rather than as a selection. The column check ties them to the column
				// recorded by the last selection event.
				if(colums == selectColums){
					if(colums == 0) 
						openDetailDialog();
					
					if(colums == 4) 
						openHisInfoDialog();

					if(colums == 5) 
						openRemarkList();
				}
			}
		});	
	}
	
	//设置前后景色
	private void setFontColor() {
		// Runs after setInput so the items exist. Columns 0, 4 and 5 get the same font and colour
		// (37,26,181), which marks them as the clickable ones.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9,
			SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,
			SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9,
			SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(4,
			SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9,
			SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5,
			SWTResourceManager.getColor(37, 26, 181));
		}
	}

	//设置翻页信息
	private void setFenYe(ArrayList list,int nextcurrentPage){

		// A null or empty result leaves totalRows at 0, which gives zero pages.
		totalRows = 0;
		if(list!=null && list.size()>0)
		{
			// The total match count travels on the first row object, not as a separate value.
			totalRows = ((InstaurationShouLiInfo)list.get(0)).getTotalRows();
		}
		
		// PageUtil derives the page count, current page, navigation flags and start number from
		// the page size, the requested page and the total.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		
		totalPages = pu.getTotalPages();
		// currentPage is taken back from PageUtil rather than from the requested page.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		
		setFontColor();
		
		// The cursor is rebuilt after the current event finishes, against the table rows just set.
		table_1.getDisplay().asyncExec(() -> setCursor());
		
		if (totalPages==0)
		{
			label_4.setText("0/0");
			// Export is disabled when nothing matches and re-enabled as soon as a result has at
			// least one page.
			button_report.setEnabled(false);
		}else
		{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(totalRows+"");					
		// Re-lays out composite_fenye, the grandparent of label_7, so the counter labels get room
		// for their new text widths.
		label_7.getParent().getParent().layout();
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
		getViewSite().getActionBars()
		.getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
		.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
