/*
 * Shows a paged table of re-application (重新申领) requests for the logged-in user's group and lets
 * the user search by unit name, start a new re-application for an abolished unit, open an existing
 * request, or delete one. Every data load goes through WithinputDataManage.getWithinputReInst with
 * the group id, a 1-based start row, the page size and the name filter. setFenYe then recomputes
 * the paging fields with PageUtil, refills the viewer and rebuilds the TableCursor. Cursor clicks
 * on column 0 open the detail dialog, and clicks on column 4 try a delete. Both actions reload the
 * current page afterwards, using the stored startNo, currentPage and sydwnameStr.
 */
package cs.sydj.operation.withinput.ReIns;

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
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.remark.RemarkOperation;

/**
 * 重新申领证书单位列表
 */

public class WithinputReInsView extends ViewPart{

	/**
	 * View id string, identical to the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.withinput.ReIns.WithinputReInsView"; //$NON-NLS-1$
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Read once from the user-info singleton when the view object is built; every list reload for
	 * this view uses this value.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	RemarkOperation remarkManage = new RemarkOperation();
	/**
	 * Rows of the page on display, each cast to WithinputInfo elsewhere; reassigned on every
	 * reload and passed as the viewer input.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * Raw XML reply from dataManage.isNew, kept only for parsing in the add-button handler.
	 */
	String alertMsg = "";
	/**
	 * Paging state, all rewritten by setFenYe from PageUtil; totalRows is read from the first row
	 * of each fetched page, so an empty page yields 0.
	 */
	int totalRows = 0;	//总行数
	int maxCount = 15;	//每页最大行数
	/**
	 * 1-based row number where the page on display starts; reloads after a dialog or a delete pass
	 * it back to stay on the same page.
	 */
	int startNo = 1;	//开始行号
	int currentPage = 1;	//当前页数
	int totalPages = 0;	//总页数
	boolean hasNextPage = false;	//是否有下一页
	boolean hasPreviousPage = false;	//是否有上一页
	/**
	 * Name filter from the last search; the paging and GO buttons reuse it, so typing in the
	 * search box without pressing 查询 does not change the filter.
	 */
	private String sydwnameStr = "";
	/**
	 * The single TableCursor over the table; setCursor disposes it and makes a new one after each
	 * refill.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the cursor's last selection event. It starts at 10, a column the five-column table
	 * never has, so the mouse handler acts only after a selection event has recorded a real
	 * column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	
	/** 构造函数 */
	public  WithinputReInsView(){
		}
	
	/**
	 * 主界面
	 * */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// Only horizontal expansion is on, so the content keeps the fixed 800x600 size set below,
		// and scroll bars appear when the view is smaller.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800,600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// FormAttachment(0, n) pins an edge n pixels from the parent's top, so the search row
		// occupies y 20 to 50; its left and right edges are attached further down, once the
		// controls it aligns with exist.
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
		
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Fixed pixel band from y 95 to 439, with 35-pixel side margins that the paging bar and
		// separator copy by attaching to the table's edges.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#4");
		
		// TableLayout matches each ColumnWeightData to a column by the order it was added. The
		// five weights, 60/10/10/10/10, therefore give the name column 60% of the width and each
		// other column 10%. An added column needs its own addColumnData call, or the widths shift.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(60));//新增时必须加上
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));//新增时必须加上
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("申请事项");
		
		tableLayout.addColumnData(new ColumnWeightData(10));//新增时必须加上
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));//新增时必须加上
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请状态");
		
		tableLayout.addColumnData(new ColumnWeightData(10));//新增时必须加上
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
		// First load: page one with an empty name filter. startNo stays 1 here, and paging flags
		// are derived only when rows came back, so an empty result leaves totalPages 0 and both
		// paging buttons disabled.
		list = dataManage.getWithinputReInst(groupid, startNo, maxCount, sydwnameStr, "");
		if (list != null && list.size()>0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}
		
		//添加重新申领单位
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		// The add-unit row sits at fixed y 475 to 505, just below the paging bar, which is
		// attached to the table bottom (439) and is 40 pixels high.
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_3.setLayout(gridLayout_3);
		
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("已废止事业单位（第一名称）：");

		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("确定");
		
		//设置表格内容
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		tableViewer.setInput(list);
		
		setFontColor();
		
		setCursor();
		
		/**
		 * 单击查询按钮响应函数
		 * */
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {				
				// A new search always restarts at page 1 and stores the typed text as the filter
				// that later paging reuses.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinputReInst(groupid, startNo, maxCount, sydwnameStr, "");
				setFenYe(list,currentPage);
			}
		});
		
		/**
		 * 添加重新申领单位按钮响应函数
		 * */
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {	
				// Empty or blank input takes the else branch and shows an error instead of
				// querying.
				if(text_1.getText().trim().length() > 0){
					// A non-empty result from the name check is the message to show; the handler
					// stops there without calling the server.
					String szResult = PublicUtil.checkSydwNameStart(text_1.getText().trim());
					if (!"".equals(szResult)){
						SydjMessageDialog.openWarning(null, "提示", szResult);
						return ;
					}
					
					//判断是否可以新申领，返回值为 false_1 时提示原因
					alertMsg = dataManage.isNew("0", "5", text_1.getText().trim(), "",
																GljgUserInfo.getInstance().getDistrictcode(),
																GljgUserInfo.getInstance().getGroupname(),"","","");
					if (alertMsg != null && alertMsg.length() > 0){
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
							
						if ("true".equals(win.getIsnew())){
							// The unit is looked up again by its first name to get its SYDW_ID. A
							// null reply ends the flow silently.
							String replyStr = dataManage.querySydwInfo(text_1.getText().trim(), "sydwname");
							if (replyStr != null){
								SydwInfo sydwinfo = new SydwInfo();
								sydwinfo = (SydwInfo) MessageXML.XMLToObject(replyStr);
								//单位存在关联信息时先显示关联信息，取消则不继续申领
								boolean relateFlag = true;
								// The server returns the related-info count as a string. The
								// remark dialog is shown only when at least one related record
								// exists.
								int remarkCount = Integer.parseInt(remarkManage.getSydwReleteInfoCounts(sydwinfo.getSYDW_ID()));
								if (remarkCount >= 1){
									RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(),
											sydwinfo.getSYDW_ID(),sydwinfo.getSYDW_NAME_FIRST(),"关联信息",true);
									// Cancel on the remark dialog stops the application
									// from continuing.
									if (dialog.open() == Window.CANCEL) relateFlag = false;
								}
								if (relateFlag){
									// Opened in "new" mode with type "8" and no attachment list or
									// apply time. The page is reloaded only when open() returns 1
									// or the dialog reports back parameter 2.
									WithinputReInsDetailDialog widd = new WithinputReInsDetailDialog(
											PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
											text_1.getText().trim(), "8", "new", "",sydwinfo.getSYDW_ID());	//类型8为重新申领
									if (1 == widd.open() || widd.getBackParameter() == 2) {
										// Reloads the same page using the stored startNo and
										// filter, so a new request appears without the user losing
										// their place.
										list = dataManage.getWithinputReInst(groupid, startNo, maxCount, sydwnameStr, "");
										setFenYe(list,currentPage);
									}
								}
							}
						}else if ("false_1".equals(win.getIsnew())){
							SydjMessageDialog.openWarning(null, "", win.getMessage());
							return;
						}
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入拟设立单位名称");
				}
			}
		});
		
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The row's right edge is tied to the paging bar's right edge, which is in turn tied to
		// the table. A FormData can be finished after setLayoutData because FormLayout resolves
		// attachments at layout time.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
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
					
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
					
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// totalPages is 0 when nothing was found, so the page counter reads "0/0" instead of
		// "1/0"; setFenYe repeats this rule.
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);
			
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
			
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// The enabled state of the paging buttons is set here only for the first load; setFenYe
		// updates it after every reload.
		if (!hasPreviousPage) button_1.setEnabled(false);
			button_1.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent event) {
					// Start row of the previous page: for currentPage 3 and maxCount 15,
					// (3-2)*15+1 = 16, the first row of page 2.
					list = dataManage.getWithinputReInst(groupid,
							(currentPage - 2) * maxCount + 1, maxCount, sydwnameStr,"");
					// PageUtil receives the requested page number and decides the final
					// currentPage along with the flags.
					setFenYe(list,currentPage -1);
				}
			});
			
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) button_2.setEnabled(false);
			button_2.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent event) {
					// Start row of the next page: for currentPage 2 and maxCount 15, 2*15+1 = 31,
					// which is page 3.
					list = dataManage.getWithinputReInst(groupid,
							currentPage * maxCount + 1, maxCount,sydwnameStr, "");
					setFenYe(list,currentPage + 1);
				}
			});
					
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
					
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
					
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
					
		Button goButton = new Button(composite_2, SWT.NONE);	
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent event) {
						// isNumeric screens the text first. A numeric string too large for int
						// falls into the catch, becomes totalPages + 1, and hits the range error.
						if (VerifyFunction.isNumeric(text_2.getText())){
							int aa;
							try {
								aa = Integer.parseInt(text_2.getText());
							} catch (NumberFormatException ex) {
								aa = totalPages + 1;
							}
						
							// Valid pages are 1 to totalPages. When the list is empty, totalPages
							// is 0, so every number is rejected.
							if (aa < 1 || aa > totalPages) 
								SydjMessageDialog.openError(null, "错误","超出范围！");
							else {								
								// Page aa starts at row (aa-1)*maxCount+1; for example, page 4
								// with 15 rows per page starts at row 46.
								list = dataManage.getWithinputReInst(groupid,
										(aa-1) * maxCount + 1, maxCount,sydwnameStr, "");
								setFenYe(list,aa);
							}
						}else{
							SydjMessageDialog.openError(null, "错误","请输入整数！");
						}
					}
				});

		Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Completes the search row's FormData: its right edge follows the separator, which follows
		// the table's right edge.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
			
		Label label_12 = new Label(composite_total, SWT.NONE);
		// Completes the search row's FormData: its left edge follows the title label, which
		// follows the separator's left edge, so all three line up with the table.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("重新申领证书单位列表");
		
		// Setting the content last hands the finished, fixed-size composite to the scrolled
		// composite.
		scrolledComposite.setContent(composite_total);
		
		// Called once after the widgets exist; they only touch the view site's action bars.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 设置光标
	 * 
	 * */
	private void setCursor() {
		// Disposes the previous cursor first so that only one cursor, with one set of listeners,
		// stays on the table after a refill.
		if (cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
    	cursor.setBackground(
        		table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
    	cursor.setForeground(
        		table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));		
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Keeps the table's own selection on the cursor row, so selection-based code sees
				// the row the cursor is on.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 0 (unit name) opens the request dialog, and column 4 (操作) runs the
				// delete. Other columns only update selectColums.
				if (colums == 0){//跳转至单位信息
					openInsDetailDialog();
				}
				if (colums == 4){//删除申请
					deleteApply();
				}
				selectColums = colums;
			}
		});
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse press acts only when the cursor's column equals the column recorded by
				// the last selection event, so clicking again in the column the cursor already
				// holds repeats that column's action.
				if (colums == selectColums){//再次点击已选中的列
					if (colums == 0){//跳转至单位信息
						openInsDetailDialog();
					}
					if (colums == 4){//删除申请
						deleteApply();
					}
				}
			}
		});
	}
	
	/**
	 * 跳转至单位申领界面
	 * */
	private void openInsDetailDialog() {
		// The row comes from the table cursor, which always points at the row the user chose.
		if (cursor == null || cursor.getRow() == null) return;
		// The row's data object is the WithinputInfo that the content provider supplied for that
		// item.
		WithinputInfo insinfo = (WithinputInfo) cursor.getRow().getData();

		ArrayList attachlist = new ArrayList();
		// Loads the request's attachments for the current group with category "5". A null result,
		// or a failed unit lookup below, leaves the dialog unopened.
		attachlist = dataManage.queryInsAttach(insinfo,
				GljgUserInfo.getInstance().getGroupid(), "5");
		if (attachlist != null) {
			String replyStr = dataManage.querySydwInfo(insinfo.getSydwname(),
					"sydwname");
			if (replyStr != null) {
				SydwInfo sydwinfo = new SydwInfo();
				sydwinfo = (SydwInfo) MessageXML.XMLToObject(replyStr);		
				// Opened in "old" mode with the row's apply state, attachments and apply time. As
				// in the add flow, a return of 1 or back parameter 2 triggers a reload of the
				// current page.
				WithinputReInsDetailDialog widd = new WithinputReInsDetailDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), insinfo.getSydwname(), insinfo
								.getApplystate(), attachlist, "old", insinfo
								.getApplytime(), sydwinfo.getSYDW_ID());
				if (1 == widd.open() || widd.getBackParameter() == 2) {
					list = dataManage.getWithinputReInst(groupid, startNo,
							maxCount, sydwnameStr, "");
					setFenYe(list, currentPage);
				}
			}
		}		
	}

	/**
	 * 设置表格内容-删除行记录 
	 * 
	 * */
	private void deleteApply() {
		if (cursor == null || cursor.getRow() == null) return;
		WithinputInfo insinfo= (WithinputInfo) cursor.getRow().getData();
		// States 3, 9 and 10 count as approved and only produce a warning. Only states 7 and 8
		// reach the delete call; every other state does nothing.
		if ("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示", "该申请已经核准通过，不能删除！");
		}
		if ("7".equals(insinfo.getApplystate()) || "8".equals(insinfo.getApplystate())){
			// The server must reply with the exact string "true" for success; any other reply,
			// including null, leaves the table unchanged.
			String replyStr = dataManage.deleteApplyInfo("0", insinfo.getAppylid(), insinfo.getApplytime());
			if (replyStr != null && "true".equals(replyStr)){
				SydjMessageDialog.openInformation(null, "提示","删除设立登记申请材料成功！");
				list = dataManage.getWithinputReInst(groupid, startNo, maxCount, sydwnameStr, "");
				// When the delete emptied a page past the first, the view steps back one page.
				// Removing the only row on page 3 reloads from row (2-1)*15+1 = 16 with
				// currentPage 2.
				if ((list == null || list.size() == 0) && currentPage > 1) {
					currentPage = currentPage - 1;
					list = dataManage.getWithinputReInst(groupid, (currentPage-1) * maxCount + 1, maxCount, sydwnameStr, "");
				}
				setFenYe(list,currentPage);
			}
		}
	}

	/**
	 * 设置表格内容-字体颜色
	 */
	private void setFontColor(){
		// Colours and sets the font only for columns 0 and 4, the two columns the cursor acts on.
		// It must run after each setInput because the table items are recreated.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37,26,181));;
		}
	}
	
	/**
	 * 设置分页
	 * 
	 * */
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		// Reset first so that an empty or null list gives totalRows 0 and PageUtil reports no
		// pages.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}
		// PageUtil takes the requested page and returns the final page number, the flags and the
		// start row. startNo is taken from it so that later reloads return to this same page.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		// The cursor is rebuilt after the new items exist; calling it before setInput would attach
		// to the old rows.
		setCursor();
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);
		label_6.setText(totalRows + "");
		// Relays out the paging bar (the label's grandparent) so the labels resize to fit the new
		// counts.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	/**
	 * Create the actions.
	 */
	private void createActions() {}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; nothing is added to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Only fetches the menu manager; nothing is added to it.
		getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Empty, so focus stays wherever SWT places it when the view is activated.
	 */
	@Override
	public void setFocus() {}
}
