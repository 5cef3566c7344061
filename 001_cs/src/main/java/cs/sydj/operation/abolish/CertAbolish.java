/*
 * Builds an Eclipse view that lists units in one of three abolition states, 15 rows per page, and
 * runs abolish, lift-abolition, edit, detail and Excel export actions on them. The radio buttons
 * set the shared state field, which every query, action choice and export title reads. Paged loads
 * and exports go through initResult, which gives a parameter map to a ProcessWaitDialog that is
 * opened from the UI thread; callBackRefresh takes the result map and either refills the table and
 * pager or opens the export dialog. Cell clicks go through the TableCursor to openChildrenDialog,
 * which picks an action from the column index and state.
 */
package cs.sydj.operation.abolish;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Implements Progress: the view hands itself to ProcessWaitDialog.setUIProgress in initResult and
 * provides callBackRefresh, which takes a result map.
 */
public class CertAbolish extends ViewPart implements Progress{
	
	/**
	 * Page number for the GO button; setPages disables this field unless there is more than one
	 * page.
	 */
	private Text text;
	/**
	 * 下一页
	 */
	private Button nextPage;
	/**
	 * 上一页
	 */
	private Button priorPage;
	/**
	 * 页面
	 */
	private Composite composite_2;
	
	/**
	 * Total row count text, rewritten by setPages.
	 */
	private Label allRows;
	/**
	 * 每页多少行
	 */
	private Label everyPageRows;
	/**
	 * 当前页是第multi页
	 */
	private Label nowPage;
	private Label page;
	/**
	 * Pager bar; setPages calls layout() on it after changing label texts so the widgets resize to
	 * the new text.
	 */
	private Composite compage;
	/**
	 * Main viewer that fills table_1 through TableViewContentProvider; single-row actions read the
	 * clicked row from its selection.
	 */
	private TableViewer tableViewer;
	private Table table_1;
	/**
	 * evBolish, alAbolish and wtAbloish set state to "2", "1" and "0"; wtAbloish starts selected
	 * to match the initial state "0".
	 */
	private Button evBolish;
	private Button alAbolish;
	private Button wtAbloish;
	private Button search;
	/**
	 * Credit code filter; its text is trimmed before use, and blank input becomes an empty string.
	 */
	private Text ctText;
	private Text nmText;
	private Label beginDate;
	private Label name;
	private Composite group;
	/**
	 * Rows of the current page; replaced by getData(int) and by callBackRefresh, and its first
	 * element supplies the total count in setPages.
	 */
	private ArrayList list;

	/**
	 * View id, equal to the fully qualified class name.
	 */
	public static final String ID = "cs.sydj.operation.abolish.CertAbolish";
	private Composite composite_3;
	int totalRows = 0; // 总行数
	int startNo = 1; // 起始行序号
	int currentPage = 1; // 当前页
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 有无下一页
	boolean hasPreviousPage = false;
	private TableCursor cursor = null; // 表格，单元格细化
	/**
	 * Rows per page, used in all start-row arithmetic: page 3 starts at row (3 - 1) * 15 + 1 = 31.
	 */
	int maxCount = 15;
	/**
	 * Records the column last reached through the table selection listener.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Created lazily by either getData overload; createPartControl calls getData before any
	 * handler can run, so check, abolishOper and the others find it set.
	 */
	private AbolishOperation oper = null;
	/**
	 * Current filter, "0", "1" or "2"; sent with every query and read by openChildrenDialog, the
	 * batch button handler and the export title.
	 */
	private String state = "0";
	private Button button;
	private Button button_1;
	/**
	 * A second viewer over the same table_1, used only for check state: select-all and
	 * getCheckedElements for batch actions.
	 */
	private CheckboxTableViewer ctv;
	private Button button_2;
	/**
	 * Written by check; PromptDialog lists it and oper.delete receives it when the user confirms.
	 */
	private ArrayList items; // 返回的授权码信息
	/**
	 * Replaced on each initResult call; createWaitDialog opens whichever instance is current when
	 * its posted runnable runs.
	 */
	private ProcessWaitDialog pwd;// 等待框
	private Shell shell = null;
	private Composite comp = null;

	@Override
	@SuppressWarnings("deprecation")
	public void createPartControl(Composite parent) {
		comp = parent;
		// Kept so initResult and the export dialog in callBackRefresh can parent dialogs outside
		// createPartControl.
		shell = parent.getShell();
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Horizontal expansion stretches composite_1 to the view width; its height comes from the
		// setSize call further down.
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
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		label_2.setText("\u76D1\u7763\u7BA1\u7406>>\u8BC1\u4E66\u5E9F\u6B62");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.horizontalSpacing = 20;
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));

		Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,1));

		wtAbloish = new Button(composite, SWT.RADIO);
		wtAbloish.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		wtAbloish.setBackground(SWTResourceManager.getColor(223, 243, 247));
		// Preselected so the radio group agrees with the initial state "0" before any handler
		// runs.
		wtAbloish.setSelection(true);
		wtAbloish.setText("\u5F85\u5E9F\u6B62");

		alAbolish = new Button(composite, SWT.RADIO);
		alAbolish.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		alAbolish.setBackground(SWTResourceManager.getColor(223, 243, 247));
		alAbolish.setText("\u5DF2\u5E9F\u6B62");

		evBolish = new Button(composite, SWT.RADIO);
		evBolish.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		evBolish.setBackground(SWTResourceManager.getColor(223, 243, 247));
		evBolish.setText("\u66FE\u7ECF\u88AB\u5E9F\u6B62");

		Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,1));

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("\u8BF7\u8F93\u5165\u5355\u4F4D\u540D\u79F0\uFF1A");

		nmText = new Text(group, SWT.BORDER);
		nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3,1);
		gd_nmText.widthHint = 266;
		nmText.setLayoutData(gd_nmText);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		beginDate.setAlignment(SWT.RIGHT);
		beginDate.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801\uFF1A");

		ctText = new Text(group, SWT.BORDER);
		ctText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_ctText = new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1);
		gd_ctText.widthHint = 130;
		ctText.setLayoutData(gd_ctText);
		// Caps input at 18 characters.
		ctText.setTextLimit(18);

		search = new Button(group, SWT.NONE);
		search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		search.setText("\u67E5 \u8BE2");
		search.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		Label label_5 = new Label(group, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Blank 20-pixel spacer between the search and clear buttons; its foreground equals its
		// background so it shows nothing.
		label_5.setLayoutData(new GridData(20, SWT.DEFAULT));
		
		button = new Button(group, SWT.NONE);
		button.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button.setText("\u6E05\u7A7A");
		button.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		Composite composite_4 = new Composite(composite_1, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		composite_4.setLayout(gridLayout_6);
		
		// Select-all checkbox; getData(int) clears it after each synchronous reload.
		button_1 = new Button(composite_4, SWT.CHECK);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setLayoutData(new GridData(93, SWT.DEFAULT));
		button_1.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_1.setText("\u5168\u9009");
		
		// Batch action button; the radio handlers switch its label and enabled state, and its
		// handler picks abolish or lift-abolition from state.
		button_2 = new Button(composite_4, SWT.NONE);
		button_2.setLayoutData(new GridData(83, SWT.DEFAULT));
		button_2.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_2.setText("\u6279\u91CF\u5E9F\u6B62");
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_3.heightHint = 372;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		
		// SWT.CHECK adds a checkbox to each row, which ctv reads for batch actions.
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.CHECK | SWT.FULL_SELECTION);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 350;
		table_1.setLayoutData(gd_table_1);
		
		// Column 0 has no header text; it carries the row checkboxes.
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("\u5355\u4F4D\u540D\u79F0");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("\u8BC1\u4E66\u6709\u6548\u671F");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("\u72B6\u6001");
		// Wraps the already created table, so both viewers share the same items; content and
		// labels are set only on tableViewer.
		ctv=new CheckboxTableViewer(table_1);
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new TableViewerAbolishLabelProvider());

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
				page.setText("\u9875\u6B21\uFF1A");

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
				priorPage.setEnabled(false);
				priorPage.setText("\u4E0A\u4E00\u9875");
				priorPage.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));

				nextPage = new Button(composite_2, SWT.NONE);
				nextPage.setEnabled(false);
				nextPage.setText("\u4E0B\u4E00\u9875");
				nextPage.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));

				Label label = new Label(composite_2, SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setText("\u8F6C\u81F3\u7B2C");

				text = new Text(composite_2, SWT.BORDER);
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_text.widthHint = 46;
				text.setLayoutData(gd_text);

				Label label_1 = new Label(compage, SWT.NONE);
				label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_1.setText("\u9875");

				goButton = new Button(compage, SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				goButton.setText("GO");
				goButton.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		// Fixed content size for the scrolled composite, which does not compute it from the
		// layout.
		composite_1.setSize(708, 709);
		
		// Columns 5 to 7 are created after the pager widgets, but column indexes follow creation
		// order on table_1, so these still become indexes 5, 6 and 7; setFontColor and
		// openChildrenDialog address 5 and 6.
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(100);
		newColumnTableColumn_7.setText("");

		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setAlignment(SWT.CENTER);
		newColumnTableColumn_8.setWidth(100);
		newColumnTableColumn_8.setText("");
		
		// Column 7 stays at width 0 and cannot be resized, so it takes no visible space.
		TableColumn newColumnTableColumn_9 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_9.setAlignment(SWT.CENTER);
		newColumnTableColumn_9.setWidth(0);
		newColumnTableColumn_9.setText("");
		newColumnTableColumn_9.setResizable(false);
		
		scrolledComposite.setContent(composite_1);
		
		Button button_export = new Button(composite_1, SWT.NONE);
		GridData gd_button_export = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_export.heightHint = 20;
		button_export.setLayoutData(gd_button_export);
		button_export.setText("\u5BFC\u51FA\u4E3AExcel");
		button_export.setToolTipText("导出为Excel");
		button_export.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_export.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_export.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Requests the current page's start row with type "2"; on page 3 that is (3 - 1) *
				// 15 + 1 = 31, and callBackRefresh then opens the Excel dialog instead of
				// refreshing the table.
				initResult((currentPage - 1) * maxCount + 1, currentPage, "2");
			}
		});
		
		PublicUtil.setTableHeight(tableViewer.getTable());
		// The "2#5#6" list matches the columns styled in setFontColor and handled in
		// openChildrenDialog; the eight width ratios on the next line match the eight columns.
		PublicUtil.setMouseHands(table_1, "2#5#6");
		PublicUtil.setTableWidth(composite_3, table_1, "0.4:1:3:2.2:1.19:1.1:1.1:0.05");
		// First load at row 1, page 1, through the wait-dialog path; the table fills only when
		// callBackRefresh runs.
		getData(startNo, currentPage);
		
		// Listeners are attached after the first load is requested, so they refer to widgets that
		// all exist by now.
		setActions();

		// Create the actions
		createActions();
		// Initialize the toolbar
		initializeToolBar();
		// Initialize the menu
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
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
/**
 * 
 * @param stNo
 * @param curPage
 * @desc 查询数据
 */
	private void getData(int stNo, int curPage) {
		if(oper == null){
			oper = new AbolishOperation();
		}
		initResult(stNo, curPage, "1");
	}
	
	/**
	 * 
	 * @param startNo
	 * @desc查询
	 */
	private void getData(int startNo){
		if(oper == null){
			oper = new AbolishOperation();
		}
		String ctStr = (ctText.getText() != null && !ctText.getText().trim().equals(""))?ctText.getText().trim():"";
		String nmStr = (nmText.getText()!=null && !nmText.getText().trim().equals("")) ? nmText.getText().trim() : "";
		// Group id and district code of the logged-in user scope the query, as in initResult.
		list = oper.getUnits(GljgUserInfo.getInstance().getGroupid(),
						   GljgUserInfo.getInstance().getDistrictcode(),
						   ctStr, 
						   nmStr, 
						   state,
						   startNo,
						   maxCount);
		Object object = list;
		tableViewer.setInput(object);
		button_1.setSelection(false);
	}
/**
 * 注册事件
 */
	private void setActions(){
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Search restarts at row 1, page 1 with the current field values.
				totalRows = 0;//总记录数置为0
				currentPage = 1;//当前页码设为1
				getData(currentPage, currentPage);
			}
		});
		
		button.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only empties the two filter fields; the table keeps its rows until the next
				// search.
				nmText.setText("");
				ctText.setText("");
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checks or unchecks every row shown, which is only the current page because the
				// table holds one page.
				if(button_1.getSelection()){
					ctv.setAllChecked(true);
				}else{
					ctv.setAllChecked(false);
				}
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// States "0" and "2" call abolish(1, 0) and state "1" calls abolish(1, 1) to lift
				// abolition; in state "2" the evBolish handler has disabled this button.
				if(state.equals("0") || state.equals("2")){
				      abolish(1, 0);	
				}else{
					abolish(1, 1);
				}
			}
		});
		
		wtAbloish.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Switching state resets to page 1 and reloads synchronously, then rebuilds pager,
				// cell styling and cursor; styling must follow the reload so it reaches the rows
				// just set.
				totalRows = 0;
				currentPage = 1;
				state = "0";
				getData(currentPage);
				setPages(currentPage);
				setFontColor();
				setCursor();
				button_2.setText("批量废止");
				button_2.setEnabled(true);
			}
		});
		
		alAbolish.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				totalRows = 0;
				currentPage = 1;
				state = "1";
				getData(currentPage);	
				setPages(currentPage);
				setFontColor();
				setCursor();
				button_2.setText("批量解除废止");
				button_2.setEnabled(true);
			}
		});
		
		evBolish.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				totalRows = 0;
				currentPage = 1;
				state = "2";
				getData(currentPage);	
				setPages(currentPage);
				setFontColor();
				setCursor();
				// State "2" has no batch action, so the button is disabled rather than relabelled.
				button_2.setEnabled(false);
			}
		});
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start row of the previous page: on page 3 it is (3 - 2) * 15 + 1 = 16 for page
				// 2; setPages keeps this button disabled on page 1.
				getData((currentPage - 2) * maxCount + 1, currentPage - 1);
			}
		});
		
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start row of the next page: on page 2 it is 2 * 15 + 1 = 31 for page 3.
				getData((currentPage) * maxCount + 1, currentPage + 1);
			}
		});
		
		goButton.addSelectionListener(new SelectionAdapter(){
			 public void widgetSelected(SelectionEvent event){
			    // isNumeric screens the text first; a value that passes it but does not fit in an
			    // int lands in the catch and becomes totalPages + 1, so the range check below
			    // rejects it.
			    if(VerifyFunction.isNumeric(text.getText())){
				int aa;
				try {
					aa = Integer.parseInt(text.getText());
				} catch (NumberFormatException ex) {
					aa = totalPages + 1;
				}
				  // Both bounds are checked here. A page within range maps to start row (aa
				  // - 1) * maxCount + 1, so page 4 maps to row 46.
				  if(aa>totalPages || aa<1){
					  SydjMessageDialog.openError(null, "错误", "超出范围！");
				  }else{
					  getData((aa-1)*maxCount+1,aa); 
				   }

			    }else{
				SydjMessageDialog.openError(null, "错误", "请输入整数！");
			     }
				   
			 }
		});
		
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Keyboard or mouse selection in the table also triggers the action of the
				// cursor's current column.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
/**
 * 
 * @desc 设置文字格式
 */
	private void setFontColor(){
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));

		}
	}
	/**
	 * 
	 * @param currentPages
	 * @desc 设置页面信息
	 */
		private void setPages(int currentPages){
			if (list != null && list.size()!=0){
				totalRows = ((AbolishModel)list.get(0)).getCount();
			}else{
				totalRows = 0;
			}
			PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			
			// With no pages the label reads "0页"; otherwise, for page 2 of 3, it reads "2/3 页".
			if(totalPages == 0){
				nowPage.setText(new StringBuilder().append(totalPages).append("页").toString());
			} else {
				nowPage.setText(new StringBuilder().append(currentPage).append("/").append(totalPages).append(" 页").toString());
			} 
			everyPageRows.setText(new StringBuilder().append("每页").append(maxCount).append("行").toString());
			allRows.setText(new StringBuilder().append("共").append(totalRows).append("行").toString());
			
			if (!hasPreviousPage) {
				priorPage.setEnabled(false);
			} else {
				priorPage.setEnabled(true);
			}
			if(!hasNextPage) {
				nextPage.setEnabled(false);
			} else {
				nextPage.setEnabled(true);
			}
			// GO and its field are enabled only when there is more than one page to jump between.
			if(totalPages > 1){
				goButton.setEnabled(true);
				text.setEnabled(true);
			}else{
				goButton.setEnabled(false);
				text.setEnabled(false);
			}
			// Relayout so the labels, whose text just changed, get their new widths.
			compage.layout();
		}
/**
 * 为单元格加上鼠标事件
 */
		private void setCursor() {
			if (cursor != null) {
				cursor.dispose();
			}
			cursor = new TableCursor(table_1, SWT.NONE);
			cursor.setBackground(table_1.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table_1.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION_TEXT));

			cursor.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent e) {
					// Moves the table selection to the cursor's row first, because the action
					// methods read the row from tableViewer.getSelection().
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					openChildrenDialog(colums);
				}
			});
		}
/**
 * 根据状态选择调到不同的页面
 *  @desc
 * @param colums
 */
	private void openChildrenDialog(int colums) {
		if(colums == 2){
			viewUnitInfo();
			return ;
		}
		switch(Integer.valueOf(this.state)){
            case 0: if(colums == 5) abolish(0, 0);break;
            case 1: if(colums == 5) abolish(0,1);
	                if(colums == 6) modify(); break;
            case 2: if(colums == 5) detail();break; 
		}
	}
	
	/**
	 * Loads the selected unit's first InstaurationFRInfo record, or an empty one if there is none,
	 * plus its branch list, and shows both in InstallApplyDialog. Any failure, including having no
	 * selected row, is only printed.
	 */
	private void viewUnitInfo(){
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			AbolishModel model = (AbolishModel) select.getFirstElement();
			DataAdjustOperation oper = new DataAdjustOperation();
			//查询办事人员列表
			ArrayList insinfolist = new ArrayList();
			insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), "false");
			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			if(insinfolist.size()>0){
				frinfo = (InstaurationFRInfo)insinfolist.get(0);
			}
			//查询分支机构列表
			ArrayList branchlist = new ArrayList();
			branchlist = oper.QueryInstBranch(model.getUnitId());
			InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(), frinfo, branchlist, "已废止");
			dialog.open();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
/**
 * 
 * @param item 授权码列表
 * @param districtCode
 * @return
 * @desc 检测该事业单位下是否有有效授权码,如果有返回false,没有则返回true
 */
	private boolean check(ArrayList item,String districtCode){
		boolean flag = false;
		items = null;
		try {
			items = oper.check(item, districtCode);
			if(items != null){
				if(items.isEmpty()){
					flag = true;
				}else{
				    flag = false;	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		    flag = false;	
		}
		return flag;
	}
	/**
	 * 
	 * @param event 0废止；1，批量废止
	 * @desc 废止，如果该事业单位有有效授权码，需要提出提示，用户确认后先删除所有的有效授权码，然后再废止；否则直接废止
	 */
	private void abolish(int event,int diff){
		try {
			ArrayList lt = getSelectedUnits(event);
			if(lt != null){
	            boolean flag = check(lt,GljgUserInfo.getInstance().getDistrictcode());
		        if(flag){
		        	if(diff==0){
		        		abolishOper(lt);
		        	} else{
		        		remove(event, lt);
		        	}
		          
		        }else{
				  PromptDialog dialog = new PromptDialog(group.getShell(), items,diff);
				  // Window.OK from open() counts as confirmation here; any other value ends
				  // without changes.
				  if(dialog.open() == Window.OK){
					//如果有有效证书，则删除	
					String result = oper.delete(items, GljgUserInfo.getInstance().getDistrictcode());
				    // Any reply other than "true" counts as failure and skips the final step.
				    if(result.equals("true")){
					  SydjMessageDialog.openInformation(null, "提示", "删除成功！");
					  //废止操作
					  if(diff == 0){
						  abolishOper(lt);
					  }else{
						  remove(event, lt);
					  }
				    }else{
					  SydjMessageDialog.openInformation(null, "提示", "删除失败！");  
				    }
			     }
		       }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

@SuppressWarnings("unchecked")
private ArrayList getSelectedUnits(int event) {
	ArrayList list = new ArrayList();
	try {
		if (event == 0) {// 如果只是选中了一行记录，那么取出其id
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			AbolishModel model = (AbolishModel) select.getFirstElement();
			list.add(model.getUnitId());
		} else {
			if (ctv == null)
				return list;
			// 如果选中，那么获取模型列表，添加时返回id列表
			Object[] chkObj = ctv.getCheckedElements();
			if (chkObj.length != 0) {
				// 遍历数组中的每一个对象
				for (int i = 0; i < chkObj.length; i++) {
					AbolishModel unit = (AbolishModel) chkObj[i];
					list.add(unit.getUnitId());
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return null;
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
		list = null;
		SydjMessageDialog.openInformation(null, "提示", "系统错误！");
	}
	return list;
}

/**
 * DoDialog is prefilled with the user's real name and today's date; on OK its operator, reason and
 * date go with the ids to oper.abolish. On "true" a local-data update with request type 15 and the
 * comma-joined ids is applied, then the table reloads from page 1 through the wait dialog.
 */
private void abolishOper(ArrayList lt) {
	// 取得当前所选择的行号，取得主键，调用接口
	DoDialog dlg = new DoDialog(group.getShell(), state,
			GljgUserInfo.getInstance().getRealname(), "",
			PublicUtil.getNowDate(), true, "废止理由：",
			"废止时间：");
	if (dlg.open() == Window.OK) { // 获取是否废止成功的信息
		String result = oper.abolish(lt, dlg.getOper(),
				dlg.getReason(), dlg.getDate(), GljgUserInfo
						.getInstance().getDistrictcode());
		if (result.equals("true")) {
			// 更新本地数据
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(15);
			uldi.setSydwid(getUnitIds(lt));
			uldi.setDistrictcode(GljgUserInfo.getInstance()
					.getDistrictcode());
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);

			SydjMessageDialog.openInformation(null, "提示", "证书废止成功！");
			totalRows = 0;
			currentPage = 1;
			getData(currentPage, currentPage);
		} else {
			SydjMessageDialog.openInformation(null, "提示", "证书废止失败！");
		}
	}
}

/**
 * Lift-abolition counterpart of abolishOper: same dialog with false as the sixth argument and its
 * own labels, oper.remove instead of oper.abolish, and the same local update and reload. Unlike
 * abolishOper it catches its own exceptions.
 */
private void remove(int event, ArrayList lt) {
	try {
		DoDialog dlg = new DoDialog(group.getShell(), state,
				GljgUserInfo.getInstance().getRealname(), "",
				PublicUtil.getNowDate(), false, "撤销废止理由：",
				"撤销废止时间：");
		if (dlg.open() == Window.OK) {
			String result = oper.remove(lt, dlg.getOper(),
					dlg.getReason(), dlg.getDate(), GljgUserInfo
							.getInstance().getDistrictcode());
			if (result.equals("true")) {
				// 更新本地数据
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(15);
				uldi.setSydwid(getUnitIds(lt));
				uldi.setDistrictcode(GljgUserInfo.getInstance()
						.getDistrictcode());
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);

				SydjMessageDialog.openInformation(null, "提示", "撤销废止成功！");
				totalRows = 0;
				currentPage = 1;
				getData(currentPage, currentPage);
			} else {
				SydjMessageDialog.openInformation(null, "提示", "撤销废止失败！");
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}

/**
 * 
 * @desc 在修改前检验废止信息是否存在,存在则执行修改操作，否则给出提示
 * @return
 */
	private ArrayList beforeModify(){
		ArrayList list = null;
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			AbolishModel model = (AbolishModel) select.getFirstElement();
			list = oper.beforeModify(model.getUnitId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
/**
 *  根据单元编号查询信息，用于编辑界面的数据初始化
 */
	private void modify(){
		try {
			ArrayList list = beforeModify();
			if(list != null && list.size()>0){
				UnitInfoModel mod = (UnitInfoModel) list.get(0);
				DoDialog dlg = new DoDialog(group.getShell(), state, mod.getId(), mod.getName(), mod.getCertId(), true,"废止理由：","废止时间："); 
				if(dlg.open() == Window.OK){
					String result = oper.modify(mod.getApplyId(), dlg.getOper(), dlg.getReason(), dlg.getDate());
					if(result.equals("true")){
						
						//更新本地数据
						UpdateLocalDataInfo uldi=new UpdateLocalDataInfo();
						uldi.setRequestType(15);
						 uldi.setSydwid(mod.getApplyId());
						 uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
						 uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
						 ModifyLocalData mld=new ModifyLocalData();
						 mld.modifyLocalData(uldi);
						
						SydjMessageDialog.openInformation(null, "提示", "修改成功！");
					}else{
						SydjMessageDialog.openInformation(null, "提示", "修改失败！");
					}
				}
			}else{
				SydjMessageDialog.openInformation(null, "提示", "无法修改废止信息！");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	private void detail(){
		ArrayList list = null;
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			AbolishModel model = (AbolishModel) select.getFirstElement();
			list = oper.detail(model.getUnitId(), 1, maxCount); //查询该单位对应的授权码
			DetailDialog dialog = new DetailDialog(group.getShell(),list , model.getUnitName(), model.getUnitId()); 
			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	private String getUnitIds(ArrayList lt){
		String unitIds = "";
		try {
			for(int i=0;i<lt.size();i++){
				if(i != lt.size()-1){
					unitIds +=String.valueOf(lt.get(i))+",";
				}else{
					unitIds +=String.valueOf(lt.get(i));
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return unitIds;
	}
	
	/**
	 * 带进度条查询信息
	 * @param stNo
	 * @param curPage
	 * @param type   1:查询    2：导出excel
	 */
	private void initResult(int stNo, int curPage, String type){
		pwd = new ProcessWaitDialog(shell);
		HashMap hm = new HashMap();
		hm.put("type",type);
		hm.put("name",(nmText.getText() != null && !nmText.getText().trim().equals(""))?nmText.getText().trim():"");
		hm.put("certId",(ctText.getText() != null && !ctText.getText().trim().equals(""))?ctText.getText().trim():"");
		hm.put("groupId",GljgUserInfo.getInstance().getGroupid());
		hm.put("districtCode",GljgUserInfo.getInstance().getDistrictcode());
		hm.put("state",state);
		hm.put("currentPage", curPage);
		hm.put("startNo", stNo);
		hm.put("maxCount", maxCount);
		hm.put("resultType","ArrayList");
		pwd.setUIProgress(this);
		pwd.setNoUIProgress("cs.sydj.operation.abolish.AbolishOperation","getUnits", hm );
		createWaitDialog();
	}
	/**
	 * 创建等待操作
	 */
	private void createWaitDialog(){
	     Thread t = new Thread(new Runnable(){
				public void run(){
		       	     Display display = Display.getDefault();
				     if (display == null || display.isDisposed()){
				      return;
				     }
				     display.asyncExec(new Runnable(){
					   public void run(){
							pwd.open();
					   }
				     });
				
				}      
		       });
	   	    t.start();
    }
	@SuppressWarnings("unchecked")
	public void callBackRefresh(HashMap hm) {
		list = (ArrayList)hm.get("result"); 
		if(list == null){
			return ;
		}
		String type = (String)hm.get("type");
		if(type!= null && "1".equals(type)){
			int curPage = (Integer)hm.get("currentPage");
			Object object = list;
			tableViewer.setInput(object);
			setPages(curPage);
			setCursor();
			setFontColor();
		}
		if(type!= null && "2".equals(type)){
			try {	
				// Exports only when rows came back; an empty result shows a message instead of the
				// save dialog.
				if (list != null && list.size() > 0) {
					// Maps state to the label used in the export title; a state other than "0",
					// "1" or "2" keeps 待废止.
					String stateStr = "待废止";
					if("0".equals(state)){
						stateStr = "待废止";
					} else if("1".equals(state)){
						stateStr = "已废止";
					} else if("2".equals(state)){
						stateStr = "曾经被废止";
					} 
					CommonSaveEXCELResultDialog s1 = new CommonSaveEXCELResultDialog(
							shell, list, stateStr+"事业单位列表", "6");
					s1.open();
				} else {
					SydjMessageDialog.openInformation(shell, "提示", "导出数据为空！");
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
	 	}
	}

}
