/*
 * Builds an Eclipse view that reports which public institutions have or have not been issued a
 * unified social credit code, with a criteria form and a paged result table. The parent uses a
 * StackLayout with two pages: the form in composite_6 and the results in scrolledComposite.
 * Pressing the confirm button copies the dates, scope, issue status and chosen authority into
 * fields, and initResult then shows the results page. initResult fetches one page of rows plus a
 * summary from SearchSYDWController, and resetInfos strips the PageInfo header from the rows and
 * updates the pager. The paging and Excel buttons reuse the stored fields, and the back button
 * calls initSearch to reset the form and show it again.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.SearchSYDWController;
import cs.admin.search.SydwDetailFieldDialog;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SYDWTableChooseDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableLabelProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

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

/**
 * 统一社会信用代码工作 状况统计界面
 */
public class StatisticSYDWUnifyView extends ViewPart { 
    /**
     * Gates setFontColor and setCursor; while it stays false, both do nothing and name cells are
     * neither styled nor clickable.
     */
    private boolean sydwDetailFlag=false;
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
	private Button button_11;
	private Button button_12;
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * Logged-in user; supplies the default group id and name when no tree node is selected, and is
	 * passed to the controller.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance() ;
	/**
	 * Read only in initSearch; it is built once with the view, so the default end date is the
	 * view's creation day, not the day the form is reset.
	 */
	private Calendar calendar=Calendar.getInstance();
    private Shell shell=null;
    private Composite comp=null;
	/**
	 * Used by the tree, every search, the paging buttons, the Excel export and the Operation
	 * dialog, so it must exist before any of them runs.
	 */
	private SearchSYDWController sumController;
    
	/**
	 * Both pages are children of the same parent; only topControl is visible, and it takes effect
	 * after comp.layout().
	 */
	private StackLayout 
	stackLayout=new StackLayout();
	private TableViewer tableViewer;
	/**
	 * Search parameters captured when the confirm button is pressed; the paging buttons and the
	 * Excel export reuse them, not the current form values.
	 */
	private String parentid,stime,etime,groupid,groupname;
	/**
	 * 1 when the own-and-subordinate scope radio is chosen, otherwise 0.
	 */
	private int searchFlag=0;
	/**
	 * 1 for the issued radio, 0 for the not-issued radio.
	 */
	private int sendFlag=1;
	private Button button;
	/**
	 * Parallel arrays indexed by column position; initTable fills exactly 42 entries (0 to 41), so
	 * adding a column means enlarging both arrays.
	 */
	private TableColumn[] tableColumn=new TableColumn[42];
	private boolean[] showcolumn=new boolean[42];

	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	private Composite composite_3;
	private Composite composite_33;
	private Composite composite;
    private Label lable_moveinfo;
	private Label lable_note;
	private Button button_back;
	private TableCursor cursor=null;
	/**
	 * Column last selected with the table cursor; it starts at 10, so a mouse press on column 3
	 * does not reopen the detail dialog until a selection on column 3 has set this value to 3.
	 */
	private int selectColums=10;
	@Override
	public void createPartControl(Composite parent) {
		// Kept so that initSearch and initResult can relayout the stack after switching
		// topControl.
		comp=parent;
		shell=parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		parent.setLayout(stackLayout);
		
		 composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		// Each grid row is spacer, content, spacer; the empty Labels below fill the two side cells
		// so content sits in the middle column.
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);
		
		// Left spacer; the column count of 3 means every omitted spacer would shift all later
		// widgets by one cell.
		new Label(composite_6, SWT.NONE);
		
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>统一社会信用代码发放进度统计"); 
		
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
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
		
		new Label(composite_6, SWT.NONE);
		
		new Label(composite_6, SWT.NONE);
		
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		
		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");
		
		// Read-only, so dates come only from the calendar popup or from initSearch defaults, and
		// are cleared with the × button.
		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		
		Button dotbutton = new Button(composite_7, SWT.FLAT|SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Control control=text;
				// Starts from the field's own location and adds each ancestor's location up to the
				// shell, giving the position where the calendar popup is placed.
				int x = control.getLocation().x; 
				int y = control.getLocation().y; 
				while (control.getParent() != null) { 
				    control = control.getParent(); 
				    x = x + control.getLocation().x; 
				    y = y + control.getLocation().y; 
				} 

				// The dialog is given the field itself, together with the coordinates computed
				// above.
				CalendarDialog calendarDialog=new CalendarDialog(shell, text, x, y);
				calendarDialog.open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears the start date; the red hint above states that an empty range counts all
				// data of the own level.
				text.setText("");
			}
		});
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");
		
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");
		
		text_2 = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);
		
		Button dotbutton_1 = new Button(composite_7, SWT.FLAT|SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Control control=text_2;
				// Same position calculation as for the start date, applied to the end date field.
				int x = control.getLocation().x; 
				int y = control.getLocation().y; 
				while (control.getParent() != null) { 
				    control = control.getParent(); 
				    x = x + control.getLocation().x; 
				    y = y + control.getLocation().y; 
				} 

				CalendarDialog calendarDialog=new CalendarDialog(shell, text_2, x, y);
				calendarDialog.open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		
		Button xButton_1 = new Button(composite_7, SWT.FLAT);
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
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		
		// Scope radios; searchFlag is derived from button_10 when the search starts, and
		// initSearch restores the own-level default.
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		new Label(composite_6, SWT.NONE);
		
		new Label(composite_6, SWT.NONE);
		
		composite_33 = new Composite(composite_6, SWT.NONE);
		composite_33.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_33 = new GridLayout();
		gridLayout_33.numColumns = 2;
		composite_33.setLayout(gridLayout_33);
		
		// Issue-status radios; sendFlag becomes 0 only when button_12 is selected.
		button_11 = new Button(composite_33, SWT.RADIO);
		button_11.setText("已发放");
		button_11.setSelection(true);
		
		button_12 = new Button(composite_33, SWT.RADIO);
		button_12.setText("未发放");
		
		new Label(composite_6, SWT.NONE);
		
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");
		
		// Tree of registration authorities; initTree sets its providers and loads the root from
		// the controller.
		treeViewer= new TreeViewer(composite_6, SWT.BORDER);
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
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Without a selected node, getFirstElement yields null and the search falls back
				// to the user's own group id and name with parentid null; otherwise the node's id,
				// name and parent group id are used.
				InfoEntity select=null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				searchFlag=0;
				sendFlag=1;
				 // Dates are read from the text fields at press time, so the initSearch defaults
				 // apply unless the user changes or clears them.
				 stime=text.getText();
				 etime=text_2.getText();
				if(button_10.getSelection())
				  searchFlag=1;
				
				if(button_12.getSelection())
					 sendFlag=0;
				
				if(selection==null){
					parentid=null;
					groupid=user.getGroupid();
					groupname=user.getGroupname();
				}  else{
					select = (InfoEntity)selection.getFirstElement();
				
				if(select==null){
					parentid=null;
					groupid=user.getGroupid();
					groupname=user.getGroupname();
				}
				else {
					parentid=select.getGroupid();
					groupid=select.getId();
					groupname=select.getName();
				}
				}			
				// Runs the query and switches the stack to the results page.
				startSearch();
			}
		});
		button_6.setText("确定");
		
		new Label(composite_6, SWT.NONE);
		
		{

			// Results page, the second child of the stacked parent, scrolled so the wide table and
			// notes stay reachable.
			scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
			
			scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
			scrolledComposite.setCapture(true);
			scrolledComposite.setExpandVertical(true);
			scrolledComposite.setExpandHorizontal(true);
			// With expand on, scrollbars appear only when the viewport is smaller than 240 by 480
			// pixels.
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
			
				// Title chosen at build time from the scope radio; initResult overwrites it from
				// sendFlag on every search.
				if(button_10.getSelection()) 
				label_4.setText("统计分析>>已发放统一社会信用代码事业单位");
				else
					label_4.setText("统计分析>>未发放统一社会信用代码事业单位");
				
			button_back = new Button(composite_1, SWT.FLAT);
			button_back.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Resets the criteria and shows the form page again.
					initSearch();
				}
			});
			GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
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
		
			// Opens the column chooser on the current showcolumn flags; a new array is taken only
			// on SWT.OK, but the widths are reapplied either way.
			Button button_3 = new Button(composite_1, SWT.FLAT);
			button_3.setLayoutData(new GridData(100,18));
			button_3.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					SYDWTableChooseDialog chooseDialog=new SYDWTableChooseDialog(shell, showcolumn);
					int result=chooseDialog.open();
					if(result==SWT.OK){
						showcolumn=chooseDialog.getResult();
					}
					refreshTable();
				}
			});
			button_3.setText("选择展示列");
			
			tableViewer= new TableViewer(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
			table = tableViewer.getTable();
			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			// Spans both grid columns and ten rows below the title and pager controls.
			GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 10);
			gd_table.heightHint = 330;
			table.setLayoutData(gd_table);
			PublicUtil.setTableHeight(table);
			PublicUtil.setMouseHands(table, "3");
			// Forces every row to 20 pixels high, whatever the font.
			table.addListener(SWT.MeasureItem, new Listener()
	         {
	             @Override
	             public void handleEvent(Event event)
	             {
	            	 event.height = 20;
	             }
	         });
			
			Composite composite_5 = new Composite(composite_1, SWT.NONE);
			composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.marginTop = 2;
			gridLayout_1.marginHeight = 0;
			composite_5.setLayout(gridLayout_1);
			
			pageComposit=new PageComposite(composite_5,SWT.NONE);
			
			// Each pager button moves page first, then refetches with the stored parameters;
			// resetInfos replaces the page object with the one returned and resets button states,
			// and styling and cursor are reapplied to the new items.
			pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					pageComposit.page.firstpage(); 
					tableViewer.setInput(resetInfos(sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
					setFontColor();
					setCursor();
				}
			});
			pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					pageComposit.page.prepage(); 
					 tableViewer.setInput(resetInfos( sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
						setFontColor();
						setCursor();
				}
			});
			pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					pageComposit.page.nextpage();
					tableViewer.setInput(resetInfos( sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
					setFontColor();
					setCursor();
				
				}
			});
			pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					pageComposit.page.lastpage();
					tableViewer.setInput(resetInfos( sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
					setFontColor();
					setCursor();
				}
			});
			
			// Data is reloaded only when setPageable reports true; otherwise the table keeps its
			// rows.
			pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if (pageComposit.setPageable()) {
						tableViewer.setInput(resetInfos( sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
						setFontColor();
						setCursor();
					}
				}
			});
			
			
			// Red summary line filled from statisticPrintUnify on each search.
			lable_moveinfo=new Label(composite_1, SWT.NONE);
			lable_moveinfo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			lable_moveinfo.setFont(SWTResourceManager.getFont("宋体", 11, SWT.NORMAL, false, false));
			GridData gd_lable_moveinfo = new GridData(SWT.FILL, SWT.CENTER, false, false);
			lable_moveinfo.setLayoutData(gd_lable_moveinfo);
			// Excel export; resetInfos enables it only when the current page has rows.
			button = new Button(composite_1, SWT.FLAT);
			button.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) { 
					SaveEXCELResultDialog saveDialog;
					try {
						// The period is passed as one string joined by "|", for example
						// "2016-01-01|2016-06-30", or just "|" when both are empty. Failures are
						// printed and reported to the user in a message box.
						saveDialog = new SaveEXCELResultDialog(shell,sumController,"搜索结果","unify",stime+"|"+etime,groupid,groupname,searchFlag,sendFlag,pageComposit.page,showcolumn);
						saveDialog.open(); 
					} catch (Exception e1) {
						e1.printStackTrace();
						showInfoBox("另存为Excel失败：" + e1.getMessage());
					} 
				}
			});
			button.setText("另存为Excel");
				
				// Explanatory note, filled only for own-and-subordinate searches.
				lable_note=new Label(composite_1, SWT.WRAP);
				lable_note.setFont(SWTResourceManager.getFont("宋体", 12, SWT.NORMAL, false, false));
				GridData gd_lable_note = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_lable_note.heightHint = 100;
				lable_note.setLayoutData(gd_lable_note);
				new Label(composite_1, SWT.NONE);
			
			scrolledComposite.setContent(composite_1);
			}
		
		// Runs once the widgets above exist, since its steps configure the table, tree and pager.
		initAll();

	}
	
	/**
	 * The controller must be created before initTree, which loads the root through it; initTable
	 * must run before initSearch, and initSearch leaves the form page on top.
	 */
	void initAll(){
	initializeToolBar();
	initSearchController();
	initTypeView();
	stackLayout.topControl=composite_6;
	initTypeView();
	initTable();
	initSearch();
	initTree();
	setFontColor();
	setCursor();
	}

	/**
	 * Search entry point from the confirm button; it delegates to initResult.
	 */
	private void startSearch() {
		initResult();
	}
	
	/**
	 * The root comes from the controller, so a null controller here would stop the view from
	 * opening.
	 */
	private  void initTree(){
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	private void initSearchController() {
		sumController=new SearchSYDWController(user);
	}
	private void initTypeView() {
	}
	/**
	 * Creates all 42 columns in a fixed order; the first 11 (indices 0 to 10, from sequence number
	 * to status) start visible and the remaining 31 start hidden. Index 3 is the name column that
	 * setFontColor and setCursor address.
	 */
	private void initTable() {
		int i=-1;
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("序号");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER) ;
		tableColumn[i].setText("统一社会信用代码");
		showcolumn[++i]=true; 
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("证书号");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("名称");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("住所");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("经费来源");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT) ;
		tableColumn[i].setText("开办资金");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("宗旨和业务范围");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("状态");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第二名称");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位第三名称");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("事业单位其他名称");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("举办单位类别");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("固定资产");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("流动资产");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("其他资金");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("开户银行");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("银行帐号");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("审批机关");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("批准文号");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("执业许可证书"); 
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("机构规格");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("人员编制");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("从业人数");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("设立时间");
		showcolumn[++i]=false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("发证人");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证人");
		showcolumn[++i] = false; 
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("领证日期");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("副本份数");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效起始日期");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("证书有效结束日期");
		showcolumn[++i] = false; 
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系人");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("联系电话");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("邮政编码");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("行业类别");
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记机关区划码");
		
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年检情况");
		
		
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("年检日期");
		
		
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("法定代表人电话");
		
		
		showcolumn[++i] = false;
		tableColumn[i]=new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("登记管理机关");
		
		
		// The providers are set after the columns exist, so each label index lines up with the
		// column order above.
		tableViewer.setLabelProvider(new SearchTableLabelProvider()); 
		tableViewer.setContentProvider(new SearchTableContentProvider()); 
	}


	//初始化查询界面，本方法在初始开启显示页面时调用，和点击“返回”时调用
	private void initSearch() {
		 
	    // The start field gets the current year with "-01-01" and the end field gets the
	    // calendar's date in yyyy-MM-dd form, while the stored stime and etime are blanked until
	    // the next search reads the fields.
	    text.setText(calendar.get(Calendar.YEAR)+"-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		etime="";
		stime="";
		button_10.setSelection(false);
         button_9.setSelection(true);
		searchFlag=0;
		// Clears the stored group id and resets the pager before the form is shown again.
		groupid="";
		pageComposit.initPageInfo();
		stackLayout.topControl=composite_6;
		comp.layout();
	}
	//执行搜索操作。
	private void initResult() { 
		
			// Switches to the results page; the switch becomes visible only after comp.layout()
			// near the end of this method.
			stackLayout.topControl=scrolledComposite;
			if(sendFlag==1)
				label_4.setText("统计分析>>已发放统一社会信用代码事业单位");
			else
				label_4.setText("统计分析>>未发放统一社会信用代码事业单位");
		// The controller returns a list whose first element is a PageInfo followed by the rows;
		// resetInfos removes that header before the rows reach the table.
		tableViewer.setInput(resetInfos( sumController.searchPrintUnify(stime, etime, groupid, searchFlag, sendFlag, pageComposit.page)));
		lable_moveinfo.setText(sumController.statisticPrintUnify(stime, etime, groupid, searchFlag,sendFlag));
		// The note is set only for searches that include lower levels and cleared for the others;
		// group id "1" gets the longer note.
		if(searchFlag==1){
			// Compared with "1".equals so that a null groupid selects the shorter note instead of
			// throwing.
			if("1".equals(groupid))
				lable_note.setText("\n\n说明：1、红字所指事业单位总数为国家事业单位登记管理局、北京、江苏、山西、江西、广西、福建、黑龙江、上海、广东9省（市）及以下数据。\n      2、红字所指已发统一社会信用代码数为以上9省（市）除广东、上海自建系统以外的数据。\n      3、已发统一社会信用代码的事业单位计算逻辑为：自2016年1月1日起申办设立登记、变更登记、证书补领、重新申领任意一项业务打印证书的事业单位和直接旧证换新证用“证书重打”或”批量打印”功能打印证书的事业单位。");
			else
				lable_note.setText("\n\n说明：已发统一社会信用代码的事业单位计算逻辑为：自2016年1月1日起申办设立登记、变更登记、证书补领、重新申领任意一项业务打印证书的事业单位和直接旧证换新证用“证书重打”或”批量打印”功能打印证书的事业单位。");
		}else
			lable_note.setText("");
		// Reapplies the column visibility widths, because hidden columns are kept at width 0.
		refreshTable();
		comp.layout();
		setFontColor();
		setCursor();
	}

	/**
	 * Shows or hides columns through width instead of disposing them, so column indices stay
	 * stable for the label provider and the chooser. For example, index 9 (business scope) gets
	 * 400 pixels when shown, other shown columns take their width from TableWidthSet by header
	 * text, and hidden ones get width 0 and cannot be resized.
	 */
	private void refreshTable() {
		// Bounded by both arrays and skipping null entries, so a shorter flag array returned by
		// the chooser does not index past its end.
		for(int i=0;i<showcolumn.length&&i<tableColumn.length;i++){
			if(tableColumn[i]!=null){
				if(showcolumn[i]){
					if(tableColumn[i].getText().equals("宗旨和业务范围"))
						tableColumn[i].setWidth(400);
					else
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
	@Override
	public void setFocus() {
		
	}

	private void initializeToolBar() {
		this.getViewSite().getActionBars().getToolBarManager();	
	}
	
	//分页操作专用
	private    ArrayList resetInfos(ArrayList infos){
		if(!infos.isEmpty()){
		pageComposit.page=(PageInfo)infos.get(0);	               
		infos.remove(0);
		// A header with no rows after it means an empty result: the pager shows page 0 of 0 and
		// navigation and export are disabled, but the returned PageInfo is kept.
		if(infos.isEmpty()){ 
			pageComposit.label.setText("第0页/共0页"); 
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);	 
			button.setEnabled(false);
			
		}else{
		// On page 1 the first and previous buttons are disabled, and on the last page the next and
		// last buttons are disabled. For example, cpage 1 of tpage 3 leaves only next and last
		// enabled, and a single page disables all four.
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
		// With cpage 2, tpage 5, page size 20 and 93 rows the label reads "第2页/共5页   每页20行 共93行";
		// the page size is cast to int for display.
		pageComposit.label.setText("第"+pageComposit.page.getCpage()+"页/共"+pageComposit.page.getTpage()+"页   每页"+(int)pageComposit.page.getPAGESIZE()+"行 共"+pageComposit.page.getTotalnum()+"行");
		pageComposit.label.update();
		button.setEnabled(true);
		}
		}else{
			pageComposit.label.setText("第0页/共0页"); 
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);	 
			button.setEnabled(false);
			pageComposit.page=new PageInfo();
		}
		// The result count always comes from the current page object, so an empty result shows
		// whatever total that object holds.
		label_3.setText("共搜索到["+pageComposit.page.getTotalnum()+"]条符合条件的信息 。"); 
		return infos;
	}

	/**
	 * Trims the field's text in place; empty or whitespace-only input shows the warning, moves
	 * focus to the field and returns false.
	 */
	private boolean isNotNull(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Trims the field in place, then applies one of three rules: length -1 accepts digits or empty
	 * text, 0 requires at least one digit, and any other value requires exactly that many digits.
	 * For example, " 0123 " becomes "0123" and passes with length 4 but fails with length 3.
	 */
	private boolean isNum(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==-1){
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else{
				return true;
			}
		}else if(length==0){
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}else{
				return true;
			}
		}else{
			if(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length){
				return true;
			}else{
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		 
	}
	//显示错误提示信息
	private void showInputErr(Text text,String info){
		// MessageBox.open blocks until the box is closed, so focus returns to the offending field
		// only after the user dismisses the warning.
		text.setText(text.getText().trim());
		MessageBox mbox=new MessageBox(shell, SWT.ICON_WARNING | SWT.OK );
		mbox.setMessage(info);
		mbox.setText("错误提示"); 
		mbox.open(); 
		text.setFocus();
	}
	/**
	 * Same warning box as showInputErr but with no field to trim or focus; used when the Excel
	 * export throws.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox=new MessageBox(shell, SWT.ICON_WARNING | SWT.OK );
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * Returns SWT.YES or SWT.NO depending on the button pressed, since those are the only buttons
	 * in the box.
	 */
	private int showQuestBox(String info){
		
		MessageBox mbox=new MessageBox(shell, SWT.ICON_QUESTION | SWT.NO| SWT.YES);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	
	@Deprecated
	public class  Operation{
		public  void showSYDWInfo(SYDWInfo sydw) { 
			new SYDWResultExcelDialog(shell,sumController,sydw).open();
		}
		
	}
	//设置字体颜色
	void setFontColor(){
		// Styles column 3, the name column, with a 9-point font and blue text on each current
		// item; it must run after every setInput, because new items lose this styling.
		if(sydwDetailFlag){
			for(int i=0;i<table.getItemCount();i++)
		{
			table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体",9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,SWTResourceManager.getColor(37,26,181));
		}
		}
		
	}
	//定位光标
	void setCursor(){
		// Any earlier cursor is disposed first so repeated page loads do not leave several cursors
		// with duplicate listeners on the same table.
		if(sydwDetailFlag){
			if(cursor!=null)
				cursor.dispose();
	    cursor = new TableCursor(table, SWT.NONE);

		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {

				// Selecting a cell in column 3 opens the detail dialog; the selected column is
				// remembered so that a later mouse press on the same name cell opens it again.
				int colums=cursor.getColumn();
				if(colums==3)
					openSydwDetailDialog();
				selectColums=colums;		
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {

				int colums=cursor.getColumn();
				if(colums==selectColums&&colums==3)
					openSydwDetailDialog();
			}
		});
		}
	}
	//打开事业单位的详细信息
	void openSydwDetailDialog(){
		// Uses the cursor's row and casts its data to SYDWInfo.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();  
		// JFace TableViewer stores each row's element as item data, so this relies on the content
		// provider supplying SYDWInfo objects.
		SYDWInfo sydwinfo=(SYDWInfo) cursor.getRow().getData();
		// Parented on the active workbench window's shell, not this view's shell field.
		SydwDetailFieldDialog sydwField=new SydwDetailFieldDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwinfo);
		sydwField.open();
	}
}
