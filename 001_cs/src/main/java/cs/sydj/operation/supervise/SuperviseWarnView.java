/*
 * Shows a paged table of supervised business records that are close to their processing deadline,
 * filtered by unit name and a start and end date picked from a calendar popup, and can export the
 * saved search to Excel. Each query goes through SuperviseManage.getConditionsSupervise with a
 * 1-based start row and a row count, and its result goes to setFenYe. setFenYe derives the row and
 * page counts, refills the viewer, restyles the clickable columns, rebuilds the table cursor and
 * updates the pager labels and buttons. The paging state (currentPage, totalRows, totalPages and
 * the next and previous flags) is shared by every handler and is rewritten only in setFenYe. The
 * search button saves the filter values into fields that export and the note refresh reuse, while
 * previous, next and go read the text fields as they stand at the time of the click.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.supervise.excel.SuperviseSaveEXCELResultDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

/**
 * 跟踪检查
 *
 */
public class SuperviseWarnView extends ViewPart {

	/**
	 * ID
	 */
	public static final String ID = "cs.sydj.operation.supervise.SuperviseWarnView"; //$NON-NLS-1$

	private Text text_1;

	private Button button_7;

	private Button button_6;

	Button button_1;

	Button button_2;

	Button button_3;

	private Label label_7;

	private Label label_4;

	private Table table_1;

	private Text enddate_text;

	private Text startdate_text;

	private Text sydwname_text;

	private Label label_2;

	private Label label;

	TableViewer tableViewer;

	protected ToolBarManager toolbarmanager = null;

	/**
	 * Rows of the last query; each handler replaces it with a fresh result before calling setFenYe
	 * or opening the export dialog.
	 */
	private ArrayList list = new ArrayList();

	private SuperviseManage dataManage = new SuperviseManage();

	private WithinputDataManage withDataManage=new WithinputDataManage();

	/**
	 * Read once, when the view object is built, from the GljgUserInfo singleton, and passed
	 * unchanged to every query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	/**
	 * Passed as the second argument of every query; nothing in this class changes it from "1".
	 */
	private String radioselect = "1";

	/**
	 * Recreated on each setFenYe; the previous cursor is disposed first.
	 */
	private TableCursor cursor = null;

	/**
	 * Column of the last cursor selection; starts at 10, so a first click on the remark column
	 * already counts as a repeat in mouseDown.
	 */
	private int selectColums = 10;

	/**
	 * Row count reported by the last query; the export handler also uses it as the number of rows
	 * to fetch.
	 */
	int totalRows = 0;

	/**
	 * Rows per page; every paged query asks for this many rows and the pager label shows it.
	 */
	int maxCount = 15;

	int startNo = 1;

	/**
	 * 1-based page shown now; previous and next compute their start rows from it.
	 */
	int currentPage = 1;

	int totalPages = 0;

	boolean hasNextPage = false;

	boolean hasPreviousPage = false;

	TableLayout tableLayout;

	Composite composite;

	Composite composite_3;

	private Composite container = null;

	private Button button_report;

	/**
	 * Filter values saved by the search button; they stay null until the first search and are
	 * reused by export and by the refresh after a note is saved.
	 */
	private String sydwname;

	private String startdate;

	private String enddate;

	/**
	 * Set in createPartControl and appended to the export dialog title.
	 */
	private String sheetName;

	/**
	 * Create contents of the view part.
	 *
	 * @param parent
	 *            父节点
	 */
	@Override
	public void createPartControl(Composite parent) {

		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// FillLayout lets the scrolled composite take the whole view area.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);

		// Only horizontal expansion is on; the content keeps the fixed height set below, so the
		// vertical bar appears when the view is shorter than 600 pixels.
		scrolledComposite.setExpandHorizontal(true);

		// 底层框架
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// 设定合适的大小
		composite.setSize(800, 600);

		// Table area: fixed from 205 to 547 pixels below the top, with 35-pixel margins on both
		// sides of the 800-pixel-wide content.
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 547);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// table_1 is the viewer's own table, so items created by setInput are the ones later
		// restyled and read by the cursor.
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "4#10");

		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// The eleven weights add up to 100 (8+6+10+7+15+6×9), so each one is a percentage of the
		// table width. Column indexes run 0 to 10; index 4 is the unit name and index 10 the
		// remark, the two columns the cursor and setFontColor treat as clickable.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setText("业务事项");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setText("状态");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setText("证书号");

		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_0.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("受理时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("审核时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("核准时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setText("通知时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setText("备注");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// The start-date label's bottom ends 5 pixels above the end-date label.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");

		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// Both date fields are read-only; they are filled by the calendar buttons and emptied by
		// the clear buttons.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		// The end-date label's bottom lines up with the bottom of the end-date field.
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);

		FormData fd_text_5 = new FormData();
		// The end-date field ends at the same right edge as the start-date field, which attachment
		// 352 fixes at the calendar button's left edge.
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button spans from the left edge of the end date field to 65 pixels past it.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		// The search listener is attached in a separate method that saves the filters for later
		// reuse.
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));

		// 导出EXCEL
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 160);
		// Starts 70 pixels to the right of the end-date field's left edge, i.e. 5 pixels past the
		// search button's right edge: with the field at 170 the search button spans 170 to 235 and
		// this button starts at 240.
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));

		// 导出EXCEL
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Fetches rows 1 through totalRows with the saved filters, so the export covers as
				// many rows as the last setFenYe counted rather than one page.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname, startdate, enddate, 1, totalRows);

				try {

					// Any exception from building or opening the export dialog is only printed; no
					// message is shown.
					SuperviseSaveEXCELResultDialog s = new SuperviseSaveEXCELResultDialog(container
							.getShell(), list, "跟踪检查" + sheetName);

					s.open();

				} catch (Exception e2) {
					e2.printStackTrace();
				}

			}
		});

		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field stretches up to the left edge of its calendar button, at 264
		// pixels.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 291);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);

		button_data.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Screen position for the calendar popup: shell x + 20% of shell width + 12 +
				// composite x + field x, and shell y + 172 + composite y + field y +
				// field height. With the shell at x 100, width 1000, composite x 0 and field x
				// 170, x comes to 100 + 200 + 12 + 170 = 482.
				CalendarDialog cal = new CalendarDialog(container.getShell(),

				startdate_text,

				new Point(container.getShell().getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2)
						+ 12 + composite.getLocation().x
						+ startdate_text
						.getBounds().x,
						container.getShell().getLocation().y + 172
								+ composite.getLocation().y
								+ startdate_text
								.getBounds().y
								+ startdate_text.getBounds().height));

				// The dialog receives startdate_text and writes the picked date into it.
				cal.open();
			}
		});

		button_data.setText(" \u25AA\u25AA\u25AA");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 291);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);

		button_data1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Same popup position formula as the start-date calendar, measured from the
				// end-date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),

				enddate_text,

				new Point(container.getShell().getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2)
						+ 12 + composite.getLocation().x
						+ enddate_text.getBounds().x,
						container.getShell().getLocation().y + 172
								+ composite.getLocation().y
								+ enddate_text
								.getBounds().y
								+ enddate_text.getBounds().height));

				cal.open();
			}

		});

		button_data1.setBounds(213, 111, 44, 23);

		button_data1
				.setText(" \u25AA\u25AA\u25AA");

		// Pager bar: a two-column grid with the page and row counts on the left and the navigation
		// controls on the right.
		Composite composite_fenye = new Composite(composite, SWT.NONE);

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		FormData fd_composite_fenye = new FormData();
		// The pager bar sits directly under the table area, 40 pixels tall and as wide as it.
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gridData_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		composite_1.setLayoutData(gridData_3);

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
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 while the view is being built, so this shows 0/0 until setFenYe
		// overwrites it.
		if (totalPages == 0) {
			label_4.setText("0/0");
		} else {
			label_4.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4_1.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// Placeholder count; setFenYe sets the real total and re-lays out the bar.
		label_7.setText(totalRows + "");

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NULL);

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_6.setText("上一页");

		// The flags are still false at this point, so both page buttons start disabled and
		// setFenYe turns them on as needed.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}

		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Start row of the previous page: with currentPage 3 and 15 rows per page, (3 - 2)
				// × 15 + 1 = 16, the first row of page 2.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname_text.getText(), startdate_text.getText(),
						enddate_text.getText(),
						(currentPage - 2) * maxCount + 1, maxCount);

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

				// Start row of the next page: with currentPage 3, 3 × 15 + 1 = 46, the first row
				// of page 4.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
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

		// 初始查询列表
		list = dataManage.getConditionsSupervise(groupid, radioselect, "", "",
				"", currentPage, maxCount);

		// Initial load with empty filters. The start row passed is currentPage, which is 1 here,
		// so rows 1 to 15 are fetched. setFenYe touches button_report, label_4, label_7, button_6
		// and button_7, so this call has to come after all of them are created or it would throw a
		// NullPointerException.
		setFenYe(list, currentPage);

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						// A numeric string too large for int falls into the catch, which sets the
						// page to totalPages + 1. The range check below then rejects it as out of
						// range.
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// 超出范围错误
					if (aa < 1 || aa > totalPages) {
						// This also fires when there are no results, because totalPages is 0 and
						// no page number can pass.
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					}
					
					// Start row of the requested page: page 4 with 15 rows per page starts at (4 -
					// 1) * 15 + 1 = 46. Values below 1 or above totalPages are rejected before
					// this point.
					list = dataManage.getConditionsSupervise(groupid,
							radioselect, sydwname_text.getText(),
							startdate_text.getText(), enddate_text.getText(),
							(aa - 1) * maxCount + 1, maxCount);

					setFenYe(list, aa);
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// Horizontal separator 41 pixels from the top, using the same 35-pixel side margins as the
		// table area.
		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.left = new FormAttachment(0, 35);
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		label_6.setLayoutData(fd_label_6);

		Label label_61 = new Label(composite, SWT.NONE);
		FormData fd_label_61 = new FormData();
		// Placed 6 pixels below the separator.
		fd_label_61.top = new FormAttachment(label_6, 6);
		fd_label_61.left = new FormAttachment(0, 35);
		label_61.setLayoutData(fd_label_61);
		label_61.setText("按照登记管理受理和审查细则规定，受理、审查、核准各流程规定办理时限前1个工作日内为即将到期。");
		label_61.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		// Used in the export dialog's title.
		sheetName = "(即将到期)";

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("跟踪检查>>即将到期");

		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 315);
		fd_button_5.left = new FormAttachment(0, 292);
		button_5.setLayoutData(fd_button_5);
		button_5
				.setText("\u00D7");

		// Because the date field is not editable, this button is the only way to empty it once a
		// date has been picked.
		button_5.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 315);
		fd_button_5_1.left = new FormAttachment(0, 292);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1
				.setText("\u00D7");

		button_5_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				enddate_text.setText("");
			}
		});


		// The content is set only after every child has been created, so the scrolled composite
		// wraps the finished 800×600 layout.
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * 增加查询监听器
	 */
	private void addSearchListener(Button button) {
		// 点击查询按钮
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// The three filter values are saved here so that export and the post-dialog
				// refresh use the criteria of this search.
				sydwname = sydwname_text.getText();

				startdate = startdate_text.getText();

				enddate = enddate_text.getText();

				// A new search always restarts at row 1 and page 1.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname, startdate, enddate, 1, maxCount);
				setFenYe(list, 1);

			}
		});

	}

	/**
	 * 打开备注
	 *
	 * @param tableItem
	 *            行
	 * @param colums
	 *            列
	 */
	private void openNote(TableItem tableItem, int colums) {

		// The selection comes from the viewer, which the cursor listener updates to the clicked
		// row just before calling this method.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();

		// The cell text decides the dialog mode: 新增 opens mode 0, 修改 mode 1 and 查看 mode 2; only
		// 新增 and 修改 refresh the page with the saved search criteria when OK is pressed. Empty
		// text opens nothing.
		String text = tableItem.getText(colums);
		if (text.equals("新增")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), info,
					0);
			if (dlg.open() == Window.OK) {
				// Reloads the current page with the saved filters: on page 2 the start row is (2 -
				// 1) × 15 + 1 = 16. This runs only when the dialog closes with OK.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname, startdate, enddate, (currentPage - 1) * maxCount + 1, maxCount);
				setFenYe(list, currentPage);
			}
		} else if (text.equals("修改")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), info,
					1);
			if (dlg.open() == Window.OK) {
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname, startdate, enddate, (currentPage - 1) * maxCount + 1, maxCount);
				setFenYe(list, currentPage);
			}
		} else if (text.equals("查看")) {
			// View mode only opens the dialog and never reloads the table.
			new SuperviseNoteDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), info, 2).open();
		} else if (text.equals("")) {

		}

	}

	/**
	 * 打开详情对话框
	 */
	private void openDetailDialog() {

		try {
			// 获取选择行信息
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// With no selected row this is null and the next call throws; the catch below then
			// shows the warning.
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();

			// 附件信息List
			ArrayList result = new ArrayList();

			if (result != null) {
				// The attachment lookup depends on the apply type: "0" and "5" use
				// getInsAttachmentName and "1" uses getBianGengAttachmentName, both shown in
				// SuperviseDetailDialog2. Any other type uses getFileInfos and
				// SuperviseDetailDialog, which also receives the type.
				if (si.getApplyType().equals("0")
						|| si.getApplyType().equals("5")) {
					result = dataManage.getInsAttachmentName(si);// 获取附件列表

					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), si, si.getSydwNameFirst(),
									result, "1", false,"0",si.getSydwCode());
					dialog.open();
				}else if (si.getApplyType().equals("1")) {

					// 变更登记明细
					result = dataManage.getBianGengAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), si, si.getSydwNameFirst(),
									result, "1", false,"0",si.getSydwCode());
					dialog.open();

				} else {

					result = dataManage.getFileInfos(si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell(), si, si.getSydwNameFirst(),
									result, "1", false,si.getApplyType());
					dialog.open();

				
				}
			}
		} catch (Exception e) {
			// Any exception in loading or showing the details is printed and a generic warning is
			// shown instead of a dialog.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	/**
	 * 设置单元格
	 */
	private void setCursor() {

		// The old cursor is disposed before a new one is made, so only one cursor with one set of
		// listeners stays on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting the table row first makes tableViewer.getSelection return this row in
				// openDetailDialog and openNote.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 4 (unit name) opens the detail dialog; column 10 (remark) opens the note
				// dialog with that cell's text.
				if (colums == 4) {
					openDetailDialog();
				} else if (colums == 10) {
					openNote(cursor.getRow(), colums);
				}

				// Recorded so that a later mouse press on the cursor can tell whether it lands on
				// the same column.
				selectColums = colums;

			}

		});

		cursor.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent arg0) {
				// A press on the cursor acts only when its column matches the last selected
				// column. A second click on an already selected unit-name or remark cell therefore
				// reopens the dialog.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));

				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 4) {
						openDetailDialog();
					} else if (colums == 10) {
						openNote(cursor.getRow(), colums);
					}
				}

			}

		});

	}

	/**
	 * 设置列字体和颜色
	 */
	private void setFontColor() {

		// Styles columns 4 and 10 of every current item to mark them as clickable. It must run
		// after setInput, which creates the items it walks.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// 设置列字体
			table_1.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			// 设置列颜色
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));

			// 设置列字体
			table_1.getItem(i).setFont(10,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			// 设置列颜色
			table_1.getItem(i).setForeground(10,
					SWTResourceManager.getColor(37, 26, 181));

		}

	}

	/**
	 * 设置页码
	 *
	 * @param list
	 *            列表数据
	 * @param nextcurrentPage
	 *            目标页码
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// A null or empty list leaves totalRows at 0.
		totalRows = 0; // 总行数

		if (list != null && list.size() > 0) {

			// The total count is read from the first element only.
			totalRows = ((SuperviseInfo) list.get(0)).getTotalRows();
		}

		// 计算页码

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		// PageUtil turns the page size, the requested page and the total count into the page
		// count, the flags and the start number that the pager uses.
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		// 刷新表格
		tableViewer.setInput(list);

		// 设置列字体和颜色
		setFontColor();

		// 设置表格
		setCursor();

		// 导出EXCEL
		if (totalPages == 0) {
			label_4.setText("0/0");
			// Export is enabled only while the last query found at least one page.
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}

		label_7.setText(totalRows + "");// 共多少行
		// Lays out composite_fenye again so the labels resize to fit the new page and row numbers.
		label_7.getParent().getParent().layout();

		// Button states come straight from the flags, so previous is disabled on the first page
		// and next on the last.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);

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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {

	}
}
