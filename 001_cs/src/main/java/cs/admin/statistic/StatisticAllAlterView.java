/*
 * An Eclipse view builds a two-page statistics screen on a StackLayout. The query page has a start
 * and end date and a tree of registration agencies. The result page shows the change-registration
 * summary as a multi-column tree table. Confirming a query copies the dates, scope flag and chosen
 * agency id into fields, packs them into a map, and hands them with a controller class and method
 * name to a ProcessWaitDialog that is opened on the UI thread. The outcome returns through
 * callBackRefresh, the Progress callback, which fills the table and switches pages. From the
 * result page, Back restores the query page, a row click lists the units behind a figure, and
 * export sends the last result list to an Excel dialog.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.Dialog.SaveStatisticAllEXCELDialog;
import cs.admin.statistic.Dialog.SydwInfoTableChooseDialog;
import cs.admin.statistic.treeTable.StatisticALLTableLabelProvider;
import cs.admin.statistic.treeTable.StatisticTableContentProvider;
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
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.StatisticAlterNum;

//事业单位法人变更登记情况汇总表
public class StatisticAllAlterView extends ViewPart implements Progress {
	private CLabel label_7;
	private Tree tree;
	private Text text_2;
	private Text text;
	/**
	 * View id string; it must match the id under which the workbench registers this view.
	 */
	public static final String ID = "cs.admin.statistic.StatisticAllAlterView";
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	/**
	 * Agency tree on the query page; its selected InfoEntity id becomes groupid for the query.
	 */
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * Logged-in user from a shared instance; its group id is the fallback scope when no agency is
	 * chosen.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Controller built from the same user; only its creatRoot is called here, to supply the agency
	 * tree's root.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(
			user);
	/**
	 * Decides which of the two page composites is shown; every switch sets topControl and then
	 * lays out comp.
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Captured once when the view object is built, so the default end date is that moment's day,
	 * not the day of each reset.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Query parameters filled by the confirm button and cleared by initSearch; the export dialog
	 * and the result-page caption read stime and etime.
	 */
	private String stime;
	private String etime;
	private String groupid;
	/**
	 * 0 when the first radio is selected, 1 when the second ("own and lower agencies") is
	 * selected.
	 */
	private int searchFlag;
	private Button button;
	private TreeViewer resultTreeViewer;
	/**
	 * Rows of the last completed query, kept so the export button can pass them on; null until a
	 * query returns.
	 */
	private ArrayList resultlist;
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		// Children inherit the parent's background, so the white page colours also show behind
		// labels and buttons.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(stackLayout);
		composite_6 = new Composite(parent, SWT.NONE);
		composite_6.setBackgroundMode(SWT.INHERIT_DEFAULT);
		composite_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.verticalSpacing = 0;
		gridLayout_4.marginBottom = 10;
		gridLayout_4.marginTop = 20;
		// Three columns: most rows put empty labels in the outer cells so the real widget lands in
		// the centre column, which is why Labels with no text appear throughout.
		gridLayout_4.numColumns = 3;
		composite_6.setLayout(gridLayout_4);

		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人变更登记情况汇总表");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		GridLayout gridLayout = new GridLayout();

		composite.setLayout(gridLayout);

		label_7 = new CLabel(composite, SWT.NONE);

		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");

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

		// -----------------------------------------------------------开始时间组件
		text = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);

		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.MAX);
		dotbutton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Adds the location of the field and of each ancestor up to the shell, giving the
				// dialog an offset from the display origin. For example, field (5,3) + row
				// (120,60) + page (0,0) + shell (200,100) gives (325,163).
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				(new CalendarDialog(shell, text, width, height)).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// An empty start date is passed on as an empty stime when the query runs.
				text.setText("");

			}
		});
		GridData gd_xButton = new GridData(16, 16);

		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");

		// --------------------------------------------------结束时间组件
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");

		text_2 = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);

		text_2
				.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));

		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);

		Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.MAX);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Same position sum as for the start field, starting from the end-date field.
				Control control = text_2;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				(new CalendarDialog(shell, text_2, width, height)).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");

		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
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
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		// Zero height hint together with setVisible(false) keeps the scope radios out of sight
		// without leaving a gap in the grid.
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		composite_3.setVisible(false);
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		// Default scope is this level only; initSearch restores it each time the query page is
		// shown.
		button_9.setSelection(true);
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		new Label(composite_6, SWT.NONE);

		Label label_2 = new Label(composite_6, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2.setText(" ");

		// The tree gets its content provider and root input in initData and its label provider in
		// initView.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_6 = new Label(composite_6, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(" ");
		new Label(composite_6, SWT.NONE);

		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		composite_2.setLayout(new FillLayout());

		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();

				// searchFlag is recomputed from the radio on every confirm so a previous run's
				// value cannot carry over.
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				// Dates are read from the text fields at confirm time; an emptied field gives an
				// empty string.
				stime = text.getText();
				etime = text_2.getText();
				// With no agency chosen, the query runs for the user's own group.
				if (selection == null) {// 当前节点为未选中任何节点

					groupid = user.getGroupid();
					initResult();
					return;
				}
				// An empty structured selection returns null here, which takes the same own-group
				// path.
				select = (InfoEntity) selection.getFirstElement();
				if (select == null) {

					groupid = user.getGroupid();
					initResult();
					return;
				}
				// An agency is chosen, so its id scopes the query; initResult then starts the
				// background run.
				groupid = select.getId();
				initResult();
			}
		});
		button_6.setText("确定");

		new Label(composite_6, SWT.NONE);
		// /////////////////////////第一界面完成
		composite_1 = new Composite(parent, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setBackgroundMode(SWT.INHERIT_DEFAULT);

		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 2;
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		gridLayout_5.marginBottom = 20;
		gridLayout_5.marginTop = 20;
		composite_1.setLayout(gridLayout_5);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));

		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人变更登记情况汇总表");
		Composite composite_4 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_composite_4.heightHint = 22;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		composite_4.setLayout(gridLayout_6);

		Button button_1 = new Button(composite_4, SWT.FLAT);
		button_1.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				// Back resets the query fields and dates to defaults and shows the query page
				// again.
				initSearch();
			}
		});
		button_1.setLayoutData(new GridData(45, 21));
		button_1.setText("返回");
		label_3 = new Label(composite_4, SWT.RIGHT);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 400;
		label_3.setLayoutData(gd_label_3);
		// Placeholder text; callBackRefresh replaces it with the date range of the query, or an
		// empty string.
		label_3.setText("Label");
		// ////////////////////如下是表格
		resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		tree = resultTreeViewer.getTree();
		tree.setHeaderVisible(true);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn.setToolTipText("类别/项目");
		newColumnTreeColumn.setWidth(300);
		newColumnTreeColumn.setText("类别/项目");

		TreeColumn newColumnTreeColumn_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1.setToolTipText("变更次数总计");
		newColumnTreeColumn_1.setWidth(40);
		newColumnTreeColumn_1.setText("变更次数总计");

		TreeColumn newColumnTreeColumn_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2.setToolTipText("单位名称-数量");
		newColumnTreeColumn_2.setWidth(30);
		newColumnTreeColumn_2.setText("单位名称-数量");

		TreeColumn newColumnTreeColumn_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3.setToolTipText("单位名称-比例");
		newColumnTreeColumn_3.setWidth(40);
		newColumnTreeColumn_3.setText("单位名称-比例");

		TreeColumn newColumnTreeColumn_4 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4.setToolTipText("住所-数量");
		newColumnTreeColumn_4.setWidth(30);
		newColumnTreeColumn_4.setText("住所-数量");

		TreeColumn newColumnTreeColumn_5 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5.setToolTipText("住所-比例");
		newColumnTreeColumn_5.setWidth(40);
		newColumnTreeColumn_5.setText("住所-比例");

		TreeColumn newColumnTreeColumn_2_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2_1.setToolTipText("法定代表人-数量");
		newColumnTreeColumn_2_1.setWidth(30);
		newColumnTreeColumn_2_1.setText("法定代表人-数量");

		TreeColumn newColumnTreeColumn_3_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3_1.setToolTipText("法定代表人-比例");
		newColumnTreeColumn_3_1.setWidth(40);
		newColumnTreeColumn_3_1.setText("法定代表人-比例");

		TreeColumn newColumnTreeColumn_4_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4_1.setToolTipText("经费来源-数量");
		newColumnTreeColumn_4_1.setWidth(30);
		newColumnTreeColumn_4_1.setText("经费来源-数量");

		TreeColumn newColumnTreeColumn_5_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5_1.setToolTipText("经费来源-比例");
		newColumnTreeColumn_5_1.setWidth(40);
		newColumnTreeColumn_5_1.setText("经费来源-比例");

		TreeColumn newColumnTreeColumn_2_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2_2.setToolTipText("开办资金-数量");
		newColumnTreeColumn_2_2.setWidth(30);
		newColumnTreeColumn_2_2.setText("开办资金-数量");

		TreeColumn newColumnTreeColumn_3_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3_2.setToolTipText("开办资金-比例");
		newColumnTreeColumn_3_2.setWidth(40);
		newColumnTreeColumn_3_2.setText("开办资金-比例");

		TreeColumn newColumnTreeColumn_4_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4_2.setToolTipText("举办单位-数量");
		newColumnTreeColumn_4_2.setWidth(30);
		newColumnTreeColumn_4_2.setText("举办单位-数量");

		TreeColumn newColumnTreeColumn_5_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5_2.setToolTipText("举办单位-比例");
		newColumnTreeColumn_5_2.setWidth(40);
		newColumnTreeColumn_5_2.setText("举办单位-比例");
		
		TreeColumn newColumnTreeColumn_o_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_2.setToolTipText("宗旨与业务范围-数量");
		newColumnTreeColumn_o_2.setWidth(30);
		newColumnTreeColumn_o_2.setText("宗旨与业务范围-数量");

		TreeColumn newColumnTreeColumn_o_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_3.setToolTipText("宗旨与业务范围-比例");
		newColumnTreeColumn_o_3.setWidth(40);
		newColumnTreeColumn_o_3.setText("宗旨与业务范围-比例");		
// A row click opens a dialog for the units behind that row, using the ids string held by its count
// object and the row's description as the title.
tree.addSelectionListener(new SelectionAdapter() {
		
		@Override
		public void widgetSelected(SelectionEvent event) {
			IndustryCat select = null;
			IStructuredSelection selection = (IStructuredSelection) resultTreeViewer
					.getSelection();

			if (selection == null) {// 当前节点为未选中任何节点
				return;
			}
			select = (IndustryCat) selection.getFirstElement();
		// The row's count object is read as a StatisticAlterNum; rows without one do nothing.
		StatisticAlterNum statisticAlterNum=(StatisticAlterNum) select.getNumObject();
			if(statisticAlterNum==null)return;
			// With no ids string nothing opens; otherwise the dialog is parented on the active
			// workbench window's shell.
			String ids=statisticAlterNum.getIds();
			if(ids!=null){
				
				SydwInfoTableChooseDialog s = new SydwInfoTableChooseDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),
						ids,select.getDESCRIPT());
				s.open();
				
			}
		}
	});
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);

		button = new Button(composite_5, SWT.FLAT);
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				try {
					// Exports the stime, etime and resultlist left by the last query; any
					// exception while opening is printed and the view stays as it is.
					SaveStatisticAllEXCELDialog s = new SaveStatisticAllEXCELDialog(
							shell, "事业单位法人变更登记情况汇总表", stime, etime,resultlist,1);
					s.open();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}
		});
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.widthHint = 100;
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.setText("另存为Excel");

		// initView sets the label providers and shows the query page; initData then sets the
		// agency tree's content provider and root input.
		initView();
		initData();
	}

	private void initInput() {

		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();

	}

	private void initView() {
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		// Only the label provider is set here; the result tree's content provider is set in
		// callBackRefresh just before its input.
		resultTreeViewer.setLabelProvider(new StatisticALLTableLabelProvider());
		initSearch();
	}

	private void initSearch() {
		// Reset the scope radios to this level only.
		button_10.setSelection(false);
		button_9.setSelection(true);
		// Start date defaults to 1 January of the calendar's year ("yyyy-01-01"), and the end date
		// to the calendar's day in yyyy-MM-dd.
		text
				.setText(calendar.get(Calendar.YEAR)
						+ "-01-01");
		text_2
				.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar
						.getTime()));
		// Query fields are cleared; confirm refills them from the text fields, so these defaults
		// only hold until the next run.
		etime = "";
		stime = "";
		
		searchFlag = 0;
		groupid = "";

		// Setting topControl alone does not repaint; the comp.layout call that follows makes the
		// switch visible.
		stackLayout.topControl = composite_6;

		comp.layout();
	}

	private void createWaitDialog() {
		// The thread only posts pwd.open to the UI thread with asyncExec, so the dialog opens
		// after the confirm handler returns rather than inside it. pwd must already be assigned,
		// which initResult does first.
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				// Skips posting when no display exists or it has been disposed.
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						public void run() {

							pwd.open();

						}
					});
				}
			}
		});
		t.start();
	}

	private void initResult() {
		// A fresh dialog for each run; the pwd field holds it for createWaitDialog.
		pwd = new ProcessWaitDialog(shell);
		// Keys read by the named controller method: the date range, agency id, scope flag, a fixed
		// type of 1 and the requested result type.
		HashMap hm = new HashMap();
		hm.put("stime", stime);
		hm.put("etime", etime);
		hm.put("groupid", groupid);
		hm.put("searchFlag", searchFlag);
		hm.put("type", 1);
		hm.put("resultType", "ArrayList");
		// This view is registered as the callback, so the dialog reports back through
		// callBackRefresh.
		pwd.setUIProgress(this);
		// The controller class and method are given as strings, so renaming either compiles
		// cleanly but leaves this call pointing at a name that no longer exists.
		pwd
				.setNoUIProgress("cs.admin.statistic.StatisticSYDWController",
						"statisticofAll", hm);
		createWaitDialog();

	}
	private ProcessWaitDialog pwd;
	/**
	 * Called with the dialog's result map; its list under "result" becomes the table input, and
	 * nothing more happens when it is null.
	 */
	public void callBackRefresh(HashMap hm) {
		// The content provider is set on every callback, before setInput, so the list is read
		// through it.
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl = composite_1;
		resultlist = (ArrayList) hm.get("result");
		if(resultlist==null)return;
		resultTreeViewer.setInput(resultlist);
		// Every category is expanded so all rows are visible without clicking.
		resultTreeViewer.expandAll();
		// Caption from the dates: with both "A" and "B" it reads "起止时间：A至B"; with only an end date
		// "起止时间：至B"; with neither, an empty string.
		String temp = "";
		if (stime != null && stime.length() > 0)
			temp += stime;
		if ((etime != null) && (etime.length() > 0))
			temp += "至" + etime;
		if (temp.length() > 0)
			temp = "起止时间：" + temp;
		label_3.setText(temp);
		// Lay out again so the topControl switch to the result page takes effect.
		comp.layout();

	}

	public void setFocus() {

	}

	private void initData() {
		// Content provider before input, as JFace viewers need one to read the input; the root
		// comes from the controller built for the current user.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6;
		treeViewer.setInput(sumController.creatRoot());
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}



	private boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	private boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == -1) { // 匹配数字（可为空）
			if (text.getText().trim().matches("^[\\d]*$") == false) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) { // 匹配非空数字
			if (text.getText().trim().matches("^[\\d]+$") == false) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else { // 匹配长度为length的数字
			if (text.getText().trim().matches("^[\\d]+$")
					&& text.getText().trim().length() == length) {
				return true;
			}
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;

		}
	}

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

	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
				| SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

}
