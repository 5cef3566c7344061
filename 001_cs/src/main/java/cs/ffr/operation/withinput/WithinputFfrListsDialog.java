/*
 * Shows one unit's application history in a paged table. Each page is fetched from
 * WithinputDataManage by a 1-based start row and a page size, drawn through
 * WithinputFfrListLableProvider, and summarised in a page bar whose labels and buttons follow
 * PageUtil. createDialogArea builds the widgets and loads the first page. Every later page change
 * repeats getData, setPages, setFontColor and setCursor, which share the perInfo, currentPage and
 * totalPages fields. A TableCursor turns clicks in the fourth and fifth columns into a detail
 * dialog for the record or its attachment list.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.shouli.FfrFileListDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class WithinputFfrListsDialog extends Dialog {
	
	private Button goButton;

	private Table table;
	/**
	 * Rows of the page now shown, as returned by getFfrHistoryList; setPages reads the overall row
	 * count from its first element.
	 */
	private ArrayList perInfo;
	/**
	 * Record count across all pages, refreshed by each setPages call.
	 */
	int totalRows = 0;
	/**
	 * 每页显示的最大数据数
	 */
	int maxCount = 15;
	/**
	 * 当前页的记录开始位置
	 */
	int startNo = 1;

	/**
	 * 要显示的当前页码
	 */
	int currentPage = 1;

	/**
	 * 总的页码数
	 */
	int totalPages = 0;

	/**
	 * 判断是否有下一页
	 */
	boolean hasNextPage = false;

	/**
	 * 判断是否有上一页
	 */
	boolean hasPreviousPage = false;
	private TableCursor cursor;
	/**
	 * 1-based start row of the first page requested in createDialogArea; later pages compute their
	 * own start row and do not update this.
	 */
	int starto = 1; // 分页
	/**
	 * Column of the last cell the cursor's selection listener handled. The starting 32 matches
	 * none of the six columns, so a mouse press before any selection does nothing.
	 */
	private int selectColums = 32;
	private Composite compage; // 页次合成
	private Label page; // 页次序号
	private Label nowPage; // 当前页/总页
	private Label everyPageRows; // 每页行
	private Label allRows; // 总共行
	private Composite composite_1;
	private Button priorPage; // 上一页
	private Button nextPage; // 下一页

	private String unitId;
	private TableViewer tableViewer;
    private String unitName; //单位名称
    /**
     * Unit category code. It picks the heading text in createDialogArea and the shell title in
     * configureShell; a value with no matching branch leaves that text unset.
     */
    private int type;
	private Composite composite;
	private Text text;
	
	/**
	 * Data source for the page queries; this one instance serves every page change.
	 */
	WithinputDataManage dataManage =new WithinputDataManage();
	
	/**
	 * Only stores the arguments; no widget exists and no query runs until the dialog opens and
	 * createDialogArea is called.
	 */
	public WithinputFfrListsDialog(Shell parentShell,String unitId, String unitName, int type) {
		super(parentShell);
		this.unitId = unitId;
		this.unitName = unitName;
		this.type = type;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE pushes the white background onto every child, so the labels and page bar
		// take it too.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		final Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);
		final Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		if(type==1){
			label.setText("机关>>“" + unitName + "”的申请信息列表");
		}else if(type==12){
			label.setText("垂管机关>>“" + unitName + "”的申请信息列表");
		}else if(type==3){
			label.setText("群团>>“" + unitName + "”的申请信息列表");
		}else if(type==9){
			label.setText("其他>>“" + unitName + "”的申请信息列表");
		}else if(type==11){
			label.setText("机关特殊情形>>“" + unitName + "”的申请信息列表");
		}else if(type==21){
			label.setText("事业单位非法人>>“" + unitName + "”的申请信息列表");
		}else if(type==31){
			label.setText("群团特殊情形>>“" + unitName + "”的申请信息列表");
		}else if(type==91){
			label.setText("其他特殊情形>>“" + unitName + "”的申请信息列表");
		}
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		composite = new Composite(container, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(113);
		newColumnTableColumn.setText("单位名称");
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(131);
		newColumnTableColumn_2.setText("申请时间");
		
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("申请类型");
		
		final TableColumn newColumnTableColumn4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn4.setAlignment(SWT.CENTER);
		newColumnTableColumn4.setWidth(113);
		newColumnTableColumn4.setText("申请信息");
		
		final TableColumn newColumnTableColumn5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn5.setAlignment(SWT.CENTER);
		newColumnTableColumn5.setWidth(113);
		newColumnTableColumn5.setText("申请材料");
		
		// The sixth column has zero width and cannot be resized, so it takes no visible space; the
		// width ratio below gives it the smallest share, 0.03.
		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setResizable(false);
		newColumnTableColumn_6.setWidth(0);
		
		// The content provider receives the perInfo list that getData passes to setInput, and the
		// label provider maps each WithinputInfo to the visible columns.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputFfrListLableProvider());
		
		compage = new Composite(container, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);

		allRows = new Label(compage, SWT.NONE);

		composite_1 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);

		priorPage = new Button(composite_1, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them from PageUtil's previous and
		// next flags once the first page is loaded.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8_1 = new Label(composite_1, SWT.NORMAL);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_1, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_1, SWT.NORMAL);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");
		
		// Columns 3 and 4 named here are the two action columns that the cursor listeners respond
		// to.
		PublicUtil.setMouseHands(table, "3#4");

		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);
		// The six ratio parts line up with the six columns, in order.
		PublicUtil.setTableWidth(composite, table, "3.97:2:1.5:1.5:1:0.03");
		// The order matters. The first page must be loaded before setFontColor styles its items
		// and before setPages reads perInfo, and the labels and buttons that setPages updates must
		// already exist. action runs only here, so the paging listeners are added once.
		getData(starto);
		this.setFontColor();
		this.setPages(currentPage);
		this.setCursor();
		this.action();
		return container;
	}
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if(type==1){
			newShell.setText("机关历史记录");
		}else if(type==2){
			newShell.setText("事业单位历史记录");
		}else if(type==3){
			newShell.setText("群团历史记录");
		}else if(type==9){
			newShell.setText("其他历史记录");
		}else if(type==11){
			newShell.setText("机关特殊情形历史记录");
		}else if(type==21){
			newShell.setText("事业单位非法人历史记录");
		}else if(type==31){
			newShell.setText("群团特殊情形历史记录");
		}else if(type==91){
			newShell.setText("其他特殊情形历史记录");
		}
	}
	
	/**
	 * Recomputes the paging state for the requested page and refreshes the bar. The caller must
	 * call getData for that page first, because the row count comes from the loaded perInfo.
	 */
	private void setPages(int currentPages) {
		// Every record carries the overall row count, so the first row of the current page
		// supplies it. An empty or missing page means 0 rows.
		if (perInfo == null || perInfo.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((WithinputInfo)perInfo.get(0)).getTotalRows();
		}
		// PageUtil's results overwrite currentPage and the has-next and has-previous flags, so the
		// page number passed in is not stored directly. The button handlers later read currentPage
		// to compute the next start row.
		PageUtil pageUtil = new PageUtil(maxCount, currentPages,
				totalRows);
		totalPages = pageUtil.getTotalPages();
		currentPage = pageUtil.getCurrentPage();
		hasNextPage = pageUtil.isHasNextPage();
		hasPreviousPage = pageUtil.isHasPreviousPage();
		
		// With no rows the bar shows '0页' instead of a current/total fraction.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");

		// 根据当前页面的判断结果来设置分页按钮的可用状态
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// Jumping by number is offered only when there is more than one page; with one page or
		// none, the GO button and the input box stay disabled.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// The bar is laid out again because the label texts change length, for example from '1/2
		// 页' to '10/12 页'.
		compage.layout();
	}
	
	/**
	 * Loads one page starting at the 1-based row starto and shows it. Page n starts at (n - 1) *
	 * maxCount + 1, so page 3 starts at row 31. A null result sets perInfo to null but leaves the
	 * viewer's previous input in place.
	 */
	private void getData(int starto) {
		perInfo = dataManage.getFfrHistoryList(unitId, starto, maxCount);
		if (perInfo != null ) {
			Object object = perInfo;
			tableViewer.setInput(object);
		}
	}
	
	/**
	 * Styles the fourth and fifth columns (indices 3 and 4, the clickable text) with a 9-point
	 * font and the same blue as the heading. It walks the current table items, so it must run
	 * after each getData replaces them.
	 */
	private void setFontColor(){
		for (int i = 0; i < table.getItemCount(); i++) {
			for(int j=3;j<5;j++){
				table.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	/**
	 * Replaces the TableCursor after every page load. Disposing the old one first keeps a single
	 * cursor, with a single set of listeners, on the table.
	 */
	private void setCursor(){
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves the table selection to the cursor's row, so that
				// tableViewer.getSelection() in modOrsup and openFileListDialog returns that row's
				// record.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 3) {
					modOrsup(true);
				}
				// This matches the label provider: for the '初领' and '修改' states the cell is blank
				// and nothing opens.
				if (colums == 4) {
					IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
    				WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
    				if("初领".equals(insinfo.getApplystate())||"修改".equals(insinfo.getApplystate())){
    					
    				}else{
    					openFileListDialog();
    				}
				}
				// Recorded so that the mouse listener below acts only when a press lands in the
				// column last handled here.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press re-triggers the action only in the column the selection listener last
				// handled; a press in any other column does nothing here.
				if (colums == selectColums) {
					if (colums == 3) {
						modOrsup(true);
					}
					if (colums == 4) {
						IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
	    				WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
	    				if("初领".equals(insinfo.getApplystate())||"修改".equals(insinfo.getApplystate())){
	    					
	    				}else{
	    					openFileListDialog();
	    				}
					}
				}
			}
		});
	};
	
	/**
	 * Adds the paging listeners. It is called once, from createDialogArea; a second call would
	 * stack duplicate listeners on the same buttons.
	 */
	private void action(){
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start row of the previous page: on page 3 with 15 rows per page, (3 - 2) * 15 +
				// 1 = 16, the first row of page 2.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 查询下一页
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric is checked before parseInt. The page number must lie between 1 and
				// totalPages.
				if (VerifyFunction.isNumeric(text.getText())) {
					int pageNo;
					try {
						pageNo = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int lands here. It becomes an
						// out-of-range page number so that it gets the range error below.
						pageNo = totalPages + 1;
					}

					if (pageNo < 1 || pageNo > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Same start-row formula as the paging buttons: page 2 starts at (2 - 1) *
						// 15 + 1 = 16.
						getData((pageNo - 1) * maxCount + 1);
						setPages(pageNo);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
	}
	@Override
	protected void initializeBounds() {
		// Centering runs after super has sized and placed the shell, so it uses the final bounds.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell()); //窗口居中
	}
	
	/**
	 * Opens FfrHistoryDialog for the selected history record. The record's sydwid and realid are
	 * looked up through DataAdjustOperation. The first returned row is used, or an empty
	 * InstaurationFRInfo if none comes back. Its SYDW_JGLB text is parsed as an int and passed to
	 * the dialog together with the record's apply state.
	 */
	private void modOrsup(boolean isModify){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		// 创建页面
		final FfrHistoryDialog dialog = new FfrHistoryDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,Integer.parseInt(frinfo.getSYDW_JGLB()),insinfo.getApplystate());
		
		dialog.open();
	}
	
	//打开附件列表dialog
	private void openFileListDialog() {
		// Looks up the selected record's apply data. The attachment list needs APPLY_ID and the
		// first four characters of APPLY_DATE, so both must be present; otherwise a warning is
		// shown instead.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList applyInfolist = null;
		applyInfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(applyInfolist.size()>0){
			frinfo = (InstaurationFRInfo)applyInfolist.get(0);
		}
		if(frinfo != null && frinfo.getAPPLY_ID() != null && frinfo.getAPPLY_DATE() != null){
			// APPLY_DATE must have at least four characters for substring(0, 4) to succeed.
			FfrFileListDialog fileListDialog = new FfrFileListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo.getAPPLY_ID(),frinfo.getAPPLY_DATE().substring(0, 4));
			fileListDialog.open();
		}else{
			SydjMessageDialog.openWarning(null, "提示", "附件不存在！");
		}
	}
}
