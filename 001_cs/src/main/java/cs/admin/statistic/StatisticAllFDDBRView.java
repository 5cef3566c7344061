/*
 * An Eclipse view that collects a date range and a registration agency, runs a
 * legal-representative summary statistic, and shows the result as a multi-column tree. Two pages
 * share one parent under a StackLayout: the search page (composite_6) and the result page
 * (composite_1), and only the topControl is shown. Pressing confirm copies the dates, agency id
 * and scope flag into fields, and initResult packs them into a map. That map goes to a
 * ProcessWaitDialog along with a controller class name and method name, and the dialog is opened
 * asynchronously. callBackRefresh then switches to the result page and fills the tree. The same
 * fields are later read by the export button and the time label.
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
import server.tableinfo.common.StatisticFDDBRNum;

/**
 * A workbench view that also implements Progress, so it can hand itself to ProcessWaitDialog and
 * receive the statistic result through callBackRefresh.
 */
public class StatisticAllFDDBRView extends ViewPart implements Progress
{

	public StatisticAllFDDBRView()
	{
		super();
	}

	private CLabel label_7;
	private Tree tree;
	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.StatisticAllFDDBRView";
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
	 * Current login user, used only as the fallback agency id when nothing is selected in the
	 * agency tree.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Built with the same user; creatRoot supplies the root of the agency tree in initData and
	 * initInput.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(
			this.user);

	/**
	 * Holds both pages. Whichever composite is topControl is visible after comp.layout(); the
	 * others stay built but hidden.
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Taken once when the view is constructed, so the default end date in initSearch is the view's
	 * creation day, not the day confirm is pressed.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * The dates are copied from the text fields only on confirm, and groupid from the selection.
	 * initSearch resets all three to empty strings, while the text fields keep showing default
	 * dates.
	 */
	private String stime, etime, groupid;
	/**
	 * 0 for the own agency only, 1 when button_10 is selected. The radio buttons sit in a
	 * composite that is invisible with zero height hint, and initSearch reselects button_9.
	 */
	private int searchFlag;
	private Button button;
	private TreeViewer resultTreeViewer;
	/**
	 * Raw result list of the last run; it stays null until a callback brings a non-null "result".
	 * The export dialog receives it as is.
	 */
	private ArrayList resultlist;
	/**
	 * A new dialog is created by each initResult call; the async runnable reads this field when it
	 * runs, so it opens whichever dialog was assigned last.
	 */
	private ProcessWaitDialog pwd;

	@Override
	public void createPartControl(Composite parent)
	{
		this.comp = parent;
		this.shell = parent.getShell();
		// INHERIT_DEFAULT lets child widgets take the parent's white background instead of their
		// own defaults.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(this.stackLayout);

		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 20;
		gridLayout_4.verticalSpacing = 0;
		// Three columns, with empty Labels as fillers, so every real widget lands in the middle
		// column. For example, label_8 is preceded and followed by a filler, and the agency tree
		// is flanked by label_2 and label_6.
		gridLayout_4.numColumns = 3;
		composite_6.setLayout(gridLayout_4);

		final Label label_1 = new Label(composite_6, SWT.NONE);

		this.label = new CLabel(composite_6, SWT.NONE);
		this.label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label.widthHint = 350;
		this.label.setLayoutData(gd_label);
		this.label.setText("统计分析>>法定代表人情况汇总表");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		final Label label_8 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		label_8.setLayoutData(gd_label_8);
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		final Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		final GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);

		this.label_7 = new CLabel(composite, SWT.NONE);
		this.label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		this.label_7.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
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

		this.text = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);
		this.text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text.widthHint = 85;
		this.text.setLayoutData(gd_text);

		// Opens a CalendarDialog that writes into the start field.
		final Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				// The loop adds each ancestor's location up the parent chain until getParent
				// returns null. This turns the field's parent-relative position into a display
				// position for the popup. Example: a field at (10,5) inside composites at (100,40)
				// and (0,0), in a shell at (200,150), gives (310,195).
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null)
				{
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell, text, width, height).open();
			}
		});
		final GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		final Button xButton = new Button(composite_7, SWT.FLAT);
		// Clears the start date. If the field is empty on confirm, stime becomes an empty string
		// and the time label omits the start part.
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				text.setText("");
			}
		});
		final GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");

		final Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");

		this.text_2 = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);
		this.text_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text_2.widthHint = 85;
		this.text_2.setLayoutData(gd_text_2);

		final Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		// Same popup positioning as the start button, but anchored to and writing into the end
		// field.
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				Control control = text_2;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null)
				{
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
			public void widgetSelected(final SelectionEvent e)
			{
				text_2.setText("");
			}
		});
		final GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		final Composite composite_3 = new Composite(composite_6, SWT.NONE);
		final GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false);
		// Zero height hint together with setVisible(false) keeps the scope radios from taking
		// space or being clicked.
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		composite_3.setVisible(false);

		this.button_9 = new Button(composite_3, SWT.RADIO);
		this.button_9.setText("本级登记管理机关");
		this.button_9.setSelection(true);

		this.button_10 = new Button(composite_3, SWT.RADIO);
		this.button_10.setText("本级及其下级登记管理机关");
		new Label(composite_6, SWT.NONE);

		final Label label_2 = new Label(composite_6, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2.setText(" ");

		// Agency picker. Its content provider is set in initData and its label provider in
		// initView; the first selected element becomes groupid on confirm.
		this.treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		this.tree_1 = this.treeViewer.getTree();
		final GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_tree_1.heightHint = 190;
		this.tree_1.setLayoutData(gd_tree_1);

		final Label label_6 = new Label(composite_6, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(" ");
		new Label(composite_6, SWT.NONE);

		final Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		composite_2.setLayout(new FillLayout());

		final Button button_6 = new Button(composite_2, SWT.NONE);
		// Confirm: captures the scope flag, both dates and the agency into fields, then starts the
		// run. The agency falls back to the user's group id when there is no selection object or
		// nothing is selected.
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer
						.getSelection();
				searchFlag = 0;
				if (button_10.getSelection())
				{
					searchFlag = 1;
				}
				stime = text.getText();
				etime = text_2.getText();

				if (i == null)
				{
					groupid = user.getGroupid();
					initResult();
					return;
				}

				// The selection is cast to InfoEntity, so the agency tree's elements are expected
				// to be of that type; its getId becomes the group filter.
				select = (InfoEntity) i.getFirstElement();
				if (select == null)
				{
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

		// Result page, shown by callBackRefresh and hidden again by the back button.
		this.composite_1 = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 2;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		gridLayout_5.marginBottom = 20;
		this.composite_1.setLayout(gridLayout_5);

		this.label_4 = new CLabel(composite_1, SWT.NONE);
		this.label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NONE));
		this.label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		this.label_4.setText("法定代表人情况汇总表");

		final Composite composite_4 = new Composite(composite_1, SWT.NONE);
		final GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_composite_4.heightHint = 22;
		composite_4.setLayoutData(gd_composite_4);
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		composite_4.setLayout(gridLayout_6);

		final Button button_1 = new Button(composite_4, SWT.FLAT);
		// Back: initSearch restores default dates and the search page. The result tree keeps its
		// old input until the next callback replaces it.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				initSearch();
			}
		});
		button_1.setLayoutData(new GridData(45, 21));
		button_1.setText("返回");

		this.label_3 = new Label(composite_4, SWT.RIGHT | SWT.WRAP);
		final GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 400;
		this.label_3.setLayoutData(gd_label_3);
		// Placeholder text; callBackRefresh replaces it with the time range, or with an empty
		// string when both dates are empty.
		this.label_3.setText("Label");

		// The result tree has 40 columns in all. The first is the category (width 300) and the
		// second the total. Then come 19 count columns for state-organ sponsors and 19 matching
		// ones for other organisations using state assets. Each group covers titles, political
		// status, education and age.
		this.resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		this.tree = resultTreeViewer.getTree();
		this.tree.setHeaderVisible(true);
		this.tree.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
				true, true));
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("类别/项目");
			newColumnTreeColumn.setWidth(300);
			newColumnTreeColumn.setText("类别/项目");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("总计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("总计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-各种职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-各种职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-高级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-高级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-中级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-中级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-初级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-初级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-其他职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-其他职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-政治面貌人数合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-政治面貌人数合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-党员人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-党员人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-民主党派人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-民主党派人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-其他人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-其他人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-文化程度人数合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-文化程度人数合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-博士人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-博士人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-硕士人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-硕士人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-研究生人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-研究生人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-本科人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-本科人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-专科人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-专科人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-高中及以下人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-高中及以下人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-年龄合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-年龄合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-年龄55岁以上人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-年龄55岁以上人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree,
					SWT.NONE);
			newColumnTreeColumn.setToolTipText("国家机关举办-年龄55岁以下人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("国家机关举办-年龄55岁以下人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-职称人数合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-职称人数合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-高级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-高级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-中级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-中级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-初级职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-初级职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-其他职称人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-其他职称人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-政治面貌人数合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-政治面貌人数合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-党员人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-党员人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-民主党派人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-民主党派人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-其他人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-其他人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-文化程度人数合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-文化程度人数合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-博士人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-博士人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-硕士人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-硕士人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-研究生人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-研究生人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-本科人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-本科人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-专科人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-专科人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-高中及以下人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-高中及以下人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-年龄合计");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-年龄合计");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-年龄55岁以上人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-年龄55岁以上人数");
		}
		{
			final TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
			newColumnTreeColumn.setToolTipText("其他组织机构利用国有资产举办-年龄55岁以下人数");
			newColumnTreeColumn.setWidth(30);
			newColumnTreeColumn.setText("其他组织机构利用国有资产举办-年龄55岁以下人数");
		}

		// Clicking a result row opens a record list for that row. The row is cast to IndustryCat
		// and its getNumObject to StatisticFDDBRNum. Nothing opens when the count object or its
		// ids string is null; the row's getDESCRIPT is passed along as the dialog caption.
		this.tree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event)
			{
				IndustryCat select = null;
				IStructuredSelection i = (IStructuredSelection) resultTreeViewer.getSelection();
				// getSelection on a viewer normally returns an empty selection rather than null,
				// so this check only guards against a null result.
				if (i == null)
				{
					return;
				}
				select = (IndustryCat) i.getFirstElement();
				StatisticFDDBRNum statisticFDDBRNum = (StatisticFDDBRNum) select.getNumObject();
				if (statisticFDDBRNum == null)
				{
					return;
				}
				String ids = statisticFDDBRNum.getIds();
				if(ids != null)
				{
					SydwInfoTableChooseDialog s = new SydwInfoTableChooseDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							ids, select.getDESCRIPT());
					s.open();
				}

			}

		});
		
		final Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		final GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);
		this.button = new Button(composite_5, SWT.FLAT);
		// Exports the rows of the last search with the dates captured on confirm; any exception is
		// printed and reported to the user.
		this.button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				try
				{
					// The 6 passed here is the same type code initResult sends in its map. The
					// title, dates and list are the ones stored by the last confirm and callback.
					SaveStatisticAllEXCELDialog s = new SaveStatisticAllEXCELDialog(
							shell, "法定代表人情况汇总表", stime, etime, resultlist, 6);
					s.open();
				} catch (Exception e2)
				{
					e2.printStackTrace();
					showInfoBox("另存为Excel失败");
				}
			}
		});
		final GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_button.heightHint = 18;
		gd_button.widthHint = 100;
		this.button.setLayoutData(gd_button);
		this.button.setText("另存为Excel");

		// initView must run before initData. It sets the label providers and calls initSearch,
		// which fixes the default dates and the search page. initData then sets the content
		// provider before setInput, which a JFace viewer requires.
		initView();
		initData();
	}

	/**
	 * Reloads the agency tree from a fresh creatRoot and refreshes it. It relies on the content
	 * provider already set by initData.
	 */
	private void initInput()
	{
		this.treeViewer.setInput(this.sumController.creatRoot());
		this.treeViewer.refresh();
	}

	/**
	 * Attaches label providers to both trees, then puts the search page on top via initSearch.
	 */
	private void initView()
	{
		initializeToolBar();
		this.treeViewer.setLabelProvider(new TreeViewerLableProvider());
		this.resultTreeViewer.setLabelProvider(new StatisticALLTableLabelProvider());
		initSearch();
	}

	/**
	 * Resets the search page: own-agency scope, start field "yyyy-01-01" of the calendar's year,
	 * and end field set to the calendar's date as yyyy-MM-dd. The captured fields are cleared and
	 * the search page is shown; comp.layout() is needed for the StackLayout switch to take effect.
	 */
	private void initSearch()
	{
		this.button_10.setSelection(false);
		this.button_9.setSelection(true);
		this.text.setText(this.calendar.get(Calendar.YEAR) + "-01-01");
		this.text_2.setText(new SimpleDateFormat("yyyy-MM-dd")
				.format(calendar.getTime()));
		this.etime = "";
		this.stime = "";
		this.searchFlag = 0;
		this.groupid = "";
		stackLayout.topControl = this.composite_6;
		this.comp.layout();
	}

	/**
	 * Opens pwd from a new thread via asyncExec. The open call is queued on the UI thread, so the
	 * confirm handler returns first and the blocking dialog opens afterwards. If the default
	 * display is missing or disposed, nothing is queued.
	 */
	private void createWaitDialog()
	{
		Thread t = new Thread(new Runnable() {
			public void run()
			{
				final Display display = Display.getDefault();
				if (display == null || display.isDisposed())
					return;
				display.asyncExec(new Runnable() {
					public void run()
					{
						pwd.open();
					}
				});
			} 
		});
		t.start();
	}

	/**
	 * Bundles the captured search values into a map for the wait dialog. Keys are stime, etime,
	 * groupid, searchFlag, the fixed type 6 and resultType "ArrayList". The dialog is given this
	 * view as its UI callback and a controller class and method named by strings. The map keys and
	 * the method name must match what the controller reads, since nothing here checks them.
	 */
	private void initResult()
	{
		this.pwd = new ProcessWaitDialog(this.shell);
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put("stime", this.stime);
		hm.put("etime", this.etime);
		hm.put("groupid", this.groupid);
		hm.put("searchFlag", this.searchFlag);
		hm.put("type", 6);
		hm.put("resultType", "ArrayList");
		this.pwd.setUIProgress(this);
		this.pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController",
				"statisticofAll", hm);
		createWaitDialog();
	}

	/**
	 * Progress callback: shows the result tree and builds the time label. A new content provider
	 * is attached on every call, and topControl switches to the result page before the null check.
	 * If "result" is missing or null, the method returns without setting input, label or layout.
	 */
	public void callBackRefresh(HashMap hm)
	{
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl = composite_1;
		resultlist = (ArrayList) hm.get("result");
		if (resultlist == null)
		{
			return;
		}
		resultTreeViewer.setInput(resultlist);
		this.resultTreeViewer.expandAll();
		// Builds the range text from whichever dates are non-empty. With start A and end B it
		// shows 起止时间：A至B; with only B it shows 起止时间：至B; with neither the label becomes empty.
		String temp = "";
		if (this.stime != null && this.stime.length() > 0)
		{
			temp += this.stime;
		}
		if (this.etime != null && this.etime.length() > 0)
		{
			temp += "至" + this.etime;
		}
		if (temp.length() > 0)
		{
			temp = "起止时间：" + temp;
		}
		this.label_3.setText(temp);
		this.comp.layout();
	}

	@Override
	public void setFocus()
	{
	}

	/**
	 * Gives the agency tree its content provider before its first input from creatRoot, and marks
	 * the search page as topControl.
	 */
	private void initData()
	{
		this.treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		this.stackLayout.topControl = composite_6;
		this.treeViewer.setInput(this.sumController.creatRoot());
	}

	private void initializeToolBar()
	{
		// Only fetches the toolbar manager; no contributions are made here.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 *  输入验证
	 * */
	private boolean isNotNull(final Text text, final String info)
	{
		// Trims the field in place, so the user sees the trimmed text; whitespace-only input
		// counts as empty.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0)
		{
			text.setText(text.getText().trim());
			this.showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 输入验证  
	 * @param text
	 *            要验证的text
	 * @param length
	 *            需要验证的长度,-1表示可为空,0表示为不为空,>0表示指定具体的长度
	 * @param info
	 *            验证时出错的提示信息
	 * */
	private boolean isNum(final Text text, final int length, final String info)
	{
		// The field is trimmed in place before checking, and each check uses digits only, so
		// signs, spaces and decimal points fail. For example, "" passes -1 but fails 0; "1234"
		// passes 0 and passes length 4 but fails length 5; "12a" fails every mode.
		text.setText(text.getText().trim());
		if (length == -1)
		{
			if (!text.getText().trim().matches("^[\\d]*$"))
			{
				text.setText(text.getText().trim());
				this.showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0)
		{
			if (!text.getText().trim().matches("^[\\d]+$"))
			{
				text.setText(text.getText().trim());
				this.showInputErr(text, info);
				return false;
			}
			return true;
		}
		// Any length other than -1 and 0 needs an exact digit count; a negative value below -1 can
		// never match.
		if (text.getText().trim().matches("^[\\d]+$")
				&& text.getText().trim().length() == length)
		{
			return true;
		} else
		{
			text.setText(text.getText().trim());
			this.showInputErr(text, info);
			return false;
		}
	}

	/**
	 * Shows a modal warning with the given message, then moves focus back to the offending field
	 * after the box is closed.
	 */
	private void showInputErr(final Text text, final String info)
	{
		text.setText(text.getText().trim());
		final MessageBox mbox = new MessageBox(this.shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Same warning box as showInputErr but with no field to trim or refocus; the export button
	 * uses it when opening the Excel dialog throws.
	 */
	private void showInfoBox(final String info)
	{
		final MessageBox mbox = new MessageBox(this.shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns the box's result, which is SWT.YES or SWT.NO for this style, so callers compare
	 * against those constants.
	 */
	private int showQuestBox(final String info)
	{
		final MessageBox mbox = new MessageBox(this.shell, SWT.YES
				| SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

}
