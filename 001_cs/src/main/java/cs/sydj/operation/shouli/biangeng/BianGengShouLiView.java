/*
 * Shows change-registration applications for the logged-in user's group in a paged table, filtered
 * by one of four application states (chosen with radio buttons) and by unit name and a date range.
 * Every fetch goes through ShouLiBianGengDataManage.getConditionsShouLiBianGeng with a 1-based
 * start row and a row count. Each result goes to setFenYe, which reads the total row count from
 * the first row, updates the shared paging fields and labels, refills the table and recreates the
 * cell cursor. The cursor turns clicks on certain columns into detail, history, leader-opinion or
 * remark dialogs. Choosing the state coded "5" rebuilds the table with one extra column.
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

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
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class BianGengShouLiView extends ViewPart {
    /**
     * View identifier string; it equals this class's fully qualified name.
     */
    public static final String ID = "cs.sydj.operation.shouli.biangeng.BianGengShouLiView";

    protected ToolBarManager toolbarmanager = null;
    /**
     * Rows of the most recent fetch. It is reassigned by every query, including the export and the
     * startup check for state "5". The table keeps whatever list was last passed to setInput.
     */
    private ArrayList list = new ArrayList() ;
    private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
    private WithinputDataManage withDataManage = new WithinputDataManage();
    /**
     * Read once when the view object is created and passed unchanged as the group argument of
     * every query in this class.
     */
    private String groupid = GljgUserInfo.getInstance().getGroupid();
    /**
     * State code of the selected radio button: "0", "1", "4" or "5". It starts as "0" to match
     * button_1, which is preselected.
     */
    private String radioselect = "0" ;
    /**
     * True while the table built for state "5" is shown. setCursor uses it to decide whether
     * column 7 opens leader advice or the remark list.
     */
    protected boolean leaderadvice;
    /**
     * The single cell cursor on table_1, replaced on every setFenYe.
     */
    private TableCursor cursor = null ;
    /**
     * Column handled by the last cursor selection event. It starts at 10, which matches no column
     * in either table layout (at most indices 0 to 8), so a mouse-down before any selection event
     * does nothing.
     */
    private int selectColums = 10;

    /**
     * Paging state shared by the paging buttons, the GO button, the detail-dialog reload and the
     * export. maxCount is rows per page and currentPage is 1-based. setFenYe rewrites all of these
     * except maxCount.
     */
    int totalRows = 0 ;
    int maxCount = 15 ;
    int startNo = 1;
    int currentPage = 1 ;
    int totalPages = 0 ;
    boolean hasNextPage = false ;
    boolean hasPreviousPage = false ;

    /** The container. */
    private Composite container = null;

    Composite composite;
    private Table table_1;
    TableViewer tableViewer;
    TableLayout tableLayout;
    Button button_1;
    Button button_2;
    Button button_3;
    Button button_4;
    Composite composite_3;
    private Label label;
    private Label label_2;
    private Text sydwname_text;
    private Text startdate_text;
    private Text enddate_text;
    private Button button_report;
    /**
     * Filter values captured only when a search is run and cleared on a state change. The Excel
     * export uses these, while the paging buttons read the text boxes directly.
     */
    private String sydwname = "";
    private String startdate = "";
    private String enddate = "";
    /**
     * Suffix for the export title, built from the selected state code via
     * PublicUtil.getStatByAflag.
     */
    private String sheetName;

    /**
     * Builds all widgets on a fixed 800x600 FormLayout composite inside a scrolled composite, then
     * loads page 1 of state "0". Finally it checks whether state "5" has pending rows.
     */
    public void createPartControl(Composite parent) {
        container = new Composite(parent, SWT.NULL);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        container.setLayout(new FillLayout());
        // The content is sized explicitly and expands horizontally only, so the vertical scroll
        // bar appears when the view is shorter than 600 pixels.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true);
        composite = new Composite(scrolledComposite, SWT.NONE);
        composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite.setLayout(new FormLayout());
        composite.setSize(800, 600);

        composite_3 = new Composite(composite, SWT.NONE);
        FormData fd_composite_3 = new FormData();
        // The table area spans y 205 to 547. Its left and right edges are attached to label_8
        // further down.
        fd_composite_3.bottom = new FormAttachment(0, 547);
        fd_composite_3.top = new FormAttachment(0, 205);
        composite_3.setLayoutData(fd_composite_3);
        composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite_3.setLayout(new FillLayout());

        tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        table_1 = tableViewer.getTable();
        table_1.setLinesVisible(true);
        table_1.setHeaderVisible(true);
        PublicUtil.setTableHeight(table_1);
        // The column list "2#6#7" is the same set of columns setCursor reacts to in this
        // eight-column layout.
        PublicUtil.setMouseHands(table_1,"2#6#7");
        tableLayout = new TableLayout();
        table_1.setLayout(tableLayout);
        // Each addColumnData call is paired by position with the TableColumn created next. Weights
        // are relative: these sum to 103, so the unit-name column gets 30/103 of the width.
        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.LEFT);
        newColumnTableColumn_5.setText("统一社会信用代码");
        tableLayout.addColumnData(new ColumnWeightData(8));
        TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
        newColumnTableColumn_6.setText("证书号");
        tableLayout.addColumnData(new ColumnWeightData(30));
        TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
        newColumnTableColumn.setText("单位名称");
        tableLayout.addColumnData(new ColumnWeightData(23));
        TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
        newColumnTableColumn_0.setText("举办单位");
        tableLayout.addColumnData(new ColumnWeightData(8));
        TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_1.setText("提交次数");
        tableLayout.addColumnData(new ColumnWeightData(8));
        TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_2.setText("提交时间");
        tableLayout.addColumnData(new ColumnWeightData(8));
        TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_3.setText("历史记录");
        tableLayout.addColumnData(new ColumnWeightData(8));
        TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_4_1.setText("关联信息");
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new BianGengShouLiLableProvider());

        Label label_1 = new Label(composite, SWT.NONE);
        label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_1 = new FormData();
        fd_label_1.right = new FormAttachment(0, 155);
        fd_label_1.top = new FormAttachment(0, 85);
        fd_label_1.left = new FormAttachment(0, 57);
        label_1.setLayoutData(fd_label_1);
        label_1.setAlignment(SWT.RIGHT);
        label_1.setText("请输入单位名称：");

        label = new Label(composite, SWT.NONE);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label = new FormData();
        fd_label.top = new FormAttachment(0, 107);
        fd_label.right = new FormAttachment(0, 155);
        fd_label.left = new FormAttachment(0, 95);
        label.setLayoutData(fd_label);
        label.setAlignment(SWT.RIGHT);
        label.setText("起始日期：");

        label_2 = new Label(composite, SWT.NONE);
        // The start-date label's bottom is tied to 5 pixels above the end-date label, which is
        // created just above this line.
        fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
        label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_2 = new FormData();
        fd_label_2.right = new FormAttachment(0, 155);
        fd_label_2.top = new FormAttachment(0, 130);
        fd_label_2.left = new FormAttachment(0, 95);
        label_2.setLayoutData(fd_label_2);
        label_2.setAlignment(SWT.RIGHT);
        label_2.setText("截至日期：");

        sydwname_text = new Text(composite,SWT.BORDER);
        FormData fd_text_3 = new FormData();
        fd_text_3.right = new FormAttachment(0, 425);
        fd_text_3.bottom = new FormAttachment(0, 102);
        fd_text_3.top = new FormAttachment(0, 83);
        fd_text_3.left = new FormAttachment(0, 170);
        sydwname_text.setLayoutData(fd_text_3);
        startdate_text = new Text(composite,SWT.BORDER);
        startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Both date fields are read-only, so they change only through the calendar buttons or the
        // × clear buttons.
        startdate_text.setEditable(false);
        FormData fd_text_4 = new FormData();
        fd_text_4.bottom = new FormAttachment(0, 124);
        fd_text_4.top = new FormAttachment(0, 105);
        fd_text_4.left = new FormAttachment(0, 170);
        startdate_text.setLayoutData(fd_text_4);
        enddate_text = new Text(composite,SWT.BORDER);
        fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
        enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        enddate_text.setEditable(false);
        FormData fd_text_5 = new FormData();
        fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
        fd_text_5.bottom = new FormAttachment(0, 147);
        fd_text_5.top = new FormAttachment(0, 128);
        fd_text_5.left = new FormAttachment(0, 170);
        enddate_text.setLayoutData(fd_text_5);

        Button button = new Button(composite,SWT.NONE);
        FormData fd_button = new FormData();
        fd_button.bottom = new FormAttachment(0, 183);
        fd_button.top = new FormAttachment(0, 160);
        // The query button starts at the end-date field's left edge and is 65 pixels wide. The
        // export button below starts 70 pixels from that edge.
        fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT );
        fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT );
        button.setLayoutData(fd_button);
        button.setText("查 询");
        addSearchListener(button);
        button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));

        button_report = new Button(composite,SWT.NONE);
        FormData gridLayout_report = new FormData();
        gridLayout_report.top = new FormAttachment(0, 160);
        gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT );
        gridLayout_report.height = 23;
        button_report.setLayoutData(gridLayout_report);
        button_report.setText("另存为Excel");
        button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
        button_report.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Exports every row of the current result in one query: start row 1 with count
                // totalRows, taken from the last setFenYe. With 40 matches, this fetches rows 1 to
                // 40. It uses the filter stored at the last search, not the current text boxes.
                // setFenYe disables this button when there are no pages.
                list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname, startdate, enddate, 1, totalRows);
                try {
                    CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), list, "申报材料受理-变更登记单位" + sheetName, "1", "1");
                    s.open();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });

        //------------------------------------------设置日期时间输入框---------------------------------------------------------------------------------
        Button button_data = new Button(composite, SWT.NONE);
        // The start-date field's right edge is attached to the calendar button's left edge.
        fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
        FormData fd_button_data = new FormData();
        fd_button_data.bottom = new FormAttachment(0, 124);
        fd_button_data.top = new FormAttachment(0, 104);
        fd_button_data.right = new FormAttachment(0, 291);
        fd_button_data.left = new FormAttachment(0, 264);
        button_data.setLayoutData(fd_button_data);
        button_data.addSelectionListener(new SelectionAdapter() {	// 日期控件
            public void widgetSelected(SelectionEvent e) {
                // Places the calendar below the start-date field in screen coordinates. For
                // example, a shell at x 100 with width 1000 gives 100 + 200 + 12 = 312, plus the
                // composite and field x offsets. For y, the field's y and height are added to the
                // shell y, 172 and the composite y.
                CalendarDialog cal = new CalendarDialog(container.getShell(), startdate_text,
                        new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12+composite.getLocation().x+ startdate_text.getBounds().x, container
                                .getShell().getLocation().y + 172 + composite.getLocation().y+startdate_text.getBounds().y + startdate_text.getBounds().height));
                cal.open();
            }
        });
        button_data.setText(" ▪▪▪");
        // Under FormLayout these bounds are replaced by the FormData above when the composite lays
        // out.
        button_data.setBounds(213, 85, 44, 23);

        Button button_data1 = new Button(composite, SWT.NONE);
        FormData fd_button_data1 = new FormData();
        fd_button_data1.bottom = new FormAttachment(0, 147);
        fd_button_data1.top = new FormAttachment(0, 127);
        fd_button_data1.right = new FormAttachment(0, 291);
        fd_button_data1.left = new FormAttachment(0, 264);
        button_data1.setLayoutData(fd_button_data1);
        button_data1.addSelectionListener(new SelectionAdapter() {	// 日期控件
            public void widgetSelected(SelectionEvent e) {
                // Same placement formula as the start-date calendar, using the end-date field's
                // bounds.
                CalendarDialog cal = new CalendarDialog(container.getShell(), enddate_text,
                        new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12 +composite.getLocation().x+ enddate_text.getBounds().x, container.getShell()
                                .getLocation().y + 172 + composite.getLocation().y+ enddate_text.getBounds().y + enddate_text.getBounds().height));
                cal.open();
            }
        });
        button_data1.setBounds(213, 111, 44, 23);
        button_data1.setText(" ▪▪▪");
        //------------------------------------------分页控件---------------------------------------------------------------------------------
        Composite composite_fenye = new Composite(composite, SWT.NONE);
        // The paging bar sits directly under the table and is 40 pixels high. It has two columns:
        // page and row counts on the left, navigation controls on the right.
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 2;
        composite_fenye.setLayout(gridLayout_1);
        composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_composite_fenye = new FormData();
        fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
        fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
        fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
        fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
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
        // The initial text comes from the default paging fields, so it reads "0/0". The setFenYe
        // call after the first fetch overwrites it.
        if (totalPages == 0) {
            label_4.setText("0/0");
        } else {
            label_4.setText(currentPage + "/" + totalPages);
        }

        Label label_3 = new Label(composite_1, SWT.NONE);
        label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_3.setText("页  每页");

        Label label_4_1 = new Label(composite_1, SWT.NONE);
        label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label_4_1.setLayoutData(gd_label_4);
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

        //------------------------
        Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 6;
        composite_2.setLayout(gridLayout_2);
        composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

        button_6 = new Button(composite_2,SWT.NONE);
        button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_6.setText("上一页");
        // Both navigation buttons start disabled from the default flags. setFenYe sets their real
        // state.
        if (!hasPreviousPage) {
            button_6.setEnabled(false);
        }
        button_6.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // Start row of the previous page is (currentPage-2)*maxCount+1. From page 3 with
                // 15 rows per page, this is row 16, which is page 2.
                list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (currentPage-2) * maxCount + 1, maxCount);
                setFenYe(list,currentPage-1);	// 单击上一页，当前页减一
            }
        });

        button_7 = new Button(composite_2,SWT.NONE);
        button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_7.setText("下一页");
        if (!hasNextPage) {
            button_7.setEnabled(false);
        }
        button_7.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // Start row of the next page is currentPage*maxCount+1. From page 1 this is row
                // 16.
                list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (currentPage) * maxCount + 1, maxCount);
                setFenYe(list,currentPage+1);	// 单击下一页，当前页加一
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

        // The first fetch has to come after label_4, label_7, button_6, button_7 and button_report
        // exist, because setFenYe writes to all of them. Here the start argument is currentPage,
        // which is 1 and so equals row 1.
        list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, "", "", "", currentPage, maxCount);
        setFenYe(list,currentPage);

        goButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // Only text accepted by VerifyFunction.isNumeric is parsed. Anything else gets the
                // integer-required message.
                if (VerifyFunction.isNumeric(text_1.getText()) == true) {
                    int aa;
                    try {
                        aa = Integer.parseInt(text_1.getText());
                    } catch (NumberFormatException ex) {
                        // If parsing still fails, for example on a number too large for int, the
                        // fallback totalPages + 1 forces the out-of-range message below.
                        aa = totalPages + 1;
                    }
                    // Pages below 1 or above totalPages are rejected with a message. Only values that
                    // VerifyFunction.isNumeric accepts get this far.
                    if (aa < 1 || aa > totalPages) {
                        SydjMessageDialog.openError(null,"错误","超出范围！");
                    } else {
                        // Start row for page aa is (aa-1)*maxCount+1. Page 2 starts at row 16.
                        // When totalPages is 0, every value is rejected above.
                        list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (aa - 1) * maxCount + 1, maxCount);
                        setFenYe(list,aa);
                    }
                } else {
                    SydjMessageDialog.openError(null,"错误","请输入整数！");
                }
            }
        });
        //-------------------------------------------------------------------------------------------------------------------------
        Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        FormData fd_label_6 = new FormData();
        fd_label_6.top = new FormAttachment(0, 41);
        fd_label_6.left = new FormAttachment(0, 35);
        label_6.setLayoutData(fd_label_6);

        Composite composite_4 = new Composite(composite, SWT.NONE);
        fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
        // A light-blue band holding the four state radio buttons, placed between the two
        // separators.
        composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
        FormData fd_composite_4 = new FormData();
        fd_composite_4.right = new FormAttachment(100, -35);
        fd_composite_4.bottom = new FormAttachment(0, 69);
        fd_composite_4.top = new FormAttachment(0, 43);
        fd_composite_4.left = new FormAttachment(0, 35);
        composite_4.setLayoutData(fd_composite_4);
        composite_4.setLayout(new FormLayout());

        button_1 = new Button(composite_4,SWT.RADIO);
        button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
        FormData fd_button_1 = new FormData();
        fd_button_1.left = new FormAttachment(0, 3);
        fd_button_1.right = new FormAttachment(0, 60);
        button_1.setLayoutData(fd_button_1);
        // Preselected to match the initial radioselect "0" and the first fetch.
        button_1.setSelection(true);
        button_1.setText("待受理");
        addRadioListener(button_1,"0");
        // Initial export title suffix for state "0".
        sheetName="(" + PublicUtil.getStatByAflag("1","0") + ")";

        button_2 = new Button(composite_4,SWT.RADIO);
        button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
        fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
        fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
        FormData fd_button_2 = new FormData();
        fd_button_2.left = new FormAttachment(0, 86);
        fd_button_2.right = new FormAttachment(0, 155);
        button_2.setLayoutData(fd_button_2);
        button_2.setText("受理通过");
        addRadioListener(button_2,"1");

        button_3 = new Button(composite_4,SWT.RADIO);
        button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
        fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
        FormData fd_button_3 = new FormData();
        fd_button_3.bottom = new FormAttachment(100, -5);
        fd_button_3.left = new FormAttachment(0, 181);
        fd_button_3.right = new FormAttachment(0, 250);
        button_3.setLayoutData(fd_button_3);
        button_3.setText("退回修改");
        addRadioListener(button_3,"4");

        button_4 = new Button(composite_4,SWT.RADIO);
        FormData fd_button_4 = new FormData();
        fd_button_4.left = new FormAttachment(0, 276);
        fd_button_4.right = new FormAttachment(0, 345);
        fd_button_4.bottom = new FormAttachment(button_3, 16, SWT.TOP);
        fd_button_4.top= new FormAttachment(button_3, 0, SWT.TOP);
        button_4.setLayoutData(fd_button_4);
        button_4.setText("审核退回");
        addRadioListener(button_4,"5");
        // Startup check for state "5" (first page only). Any row turns this button yellow and
        // shows a reminder. It overwrites list, but the table keeps the state-"0" rows already
        // passed to setInput.
        list = dataManage.getConditionsShouLiBianGeng(groupid, "5", "", "", "", currentPage, maxCount);
        if ((list != null) && (list.size() > 0)) {
            button_4.setBackground(SWTResourceManager.getColor(255, 255, 0));
            SydjMessageDialog.openWarning(null,"提示","审核退回存在待处理的申请，请注意及时处理！ ");
        } else {
            button_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
        }

        Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        // The table's horizontal edges follow label_8, which spans the same width as the radio
        // band.
        fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
        fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
        FormData fd_label_8 = new FormData();
        fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
        fd_label_8.bottom = new FormAttachment(0, 71);
        fd_label_8.top = new FormAttachment(0, 69);
        fd_label_8.left = new FormAttachment(0, 35);
        label_8.setLayoutData(fd_label_8);

        Label label_9 = new Label(composite, SWT.NONE);
        label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label_9 = new FormData();
        fd_label_9.right = new FormAttachment(0, 280);
        fd_label_9.top = new FormAttachment(0, 25);
        fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
        label_9.setLayoutData(fd_label_9);
        label_9.setText("申报材料受理>>变更登记单位");

        Button button_5 = new Button(composite,SWT.NONE);
        FormData fd_button_5 = new FormData();
        fd_button_5.bottom = new FormAttachment(0, 124);
        fd_button_5.top = new FormAttachment(0, 104);
        fd_button_5.right = new FormAttachment(0, 315);
        fd_button_5.left = new FormAttachment(0, 292);
        button_5.setLayoutData(fd_button_5);
        button_5.setText("×");
        button_5.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Clears the start date, the only way to empty the read-only field.
                startdate_text.setText("");
            }
        });

        Button button_5_1 = new Button(composite,SWT.NONE);
        FormData fd_button_5_1 = new FormData();
        fd_button_5_1.bottom = new FormAttachment(0, 147);
        fd_button_5_1.top = new FormAttachment(0, 127);
        fd_button_5_1.right = new FormAttachment(0, 315);
        fd_button_5_1.left = new FormAttachment(0, 292);
        button_5_1.setLayoutData(fd_button_5_1);
        button_5_1.setText("×");
        button_5_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                enddate_text.setText("");
            }
        });

        // The content is attached after every child exists. createActions, initializeToolBar and
        // initializeMenu follow.
        scrolledComposite.setContent(composite);
        createActions();
        initializeToolBar();
        initializeMenu();
    }

    /**
     * Each radio button gets a listener carrying its state code. On selection it clears all
     * filters, rebuilds the table for that state, fetches page 1 and relays out.
     */
    private void addRadioListener(final Button radiobutton, final String applystate) {
        radiobutton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // SWT sends selection events to both the radio button losing selection and the one
                // gaining it, so only the newly selected button acts.
                if (radiobutton.getSelection()) {
                    sydwname_text.setText("");
                    startdate_text.setText("");
                    enddate_text.setText("");
                    radioselect = applystate;
                    // The export title suffix follows the selected state.
                    sheetName="(" + PublicUtil.getStatByAflag("1",applystate) + ")";
                    if ("5".equals(applystate)) {
                        leaderadvice = true;
                        // The old table is disposed and a new viewer is built in composite_3
                        // because the two layouts differ in column count and label provider. Since
                        // composite_3 uses FillLayout, the new table fills the same area.
                        tableViewer = null;
                        table_1.dispose();
                        table_1 = null;
                        tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
                        table_1 = tableViewer.getTable();
                        table_1.setLinesVisible(true);
                        table_1.setHeaderVisible(true);
                        PublicUtil.setTableHeight(table_1);
                        // Adds column 8 to the clickable set, matching the extra column setCursor
                        // handles in this layout.
                        PublicUtil.setMouseHands(table_1,"2#6#7#8");
                        tableLayout = new TableLayout();
                        table_1.setLayout(tableLayout);
                        tableLayout.addColumnData(new ColumnWeightData(10));
                        TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_5.setText("统一社会信用代码");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_6.setText("证书号");
                        tableLayout.addColumnData(new ColumnWeightData(25));
                        TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn.setText("单位名称");
                        tableLayout.addColumnData(new ColumnWeightData(18));
                        TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_0.setText("举办单位");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_1.setText("提交次数");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_2.setText("提交时间");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_3.setText("历史记录");
                        // The state-"5" layout inserts the leader-opinion column at index 7, which
                        // moves the remark column to index 8. Weights sum to 105 here.
                        tableLayout.addColumnData(new ColumnWeightData(10));
                        TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_4.setText("上级意见");
                        tableLayout.addColumnData(new ColumnWeightData(10));
                        TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_4_1.setText("关联信息");
                        tableViewer.setContentProvider(new TableViewContentProvider());
                        // The second label provider supplies text for the nine-column layout.
                        tableViewer.setLabelProvider(new BianGengShouLiLableProvider2());
                    } else {
                        leaderadvice = false;
                        tableViewer = null;
                        table_1.dispose();
                        table_1 = null;
                        // Same eight-column layout as createPartControl builds, used for states
                        // "0", "1" and "4".
                        tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
                        table_1 = tableViewer.getTable();
                        table_1.setLinesVisible(true);
                        table_1.setHeaderVisible(true);
                        PublicUtil.setTableHeight(table_1);
                        PublicUtil.setMouseHands(table_1,"2#6#7");
                        tableLayout = new TableLayout();
                        table_1.setLayout(tableLayout);
                        tableLayout.addColumnData(new ColumnWeightData(10));
                        TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_5.setText("统一社会信用代码");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_6.setText("证书号");
                        tableLayout.addColumnData(new ColumnWeightData(30));
                        TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn.setText("单位名称");
                        tableLayout.addColumnData(new ColumnWeightData(23));
                        TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
                        newColumnTableColumn_0.setText("举办单位");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_1.setText("提交次数");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_2.setText("提交时间");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_3.setText("历史记录");
                        tableLayout.addColumnData(new ColumnWeightData(8));
                        TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                        newColumnTableColumn_4_1.setText("关联信息");
                        tableViewer.setContentProvider(new TableViewContentProvider());
                        tableViewer.setLabelProvider(new BianGengShouLiLableProvider());
                    }
                    // Stored filters are reset so the export matches the unfiltered list now
                    // shown.
                    sydwname = "";
                    startdate = "";
                    enddate = "";
                    list = dataManage.getConditionsShouLiBianGeng(groupid, applystate, "", "", "", 1, maxCount);// 对table重新赋值
                    // setFenYe schedules setCursor, which reads table_1 when it runs, so the new
                    // cursor attaches to the rebuilt table.
                    setFenYe(list,1);
                    // The new table was added after composite_3 was laid out, so the table,
                    // composite_3 and the page composite are laid out again to size it.
                    table_1.layout();
                    table_1.getParent().layout();
                    composite.layout();
                }
            }
        });
    }

    /**
     * A new search starts at row 1 and stores the filter for the Excel export.
     */
    private void addSearchListener(Button button) {
        // A new search starts at row 1 and stores the filter for the Excel export.
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                sydwname = sydwname_text.getText();
                startdate = startdate_text.getText();
                enddate = enddate_text.getText();
                list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname, startdate, enddate, 1, maxCount);
                setFenYe(list, 1);
            }
        });
    }

    /**
     * Opens the detail dialog for the selected row. Its OK button is enabled only for the states
     * coded "0" (button_1) and "5" (button_4). If the dialog reports back 2, the current page is
     * reloaded. Any exception in the process is printed and shown as a generic error message.
     */
    private void openDetailDialog() {
        try {
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo =(InstaurationShouLiInfo) select.getFirstElement();
            ArrayList result = new ArrayList();
            // If the attachment lookup returns null, nothing opens.
            result = dataManage.getInsAttachmentName(insinfo);
            if (result != null) {
                // 取得单位信息，检查年度报告情况
                String replyStr = withDataManage.querySydwInfo(insinfo.getSydwcode(),  "sydwcode");
                if ( replyStr != null ) {
                    SydwInfo sydwinfo = new SydwInfo();
                    sydwinfo = (SydwInfo)MessageXML.XMLToObject(replyStr);
                    if (PublicUtil.checkWarningAnnual(sydwinfo.getINST_DATE(), sydwinfo.getANNUAL_CHECK_DATE())) {
                        SydjMessageDialog.openWarning(null, "提示","该单位未提交"+PublicUtil.getAnnualCheckYear()+"年度报告，建议先网上提交年度报告，再进行变更操作！");
                    }
                }
                boolean OkButtonFlag ;
                // OK is allowed only while the state "0" or state "5" radio is selected.
                if ( button_1.getSelection() || button_4.getSelection()) {
                    OkButtonFlag = true ;
                }
                else {
                    OkButtonFlag = false ;
                }
                ShouliBianGengDetailDialog detailinfodialog = new ShouliBianGengDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),result, insinfo, OkButtonFlag);
                detailinfodialog.open();

                // Reloads the same page with the current text filters, trimmed. Page 2 starts at
                // row (2-1)*15+1 = 16.
                if ( detailinfodialog.getBackParameter() == 2){
                    list = dataManage.getConditionsShouLiBianGeng(groupid, radioselect, sydwname_text.getText().trim(), startdate_text.getText().trim(), enddate_text.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
                    setFenYe(list, currentPage);
                }
            }
        } catch(Exception e) {
            // Covers failures such as an empty selection or an unexpected result type. The stack
            // trace is printed and a generic error dialog is shown.
            e.printStackTrace();
            SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
        }
    }

    /**
     * Opens the history dialog for the selected row, with the same OK-button rule and error
     * handling as the detail dialog.
     */
    private void openHisInfoDialog() {
        try {
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo =(InstaurationShouLiInfo) select.getFirstElement();
            ArrayList result = new ArrayList();
            result = dataManage.getShouLiBianGengHisInfo(insinfo);
            if (result != null) {
                boolean OkButtonFlag ;
                if ( button_1.getSelection() || button_4.getSelection()) {
                    OkButtonFlag = true ;
                }
                else {
                    OkButtonFlag = false ;
                }
                ShouliBianGengHisInfoDialog hisinfodialog = new ShouliBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result, OkButtonFlag);
                hisinfodialog.open();
            }
        } catch(Exception e) {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
        }
    }

    /**
     * Opens the leader-opinion dialog for the selected row when the lookup returns a list. It is
     * reached only from column 7 of the state-"5" table.
     */
    private void openLeaderAdvice() {
        try {
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo =(InstaurationShouLiInfo) select.getFirstElement();
            ArrayList result = new ArrayList();
            result = dataManage.getLeaderAdvice(insinfo);
            if (result != null) {
                LeaderAdvice leader = new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null, result);
                leader.open();
            }
        } catch(Exception e) {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
        }
    }

    /**
     * Opens the remark dialog only when the row's count parses to a value above zero. Unlike the
     * other openers it has no try/catch, so a non-numeric count throws NumberFormatException out
     * to the calling listener.
     */
    private void openRemarkList() {
        IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
        InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();

        int rcount = Integer.parseInt(insinfo.getRCount());
        if (rcount > 0) {
            String sydwId = insinfo.getSydwid();
            String sydwName = insinfo.getSydwname();
            RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwId,sydwName,"关联信息",false);
            dialog.open();
        }
    }

    /**
     * Replaces the cell cursor so that exactly one cursor with one set of listeners exists on the
     * current table. Listener actions by column: 2 opens detail, 6 opens history, 7 opens leader
     * advice in the state-"5" table and remarks otherwise, and 8 opens remarks (column 8 exists
     * only in the state-"5" table).
     */
    private void setCursor() {		// 设置表格单元格光标及单击事件
        if (cursor != null) {cursor.dispose();}
        cursor = new TableCursor(table_1, SWT.NONE);
        cursor.setBackground(table_1.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table_1.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e) {
                // Syncs the table's row selection with the cursor row, because the open methods
                // read the selection from tableViewer.
                table_1.setSelection(table_1.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                if (colums == 2) {
                    openDetailDialog();
                }
                if (colums == 6) {
                    openHisInfoDialog();
                }
                if (leaderadvice) {		 //审核退回列表
                    if(colums == 7) {
                        openLeaderAdvice();
                    }
                }else{					 //变更登记单位申报列表
                    if(colums == 7) {
                        openRemarkList();
                    }
                }
                if(colums == 8) {		//关联信息
                    openRemarkList();
                }
                // Records the column so a repeated mouse-down on the same cursor cell repeats the
                // action.
                selectColums = colums;
            }
        });

        cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent arg0) {
                table_1.setSelection(table_1.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                // A mouse-down on the cursor acts only when its column equals the one recorded by
                // the last selection event. So a click that reaches the cursor on another column
                // does nothing until a selection event updates selectColums.
                if ((colums == selectColums)) {
                    if (colums == 2) {
                        openDetailDialog();
                    }
                    if (colums == 6) {
                        openHisInfoDialog();
                    }
                    if (leaderadvice ) {		 //审核退回列表
                        if(colums == 7) {
                            openLeaderAdvice();
                        }
                    }else{					 //变更登记单位申报列表
                        if(colums == 7) {
                            openRemarkList();
                        }
                    }
                    if(colums == 8) {		//关联信息
                        openRemarkList();
                    }
                }
            }
        });
    }

    /**
     * Styles the clickable columns 2, 6, 7 and 8 in blue on every row. It has to run after
     * setInput creates the items. In the eight-column table, index 8 is beyond the column count,
     * which SWT TableItem ignores.
     */
    private void setFontColor() { 	// 设置单元格里面字体属性
        for (int i = 0; i < table_1.getItemCount(); i++) {
            table_1.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));

            table_1.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
            table_1.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
            table_1.getItem(i).setFont(8,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
        }
    }

    private Button button_6;
    private Button button_7;
    private Label label_7;
    private Label label_4;
    private Text text_1;

    /*
     * 参数介绍
     * list：数据集
     * nextcurrentPage：下一页的页次
     */
    private void setFenYe(ArrayList list, int nextcurrentPage) {
        // 计算总行数和总页数
        totalRows = 0;
        // Each row carries the total match count, so it is read from the first row. A null or
        // empty list gives 0 rows.
        if (( list != null) && ( list.size() > 0)) {
            totalRows = ((InstaurationShouLiInfo)list.get(0)).getTotalRows();
        }
        // PageUtil derives the page count and navigation flags from rows per page, the requested
        // page and the total. currentPage is taken back from PageUtil rather than from
        // nextcurrentPage.
        PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
        totalPages = pu.getTotalPages();
        currentPage = pu.getCurrentPage();
        hasNextPage = pu.isHasNextPage();
        hasPreviousPage = pu.isHasPreviousPage();
        startNo = pu.getStartNum();
        // 设置Content ListArray对象
        tableViewer.setInput(list);

        setFontColor();
        // Cursor creation is deferred with asyncExec so it runs on the UI thread after the current
        // handler returns.
        table_1.getDisplay().asyncExec(() -> setCursor());

        // 更改布局
        if (totalPages == 0) {
            // With no pages, the label reads "0/0" and export is disabled, so the export never
            // runs a query with a count of 0.
            label_4.setText("0/0");
            button_report.setEnabled(false);
        } else {
            label_4.setText(currentPage + "/" + totalPages);
            button_report.setEnabled(true);
        }
        label_7.setText(totalRows + "");
        // Lays out the paging bar, the grandparent of the label, so changed count texts get their
        // width.
        label_7.getParent().getParent().layout();

        // Navigation buttons follow PageUtil's flags, so "previous" is off on the first page and
        // "next" is off on the last.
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
        getViewSite().getActionBars().getToolBarManager();
    }

    /**
     * Initialize the menu.
     */
    private void initializeMenu() {
        getViewSite().getActionBars().getMenuManager();
    }

    /*
     * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
     */
    public void setFocus() {
    }
}
