/*
 * Shows a paged table of units from AnnualCheckNoticeUnitOperation.getUnitInfo for the logged-in
 * user's group, filtered by unit name and an optional date range. Checked rows can be sent a
 * notice, with either dialog text or a stored customizable template, and all matching rows can be
 * saved to Excel. createPartControl builds the widgets, loads page 1 through getData, registers
 * listeners in setActions, then calls setPages. Every reload follows the same two steps: getData
 * replaces the shared annualCheck list and the table input, then setPages reads that list to
 * rebuild the page state, labels, buttons, column-2 styling and table cursor. setPages must
 * therefore run after each getData.
 */
package cs.sydj.operation.noticeunit.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.NoticeunitCustomizeDialog;
import cs.sydj.common.NoticeunitCustomizeEditDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckboxTableViewer;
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

import server.sydj.operation.commons.NoticeUnitTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckNoticeUnit extends ViewPart {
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
	private Button search;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	// 表格数据集合
	private ArrayList annualCheck;
	// 定义控件的唯一ID对象。
	public static final String ID = "cs.sydj.operation.noticeunit.annualcheck";
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableCursor cursor = null;
	private Composite composite_3;
	/**
	 * Serves both the row query and the standard notice; the customize path sends through a
	 * separate InstaurationNoticeUnitOperation instead.
	 */
	private AnnualCheckNoticeUnitOperation oper = new AnnualCheckNoticeUnitOperation();
	/**
	 * Total matching rows, taken in setPages from the first row's getTotalRows; it is also the row
	 * count the Excel export fetches.
	 */
	int totalRows = 0;
	/**
	 * 1-based index of the first row requested from getUnitInfo; page n starts at
	 * (n-1)*maxCount+1.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rows per page, passed to getUnitInfo as the fetch count and to PageUtil.
	 */
	int maxCount = 15;

	/**
	 * Column index of the last cursor selection; its starting value matches none of the six column
	 * indexes (0 to 5), so a mouse-down cannot open details before a selection lands on column 2.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Wraps the same Table as tableViewer: tableViewer supplies the rows, and ctv is used only to
	 * read and set their check boxes.
	 */
	private CheckboxTableViewer ctv;
	private Button button_4;
	private Button button_5;
	private Button button_report;
	/**
	 * Filter saved by the last successful search. Only the Excel export reads these; paging and
	 * reloads read the text fields live instead.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// Nesting: container (fill) > scrolledComposite > composite_1 (one-column grid), which
		// stacks the filter group, the select-all box, the table, the pager and the notice
		// buttons.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Only horizontal expansion is enabled, so the fixed size given to composite_1 below sets
		// the vertical scroll extent.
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
		composite_1.setLayout(gridLayout_2);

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
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("通知事业单位>>年度检验");

		new Label(group, SWT.NONE);

		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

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

		// Read-only, so a date reaches it only through the calendar popup, and the × button beside
		// it clears it.
		bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" \u25AA\u25AA\u25AA");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("\u00D7");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" \u25AA\u25AA\u25AA");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("\u00D7");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		
		// Disabled by setPages whenever the result has zero pages.
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				// Fetches from row 1 with count totalRows, so the dialog receives every matching
				// row rather than the current page of 15. It uses the saved search filter rather
				// than the live fields. The result replaces annualCheck, which setPages reads next
				// time.
				annualCheck = oper.getUnitInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, 
						              startdate, enddate, 1, totalRows);
				try{
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), annualCheck, "通知事业单位-年度检验单位", "8", "2");
					s.open();
				}catch(Exception ex){
					ex.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				}
			}
			
		});
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Select-all box. Every page change and search clears it, because the rows it checked have
		// been replaced.
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("全选");

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// The viewer is created with SWT.CHECK, which gives each row the check box that ctv
		// manages.
		tableViewer = new TableViewer(composite_3, SWT.CHECK | SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new NoticeUnitTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		ctv = new CheckboxTableViewer(table_1);
		
		
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		// Six columns. Index 2 (unit name) is the one setFontColor styles and the one whose cursor
		// cell opens the detail dialog.
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");

		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setAlignment(SWT.LEFT);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("单位名称");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("提交时间");

		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("核准时间");

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("");
		// This first cursor has no listeners; setCursor, called at the end of createPartControl,
		// disposes it and creates one that does.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Rebuilds the cursor on each table resize so it stays on the table's current geometry.
		table_1.addControlListener(new ControlAdapter() {
			public void controlResized(final ControlEvent e) {
				setCursor();
			}
		});
		Label label_4 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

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
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_1 = new Label(composite_2, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_11 = new Label(compage, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		// Fixed content size for the scrolled composite; only the width is later stretched to the
		// viewport.
		composite_1.setSize(708, 709);

		PublicUtil.setTableHeight(tableViewer.getTable());

		scrolledComposite.setContent(composite_1);

		Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_5.setText("通知事业单位");

		Button button_6 = new Button(composite, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InstaurationNoticeUnitOperation oper = new InstaurationNoticeUnitOperation();
				String content = oper.queryCustomizeContent("nianjian"); //$NON-NLS-1$
				if (content != null) {
					NoticeunitCustomizeEditDialog cdialog = new NoticeunitCustomizeEditDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "nianjian", //$NON-NLS-1$
							content);

					cdialog.open();
				}
			}
		});
		button_6.setText("编辑自定义内容");

		Button button_7 = new Button(composite, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				noticeUnit("customize"); //$NON-NLS-1$
			}
		});
		button_7.setText("自定义通知事业单位");
		PublicUtil.setMouseHands(table_1, "2");
		// Initial load uses empty name and date filters. It must come before setPages, which
		// dereferences annualCheck.
		getData(startNo, "", "", "");
		// 为控件设置动作
		setActions();
		setCursor();
		setPages(currentPage);
		createActions();
		initializeToolBar();
		initializeMenu();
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
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}

	/**
	 * 界面数据显示
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {
		// 保存数据的集合对象
		annualCheck = oper.getUnitInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, startNo,
				maxCount);
		// 进行数据绑定
		Object data = annualCheck;
		tableViewer.setInput(data);
	}

	/**
	 * 为控件注册事件
	 */
	private void setActions() {
		// 查询单位
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A search runs only when both dates are filled or both are empty. It resets
				// paging to page 1 and unchecks select-all before reloading.
				if (checkSearchConditon()) {
					sydwname = nmText.getText().trim();
					// Unlike the other two values, the start date is saved untrimmed. getData
					// below still receives the trimmed text.
					startdate = bnText.getText();
					enddate = enText.getText().trim();
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					button_4.setSelection(false);
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					setPages(currentPage);
				}
			}
		});
		// 起始日期面板
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the popup in screen coordinates under bnText. It adds the shell origin,
				// 20% of the shell width, fixed offsets and the locations of group, composite_1
				// and the field, plus the field's height on the y axis.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText,
						new Point(
								(container.getShell().getLocation().x
										+ (int) (container.getShell().getBounds().width * 0.2) + 12
										+ group.getLocation().x + composite_1.getLocation().x + bnText
										.getBounds().x),
								(container.getShell().getLocation().y + 172
										+ group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y
										+ bnText.getBounds().height)));
				cal.open();

			}
		});
		// 截止日期面板
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText,
						new Point(
								(container.getShell().getLocation().x
										+ (int) (container.getShell().getBounds().width * 0.2) + 12
										+ group.getLocation().x + composite_1.getLocation().x + enText.getBounds().x),
								(container.getShell().getLocation().y + 172
										+ group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y
										+ enText.getBounds().height)));
				cal.open();
			}
		});
		// 清空起始日期
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Clearing only one date makes paging and post-notice reloads drop the date filter
				// entirely, because those paths apply dates only when both are filled.
				bnText.setText("");
			}
		});
		// 清空终止日期
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				enText.setText("");
			}
		});
		// 上一页按钮
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Dates are applied only when both fields are non-empty; otherwise both are sent
				// as "".
				if ((enText.getText().trim().equals("")) || (bnText.getText().trim().equals(""))) {
					// The previous page starts at (currentPage-2)*maxCount+1; from page 3 that is
					// (3-2)*15+1 = 16.
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
				}
				else {
					getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
							.getText().trim());
				}
				button_4.setSelection(false);
				setPages(currentPage - 1);
			}
		});
		// 下一页按钮
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if ((enText.getText().trim().equals("")) || (bnText.getText().trim().equals(""))) {
					// The next page starts at currentPage*maxCount+1; from page 2 that is 2*15+1 =
					// 31, the first row of page 3.
					getData(currentPage * maxCount + 1, nmText.getText().trim(), "", "");
				}
				else {
					getData(currentPage * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
							.getText().trim());
				}
				button_4.setSelection(false);
				setPages(currentPage + 1);
			}
		});
		// go到转第几页
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// Pages below 1 or above totalPages are rejected here. Example: page 4 starts at
				// (4-1)*15+1 = 46.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// A numeric string too large for int fails to parse. Mapping it to
						// totalPages+1 sends it into the out-of-range error below.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}
					else {
						// As with the page buttons, the date filter is used only when both date
						// fields are filled.
						if ((!enText.getText().trim().equals("")) && (!bnText.getText().trim().equals(""))) {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText
									.getText().trim());
						}
						else {
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(), "", "");
						}
						button_4.setSelection(false);
						setPages(aa);
					}
				}
				else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		// 设置表格列宽适应父容器变化
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(final ControlEvent e) {
				String rate = "";
				// Six colon-separated ratios, one for each table column in creation order; the
				// name column gets by far the largest share.
				rate = "0.37:1.4:5.395:1.4:1.4:0.02";
				PublicUtil.setWidth(composite_3, table_1, rate);
			}
		});
		// 全选复选框事件
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks every row currently in the table, which is only the current
				// page.
				if (button_4.getSelection()) {
					ctv.setAllChecked(true);
				}
				else {
					ctv.setAllChecked(false);
				}
			}
		});
		// 按钮事件
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				noticeUnit("");//$NON-NLS-1$
			}
		});

	}

	private void setPages(int currentPages) {
		// An empty result means zero rows. Otherwise the total comes from the first row, so every
		// row of a page is expected to carry the full match count.
		if (annualCheck.size() == 0) {
			totalRows = 0;
		}
		else {
			totalRows = ((UnitInfoModel) annualCheck.get(0)).getTotalRows();
		}
		// 根据当前页初始化PageUtil对象
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		// 得到总的页数
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		// 是否有下一页
		hasNextPage = pu.isHasNextPage();
		// 是否有前一页。
		hasPreviousPage = pu.isHasPreviousPage();
		// 显示总的页数，当前页，每页显示的行数和总的行数
		if (totalPages == 0) {
			// With no rows the label shows "0页" and Excel export is disabled; otherwise it shows
			// "current/total 页".
			nowPage.setText(totalPages + "页");//$NON-NLS-1$ //$NON-NLS-2$
			button_report.setEnabled(false);
		}
		else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");//$NON-NLS-1$ //$NON-NLS-2$
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页" + maxCount + "行");//$NON-NLS-1$ //$NON-NLS-2$
		allRows.setText("共" + totalRows + "行");//$NON-NLS-1$ //$NON-NLS-2$
		if (hasPreviousPage == false) {
			priorPage.setEnabled(false);
		}
		else {
			priorPage.setEnabled(true);
		}
		if (hasNextPage == false) {
			nextPage.setEnabled(false);
		}
		else {
			nextPage.setEnabled(true);
		}
		// The page-number box and GO button are enabled only when there are at least two pages to
		// jump between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		}
		else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
		setFontColor();
		// Both steps re-apply per-item state after the table contents change: the column-2 font
		// and color, and a fresh cursor.
		setCursor();
	}

	private boolean checkSearchConditon() {
		// Returns false only when exactly one date is filled, naming the missing one. Both empty
		// or both filled passes; the two dates are not compared.
		boolean flag = true;
		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			}
			else {
				flag = true;
			}
		}
		else if (!enText.getText().trim().equals("")) {
			if (bnText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag = false;
			}
			else {
				flag = true;
			}
		}
		return flag;
	}

	// 通知单位
	private void noticeUnit(String operation) {
		try {
			// Requires at least one checked row. Units are identified by the getApplyId of each
			// checked UnitInfoModel.
			if (ctv != null) {
				Object[] chkObj = ctv.getCheckedElements();
				if (chkObj.length == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				// "customize" (the custom-notice button) sends the stored "nianjian" template
				// through a confirmation dialog. Any other value (the plain notice button, which
				// passes "") opens AnnualCheckNoticeUnitDialog for free text.
				if ("customize".equals(operation)) { // 自定义按钮调用 //$NON-NLS-1$
					// This local oper shadows the field, so the customized notice goes through
					// InstaurationNoticeUnitOperation.NoticeUnit.
					InstaurationNoticeUnitOperation oper = new InstaurationNoticeUnitOperation();
					String content = oper.queryCustomizeContent("nianjian"); //$NON-NLS-1$
					// A null or empty template stops here with a warning. The edit button checks
					// only for null, so it still opens the editor on an empty template.
					if ((content != null) && (content.length() > 0)) {
						NoticeunitCustomizeDialog dialog = new NoticeunitCustomizeDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), content);
						if (dialog.open() == IDialogConstants.OK_ID) {
							String replyInfo = dialog.getReturnValue();
							ArrayList units = new ArrayList();
							for (int i = 0; i < chkObj.length; ++i) {
								UnitInfoModel unit = (UnitInfoModel) chkObj[i];
								units.add(unit.getApplyId());
							}
							String flag = oper.NoticeUnit(units, replyInfo, GljgUserInfo.getInstance().getGroupid());
							// A null result returns with no message, "true" means success, and any
							// other string reports failure.
							if (flag == null) {
								return;
							}
							if ("true".equals(flag)) { //$NON-NLS-1$
								SydjMessageDialog.openInformation(null, "提示", "操作成功");//$NON-NLS-1$//$NON-NLS-2$
								// On success the list reloads from page 1 with the current field
								// text, because notified units may leave the list. A half date
								// range is dropped, as in paging.
								startNo = 1;
								totalRows = 0;
								currentPage = 1;
								if ((enText.getText().trim().equals("")) || (bnText.getText().trim().equals(""))) {
									getData(startNo, nmText.getText().trim(), "", "");
								}
								else {
									getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText()
											.trim());
								}
								setPages(currentPage);
							}
							else {
								SydjMessageDialog.openInformation(null, "提示", "操作失败");
							}
						}
					}
					else {
						SydjMessageDialog.openWarning(null, "", "该项没有自定义内容！");// 没有自定义内容的情况
					}
				}
				else { // 正常按钮调用
					// Standard path: the reply text entered in this dialog is sent through the
					// field oper.
					AnnualCheckNoticeUnitDialog dialog = new AnnualCheckNoticeUnitDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell());
					if (dialog.open() == IDialogConstants.OK_ID) {
						String replyInfo = dialog.getReturnValue();
						ArrayList units = new ArrayList();
						for (int i = 0; i < chkObj.length; ++i) {
							UnitInfoModel unit = (UnitInfoModel) chkObj[i];
							units.add(unit.getApplyId());
						}
						// Same result handling as the customize path: null returns silently,
						// "true" reloads page 1, and anything else reports failure.
						String flag = oper.NoticeUnit(units, replyInfo, GljgUserInfo.getInstance().getGroupid());
						if (flag == null) {
							return;
						}
						if ("true".equals(flag)) { //$NON-NLS-1$
							SydjMessageDialog.openInformation(null, "提示", "操作成功");//$NON-NLS-1$//$NON-NLS-2$
							startNo = 1;
							totalRows = 0;
							currentPage = 1;
							if ((enText.getText().trim().equals("")) || (bnText.getText().trim().equals(""))) {
								getData(startNo, nmText.getText().trim(), "", "");
							}
							else {
								getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
							}
							setPages(currentPage);
						}
						else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
						}
					}
				}
			}
			else {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}

	private void openDetailDialog() {
		// Takes the first selected row and queries its annual-check history by apply ID and the
		// row's getId. A null history opens nothing.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel annualCheck = (UnitInfoModel) select.getFirstElement();
		// 查询年检历史记录
		AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
		ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), annualCheck
				.getApplyId(), annualCheck.getId(), annualCheck.getId(), true);
		if (fileList == null) {
			return;
		}
		AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe(container.getShell(), annualCheck,
				fileList, false, false, "2", "false", true, false);
		dialog.open();
	}

	public void setCursor() {
		// Disposes any existing cursor before creating a new one, so only one TableCursor is on
		// the table at a time.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				int colums = cursor.getColumn();
				// Moves the table's own selection to the cursor row, because openDetailDialog
				// reads the selection from tableViewer, not from the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				if (colums == 2) {
					openDetailDialog();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			// A mouse-down opens details only when column 2 was already the selected column, so
			// clicking the name cell that is already under the cursor reopens the dialog.
			public void mouseDown(final MouseEvent e) {
				int colums = cursor.getColumn();
				if ((colums == selectColums) && (colums == 2)) {
					openDetailDialog();
				}
			}
		});
	}

	private void setFontColor() {
		// Styles only column 2 (unit name), using the same blue as the view's title label. It runs
		// after every reload because new items lose per-cell styling.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}

}
