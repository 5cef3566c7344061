/*
 * Shows a paged table of roster records for the logged-in user's group and district code, with a
 * name search, two filter dialogs and previous, next and go-to paging. Every query goes through
 * checkManage.getSydwMingLuList with a 1-based start row and the page size in maxCount, and every
 * result goes to setFenYe. setFenYe reads the total row count from the first record, recomputes
 * the paging fields with PageUtil, refills the table and rebuilds the cell cursor. That cursor
 * turns clicks on columns 0, 3 and 4 into rename, detail and delete actions, and redraw reloads
 * the table after any change. createPartControl must build every widget before the first load,
 * because setFenYe writes to the page labels and buttons.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.credit.check.MingLuInfo;

/**
 * 事业单位名录库查询
 * 
 */
public class MingLuSydwView extends ViewPart {

	protected int type = 0;
	protected Label label_12;
	private Text text_2;

	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;
	private CreditOperation creditOper = new CreditOperation();

	/**
	 * The current page of MingLuInfo records, replaced on each query; it may be null or empty when
	 * nothing matches.
	 */
	private ArrayList list = new ArrayList();
	CheckOperation checkManage = new CheckOperation();

	/**
	 * Paging state shared by all handlers: totalRows is copied from the first record, maxCount is
	 * the page size (15), and startNo and currentPage are 1-based; setFenYe overwrites all of them
	 * after each query.
	 */
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;

	/**
	 * Set from PageUtil in setFenYe; they enable or disable the previous and next buttons.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * The name filter sent with every query. Only the search and paging handlers set it from the
	 * text field, so redraw reuses the last value even if the field has since been edited.
	 */
	private String sydwnameStr = "";
	/**
	 * One cursor per table fill: setCursor disposes the previous one before creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * The column of the last cursor selection event. It starts at 10, which matches none of the
	 * five columns (0–4), so a mouse-down does nothing until a selection event has recorded a
	 * column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;

	/**
	 * These accessors only read or write the paging fields; a setter does not reload the table or
	 * update the labels.
	 */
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
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// composite_total is given a fixed size of 800×600 below, so the scroll bars appear once
		// the view is smaller than that; only horizontal expansion is turned on.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// 滚动条相关
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search row is pinned between 20 and 50 pixels from the top; its left and right edges
		// are attached further down, to label_12 and label_9_2.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名录库名称：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits at fixed y offsets 95 to 439 with 35-pixel side margins, and the paging
		// strip is attached to its bottom edge.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		PublicUtil.setTableHeight(table);

		// 设置鼠标样式
		PublicUtil.setMouseHands(table, "0#3#4");

		// The column weights 10, 10, 8, 3 and 3 add up to 34, so column 0 gets 10/34 of the width.
		// The two narrow columns have empty headers and get their cell text from the label
		// provider; together with column 0 they are the clickable columns passed to setMouseHands.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("事业单位名录库名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("筛选人员");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("筛选时间");

		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn_71 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_71.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		// The filter button row is fixed at 475 to 505 pixels; its right edge is attached to
		// composite_fenye once that composite exists.
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);

		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("");

		Button button_4 = new Button(composite_3, SWT.NONE);
		GridData gd_button_31 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_31.heightHint = 20;
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override

			public void widgetSelected(SelectionEvent e) {
				// The table is reloaded only when the dialog returns code 1; any other return
				// leaves the table as it is.
				MingLuSydwConditionDialog dialog = new MingLuSydwConditionDialog(composite_total
						.getShell());

				int returncode = dialog.open();
				if (returncode == 1) {
					redraw();
				}
			}
		});

		button_4.setLayoutData(gd_button_31);
		button_4.setText("按     条      件     筛      选");

		Label label_9 = new Label(composite_3, SWT.NONE);

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("自      定      义      筛      选");
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				MingLuCustomizeDialogSydw md = new MingLuCustomizeDialogSydw(composite_total.getShell());
				// Replaces the dialog class's static list before opening, so each new dialog
				// starts with an empty list rather than one left by an earlier dialog.
				MingLuCustomizeDialogSydw.list = new ArrayList();
				int code = md.open();

				if (code == 1) {
					redraw();
				}
			}
		});

		Label label_10 = new Label(composite_3, SWT.NONE);

		Label label_11 = new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new MingLuInfoLableProvider());

		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// A new search always restarts at row 1 of page 1. A blank or whitespace-only name
				// only shows a prompt: no query runs, and the previous rows and paging labels stay
				// on screen.
				totalRows = 0;
				currentPage = 1;
				sydwnameStr = text.getText();
				startNo = 1;
				if (sydwnameStr == null || sydwnameStr.trim().length() == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请输入事业单位名录库名称!");
				} else {
					list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode(), startNo, maxCount, sydwnameStr);
					setFenYe(list, currentPage);
				}

			}
		});
		// 分页按钮group
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// composite_fenye is created here so that composite_3 can attach its right edge to it; its
		// own layout data is set further down.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);

		new Label(composite_3, SWT.NONE);

		new Label(composite_3, SWT.NONE);

		Label label_15 = new Label(composite_3, SWT.NONE);

		Label label_16 = new Label(composite_3, SWT.NONE);

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);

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

		// totalPages is still 0 at this point, so this always shows 0/0; the real value is written
		// by setFenYe after the first load.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);;
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);;
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText((totalRows + ""));

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// 是否有上一页
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}

		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				sydwnameStr = text.getText();
				// Start row of the page before the current one: with currentPage 3 and maxCount
				// 15, (3−2)×15+1 = 16, the first row of page 2.
				list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), (currentPage - 2) * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage - 1);

			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		// 是否有下一页
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				sydwnameStr = text.getText();
				// Start row of the next page: with currentPage 2 and maxCount 15, 2×15+1 = 31, the
				// first row of page 3.
				list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getDistrictcode(), currentPage * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage + 1);
			}
		});
		Label label_15_1 = new Label(composite_2, SWT.NONE);
		label_15_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_15_1.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_16_1 = new Label(composite_2, SWT.NONE);
		label_16_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_16_1.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");

		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						// isNumeric has already accepted the text, but a number too large for an
						// int still fails to parse. Mapping that failure to totalPages+1 routes it
						// into the out-of-range error below.
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// A page below 1 or beyond totalPages is refused
					// before any query is made.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						sydwnameStr = text.getText();
						list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getDistrictcode(), (aa - 1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		// An invisible label that spans the table's width at y 85. It serves as a shared anchor:
		// the search row's right edge and label_12's left edge both attach to it.
		Label label_9_2 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9_2, 0, SWT.RIGHT);
		FormData fd_label_9_2 = new FormData();
		fd_label_9_2.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9_2.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9_2.top = new FormAttachment(0, 85);
		label_9_2.setLayoutData(fd_label_9_2);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9_2, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("事业单位名录库列表");

		// The content must be set and every widget built before the first query, because setFenYe
		// writes to label_2, label_6 and the paging buttons.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();

		// The first load uses startNo 1 and an empty name filter. If nothing comes back, the table
		// input is still set, but the labels stay at 0/0 and both paging buttons stay disabled.
		list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
				.getInstance().getDistrictcode(), startNo, maxCount, sydwnameStr);
		tableViewer.setInput(list);
		if (!(list == null || list.size() <= 0)) {
			totalRows = ((MingLuInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();

			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
	}

	/**
	 * The dialog opens for the passed item's element. Nothing opens when it has none.
	 */
	private void openView(TableItem tableItem, int colums) {
		// The detail dialog gets the record's id and saved query condition; whatever it returns is
		// ignored and the table is not reloaded afterwards.
		MingLuInfo info = (MingLuInfo) tableItem.getData();
		if (info != null) {
			MingLuDialogSydw dialog = new MingLuDialogSydw(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), info.getMINGLU_ID(), info.getQUERY_CONDITION());
			dialog.open();
		}
	}

	/**
	 * 表格单元格光标：第0列改名，第3列查看，第4列删除
	 * 
	 */
	private void setCursor() {
		// setCursor runs after every table fill. Without this dispose, each reload would add
		// another cursor to the table, each with its own listeners.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Column 0 renames, column 3 opens the detail dialog, and column 4 deletes after
		// confirmation. The record comes from the cursor row.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// The record comes from the row's data, which the TableViewer set from the current
				// list.
				MingLuInfo info = (MingLuInfo) cursor.getRow().getData();

				if (colums == 3) {
					openView(cursor.getRow(), colums);
				}

				if (colums == 0) {
					changeMingLuName(info);
				}

				if (colums == 4) {
					boolean flags = SydjMessageDialog.openConfirm(null, "提示",
							"确定后该筛选记录将被删除！\n\r请谨慎操作。 确认删除筛选记录吗？");
					if (flags) {
						String Flag = creditOper.delMingLu(info.getMINGLU_ID());
						if ("true".equals(Flag)) {
							SydjMessageDialog.openInformation(null, "提示", "删除成功！");
							redraw();
						} else {
							SydjMessageDialog.openInformation(null, "提示", "删除失败！");
						}
					}
				}
				// Saving the column lets the mouse handler tell a repeated click in an already
				// selected column from a move to a new one.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();

				MingLuInfo info = (MingLuInfo) cursor.getRow().getData();

				// A mouse-down runs the column's action only when its column equals the one saved
				// by the last selection event, so clicking again in an already selected cell still
				// acts.
				if (colums == selectColums) {
					if (colums == 3) {
						openView(cursor.getRow(), colums);
					}

					if (colums == 0) {
						changeMingLuName(info);
					}

					if (colums == 4) {
						boolean flags = SydjMessageDialog.openConfirm(null, "提示",
								"确定后该筛选记录将被删除！\n\r请谨慎操作。 确认删除筛选记录吗？");
						if (flags) {
							// Only the exact string "true" counts as success; any other return,
							// including null, shows the failure message and leaves the table
							// unchanged.
							String Flag = creditOper.delMingLu(info.getMINGLU_ID());
							if ("true".equals(Flag)) {
								SydjMessageDialog.openInformation(null, "提示", "删除成功！");
								redraw();
							} else {
								SydjMessageDialog.openInformation(null, "提示", "删除失败！");
							}
						}
					}
				}
			}
		});
	}

	private void changeMingLuName(MingLuInfo info) {
		// The table is reloaded after the rename dialog closes whatever it returned, so the edited
		// name shows up without a separate refresh.
		ModifyMingLuNameDialog nscd = new ModifyMingLuNameDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), info);
		nscd.open();
		redraw();
	}

	/**
	 * 设置表格可点击列（第0、3、4列）字体及颜色
	 */
	private void setFontColor() {
		// The TableViewer rebuilds its items on each setInput, so this styling has to be reapplied
		// after every fill. Columns 0, 3 and 4 get a 9-point 宋体 font in blue (37, 26, 181) to mark
		// them as clickable.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 翻页共通
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// totalRows is reset first, so a null or empty list yields 0 rows and the 0/0 label
		// instead of keeping the old count.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((MingLuInfo) list.get(0)).getTotalRows();
		}
		// currentPage and startNo are taken back from PageUtil rather than kept as passed, so
		// whatever PageUtil does with the requested page is what the labels and later queries use.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// label_6's parent's parent is composite_fenye. Laying it out again lets the labels resize
		// to fit the new page and row text.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * 数据刷新 按名录库名查询,按条件筛选,自定义筛选    共通
	 * 
	 */
	private void redraw() {
		// Reloads with the saved startNo and sydwnameStr, not the text field, so the page and name
		// of the last search are kept. The page labels and buttons are recomputed, and a page
		// emptied by a delete falls back to the page before it.
		list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
				.getInstance().getDistrictcode(), startNo, maxCount, sydwnameStr);
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			// Only one step back is tried. For example, deleting the last row on page 3 with
			// maxCount 15 sets currentPage to 2 and reloads from row (2−1)×15+1 = 16.
			list = checkManage.getSydwMingLuList(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
					.getInstance().getDistrictcode(), (currentPage - 1) * maxCount + 1, maxCount, sydwnameStr);
		}
		setFenYe(list, currentPage);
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
	 * It is empty here and protected, so a subclass can override it; createPartControl calls it
	 * after all widgets exist and before the first query.
	 */
	protected void initTypeView() {

	}
}
