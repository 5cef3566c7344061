/*
 * Modal dialog that lists, one page at a time, the records SearchSYDWController returns for a
 * table name and condition, with paging controls, an Excel export and a click-through detail view.
 * createDialogArea builds the widgets, then calls getData to load a page, setActions to wire the
 * listeners and setPages to work out the paging state from the loaded rows. Every page change
 * repeats getData followed by setPages. setPages refreshes the labels and buttons, colours column
 * 2 and rebuilds the TableCursor, whose listeners call view. view opens FfrInputDialog when
 * tableName is "sydw_ffr" and InstallApplyDialog otherwise.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.ffr.operation.withinput.FfrInputDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.modify.DataModifyLabelProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class CommonCgjgInfoListDialog extends Dialog {
	private Text text;
	private Button nextPage;
	private Button priorPage ;
	private Composite composite_2;
	private Label allRows ;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;
	private ArrayList list;
	private Composite composite_3;
	/**
	 * Total matching rows. It is not counted locally but read from the first row of the loaded
	 * page in setPages, and is 0 when the page is empty.
	 */
	int totalRows = 0;
	int startNo = 1;						//表示从第几条数据开始取
	int currentPage = 1;					//当前页数
	int totalPages = 0;						//代表分页的总页数
	boolean hasNextPage = false;			//表示是否有下一页,便于显示下一页按钮是显亮还是变灰
	boolean hasPreviousPage = false;		//表示是否有上一页,便于显示上一页按钮是显亮还是变灰
	private TableCursor cursor = null;
	/**
	 * Page size, used for the query limit, for PageUtil and for every start-row calculation in the
	 * paging listeners.
	 */
	int maxCount = 15;						//每页显示信息条数
	/**
	 * Column index of the last cursor or table selection. The starting value 32 matches none of
	 * the five columns, so the very first selection can never open view.
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private String condition;
	private String title;
	private String tableName;
	/**
	 * Runs both the paged query and the unpaged Excel query, built from the GljgUserInfo
	 * singleton.
	 */
	private final SearchSYDWController sumController = new SearchSYDWController(GljgUserInfo.getInstance());
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public CommonCgjgInfoListDialog(Shell parentShell) {
		super(parentShell);
		// The shell can be maximised and blocks input to the rest of the application until closed.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL); 
	}

	/**
	 * The three strings are kept for later use: title for the heading label and shell text,
	 * condition and tableName for both queries, and tableName also picks the branch in view.
	 */
	public CommonCgjgInfoListDialog(Shell parentShell,String title,String condition,String tableName) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL); 
		this.title = title;
		this.condition = condition;
		this.tableName=tableName;
	}
	
	/**
	 * Create contents of the dialog.
	 * @param arg0
	 */
	@Override
	protected Control createDialogArea(Composite arg0) {
		container = new Composite(arg0, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Only horizontal expansion is switched on; the content keeps the fixed 950x490 size set
		// below, and the scroll bars appear when the dialog is smaller than that.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 15;
		gridLayout_2.marginLeft = 15;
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
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		label_2.setText(title);
		label_2.setForeground(SWTResourceManager.getColor(37,26,181));
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		final GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_3.heightHint = 372;
		composite_3.setLayoutData(gd_composite_3);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);
		
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER);
		table_1 = tableViewer.getTable();
		table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		// Five columns are created, matching the five ratio parts passed to setTableWidth below.
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");
		
		final TableColumn sydwCodeY = new TableColumn(table_1, SWT.NONE);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("名称");
		
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("备注");
		
		// Width 0 plus setResizable(false) keeps this last column out of sight and stops the user
		// from dragging it open.
		final TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModifyLabelProvider());
		
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		compage.setLayout(gridLayout_3);
		
		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		nowPage.setText("Label");
		
		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setText("Label");
		
		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);
		
		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		final Label label = new Label(composite_2, SWT.NONE);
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

		//设置表格高度
		PublicUtil.setTableHeight(tableViewer.getTable());
		//设置表格宽度
		PublicUtil.setTableWidth(composite_3, table_1,"1.895:1.3:5.765:1:0.03");
		//设置鼠标经过表格时显示手形
		PublicUtil.setMouseHands(table_1,"2");
		scrolledComposite.setContent(composite_1);
		composite_1.setSize(950,490);
		
		// The order matters here. setPages reads list, which getData fills, and it also colours
		// and builds the cursor over the rows just loaded.
		getData(startNo);
		setActions();
		setPages(currentPage);
		
		return container;
	}
	

	/**
	 * 获取当前页数据
	 */
	private void getData(int startNo) {
		// startNo is a 1-based row number, and at most maxCount rows come back. For example, page
		// 3 with maxCount 15 starts at row 31.
		list = sumController.searchCommonSydwInfoList(tableName, condition, startNo, maxCount);
		Object object = list;
		tableViewer.setInput(object);
	}

	
	private void setActions(){
		priorPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// Start row of the page before the current one. From page 3 this is (3-2)*15+1 =
				// 16, the first row of page 2.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// Start row of the page after the current one. From page 2 this is 2*15+1 = 31,
				// the first row of page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
			}
		});
		goButton.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// isNumeric can accept digits that overflow int. In that case the catch
						// sets aa to totalPages+1, so the range check below rejects it.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Numbers below 1 or above totalPages are rejected here; the field is disabled
					// while there is at most one page.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null,"错误", "超出范围！");
					} else {
						// Converts the page number to a start row. Page 4 gives (4-1)*15+1 = 46.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
					}
				} else
					SydjMessageDialog.openError(null,"错误", "请输入整数！");
			}
		});
        
		table_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				// Records the clicked column so the cursor listeners can tell a repeated click on
				// column 2.
				int colums = cursor.getColumn();
				selectColums = colums;
			}});
	}

	/**
	 * 为各控件赋值
	 * @param currentPages
	 */
	private void setPages(int currentPages) {
		// The total count arrives with each row, so an empty page is the only case where no count
		// is available and 0 is used.
		if(list.size()==0)
		{
			totalRows=0;
		}else
		{
			totalRows = ((CertPrintModel)list.get(0)).getTotalRows();
		}
		// currentPage is read back from PageUtil rather than taken from the argument, so the
		// fields hold whatever page PageUtil reports.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label shows "0页" instead of a current/total pair.
		if(totalPages==0)
        {
        	nowPage.setText(totalPages+"页");
        }else
        {
        	nowPage.setText(currentPage + "" + "/" + totalPages + " 页");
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
		// The jump field and GO button work only when there is more than one page to jump between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// The labels change length after new text is set, so the row is laid out again to fit
		// them.
		compage.layout();
		// Each page load replaces the table items, so the column-2 styling and the cursor must be
		// applied again after every setPages.
		setFontColor();
		setCursor();
	}
	
	
	
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// JFace Dialog does nothing for YES_ID in its default button handling, so this button
		// exports without closing the dialog.
		final Button button = createButton(parent, IDialogConstants.YES_ID, "另存为Excel", false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				try {
					// The export runs the query without startNo or maxCount, so it covers every
					// matching row, not just the current page. Any failure is printed and shown.
					ArrayList list = sumController.searchCommonSydwInfoExcel(tableName,condition);
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(getShell(), list,"查询结果列表");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					SydjMessageDialog.openError(getShell(), "错误", "导出Excel失败！");
				}
			}
		});
		// CANCEL_ID uses Dialog's default cancel handling, which closes the dialog.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭",
				false);
	}

	//修改标题
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title uses the same title string as the heading label.
		newShell.setText(title);
	}
	
	private void setFontColor(){
		// Styles only column 2, the 名称 column, in the same blue as the heading. That column is the
		// one the cursor listeners treat as clickable.
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table_1.getItem(i).setForeground(2,SWTResourceManager.getColor(37,26,181));
		}
	}
	
	private void setCursor() {
		// Disposing the previous cursor before creating a new one keeps a single cursor, and a
		// single set of listeners, on the table after each page change.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// A selection opens view only when column 2 is chosen and the previous selection
				// was also column 2. selectColums is updated after the check, so the first click
				// on a name cell only arms it.
				if (colums == selectColums && colums == 2) {
					view();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Unlike the selection listener, mouseDown does not update selectColums. A press
				// on column 2 right after column 2 was selected opens view.
				int colums = cursor.getColumn();
				if (colums == selectColums && colums == 2) {
					view();
				}
			}
		});
	}
	
	private void view(){
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// The cursor row's data is the CertPrintModel the content provider placed there, and its
		// unit id drives the queries below.
		CertPrintModel model = (CertPrintModel) cursor.getRow().getData();
		DataAdjustOperation oper = new DataAdjustOperation();
		// "sydw_ffr" rows open the FfrInputDialog. When the query returns nothing, the user is told
		// instead.
		if("sydw_ffr".equals(tableName))
		{
			ArrayList insinfolist = null;
	    	insinfolist = oper.QueryFfrInfo(model.getUnitId(),"");
	    	InstaurationFRInfo frinfo = new InstaurationFRInfo();
			if(insinfolist.size()>0)
			{
				frinfo = (InstaurationFRInfo) insinfolist.get(0);
			}else{
				SydjMessageDialog.openInformation(null, "提示", "对不起，数据库中不存在相应的信息");
				return;
			}
		    // The dialog is parented to the active workbench window shell, and the last argument
		    // is SYDW_JGLB parsed as an int.
		    FfrInputDialog dialog = new FfrInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,UnitState.FFRLOGOUT,true,Integer.parseInt(frinfo.getSYDW_JGLB()));
		    dialog.open();
		}else{
			// getAppDate is compared with each UnitState status in turn. A match only shows a
			// notice; the detail dialog below still opens afterwards.
			if(model.getAppDate().equals(UnitState.LOGOUT)){
				SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
	         }
			if(model.getAppDate().equals(UnitState.FREEZE)){
				SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
	         }
			if(model.getAppDate().equals(UnitState.ABOLISH)){
				SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
	         }
			if(model.getAppDate().equals(UnitState.INVALIDATE)){
				SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
	         }
			ArrayList insinfolist = new ArrayList();
			// The unit's records are looked up with the second argument "false", and its branch
			// records are loaded separately for the dialog.
			insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),"false");
			ArrayList branchlist = new ArrayList();
			branchlist = oper.QueryInstBranch(model.getUnitId());
			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			// When no record is found, the empty InstaurationFRInfo created above is passed on
			// unchanged.
			if(insinfolist.size()>0)
			{
				frinfo = (InstaurationFRInfo) insinfolist.get(0);
			}
			// InstallApplyDialog is always opened with UnitState.FREEZE, whatever status the row
			// had.
			new InstallApplyDialog(container.getShell(),frinfo,branchlist,UnitState.FREEZE).open();
		}
	}
	

}
