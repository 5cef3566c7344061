/*
 * Shows certificate reissue applications in a paged table and lets a reviewer filter them by
 * status, unit name and date range, then open dialogs for a row. createPartControl builds the
 * widgets, loads the first page of the wtAccept status, wires listeners through setActions, and
 * finally queries the backOff status to highlight that radio and warn when it has rows. Reloads
 * follow one order: getData fetches maxCount rows from a 1-based row number into cert and the
 * viewer, setPages derives totals and button states from cert, setFontColor restyles the link
 * columns, and setCursor rebuilds the TableCursor. The fields type, flag and isWtAccept carry the
 * chosen status into queries and the review dialog. A click on a cell reaches openChildrenDialog,
 * which picks a dialog by column index.
 */
package cs.sydj.operation.shenhe.cert;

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

/**
 * 补领证书<br/>
 * 功能： 对补领证书信息进行查询；查看补领证书详细信息；对补领证书进行审核
 */
public class CertShenHe extends ViewPart {

	/**
	 * Page number typed for the GO button; setPages enables it only when there is more than one
	 * page.
	 */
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
	private Button backOff ;//核准退回
	private Button bckModify ;//退回修改
	private Button acptPass  ; //审核通过
	private Button wtAccept ; //待审核
	private Button search;
	private Text enText;
	private Text bnText;
	private Text nmText;
	private Label endDate;
	private Label beginDate;
	private Label name;
	private Composite group;
	/**
	 * Rows of the latest query, cast to UnitInfoModel when read; setPages takes the overall row
	 * count from its first element, so it must be non-null whenever setPages runs.
	 */
	private ArrayList cert;
	/**
	 * Status key sent to getCertInfo and to the review dialog: one of wtAccept, acptPass,
	 * bckModify or backOff, following the selected radio button.
	 */
	private String type = "wtAccept";
	/**
	 * Passed to CertDetailDialogShenHe; true for the wtAccept and backOff statuses, false for
	 * acptPass and bckModify.
	 */
	private boolean flag = true;
	/**
	 * Set true only while the backOff status is chosen.
	 */
	private boolean isVisible = false;
	/**
	 * Passed to the review dialog alongside flag and set the same way: true for wtAccept and
	 * backOff, false for the other two.
	 */
	private boolean isWtAccept = true;
	private boolean isBackOff = false;
	/**
	 * Equals the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.shenhe.cert.CertShenHe"; //$NON-NLS-1$
	/**
	 * Row, file, history and opinion queries all go through this object.
	 */
	private CertOperationShenHe oper =new CertOperationShenHe();
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	/**
	 * Opinion column; status switches dispose and recreate it together with the transfer and link
	 * columns so the three stay last and in that order.
	 */
	private TableColumn newColumnTableColumn_4;
	private TableColumn newColumnTableColumn_4_1;
	private Composite composite_3;
	/**
	 * Overall row count for the current status and filters, read by setPages from the first row;
	 * the export fetches rows 1 through this value.
	 */
	int totalRows = 0;
	/**
	 * First row number of page one; it is never reassigned, so searches and status switches always
	 * fetch from row 1.
	 */
	int startNo = 1;
	/**
	 * The 1-based page shown now; setPages overwrites it with what PageUtil returns, and the
	 * paging buttons compute start rows from it.
	 */
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;	
	private TableCursor cursor = null; //表格单元鼠标选中区
	/**
	 * Rows per page. Page n starts at row (n-1)*15+1, so page 2 starts at row 16.
	 */
	int maxCount = 15;
	/**
	 * Column index of the last cell click that came through the table's selection listener.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Region code of the logged-in user; the value "100000" adds a transfer column at index 8 and
	 * moves the link column to index 9.
	 */
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode();	
	private TableColumn newColumnTableColumn_5 ;
	private TableColumn newColumnTableColumn_zhuansong ;
	private Button button_report;
	/**
	 * Filters for the Excel export, set together on a search click.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Export title suffix: the label PublicUtil.getStatByAflag returns for "2" and the status code
	 * of the chosen radio, wrapped in parentheses.
	 */
	private String sheetName;
	public CertShenHe() {
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The white FillLayout container holds a scrolled composite, so the page can scroll when
		// the view is smaller than its content.
		container = new Composite(parent, SWT.NONE);
		
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Horizontal expansion makes the content follow the view's width, while its height stays
		// at the fixed size set near the end of this method.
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
		// Each row fills four cells: the title plus an empty label, the status bar spanning all
		// four, the name label with its field spanning three, each date as label, field, pick and
		// clear buttons, and the search and export buttons followed by two empty labels.
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料审核>>单位证书补领");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		

		final Label label_6 = new Label(group, SWT.NONE);

		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		// The four status radios share one parent, so SWT keeps them mutually exclusive when
		// clicked; wtAccept starts selected to match the initial value of type.
		wtAccept = new Button(composite, SWT.RADIO);
		wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
		wtAccept.setSelection(true);
		wtAccept.setText("待审核"); 
		// Export title suffix for the default wtAccept status; each radio listener sets its own
		// code ("1", "2", "5" or "6") the same way.
		sheetName = "("+PublicUtil.getStatByAflag("2","1")+")";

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

		final Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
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

		// Read-only, so the start date can only come from the calendar dialog opened by the button
		// to its right, or be cleared by the × button.
		bnText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));
		
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" \u25AA\u25AA\u25AA");

		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("\u00D7");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		endDate.setText("截至日期：");

		enText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110, SWT.DEFAULT));

		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" \u25AA\u25AA\u25AA");

		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("\u00D7");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		search.setText("\u67E5 \u8BE2");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png")); //$NON-NLS-1$ //$NON-NLS-2$
		
		button_report = new Button(group, SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT,  SWT.CENTER, false, false));		
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png")); //$NON-NLS-1$ //$NON-NLS-2$	
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Refetches rows 1 through totalRows, which is the whole current result. It uses
				// the name and dates captured at the last search click (a status switch or a
				// transfer clears them), not the current text fields. setPages only enables this
				// button when at least one page exists.
				cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), sydwname,startdate, enddate, type, 1, totalRows);
				try {
					// The dialog receives the refetched rows and a title built from sheetName; any
					// exception while creating or opening it is printed and reported as a failed
					// export.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), cert,"申报材料审核-证书补领单位" + sheetName, "2", "4");
					s.open();	
				}catch(Exception e2){
					e2.printStackTrace();
					SydjMessageDialog.openError(null, "错误", "导出失败！");
				}
				
			}
		});
		
		final Label label_8 = new Label(group, SWT.NONE);
		final Label label_9 = new Label(group, SWT.NONE);

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// The providers set here are replaced further down once zhuansong is known.
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);

		// Column order matters: openChildrenDialog, setFontColor and setMouseHands address columns
		// by index, with 2 the unit name, 6 the history, 7 the opinion, and 8 or 9 the transfer
		// and link columns.
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");

		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_7.setText("证书号");
		newColumnTableColumn_7.setWidth(80);

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("单位名称");

		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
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

		// No width is set here; widths come from the ratio strings applied by PublicUtil.setWidth
		// when composite_3 is resized or the status changes.
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
	
		// Only for region "100000": sets zhuansong and inserts the transfer column before the link
		// column, giving ten columns instead of nine.
		if("100000".equals(districtcode)){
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
		
        // Rebuilt with JbdwTableViewerLabelProvider, which takes zhuansong, so this must come
        // after the region check above that sets it.
        tableViewer.setContentProvider(new TableViewContentProvider());		
		tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(zhuansong));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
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
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them from PageUtil's flags.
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
		
		// Fixed content size; with only horizontal expansion on, this height is what the scrolled
		// composite scrolls over.
		composite_1.setSize(708, 709);
		

		
		
		PublicUtil.setTableHeight(tableViewer.getTable());
		if("100000".equals(districtcode)){
			// Hand-cursor columns mirror the columns openChildrenDialog reacts to; column 9 exists
			// only in the ten-column layout.
			PublicUtil.setMouseHands(table_1, "2#6#7#8#9");
		}else {
			PublicUtil.setMouseHands(table_1, "2#6#7#8");
		}	

		
		scrolledComposite.setContent(composite_1);
		// The first load uses the initial type wtAccept, startNo 1 and no filters; it must precede
		// setPages, which reads cert.
		getData(startNo, "", "", "");
		
		// setActions runs once here; the calls after it style, page and attach the cursor to the
		// rows just loaded.
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
		
		// Create the actions
		createActions();
		// Create the toolbar
		initializeToolBar();
		// Create the menu
		initializeMenu();
		// Separate first-page query of the backOff status, used only to flag pending returned
		// items; it overwrites cert but not the viewer input, and the next reload replaces cert
		// again.
		cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), "","", "", "backOff", startNo, maxCount);
		if(cert != null && cert.size() > 0 ){
			// Yellow marks the backOff radio while such rows exist; otherwise it keeps the bar
			// colour.
			backOff.setBackground(SWTResourceManager.getColor(255, 255, 0));
			SydjMessageDialog.openWarning(null, "提示", "核准退回存在待处理的申请，请注意及时处理！ ");
		}else {
			backOff.setBackground(SWTResourceManager.getColor(223, 243, 247));
		}
		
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

	@Override
	public void setFocus() {
	}
	
	/**
	 * Fetches maxCount rows from the 1-based startNo for the current type and shows them; callers
	 * pass the filters and must call setPages afterwards, since totals and buttons are not touched
	 * here.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate){
		//获取数据
		cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), name,bnDate, enDate, type, startNo, maxCount);
		Object data = (Object)cert;
		tableViewer.setInput(data);		
	}

	private void setActions() {
	    // Search copies the filters into the export fields and re-derives type, flag, isWtAccept
	    // and isVisible from whichever radio is selected, with the same values the radio listeners
	    // assign.
	    search.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent e) {
		    	sydwname = nmText.getText().trim();
		    	startdate = bnText.getText();
		    	enddate = enText.getText().trim();
			   if(wtAccept.getSelection()){
					type = "wtAccept";
					isVisible = false;
					flag = true;
					isWtAccept = true;
				}
			  if(acptPass.getSelection()){
				  	type = "acptPass";
				  	isVisible = false;
					flag = false;
					isWtAccept = false;
				}
			  if(bckModify.getSelection()){
				  	type = "bckModify";
				  	isVisible = false;
					flag = false;
					isWtAccept = false;
				}
				if(backOff.getSelection()){
					type = "backOff";
					isVisible = true;
					flag = true;
					isWtAccept = true;
				}
			   // Runs only when both dates or neither are filled; currentPage is reset to 1 so
			   // setPages reports page one after the fetch from row 1 with the trimmed filters.
			   if(checkSearchConditon()) {
				   totalRows = 0;
				   currentPage = 1;
				   getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				   setPages(currentPage);
			       setFontColor();
			       setCursor();
				}
			 }

        });
        
		// SWT also sends this event when the button loses its radio selection, so the status
		// fields and columns below are rewritten on both transitions; only the getSelection check
		// guards the reload.
		wtAccept.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {						
					isVisible = false;
					flag = true;
					isWtAccept = true;
					type = "wtAccept";
					sheetName = "("+PublicUtil.getStatByAflag("2","1")+")";
					// Disposing and recreating the opinion, transfer and link columns puts them
					// back at the end in that order after any status; the ratio string then needs
					// one entry per column, ten in the region "100000" branch and nine in the
					// other.
					if(newColumnTableColumn_4 != null){
						newColumnTableColumn_4.dispose();
					}
					newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4.setResizable(false);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setText("上级意见");
					if("100000".equals(districtcode)){
						if(newColumnTableColumn_zhuansong != null){
							newColumnTableColumn_zhuansong.dispose();
						}
						newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_zhuansong.setResizable(false);
						newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
						newColumnTableColumn_zhuansong.setText("转送");
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						// Ten ratios, one per column; the opinion and transfer columns get the
						// smallest shares, 0.02 and 0.
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.48:1.5:1:1:1:0.02:0:1");
					}else{
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						// Nine ratios; the opinion column's share is 0.01.
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
					}
				// Only the newly selected button reloads: filters, fields and paging are cleared
				// and page one is fetched unfiltered.
				if(wtAccept.getSelection()==true){
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");		
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;					
					getData(startNo, "", "", "");
					setPages(currentPage);
					setFontColor();
					setCursor();				
									
				}
			}
		});
		
		acptPass.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {						
					isVisible = false;
					flag = false;
					isWtAccept = false;
					type = "acptPass";
					sheetName = "("+PublicUtil.getStatByAflag("2","2")+")";
					if(newColumnTableColumn_4 != null){
						newColumnTableColumn_4.dispose();
					}
					newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4.setResizable(false);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setText("上级意见");
					if("100000".equals(districtcode)){
						if(newColumnTableColumn_zhuansong != null){
							newColumnTableColumn_zhuansong.dispose();
						}
						newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_zhuansong.setResizable(false);
						newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
						newColumnTableColumn_zhuansong.setText("转送");
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						// Same ratios as the bckModify status: the opinion and transfer columns
						// get 0.01 each and the unit name 2.38.
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1");
					}else{
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
					}
				if(acptPass.getSelection()==true){
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");		
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		

		bckModify.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {						
					isVisible = false;
					flag = false;
					isWtAccept = false;
					type = "bckModify";
					sheetName = "("+PublicUtil.getStatByAflag("2","5")+")";
					if(newColumnTableColumn_4 != null){
						newColumnTableColumn_4.dispose();
					}
					newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4.setResizable(false);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setText("上级意见");
					if("100000".equals(districtcode)){
						if(newColumnTableColumn_zhuansong != null){
							newColumnTableColumn_zhuansong.dispose();
						}
						newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_zhuansong.setResizable(false);
						newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
						newColumnTableColumn_zhuansong.setText("转送");
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1");
					}else{
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
					}
				if(bckModify.getSelection()){
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");		
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});
		
		
		backOff.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {		
					isVisible = true;
					flag = true;
					isWtAccept = true;
					type = "backOff";
					sheetName = "("+PublicUtil.getStatByAflag("2","6")+")";
					if(newColumnTableColumn_4 != null){
						newColumnTableColumn_4.dispose();
					}
					newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
					newColumnTableColumn_4.setResizable(false);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setText("上级意见");
					if("100000".equals(districtcode)){
						if(newColumnTableColumn_zhuansong != null){
							newColumnTableColumn_zhuansong.dispose();
						}
						newColumnTableColumn_zhuansong = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_zhuansong.setResizable(false);
						newColumnTableColumn_zhuansong.setAlignment(SWT.CENTER);
						newColumnTableColumn_zhuansong.setText("转送");
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						// Unlike the other statuses, backOff gives the opinion column a full share
						// of 1, while the transfer column keeps 0.02.
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:1.98:1:1:1:1:1:0.02:1");
					}else{
						if(newColumnTableColumn_4_1 != null){
							newColumnTableColumn_4_1.dispose();
						}
						newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
						newColumnTableColumn_4_1.setWidth(100);
						newColumnTableColumn_4_1.setText("关联信息");
						// Nine ratios with the opinion column at 1.
						PublicUtil.setWidth(composite_3, tableViewer.getTable(),"1:1:1.98:1:1:1:1:1:1");
					}
				if(backOff.getSelection() == true){
					sydwname = ""; startdate = ""; enddate = "";
					nmText.setText("");		
					bnText.setText("");
					enText.setText("");
					totalRows = 0;
					currentPage = 1;
					getData(startNo,"","","");
					setPages(currentPage);
					setFontColor();
					setCursor();		
				}
			}
		});
		
	
		
	//选择日期
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar under the start date field: across, the shell origin plus
				// 20% of the shell width and 12 pixels, plus the offsets of group, composite_1 and
				// the field; down, 172 pixels plus those offsets and the field's height.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText, new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width*0.2) + 12 + group.getLocation().x + composite_1.getLocation().x + bnText.getBounds().x, container.getShell().getLocation().y + 172 +  group.getLocation().y + composite_1.getLocation().y + bnText.getBounds().y + bnText.getBounds().height));
				cal.open();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement, measured from the end date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText, new Point(container.getShell().getLocation().x + (int)(container.getShell().getBounds().width*0.2) + 12 + group.getLocation().x + composite_1.getLocation().x + enText.getBounds().x, container.getShell().getLocation().y + 172 +  group.getLocation().y + composite_1.getLocation().y + enText.getBounds().y + enText.getBounds().height));
				cal.open();
			}
		});
		
		//清空日期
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
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Date filters count only when both fields are filled, otherwise the page is
				// fetched with the name alone; the name is the current text, not the value
				// captured at search.
				if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals("")){
					// Start of the previous page: on page 3, (3-2)*15+1 is row 16, the first row
					// of page 2.
					getData((currentPage-2)*maxCount + 1 ,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				}else{
					getData((currentPage-2)*maxCount + 1 ,nmText.getText().trim(),"","");
				}			
				setCursor();			
				// setPages both updates the labels and moves currentPage back by one.
				setPages(currentPage - 1);
				setFontColor();
			}
		});
		
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent arg0) {
				if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals("")){
					// Start of the next page: on page 2, 2*15+1 is row 31, the first row of page
					// 3.
					getData(currentPage*maxCount + 1 ,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				}else{
					getData(currentPage*maxCount + 1 ,nmText.getText().trim(),"","");
				}				
				setCursor();				
				// setPages stores the new page number, so currentPage only advances after the
				// fetch above has used the old value.
				setPages(currentPage + 1);
				setFontColor();
			}
		});
		//go
		goButton.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent event) {		
				// Non-numeric text is rejected with a message before parsing.
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages, and digit strings beyond int range, are
					// rejected. Page aa starts at row (aa-1)*maxCount+1, so page 4 starts at row 46.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Same date rule as the paging buttons: both dates or none.
						if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals("")){
							getData((aa - 1)*maxCount + 1 ,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());						
							}else{
							getData((aa - 1)*maxCount + 1 ,nmText.getText().trim(),"","");						
							}
							setCursor();
							setPages(aa);
							setFontColor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		//单元格监听 表格自适应
		composite_3.addControlListener(new ControlAdapter() {
			// Picks the ratio string for the selected status and region, matching the column count
			// the status listeners built, then reapplies widths and rebuilds the cursor.
			public void controlResized(ControlEvent e) {
				String rate = "";
				if ("100000".equals(districtcode)) {	
					if(backOff.getSelection()){
						rate = "1:1:1.98:1:1:1:1:1:0.02:1";
					}				
					if (wtAccept.getSelection()) {
						rate = "1:1:2.48:1.5:1:1:1:0.02:0:1";
					}					
					if (acptPass.getSelection() || bckModify.getSelection()) {
						rate = "1:1:2.38:1.2:1.1:1.1:1.1:0.01:0.01:1.1";
					}
				} else {
					// Outside region "100000", backOff uses a separate nine-ratio string; every
					// other status shares one.
					if(backOff.getSelection())
						rate =  "1:1:1.98:1.2:1.2:1.2:1.2:1.2:0.09";
					else
						rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1";	
				}
				PublicUtil.setWidth(composite_3, table_1, rate);
				setCursor();
			}
		});
		
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// cursor already exists here, since createPartControl calls setCursor before any
				// selection can happen; the column it reports picks the dialog, and selectColums
				// keeps it.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
				}	
		});
		
	}
	
	//设置表格切换时表格字体颜色
	private void setFontColor() {
		// Colours columns 2 and 6 to 9 of each row blue in 9-point 宋体 to match the clickable
		// columns; it runs after every reload so the rows just shown get the style.
		for(int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(9, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(9, SWTResourceManager.getColor(37, 26, 181));
			
		}
	}	
	
	//设置页面信息
	private void setPages(int currentPages) {
		   //获取数据总条数
		   if (cert.size()==0) {
				// An empty result counts as zero rows.
				totalRows = 0;
			}else{
				// Each row carries the overall count, so the first one is enough.
				totalRows = ((UnitInfoModel)cert.get(0)).getTotalRows();
			}
		    //总页数、当前页、最大可否转到上一页、最大可否转到下一页
			PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
			// PageUtil turns page size, requested page and row count into total pages, the page
			// actually shown and the two direction flags; currentPage takes its value from there.
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			// With no pages the export button is disabled, so the export never runs on an empty
			// result.
			if(totalPages == 0){
				nowPage.setText(totalPages + "页");
				button_report.setEnabled(false);
			}else{
				nowPage.setText(currentPage + "/" + totalPages + " 页");
				button_report.setEnabled(true);	
			}
			everyPageRows.setText("每页"+  maxCount + "行");
			allRows.setText("共" + totalRows + "行");
			if(hasPreviousPage == false){
				priorPage.setEnabled(false);
			}else{
				priorPage.setEnabled(true);
			}
			if(hasNextPage == false){
				nextPage.setEnabled(false);
			}else{
				nextPage.setEnabled(true);			
			}
			// Jumping to a page is allowed only when there is more than one page.
			if(totalPages > 1){
				goButton.setEnabled(true);
				text.setEnabled(true);
			}else{
				goButton.setEnabled(false);
				text.setEnabled(false);
			}
			// Relayout so the labels resize to their new text.
			compage.layout();
	}
	
	/**
	 * Uses the first selected row; the link dialog opens only when the count parsed from getRCount
	 * is above zero, and a non-numeric count throws NumberFormatException.
	 */
	private void openRemarkList(){
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		int rcount = Integer.parseInt(model.getRCount());
		if(rcount > 0){
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,
					"关联信息", false);
			dialog.open();
		}
	}
	
	//设置表格的鼠标
	private void setCursor(){
		// Only one TableCursor is kept: the old one is disposed before a new one is placed over
		// the rows now shown.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Selects the cursor's row in the table first, because openChildrenDialog reads
				// the row from the viewer's selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		}); 
	}

	//判断名称或时间间隔是否输入
	private boolean checkSearchConditon(){
		// Returns true when both dates or neither are filled; the name is not checked. When only
		// one is filled, a prompt names the missing date and false is returned. This local flag
		// hides the field of the same name.
		boolean flag = true;
		if(!bnText.getText().trim().equals("")){
			if(enText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag = false;
			}else{
				flag = true;
			}
		}else{
			if(!enText.getText().trim().equals("")){
				if(bnText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null,"提示", "请输入起始日期");
				flag =  false;}else{
					flag = true;
				}
			}
		}
		return flag;
	}
	/**
	 * True only in region "100000", where column 8 is the transfer column; createPartControl sets
	 * it before building the label provider.
	 */
	private boolean zhuansong = false;
	//子页面
	private void openChildrenDialog(int colums){	
		//证书文件信息
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// model comes from the viewer's first selected row, which the cursor listener synchronizes
		// before calling here.
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();	
		// Column 2 opens the review dialog. The page is reloaded only when the dialog returns Window.OK
		// and the current search fields still pass checkSearchConditon.
		if(colums == 2){
			try{
				// Files for the row's application id and id; a null list ends the call without
				// opening the review dialog, which receives the current flag, isWtAccept and type.
				ArrayList fileList = oper.getCertFileInfo(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(),model.getId(),model.isRead());
				if(fileList == null){
					return;
				}
				//证书审核
				CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(container.getShell(),model,fileList,flag,isWtAccept,type,true,true);
				if (dialog.open()==Window.OK) {//判断是否做过修改
					if (checkSearchConditon()) {		
						// Reloads the current page from row (currentPage-1)*maxCount+1, e.g. row
						// 31 on page 3, or the page before when the current one is left empty.
						getData((currentPage-1)*maxCount + 1 ,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						if (cert.size() == 0 && currentPage > 1) {
							currentPage--;
							getData((currentPage-1)*maxCount + 1 ,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						}
						setPages(currentPage);
						setFontColor();
						setCursor();
					}
				}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
			
		}	
		// Columns 6 to 9 open dialogs for the row; only a transfer with result 2 reloads the table
		// afterwards.
		if(colums  == 6){
			try{
				// History of the row, shown in its own dialog; a null list opens nothing and
				// errors are only printed.
				ArrayList historyList = oper.getCertHistoryInfo(model);
				if(historyList == null){
					return;
				}
				CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),model,historyList);
				dialog.open();
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
	
		if(colums  == 7){
			try{
				// Opinions for the row's application id and id; a null list opens nothing.
				ArrayList list = oper.getLeaderAcvice(model.getApplyId(), model.getId());
				if(list == null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(),model.getName(),list).open();
		}catch(Exception e){
			e.printStackTrace();
		}
		}
		if(colums  == 8){	
			try{
				// In region "100000" column 8 opens the transfer dialog; elsewhere column 8 is the
				// link column.
				if(zhuansong){
					SendToOtherAuditDialog stod = new SendToOtherAuditDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),model.getApplyId(), model.getId());
					stod.open();
					// A result of 2 reloads the current page without filters and clears the
					// search fields and the filters the export uses.
					if(stod.getBackParameter()==2){
						sydwname = ""; startdate = ""; enddate = "";
						nmText.setText("");
						bnText.setText("");
						enText.setText("");
						getData((currentPage-1)*maxCount+1, "", "", "");
						setPages(currentPage);
						setFontColor();
						setCursor();	
					}
				}
				else{
					openRemarkList();
				}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
		// Column 9 exists only in the ten-column layout, where it is the link column.
		if(colums == 9){
			openRemarkList();
		}
		
	}
}
