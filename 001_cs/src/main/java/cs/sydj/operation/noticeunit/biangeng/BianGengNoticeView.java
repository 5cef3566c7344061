/*
 * Shows a paged, filterable table of units with change registrations and sends them notices, as an
 * Eclipse view. createPartControl builds the search bar, the checkbox table and the paging bar,
 * loads the first page, then wires the handlers in setActions. Each page load goes through
 * getData, which replaces list and the table input, and then setPages, which reads list to rebuild
 * the paging labels, buttons, cell styling and table cursor, so setPages must follow getData. The
 * search handler stores the filter in sydwname, startdate and enddate, and the Excel export uses
 * those stored values. Notifying checked rows calls BianGengNoticeUnitOperation.NoticeUnit; on
 * success the view reloads from page 1.
 */
package cs.sydj.operation.noticeunit.biangeng;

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
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengHisDetailDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CheckboxTableViewer;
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

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.NoticeUnitTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 变更登记-通知事业单位
 */
public class BianGengNoticeView extends ViewPart {
	public static final String ID = "cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView"; //$NON-NLS-1$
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
	 * Rows last fetched. getData replaces it with one page, and the Excel export handler replaces
	 * it with every matching row. setPages reads its first element for the total count.
	 */
	private ArrayList list;
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	private TableCursor cursor = null;

	private Composite composite_3;
	/**
	 * Service object that every query and notice call in this view goes through; one instance is
	 * reused for the view's lifetime.
	 */
	private BianGengNoticeUnitOperation operBiangeng = new BianGengNoticeUnitOperation();
	/**
	 * Paging state shared by the handlers and setPages. startNo is a 1-based row offset, and
	 * currentPage and totalPages are 1-based page numbers. totalPages stays 0 when nothing
	 * matches.
	 */
	int totalRows = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rows per page. Page n starts at row (n-1)*maxCount+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;
	protected int selectColums = 32;//记录选择的列。
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Shares table_1 with tableViewer, so its checked elements are the UnitInfoModel rows that
	 * tableViewer placed in the table.
	 */
	private CheckboxTableViewer ctv;
	private Button button_4;
	private Button button_5;//通知事业单位
	private Button button_report;//另存为excel
	/**
	 * Filter captured on the last accepted search. The export uses these rather than the live text
	 * fields; before any search they have never been assigned.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;

	/**
	 * Widgets are created in grid order, so each layout's numColumns decides where the next widget
	 * lands. The empty Labels fill spare cells.
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NULL);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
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
		
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();	
		gridLayout.marginWidth=0;		
		gridLayout.horizontalSpacing=0;
		gridLayout.marginHeight=0;		
		// Four columns hold label, text, pick button and clear button on each date row. The title
		// and separator span three and four cells.
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 =new Label(group,SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));	
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3, 1));
		label_2.setText("通知事业单位>>变更登记");
		new Label(group, SWT.NONE);
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,4, 1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入单位名称：");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false,3, 1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("起始日期：");

		// Read-only to typing. Only the pick button, through CalendarDialog, or the clear button
		// changes the start date, which keeps the format under the dialog's control.
		bnText = new Text(group, SWT.BORDER |SWT.READ_ONLY);
		bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		bnText.setLayoutData(new GridData(110, SWT.DEFAULT));
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText(" \u25AA\u25AA\u25AA");
		
		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("×");

		endDate = new Label(group, SWT.NONE);
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));

		endDate.setText("截至日期：");

		enText = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enText.setLayoutData(new GridData(110,SWT.DEFAULT));
		button_1 = new Button(group, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText(" \u25AA\u25AA\u25AA");
		
		button_3 = new Button(group, SWT.NONE);
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_3.setText("×");

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		search.setText("查 询");
		search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));//$NON-NLS-1$ //$NON-NLS-2$
		
		button_report=new Button(group,SWT.NONE);
		button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));//$NON-NLS-1$ //$NON-NLS-2$
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				  // Fetches from row 1 with count totalRows, so the export holds every match of
				  // the last search rather than only the visible page. setPages disables this
				  // button when totalRows gives zero pages.
				  list = operBiangeng.getUnitInfo(
							GljgUserInfo.getInstance().getGroupid(),
							sydwname,
							startdate,
							enddate,
							1,totalRows);
                // Any failure while building or showing the save dialog is printed and reported as
                // a generic warning, so the view stays usable.
                try {
                	CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), list,
							"通知事业单位-变更登记单位", "8", "1");
					s.open();						

                } catch (Exception e2) {
                    e2.printStackTrace();
                    SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
                }
			}
		});
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Select-all box. Its handler in setActions checks or unchecks every row on the current
		// page only.
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("全选");

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;		
		gridLayout_5.horizontalSpacing=0;	
		gridLayout_5.verticalSpacing=0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		
		
		// SWT.CHECK puts a checkbox in the first column, which is why that column has no title.
		// SWT.SINGLE allows one selected row for the detail and remark dialogs.
		tableViewer = new TableViewer(composite_3, SWT.CHECK | SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new NoticeUnitTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		ctv = new CheckboxTableViewer(table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		// Eight columns are created here, and column indexes 3 and 6 are the ones the cursor and
		// setFontColor treat as clickable.
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");

		TableColumn newColumnTableColumn_6 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn_6.setAlignment(SWT.LEFT);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("统一社会信用代码");

		TableColumn newColumnTableColumn_5 = new TableColumn(table_1,
				SWT.LEFT);
		newColumnTableColumn_5.setAlignment(SWT.LEFT);
		newColumnTableColumn_5.setWidth(100);
		newColumnTableColumn_5.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("单位名称");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("提交时间");
		
		newColumnTableColumn_4 = new TableColumn(table_1,
                SWT.CENTER);
        newColumnTableColumn_4.setAlignment(SWT.CENTER);
        newColumnTableColumn_4.setWidth(100);
        newColumnTableColumn_4.setText("核准时间");

		
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_4_1.setWidth(100);
		newColumnTableColumn_4_1.setText("关联信息");

		// Trailing column with no width or title that cannot be resized.
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("");
		
		// 创建TableCursor并添加监听器使得TableCursor可用
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Resizing the table recreates the cursor so it stays in line with the changed cells.
		table_1.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		
		Label label_4=new Label(composite_1,SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// ---------------------------下部页码-----------------
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5,1);

		compage.setLayoutData(gd_compage);
		gridLayout = new GridLayout();
		gridLayout.verticalSpacing=0;		
		gridLayout.numColumns = 7;
		compage.setLayout(gridLayout);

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
		// Both page buttons start disabled. setPages enables them once the first query tells it
		// whether neighbouring pages exist.
		priorPage.setEnabled(false);
		priorPage.setText("\u4E0A\u4E00\u9875");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("\u4E0B\u4E00\u9875");
		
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
		// Fixed size of the scrolled content. The scrollbars appear when the view is smaller than
		// this.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		scrolledComposite.setContent(composite_1);

		Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false,false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		button_5.setText("通知事业单位");
		
		Button button_6 = new Button(composite, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InstaurationNoticeUnitOperation operIns = new InstaurationNoticeUnitOperation();
				String content = operIns.queryCustomizeContent("biangeng");
				if(content != null){
					NoticeunitCustomizeEditDialog cdialog = new NoticeunitCustomizeEditDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "biangeng", content);
					cdialog.open();
				}
			}
		});
		button_6.setText("编辑自定义内容");
		
		Button button_7 = new Button(composite, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				noticeUnit("customize");
			}
		});
		button_7.setText("自定义通知事业单位");
		
		PublicUtil.setMouseHands(table_1, "3#6");

		// First load with an empty name and no dates. It must run before setPages, which reads
		// list.
		getData(startNo, "", "","");
		
		setActions();
		setPages(currentPage);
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
	 * Queries one page of at most maxCount rows from startNo for the user's group and makes it the
	 * table input. It does not touch paging state, so the caller runs setPages next.
	 */
	private void getData(int startNo, String name, String bnDate, String enDate){
		list = operBiangeng.getUnitInfo(
				GljgUserInfo.getInstance().getGroupid(),
				name,
				bnDate,
				enDate,
				startNo,maxCount);
		
		Object data = list;
		tableViewer.setInput(data);
	}
	
	/**
	 * 
	 * <p>Description:为控件设置事件</p>
	 */
	private void setActions(){
		//点击查询按钮
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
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
				// Places the calendar under the start-date field. x adds the shell's left edge,
				// 20% of its width, 12 and the field's offsets: a shell at x=100 and width 1000
				// gives 100+200+12=312 plus those offsets. y adds 172 and the field's bottom edge.
				CalendarDialog cal = new CalendarDialog(container.getShell(),bnText,
						new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12+
								group.getLocation().x + composite_1.getLocation().x+bnText.getBounds().x,
							container.getShell().getLocation().y + 172+ group.getLocation().y +
							composite_1.getLocation().y + bnText.getBounds().y +bnText.getBounds().height));
				cal.open();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {					
				// Same placement as the start-date calendar, measured from the end-date field
				// instead.
				CalendarDialog cal = new CalendarDialog(container.getShell(),enText,
						new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 12+
								group.getLocation().x + composite_1.getLocation().x+enText.getBounds().x,
								container.getShell().getLocation().y + 172+ group.getLocation().y +
								composite_1.getLocation().y + enText.getBounds().y + enText.getBounds().height));
				cal.open();
			}
		});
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
		//点击上一页 
		priorPage.addSelectionListener(new SelectionAdapter() {
	        public void widgetSelected(SelectionEvent event) {
	        	// Dates are sent only when both fields are filled, otherwise both go as empty. The
	        	// name is read live from nmText. From page 3 with 15 rows per page, the start row
	        	// is (3-2)*15+1=16, which is page 2.
	        	if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")){
	        		getData((currentPage-2)*maxCount+1, nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
				} else {
					getData((currentPage-2)*maxCount+1, nmText.getText().trim(), "","");
				}
	        	// The page number is passed before currentPage changes, so it moves down one from
	        	// the page on screen.
	        	setPages(currentPage-1);
	        }
	      });
		//点击下一页 
		nextPage.addSelectionListener(new SelectionAdapter() {
	        public void widgetSelected(SelectionEvent event) {
				if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")){
					// From page 2 the start row is 2*15+1=31, the first row of page 3, and
					// setPages then receives 3.
					getData(currentPage*maxCount+1, nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
				} else {
					getData(currentPage*maxCount+1, nmText.getText().trim(), "","");
				}
	        	setPages(currentPage+1);
	        }
	      });
		//点击go按钮
		goButton.addSelectionListener(new SelectionAdapter() {
	        public void widgetSelected(SelectionEvent event) {
	        	// Input that passes the numeric check but does not fit an int becomes
	        	// totalPages+1, so it reaches the out-of-range message instead of throwing.
	        	if (VerifyFunction.isNumeric(text.getText())){
			int aa;
			try {
				aa = Integer.parseInt(text.getText());
			} catch (NumberFormatException ex) {
				aa = totalPages + 1;
			}
	        		// Only pages 1 to totalPages are loaded. Page aa starts at row
	        		// (aa-1)*maxCount+1, so page 4 starts at row 46.
	        		if (aa < 1 || aa > totalPages){
	        			SydjMessageDialog.openError(null, "错误", "超出范围！");
	        		} else {
	        			if (!enText.getText().trim().equals("") && !bnText.getText().trim().equals("")){
	    					getData((aa-1)*maxCount+1, nmText.getText().trim(), bnText.getText().trim(),enText.getText().trim());
	    				} else {
	    					getData((aa-1)*maxCount+1, nmText.getText().trim(), "","");
	    				}
				          setPages(aa);
	        		}
	        	} else {
	    			SydjMessageDialog.openError(null, "错误", "请输入整数！");
	    		} 
	        }
		 });
		 composite_3.addControlListener(new ControlAdapter() {
			 public void controlResized(ControlEvent e) {
				 String rate = "";
				 // The string has eight colon-separated parts, matching the eight columns created
				 // in createPartControl. It is reapplied on every resize of composite_3.
				 rate = "0.37:1.4:1:3.395:1.4:1.4:1:0.02";		
				 PublicUtil.setWidth(composite_3, table_1, rate);
			 }		 
		 });
		 button_4.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 // Acts only on rows currently in the table. setPages clears this box after each
				 // load because new rows arrive unchecked.
				 if (button_4.getSelection()){
					 ctv.setAllChecked(true);
				 } else {
					 ctv.setAllChecked(false);
				 }
			 }			 
		 });

		 button_5.addSelectionListener(new SelectionAdapter() {
	        	public void widgetSelected(SelectionEvent event) {
	        		// The empty operation string selects the standard notice dialog branch of
	        		// noticeUnit.
	        		noticeUnit("");
	        	}
	     });
		 
		 
	}
	
	
	
	
	/**
	 * 
	 * <p>Description:根据上一页、下一页、GO按钮分页</p>
	 */
	private void setPages(int CPage){
		// Every returned row carries the grand total, so the first row is read. An empty page
		// means zero rows, and list must not be null here.
		if (list.size() == 0){
			totalRows = 0;
		} else{
			totalRows = ((UnitInfoModel)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount,CPage,totalRows);
		
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Zero pages shows "0页" and disables export. Otherwise the label reads current/total, such
		// as 2/5.
		if (totalPages ==0){
			nowPage.setText(totalPages+"页");
			button_report.setEnabled(false);
		}else{
			nowPage.setText(currentPage+"/"+totalPages+" 页");
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页"+maxCount+"行");
		allRows.setText("共"+totalRows+"行");
//		上一页按钮
		if (hasPreviousPage == false){
			priorPage.setEnabled(false);
		}else{
			priorPage.setEnabled(true);
		}
		if (hasNextPage == false){
			nextPage.setEnabled(false);
		}else{
			nextPage.setEnabled(true);
		}
		// GO and its text field are enabled only with more than one page, since with one page
		// there is nowhere to jump.
		if (totalPages > 1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// A newly loaded page has no checked rows, so the select-all box is cleared.
		button_4.setSelection(false);
		// Relayout because the label texts changed width. Then the new rows are restyled and the
		// cursor is rebuilt over them.
		compage.layout();
		setFontColor();
		setCursor();
	}
	
	/**
	 * The two dates must be given together or not at all. An empty start with a filled end, or the
	 * reverse, shows a prompt and returns false, and both empty passes.
	 */
	private boolean checkSearchConditon(){	
		boolean flag = true;
		if(!bnText.getText().trim().equals("")){
			if(enText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null,"提示","请输入截止日期");
				flag = false;
			}else{
				flag = true;
			}
		}else if(!enText.getText().trim().equals("")){
			if(bnText.getText().trim().equals("")){
				SydjMessageDialog.openInformation(null,"提示","请输入起始日期");
				flag = false;
			}else{
				flag = true;
			}
		}
		return flag;
	}
	/**
	 * 通知事业单位
	 * operation 表示执行什么操作 customize 表示自定义通知事业单位操作 
	 */
	private void noticeUnit(String operation){
		try{
		  if (ctv!=null){
		  
		  Object[] chkObj = ctv.getCheckedElements();
		  // Nothing is sent and no dialog opens until at least one row is checked.
		  if(chkObj.length == 0){
			  SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
			  return;
		  }
		  
		  if("customize".equals(operation)){
			  	InstaurationNoticeUnitOperation operIns = new InstaurationNoticeUnitOperation();
				String content = operIns.queryCustomizeContent("biangeng");
				if(content != null && content.length() > 0){
					NoticeunitCustomizeDialog dialog = new NoticeunitCustomizeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), content);			
					if(dialog.open() == Window.OK){
						String replyInfo = dialog.getReturnValue();
						ArrayList units = new ArrayList();
						// Only apply ids are sent, one per checked row, in checked order.
						for (int i = 0; i <chkObj.length; i++){
							UnitInfoModel unit = (UnitInfoModel)chkObj[i];
							units.add(unit.getApplyId());
						}
						String flag = operBiangeng.NoticeUnit(units, replyInfo,GljgUserInfo.getInstance().getGroupid());
						// A null reply ends quietly with no message or reload. "true" means
						// success, and any other text reports failure and keeps the current page
						// and checks.
						if (flag == null){
							return;
						} else if ("true".equals(flag)){
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							// Resets to page 1 using the live filter fields, since the notified
							// rows may have left the result.
							startNo = 1;
							totalRows =0;
							currentPage = 1;
							getData(startNo,nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
							setPages(currentPage);
						} else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
						}
					}
				}else {
	                SydjMessageDialog.openWarning(null, "", "该项没有自定义内容！");
	            }
		  } else {
			  BianGengNoticeUnitDialog dialog = new BianGengNoticeUnitDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());			
				if(dialog.open() == Window.OK){
					String replyInfo = dialog.getReturnValue();
					ArrayList units = new ArrayList();
					// Same id collection and reply handling as the custom branch, with the reply
					// text taken from BianGengNoticeUnitDialog.
					for (int i = 0; i <chkObj.length; i++){
						UnitInfoModel unit = (UnitInfoModel)chkObj[i];
						units.add(unit.getApplyId());
					}
					String flag = operBiangeng.NoticeUnit(units, replyInfo,GljgUserInfo.getInstance().getGroupid());
					if (flag == null){
						return;
					} else if ("true".equals(flag)){
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						startNo = 1;
						totalRows =0;
						currentPage = 1;
						getData(startNo,nmText.getText().trim(), bnText.getText().trim(), enText.getText().trim());
						setPages(currentPage);
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
					
				}
		  }
		  
		  
		  }else {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
		  }
		}catch(Exception e){
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}
	
	/*
	 * 打开详细面板
	 */
	private void openDetailDialog(){
		// Reads the table selection, which the cursor handler sets to the cursor's row before
		// calling this. With nothing selected, getFirstElement gives null and the field reads
		// below throw.
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel)select.getFirstElement();
		CertPrintModel model = new CertPrintModel();
		model.setApplyId(unitInfo.getApplyId());
		model.setCurrentId(unitInfo.getId());
		model.setUnitName(unitInfo.getName());
		model.setSubDate(unitInfo.getSubDate());
		model.setUnifyCode(unitInfo.getUnifyCode());
		ArrayList result = new ArrayList();
		// Fetches the change attachments in "init" mode for the selected application. A null
		// result opens no dialog.
		result = new CertOperationPrint().getBianGengAttachmentName(model,"init");
		if(result != null){
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setUnifyCode(model.getUnifyCode());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			FuHeBianGengHisDetailDialog detailinfodialog = new FuHeBianGengHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result,insinfo);
			detailinfodialog.open();
		}
		
	}
	/**
	 * 打开关联信息窗口
	 */
	private void openRemarkList(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel)select.getFirstElement();
		// getRCount must hold a decimal integer string, or parseInt throws. A count of zero opens
		// nothing.
		int rcount = Integer.parseInt(unitInfo.getRCount());
		if(rcount > 0){
			String sydwId = unitInfo.getSydwid();
			String sydwName = unitInfo.getName();
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);                
			dialog.open();
		}
		
	}
	/**
	 * 设置可选择单元格
	 * <p>Description:</p>
	 */
	public void setCursor(){				
		if (cursor != null) {
			cursor.dispose();
		}
		// 创建TableCursor并添加监听器使得TableCursor可用
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
					int colums = cursor.getColumn();
					// Copies the cursor row into the table selection, because openDetailDialog and
					// openRemarkList read the viewer selection, not the cursor.
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					if (colums == 3) {
						openDetailDialog();
					}
					if(colums==6){//打开关联信息窗口
						openRemarkList();
					}
					// Recorded for every column, so mouseDown below can tell a press on the column
					// already selected.
					selectColums = colums;				
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				
				int colums = cursor.getColumn();
				// A press opens a dialog only when its column equals the one recorded by the last
				// selection event. The initial value 32 matches none of the eight columns.
				if (colums == selectColums) {
					if (colums == 3) {
						openDetailDialog();
					}
					if(colums==6){//打开关联信息窗口
						openRemarkList();
					}
				}
			}
		});		
	}	
	
	/**
	 * Styles columns 3 and 6 of every current row with the same colour as the title label, marking
	 * the cells the cursor opens dialogs from. It must run after each load because new items start
	 * unstyled.
	 */
	private void setFontColor(){
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));	
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));	
		}	
	}
}
