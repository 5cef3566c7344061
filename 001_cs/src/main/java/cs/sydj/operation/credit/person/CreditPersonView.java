/*
 * Builds an Eclipse view for searching person credit records: a query form, a paged results table
 * and paging controls that send criteria to CreditOperation.getAllCreditPersonInfo. The query
 * button checks and stores the criteria and loads page 1. The previous, next and GO controls and
 * redraw reuse those stored criteria with a different start row. Every load goes through setFenYe,
 * which takes the total row count from the first returned record and works out page state with
 * PageUtil. It then refreshes the table, the labels and the buttons, and rebuilds the TableCursor
 * whose clicks on columns 7 and 8 open view or edit dialogs.
 */
package cs.sydj.operation.credit.person;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditInputDialog;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.common.CreditPersonLabelProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.credit.person.CreditPersonInfo;

public class CreditPersonView extends ViewPart {


	protected int type=0;

	protected Label label_12;

	protected Label label_13;
	private Text text_2;
	private Table table;
	private Text text_sydw_name;
	private Text text_id_number;
	private Combo combo_sydw_name;

	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;

	/**
	 * Read once from the GljgUserInfo singleton when the view is built, and passed as the first
	 * two arguments of every backend query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	private String qh = GljgUserInfo.getInstance().getDistrictcode();
	private CreditOperation creditOper = new CreditOperation();
	/**
	 * Holds the rows of the page on screen; the query, paging and redraw paths replace it, and it
	 * becomes the table input through setFenYe.
	 */
	private ArrayList list = new ArrayList();  
	String alertMsg = "";

	int totalRows = 0; 	// 总行数
	int maxCount = 15; 	// 每页容纳记录数
	/**
	 * Page p starts at row (p-1)*maxCount+1 (1-based), so with 15 rows per page, page 3 starts at
	 * row 31; setFenYe resets this from PageUtil after each load.
	 */
	int startNo = 1; 	// 起始记录数
	int currentPage = 1; // 当前页码
	int totalPages = 0;  // 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	/**
	 * Criteria are copied here only when the query button passes its checks, so paging and redraw
	 * keep using the last accepted search even if the text boxes are edited later.
	 */
	private String strIdNumber = "";
	private String strSydwName = "";
	private String strComboSydwName = "";
	/**
	 * At most one TableCursor exists, because setCursor disposes the old one before making a new
	 * one.
	 */
	private TableCursor  cursor = null;
	/**
	 * Column index of the last cursor selection; it starts at 10, which matches none of the
	 * table's nine columns, so a mouse press before any selection opens nothing.
	 */
	private int selectColums = 10;


	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Only affects later queries and page arithmetic; the per-page label is filled from maxCount
	 * once in createPartControl and is not updated here.
	 */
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
	TableLayout tableLayout; 
	Composite composite_total;


	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// composite_total gets a fixed 800x600 size and only horizontal expansion, so vertical
		// scrolling works against that fixed height.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground( Display.getCurrent().getSystemColor( SWT.COLOR_WHITE ) );
		scrolledComposite.getVerticalBar().setIncrement( 15 );
		scrolledComposite.getHorizontalBar().setIncrement( 15 );
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);//滚动面板设置固定的面板大小

		//查询部分 S
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The query form is pinned between 5 and 90 pixels from the top; its left and right edges
		// are attached further down, once the labels they refer to exist.
		fd_composite.bottom = new FormAttachment(0, 90);
		fd_composite.top = new FormAttachment(0, 5);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		composite.setLayout(gridLayout);

		// The combo's data is keyed by its visible text, so getData(getText()) yields the
		// condition code sent to the backend.
		combo_sydw_name = new Combo(composite, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1);
		combo_sydw_name.setLayoutData(gd_combo_3);
		combo_sydw_name.add("请选择");
		combo_sydw_name.add("事业单位名称");
		combo_sydw_name.add( "拟登记事业单位名称");

		// No data is stored under the visible first entry, so selecting it makes getData return
		// null, and the query handler treats that as no condition chosen.
		combo_sydw_name.setData("===请选择===", null);
		combo_sydw_name.setData("事业单位名称", "101");
		combo_sydw_name.setData("拟登记事业单位名称", "102");
		combo_sydw_name.select(0);


		text_sydw_name = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text_sydw_name.setLayoutData(gd_text);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Label label_number = new Label(composite, SWT.NONE);
		label_number.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));
		label_number.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_number.setText("身份证号码：");
		text_id_number = new Text(composite, SWT.BORDER);
		GridData gd_text_number = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_text_number.widthHint = 200;
		text_id_number.setLayoutData(gd_text_number);
		// Input is capped at 18 characters; emptiness is the only other check before the query.
		text_id_number.setTextLimit(18);
		
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		gd_button.widthHint = 80;
		button.setLayoutData(gd_button);
		button.setText("查询");
		button.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		//查询部分 E

		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER );

		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table sits between 125 and 439 pixels from the top, inset 35 pixels on each side;
		// the paging bar and the notice label are attached below it.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 125);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"7#8");

		// Columns are sized by relative weight; the nine weights add up to 65, so the case-number
		// column gets 12/65 of the width.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// 设置Layout属性
		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("失信人");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("执行法院");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("省份");

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("案号");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("发布时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("信息来源");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("公示状态");

		tableLayout.addColumnData(new ColumnWeightData(5));
		// The two unheaded columns have indices 7 and 8, the ones that setFontColor restyles and
		// the cursor listeners turn into view and edit actions.
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("");

		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_9.setText("");


		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 505);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("");
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		

		// TableViewContentProvider supplies the rows from the list set as input, and
		// CreditPersonLabelProvider supplies the cell texts.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditPersonLabelProvider());
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {	// 查询

				// A new search always starts at page 1 and row 1, whatever page was showing
				// before.
				totalRows = 0;	//重置总记录条数
				currentPage = 1;
				startNo = 1;
				strIdNumber = text_id_number.getText().trim();
				strSydwName = text_sydw_name.getText().trim();
				strComboSydwName = (String)combo_sydw_name.getData(combo_sydw_name.getText());
				// Checks run in a fixed order (condition, unit name, then ID number), and the
				// first failure shows a warning and focuses that field, so all three must be
				// filled before the backend is called.
				if (combo_sydw_name.getData(combo_sydw_name.getText()) == null){
					SydjMessageDialog.openWarning(null, "提示", "请选择查询条件！"); 
					combo_sydw_name.setFocus();
				}
				else{
					if (("".equals(strSydwName))){
						SydjMessageDialog.openWarning(null, "提示", "请输入拟查询事业单位名称！"); 
						text_sydw_name.setFocus();
					}else if("".equals(strIdNumber)){
						SydjMessageDialog.openWarning(null, "提示", "请输入拟查询身份证号码！"); 
						text_id_number.setFocus();
					}
					else{
						// 刷新列表表格
						list = creditOper.getAllCreditPersonInfo(groupid, qh,
								startNo, maxCount, strIdNumber,strSydwName,"0",strComboSydwName,"true"); 

					
						// This query passes "true" as its last argument, while the paging buttons,
						// GO and redraw pass "false".
						if (list!=null&&list.size()>0){
							setFenYe(list,currentPage);
						} else {
							
							// An empty result clears the table, the page labels and the paging
							// buttons.
							setFenYe(list,currentPage);
							SydjMessageDialog.openWarning(null, "提示", "未查询到相关失信记录！"); 
						}
					}
				}
			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Attached here because the right edge of composite_3 refers to composite_fenye, which
		// only exists from the line above.
		fd_composite_3.right = new FormAttachment(composite_fenye,0,SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar is a 40-pixel strip directly under the table and spans the same width.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		//分页部分 S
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

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// At creation totalPages and totalRows are still 0, so the labels show "0/0" and 0;
		// setFenYe rewrites them after each load.
		if (totalPages == 0){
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
		label_4.setText(maxCount+"");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows+"");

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
		// Both page buttons start disabled because the flags are false until the first load;
		// setFenYe then sets both from PageUtil.
		if (!hasPreviousPage){
			button_1.setEnabled(false);
		}
		// 加入【上一页】按钮处理事件
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// 刷新列表表格
				list = creditOper.getAllCreditPersonInfo(groupid, qh,
						(currentPage-2)*maxCount+1, maxCount,strIdNumber,strSydwName,"0",strComboSydwName,"false");

				// The query above started at (currentPage-2)*maxCount+1, which is the first row of
				// the previous page: from page 3 with 15 per page, that is row 16.
				setFenYe(list,currentPage-1);				

			}
		});


		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage){
			button_2.setEnabled(false);
		}
		// 加入【下一页】按钮处理事件
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// 刷新列表表格
				list = creditOper.getAllCreditPersonInfo(groupid, qh,
						currentPage*maxCount+1, maxCount,strIdNumber,strSydwName,"0",strComboSydwName,"false");
				// The query above started at currentPage*maxCount+1, the first row of the next
				// page: from page 2 with 15 per page, that is row 31.
				setFenYe(list,currentPage+1);		

			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));

		label_10.setText("转至第");
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Text that passes the numeric check can still be too large for an int; parseInt
				// then throws, and the catch sets totalPages+1 so the range check below rejects
				// it.
				if (!VerifyFunction.isNumeric(text_2.getText())) {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}else {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When no search has run, totalPages is 0, so every page number counts as out
					// of range.
					if (aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Loads the requested page starting at (aa-1)*maxCount+1; jumping to page
						// 4 with 15 per page starts at row 46.
						list = creditOper.getAllCreditPersonInfo(groupid, qh,
								(aa-1)*maxCount+1, maxCount,strIdNumber,strSydwName,"0",strComboSydwName,"false");
								
						setFenYe(list,aa);		
						setFontColor();
						setCursor();
					}
				}
			}
		});

		//分页部分 E

		Label label_9 = new Label(composite_total, SWT.NONE);
		// The query form's right edge follows label_9, which spans the table's width.
		fd_composite.right = new FormAttachment(label_9,0,SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 115);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12,0,SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 100);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("人员列表");
		
		label_13 = new Label(composite_total, SWT.NONE);
		// This replaces the left attachment set for label_12 above, so the query form's left edge
		// follows label_13.
		fd_composite.left = new FormAttachment(label_13,0,SWT.LEFT);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_13 = new FormData();
		fd_label_13.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_13.top = new FormAttachment(composite_fenye, 0, SWT.BOTTOM);
		fd_label_13.right = new FormAttachment(0, 1040);
		label_13.setLayoutData(fd_label_13);
		label_13.setText("说明：本功能每次查询，后台都会有对应的记录，以便未来生成失信被执行人数据使用报告，并提供给有关部门。请谨慎操作。");

		// The content must be set after all children are laid out, because composite_total is the
		// scrolled control.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		// list is still the empty list made at construction unless the overridable initTypeView
		// fills it, so the block below runs only in that case.
		tableViewer.setInput(list);

		if ((list!=null&&list.size()>0)){
			totalRows = ((CreditPersonInfo)list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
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
	 * The colums parameter is not used. The record comes from the data of the cursor's row
	 * item, and its full data is fetched again by group and credit id. If nothing comes back,
	 * no dialog opens.
	 */
	private void openView(TableItem tableItem,int colums){
		CreditPersonInfo info = (CreditPersonInfo) tableItem.getData();

		// Fetches the full record again by the row's group and credit ids, instead of showing the
		// row object used by the table.
		ArrayList list = creditOper.getCreditPersonInfo(info.getGroupId(), info.getCreditId());
		if (list!=null&&list.size()>0){
			// Opened in "old" mode; its return value is not checked, so nothing is saved from this
			// dialog.
			CreditInputDialog dialog = new CreditInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null,(CreditPersonInfo)list.get(0),"old",1,1);
			dialog.open();
		}
	}
	private void openEdit(TableItem tableItem,int colums){
		CreditPersonInfo info = (CreditPersonInfo) tableItem.getData();
		if ("0".equals(info.getInfoType())){//infoType为0的数据不允许修改
			return;
		}

		
			CreditInputDialog dialog = new CreditInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null,info,"edit",1,1);
			// Saves only when the dialog closes with OK. A "true" result reports success and
			// reloads the current page; any other non-null result reports failure; a null result
			// shows nothing.
			if (dialog.open() == Dialog.OK) {
				String Flag = creditOper.saveCreditPersonInfo(dialog.getCreditPersonInfo(), "old");
				if (Flag!=null){
					if ("true".equals(Flag)) {
						SydjMessageDialog.openInformation(null,  "提示", "修改成功！");
						redraw();
					} else
						SydjMessageDialog.openInformation(null,  "提示", "修改失败！");
				}
			}
	}
	/**
	 * 设置编辑位置
	 *
	 */
	private void setCursor(){
		if (cursor!=null){
			cursor.dispose();
		}
		// A new cursor is attached each time the table input changes, and its listeners read the
		// row and column at the moment of the event.
		cursor = new TableCursor(table, SWT.NULL);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// The selection event fires when the cursor moves onto a cell, so moving onto column 7 or
		// 8, by keyboard or click, opens the view or edit dialog at once.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected( SelectionEvent e ) {
				// Row selection
				int colums = cursor.getColumn();
				if (colums==7){
					openView(cursor.getRow(),colums);
				}else if (colums==8){
					openEdit(cursor.getRow(),colums);
				}
				selectColums = colums;
			}
			
		});
		// Clicking a cell that is already selected fires no new selection event, so this mouse
		// handler reopens the dialog only when the column matches the last selected one.
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent e){
				int colums = cursor.getColumn();
				if (colums==selectColums){
					if (colums==7){
						openView(cursor.getRow(),colums);
					}else if (colums==8){
						openEdit(cursor.getRow(),colums);
					}
				}
			}
		});
	}
	private void setFontColor(){
		for (int i=0;i<table.getItemCount();i++){
			
			// Gives columns 7 and 8 of each row a fixed font and colour so they stand apart from
			// the data columns.
			table.getItem(i).setFont(7,  SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,  SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	
	
	/**
	 * 分页内容重代入
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		// totalRows falls back to 0 for a null or empty list, so PageUtil then reports no pages
		// and both page buttons are turned off.
		totalRows=0;
		if (list!=null&&list.size()>0){
			// Each record carries the total match count, so reading it from the first row is
			// enough to size the pages.
			totalRows = ((CreditPersonInfo)list.get(0)).getTotalRows();
		}
		// currentPage, startNo and both flags come from PageUtil rather than from the caller, so
		// later page arithmetic uses whatever PageUtil returns.
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		label_6.setText(totalRows+"");
		// Re-lays out the paging bar so the page and total labels can grow when their numbers get
		// longer.
		label_6.getParent().getParent().layout();

		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
		
	}
	private void redraw(){
		// Reloads from the stored startNo with the stored criteria, so after an edit the same page
		// is shown again.
		list = creditOper.getAllCreditPersonInfo(groupid, qh,
				startNo, maxCount, strIdNumber,strSydwName,"0",strComboSydwName,"false");
		// If the reloaded page is now empty and is not the first, steps back one page: from page 3
		// with 15 per page, the reload starts at row 16.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = creditOper.getAllCreditPersonInfo(groupid, qh,
					(currentPage-1)*maxCount+1, maxCount, strIdNumber,strSydwName,"0",strComboSydwName,"false");
		}
		setFenYe(list, currentPage);

	}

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

	public void setFocus() {

	}

	protected void initTypeView() {

	}

}
