/*
 * Builds an Eclipse view where the user picks a half-year period and one of five statistics report
 * layouts, then sees that report as a paged table that can be exported to Excel. An outer
 * StackLayout swaps between the query form and a scrolled report area. Inside that area, a second
 * StackLayout swaps among five report panels that are all built up front. Pressing the execute
 * button copies the form choices into shared fields, and the pager and export buttons reuse those
 * fields on every later query. Each query result passes through resetInfos, which strips a leading
 * page record and updates the matching pager before the rows reach the table.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.statistic.Dialog.SaveStatisticDataEXCELDialog;
import cs.admin.statistic.table.Sta251TableLabelProvider;
import cs.admin.statistic.table.Sta252TableLabelProvider;
import cs.admin.statistic.table.Sta253TableLabelProvider;
import cs.admin.statistic.table.Sta4091TableLabelProvider;
import cs.admin.statistic.table.Sta410TableLabelProvider;
import cs.admin.statistic.table.StaDataTableContentProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;

/**
 * Workbench view part whose widgets are all created in createPartControl. The other methods only
 * switch which widgets are visible, reset them or refill them; none of them creates or disposes
 * panels.
 */
public class StatisticDataView extends ViewPart {
	/**
	 * Viewer for the 410 report, selected by tableselection 0. Its label and content providers are
	 * attached in initResult, not at construction, so it has no providers until the first report
	 * run.
	 */
	private TableViewer tableViewer;
	/**
	 * Panel for the 253 report, which the inner stack shows when tableselection is 3.
	 */
	private Composite composite_15;
	/**
	 * Viewer for the 252 report (tableselection 2), given its providers in initResult.
	 */
	private TableViewer tableViewer3;
	/**
	 * Panel for the 252 report, shown by the inner stack when tableselection is 2.
	 */
	private Composite composite_14;
	/**
	 * Viewer for the 251 report (tableselection 1), given its providers in initResult.
	 */
	private TableViewer tableViewer2;
	/**
	 * Panel for the 251 report, shown by the inner stack when tableselection is 1.
	 */
	private Composite composite_13;
	private CLabel label_410_year;//410新增、变更和注销单位情况表中年份
	private CLabel label_251_year;//251新增单位情况表中年份
	private CLabel label_252_year;//252变更单位情况表中年份
	private CLabel label_253_year;//253注销单位情况表中年份
	private CLabel label_4091_year;//机构编制部门新增、变更和注销单位情况表中年份
	/**
	 * Viewer for the 253 report (tableselection 3), given its providers in initResult.
	 */
	private TableViewer tableViewer4;
	/**
	 * Viewer for the J409-1 report (tableselection 4), given its providers in initResult.
	 */
	private TableViewer tableViewer5;
    /**
     * Year box created with SWT.NONE, so it is editable. Its text can be a typed value as well as
     * one of the five years that initSearch lists. The execute handler copies the text into
     * yearinput exactly as it stands.
     */
    private Combo combo;
    /**
     * Public view id string, equal to this class's fully qualified name.
     */
    public static final String ID = "cs.admin.statistic.StatisticDataView";
    //主查询条件
    private CLabel label;
    /**
     * Panel for the 410 report (tableselection 0), the first child added to the inner stack.
     */
    private Composite composite_1;
    /**
     * Query form and first child of the outer stack. It is the top control at start-up and again
     * after every return button, and its content sits in the middle column of a three-column grid.
     */
    private Composite composite_6;
    /**
     * First-half radio. initSearch selects it again each time the form is reset, matching
     * yearselection 0.
     */
    private Button button_1;
    /**
     * Second-half radio. The execute handler sets yearselection to 1 only while this radio is
     * selected.
     */
    private Button button_2;
    /**
     * Radio for the 410 report on the query form. Inside the 410 panel's header block, a local
     * final variable with this same name holds the return button. Only code outside that block
     * reaches this field.
     */
    private Button button_3;
    /**
     * Radio for the J409-1 report. Its parent differs from that of the other four report radios,
     * so SWT does not group it with them. The selection listeners in createPartControl keep the
     * two sides exclusive by hand.
     */
    private Button button_31;

    /**
     * Logged-in user singleton. Its district code drives the level and district captions in
     * initResult, and the same object is handed to the controller.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance();
    /**
     * Parent shell for every message box and for the export dialog. It stays null until
     * createPartControl runs.
     */
    private Shell shell = null;
    /**
     * Parent composite that owns the outer stack. initSearch and initResult call layout on it
     * after changing the outer topControl so that the switch shows on screen.
     */
    private Composite comp = null;
    /**
     * Single controller that serves every data query: the first run in initResult and every later
     * pager click. It is built from the user when the field is initialized.
     */
    private StatisticSYDWController sumController = new StatisticSYDWController(user);

    /**
     * Outer stack, with two children: composite_6 (the form) and scrolledComposite (the reports).
     */
    private StackLayout stackLayout = new StackLayout();
    /**
     * Inner stack inside composite_all, holding the five report panels in the order 410, 251, 252,
     * 253 and J409-1.
     */
    private StackLayout stackLayout_content = new StackLayout();

    // 执行时的参数
    private String yearinput;// 统计年份
    /**
     * initSearch resets this to 0. The value is then passed unchanged to every pager query and to
     * the export dialog until the next execute.
     */
    private int yearselection;// 0上半年,1下半年
    /**
     * Codes: 0 = 410, 1 = 251, 2 = 252, 3 = 253, 4 = J409-1. This one value picks the panel and
     * label provider in initResult and the pager in resetInfos, so those switch statements must
     * stay in step.
     */
    private int tableselection;// 表选择
    // 提示信息
    private String timelabel;
    /**
     * Holds only the caption prefix until initResult appends the computed level digit. The export
     * dialog receives whichever value is current when it opens.
     */
    private String typelabel = "登记机关级别代码：";
    /**
     * Holds only the caption prefix until initResult appends the user's district code. The export
     * dialog gets the current value.
     */
    private String dislabel = "登记机关行政区划代码：";
    /**
     * Level and district captions, one pair per report panel. initResult overwrites only the pair
     * of the report being run, using typelabel and dislabel.
     */
    private CLabel label_410_type;
    private CLabel label_410_dis;
    private CLabel label_251_type;
    private CLabel label_251_dis;
    private CLabel label_252_type;
    private CLabel label_252_dis;
    private CLabel label_253_type;
    private CLabel label_253_dis;
    private CLabel label_4091_type;
    private CLabel label_4091_dis;

    /**
     * Second child of the outer stack. It stretches its content to the viewport, and its minimum
     * size, which initResult sets per report, decides when scroll bars appear.
     */
    private ScrolledComposite scrolledComposite;
    /**
     * Content of scrolledComposite and owner of the inner stack, so every report panel is one of
     * its direct children.
     */
    private Composite composite_all;
    // 分页组件
    private PageComposite pageComposit_410;
    /**
     * One pager per report panel. resetInfos picks the pager from tableselection and replaces its
     * page object with the PageInfo that heads each query result.
     */
    private PageComposite pageComposit_251;
    private PageComposite pageComposit_252;
    private PageComposite pageComposit_253;
    private PageComposite pageComposit_4091;
    /**
     * Panel for the J409-1 report, shown by the inner stack when tableselection is 4.
     */
    private Composite composite_16;
    /**
     * Radios for 251, 252 and 253. They share composite_4 with the 410 radio, so SWT keeps those
     * four mutually exclusive without extra code.
     */
    private Button button_4;
    private Button button_5;
    private Button button_6;

    /*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
    public void createPartControl(Composite parent) {
	// Kept for later layout calls. initSearch and initResult change the outer stack's topControl,
	// and that change only shows after comp.layout() runs.
	comp = parent;
	// Stored so message boxes and the export dialog can be parented to the view's window.
	shell = parent.getShell();

	// The query form and the scrolled report area are both children of parent, and the stack shows
	// only whichever is topControl.
	parent.setLayout(stackLayout);
	parent.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
	// INHERIT_DEFAULT makes children that set no background of their own draw on this white.
	parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
	{
	    // Three-column grid. Each row puts filler or spacer labels in the outer cells and real
	    // content in the middle cell, which keeps the form centred.
	    composite_6 = new Composite(parent, SWT.NONE);
	    GridLayout gridLayout_25 = new GridLayout();
	    gridLayout_25.numColumns = 3;
	    gridLayout_25.verticalSpacing = 2;
	    gridLayout_25.marginTop = 20;
	    gridLayout_25.marginRight = 10;
	    gridLayout_25.marginLeft = 10;
	    gridLayout_25.marginBottom = 10;
	    composite_6.setLayout(gridLayout_25);
	    {
		// Empty filler cell. Removing any of these unnamed labels would shift every later child of
		// composite_6 into a different grid cell.
		Label label_1_1 = new Label(composite_6, SWT.NONE);
	    }

	    // Breadcrumb heading in the middle column of the first row, with a width hint of 350
	    // pixels.
	    label = new CLabel(composite_6, SWT.NONE);
	    label.setForeground(SWTResourceManager.getColor(0, 51, 153));
	    GridData gd_label = new GridData(SWT.FILL, SWT.CENTER,
		    false, false);
	    gd_label.widthHint = 350;
	    label.setLayoutData(gd_label);
	    label.setText("统计分析>>报送统计数据");

	    {
		Label label_1_1 = new Label(composite_6, SWT.NONE);
	    }
	    {
		Label label_1_1 = new Label(composite_6, SWT.NONE);
	    }
	    {
		// Horizontal rule under the heading, in the middle column of the second row.
		Label label_1 = new Label(composite_6, SWT.SEPARATOR
			| SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL,
			SWT.CENTER, false, false);
		label_1.setLayoutData(gd_label_1);
	    }
	    {
		Label label_1_2 = new Label(composite_6, SWT.NONE);
	    }
	    {
		Label label_7_1 = new Label(composite_6, SWT.NONE);
		// Left cell of the form row. Both this label and label_8_1 on the right grab spare width,
		// so the selection block between them stays centred.
		GridData gd_label_7_1 = new GridData(SWT.LEFT,
			SWT.CENTER, true, false);
		label_7_1.setLayoutData(gd_label_7_1);
		String s = " ";
		label_7_1.setText(s);
	    }
	    {// 选择区域
		// Selection block laid out as a two-column grid: captions on the left and choice widgets
		// on the right, first for the period and then for the report.
		Composite composite = new Composite(composite_6, SWT.NONE);
		// INHERIT_FORCE makes every descendant use this composite's background, even widgets that
		// would otherwise keep their own.
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setLayoutData(new GridData(SWT.CENTER,
			SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		// 选定执行内容
		CLabel label_2 = new CLabel(composite, SWT.NONE);
		label_2.setText("统计时间段选择：");

		// Five columns in one row: year combo, year caption, first-half radio, slash, second-half
		// radio.
		Composite composite_8 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_8.setLayout(gridLayout_3);
		// The width hint of 50 keeps the year box narrow, since it only needs to show a year.
		combo = new Combo(composite_8, SWT.NONE);
		GridData gd_combo_ability = new GridData(50,
			SWT.DEFAULT);
		combo.setLayoutData(gd_combo_ability);

		Label label_8 = new Label(composite_8, SWT.NONE);
		GridData gd_label_8 = new GridData();
		label_8.setLayoutData(gd_label_8);
		label_8.setText("（年份）");

		// button_1 and button_2 share composite_8, so SWT makes them mutually exclusive. The first
		// half starts selected, matching yearselection 0.
		button_1 = new Button(composite_8, SWT.RADIO);
		GridData gd_button_1 = new GridData();
		button_1.setLayoutData(gd_button_1);
		button_1.setSelection(true);
		button_1.setText("上半年");
		Label label_6 = new Label(composite_8, SWT.NONE);
		GridData gd_label_6 = new GridData();
		label_6.setLayoutData(gd_label_6);
		label_6.setText("/");
		button_2 = new Button(composite_8, SWT.RADIO);
		GridData gd_button_2 = new GridData();
		button_2.setLayoutData(gd_button_2);
		button_2.setText("下半年");

		// 执行任务选择
		CLabel label_5 = new CLabel(composite, SWT.NONE);
		GridData gd_label_5 = new GridData(SWT.RIGHT,
			SWT.CENTER, false, false);
		label_5.setLayoutData(gd_label_5);
		label_5.setText("报表选择：");

		// Two columns: agency captions on the left, report radios on the right. composite_4 spans
		// two rows, so the 410 radio lines up with the first caption and 251, 252 and 253 with the
		// second. The J409-1 radio takes the right cell of the third row.
		Composite composite_7 = new Composite(composite, SWT.NONE);
		{
		    GridData gd = new GridData();
		    composite_7.setLayoutData(gd);
		}
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_7.setLayout(gridLayout_4);
		{// 国家
		    CLabel label_7 = new CLabel(composite_7, SWT.NONE);
		    GridData gd_label_7 = new GridData(SWT.RIGHT,
			    SWT.CENTER, false, false);
		    label_7.setLayoutData(gd_label_7);
		    label_7.setText("国家统计局 －－－－");
		}
		{
		    // Three-column grid. The 410 radio and two empty labels fill the first row, which
		    // pushes 251, 252 and 253 onto the second row.
		    Composite composite_4 = new Composite(composite_7, SWT.NONE);
		    GridData gd = new GridData(SWT.LEFT,
			    SWT.CENTER, false, false, 1, 2);
		    composite_4.setLayoutData(gd);
		    GridLayout gridLayout_2 = new GridLayout();
		    gridLayout_2.horizontalSpacing = 0;
		    gridLayout_2.numColumns = 3;
		    gridLayout_2.marginWidth = 0;
		    gridLayout_2.marginHeight = 0;
		    composite_4.setLayout(gridLayout_2);
		    {
			// Starts selected so the form's default report is 410, matching tableselection 0.
			button_3 = new Button(composite_4, SWT.RADIO);
			button_3.setSelection(true);
			button_3.setText("410表");
		    }
		    {
			Label label_1_1 = new Label(composite_4, SWT.NONE);
		    }
		    {
			Label label_1_1 = new Label(composite_4, SWT.NONE);
		    }
		    {
			button_4 = new Button(composite_4, SWT.RADIO);
			GridData gd_button_4 = new GridData();
			button_4.setLayoutData(gd_button_4);
			button_4.setText("251表");
		    }
		    {
			button_5 = new Button(composite_4, SWT.RADIO);
			GridData gd_button_5 = new GridData();
			button_5.setLayoutData(gd_button_5);
			button_5.setText("252表");
		    }
		    {
			button_6 = new Button(composite_4, SWT.RADIO);
			button_6.setText("253表");
		    }
		}
		{// 福建
		    Label label_9 = new Label(composite_7, SWT.NONE);
		    GridData gd_label_9 = new GridData();
		    label_9.setLayoutData(gd_label_9);
		    label_9.setText("福建省统计局 －－－－");
		}
		{
		    CLabel label_71 = new CLabel(composite_7, SWT.NONE);
		    GridData gd_label_71 = new GridData(SWT.RIGHT,
			    SWT.CENTER, false, false);
		    label_71.setLayoutData(gd_label_71);
		    label_71.setText("国家统计局 －－－－");
		}
		{
		    // The only radio in composite_7, so it forms a group on its own. The listeners below
		    // keep it exclusive with the four radios in composite_4.
		    button_31 = new Button(composite_7, SWT.RADIO);
		    button_31.setText("J409-1表");
		}

	    }
	    {
		Label label_8_1 = new Label(composite_6, SWT.NONE);
		GridData gd_label_8_1 = new GridData(SWT.LEFT,
			SWT.CENTER, true, false);
		label_8_1.setLayoutData(gd_label_8_1);
		String s = " ";
		label_8_1.setText(s);
	    }
	    {
		Label label_1_4 = new Label(composite_6, SWT.NONE);
	    }
	    {// 生成报表按钮
		// FillLayout lets the single execute button take the whole cell in the form's centre
		// column.
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER,
			SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		Button button_exe = new Button(composite_2, SWT.NONE);
		// Copies the form into the shared fields that every later query and export reads, then
		// builds the report. Later changes to the form have no effect until this button is pressed
		// again, because the pager handlers read the fields, not the widgets.
		button_exe.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			// Raw combo text, not trimmed or checked, which becomes the year for the query and for
			// the captions.
			yearinput = combo.getText();
			// The default is the first half; only button_2 switches the value to 1.
			yearselection = 0;
			if (button_2.getSelection()) {
			    yearselection = 1;
			}
			// Checks run 251, 252, 253, J409-1 in that order and fall back to 0. So the 410 report
			// is chosen whenever none of those four is on, even if the 410 radio itself is off.
			tableselection = 0;
			if (button_4.getSelection()) {
			    tableselection = 1;
			} else if (button_5.getSelection()) {
			    tableselection = 2;
			} else if (button_6.getSelection()) {
			    tableselection = 3;
			} else if (button_31.getSelection()) {
			    tableselection = 4;
			}
			// Runs the query and switches to the report area using the fields just set.
			initResult();
		    }
		});
		// Choosing any radio in composite_4 clears button_31 by hand, because SWT's automatic
		// exclusion only covers radios with the same parent. setSelection raises no selection
		// event, so these listeners do not trigger each other.
		button_3.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			button_31.setSelection(false);
		    }
		});
		button_4.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			button_31.setSelection(false);
		    }
		});
		button_5.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			button_31.setSelection(false);
		    }
		});
		button_6.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			button_31.setSelection(false);
		    }
		});
		// Reverse direction: choosing J409-1 clears all four radios in composite_4. With those
		// off, the execute handler reaches its J409-1 branch and sets tableselection to 4.
		button_31.addSelectionListener(new SelectionAdapter() {
		    @Override
		    public void widgetSelected(SelectionEvent e) {
			button_3.setSelection(false);
			button_4.setSelection(false);
			button_5.setSelection(false);
			button_6.setSelection(false);
		    }
		});
		// The listeners above are registered on button_3 to button_31 here rather than where those
		// radios are created; they only have to exist before the user can click.
		button_exe.setText("生成报表");
	    }
	    {
		Label label_1_3 = new Label(composite_6, SWT.NONE);
	    }
	}// 放置主查询条件
	// 报表
	scrolledComposite = new ScrolledComposite(parent, SWT.BORDER
		| SWT.H_SCROLL | SWT.V_SCROLL);
	// Report area, the outer stack's second child. It becomes visible only when initResult makes
	// it the topControl.
	scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
	scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
	// With both expand flags on, the content is stretched to the viewport but never below the
	// minimum size.
	scrolledComposite.setExpandVertical(true);
	scrolledComposite.setExpandHorizontal(true);
	// These starting minimums are replaced for each report in initResult before the area is shown.
	scrolledComposite.setMinHeight(800);
	scrolledComposite.setMinWidth(980);
	{
	    // Single content child of the scrolled composite. Its stack layout means only the selected
	    // report panel takes part in layout and is shown.
	    composite_all = new Composite(scrolledComposite, SWT.NONE);
	    composite_all.setLayout(stackLayout_content);
	    {// 机构编制委员会410表
		// 410 panel, stacked top to bottom: header block, table, pager, signature row, notes and
		// export button.
		composite_1 = new Composite(composite_all, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		composite_1.setLayout(gridLayout_1);
		{
		    // Three-column header. composite_9 and composite_10 each span three rows in the outer
		    // columns, so the middle column stacks a blank spacer, the bold title and the period
		    // caption.
		    Composite composite_3 = new Composite(composite_1, SWT.NONE);
		    GridLayout gridLayout_5 = new GridLayout();
		    gridLayout_5.marginWidth = 1;
		    gridLayout_5.marginHeight = 1;
		    gridLayout_5.horizontalSpacing = 1;
		    gridLayout_5.numColumns = 3;
		    composite_3.setLayout(gridLayout_5);
		    GridData gd_composite_3 = new GridData(GridData.CENTER,
			    GridData.CENTER, false, false);
		    composite_3.setLayoutData(gd_composite_3);
		    {
			{
			    // Left header column: the return button above the fixed registration-office code
			    // and the level and district captions.
			    Composite composite_9 = new Composite(composite_3,
				    SWT.NONE);
			    {
				GridLayout gl = new GridLayout();
				composite_9.setLayout(gl);
			    }
			    GridData gd_composite_9 = new GridData(
				    SWT.LEFT, SWT.FILL, false,
				    false, 1, 3);
			    composite_9.setLayoutData(gd_composite_9);

			    // Return button. This local variable shadows the 410 radio field of the same name
			    // inside this block. initSearch resets the form and shows it again without
			    // clearing the table, so the old rows stay until the next run replaces them.
			    final Button button_3 = new Button(composite_9,
				    SWT.FLAT);
			    button_3.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
				    initSearch();
				}
			    });
			    GridData gd_button_3 = new GridData(
				    SWT.LEFT, SWT.CENTER,
				    false, true);
			    gd_button_3.heightHint = 21;
			    gd_button_3.widthHint = 45;
			    button_3.setLayoutData(gd_button_3);

			    button_3.setText("返回");
			    // Fixed code letter B, which note 3 on the same panel lists.
			    CLabel label_10 = new CLabel(composite_9, SWT.NONE);
			    GridData gd_label_10 = new GridData(SWT.DEFAULT, 18);
			    label_10.setLayoutData(gd_label_10);
			    label_10.setText("登记机关代码：B");
			    // The level and district captions start with bare prefixes; initResult fills in
			    // the values when this report runs.
			    label_410_type = new CLabel(composite_9, SWT.NONE);
			    GridData gd_label_410_type = new GridData(200, 18);
			    label_410_type.setLayoutData(gd_label_410_type);
			    label_410_type.setText("登记机关级别代码：");
			    label_410_dis = new CLabel(composite_9, SWT.NONE);
			    GridData gd_label_410_dis = new GridData(200, 18);
			    label_410_dis.setLayoutData(gd_label_410_dis);
			    label_410_dis.setText("登记机关行政区划代码：");
			}
			{
			    // Empty spacer, 490 pixels wide, in the middle column's first row. It keeps the
			    // title away from the side blocks.
			    CLabel label_37 = new CLabel(composite_3, SWT.NONE);
			    GridData gd_label_37 = new GridData(490, SWT.DEFAULT);
			    label_37.setLayoutData(gd_label_37);
			}
			{
			    // Two-column key/value block. The empty Label cells in the left column let each
			    // additional producing body line up under the first one in the right column.
			    Composite composite_10 = new Composite(composite_3,
				    SWT.NONE);
			    GridLayout gridLayout_6 = new GridLayout();
			    gridLayout_6.marginTop = 1;
			    gridLayout_6.marginHeight = 1;
			    gridLayout_6.horizontalSpacing = 0;
			    gridLayout_6.marginWidth = 2;
			    gridLayout_6.numColumns = 2;
			    composite_10.setLayout(gridLayout_6);
			    GridData gd_composite_10 = new GridData(SWT.FILL,
				    SWT.FILL, false, false, 1, 3);
			    composite_10.setLayoutData(gd_composite_10);
			    {
				CLabel label_21 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_21 = new GridData(SWT.DEFAULT,
					18);
				label_21.setLayoutData(gd_label_21);
				label_21.setText("表    号：");
			    }
			    {
				CLabel label_13 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_13 = new GridData(SWT.DEFAULT,
					18);
				label_13.setLayoutData(gd_label_13);
				label_13.setText("4 1 0 表");
			    }
			    {
				CLabel label_22 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_22 = new GridData(SWT.DEFAULT,
					18);
				label_22.setLayoutData(gd_label_22);
				label_22.setText("制表单位：");
			    }
			    {
				CLabel label_14 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_14 = new GridData(SWT.DEFAULT,
					18);
				label_14.setLayoutData(gd_label_14);
				label_14.setText("国 家 统 计 局");
			    }
			    {
				new Label(composite_10, SWT.NONE);
			    }
			    {
				CLabel label_15 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_15 = new GridData(SWT.DEFAULT,
					18);
				label_15.setLayoutData(gd_label_15);
				label_15.setText("中央机构编制委员会办公室");
			    }
			    {
				new Label(composite_10, SWT.NONE);
			    }
			    {
				CLabel label_16 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_16 = new GridData(SWT.DEFAULT,
					18);
				label_16.setLayoutData(gd_label_16);
				label_16.setText("民政局");
			    }
			    {
				new Label(composite_10, SWT.NONE);
			    }
			    {
				CLabel label_17 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_17 = new GridData(SWT.DEFAULT,
					18);
				label_17.setLayoutData(gd_label_17);
				label_17.setText("国家税务总局");
			    }
			    {
				new Label(composite_10, SWT.NONE);
			    }
			    {
				CLabel label_18 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_18 = new GridData(SWT.DEFAULT,
					18);
				label_18.setLayoutData(gd_label_18);
				label_18.setText("国家工商行政管理局");
			    }
			    {
				CLabel label_24 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_24 = new GridData(SWT.DEFAULT,
					18);
				label_24.setLayoutData(gd_label_24);
				label_24.setText("文    号：");
			    }
			    {
				CLabel label_19 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_19 = new GridData(SWT.DEFAULT,
					18);
				label_19.setLayoutData(gd_label_19);
				label_19.setText("国统字（2005）91号");
			    }
			    {
				CLabel label_23 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_23 = new GridData(SWT.DEFAULT,
					18);
				label_23.setLayoutData(gd_label_23);
				label_23.setText("有效期至：");
			    }
			    {
				CLabel label_20 = new CLabel(composite_10,
					SWT.NONE);
				GridData gd_label_20 = new GridData(SWT.DEFAULT,
					18);
				label_20.setLayoutData(gd_label_20);
				label_20.setText("2007 年 12 月");
			    }
			}
			{
			    // Bold 18-point title in the middle column. The font comes from
			    // SWTResourceManager, which caches fonts by name, size and style.
			    CLabel label_3 = new CLabel(composite_3, SWT.NONE);
			    label_3.setFont(SWTResourceManager.getFont("宋体", 18,
				    SWT.BOLD));
			    GridData gd_label_3 = new GridData(GridData.CENTER,
				    128, true, true);
			    label_3.setLayoutData(gd_label_3);
			    label_3.setText("新增、变更和注销单位情况表");
			}
			{
			    // initResult overwrites this text with timelabel every time the 410 report is run.
			    label_410_year = new CLabel(composite_3, SWT.NONE);		    
			    GridData gd_label_410_year = new GridData(
				    GridData.CENTER, 1024, false, false);
			    label_410_year.setLayoutData(gd_label_410_year);
			    label_410_year.setText("2010  年 上 半年");
			}
		    }
		}
		{
		    // Table for 410 rows. The label provider attached in initResult supplies the cell
		    // text; the columns here only set headers and widths.
		    tableViewer = new TableViewer(composite_1, SWT.BORDER);
		    Table table = tableViewer.getTable();
		    table.setLinesVisible(true);
		    table.setHeaderVisible(true);
		    GridData gd_table = new GridData(SWT.FILL, SWT.FILL, false,
			    false);
		    gd_table.widthHint = 905;
		    gd_table.heightHint = 345;
		    table.setLayoutData(gd_table);
		    {
			// Column widths total 920 pixels (60+85+85+105+75+110+60+80+90+90+80) against a table
			// width hint of 905.
			TableColumn newColumnTableColumn = new TableColumn(table,
				SWT.CENTER);
			newColumnTableColumn.setAlignment(SWT.CENTER);
			newColumnTableColumn.setWidth(60);
			newColumnTableColumn.setText("单位\n序号");
		    }
		    {
			TableColumn newColumnTableColumn_1 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_1.setWidth(85);
			newColumnTableColumn_1.setText("部门\n统一社会信用代码");
		    }
		    {
			TableColumn newColumnTableColumn_2 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_2.setWidth(85);
			newColumnTableColumn_2.setText("组织机\n构代码");
		    }
		    {
			TableColumn newColumnTableColumn_3 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_3.setWidth(105);
			newColumnTableColumn_3.setText("单位名称");
		    }
		    {
			TableColumn newColumnTableColumn_4 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_4.setWidth(75);
			newColumnTableColumn_4.setText("法定代表人");
		    }
		    {
			TableColumn newColumnTableColumn_5 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_5.setWidth(110);
			newColumnTableColumn_5.setText("详细地址");
		    }
		    {
			TableColumn newColumnTableColumn_6 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_6.setWidth(60);
			newColumnTableColumn_6.setText("邮政\n编码");
		    }
		    {
			TableColumn newColumnTableColumn_7 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_7.setWidth(80);
			newColumnTableColumn_7.setText("联系电话");
		    }
		    {
			TableColumn newColumnTableColumn_8 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_8.setWidth(90);
			newColumnTableColumn_8.setText("单位类别\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_9 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_9.setWidth(90);
			newColumnTableColumn_9.setText("变动类型\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_10 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_10.setWidth(80);
			newColumnTableColumn_10.setText("变动时间");
		    }

		    // A MeasureItem listener may set the item height; forcing 20 pixels gives every row
		    // the same height. The other four tables repeat this.
		    table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
			    event.height = 20;
			}
		    });
		}
		{// 分页
		    // Pager strip, 900 pixels wide and 20 high, below the table.
		    Composite composite_5_1 = new Composite(composite_1,
			    SWT.NONE);
		    GridData gd_composite_5_1 = new GridData(SWT.FILL,
			    SWT.CENTER, false, false);
		    gd_composite_5_1.widthHint = 900;
		    gd_composite_5_1.heightHint = 20;
		    composite_5_1.setLayoutData(gd_composite_5_1);
		    GridLayout gridLayout_7 = new GridLayout();
		    gridLayout_7.horizontalSpacing = 1;
		    gridLayout_7.marginWidth = 0;
		    gridLayout_7.marginHeight = 0;
		    composite_5_1.setLayout(gridLayout_7);
		    {// 分页区域
			// All five handlers follow one pattern. They move the page object, re-run the query
			// with the saved year, half and report code, and pass the result through resetInfos,
			// which replaces page with the PageInfo the query returned.
			pageComposit_410 = new PageComposite(composite_5_1,
				SWT.NONE);
			{
			    pageComposit_410.button_first
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // firstpage adjusts the page object in place before the query reads it, so
					    // the order of these two statements matters.
					    pageComposit_410.page
						    .firstpage();
					    tableViewer
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_410.page)));
					}
				    });
			}
			{
			    pageComposit_410.button_up
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Steps the page object back by one before re-querying.
					    pageComposit_410.page.prepage();
					    tableViewer
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_410.page)));
					}
				    });
			}
			{
			    pageComposit_410.button_down
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Steps the page object forward by one before re-querying.
					    pageComposit_410.page.nextpage();
					    tableViewer
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_410.page)));
					}
				    });
			}
			{
			    pageComposit_410.button_last
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Jumps the page object to the end before re-querying.
					    pageComposit_410.page.lastpage();
					    tableViewer
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_410.page)));
					}
				    });
			}
			{
			    pageComposit_410.button_go
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // setPageable decides whether the page entered in the pager is usable.
					    // When it returns false, nothing is queried and the table keeps its rows.
					    if (pageComposit_410.setPageable()) {
						tableViewer
							.setInput(resetInfos(
								tableselection,
								sumController
									.statisticData(
										yearinput,
										yearselection,
										tableselection,
										pageComposit_410.page)));
					    }
					}
				    });
			}
		    }
		}
		{
		    // Signature row with three captions: unit head, form filler and report date.
		    Composite composite_11 = new Composite(composite_1,
			    SWT.NONE);
		    composite_11.setLayoutData(new GridData(SWT.FILL,
			    SWT.CENTER, false, false));
		    GridLayout gridLayout_8 = new GridLayout();
		    gridLayout_8.marginWidth = 0;
		    gridLayout_8.marginHeight = 0;
		    gridLayout_8.horizontalSpacing = 1;
		    gridLayout_8.numColumns = 3;
		    composite_11.setLayout(gridLayout_8);
		    {
			CLabel label_25 = new CLabel(composite_11, SWT.NONE);
			GridData gd_label_25 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
			gd_label_25.widthHint = 260;
			label_25.setLayoutData(gd_label_25);
			label_25.setText("单位负责人:");
		    }
		    {
			CLabel label_28 = new CLabel(composite_11, SWT.NONE);
			GridData gd_label_28 = new GridData(190, SWT.DEFAULT);
			label_28.setLayoutData(gd_label_28);
			label_28.setText("填表人：");
		    }
		    {
			CLabel label_30 = new CLabel(composite_11, SWT.NONE);
			label_30.setText("报出日期：");
		    }
		}
		{
		    // Two-column notes. The caption sits left of the first note, and each later note is
		    // preceded by an empty Label so that it lands in the right column.
		    Composite composite_5 = new Composite(composite_1,
			    SWT.NONE);
		    GridLayout gridLayout_9 = new GridLayout();
		    gridLayout_9.numColumns = 2;
		    composite_5.setLayout(gridLayout_9);
		    GridData gd_composite_5 = new GridData();
		    composite_5.setLayoutData(gd_composite_5);
		    {
			Label label_27 = new Label(composite_5, SWT.NONE);
			GridData gd_label_27 = new GridData(SWT.RIGHT,
				SWT.CENTER, false, false);
			gd_label_27.widthHint = 50;
			label_27.setLayoutData(gd_label_27);
			label_27.setText("说明:");
		    }
		    {
			Label label_29 = new Label(composite_5, SWT.WRAP);
			label_29.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
			label_29.setText("1.本表范围是报告期内部门登记的全部新增、变更和注销的法人单位和产业活动单位或分支机构。");
		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_31 = new Label(composite_5, SWT.WRAP);
			label_31.setText("2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。");
		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_32 = new Label(composite_5, SWT.WRAP);
			label_32.setText("3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。");
		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_33 = new Label(composite_5, SWT.WRAP);
			label_33.setText("4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级");
		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_34 = new Label(composite_5, SWT.WRAP);
			label_34.setLayoutData(new GridData());
			label_34.setText("5.单位类别代码：\n  法人单位填写：10-企业法人；20-事业法人；30-机关法人；40-社团法人；51-民办非企业法人；52-基金会；53-居委会；54-村委会；90-其他法人；\n  产业活动单位或分支机构填写：01-生产经营性的产业活动单位；02-非生产经营性的产业活动单位。");
		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_35 = new Label(composite_5, SWT.NONE);
			label_35.setText("6.变动类型代码：1-新增；2-变更；3-注销。");

		    }
		    {
			new Label(composite_5, SWT.NONE);
		    }
		    {
			Label label_36 = new Label(composite_5, SWT.NONE);
			label_36
				.setText("7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。");
		    }
		}
		{
		    // Opens the Excel export dialog with the state saved by the last run, including the
		    // controller. Any exception while building or opening the dialog is printed and shown
		    // in a warning box instead of leaving this handler.
		    final Button button_410 = new Button(composite_1, SWT.NONE);
		    button_410.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			    // 调用excel存储对话框
			    try {
				SaveStatisticDataEXCELDialog s = new SaveStatisticDataEXCELDialog(
					shell, yearinput, yearselection,
					tableselection, timelabel, typelabel,
					dislabel, sumController);
				s.open();
			    } catch (Exception e2) {
				// The stack trace goes to standard error, while the user sees only the exception
				// message in the box.
				e2.printStackTrace();
				showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		    });
		    GridData gd_button_410 = new GridData(SWT.CENTER, SWT.CENTER,
			    false, false);
		    button_410.setLayoutData(gd_button_410);
		    button_410.setText("另存为Excel");
		}
	    }
	    {// 251
		// 251 panel, with narrower side margins (10) than the 410 and J409-1 panels (25).
		composite_13 = new Composite(composite_all, SWT.NONE);
		GridLayout gridLayout_26 = new GridLayout();
		gridLayout_26.marginRight = 10;
		gridLayout_26.marginLeft = 10;
		composite_13.setLayout(gridLayout_26);
		{
		    // Same three-column header arrangement as the 410 panel: side blocks spanning three
		    // rows, with spacer, title and period in the middle.
		    Composite composite_3_1 = new Composite(composite_13,
			    SWT.NONE);
		    GridData gd_composite_3_1 = new GridData();
		    composite_3_1.setLayoutData(gd_composite_3_1);
		    GridLayout gridLayout_10 = new GridLayout();
		    gridLayout_10.numColumns = 3;
		    gridLayout_10.marginWidth = 1;
		    gridLayout_10.marginHeight = 1;
		    gridLayout_10.horizontalSpacing = 1;
		    composite_3_1.setLayout(gridLayout_10);
		    {
			{
			    // Left header column with the return button and the code, level and district
			    // captions.
			    Composite composite_9_1 = new Composite(
				    composite_3_1, SWT.NONE);
			    {
				GridLayout gl = new GridLayout();
				composite_9_1.setLayout(gl);
			    }
			    GridData gd_composite_9 = new GridData(
				    SWT.LEFT, SWT.FILL, false,
				    false, 1, 3);
			    composite_9_1.setLayoutData(gd_composite_9);

			    // Return button with the same effect as on the 410 panel: the form comes back and
			    // this table keeps its rows.
			    final Button button_3_1 = new Button(
				    composite_9_1, SWT.FLAT);
			    button_3_1.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(
					SelectionEvent e) {
				    initSearch();
				}
			    });
			    GridData gd_button_3 = new GridData(
				    SWT.LEFT, SWT.CENTER,
				    false, true);
			    gd_button_3.heightHint = 21;
			    gd_button_3.widthHint = 45;
			    button_3_1.setLayoutData(gd_button_3);

			    button_3_1.setText("返回");
			    CLabel label_10_1 = new CLabel(composite_9_1,
				    SWT.NONE);
			    GridData gd_label_10 = new GridData(SWT.DEFAULT, 18);
			    label_10_1.setLayoutData(gd_label_10);
			    label_10_1.setText("登记机关代码：B");
			    label_251_type = new CLabel(composite_9_1, SWT.NONE);
			    GridData gd_label_251_type = new GridData(200, 18);
			    label_251_type.setLayoutData(gd_label_251_type);
			    label_251_type.setText("登记机关级别代码：");
			    label_251_dis = new CLabel(composite_9_1, SWT.NONE);
			    GridData gd_label_251_dis = new GridData(200, 18);
			    label_251_dis.setLayoutData(gd_label_251_dis);
			    label_251_dis.setText("登记机关行政区划代码：");
			}
			{
			    // The spacer here grabs horizontal space and has a width hint of 505, instead of
			    // the fixed 490 used on the 410 panel.
			    CLabel label_37 = new CLabel(composite_3_1,
				    SWT.NONE);
			    GridData gd_label_37_1 = new GridData(SWT.LEFT,
				    SWT.CENTER, true, false);
			    gd_label_37_1.widthHint = 505;
			    label_37.setLayoutData(gd_label_37_1);
			}
			{
			    // Key/value block with five producing bodies stacked in the right column, each
			    // under an empty left cell.
			    Composite composite_10_1 = new Composite(
				    composite_3_1, SWT.NONE);
			    GridData gd_composite_10 = new GridData(SWT.FILL,
				    SWT.FILL, false, false, 1, 3);
			    composite_10_1.setLayoutData(gd_composite_10);
			    {
				GridLayout gl = new GridLayout();
				gl.numColumns = 2;
				gl.marginWidth = 2;
				gl.marginTop = 1;
				gl.marginHeight = 1;
				gl.horizontalSpacing = 0;
				composite_10_1.setLayout(gl);
			    }
			    {
				CLabel label_21_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_21 = new GridData(SWT.DEFAULT,
					18);
				label_21_1.setLayoutData(gd_label_21);
				label_21_1.setText("表    号：");
			    }
			    {
				CLabel label_13_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_13 = new GridData(SWT.DEFAULT,
					18);
				label_13_1.setLayoutData(gd_label_13);
				label_13_1.setText("251表");
			    }
			    {
				CLabel label_22_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_22 = new GridData(SWT.DEFAULT,
					18);
				label_22_1.setLayoutData(gd_label_22);
				label_22_1.setText("制表单位：");
			    }
			    {
				CLabel label_14_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_14 = new GridData(SWT.DEFAULT,
					18);
				label_14_1.setLayoutData(gd_label_14);
				label_14_1.setText("福建省统计局");
			    }
			    {
				new Label(composite_10_1, SWT.NONE);
			    }
			    {
				CLabel label_15_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_15 = new GridData(SWT.DEFAULT,
					18);
				label_15_1.setLayoutData(gd_label_15);
				label_15_1.setText("福建省机构编制委员会办公室");
			    }
			    {
				new Label(composite_10_1, SWT.NONE);
			    }
			    {
				CLabel label_16_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_16 = new GridData(SWT.DEFAULT,
					18);
				label_16_1.setLayoutData(gd_label_16);
				label_16_1.setText("福建省民政局");
			    }
			    {
				new Label(composite_10_1, SWT.NONE);
			    }
			    {
				CLabel label_17_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_17 = new GridData(SWT.DEFAULT,
					18);
				label_17_1.setLayoutData(gd_label_17);
				label_17_1.setText("福建省国家税务局");
			    }
			    {
				new Label(composite_10_1, SWT.NONE);
			    }
			    {
				CLabel label_18_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_18 = new GridData(SWT.DEFAULT,
					18);
				label_18_1.setLayoutData(gd_label_18);
				label_18_1.setText("福建省地方税务局");
			    }
			    {
				new Label(composite_10_1, SWT.NONE);
			    }
			    {
				CLabel label_18_2 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_18_2 = new GridData(SWT.DEFAULT,
					18);
				label_18_2.setLayoutData(gd_label_18_2);
				label_18_2.setText("福建省工商行政管理局");
			    }
			    {
				CLabel label_24_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_24 = new GridData(SWT.DEFAULT,
					18);
				label_24_1.setLayoutData(gd_label_24);
				label_24_1.setText("文    号：");
			    }
			    {
				CLabel label_19_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_19 = new GridData(SWT.DEFAULT,
					18);
				label_19_1.setLayoutData(gd_label_19);
				label_19_1.setText("闽统综制字(2005)15号");
			    }
			    {
				CLabel label_23_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_23 = new GridData(SWT.DEFAULT,
					18);
				label_23_1.setLayoutData(gd_label_23);
				label_23_1.setText("有效期至：");
			    }
			    {
				CLabel label_20_1 = new CLabel(composite_10_1,
					SWT.NONE);
				GridData gd_label_20 = new GridData(SWT.DEFAULT,
					18);
				label_20_1.setLayoutData(gd_label_20);
				label_20_1.setText("至2007年3月");
			    }
			}
			{
			    // Title anchored to the top of the middle column, with vertical grab so it takes
			    // the row's spare height.
			    CLabel label_3_1 = new CLabel(composite_3_1,
				    SWT.NONE);
			    GridData gd_label_3_1 = new GridData(SWT.CENTER, SWT.TOP,
				    false, true);
			    label_3_1.setLayoutData(gd_label_3_1);
			    label_3_1.setFont(SWTResourceManager.getFont("宋体",
				    18, SWT.BOLD));
			    label_3_1.setText("新增单位情况表");
			}
			{
			    // initResult overwrites this text with timelabel whenever the 251 report is run.
			    label_251_year = new CLabel(composite_3_1, SWT.NONE);
			    GridData gd_label_251_year = new GridData(
				    GridData.CENTER, 1024, false, false);
			    label_251_year.setLayoutData(gd_label_251_year);
			    label_251_year.setText("2010  年 上 半年");
			}
		    }
		}
		{
		    // Table for 251 rows, filled through Sta251TableLabelProvider once initResult attaches
		    // it.
		    tableViewer2 = new TableViewer(composite_13, SWT.BORDER);
		    Table table_2 = tableViewer2.getTable();
		    table_2.setLinesVisible(true);
		    table_2.setHeaderVisible(true);
		    GridData gd_table_2 = new GridData(SWT.LEFT,
			    SWT.FILL, false, false);
		    gd_table_2.heightHint = 345;
		    gd_table_2.widthHint = 930;
		    table_2.setLayoutData(gd_table_2);
		    {
			// The twelve column widths total 945 pixels against a width hint of 930.
			TableColumn newColumnTableColumn_11 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11.setAlignment(SWT.CENTER);
			newColumnTableColumn_11.setWidth(60);
			newColumnTableColumn_11.setText("单位\n序号");
		    }
		    {
			TableColumn newColumnTableColumn_11_1 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_1.setWidth(85);
			newColumnTableColumn_11_1.setText("部门\n统一社会信用代码");
		    }
		    {
			TableColumn newColumnTableColumn_11_2 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_2.setWidth(85);
			newColumnTableColumn_11_2.setText("单位\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_11_3 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_3.setWidth(100);
			newColumnTableColumn_11_3.setText("单位\n名称");
		    }
		    {
			TableColumn newColumnTableColumn_11_4 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_4.setWidth(75);
			newColumnTableColumn_11_4.setText("法定\n代表人");
		    }
		    {
			TableColumn newColumnTableColumn_11_5 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_5.setWidth(100);
			newColumnTableColumn_11_5.setText("单位\n地址");
		    }
		    {
			TableColumn newColumnTableColumn_11_6 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_6.setWidth(60);
			newColumnTableColumn_11_6.setText("邮政\n编码");
		    }
		    {
			TableColumn newColumnTableColumn_11_7 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_7.setWidth(80);
			newColumnTableColumn_11_7.setText("联系\n电话");
		    }
		    {
			TableColumn newColumnTableColumn_11_8 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_8.setWidth(60);
			newColumnTableColumn_11_8.setText("单位\n类别");
		    }
		    {
			TableColumn newColumnTableColumn_11_9 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_9.setWidth(90);
			newColumnTableColumn_11_9.setText("设立\n登记\n时间");
		    }
		    {
			TableColumn newColumnTableColumn_11_10 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_10.setWidth(80);
			newColumnTableColumn_11_10.setText("分支机\n构个数");
		    }
		    {
			TableColumn newColumnTableColumn_11_11 = new TableColumn(
				table_2, SWT.CENTER);
			newColumnTableColumn_11_11.setWidth(70);
			newColumnTableColumn_11_11.setText("注册\n资本");
		    }
		    {
			table_2.addListener(SWT.MeasureItem, new Listener() {
			    public void handleEvent(Event event) {
				// 添加行高
				event.height = 20;
			    }
			});
		    }
		}
		{
		    // Pager strip for the 251 panel. Its handlers target tableViewer2 and pageComposit_251
		    // but otherwise match the 410 pager.
		    Composite composite_5_1_1 = new Composite(composite_13,
			    SWT.NONE);
		    GridData gd_composite_5_1_1 = new GridData(SWT.FILL,
			    SWT.CENTER, false, false);
		    gd_composite_5_1_1.heightHint = 20;
		    composite_5_1_1.setLayoutData(gd_composite_5_1_1);
		    GridLayout gridLayout_12 = new GridLayout();
		    gridLayout_12.marginWidth = 0;
		    gridLayout_12.marginHeight = 0;
		    gridLayout_12.horizontalSpacing = 1;
		    composite_5_1_1.setLayout(gridLayout_12);
		    {// 分页区域
			// Each handler reads tableselection when clicked. The field matches this panel because
			// initResult shows a panel only for its own code.
			pageComposit_251 = new PageComposite(composite_5_1_1,
				SWT.NONE);
			{
			    pageComposit_251.button_first
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Moves to the first page, then reloads tableViewer2 from the controller.
					    pageComposit_251.page
						    .firstpage();
					    tableViewer2
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_251.page)));
					}
				    });
			}
			{
			    pageComposit_251.button_up
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_251.page.prepage();
					    // Previous page for the 251 table, reloading through resetInfos so the
					    // pager label and buttons follow the new page.
					    tableViewer2.setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_251.page)));
					}
				    });
			}
			{
			    pageComposit_251.button_down
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Next page for the 251 table.
					    pageComposit_251.page.nextpage();
					    tableViewer2
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_251.page)));
					}
				    });
			}
			{
			    pageComposit_251.button_last
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Last page for the 251 table.
					    pageComposit_251.page.lastpage();
					    tableViewer2
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_251.page)));
					}
				    });
			}
			{
			    pageComposit_251.button_go
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // A query runs only when setPageable accepts the entered page number.
					    if (pageComposit_251.setPageable()) {
						tableViewer2.setInput(resetInfos(
								tableselection,
								sumController
									.statisticData(
										yearinput,
										yearselection,
										tableselection,
										pageComposit_251.page)));
					    }
					}
				    });
			}
		    }
		}
		{
		    // Signature row for the 251 panel, laid out the same way as the 410 one.
		    Composite composite_11_1 = new Composite(composite_13,
			    SWT.NONE);
		    composite_11_1.setLayoutData(new GridData());
		    GridLayout gridLayout_13 = new GridLayout();
		    gridLayout_13.numColumns = 3;
		    gridLayout_13.marginWidth = 0;
		    gridLayout_13.marginHeight = 0;
		    gridLayout_13.horizontalSpacing = 1;
		    composite_11_1.setLayout(gridLayout_13);
		    {
			CLabel label_25_1 = new CLabel(composite_11_1,
				SWT.NONE);
			GridData gd_label_25_1 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
			gd_label_25_1.widthHint = 260;
			label_25_1.setLayoutData(gd_label_25_1);
			label_25_1.setText("单位负责人:");
		    }
		    {
			CLabel label_28_1 = new CLabel(composite_11_1, SWT.NONE);
			GridData gd_label_28_1 = new GridData(190, SWT.DEFAULT);
			label_28_1.setLayoutData(gd_label_28_1);
			label_28_1.setText("填表人：");
		    }
		    {
			CLabel label_30_1 = new CLabel(composite_11_1, SWT.NONE);
			label_30_1.setText("报出日期：");
		    }
		}
		{
		    // Notes block, aligned left and top, using the same caption-then-filler two-column
		    // pattern.
		    Composite composite_5_2 = new Composite(composite_13,
			    SWT.NONE);
		    composite_5_2.setLayoutData(new GridData(SWT.LEFT,
			    SWT.TOP, false, false));
		    GridLayout gridLayout_14 = new GridLayout();
		    gridLayout_14.numColumns = 2;
		    composite_5_2.setLayout(gridLayout_14);
		    {
			Label label_27_1 = new Label(composite_5_2, SWT.NONE);
			GridData gd_label_27_1 = new GridData(SWT.RIGHT,
				SWT.CENTER, false, false);
			gd_label_27_1.widthHint = 50;
			label_27_1.setLayoutData(gd_label_27_1);
			label_27_1.setText("说明:");
		    }
		    {
			Label label_29_1 = new Label(composite_5_2, SWT.WRAP);
			label_29_1.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
			label_29_1.setText("1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。");
		    }
		    {
			new Label(composite_5_2, SWT.NONE);
		    }
		    {
			Label label_31_1 = new Label(composite_5_2, SWT.WRAP);
			label_31_1.setText("2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。");
		    }
		    {
			new Label(composite_5_2, SWT.NONE);
		    }
		    {
			Label label_32_1 = new Label(composite_5_2, SWT.WRAP);
			label_32_1.setText("3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。");
		    }
		    {
			new Label(composite_5_2, SWT.NONE);
		    }
		    {
			Label label_33_1 = new Label(composite_5_2, SWT.WRAP);
			label_33_1.setText("4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级");
		    }
		    {
			new Label(composite_5_2, SWT.NONE);
		    }
		    {
			// Long note given a fixed width of 870 pixels so the wrapping label breaks its text
			// inside that width.
			Label label_34_1 = new Label(composite_5_2, SWT.WRAP);
			GridData gd_label_34_1 = new GridData(870, SWT.DEFAULT);
			label_34_1.setLayoutData(gd_label_34_1);
			label_34_1
				.setText("5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。");
		    }
		}
		{
		    // Same export handler as on the 410 panel. The dialog receives tableselection, so it
		    // works on whichever report was last run.
		    final Button button_251 = new Button(composite_13, SWT.NONE);
		    button_251.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			    try {
				SaveStatisticDataEXCELDialog s = new SaveStatisticDataEXCELDialog(
					shell, yearinput, yearselection,
					tableselection, timelabel, typelabel,
					dislabel, sumController);
				s.open();
			    } catch (Exception e2) {
				e2.printStackTrace();
				showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		    });
		    GridData gd_button_251 = new GridData(SWT.CENTER, SWT.CENTER,
			    false, false);
		    button_251.setLayoutData(gd_button_251);
		    button_251.setText("另存为Excel");
		}
	    }
	    {// 252
		// 252 panel, shown for tableselection 2.
		composite_14 = new Composite(composite_all, SWT.NONE);
		GridLayout gridLayout_27 = new GridLayout();
		gridLayout_27.marginRight = 10;
		gridLayout_27.marginLeft = 10;
		composite_14.setLayout(gridLayout_27);
		{
		    // Header block with the same three-column, three-row arrangement as the other panels.
		    Composite composite_3_1_1 = new Composite(composite_14,
			    SWT.NONE);
		    GridData gd_composite_3_1_1 = new GridData();
		    composite_3_1_1.setLayoutData(gd_composite_3_1_1);
		    GridLayout gridLayout_15 = new GridLayout();
		    gridLayout_15.numColumns = 3;
		    gridLayout_15.marginWidth = 1;
		    gridLayout_15.marginHeight = 1;
		    gridLayout_15.horizontalSpacing = 1;
		    composite_3_1_1.setLayout(gridLayout_15);
		    {
			{
			    // Here the layout data is set before the layout. The order is free because both
			    // are only read when the parent lays out.
			    Composite composite_9_1_1 = new Composite(
				    composite_3_1_1, SWT.NONE);
			    GridData gd_composite_9 = new GridData(
				    SWT.LEFT, SWT.FILL, false,
				    false, 1, 3);
			    composite_9_1_1.setLayoutData(gd_composite_9);

			    {
				GridLayout gl = new GridLayout();
				composite_9_1_1.setLayout(gl);
			    }
			    final Button button_3_1_1 = new Button(
				    composite_9_1_1, SWT.FLAT);
			    button_3_1_1.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(
					SelectionEvent e) {
				    initSearch();
				}
			    });
			    GridData gd_button_3 = new GridData(
				    SWT.LEFT, SWT.CENTER,
				    false, true);
			    gd_button_3.heightHint = 21;
			    gd_button_3.widthHint = 45;
			    button_3_1_1.setLayoutData(gd_button_3);

			    button_3_1_1.setText("返回");
			    CLabel label_10_1_1 = new CLabel(composite_9_1_1,
				    SWT.NONE);
			    GridData gd_label_10 = new GridData(SWT.DEFAULT, 18);
			    label_10_1_1.setLayoutData(gd_label_10);
			    label_10_1_1.setText("登记机关代码：B");
			    label_252_type = new CLabel(composite_9_1_1, SWT.NONE);
			    GridData gd_label_252_type = new GridData(200, 18);
			    label_252_type.setLayoutData(gd_label_252_type);
			    label_252_type.setText("登记机关级别代码：");
			    label_252_dis = new CLabel(composite_9_1_1, SWT.NONE);
			    GridData gd_label_252_dis = new GridData(200, 18);
			    label_252_dis.setLayoutData(gd_label_252_dis);
			    label_252_dis.setText("登记机关行政区划代码：");
			}
			{
			    // Spacer that grabs horizontal space, with a width hint of 500.
			    CLabel label_37_1_1 = new CLabel(composite_3_1_1,
				    SWT.NONE);
			    GridData gd_label_37_1_1 = new GridData(SWT.LEFT,
				    SWT.CENTER, true, false);
			    gd_label_37_1_1.widthHint = 500;
			    label_37_1_1.setLayoutData(gd_label_37_1_1);
			}
			{
			    // Key/value block listing the same five producing bodies as the 251 panel.
			    Composite composite_10_1_1 = new Composite(
				    composite_3_1_1, SWT.NONE);
			    GridData gd_composite_10 = new GridData(SWT.FILL,
				    SWT.FILL, false, false, 1, 3);
			    composite_10_1_1.setLayoutData(gd_composite_10);
			    {
				GridLayout gl = new GridLayout();
				gl.numColumns = 2;
				gl.marginWidth = 2;
				gl.marginTop = 1;
				gl.marginHeight = 1;
				gl.horizontalSpacing = 0;
				composite_10_1_1.setLayout(gl);
			    }
			    {
				CLabel label_21_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_21 = new GridData(SWT.DEFAULT,
					18);
				label_21_1_1.setLayoutData(gd_label_21);
				label_21_1_1.setText("表    号：");
			    }
			    {
				CLabel label_13_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_13 = new GridData(SWT.DEFAULT,
					18);
				label_13_1_1.setLayoutData(gd_label_13);
				label_13_1_1.setText("252表");
			    }
			    {
				CLabel label_22_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_22 = new GridData(SWT.DEFAULT,
					18);
				label_22_1_1.setLayoutData(gd_label_22);
				label_22_1_1.setText("制表单位：");
			    }
			    {
				CLabel label_14_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_14 = new GridData(SWT.DEFAULT,
					18);
				label_14_1_1.setLayoutData(gd_label_14);
				label_14_1_1.setText("福建省统计局");
			    }
			    {
				new Label(composite_10_1_1, SWT.NONE);
			    }
			    {
				CLabel label_15_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_15 = new GridData(SWT.DEFAULT,
					18);
				label_15_1_1.setLayoutData(gd_label_15);
				label_15_1_1.setText("福建省机构编制委员会办公室");
			    }
			    {
				new Label(composite_10_1_1, SWT.NONE);
			    }
			    {
				CLabel label_16_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_16 = new GridData(SWT.DEFAULT,
					18);
				label_16_1_1.setLayoutData(gd_label_16);
				label_16_1_1.setText("福建省民政局");
			    }
			    {
				new Label(composite_10_1_1, SWT.NONE);
			    }
			    {
				CLabel label_17_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_17 = new GridData(SWT.DEFAULT,
					18);
				label_17_1_1.setLayoutData(gd_label_17);
				label_17_1_1.setText("福建省国家税务局");
			    }
			    {
				new Label(composite_10_1_1, SWT.NONE);
			    }
			    {
				CLabel label_18_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_18 = new GridData(SWT.DEFAULT,
					18);
				label_18_1_1.setLayoutData(gd_label_18);
				label_18_1_1.setText("福建省地方税务局");
			    }
			    {
				new Label(composite_10_1_1, SWT.NONE);
			    }
			    {
				CLabel label_18_2_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_18_2 = new GridData(SWT.DEFAULT,
					18);
				label_18_2_1.setLayoutData(gd_label_18_2);
				label_18_2_1.setText("福建省工商行政管理局");
			    }
			    {
				CLabel label_24_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_24 = new GridData(SWT.DEFAULT,
					18);
				label_24_1_1.setLayoutData(gd_label_24);
				label_24_1_1.setText("文    号：");
			    }
			    {
				CLabel label_19_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_19 = new GridData(SWT.DEFAULT,
					18);
				label_19_1_1.setLayoutData(gd_label_19);
				label_19_1_1.setText("闽统综制字(2005)15号");
			    }
			    {
				CLabel label_23_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_23 = new GridData(SWT.DEFAULT,
					18);
				label_23_1_1.setLayoutData(gd_label_23);
				label_23_1_1.setText("有效期至：");
			    }
			    {
				CLabel label_20_1_1 = new CLabel(
					composite_10_1_1, SWT.NONE);
				GridData gd_label_20 = new GridData(SWT.DEFAULT,
					18);
				label_20_1_1.setLayoutData(gd_label_20);
				label_20_1_1.setText("至2007年3月");
			    }
			}
			{
			    CLabel label_3_1_1 = new CLabel(composite_3_1_1,
				    SWT.NONE);
			    GridData gd_label_3_1_1 = new GridData(SWT.CENTER,
				    SWT.TOP, false, true);
			    label_3_1_1.setLayoutData(gd_label_3_1_1);
			    label_3_1_1.setFont(SWTResourceManager.getFont("宋体",
				    18, SWT.BOLD));
			    label_3_1_1.setText("变更单位情况表");
			}
			{
			    label_252_year = new CLabel(composite_3_1_1, SWT.NONE);
			    GridData gd_label_252_year = new GridData(
				    GridData.CENTER, 1024, false, false);
			    label_252_year.setLayoutData(gd_label_252_year);
			    label_252_year.setText("2010  年 上 半年");
			}
		    }
		}
		{
		    // Table for 252 rows. Its fifteen column widths add up to 1245 pixels against a width
		    // hint of 925.
		    tableViewer3 = new TableViewer(composite_14, SWT.BORDER);
		    Table table_3 = tableViewer3.getTable();
		    table_3.setLinesVisible(true);
		    table_3.setHeaderVisible(true);
		    GridData gd_table_2_1 = new GridData(SWT.LEFT,
			    SWT.FILL, false, false);
		    gd_table_2_1.widthHint = 925;
		    gd_table_2_1.heightHint = 345;
		    table_3.setLayoutData(gd_table_2_1);
		    {
			TableColumn newColumnTableColumn_11_2 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_11_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_11_2.setWidth(60);
			newColumnTableColumn_11_2.setText("单位\n序号");
		    }
		    {
			TableColumn newColumnTableColumn_1_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_1_1_1.setWidth(85);
			newColumnTableColumn_1_1_1.setText("变更前单位\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_2_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_2_1_1.setWidth(85);
			newColumnTableColumn_2_1_1.setText("变更前单位\n名称");
		    }
		    {
			TableColumn newColumnTableColumn_3_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_3_1_1.setWidth(100);
			newColumnTableColumn_3_1_1.setText("变更前法  定\n代表人");
		    }
		    {
			TableColumn newColumnTableColumn_4_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_4_1_1.setWidth(75);
			newColumnTableColumn_4_1_1.setText("变更后部门\n统一社会信用代码");
		    }
		    {
			TableColumn newColumnTableColumn_5_1_0 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_5_1_0.setWidth(100);
			newColumnTableColumn_5_1_0.setText("变更后单位\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_5_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_5_1_1.setWidth(100);
			newColumnTableColumn_5_1_1.setText("变更后单位\n名称");
		    }
		    {
			TableColumn newColumnTableColumn_6_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_6_1_1.setWidth(60);
			newColumnTableColumn_6_1_1.setText("变更后法  定\n代表人");
		    }
		    {
			TableColumn newColumnTableColumn_7_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_7_1_1.setWidth(80);
			newColumnTableColumn_7_1_1.setText("变更后单位\n地址");
		    }
		    {
			TableColumn newColumnTableColumn_8_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_8_1_1.setWidth(90);
			newColumnTableColumn_8_1_1.setText("变更后邮政\n编码");
		    }
		    {
			TableColumn newColumnTableColumn_9_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_9_1_1.setWidth(90);
			newColumnTableColumn_9_1_1.setText("变更后联系\n电话");
		    }
		    {
			TableColumn newColumnTableColumn_10_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_10_1_1.setWidth(80);
			newColumnTableColumn_10_1_1.setText("变更后单位\n类别");
		    }
		    {
			TableColumn newColumnTableColumn_11_1_1 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_11_1_1.setWidth(80);
			newColumnTableColumn_11_1_1.setText("变更后主营\n业务\n收入");
		    }
		    {
			TableColumn newColumnTableColumn_10_1_2 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_10_1_2.setWidth(80);
			newColumnTableColumn_10_1_2.setText("更新类\n型代码\n(可复选)");
		    }
		    {
			TableColumn newColumnTableColumn_11_1_2 = new TableColumn(
				table_3, SWT.CENTER);
			newColumnTableColumn_11_1_2.setWidth(80);
			newColumnTableColumn_11_1_2.setText("变更\n登记\n时间");
		    }
		    {
			table_3.addListener(SWT.MeasureItem, new Listener() {
			    public void handleEvent(Event event) {
				// 行高
				event.height = 20;
			    }
			});
		    }
		}
		{
		    // Pager strip for the 252 panel, wired to tableViewer3 and pageComposit_252.
		    Composite composite_5_1_1_1 = new Composite(composite_14,
			    SWT.NONE);
		    GridData gd_composite_5_1_1_1 = new GridData(SWT.FILL,
			    SWT.CENTER, false, false);
		    gd_composite_5_1_1_1.heightHint = 20;
		    composite_5_1_1_1.setLayoutData(gd_composite_5_1_1_1);

		    GridLayout grid = new GridLayout();
		    grid.marginWidth = 0;
		    grid.marginHeight = 0;
		    grid.horizontalSpacing = 1;

		    composite_5_1_1_1.setLayout(grid);

		    {// 分页区域
			// Same first, previous, next, last and go pattern as the other pagers; each click
			// re-queries with the saved state.
			pageComposit_252 = new PageComposite(composite_5_1_1_1,
				SWT.NONE);
			{
			    pageComposit_252.button_first
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_252.page
						    .firstpage();
					    tableViewer3
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_252.page)));
					}
				    });
			}
			{
			    pageComposit_252.button_up
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_252.page.prepage();
					    tableViewer3
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_252.page)));
					}
				    });
			}
			{
			    pageComposit_252.button_down
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_252.page.nextpage();
					    tableViewer3
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_252.page)));
					}
				    });
			}
			{
			    pageComposit_252.button_last
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_252.page.lastpage();
					    tableViewer3
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_252.page)));
					}
				    });
			}
			{
			    pageComposit_252.button_go
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Only an accepted page number triggers a new query for the 252 table.
					    if (pageComposit_252.setPageable()) {
						tableViewer3.setInput(resetInfos(
								tableselection,
								sumController
									.statisticData(
										yearinput,
										yearselection,
										tableselection,
										pageComposit_252.page)));
					    }
					}
				    });
			}
		    }
		}
		{
		    // Signature row for the 252 panel.
		    Composite composite_11_1_1 = new Composite(composite_14,
			    SWT.NONE);
		    composite_11_1_1.setLayoutData(new GridData());
		    GridLayout gridLayout_18 = new GridLayout();
		    gridLayout_18.numColumns = 3;
		    gridLayout_18.marginWidth = 0;
		    gridLayout_18.marginHeight = 0;
		    gridLayout_18.horizontalSpacing = 1;
		    composite_11_1_1.setLayout(gridLayout_18);
		    {
			CLabel label_25_1_1 = new CLabel(composite_11_1_1,
				SWT.NONE);
			GridData gd_label_25_1_1 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
			gd_label_25_1_1.widthHint = 260;
			label_25_1_1.setLayoutData(gd_label_25_1_1);
			label_25_1_1.setText("单位负责人:");
		    }
		    {
			CLabel label_28_1_1 = new CLabel(composite_11_1_1,
				SWT.NONE);
			GridData gd_label_28_1 = new GridData(190, SWT.DEFAULT);
			label_28_1_1.setLayoutData(gd_label_28_1);
			label_28_1_1.setText("填表人：");
		    }
		    {
			CLabel label_30_1_1 = new CLabel(composite_11_1_1,
				SWT.NONE);
			label_30_1_1.setText("报出日期：");
		    }
		}
		{
		    // Notes block for the 252 panel, using the same two-column layout.
		    Composite composite_5_2_1 = new Composite(composite_14,
			    SWT.NONE);
		    composite_5_2_1.setLayoutData(new GridData());
		    GridLayout gridLayout_19 = new GridLayout();
		    gridLayout_19.numColumns = 2;
		    composite_5_2_1.setLayout(gridLayout_19);
		    {

			Label label_27_1_1 = new Label(composite_5_2_1,
				SWT.NONE);
			GridData gd_label_27_1_1 = new GridData(SWT.RIGHT,
				SWT.CENTER, false, false);
			gd_label_27_1_1.widthHint = 50;
			label_27_1_1.setLayoutData(gd_label_27_1_1);
			label_27_1_1.setText("说明:");
		    }
		    {
			Label label_29_1_1 = new Label(composite_5_2_1, SWT.WRAP);
			label_29_1_1.setLayoutData(new GridData(SWT.LEFT,
				SWT.CENTER, true, false));
			label_29_1_1.setText("1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。");
		    }
		    {
			new Label(composite_5_2_1, SWT.NONE);
		    }
		    {
			Label label_31_1_1 = new Label(composite_5_2_1, SWT.WRAP);
			label_31_1_1.setText("2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。");
		    }
		    {
			new Label(composite_5_2_1, SWT.NONE);
		    }
		    {
			Label label_32_1_1 = new Label(composite_5_2_1, SWT.WRAP);
			label_32_1_1.setText("3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。");
		    }
		    {
			new Label(composite_5_2_1, SWT.NONE);
		    }
		    {
			Label label_33_1_1 = new Label(composite_5_2_1, SWT.WRAP);
			label_33_1_1.setText("4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级");
		    }
		    {
			new Label(composite_5_2_1, SWT.NONE);
		    }
		    {
			Label label_34_1_1 = new Label(composite_5_2_1, SWT.WRAP);
			GridData gd_label_34_1_1 = new GridData(SWT.LEFT,
				SWT.CENTER, true, false);
			gd_label_34_1_1.widthHint = 870;
			label_34_1_1.setLayoutData(gd_label_34_1_1);
			label_34_1_1
				.setText("5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。");
		    }
		    {
			new Label(composite_5_2_1, SWT.NONE);
		    }
		    {
			// Extra note listing the change-type codes, which the table's multi-select change-type
			// column uses.
			Label label_33_1_2 = new Label(composite_5_2_1, SWT.WRAP);
			label_33_1_2
				.setText("6.变更类型代码：1 变更名称；2 变更法定代表人；3 变更地址及邮编；4 变更联系电话；5 变更行业。（代码1-5可复选，用逗号隔开）");
		    }
		}
		{
		    // Export for the 252 panel, using the same state and error handling as the other
		    // export buttons.
		    final Button button_252 = new Button(composite_14, SWT.NONE);
		    button_252.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			    try {
				SaveStatisticDataEXCELDialog s = new SaveStatisticDataEXCELDialog(
					shell, yearinput, yearselection,
					tableselection, timelabel, typelabel,
					dislabel, sumController);
				s.open();
			    } catch (Exception e2) {
				e2.printStackTrace();
				showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		    });
		    GridData gd_button_252 = new GridData(SWT.CENTER, SWT.CENTER,
			    false, false);
		    button_252.setLayoutData(gd_button_252);
		    button_252.setText("另存为Excel");
		}
	    }

	    {// 253
		// 253 panel, shown for tableselection 3.
		composite_15 = new Composite(composite_all, SWT.NONE);
		GridLayout gridLayout_28 = new GridLayout();
		gridLayout_28.marginRight = 10;
		gridLayout_28.marginLeft = 10;
		composite_15.setLayout(gridLayout_28);
		{
		    Composite composite_3_1_2 = new Composite(composite_15,
			    SWT.NONE);
		    GridData gd_composite_3_1_2 = new GridData();
		    composite_3_1_2.setLayoutData(gd_composite_3_1_2);
		    GridLayout gridLayout_20 = new GridLayout();
		    gridLayout_20.numColumns = 3;
		    gridLayout_20.marginWidth = 1;
		    gridLayout_20.marginHeight = 1;
		    gridLayout_20.horizontalSpacing = 1;
		    composite_3_1_2.setLayout(gridLayout_20);
		    {
			{
			    // Left header column with return button and captions, as on the other panels.
			    Composite composite_9_1_2 = new Composite(
				    composite_3_1_2, SWT.NONE);
			    GridData gd_composite_9 = new GridData(
				    SWT.LEFT, SWT.FILL, false,
				    false, 1, 3);
			    composite_9_1_2.setLayoutData(gd_composite_9);

			    {
				GridLayout gl = new GridLayout();
				composite_9_1_2.setLayout(gl);
			    }
			    final Button button_3_1_2 = new Button(
				    composite_9_1_2, SWT.FLAT);
			    button_3_1_2.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(
					SelectionEvent e) {
				    initSearch();
				}
			    });
			    GridData gd_button_3 = new GridData(
				    SWT.LEFT, SWT.CENTER,
				    false, true);
			    gd_button_3.heightHint = 21;
			    gd_button_3.widthHint = 45;
			    button_3_1_2.setLayoutData(gd_button_3);

			    button_3_1_2.setText("返回");
			    CLabel label_10_1_2 = new CLabel(composite_9_1_2,
				    SWT.NONE);
			    GridData gd_label_10 = new GridData(SWT.DEFAULT, 18);
			    label_10_1_2.setLayoutData(gd_label_10);
			    label_10_1_2.setText("登记机关代码：B");
			    label_253_type = new CLabel(composite_9_1_2, SWT.NONE);
			    GridData gd_label_253_type = new GridData(200, 18);
			    label_253_type.setLayoutData(gd_label_253_type);
			    label_253_type.setText("登记机关级别代码：");
			    label_253_dis = new CLabel(composite_9_1_2, SWT.NONE);
			    GridData gd_label_253_dis = new GridData(200, 18);
			    label_253_dis.setLayoutData(gd_label_253_dis);
			    label_253_dis.setText("登记机关行政区划代码：");
			}
			{
			    // Spacer with a width hint of 500 that also grabs spare width.
			    CLabel label_37_1_2 = new CLabel(composite_3_1_2,
				    SWT.NONE);
			    GridData gd_label_37_1_2 = new GridData(SWT.LEFT,
				    SWT.CENTER, true, false);
			    gd_label_37_1_2.widthHint = 500;
			    label_37_1_2.setLayoutData(gd_label_37_1_2);
			}
			{
			    Composite composite_10_1_2 = new Composite(
				    composite_3_1_2, SWT.NONE);
			    GridData gd_composite_10 = new GridData(SWT.FILL,
				    SWT.FILL, false, false, 1, 3);
			    composite_10_1_2.setLayoutData(gd_composite_10);
			    {
				GridLayout gl = new GridLayout();
				gl.numColumns = 2;
				gl.marginWidth = 2;
				gl.marginTop = 1;
				gl.marginHeight = 1;
				gl.horizontalSpacing = 0;
				composite_10_1_2.setLayout(gl);
			    }
			    {
				CLabel label_21_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_21 = new GridData(SWT.DEFAULT,
					18);
				label_21_1_2.setLayoutData(gd_label_21);
				label_21_1_2.setText("表    号：");
			    }
			    {
				CLabel label_13_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_13 = new GridData(SWT.DEFAULT,
					18);
				label_13_1_2.setLayoutData(gd_label_13);
				label_13_1_2.setText("253表");
			    }
			    {
				CLabel label_22_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_22 = new GridData(SWT.DEFAULT,
					18);
				label_22_1_2.setLayoutData(gd_label_22);
				label_22_1_2.setText("制表单位：");
			    }
			    {
				CLabel label_14_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_14 = new GridData(SWT.DEFAULT,
					18);
				label_14_1_2.setLayoutData(gd_label_14);
				label_14_1_2.setText("福建省统计局");
			    }
			    {
				new Label(composite_10_1_2, SWT.NONE);
			    }
			    {
				CLabel label_15_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_15 = new GridData(SWT.DEFAULT,
					18);
				label_15_1_2.setLayoutData(gd_label_15);
				label_15_1_2.setText("福建省机构编制委员会办公室");
			    }
			    {
				new Label(composite_10_1_2, SWT.NONE);
			    }
			    {
				CLabel label_16_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_16 = new GridData(SWT.DEFAULT,
					18);
				label_16_1_2.setLayoutData(gd_label_16);
				label_16_1_2.setText("福建省民政局");
			    }
			    {
				new Label(composite_10_1_2, SWT.NONE);
			    }
			    {
				CLabel label_17_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_17 = new GridData(SWT.DEFAULT,
					18);
				label_17_1_2.setLayoutData(gd_label_17);
				label_17_1_2.setText("福建省国家税务局");
			    }
			    {
				new Label(composite_10_1_2, SWT.NONE);
			    }
			    {
				CLabel label_18_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_18 = new GridData(SWT.DEFAULT,
					18);
				label_18_1_2.setLayoutData(gd_label_18);
				label_18_1_2.setText("福建省地方税务局");
			    }
			    {
				new Label(composite_10_1_2, SWT.NONE);
			    }
			    {
				CLabel label_18_2_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_18_2 = new GridData(SWT.DEFAULT,
					18);
				label_18_2_2.setLayoutData(gd_label_18_2);
				label_18_2_2.setText("福建省工商行政管理局");
			    }
			    {
				CLabel label_24_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_24 = new GridData(SWT.DEFAULT,
					18);
				label_24_1_2.setLayoutData(gd_label_24);
				label_24_1_2.setText("文    号：");
			    }
			    {
				CLabel label_19_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_19 = new GridData(SWT.DEFAULT,
					18);
				label_19_1_2.setLayoutData(gd_label_19);
				label_19_1_2.setText("闽统综制字(2005)15号");
			    }
			    {
				CLabel label_23_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_23 = new GridData(SWT.DEFAULT,
					18);
				label_23_1_2.setLayoutData(gd_label_23);
				label_23_1_2.setText("有效期至：");
			    }
			    {
				CLabel label_20_1_2 = new CLabel(
					composite_10_1_2, SWT.NONE);
				GridData gd_label_20 = new GridData(SWT.DEFAULT,
					18);
				label_20_1_2.setLayoutData(gd_label_20);
				label_20_1_2.setText("至2007年3月");
			    }
			}
			{
			    CLabel label_3_1_2 = new CLabel(composite_3_1_2,
				    SWT.NONE);
			    GridData gd_label_3_1_2 = new GridData(SWT.CENTER,
				    SWT.TOP, false, true);
			    label_3_1_2.setLayoutData(gd_label_3_1_2);
			    label_3_1_2.setFont(SWTResourceManager.getFont("宋体",
				    18, SWT.BOLD));
			    label_3_1_2.setText("注销单位情况表");
			}
			{
			    label_253_year = new CLabel(composite_3_1_2, SWT.NONE);
			    GridData gd_label_253_year = new GridData(
				    GridData.CENTER, 1024, false, false);
			    label_253_year.setLayoutData(gd_label_253_year);
			    label_253_year.setText("2010  年 上 半年");
			}
		    }
		}
		{
		    // Table for 253 rows. Its thirteen column widths add up to 1065 pixels against a width
		    // hint of 925.
		    tableViewer4 = new TableViewer(composite_15, SWT.BORDER);
		    Table table_4 = tableViewer4.getTable();
		    table_4.setLinesVisible(true);
		    table_4.setHeaderVisible(true);
		    GridData gd_table_2_2 = new GridData(SWT.LEFT,
			    SWT.FILL, false, false);
		    gd_table_2_2.widthHint = 925;
		    gd_table_2_2.heightHint = 345;
		    table_4.setLayoutData(gd_table_2_2);
		    {
			TableColumn newColumnTableColumn_11_3 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_11_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_11_3.setWidth(60);
			newColumnTableColumn_11_3.setText("单位\n序号");
		    }
		    {
			TableColumn newColumnTableColumn_1_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_1_1_2.setWidth(85);
			newColumnTableColumn_1_1_2.setText("部门\n统一\n码");
		    }
		    {
			TableColumn newColumnTableColumn_2_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_2_1_2.setWidth(85);
			newColumnTableColumn_2_1_2.setText("单位\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_3_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_3_1_2.setWidth(100);
			newColumnTableColumn_3_1_2.setText("单位\n名称");
		    }
		    {
			TableColumn newColumnTableColumn_4_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_4_1_2.setWidth(75);
			newColumnTableColumn_4_1_2.setText("法  定\n代表人");
		    }
		    {
			TableColumn newColumnTableColumn_5_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_5_1_2.setWidth(100);
			newColumnTableColumn_5_1_2.setText("单位\n地址");
		    }
		    {
			TableColumn newColumnTableColumn_6_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_6_1_2.setWidth(60);
			newColumnTableColumn_6_1_2.setText("邮政\n编码");
		    }
		    {
			TableColumn newColumnTableColumn_7_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_7_1_2.setWidth(80);
			newColumnTableColumn_7_1_2.setText("联系\n电话");
		    }
		    {
			TableColumn newColumnTableColumn_8_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_8_1_2.setWidth(90);
			newColumnTableColumn_8_1_2.setText("单位\n类别");
		    }
		    {
			TableColumn newColumnTableColumn_9_1_2 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_9_1_2.setWidth(90);
			newColumnTableColumn_9_1_2.setText("分支\n机构\n个数");
		    }
		    {
			TableColumn newColumnTableColumn_10_1_3 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_10_1_3.setWidth(80);
			newColumnTableColumn_10_1_3.setText("主 营 业 务 活 动");
		    }
		    {
			TableColumn newColumnTableColumn_11_1_3 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_11_1_3.setWidth(80);
			newColumnTableColumn_11_1_3.setText("注销\n原因");
		    }
		    {
			TableColumn newColumnTableColumn_12_1_3 = new TableColumn(
				table_4, SWT.CENTER);
			newColumnTableColumn_12_1_3.setWidth(80);
			newColumnTableColumn_12_1_3.setText("注销\n时间");
		    }
		    {
			table_4.addListener(SWT.MeasureItem, new Listener() {
			    public void handleEvent(Event event) {
				// 添加行高
				event.height = 20;
			    }
			});
		    }
		}
		{
		    // Pager strip for the 253 panel, wired to tableViewer4 and pageComposit_253.
		    Composite composite_5_1_1_2 = new Composite(composite_15,
			    SWT.NONE);
		    GridData gd_composite_5_1_1_2 = new GridData(SWT.FILL,
			    SWT.CENTER, false, false);
		    gd_composite_5_1_1_2.heightHint = 20;
		    composite_5_1_1_2.setLayoutData(gd_composite_5_1_1_2);
		    GridLayout gridLayout_22 = new GridLayout();
		    gridLayout_22.marginWidth = 0;
		    gridLayout_22.marginHeight = 0;
		    gridLayout_22.horizontalSpacing = 1;
		    composite_5_1_1_2.setLayout(gridLayout_22);
		    {// 分页区域
			// Handlers follow the shared pager pattern and pass each query result through
			// resetInfos.
			pageComposit_253 = new PageComposite(composite_5_1_1_2,
				SWT.NONE);
			{
			    pageComposit_253.button_first
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_253.page
						    .firstpage();
					    tableViewer4
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_253.page)));
					}
				    });
			}
			{
			    pageComposit_253.button_up
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_253.page.prepage();
					    tableViewer4
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_253.page)));
					}
				    });
			}
			{
			    pageComposit_253.button_down
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_253.page.nextpage();
					    tableViewer4
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_253.page)));
					}
				    });
			}
			{
			    pageComposit_253.button_last
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_253.page.lastpage();
					    tableViewer4
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_253.page)));
					}
				    });
			}
			{
			    pageComposit_253.button_go
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Re-queries the 253 table only when setPageable accepts the typed page.
					    if (pageComposit_253.setPageable()) {
						tableViewer4.setInput(resetInfos(
								tableselection,
								sumController
									.statisticData(
										yearinput,
										yearselection,
										tableselection,
										pageComposit_253.page)));
					    }
					}
				    });
			}
		    }
		}
		{
		    Composite composite_11_1_2 = new Composite(composite_15,
			    SWT.NONE);
		    composite_11_1_2.setLayoutData(new GridData());
		    GridLayout gridLayout_23 = new GridLayout();
		    gridLayout_23.numColumns = 3;
		    gridLayout_23.marginWidth = 0;
		    gridLayout_23.marginHeight = 0;
		    gridLayout_23.horizontalSpacing = 1;
		    composite_11_1_2.setLayout(gridLayout_23);
		    {
			CLabel label_25_1_2 = new CLabel(composite_11_1_2,
				SWT.NONE);
			GridData gd_label_25_1_2 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
			gd_label_25_1_2.widthHint = 260;
			label_25_1_2.setLayoutData(gd_label_25_1_2);
			label_25_1_2.setText("单位负责人:");
		    }
		    {
			CLabel label_28_1_2 = new CLabel(composite_11_1_2,
				SWT.NONE);
			GridData gd_label_28_1 = new GridData(190, SWT.DEFAULT);
			label_28_1_2.setLayoutData(gd_label_28_1);
			label_28_1_2.setText("填表人：");
		    }
		    {
			CLabel label_30_1_2 = new CLabel(composite_11_1_2,
				SWT.NONE);
			label_30_1_2.setText("报出日期：");
		    }
		}
		{
		    // Notes block with a width hint of 996, wider than the notes blocks on the other
		    // panels.
		    Composite composite_5_2_2 = new Composite(composite_15,
			    SWT.NONE);
		    GridData gd_composite_5_2_2 = new GridData();
		    gd_composite_5_2_2.widthHint = 996;
		    composite_5_2_2.setLayoutData(gd_composite_5_2_2);
		    GridLayout gridLayout_24 = new GridLayout();
		    gridLayout_24.numColumns = 2;
		    composite_5_2_2.setLayout(gridLayout_24);
		    {

			Label label_27_1_2 = new Label(composite_5_2_2,
				SWT.NONE);
			GridData gd_label_27_1_2 = new GridData(SWT.RIGHT,
				SWT.CENTER, false, false);
			gd_label_27_1_2.widthHint = 50;
			label_27_1_2.setLayoutData(gd_label_27_1_2);
			label_27_1_2.setText("说明:");
		    }
		    {
			Label label_29_1_2 = new Label(composite_5_2_2, SWT.WRAP);
			label_29_1_2.setLayoutData(new GridData(SWT.LEFT,
				SWT.CENTER, true, false));
			label_29_1_2.setText("1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。");

		    }
		    {
			new Label(composite_5_2_2, SWT.NONE);
		    }
		    {
			Label label_31_1_2 = new Label(composite_5_2_2, SWT.WRAP);
			label_31_1_2.setText("2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。");
		    }

		    {
			new Label(composite_5_2_2, SWT.NONE);
		    }
		    {
			Label label_32_1_2 = new Label(composite_5_2_2, SWT.WRAP);
			label_32_1_2.setText("3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。");
		    }

		    {
			new Label(composite_5_2_2, SWT.NONE);
		    }
		    {
			Label label_33_1_3 = new Label(composite_5_2_2, SWT.WRAP);
			label_33_1_3.setText("4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级");
		    }
		    {
			new Label(composite_5_2_2, SWT.NONE);
		    }
		    {
			Label label_34_1_2 = new Label(composite_5_2_2, SWT.WRAP);
			GridData gd_label_34_1_2 = new GridData(870, SWT.DEFAULT);
			label_34_1_2.setLayoutData(gd_label_34_1_2);
			label_34_1_2.setText("5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。");
		    }
		    {
			new Label(composite_5_2_2, SWT.NONE);
		    }
		    {
			// Note listing the cancellation-reason codes that the table's reason column uses.
			Label label_35_1_2 = new Label(composite_5_2_2, SWT.WRAP);
			label_35_1_2.setLayoutData(new GridData());
			label_35_1_2
				.setText("6.注销原因（此项只填写代码）：1 注销；2 吊销；3 破产；4 关闭；5 其他。");
		    }
		}
		{
		    // Export for the 253 panel, with the same handling as the other panels.
		    final Button button_253 = new Button(composite_15, SWT.NONE);
		    button_253.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			    try {
				SaveStatisticDataEXCELDialog s = new SaveStatisticDataEXCELDialog(
					shell, yearinput, yearselection,
					tableselection, timelabel, typelabel,
					dislabel, sumController);
				s.open();
			    } catch (Exception e2) {
				e2.printStackTrace();
				showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		    });
		    GridData gd_button_253 = new GridData(SWT.CENTER, SWT.CENTER,
			    false, false);
		    button_253.setLayoutData(gd_button_253);
		    button_253.setText("另存为Excel");
		}
	    }

	    {// 机构编制部门J409-1表
		// J409-1 panel, shown for tableselection 4, with the same side margins of 25 as the 410
		// panel.
		composite_16 = new Composite(composite_all, SWT.NONE);
		GridLayout gridLayout_14091 = new GridLayout();
		gridLayout_14091.marginRight = 25;
		gridLayout_14091.marginLeft = 25;
		composite_16.setLayout(gridLayout_14091);
		{
		    // Header block centred in the panel, as on the 410 panel.
		    Composite composite_34091 = new Composite(composite_16, SWT.NONE);
		    GridLayout gridLayout_54091 = new GridLayout();
		    gridLayout_54091.marginWidth = 1;
		    gridLayout_54091.marginHeight = 1;
		    gridLayout_54091.horizontalSpacing = 1;
		    gridLayout_54091.numColumns = 3;
		    composite_34091.setLayout(gridLayout_54091);
		    GridData gd_composite_34091 = new GridData(GridData.CENTER,
			    GridData.CENTER, false, false);
		    composite_34091.setLayoutData(gd_composite_34091);
		    {
			{
			    // Left header column: return button, code letter, and the level and district
			    // captions that initResult fills.
			    Composite composite_94091 = new Composite(composite_34091,
				    SWT.NONE);
			    {
				GridLayout gl = new GridLayout();
				composite_94091.setLayout(gl);
			    }
			    GridData gd_composite_9 = new GridData(
				    SWT.LEFT, SWT.FILL, false,
				    false, 1, 3);
			    composite_94091.setLayoutData(gd_composite_9);

			    final Button button_34091 = new Button(composite_94091,
				    SWT.FLAT);
			    button_34091.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
				    initSearch();
				}
			    });
			    GridData gd_button_3_1 = new GridData(
				    SWT.LEFT, SWT.CENTER, false,
				    true);
			    gd_button_3_1.heightHint = 21;
			    gd_button_3_1.widthHint = 45;
			    button_34091.setLayoutData(gd_button_3_1);

			    button_34091.setText("返回");
			    CLabel label_104091 = new CLabel(composite_94091, SWT.NONE);
			    GridData gd_label_104091 = new GridData(SWT.DEFAULT, 18);
			    label_104091.setLayoutData(gd_label_104091);
			    label_104091.setText("登记机关代码：B");
			    label_4091_type = new CLabel(composite_94091, SWT.NONE);
			    GridData gd_label_4091_type = new GridData(200, 18);
			    label_4091_type.setLayoutData(gd_label_4091_type);
			    label_4091_type.setText("登记机关级别代码：");
			    label_4091_dis = new CLabel(composite_94091, SWT.NONE);
			    GridData gd_label_4091_dis = new GridData(200, 18);
			    label_4091_dis.setLayoutData(gd_label_4091_dis);
			    label_4091_dis.setText("登记机关行政区划代码：");
			}
			{
			    CLabel label_374091 = new CLabel(composite_34091, SWT.NONE);
			    GridData gd_label_37 = new GridData(490, SWT.DEFAULT);
			    label_374091.setLayoutData(gd_label_37);
			}
			{
			    // Key/value block. Here only one empty left cell is needed, because the right
			    // column lists two producing bodies.
			    Composite composite_104091 = new Composite(composite_34091,
				    SWT.NONE);
			    GridLayout gridLayout_64091 = new GridLayout();
			    gridLayout_64091.marginTop = 1;
			    gridLayout_64091.marginHeight = 1;
			    gridLayout_64091.horizontalSpacing = 0;
			    gridLayout_64091.marginWidth = 2;
			    gridLayout_64091.numColumns = 2;
			    composite_104091.setLayout(gridLayout_64091);
			    GridData gd_composite_10 = new GridData(SWT.FILL,
				    SWT.FILL, false, false, 1, 3);
			    composite_104091.setLayoutData(gd_composite_10);
			    {
				CLabel label_214091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_21 = new GridData(SWT.DEFAULT,
					18);
				label_214091.setLayoutData(gd_label_21);
				label_214091.setText("表    号：");
			    }
			    {
				CLabel label_134091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_13 = new GridData(SWT.DEFAULT,
					18);
				label_134091.setLayoutData(gd_label_13);
				label_134091.setText("J 4 0 9 - 1  表");
			    }
			    {
				CLabel label_224091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_22 = new GridData(SWT.DEFAULT,
					18);
				label_224091.setLayoutData(gd_label_22);
				label_224091.setText("制表单位：");
			    }
			    {
				CLabel label_144091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_14 = new GridData(SWT.DEFAULT,
					18);
				label_144091.setLayoutData(gd_label_14);
				label_144091.setText("国 家 统 计 局");
			    }
			    {
				new Label(composite_104091, SWT.NONE);
			    }
			    {
				CLabel label_154091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_15 = new GridData(SWT.DEFAULT,
					18);
				label_154091.setLayoutData(gd_label_15);
				label_154091.setText("中央机构编制委员会办公室");
			    }
			    {
				CLabel label_244091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_24 = new GridData(SWT.DEFAULT,
					18);
				label_244091.setLayoutData(gd_label_24);
				label_244091.setText("文    号：");
			    }
			    {
				CLabel label_194091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_19 = new GridData(SWT.DEFAULT,
					18);
				label_194091.setLayoutData(gd_label_19);
				label_194091.setText("国统字（2009）78号");
			    }
			    {
				CLabel label_234091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_23 = new GridData(SWT.DEFAULT,
					18);
				label_234091.setLayoutData(gd_label_23);
				label_234091.setText("有效期至：");
			    }
			    {
				CLabel label_204091 = new CLabel(composite_104091,
					SWT.NONE);
				GridData gd_label_20 = new GridData(SWT.DEFAULT,
					18);
				label_204091.setLayoutData(gd_label_20);
				label_204091.setText("2016 年 12 月");
			    }
			}
			{
			    CLabel label_34091 = new CLabel(composite_34091, SWT.NONE);
			    label_34091.setFont(SWTResourceManager.getFont("宋体",
				    18, SWT.BOLD));
			    GridData gd_label_3 = new GridData(GridData.CENTER,
				    128, true, true);
			    label_34091.setLayoutData(gd_label_3);
			    label_34091.setText("机构编制部门新增、变更和注销单位情况表");
			}
			{
			    label_4091_year = new CLabel(composite_34091, SWT.NONE);		    
			    GridData gd_label_4091_year = new GridData(
				    GridData.CENTER, 1024, false, false);
			    label_4091_year.setLayoutData(gd_label_4091_year);
			    label_4091_year.setText("2010  年 上 半年");
			}
		    }
		}
		{
		    // Table for J409-1 rows. Its fifteen column widths add up to 1240 pixels against a
		    // width hint of 905.
		    tableViewer5 = new TableViewer(composite_16, SWT.BORDER);
		    Table table = tableViewer5.getTable();
		    table.setLinesVisible(true);
		    table.setHeaderVisible(true);
		    GridData gd_table = new GridData(SWT.FILL, SWT.FILL, false,
			    false);
		    gd_table.widthHint = 905;
		    gd_table.heightHint = 345;
		    table.setLayoutData(gd_table);
		    {
			TableColumn newColumnTableColumn = new TableColumn(table,
				SWT.CENTER);
			newColumnTableColumn.setAlignment(SWT.CENTER);
			newColumnTableColumn.setWidth(60);
			newColumnTableColumn.setText("单位\n序号");
		    }
		    {
			TableColumn newColumnTableColumn_1 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_1.setWidth(80);
			newColumnTableColumn_1.setText("部门交换码");
		    }
		    {
			TableColumn newColumnTableColumn_2 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_2.setWidth(100);
			newColumnTableColumn_2.setText("统一社会信用代码");
		    }
		    {
			TableColumn newColumnTableColumn_3 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_3.setWidth(60);
			newColumnTableColumn_3.setText("组织\n机构\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_4 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_4.setWidth(100);
			newColumnTableColumn_4.setText("单位名称");
		    }
		    {
			TableColumn newColumnTableColumn_5 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_5.setWidth(80);
			newColumnTableColumn_5.setText("法定\n代表人");
		    }
		    {
			TableColumn newColumnTableColumn_6 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_6.setWidth(100);
			newColumnTableColumn_6.setText("单位详细地址");
		    }
		    {
			TableColumn newColumnTableColumn_7 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_7.setWidth(80);
			newColumnTableColumn_7.setText("行政\n区划\n代码");
		    }
		    {
			TableColumn newColumnTableColumn_8 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_8.setWidth(80);
			newColumnTableColumn_8.setText("邮政\n编码");
		    }
		    {
			TableColumn newColumnTableColumn_9 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_9.setWidth(90);
			newColumnTableColumn_9.setText("联系电话");
		    }
		    {
			TableColumn newColumnTableColumn_10 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_10.setWidth(110);
			newColumnTableColumn_10.setText("业务活动");
		    }
		    {
			TableColumn newColumnTableColumn_11 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_11.setWidth(80);
			newColumnTableColumn_11.setText("行业代码");
		    }
		    {
			TableColumn newColumnTableColumn_12 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_12.setWidth(60);
			newColumnTableColumn_12.setText("单位\n类别");
		    }
		    {
			TableColumn newColumnTableColumn_13 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_13.setWidth(60);
			newColumnTableColumn_13.setText("变动\n类型");
		    }
		    {
			TableColumn newColumnTableColumn_14 = new TableColumn(
				table, SWT.CENTER);
			newColumnTableColumn_14.setWidth(100);
			newColumnTableColumn_14.setText("变动时间");
		    }
		    {
			table.addListener(SWT.MeasureItem, new Listener() {
			    public void handleEvent(Event event) {
				// 添加行高
				event.height = 20;
			    }
			});
		    }
		}
		{// 分页
		    // Pager strip for the J409-1 panel, 900 pixels wide.
		    Composite composite_5_14091 = new Composite(composite_16,
			    SWT.NONE);
		    GridData gd_composite_5_14091 = new GridData(SWT.FILL,
			    SWT.CENTER, false, false);
		    gd_composite_5_14091.widthHint = 900;
		    gd_composite_5_14091.heightHint = 20;
		    composite_5_14091.setLayoutData(gd_composite_5_14091);
		    GridLayout gridLayout_74091 = new GridLayout();
		    gridLayout_74091.horizontalSpacing = 1;
		    gridLayout_74091.marginWidth = 0;
		    gridLayout_74091.marginHeight = 0;
		    composite_5_14091.setLayout(gridLayout_74091);
		    {// 分页区域
			// Handlers use tableViewer5 and pageComposit_4091 with the shared query-and-reset
			// pattern.
			pageComposit_4091 = new PageComposite(composite_5_14091,
				SWT.NONE);
			{
			    pageComposit_4091.button_first
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_4091.page
						    .firstpage();
					    tableViewer5
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_4091.page)));
					}
				    });
			}
			{
			    pageComposit_4091.button_up
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_4091.page.prepage();
					    tableViewer5
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_4091.page)));
					}
				    });
			}
			{
			    pageComposit_4091.button_down
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_4091.page.nextpage();
					    tableViewer5
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_4091.page)));
					}
				    });
			}
			{
			    pageComposit_4091.button_last
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    pageComposit_4091.page.lastpage();
					    tableViewer5
						    .setInput(resetInfos(
							    tableselection,
							    sumController
								    .statisticData(
									    yearinput,
									    yearselection,
									    tableselection,
									    pageComposit_4091.page)));
					}
				    });
			}
			{
			    pageComposit_4091.button_go
				    .addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(
						SelectionEvent e) {
					    // Only an accepted page number leads to a query for the J409-1 table.
					    if (pageComposit_4091.setPageable()) {
						tableViewer5
							.setInput(resetInfos(
								tableselection,
								sumController
									.statisticData(
										yearinput,
										yearselection,
										tableselection,
										pageComposit_4091.page)));
					    }
					}
				    });
			}
		    }
		}
		{
		    // Signature row for the J409-1 panel.
		    Composite composite_114091 = new Composite(composite_16,
			    SWT.NONE);
		    composite_114091.setLayoutData(new GridData(SWT.FILL,
			    SWT.CENTER, false, false));
		    GridLayout gridLayout_84091 = new GridLayout();
		    gridLayout_84091.marginWidth = 0;
		    gridLayout_84091.marginHeight = 0;
		    gridLayout_84091.horizontalSpacing = 1;
		    gridLayout_84091.numColumns = 3;
		    composite_114091.setLayout(gridLayout_84091);
		    {
			CLabel label_254091 = new CLabel(composite_114091,
				SWT.NONE);
			GridData gd_label_254091 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
			gd_label_254091.widthHint = 260;
			label_254091.setLayoutData(gd_label_254091);
			label_254091.setText("单位负责人:");
		    }
		    {
			CLabel label_284091 = new CLabel(composite_114091,
				SWT.NONE);
			GridData gd_label_284091 = new GridData(190, SWT.DEFAULT);
			label_284091.setLayoutData(gd_label_284091);
			label_284091.setText("填表人：");
		    }
		    {
			CLabel label_304091 = new CLabel(composite_114091,
				SWT.NONE);
			label_304091.setText("报出日期：");
		    }
		}
		{
		    // Notes block for the J409-1 panel, eight notes in the two-column pattern.
		    Composite composite_54091 = new Composite(composite_16,
			    SWT.NONE);
		    GridLayout gridLayout_94091 = new GridLayout();
		    gridLayout_94091.numColumns = 2;
		    composite_54091.setLayout(gridLayout_94091);
		    GridData gd_composite_54091 = new GridData();
		    composite_54091.setLayoutData(gd_composite_54091);
		    {
			Label label_274091 = new Label(composite_54091, SWT.NONE);
			GridData gd_label_274091 = new GridData(SWT.RIGHT,
				SWT.CENTER, false, false);
			gd_label_274091.widthHint = 50;
			label_274091.setLayoutData(gd_label_274091);
			label_274091.setText("说明:");
		    }
		    {
			Label label_294091 = new Label(composite_54091, SWT.WRAP);
			label_294091.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
			label_294091.setText("1.本表范围是报告期内机构编制部门审批登记的全部新增、变更和注销的法人单位和产业活动单位（或分支机构）。\n  具体包括机构编制部门批准的机关、机关的内设和下设机构、事业单位及分支机构、事业单位登记管理部门登记的事业单位及分支机构。");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_314091 = new Label(composite_54091, SWT.WRAP);
			label_314091
				.setText("2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_324091 = new Label(composite_54091, SWT.WRAP);
			label_324091.setText("3.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			// Multi-line note; the embedded line breaks and the WRAP style together decide how it
			// is shown.
			Label label_334091 = new Label(composite_54091, SWT.WRAP);
			label_334091
				.setText("4.部门交换码及部门登记证号：\n  机关及其内设、下设机构，未登记的事业单位及分支机构等没有部门登记证书的单位，填报部门交换码,\n  即将机构编制部门统计数据库中的内部编码作为部门交换码，免填部门登记证号；\n  已登记的事业单位及分支机构填报部门登记证号，即填写事业单位登记时的事业单位登记证书号，免填部门交换码。");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_344091 = new Label(composite_54091, SWT.WRAP);
			label_344091.setLayoutData(new GridData());
			label_344091
				.setText("5.单位类别：\n  20-事业法人；21-未登记的事业单位；22-已登记的事业法人的分支机构；23-未登记事业单位的分支机构；\n  30-机关法人；31-机关的内设机构；32-机关的下设机构；33-街道乡镇；34-街道乡镇的内设机构；35-机关的二级内设机构；");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_354091 = new Label(composite_54091, SWT.NONE);
			label_354091.setText("6.变动类型代码：1-新增；2-变更；3-注销。");
		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_364091 = new Label(composite_54091, SWT.NONE);
			label_364091
				.setText("7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。");

		    }
		    {
			new Label(composite_54091, SWT.NONE);
		    }
		    {
			Label label_384091 = new Label(composite_54091, SWT.NONE);
			label_384091
				.setText("8.本表按照正常单位、一个机构多块牌子、挂靠机构和教学点分别提供资料。");
		    }
		}
		{
		    // Export for the J409-1 panel, with the same dialog arguments and error box as the
		    // other panels.
		    final Button button_4091 = new Button(composite_16, SWT.NONE);
		    button_4091.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			    // 调用excel存储对话框
			    try {
				SaveStatisticDataEXCELDialog s = new SaveStatisticDataEXCELDialog(
					shell, yearinput, yearselection,
					tableselection, timelabel, typelabel,
					dislabel, sumController);
				s.open();
			    } catch (Exception e2) {
				e2.printStackTrace();
				showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		    });
		    GridData gd_button_4091 = new GridData(SWT.CENTER, SWT.CENTER,
			    false, false);
		    button_4091.setLayoutData(gd_button_4091);
		    button_4091.setText("另存为Excel");
		}
	    }
	}
	// The scrolled composite scrolls only the control set as its content, so this must be
	// composite_all.
	scrolledComposite.setContent(composite_all);
	// Must run after every widget exists: initSearch sets the report radios and calls initPageInfo
	// on all five pagers.
	initView();
	// Leaves the query form as the outer top control after set-up.
	initData();
    }

    private void initInput() {

    }

    /**
     * Prepares the toolbar, then resets the form and shows it.
     */
    private void initView() {
	initializeToolBar();
	initSearch();
    }

    /**
     * Resets the form to its defaults and shows it. It runs once at start-up through initView and
     * again from every panel's return button. It resets all five pagers, not only the one last
     * used, and leaves the tables' rows untouched.
     */
    private void initSearch() {
	// The fields are reset together with the radios below, so the form and the shared state agree
	// before the next execute.
	yearselection = 0;
	tableselection = 0;

	// setSelection raises no selection event, so the exclusion listeners do not run here; the
	// values are therefore set explicitly for all seven radios.
	button_1.setSelection(true);
	button_2.setSelection(false);
	button_3.setSelection(true);
	button_4.setSelection(false);
	button_5.setSelection(false);
	button_6.setSelection(false);
	button_31.setSelection(false);

	// Calls initPageInfo on every pager, so the next run queries from that method's state rather
	// than from the page left by an earlier report.
	pageComposit_410.initPageInfo();
	pageComposit_251.initPageInfo();
	pageComposit_252.initPageInfo();
	pageComposit_253.initPageInfo();
	pageComposit_4091.initPageInfo();

	// The form becomes the outer top control again; the layout call at the end makes the switch
	// visible.
	stackLayout.topControl = composite_6;

	// The year list is rebuilt from the clock each time: the current year first, then the four
	// before it, five entries in all. For current year Y the list is Y, Y-1, Y-2, Y-3, Y-4.
	Calendar c = Calendar.getInstance();
	int year = c.get(Calendar.YEAR);
	this.yearinput = year + "";
	// 每次返回时重新填充年份，避免重复项
	this.combo.removeAll();
	// The editable text field shows the current year, which also matches yearinput.
	this.combo.setText(yearinput);
	for (int i = 0; i < 5; i++) {
	    this.combo.add((year - i) + "");
	}

	// Without this layout call, the outer stack would keep showing the report area after a return.
	comp.layout();
    }

    /**
     * Builds the captions from the user's district code and the saved period, shows the report
     * area, then fills only the selected report's panel. The other panels keep whatever they
     * showed before.
     */
    private void initResult() {
	int level = 0;
	// Longest suffix first, because a code ending in five zeros also ends in four and in two.
	// Examples: "120000" ends in "0000" but not "00000", giving 2; "123400" gives 3; "123456"
	// gives 4.
	if (user.getDistrictcode().endsWith("00000")) {
	    level = 1;
	} else if (user.getDistrictcode().endsWith("0000")) {
	    level = 2;
	} else if (user.getDistrictcode().endsWith("00")) {
	    level = 3;
	} else {
	    level = 4;
	}
	// Overwrites the prefix-only starting value, so a second run does not append the level twice.
	this.typelabel = "登记机关级别代码：" + level;
	// The raw district code is appended as it is, with no formatting.
	this.dislabel = "登记机关行政区划代码：" + user.getDistrictcode();

	// For combo text Y, yearselection 0 gives "Y 年 上 半年" and 1 gives "Y 年 下 半年".
	this.timelabel = this.yearinput + " 年 "
		+ (this.yearselection == 0 ? "上" : "下") + " 半年";

	// Switches the outer stack to the report area; the comp.layout() call at the end applies the
	// switch.
	stackLayout.topControl = scrolledComposite;

	// Each case follows the same steps: captions, providers, first query, minimum scroll size,
	// then inner top control.
	switch (tableselection) {
	case 0:// 410
	{
	    label_410_type.setText(typelabel);
	    label_410_dis.setText(dislabel);
	    label_410_year.setText(timelabel);
	    
	    // Providers are set before setInput, because a JFace viewer needs a content provider when
	    // input is given. The pager handlers only call setInput, so they depend on this run having
	    // happened first.
	    tableViewer.setLabelProvider(new Sta410TableLabelProvider());
	    // All five viewers share one content-provider class; only the label provider differs by
	    // report.
	    tableViewer.setContentProvider(new StaDataTableContentProvider());
	    // The controller gets the pager's current page object. resetInfos then swaps in the page
	    // returned with the result and hands the remaining rows to the viewer.
	    tableViewer.setInput(resetInfos(tableselection,sumController.statisticData(
					    yearinput, yearselection,
					    tableselection,
					    pageComposit_410.page)));
	    // The minimum content size is set per report so scroll bars appear once the viewport is
	    // smaller than this panel needs.
	    scrolledComposite.setMinHeight(880);
	    scrolledComposite.setMinWidth(980);
	    // Chooses which report panel the inner stack shows.
	    stackLayout_content.topControl = composite_1;
	}
	    break;
	case 1:// 251
	{
	    label_251_type.setText(typelabel);
	    label_251_dis.setText(dislabel);
	    label_251_year.setText(timelabel);	    
	    tableViewer2.setLabelProvider(new Sta251TableLabelProvider());
	    tableViewer2.setContentProvider(new StaDataTableContentProvider());
	    tableViewer2.setInput(resetInfos(tableselection,sumController.statisticData(
					    yearinput, yearselection,
					    tableselection,
					    pageComposit_251.page)));
	    scrolledComposite.setMinHeight(860);
	    scrolledComposite.setMinWidth(970);
	    stackLayout_content.topControl = composite_13;
	}
	    break;
	case 2:// 252
	{
	    label_252_type.setText(typelabel);
	    label_252_dis.setText(dislabel);	    
	    label_252_year.setText(timelabel);  
	    tableViewer3.setLabelProvider(new Sta252TableLabelProvider());
	    tableViewer3.setContentProvider(new StaDataTableContentProvider());
	    tableViewer3.setInput(resetInfos(tableselection,sumController.statisticData(
					    yearinput, yearselection,
					    tableselection,
					    pageComposit_252.page)));
	    scrolledComposite.setMinHeight(870);
	    scrolledComposite.setMinWidth(970);
	    stackLayout_content.topControl = composite_14;
	}
	    break;
	case 3:// 253
	{
	    label_253_type.setText(typelabel);
	    label_253_dis.setText(dislabel);
	    label_253_year.setText(timelabel);
	    tableViewer4.setLabelProvider(new Sta253TableLabelProvider());
	    tableViewer4.setContentProvider(new StaDataTableContentProvider());
	    tableViewer4.setInput(resetInfos(tableselection,sumController.statisticData(
				    yearinput, yearselection,
				    tableselection,
				    pageComposit_253.page)));
	      scrolledComposite.setMinHeight(870);
	      scrolledComposite.setMinWidth(975);
	    stackLayout_content.topControl = composite_15;
	}
	    break;
	case 4:// J409-1
	{
	    label_4091_type.setText(typelabel);
	    label_4091_dis.setText(dislabel);
	    label_4091_year.setText(timelabel);
	    tableViewer5.setLabelProvider(new Sta4091TableLabelProvider());
	    tableViewer5.setContentProvider(new StaDataTableContentProvider());
	    tableViewer5.setInput(resetInfos(tableselection,sumController.statisticData(
					    yearinput, yearselection,
					    tableselection,
					    pageComposit_4091.page)));
	    scrolledComposite.setMinHeight(880);
	    scrolledComposite.setMinWidth(980);
	    stackLayout_content.topControl = composite_16;
	}
	    break;
	// Any other code leaves the inner stack unchanged; the execute handler only produces 0 to 4.
	default:
	    break;
	}
	// composite_all must be laid out for the inner stack change and comp for the outer one; a
	// StackLayout shows a new topControl only after layout runs.
	composite_all.layout();
	comp.layout();
    }

    /**
     * 查询结果的首元素为分页信息，取出后据此更新对应分页组件的状态
     */
    private ArrayList resetInfos(int tableselection,ArrayList infos) {
	// The caller's tableselection is passed in explicitly and matches the field, so the pager
	// chosen here belongs to the viewer that receives the result.
	PageComposite pageComp = null;
	// Same code-to-report mapping as initResult, so the pager updated here sits on the panel being
	// shown.
	switch (tableselection) {
	case 0://410
	pageComp = pageComposit_410;
	    break;
	case 1://251
	pageComp = pageComposit_251;    
	    break;
	case 2://252
	pageComp = pageComposit_252;
	    break;
	case 3://253
	pageComp = pageComposit_253;
	    break;
	case 4://J409-1
	pageComp = pageComposit_4091;
	    break;
	default:
	    break;
	}
	// A non-empty list must start with a PageInfo; the cast throws ClassCastException if the first
	// element is anything else. The list is changed in place and then returned as the viewer
	// input.
	if (!infos.isEmpty()) {
	    // The server's page object replaces the pager's own, so later first, previous, next and
	    // last clicks start from the returned page numbers.
	    pageComp.page = (PageInfo) infos.get(0);
	    infos.remove(0);
	    // A page record came back but no rows, so all four move buttons are disabled. The go
	    // button is not touched here.
	    if (infos.isEmpty()) {
		pageComp.label.setText("没有符合条件的记录。 ");
		pageComp.label.update();
		pageComp.button_up.setEnabled(false);
		pageComp.button_down.setEnabled(false);
		pageComp.button_first.setEnabled(false);
		pageComp.button_last.setEnabled(false);
	    } else {
		// Example: page 1 of 3 disables previous and first and, by the check below, enables next
		// and last.
		if (pageComp.page.getCpage() == 1) {
		    pageComp.button_up.setEnabled(false);
		    pageComp.button_first.setEnabled(false);
		} else {
		    pageComp.button_up.setEnabled(true);
		    pageComp.button_first.setEnabled(true);
		}
		// Example: page 3 of 3 disables next and last. A single page, 1 of 1, disables all four
		// buttons through both checks.
		if (pageComp.page.getCpage() == pageComp.page.getTpage()) {
		    pageComp.button_down.setEnabled(false);
		    pageComp.button_last.setEnabled(false);
		} else {
		    pageComp.button_down.setEnabled(true);
		    pageComp.button_last.setEnabled(true);
		}
		// Example: current page 2, total pages 5, page size 20, total rows 93 gives "第2页/共5页
		// 每页20行 共93行". The int cast drops any fractional part of the page size.
		pageComp.label
			.setText("第" + pageComp.page.getCpage() + "页/共"
				+ pageComp.page.getTpage() + "页"
				+ "   每页" + (int) pageComp.page.getPAGESIZE()
				+ "行 共" + pageComp.page.getTotalnum() + "行");
		// update forces the label's pending repaint right away instead of waiting for the next
		// paint cycle.
		pageComp.label.update();
	    }
	} else {
	    // Empty result with no page record at all: the "no records" text, all move buttons
	    // disabled, and a fresh page object.
	    pageComp.label.setText("没有符合条件的记录。");
	    pageComp.label.update();
	    pageComp.button_up.setEnabled(false);
	    pageComp.button_down.setEnabled(false);
	    pageComp.button_first.setEnabled(false);
	    pageComp.button_last.setEnabled(false);
	    // The next pager click starts from a new PageInfo rather than from the previous query's
	    // page.
	    pageComp.page = new PageInfo();
	}
	return infos;
    }

/*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
     */
    public void setFocus() {
    }

    /**
     * 显示主查询界面
     */
    private void initData() {
	// Same control that initSearch already chose; no layout call follows here, so this line
	// changes nothing visible by itself.
	stackLayout.topControl = composite_6;
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
	// Only fetches the view's toolbar manager; nothing is added to it.
	@SuppressWarnings("unused")
	IToolBarManager toolbarManager = getViewSite().getActionBars()
		.getToolBarManager();
    }

    /**
     * Writes the trimmed text back into the field, then fails with a warning when nothing remains.
     * Example: "   " becomes "" and returns false, while " a " becomes "a" and returns true.
     */
    private boolean isNotNull(Text text, String info) {
	text.setText(text.getText().trim());
	// After the trim above, checking length zero is the same as checking for an empty field.
	if (text.getText().trim().length() == 0) {
	    text.setText(text.getText().trim());
	    showInputErr(text, info);
	    return false;
	}
	return true;
    }

    /**
     * @param length 如果为-1则只判断是否为数字（含空字符串）;如果为0则判断字符串为数字
     */
    private boolean isNum(Text text, int length, String info) {
	// The field always keeps the trimmed text. For a positive length, the text must be all digits
	// and exactly that long: with length 6, "123456" passes, while "12345" and "12a456" fail.
	text.setText(text.getText().trim());
	if (length == -1) {
	    // The star quantifier also accepts an empty string, so with -1 a blank field counts as
	    // numeric.
	    if (!text.getText().trim().matches("^[\\d]*$")) {
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	    } else {
		return true;
	    }
	} else if (length == 0) {
	    // The plus quantifier needs at least one digit, so with 0 a blank field fails.
	    if (!text.getText().trim().matches("^[\\d]+$")) {
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	    } else {
		return true;
	    }
	} else {
	    // Both the digit pattern and the exact length must hold. Any negative length other than -1
	    // reaches this branch and can never pass, since no string has a negative length.
	    if (text.getText().trim().matches("^[\\d]+$")
		    && text.getText().trim().length() == length) {
		return true;
	    } else {
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	    }
	}
    }

    /**
     * Shows a modal warning for the given field and then puts focus back into that field.
     */
    private void showInputErr(Text text, String info) {
	text.setText(text.getText().trim());
	MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
	mbox.setMessage(info);
	mbox.setText("错误提示");
	mbox.open();
	// open blocks until the box is dismissed, so focus returns to the field only after the user
	// closes the warning.
	text.setFocus();
    }

    /**
     * Same warning dialog without any field handling. The export buttons use it to report a
     * failure.
     */
    private void showInfoBox(String info) {
	MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
	mbox.setMessage(info);
	mbox.setText("错误提示");
	mbox.open();
    }

    /**
     * Returns the id of the pressed button, SWT.YES or SWT.NO, from the modal open call.
     */
    private int showQuestBox(String info) {
	MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
		| SWT.NO);
	mbox.setMessage(info);
	mbox.setText("信息提示");
	return mbox.open();
    }
}
