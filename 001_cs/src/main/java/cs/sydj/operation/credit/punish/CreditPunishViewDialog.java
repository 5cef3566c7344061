/*
 * Shows one institution's administrative-penalty records in a paged table inside a modal,
 * scrollable dialog, fetching one page at a time from CreditPunishOperation. createDialogArea
 * builds the table and pager controls and loads the first page. Each later fetch, from the
 * previous, next or GO buttons, goes through setFenYe. setFenYe rebuilds the paging fields from
 * the first record's total-row count via PageUtil, then refreshes the labels, buttons, fonts and
 * cursor. setCursor puts a TableCursor over the table: the name column opens a read-only detail
 * dialog and the last column opens an attachment viewer. The paging fields are state shared by all
 * handlers and must be refreshed after every fetch.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.punish.dialog.CreditXzcfAttachmentDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;

/**
 * 行政处罚单位列表画面
 */
public class CreditPunishViewDialog extends Dialog {
	private String sydwId;// 事业单位ID
	private String flg;
	protected Label label_12;

	private Text text_2;
	private Table table;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;

	TableViewer tableViewer;// TableViewer
	/**
	 * sydwId becomes the last argument of every page query. SWT.MAX lets the user maximize the
	 * modal dialog.
	 */
	public CreditPunishViewDialog(Shell parent, String sydwId,String flg) {
		super(parent);

		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwId = sydwId;
		this.flg = flg;
	}
	// 获取登录用户信息
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	// 获取ADDCD
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	// 列表操作方法
	CreditPunishOperation cpo = new CreditPunishOperation();
	/**
	 * Holds only the current page of CreditXzcf rows. It is replaced on every fetch and passed to
	 * the viewer as its input.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";// 错误信息框内容
	int totalRows = 0;// 总行数
	/**
	 * Page size used in every start-row calculation: page n starts at row (n-1)*maxCount+1, so
	 * page 3 starts at row 31.
	 */
	int maxCount = 15;//每页显示15行
	/**
	 * 1-based first row, used by the initial query. setFenYe later overwrites it from PageUtil.
	 */
	int startNo = 1;// 开始行号
	int currentPage = 1;// 当前页
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 是否有下一页
	boolean hasPreviousPage = false;// 是否有前一页
	
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection, read by the mouse-down handler. Its start value of 10
	 * matches none of the seven columns, so a mouse-down acts only after a selection event has
	 * stored a real column.
	 */
	private int selectColums = 10;
	
	TableLayout tableLayout;
	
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
	Composite composite_total;
	/**
	 * Create contents of the dialog.
	 * @param frame
	 */
	@Override
	protected Control createDialogArea(Composite frame) {
		Composite container = new Composite(frame, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// With horizontal expansion off, the content keeps its explicit size and scrollbars appear
		// when the dialog is smaller.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(false);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Temporary size; createDialogArea sets the final 1200x500 after loading data.
		composite_total.setSize(800, 600);
		
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#6");// 设置cursor形状
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights are paired with columns in the order they are added. The seven weights sum to
		// 77, so each column gets weight/77 of the width; the name column gets 26/77, about a
		// third.
		tableLayout.addColumnData(new ColumnWeightData(13));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		
		tableLayout.addColumnData(new ColumnWeightData(26));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("事业单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("处罚时间");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("告知书状态");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("决定书是否生成");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("信息公示情况");
		
		tableLayout.addColumnData(new ColumnWeightData(5));
		// Index 6, the attachment column. The label provider fills it with link text, and the
		// cursor handlers react to clicks on it.
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("");
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditPunishViewLableProvider());
		
		// Pager strip fixed directly under the table, 40 pixels high and as wide as the table.
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		GridLayout Layout_fenye = new GridLayout();
		Layout_fenye.numColumns = 2;
		composite_fenye.setLayout(Layout_fenye);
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
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The paging fields still hold their start values here, so this shows "0/0". setFenYe
		// rewrites the label after the first load.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);//页数/总页数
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
		// hasPreviousPage is still false at build time, so the button starts disabled; setFenYe
		// sets its real state after each load.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Previous page starts at row (currentPage-2)*maxCount+1: on page 3 with 15 rows
				// per page, that is row 16. The button is enabled only while hasPreviousPage is
				// true.
				list = cpo.getXzcfListBySydwId(groupId,districtCode,(currentPage - 2)* maxCount + 1, maxCount,sydwId);
				setFenYe(list, (currentPage - 1));
			}
		});
		button_2 = new Button(composite_2, SWT.NONE);
		
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Next page starts at row currentPage*maxCount+1: from page 2 that is row 31.
				list = cpo.getXzcfListBySydwId(groupId,districtCode,currentPage * maxCount + 1, maxCount,sydwId);
				setFenYe(list, (currentPage + 1));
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
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Input first passes isNumeric. A parse that still fails, for example a number too
				// large for int, becomes totalPages+1 so it takes the out-of-range error path.
				if (VerifyFunction.isNumeric(text_2.getText())) {//判断是否是数字
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa-1)*maxCount+1, so page 4 starts at row 46.
						// Values below 1 or above totalPages are answered with an error.
						list = cpo.getXzcfListBySydwId(groupId,districtCode,(aa - 1) * maxCount + 1, maxCount,sydwId);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// Empty label spanning the table's width. The title label takes its left edge from it.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);
		
		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 40);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("行政处罚单位列表");
		
		// Registers composite_total as the scrolled content. Its size set at the end of this
		// method defines the scroll extent.
		scrolledComposite.setContent(composite_total);
		
		//获取处罚列表
		list = cpo.getXzcfListBySydwId(groupId, districtCode, startNo, maxCount,sydwId);
		// Set before the size check so an empty result still gives the viewer an input.
		tableViewer.setInput(list);
		
		// The total comes only from the first record's getTotalRows. An empty or null result
		// leaves the totals at 0, the labels at their initial values, and no cursor installed.
		if (list != null && list.size() > 0) {
			// 获得总的记录数
			totalRows = ((CreditXzcf) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			// 设置总页数
			totalPages = pu.getTotalPages();
			// 设置当前页
			currentPage = pu.getCurrentPage();
			// 是否有下一页
			hasNextPage = pu.isHasNextPage();
			// 是否有上一页
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
		// Final content size; the scrollbars are measured against 1200x500.
		composite_total.setSize(1200,500);
		return container;
	}
	
	//设置cursor
	private void setCursor(){
		if(cursor != null){
			cursor.dispose();
		}
		
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e)
            {
                // Fired when the cursor moves to another cell by keyboard or mouse. Column 1 opens
                // the detail view and column 6 the attachment viewer; the column is then stored
                // for the mouse-down handler.
                int colums = cursor.getColumn(); 
                if(colums == 1){//单位名称列弹出查看画面
                	openView(cursor.getRow(),colums);
                }
                //附件列弹出附件查看画面
                if(colums == 6){
                	openAttachDialog();
                }
                selectColums = colums;
            }
        });
		
		// Clicking the cell already under the cursor raises no new selection event. This handler
		// reopens the dialog when the click stays in the column last selected.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event){          
	        	int colums = cursor.getColumn();
	        	if(colums == selectColums){
	        		if(colums == 1){//单位名称列弹出查看画面
	        			openView(cursor.getRow(),colums);
	        		}
	        		if(colums == 6){
	        			openAttachDialog();
	        		}
			    }
		    }
		});
	}
	private void openAttachDialog(){
		// The record comes from the cursor's row, not from the viewer's selection.
		CreditXzcf info = (CreditXzcf)cursor.getRow().getData();
		
		// Opened in "view" mode with the record taken from the cursor's row.
		CreditXzcfAttachmentDialog cxad = 
			new CreditXzcfAttachmentDialog(composite_total.getShell(), info, "view");
		cxad.open();
	}
	//查看界面
	private void openView(TableItem tableItem,int colums){
		CreditXzcf xzcf = (CreditXzcf)tableItem.getData();
		ArrayList xzcfById = cpo.getXzcfById(xzcf.getCfId());
		((CreditXzcf)xzcfById.get(0)).setSydwName(xzcf.getSydwName()) ;
		if (!PublicUtil.isNull(xzcf.getUnifyCode())) {
			((CreditXzcf)xzcfById.get(0)).setUnifyCode(xzcf.getUnifyCode()) ;
		}
		ArrayList sydwInfo = cpo.getSydwInfoByName(xzcf.getSydwName());
		CreditPunishInputDialog dialog = new CreditPunishInputDialog("view", this.composite_total.getShell(),
				(SydwInfo)sydwInfo.get(0), (CreditXzcf)xzcfById.get(0),null);
		dialog.open();
	}
	//设置列表字体
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			// 设置单位名称栏字体
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
			// 设置附件栏字体
			table.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	//设置分页
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;// 重新设置总行数
		if (list != null && list.size() > 0) {
			totalRows = ((CreditXzcf) list.get(0)).getTotalRows();
		}
		
		// PageUtil works out the page count, the current page, the neighbour flags and the start
		// row from the page size, the requested page and the total.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		// 设置总页数
		totalPages = pu.getTotalPages();
		 // 设置当前页
		currentPage = pu.getCurrentPage();
		// 是否有下一页
		hasNextPage = pu.isHasNextPage();
		// 是否有上一页
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}	
		label_6.setText(totalRows + "");
		// Relayouts the pager so changed label text, such as "10/12" replacing "9/12", gets enough
		// room.
		label_6.getParent().getParent().layout();
		// Button state follows PageUtil, which keeps the previous and next start-row calculations
		// on existing pages.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Configure the shell.
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("行政处罚单位列表");
	}
}
