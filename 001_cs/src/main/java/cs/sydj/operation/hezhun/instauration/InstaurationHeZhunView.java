/*
 * Shows a paged table of registration applications for the logged-in user's group. The table is
 * filtered by an approval state chosen with three radio buttons, and by unit name and a date
 * range. Every load calls getConditionsHeZhunInstauration with a 1-based start row and a row
 * count. setFenYe then gives the rows to the viewer, recomputes the paging state with PageUtil,
 * refreshes the page labels and buttons, and rebuilds the table cursor. The cursor opens a detail
 * dialog from column 0 or a history dialog from column 4, and a detail dialog that returns 2
 * reloads the current page. The export button fetches every matching row again and passes them to
 * an Excel save dialog.
 */
package cs.sydj.operation.hezhun.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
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

public class InstaurationHeZhunView extends ViewPart {

	public static final String ID = "cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView"; //$NON-NLS-1$

	// 工具栏
	protected ToolBarManager toolbarmanager = null;

	private Text text_1;// 跳转页
	private Button button_7;// 下一页
	private Button button_6;// 上一页
	Button button_1; // 待核准
	Button button_2;
	Button button_3;
	Button button_4;
	private Label label_7;// 总数
	private Label label_4;// 页数
	private Table table_1;

	/**
	 * Rows of the last load. Every query reassigns this field, the export included, so after an
	 * export it holds the full result rather than the page shown in the viewer.
	 */
	private ArrayList list = new ArrayList();

	private HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	/**
	 * Used only for attachment names and history records; all the list queries go through
	 * dataManage.
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Read once when the view is constructed and passed to every query, so this view does not see
	 * a later change of the logged-in group.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	private String radioselect = "2";// 2--待核准 30--核准通过 6--退回

	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event. The value 10 lies outside the five columns 0 to
	 * 4, so mouse-down opens nothing until a selection event has set it.
	 */
	private int selectColums = 10;

	/**
	 * Paging state, rewritten by setFenYe after each load. totalRows comes from the first row's
	 * getTotalRows, not from the list size.
	 */
	int totalRows = 0;
	/**
	 * Page size: the row count of each query and the step between start rows.
	 */
	int maxCount = 15;

	int startNo = 1;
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
	 * Filters saved by the search button and cleared by a radio switch. Only the export reads
	 * them; paging and the reload after the detail dialog read the text fields directly. They are
	 * null until one of those two actions runs.
	 */
	private String sydwname;

	private String startdate;

	private String enddate;

	/**
	 * Suffix of the Excel sheet title, built by PublicUtil.getStatByAflag from the current state
	 * code.
	 */
	private String sheetName;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_container = new FillLayout();
		container.setLayout(fl_container);
		// The scrolled composite fills the container through its FillLayout, and each arrow click
		// scrolls 15 pixels on either bar.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content keeps the 600-pixel height set below and
		// scrolls vertically when the view is shorter.
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		composite.setSize(800, 600);
		composite_3 = new Composite(composite, SWT.NONE);
		final FormData fd_composite_3 = new FormData();
		// The table area is pinned from 205 to 548 pixels below the top; its left and right edges
		// are attached to label_8 further down.
		fd_composite_3.bottom = new FormAttachment(0, 548);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_composite_3 = new FillLayout();
		composite_3.setLayout(fl_composite_3);
		// 待办列表
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0#4");
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Weights 50, 20, 10, 10, 10 split the width in that ratio. The column order must match
		// the label provider and the cursor's checks for columns 0 and 4.
		tableLayout.addColumnData(new ColumnWeightData(50));
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(20));
		final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setText("举办单位");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");
		tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");
		sydwname_text = new Text(composite, SWT.BORDER);
		final FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The date fields are read-only: the calendar dialogs fill them and the × buttons empty
		// them.
		startdate_text.setEditable(false);
		final FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);
		final FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button is 65 pixels wide and starts at the end-date field's left edge.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");

		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));

		// 保存为EXCEL按钮
		button_report = new Button(composite, SWT.NONE);

		final FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 160);
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		// A height of 23 equals the search button's 160 to 183 span. The left edge sits 70 past
		// the end-date field, 5 pixels beyond the search button's right edge.
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));

		button_report.addSelectionListener(new SelectionAdapter() {
			// Export fetches from row 1 for totalRows rows, so the file holds every matching row
			// and not only the visible page. setFenYe disables this button when there are no
			// pages. Errors from the dialog are printed and reported to the user.
			public void widgetSelected(SelectionEvent e) {
				// 先从数据库获取要导出的数据

				list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname, startdate, enddate, 1, totalRows);

				try {
					// The sheet title appends sheetName, so it names the state selected at the
					// time of export.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), list, "申报材料核准-设立登记单位" + sheetName,
							"3", "0");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}

			}
		});
		// 起始日期选择按钮
		Button button_data = new Button(composite, SWT.NONE);
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 290);
		fd_button_data.left = new FormAttachment(0, 265);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The popup x is the shell origin plus 20% of the shell width, fixed offsets and
				// the field's position inside composite. The y value adds the field height, so the
				// calendar opens just below the start-date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), startdate_text, new Point(container.getShell().getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2) + 12 + composite.getLocation().x + startdate_text.getBounds().x,
						container.getShell().getLocation().y + 172 + composite.getLocation().y + startdate_text.getBounds().y
								+ startdate_text.getBounds().height));
				cal.open();

			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		// 截至日期选择按钮
		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 290);
		fd_button_data1.left = new FormAttachment(0, 265);
		button_data1.setLayoutData(fd_button_data1);

		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Uses the same placement rule as the start-date picker, measured from the
				// end-date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enddate_text, new Point(container.getShell().getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2) + 12 + composite.getLocation().x + enddate_text.getBounds().x,
						container.getShell().getLocation().y + 172 + composite.getLocation().y + enddate_text.getBounds().y
								+ enddate_text.getBounds().height));
				cal.open();

			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");

		// Paging bar, 40 pixels tall, directly under the table and as wide as it.
		final Composite composite_fenye = new Composite(
				composite, SWT.NONE);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(
				composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout glg_composite_1 = new GridLayout();
		glg_composite_1.marginTop = 3;
		glg_composite_1.verticalSpacing = 0;
		glg_composite_1.numColumns = 7;
		glg_composite_1.marginWidth = 0;
		glg_composite_1.marginHeight = 0;
		glg_composite_1.horizontalSpacing = 2;
		composite_1.setLayout(glg_composite_1);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		// totalPages is still 0 here, so the label shows 0/0 until the initial load below calls
		// setFenYe.
		if (totalPages == 0) {
			label_4.setText("0/0");
		} else {
			label_4.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(totalRows + "");

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(
				composite_fenye, SWT.NONE);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// Disabled at creation because no page is loaded yet. setFenYe resets both paging buttons
		// after every load.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// 上一页
				list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(),
						(currentPage - 2) * maxCount + 1, maxCount);

				// The start row is (currentPage - 2) * maxCount + 1. From page 3 with 15 rows per
				// page it fetches from row 16, which is page 2. The filters are read from the text
				// fields at click time.
				setFenYe(list, currentPage - 1);
			}
		});

		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("下一页");
		if (!hasNextPage) {
			button_7.setEnabled(false);
		}
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// 下一页
				list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(),
						currentPage * maxCount + 1, maxCount);

				// The start row is currentPage * maxCount + 1, so from page 1 it fetches rows 16
				// to 30, the second page.
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");

		// 初始统计列表
		list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, "", "", "", currentPage, maxCount);
		// Initial load with no filters, starting at row 1 because currentPage is still 1. It must
		// run after the viewer, the paging labels, the paging buttons and the export button exist,
		// because setFenYe writes to all of them.
		setFenYe(list, currentPage);

		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// If parseInt fails on text that isNumeric accepted, the catch sets aa to
				// totalPages + 1. The range check below then reports that input as out of range
				// instead of throwing.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. The start row below is (aa - 1) *
					// maxCount + 1, so page 2 starts at row 16 when maxCount is 15.
					if (aa < 1 || aa > totalPages) {
                        SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// 执行查询
						list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(),
								(aa - 1) * maxCount + 1, maxCount);
						setFenYe(list, aa);

					}
				} else {
                    SydjMessageDialog.openError(null, "错误", "请输入整数！");

				}
			}
		});

		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		final FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		Composite composite_4 = new Composite(composite, SWT.NONE);
		fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final FormData fd_composite_4 = new FormData();
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(0, 69);
		fd_composite_4.top = new FormAttachment(0, 43);
		fd_composite_4.left = new FormAttachment(0, 35);
		composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());

		button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 60);
		button_1.setLayoutData(fd_button_1);
		// 待核准 starts selected, matching the initial radioselect of "2". Both dialog openers read
		// this button to set OkButtonFlag.
		button_1.setSelection(true);
		button_1.setText("待核准");
		// 按钮添加监听事件
		addRadioListener(button_1, "2");
		// Initial sheet name for state "2", matching the default radio; every radio switch
		// rebuilds it.
		sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";
		button_2 = new Button(composite_4, SWT.RADIO);
		button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
		fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
		final FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("核准通过");
		// 按钮添加监听事件
		addRadioListener(button_2, "30");

		button_3 = new Button(composite_4, SWT.RADIO);
		button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
		final FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(100, -5);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("退回修改");
		// 按钮添加监听事件
		addRadioListener(button_3, "6");

		Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table area takes its left and right edges from the separator under the radio strip.
		fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
		final FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		fd_label_8.bottom = new FormAttachment(0, 71);
		fd_label_8.top = new FormAttachment(0, 69);
		fd_label_8.left = new FormAttachment(0, 35);
		label_8.setLayoutData(fd_label_8);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料核准>>设立登记单位");

		// 清空起始日期
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 314);
		fd_button_5.left = new FormAttachment(0, 291);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});
		// 清空截至日期
		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 314);
		fd_button_5_1.left = new FormAttachment(0, 291);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});

		// The content is set after all its children exist, and the composite keeps the fixed 800
		// by 600 size given earlier.
		scrolledComposite.setContent(composite);

		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * 按钮添加监听事件
	 * 
	 * @param radiobutton
	 * @param applystate
	 */
	private void addRadioListener(final Button radiobutton, final String applystate) {
		radiobutton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// SWT sends a selection event both to the radio being cleared and to the one being
				// checked, so this test makes only the newly checked button reload.
				if (radiobutton.getSelection()) {
					// Switching state clears all filters, so the new state is listed unfiltered
					// from the first page.
					sydwname_text.setText("");
					startdate_text.setText("");
					enddate_text.setText("");
					sydwname = "";
					startdate = "";
					enddate = "";

					// radioselect is updated before the query, so later paging, search, export and
					// dialog reloads all use the new state.
					radioselect = applystate;
					sheetName = "(" + PublicUtil.getStatByAflag("3", applystate) + ")";
					list = dataManage.getConditionsHeZhunInstauration(groupid, applystate, "", "", "", 1, maxCount);

					setFenYe(list, 1);
				}
			}
		});
	}

	/**
	 * 查询按钮添加监听事件
	 * 
	 * @param button
	 */
	private void addSearchListener(Button button) {
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Saving the filters in fields is what the export uses; the paging buttons read
				// the text fields again instead.
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();
				// The filters are read fresh from the fields on every click. This query starts
				// from the first page, as the radio switch does.
				list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname, startdate, enddate, 1, maxCount);

				setFenYe(list, 1);

			}
		});
	}

	/**
	 * 打开详细对话框
	 */
	private void openDetailDialog() {

		try {
			// 获得选中的行
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			// The table has no SWT.MULTI style, so at most one row is selected and the first
			// element is that row.
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select.getFirstElement();
			ArrayList result = new ArrayList();

			// 读取附件名称
			result = dataManage2.getInsAttachmentName(insinfo, "inst");

			// A null result skips the dialog without a message; an empty list still opens it.
			if (result != null) {
				boolean OkButtonFlag;
				// OkButtonFlag is true only while the 待核准 radio is selected, and the dialog
				// receives it unchanged.
				if (button_1.getSelection()) {
					OkButtonFlag = true;
				} else {
					OkButtonFlag = false;
				}

				HeZhunInsDetailDialog detailinfodialog = new HeZhunInsDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo,
						OkButtonFlag, "inst");
				detailinfodialog.open();
				// 返回值为2时刷新待办列表
				if (detailinfodialog.getBackParameter() == 2) {
					// Reloads the page that was shown before the dialog, trimming the field
					// values, which the other loaders do not do.
					list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname_text.getText().trim(), startdate_text.getText().trim(), enddate_text
							.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
					// A page left empty by the pass shows the page before.
					if (list != null && list.size() == 0 && currentPage > 1) {
						// Example: page 3 held one row and the dialog moved it out of this state.
						// The reload from row 31 is empty, so currentPage drops to 2 and rows 16
						// to 30 are fetched.
						currentPage--;
						list = dataManage.getConditionsHeZhunInstauration(groupid, radioselect, sydwname_text.getText().trim(), startdate_text.getText().trim(), enddate_text
								.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
					}

					setFenYe(list, currentPage);
				}

			}

		} catch (Exception e) {

			// Any exception in lookup, dialog or reload is printed and shown to the user as a
			// generic warning.
			e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	/**
	 * 打开历史记录对话框
	 * 
	 * */

	private void openHisInfoDialog() {

		try {
			// 获得选中的行
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select.getFirstElement();

			// 设立历史信息查询

			ArrayList result = new ArrayList();

			// Follows the same selection and OkButtonFlag rules as openDetailDialog, but nothing
			// is reloaded after this dialog closes.
			result = dataManage2.getShouLiInsHisInfo(insinfo);

			if (result != null) {

				boolean OkButtonFlag;
				if (button_1.getSelection()) {
					OkButtonFlag = true;
				} else {
					OkButtonFlag = false;
				}

				HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,
						OkButtonFlag, "inst");
				hisinfodialog.open();
			}

		} catch (Exception e) {

			e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	/**
	 * 为设立列表下的明细标示元素与事件进行关联
	 */
	private void setCursor() {

		// The old cursor is disposed before a new one is made, so repeated loads never leave
		// several cursors on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));

		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Syncing the table selection first lets the dialog openers read the row under the
				// cursor from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));

				int colums;

				colums = cursor.getColumn();
				// 单位名称
				if (colums == 0) {
					openDetailDialog();
				}
				// 历史记录

				if (colums == 4) {
					openHisInfoDialog();
				}

				// Recorded after the dialogs close, so the mouse-down listener can compare a later
				// press against this column.
				selectColums = colums;

			}
		});

		cursor.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));

				int colums;

				colums = cursor.getColumn();
				// Opens a dialog only when the column under the cursor equals selectColums, the
				// column recorded by the last selection event.
				if (colums == selectColums) {
					// 单位名称
					if (colums == 0) {
						openDetailDialog();
					}

					// 历史记录

					if (colums == 4) {
						openHisInfoDialog();
					}
				}

			}

		});

	}

	/**
	 * 设置字体颜色
	 */
	private void setFontColor() {

		// Columns 0 and 4, the two that open dialogs, get one fixed font and color that set them
		// apart from the other columns.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));

		}

	}

	/**
	 * Applies one loaded page. An empty or null list gives zero rows, and PageUtil turns maxCount,
	 * the requested page and totalRows into the page count, the kept page and the two navigation
	 * flags.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((InstaurationShouLiInfo) list.get(0)).getTotalRows();

		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);

		totalPages = pu.getTotalPages();

		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		// setInput replaces the rows, so setFontColor must follow it, because it styles only the
		// table items that exist at that point.
		tableViewer.setInput(list);
		setFontColor();
		// After this click's dialog reloads the list, a cursor made at once took the same click and opened a detail with no row selected: it is made once the click is handled.
		table_1.getDisplay().asyncExec(() -> setCursor());
		// With no rows the export is disabled; with any page it is enabled again.
		if (totalPages == 0) {
			label_4.setText("0/0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}

		label_7.setText(totalRows + "");
		// label_7 sits in composite_1 inside composite_fenye, so that grandparent is laid out
		// again to size the new count and page texts.
		label_7.getParent().getParent().layout();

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

	private Text sydwname_text;
	private Label label_2;
	private Label label;
	private Text startdate_text;
	private Text enddate_text;
	/**
	 * Package-visible viewer; both dialog openers read the selected row from it.
	 */
	TableViewer tableViewer;
}
