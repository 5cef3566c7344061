/*
 * Builds an Eclipse view with two pages held in a StackLayout: a search page (a group tree, two
 * scope radio buttons and a range combo) and a result page (a count table with an Excel export
 * button). The confirm button stores the chosen group id, a search flag and the combo's data value
 * in fields. It then asks SearchSYDWController for rows from v_sydw_czgl_info and switches to the
 * result page. The table has three fixed columns (serial number, province, total) followed by one
 * column per code from searchCgjgCode("0"). Clicking a non-zero count cell builds an SQL
 * where-clause from that row and opens a list dialog; the back button returns to the search page.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.CountCgjgTableLabelProvider;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.statistic.Dialog.CommonCgjgInfoListDialog;
import cs.admin.statistic.Dialog.CommonCzglSydwDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;

/**
 * Widgets are built once in createPartControl, and later searches only refill the table and swap
 * the top page, so every field below lives as long as the view.
 */
public class StatisticCzglSydwView extends ViewPart {

	private final boolean sydwDetailFlag = true;

	private Table table;

	private Tree tree;

	private CLabel label;

	private CLabel resultTitleLabel;

	private Composite resultComposite;

	private Composite searchComposite;

	private Button localOnlyButton;

	private Button localAndSubButton;

	private TreeViewer treeViewer;

	private Label resultCountLabel;

	private Combo combo;

	// 获得当前用户
	private final GljgUserInfo user = GljgUserInfo.getInstance();

	private Shell shell = null;

	private Composite comp = null;

	/**
	 * Created in initSearchController; initTable and initTree both query it, so initAll must
	 * create it before either runs.
	 */
	private SearchSYDWController sumController;

	private final StackLayout stackLayout = new StackLayout();

	private TableViewer tableViewer;

	/**
	 * These three fields hold the last confirmed selection; groupid goes to the search, the Excel
	 * export and the district branch in openCgjgListDialog.
	 */
	private String parentid;

	private String groupid;

	private String groupname;

	// 查询时标记 0：当前登记管理机关 1:本级及下级登记管理机关
	private int searchFlag = 0;

	private Button saveExcelButton;

	/**
	 * Parallel arrays indexed by table column position. With 3 fixed columns, at most 28 code
	 * columns fit; a 29th would make initTable throw ArrayIndexOutOfBoundsException.
	 */
	private final TableColumn tableColumn[] = new TableColumn[31];
	private final boolean showcolumn[] = new boolean[31];

	private ScrolledComposite scrolledComposite;

	private Composite radioComposite;

	private Button backButton;

	/**
	 * Kept so setCursor can dispose the previous cursor before attaching a new one to the same
	 * table.
	 */
	private TableCursor cursor = null;

	// 当前选中的单元格所在列
	private int selectColums = 10;

	/**
	 * Filled once in initTable; entry j corresponds to table column j + 3, and its size bounds the
	 * clickable column range.
	 */
	private ArrayList<IndustryCat> cgjgCodes;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Kept so initSearch and initResult can call layout() after changing
		// stackLayout.topControl; without that the page switch does not show.
		this.comp = parent;
		shell = parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both pages are children of parent, and the StackLayout shows only whichever one is
		// topControl.
		parent.setLayout(stackLayout);

		// 查询时界面设置
		searchComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginTop = 20;
		gridLayout.marginBottom = 10;
		gridLayout.numColumns = 3;
		searchComposite.setLayout(gridLayout);

		Label label_24 = new Label(searchComposite, SWT.NONE);

		label = new CLabel(searchComposite, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>授权管理事业单位统计");

		Label label_25 = new Label(searchComposite, SWT.NONE);

		Label label_26 = new Label(searchComposite, SWT.NONE);

		Label separator = new Label(searchComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label__ = new Label(searchComposite, SWT.NONE);

		Label label_27 = new Label(searchComposite, SWT.NONE);

		radioComposite = new Composite(searchComposite, SWT.NONE);
		radioComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		radioComposite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		radioComposite.setLayout(gridLayout_1);

		localOnlyButton = new Button(radioComposite, SWT.RADIO);
		localOnlyButton.setText("本级登记管理机关");
		localOnlyButton.setSelection(true);

		localAndSubButton = new Button(radioComposite, SWT.RADIO);
		localAndSubButton.setText("本级及其下级登记管理机关");

		CLabel cLabel = new CLabel(radioComposite, SWT.NONE);
		cLabel.setText("统计范围");

		combo = new Combo(radioComposite, SWT.NONE);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);
		combo.add("全部");
		combo.add("国家级");
		combo.add("省级");
		// Data is keyed by the visible text, and later lookups use combo.getText(). Because the
		// combo is editable, typed text matching none of the three keys gives null.
		combo.setData("全部", "");
		combo.setData("国家级", "0");
		combo.setData("省级", "1");
		combo.select(0);

		Label label_28 = new Label(searchComposite, SWT.NONE);

		Label label_29 = new Label(searchComposite, SWT.NONE);
		label_29.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_29.setText(" ");

		treeViewer = new TreeViewer(searchComposite, SWT.BORDER);
		tree = treeViewer.getTree();
		GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree.heightHint = 190;
		tree.setLayoutData(gd_tree);

		Label label_30 = new Label(searchComposite, SWT.NONE);
		label_30.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_30.setText(" ");

		new Label(searchComposite, SWT.NONE);

		Composite composite_2 = new Composite(searchComposite, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());

		Button startButton = new Button(composite_2, SWT.NONE);
		startButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				final IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				InfoEntity select = null;
				searchFlag = 0;
				if (localAndSubButton.getSelection()) {
					searchFlag = 1;
				}

				// With nothing selected in the tree, the search falls back to the logged-in user's
				// own group and clears parentid.
				if (selection == null) {
					parentid = null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
				} else {
					select = (InfoEntity) selection.getFirstElement();
					if (select == null) {
						parentid = null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
					} else {
						// The entity's getGroupid goes to parentid, while its getId becomes the
						// group searched on.
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}
				}

				startSearch();
			}
		});
		startButton.setText("确定");

		Label label_31 = new Label(searchComposite, SWT.NONE);

		// 查询结果显示界面
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);
		resultComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		gridLayout_2.verticalSpacing = 3;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginRight = 25;
		gridLayout_2.marginLeft = 25;
		gridLayout_2.marginBottom = 10;
		resultComposite.setLayout(gridLayout_2);

		resultTitleLabel = new CLabel(resultComposite, SWT.NONE);
		resultTitleLabel.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_resultTitleLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		resultTitleLabel.setLayoutData(gd_resultTitleLabel);
		resultTitleLabel.setText("统计分析>>授权管理事业单位统计结果");

		backButton = new Button(resultComposite, SWT.FLAT);
		backButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		GridData gd_backButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_backButton.heightHint = 18;
		gd_backButton.widthHint = 45;
		backButton.setLayoutData(gd_backButton);
		backButton.setText("返回");

		final Label label_175 = new Label(resultComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_175.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_175.setText("Label");

		resultCountLabel = new Label(resultComposite, SWT.WRAP);
		resultCountLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		resultCountLabel.setText("Label");

		tableViewer = new TableViewer(resultComposite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		// Half the workbench window height, read once when the view is created; later window
		// resizes do not change it.
		gd_table.heightHint = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getBounds().height / 2;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		// Fixes every row at 20 pixels whatever the font, so the changed cell fonts in
		// setFontColor do not alter row height.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		Composite composite_4 = new Composite(resultComposite, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 2;
		gridLayout_3.marginHeight = 0;
		composite_4.setLayout(gridLayout_3);

		Label label_32 = new Label(resultComposite, SWT.NONE);

		saveExcelButton = new Button(resultComposite, SWT.FLAT);
		saveExcelButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		saveExcelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					final PageInfo page = new PageInfo();
					// Uses the groupid, groupname and searchFlag stored by the last confirm. If
					// the user has not searched since initSearch, groupid is the empty string set
					// there.
					final SaveEXCELResultDialog dialog = new SaveEXCELResultDialog(shell, sumController, "授权管理事业单位统计表",
							"CountSydwCzgl", "", groupid, groupname, searchFlag, 0, page, showcolumn);
					dialog.open();
				} catch (Exception e1) {
					e1.printStackTrace();
					SydjMessageDialog.openError(shell, "错误", "另存为Excel失败！");
				}

			}
		});
		saveExcelButton.setText("另存为Excel");

		Label label_33 = new Label(resultComposite, SWT.NONE);
		scrolledComposite.setContent(resultComposite);

		initAll();
	}

	/**
	 * Order matters: the controller must exist before initTable and initTree query it, and the
	 * table columns must exist before setCursor. setFontColor here finds no rows because the table
	 * has no input yet.
	 */
	void initAll() {
		initializeToolBar();
		initSearchController();
		initTypeView();
		stackLayout.topControl = searchComposite;
		initTypeView();
		initTable();
		initSearch();
		initTree();
		setFontColor();
		setCursor();
	}

	// 根据查询条件，查询数据
	private void startSearch() {
		initResult();
	}

	/**
	 * 初始化树的显示
	 */
	private void initTree() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());

		// The tree root comes from the controller; TreeViewerGLJGProvider expands children from
		// it.
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	/**
	 * 初始化查询页面的一些操作和配置
	 */
	private void initSearchController() {
		sumController = new SearchSYDWController(user);
	}

	private void initTypeView() {
	}

	/**
	 * 初始化Table列
	 */
	private void initTable() {
		// Starts at -1 and is pre-incremented, so the fixed columns land at indexes 0, 1 and 2 and
		// the first code column at 3.
		int currentIndex = -1;
		showcolumn[++currentIndex] = true;
		tableColumn[currentIndex] = new TableColumn(table, SWT.NONE);
		tableColumn[currentIndex].setText("序号");
		showcolumn[++currentIndex] = true;
		tableColumn[currentIndex] = new TableColumn(table, SWT.NONE);
		tableColumn[currentIndex].setAlignment(SWT.CENTER);
		tableColumn[currentIndex].setText("省份");
		showcolumn[++currentIndex] = true;
		tableColumn[currentIndex] = new TableColumn(table, SWT.NONE);
		tableColumn[currentIndex].setAlignment(SWT.CENTER);
		tableColumn[currentIndex].setText("合计");
		// 根据传入的类型，进行相应统计的列选择查询
		cgjgCodes = sumController.searchCgjgCode("0");
		// Lists the clickable column indexes separated by '#'. With two codes the loop appends 3
		// and then "#4", giving "2#3#4".
		String mouseClick = "2#";
		for (int j = 0; j < cgjgCodes.size(); j++) {
			final IndustryCat ic = cgjgCodes.get(j);
			showcolumn[++currentIndex] = true;
			tableColumn[currentIndex] = new TableColumn(table, SWT.NONE);
			tableColumn[currentIndex].setAlignment(SWT.CENTER);
			tableColumn[currentIndex].setText(ic.getDESCRIPT());
			if (j == 0) {
				mouseClick += currentIndex;
			} else {
				mouseClick += "#" + currentIndex;
			}
		}
		// 设置可点击列的鼠标手形
		PublicUtil.setMouseHands(table, mouseClick);
		// Providers are set after the columns exist, so the label provider's column indexes match
		// the layout built above.
		tableViewer.setLabelProvider(new CountCgjgTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	/**
	 * 初始化搜索界面
	 * 
	 */
	private void initSearch() {
		// Resets the radio buttons and search flag and blanks groupid. The combo and tree
		// selection are left as they were.
		localAndSubButton.setSelection(false);
		localOnlyButton.setSelection(true);
		searchFlag = 0;
		groupid = "";
		stackLayout.topControl = searchComposite;
		comp.layout();
	}

	private void initResult() {
		stackLayout.topControl = scrolledComposite;
		// The scope is the data attached to the current combo text; openCgjgListDialog reads it
		// the same way.
		final String scope = (String) combo.getData(combo.getText());
		// resetInfos numbers the rows and updates the count label before the viewer sees the list.
		tableViewer.setInput(resetInfos(sumController.searchCgjgInfo(groupid, searchFlag, "0", "v_sydw_czgl_info",
				scope)));
		refreshTable();
		comp.layout();
		//设置单元格字体颜色
		setFontColor();
		setCursor();
	}

	/**
	 * 填充table表（只影响改变列宽大小）
	 */
	private void refreshTable() {
		// Each column takes its width by header text from TableWidthSet, except one header that is
		// fixed at 400 pixels. Columns flagged hidden get width 0 and cannot be resized, so they
		// cannot be dragged open.
		for (int i = 0; i < showcolumn.length; i++) {
			if (i >= tableColumn.length) {
				break;
			} else if (tableColumn[i] != null) {
				if (showcolumn[i]) {
					if (tableColumn[i].getText().equals("宗旨和业务范围")) {
						tableColumn[i].setWidth(400);
					} else {
						tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					}
					tableColumn[i].setResizable(true);
				} else {
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		table.update();
	}

	@Override
	public void setFocus() {
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 赋上循环序号
	 */
	private ArrayList resetInfos(ArrayList infos) {
		// Every element is cast to CountCgjgInfo, so any other type in the list throws
		// ClassCastException. Serial numbers are 1-based strings, so three rows get "1", "2" and
		// "3". The same list is returned.
		for (int i = 0; i < infos.size(); i++) {
			final CountCgjgInfo info = (CountCgjgInfo) infos.get(i);
			info.setNum((i + 1) + "");
			infos.set(i, info);
		}
		resultCountLabel.setText("共搜索到[" + infos.size() + "]条符合条件的信息 。");
		return infos;
	}

	/**
	 * 显示事业单位信息的操作类
	 * 
	 */
	@Deprecated
	public class Operation {

		/**
		 * Opens the detail dialog for one record using the shared shell and controller.
		 */
		public void showSYDWInfo(SYDWInfo sydw) {
			new SYDWResultExcelDialog(shell, sumController, sydw).open();
		}
	}

	/**
	 * 设置单元格字体颜色和大小
	 */
	void setFontColor() {
		// Covers rows from index 1 and columns 2 through cgjgCodes.size() + 2, the same range the
		// cursor handlers accept as clickable.
		for (int i = 1; i < table.getItemCount(); i++) {
			for (int j = 2; j < cgjgCodes.size() + 3; j++) {
				table.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 10, SWT.NONE, false, false));
				table.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 设置鼠标点击选中table表格单元格
	 */
	void setCursor() {
		// 设置鼠标点击选中table表格单元格
		if (cursor != null) {
			// Without disposing, every search would stack another TableCursor on the same table.
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				final int colums = cursor.getColumn();
				final int row = table.indexOf(cursor.getRow());
				// Only rows after the first and only the total or code columns react. With 4
				// codes, columns 2 through 6 qualify.
				if (row > 0 && colums >= 2 && colums < cgjgCodes.size() + 3) {
					// The item is found from the cursor's location point, and its text in that
					// column is the count shown.
					final String count = table.getItem(cursor.getLocation()).getText(colums);
					if (!"0".equals(count)) {// 数量不为0的才可以弹出
						openCgjgListDialog(colums);
					}
				}
				// Recorded even when no dialog opens; the mouse handler uses it to tell whether a
				// click lands on the column already selected.
				selectColums = colums;

			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				final int colums = cursor.getColumn();
				final int row = table.indexOf(cursor.getRow());
				// A mouse press opens the list only when its column equals the one recorded by the
				// last selection event, so clicking again on an already selected cell still opens
				// it.
				if (colums == selectColums && row > 0 && colums >= 2 && colums < cgjgCodes.size() + 3) {
					final String count = table.getItem(cursor.getLocation()).getText(colums);
					if (!"0".equals(count)) {// 数量不为0的才可以弹出
						openCgjgListDialog(colums);
					}
				}
			}
		});
	}

	/**
	 * SQL字符串常量中的单引号转义
	 */
	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. a'b
		// becomes a''b; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 用于鼠标点击单元格弹出列表显示
	 */
	private void openCgjgListDialog(int colums) {
		final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The row comes from the item under the TableCursor, which does not select the row in
		// the viewer.
		final CountCgjgInfo cgjgInfo = (CountCgjgInfo) cursor.getRow().getData();
		// The district code and group id come from the clicked row, not from the group chosen on
		// the search page.
		final String districtCode = cgjgInfo.getDistrictCode();
		final String strGroupId = cgjgInfo.getGroupId();

		// An always-true condition, kept when no branch below narrows the district, so the
		// where-clause stays valid.
		String districtcodeSql = " 1 = 1 ";// 地域编码处理语句
		// Table column 3 is the first code column, so clicking column 5 reads cgjgCodes entry 2.
		final int orderNum = colums - 3; // 主管部门列在cgjgCodes中的下标

		// Applies when subordinates were included and the searched group id is "1". A code ending
		// in "0000" is turned into a two-character prefix match, so 110000 gives "like '11%'".
		// Other codes keep the always-true default.
		if (searchFlag == 1 && "1".equals(groupid)) {
			if (districtCode.equals("100000")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else {
				if (districtCode.endsWith("0000")) {
					districtcodeSql = " t.district_code like '" + quoteLiteral(districtCode.substring(0, 2)) + "%' ";
				}
			}
		} else if ("1".equals(strGroupId) || "3478".equals(strGroupId)) {
			districtcodeSql = " t.district_code like '100000' ";
		} else {
			// For any other row, the district must equal the row's own code exactly.
			districtcodeSql = " t.district_code = '" + quoteLiteral(cgjgInfo.getDistrictCode()) + "' ";
		}
		// Only combo values "0" and "1" add an owner-district clause; any other value, including
		// null, leaves it empty.
		String scopeSQL = "";
		final String scope = (String) combo.getData(combo.getText());
		if ("0".equals(scope)) {// "0"代表国家级("1"代表省级)
			scopeSQL = " and t.OWNER_DISTRICT_CODE = '100000' ";
		} else if ("1".equals(scope)) {
			scopeSQL = " and t.OWNER_DISTRICT_CODE = '" + quoteLiteral(districtCode) + "' ";
		}
		// 判断弹出合计所在列，还是数量所在列
		if (colums == 2) {
			final String title = "授权管理事业单位列表>>"; // 对话框标题
			final String condition = "where t.chuiguan_code is not null and " + districtcodeSql + scopeSQL;
			final CommonCgjgInfoListDialog cgjgField = new CommonCgjgInfoListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell(), title, condition, "v_sydw_czgl_info");
			cgjgField.open();
		} else {
			// 根据点击的列，查询出的主管部门code值
			final String chuiguanCode = cgjgCodes.get(orderNum).getNAME();

			// 拼装搜索条件
			String condition = "where t.chuiguan_code like '" + quoteLiteral(chuiguanCode) + "%' and " + districtcodeSql + scopeSQL;

			// 弹出对话框中的标题 主管部门
			String title = "授权管理事业单位列表>>" + cgjgCodes.get(orderNum).getDESCRIPT();

			// Codes "70" and "80" open CommonCzglSydwDialog, which also receives the code, the
			// row's group id and the search flag. All other codes use the plain list dialog.
			if ("70".equals(chuiguanCode) || "80".equals(chuiguanCode)) {// 其他主管部门单独处理，这里添加判断标准
				title = "授权管理事业单位统计>>" + cgjgCodes.get(orderNum).getDESCRIPT();

				final CommonCzglSydwDialog cgsyField = new CommonCzglSydwDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), title, condition, "v_sydw_czgl_info",chuiguanCode, strGroupId,searchFlag);
				cgsyField.open();

			} else {
				final CommonCgjgInfoListDialog cgjgField = new CommonCgjgInfoListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), title, condition, "v_sydw_czgl_info");
				cgjgField.open();
			}
		}
	}
}
