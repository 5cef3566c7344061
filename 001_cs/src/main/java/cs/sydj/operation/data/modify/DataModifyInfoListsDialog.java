/*
 * Shows one unit's modification applications in a modal dialog, one page of fifteen rows at a
 * time, fetched through DataModifyOperation. createDialogArea builds the table and the pager
 * controls, then loads the first page, styles columns 3 and 4, fills the pager and installs a
 * TableCursor. Every later page change repeats the same steps in the same order: fetch, pager,
 * styling, cursor. Clicking column 3 or column 4 of a row opens a detail dialog, and the row's
 * application type decides which dialog and which attachment query are used. The flg string picks
 * the label provider and the column width ratios, and it is passed on to the detail dialogs.
 */
package cs.sydj.operation.data.modify;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.sydj.operation.commons.DataModifyModel;

public class DataModifyInfoListsDialog extends Dialog {
	private Button goButton;
	private Table table;
	/**
	 * Rows of the page currently shown. setPages reads the overall row count from the first
	 * element, so an empty list means zero rows in total.
	 */
	private ArrayList perInfo;
	int totalRows = 0; // 总记录数(有查询条件和没查询条件时不一样)
	/**
	 * Rows per page, also used to turn a page number into a 1-based start row: page p starts at
	 * (p-1)*15+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;// 每页显示记录数
	/**
	 * stNo表示开始的序号
	 */
	int startNo = 1;
	int currentPage = 1; // 当前页
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有上一页
	private TableCursor cursor;
	/**
	 * Start row for the first fetch; 1 means the first page.
	 */
	int starto = 1;
	/**
	 * Column recorded by the last cursor selection event. Its starting value matches neither
	 * column 3 nor column 4, so mouseDown opens nothing until a selection event has stored a real
	 * column.
	 */
	private int selectColums = 32;
	private Composite compage;
	private Label page;
	private Label nowPage;
	private Label everyPageRows;
	private Label allRows;
	private Composite composite_1;
	private Button priorPage;
	private Button nextPage;
	private String unitId;
	private TableViewer tableViewer;
	private String unitName;
	private String state;
	private Composite composite;
	private Text text;
	String sydwcode = "";
	/**
	 * Compared with "false" by calling equals on it, so it must not be null. "false" picks
	 * DataModifyListLabelProvider and the six-part width ratio; any other value picks the view
	 * provider and the five-part ratio.
	 */
	private String flg;

	public DataModifyInfoListsDialog(Shell parentShell, String unitId, String unitName, String state,String sydwcode,String flg) {
		super(parentShell);
		this.unitId = unitId;
		this.unitName = unitName;
		this.state = state;
		this.sydwcode=sydwcode;
		this.flg = flg;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child control inherit the white background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("永久库信息修改>>\u201c" + unitName + "\u201d的申请信息列表");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixes the height of the table area at 320 pixels whatever the row count.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(113);
		newColumnTableColumn.setText("申请时间");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(122);
		newColumnTableColumn_1.setText("核准时间");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(131);
		newColumnTableColumn_2.setText("申请类型");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(128);
		
		// The sixth column has width 0 and cannot be resized, so it stays hidden from the user.
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setResizable(false);
		newColumnTableColumn_5.setWidth(0);

		// 定义内容提供器
		tableViewer.setContentProvider(new TableViewContentProvider());
		// 定义列表标签器
		if (flg.equals("false")) {
			tableViewer.setLabelProvider(new DataModifyListLabelProvider());
		} else {
			tableViewer.setLabelProvider(new DataModifyListLabelViewProvider());
		}

		// 增加页次的组合
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1);
		compage.setLayoutData(gd_compage);

		GridLayout gridLayout = new GridLayout();
		// Five cells hold the page caption, the current page, the rows per page, the total rows
		// and the navigation composite.
		gridLayout.numColumns = 5;
		compage.setLayout(gridLayout);

		// 页次
		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		// 页次
		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);
		allRows = new Label(compage, SWT.NONE);

		// 前一页，后一页，第i页部分
		composite_1 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);

		GridLayout gridLayout_1 = new GridLayout();
		// Six cells hold previous, next, the "go to" caption, the page input box, the "page"
		// caption and the GO button.
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);

		// 上一页
		priorPage = new Button(composite_1, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them once the first page's counts
		// are known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		// 下一页
		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8_1 = new Label(composite_1, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		// 第i页
		text = new Text(composite_1, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		// 设置表格鼠标的形状
		PublicUtil.setMouseHands(table, "3#4");

		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		// 动态设置table的高度
		PublicUtil.setTableHeight(table);
		
		if (flg.equals("false")) {
			PublicUtil.setTableWidth(composite, table, "2:2:2:2:2:0.03");
		} else {
			PublicUtil.setTableWidth(composite, table, "2:2:2:0.01:2");
		}
		
		// The order matters. getData must run first, because setPages calls perInfo.size() and
		// perInfo is null until the first fetch. Styling and the cursor need the items that this
		// fetch creates.
		getData(starto);
		setFontColor();
		setPages(currentPage);
		setCursor();
		action();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses the CANCEL id, so closing the dialog always reports cancel.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 800 by 600 pixels.
		return new Point(800, 600);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("永久库信息修改");
	}
	
	
	/**
	 * 设置页码
	 * 
	 * @param currentPages
	 */
	private void setPages(int currentPages) {
		// 获取总记录数
		if(perInfo.size()==0){
			totalRows = 0;
		}else{
			// The total is carried on each model, so the first row of the page supplies it.
			totalRows = ((DataModifyModel) perInfo.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows); // 创建PageUtil对象
		totalPages = pu.getTotalPages(); // 获取总页数
		// currentPage is taken back from PageUtil rather than from the argument, so the pager
		// shows whatever page PageUtil settles on.
		currentPage = pu.getCurrentPage(); // 获取当前页
		hasNextPage = pu.isHasNextPage(); // 获取是否有下一页
		hasPreviousPage = pu.isHasPreviousPage(); // 获取是否有上一页
		if(totalPages==0){
			// With no pages the label reads "0页" instead of a current/total pair.
			nowPage.setText(totalPages + "页");
		}else{
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");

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

		// 多于一页时才可跳转
		if (totalPages > 1) {
			// Jumping to a page only makes sense with more than one page, so the GO button and the
			// input box are enabled only then.
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}

		// The label texts have just changed length, so the pager row is laid out again to fit
		// them.
		compage.layout();
	}

	/**
	 * 设置表格数据
	 * 
	 * @param starto
	 */
	private void getData(int starto) {
		// Requests maxCount rows starting at the 1-based row starto.
		DataModifyOperation mod = new DataModifyOperation();
		perInfo = mod.getDataModifyList(unitId, starto, maxCount);
		// A null result leaves the previous table input in place, and the page counts as empty.
		if (perInfo != null) {
			Object object = perInfo;
			tableViewer.setInput(object);
		} else {
			perInfo = new ArrayList();
		}
	}

	/**
	 * 设置表格字体颜色
	 */
	private void setFontColor() {
		// Columns 3 and 4 are the ones the cursor reacts to. Each current item gets blue 9-point
		// text in those two cells.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置table的cursor可以响应鼠标点击
	 */
	private void setCursor() {
		// The previous cursor is disposed before a new one is made, so each page change leaves a
		// single TableCursor on the table.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table selection is moved to the cursor's row because modOrsup reads the row
				// from the viewer selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn(); // 获得光标当前列赋值
				// Column 3 opens the detail dialog with isModify true, and column 4 opens it with
				// isModify false.
				if (colums == 3) {
					modOrsup(true);
				}
				if (colums == 4) {
					modOrsup(false);
				}
				// The column is remembered so that a later mouseDown on the same column opens the
				// dialog again.
				selectColums = colums; // 得到当前单元格坐标
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn(); // 获得光标当前列赋值
				// The click is acted on only when the cursor is still on the column recorded by
				// the last selection event, that is, a repeat click on a cell that is already
				// selected.
				if (colums == selectColums) {
					if (colums == 3) {
						modOrsup(true);
					}
					if (colums == 4) {
						modOrsup(false);
					}
				}
			}
		});
	}

	private void action() {
		priorPage.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: from page 3, (3-2)*15+1 = 16, which is the first
				// row of page 2.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}

		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: from page 2, 2*15+1 = 31, which is the first row of
				// page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}

		});

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Text that passes isNumeric but cannot be parsed as an int, such as a value too
				// large for int, is set to totalPages+1, so it ends up in the out-of-range error.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected before any fetch.
					if (aa < 1 || aa > totalPages) {// 当前页与总页数相比较
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Start row for the chosen page: page 4 starts at (4-1)*15+1 = 46.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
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
		// The base class computes the bounds first, and only then is the shell centred on screen.
		super.initializeBounds();
		// 打开窗口放在中心位置
		PublicUtil.setCenter(getShell());
	}
	
	private void modOrsup(boolean isModify) {
		// This expects a selected row, which the cursor listener sets just before calling here.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		DataModifyModel model = (DataModifyModel) select.getFirstElement();
		
		// In modify mode, a row whose getModify() is empty opens nothing.
		if(isModify&&model.getModify().equals("")){
			return;
		}
		
		DataModifyOperation mod = new DataModifyOperation();
		
		ArrayList list = null;
		// flag stays "true" unless the scan below changes it, and it is passed to
		// DetailFilesDailog2.
		String flag = "true";//判断新旧系统
		// For types "0" and "5", every row on the current page is checked. If any row has type
		// "1", "2" or "4", flag becomes "false". The attachment list then comes from
		// getInsAttachmentName, and the return stops these types from reaching the branches below.
		if (model.getAppType().equals("0") || model.getAppType().equals("5")) {
			// 判断是旧系统数据还是新系统数据新：true
			for (int i = 0; i < perInfo.size(); i++) {
				DataModifyModel dmm = new DataModifyModel();
				dmm = (DataModifyModel) perInfo.get(i);
				if ("1".equals(dmm.getAppType()) || "2".equals(dmm.getAppType()) || "4".equals(dmm.getAppType())) {
					flag = "false";
				}
			}
			list = mod.getInsAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DetailFilesDailog2 dialog2 = new DetailFilesDailog2(getShell(), model,
					unitName,list,state,isModify,flag,sydwcode,flg);
			dialog2.open();
			return;
		} 
		
		if(model.getAppType().equals("1")){
			// Type "1" uses the change attachment query and DetailFilesDailog2, with flag still
			// "true".
			list = mod.getBianGengAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
			DetailFilesDailog2 dialog2 = new DetailFilesDailog2(getShell(), model,
					unitName,list,state,isModify,flag,sydwcode,flg);
			dialog2.open();
		}else if(!model.getAppType().equals("5")){
			//取得该条信息对应的附件列表
			list = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(),
					model.getApplyId(),model.getCurrentId(), model.getUnitId(),model.getAppType(),model.getSubDate(),model.getHoldUnitId());
			// All remaining types use getFileInfos and the older DetailFilesDailog, which receives
			// the application type.
			DetailFilesDailog dialog = new DetailFilesDailog(getShell(), model,
					unitName,list,state,isModify,model.getAppType(),flg);
			dialog.open();
		}
	}
}
