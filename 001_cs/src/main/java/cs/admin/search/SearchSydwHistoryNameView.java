/*
 * Builds an Eclipse workbench view for searching the history names of units by unified social
 * credit code and unit name, showing the results fifteen rows per page in a five-column table.
 * Every search and paging action calls SearchManage.searchSydwHistoryNameList with the login group
 * id, the two filter texts, a starting row and a row count, then passes the returned list to
 * setFenYe. setFenYe reads the total row count from the first record, recomputes the paging state
 * through PageUtil, and refreshes the table, labels and buttons; it also recreates the
 * TableCursor. Selecting a cell in the first column opens a detail dialog filled from
 * DataAdjustOperation queries, and the export button re-queries every matching row into an Excel
 * save dialog.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.table.SydwHistoryNameLabelProvider;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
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

import server.admin.search.SearchManage;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/*
 *  事业单位历次名称查询
 */
public class SearchSydwHistoryNameView extends ViewPart {

	/**
	 * Identifier under which the workbench registers and opens this view; it equals the fully
	 * qualified class name.
	 */
	public static final String ID = "cs.admin.search.SearchSydwHistoryNameView"; //$NON-NLS-1$
	
	private Text text_page;
	private Text text_unifyCode;
	private Text text_sydwname;
	private Button button_prior;
	private Button button_next;
	private Button button_report;
	private Label label_6;
	private Label label_7;
	private Label label_4;
	private Label label;

	private Table table_data;
	private TableViewer tableViewer;
	private TableCursor cursor = null;
	private TableLayout tableLayout;
	private Composite composite;
	private Composite composite_table;
	private Composite container = null;
	
	protected ToolBarManager toolbarmanager = null;

	/**
	 * Rows of the most recent query; each element is cast to CertPrintModel in setFenYe and
	 * openDetailDialog.
	 */
	private ArrayList list = new ArrayList();
	private SearchManage searchManage = new SearchManage();
	/**
	 * Group id of the logged-in user, read once when the view object is constructed and sent with
	 * every query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Column of the last TableCursor selection event; it starts at 10, which matches none of the
	 * five columns, so a mouse press cannot open the detail dialog until a selection event has set
	 * it.
	 */
	private int selectColums = 10;
	
	/**
	 * Paging state, rewritten by setFenYe after every query; maxCount is the page size and also
	 * the row count passed to each page query.
	 */
	int totalRows = 0;
	int maxCount = 15;//默认每页展示条数
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		/*本方法在该类被实例化后，由框架自动调用，作用是创建视图部件，即创建显示在视图上的控件*/
		
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// Only horizontal expansion is turned on, so the content width follows the view while the
		// fixed 700-pixel height set below is kept and scrolled vertically.
		ScrolledComposite  scrolledComposite = new ScrolledComposite (container, SWT.H_SCROLL| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		
		composite= new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// The FormAttachments below use absolute pixel offsets inside this area, with the table
		// from y 155 to 600 and the paging bar from 600 to 640.
		composite.setSize(800, 700);
		
		// 数据表格
		composite_table = new Composite(composite, SWT.NONE);
		FormData fd_composite_table = new FormData();
		fd_composite_table.bottom = new FormAttachment(0, 600);
		fd_composite_table.top = new FormAttachment(0, 155);
		composite_table.setLayoutData(fd_composite_table);
		composite_table.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_table.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_table, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_data = tableViewer.getTable();
		table_data.setLinesVisible(true);
		table_data.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_data);
		PublicUtil.setMouseHands(table_data, "0");
		tableLayout = new TableLayout();
		table_data.setLayout(tableLayout);

		// Column weights 8, 8, 30, 10 and 10 share the table width in that proportion, so the
		// history name column gets 30 of 66 parts; each addColumnData call must stay in the same
		// order as its TableColumn.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_data, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_data, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setText("证书号");
		
		tableLayout.addColumnData(new ColumnWeightData(30));
		TableColumn newColumnTableColumn = new TableColumn(table_data, SWT.LEFT);
		newColumnTableColumn.setText("历次名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_data, SWT.CENTER);
		newColumnTableColumn_1.setText("时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_data, SWT.CENTER);
		newColumnTableColumn_2.setText("状态");
		
		// The content provider receives the ArrayList passed to setInput in setFenYe, and the
		// label provider supplies the cell texts for each record.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SydwHistoryNameLabelProvider());
	
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 56);
		fd_label_1.right = new FormAttachment(0, 165);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("统一社会信用代码：");
		
		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 80);
		fd_label.right = new FormAttachment(0, 165);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("单位名称：");

		text_unifyCode = new Text(composite, SWT.BORDER);

		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 370);
		fd_text_3.bottom = new FormAttachment(0,71);
		fd_text_3.top = new FormAttachment(0, 52);
		fd_text_3.left = new FormAttachment(0, 170);
		text_unifyCode.setLayoutData(fd_text_3);

	
		text_sydwname = new Text(composite, SWT.BORDER);
		text_sydwname.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_text_4 = new FormData();
		fd_text_4.right = new FormAttachment(0, 370);
		fd_text_4.bottom = new FormAttachment(0, 95);
		fd_text_4.top = new FormAttachment(0, 76);
		fd_text_4.left = new FormAttachment(0, 170);
		text_sydwname.setLayoutData(fd_text_4);
        
        Button button = new Button(composite, SWT.NONE);
        button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
        FormData fd_button = new FormData();
        fd_button.bottom = new FormAttachment(0, 133);
        fd_button.top = new FormAttachment(0, 110);
        fd_button.right = new FormAttachment(0, 235);
        fd_button.left = new FormAttachment(0, 170);
        button.setLayoutData(fd_button);
        button.setText("查 询");
		button.setCursor(button.getDisplay().getSystemCursor(SWT.CURSOR_HAND)); 
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
					// A new search always restarts at page 1; the start argument 1 is the first
					// row, the same value that the formula (page-1)*maxCount+1 used by the other
					// buttons gives for page 1.
					currentPage = 1;
					list= searchManage.searchSydwHistoryNameList(groupid,text_sydwname.getText(),text_unifyCode.getText(),currentPage,maxCount);
					setFenYe(list, currentPage);		
			}
		});
		//导出excel
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 110);
		// The left edge sits 70 pixels right of the query button's left edge; because the query
		// button is 65 pixels wide (170 to 235), that leaves a 5-pixel gap.
		gridLayout_report.left = new FormAttachment(button,70,SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setCursor(button_report.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));  
		button_report.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
	               //先查询出所有行
				   list= searchManage.searchSydwHistoryNameList(groupid,text_sydwname.getText(),text_unifyCode.getText(),1,totalRows);
	               // The query just above asks for rows 1 through totalRows, so the dialog gets
	               // every match for the current filter texts rather than one page; totalRows
	               // comes from the last setFenYe, which disables this button when there are no
	               // pages. The list field now holds the full set while the table keeps the page
	               // it was given. Only the dialog creation and open are inside this try; a
	               // failure is printed and the view is left as it is.
	               try{					   
	   					//弹框选择存放文件路径、名称
	   					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), list,
	   							"事业单位历次名称","historyName");//文件名、页签
	   					s.open();
	   					
					}catch (Exception e2) {
	   					e2.printStackTrace();
					}
			
			}
		});
		// 分页信息
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		// Two-column grid: the left cell shows the page number, page size and row total, and the
		// right cell holds the navigation controls.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_table, 0,
				SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(0, 640);
		fd_composite_fenye.top = new FormAttachment(0, 600);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
				false));

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;

		composite_1.setLayout(gridLayout);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		// At creation no query has run yet, so totalPages is 0 and the label reads 0/0; setFenYe
		// overwrites it after the first load.
		if (totalPages == 0) {
			label_4.setText("0/0");
		} else {
			label_4.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4_1.setLayoutData(gd_label_4);
		label_4_1.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);

		// Shows the total row count; setFenYe rewrites it after each query and then relayouts the
		// bar so the new width fits.
		label_7.setText(totalRows + "");

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));

		button_prior = new Button(composite_2, SWT.NONE);
		button_prior.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_prior.setText("上一页");
		button_prior.setCursor(button_prior.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		// The button starts disabled because hasPreviousPage is false at creation; setFenYe sets
		// both paging buttons from PageUtil after every query.
		if (!hasPreviousPage) {
			button_prior.setEnabled(false);
		}
		button_prior.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: with currentPage 3 and maxCount 15
				// it is (3-2)*15+1 = 16, which covers rows 16 to 30 of page 2. The filter texts
				// are read again at click time, so filters that were edited but not searched take
				// effect here.
				list= searchManage.searchSydwHistoryNameList(groupid,text_sydwname.getText(),text_unifyCode.getText(),(currentPage-2)*maxCount+1,maxCount);
				setFenYe(list, currentPage-1);	
			}
		});

		button_next = new Button(composite_2, SWT.NONE);
		button_next.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_next.setText("下一页");
		button_next.setCursor(button_next.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		if (!hasNextPage) {
			button_next.setEnabled(false);
		}
		button_next.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: from page 2 with 15 rows per page it is 2*15+1 = 31.
				// setFenYe receives currentPage+1 and takes the final page number from PageUtil.
				list= searchManage.searchSydwHistoryNameList(groupid,text_sydwname.getText(),text_unifyCode.getText(),(currentPage)*maxCount+1,maxCount);
				setFenYe(list, currentPage+1);	
			}
		});
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_page = new Text(composite_2,SWT.BORDER);
		text_page.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_page.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		goButton.setText("GO");
		goButton.setCursor(goButton.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// VerifyFunction.isNumeric checks the text first; a value that passes that check
				// but still fails Integer.parseInt is mapped to totalPages + 1, so it falls into
				// the out-of-range branch below.
				if(VerifyFunction.isNumeric(text_page.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_page.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected here. When there are no
					// results, totalPages is 0, so every numeric entry is refused.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{	
					// Page 4 with 15 rows per page starts at row (4-1)*15+1 = 46.
					list= searchManage.searchSydwHistoryNameList(groupid,text_sydwname.getText(),text_unifyCode.getText(),(aa-1)*maxCount+1,maxCount);
					setFenYe(list, aa);			
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// Initial load with empty filters; the start argument is currentPage, which is 1 here, so
		// it is row 1. This call must stay after label_4, label_7, button_report, button_prior and
		// button_next are created, because setFenYe writes to all of them.
		list= searchManage.searchSydwHistoryNameList(groupid,"","",currentPage,maxCount);
		setFenYe(list, currentPage);	
		
		// This separator under the title is the horizontal anchor: both sides of the table and the
		// left edge of the paging bar attach to it, and it spans from 35 pixels inside the left
		// edge to 35 pixels inside the right edge.
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_composite_table.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_table.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
		fd_composite_table.left = new FormAttachment(label_6, 0, SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0,41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		// 标题
		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("历次名称查询>>");
		//修改label字体颜色
		label_9.setForeground(SWTResourceManager.getColor(37, 26, 181));

		scrolledComposite.setContent(composite);
		
		//创建工具条
		initializeToolBar();
		initializeMenu();
	}
	
	/**
	 * Replaces the cell cursor after every table refresh; the old cursor is disposed first, so
	 * only one TableCursor, with one set of listeners, exists on the table.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_data, SWT.NONE);

		cursor.setBackground(table_data.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		
		cursor.setForeground(table_data.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		
		// 选中单元格
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because openDetailDialog reads
				// the viewer selection and not the cursor.
				table_data.setSelection(table_data.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 0) {
					openDetailDialog();
				}
				// Recorded after the dialog check, so that the mouse handler below can compare the
				// pressed column with the last selected one.
				selectColums = colums;
			}
		});

		// 鼠标按下
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table_data.setSelection(table_data.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press opens the dialog only when the cursor column is 0 and selectColums, left
				// by the last selection event, is also 0; while selectColums still holds its
				// initial 10, a press never opens it.
				if (colums == selectColums && colums == 0) {
					openDetailDialog();
				}
			}
		});
	}
		
	/**
	 * Styles only column 0 of each current item, using a 9-point font and the title's blue; column
	 * 0 is the cell that opens the detail dialog. setFenYe calls this after setInput, so it covers
	 * the rows of the new page.
	 */
	private void setFontColor() {
		for (int i = 0; i < table_data.getItemCount(); i++) {
			table_data.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_data.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Applies a query result as page nextCurrentPage. The total comes from the first record's
	 * getTotalRows, so records must be CertPrintModel; a null or empty list gives 0 rows. PageUtil
	 * then derives the total pages, the actual current page and the previous/next flags from the
	 * page size, the requested page and the total.
	 */
	private void setFenYe(ArrayList list, int nextCurrentPage) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			// 总行数
			totalRows = ((CertPrintModel) list.get(0)).getTotalRows();
		}

		PageUtil pu = new PageUtil(maxCount, nextCurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		// With no pages there is nothing to export, so the export button is disabled and the label
		// reads 0/0.
		if (totalPages == 0) {
			label_4.setText("0/0");
			button_report.setEnabled(false);
		} else {
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		
		label_7.setText(totalRows + "");
		// Relayouts composite_fenye, the grandparent of this label, so the labels resize to their
		// new text widths.
		label_7.getParent().getParent().layout();

		button_prior.setEnabled(hasPreviousPage);
		button_next.setEnabled(hasNextPage);
	}


	private void initializeToolBar() {
		org.eclipse.jface.action.IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * 创建菜单
	 */
	private void initializeMenu() {
		org.eclipse.jface.action.IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	// 打开详细信息对话框
	private void openDetailDialog() {
		// The selection was set from the cursor row just before this method is called.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel sydwInfo = (CertPrintModel) select.getFirstElement();

		// Records whose unified code PublicUtil.isNull flags are skipped and no dialog opens.
		if (!PublicUtil.isNull(sydwInfo.getUnifyCode())) {
			DataAdjustOperation oper = new DataAdjustOperation();
			ArrayList insinfolist = new ArrayList();
			// The second query argument is "true" when the record's app date equals
			// UnitState.LOGOUT and "false" otherwise.
			if(UnitState.LOGOUT.equals(sydwInfo.getAppDate())){
				insinfolist = oper.QueryInstaurationInfo(
					sydwInfo.getUnitId(), "true");	
			}else{
				insinfolist = oper.QueryInstaurationInfo(
						sydwInfo.getUnitId(), "false");
			}

			// A fresh InstaurationFRInfo is kept when the query returns no rows; otherwise only
			// the first row is used.
			InstaurationFRInfo frinfo = new InstaurationFRInfo();
			if (insinfolist.size() > 0) {
				frinfo = (InstaurationFRInfo) insinfolist.get(0);
			}
			ArrayList branchlist = new ArrayList();
			branchlist = oper.QueryInstBranch(sydwInfo.getUnitId());

			// 申请信息对话框
			InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					frinfo, branchlist, UnitState.FREEZE);
			// Opens InstallApplyDialog with the unit record, its branch list and UnitState.FREEZE,
			// under the shell of the active workbench window.
			dialog.open();
		}
	}
}
