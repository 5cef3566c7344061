/*
 * A workbench view that lists certificate reissue applications for the logged-in user's group,
 * fifteen rows per page. The rows can be narrowed by one of four status radio buttons, an optional
 * unit name and an optional begin/end date pair. createPartControl builds the widgets, loads the
 * first page and wires the listeners in setActions, then runs a separate query for the backOff
 * status to flag pending rows. Every reload goes through getData, which fetches one page from
 * CertOperationShouLi and records the filters used. setPages then derives the row and page counts
 * and enables the paging controls, and setFontColor and setCursor restyle the rows and rebuild the
 * cell cursor. Clicks on columns 2, 6, 7 and 8 are routed through openChildrenDialog to the
 * detail, history, opinion and linked-record dialogs.
 */
package cs.sydj.operation.shouli.cert;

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
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class CertShouLi extends ViewPart {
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
	 * Rows of the page on display as returned by getCertInfo. Each getData call replaces it, as do
	 * the Excel export and the startup backOff check. setPages reads its size and first element,
	 * so it must hold a list before setPages runs.
	 */
	private ArrayList cert;
	/**
	 * Status key passed to getCertInfo and to the detail dialog. The radio handlers and the search
	 * button set it, and it starts as the wtAccept value to match the radio selected at startup.
	 */
	private String type = "wtAccept";// 图标类型
	/**
	 * flag and isWtAccept are both passed to CertDetailDialogShouLi. Both are true in the wtAccept
	 * and backOff modes and false in acptPass and bckModify.
	 */
	private boolean flag = true;// 是否有复选框
	private boolean isVisible = false;// 是否显示审核退回消息
	private boolean isWtAccept = true;// 双击弹出的窗体是否显示保存、上报、提交
	private boolean isBackOff = false;

	public static final String ID = "cs.sydj.operation.shouli.cert.CertShouLi"; //$NON-NLS-1$

	/**
	 * All data queries in this view go through this one instance: page lists, file lists, history
	 * and leader opinions.
	 */
	private CertOperationShouLi oper = new CertOperationShouLi();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Paging state. totalRows comes from the first returned row, and currentPage and totalPages
	 * hold the values PageUtil reports in setPages. startNo is never reassigned here, so searches
	 * and mode switches always fetch from row 1.
	 */
	int totalRows = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rebuilt by setCursor after every reload and resize. Both click paths read the column index
	 * from it.
	 */
	private TableCursor cursor = null;
	/**
	 * Page size. A page's first row is (page − 1) × maxCount + 1, so page 3 starts at row 31.
	 */
	int maxCount = 15;
	/**
	 * Column index stored by the table selection listener after it has opened the matching dialog.
	 */
	protected int selectColums = 0x20;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Widget tree: container fills the part and holds a scrolled composite. Its content,
		// composite_1, stacks the filter group, the table and the paging bar in one grid column.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Horizontal expansion stretches composite_1 to the visible width. Its height stays at the
		// fixed size set near the end of this method, so the vertical bar scrolls over that
		// height.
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
		// The four-column grid is filled row by row: the title plus a filler, the radio strip, the
		// name row, the begin-date row (field, picker, clear), the end-date row, then search and
		// export with two fillers.
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料受理>>证书补领申请");
		label_2.setForeground(SWTResourceManager.getColor(0x25, 0x1A, 0xB5));
		// Filler cell that completes the title row, since the title spans only three of the four
		// columns.
		new Label(group, SWT.NONE);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(0xDF, 0xF3, 0xF7));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// Radio strip for the four statuses. wtAccept starts selected, which matches the initial
		// value of type, so the first load and the selected button agree.
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(0xDF, 0xF3, 0xF7));
		wtAccept.setSelection(true);
		wtAccept.setText("待受理");

		// Suffix for the Excel sheet title. Each radio handler rebuilds it with a different second
		// argument, so the export title follows the mode.
		sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";

		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(0xDF, 0xF3, 0xF7));
		acptPass.setText("受理通过");

		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setBackground(SWTResourceManager.getColor(0xDF, 0xF3, 0xF7));
		bckModify.setText("退回修改");

		// backOff's background is not set here. The startup check at the end of createPartControl
		// colours it according to whether pending rows exist.
		backOff = new Button(composite, SWT.RADIO);
		backOff.setLayoutData(new GridData(SWT.DEFAULT, 25));
		backOff.setText("审核退回 ");

		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.TRAIL);
		GridData gd_name = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.TRAIL);
		beginDate.setText("起始日期：");

		// Both date fields are read-only, so dates enter only through the calendar pickers and are
		// cleared only through the × buttons.
		bnText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_bnText = new GridData();
		gd_bnText.widthHint = 110;
		bnText.setLayoutData(gd_bnText);

		// Opens the calendar for the begin date; button_2 next to it empties that field.
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		enText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_enText = new GridData();
		gd_enText.widthHint = 110;
		enText.setLayoutData(gd_enText);

		// Opens the calendar for the end date; button_3 next to it empties that field.
		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		search.setText("查 询");
		Image searchicon = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png");
		search.setImage(searchicon);

		// Export button. setPages disables it whenever the result has zero pages.
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		Image excel = CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png");
		button_report.setImage(excel);
		// The export title is the fixed text plus sheetName, so it names the status that was
		// selected when the mode was last switched.
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Fetches every row from 1 to totalRows rather than only the visible page. The
				// filters are the ones getData used for the rows now shown, not the current field
				// contents. This replaces cert with the full list.
				cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate, type,
						1, totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), cert,
							"申报材料受理-证书补领单位" + sheetName, "1", "4");
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		// Two fillers close the last row of the four-column grid.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		// These providers are replaced after the columns are built. The rows are rendered by the
		// JbdwTableViewerLabelProvider set further down.
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);
		// Nine columns in this order. Indices 2 (unit name), 6 (history), 7 (superior opinion) and
		// 8 (linked info) are the clickable ones that setFontColor styles and openChildrenDialog
		// handles.
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_7.setText("证书号");
		newColumnTableColumn_7.setWidth(80);
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_0.setWidth(100);
		newColumnTableColumn_0.setText("举办单位");
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("提交次数");
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("历史记录");
		// Columns 7 and 8 are kept in fields because every radio handler disposes and recreates
		// them. Column 7 gets no width here; its width comes from the ratio applied by
		// PublicUtil.setWidth.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
		compage.setLayout(gridLayout_3);

		// The paging labels start with placeholder text that setPages overwrites after the first
		// load.
		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Prior and next start disabled. setPages enables them from PageUtil's previous/next
		// flags.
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
		// Fixed content size for the scrolled composite, which has no minimum size set.
		composite_1.setSize(708, 709);

		PublicUtil.setTableHeight(tableViewer.getTable());
		// The index list matches the columns that openChildrenDialog responds to and setFontColor
		// styles.
		PublicUtil.setMouseHands(table_1, "2#6#7#8");

		// 将复合材料加入滑动面板
		scrolledComposite.setContent(composite_1);

		// getData has to run before setPages, which reads cert's size and first row. setFontColor
		// and setCursor act on the rows the viewer has just received.
		getData(startNo, "", "", "");
		// 设置选项卡的事件
		setActions();
		// 设置字体和颜色
		setFontColor();
		// 设置分页信息
		setPages(currentPage);
		// 设置光标
		setCursor();
		// Create the actions
		createActions();
		// Create the toolbar actions
		initializeToolBar();
		// Create the menu manager
		initializeMenu();

		// Separate first-page query for the backOff status, made whatever radio is selected. Any
		// row turns backOff yellow and shows a reminder. Until the next getData call, cert holds
		// these rows rather than the displayed page.
		cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), "", "", "", "backOff", startNo, maxCount);
		if (cert != null && cert.size() > 0) {
			backOff.setBackground(SWTResourceManager.getColor(0xFF, 0xFF, 0));
			SydjMessageDialog.openWarning(null, "提示", "审核退回存在待处理的申请，请注意及时处理！ ");
		} else {
			backOff.setBackground(SWTResourceManager.getColor(0xDF, 0xF3, 0xF7));
		}
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		// Only looks up the toolbar manager; nothing is contributed to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		// Only looks up the menu manager; nothing is contributed to it.
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Fetches maxCount rows starting at the 1-based row startNo2, for the group and the current
	 * type, and hands the list to the viewer. The three filters are saved so the export repeats
	 * the query behind the rows on screen. The viewer is the only part updated, so callers follow
	 * with setPages, setFontColor and setCursor.
	 */
	private void getData(int startNo2, String name2, String bnDate2, String enDate2) {
		// 加载表格中的数据
		cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), name2, bnDate2, enDate2, type, startNo2,
				maxCount);
		sydwname = name2;
		startdate = bnDate2;
		enddate = enDate2;
		Object data = cert;
		tableViewer.setInput(data);
	}

	/**
	 * Filters of the last getData call, read only by the export handler. They can differ from the
	 * current field contents if the fields were edited without searching.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	private String sheetName;
	private Button button_report;
	private Button goButton;
	private Composite composite_1;
	private Composite container;

	/**
	 * 事件
	 */
	private void setActions() {
		// Search copies the selected radio into type and the dialog flags. Unlike the radio
		// handlers, it does not rebuild columns. A half-filled date pair stops it before any state
		// is reset.
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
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
				if (backOff.getSelection()) {
					type = "backOff";
					isVisible = true;
					flag = true;
					isWtAccept = true;
				}
				if (checkSearchConditon()) {
					// Resetting to page 1 matters because getData fetches from startNo, which is
					// row 1. setPages then reports page 1 of the new result.
					totalRows = 0;
					currentPage = 1;
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		// In SWT, both the newly selected and the deselected radio button receive a selection
		// event. The mode fields and columns are therefore updated in either case, and only the
		// getSelection() branch clears the filters and reloads.
		wtAccept.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				// Columns 7 and 8 are disposed and recreated at the end of the table. This keeps
				// their indices at 7 and 8 even when the previous mode was backOff, which stores
				// its opinion column in newColumnTableColumn_5.
				if (newColumnTableColumn_5 != null)
					newColumnTableColumn_5.dispose();
				if (newColumnTableColumn_4 != null)
					newColumnTableColumn_4.dispose();
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);

				if (newColumnTableColumn_4_1 != null)
					newColumnTableColumn_4_1.dispose();
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				// Nine weights, one per column. Column 7 gets 0.01 against 1 or more for the rest,
				// so outside backOff the opinion column is reduced to a sliver.
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);
				// A mode switch clears all three filter fields and returns to page 1, so it always
				// shows the unfiltered first page of the new status.
				if (wtAccept.getSelection()) {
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

		acptPass.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same column rebuild and reload as wtAccept, but both dialog flags are false in
				// this mode. The sheet suffix comes from a different status argument.
				sheetName = "(" + PublicUtil.getStatByAflag("1", "1") + ")";
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				if (newColumnTableColumn_5 != null)
					newColumnTableColumn_5.dispose();
				if (newColumnTableColumn_4 != null)
					newColumnTableColumn_4.dispose();
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);

				if (newColumnTableColumn_4_1 != null)
					newColumnTableColumn_4_1.dispose();
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);

				if (acptPass.getSelection()) {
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
		bckModify.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same steps as acptPass with its own status key and sheet suffix; both dialog
				// flags are also false here.
				sheetName = "(" + PublicUtil.getStatByAflag("1", "4") + ")";
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				if (newColumnTableColumn_5 != null)
					newColumnTableColumn_5.dispose();
				if (newColumnTableColumn_4 != null)
					newColumnTableColumn_4.dispose();
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);

				if (newColumnTableColumn_4_1 != null)
					newColumnTableColumn_4_1.dispose();
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				newColumnTableColumn_4.setResizable(false);
				if (bckModify.getSelection()) {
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
		backOff.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// backOff is the only mode that sets isVisible true. It also gives the opinion
				// column a full weight, where the other modes nearly hide it.
				sheetName = "(" + PublicUtil.getStatByAflag("1", "5") + ")";
				isVisible = true;
				flag = true;
				isWtAccept = true;
				type = "backOff";

				if (newColumnTableColumn_5 != null)
					newColumnTableColumn_5.dispose();
				if (newColumnTableColumn_4 != null)
					newColumnTableColumn_4.dispose();
				// The opinion column goes into newColumnTableColumn_5. Whichever handler runs next
				// disposes it through its _5 null check before adding its own columns.
				newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_5.setResizable(false);
				newColumnTableColumn_5.setAlignment(SWT.CENTER);
				newColumnTableColumn_5.setText("上级意见");

				if (newColumnTableColumn_4_1 != null)
					newColumnTableColumn_4_1.dispose();
				newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_4_1.setWidth(100);
				newColumnTableColumn_4_1.setText("关联信息");
				// The resize listener later reapplies the same ratio string for this mode.
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:1.8:1.2:1:1:1:1:1");
				if (backOff.getSelection()) {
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
			public void widgetSelected(SelectionEvent e) {
				// The dialog position adds fixed offsets, a fifth of the shell width and the
				// relative locations of group, composite_1 and the field to the shell origin. The
				// result places the dialog below the bottom edge of bnText.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 12
								+ group.getLocation().x + composite_1.getLocation().x
								+ bnText.getBounds().x, container.getShell().getLocation().y + 172
								+ group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y
								+ bnText.getBounds().height));
				cal.open();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position calculation as the begin-date picker, measured from enText
				// instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2) + 12
								+ group.getLocation().x + composite_1.getLocation().x
								+ enText.getBounds().x, container.getShell().getLocation().y + 172
								+ group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y
								+ enText.getBounds().height));
				cal.open();
			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});

		priorPage.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The date filters are applied only when both are filled; otherwise both go as
				// empty strings. The name comes from the field as it is now, not from the saved
				// filters.
				if (enText.getText().trim().equals("") || bnText.getText().trim().equals("")) {
					// First row of the previous page. From page 3 this is (3 − 2) × 15 + 1 = 16,
					// the first row of page 2.
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
				} else {
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(),
							bnText.getText().trim(), enText.getText().trim());
				}
				setCursor();
				// setPages recomputes totals from the newly fetched rows and records currentPage −
				// 1 as the page shown.
				setPages(currentPage - 1);
				setFontColor();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				if (enText.getText().trim().equals("") || bnText.getText().trim().equals("")) {
					// First row of the next page. From page 1 this is 1 × 15 + 1 = 16.
					getData(currentPage * maxCount + 1, nmText.getText().trim(), "", "");
				} else {
					getData(currentPage * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(),
							enText.getText().trim());
				}
				setCursor();
				setPages(currentPage + 1);
				setFontColor();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The text must pass VerifyFunction.isNumeric before parsing. Entering page 4 then
				// fetches from row (4 − 1) × 15 + 1 = 46.
				if (VerifyFunction.isNumeric(text.getText())) {

					// A digit string beyond int range counts as out of range. Pages below 1 or
					// above totalPages are rejected before the fetch.
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if (enText.getText().trim().equals("") || bnText.getText().trim().equals("")) {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), "", "");
						} else {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(),
									bnText.getText().trim(), enText.getText().trim());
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
		// On resize, the ratio is chosen from the radio selection with the same two strings the
		// handlers use. The cursor is rebuilt afterwards so it aligns with the new column widths.
		composite_3.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				String rate = "";
				if (backOff.getSelection()) {
					rate = "1:1:1.8:1.2:1:1:1:1:1";
				} else {
					rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";
				}
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
			}
		});
		// cursor is first created during createPartControl, so it exists before any selection
		// event can arrive here.
		table_1.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}

	/**
	 * Gives columns 2, 6, 7 and 8 of every current row a 9-point font and the blue (37, 26, 181),
	 * the same colour as the title label (0x25, 0x1A, 0xB5). It is called after every reload so
	 * the newly shown rows get the styling too.
	 */
	private void setFontColor() {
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
	 * Takes the requested page number. totalRows comes from the first row's getTotalRows, so each
	 * fetched page carries the overall count, and an empty list gives 0. PageUtil turns the page
	 * size, requested page and row count into the totals and flags stored in the paging fields.
	 */
	private void setPages(int currentPages) {
		// 总页数、当前页数、是否有上一页、是否有下一页
		// 先设置总行数，从请求的数据中获取
		if (cert.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((UnitInfoModel) cert.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// 设置页次显示与导出按钮
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}

		everyPageRows.setText("每页" + maxCount + "行");

		allRows.setText("共" + totalRows + "行");

		// 设置是否有上一页与下一页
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
		// The go-to field and button work only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}

		// Relayout because the new label texts can change widths in the paging bar.
		compage.layout();
	}

	/**
	 * Acts on the first selected row. The linked-info dialog opens only when the row's RCount
	 * parses to a number above zero; a non-numeric count throws NumberFormatException from
	 * parseInt.
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(model.getRCount());
		if (rcount > 0) {
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					sydwId, sydwName, "关联信息", false);
			dialog.open();
		}
	}

	// 表格中设置可连接的一列
	private void setCursor() {
		// The old cursor is disposed before a new one is made. The mouse listener moves the table
		// selection to the cursor's row before calling openChildrenDialog, which reads the model
		// from that selection, so the dialog acts on the clicked row.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * Returns false only when exactly one date is filled, after prompting for the other one. Both
	 * dates filled or both empty pass. This local flag shadows the field of the same name, so the
	 * dialog flag is left unchanged.
	 */
	private boolean checkSearchConditon() {
		boolean flag = true;
		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else {
			if (!enText.getText().trim().equals("")) {
				if (bnText.getText().trim().equals("")) {
					SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
					flag = false;
				} else {
					flag = true;
				}
			}
		}
		return flag;
	}

	/**
	 * Dispatches on the clicked column index for the first selected row. A null list from a query
	 * ends the call without a dialog, and exceptions are printed and swallowed. Columns other than
	 * 2, 6, 7 and 8 do nothing.
	 */
	private void openChildrenDialog(int colums) {
		// 获得点击后选择Table的记录
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();

		// Column 2 loads the unit's file list and opens the detail dialog with the current mode's
		// flag, isWtAccept and type.
		if (colums == 2) {
			try {
				ArrayList fileList = oper.getCertFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(),
						model.getId(), model.isRead());
				if (fileList == null) {
					return;
				}
				CertDetailDialogShouLi dialog = new CertDetailDialogShouLi(container.getShell(), model, fileList, flag,
						isWtAccept, type, true, true);
				// A return code of Window.OK reloads the current page. On page 2 the fetch starts at
				// row (2 − 1) × 15 + 1 = 16. An incomplete date pair skips the reload.
				if (dialog.open() == Window.OK) {
					// The reload reads the current field contents rather than the saved filters.
					if (checkSearchConditon()) {
						getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(),
								bnText.getText().trim(), enText.getText().trim());
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Column 6 opens the submission history of the row.
		if (colums == 6) {
			try {
				ArrayList historyList = oper.getCertHistoryInfo(model);
				if (historyList == null) {
					return;
				}
				CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), model, historyList);
				dialog.open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Column 7 loads superior opinions by apply id and record id and shows them under the
		// unit's name.
		if (colums == 7) {
			try {
				ArrayList list = oper.getLeaderAcvice(model.getApplyId(), model.getId());
				if (list == null) {
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model.getName(), list)
						.open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Column 8 opens the linked-info dialog through openRemarkList, which applies its own
		// count check.
		if (colums == 8) {
			openRemarkList();
		}
	}
}
