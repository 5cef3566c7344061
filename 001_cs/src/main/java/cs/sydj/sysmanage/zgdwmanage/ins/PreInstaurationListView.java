/*
 * Shows one page at a time of pre-registration records for newly established units. The records
 * are filtered by the user's group id and an optional first-name filter, and the user can add,
 * edit or delete records from the view. All data access goes through ZgdwInfoManage, which returns
 * one page of SydwInfo rows per call. The view keeps shared paging state: list, totalRows,
 * startNo, currentPage, totalPages and the two has-page flags. setFenYe is the single place that
 * turns a fetched page into that state and updates the labels and buttons. After every reload,
 * setFontColor and setCursor are applied again so the two action columns stay styled and
 * clickable. setFenYe uses widgets created in createPartControl, so it must not run before that
 * method has built them.
 */
package cs.sydj.sysmanage.zgdwmanage.ins;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.sysmanage.zgdw.ZgdwInfoManage;

public class PreInstaurationListView extends ViewPart {
	protected Label label_title; //标题
	private Text text_go;
	private Text text_search_name;//文本框——添加新设立预登记单位名称
	private Text text_input_name;
	private Table table;//表
	private Label label_page;// 显示：页次：*/*
	private Label label_total;// 显示：* 行
	private Button button_prev;//上一页
	private Button button_next;//下一页
	
	TableViewer  tableViewer ;
	
	/**
	 * Read once from the singleton, so groupId below holds the group of whoever was logged in when
	 * this view object was constructed.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();//用户信息
	
	private String groupId = user.getGroupid();//属地编号
	private ZgdwInfoManage zgdwManage = new ZgdwInfoManage();
	private WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Raw list filled by getZgdwPreInsListInfo and cast to SydwInfo wherever it is read. The first
	 * element also carries the total row count for the whole query.
	 */
	private ArrayList list = new ArrayList();//新设立预登记列表
	String alertMsg="";//警告信息
	
	int totalRows = 0;//总行数
	int maxCount = 15; //每页显示行数
	/**
	 * One-based number of the first row on the shown page. setFenYe sets it from PageUtil, and
	 * reloads after add, edit or delete reuse it so the user stays on the same page.
	 */
	int startNo = 1;//开始的行号
	int currentPage = 1;//当前页码
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否有下一页
	boolean hasPreviousPage = false;//是否有上一页
	/**
	 * The filter applied by the last query. Paging and reloads use this value, not whatever is
	 * currently typed in text_input_name.
	 */
	private String sydwnameStr = "";//单位名称第一名称
	
	/**表格内内容单元格被选中时突出显示*/
	private TableCursor cursor = null;
	/**
	 * Column last reported by the cursor's selection event. The table has columns 0 to 5, so the
	 * starting value 10 matches none of them, and mouse-down does nothing until a selection event
	 * has set this field.
	 */
	private int selectColums = 10;
	
	TableLayout tableLayout;
	Composite composite_total;
	
	public int getMaxCount() {
		return maxCount;
	}
	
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



	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Nesting is container (FillLayout), then scrolledComposite, then composite_total
		// (FormLayout). composite_total has a fixed 800x600 size, and the scroll bars appear when
		// the view is smaller than that.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		container.setLayout(new FillLayout());
		
		//滚动面板
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL| SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);//垂直方向步进:15个像素
		scrolledComposite.getHorizontalBar().setIncrement(15);//水平方向步进:15个像素
		scrolledComposite.setExpandHorizontal(true);
		
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		//面板大小
		composite_total.setSize(800,600);
		
		/**查找面板_1开始:单位名称第一名称查询面板*/
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		
		//面板垂直位置
		fd_composite.bottom = new FormAttachment(0, 50);
		// Top search row: its vertical position is fixed, and its left and right edges are
		// attached further down to label_title and label_9, which line up with the table.
		fd_composite.top = new FormAttachment(0, 20);
		
		composite.setLayoutData(fd_composite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);//"请输入单位名称（第一名称）："
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入单位名称（第一名称）：");
		
		text_input_name = new Text(composite, SWT.BORDER);//单位名称第一名称
		GridData gd_text = new GridData(SWT.FILL,SWT.CENTER,false,false);
		gd_text.widthHint = 200;
		text_input_name.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);//"查询"按钮
		GridData gd_button = new GridData(SWT.LEFT,SWT.CENTER,true,false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		/**查找面板_1结束*/
		
		/**列表开始*/
		/**创建表格1*/
		tableViewer = new TableViewer(composite_total,SWT.BORDER | SWT.FULL_SELECTION);
		
		table= tableViewer.getTable();
		FormData fd_table = new FormData();//table位置相关
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);

		table.setLinesVisible(true);//显示网格线
		table.setHeaderVisible(true);//显示标头
		PublicUtil.setTableHeight(table);
		
		//设置鼠标悬停时状态
		PublicUtil.setMouseHands(table, "0#5");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout); 
		// Each weight is added just before its column, giving six weights (28,16,6,6,6,6) for six
		// columns. The name column takes the largest share.
		tableLayout.addColumnData(new ColumnWeightData(28));
		//单位名称
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(16));
		//主管部门
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("主管部门");
		tableLayout.addColumnData(new ColumnWeightData(6));
		//添加时间
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("添加时间");
		tableLayout.addColumnData(new ColumnWeightData(6));
		//状态
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态");
		tableLayout.addColumnData(new ColumnWeightData(6));
		//操作者
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("操作者");
		tableLayout.addColumnData(new ColumnWeightData(6));
		//操作
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		/**表格1设置结束*/
		
		
		/**查找面板2开始*/
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// This second panel starts at the table's left edge; its right edge is attached to
		// composite_fenye after that panel exists.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		composite_3.setLayout(gridLayout_3);
		
		new Label(composite_3, SWT.NONE);
		
		Label label_8 = new Label(composite_3, SWT.NONE);//"单位名称（第一名称）："
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("单位名称（第一名称）：");
		
		text_search_name = new Text(composite_3, SWT.BORDER);//添加新设立预登记单位名称：
		GridData gd_text_sydw_name = new GridData(SWT.FILL,SWT.CENTER,false,false);
		gd_text_sydw_name.widthHint = 340;
		text_search_name.setLayoutData(gd_text_sydw_name);
		
		/**“添加新设立预登记”按钮*/
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT,SWT.CENTER,true,false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加新设立预登记");
		
		new Label(composite_3, SWT.NONE);
		
		/**查找面板2结束*/
		/**列表结束*/
		
		//加载数据
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new PreInstaurationLableProvider());
		//查询按钮事件（按输入的单位名称第一名称查询）
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Resets paging so a new filter always starts at page 1, and stores the typed name
				// as the filter that later paging uses.
				totalRows = 0;
				currentPage=1;
				startNo = 1;
				sydwnameStr = text_input_name.getText();
				list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
				setFenYe(list , currentPage);
			 }
		});
		/**“添加新设立预登记”按钮事件*/
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Whitespace-only input counts as empty and gets the warning in the else branch.
				if(text_search_name.getText().trim().length()>0){
					
					//判断非法字符
					String checkWordValid = PublicUtil.checkWordValid(text_search_name.getText());
					if(null != checkWordValid && checkWordValid.length()>0){
						SydjMessageDialog.openWarning(null, "提示", checkWordValid);
						text_search_name.setFocus();
						return;
					}
					//判断非法单位名称
					String szResult=PublicUtil.checkSydwNameStart(text_search_name.getText().trim());
					if(!"".equals(szResult)){
						SydjMessageDialog.openWarning(null, "提示", szResult);
						text_search_name.setFocus();
						return;
					}
					//判断名称是否已存在
					String existResult=zgdwManage.checkExistPreIns(text_search_name.getText().trim(), groupId);
		
					// Only the exact string "true" blocks the add. Any other reply, including
					// null, lets the flow go on to the isNew check.
					if("true".equals(existResult)){
						SydjMessageDialog.openWarning(null, "错误", "新设立预登记单位名称已存在，请检查确认！");
						text_search_name.setFocus();
						return;
					}
					
					// isNew returns an XML string that is parsed into WithinputIsNew. A null or
					// empty reply ends the handler with no message at all.
					alertMsg=dataManage.isNew("0", "0", text_search_name.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if(alertMsg != null && alertMsg.length()>0)
					{
						WithinputIsNew win = new WithinputIsNew();
						win =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						// "true" opens the input dialog and "false_1" shows the server's message;
						// any other isnew value ends the handler silently.
						if("true".equals(win.getIsnew()))
						{
							SydwInfo sydwinfo = new SydwInfo();
							sydwinfo.setSYDW_NAME_FIRST(text_search_name.getText().trim());//第一名称
							sydwinfo.setSYDW_NAME_SECOND("");//第二名称
							sydwinfo.setSYDW_NAME_THIRD("");//第三名称
							sydwinfo.setSYDW_NAME_OTHER("");//其它曾用名
							
							//弹出录入框
							PreInstaurationInputDialog dialog = new PreInstaurationInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwinfo);
							if(dialog.open()==Window.OK)
							{
								// The "new" mode marks an insert, as opposed to "old" in
								// openPreInsDetailDialog. A null flag shows no message either way.
								String flag = zgdwManage.saveZgdwPreInsInfo(sydwinfo, dialog.getAfterMod(), user.getGroupid(), user.getUserid(), user.getRealname(), user.getDistrictcode(), "new");
								if(flag != null){
									if ("true".equals(flag)) {
										SydjMessageDialog.openInformation(null, "提示", "新设立预登记信息登记成功！");
										text_search_name.setText("");
										// Reloads the current page with the stored startNo and
										// filter. setFenYe is not called here, so the page label
										// and total count keep their old values until the next
										// query or page move.
										list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
										tableViewer.setInput(list);
										setFontColor();
										setCursor();
									}else {
										SydjMessageDialog.openInformation(null, "提示","新设立预登记信息登记失败！");
										text_search_name.setFocus();
									}								
								}
							}
						}else if("false_1".equals(win.getIsnew()))
						{
							SydjMessageDialog.openWarning(null, "提示",  win.getMessage());
							text_search_name.setFocus();
						}					
					}
				}else {
					SydjMessageDialog.openWarning(null, "错误","请输入新设立预登记单位名称！");
					text_search_name.setFocus();
				}
			}
		});
		
		/**分页显示*/
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Makes the second search panel end where the paging bar ends, which is also the table's
		// right edge.
		fd_composite_3.right = new FormAttachment(composite_fenye,0,SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		
		//分页面板位置：左右与table对齐，top与table下方对齐，bottom在table下方40个像素处
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		
		//页码：当前页/总页数
		label_page = new Label(composite_1, SWT.RIGHT);
		label_page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_page.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		//总页数为0时，显示0/0
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		//每页N行
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Set only here, so changing maxCount with setMaxCount after the view is built leaves this
		// label showing the old number.
		label_4.setText(maxCount+"");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		//共N行
		label_total = new Label(composite_1, SWT.NONE);
		label_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_total.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_total.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		/**分页操作*/
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//上一页按钮
		button_prev = new Button(composite_2, SWT.NONE);
		button_prev.setText("上一页");
		
		// Both flags are still false while the view is built, so both buttons start disabled and
		// only setFenYe can enable them.
		if(!hasPreviousPage){
			button_prev.setEnabled(false);
		}
		
		button_prev.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Start row of the previous page. For example, with currentPage 3 and maxCount 15,
				// (3-2)*15+1 = 16, which is rows 16 to 30, page 2.
				list = zgdwManage.getZgdwPreInsListInfo(groupId, (currentPage-2)*maxCount+1, maxCount, sydwnameStr);
				setFenYe(list, currentPage-1);
			}
		});
		
		//下一页按钮
		button_next = new Button(composite_2, SWT.NONE);
		button_next.setText("下一页");
		
		if(!hasNextPage){
			button_next.setEnabled(false);
		}
		
		button_next.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Start row of the next page. For example, with currentPage 1 and maxCount 15,
				// 1*15+1 = 16.
				list = zgdwManage.getZgdwPreInsListInfo(groupId, currentPage * maxCount+1, maxCount, sydwnameStr);
				setFenYe(list,currentPage+1);
			}
		});
		
		//转至第N页
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		//【输入框】
		text_go = new Text(composite_2, SWT.BORDER);
		text_go.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		//GO按钮
		Button go_Button = new Button(composite_2, SWT.NONE);
		go_Button.setText("GO");
		go_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				if(VerifyFunction.isNumeric(text_go.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_go.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for int, such as "99999999999", is forced to
						// totalPages+1 so that it falls into the out-of-range error below.
						aa = totalPages + 1;
					}
					// When the query returned nothing, totalPages is 0 and every page number is
					// rejected. Otherwise, for example, "3" with maxCount 15 fetches from row
					// (3-1)*15+1 = 31.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						list = zgdwManage.getZgdwPreInsListInfo(groupId, (aa-1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// An empty label stretched across the table's width. It has no text and serves only as an
		// anchor, so the top search row can take its right edge.
		Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9,0,SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_title = new Label(composite_total, SWT.NONE);//"新设立预登记列表"
		// label_title's left is tied to label_9's left, which is the table's left, so the search
		// row lines up with the table's left edge through this chain.
		fd_composite.left = new FormAttachment(label_title,0,SWT.LEFT);
		label_title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9,0,SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_title.setLayoutData(fd_label_12);
		
		label_title.setText("新设立预登记列表");
		
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
		
		//初始化加载数据
		list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
		tableViewer.setInput(list);
		
		if(list != null && list.size() > 0){
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			setFenYe(list , currentPage);
			setFontColor();
			setCursor();
		}
		
	}

	/**
	 * Disposes any earlier cursor before making a new one, because each reload calls this again
	 * and would otherwise stack cursors and listeners on the table. Column 0 opens the edit dialog
	 * and column 5 asks for delete; these are the same two columns that setFontColor styles.
	 */
	private void setCursor() {
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));//背景色为 选中高亮色
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));//前景色为 选中字色
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Moving the cursor does not change the table selection on its own. This sync is
				// needed because both dialog methods read the row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums == 0){
					openPreInsDetailDialog();
				}

				if(colums == 5){
					deleteShenHeDanDialog();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse-down acts only on the column the last selection event reported. Clicking
				// again on an already focused action cell repeats its action, while a click that
				// moves the cursor is handled by the selection event instead.
				if(colums == selectColums){
					if(colums == 0){
						openPreInsDetailDialog();
					}
					if(colums == 5){
						deleteShenHeDanDialog();
					}
				}
			}
		});
	}
	
	/**
	 * Edits the selected row in PreInstaurationInputDialog and saves it in "old" mode when the
	 * user confirms. It then reloads the current page with startNo and the filter. A cancelled
	 * dialog or a null save result still reloads, but a failed save returns before the reload.
	 */
	private void openPreInsDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		
		new DataAdjustOperation();
		PreInstaurationInputDialog dialog = new PreInstaurationInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwInfo);
		if(dialog.open()==Window.OK)
		{
			String Flag = zgdwManage.saveZgdwPreInsInfo(sydwInfo,dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),"old");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改新设立预登记信息成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改新设立预登记信息失败！");
					return;
				}
			}
		}

		list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * Deletion is offered only for a row whose state is "有效" and whose SYDW_ID PublicUtil.isNull
	 * reports as empty; other rows do nothing when clicked. The row is deleted by its UNIFY_CODE
	 * after confirmation, and the page is reloaded unless the delete reports failure.
	 */
	private void deleteShenHeDanDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		if("有效".equals(sydwInfo.getSydwState()) && PublicUtil.isNull(sydwInfo.getSYDW_ID())){
			boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定要删除该新设立预登记吗？ 删除后该新设立预登记不可查看！");
			if(flags){
				String Flag = zgdwManage.deleteZgdwPreInsInfo(sydwInfo.getUNIFY_CODE());
				if (Flag != null) {
					if ("true".equals(Flag)) {
						SydjMessageDialog.openInformation(null, "提示", "新设立预登记删除成功！");
					} else {
						SydjMessageDialog.openInformation(null, "提示", "新设立预登记删除失败！");
						return;
					}
				} 
				list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
				tableViewer.setInput(list);
				setFontColor();
				setCursor();
			}
		}
	}

	
	/**
	 * Gives columns 0 and 5 of every current row the blue 9-point font that marks them as
	 * clickable. Callers run this after each setInput so that newly loaded rows get the style too.
	 */
	private void setFontColor(){
		for(int i = 0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		} 
	}
	
	/**
	 * 设置分页
	 * @param list 当前页数据
	 * @param nextcurrentPage 要显示的页码
	 */
	private void setFenYe(ArrayList list , int nextcurrentPage){
		
		// Reset first so that a null or empty page gives PageUtil zero rows, which the code below
		// shows as 0/0 and 0 rows.
		totalRows = 0;
		
		if(list != null && list.size() > 0){
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
		}
		
		// PageUtil takes the page size, the requested page and the total rows, and supplies the
		// page count, the page actually used, the two has-page flags and the start row.
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages=pu.getTotalPages();//总页数
		currentPage=pu.getCurrentPage();//当前页码
		hasNextPage=pu.isHasNextPage();//是否有下一页
		hasPreviousPage=pu.isHasPreviousPage();//是否有上一页
		// Stored so later reloads that pass startNo fetch this same page.
		startNo=pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		//设置页码
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
		}
		//设置合计
		label_total.setText(totalRows+"");
		// label_total sits in composite_1 inside composite_fenye. Laying out the grandparent lets
		// the labels resize when the numbers change length.
		label_total.getParent().getParent().layout();
		//设置上一页，下一页按钮
		button_prev.setEnabled(hasPreviousPage);
		button_next.setEnabled(hasNextPage);
	}
	
	private void redraw() {
		list = zgdwManage.getZgdwPreInsListInfo(groupId, startNo, maxCount, sydwnameStr);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {}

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

	@Override
	public void setFocus() {
	}
}
