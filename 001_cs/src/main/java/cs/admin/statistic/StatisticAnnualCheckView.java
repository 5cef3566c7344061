/*
 * Builds an Eclipse workbench view that swaps between two pages held in one StackLayout: a search
 * form (date range, registration-authority tree, confirm button) and a result page (a 26-column
 * table, a pager, a moved-in/out summary and an Excel export button). The confirm handler copies
 * the form input into the shared fields stime, etime, groupid, groupname, parentid and searchFlag,
 * then initResult raises the result page and queries the controller. The pager buttons and the
 * export dialog reuse those same fields together with pageComposit.page. Every query result passes
 * through resetInfos, which takes the PageInfo off the front of the list and updates the pager
 * before the rows reach the table. createPartControl must run first because every other method
 * uses the widgets it creates.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.AnnualCheckTableChooseDialog;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.table.AnnualCheckResultTableLabelProvider;
import cs.admin.statistic.table.StaDataTableContentProvider;
import cs.sydj.common.CalendarDialog;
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
import org.eclipse.ui.part.ViewPart;

import server.admin.statistic.StatisticMoveInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * A view part whose whole UI is created in createPartControl; the two pages live in the same
 * parent and only the StackLayout's topControl decides which one shows.
 */
public class StatisticAnnualCheckView extends ViewPart {
	private Table table;
	private Text text_2;
	private Text text;
	public final static String ID = "cs.admin.statistic.StatisticAnnualCheckView";
	
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3 ;
	
	/**
	 * Query scope defaults to this user's own group whenever no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * The single data source for the tree root, the moved-in/out counts and the paged statistic
	 * rows.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Taken once when the view is built, so the default "today" in initSearch stays the day the
	 * view was created, not the day the form is reset.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Query state shared by the confirm handler, every pager button and the export dialog; the
	 * pager re-queries with whatever these held at the last confirm.
	 */
	private String stime;
	private String etime;
	private String groupid;
	private String groupname;
	private String parentid;
	
	/**
	 * 0 queries only the chosen group, 1 also includes lower levels; it is set from the button_10
	 * radio.
	 */
	private int searchFlag;
	private Button button;
	/**
	 * Parallel arrays indexed by column position: showcolumn[k] decides whether tableColumn[k] is
	 * visible. Exactly 26 columns are created to fill them, so adding a column also means growing
	 * both arrays.
	 */
	private boolean[] showcolumn = new boolean[26];
	private TableColumn[] tableColumn = new TableColumn[26];
	private TableViewer tableViewer;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	private Label label_moveinfo;
	
	public StatisticAnnualCheckView() {
	}

	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		// INHERIT_DEFAULT lets every child widget take on the white background set on the next
		// line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 10;
		gridLayout_5.marginLeft = 10;
		gridLayout_5.marginBottom = 10;
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);

		// The form grid has three columns, and these empty Labels fill the left and right cells so
		// each real widget sits in the middle column; removing one shifts every later widget into
		// the wrong cell.
		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人年度报告公示情况简表");

		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);

		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(
				new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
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

		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		
		// The date texts are read-only, so this button and the × button next to it are the only
		// ways to change the start date.
		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Adds up the location of the text and of each ancestor until a control has no
				// parent, giving an approximate screen position at which the calendar popup opens.
				Control control = text;
 				int width = control.getLocation().x;
 				int height = control.getLocation().y;
 				while (control.getParent() != null) {
 					control = control.getParent();
 					width += control.getLocation().x;
 					height += control.getLocation().y;
 				}
 				new CalendarDialog(shell, text, width, height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears the start date; an empty stime is left out of the moved-in/out sentence
				// and out of the range label in initResult.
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
		
		Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Control control = text_2;
 				int width = control.getLocation().x;
 				int height = control.getLocation().y;
 				while (control.getParent() != null) {
 					control = control.getParent();
 					width += control.getLocation().x;
 					height += control.getLocation().y;
 				}
 				new CalendarDialog(shell, text_2, width, height).open();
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

		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		// A zero height hint together with setVisible(false) hides the radio pair while button_9
		// and button_10 can still be read by the confirm handler.
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		composite_3.setVisible(false);
		
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		new Label(composite_6, SWT.NONE);

		Label label_7 = new Label(composite_6, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText(" ");
		
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_8 = new Label(composite_6, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_8.setText(" ");

		new Label(composite_6, SWT.NONE);

		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				// searchFlag is reset on every confirm so a previous run cannot carry over; it
				// becomes 1 only while button_10 is selected.
				searchFlag = 0;
				if(button_10.getSelection()){ searchFlag=1; }
				// The date strings are read straight from the texts, so each confirm uses what the
				// form shows, including "" after a × click.
				stime = text.getText();//提交统计时间信息
				etime = text_2.getText();
				//如果没有输入登陆行政区划组织机构树的信息时.按本级的代码进行统计
				if(i==null){
					// With no selection object the query falls back to the user's own group.
					groupid =user.getGroupid();
					//使用本级登记管理机关进行年检统计
					initResult();
					groupname=user.getGroupname();
					parentid=null;
					return;
				}
				// An empty tree selection gives a null first element, which also falls back to the
				// user's own group with no parent id; a selected node supplies its own id as
				// groupid and its group id as parentid.
				select = (InfoEntity)i.getFirstElement();
				if(select==null){
					groupid =user.getGroupid();
					groupname=user.getGroupname();
					parentid=null;
				}else{
					parentid=select.getGroupid();
					groupid=select.getId();
					groupname=select.getName();
				}
				initResult();
				
			}
		});
		button_6.setText("确定");
		
		new Label(composite_6, SWT.NONE);
		
		// The second StackLayout page, a sibling of composite_6 in the same parent; its minimum
		// size is what brings up the scroll bars when the view is small.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(465);
		scrolledComposite.setMinWidth(240);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginTop = 20;
		gridLayout_6.marginRight = 25;
		gridLayout_6.marginLeft = 25;
		gridLayout_6.marginBottom = 10;
		composite_1.setLayout(gridLayout_6);
		
		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		label_4.setText("事业单位法人年度报告公示情况简表");
		
		Composite composite_8 = new Composite(composite_1, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 1;
		gridLayout_4.horizontalSpacing = 1;
		gridLayout_4.marginHeight = 1;
		gridLayout_4.numColumns = 3;
		composite_8.setLayout(gridLayout_4);
		
		Button button_1 = new Button(composite_8, SWT.FLAT);
		button_1.setLayoutData(new GridData(45, 21));
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Goes back to the search form and resets its fields and the pager.
				initSearch();
			}
		});
		button_1.setText("返回");
		
		Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 21));
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog starts from the current flags; they are replaced only when it returns
				// SWT.OK, but refreshTable runs either way, which reapplies the existing widths
				// after a cancel.
				AnnualCheckTableChooseDialog s = new AnnualCheckTableChooseDialog(shell,showcolumn);
				int r=s.open();
				if(r==SWT.OK){
					showcolumn=s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");
		
		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
		// Placeholder text; initResult overwrites it with the date range or an empty string.
		label_3.setText("Label");
		
		tableViewer = new TableViewer(composite_1, SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		gd_table.heightHint = 320;
		gd_table.widthHint = 480;
		table.setLayoutData(gd_table);
		// Running column index. Positions 0-9 start visible, 10-12 start hidden, and 13-25 are
		// never assigned so they keep the boolean default false; refreshTable therefore shows only
		// the first ten columns until the user picks others.
		int i = 0;
		
		showcolumn[i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("序号");
		
		//初始化表格列
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("统一社会信用代码");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书号");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("名称");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("年检情况");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("法定代表人");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("住所");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系人");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系电话");
		
		showcolumn[++i]=true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("年检时间");
		
		showcolumn[++i]=false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("经费来源");
		
		showcolumn[++i]=false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开办资金(万元)");
		
		showcolumn[++i]=false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("上年度结余(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度结余(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度收入合计(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度财政收入(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度支出合计(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度人员经费支出(万元)");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("上年末人员编制");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度人员编制");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("上年末从业人员");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("本年度从业人员");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开户银行");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("银行帐号");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位");
		
		tableColumn[++i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("登记管理机关");
		
		// Fixes every row at 20 pixels high, whatever the content.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);
		
		pageComposit = new PageComposite(composite_5, SWT.NONE);
		pageComposit.setLayoutData(new GridData());
		
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each pager button moves pageComposit.page and then repeats the last query with
				// the same shared fields; resetInfos then replaces the page with the one the
				// server returned.
				pageComposit.page.firstpage();
				tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Re-queries only when setPageable returns true; otherwise the table keeps its
				// current rows.
				if(pageComposit.setPageable()){
					tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
				}
			}
		});
		
		label_moveinfo = new Label(composite_1, SWT.NONE);
		label_moveinfo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		GridData gd_label_moveinfo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_moveinfo.setLayoutData(gd_label_moveinfo);
		
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The export dialog gets the same query parameters, the current page object
					// and the column flags, so the sheet follows the last confirmed search and the
					// columns chosen at that moment.
					SaveStatisticEXCELDialog s=new SaveStatisticEXCELDialog(shell,"事业单位法人年度报告公示情况简表", 
							stime, etime, groupid, searchFlag, pageComposit.page, 2, sumController,showcolumn);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		
		scrolledComposite.setContent(composite_1);
		// initView has to come before initData: initView sets the label providers and resets the
		// form through initSearch, and initData then sets the tree's content provider and input.
		initView();
		initData();
	}
	/**
	 * Reloads the tree from a fresh controller root; the content provider must already be set, as
	 * initData does.
	 */
	private void initInput() {
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	private void initView() {
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		tableViewer.setLabelProvider(new AnnualCheckResultTableLabelProvider());
		tableViewer.setContentProvider(new StaDataTableContentProvider());
		// Leaves the form page on top with its default dates and a reset pager.
		initSearch();
	}
	
	/**
	 * Puts the form back to its defaults: the own-level radio selected, dates from "<year>-01-01"
	 * to the date captured in calendar as yyyy-MM-dd, query fields emptied, and the pager reset.
	 */
	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		text.setText(calendar.get(Calendar.YEAR)+"-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		// These fields are cleared here but only filled again by the confirm handler, which reads
		// the date texts rather than these values.
		etime=stime="";
		searchFlag=0;//默认不需要所有下级都统计
		groupid = "";
		
		stackLayout.topControl = composite_6;
		pageComposit.initPageInfo();
		// A StackLayout only shows a new topControl after a layout pass, so this call is what
		// actually switches the page.
		comp.layout();
	}
	/**
	 * Raises the result page, then fills it in order: the moved-in/out sentence, the table rows
	 * through resetInfos, the column widths, the range label and a layout pass that makes the page
	 * switch visible.
	 */
	private void initResult() {
		stackLayout.topControl = scrolledComposite;
		//变更情况
		StatisticMoveInfo sminfo = sumController.statisticMoveInfo(groupid,parentid,stime,etime);
		// A null result blanks the sentence. Otherwise empty dates are dropped from it; for
		// example, stime "S", etime "" and group "G" give "从 S G 共移入a家事业单位,移出b家事业单位。", with a and
		// b the two counts.
		if(sminfo==null){
			label_moveinfo.setText("");
		}else{
			label_moveinfo.setText((stime.length()>0?"从 "+stime+" ":"")
					+ (etime.length()>0?"至 "+etime+" ":"")
					+	groupname
					+" 共移入"+sminfo.getMoveinnum()
					+"家事业单位,移出"+ sminfo.getMoveoutnum()+"家事业单位。");
		}
		//显示结果
		tableViewer.setInput(resetInfos(sumController.getStatistic(stime, etime, groupid, searchFlag,pageComposit.page,2)));
		// Runs after setInput so the column widths follow showcolumn, including on the first
		// result shown, when the table still has its creation-time widths.
		refreshTable();
		
		String temp = "";
		// Builds "起止时间：S至E". With only an end date it gives "起止时间：至E", and with neither date the
		// label is emptied.
		if(stime != null && stime.length() > 0) temp += stime;
		if(etime != null && etime.length() > 0) temp += ("至" + etime);
		if(temp.length()>0) temp = "起止时间："+temp;
		label_3.setText(temp);
		
		comp.layout();
	}

	public void setFocus() {
	}
	/**
	 * JFace requires a content provider before setInput, so the provider is set first; the tree is
	 * then filled from the controller's root.
	 */
	private void initData() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6;
		treeViewer.setInput(sumController.creatRoot());
	}
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	
	/**
	 * Trims the text in place; if nothing remains it shows the warning, focuses the field and
	 * returns false.
	 */
	private boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
	/**
	 * Trims the text, then checks digits by length: -1 accepts an empty string or digits only, 0
	 * needs at least one digit, and a positive n needs exactly n digits. For example, n = 6
	 * accepts "123456" and rejects "12345". Any other negative n never matches, so it always fails
	 * with a warning.
	 */
	private boolean isNum(Text text, int length ,String info) {
		text.setText(text.getText().trim());
		if(length == -1){
			if(text.getText().trim().matches("^[\\d]*$")) return true;
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}else if(length == 0){
			if(text.getText().trim().matches("^[\\d]+$")) return true;
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}else if(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length() == length){
			return true;
		}
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	}
	/**
	 * Blocks on a modal warning box and then returns focus to the field that failed.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * Returns SWT.YES or SWT.NO, as given by the modal box's open.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	/**
	 * The list from getStatistic holds a PageInfo at index 0 followed by the rows. The PageInfo is
	 * taken off the passed list itself, so the caller's list and the table input contain only
	 * rows.
	 */
	private ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			// Only a PageInfo came back: the returned page is kept, but navigation and Excel
			// export are disabled and the label shows zero pages.
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
				
			} else{
				// First and previous are enabled only off page 1, next and last only off the final
				// page. With cpage 1 and tpage 3, up/first are disabled, down/last are enabled,
				// and the label reads "第1页/共3页   每页N行 共M行".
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
				
				pageComposit.label.setText(new StringBuilder().
						append("第").append(pageComposit.page.getCpage()).append("页/共").append(pageComposit.page.getTpage()).append("页   ").
						append("每页").append((int) pageComposit.page.getPAGESIZE()).append("行 共").append(pageComposit.page.getTotalnum()).append("行").toString());
				pageComposit.label.update();
				button.setEnabled(true);
			}
		}else{
			// An empty list carries no PageInfo, so the pager is disabled and its page replaced by
			// a new PageInfo to keep later pager clicks from using stale paging.
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			button.setEnabled(false);
			
			pageComposit.page = new PageInfo();
		}
		return al;
	}
	/**
	 * Visible columns get the width TableWidthSet gives for their header text and can be resized.
	 * Hidden columns are set to width 0 and locked, so the user cannot drag them open. Null slots
	 * are skipped, and the loop stops at the shorter of the two arrays.
	 */
	private void refreshTable(){
		for(int i=0; i<showcolumn.length && i<tableColumn.length;i++){
			if(tableColumn[i]==null) continue;
			if(showcolumn[i]){
				tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
				tableColumn[i].setResizable(true);
			}else{
				tableColumn[i].setWidth(0);
				tableColumn[i].setResizable(false);
			}
		}
		table.update();
	}
}
