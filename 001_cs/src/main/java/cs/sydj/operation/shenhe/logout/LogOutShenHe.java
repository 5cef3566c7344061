/*
 * Shows an Eclipse view listing units under deregistration review, fifteen rows per page, for the
 * group id held by GljgUserInfo. The list is narrowed by one of four status radio buttons and
 * optionally by unit name and a paired date range. Every reload goes through getData, which asks
 * LogOutOperationShenHe for one page and makes it the viewer input. setPages then reads the total
 * row count from the first returned row and updates the paging controls, and setFontColor and
 * setCursor restyle the rows and rebuild the cell cursor. The shared fields type, currentPage,
 * totalRows and the saved filters tie the status buttons, search, paging, cell clicks and the
 * Excel export together, and a 转送 column exists only when the district code is "100000".
 */
package cs.sydj.operation.shenhe.logout;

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
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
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

/**
 * The widgets are built once in createPartControl; all later behaviour runs from the SWT listeners
 * that setActions and setCursor attach, so every state change happens on the UI thread.
 */
public class LogOutShenHe extends ViewPart {
	
	
	
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2 ;
	private Label allRows ;
	private Label everyPageRows ;
	private Label nowPage ;
	private Label page ;
	private Composite compage ;
	private TableViewer tableViewer;
	private Table table_1;
	private Button backOff ;
	private Button bckModify ;
	private Button acptPass ;
	private Button wtAccept ;
	private Button search ;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	private ArrayList logout ;		//存放待审核的实体对象
	private String type = "wtAccept";			//标识状态类型
	/**
	 * flag and isWtAccept are passed to LogOutDetailDialogShenHe; the status listeners and the
	 * search always set them as a pair: true/true for 待审核 and 核准退回, false/false for 审核通过 and 退回修改.
	 */
	private boolean flag = true;
	private boolean isVisible = false;
	private boolean isWtAccept = true;
	private boolean isBackOff = false;
	public static final String ID = "cs.sydj.operation.shenhe.logout.LogOutShenHe";
	/**
	 * One operations object serves every data query here: page fetches, the export fetch, file
	 * lists, history and leader advice.
	 */
	private LogOutOperationShenHe oper = new LogOutOperationShenHe();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	private TableColumn newColumnTableColumn_5;
	/**
	 * Stays null unless the district code is "100000"; the status listeners only dispose and
	 * re-create it in that case.
	 */
	private TableColumn newColumnTableColumn_zhuansong;
	//分页用的变量
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode(); // 获取行政区域代码
	int totalRows = 0 ;//总行数
	/**
	 * Never reassigned, so every search and status switch fetches from row 1.
	 */
	int startNo = 1 ;//起始行数
	int currentPage = 1 ; //当前页
	int totalPages = 0 ;//总页数
	boolean hasNextPage = false ;//是否有下一页  
	boolean hasPreviousPage = false ;//是否有前一页
	private TableCursor cursor = null ;			//光标类
	/**
	 * Row numbers are 1-based: page p starts at row (p-1)*maxCount+1, so with 15 rows per page,
	 * page 3 starts at row 31.
	 */
	int maxCount =  15 ;//每页大小
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	/**
	 * Filters saved by the last 查询 click and cleared by status switches and transfers; the export
	 * reads these, while the paging buttons read the text fields directly.
	 */
	private String sydwname = "";
	private String startdate = "",enddate = "";
	private String sheetName;
	/**
	 * Set in createPartControl before the final label provider is built; it decides whether column
	 * 8 opens the transfer dialog or the related-info dialog.
	 */
	boolean zhuansong = false;
	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// container fills the parent and holds a scrolled composite whose content, composite_1,
		// stacks the filter group, the table holder composite_3 and the paging bar compage in one
		// grid column.
		this.container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on, so the content keeps the 709-pixel height set later and
		// the view scrolls vertically when it is shorter.
		scrolledComposite.setExpandHorizontal(true);
		this.composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		gridLayout_2.verticalSpacing = 15;
		composite_1.setLayout(gridLayout_2);
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料审核>>注销登记单位");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		// Empty labels pad the four-column grid so the next widget starts a new row; here the
		// title spans three cells and this label takes the fourth.
		new Label(group, SWT.NONE);

		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("待审核");
		// sheetName is appended to the export title; it starts with the 待审核 suffix to match the
		// radio selected above, and each status listener replaces it.
		sheetName = "("+PublicUtil.getStatByAflag("2", "1")+")";

		acptPass = new Button(composite, SWT.RADIO);
		acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
		acptPass.setText("审核通过");

		bckModify = new Button(composite, SWT.RADIO);
		bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
		bckModify.setText("退回修改");

		backOff = new Button(composite, SWT.RADIO);
		backOff.setLayoutData(new GridData(SWT.DEFAULT, 25));
		backOff.setText("核准退回");

		final Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		final GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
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
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Export fetches rows 1 through totalRows in one call, using the status in type
				// and the filters captured by the last 查询 click, which a status switch or a transfer clears.
				// totalRows therefore has to be current from the last setPages.
				logout = oper.getLogoutInfo(GljgUserInfo.getInstance()
						.getGroupid(), sydwname, startdate, enddate, type,
						1, totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), logout,"申报材料审核-注销登记单位"+sheetName,"2","3");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openError(null, "错误", "导出失败！");
				}
				
			}
		});
		// Two empty labels fill the last row after 查询 and 另存为Excel so the grid stays aligned at
		// four cells per row.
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
		this.tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		// This first label provider is replaced below once the column set, and so the zhuansong
		// value, is known.
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);

		// The column order set here is what openChildrenDialog, setFontColor and setMouseHands
		// rely on: 2 is the unit name, 6 history, 7 superior opinion, then 转送 at 8 and 关联信息 at 9
		// for district "100000", otherwise 关联信息 at 8.
		final TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");

		final TableColumn newColumnTableColumn7 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn7.setWidth(80);
		newColumnTableColumn7.setText("证书号");

		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");

		final TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setWidth(100);
		newColumnTableColumn_0.setText("举办单位");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("提交次数");

		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("历史记录");

		// 上级意见 gets no width here; its share comes from the ratio strings later passed to
		// PublicUtil.setWidth.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		// Only district "100000" adds the 转送 column and sets zhuansong, which shifts 关联信息 from
		// index 8 to index 9.
		if ("100000".equals(districtcode)) {
			zhuansong = true;
			newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
			newColumnTableColumn_zhuansong.setResizable(false);
			newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
			newColumnTableColumn_zhuansong.setText("转送");
			
		}
		newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		

		tableViewer.setContentProvider(new TableViewContentProvider());
		// Built after the columns are fixed so the provider receives the final zhuansong value.
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(zhuansong));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);

		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 8;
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
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);
		
		// Both paging buttons start disabled; setPages enables them from PageUtil's previous and
		// next flags.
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
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		final Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");
		
		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		scrolledComposite.setContent(composite_1);
		if ("100000".equals(districtcode)) {
			// Lists the same column indexes that openChildrenDialog reacts to; index 9 is included
			// only when the 转送 column exists.
			PublicUtil.setMouseHands(table_1, "2#6#7#8#9");
		}else{
			PublicUtil.setMouseHands(table_1, "2#6#7#8");
		}
		
		// Order matters: getData must fill logout before setPages reads its first row for the
		// total, and setActions must attach the table listener, which reads the cursor that
		// setCursor creates, before any click arrives.
		getData(startNo,"","","");
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
		createActions();
		initializeToolBar();
		initializeMenu();
		
		/** 查询是否存在待处理的回退申请并高亮显示 */
		logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(), "", "", "", "backOff", startNo, maxCount);
		
		// The query reuses the logout field but not the viewer input, which still holds the 待审核
		// page; every later setPages call follows a getData that reassigns logout, so the paging
		// counts are unaffected. Any 核准退回 row on the first page turns that radio button yellow and
		// shows a warning.
		if (logout != null && logout.size() > 0){
			backOff.setBackground(SWTResourceManager.getColor(255, 255, 0));
			SydjMessageDialog.openWarning(null,"提示","核准退回存在待处理的申请，请注意及时处理！ ");
		} else {
			backOff.setBackground(SWTResourceManager.getColor(223, 243, 247));
		}
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();// 加载工具条
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();// 加载菜单
	}

	public void setFocus() {
		// Set the focus
	}

	//取出待审核的注销登记单位数据
	private void getData(int startNo,String name,String bnDate,String enDate) {
		logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(),name,bnDate,enDate,type,startNo,maxCount);	
		Object data = logout;
		tableViewer.setInput(data);
	}
	//set监听事件
	private void setActions(){
		//设置查询按钮监听事件
		search.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// The filters used by the export are copied before the date check below, so they
				// change even when the check rejects the search.
				sydwname = nmText.getText().trim();
				startdate = bnText.getText();
				enddate = enText.getText().trim();
				// type and the dialog flags are re-derived from whichever radio is selected, with
				// the same values the status listeners set.
				if (wtAccept.getSelection()) {
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
				if (acptPass.getSelection()){
					type = "acptPass";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (bckModify.getSelection()) {
					type = "bckModify";
					isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if (backOff.getSelection()) {
					type = "backOff";
					isVisible = true;
					flag = true;
					isWtAccept = true;
				}
				// A rejected date pair leaves the table and page untouched; otherwise the search
				// restarts on page 1, since getData receives startNo, which is always 1.
				if(checkSearchConditon()){
					totalRows = 0 ;
					currentPage = 1 ;
					getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		//设置"待审核"按钮监听事件
		wtAccept.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				isVisible = false;
				flag = true;
				isWtAccept = true;
				type = "wtAccept";
				sheetName = "("+PublicUtil.getStatByAflag("2", "1")+")";		//获得选择的处理状态
				// Disposing and re-creating the trailing columns one after another leaves 上级意见, 转送
				// and 关联信息 at the end in that order, as the column indexes used elsewhere require.
				if (newColumnTableColumn_4!=null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1 , SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);			
				newColumnTableColumn_4.setText("上级意见");
				if ("100000".equals(districtcode)) {
					if (newColumnTableColumn_zhuansong!=null) {
						newColumnTableColumn_zhuansong.dispose();
					}
					newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_zhuansong.setResizable(false);
					newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
					newColumnTableColumn_zhuansong.setText("转送");
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					// Ten weights, one per column when 转送 exists; under 待审核 the weights for 上级意见
					// and 转送 are 0.02 and 0.
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.48:1.5:1:1:1:0.02:0:1");
				} else {
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					// Nine weights, one per column without 转送; 上级意见 gets 0.01.
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				}
				// SWT also sends a selection event to a radio button that loses its selection, so
				// columns and state are reset then too; only the button now selected clears the
				// filters and reloads page 1.
				if (wtAccept.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0 ;
					currentPage = 1 ;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		//设置"审核通过"按钮监听事件
		acptPass.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "acptPass";
				// Same rebuild as 待审核; only the status code, the sheet suffix and the weights
				// differ, with 0.01 for both 上级意见 and 转送.
				sheetName = "("+PublicUtil.getStatByAflag("2", "2")+")";		
				if (newColumnTableColumn_4!=null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				if ("100000".equals(districtcode)) {
					if (newColumnTableColumn_zhuansong!=null) {
						newColumnTableColumn_zhuansong.dispose();
					}
					newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_zhuansong.setResizable(false);
					newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
					newColumnTableColumn_zhuansong.setText("转送");
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1");
				} else {
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				}
				if (acptPass.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0 ;
					currentPage = 1 ;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		//设置"退回修改"按钮监听事件
		bckModify.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				isVisible = false;
				flag = false;
				isWtAccept = false;
				type = "bckModify";
				// Uses the same weight strings as 审核通过, and the resize listener groups these two
				// statuses together as well.
				sheetName = "("+PublicUtil.getStatByAflag("2", "5")+")";	
				if (newColumnTableColumn_4!=null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				if ("100000".equals(districtcode)) {
					if (newColumnTableColumn_zhuansong!=null) {
						newColumnTableColumn_zhuansong.dispose();
					}
					newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_zhuansong.setResizable(false);
					newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
					newColumnTableColumn_zhuansong.setText("转送");
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1");
				} else {
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
				}
				if (bckModify.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0 ;
					currentPage = 1 ;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		//设置"核准退回"按钮监听事件
		backOff.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				isVisible = true;
				flag = true;
				isWtAccept = true;
				type = "backOff";
				// 核准退回 is the only status whose weight strings give 上级意见 a full weight of 1, and
				// it sets the dialog flags like 待审核.
				sheetName = "("+PublicUtil.getStatByAflag("2", "6")+")";
				if (newColumnTableColumn_4!=null) {
					newColumnTableColumn_4.dispose();
				}
				newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4.setResizable(false);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setText("上级意见");
				if ("100000".equals(districtcode)) {
					if (newColumnTableColumn_zhuansong!=null) {
						newColumnTableColumn_zhuansong.dispose();
					}
					newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_zhuansong.setResizable(false);
					newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
					newColumnTableColumn_zhuansong.setText("转送");
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:1.98:1:1:1:1:1:0.02:1");
				} else {
					if (newColumnTableColumn_4_1!=null) {
						newColumnTableColumn_4_1.dispose();
					}
					newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("关联信息");
					PublicUtil.setWidth(composite_3, tableViewer.getTable(), "1:1:1.98:1:1:1:1:1:1");
				}
				if (backOff.getSelection()) {
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");
					bnText.setText("");
					enText.setText("");
					totalRows = 0 ;
					currentPage = 1 ;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The calendar point sums the shell origin, a fifth of the shell width, fixed
				// offsets and the positions of group, composite_1 and the start-date field, adding
				// the field's height to y.
				CalendarDialog cal = new CalendarDialog(container.getShell(),bnText, new Point(container.getShell()
						.getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2)
						+ 12 + group.getLocation().x
						+ composite_1.getLocation().x
						+ bnText.getBounds().x, container.getShell().getLocation().y
						+ 172 + group.getLocation().y
						+ composite_1.getLocation().y
						+ bnText.getBounds().y
						+ bnText.getBounds().height));
				cal.open();
			}
		});
		// Same placement as the start-date picker, measured from the end-date field.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),enText, new Point(container.getShell()
						.getLocation().x
						+ (int) (container.getShell().getBounds().width * 0.2)
						+ 12 + group.getLocation().x
						+ composite_1.getLocation().x
						+ enText.getBounds().x, container.getShell().getLocation().y
						+ 172 + group.getLocation().y
						+ composite_1.getLocation().y
						+ enText.getBounds().y
						+ enText.getBounds().height));
				cal.open();
			}
		});
		// The date fields are read-only, so these × buttons are how a chosen date is cleared by
		// hand.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");
			}
		});
		//设置"上一页"监听事件
		priorPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// Paging reads the text fields, not the filters saved by 查询, and passes the dates
				// only when both are filled. From page 3 the start row is (3-2)*15+1 = 16, the
				// first row of page 2.
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")){
					
					getData((currentPage-2)*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				
				}else {
					getData((currentPage-2)*maxCount+1,nmText.getText().trim(),"","");
				}
				setCursor();
				setPages(currentPage-1);
				setFontColor();
			}
		});
		
		//设置"下一页"监听事件
		nextPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")){
					
					// From page 2 the start row is 2*15+1 = 31, the first row of page 3; setPages
					// then moves currentPage forward.
					getData(currentPage*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				}else {
					getData(currentPage*maxCount+1,nmText.getText().trim(),"","");
				}
				setCursor();
				setPages(currentPage+1);
				setFontColor();
			}
		});
		
		// 设置"GO"监听事件
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
			    //判断输入的是否为数字
			    if(VerifyFunction.isNumeric(text.getText())){
			    	int aa;
			    	try {
			    		aa = Integer.parseInt(text.getText());
			    	} catch (NumberFormatException ex) {
			    		aa = totalPages + 1;//超出int范围按超出范围处理
			    	}
			    	if(aa < 1 || aa > totalPages){
			    		SydjMessageDialog.openError(null,"错误","超出范围！");
			    	}else{
						if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")) {
							// Page 4 starts at row (4-1)*15+1 = 46; the date pair is sent only
							// when both fields are filled.
							getData((aa-1)*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						} else {
							getData((aa-1)*maxCount+1,nmText.getText().trim(),"","");
						}
						setCursor();
						setPages(aa);
						setFontColor();
			    	}
			    }else{ 
			    	SydjMessageDialog.openError(null,"错误","请输入整数！");
			    }
			}
		});
		
		//设置table面板改变监听事件
		composite_3.addControlListener(new ControlAdapter(){
			// Recomputes the column weights from the selected status whenever the table holder
			// resizes, then rebuilds the cursor. With district "100000" each string has ten
			// entries, otherwise nine, matching the column count.
			public void controlResized(final ControlEvent e) {
				String rate = "";
				if ("100000".equals(districtcode)) {
					if(backOff.getSelection()){
						rate = "1:1:1.98:1:1:1:1:1:0.02:1";
					}
					if(wtAccept.getSelection()){
						rate = "1:1:2.48:1.5:1:1:1:0.02:0:1";
					}
					if(acptPass.getSelection() || bckModify.getSelection()){
						rate = "1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1";
					}
				} else {
					if(backOff.getSelection()){
						rate = "1:1:1.98:1.2:1.2:1.2:1.2:1.2:0.09";
					} else {
						rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";
					}
				}
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
	        }
			
		});
		//设置表格选择事件
		table_1.addSelectionListener(new SelectionAdapter(){
			// Reads the column from the cursor, so the cursor must already exist;
			// createPartControl calls setCursor before any click can arrive.
			public void widgetSelected(SelectionEvent arg0){
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
	//设置字体和颜色
	private void setFontColor() {
		// Styles the clickable columns 2, 6, 7, 8 and 9 in blue 9-point 宋体 on every row of the
		// page; each reload path calls it again so the new rows get the style.
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false)); 
			table_1.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181)); 
			table_1.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false)); 
			table_1.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181)); 
			table_1.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false)); 
			table_1.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181)); 
			table_1.getItem(i).setFont(8,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false)); 
			table_1.getItem(i).setForeground(8,SWTResourceManager.getColor(37, 26, 181)); 
			table_1.getItem(i).setFont(9,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false)); 
			table_1.getItem(i).setForeground(9,SWTResourceManager.getColor(37, 26, 181)); 
		}
	}
	
	/**
	 * 加载分页控件数据
	 * @param currentPages   当前页
	 */
	private void setPages(int currentPages) {
		// The total row count travels on the first returned row, so an empty result gives 0 total
		// rows.
		if (logout.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((UnitInfoModel) logout.get(0)).getTotalRows();	
		}
		// PageUtil derives the page count and the next and previous flags from maxCount, the
		// requested page and totalRows, and currentPage is taken back from it rather than from the
		// argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label reads 0页 and the export button is disabled, since there is
		// nothing to save.
		if (totalPages == 0) {
			this.nowPage.setText(totalPages+"页");
			button_report.setEnabled(false);
		} else {
			this.nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}
		
		this.everyPageRows.setText("每页" + maxCount + "行");
		this.allRows.setText("共" + totalRows + "行");
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		//设置"GO"按钮可编辑
		if (totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
	}
		
	/**
	 * 查看关联信息
	 * 
	 */
	private void openRemarkList() {
		// Opens the related-info dialog for the selected row only when its RCount, parsed as an
		// integer, is above 0; with 0 nothing happens.
		IStructuredSelection select = 
			(IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(model.getRCount());
		if (rcount > 0){
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					sydwId, sydwName,"关联信息",false);
			dialog.open();
		}
	}
	
	
	/**
	 *设置光标对象 （TableCursor）
	 */
	private void setCursor(){
		// Each call disposes the previous cursor, so only one cursor and one mouse listener are
		// live; the reload paths call this after getData.
		if (cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table_1,SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// The row is selected in the table first because openChildrenDialog takes its
				// model from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}});
	}
	
	/**
	 * 检查查询条件是否合法
	 * 
	 * @return 起始日期与截止日期同时为空或同时填写时返回true
	 */
	private boolean checkSearchConditon() {
		// This local flag shadows the field of the same name, so the check never changes the value
		// passed to the detail dialog.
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
	 * 帮助对话框弹出总汇
	 * 
	 * @param colums
	 */
	private void openChildrenDialog(int colums){
		// The model comes from the viewer selection, which the cursor's mouse handler sets before
		// calling here; the column index then picks the dialog.
		IStructuredSelection select = 
			(IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		if(colums == 2){
			try {
				ArrayList fileList = oper.getLogoutFileInfo(GljgUserInfo.getInstance()
						.getGroupid(),model.getApplyId(),model.getId(),model.isRead());
				if (fileList == null) {
					return;
				}
				
				// flag, isWtAccept and type carry the status state last applied by the radio
				// listeners or the search into the detail dialog.
				LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe(container.getShell(),model,
						fileList,flag,isWtAccept,type,true,true);
				// After the detail dialog closes with OK, the current page is reloaded with the
				// current filters, or the page before when the current one is left empty. The
				// reload happens only if the date fields still pass the pairing check.
				if (dialog.open()==Dialog.OK) {
					//检查检索条件是否合法
					if(checkSearchConditon()){
						getData((currentPage-1)*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						// Example: page 3 held one row and it left this status; the reload from
						// row 31 comes back empty, so currentPage drops to 2 and rows 16 to 30 are
						// fetched.
						if (logout.size() == 0 && currentPage > 1) {
							currentPage--;
							getData((currentPage-1)*maxCount+1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						}
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}	
		}
		if(colums == 6){
			try {
				// The history query takes the whole row model; a null result opens nothing.
				ArrayList historyList = oper.getLogoutHistoryInfo(model);
				if (historyList==null) {
					return ;
				}
				LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						model,historyList);
				dialog.open();
				return ;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		 // 查看领导审批意见
		if (colums == 7) {
			try {
				// Leader advice is looked up by the apply id and record id and shown under the
				// unit's name.
				ArrayList list = 
					oper.getLeaderAcvice(model.getApplyId(), model.getId());
				if (list == null){
					return;
				}
				LeaderAdvice advice = new LeaderAdvice(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),model.getName(),list);
				advice.open();
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// 转送逻辑
		if (colums == 8) {
			try {
				// Column 8 is 转送 only when zhuansong is set; otherwise it is 关联信息 and opens the
				// remark list.
				if (zhuansong) {
					SendToOtherAuditDialog stod = new SendToOtherAuditDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),model.getApplyId(),model.getId());
					stod.open();
					// A back parameter of 2 reloads the current page with no filters and clears
					// the search fields and the filters the export uses.
					if (stod.getBackParameter() == 2){
						sydwname = startdate = enddate = "";
						nmText.setText("");
						bnText.setText("");
						enText.setText("");
						// Refetches from the current page's first row, for example row 16 on page
						// 2.
						getData((currentPage-1)*maxCount+1,"","","");
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}else {
					openRemarkList();
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}
		}
		// Column 9 exists only when the 转送 column pushes 关联信息 to index 9.
		if (colums == 9){
			openRemarkList();
		}
	}
	
}
