/*
 * Shows a workbench view that lists one user group's applications of type "3", which the code's
 * own comment marks as 注销 (deregistration). It pages through them 15 rows at a time and lets the
 * user start a new application for a unit found by name or unified code. Every data load is a call
 * to dataManage.getWithinput followed by setFenYe. setFenYe rebuilds the shared paging fields from
 * the returned rows, resets the table input, restyles the rows, replaces the TableCursor and
 * updates the page labels and buttons. The search button, the page buttons, the GO button and the
 * refreshes after a dialog or a deletion all share list, startNo, currentPage and the last
 * searched name in sydwnameStr. A click on column 0 of a row opens its detail dialog, and a click
 * on column 4 deletes the application.
 */
package cs.sydj.operation.withinput.logout;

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
 * 作用： 注销登记
 */
public class WithinputLouOutView extends ViewPart {

	/**
	 * The constructor builds nothing; table, label_2, label_6, button_1 and button_2 stay null
	 * until createPartControl runs, so setFenYe and setCursor can only be called after it.
	 */
	public WithinputLouOutView() {
	}

	public static final String ID = "cs.sydj.operation.withinput.logout.WithinputLouOutView"; //$NON-NLS-1$
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer ;
	private Combo combo_1;
	/**
	 * Read once from the GljgUserInfo singleton when the view object is created; every
	 * getWithinput call in this view uses this value.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	RemarkOperation remarkManage = new RemarkOperation();
	/**
	 * Holds the WithinputInfo rows of the page on screen. Each fetch replaces it with a new list,
	 * which is then passed to the viewer as input.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * Receives the XML reply of dataManage.isNew, which is parsed into a WithinputIsNew before it
	 * is used.
	 */
	String alertMsg="";
	//分页用变量
	int totalRows = 0; //总行数
	/**
	 * The page size is used both as the row count sent to getWithinput and as the page size given
	 * to PageUtil.
	 */
	int maxCount = 15;//每页最大行数
	/**
	 * The 1-based first row of the current page. A search resets it to 1 and setFenYe sets it from
	 * PageUtil.getStartNum. The refreshes after a dialog or a deletion reload from it, so they
	 * stay on the same page.
	 */
	int startNo = 1; //本页起始行
	int currentPage = 1;//当前页次
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否有下页
	boolean hasPreviousPage = false;//是否有上页
	private String sydwnameStr="";
	private TableCursor cursor = null;
	/**
	 * Remembers the column of the last cursor selection event. Its start value 10 matches none of
	 * the five columns (0 to 4), so a mouse press does nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		// The plain container fills the view and holds the scrolling area, which holds
		// composite_total, the parent of every other widget.
		final Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		// composite_total uses a FormLayout with fixed pixel offsets, so each block below is
		// placed by pixel position or is attached to the edges of the table.
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// The content keeps this fixed 800x600 size. Only horizontal expansion is switched on, so
		// the scroll bars appear when the view is smaller than the content.
		composite_total.setSize(800, 600);
		
		final Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite = new FormData();
		// The search row sits between 20 and 50 pixels from the top. Its left and right edges are
		// attached further down, once the separator and the title label exist.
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
		
		final Button button = new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);		
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		// The table keeps 35 pixels of margin on each side and runs from y=95 to y=439. The
		// separator, the title, the paging bar and the add row all line up with these edges.
		fd_table.right = new FormAttachment(100, -35);
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"0#4");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);		
		
		// Each addColumnData call pairs with the next TableColumn created, in order. The weights
		// 60+10+10+10+10 add up to 100, so the name column gets 60% of the width and each other
		// column gets 10%.
		tableLayout.addColumnData(   new ColumnWeightData(60)   );
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(   new ColumnWeightData(10)   );
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("申请事项");
		
		tableLayout.addColumnData(   new ColumnWeightData(10)   );
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		
		tableLayout.addColumnData(   new ColumnWeightData(10)   );
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请状态");
		
		tableLayout.addColumnData(   new ColumnWeightData(10)   );
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		// Column index 4 is the one the cursor handlers treat as delete, and index 0 is the one
		// that opens the detail dialog.
		newColumnTableColumn_4.setText("操作");
		//获得单位注销申请
		list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //申请类型 3 注销
		//设置分页信息
		
		if(list!=null && list.size()>0){
			 // The overall count is read from the first row, so each returned row is expected to
			 // carry it. A null or empty list leaves totalRows and totalPages at 0, shows the page
			 // label as "0/0" and leaves both page buttons disabled.
			 totalRows = ((WithinputInfo)list.get(0)).getTotalRows(); //总行数	
			//对list进行分页处理
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			 // PageUtil is given page 1 here, and the paging flags are read back from it before
			 // the paging bar widgets are created from them.
			 totalPages = pu.getTotalPages();
			 currentPage = pu.getCurrentPage();
			 hasNextPage = pu.isHasNextPage();
			 hasPreviousPage = pu.isHasPreviousPage();
			
		}		
		// The add row sits between y=475 and y=505. Its left and right edges are set later to
		// those of composite_fenye, because that composite does not exist yet.
		final Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		composite_3.setLayoutData(fd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_3.setLayout(gridLayout_3);
		
		combo_1 = new Combo(composite_3, SWT.READ_ONLY);
		combo_1.add("单位名称");
		// Each item text maps to a key through setData. The add button looks up
		// getData(combo_1.getText()) to get "sydwname" or "unifycode", so renaming an item also
		// means renaming its data key.
		combo_1.setData("单位名称", "sydwname");
		combo_1.add("统一社会信用代码");
		combo_1.setData("统一社会信用代码", "unifycode");
		final GridData gd_combo_1 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		combo_1.setLayoutData(gd_combo_1);
		// Read-only with item 0 selected, so getText always returns one of the two item texts and
		// the key lookup never comes back empty.
		combo_1.select(0);
		combo_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				text_1.setText("");  //当下拉列表框选项发生改变时，对应的文本框文字清空
			}
		});
		
		text_1 = new Text(composite_3, SWT.BORDER);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		final GridData gd_button_3 = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加新的注销登记");
		
		// The providers are set before setInput so the viewer can build its rows. setFontColor
		// runs after it because it styles only the TableItems that exist at that moment.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		tableViewer.setInput(list);
		
		setFontColor();	
		setCursor();
		//给查询按钮添加查询方法
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A search goes back to page 1 and stores the typed name in sydwnameStr. Text
				// typed but not searched has no effect on page turns or refreshes.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				
				sydwnameStr = text.getText();
				
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //获得单位注销申请
				setFenYe(list,currentPage);
			}
		});
		
		//给添加新的注销登记按钮添加方法
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// The input is trimmed, so a blank entry shows the error message and nothing else
				// happens.
				if(text_1.getText().trim().length()>0){
					String nameFlag = (String)combo_1.getData(combo_1.getText());
					
					//先检查单位是否被申请冻结或者设立登记正式状态
			    	dataManage.checkDongJieSYDJ(nameFlag,text_1.getText().trim());
			    	//进行注销登记申请合法性检查
			    	if("sydwname".equals(nameFlag)){
			    		// The entered text goes in the third argument for a name and in the fourth
			    		// for a unified code; all other arguments are the same. An empty or null
			    		// reply skips the rest of the handler.
			    		alertMsg= dataManage.isNew("0", "3",text_1.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(),"","","");
			    	}
			    	else{
			    		alertMsg= dataManage.isNew("0", "3","", text_1.getText().trim(), GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(),"","","");
			    	}
			    	if(alertMsg!=null && alertMsg.length()>0){
			    		WithinputIsNew win = new WithinputIsNew();
				    	win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						
						// The reply's isnew value chooses the path: "true" goes on to the unit
						// lookup, "false_1" shows a warning, "false_2" asks before deleting, and
						// any other value does nothing.
						if("true".equals(win.getIsnew())){  //可以添加注销申请
							
							//判断单位是否存在
							String replyStr = dataManage.querySydwInfo(text_1.getText().trim(), nameFlag);
							// A null reply from querySydwInfo ends the handler without any
							// message.
							if(replyStr!=null){
								SydwInfo sydwinfo = new SydwInfo();
								sydwinfo = (SydwInfo)MessageXML.XMLToObject(replyStr);
								
									//检查单位流程
									boolean relateFlag = true;
									 // The count comes back as a string and is parsed here, so a
									 // non-numeric reply throws NumberFormatException out of the
									 // listener.
									 int remarkCount = Integer.parseInt(remarkManage.getSydwReleteInfoCounts(sydwinfo.getSYDW_ID()));
									  if(remarkCount>=1)
									   {
										  String SydwName ="关联信息";//在关联信息对话框上显示文字
										  // The dialog receives the unit's id and first name
										  // together with the title text. The final true is passed
										  // through to RemarkDialog.
										  RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwinfo.getSYDW_ID(),sydwinfo.getSYDW_NAME_FIRST(),SydwName,true);
										  // Closing the relation dialog with cancel stops the new
										  // application.
										  if(dialog.open()==Window.CANCEL){
											  relateFlag = false;
										  }
									   }
									  if(relateFlag){
										//添加注销申请
						    				WithinputLogOutDetailDialog widd = new WithinputLogOutDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "8", sydwinfo,"new","");
						    				// The list is reloaded only if open returns 1 or the
						    				// dialog's back parameter is 2. The reload uses
						    				// startNo, so it stays on the current page.
						    				int operation = widd.open();
						    				if(1==operation || widd.getBackParameter()==2){
						    					//更新list里的信息
						    					list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //获得单位注销申请
						    					setFenYe(list,currentPage);
						    				}
									  }
							}
						}
						else{
							if("false_1".equals(win.getIsnew()))
								SydjMessageDialog.openWarning(null, "", win.getMessage());	
							if("false_2".equals(win.getIsnew())){
								// The confirm dialog shows the server's message. Only a confirmed
								// answer goes on to check the application state.
								boolean flag = SydjMessageDialog.openConfirm(null, "", win.getMessage());
					    		if(flag){
					    			int applystate = Integer.parseInt(win.getApplystate());
					    			// Only states 7, 8 and 4 are deleted. Any other state reports
					    			// that the data has changed. A state that is not numeric
					    			// throws NumberFormatException at the parse above.
					    			if(applystate==7 || applystate==8 || applystate==4){
					    				// A reply equal to "true" counts as success. Anything
					    				// else, including null, shows the failure message.
					    				if("true".equals(dataManage.deleteApplyInfo("3", win.getApplyid(),win.getApplydate())))
					    				{
					    					//更新list里的信息
											list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //获得单位注销申请
											setFenYe(list,currentPage);
											SydjMessageDialog.openInformation(null, "", "删除成功！");
					    				}
					    				else
					    					SydjMessageDialog.openInformation(null, "", "删除失败！");
					    			}
					    			else
					    				SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
					    		}
							}		
						}	
			    	}
				}else
					SydjMessageDialog.openError(null, "错误", "请输入拟注销的事业单位名称");
			}
		});
		
		final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The add row takes its left and right edges from the paging bar, which takes them from
		// the table, so all three are the same width.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar sits right under the table and is 40 pixels high.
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
		gridLayout_2.horizontalSpacing= 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1,SWT.RIGHT );
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// The label is filled from the paging fields computed at load time. setFenYe rewrites it
		// after each fetch.
		if(totalPages==0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage+"/"+totalPages);

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		final Label label_4 = new Label(composite_1,SWT.NONE );
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		label_4.setText(maxCount+"");

		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1,SWT.NONE );
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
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
		// The starting enabled state comes from the first load. setFenYe sets both buttons
		// directly from the paging flags after each fetch.
		if(!hasPreviousPage){ 
			button_1.setEnabled(false);	
		}
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// Start row of the page before this one: on page 3 with maxCount 15 it is
				// (3-2)*15+1 = 16. setFenYe is then asked for page 2.
				list = dataManage.getWithinput(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,"3");
				setFenYe(list,currentPage-1);
			}
		});
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){ 
			button_2.setEnabled(false);	
		}
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// Start row of the page after this one: on page 3 with maxCount 15 it is 3*15+1 =
				// 46. setFenYe is then asked for page 4.
				list = dataManage.getWithinput(groupid,currentPage*maxCount+1,maxCount,sydwnameStr,"3");
				setFenYe(list,currentPage+1);
			}
		});

		final Label label_10 = new Label(composite_2,SWT.NONE );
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
			   public void widgetSelected(SelectionEvent event) {
				   int aa = 0;
				   // Any input that VerifyFunction.isNumeric rejects gets the integer error. The
				   // range check uses totalPages from the last setFenYe, so when there are 0 pages
				   // every number is out of range.
				   if(VerifyFunction.isNumeric(text_2.getText())){
					   aa = Integer.parseInt(text_2.getText());
					   if(aa < 1 || aa > totalPages){
						   SydjMessageDialog.openError(null,"错误","超出范围！");
					   }
					   else{
						   // Start row of the requested page: page 4 with maxCount 15 starts at
						   // (4-1)*15+1 = 46. The entered number is checked against 1 and
						   // totalPages above.
						   list = dataManage.getWithinput(groupid,(aa-1)*maxCount+1,maxCount,sydwnameStr,"3");
						   setFenYe(list,aa);
					   }
				   }
				   else{
					   SydjMessageDialog.openError(null,"错误","请输入整数！");
				   }
			   }
		  });
		
		final Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The search row's right edge follows the separator, and its left edge follows the title
		// label, which follows the separator, which follows the table. The search row therefore
		// lines up with the table's 35-pixel margin.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// The separator at y=85 lies between the title at y=70 and the table top at y=95.
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		final Label label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("注销登记单位列表");
		
		// Set once every child exists, so the scrolled composite wraps the finished layout.
		scrolledComposite.setContent(composite_total);
		
		// createActions is empty, and the two initialize methods only fetch the managers without
		// adding anything to them.
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	
	/**
	 * setFenYe calls this after each fetch. The old cursor is disposed first; without that, each
	 * refresh would leave one more cursor and its listeners on the table.
	 */
	private void setCursor(){
		 //绑定光标管理器  
		if(cursor!=null){
			// Disposing the old cursor also drops the listeners attached to it.
			cursor.dispose();
		}	   
		   cursor = new TableCursor(table, SWT.NONE);  
		   cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));  
		   cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		   cursor.addSelectionListener(new SelectionAdapter(){  
		       @Override  
		       public void widgetSelected(SelectionEvent e){
		    	   // The table selection is set to the cursor's row because openLogOutDetailDialog
		    	   // and deleteApply read the WithinputInfo from tableViewer.getSelection().
		    	   table.setSelection(table.indexOf(cursor.getRow()));
		    	   int colums = cursor.getColumn();
		    	   if(colums==0){		    		   
		    		   openLogOutDetailDialog();
		    	   }
		    	   if(colums==4){//删除
		    		   deleteApply();
		    	   }
		    	   // Stored after acting, so the mouse handler below acts again only on a press in
		    	   // the same column as the last selection event.
		    	   selectColums = colums;
		       } 
		   });
		   //光标中添加鼠标事件监听  
		   cursor.addMouseListener(new MouseAdapter(){  
		       @Override  
		       public void mouseDown(MouseEvent arg0) { 
		    	   table.setSelection(table.indexOf(cursor.getRow()));
		    	   int colums = cursor.getColumn();
		    	   // A press in any other column does nothing until a selection event has updated
		    	   // selectColums.
		    	   if(colums==selectColums){
		    		   if(colums==0){
		    			   openLogOutDetailDialog();
			    	   }
			    	   if(colums==4){//删除
			    		   deleteApply();
			    	   }
		    	   }
		       }  		       
		   });
	}
	/**
	 * 打开注销登记明细
	 */
	private void openLogOutDetailDialog(){
		// The first selected element is the row that the cursor handler selected just before this
		// call.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo)select.getFirstElement();
		
		ArrayList attachlist = new ArrayList();
		// The group id is read again from the singleton here instead of using the groupid field. A
		// null attachment list means the dialog is not opened.
		attachlist = dataManage.queryLogOutAttach(insinfo,GljgUserInfo.getInstance().getGroupid());
		if(attachlist!=null){
			
			// This dialog constructor takes the row's name, id, state and time together with
			// "old". It is refreshed under the same conditions as the add dialog: open returns 1
			// or the back parameter is 2.
			WithinputLogOutDetailDialog widd = new WithinputLogOutDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getSydwname(),insinfo.getSydwid(),insinfo.getApplystate(),attachlist,"old",insinfo.getApplytime());
			int operation = widd.open();
			if(1==operation || widd.getBackParameter()==2){
				//更新list里的信息
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //获得单位注销申请
				setFenYe(list,currentPage);
			}
		}
	}
	
	/**
	 * State "3", "9" or "10" shows the "already approved" warning. Only state "7" or "8" sends a
	 * delete request, and any other state does nothing.
	 */
	private void deleteApply(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo)select.getFirstElement();
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){  //已经通过，不能删除
			SydjMessageDialog.openWarning(null,"提示","该申请已经核准通过，不能删除！");	
		}
		if("7".equals(insinfo.getApplystate()) || "8".equals(insinfo.getApplystate())){
			String replyStr = dataManage.deleteApplyInfo("3",insinfo.getAppylid(),insinfo.getApplytime());
			// A reply other than "true" shows no message and leaves the table as it is.
			if(replyStr!=null && "true".equals(replyStr)){
				SydjMessageDialog.openInformation(null,"提示","删除注销登记申请材料成功！");	
				list = dataManage.getWithinput(groupid,startNo,maxCount,sydwnameStr,"3"); //获得单位注销申请
				setFenYe(list,currentPage);
			}
		}
	}
	
	/**
	 * Only columns 0 and 4, the ones the cursor acts on, are drawn in blue 9-point 宋体. Because
	 * this styles the items that exist at that moment, it has to run after every setInput.
	 */
	private void setFontColor(){
		//设置表格中数据的文字颜色和字体
		for(int i=0;i<table.getItemCount();i++){
			// Each row and column gets its font from SWTResourceManager rather than a new Font
			// object.
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体",9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26,181));
			table.getItem(i).setFont(4,SWTResourceManager.getFont("宋体",9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26,181));
		}
	}
	
	/**
	 * setFenYe is called with the page that was requested. The page actually shown is currentPage
	 * as returned by PageUtil, not the argument.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		totalRows = 0;
		if(list!=null && list.size()>0){
			// The total is reset to 0 first, so a null or empty result gives 0 pages, shows "0/0"
			// and turns off both page buttons through PageUtil's flags.
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();		
		// startNo is set here so that later refreshes after a dialog or a deletion reload this
		// same page.
		startNo = pu.getStartNum();
		
		// The table content is replaced before restyling and before the cursor is rebuilt, since
		// both of those work on the new items.
		tableViewer.setInput(list);
		setFontColor();	
		setCursor();
		
		if(totalPages==0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage+"/"+totalPages);
		label_6.setText(totalRows+"");
		// The layout is run on label_6's grandparent, the paging bar, so the labels resize when
		// their text gets longer, for example from "1/9" to "10/12".
		label_6.getParent().getParent().layout();
		
		// Both buttons are set from the new flags every time, so one that was turned off at load
		// time can be turned back on.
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
		// The toolbar manager is fetched but nothing is added to it.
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

	/**
	 * setFocus is empty, so no widget gets the focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}
}
