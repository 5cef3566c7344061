/*
 * Shows a paged table of annual-check applications of type "2" for the logged-in user's group, and
 * lets the user start a new annual report for a unit found by name or unified social credit code.
 * Paging state (startNo, currentPage, totalPages and the next/previous flags) is shared in fields
 * by the listeners built in createPartControl and by setFenYe. Each reload calls
 * dataManage.getWithinput with a 1-based start row and then setFenYe, which rebuilds that state
 * from the total count carried by the first row and refreshes the table, labels and buttons. A
 * TableCursor, rebuilt after each reload, turns clicks in column 0 into the detail dialog and
 * clicks in column 4 into a delete. The add button checks freeze status, asks the server whether a
 * new application is allowed, requires a year, loads the unit record, then runs warnings, an
 * optional remark dialog and the detail dialog.
 */
package cs.sydj.operation.withinput.annualcheck;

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
 * 内资管理
 */

public class WithinputAnnualCheckView extends ViewPart {

	/**
	 * The fully qualified class name, used as this view's identifier.
	 */
	public static final String ID = "cs.sydj.operation.withinput.annualcheck.WithinputAnnualCheckView"; //$NON-NLS-1$

	private Text text_2;			//页次 输入框

	/**
	 * Holds either the unit name or the unified social credit code for the add button, depending
	 * on combo_1. It is cleared whenever combo_1 changes.
	 */
	private Text text_1;
	private Table table;			//table
	private Text text;				//名称 输入框

	private Label label_2;			//显示页次标签
	private Label label_6;			//显示总条数标签

	private Button button_1;		//上一页按钮
	private Button button_2;		//下一页按钮

	TableViewer tableViewer;			//TableViewer

	/**
	 * Each item's data is the field flag ("sydwname" or "unifycode"). It is looked up by the
	 * visible label, and the add button passes it to the freeze check and to querySydwInfo.
	 */
	private Combo combo_1;			//combo
	/**
	 * Read once when the view is constructed; every list query is filtered by this group.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid(); //机构ID

	WithinputDataManage dataManage = new WithinputDataManage();		//内资类型信息封装类
	RemarkOperation remarkManage = new RemarkOperation();
	
	/**
	 * Rows of the current page only, replaced on every reload. Each element is cast to
	 * WithinputInfo, and the first element carries the total row count of the whole query.
	 */
	private ArrayList list = new ArrayList();						//list对象

	String alertMsg = "";										     //信息提醒

	int totalRows = 0;												//总条数
	int maxCount = 15 ;												//每页显示的条数
	/**
	 * 1-based index of the first row on the current page. With maxCount 15, page 1 starts at row 1
	 * and page 2 at row 16.
	 */
	int startNo = 1;												//开始号
	int currentPage = 1;											//当前页
	int totalPages = 0;												//总页数
	boolean hasNextPage = false;									//是否有下一页
	boolean hasPreviousPage = false;								//是否有前一页

	/**
	 * Set only by the search button, not from the live text, so paging and reloads keep the query
	 * last run even if the text box has been edited since.
	 */
	private String sydwnameStr = "";								//保存用户查询输入的用于查询的名称
	private TableCursor cursor = null;
	/**
	 * Column recorded by the cursor's last selection event. The initial value 10 matches none of
	 * the five columns, so mouseDown does nothing until a selection event has stored a real
	 * column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	private Combo combo_year;

	/**
	 * Create contents of the view part.
	 * @param parent
	 */


	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);					//主container
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());


		// Content has a fixed 800x600 size, so the scrolled composite supplies scrollbars when the
		// view is smaller. Only horizontal expansion is on: the content widens with the view but
		// keeps its set height.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL
																| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// The offsets below are absolute pixels from the top of this composite (title 70,
		// separator 85, table 95 to 439, add row 475 to 505).
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Only top and bottom are set here; left and right are attached later to label_12 and
		// label_9 once those widgets exist.
		fd_composite.bottom = new FormAttachment(0,50);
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
								//table布局
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();

		FormData fd_table = new FormData();
		// The table is inset 35 px from both sides, so its edges set the horizontal bounds for the
		// separator and the paging bar.
		fd_table.right = new FormAttachment(100, -35);
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);

		table.setLinesVisible(true);

		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#4");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Weights 60/10/10/10/10 give the name column 60 of 100 parts of the width. Column order
		// must match WithinputLableProvider and the cursor handlers (0 opens details, 4 deletes).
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
									//初始加载 查询 查询结果
		list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");

		// On a null or empty result all counts stay 0 and both flags stay false, so the label
		// shows 0/0 and both paging buttons start disabled. Unlike setFenYe, startNo is not taken
		// from PageUtil here.
		if(list != null && list.size()>0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0,505);
		fd_composite_3.top = new FormAttachment(0,475);
		// Left and right edges are attached later, once composite_fenye exists.
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		combo_1 = new Combo(composite_3,SWT.READ_ONLY);
		combo_1.add("单位名称");
		// The data key is the visible label, and the lookup at the add button uses
		// combo_1.getText(), so each label and its key must stay identical.
		combo_1.setData("单位名称", "sydwname");
		combo_1.add("统一社会信用代码");
		combo_1.setData("统一社会信用代码", "unifycode");
		GridData gd_combo_1 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.select(0);
		combo_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				text_1.setText("");
		}});


		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);

		Label label_145 = new Label(composite_3, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setText("年检年度 ");

		combo_year = new Combo(composite_3, SWT.READ_ONLY);
		combo_year.setVisibleItemCount(10);
		combo_year.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		combo_year.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false));
		// Takes the year from the first four characters of PublicUtil.getNowDate() and starts the
		// list one year earlier. If the current year is Y, the items after the placeholder run
		// from Y-1 down to Y-20.
		int nowyear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));
		nowyear--;
		combo_year.add("===请选择===");
		// The placeholder's data is null; the add button uses that null to detect that no year was
		// chosen.
		combo_year.setData("===请选择===", null);
		combo_year.select(0);
		for(int i=0;i<20;i++) {
			String yearStr = String.valueOf(nowyear - i);
			combo_year.add(yearStr);
			combo_year.setData(yearStr, yearStr);
		}

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加新的年度报告书");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		tableViewer.setInput(list);

		// Both helpers work on the table's current items, so they must run after setInput.
		// setFenYe repeats them after every reload.
		setFontColor();
		setCursor();

		// A new search discards the old page position and starts from page 1 with the text
		// captured into sydwnameStr.
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");
				setFenYe(list,currentPage);
		}});

		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// Blank or whitespace-only input skips the whole flow and shows the error in the
				// else branch.
				if(text_1.getText().trim().length()>0){
					String nameFlag = (String)combo_1.getData(combo_1.getText());
					// The flow continues only when the reply is null or "false". Any other reply
					// is shown as the name of whoever froze the unit.
					String ifdongjie = dataManage.checkDongJieSYDJ(nameFlag, text_1.getText().trim());
					if(ifdongjie!=null && !"false".equals(ifdongjie)){
						SydjMessageDialog.openWarning(null, "错误", "该事业单位已被 "+ifdongjie+" 冻结！");
						return;
					}
					// The isNew query runs before the year check below, so a missing year still
					// costs one server call but shows no result.
					if("sydwname".equals(nameFlag)){
						//,按照 单位名称，初始登记类型为 2 内资
						alertMsg = dataManage.isNew("0","2",text_1.getText().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),"","","");
					}else{
						//,按照 统一社会信用代码，初始登记类型为 2 内资
						alertMsg = dataManage.isNew("0","2","",text_1.getText().trim(),GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),"","","");
					}
					// Only the placeholder item has null data, so this catches "no year chosen".
					if(combo_year.getData(combo_year.getText())==null){
						SydjMessageDialog.openWarning(null, "", "请选择年检年度！");
						combo_year.setFocus();
						return;
					}

					// Returns the unit record as XML; a null reply ends the flow silently.
					String replyStr = dataManage.querySydwInfo(text_1.getText().trim(), nameFlag);
					if(replyStr!=null){
						SydwInfo sydwInfo = new SydwInfo();
						sydwInfo = (SydwInfo)MessageXML.XMLToObject(replyStr);
						String INST_DATE = sydwInfo.getINST_DATE();//获取开办基金日期
						String ANNUAL_CHECK_DATE=sydwInfo.getANNUAL_CHECK_DATE();//最后年检日期
						String CERTI_DATE_TO = sydwInfo.getCERTI_DATE_TO();//证书有效期


						// alertMsg is XML for WithinputIsNew. If it is null or empty, nothing
						// further happens.
						if(alertMsg!=null && alertMsg.length()>0){
							//弹出提醒
							WithinputIsNew win = new WithinputIsNew();
							win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);

							// getIsnew has three handled outcomes: "true" continues to the report,
							// "false_1" only shows the server message, and "false_2" offers to
							// delete the existing application. Any other value does nothing.
							if("true".equals(win.getIsnew())){
								boolean flag = true;
								// A non-empty result is a reason the unit may not be checked now;
								// it is shown and the flow stops.
								String annualCheckIfRequired = PublicUtil.annualIfRequired(sydwInfo);
								if(annualCheckIfRequired.length()>0){
									SydjMessageDialog.openWarning(null, "", annualCheckIfRequired);
									flag = false;
								}
								if(flag){
									boolean relateFlag = true;
									// The count comes back as a string and is parsed. One or more
									// related records opens RemarkDialog before the report dialog.
									int remarkCount = Integer.parseInt(remarkManage.getSydwReleteInfoCounts(sydwInfo.getSYDW_ID()));
									if(remarkCount >= 1){
										RemarkDialog dialog = new RemarkDialog(
												PlatformUI.getWorkbench()
														.getActiveWorkbenchWindow()
														.getShell(), sydwInfo.getSYDW_ID(), sydwInfo.getSYDW_NAME_FIRST(),
															"关联信息",true);
										// Cancel on the remark dialog ends the flow
										// without opening the report dialog.
										if (dialog.open() == Window.CANCEL){
											relateFlag = false;
										}
									}
	
									if(relateFlag){
										// Opens the detail dialog in "new" mode with the loaded
										// unit record and the chosen year text.
										WithinputAnnualCheckDetailDialog widd = new WithinputAnnualCheckDetailDialog(
												PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"8",sydwInfo,"new","",combo_year.getText());
										int operation = widd.open();
										// The list is reloaded when the dialog returns 1 or
										// reports back parameter 2. startNo keeps the reload on
										// the current page.
										if (1==operation || widd.getBackParameter()==2){
											list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");
											setFenYe(list,currentPage);
										}
									}
								}

							}else if("false_1".equals(win.getIsnew())){
								SydjMessageDialog.openWarning(null, "", win.getMessage());
							}else if("false_2".equals(win.getIsnew())){
								boolean confirm =  SydjMessageDialog.openConfirm(null, "", win.getMessage());
								if(confirm){
									// Only states 4, 7 and 8 are deleted here. Any other state
									// means the application changed after the server reply, so
									// deletion is refused.
									int applystate = Integer.parseInt(win.getApplystate());
									if(applystate==7||applystate==8||applystate==4){
										// The server reports success with the exact string "true";
										// any other reply counts as failure.
										String flag = dataManage.deleteApplyInfo("2",win.getApplyid(),win.getApplydate());
										if("true".equals(flag)){
											list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");
											setFenYe(list,currentPage);
											SydjMessageDialog.openInformation(null, "", "删除成功！");
										}else{
											SydjMessageDialog.openInformation(null, "", "删除失败！");
										}
									}else{
										SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
									}
								}
							}
						}
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入拟进行年检的事业单位名称");
				}
		}});
									//分页 布局

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The add row takes its left and right edges from the paging bar, which in turn follows
		// the table's edges.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar sits directly under the table and is 40 px tall.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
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
		final GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		if(totalPages==0){
			label_2.setText("0"+"/"+"0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		label_4.setText(maxCount+"");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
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
		// Initial enable state comes from the first load; setFenYe later sets both buttons on
		// every reload.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// The previous page starts at row (currentPage-2)*maxCount+1. For example, on page
				// 3 this is row 16, the start of page 2.
				list = dataManage.getWithinput(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,"2");
				setFenYe(list,(currentPage-1));
		}});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// The next page starts at row currentPage*maxCount+1. For example, on page 1 this
				// is row 16, and setFenYe is told page 2.
				list = dataManage.getWithinput(groupid,(currentPage)*maxCount+1,maxCount,sydwnameStr,"2");
				setFenYe(list,currentPage+1);
		}});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50,SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");

		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// isNumeric guards the parse. A digit string too large for an int throws, and is
				// mapped to totalPages+1 so the range check below rejects it.
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When totalPages is 0, every number fails this check.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Page aa starts at row (aa-1)*maxCount+1, so page 4 gives row 46. Pages
						// below 1 or above totalPages are rejected above.
						list = dataManage.getWithinput(groupid,(aa-1)*maxCount+1,maxCount,sydwnameStr,"2");
						setFenYe(list,aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
		}});

		Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The search row's right edge follows the separator, and so the table's right edge.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// The separator sits 85 px from the top, between the title at 70 and the table at 95.
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		Label label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge follows label_12, which is aligned with the separator and so
		// with the table.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("补充年度报告公示单位");
		// setContent is called after all children are built, so the scrolled composite wraps the
		// finished content.
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Disposes the previous cursor before making a new one, so after each reload only one cursor
	 * and one pair of listeners is attached to the table.
	 */
	private void setCursor() {
		if (cursor!=null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because both handlers read the
				// target row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums==0) {
					openAnnualCheckDetailDialog();
				}
				if (colums==4) {
					deleteApply();
				}
				// Records the column so the mouse listener can tell whether a click repeats the
				// same column.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse press acts only when it lands in the column recorded by the last
				// selection event.
				if (colums==selectColums) {
					if (colums==0) {
						openAnnualCheckDetailDialog();
					}
					if (colums==4) {
						deleteApply();
					}
				}
			}
		});
	}

	/**
	 * Uses the first selected row, as set by the cursor listener, and loads its attachments for
	 * the user's group. A null attachment list opens no dialog. The dialog opens in "old" mode
	 * with the row's name, id, state and time, and the list is reloaded on return code 1 or back
	 * parameter 2.
	 */
	private void openAnnualCheckDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList attachlist = new ArrayList();
		attachlist = dataManage.queryAnnualCheckAttach(insinfo,GljgUserInfo.getInstance().getGroupid());
		if(attachlist!=null){
			WithinputAnnualCheckDetailDialog widd = new WithinputAnnualCheckDetailDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getSydwname(),insinfo.getSydwid(),insinfo.getApplystate(),attachlist,"old",insinfo.getApplytime(),"0");
			int operation = widd.open();
			if (1==operation||widd.getBackParameter()==2){
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");
				setFenYe(list,currentPage);
			}
		}
	}

	/**
	 * States 3, 9 and 10 only produce a warning. States 4, 7 and 8 are sent for deletion. The two
	 * sets are disjoint, so at most one branch runs, and other states do nothing.
	 */
	private void deleteApply() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示",  "该申请已经核准通过，不能删除！");
		}
		if("4".equals(insinfo.getApplystate()) || "7".equals(insinfo.getApplystate()) || "8".equals(insinfo.getApplystate())){
			String replyStr = dataManage.deleteApplyInfo("2",insinfo.getAppylid(),insinfo.getApplytime());
			// Only a "true" reply shows the success message and reloads the current page; any
			// other reply shows nothing.
			if(replyStr!=null && "true".equals(replyStr)){
				SydjMessageDialog.openInformation(null, "提示", "删除年度检验申请材料成功！");
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"2");
				setFenYe(list,currentPage);
			}
		}
	}

	/**
	 * Styles only columns 0 and 4, the two columns the cursor reacts to, with a distinct font and
	 * colour. It must rerun after every setInput because new items lose this styling.
	 */
	private void setFontColor() {
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0,SWTResourceManager.getColor(37,26,181));

			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(4,SWTResourceManager.getColor(37,26,181));
		}
	}

	/**
	 * PageUtil derives totalPages, the flags and the start row from maxCount, the requested page
	 * and totalRows. currentPage and startNo take PageUtil's values rather than the requested
	 * page, and later reloads use them.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;				//总条数
		// An empty or null result resets totalRows to 0, which gives a 0/0 label and disabled
		// paging buttons.
		if(list != null && list.size()>0){
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		if(totalPages==0){
			label_2.setText("0"+"/"+"0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		label_6.setText(totalRows+"");
		// Lays out two levels up (composite_1 and then composite_fenye) so the labels resize when
		// their text length changes, for example from 1/1 to 10/12.
		label_6.getParent().getParent().layout();

		// Both buttons are set on every reload, so the state left by the initial load is always
		// replaced.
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
}
