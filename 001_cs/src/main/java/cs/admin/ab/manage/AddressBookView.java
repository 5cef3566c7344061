/*
 * Shows the current user's district address book as a paged table in an Eclipse workbench view,
 * and lets the user add, edit and delete entries through AddressBookInputDialog and
 * WithinputDataManage. createPartControl builds a name-entry bar, the table and a paging bar, then
 * loads rows 1 to maxCount. Each later load fetches one page by its 1-based start row and page
 * size. setFenYe turns that page into the shared paging state (total rows, current page, page
 * count, start row, next and previous flags), rebinds the table, and refreshes the labels and
 * buttons. Entries are edited or deleted by clicking cells in columns 1 and 6 through a
 * TableCursor, which setCursor rebuilds after each reload; setFenYe needs the paging labels and
 * buttons that createPartControl creates first.
 */
package cs.admin.ab.manage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CheckboxTableViewer;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.AddressBook;

/**
 * As an Eclipse ViewPart, its widgets are built in createPartControl, which the workbench calls
 * when the view is created.
 */
public class AddressBookView extends ViewPart {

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
	 * Read once, when the view object is created, and used by every list query; the save calls
	 * instead read the district code from GljgUserInfo again at call time.
	 */
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Rows of the page currently shown; each element is cast to AddressBook, and the first one
	 * also carries the total row count for the whole query.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	 int totalRows = 0;
	 /**
	  * Page size: 15 rows per page, used both as the query length and as the PageUtil page size.
	  */
	 int maxCount =15;
	 /**
	  * 1-based number of the first row of the current page, set by setFenYe from PageUtil; the
	  * handlers compute start rows as (page-1)*maxCount+1, so page 3 with 15 rows starts at row
	  * 31.
	  */
	 int startNo = 1;
	 int currentPage = 1;
	int totalPages = 0;
	 boolean hasNextPage = false;
	 boolean hasPreviousPage = false;
	 private String sydwnameStr = "";
	 /**
	  * At most one TableCursor is attached to the table at a time, because setCursor disposes the
	  * previous one before creating the next.
	  */
	 private TableCursor cursor = null;
	 /**
	  * Column last reported by the cursor's selection listener; it starts at 10, which matches
	  * none of the seven columns (0 to 6), so a mouse-down does nothing until a selection has been
	  * recorded.
	  */
	 private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	private boolean flag = false;
	private boolean isPrint = false;
	private CheckboxTableViewer ctv;
	private int direction = 1;
	private Combo combo;
	private Combo combo_type;
	private Button button_9;
	private Button button_10;
	private Label label_04;
	private Label label_05;
	private Button button_5;
	private Text text_3;
	
	public int getMaxCount() {
		return maxCount;
	}


	/**
	 * Only later queries see a new page size; the 每页 label keeps the value it was given when the
	 * view was built.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}


	public int getStartNo() {
		return startNo;
	}


	/**
	 * redraw and the add, edit and delete handlers reload the table starting from this row.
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
	 * Builds the widgets inside a scrolled FormLayout area, wires their handlers, and only then
	 * loads the first page, because setFenYe writes to the paging labels and buttons created here.
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// The content starts at 800x600 and is stretched horizontally to the view width; the
		// attachments below place widgets at absolute pixel offsets within this area.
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
		
		// The table spans y 95 to 439 with 35-pixel side margins; the paging bar, title and header
		// align to its edges.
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
		PublicUtil.setMouseHands(table,"1#6");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);		
		
		// Seven weighted columns, indexed 0 to 6; column 1 (name) and column 6 (operation) are the
		// clickable cells handled by setCursor and styled by setFontColor.
		tableLayout.addColumnData(new ColumnWeightData(2));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("序号");
		
		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("姓名");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("职务");
				
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("办公电话");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("手机");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("传真");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
		// The entry bar sits at y 475 to 505, starting at the table's left edge.
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);
		
		new Label(composite_3, SWT.NONE);

		Label lblNewLabel = new Label(composite_3, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		lblNewLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel.setText("姓名：");
		
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 340;
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("录入通讯录");
		// Requires a non-blank trimmed name, seeds a new AddressBook with it, lets the dialog fill
		// in the rest, and saves with mode "new"; if saveAddressBook returns null, no message is
		// shown.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(text_1.getText().trim().length()>0){
					AddressBook abInfo = new AddressBook();
					abInfo.setAbName(text_1.getText().trim());
					AddressBookInputDialog dialog = new AddressBookInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),abInfo);
					if (dialog.open() == Window.OK) {
						String Flag = dataManage.saveAddressBook(dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(), "new");
						if(Flag != null){
							if("true".equals(Flag)){
								SydjMessageDialog.openInformation(null, "提示", "通讯录信息登记成功！");
								text_1.setText("");
								// The page starting at startNo is reloaded and the page labels,
								// total rows and paging buttons are recomputed.
								list = dataManage.getAddressBookList(districtCode, startNo, maxCount); 
								setFenYe(list, currentPage);
								setFontColor();
								setCursor();
							}else{
								SydjMessageDialog.openInformation(null, "提示", "通讯录信息登记失败！");
							}
						}
					}
				}else{
					SydjMessageDialog.openWarning(null, "错误", "请输入姓名");
				}
			}
		});
		
		new Label(composite_3, SWT.NONE);
		
		new Label(composite_3, SWT.NONE);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new AddressBookLableProvider());
		
		Composite composite_fenye = new Composite(composite_total,SWT.NONE);
		// The entry bar's right edge follows the paging bar, which in turn spans the table's
		// width.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar is 40 pixels tall and sits directly under the table.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye,SWT.NONE); 
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,false));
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
		// At this point no data has been loaded and totalPages is still 0, so this shows 0/0 until
		// setFenYe updates it.
		if(totalPages==0){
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
		label_4.setText(String.valueOf(maxCount));
		
		Label label_5 = new Label(composite_1, SWT.NONE);		
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(String.valueOf(totalRows));
		
		Label label_7_0 = new Label(composite_1, SWT.NONE);
		label_7_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_0.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye,SWT.NONE); 
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");	
		// hasPreviousPage and hasNextPage are still false here, so both paging buttons start
		// disabled until setFenYe enables them.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		
		button_1.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: with currentPage 3 and maxCount 15, (3-2)*15+1 =
				// 16, which is the first row of page 2.
				list = dataManage.getAddressBookList(districtCode, (currentPage-2)*maxCount+1,maxCount);
				setFenYe(list,(currentPage-1));
			}
		});
			
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");	
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		
		button_2.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: on page 1 with maxCount 15, 1*15+1 = 16.
				list = dataManage.getAddressBookList(districtCode, currentPage*maxCount+1,maxCount);
				setFenYe(list,(currentPage+1));
			}
		});
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11_0 = new Label(composite_2, SWT.NONE);
		label_11_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11_0.setText("页");
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		
		goButton.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					// Text that passes isNumeric but still fails to parse as an int is mapped to
					// totalPages+1, so the range check below reports it as out of range.
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected here.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						// Page aa starts at row (aa-1)*maxCount+1; for example, page 4 starts at
						// row 46.
						list = dataManage.getAddressBookList(districtCode, (aa-1)*maxCount+1,maxCount);
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_9 = new Label(composite_total, SWT.NONE);
		// The header composite runs from label_12's left edge (the table's left) to label_9's
		// right edge (the table's right), at y 20 to 50.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// Text-less label at y 85 spanning the table width; the header composite and the title
		// align to its edges.
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		// The title runs from the table's left edge to x 240, at y 70.
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("通讯录列表");
		
		
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		// First load, from row startNo (1). On a null or empty list setFenYe is not called, so the
		// labels stay at 0/0 and 0 rows and both paging buttons stay disabled.
		this.list = dataManage.getAddressBookList(districtCode, startNo,maxCount);
		tableViewer.setInput(list);
		if(list != null){
			if(list.size() > 0){
				this.totalRows = ((AddressBook)list.get(0)).getTotalRows();
				// totalRows is taken from the first element; setFenYe below derives the same
				// paging values again from the same list.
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
	}
	
	
	/**
	 * Replaces the table's cursor and adds two listeners. Each listener first syncs the table
	 * selection to the cursor's row, so that openAbDetailDialog and deleteAbInfo read the right
	 * AddressBook from the viewer selection.
	 */
	private void setCursor() {
		if (this.cursor != null) {
			this.cursor.dispose();
		}
		this.cursor = new TableCursor(this.table, SWT.NONE);
		this.cursor.setBackground(this.table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		this.cursor.setForeground(this.table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		// column 1 opens the entry for editing, column 6 deletes it
		this.cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums == 1){
					openAbDetailDialog();
				}
				if(colums == 6){
					deleteAbInfo();
				}
				// Stored so the mouse listener can recognise a second click in the same column.
				selectColums = colums;		
			}

		});
		
		this.cursor.addMouseListener(new MouseAdapter() {			
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// The cursor covers the selected cell, so a mouse-down on it is a repeat click
				// there; it acts only when the column equals the one recorded by the selection
				// listener, e.g. clicking an already selected name cell reopens the dialog.
				if(colums == selectColums){
					if(colums == 1){
						openAbDetailDialog();
					}
					if(colums == 6){
						deleteAbInfo();
					}
				}
			}
		});
	}
	
	/**
	 * Edits the selected row in the input dialog and saves it with mode "old". After a failure
	 * message the method returns without reloading; otherwise the list is reloaded.
	 */
	private void openAbDetailDialog(){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		AddressBook abInfo = (AddressBook) select.getFirstElement();
		ArrayList addBookList = new ArrayList();
		AddressBookInputDialog dialog = new AddressBookInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),abInfo);
		// If the dialog is cancelled, or saveAddressBook returns null, no message is shown and the
		// method still falls through to the reload below.
		if (dialog.open() == Window.OK) {
			String Flag = dataManage.saveAddressBook(dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(), "old");
			if(Flag != null){
				if("true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "修改通讯录信息成功！");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "修改通讯录信息失败！");
					return;
				}
			}
		}
		// Reloads the page at startNo and sets the input directly, so the page label, row count
		// and paging buttons are not recomputed here as they are in setFenYe.
		list = dataManage.getAddressBookList(districtCode, startNo, maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
	/**
	 * After confirmation, deletes the selected row by saving it with mode "delete", then reloads
	 * the page through setFenYe; a null result shows no message and reloads nothing.
	 */
	private void deleteAbInfo(){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		AddressBook abInfo = (AddressBook) select.getFirstElement();
		if(SydjMessageDialog.openConfirm(null, "提示", "确认删除该条通讯录吗？")){
			String Flag = dataManage.saveAddressBook(abInfo, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(), "delete");
			if(Flag != null){
				if(!"true".equals(Flag)){
					SydjMessageDialog.openInformation(null, "提示", "删除通讯录信息失败！");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "删除通讯录信息成功！");
					list = dataManage.getAddressBookList(districtCode, startNo, maxCount);
					// If the deletion emptied a page other than the first, go back one page: on
					// page 3 with maxCount 15 this reloads from (3-2)*15+1 = 16 and shows page 2.
					if((list == null || list.isEmpty()) && currentPage > 1){
						list = dataManage.getAddressBookList(districtCode, (currentPage-2)*maxCount+1, maxCount);
						setFenYe(list, currentPage-1);
					}else{
						setFenYe(list, currentPage);
					}
					setFontColor();
					setCursor();
				}
			}
		}
	}
	
	/**
	 * Gives columns 1 and 6 of every row currently in the table a 9-point 宋体 font and a blue
	 * foreground (37, 26, 181), marking the clickable cells; it is called after reloads so that
	 * newly shown rows get the styling.
	 */
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Takes a freshly loaded page and the page number it represents. totalRows comes from the
	 * first element, or is 0 for a null or empty list. PageUtil derives totalPages, currentPage,
	 * startNo and the next and previous flags from page size, page number and total rows.
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage){
		this.totalRows = 0;
		if(list != null){
			if(list.size() > 0){
				this.totalRows = ((AddressBook)list.get(0)).getTotalRows();
			}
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
		// With no rows, PageUtil's page count is shown as 0/0 instead of a current page over zero
		// pages.
		if(totalPages==0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		label_6.setText(String.valueOf(totalRows));
		// label_6 sits in composite_1 inside the paging bar; laying out the paging bar gives a
		// longer row count room to display.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	/**
	 * Reloads the page at startNo and rebinds the table without updating the paging labels or
	 * buttons.
	 */
	private void redraw(){
		list = dataManage.getAddressBookList(districtCode, startNo, maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
	
	
	private void createActions() {
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}
	
	@Override
	public void setFocus() {
	}
	
	/**
	 * Protected, so subclasses can override it; createPartControl calls it just before the first
	 * page is loaded.
	 */
	protected void initTypeView() {
		
	}
}
