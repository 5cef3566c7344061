/*
 * A report view that lets the user pick a date range and a registration authority, then fetches
 * and pages through reissued-certificate rows. The view has two pages in a stack layout: a search
 * page (composite_6) and a result page (scrolledComposite). The confirm button copies the inputs
 * into the shared query fields stime, etime, groupid and searchFlag; initResult sends them to
 * ProcessWaitDialog, which calls back callBackRefresh. callBackRefresh shows the result page,
 * splits the page header from the rows in resetInfos and applies column visibility in
 * refreshTable. The paging buttons and the Excel export reuse the same query fields, so they
 * always repeat the last confirmed search.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.ReissueTableChooseDialog;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.table.ReissueResultTableLabelProvider;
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
import org.eclipse.swt.layout.RowLayout;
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

/**
 * Implements Progress so that ProcessWaitDialog can deliver the query result to callBackRefresh on
 * completion.
 */
public class StatisticReissueView extends ViewPart implements Progress {
	private Table table;
	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.StatisticCertView";
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * The user singleton gives the fallback groupid when no tree node is selected, and
	 * sumController is built from it.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Supplies the root of the authority tree and is passed to the export dialog; initResult also
	 * names this class as text for the background call.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);

	/**
	 * Only topControl is visible, so setting it to composite_6 or scrolledComposite switches
	 * between the search page and the result page.
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Captured once when the view is constructed, so the default "today" in initSearch is the
	 * construction time, not the time of each reset.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Query fields hold date text in yyyy-MM-dd form; an empty string means no bound on that side.
	 * They are set on confirm, cleared by initSearch and reused by paging and export.
	 */
	private String stime;
	private String etime;
	private String groupid;
	/**
	 * 0 queries only the chosen authority; 1 (button_10 selected) also includes its subordinates.
	 */
	private int searchFlag;
	private Button button;

	/**
	 * Parallel arrays indexed by column position: showcolumn[i] true means tableColumn[i] is
	 * shown. The size 19 matches the number of columns built in createPartControl.
	 */
	private boolean[] showcolumn = new boolean[19];
	private TableColumn[] tableColumn = new TableColumn[19];
	private TableViewer tableViewer;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;// 分页控件
	/**
	 * A new dialog is created for every query in initResult and opened later on the UI thread by
	 * createWaitDialog.
	 */
	private ProcessWaitDialog pwd;

	@Override
	public void createPartControl(Composite parent) {
		this.comp = parent;
		this.shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both page composites are children of parent, and the stack layout shows one at a time.
		parent.setLayout(stackLayout);

		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		// Three columns with blank Labels on both sides keep the real content in the middle
		// column. Each row must supply exactly three cells, or every later widget shifts position.
		gridLayout_5.numColumns = 3;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 10;
		gridLayout_5.marginLeft = 10;
		gridLayout_5.marginBottom = 10;
		composite_6.setLayout(gridLayout_5);

		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人证书补领情况简表");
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
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);

		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");
		// Read-only, so a date can only come from the CalendarDialog or be cleared by the ×
		// button. This keeps the text in the zero-padded form that the confirm check compares as
		// strings.
		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Adds the location of the text and of each ancestor up to the shell (whose
				// location is in display coordinates) to get an approximate screen position at
				// which to open the calendar popup.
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

		// Fixed 16x16 size keeps the … and × buttons small next to the date field.
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("\u2026");

		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clearing leaves the start unbounded; the confirm handler skips the order check
				// when either side is empty.
				text.setText("");
			}
		});
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("\u00d7");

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
		dotbutton_1.setText("\u2026");

		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("\u00d7");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		// Zero height and invisible: the scope radios take no space and cannot be clicked, so the
		// scope only changes when code changes the radio selection.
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

		// Authority tree: its content provider and input are set in initData and its label
		// provider in initView. The selected node's id becomes groupid on confirm.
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
				// Reads the scope, dates and tree selection into the shared query fields and
				// starts a query. The current page in pageComposit is kept as it is, and only
				// initSearch resets it.
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				stime = text.getText();
				etime = text_2.getText();
				// Plain string comparison is enough because yyyy-MM-dd is zero-padded, so text
				// order equals date order. The check runs only when both ends are filled.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				// With no node selected the query falls back to the logged-in user's own group id.
				if (i == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				} else {
					select = (InfoEntity) i.getFirstElement();
					if (select == null) {
						groupid = user.getGroupid();
						initResult();
						return;
					}
					groupid = select.getId();
					initResult();
				}
			}
		});
		button_6.setText("确定");
		new Label(composite_6, SWT.NONE);

		// Result page. The minimum sizes make scrollbars appear once the view is smaller than 240
		// by 465 pixels instead of squeezing the table.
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
		gridLayout_6.numColumns = 3;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginTop = 20;
		gridLayout_6.marginRight = 25;
		gridLayout_6.marginLeft = 25;
		gridLayout_6.marginBottom = 10;
		composite_1.setLayout(gridLayout_6);

		new Label(composite_1, SWT.NONE);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人证书补领情况简表");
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
		button_1.setLayoutData(new GridData(45, 21));
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Returns to the search page and restores the default dates, scope and paging.
				initSearch();
			}
		});
		button_1.setText("返回");

		Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 21));
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog starts from the current visibility flags. Only an OK result replaces
				// them, but refreshTable runs in both cases and reapplies the widths.
				ReissueTableChooseDialog s = new ReissueTableChooseDialog(shell, showcolumn);
				int r = s.open();
				if (r == SWT.OK) {
					showcolumn = s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");

		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
		// Placeholder text; callBackRefresh replaces it with the date range of the query.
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

        // The order of creation fixes each column's index in showcolumn and tableColumn. Indexes 0
        // to 9 are shown by default and 10 to 18 stay hidden until chosen. The width of 100 is
        // replaced by refreshTable once results arrive.
        int i = 0;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("序号");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("统一社会信用代码");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("证书号");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("名称");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("法定代表人");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("住所");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("联系人");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("联系电话");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("补领证书时间");
        i++;
        showcolumn[i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText(" 补领证书原因");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("举办单位");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("举办单位类别");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("经费来源");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("开办资金");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("宗旨和业务范围");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("登记管理机关");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("复核日期");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("证书有效起始日期");
        i++;
        showcolumn[i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setWidth(100);
        tableColumn[i].setText("证书有效结束日期");
        
		// Forces every row to 20 pixels high regardless of content.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		Label label_10 = new Label(composite_1, SWT.NONE);
		label_10.setLayoutData(new GridData());
		label_10.setText(" ");
		new Label(composite_1, SWT.NONE);

		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);

		Composite composite_4 = new Composite(composite_5, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		RowLayout rowLayout = new RowLayout();
		rowLayout.spacing = 0;
		rowLayout.marginBottom = 0;
		composite_4.setLayout(rowLayout);

		pageComposit = new PageComposite(composite_5, SWT.NONE);
		// Each navigation button first moves the shared PageInfo and then repeats the last query
		// with the same stime, etime, groupid and searchFlag.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
			}

		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initResult();
			}

		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initResult();
			}

		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initResult();
			}

		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// setPageable returns false when the requested page is not accepted, and then no
				// query is sent.
				if (pageComposit.setPageable()) {
					initResult();
				}
			}

		});

		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);

		// The export button is enabled or disabled by resetInfos, depending on whether the last
		// result had rows.
		button = new Button(composite_1, SWT.FLAT);
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The export receives the same query parameters, page and column flags as the
					// current view. A failure is printed and shown in a message box.
					SaveStatisticEXCELDialog s = new SaveStatisticEXCELDialog(shell, "事业单位法人证书补领情况简表", stime, etime,
					    groupid, searchFlag, pageComposit.page, 4, sumController, showcolumn);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}

		});
		button.setText("另存为Excel");
		new Label(composite_1, SWT.NONE);
		scrolledComposite.setContent(composite_1);
		// Order matters: initView calls initSearch, which needs pageComposit and comp already
		// built; initData then sets the tree content provider before giving the tree its input.
		initView();
		initData();
	}

	/**
	 * Rebuilds the tree from a fresh controller root and redraws it.
	 */
	private void initInput() {
		this.treeViewer.setInput(this.sumController.creatRoot());
		this.treeViewer.refresh();
	}

	/**
	 * Attaches the label and content providers before any input is set, then shows the search page
	 * with its defaults.
	 */
	private void initView() {
		this.initializeToolBar();
		this.treeViewer.setLabelProvider(new TreeViewerLableProvider());
		this.tableViewer.setLabelProvider(new ReissueResultTableLabelProvider());
		this.tableViewer.setContentProvider(new StaDataTableContentProvider());
		this.initSearch();
	}

	/**
	 * Restores the search page defaults: the dates show 1 January of the construction year through
	 * the construction date. The query fields are emptied, though, and stay empty until the next
	 * confirm copies the text boxes. The paging is reset and the view switches back to the search
	 * page.
	 */
	private void initSearch() {
		this.button_10.setSelection(false);
		this.button_9.setSelection(true);
		this.text.setText(this.calendar.get(Calendar.YEAR) + "-01-01");
		this.text_2.setText((new SimpleDateFormat("yyyy-MM-dd")).format(this.calendar.getTime()));
		this.etime = "";
		this.stime = "";
		this.searchFlag = 0;
		this.groupid = "";
		this.pageComposit.initPageInfo();
		this.stackLayout.topControl = this.composite_6;
		this.comp.layout();
	}

	/**
	 * The helper thread only posts the open call to the UI thread through asyncExec and does no
	 * other work. initResult therefore returns before the wait dialog appears, and pwd is read
	 * when the posted runnable runs.
	 */
	private void createWaitDialog() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed())
					display.asyncExec(new Runnable() {
						public void run() {
							StatisticReissueView.this.pwd.open();
						}
					});
			}
		});
		t.start();
	}

	/**
	 * Packs the query fields into the parameter map that ProcessWaitDialog receives. The
	 * searchType 4 used here is the same value passed to the export dialog.
	 */
	private void initResult() {
		this.pwd = new ProcessWaitDialog(this.shell);
		HashMap hm = new HashMap();
		hm.put("stime", this.stime);
		hm.put("etime", this.etime);
		hm.put("groupid", this.groupid);
		hm.put("searchFlag", this.searchFlag);
		hm.put("page", this.pageComposit.page);
		hm.put("searchType", 4);
		hm.put("resultType", "ArrayList");

		// Registers this view for the result callback, then names the controller class, the method
		// getStatistic and the parameter map.
		this.pwd.setUIProgress(this);
		this.pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController", "getStatistic", hm);
		createWaitDialog();
	}

	@Override
	public void callBackRefresh(HashMap hm) {
		this.stackLayout.topControl = this.scrolledComposite;
		ArrayList al = (ArrayList) hm.get("result");
		if (al == null)
			return;
		// resetInfos strips the PageInfo and updates the paging controls before the rows become
		// table input; refreshTable then reapplies the column visibility.
		this.tableViewer.setInput(resetInfos(al));
		refreshTable();
		// Builds the range label: with both ends the text is "起止时间：start至end", with only an end it
		// is "起止时间：至end", and with neither the label is empty.
		String temp = "";
		if (this.stime != null && this.stime.length() > 0)
			temp = temp + this.stime;
		if (this.etime != null&&this.etime.length() > 0)
			temp = temp + "至" + this.etime;
		if (temp.length() > 0)
			temp = "起止时间：" + temp;
		this.label_3.setText(temp);
		this.comp.layout();
	}

	@Override
	public void setFocus() {
	}

	private void initData() {
		this.treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		this.stackLayout.topControl = this.composite_6;
		this.treeViewer.setInput(this.sumController.creatRoot());
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Trims the field in place. For empty input it shows a warning, moves focus back to the field
	 * and returns false.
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
	 * 如果符合数字要求，则cut多余的speace后，返回true。否则弹出错误提示框返回false
	 * 
	 * @param text
	 * @param length
	 * - If = -1 任意位数字（可为空） If = 0 至少一位数字 if > 0 恰好length位数字
	 * @param info
	 *          - 当录入信息不正确时给予的提示信息
	 * @return
	 */
	private boolean isNum(Text text, int length, String info) {
		// The trimmed value is written back first, so the later checks and the user both see the
		// text without surrounding spaces. For example, with length 6 the input " 12345 " becomes
		// "12345", fails the length check and shows the error.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (text.getText().trim().matches("^[\\d]+$") && (text.getText().trim().length() == length)) {
			return true;
		} else {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * Trims the field, shows a modal warning and then returns focus to the field so the user can
	 * correct it.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Blocking warning dialog with the same title as showInputErr but without focusing any field.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 显示消息对话框
	 * 
	 * @param info
	 * @return 64 = YES 128 = NO
	 */
	private int showQuestBox(String info) {
		// Blocks until the user answers and returns the SWT code of the button pressed.
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * 重置分页信息显示，以及对各个按钮是否显示的重置
	 * 
	 * @param al
	 * al无数据时，清空page中的信息
	 * @return
	 */
	private ArrayList resetInfos(ArrayList al) {
		// Mutates the list in place and returns it. For example, [PageInfo(cpage 1, tpage 3),
		// row1, row2] leaves [row1, row2], disables first and previous, enables next and last, and
		// shows "第1页/共3页   每页N行 共M行".
		if (!al.isEmpty()) {
			this.pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);
			// A list that held only the PageInfo means zero rows, so all navigation and the export
			// are disabled, but the returned PageInfo is kept.
			if (al.isEmpty()) {
				this.pageComposit.label.setText("第0页/共0页");
				this.pageComposit.label.update();
				this.pageComposit.button_up.setEnabled(false);
				this.pageComposit.button_down.setEnabled(false);
				this.pageComposit.button_first.setEnabled(false);
				this.pageComposit.button_last.setEnabled(false);
				this.button.setEnabled(false);
			} else {
				if (this.pageComposit.page.getCpage() == 1) {
					this.pageComposit.button_up.setEnabled(false);
					this.pageComposit.button_first.setEnabled(false);
				} else {
					this.pageComposit.button_up.setEnabled(true);
					this.pageComposit.button_first.setEnabled(true);
				}
				// On a single-page result cpage equals tpage and is 1, so both branches disable
				// their buttons and all four stay off.
				if (this.pageComposit.page.getCpage() == this.pageComposit.page.getTpage()) {
					this.pageComposit.button_down.setEnabled(false);
					this.pageComposit.button_last.setEnabled(false);
				} else {
					this.pageComposit.button_down.setEnabled(true);
					this.pageComposit.button_last.setEnabled(true);
				}
				this.pageComposit.label.setText("第" + this.pageComposit.page.getCpage() + "页/共"
				    + this.pageComposit.page.getTpage() + "页" + "   每页" + (int) this.pageComposit.page.getPAGESIZE() + "行 共"
				    + this.pageComposit.page.getTotalnum() + "行");
				this.pageComposit.label.update();
				this.button.setEnabled(true);
			}
		} else {
			this.pageComposit.label.setText("第0页/共0页");
			this.pageComposit.label.update();
			this.pageComposit.button_up.setEnabled(false);
			this.pageComposit.button_down.setEnabled(false);
			this.pageComposit.button_first.setEnabled(false);
			this.pageComposit.button_last.setEnabled(false);
			this.button.setEnabled(false);
			// An empty list carries no page header, so a fresh PageInfo replaces the old one
			// before the next query.
			this.pageComposit.page = new PageInfo();
		}

		return al;
	}

	private void refreshTable() {
		// Bounded by both array lengths, so an array of another size returned by the column dialog
		// cannot index past either array; the column array is also checked for null.
		for (int i = 0; i < this.showcolumn.length && i < this.tableColumn.length; i++) {
			if (this.tableColumn[i] == null)
				continue;
			if (this.showcolumn[i]) {
				// The width of a shown column comes from TableWidthSet, looked up by its header
				// text, so header text and the width table must match exactly.
				this.tableColumn[i].setWidth(TableWidthSet.getWidth(this.tableColumn[i].getText()));
				this.tableColumn[i].setResizable(true);
			} else {
				// Hidden columns get zero width and cannot be resized, so the user cannot drag
				// them back open; only the column chooser can show them again.
				this.tableColumn[i].setWidth(0);
				this.tableColumn[i].setResizable(false);
			}
		}
		this.table.update();
	}
}
