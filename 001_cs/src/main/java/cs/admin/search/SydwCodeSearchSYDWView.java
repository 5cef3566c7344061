/*
 * Searches public-institution credit-code certificate records and pages through the results inside
 * an Eclipse view. createPartControl builds two panels that share one StackLayout. The criteria
 * panel (composite_6) holds a keyword box, exact/fuzzy radios, own-level versus
 * own-and-subordinate radios, an establishment-type combo and an authority tree. The results panel
 * (scrolledComposite) holds a table and pager. Clicking confirm copies those choices into fields
 * and calls startSearch, which swaps the panels and queries SearchSYDWController. Every pager
 * button re-runs the same query with the updated PageInfo, and resetInfos strips the PageInfo off
 * each reply and updates the pager controls.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SydwCodeTableChooseDialog;
import cs.admin.search.table.SydwCodeTableLabelProvider;
import cs.admin.search.table.SydwTenetOperationDialog;
import cs.sydj.common.PublicUtil;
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
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

/**
 * 事业单位统一社会信用代码证书查询View
 *
 */
public class SydwCodeSearchSYDWView extends ViewPart {// 是否启用详情列的点击
	/**
	 * When true, setFontColor restyles columns 3 and 10 and setCursor installs a TableCursor that
	 * opens dialogs on those columns; it starts false, so neither happens unless it is set to
	 * true.
	 */
	protected boolean sydwDetailFlag = false;

	/**
	 * 信息标识 1事业单位统一码
	 */
	
	protected int type = 1;
	// 模糊查找标志
	protected int textflag = 0;
	/**
	 * The SWT table behind tableViewer; initTable creates its columns once, and refreshTable shows
	 * or hides each one by width rather than removing it.
	 */
	protected Table table;
	protected CLabel label_4;
	/**
	 * The tree widget of treeViewer, filled by initTree from sumController.creatRoot(); its
	 * selected node decides the scope of a search.
	 */
	protected Tree tree_1;
	protected Text text;
	protected CLabel label_2;
	protected CLabel label;
	protected Composite composite_1;
	protected Composite composite_6;
	protected Button button_9;// 本级登记管理机关
	protected Button button_10;// 本级及其下级登记管理机关
	protected TreeViewer treeViewer;
	protected Label label_3;
	/**
	 * Set in initAll from type (type 1 gives "sydwcode", values outside 0 to 4 leave it null) and
	 * passed only to the Excel export dialog.
	 */
	protected String searchType;

	// 自定义的用户实体
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	// 界面控件
	protected Shell shell = null;
	/**
	 * The parent that owns stackLayout; comp.layout() must run after topControl changes, or the
	 * panel swap does not show.
	 */
	protected Composite comp = null;

	// 用于查询按钮的控制器
	protected SearchSYDWController sumController;

	// 用于布局管理器
	protected StackLayout stackLayout = new StackLayout();// 栈布局
	// 用于表格分页
	protected TableViewer tableViewer;// 用于表格的jface:table 构造TableViewer时用
	// 数据在tree树种的位置

	protected String parentid;
	/**
	 * Authority id sent with every query; the confirm handler sets it from the tree node or the
	 * user's own group, and initSearch clears it to "".
	 */
	protected String groupid;
	protected String groupname;
	// 查询flag
	protected int searchFlag = 0;
	/**
	 * Area code sent with every query, taken from the chosen tree node or, failing that, from the
	 * logged-in user.
	 */
	protected String districtCode;
	protected Button button;// 另存为EXCEL
	/**
	 * 43 slots, matched index for index by showcolumn; initTable fills all 43 in display order, so
	 * index i of both arrays refers to the same column.
	 */
	protected TableColumn[] tableColumn = new TableColumn[43];// 定义表格的列

	/**
	 * 显示属性的选择框
	 */
	protected boolean[] showcolumn = new boolean[43];
	/**
	 * The results panel, the second child of the stack; initResult makes it the top control and
	 * initSearch switches back to composite_6.
	 */
	protected ScrolledComposite scrolledComposite;
	/**
	 * Its page field holds the current PageInfo; pager handlers move it before each query, and
	 * resetInfos replaces it with the PageInfo returned by the controller.
	 */
	protected PageComposite pageComposit;
	/**
	 * This field is the exact-search radio; the column-chooser button made later in
	 * createPartControl is a local of the same name and does not replace it.
	 */
	protected Button button_3;
	protected Button button_4;
	protected Composite composite_3;
	protected Composite composite;
	protected Label lable_moveinfo;
	protected Button button_back;
	/**
	 * The single live TableCursor; setCursor disposes the old one before creating the next, so
	 * listeners do not pile up across page loads.
	 */
	protected TableCursor cursor = null;
	/**
	 * Column from the last cursor selection event; it starts at 11, which is neither 3 nor 10, so
	 * a mouse press cannot open a dialog before a selection has happened.
	 */
	protected int selectColums = 11;

	protected Label labelInstType;
	protected Combo comboInstType;

	/**
	 * Code read from the combo's data on confirm: null for 全部, "1" for 审批设立 and "2" for 登记设立,
	 * passed unchanged to every query and to the export.
	 */
	protected String instType;

	// 初始化界面组件
	@Override
	public void createPartControl(Composite parent) {
		// Kept so that later methods can re-lay-out the stack and parent message boxes and dialogs
		// on the view's shell.
		comp = parent;
		shell = parent.getShell();
		// INHERIT_DEFAULT lets child widgets pick up the white background unless they set their
		// own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 定义parrent的布局构造是一个栈布局
		parent.setLayout(stackLayout);
		// 定义查询条件界面
		composite_6 = new Composite(parent, SWT.NONE);
		// Three columns, with empty Labels as fillers on both sides, so that each real widget
		// (heading, separator, input row, radios, tree, confirm button) lands in the middle
		// column.
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginBottom = 10;
		gridLayout_2.numColumns = 3;
		composite_6.setLayout(gridLayout_2);
		new Label(composite_6, SWT.NONE);

		// Dark-blue heading of the criteria panel; this class never sets its text.
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);
		// 查询条件输入框
		composite = new Composite(composite_6, SWT.NONE);
		// INHERIT_FORCE makes the prompt, text and radios in this row draw the white parent
		// background even where they would normally paint their own.
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		// Four columns in one row: prompt label, keyword box (200 pixels wide), exact radio, fuzzy
		// radio.
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);

		label_2 = new CLabel(composite, SWT.NONE);

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		// button_3 and button_4 share the parent composite, so SWT makes them one mutually
		// exclusive radio group; exact search is preselected.
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("精确查找");

		button_4 = new Button(composite, SWT.RADIO);
		button_4.setText("模糊查找");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);

		// 本级登记管理机关
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		// 本级及其下级登记管理机关
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		// The type label and combo fill composite_3's second row, under the two scope radios.
		labelInstType = new Label(composite_3, SWT.NONE);
		labelInstType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		labelInstType.setText("设  立  类  型");
		labelInstType.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		// Read-only, so only the entries added later by setTextData can be chosen.
		comboInstType = new Combo(composite_3, SWT.READ_ONLY);
		GridData gd_combo_type1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_combo_type1.widthHint = 40;

		// The combo is still empty here, and SWT ignores an out-of-range select; the visible
		// default comes from setTextData at the end of initAll.
		comboInstType.select(0);

		new Label(composite_6, SWT.NONE);

		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		// Content and label providers and input are attached later in initTree; until then the
		// tree is empty.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_6 = new Label(composite_6, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(" ");

		new Label(composite_6, SWT.NONE);

		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());

		// 按钮查询事件
		Button button_6 = new Button(composite_2, SWT.NONE);
		// Confirm handler: resets the flags, reads both radio groups, resolves the search scope
		// from the tree, reads the establishment type, then starts the search.
		button_6.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("unused")
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;

				// 选择时tree中的数据
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				// Both flags go back to 0 first so values from an earlier search do not carry
				// over; for example, fuzzy followed by exact gives textflag 0 again.
				searchFlag = 0;
				textflag = 0;
				// 本级及其下级登记管理机关
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				// 模糊查找
				if (button_4.getSelection()) {
					textflag = 1;
				}
				// 未进行选择则默认选择用户管理单位
				if (i == null) {
					parentid = null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
					districtCode = user.getDistrictcode();
				} else {
					select = (InfoEntity) i.getFirstElement();
					// 在进行选择时选择空白处同样初始化用户级别
					if (select == null) {
						parentid = null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
						districtCode = user.getDistrictcode();
					} else {
						// A chosen node's getGroupid becomes parentid and its getId becomes
						// groupid, so the node itself is the group being queried.
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
						districtCode = select.getDistrictCode();
					}
				}

				// 设立类型
				instType = (String) comboInstType.getData(comboInstType.getText());

				// Before this, instType is looked up through the combo's data keyed by its visible
				// text, so 审批设立 yields "1" and 全部 yields null; startSearch then shows and fills
				// the results panel.
				startSearch();
			}
		});
		button_6.setText("确定");

		new Label(composite_6, SWT.NONE);

		// 查询结果区域
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Created on parent, the stack's owner, so the stack can swap between this and
		// composite_6.
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);

		scrolledComposite.setCapture(true);
		// The content stretches to fill the view but never shrinks below 240 by 480 pixels; below
		// that size scrollbars appear.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		// 设置滚轮的最小宽度
		scrolledComposite.setMinWidth(240);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		// Two columns: title and back button, then summary label and column chooser, with the
		// table and pager spanning both columns.
		gridLayout_4.numColumns = 2;
		gridLayout_4.verticalSpacing = 3;
		gridLayout_4.marginTop = 20;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.marginBottom = 10;
		composite_1.setLayout(gridLayout_4);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("信息查询>>符合条件的信息");

		// 返回按钮区域
		button_back = new Button(composite_1, SWT.FLAT);
		// 返回按键
		button_back.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Resets the radios, flags, groupid and paging, then shows the criteria panel
				// again; the keyword text is left as typed.
				initSearch();
			}
		});
		GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");

		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");

		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");

		// 选择列展示
		Button button_3 = new Button(composite_1, SWT.FLAT);
		// A local button that only opens the column chooser; it is separate from the exact-search
		// radio field of the same name.
		button_3.setLayoutData(new GridData(100, 18));
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean[] s;
				// The dialog is given the current showcolumn array; only OK replaces it with the
				// result, but refreshTable runs in both cases so widths are reapplied.
				SydwCodeTableChooseDialog s1 = new SydwCodeTableChooseDialog(shell, showcolumn);
				int r = s1.open();
				if (r == SWT.OK) {
					s = s1.getResult();
					showcolumn = s;
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");
		// 创建table
		tableViewer = new TableViewer(composite_1, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Spans both grid columns and ten rows with a 330-pixel height hint, grabbing extra width
		// but not extra height.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint = 330;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "3#10");

		// The MeasureItem listener forces every row to a height of 20 pixels.
		table.addListener(SWT.MeasureItem, new Listener() {
			@Override
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		// 查询结果页码布局
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		// The pager row spans both columns of composite_1.
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);

		// 分页控件初始化
		pageComposit = new PageComposite(composite_5, SWT.NONE);
		// 为查询结果的分页按钮添加事件
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 首页
				pageComposit.page.firstpage();
				// Each pager handler first moves pageComposit.page, then re-runs the query with
				// the keyword box text and the scope, flags and type saved at confirm time;
				// resetInfos then swaps in the returned PageInfo.
				tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid, districtCode,
						searchFlag, textflag, pageComposit.page, type, instType)));
				// Styling and cursor are reapplied so that they cover the rows of the newly loaded
				// page.
				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 上一页
				pageComposit.page.prepage();
				tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid, districtCode,
						searchFlag, textflag, pageComposit.page, type, instType)));

				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {// 下一页
				pageComposit.page.nextpage();
				tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid, districtCode,
						searchFlag, textflag, pageComposit.page, type, instType)));

				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 末页
				pageComposit.page.lastpage();
				tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid, districtCode,
						searchFlag, textflag, pageComposit.page, type, instType)));

				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 跳转
				if (pageComposit.setPageable()) {
					tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid,
							districtCode, searchFlag, textflag, pageComposit.page, type, instType)));

					setFontColor();
					setCursor();
				}
			}
		});

		// 提示信息
		lable_moveinfo = new Label(composite_1, SWT.NONE);
		// A red label in the first column of the last row, next to the Excel button.
		lable_moveinfo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		lable_moveinfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// EXCEL

		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The export dialog gets the controller plus the same keyword, scope, flags,
					// page, type and showcolumn values that the table query uses.
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell, sumController, "搜索结果", searchType,
							text.getText(), groupid, districtCode, groupname, searchFlag, textflag, pageComposit.page,
							showcolumn, "", instType);
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
					showInfoBox("导出Excel失败：" + e1.getMessage());
				}
			}
		});
		button.setText("另存为Excel");

		// The scrolled composite shows composite_1; initAll then fills the columns, the tree and
		// the combo.
		scrolledComposite.setContent(composite_1);

		initAll();

	}

	// 初试化所有内容,当创建一个viewpart时,只需要调用此方法进行初始化
	private void initAll() {
		// 初始化Toolbar
		initializeToolBar();
		// 初始化查询控制器
		initSearchController();

		// 初始化类型
		initTypeView();
		// The criteria panel starts on top; initSearch later sets it again and runs comp.layout()
		// so the choice takes effect.
		stackLayout.topControl = composite_6;
		// 初始化类型
		initTypeView();

		// Maps the type code to the searchType string for the export; this class sets type to 1,
		// giving "sydwcode".
		switch (type) {
		case 0:
			searchType = "unifycode";
			break;
		case 1:
			searchType = "sydwcode";
			break;
		case 2:
			searchType = "sydwname";
			break;
		case 3:
			searchType = "jbdwname";
			break;
		case 4:
			searchType = "fddbrname";
			break;
		default:
			break;
		}
		// 初始化表格
		initTable();
		// 初始化查询条件
		initSearch();
		// 初始化tree
		initTree();

		// The table is still empty here, so these calls only apply styling when sydwDetailFlag is
		// true and rows already exist.
		setFontColor();
		setCursor();

		setTextData();
	}

	// 开始查询
	protected void startSearch() {
		// 初始化表格数据
		initResult();
	}

	// 初始化tree
	protected void initTree() {
		// 初始化内容提供器
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		// 初始化标签提供器
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		// 初始化数据
		treeViewer.setInput(sumController.creatRoot());
		// 刷新
		treeViewer.refresh();
	}

	// 查询控制器初始化
	protected void initSearchController() {
		// Built from the user singleton; it must exist before initTree, which calls creatRoot on
		// it, and before any query handler runs.
		sumController = new SearchSYDWController(user);
	}

	// 初始化tableview 用于子类重写
	protected void initTypeView() {
	}

	// 初始化表格及表格列功能
	protected void initTable() {
		// 设置表格的列
		int i = -1;
		// 序号
		showcolumn[++i] = (true);
		// i is pre-incremented before every column, so array index equals on-screen position: 0 is
		// 序号, 3 is 名称 and 10 is 宗旨和业务范围, the two columns setFontColor and setCursor act on.
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("序号");
		// 统一社会信用代码
		showcolumn[++i] = (true);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("统一社会信用代码");
		// The 35-pixel width is replaced by refreshTable when the first result page is shown.
		tableColumn[i].setWidth(35);

		// 证书号
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("证书号");

		// 名称
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("名称");

		// 设立类型
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("设立类型");

		// 法定代表人
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人");

		// 住所
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("住所");

		// 举办单位
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位");

		// 经费来源
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("经费来源");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("开办资金");

		// 宗旨和业务范围
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("宗旨和业务范围");

		// 状态
		showcolumn[++i] = (true);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("状态");

		// 默认隐藏列
		showcolumn[++i] = (false);
		// From index 12 onward the columns start hidden (showcolumn false); the column chooser can
		// switch them on.
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第二名称");

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第三名称");

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位其他名称");
		// 举办单位类别
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位类别");
		// 固定资产
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("固定资产");
		// 流动资产
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("流动资产");
		// 其他资金
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("其他资金");
		// 开户银行

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("开户银行");
		// 银行帐号

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("银行帐号");
		// 审批机关
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审批机关");
		// 批准文号
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("批准文号");
		// 执业许可证书
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("执业许可证书");
		// 机构规格
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("机构规格");
		// 人员编制
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("人员编制");
		// 从业人数

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("从业人数");
		// 设立时间

		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("设立时间");
		// 发证人
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("发证人");
		// 领证人
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证人");

		// 领证日期
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证日期");

		// 副本份数
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("副本份数");

		// 证书有效开始日期
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效起始日期");

		// 证书有效结束日期
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效结束日期");
		// 联系人
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系人");
		// 联系电话
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系电话");
		// 邮政编码
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("邮政编码");
		// 行业类别
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("行业类别");
		// 登记机关区划码
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记机关区划码");
		// 年度报告情况
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年度报告情况");
		// 年度报告日期
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年度报告日期");
		// 法定代表人电话
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人电话");
		// 登记管理机关
		showcolumn[++i] = (false);
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记管理机关");

		// Providers are attached after the columns exist; setInput then receives the row list that
		// resetInfos has stripped of its PageInfo header.
		tableViewer.setLabelProvider(new SydwCodeTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());// 指定内容提供器

	}

	/*
	 * 初始化查询输入框区域（查询前，清除查询条件）
	 */
	protected void initSearch() {
		// Back to exact search at own level only, with both flags 0 and groupid cleared;
		// searchType and the keyword text are kept.
		button_10.setSelection(false);
		button_9.setSelection(true);
		button_4.setSelection(false);
		button_3.setSelection(true);
		textflag = 0;
		searchFlag = 0;
		groupid = "";

		// Paging is reset through initPageInfo before the criteria panel returns, so each new
		// confirm queries with pageComposit's reset page.
		pageComposit.initPageInfo();

		// 设置返回布局管理器
		stackLayout.topControl = composite_6;
		// Needed after changing topControl; StackLayout shows the new top control only after a
		// layout pass.
		comp.layout();
	}

	/*
	 * 初始化查询结果（包括分页、页码显示等）
	 */
	protected void initResult() {
		// 设置栈布局管理器
		stackLayout.topControl = scrolledComposite;
		// 置入数据
		tableViewer.setInput(resetInfos(sumController.searchByTypeFromEs(text.getText(), groupid, districtCode,
				searchFlag, textflag, pageComposit.page, type, instType)));

		// 刷新表格
		refreshTable();
		// The panel switch, query and column widths are all set before this layout, so the results
		// panel appears already filled.
		comp.layout();

		setFontColor();
		setCursor();
	}

	/*
	 * 刷新表格
	 */
	protected void refreshTable() {
		// Both arrays have 43 entries; null slots are skipped so that the loop does not fail if
		// fewer columns were created.
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
				// Visible columns get 400 pixels for 宗旨和业务范围 and otherwise the TableWidthSet width
				// looked up by header text; hidden ones get width 0 and are made non-resizable so
				// they cannot be dragged open.
				if (showcolumn[i]) {
					if (tableColumn[i].getText().equals("宗旨和业务范围")) {
						tableColumn[i].setWidth(400);
					} else
						tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				} else {
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}

		// Flushes pending paints so the width changes show at once.
		table.update();
	}

	@Override
	public void setFocus() {

	}

	protected void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/*
	 * 获得分页信息
	 */
	@SuppressWarnings("unchecked")
	protected ArrayList resetInfos(ArrayList al) {
		// The controller's list carries a PageInfo at index 0 followed by rows; for example,
		// [PageInfo(cpage 1, tpage 3), r1…r10] gives page 1 of 3 with first/previous disabled,
		// next/last enabled, and a returned list of the 10 rows.
		if (!al.isEmpty()) {
			pageComposit.page = ((PageInfo) al.get(0));
			al.remove(0);
			// A PageInfo with no rows: the pager and the Excel button are all disabled, but the
			// server's PageInfo is kept for the summary total.
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
			} else {
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				// On the last page, for example 1 of 1, next/last are disabled too, so a single
				// page leaves all four navigation buttons off.
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				// Example text: "第2页/共3页   每页10行 共25行"; PAGESIZE is cast to int for display.
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共" + pageComposit.page.getTpage()
						+ "页   每页" + (int) pageComposit.page.getPAGESIZE() + "行 共" + pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
				button.setEnabled(true);
			}
		} else {
			// A completely empty reply gets a fresh PageInfo, so later pager clicks and the
			// summary line still have a page object to read.
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			button.setEnabled(false);
			pageComposit.page = new PageInfo();
		}

		// 设定共搜索到[**]条符合条件的信息
		label_3.setText("共搜索到[" + pageComposit.page.getTotalnum() + "]条符合条件的信息 。");
		// The summary line above uses the total of whichever PageInfo was kept; the list returned
		// holds only data rows.
		return al;
	}

	/*
	 * 查询文本框必须不为空
	 */
	protected boolean isNotNull(Text text, String info) {
		// Trims the box's text in place; whitespace-only input counts as empty, shows the warning
		// and returns focus to the box.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		} else {
			return true;
		}
	}

	/*
	 * 查询文本框必须为数字
	 */
	protected boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		// length -1 allows an empty string or digits only, 0 requires at least one digit, and a
		// positive value requires exactly that many digits (length 6 rejects "12345").
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else {
			if ((!text.getText().trim().matches("^[\\d]+$")) || (text.getText().trim().length() != length)) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * MessageBox.open blocks until dismissed; focus then returns to the offending text box.
	 */
	protected void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/*
	 * 显示一个Warning类型的messagebox
	 */
	protected void showInfoBox(String info) {
		// Modal warning with an OK button only, titled 错误提示.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/*
	 * 显示一个Yes/No的questionbox
	 */
	protected int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO, depending on the button the user pressed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * 事业单位信息显示逻辑处理类
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public class Operation {

		/**
		 * 显示事业单位详细信息对话框
		 */
		public void showSYDWInfo(SYDWInfo sydw) {
			// Opens SYDWResultExcelDialog for one record, parented to the view's shell and given
			// the shared controller.
			new SYDWResultExcelDialog(shell, sumController, sydw).open();
		}
	}

	/**
	 * 设置详情列的字体颜色
	 */
	private void setFontColor() {
		// For each row, columns 3 (名称) and 10 (宗旨和业务范围) get a 9-point 宋体 font in blue, the same
		// two columns the cursor listeners react to.
		if (sydwDetailFlag) {
			for (int i = 0; i < table.getItemCount(); i++) {
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(10, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 可以设置TableCursor的选中事件方法，显示详情
	 */
	private void setCursor() {
		if (sydwDetailFlag) {
			// The old cursor is disposed before a new one is made, because each page load calls
			// this method again.
			if (cursor != null) {
				cursor.dispose();
			}
			cursor = new TableCursor(table, SWT.NONE);

			cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursor.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Copies the cursor's row into the table selection so that the dialog methods,
					// which read tableViewer's selection, get the row under the cursor.
					table.setSelection(table.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					if (colums == 3) {
						openSydwDetailDialog();
					}
					if (colums == 10) {
						openTenetOperationDialog();
					}

					// Stores the selected column so a later mouse press on the same column can
					// reopen the dialog.
					selectColums = colums;
				}
			});

			cursor.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					table.setSelection(table.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					// Opens a dialog only when the pressed column equals the one from the last
					// selection event, and only for column 3 or 10.
					if (colums == selectColums) {
						if (colums == 3) {
							openSydwDetailDialog();
						}
						if (colums == 10) {
							openTenetOperationDialog();
						}
					}
				}
			});

		}
	}

	/**
	 * 弹出详情对话框
	 */
	private void openSydwDetailDialog() {

		// Relies on the cursor listeners having set the table selection first; the first selected
		// element is cast to SYDWInfo.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SYDWInfo sydwinfo = (SYDWInfo) select.getFirstElement();

		// Parented to the active workbench window's shell rather than the view's shell field.
		SydwDetailFieldDialog sydwField = new SydwDetailFieldDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwinfo);
		sydwField.open();
	}

	/**
	 * 弹出宗旨和业务范围对话框
	 */
	private void openTenetOperationDialog() {

		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SYDWInfo sydwInfo = (SYDWInfo) select.getFirstElement();

		SydwTenetOperationDialog sydwField = new SydwTenetOperationDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwInfo);
		sydwField.open();
	}

	/**
	 * 设立类型所需数据
	 */
	private void setTextData() {

		try {
			// Entries are added in this order, so index 0 is 全部, which select(0) below makes the
			// default.
			comboInstType.add("全部");
			comboInstType.add("审批设立");
			comboInstType.add("登记设立");

			// The data is keyed by display text; the confirm handler reads it back, so 全部 maps to
			// a null instType and the other two to "1" and "2".
			comboInstType.setData("全部", null);
			comboInstType.setData("审批设立", "1");
			comboInstType.setData("登记设立", "2");

			comboInstType.select(0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
