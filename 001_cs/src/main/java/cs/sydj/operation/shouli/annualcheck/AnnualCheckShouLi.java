/*
 * Shows a paged table of units whose annual reports await acceptance, were accepted, or were sent
 * back, chosen by three radio buttons and filtered by unit name and a date range. Each query goes
 * through AnnualCheckOperationShouLi with the state code in type. The result list lands in
 * annualCheck, which feeds the table viewer, and setPages reads the total row count from it.
 * Paging, search and state switches all reload in the same order: getData, then setPages,
 * setFontColor and setCursor. Clicking certain cells opens detail, history, superior-opinion or
 * related-info dialogs. Export buttons send the filters saved by the last search to Excel or Word
 * generators.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 受理-------年度报告公示单位
 */
public class AnnualCheckShouLi extends ViewPart implements Progress {
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button backOff;
	private Button bckModify;
	private Button acptPass;
	private Button wtAccept;
	private Button search;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	/**
	 * Shared by the table input, setPages and every export listener; whichever of them ran last
	 * owns its contents.
	 */
	private ArrayList annualCheck; // 单位List
	/**
	 * State code passed to every query; one of wtAccept, acptPass or bckModify, set by the radio
	 * listeners and the search button.
	 */
	private String type = "wtAccept"; // 查询状态类型
	/**
	 * Passed to the detail dialog; true only in the awaiting-acceptance state.
	 */
	private boolean flag = true; // 状态类型
	private boolean isVisible = false; // 是，退回修改按钮显示，否，相反
	private boolean isWtAccept = true; // 已接受，是与否
	private boolean isBackOff = false; // 已退回的不能够退回

	public static final String ID = "cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi";

	private AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Filled by setPages from the first row's getTotalRows, and reused by the exports as the row
	 * count to fetch.
	 */
	int totalRows = 0;// 总行数
	/**
	 * Never reassigned in this class, so queries and exports that pass it start at row 1.
	 */
	int startNo = 1;
	int currentPage = 1;// 当前页
	int totalPages = 0;// 共计多少页
	boolean hasNextPage = false;// 是否可以往下翻页
	boolean hasPreviousPage = false;// 是否可往上翻页

	private TableCursor cursor = null;
	/**
	 * Page size; a page n starts at row (n - 1) * 15 + 1, so page 3 starts at row 31.
	 */
	int maxCount = 15;// 每页码行数

	/**
	 * Updated to the column index of each table selection.
	 */
	protected int selectColums = 32; // 用于确定行的点击位置
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	/**
	 * Filters saved by the search button and cleared by a state switch; the exports read these
	 * rather than the live field text.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Export title suffix, rebuilt from PublicUtil.getStatByAflag each time the state changes.
	 */
	private String sheetName;
	private Button button_bj;
	private Button button_all;
	private Button button_doc;

	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Created fresh for each Word export in waitProcessData and opened later on the UI thread by
	 * createWaitDialog.
	 */
	private ProcessWaitDialog pwd;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Builds the widget tree first, then loads the first page and registers listeners;
		// setPages must follow getData because it reads annualCheck.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 滚动构件
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on; the content keeps the fixed height set near the end of
		// this method, so taller content scrolls vertically.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 6;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 5, 1));
		label_2.setText("申报材料受理>>年度报告公示单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		// -----------标签
		new Label(group, SWT.NONE);
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("待受理");

		// Initial suffix matches the initially selected awaiting-acceptance radio button.
		sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";

		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("受理通过");

		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("退回修改");

		new Label(composite, SWT.NONE);

		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");

		// Read-only, so a date can only be entered through the calendar button beside it or
		// cleared with the × button.
		bnText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		enText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		search.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));

		// 导出Excel
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("待受理单位Excel列表");
		button_report.setToolTipText("待受理单位Excel列表");
		button_report.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// This uses the filters saved by the last 查询 click (cleared by a state switch), not
				// the current field text. It
				// asks for rows 1 to totalRows, which is every row counted by the last setPages.
				// It also overwrites annualCheck, the same list setPages reads.
				annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate,
						type, 1, totalRows);
				try {

					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), annualCheck,
							"申报材料受理-年度检验单位" + sheetName, "1", "2");// 列名
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});

		new Label(group, SWT.NONE);

		// 年报Excel
		button_bj = new Button(group, SWT.NONE);
		button_bj.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_bj.setText("本级受理通过单位Excel列表");
		button_bj.setToolTipText("注意：查询条件中的单位名称在此功能中表示年报年度！");
		button_bj.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_bj.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_bj.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// startNo stays 1 in this class, so this export also covers rows 1 to totalRows.
				// sydwname and the dates are empty until 查询 has been clicked once.
				annualCheck = oper.getAnnualCheckInfoBJ(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate,
						type, startNo, totalRows);
				try {
					// An empty or null result shows a notice instead of opening the export dialog.
					if (annualCheck != null && annualCheck.size() > 0) {
						CommonSaveEXCELResultDialog s1 = new CommonSaveEXCELResultDialog(container.getShell(), annualCheck,
								"年度报告(EXCEL)", "1", "999");// 列名
						s1.open();
					} else {
						SydjMessageDialog.openInformation(container.getShell(), "提示", "年检数据不存在！");
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});

		// 年报Word
		button_doc = new Button(group, SWT.NONE);
		button_doc.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_doc.setText("本级受理通过单位年度报告书");
		button_doc.setToolTipText("注意：查询条件中的单位名称在此功能中表示年报年度！");
		button_doc.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_doc.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_word.png"));
		button_doc.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so after subtracting 1 Monday
				// to Friday become 1 to 5 and the weekend becomes 0 and 6.
				Calendar c = Calendar.getInstance();
				int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
				int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

				// Blocks Monday to Friday for hours 9 through 17. For example, Wednesday 17:45
				// gives dayOfWeek 3 and hour 17, so it is blocked. Saturday 10:00 gives 6 and
				// passes.
				if (dayOfWeek >= 1 && dayOfWeek <= 5 && (hourOfDay >= 9 && hourOfDay <= 17)) {
					SydjMessageDialog.openInformation(container.getShell(), "提示", "工作日时间段（9-17）内禁止使用该功能！");
					return;
				} else {
					// The Word export only starts after this confirmation and a chosen directory;
					// the work itself runs in waitProcessData.
					boolean flags = SydjMessageDialog.openConfirm(null, "提示", "数据量大，导出花费时间较长，确认导出吗？");
					if (flags) {
						DirectoryDialog dd = new DirectoryDialog(container.getShell());
						dd.setText("选择存放报告书的目录");
						// open() returns null when the user cancels the directory dialog, and then
						// no export is started.
						String filePath = dd.open();
						if (filePath != null) {
							waitProcessData(filePath);
						}

					}
				}
			}
		});

		// 所有
		button_all = new Button(group, SWT.NONE);
		button_all.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_all.setText("本级及下级受理通过单位Excel列表");
		button_all.setToolTipText("本级及下级受理通过单位Excel列表");
		button_all.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_all.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_all.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Calendar c = Calendar.getInstance();
				int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
				int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

				if (dayOfWeek >= 1 && dayOfWeek <= 5 && (hourOfDay >= 9 && hourOfDay <= 17)) {
					SydjMessageDialog.openInformation(container.getShell(), "提示", "工作日时间段（9-17）内禁止使用该功能！");
					return;
				} else {
					boolean flags = SydjMessageDialog.openConfirm(null, "提示", "数据量大，导出花费时间较长，确认导出吗？");
					if (flags) {
						// Uses the same time window and confirmation as the Word export. It
						// fetches rows startNo to totalRows into annualCheck before opening the
						// Excel dialog.
						annualCheck = oper.getAnnualCheckInfoAll(GljgUserInfo.getInstance().getGroupid(), sydwname,
								startdate, enddate, type, startNo, totalRows);
						try {
							if (annualCheck != null && annualCheck.size() > 0) {
								CommonSaveEXCELResultDialog s1 = new CommonSaveEXCELResultDialog(container.getShell(),
										annualCheck, "年度报告(EXCEL)", "1", "999");// 列名
								s1.open();
							} else {
								SydjMessageDialog.openInformation(container.getShell(), "提示", "年检数据不存在！");
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					}
				}
			}
		});
		// Hidden, but its listener stays registered.
		button_all.setVisible(false);

		// 表格
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// FULL_SELECTION highlights whole rows; the cell clicked is tracked separately by the
		// TableCursor made in setCursor.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The final height is set by PublicUtil.setTableHeight after all widgets exist.
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);

		// 统一社会信用代码
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");

		// 证书号
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_7.setWidth(100);
		newColumnTableColumn_7.setText("证书号");

		// 单位名称
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");

		// 举办单位
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_0.setWidth(100);
		newColumnTableColumn_0.setText("举办单位");

		// 提交次数
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("提交次数");

		// 提交时间
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");

		// 历史记录
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("历史记录");

		// Column 7 (superior opinion) gets almost no width: its share in the width ratio is 0.01,
		// and it is kept non-resizable.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		// 上级意见
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");

		// 关联信息
		newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");

		// Providers are set again after the columns exist; the viewer's input is set later by
		// getData.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));

		// 翻页
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 7, 1));

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		// Both stay disabled until setPages enables them from PageUtil's flags.
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");

		// Fixed content size for the scrolled composite.
		composite_1.setSize(708, 709);
		// Column indexes 2, 6, 7 and 8 get a hand cursor; they match the clickable cases in
		// openChildrenDialog and the columns recolored by setFontColor.
		PublicUtil.setTableHeight(tableViewer.getTable());
		// 设置控件鼠标效果
		PublicUtil.setMouseHands(table_1, "2#6#7#8");
		scrolledComposite.setContent(composite_1);

		// First load uses the default wtAccept state with empty filters, starting at row 1 with
		// maxCount rows.
		getData(startNo, "", "", ""); // 取数据
		setActions(); // 注册事件
		setFontColor();
		// Runs after getData so annualCheck holds the page whose first row carries the total
		// count.
		setPages(currentPage);
		// 表格焦点事件
		setCursor();
		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * Builds the parameter map for the Word export from the saved filters, then hands it to a
	 * ProcessWaitDialog that is opened asynchronously.
	 */
	private void waitProcessData(String filePath) {
		pwd = new ProcessWaitDialog(container.getShell());
		HashMap hm = new HashMap();
		hm.put("name", sydwname);
		hm.put("bnDate", startdate);
		hm.put("enDate", enddate);
		hm.put("state", type);
		hm.put("groupId", GljgUserInfo.getInstance().getGroupid());
		// The start row and maxCount of totalRows make the export span every row counted by the
		// last setPages, e.g. rows 1 to 42 when 42 rows were counted.
		hm.put("startNo", startNo);
		hm.put("maxCount", totalRows);
		hm.put("filePath", filePath);
		hm.put("resultType", "String");
		// Seeded as false, so callBackRefresh given this map unchanged would show errorInfo.
		hm.put("success", "false");
		hm.put("successInfo", "导出完成！");
		hm.put("errorInfo", "年报数据不存在！");

		// This view is the Progress whose callBackRefresh shows the outcome. The operation class
		// name and method name are given as strings together with hm.
		pwd.setUIProgress(this);
		pwd.setNoUIProgress("cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi", "getAnnualCheckInfoBJ", hm);
		createWaitDialog();

	}

	// 创建导出dialog
	private void createWaitDialog() {
		// The worker thread only posts pwd.open() to the UI thread with asyncExec, so the dialog
		// opens after the current event handler returns. It returns early if the default display
		// is gone.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				Display display = Display.getDefault();
				if (display == null || display.isDisposed()) {
					return;
				}
				display.asyncExec(new Runnable() {
					public void run() {
						pwd.open();
					}
				});
			}
		});
		t.start();
	}

	@Override
	public void callBackRefresh(HashMap hm) {
		// String.valueOf turns a missing key into the text null. That matches neither branch, so
		// no message is shown.
		String success = String.valueOf(hm.get("success"));
		if (success != null && "true".equals(success)) {
			SydjMessageDialog.openInformation(container.getShell(), "提示", String.valueOf(hm.get("successInfo")));
		} else if (success != null && "false".equals(success)) {
			SydjMessageDialog.openInformation(container.getShell(), "提示", String.valueOf(hm.get("errorInfo")));
		}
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
		// Fetches the toolbar manager but adds nothing to it; initializeMenu does the same for the
		// menu manager.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 初始化下拉菜单
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Fetches one page, maxCount rows from startNo, for the current type and the given filters. It
	 * replaces annualCheck and makes it the viewer input. The startNo parameter shadows the field.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {
		// 取得数据
		annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, this.type,
				startNo, maxCount);

		Object data = annualCheck;
		tableViewer.setInput(data);
	}

	/**
	 * 注册事件
	 */
	private void setActions() {
		// 查询
		search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Saved filters are updated before checkSearchConditon runs, so they change even
				// when the date check stops the search.
				sydwname = nmText.getText().trim();
				startdate = bnText.getText();
				enddate = enText.getText().trim();

				// The three radio buttons decide type and the dialog flags; the last selected one
				// in this order wins.
				if (wtAccept.getSelection()) {
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				if (acptPass.getSelection()) {
					type = "acptPass";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (bckModify.getSelection()) {
					type = "bckModify";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				// The reload happens only when both dates are filled or both are empty; otherwise
				// checkSearchConditon has already shown a prompt.
				if (checkSearchConditon()) {
					totalRows = 0;
					currentPage = 1;
					// Reloads from row 1, since startNo is 1, and resets to page 1.
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}

			}
		});

		// 【待受理】
		wtAccept.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT sends selection events to a radio button both when it gains and when it
				// loses selection, so this part runs in both cases.
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";
				// Columns 4 and 4_1 are disposed and recreated at the end of the table, so
				// superior opinion and related info stay at indexes 7 and 8 after a state switch.
				if (newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if (newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				if (newColumnTableColumn_4_1 != null) {
					newColumnTableColumn_4_1.dispose();
				}

				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				// Nine ratio parts for nine columns; the 0.01 share keeps column 7 nearly hidden,
				// as in the resize listener.
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);

				// Only the button that gained selection clears the fields and saved filters and
				// reloads page 1 of the new state.
				if (wtAccept.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});

		// 【受理通过】
		acptPass.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				// Same rebuild and reload as the awaiting-acceptance listener, with the accepted
				// state code and sheet suffix.
				sheetName = "(" + PublicUtil.getStatByAflag("1", "1") + ")";
				if (newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if (newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);

				if (newColumnTableColumn_4_1 != null) {
					newColumnTableColumn_4_1.dispose();
				}
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);

				if (acptPass.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});

		// 【退回修改】
		bckModify.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				// Same rebuild and reload again, for the sent-back state.
				sheetName = "(" + PublicUtil.getStatByAflag("1", "4") + ")";
				if (newColumnTableColumn_5 != null) {
					newColumnTableColumn_5.dispose();
				}
				if (newColumnTableColumn_4 != null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);

				if (newColumnTableColumn_4_1 != null) {
					newColumnTableColumn_4_1.dispose();
				}
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);

				if (bckModify.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar popup below bnText by adding the shell position and the
				// layout offsets of group, composite_1 and the field. The chosen date goes to
				// bnText.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 12 + group.getLocation().x
								+ composite_1.getLocation().x + bnText.getBounds().x,
								container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y
										+ bnText.getBounds().y + bnText.getBounds().height));
				cal.open();
			}
		});

		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 12 + group.getLocation().x
								+ composite_1.getLocation().x + enText.getBounds().x,
								container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y
										+ enText.getBounds().y + enText.getBounds().height));
				cal.open();
			}
		});

		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears only the field; the saved startdate stays until the next search or state
				// switch.
				bnText.setText("");
			}
		});

		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});

		// 上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// The live field text is used here, not the saved filters. Dates apply only when
				// both are filled, otherwise both are sent as empty.
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
					// The start row of the previous page: from page 3, (3 - 2) * 15 + 1 = 16, the
					// first row of page 2.
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
							.getText().trim());
				} else {
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
				}
				setCursor();
				// setPages gets the target page and also refreshes totalRows from the newly loaded
				// list.
				setPages(currentPage - 1);
				setFontColor();
			}
		});

		// 下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
					// The start row of the next page: from page 2, 2 * 15 + 1 = 31, the first row
					// of page 3.
					getData(currentPage * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText()
							.trim());
				} else {
					getData(currentPage * maxCount + 1, nmText.getText().trim(), "", "");
				}
				setCursor();
				setPages(currentPage + 1);
				setFontColor();
			}
		});

		// 转至页
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Text that is numeric but too large for an int fails parseInt. That case maps to
				// totalPages + 1, so the range check below rejects it.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages (from the last
					// setPages call) are rejected here.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// The target page's start row is (aa - 1) * maxCount + 1; page 4 gives 46.
						if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
									.getText().trim());
						} else {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), "", "");
						}

						setCursor();
						setPages(aa);
						setFontColor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// 自适应列宽度
		composite_3.addControlListener(new ControlAdapter() {
			// Recomputes column widths from the ratio whenever the table's container resizes. It
			// also rebuilds the cursor so it matches the new cell bounds.
			@Override
			public void controlResized(ControlEvent e) {
				String rate = "";
				rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
			}
		});

		// 表格单击事件打开不同的窗口
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Reads the column from the TableCursor, since the table's own selection event
				// carries only the row.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});

	}

	/**
	 * 修改表格字体颜色
	 */
	private void setFontColor() {
		// Colors columns 2, 6, 7 and 8 of the rows now shown, the same clickable columns. It must
		// run after each reload because new items start with default styling.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置页面label上方显示数字
	 * 
	 * @return void
	 * @param currentPages
	 */
	private void setPages(int currentPages) {

		// The page total comes from the first row's getTotalRows; an empty page means 0 rows.
		if (annualCheck.size() == 0) {
			totalRows = 0;
		} else {
			UnitInfoModel u = (UnitInfoModel) annualCheck.get(0);
			totalRows = u.getTotalRows();

		}
		// 取总记录数
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		// 设置当前页 转转使用 页数
		totalPages = pu.getTotalPages();

		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label shows 0 pages and the Excel export of awaiting units is disabled.
		if (totalPages == 0) {
			nowPage.setText(totalPages + " 页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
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
		// The page-jump box and GO are enabled only when more than one page exists.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Re-lays out the paging bar so the changed label widths take effect.
		compage.layout();
	}

	/**
	 * 相关信息
	 * 
	 * @return void
	 */
	private void openRemarkList() {
		// Uses the row selected by the cursor's mouse handler or the table's selection.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// getRCount is parsed as an int; the dialog opens only when the unit has at least one
		// related record.
		int rcount = Integer.parseInt(model.getRCount());

		if (rcount > 0) {
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId,
					sydwName, "关联信息", false);
			dialog.open();
		}
	}

	/**
	 * 设置单击事件
	 */
	private void setCursor() {
		// Disposing the old cursor first keeps one cursor and one mouse listener on the table.
		// Without it, each reload would stack another listener.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addMouseListener(new MouseAdapter() {
			/**
			 * 单击事件
			 */
			public void mouseDown(MouseEvent arg0) {
				// Copies the cursor's row into the table selection, so openChildrenDialog's
				// getSelection sees the clicked row.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);

			}
		});
	}

	private boolean checkSearchConditon() {
		// The local flag shadows the field flag. The result is true when both dates are empty or
		// both are filled; one date alone shows a prompt and gives false.
		boolean flag = true;
		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else if (!enText.getText().trim().equals("")) {
			if (bnText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	private void openChildrenDialog(int colums) {
		// The column index decides which dialog opens; only columns 2, 6, 7 and 8 do anything.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();

		// 单击第2列-- 材料详细
		if (colums == 2) {
			// Loads the material files first; a null list opens nothing.
			try {
				ArrayList fileList = oper.getAnnualCheckFileInfo(GljgUserInfo.getInstance().getGroupid(),
						model.getApplyId(), model.getId(), model.isRead());
				if (fileList == null) {
					return;
				}
				AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(container.getShell(), model,
						fileList, flag, isWtAccept, type, true, true);
				int result = dialog.open();
				// After OK, the current page is reloaded only if the date fields pass
				// checkSearchConditon.
				if (result == Dialog.OK && checkSearchConditon()) {
					// Reloads the same page: page 2 starts at (2 - 1) * 15 + 1 = 16.
					getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
							.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 单击第6列-- 历史记录
		if (colums == 6) {
			try {
				// The history dialog opens only when the query returns a non-null list.
				ArrayList historyList = oper.getAnnualCheckHistoryInfo(model);
				if (historyList == null) {
					return;
				}
				AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), model, historyList);
				dialog.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 7--上级意见
		if (colums == 7) {
			try {
				// Superior opinions are looked up by the row's apply id and id; a null list opens
				// nothing.
				ArrayList list = oper.getLeaderAcvice(model.getApplyId(), model.getId());
				if (list == null) {
					return;
				}
				LeaderAdvice leaderAdvice = new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						model.getName(), list);
				leaderAdvice.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 8 点击【关联信息】
		if (colums == 8) {
			// Related info opens only when the row's related-record count is above zero; see
			// openRemarkList.
			openRemarkList();
		}
	}
}
