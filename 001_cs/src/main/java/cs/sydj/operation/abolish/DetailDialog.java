/*
 * Modal JFace dialog listing one unit's abolish and revocation history in a seven-column table
 * with a pager underneath. The caller supplies the first page of rows. Later pages are fetched by
 * AbolishOperation.detail using a 1-based start row and a page size of 15. After each fetch,
 * setPages recomputes the page count from the total carried in the first row, updates the labels
 * and enables or disables the prior, next and go controls. createDialogArea must build every pager
 * widget before it calls setPages, which writes to them.
 */
package cs.sydj.operation.abolish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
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

import server.sydj.operation.commons.OverSeeModel;

public class DetailDialog extends Dialog {
	private Button goButton;
	private Text text_1;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_1;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	/**
	 * Current page of history rows; it must be non-null when the dialog opens because setPages
	 * calls list.size(), and each element is read as OverSeeModel.
	 */
	private ArrayList list; 
	private String unitName;
	int totalRows = 0; // 数据表总行数
	/**
	 * Passed to setPages as the initial page number, which works because the first row and the
	 * first page are both numbered 1.
	 */
	int startNo = 1; // 初始值为第1个记录
	int currentPage = 1; // 显示当前页，初始值为第1页
	int totalPages = 0; // 总的页面数
	boolean hasNextPage = false; // 是否存在下一页面
	boolean hasPreviousPage = false; // 是否存在上一页面
	int maxCount = 15; // 默认最大记录数为15
	private AbolishOperation oper = new AbolishOperation();
	private String unitId;
	
	public DetailDialog(Shell parentShell) {
		super(parentShell);
	}

	public DetailDialog(Shell parentShell, ArrayList list, String unitName, String unitId) {
		super(parentShell);
		this.list = list;
		this.unitName = unitName;
		this.unitId = unitId;
	}
	
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child, including the labels and the table, paint on the white
		// background set here.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label = new Label(container, SWT.WRAP);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label.setText(unitName + ">>废止历史");
		
		TableViewer tableViewer = new TableViewer(container, SWT.MULTI|SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Column indices follow creation order: 序号, 废止原因, 废止时间, 废止人, 撤销废止原因, 撤销废止时间, 撤销人, so
		// inserting a column shifts every index after it.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(40);
		newColumnTableColumn.setText("序号");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(216);
		newColumnTableColumn_1.setText("废止原因");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(79);
		newColumnTableColumn_2.setText("废止时间");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TableViewerDetailLabelProvider());
		PublicUtil.setTableHeight(tableViewer.getTable());
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(70);
		newColumnTableColumn_3.setText("废止人");
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setWidth(202);
		newColumnTableColumn_4.setText("撤销废止原因");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_5.setWidth(90);
		newColumnTableColumn_5.setText("撤销废止时间");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_6.setWidth(73);
		newColumnTableColumn_6.setText("撤销人");
		PublicUtil.setTableHeight(table);
		// Input is set only after all seven columns exist, so rows are rendered against the full
		// column set.
		tableViewer.setInput(list);
		
		
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		// Seven cells match the seven children added below: page, nowPage, everyPageRows, allRows,
		// composite_1, label_1_1 and goButton.
		gridLayout.numColumns = 7;
		compage.setLayout(gridLayout);
		compage.setBackground(SWTResourceManager.getColor(255, 255, 255));

		page = new Label(compage, SWT.NONE);
		page.setBackground(SWTResourceManager.getColor(255, 255, 255));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setLayoutData(new GridData());
		nowPage.setBackground(SWTResourceManager.getColor(255, 255, 255));
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setBackground(SWTResourceManager.getColor(255, 255, 255));
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setLayoutData(new GridData());
		allRows.setBackground(SWTResourceManager.getColor(255, 255, 255));
		allRows.setText("Label");

		composite_1 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		// Holds the prior and next buttons, the 转至第 label and the page-number field.
		gridLayout_1.numColumns = 4;
		composite_1.setLayout(gridLayout_1);
		composite_1.setBackground(SWTResourceManager.getColor(255, 255, 255));

		priorPage = new Button(composite_1, SWT.NONE);
		// The paging controls start disabled; setPages at the end of createDialogArea enables
		// whichever apply.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1.setText("转至第");

		text_1 = new Text(composite_1, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_1.setLayoutData(gd_text);

		Label label_1_1 = new Label(compage, SWT.NONE);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: from page 3 with 15 rows, (3 - 2)
				// * 15 + 1 = 16, the first row of page 2.
				list = oper.detail(unitId, 
						(currentPage -2) * maxCount + 1, maxCount);
				tableViewer.setInput(list);
				setPages(currentPage - 1);
			}
		});
		
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: from page 2, 2 * 15 + 1 = 31, the first row of page
				// 3.
				list = oper.detail(unitId, 
						currentPage*maxCount + 1, maxCount);
				tableViewer.setInput(list);
				setPages(currentPage + 1);
			}
		});
		
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Both checks are needed: isNumeric screens the text, and the catch maps a value
				// too large for int to totalPages + 1 so it fails the range test instead of
				// throwing.
				if(VerifyFunction.isNumeric(text_1.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// With 4 pages, entries 0 and 5 are rejected, while 3 fetches from row (3 - 1)
					// * 15 + 1 = 31.
					if(aa < 1 || aa  > totalPages){
						SydjMessageDialog.openError(
								null, "错误", "超出范围！");
					}else{
						list = oper.detail(unitId, 
								(aa - 1) * maxCount + 1, maxCount);
						tableViewer.setInput(list);
						setPages(aa);
					}
				}else{
					SydjMessageDialog.openError(
							null, "错误", "请输入整数！");
				}
			}
		});
		// Must run last, because setPages writes to the pager widgets created above; here it marks
		// page 1 as current.
		setPages(startNo); 
		return container;
	}
	
	private void setPages(int currentPages){
		// The total row count travels with the returned rows via getCounts, so only the first
		// element is read; an empty page gives 0 total rows.
		if(list.size()==0){
			totalRows = 0;
		}else{
			totalRows = ((OverSeeModel)list.get(0)).getCounts();
		}
		PageUtil pu = new PageUtil(
				maxCount, // 当前页现实的最大记录数
				currentPages, // 当前显示的是第N页
				totalRows // 数据表总行数
				);
		totalPages = pu.getTotalPages(); // 求定总的页面数
		// The corrected page from PageUtil is stored, and the prior and next handlers compute
		// their start rows from this value.
		currentPage = pu.getCurrentPage(); // 修正当前显示页
		hasNextPage = pu.isHasNextPage(); // 是否存在下一页面
		hasPreviousPage = pu.isHasPreviousPage(); // 是否存在上一页面

		if(totalPages == 0){
			// With no rows the label shows 0页 instead of a 1/0 fraction.
			nowPage.setText(totalPages +"页");
		}else{
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页"+ maxCount + "行");
		allRows.setText("共"+ totalRows +"行");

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

		// Jumping to a page is enabled only when there are at least two pages.
		if(totalPages>1){
			goButton.setEnabled(true);
			text_1.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text_1.setEnabled(false);
		}
		// Re-layout is needed because the label texts change length; without it the labels keep
		// their earlier sizes and may cut off the new text.
		compage.layout(); 
	}
	
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is offered, bound to CANCEL_ID, so it closes the dialog without an
		// OK result.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭",
				false);
	}
	
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("废止历史列表");
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after the superclass has applied the 800x600 initial size, so the final
		// size is what gets positioned.
		PublicUtil.setCenter(getShell());
	}
}
