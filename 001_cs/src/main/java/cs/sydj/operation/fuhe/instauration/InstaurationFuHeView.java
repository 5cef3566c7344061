/*
 * Builds an Eclipse view with a search form (name text plus two calendar-filled date boxes), a
 * four-column paged table of InstaurationShouLiInfo rows, a paging bar, and an Excel export
 * button. Each search, page change or dialog-driven reload fetches one page through
 * FuHeInstaurationDataManage and passes it to setFenYe. setFenYe reads the total row count from
 * the first row, updates the paging fields, labels and buttons, and rebuilds a TableCursor. Clicks
 * that cursor reports on column 0 open a detail dialog, and clicks on column 3 open a history
 * dialog. The fields list, currentPage, totalPages and maxCount are shared by every handler, and
 * the labels and buttons that setFenYe touches must exist before its first call.
 */
package cs.sydj.operation.fuhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.InstaurationFuheLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Point;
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

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class InstaurationFuHeView extends ViewPart {
	public final static String ID = "cs.sydj.operation.fuhe.instauration.InstaurationFuHeView";
	protected ToolBarManager toolbarmanager = null;
	private Text text_1;
	private Button button_7;
	private Button button_6;
	/**
	 * Shared with the paging handlers and setFenYe; not given a value in this class.
	 */
	Button button_4;

	private Label label_6;
	private Label label_7;
	private Label label_4;

	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;
	TableViewer tableViewer;
	/**
	 * Holds the rows of the most recent fetch; setFenYe hands it to the table viewer as input.
	 */
	private ArrayList list = new ArrayList();
	private FuHeInstaurationDataManage dataManage = new FuHeInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Read once, when the view object is constructed; every query in this class is scoped to this
	 * group id.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Rebuilt by setCursor after each table refresh; the previous instance is disposed first.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index of the cursor's last selection event. The starting value matches none of the
	 * four columns (0 to 3), so mouseDown opens nothing until a selection event has stored a real
	 * column.
	 */
	private int selectColums = 10;
	// 页面信息开始
	int totalRows = 0;// 数据的总行数
	/**
	 * Also sizes every fetch: a page n starts at row (n - 1) * maxCount + 1, so with 15 rows page
	 * 3 starts at row 31.
	 */
	int maxCount = 15;// 页面显示的数据个数
	int startNo = 1;// 页面显示数据对应数据库中记录位置的开始值
	int currentPage = 1;// 当前页数
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 是否有下一页
	boolean hasPreviousPage = false;// 是否有上一页
	// 页面信息结束
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	/**
	 * 页面容器对象
	 */
	private Composite container = null;
	private Button button_report;
	/**
	 * Criteria of the last search press; only the search and export handlers use these. The
	 * paging, GO and reload paths read the text boxes instead.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// Fixed size inside a scrolled composite that only expands horizontally, so a view shorter
		// than 600 pixels scrolls vertically instead of shrinking the form.
		composite.setSize(800, 600);

		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area is pinned between y 175 and 518; its left and right edges are attached to
		// the separator label_6 further down.
		fd_composite_3.bottom = new FormAttachment(0, 518);
		fd_composite_3.top = new FormAttachment(0, 175);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_3, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		PublicUtil.setTableHeight(table_1);

		PublicUtil.setMouseHands(table_1, "0#3");
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Weights 70/10/10/10 share the table width in proportion, so the name column gets 70% of
		// the width.
		tableLayout.addColumnData(new ColumnWeightData(70));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");

		// The label provider decides what each of the four columns shows for an
		// InstaurationShouLiInfo row.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationFuheLableProvider());

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 56);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);

		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 80);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// Ties the bottom of the start-date label to 5 pixels above the end-date label.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 104);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");

		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 370);
		fd_text_3.bottom = new FormAttachment(0, 71);
		fd_text_3.top = new FormAttachment(0, 52);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Read-only, so a date can only be entered by the calendar button or cleared by the ×
		// button next to it.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 95);
		fd_text_4.top = new FormAttachment(0, 76);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);

		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.bottom = new FormAttachment(0, 119);
		fd_text_5.top = new FormAttachment(0, 100);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);

		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 153);
		fd_button.top = new FormAttachment(0, 130);
		fd_button.right = new FormAttachment(0, 235);
		fd_button.left = new FormAttachment(0, 170);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/systemManage/query.png"));

		// 另存为excel按钮事件
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		 gridLayout_report.top = new FormAttachment(0, 130);
		 // Placed 70 pixels to the right of the end date box's left edge, on the same row as the
		 // search button.
		 gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Exports every row of the last search, starting at row 1. The row count is read
				// again for those criteria. The criteria come from the fields stored by the search
				// button, not from the text boxes, so edits made without pressing search are not
				// applied. Before any search those fields are empty, as in the first load.
				ArrayList first = dataManage.getFuHeInstauration(groupid, sydwname,
						startdate, enddate, 1, maxCount);
				int rows = 0;
				if (first != null && first.size() > 0) {
					rows = ((InstaurationShouLiInfo) first.get(0)).getTotalRows();
				}
				// Assigns the full result to the list field only. The table keeps the list it was
				// given by setFenYe, so the page on screen does not change.
				list = dataManage.getFuHeInstauration(groupid, sydwname,
						startdate, enddate, 1, rows);
				try {

					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), list,
							"申报材料复核-设立登记单位", "4", "0");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		// 查询数据框下的按钮
		Button button_data = new Button(composite, SWT.NONE);
		// The start date box stretches up to the left edge of its calendar button.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);

		FormData fd_button_data = new FormData();

		fd_button_data.bottom = new FormAttachment(0, 95);
		fd_button_data.top = new FormAttachment(0, 75);
		fd_button_data.right = new FormAttachment(0, 304);
		fd_button_data.left = new FormAttachment(0, 279);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Screen position of the calendar popup, just below the start date box. For
				// example, with the shell at (100, 50) and 1000 wide, composite at (0, 0), and the
				// box at (170, 76) and 19 high: x = 100 + 200 + 12 + 170 = 482 and y = 50 + 172 +
				// 76 + 19 = 317. The location of composite is added once on each axis.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * (0.2))
								+ 12
								+ composite.getLocation().x
								+ startdate_text.getBounds().x, container
								.getShell().getLocation().y
								+ 172
								+ composite.getLocation().y
								+ startdate_text.getBounds().y
								+ startdate_text.getBounds().height));

				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 120);
		fd_button_data1.top = new FormAttachment(0, 100);
		fd_button_data1.right = new FormAttachment(0, 304);
		fd_button_data1.left = new FormAttachment(0, 279);
		button_data1.setLayoutData(fd_button_data1);

		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule as the start-date calendar above, measured from the end date
				// box instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * (0.2))
								+ 12
								+ composite.getLocation().x
								+ enddate_text.getBounds().x, container
								.getShell().getLocation().y
								+ 172
								+ composite.getLocation().y
								+ enddate_text.getBounds().y
								+ enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");

		// 页次指示框
		Composite composite_fenye = new Composite(composite, SWT.NONE);

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;

		composite_fenye.setLayout(gridLayout_1);

		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();

		// The paging bar sits just below the table, and its right edge lines up with the table's
		// right edge.
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(0, 560);

		fd_composite_fenye.top = new FormAttachment(0, 520);

		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
				false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		// totalPages is still 0 at this point, so this always shows 0/0; setFenYe overwrites it
		// once the first page loads.
		if (totalPages == 0) {
			label_4.setText("0" + "/" + "0");
		} else {
			label_4.setText(currentPage + "/" + totalPages);
		}
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText(maxCount + "");
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");
		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(totalRows + "");
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);

		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));

		// 页面控制部分
		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_6.setText("上一页");
		// hasPreviousPage is still false here, so the button starts disabled; setFenYe sets its
		// real state.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Requests the page before the current one. With currentPage 3 and 15 rows: start
				// = (3 - 2) * 15 + 1 = 16, the first row of page 2. Criteria are read from the
				// text boxes at click time.
				list = dataManage.getFuHeInstauration(groupid,
						sydwname_text.getText(), startdate_text.getText(),
						enddate_text.getText(), (currentPage - 2) * maxCount
								+ 1, maxCount);
				setFenYe(list, currentPage - 1);
			}
		});

		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		button_7.setText("下一页");
		if (!hasNextPage) {
			button_7.setEnabled(false);
		}
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Requests the page after the current one. With currentPage 2 and 15 rows: start =
				// 2 * 15 + 1 = 31, the first row of page 3.
				list = dataManage.getFuHeInstauration(groupid,
						sydwname_text.getText(), startdate_text.getText(),
						enddate_text.getText(), currentPage * maxCount + 1,
						maxCount);
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		goButton.setText("GO");

		// First load, with empty criteria. currentPage is 1 here, so passing it as the start
		// position asks for row 1. The call has to come after label_4, label_7, button_6, button_7
		// and button_report are created, because setFenYe writes to each of them.
		list = dataManage.getFuHeInstauration(groupid, "", "", "", currentPage,
				maxCount);

		setFenYe(list, currentPage);

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Only input that VerifyFunction accepts reaches parseInt. Page numbers below 1 or above
				// totalPages are rejected with an error dialog.
				boolean isNumeric = VerifyFunction.isNumeric(text_1.getText());
				if (isNumeric) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						// A numeric string that parseInt cannot fit in an int becomes totalPages +
						// 1, so it falls into the out-of-range error below.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");

					} else {
						// Start row for the chosen page. Entering 4 with 15 rows gives (4 - 1) *
						// 15 + 1 = 46.
						list = dataManage.getFuHeInstauration(groupid,
								sydwname_text.getText(),
								startdate_text.getText(),
								enddate_text.getText(), (aa - 1) * maxCount + 1,
								maxCount);

						setFenYe(list, aa);
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");

				}

			}
		});

		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);

		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
		fd_composite_3.left = new FormAttachment(label_6, 0, SWT.LEFT);

		FormData fd_label_6 = new FormData();
		// The separator spans the view width less 35 pixels on each side. The table, paging bar
		// and title are aligned to it.
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料复核>>设立登记单位");

		// 日历清空按钮
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 95);
		fd_button_5.top = new FormAttachment(0, 75);
		fd_button_5.left = new FormAttachment(0, 305);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// An empty start date is passed to the query like any other text; the form never
				// substitutes a default date.
				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		fd_button_5.right = new FormAttachment(button_5_1, 0, SWT.RIGHT);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 120);
		fd_button_5_1.top = new FormAttachment(0, 100);
		fd_button_5_1.right = new FormAttachment(0, 325);
		fd_button_5_1.left = new FormAttachment(0, 305);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		// The content is set after every child exists, so the scrolled composite gets the fully
		// built 800x600 form.
		scrolledComposite.setContent(composite);

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 查询监听事件.
	 * 
	 * @param button
	 */
	private void addSearchListener(final Button button) {
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Copies the three boxes into the fields before querying, as the export handler
				// depends on them.
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();
				// Stores the criteria in sydwname, startdate and enddate before querying, because
				// the export button reuses them. The search starts again on page 1.
				list = dataManage.getFuHeInstauration(groupid, sydwname,
						startdate, enddate, 1, maxCount);

				setFenYe(list, 1);
			}
		});
	}

	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// Takes only the first selected row; the table cursor selects that row before this
			// runs.
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			// The "inst" argument is passed to both the attachment lookup and the dialog. A null
			// result means no dialog is shown.
			result = dataManage2.getInsAttachmentName(insinfo, "inst");
			if (result != null) {
				FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), result, insinfo, "inst");
				detailinfodialog.open();
				// A return value of 2 from the dialog reloads the current page with the trimmed
				// box values, so the table reflects whatever the dialog changed. With currentPage
				// 2 the reload starts at row 16.
				if (detailinfodialog.getBackParameter() == 2) {
					list = dataManage.getFuHeInstauration(groupid,
							sydwname_text.getText().trim(), startdate_text
									.getText().trim(), enddate_text.getText()
									.trim(), (currentPage - 1) * maxCount + 1, maxCount);
					setFenYe(list, currentPage);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	private void openHisInfoDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			// Opens the history dialog only when the lookup returns a non-null list; an empty list
			// still opens it.
			result = dataManage2.getShouLiInsHisInfo(insinfo);
			if (result != null) {
				FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), insinfo, result, "inst");
				hisinfodialog.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	// mark the selected cell
	private void setCursor() {
		// Each table refresh calls this, so the old cursor is disposed to keep only one cursor on
		// the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Moves the table selection to the cursor's row so that the dialogs, which read
				// tableViewer.getSelection(), act on the clicked row.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 0) {
					openDetailDialog();

				}
				if (colums == 3) {
					openHisInfoDialog();

				}
				// Records the column so a later mouseDown in the same column can open the dialog
				// again.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			// 当鼠标单击时同一列也可以触发cell事件
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// Opens a dialog only when the click lands in the column the last selection event
				// recorded; clicks in other columns are left to the selection listener.
				if (colums == selectColums) {
					if (colums == 0) {
						openDetailDialog();
					}
					if (colums == 3) {
						openHisInfoDialog();
					}

				}
			}

		});
	}

	/**
	 * 改变第1列和第4列的字体颜色.
	 * 
	 */
	private void setFontColor() {
		// Runs after every setInput. The two columns styled here, 0 and 3, are the ones the cursor
		// opens dialogs for.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// The font is set by name and size; the color is the RGB value 37, 26, 181 on both
			// columns.
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Central refresh used by every fetch path. nextcurrentPage is the requested page; the page
	 * actually shown and the flags come back from PageUtil, which gets the page size, that page
	 * and the row count.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;
		// Every row carries the overall match count, so it is read from the first row. A null or
		// empty list gives 0 rows.
		if (list != null && list.size() > 0) {
			totalRows = ((InstaurationShouLiInfo) list.get(0)).getTotalRows();
		}
		// 页面分页处理开始
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);

		totalPages = pu.getTotalPages();
		// currentPage is replaced by PageUtil's value rather than kept as requested, and later
		// prev/next/reload arithmetic uses it.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// 页面分页处理结束
		tableViewer.setInput(list);
		setFontColor();
		// After this click's dialog reloads the list, a cursor made at once took the same click and opened a detail with no row selected: it is made once the click is handled.
		table_1.getDisplay().asyncExec(() -> setCursor());
		// With no pages the counter shows 0/0 and export is disabled, so the export handler is
		// only reachable when the last fetch had rows.
		if (totalPages == 0) {
			label_4.setText("0" + "/" + "0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(totalRows + "");

		// Lays out the paging bar again so the page and row labels resize to their new text.
		label_7.getParent().getParent().layout();
		// 显示上一页、下一页按钮是否有效
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager but adds no items to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Fetches the menu manager but adds no items to it.
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {

	}
}
