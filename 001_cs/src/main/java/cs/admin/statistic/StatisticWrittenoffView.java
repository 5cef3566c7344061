/*
 * Runs the deregistration summary statistic as an Eclipse view with two pages in one StackLayout:
 * a query form (date range and a tree of registration authorities) and a paged result table. The
 * confirm button stores the filters in stime, etime, groupid and searchFlag, and initResult passes
 * them with search type 3 to a ProcessWaitDialog as a class name, method name and parameter map.
 * The view registers itself as the dialog's UI progress, so callBackRefresh receives the "result"
 * list. resetInfos takes the PageInfo off the front of that list and updates the pager, and
 * refreshTable applies the user's column choice. Paging and Excel export reuse the stored filters
 * and pageComposit.page.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.Dialog.WrittenoffTableChooseDialog;
import cs.admin.statistic.table.StaDataTableContentProvider;
import cs.admin.statistic.table.WrittenoffResultTableLabelProvider;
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
 * Implements Progress so that it can be handed to ProcessWaitDialog.setUIProgress and receive
 * results through callBackRefresh.
 */
public class StatisticWrittenoffView extends ViewPart implements Progress {
	public static final String ID = "cs.admin.statistic.StatisticWrittenoffView";
	private Table table;
	private Text text_2;
	private Text text;
	private CLabel label_4;
	private Label label_3;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	/**
	 * Singleton login info; its group id is the fallback groupid when no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Built with the current user; it supplies the tree root, the page-up fetch and the export
	 * data source.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(
			user);
	/**
	 * Flips between the form (composite_6) and the result page (scrolledComposite); each switch
	 * only shows after comp.layout() runs.
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Captured once when the view is built, so the default dates in initSearch come from that
	 * moment, not from when the form is reset.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * stime and etime hold the last submitted date texts; an empty string skips the order check
	 * and is left out of the result header.
	 */
	private String stime;
	private String etime;
	/**
	 * Authority id of the last query: the selected tree node's id, otherwise the user's own group
	 * id.
	 */
	private String groupid;
	/**
	 * 0 for this authority only, 1 when button_10 (this and lower authorities) is selected.
	 */
	private int searchFlag;

	private Button button;

	/**
	 * Parallel to tableColumn: slot i says whether table column i is shown. All 18 slots are
	 * filled in createPartControl, in column order.
	 */
	private boolean[] showcolumn = new boolean[18];
	private TableColumn[] tableColumn = new TableColumn[18];
	private TableViewer tableViewer;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Recreated by each initResult; createWaitDialog opens whichever instance the field holds when
	 * its async runnable runs.
	 */
	private ProcessWaitDialog pwd;
	
	public StatisticWrittenoffView() {
	}

	@Override
	public void createPartControl(Composite arg0) {
		comp = arg0;
		shell = arg0.getShell();
		arg0.setBackgroundMode(SWT.INHERIT_DEFAULT);
		arg0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Children of arg0 are stacked, and only stackLayout.topControl is visible.
		arg0.setLayout(stackLayout);

		// Query form page; its three-column grid keeps content in the middle column, with empty
		// labels filling the side cells.
		composite_6 = new Composite(arg0, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 10;
		gridLayout_5.marginLeft = 10;
		gridLayout_5.marginBottom = 10;
		composite_6.setLayout(gridLayout_5);

		Label label_6 = new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人注销登记情况简表");

		Label label_8 = new Label(composite_6, SWT.NONE);
		Label label_13 = new Label(composite_6, SWT.NONE);
		Label label_17 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_11 = new Label(composite_6, SWT.NONE);

		Label label_44 = new Label(composite_6, SWT.NONE);

		Composite composite_11 = new Composite(composite_6, SWT.NONE);
		composite_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		GridLayout gridLayout_8 = new GridLayout();
		composite_11.setLayout(gridLayout_8);

		label_2 = new CLabel(composite_11, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");

		Label label_12 = new Label(composite_6, SWT.NONE);

		Label label_16 = new Label(composite_6, SWT.NONE);

		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 8;
		composite.setLayout(gridLayout_6);

		Label label_21 = new Label(composite, SWT.NONE);
		label_21.setText("统计时间： 从");

		// Read-only, so the date changes only through the calendar dialog or the clear button.
		text = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		Button dotbutton = new Button(composite, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Adds each ancestor's location up to the top-level shell, whose location is in
				// display coordinates, to get roughly where the field sits on screen for the
				// calendar popup. Trims and client-area insets are not included.
				Control control = text;
				int x = control.getLocation().x;
				int y = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					x = x + control.getLocation().x;
					y = y + control.getLocation().y;
				}
				CalendarDialog dialog = new CalendarDialog(shell, text, x, y);
				dialog.open();
			}
		});

		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		// Clears the start date; an empty start skips the order check in the confirm handler.
		Button button_8 = new Button(composite, SWT.FLAT);
		button_8.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText("");
			}
		});
		GridData gd_button_8 = new GridData(16, 16);
		button_8.setLayoutData(gd_button_8);
		button_8.setText("×");

		Label label_5_1 = new Label(composite, SWT.NONE);
		label_5_1.setText(" 到 ");

		text_2 = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);

		Button dotbutton_1 = new Button(composite, SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Control control = text_2;
				int x = control.getLocation().x;
				int y = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					x = x + control.getLocation().x;
					y = y + control.getLocation().y;
				}
				CalendarDialog dialog = new CalendarDialog(shell, text_2, x, y);
				dialog.open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");

		// Clears the end date, with the same effect as the start-date clear button.
		Button xButton_1 = new Button(composite, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");

		Label label_24 = new Label(composite_6, SWT.NONE);

		Label label_27 = new Label(composite_6, SWT.NONE);

		// Hidden and given zero height, so the scope radios cannot be clicked. button_9 keeps its
		// default selection and searchFlag stays 0 unless code selects button_10.
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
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

		Label label_29 = new Label(composite_6, SWT.NONE);

		Label label_7 = new Label(composite_6, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText(" ");

		// Authority tree; its content provider and input are set in initData and its label
		// provider in initView.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_9 = new Label(composite_6, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_9.setText(" ");

		Label label_45 = new Label(composite_6, SWT.NONE);

		Composite composite_4 = new Composite(composite_6, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		composite_4.setLayout(new FillLayout());

		Button button_6 = new Button(composite_4, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer
						.getSelection();
				// Read from the radios on each submit, so a new query never keeps an earlier
				// scope.
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				stime = text.getText();
				etime = text_2.getText();
				// Plain string comparison works as a date check because the calendar text is
				// zero-padded yyyy-MM-dd, with the most significant field first. When either side
				// is empty, the check is skipped.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				// With no selection, the query runs for the logged-in user's own group.
				if (i == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				}

				select = (InfoEntity) i.getFirstElement();
				if (null == select) {
					groupid = user.getGroupid();
					initResult();
					return;
				}
				// A selected node overrides the user's group, so statistics can be taken for any
				// authority shown in the tree.
				groupid = select.getId();
				initResult();

			}
		});
		button_6.setText("确定");

		Label label_48 = new Label(composite_6, SWT.NONE);

		// Result page; the minimum size gives scroll bars when the view is smaller than 240 by 465
		// pixels.
		scrolledComposite = new ScrolledComposite(arg0, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(465);
		scrolledComposite.setMinWidth(240);

		// Result content uses the same three-column grid with spacer cells as the form page.
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginTop = 20;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		gridLayout.marginBottom = 10;
		composite_1.setLayout(gridLayout);

		Label label_1 = new Label(composite_1, SWT.NONE);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人注销登记情况简表");

		Label label_5 = new Label(composite_1, SWT.NONE);
		Label label_10 = new Label(composite_1, SWT.NONE);

		Composite composite_8 = new Composite(composite_1, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 1;
		gridLayout_4.horizontalSpacing = 1;
		gridLayout_4.marginHeight = 1;
		gridLayout_4.numColumns = 3;
		composite_8.setLayout(gridLayout_4);

		// Goes back to the form through initSearch, which also resets the dates, filters and
		// pager.
		Button button_1 = new Button(composite_8, SWT.FLAT);
		button_1.setLayoutData(new GridData(45, 21));
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		button_1.setText("返回");

		Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 21));
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog is given the current flags. They are replaced only on OK, but
				// refreshTable runs either way and reapplies whatever flags are current.
				WrittenoffTableChooseDialog s = new WrittenoffTableChooseDialog(
						shell, showcolumn);
				int r = s.open();
				if (r == SWT.OK) {
					showcolumn = s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");

		// Shows the time range written by callBackRefresh; the "Label" text is only shown until
		// the first result arrives.
		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");

		Label label_25 = new Label(composite_1, SWT.NONE);

		Label label_14 = new Label(composite_1, SWT.NONE);
		label_14.setLayoutData(new GridData());
		label_14.setText(" ");

		tableViewer = new TableViewer(composite_1, SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.TOP,
				true, false);
		gd_table.heightHint = 320;
		gd_table.widthHint = 480;
		table.setLayoutData(gd_table);

		// Columns are created in the order the label provider's column index follows; index i also
		// addresses showcolumn and tableColumn. Indices 0 to 9 start visible and 10 to 17 start
		// hidden.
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
		tableColumn[i].setText("注销时间");

		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("注销理由");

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
		tableColumn[i].setWidth(100);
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


		// Fixes every row at 20 pixels high regardless of content.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		Label label_15 = new Label(composite_1, SWT.NONE);
		label_15.setLayoutData(new GridData());
		label_15.setText(" ");

		Label label_18 = new Label(composite_1, SWT.NONE);

		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);

		Composite composite_4_1 = new Composite(composite_5, SWT.NONE);
		composite_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		RowLayout rowLayout = new RowLayout();
		rowLayout.spacing = 0;
		rowLayout.marginBottom = 0;
		composite_4_1.setLayout(rowLayout);

		pageComposit = new PageComposite(composite_5, SWT.NONE);
		// First, next and last move pageComposit.page and then rerun the full query through the
		// wait dialog, so the header and column widths are refreshed as well.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Previous page fetches directly through the controller on the UI thread, with no
				// wait dialog. resetInfos updates the pager from the returned list, but
				// refreshTable and label_3 are not touched.
				pageComposit.page.prepage();
				tableViewer.setInput(resetInfos(sumController
						.getStatistic(stime, etime, groupid, searchFlag,
								pageComposit.page, 3)));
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
				// setPageable reports whether the typed page was accepted; the query runs only
				// then.
				if (pageComposit.setPageable()) {
					initResult();
				}
			}
		});
		Label label_49 = new Label(composite_1, SWT.NONE);

		Label label_51 = new Label(composite_1, SWT.NONE);

		// Export button; resetInfos enables it only when the current result has rows.
		button = new Button(composite_1, SWT.FLAT);
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		// Passes the current filters, page, search type 3 and column visibility, so the export
		// matches what the table shows. Failures are printed and shown in a message box.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					SaveStatisticEXCELDialog s = new SaveStatisticEXCELDialog(
							shell, "事业单位法人注销登记情况简表", stime, etime, groupid,
							searchFlag, pageComposit.page, 3, sumController,showcolumn);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");

		Label label_53 = new Label(composite_1, SWT.NONE);
		scrolledComposite.setContent(composite_1);
		// initView must run first: it sets the table providers and resets the form. initData then
		// gives the tree its content provider and root input.
		initView();
		initData();
	}

	/**
	 * Reloads the tree root from the controller and redraws the tree.
	 */
	private void initInput() {
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	private void initView() {

		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		tableViewer.setLabelProvider(new WrittenoffResultTableLabelProvider());
		tableViewer.setContentProvider(new StaDataTableContentProvider());
		initSearch();
	}

	/**
	 * The date fields are shown filled with 01-01 of the calendar's year through the captured
	 * date, while stime and etime are cleared. The stored filters only take values from the fields
	 * when confirm is pressed.
	 */
	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		text.setText(calendar.get(Calendar.YEAR) + "-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar
				.getTime()));
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";
		// Resets the pager so that a new query starts from its initial page instead of the last
		// page viewed.
		pageComposit.initPageInfo();
		stackLayout.topControl = composite_6;
		comp.layout();
	}

	/**
	 * The worker thread only posts pwd.open() back to the UI thread with asyncExec. The dialog
	 * therefore opens after the current event handler returns, and the open call does not block
	 * the handler.
	 */
	private void createWaitDialog() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						@Override
						public void run() {
							pwd.open();
						}
					});

				}
			}
		});

		t.start();
	}
	/**
	 * Every key in the map matches a stored filter. "page" is the pager's current PageInfo object,
	 * so page moves made just before this call are part of the query.
	 */
	private void initResult() {
		pwd = new ProcessWaitDialog(shell);
		HashMap hm = new HashMap();
		hm.put("stime", stime);
		hm.put("etime", etime);
		hm.put("groupid", groupid);
		hm.put("searchFlag", searchFlag);
		hm.put("page", pageComposit.page);
		// Search type 3 selects the deregistration statistic; the same number is passed on page-up
		// and export.
		hm.put("searchType", 3);
		hm.put("resultType", "ArrayList");
		pwd.setUIProgress(this); 
		pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController",
				"getStatistic", hm);
		this.createWaitDialog();
	}
	
	@Override
	public void callBackRefresh(HashMap hm){
		stackLayout.topControl = scrolledComposite;
		ArrayList al = (ArrayList) hm.get("result");
		if(null==al){
			return;
		}
		// resetInfos removes the PageInfo, so the table input holds only the row elements.
		tableViewer.setInput(resetInfos(al));
		refreshTable();
		// Builds the header from the stored dates; for example, start S and end E give "起止时间：S至E",
		// only an end E gives "起止时间：至E", and neither gives an empty label.
		String temp = "";
		if (stime != null && stime.length()>0){
			temp = temp + stime;
		}
		if (etime != null && etime.length()>0){
			temp = temp + "至" + etime;
		}
		if(temp.length()>0){
			temp = "起止时间：" + temp;
		}
		label_3.setText(temp);
		// Needed for the stack switch above to show the result page.
		comp.layout();
	}
		
	@Override
	public void setFocus() {
	}

	/**
	 * Shows the form first; the tree root comes from the controller, so tree contents depend on
	 * the logged-in user it was built with.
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
	 * Trims the field in place. An empty result shows the warning, moves focus to the field and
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
	 * length selects the rule. -1 allows digits or an empty field, 0 requires at least one digit,
	 * and any other value requires exactly that many digits (with 6, "12345" fails). Each failure
	 * trims the field and warns.
	 */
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

		if (!text.getText().trim().matches("^[\\d]+$")
				|| !(text.getText().trim().length() == length)) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * Trims the field, shows the message in a modal warning box, then puts focus back on the field
	 * for correction.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Modal warning box with no field focus; used for the date-order error and export failures.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns SWT.YES or SWT.NO depending on the button pressed.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO
				| SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	

	@SuppressWarnings("rawtypes")
	private ArrayList resetInfos(ArrayList al) {
		
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);

			al.remove(0);

			// Only a PageInfo with no rows: the pager keeps that PageInfo but shows 0 of 0 pages,
			// with navigation and export disabled.
			if (al.isEmpty()) {

				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
			} else {
				// For example, with current page 1 of 3, first and previous are disabled, while
				// next and last stay enabled because 1 differs from 3.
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
				// PAGESIZE is cast to int so that the label shows a whole row count.
				pageComposit.label.setText("第"
						+ pageComposit.page.getCpage()
						+ "页/共"
						+ pageComposit.page.getTpage()
						+ "页   每页"
						+ (int) (pageComposit.page.getPAGESIZE()) + "行 共"
						+ pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
				button.setEnabled(true);
			}
		} else {
			// A completely empty list has no PageInfo, so a fresh PageInfo replaces the pager's
			// page and all navigation and export are disabled.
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
	 * Visible columns take their width from TableWidthSet keyed by header text. Hidden ones get
	 * width 0 and are made non-resizable so they cannot be dragged open. Null slots are skipped.
	 */
	private void refreshTable(){
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (null == tableColumn[i]) {
				continue;
			}
			if (showcolumn[i]) {
				tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
				tableColumn[i].setResizable(true);
			} else {
				tableColumn[i].setWidth(0);
				tableColumn[i].setResizable(false);
			}
		}

		table.update();
		
	}
}
