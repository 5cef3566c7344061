/*
 * Lets a user pick an administering authority in the left tree, list the organisations under it in
 * a paged checkbox table, and hand the checked rows, or every listed row, to a chosen target
 * authority. Selecting a tree node stores it in treeinfo and calls initRightComposite, which
 * resets the search fields and page, reloads the table and clears the target. Search, clear and
 * paging buttons all reload through initTableView, which works out the source group and calls the
 * controller; resetInfos then strips the leading PageInfo and updates the pager. executeMove
 * checks the target and the source against each other, asks the controller for blocked rows, then
 * runs the progress dialog and reloads. The handlers share moveID, destcode, DestGroupName,
 * SourceGroupName, searching and pageComposit.page.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.ExcuteMoveFfrProgressDialog;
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
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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

public class SYDWFfrCetiInfoMoveView extends ViewPart {
	private Text text_3;
	private Button button_6;
	private Button button_7;
	private Table table_1;
	private Text text_1;
	private Text text;
	public static final String ID = "cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveView";
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Built with the logged-in user singleton; it supplies the tree root, the table pages, the
	 * open-matter check and the move itself.
	 */
	private SYDWFfrCetiInfoMoveController sumController = new SYDWFfrCetiInfoMoveController(
			user);
	private TreeViewer treeview;
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	private TreeViewerGLJGProvider tvcontentP = new TreeViewerGLJGProvider();

	private SYDWCetiInfoManageContentProvide scmContP = new SYDWCetiInfoManageContentProvide();
	private SYDWCetiInfoManageLabelProvider scmLabP = new SYDWCetiInfoManageLabelProvider();
	private Shell shell = null;
	private Tree tree_1;
	private CheckboxTableViewer ctv = null;
	private Label label = null;
	private ToolBarManager toolBarManage;
	private Composite comp;
	private Composite composite;
	/**
	 * Set in initData, but initSearchGroup sets it back to null on every right-side reset.
	 */
	private InfoEntity destinyinfo;
	private InfoEntity sourceinfo;
	/**
	 * Tree node last selected. While it is null, initTableView lists the logged-in user's own
	 * group instead.
	 */
	private InfoEntity treeinfo;
	/**
	 * Id of the target authority. Null means no target is chosen, and executeMove refuses to run.
	 * initMovePanel clears it after every table reload, so a target must be picked again after
	 * each reload.
	 */
	private String moveID;
	/**
	 * True while search criteria apply. It decides which creatInput overload initTableView calls,
	 * so paging keeps or drops the filter to match.
	 */
	private boolean searching = false;
	private FormToolkit toolkit;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Minimum content height of the scrolled area. It rises by 55 while the search section is open
	 * and falls by 55 when it closes, e.g. 620 to 675 and back.
	 */
	private int minScrollheight = 620;
	/**
	 * Set by initTableView to the literal "100000" or to the source group's name. executeMove
	 * compares it with destcode and DestGroupName to block a move onto the same authority.
	 */
	private String SourceGroupName = "";
	private String DestGroupName = "";
	/**
	 * Set by the target picker to "100000" or null. When it is null, only the name comparison in
	 * executeMove can match.
	 */
	private String destcode=null;

	public SYDWFfrCetiInfoMoveView() {
	}

	@Override
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		FillLayout fl_parent = new FillLayout();
		parent.setLayout(fl_parent);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Expands in both directions, but keeps a minimum size, so scroll bars appear once the
		// view is smaller than 240 by minScrollheight pixels.
		scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);
		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		FormLayout fl_composite_6 = new FormLayout();
		composite_6.setLayout(fl_composite_6);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1= treeview.getTree();
		FormData fd_tree_1 = new FormData();
		// The tree takes the left part of the form up to 42% of its width, with a fixed vertical
		// span from 17 to 485 pixels.
		fd_tree_1.right = new FormAttachment(42, 0);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(0, 485);
		fd_tree_1.top = new FormAttachment(0, 17);
		tree_1.setLayoutData(fd_tree_1);
		tree_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity se = null;
				// Stores the first selected node and rebuilds the whole right side for it.
				IStructuredSelection selection = (IStructuredSelection) treeview
						.getSelection();
				if (selection != null) {
					treeinfo = (InfoEntity) selection.getFirstElement();
					initRightComposite();
				}
			}
		});

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		// The right panel starts at the tree's right edge and reaches 200 pixels below the tree's
		// bottom.
		fd_composite.left = new FormAttachment(tree_1, 3, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(tree_1, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		GridLayout gl_composite = new GridLayout();
		composite.setLayout(gl_composite);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false);
		TableLayout tabLayout = new TableLayout();
		tabLayout.addColumnData(new ColumnWeightData(15));
		tabLayout.addColumnData(new ColumnWeightData(25));
		tabLayout.addColumnData(new ColumnWeightData(60));
		label = new Label(composite, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		label.setText("Label");

		Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_parent_1 = new FillLayout(SWT.VERTICAL);

		composite_4.setLayout(fl_parent_1);
		GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);
		// The toolkit and wholecomp belong to the shell, not to composite_4. The dispose listener
		// frees both when the panel goes, so the toolkit's resources do not outlive the view.
		toolkit = new FormToolkit(composite_4.getDisplay());
		final Composite wholecomp = toolkit.createComposite(composite_4
				.getShell());
		toolkit.adapt(composite_4);
		composite_4.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				wholecomp.dispose();
				toolkit.dispose();
			}
		});
		// Collapsed search section; it is created without the EXPANDED style. Its client is a
		// 4-column grid.
		final ExpandableComposite title = toolkit.createExpandableComposite(
				composite_4, ExpandableComposite.TREE_NODE
						| ExpandableComposite.FOCUS_TITLE
						| ExpandableComposite.COMPACT);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("点击这里搜索");

		Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout layout = new GridLayout();
		layout.marginLeft = 10;
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		layout.verticalSpacing = 2;
		layout.horizontalSpacing = 2;
		layout.numColumns = 4;
		composite_5.setLayout(layout);
		title.setClient(composite_5);


		CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setText("机构统一社会信用代码：");
		text = new Text(composite_5, SWT.BORDER);
		text.setTextLimit(18);

		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
	
		// Two empty labels fill the rest of the 4-column row, so the next caption starts on a new
		// row.
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);
		CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("机构名称：");
		text_1 = new Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(200);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1_1 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1);
		gd_composite_1_1.heightHint = 17;
		composite_1.setLayoutData(gd_composite_1_1);
		GridLayout gl_composite_1_1 = new GridLayout();
		gl_composite_1_1.verticalSpacing = 0;
		gl_composite_1_1.marginWidth = 0;
		gl_composite_1_1.marginHeight = 0;
		gl_composite_1_1.horizontalSpacing = 20;
		gl_composite_1_1.numColumns = 2;
		composite_1.setLayout(gl_composite_1_1);
		Button button = new Button(composite_1, SWT.NONE);

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Search mode turns on only if either field has text. With both fields empty the
				// button does nothing and the table is not reloaded. A search always restarts from
				// page 1.
				if (text.getText().length() > 0 || text_1.getText().length() > 0)
					searching = true;
				else
					searching = false;
				if (searching) {
					pageComposit.page.setCpage(1);
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.setText("搜索");

		Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Leaves search mode and lets initSearchGroup empty both fields and reset to page
				// 1. The reload then receives the just-emptied field values.
				searching = false;
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("清空");
		Label label_6 = new Label(composite_5, SWT.NONE);


		title.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Keeps the scroll minimum in step with the opened or closed search rows. The
				// layout calls reflow the toolkit composite and the right panel.
				if (e.getState() == true) {
					minScrollheight += 55;
				} else {
					minScrollheight -= 55;
				}
				scrolledComposite.setMinHeight(minScrollheight);
				wholecomp.layout();
				composite.layout();
			}
		});

		Composite composite_7 = new Composite(composite, SWT.NONE);
		GridLayout gl_composite_7 = new GridLayout();
		gl_composite_7.verticalSpacing = 0;
		gl_composite_7.marginWidth = 0;
		gl_composite_7.marginHeight = 0;
		gl_composite_7.horizontalSpacing = 0;
		composite_7.setLayout(gl_composite_7);
		GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		// The table area gets a fixed height of 380 pixels and does not grow with the view.
		gd_composite_7.heightHint = 380;
		composite_7.setLayoutData(gd_composite_7);
		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);

		table_1 = ctv.getTable();
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		table_1.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				// Forces every row to a 20-pixel height.
				event.height = 20;
			}
		});

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("序号");

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("机构统一社会信用代码");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("机构名称");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText(" ");
		// The four ratios apply to the four columns in order. The last, near-zero share goes to
		// the blank, non-resizable filler column.
		PublicUtil.setTableWidth(composite, table_1, "1.3:3:5.47:0.03");

		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.verticalSpacing = 0;
		gl_composite_2.marginWidth = 0;
		gl_composite_2.marginHeight = 0;
		gl_composite_2.horizontalSpacing = 0;
		composite_2.setLayout(gl_composite_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);

		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();
		// Each paging button first moves pageComposit.page and then reloads. The reload passes the
		// current field values, while the searching flag decides whether they filter.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initTableView(text.getText(), text_1.getText());
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initTableView(text.getText(), text_1.getText());
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initTableView(text.getText(), text_1.getText());
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initTableView(text.getText(), text_1.getText());
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reloads only when setPageable returns true; otherwise the table is left as it
				// is.
				if (pageComposit.setPageable()) {
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		Composite group_1 = new Composite(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_group_1 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_group_1.widthHint = 300;
		group_1.setLayoutData(gd_group_1);
		GridLayout gl_group_1 = new GridLayout();
		gl_group_1.marginLeft = 35;
		gl_group_1.horizontalSpacing = 2;
		gl_group_1.marginHeight = 0;
		gl_group_1.verticalSpacing = 2;
		gl_group_1.marginWidth = 2;
		gl_group_1.numColumns = 3;
		group_1.setLayout(gl_group_1);
		Label label_5 = new Label(group_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("数据移交至： ");
		text_3 = new Text(group_1, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_3.widthHint = 130;
		text_3.setLayoutData(gd_text_3);
		Button button_3 = new Button(group_1, SWT.NONE);
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog result is used as an InfoEntity. For any id other than "1" or "3478",
				// a group id of "3478" gives a prefixed DestGroupName and destcode "100000", and
				// any other group id gives the plain name and a null destcode. Ids "1" and "3478"
				// fall back to the fixed target "3515", shown as "一处".
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
						shell, new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				if(!ie.getId().equals("1") && !ie.getId().equals("3478") ){
					//页面显示选择机构,moveID为选择机构id
					if(ie.getGroupid()!=null&&ie.getGroupid().equals("3478")){
						DestGroupName = "国家局处室"+ie.getName();
						destcode = "100000";
					}else{
						DestGroupName = ie.getName();
						destcode = null;
					}
					text_3.setText(ie.getName());
					moveID = ie.getId();
				}
				else {
					//页面显示一处,moveID为一处id
					text_3.setText("一处");
					DestGroupName = "国家局处室一处";
					destcode = "100000";
					moveID = "3515";
				}
			}
		});
		button_3.setLayoutData(new GridData(SWT.DEFAULT, 16));
		button_3.setText("...");

		Composite composite_3 = new Composite(group_1, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		GridLayout gl_composite_3 = new GridLayout();
		gl_composite_3.numColumns = 2;
		composite_3.setLayout(gl_composite_3);
		button_6 = new Button(composite_3, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moves only the rows checked in the table; nothing checked shows a warning
				// instead.
				if (ctv != null) {
					Object[] checkObjs = ctv.getCheckedElements();
					if (checkObjs.length > 0) {
						executeMove(checkObjs);
					} else {
						showInfoBox("请选择要移交的机构！");
					}
				}
			}
		});
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_6.setText("移交所选单位");

		button_7 = new Button(composite_3, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moves every element of the list last set as the table's input, whether or not it
				// is checked.
				Object[] checkObjs = ((List) ctv.getInput()).toArray();
				if (checkObjs.length > 0) {
					executeMove(checkObjs);
				} else {
					showInfoBox("请选择要移交的机构！");
				}
			}
		});
		button_7.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_7.setText("移交全部单位");

		scrolledComposite.setContent(composite_6);
		// initUI sets the label providers before initData sets content providers and input, which
		// triggers the first load.
		initUI();
		initData();
	}

	private void refreshTree() {
		// Reloads the tree with a fresh root from the controller.
		treeview.setInput(sumController.creatRoot());
		treeview.refresh();

	}

	private void initData() {
		treeview.setContentProvider(tvcontentP);
		ctv.setContentProvider(scmContP);
		// treeinfo is still null here, so the first table load shows the logged-in user's own
		// group.
		treeview.setInput(sumController.creatRoot());

		destinyinfo = new InfoEntity();
		sourceinfo = new InfoEntity();
		destinyinfo.setId(user.getGroupid());
		destinyinfo.setName(user.getGroupname());
		initRightComposite();
	}

	

	private void initUI() {
		initializeToolBar();
		treeview.setLabelProvider(tvlabelP);
		
		ctv.setLabelProvider(scmLabP);

	}

	/**
	 * Expects a controller list whose first element is a PageInfo and whose remaining elements are
	 * the table rows. The method removes the PageInfo, installs it as the current page, updates
	 * the pager label and buttons, and returns the rows.
	 */
	private ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			// Only the PageInfo came back, so there are no rows. All four navigation buttons and
			// both move buttons are disabled.
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button_6.setEnabled(false);
				button_7.setEnabled(false);
			} else {
				button_6.setEnabled(true);
				button_7.setEnabled(true);
				// Example: cpage 1 and tpage 3 disable first and previous, enable next and last,
				// and show "第1页/共3页" with the row total. With cpage and tpage both 1, all four
				// buttons are disabled.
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
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共"
						+ pageComposit.page.getTpage() + "页 共"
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
			button_6.setEnabled(false);
			button_7.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
				// Re-lays out the panel after the label text and button states change.
				composite.layout();
				scrolledComposite.layout();
		return al;
	}

	private void initRightComposite() {
		// Clears the fields and resets to page 1 before the reload; the searching flag is left
		// unchanged.
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
		initMovePanel();
	}

	private void initTableView(String sydwcode, String sydwname) {
		String groupname = "";
		String groupid = "";
		// The source is the selected node or, without one, the user's own group.
		if (treeinfo != null) {
			groupid = treeinfo.getId();
			groupname = treeinfo.getName();
			// Node id "1", node id "3478" or group id "3478" map the source to "100000"; any other
			// node uses its name.
			if(treeinfo.getId().equals("1")||"3478".equals(treeinfo.getGroupid())||treeinfo.getId().equals("3478")){
				SourceGroupName = "100000";
			}
			else{
				SourceGroupName = groupname;
			}
		} else {
			groupname = user.getGroupname();
			groupid = user.getGroupid();
			// Without a node, a user whose district code is "100000" and whose group is not "1"
			// maps to "100000".
			if(user.getDistrictcode().equals("100000") && !user.getGroupid().equals("1")){
				SourceGroupName = "100000";
			}
			else{
				SourceGroupName = groupname;
			}
		}
		// Each load replaces the table input, so checks made on the previous page are lost.
		if (searching) {
			ctv.setInput(resetInfos(sumController.creatInput(sydwcode, sydwname,
					groupid, pageComposit.page)));
		} else {
			ctv.setInput(resetInfos(sumController.creatInput(groupid,pageComposit.page)));
		}
		label.setText("“" + groupname + "”管辖机构信息列表");
		label.update();
		// Clears the target after each reload, so a move always needs a fresh target choice.
		initMovePanel();
	}

	private void initMovePanel() {
		text_3.setText("");
		moveID=null;
	}

	private void initSearchGroup() {
		// Resets to page 1 and empties both search fields; the searching flag is not changed here.
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
		destinyinfo = null;
		sourceinfo = null;
	}

	@Override
	public void setFocus() {

	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	private boolean isNotNull(Text text, String info) {
		// Trims the field in place. An empty result warns, refocuses the field and returns false.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		} else
			return true;
	}

	/**
	 * @param text
	 *            文本框
	 * @param length
	 *            限定长度
	 * @param info
	 *            提示
	 */
	private boolean isPhone(Text text, int length, String info) {
		// With length -1, digits and hyphens may be empty. With 0, at least one is needed. A
		// positive length must match exactly: with 11, "010-1234567" passes, while "010-12345"
		// fails.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d-]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d-]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else {
			if (!text.getText().trim().matches("^[\\d-]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else
				return true;
		}
	}

	private void executeMove(Object[] checkObjs) {
		// Checks run in order: a target must exist, and the source must differ from both destcode
		// and DestGroupName. Example: a source mapped to "100000" with a target whose destcode is
		// "100000" is refused.
		if (moveID == null) {
			showInfoBox("请选择授权登记机关！");
		} else if (SourceGroupName.equals(destcode)
				|| SourceGroupName.equals(DestGroupName)) {
			showOKInfoBox("原登记管理机关与目的登记管理机关相同，不可移交。");
		} else {
			int button_id = showQuestBox("确定要将所选机构移交到" + text_3.getText() + "吗？");
			if (button_id == SWT.YES) {
				ArrayList al;
				ExcuteMoveFfrProgressDialog ep;
				// The controller returns the rows that still have unfinished matters. If any are
				// returned, they are listed by number and the whole move stops, with nothing
				// moved.
				al = sumController.checkSYDWWhole(checkObjs,
						moveID);
				if (!al.isEmpty()) {
					String info = "";
					for (int i = 0; i < al.size(); i++) {
						SYDWcetiInfo s = (SYDWcetiInfo) al.get(i);
						info += s.getNum() + ". " + s.getSYDWName() + "\n";
					}
					info += "有未办结事项，不可移交。";
					showOKInfoBox(info);
					return;
				} else {
					ep = new ExcuteMoveFfrProgressDialog(shell,"数据移交中...","数据移交" ,sumController, checkObjs,
							moveID,SourceGroupName,DestGroupName,destcode);
					// After the dialog runs, its result text is shown and the table reloads, which
					// also clears the chosen target.
					ep.run(true, false);
					SydjMessageDialog.openInformation(null, "提示",
							ep.result);
					initTableView(text.getText(), text_1.getText());
				}
			}
		}
	}

	private boolean isNum(Text text, int length, String info) {
		// Same rules as isPhone but with digits only: -1 allows empty, 0 needs at least one digit,
		// and a positive value needs exactly that many.
		text.setText(text.getText().trim());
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
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else
				return true;
		}
	}

	private void showInputErr(Text text, String info) {
		// Warns about a bad field and then returns focus to it so the user can correct it.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Differs from showOKInfoBox only in the dialog title.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	private void showOKInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}

	/**
	 * Returns SWT.YES or SWT.NO, depending on the button the user presses.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
				| SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
}
