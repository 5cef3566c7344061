/*
 * Shows a paged, read-only table of one legal representative's credit-default records inside a
 * dialog, 15 rows per page. createDialogArea builds the table and pager, loads the first page,
 * then wires the listeners. Every page change runs the same sequence: getData fetches the rows
 * starting at a computed row number, setPages recomputes the pager from the total carried by the
 * fetched records, and setFontColor and setCursor redo the per-row styling and the cell cursor.
 * Clicking the "查看" cell in column 6 reloads that record and opens it in a CreditInputDialog.
 */
package cs.sydj.operation.credit.fddbr;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditInputDialog;
import cs.sydj.operation.credit.common.CreditOperation;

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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.credit.person.CreditPersonInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class CreditPersonListDialog extends Dialog {
	private Button goButton;
	private Table table;
	private ArrayList<CreditPersonInfo> perInfo;
	/**
	 * Total row count of the query, read from the first fetched record; 0 when nothing was
	 * fetched.
	 */
	int totalRows = 0;
	/**
	 * Page size, used both as the fetch limit and to turn a page number into a start row.
	 */
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1; // 默认当前页
	int totalPages = 0; // 默认总页数
	boolean hasNextPage = false; // 默认没有下一页
	boolean hasPreviousPage = false; // 默认没有前一页
	private TableCursor cursor;
	/**
	 * Start row of the first fetch; rows are numbered from 1, so page n starts at (n - 1) *
	 * maxCount + 1.
	 */
	int starto = 1;
	/**
	 * Column of the last cursor selection. The initial 32 matches none of the eight columns, so a
	 * mouse-down before any selection never opens a record.
	 */
	private int selectColums = 32;
	private Composite compage;
	private Label page;
	private Label nowPage;
	private Label everyPageRows;
	private Label allRows;
	private Composite composite_1;
	private Button priorPage;
	private Button nextPage;
	private String unitId;
	private TableViewer tableViewer;
	private String fddbrName;
	private Composite composite;
	private Text text;
	/**
	 * Backend access object shared by the load and the detail lookups.
	 */
	CreditOperation  dataManage = new CreditOperation();
	
	public CreditPersonListDialog(Shell parentShell,String unitId,String fddbrName) {
		super(parentShell);
		this.unitId = unitId;
		this.fddbrName = fddbrName;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The representative's name is shown in quotes as the list heading.
		label.setText("“" + fddbrName + "”的失信行为列表：");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container,SWT.SEPARATOR|SWT.HORIZONTAL);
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
		
		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("执行法院");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(50);
		newColumnTableColumn_3.setText("省份");

		TableColumn newColumnTableColumn4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn4.setAlignment(SWT.CENTER);
		newColumnTableColumn4.setWidth(80);
		newColumnTableColumn4.setText("案号");

		TableColumn newColumnTableColumn6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn6.setAlignment(SWT.CENTER);
		newColumnTableColumn6.setWidth(30);
		newColumnTableColumn6.setText("发布时间");

		TableColumn newColumnTableColumn7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn7.setAlignment(SWT.CENTER);
		newColumnTableColumn7.setWidth(80);
		newColumnTableColumn7.setText("信息来源");
		
		TableColumn newColumnTableColumn8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn8.setAlignment(SWT.CENTER);
		newColumnTableColumn8.setWidth(80);
		newColumnTableColumn8.setText("公示状态");
		
		TableColumn newColumnTableColumn9 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn9.setAlignment(SWT.CENTER);
		newColumnTableColumn9.setWidth(30);
		// Column 6 holds the "查看" link text; setFontColor colours it and the cursor listeners
		// treat it as the clickable column.
		newColumnTableColumn9.setText("");

		// Zero-width, non-resizable trailing column, matching the 0.03 last entry of the width
		// ratios below.
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setResizable(false);
		newColumnTableColumn_5.setWidth(0);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditPersonListLabelProvider());
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL,SWT.FILL,false,false,4,1);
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
		PublicUtil.setMouseHands(table, "6");
		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		
		// 设置列表高度
		PublicUtil.setTableHeight(table);
		// Eight ratios, one per column, in column order.
		PublicUtil.setTableWidth(composite, table, "1.97:1:2.3:1.2:1.5:1.2:0.8:0.03");
		// Data must be loaded before setPages, because setPages reads the total from the fetched
		// records and needs the pager widgets created above.
		getData(starto);
		setFontColor();
		setPages(currentPage);
		setCursor();
		action();
		return container;
	}
	
	protected void createButtonsForButtonBar(Composite parent)
    {
        createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
    }
    
    protected Point getInitialSize()
    {
        return new Point(800, 600);
    }
    
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText("失信信息一览");
    }
    
	/**
	 * Refreshes the pager labels and enables each control from PageUtil's result for the requested
	 * page, using currentPage as PageUtil returns it rather than the argument. With no records the
	 * label reads "0页" and all navigation stays disabled.
	 */
	private void setPages(int currentPages) {
		if(perInfo == null || perInfo.size() ==0){
			totalRows = 0;
		}else {
			// Each record carries the total count of the whole query, so the first one is enough.
			totalRows = perInfo.get(0).getTotalRows();
		}
		
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages(); // 总页数
		currentPage = pu.getCurrentPage(); // 当前页
		hasNextPage = pu.isHasNextPage(); // 有无下一页
		hasPreviousPage = pu.isHasPreviousPage(); // 有无前一页
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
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
		// Jumping only makes sense with more than one page, so the text box and GO button are
		// disabled otherwise.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Relayout is needed because the label texts change length.
		compage.layout();
	}

	/**
	 * Loads one page of records starting at row starto. The representative is first looked up by
	 * unit id and name to get the ID number the credit query is keyed on. If that lookup finds
	 * nothing, the method returns and leaves perInfo and the table as they were. A null result
	 * from the credit query also leaves the previous page shown.
	 */
	private void getData(int starto) {
		InstaurationFddbrInfo fddbrInfo = null;
		ArrayList temps =dataManage.getSydwFddbrInfo("",unitId,fddbrName);
		if(temps != null && temps.size() > 0){
			fddbrInfo = (InstaurationFddbrInfo) temps.get(0);
		}else{
			return;
		}
		perInfo = dataManage.getAllCreditPersonInfo("", "", starto, maxCount, fddbrInfo.getID_NUMBER(), "", "0", "","false");
		 if(perInfo != null){
			Object obj = perInfo;
			tableViewer.setInput(obj);
			}
	}
	
	/**
	 * Items are recreated whenever the viewer input changes, so this must run after every getData
	 * to restyle column 6 as a blue link.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Recreates the cursor after each reload, disposing the old one first so that only one cursor,
	 * with one set of listeners, is attached to the table.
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
				// Syncing the table selection matters because openView reads the record from the
				// viewer selection, not from the row it is given.
				table.setSelection(cursor.getRow());
				int colums = cursor.getColumn();
				if (colums == 6) {
					openView(cursor.getRow(), colums);
				}
				selectColums = colums;
			}
		});
		// Clicking again on the current cell may not move the cursor, so this mouse handler
		// reopens the record when the last selection was already in column 6.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums && colums == 6) {
					openView(cursor.getRow(), colums);
				}
			}
		});
	}
	private void action() {
		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page, e.g. from page 3: (3 - 2) * 15 + 1 = 16.
				getData((currentPage - 1 - 1) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page, e.g. from page 1: 1 * 15 + 1 = 16.
				getData((currentPage + 1 - 1) * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				String txt=text.getText();
				boolean isNum = VerifyFunction.isNumeric(txt);
				if(isNum){
					int aa;
					try {
						// A digit string too large for an int throws here; mapping it to
						// totalPages + 1 routes it to the out-of-range message below.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages are 1-based, so "0" and anything past the last page are rejected
					// without fetching.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// e.g. page 4 starts at row (4 - 1) * 15 + 1 = 46.
						getData((aa - 1) * maxCount + 1);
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
	
	protected void initializeBounds()
    {
        super.initializeBounds();
        // Centering runs after the superclass has sized the shell, so it uses the final size.
        PublicUtil.setCenter(this.getShell());
    }
	
	/**
	 * The record is taken from the viewer selection, and the tableItem and colums arguments are
	 * not read. A fresh copy is fetched by group and credit id, and the detail dialog opens only
	 * if that lookup returns at least one record.
	 */
	private void openView(TableItem tableItem, int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CreditPersonInfo personInfo =(CreditPersonInfo)select.getFirstElement();
		ArrayList temps =dataManage.getCreditPersonInfo(personInfo.getGroupId(),personInfo.getCreditId());
		if(temps != null && temps.size() > 0){
			CreditInputDialog inputDialog = new CreditInputDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),null,
					(CreditPersonInfo) temps.get(0), "old",1,1);
			inputDialog.open();
		}
		
	}
}
