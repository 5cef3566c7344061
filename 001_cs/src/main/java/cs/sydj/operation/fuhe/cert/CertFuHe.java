/*
 * Shows an Eclipse view for reviewing unit certificate reissue applications: a filter form (unit
 * name plus an optional start and end date), a paged table of results, and an Excel export. Each
 * load goes through getData, which asks CertOperationFuHe for one page of UnitInfoModel rows and
 * puts them in the viewer. setPages then reads the total row count from the first row and updates
 * the page labels and buttons. setFontColor and setCursor run after it against the rows now in the
 * table. Clicks on the unit name, history or related-info columns open the matching dialog through
 * openChildrenDialog.
 */
package cs.sydj.operation.fuhe.cert;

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
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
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

import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 功能：申报材料复核 单位证书补领
 */
public class CertFuHe extends ViewPart {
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
    private Text nmText;
    private Label endDate;
    private Label beginDate;
    private Label name;
    private Composite group;
    /**
     * Rows last loaded from the server, either one page of the table or, after an export, every
     * row for the saved filters; setPages reads the total row count from its first element.
     */
    private ArrayList cert;
    /**
     * type, flag and isWtAccept are not changed in this class; they are only passed as they are to
     * CertDetailDialogFuHe when a unit name cell is opened.
     */
    private String type="0";
    private boolean flag=true;
    private boolean isWtAccept=true;
    public static final String ID = "cs.sydj.operation.fuhe.cert.CertFuHe"; //$NON-NLS-1$

    private CertOperationFuHe oper=new CertOperationFuHe();
    private Button button_1;
    private Button button_3;
    private Button button_2;
    private Button button;
    private TableColumn newColumnTableColumn_4;
    private Composite composite_3;
    /**
     * Paging state shared by setPages and the page buttons; startNo is a 1-based row number, so
     * page n starts at row (n - 1) * maxCount + 1.
     */
    int totalRows = 0;//总行数
    int startNo = 1;//当前页起始行
    int currentPage = 1;//当前页号
    int totalPages = 0;//总页数
    boolean hasNextPage = false,hasPreviousPage = false;//下一页，前一页
    private TableCursor cursor = null;
    /**
     * Page size sent to every paged query; with 15, page 3 covers rows 31 to 45.
     */
    int maxCount=15;//每页显示的记录数
	protected int selectColums=32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private Button button_report;
	/**
	 * Filters saved by the last successful search and used only by the Excel export. They stay
	 * empty, as in the first load, until the search button is first pressed.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";

	/**
	 * Create the part control.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {

		// The layout is container (fill) holding a scrolled composite, whose content composite_1
		// stacks the filter form, the table and the paging bar.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on, so the content keeps the height given by
		// composite_1.setSize below and scrolls vertically past that.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation( 0, 0 );    	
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
		// Four columns; each row of controls below fills exactly four cells, and empty labels pad
		// the rows that have fewer controls.
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("申报材料复核>>单位证书补领");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		// Fills the fourth cell next to the title, which spans three.
		new Label(group, SWT.NONE);

		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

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

		// The date boxes are read-only, so dates are entered only through the calendar buttons and
		// cleared only with the × buttons.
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
			public void widgetSelected(SelectionEvent e) {
				// The export refetches every row with the filters saved at the last search, not the
				// current text boxes. The row count is read again for those filters, since paging
				// reads the boxes.
				ArrayList first = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), sydwname,
						startdate,  enddate, 1,maxCount);
				// With no rows for the saved filters, rows stays 0 and the second query is made
				// with a page size of 0.
				int rows = 0;
				if (first != null && first.size() > 0) {
					rows = ((UnitInfoModel) first.get(0)).getTotalRows();
				}
				// Starts at row 1 with a page size equal to the total count, so a single call
				// returns all matching rows; this also replaces cert, which the table view does
				// not read again until the next load.
				cert = oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(), sydwname,
						startdate,  enddate, 1,rows);
				try {
					CommonSaveEXCELResultDialog dialog=new CommonSaveEXCELResultDialog(container.getShell(),cert,"申报材料复核-证书补领单位","4","4");
					dialog.open();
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

		// Column order matters: indexes 2 (unit name), 5 (history) and 7 (related info) are the
		// clickable cells used by openChildrenDialog, setFontColor and setMouseHands.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new TableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 320;
		table_1.setLayoutData(gd_table_1);
		
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("统一社会信用代码");
		
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_7.setText("证书号");
		newColumnTableColumn_7.setWidth(80);
		
		final TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_5.setWidth(100);
		newColumnTableColumn_5.setText("单位名称");
		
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
		
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		// This column gets no width here and is not resizable; the resize handler gives it a share
		// of 0.01, so it stays nearly invisible.
		newColumnTableColumn_4.setResizable(false);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setText("上级意见");
		
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");
		
		// These providers replace the ones set when the viewer was created, so the label provider
		// built with false is the one in use.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TableViewerLabelProvider(false));
		
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		// Eight cells: page label, current page, rows per page, total rows, the button composite,
		// the "页" label, the GO button, and one spare.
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
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Both page buttons start disabled; setPages enables them once the first load shows
		// whether there are neighbour pages.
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

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		// A fixed size is required because a ScrolledComposite does not size its content by
		// itself.
		composite_1.setSize( 708, 709 );   
		PublicUtil.setTableHeight(tableViewer.getTable());
		// The hand cursor is shown over the same three clickable columns, 2, 5 and 7.
		PublicUtil.setMouseHands(table_1, "2#5#7");
		scrolledComposite.setContent( composite_1 );  

		// The first load uses no filters and must run before setPages, which reads cert;
		// setFontColor and setCursor need the rows it creates.
		getData(startNo, "","","");
		setActions();
		setFontColor();
		setPages(currentPage);
		setCursor();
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
		@SuppressWarnings("unused")
        IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	/**
	 * 获取数据
	 * @param startNo
	 */
	private void getData(int startNo,String name,String bnDate,String enDate){
		// Always asks for maxCount rows from startNo and replaces cert, so the table shows only
		// one page at a time.
		cert=oper.getCertInfo(GljgUserInfo.getInstance().getGroupid(),name,bnDate,enDate,startNo,maxCount);
		Object data=cert;
		tableViewer.setInput(data);
	}
	/**
	 * 设置选择事件
	 *
	 */
	private void setActions(){
		//查询
		search.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Runs only when both dates are given or both are empty.
				if(checkSearchConditon()){	
					// Keeps the filters for the Excel export; the paging buttons read the text
					// boxes again instead.
					sydwname = nmText.getText().trim();
					startdate = bnText.getText();
					enddate = enText.getText().trim();
					// A new search always returns to page 1 before loading.
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
				
			}
		});
		//起始日期
		button.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// The calendar popup is placed just under the start-date box by adding the shell,
				// form and box offsets to a fixed vertical offset.
				CalendarDialog cal = new CalendarDialog(container.getShell(), bnText, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x, container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+bnText.getBounds().y+bnText.getBounds().height));
				cal.open();
				
			}
		});
		//截至日期按钮
		button_1.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), enText, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+12+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x, container.getShell().getLocation().y+142+group.getLocation().y+composite_1.getLocation().y+enText.getBounds().y+enText.getBounds().height));
				cal.open();
			}

		});
		//起始日期清空
		button_2.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				bnText.setText("");				
			}
		});
		//截至日期清空
		button_3.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				enText.setText("");				
			}
		});
		//上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Dates are sent only when both boxes are filled; otherwise the query gets empty
				// dates but still uses the unit name box. From page 3 with 15 rows per page, the
				// start row is (3 - 2) * 15 + 1 = 16.
				if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals(""))
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				else
					getData((currentPage - 2) * maxCount + 1,nmText.getText().trim(),"","");
				setCursor();
				// The target page is passed to setPages, which stores the page number PageUtil
				// returns as the new currentPage.
				setPages(currentPage - 1);
				setFontColor();
			}
		});
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals(""))
					getData(currentPage * maxCount + 1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
				else
					getData(currentPage * maxCount + 1,nmText.getText().trim(),"","");
				setCursor();
				setPages(currentPage + 1);
				setFontColor();
			}
		});
		//go
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Pages below 1 or above totalPages are rejected with a message. The go controls are enabled
				// only when there is more than one page.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// If parsing still fails after the isNumeric check, the value is set one
						// past the last page so the range check below shows the out-of-range
						// message.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if(!enText.getText().trim().equals("")&&!bnText.getText().trim().equals(""))
						getData((aa - 1) * maxCount + 1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
					else
						getData((aa - 1) * maxCount + 1,nmText.getText().trim(),"","");
						setCursor();
						setPages(aa);
						setFontColor();
					}

				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		//重绘
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate = "";
				
				// One share per column in column order; the seventh column, the one with no width,
				// gets 0.01.
				rate = "1:1:2.79:1.4:1.4:1.4:0.01:1";
				
				PublicUtil.setWidth(composite_3, table_1, rate);
				// Rebuilt after the column widths change so the cell cursor lines up with the new
				// column widths.
				setCursor();
			}
		});
		//鼠标单击打开对话框
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	
				// Records the clicked column and opens the dialog for it; the column comes from
				// the TableCursor, so setCursor must have run first.
				int colums=cursor.getColumn();
				openChildrenDialog(colums);
				selectColums=colums;
			}	
		});
	}
	/**
	 * 设置字体颜色
	 *
	 */
	private void setFontColor(){
		// Styles only columns 2, 5 and 7 in each row, marking them as clickable; it has to run
		// again after every reload because the table items are replaced.
		for (int i = 0; i<table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
		}	
	
	}
	/**
	 * 设置页次值
	 * @param currentPages
	 */
	private void setPages(int currentPages) {
		// Each row carries the total count for the whole query, so the first row is enough; an
		// empty page means a total of 0.
		if(cert.size()==0){
			totalRows=0;
		}else{
			totalRows=((UnitInfoModel)cert.get(0)).getTotalRows();
		}
		

		// PageUtil works out the page count and the previous and next flags from the page size,
		// the requested page and the total; currentPage is then taken back from it.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no results the label shows "0页" and export is turned off; otherwise it shows
		// "current/total 页".
		if (totalPages == 0) {
			nowPage.setText("" + totalPages + "页");
			button_report.setEnabled(false);
		} else {
			nowPage.setText("" + currentPage + "/" + totalPages + " 页");	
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
		
		// Jumping to a page is possible only when there is more than one page.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Re-lays out the paging bar because the label texts change length.
		compage.layout();
	}	
	
	
	/**
	 * 打开关联信息
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		// The related-record count is parsed as an integer; the dialog opens only when it is above
		// zero.
		int rcount = Integer.parseInt(model.getRCount());
		if (rcount > 0) {
			String sydwId = model.getSydwid();
			String sydwName = model.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);
			dialog.open();
		}
	}
	/**
	 * 设置单元格焦点
	 */
	private void setCursor() {
		// The old cursor is disposed before a new one is made, so each reload or resize leaves
		// exactly one cursor over the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		//设置焦点颜色
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		//鼠标单击打开对话框
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Selects the row under the cursor first, because openChildrenDialog reads the
				// clicked model from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * 检查查询条件
	 *
	 */
	private boolean checkSearchConditon(){
		// This local flag hides the field of the same name, so the field passed to the detail
		// dialog does not change here.
		boolean flag=true;
		// Both dates empty or both filled returns true; only one filled shows a prompt for the
		// missing date and returns false.
		if(!bnText.getText().trim().equals("")){
			if(enText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
				flag=false;
			}else{
				flag=true;
			}
		}else if(!enText.getText().trim().equals("")){
			if(bnText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
				flag=false;
			}else{
				flag=true;
			}
		}
		return flag;
	}

	/**
	 * 打开关联信息/证书信息/审批历史等对话框
	 * @param colums
	 */
	private void openChildrenDialog(int colums){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
		if(colums==2){
			ArrayList fileList;
            try {
                // Fetches the unit's certificate files first; if the result is null, no dialog
                // opens.
                fileList = oper.getCertFileInfo(GljgUserInfo.getInstance().getGroupid(),model.getApplyId(), model.getId(),model.isRead());
                if(fileList==null) return;
                CertDetailDialogFuHe dialog = new CertDetailDialogFuHe(container.getShell(),model,fileList,flag,isWtAccept,type,true,true);
                // After the detail dialog closes with OK, the current page is reloaded with the
                // current filter boxes, so the changes show without moving to another page.
                if(dialog.open() == IDialogConstants.OK_ID){
                    if (checkSearchConditon()) {
                        getData((currentPage - 1) * maxCount + 1,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
                        setPages(currentPage);
                        setFontColor();
                        setCursor();
                    }
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }            
		}
		if(colums==5){
			ArrayList historyList;
            try {
                // Column 5 fetches the history list for the selected model and opens the history
                // dialog unless that list is null.
                historyList = oper.getCertHistoryInfo(model);
                if(historyList==null) return;
                CertHistoryDialogFuHe dialog = new CertHistoryDialogFuHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),model,historyList);
                dialog.open();
            } catch (Exception e) {
                e.printStackTrace();
            }          
		}
		// Column 7 opens the related-info dialog for the selected unit.
		if(colums==7){
			openRemarkList();
		}
	}
}
