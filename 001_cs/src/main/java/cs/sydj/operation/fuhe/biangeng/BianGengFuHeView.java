/*
 * Shows the change-registration review records of the logged-in user's group in a searchable,
 * paged table inside a scrollable view, and opens detail, history and remark dialogs from
 * clickable cells. createPartControl builds the search form, a seven-column table and a paging
 * bar, then loads page one with empty criteria. Every load calls
 * FuHeBianGengDataManage.getFuHeBianGeng with a 1-based first row and a row count, and passes the
 * result to setFenYe. setFenYe reads the total row count from the first record, recomputes the
 * page state with PageUtil, and refreshes the table, labels and buttons. The search button stores
 * its criteria in fields that the Excel export reuses, while the paging buttons and GO re-read the
 * text fields on each click.
 */
package cs.sydj.operation.fuhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.biangeng.BianGengFuheLableProvider;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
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

/**
 * Workbench view whose state (current page, totals, last search criteria, current result list)
 * lives in fields that the widget listeners read and write, all on the UI thread.
 */
public class BianGengFuHeView extends ViewPart {
	public static final String ID = "cs.sydj.operation.fuhe.biangeng.BianGengFuHeView";
	private Text text_1;
	private Button button_7;
	private Button button_6;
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
	protected ToolBarManager toolbarmanager = null;

	// 查询结果数据
	private ArrayList list = new ArrayList();

	/**
	 * Fetches the paged review list; dataManage2 below supplies attachment names and history for a
	 * selected record.
	 */
	private FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	// 集团机构id
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	// 自定义打开某单元格事件
	private TableCursor cursor = null;
	// 记录选择的列(检测两次是否单击同一元素)
	private int selectColums = 10;

	// 记录总行数
	int totalRows = 0;
	/**
	 * Page size used for every paged fetch and shown in the paging bar; all row offsets are
	 * computed from it.
	 */
	int maxCount = 15;
	int startNo = 1;

	// 当前页以及总页数
	int currentPage = 1;
	/**
	 * Page count from the last setFenYe call; GO rejects page numbers above it, so it must be
	 * current before GO is used.
	 */
	int totalPages = 0;

	// 往前往后翻页的界面控制
	boolean hasNextPage = false;
	/**
	 * Both flags are copied from PageUtil in setFenYe and drive the enabled state of the previous
	 * and next buttons.
	 */
	boolean hasPreviousPage = false;

	
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Button button_report;
	/**
	 * Criteria captured only when the search button is pressed; the Excel export uses these rather
	 * than the live text fields. Before the first search all three are still null and are passed
	 * to the export fetch as they are.
	 */
	private String sydwname;
	private String startdate ;
	private String enddate ;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// Widgets are built in a fixed order: the table, search fields and buttons, then the
		// paging controls, and only then the first load. setFenYe writes to label_4, label_7,
		// button_report, button_6 and button_7, so all of them must exist before that load runs.
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// 滚动composite
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the content keeps the 600-pixel height set
		// below and scrolls vertically when the view is shorter.
		scrolledComposite.setExpandHorizontal(true);
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());

		// 设置默认大小
		composite.setSize(800, 600);
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// Offsets from 0 are absolute pixels from the top of the content. The table fills y 175 to
		// 518, and its left and right edges are tied to the separator further down.
		fd_composite_3.bottom = new FormAttachment(0, 518);
		fd_composite_3.top = new FormAttachment(0, 175);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		//创建表格
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Both helpers are configured from PublicUtil; "2#5#6" is passed unchanged.
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "2#5#6");

		// 设置表格属性
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// Column weights are relative: 10+8+58+8+8+8+10 = 110, so the unit-name column gets
		// 58/110, about 53% of the width. Column indexes 0 to 6 follow creation order; indexes 2,
		// 5 and 6 are the clickable ones handled in setCursor and styled in setFontColor.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn5 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn5.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn_6.setText("证书号");

		tableLayout.addColumnData(new ColumnWeightData(58));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_4_1.setText("关联信息");
		
		// The content provider and label provider turn the ArrayList given to setInput into rows
		// and cell text.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new BianGengFuheLableProvider());	

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 56);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 80);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// The start-date label's bottom is pinned 5 pixels above the end-date label, so the two
		// stack without overlapping.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both date fields are read-only. They are filled only by the calendar popups and emptied
		// only by the × buttons, which keeps free typing out of the date criteria.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 95);
		fd_text_4.top = new FormAttachment(0, 76);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.bottom = new FormAttachment(0, 119);
		fd_text_5.top = new FormAttachment(0, 100);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);
		// 查询按钮事件处理函数
		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 153);
		fd_button.top = new FormAttachment(0, 130);
		fd_button.right = new FormAttachment(0, 235);
		fd_button.left = new FormAttachment(0, 170);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		// The search handler is attached in addSearchListener, which also records the criteria
		// fields used by the export.
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(composite, SWT.NONE);
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(0, 130);
		// Placed 70 pixels right of the end-date field's left edge (x 170), so it starts at x 240,
		// level with the search button.
		fd_button_1.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		fd_button_1.height=23;
		button_report.setLayoutData(fd_button_1);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
					// 根据条件查询出来的信息数据，条数取该查询自己的总条数
					ArrayList first = dataManage.getFuHeBianGeng(groupid, sydwname, startdate,
							enddate, 1, 1);
					// The first fetch asks for one row starting at row 1 only to read the total
					// count stored on each record. For example, 37 matches give rows = 37; no
					// matches give 0.
					int rows = (first != null && first.size() > 0) ? ((InstaurationShouLiInfo) first.get(0)).getTotalRows() : 0;
					// Fetches all rows in one call and replaces the list field with them. The
					// table input is not changed, so the table keeps showing the current page.
					list = dataManage.getFuHeBianGeng(groupid, sydwname, startdate,
							enddate, 1, rows);

					try {
						CommonSaveEXCELResultDialog s=new CommonSaveEXCELResultDialog(
								container.getShell(),
								list,
								"申报材料复核-变更登记单位","4","1");
						s.open();
					} catch (Exception e2) {
						e2.printStackTrace();
						SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
					}
				
			}
		});

		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field's right edge ends where its calendar button begins (x 275), so the
		// field stretches from 170 to 275.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 95);
		fd_button_data.top = new FormAttachment(0, 75);
		fd_button_data.right = new FormAttachment(0, 300);
		fd_button_data.left = new FormAttachment(0, 275);
		button_data.setLayoutData(fd_button_data);

		// 起始日期的时间按钮的响应事件
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed below the start-date field: with the shell at (100, 50),
				// width 1000, composite at (0, 0) and the field at x 170, y 76, height 19, it
				// opens at (100 + 200 + 12 + 170, 50 + 172 + 76 + 19) = (482, 317). The composite
				// offset goes negative while the view is scrolled.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12 + composite.getLocation().x
								+ startdate_text.getBounds().x, container
								.getShell().getLocation().y + 172
								+ composite.getLocation().y
								+ startdate_text.getBounds().y
								+ startdate_text.getBounds().height));
				cal.open();
			}
		});
		// The button's FormData above governs its position on layout.
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		// 截至日期的时间按钮
		Button button_data1 = new Button(composite, SWT.NONE);
		// The end-date field likewise ends at its calendar button's left edge.
		fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 120);
		fd_button_data1.top = new FormAttachment(0, 100);
		fd_button_data1.right = new FormAttachment(0, 300);
		fd_button_data1.left = new FormAttachment(0, 275);
		button_data1.setLayoutData(fd_button_data1);

		// 截至时间事件响应,同起始日期的时间按钮响应一样
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12 + composite.getLocation().x
								+ enddate_text.getBounds().x, container
								.getShell().getLocation().y + 172
								+ composite.getLocation().y
								+ enddate_text.getBounds().y
								+ enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		// 创建分页Composite
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		// The paging bar spans the same width as the table: right edge here, left edge tied to the
		// separator below.
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(0, 560);
		fd_composite_fenye.top = new FormAttachment(0, 520);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		// totalPages is still 0 here, so this shows "0/0" until the first load at the end of this
		// method overwrites it.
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
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText(new StringBuilder()
				.append(maxCount).toString());

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(new StringBuilder()
				.append(totalRows).toString());

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			// For current page p, the previous page starts at row (p - 2) * maxCount + 1. From
			// page 3 that is 1 * 15 + 1 = 16. The text fields are read now, so unsearched edits
			// affect paging.
			public void widgetSelected(SelectionEvent event) {
				// 点击上一页按钮,取得指定的相关数据
				list = dataManage.getFuHeBianGeng(groupid,sydwname_text.getText(),
						startdate_text.getText(), enddate_text.getText(),
						(currentPage - 2) * maxCount + 1, maxCount);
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
			// For current page p, the next page starts at row p * maxCount + 1. From page 1 that
			// is 16, the first row of page 2.
			public void widgetSelected(SelectionEvent event) {
				// 点击查询下一页按钮事件
				list = dataManage.getFuHeBianGeng(groupid, sydwname_text.getText(),
						startdate_text.getText(), enddate_text.getText(),
						(currentPage * maxCount) + 1, maxCount);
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

		// 查询所有,并显示第一页
		list = dataManage.getFuHeBianGeng(groupid, "", "", "", currentPage,
				maxCount);
		// The first load uses empty strings for name and dates and starts at row currentPage,
		// which is 1 here, so it shows the first 15 rows. It also enables or disables the paging
		// and export buttons.
		setFenYe(list, currentPage);

		// 点击GO按钮事件
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric must pass first. Inputs that pass but still do not fit in an int fall
				// into the catch, which sets totalPages + 1 so the range check below reports them.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa - 1) * maxCount + 1, e.g. page 4 gives 3 * 15
						// + 1 = 46. Pages below 1 or above the totalPages of the last load are
						// rejected above.
						list = dataManage.getFuHeBianGeng(groupid,
								sydwname_text.getText(), startdate_text.getText(),
								enddate_text.getText(), (aa - 1) * maxCount + 1,
								maxCount);
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// The horizontal separator at y 41, 35 pixels in from both sides, is the left/right anchor
		// for the table, the paging bar and the title label.
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
		fd_composite_3.left = new FormAttachment(label_6, 0, SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料复核>>变更登记");

		// The × buttons only clear their date field. The next search or page fetch then sends an
		// empty date.
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 95);
		fd_button_5.top = new FormAttachment(0, 75);
		fd_button_5.right = new FormAttachment(0, 320);
		fd_button_5.left = new FormAttachment(0, 300);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 120);
		fd_button_5_1.top = new FormAttachment(0, 100);
		fd_button_5_1.right = new FormAttachment(0, 320);
		fd_button_5_1.left = new FormAttachment(0, 300);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		// The scrolled composite needs its content set after all children exist.
		scrolledComposite.setContent(composite);
		// These three calls run after the UI is built; none of them adds actions, menu items or
		// toolbar items.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * 查询事件响应
	 * 
	 * @param button
	 */
	private void addSearchListener(Button button) {

		// Searching always restarts at page 1 with a fresh row count, whatever page was shown
		// before.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// 根据条件查询出来的信息数据
				 sydwname = sydwname_text.getText();
				 // The criteria are stored in fields, and the Excel export reuses them later even
				 // if the text fields are edited afterwards.
				 startdate = startdate_text.getText();
				 enddate = enddate_text.getText();
				list = dataManage.getFuHeBianGeng(groupid,sydwname,
						startdate, enddate, 1, maxCount);
				// 设置分页状态
				setFenYe(list, 1);
			}
		});
	}


	/**
	 * table自定义跳转打开详细信息事件(单击)
	 */
	private void openDetailDialog() {
			// Uses the first selected record, which setCursor's handler has just made the table
			// selection. Any exception from fetching or opening is reported with a generic warning
			// instead of being thrown.
			try {
				IStructuredSelection select = (IStructuredSelection) this.tableViewer
						.getSelection();
				InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
						.getFirstElement();
				ArrayList result = new ArrayList();
				// 取得当前选中记录的附件名称
				result = dataManage2.getInsAttachmentName(insinfo);
				// A null result from the attachment lookup means no dialog is shown.
				if (result != null) {
					FuHeBianGengDetailDialog detailinfodialog = new FuHeBianGengDetailDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							result, insinfo);
					detailinfodialog.open();
					// Return value 2 from the dialog triggers a reload of the same page with
					// trimmed criteria. For page 3 that reload starts at (3 - 1) * 15 + 1 = 31.
					if (detailinfodialog.getBackParameter() == 2) {// 返回值为2时重新查询
						list = dataManage.getFuHeBianGeng(groupid,
								sydwname_text.getText().trim(),
								startdate_text.getText().trim(),
								enddate_text.getText().trim(),
								(currentPage - 1) * maxCount + 1, maxCount);
						setFenYe(list, currentPage);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
	}

	/**
	 * table自定义跳转打开历史信息事件
	 */
	private void openHisInfoDialog() {
			// Same selection handling as openDetailDialog, but it loads the record's history and
			// only shows it; nothing is reloaded afterwards.
			try {
				IStructuredSelection select = (IStructuredSelection) this.tableViewer
						.getSelection();
				InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
						.getFirstElement();
				ArrayList result = new ArrayList();
				// 打开历史信息
				result = dataManage2.getShouLiBianGengHisInfo(insinfo);
				// The history dialog opens only when the lookup returns a non-null list.
				if (result != null) {
					FuHeBianGengHisInfoDialog hisinfodialog = new FuHeBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result);
					hisinfodialog.open();
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
	}

	/**
	 * table自定义跳转打开 备注信息事件
	 */
	private void openRemarkList() {
		// Not wrapped in try/catch, unlike the two other openers.
		IStructuredSelection select = (IStructuredSelection) this.tableViewer
				.getSelection();
		InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
				.getFirstElement();
		// RCount arrives as a string. The remark dialog opens only when it parses to more than 0,
		// so a record with "0" does nothing on click.
		int rcount = Integer.parseInt(insinfo.getRCount());
		if (rcount > 0) {
			String sydwId = insinfo.getSydwid();
			String sydwName = insinfo.getSydwname();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,
					"关联信息", false);
			dialog.open();
		}
		
	}

	/**
	 * 自定义事件,选择需要单击的列
	 */
	private void setCursor() {

		// Called after every load through asyncExec. The previous cursor is disposed so only one
		// cursor is ever attached to the table.
		if (cursor != null) {
			cursor.dispose();
		}

		// The cursor is drawn in the system selection colours, so the focused cell looks selected.
		cursor = new TableCursor(table_1, SWT.NULL);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Syncs the table selection to the cursor's row, because the open methods read the
				// viewer's selection rather than the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 2) {
					openDetailDialog();
				}
				if (colums == 5) {
					openHisInfoDialog();
				}
				if (colums == 6) {
					openRemarkList();
				}
				// Remembers the column just activated, so mouseDown can tell a second click on the
				// same column.
				selectColums = colums;
			}
		});
		// 鼠标事件处理
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// mouseDown opens a dialog only when the clicked column equals the last selected
				// one. selectColums starts at 10, past the last index 6, so a mouse press before
				// any cell has been selected does nothing.
				if (colums == selectColums) {
					if (colums == 2) {
						openDetailDialog();
					}
					if (colums == 5) {
						openHisInfoDialog();
					}
					if (colums == 6) {
						openRemarkList();
					}
				}

			}
		});
	}

	/**
	 * 设置table列的字体
	 */
	private void setFontColor() {
		// Only columns 2, 5 and 6, the ones setCursor reacts to, get the 9-point font and the (37,
		// 26, 181) colour. This must run after setInput, because it styles the TableItems that
		// setInput creates.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// 单位名称
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
			// 历史记录
			table_1.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));
			// 关联信息
			table_1.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置分页状态，并设置翻页事件的控制
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// 总的行数
		totalRows = 0;
		// 取得现在的行数
		if (list != null && list.size() > 0) {
			// The total comes from the first record of the page. A null or empty list leaves
			// totalRows at 0, which turns off the export button and shows "0/0".
			totalRows = ((InstaurationShouLiInfo) list.get(0)).getTotalRows();
		}
		// 设置分页工具类对象，注入所有参数
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);

		// PageUtil derives the paging state from page size, requested page and total rows.
		// setFenYe copies the results into fields that later page arithmetic and GO validation
		// depend on.
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// 加载当前页的页面数据
		tableViewer.setInput(list);
		// 设置表格中有下划线字体样式
		setFontColor();
		// 设置表格中自定义跳转事件
		table_1.getDisplay().asyncExec(() -> setCursor());

		// 更新“X/Total”页
		// 如果没有查询到数据数量为0，则设置页数全为0
		if (totalPages == 0) {
			// Zero pages disables export, since there would be nothing to save.
			label_4.setText("0/0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		// 更新总行数
		label_7.setText(new StringBuilder().append(totalRows).toString());
		// Lays out the paging bar (the label's grandparent) so that longer page and row texts,
		// such as "10/12", get room.
		label_7.getParent().getParent().layout();
		// 设置迁移按钮是否可用(最上页不能上一页，最下页不能向下页)
		button_6.setEnabled(hasPreviousPage);
		// On the first page previous is off, and on the last page next is off, as PageUtil
		// reports.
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
		// Only fetches the toolbar manager; nothing is added to it.
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {

	}
}
