/*
 * Builds an Eclipse view where the user picks a cut-off date and an organisation node from a tree,
 * then sees a six-column table of counts fetched through SearchSYDWController, which can also be
 * exported to Excel. The parent composite uses a StackLayout with two pages: the search panel
 * composite_6 and the result page scrolledComposite. initSearch brings the first page to the front
 * and initResult the second. createPartControl builds both pages and then calls initAll, which
 * creates the controller before the tree asks it for a root, and creates the columns before
 * refreshTable sizes them. The fields groupid, groupname and searchFlag, together with the date
 * text, are shared state read by both the on-screen query and the Excel export.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.CountSydwTableLabelProvider;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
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
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CountFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

public class StatisticCountSydwView extends ViewPart {
	private final boolean sydwDetailFlag = false; // 事业单位信息表核查功能
	private Table table;
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private TreeViewer treeViewer;
	private Label label_3;
	private Text text;
	/**
	 * Session-wide user info, used as the fallback group whenever the tree has no selected node.
	 */
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	private final Calendar calendar = Calendar.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	private SearchSYDWController sumController;
	/**
	 * Only the topControl of this layout is visible, and changing topControl has no visible effect
	 * until comp.layout() runs.
	 */
	private final StackLayout stackLayout = new StackLayout();
	private TableViewer tableViewer;
	private String parentid;// 所选集团id
	private String groupid;// 集团供养机构代码或行政区划代码
	/**
	 * Display name of the chosen group, passed to the Excel export.
	 */
	private String groupname;
	// 设置检索类型 0 按供养机构或按行政区划 1 列表点击
	private int searchFlag = 0;
	private Button button;
	/**
	 * Parallel to showcolumn by index; both hold six slots, one per column created in initTable.
	 */
	private final TableColumn[] tableColumn = new TableColumn[6];
	private final boolean[] showcolumn = new boolean[6];
	private ScrolledComposite scrolledComposite;
	private Composite composite_3;
	private Composite composite;
	private Label lable_note;
	private Button button_back;

	// 设置光标
	private TableCursor cursor = null;
	// 可选列数
	private final int selectColums = 10;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Kept so initSearch and initResult can re-lay out the stack after switching its top page.
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);

		composite_6 = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		// Three-column grid in which the blank Labels created below fill the side cells, so each
		// real control lands in the middle column.
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);
		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>发改委事业单位数量上报统计");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		final Label label_1 = new Label(composite_6, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		final Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_7.setLayout(gridLayout_2);

		final Label label_5 = new Label(composite_7, SWT.LEFT);
		label_5.setText("统计时间截止至：");

		text = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		final Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.BORDER);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Control.getLocation is relative to the parent, so the loop adds the offsets of
				// every ancestor up to the Shell. For example, text at (10,5) inside composite_7
				// at (100,40) adds those to the outer offsets, giving a display-level position for
				// the calendar popup.
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell, text, width, height).open();
			}
		});
		// Fixed 16x16 cell for the "…" button that opens the calendar.
		final GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		new Label(composite_6, SWT.NONE);

		final Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		final GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		final Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		new Label(composite_6, SWT.NONE);

		final Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());

		final Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				InfoEntity select = null;
				// With no selected node, getFirstElement returns null, so both the null-selection
				// branch and the null-element branch fall back to the logged-in user's own group.
				final IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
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
						// A selected tree node supplies its own id as groupid, and its getGroupid
						// value becomes parentid.
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}
				}
				startSearch();
			}
		});

		button_6.setText("确定");
		button_6.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		new Label(composite_6, SWT.NONE);

		// Second page of the stack, shown by initResult; it holds the result title, table, export
		// button and notes.
		scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// The content keeps at least 960x240, so scrollbars appear when the view is smaller than
		// that.
		scrolledComposite.setMinHeight(960);
		scrolledComposite.setMinWidth(240);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		final GridLayout gridLayout_4 = new GridLayout();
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
		label_4.setText("统计分析>>发改委事业单位数量上报统计结果");

		button_back = new Button(composite_1, SWT.FLAT);
		button_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Returns to the search page and resets the search mode, group and date.
				initSearch();
			}
		});
		final GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");

		final Label label_1_1 = new Label(composite_1, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");

		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");
		new Label(composite_1, SWT.NONE);

		tableViewer = new TableViewer(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table spans both grid columns and ten rows, with a 430-pixel height hint.
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint = 430;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "2#3");
		// Forces every row to be 20 pixels high whatever the font measures.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		new Label(composite_1, SWT.NONE);

		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				try {

					// A fresh, unset PageInfo is passed to the export.
					final PageInfo page = new PageInfo();
					// The export uses the same group, mode, visible columns and cut-off date as
					// the table on screen. Any failure is printed and shown to the user in a
					// message box.
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell, sumController, "发改委事业单位数量上报统计",
							"countSydw", "", groupid, groupname, searchFlag, 0, page, showcolumn, text.getText());
					s.open();

				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		button.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));

		Label label_introduce = new Label(composite_1, SWT.WRAP);
		label_introduce.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_introduce.setFont(SWTResourceManager.getFont("宋体", 12, SWT.NORMAL, false, false));
		label_introduce.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_introduce.setText(
				"注：\n存量数：系统中未注销的事业单位总数（冻结原因标记为“已撤销待注销”的事业单位不在统计范围）。\n已发证：2016年1月1日后打印《事业单位法人证书》的事业单位数。\n已完成映射：系统内已赋予统一社会信用代码的事业单位数。");

		// Without setContent the scrolled composite would show nothing and could not scroll
		// composite_1.
		scrolledComposite.setContent(composite_1);
		initAll();
	}

	/**
	 * Order matters: initSearchController must run before initTree, because the tree input comes
	 * from sumController.creatRoot(). initTable must run before refreshTable so there are columns
	 * to size, and setCursor needs the table to exist. initSearch finally puts the search page on
	 * top and lays it out.
	 */
	void initAll() {
		// 初始化工具栏
		initializeToolBar();
		// 初始化操作集成
		initSearchController();
		// 初始化检索方式
		initTypeView();
		// 切换组件
		stackLayout.topControl = composite_6;
		// 初始化检索
		initTypeView();
		// 初始化table
		initTable();
		refreshTable();
		// 初始化检索面板
		initSearch();
		// 初始化树
		initTree();
		setCursor();
	}

	/**
	 * 开始检索数据
	 */
	private void startSearch() {
		// 切换组件
		initResult();
	}

	/**
	 * The tree input is the root built by the controller; the two providers turn InfoEntity nodes
	 * into tree items and labels.
	 */
	private void initTree() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	private void initSearchController() {
		// The controller is built with the session user and is used for the tree root, the count
		// query and the export.
		sumController = new SearchSYDWController(user);
	}

	/**
	 * 初始化操作面板
	 */
	private void initTypeView() {
	}

	/**
	 * 初始化次分类上报数TableView
	 */
	private void initTable() {
		int i = -1; // 保证列与列内容之间一一对应
		// Pre-increment makes the six columns take indexes 0 to 5 in header order. Any added or
		// removed column must keep showcolumn and tableColumn in step and stay within their size
		// of 6.
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("序号");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.LEFT);
		tableColumn[i].setText("登记管理机关");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("存量数");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("已发证");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("已完成映射");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("完成映射百分比");

		// Providers are set after the columns exist, so the label provider's column indexes match
		// the order above.
		tableViewer.setLabelProvider(new CountSydwTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	/**
	 * 刷新TABLE列表
	 */
	private void refreshTable() {
		// The bound checks both arrays, so a size mismatch cannot index past either one. The
		// organisation column gets a fixed 600 pixels, and every other visible column takes its
		// width from TableWidthSet by header text.
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
				if (showcolumn[i]) {
					// 列表显示
					if (tableColumn[i].getText().equals("登记管理机关")) {
						tableColumn[i].setWidth(600);
					} else
						tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				} else {
					// 列表不显示
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		table.update();
	}

	/**
	 * 初始化检索面板
	 */
	private void initSearch() {
		// Resets the mode to 0 and clears groupid, but keeps the tree selection; the next "确定"
		// click reads the selection again.
		searchFlag = 0;
		groupid = "";
		// The cut-off date defaults to the current date each time the search page is shown.
		text.setText(PublicUtil.getNowDate());
		stackLayout.topControl = composite_6;
		comp.layout();
	}

	/**
	 * 设置检索结果
	 */
	private void initResult() {
		// Shows the result page and queries counts for groupid in "countSydw" mode up to the date
		// in text. resetInfos updates the summary label before the list becomes table input.
		stackLayout.topControl = scrolledComposite;
		tableViewer.setInput(resetInfos(sumController.countSydwOrFfrData(groupid, "countSydw", text.getText())));
		comp.layout();
		// Rebuilt after every new input so the table has a fresh TableCursor.
		setCursor();
	}

	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; no actions are added to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Sums getAllCount over all rows, so every element must be a CountFRInfo, and al must not be
	 * null. For example, two rows with 120 and 30 units show "[2]" rows and "[150]" units, while
	 * an empty list shows 0 and 0. The list is returned unchanged.
	 */
	private ArrayList resetInfos(ArrayList al) {
		int groupCount = 0;
		for (int i = 0; i < al.size(); i++) {
			CountFRInfo cfi = (CountFRInfo) al.get(i);
			groupCount += cfi.getAllCount();
		}
		label_3.setText(new StringBuilder().append("共搜索到[").append(al.size()).append("]条符合条件的信息，共有事业单位 [").append(groupCount).append("]家。").toString());
		return al;
	}

	/**
	 * 判断输入是否为空
	 * 
	 * @param text
	 * @param info
	 * @return true 表示非空，false 表示 为空
	 */
	private boolean isNotNull(Text text, String info) {
		// Trims the field in place, so a value of only spaces is cleared before the warning is
		// shown.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 判断输入在 length 长度是否为数字
	 * 
	 * @param text
	 * @param length
	 * @param info
	 * @return true 表示是数字 ，false 表示不是数字
	 */
	private boolean isNum(Text text, int length, String info) {
		// A length of -1 accepts empty or all-digit input, 0 needs at least one digit, and a
		// positive length needs exactly that many digits. For example, with length 6, "12345"
		// fails and " 123456 " passes after trimming.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if (text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length)
			return true;
		else {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * 输入出错信息提示
	 * 
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text, String info) {
		// The message box is modal, so focus returns to the field only after the user closes it.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();

	}

	/**
	 * 显示信息提示
	 * 
	 * @param info
	 */
	private void showInfoBox(String info) {
		// Same warning box as showInputErr, but no field is trimmed or focused.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 显示信息提示（是、否）
	 * 
	 * @param info
	 */
	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO depending on the button the user pressed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	@Deprecated
	public class Operation {
		// 查看事业单位信息
		public void showSYDWInfo(SYDWInfo sydw) {
			// Opens a detail dialog for one unit, using this view's shell and controller.
			new SYDWResultExcelDialog(shell, sumController, sydw).open();
		}
	}

	/**
	 * 重建表格光标
	 */
	void setCursor() {
		// The old cursor is disposed first, so only one TableCursor is attached to the table at a
		// time.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	}
}
