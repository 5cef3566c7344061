/*
 * Builds an Eclipse view for querying registration records by date range, authority scope,
 * application type and a node in an authority tree, and shows the paged results in a table that
 * can be exported to Excel. The parent uses a StackLayout with two pages: the criteria form
 * (composite_6) and the results page (scrolledComposite). initSearch brings the form to the top
 * and callBackRefresh brings the results page to the top. A query starts in initResult, which
 * packs the criteria fields into a map and hands it to a ProcessWaitDialog with this view
 * registered as the Progress callback. callBackRefresh then receives a "result" list whose first
 * element is the PageInfo and whose remaining elements are the rows. The criteria fields and the
 * PageInfo held by pageComposit are shared by the query, the paging buttons and the Excel export,
 * so those three always send the same criteria.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.SydwDetailFieldDialog;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SYDWTableJianChaChooseDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableJianChaLabelProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

public class StatisticSYDWJianChaView extends ViewPart implements Progress{
	
	
	/**
	 * Gates setFontColor and setCursor: only when true do they style column 3 and attach the
	 * TableCursor that opens the detail dialog.
	 */
	private boolean sydwDetailFlag = false;


	private Table table;

	private CLabel label_4;

	private Tree tree_1;

	private Text text_2;

	private Text text;

	private CLabel label_2;

	private CLabel label;

	private Composite composite_1;

	private Composite composite_6;

	private Button button_9;

	private Button button_10;

	private TreeViewer treeViewer;
	
	private Label label_3;

	private Combo combo_type;
	
	/**
	 * Code value of the chosen application type, looked up from the combo's widget data in
	 * initResult; it stays null until the first query runs.
	 */
	private String comboType ;

	
	/**
	 * Singleton login info; its group id and name are used whenever no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	
	/**
	 * Captured once when the view is constructed, so the default end date written by initSearch is
	 * the creation day, not the day the form is reset.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * 窗体
	 */
	private Shell shell = null;

	/**
	 * 主面板，此面板为View视图焦点
	 */
	private Composite comp = null;
	
	/**
	 * Created in initSearchController before initTree, which needs it for the tree root; also
	 * passed to the Excel and record dialogs.
	 */
	private SearchSYDWController sumController;
	
	private StackLayout stackLayout = new StackLayout();
	/**
	 * 显示查询结果的TableViewer
	 */
	private TableViewer tableViewer;
	
	/**
	 * The selected node's group id, or null when no node is selected; it is assigned in the
	 * confirm handler.
	 */
	private String parentid;
	//查询条件==最小注册日期
	private String stime ;
	//查询条件==最大注册日期
	private String etime ;
	
	/**
	 * Authority id sent as "groupid" to the query and the export; initSearch clears it to an empty
	 * string.
	 */
	private String groupid ;
	
	private String groupname;
	
//	0=本级机关1=本机关和下级机关
	private int searchFlag = 0;
	
	/**
	 * 另存为Excel的按钮
	 */
	private Button button;
	
	/**
	 * Indexed in step with showcolumn; initTable fills all 51 slots, indices 0 to 50, in header
	 * order.
	 */
	private TableColumn[] tableColumn = new TableColumn[51];

	/**
	 * 在表中要显示的列
	 */
	private boolean [] showcolumn = new boolean[51];

	private ScrolledComposite scrolledComposite;
	
	/**
	 * Its page field holds the current PageInfo; paging buttons move it, and resetInfos replaces
	 * it with the one the server returns.
	 */
	private PageComposite pageComposit ;

	private Composite composite_3;

	private Composite composite;
	
	private Label lable_note;

	private Button button_back;
	
	//是用来控制职制列 事业单位详细信息
	private TableCursor cursor = null;
	//保存选择的职制列
	private int selectColums = 10;
	
	/**
	 * A new dialog is created for each query in initResult; createWaitDialog reads this field when
	 * its runnable runs.
	 */
	private ProcessWaitDialog pwd ;

	/**
	 * Both stack pages are created directly on parent so the StackLayout can switch between them;
	 * initAll runs last because it needs every widget built here.
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		//初始化主面板
		this.comp = parent;
		
		// Parent shell for the message boxes and most dialogs opened from this view.
		this.shell = parent.getShell();
		// 声明主面板样式
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing=0;
		gridLayout_5.marginTop=20;
		gridLayout_5.marginBottom=10;
		// Three columns with content in the middle one; the bare new Label calls are spacers that
		// fill the left and right cells so each real widget lands in the centre.
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);
		
		Label label_9 = new Label(composite_6, SWT.NONE);
		
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint=450;
		label.setLayoutData(gd_label);
		
		label.setText("统计分析>>监察数据统计");
		new Label(composite_6, SWT.NONE);
		
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		composite = new Composite(composite_6, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);
	
		
		label_2 = new CLabel(composite, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
		
		new Label(composite_6, SWT.NONE);
		
		//新Label 用于定义时间
		
		
		new Label(composite_6, SWT.NONE);
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		
		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");
		
		// Read-only, so the date changes only through the calendar button, the clear button or
		// initSearch.
		text=new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);	
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint=85;
		text.setLayoutData(gd_text);
		
		Button dotbutton=new Button(composite_7,SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Adds the field's location to that of each ancestor up to the shell to get an
				// approximate screen position, which is passed to CalendarDialog along with the
				// field.
				Control control = text; 		
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while(control.getParent()!= null){
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell,text,width,height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
	    Button xButton=new Button(composite_7,SWT.FLAT);
	    xButton.addSelectionListener(new SelectionAdapter() {
	    	@Override
	    	public void widgetSelected(SelectionEvent e) {
	    		// An empty start field skips the order check on confirm and is sent as an empty
	    		// stime.
	    		text.setText("");
	    	}
	    });
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");
	    
		
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");
		
		text_2=new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint=85;
		text_2.setLayoutData(gd_text_2);
		Button dotbutton_1=new Button(composite_7,SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Control control = text_2; 		
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while(control.getParent()!= null){
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell,text_2,width,height).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		
	    Button xButton_1=new Button(composite_7,SWT.FLAT);
	    xButton_1.addSelectionListener(new SelectionAdapter() {
	    	@Override
	    	public void widgetSelected(SelectionEvent e) {
	    		text_2.setText("");
	    	}
	    });
	    GridData gd_xButton_1 = new GridData(16, 16);
	    xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		new Label(composite_6, SWT.NONE);
		Label label_1701 = new Label(composite_3, SWT.NONE );		
		label_1701.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));	
		label_1701.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_1701.setText("申请事项：");
		combo_type = new Combo(composite_3,SWT.READ_ONLY);
		GridData gd_combo_type = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_combo_type.widthHint=80;
		combo_type.setLayoutData(gd_combo_type);
		
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		//---------------------------------------------------------------树
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint=190;
		tree_1.setLayoutData(gd_tree_1);
		
		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		
		new Label(composite_6, SWT.NONE);
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		
		
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select=null;
				IStructuredSelection i = (IStructuredSelection)treeViewer.getSelection();
				// Reset on every click, then raised to 1 only when the "本级及其下级" radio is selected,
				// so 0 means own authority only.
				searchFlag = 0;
				stime = text.getText();
				etime = text_2.getText();
				// Plain string comparison orders the dates correctly only because both hold the
				// zero-padded yyyy-MM-dd form that initSearch writes. A December start compares
				// greater than a February end of the same year at the month digits. If either
				// field is empty, no check is made.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				
				if(button_10.getSelection()){
					searchFlag = 1;
				}
				//未选择树节点时,机关id取登录用户自己的群组
				if(i==null){
					parentid= null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
					
					
				}else {
					select =(InfoEntity)i.getFirstElement();
					if(select==null){
						parentid= null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
					}else{
						// With a node chosen, the node's own id becomes the queried authority and
						// its group id becomes parentid.
						parentid= select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}
				}
				// The query uses whatever PageInfo pageComposit holds at this moment; only
				// initSearch resets it, through initPageInfo.
				startSearch();
			}
		});
		button_6.setText("确定");
		new Label(composite_6, SWT.NONE);
		
		// Second stack page, created on the same parent as the form so the StackLayout controls
		// both.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Scrollbars appear once the view is smaller than 240 by 480 pixels.
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		gridLayout_4.verticalSpacing=3;
		gridLayout_4.marginTop=20;
		gridLayout_4.marginRight=25;
		gridLayout_4.marginLeft=25;
		gridLayout_4.marginBottom=10;
		composite_1.setLayout(gridLayout_4);
		
		
		
		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("统计分析>>监察数据查询结果");
		button_back = new Button(composite_1, SWT.FLAT);
		button_back.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Resets every criterion and the paging, then returns to the form page.
				initSearch();
			}
		});
		
		
		GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button_back.heightHint=18;
		gd_button_back.widthHint=45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");
		
		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");
		
		Button button_3 = new Button(composite_1, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 18));
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog receives the live showcolumn array; only an OK result replaces it.
				SYDWTableJianChaChooseDialog s = new SYDWTableJianChaChooseDialog(shell, showcolumn);
				int r = s.open();
				// Only a return code of SWT.OK takes the dialog's column choice. The table is
				// refreshed in every case, which also reapplies the current widths.
				if(r == SWT.OK){
					showcolumn = s.getResult();
				}
				// 刷新
				refreshTable();
			}
		});
		button_3.setText("选择展示列");				
		
		tableViewer = new TableViewer(composite_1, SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		// Spans both grid columns and ten rows, with a fixed hint of 330 pixels in height.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
		gd_table.heightHint=330;
		table.setLayoutData(gd_table);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "3");
		// Forces every row to a height of 20 pixels whenever SWT measures a row.
		table.addListener(SWT.MeasureItem, new Listener() {
			
			public void handleEvent(Event event) {
				event.height = 20;

			}
		});
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop=2;
		gridLayout_1.marginHeight=0;
		composite_5.setLayout(gridLayout_1);
		
		pageComposit = new PageComposite(composite_5, SWT.NONE);
		// Each paging button moves the shared PageInfo and reruns the whole query. initResult
		// returns once the wait dialog's opening is queued, so the two styling calls here act on
		// the rows still shown, and callBackRefresh repeats them for the new rows.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initResult();
				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initResult();
				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initResult();	
				setFontColor();
				setCursor();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new query runs only when setPageable returns true; otherwise nothing changes.
				if(pageComposit.setPageable()){
					initResult();
					setFontColor();
					setCursor();
				}
			}
		});
		new Label(composite_1, SWT.NONE);
		
		// Enabled and disabled by resetInfos according to whether the last query returned any
		// rows.
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					
					// The two dates travel as one string joined by "|". parseInt fails if
					// comboType is still null, and the catch prints the trace and shows a message.
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell,
							sumController, "监察数据", "jiancha",stime + "|" + etime,
							groupid, groupname, searchFlag,Integer.parseInt(comboType),
							pageComposit.page, showcolumn);
					s.open();
				} catch (Exception ex) {
					ex.printStackTrace();
					showInfoBox("另存为Excel失败：" + ex.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		// The scrolled area shows composite_1; expandHorizontal and expandVertical stretch it to
		// fill the view.
		scrolledComposite.setContent(composite_1);
		
		initAll();
	}
	/**
	 * Order matters: the controller must exist before initTree asks it for the root, the columns
	 * must exist before initSearch, and the combo must be filled before any query reads it. The
	 * form page is shown first.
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
		setComboTypeData();
		setFontColor();
		setCursor();
	}
	
	/**
	 * Delegates directly to initResult with the criteria fields already set by the confirm
	 * handler.
	 */
	private void startSearch(){
		
		initResult();
		
	}
	
	/**
	 * The tree's input is the controller's root; TreeViewerGLJGProvider expands it into authority
	 * nodes.
	 */
	private void initTree(){
		treeViewer
		.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	private void initSearchController() {
		sumController = new SearchSYDWController(user);
		
	}
	
	private void initTypeView() {
		
		
	}
	
	/**
	 * 初始化查询结果的表格
	 */
	private void initTable() {
		// Each block pre-increments i, so the first header goes to index 0 and each header's index
		// equals its position. The 51 headers fill both arrays exactly. Ten columns start visible,
		// including 名称 at index 3, which the cursor logic relies on. Widths are not set here;
		// columns get their widths only when refreshTable runs.
		int i=-1;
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
		tableColumn[i].setText("申请事项");
		showcolumn[++i] = true;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("申请日期");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("受理人");
		showcolumn[++i] = true;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("受理日期");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("受理意见");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审核人");
		showcolumn[++i] = true;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审核日期");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审核意见");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("核准人");
		showcolumn[++i] = true;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("核准日期");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("核准意见");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("住所");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位");		
		showcolumn[++i] = false;		
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("经费来源");
		showcolumn[++i] = false;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("开办资金");
		showcolumn[++i] = false;      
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
		tableColumn[i].setText("年检情况");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年检日期");

		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记管理机关");
		// Content and label providers are attached after the columns exist so the label provider
		// can fill all 51 cells.
		tableViewer.setLabelProvider(new SearchTableJianChaLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
		
	}
	
	
	
	/**
	 * The fields show a default range from 1 January of the creation year to the creation day.
	 * stime and etime are blanked anyway and are read back from the fields only when the confirm
	 * button is pressed.
	 */
	private void initSearch(){
		text.setText(calendar.get(Calendar.YEAR)+"-01-01");
		text_2.setText(new SimpleDateFormat(
		"yyyy-MM-dd").format(calendar.getTime()));
		etime = "";
		stime = "";
		button_10.setSelection(false);
		button_9.setSelection(true);
		searchFlag = 0;
		groupid = "";
		pageComposit.initPageInfo();
		stackLayout.topControl = composite_6;
		comp.layout();
		
		
	}
	
	/**
	 * Spawns a thread only to post pwd.open back onto the UI thread with asyncExec, so the caller
	 * returns without waiting for the dialog. The method gives up silently if no usable display is
	 * found.
	 */
	private void createWaitDialog(){
		Thread t = new Thread(new Runnable(){

			public void run() {
				Display display = Display.getDefault();
				if (display == null || display.isDisposed())
					return;
				display.asyncExec(new Runnable(){
					public void run() {
						pwd.open();
					}
				});
			}
		});
		t.start();
		
		
	}
	/**
	 * 初始化查询结果 通过多线程控制进展状态
	 */
	private void initResult() {
		// Looks up the code stored under the visible text in setComboTypeData; for example "变更登记"
		// gives "1" and "全部" gives "9". Text with no stored entry gives null.
		comboType = (String)combo_type.getData(combo_type.getText());
		pwd = new ProcessWaitDialog(shell);
		// Keys are read by name by the called controller method. searchFlag goes in as a boxed
		// Integer, and "page" is the same PageInfo instance that pageComposit holds.
		HashMap hm = new HashMap();
		hm.put("stime",stime);
		hm.put("etime",etime);
		hm.put("groupid",groupid);
		hm.put("searchFlag",searchFlag);
		hm.put("type", comboType);
		hm.put("page", pageComposit.page);
		hm.put("resultType", "ArrayList");
		
		pwd.setUIProgress(this);
		// The controller class and method are named here only as strings, so renaming either one
		// is not caught by the compiler.
		pwd.setNoUIProgress("cs.admin.search.SearchSYDWController","searchSydwJianCha",hm);
		createWaitDialog();
		
	
	}
	@Override
	public void callBackRefresh(HashMap hm){
		// The results page is made top before the null check. When result is null the method
		// returns without calling comp.layout() and without touching the table or paging.
		stackLayout.topControl = scrolledComposite;
		ArrayList al = (ArrayList) hm.get("result");
		if(al == null){
			return;
		}
		// resetInfos removes the leading PageInfo, so only record rows reach the viewer.
		tableViewer.setInput(resetInfos(al));
		refreshTable();
		comp.layout();
		setFontColor();
		setCursor();
	}
	
	/**
	 * Visible columns get 400 pixels for 宗旨和业务范围 or a width from TableWidthSet keyed by header
	 * text. Hidden columns get width 0 and are made non-resizable so they cannot be dragged open;
	 * for example, unticking 证书号 sets index 2 to width 0.
	 */
	private void refreshTable(){
		for(int i = 0; i<showcolumn.length && i<tableColumn.length ; i++){
			if(tableColumn[i] != null){
				if(showcolumn[i]){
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
	
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	/*
	 * 重新设置查询结果和分页信息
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
				button.setEnabled(false);
			} else {

				// 设置按钮的状态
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
				// PAGESIZE is cast to int so the label prints a whole number of rows per page.
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共"
						+ pageComposit.page.getTpage() + "页" + "   每页"
						+ (int) pageComposit.page.getPAGESIZE() + "行"
						+ " 共" + pageComposit.page.getTotalnum() + "行");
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
		// The total comes from whichever PageInfo was kept or created above.
		label_3.setText("共搜索到[" + pageComposit.page.getTotalnum()
				+ "]条符合条件的信息 。");
		return al;
	}
	
	/**
	 * 判断一个文本域内容非空
	 * 
	 * @param text
	 * @param info
	 * @return
	 */
	private boolean isNotNull(Text text, String info) {

		// The trimmed text is written back into the field even when the check passes.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 判断一个文本域内容是否是数字
	 * 
	 * @param text
	 * @param length
	 * @param info
	 * @return
	 */
	private boolean isNum(Text text, int length, String info) {

		// Java's \d matches only ASCII digits here. With length 6, "123456" passes while "12345"
		// and "12a456" fail and raise the warning.
		text.setText(text.getText().trim());

		// length为-1时允许为空,为0时至少一位数字,其他值时要求数字位数等于length
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else if(length == 0){
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		}else {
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
	 * 输入不符合格式的消息框
	 * 
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text, String info) {
		// Trims the field, blocks until the warning is dismissed, then returns focus to the field.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * 显示提示信息框
	 */
	private void showInfoBox(String info) {
		// Modal warning box titled 错误提示, used both for the date-order error and for export
		// failures.
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 提示确定取消
	 * 
	 * @return
	 */
	private int showQuestBox(String info) {
		// Returns the id of the button pressed, SWT.YES or SWT.NO.
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_QUESTION
				| SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	
	/**
	 * Opens SYDWResultExcelDialog for one record, using this view's shell and controller.
	 */
	@Deprecated
	public class Operation{
		public void showSYDWInfo(SYDWInfo sydw){
			SYDWResultExcelDialog srd = new SYDWResultExcelDialog(shell,sumController,sydw);
			srd.open();
		}
	}
	
	/**
	 * Uses 9 pt 宋体 and a blue foreground in column 3 (名称) of every current row; it must run again
	 * after each refresh so that new rows get the same style.
	 */
	void setFontColor()
	{
		if(sydwDetailFlag){
			for(int i=0;i<table.getItemCount();i++){
				table.getItem(i).setFont(3, 
			    SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
			    table.getItem(i).setForeground(3,SWTResourceManager.getColor(37,26,181));
			}	
		}
	    
	}
	
	/**
	 * Selecting a cell in column 3 opens the detail dialog at once, and the column is then
	 * remembered. mouseDown opens it only when the cursor's column is 3 and a selection on column
	 * 3 was already recorded.
	 */
	void setCursor()
	{
		if(sydwDetailFlag){
			if(cursor!=null){
				cursor.dispose();
			}
		    cursor = new TableCursor(table,SWT.NONE);
			cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			cursor.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int colums = cursor.getColumn();
					if(colums==3){
						openSydwDetailDialog();
					}	
					selectColums = colums;
				}				
		    });
			//mouse双击事件
			cursor.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent event){
					
					int colums = cursor.getColumn();
			
					if(colums==selectColums && colums==3){
						openSydwDetailDialog();
					}
				}
			});
		}	
	}

	private void openSydwDetailDialog(){
		// Shows the row under the cursor, on the workbench window's shell rather than this view's
		// shell.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		// The cursor's row data is the element the viewer bound to that item, so the result rows
		// must be SYDWInfo objects or the cast fails.
		SYDWInfo sydwinfo = (SYDWInfo)cursor.getRow().getData();
		SydwDetailFieldDialog sydwField = new SydwDetailFieldDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),sydwinfo);
		sydwField.open();
	}
	private void setComboTypeData() {
		try {
			// Each visible text is also the key of its code in setData below, so the two strings
			// must match exactly. If one is changed without the other, getData returns null,
			// comboType becomes null and the Excel export's parseInt fails.
			combo_type.add("全部");
			combo_type.add("设立登记");
			combo_type.add("变更登记");
			combo_type.add("年度报告登记");
			combo_type.add("注销登记");
			combo_type.add("补领登记");
			combo_type.add("重新申领登记");
			combo_type.setData("全部","9");
            combo_type.setData("设立登记","0");
            combo_type.setData("变更登记","1");
            combo_type.setData("年度报告登记","2");
            combo_type.setData("注销登记","3");
            combo_type.setData("补领登记","4");
            combo_type.setData("重新申领登记","5");
            
			// Preselects "全部", so a query sent without touching the combo carries type "9".
			combo_type.select(0);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
