/*
 * Lets a user pick an administering group in a tree on the left and list the units that group
 * manages in a paged checkbox table on the right. The user can then hand the checked rows, or
 * every row on the current page, to a destination group chosen in a dialog. A tree selection runs
 * initRightComposite: it resets the search fields and the page, then initTableView works out
 * SourceGroupName, fetches one page through the controller, and resetInfos splits off the PageInfo
 * header and sets the pager. The move buttons call executeMove, which compares the source with the
 * destination chosen in the dialog (moveID, DestGroupName, destcode), asks for confirmation, runs
 * the controller's pre-move check, and then runs the progress dialog. The fields treeinfo,
 * searching, pageComposit.page and the destination fields are shared by all handlers, and each
 * reload of the table clears moveID.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.ExcuteMoveProgressDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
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
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Widgets are built once in createPartControl, and SWT delivers every listener below on the UI
 * thread, so the mutable fields need no locking.
 */
public class SYDWCetiInfoMoveView extends ViewPart {
	public final static String ID = "cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveView";

	/**
	 * Singleton user, shared with the controller and the destination dialog. Its group id, group
	 * name and district code are the fallback source when no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Built with the same user. It supplies the tree root, the table pages and the pre-move check,
	 * and it is handed to the progress dialog that performs the move.
	 */
	private SYDWCetiInfoMoveController sumController = new SYDWCetiInfoMoveController(user);

	private TreeViewer treeview;

	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();

	private TreeViewerGLJGProvider tvcontentP = new TreeViewerGLJGProvider();

	private SYDWCetiInfoManageContentProvide scmContP = new SYDWCetiInfoManageContentProvide();

	private SYDWCetiInfoManageLabelProvider scmLabP = new SYDWCetiInfoManageLabelProvider();

	private Shell shell = null;

	private Tree tree;

	private CheckboxTableViewer ctv = null;

	private Label label = null;

	private ToolBarManager toolBarManage;

	private Composite comp, composite;

	private InfoEntity destinyinfo;

	private InfoEntity sourceinfo;

	/**
	 * Tree node selected last. It stays null until the first selection, and while it is null
	 * initTableView lists the logged-in user's own group.
	 */
	private InfoEntity treeinfo;

	/**
	 * Id of the chosen destination group. initMovePanel nulls it after every table load, and
	 * executeMove refuses to run while it is null.
	 */
	private String moveID;

	// 搜索键是否被单击了
	private boolean searching = false;

	private FormToolkit toolkit;

	private Composite wholecomp;

	private ScrolledComposite scrolledComposite;

	private PageComposite pageComposit;

	// 滚动条开始的最小高度
	private int minScrollheight = 620;

	/**
	 * Recomputed on every initTableView call as either the literal "100000" or the source group's
	 * name. executeMove compares it against destcode and DestGroupName to block a move onto the
	 * same authority.
	 */
	private String SourceGroupName = "";

	/**
	 * Set only by the "..." handler. initMovePanel does not reset it, so it keeps the last choice
	 * even after moveID has been cleared.
	 */
	private String DestGroupName = "";

	/**
	 * Read-only, so only the destination dialog handler fills it. Its text is also used in the
	 * confirmation question.
	 */
	private Text destText;

	/**
	 * Either "100000" or null, depending on the destination branch taken in the "..." handler. A
	 * null value never equals SourceGroupName in executeMove.
	 */
	private String destcode = null;

	private Button moveSelectedButton;

	private Button moveAllButton;

	private Table table;

	private Text nameText;

	private Text codeText;

	public SYDWCetiInfoMoveView() {

	}

	/**
	 * Builds every widget before initUI and initData run. initData ends in initRightComposite,
	 * which reads codeText, nameText, pageComposit and the move buttons, so those must already
	 * exist.
	 */
	@Override
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 新增滚动条panel
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Starts at 620 and is adjusted by 55 each time the search section expands or collapses.
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);

		// 容器在这里面
		Composite treeHolder = new Composite(scrolledComposite, SWT.NONE);
		treeHolder.setLayout(new FormLayout());
		treeHolder.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		/*
		 * 左侧用户树
		 */
		treeview = new TreeViewer(treeHolder, SWT.BORDER);
		tree = treeview.getTree();
		FormData fd_tree = new FormData();
		// The tree spans from 2% of the width plus 12px to 42%, with fixed pixel offsets of 17 at
		// the top and 485 at the bottom.
		fd_tree.right = new FormAttachment(42, 0);
		fd_tree.left = new FormAttachment(2, 12);
		fd_tree.bottom = new FormAttachment(0, 485);
		fd_tree.top = new FormAttachment(0, 17);
		tree.setLayoutData(fd_tree);
		tree.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				// An empty selection gives a null first element, so treeinfo becomes null and the
				// table falls back to the user's own group.
				IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
				if (i != null) {
					treeinfo = (InfoEntity) i.getFirstElement();
					// Resets the search fields and goes back to page 1 before loading the chosen
					// group's units.
					initRightComposite();
				}
			}
		});

		/*
		 * 右侧composite
		 */
		composite = new Composite(treeHolder, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		fd_composite.left = new FormAttachment(tree, 3, SWT.RIGHT);
		// Attached 200px below the tree's bottom edge, which puts it at about 685px from the top
		// of treeHolder.
		fd_composite.bottom = new FormAttachment(tree, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);

		GridLayout gl_composite = new GridLayout();
		composite.setLayout(gl_composite);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 右侧上面的标签
		GridData gd_composite_label = new GridData(SWT.FILL, SWT.FILL, true, false);

		/*
		 * table layout
		 */
		TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(15));
		layout.addColumnData(new ColumnWeightData(25));
		layout.addColumnData(new ColumnWeightData(60));

		// 新增label，用于显示当前管辖用户的信息列表的名称

		label = new Label(composite, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		label.setText("Label");

		// 新增横线
		Label sepLabel = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_sepLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sepLabel.setLayoutData(gd_sepLabel);

		Composite searchHolder = new Composite(composite, SWT.NONE);
		searchHolder.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		searchHolder.setLayout(new FillLayout(SWT.VERTICAL));
		GridData gd_searchHolder = new GridData();
		searchHolder.setLayoutData(gd_searchHolder);

		// 右侧上面的搜索panel
		toolkit = new FormToolkit(searchHolder.getDisplay());
		// Parented to the shell rather than to this view, which is why dispose() removes it
		// explicitly.
		wholecomp = toolkit.createComposite(searchHolder.getShell());

		toolkit.adapt(searchHolder);

		// TREE_NODE shows a twistie, and the client set below is only visible while the section is
		// expanded.
		final ExpandableComposite searchcomp = toolkit.createExpandableComposite(searchHolder, ExpandableComposite.TREE_NODE
				| ExpandableComposite.FOCUS_TITLE | ExpandableComposite.COMPACT);
		searchcomp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		searchcomp.setForeground(SWTResourceManager.getColor(204, 102, 153));
		searchcomp.setText("点击这里搜索");

		Composite searchinnercomp = toolkit.createComposite(searchcomp);
		searchinnercomp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gl_searchinnercomp = new GridLayout();
		gl_searchinnercomp.marginHeight = 2;
		gl_searchinnercomp.marginLeft = 10;
		// Four columns per row: a label, a text field and two placeholder labels, so each field
		// starts on a new row.
		gl_searchinnercomp.numColumns = 4;
		gl_searchinnercomp.verticalSpacing = 2;
		gl_searchinnercomp.marginWidth = 2;
		gl_searchinnercomp.horizontalSpacing = 2;

		searchinnercomp.setLayout(gl_searchinnercomp);

		searchcomp.setClient(searchinnercomp);

		/*
		 * 事业单位统一社会信用代码
		 */
		CLabel idCard = new CLabel(searchinnercomp, SWT.NONE);
		idCard.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		idCard.setText("事业单位统一社会信用代码：");

		codeText = new Text(searchinnercomp, SWT.BORDER);
		// The limit is 18 characters, the width of the credit-code column being searched.
		codeText.setTextLimit(18);
		codeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_codeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_codeText.widthHint = 150;
		codeText.setLayoutData(gd_codeText);

		// 填补
		Label placeHolderb1 = new Label(searchinnercomp, SWT.NONE);
		Label placeHolderb2 = new Label(searchinnercomp, SWT.NONE);

		/*
		 * 事业单位名称
		 */
		CLabel sydwname = new CLabel(searchinnercomp, SWT.NONE);
		sydwname.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		sydwname.setText("事业单位名称：");

		nameText = new Text(searchinnercomp, SWT.BORDER);
		nameText.setTextLimit(200);
		GridData gd_nameText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_nameText.widthHint = 150;
		nameText.setLayoutData(gd_nameText);

		// 填补
		Label placeHolderc1 = new Label(searchinnercomp, SWT.NONE);
		Label placeHolderc2 = new Label(searchinnercomp, SWT.NONE);

		// 搜索 清空 按钮区
		Composite btComp = new Composite(searchinnercomp, SWT.NONE);
		btComp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_btComp = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_btComp.heightHint = 17;
		btComp.setLayoutData(gd_btComp);
		GridLayout gl_btComp = new GridLayout();
		gl_btComp.verticalSpacing = 0;
		gl_btComp.marginWidth = 0;
		gl_btComp.marginHeight = 0;
		gl_btComp.horizontalSpacing = 20;
		gl_btComp.numColumns = 2;
		btComp.setLayout(gl_btComp);

		Button button_search = new Button(btComp, SWT.NONE);
		button_search.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A search only counts when at least one field is non-empty. With both blank,
				// searching becomes false and nothing is reloaded, so the table keeps its current
				// contents.
				if (codeText.getText().length() > 0 || nameText.getText().length() > 0)
					searching = true;
				else
					searching = false;

				if (searching) {
					// Going back to page 1 keeps a new filter from asking for a page beyond its
					// smaller result count.
					pageComposit.page.setCpage(1);
					initTableView(codeText.getText(), nameText.getText());
				}
			}
		});
		GridData gd_button_search = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_search.heightHint = 18;
		button_search.setLayoutData(gd_button_search);
		button_search.setText("搜索");

		Button button_clear = new Button(btComp, SWT.NONE);
		button_clear.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clearing the flag first makes initTableView take the unfiltered path.
				// initSearchGroup has already emptied both fields and set page 1 by the time they
				// are read.
				searching = false;
				initSearchGroup();
				initTableView(codeText.getText(), nameText.getText());
			}
		});
		GridData gd_button_clear = new GridData();
		gd_button_clear.heightHint = 18;
		button_clear.setLayoutData(gd_button_clear);
		button_clear.setText("清空");

		// 填补
		Label placeHolderd1 = new Label(searchinnercomp, SWT.NONE);

		searchcomp.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding adds 55 and collapsing subtracts 55, for example 620 to 675 and back
				// to 620, so the scroll area grows just enough to show the search rows.
				if (e.getState())
					minScrollheight = minScrollheight + 55;
				else
					minScrollheight = minScrollheight - 55;
				scrolledComposite.setMinHeight(minScrollheight);
				wholecomp.layout();
				composite.layout();
			}
		});

		// 列表 composite
		Composite comp_table = new Composite(composite, SWT.NONE);
		GridLayout gl_comp_table = new GridLayout();
		gl_comp_table.verticalSpacing = 0;
		gl_comp_table.marginWidth = 0;
		gl_comp_table.marginHeight = 0;
		gl_comp_table.horizontalSpacing = 0;
		comp_table.setLayout(gl_comp_table);
		GridData gd_comp_table = new GridData(SWT.FILL, SWT.TOP, false, false);
		// The table area is fixed at a 380px height hint, and the pager and move panel sit below
		// it.
		gd_comp_table.heightHint = 380;
		comp_table.setLayoutData(gd_comp_table);

		/*
		 * 事业单位表格
		 */
		ctv = CheckboxTableViewer.newCheckList(comp_table, SWT.BORDER);
		table = ctv.getTable();
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Forces every row to 20px regardless of font.
		table.addListener(SWT.MeasureItem, new Listener() {

			public void handleEvent(Event event) {
				event.height = 20;
			}

		});

		TableColumn tblclmnSn = new TableColumn(table, SWT.NONE | SWT.CENTER);
		tblclmnSn.setAlignment(SWT.CENTER);
		tblclmnSn.setWidth(50);
		tblclmnSn.setText("序号");

		TableColumn tblclmnUsername = new TableColumn(table, SWT.NONE | SWT.CENTER);
		tblclmnUsername.setAlignment(SWT.CENTER);
		tblclmnUsername.setWidth(100);
		tblclmnUsername.setText("事业单位统一社会信用代码");

		TableColumn tblclmnSysusername = new TableColumn(table, SWT.NONE | SWT.CENTER);
		tblclmnSysusername.setAlignment(SWT.LEFT);
		tblclmnSysusername.setWidth(165);
		tblclmnSysusername.setText("事业单位名称");

		// Blank non-resizable last column that takes up the leftover width set by the ratio string
		// below.
		TableColumn column1 = new TableColumn(table, SWT.NONE | SWT.CENTER);
		column1.setAlignment(SWT.CENTER);
		column1.setResizable(false);
		column1.setText(" ");
		// 把弹性列移动到最右侧
		PublicUtil.setTableWidth(composite, table, "1.3:3:5.47:0.03");

		// 新增PageComposite
		Composite pageHolder = new Composite(composite, SWT.NONE);
		GridLayout gl_pageHolder = new GridLayout();
		gl_pageHolder.verticalSpacing = 0;
		gl_pageHolder.marginWidth = 0;
		gl_pageHolder.marginHeight = 0;
		gl_pageHolder.horizontalSpacing = 0;
		pageHolder.setLayout(gl_pageHolder);
		pageHolder.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_pageHolder = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_pageHolder.heightHint = 20;
		pageHolder.setLayoutData(gd_pageHolder);
		pageComposit = new PageComposite(pageHolder, SWT.NONE);
		pageComposit.setShortVersion();
		// Each pager button changes pageComposit.page and then reloads with the current text
		// fields. Because resetInfos replaces the page with the server's PageInfo, the next step
		// is taken from the server's view of the paging.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initTableView(codeText.getText(), nameText.getText());
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initTableView(codeText.getText(), nameText.getText());
			}
		});

		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initTableView(codeText.getText(), nameText.getText());
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initTableView(codeText.getText(), nameText.getText());
			}
		});

		// Reloads only when setPageable accepts the typed page number.
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (pageComposit.setPageable())
					initTableView(codeText.getText(), nameText.getText());
			}
		});

		// 新增转移面板
		Composite moveHolder = new Composite(composite, SWT.NONE);
		moveHolder.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_moveHolder = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_moveHolder.widthHint = 300;
		moveHolder.setLayoutData(gd_moveHolder);
		GridLayout gl_moveHolder = new GridLayout();
		gl_moveHolder.marginLeft = 35;
		gl_moveHolder.horizontalSpacing = 2;
		gl_moveHolder.marginHeight = 0;
		gl_moveHolder.verticalSpacing = 2;
		gl_moveHolder.marginWidth = 2;
		gl_moveHolder.numColumns = 3;
		moveHolder.setLayout(gl_moveHolder);

		Label moveLabel = new Label(moveHolder, SWT.NONE);
		moveLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		moveLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		moveLabel.setText("数据移交至： ");

		destText = new Text(moveHolder, SWT.BORDER | SWT.READ_ONLY);
		destText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_destText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_destText.widthHint = 130;
		destText.setLayoutData(gd_destText);

		Button moveSearchButton = new Button(moveHolder, SWT.NONE);
		moveSearchButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("deprecation")
			public void widgetSelected(SelectionEvent e) {
				// open() returns the group chosen in the tree dialog, cast to InfoEntity.
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(shell, new SysUserManageController(
						user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();// 选择的
				// Ids "1" and "3478" are replaced by the fixed destination "3515". An entity whose
				// group id is "3478" gets a prefixed DestGroupName and destcode "100000". The
				// plain-name branch clears destcode.
				if (!ie.getId().equals("1") && !ie.getId().equals("3478")) {
					if (ie.getGroupid() != null && ie.getGroupid().equals("3478")) {
						DestGroupName = "国家局处室" + ie.getName();
						destcode = "100000";
					} else {
						DestGroupName = ie.getName();
						destcode = null;
					}
					// Shows the bare name even when DestGroupName carries the prefix, so the
					// confirmation text and the compared value can differ.
					destText.setText(ie.getName());
					moveID = ie.getId();
				} else {
					destText.setText("一处");
					DestGroupName = "国家局处室一处";
					destcode = "100000";
					moveID = "3515";
				}
			}
		});
		moveSearchButton.setLayoutData(new GridData(SWT.DEFAULT, 16));
		moveSearchButton.setText("...");

		// 按钮区组件
		Composite comp_button = new Composite(moveHolder, SWT.NONE);
		comp_button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		comp_button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		GridLayout gl_comp_button = new GridLayout();
		gl_comp_button.numColumns = 2;
		comp_button.setLayout(gl_comp_button);

		moveSelectedButton = new Button(comp_button, SWT.NONE);
		moveSelectedButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (ctv != null) {
					// Checked elements come from the viewer's current input, so only rows on the
					// page being shown can be moved.
					final Object[] checkObjs = ctv.getCheckedElements();
					if (checkObjs.length > 0)
						executeMove(checkObjs);
					else
						showInfoBox("请选择要移交的事业单位！");
				}
			}
		});
		moveSelectedButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		moveSelectedButton.setText("移交所选单位");

		moveAllButton = new Button(comp_button, SWT.NONE);
		moveAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The input is the row list returned by resetInfos, with PageInfo already removed.
				// "All" therefore means every row on the current page, not every page.
				final Object[] checkObjs = ((List) ctv.getInput()).toArray();
				if (checkObjs.length > 0)
					executeMove(checkObjs);
				else
					showInfoBox("请选择要移交的事业单位！");
			}
		});
		moveAllButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		moveAllButton.setText("移交全部单位");

		// 设置显示内容
		// 把composite加入
		scrolledComposite.setContent(treeHolder);
		// 初始化界面显示内容
		initUI();
		// 初始化相关数据
		initData();
	}

	private void refreshTree() {
		// Reloads the whole tree from a new root built by the controller.
		treeview.setInput(sumController.creatRoot());
		treeview.refresh();
	}

	// 初始化相关数据
	private void initData() {
		// Content providers are set here and label providers in initUI, which runs first. Both are
		// in place before setInput triggers the first render.
		treeview.setContentProvider(tvcontentP);
		ctv.setContentProvider(scmContP);
		treeview.setInput(sumController.creatRoot());
		// 设置初始管辖用户组为使用单位
		destinyinfo = new InfoEntity();
		sourceinfo = new InfoEntity();
		destinyinfo.setId(user.getGroupid());
		destinyinfo.setName(user.getGroupname());
		// treeinfo is still null at this point, so the first table shows the logged-in user's own
		// group.
		initRightComposite();
	}

	// 初始化界面显示内容
	private void initUI() {
		initializeToolBar();// 增加工具栏
		treeview.setLabelProvider(tvlabelP);
		ctv.setLabelProvider(scmLabP);
	}

	/**
	 * composite初始化用户组和用户
	 */
	private void initRightComposite() {
		// Must run before initTableView so that the empty search strings and page 1 are what
		// initTableView reads.
		initSearchGroup();
		initTableView(codeText.getText(), nameText.getText());
		initMovePanel();
	}

	/**
	 * 刷新TableViewer
	 * 
	 * @param idCard
	 * @param sydwname
	 */
	private void initTableView(String idCard, String sydwname) {
		String groupname = "";
		String groupid = "";
		if (treeinfo != null) {
			groupid = treeinfo.getId();
			groupname = treeinfo.getName();
			// "3478".equals(...) tolerates a null group id, but getId() is dereferenced directly.
			// For example, node id "1" gives "100000", while node id "25" with group "7" gives the
			// node's name.
			if (treeinfo.getId().equals("1") || "3478".equals(treeinfo.getGroupid()) || treeinfo.getId().equals("3478")) {
				SourceGroupName = "100000";
			} else
				SourceGroupName = groupname;
		} else {
			groupname = user.getGroupname();
			groupid = user.getGroupid();
			// With no tree selection, a user in district "100000" whose group id is not "1" gets
			// source "100000". Any other user gets their group name.
			if (user.getDistrictcode().equals("100000") && !user.getGroupid().equals("1"))
				SourceGroupName = "100000";
			else
				SourceGroupName = groupname;
		}
		// The searching flag chooses the filtered four-argument query or the plain two-argument
		// one. Both return a PageInfo followed by rows, and resetInfos splits that apart.
		if (searching)
			ctv.setInput(resetInfos(sumController.creatInput(idCard, sydwname, groupid, pageComposit.page)));
		else
			ctv.setInput(resetInfos(sumController.creatInput(groupid, pageComposit.page)));
		label.setText("“" + groupname + "”管辖事业单位信息列表");
		label.update();
		// Every reload, including paging and searching, clears the chosen destination, so the user
		// must pick it again before moving.
		initMovePanel();
	}

	private void initMovePanel() {
		// Only moveID and the shown text are cleared. DestGroupName and destcode remain, which is
		// why executeMove checks moveID first.
		destText.setText("");
		moveID = null;
	}

	/**
	 * 重设搜索项的数据
	 */
	private void initSearchGroup() {
		// Does not touch the searching flag; each caller sets it beforehand as needed.
		pageComposit.page.setCpage(1);
		codeText.setText("");
		nameText.setText("");
		destinyinfo = null;
		sourceinfo = null;
	}

	public void setFocus() {
	}

	@Override
	public void dispose() {
		// wholecomp hangs off the shell and would outlive the view's own widgets, so it is
		// disposed before the toolkit that created it, then the part itself.
		if (wholecomp != null && !wholecomp.isDisposed())
			wholecomp.dispose();
		if (toolkit != null)
			toolkit.dispose();
		super.dispose();
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 重设页码项的数据
	 * 
	 * @param al
	 * @return
	 */
	private ArrayList resetInfos(ArrayList al) {

		// Expects the first element to be the PageInfo and the rest to be table rows, and removes
		// the header so only rows reach the viewer. An empty list resets the pager to a fresh
		// PageInfo. A header with no rows keeps the server's PageInfo but disables every pager and
		// move button.
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) (al.get(0));
			al.remove(0);
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				moveSelectedButton.setEnabled(false);
				moveAllButton.setEnabled(false);
			} else {
				moveSelectedButton.setEnabled(true);
				moveAllButton.setEnabled(true);
				// 设置上标，下标不可用
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共" + pageComposit.page.getTpage() + "页 共"
						+ pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
			}
		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			moveSelectedButton.setEnabled(false);
			moveAllButton.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		// Re-layout is needed because the label text and the button states may have changed size.
		composite.layout();
		scrolledComposite.layout();
		return al;
	}

	/**
	 * 判断是否为符合规定的非空字符串
	 * 
	 * @param text
	 * @param info
	 * @return
	 */
	private boolean isNotNull(Text text, String info) {
		// Trims the field in place. When it is blank, a warning is shown, focus moves to the
		// field, and the method returns false.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 判断是否为符合规定的电话号码
	 * 
	 * @param text
	 * @param length
	 *            -1 为空时有效
	 * @param info
	 * @return
	 */
	private boolean isPhone(Text text, int length, String info) {
		// length -1 accepts an empty field or one of digits and hyphens, and 0 requires at least
		// one such character. A positive length requires exactly that many, so with 11 the value
		// 138-1234567 passes.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d-]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d-]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (text.getText().trim().matches("^[\\d-]+$") && text.getText().trim().length() == length) {
			return true;
		} else {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * 执行移动操作
	 * 
	 * @param checkObjs
	 */
	private void executeMove(Object[] checkObjs) {
		// The checks run in order: a destination must be chosen, the source must differ from
		// destcode and from DestGroupName, the user must confirm, and the controller must report
		// no blocked units. Only then does the move run.
		if (moveID == null) {
			showInfoBox("请选择授权登记机关！");
		} else if (!SourceGroupName.equals(destcode) && !SourceGroupName.equals(DestGroupName)) {
			int button_id = showQuestBox("确定要将所选事业单位移交到" + destText.getText() + "吗？");
			// 按钮为YES
			if (button_id == SWT.YES) {
				// 判定选择的记录是否全部符合标准（完成事项）
				ArrayList al = sumController.checkSYDWWhole(checkObjs, moveID);
				if (al.isEmpty()) {
					ExcuteMoveProgressDialog ep = new ExcuteMoveProgressDialog(shell, "数据移交中...", "数据移交", sumController, checkObjs,
							moveID, SourceGroupName, DestGroupName, destcode);
					ep.run(true, false);
					// After the dialog finishes, its result text is shown and the current page is
					// reloaded from the controller, which also clears the destination.
					SydjMessageDialog.openInformation(null, "提示", ep.result);
					initTableView(codeText.getText(), nameText.getText());
				} else {
					String info = "";
					// Builds one line per blocked unit, in the form "num. name", then appends the
					// notice that these units still have unfinished matters.
					for (int i = 0; i < al.size(); i++) {
						SYDWcetiInfo s = (SYDWcetiInfo) al.get(i);
						info = info + s.getNum() + ". " + s.getSYDWName() + "\n";
					}
					info = info + "有未办结事项，不可移交。";
					showOKInfoBox(info);
				}
			}
		} else
			showOKInfoBox("原登记管理机关与目的登记管理机关相同，不可移交。");
	}

	/**
	 * 判断是否为符合规定的数字
	 * 
	 * @param text
	 * @param length
	 *            -1 为空时有效
	 * @param info
	 * @return
	 */
	private boolean isNum(Text text, int length, String info) {
		// Same rules as isPhone but digits only. With length 6, 123456 passes and 12345 fails, and
		// with -1 an empty field passes.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length) {
			return true;
		} else {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}

	}

	/**
	 * 显示文本输入错误（带确定按钮）
	 * 
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text, String info) {
		// Trims the field, blocks on a modal warning, and then returns focus to the field that
		// failed.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * 显示信息（带确定按钮）
	 * 
	 * @param info
	 */
	private void showInfoBox(String info) {
		// Modal warning with the error title, used for missing selections and missing
		// destinations.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 显示带确定按钮的信息提示框
	 * 
	 * @param info
	 */
	private void showOKInfoBox(String info) {
		// Same icon as showInfoBox but with the information title, used for refusals and the
		// blocked-unit list.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}

	/**
	 * 显示带是否按钮的疑问提示框
	 * 
	 * @param info
	 * @return
	 */
	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO depending on the button pressed. executeMove proceeds only on
		// SWT.YES.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
}
