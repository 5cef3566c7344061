/*
 * Shows a paged table of enforcement-personnel records for the logged-in user's group and
 * district, with a name search, an add button and per-row view, edit and delete actions. Every
 * query goes through CheckOperation.getCheckPerson with a 1-based start row, a page size and a
 * name. Each result page is handed to setFenYe, which reads the overall row count from the page's
 * first record, recomputes the paging state through PageUtil, and refreshes the table, page
 * labels, previous/next buttons and table cursor. The fields list, currentPage, startNo,
 * totalRows, totalPages and nameStr are shared by all handlers, so paging after a search keeps the
 * searched name. createPartControl must run before setFenYe or redraw, because both write to
 * widgets it creates.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.credit.check.CreditCheckPerson;

public class CreditCheckPersonView extends ViewPart {
	
	 protected Label label_12;
	 private Text text_2;
	 private Table table;
	 private Text text;
	 private Label label_2;
	 private Label label_6;	 
	 private Button button_1;
	 private Button button_2;
	 TableViewer tableViewer;
	 /**
	  * Both ids are read once, when the view object is built, and are passed unchanged to every
	  * personnel query along with the start row, page size and name.
	  */
	 private String groupid = GljgUserInfo.getInstance().getGroupid(); //管理机构groupid
	 private String districtCode = GljgUserInfo.getInstance().getDistrictcode(); //地区code
	 
	 /**
	  * Records of the page now shown; this list is also the table viewer's input, and each record
	  * carries the overall row count that the paging reads.
	  */
	 private ArrayList list = new ArrayList();
	 int totalRows = 0;
	 /**
	  * Page size: rows fetched per query and shown per page; with 15, page p starts at row
	  * (p-1)*15+1, so page 3 starts at row 31.
	  */
	 int maxCount = 15;
	 /**
	  * 1-based first row of the current page, set by setFenYe from PageUtil and reused by redraw
	  * to reload the same page.
	  */
	 int startNo = 1;
	 
	 int currentPage = 1;
	 	 
	 /**
	  * Stays 0 until a non-empty result arrives, and the page label reads 0/0 for as long as it is
	  * 0.
	  */
	 int totalPages =0;
	 /**
	  * These flags drive the enabled state of the previous and next buttons; both start false, so
	  * both buttons start disabled.
	  */
	 boolean hasNextPage = false;
	 boolean hasPreviousPage = false;
	 
	 /**
	  * Name typed at the last accepted search; the previous, next, go-to and redraw queries reuse
	  * it, so paging stays within that search.
	  */
	 private String nameStr = "";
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

	/**
	 * The single live cursor over the table; setCursor is the only place that assigns it and
	 * disposes the old one first, so listeners do not pile up.
	 */
	private   TableCursor cursor = null;	
	/**
	 * Column of the last cursor selection event; the mouse listener acts only on a click in this
	 * same column. The value 10 matches none of the ten columns (0 to 9), so clicks do nothing
	 * until a selection has been recorded.
	 */
	private   int selectColums = 10;
	private   CheckOperation cp = new CheckOperation();
	TableLayout tableLayout;
	Composite composite_total;
	/**
	 * Stays empty and is used only as the name for the first load at the end of createPartControl.
	 */
	private String name = "";
	public CreditCheckPersonView() {
	}

	/**
	 * 创建控件
	 * @param parent
	 */
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// composite_total is given a fixed 800x600 size inside this scrolled area; only its width
		// follows the view, so the 600-pixel height is kept and the vertical bar scrolls when the
		// view is shorter.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL| SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Offsets are pixels from the top, so the search bar sits in a 30-pixel band from y=20 to
		// y=50; its left and right edges are attached further down, once label_12 and label_9
		// exist.
		fd_composite.bottom = new FormAttachment(0,50);
		fd_composite.top = new FormAttachment(0,20);		
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,true,false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入执法人员姓名：");
		
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL,SWT.CENTER,false,false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT,SWT.CENTER,true,false);	
		gd_button.heightHint =20;	
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		//人员信息表格
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans y=95 to y=439 with 35 pixels of margin on each side; the paging bar, the
		// add-button bar and the header labels are all positioned against it.
		fd_table.bottom = new FormAttachment(0,439);			
		fd_table.right = new FormAttachment(100,-35);
		fd_table.top = new FormAttachment(0,95);
		fd_table.left = new FormAttachment(0,35);
		table.setLayoutData(fd_table);		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);			
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "7#8#9");
	
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Each ColumnWeightData pairs with the next TableColumn in creation order, so weights and
		// columns must be added together; the ten columns get indexes 0 to 9.
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);

		newColumnTableColumn.setText("执法人姓名");
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("电话");
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("手机");
		tableLayout.addColumnData(new ColumnWeightData(26));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("单位");
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("职务");
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("身份证");
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("创建时间");		
		tableLayout.addColumnData(new ColumnWeightData(9));
		// Columns 7, 8 and 9 have blank headers and are the action cells: the hand pointer string,
		// setFontColor and both cursor handlers use these indexes, so adding or reordering columns
		// means updating all of them.
		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_71 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_71.setText("");
		
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0,505);
		fd_composite_3.top = new FormAttachment(0,475);
		
		// The add-button bar spans from the table's left edge to the paging bar's right edge; that
		// right attachment is set later, once composite_fenye exists.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);
		
		// Empty labels pad the grid on both sides of the add button.
		new Label(composite_3, SWT.NONE);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.CENTER,SWT.CENTER,true,false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("录    入     执     法     人    员");
		
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// The dialog opens in new mode with no record and no resume list; on OK the record
				// it built is saved with the user's real name. The string "true" means success,
				// any other string shows a failure message, and a null result shows nothing.
				CreditPersonInputDialog dialog = new CreditPersonInputDialog(composite_total.getShell(), "new",null,null,GljgUserInfo.getInstance().getRealname());
				if (dialog.open()==Window.OK) {
					String Flag = cp.saveCreditCheckPerson(dialog.getCp(),"new",GljgUserInfo.getInstance().getRealname());
					if(Flag !=null){
						if("true".equals(Flag)){
							// Reloads the current page with the search name before the message, so
							// the list already shows the change.
							redraw();
							SydjMessageDialog.openInformation(null, "提示", "录入执法人信息成功！");
						}else{
							SydjMessageDialog.openInformation(null, "提示", "录入失败！");
						}		
					}
				}
			}
		});
		
		new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditCheckPersonLableProvider());
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Paging restarts at page 1 for every search; the blank-name check below returns
				// before any query, so the table keeps its current rows.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;				
				// Stored as typed, not trimmed, so surrounding spaces reach the query and the
				// later paging calls.
				nameStr = text.getText();
				if(nameStr == null || nameStr.trim().length() == 0){
					SydjMessageDialog.openInformation(null, "提示", "请输入执法人姓名!");
					return;
				}				
				list = cp.getCheckPerson(groupid,districtCode,startNo, maxCount,nameStr);
				setFenYe(list,currentPage);	
			}
		});

		
		//composite_fenye
		Composite composite_fenye =new Composite(composite_total, SWT.NONE);	
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);	
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table,0,SWT.RIGHT);
		// The paging bar occupies the 40 pixels just below the table and shares its left and right
		// edges.
		fd_composite_fenye.bottom = new FormAttachment(table,40,SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table,0,SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table,0,SWT.LEFT);		
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,false,false));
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
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		// Built before any data loads, so totalPages is still 0 here and the label starts as 0/0
		// until setFenYe rewrites it.
		if(totalPages == 0){
			label_2.setText("0/0");
		}
		else
			label_2.setText(currentPage+"/"+totalPages);
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		label_4.setText(maxCount+"");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT,SWT.CENTER,true,false));
		label_6.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,true,false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		
		
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		if(!hasPreviousPage)
		{
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	
				
				// Start row of the page before the current one: with 15 rows per page and
				// currentPage 3, (3-2)*15+1 = 16, the first row of page 2.
				list = cp.getCheckPerson(groupid,districtCode,(currentPage-2) * maxCount +1 ,maxCount,nameStr);
				setFenYe(list,currentPage -1);				
			}
		});
		
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage)
		{
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {				
				// Start row of the next page: currentPage 2 gives 2*15+1 = 31, the first row of
				// page 3.
				list = cp.getCheckPerson(groupid,districtCode, currentPage * maxCount +1 ,maxCount,nameStr);
				setFenYe(list,currentPage +1);
			}
		});
		
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50,SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text, but parseInt can still throw, for example on a
				// number too large for an int; that case is mapped to totalPages + 1 so it falls
				// into the range error below.
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are refused here, so when there is no data
					// (totalPages 0) every page number is refused.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Page aa starts at row (aa-1)*maxCount+1; with 15 rows per page, page 4
						// starts at row 46.
						list = cp.getCheckPerson(groupid, districtCode, (aa-1)*maxCount +1,maxCount,nameStr);
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}				
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
					
			}
		});
	
		// An empty label stretched across the table's width at y=85; it serves only as the anchor
		// for the search bar's right edge and, through label_12, its left edge.
		Label label_9 = new Label(composite_total, SWT.NONE);
		
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table,0,SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table,0,SWT.LEFT);
		fd_label_9.top = new FormAttachment(0,85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0,70);
		fd_label_12.right = new FormAttachment(0,240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("执法人员名录库");		
		
		scrolledComposite.setContent(composite_total);		
		// Create menu, toolbars.
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();		
		
		// The first load passes the empty name field rather than the search text, then takes the
		// total from the first record before setFenYe refreshes the widgets. When the query
		// returns nothing, the widgets keep their 0/0 start state and no cursor is created.
		list = cp.getCheckPerson(groupid,districtCode, startNo, maxCount,name);
		tableViewer.setInput(list);
		if(list != null && list.size() > 0){			
			totalRows = ((CreditCheckPerson)(list.get(0))).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage ,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();		
			setFenYe(list,currentPage);	
			setFontColor();
			setCursor();
		}
		
	}
	
	/**
	 * 设置光标
	 */
	private void setCursor(){
		// Runs after every page change because setFenYe calls it each time, so a fresh cursor
		// always sits over the current items.
		if(cursor != null) cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Selecting a cell in column 7 opens the record, 8 edits it and 9 deletes it after
				// confirmation; any other column only records itself in selectColums.
				int colums = cursor.getColumn();
				if(colums ==7){
					openView(cursor.getRow(),colums);
				}else if(colums ==8){		
					openEdit(cursor.getRow(),colums);			
				}else if(colums ==9){
					boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该执法人员信息将被删除！\n\r请谨慎操作。 确认删除执法人员记录吗？");					
					if(flags){
						// The record comes from the cursor row.
						CreditCheckPerson info = (CreditCheckPerson)cursor.getRow().getData();
						// The delete result is a string and only "true" counts as success; on
						// success redraw reloads the page, stepping back a page if it became
						// empty.
						String Flag = cp.delCreditCheckPerson(info);
						if(!"true".equals(Flag))
						{
							SydjMessageDialog.openInformation(null, "提示", "删除失败！");
							return;
						}else{
							SydjMessageDialog.openInformation(null, "提示", "删除成功！");
							redraw();
						}
					}					
				}
				// Recorded after the action so that the mouse listener below can recognise a
				// further click in the same column.
				selectColums = colums;				
			}
		});
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
							
				// The action repeats only when the clicked column matches the one recorded by the
				// last selection event, using the same column-to-action mapping as above.
				if(colums == selectColums){
					if(colums ==7){
						openView(cursor.getRow(),colums);
					}else if(colums ==8){		
						openEdit(cursor.getRow(),colums);			
					}else if(colums ==9){
						boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该执法人员信息将被删除！\n\r请谨慎操作。 确认删除执法人员记录吗？");					
						if(flags){
							CreditCheckPerson info = (CreditCheckPerson)cursor.getRow().getData();
							String Flag = cp.delCreditCheckPerson(info);
							if(!"true".equals(Flag))
							{
								SydjMessageDialog.openInformation(null, "提示", "删除失败！");	
								return;
							}else{
								SydjMessageDialog.openInformation(null, "提示", "删除成功！");
								redraw();
							}
						}					
					}
				}
			}
		});
	}
	
	/**
	 * 查看记录
	 * @param tableItem
	 * @param colums
	 */
	private void openView(TableItem tableItem,int colums){
			// Looks up the full record by the row's ccpId and the resume list by its ID card, then
			// opens the dialog in old mode; the dialog's return value is not used, and nothing
			// opens when the lookup finds no record.
			CreditCheckPerson info = (CreditCheckPerson)tableItem.getData();
			//执法人员信息
			ArrayList list = cp.getCheckPersonInfo(info.getCcpId());	
			//执法人员简历
			ArrayList fddbrResumelist = new ArrayList();
			fddbrResumelist = cp.QueryCheckPersonResume(info.getIdCard());
			if( list!= null && list.size() >0){
				CreditPersonInputDialog dialog = new CreditPersonInputDialog(composite_total.getShell(), "old",(CreditCheckPerson)list.get(0),fddbrResumelist,GljgUserInfo.getInstance().getUsername());
				dialog.open();				
			}			
	}

	/**
	 * 编辑记录
	 * @param tableItem
	 * @param colums
	 */
	private void openEdit(TableItem tableItem,int colums){
		// Same lookups as openView, but the dialog opens in edit mode and, on OK, its record is
		// saved in old mode with the user name; "true" reloads the page and reports success, and a
		// null result shows no message.
		CreditCheckPerson info = (CreditCheckPerson)tableItem.getData();
		//执法人员信息
		ArrayList list = cp.getCheckPersonInfo(info.getCcpId());	
		//执法人员简历
		ArrayList fddbrResumelist = new ArrayList ();
		fddbrResumelist = cp.QueryCheckPersonResume(info.getIdCard());	
		if(list == null || list.size() == 0) return;
		CreditPersonInputDialog dialog = new CreditPersonInputDialog(composite_total.getShell(), "edit",(CreditCheckPerson)list.get(0),fddbrResumelist,GljgUserInfo.getInstance().getUsername());
		if (dialog.open()==Window.OK) {
			String Flag = cp.saveCreditCheckPerson(dialog.getCp(),"old",GljgUserInfo.getInstance().getUsername());
			if(Flag !=null){
				if("true".equals(Flag)){
					redraw();
					SydjMessageDialog.openInformation(null, "提示", "更新执法人信息成功！");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "修改失败！");
				}		
			}
		}
	}
	
	/**
	 * Gives the three action columns, 7 to 9, a 9-point font and one shared colour on every row of
	 * the current page; it walks the existing items, so it must run after the table input is set.
	 */
	private void setFontColor(){
		//设置字体颜色
		for(int i = 0;i<table.getItemCount();i++){
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	
	private void setFenYe(ArrayList list,int nextcurrentPage){
		// Every record of a page carries the overall match count, so only the first is read; a
		// null or empty page gives 0 rows and a 0/0 label.
		totalRows = 0;// 获取总条数
		if (list != null && list.size() > 0) {
			totalRows = ((CreditCheckPerson) (list.get(0))).getTotalRows();
		}
        	// PageUtil derives total pages, the settled current page, the start row and the
        	// next/previous flags from page size, requested page and total; the fields take its
        	// values rather than nextcurrentPage directly.
        	PageUtil pu = new PageUtil(maxCount,nextcurrentPage ,totalRows);        	
        	
			totalPages = pu.getTotalPages();
			
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();		
			startNo = pu.getStartNum();
			// The input is set first because setFontColor and setCursor both act on the table
			// items that the new input creates.
			tableViewer.setInput(list);	
			setFontColor();
			setCursor();
				
			if (totalPages == 0) {
				label_2.setText("0/0");
			} else
				label_2.setText(currentPage + "/" + totalPages);
			label_6.setText(totalRows + "");
			// The grandparent of label_6 is the paging bar; laying it out again lets the labels
			// resize when the page or row counts gain digits.
			label_6.getParent().getParent().layout();
			// Both buttons follow PageUtil's flags after every page change, whichever handler
			// asked for it.
			button_1.setEnabled(hasPreviousPage);
			button_2.setEnabled(hasNextPage);
	
	}
	
	/**
	 * 重绘页面
	 */
	private void redraw(){		
		// Reloads the same window, starting at startNo, with the same name filter, after a save or
		// delete, and recomputes the page label, total and buttons. A page emptied by a delete
		// falls back to the page before it.
		list = cp.getCheckPerson(groupid,districtCode,startNo,maxCount,nameStr);
		// Example with 15 rows per page: page 3 holds only row 31; deleting it empties the reload
		// at start row 31, so currentPage drops to 2 and rows are fetched again from (2-1)*15+1 =
		// 16.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = cp.getCheckPerson(groupid,districtCode,(currentPage-1)*maxCount+1,maxCount,nameStr);
		}
		setFenYe(list, currentPage);
	}
		
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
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

	public void setFocus() {
	}

	protected void initTypeView() {
	}

}
