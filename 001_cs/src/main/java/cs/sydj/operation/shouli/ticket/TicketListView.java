/*
 * Shows a paged, searchable list of acceptance tickets for the logged-in user's group and lets the
 * user add, edit, delete and export tickets. Each page is fetched from
 * WithinputDataManage.getTicketListInfo by a 1-based start row and page size. The first row of the
 * result carries the total row count. setFenYe feeds that count to PageUtil and stores the
 * resulting page fields shared by all handlers: currentPage, totalPages, startNo and the
 * previous/next flags. It then refreshes the table, fonts, cell cursor and paging labels. A
 * TableCursor routes clicks on columns 0, 6 and 7 to the detail, delete and download actions.
 */
package cs.sydj.operation.shouli.ticket;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.SydwInfo;

/**
 * Eclipse view part; all widgets and paging state live in instance fields so that the anonymous
 * listeners can read and update them between calls.
 */
public class TicketListView extends ViewPart {
	protected int type = 0;
	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2; // 页次
	private Label label_6; // 显示总数
	private Button button_1; // 上一页
	private Button button_2; // 下一页
	TableViewer tableViewer;
	/**
	 * Group id is read once when the view is created and passed to every list and save call; a
	 * later change in GljgUserInfo is not seen by this field.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Holds the rows of the current page only; every handler replaces it with a fresh fetch rather
	 * than editing it in place.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	
	int totalRows = 0;
	/**
	 * Rows per page; every start-row formula below multiplies by this value.
	 */
	int maxCount = 15;
	/**
	 * 1-based index of the first row of the current page; PageUtil recomputes it in setFenYe, and
	 * the add, edit and redraw paths fetch from it.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Search filter used by every page fetch; only the search button updates it, so paging keeps
	 * the last searched name even if the text box is edited afterwards.
	 */
	private String sydwnameStr = "";
	private TableCursor cursor = null; // 创建并实现TabCursor类的实例化对象

	/**
	 * Last column chosen through the cursor's selection event; the initial 10 matches no column,
	 * so a mouse-down does nothing until a selection event has set a real column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * A new value is used by the next fetch, but the "rows per page" label keeps the value it was
	 * given when the view was built.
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
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// Scrolls a fixed 800x600 content composite, so the form stays usable in a small view;
		// only horizontal expansion is enabled.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);

		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Offsets are in pixels from the top edge; this search row sits between y=20 and y=50, and
		// its left and right edges are attached further down, once label_12 and label_9 exist.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入单位名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.BEGINNING, SWT.CENTER, true, false,
				1, 1);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table spans y=95 to y=439 with 35-pixel side margins; the paging bar and the button bar
		// below are positioned relative to it.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		PublicUtil.setTableHeight(table);
		// Columns 0, 6 and 7 are the ones the cursor listeners act on in setCursor.
		PublicUtil.setMouseHands(table, "0#6#7");
		// Layout for table
		tableLayout = new TableLayout();
		// TableLayout pairs each column-data entry with the column of the same index, so each
		// addColumnData call must stay immediately before its TableColumn and in the same order;
		// the weights add up to 83 and the name column gets 28 of them.
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setText("受理单编号");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(28));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("单位类别");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("操作者");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("下载至桌面");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// Right edge is set later, after composite_fenye is created; FormData is read at layout
		// time, so attaching it after setLayoutData still takes effect.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);

		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		composite_3.setLayout(gridLayout_3);

		Label label_3 = new Label(composite_3, SWT.NONE);

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1,
				1));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("单位名称（第一名称）：");

		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_text_1.widthHint = 340;
		text_1.setLayoutData(gd_text_1);

		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.BEGINNING, SWT.CENTER, true,
				false, 1, 1);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加受理单");

		Label label_4 = new Label(composite_3, SWT.NONE);

		// The label provider decides what each column shows; the listeners below cast every row to
		// SydwInfo.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TicketLableProvider());

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Starts a new search from page 1 with row 1; the entered name is stored so later
				// page moves reuse it.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getTicketListInfo(groupid, startNo,
						maxCount, sydwnameStr);
				setFenYe(list, currentPage);
			}
		});

		// 添加受理单
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Blank or whitespace-only names are rejected before any server call, and focus
				// returns to the input.
				if (text_1.getText().trim().length() > 0) {
					String ifdongjie = dataManage.checkDongJieSYDJ("sydwname",
							text_1.getText().trim());
					// A non-null result other than "false" means the unit is frozen; the returned
					// text is placed in the warning and the add stops.
					if (ifdongjie != null && !"false".equals(ifdongjie)) {
						SydjMessageDialog.openWarning(null, "错误", "该事业单位已被 "
								+ ifdongjie + " 冻结！");
						return;
					}

					String ifRelation = dataManage.checkRelation("sydwname",
							text_1.getText().trim());
					// Unlike the frozen check, this only warns, and the add continues.
					if (ifRelation != null && !"false".equals(ifRelation)) {
						SydjMessageDialog.openWarning(null, "错误",
								"该单位为问题单位，请注意！");
					}

					String replyStr = dataManage.querySydwInfo(text_1
							.getText().trim(), "sydwname");

					// Starts from an empty SydwInfo when the lookup returns null, so the dialog
					// still opens for a unit the server does not know.
					SydwInfo sydwinfo = new SydwInfo();
					if (replyStr != null) {
						sydwinfo = (SydwInfo) MessageXML.XMLToObject(replyStr);
					}
					// The typed name becomes the first name and the other name fields are cleared,
					// overriding whatever the lookup returned.
					sydwinfo.setSYDW_NAME_FIRST(text_1.getText().trim());
					sydwinfo.setSYDW_NAME_SECOND("");
					sydwinfo.setSYDW_NAME_THIRD("");
					sydwinfo.setSYDW_NAME_OTHER("");

					TicketInputDialog dialog = new TicketInputDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							sydwinfo);
					if (dialog.open() == Window.OK) {
						// "new" marks an insert; the edit path passes "old" for the same call.
						String Flag = dataManage.saveSnapTicketInfo(sydwinfo,
								dialog.getAfterMod(), GljgUserInfo.getInstance()
										.getGroupid(), GljgUserInfo
										.getInstance().getUserid(),
								GljgUserInfo.getInstance().getRealname(),
								GljgUserInfo.getInstance().getDistrictcode(),
								"new");
						// A null result shows no message and leaves the list as it was; only the
						// exact string "true" counts as success.
						if (Flag != null) {
							if (!"true".equals(Flag)) {
								SydjMessageDialog.openInformation(null, "提示",
										"受理单信息登记失败！");
								return;
							} else {
								SydjMessageDialog.openInformation(null, "提示",
										"受理单信息登记成功！");
								text_1.setText("");
								// Reloads the current page from startNo but does not call
								// setFenYe, so the total-row and page labels keep their previous
								// values.
								list = dataManage.getTicketListInfo(groupid,
										startNo, maxCount, sydwnameStr);
								tableViewer.setInput(list);
								setFontColor();
								setCursor();
							}
						}
					}
				} else {
					SydjMessageDialog
							.openWarning(null, "错误", "请输入单位名称");
					text_1.setFocus();
				}

			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Right edge of the button bar follows the paging bar, which is created here after the
		// bar's FormData.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Paging bar is a 40-pixel strip directly under the table, aligned with both table edges.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false,
				1, 1));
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
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		// totalPages is still 0 at this point because no data has been loaded yet, so the label
		// starts as "0/0"; setFenYe rewrites it after each fetch.
		if (totalPages == 0)
			label_2.setText("0" + "/" + "0");
		else
			label_2.setText(currentPage + "/" + totalPages);

		Label label_3_1 = new Label(composite_1, SWT.NONE);
		label_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3_1.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		label_4_1.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,
				1, 1));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false,
				1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		
		button_1.setText("上一页");
		
		// hasPreviousPage is still false during construction, so this button starts disabled until
		// setFenYe enables it.
		if( !hasPreviousPage){
			button_1.setEnabled(false);
		}
		
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: on page 3 with 15 rows per page, (3-2)*15+1 =
				// 16, the first row of page 2.
				list = dataManage.getTicketListInfo(groupid,
						(currentPage - 2) * maxCount + 1, maxCount, sydwnameStr);
				// setFenYe also receives the intended page number; PageUtil then settles the
				// stored currentPage against the new total.
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		
		if( !hasNextPage){
			button_2.setEnabled(false);
		}

		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: on page 1 with 15 rows, 1*15+1 = 16.
				list = dataManage.getTicketListInfo(groupid,
						currentPage * maxCount + 1, maxCount, sydwnameStr);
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
				// isNumeric lets the digits through, but parseInt can still fail, for example on a
				// number too large for int; the catch then sets 0 so the range check rejects it.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException e) {
						aa = 0;
					}
					// Accepts only 1..totalPages; when totalPages is 0 every value is rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa-1)*maxCount+1, e.g. page 4 with 15 rows starts
						// at 46.
						list = dataManage.getTicketListInfo(groupid,
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});


		Label label_9 = new Label(composite_total, SWT.NONE);
		
		// Completes the search row's FormData now that label_9, which spans the table's width at
		// y=85, exists.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("受理单列表");
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		// Initial load uses the empty filter and row 1; if nothing comes back, the paging labels
		// stay at "0/0" and 0 rows.
		list = dataManage.getTicketListInfo(groupid, startNo, maxCount,
				sydwnameStr);
		tableViewer.setInput(list);

		// The total comes from the first row, so this block runs only when at least one row was
		// returned; setFenYe then recomputes the same values and redraws.
		if (list != null && list.size() > 0) {
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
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
	 * 为表格加入 单元格游标
	 */
	private void setCursor() {
		// Every refresh calls this, so the old cursor is disposed first to keep a single cursor
		// and a single set of listeners on the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Syncs the viewer's selection with the cursor row, because the action methods
				// read the row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 0) {
					openTicketDetailDialog();
				}
				if (colums == 6) {
					deleteTicketDialog();
				}
				if (colums == 7) {// 下载到桌面
					downloadTicket();
				}
				// Stored so the mouse listener can repeat the action when the same column is
				// clicked again.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only when the pressed column equals the last one reached through the
				// selection event; this lets the user click the same action cell again.
				if (colums == selectColums) {
					if (colums == 0) {
						openTicketDetailDialog();
					}
					if (colums == 6) {
						deleteTicketDialog();
					}

					if (colums == 7) {// 下载到桌面
						downloadTicket();
					}
				}
			}
		});
	}

	/**
	 * 受理登记详情Dialog
	 */
	private void openTicketDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// Takes the first selected row; the cursor listener has just set the selection to the
		// cursor's row.
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();

		// Contact name and phone are loaded separately by unit id and copied into the row object
		// before it is shown in the dialog.
		SydwInfo linkSydw = dataManage.getTicketLinkInfo(sydwInfo.getSYDW_ID());
		if (linkSydw != null) {
			sydwInfo.setLINK_MAN(linkSydw.getLINK_MAN());
			sydwInfo.setLINK_TEL(linkSydw.getLINK_TEL());
		}
		DataAdjustOperation dataAdjust = new DataAdjustOperation();
		TicketInputDialog dialog = new TicketInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				sydwInfo);
		if (dialog.open() == Window.OK) {
			// 調用服務端接口，進行保存數據庫及修改數據
			String Flag = dataManage.saveSnapTicketInfo(sydwInfo,
					dialog.getAfterMod(), GljgUserInfo.getInstance()
							.getGroupid(), GljgUserInfo.getInstance()
							.getUserid(), GljgUserInfo.getInstance()
							.getRealname(), GljgUserInfo.getInstance()
							.getDistrictcode(), "old");
			if (Flag != null) {
				if (!"true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改受理单信息失败！");
					// On a failed save the method returns before the reload, so the table is not
					// refreshed.
					return;
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改受理单信息成功！");
				}
			}

		}
		// Reached after a successful save, a null result or a cancelled dialog; the current page
		// is reloaded from startNo without updating the paging labels.
		list = dataManage.getTicketListInfo(groupid, startNo, maxCount,
				sydwnameStr);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * 刪除受理登記數據
	 */
	private void deleteTicketDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();

		boolean flags = SydjMessageDialog
				.openConfirm(null, "提示", "确定要删除该受理单吗？ 删除后该受理单将不复存在！");
		if (flags) {
			// The delete is keyed by the row's JBDW_ID, not the SYDW_ID used for the contact
			// lookup.
			String Flag = dataManage.deleteTicketInfo(sydwInfo.getJBDW_ID());
			if (Flag != null) {
				if (!"true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "受理单删除失败！");
					return;
				} else {
					SydjMessageDialog.openInformation(null, "提示", "受理单删除成功！");
				}
			}
			list = dataManage.getTicketListInfo(groupid, startNo, maxCount,
					sydwnameStr);
			// If the last row of a later page was deleted, the page comes back empty, so it steps
			// back one page: on page 3 with 15 rows, the refetch starts at (2-1)*15+1 = 16.
			if ((list == null || list.size() == 0) && currentPage > 1) {
				currentPage--;
				list = dataManage.getTicketListInfo(groupid,
						(currentPage - 1) * maxCount + 1, maxCount, sydwnameStr);
			}
			// setFenYe recomputes totals from the new first row, so the row count and the button
			// states reflect the deletion.
			setFenYe(list, currentPage);
		}

	}

	/**
	 * 下載受理登記表
	 */
	private void downloadTicket() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();

		// Contact fields are filled the same way as for the detail dialog so that the exported
		// sheet includes them.
		SydwInfo linkSydw = dataManage.getTicketLinkInfo(sydwInfo.getSYDW_ID());
		if (linkSydw != null) {
			sydwInfo.setLINK_MAN(linkSydw.getLINK_MAN());
			sydwInfo.setLINK_TEL(linkSydw.getLINK_TEL());
		}

		// 取得桌面路径
		FileSystemView fsv = FileSystemView.getFileSystemView();
		// FileSystemView's home directory is used as the target folder; the success message calls
		// it the desktop.
		String filePath = fsv.getHomeDirectory().getAbsolutePath();

		String flag = new GenSydwExcel().genTicketExcel(sydwInfo, filePath,
				"受理单");

		// genTicketExcel signals an error with a non-empty string; null or "" is treated as
		// success.
		if (flag != null && !"".equals(flag)) {
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		} else {
			// The message builds the file name from the paper id and the first name.
			SydjMessageDialog.openWarning(null, "下载提示", "受理单（"
					+ sydwInfo.getPAPER_ID() + "_"
					+ sydwInfo.getSYDW_NAME_FIRST() + ".xls）已成功下载至您电脑的桌面上！");
		}
	}

	/**
	 * 改变单元格字体颜色
	 */
	private void setFontColor() {
		// Applies the same 9-point font and blue colour to fixed column indexes on every row; it
		// must run after each setInput, since new items start with the default style.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置分页
	 * 
	 * @param list
	 */

	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// Reset first so an empty or null page gives 0 rows, and PageUtil then sees a total of 0.
		totalRows = 0;
		if ((list != null) && (list.size() > 0)) {
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
		}

		// PageUtil derives the total pages, the settled current page, the start row and the
		// previous/next flags from page size, requested page and total rows.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Saving the start row here lets the add, edit, delete and redraw paths reload the same
		// page later.
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		if (totalPages == 0)
			label_2.setText("0" + "/" + "0");
		else
			label_2.setText(currentPage + "/" + totalPages);

		label_6.setText(totalRows + "");
		// Lays out the paging bar again so the labels can grow when the counts gain digits.
		label_6.getParent().getParent().layout();
		// Button states are refreshed here, since the ones set during construction reflected empty
		// data.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * 重新绘制
	 */
	private void redraw() {
		// Reloads the current page from startNo and restyles it, but leaves the page and row-count
		// labels untouched.
		list = dataManage.getTicketListInfo(groupid, startNo, maxCount,
				sydwnameStr);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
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
		// Only fetches the toolbar manager; no items are added.
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Only fetches the menu manager; no entries are added.
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
