/*
 * Shows a paged, filterable list of applications for re-issued certificates in an Eclipse view and
 * lets the auditor open dialogs from individual cells. createPartControl builds the search form,
 * the status radios, the table and a paging bar, then loads page 1 of the pending state. Every
 * later reload calls dataManage.getConditionsShenheReInstauration with a 1-based start record and
 * a page size, then passes the result to setFenYe. setFenYe is the one place that turns a fetched
 * page into paging state, labels, button enablement and a fresh TableCursor, so any code that
 * fetches rows must call it next. Choosing a radio disposes and rebuilds the table, because the
 * state coded "6" adds a 上级意见 column; setCursor routes clicks by column index and, at index 5, by
 * that column's title. All listeners share the paging fields, radioselect and the saved filters as
 * mutable state on the UI thread.
 */
package cs.sydj.operation.shenhe.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SendToOtherAuditDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shenhe.instauration.ShenHeInsDetailDialog;
import cs.sydj.operation.shenhe.instauration.ShenHeInsHisInfoDialog;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider2;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider3;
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

import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ReInstaurationShenHeView extends ViewPart {

	public static final String ID = "cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView";
	private Text pageNumText;
	private Button nextPageButton;
	private Button prevPageButton;
	/**
	 * These radios are read as well as written: the dialog openers check pendingButton and
	 * returnApprovedButton to decide whether the dialog gets an OK button, and the cursor handlers
	 * check pendingButton to choose between forwarding and leader advice.
	 */
	Button pendingButton;
	Button approvedButton;
	Button returnModifyButton; // 退回修改
	Button returnApprovedButton;// 核准退回
	private Label totalRowsLabel;
	private Label pageNumLabel;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text; // 单位名称文本框
	private Label endDateLabel;
	private Label startDateLabel;
	TableViewer tableViewer;
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Holds the most recently fetched rows. Several paths overwrite it, including the state-"6"
	 * check at startup. The table keeps whatever list was last passed to setInput, so reassigning
	 * this field alone does not change what is shown.
	 */
	private ArrayList list = new ArrayList();
	private ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Read once, when this view object is created, from the logged-in user singleton. Both groupid
	 * and districtcode then stay fixed for the life of the view.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * State code sent with every query. "1" matches the radio that is selected by default, and
	 * addRadioListener replaces it with "1", "2", "5" or "6".
	 */
	private String radioselect = "1";
	/**
	 * Set to true only when the radio for state "6" is chosen, and to false for every other state.
	 */
	protected boolean leaderadvice; // 上级意见
	private TableCursor cursor = null; // 单击事件
	/**
	 * Last column the cursor selected. It starts at 10, which matches no column in either table
	 * layout (six or seven columns), so mouseDown does nothing until a selection event has
	 * recorded a real column.
	 */
	private int selectColums = 10; // 表格选中的列
	
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode(); // 区县编号
	/**
	 * The paging fields are recomputed by setFenYe after each fetch. Their initial values only
	 * feed the labels and buttons built before the first load.
	 */
	int totalRows = 0; // 总行数(由系统计算总行数和页数时赋值)
	int maxCount = 15; // 每页允许显示的最大记录数(由系统设置)
	int startNo = 1; // 起始记录号
	int currentPage = 1; // 当前第几页显示
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有上一页
	TableLayout tableLayout;
	Composite composite;
	Composite tableComposite;
	private Composite container = null;
	private Button reportButton;
	/**
	 * Saved filters: the search button sets them and a radio change clears them. The Excel export
	 * reads them, while the paging buttons read the text boxes directly, so text typed after the
	 * last search affects paging but not the export.
	 */
	private String sydwname; // 单位名称查询条件
	private String startdate; // 开始日期
	private String enddate; // 结束日期
	/**
	 * Parenthesised status text appended to the export sheet title. It is updated on every radio
	 * change.
	 */
	private String sheetName;
	
	
	/**
	 * Create the view
	 * @param parentcomposite
	 */
	public void createPartControl(final Composite parentcomposite) {

		// Widgets are nested as container (FillLayout), then a ScrolledComposite, then composite
		// (FormLayout) at a fixed 786x600. Only horizontal expansion is enabled, so the content
		// keeps its 600-pixel height and scrolls vertically when the view is shorter.
		container = new Composite(parentcomposite, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL| SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true); 
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLocation(0, 0);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());

		composite.setSize(786, 600 );
		
		
		tableComposite = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area is pinned between y=205 and y=548 of composite. Its left and right edges
		// are attached further down to bottomSeparator, once that label exists.
		fd_composite_3.bottom = new FormAttachment(0, 548);
		fd_composite_3.top = new FormAttachment(0,205);
		tableComposite.setLayoutData(fd_composite_3);
		tableComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		tableComposite.setLayout(new FillLayout());

		//  默认待审核查询
		tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL |SWT.FULL_SELECTION);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		PublicUtil.setTableHeight(table_1);
		//鼠标小手
		PublicUtil.setMouseHands( table_1, "0#4#5");	

	
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// Column weights are 50, 20, 10, 10, 10 and 10, a total of 110. The unit-name column
		// therefore gets 50/110, about 45% of the table width.
		tableLayout.addColumnData(new ColumnWeightData(50));
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(20));
		final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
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
		
		tableViewer.setLabelProvider( new InstaurationShouLiLableProvider(false));
		
		tableViewer.setContentProvider(new TableViewContentProvider());


		Label unitNameLabel = new Label(composite, SWT.NONE);
		unitNameLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		unitNameLabel.setLayoutData(fd_label_1);
		unitNameLabel.setAlignment(SWT.RIGHT);
		unitNameLabel.setText("请输入单位名称：");

		startDateLabel = new Label(composite, SWT.NONE);
		startDateLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		startDateLabel.setLayoutData(fd_label);
		startDateLabel.setAlignment(SWT.RIGHT);
		startDateLabel.setText("起始日期：");

		endDateLabel = new Label(composite, SWT.NONE);
		// Attaching to endDateLabel right after it is created is valid because FormLayout resolves
		// attachments only when the layout runs.
		fd_label.bottom = new FormAttachment(endDateLabel, -5, SWT.TOP);
		endDateLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		endDateLabel.setLayoutData(fd_label_2);
		endDateLabel.setAlignment(SWT.RIGHT);
		endDateLabel.setText("截至日期：");


		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The date boxes are not editable. They are filled only by CalendarDialog and emptied only
		// by the × buttons.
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
		
		
		Button searchButton = new Button(composite, SWT.NONE);
		FormData fd_button_ = new FormData();
		fd_button_.bottom = new FormAttachment(0, 183);
		fd_button_.top = new FormAttachment(0, 160);
		// The search button spans 65 pixels from the left edge of enddate_text. The report button
		// starts at 70, which leaves a 5-pixel gap between them.
		fd_button_.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button_.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		searchButton.setLayoutData(fd_button_);
		searchButton.setText("查 询");
		addSearchListener(searchButton);
		searchButton.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		reportButton = new Button(composite, SWT.NONE);
		FormData fd_button_report = new FormData();
		fd_button_report.top = new FormAttachment(0, 160);
		fd_button_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		fd_button_report.height = 23;
		reportButton.setLayoutData(fd_button_report);
		reportButton.setText("另存为Excel");
		reportButton.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		
		reportButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Re-queries from record 1 with totalRows as the count, so the sheet holds every
				// matching row of the last search, not just the visible page. setFenYe disables
				// this button whenever the total is 0.
				list = ReInstaurationShenHeView.this.dataManage.getConditionsShenheReInstauration(groupid, radioselect,sydwname, startdate, enddate, 1, totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(),list,"申报材料受理-重新申领证书单位"+sheetName,"2","5");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		
		
		Button startDateButton = new Button(composite, SWT.NONE);
		// The right edge of the start-date box ends where the calendar button begins.
		fd_text_4.right = new FormAttachment(startDateButton, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 290);
		fd_button_data.left = new FormAttachment(0, 264);
		startDateButton.setLayoutData(fd_button_data);
		startDateButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Places the popup just below the text box in screen coordinates. Example: shell
				// at (100,50) with width 1000, composite at (0,0), text box at x=170, y=105,
				// height 19 gives x = 100+200+12+0+170 = 482 and y = 50+172+0+105+19 = 346.
				CalendarDialog cal = new CalendarDialog(container.getShell(),startdate_text,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12 + composite.getLocation().x +startdate_text.getBounds().x,
								container.getShell().getLocation().y 
								+172 + composite.getLocation().y + startdate_text.getBounds().y
								+ startdate_text.getBounds().height));
				cal.open();
			}
		});
		startDateButton.setText(" ▪▪▪");
		// FormLayout replaces these bounds when it lays out composite, because the button already
		// has FormData.
		startDateButton.setBounds(213, 85, 44, 23);

		Button endDateButton = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 290);
		fd_button_data1.left = new FormAttachment(0, 264);
		endDateButton.setLayoutData(fd_button_data1);
		endDateButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),enddate_text,
						new Point(container.getShell().getLocation().x
								+ (int) (container.getShell().getBounds().width * 0.2)
								+ 12 + composite.getLocation().x +enddate_text.getBounds().x,
								container.getShell().getLocation().y 
								+172 + composite.getLocation().y + enddate_text.getBounds().y
								+ enddate_text.getBounds().height));
				cal.open();
			}
		});
		endDateButton.setBounds(213, 111, 44, 23);
		endDateButton.setText(" ▪▪▪");
		
		// 分页工具条构造
		Composite pageBarComposite = new Composite(composite, SWT.NONE);
		// The paging bar has two cells, page info on the left and navigation on the right. It sits
		// directly under the table and is 40 pixels tall.
		GridLayout pageBarLayout = new GridLayout();
		pageBarLayout.numColumns = 2;
		pageBarComposite.setLayout(pageBarLayout);
		pageBarComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(tableComposite, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(tableComposite, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(tableComposite, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(tableComposite, 0, SWT.LEFT);
		pageBarComposite.setLayoutData(fd_composite_fenye);

		Composite pageInfoComposite = new Composite(pageBarComposite, SWT.NONE);
		pageInfoComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageInfoComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout pageInfoLayout = new GridLayout();
		pageInfoLayout.marginTop = 3;
		pageInfoLayout.verticalSpacing = 0;
		pageInfoLayout.numColumns = 7;
		pageInfoLayout.marginWidth = 0;
		pageInfoLayout.marginHeight = 0;
		pageInfoLayout.horizontalSpacing = 2;
		pageInfoComposite.setLayout(pageInfoLayout);

		Label pageLabel = new Label(pageInfoComposite, SWT.NONE);
		pageLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageLabel.setText("页次：");

		pageNumLabel = new Label(pageInfoComposite, SWT.RIGHT);
		pageNumLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true,false);
		pageNumLabel.setLayoutData(gd_label_2);
		// Nothing has been loaded yet, so totalPages is still 0 here. setFenYe rewrites this label
		// after the first fetch.
		if (totalPages == 0) {
			pageNumLabel.setText("0/0");
		} else {
			pageNumLabel.setText(currentPage + "/" + totalPages);
		}

		Label pageOfLabel = new Label(pageInfoComposite, SWT.NONE);
		pageOfLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageOfLabel.setText("页  每页");

		Label pageSizeLabel = new Label(pageInfoComposite, SWT.NONE);
		pageSizeLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true,false);
		pageSizeLabel.setLayoutData(gd_label_4);
		pageSizeLabel.setText("" + maxCount);

		Label rowsOfLabel = new Label(pageInfoComposite, SWT.NONE);
		rowsOfLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rowsOfLabel.setText("行  共");

		totalRowsLabel = new Label(pageInfoComposite, SWT.NONE);
		totalRowsLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		totalRowsLabel.setLayoutData(gd_label_6);
		totalRowsLabel.setText("" + totalRows);

		Label rowUnitLabel = new Label(pageInfoComposite, SWT.NONE);
		rowUnitLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rowUnitLabel.setText("行");

		Composite pageNavComposite = new Composite(pageBarComposite, SWT.NONE);
		GridLayout pageNavLayout = new GridLayout();
		pageNavLayout.numColumns = 6;
		pageNavComposite.setLayout(pageNavLayout);
		pageNavComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageNavComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,false));

		prevPageButton = new Button(pageNavComposite, SWT.NONE);
		prevPageButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		prevPageButton.setText("上一页");
		if (!hasPreviousPage) {
			prevPageButton.setEnabled(false);
		}
	
		prevPageButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The first record of the previous page is (currentPage - 2) * maxCount + 1; from
				// page 3 with 15 rows per page that is 16. setFenYe enables this button only when
				// PageUtil reports a previous page.
				list = dataManage.getConditionsShenheReInstauration(groupid, radioselect,sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (currentPage - 2) * maxCount + 1, maxCount);
				setFenYe(list, currentPage - 1);
			}
		});

		nextPageButton = new Button(pageNavComposite, SWT.NONE);
		nextPageButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nextPageButton.setText("下一页");
		if (!hasNextPage) {
			nextPageButton.setEnabled(false);
		}
		nextPageButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The first record of the next page is currentPage * maxCount + 1; from page 2
				// with 15 rows per page that is 31.
				list = dataManage.getConditionsShenheReInstauration(groupid, radioselect,sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), currentPage * maxCount + 1, maxCount);
				setFenYe(list, currentPage + 1);
			}
		});

		Label gotoLabel = new Label(pageNavComposite, SWT.NONE);
		gotoLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		gotoLabel.setText("转至第");

		pageNumText = new Text(pageNavComposite, SWT.BORDER);
		pageNumText.setLayoutData(new GridData(50, SWT.DEFAULT));
		pageNumText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label pageUnitLabel = new Label(pageNavComposite, SWT.NONE);
		pageUnitLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageUnitLabel.setText("页");

		Button goButton = new Button(pageNavComposite, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");

		// 窗体加载control时填充数据
		list = dataManage.getConditionsShenheReInstauration(groupid, radioselect ,"", "", "",currentPage, maxCount);
		setFenYe(list, currentPage);

		// 根据文本输入框中的值进行第几页查询
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				String str = pageNumText.getText();
				// Parsing can still fail after isNumeric, for example on a value too large for an
				// int. Mapping that failure to totalPages + 1 sends it into the out-of-range
				// message below instead of throwing.
				if (VerifyFunction.isNumeric(str)) {
					int page;
					try {
						page = Integer.parseInt(str);
					} catch (NumberFormatException ex) {
						page = totalPages + 1;
					}
					if (page < 1 || page > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page 3 starts at record (3 - 1) * 15 + 1 = 31. Pages below 1 or
						// above totalPages are rejected above.
						list = dataManage.getConditionsShenheReInstauration(groupid, radioselect,sydwname_text.getText(), startdate_text.getText(), enddate_text.getText(), (page - 1) * maxCount + 1, maxCount);
						setFenYe(list, page);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}

		});
		
		Label topSeparator = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL); // 第一条
																					// 虚拟线
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		topSeparator.setLayoutData(fd_label_6);
		Composite radioComposite = new Composite(composite, SWT.NONE);
		fd_label_6.right = new FormAttachment(radioComposite, 0, SWT.RIGHT);
		radioComposite
				.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_composite_4 = new FormData();
		// The radio strip stretches from 35 pixels on the left to 35 pixels from the right edge,
		// between y=43 and y=69.
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(0, 69);
		fd_composite_4.top = new FormAttachment(0, 43);
		fd_composite_4.left = new FormAttachment(0, 35);
		radioComposite.setLayoutData(fd_composite_4);
		radioComposite.setLayout(new FormLayout());

		pendingButton = new Button(radioComposite, SWT.RADIO);
		pendingButton
				.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 60);
		pendingButton.setLayoutData(fd_button_1);
		// Selected by default so the radios agree with the initial radioselect of "1" used for the
		// first query.
		pendingButton.setSelection(true);
		pendingButton.setText("待审核");
		// Each radio registers its state code, which goes both to the query and to
		// PublicUtil.getStatByAflag for the sheet title.
		addRadioListener(pendingButton, "1");
		
		// Set for the default state because the export can run before any radio is changed.
		sheetName = "("+PublicUtil.getStatByAflag("2", "1")+")";

		approvedButton = new Button(radioComposite, SWT.RADIO);
		approvedButton
				.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_button_2 = new FormData();
		fd_button_1.bottom = new FormAttachment(approvedButton, 16, SWT.TOP);
		fd_button_1.top = new FormAttachment(approvedButton, 0, SWT.TOP);
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		approvedButton.setLayoutData(fd_button_2);
		approvedButton.setText("审核通过");
		addRadioListener(approvedButton, "2");

		returnModifyButton = new Button(radioComposite, SWT.RADIO);
		returnModifyButton.setBackground(SWTResourceManager
				.getColor(223, 243, 247));
		FormData fd_button_3 = new FormData();
		fd_button_2.top = new FormAttachment(returnModifyButton, 0, SWT.TOP);
		fd_button_3.bottom = new FormAttachment(100, -5);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		returnModifyButton.setLayoutData(fd_button_3);
		returnModifyButton.setText("退回修改");
		addRadioListener(returnModifyButton, "5");
		
		returnApprovedButton = new Button(radioComposite, SWT.RADIO);
		FormData fd_button_4 = new FormData();
		fd_button_4.left = new FormAttachment(0, 276);
		fd_button_4.right = new FormAttachment(0, 345);
		fd_button_4.bottom = new FormAttachment(returnModifyButton, 16, SWT.TOP);
		fd_button_4.top = new FormAttachment(returnModifyButton, 0, SWT.TOP);
		returnApprovedButton.setLayoutData(fd_button_4);
		returnApprovedButton.setText("核准退回");
		addRadioListener(returnApprovedButton, "6");
		
		// Startup check on the first page of state "6". Any row there turns that radio yellow and
		// shows a warning. The check reuses the list field, but the table keeps the pending rows
		// already given to setInput.
		list = dataManage.getConditionsShenheReInstauration(groupid, "6", "", "", "", currentPage, maxCount);
		if(list!=null&&list.size()>0){
			returnApprovedButton.setBackground(SWTResourceManager.getColor(255, 255, 0));
			SydjMessageDialog.openWarning(null,"提示", "核准退回存在待处理的申请，请注意及时处理！ ");
		}else{
			returnApprovedButton.setBackground(SWTResourceManager.getColor(223, 243, 247));
		}

		Label bottomSeparator = new Label(composite, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		// The table follows the bottom separator horizontally, which runs from 35 pixels on the
		// left to the right edge of radioComposite. The table width therefore tracks the view
		// width.
		fd_composite_3.right = new FormAttachment(bottomSeparator, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(bottomSeparator, 0, SWT.LEFT);
		FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(radioComposite, 0, SWT.RIGHT);
		fd_label_8.bottom = new FormAttachment(0, 71);
		fd_label_8.top = new FormAttachment(0, 69);
		fd_label_8.left = new FormAttachment(0, 35);
		bottomSeparator.setLayoutData(fd_label_8);

		Label titleLabel = new Label(composite, SWT.NONE);
		titleLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(topSeparator, 0, SWT.LEFT);
		titleLabel.setLayoutData(fd_label_9);
		titleLabel.setText("申报材料审核>>重新申领证书单位");
		
		Button clearStartButton = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 314);
		fd_button_5.left = new FormAttachment(0, 291);
		clearStartButton.setLayoutData(fd_button_5);
		clearStartButton.setText("×");
		clearStartButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});
		

		Button clearEndButton = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 314);
		fd_button_5_1.left = new FormAttachment(0, 291);
		clearEndButton.setLayoutData(fd_button_5_1);
		clearEndButton.setText("×");
		clearEndButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
		
	}
	
	/**
	 * When this radio becomes selected, the handler clears the search fields, switches radioselect
	 * and sheetName, rebuilds the table for the new state, and reloads page 1.
	 */
	private void addRadioListener(final Button radiobutton , final String applystate){
		radiobutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// SWT sends selection events both to the radio losing selection and to the one
				// gaining it. This check lets only the newly selected radio act.
				if(radiobutton.getSelection()){
					sydwname_text.setText("");
					startdate_text.setText("");
					enddate_text.setText("");
					radioselect = applystate;
					
					sheetName = "("+PublicUtil.getStatByAflag("2", applystate)+")";
					
					// State "6" layout has seven columns, with 上级意见 at index 5 and 关联信息 at index
					// 6. Weights are 40, 20 and five times 10, a total of 110. The clickable
					// indices include 6.
					if("6".equals(applystate)){
						leaderadvice = true;
						tableViewer = null;
						// The old table must be disposed before the new viewer is created.
						// tableComposite uses FillLayout, which would otherwise split the space
						// between both tables.
						table_1.dispose();
						table_1 = null;
						tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL |SWT.FULL_SELECTION);
				 		table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						
						PublicUtil.setTableHeight(table_1);
						//鼠标小手
						PublicUtil.setMouseHands( table_1, "0#4#5#6");	
					
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
					
						tableLayout.addColumnData(new ColumnWeightData(40));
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
						TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4.setText("上级意见");
						
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setText("关联信息");
						
						tableViewer.setContentProvider(new TableViewContentProvider());
					
						tableViewer.setLabelProvider(new InstaurationShouLiLableProvider2());
					}else if("1".equals(applystate)){
						leaderadvice = false;
						tableViewer = null;
						table_1.dispose();
						table_1 = null;
						tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL |SWT.FULL_SELECTION);
				 		table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						
						PublicUtil.setTableHeight(table_1);
						//鼠标小手
						PublicUtil.setMouseHands( table_1, "0#4#5");	
					
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
					
						tableLayout.addColumnData(new ColumnWeightData(50));
						final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
						newColumnTableColumn.setText("单位名称");
					
						tableLayout.addColumnData(new ColumnWeightData(20));
						final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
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
						
						tableViewer.setContentProvider(new TableViewContentProvider());
						
						if("100000".equals(districtcode)){
							tableLayout.addColumnData(new ColumnWeightData(10));
							TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
							newColumnTableColumn_4_1.setText("关联信息");
							tableViewer.setLabelProvider(new InstaurationShouLiLableProvider3());
						}else{
							tableLayout.addColumnData(new ColumnWeightData(10));
							TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
							newColumnTableColumn_4_1.setText("关联信息");
							tableViewer.setLabelProvider( new InstaurationShouLiLableProvider(false));
						}
						
						
					}else{
						leaderadvice = false;
						tableViewer = null;
						table_1.dispose();
						table_1 = null;
						tableViewer = new TableViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL |SWT.FULL_SELECTION);
				 		table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						
						PublicUtil.setTableHeight(table_1);
						//鼠标小手
						PublicUtil.setMouseHands( table_1, "0#4#5");	
					
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
					
						tableLayout.addColumnData(new ColumnWeightData(50));
						final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
						newColumnTableColumn.setText("单位名称");
					
						tableLayout.addColumnData(new ColumnWeightData(20));
						final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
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
						
						
						tableViewer.setContentProvider(new TableViewContentProvider());
						tableViewer.setLabelProvider( new InstaurationShouLiLableProvider(false));
					}
					// 按所选状态重新加载数据
					sydwname = "";
					startdate = "";
					enddate = "";
					list = dataManage.getConditionsShenheReInstauration(groupid, applystate, "", "", "",1, maxCount);
					setFenYe(list, 1);
					// The new table is created after its parent was already laid out. Without
					// these layout calls it would get no size or position.
					table_1.layout();
					table_1.getParent().layout();
					composite.layout();
				}
			}
		});
	
	}
	
	/**
	 * Copies the current text box values into the saved filters, then queries page 1. Those saved
	 * values later drive the export.
	 */
	private void addSearchListener(Button button){
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				sydwname = sydwname_text.getText();
				startdate = startdate_text.getText();
				enddate = enddate_text.getText();

				list = dataManage.getConditionsShenheReInstauration(groupid,radioselect, sydwname,startdate, enddate, 1, maxCount);
				setFenYe(list, 1);
			}
		});
	}
	
	
	/**
	 * Uses the first selected row to fetch its attachment names through dataManage2 with "ReInst".
	 * A null result means no dialog opens.
	 */
	private void openDetailDialog() {
        try{
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
            ArrayList result = new ArrayList();
            result = dataManage2.getInsAttachmentName(insinfo, "ReInst");
            if(result != null){
            	boolean OkButtonFlag;
            	// 如果是待审核或核准退回状态, 则可以有确定按钮, 否则没有确定按钮
            	if(pendingButton.getSelection() || returnApprovedButton.getSelection() ){
            		OkButtonFlag = true;
            	}else{
            		OkButtonFlag = false;
            	}
				ShenHeInsDetailDialog detailinfodialog = new ShenHeInsDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),result,insinfo,OkButtonFlag,"ReIns");
				detailinfodialog.open();
				// When the dialog returns 2, the current page is reloaded from record (currentPage
				// - 1) * maxCount + 1, which is 16 on page 2, using the trimmed text boxes as
				// filters.
				if(detailinfodialog.getBackParameter() == 2){
					list = dataManage.getConditionsShenheReInstauration(groupid,radioselect, sydwname_text.getText().trim(),startdate_text.getText().trim(), enddate_text.getText().trim(), (currentPage - 1) * maxCount + 1, maxCount);
					setFenYe(list, currentPage);
				}
            }
        }catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Opens the history dialog for the first selected row. The table is not reloaded when the
	 * dialog closes.
	 */
	private void openHisInfoDialog() {
        try{
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
            ArrayList result = new ArrayList();
            result = dataManage2.getShouLiInsHisInfo(insinfo);
            if(result != null){
            	boolean OkButtonFlag;
            	// 如果是待审核或核准退回状态, 则可以有确定按钮, 否则没有确定按钮
            	if(pendingButton.getSelection() || returnApprovedButton.getSelection()){
            		OkButtonFlag = true;
            	}else{
            		OkButtonFlag = false;
            	}
				ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo,result,OkButtonFlag,"ReIns");
				hisinfodialog.open();
            }
        }catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Reached from column 5 when that column's title is not 关联信息, which in the layouts built here
	 * means the state-"6" table, where column 5 is 上级意见.
	 */
	private void openLeaderAdvice() { 
        try{
            IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
            InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo)select.getFirstElement();
            ArrayList result = new ArrayList(); 
            result = dataManage.getLeaderAdvice(insinfo);
            if(result != null){
            	LeaderAdvice leader = new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null,result);
            	leader.open();
            }
        }catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	private void openZhuanSong(){
		try{
			// 从表格中获取选中的行
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InstaurationShouLiInfo insinfo =  (InstaurationShouLiInfo)select.getFirstElement();
			// With no row selected, insinfo is null, so getApplyid throws a NullPointerException,
			// which the catch below turns into a generic warning.
			SendToOtherAuditDialog stod = new SendToOtherAuditDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo.getApplyid(),insinfo.getRealid());
			stod.open();
			if(stod.getBackParameter() == 2){
				// Unlike the detail reload, this refresh uses empty filters rather than the text
				// boxes, so the refreshed page ignores any search that was active.
				list = dataManage.getConditionsShenheReInstauration(groupid, radioselect, "", "", "", (currentPage-1)*maxCount+1, maxCount);
				setFenYe(list, currentPage);
			}
        }catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		InstaurationShouLiInfo insinfo =  (InstaurationShouLiInfo)select.getFirstElement();
		// A count of 0 or less opens nothing. This method has no catch, so a non-numeric count
		// throws NumberFormatException out of the cursor handler.
		int rcount = Integer.parseInt(insinfo.getRCount());
		if(rcount > 0){
			String sydwId = insinfo.getSydwid();
			String sydwName = insinfo.getSydwname();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息",false);
			dialog.open();
		}
	}
	
	
	/**
	 * Creates one cursor per call. The previous cursor is disposed first, so repeated refreshes do
	 * not stack cursors and their listeners on the table.
	 */
	private void setCursor() { // 单击事件
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Dispatches by column: 0 opens the detail dialog, 4 the history, 5 depends on the
				// column title, and 6, which exists only in the state-"6" layout, the remark list.
				// selectColums is updated after dispatch so mouseDown can detect a repeat click.
				int colums = cursor.getColumn();
				if (colums == 0) {
					openDetailDialog(); // 单位名称
				}
				if(colums == 4){
					openHisInfoDialog();  // 查看历史信息
				}
				
				if (colums == 5) {
					String title = table_1.getColumn(colums).getText();
					if("关联信息".equals(title)){
						openRemarkList();
					}else{
						// In the pending state column 5 forwards the row; in every other state it
						// opens the leader advice.
						if(pendingButton.getSelection()){ // 转送
							openZhuanSong(); // 转送
						}else{
							openLeaderAdvice(); // 上级意见
						}
					}
				}
				
				if (colums == 6) {
					openRemarkList(); // 关联信息
				}
				selectColums = colums;
			}
		});

		// Selecting a different cell raises a selection event, but clicking the cell already
		// selected does not. Comparing against selectColums limits this handler to that
		// repeat-click case.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 0) {
						openDetailDialog(); // 单位名称
					}
					if(colums == 4){
						openHisInfoDialog();  // 查看历史信息
					}
					String title = table_1.getColumn(colums).getText();
					if(colums == 5 && "关联信息".equals(title)){
						openRemarkList();
					}else{
					    if(colums == 5){
					    	if(pendingButton.getSelection()){ // 转送
								openZhuanSong(); // 转送
							}else{
								openLeaderAdvice(); // 上级意见
							}
					    }
					}
					if (colums == 6) {
						openRemarkList();  // 关联信息
					}
				}
			}
		});
	}
	
	/**
	 * Paints columns 0, 4, 5 and 6 blue in 宋体 9 to mark the clickable cells. It styles existing
	 * items only, so it must run after setInput.
	 */
	private void setFontColor() {
		// 设置表格可点击单元格的字体和颜色
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181)); // 单位名称
			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); 
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); 
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); 
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}


	private void setFenYe(ArrayList list, int nextcurrentPage) { // 该语句前必须把要显示的当前页list准备好，即：中间
																	// list变量就已经下载好了

		totalRows = 0;
		// The total count is read from the first row, so every row returned by the query must
		// carry the full match count. A null or empty list leaves totalRows at 0, which shows
		// "0/0" and disables the export.
		if (list != null && list.size() > 0) {
			totalRows = ((InstaurationShouLiInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows); // 传递的参数(maxCount:每页允许显示的记录数，totalRows：总记录数，curPage：当前第几页)
		totalPages = pu.getTotalPages(); // 得到总页数
		// currentPage comes back from PageUtil rather than being copied from nextcurrentPage, so
		// later offset calculations use PageUtil's value.
		currentPage = pu.getCurrentPage(); // 得到当前页
		hasNextPage = pu.isHasNextPage(); // 是否有下一页
		hasPreviousPage = pu.isHasPreviousPage(); // 是否有上一页
		startNo = pu.getStartNum(); // 得到起始记录号
		tableViewer.setInput(list);
		setFontColor(); // 设置字体和颜色
		
		// Deferred with asyncExec so that a refresh started from inside the cursor's own listener,
		// such as after the detail dialog, does not dispose that cursor while its event is still
		// being handled.
		table_1.getDisplay().asyncExec(() -> setCursor()); // 设置单击事件
		// 填充分页数据
		if (totalPages == 0) {
			pageNumLabel.setText("0/0");
			reportButton.setEnabled(false);
		} else {
			pageNumLabel.setText(currentPage + "/" + totalPages);
			reportButton.setEnabled(true);
		}
		totalRowsLabel.setText("" + totalRows);
		// Lays out the paging bar, the grandparent of this label, so the info labels resize when
		// the number of digits changes.
		totalRowsLabel.getParent().getParent().layout();
		// 设置上一页、下一页状态
		prevPageButton.setEnabled(hasPreviousPage);
		nextPageButton.setEnabled(hasNextPage);
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; no items are added. initializeMenu does the same for
		// the menu manager.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
