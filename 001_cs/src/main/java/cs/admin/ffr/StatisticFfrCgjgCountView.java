/*
 * Shows a two-page statistics view that swaps between a search form and a result table through a
 * StackLayout on the parent composite. On the form, the user picks a node in the organization tree
 * and a scope radio; the confirm button stores groupid, groupname, parentid and searchFlag, then
 * initResult switches pages and loads the counts from the shared SearchSYDWController. The table
 * has three fixed columns plus one per code returned by searchCgjgCode("12"), and cgjgCodes keeps
 * that order so a column index maps back to its code. A TableCursor opens a list dialog for
 * nonzero cells in those code columns, and the back button restores the form.
 */
package cs.admin.ffr;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.CountCgjgTableLabelProvider;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.statistic.Dialog.CommonCgjgInfoListDialog;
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
 * 统计分析 - 垂直管理机关统计
 */
public class StatisticFfrCgjgCountView extends ViewPart {

	private final boolean sydwDetailFlag = true;

	private Table table;

	private Tree tree;

	private CLabel titleLabel;

	private CLabel resultTitleLabel;

	private Composite resultComposite;

	private Composite searchComposite;

	private Button levelOnlyButton;

	private Button levelAndSubButton;

	private TreeViewer treeViewer;

	private Label resultCountLabel;

	private final GljgUserInfo user = GljgUserInfo.getInstance();

	private Shell shell = null;

	private Composite comp = null;

	private SearchSYDWController sumController;

	private final StackLayout stackLayout = new StackLayout();

	private TableViewer tableViewer;

	// 父机构id
	private String parentid;

	// 查询的机构id
	private String groupid;

	// 查询的机构名称
	private String groupname;

	// 查询下级标记
	private int searchFlag = 0;

	private Button saveExcelButton;

	/**
	 * Holds the columns created by initTable, indexed in parallel with showcolumn; three fixed
	 * columns leave room for at most 28 code columns.
	 */
	private final TableColumn[] tableColumn = new TableColumn[31];

	private final boolean[] showcolumn = new boolean[31];

	private ScrolledComposite scrolledComposite;

	private Composite typeComposite;

	private Button backButton;

	private TableCursor cursor = null;

	/**
	 * Column recorded by the cursor's last selection event; the mouseDown handler only acts when
	 * the clicked column equals it.
	 */
	private int selectColums = 10; // 上一次选中的列

	/**
	 * Filled once in initTable; its order defines table columns 3 onward, and openCgjgListDialog
	 * subtracts 3 from a column index to find its entry.
	 */
	private ArrayList<IndustryCat> cgjgCodes;

	@Override
	public void createPartControl(Composite parent) {

		// Kept so initSearch and initResult can re-layout the parent after changing the
		// StackLayout's top control.
		comp = parent;
		shell = parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// searchComposite and scrolledComposite are both children of parent; only the one set as
		// topControl is visible after layout().
		parent.setLayout(stackLayout);

		searchComposite = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginTop = 20;
		gridLayout.marginBottom = 10;
		// Each row uses three cells, with empty labels in the outer cells so the visible widgets
		// sit in the middle column.
		gridLayout.numColumns = 3;
		searchComposite.setLayout(gridLayout);

		new Label(searchComposite, SWT.NONE);

		titleLabel = new CLabel(searchComposite, SWT.NONE);
		titleLabel.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final GridData gd_titleLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_titleLabel.widthHint = 450;
		titleLabel.setLayoutData(gd_titleLabel);
		titleLabel.setText("统计分析>>垂直管理机关统计");

		new Label(searchComposite, SWT.NONE);

		new Label(searchComposite, SWT.NONE);

		final Label label = new Label(searchComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(searchComposite, SWT.NONE);

		new Label(searchComposite, SWT.NONE);

		typeComposite = new Composite(searchComposite, SWT.NONE);
		typeComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		typeComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		typeComposite.setLayout(gridLayout_2);

		levelOnlyButton = new Button(typeComposite, SWT.RADIO);
		levelOnlyButton.setText("本级登记管理机关");
		levelOnlyButton.setSelection(true);

		levelAndSubButton = new Button(typeComposite, SWT.RADIO);
		levelAndSubButton.setText("本级及其下级登记管理机关");
		new Label(searchComposite, SWT.NONE);

		final Label label_1 = new Label(searchComposite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1.setText(" ");

		treeViewer = new TreeViewer(searchComposite, SWT.BORDER);
		tree = treeViewer.getTree();
		final GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree.heightHint = 190;
		tree.setLayoutData(gd_tree);

		final Label label_1_1 = new Label(searchComposite, SWT.NONE);
		label_1_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1_1.setText(" ");
		new Label(searchComposite, SWT.NONE);

		final Composite composite = new Composite(searchComposite, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite.setLayout(new FillLayout());

		final Button button = new Button(composite, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				final IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();// 获得选中的节点
				// searchFlag is recomputed on every click: 0 for this level only, 1 when the radio
				// for sublevels is chosen.
				searchFlag = 0;
				// 判断是否查询下级
				if (levelAndSubButton.getSelection()) {
					searchFlag = 1;
				}
				// With no tree node selected, the search falls back to the logged-in user's group
				// and leaves parentid null.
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
						// A selected node supplies its own id and name; its getGroupid value is
						// kept as parentid.
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}
				}
				startSearch();
			}
		});
		button.setText("确定");
		new Label(searchComposite, SWT.NONE);

		// --result------------------------------------
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Minimum content size, so scroll bars appear when the view is smaller than 960 pixels
		// high.
		scrolledComposite.setMinHeight(960);
		scrolledComposite.setMinWidth(240);

		resultComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gl_resultComposite = new GridLayout();
		gl_resultComposite.numColumns = 2;
		gl_resultComposite.verticalSpacing = 3;
		gl_resultComposite.marginTop = 20;
		gl_resultComposite.marginRight = 25;
		gl_resultComposite.marginLeft = 25;
		gl_resultComposite.marginBottom = 10;
		resultComposite.setLayout(gl_resultComposite);
		resultTitleLabel = new CLabel(resultComposite, SWT.NONE);
		resultTitleLabel.setForeground(SWTResourceManager.getColor(0, 51, 153));
		resultTitleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		resultTitleLabel.setText("统计分析>>垂直管理机关统计结果");

		backButton = new Button(resultComposite, SWT.FLAT);
		backButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		GridData gd_backButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_backButton.heightHint = 18;
		gd_backButton.widthHint = 45;
		backButton.setLayoutData(gd_backButton);
		backButton.setText("返回");

		Label label_nothing = new Label(resultComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_nothing.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_nothing.setText("Label");

		resultCountLabel = new Label(resultComposite, SWT.WRAP);
		resultCountLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		resultCountLabel.setText("Label");

		tableViewer = new TableViewer(resultComposite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table spans both grid columns and ten rows under the count label.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint = 700;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		// Forces every row to 20 pixels high.
		table.addListener(SWT.MeasureItem, new Listener() {
			@Override
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		Composite composite2 = new Composite(resultComposite, SWT.NONE);
		composite2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout2 = new GridLayout();
		gridLayout2.marginTop = 2;
		gridLayout2.marginHeight = 0;
		composite2.setLayout(gridLayout2);

		new Label(resultComposite, SWT.NONE);

		saveExcelButton = new Button(resultComposite, SWT.FLAT);
		saveExcelButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		saveExcelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					PageInfo page = new PageInfo();
					// Passes the groupid, groupname, searchFlag and showcolumn from the last
					// search, so the export matches the shown results; a failure is reported with
					// an information dialog.
					SaveEXCELResultDialog dialog = new SaveEXCELResultDialog(shell, sumController, "垂直管理机关统计表",
							"CountCgjg", "", groupid, groupname, searchFlag, 0, page, showcolumn);
					dialog.open();
				} catch (Exception e1) {
					e1.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
			}
		});
		saveExcelButton.setText("另存为Excel");

		new Label(resultComposite, SWT.NONE);

		scrolledComposite.setContent(resultComposite);
		scrolledComposite.setCapture(false);

		initAll();
	}

	/**
	 * The controller must exist before initTable and initTree, which call searchCgjgCode and
	 * creatRoot on it; setFontColor and setCursor need the cgjgCodes filled by initTable;
	 * initSearch leaves the search form on top.
	 */
	void initAll() {
		initializeToolBar();
		initSearchController();
		initTypeView();
		this.stackLayout.topControl = searchComposite;
		initTypeView();
		initTable();
		initSearch();
		initTree();
		setFontColor(); // 设置字体颜色
		setCursor();
	}

	/**
	 * 开始执行查询操作
	 */
	private void startSearch() {

		// The query itself runs in initResult, using the fields set by the confirm button.
		initResult();
	}

	/*
	 * 初始化机构树
	 */
	private void initTree() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		// The tree's input is the root object built by the controller.
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	/**
	 * 初始化各个查询对应的控制器
	 */
	private void initSearchController() {
		sumController = new SearchSYDWController(user);
	}

	/**
	 * 按查询类别初始化相应的查询页面
	 */
	private void initTypeView() {
	}

	/**
	 * 初始化表格
	 * 
	 */
	private void initTable() {
		// Starts at -1 and is pre-incremented, so each column index matches its slot in showcolumn
		// and tableColumn.
		int i = -1;

		/**
		 * 序号
		 */
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("序号");

		/**
		 * 省份
		 */
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("省份");

		/**
		 * 合计
		 */
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("合计");

		cgjgCodes = sumController.searchCgjgCode("12");
		// Builds a '#'-separated list of the code column indices for setMouseHands; with three
		// codes i takes 3, 4, 5, giving "3#4#5". With no codes the initial "3" remains.
		String mouseClick = "3";

		for (int j = 0; j < cgjgCodes.size(); j++) {
			IndustryCat ic = cgjgCodes.get(j);

			/**
			 * 动态加载垂管机关
			 */
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText(ic.getDESCRIPT());

			if (j == 0) {
				mouseClick = new StringBuilder(String.valueOf(i)).toString();
			} else {
				mouseClick = new StringBuilder(String.valueOf(mouseClick)).append("#").append(i).toString();
			}
		}

		PublicUtil.setMouseHands(table, mouseClick);

		tableViewer.setLabelProvider(new CountCgjgTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	/**
	 * 重新初始化查询界面
	 */
	private void initSearch() {
		// Resets the scope radios, searchFlag and groupid; parentid and groupname keep their last
		// values.
		levelAndSubButton.setSelection(false);
		levelOnlyButton.setSelection(true);

		searchFlag = 0;
		groupid = "";
		this.stackLayout.topControl = searchComposite;
		comp.layout();
	}

	/**
	 * 开始查询并显示查询结果界面
	 */
	private void initResult() {
		// Shows the result page, then queries with the current groupid and searchFlag; resetInfos
		// numbers the rows and updates the count label before they reach the table.
		this.stackLayout.topControl = scrolledComposite;
		tableViewer.setInput(resetInfos(sumController.searchCgjgInfo(groupid, searchFlag, "12", "sydw_ffr", "")));
		refreshTable();
		comp.layout();
		// Font and cursor are reapplied after the rows are replaced.
		setFontColor();
		setCursor();
	}

	/**
	 * 刷新表格
	 */
	private void refreshTable() {
		// Visible columns get a width looked up by header text (400 for one named header); hidden
		// ones get width 0 and cannot be resized. initTable marks every created column visible.
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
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

	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 为查询结果信息添加序号
	 */
	private ArrayList resetInfos(final ArrayList al) {
		// Each element must be a CountCgjgInfo; rows are numbered from 1 in list order, so three
		// results get "1", "2", "3". The list is changed in place and returned; an empty list
		// yields a count of 0.
		for (int i = 0; i < al.size(); i++) {
			CountCgjgInfo chi = (CountCgjgInfo) al.get(i);
			chi.setNum(new StringBuilder(String.valueOf(i + 1)).toString());
			al.set(i, chi);
		}
		resultCountLabel.setText(new StringBuilder("共搜索到[").append(al.size()).append("]条符合条件的信息 。").toString());
		return al;
	}

	/**
	 * Opens the unit detail dialog with the view's shell and shared controller.
	 */
	@Deprecated
	public class Operation {
		/**
		 * 打开单位详情
		 * 
		 * @param sydw
		 */
		public void showSYDWInfo(SYDWInfo sydw) {
			new SYDWResultExcelDialog(shell, sumController, sydw).open();
		}
	}

	/** 设置垂管机关统计列的字体和颜色 **/
	void setFontColor() {
		// Row 0 is skipped; only the code columns, 3 through 3 + cgjgCodes.size() - 1, are
		// restyled.
		for (int i = 1; i < table.getItemCount(); i++) {
			for (int j = 3; j < cgjgCodes.size() + 3; j++) {
				table.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 10, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 重新创建表格光标，点击非零的垂管机关统计单元格时打开机关列表
	 */
	void setCursor() {
		// The old cursor is disposed so repeated searches do not stack cursors and their listeners
		// on the table.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because openCgjgListDialog reads
				// the row object through tableViewer.getSelection().
				int colums = cursor.getColumn();
				table.setSelection(cursor.getRow());
				int row = table.getSelectionIndex();
				// Row 0 and cells outside the code columns never open the dialog; with two codes
				// only columns 3 and 4 qualify, and a cell showing "0" is ignored.
				if (row > 0) {
					if (colums >= 3 && colums < cgjgCodes.size() + 3) {
						String count = table.getItem(cursor.getLocation()).getText(colums);
						if (!"0".equals(count)) {
							openCgjgListDialog(colums);
						}

					}
				}

				// Recorded for every selection, including cells that opened nothing.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {

				// Uses the row already selected rather than syncing from the cursor, and opens the
				// dialog only when the column matches the one from the last selection.
				int colums = cursor.getColumn();
				int row = table.getSelectionIndex();
				if (colums == selectColums) {
					if (row > 0) {
						if (colums >= 3 && colums < cgjgCodes.size() + 3) {
							String count = table.getItem(cursor.getLocation()).getText(colums);
							if (!"0".equals(count)) {
								openCgjgListDialog(colums);
							}
						}
					}
				}
			}

		});

	}

	private void openCgjgListDialog(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CountCgjgInfo cgjgInfo = (CountCgjgInfo) select.getFirstElement();
		String districtcode = cgjgInfo.getDistrictCode();
		String districtcodeSql = " 1 = 1 ";
		// Maps the column back to its code; column 5 gives cgjgCodes index 2.
		int orderNum = colums - 3;
		// With sublevels included and groupid "1", the row's district code sets a prefix match:
		// "110000" ends in "0000" and gives "11%", "110100" ends in "00" and gives "1101%", and
		// other codes are compared exactly.
		if (searchFlag == 1 && groupid.equals("1")) {
			if (districtcode.equals("100000")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else if (districtcode.endsWith("0000")) {
				districtcodeSql = new StringBuilder(" t.district_code like '")
						.append(districtcode.substring(0, 2)).append("%' ").toString();
			} else if (districtcode.endsWith("00")) {
				districtcodeSql = new StringBuilder(" t.district_code like '")
						.append(districtcode.substring(0, 4)).append("%' ").toString();
			} else {
				districtcodeSql = new StringBuilder(" t.district_code = '")
						.append(cgjgInfo.getDistrictCode()).append("' ").toString();
			}
		} else {
			// For a single-level search, groupid "1" or "3478" uses the fixed '100000' pattern;
			// any other group matches the row's district code exactly.
			if (groupid.equals("1") || groupid.equals("3478")) {
				districtcodeSql = " t.district_code like '100000' ";
			} else {
				districtcodeSql = new StringBuilder(" t.district_code = '")
						.append(cgjgInfo.getDistrictCode()).append("' ").toString();
			}
		}

		// The code's getNAME value becomes the industry_code compared in the condition.
		String chuiguanCode = cgjgCodes.get(orderNum).getNAME();

		// Produces "where t.industry_code='<code>' and <district condition>", which the dialog
		// receives together with the table name "sydw_ffr".
		String condition = new StringBuilder("where t.industry_code='")
				.append(chuiguanCode).append("' and ").append(districtcodeSql).toString();

		String title = new StringBuilder("垂管机关列表>>").append(cgjgCodes.get(orderNum).getDESCRIPT()).toString();

		// The dialog is parented on the active workbench window's shell, not on this view's stored
		// shell.
		CommonCgjgInfoListDialog cgjgField = new CommonCgjgInfoListDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), title, condition, "sydw_ffr");

		cgjgField.open();
	}

}
