/*
 * An Eclipse view where the user picks a management group from a tree and a cutoff date, then sees
 * per-group registration counts in a table with Excel export and drill-down dialogs. The parent
 * uses a StackLayout that swaps between the search page (composite_6) and the scrolled result page
 * (composite_1 inside scrolledComposite). initSearch shows the search page and initResult shows
 * the result page. The confirm button stores parentid, groupid and groupname from the tree
 * selection, then initResult asks SearchSYDWController for rows and hands them to the table
 * viewer. groupid is shared state, read by the export buttons, the font and cursor styling and the
 * click handlers that open the detail dialogs.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.statistic.Dialog.CommonDqjgJglbCountDialog;
import cs.admin.statistic.Dialog.CommonSydwStateCountDialog;
import cs.admin.statistic.table.AmountAllFRTableLabelProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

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
import org.eclipse.swt.graphics.Cursor;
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

import server.sydj.operation.commons.CountFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

public class StatisticAmountView  extends ViewPart {
	private boolean sydwDetailFlag=false;
	private Table table;
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private TreeViewer treeViewer;
	private Label label_3;
	private Text text;
	/**
	 * Logged-in user's info; it is passed to the controller and supplies the fallback group when
	 * the tree has no selection.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance();
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Set in createPartControl; owner of the calendar popup, the message boxes and the export
	 * dialogs.
	 */
	private Shell shell =null;
	/**
	 * The parent composite that holds the StackLayout; it must be re-laid out after each
	 * topControl change for the switch to show.
	 */
	private Composite comp=null;
	private SearchSYDWController sumController;
	private StackLayout stackLayout = new StackLayout();
	private TableViewer tableViewer;
	private String parentid;
	private String groupid;
	private String groupname;
	/**
	 * Handed to both export dialogs; initSearch resets it to 0 and this class never assigns
	 * another value.
	 */
	private int searchFlag=0;
	private Button button,button2;
	/**
	 * Parallel to showcolumn by index; initTable fills only slots 0–4, so slots 5–9 stay null and
	 * refreshTable skips them.
	 */
	private TableColumn[] tableColumn=new TableColumn[10];
	private boolean[] showcolumn=new boolean[10];
	private ScrolledComposite scrolledComposite;
	private Composite composite_3;
	private Composite composite;
	private Label lable_note;
	private Button button_back;
	/**
	 * Recreated by every setCursor call; the previous one is disposed first so the old listeners
	 * are dropped with it.
	 */
	private TableCursor cursor=null;
	/**
	 * Column of the last cursor selection, starting at 10, which matches no column; the mouse-down
	 * handler acts only when the click is in this column.
	 */
	private int selectColums=10;
	/**
	 * Builds both stacked pages under parent and finishes with initAll, which must run last
	 * because it needs the table, tree and composites to already exist.
	 */
	public void createPartControl(Composite parent) {
		comp=parent;
		shell = parent.getShell();
		// INHERIT_DEFAULT lets every child without its own background show the white set on the
		// next line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginTop = 20;
		gridLayout.marginBottom = 10;
		gridLayout.numColumns = 3;
		composite_6.setLayout(gridLayout);
		// The grid has three columns; empty Labels fill the side cells so each real widget sits in
		// the middle column of its row.
		new Label(composite_6,SWT.NONE);
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>登记管理数据统计");
		new Label(composite_6,SWT.NONE);
		
		new Label(composite_6,SWT.NONE);
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		new Label(composite_6,SWT.NONE);
		new Label(composite_6,SWT.NONE);
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_7.setLayout(gridLayout_2);
		Label label_5 = new Label(composite_7, SWT.LEFT);
		label_5.setText("统计时间截止至：");
		
		text = new Text(composite_7, SWT.BORDER|SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		
		Button dotbutton = new Button(composite_7, SWT.DOWN | SWT.FLAT);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 累加各级父控件的位置，得到日历弹出位置
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				// Adds each ancestor's location until the top shell, whose parent is null; e.g.
				// text at (10,5) in a composite at (20,40) in a shell at (100,100) gives (130,145)
				// for the popup.
				while (control.getParent() != null) {
					control = control.getParent();
					width = width + control.getLocation().x;
					height = height + control.getLocation().y;
				}
				new CalendarDialog(shell, text, width, height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		new Label(composite_6,SWT.NONE);
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false));
		label_2_1.setText(" ");
		// The tree is filled by initTree from the controller's root and lists the groups the user
		// can choose.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);
		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		
		new Label(composite_6,SWT.NONE);
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		Button button_6 = new Button(composite_2,SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// With no selection, the user's own group is used and parentid stays null;
				// otherwise the chosen InfoEntity supplies parent id, id and name.
				InfoEntity select=null;
				IStructuredSelection selection=(IStructuredSelection)treeViewer.getSelection();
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
			    // Runs only after the three group fields are set, because initResult and the
			    // export buttons read groupid.
			    startSearch();
			}
		});
		button_6.setText("确定");
		button_6.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		new Label(composite_6,SWT.NONE);
		
		// Second page of the stack; scrollbars appear once the visible area is smaller than 240 by
		// 480.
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
		label_4.setText("统计分析>>法人登记数据汇总结果");
		button_back = new Button(composite_1, SWT.FLAT);
		// Returns to the search page. initSearch also clears groupid and searchFlag, so a new
		// search is needed before exporting again.
		button_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		GridData gd_button_back=new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button_back.heightHint=18;
		gd_button_back.widthHint=45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,2,1));
		label_1_1.setText("Label");

		// Its text is replaced by resetInfos whenever results load.
		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");
		new Label(composite_1,SWT.NONE);
		tableViewer = new TableViewer(composite_1, SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Spans both grid columns and ten rows with a fixed height hint of 412, so long results
		// scroll inside the table.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false,2,10);
		gd_table.heightHint = 412;
		table.setLayoutData(gd_table);
			PublicUtil.setTableHeight(table);
			// Forces every row to 20 pixels high, whatever the font.
			table.addListener(SWT.MeasureItem, new Listener() {
		    	public void handleEvent (Event event) {
		    		event.height = 20;
		    		}
		    	});
		button = new Button(composite_1, SWT.RIGHT); 
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					PageInfo page=new PageInfo();
					// A new PageInfo and 0 are passed with the current group, date and column
					// flags; errors are printed and shown to the user.
					SaveEXCELResultDialog saveDialog =new SaveEXCELResultDialog(shell,sumController,"登记管理数据统计汇总表","CountAmount",text.getText(),groupid,groupname,searchFlag,0,page,showcolumn);
					saveDialog.open();
				} catch (Exception ex) {
					ex.printStackTrace();
					showInfoBox("另存为Excel失败：" + ex.getMessage());
				}
			}
		});
		button.setText("本页另存为Excel");
		button.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		button2 = new Button(composite_1, SWT.FLAT); 
		button2.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					PageInfo page=new PageInfo();
					// Same arguments as the summary export, but with the detail title and key
					// "CountAmountDetail". Errors here are printed to the console only.
					SaveEXCELResultDialog saveDialog =new SaveEXCELResultDialog(shell,sumController,"登记管理数据详细统计汇总表","CountAmountDetail",text.getText(),groupid,groupname,searchFlag,0,page,showcolumn);
					saveDialog.open();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		button2.setText("本页详细另存为Excel");
		button2.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		// groupid is still null when this runs, because no search has happened yet, so the detail
		// button starts hidden; initResult re-checks this after each search.
		if(groupid==null||groupid.equals("1")||groupid.equals("3515")||groupid.equals("3482")||groupid.equals("3483")||groupid.equals("4772")){
			button2.setVisible(false);
		}
		new Label(composite_1,SWT.NONE);
		new Label(composite_1,SWT.NONE);
		scrolledComposite.setContent(composite_1);
		initAll();
	}

	/**
	 * Order matters. The controller must exist before initTree asks it for the root, and initTable
	 * must create the columns before refreshTable sizes them. initSearch then sets groupid to an
	 * empty string and shows the search page, so setCursor runs with that empty id.
	 */
	void initAll() {
		initializeToolBar();
		initSearchController();
		initTypeView();
		stackLayout.topControl = composite_6;
		initTypeView();
		initTable();
		refreshTable();
		initSearch();
		initTree();
		setFontColor();
		setCursor();
	}
	/**
	 * Single entry point from the confirm button into loading results.
	 */
	private void startSearch(){
		initResult();
	}

	private void initTree() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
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
	 * i is a running slot index, so showcolumn[i] and tableColumn[i] stay paired for each of the
	 * five columns created here.
	 */
	private void initTable(){
		int i=-1;
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setText("序号");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.LEFT);
		tableColumn[i].setText("登记管理机关");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("事业单位总数");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("党群机关总数");
		showcolumn[++i]=true;
		tableColumn[i]=new TableColumn(table,SWT.NONE);
		tableColumn[i].setAlignment(SWT.CENTER);
		tableColumn[i].setText("合计");
		tableViewer.setLabelProvider(new AmountAllFRTableLabelProvider());
		tableViewer.setContentProvider(new SearchTableContentProvider());
	}
	/**
	 * A shown column gets width 500 if its header is the management-organ column, otherwise the
	 * width TableWidthSet returns for its header text. A hidden column collapses to width 0 and
	 * cannot be resized. Null slots are skipped.
	 */
	private void refreshTable() {
		for (int i=0;i<showcolumn.length&&i<tableColumn.length;i++) {
			if(tableColumn[i]!=null){
				if(showcolumn[i]){
					if(tableColumn[i].getText().equals("登记管理机关")){
						tableColumn[i].setWidth(500);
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
	 * Clears the search state and flips the stack back to the search page.
	 */
	private void initSearch() {
		searchFlag=0;
		groupid="";
		stackLayout.topControl = composite_6;
		comp.layout();
	}
	/**
	 * Switches to the result page and loads rows for the current groupid and cutoff-date text.
	 * Styling and cursor setup come after the input is set because they work on the table items
	 * just created.
	 */
	private void initResult() {
		stackLayout.topControl = scrolledComposite;
		tableViewer.setInput(resetInfos(sumController.amountAllFRData(groupid,text.getText())));
		comp.layout();
		setFontColor();
		setCursor();
		// Hides the detail export for the same listed group ids checked at creation time and shows
		// it for all others.
		if(groupid==null||groupid.equals("1")||groupid.equals("3515")||groupid.equals("3482")||groupid.equals("3483")||groupid.equals("4772")){
			button2.setVisible(false);
		}else{
			button2.setVisible(true);
		}
	}
	
	public void setFocus() {
	}
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager(); 
	}
	
	/**
	 * Returns the list unchanged. Its only effect is setting the note under the title, which
	 * explains how the two totals in the table are made up.
	 */
	private ArrayList resetInfos(ArrayList infos) {
		label_3.setText("事业单位总数=正常事业单位数+已冻结事业单位数+已废止事业单位数+已吊销事业单位数+已注销事业单位数；党群机关总数为各类党群机关的总和。");
		return infos;
	}
	/**
	 * Trims the field in place; whitespace-only input like "  " becomes empty, triggers the
	 * warning and returns false.
	 */
	private boolean isNotNull(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}else {
			return true;
		}
	}
	/**
	 * length -1 accepts only digits or an empty string, and 0 requires at least one digit. Any
	 * other value requires exactly that many digits; e.g. with length 4, "1234" passes while "123"
	 * and "12a4" fail. Failures show the warning and refocus the field.
	 */
	private boolean isNum(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==-1){
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else {
				return true;
			}
		}else if(length==0){
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else {
				return true;
			}
		}else if(!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=length){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}else {
			return true;
		}
	}
	/**
	 * Trims the field, shows a modal warning with info, then puts focus back on the field so the
	 * user can correct it.
	 */
	private void showInputErr(Text text,String info){
		text.setText(text.getText().trim());
		MessageBox mbox =new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info){
		MessageBox mbox =new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * Returns SWT.YES or SWT.NO, depending on the button the user pressed.
	 */
	private int showQuestBox(String info){
		MessageBox mbox =new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	@Deprecated
	public class Operation{
		/**
		 * Opens the single-unit dialog with this view's shell and controller for the given unit.
		 */
		public void showSYDWInfo(SYDWInfo sydw){
			new SYDWResultExcelDialog(shell,sumController,sydw).open();
		}
	}
	/**
	 * 配置表格字体
	 */
	private void setFontColor() {
		// Styling starts at row 1, so row 0 gets only the font, and only when at least one other
		// row exists. Columns 2 to 4 get the font. Columns 2 and 3 also get the blue colour,
		// except for groups 1 and 3478, the same ids for which setCursor opens no dialog.
		boolean bItem=false;
		for (int i=1;i<table.getItemCount();i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			if(!"1".equals(groupid)&&!"3478".equals(groupid)){
				table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
			bItem=true;
		}
		if(bItem){
			table.getItem(0).setFont(2, SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table.getItem(0).setFont(3, SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
			table.getItem(0).setFont(4, SWTResourceManager.getFont("宋体", 9,SWT.NORMAL, false, false));
		}
		
	}
	/**
	 * 配置表格光标及统计数字的点击事件
	 */
	private void setCursor(){
		// PublicUtil's hand-cursor setting is applied with "2#3" except for groups 1 and 3478 and
		// for the empty id that initSearch sets.
		if(!"1".equals(groupid)&&!"3478".equals(groupid)&&!"".equals(groupid)){
			PublicUtil.setMouseHands(table,"2#3");
		}
		if(this.cursor != null){
			this.cursor.dispose();
		}
		// A TableCursor allows selecting one cell, not only a whole row, and reports its column
		// for the drill-down below.
		this.cursor = new TableCursor(this.table, SWT.NONE);
		this.cursor.setBackground( this.table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION) );
		this.cursor.setForeground( this.table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT) );
		this.cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Syncs the table selection with the cursor row, so tableViewer.getSelection in
				// the dialog openers returns the clicked row's CountFRInfo.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				if(!"1".equals(groupid)&&!"3478".equals(groupid)){
					// Column 2 opens the status breakdown and column 3 opens the category
					// breakdown. Row 0 is skipped by row>0, and a cell whose text is "0" opens
					// nothing.
					if(colums==2){
						int row=table.getSelectionIndex();
						if(row>0){
							String count=table.getItem(cursor.getLocation()).getText(colums);
							if(!"0".equals(count)){
								openSydwStateCountDialog();
							}
						}
					}else if(colums==3){
						int row=table.getSelectionIndex();
						if(row>0){
							String count=table.getItem(cursor.getLocation()).getText(colums);
							if(!"0".equals(count)){
								openFfrJglbCountDialog();
							}
						}
					}
				}
				// Recorded even when no dialog opens, so the mouse handler can compare the next
				// click against it.
				selectColums=colums;
			}
		});
		// Lets a click in the column the cursor already has open the dialog again, applying the
		// same row, zero-count and group checks as the selection listener.
		this.cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums=cursor.getColumn();
				if(colums==selectColums&&!"1".equals(groupid)&&!"3478".equals(groupid)){
					if(colums==2){
						int row=table.getSelectionIndex();
						if(row>0){
							String count=table.getItem(cursor.getLocation()).getText(colums);
							if(!"0".equals(count)){
								openSydwStateCountDialog();
							}
						}
					}else if(colums==3){
						int row=table.getSelectionIndex();
						if(row>0){
							String count=table.getItem(cursor.getLocation()).getText(colums);
							if(!"0".equals(count)){
								openFfrJglbCountDialog();
							}
						}
					}
				}
			}
		});
	}
	/**
	 * 打开各状态事业单位统计对话框
	 */
	private void openSydwStateCountDialog(){
	    // Takes the group id from the selected row and queries per-status counts with 0 and the
	    // cutoff date. When the result is non-empty, its first element supplies the group name for
	    // the title. The whole list goes to the dialog, which is parented to the active workbench
	    // window.
	    IStructuredSelection select=(IStructuredSelection)this.tableViewer.getSelection();
	    CountFRInfo cfi=(CountFRInfo)select.getFirstElement();
	    ArrayList al=this.sumController.countAllSydwFRData(cfi.getGroupId(), 0,this.text.getText());
	    if(al!=null&&al.size()>0){
	    	cfi=(CountFRInfo)al.get(0);
	    }
		String title=cfi.getGroupName()+">>"+"各状态事业单位统计"+"(双击数字显示列表信息)";
	    CommonSydwStateCountDialog sydwState=new CommonSydwStateCountDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),title,al,this.text.getText());
		sydwState.open();
	}
	/**
	 * 打开各类型党群机关统计对话框
	 */
	private void openFfrJglbCountDialog(){
	    // Same flow as openSydwStateCountDialog, but it asks countAllDqjgData for counts by
	    // category and opens CommonDqjgJglbCountDialog.
	    IStructuredSelection select=(IStructuredSelection)this.tableViewer.getSelection();
	    CountFRInfo cfi=(CountFRInfo)select.getFirstElement();
	    ArrayList al=this.sumController.countAllDqjgData(cfi.getGroupId(), 0,this.text.getText());
	    if(al!=null&&al.size()>0){
	    	cfi=(CountFRInfo)al.get(0);
	    }
		String title=cfi.getGroupName()+">>"+"各类型党群机关统计"+"(双击数字显示列表信息)";
	    CommonDqjgJglbCountDialog sydwState=new CommonDqjgJglbCountDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),title,al,this.text.getText());
		sydwState.open();
	}
}
