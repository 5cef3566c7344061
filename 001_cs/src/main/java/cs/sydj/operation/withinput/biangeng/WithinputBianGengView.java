/*
 * Builds an Eclipse view that lists a department's change-registration applications page by page,
 * with a name filter above the table, a paging bar below it and a form for starting a new change.
 * createPartControl lays out the widgets, loads the first page and wires the listeners. Every
 * reload (search, paging, GO, or after a dialog or a deletion) fetches one page through
 * dataManage.getWithinput and passes it to setFenYe, which recomputes the paging fields and
 * refreshes the table, cursor and page labels. The paging fields and sydwnameStr are shared by all
 * handlers, so later page moves and reloads reuse the last search text.
 */
package cs.sydj.operation.withinput.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.remark.RemarkOperation;

/**
 * 
 * 功能：申请变更登记单位列表
 */
public class WithinputBianGengView extends ViewPart {
	/**
	 * Public view identifier; it spells out this class's fully qualified name.
	 */
	public final static String ID = "cs.sydj.operation.withinput.biangeng.WithinputBianGengView"; //$NON-NLS-1$
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	
	private Combo combo_1;
	//部门ID
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	//数据管理
	WithinputDataManage dataManage = new WithinputDataManage();
	//备注数据管理
	RemarkOperation remarkManage = new RemarkOperation();
	//数据列表
	private ArrayList list = new ArrayList();
	//消息弹出框提示字符串
	String alertMsg = "";
	//分页查询
	//总行数
	int totalRows = 0;
	//显示行数
	int maxCount = 15; 
	//查询的开始行数
	int startNo = 1;  
	//当前页
	int currentPage = 1;  
	//总页数
	int totalPages = 0;          
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	//事业单位名称
	private String sydwnameStr = "";
    /** 表格光标 */
    private TableCursor cursor = null;
    /** 表格光标选中列 */
    private int selectColums = 10;
	TableLayout tableLayout;
	//滚动面板
	Composite composite_total;
	
	public void createPartControl(Composite parent) {		
		Composite container = new Composite(parent, SWT.NONE);		
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		//滚动面板
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scroll step of 15 pixels per arrow click in both directions.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		//fill horizontally
		scrolledComposite.setExpandHorizontal(true);
		
		//增加内容面版 
		//******上面是申请查询
		//**************中间是申请列表
		//******下面是增加和编辑
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormLayout fl_composite = new FormLayout();
		composite_total.setLayout(fl_composite);
		// The content keeps a fixed 800x600 size, so the scrolled composite shows scrollbars once
		// the view is smaller than that.
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Search row sits at fixed offsets, 20 to 50 pixels from the top; its left and right edges
		// are attached further down, once label_12 and label_9 exist.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入单位名称（第一名称）：");
		
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		//table
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();

		FormData fd_table = new FormData();
		// Table spans 95 to 439 pixels vertically and leaves 35-pixel margins on both sides; the
		// paging bar and the separator align to its edges.
		fd_table.right = new FormAttachment(100, -35);
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
        //设置表格高度
		PublicUtil.setTableHeight(table);
		//设置鼠标形状
		PublicUtil.setMouseHands(table, "0#4");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights total 100, so with five columns at 60, 10, 10, 10 and 10 the name column gets
		// 60% of the width. Each addColumnData call is placed just before the matching
		// TableColumn, so the order of weights follows the order of columns.
		tableLayout.addColumnData(new ColumnWeightData(60));
		
		//创建表头
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("申请事项");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请状态");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
        //获取列数据
		list= dataManage.getWithinput(groupid, startNo, maxCount, sydwnameStr,"1");
		
		//分页
		if(list != null && list.size() > 0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			//分页辅助类
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}
		//******下面是增加和编辑
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_3.setLayout(gridLayout_3);
		
		combo_1 = new Combo(composite_3, SWT.READ_ONLY);
		combo_1.add("单位名称");
		// Each combo entry stores its query field key under its own display text, so
		// combo_1.getData(combo_1.getText()) later returns "sydwname" or "unifycode".
		combo_1.setData("单位名称", "sydwname");
		combo_1.add("统一社会信用代码");
		combo_1.setData("统一社会信用代码", "unifycode");
		GridData gd_combo_1 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.select(0);
		combo_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The value typed for one field is not meant for the other, so switching fields
				// clears the input box.
				text_1.setText("");
			}
		});
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加新的变更");			

		
		//装入内容提供者
		tableViewer.setContentProvider(new TableViewContentProvider());
		//装入标签提供者
		tableViewer.setLabelProvider(new WithinputLableProvider());
		//装入输入数据*******mlist
		tableViewer.setInput(list);				
		//设置字体颜色
		setFontColor();
		//设置光标
		setCursor();
		
		//查询
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search always goes back to page 1. The filter text is stored untrimmed in
				// sydwnameStr for later page moves.
				totalRows = 0;
				//当前页
				currentPage = 1; 
				startNo = 1;
				//查询
				sydwnameStr = text.getText();
				
				list= dataManage.getWithinput(groupid, startNo, maxCount, sydwnameStr,"1");
				
				setFenYe(list, currentPage);
			}
		});
		
		//添加新的变更登记信息
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//查询内容是否为空
				if (text_1.getText().trim().length() > 0) {
					//查询条件
					String nameFlag = (String) combo_1.getData(combo_1.getText());
					// The reply is null or "false" when no freeze applies; any other value is
					// shown as the party that froze the unit, and the add stops there.
					String ifdongjie = dataManage.checkDongJieSYDJ(nameFlag, text_1.getText().trim());
					if (ifdongjie != null && !"false".equals(ifdongjie)) {
						SydjMessageDialog.openWarning(null, "错误", "该事业单位已被 "+ ifdongjie +" 冻结！");
						return;
					}
					
					//提交
					//服务返回消息
					if ("sydwname".equals(nameFlag)) {
						alertMsg = dataManage.isNew("0", "1",text_1.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
								GljgUserInfo.getInstance().getGroupname(), "", "", "");
					} else {
						alertMsg = dataManage.isNew("0", "1","", text_1.getText().trim(), GljgUserInfo.getInstance().getDistrictcode(),
								GljgUserInfo.getInstance().getGroupname(), "", "", "");
					}
					
					if(alertMsg != null && alertMsg.length() > 0){
						WithinputIsNew win = new WithinputIsNew();
						//返回转为对象
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						
						// The isnew value picks the branch: "true" opens a new change, "false_1"
						// only shows the server message, and "false_2" offers to delete an
						// existing application. Any other value does nothing.
						if ("true".equals(win.getIsnew())) {
							String replyStr =dataManage.querySydwInfo(text_1.getText().trim(),nameFlag);
							if (replyStr != null) {
								//参数传递
								boolean flag = true;
								SydwInfo sydwinfo = new SydwInfo();
								sydwinfo = (SydwInfo) MessageXML.XMLToObject(replyStr);
								//备注
								int remarkCount = Integer
										.parseInt(remarkManage.getSydwReleteInfoCounts(sydwinfo.getSYDW_ID()));
								if (remarkCount >= 1) {
									RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), sydwinfo.getSYDW_ID(), sydwinfo
											.getSYDW_NAME_FIRST(), "关联信息", true);
									// Cancel on the remark dialog stops the change
									// dialog from opening.
									if (dialog.open() == Window.CANCEL) {
										flag = false;
									}
								}
								
								if (flag) {
									//弹出标题
									WithinputBianGengDetailDialog widd = new WithinputBianGengDetailDialog(PlatformUI
											.getWorkbench().getActiveWorkbenchWindow().getShell(), "8", sydwinfo, "new", "");
									int operation = widd.open();
									// After the dialog closes, a return code of 1 or a back
									// parameter of 2 reloads the current page so the new
									// application shows up.
									if (1 == operation || widd.getBackParameter() == 2) {
										//查询
										list = dataManage.getWithinput(groupid, startNo, maxCount, sydwnameStr,"1");
										setFenYe(list, currentPage);
									}
									
								}
							}
						} else if ("false_1".equals(win.getIsnew())) {
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						} else if ("false_2".equals(win.getIsnew())) {
							boolean delFlag = SydjMessageDialog.openConfirm(null, "", win.getMessage());
							if (delFlag) {
								int applystate = Integer.parseInt(win.getApplystate());
								// The earlier application is deleted only when its apply state is
								// 7, 8 or 4; any other state falls to the "state changed" message
								// even after the user confirms.
								if (applystate == 7 || applystate == 8 || applystate == 4) {
									String applyid = win.getApplyid();
									String applydate = win.getApplydate();
								String replyStr =dataManage.deleteApplyInfo("1", applyid, applydate);
								//判断成功与否
								if ("true".equals(replyStr)) {
									//查询
									list = dataManage.getWithinput(groupid, startNo, maxCount, sydwnameStr,"1");
									setFenYe(list, currentPage);
									SydjMessageDialog.openInformation(null, "", "删除成功！");
								} else {
									SydjMessageDialog.openInformation(null, "", "删除失败！");
								}
							}else{
								SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
							}
						}
					}
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入拟进行变更登记的事业单位名称");
				}				
			}
		});
		
		//		分页
		Composite  composite_fenye= new Composite(composite_total, SWT.NONE);
		// The add row's left and right edges follow the paging bar, which is created only here, so
		// these attachments are set after the fact.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar sits directly below the table and is 40 pixels tall.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		//合计
		Composite  composite_1= new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop=3;
		gridLayout_2.verticalSpacing=0;
		gridLayout_2.marginWidth=0;
		gridLayout_2.marginHeight=0;
		gridLayout_2.horizontalSpacing=2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_1.setText("页次：");
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// Shows 0/0 instead of 1/0 when nothing matched.
		if(totalPages == 0){
			label_2.setText(0 + "/" + 0);
		}else{
		    label_2.setText(currentPage + "/" + totalPages);
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		label_4.setText(maxCount + "");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_6.setLayoutData(gd_label_6);
		label_6.setText(totalRows + "");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_7.setText("行");
		//翻页
		Composite composite_2= new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);			
		button_1.setText("上一页");

		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: with currentPage 3 and maxCount 15, (3-2)*15+1 =
				// 16, the first row of page 2. The button is enabled only when hasPreviousPage is
				// true, so currentPage is at least 2 here.
				list = dataManage.getWithinput(
						groupid, (currentPage - 2) * maxCount
						+ 1, maxCount, sydwnameStr,"1");
				//设置分页
				setFenYe(list, currentPage - 1);
			}
		});	
		
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");

		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: with currentPage 3, 3*15+1 = 46, the first row of
				// page 4.
				list = dataManage.getWithinput(
						groupid, currentPage * maxCount
						+ 1, maxCount, sydwnameStr,"1");
				//设置分页
				setFenYe(list, currentPage + 1);
			}
		});	
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));		
		label_10.setText("转至第");
		
		text_2 = new Text(composite_2, SWT.BORDER);
		GridData gridData = new GridData();
		gridData.widthHint = 50;
		text_2.setLayoutData(gridData);
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));		
		label_11.setText("页");
	
		Button goButton = new Button(composite_2,SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//序号是否为整数
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// With 4 pages, "5" or "0" is rejected, while "2" loads from row (2-1)*15+1 =
					// 16.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						list = dataManage.getWithinput(groupid, (aa - 1) * maxCount + 1, maxCount, sydwnameStr,"1");
						setFenYe(list,aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		//分页显示 end
		
		Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The search row takes its right edge from the separator and its left edge from the list
		// title, tying it to the table's horizontal extent.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// Horizontal separator at 85 pixels, between the title at 70 and the table at 95, spanning
		// the table's width.
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		Label label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("申请变更登记单位列表");
		
		// Setting the content last means the scrolled composite gets the fully built and laid-out
		// panel.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 设置光标
	 */
	private void setCursor(){
		//安装光标
		if(cursor != null){
			// setFenYe calls this after every reload; disposing the old cursor keeps cursors and
			// their listeners from piling up on the same table.
			cursor.dispose();
		}
		
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		//添加光标监听器
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because both actions read the
				// selected element from the viewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 0 (unit name) opens the detail dialog and column 4 (operation) tries to
				// delete; setFontColor styles these two columns to match.
				if (colums == 0) {
					openBianGengDetailDialog();
				}
				if (colums == 4) {
					deleteApply();
				}
				
				selectColums = colums;
			}
		});
		
		cursor.addMouseListener(new MouseAdapter() {
			
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums1 = cursor.getColumn();
                // A press acts only when it falls in the column recorded by the last selection
                // event, so a click on a cell of the same column still triggers the action.
                if (colums1 == selectColums) {
                	if (colums1 == 0) {
    					openBianGengDetailDialog();
    				}
    				if (colums1 == 4) {
    					deleteApply();
    				}		
				}
			}
		});
	}
	/**
	 * 打开登记详细信息
	 */
	private void openBianGengDetailDialog(){
		//获取事业单位详细信息
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// Relies on the cursor handlers having set the table selection first; the selected row
		// becomes the source of the dialog's unit data.
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		//打开事业单位详细信息界面
		ArrayList attachlist = new ArrayList();
		attachlist = dataManage.queryBianGengAttach(insinfo, GljgUserInfo
				.getInstance().getGroupid());
		// A null attachment list opens no dialog, and nothing is refreshed.
		if(attachlist != null){
			//弹出标题
			WithinputBianGengDetailDialog widd = new WithinputBianGengDetailDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					insinfo.getSydwname(),insinfo.getSydwid(),insinfo.getApplystate(),attachlist,"old",insinfo.getApplytime());
			int operation = widd.open();
			
			// Same reload rule as for a new change: a return code of 1 or a back parameter of 2
			// refreshes the current page using startNo and the stored filter.
			if (1 == operation || widd.getBackParameter() == 2) {
				//查询
				list = dataManage.getWithinput(groupid, startNo, maxCount,
						sydwnameStr,"1");
				setFenYe(list, currentPage);
			}
		}	
	}
	/**
	 * 删除申请信息
	 */
	private void deleteApply(){
		IStructuredSelection select = (IStructuredSelection) tableViewer
		        .getSelection();
		WithinputInfo insinfo = (WithinputInfo) select
		        .getFirstElement();
		
		// States 3, 9 and 10 only produce a warning. Deletion runs only for states 7 and 8, so any
		// other state does nothing at all.
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示","该申请已经核准通过，不能删除！");
		}
		
		if("7".equals(insinfo.getApplystate())||"8".equals(insinfo.getApplystate())){
		    String replyStr =dataManage.deleteApplyInfo("1", insinfo.getAppylid(),insinfo.getApplytime());
			// The page is reloaded and a success message shown only when the reply is exactly
			// "true".
			if(replyStr != null && "true".equals(replyStr)){
				SydjMessageDialog.openInformation(null, "提示", "删除变更登记申请材料成功！");
				list = dataManage.getWithinput(groupid, startNo, maxCount,
						sydwnameStr,"1");
				setFenYe(list, currentPage);
			}
		}
	}
	/**
	 * 设置字体颜色
	 */
    private void setFontColor(){
    	// Sets the same font and color on cells 0 and 4 of each row, the two columns the cursor
    	// treats as clickable.
    	for (int i = 0; i < table.getItemCount(); i++) {
    		table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
    		table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
    		
    		table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
    		table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
    }
	/**
	 * 设置分页
	 */
    private void setFenYe(ArrayList list,int nextcurrentPage){
        //总行数
		totalRows = 0;
		// An empty or null page gives 0 rows, so PageUtil reports 0 pages and both paging buttons
		// are disabled below.
		if(list != null && list.size() > 0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
		}		
		//		分页辅助类
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		//装入输入数据*******mlist
		tableViewer.setInput(list);
		//设置字体颜色
		setFontColor();
		//设置光标
		setCursor();
		
		//更新分页信息
		if(totalPages==0){
			label_2.setText(0+"/"+0);
		}else{
			label_2.setText(currentPage + "/" + totalPages);
		}
		
		label_6.setText(totalRows + "");
		// Lays out the paging bar again, the grandparent of label_6, so the page and row labels
		// get room for their new text widths.
		label_6.getParent().getParent().layout();
		
		// Enabling both buttons from the new flags keeps them correct after every reload,
		// including when the result shrinks to a single page.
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

	public void setFocus() {
	}
}
