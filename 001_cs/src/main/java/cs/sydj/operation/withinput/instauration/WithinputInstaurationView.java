/*
 * Shows a workbench view for applications to set up a new unit: the user searches by unit name,
 * pages through the results, opens or deletes an application, and starts a new one.
 * createPartControl builds the widgets and loads the first page through
 * dataManage.getWithinputInstauration(groupid, startRow, pageSize, nameFilter, ""). Every later
 * reload passes the new list to setFenYe. setFenYe reads the total row count from the first
 * record, runs PageUtil, and updates the shared paging fields, the table, the labels and the
 * buttons. setFenYe also rebuilds the TableCursor. Clicks on column 0 of the table open the detail
 * dialog, and clicks on column 4 delete the application.
 */
package cs.sydj.operation.withinput.instauration;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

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

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.tableinfo.common.CzglCategoryExt;

/**
 * Rows are fetched a page at a time from WithinputDataManage. The fields below hold the paging
 * position and the last search, and the handlers and setFenYe read and rewrite these fields.
 */
public class WithinputInstaurationView extends ViewPart {

	/**
	 * The string identifier of this view part, equal to the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.withinput.instauration.WithinputInstaurationView"; //$NON-NLS-1$

	/**
	 * Created only when vertical management categories exist. Otherwise it stays null, which is
	 * why the establish handler checks it before reading a code.
	 */
	private Combo comboCzgl;
	
	/**
	 * Holds the page number typed for the GO button.
	 */
	private Text text_2;
	/**
	 * Holds the name of the new unit to establish.
	 */
	private Text text_1;
	private Table table;
	/**
	 * Holds the name filter for the query button.
	 */
	private Text text;

	/**
	 * Shows "current/total" pages, or "0/0" when nothing matched.
	 */
	private Label label_2;
	/**
	 * Shows the total number of matching rows.
	 */
	private Label label_6;

	/**
	 * The previous-page button, enabled from hasPreviousPage.
	 */
	private Button button_1;

	/**
	 * The next-page button, enabled from hasNextPage.
	 */
	private Button button_2;
	
	TableViewer tableViewer;
	
	/**
	 * Read once when the view is constructed and passed unchanged to every list query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();//判断一个用户是否为管理机构或区县权限用户的参数

	WithinputDataManage dataManage = new WithinputDataManage();

	/**
	 * Holds only the rows of the current page. The first element's getTotalRows carries the count
	 * across all pages.
	 */
	private ArrayList list = new ArrayList();// 主界面上的数据信息

	/**
	 * The XML reply of isNew, parsed into a WithinputIsNew to decide whether the name may be used.
	 */
	String alertMsg = "";// 判断单位名称是否新单位字符串

	int totalRows = 0;// 总行数

	/**
	 * The page size. A page's first row is (page-1)*15+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;// 每页条数

	// 分页
	int startNo = 1;

	int currentPage = 1;

	int totalPages = 0;

	boolean hasNextPage = false;

	boolean hasPreviousPage = false;
	

	/**
	 * Changed only by the query button, so paging and reloads keep using the last searched name
	 * even if the search field was edited since.
	 */
	private String sydwnameStr = "";
	
	/**
	 * Rebuilt by setCursor after each reload. selectColums starts at 10, a value that matches none
	 * of the five columns (0 to 4).
	 */
	private TableCursor cursor = null;
	//确定选择列
	private int selectColums = 10;

	/**
	 * The column weights give the name column 60 parts and each of the other four columns 10 parts
	 * of the width.
	 */
	TableLayout tableLayout;
	
	/**
	 * Uses FormLayout with fixed pixel offsets. It is the content of the scrolled composite, sized
	 * 800x600 so smaller windows scroll.
	 */
	Composite composite_total ;
	
	// 垂直管理类型列表
	ArrayList<CzglCategoryExt> czglExtlist = null;
	/**
	 * Used by deleteApply to remove the vertical management record linked to a deleted
	 * application.
	 */
	AuthorizeSydwDataManage authorizeManage = new AuthorizeSydwDataManage();
	

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */

	public void createPartControl(Composite parent) {
		// Stacks the widgets top to bottom by fixed pixel offsets: the search row (20–50), the
		// title (70), the separator (85), the table (95–439), the paging bar directly under the
		// table, and the new-unit form (500–670).
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		container.setLayout(new FillLayout());
		
		ScrolledComposite scrolledComposite =new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the content height always comes from the
		// explicit setSize below.
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total= new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		final Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);

		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入单位名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		final Button button =new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table's top and bottom are absolute offsets and its left and right keep 35 px
		// margins. The separator, the title and the paging bar align to its edges.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#4");

		tableLayout = new TableLayout ();
		table.setLayout (tableLayout);
		
		TableColumn NewcolumnTableColumn = null;
		tableLayout.addColumnData(new ColumnWeightData(60));
		NewcolumnTableColumn = new TableColumn(table, SWT.CENTER);
		NewcolumnTableColumn.setAlignment(SWT.CENTER);
		NewcolumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		NewcolumnTableColumn = new TableColumn(table, SWT.CENTER);
		NewcolumnTableColumn.setText("申请事项");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		NewcolumnTableColumn = new TableColumn(table, SWT.CENTER);
		NewcolumnTableColumn.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		NewcolumnTableColumn = new TableColumn(table, SWT.CENTER);
		NewcolumnTableColumn.setText("申请状态");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		NewcolumnTableColumn = new TableColumn(table, SWT.CENTER);
		NewcolumnTableColumn.setText("操作");
		
		// 取得满足条件的纪录行数

		list = dataManage.getWithinputInstauration(groupid, startNo,
				maxCount, sydwnameStr,"");
		
		// When the first query returns nothing, totalRows and totalPages stay 0. The page label
		// then shows "0/0", and both paging buttons stay disabled because the has-page flags keep
		// their false defaults.
		if (list != null && list.size()>0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();// 总行数
			// PageUtil derives the page count, the clamped current page and the previous/next
			// flags from the page size, the requested page and the total rows.
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();// 总页数
			currentPage = pu.getCurrentPage();// 当前页数
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}

		final Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_3.setLayout(gridLayout_3);

		final Composite composite_04 = new Composite(composite_total, SWT.NONE);
		composite_04.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		final FormData fd_composite_04 = new FormData();
		fd_composite_04.bottom = new FormAttachment(0, 670);
		fd_composite_04.top = new FormAttachment(0, 500);
		// Centred horizontally on composite_3, which shares the table's left edge and the paging
		// bar's right edge.
		fd_composite_04.left = new FormAttachment(composite_3, 0, SWT.CENTER);
		
		GridLayout gl_composite_4 = new GridLayout();
		// Four columns. The category label and combo take two, and two empty labels fill the rest,
		// so the new-name row starts on a fresh line.
		gl_composite_4.numColumns = 4;
		composite_04.setLayout(gl_composite_4);
		
		composite_04.setLayoutData(fd_composite_04);
		
		//获取垂直管理单位列表信息
		czglExtlist = new AuthorizeSydwDataManage().getCzglCatExtList("70");
		// The category row is built only when the category query returns entries; otherwise
		// comboCzgl remains null.
		if(czglExtlist!=null && czglExtlist.size()>0){
			
			Label label_xx = new Label(composite_04, SWT.NONE);
			label_xx.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
			label_xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_xx.setText("垂直管理类型：");
			
			comboCzgl = new Combo(composite_04, SWT.NONE);
			final GridData gd_combo_czgl = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_combo_czgl.widthHint = 80;
			comboCzgl.setLayoutData(gd_combo_czgl);
			
			//上面的combo在一行显示，新建两个lable进行占据两个空位
			new Label(composite_04, SWT.NONE);
			new Label(composite_04, SWT.NONE);
			
			setCzglExtList();
		}

		
		Label label_8 = new Label(composite_04, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("设立新单位（第一名称）：");

		text_1 = new Text(composite_04, SWT.BORDER);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);
		


		final Button button_3 =new Button(composite_04, SWT.NONE);
		final GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("设立（请不要在网上提交涉密材料）");
		
		//表格
		WithinputLableProvider laberProvider = new WithinputLableProvider();
		// The label provider turns each WithinputInfo into the five column texts. The input list
		// may be null or empty when nothing matched.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(laberProvider);

		tableViewer.setInput(list);
		//设置字体颜色
		setFontColor();
		//设置表格选择模式
		setCursor();

		// A new search restarts at page 1, row 1, and stores the typed name as the filter for all
		// later paging and reloads.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows=0;//总行数
				currentPage = 1;//当前页数
				startNo = 1;//开始行数
				sydwnameStr =  text.getText();//单位名称
				list = dataManage.getWithinputInstauration(groupid, startNo,
						maxCount, sydwnameStr,"");
				
				setFenYe(list, currentPage);
			}
		});
		
		// Validation runs in this order: non-empty name, word check, then category code. With no
		// code, the name's prefix is checked against the system dictionary first. With a code the
		// prefix check is skipped. Both paths end in checkSydwName.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (text_1.getText().trim().length() > 0) {// 新单位名称不能为空
					
					//判断输入名字是否合法
					String checkWordValid = PublicUtil.checkWordValid(text_1.getText());
					// checkWordValid returns a non-empty message when the name is rejected. An
					// empty or null result lets the name through.
					if(checkWordValid!=null && checkWordValid.length()>0){
						SydjMessageDialog.openWarning(null, "提示",checkWordValid);
						text_1.setFocus();
					}else{
						//判断是否是归属于垂直单位
						String czglFlag = "";
						// The category code is stored as widget data keyed by the displayed name.
						// Choosing "无", or having no combo at all, gives an empty code.
						if(comboCzgl!=null)
							czglFlag = (String)comboCzgl.getData(comboCzgl.getText()); //获取编码
						//如果是垂直项目单位则不需要判断名称了
						if(PublicUtil.isNull(czglFlag)){
							//设立新单位时判断单位名称前几位是否存在于系统字典中
							String szResult = PublicUtil.checkSydwNameStart(text_1.getText().trim());
							// An empty result means the prefix check passed.
							if(!"".equals(szResult)){
								SydjMessageDialog.openWarning(null, "提示",szResult);
							}else{
								checkSydwName(czglFlag);	
							}
						}else{
							//判断名称是否出现过
							checkSydwName(czglFlag);
						}
					}
				
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入拟设立单位名称");
					text_1.setFocus();
				}
			}
			
			// Asks the server whether the name is new, passing the user's district code and group
			// name. The reply "true" opens the detail dialog in "new" mode with state "8". The
			// reply "false_1" shows the server's message. Any other reply shows nothing.
			private void checkSydwName(String czglFlag) {
				alertMsg = dataManage.isNew("0", "0", text_1.getText().trim(), "",
						GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance()
								.getGroupname(), "", "","");// 输入的新单位名称

				// 判断是否有包含新单位名称的字符串
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					// MessageXML turns the XML reply back into a WithinputIsNew.
					win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if ("true".equals(win.getIsnew())) {
						// 调用弹出对话框
						WithinputInsDetailDialog widd = new WithinputInsDetailDialog(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								text_1.getText().trim(), "8", "new",
								"",czglFlag);// 第一个参数是新单位名称，第二个参数是状态（出现第一名称相同的单位时的状态），第三个参数是（老单位还是新单位的状态）
						// The list is reloaded when open returns 1 or the dialog's back parameter
						// is 2. The reload reuses startNo and currentPage, so the user stays on
						// the same page.
						if (1 == widd.open() || widd.getBackParameter() == 2) {//返回标志位等于2时重新查询列表 
							list = dataManage.getWithinputInstauration(groupid, startNo,
									maxCount, sydwnameStr,"");
							
							setFenYe(list, currentPage);
						}
					} else if ("false_1".equals(win.getIsnew())) {
						SydjMessageDialog.openWarning(null, "提示", win.getMessage());// 输入新单位名称已存在
					}

				}
			}
		});
		
		
		
		// The paging bar is attached just under the table, 40 px tall and as wide as the table.
		// composite_3's right edge is tied to it.
		final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);

		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		final Composite composite_1 = new Composite(composite_fenye, SWT.NONE); 
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// Repeats setFenYe's rule: with no pages the label reads "0/0" rather than "1/0".
		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		
		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		// The page size is fixed, so this label is set once and never refreshed.
		label_4.setText(maxCount+"");
		
		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_6.setLayoutData(gd_label_6);
		label_6.setText(totalRows+"");

		final Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		
		// Starts at the first row of the page before the current one: (currentPage-1)*15-15+1, so
		// from page 3 it requests row 16, the start of page 2.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				list = dataManage.getWithinputInstauration(groupid, (currentPage-1)*maxCount - maxCount + 1,
						maxCount, sydwnameStr,"");

				setFenYe(list, currentPage-1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Starts at the first row after the current page: currentPage*15+1, so from page 2
				// it requests row 31.
				list = dataManage.getWithinputInstauration(groupid, (currentPage)*maxCount + 1,
						maxCount, sydwnameStr,"");

				setFenYe(list, currentPage+1);
			}
		});

		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(com.swtdesigner.SWTResourceManager.getColor(
                255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(com.swtdesigner.SWTResourceManager.getColor(
                255, 255, 255));
		label_11.setText("页");

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction
						.isNumeric(text_2.getText())) {
					int aa; //输入的页码值
					// Parsing can still fail after the numeric check, for example on a number too
					// large for an int. The catch then sets totalPages+1 so the range check below
					// rejects the input.
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// With no results, totalPages is 0, so every page number is rejected
					// here.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Requests the first row of the typed page: page 4 gives (4-1)*15+1 = 46.
						list = dataManage.getWithinputInstauration(groupid, (aa-1)*maxCount + 1,
								maxCount, sydwnameStr,"");
						setFenYe(list, aa);
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// The separator spans the table's width. The search row's right edge is tied to the
		// separator's right edge.
		final Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		final Label label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge follows the title label, which follows the separator and so
		// lines up with the table's left edge.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("申请设立登记单位列表");
		
		// Set after all children exist so the scrolled composite shows the complete 800x600
		// content.
		scrolledComposite.setContent(composite_total);
		
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * 设置表格选择模式
	 * 1、锁定
	 * 2、实现双击鼠标进入更新页面或者查看页面
	 * 3、实现只允许在“查看”“删除”两列进行操作
	 */
	
	private void setCursor(){
		
		// setFenYe calls this after every reload, so the old cursor is disposed first to keep a
		// single cursor on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		// Moving the cursor selects the same row in the table so tableViewer.getSelection returns
		// that row's WithinputInfo. Column 0 opens the application and column 4 deletes it. The
		// column is recorded for the mouse handler.
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				
				if(colums==0)
					openInsDetailDialog();
				if(colums==4)
					deleteApply();
				
				selectColums = colums;
			}
		});
		// A mouse press acts only when its column equals the one recorded by the last selection
		// event. A repeated click in the same column therefore reopens or deletes without moving
		// the cursor.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				//判断同一列连续单击
				if(colums ==selectColums){
					if(colums==0)
						openInsDetailDialog();
					if(colums==4)
						deleteApply();
				}
			}
		});
	}
	
	/**
	 * Needs a selected row, which the cursor handlers set first. Loads the row's attachments and
	 * opens the detail dialog in "old" mode. If the attachment query returns null, no dialog
	 * opens.
	 */
	private void openInsDetailDialog(){
		
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		
		ArrayList attachlist = new ArrayList();
		attachlist = dataManage.queryInsAttach(insinfo, GljgUserInfo
				.getInstance().getGroupid(), "0");
		
		if(attachlist!=null){
			WithinputInsDetailDialog widd = new WithinputInsDetailDialog(
					PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
							insinfo.getSydwname(),insinfo.getApplystate(), attachlist, "old",insinfo.getApplytime());
			// Reloads the current page under the same conditions as the new-unit dialog: a return
			// code of 1 or a back parameter of 2.
			if (1 == widd.open()|| widd.getBackParameter() == 2) {
				list = dataManage.getWithinputInstauration(groupid, startNo,
						maxCount, sydwnameStr,"");
				
				setFenYe(list, currentPage);
			}
		}
			
	}
	/**
	 * 删除申请
	 */
	private void deleteApply(){
		// Only states "7" and "8" are deleted. States "3", "9" and "10" get an approval warning,
		// and any other state does nothing.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示", "该申请已经核准通过，不能删除！");
		}
		
		if("7".equals(insinfo.getApplystate())|| "8".equals(insinfo.getApplystate())){
			// The server signals success with the exact string "true". Only then is the linked
			// vertical management record removed and the list reloaded.
			String replyStr = dataManage.deleteApplyInfo("0",insinfo.getAppylid(),insinfo.getApplytime());
			
			if(replyStr!=null && "true".equals(replyStr)){
				authorizeManage.delCzglSydwExt(insinfo.getAppylid(), insinfo.getSydwid());
				
				SydjMessageDialog.openInformation(null, "提示", "删除设立登记申请材料成功！");
				list = dataManage.getWithinputInstauration(groupid, startNo,
						maxCount, sydwnameStr,"");
				// If the deletion emptied a page after the first, the view steps back one page.
				// For example, removing the only row on page 3 gives an empty reload at row 31, so
				// page 2 is fetched from row 16.
				if ((list == null || list.size() == 0) && currentPage > 1) {
					currentPage = currentPage - 1;
					list = dataManage.getWithinputInstauration(groupid, (currentPage-1)*maxCount + 1,
							maxCount, sydwnameStr,"");
				}
				setFenYe(list, currentPage);
			}
				
		}
		
	}
	
	/**
	 * 设置表格字体颜色
	 */
	private void setFontColor(){
		// Gives column 0 (the name) and column 4 (the operation) the same font and blue colour. It
		// runs after each setInput in this class.
		for(int i=0;i<table.getItemCount(); i++){
			table.getItem(i).setFont(0, com.swtdesigner.SWTResourceManager
    				.getFont("宋体", 9, SWT.NORMAL, false,false));
			table.getItem(i).setForeground(0, com.swtdesigner.SWTResourceManager.getColor(37, 26,
    		181));
			table.getItem(i).setFont(4, com.swtdesigner.SWTResourceManager
    				.getFont("宋体", 9, SWT.NORMAL, false,false));
			table.getItem(i).setForeground(4, com.swtdesigner.SWTResourceManager.getColor(37, 26,
    		181));
		}
	}

	/**
	 * Takes a freshly fetched page and the page number it was requested as. A null or empty list
	 * gives 0 total rows. PageUtil then recomputes the shared paging fields before the table, the
	 * cursor, the labels and the buttons are refreshed.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		totalRows = 0;// 总行数

		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();// 总行数
		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();// 总页数
		currentPage = pu.getCurrentPage();// 当前页数
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// This start row is reused by the reloads after a dialog closes or an application is
		// deleted.
		startNo = pu.getStartNum();// 开始行数
		
		tableViewer.setInput(list);
		
		setFontColor();
		//设置表格选择模式
		setCursor();

		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		label_6.setText(totalRows+"");
		
		// Lays out the paging bar again so the changed page and row texts get their new widths.
		label_6.getParent().getParent().layout();
		
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);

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
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Nothing is given focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}
	
	//增加垂直管理选项
	private void setCzglExtList(){
		//数据下拉框
		comboCzgl.add("无");
		// "无" maps to an empty code, so choosing it works the same as having no category list.
		comboCzgl.setData("无","");
		for(int i=0; i<czglExtlist.size(); i++){
			CzglCategoryExt cce = czglExtlist.get(i);
			comboCzgl.add(cce.getChuiguanName());
			// The data key is the display name, so two categories with the same name keep only the
			// later code.
			comboCzgl.setData(cce.getChuiguanName(),cce.getChuiguanCode());
		}
		// "无" is selected by default, so a new unit gets the prefix check unless a category is
		// chosen.
		comboCzgl.select(0);
	}
}
