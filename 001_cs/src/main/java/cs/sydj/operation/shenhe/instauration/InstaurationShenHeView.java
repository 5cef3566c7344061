/*
 * Shows, in a workbench view, a paged table of 设立登记单位 applications under review, filtered by an
 * application state picked with four radio buttons and by an optional unit name and date range.
 * createPartControl builds the form, loads page one for state "1", then queries state "6" to warn
 * about pending rows. Each load calls dataManage.getConditionsShenheInstauration with a 1-based
 * start row and a row count, then passes the result to setFenYe. setFenYe rewrites the shared
 * paging fields, the viewer input, the page labels and the enabled state of the buttons. Switching
 * state rebuilds the table, and a TableCursor opens a detail, history or leader-advice dialog for
 * a clicked cell in column 0, 4 or 5.
 */
package cs.sydj.operation.shenhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider2;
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

import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 *
 *设立登记单位
 */
public class InstaurationShenHeView extends ViewPart 
{
	/**
	 * View id string, equal to this class's fully qualified name; the workbench matches it to open
	 * this view.
	 */
	public static final String ID = "cs.sydj.operation.shenhe.instauration.InstaurationShenHeView"; //$NON-NLS-1$
	private Text text_1;
	private Button button_7;
	private Button button_6;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	private Label label_7;
	private Label label_4;
	private Table table_1;
  private Text enddate_text;
  private Text startdate_text;
  private Text sydwname_text;
	private Label label_2;
	private Label label;
  TableViewer tableViewer;
  protected ToolBarManager     toolbarmanager = null;
  /**
   * Result of the latest query. After setFenYe it is also the viewer's input, and openDetailDialog
   * reloads into it.
   */
  private ArrayList list = new ArrayList<>();
  /**
   * dataManage runs the review-list, export and leader-advice queries; dataManage2 supplies
   * attachment names and history for a selected row.
   */
  private ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
  private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
  /**
   * Read once from the login singleton when the view object is built, and passed to every list
   * query afterwards.
   */
  private String groupid = GljgUserInfo.getInstance().getGroupid();
  private String districtcode = GljgUserInfo.getInstance().getDistrictcode();
  /**
   * Current application state code. Its default "1" matches button_1, which starts selected, so
   * the first load and the radio buttons agree.
   */
  private String radioselect = "1";
  /**
   * True only while the state "6" table with its sixth column is shown; setFontColor reads it to
   * decide whether column 5 gets link styling.
   */
  protected boolean leaderadvice;
  /**
   * The single TableCursor on table_1; setCursor disposes the old one before making a new one.
   */
  private TableCursor cursor = null;
  /**
   * Column of the last cursor selection event. It starts at 10, which matches no column of either
   * table (at most indexes 0 to 5), so a plain mouse-down opens nothing until a selection event
   * has set it.
   */
  private int selectColums = 10;
  //定义分页参数
	int totalRows = 0;
	/**
	 * Rows per page. A page p starts at row (p - 1) * maxCount + 1, so page 3 starts at row 31.
	 */
	int maxCount = 15;
	int startNo = 1;
	/**
	 * 1-based page shown now. The previous, next and reload queries derive their start rows from
	 * it.
	 */
	int currentPage = 1; // 当前页数
	int totalPages = 0; // 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Button button_report;
  private String sydwname = "";
  private String startdate = "";
  private String enddate = "";
  /**
   * Suffix such as "(...)" with the state's display name, appended to the export title; it is
   * reset on every radio switch.
   */
  private String sheetName;

	@Override
	public void createPartControl(Composite parent) 
	{
		// Outer white container; dialog positions and the export dialog are computed from its
		// shell.
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		//滚动容器
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15); // 垂直步长
		scrolledComposite.getHorizontalBar().setIncrement(15); // 水平步长
		// Only horizontal expansion is set, so the content keeps the fixed 600-pixel height below
		// and scrolls vertically when the view is shorter.
		scrolledComposite.setExpandHorizontal(true);
		
		//主容器，基于滚动容器
		composite = new Composite(scrolledComposite, SWT.None);
		composite.setLocation(0, 0);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// Fixed size for the form. Every FormAttachment(0, n) below is an absolute pixel offset
		// inside this area.
		composite.setSize(786, 600);
		
		//信息显示列表容器
		composite_3 = new Composite(composite, SWT.None);
		FormData fd_composite_3 = new FormData();
		// The table area spans y 205 to 548. Its left and right edges are attached later to
		// label_8, so the table widens with the view.
		fd_composite_3.bottom = new FormAttachment(0, 548);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER| SWT.FULL_SELECTION|SWT.H_SCROLL|SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// setMouseHands gets the clickable columns "0#4". They must match the columns setCursor
		// opens dialogs for and the columns setFontColor styles.
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"0#4");//0=第一列，4=第五列
		
		tableLayout = new TableLayout(); 
		TableColumn newColumnTableColumn;
		table_1.setLayout(tableLayout); 
		// Five columns with weights 50/20/10/10/10. The non-"6" branch of addRadioListener builds
		// this same table again and must stay in step with it.
		tableLayout .addColumnData(new ColumnWeightData(50));
		newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称"); 
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setText("举办单位");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");
		// The label provider fills the columns in the order created above; state "6" swaps in
		// InstaurationShouLiLableProvider2 for its extra column.
		tableViewer.setContentProvider(new TableViewContentProvider());
	    tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());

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
		// The start-date label's bottom sits 5 pixels above the end-date label's top.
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
		// Date fields are read-only. Only the CalendarDialog buttons fill them, and the × buttons
		// clear them.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		// The end-date label's bottom is aligned with the end-date field's bottom.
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
		// The search button is 65 pixels wide, starting at the end-date field's left edge.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		// addSearchListener saves the typed conditions into the fields that export reuses, then
		// loads page 1.
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		// Kept as a field because setFenYe disables it whenever the query found no pages.
		button_report = new Button(composite, SWT.NONE);
	    FormData gridLayout_report=new FormData();
	    gridLayout_report.top = new FormAttachment(0, 160);
	    gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
	    gridLayout_report.height=23;
	    button_report.setLayoutData(gridLayout_report);
	    button_report.setText("另存为Excel");
	    button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
	    button_report.addSelectionListener(new SelectionAdapter() {
	      @Override
	      public void widgetSelected(SelectionEvent e) {
	        // Export asks for rows 1 through totalRows in one query, so every matching row is
	        // fetched, not just the shown page. It uses the conditions saved by the last 查询 click,
	        // which a state switch clears. Those fields are empty before the first click.
	        // The paging buttons read the text fields live. The viewer keeps its own input, so
	        // reassigning list here does not change the table.
	        list = dataManage.getConditionsShenheInstauration(groupid,radioselect,sydwname,startdate,enddate,1,totalRows);
	        CommonSaveEXCELResultDialog s;
			try {
				// The sheet title is the fixed text plus sheetName, so the export names the state
				// that was shown when it ran.
				s = new CommonSaveEXCELResultDialog(  container.getShell(), list, "申报材料审核-设立登记单位"+sheetName, "2", "0");
		        s.open();
			} catch (Exception e2) {
				e2.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}
	      }
	    });
		
	    Button button_data = new Button(composite, SWT.NONE);
	    // The start-date field's right edge is attached to the calendar button's left edge.
	    fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 290);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				// The calendar opens below the start-date field. Its point is the shell origin
				// plus 20% of the shell width plus fixed offsets, plus the field's position and,
				// for y, its height.
				CalendarDialog cal = new CalendarDialog(container.getShell(),startdate_text,
						new Point(container.getShell().getLocation().x+ (int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x
					        +startdate_text.getBounds().x,
						container.getShell().getLocation().y+172+composite.getLocation().y
					        +startdate_text.getBounds().y+startdate_text.getBounds().height)
				);
				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 290);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				// Same placement as the start-date calendar, but measured from enddate_text, so
				// the dialog appears under that field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),enddate_text,
						new Point(container.getShell().getLocation().x+ (int)(container.getShell().getBounds().width*0.2)+12+composite.getLocation().x
					        +enddate_text.getBounds().x,
						container.getShell().getLocation().y+172+composite.getLocation().y
					        +enddate_text.getBounds().y+enddate_text.getBounds().height)
				);
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		
		//翻页容器
		Composite composite_fenye = new Composite(composite, SWT.None);
		GridLayout gridLayout_1=new GridLayout();
		gridLayout_1.numColumns=2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.None);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL,false, false,1,1));
		GridLayout gridLayout=new GridLayout();
		gridLayout.marginTop=3;
		gridLayout.verticalSpacing=0;
		gridLayout.numColumns=7;
		gridLayout.marginWidth=0;
		gridLayout.marginHeight=0;
		gridLayout.horizontalSpacing=2;
		composite_1.setLayout(gridLayout);
		
		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1_1.setText("页次：");
		 
		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER,true,false,1,1);
		label_4.setLayoutData(gd_label_2);
		// totalPages is still 0 at build time, so "0/0" shows until the first load below calls
		// setFenYe.
		if (totalPages == 0) {
		   label_4.setText("0/0");
		} else {
		   label_4.setText(currentPage + "/" + totalPages);
		}
		  
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		   
		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER,true,false,1,1);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText(maxCount + "");
		   
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		   
		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER,true,false,1,1);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(totalRows + "");
		
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.None);
		GridLayout gridLayout_2=new GridLayout();
		gridLayout_2.numColumns=6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL,true, false,1,1));
		   
		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// hasPreviousPage is false at build time, so the button starts disabled; setFenYe sets its
		// real state after each load.
		if (!hasPreviousPage) {
		   button_6.setEnabled(false);
		 }
		button_6.addSelectionListener(new SelectionAdapter() {
		   public void widgetSelected(SelectionEvent event) {
			   // Start row of the page before the current one: with currentPage 3 and maxCount 15,
			   // (3 - 2) * 15 + 1 = 16, which is page 2.
			   list = dataManage.getConditionsShenheInstauration(groupid,
						radioselect,sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
						(currentPage - 2) * maxCount + 1,maxCount);
			setFenYe(list, currentPage - 1);
		   }
		});
		   
		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("下一页");
		// Starts disabled for the same reason as 上一页; setFenYe enables it when PageUtil reports a
		// next page.
		if (!hasNextPage) {
		   button_7.setEnabled(false);
		 }
		button_7.addSelectionListener(new SelectionAdapter() {
		   public void widgetSelected(SelectionEvent event) {
			   // Start row of the next page: with currentPage 2, 2 * 15 + 1 = 31, the first row of
			   // page 3.
			   list = dataManage.getConditionsShenheInstauration(groupid,
						radioselect,sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
						currentPage * maxCount + 1,maxCount);
			setFenYe(list, currentPage + 1);
		   }
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50,SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");
		   
		Button goButton = new Button(composite_2, SWT.None);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		
		// First load, for state "1" with no conditions. It must run after label_4, label_7,
		// button_6, button_7 and button_report exist, because setFenYe writes to all of them. The
		// start row is currentPage, which is still 1.
		list = dataManage.getConditionsShenheInstauration(groupid,radioselect,"","","",currentPage,maxCount); 
	    setFenYe(list, currentPage);
		    
		goButton.addSelectionListener(new SelectionAdapter() {
		   public void widgetSelected(SelectionEvent event) {
			    // Input must pass VerifyFunction.isNumeric before it is parsed; anything else gets
			    // the 请输入整数 error.
			    if (VerifyFunction.isNumeric(text_1.getText())) {
			int aa;
			try {
				aa = Integer.parseInt(text_1.getText());
			} catch (NumberFormatException ex) {
				// If parseInt still fails after the numeric check, aa becomes totalPages + 1, so
				// the range check below reports 超出范围 instead of throwing.
				aa = totalPages + 1;
			}
			       // A numeric page below 1 or above totalPages is rejected with an error, and no query is
			       // sent.
			       if (aa < 1 || aa > totalPages) {
			          SydjMessageDialog.openError(null,
			               "错误", "超出范围！");
			         } else {
			        	 list = dataManage.getConditionsShenheInstauration(groupid,radioselect,sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
			        			 (aa - 1) * maxCount + 1,maxCount);
			            setFenYe(list, aa);
			         }
			     } else {
			        SydjMessageDialog.openError(null,
			               "错误", "请输入整数！");
			     }
		   }
		  });

		Label label_6 = new Label(composite, SWT.SEPARATOR|SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		Composite composite_4 = new Composite(composite, SWT.NONE);
		fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		// Light-blue strip that holds the four state radio buttons.
		composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_composite_4 = new FormData();
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(0, 69);
		fd_composite_4.top = new FormAttachment(0, 43);
		fd_composite_4.left = new FormAttachment(0, 35);
		composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());

		button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0,3);
		fd_button_1.right = new FormAttachment(0,60);
		button_1.setLayoutData(fd_button_1);
		// Setting the selection in code does not fire the radio listener, so no extra load happens
		// here; the load at the paging bar already used state "1".
		button_1.setSelection(true);
		button_1.setText("待审核");
		addRadioListener(button_1,"1");
		// First sheetName, built for state "1" to match the preselected radio.
		sheetName = "("+PublicUtil.getStatByAflag("2","1")+")";
		
		button_2 = new Button(composite_4, SWT.RADIO);
		button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
		fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
		FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("审核通过");
		// Each radio carries its own state code: "1" 待审核, "2" 审核通过, "5" 退回修改, "6" 核准退回.
		addRadioListener(button_2,"2");
		button_3 = new Button(composite_4, SWT.RADIO);
		button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
		FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(100, -5);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("退回修改");
		addRadioListener(button_3,"5");

		button_4 = new Button(composite_4, SWT.RADIO);
		FormData fd_button_4 = new FormData();
		fd_button_4.left = new FormAttachment(0, 276);
		fd_button_4.right = new FormAttachment(0, 345);
		fd_button_4.bottom = new FormAttachment(button_3, 16, SWT.TOP);
		fd_button_4.top = new FormAttachment(button_3, 0, SWT.TOP);
		button_4.setLayoutData(fd_button_4);

		button_4.setText("核准退回");
		addRadioListener(button_4,"6");
		// Probes state "6" for any rows. This overwrites list but does not call setFenYe, so the
		// table keeps showing the state "1" page loaded earlier.
		list = dataManage.getConditionsShenheInstauration(groupid,"6","","","",currentPage,maxCount);
		if (list!=null &&list.size()>0){
			// When state "6" has rows, the 核准退回 radio turns yellow and a warning is shown when the
			// view opens.
			button_4.setBackground(SWTResourceManager.getColor(255, 255, 0));
			SydjMessageDialog.openWarning(null, "提示", "核准退回存在待处理的申请，请注意及时处理！ ");
		}else{
			button_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		}

		Label label_8 = new Label(composite, SWT.SEPARATOR|SWT.HORIZONTAL);
		// The table's left and right edges follow label_8, which follows composite_4's right edge
		// (35 pixels from the view's right). The table therefore stretches with the view width.
		fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
		FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		fd_label_8.bottom = new FormAttachment(0, 71);
		fd_label_8.top = new FormAttachment(0, 69);
		fd_label_8.left = new FormAttachment(0, 35);
		label_8.setLayoutData(fd_label_8);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料审核>>设立登记单位");

		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 314);
		fd_button_5.left = new FormAttachment(0, 291);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				// Clears only the text; the saved startdate used by export changes only on the
				// next 查询 click or radio switch.
				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 314);
		fd_button_5_1.left = new FormAttachment(0, 291);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				enddate_text.setText("");
			}
		});
		
		// The content is set after all children are built; from then on the ScrolledComposite
		// shows and scrolls composite.
		scrolledComposite.setContent(composite);
		createActions();
	    initializeToolBar();
	    initializeMenu();
	}
	
	/**
	 * Wires a state radio. On selection it clears the conditions, rebuilds the table for that
	 * state and loads its first page.
	 */
	private void addRadioListener(final Button radiobutton,final String applystate){
		radiobutton.addSelectionListener(new SelectionAdapter()
	    {
	        public void widgetSelected(SelectionEvent event)
	        {
		        // SWT fires a selection event both for the radio being turned off and for the one
		        // turned on. This check lets only the newly selected button act, so each switch
		        // does one load.
		        if (radiobutton.getSelection())
		        {
		        	
		        	//清楚查询条件
		        	sydwname_text.setText("");
		    		startdate_text.setText("");
		    		enddate_text.setText("");
		    		sydwname = "";
		    		startdate = "";
		    		enddate = "";
		    		//记录申请状态
		        	radioselect = applystate;
		        	
		        	// The sheet suffix follows the new state, so the next export is titled with
		        	// it.
		        	sheetName = "("+PublicUtil.getStatByAflag("2",applystate)+")";
		        	// State "6" gets a six-column table with 上级意见 added, LabelProvider2, and
		        	// clickable columns 0, 4 and 5. Every other state uses the five-column table.
		        	if("6".equals(applystate)){
		        		leaderadvice = true;
		        		//重新创建表
		        		tableViewer = null;
		        		// The old table is disposed and replaced in composite_3. tableViewer and
		        		// table_1 then point at the new widgets, and setCursor, setFontColor and
		        		// the dialog methods read these fields.
		        		table_1.dispose();
		        		table_1 = null;
		            	tableViewer = new TableViewer(composite_3,SWT.BORDER|SWT.FULL_SELECTION|SWT.H_SCROLL|SWT.V_SCROLL);
		                table_1 = tableViewer.getTable();
		                table_1.setLinesVisible(true);
		                table_1.setHeaderVisible(true);
		                PublicUtil.setTableHeight(table_1);
		                PublicUtil.setMouseHands(table_1,"0#4#5");//0=第一列，4=第五列，5=第六列
		                
		                tableLayout = new TableLayout(); 
		                table_1.setLayout(tableLayout); 
		                tableLayout .addColumnData(new ColumnWeightData(40));
		                TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		                newColumnTableColumn.setText("单位名称"); 
		                tableLayout.addColumnData(new ColumnWeightData(20));
		                TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		                newColumnTableColumn_0.setText("举办单位");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_1.setText("提交次数");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_2.setText("提交时间");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_3.setText("历史记录");
		                // The extra 上级意见 column is index 5, which setCursor maps to
		                // openLeaderAdvice.
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_4.setText("上级意见");
		                tableViewer.setContentProvider(new TableViewContentProvider());
		                tableViewer.setLabelProvider(new InstaurationShouLiLableProvider2());
		        	}else{
		        		// Rebuilds the same five-column table that createPartControl made, with
		        		// "0#4" as clickable columns.
		        		leaderadvice = false;
		        		//重新创建表
		        		tableViewer = null;
		        		table_1.dispose();
		        		table_1 = null;
		            	tableViewer = new TableViewer(composite_3,SWT.BORDER|SWT.FULL_SELECTION|SWT.H_SCROLL|SWT.V_SCROLL);
		                table_1 = tableViewer.getTable();
		                table_1.setLinesVisible(true);
		                table_1.setHeaderVisible(true);
		                PublicUtil.setTableHeight(table_1);
		                PublicUtil.setMouseHands(table_1,"0#4");//0=第一列，4=第五列
		                
		                tableLayout = new TableLayout(); 
		                table_1.setLayout(tableLayout); 
		                tableLayout .addColumnData(new ColumnWeightData(50));
		                TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		                newColumnTableColumn.setText("单位名称"); 
		                tableLayout.addColumnData(new ColumnWeightData(20));
		                TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		                newColumnTableColumn_0.setText("举办单位");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_1.setText("提交次数");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_2.setText("提交时间");
		                tableLayout.addColumnData(new ColumnWeightData(10));
		                TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		                newColumnTableColumn_3.setText("历史记录");
		                tableViewer.setContentProvider(new TableViewContentProvider());
		                tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		        	}
		        	// Switching state reloads the first page with empty conditions, because the text
		        	// fields were just cleared above.
		        	list = dataManage.getConditionsShenheInstauration(groupid,applystate,"","","",1,maxCount);
		            setFenYe(list, 1);
		            // The new table was added after composite_3 was laid out, so the table, its
		            // parent and the form are laid out again for it to get its size.
		            table_1.layout();
		            table_1.getParent().layout();
		            composite.layout();
		        }
	        }
	    }); 
	}
	
	/**
	 * The conditions are saved untrimmed; the paging buttons also send untrimmed text, while
	 * openDetailDialog trims before reloading.
	 */
	private void addSearchListener(Button button)
	{
		button.addSelectionListener(new SelectionAdapter() {
			   public void widgetSelected(SelectionEvent event) {
				   sydwname = sydwname_text.getText();
				   startdate = startdate_text.getText();
				   enddate = enddate_text.getText();
					list = dataManage.getConditionsShenheInstauration(groupid,radioselect,sydwname,startdate,enddate,1,maxCount); 
				    setFenYe(list, 1);
			   }
		 });
	}

	/**
	 * Opens the detail dialog for the selected row. getSelection finds that row because the cursor
	 * handlers first copy the cursor row into the table selection.
	 */
	private void openDetailDialog(){
		try {
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
			ArrayList result = new ArrayList();
			// Attachment names come from the acceptance data manager with kind "inst"; a null
			// result skips the dialog.
			result = dataManage2.getInsAttachmentName(insinfo, "inst");
			if(result!=null){
				boolean OkButtonFlag;
				// The dialog gets its OK flag only while 待审核 or 核准退回 is selected; under the other
				// two states it gets false.
				if(button_1.getSelection() || button_4.getSelection()){
					OkButtonFlag = true;
				}else{
					OkButtonFlag = false;
				}
				ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog(PlatformUI.getWorkbench()
		    			.getActiveWorkbenchWindow().getShell(),result, insinfo,
		    			OkButtonFlag,"inst");
		    	detailinfodialog.open();
		    	// A return value of 2 reloads the current page with the trimmed conditions, or the
		    	// page before when the current one is left empty. Any other value leaves the table
		    	// as it is.
		    	if(detailinfodialog.getBackParameter() == 2){
		    		list = dataManage.getConditionsShenheInstauration(groupid,radioselect,sydwname_text.getText().trim(),startdate_text.getText().trim(),
		    				enddate_text.getText().trim(),(currentPage-1)*maxCount+1,maxCount); 
		    		// Example: page 3 held one row, and after the dialog that row no longer
		    		// matches. The query from row 31 returns an empty list, so currentPage becomes
		    		// 2 and rows from 16 are loaded.
		    		if(list != null && list.size() == 0 && currentPage > 1){
		    			currentPage--;
		    			list = dataManage.getConditionsShenheInstauration(groupid,radioselect,sydwname_text.getText().trim(),startdate_text.getText().trim(),
		    					enddate_text.getText().trim(),(currentPage-1)*maxCount+1,maxCount); 
		    		}
		    		setFenYe(list, currentPage);
		    	}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
			SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
		}
	}
	
	//历史信息查询
	private void openHisInfoDialog(){
		try {
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage2.getShouLiInsHisInfo(insinfo);
			if(result!=null){
				boolean OkButtonFlag;
				if(button_1.getSelection() || button_4.getSelection()){
					OkButtonFlag = true;
				}else{
					OkButtonFlag = false;
				}
				ShenHeInsHisInfoDialog hisinfodialog=new ShenHeInsHisInfoDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),insinfo,result,OkButtonFlag,"inst");
				hisinfodialog.open();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
		}
	}
	
	//领导批示详细信息查询
		private void openLeaderAdvice(){
			try {
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
				ArrayList result = new ArrayList();
				result = dataManage.getLeaderAdvice(insinfo);
				if(result!=null){
					LeaderAdvice leader = new LeaderAdvice(PlatformUI.getWorkbench()
			    			.getActiveWorkbenchWindow().getShell(),null,result);
					leader.open();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}
		}
		
		/**
		 * Puts a fresh TableCursor on the current table_1 and maps its clicks to dialogs by
		 * column.
		 */
		private void setCursor(){
			if(cursor != null){
				cursor.dispose();
			}
			
			cursor = new TableCursor(table_1,SWT.None);
			cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursor.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e){
					// Copies the cursor's row into the table selection. The dialog methods read
					// tableViewer.getSelection, which would otherwise not follow the cursor.
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					if(colums == 0) openDetailDialog();
					if(colums == 4) openHisInfoDialog();
					if(colums == 5) openLeaderAdvice();
					// Records the column, so a later mouse-down in the same column opens that
					// dialog again.
					selectColums = colums;
				}
			});
				
			cursor.addMouseListener(new MouseAdapter(){
				@Override
				public void mouseDown(MouseEvent event){
					// A mouse-down opens a dialog only in the column of the last selection event,
					// so clicking the cell already under the cursor acts again.
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					if(colums == selectColums){
						if(colums == 0) openDetailDialog();
						if(colums == 4) openHisInfoDialog();
						if(colums == 5) openLeaderAdvice();
					}
				}
			});
		}
	
	/**
	 * Styles the clickable columns (0 and 4, plus 5 in state "6") in blue 宋体 9 for every loaded
	 * row, matching the setMouseHands columns.
	 */
	private void setFontColor(){
		for(int i = 0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			if(leaderadvice){
				table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	/**
	 * Applies one query result. nextcurrentPage is the page the caller asked for; every paging
	 * field is replaced from PageUtil, and the buttons and labels are updated from them.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		// An empty or null result leaves totalRows at 0, so the page label reads "0/0" and export
		// is disabled below.
		totalRows = 0;
		if(list != null && list.size()>0)
		{
			// Each row carries the full match count, so the first row is read; a page of 15 rows
			// can still report 40 in total.
			totalRows = ((InstaurationShouLiInfo)list.get(0)).getTotalRows();
		}
		// PageUtil gives totalPages, currentPage, the previous/next flags and startNo; the paging
		// buttons rely on these fields for their next start row.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		// The viewer input is set before setFontColor, because styling walks the table items the
		// viewer just made.
		tableViewer.setInput(list);
		setFontColor();
		// The cursor is rebuilt after every load. After a radio switch table_1 is a new table, and
		// the cursor must be attached to it. Any earlier cursor is disposed first so only one
		// cursor is on the table.
		// After this click's dialog reloads the list, a cursor made at once took the same click and opened a detail with no row selected: it is made once the click is handled.
		table_1.getDisplay().asyncExec(() -> setCursor());
		// Zero pages means nothing matched, so export is disabled and the label shows "0/0".
		if (totalPages == 0) {
			label_4.setText("0/0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(totalRows + "");
		// Lays out composite_fenye again, so a longer total-row text in label_7 gets room.
		label_7.getParent().getParent().layout();
		// The previous/next buttons mirror PageUtil's flags, so page 1 disables 上一页 and the last
		// page disables 下一页.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}
	
	/**
	 * 创建操作模块.
	 */
	private void createActions() {
	}

	/**
	 * 初始化工具栏.
	 */
	private void initializeToolBar() {
	    getViewSite().getActionBars()
	        .getToolBarManager();
	}

	/**
	 * 初始化菜单
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
	        .getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
