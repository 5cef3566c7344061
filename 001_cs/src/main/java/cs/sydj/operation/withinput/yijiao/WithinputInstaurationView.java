/*
 * Shows a paged list of registration applications for the logged-in user's group. The user can
 * filter the list by unit name, open or delete a row through cell clicks, and start a new
 * application by name. createPartControl builds the widgets, loads the first page through
 * WithinputDataManage and wires the buttons. Every later reload fetches rows first and then calls
 * setFenYe with the page number fetched; setFenYe recomputes the paging fields with PageUtil,
 * refills the TableViewer, restyles the rows, rebuilds the TableCursor and updates the page labels
 * and buttons. The fields currentPage, startNo, totalPages and sydwnameStr carry the page position
 * and the last filter between handlers, and every query passes the same fixed category string.
 */
package cs.sydj.operation.withinput.yijiao;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;

/**
 * 
 * 职能：申请登记面板<br/>
 *
 */

public class WithinputInstaurationView extends ViewPart {
	public static final String ID = "cs.sydj.operation.withinput.yijiao.WithinputInstaurationView"; //$NON-NLS-1$
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	
	// 从用户对象中获得的groupid
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Its input is the list from the latest fetch; openInsDetailDialog and deleteApply read the
	 * chosen WithinputInfo from its selection.
	 */
	TableViewer tableViewer;
	
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Rows of the page on screen as WithinputInfo objects; the first element also carries the
	 * total row count of the whole query. It is replaced on every fetch and may be null or empty.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * XML reply from dataManage.isNew, turned into a WithinputIsNew by MessageXML before its isnew
	 * flag is read.
	 */
	String alertMsg = "";
	int totalRows = 0;
	/**
	 * Rows per page: page N is fetched from start row (N-1)*maxCount+1, so with 15 rows page 3
	 * starts at row 31.
	 */
	int maxCount = 15;
	/**
	 * 1-based start row of the page on screen; setFenYe takes it from PageUtil, and the reloads
	 * after the dialogs or a delete reuse it to fetch the same page again.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Name filter, taken from the search box only when Query is pressed; paging and reloads reuse
	 * it, so text typed without pressing Query changes nothing.
	 */
	private String sydwnameStr = "";
	
	//单元格的事件监听
	private TableCursor cursor = null;
	/**
	 * Column that the cursor's selection listener last handled; it starts at 10, which matches
	 * none of the five columns, so mouseDown does nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	
	/**
	 * Content of the ScrolledComposite; a FormLayout places the search row, title, separator,
	 * table, paging bar and create row at fixed offsets.
	 */
	Composite composite_total;
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite (container, SWT.BORDER | SWT.H_SCROLL |SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite,SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Only horizontal expansion is enabled, so this fixed size sets the content height the
		// vertical scroll bar works against.
		composite_total.setSize(800, 600);
		
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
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
		
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#4");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights are relative shares, so the unit name column gets 60 of every 100 units of width
		// and each of the other four columns gets 10.
		tableLayout.addColumnData(new ColumnWeightData(60));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("申请事项");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请状态");
		
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
		// The first page is loaded before the paging bar is built, so its labels and buttons can
		// be set from the fields filled here.
		list = dataManage.getWithinputInstauration(groupid, startNo, maxCount,sydwnameStr,"移交录入");
		// On a null or empty result the fields keep their initial values (0 rows, 0 pages, both
		// flags false), so the page label shows 0/0 and both page buttons start disabled.
		if(list != null && list.size()>0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}
		
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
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
		label_8.setText("设立新单位（第一名称）：");
		
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("设立");
		
		// The content provider and label provider must be set before setInput, because setInput
		// makes the viewer build its rows through them.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		tableViewer.setInput(list);
		//设置字体的颜色
		setFontColor();
		//设置单元格事件监听
		setCursor();
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//第一次查询
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinputInstauration(groupid, startNo, maxCount,sydwnameStr,"移交录入");
				setFenYe(list,currentPage);
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The name is trimmed only for the blank test and the later checks; checkWordValid
				// receives the untrimmed text.
				if(text_1.getText().trim().length()>0){
					//判断系统中是否包含特殊字符
					String checkWordValid = PublicUtil.checkWordValid(text_1.getText());
					// A non-empty reply from checkWordValid is the warning text itself, and it is
					// shown as is; focus then returns to the field so the name can be corrected.
					if(checkWordValid != null && checkWordValid.length()>0){
						//包含特殊字符
						SydjMessageDialog.openWarning(null, "提示", checkWordValid);
						text_1.setFocus();
					}else{
						// Same rule: a non-empty string is the message to show, so the check runs
						// a second time to get the text for the dialog.
						if(!"".equals(PublicUtil.checkSydwNameStart(text_1.getText().trim()))){
							SydjMessageDialog.openWarning(null, "提示", PublicUtil.checkSydwNameStart(text_1.getText().trim()));
						}else{
							//为系统添加了新的的单位名称,判断是不是存在于数据库中
							//前台验证成功以后
							//后台访问判断数据库中是否存在该单位
							alertMsg = dataManage.isNew("0", "0", text_1.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
							if(alertMsg != null && alertMsg.length()>0){
								WithinputIsNew win = new WithinputIsNew();
								win =  (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
								// Only "true" opens the entry dialog and only "false_1" shows the
								// server's message; any other flag ends the handler with no
								// feedback.
								if("true".equals(win.getIsnew())){
									//是新的，可以录入,就直接打开录入界面
									WithinputInsDetailDialog widd = new WithinputInsDetailDialog(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), text_1.getText().trim(), "8", "new", "");
									// The list is reloaded when open returns 1 or the dialog's
									// back parameter is 2. The reload reuses startNo and
									// currentPage, so the user stays on the same page.
									if(1 == widd.open() || widd.getBackParameter() == 2){
										//重新查找待申请的事项
										list = dataManage.getWithinputInstauration(groupid, startNo, maxCount,sydwnameStr,"移交录入");
										setFenYe(list,currentPage);
									}
								}else if("false_1".equals(win.getIsnew())){
									SydjMessageDialog.openWarning(null, "", win.getMessage());
								}
							}
						}
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入拟设立单位名称");
				}
			}
		});
		
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The right edge of the create row is attached to the paging bar only here, after
		// setLayoutData; this works because FormLayout reads the same FormData object when it lays
		// out.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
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
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// With no pages the label shows 0/0 and not 1/0, matching what setFenYe shows later.
		if(totalPages == 0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		label_4.setText(maxCount+"");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_6.setLayoutData(gd_label_6);
		label_6.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// These buttons start enabled; setFenYe later sets both from the page flags on every
		// reload.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The start row is that of the page before the current one: on page 3 with 15
				// rows, (3-2)*15+1 = 16, the first row of page 2.
				list = dataManage.getWithinputInstauration(groupid, (currentPage-2)*maxCount+1, maxCount,sydwnameStr,"移交录入");
				setFenYe(list,currentPage-1);
			}
		});
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The start row is that of the page after the current one: on page 2, 2*15+1 = 31,
				// the first row of page 3.
				list = dataManage.getWithinputInstauration(groupid, currentPage*maxCount+1, maxCount,sydwnameStr,"移交录入");
				setFenYe(list,currentPage+1);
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
			public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// Text that passes isNumeric but does not fit in an int gets a page past
						// the last one, so it falls into the out-of-range message below.
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are refused here; an accepted page number N asks
					// from row (N-1)*maxCount+1, so page 2 starts at row 16.
					if(aa < 1 || aa > totalPages){
						//跳转页面错误提示框 
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						list = dataManage.getWithinputInstauration(groupid, (aa-1)*maxCount+1, maxCount,sydwnameStr,"移交录入");
						setFenYe(list,aa);
					}
				}else{
					//跳转页面错误提示框 
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// As with the create row, this attachment is set after setLayoutData and is read at layout
		// time; the search row's right edge lines up with the separator and so with the table.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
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
		label_12.setText("申请设立登记单位列表");
		
		// The content is set only after all children exist; createActions, initializeToolBar and
		// initializeMenu follow.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	
	/**
	 * 设置单元格事件监听
	 */
	private void setCursor(){
		// setFenYe calls this on every reload, so the old cursor is disposed first; otherwise the
		// cursors and their listeners would pile up on the table.
		if(cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// The cursor moves without changing the table's own selection, so the row is
				// selected here; openInsDetailDialog and deleteApply read that selection through
				// tableViewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums == 0){
					openInsDetailDialog();
				}
				if(colums == 4){
					deleteApply();
				}
				// The column is recorded even when it is neither 0 nor 4, so a later click acts
				// only in the column that was last selected.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A click acts only when it lands in the column that was last selected, so
				// clicking again in the current name or operation column triggers the same action
				// again.
				if(colums == selectColums){
					if(colums == 0){
						openInsDetailDialog();
					}
					if(colums == 4){
						deleteApply();
					}
				}
			}
		});
	}
	
	
	//打开请求设立界面窗口
	private void openInsDetailDialog() {
		//以下代码块是DataModel数据
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection(); // 得到TableViewer里的选择集
		// This is the row selected by the cursor handler just before the call.
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();  // 得到选择集里的第一个部件
		ArrayList attachlist = new ArrayList();
		// The attachments of the chosen application are fetched first; if the result is null, no
		// dialog opens.
		attachlist = dataManage.queryInsAttach(insinfo, GljgUserInfo.getInstance().getGroupid() , "0");
		if(attachlist != null){
			//把此部件对象作为参数传给对话框
			WithinputInsDetailDialog widd = new WithinputInsDetailDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), insinfo.getSydwname(), insinfo.getApplystate(), attachlist,"old",insinfo.getApplytime());
			// Same reload rule as after creating: open returning 1 or back parameter 2 refetches
			// the current page through startNo.
			if(1 == widd.open() || widd.getBackParameter() == 2){
				//重新查找待申请的事项
				list = dataManage.getWithinputInstauration(groupid, startNo, maxCount,sydwnameStr,"移交录入");
				setFenYe(list,currentPage);
			}
		}
	}
	
	//删除申请登记事项
	private void deleteApply(){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection(); 
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement(); 
		String replyStr ="";
		// For states 3, 9 and 10 only a warning is shown; these states are not in the delete
		// branch below, so no delete request is sent.
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示", "该申请已经核准通过，不能删除！");
		}
		// Only states 7 and 8 send a delete request; for any other state the method ends with no
		// message after the check above.
		if("7".equals(insinfo.getApplystate()) || "8".equals(insinfo.getApplystate())){
			replyStr = dataManage.deleteApplyInfo("0", insinfo.getAppylid(), insinfo.getApplytime());
			if(replyStr != null && "true".equals(replyStr)){
				SydjMessageDialog.openInformation(null, "提示", "删除设立登记申请材料成功！");
				//重新查找待申请的事项
				list = dataManage.getWithinputInstauration(groupid, startNo, maxCount,sydwnameStr,"移交录入");
				// If the deleted row was the last one on a page after the first, the code steps
				// back one page. For example, emptying page 3 refetches page 2 from row (2-1)*15+1
				// = 16.
				if((list == null || list.size() == 0) && currentPage > 1){
					currentPage = currentPage - 1;
					list = dataManage.getWithinputInstauration(groupid, (currentPage-1)*maxCount+1, maxCount,sydwnameStr,"移交录入");
				}
				setFenYe(list,currentPage);
			}
		}
	}
	
	/**
	 * 设置表格中“单位名称”和“操作”的字体和颜色
	 */
	private void setFontColor(){
		// Columns 0 and 4 are the ones the cursor acts on; each is given the same font and colour
		// in every row.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	
	/**
	 * @param list
	 * @param nextcurrentPage
	 * 填充分页数据；
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		// On a null or empty list the total stays 0, so PageUtil receives 0 rows and the label
		// below shows 0/0.
		totalRows = 0;
		if(list != null && list.size()>0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
		}
		// PageUtil gets the page number asked for and returns the page to use; that value, not the
		// number passed in, becomes currentPage.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		//共几页
		totalPages = pu.getTotalPages();
		//当前第几页
		currentPage = pu.getCurrentPage();
		//是否有下一页
		hasNextPage = pu.isHasNextPage();
		//是否有上一页
		hasPreviousPage = pu.isHasPreviousPage();
		// The start row is saved so that later dialog and delete reloads fetch the page shown now.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		
		//设置字体的颜色
		setFontColor();
		//设置单元格事件监听
		setCursor();
		//设置分页的标签值
		//页次
		if(totalPages == 0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		//共多少行
		label_6.setText(totalRows+"");
		
		// label_6 sits in composite_1 inside composite_fenye; laying out the grandparent gives the
		// changed label texts room to grow.
		label_6.getParent().getParent().layout();
		//设置上一页、下一页按钮的可用不可用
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
	 * Built and filled in createPartControl, where one ColumnWeightData is added per column in the
	 * same order as the columns.
	 */
	TableLayout tableLayout;
	
	@Override
	public void setFocus() {
	}
	
}
