/*
 * Shows a paged, modal table of SyWsjbInfo records fetched through CreditOperation, either for one
 * unit (`sydwId`) or, when `wsjbId` is not "0", for that id as well. createDialogArea builds the
 * table and the paging bar, then loads the first page. Each later page load from the previous,
 * next or GO buttons computes a start row from `currentPage` and `maxCount`, queries again and
 * hands the rows to setFenYe. setFenYe refreshes the paging fields, labels, buttons, link styling
 * and the table cursor. With `displayType` "1" the rows get check boxes, and OK joins the checked
 * ids into `selectedWsjb`; open() returns `returnValue` rather than the JFace return code.
 */
package cs.sydj.operation.credit.punish.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.report.CreditWsjbAttachListDialog;
import cs.sydj.operation.credit.report.CreditWsjbDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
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

import server.sydj.operation.credit.report.SyWsjbInfo;

public class CreditWsjbViewDialogSydw extends Dialog {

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
	 * Rows of the page now shown; each paging action replaces it with a fresh query result.
	 */
	private ArrayList list = new ArrayList();
	CreditOperation creditManage = new CreditOperation();
	/**
	 * Total row count as reported by the first record of the last query; stays 0 when a query
	 * returns nothing.
	 */
	int totalRows = 0;
	/**
	 * Rows per page, used both as the query limit and in every start-row calculation.
	 */
	int maxCount = 15;
	/**
	 * One-based start row of the current page, so page 1 starts at row 1.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private String sydwId;
	/**
	 * Rebuilt by setCursor after every load, so it always belongs to the current set of table
	 * items.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection; the start value 10 matches none of the six columns, so
	 * a mouse-down opens nothing until a cell has been selected.
	 */
	private int selectColums = 10;
	
	TableLayout tableLayout;
	
	Composite composite_total;
	
	/**
	 * Wraps the same table as tableViewer, and buttonPressed reads the checked rows through it.
	 */
	private CheckboxTableViewer ctv;
	
	private String displayType="0"; // displayType 为1的时候 显示 复选框 和 确定/关闭按钮
	private String wsjbId="0"; // 0 显示单位查询的结果  否则 显示按 wsjbId 查询的结果  
	private int returnValue=1; // 0 确定  1 关闭      
	
	private String selectedWsjb=""; // 多个wsjb_id   以,  号 分割
	
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Must be set before open, because createDialogArea already uses it for the first query and
	 * the page-size label.
	 */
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
	 * Holds ids only after OK has succeeded; otherwise it keeps its initial or preset value.
	 */
	public String getSelectedWsjb() {
		return selectedWsjb;
	}

	public void setSelectedWsjb(String selectedWsjb) {
		this.selectedWsjb = selectedWsjb;
	}

	/**
	 * 构造.
	 * @param parentShell
	 */
	public CreditWsjbViewDialogSydw(Shell parentShell, String sydwId) {
		super(parentShell);
		// Modal to the whole application, with a maximize box; this constructor keeps displayType
		// and wsjbId at "0", so the dialog queries by unit and shows no check boxes.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwId = sydwId;
	}
	
	/**
	 * 构造.
	 * @param parentShell
	 */
	public CreditWsjbViewDialogSydw(Shell parentShell, String sydwId ,String displayType,String wsjbId) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwId = sydwId;
		// "1" turns on check boxes plus the OK and close buttons; any wsjbId other than "0"
		// switches every query to getWsjbByWsjbId.
		this.displayType = displayType;
		this.wsjbId = wsjbId;
	}	

	/**
	 * 对话框包含的组件.
	 * @param parent 实际是parentShell传下来的.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_container = new FillLayout();
		container.setLayout(fl_container);
		
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Horizontal expansion is off, so composite_total keeps the fixed 800x500 size set at the
		// end and scrolls inside this view.
		scrolledComposite.setExpandHorizontal(false);
		
		this.composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormLayout fl_composite_total = new FormLayout();
		composite_total.setLayout(fl_composite_total);
		// Check boxes are a table style, so they can only be chosen here, when the table is
		// created.
		if("1".equals(displayType)){
			tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION|SWT.CHECK);
		}else{
			tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		}
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits at a fixed band from 65 to 429 pixels down, with 35-pixel margins on both
		// sides; the paging bar is attached below it.
		fd_table.bottom = new FormAttachment(0, 429);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"4#5");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Six columns sized by weight (3, 17, 10, 10, 10, 10); the two unnamed last columns,
		// indexes 4 and 5, are the cells that setFontColor styles and the cursor opens.
		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		
		tableLayout.addColumnData(new ColumnWeightData(17));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("举报内容");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("受理时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");	
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("");
		
		ctv = new CheckboxTableViewer(table);

		// The label provider maps each SyWsjbInfo to its cells, and the content provider turns the
		// ArrayList input into rows.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditWsjbViewLableProvider());
		
		Composite composite_fenye = new Composite(this.composite_total, SWT.NONE);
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
		// On first creation totalPages is still 0 here, so this shows "0/0" until setFenYe fills
		// in the real values.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText("" + currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("" + maxCount);

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText("" + totalRows);

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		
		new Label(composite_1, SWT.NONE);
	
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging buttons start disabled because the flags are still false; setFenYe enables
		// them once page data is known.
		if (hasPreviousPage == false) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if("0".equals(wsjbId)){
					// Start row of the previous page is (currentPage - 2) * maxCount + 1, so from
					// page 3 with 15 rows per page the query starts at row 16, the first row of
					// page 2.
					list = creditManage.getWsjbBySydwId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), (currentPage -2)* maxCount +1, maxCount,sydwId);
				}else{
					list = creditManage.getWsjbByWsjbId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), (currentPage -2)* maxCount +1, maxCount,sydwId,wsjbId);
				}
				
				// PageUtil inside setFenYe decides the page number actually stored, so the
				// requested currentPage - 1 may be adjusted.
				setFenYe(list, currentPage -1);
			}
		});
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (hasNextPage == false) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if("0".equals(wsjbId)){
					// Start row of the next page is currentPage * maxCount + 1, so from page 2
					// with 15 rows per page the query starts at row 31.
					list = creditManage.getWsjbBySydwId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), (currentPage)* maxCount +1, maxCount,sydwId);
				}else{
					list = creditManage.getWsjbByWsjbId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),  (currentPage)* maxCount +1, maxCount,sydwId,wsjbId);
				}
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		GridData gd_text_2 = new GridData(50, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// A string that passes the numeric check but does not fit in an int is set to
				// totalPages + 1, so the range check below rejects it instead of throwing.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					}
					if("0".equals(wsjbId)){
						// The typed page number maps to start row (aa - 1) * maxCount + 1, so page
						// 4 at 15 rows per page starts at row 46. Pages below 1 or above totalPages
						// are rejected before the query.
						list = creditManage.getWsjbBySydwId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),( aa -1 )* maxCount +1, maxCount,sydwId);
					}else{
						list = creditManage.getWsjbByWsjbId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),( aa -1 )* maxCount +1, maxCount,sydwId,wsjbId);
					}
					setFenYe(list, aa);
					setFontColor();
					setCursor();
					
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// Empty label used only as a horizontal anchor; label_12 lines up with its left edge.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top=new FormAttachment(0, 85);
		
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("网上举报列表");
		
		
		
		scrolledComposite.setContent(composite_total);
		
		// The first load uses startNo, which is 1 unless setStartNo was called beforehand.
		if("0".equals(wsjbId)){
			list = creditManage.getWsjbBySydwId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwId);
		}else{
			list = creditManage.getWsjbByWsjbId(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount,sydwId,wsjbId);
		}
		
		tableViewer.setInput(list);
		
		// Paging values come only from the first record's total count; an empty or null result
		// leaves every counter at 0 and both paging buttons disabled.
		if (list != null && list.size() > 0) {
			totalRows = ((SyWsjbInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			
			// 页码
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
		
		
		// A fixed content size is needed because expandHorizontal is off; without it the scrolled
		// content would have no size to show.
		composite_total.setSize(800,500);
		return composite_total;
	}

	
	
	/**
	 * Reads the record bound to the cursor's row and opens the attachment list only when its
	 * attach group passes PublicUtil.isNull and is not "0"; otherwise the click does nothing.
	 */
	private void openAttachView(TableItem tableItem, int colums) {

	    // The record comes from the table item of the cursor's row.
	    SyWsjbInfo info = (SyWsjbInfo) tableItem.getData();
	    
	    String attachGroupId = info.getAttachGroup();
	    
		if(PublicUtil.isNull(attachGroupId) || attachGroupId.equals("0")){
			
		}else{

			CreditWsjbAttachListDialog xv = new CreditWsjbAttachListDialog(composite_total.getShell(),attachGroupId);
			xv.open();
		}   
	}	

	/**
	 * Opens the detail dialog for the record bound to the cursor's row, passing "view" as the
	 * mode, and blocks until that dialog closes.
	 */
	private void openView(TableItem tableItem, int colums) {

	    SyWsjbInfo info = (SyWsjbInfo) tableItem.getData();
	    
		CreditWsjbDialog dialog = new CreditWsjbDialog(composite_total.getShell(),info,"view");
		dialog.open();
	}	
	

	/**
	 * The old cursor is disposed first so its listeners do not pile up across page loads and fire
	 * once per earlier cursor.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NULL);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// 第5列打开举报详情，第6列打开附件列表
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The action runs first and the column is recorded afterwards, so the mouse
				// listener below can tell that a later click hit the column already selected.
				int colums = cursor.getColumn();
				if (colums == 4 ) {
					openView(cursor.getRow(), colums);
				} 
				else if (colums == 5 ) {
					openAttachView(cursor.getRow(), colums);
				} 				
				selectColums = colums;
			}
		});
		// 再次点击同一列时重新打开
		cursor.addMouseListener(new MouseAdapter() {
			// Acts only when the pressed column equals the last selected one; a move to a
			// different column is handled by the selection listener, so a click never opens the
			// same dialog twice.
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 4 ) {
						openView(cursor.getRow(), colums);
					} 
					else if (colums == 5 ) {
						openAttachView(cursor.getRow(), colums);
					} 						
				}
			}
		});
	}

	/**
	 * Gives columns 4 and 5 of every current item a 9-point font and a blue foreground; it must
	 * run after setInput, because items replaced by a new input lose this styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Brings every paging field and widget in line with a freshly fetched page; callers pass the
	 * page they asked for, and PageUtil supplies the final currentPage, totalPages, next and
	 * previous flags and startNo.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first so an empty or null result shows 0 rows and "0/0", not the totals of the
		// previous page.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((SyWsjbInfo) list.get(0)).getTotalRows();
		}
		
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// The input is set before styling and the cursor because both work on the table items this
		// call creates.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText("" + currentPage + "/" + totalPages);
		}
		label_6.setText("" + totalRows);
		// Lays out the whole paging bar so the row-count and page labels resize when their text
		// grows, e.g. from "9" to "10".
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// In the default mode no buttons are created, so the window can only be closed through its
		// frame.
		if("1".equals(displayType)){
			createButton(parent, OK, "确 定", false);
			createButton(parent, CANCEL, "关 闭", false);
		}
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == OK) {
				// An empty selection shows a hint and returns without calling super, which keeps
				// the dialog open.
				if ( ctv != null ){
					Object[] chkObj = ctv.getCheckedElements();
					if (chkObj.length == 0) {
						SydjMessageDialog.openInformation(null, "提示", "请先勾选记录!");
						return;
					}
					
					for( int m = 0 ; m < chkObj.length ; m ++ ){
						SyWsjbInfo wsjb = (SyWsjbInfo)chkObj[m]; 
						// Ids are appended to whatever selectedWsjb already holds,
						// comma-separated: checking records with ids A and B on an empty value
						// gives "A,B".
						if("".equals(selectedWsjb)){
							selectedWsjb=wsjb.getWSJB_ID();	
						}else{
							selectedWsjb = selectedWsjb + "," + wsjb.getWSJB_ID();
						}
					}
					returnValue = OK;
					// The base class handles OK by closing the dialog, which ends the blocking
					// open below.
					super.buttonPressed(buttonId);
				}
		}
		// Close sets returnValue to CANCEL before the base class closes the dialog.
		if (buttonId == CANCEL) {
			returnValue = CANCEL;
			super.buttonPressed(buttonId);
		}		
	}

	/**
	 * 初始化大小.
	 */
	@Override
	protected void initializeBounds() {
		// Centering and the title are applied after the base bounds are computed, so the centering
		// uses the final shell size.
		super.initializeBounds();
		Shell newShell = getShell();
		PublicUtil.setCenter(newShell);
		newShell.setText("网上举报事业单位列表");
	}

	/**
	 * Returns returnValue instead of the JFace return code; closing through the window frame
	 * leaves it at its initial 1, the same value as the close button.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}	
}
