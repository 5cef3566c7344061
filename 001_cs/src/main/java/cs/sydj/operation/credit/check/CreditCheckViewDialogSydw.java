/*
 * Shows a modal, paged list of credit spot-check records for one unit and, in selection mode,
 * returns the ids of the rows the user ticks. createDialogArea builds the table and paging bar,
 * then fetches the first page through CheckOperation: every record of the unit when checkId is
 * "0", otherwise the records matching checkId. Each page change (previous, next, GO) fetches one
 * page of maxCount rows and passes it to setFenYe. setFenYe recomputes the page state with
 * PageUtil, reloads the table, restyles column 4, rebuilds the table cursor and refreshes the
 * labels and buttons. Clicking column 4 opens a detail dialog for that row; OK joins the ticked
 * record ids into selectedCheck, and open returns 0 after OK and 1 otherwise.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckViewDialogSydw  extends Dialog {

	protected int type =0;
	
	/**
	 * 列表标题
	 */
	protected Label label_12;

	/*
	 * 跳转页码输入框
	 */
	private Text text_2;
	
	private Table table;
	
	// 页数描述
	private Label label_2;
	
	// 总行数
	private Label label_6;
	
	private Button button_1;
	
	private Button button_2;
	
	TableViewer tableViewer;
	
	/**
	 * Records of the page now shown; reassigned on every fetch and handed to the viewer as its
	 * input.
	 */
	private ArrayList list = new ArrayList();
	
	// 信用查询
	CheckOperation checkManage = new CheckOperation();
	
	/**
	 * Total matching records as reported in the first record of a fetched page, not the size of
	 * list; 0 when a page comes back empty or null.
	 */
	int totalRows = 0;
	
	/**
	 * 每页显示记录数，默认为15
	 */
	int maxCount = 15;
	
	/**
	 * 起始行号
	 */
	int startNo = 1;
	
	/**
	 * 当前页码
	 */
	int currentPage = 1;
	
	/**
	 * 总的页数
	 */
	int totalPages = 0;
	
	/**
	 * 是否有下一页
	 */
	boolean hasNextPage = false;
	
	/**
	 * 是否有上一页
	 */
	boolean hasPreviousPage = false;
	
	/**
	 * 单位id
	 */
	private String sydwId;
	
	/**
	 * Current cursor, replaced by setCursor after each reload.
	 */
	private TableCursor cursor = null;
	
	/**
	 * Column of the last cursor selection; the initial 10 matches none of the five columns (0 to
	 * 4), so a mouse-down cannot open a detail dialog until a selection event has recorded a
	 * column.
	 */
	private int selectColums = 10;
	
	TableLayout tableLayout;
	
	Composite composite_total;
	
	/**
	 * Checkbox view over the same table as tableViewer; buttonPressed reads the ticked rows
	 * through it, getting each row's element from the item data that tableViewer assigned.
	 */
	private CheckboxTableViewer ctv;

	/**
	 * 显示类型 0：仅查看，1：可勾选选择
	 */
	private String displayType = "0";
	
	/**
	 * 抽查记录ID，"0"表示查询该单位全部记录
	 */
	private String checkId = "0";

	/**
	 * Value returned by open: 0 once OK closes the dialog with ticked rows, 1 after Close or when
	 * the window is shut any other way.
	 */
	private int returnValue = 1;
	
	/**
	 * 选中的记录信息，用于返回
	 */
	private String selectedCheck = "";

	
	public int getMaxCount() {
		return maxCount;
	}
	
	/**
	 * Only takes effect on the first page when called before open, since createDialogArea reads
	 * maxCount when it loads page one and fills the rows-per-page label.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	
	public int getStartNo() {
		return startNo;
	}
	
	/**
	 * createDialogArea starts the first fetch at startNo but numbers the page from currentPage, so
	 * a caller moving the start row should set the matching page, start = (page-1)*maxCount+1,
	 * e.g. page 2 with 15 rows starts at row 16.
	 */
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
	 * Comma-joined record ids of the ticked rows, filled by OK in selection mode; stays empty
	 * otherwise.
	 */
	public String getSelectedCheck() {
		return selectedCheck;
	}

	public void setSelectedCheck(String selectedCheck) {
		this.selectedCheck = selectedCheck;
	}
	
	public CreditCheckViewDialogSydw(Shell parentShell,String sydwId) {
		super(parentShell);
		// setShellStyle replaces the Dialog default style, so the shell gets exactly these two
		// style bits.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.sydwId = sydwId;
	}
	
	/**
	 * displayType "1" adds row checkboxes and OK/Close buttons; a checkId other than "0" restricts
	 * every fetch to that record id.
	 */
	public CreditCheckViewDialogSydw(Shell parentShell,String sydwId,String displayType,String checkId) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.sydwId = sydwId;
		this.displayType = displayType;
		this.checkId = checkId;
	}

	protected Control createDialogArea(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fillLayout = new FillLayout();

		container.setLayout(fillLayout);
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		
		// With horizontal expansion off, the content keeps the fixed 800x500 size set at the end
		// of this method, and the scrollbars appear when the shell is smaller than that.
		scrolledComposite.setExpandHorizontal(false);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

		// The SWT.CHECK style has to be given when the table is created; only selection mode gets
		// checkboxes.
		if("1".equals(displayType)){
			tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION
					| SWT.BORDER | SWT.CHECK);
		}else{
			tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION
					| SWT.BORDER);
		}
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits at a fixed 65 to 429 pixels from the top with 35-pixel side margins; the
		// paging bar below is attached to its bottom edge.
		fd_table.bottom = new FormAttachment(0, 429);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "4");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		
		// Weights 3, 17, 10, 10, 10 share the width in proportion (total 50), so the untitled
		// first column gets 6% and the name column 34%; weights pair with columns in the order
		// they are added.
		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);

		tableLayout.addColumnData(new ColumnWeightData(17));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("抽查名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("抽取人");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("抽取时间");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		// This untitled fifth column, index 4, is the one setFontColor styles and the cursor
		// listeners open details from.
		newColumnTableColumn_7.setText("");
		ctv = new CheckboxTableViewer(table);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditCheckViewLableProvider());
		
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.bottom = new FormAttachment(100, -21);
		fd_composite_fenye.top = new FormAttachment(table);
		fd_composite_fenye.left = new FormAttachment(0, 35);
		fd_composite_fenye.right = new FormAttachment(100, -35);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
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
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// No data is loaded yet, so totalPages is still 0 and the label shows 0/0 until setFenYe
		// rewrites it.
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
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		label_4.setText(maxCount+"");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		this.label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		label_6.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Label label_8 = new Label(composite_1, SWT.NONE);
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both page buttons start disabled because the flags are still false here; setFenYe
		// enables them from PageUtil.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// The previous page starts at (currentPage-2)*maxCount+1: on page 3 with 15 rows
				// that is row 16, the first row of page 2.
				if("0".equals(checkId)){
					list = checkManage.getCreditCheckListBySydwId(GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode(), (currentPage-2)*maxCount+1, maxCount,sydwId);
				}else{
					list = checkManage.getCreditCheckBySydwIdAndRecordId(GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode(), (currentPage-2)*maxCount+1, maxCount,sydwId,checkId);
				}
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

				// The next page starts at currentPage*maxCount+1: from page 1 with 15 rows that is
				// row 16.
				if("0".equals(checkId)){
					// 获取数据项信息
					list = checkManage.getCreditCheckListBySydwId(GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode(), currentPage*maxCount+1, maxCount,sydwId);
				}else{
					list = checkManage.getCreditCheckBySydwIdAndRecordId(GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode(), currentPage*maxCount+1, maxCount,sydwId,checkId);
				}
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
			public void widgetSelected(SelectionEvent e) {
				
				if(VerifyFunction.isNumeric(text_2.getText())){
					
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// Text that passes isNumeric but does not parse as an int is pushed out of
						// range, so it gets the same error as a bad page number.
						aa = totalPages + 1;
					}
					// With no data totalPages is 0, so every page number is rejected.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Page aa starts at row (aa-1)*maxCount+1, e.g. page 4 with 15 rows starts
						// at row 46.
						if("0".equals(checkId)){
							// 获取数据项信息
							list = checkManage.getCreditCheckListBySydwId(GljgUserInfo.getInstance().getGroupid(),
									GljgUserInfo.getInstance().getDistrictcode(), (aa-1)*maxCount+1, maxCount,sydwId);
						}else{
							list = checkManage.getCreditCheckBySydwIdAndRecordId(GljgUserInfo.getInstance().getGroupid(),
									GljgUserInfo.getInstance().getDistrictcode(), (aa-1)*maxCount+1, maxCount,sydwId,checkId);
						}
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				}else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("抽取列表");
		
		scrolledComposite.setContent(composite_total);

		// Only the first page is fetched here, starting at startNo with maxCount rows.
		if("0".equals(checkId)){
			// 获取数据项信息
			list = checkManage.getCreditCheckListBySydwId(GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwId);
		}else{
			list = checkManage.getCreditCheckBySydwIdAndRecordId(GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwId,checkId);
		}
		//填充表格数据
		tableViewer.setInput(list);
		// An empty or null result leaves the labels at 0/0 and 0 rows and both page buttons
		// disabled.
		if(list != null && list.size() > 0){
			totalRows = ((CreditCheckSydw)list.get(0)).getTotalRows();
			
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			// setFenYe recomputes the same page state and also refreshes the labels and buttons,
			// which were built before any data existed.
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
		composite_total.setSize(800, 500);
		return composite_total;
	}
	
	/**
	 * 打开查看对话框
	 * @param tableItem
	 */
	private void openView(TableItem tableItem,int colums){
		// The record comes from the row under the table cursor, not from the viewer's selection.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();

		CreditCheckSydw info = (CreditCheckSydw)tableItem.getData();
		
		CreditInputSydwDetailDialog dialog = new CreditInputSydwDetailDialog(composite_total.getShell(),info,"old");
		
		dialog.open();
	}
	
	/**
	 * Rebuilds the cursor after every reload, disposing the previous one first so only one cursor
	 * and one set of listeners stay on the table. A cursor selection on column 4 opens the detail
	 * dialog, and every selection records its column. A mouse-down opens the dialog only when it
	 * lands in the column last selected, so clicking the already highlighted column-4 cell opens
	 * it again.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 4) {
					openView(cursor.getRow(),colums);
				}
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 4) {
						openView(cursor.getRow(),colums);
					}
				}
			}
		});
	}

	/**
	 * Gives column 4 of every row now in the table a blue 9-point 宋体 font; it is rerun after each
	 * reload so new rows get the same styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9,
					SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Central refresh for a fetched page. totalRows comes from the first record, or 0 for an empty
	 * or null list. PageUtil turns maxCount, the requested page and totalRows into the page count,
	 * the current page it reports, the neighbour flags and the start row. The labels and buttons
	 * are then brought in line with that state.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		totalRows = 0;
		if(list != null && list.size() > 0){
			totalRows = ((CreditCheckSydw)list.get(0)).getTotalRows();
		}
		
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// 填充表格数据
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		
		label_6.setText(totalRows + "");
		// Lays out the paging bar again so the changed page and row counts get room.
		label_6.getParent().getParent().layout();
		
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	protected void createButtonsForButtonBar(Composite parent) {

		// View-only mode creates no buttons, so that dialog is closed only through the window and
		// open returns 1.
		if("1".equals(displayType)){
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		}
	}
	
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			//收集勾选记录的ID，以逗号分隔
			
			
			if (ctv != null) {
				// Only rows of the page now shown are in the table, so only their ticks are
				// collected.
				Object[] chkObj = ctv.getCheckedElements();
				
				if (chkObj.length!=0) {
					for(int m=0;m<chkObj.length;m++){
						CreditCheckSydw ccs = (CreditCheckSydw)chkObj[m];
						// Ids are joined with commas and no leading separator, e.g. ticked ids 7
						// and 9 give "7,9".
						if("".equals(this.selectedCheck)){
							this.selectedCheck = ccs.getRecordId();
						}else{
							this.selectedCheck = this.selectedCheck+","+ccs.getRecordId();
						}
					}
				}else{
					// With nothing ticked the dialog stays open and returnValue is unchanged.
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录!");
					return;
				}
				this.returnValue = 0;
				super.buttonPressed(buttonId);
			}
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			this.returnValue = 1;
			super.buttonPressed(buttonId);
		}
	}
	
	protected void initializeBounds() {

		super.initializeBounds();
		Shell newShell = getShell();
		// Runs after the default bounds are computed, so centering uses the final shell size.
		PublicUtil.setCenter(newShell);
		newShell.setText("公示信息抽查事业单位列表");
	}
	
	/**
	 * Dialog blocks in open until the shell closes, so the returnValue read afterwards reflects
	 * the button that closed it rather than the standard return code.
	 */
	public int open() {
		super.open();
		return this.returnValue;
	}
		
}
