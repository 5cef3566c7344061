/*
 * Shows a paged, filterable list of supervision records of the 即时超时 kind in an Eclipse view, with
 * detail and note dialogs and an Excel export. createPartControl builds a search form, an
 * 11-column table and a paging bar, then loads page 1 with empty filters. Every action asks
 * SuperviseManage.getConditionsSupervise for rows from a 1-based start row and a row count, stores
 * them in list and hands them to setFenYe. setFenYe refreshes the paging fields, the table, the
 * labels and the button states, and rebuilds the TableCursor. Clicks on column 4 open a detail
 * dialog; clicks on column 10 open a note dialog and reload the current page.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.supervise.excel.SuperviseSaveEXCELResultDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

/**
 * 即时超时视图
 */
public class SuperviseJscsView extends ViewPart {
	public static final String ID = "cs.sydj.operation.supervise.SuperviseJscsView";
	private Text text_1;
	private Button button_7;
	private Button button_6;
	Button button_1;
	Button button_2;
	Button button_3;
	private Label label_7;
	private Label label_4;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;
	TableViewer tableViewer;
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Holds the rows from the latest query, whether a page or the full export set; each query
	 * replaces it.
	 */
	private ArrayList list = new ArrayList();
	private SuperviseManage dataManage = new SuperviseManage();
	private WithinputDataManage withDataManage=new WithinputDataManage();
	/**
	 * Read once when the view object is built, from the logged-in user's singleton; it is the
	 * first argument of every query this view makes.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Passed unchanged as the second argument of every query; nothing in this view changes it.
	 */
	private String radioselect = "4";
	/**
	 * Each setFenYe call disposes and replaces it, so only one TableCursor is on the table at a
	 * time.
	 */
	private TableCursor cursor=null;
	/**
	 * Column index from the latest cursor selection event; the cursor's mouseDown handler acts
	 * only on this column. It starts at 10, the note column.
	 */
	private int selectColums=10;
	/**
	 * Total match count carried by the latest result; the Excel export also uses it as its row
	 * count, so the export fetches every match.
	 */
	int totalRows = 0;

	/**
	 * The start-row formulas in the paging listeners are all derived from this value.
	 */
	int maxCount = 15;// 每页记录数
	int startNo = 1;// 初始值为1
	int currentPage = 1;// 初始值为1
	int totalPages = 0;// 初始值为0
	/**
	 * Set by setFenYe from PageUtil and used to enable the previous and next page buttons.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Button button_report;
	/**
	 * These three filters are captured only when 查询 is clicked. Export and the note dialog refresh
	 * reuse them, while the page buttons and GO read the live field text instead.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	/**
	 * Appended to "跟踪检查" to form the export title; it is set near the end of createPartControl.
	 */
	private String sheetName;
	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The white root control fills the view; everything else sits inside a scrolled area that
		// it holds.
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fillLayout = new FillLayout();
		container.setLayout(fillLayout);
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content keeps the 600 px height set below and a
		// vertical scroll bar appears when the view is shorter.
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());

		// A fixed 800x600 size, because the FormAttachment offsets below are absolute pixel
		// positions that need this much room.
		composite.setSize(800, 600);

		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 547);
		// The table area runs from y = 205 to y = 547, 35 px in from each side; the paging bar is
		// attached directly below it.
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);// 画线
		table_1.setHeaderVisible(true);// 显示表头
		// 设置table的大小
		PublicUtil.setTableHeight(table_1);
		// "4#10" names the same column indices, 4 and 10, that setCursor and setFontColor treat as
		// clickable.
		PublicUtil.setMouseHands(table_1, "4#10");// 设置鼠标悬停时的形状
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Each weight is added just before its column, in the same order. 8+6+10+7+15 plus six 9s
		// sums to 100, so each weight is that column's percentage of the table width.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setText("业务事项");
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setText("状态");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setText("证书号");
		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn = new TableColumn(table_1, SWT.CENTER);
		tableColumn.setText("提交时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		tableColumn_1.setText("受理时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		tableColumn_2.setText("审核时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		tableColumn_3.setText("核准时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		tableColumn_4.setText("通知时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn tableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		// This is column index 10; the note dialog reads its text to choose a mode.
		tableColumn_10.setText("备注");
	
		tableViewer.setContentProvider(new TableViewContentProvider());
		// Rows are SuperviseInfo objects from getConditionsSupervise; the label provider turns
		// them into cell text.
		tableViewer.setLabelProvider(new SuperviseLableProvider());

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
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
		
		label_2=new Label(composite, SWT.NONE);
		// This attachment refers to label_2, so it can only be set after label_2 exists.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2=new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");
		
		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);
		
		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Not editable, so a date is entered only through the calendar popup or removed with the ×
		// button.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);
		
		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);
		
		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button is 65 px wide, starting at the left edge of the end date field.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(composite, SWT.NONE);
		FormData fd_button_report = new FormData();
		fd_button_report.top = new FormAttachment(0, 160);
		// The export button starts 70 px from the same left edge, just past the 65 px search
		// button.
		fd_button_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		fd_button_report.height=23;
		button_report.setLayoutData(fd_button_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Export re-queries from row 1 for totalRows rows with the filters saved by the
				// last 查询 click, so the sheet holds every match. It does not use the currently
				// shown page.
				list = dataManage.getConditionsSupervise(groupid,
					radioselect, sydwname, startdate,
					enddate, 1, totalRows);
	
				// A failure while building or opening the export dialog is only printed to the
				// console.
				try {
					SuperviseSaveEXCELResultDialog s = new SuperviseSaveEXCELResultDialog(
							container.getShell(), list, "跟踪检查" + sheetName);
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		
		final Button button_data = new Button(composite, SWT.NONE);
		// The start date field stretches right until it meets the calendar button, which is why
		// this is set after button_data exists.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 291);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Screen position of the calendar popup, placed below the start date field. For
				// example, with the shell at (100, 50), a shell width of 1000, the composite at
				// (0, 0) and the field at x = 170, x is 100 + 200 + 12 + 0 + 170 = 482.
				CalendarDialog cal = new CalendarDialog(container.getShell(), startdate_text,new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width * 0.20) + 12 + composite.getLocation().x+ startdate_text.getBounds().x,container.getShell().getLocation().y + 172 + composite.getLocation().y + startdate_text.getBounds().y + startdate_text.getBounds().height));	
				cal.open();
				
			}
			
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);
		final Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 291);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same position formula as the start date popup, using the end date field's
				// bounds, so the calendar opens under the end date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enddate_text,new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width * 0.20) + 12 + composite.getLocation().x+ enddate_text.getBounds().x,container.getShell().getLocation().y + 172 + composite.getLocation().y + enddate_text.getBounds().y + enddate_text.getBounds().height));	
				cal.open();
			}
			
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");

		// The paging bar is 40 px tall and spans the table's width directly below it. Its left
		// part shows counts and its right part holds the navigation controls.
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
				false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);
		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1_1.setText("页次：");
		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// When this runs, totalPages is still 0, so "0/0" is shown; the initial load later in this
		// method overwrites it.
		if (totalPages == 0)
			label_4.setText("0/0");
		else
			label_4.setText(String.valueOf(currentPage) + "/"
					+ String.valueOf(totalPages));
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4_1.setText(String.valueOf(maxCount));
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");
		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_7.setText(String.valueOf(totalRows));
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// Both page buttons start disabled, because nothing is loaded yet; setFenYe sets their
		// real state after every query.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one. With currentPage 3 and 15 rows per
				// page, (3-2)*15+1 = 16, the first row of page 2.
				list = dataManage.getConditionsSupervise(groupid,
					radioselect, sydwname_text.getText(), startdate_text.getText(),
					enddate_text.getText(), (currentPage - 2) * maxCount + 1,
					maxCount);
				setFenYe(list, currentPage - 1);
			}
		});
		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_7.setText("下一页");
		if (!hasNextPage) {
			button_7.setEnabled(false);
		}
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page after the current one. With currentPage 2, 2*15+1 = 31,
				// the first row of page 3.
				list = dataManage.getConditionsSupervise(groupid,
					radioselect, sydwname_text.getText(), startdate_text.getText(),
					enddate_text.getText(), currentPage * maxCount + 1,
					maxCount);
				setFenYe(list, currentPage + 1);
			}
		});
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setText("页");
		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		// The initial load must come after label_4, label_7, button_6, button_7 and button_report
		// are created, because setFenYe updates all of them. currentPage is 1 here, so it doubles
		// as start row 1.
		list = dataManage.getConditionsSupervise(groupid,
				radioselect, "", "",
				"", currentPage, maxCount);
		setFenYe(list, currentPage);
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Text that passes isNumeric but overflows int falls into the catch, where aa
				// becomes totalPages + 1 and so gets the out-of-range error.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages)
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					else {
						// Converts the typed page number to a start row. For page 4 with 15 rows
						// per page, (4-1)*15+1 = 46. Numbers below 1 or above totalPages are
						// refused before this point.
						list = dataManage.getConditionsSupervise(groupid,
								radioselect, sydwname_text.getText(), startdate_text.getText(),
								enddate_text.getText(), (aa - 1) * maxCount + 1,
								maxCount);
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// The horizontal rule sits 41 px from the top; the rule description line is attached 6 px
		// below it.
		final Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.left = new FormAttachment(0, 35);
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		label_6.setLayoutData(fd_label_6);
		final Label label_61 = new Label(composite, SWT.NONE);
		FormData fd_label_61=new FormData();
		fd_label_61.top = new FormAttachment(label_6, 6);
		fd_label_61.left = new FormAttachment(0, 35);
		label_61.setLayoutData(fd_label_61);
		// The bold notice states the timeout rule that defines the rows listed here.
		label_61.setText("按照登记管理业务承诺办结时限，即时办结事项自受理之日起2个工作日后，为即时超时。");
		label_61.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		
		// Set here so the title is ready before any export click.
		sheetName="(即时超时)";
		
		final Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("跟踪检查>>即时超时");
		
		final Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 315);
		fd_button_5.left = new FormAttachment(0, 292);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		// Clears the start date; the field is read-only, so this is the only way to empty it.
		button_5.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
			
		});
		final Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 315);
		fd_button_5_1.left = new FormAttachment(0, 292);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		// Same clearing action for the end date field.
		button_5_1.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
			
		});
		// The scrolled composite shows composite at the fixed size set earlier.
		scrolledComposite.setContent(composite);
		

		createActions();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * 
	 * @param button 查询按钮
	 */
	private void addSearchListener(Button button) {
		// 对查询按钮加监听器
		button.addSelectionListener(new SelectionAdapter() {
			// Saves the current field values as the stored filters, then loads page 1. Later
			// exports and note refreshes depend on these saved values.
			public void widgetSelected(SelectionEvent event) {
				sydwname=sydwname_text.getText();
				startdate=startdate_text.getText();
				enddate=enddate_text.getText();
				list = dataManage.getConditionsSupervise(groupid,
						radioselect, sydwname, startdate,
						enddate, 1, maxCount);
				setFenYe(list, 1);
			}
		});
	}
	/**
	 * 打开备注对话框
	 * @param tableItem
	 * @param colums
	 */
	private void openNote(TableItem tableItem,int colums){
		// Uses the viewer selection, which the cursor listeners set to the clicked row before
		// calling here.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection(); // 获得选中
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();
		// The cell text chooses the mode: 新增 opens mode 0 and 修改 opens mode 1, and both reload the
		// current page when the dialog returns OK. 查看 opens mode 2 with no reload, and an empty
		// cell does nothing.
		String text=tableItem.getText(colums);
		if(text.equals("新增")){
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), info,0);
			if(dlg.open()==Window.OK){
				// Reloads the current page with the stored filters. For page 2 that is start row
				// (2-1)*15+1 = 16.
				list = dataManage.getConditionsSupervise(groupid,
						radioselect, sydwname, startdate,
						enddate, (currentPage - 1) * maxCount + 1, maxCount);
				setFenYe(list, currentPage);
			}
		}else if(text.equals("修改")){
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), info,1);
			if(dlg.open()==Window.OK){
				list = dataManage.getConditionsSupervise(groupid,
						radioselect, sydwname, startdate,
						enddate, (currentPage - 1) * maxCount + 1, maxCount);
				setFenYe(list, currentPage);
			}
		}else if(text.equals("查看")){
			// View mode returns nothing to refresh, so its result is ignored.
			new SuperviseNoteDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), info,2).open();
		}else if(text.equals("")){
			
		}
	}
	/**
	 * 打开详细对话框
	 */
	private void openDetailDialog() {
		try {
			// Opens a detail dialog for the selected record, which the cursor listeners select
			// before calling here.
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection(); // 获得选中的信息
		
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();

			ArrayList result = new ArrayList();
			if (result != null) {

					// applyType picks the data and the dialog. "0" and "5" load insert attachment
					// names, and "1" loads change attachment names, both into
					// SuperviseDetailDialog2. Any other value loads file infos into
					// SuperviseDetailDialog, which also receives the type.
					if(si.getApplyType().equals("0")||si.getApplyType().equals("5")){
						result = dataManage.getInsAttachmentName(si);
						SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1", false, "0",
								si.getSydwCode());
						dialog.open();
					}else if(si.getApplyType().equals("1")){
						result = dataManage.getBianGengAttachmentName(si);
						SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1",  false, "0",
								si.getSydwCode());
						dialog.open();	
					}else{
						result = dataManage.getFileInfos(si);
						SuperviseDetailDialog dialog = new SuperviseDetailDialog(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), si, si.getSydwNameFirst(), result, "1",  false, si.getApplyType());
						dialog.open();
					}
				}
		} catch (Exception e) {
			// Any exception from reading the selection or building the dialog is printed and
			// reported with a generic warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * 添加cursor
	 */
	private void setCursor(){
		// Disposes the cursor from the previous refresh first, so listeners and cursors do not
		// pile up on the table.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor=new TableCursor(table_1, SWT.NONE);
		// Uses the platform list selection colors so the cursor cell looks like a selected row.
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() { 
			public void widgetSelected(SelectionEvent e){ 
				// Copies the cursor row into the table selection, because openDetailDialog and
				// openNote read the record through tableViewer.getSelection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				// Only column 4 (单位名称) and column 10 (备注) are actions; moving to any other column
				// just records its index.
				if(colums==4){
					openDetailDialog();
				}else if(colums==10){
					openNote(cursor.getRow(),colums);
				}
				selectColums=colums;
			}	
		});
		cursor.addMouseListener(new MouseAdapter() {
		      public void mouseDown(MouseEvent arg0) {
		    	  table_1.setSelection(table_1.indexOf(cursor.getRow()));
		    	  int colums=cursor.getColumn();
		    	  // Opens a dialog only when the clicked column equals the one recorded by the
		    	  // last selection event.
		    	  if(colums==selectColums){
		    		  if(colums==4){
		    			  openDetailDialog();  
		    		  }else if(colums==10){
		    			  openNote(cursor.getRow(),colums);
		    		  }
		    	  }
		      }
		});
	}
	/**
	 * 为表格中必要列设置字体以及颜色
	 */
	private void setFontColor(){
		// Column 4 and column 10 get a 9 pt font and the color (37,26,181), marking them as the
		// clickable cells. This runs after setInput, because it styles the items the viewer just
		// created.
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9,
					SWT.NORMAL,false,false));
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37,26,181));
			table_1.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9,
					SWT.NORMAL,false,false));
			table_1.getItem(i).setForeground(10,
					SWTResourceManager.getColor(37,26,181));
			
		}
	}
	
	/**
	 * 根据查询结果刷新表格及分页信息
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Resets the count first, so a null or empty result gives 0 rows, 0 pages and a "0/0"
		// label.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			// Every row carries the overall match count, so reading it from the first row is
			// enough.
			totalRows = ((SuperviseInfo) list.get(0)).getTotalRows();
		}
		// currentPage and the other paging fields are read back from PageUtil rather than copied
		// from nextcurrentPage, so PageUtil decides the final page number.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// Table items exist only after setInput, so setFontColor and setCursor must run after it.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0){
			label_4.setText("0/0");
			// With no pages there is nothing to export, so the export button stays disabled until
			// a query returns rows.
			button_report.setEnabled(false);
		}else{
			label_4.setText(String.valueOf(currentPage) + "/"
					+ String.valueOf(totalPages));
			button_report.setEnabled(true);
		}
		label_7.setText(String.valueOf(totalRows));
		// Lays out the paging bar, two levels up from label_7, so the new page and row numbers get
		// room for their width.
		label_7.getParent().getParent().layout();
		// The page buttons follow PageUtil's flags; the previous and next listeners compute their
		// start rows from currentPage, so they depend on these flags being current.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}
	
	
	/**
	 * 管理动作栏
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
		
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
		
	}

}
