/*
 * Lets the user search registered institution records and page through the results in an Eclipse
 * view. createPartControl puts two pages in a StackLayout on the view's parent: a search form and
 * a scrollable result table with paging and Excel export. The form's confirm button stores its
 * choices in fields (textflag, searchFlag, groupid, ffrState) and switches to the table page.
 * Every query, whether the first search or a page move, passes those fields and the current
 * PageInfo to SearchFfrController.searchByType, and resetInfos then splits the returned list and
 * updates the paging controls. After each table reload, setFontColor and setCursor run again so
 * the name column is styled and clickable.
 */
package cs.admin.ffr;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.ffr.operation.withinput.FfrInputDialog;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

public class CommonSearchFfrView extends  ViewPart  {
	protected boolean sydwDetailFlag = false;
	//查询类型，5至8分别对应searchType的unifycode、sydwname、fddbrname、sydwcode
	protected int type = 1;
	/**
	 * Set from button_4 by the confirm handler and reset to 0 by initSearch.
	 */
	protected int textflag=0; //0表示精确查询，1表示模糊查询
	protected Table table;
	protected  CLabel label_4;  
	protected Tree tree_1;
	protected Text text;
	protected Text text_start;
	protected Text text_end;
	protected CLabel label_2;
	protected CLabel label;
	protected Composite composite_1;
	protected Composite composite_6;
	protected Button button_9;
	protected Button button_10;
	protected TreeViewer treeViewer;
	protected Label label_3;
	protected CLabel label_note;//备注：开始时间和结束时间，表示机构信息发生变化的最后时间。
	//查询类型标识，导出Excel时使用
	protected String searchType = "";
	/**
	 * The group id and name of this user are the search scope when no tree node is selected.
	 */
	protected GljgUserInfo user =GljgUserInfo.getInstance();
	protected Shell shell = null;
	protected Composite comp = null;
	/**
	 * Created in initSearchController before initTree, because the tree's root comes from this
	 * controller; every query goes through it.
	 */
	protected SearchFfrController sumController;
	/**
	 * Holds the two pages, composite_6 (form) and scrolledComposite (results); only topControl is
	 * shown, and comp.layout() must follow a change for it to take effect.
	 */
	protected StackLayout stackLayout = new StackLayout();
	protected TableViewer tableViewer; 
	/**
	 * parentid, groupid and groupname are filled by the confirm handler from the selected tree
	 * node or the user; initSearch sets groupid to "" but leaves the other two.
	 */
	protected String parentid;
	protected String groupid;
	protected String groupname;
	/**
	 * 0 searches the chosen organ only; 1 when the "本级及其下级登记管理机关" radio is chosen.
	 */
	protected int searchFlag = 0;
	protected Button button;
	protected Button button_all;
	//存放查询结果table的列对象
	protected  TableColumn[] tableColumn = new TableColumn[39];
	protected  boolean[] showcolumn = new boolean[39]; 
	protected ScrolledComposite scrolledComposite;
	/**
	 * pageComposit.page is the current PageInfo; the paging buttons move it and resetInfos
	 * replaces it with the one the server returns.
	 */
	protected PageComposite pageComposit;
	protected Button button_3;
	protected Button button_4;
	protected Composite composite_3;
	protected Composite composite;
	protected Label lable_moveinfo;
	protected Button button_back; 
	protected Combo combo_state;
	/**
	 * Comes from the combo's data, so "全部" gives null and applies no state filter.
	 */
	protected String ffrState=""; //机构状态 0:正常 1:已撤销
	/**
	 * Replaced by setCursor after every reload, which disposes the old one first.
	 */
	protected TableCursor cursor =null;// 用于表格单元格的点击操作
	/**
	 * Starts at 11, which matches none of the nine columns (0 to 8), so a mouse-down on the cursor
	 * opens nothing until a cell has been selected once.
	 */
	protected int selectColums = 11; //上次选中的列

	/**
	 * Builds both pages and must end with initAll, which uses widgets created here (table,
	 * pageComposit, combo_state, tree).
	 */
	public void createPartControl(Composite parent) {
		comp = parent;
        //设置parent的背景色为白色
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//设置布局管理器为栈式
		parent.setLayout(stackLayout); 
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginBottom = 10;
		// Three columns: the empty Label widgets added throughout fill the first and third cells
		// of each row, so all real content sits in the middle column.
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
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		composite = new Composite(composite_6, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);		
		
		label_2 = new CLabel(composite, SWT.NONE);		
		// The keyword is read live with getText() on every query and page move, not copied at
		// confirm time.
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
				
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("精确查找");
				
		button_4 = new Button(composite, SWT.RADIO);
		button_4.setText("模糊查找");
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		
		Label label_1701 = new Label(composite_3, SWT.NONE);
		label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1701.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_1701.setText("机构状态");
		
		// Read-only, so only the entries added by setTextData can be chosen, and its text is
		// always a key with data.
		combo_state = new Combo(composite_3, SWT.READ_ONLY);
		GridData gd_combo_type = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_combo_type.widthHint = 40;
		combo_state.setLayoutData(gd_combo_type);
		
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		new Label(composite_6, SWT.NONE);
		Label label_2_2 = new Label(composite_6, SWT.NONE);
		label_2_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_2.setText(" ");
		
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_22 = new GridLayout();
		gridLayout_22.numColumns = 8;
		composite_7.setLayout(gridLayout_22);
		
		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");
		
		text_start = new Text(composite_7, SWT.READ_ONLY |  SWT.BORDER);
		text_start.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_start = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_start.widthHint = 85;
		text_start.setLayoutData(gd_text_start);
		
		Button dotbutton = new Button(composite_7, SWT.DOWN | SWT.FLAT);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Adds the control's location to that of each parent up to the shell to get a
				// rough position for the calendar popup, e.g. text at (10,5) in composite_7 at
				// (100,200) gives width 110, height 205 before the outer levels are added.
				Control control = text_start;
				int width=control.getLocation().x;
				int height=control.getLocation().y;
				while(control.getParent()!=null)
				{
					control = control.getParent();
					
					//控件位置
					width+=control.getLocation().x;
					height+=control.getLocation().y;
				}
				CalendarDialog cd = new CalendarDialog(shell,text_start,width,height);
				cd.open();				
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// text_start is read-only, so this button is the only way to clear a chosen date.
				text_start.setText("");
			}
		});
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");
		
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");
		
		text_end = new Text(composite_7, SWT.READ_ONLY |  SWT.BORDER);
		text_end.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_end.setLayoutData(gd_text_2);
		
		Button dotbutton_1 = new Button(composite_7, SWT.DOWN | SWT.FLAT);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Same position sum as for the start date, applied to text_end.
				Control control = text_end;
				int width=control.getLocation().x;
				int height=control.getLocation().y;
				while(control.getParent()!=null)
				{
					control = control.getParent();
					
					//控件位置
					width+=control.getLocation().x;
					height+=control.getLocation().y;
				}
				CalendarDialog cd = new CalendarDialog(shell,text_end,width,height);
				cd.open();				
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		
		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_end.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		label_note = new CLabel(composite_7, SWT.NONE);
		label_note.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 8, 1));
		label_note.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_note.setText("开始时间和结束时间，表示机构信息发生变化的最后时间");
		
		new Label(composite_6, SWT.NONE);
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");
		
		// Organ tree whose selected node sets the search scope in the confirm handler.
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
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		// Confirm handler: it resets the flags and sets them from the radios, so choices from an
		// earlier search never carry over.
		button_6.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("unchecked")
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection)treeViewer.getSelection();
				searchFlag = 0;
				textflag =0;
				
				if(button_10.getSelection())
				{
					searchFlag = 1;
				}				
				
				if(button_4.getSelection())
				{
					textflag=1;
				}
				
				// Falls back to the logged-in user's group with no parent.
				if(i ==null)
				{
					parentid = null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
				}
				else
				{
					select= (InfoEntity)i.getFirstElement();
					// An empty selection has no first element, so the user's group is used, the
					// same as above.
					if(select == null)
					{
						parentid = null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
					}
					else
					{
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}
				}
				
				//机构状态 0:正常 1:已撤销 
				ffrState = (String)combo_state.getData(combo_state.getText());			
				startSearch();			
			}
		});
		button_6.setText("确定");
		new Label(composite_6, SWT.NONE);
		
		// Second stack page; with expand set and minimum size 240 wide by 480 high, scrollbars
		// appear only when the view is smaller than that.
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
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
		
		button_back = new Button(composite_1, SWT.FLAT);
		button_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Returns to the form page; the keyword, dates and state choice stay as they were.
				initSearch();
			}
		});
		GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");
		
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		label_1_1.setText("Label");
		
		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		label_3.setText("Label");

		tableViewer = new TableViewer(composite_1, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Spans all three columns and ten rows of composite_1.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 10);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);	
	    //设置行的高度为20
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"3");
		// SWT sends MeasureItem for each row; forcing the height to 20 keeps rows even whatever
		// the font.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				//设置table的行高
				event.height = 20;
			}
		});				
		
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);			
		
		pageComposit = new PageComposite(composite_5, SWT.NONE);
		/////////////////////////////////////翻页//////////////////////////////////////////////
		//首页
		pageComposit.button_first.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Each paging button moves pageComposit.page, reruns the query with the stored
				// flags and the live keyword and dates, then restyles the new items and rebuilds
				// the cursor.
				pageComposit.page.firstpage();		
				tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type,
						text_start.getText(),text_end.getText(),ffrState)));
				setFontColor();
				setCursor();
			}
		});
		//上一页
		pageComposit.button_up.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				pageComposit.page.prepage();
				tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type,
						text_start.getText(),text_end.getText(),ffrState)));
				setFontColor();	
				setCursor();
			}
		});		
		//下一页
		pageComposit.button_down.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				pageComposit.page.nextpage();
				tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type, 
						text_start.getText(),text_end.getText(),ffrState)));
				setFontColor();	
				setCursor();
			}
		});		
		//末页
		pageComposit.button_last.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				pageComposit.page.lastpage();
				tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type,
						text_start.getText(),text_end.getText(),ffrState)));
				setFontColor();	
				setCursor();
			}
		});	
		//go
		pageComposit.button_go.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// When setPageable returns false, no query runs and the table keeps its rows.
				if (pageComposit.setPageable())
				{
					tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type,
							text_start.getText(),text_end.getText(),ffrState)));
				}
				else
				{
					return;
				}			
				setFontColor();
				setCursor();
			}
		});			
		
		lable_moveinfo = new Label(composite_1, SWT.NONE);
		lable_moveinfo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		lable_moveinfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));		
				
		button = new Button(composite_1, SWT.FLAT);
		button.setAlignment(SWT.RIGHT);
		GridData gd_button = new GridData(SWT.DEFAULT, 18);
		gd_button.horizontalAlignment = SWT.RIGHT;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try
				{		
					// Exports through a dialog with the current query; "" here versus "ALL" in
					// button_all is the only argument that differs between the two exports.
					SaveFfrExcelResultDialog s = new SaveFfrExcelResultDialog(shell,sumController,"搜索结果",searchType,text.getText(),groupid,groupname,searchFlag,textflag,pageComposit.page,type,"",text_start.getText(),text_end.getText(),ffrState);
					s.open();
				}
				catch(Exception e2)
				{
					e2.printStackTrace();
					showInfoBox("导出Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		
		button_all = new Button(composite_1, SWT.FLAT);
		button_all.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_all.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try
				{
					// Passes "ALL" for the all-fields export; other arguments match the "另存为Excel"
					// button.
					SaveFfrExcelResultDialog s = new SaveFfrExcelResultDialog(shell,sumController,"搜索结果",searchType,text.getText(),groupid,groupname,searchFlag,textflag,pageComposit.page,type,"ALL",text_start.getText(),text_end.getText(),ffrState);
					s.open();
				}
				catch(Exception e2)
				{
					e2.printStackTrace();
					showInfoBox("导出Excel失败：" + e2.getMessage());
				}
			}
		});
		button_all.setText("全字段另存为Excel");		
		new Label(composite_1, SWT.NONE);
		scrolledComposite.setContent(composite_1);	
		scrolledComposite.setCapture(false);
				
		initAll();
	}
	//初始化
	private void initAll()
	{
		initializeToolBar();//初始化工具条,该方法可为空
		initSearchController();//初始化控制类
		// An empty hook here; it is called twice, before and after the form page is chosen.
		initTypeView();//初始化类型视图
		stackLayout.topControl = composite_6;//设置栈式布局首页为查询页面
		initTypeView();
		
		// Maps type 5 to 8 to the export's searchType; other values leave it empty.
		switch(type)
		{
			case 5: searchType = "unifycode";
					break;
			case 6: searchType = "sydwname";
					break;
			case 7: searchType = "fddbrname";
					break;
			case 8: searchType = "sydwcode";
					break;
		}
		initTable();//初始化listviewer列对象
		initSearch();//初始化查询函数
		initTree();//初始化树
		setFontColor();//设置字体颜色
		setCursor();
		setTextData();
	}
	//查询函数
	protected void startSearch()
	{
		initResult();//初始化结果项
	}

	//初始化树
	protected void initTree() {
	// The controller builds the root, and the provider and label provider from the user-management
	// tree turn it into nodes.
	treeViewer.setContentProvider(new TreeViewerGLJGProvider());
	treeViewer.setLabelProvider(new TreeViewerLableProvider());
	treeViewer.setInput(sumController.creatRoot());
	treeViewer.refresh();
	}


	//初始化控制类方法
	protected void initSearchController() {
		sumController = new SearchFfrController(user);
	}	
	//初始化列表类型视图
	protected void initTypeView() {

	}
	
	//初始化listviewer列对象及 TableViewer显示内容
	protected void initTable() {

		// Columns 0 to 8; the label provider must return text in this order, and column 3 (机构名称)
		// is the one setFontColor and setCursor treat as a link.
		tableColumn[0] = new TableColumn(table, SWT.NONE);
		tableColumn[0].setText("序号");
		tableColumn[0].setWidth(40);
		tableColumn[0].setResizable(true);
		
		tableColumn[1] = new TableColumn(table, SWT.NONE);
		tableColumn[1].setAlignment(SWT.CENTER);
		tableColumn[1].setText("统一社会信用代码");
		tableColumn[1].setWidth(180);
		tableColumn[1].setResizable(true);		
		
		tableColumn[2] = new TableColumn(table, SWT.NONE);
		tableColumn[2].setText("编号");
		tableColumn[2].setWidth(100);
		tableColumn[2].setResizable(true);
				
		tableColumn[3] = new TableColumn(table, SWT.NONE);
		tableColumn[3].setText("机构名称");
		tableColumn[3].setWidth(380);
		tableColumn[3].setResizable(true);

		tableColumn[4] = new TableColumn(table, SWT.NONE);
		tableColumn[4].setText("机构状态");
		tableColumn[4].setWidth(100);
		tableColumn[4].setResizable(true);		
				
		tableColumn[5] = new TableColumn(table, SWT.NONE);
		tableColumn[5].setText("机构地址");
		tableColumn[5].setWidth(550);
		tableColumn[5].setResizable(true);			
		

		tableColumn[6] = new TableColumn(table, SWT.NONE);
		tableColumn[6].setText("负责人");
		tableColumn[6].setWidth(100);
		tableColumn[6].setResizable(true);

		
		tableColumn[7] = new TableColumn(table, SWT.NONE);
		tableColumn[7].setText("颁发日期");
		tableColumn[7].setWidth(100);
		tableColumn[7].setResizable(true);			
				
		tableColumn[8] = new TableColumn(table, SWT.NONE);
		tableColumn[8].setText("打印状态");
		tableColumn[8].setWidth(100);
		tableColumn[8].setResizable(true);
		
		
		// 设置label及content provider
		tableViewer.setLabelProvider(new FfrTableLabelProvider());     
		tableViewer.setContentProvider(new FfrTableContentProvider());
	}

	//初始化搜索类型及搜索参数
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
	
	protected void initResult() {	
		// Switches to the result page before loading, then restyles the new items and rebuilds the
		// cursor, as the paging buttons do.
		stackLayout.topControl = scrolledComposite;
		tableViewer.setInput(resetInfos(sumController.searchByType(text.getText(),groupid,searchFlag,textflag,pageComposit.page,type,
				text_start.getText(),text_end.getText(),ffrState)));				
		comp.layout();
		setFontColor();
		setCursor();
	}	

	/**
	 * Empty, so focus is left where SWT puts it.
	 */
	public void setFocus()
	{
	
	}

	/**
	 * 初始化工具条
	 */ 
	protected void initializeToolBar() 
	{
		// Only fetches the toolbar manager; nothing is added to it.
		getViewSite().getActionBars().getToolBarManager();	
	}
	
	/**
	 * Expects a non-null list whose first element is the PageInfo and whose rest are rows, e.g.
	 * [PageInfo, a, b] sets the page and returns [a, b]. When no rows remain, the paging buttons
	 * and the "另存为Excel" button are disabled; button_all is never changed here.
	 */
	protected ArrayList resetInfos(ArrayList al)
	{
		if(!al.isEmpty())
		{
			// Removing the PageInfo leaves only rows for the table's content provider.
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			if(al.isEmpty())
			{
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);			
			}
			else
			{
				// e.g. current page 1 of 1 disables all four buttons, and page 3 of 3 disables
				// only next and last.
				if (pageComposit.page.getCpage()==1)
				{
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				}
				else
				{
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage())
				{
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				}
				else
				{
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				// e.g. "第2页/共5页   每页20行 共93行"; the page size is cast to int for display.
				pageComposit.label.setText("第"+pageComposit.page.getCpage()+"页/共"+pageComposit.page.getTpage()+"页   每页"+(int)pageComposit.page.getPAGESIZE()+"行 共"+pageComposit.page.getTotalnum()+"行");
				pageComposit.label.update();
				button.setEnabled(true);
			}			
		}
		else
		{
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			button.setEnabled(false);
			// A new PageInfo so the total shown below and later paging have an object to read.
			pageComposit.page = new PageInfo();
		}
		label_3.setText("共搜索到["+pageComposit.page.getTotalnum()+"]条符合条件的信息 。");	
		return al;
	}

	/**
	 * Trims the field in place; an empty result shows info, returns focus to the field and returns
	 * false.
	 */
	protected boolean isNotNull(Text text,String info)
	{
		text.setText(text.getText().trim());
		if (text.getText().trim().length()==0)
		{
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}		
		return true;
	}
	//如果length等于-1时，就判断内容全部为数字（可为空）
	protected boolean isNum(Text text,int length,String info)
	{
		text.setText(text.getText().trim());
		if(length == -1)
		{
			if(!(text.getText().trim().matches("^[\\d]*$")))
			{
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;			
			}
		}
		else if(length == 0)//如果length等于0时，就判断内容为非空的数字
		{
			if(!(text.getText().trim().matches("^[\\d]+$")))
			{
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;			
			}
		}
		else
		{
			if (!(text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length))
			{
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}
		}
		
		return true;
	}


	//显示输入是否合法提示函数
	protected void showInputErr(Text text,String info)
	{
		text.setText(text.getText().trim());		
		MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING );
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	//显示信息框
	protected void showInfoBox(String info)
	{
		MessageBox mbox = new MessageBox(shell,SWT.OK | SWT.ICON_WARNING );
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();		
	}	

	//显示相应值
	protected int showQuestBox(String info)
	{
		MessageBox mbox = new MessageBox(shell,SWT.YES| SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}	
	//设置tableviewer的字体颜色
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) 
		{
			table.getItem(i).setFont(3, SWTResourceManager
					.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	private void setCursor()
	{
		// Without dispose, each reload would add another TableCursor with its own listeners on the
		// same table.
		if(cursor!=null)
		{
			cursor.dispose();
		}
		
	

		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Copies the cursor row into the table selection, which openFfrDetailDialog reads
				// through the viewer.
				table.setSelection(cursor.getRow());
				if(colums == 3){
					openFfrDetailDialog();//查看登记信息
				}
				selectColums=colums;
			}
		});
		
		cursor.addMouseListener(new MouseAdapter(){
			// Re-clicking the cell of the last selected column opens the detail again, since the
			// selection event may not fire for a cell that is already selected.
			public void mouseDown(MouseEvent e) {
				int colums = cursor.getColumn();
				if(colums==selectColums){
					if(colums == 3){
						openFfrDetailDialog();
					}
				}
			}
		});	
	}
	/**
	 * 打开查找登记信息的dialog
	 */
	
	@SuppressWarnings("unchecked")
	private void openFfrDetailDialog(){
		IStructuredSelection select = null;
		select = (IStructuredSelection) tableViewer
				.getSelection();	
		// The row's element must be a SYDWInfo. When no record is found, the user is told
		// instead, as there is no unit category to open the dialog with.
		SYDWInfo sydwinfo = (SYDWInfo) select.getFirstElement();				
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist =null;
		// Queries by the row's SYDW_ID with an empty second argument; only the first record
		// returned is used.
		insinfolist = oper.QueryFfrInfo(sydwinfo.getSYDW_ID(),"");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}else{
			SydjMessageDialog.openInformation(null, "提示", "对不起，数据库中不存在相应的信息");
			return;
		}		
		// Opens with UnitState.FFRLOGOUT and the record's category parsed as an int, so a
		// non-numeric SYDW_JGLB throws NumberFormatException.
		FfrInputDialog dialog = new FfrInputDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),
				frinfo,UnitState.FFRLOGOUT,true,Integer.parseInt(frinfo.getSYDW_JGLB()));
		dialog.open();
	}
	
	//设置下拉框的值
	private void setTextData(){
		// Called last in initAll, after the confirm handler that reads combo_state.getData(text)
		// is wired.
		try{
			//机构状态 0:正常 1:已撤销 
			combo_state.add("全部");
			combo_state.add("正常");
			combo_state.add("已撤销");
			// Data is stored under the item text as key, so the visible label alone finds the
			// state code.
			combo_state.setData("全部",null);
			combo_state.setData("正常","0");
			combo_state.setData("已撤销","1");

			
			// Selects "全部", so a search with no change has no state filter.
			combo_state.select(0);			
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}		


}
