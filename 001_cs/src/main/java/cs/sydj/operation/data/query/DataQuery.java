/*
 * Shows unit records in a paged table inside a workbench view, with a search panel and a
 * holding-unit tree for filtering, and opens detail dialogs from table cells. Each refresh runs
 * the same steps in order. getData fetches one page into perInfo and the viewer, setPages reads
 * the total row count from the first record and updates the paging labels and buttons,
 * setFontColor styles the clickable columns, and setCursor rebuilds the TableCursor. getData reads
 * the filter state from shared fields: the panel's text fields and flag, plus jbdwId, which the
 * panel's 选择 dialog or the tree can set. Cursor clicks on columns 2, 5 and 6 go to view,
 * viewHistory and openRemarkList, which all read the viewer's current selection.
 */
package cs.sydj.operation.data.query;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Paging counters and filter values are plain fields. SWT listeners change them on the UI thread
 * and then run the refresh steps.
 */
public class DataQuery extends ViewPart {

	/**
	 * checkClickInfo accepts a tree node only when its getLevel() is below this value. With 2, a
	 * node at level 1 sets jbdwId and a node at level 2 sets it to "-1".
	 */
	protected int setedLevel = 2;
	private Button goButton;
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_1;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;

	public static final String ID = "cs.sydj.operation.data.modify"; //$NON-NLS-1$
	private Composite container;
	/**
	 * Holds the page last returned by getUnitInfos. setPages reads totalRows from element 0, so
	 * getData must assign it before setPages runs.
	 */
	private ArrayList perInfo;
	/**
	 * Search-subnodes choice from the panel's radio pair. getData passes it only when the panel is
	 * open and huText is non-empty.
	 */
	private boolean flag = false;
	private Button button_1;
	private Button button_2;
	private Button button;
	/**
	 * Set by setPages from the first record of each fetched page, and reset to 0 before each
	 * reload to page 1.
	 */
	int totalRows = 0;
	int maxCount = 15;// 每一个页面显示的行数
	int startNo = 1;
	/**
	 * Updated by setPages from PageUtil. The prior and next handlers compute their start rows from
	 * it.
	 */
	int currentPage = 1;// 当前页
	int totalPages = 0;// 总的页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private TableCursor cursor;
	/**
	 * The first row of page 1. getData's parameter shadows this field, so the field itself stays
	 * 1.
	 */
	int starto = 1;
	/**
	 * The column of the last cursor selection event. It starts at 32, which matches none of the
	 * eight columns, so mouseDown does nothing until a selection event has set it.
	 */
	private int selectColums = 32;
	private Button button_3;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	private TreeViewerControler tvCon = new TreeViewerControler();
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewer treeViewer;
	private Button button_5;
	private Button button_4;
	private Tree tree;
	/**
	 * True while the holding-unit tree exists. button_5 builds the tree and button_4 disposes it,
	 * and this flag stops either one acting twice.
	 */
	private boolean flags = false;
	/**
	 * The holding-unit id sent with every query. "" means no unit is chosen, "-1" comes from a
	 * tree node that fails the checks, and "0" is the id of the extra node added in setHoldUnit.
	 */
	private String jbdwId = "";

	public DataQuery() {
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each resize of the parent disposes the table cursor and creates a new one through
		// setCursor.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// Scrolling expands only horizontally. The container gets a fixed 620x695 size below, so a
		// shorter view scrolls vertically.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scroll.setExpandHorizontal(true);

		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label.setText("全库查询>>");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		// When checked, this builds the search panel inside composite_1; when unchecked, it
		// disposes the panel.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout6 = new GridLayout();
		composite_1.setLayout(gridLayout6);

		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);

		// This radio pair shows or hides the holding-unit tree in composite_4, the 350-pixel-high
		// left column beside the table.
		button_4 = new Button(composite_3, SWT.RADIO);
		button_4.setLayoutData(new GridData());
		button_4.setSelection(true);
		button_4.setText("按统一社会信用代码排序");

		button_5 = new Button(composite_3, SWT.RADIO);
		button_5.setText("按举办单位排序");

		composite_4 = new Composite(container, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite_4.heightHint = 350;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 350;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Column indices matter: 0 code, 1 certificate, 2 name, 3 type, 4 state, 5 application
		// info, 6 related info, 7 zero width. setFontColor and the cursor listeners act on 2, 5
		// and 6.
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("事业单位名称(点击进入详细信息页面)");

		TableColumn columnInstType = new TableColumn(table, SWT.CENTER);
		columnInstType.setWidth(80);
		columnInstType.setText("设立类型");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("状态");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("申请信息");

		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(68);
		newColumnTableColumn_6.setText("关联信息");
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataQueryLabelProvider());

		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		compage.setLayoutData(gd_compage);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		gridLayout.marginLeft = 15;
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);

		allRows = new Label(compage, SWT.NONE);

		composite_2 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);

		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8_1 = new Label(composite_2, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_2, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_2, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));

		PublicUtil.setTableHeight(table);
		// The ratio string has eight parts, one for each column in creation order. "2#5#6" names
		// the same indices the cursor listeners handle.
		PublicUtil.setTableWidth(composite, table, "1.195:1:3.765:1:1:1:1:0.03");
		PublicUtil.setMouseHands(table, "2#5#6");

		goButton.setText("GO");
		container.setSize(620, 695);

		scroll.setContent(container);

		// Loads page 1 in the required order. setPages needs perInfo from getData, and
		// setFontColor needs the rows just set as input.
		getData(starto);
		setPages(currentPage);
		setFontColor();
		setCursor();

		action();
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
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
		// Set the focus
	}

	/**
	 * Controls Event
	 */
	private void action() {
		// Toggling the check box does not reload the table. Later getData calls read the panel's
		// fields only while the box is checked, so they never touch the disposed widgets.
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					setSearch();
				} else {
					// Unchecking disposes the whole search panel; checking again builds fresh
					// widgets in setSearch. flag goes back to false either way, which matches the
					// new panel's default radio "不搜索子节点". A 举办单位 chosen in the panel goes
					// with it; one chosen in the tree stays.
					group.dispose();
					container.layout();
					if (!flags) {
						jbdwId = "";
					}
				}
				flag = false;
			}
		});

		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Converts the current page to the first row of the page before it: on page 3 this
				// gives (3 - 2) * 15 + 1 = 16, the start of page 2. The button is enabled only
				// when PageUtil reports a previous page.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The first row of the following page: on page 2 this gives 2 * 15 + 1 = 31, the
				// start of page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});
		// Builds the tree only when none exists. It clears the panel's holding-unit text but keeps
		// jbdwId, and it does not reload until a tree node is selected.
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!flags) {
					if (button_3.getSelection()) {
						huText.setText("");
					}
					setHoldUnit();
					flags = true;
				}
			}
		});
		// Tears down the tree, clears jbdwId and reloads page 1 without any holding-unit filter.
		// Only the first selection after the tree was built does this.
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (flags) {
					if (button_3.getSelection()) {
						huText.setText("");
					}
					jbdwId = "";
					tree.dispose();
					composite_4.layout();
					composite.layout();
					container.layout();
					flags = false;
					totalRows = 0;
					currentPage = 1;
					getData(starto);
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// If parsing fails even after the numeric check, aa becomes totalPages + 1. The
				// range check below then reports an out-of-range error instead of throwing.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Converts the typed page to its first row: page 4 gives (4 - 1) * 15 + 1
						// = 46. Pages below 1 or above totalPages are refused with an error, and
						// non-numeric input is refused before parsing.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

	}

	/**
	 * starto is the 1-based first row, and maxCount is the page size. The result replaces the
	 * whole table contents through setInput.
	 */
	private void getData(int starto) {
		DataModifyOperation mod = new DataModifyOperation();
		// With the panel open, the code and name fields filter too. The subnode argument is forced
		// to true when huText is empty, so the radios count only when a holding-unit name is
		// shown.
		if (button_3.getSelection()) {
			perInfo = mod.getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(),
					ctText.getText().trim(),
					nmText.getText().trim(),
					jbdwId, huText.getText().trim().equals("") ? true
							: flag, GljgUserInfo.getInstance().getDistrictcode(),
					starto, maxCount, "1");
		} else {
			// With the panel closed, code and name go as empty strings, subnodes as false, and
			// only jbdwId, which the tree may have set, filters the query.
			perInfo = mod.getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), "", "", jbdwId,
					false, GljgUserInfo.getInstance().getDistrictcode(), starto, maxCount, "1");
		}
		Object object = perInfo;
		tableViewer.setInput(object);
	}

	/**
	 * Every record carries the full match count, so the first record supplies totalRows, and an
	 * empty page gives 0. PageUtil may adjust the requested page, so currentPage is taken back
	 * from it.
	 */
	private void setPages(int currentPages) {
		if (perInfo.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((CertPrintModel) (perInfo.get(0))).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label shows "0页" instead of "1/0 页".
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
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
		// The go-to-page box and button are enabled only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
	}

	/**
	 * Colours columns 2, 5 and 6, the ones the cursor reacts to. It walks the current items, so it
	 * runs after getData.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181)); 
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181)); 		
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181)); 
		}
	}

	/**
	 * Disposes any previous cursor so only one stays on the table. It runs after every reload and
	 * every parent resize.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because view, viewHistory and
				// openRemarkList read tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 2) {
					view();
				} else if (colums == 5) {
					viewHistory();
				} else if (colums == 6) {
					IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel model = (CertPrintModel)select.getFirstElement();
					// Related info opens only when the record's related count is not "0".
					if(!"0".equals(model.getRCount())) {
						openRemarkList();	
					}
				}
				selectColums = colums;
			}
		});
		// Acts only when the pressed column still equals the last selected one. Pressing again on
		// the same cell reopens its dialog, while moving to another cell is handled by the
		// selection listener.
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 2) {
						view();
					} else if (colums == 5) {
						viewHistory();
					} else if (colums == 6) {
						IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
						CertPrintModel model = (CertPrintModel)select.getFirstElement();
						if(!"0".equals(model.getRCount())) {
							openRemarkList();	
						}
					}
				}
			}
		});
	}

	/**
	 * 详细信息
	 */
	private void view() {
		// Shows a notice for each state that getAppDate equals and one for the holding-unit check.
		// The detail dialog then opens whatever the state.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		// 判断该单位的举办单位在不在举办单位列表中
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中。");
		}

		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" only for a record in the LOGOUT state.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),
				model.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
		// If the query returns nothing, an empty InstaurationFRInfo goes to the dialog.
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(), frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}

	private void viewHistory() {
		// Runs the same state notices and holding-unit check as view, then opens the history list
		// for the unit's id, name, state and certificate id.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}

		DataAdjustOperation oper = new DataAdjustOperation();
		// 判断该单位的举办单位在不在举办单位列表中
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中。");
		}
		DataQueryInfoListsDialog dialog = new DataQueryInfoListsDialog(compage.getShell(), model.getUnitId(),
				model.getUnitName(), model.getAppDate(), model.getCertId());
		dialog.open();
	}
	
	private void openRemarkList() {
		// Opens the related-info list for the selected unit under the workbench window's shell.
		// The cursor listeners call it only when the related count is not "0".
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);
		dialog.open();
	}

	private void setSearch() {
		// Creates new widgets each time the check box is ticked. The group has no layout, so its
		// children keep the absolute bounds set below.
		group = new Composite(composite_1, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		group.setBounds(0, 0, 594, 139);

		button = new Button(group, SWT.NONE);
		button.setText("选择");
		button.setBounds(285, 52, 44, 23);

		name = new Label(group, SWT.RIGHT);
		name.setText("统一社会信用代码：");
		name.setBounds(5, 10, 116, 16);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("单位名称：");
		beginDate.setBounds(61, 36, 60, 16);

		endDate = new Label(group, SWT.NONE);
		endDate.setText("举办单位：");
		endDate.setBounds(60, 60, 60, 16);

		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(135, 5, 145, 18);
		ctText.setTextLimit(18);

		nmText = new Text(group, SWT.BORDER);
		nmText.setBounds(135, 30, 145, 18);

		huText = new Text(group, SWT.BORDER);
		huText.setBounds(135, 56, 145, 18);

		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(175, 83, 42, 24);

		// This local composite shadows the field of the same name. It holds only the two subnode
		// radios.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(289, 57, 284, 16);

		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(45, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");

		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(139, -1, 83, 16);
		button_2.setText("搜索子节点");

		// 事件监听
		// 选择按钮监听
		button
				.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
							SelectionEvent e) {
						// The tree dialog's result supplies both the name shown in huText and the
						// jbdwId used by getData.
						InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow()
										.getShell()).open();
						huText.setText(i
								.getName());
						jbdwId = i.getId();
					}
				});
		// 选择搜索单选监听
		button_1
				.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
							SelectionEvent e) {
						if (button_1
								.getSelection()) {
							flag = false;
						}
					}
				});
		button_2
				.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
							SelectionEvent e) {
						if (button_2
								.getSelection()) {
							flag = true;
						}
					}
				});
		// 查询按钮监听
		search.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Runs on mouse press, not button selection. It resets to page 1 and reloads with
				// the panel's current values.
				totalRows = 0;
				currentPage = 1;
				getData(starto);
				setPages(currentPage);
				setFontColor();
				setCursor();
			}
		});
		// Lays out the container again so composite_1 gives the new panel space.
		container.layout();

	}

	private void setHoldUnit() {
		try {
			treeViewer = new TreeViewer(composite_4, SWT.BORDER);
			// A named node that passes checkClickInfo sets jbdwId to its id. Any other selection
			// sets "-1". Either way the table reloads from page 1.
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection i = (IStructuredSelection) treeViewer
							.getSelection();
					InfoEntity ie = (InfoEntity) i
							.getFirstElement();
					if (ie != null && ie.getName() != null
							&& ie.getName().length() > 0) {
						if(checkClickInfo(ie)) {
							jbdwId = ie.getId();
						} else {
							jbdwId = "-1";
						}
					} else {
						jbdwId = "-1";
					}
					totalRows = 0;
					currentPage = 1;
					getData(starto);
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			});
			tree = treeViewer.getTree();
			
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			treeViewer
					.setContentProvider(new TreeViewerContentProvider());
			// Roots come from the user's group id. The extra node with id "0" goes into the child
			// list of the first root entry.
			ArrayList list = tvCon.creatRoot(user
					.getGroupid());
			if (list != null) {				
				ArrayList ls = ((InfoEntity) list.get(0)).getChildren();
				InfoEntity e = new InfoEntity();
				e.setId("0");
				e.setName("不在举办单位列表中的事业单位");
				ls.add(e);
			}
			treeViewer.setInput(list);
			// Shows the roots and their direct children expanded.
			treeViewer.expandToLevel(2);
			treeViewer
					.setLabelProvider(new TreeViewerLableProvider());
			composite.layout();
			container.layout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean checkClickInfo(InfoEntity ie) {
		// Compares the node level against setedLevel: level 1 returns true and level 2 returns
		// false when setedLevel is 2.
		if(ie.getLevel() < setedLevel) {
			return true;
		} else {
			return false;
		}
	}
}
