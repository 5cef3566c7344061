/*
 * Shows change-registration applications for audit as a paged table, filtered by audit state, unit
 * name and a date range. createPartControl builds the widgets, loads the first 15 rows in state
 * "1", and highlights the 核准退回 radio when that state has rows. Every list load goes through
 * dataManage.getConditionsShenHeBianGeng with a one-based start row and a row count, and every
 * load ends in setFenYe. setFenYe updates the shared paging fields, the table, the labels, the
 * paging and export buttons, and the TableCursor. Cursor clicks on link columns open detail,
 * history, leader-advice or remark dialogs for the selected row, and some dialogs trigger a reload
 * of the current page.
 */
package cs.sydj.operation.shenhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SendToOtherAuditDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.biangeng.BianGengShouLiLableProvider;
import cs.sydj.operation.shouli.biangeng.BianGengShouLiLableProvider2;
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

import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class BianGengShenHeView extends ViewPart {
	///////////////////////////////////////////////////////////////////////////////////////////////
	// static
	///////////////////////////////////////////////////////////////////////////////////////////////
	public static final String ID = "cs.sydj.operation.shenhe.biangeng.BianGengShenHeView";
	///////////////////////////////////////////////////////////////////////////////////////////////
	// fields
	///////////////////////////////////////////////////////////////////////////////////////////////
	// toolbar
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Page-number box for the GO button; its text is checked with VerifyFunction.isNumeric before
	 * it is parsed.
	 */
	private Text text_1;
	// 按钮
	private Button button_7;
	/**
	 * button_6 is 上一页 and button_7 is 下一页; setFenYe sets each one's enabled state from
	 * hasPreviousPage and hasNextPage after every load.
	 */
	private Button button_6;
	/**
	 * Audit-state radios: addRadioListener binds button_1, button_2, button_3 and button_4 to
	 * states "1", "2", "5" and "6". openDetailDialog and openHisInfoDialog also read button_1 and
	 * button_4 to decide the dialogs' OK-button flag.
	 */
	Button button_1, button_2, button_3, button_4;
	// 标签
	private Label label_7, label_4;
	// 变更受理申请列表
	private Table table_1;
	// 截至日期，取上限
	private Text enddate_text;
	// 起始日期，取下限
	private Text startdate_text;
	/**
	 * The only free-text filter; the two date boxes are read-only and change only through
	 * CalendarDialog or the × buttons.
	 */
	private Text sydwname_text;

	private Label label_2;

	private Label label;
	/**
	 * Replaced with a new viewer on every radio switch, so the open* methods must read this field
	 * at call time rather than keep a reference to an older viewer.
	 */
	TableViewer tableViewer;
	// 变更审核的集合数据
	private ArrayList list = new ArrayList();
	// 变更审核的数据访问层对象
	private ShenHeBianGengDataManage dataManage = new ShenHeBianGengDataManage();
	/**
	 * dataManage serves the list queries and leader advice; dataManage2 serves attachment names
	 * and history lists for a selected row.
	 */
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	// 管理机构编号
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Both values are read from the GljgUserInfo singleton once, when the view object is
	 * constructed; groupid goes into every list query.
	 */
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode();
	// 受理状态
	private String radioselect = "1";
	/**
	 * Set to true while 核准退回 (state "6") is selected and to false for the other states.
	 */
	protected boolean leaderadvice;
	/**
	 * The cursor sits on table_1 and is disposed and rebuilt by setCursor after each load.
	 */
	private TableCursor cursor = null;
	/**
	 * Starts at 10, a value no column index reaches in either table layout, so the mouse handler
	 * opens nothing until a selection event has recorded a column.
	 */
	private int selectColums = 10;

	// 分页用字段
	int totalRows = 0; // 总行数
	/**
	 * Rows per page, and the count argument for paged queries. Page p starts at row (p-1)*15+1, so
	 * page 3 starts at row 31.
	 */
	int maxCount = 15;// 每页显示行数
	/**
	 * Copied from PageUtil in setFenYe; the rest of the class does not read it.
	 */
	int startNo = 1; // 记录开始的行号
	/**
	 * One-based page number; the previous, next, reload and GO handlers compute start rows from
	 * it.
	 */
	int currentPage = 1; // 当前页码
	int totalPages = 0; // 一共多少页
	/**
	 * Both flags are false when the widgets are built, so the previous and next buttons start
	 * disabled until the first setFenYe call.
	 */
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有上一页
	TableLayout tableLayout;
	Composite composite;
	/**
	 * Holds the table under a FillLayout. Radio switches dispose the table and create a new one
	 * inside this same composite.
	 */
	Composite composite_3;
	private Composite container = null;
	/**
	 * Enabled only when the last load found at least one page.
	 */
	private Button button_report;
	/**
	 * Filters captured by the last 查询 click. A radio switch clears them, and only the export
	 * handler reads them.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Holds "(" + state label + ")". It is set for state "1" at startup and on every radio switch,
	 * and it is appended to the export title.
	 */
	private String sheetName;

	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	///////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Create contents of the view part
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The container fills the view through FillLayout and holds the scrolled area.
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// 滚动
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Each arrow click on either scrollbar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only the width follows the viewport. The height comes from the fixed 800x600 size, so a
		// vertical bar appears when the view is shorter than 600 pixels.
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormLayout fl_composite = new FormLayout();
		composite.setLayout(fl_composite);
		// 设置界面大小
		composite.setSize(800, 600);

		// 列表容器
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// FormAttachment(0, n) means n pixels from the top edge, so the table area spans y 205 to
		// 547, which is 342 pixels. Its left and right edges are attached later to label_8.
		fd_composite_3.bottom = new FormAttachment(0, 547);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FillLayout fl_composite_3 = new FillLayout();
		composite_3.setLayout(fl_composite_3);

		// 建立table
		tableViewer = new TableViewer(composite_3, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		// The indices 2, 6 and 7 are the same columns that the cursor handler reacts to in this
		// eight-column layout.
		PublicUtil.setMouseHands(table_1, "2#6#7");
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// 统一社会信用代码
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_5.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setText("证书号");
		// 单位名称
		tableLayout.addColumnData(new ColumnWeightData(25));
		TableColumn newColumnTableColumn_0=new TableColumn(table_1,SWT.LEFT);
		newColumnTableColumn_0.setText("单位名称");


		// 举办单位
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("举办单位");

		// 提交次数
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");
		// 提交时间
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		// 历史记录
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");

		// 关联信息
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_4_1.setText("关联信息");

		tableViewer.setContentProvider(new TableViewContentProvider());
		// State "6" replaces this with BianGengShouLiLableProvider2, which fills the extra 上级意见
		// column.
		tableViewer.setLabelProvider(new BianGengShouLiLableProvider(false));

		// 提示label
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// This edge can be set only now, because label_2 must exist before it can be an attachment
		// target; it places the start-date label 5 pixels above the end-date label.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");
		// 查询条件的输入值text
		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Read-only, so dates enter only through the calendar popup and leave only through the ×
		// button beside the box.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		// Aligns the end-date label's bottom with the bottom of its text box.
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		// 查询按钮
		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button is 65 pixels wide and starts at the end box's left edge, x 170.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/query.png"));
		// 导出按钮
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 160);
		// Starts 70 pixels from the same edge, which leaves a 5-pixel gap after the 65-pixel
		// search button.
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
				"icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Exports every match: start row 1, with totalRows from the last setFenYe as the
				// count. The filters are the fields captured by the last 查询 click, not the current
				// text boxes; a state switch clears them. Before any search they are empty. The
				// button is disabled whenever the last load found no pages.
				list = dataManage.getConditionsShenHeBianGeng(groupid,
						radioselect, sydwname, startdate, enddate, 1,
						totalRows);
				try {
					// The dialog receives the full row list and a title built from the fixed
					// prefix plus sheetName. Any exception prints its stack trace and shows the
					// generic 系统出错！ warning.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), list,"申报材料审核-变更登记单位"+sheetName,
							"2", "1");

					s.open();

				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		// 查询条件的日历button（起始日期）
		Button button_data = new Button(composite, SWT.NONE);
		// The start box ends where the calendar button begins, at x 260.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 289);
		fd_button_data.left = new FormAttachment(0, 260);
		button_data.setLayoutData(fd_button_data);

		button_data.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The popup is placed relative to the shell: 20% of its width plus 12 across and
				// 172 down, plus the composite offset and the text box position.
				// With the shell at x 100, width 1000, composite at 0 and the text at x 170:
				// 100+200+12+0+170 = 482.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12
								+ composite.getLocation().x
								+ startdate_text.getBounds().x,
								container.getShell().getLocation().y
										+ 172
										+ composite.getLocation().y
										+ startdate_text.getBounds().y
										+ startdate_text.getBounds().height));
				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		// FormLayout positions the button from its FormData, which replaces these bounds once the
		// layout runs.
		button_data.setBounds(213, 85, 44, 23);
		// 查询条件的日历button（截至日期）
		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 289);
		fd_button_data1.left = new FormAttachment(0, 260);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula as the start-date popup, but it uses the end box. That
				// box's top is 23 pixels lower (128 against 105), so this popup opens 23 pixels
				// lower.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(container.getShell()
								.getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12
								+ composite.getLocation().x
								+ enddate_text.getBounds().x,
								container.getShell().getLocation().y
										+ 172
										+ composite.getLocation().y
										+ enddate_text.getBounds().y
										+ enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");

		// 分页条
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		// Two cells: the page and row counts on the left, the navigation controls on the right.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		// The paging bar sits directly under the table area, has its width, and is 40 pixels tall,
		// so it spans y 547 to 587.
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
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
		label_1_1.setText("页次："); //$NON-NLS-1$

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		if (totalPages == 0)
			label_4.setText("0/0");
		else
			label_4.setText(String.valueOf(currentPage) + "/" + totalPages);

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页"); //$NON-NLS-1$

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		// Set once from maxCount and never updated afterwards.
		label_4_1.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共"); //$NON-NLS-1$

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(String.valueOf(totalRows));

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行"); //$NON-NLS-1$
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// The flag is false during construction, so the button starts disabled.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// With currentPage 3 the start row is (3-2)*15+1 = 16, the first row of page 2.
				// Page turns read the text boxes as they are now, not the filters captured by 查询.
				list = dataManage.getConditionsShenHeBianGeng(groupid,
						radioselect, sydwname_text.getText(), startdate_text
								.getText(), enddate_text.getText(),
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
				// With currentPage 2 the start row is 2*15+1 = 31, the first row of page 3.
				list = dataManage.getConditionsShenHeBianGeng(groupid,
						radioselect, sydwname_text.getText(), startdate_text
								.getText(), enddate_text.getText(), (currentPage)
								* maxCount + 1, maxCount);
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		// Width hint of 50 pixels for the page box.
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
		// Initial load of state "1" without filters, passing currentPage (1) as the start row. It
		// has to run after button_report, label_4, label_7, button_6 and button_7 exist, because
		// setFenYe writes to all of them.
		list = dataManage.getConditionsShenHeBianGeng(groupid, radioselect, "",
				"", "", currentPage, maxCount);
		setFenYe(list, currentPage);

		goButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				// A numeric string too large for int, such as 99999999999, fails parseInt and is
				// mapped to totalPages+1, so it falls into the out-of-range error. With totalPages
				// 0, every number is out of range.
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
						// Page 4 loads from start row (4-1)*15+1 = 46.
						list = dataManage.getConditionsShenHeBianGeng(groupid,
								radioselect, sydwname_text.getText(),
								startdate_text.getText(), enddate_text.getText(),
								(aa - 1) * maxCount + 1, maxCount);
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});

		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);
		final Composite composite_4 = new Composite(composite, SWT.NONE);
		// The top separator's right edge follows the radio strip's right edge.
		fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		composite_4
				.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_composite_4 = new FormData();
		// The strip runs from 35 pixels inside the left edge to 35 pixels inside the right edge,
		// at y 43 to 69.
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(0, 69);
		fd_composite_4.top = new FormAttachment(0, 43);
		fd_composite_4.left = new FormAttachment(0, 35);
		composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());
		// 按钮 待审核
		button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 60);
		button_1.setLayoutData(fd_button_1);
		// Selecting a button in code sends no selection event, so this only matches the initial
		// radioselect "1" and loads nothing.
		button_1.setSelection(true);
		button_1.setText("待审核");
		addRadioListener(button_1, "1");
		// Uses the same PublicUtil.getStatByAflag("2", state) pattern that the radio listener uses
		// when the state changes.
		sheetName="("+PublicUtil.getStatByAflag("2", "1")+")";
		// 按钮 审核通过
		button_2 = new Button(composite_4, SWT.RADIO);
		button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
		fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
		FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("审核通过");
		addRadioListener(button_2, "2");
		// 按钮 退回修改
		button_3 = new Button(composite_4, SWT.RADIO);
		button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
		FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(100, -5);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("退回修改");
		// 退回修改 maps to state "5".
		addRadioListener(button_3, "5");
		// 按钮 核准退回
		button_4 = new Button(composite_4, SWT.RADIO);
		FormData fd_button_4 = new FormData();
		fd_button_4.left = new FormAttachment(0, 276);
		fd_button_4.right = new FormAttachment(0, 345);
		fd_button_4.bottom = new FormAttachment(button_3, 16, SWT.TOP);
		fd_button_4.top = new FormAttachment(button_3, 0, SWT.TOP);
		button_4.setLayoutData(fd_button_4);
		button_4.setText("核准退回");
		addRadioListener(button_4, "6");
		list = dataManage.getConditionsShenHeBianGeng(groupid, "6", "", "", "",
				currentPage, maxCount);
		if (list != null && list.size() > 0) {
			button_4.setBackground(SWTResourceManager.getColor(255, 255, 0));
			SydjMessageDialog.openWarning(null, "提示",
					"核准退回存在待处理的申请，请注意及时处理！ ");
		} else {
			button_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		}
		Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table area's width follows label_8, from 35 pixels in on the left to the right edge
		// of composite_4.
		fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
		FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		fd_label_8.bottom = new FormAttachment(0, 71);
		fd_label_8.top = new FormAttachment(0, 69);
		fd_label_8.left = new FormAttachment(0, 35);
		label_8.setLayoutData(fd_label_8);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料审核>>变更登记单位");

		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 314);
		fd_button_5.left = new FormAttachment(0, 290);
		button_5.setLayoutData(fd_button_5);
		// Clears the start date only. No reload happens until the next search or page action.
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 314);
		fd_button_5_1.left = new FormAttachment(0, 290);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		// The content is set after every child has been created and given its layout data.
		scrolledComposite.setContent(composite);

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Binds a radio button to an audit-state code. On selection it clears every filter, rebuilds
	 * the table for that state's columns, and loads page 1 of that state.
	 */
	private void addRadioListener(final Button radiobutton,
			final String applystate) {
		radiobutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// SWT sends selection events to both the radio being deselected and the one being
				// selected, so only the newly selected one acts here.
				if (radiobutton.getSelection()) {
					// Clearing the boxes keeps later page turns consistent with the unfiltered
					// page 1 loaded below.
					sydwname_text.setText("");
					startdate_text.setText("");
					enddate_text.setText("");
					radioselect = applystate;
					sheetName="("+PublicUtil.getStatByAflag("2", applystate)+")";
					// State "6" gets nine columns with 上级意见 at index 7, which moves 关联信息 to index
					// 8. This is why setCursor checks the title at index 7.
					if ("6".equals(applystate)) {
						leaderadvice = true;
						// 删除原有的table
						tableViewer = null;
						// Disposing the table removes its columns and items. The new viewer is
						// then created in the same composite_3, so its FillLayout gives the new
						// table the whole area.
						table_1.dispose();
						table_1 = null;
						tableViewer = new TableViewer(composite_3,
								SWT.BORDER | SWT.H_SCROLL
										| SWT.V_SCROLL | SWT.FULL_SELECTION);
						table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						PublicUtil.setTableHeight(table_1);
						// Four indices here, matching the four clickable columns of the
						// nine-column layout.
						PublicUtil.setMouseHands(table_1, "2#6#7#8");
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
						
						// 统一社会信用代码
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_5 = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn_5.setText("统一社会信用代码");
						// 证书号
						tableLayout.addColumnData(new ColumnWeightData(8));
						TableColumn newColumnTableColumn_6 = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn_6.setText("证书号");
						// 单位名称
						tableLayout.addColumnData(new ColumnWeightData(30));
						TableColumn newColumnTableColumn_0=new TableColumn(table_1,SWT.LEFT);
						newColumnTableColumn_0.setText("单位名称");
						// 举办单位
						tableLayout.addColumnData(new ColumnWeightData(15));
						TableColumn newColumnTableColumn = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn.setText("举办单位");

						// 提交次数
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_1 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_1.setText("提交次数");
						// 提交时间
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_2 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_2.setText("提交时间");
						// 历史记录
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_3 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_3.setText("历史记录");
						// 上级意见
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_4 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_4.setText("上级意见");

						// 关联信息
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_4_1 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setText("关联信息");
						tableViewer
								.setContentProvider(new TableViewContentProvider());
						tableViewer
								.setLabelProvider(new BianGengShouLiLableProvider2());
					} else {
						// Rebuilds the eight columns of the startup table, but the name column
						// gets weight 30 instead of 25, so the weights total 108.
						leaderadvice = false;
						// 删除原有的table
						tableViewer = null;
						table_1.dispose();
						table_1 = null;
						tableViewer = new TableViewer(composite_3,
								SWT.BORDER | SWT.H_SCROLL
										| SWT.V_SCROLL | SWT.FULL_SELECTION);
						table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						PublicUtil.setTableHeight(table_1);
						PublicUtil.setMouseHands(table_1, "2#6#7");
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
						// 统一社会信用代码
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_5 = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn_5.setText("统一社会信用代码");
						// 证书号
						tableLayout.addColumnData(new ColumnWeightData(8));
						TableColumn newColumnTableColumn_6 = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn_6.setText("证书号");
						// 单位名称
						tableLayout.addColumnData(new ColumnWeightData(30));
						TableColumn newColumnTableColumn_0=new TableColumn(table_1,SWT.LEFT);
						newColumnTableColumn_0.setText("单位名称");    
						// 举办单位
						tableLayout.addColumnData(new ColumnWeightData(20));
						TableColumn newColumnTableColumn = new TableColumn(
								table_1, SWT.LEFT);
						newColumnTableColumn.setText("举办单位");

						// 提交次数
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_1 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_1.setText("提交次数");
						// 提交时间
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_2 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_2.setText("提交时间");
						// 历史记录
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_3 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_3.setText("历史记录");
						// 关联信息
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_4_1 = new TableColumn(
								table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setText("关联信息");

						tableViewer
								.setContentProvider(new TableViewContentProvider());
						tableViewer
								.setLabelProvider(new BianGengShouLiLableProvider());
					}
					// Also clears the captured filters, so an export after a switch exports the
					// new state without any filter.
					sydwname = "";
					startdate = "";
					enddate = "";
					// Loads page 1 of the new state with up to 15 rows.
					list = dataManage.getConditionsShenHeBianGeng(groupid,
							applystate, "", "", "", 1, maxCount);
					setFenYe(list, 1);
					// The new table has not been laid out yet; these calls size it inside
					// composite_3 and refresh the parent layout.
					table_1.layout();
					table_1.getParent().layout();
					composite.layout();
				}
			}
		});
	}

	/**
	 * Copies the three filter boxes into the captured fields, which the export handler later uses,
	 * then loads page 1 with those filters.
	 */
	private void addSearchListener(final Button button) {
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Values are taken as typed, without trimming, whereas openDetailDialog trims its
				// own reads before reloading.
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();
				list = dataManage.getConditionsShenHeBianGeng(groupid,
						radioselect, sydwname, startdate, enddate,
						1, maxCount);
				setFenYe(list, 1);
			}
		});
	}

	/**
	 * Opened from column 2. It reads the first selected row as an InstaurationShouLiInfo, fetches
	 * its attachment names through dataManage2, and shows ShenHeBianGengDetailDialog. A null
	 * result opens nothing.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage2.getInsAttachmentName(insinfo);
			if (result != null) {
				boolean OkButtonFlag;
				// The flag is true only while 待审核 or 核准退回 is selected.
				if (button_1.getSelection() || button_4.getSelection()) {
					OkButtonFlag = true;
				} else {
					OkButtonFlag = false;
				}
				ShenHeBianGengDetailDialog detailinfodialog = new ShenHeBianGengDetailDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), result, insinfo, OkButtonFlag);
				detailinfodialog.open();
				// A back parameter of 2 reloads the current page with the trimmed box values. For
				// example, currentPage 2 reloads from start row 16.
				if (detailinfodialog.getBackParameter() == 2) {
					list = dataManage.getConditionsShenHeBianGeng(groupid,
							radioselect, sydwname_text.getText().trim(),
							startdate_text.getText().trim(), enddate_text
									.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
					setFenYe(list, currentPage);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	// 历史记录
	private void openHisInfoDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage2.getShouLiBianGengHisInfo(insinfo);
			if (result != null) {
				boolean OkButtonFlag;
				if (button_1.getSelection() || button_4.getSelection()) {
					OkButtonFlag = true;
				} else {
					OkButtonFlag = false;
				}
				ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), insinfo, result, OkButtonFlag);
				hisinfodialog.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Opened from index 7 when that column's title is not 关联信息, which is the case only in the
	 * nine-column 核准退回 layout.
	 */
	private void openLeaderAdvice() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage.getLeaderAdvice(insinfo);
			if (result != null) {
				LeaderAdvice leader = new LeaderAdvice(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), null, result);
				leader.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	private void openZhuanSong() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			SendToOtherAuditDialog stod = new SendToOtherAuditDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), insinfo.getApplyid(), insinfo
							.getRealid()
			);
			stod.open();
			if (stod.getBackParameter() == 2) {
				list = dataManage.getConditionsShenHeBianGeng(groupid,
						radioselect, "", "", "", (currentPage - 1) * maxCount + 1, maxCount);
				setFenYe(list, currentPage);
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	// 关联信息
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
				.getFirstElement();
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
	 * Disposes any previous cursor and attaches a new one to the current table_1, using the
	 * list-selection colours. The selection listener opens dialogs as the cursor moves; the mouse
	 * listener reopens one when the cursor cell itself is pressed.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Keeps the table selection on the cursor's row, because every open* method reads
				// the row from tableViewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 2 opens the detail dialog, 6 opens history, 7 opens related info or
				// leader advice depending on its title, and 8 (nine-column layout only) opens
				// related info.
				if (colums == 2) {
					openDetailDialog();
				}
				if (colums == 6) {
					openHisInfoDialog();
				}
				if (colums == 7) {
					// Index 7 is 关联信息 in the eight-column layout and 上级意见 in the nine-column one,
					// so the title decides which dialog opens.
					int col = colums;
					String title = table_1.getColumn(col).getText();
					if ("关联信息".equals(title)) {
						openRemarkList();
					} else {
						openLeaderAdvice();
					}
				}
				if (colums == 8) {
					openRemarkList();
				}
				// Records the column for the mouse handler below.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press on the cursor acts only on the column the last selection event recorded.
				// After arriving at column 2, a second press there reopens the detail dialog.
				if (colums == selectColums) {
					if (colums == 2) {
						openDetailDialog();
					}
					if (colums == 6) {
						openHisInfoDialog();
					}
					if (colums == 7) {
						//判断如果是上级意见的时候显示上级意见 否则显示关联信息
						int col = colums;
						String title = table_1.getColumn(col).getText();
						if ("关联信息".equals(title)) {
							openRemarkList();
						} else {
							openLeaderAdvice();
						}
					}
					if (colums == 8) {
						openRemarkList();
					}
				}
			}
		});

	}

	/**
	 * Gives the link columns 2, 6, 7 and 8 of every row a 9-point 宋体 font in blue (37, 26, 181).
	 * It must run after setInput, because it styles the items that call creates; index 8 exists
	 * only in the 核准退回 layout.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * The single point where loaded rows reach the screen. It recomputes the paging fields for the
	 * requested page, replaces the table input, restyles the rows, rebuilds the cursor, and
	 * refreshes the labels and buttons.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			// The total row count is read from the first row's getTotalRows; a null or empty list
			// gives 0.
			totalRows = ((InstaurationShouLiInfo) list.get(0)).getTotalRows();
		}
		// 分页信息
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		// 加载页面显示数据
		tableViewer.setInput(list);
		setFontColor();
		// Queued with asyncExec, so the cursor is rebuilt after the current event handler returns.
		table_1.getDisplay().asyncExec(() -> setCursor());
		// Zero pages shows 0/0 and disables the export, which would otherwise request zero rows.
		if (totalPages == 0) {
			label_4.setText("0/0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(String.valueOf(currentPage) + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(String.valueOf(totalRows));
		// label_7's grandparent is the paging bar, and relaying it out lets a longer total or page
		// text get its full width.
		label_7.getParent().getParent().layout();
		// This runs after every load, so the previous and next buttons always match the page that
		// was just loaded.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);

	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

}
