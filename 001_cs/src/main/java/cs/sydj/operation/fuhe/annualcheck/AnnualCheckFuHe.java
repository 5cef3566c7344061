/*
 * Shows an Eclipse view listing units submitted for annual-report review, 15 rows per page, with a
 * name and date-range search, Excel export, and cell clicks that open detail, history and remark
 * dialogs. Data flows from getData, which asks AnnualCheckOperationFuHe for one page and sets it
 * as table input, to setPages, which reads the total row count from the first returned model and
 * updates the page labels and buttons. setFontColor and setCursor then restyle the new rows and
 * rebuild the cell cursor. Paging and export reuse the search conditions saved by the last valid
 * search, so getData must always run before setPages reads annualCheck.
 */
package cs.sydj.operation.fuhe.annualcheck;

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

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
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
 * 申报材料复核-年度报告公示单位
 */
public class AnnualCheckFuHe extends ViewPart {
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
	 * Rows currently shown. setPages takes the total row count from its first element, and the
	 * Excel export replaces it with the full result until the next getData.
	 */
	private ArrayList annualCheck;
	/**
	 * Passed to the detail dialog. Nothing here assigns it, and checkSearchConditon declares a
	 * local of the same name instead.
	 */
	private boolean flag = true;
	private boolean isVisible = false;
	/**
	 * Passed unchanged to AnnualCheckDetailDialogFuHe together with flag.
	 */
	private boolean isWtAccept = true;
	private boolean isBackOff = false;
	public static final String ID = "cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe";
	//查询数据操作
	private AnnualCheckOperationFuHe oper=new AnnualCheckOperationFuHe();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	//用来存取页签的数据
	int totalRows=0;
	/**
	 * 1-based number of the first row requested. It is used only by the first load and by the
	 * search reset, because the paging buttons compute their own start row.
	 */
	int startNo=1;
	int currentPage = 1;//当前页
	int totalPages=0;//全部的页数
	boolean hasNextPage = false;//是否有下一页
	boolean hasPreviousPage = false;//是否有上一页
	private TableCursor cursor = null;
	/**
	 * Page size. A page's start row is (page-1)*maxCount+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;//每页显示的行数
	/**
	 * Column index of the last table selection. It is only written here.
	 */
	protected int selectColums=32;

	/**
	 * Root composite. Its shell is the parent and reference point for the dialogs and calendar
	 * pop-ups.
	 */
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	
	
	/**
	 * Search conditions saved only by a search that passes checkSearchConditon. Paging and export
	 * reuse these, not the live field text, so editing the fields changes nothing until 查询 is
	 * pressed again.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";

	/**
	 * @wbp.parser.entryPoint
	 */
	public void createPartControl(Composite parent) {
		// The FillLayout lets the single scrolled composite take the whole view area.
		container = new Composite(parent, SWT.NONE);
		//容器的设置
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is turned on. composite_1 gets a fixed size further down, so
		// the view scrolls vertically once it is shorter than that size.
		scrolledComposite.setExpandHorizontal(true);
		
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);
		
		// Four-column form: a title over three cells plus a filler, a separator across all four,
		// the name field over three cells, then each date row as label, read-only text, picker
		// button and clear button.
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料复核>>年度报告公示单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
			
		new Label(group, SWT.NONE);
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");
		
		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);
		
		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");
		
		// Read-only, so a start date can only come from the CalendarDialog opened by button and be
		// removed by button_2.
		bnText = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_bnText = new GridData(110,SWT.DEFAULT);
		
		
		bnText.setLayoutData(gd_bnText);
		
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" \u25AA\u25AA\u25AA");
		
		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("\u00D7");
		
		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");
		
		enText = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_enText = new GridData(110,SWT.DEFAULT);	
		enText.setLayoutData(gd_enText);
		
		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" \u25AA\u25AA\u25AA");
		
		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("\u00D7");
		
		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
		
		// setPages enables this button only when there is at least one page.
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
		//添加另存为excel的按钮事件
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Export queries again from row 1 for that search's total rows, so it covers every row and
				// not only the shown page. It uses the conditions saved by the last successful
				// search, not what is now typed in the fields. It also replaces annualCheck with
				// that full list until the next getData.
				ArrayList first = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(),sydwname, startdate, enddate, 1,1);
				// A null or empty first result gives 0 rows. For 42 total rows, the second call
				// asks for rows 1 to 42 starting at row 1.
				int rows = (first != null && first.size() > 0) ? ((UnitInfoModel) first.get(0)).getTotalRows() : 0;
				annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(),sydwname, startdate, enddate, 1,rows);
				
				try {
					CommonSaveEXCELResultDialog s =  new CommonSaveEXCELResultDialog(container.getShell(),
							annualCheck, "申报材料复核-年度报告公示单位", "4", "2");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		//添加2个占位的组件
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
			
		//********************************************************	
		//创建一个composite来放置表格数据
		//********************************************************
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		
		tableViewer = new TableViewer(composite_3, 
				SWT.BORDER | SWT.FULL_SELECTION);
		
		tableViewer.setLabelProvider(new TableViewerLabelProvider(false));
		tableViewer.setContentProvider(new TableViewContentProvider());
		// Column indexes 0 to 7 follow creation order below. setFontColor, setMouseHands and
		// openChildrenDialog all depend on indexes 2, 5 and 7, and the resize ratio has one share
		// per column.
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 330;
		table_1.setLayoutData(gd_table_1);
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_5.setWidth(100);
		newColumnTableColumn_5.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_7.setWidth(100);
		newColumnTableColumn_7.setText("证书号");
		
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
		
		// No width is set here and it cannot be resized. The resize ratio gives it only a 0.01
		// share, so it stays almost zero width.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		
		newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");

		//提供这个界面中表行数据的显示格式
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TableViewerLabelProvider(false));
		
		// Paging bar holding the page text, the rows-per-page and total-row labels, the prior/next
		// and go-to controls, and the GO button.
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false,5,1);
		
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
		
		priorPage = new Button(composite_2, SWT.NONE);
		// Both buttons start disabled. Only setPages turns them on, based on PageUtil's
		// previous/next flags.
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
		
		// This fixed size is what the ScrolledComposite scrolls over.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		
		// Marks the same column indexes that openChildrenDialog reacts to.
		PublicUtil.setMouseHands(table_1, "2#5#7");
		scrolledComposite.setContent(composite_1);
		// Loads page 1 with no filters before anything else, because setFontColor needs table
		// items and setPages calls annualCheck.size(), which needs the list loaded.
		getData(startNo,"","","");
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();

		createActions();
		initializeToolBar();
		initializeMenu();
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
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Fetches maxCount rows from the 1-based row startNo for the current user's group and the
	 * given filters. It changes no paging state, so every caller follows it with setPages. The
	 * parameter shadows the field of the same name.
	 */
	private void getData(int startNo,String name,String bnDate,String enDate){
		annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(),name,bnDate,enDate,startNo,maxCount);
		Object data = annualCheck;
		tableViewer.setInput(data);
	}
	
	/**
	 * 为之前在此类中定义的按钮相应的事件
	 * 
	 */
	private void setActions(){
		
		//查询按钮的动作
		search.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Runs only when both dates are set or both are empty. On success it saves the
				// conditions for paging and export and resets to page 1.
				if(checkSearchConditon()){
					sydwname = nmText.getText().trim();
					startdate = bnText.getText();
					enddate = enText.getText().trim();
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}		
		
		});
		
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Puts the calendar pop-up just below bnText by adding the shell position, a fifth
				// of the shell width, fixed offsets and the positions of the enclosing composites
				// and of the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),bnText,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width * 0.2)+6*2+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x,container.getShell().getLocation().y+86*2+group.getLocation().y+composite_1.getLocation().y+bnText.getBounds().y+bnText.getBounds().height));
				cal.open();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),enText,new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width * 0.2)+6*2+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x,container.getShell().getLocation().y+86*2+group.getLocation().y+composite_1.getLocation().y+enText.getBounds().y+enText.getBounds().height));
				cal.open();
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {				
				bnText.setText("");
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {				
				enText.setText("");
			}
		});
		//上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {	
				// If either saved date is empty, both are dropped, so a single date never filters.
				// On page 3 the start row is (3-2)*15+1 = 16, which loads rows 16 to 30 as page 2.
				if(enddate.equals("")||startdate.equals("")){
					getData((currentPage - 2)*maxCount+1,sydwname,"","");
				}else{
					getData((currentPage - 2)*maxCount+1,sydwname,startdate,enddate);
				}
				setCursor();
				setPages(currentPage - 1);		
				setFontColor();
			}
		});
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			// On page 2 the start row is 2*15+1 = 31, which loads rows 31 to 45 as page 3.
			public void widgetSelected(SelectionEvent e) {
				if(enddate.equals("")||startdate.equals("")){
					getData(currentPage*maxCount+1,sydwname,"","");
				}else{
					getData(currentPage*maxCount+1,sydwname,startdate,enddate);
				}
				setCursor();
				setPages(currentPage + 1);	
				setFontColor();				
			}
		});
	
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// If the numeric text still fails to parse, it is mapped to totalPages+1 so the
				// range check below reports it. A valid page 4 loads from row (4-1)*15+1 = 46.
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. Non-numeric input is rejected
					// by the outer check.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						if(enddate.equals("")||startdate.equals("")){
							getData((aa-1)*maxCount+1,sydwname,"","");
						}else{
							getData((aa-1)*maxCount+1,sydwname,startdate,enddate);
						}
						setCursor();
						setPages(aa);
						setFontColor();
					
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			
			}
		});
		
		// Each resize recomputes the column widths from an eight-part ratio, one part per column.
		// The cursor is then rebuilt to match the new cells.
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate = "";
				rate = "1:1:2.79:1.4:1.4:1.4:0.01:1";
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
			}
		});
		
		// A table selection, for example from the keyboard, opens the dialog for the column the
		// cursor is on and records that column.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums=colums;
			}
		});
	}
	/**
	 * 修改显示内容中字体的颜色
	 * 
	 */
	private void setFontColor(){
		// Runs after each data load so that the newly shown rows style the three clickable columns
		// 2, 5 and 7 differently from the rest.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			//单位名称
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
			//历史记录   
			table_1.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));
			//关联信息
			table_1.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(7,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Requires annualCheck to be non-null. currentPage, totalPages and the prior/next flags are
	 * taken back from PageUtil instead of the argument, so later paging arithmetic uses PageUtil's
	 * values.
	 */
	private void setPages(int currentPages){		
		if (annualCheck.size()== 0) {
			totalRows = 0;
		} else {
			totalRows=((UnitInfoModel) annualCheck.get(0)).getTotalRows();
		}
		
		PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		//设置显示页数的相关内容
		if(totalPages==0){
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		}else{
			nowPage.setText("" + currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页" +maxCount+ "行");
		allRows.setText("共" + totalRows + "行");
		if(hasPreviousPage==false){
			priorPage.setEnabled(false);
		}
		else{
			priorPage.setEnabled(true);
		}
		if(hasNextPage==false){
			nextPage.setEnabled(false);
		}
		else{
			nextPage.setEnabled(true);
		}
		// Jumping only makes sense with more than one page, so the go-to text and GO button are
		// disabled otherwise.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		//将compage进行重新布局  
		//使每页显示相应行的组件能够重置组件中布局的位置
		compage.layout();

	}

	/**
	 * @wbp.parser.entryPoint
	 */
	private void openRemarkList(){
		// Acts on the first selected row. RCount is parsed as an int, and the remark dialog opens
		// only when it is above 0.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(model.getRCount());
		if(rcount > 0){
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);
			dialog.open();
		}
	}
	
	/**
	 * The old cursor is disposed first so that only one TableCursor sits over the table after each
	 * reload or resize.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// The table selection is moved to the cursor's row first, because
				// openChildrenDialog reads the row from the viewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});

	}
	/**
	 * 验证查询条件的正确性
	 * 
	 * @return flag 查询条件是否有效
	 */
	private boolean checkSearchConditon() {
		// Returns true when both dates are empty or both are set. When only one is set, it shows a
		// prompt naming the missing date and returns false.
		boolean flag = true;

		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else {
			if (!enText.getText().trim().equals("")) {
				if (bnText.getText().trim().equals("")) {
					SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
					flag = false;
				} else {
					flag = true;
				}
			}

		}
		return flag;
	}
	
	/**
	 * 打开各种小窗口  历史记录窗口 详细信息窗口
	 * 以及相关信息的小窗口
	 * 
	 * @param colums
	 * @wbp.parser.entryPoint
	 */
	private void openChildrenDialog(int colums){
		// Uses the first selected row and acts only on columns 2, 5 and 7. Any other column does
		// nothing.
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// 状态详细信息
		if (colums == 2) {
			try {
				// A null file list ends the click without opening the detail dialog.
				ArrayList fileList = oper.getAnnualCheckFileInfo(
						GljgUserInfo.getInstance().getGroupid(),
						model.getApplyId(),model.getId(),model.isRead());
				if(fileList == null)
					return;
				AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe(
						container.getShell(), model,
						fileList, flag, isWtAccept,"0","0",true,true);		
				// After an OK, the current page is reloaded with the text now in the fields, not
				// the saved conditions. If those fields fail validation, the table is left as it
				// was.
				if(dialog.open()== Dialog.OK){
					if(checkSearchConditon()){
						getData((currentPage - 1)*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
		//历史记录
		if (colums == 5) {
			try {
				// Errors here are only printed, unlike column 2, which also shows a warning
				// dialog.
				ArrayList historyList = oper
						.getAnnualCheckHistoryInfo(model);
				if(historyList == null)
					return;
				AnnualCheckHistoryDialogFuHe dialog = new AnnualCheckHistoryDialogFuHe(
						PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow()
						.getShell(), model,
						historyList);
				dialog.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//关联信息
		if(colums==7){
			// Opens the remark dialog for the selected row when its RCount is above 0.
			openRemarkList();
		}
	}
	
}
