/*
 * Shows a paged table of unit records (SydwInfo rows) that CreditOperation returns for the current
 * user's group, lets the user open a unit's details or its credit list from the table, and exports
 * the rows to an .xls file. createDialogArea builds the widgets, loads the first page with
 * getData, wires the paging controls in setActions, then calls setPages to refresh the counters,
 * the buttons, the cell colours and the clickable TableCursor. Every page change calls getData
 * with a 1-based start row and then setPages with the target page, and both work on the shared
 * list, currentPage and totalPages fields. The export button fetches rows again and passes them to
 * saveExcel, which picks a target file and calls writeExcel.
 */
package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.fddbr.CreditInterceptLableProvider;
import cs.sydj.operation.credit.fddbr.CreditPersonListDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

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
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * A modal, maximisable JFace dialog; its paging fields are written by setPages and once directly
 * in createDialogArea.
 */
public class HomePageCheckFddbrInterceptDialog extends Dialog {
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;// 分页
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;// 头部的composite
	private Composite composite_3;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	protected HomePageCheckFddbrInterceptDialog(Shell parentShell) {
		super(parentShell);
		// setShellStyle replaces the default JFace shell style with these bits instead of adding
		// them to it.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
	}

	/*** 分页参数 */
	int totalRows = 0; // 总记录数据
	/**
	 * The 1-based index of the first record on a page, e.g. page 3 with 15 rows per page starts at
	 * 31; getData's parameter shadows this field, so the field keeps its initial 1 and only the
	 * export button reads it.
	 */
	int startNo = 1; // 起始号码
	int currentPage = 1; // 当前页数
	int totalPages = 0;// 总页数
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false;// 是否有上一页

	/**
	 * Rebuilt by every setCursor call, which disposes the previous instance first, so only one
	 * cursor sits on table_1 at a time.
	 */
	private TableCursor cursor = null;// 表格单元格鼠标事件
	int maxCount = 15;// 每页显示的条数
	/**
	 * Column of the last cursor or table selection event; it starts at 10, which matches none of
	 * the seven columns, so a mouse press before any selection event opens nothing.
	 */
	protected int selectColums = 10;// 获取列值

	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Read once, when the dialog object is created, and passed to every query this instance makes.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();// 当前用户组织机构的groupid

	CreditOperation dataManage = new CreditOperation();
	/**
	 * Rows of the page on display, as returned by CreditOperation and set as the table input;
	 * element 0 carries the total row count that the paging uses.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";

	@Override
	protected Control createDialogArea(Composite arg0) {
		container = new Composite(arg0, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		{
			composite_1 = new Composite(scrolledComposite, SWT.NONE);
			composite_1.setLocation(0, 0);
			composite_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.marginRight = 15;
			gridLayout_2.marginLeft = 15;
			gridLayout_2.marginTop = 25;
			gridLayout_2.verticalSpacing = 15;
			composite_1.setLayout(gridLayout_2);

			{
				group = new Composite(composite_1, SWT.NONE);
				group.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridLayout gridLayout = new GridLayout();
				gridLayout.marginWidth = 0;
				gridLayout.horizontalSpacing = 0;
				gridLayout.marginHeight = 0;
				gridLayout.numColumns = 4;
				group.setLayout(gridLayout);
				group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
						false));

				Label label_2 = new Label(group, SWT.NONE);
				label_2.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
						false, 4, 1));
				label_2.setText("事业单位法定代表人失信被执行人校验结果表>>事业单位列表");
				label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
			}
			{
				composite_3 = new Composite(composite_1, SWT.NONE);
				GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER,
						true, false);
				gd_composite_3.heightHint = 372;
				composite_3.setLayoutData(gd_composite_3);
				GridLayout gridLayout_5 = new GridLayout();
				gridLayout_5.marginHeight = 0;
				gridLayout_5.horizontalSpacing = 0;
				gridLayout_5.verticalSpacing = 0;
				gridLayout_5.marginWidth = 0;
				composite_3.setLayout(gridLayout_5);
				tableViewer = new TableViewer(composite_3, SWT.BORDER
						| SWT.FULL_SELECTION);
				table_1 = tableViewer.getTable();
				table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
						true));

				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);

				// 统一社会信用代码
				TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
						SWT.CENTER);
				newColumnTableColumn_1.setWidth(211);
				newColumnTableColumn_1.setText("统一社会信用代码");

				// 事业单位证书号
				TableColumn sydwCodeY = new TableColumn(table_1, SWT.NONE);
				sydwCodeY.setWidth(80);
				sydwCodeY.setText("证书号");

				// 事业单位名称
				TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
						SWT.NONE);
				newColumnTableColumn_2.setWidth(210);
				newColumnTableColumn_2.setText("事业单位名称");

				// 法定代表人
				TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
						SWT.CENTER);
				newColumnTableColumn_3.setWidth(34);
				newColumnTableColumn_3.setText("法定代表人");

				// 举办单位
				TableColumn newColumnTableColumn_4 = new TableColumn(table_1,
						SWT.CENTER);
				newColumnTableColumn_4.setWidth(60);
				newColumnTableColumn_4.setText("举办单位");

				// 操作
				TableColumn newColumnTableColumn_5 = new TableColumn(table_1,
						SWT.CENTER);
				newColumnTableColumn_5.setWidth(30);
				newColumnTableColumn_5.setText("操作");

				// Seventh column with zero width that cannot be resized, so it never shows; the
				// width ratios below give it only 0.03.
				TableColumn newColumnTableColumn_6 = new TableColumn(table_1,
						SWT.CENTER);
				newColumnTableColumn_6.setWidth(0);
				newColumnTableColumn_6.setResizable(false);
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer
						.setLabelProvider(new CreditInterceptLableProvider());
			}

			compage = new Composite(composite_1, SWT.NONE);
			compage.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false,
					5, 1));
			GridLayout gridLayout_3 = new GridLayout();
			gridLayout_3.verticalSpacing = 0;
			gridLayout_3.numColumns = 7;
			compage.setLayout(gridLayout_3);
			{
				page = new Label(compage, SWT.NONE);
				page.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				page.setText("页次：");
			}
			{
				nowPage = new Label(compage, SWT.NONE);
				nowPage.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				nowPage.setText("Label");
			}
			{
				everyPageRows = new Label(compage, SWT.NONE);
				everyPageRows.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				everyPageRows.setText("Label");
			}
			{
				allRows = new Label(compage, SWT.NONE);
				allRows.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				allRows.setText("Label");
			}
			{
				composite_2 = new Composite(compage, SWT.NONE);
				composite_2.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL,
						true, false));
				GridLayout gridLayout_4 = new GridLayout();
				gridLayout_4.numColumns = 4;
				composite_2.setLayout(gridLayout_4);
				{
					priorPage = new Button(composite_2, SWT.NONE);
					priorPage.setEnabled(false);
					priorPage.setText("上一页");
				}
				{
					nextPage = new Button(composite_2, SWT.NONE);
					nextPage.setEnabled(false);
					nextPage.setText("下一页");
				}
				Label label = new Label(composite_2, SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label.setText("转至第");
				text = new Text(composite_2, SWT.BORDER);
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				gd_text.widthHint = 46;
				text.setLayoutData(gd_text);
			}
			Label label_1 = new Label(compage, SWT.NONE);
			label_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1.setText("页");
			{
				goButton = new Button(compage, SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				goButton.setText("GO");
			}
		}

		PublicUtil.setTableHeight(tableViewer.getTable());
		// The ratio string has seven parts, one for each column in the order they were created.
		PublicUtil.setTableWidth(composite_3, table_1, "1.895:1.3:3.765:1:1:1:0.03");
		// 鼠标放上去变手型
		PublicUtil.setMouseHands(table_1,"0#2#5");

		scrolledComposite.setContent(composite_1);
		// The content has a fixed size, so the scrolled composite shows scroll bars when the
		// dialog area is smaller than 950 by 490.
		composite_1.setSize(950, 490);

		// getData has to run before the checks below because it replaces list, which they read.
		getData(startNo);
		setActions();

		// 获取总记录数
		if (list != null && list.size() > 0) {
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setPages(currentPage);
			// 设置字体颜色
			setFontColor();
			setCursor();
		}

		// Runs even when the list is empty, so the placeholder "Label" texts are replaced and a
		// TableCursor exists before the table's selection listener can read it.
		setPages(currentPage);
		return container;
	}

	/**
	 * Has to run after each setInput, because the cursor works on the items the table has now.
	 */
	private void setCursor() {
		// 点击查看事业单位信息按钮
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// On each selection event, column 0 or 2 opens the unit details, column 5 opens the credit
		// list, and the column is saved for the mouse listener.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table selection is synced to the cursor row first, because both open methods
				// read the row from tableViewer.getSelection().
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// 进入详细的信息录入窗口
				if(colums == 0 || colums == 2){
					openSydwDetailDialog();
				}
				// 查询失信信息
				if(colums == 5){
					openCreditListDialog();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				// 进入详细的信息录入窗口
				int colums = cursor.getColumn();
				// A press opens a dialog only in the column recorded by the last selection event,
				// e.g. after column 5 was selected a press on column 5 opens the credit list and a
				// press on column 3 does nothing.
				if (colums == selectColums) {
					if(colums == 0 || colums == 2){
						openSydwDetailDialog();
					}
					// 查询失信信息
					if(colums == 5){
						openCreditListDialog();
					}
				}
			}
		});
	}

	/**
	 * Loads the selected unit's record and its branch list by SYDW_ID and shows them in
	 * InstallApplyDialog in the UnitState.FREEZE mode.
	 */
	private void openSydwDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		
		DataAdjustOperation oper = new DataAdjustOperation();
		//查询事业单位信息
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(sydwInfo.getSYDW_ID(), "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// If the query returns no rows, the dialog still opens, with an empty InstaurationFRInfo.
		if(insinfolist.size() > 0)
			frinfo=(InstaurationFRInfo)insinfolist.get(0);
		
		//查询分支机构信息
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(sydwInfo.getSYDW_ID());
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,branchlist,UnitState.FREEZE);
		dialog.open();
		
	}

	/**
	 * Opens the credit list for the selected row and passes it the row's SYDW_ID and the
	 * representative's name.
	 */
	private void openCreditListDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SydwInfo insinfo = (SydwInfo) select.getFirstElement();
		CreditPersonListDialog dialog = new CreditPersonListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo.getSYDW_ID(),insinfo.getFDDBR_NAME());
		dialog.open();
	}

	/**
	 * Fonts and colours are set on each item, so they have to be applied again whenever setInput
	 * creates new items, and setPages does that; the colour 37,26,181 is the same as the heading
	 * label's.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)); // 统一社会信用代码
			table_1.getItem(i)
					.setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)); // 事业单位名称
			table_1.getItem(i)
					.setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)); // 操作
			table_1.getItem(i)
					.setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/*** 查询记录列表 */
	private void getData(int startNo) {
		// Replaces list with the fetched page and makes it the table input; the export button
		// sends the same call with "1" as the last argument in place of "0".
		list = dataManage.getInterceptSydwFddbrInfo(groupid, startNo, maxCount, "", "0");
		tableViewer.setInput(list);

	}

	// 事件
	private void setActions() {
		// The start row of the previous page is (currentPage - 2) * maxCount + 1, e.g. from page 3
		// with 15 rows it is 16, the first row of page 2.
		priorPage.addSelectionListener(new SelectionAdapter() {
			// 上一页
			public void widgetSelected(SelectionEvent arg0) {
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			// 下一页
			public void widgetSelected(SelectionEvent arg0) {
				// The start row of the next page is currentPage * maxCount + 1, e.g. from page 2
				// with 15 rows it is 31, the first row of page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			// 转 go按钮
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// A numeric string too large for an int falls back to totalPages + 1,
						// which the range check below then rejects as out of range.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages, e.g. with 4 pages an entry of 5 shows
					// the error and 2 loads rows starting at 16.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// Keeps selectColums in step with selections made on the table itself; cursor is set by
		// then, because the setPages call in createDialogArea always creates one.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				int colums = cursor.getColumn();
				selectColums = colums;
			}
		});
	}

	/**
	 * Recomputes the totals from the current list with PageUtil for the requested page, stores the
	 * page that PageUtil returns in currentPage, and rewrites every paging label and button from
	 * the result.
	 */
	private void setPages(int currentPages) {
		// 设置页面显示条数
		// 获取总记录数
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no records the label shows "0页" instead of a current/total fraction.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
		if (hasPreviousPage == false) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (hasNextPage == false) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// The page box and GO button are enabled only when there are two or more pages.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// The layout runs again because the label texts change length.
		compage.layout();
		// Runs last because getData's setInput has just replaced the table items.
		setFontColor();
		setCursor();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法定代表人失信被执行人校验结果表");
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Id 2 is neither OK nor Cancel, so JFace's default buttonPressed leaves the dialog open
		// after an export.
		Button button = createButton(parent, 2, "另存为Excel", false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				//导出全部列表
				list = dataManage.getInterceptSydwFddbrInfo(groupid, startNo, maxCount, "", "1");
				saveExcel(list);
			}
		});
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	protected void initTypeView() {

	}

	/** 保存信息到Excel */
	private void saveExcel(ArrayList list) {
		// 默认路径(下载地址)与文件名称
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH") + "事业单位法定代表人失信被执行人校验结果表.xls";
		// OK_ID writes to the default download path and opens the file with the program associated
		// with .xls, FINISH_ID asks the user for a path and confirms with LoadSuccessDialog, and
		// any other result writes nothing.
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(),
				"事业单位法定代表人失信被执行人校验结果表", "Excel文件(.xls)");
		int returnValue = dialog.open();
		if (returnValue == IDialogConstants.OK_ID) { // 用户点击了下载并打开按钮
			try {
				// writeExcel reports its own write errors as false; the catch covers any exception
				// that escapes the write or the launch.
				boolean flag = writeExcel(list, fileName);
				if (flag) { // 生成Excel文件成功
					// 打开文件（.exe .xls）
					Program.launch(fileName);
				} else { // 生成Excel失败，提示下载失败
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
				}

			} catch (Exception e) {
				e.printStackTrace();
				// 生成Excel文件有误，提示下载失败
				SydjMessageDialog.openInformation(null, "提示",
						"生成Excel文件错误，下载失败");
			}
		} else if (returnValue == IDialogConstants.FINISH_ID) {// 用户点击了另存为按钮
			// 开启文件保存对话框
			SaveDialog save = new SaveDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell());
			save.setFileName("事业单位法定代表人失信被执行人校验结果表");
			save.setFilterExtensions(new String[] { "*.xls" });
			fileName = save.open();
			// A null name means the save dialog was cancelled, so nothing is written.
			if (fileName == null) {
				return;
			}

			// E.g. a chosen name "report" becomes "report.xls", while "report.xls" is kept as it
			// is.
			if (!fileName.endsWith(".xls")) {
				// 如果扩展名不是.xls，则添加.xls
				fileName = fileName + ".xls";
			}

			try {
				boolean flag = writeExcel(list, fileName);
				if (flag) { // 生成Excel文件成功
					// 弹出下载成功对话框，提示下载成功
					LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), fileName);
					succ.open();

				} else { // 生成Excel失败，提示下载失败
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 生成Excel文件有误，提示下载失败
				SydjMessageDialog.openInformation(null, "提示",
						"生成Excel文件错误，下载失败");
			}
		}
	}

	/**
	 * 将数据生成Excel
	 * 
	 * @param list
	 *            数据信息
	 * @param filePath
	 *            文件路径与文件名
	 * @return boolean 是否生成Excel成功
	 */
	public boolean writeExcel(ArrayList list, String filePath) {
		// flag turns false only when an exception is thrown before close; an error in close is
		// only printed and the method still returns true.
		boolean flag = true;// 默认生成成功
		WritableWorkbook wwb = null;
		SydwInfo mod = null;
		try {
			// 创建可写入的Excel工作簿
			wwb = Workbook.createWorkbook(new File(filePath));

			// A bold 15pt Song font, centred and wrapped, for the merged title row; the 9pt bold
			// format further down is used for the header row.
			WritableFont titleFonts = new WritableFont(WritableFont
					.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);// 线条
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);// 是否换行

			// 设置可写入Excel的字体样式
			WritableFont titleFontt = new WritableFont(WritableFont
					.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);// 线条
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);// 是否换行

			// 设置可写入Excel的字体样式
			WritableFont titleFont = new WritableFont(WritableFont
					.createFont("宋体"), 9, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);// 线条	
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			titleFormat.setWrap(true);// 是否换行

			// 创建可写入的Excel工作表
			WritableSheet ws = wwb.createSheet("事业单位法定代表人失信被执行人校验结果表", 0); 
			
			// 设置每列的宽度
			ws.setColumnView(0, 20); // 统一社会信用代码
			ws.setColumnView(1, 20); // 证书号
			ws.setColumnView(2, 60); // 事业单位名称
			ws.setColumnView(3, 20); // 法定代表人姓名
			ws.setColumnView(4, 50); // 举办单位

			// 设置标题 "事业单位法定代表人失信被执行人校验结果表"
			jxl.write.Label title = new jxl.write.Label(0, 0, "事业单位法定代表人失信被执行人校验结果表",
					titleFormats);
			ws.addCell(title);
			// The title spans columns 0 to 4, the five exported columns; the table's operation
			// column and hidden column are not written.
			ws.mergeCells(0, 0, 4, 0); // 合并列

			// 设置统计数据的表头 "统一社会信用代码"
			jxl.write.Label id = new jxl.write.Label(0, 1, "统一社会信用代码",
					titleFormat);
			ws.addCell(id);

			// 设置统计数据的表头 "证书号"
			jxl.write.Label certId = new jxl.write.Label(1, 1, "证书号",
					titleFormat);
			ws.addCell(certId);

			// 设置统计数据的表头 "事业单位名称"
			jxl.write.Label unitName = new jxl.write.Label(2, 1, "事业单位名称",
					titleFormat);
			ws.addCell(unitName);

			// 设置统计数据的表头 "法定代表人"
			jxl.write.Label alterContent = new jxl.write.Label(3, 1, "法定代表人",
					titleFormat);
			ws.addCell(alterContent);

			// 设置统计数据的表头 "举办单位"
			jxl.write.Label jbdwContent = new jxl.write.Label(4, 1, "举办单位",
					titleFormat);
			ws.addCell(jbdwContent);

			// 创建可写入的Excel单元格样式
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);// 线条
			titleFormattt.setWrap(true);// 是否换行

			// 统计数据开始的统计行
			int row = 2;
			// 填充数据到相应的单元格
			for (int i = 0; i < list.size(); i++) {
				// Data starts at row 2, below the title and header rows, with one row per list
				// element, e.g. three elements fill rows 2, 3 and 4, and an empty list leaves only
				// the two heading rows.
				mod = (SydwInfo) list.get(i);

				// 设置数据 "统一社会信用代码"
				jxl.write.Label unifyCode = new jxl.write.Label(0, row, mod
						.getUNIFY_CODE(), titleFormattt);
				ws.addCell(unifyCode);

				// 设置数据 "证书号"
				jxl.write.Label sydwCode = new jxl.write.Label(1, row, mod
						.getSYDW_CODE(), titleFormattt);
				ws.addCell(sydwCode);

				// 设置数据 "事业单位名称"
				jxl.write.Label sydwName = new jxl.write.Label(2, row, mod
						.getSYDW_NAME_FIRST(), titleFormattt);
				ws.addCell(sydwName);

				// 设置数据 "法定代表人"
				jxl.write.Label fddbr = new jxl.write.Label(3, row, mod
						.getFDDBR_NAME(), titleFormattt);
				ws.addCell(fddbr);

				// 设置数据 "举办单位"
				jxl.write.Label jbdw = new jxl.write.Label(4, row, mod
						.getJBDW_NAME(), titleFormattt);
				ws.addCell(jbdw);

				row++;
			}
			// 将数据写入Excel
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;// 生成Excel文件错误
		} finally {
			// close runs whether or not write succeeded, so the workbook is also closed after an
			// error.
			if (wwb != null) {
				try {
					wwb.close(); // 关闭流
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return flag;
	}
}
