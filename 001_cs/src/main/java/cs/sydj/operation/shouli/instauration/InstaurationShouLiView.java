/*
 * Shows the setup-registration applications as a paged Eclipse view, filtered by an application
 * state chosen with four radio buttons and by an optional unit name and date range. Each table
 * load calls ShouLiInstaurationDataManage.getConditionsShouLiInstauration with the user's group
 * id, the state code in radioselect, the filters, a 1-based start row and a row count. The result
 * then goes to setFenYe, which rewrites the shared paging fields, feeds the viewer, styles the
 * clickable columns and rebuilds the TableCursor. Cursor clicks open detail, history,
 * superior-opinion or forwarding dialogs for the selected row, and some of these reload the
 * current page when they close. Changing state disposes and rebuilds the table, because the states
 * differ in columns and label provider.
 */
package cs.sydj.operation.shouli.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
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
 * 设立登记窗口
 */
public class InstaurationShouLiView extends ViewPart {

	public static final String ID = "cs.sydj.operation.shouli.InstaurationShouLiView"; //$NON-NLS-1$
	private Text text_1;
	private Button button_7;
	private Button button_6;
	/**
	 * Radio buttons for the states 待受理, 受理通过, 退回修改 and 审核退回, bound by addRadioListener to the
	 * codes "0", "1", "4" and "5". The dialog methods read button_1 and button_4 to decide whether
	 * saving is allowed.
	 */
	Button button_1 , button_2 , button_3, button_4 ;
	private Label label_7;
	private Label label_4;
    /**
     * Replaced by a new table whenever a state button is picked, so handlers must read this field
     * each time rather than keep their own reference.
     */
    private Table table_1;
	private Text enddate_text;
	private Text startdate_text ; 
	private Text sydwname_text;
	private Label label_2;
	private Label label;
	/**
	 * Swapped together with table_1 on a state change; the dialog methods take the selected row
	 * from whichever viewer is current.
	 */
	TableViewer tableViewer;
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Holds the rows fetched last. Besides page loads, the export button and the 审核退回 check in
	 * createPartControl also overwrite it.
	 */
	private ArrayList list = new ArrayList();
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * Read once from the logged-in user's info when the view is constructed and sent with every
	 * query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * The value "100000" selects the 待受理 table with the extra 转送 column, both here and when that
	 * state is picked again.
	 */
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode();
	/**
	 * State code of the selected radio button, passed to every table query; "0" matches button_1,
	 * which starts selected.
	 */
	private String radioselect = "0";
	/**
	 * Set only in the 审核退回 table. It makes column 5 open the superior-opinion dialog and get the
	 * link styling.
	 */
	protected boolean leaderadvice ;
	/**
	 * Set only while the 待受理 table with the 转送 column is shown. Column 5 then opens the forwarding
	 * dialog, so the two flags are never both true.
	 */
	protected boolean zhuansong;
	/**
	 * The single cursor over the current table; setCursor disposes the previous one before
	 * creating the next.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event. The start value 10 matches none of the columns 0
	 * to 5, so a mouse press opens nothing until a selection event has stored a column.
	 */
	private int selectColums = 10;
	/**
	 * Paging state shared by all handlers. setFenYe is the only method that rewrites totalRows,
	 * totalPages, currentPage and the two page flags, while maxCount fixes 15 rows per page.
	 */
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout ; 
	Composite composite ;
	/**
	 * FillLayout host in which every table, the first and each rebuilt one, is created.
	 */
	Composite composite_3 ;
	private Composite container = null;
	private Button button_report;
	/**
	 * Filters captured by the last 查询 click and cleared on a state change. Only the search and the
	 * export read them; paging and GO read the text boxes directly.
	 */
	private String sydwname = "", startdate = "", enddate = "";
	/**
	 * Suffix for the exported sheet title, written as "(" + state label + ")" and refreshed
	 * whenever the state changes.
	 */
	private String sheetName;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Root composite. Its shell parents the export dialog and gives the origin for the
		// calendar popups.
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// Lets the fixed-size form scroll when the view is smaller than it, in 15-pixel steps.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Most controls below are pinned by absolute pixel offsets from the top-left, so the form
		// needs the explicit 800x600 size to hold them.
		composite.setLayout(new FormLayout());
		composite.setSize(800, 600);
		
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area runs from y 205 to y 547; its left and right edges are attached to
		// label_8 further down.
		fd_composite_3.bottom = new FormAttachment(0, 547);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Applied to every table this view builds, including those rebuilt in addRadioListener.
		PublicUtil.setTableHeight(table_1);
		// TableLayout turns each weight into a share of the table width. Column data is matched to
		// columns by order, so every addColumnData is paired with the TableColumn created right
		// after it.
		tableLayout = new TableLayout();		
		table_1.setLayout(tableLayout);		
        // For districtcode "100000" the 待受理 table has a sixth 转送 column, uses
        // InstaurationShouLiLableProvider3 and sets zhuansong, which setCursor and setFontColor
        // check. Other districts get a wider 单位名称 column and the plain provider.
        if("100000".equals(districtcode)){
	    	zhuansong = true;
			//设置鼠标形状
			PublicUtil.setMouseHands(table_1, "0#4");
		    // Weights 40+20+10+10+10+10 total 100, so each is a percentage of the width.
		    tableLayout.addColumnData(new ColumnWeightData(40));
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
		    tableLayout.addColumnData(new ColumnWeightData(10));
		    TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		    newColumnTableColumn_4.setText("转送");
		    tableViewer.setContentProvider(new TableViewContentProvider());
			tableViewer.setLabelProvider(new InstaurationShouLiLableProvider3(true));
		}else{
			//设置鼠标形状
			PublicUtil.setMouseHands(table_1, "0#4");
		    // Weights 50+20+10+10+10 again total 100. The ten points of the missing 转送 column go
		    // to 单位名称.
		    tableLayout.addColumnData(new ColumnWeightData(50));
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
		// label_1's bottom can only be attached once label exists, so it is set here, 5 pixels
		// above label's top; the same pattern is used for fd_label, fd_label_2 and fd_text_4.
		fd_label_1.bottom = new FormAttachment(label, -5, SWT.TOP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.left = new FormAttachment(0, 85);
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");
		
		label_2 = new Label(composite, SWT.NONE);
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(label, 0, SWT.LEFT);
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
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
		// Not editable, so a date only enters through the calendar popup and only leaves through
		// the × button beside it.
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
		// The search listener stores the filters for export and loads page 1; see
		// addSearchListener.
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		//导出按钮
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 160);
		// Placed 70 pixels right of the date field's left edge, just past 查询, which spans 65
		// pixels from that same edge.
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
 			    // Fetches every matching row in one call, rows 1 to totalRows, using the filters
 			    // saved by the last 查询 and the count from the last load. setFenYe disables this
 			    // button when that load had no pages.
 			    list = dataManage.getConditionsShouLiInstauration(groupid,radioselect , sydwname, startdate,  enddate , 1, totalRows);
			try {
					// The sheet title joins the fixed caption with sheetName. A failure while
					// opening the dialog is only printed.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), list, "申报材料受理-设立登记单位"+ sheetName  ,"1","0");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});

		
		Button button_data = new Button(composite, SWT.NONE);
		// The start field's right edge ends where the calendar button begins.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 289);
		fd_button_data.left = new FormAttachment(0, 262);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed in screen coordinates. x is the shell x, plus 20% of the
				// shell width, plus 12, plus the composite x, plus the field x; y adds 172
				// and the field's bottom edge. For a shell at (100, 50) that is 1000 wide, a
				// composite at (0, 0) and a field at (170, 105) with height 19, the point is (482,
				// 346).
				CalendarDialog cal = new CalendarDialog(container.getShell() , 
						startdate_text , new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width * 0.2) + 12 + composite.getLocation().x + startdate_text.getBounds().x ,
												   container.getShell().getLocation().y + 172 + composite.getLocation().y + startdate_text.getBounds().y + startdate_text.getBounds().height ));
				cal.open();			 
			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 289);
		fd_button_data1.left = new FormAttachment(0, 262);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula as the start-date popup. The FormData puts the end field
				// 23 pixels below the start field (top 128 against 105), so this popup opens 23
				// pixels lower.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enddate_text , new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width * 0.2) + 12 + composite.getLocation().x + enddate_text.getBounds().x ,
																																		   container.getShell().getLocation().y + 172 + composite.getLocation().y + enddate_text.getBounds().y + enddate_text.getBounds().height ));
				cal.open();			 
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
	
		
				// Paging bar directly under the table area, the same width and 40 pixels tall.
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
				
				Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
				composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
				GridLayout gridLayout = new GridLayout();
				gridLayout.marginTop = 3;
				gridLayout.verticalSpacing = 0;
				// Seven columns for the seven pieces of "页次：" page "页 每页" count "行 共" total "行".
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
				// totalPages is still 0 at this point, so the label starts as "0/0" until the
				// setFenYe call below writes the real page.
				if(totalPages == 0){
					label_4.setText("0/0");
				}else{
					label_4.setText(currentPage + "/" + totalPages);
				}
				
				Label label_3 = new Label(composite_1, SWT.NONE);
				label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_3.setText("页  每页");
				
				Label label_4_1 = new Label(composite_1, SWT.NONE);
				label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
				label_4_1.setLayoutData(gd_label_4);
				label_4_1.setText(maxCount+"");
				
				Label label_5 = new Label(composite_1, SWT.NONE);
				label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_5.setText("行  共");
				
				label_7 = new Label(composite_1, SWT.NONE);
				label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
				label_7.setLayoutData(gd_label_6);
				label_7.setText(totalRows+"");
				
				Label label_7_1 = new Label(composite_1, SWT.NONE);
				label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_7_1.setText("行");
				
				Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
				GridLayout gridLayout_2 = new GridLayout();
				// Six columns: previous, next, "转至第", the page box, "页" and GO.
				gridLayout_2.numColumns = 6;
				composite_2.setLayout(gridLayout_2);
				composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
				
				button_6 = new Button(composite_2,SWT.NONE);
				button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_6.setText("上一页");
				// hasPreviousPage is still false here, so the button starts disabled until
				// setFenYe sets it from the first load.
				if(hasPreviousPage == false){button_6.setEnabled(false);}
				button_6.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
			 			// Loads the page before the current one. With currentPage 3 the start row
			 			// is (3-2)*15+1 = 16. The filters come from the text boxes as they stand
			 			// now.
			 			list = dataManage.getConditionsShouLiInstauration(groupid , radioselect , 
			 																						   sydwname_text.getText() , 
			 																						   startdate_text.getText() , 
			 																						   enddate_text.getText(),
			 																						(currentPage-2) * maxCount + 1, maxCount ) ;
			 			setFenYe(list , currentPage-1);
					}
				});
				
				button_7 = new Button(composite_2,SWT.NONE);
				button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_7.setText("下一页");
				if(hasNextPage == false){button_7.setEnabled(false);}
				button_7.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Loads the page after the current one. With currentPage 2 the start row
						// is 2*15+1 = 31, which is the first row of page 3.
						list = dataManage.getConditionsShouLiInstauration(groupid , radioselect , 
								   sydwname_text.getText() , 
								   startdate_text.getText() , 
								   enddate_text.getText(),
								currentPage * maxCount + 1, maxCount ) ;
						setFenYe(list , currentPage+1);
					}
				});
				
				Label label_10 = new Label(composite_2, SWT.NONE);
				label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_10.setText("转至第");
				
				text_1 = new Text(composite_2, SWT.BORDER);
				text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
				text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				Label label_11 = new Label(composite_2, SWT.NONE);
				label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_11.setText("页");
				
				Button goButton = new Button(composite_2,SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				goButton.setText("GO");
				// First load: state 待受理 with no filters. The start-row argument is currentPage,
				// which is 1 here and so equals the page-1 formula. The call must come after
				// label_4, label_7, button_6, button_7 and button_report exist, because setFenYe
				// writes to all of them.
				list = dataManage.getConditionsShouLiInstauration(groupid , radioselect , "" , "" , "" , currentPage , maxCount ) ;
				setFenYe(list , currentPage);
				
				goButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Non-numeric input is rejected before parseInt, and a page below 1 or above
						// totalPages is refused with an error. Otherwise page aa starts at row
						// (aa-1)*15+1; page 4, for example, starts at row 46.
						if(VerifyFunction.isNumeric(text_1.getText())) {
							int aa;
							try {
								aa = Integer.parseInt(text_1.getText());
							} catch (NumberFormatException ex) {
								// If parseInt still throws, aa becomes totalPages + 1, which the
								// range check below refuses.
								aa = totalPages + 1;
							}
							if(aa < 1 || aa > totalPages){
								SydjMessageDialog.openError(null, "错误", "超出范围！");
							}else{
								list = dataManage.getConditionsShouLiInstauration(groupid , radioselect , 
																				  sydwname_text.getText() , 
																				  startdate_text.getText() , 
																				  enddate_text.getText(),
																				  ( aa- 1) * maxCount + 1, maxCount ) ;
								setFenYe(list , aa);
							}
						}else{
						SydjMessageDialog.openError(null, "错误", "请输入整数！");
						}
					}
				});
		
				Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
				FormData fd_label_6 = new FormData();
				// Separator at y 41 running from x 35 to the right edge of the state bar.
				fd_label_6.top = new FormAttachment(0, 41);
				fd_label_6.left = new FormAttachment(0, 35);
				label_6.setLayoutData(fd_label_6);
		
				Composite composite_4 = new Composite(composite, SWT.NONE);
				fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
				composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_composite_4 = new FormData();
				// The state bar keeps 35-pixel margins and stretches with the form, because its
				// right edge is attached to 100% minus 35.
				fd_composite_4.right = new FormAttachment(100, -35);
				fd_composite_4.bottom = new FormAttachment(0, 69);
				fd_composite_4.top = new FormAttachment(0, 43);
				fd_composite_4.left = new FormAttachment(0, 35);
				composite_4.setLayoutData(fd_composite_4);
				composite_4.setLayout(new FormLayout());
				
				button_1 = new Button(composite_4, SWT.RADIO);
				button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_button_1 = new FormData();
				fd_button_1.left = new FormAttachment(0, 3);
				fd_button_1.right = new FormAttachment(0, 60);
				button_1.setLayoutData(fd_button_1);
				/**
				 * 程序入口时，设置默认值是“待受理”申请
				 */
				button_1.setSelection(true);
				button_1.setText("待受理");
                addRadioListener(button_1 , "0");
                
                
                // Matches the initially selected 待受理 button; addRadioListener rebuilds it on every
                // state change.
                sheetName  = "(" + PublicUtil.getStatByAflag("1" , "0") + ")";

				
				button_2 = new Button(composite_4, SWT.RADIO);
				button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
				// The radio buttons share button_3's top, and button_3 is pinned 5 pixels above
				// the state bar's bottom, so all four sit on one line.
				fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
				fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
				FormData fd_button_2 = new FormData();
				fd_button_2.left = new FormAttachment(0, 86);
				fd_button_2.right = new FormAttachment(0, 155);
				button_2.setLayoutData(fd_button_2);
				button_2.setText("受理通过");
                addRadioListener(button_2 , "1");
				
				
				button_3 = new Button(composite_4, SWT.RADIO);
				button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
				fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
				FormData fd_button_3 = new FormData();
				fd_button_3.bottom = new FormAttachment(100, -5);
				fd_button_3.left = new FormAttachment(0, 181);
				fd_button_3.right = new FormAttachment(0, 250);
				button_3.setLayoutData(fd_button_3);
				button_3.setText("退回修改");
                addRadioListener(button_3 , "4");
				
				button_4 = new Button(composite_4, SWT.RADIO);
				FormData fd_button_4 = new FormData();
				fd_button_4.left = new FormAttachment(0, 276);
				fd_button_4.right = new FormAttachment(0, 345);
				fd_button_4.bottom = new FormAttachment(button_3, 16, SWT.TOP);
				fd_button_4.top = new FormAttachment(button_3, 0, SWT.TOP);
				button_4.setLayoutData(fd_button_4);
				button_4.setText("审核退回");
	            addRadioListener(button_4 , "5");
 
	             // A separate query for state "5", only to learn whether any 审核退回 rows are
	             // waiting. If so, the button turns yellow and a warning opens at start. It
	             // replaces list but not the table, which still shows the rows set by the earlier
	             // load.
	             list = dataManage.getConditionsShouLiInstauration(groupid , "5" , "" , "" , "" ,currentPage,maxCount) ;
 	             if( null != list && list.size() > 0 ) { 
	 	            button_4.setBackground(SWTResourceManager.getColor(255, 255, 0)); 
	 	            SydjMessageDialog.openWarning(null, "提示", "审核退回存在待处理的申请，请注意及时处理！ ");
	 			 }else{
 				    button_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
 				}
		
				Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
				// The table area takes its left and right edges from label_8, which spans the
				// state bar's width from x 35.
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
				
				label_9.setText("申报材料受理>>设立登记单位");
		
				Button button_5 = new Button(composite, SWT.NONE);
				FormData fd_button_5 = new FormData();
				fd_button_5.bottom = new FormAttachment(0, 124);
				fd_button_5.top = new FormAttachment(0, 104);
				fd_button_5.right = new FormAttachment(0, 314);
				fd_button_5.left = new FormAttachment(0, 290);
				button_5.setLayoutData(fd_button_5);
				// Each × button empties one non-editable date field, so the next query runs
				// without that bound.
				button_5.setText("\u00D7");
				button_5.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						startdate_text.setText("");			 
					}
				});
				Button button_5_1 = new Button(composite, SWT.NONE);
				FormData fd_button_5_1 = new FormData();
				fd_button_5_1.bottom = new FormAttachment(0, 147);
				fd_button_5_1.top = new FormAttachment(0, 127);
				fd_button_5_1.right = new FormAttachment(0, 314);
				fd_button_5_1.left = new FormAttachment(0, 290);
				button_5_1.setLayoutData(fd_button_5_1);
				button_5_1.setText("\u00D7");
				button_5_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						enddate_text.setText("");			 
					}
				});
		// The scrolled composite shows the form only once its content is set.
		scrolledComposite.setContent(composite);

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 给复选框添加事件，并且类型分别为"待受理"、"受理通过"、"退回修改"，和"审核退回"
	 * @param radiobutton
	 * @param applystate
	 */
	private void addRadioListener(final Button radiobutton , final String applystate) {		 
		// SWT also sends a selection event to the radio button that loses its selection, so only
		// the newly selected button runs the body.
		radiobutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(radiobutton.getSelection()){
					
					// A new state starts with empty filters in the text boxes.
					sydwname_text.setText("");
	 				startdate_text.setText("");
	 				enddate_text.setText("");
			        
					radioselect = applystate;
					//获得sheet页相应的名称
	                sheetName  = "(" + PublicUtil.getStatByAflag("1" , applystate) + ")";

					//按申请状态重建表格，"审核退回"状态下增加上级意见列
					if("5".equals(applystate)){
						leaderadvice = true ;
			    	    zhuansong = false;
			    	 	// The columns are not edited in place. The old table is disposed and a new
			    	 	// viewer is built in composite_3 with the column set of the new state, and
			    	 	// the fields are updated so later calls see the new table.
			    	 	tableViewer = null;
				        table_1.dispose();
				        table_1=null;
						tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
						table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						PublicUtil.setTableHeight(table_1);
						// Columns 0, 4 and 5 get the hand pointer here, column 5 being 上级意见.
						PublicUtil.setMouseHands(table_1, "0#4#5");
                        tableLayout = new TableLayout();		
						table_1.setLayout(tableLayout);		
					    // Weights 40+20+10+10+10+10 total 100, the same split as the six-column
					    // 待受理 table.
					    tableLayout.addColumnData(new ColumnWeightData(40));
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
					    tableLayout.addColumnData(new ColumnWeightData(10));
					    TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
					    newColumnTableColumn_4.setText("上级意见");
					    tableViewer.setContentProvider(new TableViewContentProvider());
						tableViewer.setLabelProvider(new InstaurationShouLiLableProvider2());	    			 
					}else if("0".equals(applystate)){
						 // Rebuilds the 待受理 table exactly as createPartControl does, including the
						 // district check that decides the 转送 column and zhuansong.
						 leaderadvice = false ;
				    	 tableViewer = null;
					     table_1.dispose();
					     table_1=null;
							tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
							table_1 = tableViewer.getTable();
							table_1.setLinesVisible(true);
							table_1.setHeaderVisible(true);
							PublicUtil.setTableHeight(table_1);
			                if("100000".equals(districtcode)){
						    	zhuansong = true;
								//设置鼠标形状
								PublicUtil.setMouseHands(table_1, "0#4");
							   tableLayout = new TableLayout();		
							   table_1.setLayout(tableLayout);	
		 					         		
							    tableLayout.addColumnData(new ColumnWeightData(40));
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
							    tableLayout.addColumnData(new ColumnWeightData(10));
							    TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
							    newColumnTableColumn_4.setText("转送");
							    tableViewer.setContentProvider(new TableViewContentProvider());
								tableViewer.setLabelProvider(new InstaurationShouLiLableProvider3(true));		
			                }else{
			                  	zhuansong = false;
								//设置鼠标形状
								PublicUtil.setMouseHands(table_1, "0#4");			
							    tableLayout = new TableLayout();		
							    table_1.setLayout(tableLayout);		
							    tableLayout.addColumnData(new ColumnWeightData(50));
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
					}else {
						// States "1" and "4" get the five-column table, and both flags are cleared
						// so column 5 has no action.
						leaderadvice = false ;
				   		zhuansong = false;
				    	tableViewer = null;
					    table_1.dispose();
					    table_1=null;
						tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
						table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						PublicUtil.setTableHeight(table_1);
						//设置鼠标形状
						PublicUtil.setMouseHands(table_1, "0#4");
						tableLayout = new TableLayout();		
						table_1.setLayout(tableLayout);		
					    tableLayout.addColumnData(new ColumnWeightData(50));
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
					// The new state starts on page 1, and the export forgets the last search.
					sydwname = "";
					startdate = "";
					enddate = "";
					// Loads page 1 of the new state with no filters, which also fills the new
					// table and attaches a new cursor.
					list = dataManage.getConditionsShouLiInstauration(groupid,applystate , "" , "" , "" , 1 , maxCount) ;
					setFenYe(list , 1);
					// Lays out the new table and its parents so the FillLayout gives it the table
					// area.
					table_1.layout();
					table_1.getParent().layout();
					composite.layout();
				}
			}
		});
	}
	
	/**
	 * Saves the three filters for the export, then loads page 1 of the current state with them.
	 */
	private void addSearchListener(Button button) {
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();
 			    list = dataManage.getConditionsShouLiInstauration(groupid,radioselect,sydwname,startdate,enddate,1,maxCount);
			    setFenYe(list,1);
			}
		});
		
	}

	/**
	 * 打开设立单位申请详细信息UI
	 */
	private void openDetailDialog() {
		try {
			// Works on the first selected row. The cursor handlers select the cursor's row just
			// before calling.
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
			
			//查找当前记录对应的附件名称
			ArrayList result = new ArrayList();			
			// Attachment names for the row, looked up with "inst". A null result opens no dialog.
			result = dataManage.getInsAttachmentName(insinfo,"inst"); 

			//打开设立单位申请详细信息
			if(result != null){
					boolean OkButtonFlag;
					if(button_1.getSelection() || button_4.getSelection()){ // “待受理”和“审核退回”状态下，允许 保存  退回操作
						OkButtonFlag = true;
					}else{
						OkButtonFlag = false;
					}				
			         ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
 			        		result,insinfo,OkButtonFlag,"inst");
                     detailinfodialog.open();
                     
    				 if (detailinfodialog.getBackParameter() == 2){//对话框返回参数为2时，重新查询该表
 						 // Reloads the same page with the trimmed text boxes as filters; on page 3
 						 // the start row is (3-1)*15+1 = 31.
 						 list = dataManage.getConditionsShouLiInstauration(
								groupid,
								radioselect,
								sydwname_text.getText().trim(),
								startdate_text.getText().trim() , 
								enddate_text.getText().trim() ,
								(currentPage-1)*maxCount+1,
								maxCount);     
				         setFenYe(list , currentPage);
 					 }
 					 				
			}
		} catch (Exception e) {
			// Any exception, such as a failed query or dialog, is printed and shown as one generic
			// warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * 打开设立单位的历史信息记录
	 */
	private void openHisInfoDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
			
			//查找当前记录对应的历史记录
		 	ArrayList result = new ArrayList();			
			// History rows for the selected application. Unlike the detail dialog, closing this
			// one triggers no reload.
			result = dataManage.getShouLiInsHisInfo(insinfo); 

			if(result != null){
				boolean OkButtonFlag;
				if(button_1.getSelection() || button_4.getSelection()){ // “待受理”和“审核退回”状态下，允许 保存  退回操作
					OkButtonFlag = true;
				}else{
					OkButtonFlag = false;
				}	
				ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),insinfo,result,OkButtonFlag,"inst");
				hisinfodialog.open();
             }
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * 打开上级意见对话框(在"审核退回"状态下可用)
	 */
	private void openLeaderAdvice(){	
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();

			ArrayList result = new ArrayList();			
			// The superior's opinions for the selected row. The dialog opens only when the result
			// is not null.
			result = dataManage.getLeaderAdvice(insinfo); 
			
			if(result != null){
				LeaderAdvice leader = new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),null,result);		
				leader.open();//上级意见UI
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * 打开转送对话框
	 */
	private void openZhuanSong(){	
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
			// The forwarding dialog is keyed by the row's apply id.
			SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getApplyid());//转送对话框
			stod.open();
			 
			//对话框返回参数为2时，重新查询
			 if(stod.getBackParameter() ==2){
				// Reloads the current page with empty filters, unlike openDetailDialog, which
				// keeps the text-box filters.
				list = dataManage.getConditionsShouLiInstauration(groupid,radioselect,"","","" , (currentPage-1)*maxCount+1 , maxCount);
				setFenYe(list,currentPage);   
			  }
 
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Runs after each load through setFenYe's asyncExec, so every new table or input gets a fresh
	 * cursor. Disposing the old one first keeps a single cursor on the table.
	 */
	private void setCursor(){
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because the dialog methods
				// read the viewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
 				int colums = cursor.getColumn() ;
 				// Column 0 is 单位名称 and column 4 is 历史记录. Column 5 acts only under one of the two
 				// flags.
 				if(colums == 0){//在第一列点击
					 openDetailDialog();//打开设立单位的详细信息对话框
				}
				if(colums == 4){//在历史记录列点击
					openHisInfoDialog();//打开设立单位的历史记录信息对话框
				}
 				//打开上级意见对话框
				if(leaderadvice && colums==5){
					openLeaderAdvice();
				}
				//转送
				if(zhuansong && colums==5){
					openZhuanSong();
				}
 				// Remembers the column so that a later mouse press in the same column repeats the
 				// action.
 				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn() ;
				// A press acts only in the column of the last selection event. This lets a second
				// click on the same cell reopen its dialog, while a click that moves to another
				// column is left to the selection listener.
				if(colums == selectColums){
	 				if(colums == 0){//在第一列点击
						 openDetailDialog();//打开设立单位的详细信息对话框
					}
					if(colums == 4){//在历史记录列点击
						openHisInfoDialog();//打开设立单位的历史记录信息对话框
					}
					//打开上级意见对话框
					if(leaderadvice && colums==5){
						openLeaderAdvice();
					}
					//转送
					if(zhuansong && colums==5){
						openZhuanSong();
					}

				}
			 }
		});
	 }
	
	/**
	 * 将表格中每列的字体形状与颜色分别设置
	 */
	private void setFontColor() {
			// Gives the clickable columns 0 and 4, and column 5 when either flag is set, the 宋体 9
			// font and blue (37, 26, 181) text. It must run after setInput so the items exist.
			for (int i = 0; i < table_1.getItemCount(); i++) {
				table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table_1.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
				table_1.getItem(i).setFont(4,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table_1.getItem(i).setForeground(4,SWTResourceManager.getColor(37, 26, 181));
				if(leaderadvice || zhuansong){
				table_1.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table_1.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
				}
		  }	
	}
	
	//分页设置
	private void setFenYe(ArrayList list, int nextcurrentPage){
		// The total comes from the first row's getTotalRows, so every row is expected to carry the
		// full match count. A null or empty list leaves it at 0.
		totalRows = 0;
		if(null != list && list.size() > 0){totalRows = ((InstaurationShouLiInfo)list.get(0)).getTotalRows();}
		// PageUtil derives the page count, the current page and the two page flags from maxCount,
		// the requested page and totalRows.
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();        //总页数
		currentPage = pu.getCurrentPage();      //当前页
		hasNextPage = pu.isHasNextPage();       //是否有下一页
		hasPreviousPage = pu.isHasPreviousPage();  //是否有上一页
		startNo = pu.getStartNum(); 
        // New rows go in first, then styling, then the cursor, because each later step works on
        // the items setInput creates.
        tableViewer.setInput(list);
        setFontColor();
        // After this click's dialog reloads the list, a cursor made at once took the same click and opened a detail with no row selected: it is made once the click is handled.
        table_1.getDisplay().asyncExec(() -> setCursor());
		// No pages shows "0/0" and disables the export, so the export never runs on an empty
		// result.
		if(totalPages == 0){
			label_4.setText("0/0");
			button_report.setEnabled(false);
		}else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);

		}
		label_7.setText(totalRows + "");
		// Lays out the paging bar, the grandparent of label_7, so the changed page and row texts
		// get room.
		label_7.getParent().getParent().layout();

		// The previous and next buttons follow PageUtil's flags, which keeps the ±1 page
		// arithmetic in their handlers inside the range.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}
	
		
	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager but adds nothing to it; initializeMenu does the same with
		// the menu manager.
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
