/*
 * Eclipse view that lists units in a paged table, lets the user narrow the list with an optional
 * search panel or a holding-unit tree, and opens edit dialogs when certain cells are clicked. Each
 * reload follows the same sequence. getData fetches one page, starting at a given row, into
 * perInfo and sets it as the table input. setPages derives the page counters and button states
 * from the first row's total count. setFontColor then styles the clickable columns, and setCursor
 * rebuilds the TableCursor. Shared fields carry state between the handlers: jbdwId is the
 * holding-unit filter, flag the child-search choice, flags whether the tree is shown, and
 * currentPage the page on screen.
 */
package cs.sydj.operation.data.adjust;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.dialog.ModifyCertiDateDialog;
import cs.sydj.operation.data.adjust.dialog.ModifyInstTypeDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class DataAdjust extends ViewPart {
	
	
	/**
	 * Tree nodes whose level is below this value pass checkClickInfo. With 2, only levels 0 and 1
	 * set the holding-unit filter; deeper nodes set it to "-1".
	 */
	protected int setedLevel = 2;  //设置为可选择的级别
	
	private Button goButton;
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_1;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	public static final String ID = "cs.sydj.operation.data.modify";
	private Composite container;
	/**
	 * Rows of the page shown, as returned by the last getData call. setPages reads the total row
	 * count from its first element, so getData must run before setPages.
	 */
	private ArrayList perInfo;
	/**
	 * Child-search choice from the search panel's radio pair: false for button_1, true for
	 * button_2. It is reset to false whenever the search checkbox is toggled, matching button_1's
	 * default selection.
	 */
	private boolean flag = false;
	private Button button_1;
	private Button button_2;
	private Button button;
	int totalRows = 0;  //记录总行数
	int maxCount = 15 ; //每页的最大记录数
	int startNo = 1 ;   //起始序号
	int currentPage = 1 ; //当前页数，默认第一页 
	int totalPages = 0 ;  //总页数
	boolean hasNextPage = false ;  //默认没有下一页
	boolean hasPreviousPage = false ; //默认没有前一页
	private TableCursor cursor;
	/**
	 * Start row of the first page; every reload back to page 1 passes this value.
	 */
	int starto = 1;
	/**
	 * Column of the last table selection event. The cursor's mouse handler acts only when the
	 * pressed column equals it, and the initial 32 matches no column.
	 */
	private int selectColums = 32;
	private Button button_3;
	
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	private Tree tree_1;
	
	private	 final TreeViewerControler tvCon = new TreeViewerControler();
	private final GljgUserInfo user =  GljgUserInfo.getInstance();
	private TreeViewer treeViewer;
	private Button button_5;
	private Button button_4;
	private Tree tree;
	/**
	 * True while the holding-unit tree is shown in composite_4. It keeps button_5 from building
	 * the tree twice and keeps button_4 from disposing a tree that is not there.
	 */
	private	boolean flags = false;

	/**
	 * Holding-unit filter passed to every getData call. The search dialog or the tree sets it, and
	 * button_4 clears it, as does unticking search while the tree is hidden.
	 */
	private String jbdwId = "";
	
	public DataAdjust() {
	}
	
	public void createPartControl(final Composite parent) {

		// Every resize of the parent disposes and recreates the table cursor through setCursor.
		parent.addControlListener(new ControlAdapter(){   
        
            public void controlResized(ControlEvent e){   
        	    	setCursor();
            }   
        });
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		// Only horizontal expansion is enabled, so the content keeps the fixed height set on
		// container further down and scrolls vertically when the view is shorter.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label.setText("数据整理");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		// Search checkbox: ticking it builds the search panel inside composite_1, and unticking
		// disposes that panel again (see action).
		button_3 = new Button(container, SWT.CHECK);
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		
		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		// Radio pair: button_4 is the default, button_5 adds the holding-unit tree to composite_4,
		// and button_4 removes it again.
		button_4 = new Button(composite_3, SWT.RADIO);
		button_4.setLayoutData(new GridData());
		button_4.setSelection(true);
		button_4.setText("按统一社会信用代码排序");
		
		button_5 = new Button(composite_3, SWT.RADIO);
		button_5.setText("按举办单位排序");
		
		// Holder for the holding-unit tree that setHoldUnit creates on demand; its height hint
		// matches the table's composite.
		composite_4 = new Composite(container, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite_4.heightHint = 350;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);
		
		composite = new Composite(container, SWT.NONE);
		
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 350;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);
		
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		// Column order matters. Indexes 0, 2, 3 and 5 are the clickable cells handled in action
		// and setCursor, styled by setFontColor and given a hand cursor below.
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_1.setWidth(211);
        newColumnTableColumn_1.setText("统一社会信用代码");
		
		TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("事业单位名称(点击进入修改页面)");
		
		TableColumn djlb = new TableColumn(table, SWT.CENTER);
		djlb.setWidth(80);
		djlb.setText("设立类型");
		
		tableViewer.setContentProvider(new   TableViewContentProvider());
		tableViewer.setLabelProvider(new   DataAdjustLabelProvider());
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("单位状态");
		
		TableColumn newColumnTableColumn_3_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3_1.setWidth(68);
		newColumnTableColumn_3_1.setText("关联信息");
		
		// Zero width plus no resizing keeps this seventh column hidden; setTableWidth below
		// receives only six width ratios.
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_4.setWidth(0);
        newColumnTableColumn_4.setResizable(false);
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginLeft = 15;
		gridLayout.horizontalSpacing = 2;
		compage.setLayout(gridLayout);
		
		page = new Label(compage, SWT.NONE);
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		
		everyPageRows = new Label(compage, SWT.NONE);
		
		allRows = new Label(compage, SWT.NONE);
		
		composite_2 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		Label label_8_1 = new Label(composite_2, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");
		
		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		Label label_1_1 = new Label(composite_2, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");
		
		// Columns 0, 2, 3 and 5 get the hand cursor, the same set the selection handlers act on.
		PublicUtil.setMouseHands(table, "0#2#3#5");
		
		goButton = new Button(composite_2, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);
		PublicUtil.setTableWidth(composite, table, "1.195:1:4.765:1:1:1.02");
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		// Fixed content size; the scrolled composite scrolls whenever the view is smaller than
		// this.
		container.setSize(620, 695);
		scroll.setContent(container);
		// Initial load of page 1. getData must precede setPages, which reads perInfo, and
		// setFontColor and setCursor need the table items that setInput creates.
		getData(starto);
		setPages(currentPage);
		setFontColor();
		setCursor();
		//数据修改响应事件
		action();
		createActions();
		initializeToolBar();
		initializeMenu();
		
	}
	
	private void createActions() {

	}

	/**
	 * Initialize the toolbar.
	 */

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();

	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}


	/**
	 *设置焦点
	 */
	public void setFocus() {
	}

	/**
	 * 响应事件
	 */
	private void action(){
		//按条件查询复选框事件
		button_3.addSelectionListener(new SelectionAdapter(){
			// Ticking builds the search panel; unticking disposes it and relays out. While the
			// tree is shown, unticking keeps the holding-unit filter, because the tree sets it;
			// otherwise the filter is cleared.
			public void widgetSelected(SelectionEvent e) {
				if(button_3.getSelection()){
					setSearch();
				}else{
					group.dispose();
					container.layout();
					if(!flags){
						jbdwId = "";
					}
 				}
				// Either way the child-search choice returns to false, matching the default radio
				// of a newly built panel.
				flag  = false;
			}
		});
		
		//上一页事件
		priorPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// The previous page starts at row (currentPage-2)*maxCount+1. From page 3 with 15
				// rows per page that is row 16, the first row of page 2. The button is enabled
				// only when PageUtil reports a previous page.
				getData((currentPage-2) * maxCount +1 );
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});
		
		//下一页事件
		nextPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// The next page starts at row currentPage*maxCount+1. From page 2 that is row 31,
				// the first row of page 3.
				getData((currentPage ) * maxCount + 1 );
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});
		
		button_5.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// The tree is built only once, and a repeated click while it is shown does
				// nothing. An open search panel's holding-unit text is cleared when the tree
				// appears.
				if(!flags){
					setHoldUnit();
					if(button_3.getSelection()){
						huText.setText("");
					}
					flags=true;
				}
			}
		});
		
		button_4.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Acts only while the tree is shown. It clears the filter text and jbdwId,
				// disposes the tree, relays out the three containers and reloads from page 1.
				if(flags){
					if(button_3.getSelection()){
						huText.setText("");
					}
					jbdwId="";
					tree.dispose();
					composite_4.layout();
					composite.layout();
					container.layout();
					flags=false;
					totalRows = 0;  //记录总行数
					currentPage = 1 ; //当前页数，默认第一页 
					getData(starto);
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		//GO按钮
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				
				// isNumeric screens the text first. A numeric string that still fails parseInt,
				// for example one too large for int, becomes totalPages+1 so that it falls into
				// the out-of-range error below.
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误",
				                "超出范围！");
					}else{
						// The start row of page aa is (aa-1)*maxCount+1, so page 4 starts at row
						// 46. Pages below 1 or above totalPages are rejected with an error instead.
						getData((aa-1) * maxCount +1);
						setPages(aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误",
			                "请输入整数！");
				}
			}
		});
		
		table.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Runs the action for the selected column. Column 0 edits the certificate date, 2
				// opens the full edit dialog, 3 edits the setup type, and 5 opens the linked-info
				// list unless the row's count is "0".
				int colums = cursor.getColumn();
				if(colums==0){
					modifyCertiDate();
				}else if(colums==2){
					view();
				}else if(colums==3){
					modifyInstType();
				}else if(colums==5){
					IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					CertPrintModel model=(CertPrintModel)select.getFirstElement();
					if(!"0".equals(model.getRCount())){
						openRemarkList();				
					}
				}
				// Recorded so the cursor's mouseDown handler runs an action only for a press in
				// this same column.
				selectColums = colums;
			}
		});
	}
	
	
	/**
	 * @name 打开备注信息
	 */
	private void openRemarkList() {
		// Acts on the first selected row; the dialog gets that unit's id and name.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,"关联信息",
				false);
		dialog.open();
	}
	/**
	 * 前台获取数据
	 */
	private void getData(int starto){
		
		// With the search checkbox ticked, the panel's trimmed code and name texts are sent, and
		// the boolean is true whenever the holding-unit text is empty, otherwise the child-search
		// flag. Unticked, both texts are empty and the boolean is false. Each call asks for
		// maxCount rows starting at starto.
		DataModifyOperation mod = new DataModifyOperation();
		if(button_3.getSelection()){
			perInfo = mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),ctText.getText().trim(),nmText.getText().trim(),
					jbdwId,huText.getText().trim().equals("") ? true:flag,GljgUserInfo.getInstance().getDistrictcode(),starto,maxCount,"0");
		}else{
			perInfo =  mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),"","",jbdwId,false,GljgUserInfo.getInstance().getDistrictcode(),starto,maxCount,"0");
		}
		Object object = perInfo;
		tableViewer.setInput(object);
	}
	
	/**
	 * 依据数据设置页码
	 * @param currentPages   当前页码
	 */
	private void setPages(final int currentPages) {
		
		// An empty page gives zero total rows; otherwise the total is read from the first row's
		// getTotalRows.
		if(perInfo.size() == 0) {
			totalRows = 0 ; 
		}else{
			totalRows = ((CertPrintModel)perInfo.get(0)).getTotalRows();
		}
		// currentPage is reassigned from PageUtil's result, not from the argument, and the other
		// counters come from the same object.
		PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
		totalPages = pu.getTotalPages();        //获得总页数
		currentPage = pu.getCurrentPage();     //获得当前页
		hasNextPage = pu.isHasNextPage();      //是否含有下一页
		hasPreviousPage = pu.isHasPreviousPage();   //是否含有上一页
		
		// With no rows the label shows the bare page count instead of a current/total fraction.
		if(totalPages == 0 ){
			nowPage.setText(totalPages+ "页");
		}else{
			nowPage.setText(currentPage+"/"+totalPages+" 页") ;
		}
		everyPageRows.setText("每页" + maxCount + "行");       //设置每页显示多少行数据
		allRows.setText("共"+ totalRows + "行");           //设置获得数据库中数据总记录数
		
		if(!hasPreviousPage) {                        //判断含有上一页控制按钮状态
			priorPage.setEnabled(false);
		}else{
			priorPage.setEnabled(true);
		}
		if(!hasNextPage){                            //判断含有下一页控制按钮状态
			nextPage.setEnabled(false);
		}else{
			nextPage.setEnabled(true);
		}
		
		// GO and its input box are enabled only when there is more than one page.
		if(totalPages>1){		                   //判断可否GO按钮
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();				//获得compage设定的布局layout
	}
	
	/**
	 * 前台Label的字体颜色设置 
	 */
	private void setFontColor() {
		// Styles columns 0, 2, 3 and 5 of every row. It must run after setInput has created the
		// items, so every reload calls it again.
		for(int i=0;i< table.getItemCount();i++){
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体",9,SWT.NONE, false, false));
			table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体",9,SWT.NONE, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体",9,SWT.NONE, false, false));
			table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5,SWTResourceManager.getFont("宋体",9,SWT.NONE, false, false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
			
		}
	}
	
	private void setCursor() {
		
		// Only one cursor exists at a time, because the previous one is disposed before a new one
		// is attached to the table.
		if(cursor!=null){
			cursor.dispose();
		}
		//绘制游标
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		//为游标加入鼠标按下事件
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				// Selects the cursor's row in the table first, so the actions, which read
				// tableViewer's selection, work on the row under the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only when the pressed column equals the one recorded by the last table
				// selection event; the initial 32 matches none.
				if(colums==selectColums){
					if(colums==0){
						modifyCertiDate();
					}else if(colums==2){
						view();
					}else if(colums==3){
						modifyInstType();
					}else if(colums==5){
						IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
						CertPrintModel model=(CertPrintModel)select.getFirstElement();
						if(!"0".equals(model.getRCount())){
							openRemarkList();				
						}
					}
				}
			}
		});
		
	}
	
	/**
	 * @name 查看信息
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model=(CertPrintModel)select.getFirstElement();
		// The state is read from getAppDate. Unlike modifyCertiDate, these notices do not stop the
		// method, so the edit dialog still opens afterwards.
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		// A "false" result only shows a warning; editing continues.
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if("false".equals(flag)){
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
		}
		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" for a LOGOUT unit and "false" otherwise, and the same
		// value goes to saveSnapInsInfo. When the query returns nothing, an empty
		// InstaurationFRInfo is used.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),model.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(),frinfo,branchlist,model.getAppDate());
		// Saves only on OK. A "true" result stores the new holding unit on the row model and
		// reloads the current page from row (currentPage-1)*maxCount+1, which is row 16 on page 2.
		// Any other non-null result shows the failure notice, and null shows nothing.
		if (dialog.open() == Window.OK) {
			String Flag = oper.saveSnapInsInfo(frinfo,dialog.getAfterMod(),
					branchlist,dialog.getAfterModBranchlist(),dialog.getAlterCertCode(),
					GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),
					GljgUserInfo.getInstance().getRealname(),GljgUserInfo.getInstance().getDistrictcode(),
					model.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					model.setHoldUnit(dialog.getJbdw_id_new());
					SydjMessageDialog.openInformation(null, "提示", "修改事业单位信息成功！");
					getData((currentPage - 1) * maxCount + 1);
					setPages(currentPage);
					setFontColor();
					setCursor();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改事业单位信息失败！");
				}
			}
		}
	}
	private void modifyCertiDate(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model=(CertPrintModel)select.getFirstElement();
		// Each of the four states ends the method after its notice, so no dialog opens for such
		// units.
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
			return ;
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
			return;
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
			return;
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
			return;
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QuerySydwCertiInfo(model.getUnitId());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// Falls back to an empty record. The unit id is set on it either way, so the dialog always
		// receives one.
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		frinfo.setSYDW_ID(model.getUnitId());
		ModifyCertiDateDialog nscd = new ModifyCertiDateDialog(container.getShell(),frinfo);
			nscd.open();
	}
	/**
	 * @name 修改设立类型
	 */
	private void modifyInstType(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model=(CertPrintModel)select.getFirstElement();
		// LOGOUT units are edited in the written-off table, all others in sydw_info.
		String tableName="sydw_info";
		if(UnitState.LOGOUT.equals(model.getAppDate())){
			tableName="SYDW_WRITTEN_OFF";
		}
		ModifyInstTypeDialog mitd=new ModifyInstTypeDialog(container.getShell() , model.getUnitId(),model.getInstType(),tableName);
		// The current page is reloaded after the dialog closes whatever its result, because the
		// return value of open is not checked.
		mitd.open();
		getData((currentPage - 1) * maxCount + 1);
		setPages(currentPage);
		setFontColor();
		setCursor();
	}
	/**
	 * 选择查询复选框之后出现的页面布局
	 */
	private void setSearch(){
		
		// Builds the search panel with absolute bounds inside composite_1. Each tick creates fresh
		// widgets, and the checkbox handler disposes group when the box is unticked.
		group = new Composite(composite_1, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		group.setBounds(0, 0, 594, 139);
		button = new Button(group, SWT.NONE);
		button.setText("选择");
		button.setBounds(285,52,44,23);

		name = new Label(group, SWT.RIGHT);
		name.setText("统一社会信用代码：");
		name.setBounds(5, 10, 116, 16);
		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("单位名称：");
		beginDate.setBounds(61, 36, 60, 16);
		endDate = new Label(group, SWT.NONE);
		endDate.setText("举办单位：");
		endDate.setBounds(60, 60, 60, 16);

		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(135, 5, 145, 18);
		// The code input is capped at 18 characters.
		ctText.setTextLimit(18);
		nmText = new Text(group, SWT.BORDER);
		nmText.setBounds(135, 30, 145, 18);
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(135, 56, 145, 18);
		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(175, 83, 42, 24);
		
		// This local composite shadows the field of the same name and only hosts the child-search
		// radio pair.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(289, 57, 284, 16);
		
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(45, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");
		
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(139, -1, 83, 16);
		button_2.setText("搜索子节点");
		
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				//选择对话框
				InfoEntity i = (InfoEntity)new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
				huText.setText(i.getName());
				jbdwId = i.getId();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				if(button_1.getSelection()){
					flag = false ;
				}
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				if(button_2.getSelection()){
					flag = true ;
				}
			}
		});
		
		// A search runs on mouse down and always restarts at page 1, resetting totalRows and
		// currentPage before the reload.
		search.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent e) {
				totalRows = 0;  //记录总行数
				currentPage = 1 ; //当前页数，默认第一页 
				getData(starto);
				setPages(currentPage);
				setFontColor();
				setCursor();
			}
		});
		
		// Relays out the container so the newly built panel is sized and shown.
		container.layout();
	}

	private void setHoldUnit(){
		try {
			treeViewer = new TreeViewer(composite_4, SWT.BORDER);
			treeViewer
					.addSelectionChangedListener(new ISelectionChangedListener() {
						public void selectionChanged(SelectionChangedEvent arg0) {
							IStructuredSelection i = (IStructuredSelection) treeViewer
									.getSelection();
							InfoEntity ie = (InfoEntity) i.getFirstElement();
							// An empty selection or a nameless node sets the filter to "-1";
							// otherwise checkClickInfo chooses between the node's id and "-1".
							// Every selection change reloads from page 1.
							if (ie == null || ie.getName() == null || ie.getName().length() <= 0) {
								jbdwId = "-1";
							} else {
								if (checkClickInfo(ie)) {
									jbdwId = ie.getId();
								} else {
									jbdwId = "-1";
								}
							}
							totalRows = 0;  //记录总行数
							currentPage = 1 ; //当前页数，默认第一页 
							getData(starto);
							setPages(currentPage);
							setFontColor();
							setCursor();
						}
					});
			tree = treeViewer.getTree();
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			treeViewer.setContentProvider(new TreeViewerContentProvider());
			// The roots come from the user's group. When a list is returned, an extra child with
			// id "0", labelled as units outside the holding-unit list, is appended under the first
			// root.
			ArrayList list = tvCon.creatRoot(user.getGroupid());
			
			if(list!=null){
				ArrayList ls =  ((InfoEntity)list.get(0)).getChildren();
				InfoEntity e = new InfoEntity();
				e.setId("0");
				e.setName("不在举办单位列表中的事业单位");
				ls.add(e);
			}
			treeViewer.setInput(list);
			// Expanding to level 2 shows the roots with their direct children.
			treeViewer.expandToLevel(2);
			treeViewer.setLabelProvider(new TreeViewerLableProvider());
			composite.layout();
			container.layout();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 对选择的单位级别进行验证，如果超过可选择的则返回false
	 */
	private boolean checkClickInfo(InfoEntity ie) {
		// With setedLevel 2, a level-1 node passes and a level-2 node fails.
		if (ie.getLevel() < setedLevel) {
			return true;
		} else {
			return false;
		}
	}
}
