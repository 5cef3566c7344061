/*
 * Builds a modal SWT dialog that pages through the units managed by one group and lets the user
 * check rows and authorize them to a chosen destination group. The rows come from the controller:
 * the group is the tree selection, or the logged-in user's own group when nothing was selected.
 * The user also picks an authorization type and category, a destination and a note.
 * createDialogArea builds every widget and then calls initUI, initData and initComboCzgl, in that
 * order, to set the viewer providers, the tree input, the first table page and the combo contents.
 * Every table refresh goes through initTableView, whose controller result carries a PageInfo in
 * slot 0 that resetInfos strips off to drive the pager. Fields such as treeinfo, moveToGroupId,
 * SourceGroupName, DestGroupName, destcode and authType carry state between the widgets' listeners
 * and executeMove, which reads all of them when OK is pressed.
 */
package cs.sydj.operation.authorize.apply;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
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
import server.tableinfo.common.CzglCategory;

public class AuthorizeDownApplyDialog extends Dialog {

	private Composite container = null;

	private Text text_dest_group;

	private Text text_note;

	private Table table_1;

	private Text text_1;

	private Text text;

	/**
	 * The same session user is passed to the controllers below and supplies the fallback source
	 * group when no tree node has been selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Supplies the tree root, each table page, the pending-items check and the data used by the
	 * authorization run, all scoped by the user it was built with.
	 */
	private AuthorizeApplyController sumController = new AuthorizeApplyController(user);

	/**
	 * Returns the category list for a type code; it is used both when the radio buttons change and
	 * at start-up.
	 */
	private AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();

	private TreeViewer treeview;

	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();

	private TreeViewerGLJGProvider tvcontentP = new TreeViewerGLJGProvider();

	private SYDWCetiInfoManageContentProvide scmContP = new SYDWCetiInfoManageContentProvide();

	private SYDWCetiInfoManageLabelProvider scmLabP = new SYDWCetiInfoManageLabelProvider();

	private Shell shell = null;

	private Tree tree_1;

	/**
	 * Checkbox viewer over table_1; its checked elements are what the OK button hands to
	 * executeMove.
	 */
	private CheckboxTableViewer ctv = null;

	private Label label = null;

	private Button button_czgl;
	private Button button_gzt;
	private Button button_sqgl;

	private Combo comboCzgl;

	private Composite composite;

	/**
	 * Set to the user's group in initData and set back to null by initSearchGroup, which initData
	 * reaches straight away through initRightComposite.
	 */
	private InfoEntity destinyinfo;

	/**
	 * Last tree selection; while it is null, initTableView falls back to the user's own group id
	 * and name.
	 */
	private InfoEntity treeinfo;

	/**
	 * Destination group id chosen through the "..." picker; initMovePanel resets it to null on
	 * every table reload, and executeMove refuses to run while it is null.
	 */
	private String moveToGroupId;

	/**
	 * True only when at least one search field has text at the moment the search button is
	 * pressed.
	 */
	private boolean searching = false;

	private FormToolkit toolkit;

	private ScrolledComposite scrolledComposite;

	private PageComposite pageComposit;

	/**
	 * Minimum scrolled-content height; it also fixes the tree's bottom offset (600 + 50) and
	 * changes by 55 each time the search section is expanded or collapsed.
	 */
	private int minScrollheight = 600;

	/**
	 * Source comparison key, recomputed on each table load as either the literal "100000" or the
	 * source group's name; executeMove compares it against destcode and DestGroupName.
	 */
	private String SourceGroupName = "";
	private String DestGroupName = "";
	/**
	 * Set together with DestGroupName by the destination picker; it stays null for an ordinary
	 * destination, and equals(null) is false, so only the name comparison can match.
	 */
	private String destcode = null;
	/**
	 * Starts as "82" to match the radio button that is selected initially; the radio listeners and
	 * initComboCzgl overwrite it, and so does executeMove, with the combo's mapped code just
	 * before the run.
	 */
	private String authType = "82";

	/**
	 * Returned by open() instead of the window's return code; it starts at 1, which is
	 * IDialogConstants.CANCEL_ID, so closing from the title bar before any OK press reports
	 * cancel.
	 */
	private int returnValue = 1;

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public AuthorizeDownApplyDialog(Shell parentShell) {
		super(parentShell);
		// setShellStyle replaces the default shell style bits rather than adding to them, so only
		// these two flags apply.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		shell = parent.getShell();
		parent
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child draw the white background, even controls that would
		// normally keep their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// All content sits in a scrolled composite. With both expand flags and a minimum of 240 x
		// minScrollheight, scrollbars appear only when the dialog is smaller than that minimum.
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);

		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(org.eclipse.swt.widgets.Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		fd_tree_1.right = new FormAttachment(2, 0);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(2, minScrollheight + 50);
		fd_tree_1.top = new FormAttachment(2, 17);
		tree_1.setLayoutData(fd_tree_1);
		// Takes the first selected tree element as the new source group and rebuilds the right
		// side, which also clears the search fields and returns to page 1.
		tree_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
				if (i != null) {
					treeinfo = (InfoEntity) i.getFirstElement();
					initRightComposite();
				}
			}
		});
		// The tree stays hidden, so tables normally load for the user's own group. It still
		// receives its providers and root input in initUI and initData.
		tree_1.setVisible(false);

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		// The right-hand panel is attached to the tree's right edge and runs to 98% of the width.
		fd_composite.left = new FormAttachment(tree_1, 3, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(tree_1, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		composite.setLayout(new GridLayout());
		composite
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));

		TableLayout tableLayout = new TableLayout();
		tableLayout.addColumnData(new ColumnWeightData(15));
		tableLayout.addColumnData(new ColumnWeightData(25));
		tableLayout.addColumnData(new ColumnWeightData(60));
		label = new Label(composite, SWT.WRAP);
		label
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		label.setText("Label");

		final Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		final Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		composite_4.setLayout(new FillLayout(SWT.VERTICAL));
		GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);

		toolkit = new FormToolkit(composite_4.getDisplay());
		toolkit.adapt(composite_4);

		ExpandableComposite title = toolkit.createExpandableComposite(composite_4,
				ExpandableComposite.TREE_NODE | ExpandableComposite.FOCUS_TITLE
						| ExpandableComposite.COMPACT);
		title
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("点击这里搜索");

		Composite composite_5 = toolkit.createComposite(title);
		composite_5
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginLeft = 10;
		gridLayout_1.marginWidth = 2;
		gridLayout_1.marginHeight = 2;
		gridLayout_1.verticalSpacing = 2;
		gridLayout_1.horizontalSpacing = 2;
		gridLayout_1.numColumns = 4;
		composite_5.setLayout(gridLayout_1);
		title.setClient(composite_5);

		final CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_2.setText("统一社会信用代码：");

		text = new Text(composite_5, SWT.BORDER);
		// The code field accepts at most 18 characters. The two empty labels after each field fill
		// the remaining cells of the 4-column grid, so the next caption starts a new row.
		text.setTextLimit(18);
		text
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);

		final CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_3.setText("事业单位名称：");

		text_1 = new Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(200);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);

		final Composite composite_1 = new Composite(composite_5, SWT.NONE);
		composite_1
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		final GridData gd_composite_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_composite_1_1.heightHint = 17;
		composite_1.setLayoutData(gd_composite_1_1);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 20;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);

		final Button button = new Button(composite_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The search runs only if either field has text, and it starts again from page 1
				// so a new filter is not applied to a stale page number. With both fields empty, a
				// click does nothing and the current page stays on screen.
				if (text.getText().length() > 0 || text_1.getText().length() > 0) {
					searching = true;
				} else
					searching = false;

				if (searching) {
					pageComposit.page.setCpage(1);
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		final GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.setText("搜索");

		final Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// initSearchGroup empties both fields and resets to page 1 before the reload, so
				// initTableView receives empty strings and loads the unfiltered list.
				searching = false;
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("清空");

		new Label(composite_5, SWT.NONE);

		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding the search section adds 55 px to the minimum scroll height and
				// collapsing it removes the same 55 px, so the value returns to its previous size
				// after each open/close pair.
				if (e.getState()) {
					minScrollheight += 55;
				} else {
					minScrollheight -= 55;
				}
				scrolledComposite.setMinHeight(minScrollheight);
				composite.layout();
			}
		});

		final Composite composite_7 = new Composite(composite, SWT.NONE);
		GridLayout composite_7_layout = new GridLayout();
		composite_7_layout.verticalSpacing = 0;
		composite_7_layout.marginWidth = 0;
		composite_7_layout.marginHeight = 0;
		composite_7_layout.horizontalSpacing = 0;
		composite_7.setLayout(composite_7_layout);
		final GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_composite_7.heightHint = 360;
		composite_7.setLayoutData(gd_composite_7);

		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);
		table_1 = ctv.getTable();
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// The MeasureItem listener fixes every table row at 20 px high.
		table_1.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("序号");
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("统一社会信用代码");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("事业单位名称");
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText("");
		// The ratio string has four parts, one for each of the four columns, and the blank fourth
		// column gets only a 0.03 share.
		PublicUtil.setTableWidth(composite, table_1, "1.2:3:5.57:0.03");

		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout composite_2_layout = new GridLayout();
		composite_2_layout.verticalSpacing = 0;
		composite_2_layout.marginWidth = 0;
		composite_2_layout.marginHeight = 0;
		composite_2_layout.horizontalSpacing = 0;
		composite_2.setLayout(composite_2_layout);
		composite_2.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);
		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();

		// Every pager button first moves the shared PageInfo and then reloads with the current
		// text of both search fields. Text typed without pressing search therefore still filters
		// the next page.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Go reloads only when setPageable reports true.
				if (pageComposit.setPageable()) {
					initTableView(text.getText(), text_1.getText());
				}
			}
		});

		Composite group_1 = new Composite(composite, SWT.NONE);
		group_1
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData grid_data_155 = new GridData(SWT.CENTER, SWT.FILL, true, false);
		grid_data_155.widthHint = 700;
		group_1.setLayoutData(grid_data_155);
		GridLayout grid_layout_155 = new GridLayout();
		grid_layout_155.marginLeft = 35;
		grid_layout_155.marginTop = 10;
		grid_layout_155.horizontalSpacing = 2;
		grid_layout_155.marginHeight = 0;
		grid_layout_155.verticalSpacing = 2;
		grid_layout_155.marginWidth = 2;
		grid_layout_155.numColumns = 3;
		group_1.setLayout(grid_layout_155);

		Composite composite_auth = new Composite(group_1, SWT.NONE);
		GridData gd_group_auth = new GridData(SWT.CENTER, SWT.FILL, false, false, 3, 1);
		composite_auth.setLayoutData(gd_group_auth);
		GridLayout gridLayout_auth = new GridLayout();
		gridLayout_auth.horizontalSpacing = 8;
		gridLayout_auth.marginHeight = 0;
		gridLayout_auth.verticalSpacing = 2;
		gridLayout_auth.marginWidth = 2;
		gridLayout_auth.numColumns = 5;
		composite_auth.setLayout(gridLayout_auth);

		Label label_auth = new Label(composite_auth, SWT.NONE);
		label_auth
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_label_auth = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		label_auth.setLayoutData(gd_label_auth);
		label_auth.setText("授权类型： ");

		// Each radio button binds one type code. Selecting one repopulates the category combo
		// through addRadioListener.
		button_czgl = new Button(composite_auth, SWT.RADIO);
		button_czgl.setText("垂直管理");
		addRadioListener(button_czgl, "80");

		button_gzt = new Button(composite_auth, SWT.RADIO);
		button_gzt.setText("冠字头");
		addRadioListener(button_gzt, "81");

		button_sqgl = new Button(composite_auth, SWT.RADIO);
		button_sqgl.setText("授权管理");
		// The "82" button is preselected to match the authType default and the initComboCzgl("82")
		// call at the end of createDialogArea. Setting the selection in code does not fire the
		// listener, which is why that call is needed.
		button_sqgl.setSelection(true);
		addRadioListener(button_sqgl, "82");

		comboCzgl = new Combo(composite_auth, SWT.READ_ONLY);
		comboCzgl
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_149.widthHint = 130;
		comboCzgl.setLayoutData(gd_label_149);

		Label label_5 = new Label(group_1, SWT.NONE);
		label_5
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		label_5.setLayoutData(gd_label_5);
		label_5.setText("数据授权至： ");

		text_dest_group = new Text(group_1, SWT.READ_ONLY | SWT.BORDER);
		text_dest_group.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_149 = new GridData(SWT.FILL, SWT.CENTER, true, true);
		gd_text_149.widthHint = 280;
		text_dest_group.setLayoutData(gd_text_149);

		Button button_3 = new Button(group_1, SWT.NONE);
		// The picker result is cast to InfoEntity. Any id other than "1" or "3478" becomes the
		// destination, and its group id decides the comparison keys. Example: picking id "5" named
		// X with group id "3478" shows X but sets DestGroupName to "国家局处室X", destcode to "100000"
		// and moveToGroupId to "5". Picking id "1" or "3478" itself is replaced by the fixed
		// destination "4772".
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
						shell, new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();

				if (!(ie.getId().equals("1") || ie.getId().equals("3478"))) {
					// The null check comes before equals, so an entity without a group id takes
					// the plain-name branch.
					if (!(ie.getGroupid() == null) && ie.getGroupid().equals("3478")) {
						DestGroupName = "国家局处室" + ie.getName();
						destcode = "100000";
					} else {
						DestGroupName = ie.getName();
						destcode = null;
					}

					// The text field always shows the bare name, while DestGroupName may carry the
					// prefix, so what the user sees can differ from the comparison key.
					text_dest_group.setText(ie.getName());
					moveToGroupId = ie.getId();
				} else {
					text_dest_group.setText("登记标准处");
					DestGroupName = "国家局处室登记标准处";
					destcode = "100000";
					moveToGroupId = "4772";
				}
			}
		});
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true));
		button_3.setText("...");

		Label label_6 = new Label(group_1, SWT.NONE);
		label_6
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.RIGHT, SWT.CENTER, true, true);
		label_6.setLayoutData(gd_label_6);
		label_6.setText("授权备注： ");

		text_note = new Text(group_1, SWT.BORDER);
		text_note.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, true);
		gd_text_note.widthHint = 280;
		text_note.setLayoutData(gd_text_note);
		// The note is limited to 100 characters, and executeMove refuses to run while it is empty.
		text_note.setTextLimit(100);

		new Label(group_1, SWT.NONE);
		Composite composite_3 = new Composite(group_1, SWT.NONE);
		composite_3
				.setBackground(org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		composite_3.setLayoutData(gd_composite_3);

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);

		// initUI must run before initData so the viewers already have label providers when
		// initData sets their content providers and input.
		scrolledComposite.setContent(composite_6);
		initUI();
		initData();
		// The combo is filled here because preselecting the "82" radio button in code fires no
		// selection event.
		initComboCzgl("82");
		return container;
	}

	/**
	 * Content providers are set before setInput because a JFace viewer asks its content provider
	 * for elements as soon as it receives input. initRightComposite then loads page 1 with
	 * treeinfo still null, which means the user's own group.
	 */
	private void initData() {
		treeview.setContentProvider(tvcontentP);
		ctv.setContentProvider(scmContP);

		Object root = sumController.creatRoot();
		treeview.setInput(root);
		destinyinfo = new InfoEntity();
		destinyinfo.setId(user.getGroupid());
		destinyinfo.setName(user.getGroupname());
		initRightComposite();
	}

	private void initUI() {
		treeview.setLabelProvider(tvlabelP);
		ctv.setLabelProvider(scmLabP);
	}

	/**
	 * The controller's list carries the PageInfo in slot 0 and the rows after it; this method
	 * removes slot 0 from the same list and returns that list. An empty list installs a fresh
	 * PageInfo and disables all four navigation buttons. A PageInfo with no rows keeps that
	 * PageInfo, shows page 0 of 0 and also disables all four. Example: cpage 3 of tpage 3 enables
	 * first/up and disables down/last, while 1 of 1 disables all four.
	 */
	private ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			if (al.isEmpty()) {
				pageComposit.label.setText("第" + 0 + "页/共" + 0 + "页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {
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
						+ pageComposit.page.getTpage() + "页" + " 共" + pageComposit.page.getTotalnum()
						+ "行");
				pageComposit.label.update();
			}
		} else {
			pageComposit.label.setText("第" + 0 + "页/共" + 0 + "页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		// Both layouts are redone so the updated pager label and button states are sized
		// correctly.
		composite.layout();
		scrolledComposite.layout();
		return al;
	}

	/**
	 * The search is cleared first, so initTableView reads empty fields and loads page 1
	 * unfiltered.
	 */
	private void initRightComposite() {
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
		initMovePanel();
	}

	private void initTableView(String sydwCode, String sydwName) {
		String groupname = "";
		String groupId = "";
		// The source key becomes "100000" when the selected node is "1" or "3478", or has "3478"
		// as its group; otherwise it is the node's name. For example, node id "7" with group
		// "3478" gives "100000".
		if (treeinfo != null) {
			groupId = treeinfo.getId();
			groupname = treeinfo.getName();
			if (treeinfo.getId().equals("1") || "3478".equals(treeinfo.getGroupid())
					|| treeinfo.getId().equals("3478")) {
				this.SourceGroupName = "100000";
			} else {
				this.SourceGroupName = groupname;
			}
		} else {
			// Without a tree selection, the key becomes "100000" when the user's district code is
			// "100000" and the user's group is not "1"; otherwise it is the user's group name. So
			// district "100000" with group "25" gives "100000", but group "1" gives the group
			// name.
			groupname = user.getGroupname();
			groupId = user.getGroupid();
			if (user.getDistrictcode().equals("100000") && !user.getGroupid().equals("1")) {
				this.SourceGroupName = "100000";
			} else {
				this.SourceGroupName = groupname;
			}
		}
		// The current PageInfo is sent as the page request, and resetInfos replaces it with the
		// PageInfo returned in slot 0.
		ctv.setInput(resetInfos(sumController.creatInput(sydwCode, sydwName, groupId, pageComposit.page)));
		label.setText("“" + groupname + "”管辖事业单位列表");
		label.update();
		// The chosen destination is cleared after every reload, so a page change, a new search or
		// a finished run forces the user to pick the destination again.
		initMovePanel();
	}

	private void initMovePanel() {
		text_dest_group.setText("");
		moveToGroupId = null;
	}

	private void initSearchGroup() {
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
		destinyinfo = null;
	}

	/**
	 * The checks run in a fixed order: destination chosen, note present, source differs from
	 * destination, then a yes/no confirmation. Example: a source key of "100000" and a destination
	 * picked under group "3478" (destcode "100000") is refused before the question is shown.
	 */
	private void executeMove(Object[] checkObjs) {
		if (moveToGroupId == null) {
			showInfoBox("请选择授权登记机关！");
		} else if ("".equals(text_note.getText())) {
			showInfoBox("请输入授权备注！");
		} else if (SourceGroupName.equals(destcode) || SourceGroupName.equals(DestGroupName)) {
			showOKInfoBox("原登记管理机关与目的登记管理机关相同，不可授权。");
		} else {
			int button_id = showQuestBox("确定要将所选事业单位授权到" + text_dest_group.getText() + "吗？");
			if (button_id == SWT.YES) {
				// The combo maps each display text to a category code through setData, and that
				// code replaces the radio button's type code as the authType sent to the run.
				authType = (String) comboCzgl.getData(comboCzgl.getText());
				/**
				 * 校验是否有未办结
				 */
				ArrayList al = sumController.checkSYDWWhole(checkObjs, moveToGroupId);
				// Units the controller reports as having pending items are listed as "num. name"
				// lines, and nothing is authorized in that case.
				if (!al.isEmpty()) {
					String info = "";
					for (int i = 0; i < al.size(); i++) {
						SYDWcetiInfo s = (SYDWcetiInfo) al.get(i);
						info += (s.getNum() + ". " + s.getSYDWName() + "\n");
					}
					info += "有未办结事项，不可授权。";
					showOKInfoBox(info);
				} else {
					// The progress dialog receives the checked units, the destination, both
					// comparison keys, destcode, the direction "down", the type and the note. Its
					// result text is shown afterwards, and the table is reloaded.
					AuthorizeApplyExcuteProgressDialog ep = new AuthorizeApplyExcuteProgressDialog(
							shell, "数据授权中...", "数据授权", sumController, checkObjs, moveToGroupId,
							SourceGroupName, DestGroupName, destcode, "down", authType, text_note
									.getText());
					ep.run(true, false);
					SydjMessageDialog.openInformation(null, "提示", ep.result);
					initTableView(text.getText(), text_1.getText());
				}
			}
		}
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

	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK and cancel keep their standard ids so buttonPressed can tell them apart.
		createButton(parent, IDialogConstants.OK_ID, "授权所选单位", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	/**
	 * Only cancel reaches super.buttonPressed and closes the dialog, so the dialog stays open
	 * after an authorization for further runs. OK requires at least one checked row. returnValue
	 * becomes OK_ID once executeMove returns, whichever branch it took, so a later close from the
	 * title bar still reports OK.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			if (null != ctv) {
				Object[] checkObjs = ctv.getCheckedElements();
				if (checkObjs.length > 0) {
					executeMove(checkObjs);
					returnValue = IDialogConstants.OK_ID;
				} else {
					showInfoBox("请选择要授权的事业单位！");
				}
			}
		}
	}

	/**
	 * Dialog blocks on open by default, so super.open() returns only after the window closes, and
	 * the stored returnValue is what callers receive.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * The FormToolkit is disposed only after a successful close and is then nulled, so a second
	 * close call does not dispose it twice.
	 */
	@Override
	public boolean close() {
		boolean closed = super.close();
		if (closed && toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
		return closed;
	}

	@Override
	protected Point getInitialSize() {

		// The starting size is a fixed 800 x 660.
		return new Point(800, 660);
	}

	/**
	 * Configure the shell
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位授权");
	}

	/**
	 * 添加授权类型的监听事件
	 * 
	 * @param radiobutton
	 * @param type
	 */
	private void addRadioListener(final Button radiobutton, final String type) {
		// A radio group also fires an event for the button being deselected, so the listener acts
		// only for the newly selected one. It clears the combo, loads the categories for its type,
		// maps each display text to its code, selects the first entry and sets authType. If two
		// entries share a display text, the later code overwrites the earlier one's mapping. An
		// empty list leaves nothing selected.
		radiobutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (radiobutton.getSelection()) {
					comboCzgl.removeAll();
					ArrayList czglCatList = dataManage.getCzglCatList(type);
					for (int i = 0; i < czglCatList.size(); i++) {
						CzglCategory czgl = (CzglCategory) czglCatList.get(i);
						comboCzgl.add(czgl.getChuiguanNameDisplay());
						comboCzgl.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());
					}
					comboCzgl.select(0);
					comboCzgl.setVisible(true);
					authType = type;
				}
			}
		});
	}

	/**
	 * 初始化授权类型
	 * 
	 * @param type
	 */
	private void initComboCzgl(String type) {
		ArrayList czglCatList = dataManage.getCzglCatList(type);
		for (int i = 0; i < czglCatList.size(); i++) {
			CzglCategory czgl = (CzglCategory) czglCatList.get(i);
			comboCzgl.add(czgl.getChuiguanNameDisplay());
			comboCzgl.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());
		}
		comboCzgl.select(0);
		authType = type;
	}

}
