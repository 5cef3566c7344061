/*
 * Builds an Eclipse view with two panels in a StackLayout on the parent: a search panel for a date
 * range and a registration authority, and a scrollable panel with a paged result table. Pressing
 * 确定 stores the criteria in the stime, etime, groupid and searchFlag fields. initResult then hands
 * them to a ProcessWaitDialog and registers the view as its Progress callback. callBackRefresh
 * reruns the controller query from those same fields and strips the leading PageInfo from the
 * reply before filling the table. Paging, the column chooser and Excel export all reuse the stored
 * fields and the shared pageComposit.page, which initSearch resets when the user returns to the
 * search panel.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.AlterationTableChooseDialog;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.table.AlterationResultTableLabelProvider;
import cs.admin.statistic.table.StaDataTableContentProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.ProcessWaitDialog;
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

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class StatisticAlterationView extends ViewPart implements Progress {
	private Table table;

	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.StatisticAlterationView";
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	/**
	 * Singleton login info; its group id is the fallback authority when no tree node is selected,
	 * and it is handed to the controller below.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance() ;
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * One controller serves three purposes: it builds the authority tree root, runs the query in
	 * callBackRefresh, and is passed to the Excel dialog.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	private StackLayout stackLayout = new StackLayout();//初始化布局
	private Calendar calendar = Calendar.getInstance();//获取当前时间
	/**
	 * Criteria of the last confirmed query; initResult, callBackRefresh, the paging buttons and
	 * the export button read these, not the widgets, so editing a date field changes nothing until
	 * 确定 is pressed again.
	 */
	private String stime , etime , groupid ;
	/**
	 * 0 when button_9 is selected, 1 when button_10 is; it is passed straight through to the
	 * controller.
	 */
	private int searchFlag ;
	private Button button;
	/**
	 * Parallel to tableColumn by index: entry i decides whether column i is shown, and the same
	 * array goes to the column chooser and the Excel export.
	 */
	private boolean[] showcolumn = new boolean[23] ;
	private TableColumn[] tableColumn = new TableColumn[23];
	private TableViewer tableViewer;
	private Label label_3;
	private ScrolledComposite scrolledComposite;
	public StatisticAlterationView() {
		
	}

	/**
	 * Widgets must all exist before the closing initView and initData calls, because initSearch
	 * touches the radios, the date fields, pageComposit and comp.
	 */
	public void createPartControl(Composite parent) {
		this.comp = parent;
		this.shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// StackLayout shows only topControl; every switch between composite_6 and
		// scrolledComposite is followed by comp.layout() so the change takes effect.
		parent.setLayout(stackLayout);	
		composite_6 = new Composite(parent , SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginRight = 10;
		gridLayout_6.marginLeft = 10;
		gridLayout_6.marginBottom = 10;
		gridLayout_6.marginTop = 20;
		gridLayout_6.numColumns = 3;
		composite_6.setLayout(gridLayout_6);
		// The panel is a three-column grid, and the empty Labels fill the outer cells so each real
		// control lands in the middle column; removing one shifts every later control into the
		// wrong cell.
		new Label(composite_6, SWT.NONE);
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人变更登记情况简表");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);
		label_2 = new CLabel(composite, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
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
		final Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// 累加各级父控件的位置，得到日历弹出的位置
				Control control = text;
				int width, height;
				width = control.getLocation().x;
				height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				
			}
			new CalendarDialog(shell, text , width, height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		final Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Clears the start date; an empty start skips the order check on 确定 and is left
				// out of the results caption.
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
			public void widgetSelected(final SelectionEvent e) {
				// Same ancestor-offset sum as the start-date button, anchored on the end-date
				// field.
				Control control = text_2;
				int width, height;
				width = control.getLocation().x;
				height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				
			}
			new CalendarDialog(shell, text_2 , width, height).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");

		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				text_2.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		// Zero height and setVisible(false) keep the scope radios off screen, but 确定 still reads
		// button_10, and initSearch reselects button_9 each time.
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

		// Holds the registration authorities; its first selected element decides groupid when 确定
		// is pressed.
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
		composite_2.setLayout(new FillLayout());
		GridData gd_composite_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite_2.widthHint = 60;
		gd_composite_2.heightHint = 18;
		composite_2.setLayoutData(gd_composite_2);
		Button button_6 = new Button(composite_2, SWT.FLAT);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				// searchFlag is reset to 0 first, so a previous 1 never carries over when
				// button_10 is not selected.
				searchFlag = 0 ;
				if(button_10.getSelection()) 
					searchFlag = 1 ;
				stime = text.getText() ;
				etime = text_2.getText() ;
				// Compares the strings rather than parsed dates; zero-padded year-month-day text
				// sorts in date order. The check runs only when both fields are filled, so one
				// empty bound always passes.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				// 未选中登记管理机关时按当前用户所在机关统计
				if(selection == null) {
					groupid = user.getGroupid() ;
					initResult();
					return;
				} else {
					select = (InfoEntity) selection.getFirstElement() ;
					if(select==null) {
						groupid = user.getGroupid() ;
						initResult();
						return;
					}
					groupid = select.getId() ;
					initResult();
					return;
				}
			}
		});
		button_6.setText("确定");		
		
		new Label(composite_6, SWT.NONE);
		
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// Expand flags stretch composite_1 to the viewport; the minimum sizes make scrollbars
		// appear once the view is smaller than 240 by 465 pixels.
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(465);
		scrolledComposite.setMinWidth(240);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		gridLayout_5.numColumns = 3;
		gridLayout_5.verticalSpacing = 0;
		
		composite_1.setLayout(gridLayout_5);
		new Label(composite_1, SWT.NONE);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_4.setText("事业单位法人变更登记情况简表");
		
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		
		Composite composite_8 = new Composite(composite_1, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 1;
		gridLayout_4.horizontalSpacing = 1;
		gridLayout_4.marginHeight = 1;
		gridLayout_4.numColumns = 3;
		composite_8.setLayout(gridLayout_4);
		Button button_1 = new Button(composite_8, SWT.FLAT);
		button_1.setLayoutData(new GridData(45,21));
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Goes back to the search panel and clears the stored criteria and page, so paging
				// restarts after the next query.
				initSearch();
			}
		});	
		button_1.setText("返回");
		
		Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100,21));
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog gets the current flags; they are replaced only on OK. refreshTable
				// still runs after a cancel, which reapplies the unchanged flags.
				AlterationTableChooseDialog s = new AlterationTableChooseDialog(shell , showcolumn) ;
				int returnCode = s.open() ;
				if(returnCode == SWT.OK) {
					showcolumn = s.getResult() ;
				}
				refreshTable() ;
			}
		});	
		button_3.setText("选择展示列");
		
		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
		// Replaced in callBackRefresh by the date-range caption, or by an empty string when no
		// dates were given.
		label_3.setText("Label");
		new Label(composite_1, SWT.NONE);

		Label label_9 = new Label(composite_1, SWT.NONE);
		label_9.setLayoutData(new GridData());
		label_9.setText(" ");

		tableViewer = new TableViewer(composite_1, SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.TOP, true, false);
		gd_table.heightHint = 320;
		gd_table.widthHint = 480;
		table.setLayoutData(gd_table);
		
		// All 23 columns are created once, and hidden ones are never disposed. Index i ties each
		// column to showcolumn[i]; by default 0–3 and 12–17 are shown. The widths set here last
		// only until refreshTable applies TableWidthSet widths or zero.
		int i =0 ;
		showcolumn[i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("序号");
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(140);
		tableColumn[i].setText("统一社会信用代码");		
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(140);
		tableColumn[i].setText("证书号");
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("名称");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("法定代表人");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("住所");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("经费来源");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开办资金");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位类别");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系人");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系电话");

		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("该次变更项数目");
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("变更核准时间");
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("变更事项");		
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("变更原因");		
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("变更前内容");		
		showcolumn[++i] = true ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("变更后内容");		
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("登记管理机关");
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("申请日期");		
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("复核日期");		
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效起始日期");		
		showcolumn[++i] = false ;
		tableColumn[i] = new TableColumn(table , SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效结束日期");		
		
		// Forces every row to 20 pixels high whatever its content.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		Label label_10 = new Label(composite_1, SWT.NONE);
		label_10.setLayoutData(new GridData());
		label_10.setText(" ");
		new Label(composite_1, SWT.NONE);
		Composite composite_5 = new Composite(composite_1,SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);

		pageComposit = new PageComposite(composite_5,SWT.NONE);
		// Each paging button only moves pageComposit.page and reruns initResult with the stored
		// criteria, so it pages through the last confirmed query.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initResult();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initResult();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initResult();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// setPageable reports whether the typed page was accepted; the query reruns only
				// when it returns true.
				if (pageComposit.setPageable()) {
					initResult();
				}
			}
		});
		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);

		button = new Button(composite_1, SWT.FLAT);
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					// Export uses the criteria and page of the last confirmed query and searchType
					// 1, as initResult does. Failures are printed and shown in a message box.
					SaveStatisticEXCELDialog s = new SaveStatisticEXCELDialog(shell, "事业单位法人变更登记情况简表" ,stime , etime 
							, groupid , searchFlag , pageComposit.page ,1 ,sumController , showcolumn ) ;
					s.open() ;
				}catch(Exception e2) {
					e2.printStackTrace() ;
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		new Label(composite_1, SWT.NONE);
		scrolledComposite.setContent(composite_1);

		initView();
		initData();
	}
	
	/**
	 * 初始化页面数据
	 */
	private void initInput() {
		// Rebuilds the tree input from a fresh controller root and redraws it.
		treeViewer.setInput(sumController.creatRoot()) ;
		treeViewer.refresh(); 
	}
	/**
	 * 初始化视图并重置查询条件
	 */
	private void initView() {
		// Label and content providers for the result table are set here, before any input arrives
		// in callBackRefresh.
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider()); 
		tableViewer.setLabelProvider(new AlterationResultTableLabelProvider()) ;
		tableViewer.setContentProvider(new StaDataTableContentProvider()) ;
		initSearch() ;
	}
	/**
	 * Returns to the search panel. The date fields are prefilled, but stime and etime are cleared;
	 * the query only reads the fields when 确定 is pressed. calendar was captured when the view was
	 * built, so the defaults are that day and January 1 of its year.
	 */
	private void initSearch() {
		// Radios, caption and page are reset here as well, so each return to the search panel
		// starts a new query from page defaults.
		button_10.setSelection(false);
		button_9.setSelection(true);
		// Example: if the view was built mid-year, the start field shows January 1 of that year
		// and the end field shows the build day in yyyy-MM-dd.
		text.setText(calendar.get(Calendar.YEAR)+"-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		etime = "";
		stime = "" ;
		searchFlag = 0 ;
		groupid = "" ;
		pageComposit.initPageInfo() ;
		stackLayout.topControl = composite_6 ;
		comp.layout();
	}
	private ProcessWaitDialog pwd;
	/**
	 * The helper thread only queues pwd.open() on the UI thread via asyncExec. pwd must be
	 * assigned before start(), as initResult does, or the queued task would open a stale or null
	 * dialog.
	 */
	private void createWaitDialog() {
		final Thread t=new Thread(new Runnable(){
			public void run(){
				final Display display = Display.getDefault() ;
		    	if (display != null && !display.isDisposed()) { 
					display.asyncExec (new Runnable() {
						public void run () {
							pwd.open();						
						}
					});
				}
			}
		});
		t.start();
	}
	private void initResult() {
		// A new dialog is created for each query, so every paging click or 确定 gets its own wait
		// dialog.
		pwd = new ProcessWaitDialog(shell);
		HashMap hm = new HashMap() ;
		hm.put("stime", stime) ;
		hm.put("etime", etime) ;
		hm.put("groupid", groupid) ;
		// The map carries the same criteria and page that callBackRefresh later passes to
		// getStatistic; searchType 1 matches the value used there and in the export.
		hm.put("searchFlag", searchFlag) ;
		hm.put("page", pageComposit.page) ;
		hm.put("searchType", 1) ;
		hm.put("resultType", "ArrayList") ;
		pwd.setUIProgress(this);
		// Controller class and method are given by name, with the map as the call's arguments; the
		// dialog does this work, and this view receives the callback.
		pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController", "getStatistic", hm);
		createWaitDialog() ;
	}
	public void setFocus() {

	}

	/**
	 * 初始化绑定数据
	 */
	private void initData() {
		// JFace needs a content provider before setInput, so this runs after initView has set the
		// label provider and before the input is given.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6 ;
		treeViewer.setInput(sumController.creatRoot());
	}

	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
		
	}


	private boolean isNotNull(Text text , String info) {
		text.setText(text.getText().trim()) ;
		if(text.getText().trim().length() == 0) {
			text.setText(text.getText().trim()) ;
			showInputErr(text , info) ;
			return false ;
		}
		return true ;
	} 
	private boolean isNum(Text text, int length , String info) {
		text.setText(text.getText().trim()) ;
		if(length == -1 ) {
			if(!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim()) ;
				showInputErr(text , info) ;
				return false ;
			}
			return true ;
		}else if(length == 0){
			if(!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim()) ;
				showInputErr(text , info) ;
				return false ;
			}
			return true ;						
		}else {
			if(!text.getText().trim().matches("^[\\d]+$") || text.getText().trim().length() != length) {
				text.setText(text.getText().trim()) ;
				showInputErr(text , info) ;
				return false ;
			}
			return true ;
		}
			
	}
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim()) ;
		MessageBox mbox = new MessageBox(shell , SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
		
	}
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell , SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell , SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
//显示查询分页结果
	private PageComposite pageComposit;
	/**
	 * 重设查询显示信息，返回结果，也返回页数信息,并显示
	 * 从服务器返回的是ArrayList对象，第一个固定为PageInfo类
	 */
	@SuppressWarnings("rawtypes")
	private ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			// The reply's first element is the PageInfo, and it becomes the shared page used by
			// later paging and export. It is removed from the list, which is mutated in place, so
			// only data rows reach the table.
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			// A PageInfo with no rows shows 第0页/共0页 and disables navigation and export, while
			// keeping the server's page object.
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
				
			} else {
				// Example: page 1 of 3 disables first and previous and enables next and last; page
				// 3 of 3 does the reverse; page 1 of 1 disables all four.
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if (pageComposit.page.getCpage() == pageComposit.page
						.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				// Example: page 2 of 5, page size 20, 93 rows gives "第2页/共5页   每页20行 共93行"; the
				// page size is cast to int before printing.
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共" + pageComposit.page.getTpage() + "页   每页"
						+ (int) pageComposit.page.getPAGESIZE() + "行 共" + pageComposit.page.getTotalnum() + "行");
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
			// An empty reply carries no PageInfo, so a fresh one replaces the old page and the
			// next query starts from defaults.
			pageComposit.page = new PageInfo();
		}
		return al;
	}
	/**
	 * Callback for the wait dialog registered in initResult. It ignores hm and queries the
	 * controller again from the stored fields and page, then switches the stack to the results
	 * panel.
	 */
	public void callBackRefresh(HashMap hm) {
		stackLayout.topControl = scrolledComposite ;
		tableViewer.setInput(resetInfos(sumController.getStatistic(stime , etime , groupid , searchFlag , pageComposit.page ,1))) ;
		refreshTable() ;
		String temp = "" ;
		// Caption cases: both dates give 起止时间：start至end, only an end date gives 起止时间：至end, and
		// neither gives an empty label.
		if(stime != null && stime.length() >0){
			temp += stime ;
		}
		if(etime != null && etime.length() >0) {
			temp += "至" + etime ;
		}
		if(temp.length() > 0) {
			temp = "起止时间：" +temp ;
		}
		label_3.setText(temp);
		comp.layout();
	}
	
	private void refreshTable() {
		// Bounded by both lengths because the column chooser may return a flags array of a
		// different size. Shown columns take their width from TableWidthSet by header text; hidden
		// ones get width 0 and cannot be resized open, so their data stays in the table.
		for (int i = 0 ; i < showcolumn.length && i < tableColumn.length ; i++) {
			if(tableColumn[i] != null) {
				if(showcolumn[i]){
					tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText())) ;
					tableColumn[i].setResizable(true) ;
				}else {
					tableColumn[i].setWidth(0) ;
					tableColumn[i].setResizable(false) ;
				}
			}
		}
		table.update() ;
	}
}
