/*
 * Builds an Eclipse view that lists units in the deregistration approval step, filtered by one of
 * three statuses chosen with radio buttons and optionally by unit name and a start/end date pair,
 * fifteen rows per page. Each table reload goes through getData, which asks LogOutOperationHeZhun
 * for one page of UnitInfoModel rows and stores it in logout. Then setPages reads the total count
 * from the first row to update the paging labels and buttons, and setFontColor and setCursor
 * restyle the new rows and rebuild the cell cursor. The status, current page and saved filters are
 * fields shared by every listener, so type must be set before getData runs. Clicks on the name,
 * history and related-info columns open detail, history or remark dialogs, and an Excel button
 * exports every row of the current status.
 */
package cs.sydj.operation.hezhun.logout;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * Each data request goes through one LogOutOperationHeZhun instance. createPartControl builds the
 * widgets once, except the last two table columns, which the status listeners recreate, and the
 * TableCursor, which setCursor rebuilds after each reload.
 */
public class LogOutHeZhun extends ViewPart {

	/**
	 * Page-number input for the GO button; setPages enables it only when there is more than one
	 * page.
	 */
	private Text text;

	// 下一页
	private Button nextPage;
	// 上一页
	private Button priorPage;
	private Composite composite_2;
	// 总行数
	private Label allRows;
	// 每页行数
	private Label everyPageRows;
	// 当前页
	private Label nowPage;
	private Label page;

	/**
	 * Paging row under the table; setPages re-lays it out after changing its label texts.
	 */
	private Composite compage;
	private TableViewer tableViewer;
	/**
	 * Raw SWT table behind tableViewer; column indices 0 to 8 on it are what setFontColor,
	 * openChildrenDialog and the width ratio strings refer to.
	 */
	private Table table_1;

	// 退回修改
	private Button bckModify;
	// 核准通过
	private Button acptPass;
	// 待核准
	private Button wtAccept;
	private Button search;
	private Text enText;
	private Text bnText;
	// 输入单位名称
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;

	/**
	 * Rows last fetched, cast to UnitInfoModel by setPages. After an Excel export it holds the
	 * full exported list rather than the visible page, until the next getData call replaces it.
	 */
	private ArrayList logout;
	// 标志搜索状态（wtAccept待核准,acptPass核准通过,bckModify退回修改）
	private String type = "wtAccept";
	// 定义一个受理和核准的标记，做为传递到登记申请书看参数之一
	private boolean flag = true;
	private boolean isVisible = false;
	/**
	 * True only while the wtAccept status is active. It is passed with flag to the detail dialog
	 * opened from column 2.
	 */
	private boolean isWtAccept = true;
	private boolean isBackOff = false;

	public static final String ID = "cs.sydj.operation.hezhun.logout.LogOutHeZhun";
	/**
	 * Single source of data for the list, the export, the detail file list and the history list.
	 */
	private LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	/**
	 * Column index 7 (上级意见). Each status switch disposes and recreates it together with
	 * newColumnTableColumn_4_1, so both stay the last two columns.
	 */
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;

	// 总记录数
	int totalRows = 0;
	// 起始记录号
	int startNo = 1;
	// 当前页码
	int currentPage = 1;
	// 总页数
	int totalPages = 0;
	// 是否有下一页
	boolean hasNextPage = false;
	// 是否有上一页
	boolean hasPreviousPage = false;
	/**
	 * Cell cursor over table_1. setCursor replaces it after every reload and resize, and the
	 * selection listener reads its column.
	 */
	private TableCursor cursor = null;
	// 每页显示的最大行数
	int maxCount = 15;
	protected int selectColums = 32;

	/**
	 * Top-level composite whose shell is the parent for the export, calendar and detail dialogs.
	 */
	private Composite container;
	private Composite composite_1;
	// 到第多少页
	private Button goButton;

	// 导出Excel报表
	private Button button_report;

	/**
	 * Filters saved on each search click and cleared on a status switch. Only the Excel export
	 * reads them, so paging and export can use different filters if the fields were edited after
	 * searching.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	/**
	 * Suffix of the export sheet title. It is set here for the default status and rebuilt by each
	 * status listener.
	 */
	private String sheetName;

	/**
	 * Create the view.
	 */
	public void createPartControl(Composite parent) {

		// The fill layout lets the scrolled area take the whole view.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Scroll container for composite_1, so the search area, table and paging row can be
		// scrolled when the view is smaller than the content.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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

		// Four-column grid holding the title, the status radios and the filter fields. Every row
		// must fill four cells, which is why filler labels appear below.
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料核准>>注销登记单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		// Empty filler for the fourth cell of the title row, since the title spans only three.
		new Label(group, SWT.NONE);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Starts selected to match the initial type value "wtAccept", so the first load and the
		// radios agree.
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("待核准");

		// Initial export title suffix for the default status, computed the same way as in the
		// wtAccept listener.
		sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";

		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("核准通过");

		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setLayoutData(new GridData(SWT.DEFAULT, 25));
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("退回修改");

		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);

		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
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
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");

		// Read-only, so a date can only be filled by the calendar popup (button) or cleared by the
		// × button (button_2).
		bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_bnText = new GridData(110, SWT.DEFAULT);
		bnText.setLayoutData(gd_bnText);

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		// Read-only for the same reason as bnText; button_1 and button_3 fill and clear it.
		enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_enText = new GridData(110, SWT.DEFAULT);
		enText.setLayoutData(gd_enText);

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		// Search button; its listener is added in setActions.
		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));

		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Exports every row of the current status, from record 1 through totalRows. It
				// uses the name and dates saved by the last search click, not the current field
				// text, so these are null until the search or a status button has been pressed.
				logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate, type, 1, totalRows);
				CommonSaveEXCELResultDialog s;
				try {
					// The sheet title joins a fixed prefix with sheetName of the active status.
					// Any exception while building or opening the dialog is printed and reported
					// as a failed export.
					s = new CommonSaveEXCELResultDialog(container.getShell(), logout, "申报材料核准-注销登记单位" + sheetName, "3", "3");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openError(null, "错误", "导出失败！");
				}
			}
		});
		// Two filler labels complete the last row of the four-column group grid.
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

		// TableViewer over composite_3. Its input is the logout list set by getData.
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);

		// Nine columns are created in order, indices 0 to 8. The ratio string
		// "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1" has one entry per column, and its 0.01 entry belongs
		// to index 7.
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

		// No width is set here; the width of index 7 comes only from the ratio passed to
		// PublicUtil.setWidth.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");

		newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		// These two calls replace the providers set right after the viewer was created, so
		// JbdwTableViewerLabelProvider is the label provider in effect.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));

		// Eight-column grid: page label, current page, rows per page, total rows, the
		// prev/next/goto composite, the "页" label, the GO button and one spare cell.
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		// "Label" is placeholder text; setPages overwrites this and the next two labels on every
		// reload.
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
		// Both paging buttons start disabled; setPages enables them from hasPreviousPage and
		// hasNextPage.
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

		// Gives the scrolled content its starting size; horizontal expansion is on, so its width
		// follows the scroll area.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		PublicUtil.setMouseHands(table_1, "2#6#7#8");
		scrolledComposite.setContent(composite_1);
		// The first load uses record 1 and no filters for the default status. It must come before
		// setPages, which reads logout, and before setFontColor, which styles the loaded items.
		getData(startNo, "", "", "");
		// Listeners are added before setCursor, but the table selection listener only fires after
		// setCursor has created the cursor it reads.
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
		createActions();
		initializeToolBar();
		initializeMenu();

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
	 * Loads up to maxCount rows starting at the 1-based record startNo for the current type, using
	 * the given name and dates. The startNo parameter shadows the field. It replaces logout and
	 * the viewer input, but the paging labels, fonts and cursor change only when the caller then
	 * runs setPages, setFontColor and setCursor.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {
		// 获取符合条件的若干条数据
		logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, type, startNo, maxCount);
		// 把得到的若干条数据，设置到相应的tableviewer上。
		Object data = logout;
		// 内容相应设置刷新
		tableViewer.setInput(data);
	}

	/*
	 * 各个控件的添加监听，控件样式改变的时候界面字样的相应改变。
	 */
	private void setActions() {
		// 查询
		search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 获得单位名称
				sydwname = nmText.getText().trim();
				// 获得起始日期
				startdate = bnText.getText();
				// 获得截止日期
				enddate = enText.getText().trim();
				// 如果“待核准”被选中，type为字符串相应的“待核准”改变，传给后台，搜索看到“待核准”的记录。
				if (wtAccept.getSelection()) {
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				// 如果“核准通过”被选中，type为字符串相应的“核准通过”改变，传给后台，搜索看到“核准通过”的记录。
				if (acptPass.getSelection()) {
					type = "acptPass";
					isVisible = false;// 是否有操作按钮
					flag = false;// 是否有退回修改
					isWtAccept = false;
				}
				// 如果“退回修改”被选中，type为字符串相应的“退回修改”改变，传给后台，搜索看到“退回修改”的记录。
				if (bckModify.getSelection()) {
					type = "bckModify";
					isVisible = false;// 是否有操作按钮
					flag = false;// 是否有退回修改
					isWtAccept = false;
				}
				// The saved filters above are updated even when the date check fails, so the
				// export can use dates from a search that did not reload the table.
				if (checkSearchConditon()) {
					// 搜索记录的总条数
					totalRows = 0;
					currentPage = 1;
					// 获得相应条件的搜索后的记录
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					// 设置许多与页码有关的东西，如总共多少页，现在是第几页等，那些条Label啦，button啦。
					setPages(currentPage);
					// 设置字体和颜色
					setFontColor();
					// 重置表格光标
					setCursor();
				}
			}
		});
		// 待核准监听
		wtAccept.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Besides the reload guarded below, this listener also switches flag, isWtAccept,
				// type and the export suffix to the wtAccept values.
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				sheetName = "(" + PublicUtil.getStatByAflag("3", "2") + ")";
				// Disposes and recreates the last two columns so they end up at indices 7 and 8
				// again, then reapplies the nine-part width ratio. Column 4 is resizable only
				// while setWidth runs.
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
				// Radio buttons also notify the button that loses selection, so only the newly
				// selected one clears the filters and reloads.
				if (wtAccept.getSelection()) {
					// Clears both the saved export filters and the visible fields, so the reload
					// and a later export both cover the whole status.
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
		// “核准通过”按钮
		acptPass.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same steps as the wtAccept listener, but with flag false, isWtAccept false, type
				// "acptPass" and its own export suffix.
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				sheetName = "(" + PublicUtil.getStatByAflag("3", "30") + ")";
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
				// Guarded like the wtAccept listener so only the newly selected radio reloads page
				// 1 without filters.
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
		// “退回修改”按钮
		bckModify.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same steps as the other status listeners, but with type "bckModify", flag and
				// isWtAccept false, and its own export suffix.
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				sheetName = "(" + PublicUtil.getStatByAflag("3", "6") + ")";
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
		// 起始日期选择按钮
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 日历弹出位置位于输入框下方
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText, new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12 + group.getLocation().x
				        + composite_1.getLocation().x + bnText.getBounds().x, container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y
				        + bnText.getBounds().height));
				cal.open();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start-date popup, measured from enText, which receives the
				// picked date.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText, new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12 + group.getLocation().x
				        + composite_1.getLocation().x + enText.getBounds().x, container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y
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
			public void widgetSelected(SelectionEvent e) {
				// Loads the page before the current one, starting at (currentPage-2)*maxCount+1;
				// from page 3 that is (3-2)*15+1 = 16. Dates are sent only when both fields are
				// filled, and all filters come from the current field text, not the saved export
				// filters.
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
				} else {
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
				}
				setCursor();
				// setPages gets currentPage-1 after the fetch, and then currentPage is replaced by
				// the value PageUtil returns.
				setPages(currentPage - 1);
				setFontColor();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
					// The next page starts at currentPage*maxCount+1; from page 1 that is 1*15+1 =
					// 16. The same both-or-neither rule for dates applies.
					getData(currentPage * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
				} else {
					getData(currentPage * maxCount + 1, nmText.getText().trim(), "", "");
				}
				setCursor();
				setPages(currentPage + 1);
				setFontColor();
			}
		});
		// 跳页按钮
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Page numbers below 1 or above totalPages are rejected here. Page 4 starts at record
				// (4-1)*15+1 = 46.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// If parseInt still throws, aa becomes totalPages+1, so the input falls
						// into the out-of-range branch instead of failing.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Same date rule as prev/next: dates are sent only when both are filled,
						// otherwise only the name.
						if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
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

		// comp监听
		composite_3.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				// On each resize the nine column widths are recomputed from the ratio and the
				// cursor is rebuilt, as after every reload.
				String rate = "";
				// 各列宽度比例，冒号分隔，与列数相同
				rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
			}

		});

		table_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Reads the column from the TableCursor, which setCursor creates during
				// createPartControl before any click can arrive. The index is passed to
				// openChildrenDialog.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;

			}
		});
	}

	/**
	 * Marks columns 2, 6 and 8, the ones openChildrenDialog reacts to, in the same blue as the
	 * title. New TableItems come with each reload, so this runs again after every getData that
	 * updates the table.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// 设置可点击列的字体（宋体）和颜色
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Rebuilds the paging state from logout. An empty list means 0 rows; otherwise the first
	 * UnitInfoModel holds the total. PageUtil then gives totalPages, the effective current page
	 * and the prev/next flags, which are copied into the fields and the buttons.
	 */
	private void setPages(int currentPages) {

		// 所有信息里总共有多少条信息。
		if (logout.size() == 0) {// 这个大小是按找的条件找到之后结果集的大小
			totalRows = 0;
		} else {
			// 第一条记录中带有总记录数
			UnitInfoModel unitInfoModel = (UnitInfoModel) (logout.get(0));
			totalRows = unitInfoModel.getTotalRows();
		}
		// 计算总页数、当前页、是否有下一页、是否有上一页
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no pages the label reads "0页" and export is turned off. It turns on again when a
		// later reload finds rows.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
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
		// 跳转按钮是否可用
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Re-lays out the paging row because the label texts can change width.
		compage.layout();
	}

	/**
	 * Opens the remark dialog for the selected row only when its RCount, parsed as an int, is
	 * above zero; a count of 0 does nothing.
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(model.getRCount());
		if (rcount > 0) {
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);
			dialog.open();
		}
	}

	/**
	 * Disposes any earlier cursor before making a new one, so one TableCursor is attached to
	 * table_1 at a time. The mouse listener on it drives the column dialogs.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		// 颜色的改变
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// 单击监听事件
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Copies the cursor row into the table selection first, because openChildrenDialog
				// reads the row from tableViewer.getSelection().
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * 检测查询条件
	 * 
	 * @return 起始日期和截止日期同时填写或同时为空时返回true
	 */
	private boolean checkSearchConditon() {
		// This local flag shadows the field flag, so the check never changes the value passed to
		// the detail dialog.
		boolean flag = true;
		// 查询条件起始日期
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
	 * Dispatches on the clicked column index: 2 opens the detail dialog, 6 the history dialog and
	 * 8 the remark list. Other columns do nothing. Each branch reads the row from the viewer
	 * selection.
	 */
	private void openChildrenDialog(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// Column 2 (单位名称). A null file list from oper ends the method without opening a dialog,
		// and any exception is only printed.
		if (colums == 2) {
			try {
				ArrayList fileList = oper.getLogoutFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(), model.getId(), model.isRead());
				if (fileList == null) {
					return;
				}
				// flag and isWtAccept carry the active status into the dialog; both are true only
				// for wtAccept.
				LogOutDetailDialogHeZhun dialog = new LogOutDetailDialogHeZhun(container.getShell(), model, fileList, flag, isWtAccept, type, true, true);

				if (dialog.open() == Dialog.OK) {
					// After the dialog is confirmed, the current page is reloaded with its own
					// start record, for example page 2 gives (2-1)*15+1 = 16, or the page before
					// when the current one is left empty. This only happens when the date fields
					// pass the both-or-neither check.
					if (checkSearchConditon()) {
						getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
						if (logout.size() == 0 && currentPage > 1) {
							currentPage--;
							getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
						}
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 历史信息：
		if (colums == 6) {
			try {
				ArrayList historyList = oper.getLogoutHistoryInfo(model);
				if (historyList == null) {
					return;
				}
				LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model, historyList);
				dialog.open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 关联信息：
		if (colums == 8) {
			openRemarkList();
		}
	}

}
