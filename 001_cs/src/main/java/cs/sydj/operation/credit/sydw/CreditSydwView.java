/*
 * Shows a paged list of credit records in an Eclipse view. Each query is filtered by the logged-in
 * user's group id and district code and by a name typed into the search box. The search button,
 * the previous/next buttons and the go-to-page field each call getAllCreditSydwInfo with a 1-based
 * start row worked out from the target page and maxCount. The result goes to setFenYe, which
 * recomputes paging through PageUtil, refreshes the table and pager labels, and rebuilds the
 * TableCursor. Clicking cursor columns 6 or 7 opens a CreditSydwInputDialog in "old" or "edit"
 * mode. The paging fields are mutable state shared by all of these handlers.
 */
package cs.sydj.operation.credit.sydw;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.common.CreditSydwInputDialog;
import cs.sydj.operation.credit.common.CreditSydwLabelProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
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

import server.sydj.operation.credit.sydw.CreditSydwInfo;

public  class CreditSydwView  extends ViewPart {
	protected int type = 0;
	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Read once, when the view object is constructed, and then passed unchanged to every query in
	 * this class.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	private String qh = GljgUserInfo.getInstance().getDistrictcode();
	private CreditOperation creditOper = new CreditOperation();
	/**
	 * Rows of the current page as returned by CreditOperation; the first element also carries the
	 * total row count across all pages.
	 */
	private ArrayList list= new ArrayList();
	String alertMsg = "";
	/**
	 * Paging state: totalRows is the count over all pages, maxCount is the number of rows per page
	 * (15), startNo is the 1-based index of the page's first row, and currentPage is 1-based.
	 */
	int totalRows = 0 ;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Name filter captured when the search button is pressed. The paging buttons reuse it rather
	 * than re-reading the text box, so editing the box without searching does not change what they
	 * fetch.
	 */
	private String sydwnameStr="";

	/**
	 * Replaced on every refresh by setCursor; at most one cursor is kept over the table.
	 */
	private TableCursor cursor = null;
	/**
	 * Column chosen by the cursor's last selection event. The starting value of 10 matches none of
	 * the columns tested in setCursor.
	 */
	private int selectColums =10 ;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * label_4 shows maxCount only once, during createPartControl, so a later change here is not
	 * shown there.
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
	private Combo combo_type ;
	/**
	 * @wbp.parser.entryPoint
	 */
	//在这个方法里添加控件,不管是菜单,工具条或本体
	public void createPartControl(Composite parent) {
		//最外层组件为Composite
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// The scrolled composite fills the whole view.
		container.setLayout(new FillLayout());
		
		//【滚动】: 放置滚动组件的最外层组件
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scroll-bar arrows move the content 15 pixels per step.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		
		//【滚动】:设置滚动的布局,使其不光有垂直滚动还包含水平滚动
		scrolledComposite.setExpandHorizontal(true);
		
		//【滚动】: 放置控件的组件，充当滚动组件的内容
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FormLayout places the search row, table, pager and labels at fixed pixel offsets. The
		// content is pinned at 800x600, so the scrolled composite shows scroll bars when the view
		// is smaller.
		composite_total.setLayout(new FormLayout());
		//设置组件大小
		composite_total.setSize(800,600);
		
		//查询
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search row runs from y=20 to y=50. Its left and right edges are attached further
		// down to label_12 and label_9, after those labels exist.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite .setLayoutData(fd_composite);
		//设置组件的布局
		GridLayout gridLayout = new GridLayout();
		// Three cells: prompt label, name text field and search button.
		gridLayout.numColumns = 3;
		composite .setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("\u8BF7\u8F93\u5165\u5355\u4F4D\u540D\u79F0\uFF1A");

		text = new Text(composite, SWT.BORDER);	
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);		
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("\u67E5\u8BE2");
		
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER );
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans y=95 to y=439 and sits 35 pixels in from each side of the content area.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		//设置table的刷新高度
		PublicUtil.setTableHeight(table);
		//设置鼠标为“小手”
		PublicUtil.setMouseHands(table, "6");
		// TableLayout pairs each ColumnWeightData with columns in the order they are added. The
		// weights total 88, so the name column (36) gets about 41% of the width and the first
		// column (10) about 11%.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");
		tableLayout.addColumnData(new ColumnWeightData(36));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("\u5355\u4F4D\u540D\u79F0");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("法定代表人");
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("录入时间");
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("信息来源");
		tableLayout.addColumnData(new ColumnWeightData(8));
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("公示状态");
		tableLayout.addColumnData(new ColumnWeightData(9));
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		// Column index 6 has a blank header. setFontColor styles this cell in every row, and
		// cursor clicks on it open the record dialog.
		newColumnTableColumn_5.setText("");
		
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		//设置组件的布局
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3 .setLayout(gridLayout_3);
		
		new Label(composite_3, SWT.NONE);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		// The label provider turns each CreditSydwInfo in the input list into row cells.
		tableViewer.setLabelProvider(new CreditSydwLabelProvider());
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// A new search resets paging to page 1 and stores the typed text as the filter for
				// all later page moves. Every query in this class passes "0" as the last argument.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = creditOper.getAllCreditSydwInfo(groupid, qh,
						startNo, maxCount,sydwnameStr,"0");
				setFenYe(list,currentPage);
			}
		});
		

		//分页
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye .setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The pager strip occupies the 40 pixels directly below the table and matches the table's
		// width.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye .setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//设置组件的布局
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		// Seven cells in order: caption, current/total pages (label_2), caption, rows per page,
		// caption, total rows (label_6), caption.
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("\u9875\u6B21\uFF1A");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// totalPages is still 0 while the controls are built, so "0/0" is shown until setFenYe
		// updates it.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("\u9875  \u6BCF\u9875");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("\u884C  \u5171");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("\u884C");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false,
				1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("\u4E0A\u4E00\u9875");
		// Disabled at creation because hasPreviousPage starts false; setFenYe enables it later
		// from PageUtil.
		if (hasPreviousPage == false) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// The start row of the previous page is (currentPage-2)*maxCount+1. For example,
				// on page 3 with 15 rows per page this gives 16, the first row of page 2.
				list = creditOper.getAllCreditSydwInfo(groupid, qh,
						((currentPage - 2) * maxCount + 1),
						maxCount,sydwnameStr,"0");
				setFenYe(list,currentPage - 1);
				
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("\u4E0B\u4E00\u9875");
		if (hasNextPage == false) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// The start row of the next page is currentPage*maxCount+1. For example, on page 1
				// with 15 rows per page this gives 16.
				list = creditOper.getAllCreditSydwInfo(groupid, qh,
						((currentPage) * maxCount + 1),
						maxCount,sydwnameStr,"0");
				setFenYe(list,currentPage + 1);
				
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("\u8F6C\u81F3\u7B2C");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("\u9875");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The isNumeric check runs before parseInt, so non-numeric input shows an error
				// dialog instead of throwing. Pages below 1 or above totalPages are rejected before any query
				// is made.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// isNumeric can pass input that parseInt still rejects; setting aa to
						// totalPages+1 sends that case into the range error below.
						aa = totalPages + 1;
					}
					// While totalPages is 0, no page number is accepted.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");

					} else {
						// The start row for page aa is (aa-1)*maxCount+1. For example, page 4 at
						// 15 rows per page starts at row 46.
						list = creditOper.getAllCreditSydwInfo(groupid, qh,
								((aa - 1) * maxCount + 1), maxCount, sydwnameStr, "0");
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
		Label label_9 = new Label(composite_total, SWT.NONE);
		// The search row's right edge is tied to label_9, which spans the table's width, so the
		// row ends where the table ends.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9 .setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge follows label_12, which in turn is aligned with label_9 and
		// so with the table.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		// The caption above the table ends at a fixed x=240.
		fd_label_12.right = new FormAttachment(0, 240);
		label_12 .setLayoutData(fd_label_12);
		label_12.setText("\u5355\u4F4D\u5217\u8868");
		
		
		//将【composite_total】添加到【scrolledComposite】里来完成装载
		scrolledComposite.setContent(composite_total);
		
		// Runs after the content is attached. initTypeView is protected, so a subclass can add its
		// own setup here.
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();

		// Loads page 1 on startup with an empty name filter.
		list = creditOper.getAllCreditSydwInfo(groupid, qh, startNo,
				maxCount,sydwnameStr,"0");
		tableViewer.setInput(list);		
		// If nothing comes back, the table is cleared and no cursor is created, so the pager keeps
		// showing 0/0 with both buttons disabled.
		if (list != null && list.size() > 0) {
			totalRows = ((CreditSydwInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage,
					totalRows);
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
	 * Loads the record again by group id and credit id instead of using the row object directly,
	 * then opens the first match in "old" mode. If the lookup returns null or an empty list,
	 * nothing is shown.
	 */
	private void openView(TableItem tableItem,int colums) {
		CreditSydwInfo info = (CreditSydwInfo) tableItem.getData();
		ArrayList list = creditOper.getCreditSydwInfo(info.getGROUP_ID(), info
				.getCREDIT_ID());
		if (list != null && list.size() > 0) {
			CreditSydwInputDialog dialog = new CreditSydwInputDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null, (CreditSydwInfo) list.get(0),
					"old",1,2);
			dialog.open();
		}
	} 
	
	private void openEdit(TableItem tableItem,int colums) {
		CreditSydwInfo info = (CreditSydwInfo) tableItem.getData();
		// Rows whose INFO_TYPE is "0" do not open the edit dialog, and no message is shown.
		if("0".equals(info.getINFO_TYPE())){
			return;
		}
		CreditSydwInputDialog dialog = new CreditSydwInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), null, info,
				"edit",1,2);
		// The record is saved only when the dialog closes with OK. A "true" result shows a success
		// message, any other non-null result shows a failure message, and null shows nothing.
		if (dialog.open() == Dialog.OK) {
			String Flag = creditOper.saveCreditSydwInfo(dialog
					.getCreditSydwInfo(), "old");
			if (Flag != null) {
				if ("true".equals(Flag))
					SydjMessageDialog.openInformation(null, "提示", "修改成功！");
				else
					SydjMessageDialog.openInformation(null, "提示", "修改失败！");
			}
		}
	}
	
	/**
	 * The old cursor is disposed first so that its listeners stop firing; each refresh leaves
	 * exactly one cursor over the table.
	 */
	private void setCursor(){		
		if(cursor != null){
			cursor.dispose();
		}
		
		cursor = new TableCursor(table, SWT.NONE);		
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e){
				final int colums = cursor.getColumn();
				
				// Selection events come from both keyboard moves and clicks. Column 6 opens the
				// record view and column 7 opens the edit dialog; other columns only record the
				// column.
				if(colums == 6){
					openView(cursor.getRow(),colums); 
				}else if(colums == 7){
					openEdit(cursor.getRow(),colums);
				}                                    
			
				
				selectColums = colums;
			}});
		
		cursor.addMouseListener(new MouseAdapter() {
			
			public void mouseDown(MouseEvent arg0) {
				final int colums = cursor.getColumn();
				// A mouse press opens a dialog only when it lands in the same column as the last
				// selection event.
				if ( colums == selectColums) {				
					if(colums == 6){
						openView(cursor.getRow(),colums); 
					}else if(colums == 7){
						openEdit(cursor.getRow(),colums);
					}                                    
				}
			}
		});
		
	
	}
	/**
	 * Applies a 9-point font and a blue foreground to cell 6 of every row. It must run again after
	 * each setInput, because new rows lose the styling.
	 */
	private void setFontColor(){
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL	, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * Central refresh used by every page move. totalRows is taken from the first row, or is 0 for
	 * a null or empty list. PageUtil then works out totalPages, currentPage, startNo and the
	 * previous/next flags from maxCount, the requested page and totalRows. Those values drive the
	 * table, labels and buttons below.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((CreditSydwInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		}
		else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out the pager strip again so the page and row labels resize to fit longer numbers.
		label_6.getParent().getParent()
		.layout();
		// The previous/next buttons follow PageUtil, so they cannot request pages outside the
		// known range.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	/**
	 * Reloads the current page from startNo. If that page comes back empty and is not page 1, it
	 * steps back one page and queries again. For example, an empty page 3 at 15 rows per page is
	 * retried from start row 16, which is page 2.
	 */
	private void redraw(){
		list = creditOper.getAllCreditSydwInfo(groupid, qh,startNo, maxCount,sydwnameStr,"0");
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = creditOper.getAllCreditSydwInfo(groupid, qh,(currentPage-1)*maxCount+1, maxCount,sydwnameStr,"0");
		}
		setFenYe(list, currentPage);
	}
	//事件处理
	private void createActions() {
	}

	//初始化工具条
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	//初始化菜单
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	
	public void setFocus() {
	}

	protected void initTypeView() {

	}
}
