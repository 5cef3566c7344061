/*
 * An Eclipse workbench view that collects criteria for a summary of public-institution
 * legal-person establishment registrations, runs the statistic, and shows the result as a tree
 * table. The parent composite uses a StackLayout that flips between a search form (composite_6)
 * and a result area (composite_1). The confirm button copies the dates, authority id and scope
 * flag into fields, and initResult packs them into a parameter map. It then hands the map, the
 * controller class name and the method name "statisticofAll" to a ProcessWaitDialog, with this
 * view as the Progress callback. callBackRefresh later reads the "result" list, fills the result
 * tree and switches the stack to it.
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
import server.tableinfo.common.StatisticInstaurationNum;

/**
 * 
 * 事业单位法人设立登记情况汇总表
 * 
 */

public class StatisticAllInstView extends ViewPart implements Progress {

	private CLabel label_7;
	private Tree tree;
	private Text text_2;
	private Text text;
	/**
	 * Public view identifier, equal to the fully qualified class name, used to refer to this view
	 * from outside.
	 */
	public static final String ID = "cs.admin.statistic.StatisticAllInstView";
	private CLabel label_4;

	private Tree tree_1;
	private CLabel label;
	private Composite composite_1;

	private Composite composite_6;

	private Button button_9;
	private Button button_10;

	private TreeViewer treeViewer;
	private Label label_3;

	/**
	 * Shared logged-in user object; its group id is the fallback authority when the tree has no
	 * selection.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;

	private Composite comp = null;

	/**
	 * Controller created with the same user at construction time; creatRoot on it supplies the
	 * root of the authority tree.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(
			user);

	/**
	 * One layout shared by both panels; switching panels means setting topControl and then calling
	 * comp.layout().
	 */
	private StackLayout stackLayout = new StackLayout();

	/**
	 * Captured once when the view object is built, so the default dates filled in by initSearch
	 * come from that moment, not from each reset.
	 */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Date bounds as typed strings; an empty string means that side of the range is open, and
	 * initSearch resets both to empty.
	 */
	private String stime;
	private String etime;
	/**
	 * Id of the authority to report on: the selected tree node's id, or the user's group id when
	 * nothing is selected.
	 */
	private String groupid;

	/**
	 * Scope flag sent to the statistic: 0 when button_9 is selected, 1 when button_10 is selected.
	 */
	private int searchFlag;

	private Button button;

	private TreeViewer resultTreeViewer;

	// 存放统计结果
	private ArrayList resultlist;

	// 等待窗口
	private ProcessWaitDialog pwd;

	/**
	 * Builds both stacked panels, wires their listeners, then calls initView and initData. The
	 * order matters: the label providers and the initial form state must exist before the
	 * authority tree gets its content provider and input.
	 */
	@Override
	public void createPartControl(Composite parent) {

		comp = parent;
		shell = parent.getShell();
		// INHERIT_DEFAULT lets child controls take the white parent background set on the next
		// line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);

		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
		// With StackLayout, only topControl is shown; composite_6 and composite_1 are both
		// children of parent.
		parent.setLayout(stackLayout);

		/************* 设置查询条件区 ***************/
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 20;
		gridLayout_4.verticalSpacing = 0;
		// Three columns, with blank Labels as spacers in the first and third cells of each row, so
		// every real widget lands in the middle column; adding or removing one spacer shifts every
		// later row.
		gridLayout_4.numColumns = 3;
		composite_6.setLayout(gridLayout_4);

		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人设立登记情况汇总表");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Label label_5_5_5 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5_5_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite_5_5 = new Composite(composite_6, SWT.NONE);
		composite_5_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		GridLayout gridLayout_16 = new GridLayout();
		composite_5_5.setLayout(gridLayout_16);

		label_7 = new CLabel(composite_5_5, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7
				.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite_5 = new Composite(composite_6, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		GridLayout gridLayout_2 = new GridLayout();
		// Eight columns, one per widget in the date row: label, start field, pick button, clear
		// button, "to" label, end field, pick button, clear button.
		gridLayout_2.numColumns = 8;
		composite_5.setLayout(gridLayout_2);
		Label label_2_1_2 = new Label(composite_5, SWT.NONE);
		label_2_1_2.setText("统计时间： 从");

		// 统计开始日期
		text = new Text(composite_5, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		final Button dotbutton = new Button(composite_5, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Adds up the x and y locations of the field and each ancestor up to the top-level
				// shell, whose location is relative to the display, to get an approximate screen
				// position for the calendar popup. For example, a field at (60,5) inside a chain
				// summing to (300,200) gives (360,205).
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;

				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}

				CalendarDialog dialog = new CalendarDialog(shell, text, width,
						height);
				dialog.open();
			}
		});
		// Fixed 16×16 hint keeps the small pick and clear buttons square beside the read-only
		// field.
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		// 清除日期按钮
		Button xButton = new Button(composite_5, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The field is read-only, so this clear button is the only way back to an open
				// start bound, which skips the order check and leaves the start empty.
				text.setText("");
			}
		});
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");

		Label label_2_1_4 = new Label(composite_5, SWT.NONE);
		label_2_1_4.setText(" 到 ");
		// 统计结束日期
		text_2 = new Text(composite_5, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);

		final Button dotbutton_1 = new Button(composite_5, SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				Control control = text_2;
				int width = control.getLocation().x;
				int height = control.getLocation().y;

				while (control.getParent() != null) {
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}

				CalendarDialog dialog = new CalendarDialog(shell, text_2,
						width, height);
				dialog.open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		// 清除日期按钮
		Button xButton_1 = new Button(composite_5, SWT.FLAT);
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

		Composite obtArea = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		// Zero height plus setVisible(false) keeps the radio group out of sight, so the scope
		// stays at whatever initSearch set unless code changes it.
		gd_composite_3.heightHint = 0;
		obtArea.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		obtArea.setLayout(gridLayout_3);
		obtArea.setVisible(false);

		button_9 = new Button(obtArea, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		// Default scope is button_9, which makes searchFlag 0.
		button_9.setSelection(true);

		button_10 = new Button(obtArea, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		new Label(composite_6, SWT.NONE);
		Label label_2_1 = new Label(composite_6, SWT.NONE);
		GridData gd_label_2_1 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_2_1.setLayoutData(gd_label_2_1);
		label_2_1.setText(" ");

		// 登记管理机关
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// Fixed height keeps the authority tree from growing with its contents and pushing the
		// confirm button down.
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_2_1_3 = new Label(composite_6, SWT.NONE);
		GridData gd_label_2_1_3 = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		label_2_1_3.setLayoutData(gd_label_2_1_3);
		label_2_1_3.setText(" ");

		new Label(composite_6, SWT.NONE);

		Composite buttonArea = new Composite(composite_6, SWT.NONE);
		buttonArea.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		buttonArea.setLayout(new FillLayout());

		Button buttonArea1 = new Button(buttonArea, SWT.NONE);
		buttonArea1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();
				// Recomputed on every click from the radio state instead of keeping the previous
				// value.
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				stime = text.getText();
				etime = text_2.getText();
				// Plain string comparison orders dates correctly only because the yyyy-MM-dd form
				// is zero-padded and fixed-width: month "09" sorts before "10". The check runs
				// only when both bounds are present.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				// Both fallbacks use the user's own group id, one when there is no selection
				// object and one when the selection is empty (first element null); otherwise the
				// chosen node's id is used.
				if (selection == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				}
				select = (InfoEntity) selection.getFirstElement();
				if (select == null) {
					groupid = user.getGroupid();
					initResult();
					return;
				}
				groupid = select.getId();
				initResult();

			}
		});
		buttonArea1.setText("确定");
		new Label(composite_6, SWT.NONE);

		/************* 查询结果区 ***************/
		composite_1 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 2;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		gridLayout_5.marginBottom = 20;
		composite_1.setLayout(gridLayout_5);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NONE));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人设立登记情况汇总表");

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
			public void widgetSelected(SelectionEvent e) {
				// Resets the form to its defaults and brings the search panel back on top; the
				// last result list stays in resultlist.
				initSearch();
			}
		});
		button_1.setLayoutData(new GridData(45, 21));
		button_1.setText("返回");

		label_3 = new Label(composite_4, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 400;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");

		// 设置查询结果表格

		resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		tree = resultTreeViewer.getTree();
		// Headers are needed because the column texts are the only labels for the numeric cells.
		tree.setHeaderVisible(true);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Twenty-eight columns: the category column, a grand total, then two groups of thirteen
		// with the same measures, one for each kind of sponsor. Columns have no ids, only their
		// position, so their order must match whatever supplies the cell text.
		TreeColumn newColumnTreeColumn_0 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_0.setToolTipText("类别/项目");
		newColumnTreeColumn_0.setWidth(300);
		newColumnTreeColumn_0.setText("类别/项目");

		TreeColumn newColumnTreeColumn_1_4 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1_4.setToolTipText("总计");
		newColumnTreeColumn_1_4.setWidth(30);
		newColumnTreeColumn_1_4.setText("总计");

		TreeColumn newColumnTreeColumn_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1.setToolTipText("国家机关举办-合计");
		newColumnTreeColumn_1.setWidth(30);
		newColumnTreeColumn_1.setText("国家机关举办-合计");

		TreeColumn newColumnTreeColumn_11 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_11.setToolTipText("国家机关举办-开办资金");
		newColumnTreeColumn_11.setWidth(80);
		newColumnTreeColumn_11.setText("国家机关举办-开办资金");

		TreeColumn newColumnTreeColumn_13 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_13.setToolTipText("国家机关举办-从业人数");
		newColumnTreeColumn_13.setWidth(50);
		newColumnTreeColumn_13.setText("国家机关举办-从业人数");

		TreeColumn newColumnTreeColumn_1_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1_1.setToolTipText("国家机关举办-财政来源机构数小计");
		newColumnTreeColumn_1_1.setWidth(30);
		newColumnTreeColumn_1_1.setText("国家机关举办-财政来源机构数小计");

		TreeColumn newColumnTreeColumn_2_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2_1.setToolTipText("国家机关举办-财政补助");
		newColumnTreeColumn_2_1.setWidth(30);
		newColumnTreeColumn_2_1.setText("国家机关举办-财政补助");

		TreeColumn newColumnTreeColumn_3_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3_1.setToolTipText("国家机关举办-非财政补助");
		newColumnTreeColumn_3_1.setWidth(30);
		newColumnTreeColumn_3_1.setText("国家机关举办-非财政补助");

		TreeColumn newColumnTreeColumn_4_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4_1.setToolTipText("国家机关举办-规格机构小计");
		newColumnTreeColumn_4_1.setWidth(30);
		newColumnTreeColumn_4_1.setText("国家机关举办-规格机构小计");

		TreeColumn newColumnTreeColumn_5_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5_1.setToolTipText("国家机关举办-部级数");
		newColumnTreeColumn_5_1.setWidth(30);
		newColumnTreeColumn_5_1.setText("国家机关举办-部级数");

		TreeColumn newColumnTreeColumn_6_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_6_1.setToolTipText("国家机关举办-局级数");
		newColumnTreeColumn_6_1.setWidth(30);
		newColumnTreeColumn_6_1.setText("国家机关举办-局级数");

		TreeColumn newColumnTreeColumn_7_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_7_1.setToolTipText("国家机关举办-处级数");
		newColumnTreeColumn_7_1.setWidth(30);
		newColumnTreeColumn_7_1.setText("国家机关举办-处级数");

		TreeColumn newColumnTreeColumn_8_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_8_1.setToolTipText("国家机关举办-科级数");
		newColumnTreeColumn_8_1.setWidth(30);
		newColumnTreeColumn_8_1.setText("国家机关举办-科级数");

		TreeColumn newColumnTreeColumn_9_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_9_1.setToolTipText("国家机关举办-股级数");
		newColumnTreeColumn_9_1.setWidth(30);
		newColumnTreeColumn_9_1.setText("国家机关举办-股级数");

		TreeColumn newColumnTreeColumn_10_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_10_1.setToolTipText("国家机关举办-未定规格数");
		newColumnTreeColumn_10_1.setWidth(30);
		newColumnTreeColumn_10_1.setText("国家机关举办-未定规格数");

		TreeColumn newColumnTreeColumn_1_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1_3.setToolTipText("其他组织机构利用国有资产举办-合计");
		newColumnTreeColumn_1_3.setWidth(30);
		newColumnTreeColumn_1_3.setText("其他组织机构利用国有资产举办-合计");

		TreeColumn newColumnTreeColumn_0_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_0_1.setToolTipText("其他组织机构利用国有资产举办-开办资金");
		newColumnTreeColumn_0_1.setWidth(80);
		newColumnTreeColumn_0_1.setText("其他组织机构利用国有资产举办-开办资金");

		TreeColumn newColumnTreeColumn_13_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_13_1.setToolTipText("其他组织机构利用国有资产举办-从业人数");
		newColumnTreeColumn_13_1.setWidth(50);
		newColumnTreeColumn_13_1.setText("其他组织机构利用国有资产举办-从业人数");

		TreeColumn newColumnTreeColumn_1_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1_2.setToolTipText("其他组织机构利用国有资产举办-财政来源机构数小计");
		newColumnTreeColumn_1_2.setWidth(30);
		newColumnTreeColumn_1_2.setText("其他组织机构利用国有资产举办-财政来源机构数小计");

		TreeColumn newColumnTreeColumn_2_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2_2.setToolTipText("其他组织机构利用国有资产举办-财政补助");
		newColumnTreeColumn_2_2.setWidth(30);
		newColumnTreeColumn_2_2.setText("其他组织机构利用国有资产举办-财政补助");

		TreeColumn newColumnTreeColumn_3_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3_2.setToolTipText("其他组织机构利用国有资产举办-非财政补助");
		newColumnTreeColumn_3_2.setWidth(30);
		newColumnTreeColumn_3_2.setText("其他组织机构利用国有资产举办-非财政补助");

		TreeColumn newColumnTreeColumn_4_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4_2.setToolTipText("其他组织机构利用国有资产举办-规格机构小计");
		newColumnTreeColumn_4_2.setWidth(30);
		newColumnTreeColumn_4_2.setText("其他组织机构利用国有资产举办-规格机构小计");

		TreeColumn newColumnTreeColumn_5_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5_2.setToolTipText("其他组织机构利用国有资产举办-部级数");
		newColumnTreeColumn_5_2.setWidth(30);
		newColumnTreeColumn_5_2.setText("其他组织机构利用国有资产举办-部级数");

		TreeColumn newColumnTreeColumn_6_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_6_2.setToolTipText("其他组织机构利用国有资产举办-局级数");
		newColumnTreeColumn_6_2.setWidth(30);
		newColumnTreeColumn_6_2.setText("其他组织机构利用国有资产举办-局级数");

		TreeColumn newColumnTreeColumn_7_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_7_2.setToolTipText("其他组织机构利用国有资产举办-处级数");
		newColumnTreeColumn_7_2.setWidth(30);
		newColumnTreeColumn_7_2.setText("其他组织机构利用国有资产举办-处级数");

		TreeColumn newColumnTreeColumn_8_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_8_2.setToolTipText("其他组织机构利用国有资产举办-科级数");
		newColumnTreeColumn_8_2.setWidth(30);
		newColumnTreeColumn_8_2.setText("其他组织机构利用国有资产举办-科级数");

		TreeColumn newColumnTreeColumn_9_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_9_2.setToolTipText("其他组织机构利用国有资产举办-股级数");
		newColumnTreeColumn_9_2.setWidth(30);
		newColumnTreeColumn_9_2.setText("其他组织机构利用国有资产举办-股级数");

		TreeColumn newColumnTreeColumn_10_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_10_2.setToolTipText("其他组织机构利用国有资产举办-未定规格数");
		newColumnTreeColumn_10_2.setWidth(30);
		newColumnTreeColumn_10_2.setText("其他组织机构利用国有资产举办-未定规格数");

		// 为表格增加监听器
		tree.addSelectionListener(new SelectionAdapter() {
			// On a row click, takes the row's IndustryCat and its StatisticInstaurationNum. If
			// that object has an ids string, it opens a detail dialog with the ids and the row
			// description; rows without a num object or without ids do nothing.
			public void widgetSelected(SelectionEvent event) {
				IndustryCat select = null;
				IStructuredSelection selection = (IStructuredSelection) resultTreeViewer
						.getSelection();
				if (selection == null) {
					return;
				}

				select = (IndustryCat) selection.getFirstElement();

				StatisticInstaurationNum statisticInstNum = (StatisticInstaurationNum) select
						.getNumObject();

				if (statisticInstNum == null) {
					return;
				}

				String ids = statisticInstNum.getIds();

				if (ids != null) {
					SydwInfoTableChooseDialog dialog = new SydwInfoTableChooseDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							ids, select.getDESCRIPT());
					dialog.open();
				}

			}
		});

		// Right-aligned holder so the export button sits at the right edge under the result tree.
		Composite composite_5v2 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_5v1 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		composite_5v2.setLayoutData(gd_composite_5v1);
		GridLayout gridLayout_v4 = new GridLayout();
		composite_5v2.setLayout(gridLayout_v4);

		button = new Button(composite_5v2, SWT.FLAT);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 将结果保存为Excel

				try {
					// Exceptions from building or opening the export dialog are printed and shown
					// in a message box, and the view stays usable.
					SaveStatisticAllEXCELDialog dialog = new SaveStatisticAllEXCELDialog(
							shell, "事业单位法人设立登记情况汇总表", stime, etime, resultlist, 0);
					// The dialog receives the dates and the result list as they were at the last
					// search; type 0 matches the "type" value sent with the statistic request.
					dialog.open();
				} catch (Exception ex) {
					ex.printStackTrace();
					showInfoBox("另存为Excel失败：" + ex.getMessage());
				}
			}
		});
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		gd_button.widthHint = 100;
		button.setLayoutData(gd_button);
		button.setText("另存为Excel");
		// initView sets the label providers and shows the search panel, and initData then sets the
		// content provider and input of the authority tree.
		initView();
		initData();

	}

	/*
	 * 重新加载登记管理机关树
	 */
	private void initInput() {
		// Replaces the authority tree input with a fresh root from the controller and redraws it.
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	/**
	 * 初始化工作区的显示界面状态,以及各种Viewer，Display或其他组件的初始化
	 */
	private void initView() {
		// Attaches label providers only; content providers are set elsewhere, because JFace needs
		// one on a viewer before setInput. For the authority tree that happens in initData, and
		// for the result tree in callBackRefresh.
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		resultTreeViewer.setLabelProvider(new StatisticALLTableLabelProvider());
		initSearch();
	}

	/**
	 * 重新初始化
	 */
	private void initSearch() {
		// Restores the form defaults: the first radio button, the first of January of the captured
		// year as the start, and the captured day as the end.
		button_10.setSelection(false);
		button_9.setSelection(true);

		// Writes yyyy-MM-dd strings, the same fixed-width form the order check in the confirm
		// handler depends on.
		text.setText(calendar.get(Calendar.YEAR) + "-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar
				.getTime()));

		// Clears the criteria fields only; the text boxes keep the defaults just written, and the
		// confirm handler reads from them again.
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";
		stackLayout.topControl = composite_6;
		comp.layout();
	}

	// 显示等待窗口
	private void createWaitDialog() {
		// The worker thread only posts pwd.open() back to the UI thread with asyncExec, so the
		// dialog opens after the current event handler has returned. It reads the pwd field when
		// it runs, which is the instance just created in initResult.
		Thread thread = new Thread(new Runnable() {
			public void run() {

				Display display = Display.getDefault();

				if ((display == null) || (display.isDisposed())) {
					return;
				}
				display.asyncExec(new Runnable() {
					public void run() {
						pwd.open();
					}
				});
			}
		});
		thread.start();
	}

	/**
	 * 显示统计结果
	 */
	private void initResult() {

		// A new wait dialog is created on each search, replacing the previous reference in pwd.
		pwd = new ProcessWaitDialog(shell);

		HashMap params = new HashMap();
		params.put("stime", stime);
		params.put("etime", etime);
		params.put("groupid", groupid);
		// Stored as a boxed Integer, like "type", while the other values are strings.
		params.put("searchFlag", searchFlag);
		/*
		 * type为0,用来控制哪方案的统计结果
		 */
		params.put("type", 0);
		params.put("resultType", "ArrayList");

		// 设置回调
		pwd.setUIProgress(this);
		// Names the controller class and its method "statisticofAll" by string, together with the
		// parameter map; renaming either in the controller breaks this link without a compile
		// error.
		pwd.setNoUIProgress(
				"cs.admin.statistic.StatisticSYDWController",
				"statisticofAll", params);
		createWaitDialog();

	}

	@Override
	public void callBackRefresh(HashMap params) {
		// Sets the content provider on every call before setInput, and raises the result panel. If
		// the map has no "result", it returns before filling the tree, updating label_3 or laying
		// out again.
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl = composite_1;
		// The list is kept in a field because the Excel export reads it later.
		resultlist = (ArrayList) params.get("result");
		if (resultlist == null) {
			return;
		}
		resultTreeViewer.setInput(resultlist);
		resultTreeViewer.expandAll();

		// 显示时间区间
		String temp = "";

		// Builds the period caption: both bounds give "起止时间：start至end", only a start gives
		// "起止时间：start", and only an end gives "起止时间：至end". With neither, the caption is empty.
		if (stime != null && stime.length() > 0) {
			temp = temp + stime;
		}
		if (etime != null && etime.length() > 0) {
			temp = temp + "至" + etime;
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

	/*
	 * 初始化登记管理机关树的内容
	 */
	private void initData() {
		// The content provider must be set before setInput, and the search panel is made the top
		// control so the view opens on the form.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6;
		treeViewer.setInput(sumController.creatRoot());
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Fetches the toolbar manager without adding any items, so the view contributes no toolbar
		// actions.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 判断指定的字符框是否为空
	 * 
	 * @param text
	 *            字符框名称
	 * @param info
	 *            出错时提示信息
	 * @return
	 */
	private boolean isNotNull(Text text, String info) {
		// Writes the trimmed text back into the field. If nothing is left, it shows the warning,
		// moves focus to the field and returns false; otherwise it returns true.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {// 如果为空，返回空
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 判断长度length(-1表会是不限长度，否则只能为指定长度)是否为数字
	 * 
	 * @param text
	 * @param length
	 * @param info
	 * @return
	 */
	private boolean isNum(Text text, int length, String info) {
		// Validates digits after trimming and writing back. With length -1, any run of digits
		// passes, including empty. With length 0, at least one digit is needed. With a positive
		// length, exactly that many digits are needed: for length 6, "123456" passes and "12345"
		// fails.
		text.setText(text.getText().trim());
		// 不限长度，不做长度判断
		if (length == -1) {
			// The * quantifier accepts the empty string, which is what separates this case from
			// length 0.
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) {
			// The + quantifier rejects empty input, while any number of digits is allowed.
			if (!text.getText().trim().matches("^[\\d]+$")) {// 正则表达式验证Text内容
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}

			return true;
		} else {
			// Both the digit pattern and the exact length must hold; any other length value, such
			// as -2, lands here too.
			if (text.getText().trim().matches("^[\\d]+$")
					&& (text.getText().trim().length() == length)) {
				return true;
			}
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * 提示错误信息
	 * 
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text, String info) {
		// Trims the field, shows a modal warning with the given text, then puts focus back on the
		// field so the user can correct it.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Modal warning on the view's shell; the confirm handler and the Excel export use it to report
	 * problems.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Modal yes/no question; returns the value from MessageBox.open, SWT.YES or SWT.NO.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
				| SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

}
