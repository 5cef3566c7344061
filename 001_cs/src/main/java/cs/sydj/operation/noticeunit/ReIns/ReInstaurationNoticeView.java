/*
 * Shows the units returned by getReInsUnitInfo for the user's group in a paged table with check
 * boxes. The user can filter by unit name and a date range, export the matches to Excel, and send
 * a plain or customized notice to the checked rows. createPartControl builds the widgets, loads
 * page one through getData, wires the listeners in setActions and then calls setPages, which
 * derives the page counters from the loaded rows and enables the navigation controls. Every page
 * change follows the same order: getData replaces list and the viewer input, then setPages
 * recomputes the counters, restyles columns 1 and 4 and rebuilds the table cursor. The cursor
 * opens a detail or remark dialog for the clicked row when column 1 or 4 is chosen.
 */
package cs.sydj.operation.noticeunit.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.NoticeunitCustomizeDialog;
import cs.sydj.common.NoticeunitCustomizeEditDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisDetailDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitDialog;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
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

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.NoticeUnitInstLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * The widgets, the current page in list and the paging counters are all instance state shared by
 * the listeners created in createPartControl and setActions, so each handler works from whatever
 * the last reload left behind.
 */
public class ReInstaurationNoticeView extends ViewPart{
	public static final String ID="cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView";
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button search;
	private Text enText;
	private Text bnText;
	private  Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	private ArrayList list;
	private  Button button_1;
	private  Button button_3;
	private  Button button_2;
	private  Button button;
	private TableColumn newColumnTableColumn_4;
	private TableCursor cursor = null;
	private Composite composite_3;
	/**
	 * One operation object serves every server call here: the page query, the export query, the
	 * customized-content lookup and sending notices.
	 */
	private InstaurationNoticeUnitOperation oper=new InstaurationNoticeUnitOperation(); 
	   /**
	    * Paging state: setPages refreshes totalRows and totalPages from the loaded data,
	    * currentPage is the 1-based page on screen, and startNo is the 1-based first row requested
	    * for a fresh search or reload.
	    */
	   int totalRows = 0;
	   int startNo = 1;
	   int currentPage = 1;
	   int totalPages = 0;
	   boolean hasNextPage = false;
	   boolean hasPreviousPage = false;	
	   /**
	    * Rows per page, and also the step that turns a page number into a start row; for example,
	    * page 3 starts at row (3 - 1) * 15 + 1 = 31.
	    */
	   int maxCount =15;
	   /**
	    * Column index of the last cursor selection. The mouse listener compares against it so that
	    * clicking the same column again reopens its dialog. The starting value matches none of the
	    * six column indexes.
	    */
	   protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * A second viewer over the same table as tableViewer, used only to read and set the check
	 * boxes that SWT.CHECK puts on each row.
	 */
	private CheckboxTableViewer ctv;
	private Button button_4;
	private Button button_5;
	private Button button_report;
	/**
	 * Search criteria saved when the search button passes validation. Only the Excel export reads
	 * them; paging reads the text fields directly. They stay null until the first successful
	 * search.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	
	
	/**
	 * Builds the layout from the top down: the filter row, the select-all box, the table, the
	 * paging bar, then the notice buttons. The initial getData must run before setPages, because
	 * setPages reads list to find the row total.
	 */
	public void createPartControl(Composite parent) {
		
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Only the width is expanded to the viewport. The height comes from the fixed size set on
		// composite_1 below, so the content scrolls vertically when the view is shorter.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		composite_1.setLayout(gridLayout_2);
		

		
		//条件选择框
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		group.setLayoutData(gd_group);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1));
		label_2.setText("通知事业单位>>重新申领证书");
		
		new Label(group,SWT.NONE);
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,4,1));
		
		name = new Label(group,SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");
		
		nmText = new Text(group,SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false,3,1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);
		
		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");
		// Both date fields are read-only, so only the calendar dialogs fill them and only the ×
		// buttons clear them.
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
		// Exports every row matching the last saved search by asking for rows 1 to totalRows in
		// one call. This reassigns list to the full result, but the viewer is not given the new
		// list, so the table keeps showing the current page.
		button_report.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				list= oper.getReInsUnitInfo(GljgUserInfo.getInstance().getGroupid(),sydwname,startdate,enddate,1,totalRows); 
				// Any exception while building or opening the export dialog is printed and shown
				// as a generic error warning.
				try {
					CommonSaveEXCELResultDialog s=new CommonSaveEXCELResultDialog(container.getShell(),list,"通知事业单位-重新申领证书单位","8","2");
					s.open();
				} catch (Exception e1) {
					e1.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				}
			}
		});
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// The select-all box checks or unchecks only the rows of the current page, because the
		// viewer holds just that page. setPages clears it after each reload.
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("全选");
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
	
		// The content provider receives the ArrayList page that getData passes to setInput.
		tableViewer = new TableViewer(composite_3, SWT.CHECK | SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.setLabelProvider(new NoticeUnitInstLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		
		table_1 = tableViewer.getTable();
		ctv=new CheckboxTableViewer(table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("单位名称");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("提交时间");
		
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("核准时间");
		
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("");
		// A first cursor is created here so setCursor has one to dispose. setCursor then replaces
		// it with a cursor that carries the click listeners.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// The cursor is recreated on every resize, and each time the previous instance is
		// disposed, so only one cursor stays attached to the table.
		table_1.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		
		Label label_4 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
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
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);
	
		priorPage = new Button(composite_2, SWT.NONE);
		// Both navigation buttons start disabled. setPages enables each one once a page is loaded
		// and a neighbouring page exists.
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
		
		
		
		
		//滚动条设置
		//设置滚动内容的实际大小
		composite_1.setSize(708, 709);	
		PublicUtil.setTableHeight(tableViewer.getTable());
		
		Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		
		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_5.setText("通知事业单位");
		
		Button button_6 = new Button(composite, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The editor opens only when customized text is stored under the same key that the
				// customized notice path reads, so both buttons work on one shared text.
				String content=oper.queryCustomizeContent("shitongsheli");
				if(content!=null){
					NoticeunitCustomizeEditDialog cdialog=new NoticeunitCustomizeEditDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"shitongsheli",content);
					cdialog.open();
				}
			}
		});
		button_6.setText("编辑自定义内容");
		
		Button button_7 = new Button(composite, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same send path as the plain notice button, except that the stored customized
				// content is shown to the user in NoticeunitCustomizeDialog first.
				noticeUnit("customize");
			}
		});
		button_7.setText("自定义通知事业单位");
		
		PublicUtil.setMouseHands(table_1, "1#4");
		scrolledComposite.setContent(composite_1);
		
		
		// The first load asks for row 1 with empty strings for the name and both dates, before the
		// user has searched.
		getData(startNo, "", "", "");
		// Listeners are attached only once, here; setCursor and setPages may run many times
		// afterwards.
		setActions();
		setCursor();
		setPages(currentPage);
		createActions();
		initializeToolBar();
		initializeMenu();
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
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Fetches maxCount rows for the current user's group, starting at the 1-based row startNo, and
	 * makes them the table input. setPages must follow to refresh the counters, the styling and
	 * the cursor. The parameter startNo shadows the field, so callers pass the row they want
	 * without changing the field.
	 */
	private void getData(int startNo, String name, String bnDate,
			String enDate) {
		 list=oper.getReInsUnitInfo(GljgUserInfo.getInstance().getGroupid(),name,bnDate,enDate,startNo,maxCount);
		  Object data=list;
		  tableViewer.setInput(data);
		
	}
	private void setActions() {
		
		// Validation runs first, so a half-filled date range never reaches the query. On success
		// the criteria are also saved for the Excel export, and paging restarts at row 1.
		search.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				if(checkSearchConditon()){
					sydwname=nmText.getText().trim();
					startdate=bnText.getText();
					enddate=enText.getText().trim();
					totalRows = 0;
					currentPage = 1;
					startNo = 1;	
					button_4.setSelection(false);
					getData(startNo, nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
					setPages(currentPage);
				}
			}
		});
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup point adds fixed offsets to the shell's screen location and the
				// positions of composite_1, group and the text field. It also adds the field's
				// height, so the calendar opens just below bnText. Moving any of these containers
				// changes where the calendar appears.
				CalendarDialog cal = new CalendarDialog(container
						.getShell(), bnText, new Point(
						container.getShell().getLocation().x + (int) (container
								.getShell().getBounds().width * 0.2) + 12 +group.getLocation().x+
						composite_1.getLocation().x	+ bnText.getBounds().x,
								container.getShell().getLocation().y
								+ 172+group.getLocation().y+
								composite_1.getLocation().y	+ bnText.getBounds().y
								+ bnText.getBounds().height));
				cal.open();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start-date calendar, anchored under enText instead.
				CalendarDialog cal = new CalendarDialog(container
						.getShell(), enText, new Point(
						container.getShell().getLocation().x + (int) (container
								.getShell().getBounds().width * 0.2) + 12 +group.getLocation().x+
						composite_1.getLocation().x	+ enText.getBounds().x,
								container.getShell().getLocation().y
								+ 172+group.getLocation().y+
								composite_1.getLocation().y	+ enText.getBounds().y
								+ enText.getBounds().height));
				cal.open();
			}
		});
		
		// The × buttons are the only way to empty a read-only date field.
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
		
		//上一页
		priorPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0){
				// If either date is empty, the range is dropped and both dates are sent as empty
				// strings; a range is used only when both are filled. The previous page starts at
				// (currentPage - 2) * maxCount + 1, so from page 3 this loads from row 16.
				if((enText.getText().trim().equals(""))||(bnText.getText().trim().equals(""))){
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(),"","");
				}else{
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				}
				// setPages receives the target page and then sets currentPage from PageUtil.
				// currentPage therefore must not change before getData has computed the start row
				// from it.
				setPages(currentPage - 1);
			}
	    });
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0){
				if((enText.getText().trim().equals(""))||(bnText.getText().trim().equals(""))){
					// The next page starts right after the current one. From page 2 with 15 rows
					// per page, this loads from row 2 * 15 + 1 = 31, then setPages(currentPage +
					// 1) moves the counter on.
					getData(currentPage * maxCount + 1, nmText.getText().trim(),"","");
				}else{
					getData(currentPage * maxCount + 1, nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				}
				setPages(currentPage + 1);
			}
		});
		//Go
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				//判断输入框内是否合法
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A value that passed isNumeric but that parseInt rejects is mapped to
						// totalPages + 1, which the range check below turns into the out-of-range
						// message.
						aa = totalPages + 1;
					}
					// Valid target pages run from 1 to totalPages inclusive.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Same date rule as the previous and next buttons: the range is used only
						// when both fields are filled.
						if((enText.getText().trim().equals(""))||(bnText.getText().trim().equals(""))){
							// Page aa starts at row (aa - 1) * maxCount + 1, so page 4 starts at
							// row 46. Pages below 1 or above totalPages are rejected above.
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(),"","");
						}else{
							getData((aa - 1) * maxCount + 1, nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						}
						setPages(aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		//动态设置列宽
		composite_3.addControlListener(new ControlAdapter(){
			public void controlResized(ControlEvent e) { 
				String rate = "";	
				// The ratio string has six values, the same count as the table's columns. It is
				// passed with the table to PublicUtil.setWidth each time composite_3 is resized.
				rate = "0.37:6.595:1:1:1:0.02";
				PublicUtil.setWidth(composite_3, table_1, rate);
			}
		});	
		
		button_4.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				if(button_4.getSelection()){
					ctv.setAllChecked(true);
				}else{
					ctv.setAllChecked(false);
				}
			}
		});
		
		button_5.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				noticeUnit("");
			}
		});
		
	}
	
	/**
	 * 通过返回查询总行数设置分页各个控件属性
	 */
	private void setPages(int currentPages) {
		// The first row's getTotalRows is taken as the overall match count for the query, not just
		// the page size. An empty page means zero rows in total.
		if (list.size() == 0)
			totalRows = 0;
		else
			totalRows = ((UnitInfoModel) list.get(0)).getTotalRows();
		// PageUtil derives totalPages, the current page and the two has-page flags from maxCount,
		// the requested page and totalRows. The rest of this method mirrors those values into the
		// labels and buttons.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label shows only the zero page count, and export is disabled because
		// there is nothing to save.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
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
		// The page-number box and GO button are usable only when there is more than one page to
		// jump between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// A newly loaded page has no checked rows, so the select-all box is cleared.
		button_4.setSelection(false);
		// The page labels change width with their text, so the bar is laid out again. Then
		// setFontColor and setCursor are applied to the newly loaded rows.
		compage.layout();
		setFontColor();
		setCursor();
	}
	
	/**
	 * 检查录入条件
	 * @return
	 */
	
	private boolean checkSearchConditon(){
		// Accepts both dates empty or both filled. If exactly one is filled, a prompt names the
		// missing date and the method returns false. The two dates are never compared with each
		// other.
		boolean flag=true;
		if(!(bnText.getText().trim().equals(""))){
			if(enText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null,"提示","请输入截止日期");
				flag=false;
			}
			else{
				flag=true;
			}
		}
		else{
			if(!(enText.getText().trim().equals(""))){
				if(bnText.getText().trim().equals("")){
					SydjMessageDialog.openInformation(null,"提示","请输入起始日期");
					flag=false;
				}
				else{
					flag=true;
				}
			}
		}	
		return flag;
	}
	
	
	
	/**
	 *通知事业单位，事业单位名称前有复选框 
	 */
	
	private void noticeUnit(String operation) {
		try {
			if (ctv != null) {
				// Targets come from the check boxes rather than the single-row selection, so
				// several units can be notified at once, but only rows on the current page can be
				// checked.
				Object[] chkObj = ctv.getCheckedElements();
				if (chkObj.length == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				if("customize".equals(operation)){
					String content=oper.queryCustomizeContent("shitongsheli");
					// The customized path needs stored text under the key shitongsheli. Missing or
					// empty text stops here, before any dialog opens.
					if (content==null||content.length()<=0) {
						SydjMessageDialog.openWarning(null, "","该项没有自定义内容！");
						return;
					}
					NoticeunitCustomizeDialog dialog = new NoticeunitCustomizeDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow().getShell(),content);
					if (dialog.open() == Dialog.OK) {				
						String replyInfo = dialog.getReturnValue();
						// Each checked row contributes its apply id. The ids, the reply text and
						// the user's group id are sent together in one NoticeUnit call.
						ArrayList units = new ArrayList();
						for (int i = 0; i < chkObj.length; i++) {
							UnitInfoModel unit = (UnitInfoModel) chkObj[i];
							units.add(unit.getApplyId());
						}
						String flag = oper.NoticeUnit(units, replyInfo,GljgUserInfo.getInstance().getGroupid());
						// A null result returns without any message, the string true means
						// success, and any other value is reported as a failure.
						if (flag == null) {
							return ;
						} else if ("true".equals(flag)) {
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							// After a successful send, the view returns to page 1 and reloads with
							// the current field text, so the table reflects the server's state
							// after the notice.
							startNo = 1;
							totalRows = 0;
							currentPage = 1;
							getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
							setPages(currentPage);
							return;
						} else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
							return;
						}
					} 
					
				}else{
					// The plain path uses InstaurationNoticeUnitDialog, which receives no stored
					// content. The steps after the dialog closes with OK match the customized
					// branch above.
					InstaurationNoticeUnitDialog dialog = new InstaurationNoticeUnitDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow().getShell());
					if (dialog.open() == Dialog.OK) {				
						String replyInfo = dialog.getReturnValue();
						ArrayList units = new ArrayList();
						for (int i = 0; i < chkObj.length; i++) {
							UnitInfoModel unit = (UnitInfoModel) chkObj[i];
							units.add(unit.getApplyId());
						}
						String flag = oper.NoticeUnit(units, replyInfo,GljgUserInfo.getInstance().getGroupid());
						if (flag == null) {
							return ;
						} else if ("true".equals(flag)) {
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							startNo = 1;
							totalRows = 0;
							currentPage = 1;
							getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
							setPages(currentPage);
							return;
						} else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
							return;
						}
					} 
				}
				
			} else {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}
		} catch (Exception e) {
			// Any exception from the dialogs or the server call is printed and shown as a generic
			// error warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}
	
	
	/**
	 * 弹出单位信息对话框
	 */
	private void openDetailDialog(){
		// Reads the row that the cursor listener has just selected. Both cursor listeners call
		// this only after a selection event has set the table selection to the cursor row.
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel) select.getFirstElement();
		CertPrintModel model=new CertPrintModel();		
		model.setApplyId(unitInfo.getApplyId());
		model.setCurrentId(unitInfo.getId());
		model.setUnitName(unitInfo.getName());
		model.setSubDate(unitInfo.getSubDate());
		ArrayList result=new ArrayList();
		// Attachment names for the application are looked up in init mode. A null result opens
		// nothing, while any non-null list, even an empty one, opens the history detail dialog.
		result=new CertOperationPrint().getInsAttachmentName(model,"init");
		
		if(result!=null){
	
			InstaurationShouLiInfo insinfo=new InstaurationShouLiInfo();
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
					result,insinfo,"inst");		
			detailinfodialog.open();
		}
		
	}
	
	/**
	 * 打开关联信息说明对话框
	 */
	private void openRemarkList(){
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel) select.getFirstElement();
		
		// RCount arrives as a string and must parse as an int. A count of zero opens nothing, so
		// only rows with related records show the remark dialog.
		int rcount =Integer.parseInt(unitInfo.getRCount());
		if(rcount>0){
			String sydwId = unitInfo.getSydwid();
			String sydwName = unitInfo.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(),sydwId,sydwName,"关联信息",false);
			dialog.open();
		}
	}
	
	/**
	 * 重建表格光标，先释放旧光标，避免每次刷新后多出一个蓝色光标
	 */
	public  void setCursor(){
		// Called at startup, after every page load and on every table resize.
		if(cursor != null){
			cursor.dispose();	
		}
		 //动态表格上添加指针
 		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// When the cursor selects a cell, its row first becomes the table selection, because both
		// dialog openers read the selection from tableViewer.
		cursor.addSelectionListener(new SelectionAdapter(){   
			public void widgetSelected(SelectionEvent e) {
				int colums=cursor.getColumn();
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				if(colums==1){
					//弹出单位信息窗口
					openDetailDialog();
				}
				if(colums==4){
					//弹出关联信息窗口
					openRemarkList();
				}
				// Remembering the column lets the mouse listener below reopen the dialog when the
				// user clicks the same column again.
				selectColums = colums;
			}		    		
		});
		 //再次点击同一列时也打开对应窗口
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				int colums=cursor.getColumn();
				// Fires only when the column matches the last selection. The table selection is
				// not set in this path, so it relies on the row chosen by the earlier selection
				// event.
				if(colums==selectColums){
					if(colums==1){
						//弹出单位信息窗口
						openDetailDialog();
					}
					if(colums==4){
						//弹出关联信息窗口
						openRemarkList();
					}
				}		
			}
		});
	}
	
	
	private void setFontColor(){
		// Columns 1 and 4 are the cells that open dialogs, so they get the same colour as the page
		// title label. The styles are set per item, which is why setPages runs this after each
		// load.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			//设定第“1”列宋体/常规/9号
			table_1.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table_1.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));
			//设定第“4”列宋体/常规/9号
			table_1.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

}
