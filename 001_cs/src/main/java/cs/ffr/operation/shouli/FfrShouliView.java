/*
 * A list view for accepting organisation applications: it loads one page of records into an
 * eight-column table, offers a name search, previous/next/jump paging, and opens a dialog for
 * whichever function cell is clicked. Every load goes through getWithinputFfrInfo with the stored
 * groupid, sydwnameStr, type, operType and a 1-based start row, and its result is handed to
 * setFenYe. setFenYe derives the page fields from the first record's total row count, refreshes
 * the table, labels and buttons, then restyles the cells and rebuilds the cell cursor. After a
 * successful accept, the detail dialog reloads the current page from the stored startNo.
 */
package cs.ffr.operation.shouli;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.withinput.WithinputFfrAcceptAuditListsDialog;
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
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 受理管理-->受理
 */
public class FfrShouliView extends ViewPart {

	/**
	 * Both are sent with every query and read when choosing the detail dialog; initTypeView runs
	 * before the first load, so a value it sets here applies from the initial query on.
	 */
	protected int operType = 0;  //操作类型
	protected int type = 0; //受理类型
	protected Label label_12;
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Read once when the view is built, so every query in this view uses the group that was logged
	 * in at that moment.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage=new WithinputDataManage();
	/**
	 * Replaced by each query; its first element, when there is one, carries the total row count
	 * for the whole result set.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";  //保存服务器返回信息

	int totalRows=0; //总行数
	int maxCount =15; //每页最多记录数
	/**
	 * A 1-based row index: page p starts at (p-1)*maxCount+1, so with 15 rows a page, page 3
	 * starts at row 31.
	 */
	int startNo=1; //每页开始行
	int currentPage=1;//当前页码
	int totalPages=0; //总页数

	boolean hasNextPage=false;//是否有下一页
	boolean hasPreviousPage=false;//是否有上一页

	private String sydwnameStr=""; //输入标题中的单位名称
	private org.eclipse.swt.custom.TableCursor cursor=null;  //光标
	/**
	 * The table has eight columns (0 to 7), so 10 matches no real column and the first mouse press
	 * before any cursor selection does nothing.
	 */
	private int selectColums=10; //光标所在哪一列，10表示10列以外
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
	 * Builds the widgets first, then runs initTypeView and the first query, so the paging labels
	 * and buttons created here start from the field defaults ("0/0", 0 rows, both buttons
	 * disabled) until setFenYe updates them.
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		container.setLayout(new FillLayout());
		// Only horizontal expansion is on, so the content keeps its fixed 600-pixel height and the
		// vertical bar scrolls it when the view is shorter.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
	    scrolledComposite.getHorizontalBar().setIncrement(15);
	    scrolledComposite.setExpandHorizontal(true);

	     composite_total = new Composite(scrolledComposite, SWT.NONE);
	    composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_total.setLayout(new FormLayout());
	    composite_total.setSize(800, 600);

	    Composite composite = new Composite(composite_total, SWT.NONE);
	    composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    FormData fd_composite = new FormData();
	    // The left and right edges of this FormData are filled in further down, after label_9 and
	    // label_12 exist; FormLayout reads the object at layout time, so the later assignments
	    // still take effect.
	    fd_composite.bottom = new FormAttachment(0, 50);
	    fd_composite.top = new FormAttachment(0, 20);
	    composite.setLayoutData(fd_composite);
	    GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 3;
	    composite.setLayout(gridLayout);

	    final Label label = new Label(composite, SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
	    label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label.setText("请输入机构名称（第一名称）：");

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
	    PublicUtil.setMouseHands(table,"0#3#6#7");
	    // One ColumnWeightData is added before each TableColumn, and the layout pairs them by
	    // order; the weights 12,10,10,50,10,10,10,10 add up to 122, so the name column gets about
	    // 50/122, roughly 41% of the width.
	    tableLayout = new TableLayout();
		table.setLayout(tableLayout);
	    tableLayout.addColumnData(new ColumnWeightData(12));
		final TableColumn newColumnTableColumn = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);//列的文字居中
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_0 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);//列的文字居中
		newColumnTableColumn_0.setText("编号");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("办理状态");
		tableLayout.addColumnData(new ColumnWeightData(50));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("机构性质");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_41 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_41.setText("查看");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FfrShouliLableProvider());
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows=0; //总行数
				currentPage=1;//当前页码
				startNo=1; //每页开始行
				// The search text is saved at click time, and the paging buttons reuse this saved
				// value, so editing the box without pressing 查询 does not change later pages.
				sydwnameStr =text.getText();
				// A new search starts again at row 1 and page 1, so totalRows, currentPage and
				// startNo are reset first.
				list=dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr , type, "accept",operType);
				setFenYe(list,currentPage);
			}
		});
	    Composite composite_fenye = new Composite(composite_total, SWT.NONE);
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
	    label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    // At creation totalPages is still 0, so this shows "0/0"; the real value is written by
	    // setFenYe.
	    if (totalPages==0){
	    	label_2.setText("0/0");
	    }else{
	    	label_2.setText(currentPage+"/"+totalPages);
	    }
	    Label label_3 = new Label(composite_1, SWT.NONE);
	    label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_3.setText("页  每页");

	    Label label_4 = new Label(composite_1, SWT.NONE);
	    label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    label_4.setText(maxCount+"");

	    Label label_5 = new Label(composite_1, SWT.NONE);
	    label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_5.setText("行  共");

	    label_6 = new Label(composite_1, SWT.NONE);
	    label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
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
	    if (hasPreviousPage==false){
	    	button_1.setEnabled(false);
	    }
	    button_1.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e) {
	    		// Start row of the page before the current one: on page 3 with 15 rows a page this
	    		// is (3-2)*15+1 = 16, the first row of page 2.
	    		list=dataManage.getWithinputFfrInfo(groupid, (currentPage-2)*maxCount+1 ,maxCount,
						sydwnameStr , type, "accept",operType);
	    		setFenYe(list,currentPage-1);
			}
	    });

	    button_2 = new Button(composite_2, SWT.NONE);
	    button_2.setText("下一页");
	    if (hasNextPage==false){
	    	button_2.setEnabled(false);
	    }
	    button_2.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e) {
	    		// Start row of the page after the current one: on page 2 this is 2*15+1 = 31, the
	    		// first row of page 3.
	    		list=dataManage.getWithinputFfrInfo(groupid, currentPage*maxCount+1 ,maxCount,
						sydwnameStr , type, "accept",operType);
	    		setFenYe(list,currentPage+1);
			}
	    });
	    Label label_10 = new Label(composite_2, SWT.NONE);
	    label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));

	    label_10.setText("转至第");

	    text_2 = new Text(composite_2, SWT.BORDER);
	    text_2.setLayoutData(new GridData(50,SWT.DEFAULT));

	    final Label label_11 = new Label(composite_2, SWT.NONE);
	    label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    label_11.setText("页");

	    Button goButton = new Button(composite_2, SWT.NONE);
	    goButton.setText("GO");
	    goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				 // isNumeric screens the text first; the parse can still fail, for example on a
				 // number too large for an int.
				 if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A failed parse is mapped to one past the last page so that it falls into
						// the out-of-range message below.
						aa = totalPages + 1;
					}
					 // Only pages 1 to totalPages are accepted; when the result is empty,
					 // totalPages is 0 and every number is rejected.
					 if (aa>totalPages || aa<1){
						 SydjMessageDialog.openError(null, "错误", "超出范围！");
					 }else{
						 list=dataManage.getWithinputFfrInfo(groupid, (aa-1)*maxCount+1 ,maxCount,
									sydwnameStr , type, "accept",operType);
						 setFenYe(list,aa);
						 setFontColor();
						 setCursor();
					 }
				 }else{
					 SydjMessageDialog.openError(null, "错误", "请输入整数！");
				 }
			}
	    });
	   Label label_9 = new Label(composite_total, SWT.NONE);

	    // The search bar's right edge follows label_9, which spans the table's width, and its left
	    // edge follows label_12, which also starts at label_9's left edge, so the search row lines
	    // up with the table.
	    fd_composite.right=new FormAttachment(label_9,0,SWT.RIGHT);
	    FormData fd_label_9 = new FormData();
	    fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
	    fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
	    fd_label_9.top = new FormAttachment(0, 85);
	    label_9.setLayoutData(fd_label_9);

	    label_12 = new Label(composite_total, SWT.NONE);
	    fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
	    label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    FormData fd_label_12 = new FormData();
	    fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
	    fd_label_12.top = new FormAttachment(0, 70);
	    fd_label_12.right = new FormAttachment(0, 240);
	    label_12.setLayoutData(fd_label_12);
	    label_12.setText("机构列表");

	    // The content is set once the whole tree is built; composite_total keeps the fixed 800x600
	    // size given above.
	    scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();

		// First load, from row 1 with an empty name filter; when the result is empty, only
		// setInput runs and the labels and buttons keep their creation-time state.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "accept",operType);
		tableViewer.setInput(list);
		if (list!=null && list.size() > 0){
		    totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			PageUtil pu=new PageUtil(maxCount,currentPage,totalRows);
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
	}
	/*在表格上布置光标，点击功能列时打开对应对话框 */
	private void setCursor(){
		// Only one TableCursor is kept on the table: the previous one is disposed before a new one
		// is made over the reloaded rows.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new org.eclipse.swt.custom.TableCursor(table, SWT.NONE);//在目标表格布置光标
	    cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));//设置背景色
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));//设置前景色
	    cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				int colums=FfrShouliView.this.cursor.getColumn();
				// Column map: 0 (credit code) and 3 (name) open the detail/accept dialog, 6 (操作)
				// the history list, 7 (查看) the attachment list; other columns only record the
				// column.
				if(colums==0 || colums==3){
					openInsDetailDialog();//设置操作信息
				}
				if(colums==6){
					openInsListDialog();//历史信息
				}
				if(colums==7){
					openFileListDialog();//查看附件
				}
				// Records the column last reached by selection, so the mouse listener below can
				// tell when a press lands again on that same column.
				FfrShouliView.this.selectColums=colums;
			}
	    });
	    cursor.addMouseListener(new MouseAdapter(){
	      public void mouseDown(MouseEvent arg0) {
				int colums=FfrShouliView.this.cursor.getColumn();
	    	  // Acts only when the pressed column equals the recorded one, so pressing again on
	    	  // the function cell already under the cursor repeats its action.
	    	  if(colums==FfrShouliView.this.selectColums){
		    	  if(colums==0 || colums==3){
		    		  openInsDetailDialog();//设置操作信息
					}
					if(colums==6){
						openInsListDialog();//历史信息
					}
					if(colums==7){
						openFileListDialog();//查看附件
					}
	    	  }
	      }
	    });	
	}
	/*查看或填写机构详细信息*/
	private void openInsDetailDialog() {

		// Uses the first selected row; the cursor listeners call this only after a cell in the
		// table has been chosen.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo)select.getFirstElement();
		//根据选中机构的reaid查询机构详细信息
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		// Apply data for the chosen row, looked up by sydwid and realid; when nothing comes back,
		// frinfo stays a new empty InstaurationFRInfo.
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(), insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}				
		
		//根据选择机构查询该机构详细数据
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		// Record data looked up by sydwid alone with an empty second argument; only the change
		// dialog uses it, next to the apply data.
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if (insinfolist.size() > 0){
			frInfoOld = (InstaurationFRInfo)insinfolist.get(0);
		}				
		
		insinfolist = new ArrayList();
		// Any type other than 1 opens the plain accept dialog; type 1 opens the change dialog,
		// which also gets the record data for comparison.
		if(1 != this.type){//管理员受理
			FfrShouliDialog dialog = new FfrShouliDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,
					insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			if (dialog.open() == org.eclipse.jface.dialogs.Dialog.OK){	
				boolean checkUpdate = false;//信息验重标志
				// When the first name is unchanged, the duplicate check is skipped and the save
				// goes ahead.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{
					//信息变更验重
				 	alertMsg = dataManage.isNew("1", "0", dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "", 
							GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
				 	// A non-empty reply is parsed as XML into WithinputIsNew, and the save is
				 	// allowed only when its isnew is "true"; otherwise nothing is saved and no
				 	// message is shown before the reload.
				 	if(alertMsg!= null && alertMsg.length()>0){
						WithinputIsNew win = new WithinputIsNew();	//验重结果类
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}
					}else{
						// A null or empty reply from the duplicate check is taken as a pass.
						checkUpdate = true;
					}
				}
				if(checkUpdate){
					String Flag = oper.saveSnapFfrOpinionInfo(frinfo,dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),
						GljgUserInfo.getInstance().getRealname(),GljgUserInfo.getInstance().getDistrictcode(),
						"accept");//未修改内容也执行保存操作
					// A null Flag shows no message and still reloads; "true" reports success and
					// reloads; any other value reports failure and returns without reloading.
					if (Flag != null){
						if (!"true".equals(Flag)){
							SydjMessageDialog.openInformation(null,"提示", "受理机构信息失败！");
							return;
						}else{
							SydjMessageDialog.openInformation(null,"提示", "受理机构信息成功！");
						}
					}
				}
			} 					
		}else{//变更修改受理
			// Same flow as the branch above: name check, optional duplicate check, save with
			// "accept", then the same Flag handling.
			FfrBiangengShouliDialog dialog = new FfrBiangengShouliDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,frInfoOld,
					insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			if (dialog.open() == org.eclipse.jface.dialogs.Dialog.OK){
				boolean checkUpdate = false;//信息验重标志
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{
					//信息变更验重
					alertMsg = dataManage.isNew("1", "0", dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), 
                                               GljgUserInfo.getInstance().getGroupname(), "", "", "");
                	if(alertMsg!= null && alertMsg.length()>0){
	                	WithinputIsNew win = new WithinputIsNew();	//验重结果类
	                	win =(WithinputIsNew)MessageXML.XMLToObject(alertMsg);
	                	if("true".equals(win.getIsnew())){	
	   						checkUpdate = true;
                		}
                	}else{
                		checkUpdate = true;
                	}
				}				
				//验重后保存
				if(checkUpdate){
				String Flag = oper.saveSnapFfrOpinionInfo(frinfo,dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),
						GljgUserInfo.getInstance().getRealname(),GljgUserInfo.getInstance().getDistrictcode(),
						"accept");//未修改内容也执行保存操作
				if (Flag != null){
					if (!"true".equals(Flag)){
						SydjMessageDialog.openInformation(null,"提示", "受理机构信息失败！");
						return;
					}else{
						SydjMessageDialog.openInformation(null,"提示", "受理机构信息成功！");
					}
				}
				}
			} 
			
		}
		// Reloads from the stored startNo so the user stays on the same page, and recomputes the
		// page labels and buttons; an emptied page steps back one page.
		list=dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr , type, "accept",operType);
		// Example: page 3 held only row 31 and the accept removed it from the result; reading from
		// row 31 gives nothing, so rows 16 to 30 are read and currentPage becomes 2.
		if((list==null || list.size()==0) && currentPage>1){
			list=dataManage.getWithinputFfrInfo(groupid, (currentPage-2)*maxCount+1, maxCount, sydwnameStr , type, "accept",operType);
			currentPage=currentPage-1;
		}
		setFenYe(list,currentPage);
	}
	private void openInsListDialog() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo)select.getFirstElement();
		WithinputFfrAcceptAuditListsDialog dialog = new WithinputFfrAcceptAuditListsDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo);
		dialog.open();
	}   
	/*设置功能列的字体和颜色 */
	private void setFontColor(){
	   // Columns 0, 3, 6 and 7 are the clickable ones and are drawn in blue for each row; this has
	   // to run after every setInput because the rows are rebuilt.
	   for(int i=0;i<table.getItemCount();i++){
		   table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		   table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
		   
		   // Only rows whose status text is exactly "复核退回" get the bold red status cell.
		   if("复核退回".equals(table.getItem(i).getText(2))){
			   table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.BOLD, false, false));
			   table.getItem(i).setForeground(2,SWTResourceManager.getColor(255, 0, 0));
		   }
		   
		   table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		   table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
		   table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		   table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));
		   table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		   table.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181));
	   }
	}
	/*分页处理 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		// Reset first, so an empty or null list leaves 0 rows and 0 pages.
		totalRows=0;
		if (list!=null && list.size()>0){
	    	totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
		}
		// PageUtil turns the page size, the requested page and the total rows into the page count,
		// the effective page, the two navigation flags and the start row.
		PageUtil pu=new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages=pu.getTotalPages();
		currentPage=pu.getCurrentPage();
		hasNextPage=pu.isHasNextPage();
		hasPreviousPage=pu.isHasPreviousPage();
		// Stored so that the reload after an accept reads the same page again.
		startNo=pu.getStartNum();
		tableViewer.setInput(list);	
		setFontColor();
		// a cursor made at once took this click again and opened a detail with no row selected: it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
		if (totalPages==0){
	    	label_2.setText("0/0");
	    }else{
	    	label_2.setText(currentPage+"/"+totalPages);
	    }
	    label_6.setText(totalRows+"");
	    // Lays out composite_fenye, two levels up, so that the labels resize to their new text.
	    label_6.getParent().getParent().layout(); //刷新父窗口
	    // Setting both buttons from the flags here keeps them in step with the page just shown.
	    button_1.setEnabled(hasPreviousPage);
	    button_2.setEnabled(hasNextPage);
	}

	/**
	 * Empty; it is called from createPartControl together with the two toolbar and menu setups.
	 */
	private void createActions() {
	}
	private void initializeToolBar() {
		// Only fetches the toolbar manager; nothing is added, so the view has no toolbar entries.
		getViewSite().getActionBars().getToolBarManager();
	}
	
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}
	
	/**
	 * Empty here and protected; createPartControl calls it before the first query, which makes it
	 * the place to set type and operType.
	 */
	protected void initTypeView(){
		//设置界面类型
	}

	/*查看附件信息*/
	private void openFileListDialog() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo)select.getFirstElement();
		// Passes the application id and the first four characters of the apply time; an apply time
		// shorter than four characters makes substring throw StringIndexOutOfBoundsException.
		FfrFileListDialog xv = new FfrFileListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getAppylid(),insinfo.getApplytime().substring(0,4));
		xv.open();
	}
}
