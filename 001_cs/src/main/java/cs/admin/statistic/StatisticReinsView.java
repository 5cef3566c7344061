/*
 * Lets the user pick a date range and a registration-authority node from a tree, runs a paged
 * statistics query behind a wait dialog, and shows the returned rows in an 18-column table. Two
 * panels share one StackLayout on the parent: the search form (composite_6) and the scrollable
 * result panel (scrolledComposite), and switching between them needs comp.layout() afterwards. The
 * confirm button stores stime, etime, groupid and searchFlag in fields. initResult packs those
 * fields and the current page into a map for ProcessWaitDialog, and callBackRefresh reads the
 * query output back from a map under "result". resetInfos then takes the leading PageInfo off that
 * list and updates the paging controls, and refreshTable applies the per-column visibility flags.
 * The paging buttons, the column chooser and the Excel export all reuse the same field state, so
 * these fields must be set before any of them run.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.ReinsTableChooseDialog;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.table.ReinsResultTableLabelProvider;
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

public class StatisticReinsView extends ViewPart implements Progress {
	/**
	 * Result grid; its columns are also held in tableColumn, at the same indexes as the flags in
	 * showcolumn.
	 */
	private Table table;
	/**
	 * End-date field. Like text, it is read-only, so it only changes through CalendarDialog, its ×
	 * button or the defaults written by initSearch.
	 */
	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.StatisticReinsView";
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	/**
	 * Scope radio buttons. They sit inside composite_3, which is hidden with a zero height hint,
	 * so only code changes them; confirm maps button_10 selected to searchFlag 1 and anything else
	 * to 0.
	 */
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	
	private Label label_3;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Supplies the authority tree root and is handed to the Excel dialog; initResult names the
	 * same class again as a string for the wait dialog.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(
			user);

	/**
	 * Shows one child of the parent at a time; topControl is switched between composite_6 and
	 * scrolledComposite.
	 */
	private StackLayout stackLayout = new StackLayout();

	private Calendar calendar = Calendar.getInstance();
	/**
	 * Query state shared by initResult, callBackRefresh's range label and the Excel export. The
	 * confirm button fills it, and initSearch resets the strings to "" and searchFlag to 0.
	 */
	private String stime;
	private String etime;
	private String groupid;
	private int searchFlag;

	private Button button;
	/**
	 * Parallel to tableColumn: showcolumn[k] decides whether tableColumn[k] is shown. Both arrays
	 * have 18 slots, one per column built in createPartControl.
	 */
	private boolean[] showcolumn = new boolean[18];
	private TableColumn[] tableColumn = new TableColumn[18];

	private TableViewer tableViewer;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;

	/**
	 * Recreated on every initResult call; createWaitDialog opens whichever instance the field
	 * holds when its UI task finally runs.
	 */
	private ProcessWaitDialog pwd;


	public StatisticReinsView() {
		
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite arg0) {
		// Kept so initSearch and callBackRefresh can call comp.layout(), which is what makes a
		// StackLayout topControl change visible.
		comp = arg0;
		shell = arg0.getShell();
		arg0.setBackgroundMode(SWT.INHERIT_DEFAULT);
		arg0.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		arg0.setLayout(stackLayout);
		composite_6 = new Composite(arg0, SWT.NONE);
		final GridLayout gridLayout_5 = new GridLayout();
		// Three columns, where the outer cells of each row are empty Labels used as spacers. Every
		// blank Label below fills one cell, so adding or removing one shifts every later widget
		// into a different column.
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
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人重新申领证书情况简表");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Label label_1;
		label_1 = new Label(composite_6, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		final Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		final GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);
		label_2 = new CLabel(composite, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(
				SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		final Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		final Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");

		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		final Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Builds an absolute position by adding each control's location up the parent
				// chain until the top shell. For example, text at x=50 in a composite at x=300,
				// inside parents at 0 and 5, in a shell at x=100, gives width 455. Despite their
				// names, width and height carry x and y; borders and trims are not added.
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				// The dialog is given the field itself, so the date the user picks is written into
				// text.
				new CalendarDialog(shell, text, width, height).open();

			}
		});
		final GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		final Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty start date is passed on as an empty stime, and the result label then
				// omits the start part.
				text.setText("");
			}
		});
		final GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");

		final Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");

		text_2 = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);

		final Button dotbutton_1 = new Button(composite_7, SWT.FLAT
				| SWT.DOWN);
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
		final GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");

		final Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		final GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		// A zero height plus setVisible(false) hides the scope choice, leaving button_9's default
		// selection in force.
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
		// Creating a TreeViewer control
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
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		composite_2.setLayout(new FillLayout());
		final Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer
						.getSelection();

				// searchFlag and both dates are captured before the selection checks, so every
				// return path below queries with them.
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				stime = text.getText();
				etime = text_2.getText();
				// With no selection or an empty one, the query falls back to the logged-in user's
				// own groupid. Otherwise the first selected element must be an InfoEntity, since
				// it is cast without a check. The current page in pageComposit is reused as is.
				if (i == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				}
				select = (InfoEntity) i.getFirstElement();
				if (select == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				}
				groupid = select.getId();
				initResult();
			}
		});
		button_6.setText("确定");
		new Label(composite_6, SWT.NONE);
			// ScrolledComposite
		scrolledComposite = new ScrolledComposite(arg0, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Scroll bars appear once the visible area is smaller than 240 by 465 pixels.
		scrolledComposite.setMinHeight(465);
		scrolledComposite.setMinWidth(240);
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		final GridLayout gridLayout_6 = new GridLayout();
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
		label_4.setText("事业单位法人重新申领证书情况简表");
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);

		Composite composite_8 = new Composite(composite_1, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 1;
		gridLayout_4.horizontalSpacing = 1;
		gridLayout_4.marginHeight = 1;
		gridLayout_4.numColumns = 3;
		composite_8.setLayout(gridLayout_4);

		final Button button_1 = new Button(composite_8, SWT.FLAT);
		button_1.setLayoutData(new GridData(45, 21));
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// initSearch resets the query fields and the page, and shows the search form
				// again; the table keeps its rows but is hidden.
				initSearch();
			}
		});
		button_1.setText("返回");

		final Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 21));
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog starts from the current flags.
				ReinsTableChooseDialog s = new ReinsTableChooseDialog(
						shell, showcolumn);
				int r = s.open();
				// Any other return keeps the previous choice, but the table is refreshed either way.
				if (r == SWT.OK) {
					showcolumn = s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");
		// callBackRefresh overwrites this text with the queried date range.
		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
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
		
		// showcolumn[++i] advances i before each column is created, so every flag and its column
		// share an index; i ends at 17, filling all 18 slots. The first nine columns start visible
		// and the last nine hidden. The widths set here only last until refreshTable replaces them
		// with TableWidthSet widths or 0.
		int i = 0;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("序号");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("统一社会信用代码");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书号");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("名称");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("法定代表人");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("住所");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系人");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系电话");
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText(" 重新申领证书时间");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位类别");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("经费来源");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开办资金");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(200);
		tableColumn[i].setText("宗旨和业务范围");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(200);
		tableColumn[i].setText("登记管理机关");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("复核日期");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效起始日期");
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效结束日期");
		// Forces every row to 20 pixels high, whatever the cell content.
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
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);

		Composite composite_4 = new Composite(composite_5, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		final RowLayout rowLayout = new RowLayout();
		rowLayout.spacing = 0;
		rowLayout.marginBottom = 0;
		composite_4.setLayout(rowLayout);
		// 分页
		pageComposit = new PageComposite(composite_5, SWT.NONE);

		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				pageComposit.page.firstpage();
				initResult();
			}
		});

		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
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
			public void widgetSelected(SelectionEvent arg0) {
				// Reruns the query only when setPageable reports success; otherwise the page and
				// the table are left unchanged.
				if (pageComposit.setPageable()) {
					initResult();
				}
			}
		});
		new Label(composite_1, SWT.NONE);

		new Label(composite_1, SWT.NONE);
		button = new Button(composite_1, SWT.FLAT);
		final GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// Export is built from the same fields, page, searchType 5 and column flags as
					// the last query, so it follows the current filter and visible columns. An
					// exception from building or opening the dialog is printed and shown in a
					// message box.
					SaveStatisticEXCELDialog s = new SaveStatisticEXCELDialog(
							shell, "事业单位法人重新申领证书情况简表", stime, etime, groupid,
							searchFlag, pageComposit.page, 5, sumController,
							showcolumn);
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
		initView();
		initData();
	}

	private void initInput() {
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	private void initView() {
		// 工具条
		initializeToolBar();
		// Providers are set here, before initData gives the tree its input. initSearch needs the
		// text fields and pageComposit, which is why this runs only after every widget is built.
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		tableViewer.setLabelProvider(new ReinsResultTableLabelProvider());
		tableViewer.setContentProvider(new StaDataTableContentProvider());
		initSearch();
	}

	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		// Default range: the first of January of calendar's year through calendar's own day.
		// calendar is created once with the view, so later resets keep that same day rather than
		// the current one.
		text.setText(calendar.get(Calendar.YEAR) + "-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar
				.getTime()));
		// Clears the query state, though the date fields keep their defaults; confirm copies the
		// field text back into stime and etime.
		stime=etime = groupid = "";
		searchFlag = 0;
		// Puts the paging state back to its initial value, so the next confirm queries from the
		// start.
		pageComposit.initPageInfo();
		stackLayout.topControl = composite_6;
		comp.layout();
	}

	private void createWaitDialog() {
		// The background thread only posts pwd.open() to the UI thread through asyncExec and
		// returns. The dialog therefore opens after the current event handler finishes, and the
		// thread does nothing if the default display is gone.
		final Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display == null || display.isDisposed()) {
					return;
				}
				display.asyncExec(new Runnable() {
					public void run() {
						pwd.open();
					}
				});
			}
		});
		t.start();
	}

	/**
	 * 初始化查询结果
	 * 
	 */
	private void initResult() {
		pwd = new ProcessWaitDialog(shell);
		// Parameter map for the query. searchType 5 is the same value the Excel export passes, and
		// page carries the current paging position.
		HashMap hm = new HashMap();
		hm.put("stime", stime);
		hm.put("etime", etime);
		hm.put("groupid", groupid);
		hm.put("searchFlag", searchFlag);
		hm.put("page", pageComposit.page);
		hm.put("searchType", 5);
		hm.put("resultType", "ArrayList");
		pwd.setUIProgress(this);
		// The query is given by class name and method name plus the map; this view is registered
		// as the UI-side progress.
		pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController",
				"getStatistic", hm);
		createWaitDialog();
	}

	public void callBackRefresh(HashMap hm) {
		// The result panel becomes the top control before the null check, but comp.layout() at the
		// end is skipped when "result" is missing.
		stackLayout.topControl = scrolledComposite;
		ArrayList al = (ArrayList) hm.get("result");
		if (al == null) {
			return;
		}
		// resetInfos removes the leading PageInfo from al, so the table receives only data rows;
		// refreshTable then reapplies the column flags to the new content.
		tableViewer.setInput(resetInfos(al));
		refreshTable();
		String temp = "";

		// With both dates the label reads "起止时间：" + stime + "至" + etime. With only etime it
		// becomes "起止时间：至" + etime, and with neither it is blank.
		if (stime != null && stime.length() > 0) {
			temp += stime;
		}
		if (etime != null && etime.length() > 0) {
			temp += "至" + etime;
		}
		if (temp.length() > 0) {
			temp = "起止时间：" + temp;
		}
		label_3.setText(temp);

		comp.layout();
	}

	@Override
	public void setFocus() {

	}

	private void initData() {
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
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if (text.getText().trim().matches("^[\\d]+$")
				&& text.getText().trim().length() == length) {
			return true;

		}
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	}

	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Used when opening the Excel export fails; it shows the message in a warning box with an OK
	 * button.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell,
				SWT.ICON_WARNING | SWT.OK);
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

	private ArrayList resetInfos(ArrayList al) {
		// 重新整理页面信息和变换页面按钮状态
		if (!(al.isEmpty())) {
			// Element 0 must be the PageInfo and the rest are rows; the list is changed in place.
			// A list holding only the PageInfo keeps that page but disables navigation and export.
			// A fully empty list also replaces the page with a new PageInfo.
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
				// Navigation follows the current page: page 1 disables first and up, and cpage
				// equal to tpage disables down and last. With cpage 1 and tpage 1, all four are
				// disabled. The go button is never changed here.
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
				// For example, cpage 2, tpage 5, PAGESIZE 20 and totalnum 93 give "第2页/共5页   每页20行
				// 共93行"; the int cast drops any fraction of PAGESIZE.
				pageComposit.label.setText("第"+pageComposit.page.getCpage() + "页/共"
						+ pageComposit.page.getTpage() + "页   每页"
						+ (int) pageComposit.page.getPAGESIZE() + "行 共"
						+ pageComposit.page.getTotalnum() + "行");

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
		return al;
	}

	private void refreshTable() {
		// The loop is bounded by both arrays and skips null slots. Hidden columns get width 0 and
		// cannot be resized, so the user cannot drag them open. Shown columns get the width
		// TableWidthSet returns for their exact header text, including the leading space in one
		// header.
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
				if (showcolumn[i]) {
					tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				} else {
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		table.update();
	}
}
