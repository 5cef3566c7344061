/*
 * Shows a dialog with a paged list of applications for one unit and lets the user open the history
 * detail of a row. The constructor takes the unit id, unit name and operation type from the given
 * WithinputInfo. createDialogArea builds the table and the pager, then runs getData, setFontColor,
 * setPages, setCursor and action in that order, because each later step reads rows or widgets that
 * an earlier one filled. The paging fields are rewritten by setPages after every fetch, and each
 * pager button repeats the same steps: fetch, recount, recolour, then rebuild the cursor. Clicking
 * a cell in column 4 calls modOrsup, which queries the detail record and opens FfrHistoryDialog.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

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

public class WithinputFfrAcceptAuditListsDialog extends Dialog {

	private Button goButton;

	private Table table;

	/**
	 * Rows of the page on screen. The first row's getTotalRows value gives the overall row count
	 * that setPages uses.
	 */
	private ArrayList perInfo = new ArrayList();

	int totalRows = 0;

	/**
	 * Rows per page. Page p starts at row (p - 1) * maxCount + 1, so page 3 starts at row 31.
	 */
	int maxCount = 15;

	int startNo = 1;

	/**
	 * One-based page number as reported by PageUtil in the last setPages call. The pager buttons
	 * compute their fetch offsets from it.
	 */
	int currentPage = 1;

	int totalPages = 0;

	boolean hasNextPage = false;

	boolean hasPreviousPage = false;

	private TableCursor cursor;

	/**
	 * Start row for the first fetch. The value 1 selects the first page.
	 */
	int starto = 1;

	/**
	 * Column of the last cursor selection. It starts at 32, which matches none of the six columns,
	 * so a mouse press opens details only after a selection event has already landed on column 4.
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

	private Composite composite;

	private Text text;

	private WithinputInfo insinfo;

	WithinputDataManage dataManage = new WithinputDataManage();
	
	/**
	 * The whole info object is kept as well, because its operType and appylid are read later by
	 * the heading, the shell title and every fetch.
	 */
	public WithinputFfrAcceptAuditListsDialog(Shell parentShell,
			WithinputInfo insinfo) {
		super(parentShell);
		this.unitId = insinfo.getSydwid();
		this.unitName = insinfo.getSydwname();
		this.insinfo=insinfo;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// 设置背景色
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes child widgets take the white background set above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Operation types 1, 2, 4 and 5 each get their own heading. Any other value leaves the
		// label without text.
		if(insinfo.getOperType() == 1)  {
			label.setText("变更>>“" + unitName + "”的申请信息列表");
		} else if (insinfo.getOperType() == 2) {
			label.setText("撤销>>“" + unitName + "”的申请信息列表");
		} else if (insinfo.getOperType() == 4) {
			label.setText("补领>>“" + unitName + "”的申请信息列表");
		} else if (insinfo.getOperType() == 5) {
			label.setText("换领>>“" + unitName + "”的申请信息列表");
		}
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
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

		// Column index 4 holds the action text. setFontColor styles it, and setCursor treats
		// clicks on it as a request for details.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(113);
		newColumnTableColumn.setText("单位名称");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(131);
		newColumnTableColumn_2.setText("申请时间");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("申请类型");

		TableColumn newColumnTableColumn41 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn41.setAlignment(SWT.CENTER);
		newColumnTableColumn41.setWidth(113);
		newColumnTableColumn41.setText("申请状态");

		TableColumn newColumnTableColumn4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn4.setAlignment(SWT.CENTER);
		newColumnTableColumn4.setWidth(113);
		newColumnTableColumn4.setText("操作");

		// This sixth column has zero width and cannot be resized, so it stays out of view.
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setResizable(false);
		newColumnTableColumn_5.setWidth(0);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer
				.setLabelProvider(new WithinputFfrAcceptAuditListLableProvider());

		// 页统计
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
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
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);

		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);

		priorPage = new Button(composite_1, SWT.NONE);
		// Both pager buttons start disabled. setPages enables them once PageUtil reports a
		// neighbouring page.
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

		// 设置鼠标移动到表格时手形
		PublicUtil.setMouseHands(table, "4");

		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		
		
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");

		// 设置表高度
		PublicUtil.setTableHeight(table);

		// 设置表格自动填充
		PublicUtil.setTableWidth(composite, table, "3.97:2:1.5:1.5:1.03");

		// 得到页内容
		getData(starto);

		// 设置字体颜色
		setFontColor();

		// 设置页按钮，分页情况
		setPages(currentPage);

		// 设置单元格样式
		setCursor();

		// 按钮动作事件集合
		action();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a cancel-id button labelled close is added, so the dialog has no OK action.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(1000, 540);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Uses the same operType mapping as the heading: 1, 2, 4 and 5 set a title, and other
		// values set none.
		if (insinfo.getOperType() == 1) {
			newShell.setText("变更历史记录");
		}else if (insinfo.getOperType() == 2) {
			newShell.setText("撤销历史记录");
		}else if (insinfo.getOperType() == 4) {
			newShell.setText("补领历史记录");
		}else if (insinfo.getOperType() == 5) {
			newShell.setText("换领历史记录");
		}
	}

	/*
	 * 设置页按钮，分页情况
	 */
	private void setPages(int currentPages) {
		// An empty or unloaded page counts as zero rows. Otherwise every row carries the total, so
		// reading the first one is enough.
		if (perInfo.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((WithinputInfo) perInfo.get(0)).getTotalRows();
		}
		// PageUtil turns rows per page, the requested page and total rows into a page count, a
		// current page and neighbour flags. The rest of this method only mirrors these values into
		// labels and buttons.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label shows a plain zero page count instead of a 1/0 fraction.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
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

		// Jumping to a page is offered only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Relayout so the label texts changed above resize their cells.
		compage.layout();
	}

	/*
	 * 得到申请信息列表数据
	 */
	private void getData(int starto) {
		// Asks for maxCount rows starting at row starto, filtered by the unit id and the info's
		// appylid.
		ArrayList list = dataManage.getFfrAcceptAuditList(unitId, starto,
				maxCount, insinfo.getAppylid());
		// A null result keeps the previous perInfo and table input, so the old rows stay on
		// screen.
		if (list != null) {
			perInfo = list;
			Object object = perInfo;
			tableViewer.setInput(object);
		}
	}

	private void setFontColor() {
		// 设置字体颜色为蓝色
		for (int i = 0; i < table.getItemCount(); i++) {
			// Only cells in the action column, index 4, get the blue 9-point font. This method is
			// called again after every page change.
			table.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/*
	 * 设置单元格样式
	 */
	private void setCursor() {
		// The previous cursor is disposed first so that its listeners are not left attached
		// alongside the new ones.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table selection is kept in step with the cursor row, because modOrsup reads
				// the viewer selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 4) {
					modOrsup(false);
				}
				// Remembered so that the mouse handler below can tell a repeated press on column
				// 4.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press opens details only when the previous selection was already on column 4.
				if (colums == selectColums && colums == 4) {
					modOrsup(false);
				}

			}
		});
	}

	/*
	 * 按钮动作事件集合
	 */
	private void action() {
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 上一页
				getData((currentPage - 2) * maxCount + 1);

				// currentPage still holds the old page at this point. From page 3, getData above
				// fetched from row (3 - 2) * 15 + 1 = 16, and this call asks setPages for page 2.
				setPages(currentPage - 1);

				setFontColor();

				setCursor();

			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 下一页
				getData(currentPage * maxCount + 1);

				// From page 2 the fetch starts at 2 * 15 + 1 = 31, the first row of page 3.
				setPages(currentPage + 1);

				setFontColor();

				setCursor();
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {// 文本框转至页数
					public void widgetSelected(SelectionEvent event) {
						if (VerifyFunction.isNumeric(text.getText())) {
							int aa;
							try {
								// A digit string that does not fit in an int becomes totalPages +
								// 1, so it falls into the range error below.
								aa = Integer.parseInt(text.getText());
							} catch (NumberFormatException ex) {
								aa = totalPages + 1;
							}
							// Valid pages run from 1 to totalPages. For example, entering 4
							// fetches from row (4 - 1) * 15 + 1 = 46.
							if (aa > totalPages || aa < 1) {
								SydjMessageDialog.openError(null, "错误", "超出范围！");
							} else {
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

	/**
	 * 设置窗体居中
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after the default bounds are applied, so it uses the final shell size.
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 打开所选记录的历史详情
	 */
	private void modOrsup(boolean isModify) {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// This local insinfo is the selected row and shadows the dialog's field of the same name.
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrAcceptAuditInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// If no detail record comes back, a blank InstaurationFRInfo is passed on instead.
		if(insinfolist.size()>0){
			frinfo=(InstaurationFRInfo) insinfolist.get(0);
		}
		// The history dialog receives the detail record, its SYDW_JGLB parsed as an int, and the
		// selected row's apply state.
		FfrHistoryDialog dialog = new FfrHistoryDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), frinfo,Integer.parseInt(frinfo.getSYDW_JGLB()), insinfo
				.getApplystate());
		dialog.open();
	}

}
