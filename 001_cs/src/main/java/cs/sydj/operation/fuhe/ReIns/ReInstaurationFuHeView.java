/*
 * Shows an Eclipse view with a paged table of units, titled on screen as the declaration-materials
 * review of certificate re-application, searchable by unit name and a date range. The search
 * button, the previous, next and GO controls, the first load and the reload after the detail
 * dialog each call getFuHeReInstauration with a 1-based start row and a page size, then hand the
 * rows to setFenYe. setFenYe reads the total row count from the first row, recomputes paging state
 * through PageUtil, and refreshes the table, labels and buttons. It also rebuilds a TableCursor
 * whose clicks on columns 0, 4 and 5 open the detail, history and remark dialogs. The export
 * button fetches every row of the saved criteria for an Excel save dialog.
 */
package cs.sydj.operation.fuhe.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.fuhe.instauration.FuHeInsDetailDialog;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisInfoDialog;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sys.CacheImage;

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

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * The fields below are shared by the widget handlers. Paging state is only consistent after a call
 * to setFenYe, which every query path makes.
 */
public class ReInstaurationFuHeView extends ViewPart {
	/**
	 * The value equals the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView";

	protected ToolBarManager toolbarmanager = null;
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

	private Text sydwname_text;

	private Label label_2;

	private Label label;
	private Composite container = null;

	/**
	 * Holds the rows currently given to the table. Each query replaces it, and after an export it
	 * holds every exported row until the next page load.
	 */
	private ArrayList list = new ArrayList();
	TableViewer tableViewer;
	/**
	 * Serves the list queries and the export. dataManage2 below serves only the attachment-name
	 * and history lookups behind the dialogs.
	 */
	private FuHeInstaurationDataManage dataManage = new FuHeInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Read once when the view object is created and passed unchanged to every list query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	/**
	 * setFenYe replaces this on each call. setCursor disposes the old instance first, so listeners
	 * never pile up on one table.
	 */
	private TableCursor cursor = null;// 选中光标
	// 设置获取焦点的列
	private int selectColums = 10;

	// 总行数
	int totalRows = 0;
	// 每页最大行数
	int maxCount = 15;
	// 开始序号
	int startNo = 1;
	// 当前页数
	int currentPage = 1;
	// 总页数
	int totalPages = 0;
	// 是否有下一页
	boolean hasNextPage = false;
	// 是否有上一页
	boolean hasPreviousPage = false;
	/**
	 * Kept as a field so that the column weights added in createPartControl stay attached to
	 * table_1.
	 */
	TableLayout tableLayout;

	Composite composite;
	Composite composite_3;
	private Button button_report;

	/**
	 * Criteria of the last 查询 click. Only the export handler reads these three. The paging
	 * buttons, GO and the detail reload read the text fields at click time, so edits made without
	 * clicking 查询 still reach those queries.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	
	public ReInstaurationFuHeView() {
		super();
	}

	
	/**
	 * Builds the whole form, then loads page 1 with empty criteria, and last touches the view's
	 * action bars. The load has to come after the paging labels, the paging buttons and the export
	 * button exist, because setFenYe writes to all of them.
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// Only this scroller fills the view. The form inside keeps a fixed height, so the vertical
		// bar scrolls it when the view is shorter.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// Width 800 is overridden because expandHorizontal stretches the content to the scroller's
		// width. Height 600 stays, and it covers the paging strip placed at 520–560.
		composite.setSize(800, 600);
		
		
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area spans y 175 to 518. Its left and right edges are attached later to the
		// separator label_6, once that label exists.
		fd_composite_3.bottom = new FormAttachment(0,518);
		fd_composite_3.top = new FormAttachment(0,175);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		tableViewer = new TableViewer(composite_3, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL|SWT.FULL_SELECTION);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		// The indices 0, 4 and 5 here are the same columns that setFontColor styles and the cursor
		// listeners react to.
		PublicUtil.setMouseHands(table_1, "0#4#5");

		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Each addColumnData precedes the TableColumn it sizes, and TableLayout pairs them by
		// index. The weights 70, 20, 10, 10, 10, 10 give the unit-name column 70/130 of the width,
		// about 54%.
		tableLayout.addColumnData(new ColumnWeightData(70));

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(20));

		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setText("举办单位");

		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");

		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");

		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setText("关联信息");
		// The content provider takes the ArrayList passed to setInput in setFenYe.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider(false));

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0,56);
		fd_label_1.right = new FormAttachment(0,155);
		fd_label_1.left = new FormAttachment(0,57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0,80);
		fd_label.right = new FormAttachment(0,155);
		fd_label.left = new FormAttachment(0,95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// This attaches the start-date label's bottom 5 pixels above the end-date label, which is
		// created on the same step.
		fd_label.bottom = new FormAttachment(label_2,-5,SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0,104);
		fd_label_2.right = new FormAttachment(0,155);
		fd_label_2.left = new FormAttachment(0,95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");

		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0,370);
		fd_text_3.bottom = new FormAttachment(0,71);
		fd_text_3.top = new FormAttachment(0,52);
		fd_text_3.left = new FormAttachment(0,170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Not editable, so this field only changes through CalendarDialog or the × button next to
		// it.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0,95);
		fd_text_4.top = new FormAttachment(0,76);
		fd_text_4.left = new FormAttachment(0,170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		// Aligns the end-date label's bottom with the bottom of its text field.
		fd_label_2.bottom = new FormAttachment(enddate_text,0,SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.bottom = new FormAttachment(0,119);
		fd_text_5.top = new FormAttachment(0,100);
		fd_text_5.left = new FormAttachment(0,170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0,153);
		fd_button.top = new FormAttachment(0,130);
		fd_button.right = new FormAttachment(0,235);
		fd_button.left = new FormAttachment(0,170);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		// Search stores the criteria in the fields and shows page 1.
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0,130);
		// Placed 70 pixels right of the end-date field's left edge, on the same row as the search
		// button.
		gridLayout_report.left = new FormAttachment(enddate_text,70,SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Fetches every row of the last search in one call, starting at row 1 with count
				// equal to that search's total rows. setFenYe disables this button when totalPages
				// is 0, so it can only run after a query that returned rows.
				ArrayList first = dataManage.getFuHeReInstauration(groupid, sydwname,
						startdate, enddate, 1, 1);
				// The first call asks for one row only to read the total count carried by that
				// row. For example, a total of 37 makes the second call fetch rows 1 to 37. A null
				// or empty result gives 0, and the second call then asks for zero rows.
				int rows = (first != null && first.size() > 0) ? ((InstaurationShouLiInfo) first.get(0)).getTotalRows() : 0;
				list = dataManage.getFuHeReInstauration(groupid, sydwname,
						startdate, enddate, 1, rows);
				try {
					// Any exception from building or opening the save dialog is printed and
					// reported with a generic warning, and the view stays as it was.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), list, "申报材料复核-重新申领证书单位", "4","5");
					s.open();

				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});

		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field stretches right up to its calendar button.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0,95);
		fd_button_data.top = new FormAttachment(0,75);
		fd_button_data.right = new FormAttachment(0,304);
		fd_button_data.left = new FormAttachment(0,279);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup's screen position is the shell origin, plus fixed offsets, plus the
				// form and field positions. The field height is added so the calendar opens just
				// below the start-date field. The chosen date is written into startdate_text.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width*0.2) +12+composite.getLocation().x +startdate_text.getBounds().x,
								container.getShell().getLocation().y+172+
								composite.getLocation().y +startdate_text.getBounds().y+startdate_text.getBounds().height));
				cal.open();
			}
		});

		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);
		Button button_data1 = new Button(composite, SWT.NONE);
		// The end-date field stretches right up to its own calendar button.
		fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0,120);
		fd_button_data1.top = new FormAttachment(0,100);
		fd_button_data1.right = new FormAttachment(0,304);
		fd_button_data1.left = new FormAttachment(0,279);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start-date calendar, measured from enddate_text instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width*0.2) +12+composite.getLocation().x +enddate_text.getBounds().x,
								container.getShell().getLocation().y+172+
								composite.getLocation().y +enddate_text.getBounds().y+enddate_text.getBounds().height));
				cal.open();
			}
		});

		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		
		
		//composite_fenye
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		// Two cells: page and row counts on the left, navigation controls on the right.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2; 
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		// The strip sits just below the table (520–560). Its right edge follows the table, and its
		// left edge is attached to the separator further down.
		fd_composite_fenye.right = new FormAttachment(composite_3,0,SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(0,560);
		fd_composite_fenye.top = new FormAttachment(0,520);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		// One column for each of the seven labels: 页次, page x/y, 页 每页, page size, 行 共, total rows,
		// 行.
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
		// totalPages is still 0 here, so this shows 0/0 until the first load calls setFenYe.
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
		// Starts disabled because hasPreviousPage is false before any load. setFenYe enables it
		// afterwards.
		if (!hasPreviousPage)
			button_6.setEnabled(false);
		button_6.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent event) 
			{
				// The start row is that of the page before the current one. On page 3 with 15 rows
				// per page, (3−2)×15+1 = 16, so rows 16–30 are loaded and page 2 is shown.
				list = dataManage.getFuHeReInstauration(groupid, sydwname_text.getText(),
						startdate_text.getText(),enddate_text.getText(), (currentPage - 2) * maxCount + 1,maxCount);
				setFenYe(list, currentPage - 1);
			}

		});
		
		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("下一页");
		if (!hasNextPage)
			button_7.setEnabled(false);
		button_7.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent event) 
			{
				// The start row is the first row after the current page. On page 2, 2×15+1 = 31,
				// so rows 31–45 are loaded as page 3.
				list = dataManage.getFuHeReInstauration(groupid, sydwname_text.getText(),
						startdate_text.getText(),enddate_text.getText(), currentPage * maxCount + 1,maxCount);
				setFenYe(list, currentPage + 1);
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

		// First load with empty name and dates. It must stay after the creation of label_4,
		// label_7, button_6, button_7 and button_report, since setFenYe uses all of them.
		list = dataManage.getFuHeReInstauration(groupid,"","","",currentPage, maxCount);
		setFenYe(list, currentPage);
		
		goButton.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent event) 
			{
				// Only numeric input is accepted. A page below 1 or above totalPages is rejected before any
				// query runs.
				if(VerifyFunction.isNumeric(text_1.getText())) 
				{
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						// Digits too large for an int fail parseInt. They are mapped to
						// totalPages+1 so the range check below reports them as out of range.
						aa = totalPages + 1;
					}
					if(aa>totalPages || aa<1)
					{
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}
					else 
					{
						// Page aa starts at row (aa−1)×maxCount+1. For example, page 3 starts at
						// row 31 with 15 rows per page.
						list = dataManage.getFuHeReInstauration(groupid, sydwname_text.getText(),
								startdate_text.getText(),enddate_text.getText(), (aa-1)*maxCount + 1,maxCount);
						setFenYe(list, aa);
					}
					
				}
				else 
				{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table and the paging strip take their left and right edges from this separator. The
		// separator spans from 35 pixels from the left to 35 pixels from the right of the form, so
		// all three share one width.
		fd_composite_3.right = new FormAttachment(label_6,0,SWT.RIGHT);
		fd_composite_3.right = new FormAttachment(label_6,0,SWT.RIGHT);
		fd_composite_fenye.left = new FormAttachment(label_6,0,SWT.LEFT);
		fd_composite_3.left = new FormAttachment(label_6,0,SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100,-35);
		fd_label_6.top = new FormAttachment(0,41);
		fd_label_6.left = new FormAttachment(0,35);
		label_6.setLayoutData(fd_label_6);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0,280);
		fd_label_9.top = new FormAttachment(0,25);
		// The title label starts at the separator's left edge and sits above it.
		fd_label_9.left = new FormAttachment(label_6,0,SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料复核>>重新申领证书单位");
		//删除按钮
		Button button_5=new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0,95);
		fd_button_5.top = new FormAttachment(0,75);
		fd_button_5.left = new FormAttachment(0,305);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e) 
			{
				// Only clears the field. The table keeps its rows until the next search or paging
				// click.
				startdate_text.setText("");
			}
			
		});
		Button button_5_1=new Button(composite, SWT.NONE);
		// This attaches the start-date × button's right edge to the end-date × button's right
		// edge, so both are the same width.
		fd_button_5.right = new FormAttachment(button_5_1,0,SWT.RIGHT);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0,120);
		fd_button_5_1.top = new FormAttachment(0,100);
		fd_button_5_1.right = new FormAttachment(0,325);
		fd_button_5_1.left = new FormAttachment(0,305);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e) 
			{
				// Only clears the field. No query runs until the user searches or pages.
				enddate_text.setText("");
			}
			
		});
		scrolledComposite.setContent(composite);
		
		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * 按钮监听
	 * 
	 * @param button
	 */
	private void addSearchListener(Button button) {
		// Saves the raw (untrimmed) field texts as the export criteria, then loads rows 1 to
		// maxCount and shows page 1, whatever page was shown before.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();
				list = dataManage.getFuHeReInstauration(groupid, sydwname,
						startdate, enddate, 1, maxCount);
				setFenYe(list, 1);
			}
		});
	}

	/**
	 * Works on the first selected row, which the cursor listener sets just before calling. If the
	 * attachment lookup returns null, no dialog opens.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = this.dataManage2.getInsAttachmentName(insinfo, "ReIns");
			if (result != null) {
				FuHeInsDetailDialog detailinfodialog = new FuHeInsDetailDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), result, insinfo, "ReIns");
				detailinfodialog.open();
				// A back parameter of 2 reloads the current page with the trimmed field texts. The
				// start row is (currentPage−1)×maxCount+1, for example row 16 on page 2.
				if (detailinfodialog.getBackParameter() == 2) {
					list = dataManage.getFuHeReInstauration(groupid, sydwname_text.getText().trim(),startdate_text.getText().trim(),enddate_text.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
					setFenYe(list, currentPage);
				}
					
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	/**
	 * Loads the history of the selected row and shows it in a dialog only when the lookup returns
	 * a list.
	 */
	private void openHisInfoDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = this.dataManage2.getShouLiInsHisInfo(insinfo);
			if (result != null) {
				FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), insinfo, result, "ReIns");
				hisinfodialog.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * 打开关联信息表
	 */
	private void openRemarkList() {
		// The remark count arrives as a string. The dialog opens only when it parses to a value
		// above 0, so rows with 0 open nothing.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
				.getFirstElement();
		int rcount = Integer.parseInt(insinfo.getRCount());
		if (rcount > 0) {
			String sydwId = insinfo.getSydwid();
			String sydwName = insinfo.getSydwname();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,
					"关联信息", false);
			dialog.open();
		}

	}

	/**
	 * Runs after every table refresh so that the cursor is built on the new items.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because the three open methods
				// read the row from tableViewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				// The three ifs are independent but test one value, so at most one dialog opens
				// per event.
				if (colums == 0) {
					openDetailDialog();
				}
				if (colums == 4) {
					openHisInfoDialog();
				}
				if (colums == 5) {
					openRemarkList();
				}
				// Remembered so mouseDown can tell a repeat click in the same column. Its initial
				// value, 10, matches none of the six columns (0–5).
				selectColums = colums;
			}
		});
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
					int colums = cursor.getColumn();
				// A click that leaves the cursor on the same cell raises no selection event, so
				// the click is handled here instead. It repeats the action only when the clicked
				// column equals the column of the last selection event.
				if(colums == selectColums){
					if (colums == 0) {
						openDetailDialog();
					}
					if (colums == 4) {
						openHisInfoDialog();
					}
					if (colums == 5) {
						openRemarkList();
					}
				}
			}
		});

	}

	/**
	 * 设置字体颜色
	 */
	private void setFontColor() {

		// Gives columns 0, 4 and 5 of every loaded item a 9-point 宋体 font and RGB 37, 26, 181,
		// marking the cells the cursor opens dialogs from.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(5,
					SWTResourceManager.getColor(37, 26, 181));

		}

	}

	
	/**
	 * Derives all paging state from the loaded rows and the requested page, then refreshes every
	 * widget that shows it. The parameter currentPage shadows the field, and the value PageUtil
	 * returns is stored into the field with this.currentPage.
	 */
	private void setFenYe(ArrayList list, int currentPage) {
		totalRows = 0;
		// A null or empty result leaves totalRows at 0. The data layer places the total on each
		// row, so the first row's value is used.
		if (list != null) {
			if (list.size() > 0) {
				totalRows = ((InstaurationShouLiInfo) list.get(0))
						.getTotalRows();
			}
		}

		// The page count, the clamped page, the next and previous flags and the start number all
		// come from PageUtil. For example, it is given a page size of 15, the requested page and
		// totalRows.
		PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
		totalPages = pu.getTotalPages();
		this.currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		// setInput has to come before setFontColor and setCursor, because both work on the newly
		// created table items.
		tableViewer.setInput(list);
		setFontColor();
		// The cursor is rebuilt later on the UI thread, after the current handler returns and the
		// new items exist.
		table_1.getDisplay().asyncExec(() -> setCursor());
		if (totalPages == 0){
			label_4.setText("0/0");
			// With no pages, export is disabled. It is re-enabled by the next load that returns
			// rows.
			button_report.setEnabled(false);
		}else{
			label_4.setText(this.currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(totalRows + "");
		// Re-lays out the paging strip, the grandparent of label_7, so the longer page and row
		// texts get room.
		label_7.getParent().getParent().layout();
		// The navigation buttons follow PageUtil's flags, so Previous is disabled on page 1 and
		// Next on the last page.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
	}


	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only fetches the view's toolbar manager. Nothing is added to it.
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Only fetches the view's menu manager. Nothing is added to it.
		getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * Left empty, so the workbench gives no particular widget focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}
}
