/*
 * Shows, in a modal dialog, the records drawn for one credit check, identified by creditId, 15
 * rows per page through CheckOperation.getCheckSydwInfo. The paging fields are rebuilt by setFenYe
 * through PageUtil after every fetch, and setFenYe also refreshes the page labels, the prev/next
 * buttons, the cell styling and the TableCursor. Clicks on columns 1, 8, 9 and 10 go through that
 * cursor to view, detail, edit and attachment dialogs, and a successful edit re-fetches the page.
 * Two buttons export the report query (getCheckSydwInfoCheckReport) to an .xls sheet via jxl or to
 * a .doc notice filled from a template.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyInfoListsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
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
import org.eclipse.swt.program.Program;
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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckDialogSydw extends Dialog {
	protected int type = 0;//存放类型
	protected Label label_12;
	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;


	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	
	DataAdjustOperation oper = new DataAdjustOperation();
	/**
	 * Rows of the page on screen, replaced by each fetch and handed to the viewer with setInput;
	 * elements are CreditCheckSydw.
	 */
	private ArrayList list = new ArrayList();
    CheckOperation checkManage = new CheckOperation();
	// 设置分页参数
	int totalRows = 0;
	/**
	 * Page size, used as the fetch count and in every start-row formula; startNo is the 1-based
	 * first row of the current page, and all the paging fields below are recomputed by setFenYe.
	 */
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Passed unchanged as the name argument of every query and export in this class; nothing here
	 * reassigns it.
	 */
	private String sydwnameStr = "";
	/**
	 * Set once in the constructor and passed to every query, so the dialog only ever lists records
	 * for this id.
	 */
	private String creditId;
	/**
	 * Only one cursor exists at a time: setCursor disposes the old one before creating a
	 * replacement, so listeners never pile up.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection; the mouse listener acts only when a click lands in this
	 * same column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	/**
	 * Scrolled content; its shell is the parent for the detail and edit dialogs and the Word save
	 * dialog.
	 */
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
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	protected CreditCheckDialogSydw(Shell parentShell, String creditId) {
		super(parentShell);
		// setShellStyle replaces the Dialog default style, so the shell is application-modal with
		// a maximize box.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);// 可以最大化
		this.creditId = creditId;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The order matters: build widgets, set the viewer providers, fetch the first page, then
		// derive paging state, because setFenYe writes into label_2, label_6 and the buttons
		// created here.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// Only horizontal expansion is on; the content gets a fixed 1400x500 size at the end, so
		// scrollbars appear when the shell is smaller than that.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);// 设置滚动
		scrolledComposite.getHorizontalBar().setIncrement(15);// 设置滚动
		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// 表格
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table edges are fixed pixel offsets: top 65, bottom 429, with 35-pixel margins left and
		// right.
		fd_table.bottom = new FormAttachment(0, 429);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		
		// The index string holds the same columns 1, 8, 9 and 10 that setCursor treats as
		// clickable and setFontColor styles.
		PublicUtil.setMouseHands(table, "1#8#9#10");

		// 设置列宽比例
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(26));
		TableColumn newColumnTableColumn = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(36));
		TableColumn newColumnTableColumn_1 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_1.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(26));
		TableColumn newColumnTableColumn_11 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_11.setText("举办单位");
		tableLayout.addColumnData(new ColumnWeightData(38));
		TableColumn newColumnTableColumn_112 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_112.setText("地址");
		
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_113 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_113.setText("法定代表人");
		
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_6 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_6.setText("邮编");
		tableLayout.addColumnData(new ColumnWeightData(38));
		TableColumn newColumnTableColumn_2 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_2.setText("执法人员");
		
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_5 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_5.setText("抽取时间");
		
		
		tableLayout.addColumnData(new ColumnWeightData(19));
		// Columns 8, 9 and 10 (zero-based) have blank headers; their cell text comes from
		// CreditCheckLableProvider, and the cursor turns them into the detail, edit and attachment
		// actions.
		TableColumn newColumnTableColumn_7 = new TableColumn(table,
				SWT.CENTER);
		
		newColumnTableColumn_7.setText("");
		tableLayout.addColumnData(new ColumnWeightData(19));
		TableColumn newColumnTableColumn_71 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_71.setText("");
		tableLayout.addColumnData(new ColumnWeightData(19));
		TableColumn newColumnTableColumn_76 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_76.setText("");

		// Five-column grid: a blank label, a grabbing right-aligned empty label that pushes the
		// buttons right, the two buttons, then a trailing blank label.
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("");

		Button btnexcel = new Button(composite_3, SWT.NONE);
		btnexcel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,	1, 1));
		btnexcel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The report query takes no start row or page size, unlike the paged query, and
				// the list it returns is written by saveExcel.
				ArrayList list = checkManage.getCheckSydwInfoCheckReport(GljgUserInfo.getInstance().getGroupid(),  
						GljgUserInfo.getInstance().getDistrictcode(),
						sydwnameStr,creditId);
				saveExcel(list);
			}
		});
		btnexcel.setText("另存为excel");

		final Button btnCheckReport = new Button(composite_3, SWT.NONE);
		btnCheckReport.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				downLoadCheckReport();
			}
		});
		btnCheckReport.setText("下载抽查通知书");

		new Label(composite_3, SWT.NONE);

		// 设置表格对应信息
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditCheckLableProvider());
		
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
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP,false, false));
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
		// At build time totalPages is still 0, so this shows "0/0" until setFenYe rewrites it.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else
			label_2.setText(currentPage + "/" + totalPages);

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging flags are false while the widgets are built, so both buttons start disabled;
		// setFenYe enables them from PageUtil.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: with currentPage 3 and 15 rows, (3
				// - 2) * 15 + 1 = 16, the first row of page 2.
				list = checkManage.getCheckSydwInfo(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(),
						(currentPage - 2) * (maxCount) + 1,
						maxCount,
						sydwnameStr,creditId);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: with currentPage 2, 2 * 15 + 1 = 31, the first row
				// of page 3.
				list = checkManage.getCheckSydwInfo(
						GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(),
						(currentPage) * (maxCount) + 1,
						maxCount,
						sydwnameStr,creditId);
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
			@Override
			public void widgetSelected(SelectionEvent event) {
				// isNumeric is checked first, but parseInt can still fail, for example on a value
				// too large for int; the catch then uses totalPages + 1 so the range check below
				// rejects it.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. Page 4 at 15 rows per page
					// starts at (4 - 1) * 15 + 1 = 46.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						list = checkManage.getCheckSydwInfo(
								GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getDistrictcode(),
								(aa - 1) * (maxCount) + 1,
								maxCount,
								sydwnameStr,creditId);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// Empty label that only serves as the left anchor for the title label below.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		// 标题
		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("抽取列表");

		scrolledComposite.setContent(composite_total);
		// Both hooks are empty in this class; initTypeView is protected, so a subclass can
		// override it.
		createActions();
		initTypeView();
		// First fetch, rows startNo to startNo + maxCount - 1, i.e. rows 1 to 15.
		list = checkManage.getCheckSydwInfo(GljgUserInfo.getInstance().getGroupid(),
				GljgUserInfo.getInstance().getDistrictcode(),
				startNo, maxCount, sydwnameStr,creditId);
		
		
		tableViewer.setInput(list);
		if(list!=null && list.size()>0){
			// Each row carries the total row count of the whole query, so it is read from the
			// first element; with an empty list this block is skipped and the labels stay "0/0"
			// and "0", with both buttons disabled.
			totalRows = ((CreditCheckSydw) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			// setFenYe recomputes the same PageUtil values, and also sets startNo, the labels, the
			// buttons, the styling and the cursor.
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
		// Fixed content size that the ScrolledComposite scrolls over; the dialog area returned is
		// this composite, not the outer container.
		composite_total.setSize(1400, 500);
		return composite_total;
	}

	/**
	 * The column argument is not used. The record is the TableItem's element.
	 */
	private void openView(TableItem tableItem, int colums){
		// Opens the detail dialog in "old" mode for the row's record; its return code is ignored
		// and nothing is re-fetched.
		CreditCheckSydw info = (CreditCheckSydw)tableItem.getData();
		CreditInputSydwDetailDialog dialog = new CreditInputSydwDetailDialog(composite_total.getShell(),info, "old");
		dialog.open();
	}
	
	private void openEdit(TableItem tableItem, int colums){
		// The same record object given to the dialog is the one saved afterwards; nothing is saved
		// unless the dialog returns Window.OK.
		CreditCheckSydw info = (CreditCheckSydw)tableItem.getData();
		CreditInputSydwDetailDialog dialog = new CreditInputSydwDetailDialog(composite_total.getShell(), info, "edit");
		if(dialog.open() == Window.OK){
			// The update returns a string: "true" means success and triggers a re-fetch, any other
			// non-null value shows a failure message, and null shows nothing.
			String Flag = this.checkManage.udpateCreditCheckSydw(info, "old", GljgUserInfo.getInstance());
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改成功！");
					redraw();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改失败！");
				}
			}
		}
	}
	
	/**
	 * Re-fetches from startNo, which setFenYe keeps at the first row of the current page, so the
	 * user stays on the same page; the page labels and buttons are not updated.
	 */
	private void redraw(){
		list = checkManage.getCheckSydwInfo(GljgUserInfo.getInstance().getGroupid(),
				GljgUserInfo.getInstance().getDistrictcode(),
				startNo, maxCount, sydwnameStr,creditId);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * A new TableCursor is created after each reload and the previous one is disposed.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The selection listener runs the column's action and then records the column;
				// columns other than 1, 8, 9 and 10 only update selectColums.
				int colums = cursor.getColumn();
				if(colums == 1){
					view();
				}else if(colums == 8){
					openView(cursor.getRow(), colums);
				}else if(colums == 9){
					openEdit(cursor.getRow(), colums);
				}else if(colums == 10){
					viewCreditCheckAttach();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// A mouse press repeats the action only when the clicked column matches the column
				// of the last selection; e.g. after a selection in column 9, a press in column 9
				// opens the edit dialog again.
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if(colums == 1){
						view();
					}else if(colums == 8){
						openView(cursor.getRow(), colums);
					}else if(colums == 9){
						openEdit(cursor.getRow(), colums);
					}else if(colums == 10){
						viewCreditCheckAttach();
					}
				}
			}
		});
	}

	/**
	 * Styles columns 1, 8, 9 and 10 in the same blue; column 8 uses size 8 and the others size 9.
	 * It is called after every setInput here so the rows on screen get the styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,	SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,	SWTResourceManager.getFont("宋体", 8, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9,	SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(10,	SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(10,SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Central paging update: called with the freshly fetched list and the page number it should
	 * represent, then PageUtil turns page, page size and total rows into every paging field.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first so an empty or null list gives zero rows and zero pages rather than the
		// previous totals.
		totalRows = 0;
		if(list!=null&&list.size()>0){
			totalRows = ((CreditCheckSydw)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// startNo is taken from PageUtil, and redraw relies on it to re-fetch the same page.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else
			label_2.setText(currentPage + "/" + totalPages);
		label_6.setText(totalRows + "");
		// label_6 sits in composite_1 inside composite_fenye, and laying out that grandparent
		// resizes the counters after their text width changes.
		label_6.getParent().getParent().layout();// 重画
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	private void createActions() {
	}

	// 不显示按钮栏的按钮
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
	}

	protected void initTypeView() {
	}

	/**
	 * 居中显示并设置标题
	 */
	@Override
	protected void initializeBounds() {
		// Centering runs after super.initializeBounds, so it uses the size the dialog has just
		// computed.
		super.initializeBounds();
		Shell newShell = this.getShell();
		PublicUtil.setCenter(newShell);// 居中
		newShell.setText("抽查事业单位列表");
	}

	/****
	 * 下载抽查通知书
	 */
	private void downLoadCheckReport(){
		// Uses the same unpaged report query as the Excel export and collects a name and a
		// check-style text per record into two parallel lists, which go to a single OperatorDOC
		// call.
		ArrayList modelList = checkManage.getCheckSydwInfoCheckReport(GljgUserInfo.getInstance().getGroupid(),
				GljgUserInfo.getInstance().getDistrictcode(),
				sydwnameStr,creditId);
		ReplaceMap rmap = new ReplaceMap();
		String template = "Template/doc/sydw_credit_check_report.doc";
		String name = "";
		String checkStyle = "";
		String savePath = "";
		SaveDialog sd = new SaveDialog(composite_total.getShell());
		List<String> arrSydw = new ArrayList<String>();
		List<String> cs1 = new ArrayList<String>();
		for (int i=0;i<modelList.size();i++) {
			CreditCheckSydw model = (CreditCheckSydw)modelList.get(i);
			name = model.getSydwNameFirst();
			// Style code "0" and "1" each map to a fixed label; the label goes into cs1 at the
			// same index as the name in arrSydw.
			if (!PublicUtil.isNull(model.getCheckStyle())) {
				if (model.getCheckStyle().equals("0")) {
					checkStyle = "书面审查";
				}else if(model.getCheckStyle().equals("1")){
					checkStyle = "实地核查";
				}
			}
			// The save dialog opens only while processing the first record, and cancelling it
			// returns before any file is written; with an empty list no dialog opens, savePath
			// stays empty and nothing is written or reported.
			if(i==0){
				sd.setFileName("抽查通知书");
				sd.setFilterExtensions(new String[] { "*.doc" });
				savePath = sd.open();
				// 取消保存
				if (savePath == null) {
					return;
				}
			}
			else{
				String path = savePath.substring(0, savePath.lastIndexOf(File.separatorChar) + 1);
				savePath = path + File.separator + sd.getFileName() + ".doc";
			}
			arrSydw.add(name);
			cs1.add(checkStyle);
		}
		if (savePath!=null && savePath.length()>0) {
			// The template path is relative, so it resolves against the process working directory;
			// saveFile2 reports success as the string "true".
			OperatorDOC operatordoc = new OperatorDOC(template,savePath, rmap.getSydwList(arrSydw, cs1));
			String flag =  operatordoc.saveFile2();
			if (flag.equals("true")) {
				SydjMessageDialog.openInformation(null, "提示", "抽查通知书下载成功！");
			}else{
				SydjMessageDialog.openInformation(null, "提示", "抽查通知书下载失败！");
			}
		}

	}
	
	/**
	 * 导出excel
	 * 
	 * @param list
	 */
	private void saveExcel(ArrayList list) {
		// The default target is the configured DEFAULT_DOWNLOAD_PATH value with the file name
		// appended directly, so that value must end with a separator.
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+"公示信息抽查列表.xls";
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "公示信息抽查列表","Excel文件(.xls)");
		int returnValue = dialog.open();
		// Return code 0 writes to the default path and opens the file with the system program for
		// .xls; 16 asks for a path instead; any other code does nothing.
		if (returnValue == 0 ) {
			try {
				boolean flag = writeExcel(list,fileName);
				if(flag){
					Program.launch(fileName);
				}else{
					SydjMessageDialog.openInformation(null, "提示","生成Excel文件错误，下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示","生成Excel文件错误，下载失败");
			}
		} else if (returnValue == 16) {
			SaveDialog save = new SaveDialog(PlatformUI .getWorkbench().getActiveWorkbenchWindow().getShell());
			save.setFileName("公示信息抽查列表");
			save.setFilterExtensions(new String[] { "*.xls" });
			fileName = save.open();
			// 取消保存
			if (fileName == null) {
				return;
			}
			// The extension is appended when the name does not end in ".xls": "list" becomes
			// "list.xls", while "a.xls" is kept.
			if (!fileName.substring(fileName.length() - 4, fileName.length()) .equals(".xls")) {
				fileName = fileName + ".xls";
			}
			try {
				boolean flag = writeExcel(list,fileName);
				if(flag){
					LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),fileName);
					succ.open();
				}else{
					SydjMessageDialog.openInformation(null, "提示","生成Excel文件错误，下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示","生成Excel文件错误，下载失败");
			}
		}
	}
	/**
	 * 将抽查列表生成excel
	 * 
	 * @param list
	 * @param filePath
	 */
	public boolean writeExcel(ArrayList list, String filePath) {
		// Returns true only if the workbook is created, filled and written without any exception;
		// any failure is printed and turned into false, so callers only show a message.
		boolean flag = true;
		WritableWorkbook wwb = null;
		CreditCheckSydw mod = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));

			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
			titleFormats.setBorder(jxl.format.Border.ALL,BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);
			
			WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
			titleFormatt.setBorder(jxl.format.Border.ALL,BorderLineStyle.THIN);
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(jxl.format.Border.ALL,BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setWrap(true);

			// One sheet at index 0; its eight columns match the first eight table columns, with
			// widths given in characters.
			WritableSheet ws = wwb.createSheet("筛选单位列表", 0);
			
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 60);
			ws.setColumnView(2, 20);
			ws.setColumnView(3, 60);
			ws.setColumnView(4, 20);
			ws.setColumnView(5, 20);
			ws.setColumnView(6, 40);
			ws.setColumnView(7, 20);

			jxl.write.Label id = new jxl.write.Label(0,0,"统一社会信用代码",titleFormat);
			ws.addCell(id);
			jxl.write.Label certId = new jxl.write.Label(1, 0, "事业单位名称", titleFormat);
			ws.addCell(certId);
			jxl.write.Label unitName = new jxl.write.Label(2, 0, "举办单位名称", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label addr = new jxl.write.Label(3, 0,"地址",titleFormat);
			ws.addCell(addr);
			jxl.write.Label fddbr = new jxl.write.Label(4, 0, "法定代表人", titleFormat);
			ws.addCell(fddbr);
			jxl.write.Label post = new jxl.write.Label(5, 0, "邮编", titleFormat);
			ws.addCell(post);
			jxl.write.Label alterContent = new jxl.write.Label(6, 0, "执法人员", titleFormat);
			ws.addCell(alterContent);
			jxl.write.Label time = new jxl.write.Label(7, 0, "抽取时间", titleFormat);
			ws.addCell(time);

			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(jxl.format.Border.ALL,BorderLineStyle.THIN);
			titleFormattt.setWrap(true);

			// Row 0 holds the headers, so record i goes to sheet row i + 1; e.g. the third record
			// lands in row 3.
			int row = 1;
			for (int i = 0; i < list.size(); i++) {
				mod = (CreditCheckSydw) list.get(i);
				jxl.write.Label ids = new jxl.write.Label(0, row, mod.getUnifyCode(), titleFormattt);
				ws.addCell(ids);
				jxl.write.Label certIds = new jxl.write.Label(1, row, mod.getSydwNameFirst(), titleFormattt);
				ws.addCell(certIds);
				jxl.write.Label unitNames = new jxl.write.Label(2, row, mod.getJbdwName(), titleFormattt);
				ws.addCell(unitNames);
				jxl.write.Label sydwAddr = new jxl.write.Label(3, row,mod.getSydwAddr(),titleFormattt);
				ws.addCell(sydwAddr);
				jxl.write.Label sydwFddbr = new jxl.write.Label(4, row, mod.getSydwFddr(), titleFormattt);
				ws.addCell(sydwFddbr);
				jxl.write.Label postCard = new jxl.write.Label(5, row, mod.getPost(), titleFormattt);
				ws.addCell(postCard);
				jxl.write.Label jbdw = new jxl.write.Label(6, row, mod.getCheckPerson(), titleFormattt);
				ws.addCell(jbdw);
				jxl.write.Label alter = new jxl.write.Label(7, row, mod.getCreateDate(), titleFormattt);
				ws.addCell(alter);
				row++;
			}
			// write must come before close or the file has no content; close runs in finally on
			// both paths, and its own failure does not change the result.
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}
	
	

	//查看抽查附件
	private void viewCreditCheckAttach() {
		// Acts on the row under the cursor; the dialog opens only when the record's attachment id
		// is non-empty and not "0".
		CreditCheckSydw info = (CreditCheckSydw) cursor.getRow().getData();
		String attachGroupId = info.getCheckSdhcFj();
		SydwInfo si = new SydwInfo();
		si.setDISTRICT_CODE(info.getDistrictCode());
		si.setGROUP_ID(info.getGroupId());
		if(!PublicUtil.isNull(attachGroupId) && !attachGroupId.equals("0")){
			CreditCheckTjListDialog xv = new CreditCheckTjListDialog(this.getShell(),info,si,"new");
			// A re-fetch follows only when the dialog returns 1, the value of Window.CANCEL in
			// JFace.
			if(xv.open() == 1){
				redraw();
			}
		}
	}
	
	//查看
	private void view(){
		// Passes the row's id, first name, state and code with the flag "true" to
		// DataModifyInfoListsDialog; nothing is re-fetched afterwards.
		CreditCheckSydw model = (CreditCheckSydw) cursor.getRow().getData();
		DataModifyInfoListsDialog dialog = new DataModifyInfoListsDialog(this.getShell(), model.getSydwId(), model.getSydwNameFirst(), model.getSydwState(), model.getSydwCode(), "true");
		dialog.open();
	}
}
