/*
 * An Eclipse view that lists, fifteen rows per page, the records the data manager returns for the
 * logged-in user's group under the "notice" query, with a name filter, a check box per row and
 * buttons that send a notice to the checked rows. Search, page and GO buttons call getData to load
 * one page into the shared list field and then setPages to derive the page counts, button states,
 * cell styling and a rebuilt cursor from that list. Clicking columns 1, 3, 7 or 8 opens a detail,
 * audit-list or file-list dialog for that row. Both notice buttons go through noticeUnit, which
 * reloads page one when the server reports success.
 */
package cs.ffr.operation.notice;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.shenhe.FfrBiangengShenheDialog;
import cs.ffr.operation.shenhe.FfrShenheDialog;
import cs.ffr.operation.shouli.FfrFileListDialog;
import cs.ffr.operation.withinput.WithinputFfrAcceptAuditListsDialog;
import cs.sydj.common.NoticeunitCustomizeDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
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

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;

@SuppressWarnings("deprecation")
public class FfrNoticeView extends ViewPart {

	public static final String ID = "cs.sydj.operation.noticeunit.ffr.FfrNoticeView"; //$NON-NLS-1$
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
	private Text nmText;
	private Label name;
	private Composite group;
	/**
	 * Rows of the page on screen, as returned by getWithinputFfrInfo; the code casts each entry to
	 * WithinputInfo, and setPages reads the whole result's row count from entry 0.
	 */
	private ArrayList list;
	private TableCursor cursor = null;
	private Composite composite_3;

	/**
	 * Read once when the view is built; every query, notice and custom-content lookup in this view
	 * uses this group.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	WithinputDataManage dataManage = new WithinputDataManage();
	GLJGInfoManage gljgMange = new GLJGInfoManage();
	FfrNoticeDataManage ffrDataManage = new FfrNoticeDataManage();

	/**
	 * Paging state shared by the button handlers and setPages: startNo is the 1-based first row of
	 * a page, and page p starts at (p - 1) * maxCount + 1, so with maxCount 15 page 3 starts at
	 * row 31.
	 */
	int totalRows = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	int maxCount = 15;
	/**
	 * Column of the cursor's last selection event; it starts at 32, which matches none of the nine
	 * column indices 0 to 8, so mouse presses open nothing until a selection event has fired.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private CheckboxTableViewer ctv;
	private Button button_4;
	private Button button_5;

	TableLayout tableLayout;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		// The view is a white scrolled area holding a search row, a select-all box, the check-box
		// table, a paging bar and the notice buttons, stacked in one grid column.
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 背景色为白色

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on, so the fixed size given to composite_1 below sets how
		// far the content scrolls vertically.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 背景色为白色
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 背景色为白色
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_name.widthHint = 255;
		name.setLayoutData(gd_name);
		name.setText("\u8BF7\u8F93\u5165\u673A\u6784\u540D\u79F0\uFF08\u7B2C\u4E00\u540D\u79F0\uFF09\uFF1A");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2,
				1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1));
		search.setText("\u67E5 \u8BE2");

		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("全选");

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,
				1, 1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		tableViewer = new TableViewer(composite_3, SWT.CHECK | SWT.SINGLE | SWT.BORDER
				| SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new FfrNoticeLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// A second viewer over the same Table: tableViewer supplies labels and content, and ctv
		// reads and sets the row check boxes used by select-all and noticeUnit.
		ctv = new CheckboxTableViewer(table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(10);
		newColumnTableColumn.setText("");
		tableLayout.addColumnData(new ColumnWeightData(12));

		TableColumn newColumnTableColumn0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn0.setAlignment(SWT.CENTER);
		newColumnTableColumn0.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("\u7F16\u53F7");
		tableLayout.addColumnData(new ColumnWeightData(50));

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("\u673A\u6784\u540D\u79F0");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setText("\u673A\u6784\u6027\u8D28");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_20 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_20.setText("\u7533\u8BF7\u7C7B\u578B");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("\u7533\u8BF7\u65F6\u95F4");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_40 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_40.setText("\u64CD\u4F5C");
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_41 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_41.setText("\u67E5\u770B");

		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Rebuilding the cursor on every resize keeps it in step with the table's current items
		// and geometry.
		table_1.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5,
				1);
		compage.setLayoutData(gd_compage);

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("\u9875\u6B21\uFF1A");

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
		priorPage.setText("\u4E0A\u4E00\u9875");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("\u4E0B\u4E00\u9875");

		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("\u8F6C\u81F3\u7B2C");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("\u9875");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		composite_1.setSize(708, 709);
		// Column widths are not set here; the resize listener on composite_3 in setActions applies
		// them.
		PublicUtil.setTableHeight(tableViewer.getTable());

		Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false,
				1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_5.setText("\u901A\u77E5\u673A\u6784");
		
		Button button_6 = new Button(composite, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String ffrNotice = gljgMange.getGljgExtInfobyID(groupid).getFfrNotice();
				// The edit dialog opens only when the group has a stored custom text; null does
				// nothing, while an empty string still opens the dialog.
				if(ffrNotice != null){
					FfrNoticeCustomizeEditDialog cdialog = new FfrNoticeCustomizeEditDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), groupid, ffrNotice);
					cdialog.open();
				}
			}
		});
		button_6.setText("\u7F16\u8F91\u81EA\u5B9A\u4E49\u5185\u5BB9");
		
		Button button_7 = new Button(composite, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The same notice flow as button_5, except noticeUnit first requires stored custom
				// content and shows it in a dialog before sending.
				noticeUnit("customize");
			}
		});
		button_7.setText("自定义通知机构");
		// The indices 1, 3, 7 and 8 are the same columns the cursor treats as clickable and
		// setFontColor styles.
		PublicUtil.setMouseHands(table_1, "1#3#7#8");

		scrolledComposite.setContent(composite_1);
		// getData must run before setPages, because setPages reads the list loaded here;
		// setActions needs every button to exist already.
		getData(startNo, "");
		setActions();
		setCursor();
		setPages(currentPage);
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
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {

	}

	/**
	 * Loads one page of at most maxCount rows from startNo for this group, filtered by the given
	 * name, and makes it the table input; the select-all box is cleared so it does not stay ticked
	 * over a newly loaded page.
	 */
	private void getData(int startNo, String name) {
		list = (dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, name,
				0, "notice",0));

		Object data = list;
		tableViewer.setInput(data);
		button_4.setSelection(false);
	}

	private void setActions() {
		this.search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new search always restarts at page one, using the trimmed name text as the
				// filter.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				button_4.setSelection(false);
				getData(startNo, nmText.getText().trim());
				setPages(currentPage);
			}
		});
		this.priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Start row of the page before the current one; from page 3 with 15 rows per page
				// this is (3 - 2) * 15 + 1 = 16. The button is enabled only when PageUtil reports
				// a previous page.
				getData((currentPage - 2) * maxCount + 1, nmText.getText().trim());
				setPages(currentPage - 1);

			}
		});

		this.nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Start row of the next page; from page 2 this is 2 * 15 + 1 = 31.
				getData((currentPage) * maxCount + 1, nmText.getText().trim());
				setPages(currentPage + 1);
			}
		});
		this.goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// Text that passes isNumeric can still fail to parse, for example a value
						// too large for an int; the fallback of totalPages + 1 sends it to the
						// out-of-range error below.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// The page must lie between 1 and totalPages; totalPages comes from the last
					// setPages call.
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {

						getData((aa - 1) * maxCount + 1, nmText.getText()
								.trim());
						setPages(aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});

		this.composite_3.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				String rate = "";
				// Nine ratios, one for each of the table's nine columns, handed to
				// PublicUtil.setWidth each time the table's container is resized.
				rate = "0.4:1.2:1:3.38:1.2:0.7:0.7:0.7:0.7";
				PublicUtil.setWidth(composite_3, table_1, rate);
			}
		});

		this.button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button_4.getSelection()) {
					// Checks or clears every row of the page shown; rows on other pages are not
					// loaded and are not affected.
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
			}
		});

		this.button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				noticeUnit("");
			}
		});
	}

	/**
	 * Derives the paging display from the list that getData loaded, so it must always run after
	 * getData. The argument is the requested page, and currentPage is then taken back from
	 * PageUtil. An empty list counts as zero rows, and zero pages shows a bare zero in the page
	 * label.
	 */
	private void setPages(int currentPages) {
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		if(totalPages==0){
			nowPage.setText(totalPages+"页");
		}else{
		nowPage.setText(currentPage + "/" + totalPages + " 页");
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
		// The page-number box and GO button are useful only when there is more than one page, so
		// they are disabled otherwise.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
		// Reloaded rows need the column styling again, and the cursor is rebuilt against the new
		// items.
		setFontColor();
		setCursor();
	}

	/**
	 * Sends a notice to the checked rows; "customize" uses the group's stored custom text through
	 * a confirmation dialog, and any other value uses FfrNoticeDialog. In both branches nothing is
	 * sent without at least one checked row or if the dialog is not closed with OK. Any exception
	 * is printed and shown as a generic error.
	 */
	private void noticeUnit(String operation) {
		try {
			if (ctv != null) {
				Object[] chkObj = ctv.getCheckedElements();
				if (chkObj.length == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				if("customize".equals(operation)){
					String content = gljgMange.getGljgExtInfobyID(groupid).getFfrNotice();
					// A null or zero-length stored text stops the custom flow with a warning
					// before any dialog opens.
					if(content == null || content.length() <= 0){
						SydjMessageDialog.openWarning(null, "", "该项没有自定义内容！");
						return;
					}
					NoticeunitCustomizeDialog dialog = new NoticeunitCustomizeDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							content);
					if (dialog.open() == Window.OK) {
						String replyInfo = dialog.getReturnValue();
						ArrayList list = new ArrayList();
						ArrayList realIds = new ArrayList();
						for (int i = 0; i < chkObj.length; i++) {
							WithinputInfo unit = (WithinputInfo) chkObj[i];
							realIds.add(unit.getRealid());
						}
						// The text the dialog returns, the checked rows' real ids and the current
						// user's group, id, name and district code go to noticeFfr. A null result
						// returns with no message, "true" counts as success, and any other value
						// shows the failure message.
						String flag = ffrDataManage.noticeFfr(replyInfo,realIds, GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode());
						if(flag == null){
							return;
						}
						if ("true".equals(flag)){
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							// After success the view returns to page one and reloads with the
							// current name filter, so the list reflects the notice just sent.
							startNo = 1;
							totalRows = 0;
							currentPage = 1;
							getData(startNo, nmText.getText().trim());
							setPages(currentPage);
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
					return;
				}
				// Default notice path: FfrNoticeDialog gets the group id, and its return value is
				// sent exactly as in the custom branch.
				FfrNoticeDialog dialog = new FfrNoticeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), groupid);
				if (dialog.open() == Window.OK) {
					String replyInfo = dialog.getReturnValue();
					ArrayList realIds = new ArrayList();
					for (int i = 0; i < chkObj.length; i++) {
						WithinputInfo unit = (WithinputInfo) chkObj[i];
						realIds.add(unit.getRealid());
					}
					String flag = ffrDataManage.noticeFfr(replyInfo,realIds, GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode());
					if(flag == null){
						return;
					}
					if ("true".equals(flag)){
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						startNo = 1;
						totalRows = 0;
						currentPage = 1;
						getData(startNo, nmText.getText().trim());
						setPages(currentPage);
						return;
					}
					SydjMessageDialog.openInformation(null, "提示", "操作失败");
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}

	/**
	 * Opens the review dialog for the selected row. The cursor handlers select the cursor's row
	 * first, so that is the row used. The apply record is looked up by sydwid and realid, and the
	 * existing record by sydwid alone; when a query returns nothing an empty InstaurationFRInfo is
	 * used instead.
	 */
	private void openDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(),
				insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frInfoOld = (InstaurationFRInfo) insinfolist.get(0);
		}

		// Operation type 1 opens FfrBiangengShenheDialog with both the apply and the existing
		// record; any other type opens FfrShenheDialog with only the apply record. Both parse
		// SYDW_JGLB from the apply record as an int.
		if (1 == insinfo.getOperType()) {
			FfrBiangengShenheDialog dialog = new FfrBiangengShenheDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					frinfo, frInfoOld, UnitState.FFRLOGOUT,
					Integer.parseInt(frinfo.getSYDW_JGLB()));
			dialog.open();
		} else {
			FfrShenheDialog dialog = new FfrShenheDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), frinfo,
					UnitState.FFRLOGOUT, Integer.parseInt(frinfo.getSYDW_JGLB()));
			dialog.open();
		}
	}

	/**
	 * Replaces any current cursor with a new one on the table, so calling this again never leaves
	 * two cursors attached. It is called after each page load and on every resize of the table.
	 */
	public void setCursor() {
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
				// Moving the table's selection to the cursor row first is needed because the
				// open...Dialog methods read the row from tableViewer.getSelection().
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 1 || colums ==3) {
					openDetailDialog();
				}
				if (colums == 7) {
					openInsListDialog();
				}
				if(colums == 8){
					openFileListDialog();
				}
				// Remembered so the mouse handler below can tell a press on the column that was
				// last selected.
				selectColums = colums;
			}

		});
		cursor.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent arg0) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse press opens a dialog only when it lands in the column recorded by the
				// last selection event, so pressing again on the same kind of cell reopens its
				// dialog.
				if (colums == selectColums) {
					if (colums == 1 || colums ==3) {
						openDetailDialog();
					}
					if (colums == 7) {
						openInsListDialog();
					}
					if(colums ==8){
						openFileListDialog();
					}
				}
			}
		});
	}

	/**
	 * Opens the audit-list dialog for the row under the cursor, passing the whole WithinputInfo.
	 */
	private void openInsListDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();

		WithinputFfrAcceptAuditListsDialog dialog = new WithinputFfrAcceptAuditListsDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				insinfo);
		dialog.open();
	}

	private void openFileListDialog(){
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();

		// The apply id and the first four characters of the apply time go to the file-list dialog;
		// substring(0, 4) needs an apply time at least four characters long.
		FfrFileListDialog xv = new FfrFileListDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), insinfo.getAppylid(),
				insinfo.getApplytime().substring(0, 4));
		xv.open();
	}
	
	/**
	 * Gives columns 1, 3, 7 and 8 of every loaded row the named font at size 9 and a fixed RGB
	 * colour, marking the cells the cursor opens dialogs from. It must run after each load because
	 * new items lose this styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i)
					.setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i)
					.setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i)
					.setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i)
					.setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}
}
