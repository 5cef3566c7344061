/*
 * Shows an Eclipse view that lists institution records for audit, maxCount rows per page (15 by
 * default), filtered by a name typed into the search box. Every fetch calls
 * dataManage.getWithinputFfrInfo with the login group id, a 1-based start row, the page size, the
 * saved name filter, type, "audit" and operType. setFenYe then turns the returned list into paging
 * state, label text and button states. Clicks land on a TableCursor that is rebuilt after each
 * page change: columns 0 and 3 open the audit dialog, column 6 a list dialog and column 7 a file
 * list dialog, each reading the row selected in the table viewer. After the audit dialog closes,
 * the current page is fetched again so changes show.
 */
package cs.ffr.operation.shenhe;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.shouli.FfrFileListDialog;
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

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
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
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Paging and filter state lives in fields shared by the button listeners, setFenYe and the dialog
 * openers, so they all read the same page position.
 */
public class FfrShenheView extends ViewPart {
	
	/**
	 * Passed as the last argument of every list query; initTypeView runs before the first query,
	 * so a value set there applies to every fetch.
	 */
	protected int operType=3;
	
	/**
	 * Passed to every list query and also picks the audit dialog: 1 opens FfrBiangengShenheDialog
	 * with both the applied and the current record, any other value opens FfrShenheDialog with the
	 * applied record only.
	 */
	protected int type = 3;

	protected Label label_12;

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
	 * Read once, when the view is constructed, from the logged-in user, and used as the group
	 * filter of every list query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	
	WithinputDataManage dataManage=new WithinputDataManage();
	
	/**
	 * Rows of the page on screen and the table viewer's input; each fetch replaces it.
	 */
	private ArrayList list=new ArrayList();
	
	/**
	 * Raw reply of the name check in openInsDetailDialog, parsed as XML into WithinputIsNew.
	 */
	String alertMsg="";
	
	/**
	 * Total matching rows across all pages, copied from the first returned row's getTotalRows; 0
	 * when a fetch returns nothing.
	 */
	int totalRows=0;
	
	/**
	 * Page size; with 15 the pages start at rows 1, 16, 31 and so on.
	 */
	int maxCount=15;
	
	/**
	 * 1-based number of the first row on the current page as computed by PageUtil;
	 * openInsDetailDialog reloads from it to show the same page again.
	 */
	int startNo=1;
	
	int currentPage=1;
	
	int totalPages=0;
	
	boolean hasNextPage=false;
	
	boolean hasPreviousPage=false;
	
	/**
	 * Name filter from the last search; the paging buttons reuse it, so text typed but not yet
	 * searched does not affect later pages.
	 */
	private String sydwnameStr="";
	
	/**
	 * Only one TableCursor exists at a time; setCursor disposes the previous one before making
	 * another.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Column last reported by the cursor's selection event; 10 matches none of the eight columns,
	 * so mouse clicks do nothing until a selection event has recorded a column.
	 */
	private int selectColums = 10;
	
	TableLayout tableLayout;
	
	Composite composite_total;
	
	private boolean flag = false;
	
	private boolean isPrint = false;
	
	private CheckboxTableViewer ctv;
	
	private int direction = 1;
	private Combo combo;
	private Button button_9;
	private Button button_10;
	private Label label_04;
	private Label label_05;
	private Button button_5;
	private Text text_3;
	/**
	 * @return the maxCount
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * @param maxCount the maxCount to set
	 */
	public void setMaxCount(int maxCount) {
		// Affects later fetches and PageUtil only; the per-page label is filled from maxCount
		// once, in createPartControl.
		this.maxCount = maxCount;
	}

	/**
	 * @return the startNo
	 */
	public int getStartNo() {
		return startNo;
	}

	/**
	 * @param startNo the startNo to set
	 */
	public void setStartNo(int startNo) {
		// setFenYe replaces this with PageUtil's start row on the next page change.
		this.startNo = startNo;
	}

	/**
	 * @return the currentPage
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param currentPage the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		// Like startNo, this is replaced by PageUtil's result the next time setFenYe runs.
		this.currentPage = currentPage;
	}
	
	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Builds the widgets, wires the search and paging buttons, then loads the first page; the
		// widgets must exist first because setFenYe writes to label_2, label_6 and both page
		// buttons.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FillLayout fillLayout = new FillLayout();
		container.setLayout(fillLayout);

		// The content is a fixed 800 by 600 composite, and only horizontal expansion is turned on.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		ScrollBar bar = scrolledComposite.getVerticalBar();
		// Both scroll bars move 15 pixels per arrow step.
		bar.setIncrement(15);
		ScrollBar sbar = scrolledComposite.getHorizontalBar(); 
		sbar.setIncrement(15);

		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormLayout fl_composite_total = new FormLayout();
		composite_total.setLayout(fl_composite_total);
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search row sits 20 to 50 pixels from the top; its left and right edges are attached
		// further down, once label_12 and label_9 exist.
		fd_composite.bottom = new FormAttachment(0,50);
		fd_composite.top = new FormAttachment(0,20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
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
		
		tableViewer = new TableViewer(composite_total,SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans 95 to 439 pixels from the top with a 35-pixel margin on each side; the
		// pager and the title labels attach to its edges.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0,95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		//锁定表格的高
		PublicUtil.setTableHeight(table);
		//设置鼠标悬停时的状态
		PublicUtil.setMouseHands(table, "0#3#6#7");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Each ColumnWeightData is added just before its column, so weights pair with columns by
		// order: 12, 10, 10, then 50 for the name column, then 10 each. The column indices the
		// cursor checks (0, 3, 6, 7) follow this creation order.
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("编号");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("办理状态");
		tableLayout.addColumnData(new ColumnWeightData(50));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("机构性质");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_41 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_41.setText("查看");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FfrShenheLableProvider());
		
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// A new search starts over at page 1 and saves the typed name as the filter that
				// the paging buttons reuse.
				totalRows=0;
				currentPage=1;
				startNo=1;
				sydwnameStr=text.getText();
				list=dataManage.getWithinputFfrInfo(groupid,startNo,maxCount,sydwnameStr,type,"audit",operType);
				setFenYe(list,currentPage);
			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1
				.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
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
		// No fetch has run yet, so totalPages is 0 and the label starts at 0/0; setFenYe rewrites
		// it after each fetch.
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);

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
		GridData gd_composite_2 = new GridData(SWT.RIGHT, SWT.CENTER, true,false);
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both page buttons start disabled because their flags are false until the first fetch;
		// setFenYe enables them from PageUtil.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				
				// Start row of the previous page: with currentPage 3 and maxCount 15, (3-2)*15+1 =
				// 16, the first row of page 2.
				list=dataManage.getWithinputFfrInfo(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,type,"audit",operType);
				setFenYe(list,currentPage-1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){
			button_2.setEnabled(false);
		}

		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				
				// Start row of the next page: on page 2 with 15 rows per page, 2*15+1 = 31.
				list=dataManage.getWithinputFfrInfo(groupid,currentPage*maxCount+1,maxCount,sydwnameStr,type,"audit",operType);
				setFenYe(list,currentPage+1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255,255,255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50,SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255,255,255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first, but parseInt can still throw, for example on a
				// number too large for int. The catch then sets a page past the last one so the
				// range check below reports it.
				if(!VerifyFunction.isNumeric(text_2.getText())){
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}else{
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if(aa<1 || aa>totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Page aa starts at row (aa-1)*maxCount+1; for example, page 4 at 15 rows
						// per page starts at row 46.
						list=dataManage.getWithinputFfrInfo(groupid,(aa-1)*maxCount+1,maxCount,sydwnameStr,type,"audit",operType);
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				}
			}
		});

		Label label_9 = new Label(composite_total, SWT.NONE);
		// The search row's right edge follows label_9, which spans the table, and its left edge
		// follows label_12, so the row lines up with the table and the title.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0,85);
		label_9.setLayoutData(fd_label_9);
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0,70);
		fd_label_12.right = new FormAttachment(0,240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("机构列表");
		// The content is set after all children exist; the canvas keeps the fixed size given
		// above.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		// initTypeView runs before the first query, so an override that sets type or operType
		// shapes the first page as well as later ones.
		initTypeView();
		// First page: startNo and currentPage are still 1 and the name filter is empty.
		list=dataManage.getWithinputFfrInfo(groupid,startNo,maxCount,sydwnameStr,type,"audit",operType);
		tableViewer.setInput(list);
		
		// With an empty result only the input is set, so the labels stay at 0/0 and the page
		// buttons stay disabled.
		if(list!=null && list.size()>0){
			// setFenYe repeats these paging steps and also refreshes the labels, the buttons and
			// startNo.
			totalRows=((WithinputInfo)list.get(0)).getTotalRows();
			PageUtil pu=new PageUtil(maxCount, currentPage, totalRows);
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
	}
	
	//设置鼠标移动表格文字更换光标
	private void setCursor(){
		// Disposing first keeps a single cursor over the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		//设置移动光标的颜色
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The cursor keeps its own cell position. Copying its row into the table selection
				// is what lets the dialog openers read the row through tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();// 刷选中的列
				// Columns follow creation order: 0 (credit code) and 3 (institution name) open the
				// audit dialog, 6 (operation) the list dialog, and 7 (view) the file list.
				if (colums == 0 || colums == 3) {// 第1、4列
					openInsDetailDialog();
				}
				if (colums == 6) {// 第7列
					openInsListDialog();
				} 
				if (colums == 7) {// 第8列
					openFileListDialog();
				} 
				 // Recorded so the mouse listener below can recognise a click on the column that
				 // is already active.
				 selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();// 刷选中的列
				// Acts only when the clicked column equals the one the last selection event
				// recorded, so a repeat click on the current column reopens its dialog.
				if( colums == selectColums){
				if (colums == 0 || colums == 3) {// 第1、4列
					openInsDetailDialog();
				}
				if (colums == 6) {// 第7列 
					openInsListDialog();
				}
				if (colums == 7) {// 第8列
					openFileListDialog();
				}
				}
			}
		});
	}
	
	/**
	 * Opens the audit dialog for the selected row, saves the edited record when allowed, then
	 * refreshes the page; it relies on the cursor listeners having set the table selection first.
	 */
	private void openInsDetailDialog(){
		IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo=(WithinputInfo)select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		// Applied record, keyed by both sydwid and realid; only the first element is used, and an
		// empty reply leaves a blank InstaurationFRInfo.
		insinfolist=oper.queryFfrApplyInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frinfo=(InstaurationFRInfo)insinfolist.get(0);
		}
		// Current record, keyed by sydwid alone; only the type 1 dialog shows it beside the
		// applied one.
		insinfolist=oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frInfoOld=(InstaurationFRInfo)insinfolist.get(0);
		}
		insinfolist=new ArrayList();
		if(1==type){
			// The category is parsed from SYDW_JGLB with Integer.parseInt, so that field must hold
			// an integer.
			FfrBiangengShenheDialog dialog=new FfrBiangengShenheDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo,frInfoOld,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			if(dialog.open()==Dialog.OK){
				boolean checkUpdate=false;
				// An unchanged first name is saved without a check. A changed name is sent to
				// isNew with the user's district code and group name, and the save goes ahead only
				// if the XML reply has isnew "true" or the reply is null or empty.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())) {
					checkUpdate=true;
				}else {
					alertMsg = dataManage.isNew("1", "0",
							dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if (alertMsg != null && alertMsg.length() > 0) {
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if ("true".equals(win.getIsnew())) {
							checkUpdate=true;
						}
					}else {
						checkUpdate=true;
					}
				}
				if(checkUpdate) {
				// Saves the original and edited records with the user's identity. A reply other
				// than "true" shows a failure notice and returns before the reload below; a null
				// reply shows nothing and falls through to the reload.
				String Flag=oper.saveSnapFfrOpinionInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),"audit");
				if(Flag!=null){
					if (!"true".equals(Flag)){
						SydjMessageDialog.openInformation(null, "提示", "复核机构信息失败！");
						return ;
					}
					SydjMessageDialog.openInformation(null, "提示",
	    					"复核机构信息成功！");
				}
				}
			}
		}else{
			// Same flow as the type 1 branch, but this dialog gets only the applied record.
			FfrShenheDialog dialog=new FfrShenheDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			if(dialog.open()==Dialog.OK){
				boolean checkUpdate=false;
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())) {
					checkUpdate=true;
				}else {
					alertMsg = dataManage.isNew("1", "0",
							dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(), "", "", "");
					if (alertMsg != null && alertMsg.length() > 0) {
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						if ("true".equals(win.getIsnew())) {
							checkUpdate=true;
						}
					}else {
						checkUpdate=true;
					}
				}
				if(checkUpdate) {
				String Flag=oper.saveSnapFfrOpinionInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),"audit");
				if(Flag!=null){
					if (!"true".equals(Flag)){
						SydjMessageDialog.openInformation(null, "提示", "复核机构信息失败！");
						return ;
					}
					SydjMessageDialog.openInformation(null, "提示",
	    					"复核机构信息成功！");
				}
				}
			}
		}
		// Reloads from the current startNo, so the same page is shown, and recomputes the page
		// labels and buttons; an emptied page steps back one page.
		list=dataManage.getWithinputFfrInfo(groupid,startNo,maxCount,sydwnameStr,type,"audit",operType);
		if((list==null || list.size()==0) && currentPage>1){
			list=dataManage.getWithinputFfrInfo(groupid,(currentPage-2)*maxCount+1,maxCount,sydwnameStr,type,"audit",operType);
			currentPage=currentPage-1;
		}
		setFenYe(list,currentPage);
	}
	
	/**
	 * Opens the audit list dialog for the row the cursor just selected; the page is not reloaded
	 * afterwards.
	 */
	private void openInsListDialog(){
		IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo=(WithinputInfo)select.getFirstElement();
		WithinputFfrAcceptAuditListsDialog dialog=new WithinputFfrAcceptAuditListsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo);
		dialog.open();
	}
	
	//设置表格中字体的大小与颜色
	private void setFontColor(){
		// Styles columns 0, 3, 6 and 7, the ones the cursor acts on, with a 9-point font and the
		// RGB colour 37, 26, 181. It must run after the items exist, so it follows each setInput.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Applies a fetched page. nextcurrentPage is the page the list was fetched for, and PageUtil
	 * combines it with maxCount and totalRows into the page count, both navigation flags and the
	 * start row.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		totalRows=0;
		if(list!=null && list.size()>0){
			// Each row carries the overall count, so the first one is enough; a null or empty list
			// gives 0.
			totalRows=((WithinputInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu=new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages=pu.getTotalPages();
		currentPage=pu.getCurrentPage();
		hasNextPage=pu.isHasNextPage();
		hasPreviousPage=pu.isHasPreviousPage();
		// Stored so that openInsDetailDialog can reload the same page from it.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		// a cursor made at once took this click again and opened a detail with no row selected: it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);
		label_6.setText(totalRows+"");
		// Lays out the pager composite again so the label texts, which may have grown, get room.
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
		// Only fetches the toolbar manager; no items are added.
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
	
	/**
	 * Has no body here; createPartControl calls it just before the first fetch.
	 */
	protected void initTypeView(){
		
	}
	
	/**
	 * Passes the selected row's application id and the first four characters of its application
	 * time, so applytime must be at least four characters long.
	 */
	private void openFileListDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		//打开文件列表对话框
		FfrFileListDialog fileDialog = new FfrFileListDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo.getAppylid(),insinfo.getApplytime().substring(0, 4));
		fileDialog.open();
	}
}
