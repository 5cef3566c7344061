/*
 * Builds a modal dialog that lists, page by page, the organisations under one group, lets the user
 * tick some of them, choose a vertical-management mode and enter a reason, and submits a move
 * request for the ticked rows. createDialogArea lays out a hidden group tree, a collapsible search
 * form, a checkbox table, a pager and the move panel, then calls initUI and initData.
 * initRightComposite reloads the table and the mode combo from either the tree selection or the
 * logged-in user's group. Each table load goes through SYDWFfrCetiInfoMoveController. The first
 * element of each result is a PageInfo that resetInfos strips off and shows in the pager. open()
 * reports OK only once a move has been submitted.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageContentProvide;
import cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoManageLabelProvider;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.ExcuteMoveCzglProgressDialog;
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
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Dialog for submitting move requests. Pressing the OK button runs validation and submission but
 * keeps the dialog open.
 */
public class SYDWCzglCetiInfoUpperMoveDialog extends Dialog {

	private Composite container = null;
	private Table table_1;
	private Text text_1;
	private Text text;
	private Combo combo_level;
	private Text text_reason;

	/**
	 * Session user from the getInstance singleton. Its group id, group name and district code
	 * decide the default group, the query scope and which modes the combo offers.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Controller built around the same user. It supplies the tree root and table pages, checks for
	 * unfinished items and is passed on to the progress dialog.
	 */
	private SYDWFfrCetiInfoMoveController sumController = new SYDWFfrCetiInfoMoveController(user);

	
	private OtherHandle oh = new OtherHandle();

	private TreeViewer treeview;

	/**
	 * TreeView标签展示 树的展示 表格的展示
	 */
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
	
	private InfoEntity destinyinfo;
	private InfoEntity sourceinfo;
	private InfoEntity treeinfo;
	
	/**
	 * Reset to null by every initMovePanel call and passed unchanged to checkSYDWWhole.
	 */
	private String moveID;
	
	/**
	 * True only after the search button has been pressed with at least one non-empty field.
	 * initTableView uses it to choose the filtered query over the plain one.
	 */
	private boolean searching = false;

	private FormToolkit toolkit;
	
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Shared with the expansion listener, which adds or removes 55 pixels, so the scroll area
	 * grows with the search form.
	 */
	private int minScrollheight = 500;

	private String SourceGroupName = "";
	private String DestGroupName = "";
	private String destcode = null;
	
	/**
	 * Value handed back by open(). It stays CANCEL_ID unless executeMove submits a request.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	
	/**
	 * Replaces the inherited shell style with application-modal plus maximize.
	 */
	public SYDWCzglCetiInfoUpperMoveDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The shell is kept for the message boxes and the progress dialog that are opened later.
		this.shell = parent.getShell();
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes all child controls paint over the white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);

		container.setLayout(new FillLayout());
		
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL);
	    scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
	    scrolledComposite.setExpandVertical(true);
	    scrolledComposite.setExpandHorizontal(true);
	    // The minimum height is what lets the scrollbars appear once the window is shorter than
	    // the content.
	    scrolledComposite.setMinHeight(minScrollheight);//这里可以设置滚动条拉动的大小
	    scrolledComposite.setMinWidth(240);
		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		treeview=new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		// The tree is attached by percentage offsets and is hidden below. treeinfo stays null
		// until a selection event fires, so the table starts from the user's own group.
		fd_tree_1.right = new FormAttachment(2, 0);
		fd_tree_1.left = new FormAttachment(2, 12);
		fd_tree_1.bottom = new FormAttachment(2, 485);
		fd_tree_1.top = new FormAttachment(2, 17);
		tree_1.setLayoutData(fd_tree_1);
		//选中树节点时 触发事件
		tree_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				// getFirstElement returns null on an empty selection. treeinfo then becomes null
				// and initTableView falls back to the user's group.
				IStructuredSelection i = (IStructuredSelection)treeview.getSelection();
				if (i != null) {
					treeinfo = (InfoEntity) i.getFirstElement();
					initRightComposite();
				}
			}
		});
		tree_1.setVisible(false);

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		// The right panel hangs off the tree's right edge and extends 200 pixels below the tree's
		// bottom.
		fd_composite.left = new FormAttachment(tree_1, 3, SWT.RIGHT);
		fd_composite.bottom = new FormAttachment(tree_1, 200, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		
		
		composite.setLayout(new GridLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridData gd_form_composite = new GridData(SWT.FILL, SWT.FILL, true,false);

		TableLayout tableLayout = new TableLayout();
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

		
		Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayout(new FillLayout(SWT.VERTICAL));
		GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);

		toolkit = new FormToolkit(composite_4.getDisplay());
		// The toolkit is disposed together with this composite, so the form resources it created
		// are released when the dialog closes.
		composite_4.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(composite_4);
		//可扩展Composite控件
		ExpandableComposite title = toolkit.createExpandableComposite(composite_4, ExpandableComposite.TREE_NODE
				| ExpandableComposite.FOCUS_TITLE | ExpandableComposite.COMPACT);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		
		title.setText("点击这里搜索");

		// The search form has four columns per row: a label, a field and two empty labels to fill
		// the row. The button row spans three columns, and a trailing empty label completes it.
		Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_1 = new GridLayout();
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
		label_2.setText("机构统一社会信用代码：");

		text = new Text(composite_5, SWT.BORDER);
		// Limited to 18 characters for the credit-code search field.
		text.setTextLimit(18);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		
		Label label_4 = new Label(composite_5, SWT.NONE);
		Label label_5 = new Label(composite_5, SWT.NONE);

		CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("机构名称：");
		
		text_1 = new Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(200);
		
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		
		Label label_6 = new Label(composite_5, SWT.NONE);
		Label label_7 = new Label(composite_5, SWT.NONE);
		
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_composite_1_1.heightHint = 17;
		composite_1.setLayoutData(gd_composite_1_1);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 20;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		
		//有输入时置搜索标志为 true，并刷新表格
		Button button = new Button(composite_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// If both fields are empty, searching becomes false and nothing reloads, so the
				// current listing stays on screen.
				if(text.getText().length()>0||text_1.getText().length()>0){
					searching = true;
				}else{
					searching = false;
				}
				
				if(searching){
					// The page is set back to 1 first, so a new filter never opens on a later page
					// of the previous result.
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
				// initSearchGroup empties both fields and resets the page to 1. The reload below
				// therefore passes empty strings and runs the unfiltered query.
				searching = false;
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
				
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("清空");
		
		new Label(composite_5, SWT.NONE);

		title.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding adds 55 to the minimum height and collapsing removes it again, e.g.
				// 500 becomes 555 and then 500.
				if (e.getState())
					minScrollheight=minScrollheight+55;
				else
					minScrollheight=minScrollheight-55;
				scrolledComposite.setMinHeight(minScrollheight);
				composite.layout();
			}
		});
		Composite composite_7 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite_7.setLayout(gridLayout);
		GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_composite_7.heightHint = 380;
		composite_7.setLayoutData(gd_composite_7);
		// Checkbox list viewer. Its checked elements are what buttonPressed hands to executeMove.
		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);
		table_1 = ctv.getTable();
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);

		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		// 更改行高
		table_1.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("序号");

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("机构统一社会信用代码");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("机构名称");

		// Narrow trailing column with fixed width. It takes the last part of the width ratio
		// below.
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText("");
		
		// The four ratio parts line up with the four columns in order.
		PublicUtil.setTableWidth(composite, table_1, "1.5:3:5.49:0.01");

		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_2.setLayout(gridLayout_5);
		
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);
		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();
		// Each paging button first changes the shared pageComposit.page and then reloads. The
		// query reads that page object, so the order matters. The search text is passed as typed,
		// but searching decides whether it is used.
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
				// The reload happens only when setPageable returns true, so a rejected page entry
				// leaves the table as it was.
				if(pageComposit.setPageable()){
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		

   
		
		Composite group_1 = new Composite(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_group_1 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_group_1.widthHint = 700;
		group_1.setLayoutData(gd_group_1);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginLeft = 35;
		gridLayout_3.horizontalSpacing = 2;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.verticalSpacing = 2;
		gridLayout_3.marginWidth = 2;
		gridLayout_3.numColumns = 3;
		group_1.setLayout(gridLayout_3);

		Label label_6_1 = new Label(group_1, SWT.NONE);
		label_6_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		label_6_1.setText("垂管方式： ");
		
		// Read-only combo. Each item's code is stored with setData under its display text and is
		// read back the same way in executeMove.
		combo_level = new Combo(group_1, SWT.READ_ONLY);
		combo_level.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));

		Label label_8 = new Label(group_1, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_8.setText("划转原因： ");		
		
		text_reason = new Text(group_1, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_text_note.heightHint = 70;
		gd_text_note.widthHint = 400;
		text_reason.setLayoutData(gd_text_note);
		// The reason is capped at 300 characters. executeMove rejects a reason that is blank after
		// trimming.
		text_reason.setTextLimit(300);

		Composite composite_3 = new Composite(group_1, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);

		
		// The content must be set on the scrolled composite, or it will not size or scroll the
		// panel.
		scrolledComposite.setContent(composite_6);
		
		// Label providers go on first (initUI), then initData adds content providers and inputs,
		// which triggers the first table load.
		initUI();
		initData();
		return container;
	}

	
	/**
	 * 刷新树
	 */
	private void refreshTree() {
		// Rebuilds the tree from a fresh root supplied by the controller and then redraws it.
		treeview.setInput(sumController.creatRoot());
		treeview.refresh();
	}

	@SuppressWarnings("unused")
	private void initData() {

		//初始化左侧树目录
		treeview.setContentProvider(tvcontentP);
		//初始化右框搜索结果
		ctv.setContentProvider(scmContP);
		treeview.setInput(sumController.creatRoot());

		// Both entities are cleared again straight away by initSearchGroup inside
		// initRightComposite.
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
	 * Takes a controller result whose element 0 is a PageInfo. It removes that element in place
	 * (al and list are the same object), updates the pager from it and returns the remaining rows.
	 * A non-null argument is required. An empty argument resets the page to a fresh PageInfo and
	 * disables every paging button.
	 */
	private ArrayList resetInfos(ArrayList al){
		ArrayList list = al;
		if(!list.isEmpty()){
			//首元素为分页信息
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			
			// Only the PageInfo was returned, so there are no rows to show. The pager shows zero
			// pages and all four buttons are disabled.
			if(list.isEmpty()){
				
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				
			}else{
				// Example: cpage=2, tpage=3, totalnum=25 enables first/up and down/last and shows
				// "第2页/共3页 共25行". With cpage=1 and tpage=1, all four buttons are disabled.
				if(pageComposit.page.getCpage()==1){
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				}else{
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if(pageComposit.page.getCpage()==pageComposit.page.getTpage()){
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				}else{
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				pageComposit.label.setText("第"+pageComposit.page.getCpage()+"页/共"+pageComposit.page.getTpage()+"页" +" 共"+pageComposit.page.getTotalnum()+"行");
				pageComposit.label.update();
			}
			
		}else{
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		composite.layout();
		scrolledComposite.layout();
		return list;
	}

	/**
	 * Order matters here. The search state and page are reset before the table loads, and the mode
	 * combo is refilled afterwards.
	 */
	private void initRightComposite() {
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
		initMovePanel();
	}
	/**
	 * Loads one page into the table for either the selected tree group or the user's group. It
	 * also records SourceGroupName and relabels the header.
	 */
	@SuppressWarnings("unchecked")
	private void initTableView(String sydwcode, String sydwname) {

		String groupname = "";
		String groupid = "";
		if (treeinfo != null) {
			groupid = treeinfo.getId();
			groupname = treeinfo.getName();
			// SourceGroupName becomes "100000" when the selected node's id is "1" or "3478", or
			// its group id is "3478". Any other node gives the node's name.
			if(treeinfo.getId().equals("1") || "3478".equals(treeinfo.getGroupid()) || treeinfo.getId().equals("3478")){
				SourceGroupName = "100000";
			}else{
				SourceGroupName = groupname;
			}
		} else {
			groupname = user.getGroupname();
			groupid = user.getGroupid();
			// With no node selected, SourceGroupName becomes "100000" when the user's district
			// code is "100000" and the user's group id is not "1". Otherwise it is the user's
			// group name.
			if(user.getDistrictcode().equals("100000") && !user.getGroupid().equals("1")){
				SourceGroupName = "100000";	
			}else{
				SourceGroupName = groupname;
			}
		}
		String jglb = "1";
		// Both queries take the same pageComposit.page and the fixed jglb "1". Only the searching
		// flag adds the code and name filters.
		if(searching){
			ctv.setInput(resetInfos(sumController.creatInput(sydwcode, sydwname, groupid, pageComposit.page, jglb)));
		}else{
			ctv.setInput(resetInfos(sumController.creatInput(groupid, pageComposit.page, jglb)));
		}
		
		label.setText("“" + groupname + "”管辖机构信息列表");
		label.update();
	}
	/**
	 * Fills the combo from the user's district code and selects index 0. Example: "110000" gives
	 * only 中央垂管 ("1"). "110100" gives 请选择 (null), 中央垂管 and 省以下垂管 ("2"). "110101" also adds 市以下垂管
	 * ("3"), but only when checkParentCzglLocal returns true. "100000" adds nothing.
	 */
	private void initMovePanel() {
		String currDistrictCode = user.getDistrictcode();
		String currGroupId = user.getGroupid();

		if(!currDistrictCode.equals("100000")){
			if(!currDistrictCode.endsWith("0000")) {
				this.combo_level.add("请选择");
				this.combo_level.setData("请选择", null);
			}
			combo_level.add("中央垂管");
			combo_level.setData("中央垂管", "1");
			if(!currDistrictCode.endsWith("0000")){
				combo_level.add("省以下垂管");
				combo_level.setData("省以下垂管", "2");
			}
			if(!currDistrictCode.endsWith("00")){
				boolean parentLocal = oh.checkParentCzglLocal(currGroupId);
				if(parentLocal){
					combo_level.add("市以下垂管");
					combo_level.setData("市以下垂管", "3");
				}
			}
		}
		
		combo_level.select(0);
		moveID = null;
	}

	/**
	 * Resets the page to 1 and empties both search fields. It does not touch the searching flag,
	 * so callers must set it themselves.
	 */
	private void initSearchGroup() {
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
		destinyinfo = null;
		sourceinfo = null;
	}


	//申请划转（调用服务）
	@SuppressWarnings("unused")
	private void executeMove(Object[] checkObjs) {

		boolean flag = true;
		// A null code is caught as well as the 请选择 text, so an item without a code can never be
		// submitted.
		if (combo_level.getText().equals("请选择") || combo_level.getData(combo_level.getText()) == null) {
			SydjMessageDialog.openInformation(null, "提示", "请选择垂管方式!");
			flag = false;
			combo_level.setFocus();
		} else if(text_reason.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入划转原因!");
			text_reason.setFocus();
			flag = false;
		}		
		if (flag) {// 选择机构层次正确
			int button_id = showQuestBox("确定要申请将所选机构划转到" + combo_level.getText() + "吗？");
			// 64 is SWT.YES, which MessageBox.open returns when the user confirms. Any other
			// answer ends the method without doing anything.
			if(button_id==64){
				
				String cgjgLevel = combo_level.getData(combo_level.getText()).toString();
				String applyReason = text_reason.getText();

				// A non-empty result lists rows that block the move. Example: two rows build "1.
				// name\n2. name\n" plus the closing sentence, and the request is abandoned.
				ArrayList al = sumController.checkSYDWWhole(checkObjs, moveID);
				if (!al.isEmpty()) {
					
					String info = "";
					for (int i = 0; i < al.size(); i++) {
						SYDWcetiInfo s = (SYDWcetiInfo) al.get(i);
						info += s.getNum() + ". " + s.getSYDWName() + "\n";
					}
					info += "有未办结事项，不可划转。";
					this.showOKInfoBox(info);
					return;					
				}
				
				ExcuteMoveCzglProgressDialog ep = new ExcuteMoveCzglProgressDialog(shell, "数据划转申请提交中...",
						"数据划转申请", sumController, checkObjs, "0", applyReason, cgjgLevel, "3515");
				ep.run(true, false);
				// Recorded before the result message, so open() returns OK after the dialog closes
				// even if the user does nothing more.
				this.returnValue = IDialogConstants.OK_ID;
				SydjMessageDialog.openInformation(null, "提示", ep.result);
				
				// Only the reason is cleared. The table reloads with the current search text and
				// page.
				text_reason.setText("");
				//更新表格
				initTableView(text.getText(), text_1.getText());
			}			
		}
	}
	
	/**
	 * Trims the field's text in place and checks that it is digits only. A length of -1 accepts an
	 * empty value, 0 requires at least one digit, and any other length requires exactly that many
	 * digits. Example: with 6, "12345" fails and "123456" passes. On failure it shows info and
	 * focuses the field.
	 */
	private boolean isNum(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==-1){
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}else if(length== 0){
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}else{
			if(!(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length)){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}
		
	}
	
	private void showInputErr(Text text ,String info){
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	/**
	 * Uses the same warning icon and title as showInputErr, but does not change focus or field
	 * text.
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();	
	}
	
	private void showOKInfoBox(String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();	
	}
	
	/**
	 * Returns the MessageBox result, which is SWT.YES or SWT.NO.
	 */
	private int showQuestBox(String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_QUESTION | SWT.YES | SWT.NO );
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();	
	}
	
 
	@Override  
	protected void createButtonsForButtonBar(Composite parent) {  
        createButton(parent, IDialogConstants.OK_ID, "申请划转所选单位", false);
        createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}  
    
	@Override    
    protected void buttonPressed(int buttonId) {    
        // Only the cancel path calls super.buttonPressed, which closes the dialog with CANCEL_ID
        // as its result.
        if (buttonId == IDialogConstants.CANCEL_ID){
        	this.returnValue = IDialogConstants.CANCEL_ID;
            super.buttonPressed(buttonId); 
        }

        boolean flag = true;
		// OK never closes the dialog. It submits the checked rows, or asks the user to tick some
		// first, and the dialog stays open.
		if(buttonId == IDialogConstants.OK_ID){
			if (ctv != null ){
				 Object[] checkObjs = ctv.getCheckedElements();
				 if(checkObjs.length >0 ){
					 executeMove(checkObjs);
				 }else{
					 showInfoBox("请选择要划转的机构！");
				 }
			}
		}
    }  

	@Override
    public int open(){ 
        super.open();         
		return this.returnValue;
    }  
   

	@Override
	protected Point getInitialSize() {
		
		// Fixed opening size of 800 by 750 pixels. The scrolled area's minimum height decides when
		// scrollbars appear.
		return new Point(800, 750);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("垂管机关数据划转");
	}
}
