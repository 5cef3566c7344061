/*
 * Builds the internal-check operation view: a form for office, business type, extraction rate and
 * date range, an extract button, and a paged table of existing check records. createPartControl
 * lays out every widget and loads the first page through NbjcDataManage.queryCheckApply. Each page
 * load, whether first, previous, next, go-to or reload, ends in setFenYe, which rebuilds the
 * paging fields, table input, cell styling, table cursor, page labels and button states. saveNbjc
 * sends the form values to createCheckRecord and delNbjcOpt removes one record; after a success
 * both call redraw, which reloads the page starting at startNo. Clicks in column 0 open a detail
 * dialog and clicks in column 5 delete, routed through the TableCursor listeners that setCursor
 * attaches.
 */
package cs.sydj.operation.nbjc;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.nbjc.NbjcOpt;

@SuppressWarnings("restriction")
/**
 * 内部检查主页面类
 */
public class NbjcOptView extends ViewPart {

    /**
     * Public identifier string of this view part, exposed as a constant in the usual Eclipse view
     * pattern.
     */
    public static final String ID = "cs.sydj.operation.nbjc.NbjcOptView";
    private Text text_1;
    private Button button_7;
    private Button button_6;
    Button button_4;
    private Label label_6;
    private Label label_7;
    private Label label_4;
    private Table table_1;
    private Text enddate_text;
    private Text startdate_text;
    private Combo combo_group;
    private Combo combo_type;//留作机关群团模块使用
    private Combo combo_rate;
	private Label label_2;
	private Label label;
	private Label label_rate;
	private Label label_type;
    /**
     * Wraps table_1; the cursor handlers read the viewer's selection to get the NbjcOpt behind a
     * row.
     */
    TableViewer tableViewer;
	protected ToolBarManager toolbarmanager = null;
    /**
     * Rows of the page now shown, as returned by queryCheckApply; every navigation path replaces
     * it before calling setFenYe.
     */
    private ArrayList list = new ArrayList();
    /**
     * One data manager serves all queries, record creation and deletion in this view.
     */
    private NbjcDataManage dataManage = new NbjcDataManage();
    /**
     * Captured once when the view is constructed; the navigation buttons use this instance's group
     * id, while redraw and saveNbjc call getInstance again.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance(); 
	/**
	 * Current cursor over table_1; setCursor disposes and recreates it on each page load.
	 */
	private TableCursor cursor = null;
	/**
	 * Column the selection listener last reported. It starts at 10, which matches none of the six
	 * columns, so the mouse handler does nothing until a cell has been selected once.
	 */
	private int selectColums = 10;
	/**
	 * The paging fields below are overwritten by setFenYe from a PageUtil on every load; their
	 * initial values only decide the page label and disabled buttons drawn before the first load.
	 */
	int totalRows = 0;
	int maxCount = 15;//每页的总行数
	/**
	 * First row number of the shown page, taken from PageUtil.getStartNum; redraw passes it back
	 * to reload the same page.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	/**
	 * Outermost composite; its shell parents the calendar dialogs and supplies their screen
	 * offset.
	 */
	private Composite container = null;
	/**
	 * This field and the three after it are filled from the form in saveNbjc and are used only for
	 * the createCheckRecord call there.
	 */
	private String officeGroup;
	private String startDate;
	private String endDate;
	private String rate;
	private String officeType;
    public NbjcOptView() {
    }

    /**
     * Create contents of the view part.
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {
        container = new Composite(parent, SWT.NONE);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        container.setLayout(new FillLayout());

        // The scrolled composite fills container through its FillLayout, and composite becomes its
        // content at the end of createPartControl.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container,
                SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        scrolledComposite
                .setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        scrolledComposite.getVerticalBar().setIncrement(15);//滚动条步长
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true); // 水平自动扩展
        composite = new Composite(scrolledComposite, SWT.NONE);
        composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite.setLayout(new FormLayout());
        // Since only horizontal expansion is enabled, the content keeps a height of 600 and the
        // vertical bar scrolls it when the view is shorter.
        composite.setSize(800, 600);

        // Holds the table between y 195 and 538 of the form; its left and right edges are attached
        // to the separator once that label exists.
        composite_3 = new Composite(composite, SWT.NONE);
        FormData fd_composite_3 = new FormData();
        fd_composite_3.bottom = new FormAttachment(0, 538);
        fd_composite_3.top = new FormAttachment(0, 195);
        composite_3.setLayoutData(fd_composite_3);
        composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());

        label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        // Tying both sides to the separator makes the table, separator and paging bar share the
        // same 35-pixel side margins.
        fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
        fd_composite_3.left = new FormAttachment(label_6, 0, SWT.LEFT);
        FormData fd_label_6 = new FormData();
        fd_label_6.right = new FormAttachment(100, -35);
        fd_label_6.top = new FormAttachment(0, 41);
        fd_label_6.left = new FormAttachment(0, 35);
        label_6.setLayoutData(fd_label_6);

        Label label_9 = new Label(composite, SWT.NONE);
        label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_9 = new FormData();
        fd_label_9.right = new FormAttachment(0, 280);
        fd_label_9.top = new FormAttachment(0, 25);
        // The breadcrumb title starts at the separator's left edge.
        fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
        label_9.setLayoutData(fd_label_9);
        label_9.setText("内部检查>>检查操作");
        
        

		// The office combo is built only for this group; without it saveNbjc sends no office.
		if (PublicUtil.checkSpecGroup("3482")) {
			Label label_1 = new Label(composite, SWT.NONE);
			label_1.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			FormData fd_label_1 = new FormData();
			fd_label_1.top = new FormAttachment(0, 56);
			fd_label_1.right = new FormAttachment(0, 105);
			fd_label_1.left = new FormAttachment(0, 7);
			label_1.setLayoutData(fd_label_1);
			label_1.setAlignment(SWT.TRAIL);
			label_1.setText("选择处室：");

			// Read-only, so the text is always one of the four items below, and the setData keys
			// map each item's text to the group id that saveNbjc sends.
			combo_group = new Combo(composite, SWT.READ_ONLY);
			FormData fd_text_3 = new FormData();
			fd_text_3.right = new FormAttachment(0, 320);
			fd_text_3.bottom = new FormAttachment(0, 68);
			fd_text_3.top = new FormAttachment(0, 52);
			fd_text_3.left = new FormAttachment(0, 120);
			combo_group.setLayoutData(fd_text_3);
			combo_group.add("一处");
			combo_group.add("三处");
			combo_group.add("四处");
			combo_group.add("五处");
			
			combo_group.setData("一处", "3515");
			combo_group.setData("三处", "3483");
			combo_group.setData("四处", "4772");
			combo_group.setData("五处", "238380");
			// Preselecting the first office keeps getText from returning an empty string, which
			// would find no data.
			combo_group.select(0);
		}
        //业务类型留作机关群团模块使用
        label_type = new Label(composite, SWT.NONE);
        label_type.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_type = new FormData();
        fd_label_type.top = new FormAttachment(0, 85);
        fd_label_type.right = new FormAttachment(0, 105);
        fd_label_type.left = new FormAttachment(0, 45);
        label_type.setLayoutData(fd_label_type);
        label_type.setAlignment(SWT.TRAIL);
        label_type.setText("业务类型：");
        
        // Codes are bound to the display text through setData, not to the item index: 注销登记 is the
        // third item but has code "3", and 年度报告 is the sixth with code "2". saveNbjc looks codes
        // up by text, so items can be reordered, but a new item needs a matching setData key or
        // its code comes back null.
        combo_type = new Combo(composite, SWT.READ_ONLY);
        FormData fd_type = new FormData();
        fd_type.right = new FormAttachment(0, 320);
        fd_type.bottom = new FormAttachment(0, 96);
        fd_type.top = new FormAttachment(0, 80);
        fd_type.left = new FormAttachment(0, 120);
        combo_type.setLayoutData(fd_type);
        combo_type.add("设立登记");
        combo_type.add("变更登记");
        combo_type.add("注销登记");
        combo_type.add("证书补换领");
        combo_type.add("重新申领");

        combo_type.add("年度报告");
        combo_type.add("机关群团赋码");


        combo_type.add("事业单位分支机构");
        combo_type.add("监督管理");

        combo_type.setData("设立登记", "0");
        combo_type.setData("变更登记", "1");
        combo_type.setData("年度报告", "2");
        combo_type.setData("注销登记", "3");
        combo_type.setData("证书补换领", "4");
        combo_type.setData("重新申领", "5");

        combo_type.setData("机关群团赋码", "6");

        combo_type.setData("事业单位分支机构", "7");
        combo_type.setData("监督管理", "8");

        // Defaults to 设立登记, so code "0" is sent unless the user changes it.
        combo_type.select(0);

        label_rate = new Label(composite, SWT.NONE);
        label_rate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_rate = new FormData();
        fd_label_rate.top = new FormAttachment(0, 85);
        fd_label_rate.right = new FormAttachment(0, 405);
        fd_label_rate.left = new FormAttachment(0, 345);
        label_rate.setLayoutData(fd_label_rate);
        label_rate.setAlignment(SWT.TRAIL);
        label_rate.setText("抽取比例：");
        // Each percentage label maps through setData to a decimal fraction string, e.g. "10%" to
        // "0.1" and "100%" to "1"; saveNbjc sends that string as the rate.
        combo_rate = new Combo(composite, SWT.READ_ONLY);
        FormData fd_rate = new FormData();
        fd_rate.right = new FormAttachment(0, 620);
        fd_rate.bottom = new FormAttachment(0, 96);
        fd_rate.top = new FormAttachment(0, 80);
        fd_rate.left = new FormAttachment(0, 420);
        combo_rate.setLayoutData(fd_rate);
        combo_rate.add("1%");
        combo_rate.add("2%");
        combo_rate.add("3%");
        combo_rate.add("4%");
        combo_rate.add("5%");
        combo_rate.add("6%");
        combo_rate.add("7%");
        combo_rate.add("8%");
        combo_rate.add("9%");
        combo_rate.add("10%");
        combo_rate.add("100%");
        combo_rate.setData("1%", "0.01");
        combo_rate.setData("2%", "0.02");
        combo_rate.setData("3%", "0.03");
        combo_rate.setData("4%", "0.04");
        combo_rate.setData("5%", "0.05");
        combo_rate.setData("6%", "0.06");
        combo_rate.setData("7%", "0.07");
        combo_rate.setData("8%", "0.08");
        combo_rate.setData("9%", "0.09");
        combo_rate.setData("10%", "0.1");
        combo_rate.setData("100%", "1");
        // Index 4 is "5%", so the default rate sent is "0.05".
        combo_rate.select(4);

        label = new Label(composite, SWT.NONE);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label = new FormData();
        fd_label.top = new FormAttachment(0, 110);
        fd_label.right = new FormAttachment(0, 105);
        fd_label.left = new FormAttachment(0, 45);
        fd_label.bottom = new FormAttachment(0, 126);
        label.setLayoutData(fd_label);
        label.setAlignment(SWT.TRAIL);
        label.setText("起始日期：");
        startdate_text = new Text(composite, SWT.BORDER);
        startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Not editable, so the start date changes only through the calendar dialog or the clear
        // button.
        startdate_text.setEditable(false);
        FormData fd_text_4 = new FormData();
        fd_text_4.bottom = new FormAttachment(0, 129);
        fd_text_4.top = new FormAttachment(0, 110);
        fd_text_4.left = new FormAttachment(0, 120);
		fd_text_4.right = new FormAttachment(0, 225);
        startdate_text.setLayoutData(fd_text_4);
        // 默认起始日期为六个月前
        startdate_text.setText(PublicUtil.getDateByMonth(PublicUtil.getNowDate(), -6));

        Button button_data = new Button(composite, SWT.NONE);
        FormData fd_button_data = new FormData();
        fd_button_data.bottom = new FormAttachment(0, 129);
        fd_button_data.top = new FormAttachment(0, 110);
        fd_button_data.right = new FormAttachment(0, 254);
        fd_button_data.left = new FormAttachment(0, 229);
        button_data.setLayoutData(fd_button_data);
        button_data.addSelectionListener(new SelectionAdapter() {
            // Positions the calendar from the shell's screen origin, an offset based on the shell
            // width, the composite offset and the field's bounds; adding the field's height on the
            // y side puts the popup under the field's bottom edge.
            public void widgetSelected(SelectionEvent e) {
                //调用日历
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        startdate_text, new org.eclipse.swt.graphics.Point(container.getShell()
                        .getLocation().x
                        + (int) (container.getShell().getBounds().width * 0.2)
                        + 12
                        + composite.getLocation().x
						+ startdate_text.getBounds().x,
                        container.getShell().getLocation().y
                                + 138 + 34
                                + composite.getLocation().y - 64
						+ startdate_text.getBounds().y
						+ startdate_text.getBounds().height));
                cal.open();
            }
        });
        button_data.setText(" ▪▪▪");
        // The FormData set above fixes the final bounds once the FormLayout lays out the form,
        // replacing these values.
        button_data.setBounds(243, 85, 44, 23);

        Button button_5 = new Button(composite, SWT.NONE);
        FormData fd_button_5 = new FormData();
        fd_button_5.bottom = new FormAttachment(0, 129);
        fd_button_5.top = new FormAttachment(0, 110);
        fd_button_5.left = new FormAttachment(0, 255);
		fd_button_5.right = new FormAttachment(0, 275);
        button_5.setLayoutData(fd_button_5);
        button_5.setText("×");
        button_5.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// Clearing leaves an empty start date, which saveNbjc passes on to
            	// createCheckRecord as is.
            	startdate_text.setText("");
            }
        });

        label_2 = new Label(composite, SWT.NONE);
        label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_2 = new FormData();
        fd_label_2.top = new FormAttachment(0, 110);
        fd_label_2.right = new FormAttachment(0, 405);
        fd_label_2.left = new FormAttachment(0, 345);
        label_2.setLayoutData(fd_label_2);
        label_2.setAlignment(SWT.TRAIL);
        label_2.setText("截至日期：");
        enddate_text = new Text(composite, SWT.BORDER);
        // Keeps the label's bottom level with the end-date field.
        fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
        enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        enddate_text.setEditable(false);
        FormData fd_text_5 = new FormData();
        fd_text_5.bottom = new FormAttachment(0, 129);
        fd_text_5.top = new FormAttachment(0, 110);
		fd_text_5.left = new FormAttachment(0, 420);
		fd_text_5.right = new FormAttachment(0, 525);
        enddate_text.setLayoutData(fd_text_5);
        // The end date defaults to today, giving a six-month window with the start-date default.
        enddate_text.setText(PublicUtil.getNowDate());

        Button button_data1 = new Button(composite, SWT.NONE);
        // Replaces the fixed right edge of 525 set above, so the field now ends at the calendar
        // button's left edge.
        fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
        FormData fd_button_data1 = new FormData();
        fd_button_data1.bottom = new FormAttachment(0, 129);
        fd_button_data1.top = new FormAttachment(0, 110);
        fd_button_data1.right = new FormAttachment(0, 554);
        fd_button_data1.left = new FormAttachment(0, 529);
        button_data1.setLayoutData(fd_button_data1);
        button_data1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                //调用日历
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        enddate_text, new org.eclipse.swt.graphics.Point(container.getShell()
                        .getLocation().x
                        + (int) (container.getShell().getBounds().width * 0.2)
                        + 12
                        + composite.getLocation().x
						+ enddate_text.getBounds().x,
                        container.getShell().getLocation().y
                                + 138 + 34
                                + composite.getLocation().y - 64
						+ enddate_text.getBounds().y
						+ enddate_text.getBounds().height));
                cal.open();
            }
        });
        // As with the start-date button, the FormData decides the final placement when the layout
        // runs.
        button_data1.setBounds(213, 111, 44, 23);
        button_data1.setText(" ▪▪▪");

        Button button_5_1 = new Button(composite, SWT.NONE);
        FormData fd_button_5_1 = new FormData();
        fd_button_5_1.bottom = new FormAttachment(0, 129);
        fd_button_5_1.top = new FormAttachment(0, 110);
        fd_button_5_1.right = new FormAttachment(0, 575);
        fd_button_5_1.left = new FormAttachment(0, 555);
        button_5_1.setLayoutData(fd_button_5_1);
        button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});

		Button button = new Button(composite, SWT.NONE);
        FormData fd_button = new FormData();
        fd_button.bottom = new FormAttachment(0, 170);
        fd_button.top = new FormAttachment(0, 148);
        fd_button.right = new FormAttachment(0, 365);
        fd_button.left = new FormAttachment(0, 300);
        button.setLayoutData(fd_button);
        button.setText("抽 取");
        button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
                "icons/systemManage/query.png"));
        //注册事件
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// Extraction goes through saveNbjc, which asks for confirmation twice before
            	// anything is created.
            	saveNbjc();
            }
        });

		// The viewer sits in composite_3, whose FillLayout gives the table the whole area between
		// y 195 and 538.
		tableViewer = new TableViewer(composite_3, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// 设置表格长度
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0#5"); // 设置鼠标形状和表格能点击的列数

		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// Each addColumnData pairs with the column created right after it, so the six equal
		// weights split the width evenly; column indexes 0 (检查名称) and 5 (操作) are the ones the
		// cursor handlers act on.
		tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn.setText("检查名称");

        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_1.setText("检查处室");

        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_2.setText("检查业务");

        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_3.setText("检查人");

        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_4.setText("检查时间");

        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_5.setText("操作");

		// The content and label providers turn the list passed to setInput into rows and cell
		// text.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new NbjcOptLableProvider());
		//总页
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
        composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_composite_fenye = new FormData();
        fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
        fd_composite_fenye.bottom = new FormAttachment(0, 580);
        fd_composite_fenye.top = new FormAttachment(0, 540);
		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
        composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
        composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginTop = 3;
        gridLayout.verticalSpacing = 0;
        gridLayout.numColumns = 7;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        gridLayout.horizontalSpacing = 2;
        composite_1.setLayout(gridLayout);

        Label label_1_1 = new Label(composite_1, SWT.NONE);
        label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_1_1.setText("页次：");

        label_4 = new Label(composite_1, SWT.RIGHT);
        label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label_4.setLayoutData(gd_label_2);
		// Before the first load totalPages is 0, so this shows "0/0"; setFenYe keeps the label
		// current afterwards.
		if (totalPages == 0)
			label_4.setText("0/0");
		else
			label_4.setText(currentPage + "/" + totalPages);

        Label label_3 = new Label(composite_1, SWT.NONE);
        label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_3.setText("页  每页");

        Label label_4_1 = new Label(composite_1, SWT.NONE);
        label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label_4_1.setLayoutData(gd_label_4);
        // Shows the fixed page size, 15 rows.
        label_4_1.setText(maxCount + "");

        Label label_5 = new Label(composite_1, SWT.NONE);
        label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_5.setText("行  共");

        label_7 = new Label(composite_1, SWT.NONE);
        label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        label_7.setLayoutData(gd_label_6);
        label_7.setText(totalRows + "");

        Label label_7_1 = new Label(composite_1, SWT.NONE);
        label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
        composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

        button_6 = new Button(composite_2, SWT.NONE);
        button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_6.setText("上一页");
		// Disabled at first because hasPreviousPage starts false; setFenYe sets it on each load.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page is (currentPage - 2) * maxCount + 1; on page 3
				// that is row 16, the first row of page 2.
				list = dataManage.queryCheckApply(user.getGroupid(), (currentPage - 2) * maxCount + 1, maxCount);
				setFenYe(list, currentPage - 1);
			}
		});

        button_7 = new Button(composite_2, SWT.NONE);
        button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_7.setText("下一页");
		if (!hasNextPage) {
			button_7.setEnabled(false);
		}
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page is currentPage * maxCount + 1; on page 2 that is row
				// 31, the first row of page 3.
				list = dataManage.queryCheckApply(user.getGroupid(), currentPage * maxCount + 1, maxCount);
				setFenYe(list, currentPage + 1);
			}
		});

        Label label_10 = new Label(composite_2, SWT.NONE);
        label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_10.setText("转至第");

        text_1 = new Text(composite_2, SWT.BORDER);
        // Width hint of 50 pixels for the page-number field.
        text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
        text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        Label label_11 = new Label(composite_2, SWT.NONE);
        label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_11.setText("页");

        Button goButton = new Button(composite_2, SWT.NONE);
        goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        goButton.setText("GO");
		// 显示翻页内容
		list = dataManage.queryCheckApply(user.getGroupid(),currentPage, maxCount);
		setFenYe(list, currentPage);
		goButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // Only text that passes isNumeric reaches the parse; anything else gets the
                // integer error.
                if (VerifyFunction.isNumeric(text_1.getText())) {
                    int aa;
                    try {
                        aa = Integer.parseInt(text_1.getText());
                    } catch (NumberFormatException ex) {
                        // A numeric string too large for an int lands here and becomes totalPages
                        // + 1, so the range check below rejects it as out of range.
                        aa = totalPages + 1;
                    }
                    // Page numbers below 1 or above totalPages are rejected. An accepted page aa starts at
                    // row (aa - 1) * 15 + 1, so page 4 starts at row 46.
                    if (aa < 1 || aa > totalPages) {
                        SydjMessageDialog.openError(null, "错误", "超出范围！");
                    } else {
                        list = dataManage.queryCheckApply(user.getGroupid(),
                                (aa - 1) * maxCount + 1, maxCount);
                        setFenYe(list, aa);
                    }
                } else {
                    SydjMessageDialog.openError(null, "错误", "请输入整数！");
                }
            }
        });

        // The form becomes the scrolled content only after every child exists.
        scrolledComposite.setContent(composite);
        createActions();
        initializeToolBar();
        initializeMenu();
    }

    /**
     * Two confirmation dialogs in a row guard extraction; cancelling either one leaves everything
     * unchanged.
     */
    private void saveNbjc() {
        boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该内部检查记录将被保存！\n\r请谨慎操作。" + " " + "确认保存该内部检查记录吗？");
        if (flags) {
		boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认保存该内部检查记录吗？");
		if (flagC) {
        	startDate = startdate_text.getText();
        	endDate = enddate_text.getText();
        	// When the office combo was not built, both the text and the office id stay null.
        	String str = combo_group == null ? null : combo_group.getText();
        	officeGroup = combo_group == null ? null : (String) combo_group.getData(str);
        	str = combo_rate.getText();
        	rate = (String) combo_rate.getData(str);
        	str = combo_type.getText();
        	officeType = (String) combo_type.getData(str);
        	// The backend gets the office id, the current user, the business-type code, the rate
        	// fraction and both date strings, which may be empty.
        	String flag = dataManage.createCheckRecord(officeGroup,GljgUserInfo.getInstance().getGLJGUser(),officeType,rate,startDate,endDate);
			// Only the exact string "true" counts as success; any other answer shows the
			// empty-or-failed message and leaves the table as it was.
			if (!flag.equals("true")) {
				SydjMessageDialog.openInformation(null, "提示", "内部检查抽取记录为空或抽取失败！");
				return;
			}
			SydjMessageDialog.openInformation(null, "提示", "内部检查抽取成功！");
        	// Reloads the page at startNo so new records appear if they fall on that page.
        	redraw();
		}
        }
	}

	/**
	 * Opens the detail dialog for the record's check id, parented to the active workbench window;
	 * any exception is printed and shown as a general system-error warning.
	 */
	private void openDetailDialog(NbjcOpt info) {
		try {
			NbjcSydwDialog dialog = new NbjcSydwDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                    info.getNbjcId());
            dialog.open();
        } catch (Exception e) {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }

	/**
	 * setFenYe calls this on every load, so the old cursor is disposed first and only one cursor
	 * stays over the table.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// The shared listener field handles cursor selection, meaning arrow keys or a click onto a
		// new cell.
		cursor.addSelectionListener(listener);
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				// A mouse press acts only when its column equals the one the last selection event
				// stored, so a second click on the cell already selected repeats its action; the
				// selection listener handles the first click.
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
                    NbjcOpt info = (NbjcOpt) select.getFirstElement();
					// Same dispatch as the selection listener: column 0 shows details and column 5
					// deletes.
					if (colums == 0) {
						openDetailDialog(info);
					}
					if (colums == 5) {
						delNbjcOpt(info);
					}
				}
			}

		});
	}
	/**
	 * Field initialisers run before any method, so this listener exists by the time setCursor
	 * first attaches it.
	 */
	SelectionListener listener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			int colums = cursor.getColumn();
			// Moves the table selection to the cursor's row.
			table_1.setSelection(table_1.indexOf(cursor.getRow()));

			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
            // The record comes from the viewer's current selection, which is moved to the
            // cursor's row above.
            NbjcOpt info = (NbjcOpt) select.getFirstElement();
			if (colums == 0) {
				openDetailDialog(info);
			}

			if (colums == 5) {
				delNbjcOpt(info);
			}
			// Stores the column so the mouse handler can repeat the action on a later click in
			// this cell.
			selectColums = colums;
		}
	};

	/**
	 * Reloads from startNo with the same page size and keeps currentPage, so the user stays on the
	 * page they were viewing after a save or delete.
	 */
	private void redraw() {
		list = dataManage.queryCheckApply(GljgUserInfo.getInstance().getGroupid(), startNo,maxCount);
		setFenYe(list, currentPage);
	}

	/**
	 * Must run after setInput because items exist only then; columns 0 and 5 of each row get 宋体 9
	 * pt in blue (37, 26, 181), the same two columns the cursor handlers act on.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,	SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5,	SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 分页设置
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// The total row count comes from the first row of the page; a null or empty list leaves it
		// at 0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
            totalRows = ((NbjcOpt) list.get(0)).getTotalRows();
		}
		// 每一页显示maxCount行，显示第nextcurrentPage页。
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// The viewer input is set before styling and cursor creation, because both work on the
		// table items this call creates.
		tableViewer.setInput(list);
		setFontColor();
		// A fresh cursor is needed over the new rows.
		setCursor();
		if (totalPages == 0) {
			label_4.setText("0/0");
		} else {
			label_4.setText(currentPage + "/" + totalPages);
		}
		label_7.setText(totalRows + "");
		// Re-lays out the whole paging bar so the labels resize when their text grows, e.g. from
		// "1/9" to "10/12".
		label_7.getParent().getParent().layout();
		// The navigation buttons follow PageUtil's flags, so the first page has no previous and
		// the last has no next.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}

    /**
     * Create the actions.
     */
    private void createActions() {
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        IToolBarManager toolbarManager = getViewSite().getActionBars()
                .getToolBarManager();
    }

    /**
     * Initialize the menu.
     */
    private void initializeMenu() {
        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
    }

    @Override
    public void setFocus() {
    }

	/**
	 * Deletes after one confirmation; "true".equals treats a null answer as failure. A failure
	 * returns early, so the table reloads only after a successful delete.
	 */
	private void delNbjcOpt(NbjcOpt info) {
		boolean flags = SydjMessageDialog.openConfirm(null, "提示",
				"确定后该内部检查信息将被删除！\n\r请谨慎操作。" + " " + "确认删除内部检查信息吗？");
		if (flags) {
			String Flag = dataManage.delNbjcOpt(info);
			if (!"true".equals(Flag)) { // 判断是否删除成功
				SydjMessageDialog.openInformation(null, "提示", "删除失败！");
				return;
			} else {
				SydjMessageDialog.openInformation(null, "提示", "删除成功！");

			}
			redraw();
		}
	}
}
