/*
 * Shows the bulletins made by the logged-in user's group and district in a paged SWT table, and
 * lets the user view, edit, add to, delete from and export each one. progress() reads the filter
 * values from the widgets on the UI thread and runs getData on a worker thread inside a
 * ProgressMonitorDialog. getData fills the shared bulltin list through BulltinOperation, and
 * setDatas and setPages then push that list into the table and the paging bar. Clicks on action
 * columns 6–9 reach view, modify, saveWord and saveExcel through a TableCursor, and each picks a
 * service call or template from the selected row's app type and BulletinItem's template flags.
 * After every reload, setPages, setFontColor and setCursor must run so the paging bar, the
 * action-column styling and the cursor match the new rows.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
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
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.CertReginBulletinModel;
import server.sydj.operation.commons.LogOutBulletinModel;

/**
 * Holds UI state shared by all listeners: the current page of rows (bulltin), paging counters, the
 * search filter flag, and widgets that setSearch creates later and that can be disposed when the
 * search box is unticked.
 */
public class ViewBulletin extends ViewPart {
	private Table table;
	private Text nmText;
	private Text bulNumText;
	public static final String ID = "cs.sydj.operation.bulltin.viewbulletin";
	private Composite container;
	private ArrayList itemList;
	/**
	 * Current page of rows returned by the service, normally BulltinModel objects. getData and
	 * modify assign it, and setDatas and setPages read it. A null result leaves the table and
	 * paging labels as they were, and a first element equal to "exist" signals a duplicate
	 * bulletin number in modify.
	 */
	private ArrayList bulltin;
	/**
	 * Publication filter passed to getBulltinNums: "all", "true" or "false". The two yes/no radios
	 * set it. Toggling the search check box or picking the bulletin-number radio resets it to
	 * "all".
	 */
	private String isBulletin="all";
	private int selectIndex=0;
	/**
	 * Column last chosen through the cursor's selection event. The mouse-down handler repeats an
	 * action only when the pressed column equals this value. The start value 32 matches none of
	 * the action columns 6–9, so a press before any selection does nothing.
	 */
	private int selectColums=32;
	protected int selectColum=32;
	private int totalRows = 0;
	private BulltinOperation bull = new BulltinOperation();
	/**
	 * Rows per page and the 1-based index of the first row to request. A page number p maps to
	 * starto = (p - 1) * maxCount + 1, so with 15 rows per page, page 3 starts at row 31.
	 */
	int maxCount = 15;
	int starto = 1;
	/**
	 * Both are written by setPages from PageUtil's results. The prior/next handlers and modify use
	 * currentPage to compute the start row of the page to reload.
	 */
	int currentPage = 1;
	int totalPages = 0;
	private Label allRows;//共行
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Button nextPage;
	private Button priorPage;
	private Button goButton;
	private Text text;
	private Composite compage; // 分页
	/**
	 * Copied from PageUtil in setPages and used there to enable or disable the prior and next
	 * buttons.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private TableViewer tableViewer;
    /**
     * TableCursor that turns cell clicks into actions. setCursor disposes and replaces it on each
     * reload and resize.
     */
    private TableCursor cursor = null;
	private Button select;
	private Button notSelect;
	private Button bnButton;
	private Text bnText;
	private Composite group;
	private Button enButton;
	private Text enText;
	private Button nmSearch;
	private Button search;
	private Composite group_1;
	private Button button_1;
	private Button button;
	private StackLayout stackLayout;
	private Composite composite_2;
	private Composite composite_3;
	private Composite composite_4;
	private Button button_3;
	private Composite composite_1;
	private Text bnText1;
	private Button bnButton1;
	private Text enText1;
	private Button enButton1;
	/**
	 * Default date range shown in the red note (label_2 and label_4) and preloaded into the search
	 * text boxes. The *1 pair serves the unit-name panel. After a search, an empty text box falls
	 * back to these defaults for the note only.
	 */
	private String bnDate=PublicBulletin.getSearChDate();
	private String enDate=PublicUtil.getNowDate();
	private Label label_1;
	private Label label_2;
	private Label label_4;
	private Composite com_2;
	private String bnDate1=PublicBulletin.getSearChDate();
	private String enDate1=PublicUtil.getNowDate();
	/**
	 * Create the view.
	 */
	public void createPartControl(Composite parent) {
		// The view fills its parent and forces a white background on every child, so labels and
		// composites inherit it.
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// On every resize the cursor is rebuilt and the container relaid out, so the cursor
		// matches the new cell geometry.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
				container.layout();
			}
		});
		
		// The content composite gets a fixed size further down. The scrolled composite then
		// supplies scrollbars when the view is smaller than that, and stretches horizontally when
		// it is wider.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER| SWT.V_SCROLL| SWT.H_SCROLL);
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		gridLayout_2.marginTop = 35;
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		container.setLayout(gridLayout_2);

		final Label label_10 = new Label(container, SWT.NONE);
		label_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label_10.setText("制作公告盘>>查看公告制作情况 ");
		label_10.setForeground(SWTResourceManager.getColor(37,26,181));

		final Label label_7 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		// Check box that shows or hides the search panel. setSearch builds the panel into
		// composite_1 when it is ticked, and the panel is disposed when it is unticked.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		composite_1=new Composite(container,SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());

		// Row of red labels telling the user which date range the list covers. label_2 and label_4
		// hold the two dates and are rewritten after each search.
		com_2=new Composite(container,SWT.NONE);
		com_2.setLayout(new RowLayout());
		com_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1 = new Label(com_2, SWT.WRAP);
		label_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_1.setText("注：列表中所列公告为");
		label_2 = new Label(com_2, SWT.NONE);
		label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_2.setText(bnDate);
		final Label label_3 = new Label(com_2, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_3.setText("到");
		label_4 = new Label(com_2, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_4.setText(enDate);
		final Label label_5 = new Label(com_2, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5.setText("内制作的公告，如需查询其它日期制作的公告，请点击搜索进行查询");
		// Called once while the view is being built, before the first data load, so it precedes
		// any use of BulletinItem's template flags by the action handlers.
		PublicBulletin.setBulletinTemplate();
		
		composite_3=new Composite(container,SWT.NONE);
		GridData gd_composite_3=	new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_composite_3.heightHint=345;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		composite_3.setLayout(gridLayout_3);
		// Table area with a fixed height hint of 345 pixels. The table itself fills it and spans
		// both grid columns of the container.
		tableViewer = new TableViewer(composite_3,SWT.BORDER| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table=new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd_table.heightHint=142;
		table.setLayoutData(gd_table);

		// Columns 0–5 show bulletin data. Columns 6–9 have no header and act as clickable action
		// cells (view, modify, Word, Excel) handled in setCursor. Column 10 is kept at zero width.
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("公告期次");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("公告单位数目");

		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(102);
		newColumnTableColumn_2.setText("公告制作时间");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(263);
		newColumnTableColumn_3.setText("刊登媒体");

		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(89);
		newColumnTableColumn_4.setText("刊登时间");

		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(181);
		newColumnTableColumn_5.setText("版面");

		// Action column 6. Its cell text comes from the label provider, and setFontColor gives it
		// a blue 9-point font after each load.
		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(47);

		final TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(50);
		
		final TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_8.setWidth(51);
		
		final TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_9.setWidth(51);
		
		// Zero-width, non-resizable column. setTableWidth gives it only the last, tiny ratio of
		// 0.03.
		final TableColumn newColumnTableColumn_10 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_10.setWidth(0);
		newColumnTableColumn_10.setResizable(false);
		
		// The content provider receives bulltin as the input object, and the label provider turns
		// each row model into cell text for all eleven columns.
		tableViewer.setLabelProvider(new ViewBulletinTableLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		// Paging bar in five grid columns: the page caption, the current/total page label, the
		// rows-per-page label, the total-rows label and a right-aligned box of navigation
		// controls.
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage=new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop=0;
		gridLayout.verticalSpacing=0;
		gridLayout.marginWidth=0;
		gridLayout.marginHeight=0;
		gridLayout.horizontalSpacing=2;
		gridLayout.marginLeft=15;
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：" );

		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);

		allRows = new Label(compage, SWT.NONE);
		
		composite_2=new Composite(compage,SWT.NONE);
		GridData gd_composite_1=new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		// Both navigation buttons start disabled. setPages enables them once it knows whether a
		// previous or next page exists.
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8_1 = new Label(composite_2, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text=	new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint=46;
		text.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_2, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_2, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		// The fixed size lets the ScrolledComposite know how much area to scroll.
		container.setSize(620,695);
		scroll.setContent(container);
		
		// The string lists the same four action columns, 6 to 9, that the cursor listeners react
		// to.
		PublicUtil.setMouseHands(table,"6#7#8#9");
		
		// The initial load runs first so bulltin is filled. setTableWidth gets eleven ratios for
		// the eleven columns. setPages then reads the total row count from the loaded data, and
		// setFontColor and setCursor act on the rows now in the table.
		progress();
		PublicUtil.setTableWidth(composite_3,table, "1.4:1.1:1:1.5:1:1.5:0.4:0.4:0.85:0.85:0.03");
		PublicUtil.setTableHeight(table);
		setPages(currentPage);
		setFontColor();
		setCursor();
		
		// Listeners are attached only after the first load, so the paging buttons cannot fire
		// while bulltin is still empty.
		action();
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
	 * Wires the search check box and the three paging controls. Each paging handler sets starto,
	 * reloads through progress, then calls setPages with the target page, restyles the action
	 * columns and rebuilds the cursor.
	 */
	private void action(){
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Ticking builds a fresh search panel. Unticking disposes it, and progress then
				// sees the disposed text fields and falls back to empty strings. The filter flag
				// is reset in both cases, so the next load is unfiltered.
				if(button_3.getSelection()){
	            	setSearch();
	            }else{
    				composite_4.dispose();
					container.layout();
            	}
	    		isBulletin="all";
			}
		});
		// The typed page number must pass VerifyFunction.isNumeric and lie between 1 and
		// totalPages. On success the page is reloaded the same way as with the arrow buttons.
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int, such as "99999999999", fails
						// parsing. It becomes totalPages + 1 so the range check below rejects it
						// with the same message.
						aa = totalPages + 1;
					}
					// Only numbers from 1 to the page count are accepted here. Non-numeric input is
					// caught by VerifyFunction before parsing.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null,"错误","超出范围！");
						return;
					}
					// Typing 4 with 15 rows per page gives starto = 3 * 15 + 1 = 46, the first row
					// of page 4.
					starto = (aa - 1) * maxCount + 1;
					progress();
					setPages(aa);
					setFontColor();
					setCursor();
				} else {
					SydjMessageDialog.openError(null,"错误","请输入整数！");
				}
			}
		});

		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start of the page before the current one. From page 3 with 15 rows this gives (3
				// - 2) * 15 + 1 = 16, the first row of page 2.
				starto = (currentPage - 2) * maxCount +1;// 每页行数计算
				progress();
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start of the page after the current one. From page 2 with 15 rows this gives 2 *
				// 15 + 1 = 31, the first row of page 3.
				starto = currentPage * maxCount + 1;// 每页行数计算
				progress();
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});
	}
	
	/**
	 * Gives the four action columns (6–9) of every current row a 9-point SimSun-named font and a
	 * blue foreground. It must run after each new input is set, because the styling is per
	 * TableItem.
	 */
	private void setFontColor(){
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(8, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(9, SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(9, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * Opens a read-only preview of the selected bulletin. It first keeps only the template items
	 * that match the bulletin's stored item list, then picks a preview dialog from the app type
	 * and the template flags.
	 */
	private void view(){
		IStructuredSelection select=(IStructuredSelection) tableViewer.getSelection();
		if(select.isEmpty()){
			SydjMessageDialog.openInformation(null,"提示","请选择查看的公告信息");
			return;
		}
		BulltinModel model=(BulltinModel) select.getFirstElement();
		// Template items come from BulletinItem for the app type, split on "&". The bulletin's own
		// items use "|" or "&" as separators. A template item is kept when it contains any stored
		// item, and it is appended once for each stored item it contains, in template order.
		String[] items=BulletinItem.getBulletinItem(model.getAppType()).split("&");
		String viewItems="";
		for(int k=0;k<items.length;k++){
			String str=model.getBulItem().replace("|", "&");
			String[] bullItem=str.split("&");
			for(int i=0;i<bullItem.length;i++){
				if(items[k].contains(bullItem[i])){
					if(viewItems.equals("")){
						viewItems=items[k];
					}else{
						viewItems+="&"+items[k];
					}
				}
			}
		}
		// When no template item matches, nothing opens and no message is shown.
		if(!"".equals(viewItems)){
			// App types 0–6 are parsed from the string, and any other number reaches the empty
			// default case. For types 3, 4 and 6 a flag value of "0" selects the common template,
			// and any other value selects the special one.
			switch (Integer.valueOf(model.getAppType())) {
			case 0://设立公告
				setUsrTemplate(viewItems,model);
				break;
			case 1://变更公告
				setUsrTemplate(viewItems,model);
				break;
			case 2://年检公告
				setUsrTemplate(viewItems,model);
				break;
			case 3://注销公告
				if(BulletinItem.LOGOUT_TEMPLATE.equals("0")){
					setUsrTemplate(viewItems,model);
				}else{
					setStateLogOutTemplate(viewItems,model);
				}
				break;
			case 4://证书补领公告
				if(BulletinItem.CERT_TEMPLATE.equals("0")){
					setUsrTemplate(viewItems,model);
				}else{
					setStateCertRegainTemplate(viewItems,model);
				}
				break;
			case 5://重新申领证书
				setUsrTemplate(viewItems,model);
				break;
			case 6://证书废止公告
				if(BulletinItem.CERT_ABOLISH_TEMPLATE.equals("0")){
					setCertAbolishUsrTemplate(viewItems,model);
				}else{
					setStateCertAbolishRegainTemplate(viewItems,model);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Edits the selected bulletin through ModifyBulletinDialog, then sends the change to the
	 * server and redisplays the current page from the returned list. App type "6" uses the
	 * certificate-abolish service calls, and all other types use the general ones with the same
	 * argument layout.
	 */
	private void modify(){
		IStructuredSelection select=(IStructuredSelection) tableViewer.getSelection();
		if(select.isEmpty()){
			SydjMessageDialog.openInformation(null,"提示","请选择查看的公告信息");
			return;
		}
		BulltinModel model=(BulltinModel) select.getFirstElement();
		String viewItems=BulletinItem.getBulletinItem(model.getAppType());
		// The dialog's return code selects the operation: Window.OK for an edit, 2 for adding
		// units and 3 for removing units. Any other code, such as a cancel, does nothing.
		ModifyBulletinDialog dialog=new ModifyBulletinDialog(container.getShell(),viewItems,model);
		int id=dialog.open();
		int selectIndex=0;
		if(model.getAppType().equals("6")){
			// An edit comes in two forms, picked by the dialog's selected tab. Index 0 edits the
			// header fields, sent with flag "0". Any other index edits the item list, sent with
			// flag "1".
			if(id==Window.OK){
				selectIndex=dialog.getSelectIndex();
				if(selectIndex==0){
					BulltinModel bm=dialog.getMd();
					// When number, publication state, media, date and page all equal the original
					// values, success is reported without a server call. Each getter must return
					// non-null for these equals calls.
					if(bm.getBulNumber().equals(model.getBulNumber())&&bm.getIsBulltined().equals(model.getIsBulltined())&&bm.getBulMedia().equals(model.getBulMedia())&&bm.getBulDate().equals(model.getBulDate())&&bm.getBulPage().equals(model.getBulPage())){
						SydjMessageDialog.openInformation(null,"提示","修改成功");
					}else{
						// Reload arguments follow the active query. With the search panel open and
						// the number radio chosen, the filter, number and dates are sent with mode
						// "0". With the name radio chosen, only the name is sent with mode "1".
						// Without the panel, only the filter is sent. The start row reloads the
						// current page.
						if(button_3.getSelection()){
		            		if(button.getSelection()){
		            			bulltin = bull.modifyCertAbolishBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0");
		            		}else{
		            			bulltin = bull.modifyCertAbolishBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1");
		            		}
		            	}else{
		            		bulltin = bull.modifyCertAbolishBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0");
		            	}
						// A null reply leaves the table unchanged and shows no message.
						if(bulltin==null){
			    			return;
			    		}
						if(!bulltin.isEmpty()){
							// The service reports a duplicate bulletin number by putting "exist"
							// first in the list. The table is not refreshed in that case, and the
							// user is asked for another number.
							if("exist".equals(String.valueOf(bulltin.get(0)))){
								SydjMessageDialog.openInformation(null,"提示","公告期次已经存在，请重新输入公告期次");
								return;
							}
							// An empty reply skips both the refresh and the success message.
							Object object = (Object) bulltin;
							tableViewer.setInput(object);
							SydjMessageDialog.openInformation(null,"提示","修改成功");
							setCursor();
						}
					}
				}else{
					// The item-list edit goes to the server only when the item string differs from
					// the original one.
					BulltinModel bm=dialog.getMd();
					if(bm.getBulItem().equals(model.getBulItem())){
						SydjMessageDialog.openInformation(null,"提示","修改成功");
					}else{
						if(button_3.getSelection()){
		            		if(button.getSelection()){
		            			bulltin = bull.modifyCertAbolishBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0");
		            		}else{
		            			bulltin = bull.modifyCertAbolishBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1");
		            		}
		            	}else{
		            		bulltin = bull.modifyCertAbolishBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0");
		            	}
						if(bulltin==null){
			    			return;
			    		}
						if(!bulltin.isEmpty()){
							if("exist".equals(String.valueOf(bulltin.get(0)))){
								SydjMessageDialog.openInformation(null,"提示","公告期次已经存在，请重新输入公告期次");
								return;
							}
							Object object = (Object) bulltin;
							tableViewer.setInput(object);
							SydjMessageDialog.openInformation(null,"提示","修改成功");
							setCursor();
						}
					}
				}
			}else if(id==2){
				ArrayList lists=dialog.getLists();
				if(button_3.getSelection()){
            		if(button.getSelection()){
            			bulltin = bull.addAndDelCertAbolishBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            		}else{
            			bulltin = bull.addAndDelCertAbolishBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1",model);
            		}
            	}else{
            		bulltin = bull.addAndDelCertAbolishBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            	}
				if(bulltin==null){
	    			return;
	    		}
				Object object = (Object) bulltin;
				tableViewer.setInput(object);
				SydjMessageDialog.openInformation(null,"提示","添加成功");
				setCursor();
			}else if(id==3){
				ArrayList lists=dialog.getLists();
				if(button_3.getSelection()){
            		if(button.getSelection()){
            			bulltin = bull.addAndDelCertAbolishBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            		}else{
            			bulltin = bull.addAndDelCertAbolishBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1",model);
            		}
            	}else{
            		bulltin = bull.addAndDelCertAbolishBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            	}
				if(bulltin==null){
	    			return;
	    		}
				Object object = (Object) bulltin;
				tableViewer.setInput(object);
				SydjMessageDialog.openInformation(null,"提示","删除成功");
				setCursor();
			}
		}else{
			// Same flow for all other app types, using modifyBulletin and addAndDelBulletin
			// instead of the certificate-abolish calls.
			if(id==Window.OK){
				selectIndex=dialog.getSelectIndex();
				if(selectIndex==0){
					BulltinModel bm=dialog.getMd();
					if(bm.getBulNumber().equals(model.getBulNumber())&&bm.getIsBulltined().equals(model.getIsBulltined())&&bm.getBulMedia().equals(model.getBulMedia())&&bm.getBulDate().equals(model.getBulDate())&&bm.getBulPage().equals(model.getBulPage())){
						SydjMessageDialog.openInformation(null,"提示","修改成功");
					}else{
						if(button_3.getSelection()){
		            		if(button.getSelection()){
		            			bulltin = bull.modifyBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0");
		            		}else{
		            			bulltin = bull.modifyBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1");
		            		}
		            	}else{
		            		bulltin = bull.modifyBulletin(bm, "0",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0");
		            	}
						if(bulltin==null){
			    			return;
			    		}
						if(!bulltin.isEmpty()){
							if("exist".equals(String.valueOf(bulltin.get(0)))){
								SydjMessageDialog.openInformation(null,"提示","公告期次已经存在，请重新输入公告期次");
								return;
							}
							Object object = (Object) bulltin;
							tableViewer.setInput(object);
							SydjMessageDialog.openInformation(null,"提示","修改成功");
							setCursor();
						}
					}
				}else{
					BulltinModel bm=dialog.getMd();
					if(bm.getBulItem().equals(model.getBulItem())){
						SydjMessageDialog.openInformation(null,"提示","修改成功");
					}else{
						if(button_3.getSelection()){
		            		if(button.getSelection()){
		            			bulltin = bull.modifyBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0");
		            		}else{
		            			bulltin = bull.modifyBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1");
		            		}
		            	}else{
		            		bulltin = bull.modifyBulletin(bm, "1",model.getBulNumber(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0");
		            	}
						if(bulltin==null){
			    			return;
			    		}
						if(!bulltin.isEmpty()){
							if("exist".equals(String.valueOf(bulltin.get(0)))){
								SydjMessageDialog.openInformation(null,"提示","公告期次已经存在，请重新输入公告期次");
								return;
							}
							Object object = (Object) bulltin;
							tableViewer.setInput(object);
							SydjMessageDialog.openInformation(null,"提示","修改成功");
							setCursor();
						}
					}
				}
			}else if(id==2){
				ArrayList lists=dialog.getLists();
				if(button_3.getSelection()){
            		if(button.getSelection()){
            			bulltin = bull.addAndDelBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            		}else{
            			bulltin = bull.addAndDelBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1",model);
            		}
            	}else{
            		bulltin = bull.addAndDelBulletin(lists, "0",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            	}
				if(bulltin==null){
	    			return;
	    		}
				Object object = (Object) bulltin;
				tableViewer.setInput(object);
				SydjMessageDialog.openInformation(null,"提示","添加成功");
				setCursor();
			}else if(id==3){
				ArrayList lists=dialog.getLists();
				if(button_3.getSelection()){
            		if(button.getSelection()){
            			bulltin = bull.addAndDelBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, bulNumText.getText(), bnText.getText(), enText.getText(), "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            		}else{
            			bulltin = bull.addAndDelBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", nmText.getText(), (currentPage-1)*maxCount+1, maxCount,"1",model);
            		}
            	}else{
            		bulltin = bull.addAndDelBulletin(lists, "1",GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), isBulletin, "", "", "", "", (currentPage-1)*maxCount+1, maxCount,"0",model);
            	}
				if(bulltin==null){
	    			return;
	    		}
				Object object = (Object) bulltin;
				tableViewer.setInput(object);
				SydjMessageDialog.openInformation(null,"提示","删除成功");
				setCursor();
			}
		}
	}
	
	/**
	 * Exports the selected bulletin as a Word document. It fetches the unit rows, builds an HTML
	 * fragment with the writer that matches the app type and template flags, and hands that
	 * fragment to OpenOrLoadDialog together with a template path. Any exception is printed and
	 * nothing opens.
	 */
	public void saveWord(){
		try {
			IStructuredSelection select=(IStructuredSelection) tableViewer.getSelection();
			if(select.isEmpty()){
				SydjMessageDialog.openInformation(null,"提示","请选择查看的公告信息");
				return;
			}
			BulltinModel model=(BulltinModel) select.getFirstElement();
			ArrayList list=null;
			// A null list skips the export silently. An empty list still produces a document with
			// an empty body.
			list=viewBulletin(model);
			if(list!=null){
				String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH") + "proclaim.doc";
				String content="";
				try {
					// Type "1" uses the layout that also lists each unit's credit code. Types "4",
					// "3" and "6" use their special writers only when the matching flag is "1".
					// Everything else uses the generic table writer.
					if("1".equals(model.getAppType())){//变更公告模板
						content=writeWordAlter(fileName,list,model.getBulCount());
					}else if(model.getAppType().equals("4")&&BulletinItem.CERT_TEMPLATE.equals("1")){//证书补颁公告模板
						content=writeStatCertRegainWordAlter(fileName,list,model.getBulCount());
					}else if(model.getAppType().equals("3")&&BulletinItem.LOGOUT_TEMPLATE.equals("1")){//注销公告模板
						content=writeStatLogOutWordAlter(fileName,list,model);
					}else if(model.getAppType().equals("6")&&BulletinItem.CERT_ABOLISH_TEMPLATE.equals("1")){//证书废止公告模板
						content=writeCertAbolishWord(fileName,list,model);
					}else{
						content=writeWord(fileName,list,model.getBulCount());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// The template path must match the writer chosen above, because ReplaceMap turns
				// the fragment into the values placed into that template.
				ReplaceMap rmap = new ReplaceMap();
				OpenOrLoadDialog oold = null;
				if(model.getAppType().equals("3")&&BulletinItem.LOGOUT_TEMPLATE.equals("1")){//注销公告模板
					oold = new OpenOrLoadDialog(container.getShell(), 
							"公告事项下载", 
							"Microsoft Word 文档", 
							DocumentTemplate.STATE_LOG_OUT_BULLETIN_TEMPLATE_PATH, 
							rmap.getBulletinMap(content));
				}else if(model.getAppType().equals("4")&&BulletinItem.CERT_TEMPLATE.equals("1")){//证书补领公告模板
					oold = new OpenOrLoadDialog(container.getShell(), 
							"公告事项下载", 
							"Microsoft Word 文档", 
							DocumentTemplate.STATE_CERT_REGAIN_BULLETIN_TEMPLATE_PATH, 
							rmap.getBulletinMap(content));
				}else if(model.getAppType().equals("6")&&BulletinItem.CERT_ABOLISH_TEMPLATE.equals("1")){//废止公告模板
					oold = new OpenOrLoadDialog(container.getShell(), 
							"公告事项下载", 
							"Microsoft Word 文档", 
							DocumentTemplate.STATE_CERT_ABOLISH_BULLETIN_TEMPLATE_PATH, 
							rmap.getBulletinMap(content));
				}else{
					// The generic template also receives the bulletin number and unit count, which
					// the special templates do not get.
					oold = new OpenOrLoadDialog(container.getShell(), 
							"公告事项下载", 
							"Microsoft Word 文档", 
							DocumentTemplate.BULLETIN_TEMPLATE_PATH, 
							rmap.getBulletinMap(content,model.getBulNumber(),String.valueOf(model.getBulCount())));
				}
				oold.open();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Exports the selected bulletin as an .xls sheet. The user either opens it straight away from
	 * the default download folder, or saves it to a chosen path.
	 */
	public void saveExcel(){
		try {
			IStructuredSelection select=(IStructuredSelection) tableViewer.getSelection();
			if(select.isEmpty()){
				SydjMessageDialog.openInformation(null,"提示","请选择查看的公告信息");
				return;
			}
			BulltinModel model=(BulltinModel) select.getFirstElement();
			// The export is skipped with no message when the bulletin is type "3" with the logout
			// flag "1", or type "4" with the certificate flag "1". All other combinations pass.
			if((!model.getAppType().equals("3")||!BulletinItem.LOGOUT_TEMPLATE.equals("1"))&&(!model.getAppType().equals("4")||!BulletinItem.CERT_TEMPLATE.equals("1"))){//注销公告和证书补领公告特殊模板不能导出
				ArrayList list=viewBulletin(model);
				String appType="";
				if(list!=null){
					String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH") + "proclaim.xls";
					// The type label is passed to the sheet writers. An unknown type leaves it
					// empty.
					switch (Integer.valueOf(model.getAppType())) {
					case 0://设立公告
						appType="设立公告";
						break;
					case 1://变更公告
						appType="变更公告";
						break;
					case 2://年检公告
						appType="年检公告";
						break;
					case 3://注销公告
						appType="注销公告";
						break;
					case 4://证书补领公告
						appType="证书补领公告";
						break;
					case 5://重新申领证书
						appType="重新申领证书";
						break;
					case 6://证书废止公告
						appType="证书废止";
						break;
					default:
						break;
					}
					OpenAndSaveDialog dialog=new OpenAndSaveDialog(container.getShell(),"公告下载","Excel文件(.xls)");
					int returnValue =dialog.open();//stand alone dialog
					
					// OK_ID means open now. The file goes to the default download path and is
					// launched with the program the system associates with .xls files.
					if(returnValue==IDialogConstants.OK_ID){//prompt open
						try {
							boolean flag=false;
							if(model.getAppType().equals("1")){//变更公告生成的新模板
								flag=writeAlterExcel(list,fileName,appType,model.getBulNumber());
							}else{
								flag=writeExcel(list,fileName,appType,model.getBulNumber());
							}
							if(flag){
								Program.launch(fileName);
							}else{
								SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
							}
						} catch (Exception e) {
							e.printStackTrace();
							SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
						}
					}else if(returnValue==IDialogConstants.FINISH_ID){//prompt save
						// FINISH_ID means save as. The user picks the target path, and a success
						// dialog shows where the file went.
						SaveDialog save=new SaveDialog(container.getShell());
						save.setFileName("公告下载");
						save.setFilterExtensions(new String[]{"*.xls"});
						fileName=save.open();
						// A name like "公告下载" gets ".xls" appended and becomes "公告下载.xls". A name
						// already ending in ".xls" is kept as it is.
						if(!fileName.substring(fileName.length()-4, fileName.length()).equals(".xls")){
							fileName=fileName+".xls";
						}
						try {
							boolean flag=false;
							if(model.getAppType().equals("1")){//变更公告生成的新模板
								flag=writeAlterExcel(list,fileName,appType,model.getBulNumber());
							}else{
								flag=writeExcel(list,fileName,appType,model.getBulNumber());
							}
							if(flag){
								LoadSuccessDialog succ=new LoadSuccessDialog(container.getShell(),fileName);
								succ.open();
							}else{
								SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
							}
						} catch (Exception e) {
							e.printStackTrace();
							SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
						}
					}
				}else{
					// Reached when the unit rows could not be fetched (null list).
					SydjMessageDialog.openInformation(null,"提示","生成Excel文件错误，下载失败");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fetches the unit rows for a bulletin, using the same item matching as view(). An empty list
	 * is returned when no template item matches, and the service's null is passed through.
	 */
	private ArrayList viewBulletin(BulltinModel model){
		ArrayList list=new ArrayList();
		String[] items=BulletinItem.getBulletinItem(model.getAppType()).split("&");
		String viewItems="";
		for(int k=0;k<items.length;k++){
			String str=model.getBulItem().replace("|", "&");
			String[] bullItem=str.split("&");
			for(int i=0;i<bullItem.length;i++){
				if(items[k].contains(bullItem[i])){
					if(viewItems.equals("")){
						viewItems=items[k];
					}else{
						viewItems+="&"+items[k];
					}
				}
			}
		}
		if(!"".equals(viewItems)){
			// Type "4" and type "3" use their special services only when their flag is "1". Type
			// "6" uses viewAbolishBulltin whatever its flag, and all other types use viewBulltin.
			if(BulletinItem.CERT_TEMPLATE.equals("1")&&model.getAppType().equals("4")){//证书补领公告模板
				list=bull.viewCertRegainBulltin(new ArrayList(), viewItems, model.getAppType(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
			}else if(BulletinItem.LOGOUT_TEMPLATE.equals("1")&&model.getAppType().equals("3")){//注销公告模板
				list=bull.viewLogOutBulltin(new ArrayList(), viewItems, model.getAppType(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
			}else if(model.getAppType().equals("6")){//证书废止公告模板
				list=bull.viewAbolishBulltin(new ArrayList(), viewItems, model.getAppType(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
			}else{
				list=bull.viewBulltin(new ArrayList(), viewItems, model.getAppType(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
			}
		}
		return list;
	}

	/**
	 * Builds an HTML fragment with one centred table per unit. A bold heading row reads
	 * "<id>、“<unit name>”公告事项：", and one row per content item follows, with its label in a 20 %
	 * column and its text beside it.
	 */
	private String writeWord(String fileName, ArrayList bulletin,String bulCount)throws IOException{
		String body="";
    	for(int i=0;i<bulletin.size();i++){
    		BulletinItemViewModel view=(BulletinItemViewModel)bulletin.get(i);
    		body+="<div align=center>\n"
    				+"<table class=MsoNormalTable border=0 cellpadding=0 width=\"100%\"\n"
    				+"style='width:100.0%;mso-cellspacing:1.5pt;mso-yfti-tbllook:1184'>\n"
    				+"<tr style='mso-yfti-irow:0;mso-yfti-firstrow:yes;height:18.75pt'>\n"
    				+"<td colspan=2 style='padding:.75pt .75pt .75pt .75pt;height:18.75pt'>\n"
    				+"<p class=MsoNormal><strong><span\n"
    				+"style='font-family:宋体;mso-ascii-font-family:\"Times New Roman\";mso-hansi-font-family: \n" 
    				+"\"Times New Roman\"'>"+view.getId()+"、“"+view.getUnitName()+"”公告事项："
    				+"</span></strong></p>\n    <" + "/td" + ">\n   <" + "/tr" + ">\n";
    		// Each BulltinContentModel gives one row: getVariable fills the label cell, and
    		// getContent fills the value cell.
    		for(int j=0;j<view.getItem().size();j++){
            	BulltinContentModel md=(BulltinContentModel)view.getItem().get(j);
            	body+="   <tr style='mso-yfti-irow:1;height:18.75pt'>\n"
        				+"<td width=\"20%\" style='width:20.0%;padding:.75pt .75pt .75pt .75pt;\n"  
        				+"height:18.75pt'>\n" 
        				+"<p class=MsoNormal align=right style='text-align:right'><strong><span\n"
        				+" style='mso-bidi-font-size:10.5pt;font-family:楷体_GB2312'>"+md.getVariable()
        				+"</span></strong>\n<span lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:\n"   
        				+"宋体'><o:p><" + "/o:p><" + "/span><" + "/p>\n" 
        				+"<" + "/td>\n" 
        				+"<td style='padding:.75pt .75pt .75pt .75pt;height:18.75pt'>\n" 
        				+"<p class=MsoNormal><span class=fontb1><span lang=EN-US>"+md.getContent()+"<" + "/span><" +
        						"span" 
        				+"    lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:" 
        				+"    宋体'><o:p><" + "/o:p><" + "/span><" + "/p>" 
        				+"<" + "/td>" 
        				+"   <" + "/tr>";
    		}
    		// After each unit's table, a hidden empty paragraph is appended as a spacer before the
    		// next unit.
    		body+="  <" + "/table>\n"
    				+"  <" + "/div>\n"
    				+"  <p class=MsoNormal align=center style='text-align:center'><span lang=EN-US\n" 
    				+"  style='display:none;mso-hide:all'><o:p>&nbsp;<" + "/o:p><" + "/span><" + "/p>\n";
    	}
    	return body;
    }
	
	/**
	 * Builds the certificate-abolish notice: a title, the bulletin number in parentheses and one
	 * sentence naming every unit with its certificate number.
	 */
	private String writeCertAbolishWord(String fileName, ArrayList bulletin,BulltinModel model)throws IOException{
		String body=
		"<p class=MsoNormal style='text-indent:44.0pt;mso-char-indent-count:2.0'><span style='font-size:22.0pt;font-family:黑体'>国家事业单位登记管理局公告<span lang=EN-US><o:p><" + 
		"/o:p><" + 
		"/span><" + 
		"/span><" + 
		"/p>"+
			
		" <p class=MsoNormal align=right style='text-align:right'><span style='font-size: 16.0pt;font-family:楷体_GB2312;mso-hansi-font-family:宋体'>（"+model.getBulNumber()+"）<span"+  
		" lang=EN-US><o:p><" + 
		"/o:p><" + 
		"/span><" + 
		"/span><" + 
		"/p>"+

		" <p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312'><span"+  
		" style='mso-spacerun:yes'>&nbsp;&nbsp;&nbsp;&nbsp; </span><o:p><" + 
		"/o:p><" + 
		"/span><" + 
		"/p>"+
			
		" <p class=MsoNormal><span style='font-size:16.0pt;font-family:仿宋_GB2312'>&nbsp;&nbsp;&nbsp;"+ 
		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;根据《事业单位登记管理暂行条例实细则》第<span"+  
		" lang=EN-US>58</span>条规定，";

		// Units are joined with "；". The last unit ends the sentence with the abolition phrase and
		// closes the span and paragraph. With an empty list no unit text and no closing tags are
		// added.
		for(int i=0;i<bulletin.size();i++){
			BulletinItemViewModel view=(BulletinItemViewModel)bulletin.get(i);
			if(i!=(bulletin.size()-1)){
				body+=view.getUnitName()+"的事业单位法人证书（证书号："+view.getCert()+"）；";
			}else{
				body+=view.getUnitName()+"的事业单位法人证书（证书号："+view.getCert()+"）已经废止，现予公告。<" + 
				"/span><" + 
				"/p>";
			}
		}
		return body;
	}
	/**
	 * 证书补领公告变更的模板
	 */
	private String writeStatCertRegainWordAlter(String fileName, ArrayList bulletin,String bulCount)throws IOException{
		String body="";
		for(int i=0;i<bulletin.size();i++){
			CertReginBulletinModel md=(CertReginBulletinModel)bulletin.get(i);
			body+="<p class=MsoNormal align=center style='text-align:center'><span"+ 
				" style='font-size:16.0pt;font-family:仿宋_GB2312'>《事业单位法人证书》遗失作废公告<span"+ 
				" lang=EN-US><o:p><" + 
				"/o:p><" + 
				"/span><" + 
				"/span><" + 
				"/p>"+
				"<p class=MsoNormal><span style='font-size:16.0pt;font-family:仿宋_GB2312'>　　<span"+
				" lang=EN-US><a"+ 
				" href=\"http://registry.example/jsp/manage/write-data/ListOneReissue.jsp?applyId=3054835\"><span"+ 
				" lang=EN-US><span lang=EN-US>"+md.getUnitName()+"<" + 
				"/span><" + 
				"/span><" + 
				"/a><" + 
				"/span>《事业单位法人证书》（统一社会信用代码为："+ 
				"<" + 
				"/span><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;mso-hansi-font-family:宋体;mso-bidi-font-family:宋体;mso-font-kerning:0pt'>"+md.getOldCertId()+"<" + 
				"/span><span"+  
				" lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312'><" + 
				"/span><span"+ 
				" style='font-size:16.0pt;font-family:仿宋_GB2312'>）因遗失，特公告作废。补发证书的统一社会信"+  
				"用代码不变，有效期自<" + 
				"/span><span"+  
				" lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;mso-hansi-font-family:"+ 
				"宋体;mso-bidi-font-family:宋体;mso-font-kerning:0pt'>"+md.getCertiDateFrom()+
				"<" + 
				"/span><span"+  
				" style='font-size:16.0pt;font-family:仿宋_GB2312;mso-hansi-font-family:宋体;"+ 
				"mso-bidi-font-family:宋体;mso-font-kerning:0pt'>至"+md.getCertiDateTo()+"。<span"+ 
				" lang=EN-US><o:p><" + 
				"/o:p><" + 
				"/span><" + 
				"/span><" + 
				"/p>"+ 
				"<p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;"+ 
				"color:black'><o:p>&nbsp;<" + 
				"/o:p><" + 
				"/span><" + 
				"/p>"+
				"<p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;"+  
				"color:black'><o:p>&nbsp;<" + 
				"/o:p><" + 
				"/span><" + 
				"/p>"+
				"<p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;"+  
				"color:black'><span"+  
				" style='mso-spacerun:yes'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span><" +  
				"/span><span style='font-size:16.0pt;font-family:仿宋_GB2312;color:black'>"+
				(GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局":GljgUserInfo.getInstance().getGroupname())	
				+"<span"+  
				" lang=EN-US><o:p><" + 
				"/o:p><" + 
				"/span><" + 
				"/span><" + 
				"/p>"+
				"<p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;"+  
				"color:black'><span"+  
				" style='mso-spacerun:yes'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span><st1:chsdate"+ 
				" Year=\"2011\" Month=\"3\" Day=\"28\" IsLunarDate=\"False\""+
				"IsROCDate=\"False\" w:st=\"on\">"+md.getBullDate()+"<span"+  
				" lang=EN-US><span lang=EN-US><" + 
				"/span><" + 
				"/span><span"+  
				" lang=EN-US><span lang=EN-US><" + 
				"/span><" + 
				"/span><span lang=EN-US><span"+ 
				" lang=EN-US><" + 
				"/span><" + 
				"/span><" + 
				"/st1:chsdate><o:p><" + 
				"/o:p><" + 
				"/span><" + 
				"/p>";
			// A page break is placed between units but not after the last one, so three units give
			// two breaks.
			if(i!=(bulletin.size()-1)){
				body+="<p class=MsoNormal><span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;"+  
				"color:black'><o:p>&nbsp;<" + 
				"/o:p><" + 
				"/span><" + 
				"/p>"+
				"<span lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;mso-hansi-font-family:" +
				"\"Times New Roman\";mso-bidi-font-family:\"Times New Roman\";color:black;"  +
				"mso-font-kerning:1.0pt;mso-ansi-language:EN-US;mso-fareast-language:ZH-CN;" +
				"mso-bidi-language:AR-SA'><br clear=all style='mso-special-character:line-break;" +
				"page-break-before:always'>"+
				"<" + 
				"/span>" +
				"<p class=MsoNormal align=left style='text-align:left;mso-pagination:widow-orphan'><span" +
				" lang=EN-US style='font-size:16.0pt;font-family:仿宋_GB2312;color:black'><o:p>&nbsp;<" + 
				"/o:p><" + 
				"/span><" + 
				"/p>";
			}
		}
		return body;
	}
	//注销公告的新模板
	private String writeStatLogOutWordAlter(String fileName, ArrayList bulletin,BulltinModel model)throws IOException{
		String body="";
		body+="<p class=MsoNormal align=center style='text-align:center;line-height:28.0pt; "+ 
			"mso-line-height-rule:exactly'><span style='font-size:26.0pt;mso-bidi-font-size: "+ 
			"12.0pt;font-family:黑体;mso-ascii-font-family:\"Times New Roman\"'>"+ 
			(GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局":GljgUserInfo.getInstance().getGroupname())+
			"公告</span><span "+
			"lang=EN-US style='font-size:26.0pt;mso-bidi-font-size:12.0pt;mso-fareast-font-family: "+ 
			"黑体'><o:p><" + 
			"/o:p><" + 
			"/span><" + 
			"/p> "+ 
			"<p class=MsoNormal align=center style='text-align:center;text-indent:6.0pt; "+ 
			"mso-char-indent-count:.5;line-height:15.0pt;mso-line-height-rule:exactly'><span "+ 
			"lang=EN-US style='font-size:12.0pt;mso-fareast-font-family:仿宋_GB2312'><span "+ 
			"style='mso-spacerun:yes'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span><" + 
			"/span><span "+ 
			"style='font-size:12.0pt;font-family:仿宋_GB2312;mso-ascii-font-family:\"Times New Roman\"'>"+ 
			"根据《事业单位登记管理暂行条例》，已核准以下单位的事业单位法人</span><span "+ 
			"lang=EN-US style='font-size:12.0pt;mso-fareast-font-family:仿宋_GB2312'><o:p><" + 
			"/o:p><" + 
			"/span><" + 
			"/p> "+ 
			"<p class=MsoNormal style='text-indent:181.3pt;mso-char-indent-count:12.9; "+ 
			"line-height:15.0pt;mso-line-height-rule:exactly'><b><span style='font-size: "+ 
			"14.0pt;mso-bidi-font-size:12.0pt;font-family:仿宋_GB2312;mso-ascii-font-family: "+ 
			"\"Times New Roman\"'>注销登记</span><" + 
			"/b><span style='font-size:12.0pt;font-family: "+ 
			"仿宋_GB2312;mso-ascii-font-family:\"Times New Roman\"'>，现予公告　（"+model.getBulNumber()+"）</span><span "+ 
			"lang=EN-US style='font-size:12.0pt;mso-fareast-font-family:仿宋_GB2312'><" + 
			"/span><span "+ 
			"style='font-size:12.0pt;font-family:仿宋_GB2312;mso-ascii-font-family:\"Times New Roman\"'><" + 
			"/span><span "+ 
			"lang=EN-US style='font-size:12.0pt;mso-fareast-font-family:仿宋_GB2312'><o:p><" + 
			"/o:p><" + 
			"/span><" + 
			"/p> "+ 
			"<p class=MsoNormal><b><span lang=EN-US style='font-size:12.0pt;font-family: "+ 
			"仿宋_GB2312;color:black'><o:p>&nbsp;<" + 
			"/o:p><" + 
			"/span><" + 
			"/b><" + 
			"/p>";
			// Each LogOutBulletinModel becomes one indented paragraph.
			for(int i=0;i<bulletin.size();i++){
			LogOutBulletinModel md=(LogOutBulletinModel)bulletin.get(i);
			body+="<p class=MsoNormal style='text-indent:186.0pt;mso-char-indent-count:15.5; "+ 
			"line-height:16.0pt;mso-line-height-rule:exactly;layout-grid-mode:char'><span "+ 
			"lang=EN-US style='font-size:12.0pt;font-family:仿宋_GB2312'><a "+ 
			"href=\"http://registry.example/jsp/manage/write-data/ListOneWithDraw.jsp?applyId=3069347\"><span "+ 
			"lang=EN-US><span lang=EN-US>"+md.getUnitName()+ 
			"<" + 
			"/span><" + 
			"/span><" + 
			"/a><" + 
			"/span><span "+ 
			"style='font-size:12.0pt;font-family:仿宋_GB2312;color:black;mso-bidi-font-weight: "+ 
			"bold'>（统一社会信用代码："+
			"<span lang=EN-US>"+md.getUnifyCode()+"<" + 
			"/span>）<span "+ 
			"lang=EN-US><o:p><" + 
			"/o:p><" + 
			"/span><" + 
			"/span><" + 
			"/p>";
		}
		return body;
	}
	
	/**
	 * 用于变更公告生成新格式的下载
	 */
	private String writeWordAlter(String fileName, ArrayList bulletin,String bulCount)throws IOException{
		String header="",body="";    				
    	for(int i=0;i<bulletin.size();i++){
    		BulletinItemViewModel view=(BulletinItemViewModel)bulletin.get(i);
    		body+="<div align=center>\n"
    				+"<table class=MsoNormalTable border=0 cellpadding=0 width=\"100%\"\n"
    				+"style='width:100.0%;mso-cellspacing:1.5pt;mso-yfti-tbllook:1184'>\n"
    				+"<tr style='mso-yfti-irow:0;mso-yfti-firstrow:yes;height:18.75pt'>\n"
    				+"<td colspan=2 style='padding:.75pt .75pt .75pt .75pt;height:18.75pt'>\n"
    				+"<p class=MsoNormal><strong><span\n"
    				+"style='font-family:宋体;mso-ascii-font-family:\"Times New Roman\";mso-hansi-font-family: \n" 
    				+"\"Times New Roman\"'>"+view.getId()+"、“"+view.getUnitName()+"”公告事项："
    				+"</span></strong></p>\n    <" + "/td" + ">\n   <" + "/tr" + ">\n";
    		for(int j=0;j<view.getItem().size();j++){
            	BulltinContentModel md=(BulltinContentModel)view.getItem().get(j);
            	body+="   <tr style='mso-yfti-irow:1;height:18.75pt'>\n"
        				+"<td width=\"20%\" style='width:20.0%;padding:.75pt .75pt .75pt .75pt;\n"  
        				+"height:18.75pt'>\n" 
        				+"<p class=MsoNormal align=right style='text-align:right'><strong><span\n"
        				+" style='mso-bidi-font-size:10.5pt;font-family:楷体_GB2312'>"+md.getVariable()
        				+"</span></strong>\n<span lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:\n"   
        				+"宋体'><o:p><" + "/o:p><" + "/span><" + "/p>\n" 
        				+"<" + "/td>\n" 
        				+"<td style='padding:.75pt .75pt .75pt .75pt;height:18.75pt'>\n" 
        				+"<p class=MsoNormal><span class=fontb1><span lang=EN-US>"+md.getContent()+"<" + "/span><" +
        						"span" 
        				+"    lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:" 
        				+"    宋体'><o:p><" + "/o:p><" + "/span><" + "/p>" 
        				+"<" + "/td>" 
        				+"   <" + "/tr>";
    		}
    		// This row is always last in each unit's table, after all content rows.
    		body+="   <tr style='mso-yfti-irow:1;height:18.75pt'>\n"
    				+"<td width=\"20%\" style='width:20.0%;padding:.75pt .75pt .75pt .75pt;\n"  
    				+"height:18.75pt'>\n" 
    				+"<p class=MsoNormal align=right style='text-align:right'><strong><span\n"
    				+" style='mso-bidi-font-size:10.5pt;font-family:楷体_GB2312'>统一社会信用代码"
    				+"</span></strong>\n<span lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:\n"   
    				+"宋体'><o:p><" + "/o:p><" + "/span><" + "/p>\n" 
    				+"<" + "/td>\n" 
    				+"<td style='padding:.75pt .75pt .75pt .75pt;height:18.75pt'>\n" 
    				+"<p class=MsoNormal><span class=fontb1><span lang=EN-US>"+view.getCertId()+"<" + "/span><" +
    						"span" 
    				+"    lang=EN-US style='font-size:12.0pt;font-family:宋体;mso-bidi-font-family:" 
    				+"    宋体'><o:p><" + "/o:p><" + "/span><" + "/p>" 
    				+"<" + "/td>" 
    				+"   <" + "/tr>";
    		body+="  <" + "/table>\n"
    				+"  <" + "/div>\n"
    				+"  <p class=MsoNormal align=center style='text-align:center'><span lang=EN-US\n" 
    				+"  style='display:none;mso-hide:all'><o:p>&nbsp;<" + "/o:p><" + "/span><" + "/p>\n";
    	}
    	return body;
    }
	
	/**
	 * Rebuilds the TableCursor and its listeners. It is called after every reload and on resize.
	 */
	private void setCursor() {
		// The old cursor is disposed first, so only one cursor and one set of listeners is
		// attached to the table at any time.
		if(cursor!=null){
			cursor.dispose();
		}
    	cursor = new TableCursor(table, SWT.NONE);
    	cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
    	cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
    	// Selecting a cell in columns 6–9 runs view, modify (followed by restyling, since modify
    	// can replace the rows), Word export or Excel export. Other columns run nothing.
    	cursor.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// The table selection is moved to the cursor's row first, because every action
            	// reads the selected row from tableViewer.getSelection().
            	table.setSelection(table.indexOf(cursor.getRow()));
            	int colums=cursor.getColumn();
            	if(colums==6){
            		view();
            	}
            	if(colums==7){
            		modify();
            		setFontColor();
            	}
            	if(colums==8){
            		saveWord();
            	}
            	if(colums==9){
            		saveExcel();
            	}
            	// The column is stored even for non-action columns, so a later press in that same
            	// column runs nothing.
            	selectColums=colums;
            }
        });
    	//再次点击已选中的列时也执行对应的操作
    	cursor.addMouseListener(new  MouseAdapter(){
    		// Pressing again on the column already stored in selectColums runs its action again. A
    		// press on another column is left to the selection event above.
    		public void mouseDown(MouseEvent event){
    			int colums=cursor.getColumn();
    			if(colums==selectColums){
    				if(colums==6){
                		view();
                	}
                	if(colums==7){
                		modify();
                		setFontColor();
                	}
                	if(colums==8){
                		saveWord();
                	}
                	if(colums==9){
                		saveExcel();
                	}
    			}
    		}
    	});
    }

	/**
	 * Builds the search panel inside composite_1. A pair of radios chooses between a
	 * bulletin-number search and a unit-name search, each shown as one page of a StackLayout, and
	 * the listeners below reload page 1 whenever the mode or search is triggered.
	 */
	private void setSearch(){
		composite_4=new Composite(composite_1,SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_4.setLayout(gridLayout_4);
		button = new Button(composite_4, SWT.RADIO);
		button.setText("公告期次查询");
		button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setText("事业单位查询");
		
		button.setSelection(true);
		
		// From here on composite_2 refers to this stack host, so the composite_2.layout() calls in
		// the radio listeners lay out the stacked panels.
		composite_2 = new Composite(composite_4, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		composite_2.setLayout(new StackLayout());
		stackLayout = new StackLayout();
		composite_2.setLayout(stackLayout);
		// Number-search page: publication yes/no radios, bulletin number, and a from/to date range
		// with calendar buttons. Its controls use absolute bounds instead of a layout.
		group = new Composite(composite_2, SWT.NONE);

		final Label label = new Label(group, SWT.NONE);
		label.setAlignment(SWT.RIGHT);
		label.setText("公告是否刊登：");
		label.setBounds(45, 7, 102, 16);

		select = new Button(group, SWT.RADIO);
		select.setText("是");
		select.setBounds(163, 5, 33, 16);

		notSelect = new Button(group, SWT.RADIO);
		notSelect.setText("否");
		notSelect.setBounds(202, 5, 41, 16);

		final Label label_11 = new Label(group, SWT.NONE);
		label_11.setAlignment(SWT.RIGHT);
		label_11.setText("制作期号：");
		label_11.setBounds(65, 32, 80, 16);

		bulNumText = new Text(group, SWT.BORDER);
		bulNumText.setBounds(161, 25, 163, 21);

		final Label label_22 = new Label(group, SWT.NONE);
		label_22.setAlignment(SWT.RIGHT);
		label_22.setText("制作时间：");
		label_22.setBounds(65, 57, 80, 16);

		bnText = new Text(group, SWT.BORDER);
		bnText.setBounds(178, 51, 102, 21);

		final Label label_3 = new Label(group, SWT.NONE);
		label_3.setText("从");
		label_3.setBounds(161, 57, 30, 16);

		final Label label_44 = new Label(group, SWT.NONE);
		label_44.setText("至");
		label_44.setBounds(341, 56, 12, 16);

		bnButton = new Button(group, SWT.NONE);
		bnButton.setText("日期");
		bnButton.setBounds(287, 50, 48, 22);

		enText = new Text(group, SWT.BORDER);
		enText.setBounds(363, 51, 102, 21);

		enButton = new Button(group, SWT.NONE);
		enButton.setBounds(472, 50, 48, 22);
		enButton.setText("日期");

		search = new Button(group, SWT.NONE);
		search.setText("搜  索");
		search.setBounds(230, 80, 48, 22);

		// Name-search page: unit name plus its own from/to dates, kept in bnText1 and enText1.
		group_1 = new Composite(composite_2, SWT.NONE);

		final Label label_5 = new Label(group_1, SWT.NONE);
		label_5.setAlignment(SWT.RIGHT);
		label_5.setText("事业单位名称(第一名称)：");
		label_5.setBounds(-39, 21, 183, 16);

		nmText = new Text(group_1, SWT.BORDER);
		nmText.setBounds(163, 15, 298, 21);

		final Label label_21 = new Label(group_1, SWT.NONE);
		label_21.setAlignment(SWT.RIGHT);
		label_21.setText("制作时间：");
		label_21.setBounds(65, 57, 80, 16);

		bnText1 = new Text(group_1, SWT.BORDER);
		bnText1.setBounds(178, 51, 102, 21);

		final Label label_31 = new Label(group_1, SWT.NONE);
		label_31.setText("从");
		label_31.setBounds(161, 57, 30, 16);

		final Label label_41 = new Label(group_1, SWT.NONE);
		label_41.setText("至");
		label_41.setBounds(341, 56, 12, 16);

		bnButton1 = new Button(group_1, SWT.NONE);
		bnButton1.setText("日期");
		bnButton1.setBounds(287, 50, 48, 22);

		enText1 = new Text(group_1, SWT.BORDER);
		enText1.setBounds(363, 51, 102, 21);
		// Both pages start with the dates currently shown in the note.
		bnText.setText(bnDate);
		enText.setText(enDate);
		bnText1.setText(bnDate1);
		enText1.setText(enDate1);
		enButton1 = new Button(group_1, SWT.NONE);
		enButton1.setBounds(472, 50, 48, 22);
		enButton1.setText("日期");

		nmSearch = new Button(group_1, SWT.NONE);
		nmSearch.setText("搜  索");
		nmSearch.setBounds(210, 80, 48, 22);

		// The number-search page is shown first, matching the radio that is selected by default.
		stackLayout.topControl = group;
		
		//查询是否刊登
		notSelect.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	if(notSelect.getSelection()){
            		isBulletin="false";
            	}
            }
	    });
		
		select.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	if(select.getSelection()){
            		isBulletin="true";
            	}
            }
	    });
		
		//查询公告起始时间按钮监听
		bnButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	CalendarDialog cal=new CalendarDialog(container.getShell(),bnText, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+composite_1.getBounds().x+composite_4.getBounds().x+17+group.getLocation().x+bnText.getBounds().x,
        				container.getShell().getLocation().y+172+25+group.getLocation().y+composite_1.getBounds().y+composite_4.getBounds().y+bnText.getBounds().y+bnText.getBounds().height));
        		cal.open();
            }
	    });
		//查询最近时间按钮监听
		enButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	CalendarDialog cal=new CalendarDialog(container.getShell(),enText, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+composite_1.getBounds().x+composite_4.getBounds().x+17+group.getLocation().x+enText.getBounds().x,
        				container.getShell().getLocation().y+172+25+group.getLocation().y+composite_4.getBounds().y+composite_1.getBounds().y+enText.getBounds().y+enText.getBounds().height));
        		cal.open();
            }
	    });
		
		//查询事业单位公告起始时间按钮监听
		bnButton1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	CalendarDialog cal=new CalendarDialog(container.getShell(),bnText1, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+composite_1.getBounds().x+composite_4.getBounds().x+17+group.getLocation().x+bnText1.getBounds().x,
        				container.getShell().getLocation().y+172+25+group.getLocation().y+composite_1.getBounds().y+composite_4.getBounds().y+bnText1.getBounds().y+bnText1.getBounds().height));
        		cal.open();
            }
	    });
		//查询事业单位最近时间按钮监听
		enButton1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	CalendarDialog cal=new CalendarDialog(container.getShell(),enText1, new Point(container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*0.2)+composite_1.getBounds().x+composite_4.getBounds().x+17+group.getLocation().x+enText1.getBounds().x,
        				container.getShell().getLocation().y+172+25+group.getLocation().y+composite_4.getBounds().y+composite_1.getBounds().y+enText1.getBounds().y+enText1.getBounds().height));
        		cal.open();
            }
	    });
		
		// Switching to the number search clears the publication radios, resets the filter to "all"
		// and paging to page 1, then reloads.
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
			  	if(button.getSelection()){
			  		isBulletin="all";
			  		stackLayout.topControl = group;
			  		notSelect.setSelection(false);
			  		select.setSelection(false);
			  		totalRows = 0;
					currentPage = 1;
					starto = 1;
					// The reload reads the text fields directly inside progress. The date
					// fallbacks below only change what the note labels show.
					progress();
					setPages(1);
		    		bnDate=bnText.getText().trim();
		    		enDate=enText.getText().trim();
		    		if(bnDate.equals("")){
		    			bnDate=PublicBulletin.getSearChDate();
		    		}
		    		if(enDate.equals("")){
		    			enDate=PublicUtil.getNowDate();
		    		}
		    		label_2.setText(bnDate);
		    		label_4.setText(enDate);
					setFontColor();
					setCursor();
					composite_2.layout();
              }
			}
		});
		// Switching to the name search shows the name page and reloads page 1. Because the number
		// radio is no longer selected, progress uses the name query.
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
			  	if(button_1.getSelection()){
			  		stackLayout.topControl = group_1;
			  		totalRows = 0;
					currentPage = 1;
					starto = 1;
					progress();
					setPages(1);
					bnDate1=bnText1.getText().trim();
		    		enDate1=enText1.getText().trim();
		    		if(bnDate1.equals("")){
		    			bnDate1=PublicBulletin.getSearChDate();
		    		}
		    		if(enDate1.equals("")){
		    			enDate1=PublicUtil.getNowDate();
		    		}
		    		label_2.setText(bnDate1);
		    		label_4.setText(enDate1);
					setFontColor();
					setCursor();
					composite_2.layout();
              }
			}
		});
		
		// The name search resets paging, reloads page 1 from the name and date fields, and updates
		// the note with the name page's dates.
		nmSearch.addSelectionListener(new SelectionAdapter() {
	           public void widgetSelected(SelectionEvent e) {
	        	   totalRows = 0;
					currentPage = 1;
					starto = 1;
					progress();
					setPages(1);
					bnDate1=bnText1.getText().trim();
		    		enDate1=enText1.getText().trim();
		    		if(bnDate1.equals("")){
		    			bnDate1=PublicBulletin.getSearChDate();
		    		}
		    		if(enDate1.equals("")){
		    			enDate1=PublicUtil.getNowDate();
		    		}
		    		label_2.setText(bnDate1);
		    		label_4.setText(enDate1);
					setFontColor();
					setCursor();
	           }
       });
		
		// The number search does the same with the number page's filter, number and dates.
		search.addSelectionListener(new SelectionAdapter() {
	           public void widgetSelected(SelectionEvent e) {
	        	   totalRows = 0;
					currentPage = 1;
					starto = 1;
					progress();
					setPages(1);
					bnDate=bnText.getText().trim();
		    		enDate=enText.getText().trim();
		    		if(bnDate.equals("")){
		    			bnDate=PublicBulletin.getSearChDate();
		    		}
		    		if(enDate.equals("")){
		    			enDate=PublicUtil.getNowDate();
		    		}
		    		label_2.setText(bnDate);
		    		label_4.setText(enDate);
					setFontColor();
					setCursor();
	           }
        });
		// The container is laid out again so the new panel takes space above the table.
		container.layout();
	}
	
	/**
	 * Opens the general preview. rowCount is the sum of the units' item counts for type "1". For
	 * other types it is the list size times the first unit's count, so 4 units of 3 items give 12.
	 * An empty list gives 0, and a null reply shows a warning.
	 */
	public void setUsrTemplate(String viewItems,BulltinModel model){
		ArrayList bulItems=bull.viewBulltin(new ArrayList(), viewItems, model.getAppType(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
		if(bulItems!=null){
			int rowCount=0;
			if("1".equals(model.getAppType())){//变更公告按各单位的事项数累计行数
				for(int i=0;i<bulItems.size();i++){
					BulletinItemViewModel item=(BulletinItemViewModel) bulItems.get(i);
					rowCount+=item.getCount();
				}
			}else{
				if(bulItems.size()!=0){
					BulletinItemViewModel md=(BulletinItemViewModel)bulItems.get(0);
					rowCount=bulItems.size()*md.getCount();
				}
			}
			BulletinViewDialog dialog=new BulletinViewDialog(container.getShell(),bulItems,rowCount,Integer.valueOf(model.getBulCount()),PublicUtil.getTitle(model.getAppType(), model.getBulNumber()));
			dialog.open();
		}else{
			SydjMessageDialog.openWarning(null,"提示","没有可公告的事业单位");
		}
	}
	
	/**
	 * Certificate-abolish preview with the common template. rowCount is the list size times the
	 * first unit's count, and 0 for an empty list.
	 */
	public void setCertAbolishUsrTemplate(String viewItems,BulltinModel model){
		ArrayList bulItems=bull.viewAbolishBulltin(new ArrayList(), viewItems, model.getAppType(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
		if(bulItems!=null){
			int rowCount=0;
			if(bulItems.size()!=0){
				BulletinItemViewModel md=(BulletinItemViewModel)bulItems.get(0);
				rowCount=bulItems.size()*md.getCount();
			}
			BulletinViewDialog dialog=new BulletinViewDialog(container.getShell(),bulItems,rowCount,Integer.valueOf(model.getBulCount()),PublicUtil.getTitle(model.getAppType(), model.getBulNumber()));
			dialog.open();
		}else{
			SydjMessageDialog.openWarning(null,"提示","没有可公告的事业单位");
		}
	}
	
	/**
	 * Lost-certificate preview with the special template. rowCount is fixed at eight per unit, so
	 * 3 units give 24.
	 */
	public void setStateCertRegainTemplate(String viewItems,BulltinModel model){
		ArrayList bulItems=bull.viewCertRegainBulltin(new ArrayList(), viewItems, model.getAppType(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
		if(bulItems!=null){
			int rowCount=0;
			rowCount=bulItems.size()*8;
			StateCertRegainBulletinViewDialog dialog=new StateCertRegainBulletinViewDialog(container.getShell(),bulItems,rowCount,Integer.valueOf(model.getBulCount()),PublicUtil.getTitle(model.getAppType(), model.getBulNumber()));
			dialog.open();
		}else{
			SydjMessageDialog.openWarning(null,"提示","没有可公告的事业单位");
		}
	}
	
	/**
	 * Logout preview with the special template, also eight rows per unit.
	 */
	public void setStateLogOutTemplate(String viewItems,BulltinModel model){
		ArrayList bulItems=bull.viewLogOutBulltin(new ArrayList(), viewItems, model.getAppType(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
		if(bulItems!=null){
			int rowCount=0;
			rowCount=bulItems.size()*8;
			StateLogOutBulletinViewDialog dialog=new StateLogOutBulletinViewDialog(container.getShell(),bulItems,rowCount,Integer.valueOf(model.getBulCount()),PublicUtil.getTitle(model.getAppType(), model.getBulNumber()));
			dialog.open();
		}else{
			SydjMessageDialog.openWarning(null,"提示","没有可公告的事业单位");
		}
	}
	
	/**
	 * Certificate-abolish preview with the special template, ten rows per unit, with the bulletin
	 * number also passed to the dialog. Exceptions are printed and no dialog opens.
	 */
	public void setStateCertAbolishRegainTemplate(String viewItems,BulltinModel model){
		try {
			ArrayList bulItems=bull.viewStateCertAbolishBulltin(new ArrayList(), viewItems, model.getAppType(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(), model.getBulNumber());
			if(bulItems!=null){
				int rowCount=0;
				rowCount=bulItems.size()*10;
				StateCertAbolishBulletinViewDialog dialog=new StateCertAbolishBulletinViewDialog(container.getShell(),bulItems,rowCount,Integer.valueOf(model.getBulCount()),PublicUtil.getTitle(model.getAppType(), model.getBulNumber()),model.getBulNumber());
				dialog.open();
			}else{
				SydjMessageDialog.openWarning(null,"提示","没有可公告的事业单位");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes a one-sheet workbook: a merged title row, a header row and one data row per unit. It
	 * returns false when any step throws.
	 */
	public boolean writeExcel(ArrayList list,String filePath,String appType,String bulNum){
		boolean flag=true;
		WritableWorkbook wwb =null;
        int countColumn=1;
        BulletinItemViewModel mod = null;
        try {
            // The header columns come from the first unit's items, so every unit is expected to
            // share that item order. Four items give countColumn 5. An empty list gives 1, which
            // leaves only the title and the number column.
            if(!list.isEmpty()){
        		mod=(BulletinItemViewModel) list.get(0);
        		countColumn+=mod.getItem().size();
        	}
            // Create Workbook
            wwb = Workbook.createWorkbook(new File(filePath));
            // Define Font
            WritableFont title_font = new WritableFont(
            		WritableFont.createFont("宋体"), 
            		15,
            		WritableFont.BOLD);
            WritableCellFormat title_format = new WritableCellFormat(title_font);
            //Define Cell Style
            title_format.setBorder(Border.ALL, BorderLineStyle.THIN);
            title_format.setVerticalAlignment(VerticalAlignment.CENTRE);
            title_format.setAlignment(Alignment.CENTRE);
            title_format.setWrap(true);
            // Define Font
            WritableFont title_font2 = new WritableFont(
                    WritableFont.createFont("宋体"), 
                    10,
                    WritableFont.BOLD);
            WritableCellFormat title_format2 = new WritableCellFormat(title_font2);
            //Define Cell Style
            title_format2.setBorder(Border.ALL, BorderLineStyle.THIN);
            title_format2.setVerticalAlignment(VerticalAlignment.CENTRE);
            title_format2.setAlignment(Alignment.LEFT);
            title_format2.setWrap(true);
            // Define Font
            WritableFont title_font3 = new WritableFont(
                    WritableFont.createFont("宋体"), 
                    9,
                    WritableFont.BOLD);
            WritableCellFormat title_format3 = new WritableCellFormat(title_font3);
            //Define Cell Style
            title_format3.setBorder(Border.ALL, BorderLineStyle.THIN);
            title_format3.setVerticalAlignment(VerticalAlignment.CENTRE);
            title_format3.setAlignment(Alignment.CENTRE);
            title_format3.setWrap(true);
            // Create Sheet
            WritableSheet ws = wwb.createSheet("公告", 0);
            // The title spans row 0 from column 0 to the last data column, for example columns 0–4
            // when countColumn is 5.
            ws.mergeCells(0, 0, countColumn-1, 0);
            ws.setRowView(0, 600);
            ws.setColumnView(0, 14);
            // Set Title
            jxl.write.Label title=new jxl.write.Label(0, 0, (GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局":GljgUserInfo.getInstance().getAllGroupname())+bulNum,title_format);
            ws.addCell(title);
            jxl.write.Label certId=new jxl.write.Label(0, 1, "序号", title_format3);
            ws.addCell(certId);
            // The header row (row 1) holds "序号" in column 0 and then each item's label from the
            // first unit, in item order, 25 characters wide.
            for(int i=1;i<countColumn;i++){
            	BulltinContentModel md=(BulltinContentModel)mod.getItem().get(i-1);
            	jxl.write.Label service=new jxl.write.Label(i, 1, md.getVariable(), title_format3);
            	ws.addCell(service);
            	ws.setColumnView(i, 25);
            }
            WritableCellFormat title_format_int = new WritableCellFormat();
            //Define Cell Style
            title_format_int.setBorder(Border.ALL, BorderLineStyle.THIN);
            title_format_int.setWrap(true);
            // Data starts at row 2. Unit i fills row i + 2 with its id and then its item contents
            // in columns 1 onward.
            for(int i=0;i<list.size();i++){
            	mod=(BulletinItemViewModel) list.get(i);
            	jxl.write.Label id=new jxl.write.Label(0, i+2, mod.getId(), title_format_int);
            	ws.addCell(id);
            	for(int j=0;j<mod.getItem().size();j++){
                	BulltinContentModel md=(BulltinContentModel)mod.getItem().get(j);
                	jxl.write.Label data=new jxl.write.Label(j+1, i+2, md.getContent(), title_format_int);
                	ws.addCell(data);
            	}
            }
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
            flag=false;
        }finally{
        	// The workbook is closed even after a failure. A failure while closing is printed but
        	// does not change the returned flag.
        	if(wwb!=null){
        		try {wwb.close();} catch (Exception e) {e.printStackTrace();}
        	}
        }
        return flag;
	}
	
	/**
	 * Writes the change-bulletin sheet in a fixed six-column layout: number, credit code, unit
	 * name, then item, old value and new value under a two-row header. Each unit spans as many
	 * rows as it has items.
	 */
	public boolean writeAlterExcel(ArrayList list,String filePath,String appType,String bulNum){
		boolean flag=true;
		WritableWorkbook wwb =null;
		BulletinItemViewModel mod = null;
		try {
			// Create Workbook
			wwb = Workbook.createWorkbook(new File(filePath));
			// Define Font
			WritableFont title_font = new WritableFont(
					WritableFont.createFont("宋体"), 
					15,
					WritableFont.BOLD);
			WritableCellFormat title_format = new WritableCellFormat(title_font);
			//Define Cell Style
			title_format.setBorder(Border.ALL, BorderLineStyle.THIN);
			title_format.setVerticalAlignment(VerticalAlignment.CENTRE);
			title_format.setAlignment(Alignment.CENTRE);
			title_format.setWrap(true);
			// Define Font
			WritableFont title_font2 = new WritableFont(
					WritableFont.createFont("宋体"), 
					10,
					WritableFont.BOLD);
			WritableCellFormat title_format2 = new WritableCellFormat(title_font2);
			//Define Cell Style
			title_format2.setBorder(Border.ALL, BorderLineStyle.THIN);
			title_format2.setVerticalAlignment(VerticalAlignment.CENTRE);
			title_format2.setAlignment(Alignment.LEFT);
			title_format2.setWrap(true);
			// Define Font
			WritableFont title_font3 = new WritableFont(
					WritableFont.createFont("宋体"), 
					9,
					WritableFont.BOLD);
			WritableCellFormat title_format3 = new WritableCellFormat(title_font3);
			//Define Cell Style
			title_format3.setBorder(Border.ALL, BorderLineStyle.THIN);
			title_format3.setVerticalAlignment(VerticalAlignment.CENTRE);
			title_format3.setAlignment(Alignment.CENTRE);
			title_format3.setWrap(true);
			// Create Sheet
			WritableSheet ws = wwb.createSheet("公告", 0);
			//合并单元格
			ws.mergeCells(0, 0, 5, 0);
			// The title spans columns 0–5. The first three header cells span rows 1–2, and "变更内容"
			// spans columns 3–5 above the three sub-headers in row 2.
			ws.mergeCells(0, 1, 0, 2);
			ws.mergeCells(1, 1, 1, 2);
			ws.mergeCells(2, 1, 2, 2);
			ws.mergeCells(3, 1, 5, 1);
			ws.setRowView(0, 600);
			ws.setColumnView(0, 14);
			ws.setColumnView(1, 25);
			ws.setColumnView(2, 25);
			ws.setColumnView(3, 25);
			ws.setColumnView(4, 40);
			ws.setColumnView(5, 40);
			// Set Title
			jxl.write.Label title=new jxl.write.Label(0, 0, (GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局":GljgUserInfo.getInstance().getAllGroupname())+bulNum,title_format);
			ws.addCell(title);
			jxl.write.Label id=new jxl.write.Label(0, 1, "序号", title_format3);
			ws.addCell(id);
			jxl.write.Label certId=new jxl.write.Label(1, 1, "统一社会信用代码", title_format3);
			ws.addCell(certId);
			jxl.write.Label unitName=new jxl.write.Label(2, 1, "单位名称", title_format3);
			ws.addCell(unitName);
			jxl.write.Label alterContent=new jxl.write.Label(3, 1, "变更内容", title_format3);
			ws.addCell(alterContent);
			jxl.write.Label item=new jxl.write.Label(3, 2, "变更事项", title_format3);
			ws.addCell(item);
			jxl.write.Label before=new jxl.write.Label(4, 2, "变更前", title_format3);
			ws.addCell(before);
			jxl.write.Label after=new jxl.write.Label(5, 2, "变更后", title_format3);
			ws.addCell(after);
			
			WritableCellFormat title_format_int = new WritableCellFormat();
			//Define Cell Style
			title_format_int.setBorder(Border.ALL, BorderLineStyle.THIN);
			title_format_int.setWrap(true);
			// Unit rows start below the two header rows.
			int row=3;
			for(int i=0;i<list.size();i++){
				mod=(BulletinItemViewModel) list.get(i);
				int counts=mod.getItem().size();
				id=new jxl.write.Label(0, row, mod.getId(), title_format_int);
				ws.addCell(id);
				certId=new jxl.write.Label(1, row, mod.getCertId(), title_format_int);
				ws.addCell(certId);
				unitName=new jxl.write.Label(2, row, mod.getUnitName(), title_format_int);
				ws.addCell(unitName);
				// A unit with items gets its number, code and name cells merged over all of its
				// rows. A unit with 2 items starting at row 3 uses rows 3–4, and the next unit
				// starts at row 5.
				if(counts!=0){
					ws.mergeCells(0, row, 0, row+counts-1);
					ws.mergeCells(1, row, 1, row+counts-1);
					ws.mergeCells(2, row, 2, row+counts-1);
					for(int j=0;j<counts;j++){
						BulltinContentModel md=(BulltinContentModel)mod.getItem().get(j);
						jxl.write.Label itms=new jxl.write.Label(3, row+j, md.getVariable(), title_format_int);
						ws.addCell(itms);
						
						// Each content string must hold the marker "（原：". For "B（原：A）" the part
						// from the marker, with the marker removed, is "A）". Dropping its last
						// character gives the old value "A", and the text before "（原" gives the
						// new value "B".
						String source=md.getContent().substring(md.getContent().indexOf("（原："), md.getContent().length()).replace("（原：", "");
						source=source.substring(0, source.length()-1);
						String dst=md.getContent().substring(0, md.getContent().indexOf("（原"));
						
						jxl.write.Label bf=new jxl.write.Label(4, row+j, source, title_format_int);
						ws.addCell(bf);
						jxl.write.Label af=new jxl.write.Label(5, row+j, dst, title_format_int);
						ws.addCell(af);
					}
					row+=counts;
				}else{
					jxl.write.Label alter=new jxl.write.Label(3, row, "", title_format_int);
					ws.addCell(alter);
					alter=new jxl.write.Label(4, row, "", title_format_int);
					ws.addCell(alter);
					alter=new jxl.write.Label(5, row, "", title_format_int);
					ws.addCell(alter);
					
					row++;
				}
			}
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag=false;
		}finally{
			if(wwb!=null){
				try {wwb.close();} catch (Exception e) {e.printStackTrace();}
			}
		}
		return flag;
	}
	
	/**
	 * Reloads one page of rows for the current query. Widget values are copied into final locals
	 * on the UI thread, because getData runs on a worker thread where SWT widgets cannot be read.
	 */
	private void progress() {
		
		// Each widget is checked for null and disposal, so a missing or disposed search panel
		// reads as an unticked box and empty strings.
		final boolean bn3Select= button_3!=null?button_3.getSelection():false;
		final boolean bnSelect= button!=null&&!button.isDisposed()?button.getSelection():false;
		final String isBulletin=this.isBulletin;
		final String bulNum= bulNumText!=null&&!bulNumText.isDisposed()?bulNumText.getText().trim():"";
		final String groupId= GljgUserInfo.getInstance().getGroupid();
		final String districtCode= GljgUserInfo.getInstance().getDistrictcode();
		// The number radio picks which pair of date fields is used: bnText and enText when it is
		// selected, otherwise the name page's bnText1 and enText1.
		final String bnDate=bnSelect?(bnText!=null&&!bnText.isDisposed()?bnText.getText().trim():""):(bnText1!=null&&!bnText1.isDisposed()?bnText1.getText().trim():"");
		final String enDate=bnSelect?(enText!=null&&!enText.isDisposed()?enText.getText().trim():""):(enText1!=null&&!enText1.isDisposed()?enText1.getText().trim():"");
		final int startNo=starto;
		final int maxCount=this.maxCount;
		final String name= nmText!=null&&!nmText.isDisposed()?nmText.getText().trim():"";
		
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor)throws InvocationTargetException,
					InterruptedException {
				getData(monitor,bn3Select,bnSelect,isBulletin, bulNum,groupId,districtCode, bnDate,enDate, startNo,maxCount, name);
            }
        };
        try {
            // fork=true runs getData on a separate thread, and cancelable=false hides the cancel
            // button. The call returns only after getData finishes, and exceptions are printed,
            // after which setDatas still runs with whatever bulltin holds.
            pmd.run(true, false, rwp);
        }catch(Exception e) { e.printStackTrace(); }
        setDatas();
    }
	
	/**
	 * Runs on the worker thread and only calls the service. It assigns the result to the shared
	 * bulltin field for setDatas to read on the UI thread.
	 */
	private void getData(IProgressMonitor monitor,boolean bn3Select,boolean bnSelect,String isBulletin, String bulNum,String groupId,String districtCode, String bnDate,String enDate,int startNo,int maxCount,String name){
		// A total of -1 (IProgressMonitor.UNKNOWN) shows an indeterminate progress bar.
		monitor.beginTask("正在生成数据，请稍等．．．", -1);
		// Three query modes: number search with filter, number and dates; name search with name
		// and dates; or, with the search panel closed, the filter alone with no number or dates.
		if(bn3Select){
			if(bnSelect){
				bulltin = bull.getBulltinNums(groupId, districtCode, isBulletin, bulNum, bnDate, enDate, startNo, maxCount);
			}else{
				bulltin = bull.searchBulltinName(groupId, districtCode, name, bnDate, enDate, startNo, maxCount);
			}
		}else{
			bulltin = bull.getBulltinNums(groupId, districtCode, isBulletin, "", "", "", startNo, maxCount);
		}
		monitor.done();
	}

	/**
	 * Hands bulltin to the viewer as its input. A null list leaves the table as it was, and the
	 * container is laid out again only when rows came back.
	 */
	private void setDatas(){
		if(bulltin==null){
			return;
		}
		Object object = (Object) bulltin;
		tableViewer.setInput(object);
		if(bulltin!=null&&bulltin.size()!=0){
			container.layout();
		}
	}

	/**
	 * Updates paging state and controls after a load. A null bulltin leaves everything unchanged.
	 */
	private void setPages(int currentPages) {
		if (bulltin==null){
			return;
		}
		if (bulltin.size()==0){
			totalRows = 0;
		}else{
			// Each returned row carries the total match count, so the first row gives the total
			// for the whole query.
			totalRows = ((BulltinModel)bulltin.get(0)).getTotalRows();
		}
		// PageUtil turns the page size, requested page and total row count into the total page
		// count, the adjusted current page and the next/previous flags used below.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label reads "0页". Otherwise it reads, for example, "2/5 页".
		if (totalPages == 0)
			nowPage.setText(totalPages + "页");
		else
			nowPage.setText(currentPage + "/" + totalPages + " 页");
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
		if(totalPages > 1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		container.layout();
	}
	
}
