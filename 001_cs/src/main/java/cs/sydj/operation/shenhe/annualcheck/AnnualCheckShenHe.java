/*
 * Shows a paged review table of annual-inspection submissions for the logged-in user's group,
 * filtered by one of four review states chosen with radio buttons. Every reload goes through
 * getData, which asks AnnualCheckOperationShenHe for up to maxCount rows from a start row and sets
 * them as the viewer input. setPages then reads the total row count from the first returned row,
 * and setCursor rebuilds the TableCursor. Clicking column 1, 5 or 6 opens a detail, history or
 * superior-opinion dialog. The search criteria captured in sydwname, startdate and enddate,
 * together with type, drive paging and the Excel export.
 */
package cs.sydj.operation.shenhe.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckShenHe extends ViewPart {
	private Text text;
	private Button nextPage,priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button backOff;//核准退回
	private Button bckModify;//退回修改
	private Button acptPass;//审核通过
	private Button wtAccept;//待审核
	private Button search;//查询
	private Text enText;//结束时间
	private Text bnText;//开始时间
	private Text nmText;//单位名称
	private Label endDate;//截至日期
	private Label beginDate;//起始日期
	private Label name;//单位名称
	private Composite group;
	/**
	 * Current page of UnitInfoModel rows; setPages reads the total row count from its first
	 * element, and the Excel export replaces it with the full result list.
	 */
	private ArrayList annualCheck;
	/**
	 * State key sent to the query and to the detail dialog; each radio listener and the search
	 * button set it to the name of the selected radio.
	 */
	private String type = "wtAccept";
	/**
	 * Passed with isWtAccept and type to AnnualCheckDetailDialogShenHe; both are true in 待审核 and
	 * 核准退回, false in 审核通过 and 退回修改.
	 */
	private boolean flag = true;
	private boolean isVisible = false;
	private boolean isWtAccept = true;
	private boolean isBackOff = false;
	public static final String ID = "cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe";
	private AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;//上级意见列
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;//核准退回时追加的上级意见列

	
	/**
	 * Paging state; setPages rewrites totalRows, currentPage, totalPages and both has-page flags
	 * from PageUtil after each reload.
	 */
	int totalRows = 0;// table总行数
	int startNo = 1;// 起始行号
	int currentPage = 1;// 当前页
	int totalPages = 0; // display total pages
	boolean hasNextPage = false; // display next page button
	boolean hasPreviousPage = false; // display previous page button
	private TableCursor cursor = null;
	/**
	 * Rows per page; the start row of page n is (n-1)*15+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;

	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	/**
	 * Criteria captured when 查询 is pressed and cleared by a state switch. The Excel export and the
	 * paging buttons use these rather than the current contents of the fields.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Suffix in parentheses appended to the export title, reset by each state listener from its
	 * own status code.
	 */
	private String sheetName;//保存excle的sheetName名称

	/**
	 * Builds the header, state radios, search fields, table and paging bar, then loads page 1 of
	 * the 待审核 state and wires the listeners.
	 */
	public void createPartControl(final Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);

		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料审核>>年度检验单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		new Label(group, SWT.NONE);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("待审核");
		
		// Matches the 待审核 radio selected by default, so an export before any state switch gets
		// that state's suffix.
		sheetName = "(" + PublicUtil.getStatByAflag("2", "1") + ")";
		
		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("审核通过");
		
		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("退回修改");
		
		backOff = new Button(composite, SWT.RADIO);
		backOff.setLayoutData(new GridData(SWT.DEFAULT, 25));
		backOff.setBackground(SWTResourceManager.getColor(223, 243, 247));
		backOff.setText("核准退回");
		
		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");
		
		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");
		
		bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));
		
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" ▪▪▪");
		
		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");
		
		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");
		
		enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));
		
		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" ▪▪▪");
		
		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");
		
		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		
		//另存为excel事件
		button_report.addSelectionListener(new SelectionAdapter() {
			// Exports every row of the captured search, not only the visible page; this button is
			// disabled by setPages whenever totalPages is 0.
			public void widgetSelected(SelectionEvent e) {
				// Requests rows 1 to totalRows with the criteria captured at the last search, so
				// text typed into the fields since then is ignored.
				annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate, type, 1, totalRows);
				try {
					CommonSaveEXCELResultDialog saveDialog = new CommonSaveEXCELResultDialog(container.getShell(), annualCheck,
							"申报材料审核-年度检验单位" + sheetName, "2", "2");
					saveDialog.open();
				} catch (Exception e1) {
					e1.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		});
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER |SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// table_1横向 随着  composite_3 动
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("证书号");
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_0.setWidth(100);
		newColumnTableColumn_0.setText("举办单位");
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("提交次数");
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("历史记录");
		
		// No width is set here; the composite_3 resize listener sizes every column by ratio.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		
		// These replace the providers set when the viewer was created, so rows are labelled by
		// JbdwTableViewerLabelProvider.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider());

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");
		
		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");

		// Fixed content size that the ScrolledComposite scrolls over.
		composite_1.setSize(708, 709);

		PublicUtil.setTableHeight(tableViewer.getTable());
		// Marks the same three columns that openChildrenDialog reacts to and setFontColor colours.
		PublicUtil.setMouseHands(table_1, "1#5#6");
		
		scrolledComposite.setContent(composite_1);
		// getData must run before setPages, which reads the total from annualCheck, and before
		// setFontColor and setCursor, which work on the filled table items.
		getData(startNo, "", "", "");
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
		createActions();
		initializeToolBar();
		initializeMenu();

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

	/**
	 * 取得数据用于tableViewer显示
	 * 
	 * @param startNo
	 *            起始行号
	 * @param name
	 *            单位名称
	 * @param bnDate
	 *            START时间
	 * @param enDate
	 *            END 时间
	 */
	private void getData(int startNo, String name, String bnDate, String enDate)  {
		// The start row is 1-based and maxCount caps the page; the groupid of the logged-in user
		// limits results to that group.
		annualCheck = oper.getAnnualCheckInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, type, startNo, maxCount);
		Object data = annualCheck;
		tableViewer.setInput(data);
	}

	/**
	 * 设置事件
	 */
	private void setActions() {
		search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Criteria are stored before validation, so a rejected search still replaces the
				// values used later by paging and export.
				sydwname = nmText.getText().trim();
				startdate = bnText.getText();
				enddate = enText.getText().trim();
				// Re-derives the state from the selected radio, so a search always runs against
				// the state shown on screen.
				if (wtAccept.getSelection()) {//待审核
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				if (acptPass.getSelection()) {//通过审核
					type = "acptPass";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (bckModify.getSelection()) {//退回修改
					type = "bckModify";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (backOff.getSelection()) {//核准退回
					type = "backOff";
					isVisible = true;
					flag = true;
					isWtAccept = true;
				}
				// Both dates or neither must be given; on success the view returns to page 1 with
				// the live field values.
				if (checkSearchConditon()) {
					totalRows = 0;// 总行数
					currentPage = 1;// 当前页
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
					setPages(currentPage);// 取得总行数
					setFontColor();
					setCursor();
				}
			}
		});
		wtAccept.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				
				sheetName = "(" + PublicUtil.getStatByAflag("2", "1") + ")";
				
				// Non-核准退回 states drop both opinion columns and recreate the single one, leaving
				// seven columns for the seven-part ratio.
				if(newColumnTableColumn_5!=null){
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4!=null){
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				// The column is resizable only while setWidth applies the ratio, then locked
				// again.
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");// 比率
				newColumnTableColumn_4.setResizable(false);
				// SWT sends selection events to a radio both when it is selected and when it is
				// deselected, so only the newly selected state clears the criteria and reloads.
				if (wtAccept.getSelection()) {
					sydwname = startdate = enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;// 总行数
					currentPage = 1;// 当前页
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		acptPass.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				
				sheetName = "(" + PublicUtil.getStatByAflag("2", "2") + ")";
				
				if(newColumnTableColumn_5!=null){
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4!=null){
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");// 比率
				newColumnTableColumn_4.setResizable(false);
				
				if (acptPass.getSelection()) {
					sydwname = startdate = enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;// 总行数
					currentPage = 1;// 当前页
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		bckModify.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				
				sheetName = "(" + PublicUtil.getStatByAflag("2", "5") + ")";
				
				if(newColumnTableColumn_5!=null){
					newColumnTableColumn_5.dispose();
				}
				if(newColumnTableColumn_4!=null){
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				newColumnTableColumn_4.setResizable(true);
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:3.17:1.6:1.4:1.4:1.4:0.03");// 比率
				newColumnTableColumn_4.setResizable(false);

				if (bckModify.getSelection()) {
					sydwname = startdate = enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;// 总行数
					currentPage = 1;// 当前页
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		backOff.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unlike the other states, column 4 is kept and a second opinion column is
				// appended, giving eight columns to match the eight-part ratio.
				isVisible = true;
				flag = true;
				isWtAccept = true;
				type = "backOff";
				
				sheetName = "(" + PublicUtil.getStatByAflag("2", "6") + ")";
				
				if(newColumnTableColumn_5!=null){
					newColumnTableColumn_5.dispose();
				}
				// Any earlier extra column is disposed first, so repeated 核准退回 selections add only
				// one.
				newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_5.setResizable(false);
				newColumnTableColumn_5.setAlignment(SWT.CENTER);
				newColumnTableColumn_5.setText("上级意见");
				PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1.98:1.4:1.4:1.4:1.4:1.4:0.09");// 比率
				if (backOff.getSelection()) {
					sydwname = startdate = enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0;// 总行数
					currentPage = 1;// 当前页
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		//打开日历对话框
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// The popup point is the shell's screen location plus the offsets of composite_1,
				// group and the field, with the field's height added to y so the calendar opens
				// below bnText.
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),bnText,
						new Point(
						container.getShell().getLocation().x + (int)(container.getShell().getBounds().width*0.2) + 12 + group.getLocation().x + composite_1.getLocation().x + bnText.getBounds().x,
						container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y + bnText.getBounds().height)
						);
				cal.open();		
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Same placement as the start-date calendar, measured from enText.
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),enText,
						new Point(
						container.getShell().getLocation().x + (int)(container.getShell().getBounds().width*0.2) + 12 + group.getLocation().x + composite_1.getLocation().x + enText.getBounds().x,
						container.getShell().getLocation().y + 172 + group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y + enText.getBounds().height)
						);
				cal.open();	
			}
		});
		
		// The date fields are read-only, so these buttons are the only way to empty them.
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});
		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Dates are sent only if both were captured, otherwise the name alone filters;
				// from page 3, (3-1-1)*15+1 = 16 loads rows 16 to 30.
				if (!enddate.equals("") && !startdate.equals("")) {
					getData((currentPage - 1-1) * maxCount + 1, sydwname, startdate, enddate);
				} else {
					getData((currentPage - 1-1) * maxCount + 1, sydwname, "", "");
				}
				setCursor();
				// setPages takes the page number as requested; the value it keeps is the one
				// PageUtil returns.
				setPages(currentPage-1);
				setFontColor();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!enddate.equals("") && !startdate.equals("")) {
					// From page 1, 1*15+1 = 16 loads the second page.
					getData((currentPage) * maxCount + 1, sydwname, startdate, enddate);
				} else {
					getData((currentPage) * maxCount + 1, sydwname, "", "");
				}
				setCursor();
				setPages(currentPage+1);
				setFontColor();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric is checked before parseInt. Page numbers below 1 or above totalPages are refused.
				if (VerifyFunction.isNumeric(text.getText())) {
					int pageNo;
					try {
						pageNo = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int, such as "99999999999", is mapped
						// past the last page so the range check below rejects it.
						pageNo = totalPages + 1;
					}
					if (pageNo < 1 || pageNo > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if (!enddate.equals("") && !startdate.equals("")) {
							// Page 4 loads from row (4-1)*15+1 = 46.
							getData((pageNo-1) * maxCount + 1, sydwname, startdate, enddate);
						} else {
							getData((pageNo-1) * maxCount + 1, sydwname, "", "");
						}
						setCursor();
						setPages(pageNo);// 取得总行数
						setFontColor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		// On every resize the ratio is chosen by the selected radio, seven parts normally and
		// eight in 核准退回, and the cursor is rebuilt to fit the new column widths.
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate="";
				if (backOff.getSelection()) {
					rate="1:1.98:1.4:1.4:1.4:1.4:1.4:0.09";
				}else{
					rate="1:3.17:1.6:1.4:1.4:1.4:0.03";
				}
				PublicUtil.setWidth(composite_3, table_1, rate);// 比率	
				setCursor();
			}
		});
		// Selection on the table itself opens the dialog for the cursor's current column; the
		// column is also stored in selectColums.
		table_1.addSelectionListener(new SelectionAdapter(){
			 public void widgetSelected(SelectionEvent e) {
					int colums = cursor.getColumn();
					openChildrenDialog(colums);
					selectColums = colums;
			 }
			}); 	
	}

	/**
	 * set font color
	 */
	private void setFontColor() {
		// Columns 1, 5 and 6 are the clickable ones, drawn in blue; this must rerun after every
		// reload because new items lose the styling.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 设定页数
	 * 
	 * @param currentPages
	 */
	private void setPages(int currentPages) {
		// An empty result gives 0 rows; otherwise every row carries the full count and the first
		// one is read.
		if(annualCheck.size()==0){
			totalRows=0;
		}else{
			totalRows = ((UnitInfoModel) annualCheck.get(0)).getTotalRows();// 总行数
		}
		// currentPage is replaced by the page PageUtil reports, so later paging offsets follow its
		// result.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label shows only "0页" and export is disabled.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}

		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");

		if (hasPreviousPage) {
			priorPage.setEnabled(true);
		} else {
			priorPage.setEnabled(false);
		}

		if (hasNextPage) {
			nextPage.setEnabled(true);
		} else {
			nextPage.setEnabled(false);
		}
		
		// Jumping by number is enabled only when there is more than one page.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
	}

	/**
	 * Tablecursor 选中状态
	 * 
	 */
	private void setCursor() {
		// The previous cursor is disposed before a new one is created, so only one TableCursor is
		// attached after each reload.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Syncs the viewer selection to the cursor row first, because openChildrenDialog
				// reads the model from tableViewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * 按条件查询前check编辑框输入是否正确：起始和截至日期必须同时输入
	 * 
	 * @return 条件是否有效
	 */
	private boolean checkSearchConditon() {
		// Returns true when both dates are empty or both are filled; with only one filled it shows
		// a prompt for the other and returns false.
		boolean flag = true;
		if (!bnText.getText().trim().equals("")) {
			if (enText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			} else {
				flag = true;
			}
		} else if (!enText.getText().trim().equals("")) {
			if (bnText.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 打开子dialog
	 * 
	 * @param colums
	 */
	private void openChildrenDialog(int colums) {
		// The row comes from the viewer selection, so callers must set the selection before
		// calling.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// 点击单位名称列，弹出对话框
		if (colums == 1) {
			try {
				// A null file list ends the action without opening a dialog.
				ArrayList fileList = oper.getAnnualCheckFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(), model.getId(), model.isRead());
				if(fileList==null) return ;
				AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(container.getShell(), model, fileList, flag,isWtAccept,type,true,true);
				int result = dialog.open();
				// After OK the current page is reloaded with the live field values, so changed
				// review states are reflected; the reload is skipped if the dates fail validation.
				if (result == Window.OK) {
					if (checkSearchConditon()) {
						getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 点击历史记录列，弹出对话框
		if (colums == 5) {
			try {
				// Column 5 opens the history dialog on the active workbench window's shell.
				ArrayList historyList = oper.getAnnualCheckHistoryInfo(model);
				if(historyList==null) return ;
				AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model, historyList);
				dialog.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//上级意见
		if(colums == 6){
			try {
				// Column 6 fetches the superior opinions by apply id and row id and shows them
				// titled with the unit name; a null list shows nothing.
				ArrayList list = oper.getLeaderAcvice(model.getApplyId(), model.getId());
				if(list==null) return ;
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), model.getName(), list).open();
				return;
			}  catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}
}
