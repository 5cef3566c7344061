/*
 * Builds an Eclipse view that switches, through a StackLayout, between a search form and a paged
 * results table of SYDWInfo rows. The form's confirm button copies the radio, tree and combo
 * choices into shared fields, and startSearch then runs initResult, which packs those fields and
 * the current PageInfo into a map for a ProcessWaitDialog that has this view as its UI progress
 * target. callBackRefresh takes the map's "result" list, strips its leading PageInfo in
 * resetInfos, and shows the rows with the columns chosen in showcolumn. The paging buttons and the
 * Excel export reuse the same shared fields, so they always act on the last confirmed criteria.
 * initAll must create the controller before the tree and the columns before any refresh.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SYDWTableChooseDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableLabelProvider;
import cs.admin.search.table.SydwTenetOperationDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.HashMap;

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

public class CommonSearchSYDWView extends ViewPart implements Progress {
	/**
	 * When true, setFontColor and setCursor restyle the name and purpose columns and attach a
	 * TableCursor that opens dialogs; it defaults to false, so neither runs unless it is set.
	 */
	protected boolean sydwDetailFlag = false;

	/**
	 * Picks searchType in initAll and is sent as "type" in initResult; 10 also switches the
	 * controller method to searchByTypeStateFromEs, and the default 1 gives "sydwcode".
	 */
	protected int type = 1;
	/**
	 * 0 for exact and 1 for fuzzy matching, taken from button_4 when the confirm button is pressed
	 * and reset to 0 by initSearch.
	 */
	protected int textflag = 0;
	protected Table table;
	protected CLabel label_4;
	protected Tree tree_1;
	protected Text text;
	protected CLabel label_2;
	protected CLabel label;
	protected Composite composite_1;
	protected Composite composite_6;
	protected Button button_9;
	protected Button button_10;
	protected TreeViewer treeViewer;
	protected Label label_3;
	/**
	 * Each display item carries its code as data keyed by its own text, so the confirm button
	 * reads the code with getData(getText()).
	 */
	private Combo combo_state;
	protected String searchType;

	protected GljgUserInfo user = GljgUserInfo.getInstance();
	protected Shell shell = null;

	protected Composite comp = null;
	public CommonSearchSYDWView() {
	}
	protected SearchSYDWController sumController;

	protected StackLayout stackLayout = new StackLayout();

	protected TableViewer tableViewer;
	
	protected String parentid;
	protected String sydwState;
	protected String instType;

	protected String groupid;
	protected String groupname;
	/**
	 * 1 when the "this level and lower levels" radio is selected, otherwise 0; it is sent as
	 * "searchFlag" and passed to the Excel export.
	 */
	protected int searchFlag = 0;
	
	/**
	 * Taken from the selected tree node, or from the logged-in user when nothing is selected,
	 * together with groupid and groupname.
	 */
	protected String districtCode;

	protected Button button;
	/**
	 * Parallel arrays indexed by column position; initTable fills all 43 slots, and refreshTable
	 * hides any column whose flag is false by setting its width to 0.
	 */
	protected TableColumn[] tableColumn = new TableColumn[43];
	protected boolean[] showcolumn = new boolean[43];
	protected ScrolledComposite scrolledComposite;
	protected PageComposite pageComposit;
	protected Button button_3;

	protected Button button_4;

	protected Composite composite_3;

	protected Composite composite;

	protected Label lable_moveinfo;

	protected Button button_back;

	/**
	 * Only one cursor exists at a time, because setCursor disposes the old one before creating the
	 * next.
	 */
	protected TableCursor cursor = null;

	/**
	 * Column last chosen through the cursor's selection event, starting at 10; a later mouse-down
	 * reopens a dialog only when it lands in this same column.
	 */
	protected int selectColums = 10;

	/**
	 * Replaced on each initResult, so every search gets a fresh wait dialog.
	 */
	private ProcessWaitDialog pwd;
	@Override
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both panels are children of parent, and only the one set as stackLayout.topControl is
		// visible; comp.layout() must follow each switch for it to take effect.
		parent.setLayout(stackLayout);

		// The form uses three columns, and each row places an empty Label on each side of its
		// content so the content stays in the middle column; removing one filler shifts every
		// later widget into the wrong cell.
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginBottom = 10;
		gridLayout_2.numColumns = 3;
		composite_6.setLayout(gridLayout_2);

		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);

		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		label_1.setLayoutData(gd_label_1);

		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);

		composite = new Composite(composite_6, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		composite.setLayoutData(gd_label);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);

		label_2 = new CLabel(composite, SWT.NONE);

		text = new Text(composite, SWT.BORDER);
		gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);	
		gd_label.widthHint = 200;
		text.setLayoutData(gd_label);
		
		// Radios sharing the composite parent are mutually exclusive, so selecting fuzzy search
		// clears this exact-search radio.
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("精确查找");
		button_4 = new Button(composite, SWT.RADIO);
		
		button_4.setText("模糊查找");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
    	gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		composite_3.setLayoutData(gd_label);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		
		// These two radios set the search scope; they share composite_3 with the combos, but SWT
		// groups only the radios with each other.
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		
		new Label(composite_6, SWT.NONE);

		Label label_state = new Label(composite_3, SWT.NONE);
		label_state.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_state.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_state.setText("事业单位\u72B6\u6001");
		// Read-only, so getText always returns one of the items that setTextData adds.
		combo_state = new Combo(composite_3, SWT.READ_ONLY);
		GridData gd_combo_type = new GridData(SWT.LEFT, SWT.CENTER, false, false);	
		gd_combo_type.widthHint = 40;
		combo_state.setLayoutData(gd_combo_type);


		label_5 = new Label(composite_3, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_5.setText("设  立  类  型");
		label_5.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		comboInstType = new Combo(composite_3, SWT.READ_ONLY);
		GridData gd_combo_type1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);	
		gd_combo_type1.widthHint = 40;
		
		comboInstType.select(0);

		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		gd_label = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label.heightHint = 190;
		tree_1.setLayoutData(gd_label);

		Label label_6_1 = new Label(composite_6, SWT.NONE);
		GridData hg_label = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_6_1.setLayoutData(hg_label);
		label_6_1.setText(" ");
		
		new Label(composite_6, SWT.NONE);
		
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		Button button_6 = new Button(composite_2, SWT.NONE);
		
		// Recomputes all criteria on each press: the flags start from 0, then the selected tree
		// node supplies parent, group, name and district, and without a node the user's own group
		// and district are used instead.
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();

				searchFlag = 0;
				textflag = 0;

				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				if (button_4.getSelection()) {
					textflag = 1;
				}
				if (selection == null) {
					parentid = null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
					districtCode = user.getDistrictcode();
				} else {
					select = (InfoEntity) (selection.getFirstElement());
					if (select == null) {
						parentid = null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
						districtCode = user.getDistrictcode();
					} else {
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
						districtCode = select.getDistrictCode();
					}
				}
				
				// Selecting the frozen state gives "3"; the all item has no code, so sydwState
				// becomes null, and instType is null for the all item as well.
				sydwState = (String)combo_state.getData(combo_state.getText());
				instType = (String) comboInstType.getData(comboInstType.getText());
				// Runs through the overridable startSearch hook rather than calling initResult
				// directly.
				startSearch();
			}
		});
		button_6.setText("\u786E\u5B9A");
		
		
		new Label(composite_6, SWT.NONE);
		
		// The results panel, the second child stacked in parent; it shows scroll bars once its
		// area is smaller than the minimum sizes below.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);

		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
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
		
		// Goes back to the form through initSearch, which resets the radios, flags and paging and
		// shows composite_6 again.
		button_back = new Button(composite_1, SWT.FLAT);
		button_back.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}});
		gd_label = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label.heightHint = 18;
		gd_label.widthHint=45;
		button_back.setLayoutData(gd_label);
		button_back.setText("返回");
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.horizontalSpan=2;
		label_1_1.setLayoutData(gd_label);
		label_1_1.setText("Label");

		label_3 = new Label(composite_1, SWT.WRAP);
		GridData grd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_3.setLayoutData(grd);
		label_3.setText("Label");


		// This local shadows the field button_3, so the field still refers to the exact-search
		// radio that initSearch resets.
		Button button_3 = new Button(composite_1, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 18));
		button_3.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {

				SYDWTableChooseDialog s = new SYDWTableChooseDialog(shell, showcolumn);
				// showcolumn is replaced only when the dialog returns SWT.OK, but refreshTable
				// runs in every case.
				int r = s.open();
				if (r == SWT.OK)
				{
					showcolumn = s.getResult();
				}
				refreshTable();
			}});

		button_3.setText("选择展示列");

		
		
		tableViewer = new TableViewer(composite_1, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		gd_label = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_label.heightHint = 330;
		gd_label.horizontalSpan = 2;
		gd_label.verticalSpan = 10;
		table.setLayoutData(gd_label);

		PublicUtil.setTableHeight(table);	
		PublicUtil.setMouseHands(table, "3#10");
		
		// Fixes every row at 20 pixels high whatever the font.
		table.addListener(SWT.MeasureItem, new Listener(){

			@Override
			public void handleEvent(Event event) {
				event.height = 20;
			}});

		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_label.horizontalSpan = 2;
		composite_5.setLayoutData(gd_label);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);

		pageComposit = new PageComposite(composite_5, SWT.NONE);
		// Each paging button moves the page pointer inside pageComposit.page and then reruns
		// initResult, which sends that PageInfo with the last confirmed criteria.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initResult();
			}
		});
		
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initResult();
			}
		});
		
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initResult();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The search reruns only when setPageable returns true.
				if(pageComposit.setPageable())
					initResult();
			}
		});
		
		
		lable_moveinfo = new Label(composite_1, SWT.NONE);
		lable_moveinfo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));

		gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		lable_moveinfo.setLayoutData(gd_label);
	
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		// The export receives the same criteria, page and visible-column flags as the displayed
		// search, so it reflects the last confirmed search rather than any unconfirmed edits to
		// the form; any exception is only printed.
		button.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				try{
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell,sumController
							,"搜索结果",searchType,text.getText(),groupid,districtCode,groupname,searchFlag,textflag,
							pageComposit.page,showcolumn, sydwState, instType);
					s.open();
				}catch(Exception e2){
					e2.printStackTrace();
				}
			}});
		button.setText("另存为Excel");
			
		
		// The scrolled composite must have its content set before it can lay it out and scroll it.
		scrolledComposite.setContent(composite_1);
		scrolledComposite.setCapture(false);
		initAll();
	}

	/**
	 * The order matters: the controller must exist before initTree asks it for the tree root, the
	 * columns must exist before any refresh, and the combos are filled last.
	 */
	private void initAll() {
		initializeToolBar();
		initSearchController();
		initTypeView();

		stackLayout.topControl = composite_6;

		initTypeView();
		// A type value with no case here leaves searchType null.
		switch ( type ) {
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
		case 10:
			searchType = "basictable";
			break;
		}

		initTable();
		initSearch();
		initTree();
		
		// The table is still empty at this point, so styling runs again in callBackRefresh once
		// rows arrive.
		setFontColor();
		setCursor();

		setTextData();
	}
	
	/**
	 * Subclasses can override this to check the input before searching; here it runs the search
	 * directly.
	 */
	protected  void startSearch(){
		initResult();
	}

	protected void initTree() {
		
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		// The tree input is the root returned by the controller.
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	protected void initSearchController() {
		sumController = new SearchSYDWController( user );
	}

	/**
	 * An empty hook that initAll calls twice, before and after the form is made the top control.
	 */
	protected void initTypeView() {
	}

	/**
	 * Adds the 43 columns in the order their indexes are used elsewhere: index 3 is the name
	 * column and index 10 the purpose and business scope column, which setFontColor and the cursor
	 * use. Indexes 0 to 11 start visible and 12 to 42 start hidden. Any column inserted here must
	 * match both array sizes and the label provider's column order.
	 */
	protected void initTable() {
		int i = -1;
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("序号");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("统一社会信用代码");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("证书号");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("名称");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("设立类型");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("住所");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("经费来源");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("开办资金");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("宗旨和业务范围");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("状态");
		
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第二名称");
		
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第三名称");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位其他名称");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位类别");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("固定资产");
		
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("流动资产");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("其他资金");


		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("开户银行");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("银行帐号");
		
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审批机关");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("批准文号");


		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("执业许可证书");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("机构规格");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("人员编制");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("从业人数");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("设立时间");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("发证人");		

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证人");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证日期");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("副本份数");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效起始日期");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效结束日期");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系人");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系电话");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("邮政编码");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("行业类别");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记机关区划码");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年度报告情况");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年度报告日期");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人电话");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记管理机关");
		tableViewer.setLabelProvider(new SearchTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	/**
	 * Restores exact, single-level search with an empty groupid and clears the paging, but leaves
	 * the text field, combos, districtCode and the state codes unchanged.
	 */
	protected void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		button_4.setSelection(false);
		button_3.setSelection(true);
		textflag = 0;
		searchFlag = 0;
		groupid = "";

		pageComposit.initPageInfo();
		stackLayout.topControl = composite_6;
		comp.layout();
	}

	// Opens the wait dialog asynchronously on the UI thread.
	private void createWaitDialog() {
		// Captured in a final local so the thread opens this dialog even if initResult replaces
		// pwd first.
		final ProcessWaitDialog dialog = pwd;
		// The thread only queues open() on the UI thread with asyncExec, so this method and
		// initResult return before the dialog is shown.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				Display display = Display.getDefault();
				if (null != display && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						@Override
						public void run() {
							dialog.open();
						}
					});

				}
			}
		});
		t.start();
	}

	/**
	 * Every key is read from the fields set when the confirm button was last pressed, except
	 * "info", which is the text field's current contents, and "page", which may have been moved by
	 * the paging buttons.
	 */
	protected void initResult() {
		pwd = new ProcessWaitDialog(shell);
		HashMap hm = new HashMap();
		hm.put("info", text.getText());

		hm.put("groupid", groupid);

		hm.put("districtCode", districtCode);

		hm.put("searchFlag", searchFlag);

		hm.put("textFlag", textflag);

		hm.put("page", pageComposit.page);

		hm.put("type", type);
		
		hm.put("sydwState", sydwState);
		
		hm.put("instType", instType);

		hm.put("resultType", "ArrayList");

		// The controller class and method are named as strings, so renaming SearchSYDWController
		// or these methods requires updating these literals.
		String methodName = "searchByTypeState";
		if(type==10){
			methodName = "searchByTypeStateFromEs";
		}
		pwd.setUIProgress(this);
		pwd.setNoUIProgress("cs.admin.search.SearchSYDWController", methodName, hm);
		createWaitDialog();
	}

	/**
	 * Receives the completed search; the results panel becomes the top control first, but a null
	 * "result" returns before comp.layout() runs.
	 */
	@Override
	public void callBackRefresh(HashMap hm) {
		stackLayout.topControl = scrolledComposite;
		ArrayList al = (ArrayList) hm.get("result");
		if (al == null) return;
		// resetInfos removes the leading PageInfo, so the viewer receives only the row objects.
		tableViewer.setInput(resetInfos(al));
		refreshTable();
		comp.layout();
		// Fonts and colors are set on each item, so they must be applied again after every new
		// input.
		setFontColor();
		setCursor();
	}

	/**
	 * Visible columns get a width taken from TableWidthSet by their header text, except the
	 * purpose column, which is fixed at 400; hidden columns get width 0 and cannot be resized, so
	 * users cannot drag them open.
	 */
	protected void refreshTable() {
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
				if (showcolumn[i]) {
					if(tableColumn[i].getText().equals("宗旨和业务范围"))
						tableColumn[i].setWidth(400);
					else
						tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				} else {
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		table.update();
	}

	public void setFocus() {

	}

	protected void initializeToolBar() {

		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Expects element 0 to be a PageInfo and removes it from the list it was given. An empty list
	 * yields a new PageInfo; a list holding only the PageInfo shows "page 0 of 0". In both cases
	 * navigation and export are disabled.
	 */
	protected ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get( 0 );
			al.remove(0);

			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
			} else {

				// For page 1 of 3, first and previous are disabled while next and last stay
				// enabled; for 3 of 3 it is the reverse, and for 1 of 1 all four are disabled.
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

				// The page size is cast to int before it is shown in the label.
				pageComposit.label.setText("第" + pageComposit.page.getCpage()
						+ "页" + "/" + "共" + pageComposit.page.getTpage() + "页"
						+ "   " + "每页" + (int)pageComposit.page.getPAGESIZE()
						+"行" + " "+"共" + pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
				button.setEnabled(true);
			}

		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			button.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		// Runs in every case, so after an empty result the total comes from the fresh PageInfo.
		label_3.setText("共搜索到[" + pageComposit.page.getTotalnum()
				+ "]条符合条件的信息 。");
		return al;
	}

	/**
	 * Trims the field in place, so later reads see the trimmed text; blank input shows the warning
	 * and returns false.
	 */
	protected boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * A length of -1 also accepts an empty field, 0 requires at least one digit, and any other
	 * value requires exactly that many digits, so "0123" passes with 4 and fails with 5. Java's \d
	 * matches only ASCII 0 to 9.
	 */
	protected boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == -1) {
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else
				return true;
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else
				return true;
		} else {
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;

		}
	}

	/**
	 * Shows a modal warning and then returns focus to the field that failed.
	 */
	protected void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	protected void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns SWT.YES or SWT.NO, depending on the button pressed.
	 */
	protected int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * Opens the Excel result dialog for a single record using the view's shell and controller.
	 */
	@Deprecated
	public class Operation {
		public void showSYDWInfo(SYDWInfo sydw) {
			SYDWResultExcelDialog d = new SYDWResultExcelDialog(shell, sumController, sydw);
			d.open();
		}
	}
	private Label label_5;

	private Combo comboInstType;
	
	/**
	 * Applies a 9-point font and a blue foreground to columns 3 and 10 of the current items only;
	 * rows added later need another call.
	 */
	private void setFontColor(){
		if(sydwDetailFlag){
			for(int i = 0; i < table.getItemCount(); i++){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(10, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * The selection listener moves the table selection to the cursor's row before opening a
	 * dialog, because both dialog openers read the row from the viewer's selection.
	 */
	private void setCursor(){
		if(sydwDetailFlag){
			if(cursor != null)
				cursor.dispose();
			cursor = new TableCursor(table,SWT.NONE);
			cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursor.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					int colums = cursor.getColumn();
					table.setSelection(cursor.getRow());
					if(colums == 3)
						openSydwDetailDialog();
					if(colums == 10)
						openTenetOperationDialog();
					selectColums = colums;
				}
			});
			// A mouse-down does not change the viewer selection; it reopens the dialog for the row
			// already selected, and only when the click lands in the column last chosen.
			cursor.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent event){
					int colums = cursor.getColumn();
					if(colums == selectColums){
						if(colums == 3)
							openSydwDetailDialog();
						if(colums == 10)
							openTenetOperationDialog();
					}
				}
			});
		}
	}
	/**
	 * Takes the first selected row as an SYDWInfo and parents the dialog to the active workbench
	 * window's shell.
	 */
	private void openSydwDetailDialog(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		SYDWInfo sydwinfo = (SYDWInfo)select.getFirstElement();
		SydwDetailFieldDialog sydwField = new SydwDetailFieldDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwinfo);
		sydwField.open();
	}
	/**
	 * Uses the same row lookup as the detail dialog, but for the purpose and business scope
	 * column.
	 */
	private void openTenetOperationDialog(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		SYDWInfo sydwInfo = (SYDWInfo)select.getFirstElement();
		SydwTenetOperationDialog sydwField = new SydwTenetOperationDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwInfo);
		sydwField.open();
	}

	/**
	 * The combo_state codes are not in display order; for example, the revoked item maps to "2"
	 * and the cancelled item to "4". The all item has no code in either combo, so its searches
	 * send null.
	 */
	protected void setTextData(){
		try{
			combo_state.add("全部");
			combo_state.add("正常");
			combo_state.add("已冻结");
			combo_state.add("已废止");
			combo_state.add("已吊销");
			combo_state.add("已注销");
			
			combo_state.setData("全部",null);
			combo_state.setData("正常","0");
			combo_state.setData("已冻结","3");
			combo_state.setData("已废止","1");
			combo_state.setData("已吊销","2");
			combo_state.setData("已注销","4");
			
			combo_state.select(0);
			
			comboInstType.add("全部");
			comboInstType.add("审批设立");
			comboInstType.add("登记设立");
			
			comboInstType.setData("未分类",null);
			comboInstType.setData("审批设立","1");
			comboInstType.setData("登记设立","2");
			
			// Selecting index 0 makes the all item the default, so the first search sends a null
			// instType.
			comboInstType.select(0);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
