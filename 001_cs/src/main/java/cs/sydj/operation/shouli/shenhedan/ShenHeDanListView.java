/*
 * Shows a paged list of 审核单 records for the logged-in user's group in an Eclipse view, with a name
 * search, an add form, and per-row edit, delete and Excel download. Every fetch goes through
 * WithinputDataManage.getShenHeDanListInfo with a 1-based start row and page size. The result goes
 * to setFenYe, which rebuilds the paging fields through PageUtil and refreshes the table, labels
 * and buttons. The paging fields (totalRows, currentPage, startNo, totalPages, the two has-page
 * flags) and sydwnameStr are shared by all handlers, so each page move reuses the last search
 * text. createPartControl must build the widgets before the first setFenYe call, because setFenYe
 * writes to label_page, label_total and the paging buttons.
 */
package cs.sydj.operation.shouli.shenhedan;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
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

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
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

import server.sydj.operation.commons.SydwInfo;

public class ShenHeDanListView extends ViewPart {
	protected Label label_title;
	private Text text_go;
	
	private Text text_search_name;
	private Text text_input_name;
	private Table table;
	private Label label_page;
	private Label label_total;
	private Button button_prev;
	private Button button_next;
	
	TableViewer tableViewer;
	/**
	 * Read from the GljgUserInfo singleton once, when the view object is created; every list query
	 * filters by this value.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	
	WithinputDataManage dataManage = new WithinputDataManage(); //数据方法类
	private ArrayList list = new ArrayList();//表格中显示的数据
	String alertMsg = "";//警告信息
	int totalRows = 0;//一共查询出多少条信息
	int maxCount = 15;//每页的最大行数
	/**
	 * 1-based row number of the first row on the current page; setFenYe takes it from PageUtil,
	 * and the search button resets it to 1.
	 */
	int startNo = 1;//开始点
	int currentPage = 1;//当前页数
	int totalPages = 0;//总的页数
	boolean hasNextPage = false;//是否存在下一页
	boolean hasPreviousPage = false;//是否存在前一页
	/**
	 * Search text from the last query; it is kept so the previous, next, GO, edit and delete
	 * reloads use the same filter.
	 */
	private String sydwnameStr = "";//查询条件：单位名称
	
	private TableCursor cursor = null;
	/**
	 * 10 is beyond the seven table columns (indices 0 to 6), so before the first cursor selection
	 * event no mouse click matches a stored column.
	 */
	private int selectColums = 10;//上次选中的列，再次点击同一列时才触发操作
	
	/**
	 * Accessors for the paging state; the handlers in this class read and write the fields
	 * directly.
	 */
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

	public ShenHeDanListView() {
	}

	/**
	 * Create contents of the view part.
	 * (Create controls and set up layout here.)
	 * @param parent
	 */
	TableLayout tableLayout;
	/**
	 * Scrollable content holding every control; it uses FormLayout with fixed pixel offsets and is
	 * sized 800x600 before the scrolled composite takes it as content.
	 */
	Composite composite_total;
	/**
	 * Builds the search row, the table, the add row and the paging bar, wires their listeners, and
	 * then loads page one. If the first query returns nothing, setFenYe is not called, so the
	 * labels keep "0/0" and 0 and both paging buttons stay disabled.
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// Only horizontal expansion is turned on, so content taller than the view scrolls
		// vertically instead of shrinking.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite,SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total,SWT.NONE);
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
		
		text_input_name = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text_input_name.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		// FULL_SELECTION lets a click anywhere on a row select it, which the cursor handlers need
		// because they read the row from the selection.
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
	    table.setHeaderVisible(true);
	    PublicUtil.setTableHeight(table);//设置表格的高度
		PublicUtil.setMouseHands(table, "0#5#6");
		
		//设置表格数据
	    tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights are relative, not percentages: the seven columns sum to 75, so the 28-weight
		// unit-name column gets 28/75 of the table width.
		tableLayout.addColumnData(new ColumnWeightData(8));//设置每列的百分比
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_0.setText("审核单编号");
		
		tableLayout.addColumnData(new ColumnWeightData(10));//设置每列的百分比
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		
		tableLayout.addColumnData(new ColumnWeightData(28));//设置每列的百分比
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_1.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(8));//设置每列的百分比
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_2.setText("申请时间");
		
		tableLayout.addColumnData(new ColumnWeightData(8));//设置每列的百分比
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_3.setText("操作者");
		
		tableLayout.addColumnData(new ColumnWeightData(8));//设置每列的百分比
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_4.setText("操作");
		
		tableLayout.addColumnData(new ColumnWeightData(5));//设置每列的百分比
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);//设置列的属性（居左、居中、居右）
		newColumnTableColumn_5.setText("下载至桌面");
		
		Composite composite_3 = new Composite(composite_total,SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		composite_3.setLayout(gridLayout_3);
		
		new Label(composite_3, SWT.NONE);
		
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("单位名称（第一名称）：");
		
		text_search_name = new Text(composite_3, SWT.BORDER);
		GridData gd_text_sydw_name = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_sydw_name.widthHint = 340;
		text_search_name.setLayoutData(gd_text_sydw_name);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加审核单");
		
		new Label(composite_3, SWT.NONE);
		
		// Input is the ArrayList of SydwInfo rows; the label provider turns each row into cells
		// for the seven columns.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new ShenHeDanLableProvider());
		
		// A new search always starts from page one: the counters reset before the query, and
		// setFenYe then recomputes them from the total carried in the first returned row.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;//重新置0
				currentPage = 1;//重置当前页=1
				startNo = 1;//从第一条开始查询
				
				sydwnameStr = text_input_name.getText();
				
				list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
				setFenYe(list,currentPage);
			}
		});
		// Adds a record for the unit typed in the lower text box. It stops on an empty name or a
		// frozen unit, and only warns for a problem unit. It then pre-fills a SydwInfo from any
		// existing data and opens the input dialog.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(!(text_search_name.getText().trim().length()>0)){//单位名称非空验证
					SydjMessageDialog.openWarning(null,"错误","请输入单位名称");
					text_search_name.setFocus();
					return;
				}else{
					// A non-null reply other than "false" is shown in the message as the party
					// that froze the unit, and the add is abandoned.
					String ifdongjie = dataManage.checkDongJieSYDJ("sydwname", text_search_name.getText().trim());
					if(ifdongjie!=null&&!"false".equals(ifdongjie)){
						SydjMessageDialog.openWarning(null,"错误","该事业单位已被 "+ifdongjie+" 冻结！");
						return;	
					}
					
					//通过事业单位名称查询可能存在的异常数据
					String ifRelation = dataManage.checkRelation("sydwname",text_search_name.getText().trim());
					// Unlike the freeze check, a problem unit only produces a warning and the add
					// continues.
					if(ifRelation!=null&&!"false".equals(ifRelation)){
						SydjMessageDialog.openWarning(null,"错误","该单位为问题单位，请注意！");
					}
					
					String replyStr = dataManage.querySydwInfo(text_search_name.getText().trim(),"sydwname");
					SydwInfo sydwinfo = new SydwInfo();//表示审核单信息的对象
					// With a null reply a blank SydwInfo is used; in both cases the first name is
					// set from the text box and the other three names are cleared.
					if(!(replyStr==null)){
						sydwinfo=(SydwInfo)MessageXML.XMLToObject(replyStr);//返回对象
					}
					sydwinfo.setSYDW_NAME_FIRST(text_search_name.getText().trim());//单位名称
					sydwinfo.setSYDW_NAME_SECOND("");//单位名称（第二名称）
					sydwinfo.setSYDW_NAME_THIRD("");//单位名称（第三名称）
					sydwinfo.setSYDW_NAME_OTHER("");//单位名称（其它名称）
					
					//添加审核单操作
					ShenHeDanInputDialog dialog = new ShenHeDanInputDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), sydwinfo);
					
					if (dialog.open() == MessageDialog.OK) {
						// The final "new" argument marks an insert, where the edit path passes
						// "old"; a null result shows no message.
						String Flag = dataManage.saveShenHeDanInfo(sydwinfo,
								dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
								GljgUserInfo.getInstance().getRealname(),
								GljgUserInfo.getInstance().getDistrictcode(),"new");
						
						if (Flag != null) {
							if ("true".equals(Flag)) {
								SydjMessageDialog.openInformation(null,"提示","审核单信息登记成功！");
								text_search_name.setText("");
								
								// Reloads at the current startNo with the current filter so the
								// new record appears in place; font colours and the cursor must be
								// reapplied because setInput recreates the table items.
								list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
								tableViewer.setInput(list);
								setFontColor();// 设置表格中某一列字体颜色
								setCursor();//设置单元格的状态
							} else {
								SydjMessageDialog.openInformation(null,"提示","审核单信息登记失败！");
								return;
							}
						}
					}
				}
			}
		});
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// composite_3's right edge is tied to the paging bar's right edge, which is tied to the
		// table's right edge, so the add row spans the table width.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar sits in a 40-pixel band directly under the table.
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
		
		label_page = new Label(composite_1, SWT.RIGHT);
		label_page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_page.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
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
		
		label_total = new Label(composite_1, SWT.NONE);
		label_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_total.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_total.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_prev = new Button(composite_2, SWT.NONE);
		button_prev.setText("上一页");
		if(!hasPreviousPage){
			button_prev.setEnabled(false);
		}
		button_prev.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: on page 3 with 15 rows per page it
				// is (3-2)*15+1 = 16, the first row of page 2. The button is disabled on page one,
				// so this stays at least 1.
				list = dataManage.getShenHeDanListInfo(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,"2");//设置上一页的startNo
				setFenYe(list,currentPage-1);
			}
		});
		
		button_next = new Button(composite_2, SWT.NONE);
		button_next.setText("下一页");
		if(!hasNextPage){
			button_next.setEnabled(false);
		}
		
		button_next.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: on page 2 with 15 rows per page it is 2*15+1 = 31,
				// the first row of page 3.
				list = dataManage.getShenHeDanListInfo(groupid,currentPage*maxCount+1,maxCount,sydwnameStr,"2");//设置下一页后的startNo
				setFenYe(list,currentPage+1);
			}
		});
		
		Label label_10_1 = new Label(composite_2, SWT.NONE);
		label_10_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10_1.setText("转至第");
		
		text_go = new Text(composite_2, SWT.BORDER);
		text_go.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first; parseInt can still fail on a value too large
				// for an int, and then 0 is used so the range check below rejects it.
				if(VerifyFunction.isNumeric(text_go.getText())){//判断是否为整数
					int aa;
					try{
						aa = Integer.parseInt(text_go.getText());
					}catch(NumberFormatException e){
						aa = 0;
					}
					// Page numbers below 1 or above totalPages, or too long to parse, are refused
					// with a message.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Target page to start row: page 4 with 15 rows per page starts at
						// (4-1)*15+1 = 46.
						list = dataManage.getShenHeDanListInfo(groupid,(aa-1)*maxCount+1,maxCount,sydwnameStr,"2");//设置目标页的startNo
						setFenYe(list,aa);
						//设置表格字体颜色
						setFontColor();
						//设置单元格状态
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_9_1 = new Label(composite_total, SWT.NONE);
		// The search row's right and left edges follow this empty label and the title, which are
		// both aligned to the table, so the search row lines up with the table.
		fd_composite.right = new FormAttachment(label_9_1, 0, SWT.RIGHT);
		
		FormData fd_label_9_1 = new FormData();
		fd_label_9_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9_1.top = new FormAttachment(0, 85);
		label_9_1.setLayoutData(fd_label_9_1);
		
		label_title = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_title, 0, SWT.LEFT);
		label_title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9_1, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_title.setLayoutData(fd_label_12);
		label_title.setText("审核单列表");
		
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
		
		//初始化table表格
		list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
		tableViewer.setInput(list);
		
		if(list!=null&&list.size()>0){
			// The total row count comes from the first returned row, so an empty list leaves
			// totalRows at 0.
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
	}
	
	/**
	 * Replaces any existing TableCursor so only one cursor and one set of listeners are on the
	 * table; it is called after each setInput because the items it sits over have been recreated.
	 * Columns 0, 5 and 6 trigger edit, delete and download.
	 */
	private void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because the action methods
				// read the row from tableViewer.getSelection(), not from the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();//获取当前单元格列值
				
				if(colums==0){//打开修改审核单的对话框
					openShenHeDanDetailDialog();
				}
				if(colums==5){//删除审核单操作
					deleteShenHeDanDialog();
				}
				if(colums==6){//下载审核单至桌面
					downloadShenHeDan();
				}
				 //记录选中的列，再次点击同一列时才触发操作
				selectColums = colums;
			}
		});
		
		// A mouse press acts only when its column equals the column stored by the last selection
		// event, for example a second click on the same action column of a row.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();//获取当前单元格列值
				
				if(colums==selectColums){//再次选中时才可点击
					if(colums==0){//打开修改审核单的对话框
						openShenHeDanDetailDialog();
					}
					if(colums==5){//删除审核单操作
						deleteShenHeDanDialog();
					}
					if(colums==6){//下载审核单至桌面
						downloadShenHeDan();
					}
				}
			}
		});
	}//end

	/**
	 * 打开修改审核单对话框
	 */
	private void openShenHeDanDetailDialog() {
		// Edits the selected row in the input dialog and saves it with "old". After a successful
		// save, a cancelled dialog or a null result, the current page is reloaded; a "false"-style
		// result shows the failure message and returns without reloading.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();//获取当前的sydwinfo对象
		SydwInfo sydwInfo = (SydwInfo)select.getFirstElement();
		
		new DataAdjustOperation();
		ShenHeDanInputDialog dialog = new ShenHeDanInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), sydwInfo);
		
		if (dialog.open() == MessageDialog.OK) {
			String Flag = dataManage.saveShenHeDanInfo(sydwInfo,
					dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
					GljgUserInfo.getInstance().getRealname(),
					GljgUserInfo.getInstance().getDistrictcode(),"old");
					
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null,"提示","修改审核单信息成功！");
				} else {
					SydjMessageDialog.openInformation(null,"提示","修改审核单信息失败！");
					return;
				}
			}
		}
		
		// The reload sets the input directly, so the page labels and paging buttons keep their
		// earlier values.
		list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
		tableViewer.setInput(list);
		setFontColor();// 设置表格中某一列字体颜色
		setCursor();//设置单元格的状态
	}//end
	
	/**
	 * 删除审核单
	 */
	private void deleteShenHeDanDialog() {
		// Deletes the selected row by its JBDW_ID after confirmation, then reloads the page the
		// user was on.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();//获取当前的sydwinfo对象
		SydwInfo sydwInfo = (SydwInfo)select.getFirstElement();
		
		boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定要删除该审核单吗？ 删除后该审核单不可查看！");
		if (flags) {
			String Flag = dataManage.deleteShenHeDanInfo(sydwInfo.getJBDW_ID());//根据JBDW_ID删除审核单
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null,"提示","审核单删除成功！");
				} else {
					SydjMessageDialog.openInformation(null,"提示","审核单删除失败！");
					return;
				}
			}
			
			list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
			// Deleting the only row on a later page leaves that page empty, so the view steps back
			// one page: from page 3 with 15 rows per page, currentPage becomes 2 and the reload
			// starts at row 16.
			if((list==null||list.size()==0)&&currentPage>1){
				currentPage--;
				list = dataManage.getShenHeDanListInfo(groupid,(currentPage-1)*maxCount+1,maxCount,sydwnameStr,"2");
			}
			setFenYe(list,currentPage);
		}
	}
	
	 /**下载到桌面
	  * 
	  */
	 private void downloadShenHeDan(){
		 IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();//获取当前的sydwinfo对象
		 SydwInfo sydwInfo = (SydwInfo)select.getFirstElement();
		 
		 FileSystemView fsv = FileSystemView.getFileSystemView();
		 // Writes into the home directory reported by FileSystemView, which the success message
		 // calls the desktop.
		 String filePath = fsv.getHomeDirectory().getAbsolutePath();//桌面路径
		 
		 // genShenHeDanExcel reports success with a null or empty string; any other text is
		 // treated as an error and only a generic message is shown.
		 String flag = new GenSydwExcel().genShenHeDanExcel(sydwInfo,filePath,"审核单","2");
		 if(flag!=null&&!"".equals(flag)){
			 SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
		 }else{
			 SydjMessageDialog.openWarning(null,"下载提示","审核单（"+sydwInfo.getPAPER_ID()+"_"+sydwInfo.getSYDW_NAME_FIRST()+".xls）已成功下载至您电脑的桌面上！");
		 }
	 }
	
	//设置可点击列（第0、5、6列）的字体和颜色
	private void setFontColor(){
		// Applies one font and one RGB colour to the cells of columns 0, 5 and 6, the columns the
		// cursor treats as actions. It must run after each setInput because new items start with
		// default styling.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	//设置表格上当前页和总页数
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		totalRows = 0;
		if(list!=null&&list.size()>0){
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();//总的页数
		currentPage = pu.getCurrentPage();//当前页数
		hasNextPage = pu.isHasNextPage();//是否存在下一页
		hasPreviousPage = pu.isHasPreviousPage();//是否存在上一页
		// Stored so later reloads (add, edit, delete, redraw) fetch the same page again.
		startNo = pu.getStartNum();
		
		tableViewer.setInput(list);
		setFontColor();// 设置表格中某一列字体颜色
		setCursor();//设置单元格的状态
		
		//设置页次、总行数及上一页、下一页状态
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
		}
		label_total.setText(totalRows+"");
		// Lays out composite_fenye, two levels up, so a longer total or page text gets room in
		// both halves of the paging bar.
		label_total.getParent().getParent().layout();//label需要重绘
		button_prev.setEnabled(hasPreviousPage);
		button_next.setEnabled(hasNextPage);
	}//end
	
	//重新获取数据
	private void redraw(){
		// Reloads the current page with the current filter but leaves the paging labels and
		// buttons unchanged.
		list = dataManage.getShenHeDanListInfo(groupid,startNo,maxCount,sydwnameStr,"2");
		tableViewer.setInput(list);
		setFontColor();// 设置表格中某一列字体颜色
		setCursor();//设置单元格的状态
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
		// The toolbar manager is fetched but nothing is added, so the view has no toolbar items.
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// As with the toolbar, the menu manager is fetched and left empty.
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * Focus is left to the platform default; no control is focused explicitly.
	 */
	@Override
	public void setFocus() {
		
	}
}
