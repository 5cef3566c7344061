/*
 * Builds an Eclipse view that runs a combined search over institution records in three steps,
 * switched by nested StackLayouts. The first step picks a registration authority from a tree and a
 * scope radio (this level only, or this level and its subordinates). "Next" shows one of six
 * condition panels chosen by radio buttons. Each panel calls back through ShowResult, which
 * queries SearchSYDWController.searchByCombine with the stored sql, groupid, searchFlag and page.
 * resetInfos strips the page header from the returned list and updates the paging controls. The
 * paging buttons, the column chooser and the Excel export all reuse that same stored state, so it
 * must be set by a search before they run.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.combineControl.CombineComposit;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SYDWTableChooseDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableLabelProvider;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

public class SearchCombineView extends ViewPart {
	private Label label_7;
	private CLabel label_5;
	public static final String ID = "cs.admin.search.SearchCombineView"; //$NON-NLS-1$
	private Table table;
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;      //事业信息查询选择
	private Label label_3;           //符合条件的信息条数
	/**
	 * Singleton session user; its group id and name are the fallback scope when no tree node is
	 * selected, and it is also handed to the controller.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();    //用户信息
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Created at field initialisation, so the controller is built with the user instance that
	 * exists when the view object is constructed.
	 */
	private SearchSYDWController sumController = new SearchSYDWController(user);
	/**
	 * Top-level switch on the view's parent: composite_6 (scope step) or scrolledComposite
	 * (condition and result steps).
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Inner switch inside composite_1: composite_next (conditions) or composite_result (result
	 * table).
	 */
	private StackLayout stackLayout2 = new StackLayout();
	/**
	 * Innermost switch inside composite_7 that shows the searchcomp panel for the current
	 * searchType.
	 */
	private StackLayout stackLayout3 = new StackLayout();
	private TableViewer tableViewer;
	private String sydwcode;
	private String groupid;
	private String groupname;      // 机关名称
	/**
	 * 0 searches the chosen authority only; 1 (button_10 selected) also includes its subordinate
	 * authorities. Reset to 0 by initSearch.
	 */
	private int searchFlag;
	/**
	 * Filled by getSearchComposits with one height per condition type, indexed like searchcomp. It
	 * is null until initView has run, so the radio listeners and initNextStep depend on that
	 * order.
	 */
	private int[] conditionheight;     // 每项搜索条件最佳高度
	/**
	 * Index 0 to 5 into both searchcomp and conditionheight; each condition radio button sets one
	 * value.
	 */
	private int searchType = 0;           // 搜索条件的类型（按事业单位当前信息开始）
	private Button button;
	/**
	 * 43 slots, and initTable fills all of them (indices 0 to 42). Index 3 is the name column that
	 * setFontColor styles and the cursor listeners react to.
	 */
	private TableColumn[] tableColumn = new TableColumn[43];
	/**
	 * Parallel to tableColumn: true means refreshTable gives the column a real width. The column
	 * chooser dialog reads and replaces this array.
	 */
	private boolean[] showcolumn = new boolean[43];          // 用来判断各列是否显示
	private ScrolledComposite scrolledComposite;
	private Composite composite_result;
	private Composite composite_next;
	private Composite composite_7;
	private Composite[] searchcomp;
	/**
	 * Minimum scroll height for the condition step is this plus the active panel's height, e.g.
	 * 230 + conditionheight[2] when type 2 is shown.
	 */
	private int searchfixheight = 230;
	/**
	 * Minimum scroll height used once the result table is shown.
	 */
	private int resultfixheight = 480;
	private int rowheight = 24;         // 每行的高度（表格）
	/**
	 * Condition string from the last ShowResult call; it can be null when showResult() is used
	 * without an argument. Paging and export reuse it.
	 */
	private String sql;
	private PageComposite pageComposit;
	/**
	 * Rebuilt by each setCursor call; the previous one is disposed first.
	 */
	protected TableCursor cursor = null;
	/**
	 * Column last reached through the cursor's selection listener. A mouse-down opens the detail
	 * dialog only when it lands on column 3 and this already equals 3. The start value of 10 means
	 * a selection on column 3 must happen first.
	 */
	protected int selectColums = 10;
	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
   
		// Kept as comp so that every step change can call comp.layout() and show the new top
		// control of stackLayout.
		comp = parent;
		shell = parent.getShell();
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
	    // With a StackLayout, only the control named in stackLayout.topControl is visible, so
	    // composite_6 and scrolledComposite never show together.
	    parent.setLayout(stackLayout);
	    composite_6 = new Composite(parent, SWT.NONE);
	    
	    GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginBottom = 10;
		// Three columns with blank Labels in the outer cells keep the title, separator, radios and
		// button in the middle column. The tree row uses spacer labels with grab so the tree stays
		// centred.
		gridLayout_2.numColumns = 3;
		
	 	composite_6.setLayout(gridLayout_2);
	 	
	    new Label(composite_6, SWT.NONE);
	    
	    label = new CLabel(composite_6, SWT.NONE);
	    label.setForeground(SWTResourceManager.getColor(0, 51, 153));
	    GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
	    gd_label.widthHint = 450;
	    label.setLayoutData(gd_label);
	    label.setText("信息查询>>组合智能查询"); //$NON-NLS-1$
	    
	    
	    new Label(composite_6, SWT.NONE);
	    new Label(composite_6, SWT.NONE);
	    
	    Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    
	    new Label(composite_6, SWT.NONE);
	    new Label(composite_6, SWT.NONE);
	    
	    Composite composite_3 = new Composite(composite_6, SWT.NONE);
	    composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
	    composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
	    GridLayout gridLayout_3 = new GridLayout();
	    gridLayout_3.numColumns = 2;
	    composite_3.setLayout(gridLayout_3);
	    composite_3.setVisible(true);
	    
	    // Default scope; when button_10 is chosen instead, the Next handler turns that into
	    // searchFlag 1.
	    button_9 = new Button(composite_3, SWT.RADIO);
	    button_9.setText("本级登记管理机关");
	    button_9.setSelection(true);
	    
	    button_10 = new Button(composite_3, SWT.RADIO);
	    button_10.setText("本级及其下级登记管理机关");
	    
	    new Label(composite_6, SWT.NONE);
	    
	    Label label_2_1 = new Label(composite_6, SWT.NONE);
	    label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
	    label_2_1.setText(" ");
	    
	    // Authority tree; its content provider and root input are set later in initData, and its
	    // label provider in initView.
	    treeViewer = new TreeViewer(composite_6, SWT.BORDER);
	    tree_1 = treeViewer.getTree();
	    GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
	    gd_tree_1.heightHint = 190;
	    tree_1.setLayoutData(gd_tree_1);
	    
	    Label label_6_1 = new Label(composite_6, SWT.NONE);
	    label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
	    label_6_1.setText(" ");
	    new Label(composite_6, SWT.NONE);
	    
	    
	    Composite composite_2 = new Composite(composite_6, SWT.NONE);
	    composite_2.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
	    composite_2.setLayout(new FillLayout());
	    
	    Button button_6 = new Button(composite_2,SWT.NONE);
	    // Builds the scope for the coming search. The flag comes from the radio pair, and groupid
	    // and groupname come from the first selected tree node. If there is no selection, or the
	    // selection is empty (getFirstElement returns null), the user's own group is used. The
	    // cast assumes the tree elements are InfoEntity objects.
	    button_6.addSelectionListener(new SelectionAdapter(){
	       public void widgetSelected(SelectionEvent e){
	    	   InfoEntity select = null;
	    	   IStructuredSelection selection = (IStructuredSelection)treeViewer.getSelection();
	    	   searchFlag = 0;
	    	   if(button_10.getSelection()){
	    		   searchFlag = 1;
	    	   }
	    	   if(selection==null){
	    		   groupname = user.getGroupname();
	    		   groupid = user.getGroupid();
	    	   }else{
	    		   select = (InfoEntity)selection.getFirstElement();
	    		   if(select==null){
	    			   groupname = user.getGroupname();
		    		   groupid = user.getGroupid();
	    		   }else{
	    			   groupid = select.getId();
		    		   groupname = select.getName(); 
	    		   }   		 
	    	   }
	    	   // Only after groupid and searchFlag are fixed does the view move on, because the
	    	   // condition panels' callback searches with these fields.
	    	   initNextStep();
	       }
	    });
	    button_6.setText("下一步"); //$NON-NLS-1$
	    new Label(composite_6, SWT.NONE);
	    
	    
	    // Second card of the top stack. Scrolling is needed because the condition panels differ in
	    // height, and setMinHeight is changed per panel and for the result step.
	    scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
	    scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
	    scrolledComposite.setCapture(true);
	    scrolledComposite.setExpandVertical(true);
	    scrolledComposite.setExpandHorizontal(true);
	    scrolledComposite.setMinHeight(450);           // 设置为最小高度，不设置将不显示内容
	    scrolledComposite.setMinWidth(240);
	    // Content of the scrolled composite; it holds both the result card and the condition card
	    // under stackLayout2.
	    composite_1 = new Composite(scrolledComposite, SWT.NONE);
	    composite_1.setLayout(stackLayout2);
	    composite_result = new Composite(composite_1,SWT.NONE);
	    GridLayout gridLayout_4 = new GridLayout();
	     gridLayout_4.verticalSpacing = 3;
	     gridLayout_4.marginTop = 20;
	     gridLayout_4.marginBottom = 10;
	     gridLayout_4.marginRight = 25;
	     gridLayout_4.marginLeft = 25;
	     gridLayout_4.numColumns = 2;
	    composite_result.setLayout(gridLayout_4);
	    label_4 = new CLabel(composite_result,SWT.NONE);
	    label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
	    label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    label_4.setText("信息查询>>符合条件的信息");
	    
	    Button button_3_1 = new Button(composite_result,SWT.FLAT);
	    // Back button: initSearch returns to the scope step and resets the paging state, while the
	    // previous sql and table rows stay as they are.
	    button_3_1.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		initSearch();
	    	}
	    });
	    GridData gd_button_3_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
	    gd_button_3_1.heightHint = 18;
	    gd_button_3_1.widthHint = 45;
	    button_3_1.setLayoutData(gd_button_3_1);
	    button_3_1.setText("返回");
	    
	    Label label_1_1 = new Label(composite_result, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,2,1));
	    label_1_1.setText("Label");
	    
        // Replaced by resetInfos after every query with the total hit count.
        label_3 = new Label(composite_result,SWT.WRAP);          //符合条件的事业单位结果
	    label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    label_3.setText("Label");
	    
	    Button button_3 = new Button(composite_result, SWT.FLAT);
	    button_3.setLayoutData(new GridData(100, 18));
	    // The dialog gets the current flags, and only an OK result replaces them. refreshTable
	    // runs either way, so widths match the flags even after a cancel.
	    button_3.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		SYDWTableChooseDialog chooseDialog = new SYDWTableChooseDialog(shell,showcolumn);
	    		int code = chooseDialog.open();
	    		if(code==SWT.OK){
	    			showcolumn = chooseDialog.getResult();
	    		}
	    		 refreshTable();
	    	}
	    });
	    button_3.setText("选择展示列");           //事业单表格选择显示的栏目
	    tableViewer = new TableViewer(composite_result,SWT.BORDER|SWT.FULL_SELECTION);
	  
	     table = tableViewer.getTable();
	     table.setLinesVisible(true);
	     table.setHeaderVisible(true);
	     GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false,2,1);
	     gd_table.heightHint = 345;
	     table.setLayoutData(gd_table);
	     PublicUtil.setTableHeight(table);
	     PublicUtil.setMouseHands(table,"2");
	     
	     // Handling SWT.MeasureItem fixes every row at 20 pixels, whatever the font.
	     table.addListener(SWT.MeasureItem, new Listener() {
				public void handleEvent(Event event) {
					event.height = 20;
				}
			});
	     
	     Composite composite_5 = new Composite(composite_result, SWT.NONE);		
			composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 2, 1));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.marginTop = 2;
			gridLayout_1.marginHeight = 0;
			composite_5.setLayout(gridLayout_1);
			// Owns the paging state in pageComposit.page. resetInfos replaces that object after
			// each query, so the navigation buttons always move from the page the server last
			// returned.
			pageComposit = new PageComposite(composite_5, SWT.NONE);
			// Each navigation handler first moves the PageInfo, then runs the same combined query
			// again with the stored sql, groupid and searchFlag. It then styles the name column
			// again and rebuilds the cell cursor for the newly loaded rows.
			pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					 pageComposit.page.firstpage();
					tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
					setFontColor(); //设置字体颜色
					setCursor();
				}
			});
			pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					pageComposit.page.prepage();
					tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
					setFontColor(); //设置字体颜色
					setCursor();
				}
			});
			pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					pageComposit.page.nextpage();
					tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
					setFontColor(); //设置字体颜色
					setCursor();
				}
			});
			pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
				
					pageComposit.page.lastpage();
					tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
					setFontColor(); //设置字体颜色
					setCursor();
				}
			});
	
			// Go-to-page only queries when setPageable accepts the typed page; otherwise nothing
			// changes.
			pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (pageComposit.setPageable()) {
						tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
						setFontColor(); //设置字体颜色
						setCursor();
					}
				}
			});
			

			new Label(composite_result, SWT.NONE);			//模拟表格式布局的空格

		    button = new Button(composite_result, SWT.FLAT);
		    button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		    // Export button; resetInfos disables it whenever a query returns no rows.
		    button.addSelectionListener(new SelectionAdapter(){
		    	public void widgetSelected(SelectionEvent e){
		    		try{
		    		// Exports with the stored sql, scope, page and column flags; a failure is
		    		// printed to the console and reported to the user.
		    		SaveEXCELResultDialog saveDialog = new SaveEXCELResultDialog(shell,sumController,"搜索结果","combine",sql,groupid,groupname,
		   	    		   searchFlag,0,pageComposit.page,showcolumn);
		   	    		saveDialog.open();
		    		}catch(Exception ex){
		    			ex.printStackTrace();
		    			MessageDialog.openError(shell, "错误", "导出Excel失败：" + ex.getMessage());
		    		}
		    	}
		    });                                                        //搜索结果另存为excel输出界面

		    button.setText("另存为Excel");

	    // Condition card: a title, the six type radios and composite_7, which stacks the condition
	    // panels.
	    composite_next = new Composite(composite_1, SWT.NONE);
	    GridLayout gridLayout_composite_next = new GridLayout();
	     gridLayout_composite_next.verticalSpacing = 3;
	     gridLayout_composite_next.marginTop = 20;
	     gridLayout_composite_next.marginBottom = 10;
	     gridLayout_composite_next.marginRight = 25;
	     gridLayout_composite_next.marginLeft = 25;
	     
	    composite_next.setLayout(gridLayout_composite_next);
	    
	  
	    label_5 = new CLabel(composite_next, SWT.NONE);              //信息查询选择查询条件
	    label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    label_5.setForeground(SWTResourceManager.getColor(0, 51, 153));
	    label_5.setText("信息查询>>符合条件的信息");
	    
	    Label label_1_1_1 = new Label(composite_next, SWT.SEPARATOR | SWT.HORIZONTAL);
	    label_1_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	    label_1_1_1.setText("Label");
	    
        label_7 = new Label(composite_next,SWT.WRAP);                   //查询字段定义选择
	    label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    label_7.setText("查询字段定义：");
	    
	    Composite composite = new Composite(composite_next, SWT.NONE);
	    composite.setBackgroundMode(SWT.INHERIT_FORCE);
	    GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    gd_composite.heightHint = 40;
	    composite.setLayoutData(gd_composite);
	    GridLayout gridLayout = new GridLayout();
	     gridLayout.numColumns = 3;
	     gridLayout.marginWidth = 0;
	     gridLayout.marginHeight = 0;
	     gridLayout.horizontalSpacing = 0;
	    composite.setLayout(gridLayout);
	    
	    
	    // Each type radio sets searchType and resizes the scroll area to searchfixheight plus that
	    // panel's height. It then brings the matching panel to the top of stackLayout3 and lays
	    // out composite_7 so the switch becomes visible.
	    Button button_4 = new Button(composite,SWT.RADIO); //查询字段定义-按事业单位当前信息
	    button_4.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 0;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    		composite_next.layout();
	    	}
	    });
	    // Preselected to match initNextStep, which always starts at type 0.
	    button_4.setSelection(true);
	    button_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));       //设置字体大小及其形式
	    button_4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,true, false));
	    button_4.setText("按事业单位当前信息");
	    
	    Button button_5 = new Button(composite,SWT.RADIO); //查询字段定义-按事业单位设立登记信息
	    button_5.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 1;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    	}
	    });
        button_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    button_5.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,true, false));
	    button_5.setText("按事业单位设立登记信息");
	    
	    Button button_7 = new Button(composite,SWT.RADIO); //查询字段定义-按法定代表人登记信息
	    button_7.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 2;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    	}
	    });
	    button_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    button_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
	    button_7.setText("按法定代表人登记信息");	    
	    
	    
	    // Type 3 panel; same switching steps as the other radios.
	    Button button_8 = new Button(composite,SWT.RADIO);
	    button_8.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 3;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    	}
	    });
	    button_8.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    button_8.setText("按事业单位变更登记信息");
	    
	    // Type 4 panel.
	    Button button_11 = new Button(composite,SWT.RADIO);
	    button_11.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 4;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    	}
	    });
	    button_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    button_11.setText("按事业单位年度检验信息");
	    
	    // Type 5 panel, the last index of the six-element searchcomp and conditionheight arrays.
	    Button button_12 = new Button(composite,SWT.RADIO);
	    button_12.addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e){
	    		searchType = 5;
	    		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
	    		stackLayout3.topControl = searchcomp[searchType];
	    		composite_7.layout();
	    	}
	    });
	    button_12.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	    button_12.setText("按事业单位注销登记信息");
	    
	    
	    
	    // Must exist before initView runs, because getSearchComposits creates every condition
	    // panel as a child of composite_7.
	    composite_7 =new Composite(composite_next,SWT.NONE);
	    composite_7.setLayout(stackLayout3);
	    composite_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	    scrolledComposite.setContent(composite_1);
	    
	    // initView needs composite_7, table and pageComposit already built. initData then sets the
	    // providers and the tree input, and the table's first input only arrives with the first
	    // search.
	    initView();    //初始化界面
	    initData();    //初始化内容
	}
	private void initInput(){
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	/**
	 * 获得查询条件内容界面
	 * @param comp
	 * @param style
	 * @param shell
	 * @return 各类查询条件的界面
	 */
	private Composite[] getSearchComposits(Composite comp,int style,Shell shell){
		// Six condition types. Each CombineComposit builds panel i on comp and reports its total
		// height, which the radio listeners add to searchfixheight. Each panel gets its own
		// ShowResult so it can start the search with its generated sql.
		conditionheight = new int[6];
		Composite[] composits = new Composite[6];
	    for(int i=0;i<composits.length;i++){
	    	CombineComposit cc = new CombineComposit();
	        composits[i] = cc.getSearchComposit(comp, style,shell,i,new ShowResult());	    	
	        conditionheight[i] = cc.getAllheight();
	    }   
		return composits;
	}
	/**
	 * Builds the condition panels and table columns, sets the label providers and then shows the
	 * scope step. The font and cursor setup at the end runs on the still-empty table.
	 */
	private void initView(){
		searchcomp = getSearchComposits(composite_7, SWT.NONE, shell);   //匹配查询条件
		initializeToolBar();
		initTable();
		tableViewer.setLabelProvider(new SearchTableLabelProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		initSearch();
		setFontColor(); //设置字体颜色
		setCursor();
	}
	/**
	 * The pre-increment keeps tableColumn and showcolumn in step: the first column goes to index 0
	 * and the last to 42. The first twelve columns (index 0 to 11) are shown by default and the
	 * other 31 are hidden until chosen. Widths are applied by refreshTable.
	 */
	private void initTable(){
		   int i=-1;
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("序号");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setAlignment(SWT.CENTER);
		   tableColumn[i].setText("统一社会信用代码");
		   tableColumn[i].setWidth(18);
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("证书号");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("名称");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("设立类型");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("法定代表人");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("住所");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("举办单位");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("经费来源");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setAlignment(SWT.RIGHT);
		   tableColumn[i].setText("开办资金");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("宗旨和业务范围");
		   showcolumn[++i]=true;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("状态");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("事业单位第二名称");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("事业单位第三名称");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("事业单位其他名称");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);   
		   tableColumn[i].setText("举办单位类别");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setAlignment(SWT.RIGHT);
		   tableColumn[i].setText("固定资产");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setAlignment(SWT.RIGHT);
		   tableColumn[i].setText("流动资产");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setAlignment(SWT.RIGHT);
		   tableColumn[i].setText("其他资金");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("开户银行");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("银行帐号");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("审批机关");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("批准文号");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("执业许可证书");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("机构规格");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("人员编制");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("从业人数");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("设立时间");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("发证人");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("领证人");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("领证日期");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("副本份数");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("证书有效起始日期");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("证书有效结束日期");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("联系人");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);      
		   tableColumn[i].setText("联系电话");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("邮政编码");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("行业类别");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("登记机关区划码");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("年度报告情况");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("年度报告日期");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("法定代表人电话");
		   showcolumn[++i]=false;
		   tableColumn[i] = new TableColumn(table,SWT.NONE);
		   tableColumn[i].setText("登记管理机关");
	}
	/**
	 * Resets the scope step to its defaults (this-level radio, flag 0, empty groupid), shows
	 * composite_6 and clears the page state and the page-number text field. The sql field and the
	 * table rows are left as they are.
	 */
	private void initSearch(){
		button_10.setSelection(false);
		button_9.setSelection(true);
		sydwcode = "";
		searchFlag = 0;
		groupid = "";
		stackLayout.topControl = composite_6;		
		pageComposit.initPageInfo();
		pageComposit.text.setText("");
		comp.layout();		
	}
	/**
	 * Entry point for the panels' ShowResult callback. It stores sql for paging and export and
	 * switches the inner stack to the result card. Then it queries with the current page, applies
	 * the column flags and lays out from the inner composite up to the parent so the card change
	 * shows.
	 */
	private void initResult(String sql){
		this.sql = sql;
		stackLayout2.topControl = composite_result;
		scrolledComposite.setMinHeight(resultfixheight);
		tableViewer.setInput(resetInfos(sumController.searchByCombine(sql,groupid,searchFlag,pageComposit.page)));
		refreshTable();
		composite_result.layout();
		composite_1.layout();
		comp.layout();
		setFontColor(); //设置字体颜色
		setCursor();
	}
	/**
	 * Callback handed to each condition panel; both overloads end in initResult, and the
	 * no-argument one searches with a null sql.
	 */
	public class ShowResult{
    	public void showResult(){
    		initResult(null);
    	}
    	public void showResult(String sql){
    		initResult(sql);
    		
    	}
    }
	/**
	 * Moves from the scope step to the condition card, always starting with panel 0 and its
	 * height. The layout calls run from innermost to outermost so every nested stack shows its new
	 * top control.
	 */
	private void initNextStep(){
		stackLayout.topControl = scrolledComposite;
		stackLayout2.topControl = composite_next;
		searchType = 0;
		scrolledComposite.setMinHeight(searchfixheight+ conditionheight[searchType]);
		stackLayout3.topControl = searchcomp[searchType];
		composite_7.layout();
		composite_next.layout();
		composite_1.layout();
		comp.layout();
		
	}
	/**
	 * Hidden columns keep their place but get width 0 and cannot be resized. This keeps column
	 * indices stable, so index 3 remains the name column for styling and clicks. Visible widths
	 * come from TableWidthSet by header text.
	 */
	private void refreshTable(){
		for(int i=0;i<showcolumn.length&&i<tableColumn.length;i++){
			if(tableColumn[i]!=null){
				if(showcolumn[i]){
					tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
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
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
       
	}
	/**
	 * The tree gets its content provider before setInput, as a JFace viewer requires. The table's
	 * content provider is set here but its input only comes from a search.
	 */
	private void initData(){
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6;
		treeViewer.setInput(sumController.creatRoot());			
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}
	
		
	
	 /**
	  * Initialize the toolbar.
	  */
	 private void initializeToolBar() {
		 getViewSite().getActionBars().getToolBarManager();
	 }
	 /**
	  * 设置分页按钮和分页信息的文本内容
	  * @param infos
	  *            传入的搜索结果的链表
	  */
	 private ArrayList resetInfos(ArrayList infos) {
			if (!infos.isEmpty()) {
				pageComposit.page = (PageInfo)infos.get(0);
				infos.remove(0);
				if (infos.isEmpty()) {
					pageComposit.label.setText("第0页" + "/" + "共0页");
					pageComposit.label.update();
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
					button.setEnabled(false);
				} else {
					if (pageComposit.page.getCpage() == 1) {
						pageComposit.button_up.setEnabled(false);
						pageComposit.button_first.setEnabled(false);
					} else {
						pageComposit.button_up.setEnabled(true);
						pageComposit.button_first.setEnabled(true);
					}
					if (pageComposit.page.getCpage()	 == pageComposit.page.getTpage()) {
						pageComposit.button_down.setEnabled(false);
						pageComposit.button_last.setEnabled(false);
					} else {
						pageComposit.button_down.setEnabled(true);
						pageComposit.button_last.setEnabled(true);
					}
					pageComposit.label.setText("第" + pageComposit.page.getCpage()
					+ "页" + "/" + "共" + pageComposit.page.getTpage() + "页"+"   每页"+(int) pageComposit.page.getPAGESIZE()+"行 "+"共"+pageComposit.page.getTotalnum()+"行");
					pageComposit.label.update();
					button.setEnabled(true);
				}
			} else {
				pageComposit.label.setText("第0页" + "/" + "共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
				pageComposit.page = new PageInfo();
			}
			
			// The count comes from the page header, not from the rows on this page, so it shows
			// the total across all pages.
			label_3.setText("共搜索到["+pageComposit.page.getTotalnum()+"]条符合条件的信息 。");
			return infos;
		}
	 
	 /**
	  * Opens SYDWResultExcelDialog for one record, using this view's shell and controller.
	  */
	 public class Operation{
		 public void showSYDWInfo(SYDWInfo sydw){
			 new SYDWResultExcelDialog(shell,sumController,sydw).open();
		 }
	 }
	 /**
		 * 设定表格中第4列数据的字体和颜色
		 */
		private void setFontColor(){  
			// Column 3 holds the name, which is also the column the cursor listeners treat as
			// clickable, so it gets its own font and blue text.
			for(int i = 0;i < table.getItemCount();i ++){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
				table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
			}
		}
		/**
		 * 创建单元格组件，初始化点击单元格的事件
		 *
		 */
		private void setCursor(){
			// The old TableCursor is disposed first; otherwise each query would leave another
			// cursor with its own listeners on the same table.
			if(cursor!=null){
				cursor.dispose();
			}
			cursor = new TableCursor(table, SWT.NONE);
			cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursor.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					// Copies the cursor row into the table selection, because openSydwDetailDialog
					// reads the record from the viewer's selection and not from the cursor.
					table.setSelection(table.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					if(colums==3){
						openSydwDetailDialog();
					}
					selectColums = colums;
				}
			});
			cursor.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent e){
					table.setSelection(table.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					if(colums==selectColums&&colums==3){
						openSydwDetailDialog();
					}
				}
			});
		}
		/**
		 * 打开事业单位信息详细信息页面
		 *
		 */
		private void openSydwDetailDialog(){
			// Depends on the table selection set by the cursor listeners, and assumes the selected
			// row element is a SYDWInfo.
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			SYDWInfo sydwinfo = (SYDWInfo) select.getFirstElement();
			SydwDetailFieldDialog sydwField = new SydwDetailFieldDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), sydwinfo);
			sydwField.open();
		}
	 
}
