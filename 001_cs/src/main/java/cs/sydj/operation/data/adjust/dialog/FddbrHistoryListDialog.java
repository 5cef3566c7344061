/*
 * Shows a paged, read-only list of the past legal representatives of one unit, 15 rows at a time,
 * and opens a detail dialog for a chosen row. createDialogArea builds the table and pager
 * controls, then runs getData, setFontColor, setPages, setCursor and action in that order. Each
 * later paging step repeats the same cycle: getData fetches one page into perInfo and the viewer,
 * and setPages derives page counts from perInfo and updates the labels and buttons. setFontColor
 * and setCursor then restyle the new rows and rebuild the cell cursor. A click in column 4 of the
 * current row leads to fddbrDetailInfo, which queries full details and opens
 * InstallLegalPersonDialog.
 */
package cs.sydj.operation.data.adjust.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallLegalPersonDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * Dialog whose paging state lives in the int and boolean fields below, rewritten by setPages after
 * every fetch.
 */
public class FddbrHistoryListDialog extends Dialog {
	private Button goButton;
	private Table table;
	/**
	 * Rows of the current page only, replaced on every getData call; an empty result leaves it as
	 * an empty list, never null.
	 */
	private ArrayList  perInfo;
	int totalRows = 0;
	/**
	 * Rows per page, used both as the fetch size and for the start-row arithmetic in action.
	 */
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private TableCursor cursor;
	/**
	 * First 1-based row of the initial fetch, so the dialog opens on page 1.
	 */
	int starto = 1;	
	/**
	 * Last column picked with the cursor; it starts at a value no index of this six-column table
	 * can equal, so a mouse press before any selection opens nothing.
	 */
	private int selectColums = 32;
	private Composite compage;
	private Label page;
	private Label nowPage;
	private Label everyPageRows;
	private Label allRows;
	private Composite composite_1;
	private Button  priorPage;
	private Button  nextPage;
	private String  unitId;
	private TableViewer  tableViewer;
	private String unitName;
	private Composite composite;
	private Text text;
    WithinputDataManage dataManage = new WithinputDataManage();

	
	/**
	 * 构造函数
	 */
	public FddbrHistoryListDialog(Shell parentShell,String unitId,String unitName) { 
		super(parentShell);
		this.unitId = unitId;
		this.unitName = unitName;
	}
	@Override
	protected Control createDialogArea(Composite parent) {		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child drawn in this parent take the white background set just
		// above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite)super.createDialogArea(parent);
		GridLayout  gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		label.setText(unitName);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
			composite = new Composite(container, SWT.NONE);
			GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_composite.heightHint = 320;
			composite.setLayoutData(gd_composite);
				GridLayout gridLayout_2 = new GridLayout();
				gridLayout_2.verticalSpacing = 0;
				gridLayout_2.marginWidth = 0;
				gridLayout_2.marginHeight = 0;
				gridLayout_2.horizontalSpacing = 0;
				composite.setLayout(gridLayout_2);				
				tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
				table = tableViewer.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn.setAlignment(SWT.CENTER);
				newColumnTableColumn.setWidth(113);
				newColumnTableColumn.setText("姓名");
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(131);
				newColumnTableColumn_2.setText("性别");
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(100);
				newColumnTableColumn_3.setText("生日");
				TableColumn newColumnTableColumn4 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn4.setAlignment(SWT.CENTER);
				newColumnTableColumn4.setWidth(113);
				newColumnTableColumn4.setText("批准日期");
				TableColumn newColumnTableColumn6 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn6.setAlignment(SWT.CENTER);
				newColumnTableColumn6.setWidth(113);
				newColumnTableColumn6.setText("操作");				
				// Sixth column with zero width that cannot be resized, so the user never sees it.
				TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_5.setResizable(false);
				newColumnTableColumn_5.setWidth(0);
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer.setLabelProvider(new FddbrHistoryListLableProvider());

			
			compage = new Composite(container, SWT.NONE);
			GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
			compage.setLayoutData(gd_compage);	
			GridLayout gridLayout = new GridLayout();
			gridLayout.numColumns = 5;
			compage.setLayout(gridLayout);
			page = new Label(compage, SWT.NONE);
			page.setText("页次：");
			
			nowPage = new Label(compage, SWT.NONE);
			
			everyPageRows = new Label(compage, SWT.NONE);
			
			allRows = new Label(compage, SWT.NONE);
			
			composite_1 = new Composite(compage, SWT.NONE);
			GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
			composite_1.setLayoutData(gd_composite_1);
			
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 6;
			composite_1.setLayout(gridLayout_1);
			
			priorPage = new Button(composite_1, SWT.NONE);
			priorPage.setEnabled(false);
			priorPage.setText("上一页");
			
			nextPage = new Button(composite_1, SWT.NONE);
			nextPage.setEnabled(false);
			nextPage.setText("下一页");
			
			Label label_8_1 = new Label(composite_1, SWT.NONE);
			label_8_1.setLayoutData(new GridData());
			label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_8_1.setText("转至第");
			
			text = new Text(composite_1, SWT.BORDER);
			GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text.widthHint = 46;
			text.setLayoutData(gd_text);

			
			Label label_1_1 = new Label(composite_1, SWT.NONE);
			label_1_1.setLayoutData(new GridData());
			label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_1_1.setText("页");
			// The call order below matters: rows must be loaded before setFontColor styles them,
			// and perInfo must be set before setPages reads its size.
			PublicUtil.setMouseHands(table, "4"); // 设置鼠标形状
			
			goButton = new Button(composite_1, SWT.NONE);
			goButton.setLayoutData(new GridData());
			goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
			goButton.setText("GO");
		PublicUtil.setTableHeight(table); // 设置表格行高
		PublicUtil.setTableWidth(composite, table, "2:2:2:2:1.97:0.03");
		getData(starto);
		setFontColor();  
		setPages(currentPage);
		setCursor();
		action();
		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) { 
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);

	}
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("历任法定代表人一览");
	}
	
	private void setPages(int currentPages){
		// The total is taken from the first row's getTotalRows, so each fetched page carries the
		// full count; an empty page means zero rows.
		if(perInfo.size() == 0){
			totalRows = 0;
		}else{
			totalRows = ((WithinputInfo)perInfo.get(0)).getTotalRows();
		}
		// PageUtil turns the rows per page, the requested page and the total into the page count,
		// the current page and the next/previous flags used below.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();			
		// With no rows, the label reads "0页" rather than a fraction such as 1/0.
		if(totalPages==0){
			nowPage.setText(totalPages+"页");
		}else{
			nowPage.setText(currentPage +"/"+totalPages+" 页");
		}
		everyPageRows.setText("每页"+maxCount+"行");
		allRows.setText("共"+totalRows+"行");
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
		// Jumping to a page is only offered when there is more than one page.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
	}
	/**
	 * Loads one page starting at the given 1-based row. For example, page 3 with 15 rows per page
	 * starts at (3-1)*15+1 = 31. An empty result shows a notice and closes the dialog
	 * once it is made.
	 */
	private void getData(int starto){
		perInfo=dataManage.getFddbrHistoryList(unitId,starto,maxCount);					
		if(perInfo!=null&&perInfo.size()>0){
			Object object = perInfo;
			tableViewer.setInput(object);	
		}else{
			// Replacing a null or empty result with an empty list lets setPages count zero rows
			// instead of failing on null.
			SydjMessageDialog.openInformation(null, "提示", "法定代表人信息不存在！");
			// Closed once the dialog is made: closing it here would dispose the shell while it is still being made.
			perInfo = new ArrayList();
			this.getShell().getDisplay().asyncExec(() -> close());
		}
	}
	
	/** 设置颜色*/
	private void setFontColor() {
		// Must run after each getData, because setInput rebuilds the table items and drops their
		// per-cell font and colour.
		for(int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			// Column 4 is the 操作 column, the one whose cursor selection opens the detail dialog.
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/** cursor */
	private void setCursor() {
		// Disposing the old cursor first keeps a single cursor, with a single pair of listeners,
		// on the table after each page change.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Syncing the table selection to the cursor row lets fddbrDetailInfo read the
				// right row through tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 4) {					
					fddbrDetailInfo();	
				}
				selectColums = colums;
			}

		});
		
		cursor.addMouseListener(new MouseAdapter() {

			// Opens details when the pressed column equals the last selected one and that column
			// is 4.
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 4) {						
						fddbrDetailInfo();
					}
				}
			}
		});
	}
	private void action(){
			// Page buttons compute the start row from the page before currentPage changes. For
			// example, on page 3 the previous page starts at (3-2)*15+1 = 16 and setPages(2)
			// follows, while on page 2 the next page starts at 2*15+1 = 31 and setPages(3)
			// follows.
			priorPage.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent arg0) {
					getData((currentPage-2)*maxCount+1);
					setPages(currentPage-1);
					setFontColor();
					setCursor();
				}
			});
			nextPage.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent arg0) {
					getData(currentPage*maxCount+1);
					setPages(currentPage+1);
					setFontColor();
					setCursor();
				}
				
			});
			goButton.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {	
					if(VerifyFunction.isNumeric(text.getText())){
						int aa;
						try {
							// Digits that overflow int throw here; the catch maps them to
							// totalPages + 1 so they fail the range check below.
							aa = Integer.parseInt(text.getText());
						} catch (NumberFormatException ex) {
							aa = totalPages + 1;
						}
						if(aa>totalPages || aa<1){
							SydjMessageDialog.openError(null, "错误", "超出范围！");						
						}else{
							// For example, entering 4 fetches from row (4-1)*15+1 = 46 and then
							// marks page 4 as current.
							getData((aa-1)*maxCount+1);
							setPages(aa);
							setFontColor();
							setCursor();
						}
					}else{
						SydjMessageDialog.openError(null, "错误", "请输入整数！");
					}					
				}
			});
	}
	@Override
	protected void initializeBounds() {

		super.initializeBounds();
		// Runs after the shell size from getInitialSize is applied, so centring uses the final
		// 800x600 bounds.
		PublicUtil.setCenter(getShell());
	}
	
	/**  获取明细信息 */
	private void fddbrDetailInfo() {
		try {
			String[] acceptors = null;
			ArrayList<String> result = new ArrayList<String>();
			// The user list for the logged-in group becomes the acceptors array passed to the
			// detail dialog; a null result leaves acceptors null.
			result  = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
			if(result!=null){
				acceptors = new String[result.size()];
				for (int i = 0; i < result.size(); i++) {
					acceptors[i] = result.get(i);
				}
			}
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// The selected row is expected to be a WithinputInfo, whose getRealid gives the id
			// used in the detail queries.
			WithinputInfo wi = (WithinputInfo) select.getFirstElement();
			String frId = wi.getRealid();
			DataAdjustOperation oper = new DataAdjustOperation();
			ArrayList fddbrlist = new ArrayList();
			fddbrlist = oper.QueryFddbrInfoByFrId(unitId, frId);
			InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
			// Only the first matching record is shown; an empty result shows a notice instead of
			// the dialog.
			if(fddbrlist.size() > 0){
				fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
				ArrayList fddbrResumelist = new ArrayList();
				// The resume query uses the FR_ID of the loaded record, while the photo query uses
				// the row's realid.
				fddbrResumelist = oper.QueryFddbrResume(unitId,fddbrinfo.getFR_ID());
				String photoUrl = oper.QueryFddbrPhotoByFrId(unitId, frId);
				InstallLegalPersonDialog dialog = new InstallLegalPersonDialog(
						this.getShell(), fddbrinfo,fddbrResumelist,photoUrl,acceptors,UnitState.INVALIDATE);					
				dialog.open();
			}else {
				SydjMessageDialog.openInformation(null, "提示", "法定代表人信息不存在！");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
