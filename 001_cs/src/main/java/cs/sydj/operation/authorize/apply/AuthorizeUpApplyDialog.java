/*
 * A modal JFace dialog for submitting authorization applications for a paged, checkable list of
 * records that belong to one group. The steps run in a fixed order: createDialogArea builds the
 * widgets, initUI attaches the label providers, and initData attaches the content providers and
 * then calls initRightComposite, which loads the first page and fills the level combo. Every
 * search, clear and paging action changes the shared pageComposit.page and then calls
 * initTableView. That method queries the controller and passes the result to resetInfos, which
 * takes the leading PageInfo off the list. Pressing OK with rows checked runs executeMove, which
 * validates the inputs, asks for confirmation, submits through a progress dialog and reloads the
 * current page.
 */
package cs.sydj.operation.authorize.apply;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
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
import org.eclipse.swt.widgets.Combo;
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
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class AuthorizeUpApplyDialog extends Dialog {

	private Composite container = null;
	private org.eclipse.swt.widgets.Table table_1;
	private org.eclipse.swt.widgets.Text text_1;
	private org.eclipse.swt.widgets.Text text;
	private org.eclipse.swt.widgets.Combo combo_level;
	private org.eclipse.swt.widgets.Text text_reason;
	/**
	 * The logged-in user's session object, used for the fallback group id and name and for the
	 * district code that decides which levels the combo offers.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Single controller shared by the tree root, every table query and the submission progress
	 * dialog; it is built with the same user object.
	 */
	private AuthorizeApplyController sumController = new AuthorizeApplyController(user);
	private OtherHandle oh = new OtherHandle();

	private TreeViewer treeview;
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	private TreeViewerGLJGProvider tvcontentP = new TreeViewerGLJGProvider();

	private SYDWCetiInfoManageContentProvide scmContP = new SYDWCetiInfoManageContentProvide();
	private SYDWCetiInfoManageLabelProvider scmLabP = new SYDWCetiInfoManageLabelProvider();

	private Shell shell = null;
	private org.eclipse.swt.widgets.Tree tree_1;
	private CheckboxTableViewer ctv = null;
	private org.eclipse.swt.widgets.Label label = null;
	
	private org.eclipse.jface.action.ToolBarManager toolBarManage;
	private org.eclipse.swt.widgets.Composite composite;
	/**
	 * Set to the user's own group in initData and reset to null by initSearchGroup.
	 */
	private InfoEntity destinyinfo;
	/**
	 * Set only by the tree selection handler; while null, initTableView falls back to the user's
	 * own group.
	 */
	private InfoEntity treeinfo;
	private String moveID;
	/**
	 * Computed by the search and clear buttons; only the search button reads it, to decide whether
	 * to re-query.
	 */
	private boolean searching = false;

	private FormToolkit toolkit;

	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Current minimum height of the scrolled content. It starts at 500 and moves by 55 each time
	 * the search section expands or collapses.
	 */
	private int minScrollheight = 500;
	/**
	 * Value that open() hands back: 1 at start and after Cancel, 0 once OK has been pressed with
	 * at least one row checked.
	 */
	private int returnValue = 1;

	public AuthorizeUpApplyDialog(Shell parentShell) {
		super(parentShell);
		// The maximize style is combined with application-modal, so the dialog blocks input to the
		// other windows of the application.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
	}
	
	/**
	 * Builds the whole widget tree: a scrolled panel holding the tree and a right-hand column with
	 * the title label, the search section, the checkbox table, the paging bar and the level/reason
	 * inputs. It then wires the providers and loads the data, which needs pageComposit and
	 * combo_level to exist already.
	 */
	protected Control createDialogArea(Composite parent) {
		shell = parent.getShell();
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The base class creates the dialog area; its FillLayout lets the scrolled panel take all
		// of the space.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		//----------scrollable panel
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// With expand set in both directions, scrollbars appear only when the dialog is smaller
		// than these minimums (240 wide, minScrollheight high).
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);
		//----------content of the scrollable panel
		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		treeview = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		final FormData fd_tree_1 = new FormData();
		fd_tree_1.right = new FormAttachment(2, 0);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(2, 485);
		fd_tree_1.top = new FormAttachment(2, 17);
		tree_1.setLayoutData(fd_tree_1);
		// Selecting a tree node makes it the group for the table and reloads the right-hand side
		// through initRightComposite, which also clears the search fields.
		tree_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
				if (i != null) {
					treeinfo = (InfoEntity) i.getFirstElement();
					initRightComposite();
				}
			}
		});
		
		// The tree is built and given its input but kept hidden, so the table normally shows the
		// user's own group; the right column is still attached to the tree's right edge.
		tree_1.setVisible(false);
		composite = new Composite(composite_6, SWT.NONE);
		final FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		fd_composite.left = new FormAttachment(tree_1, 3, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(tree_1, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		composite.setLayout(new GridLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		TableLayout tableLayout = new TableLayout();
		tableLayout.addColumnData(new ColumnWeightData(15));
		tableLayout.addColumnData(new ColumnWeightData(25));
		tableLayout.addColumnData(new ColumnWeightData(60));
		label = new Label(composite, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		label.setText("Label");
		final Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);
		
		//----------expandable search area
		Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayout(new FillLayout(SWT.VERTICAL));
		final GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);
		
		toolkit = new FormToolkit(composite_4.getDisplay());
		// The toolkit holds display resources, so it is disposed together with the container and
		// does not outlive the dialog.
		container.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(composite_4);
		final ExpandableComposite title = toolkit.createExpandableComposite(composite_4, 44);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("\u70b9\u51fb\u8fd9\u91cc\u641c\u7d22");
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
		
		CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a");
		
		text = new org.eclipse.swt.widgets.Text(composite_5, SWT.BORDER);
		text.setTextLimit(18);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		// Two empty labels fill the remaining cells of the 4-column grid, so each label and text
		// pair takes one row.
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);
		
		CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0\uff1a");
		
		text_1 = new org.eclipse.swt.widgets.Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(200);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		new Label(composite_5, SWT.NONE);
		new Label(composite_5, SWT.NONE);
		final Composite composite_1 = new Composite(composite_5, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		
		Button button = new Button(composite_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A search runs only if at least one of the two fields has text. Clicking with
				// both fields empty changes nothing, and the table keeps its current page.
				if (text.getText().length() > 0 || text_1.getText().length() > 0)
					searching = true;
				else
					searching = false;
				if (searching) {
					// A new search always starts from page 1, whatever page the user was on.
					pageComposit.page.setCpage(1);
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		final GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.setText("\u641c\u7d22");
		
		Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				searching = false;
				// initSearchGroup empties both fields and resets to page 1, so the reload that
				// follows lists the whole group unfiltered.
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("\u6e05\u7a7a");
		new Label(composite_5, SWT.NONE);
		// grow or shrink the scroll area along with the search area
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Example: expanding once gives 500 + 55 = 555, and collapsing returns it to 500;
				// the layout call then reflows the right column to the new height.
				if (e.getState())
					minScrollheight += 55;
				else
					minScrollheight -= 55;
				scrolledComposite.setMinHeight(minScrollheight);
				composite.layout();
			}
		});
		
		//----------institution list
		Composite composite_7 = new Composite(composite, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite_7.setLayout(gridLayout);
		final GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_composite_7.heightHint = 380;
		composite_7.setLayoutData(gd_composite_7);
		// The viewer's checked elements, not the highlighted row, are what the OK button submits.
		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);
		table_1 = ctv.getTable();
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Forces every table row to be 20 pixels high, whatever the font size.
		table_1.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("\u5e8f\u53f7");
		
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText("");
		// The ratio string has four parts, one for each column; the last column is tiny and not
		// resizable, acting as a filler.
		PublicUtil.setTableWidth(composite, table_1, "1.5:3:5.49:0.01");
		
		//----------paging controls
		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_2.setLayout(gridLayout_5);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);
		
		// Every paging button changes pageComposit.page first and then re-queries with the current
		// contents of the search fields, so paging keeps any filter the user has typed.
		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();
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
				// Go re-queries only when setPageable accepts the entered page number.
				if (pageComposit.setPageable()) {
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		
		//----------authorization mode and reason
		final Composite group_1 = new Composite(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_group_1 = new GridData(SWT.LEFT, SWT.FILL, false, false);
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
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label_5.setText("\u6388\u6743\u65b9\u5f0f\uff1a ");
		
		// Read-only, so the only values possible are the items added in initMovePanel; each item's
		// level code is stored as widget data keyed by the item text.
		combo_level = new org.eclipse.swt.widgets.Combo(group_1, SWT.READ_ONLY);
		combo_level.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));
		
		final Label label_7 = new Label(group_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_7.setText("\u6388\u6743\u539f\u56e0\uff1a ");
		
		// Limited to 300 characters; executeMove rejects it if it is blank after trimming.
		text_reason = new org.eclipse.swt.widgets.Text(group_1, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_text_note.heightHint = 70;
		gd_text_note.widthHint = 400;
		text_reason.setLayoutData(gd_text_note);
		text_reason.setTextLimit(300);
		
		Composite composite_3 = new Composite(group_1, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		// The content must be set after all children are created so the scrolled composite can lay
		// it out.
		scrolledComposite.setContent(composite_6);
		
		// Label providers are set before initData sets the content providers and inputs, so the
		// first load is labelled.
		initUI();
		initData();
		return container;
	}
	
	// load data
	private void initData() {
		treeview.setContentProvider(tvcontentP);
		ctv.setContentProvider(scmContP);
		// The tree gets its root from the controller even though the tree itself is hidden.
		treeview.setInput(sumController.creatRoot());
		destinyinfo = new InfoEntity();
		destinyinfo.setId(user.getGroupid());
		destinyinfo.setName(user.getGroupname());
		// initRightComposite calls initSearchGroup, which sets destinyinfo back to null straight
		// after it is assigned above.
		initRightComposite();
	}
	
	private void initUI() {
		treeview.setLabelProvider(tvlabelP);
		ctv.setLabelProvider(scmLabP);
	}
	
	// the first element of the list holds the paging info; it is removed and shown in the paging bar
	private ArrayList resetInfos(final ArrayList al) {
		// The controller's list carries a PageInfo at index 0 and the page's rows after it. The
		// list is changed in place and then returned as the table input.
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			// Only the PageInfo came back, meaning no rows match, so every navigation button is
			// disabled.
			if (al.isEmpty() == true) {
				pageComposit.label.setText("\u7b2c0\u9875/\u51710\u9875");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {
				// Example: cpage 1 of tpage 3 disables first/previous and enables next/last; on
				// page 3 of 3 it is the other way round. With 1 of 1, all four are disabled.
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
				pageComposit.label.setText("\u7b2c" + pageComposit.page.getCpage() + "\u9875/\u5171" + pageComposit.page.getTpage() + "\u9875 " + "\u5171" + pageComposit.page.getTotalnum() + "\u884c");
				pageComposit.label.update();
			}
		} else {
			pageComposit.label.setText("\u7b2c0\u9875/\u51710\u9875");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			// An empty list carries no PageInfo, so a fresh one replaces the old page state before
			// the next query.
			pageComposit.page = new PageInfo();
		}
		// The page label text changes length, so both containers are laid out again.
		composite.layout();
		scrolledComposite.layout();
		return al;
	}
	
	private void initRightComposite() {
		
		// Order matters: the search reset sets page 1 and empties the fields before initTableView
		// reads them, so each new group starts unfiltered on its first page.
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
		initMovePanel();
	}
	
	/**
	 * Queries one page for the selected tree group, or for the user's own group when none is
	 * selected. The filter strings and pageComposit.page are passed to the controller, and
	 * resetInfos then swaps in the returned PageInfo.
	 */
	private void initTableView(final String sydwCode, final String sydwName) {
		String groupname = "";
		String groupid = "";
		if (treeinfo != null) {
			groupid = treeinfo.getId();
			groupname = treeinfo.getName();
		} else {
			groupname = user.getGroupname();
			groupid = user.getGroupid();
		}
		// pageComposit.page is replaced inside resetInfos, so the page sent with the next query
		// reflects this result.
		ctv.setInput(resetInfos(sumController.creatInput(sydwCode, sydwName, groupid, pageComposit.page)));
		label.setText("\u201c" + groupname + "\u201d\u7ba1\u8f96\u4e8b\u4e1a\u5355\u4f4d\u4fe1\u606f\u5217\u8868");
		label.update();
	}
	
	// offer authorization levels according to the district level of the current user
	private void initMovePanel() {
		// The combo items depend only on the suffix of the user's district code, except for the
		// last item, which also depends on a parent-group check.
		final String currDistrictCode = user.getDistrictcode();
		final String currGroupId = user.getGroupid();
		// The code "100000" adds no items at all; select(0) then leaves the combo empty, and
		// executeMove rejects the submission.
		if (!currDistrictCode.equals("100000")) {
			// Example: "110000" ends in "0000", so it gets only the level-"1" item. "110100" gets
			// the placeholder, "1" and "2", and skips the parent check because it ends in "00".
			if (!currDistrictCode.endsWith("0000")) {
				combo_level.add("\u8bf7\u9009\u62e9");
				// The placeholder item maps to null, which is how executeMove detects that no real
				// level was chosen.
				combo_level.setData("\u8bf7\u9009\u62e9", null);
			}
			combo_level.add("\u4e2d\u592e\u6388\u6743");
			combo_level.setData("\u4e2d\u592e\u6388\u6743", "1");

			if (!currDistrictCode.endsWith("0000")) {
				combo_level.add("\u7701\u4ee5\u4e0b\u6388\u6743");
				combo_level.setData("\u7701\u4ee5\u4e0b\u6388\u6743", "2");
			}
			// Only codes not ending in "00" can get level "3", and only if checkParentCzglLocal
			// returns true for the user's group.
			if (!currDistrictCode.endsWith("00")) {
				final boolean parentLocal = oh.checkParentCzglLocal(currGroupId);
				if (parentLocal) {
					combo_level.add("\u5e02\u4ee5\u4e0b\u6388\u6743");
					combo_level.setData("\u5e02\u4ee5\u4e0b\u6388\u6743", "3");
				}
			}
		}
		// Selects the first item: the placeholder when one was added, otherwise the level-"1"
		// item.
		combo_level.select(0);
		moveID = null;
	}
	
	/**
	 * Resets the search state: page 1, empty filter fields, and destinyinfo cleared.
	 */
	private void initSearchGroup() {
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
		destinyinfo = null;
	}
	
	private void executeMove(final Object[] checkObjs) {
		boolean flag = true;
		// The combo text is checked first and then the reason, and focus moves to the first
		// failing input. A missing data value also catches the empty combo.
		if (combo_level.getText().equals("\u8bf7\u9009\u62e9") || combo_level.getData(combo_level.getText()) == null) {
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u9009\u62e9\u6388\u6743\u65b9\u5f0f!");
			flag = false;
			combo_level.setFocus();
		} else if (text_reason.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u6388\u6743\u539f\u56e0!");
			text_reason.setFocus();
			flag = false;
		}
		if (flag) {
			// The confirmation message includes the chosen combo text; nothing is submitted unless
			// the user answers YES.
			int button_id = showQuestBox("\u786e\u5b9a\u8981\u7533\u8bf7\u5c06\u6240\u9009\u4e8b\u4e1a\u5355\u4f4d\u6388\u6743\u5230" + combo_level.getText() + "\u5417\uff1f");
			if (button_id == SWT.YES) {
				// The stored level code ("1", "2" or "3") is sent, not the displayed item text.
				final String cgjgLevel = combo_level.getData(combo_level.getText()).toString();
				final String applyReason = text_reason.getText();
				final AuthorizeApplyExcuteProgressDialog ep = new AuthorizeApplyExcuteProgressDialog(shell, "\u6570\u636e\u6388\u6743\u7533\u8bf7\u63d0\u4ea4\u4e2d...", "\u6570\u636e\u6388\u6743\u7533\u8bf7", sumController, checkObjs, "0", applyReason, cgjgLevel, "4772", "up", "", "");
				// The progress dialog runs the submission of every checked element with the reason
				// and level. Its result string is then shown to the user.
				ep.run(true, false);
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", ep.result);
				// After a submission the reason is cleared and the current page is reloaded with
				// the same filter.
				text_reason.setText("");
				initTableView(text.getText(), text_1.getText());
			}
		}
	}
	
	/**
	 * Trims the field in place and checks that it holds digits only. A length of -1 allows an
	 * empty field, 0 needs at least one digit, and any other value needs exactly that many digits.
	 * Example: length 18 with "  12345 " trims to 5 digits, shows the warning and returns false.
	 */
	private boolean isNum(org.eclipse.swt.widgets.Text text, final int length, final String info) {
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
			// input must not be empty
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else if (text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length) {
			return true;
		} else {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}
	
	/**
	 * Trims the field, shows a modal warning with the given text and then moves focus back to the
	 * field so the user can correct it.
	 */
	private void showInputErr(final org.eclipse.swt.widgets.Text text, final String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("\u9519\u8bef\u63d0\u793a");
		mbox.open();
		text.setFocus();
	}
	
	private void showInfoBox(final String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("\u9519\u8bef\u63d0\u793a");
		mbox.open();
	}
	
	private void showOKInfoBox(final String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("\u4fe1\u606f\u63d0\u793a");
		mbox.open();
	}
	
	/**
	 * Returns SWT.YES or SWT.NO depending on which button closes the box.
	 */
	private int showQuestBox(final String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("\u4fe1\u606f\u63d0\u793a");
		return mbox.open();
	}
	
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(final Composite parent) {
		// OK_ID is handled in buttonPressed and never reaches the base OK handling, so submitting
		// leaves the dialog open for further submissions.
		createButton(parent, IDialogConstants.OK_ID, "\u7533\u8bf7\u6388\u6743\u6240\u9009\u5355\u4f4d", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "\u53d6 \u6d88", false);
	}
	
	/**
	 * Cancel is passed to the base class, which closes the dialog. OK needs at least one checked
	 * row; otherwise a warning is shown and nothing is submitted.
	 */
	protected void buttonPressed(final int buttonId) {
		// CANCEL_ID is passed to the base class, which closes the dialog.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID && ctv != null) {
			final Object[] checkObjs = ctv.getCheckedElements();
			// returnValue becomes 0 as soon as rows are checked, whether or not executeMove goes
			// on to submit.
			if (checkObjs.length > 0) {
				executeMove(checkObjs);
				returnValue = 0;
			} else {
				showInfoBox("\u8bf7\u9009\u62e9\u8981\u6388\u6743\u7684\u4e8b\u4e1a\u5355\u4f4d\uff01");
			}
		}
	}

	/**
	 * Returns the field set in buttonPressed rather than the base class's return code, so callers
	 * can tell whether OK was pressed with rows checked.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}
	
	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		// A fixed 800 by 750 start size; the scrolled panel handles any content that does not fit.
		return new Point(800, 750);
	}
	
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u4e8b\u4e1a\u5355\u4f4d\u6388\u6743\u7533\u8bf7");
	}

}
