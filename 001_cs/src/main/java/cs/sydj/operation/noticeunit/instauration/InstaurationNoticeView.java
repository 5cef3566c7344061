/*
 * Shows a paged table of units for the current user's group and lets the user notify the checked
 * ones. Rows come from InstaurationNoticeUnitOperation.getUnitInfo, filtered by unit name and an
 * optional date range, 15 rows per page. createPartControl builds the widgets, loads the first
 * page with empty filters, wires the listeners in setActions and then calls setPages. setPages
 * reads the total row count from the first loaded row and sets the paging labels and buttons. The
 * paging state (startNo, currentPage, totalRows, totalPages) and the loaded list are shared by all
 * listeners, so each reload calls getData first and setPages after it. Checked rows are sent
 * through oper.NoticeUnit with a reply text taken from one of two dialogs, and a cursor click on
 * the unit-name column opens a detail dialog.
 */
package cs.sydj.operation.noticeunit.instauration;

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
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import server.sydj.operation.commons.NoticeUnitInstLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 通知事业单位 设立登记 设审批信息页面显示区的组件定义
 *
 */
public class InstaurationNoticeView extends ViewPart {

	public InstaurationNoticeView() {
	}
	public static final String ID = "cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView"; //$NON-NLS-1$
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
	private ArrayList list;// 为屏幕提供的对象数据

	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Button button;
	private TableColumn newColumnTableColumn_4;
	/**
	 * Disposed and rebuilt by setCursor, so only one cursor is attached to table_1 at a time; its
	 * listeners are added only there.
	 */
	private TableCursor cursor = null;
	private Composite composite_3;
	private InstaurationNoticeUnitOperation oper = new InstaurationNoticeUnitOperation();// 对外的数据操作接口
	int totalRows = 0; // 数据记录总数
	int startNo = 1; // 开始行数
	int currentPage = 1;
	/**总页数**/
	int totalPages = 0;
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有前一页
	int maxCount = 15; // 每页显示调查记录数
	/**
	 * Holds the column recorded by the last cursor selection event; the mouse-down handler opens
	 * details only when the pressed column equals it. The start value 32 is not a column index of
	 * this five-column table, so no mouse-down matches before the first selection.
	 */
	protected int selectColums=32;//当前行的列号
    private Composite container;
    private Composite composite_1;
    private Button goButton;
    /**
     * A second viewer over the same Table as tableViewer. Content is set through tableViewer,
     * while this one is used only to read and set check states (checked rows for notifying,
     * select-all).
     */
    private CheckboxTableViewer ctv;
    private Button button_4;


    /**
     * Create contents of the view part.
     */
    @Override
	public void createPartControl(Composite parent) {
        // The container holds a ScrolledComposite whose content, composite_1, is given a fixed
        // size of 708x709 further down, so scrollbars appear when the view is smaller than that.
        container = new Composite(parent, SWT.NONE);
        container.setLayout(new FillLayout());
        container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
        composite_1 = new Composite(scrolledComposite, SWT.NONE);
        composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
        composite_1.setLayout(gridLayout_2);

		// The four-column grid is filled row by row: title spanning 3 plus a filler, a separator
		// spanning 4, name label plus a text spanning 3, begin date label/field/picker/clear, end
		// date label/field/picker/clear, then search, export and two fillers. Adding or removing a
		// widget shifts every later row.
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 4;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_2.setText("通知事业单位>>设立登记");
		new Label(group, SWT.NONE);

		final Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));

        name = new Label(group, SWT.NONE);
        name.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        name.setAlignment(SWT.RIGHT);
        GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_name.widthHint = 125;
        name.setLayoutData(gd_name);
        name.setText("请输入单位名称：");

        nmText = new Text(group, SWT.BORDER);
        nmText.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
        gd_nmText.widthHint = 266;
        nmText.setLayoutData(gd_nmText);

        beginDate = new Label(group, SWT.NONE);
        beginDate.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        beginDate.setAlignment(SWT.RIGHT);
        beginDate.setText("起始日期：");

        // The date fields are read-only, so they are filled only by the CalendarDialog and emptied
        // only by the × buttons.
        bnText = new Text(group, SWT.BORDER|SWT.READ_ONLY);
        bnText.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

        button = new Button(group, SWT.NONE);
        button.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        button.setText(" ▪▪▪");

        button_2 = new Button(group, SWT.NONE);
        button_2.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        button_2.setText("×");

        endDate = new Label(group, SWT.NONE);
        endDate.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        endDate.setText("截至日期：");

        enText = new Text(group, SWT.BORDER|SWT.READ_ONLY);
        enText.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        enText.setLayoutData(new GridData(110, SWT.DEFAULT));

        button_1 = new Button(group, SWT.NONE);
        button_1.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        button_1.setText(" ▪▪▪");

        button_3 = new Button(group, SWT.NONE);
        button_3.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        button_3.setText("×");

        search = new Button(group, SWT.NONE);
        search.setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        search.setText("查 询");
        search.setImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/systemManage/query.png"));

        button_report = new Button(group, SWT.NONE);
        button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        button_report.setText("另存为Excel");
        button_report.setImage(CacheImage.getINSTANCE().getImage(
				"cs.sydj", "icons/systemManage/office_excel.png"));
        // Export refetches from row 1 with totalRows as the row count, so it covers the whole
        // result set and not just the shown page. It uses sydwname, startdate and enddate saved by
        // the last search, not the current field text. setPages disables this button when there
        // are no rows.
        button_report.addSelectionListener(new SelectionAdapter() {
        	 public void widgetSelected(final SelectionEvent e) {
        		 list = oper
									.getUnitInfo(
											GljgUserInfo.getInstance()
													.getGroupid(),  sydwname,  startdate,  enddate, 1, totalRows); // 根据页面条件进行过滤查询
						try{
								// The export dialog may throw. The error is printed and shown as a
								// warning, and the view stays as it is.
								CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(),list,"通知事业单位-设立登记单位","8","0");
								s.open();	
						}catch (Exception e2) {
							e2.printStackTrace();
							SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
						}
	          
        	 }
			
        });

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Select-all for the checked table; setPages clears it after every reload because the new
		// rows start unchecked.
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_4.setText("全选"); //$NON-NLS-1$
        composite_3 = new Composite(composite_1, SWT.NONE );
        composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
        composite_3.setLayout(gridLayout_5);

		// SWT.CHECK gives each row a check box, and SWT.SINGLE allows only one selected row. The
		// selected row is what openDetailDialog reads.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.CHECK
				| SWT.SINGLE | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new NoticeUnitInstLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		this.ctv = new CheckboxTableViewer(table_1);  //对话框中名称添加选框
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		// Five columns in all. Index 1 holds the unit name: the cursor opens details only for that
		// column and setFontColor styles only that column. The first and last columns are blank,
		// and their widths are overwritten by the ratio listener on composite_3.
		final TableColumn newColumnTableColumn = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText(""); // 空列

		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("单位名称");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("提交时间");

		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("核准时间");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText(""); // 空列

		// 激活 table及其cursor
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// Each resize of the table rebuilds the cursor through setCursor, which disposes the
		// previous one first.
		table_1.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(final ControlEvent e) {
				setCursor();
			}
		});

		final Label label_4 = new Label(composite_1, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// The seven-column paging bar is filled in order: page label, nowPage, everyPageRows,
		// allRows, composite_2 (prior, next, "转至第", page field), the "页" label and GO. The "Label"
		// texts are placeholders that setPages replaces.
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true,
				false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Both page buttons start disabled; setPages enables each one from PageUtil's has-previous
		// and has-next flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		final Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor (
				SWT.COLOR_WHITE));
		goButton.setText("GO");
		// A fixed size for the scrolled content; the ScrolledComposite only expands horizontally,
		// so the height stays as given here.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());

		// Action row with three buttons: standard notify, edit custom content and custom notify.
		final Composite composite = new Composite(composite_1, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		button_5 = new Button(composite, SWT.NONE);
		button_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_5.setText("通知事业单位");
		
		Button btnNewButton = new Button(composite, SWT.NONE);
		// Opens the custom content editor for the "sheli" key whenever the query returns non-null,
		// even an empty string. The custom notify path below also requires non-empty content.
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//查询自定义内容
				String content = oper.queryCustomizeContent("sheli");
				//弹出自定义内容编辑对话框
				if(content != null) {
					NoticeunitCustomizeEditDialog cdialog = new NoticeunitCustomizeEditDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"sheli",content);
					cdialog.open();
				   	}
			}
		});
		btnNewButton.setText("编辑自定义内容");
		
		Button btnNewButton_1 = new Button(composite, SWT.NONE);
		btnNewButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// "customize" makes noticeUnit use the custom content dialog instead of the
				// standard reply dialog.
				noticeUnit("customize");
			}
		});
		btnNewButton_1.setText("自定义通知事业单位");
        PublicUtil.setMouseHands(table_1, "1");
		// The order below matters. The first page is loaded with empty filters from row 1 before
		// setPages runs, because setPages reads the loaded list. setActions must run once only,
		// since each call adds another set of listeners.
		scrolledComposite.setContent(composite_1);

		// 页面自定义方法
		getData(startNo, "", "", "");
		setActions();
		setCursor();
		setPages(currentPage);

		// 创建Action，分别对应下拉菜单和工具栏的下拉项
		createActions();
		// Each of these three methods only fetches a manager from the view site and adds nothing
		// to it.
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * sydwname, startdate and enddate are set only by the search button and read only by the Excel
	 * export. They stay null until the first successful search.
	 */
	private Button button_5;
	private Button button_report;
	private String sydwname;
	private String startdate;
	private String enddate;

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
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * 取得页面所有数据的包
	 *
	 * @param startNo
	 *            从哪一行开始取数据
	 * @param name
	 *            条件：单位名称
	 * @param bnDate
	 *            条件：起始日期
	 * @param enDate
	 *            条件：截至日期
	 */
	private void getData(int startNo, String name, String bnDate, String enDate) {
		// Replaces list with one page of at most maxCount rows for the user's group, starting at
		// the 1-based row startNo. Callers compute startNo from a page number, for example 16 for
		// page 2.
		list = oper.getUnitInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate, startNo, maxCount); // 根据页面条件进行过滤查询
		// Only the viewer's input changes here; the paging labels stay stale until the caller runs
		// setPages.
		Object data = list;
		tableViewer.setInput(data);

	}

	/**
	 * 设定页面所有控件的监听事件
	 */
	private void setActions() {
	    // 查询
	    search.addSelectionListener(new SelectionAdapter() {
		    @Override
			public void widgetSelected(final SelectionEvent e) {
		    	//判断查询条件
		    	boolean flag = checkSearchConditon();
		    	// When validation fails, a prompt has already been shown and nothing is reloaded.
		    	if(flag){
    		    	// The saved values feed only the Excel export. Paging reads the text fields
    		    	// again at click time.
    		    	sydwname=nmText.getText().trim();
    		    	startdate=bnText.getText();
    		    	enddate=enText.getText().trim();
					// A new search always restarts at page 1. totalRows is recomputed by setPages
					// from the new first row.
					totalRows = 0; // 数据记录总数
					currentPage = 1;
					startNo = 1;
					button_4.setSelection(false);
				    getData(startNo, nmText.getText().trim(), bnText
				    .getText().trim(), enText.getText().trim());
                    setPages(currentPage);
		    	}

		    }
		});
		// 编写点击日历事件
		button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e)
            {
            	// The popup is placed just below bnText. Its position is the shell origin plus 20%
            	// of the shell width and fixed offsets of 12 and 172, plus the offsets of group,
            	// composite_1 and the field. For a shell at x=100 that is 1000 wide, the
            	// horizontal base is 100+200+12=312 before the widget offsets.
            	CalendarDialog cal=new CalendarDialog(container.getShell(), bnText, new Point(container.getShell().getLocation().x+((int)(container.getShell().getBounds().width*0.2))+12+group.getLocation().x+composite_1.getLocation().x+bnText.getBounds().x,container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+bnText.getBounds().y+bnText.getBounds().height));
            	cal.open();
            }
        });
		//编写二点击日历事件
		button_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e)
            {
            	// Same placement as the start date picker, but measured from enText.
            	CalendarDialog cal=new CalendarDialog(container.getShell(), enText, new Point(container.getShell().getLocation().x+((int)(container.getShell().getBounds().width*0.2))+12+group.getLocation().x+composite_1.getLocation().x+enText.getBounds().x,container.getShell().getLocation().y+172+group.getLocation().y+composite_1.getLocation().y+enText.getBounds().y+enText.getBounds().height));
            	cal.open();
            }
        });
		//删除起始日期单位
		button_2.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e)
            {
            	// Since the field is read-only, this is the only way to drop the start date from
            	// the filter.
            	bnText.setText("");
            }
        });
		//删除截至日期单位
		button_3.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e)
            {
            	enText.setText("");
            }
        });
		//上一页事件
		priorPage.addSelectionListener(new SelectionAdapter() {
		    @Override
			public void widgetSelected(final SelectionEvent e) {


		    	//按条件按条件查询
		    	if((!enText.getText().trim().equals("")) && (!bnText.getText().trim().equals("")) ){
				    // Dates filter only when both fields are non-empty; otherwise both are passed
				    // as empty strings. The start row is (currentPage - 2) * maxCount + 1, so from
				    // page 3 this gives 16, the first row of page 2. The name is read from nmText
				    // now, not from the last search.
				    getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), bnText
					    .getText().trim(), enText.getText().trim());
		    	}else{
		    		//全查询
				    getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
		    	}

			    // The target page goes to setPages, which takes currentPage back from PageUtil.
			    setPages(currentPage - 1);
		    }
		});
		//下一页事件
		nextPage.addSelectionListener(new SelectionAdapter() {
		    @Override
			public void widgetSelected(final SelectionEvent e) {
		    	//按条件按条件查询
		    	if((!enText.getText().trim().equals("")) && (!bnText.getText().trim().equals("")) ){
				    // The start row is currentPage * maxCount + 1, so from page 2 this gives 31,
				    // the first row of page 3.
				    getData((currentPage) * maxCount + 1, nmText.getText().trim(), bnText
					    .getText().trim(), enText.getText().trim());
		    	}else{
		    		//全查询
				    getData((currentPage) * maxCount + 1, nmText.getText().trim(), "", "");
		    	}

			    setPages(currentPage + 1);

		    }

		});
		//GO事件
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Non-numeric input gets an error and causes no reload.
				if (VerifyFunction.isNumeric(text.getText())) {
					int pageNumber;
					try {
						pageNumber = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// If the numeric text still cannot be parsed as an int, this value one
						// past totalPages makes the range check below reject it.
						pageNumber = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages. The page field and GO are enabled only
					// when totalPages is greater than 1.
					if (pageNumber < 1 || pageNumber > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						//按条件查询
						if((!enText.getText().trim().equals("")) && (!bnText.getText().trim().equals("")) ){
							// For page n the start row is (n - 1) * maxCount + 1. Page 4 gives 46.
							// Pages below 1 or above totalPages are rejected above.
							getData((pageNumber - 1) * maxCount + 1, nmText.getText()
									.trim(), bnText.getText().trim(), enText.getText().trim());
						}else{
							//全查询
							getData((pageNumber - 1) * maxCount + 1, nmText.getText()
									.trim(), "", "");

						}

						// The page comes from the field, so the labels and buttons follow the
						// requested page.
						setPages(pageNumber);

					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
		//自适应宽度
        composite_3.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(final ControlEvent e) {
				// 设置列宽的比例
				String rate = "";
				// Five ratios, one per column in column order. The unit-name column gets by far
				// the largest share (6.795), and the last blank column the smallest.
				rate = "0.37:6.795:1.4:1.4:0.02";
		        PublicUtil.setWidth(composite_3, table_1, rate);

			}
		});
		//全选
        button_4.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks every row of the table, which holds only the current page, so
				// rows on other pages are never affected.
				if (InstaurationNoticeView.this.button_4.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}
			}

		});

        button_5.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty operation selects the standard reply dialog in noticeUnit.
				noticeUnit("");
			}

		});

	}
	/**
	 * 设置页面分页的事件
	 *
	 */
	private void setPages(int currentPages) {
        // The total comes from the first row's getTotalRows, so it is correct only after getData
        // has replaced list. An empty page gives zero.
        if(list.size()==0){
        	totalRows = 0;
        }else{// 数据记录总数
		totalRows = ((UnitInfoModel) list.get(0)).getTotalRows();
        }
		// PageUtil works out the page count, the current page and the previous/next flags from the
		// page size, the requested page and the total. currentPage is taken from it rather than
		// from the argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no pages the label reads "0页", and export is turned off because its fetch would ask
		// for zero rows.
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
			 button_report.setEnabled(false);
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
			button_report.setEnabled(true);
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");

		if (!hasPreviousPage) {// 返回值是否有前一页
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}

		// Direct jumps are offered only when there is more than one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}

		// A newly loaded page has no checked rows, so the select-all box is cleared.
		button_4.setSelection(false);
		// The labels change length, so the bar is laid out again to resize them.
		compage.layout();
	   //设置列表行中设置字体颜色属性
       setFontColor();
       // The font pass runs over the rows just loaded, and the cursor is rebuilt afterwards.
       setCursor();
	}
	   /**
     * 判断查询条件
     * @return
     */
    private boolean checkSearchConditon(){
    	// Returns false only when exactly one of the two dates is filled, after a prompt naming
    	// the missing one. Both empty or both set pass.
    	boolean flag=true;
    	 if(!bnText.getText().trim().equals("")){//起始日期不为空
          	 if(enText.getText().trim().equals("")){//截至日期为空
          		SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
          		flag=false;
          	 }else{
          		 flag=true;
          	 }
          }else{
         	 if(!enText.getText().trim().equals("")){//截至日期不为空
         		 if(bnText.getText().trim().equals("")){//起始日期为空
         			SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
              		flag=false;
         		 }else{
              		flag=true;
         		 }
         	 }
          }
    	return flag;
    }
    /**
     * 通知事业单位
     */
    private void noticeUnit(String operation){
		try {
    	if (ctv != null) {
			// 取得选中的行数据
			Object[] chkObj = ctv.getCheckedElements();
			// With nothing checked, a prompt is shown and no dialog opens.
			if (chkObj.length == 0) {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
			} else {
				if("customize".equals(operation)) {
					//查询自定义内容
					String content = oper.queryCustomizeContent("sheli");
					// Unlike the edit button, which accepts an empty string, this path needs
					// non-empty content; otherwise a warning is shown.
					if(content != null && content.length() > 0) {
						//弹出自定义内容对话框
						NoticeunitCustomizeDialog dialog = new NoticeunitCustomizeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),content);
						// Cancelling the dialog sends nothing and keeps the current page.
						if (dialog.open() == Window.OK) {
							//取得回复信息
							String replyInfo = dialog.getReturnValue();
							ArrayList units = new ArrayList();
							// 取得选中信息中的申请ID
							for (int i = 0; i < chkObj.length; i++) {
								UnitInfoModel unit = (UnitInfoModel) chkObj[i];
								// Only the apply IDs are sent, in the order getCheckedElements
								// returns the rows.
								units.add(unit.getApplyId());
							}
							//执行
							String flag = oper.NoticeUnit(units, replyInfo, GljgUserInfo
									.getInstance().getGroupid());
							// A null result ends the method with no message and no reload.
							if (flag == null) {
								 
								return;
							}
							if (("true").equals(flag)) {

								SydjMessageDialog.openInformation(null, "提示",
										"操作成功");
								// Paging is reset and the list reloaded with the current field
								// text. Both date fields are passed as they are, without the
								// both-or-neither switch used by the page buttons.
								startNo = 1;
								totalRows = 0;
								currentPage = 1;
								getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
								setPages(currentPage);
								return;
							}
							else{
								SydjMessageDialog.openInformation(null, "提示",
								"操作失败");	
							return;
							}
					}
				 
               }else {
					SydjMessageDialog.openWarning(null,  "", "该项没有自定义内容！");
				}
				}else {
				// Standard path; the rest mirrors the custom branch except for the dialog that
				// gives the reply text.
				InstaurationNoticeUnitDialog dialog = new InstaurationNoticeUnitDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell());
				if (dialog.open() == Window.OK) {
					//取得回复信息
					String replyInfo = dialog.getReturnValue();
					ArrayList units = new ArrayList();
					// 取得选中信息中的申请ID
					for (int i = 0; i < chkObj.length; i++) {
						UnitInfoModel unit = (UnitInfoModel) chkObj[i];
						units.add(unit.getApplyId());
					}
					//执行
					String flag = oper.NoticeUnit(units, replyInfo, GljgUserInfo
							.getInstance().getGroupid());
					if (flag == null) {
						 
						return;
					}
					if (("true").equals(flag)) {

						SydjMessageDialog.openInformation(null, "提示",
								"操作成功");
						startNo = 1;
						totalRows = 0;
						currentPage = 1;
						getData(startNo,nmText.getText().trim(),bnText.getText().trim(),enText.getText().trim());
						setPages(currentPage);
						return;
					}
					else{
						SydjMessageDialog.openInformation(null, "提示",
						"操作失败");	
					return;
					}

				}
			}
				
            	}
		} else {
			SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
			 
		}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}

    }
    /**
    * 显示详细信息
    */
     private void openDetailDialog() {
		// Reads the row selected in the table, which the cursor's selection listener sets from the
		// cursor row before it calls this method.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		UnitInfoModel unitInfo = (UnitInfoModel) select.getFirstElement();

		CertPrintModel model = new CertPrintModel();
		model.setApplyId(unitInfo.getApplyId());
		model.setCurrentId(unitInfo.getId());
		model.setUnitName(unitInfo.getName());
		model.setSubDate(unitInfo.getSubDate());//提交时间
		// The empty list is replaced at once by the attachment lookup result.
		ArrayList result = new ArrayList();
		result = new CertOperationPrint().getInsAttachmentName(model, "init"); // 取得文件名
		// 显示详细信息对话框
		if (result != null) { // 如果有附件，显示带附件链接的对话框
			// The detail dialog opens only when the lookup returns a list; a null result shows
			// nothing.
			InstaurationShouLiInfo insinfo=new InstaurationShouLiInfo();
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog( PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					result,insinfo,"inst");
			detailinfodialog.open();
		}

	}
     /**重定义cursor
     *
     */
    public void setCursor() {
		// Disposing the previous cursor first keeps a single cursor and a single set of listeners
		// on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
                // 根据当前行和列的情况自定义相应的动作
				int colums = cursor.getColumn();
				// Moves the table selection to the cursor row so that openDetailDialog reads the
				// row under the cursor. Column 1 is the unit-name column.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				if (colums == 1) { // 第二列
					openDetailDialog(); // 显示详细信息对话框
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// The detail dialog opens here only when the pressed column matches the one stored
				// by the last selection event and that column is 1.
				int colums = cursor.getColumn();
				// 屏蔽掉两次行号相同，而列号不同的情况
				if (colums == selectColums) {
					if (colums == 1) { // 第二列
						openDetailDialog(); // 显示详细信息对话框
					}
				}
			}
		});

	}
    /**
     * 设置列表行中字体颜色
     *
     */
    private void setFontColor() {
    	// Styles only column 1 (unit name) of the rows currently loaded, using a 9-point font and
    	// the same blue as the title label (37, 26, 181). setPages calls this after each reload.
    	for(int i=0;i<table_1.getItemCount();i++){
    		table_1.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
    		table_1.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
    	}
    }
	@Override
	public void setFocus() {
	}
}
