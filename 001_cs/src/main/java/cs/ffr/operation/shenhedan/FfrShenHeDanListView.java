/*
 * Builds a workbench view that shows a paged, name-filtered table of review-form records loaded
 * through WithinputDataManage, with ways to add, open and edit, delete, and export each record to
 * an Excel file. createPartControl lays out a query row, the table, a pager bar and an add row,
 * and wires their listeners. It then loads the first page. Every reload fetches one page by
 * 1-based start row and page size. Most reloads go through setFenYe, which reads the total row
 * count from the first record and updates startNo, currentPage, the page flags, the labels and the
 * buttons. After each new table input, setFontColor and setCursor must run again so the clickable
 * columns stay blue and a fresh TableCursor routes cell clicks to the action methods.
 */
package cs.ffr.operation.shenhedan;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.shenhedan.ShenHeDanLableProvider;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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

import server.sydj.operation.commons.SydwInfo;

public class FfrShenHeDanListView extends ViewPart {

	public FfrShenHeDanListView() {
	}
	protected Label label_title;
	private Text text_go;
	private Text text_search_name;
	private Text text_input_name;
	private Table table;
	private Label label_page;
	private Label label_total;
	private Button button_prev;
	private Button button_next;
	TableViewer tableViewer;
	/**
	 * Read once from the login singleton when the view is built, so every fetch, including the
	 * first, is scoped to the group that was logged in at that time.
	 */
	private String groupid=GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage=new WithinputDataManage();
	/**
	 * The rows of the page now shown; each element is cast to SydwInfo, and element 0 also carries
	 * the total row count for the whole query.
	 */
	private ArrayList list=new ArrayList();
	String alertMsg="";
	int totalRows=0;
	/**
	 * Rows per page. Page n starts at row (n-1)*maxCount+1; with 15 rows, page 3 starts at row 31.
	 */
	int maxCount=15;
	int startNo=1;  //开始数
	int currentPage=1;//当前页
	int totalPages=0;//总页数
	boolean hasNextPage=false;//是否有下一页
	boolean hasPreviousPage=false;//是否有前一页
	/**
	 * Name filter from the last query click; the pager buttons, the GO button and the refreshes
	 * after add, edit and delete all reuse it, so paging stays inside that filter until the next
	 * query.
	 */
	private String sydwnameStr="";
	private TableCursor cursor = null;
	/**
	 * Column chosen by the last cursor selection event. It starts at 10, which matches none of the
	 * seven columns, so a mouse-down alone triggers nothing until a selection has been made.
	 */
	private int selectColums = 10;

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	
	public int getStartNo() {
		return startNo;
	}

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}


	@Override
	public void createPartControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        container.setLayout(new FillLayout());
        
        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true);
		// Fixed at 800x600 inside a scrolled composite that expands only horizontally, so the view
		// scrolls vertically when it is shorter than 600 pixels.
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
        Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入机构名称（第一名称）：");

		text_input_name = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text_input_name.setLayoutData(gd_text);
		
	
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// Names columns 0, 5 and 6, the same columns that setFontColor colours and that the cursor
		// listeners act on.
		PublicUtil.setMouseHands(table, "0#5#6");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights are relative. They sum to 75, so the name column, with weight 28, gets about 37%
		// of the table width.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setText("审核单编号");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(28));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("操作者");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("下载至桌面");
		
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		composite_3.setLayout(gridLayout_3);
		
		new  Label(composite_3, SWT.NONE);
		
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("机构名称（第一名称）：");
		
		text_search_name = new Text(composite_3, SWT.BORDER);
		GridData gd_text_sydw_name = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_sydw_name.widthHint = 340;
		text_search_name.setLayoutData(gd_text_sydw_name);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加审核单");
		
		new  Label(composite_3, SWT.NONE);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new ShenHeDanLableProvider());
		
		button.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent event) {
				// Starts a new query from page 1 with the typed name as the filter. setFenYe then
				// recomputes the totals, labels and buttons from the returned page.
				totalRows=0;
				currentPage=1;
				startNo=1;
				sydwnameStr=text_input_name.getText(); 
				list=dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
				setFenYe(list,currentPage);
			}});
		
		button_3.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent event) {
				//1.判断输入框是否为空
				if((text_search_name.getText().trim()).length()>0){		
					//2.按机构名称到服务器查询机构信息
					String replyStr=dataManage.queryFfrInfo(text_search_name.getText().trim(), "sydwname");
					SydwInfo sydwinfo=new SydwInfo();
					if(replyStr!=null){
						sydwinfo=(SydwInfo)MessageXML.XMLToObject(replyStr);
					}
					sydwinfo.setSYDW_NAME_FIRST(text_search_name.getText().trim());
					sydwinfo.setSYDW_NAME_SECOND("");
					sydwinfo.setSYDW_NAME_THIRD("");
					sydwinfo.setSYDW_NAME_OTHER("");	
					
					FfrShenHeDanInputDialog dialog=new FfrShenHeDanInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwinfo);
					if(dialog.open() == Window.OK){
					    // The dialog edits sydwinfo, and its getAfterMod result is sent with the
					    // current user's group, id, real name and district under the "new" marker.
					    // A null result shows no message at all.
					    String Flag=dataManage.saveShenHeDanInfo(sydwinfo,dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
					    		GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),GljgUserInfo.getInstance().getDistrictcode(),"new");
					    
					    if(Flag!=null){
							if("true".equals(Flag)){
								SydjMessageDialog.openInformation(null, "提示", "审核单信息登记成功！");
								text_search_name.setText("");
								// Reloads the page at the current startNo with the last query
								// filter, not with the name just added. It resets the input, fonts
								// and cursor but leaves the page labels and buttons unchanged.
								list=dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
								
								tableViewer.setInput(list);
								setFontColor();
								setCursor();
							}else{
								SydjMessageDialog.openInformation(null, "提示", "审核单信息登记失败！");
							}
						}
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入机构名称");
					return;
				}
			}});

		//分页按钮区域
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// This attaches the add row's right edge to the pager bar, so both rows end at the table's
		// right edge.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
			
			
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
	
		label_page = new Label(composite_1, SWT.RIGHT);
		label_page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_page.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// At this point no data has been loaded yet, so totalPages is still 0 and the label shows
		// 0/0. The same holds for the two page flags below, which leave both buttons disabled
		// until setFenYe runs.
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
		}
	
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
	
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Written once here, so this label shows maxCount as it stood when the view was created.
		label_4.setText(maxCount+"");
	
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
	
		label_total = new Label(composite_1, SWT.NONE);
		label_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_total.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_total.setText(totalRows+"");
	
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
	
		//按钮区域
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
		button_prev = new Button(composite_2, SWT.NONE);
		button_prev.setText("上一页");
		//判断上一页按钮是否可用
		if(!hasPreviousPage){
			button_prev.setEnabled(false);
		}
		button_prev.addSelectionListener(new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent event) {
			// Start row of the page before the current one. On page 3 with 15 rows, (3-2)*15+1 =
			// 16, the first row of page 2.
			list=dataManage.getShenHeDanListInfo(groupid, (currentPage-2)*maxCount+1, maxCount,sydwnameStr,"1");
			//判断按钮是否可用并设置当前页和总页数
			setFenYe(list,currentPage-1);
			}});
	
		button_next = new Button(composite_2, SWT.NONE);
		button_next.setText("下一页");
		if(!hasNextPage){
			button_next.setEnabled(false);
		}
		button_next.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page after the current one. On page 2 with 15 rows, 2*15+1 =
				// 31, the first row of page 3.
				list=dataManage.getShenHeDanListInfo(groupid, currentPage*maxCount+1, maxCount,sydwnameStr,"1");
				//判断按钮是否可用并设置当前页和总页数
				setFenYe(list,currentPage+1);
		}});
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		text_go = new Text(composite_2, SWT.BORDER);
		text_go.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		Button goButton= new Button(composite_2,SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first. A numeric string too large for an int still
				// makes parseInt throw, and the catch maps it to totalPages+1 so the range check
				// below rejects it as out of range.
				if(VerifyFunction.isNumeric(text_go.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_go.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if(aa>totalPages||aa<1){
						SydjMessageDialog.openError(null,"错误","超出范围！");
					}else{
						// For page 4 with 15 rows, fetching starts at row 46. setFenYe already
						// refreshes the fonts and cursor, so the next two calls repeat that work.
						list=dataManage.getShenHeDanListInfo(groupid, (aa-1)*maxCount+1, maxCount,sydwnameStr,"1");
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				}else{
						SydjMessageDialog.openError(null,"错误","请输入整数！");
				}
			}
			
		});
        // An empty label placed at y=85 across the table's width. It is the anchor for the query
        // row's right edge and for the title's left edge.
        Label label_9 = new Label(composite_total, SWT.NONE);
		
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_title = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_title, 0, SWT.LEFT);
		label_title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_title.setLayoutData(fd_label_12);
		label_title.setText("审核单列表");
		
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		
		//绑定数据
	    list = dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
		tableViewer.setInput(list);
		if(list!=null&&list.size()>0){
			// Works out the same page values that setFenYe computes again on the next line.
			totalRows=((SydwInfo)list.get(0)).getTotalRows();
			PageUtil pu=new PageUtil(maxCount,currentPage,totalRows);
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
		
	}
	
	Composite composite_total;
	TableLayout tableLayout;
	/**
	 * Every table refresh calls this. Disposing the old cursor first keeps exactly one cursor and
	 * one set of listeners on the table.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting the cursor's row in the table keeps the viewer's selection in step,
				// because the action methods read the clicked record from
				// tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 0) {
					openShenHeDanDetailDialog();
				}
				// Column 5 is the delete column and column 6 is the download column; columns 1 to
				// 4 trigger nothing.
				if (colums == 5) {
					deleteShenHeDanDialog();
				}
				if (colums == 6) {
					downloadShenHeDan();
				}
				// Stored so the mouse listener can fire again when the user clicks a cell in the
				// same column. Cursor navigation within that column may not raise another
				// selection event.
				selectColums = colums;
			}
			;
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only when the clicked column equals the one recorded by the last selection
				// event.
				if (colums == selectColums) {
					if (colums == 0) {
						openShenHeDanDetailDialog();
					}
					if (colums == 5) {
						deleteShenHeDanDialog();
					}
					if (colums == 6) {
						downloadShenHeDan();
					}
				}
			};
		});
	}
	
	/**
	 * 审核单详情
	 */
	private void openShenHeDanDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// The selected row's SydwInfo is handed to the dialog and then saved under the "old"
		// marker.
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		String Flag=null;
		DataAdjustOperation dataOP = new DataAdjustOperation();
		FfrShenHeDanInputDialog dialog = new FfrShenHeDanInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				sydwInfo);
		if (dialog.open() == Window.OK) {
			Flag=dataManage.saveShenHeDanInfo(sydwInfo,dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),GljgUserInfo.getInstance().getDistrictcode(),"old");
			if(Flag!=null){
				// A failed save returns without reloading. A cancelled dialog, a null result or a
				// successful save all fall through to the reload below.
				if(!"true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "修改审核单信息失败！");
					return;
				}else{
					SydjMessageDialog.openInformation(null, "提示", "修改审核单信息成功！");
				}
			 }
		}
			// Reloads the current page but skips setFenYe, so the page and total labels stay as
			// they were.
			list=dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
			tableViewer.setInput(list);
			setFontColor();
			setCursor();
	}
	
	/**
	 * 删除审核单
	 */
	private void deleteShenHeDanDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		boolean flags=SydjMessageDialog.openConfirm(null, "提示", "确定要删除该审核单吗？ 删除后该审核单不可查看！");
		if(flags){
			String Flag=null;
			// Deletes by the record's JBDW_ID. A failure returns before the reload; a null result
			// skips the messages but still reloads.
			Flag=dataManage.deleteShenHeDanInfo(sydwInfo.getJBDW_ID());
			if(Flag!=null){
				if(!"true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "审核单删除失败！");
					return;
				}else{
					SydjMessageDialog.openInformation(null, "提示", "审核单删除成功！");
				}
			 }
		list=dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
		// Steps back one page when the current page is now empty. On page 3 with 15 rows, deleting
		// its only row reloads from row 16, which is page 2.
		if((list==null||list.size()==0)&&currentPage>1){
			list=dataManage.getShenHeDanListInfo(groupid, (currentPage-2)*maxCount+1, maxCount,sydwnameStr,"1");
			setFenYe(list,currentPage-1);
		}else{
			setFenYe(list,currentPage);
		}
		}
	}
	
	/**
	 * 下载Excel至桌面
	 */
	private void downloadShenHeDan() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		SydwInfo sydwInfo = (SydwInfo) select.getFirstElement();
		//创建Excel
		FileSystemView fsv = FileSystemView.getFileSystemView();
		// On Windows, FileSystemView's home directory is the desktop, which matches the success
		// message below.
		String filePath = fsv.getHomeDirectory().getAbsolutePath();
		String flag=new GenSydwExcel().genShenHeDanExcel(sydwInfo, filePath, "审核单", "1");
		// genShenHeDanExcel reports success with a null or empty result; any other text is treated
		// as an error. The success message builds the file name from PAPER_ID and the first name.
		if(flag == null || "".equals(flag)){
			SydjMessageDialog.openWarning(null, "下载提示", "审核单（"+sydwInfo.getPAPER_ID()+"-"+sydwInfo.getSYDW_NAME_FIRST()+".xls）已成功下载至您电脑的桌面上！");
		}else{
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	private void setFontColor(){
		//可点击的第一、六、七列设置蓝颜色字体
		for(int i=0;i<table.getItemCount();i++){
			// Columns 0, 5 and 6 are the clickable ones. Each item must be restyled after every
			// setInput, because fresh rows lose these per-cell settings.
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * The central pager refresh. It takes the fetched page and the intended page number, and it
	 * updates every pager field and widget from them. An empty or null list gives 0 total rows, a
	 * 0/0 label and whatever flags PageUtil returns for zero rows.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		totalRows=0;
		if(list!=null&&list.size()>0){
			totalRows=((SydwInfo)list.get(0)).getTotalRows();
		}
		PageUtil pu=new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages=pu.getTotalPages();
		currentPage=pu.getCurrentPage();
		hasNextPage=pu.isHasNextPage();
		hasPreviousPage=pu.isHasPreviousPage();
		// Replaces startNo with PageUtil's start row for the page it settled on. Later refreshes
		// that reuse startNo then reload this page.
		startNo=pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if(totalPages==0){
			label_page.setText("0/0");
		}else{
			label_page.setText(currentPage+"/"+totalPages);
		}
		label_total.setText(totalRows+"");
		//刷新父控件,layout函数必须在父控件上执行，在label有改变的控件上不会刷新
		label_total.getParent().getParent().layout();
		// The buttons are enabled straight from PageUtil's flags, so prev and next cannot be used
		// past the first or last page.
		button_prev.setEnabled(hasPreviousPage);
		button_next.setEnabled(hasNextPage);
	}
	
	/**
	 * Reloads the current page at the stored startNo and filter, and restyles it, without touching
	 * the pager labels or buttons.
	 */
	private void redraw(){
		list=dataManage.getShenHeDanListInfo(groupid, startNo, maxCount,sydwnameStr,"1");
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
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
		// Only fetches the manager; no items are added to it.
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

}
