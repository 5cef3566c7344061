/*
 * Shows one unit's application records in a table, one page of 15 rows at a time, with
 * previous/next buttons and a go-to-page field. getData loads the rows for a 1-based start row
 * into perInfo and the viewer. setPages then reads the total from the first row and updates the
 * page labels and buttons. setFontColor restyles the fourth column, and setCursor rebuilds the
 * cell cursor whose clicks on that column open a detail dialog through modOrsup. Every page change
 * repeats these four calls in this order, and all of them share perInfo, currentPage and
 * totalPages.
 */
package cs.sydj.operation.data.query;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.modify.DataModifyOperation;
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

/**
 * 申请信息查阅对话框
 * */
public class DataQueryInfoListsDialog extends Dialog {
	private Button goButton;
	private Table table;
	/**
	 * Rows of the page on screen; getData replaces it on every load and turns a null result into
	 * an empty list, so setPages and modOrsup can call size() on it.
	 */
	private ArrayList perInfo;

	int totalRows = 0; // 总行数
	int maxCount = 15; // 每页显示条数为15
	int startNo = 1; // 默认从第一页开始
	int currentPage = 1; // current page

	int totalPages = 0; // number of pages
	boolean hasNextPage = false; // has next page 
	boolean hasPreviousPage = false; // has previous page

	/**
	 * Recreated by setCursor after each reload, with the old cursor disposed first so only one
	 * cursor sits on the table.
	 */
	private TableCursor cursor;

	/**
	 * Start row of the first load; rows are counted from 1, not 0.
	 */
	int starto = 1;
	/**
	 * Column of the last cursor selection; the starting value 32 matches no column, so a mouse
	 * press before any selection opens nothing.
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
	// 机构Id
	private String unitId;

	private TableViewer tableViewer;

	private String unitName;

	private String state;

	private Composite composite;

	private Text text;

	/**
	 * Not used for display here; it is handed on unchanged to the detail dialogs opened by
	 * modOrsup.
	 */
	String sydwcode = "";

	/**
	 * @param parentShell
	 * @param unitId
	 * @param unitName
	 * @param state
	 * @param sydwcode
	 */
	public DataQueryInfoListsDialog(Shell parentShell, String unitId,
			String unitName, String state, String sydwcode) {
		// unitId picks the records to load, and unitName appears in the heading label; both, along
		// with state, are passed on to the detail dialogs.
		super(parentShell);
		this.unitId = unitId;
		this.unitName = unitName;
		this.state = state;
		this.sydwcode = sydwcode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child control take the parent's white background, including
		// the pager labels and buttons.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("申请信息查阅>>“" + this.unitName + "”的申请信息列表");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		// FULL_SELECTION highlights whole rows, which matters because modOrsup reads the row from
		// the viewer's selection.
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);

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

		// The fourth column has no header text; setFontColor later styles it blue, and cursor hits
		// on index 3 open the detail dialog.
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);

		
		// Width 0 and not resizable, so this fifth column stays out of sight.
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setResizable(false);
		newColumnTableColumn_5.setWidth(0);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataQueryListLabelViewProvider());
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		compage.setLayout(gridLayout);
		
		page = new Label(compage,SWT.NONE);
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);

		allRows = new Label(compage, SWT.NONE);
		composite_1 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);
		priorPage = new Button(composite_1, SWT.NONE);
		// Both pager buttons start disabled; setPages enables them once the totals are known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8_1 = new Label(composite_1, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_1, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		
		// Runs after all columns exist, so the width ratios cover the five columns in order.
		PublicUtil.setTableHeight(table);
		PublicUtil.setTableWidth(composite, table, "2.5:2.5:2.5:2.45:0.05");
		PublicUtil.setMouseHands(table, "3");
		
		// Order matters: setPages reads perInfo, which getData fills in, and setFontColor and
		// setCursor need the table items that setInput has just created.
		getData(starto);
		setFontColor();
		setPages(currentPage);
		setCursor();

		action();
		return container;
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a cancel-id button is added, so the dialog has no OK path and closing returns the
		// cancel code.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("申请信息查阅");
	}

	/***
	 * 设置页面
	 * */
	@SuppressWarnings({ "unchecked", "static-access" })
	private void setPages(int currentPages) {

		// An empty page, including a failed load turned into an empty list, gives 0 rows and
		// therefore 0 pages.
		if (perInfo.size() == 0) {
			totalRows = 0;
		} else {
			// Each row carries the overall row count, so the first row of any page is enough to
			// size the pager.
			totalRows = ((DataModifyModel) perInfo.get(0)).getTotalRows();
		}
		// currentPage and the next/previous flags are taken back from PageUtil instead of trusting
		// the requested page number.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no pages the label reads "0页" instead of "1/0 页".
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
		// Jumping only makes sense with at least two pages, so the field and GO stay disabled for
		// zero or one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Relayout is needed because the label texts change length, for example from "9行" to
		// "120行".
		compage.layout();
	}

	/***
	 * 获得相应返回数据
	 * 
	 * @param starto
	 * 
	 * */
	private void getData(int starto) {
		DataModifyOperation mod = new DataModifyOperation();
		// Asks for maxCount rows from row starto on; for example, page 3 starts at row 31.
		perInfo = mod.getDataModifyList(this.unitId, starto, maxCount);

		// On null the viewer keeps its previous input and the page counts as empty.
		if (perInfo != null) {
			Object object = perInfo;
			this.tableViewer.setInput(object);
		} else {
			perInfo = new ArrayList();
		}
	}

	/**
	 * 设置第四列的字体和颜色
	 * */
	private void setFontColor() {
		// Index 3 is the fourth column, the clickable one; the font and colour must be set again
		// after each reload because setInput rebuilds the items.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			// 修改为链接样式
			table.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * table事件监听
	 * */
	private void setCursor() {
		// The old cursor is still attached to the table, so it is disposed before a new one is
		// made.
		if (cursor != null) {
			cursor.dispose();
		}
		// 设置鼠标选中事件
		this.cursor = new TableCursor(this.table, SWT.NONE); // 选中框颜色设置
		this.cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		this.cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// 鼠标监听
		this.cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because modOrsup reads the
				// chosen row from the viewer's selection and not from the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Only a hit on the fourth column opens the detail; other columns just move the
				// cursor.
				if (colums == 3) {
					modOrsup(false);
				}
				// Remembered so the mouse listener can tell that the cursor is already on column
				// 3.
				selectColums = colums;
			}
		});
		
		// 鼠标监听
		this.cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				int colums = cursor.getColumn();
				// Opens the detail again when the cursor already sits on column 3 and that cell is
				// pressed once more.
				if(colums == selectColums && colums == 3) {
					modOrsup(false);
				}
			}
		});


	}

	/***
	 * 按钮监听
	 * */
	private void action() {
		// 上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			// Starts at the first row of the page before the current one: from page 3,
			// (3-1-1)*15+1 = 16, so rows 16 to 30 load.
			public void widgetSelected(SelectionEvent e) {
				// 每一次的起始为当前页数减一
				getData((currentPage - 1 - 1) * maxCount + 1);
				// 重新设置页面
				setPages(currentPage - 1);
				// 设置字体的颜色
				setFontColor();
				// 重新设置cursor监听
				setCursor();
			}
		});

		// 下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Starts just past the current page: from page 1, (1-1+1)*15+1 = 16.
				getData((currentPage - 1 + 1) * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("static-access")
			public void widgetSelected(SelectionEvent event) {

				// isNumeric screens the text before parsing; anything it rejects gets the "please
				// enter an integer" error.
				if(VerifyFunction.isNumeric(DataQueryInfoListsDialog.this.text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(DataQueryInfoListsDialog.this.text
								.getText());
					} catch (NumberFormatException ex) {
						// A number too large for int becomes totalPages+1, so the range check
						// below reports it as out of range.
						aa = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages; for example, entering 5 when there are
					// 4 pages is rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa-1)*15+1; for example, page 4 starts at row 46.
						getData((aa-1)*maxCount+1);
						setPages(aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#initializeBounds()
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		// 弹出框居中显示
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 查看核准/补正
	 */
	private void modOrsup(boolean isModify){
		// 获取tableViewer中被选中的对象
		IStructuredSelection select = (IStructuredSelection)this.tableViewer.getSelection();
		// The row comes from the viewer selection that the cursor listener has just set.
		DataModifyModel model= (DataModifyModel)select.getFirstElement();
		//查询附件信息
		DataModifyOperation mod = new DataModifyOperation();
		ArrayList list = null;
		// Passed as a string to the detail dialog; it stays "true" except in the type "0"/"5"
		// branch.
		String flag = "true";
		// Types "0" and "5" take the first branch, "1" takes the second, and any other type gets
		// the generic file list and the other dialog.
		if(model.getAppType().equals("0") || model.getAppType().equals("5")){
			for(int i=0;i<this.perInfo.size();i++){
				DataModifyModel dmm = new DataModifyModel();
				dmm = (DataModifyModel)this.perInfo.get(i);
				// flag turns "false" if any row on the current page has type 1, 2 or 4; rows on
				// other pages are not checked.
				if("1".equals(dmm.getAppType()) || "2".equals(dmm.getAppType()) || "4".equals(dmm.getAppType())){
					flag = "false";
				}
			}
			// Attachment names come from a different query for each branch, and each query is
			// scoped to the logged-in user's group id.
			list = mod.getInsAttachmentName(model, GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(
					getShell(),model,this.unitName, list,this.state,isModify,flag,this.sydwcode,"true");
			dialog2.open();
		} else if(model.getAppType().equals("1")){
			list = mod.getBianGengAttachmentName(model, GljgUserInfo.getInstance().getGroupid());
			DataQueryDetailFilesDailog2 dialog2 = new DataQueryDetailFilesDailog2(
					getShell(),model, this.unitName, list,this.state,isModify,flag,this.sydwcode,"true");
			dialog2.open();
		}else if(!model.getAppType().equals("5")){
			// This call needs the row's own ids, type, submit date and holding unit, not the whole
			// model.
			list = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(),
					model.getApplyId(),model.getCurrentId(),model.getUnitId(),model.getAppType(),model.getSubDate(),model.getHoldUnitId());
			DataQueryDetailFilesDailog dialog = new DataQueryDetailFilesDailog(
					getShell(), model, this.unitName, list,this.state,isModify,model.getAppType(),"true");
			dialog.open();

		}
	}

}
