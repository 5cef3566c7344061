/*
 * Builds an Eclipse view for tracking supervision records. It has a search form (unit name, plus
 * start and end dates picked from calendar popups with clear buttons), a paged table of results
 * from SuperviseManage, paging controls, and an Excel export. Every query path calls
 * getConditionsSupervise with a start row and a row count, then passes the rows to setFenYe.
 * setFenYe recomputes the shared paging fields from the first record's total, refills the
 * TableViewer, restyles columns 4 and 10, rebuilds the TableCursor, and refreshes the labels and
 * buttons. Clicking column 4 opens a detail dialog and clicking column 10 opens a note dialog.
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
 * 跟踪监察
 */
public class SuperviseView extends ViewPart {

	/**
	 * Identifier under which this view part is registered with the workbench.
	 */
	public static final String ID = "cs.sydj.operation.supervise.SuperviseView"; //$NON-NLS-1$
	private Text text_1;
	private Button button_7;
	private Button button_6;
	private Label label_7;
	private Label label_4;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;
	TableViewer tableViewer;
	protected ToolBarManager toolbarmanager = null;// 工具条
	/**
	 * Rows of the page currently shown, or the full result while an export is being built; every
	 * query handler overwrites it.
	 */
	private ArrayList list = new ArrayList();// 查询结果列表
	private SuperviseManage dataManage = new SuperviseManage();

	private WithinputDataManage withDataManage = new WithinputDataManage();

	/**
	 * Department id captured once from the logged-in user when the view is instantiated and passed
	 * to every query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();// 部门Id
	/**
	 * Passed unchanged to every query; no shown code reassigns it.
	 */
	private String radioselect = "0";
	/**
	 * Recreated by setCursor on every reload; the previous instance is disposed first.
	 */
	private TableCursor cursor = null;// 表格焦点
	/**
	 * Column last reported by the cursor's selection handler; the mouse handler opens a dialog
	 * only when the clicked column equals this value.
	 */
	private int selectColums = 10;
	/**
	 * Total matching rows, read from the first record of the latest result; 0 when the result is
	 * empty.
	 */
	int totalRows = 0;// 记录总数
	/**
	 * Rows per page; every start-row formula below multiplies by this value.
	 */
	int maxCount = 15;
	int startNo = 1;
	/**
	 * 1-based; every start row is derived from it as (page - 1) * maxCount + 1.
	 */
	int currentPage = 1;// 当前页
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container = null;
	private Button button_report;//另存为excel
	/**
	 * Criteria stored only when the search button is pressed, so export and note-dialog refreshes
	 * reuse the last search, not whatever is typed now.
	 */
	private  String sydwname;//单位名称（输入框中的输入内容）
	private  String startdate;//取得绑定的两个日期控件中的内容
	private  String enddate;
	private String sheetName;
	
	
	/**
	 * 创建主界面
	 */
	public void createPartControl(Composite parent) {
		// Kept in a field because the Excel and calendar dialogs take their parent shell from it.
		this.container =new Composite(parent,SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);//滚动面板允许对比其窗体大的页面的滚动
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//垂直滚动条
		scrolledComposite.getVerticalBar().setIncrement(15);
		//水平滚动条
		scrolledComposite.getHorizontalBar().setIncrement(15);
		
		//如果为真，那么内容对象中的组合的宽度是滚动合成的宽度决定的。这个属性可以采取但不完全取决于内容
		//对象，在这种情况下，就采取滚动条。
		scrolledComposite.setExpandHorizontal(true);
		
		
		
		// Content of the scrolled composite; its children are placed with fixed pixel offsets
		// through FormData.
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// Only horizontal expansion is enabled, so the height stays 600 and the vertical scrollbar
		// appears when the view is shorter than that.
		composite.setSize(800, 600);
		
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 547);
		// The table occupies a fixed band from 205 to 547 pixels below the top, which is 342
		// pixels tall.
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		tableViewer = new TableViewer(composite_3, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "4#10");
		
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// The eleven column weights add up to 100 (8+6+10+7+15 plus six 9s). Column order matters:
		// index 4 is the unit name and index 10 is the remark, and setCursor and setFontColor
		// address them by those indices.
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
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_0.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setText("受理时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_2.setText("审核时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setText("核准时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_4.setText("通知时间");
		
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setText("备注");
		
		// Rows in the list become table rows through the shared content provider, and each cell's
		// text comes from SuperviseLableProvider.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());
		//根据单位名称查询：
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");		
		//从：:
		label= new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");	
		//到:
		label_2= new Label(composite, SWT.NONE);
		// The start-date label's bottom edge is tied to 5 pixels above the end-date label's top
		// edge.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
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
		// Date fields cannot be typed into; only a CalendarDialog fills them and only the ×
		// buttons clear them.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		// The end-date label's bottom is aligned with the end-date field's bottom.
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
	    // The search button starts at the end-date field's left edge and is 65 pixels wide.
	    fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		this.addSearchListener(button);

		button.setImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/systemManage/query.png"));
		
		
		//另存为excel
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report=new FormData();
		gridLayout_report.top= new FormAttachment(0, 160);
		// Placed 70 pixels right of the date field's left edge, just past the 65-pixel search
		// button.
		gridLayout_report.left = new FormAttachment(enddate_text,70, SWT.LEFT);
		gridLayout_report.height=23;
		button_report.setLayoutData(gridLayout_report);		
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Re-queries from row 1 for totalRows rows so the dialog receives the whole
				// result, not just the current page. It uses the criteria stored at the last
				// search.
				list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname, startdate, enddate,1,totalRows);
				SuperviseSaveEXCELResultDialog s;
				try {
					// Sheet title joins a fixed prefix with sheetName, which is set later in
					// createPartControl.
					s = new SuperviseSaveEXCELResultDialog(container.getShell(),list,"跟踪检查"+sheetName);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}			}
		});
		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field stretches up to the left edge of its calendar button.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 291);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The popup position adds the shell origin, 20% of the shell width plus 12,
				// composite's x, and the field's x. A shell at x 100 with width 1000 gives
				// 100+200+12 = 312 before the composite and field offsets. The y side works the
				// same way, with 172 plus the field height so the popup sits below the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(
								container.getShell().getLocation().x
										+ (int) (container.getShell().getBounds().width * .2) + 12
										+ composite.getLocation().x
										+ startdate_text.getBounds().x,
										container.getShell().getLocation().y
												+ 172
												+ composite.getLocation().y
												+ startdate_text.getBounds().y
												+ startdate_text.getBounds().height));
				cal.open();
			}
		});
		// The FormData set above decides the final position, because FormLayout overrides these
		// bounds at layout time.
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 291);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same popup placement as the start-date calendar, measured from the end-date
				// field instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(
								container.getShell().getLocation().x
										+ (int) (container.getShell().getBounds().width * .2) + 12
										+ composite.getLocation().x
										+ enddate_text.getBounds().x,
										container.getShell().getLocation().y
												+ 172
												+ composite.getLocation().y
												+ enddate_text.getBounds().y
												+ enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		// Two-column paging bar attached right under the table and 40 pixels high: page info on
		// the left, navigation on the right.
		Composite composite_fenye = new Composite(composite, SWT.NONE);
	    GridLayout gridLayout_1 = new GridLayout();
	    gridLayout_1.numColumns = 2;
	    composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3,0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		//每页显示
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
		label_4.setLayoutData(new GridData(SWT.FILL,SWT.CENTER, true, false));
		// At creation time totalPages is still 0, so this shows 0/0 until setFenYe replaces it.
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
		label_4_1
				.setLayoutData(new GridData(SWT.FILL,SWT.CENTER, true, false));
		label_4_1.setText(maxCount + "");
		Label label_5 = new Label(composite_1, SWT.NONE);
		
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7
				.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER, true, false));

		label_7.setText(totalRows + "");
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		label_7_1.setText("行");
		
		//跳页
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);

		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		button_6 = new Button(composite_2, SWT.NONE);		

		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");

		// Both navigation buttons start disabled because the paging flags are false until the
		// first setFenYe call.
		if (!this.hasPreviousPage) {
			button_6.setEnabled(false);
		}		
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page. For example, on page 3 with 15 rows per page it
				// is (3-2)*15+1 = 16, the first row of page 2. Criteria come from the text fields
				// as they are now, not from the stored search.
				list= dataManage.getConditionsSupervise(groupid,radioselect,sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(),
						(currentPage - 2) * maxCount + 1, maxCount);	
				setFenYe(list,currentPage-1);
			}
		});
		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		button_7.setText("下一页");
		
		if (!this.hasNextPage) {
			button_7.setEnabled(false);
		}		
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page. For example, from page 1 it is 1*15+1 = 16.
				list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname_text
						.getText(), startdate_text.getText(), enddate_text.getText(),
						currentPage * maxCount + 1, maxCount);
				setFenYe(list,currentPage+1);
			}
		});
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		
		label_10.setText("转至第");
		
		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		
		label_11.setText("页");
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		
		//因为界面设计成手动才能触发事件，此处应该先自动触发一次，显示默认单位的信息
		list=dataManage.getConditionsSupervise(groupid, radioselect, "","", "",currentPage, maxCount);
		setFenYe(list,currentPage);
		
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first. A numeric value too large for an int still
				// throws NumberFormatException, which is mapped to totalPages + 1 so it lands in
				// the out-of-range error.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When there are no results totalPages is 0, so every page number is rejected.
					if (aa < 1 || aa > totalPages)
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					else {
						// For example, page 4 with 15 rows per page starts at row (4-1)*15+1 = 46.
						list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(),
								(aa - 1) * maxCount + 1, maxCount);
						setFenYe(list,aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}						
			}
		});
		
		
		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.left = new FormAttachment(0, 35);
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		label_6.setLayoutData(fd_label_6);
		
		Label label_61 = new Label(composite, SWT.NONE);
		FormData fd_label_61 = new FormData();
		fd_label_61.top = new FormAttachment(label_6, 6);
		fd_label_61.left = new FormAttachment(0, 35);
		label_61.setLayoutData(fd_label_61);
		label_61.setText("全局正在办理登记管理业务各流程办理情况显示。");
		label_61.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));	
		// Suffix appended to the export sheet title.
		sheetName = "(正常)";

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6,0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("跟踪检查>>过程监控");
		
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 315);
		fd_button_5.left = new FormAttachment(0, 292);
		button_5.setLayoutData(fd_button_5);		
		button_5.setText("×");
		// Clear buttons give the only way to empty a read-only date field.
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});
				
		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 315);
		fd_button_5_1.left = new FormAttachment(0, 292);
		button_5_1.setLayoutData(fd_button_5_1);		
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		// Handing the finished content to the scrolled composite makes it scrollable inside the
		// view.
		scrolledComposite.setContent(composite);	

		createActions();
		initializeToolBar();

		initializeMenu();
	}

	//单选按钮监听事件
	private void addRadioListener(final Button radiobutton1, final String applystate) {
	}
	
	/**
	 * Copies the three fields into the stored criteria before querying, so later refreshes and
	 * exports repeat this search.
	 */
	private void addSearchListener(Button button) {
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				sydwname = sydwname_text.getText();
				startdate= startdate_text.getText();
				enddate=enddate_text.getText();
				
				// A new search starts at row 1 and shows page 1.
				list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname, startdate,enddate,1, maxCount);
				setFenYe(list,1);
			}
		});
	}

	/**
	 * Acts on the text of the clicked remark cell. 新增 opens the note dialog in mode 0, 修改 in mode
	 * 1 and 查看 in mode 2. Any other text, including empty, does nothing. The record comes from the
	 * viewer selection, which the cursor handlers set to the clicked row before calling.
	 */
	private void openNote(TableItem tableItem,int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		SuperviseInfo info= (SuperviseInfo) select.getFirstElement();

		String text = tableItem.getText(colums);
		if (text.equals("新增")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					info, 0);
			// open() 返回 Window.OK 表示确定
			if (dlg.open() == Window.OK) {
				// After an OK, the current page is reloaded with the stored criteria from row
				// (currentPage-1)*maxCount+1, so a new or changed note shows up. View mode does
				// not reload.
				list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname,startdate,enddate, (currentPage-1)*maxCount+1, maxCount);
				setFenYe(list,currentPage);
			}
		} else if (text.equals("修改")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					info, 1);
			if (dlg.open() == Window.OK) {
				list = dataManage.getConditionsSupervise(groupid,radioselect,sydwname,startdate,enddate, (currentPage-1)*maxCount+1, maxCount);
				setFenYe(list,currentPage);
			}
		} else if (text.equals("查看")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					info, 2);
			dlg.open();
		} else if (text.equals("")) {
		}
	}
	
	
	/**
	 * 打开详细信息的Dialog
	 */
	
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			if (result != null) {
				if (si.getApplyType().equals("0") || si.getApplyType().equals("5")) {
					result = dataManage.getInsAttachmentName(si);
					
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false, "0",si.getSydwCode());
					
					dialog.open();
				}				
				else if (si.getApplyType().equals("1")) {
					result=dataManage.getBianGengAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false, "0",si.getSydwCode());
					
					dialog.open();
				} 
				else {
					result= dataManage.getFileInfos(si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false, si.getApplyType());
					
					dialog.open();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	

	/**
	 * Runs after every reload so the cursor matches the new rows. The old cursor is disposed first
	 * so that only one is attached to the table.
	 */
	private void setCursor() {	
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Mirrors the cursor row into the table selection, because openDetailDialog and
				// openNote read the record from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 4)
					openDetailDialog();
				 else if (colums == 10)
					openNote(cursor.getRow(), colums);
				// Remembered so that a later mouse-down on this same column counts as an
				// activation.
				selectColums = colums;

			}
		});
		
		//鼠标单击
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent event) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse-down opens a dialog only when its column matches the column last
				// reported by the selection handler.
				if (colums == selectColums) {
					if (colums == 4)
						openDetailDialog();
					else if (colums == 10)
						openNote(cursor.getRow(), colums);

				}

			}
		});
	}

	/**
	 * Gives the unit-name and remark cells of every row a 9-point 宋体 font and the color (37, 26,
	 * 181). It must run after setInput, since it styles the items that call creates.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(10,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(10,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

    /**
     * Central refresh after every query. Total rows come from the first record and are 0 for a
     * null or empty list. PageUtil turns rows-per-page, requested page and total rows into the
     * paging fields. The rows go to the viewer before restyling and cursor rebuilding, because
     * both act on the new items.
     */
    private void setFenYe(ArrayList list,int nextcurrentPage) {
    	totalRows=0;
    	if(list!=null&&list.size()>0)
		totalRows=((SuperviseInfo)list.get(0)).getTotalRows();
		final PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		tableViewer.setInput(list);		
		setFontColor();
		setCursor();
		//设置总页数
		if(totalPages==0){
			label_4.setText("0/0");
			// Export is disabled when there are no pages, because it re-queries totalRows rows.
			button_report.setEnabled(false);
		}
		else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		
		label_7.setText(totalRows+"");
		// Lays out the paging bar again so the page and total labels resize for the new numbers.
		label_7.getParent().getParent().layout();

		// Navigation buttons follow PageUtil's flags, so paging past the first or last page cannot
		// be started from here.
		this.button_6.setEnabled(hasPreviousPage);
		this.button_7.setEnabled(hasNextPage);
	}
    
	private void createActions() {

	}

	private void initializeToolBar() {
		// Fetches the view's toolbar manager without adding items to it.
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	private void initializeMenu() {
		// Fetches the view's menu manager without adding items to it.
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
