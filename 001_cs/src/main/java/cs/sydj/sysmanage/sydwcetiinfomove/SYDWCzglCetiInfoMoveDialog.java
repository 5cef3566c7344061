/*
 * Builds a modal dialog that shows organizations in a paged checkbox table, lets the user pick a
 * destination group, and moves the checked rows there through SYDWFfrCetiInfoMoveController.
 * createDialogArea lays out the widgets and then initData loads the tree root and calls
 * initRightComposite, which clears the search fields, fetches the first page and empties the
 * destination. Every page, search and clear action runs through initTableView. initTableView takes
 * the source group from the tree selection if there is one, otherwise from the logged-in user. It
 * fetches rows whose first element is a PageInfo, and resetInfos strips that element off to drive
 * the pager. Pressing OK runs executeMove, which compares moveID, SourceGroupName, DestGroupName
 * and destcode before starting the progress dialog, and the dialog stays open afterwards with the
 * table reloaded.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.ExcuteMoveCzglProgressDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

@SuppressWarnings("unchecked")
public class SYDWCzglCetiInfoMoveDialog extends Dialog {
	private Composite container = null;
	private Text text_3;
	private Table table_1;
	private Text text_1;
	private Text text;


	/**
	 * Logged-in user, shared by the controller and by initTableView, which falls back to its group
	 * when no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Built with the same user; the dialog uses it for the tree root, table pages, the pre-move
	 * check and the move itself.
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
	 * Filled from the user's group in initData and set to null again by initSearchGroup.
	 */
	private InfoEntity destinyinfo;
	private InfoEntity sourceinfo;
	/**
	 * Last tree node the user selected; while null, initTableView lists the user's own group.
	 */
	private InfoEntity treeinfo;
	/**
	 * Id of the chosen destination. Null means none is chosen, and initMovePanel sets it back to
	 * null after every table reload.
	 */
	private String moveID;
	/**
	 * True only when the last search click had at least one non-empty field; it picks which
	 * creatInput overload initTableView calls.
	 */
	private boolean searching = false;
	private FormToolkit toolkit;

	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;

	/**
	 * Minimum content height of the scrolled area. It grows by 55 when the search panel expands
	 * and shrinks by 55 when it collapses, e.g. 500 -> 555 -> 500.
	 */
	private int minScrollheight = 500;
	/**
	 * Holds either the source group's name or the literal "100000"; executeMove compares it with
	 * DestGroupName and destcode.
	 */
	private String SourceGroupName = "";
	private String DestGroupName = "";
	/**
	 * Either "100000" or null, set by the destination picker.
	 */
	private String destcode = null;

	public SYDWCzglCetiInfoMoveDialog(Shell parentShell) {
		super(parentShell);
		// APPLICATION_MODAL blocks the application's other windows while the dialog is open; MAX
		// adds a maximize button.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		shell = parent.getShell();
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child paint with the parent's white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// With these minimums the scrolled area shows scroll bars once the shell is smaller than
		// 240 by 500 pixels.
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);

		final Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		treeview = new TreeViewer(composite_6, SWT.BORDER);

		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		fd_tree_1.right = new FormAttachment(2, 0);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(2, 485);
		fd_tree_1.top = new FormAttachment(2, 17);
		tree_1.setLayoutData(fd_tree_1);
		// Stores the selected node as treeinfo and rebuilds the right side: the search is cleared,
		// the first page is loaded for that group and the destination is emptied.
		tree_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						InfoEntity select = null;
						IStructuredSelection i = (IStructuredSelection) treeview
								.getSelection();
						if (i != null) {
							treeinfo = (InfoEntity) i.getFirstElement();
							initRightComposite();
						}
					}
				});
		// The tree is hidden, so at start the source group comes from the user, even though
		// initData still gives the tree its input.
		tree_1.setVisible(false);

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		// The right panel hangs off the tree's right edge and ends 200 pixels below the tree's
		// bottom.
		fd_composite.left = new FormAttachment(tree_1, 3, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(tree_1, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		composite.setLayout(gridLayout_2);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		new GridData(SWT.FILL, SWT.FILL, true, false);

		final TableLayout tableLayout = new TableLayout();
		tableLayout.addColumnData(new ColumnWeightData(15));
		tableLayout.addColumnData(new ColumnWeightData(25));
		tableLayout.addColumnData(new ColumnWeightData(60));

		label = new Label(composite, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		
		label.setText("Label");

		Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		final Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
		composite_4.setLayout(fillLayout);
		GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);

		toolkit = new FormToolkit(composite_4.getDisplay());
		// FormToolkit holds display resources and must be disposed, so it is tied to the lifetime
		// of composite_4.
		composite_4.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(final Event event) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(composite_4);

		final ExpandableComposite title = toolkit.createExpandableComposite(
				composite_4, 44);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("点击这里搜索");

		final Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginLeft = 10;
		gridLayout_1.marginWidth = 2;
		gridLayout_1.marginHeight = 2;
		gridLayout_1.verticalSpacing = 2;
		gridLayout_1.horizontalSpacing = 2;
		gridLayout_1.numColumns = 4;
		composite_5.setLayout(gridLayout_1);

		title.setClient(composite_5);

		final CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setText("机构统一社会信用代码：");

		text = new Text(composite_5, SWT.BORDER);
		// Field input is capped at 18 characters.
		text.setTextLimit(18);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		// Two empty labels fill the rest of the four-column row, so the next caption starts on a
		// new row.
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);

		final CLabel label_3 = new CLabel(composite_5, SWT.NONE);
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
		GridData gd_composite_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_composite_1_1.heightHint = 17;
		composite_1.setLayoutData(gd_composite_1_1);
		GridLayout gridLayout_2s = new GridLayout();
		gridLayout_2s.verticalSpacing = 0;
		gridLayout_2s.marginWidth = 0;
		gridLayout_2s.marginHeight = 0;
		gridLayout_2s.horizontalSpacing = 20;
		gridLayout_2s.numColumns = 2;
		composite_1.setLayout(gridLayout_2s);

		Button button = new Button(composite_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The search runs only if either field has text. With both fields empty, a click
				// sets searching to false and leaves the table as it is. The page resets to 1 so
				// the results start at the first page.
				if (text.getText().length() > 0 || text_1.getText().length() > 0) {
					searching = true;
				} else {
					searching = false;
				}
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
			public void widgetSelected(final SelectionEvent e) {
				// Clearing turns off searching, and initSearchGroup empties both fields and resets
				// the page to 1, so initTableView receives empty strings and loads the unfiltered
				// list.
				searching = false;
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("清空");
		new Label(composite_5, SWT.NONE);

		// Keeps the scrollable minimum in step with the search panel's extra height, then lays the
		// panel out again.
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(final ExpansionEvent e) {
				if (e.getState()) {
					minScrollheight = minScrollheight + 55;
				} else {
					minScrollheight = minScrollheight - 55;
				}
				scrolledComposite.setMinHeight(minScrollheight);
				composite.layout();
			}
		});

		final Composite composite_7 = new Composite(composite, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite_7.setLayout(gridLayout);
		final GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_composite_7.heightHint = 380;
		composite_7.setLayoutData(gd_composite_7);

		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);
		table_1 = ctv.getTable();
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Fixes every row at 20 pixels high.
		table_1.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(final Event event) {
				event.height = 20;
			}
		});


		final TableColumn newColumnTableColumn = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("序号");
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("机构统一社会信用代码");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("机构名称");
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText("");
		// Column widths go to PublicUtil.setTableWidth as a ratio string with one entry for each
		// of the four columns.
		PublicUtil.setTableWidth(composite, table_1, "1.5:3:5.49:0.01");
		final Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_2.setLayout(gridLayout_5);
		composite_2.setBackground(Display
				.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);
		
		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();
		// Each pager button first moves pageComposit.page and then reloads with the current field
		// text. searching is not changed, so a filtered list stays filtered while paging.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(final SelectionEvent e) {
						pageComposit.page.firstpage();
						initTableView(text.getText(), text_1.getText());
					}
				});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.prepage();
				initTableView(text.getText(), text_1.getText());
			}
        });
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.nextpage();
				initTableView(text.getText(), text_1.getText());
			}
        });
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.lastpage();
				initTableView(text.getText(), text_1.getText());
			}
        });
		
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// A false result from setPageable skips the reload.
				if (pageComposit.setPageable()) {
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		final Composite group_1 = new Composite(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_group_1 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_group_1.widthHint = 700;
		group_1.setLayoutData(gd_group_1);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginLeft = 35;
		gridLayout_3.horizontalSpacing = 2;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.verticalSpacing = 2;
		gridLayout_3.marginWidth = 2;
		gridLayout_3.numColumns = 3;
		group_1.setLayout(gridLayout_3);
		final Label label_5 = new Label(group_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		label_5.setText("数据划转至： ");

		// Read-only, so only the "..." picker below can fill it.
		text_3 = new Text(group_1, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, true);
		gd_text_3.widthHint = 280;
		text_3.setLayoutData(gd_text_3);

		final Button button_3 = new Button(group_1, SWT.NONE);
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Opens the group picker and casts its result to InfoEntity.
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
						shell, new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				// Ids "1" and "3478" both map to fixed values: label text, DestGroupName, destcode
				// "100000" and moveID "3515" instead of the picked id.
				if ((ie.getId()).equals("1") || (ie.getId()).equals("3478")) {
					text_3.setText("一处");
					DestGroupName = "国家局处室一处";
					destcode = "100000";
					moveID = "3515";
				} else {
					// Children of group "3478" get a prefixed name and the shared destcode. Any
					// other pick keeps its plain name and clears destcode.
					if (ie.getGroupid() != null && (ie.getGroupid()).equals("3478")) {
						DestGroupName = "国家局处室"
								+ ie.getName();
						destcode = "100000";
					} else {
						DestGroupName = ie.getName();
						destcode = null;
					}
					text_3.setText(ie.getName());
					moveID = ie.getId();
				}
			}
		});
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true));
		button_3.setText("...");

		final Composite composite_3 = new Composite(group_1, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		scrolledComposite.setContent(composite_6);

		// Runs last because initData loads the table, which needs the pager, the search fields and
		// the header label built above.
		initUI();
		initData();

		return container;
	}

	private void refreshTree() {
		// Replaces the tree input with a fresh root from the controller and redraws it.
		treeview.setInput(sumController.creatRoot());
		treeview.refresh();
	}

	/**
	 * Content providers are set before the input. The user's group is copied into destinyinfo,
	 * then initRightComposite loads the first page.
	 */
	private void initData() {
		treeview.setContentProvider(tvcontentP);
		ctv.setContentProvider(scmContP);
		treeview.setInput(sumController.creatRoot());
		destinyinfo = new InfoEntity();
		sourceinfo = new InfoEntity();
		destinyinfo.setId(user.getGroupid());
		destinyinfo.setName(user.getGroupname());
		initRightComposite();
	}

	private void initUI() {
		treeview.setLabelProvider(tvlabelP);
		ctv.setLabelProvider(scmLabP);
	}

	/**
	 * Expects the controller's list to start with a PageInfo. That element is taken as the current
	 * page and removed in place, and the remaining rows are returned. An empty list installs a new
	 * PageInfo and disables the four navigation buttons; a list holding only the PageInfo keeps
	 * that page but shows zero pages.
	 */
	private ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {
				// Example: cpage 1 of tpage 3 disables up and first and enables down and last;
				// cpage 3 of 3 does the reverse.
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
				pageComposit.label.setText("第" + pageComposit.page.getCpage()
						+ "页/共" + pageComposit.page.getTpage() + "页 共"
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
			pageComposit.page = new PageInfo();
		}
		// Both layouts run again because the label text and button states may have changed size.
		composite.layout();
		scrolledComposite.layout();
		return al;
	}

	private void initRightComposite() {
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
		initMovePanel();
	}

	/**
	 * Example: a selected node with id "5" and group id "3478" sets SourceGroupName to "100000". A
	 * user with district code "100000" whose group is not "1" also gets "100000". Any other case
	 * uses the group's name.
	 */
	private void initTableView(String sydwcode, String sydwname) {
		String groupname = "";
		String groupid = "";
		if (treeinfo != null) {
			groupid = treeinfo.getId();
			groupname = treeinfo.getName();
			if (treeinfo.getId().equals("1")
					|| "3478".equals(treeinfo.getGroupid())
					|| treeinfo.getId().equals("3478")) {
				SourceGroupName = "100000";
			} else {
				SourceGroupName = groupname;
			}
		} else {
			groupname = user.getGroupname();
			groupid = user.getGroupid();
			if (user.getDistrictcode().equals("100000") && !user.getGroupid().equals("1")) {
				SourceGroupName = "100000";
			} else {
				SourceGroupName = groupname;
			}
		}
		// Both fetch overloads receive the same constant "1" as jglb.
		String jglb = "1";
		if (searching) {
			ctv.setInput(resetInfos(sumController.creatInput(sydwcode,sydwname,groupid, pageComposit.page,jglb)));
		} else {
			ctv.setInput(resetInfos(sumController.creatInput(groupid,pageComposit.page,jglb)));
		}

		label.setText("“" + groupname + "”管辖机构信息列表");
		label.update();
		// Every reload, including paging and the reload after a move, clears the chosen
		// destination, so it must be picked again.
		initMovePanel();
	}

	private void initMovePanel() {
		// Empties the destination field and id, so executeMove refuses to run until a new pick is
		// made.
		text_3.setText("");
		moveID = null;
	}

	private void initSearchGroup() {
		// Resets the page to 1 and empties both search fields; callers set searching themselves.
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
		destinyinfo = null;
		sourceinfo = null;
	}

	/**
	 * The checks run in order: no destination, then source equal to destcode or DestGroupName,
	 * then the user's confirmation. Example: source "100000" with destcode "100000" is blocked
	 * before any question is asked.
	 */
	private void executeMove(Object[] checkObjs) {
		if (moveID == null) {
			showInfoBox("请选择授权登记机关！");
		} else if (SourceGroupName.equals(destcode)
				|| SourceGroupName.equals(DestGroupName)) {
			showOKInfoBox("原登记管理机关与目的登记管理机关相同，不可划转。");
		} else {
			int button_id = showQuestBox("确定要将所选机构划转到"
					+ text_3.getText() + "吗？");

			if (button_id == SWT.YES) {
				ArrayList al = sumController.checkSYDWWhole(checkObjs, moveID);
				// A non-empty list holds rows that still have unfinished matters. Their numbers
				// and names are listed one per line and the move is abandoned.
				if (!al.isEmpty()) {
					String info = "";
					for (int i = 0; i < al.size(); i++) {
						SYDWcetiInfo s = (SYDWcetiInfo) al.get(i);
						info += s.getNum() + ". " + s.getSYDWName() + "\n";

					}
					info += "有未办结事项，不可划转。";
					showOKInfoBox(info);
					return;
				}

				ExcuteMoveCzglProgressDialog ep = new ExcuteMoveCzglProgressDialog(
						shell,
						"数据划转中...", "数据划转", sumController, checkObjs, moveID,
						SourceGroupName, DestGroupName, destcode);
				// Once run returns, ep.result is shown in an information box and the table is
				// reloaded for the same group and filter.
				ep.run(true, false);

				SydjMessageDialog.openInformation(null, "提示", ep.result);

				initTableView(text.getText(), text_1.getText());
			}
		}
	}

	/**
	 * Trims the field in place first. A length of -1 accepts digits or nothing, 0 requires at
	 * least one digit, and any other value requires exactly that many digits; e.g. with length 18,
	 * "12345" fails. On failure it shows info and refocuses the field.
	 */
	private boolean isNum(Text text, int length, String info) {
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
		} else {
			if (text.getText().trim().matches("^[\\d]+$")
					&& text.getText().trim().length() == length) {
				return true;
			} else {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
	}

	/**
	 * Focus returns to the field after the warning box is closed.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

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
	 * Returns SWT.YES or SWT.NO, whichever button the user pressed.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION
				| SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * OK_ID and CANCEL_ID are the values buttonPressed branches on.
	 */
	protected void createButtonsForButtonBar(final Composite parent) {
		// Neither button is the default, so pressing Enter does not start a move.
		Button moveareaButton = createButton(parent, IDialogConstants.OK_ID, "划转所选单位", false);
		Button closeButton = createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	/**
	 * Starts at 1 and is set to 1 on cancel. Any OK press with checked rows sets it to 0, whatever
	 * executeMove then decides.
	 */
	private int returnValue = 1;
	/**
	 * CANCEL_ID goes to the base class, which closes the dialog. OK_ID never calls super, so the
	 * dialog stays open after a move.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		// After CANCEL the base class has already closed the dialog, and the OK branch below does
		// not match, so nothing more runs.
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			if (ctv!= null) {
				final Object[] checkObjs = ctv.getCheckedElements();
				// With no checked rows a warning is shown and returnValue is left unchanged.
				if (checkObjs.length > 0) {
					executeMove(checkObjs);
					returnValue = 0;
				} else {
					showInfoBox("请选择要划转的机构！");
				}
			}
		}
	}
	
	/**
	 * Under JFace's default blocking, super.open returns only after the dialog closes, so the
	 * value reflects the last button pressed.
	 */
	public int open() {
		super.open();
		return this.returnValue;
	}

	protected Point getInitialSize() {
		// Fixed starting size of 800 by 680 pixels.
		return new Point(800, 680);
	}

	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("垂管机关数据划转");
	}
}
