/*
 * Shows a maximizable, application-modal dialog with a paged seven-column table of NbjcRecord rows
 * for the nbjcId given at construction and the logged-in user's group id. The paging state lives
 * in fields. Each page change re-queries dataManage with a 1-based start row and maxCount.
 * setFenYe then recomputes that state through PageUtil from the total row count carried on the
 * first returned record, and refreshes the page labels and buttons. A TableCursor, rebuilt after
 * each reload, routes clicks: column 0 opens the detail dialog, and column 1 opens a files dialog
 * or a list dialog depending on the record's apply type.
 */
package cs.sydj.operation.nbjc;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.withinput.WithinputFfrListsDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.data.query.DataQueryDetailFilesDailog;
import cs.sydj.operation.data.query.DataQueryDetailFilesDailog2;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.nbjc.NbjcRecord;

/**
 * 内部检查列表
 */
public class NbjcSydwDialog extends Dialog{
	protected int type = 0;
	protected Label label_12;
	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;	
	TableViewer tableViewer;
	/**
	 * Holds the records of the page on screen and is also the viewer input; each query replaces it
	 * rather than adding to it.
	 */
	private ArrayList list = new ArrayList();
	int totalRows = 0;//总记录数
	int maxCount = 15;//每页显示多少个记录
	int startNo = 1; //开始记录
	int currentPage = 1; //当前页数
	/**
	 * Stays 0 when no rows come back; the page label then reads 0/0 and the GO check rejects every
	 * page number.
	 */
	int totalPages = 0;
	boolean hasNextPage = false;//是否有下页
	boolean hasPreviousPage = false;//是否有上页

	/**
	 * Passed unchanged as the same argument of every queryCheckRecord call, so all pages belong to
	 * one nbjcId.
	 */
	private String nbjcId;
	/**
	 * Only one cursor is kept; setCursor disposes the previous one before creating the next.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection. It starts at 10, which matches none of the seven
	 * columns, so a mouse-down does nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	private NbjcDataManage dataManage = new NbjcDataManage();
	
	
	
	public int getMaxCount() {
		return maxCount;
	}
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	/**
	 * redraw queries from this row. setFenYe overwrites it with the start row of the page it moves
	 * to.
	 */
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
	 * setShellStyle replaces the default shell style with a maximizable, application-modal one.
	 */
	protected NbjcSydwDialog(Shell shell,String nbjcId) {
		super(shell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.nbjcId=nbjcId;
	}

	/**
	 * The widgets are built while the paging fields still hold their defaults, so the bar first
	 * shows 0/0 with both page buttons disabled. The first query at the end fills the table and
	 * corrects the bar through setFenYe.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// Only horizontal expansion is enabled. The content gets a fixed 1400x500 size at the end,
		// so scroll bars appear once the dialog is smaller than that.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans fixed pixel offsets from the top, 65 to 429, and keeps 35 px margins on
		// both sides.
		fd_table.bottom = new FormAttachment(0, 429);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#1");

		// Each ColumnWeightData pairs with the column created right after it. The weights sum to
		// 164, so the unit name column gets 36/164 of the table width.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(36));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn3.setText("单位/机构所在处室");

		tableLayout.addColumnData(new ColumnWeightData(26));
		TableColumn newColumnTableColumn_11 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_11.setText("被复核检查处室");

		tableLayout.addColumnData(new ColumnWeightData(26));
		TableColumn newColumnTableColumn_112 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_112.setText("复核检查业务");

		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_113 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_113.setText("检查时间");

		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_114 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_114.setText("业务提交时间");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 468);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_8.setText("");

		new Label(composite_3, SWT.NONE);

		// 设置内容提供者
		tableViewer.setContentProvider(new TableViewContentProvider());
		// 设置标签提供者
		tableViewer.setLabelProvider(new NbjcRecordLableProvider());

		// The paging bar is attached below the table and stretches to 21 px above the bottom of
		// composite_total.
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.bottom = new FormAttachment(100, -21);
		fd_composite_fenye.top = new FormAttachment(table);
		fd_composite_fenye.left = new FormAttachment(0, 35);
		fd_composite_fenye.right = new FormAttachment(100, -35);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(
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
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 here, so this always shows 0/0 at creation.
		if (totalPages == 0)
			label_2.setText("0/0");
		else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		
		// 分页的显示
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2
				.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页"); //$NON-NLS-1$
		// hasPreviousPage is still false at this point, so the button starts disabled; setFenYe
		// enables it later.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one. For example, currentPage 3 with 15
				// rows per page gives (3-2)*15+1 = 16, the first row of page 2.
				list = dataManage.queryCheckRecord(GljgUserInfo.getInstance()
						.getGroupid(), (currentPage - 2) * maxCount + 1,
						maxCount, nbjcId, "", "", "", "", ""); 
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页"); //$NON-NLS-1$
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page after the current one. For example, page 1 with 15 rows
				// per page gives 1*15+1 = 16.
				list = dataManage.queryCheckRecord(GljgUserInfo.getInstance()
						.getGroupid(), currentPage * maxCount + 1, maxCount,
						nbjcId , "", "", "", "", "");
				setFenYe(list, currentPage + 1);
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
				if (VerifyFunction.isNumeric(text_2.getText())) //是否是整数
				{
					// A page below 1 or above totalPages is rejected before any query. Otherwise page aa
					// starts at (aa - 1) * maxCount + 1, e.g. page 2 with 15 rows per page starts
					// at row 16.
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int lands here and becomes totalPages
						// + 1, so the range check below rejects it.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误",
								"超出范围！");
					} else {
						list = dataManage.queryCheckRecord(GljgUserInfo
								.getInstance().getGroupid(),
								(aa - 1) * maxCount + 1, maxCount, nbjcId, "",
								"", "", "", "");
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误",
							"请输入整数！");
				}
			}
		});
		
		// The label is empty and acts as the anchor that label_12 aligns its left edge to.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("内部检查列表");

		// createActions and initTypeView have empty bodies here. initTypeView is protected, so a
		// subclass can add to the view before the first query runs.
		scrolledComposite.setContent(composite_total);
		createActions();

		initTypeView();

		list = dataManage.queryCheckRecord(GljgUserInfo.getInstance()
				.getGroupid(), startNo, maxCount, nbjcId, "", "", "", "", "");// 分页
		// The input is set before the size check, so an empty or null result still leaves the
		// table showing no rows.
		tableViewer.setInput(list);
		// When nothing comes back, the paging bar keeps 0/0 and no TableCursor is created, so
		// table clicks open nothing.
		if (list != null && list.size() > 0) {
			//取得总记录数
			totalRows = ((NbjcRecord)list.get(0)).getTotalRows();

			// The initial paging values come from PageUtil. setFenYe, called just below, computes
			// them again and also sets startNo and the labels.
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();//总页数
			currentPage = pu.getCurrentPage();//当前页数
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();

			//分页初始化
			setFenYe(list, currentPage);
			setFontColor();	
			setCursor();
		}
		// The fixed size is what the ScrolledComposite scrolls over.
		composite_total.setSize(1400, 500);
		return composite_total;
	}

	/**
	 * Reloads the current page from startNo and restyles it. It leaves totalRows, the labels and
	 * the buttons as they were, so a changed total only shows after the next page change.
	 */
	private void redraw() {
		list = dataManage.queryCheckRecord(GljgUserInfo.getInstance()
				.getGroupid(), startNo, maxCount, nbjcId, "", "", "", "", "");
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
	/**
	 * 
	 * 设置选中列
	 * 
	 */
	private void setCursor() {
		// The cursor is rebuilt after every reload. Disposing the old one first keeps a single
		// cursor and a single set of listeners on the table.
		if (cursor != null)
			cursor.dispose();		
		// 为TableViewer添加光标
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		// 对cursor加上选中事件
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// The table selection is synced to the cursor row so that tableViewer.getSelection
				// returns the clicked record. The dialogs opened below read that selection.
				table.setSelection(table.indexOf(cursor.getRow()));
                IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
                NbjcRecord info = (NbjcRecord) select.getFirstElement();
				if(colums == 0){
					openDetailDialog();
				}
				if(colums == 1){
					// The apply type must parse as an integer or parseInt throws. Types 0 to 5 go
					// to modOrsup, 6 and 7 to the list dialog, and any higher type opens nothing.
					int type = Integer.parseInt(info.getApplyType());
				    if (type <= 5) { 
				    	modOrsup(info,false);
				    }
					//机关群团赋码或事业单位分支机构
					else if(type == 6 || type == 7){
						openFfrListDialog(info);
					}
				}
				// The column is remembered so that pressing the mouse again on the same column
				// repeats its action through the mouse listener.
				selectColums = colums;
			}
		});

		// 对光标添加鼠标按下事件 
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				// The action runs only when the pressed column equals the last selected column.
				// For example, after selecting column 1, a mouse-down on column 1 opens its dialog
				// again.
				if (colums == selectColums) {
		            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		            NbjcRecord info = (NbjcRecord) select.getFirstElement();
					if(colums == 0){
						openDetailDialog();
					}
					if(colums == 1){
						int type = Integer.parseInt(info.getApplyType());
						if (type <= 5) {
							modOrsup(info,false);
						}
						//机关群团赋码或事业单位分支机构
						else if(type == 6 || type == 7){
							openFfrListDialog(info);
						}
					}
				}
			}
		});
	}
	
	/**
	 * Gives columns 0 and 1 of every row a 9-point font and a fixed blue foreground; these are the
	 * same two columns the cursor handlers act on. It runs after each setInput so that the rows of
	 * the new page get the styling.
	 */
	private void setFontColor(){
		for(int i=0; i<table.getItemCount();i++)
		{
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 按指定页刷新表格和分页信息
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage)
	{
		// totalRows is reset first, so a null or empty result counts as zero rows instead of
		// keeping the previous total.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((NbjcRecord)list.get(0)).getTotalRows();			
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();//总页数
		currentPage = pu.getCurrentPage();//当前页数
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// PageUtil supplies the start row, which redraw later uses to reload this same page.
		startNo = pu.getStartNum();
		this.tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if(totalPages==0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage+"/"+totalPages);
		label_6.setText(totalRows +"");
		// This lays out the grandparent of label_6, the paging bar, so that changed label text
		// gets room.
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
	 * Create the button bar buttons
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// 设置没有按钮
	}

	/**
	 * Init Type
	 */
	protected void initTypeView() {
	}
	/**
	 * The shell is centered after the superclass has sized it, and the title is set at the same
	 * time.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		Shell newShell = getShell();
		PublicUtil.setCenter(newShell);		
		newShell.setText("内部检查列表");
	}
	
	/**
	 * Builds a DataModifyModel from the record and maps apply type codes 0 to 8 to a note; any
	 * other code leaves the note empty. Types 0 and 5 open DataQueryDetailFilesDailog2 with the
	 * computed flag. Type 1 opens the same dialog with flag "true". Every other type opens
	 * DataQueryDetailFilesDailog with file infos. Both callers in this dialog pass isModify as
	 * false.
	 */
	private void modOrsup(NbjcRecord info,boolean isModify) {
		DataModifyModel model = new  DataModifyModel();
		model.setUnitId(info.getSydwId());
		model.setApplyId(info.getApplyId());
		model.setAppType(info.getApplyType());
		model.setCurrentId(info.getCurrentId());
		model.setHoldUnitId(info.getJbdwId());
		model.setAppState(info.getApplyState());
		model.setSubDate(info.getApplyDate());
		
		String note = "";
		if(info.getApplyType().equals("0")){
			note = "设立登记";
		}else if(info.getApplyType().equals("1")){
			note = "变更登记";
		}else if(info.getApplyType().equals("2")){
			note = "年度报告";
		}else if(info.getApplyType().equals("3")){
			note = "注销登记";
		}else if(info.getApplyType().equals("4")){
			note = "证书补领";
		}else if(info.getApplyType().equals("5")){
			note = "重新申领证书";
		}else if(info.getApplyType().equals("6")){
			note = "机关群团赋码";
		}else if(info.getApplyType().equals("7")){
			note = "事业单位分支机构";
		}else if(info.getApplyType().equals("8")){
			note = "监督管理";
		}
		model.setNote(note);
		DataModifyOperation mod = new DataModifyOperation();
		ArrayList list = null;
		// For types 0 and 5, flag becomes "false" when any record in the unit's fetched modify
		// list, taken from row 1 with this dialog's maxCount, has type 1, 2 or 4. All other types
		// pass "true".
		String flag = "true";
		ArrayList perInfo = mod.getDataModifyList(model.getUnitId(), 1, maxCount);
		if(model.getAppType().equals("0") || model.getAppType().equals("5")){
			// The loop does not stop at the first match, but once flag is "false" it never turns
			// back.
			for(int i=0;i<perInfo.size();i++){
				DataModifyModel dmm = new DataModifyModel();
				dmm = (DataModifyModel)perInfo.get(i);
				if("1".equals(dmm.getAppType()) || "2".equals(dmm.getAppType()) || "4".equals(dmm.getAppType())){
					flag = "false";
				}
			}
			
			list = mod.getInsAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), model ,info.getSydwNameFirst(),list,info.getSydwState(),isModify,flag,info.getSydwCode(),"true");
			dialog2.open();
			
			// The return keeps types 0 and 5 out of the else branch below, which would otherwise
			// open a second dialog.
			return ;
		}
		if(model.getAppType().equals("1")){
			list = mod.getBianGengAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), model ,info.getSydwNameFirst(),list,info.getSydwState(),isModify,flag,info.getSydwCode(),"true");
			dialog2.open();
		}else{
			list = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(), model.getCurrentId(), model.getUnitId(), model.getAppType(), model.getSubDate(), model.getHoldUnitId());
			DataQueryDetailFilesDailog dialog = new DataQueryDetailFilesDailog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), model ,info.getSydwNameFirst(),list,info.getSydwState(),isModify,model.getAppType(),"true");
			dialog.open();
		}
		
	}
	
    /**
     * The record comes from the current table selection, which the cursor handler sets before
     * calling here. Any exception is printed and reported with a warning. When the detail dialog
     * closes with OK, the current page is reloaded.
     */
    private void openDetailDialog() {
        try {
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            NbjcRecord info = (NbjcRecord) select.getFirstElement();
            
            NbjcDetailDialog dialog = new NbjcDetailDialog(PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getShell(), info);
            if (dialog.open() == OK) {
                redraw();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }
    
	/**
	 * The passed-in record is replaced by the current selection's first element. The value from
	 * getSydwJglb must parse as an integer or the list dialog is never opened.
	 */
	private void openFfrListDialog(NbjcRecord info){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		info = (NbjcRecord)select.getFirstElement();		
		WithinputInfo insinfo=new WithinputInfo();
		insinfo.setSydwid(info.getSydwId());
		insinfo.setSydwname(info.getSydwNameFirst());
		insinfo.setJbdwid(info.getSydwJglb());
		WithinputFfrListsDialog dialog=new WithinputFfrListsDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),insinfo.getSydwid(),insinfo.getSydwname(),
				Integer.parseInt(insinfo.getJbdwid()));
		dialog.open();
	}

}
