/*
 * Eclipse workbench view that counts public institutions per industry category for a chosen
 * registration authority, and lets the user open the list of units behind any count. A StackLayout
 * on the parent switches between a query page (scope radio buttons, an authority tree and a
 * confirm button) and a scrollable result page (a 30-column table, a result count, a back button
 * and an Excel export button). Confirming copies the tree choice and the scope into the groupid
 * and searchFlag fields. initResult then asks SearchSYDWController for rows, renumbers them and
 * restyles the table. A TableCursor over the industry cells turns a click on a non-zero count into
 * a SQL condition, built from the row's district code and the column's industry code, and passes
 * it to CommonSydwInfoListDialog.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.CountHylbTableLabelProvider;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.statistic.Dialog.CommonSydwInfoListDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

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

import server.sydj.operation.commons.CountHylbInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

/**
 * 事业单位行业分类统计视图。
 */
public class StatisticSYDWHylbView extends ViewPart {

	//允许事业单位列显示明细信息
	private final boolean sydwDetailFlag=true;
	
	/**
	 * Result table owned by tableViewer; the cursor handlers read its items directly and
	 * setFontColor restyles them.
	 */
	private Table table;

	private Tree tree_1;

	private CLabel label;

	private CLabel label_4;
	
	private Composite composite_1;
	private Composite composite_6;
	
	private Button button_9;
	private Button button_10;
	
	/**
	 * Authority tree on the query page; its first selected InfoEntity decides which group is
	 * counted.
	 */
	private TreeViewer treeViewer;


	private Label label_3;
	
	private final GljgUserInfo user=GljgUserInfo.getInstance();
	
	private Shell shell=null;
	private Composite comp=null;
	/**
	 * Created in initAll before initTree, which needs it to build the tree root; the same instance
	 * is handed to the Excel and detail dialogs.
	 */
	private SearchSYDWController sumController;

	/**
	 * Its topControl is either composite_6 (query page) or scrolledComposite (result page); every
	 * switch is followed by comp.layout() so the change becomes visible.
	 */
	private final StackLayout stackLayout = new StackLayout();
	
	private TableViewer tableViewer;
	
	private String parentid;		
	/**
	 * Group whose statistics are shown: set on confirm, reset to an empty string by initSearch,
	 * and compared with "1" and "3478" when the drill-down condition is built.
	 */
	private String groupid;
	private String groupname;
	
	/**
	 * 0 when the first radio button (this level only) is chosen, 1 for this level and its
	 * sublevels.
	 */
	private int searchFlag=0;
	
	
	private Button button;
	/**
	 * initTable fills only indices 0 to 29, so index 30 stays null, and refreshTable skips null
	 * entries.
	 */
	private final TableColumn[] tableColumn=new TableColumn[31];

	//记录是否显示该列
	private boolean[] showcolumn=new boolean[31];
	
	private ScrolledComposite scrolledComposite;
	private Composite composite_3;
	private Button button_back;

	
	/**
	 * Recreated by every setCursor call, which disposes the previous instance first.
	 */
	private TableCursor cursor = null; //table上的虚拟表格
	
	
	/**
	 * Column index recorded by the last cursor selection event; the mouse handler reopens the
	 * dialog only for this column. It starts at 10 before any selection.
	 */
	private int selectColums=10; //用于标识选择的列

	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {	
		
		
		
		// Both pages are children of parent, which stackLayout lays out, so only the current
		// topControl is visible.
		comp = parent;
		shell=comp.getShell();	
		comp.setBackgroundMode(SWT.INHERIT_DEFAULT);
		comp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		comp.setLayout(stackLayout);
		
		
		composite_6 = new Composite(comp, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		// Three grid columns: the outer columns hold empty labels, so the title, radio group, tree
		// and confirm button sit in the middle column.
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);
		
		Label label_5 = new Label(composite_6, SWT.NONE);
		
		 label = new CLabel(composite_6,SWT.NONE);
		 label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>行业分类统计");
		
		Label label_7 = new Label(composite_6, SWT.NONE);
		
		Label label_8 = new Label(composite_6, SWT.NONE);
		
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label label_6 = new Label(composite_6, SWT.NONE);
		
		Label label_5_2 = new Label(composite_6, SWT.NONE);
		
		
		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		Label label_8_1 = new Label(composite_6, SWT.NONE);
		
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");
		
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		final GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);
		
		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		
		Label label_9 = new Label(composite_6, SWT.NONE);
		
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				InfoEntity select =null;
				IStructuredSelection selection=(IStructuredSelection)treeViewer.getSelection();
				// Scope starts at 0 and becomes 1 only when the "this level and sublevels" radio
				// button is selected.
				searchFlag=0;
				if(button_10.getSelection()){
					searchFlag=1;
				}
				// With no tree selection, the logged-in user's own group is counted; otherwise the
				// first selected InfoEntity supplies the parent id, the id and the name.
				if(selection==null){
					parentid=null;
					groupid=user.getGroupid();
					groupname=user.getGroupname();	
				}else{
					select=(InfoEntity)selection.getFirstElement();
                    if(select==null){
                        parentid=null;
                        groupid=user.getGroupid();
                        groupname=user.getGroupname();    
                    }else{
                        parentid=select.getGroupid();
                        groupid=select.getId();
                        groupname=select.getName();
                    }    
				}
				startSearch();
			}
		});
		button_6.setText("确定");
		
		Label label_10 = new Label(composite_6, SWT.NONE);
		
		// Result page; its minimum size of 240 by 480 makes scroll bars appear once the view is
		// smaller than that.
		scrolledComposite= new ScrolledComposite(comp,SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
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
		
		
		label_4 = new CLabel(composite_1,SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("统计分析>>行业分类统计结果");
		
		button_back = new Button(composite_1, SWT.FLAT);
		// Back returns to the query page through initSearch, which also resets the scope and
		// groupid.
		button_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		final GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");
		
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");
		
		 label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");
		
		
		tableViewer = new TableViewer(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table spans both grid columns and ten grid rows, with a preferred height of 700
		// pixels.
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint = 700;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		// The listed indices 3 to 29 are the same industry columns that the cursor handlers treat
		// as clickable.
		PublicUtil.setMouseHands(table, "3#4#5#6#7#8#9#10#11#12#13#14#15#16#17#18#19#20#21#22#23#24#25#26#27#28#29");
		// Fixes every row at 20 pixels high through the measure event.
		table.addListener(SWT.MeasureItem, new Listener() {
			   public void handleEvent(Event event) {
				    event.height = 20;
				   }
				  });


		Composite composite_5_1 = new Composite(composite_1, SWT.NONE);
		composite_5_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.marginHeight = 0;
		composite_5_1.setLayout(gridLayout_1);
		
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		
		// Export uses the current groupid, groupname, searchFlag and column visibility, so it
		// reflects the last confirmed query; any exception is only printed.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				try {
					PageInfo page=new PageInfo();
					SaveEXCELResultDialog s=new SaveEXCELResultDialog(shell, sumController, "事业单位法人行业分类统计表", "CountHylb","", groupid, groupname, searchFlag, 0, page,showcolumn);  
					s.open();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		button.setText("另存为Excel");
		
		Label label_2 = new Label(composite_1, SWT.NONE);
		// composite_1 becomes the scrolled content, and the expand settings let it fill the
		// viewport.
		scrolledComposite.setContent(composite_1);

		// Runs last, after every widget that it touches has been created.
		initAll();	

	}	
	
	/**
	 * Call order matters: the controller must exist before initTree calls creatRoot, and the
	 * columns must exist before any result is shown. initSearch makes the query page visible.
	 * setFontColor and setCursor run here on the still-empty table and run again after each
	 * search.
	 */
	void initAll(){
		initializeToolBar();
		initSearchController();
		initTypeView();
		stackLayout.topControl = composite_6;
		initTypeView();
		initTable();
		initSearch();
		initTree();
		setFontColor();
		setCursor();
	}
	
	//统计
	private void startSearch(){
		initResult();
	}
	private void initTree(){
		// Fills the authority tree from the controller's root, using the GLJG content and label
		// providers.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	
	private void initSearchController(){
		
		sumController=new SearchSYDWController(user);	
	}
	
	private void initTypeView(){
		
	}
	
	private void initTable(){

		// Creates 30 columns in order: index 0 is the row number, 1 the province, 2 the total, and
		// 3 to 29 the 27 industry categories. Their order must match the switch in getHylbInfo.
		// Every column starts visible in showcolumn.
		int i=-1;
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);		
		tableColumn[i].setText("序号");
		
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("省份");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("合计");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("教育");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("科研");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("文化");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("卫生和计生");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("体育");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("新闻出版");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("广播影视");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("社会福利");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("救助减灾");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("统计调查");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("技术推广");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("公共设施");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("物资仓储");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("监测");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("勘探与勘察");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("测绘");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("检验监测");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("法律服务");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("资源管理");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("标准计量");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("经济监督");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("知识产权");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("公证与认证");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("信息咨询");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("人才交流");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("机关后勤");
		i++;
		showcolumn[i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("其它");
		
		// Providers are set after the columns exist; the rows themselves arrive later through
		// initResult.
		tableViewer.setLabelProvider(new CountHylbTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}

	
	/**
	 * Restores the query page to its defaults and shows it; comp.layout() is needed for the
	 * StackLayout to apply the new topControl.
	 */
	private void initSearch(){
		button_10.setSelection(false);
		button_9.setSelection(true);
		searchFlag=0;
		groupid="";
		stackLayout.topControl = composite_6;
		comp.layout();
	}
	
	private void initResult(){
		// Switches to the result page and fetches rows for groupid and searchFlag, numbering them
		// through resetInfos. It then reapplies column widths, styling and a fresh cursor, because
		// setInput replaces the table items.
		stackLayout.topControl = scrolledComposite;
		tableViewer.setInput(resetInfos(sumController.searchHylbInfo(groupid , searchFlag)));
		refreshTable();
		comp.layout();
		setFontColor();
		setCursor();
	}
	
	private void refreshTable(){
		// Visible columns take a width that TableWidthSet looks up by header text (400 for the
		// 宗旨和业务范围 header) and stay resizable. Hidden columns shrink to width 0 and are locked, so
		// they cannot be dragged open.
		for(int i=0;i<showcolumn.length && i<tableColumn.length ;i++){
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
	
	public void setFocus() {
	}
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}
	
	private ArrayList resetInfos(ArrayList al){
		// Overwrites each row's number with its 1-based position as a string; for example, the
		// third row gets "3". The same list instance is returned. An empty list yields no rows and
		// a count of 0 in label_3.
		for(int i=0;i<al.size();i++){
			CountHylbInfo chi=(CountHylbInfo)al.get(i);
			chi.setNum((i+1)+"");
			al.set(i, chi);
		}
		label_3.setText("共搜索到["+al.size()+"]条符合条件的信息 。");
		return al;
	}
	
	
	@Deprecated
	public class Operation {
		 
		 public void showSYDWInfo(SYDWInfo sydw){
		    	final SYDWResultExcelDialog s=new SYDWResultExcelDialog(shell, sumController,sydw);
		    	s.open();
		 }
	}
	
	void setFontColor(){
		// Restyles the cells in columns 3 to 29 from the second row on, matching the cells the
		// cursor handlers react to; row 0 keeps the default style. Items must already exist, so
		// initResult calls this after setInput.
		for(int i=1;i<table.getItemCount();i++){
			for(int j=3;j<30;j++){
				table.getItem(i).setFont(j, SWTResourceManager.getFont("宋体", 10, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(j, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	//设置单元格选择框
	void setCursor(){
		// Disposing the old cursor leaves a single cursor with a single set of listeners on the
		// table, even though initResult calls this after every search.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	
		
		/**
		 * cursor 选择事件，打开对应的事业单位列表
		 */
		cursor.addSelectionListener(new SelectionAdapter() {
		  public void widgetSelected(SelectionEvent e) {		  
			  int colums=cursor.getColumn();
			  int row=table.indexOf(cursor.getRow());
			  // Opens the list only for rows after the first and for columns 3 to 29, and only
			  // when the cell does not read "0". For example, row 2 in column 5 showing "12" opens
			  // the 文化事业单位 list.
			  if(row>0&&colums>=3&&colums<=29){
				  // The cell text and row are both read from the item under the cursor.
				  String count=table.getItem(cursor.getLocation()).getText(colums);
				  if(!"0".equals(count)){
					  openSydwListDialog(colums);
				  }
			  }
		
			 // Recorded even when no dialog opened, so the mouse handler knows which column is
			 // current.
			 selectColums=colums;
		}});
		
		cursor.addMouseListener(new MouseAdapter() {			
			public void mouseDown(MouseEvent event) {
				  int colums=cursor.getColumn();
				  int row=table.indexOf(cursor.getRow());

				// A mouse press on the cursor reopens the list only in the column last recorded by
				// the selection listener, under the same row, column and non-zero checks.
				if(colums==selectColums&&row>0&&colums>=3&&colums<=29){
					  
						String count=table.getItem(cursor.getLocation()).getText(colums);
						  if(!"0".equals(count)){
							  openSydwListDialog(colums);
						  }
				  }
			}
		});

		
	}
	
	/**
	 * 打开事业单位列表dialog
	 */
	private void openSydwListDialog(int colums) {
		// Takes the row object from the item under the cursor. getHylbInfo then
		// stamps the clicked column's industry onto that object.
		IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
		CountHylbInfo hylbInfo=(CountHylbInfo)cursor.getRow().getData();
		hylbInfo=getHylbInfo(hylbInfo,colums);
		
		// Single quotes in the code are doubled before it goes into the SQL text.
		String districtcode= toSqlLiteral(hylbInfo.getDistrictCode());
		String districtcodeSql=" 1 = 1 ";
		// With scope 1 and groupid "1", trailing zeros widen the match: 320000 becomes like '32%',
		// 320100 becomes like '3201%' and 320102 an exact match. 100000 is tested first because it
		// also ends in 0000 and would otherwise become like '10%'.
		if(searchFlag==1 && groupid.equals("1")){//本级及其下级
			if(districtcode.equals("100000")){
				districtcodeSql=" t.district_code like '100000' ";
			}else if(districtcode.endsWith("0000")){
				districtcodeSql=" t.district_code like '"+districtcode.substring(0,2)+"%' ";
			}else if(districtcode.endsWith("00")){
				districtcodeSql=" t.district_code like '"+districtcode.substring(0,4)+"%' ";
			}else{
				districtcodeSql=" t.district_code = '"+districtcode+"' ";
			}		
		}else if((!groupid.equals("1") && !groupid.equals("3478"))){
			districtcodeSql=" t.district_code = '"+districtcode+"' "; 
		}else{
			districtcodeSql=" t.district_code like '100000' "; 
		}
		// The industry code matches by prefix; for example, column 12 gives industry_NAME like
		// '10%', joined by "and" to the district filter.
		String condition  = "where  t.industry_NAME like '"+toSqlLiteral(hylbInfo.getHylbName())+"%' and "+districtcodeSql;
		
		
		String title="事业单位列表>>"+hylbInfo.getHylbDescript();
		// The dialog is parented on the active workbench window's shell and receives the title,
		// the condition and the source name sydw_info.
		CommonSydwInfoListDialog sydwField = new CommonSydwInfoListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),  title, condition, "sydw_info");
		sydwField.open();
	}

	/**
	 * 将值转换为SQL字符串字面量内容（单引号转义）
	 */
	private static String toSqlLiteral(String value) {
		// Returns null for null; otherwise each single quote becomes two, so a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 表格列与行业类别的对应关系
	 */
	private CountHylbInfo getHylbInfo(CountHylbInfo hylbInfo,int colums){
		// Columns 3 to 29 map to two-digit codes equal to the column minus 2, so column 3 gives
		// "01" and column 29 gives "27"; any other column falls back to the column-3 values. The
		// passed object is changed and returned, so the row's data keeps the last clicked
		// industry.
		switch(colums){
		case 3 : hylbInfo.setHylbDescript("教育事业单位");hylbInfo.setHylbName("01");break;
		case 4 : hylbInfo.setHylbDescript("科学研究事业单位");hylbInfo.setHylbName("02");break;
		case 5 : hylbInfo.setHylbDescript("文化事业单位");hylbInfo.setHylbName("03");break;
		case 6 : hylbInfo.setHylbDescript("卫生和计生事业单位");hylbInfo.setHylbName("04");break;
		case 7 : hylbInfo.setHylbDescript("体育事业单位");hylbInfo.setHylbName("05");break;
		case 8 : hylbInfo.setHylbDescript("新闻出版事业单位");hylbInfo.setHylbName("06");break;
		case 9 : hylbInfo.setHylbDescript("广播影视事业单位");hylbInfo.setHylbName("07");break;
		case 10: hylbInfo.setHylbDescript("社会福利事业单位");hylbInfo.setHylbName("08");break;
		case 11: hylbInfo.setHylbDescript("救助减灾事业单位");hylbInfo.setHylbName("09");break;
		case 12: hylbInfo.setHylbDescript("统计调查事业单位");hylbInfo.setHylbName("10");break;
		case 13: hylbInfo.setHylbDescript("技术推广与实验事业单位");hylbInfo.setHylbName("11");break;
		case 14: hylbInfo.setHylbDescript("公共设施与管理事业单位");hylbInfo.setHylbName("12");break;
		case 15: hylbInfo.setHylbDescript("物资仓储、供销事业单位");hylbInfo.setHylbName("13");break;
		case 16: hylbInfo.setHylbDescript("监测事业单位");hylbInfo.setHylbName("14");break;
		case 17: hylbInfo.setHylbDescript("勘探与勘察事业单位");hylbInfo.setHylbName("15");break;
		case 18: hylbInfo.setHylbDescript("测绘事业单位");hylbInfo.setHylbName("16");break;
		case 19: hylbInfo.setHylbDescript("检验监测与鉴定事业单位");hylbInfo.setHylbName("17");break;
		case 20: hylbInfo.setHylbDescript("法律服务事业单位");hylbInfo.setHylbName("18");break;
		case 21: hylbInfo.setHylbDescript("资源管理事务事业单位");hylbInfo.setHylbName("19");break;
		case 22: hylbInfo.setHylbDescript("标准计量、技术监督、质量检测事业单位");hylbInfo.setHylbName("20");break;
		case 23: hylbInfo.setHylbDescript("经济监督事务事业单位");hylbInfo.setHylbName("21");break;
		case 24: hylbInfo.setHylbDescript("知识产权事业单位");hylbInfo.setHylbName("22");break;
		case 25: hylbInfo.setHylbDescript("公证与认证事业单位");hylbInfo.setHylbName("23");break;
		case 26: hylbInfo.setHylbDescript("信息咨询事业单位");hylbInfo.setHylbName("24");break;
		case 27: hylbInfo.setHylbDescript("人才交流事业单位");hylbInfo.setHylbName("25");break;
		case 28: hylbInfo.setHylbDescript("机关后勤服务事业单位");hylbInfo.setHylbName("26");break;
		case 29: hylbInfo.setHylbDescript("其它事业单位");hylbInfo.setHylbName("27");break;
		default: hylbInfo.setHylbDescript("教育事业单位");hylbInfo.setHylbName("01");break;
		}
		return hylbInfo;
	}
	
}
