/*
 * An Eclipse view for moving units between supervising units (zgdw). The left side is a tree of
 * zgdw nodes. Selecting a node stores its id in zgdwId and reloads the right-hand checkbox table
 * of CertPrintModel rows. Clicks on table columns 3, 6, 7 and 8 open the unit-status dialog or the
 * remark dialog, or shift the row one place up or down. The bottom bar picks a destination zgdw
 * through ZgdwTreeDialog and moves every checked row there through ZgdwInfoManage. After any
 * change that alters the rows, the code runs getData, setFontColor and setCursor in that order,
 * because styling and the cursor both depend on the table items that the reload has just replaced.
 */
package cs.sydj.sysmanage.zgdwmanage.sydw;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeDialog;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerContentProvider;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerController;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwInfoManage;

public class SysZgdwSydwView extends ViewPart {
	protected int setedLevel = 1;
	private Composite compage;
	private Table table;
	private Button button_move_sydw;
	private TableViewer tableViewer;
	/**
	 * Wraps the same Table that tableViewer fills, so rows come from tableViewer while check state
	 * is read through this viewer.
	 */
	private CheckboxTableViewer ctv;
	public static final String ID = "cs.sydj.sysmanage.zgdwmanage.sydw.SysZgdwSydwView";
	private Composite container;

	private ArrayList perInfo;
	/**
	 * Taken from the first row's getTotalRows rather than from the list size; 0 when the list is
	 * empty.
	 */
	int totalRows = 0;
	/**
	 * Disposed and recreated by setCursor on every reload and resize, so at most one cursor with
	 * one mouse listener exists at a time.
	 */
	private TableCursor cursor;
	/**
	 * Column of the last table selection event. The start value 32 matches no handled column, so
	 * the cursor's mouse handler does nothing until a selection event has recorded a column.
	 */
	private int selectColums = 32;
	private Label allRows;
	private Text text_des_zgdw;
	private InfoEntity info;
	private Shell shell = null;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private ZgdwTreeViewerController ztvController = new ZgdwTreeViewerController();
	private ZgdwInfoManage zim = new ZgdwInfoManage();
	private TreeViewer treeViewer;
	private Tree tree;
	/**
	 * Empty at start, the chosen node's id after a tree selection, or "-1" when the selection has
	 * no named node; passed to getZgdwSydwList as the filter.
	 */
	private String zgdwId = "";
	/**
	 * Set only when the destination dialog returns a node with a non-empty name; compared with
	 * zgdwId to refuse a move to the same zgdw.
	 */
	private String desZgdwId = "";

	@Override
	public void createPartControl(Composite parent) {
		shell = parent.getShell();
		// Recreating the cursor on resize keeps the TableCursor aligned with the table's new cell
		// bounds.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child widget draw on the white parent background, unless the
		// child sets its own colour.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		scroll.setExpandHorizontal(true);
		// Only horizontal expansion is enabled, so the fixed 620x780 size given below sets the
		// scrollable height.
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2,
				1));
		label.setText("主管单位所属事业单位管理");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1));

		// Holds the zgdw tree, which setZgdwList creates later; it must exist before that call.
		composite_4 = new Composite(container, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_composite_4.heightHint = 660;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 650;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		tableViewer = new TableViewer(composite, SWT.SINGLE
				| SWT.FULL_SELECTION | SWT.BORDER | SWT.CHECK);
		table = tableViewer.getTable();
		// Column order matters: 0 checkbox, 1 credit code, 2 certificate number, 3 unit name, 4
		// setup type, 5 status, 6 remark count, 7 move up, 8 move down, 9 hidden. The click
		// handlers and setFontColor use these indexes.
		ctv = new CheckboxTableViewer(table);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// checkbox
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(13);
		// 统一社会信用代码
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");
		// 证书号
		TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		// 事业单位名称
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("事业单位名称");

		// 设立类型
		TableColumn djlb = new TableColumn(table, SWT.CENTER);
		djlb.setWidth(80);
		djlb.setText("设立类型");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SysZgdwSydwLabelProvider());

		// 单位状态
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("单位状态");

		// 关联信息
		TableColumn newColumnTableColumn_3_1 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_3_1.setWidth(68);
		newColumnTableColumn_3_1.setText("关联信息");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(20);
		newColumnTableColumn_5.setText("前移");

		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(20);
		newColumnTableColumn_6.setText("后移");
		// 隐藏列
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		// Zero width with resizing off keeps this column out of sight.
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4,
				1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginLeft = 15;
		gridLayout.horizontalSpacing = 2;
		compage.setLayout(gridLayout);
		allRows = new Label(compage, SWT.NONE);
		// Blank text reserves width for the row-count text written later, because the label's size
		// is computed at layout time.
		allRows.setText("                   ");
		composite_2 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.END, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);

		Label label_26 = new Label(composite_2, SWT.NONE);
		label_26.setText("移动后主管单位：");

		text_des_zgdw = new Text(composite_2, SWT.BORDER | SWT.READ_ONLY);
		text_des_zgdw
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_text_des_zgdw = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_text_des_zgdw.widthHint = 300;
		text_des_zgdw.setLayoutData(gd_label_text_des_zgdw);

		Button button_des_zgdw = new Button(composite_2, SWT.NONE);
		button_des_zgdw.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ZgdwTreeDialog d = new ZgdwTreeDialog(shell, 3);
				// The dialog's return value is cast straight to InfoEntity, and its name fills the
				// read-only destination field.
				info = (InfoEntity) d.open();
				text_des_zgdw.setText(info.getName());
				// The move button is enabled, and desZgdwId updated, only for a non-empty name;
				// otherwise the button is disabled and the previous desZgdwId stays.
				if (!"".equals(text_des_zgdw.getText())) {
					button_move_sydw.setEnabled(true);
					desZgdwId = info.getId();
				} else {
					button_move_sydw.setEnabled(false);
				}
				composite.layout();
			}
		});
		button_des_zgdw.setText("...");

		button_move_sydw = new Button(composite_2, SWT.NONE);
		button_move_sydw.setLayoutData(new GridData());
		button_move_sydw.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_move_sydw.setText("移动事业单位");
		// Stays disabled until a destination zgdw has been chosen.
		button_move_sydw.setEnabled(false);
		// 设置鼠标手型
		PublicUtil.setMouseHands(table, "3#6#7#8");
		// 自适应列表高度
		PublicUtil.setTableHeight(table);
		// 自适应列表宽度
		PublicUtil.setTableWidth(composite, table,
				"0.3:1.195:1:3.465:1:1:1.02:0.5:0.5");
		// Two empty labels fill the remaining cells of the two-column grid.
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		container.setSize(620, 780);
		// Build order matters: the tree is filled before the first load, so getData first runs
		// with the empty initial zgdwId. Styling and the cursor then follow the freshly created
		// items.
		scroll.setContent(container);

		// 加载结构树
		setZgdwList();

		// 加载数据
		getData();
		setFontColor();
		setCursor();
		// 注册事件
		action();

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

	private void action() {
		// Replaces the total-row text with the count of checked rows, and shades checked rows blue
		// and the others white on every check change.
		ctv.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				int size = ctv.getCheckedElements().length;
				allRows.setText("共" + size + "行被选择");
				TableItem[] items = ctv.getTable().getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item1 = items[i];
					if (item1.getChecked()) {
						item1.setBackground(SWTResourceManager.getColor(232,
								243, 255));
					} else {
						item1.setBackground(SWTResourceManager.getColor(255,
								255, 255));
					}
				}
			}
		});

		// Dispatches on the cursor's current column. It also records that column so a later click
		// on the same cursor cell repeats the action.
		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				int colums = cursor.getColumn();
				if (colums == 3) {
					view();
				} else if (colums == 6) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel model = (CertPrintModel) select
							.getFirstElement();
					// The remark dialog opens only when the row's remark count is not "0".
					if (!"0".equals(model.getRCount())) {
						openRemarkList();
					}
				} else if (colums == 7) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel model = (CertPrintModel) select
							.getFirstElement();
					// The row's hold unit is passed as the zgdw id. Here -1 moves the row one
					// place up, and column 8 below uses +1 for one place down.
					button_move_sydwOrder(model.getUnitId(),
							model.getHoldUnit(), -1);
				} else if (colums == 8) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel model = (CertPrintModel) select
							.getFirstElement();
					button_move_sydwOrder(model.getUnitId(),
							model.getHoldUnit(), 1);
				}
				selectColums = colums;
			}
		});

		// 移动主管单位所属事业单位
		button_move_sydw.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				int size = ctv.getCheckedElements().length;
				if (size == 0) {
					SydjMessageDialog.openInformation(null, "提示",
							"请选择要移动的事业单位！");
				} else if (zgdwId.equals(desZgdwId)) {
					SydjMessageDialog.openInformation(null, "提示",
							"主管单位未发生变化，无需操作！");
				} else if (SydjMessageDialog.openConfirm(null, "提示", "确认移动所选事业单位至"
						+ text_des_zgdw.getText() + "吗？")) {
					// Builds two parallel comma-joined lists in checked order. For example, rows
					// with unit ids A and B and certificate ids X and Y give "A,B" and "X,Y".
					String strSydwIdList = "";
					String strSydwCodeList = "";
					for (int i = 0; i < size; i++) {
						CertPrintModel model = (CertPrintModel) ctv
								.getCheckedElements()[i];
						if ("".equals(strSydwIdList)) {
							strSydwIdList = model.getUnitId();
							strSydwCodeList = model.getCertId();
						} else {
							strSydwIdList = strSydwIdList + ","
									+ model.getUnitId();
							strSydwCodeList = strSydwCodeList + ","
									+ model.getCertId();
						}
					}
					// Sends the operator's group id and a fixed operation note along with the
					// destination and both id lists.
					int result = zim.moveSydwToDesZgdw(desZgdwId,
							strSydwIdList, strSydwCodeList, user.getGroupid(),
							"管理人员操作");
					// Any result of 1 or more counts as success and reloads the table; 0 or below
					// only shows a failure message.
					if (result >= 1) {
						SydjMessageDialog
								.openInformation(null, "提示", "移动成功！");
						getData();
						setFontColor();
						setCursor();
					} else {
						SydjMessageDialog.openInformation(null, "提示", "移动失败！");
					}
				}
			}
		});
	}

	/**
	 * 打开备注信息
	 */
	private void openRemarkList() {
		// Uses the first selected row, which the cursor handler has synced to the cursor's row
		// before calling this.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,
				"关联信息", false);
		dialog.open();
	}

	private void getData() {
		// Fetches the rows for the current zgdwId, filtered by the logged-in user's group id and
		// district code.
		perInfo = zim.getZgdwSydwList(zgdwId, GljgUserInfo.getInstance()
				.getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
		Object object = perInfo;
		tableViewer.setInput(object);
		if (perInfo.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((CertPrintModel) perInfo.get(0)).getTotalRows();
		}
		// 显示行数
		allRows.setText("共" + totalRows + "行");
	}

	/**
	 * Styles only the clickable columns 3, 6, 7 and 8 in the blue link colour. It has to run after
	 * setInput, because it walks the items that setInput creates.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	private void setCursor() {
		// Disposing the old cursor first avoids stacking cursors and duplicate listeners.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Moves the table selection to the cursor's row, so tableViewer.getSelection
				// returns the row the user clicked.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only when the clicked column equals the column from the last selection
				// event. A click on the cell the cursor already covers therefore repeats that
				// cell's action, with the same column dispatch as the table listener.
				if (colums == selectColums) {
					if (colums == 3) {
						// 查看单位状态
						view();
					} else if (colums == 6) {
						IStructuredSelection select = (IStructuredSelection) tableViewer
								.getSelection();
						CertPrintModel model = (CertPrintModel) select
								.getFirstElement();
						if (!"0".equals(model.getRCount())) {
							openRemarkList();
						}
					} else if (colums == 7) {
						IStructuredSelection select = (IStructuredSelection) tableViewer
								.getSelection();
						CertPrintModel model = (CertPrintModel) select
								.getFirstElement();
						button_move_sydwOrder(model.getUnitId(),
								model.getHoldUnit(), -1);
					} else if (colums == 8) {
						IStructuredSelection select = (IStructuredSelection) tableViewer
								.getSelection();
						CertPrintModel model = (CertPrintModel) select
								.getFirstElement();
						button_move_sydwOrder(model.getUnitId(),
								model.getHoldUnit(), 1);
					}
				}
			}
		});
	}

	/**
	 * 查看单位状态
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// Each state check is independent and only informs the user; the status dialog still opens
		// afterward in every case.
		if (model.getAppDate().equals(UnitState.LOGOUT)) {// 注销
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {// 冻结
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {// 废止
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {// 吊销
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		// The hold-unit check returns a string, and only "false" triggers the warning; the flow
		// continues either way.
		String strFlag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(strFlag)) {
			SydjMessageDialog.openInformation(null, "提示",
					"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
		}
		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" only when the unit is in the LOGOUT state.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model
				.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
		// Falls back to an empty InstaurationFRInfo when the query returns no rows; otherwise the
		// first row is used.
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		// 查看单位状态
		InstallApplyDialog dialog = new InstallApplyDialog(
				container.getShell(), frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}

	private void setZgdwList() {
		try {
			treeViewer = new TreeViewer(composite_4, SWT.BORDER);
			// Each tree selection reloads the table. A null selection or a node without a name
			// sets zgdwId to "-1" instead of a node id.
			treeViewer
					.addSelectionChangedListener(new ISelectionChangedListener() {
						@Override
						public void selectionChanged(SelectionChangedEvent event) {
							// 获取选中的节点
							IStructuredSelection selection = (IStructuredSelection) treeViewer
									.getSelection();
							InfoEntity ie = (InfoEntity) selection
									.getFirstElement();
							if (ie != null && ie.getName() != null
									&& ie.getName().length() > 0) {
								zgdwId = ie.getId();
							} else {
								zgdwId = "-1";
							}
							getData();
							setFontColor();
							setCursor();
						}
					});
			tree = treeViewer.getTree();
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			treeViewer
					.setContentProvider(new ZgdwTreeViewerContentProvider(1));
			// Builds the root list for the user's group id. The first root then gets an extra
			// child with id "0" that groups units outside the zgdw list.
			ArrayList list = ztvController.creatRoot(user.getGroupid());
			// 添加"不在主管单位列表中的事业单位"节点
			if (list != null) {
				ArrayList ls = ((InfoEntity) list.get(0)).getChildren();
				InfoEntity e = new InfoEntity();
				e.setId("0");
				e.setName("不在主管单位列表中的事业单位");
				ls.add(e);
			}
			treeViewer.setInput(list);
			// Level 2 shows the roots and their direct children, including the added id "0" node.
			treeViewer.expandToLevel(2);
			treeViewer
					.setLabelProvider(new ZgdwTreeViewerLableProvider(1));
			composite.layout();
			container.layout();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "加载主管单位结构树失败！");
		}
	}

	/**
	 * 前后移动
	 * 
	 * @param sydwId
	 * @param zgdwId
	 * @param pos
	 */
	private void button_move_sydwOrder(String sydwId, String zgdwId, int pos) {
		// The zgdwId parameter hides the field and carries the row's hold unit. The table reloads
		// only when the server returns "true"; any other reply leaves the view unchanged without a
		// message.
		String strFlag = zim.moveZgdwSydwOrder(sydwId, zgdwId, pos);
		if ("true".equals(strFlag)) {
			getData();
			setFontColor();
			setCursor();
		}
	}

}
