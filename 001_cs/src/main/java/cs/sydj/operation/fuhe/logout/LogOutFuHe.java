/*
 * Shows the deregistration filings that the logged-in user's group has to review in a paged table,
 * with a filter, paging, Excel export and per-row dialogs. Table loads go through getData, which
 * asks LogOutOperationFuHe for one page of UnitInfoModel rows and makes that list both logout and
 * the viewer input. setPages then reads the total row count from the first row, gets the page
 * state from PageUtil and enables or disables the paging controls. After every reload the code
 * reruns setFontColor and setCursor, so link columns 2, 5 and 7 are styled and a fresh TableCursor
 * is bound to the new rows. Clicks on those columns reach openChildrenDialog, which opens the
 * detail, history or related-info dialog for the selected row.
 */
package cs.sydj.operation.fuhe.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 模块名称：注销登记复核
 */
public class LogOutFuHe extends ViewPart{
	/**
	 * Go-to-page box; goButton reads it, and setPages enables it only when there is more than one
	 * page.
	 */
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button search;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name; 
	private Composite group;
	/**
	 * Rows of the page now shown, as returned by getLogOutInfo; setPages reads the total row count
	 * from its first element, so getData must have set it before setPages runs.
	 */
	private ArrayList<UnitInfoModel> logout;
	/**
	 * type, flag and isWtAccept are passed unchanged to the detail dialog opened from column 2; no
	 * shown code assigns them again.
	 */
	private String type = "0";
	private boolean flag = true;
	private boolean isWtAccept = true;
	
	/**  视图ID */
	public static final String ID = "cs.sydj.operation.fehe.logout.LogOutFuHe";
	/**  调用所有的请求方法接口 */
	private LogOutOperationFuHe oper = new LogOutOperationFuHe();
	
	private Button button_1;
	private Button button_3;
	private Button button_2;//清空按钮
	private Button button;
	/**  添加一列：上级意见 */
	private TableColumn newColumnTableColumn_4;
	private Composite composite_3;
	
	/**
	 * Paging state: startNo is the 1-based first row requested; currentPage, totalPages and the
	 * two has-flags are refreshed by setPages, and the prior, next and go handlers compute their
	 * start rows from currentPage.
	 */
	int totalRows  = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rebuilt by setCursor after each reload or resize; the previous cursor is disposed first.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Also the step between start rows: page n starts at row (n-1)*15+1, so page 3 starts at row
	 * 31.
	 */
	int maxCount = 15;//每页最多几行
	protected int selectColums = 32;
	
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;//另存为excel按钮
	/**
	 * These three hold the criteria of the last search that passed checkSearchConditon; only the
	 * export handler reads them, while the paging handlers read the text boxes again.
	 */
	private String sydwname = "";// 单位名称
	private String startdate = "";// 开始时间
	private String enddate = "";// 截止时间
	
	public LogOutFuHe(){
	}

	/**
	 *   Create contents of the view part
	 */
	public void createPartControl(Composite parent) {		
		// container fills the parent and holds a scrolled area; composite_1 inside it stacks the
		// search bar (group), the table (composite_3) and the paging bar (compage) in a one-column
		// grid.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
	    //设置Composite背景颜色为白色
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		//设置ScrolledComposite的背景颜色为白色
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on, so the content keeps the height set by
		// composite_1.setSize below, and a vertical scroll bar appears when the view is shorter
		// than that.
		scrolledComposite.setExpandHorizontal(true);
	                                                                                                                                                        
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
	    //设置composite_1背景颜色为白色
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);
		group = new Composite(composite_1, SWT.NONE);
	    //设置group背景颜色为白色
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		// A four-column grid: each row below fills exactly four cells, with empty labels as
		// fillers, so adding or removing a control moves every later control to a different cell.
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	
		Label label_2 = new Label(group, SWT.NONE);
		//设置label_2的背景颜色为白色
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料复核>>注销登记");
	    //设置label_2文字和字体的颜色
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		// Filler that completes the title row after the three-cell title label.
		new Label(group, SWT.NONE);
		
		//-----------线---------
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
		
		//第一行
		name = new Label(group, SWT.NONE);
		//设置name的背景颜色为白色
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");
		nmText = new Text(group, SWT.BORDER);
		//设置nmText背景颜色为白色
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.BEGINNING, SWT.CENTER, true, false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);
		
		beginDate = new Label(group, SWT.NONE);
		//设置beginDate背景颜色为白色
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");
		
		// Both date boxes are read-only, so they change only through CalendarDialog or the × clear
		// buttons next to them.
		bnText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		//设置bnText背景颜色为白色
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110,SWT.DEFAULT));
		
		//日期选择按钮
		button = new Button(group, SWT.NONE);
		//设置button背景颜色为白色
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");
		
		button_2 = new Button(group, SWT.NONE);
		//设置button_2背景颜色为白色
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");
		
		endDate = new Label(group, SWT.NONE);
		//设置endDate背景颜色为白色
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");
		
		enText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		//设置enText背景颜色为白色
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));
		
		//日期选择按钮
		button_1 = new Button(group, SWT.NONE);
		//设置button_1背景颜色为白色
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");
		
		button_3 = new Button(group, SWT.NONE);
		//设置button_3背景颜色为白色
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");
		
		search = new Button(group, SWT.NONE);
		//设置search背景颜色为白色
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		
		//设置search图片
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		//另存为excel按钮
		button_report = new Button(group,SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		
		//设置另存为excel按钮图片
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Export reruns the query for every row using the criteria saved by the last
				// search, not what is typed now; the row count is read again for them. Before any
				// search those saved fields are empty, as in the first load. The call replaces
				// logout with the full result, so the page list the table was built from is no
				// longer held.
				ArrayList first = oper.getLogOutInfo(GljgUserInfo.getInstance().getGroupid(),
						sydwname, startdate, enddate,1,maxCount);
				// rows stays 0 if the first query returns null or nothing, and the second query
				// then asks for 0 rows.
				int rows = 0;
				if (first != null && first.size() > 0) {
					rows = ((UnitInfoModel) first.get(0)).getTotalRows();
				}
				logout = oper.getLogOutInfo(GljgUserInfo.getInstance().getGroupid(),
						sydwname, startdate, enddate,1,rows);
				// Any exception while building or opening the save dialog is printed and shown as
				// a generic system-error warning.
				try {
					CommonSaveEXCELResultDialog s= new CommonSaveEXCELResultDialog(
							container.getShell(), logout, "申报材料复核-注销登记单位",
							"4", "3");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		
		// Two fillers complete the last grid row after the search and export buttons.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		// These providers are replaced after the columns are added; the label provider built with
		// false is the one in effect when getData first sets the input.
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);
		
		// Column order fixes the indices used elsewhere: 2 unit name, 5 history and 7 related info
		// are the clickable columns (openChildrenDialog, setFontColor, the "2#5#7" hand cursor),
		// and 6 is the opinion column.
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_5.setWidth(100);
		newColumnTableColumn_5.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);	
		newColumnTableColumn_7.setText("证书号");
		newColumnTableColumn_7.setWidth(80);
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");
	
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("提交次数");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("历史记录");
		
		// Gets no width here and cannot be resized; the resize handler gives it the 0.01 share of
		// the width ratio, so it stays nearly hidden.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		//将表格与数据绑定起来
		tableViewer.setContentProvider(new TableViewContentProvider());
		//将表格与表格标题绑定起来
		tableViewer.setLabelProvider(new TableViewerLabelProvider(false));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
		compage.setLayout(gridLayout_3);
	
		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");
		
		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");
		
		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");
		
		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);
	
		// Both paging buttons start disabled; setPages enables them from PageUtil's has-previous
		// and has-next flags.
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("转至第");
		
		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");
		
		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		// The width set here is replaced by the viewport width because of horizontal expansion;
		// the height of 709 stays. In the calls below, getData must run before setPages, which
		// reads logout, and before setFontColor and setCursor, which work on the rows it creates.
		composite_1.setSize(708, 709);
	
		//设置tableViewer的table中的表格高度固定为给出的值
		PublicUtil.setTableHeight(tableViewer.getTable());
		//设置改变鼠标的形状
		PublicUtil.setMouseHands(table_1, "2#5#7");
		//设置scrollabel_1里的内容 Composite
		scrolledComposite.setContent(composite_1);
		//页面初始化展示
		getData(startNo,"","","");
		//监听
		setActions();
		//表格中超链接的字体的颜色的设置
		setFontColor();
		//设置页面信息
		setPages(currentPage);
		//重建表格单元格光标
		setCursor();
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * 查询页面信息展示
	 * @param startNo
	 * @param name
	 * @param bnDate
	 * @param enDate
	 */
	private void getData(int startNo,String name,String bnDate,String enDate){
		// The logged-in user's group id scopes the query; startNo is the 1-based first row and
		// maxCount the page size. The list replaces logout and the viewer input.
		logout = this.oper.getLogOutInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate,startNo,this.maxCount);
		Object input = logout;
		//添加表格中显示的数据化内容
		tableViewer.setInput(input);
	}

	/**
	 * 监听事件集合
	 */
	private void setActions(){
		search.addSelectionListener(new SelectionAdapter(){		
			public void widgetSelected(SelectionEvent e){
				// When exactly one date is filled, checkSearchConditon has already shown its
				// prompt, and nothing is saved or reloaded.
				if(checkSearchConditon()){
					// The accepted criteria are stored for the export button before the reload.
					sydwname = nmText.getText().trim();
					startdate = bnText.getText();
					enddate = enText.getText().trim();
					//页面初始化的数据
					startNo = 1;
					// A new search returns to page 1; setPages recomputes totalRows from the new
					// result.
					totalRows  = 0;
					currentPage = 1;
					//查询页面信息展示
					getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
					//设置页面信息
					setPages(currentPage);
					//表格中超链接的字体的颜色的设置
					setFontColor();
					//重建表格单元格光标
					setCursor();
				}
			}
		});
		//单位名称输入栏【起始时间】的日期选择按钮的事件
		button.addSelectionListener(new SelectionAdapter(){
			//进入时间日历组件
			public void widgetSelected(SelectionEvent e){
				// The popup point is the shell origin plus 20% of the shell width and fixed
				// offsets, plus the offsets of group, composite_1 and the date box, and on y the
				// box height, so the calendar opens just below bnText; a shell at x=100 with width
				// 1000 gives 100+200+12 before the control offsets.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText, new Point(
						//根据窗口与控件位置计算日历弹出位置
						container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x,
						container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+bnText.getBounds().y+bnText.getBounds().height
				));
				cal.open();
			}
		});
		
		//单位名称输入栏【截止时间】的日期选择按钮的事件
		button_1.addSelectionListener(new SelectionAdapter(){
			//进入时间日历组件
			public void widgetSelected(SelectionEvent e){
				// Same placement rule as the start-date button, with enText as the target and
				// anchor.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText, new Point(
						container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x,
						container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+enText.getBounds().y+enText.getBounds().height
				));
				cal.open();
			}
		});
		
		//清空【起始日期】事件
		button_2.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e){
				bnText.setText("");
			}
		});
		
		//清空【截止日期】事件
		button_3.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e){
				enText.setText("");
			}
		});
		
		
		priorPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0){
				// If either date box is empty, both dates are dropped, so a half-filled range
				// pages like no range. The name box is read as it is now.
				// (currentPage-2)*maxCount+1 is the first row of the previous page: on page 3 it
				// is 16.
				if(enText.getText().trim().equals("")||bnText.getText().trim().equals("")){
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(), "","");
				}else{
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
				}
				
				//重建表格单元格光标
				setCursor();
				// setPages gets the target page and sets currentPage from PageUtil, which the next
				// click then counts from.
				setPages(currentPage -1);
				//表格中超链接的字体的颜色的设置
				setFontColor();
			}
		});
		
		nextPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0){
				if(enText.getText().trim().equals("")||bnText.getText().trim().equals("")){
					// currentPage*maxCount+1 is the first row of the next page: on page 2 it is
					// 31, the first row of page 3.
					getData(currentPage * maxCount + 1,nmText.getText().trim(), "","");
				}else{
					getData(currentPage * maxCount + 1,nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
				}
				
				//重建表格单元格光标
				setCursor();
				setPages(currentPage + 1);
				//表格中超链接的字体的颜色的设置
				setFontColor();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// isNumeric screens the text first, but parseInt can still fail, for instance on a
				// value too large for int.
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// Mapping a parse failure to totalPages+1 sends it into the out-of-range
						// error below.
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected. The start row is then
					// (aa-1)*maxCount+1, so page 4 starts at row 46.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null,"错误","超出范围！");
					}else{
						// Same date rule as the prior and next buttons.
						if(enText.getText().trim().equals("")||bnText.getText().trim().equals("")){
							getData((aa - 1) * maxCount + 1,nmText.getText().trim(), "","");
						}else{
							getData((aa - 1) * maxCount + 1,nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
						}
						
						//重建表格单元格光标
						setCursor();
						setPages(aa);
						//表格中超链接的字体的颜色的设置
						setFontColor();
					}
				}else{
					SydjMessageDialog.openError(null,"错误","请输入整数！");
				}
			}
		});
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate = "";
				// Eight shares, one per column in order; the seventh, 0.01, belongs to the opinion
				// column.
				rate = "1:1:2.79:1.4:1.4:1.4:0.01:1";
				PublicUtil.setWidth(composite_3, table_1, rate);
				// The cursor is rebuilt after the widths change, as after every reload.
				setCursor();
			}
		});
		table_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0){
				// Takes the column from the cursor, which exists by then because createPartControl
				// calls setCursor right after setActions.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
	
	/**
	 * 设置表格字体颜色
	 */
	private void setFontColor() {
		//超链接列字体颜色为蓝色
		for (int i = 0; i < table_1.getItemCount(); i++) {
			//2 字段：单位名称
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体",9, SWT.NORMAL, false, false));
			// Font and colour are set per item and column for the rows now in the table, so this
			// must follow each reload; with no rows the loop does nothing.
			table_1.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			//5 字段：历史记录
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体",9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
			//7 字段：关联信息
			table_1.getItem(i).setFont(7, SWTResourceManager.getFont("宋体",9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置页面信息
	 * @param currentPages
	 */
	private void setPages(int currentPages){
		// The first row carries the total count for the whole query, and an empty page means 0;
		// logout must not be null here.
		if (logout.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = logout.get(0).getTotalRows();
		}
		// PageUtil turns page size, requested page and row count into the page total, the current
		// page and the two has-flags; currentPage is overwritten with its value.
		PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
				
		totalPages = pu.getTotalPages();//总页数
		currentPage = pu.getCurrentPage();//当前页
		hasNextPage = pu.isHasNextPage();//是否有下一页
		hasPreviousPage = pu.isHasPreviousPage();//是否有上一页
		
		// With no rows the label reads "0页" and export is disabled; otherwise it reads like "2/5
		// 页".
		if(totalPages == 0){
			nowPage.setText(String.valueOf(totalPages)
					+ "页");
			button_report.setEnabled(false);
		}else{
			nowPage.setText(currentPage + "/" + totalPages
					+ " 页");
			button_report.setEnabled(true);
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
		// The go box and button are usable only with at least two pages.
		if(totalPages>1)
		{	
			goButton.setEnabled(true);
			text.setEnabled(true);
		}
		else{	
			  goButton.setEnabled(false);
			  text.setEnabled(false);
			}	
		// Relays out the paging bar so the labels take the width of their new text.
		compage.layout();
	}

	/**
	 * 弹出关联信息对话框
	 */
	private void openRemarkList() {
		// Uses the viewer selection, which the cursor mouse handler sets to the clicked row before
		// this runs.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// RCount is a numeric string; the dialog opens only when it is above 0, so a click on a
		// row with no related records does nothing.
		int rcount = Integer.parseInt(model.getRCount());
		if (rcount > 0) {
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					sydwId, sydwName, "关联信息", false);
			dialog.open();
		}
	}

	/**
	 * 重建表格单元格光标
	 */
	private void setCursor() {
		// Disposing the old cursor keeps one cursor, with one mouse listener, on the table across
		// rebuilds.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Copies the cursor's row into the table selection so that
				// tableViewer.getSelection in openChildrenDialog returns the clicked row; a
				// programmatic setSelection raises no selection event, so the dialog is opened
				// here directly.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * 判断查询条件是否正确
	 * 单位名称输入栏的起始日期和截止日期的输入以及判断
	 * @return boolean
	 */
	private boolean checkSearchConditon(){
		// Passes when both boxes are empty or both are filled; when exactly one is filled, prompts
		// for the other and fails. Date order is not checked. This local flag hides the field of
		// the same name.
		boolean flag = true;
		if(!bnText.getText().trim().equals("")){
			if(enText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			}else{
				flag = true;
			}
		}else if(!enText.getText().trim().equals("")){
			if(bnText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag = false;
			}else{
				flag = true;
			}
		}
		return flag;
	}
	
	/**
	 * 弹出对话框
	 * @param colums
	 */
	private void openChildrenDialog(int colums) {
		// model is the row selected in the viewer; only columns 2, 5 and 7 open anything.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		ArrayList fileList ;
		ArrayList historyList ;
		if (colums == 2) {// 单位名称(注销登记详情)
			try {
				//查找注销详情附件信息
				 fileList=oper.getLogOutFileInfo(GljgUserInfo.getInstance().getGroupid(),model.getApplyId(),model.getId(),model.isRead());
				 // A null file list ends the click without a dialog.
				 if(fileList==null){return;}
				// Opened on the view's shell; its return code decides whether the page is
				// reloaded.
				LogOutDetailDialogFuHe dialog = new LogOutDetailDialogFuHe(container.getShell(), model,fileList,flag,isWtAccept,type,true,true);
				int result = dialog.open();
				// A result of Window.OK reloads the current page with the text now in the boxes. If the
				// date check fails, the reload is skipped.
				if (result == Window.OK) {
					// (currentPage-1)*maxCount+1 reloads the page in view, for example row 16 on
					// page 2, using the current text of the boxes.
					if(checkSearchConditon()){
						//查询页面信息展示
						getData((currentPage - 1) * maxCount + 1,nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
						//设置页面信息
						setPages(currentPage);
						//表格中超链接的字体的颜色的设置
						setFontColor();
						//重建表格单元格光标
						setCursor();
					}
				}
			} catch (Exception e) {
				// Failures while loading or in the dialog are only printed; no message is shown.
				e.printStackTrace();
			}
		}
		if (colums == 5) {// 历史记录
			try {
				//查询注销的历史数据（注销历史记录）
				historyList = oper.getLogOutHistoryInfo(model);
				// Unlike the detail path, the history query is given the whole model, and a null
				// result opens nothing.
				if(historyList==null){return;}
				LogOutHistoryDialogFuHe dialog = new LogOutHistoryDialogFuHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model,historyList);
				dialog.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (colums == 7) {// 关联信息
			// Column 7 leaves the related-record check to openRemarkList.
			openRemarkList();
		}
	}
}
