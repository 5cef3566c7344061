/*
 * Shows a paged table of SyWsjbInfo report records for the logged-in user's group and district.
 * The user can filter by name, click cells to view, handle, delete or list the attachments of a
 * record, and export a list to an Excel file through jxl. createPartControl builds the widgets and
 * loads the first page. Every later load (query, previous, next, GO, and redraw after a change)
 * fetches one page from CreditOperation by start row and page size and hands it to setFenYe.
 * setFenYe is the one place that updates the shared paging fields, refills the viewer, restyles
 * the clickable columns, rebuilds the table cursor and refreshes the paging bar. The button
 * handlers compute their start row from currentPage before setFenYe overwrites it.
 */
package cs.sydj.operation.credit.report;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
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
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.credit.report.SyWsjbInfo;

public class CreditReportView extends ViewPart{
	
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
	 * Read once when the view is constructed. Every query and the export pass groupId and
	 * districtCode unchanged, so the view keeps the values it started with.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	CreditOperation creditOperation = new CreditOperation();	
	/**
	 * Records of the page now in the table. Each query replaces this list, and it is passed to the
	 * viewer as its input.
	 */
	private ArrayList list=new ArrayList();
	String alertMsg="";

	/**
	 * Total matching rows as carried by the first record of the last fetched page; 0 when that
	 * page is null or empty.
	 */
	int totalRows=0;
	/**
	 * Rows per page, used as the fetch size and in every start-row formula. The paging bar label
	 * shows it only once, at creation, so a later setMaxCount does not change that label.
	 */
	int maxCount = 15;
	/**
	 * 1-based number of the first row on the current page. setFenYe takes it from PageUtil, and
	 * redraw fetches from it again.
	 */
	int startNo = 1;
	int currentPage = 1;	 //当前页
	int totalPages = 0;		 //总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage =false;
	/**
	 * Name filter captured by the last query click, not the live text box. Paging, redraw and
	 * export all reuse it, so they stay on the same result set until the query button is pressed
	 * again.
	 */
	private String sydwnameStr = "";
	/**
	 * The TableCursor now on the table; setCursor disposes it and makes a new one on each refill.
	 */
	private TableCursor cursor=null;
	/**
	 * Column of the last cursor selection event, starting at 10. The mouse-down handler acts only
	 * when the clicked column equals it.
	 */
	private int selectColums=10;
	TableLayout tableLayout;
	Composite composite_total;
	 public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * Changes only the stored start row. The table is not reloaded until redraw or setFenYe runs.
	 */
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
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// The scrolled composite holds composite_total, which is given a size of 800 by 600 below,
		// and scrolls 15 pixels per scrollbar step in each direction.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER| SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15); 
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800,600);		
		
		// Search bar placed 20 to 50 pixels from the top. Its left and right edges are attached
		// later to label_12 and label_9, which are created near the end of this method.
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns =3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入事业单位名称（第一名称）：");
		
		
		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		
		// The table sits 95 to 439 pixels from the top, inset 35 pixels from each side. The paging
		// bar, the export row and both header labels are attached to its edges.
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION| SWT.BORDER);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// The index list names the same columns, 0, 8, 9 and 10, that setFontColor styles and the
		// cursor handlers act on.
		PublicUtil.setMouseHands(table,"0#8#9#10");
		// Each addColumnData is paired with the next TableColumn, so the weights apply in creation
		// order. The eleven weights sum to 131, which gives column 0 about 20/131 of the width.
		// The last three columns have empty headers.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("事业单位名称");
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_5121 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_5121.setText("举报内容");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("举报人");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("举报时间");
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_511 = new TableColumn(table, SWT.LEFT);
		newColumnTableColumn_511.setText("受理意见");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("受理人");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_51 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_51.setText("受理时间");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5111 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5111.setText("状态");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_71 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_71.setText("");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_711 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_711.setText("");

		// Export row placed 475 to 508 pixels from the top, aligned with the table's left edge.
		// Its right edge is attached to composite_fenye once that composite exists.
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 508);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns =5;
		composite_3.setLayout(gridLayout_3);
		
		// Blank labels fill grid cells so the export button lands in the fourth of the five
		// columns. The fifth blank label is added after composite_fenye is created.
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("");
		
		Button btnexcel = new Button(composite_3, SWT.NONE);
		btnexcel.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false, 1,1));
		btnexcel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// The export runs its own query with the same group, district and last-queried
				// name filter, rather than using the page shown in the table.
				ArrayList list = creditOperation.getWsjbSydwExcelList(groupId,districtCode,sydwnameStr);		
						saveExcel(list);				
			}
			});
		
		btnexcel.setText("另存为excel");	
		
		// The content provider and label provider are set once. Every load then only calls
		// setInput with a new list.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditWsjbLableProvider());
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new query resets paging to page 1 and captures the filter text into
				// sydwnameStr, so later page moves keep using that filter even if the box is
				// edited.
				totalRows = 0;
				currentPage = 1;
				sydwnameStr = text.getText();
				startNo=1;
				list = creditOperation.getAllWsjbSydwList(groupId,districtCode,startNo,maxCount,sydwnameStr);	
				setFenYe(list,currentPage);
			}
		});
		
		
		// Paging bar directly under the table, 40 pixels high and as wide as the table. It holds
		// the counters on the left and the navigation controls on the right.
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		new Label(composite_3, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns =2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40,SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0,SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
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
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 when the widgets are built, so this shows 0/0 until setFenYe runs.
		if (totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging buttons start disabled, because the has-page flags stay false until a page
		// has been loaded.
		if (hasPreviousPage == false) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one. On page 3 with 15 rows per page:
				// (3-2)*15+1 = 16. It is computed before setFenYe changes currentPage.
				list =	creditOperation.getAllWsjbSydwList(groupId,districtCode,(currentPage-2) * maxCount + 1,maxCount,sydwnameStr);
				setFenYe(list,currentPage-1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");	
		if (hasNextPage == false) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the following page. From page 1 with 15 rows per page: 1*15+1 = 16.
				list = creditOperation.getAllWsjbSydwList(groupId,districtCode,(currentPage)* maxCount + 1,maxCount,sydwnameStr);
				setFenYe(list,currentPage+1);
			}
		});

		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	
				// isNumeric screens the text first. A numeric string too large for an int still
				// makes parseInt throw, and the catch sets aa to totalPages + 1, so it falls into
				// the out-of-range error below.
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Valid pages are 1 to totalPages. With no results totalPages is 0, so every
					// entry is rejected. Page 4 at 15 rows per page starts at row (4-1)*15+1 = 46.
					if (aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");	
					}else{
						list =	creditOperation.getAllWsjbSydwList(groupId,districtCode,(aa - 1) * maxCount  + 1,maxCount,sydwnameStr);
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");	
				}
			}
		});
	
		// label_9 spans the table's width 85 pixels from the top. It serves as an anchor for the
		// search bar's right edge and for label_12's left edge.
		final Label label_9 = new Label(composite_total, SWT.NONE);
		
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("被举报事业单位列表");

		// The content is attached after all children are built.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		
		// The initial load uses start row 1 and an empty filter. Only a non-empty result reaches
		// setFenYe; an empty one leaves the bar at 0/0 with both paging buttons disabled and no
		// cursor created.
		list = creditOperation.getAllWsjbSydwList(groupId,districtCode,startNo,maxCount,sydwnameStr);	
		tableViewer.setInput(list);
		if(list !=null && list.size()>0){
			totalRows = ((SyWsjbInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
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
	 * Replaces the table cursor and wires its cell actions. The old cursor is disposed first,
	 * because setFenYe calls this on every refill and each cursor carries its own pair of
	 * listeners.
	 */
	private void setCursor() {
		 if (cursor != null) cursor.dispose();
		 cursor = new TableCursor(table, SWT.NONE);
		 cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		 cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		 cursor.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e) {
					// Column indices follow creation order. Column 0 opens the record read-only, 8
					// opens it for handling, 9 deletes it after confirmation, and 10 lists its
					// attachments. Columns 8 and 9 do nothing when ACCEPTED is "1".
					int colums = cursor.getColumn();
					SyWsjbInfo insinfo = (SyWsjbInfo)cursor.getRow().getData();
					if(colums==0){
						openViewDialog();
					}
					if(colums==8){
						if(!"1".equals(insinfo.getACCEPTED())){
							dealWithWsjb();
						}
					}
					 if(colums==9){
						 if(!"1".equals(insinfo.getACCEPTED())){
							 boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该举报信息将被删除！\n\r请谨慎操作。 确认删除举报记录吗？");
							 if(flags){
									// Only the string "true" counts as a successful delete. Any
									// other result, null included, shows the failure message and
									// leaves the table unchanged.
									String Flag = creditOperation.delCreditReport(insinfo);
									if (!"true".equals(Flag)) {
										SydjMessageDialog.openInformation(null, "提示", "删除失败！");
										return;
									} else {
										SydjMessageDialog.openInformation(null, "提示", "删除成功！");
										// Reloading the page removes the deleted row and refreshes
										// the row count. It can also step back a page if the
										// deleted row was the last one on its page.
										redraw();
									}
							 }
						 }
						
					}
					if(colums==10){	
						openWsjbAttachDialog();
					}
					// Recorded for the mouse-down handler below, which compares each clicked
					// column against it.
					selectColums = colums;
			}});
		 
		 // Runs the same column actions as the selection listener, on mouse-down, but only when
		 // the cursor's column equals selectColums, the column of the last selection event.
		 cursor.addMouseListener(new MouseAdapter(){
			 public void mouseDown(MouseEvent e) {
				 int colums = cursor.getColumn();
				 if(colums==selectColums){
					 SyWsjbInfo insinfo = (SyWsjbInfo)cursor.getRow().getData();
					 if(colums==0){
						 openViewDialog();
					 }
					 if(colums==8){
						 if(!"1".equals(insinfo.getACCEPTED())){
							 dealWithWsjb();
						 }
					 }
					 if(colums==9){
						 if(!"1".equals(insinfo.getACCEPTED())){
							 boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该举报信息将被删除！\n\r请谨慎操作。 确认删除举报记录吗？");
							 if(flags){
									String Flag = creditOperation.delCreditReport(insinfo);
									if (!"true".equals(Flag)) {
										SydjMessageDialog.openInformation(null, "提示", "删除失败！");
										return;
									} else {
										SydjMessageDialog.openInformation(null, "提示", "删除成功！");
										redraw();
									}
							 }
						 }
					 }
					 if(colums==10){
						 openWsjbAttachDialog();
					 }				 
				 }
			 }
			});
		 
	}

	/**
	 * Opens the attachment list for the record under the cursor. This happens only when its
	 * attachment group id is not null-like per PublicUtil.isNull and is not "0". A dialog return
	 * of 0, the value of Window.OK, reloads the page.
	 */
	private void openWsjbAttachDialog() {
		 cursor.getColumn();
		 SyWsjbInfo info = (SyWsjbInfo) cursor.getRow().getData();
		 String attachGroupId = info.getAttachGroup();
		 if(!PublicUtil.isNull(attachGroupId) && !attachGroupId.equals("0")){		 
			 CreditWsjbAttachListDialog xv = new CreditWsjbAttachListDialog(composite_total.getShell(), attachGroupId);
			 int s = xv.open();
			 if(s==0){
				 redraw();
			 }
		 }
		
	}
	/**
	 * Opens the record under the cursor in the dialog's "view" mode. The return value is ignored,
	 * so nothing is reloaded afterwards.
	 */
	private void openViewDialog() {
		SyWsjbInfo insinfo = (SyWsjbInfo)cursor.getRow().getData();
		CreditWsjbDialog dialog = new CreditWsjbDialog(composite_total.getShell(), insinfo ,"view");
		dialog.open();

	}
	/**
	 * Opens the selected report in edit mode and saves only when the dialog returns OK. A null
	 * result from updateCreditReport shows no message, and only "true" counts as success.
	 */
	private void dealWithWsjb() {
		SyWsjbInfo insinfo = (SyWsjbInfo)cursor.getRow().getData();
		CreditWsjbDialog dialog = new CreditWsjbDialog(composite_total.getShell(), insinfo ,"edit");
	    int result = dialog.open();
	    if(result == Window.OK){
	    // The same record object that was handed to the dialog is sent together with the current
	    // user's real name.
	    String Flag = creditOperation.updateCreditReport(insinfo,GljgUserInfo.getInstance().getRealname());
	    if (Flag != null) {
			if (!"true".equals(Flag)) {
				SydjMessageDialog.openInformation(null, "提示", "受理失败！");
				return;
			} else {
				SydjMessageDialog.openInformation(null, "提示", "受理成功！");
				redraw();
			}
		}
		
		}
		
	}
	/**
	 * Gives columns 0, 8, 9 and 10 of every row a 9-point font and the RGB colour 37,26,181; these
	 * are the columns the cursor handlers respond to. It styles the TableItems that exist now, so
	 * it must run after the viewer input has been set.
	 */
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(9, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(10, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * Applies a freshly fetched page. nextcurrentPage is the page the caller asked for; PageUtil
	 * combines it with maxCount and totalRows to produce the stored page number, page count, start
	 * row and both has-page flags. Only the first record's total is read, and a null or empty list
	 * gives 0 rows. The input is set before setFontColor and setCursor, because both work on the
	 * items it creates.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		totalRows = 0;
		if(list !=null && list.size()>0){
				 totalRows= ((SyWsjbInfo)list.get(0)).getTotalRows();
		}
		 PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		 totalPages= pu.getTotalPages();	//总页数
		 currentPage = pu.getCurrentPage();//当前页
		 hasNextPage = pu.isHasNextPage();
		 hasPreviousPage = pu.isHasPreviousPage();
		 startNo = pu.getStartNum();
		 tableViewer.setInput(list);
		 setFontColor();
		 setCursor(); 
		 // An empty result shows 0/0 rather than a page count of zero.
		 if (totalPages==0){
		 	label_2.setText("0/0");	 
		 }else{			 
			label_2.setText(currentPage+"/"+totalPages); 
		 }
		 label_6.setText(totalRows + "");
		 // Lays out composite_fenye, the grandparent of label_6, so the labels resize to fit their
		 // new text.
		 label_6.getParent().getParent().layout();
			 
		 // Each paging button is enabled exactly when PageUtil reports a page in its direction.
		 if (hasPreviousPage == false) {
				button_1.setEnabled(false);
		 }else{
				button_1.setEnabled(true);
		 }
		 if (hasNextPage ==false) {
				button_2.setEnabled(false);
		 }else{
				button_2.setEnabled(true);
		 }
	}
	
	/**
	 * Reloads the current page from startNo using the last query's name filter and recomputes the
	 * page label, the row count and the paging buttons. A page emptied by a delete falls back to
	 * the page before it.
	 */
	private void redraw(){
		list = creditOperation.getAllWsjbSydwList(groupId,districtCode,startNo,maxCount,sydwnameStr);	
		// Example: on page 3 with 31 rows at 15 per page, deleting the single row on that page
		// makes the fetch from row 31 come back empty. currentPage then becomes 2, and the page
		// starting at (2-1)*15+1 = 16 is loaded. Page 1 is never stepped back from.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = creditOperation.getAllWsjbSydwList(groupId,districtCode,(currentPage-1)*maxCount+1,maxCount,sydwnameStr);
		}
		setFenYe(list, currentPage);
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
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	
	}

	protected void initTypeView() {

	}
	
	
	/**
	 * A dialog return of OK writes the file to the default download path and opens it. A return of
	 * 16 asks for a path first and appends ".xls" when the name does not already end with it. Any
	 * other return does nothing.
	 */
	private void saveExcel(ArrayList list){
		// The default target is the configured download directory followed by a fixed file name.
		// The two are joined directly, so the configured value must already end with a path
		// separator.
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+ "被举报事业单位列表.xls";
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),"被举报事业单位列表","Excel文件(.xls)");
		int returnValue =  dialog.open();		
		if(returnValue==Window.OK){
			try {
				boolean flag = writeExcel(list,fileName);
				if(flag==true){
					// Program.launch opens the written file with the program the system associates
					// with its type.
					Program.launch(fileName);
				}else{
					SydjMessageDialog.openInformation(null, "提示",
					"生成Excel文件错误，下载失败");	
				}			
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示",
				"生成Excel文件错误，下载失败");	
			}
		
		}else if(returnValue==16){
			SaveDialog save = new SaveDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell());
			save.setFileName("被举报事业单位列表");
			save.setFilterExtensions(new String[] { "*.xls" });
			// The chosen path replaces the default. Its last four characters are compared with
			// ".xls", so "report" becomes "report.xls" while "report.xls" stays as is.
			fileName = save.open();
			String foratName =fileName.substring(fileName.length()-4, fileName.length());
			if(!foratName.equals(".xls")){
				fileName = fileName + ".xls";
			}
			try {
				boolean flag = writeExcel(list,fileName);
				if(flag==true){
					// On this branch the success dialog is shown with the path instead of
					// launching the file.
					LoadSuccessDialog succ = new LoadSuccessDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							fileName);
					succ.open();
				}else{
					SydjMessageDialog.openInformation(null, "提示",
					"生成Excel文件错误，下载失败");	
				}	
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示",
				"生成Excel文件错误，下载失败");	
			}

		}	
	}
	
	
	   /**
	    * Writes one sheet to filePath: a header row at row 0, then one row per SyWsjbInfo from row
	    * 1 in list order, in eight columns matching the first eight table columns. It returns true
	    * only if no exception occurs; any exception, including one from a null list, is printed
	    * and makes the result false. An empty list still produces a file with only the header row.
	    */
	   public boolean writeExcel(ArrayList list,String filePath) {
		   boolean flag = true;
			  WritableWorkbook wwb = null;
		      SyWsjbInfo mod = null;
			try {
	          // createWorkbook targets the file. The content is written by write() below, and
	          // close() in the finally block runs whether or not writing succeeded.
	          wwb = Workbook.createWorkbook(new File(filePath));	          
	           // create  字体             
	           WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"),15,WritableFont.BOLD);
	           WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
	           titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
	           titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
	           titleFormats.setAlignment(Alignment.CENTRE);
	           titleFormats.setWrap(true);
	           
	           WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
	           WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
	           titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
	           titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
	           titleFormatt.setAlignment(Alignment.LEFT);
	           titleFormatt.setWrap(true);
	           
	           WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),9,WritableFont.BOLD);
	           WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
	           titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
	           titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
	           titleFormat.setWrap(true);
	           // Column widths are in jxl character units. The two long-text columns, 1 and 4, get
	           // 60; the other six get 20.
	           WritableSheet ws = wwb.createSheet("被举报事业单位列表", 0);
	           ws.setColumnView(0, 20);
	           ws.setColumnView(1, 60);
	           ws.setColumnView(2, 20);
	           ws.setColumnView(3, 20);
	           ws.setColumnView(4, 60);
	           ws.setColumnView(5, 20);
	           ws.setColumnView(6, 20);
	           ws.setColumnView(7, 20);
	           // Header cells use titleFormat: bold 9-point text, thin borders, vertical centring
	           // and wrapping.
	           jxl.write.Label sydwName = new jxl.write.Label(0,0,"事业单位名称",titleFormat);
	           ws.addCell(sydwName);
	           jxl.write.Label content = new jxl.write.Label(1,0,"举报内容",titleFormat);
	           ws.addCell(content);
	           jxl.write.Label jbrName = new jxl.write.Label(2,0,"举报人",titleFormat);
	           ws.addCell(jbrName);
	           jxl.write.Label jbDate = new jxl.write.Label(3,0,"举报时间",titleFormat);
	           ws.addCell(jbDate);
	           jxl.write.Label opinion = new jxl.write.Label(4,0,"受理意见",titleFormat);
	           ws.addCell(opinion);
	           jxl.write.Label acceptUser = new jxl.write.Label(5,0,"受理人",titleFormat);
	           ws.addCell(acceptUser);
	           jxl.write.Label acceptDate = new jxl.write.Label(6,0,"受理时间",titleFormat);
	           ws.addCell(acceptDate);
	           jxl.write.Label state = new jxl.write.Label(7,0,"状态",titleFormat);
	           ws.addCell(state);
	           // Body cells get thin borders on all sides and wrapping, so long text grows the row
	           // rather than spilling into the next cell.
	           WritableCellFormat titleFormattt = new WritableCellFormat();
	           titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
	           titleFormattt.setWrap(true);
	           int row = 1;
	          
	           for(int i=0;i<list.size();i++){
	        	   mod = (SyWsjbInfo) list.get(i);
	        	   jxl.write.Label name = new jxl.write.Label(0,row,mod.getSYDW_NAME_FIRST() ,titleFormattt);
	        	   ws.addCell(name);
	        	   jxl.write.Label topic = new jxl.write.Label(1,row,mod.getREPORT_TOPIC() ,titleFormattt);
	        	   ws.addCell(topic);
	        	   jxl.write.Label jbName = new jxl.write.Label(2,row,mod.getJBR_NAME() ,titleFormattt);
	        	   ws.addCell(jbName);
	        	   jxl.write.Label createDate = new jxl.write.Label(3,row,mod.getCREATED_DATE() ,titleFormattt);
	        	   ws.addCell(createDate);
	        	   jxl.write.Label opinion1 = new jxl.write.Label(4,row,mod.getACCEPT_OPINION() ,titleFormattt);
	        	   ws.addCell(opinion1);
	        	   jxl.write.Label accUser = new jxl.write.Label(5,row,mod.getACCEPT_USER() ,titleFormattt);
	        	   ws.addCell(accUser);
	        	   jxl.write.Label accDate = new jxl.write.Label(6,row,mod.getACCEPT_DATE() ,titleFormattt);
	        	   ws.addCell(accDate);
	        	   // ACCEPTED codes "1", "0" and "2" each map to one of three status texts. Any
	        	   // other value, null included, leaves the status cell empty.
	        	   String str="";
	        	   if("1".equals(mod.getACCEPTED())){
	        		   str="已受理";
	        	   }
	        	   if("0".equals(mod.getACCEPTED())){
	        		   str="待受理";
	        	   }
	        	   if("2".equals(mod.getACCEPTED())){
	        		   str="未通过";
	        	   }
	        	   jxl.write.Label jbState = new jxl.write.Label(7,row,str ,titleFormattt);
	        	   ws.addCell(jbState);
	               row++;
	           }
	           // write() has to run before the close() in the finally block; an exception before
	           // this point skips it and returns false.
	           wwb.write();
			} catch (Exception e) {
				e.printStackTrace();
				flag =  false;
			} finally {
				if (wwb != null) {
					try {
						wwb.close();
					} catch (Exception e) {
						e.printStackTrace();
						
					}
				}
			}
			return flag;
	   }

}
