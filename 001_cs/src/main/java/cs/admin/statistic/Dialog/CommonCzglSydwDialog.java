/*
 * A maximizable modal dialog that counts public institutions per district and category code, and
 * lets the user open the list behind any nonzero count. Both pages sit in one StackLayout: a
 * selection page with a management-body tree, a scope radio pair and an OK button, and a
 * scrollable results page with the count table. createDialogArea builds both pages and then calls
 * initAll, which creates the controller, the columns and the tree, and runs a first search with
 * the group id and scope flag given to the constructor. Clicking a highlighted count builds a SQL
 * where-clause from the row's district code and the column's category code, then opens a list
 * dialog. The button-bar export instead uses the table name and condition given to the
 * constructor.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.CountCgjgTableLabelProvider;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;

/**
 * Holds the widgets of both pages plus the query parameters that startSearch, the export buttons
 * and the drill-in handlers read when they run.
 */
public class CommonCzglSydwDialog extends Dialog {
	private final boolean sydwDetailFlag=true;
	private Table table;
	private Tree tree_1;
	private CLabel label;
	private CLabel label_4;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * Supplies the fallback group id and name whenever the OK button is pressed with no tree node
	 * selected.
	 */
	private final GljgUserInfo user=GljgUserInfo.getInstance();
	private Shell shell=null;
	private Composite comp=null;
	private SearchSYDWController sumController;
	/**
	 * topControl chooses which page is shown: composite_6 for selection, scrolledComposite for
	 * results. comp.layout() must follow each change before it appears.
	 */
	private final StackLayout stackLayout=new StackLayout();
	private TableViewer tableViewer ;
	private String parentid;
	private String groupid;
	private String groupname;
	/**
	 * 0 means this level only and 1 means this level and its lower levels. The OK handler resets
	 * it from the radio buttons, so the constructor's value only affects the first search.
	 */
	private int searchFlag=0;
	private Button button;
	/**
	 * There are 31 slots: three fixed columns plus up to 28 category columns. Slots initTable
	 * leaves null are skipped by refreshTable.
	 */
	private final TableColumn[] tableColumn=new TableColumn[31];
	/**
	 * Indexed the same way as tableColumn. It is also passed to the export dialog.
	 */
	private final boolean[] showcolumn=new boolean[31];  //Table控件初始化列的显示情况
	private ScrolledComposite scrolledComposite;
	private Composite composite_3;

	private Button button_back;
	/**
	 * Replaced by setCursor after every search, because the table rows are rebuilt.
	 */
	private TableCursor cursor=null;  //表格鼠标键盘处理器
	/**
	 * 代表上一次点击表格所在的列索引
	 */
	private int selectColums=10;
	//责任行业代码
	private ArrayList<IndustryCat> cgjgCodes;

	/**
	 * Used with tableName only by the button-bar export, not by the count search.
	 */
	private String condition;

	private String title;

	private String tableName;
	/**
	 * Category filter passed both to searchCgjgCode, which builds the columns, and to
	 * searchCgjgInfo, which supplies the rows.
	 */
	private String sydwJglb;
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public CommonCzglSydwDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);//可最大化
	}
	/**
	 *
	 * @param parentShell
	 */
	public CommonCzglSydwDialog(Shell parentShell,String title,String condition,String tableName,String sydwJglb,String groupid,int searchFlag) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);//可最大化
		this.title=title;
		this.condition=condition;
		this.tableName=tableName;
		this.sydwJglb=sydwJglb;
		this.groupid=groupid;
		this.searchFlag=searchFlag;

	}
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	public Control createDialogArea(Composite parent) {
		// Parent of both stacked pages. It is returned as the dialog area.
		comp=new Composite(parent, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		shell=parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);  // 设置父容器为继承背景色
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		comp.setLayout(stackLayout);

		// Three-column grid. The unnamed empty labels fill the outer cells, so the title,
		// separator, radio group, tree and OK button all sit in the middle column.
		composite_6 = new Composite(comp, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);

		Label label_6 = new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText(title);

		new Label(composite_6, SWT.NONE);

		Label label_7 = new Label(composite_6, SWT.NONE);

		Label label_10 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_8 = new Label(composite_6, SWT.NONE);

		Label label_11 = new Label(composite_6, SWT.NONE);

		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();

		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);

		// The default selection matches scope flag 0. The radios are read only when OK is pressed.
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);

		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		Label label_old = new Label(composite_6, SWT.NONE);

		Label label_12_2 = new Label(composite_6, SWT.NONE);
		label_12_2.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false));
		label_12_2.setText(" ");

		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false));
		label_6_1.setText(" ");

		Label label_6_2 = new Label(composite_6, SWT.NONE);

		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());

		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
		// Derives the scope flag from the radios and the group from the selected tree node. The
		// node's own id becomes groupid and its group id becomes parentid. startSearch then
		// switches to the results page.
		public void widgetSelected(SelectionEvent e) {
			InfoEntity select=null;
			IStructuredSelection selection= (IStructuredSelection) treeViewer.getSelection();
			searchFlag=0;
			if(button_10.getSelection())
			{
				searchFlag=1;
			}

			// An empty selection yields a null first element, which takes the same fallback to the
			// logged-in user's group as a null selection.
			if(selection==null)
			{
				parentid=null;
				groupid=user.getGroupid();
				groupname=user.getGroupname();
			} else {
				select=(InfoEntity) selection.getFirstElement();
				if(select==null)
				{
					parentid=null;
					groupid=user.getGroupid();
					groupname=user.getGroupname();
				} else {
					parentid=select.getGroupid();
					groupid=select.getId();
					groupname=select.getName();
				}
			}
			startSearch();
		}
		});
		button_6.setText("确定");

		Label label_9 = new Label(composite_6, SWT.NONE);

		// Results page. Scroll bars appear once the viewport is smaller than 240 by 480 pixels.
		scrolledComposite = new ScrolledComposite(comp, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		// Two-column grid: title, separator, result-count label, the table spanning both columns,
		// then the export button.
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
		label_4.setText(title);

		Label label_2 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_2.setText("Label");

		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");

		tableViewer=new TableViewer(composite_1, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint = 450;
		table.setLayoutData(gd_table);

		PublicUtil.setTableHeight(table);
		// Fixes every row at 20 pixels, whatever the font measures.
		table.addListener(SWT.MeasureItem, new Listener(){
			public void handleEvent(Event event) {
				event.height=20;
			}
		});

		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);

		Label label_5 = new Label(composite_1, SWT.NONE);

		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		// Exports with the group id, group name and scope of the last search and the current
		// column visibility, using a fresh PageInfo. Failures are only printed.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				try {
					PageInfo page=new PageInfo();
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell, sumController, "授权管理事业单位统计表", "CountSydwCzgl", "", groupid, groupname,
							searchFlag, 0, page, showcolumn);
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		button.setText("另存为Excel");

		Label label_12 = new Label(composite_1, SWT.NONE);
		// The content and the fixed 950 by 490 size are set after initAll. initAll needs table,
		// treeViewer and label_3, which must already exist when it runs.
		scrolledComposite.setContent(composite_1);
		initAll();
		composite_1.setSize(950,490);
		return comp;
	}

	/**
	 * 初始化所有数据
	 */
	void initAll(){
		initSearchController(); //初始化控制器
		initTypeView();
		// startSearch at the end of this method switches to the results page, so the dialog opens
		// showing results.
		stackLayout.topControl=composite_6;  //设置初始显示页面
		initTypeView();
		initTable();      //初始化表头
		initTree();       //初始化树形业务管理机构
		setFontColor();
		setCursor();
		// First search, using the constructor's groupid and searchFlag.
		startSearch();    //加载必要数据
	}
	/**
	 * Shared entry point for the initial load and the OK button.
	 */
	private void startSearch() {
		initResult();
	}

	/**
	 * 初始化树级目录
	 */
	private void initTree() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());  //管理机构树的内容提供器
		treeViewer.setLabelProvider(new TreeViewerLableProvider());   //管理机构树的标签提供器
		// The tree's root comes from the controller, so sumController must be created first.
		treeViewer.setInput(sumController.creatRoot());               //管理机构树的输入器
		treeViewer.refresh();                                         //刷新树级目录
	}

	/**
	 * 初始化综合管理控制器
	 */
	private void initSearchController() {
		sumController=new SearchSYDWController(user);
	}

	private void initTypeView() {
	}

	/**
 * 初始化表头
 */
	private void initTable() {
		// index is pre-incremented. Columns 0, 1 and 2 are serial number, province and total, and
		// category j gets column j+3. mouseClick joins these indices with "#": two codes give
		// "3#4", and with no codes it stays "3".
		int index=-1;
		showcolumn[++index]=true;
		tableColumn[index] = new TableColumn(table, SWT.NONE);
		tableColumn[index].setText("序号");
		showcolumn[++index]=true;
		tableColumn[index] = new TableColumn(table, SWT.NONE);
		tableColumn[index].setAlignment(SWT.CENTER);
		tableColumn[index].setText("省份");
		showcolumn[++index]=true;
		tableColumn[index] = new TableColumn(table, SWT.NONE);
		tableColumn[index].setAlignment(SWT.CENTER);
		tableColumn[index].setText("合计");

		// The order of this list fixes the column order. openCgjgListDialog maps a column back to
		// its entry by subtracting 3.
		cgjgCodes=sumController.searchCgjgCode(sydwJglb);
		String mouseClick="3";
		for(int j=0;j<cgjgCodes.size();j++){
			IndustryCat ic=cgjgCodes.get(j);
			showcolumn[++index]=true;
			tableColumn[index] = new TableColumn(table, SWT.NONE);
			tableColumn[index].setAlignment(SWT.CENTER);
			tableColumn[index].setText(ic.getDESCRIPT());
			if(j==0){
				mouseClick=index+"";
			}else{
				mouseClick=mouseClick+"#"+index;
			}
		}
		PublicUtil.setMouseHands(table, mouseClick);
		tableViewer.setLabelProvider(new CountCgjgTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	/**
	 * 初始化搜索界面
	 */
	@SuppressWarnings("unused")
	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		searchFlag=0;
		groupid="";
		stackLayout.topControl=composite_6;  //显示查询管理机构树
		comp.layout();
	}

	/**
	 * 初始化结果显示
	 */
	private void initResult(){
		// Queries the fixed view "v_sydw_czgl_info" with the current group, scope and category,
		// numbers the rows, then reapplies widths. Colours and the cursor are redone because the
		// table items are new.
		stackLayout.topControl=scrolledComposite;   //显示查询结果
		tableViewer.setInput(resetInfos(sumController.searchCgjgInfo(groupid, searchFlag, sydwJglb,"v_sydw_czgl_info",""))); //table控件设置输入器，传入搜索结果
		refreshTable();   //table控件根据用户自定义对列进行显示
		comp.layout();
		setFontColor();
		setCursor();
	}

	/**
	 * Visible columns take a width from TableWidthSet by header text, except "宗旨和业务范围", which gets
	 * 400. Hidden ones get width 0 and cannot be resized.
	 */
	private void refreshTable(){
		for(int i=0;i<showcolumn.length&&i<tableColumn.length;i++){
			if(tableColumn[i]!=null){
				if(showcolumn[i]==true){
					if(tableColumn[i].getText().equals("宗旨和业务范围")){
						tableColumn[i].setWidth(400);
					}else{
						tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					}
					tableColumn[i].setResizable(true);
				}else{
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		table.update();
	}
	/**
	 *
	 * @param infos 搜索结果信息集合
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private ArrayList resetInfos(ArrayList infos) {
		//数据重构，填入序号
		for(int i=0;i<infos.size();i++)
		{
			// Writes a 1-based serial into each row, so the third row gets "3". The count label is
			// updated, and the same list is returned. Every element must be a CountCgjgInfo.
			CountCgjgInfo countInfo=(CountCgjgInfo) infos.get(i);
			countInfo.setNum(String.valueOf(i+1));
			infos.set(i, countInfo);
		}
		label_3.setText("共搜索到["+infos.size()+"]条符合条件的信息 。");
		return infos;
	}

	/**
	 * 内部类，响应用户点击事件
	 *
	 * @deprecated
	 */
	@Deprecated
	public class Operation{
		public void showSYDWInfo(SYDWInfo sydw){
			new SYDWResultExcelDialog(shell, sumController, sydw).open();
		}
	}
	/**
	 * Initialize the dialog.
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title reuses the title shown on both pages.
		newShell.setText(title);
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// This export ignores the count table. It fetches rows by the constructor's tableName and
		// condition.
		Button button = createButton(parent, IDialogConstants.YES_ID,
				"另存为Excel", false);

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				try {
					ArrayList list=sumController.searchCommonSydwInfoExcel(tableName,condition);
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(getShell(), list,"查询结果列表" );
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	void setFontColor(){

		// Starts at row 1, matching the row > 0 test in the cursor handlers. Only category columns
		// 3 to size+2 get the blue font that marks clickable counts; with two codes these are
		// columns 3 and 4.
		for(int i=1;i<table.getItemCount();i++){
			for(int j=3;j<cgjgCodes.size()+3;j++){
				table.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 10, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	/**
	 * 表格鼠标键盘处理器设置
	 */
	void setCursor(){
		// Disposing the previous cursor keeps exactly one cursor and one set of listeners on the
		// table.
		if(cursor!=null)
		{
			cursor.dispose();
		}
		cursor=new TableCursor(table, SWT.NONE );

		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Syncs the table selection to the cursor row, so openCgjgListDialog reads the
				// right element. It opens the list only for a category cell outside row 0 whose
				// text is not "0", and it always records the column.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				int row=table.getSelectionIndex();
				if(row>0&&(colums>=3&&colums<cgjgCodes.size()+3)){
					String count=table.getItem(cursor.getLocation()).getText(colums);
					if(!"0".equals(count))
					{
						openCgjgListDialog(colums);
					}
				}
				selectColums=colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event){
				// Opens the list only when the pressed column equals the one last recorded by the
				// selection listener. The rest of the test matches that listener.
				int colums=cursor.getColumn();
				int row=table.getSelectionIndex();
				if(colums==selectColums){
					if(row>0&&(colums>=3&&colums<cgjgCodes.size()+3)){
						String count=table.getItem(cursor.getLocation()).getText(colums);
						if(!"0".equals(count))
						{
							openCgjgListDialog(colums);
						}
					}
				}
			}
		});
	}

/**
 * 按所选行的地区和所点列的垂管代码打开事业单位列表
 */
private void openCgjgListDialog(int colums){
	// Needs the row selected by the cursor. orderNum maps the column back to a category: column 5
	// gives cgjgCodes index 2.
	IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
	CountCgjgInfo cgjgInfo=(CountCgjgInfo)select.getFirstElement();
	String districtcode=cgjgInfo.getDistrictCode();
	String districtcodeSql=" 1 = 1 ";
	int orderNum=colums-3;
	// With scope 1 and group "1", the district is matched by prefix. "100000" stays exact,
	// "320000" becomes "32%", "320100" becomes "3201%", and anything else is matched exactly.
	// groupid must be non-null here.
	if(searchFlag==1&&groupid.equals("1"))
	{
		if(districtcode.equals("100000"))
		{
			districtcodeSql=" t.district_code like '100000' ";
		}else if(districtcode.endsWith("0000")){
			districtcodeSql=" t.district_code like '"+quoteLiteral(districtcode.substring(0,2))+"%' ";
		}else if(districtcode.endsWith("00")){
			districtcodeSql=" t.district_code like '"+quoteLiteral(districtcode.substring(0,4))+"%' ";
		}else{
			districtcodeSql=" t.district_code = '"+quoteLiteral(cgjgInfo.getDistrictCode())+"' ";
		}
	}else{
		// Outside that case, groups "1" and "3478" always use "100000", and any other group
		// matches the row's exact district code.
		if(groupid.equals("1")||groupid.equals("3478"))
		{
			districtcodeSql=" t.district_code like '100000' ";
		}else{
			districtcodeSql=" t.district_code = '"+quoteLiteral(cgjgInfo.getDistrictCode())+"' ";
		}
	}
	String chuiguanCode=cgjgCodes.get(orderNum).getNAME();
	// Both values are passed through quoteLiteral before being spliced in. This local condition
	// and title shadow the fields, which are left unchanged.
	String condition="where t.chuiguan_code like '"+quoteLiteral(chuiguanCode)+"%' and "+districtcodeSql;
	String title="授权管理事业单位列表>>"+cgjgCodes.get(orderNum).getDESCRIPT();
	// Opened on the active workbench window's shell, against the same view the counts came from.
	CommonCgjgInfoListDialog cgjgField=new CommonCgjgInfoListDialog(PlatformUI.getWorkbench()
			.getActiveWorkbenchWindow().getShell(),title,condition,"v_sydw_czgl_info");
	cgjgField.open();
}

/**
 * 将值转为SQL字符串字面量内容（单引号加倍）
 */
private static String quoteLiteral(String value){
	// Null passes through unchanged.
	if(value==null){
		return null;
	}
	// Doubling each quote keeps the text inside its literal: "O'K" becomes "O''K".
	return value.replace("'", "''");
}
}
