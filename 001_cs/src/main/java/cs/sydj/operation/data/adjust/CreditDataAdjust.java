/*
 * Eclipse view that lists units page by page in a table and opens a remark dialog for a row's
 * remark cell. Every reload runs the same steps in order. getData fetches one page into perInfo
 * from DataModifyOperation and sets it as the table input. setPages derives the page count and
 * button states from the total carried by the first row. setFontColor restyles column 4, and
 * setCursor rebuilds the TableCursor for the new rows. The filters come from an optional search
 * panel, toggled by button_3, and an optional holding-unit tree, toggled by the button_4/button_5
 * radios; both write the shared jbdwId, flag and flags fields that getData reads.
 */
package cs.sydj.operation.data.adjust;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.dialog.ModifyCertiDateDialog;
import cs.sydj.operation.data.modify.DataModifyLabelProvider;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class CreditDataAdjust extends ViewPart {
	
	//树的级别
	protected int setedLevel = 2; //默认树的级别为2
    private Button goButton;
    private Text text;
    private Button nextPage;
    private Button priorPage;
    private Composite composite_1;
    private Label allRows;
    private Label everyPageRows;
    private Label  nowPage;
    private Label page;
	private Composite compage;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;
    private Label beginDate;
    private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	public final static String ID = "cs.sydj.operation.data.modify";
	private Composite container;
	/**
	 * Rows of the page now shown. setPages reads the total row count from its first element, so
	 * getData must fill it before setPages runs.
	 */
	private ArrayList  perInfo;
	/**
	 * Whether the search includes child units. The button_1/button_2 radios set it, and toggling
	 * the search panel resets it to false.
	 */
	private boolean flag=false;
	private Button button_1;
	private Button button_2;
	private Button button;
	int totalRows=0;                //实有总行数
	int maxCount=15;                //每页最大行数
	int startNo=1;                  //开始行数
	int currentPage=1;              //当前页码
	int totalPages=0;               //总页数
	boolean hasNextPage=false;      //是否有下页
	boolean hasPreviousPage=false;  //是否有前一页
	private TableCursor cursor;
	/**
	 * First row number given to getData when reloading from page 1; row numbers start at 1.
	 */
	int starto=1;
	/**
	 * Column recorded by the last table selection event. The cursor's mouse handler opens remarks
	 * only when its column matches this. The start value 32 matches none of the table's columns,
	 * so nothing opens from the cursor until a selection event has recorded a column.
	 */
	private int selectColums = 32;
	private Button button_3;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	private Tree tree_1;
	private final TreeViewerControler tvCon = new TreeViewerControler();
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewer treeViewer;
	private Button button_5;
	private Button button_4;
	private Tree tree;
	/**
	 * True while the holding-unit tree is shown (button_5 mode), false in the default mode.
	 */
	private boolean flags = false;
	/**
	 * Holding-unit filter passed to getData: empty for none, an id from the tree or the selection
	 * dialog, or "-1" when the tree selection is not an eligible node.
	 */
	private String jbdwId = "";

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Each resize rebuilds the TableCursor through setCursor, the same step that ends every
		// reload.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// Horizontal expansion fits the content to the view's width, while the fixed height given
		// to container below lets the vertical bar scroll it.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scroll.setExpandHorizontal(true);
		
		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label.setText("\u4FE1\u7528\u4FE1\u606F\u5907\u6CE8");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		final Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		// Check box that builds the search panel inside composite_1 when checked and disposes it
		// when cleared; getData reads the search fields only while it is checked.
		button_3 = new Button(container, SWT.CHECK);
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		button_3.setText("\u70B9\u51FB\u8FD9\u91CC\u641C\u7D22");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		
		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		// Default-mode radio, selected at start, which corresponds to flags being false.
		button_4 = new Button(composite_3, SWT.RADIO);
		button_4.setLayoutData(new GridData());
		button_4.setSelection(true);
		button_4.setText("\u6309\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801\u6392\u5E8F");
		
		button_5 = new Button(composite_3, SWT.RADIO);
		button_5.setText("\u6309\u4E3E\u529E\u5355\u4F4D\u6392\u5E8F");
		
		// Left cell, 350 pixels high, that holds the tree made by setHoldUnit; it stays empty in
		// the default mode.
		composite_4 = new Composite(container, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite_4.heightHint = 350;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);
		
		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 350;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);
		
		// Rows are the CertPrintModel objects in perInfo; the content provider and
		// DataModifyLabelProvider turn that list into cells.
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION );
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
		
		final TableColumn sydwCodeY = new TableColumn(table, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("\u8bc1\u4e66\u53f7");
	
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0");
		
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModifyLabelProvider());
		
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("\u5355\u4f4d\u72b6\u6001");
		
		// Column 4 holds the remark cell: setFontColor colours it, and a click on it opens
		// RemarkDialog through openRemarkList.
		final TableColumn newColumnTableColumn_3_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3_1.setWidth(68);
		newColumnTableColumn_3_1.setText("\u5907\u6CE8\u4FE1\u606F");
		
		
		// The sixth column has zero width and cannot be resized, so the user does not see it.
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginLeft = 15;
		gridLayout.horizontalSpacing = 2;
		compage.setLayout(gridLayout);
		
		

		
		// The page, nowPage, everyPageRows and allRows labels form the paging line; setPages fills
		// in the last three after each load.
		page=new Label(compage,SWT.NONE);
		page.setText("\u9875\u6B21\uFF1A");
		
       
		nowPage=new Label(compage,SWT.NONE);
		everyPageRows=new Label(compage,SWT.NONE);
		allRows=new Label(compage,SWT.NONE);
		
		composite_2 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		
		// Both paging buttons start disabled; setPages enables them from PageUtil's has-previous
		// and has-next results.
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("\u4E0A\u4E00\u9875");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("\u4E0B\u4E00\u9875");
		
		final Label label_8_1 = new Label(composite_2, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("\u8F6C\u81F3\u7B2C");
		
		// Target page for the GO button; setPages enables it only when there is more than one
		// page.
		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		final Label label_1_1 = new Label(composite_2, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("\u9875");
		PublicUtil.setMouseHands(table, "4");
		
		goButton = new Button(composite_2, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		
		PublicUtil.setTableHeight(table);
		PublicUtil.setTableWidth(composite, table, "1.695:1:5.265:1:1.02");
		
		final Label label_2 = new Label(container, SWT.NONE);
		
		final Label label_3 = new Label(container, SWT.NONE);
		// Fixed size for the scrolled content; its height sets how far the view can scroll
		// vertically.
		container.setSize(620, 695);
		scroll.setContent(container);
		// Initial load of page 1 from row 1, followed by the same paging, styling and cursor steps
		// every later reload uses.
		getData(starto);
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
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
		// Fetches the toolbar manager without adding anything to it, so the view contributes no
		// toolbar items.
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
	private void action(){
		// Unchecking disposes the panel but does not reload, so the table keeps the last result
		// until the next load.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					setSearch();					
				}else{
					group.dispose();
					container.layout();
					if(!flags){
						jbdwId = "";
					}
				}
				// The search-children choice restarts at false, which matches button_1 being
				// selected in a freshly built panel.
				flag=false;
			}

		});
		// Loads the page before currentPage. With currentPage 3 and 15 rows per page, it fetches
		// from row (3-2)*15+1 = 16 and shows page 2.
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				getData((currentPage-2)*maxCount+1);
				setPages(currentPage-1);
				setFontColor();
				setCursor();
			}
		});
		
		// With currentPage 2, it fetches from row 2*15+1 = 31 and shows page 3; setPages then
		// takes currentPage back from PageUtil.
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				getData(currentPage*maxCount+1);
				setPages(currentPage+1);
				setFontColor();
				setCursor();
			}
		});
		// The flags check keeps repeated selection events from building a second tree. This
		// handler does not reload; the table is refiltered when a tree node is selected.
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(!flags){ //flag为false 执行按统一社会信用代码排序
					setHoldUnit();
					if(button_3.getSelection()){
						huText.setText("");
					}
					flags = true; //改为按树排序
				}
			}
		});
		// Leaves tree mode: it clears the holding-unit filter and huText, disposes the tree, lays
		// out the affected composites again and reloads page 1 with no holding-unit filter.
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(flags){ //flag为true 执行按树排序
					if(button_3.getSelection()){
						huText.setText("");
					}
					jbdwId = "";
					tree.dispose();
					composite_4.layout();
					composite.layout();
					container.layout();
					flags = false; //改为按统一社会信用代码排序
					totalRows=0;
					currentPage = 1;
					getData(starto);
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			}
		});

		// isNumeric screens the text first. If parseInt still fails on text that passed it, aa
		// becomes totalPages+1, so the range check below rejects it with the out-of-range message.
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages; with 0 pages every entry is rejected.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Entry 4 loads from row (4-1)*15+1 = 46.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// Records the cursor's column for the cursor's mouse handler, and opens the remark dialog
		// at once when that column is 4.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if(colums == 4){
					openRemarkList();
				}
				selectColums = colums;
			}
		});
	}

	/**
	 * Reads the first selected row as a CertPrintModel and opens RemarkDialog on the workbench
	 * shell with that row's unit id and name. A row must be selected; the cursor handler sets the
	 * selection before it calls this.
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();

		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId,
				sydwName);
		dialog.open();
	}
	/**
	 * Fetches maxCount rows starting at the 1-based row starto. The rows are filtered by the
	 * current user's group and district plus the search and holding-unit state, and the result
	 * becomes the table input. The parameter hides the starto field. No paging field changes here,
	 * so setPages must follow.
	 */
	private void getData(int starto){
		DataModifyOperation mod=new DataModifyOperation();
		// The search fields exist only while the search panel is open, so they are read only when
		// button_3 is checked. An empty huText forces the "search children" flag to true;
		// otherwise the radio choice in flag is used. jbdwId comes from either the tree or the
		// selection dialog; closing the panel drops the dialog's unit unless the tree is shown.
		if (button_3.getSelection()) {
			perInfo=mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),ctText.getText().trim(),
				nmText.getText().trim(),jbdwId,
				huText.getText().trim().equals("") ? true : flag,GljgUserInfo.getInstance().getDistrictcode(),starto,maxCount,"0");
		}else{
			perInfo=mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),"","",jbdwId,false,
					GljgUserInfo.getInstance().getDistrictcode(),starto,maxCount,"0");
		}
		
	    Object object=perInfo;
		tableViewer.setInput(object);
	}
	/**
	 * Derives the paging state from the total row count stored on the first row of perInfo, which
	 * takes every row to carry the same total. PageUtil returns the page count, the page to show
	 * and whether neighbouring pages exist, and those drive the labels and buttons.
	 */
	private void setPages(int currentPages){
		if(perInfo.size()==0){
			totalRows=0;
		}else{
		     totalRows=((CertPrintModel)perInfo.get(0)).getTotalRows();
		}
		
		PageUtil pu=new PageUtil( maxCount, currentPages, totalRows);
			 totalPages=pu.getTotalPages();            //总页数
			 currentPage=pu.getCurrentPage();          //当前页码
			 hasNextPage=pu.isHasNextPage();           //是否有下页
			 hasPreviousPage=pu.isHasPreviousPage();   //是否有前一页
			 // With no pages, only the count is shown instead of a current/total pair.
			 if(totalPages==0){
				 nowPage.setText(totalPages+"页");     //共几页           
			 }else{
		     nowPage.setText(currentPage+"/"+totalPages+" 页");     //共几页	
			 }
			 everyPageRows.setText("每页" +maxCount+ "行");         //每页多少行
			 allRows.setText("共" +totalRows+ "行");                // 一共{0}行
			 if(!hasPreviousPage){
				 priorPage.setEnabled(false);
			 }else{
				 priorPage.setEnabled(true);
			 }
			 if(!hasNextPage){
				 nextPage.setEnabled(false);
			 }else{
				 nextPage.setEnabled(true);
			 }
			 // Jumping needs at least two pages, so with 0 or 1 page the GO button and the page
			 // field are disabled.
			 if(totalPages > 1){
				 goButton.setEnabled(true);
				 text.setEnabled(true);
			 }else{
				 goButton.setEnabled(false);
				 text.setEnabled(false);
			 }
			 
			compage.layout();
	}
	
	/**
	 * Applies a 9-point normal font and the same blue as the title label to column 4 of every row.
	 * It runs after each reload so the rows of the new page get this styling.
	 */
	private void setFontColor(){
	    for(int i=0;i<table.getItemCount();i++){
		table.getItem(i).setFont(4,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		table.getItem(i).setForeground(4,SWTResourceManager.getColor(37, 26, 181));
		}
	}
    /**
     * Disposes any earlier TableCursor before creating a new one, so only one cursor is attached
     * to the table at a time.
     */
    private void setCursor()  {
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Copies the cursor's row into the table selection, so that
				// tableViewer.getSelection, which openRemarkList uses, returns the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Opens remarks only when the clicked column equals the one last recorded by the
				// table's selection listener and that column is 4.
				if(colums == selectColums){
					if(colums == 4){
						openRemarkList();
					}
				}
			}
		}); 
	}
	
	
	/**
	 * Shows one message for each of the four UnitState values that getAppDate matches. Unlike
	 * modifyCertiDate, it then carries on to the edit dialog. It warns when isInHoldUnits returns
	 * the string "false", and loads the unit's first instauration record (an empty
	 * InstaurationFRInfo when there is none) and its branches. On OK it saves the before and after
	 * values with the current user's details.
	 */
	private void view() {

		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		if (model.getAppDate().equals(
				UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(
				UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}

		if (model.getAppDate().equals(
				UnitState.ABOLISH)) {

			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}

		if (model.getAppDate().equals(
				UnitState.INVALIDATE)) {

			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}

		DataAdjustOperation oper = new DataAdjustOperation();
		// This local flag hides the search-children field of the same name.
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示",
					"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
		}

		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model
				.getAppDate().equals(
						UnitState.LOGOUT) ? "true" : "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0)
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());

		InstallApplyDialog dialog = new InstallApplyDialog(container
				.getShell(), frinfo, branchlist, model
				.getAppDate());
		if (dialog.open() == Window.OK) {
			String Flag = oper.saveSnapInsInfo(frinfo, dialog
					.getAfterMod(), branchlist, dialog
					.getAfterModBranchlist(), dialog.getAlterCertCode(),
					GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
							.getInstance().getUserid(), GljgUserInfo
							.getInstance().getRealname(),
					GljgUserInfo.getInstance().getDistrictcode(),
					model.getAppDate().equals(UnitState.LOGOUT)
							? "true"
							: "false");
			// A null result shows no message, and only the exact string "true" counts as success.
			// On success the row's hold unit is replaced with the dialog's new id, so the shown
			// model follows the saved change.
			if (Flag != null) {
				if ("true".equals(Flag)) {
					model.setHoldUnit(dialog.getJbdw_id_new());
					SydjMessageDialog.openInformation(null, "提示",
							"修改事业单位信息成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示",
							"修改事业单位信息失败！");
				}
			}
		}
	}

	/**
	 * Unlike view, each state check here returns, so the date dialog opens only for units in none
	 * of the four states.
	 */
	private void modifyCertiDate() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		if (model.getAppDate().equals(
				UnitState.LOGOUT)) {

			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
			return;
		}
		if (model.getAppDate().equals(
				UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
			return;
		}

		if (model.getAppDate().equals(
				UnitState.ABOLISH)) {

			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
			return;
		}

		if (model.getAppDate().equals(
				UnitState.INVALIDATE)) {

			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
			return;
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QuerySydwCertiInfo(model.getUnitId());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0)
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		// The unit id is set even when the query returned no record, so the dialog always receives
		// the unit it concerns.
		frinfo.setSYDW_ID(model.getUnitId());

		ModifyCertiDateDialog nscd = new ModifyCertiDateDialog(container
				.getShell(), frinfo);
		nscd.open();
	}
	
	/**
	 * Builds the search panel inside composite_1 with absolute bounds, since group has no layout
	 * of its own. It runs each time button_3 becomes checked, and the panel is disposed on
	 * uncheck, so the fields always come back empty, with button_1 selected to match flag being
	 * false.
	 */
	private void setSearch(){
		group = new Composite(composite_1, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		group.setBounds(0, 0, 594, 139);
		
		button = new Button(group, SWT.NONE);
		button.setText("\u9009\u62E9");
		button.setBounds(285, 52, 44, 23);
		
		name = new Label(group, SWT.RIGHT);
		name.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801\uFF1A");
		name.setBounds(5, 10, 116, 16);
		
		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("\u5355\u4F4D\u540D\u79F0\uFF1A");
		beginDate.setBounds(61, 36, 60, 16);
		
		endDate = new Label(group, SWT.NONE);
		endDate.setText("\u4E3E\u529E\u5355\u4F4D\uFF1A");
		endDate.setBounds(60, 60, 60, 16);
		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(135, 5, 145, 18);
		
		ctText.setTextLimit(18);
		nmText = new Text(group, SWT.BORDER);
		nmText.setBounds(135, 30, 145, 18);
		
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(135, 56, 145, 18);
		
		search = new Button(group, SWT.NONE);
		search.setText("\u67E5\u0020\u8BE2");
		search.setBounds(175, 83, 42, 24);
		
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(289, 57, 284, 16);
		
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(45, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("\u4E0D\u641C\u7D22\u5B50\u8282\u70B9");
		
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(139, -1, 83, 16);
		button_2.setText("\u641C\u7D22\u5B50\u8282\u70B9");
		
		
		// Opens the holding-unit chooser. The returned InfoEntity puts its name in huText and its
		// id in jbdwId, which the next search uses.
		button.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {

				
					InfoEntity i= (InfoEntity)new SysJBDWTreeDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
					huText.setText(i.getName());
					jbdwId = i.getId(); 
						
				}
				
	
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) { // 不搜索子节点
				if(button_1.getSelection()){
					flag=false;
				}				
			}

		});
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {// 搜索子节点
				if(button_2.getSelection()){
					flag=true;
				}				
			}

		});
		// Runs on mouse down and resets the total and current page, so the filtered results start
		// at page 1.
		search.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent e) {
				totalRows=0;
				currentPage=1;
				getData(starto);
				setPages(currentPage);
				setFontColor();
				setCursor();
			}

		});
		container.layout();
	}

	
	/**
	 * Creates the holding-unit tree in composite_4 from the roots tvCon returns for the user's
	 * group; selecting a node sets jbdwId and reloads page 1. Any exception is printed and the
	 * method stops, leaving whatever was already built in place.
	 */
	private void setHoldUnit() {
		try {
		treeViewer = new TreeViewer(composite_4, SWT.BORDER);
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent arg0) {
			IStructuredSelection i= (IStructuredSelection)treeViewer.getSelection();
			InfoEntity ie =(InfoEntity) i.getFirstElement();
			// A node counts only if it has a non-empty name and checkClickInfo accepts its level.
			// Anything else, including an empty selection, sets jbdwId to "-1".
			if(ie != null && (ie.getName() != null && ie.getName().length()>0) && checkClickInfo(ie)){
				jbdwId = ie.getId();
			}else{
				jbdwId = "-1";
			}
			totalRows=0;
			currentPage=1;
			getData(starto);
			setPages(currentPage);
			setFontColor();
			setCursor();
			}
		});
		
		
		tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		treeViewer.setContentProvider(new TreeViewerContentProvider());
			ArrayList list = tvCon.creatRoot(user.getGroupid());
			if(list != null){
				// A non-null list must hold at least one root. An extra node with id "0" is added
				// to the first root's children, so it can be picked like any holding unit.
				ArrayList ls = ((InfoEntity)list.get(0)).getChildren();
				InfoEntity e = new InfoEntity();
				e.setId("0");
				e.setName("不在举办单位列表中的事业单位");
				ls.add(e);
			}

		treeViewer.setInput(list);
		// Shows the top two levels of the tree expanded.
		treeViewer.expandToLevel(2);
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		composite.layout();
		container.layout();
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 判断选中的单位，满足显示要求为真，否则为假
	 * @param ie
	 * @return
	 */
	private boolean checkClickInfo(InfoEntity ie) {
		// With setedLevel 2, a node at level 1 returns true and one at level 2 returns false.
		if(ie.getLevel() < setedLevel)
		{
			return true;
		}
		return false;
	}
	
}
