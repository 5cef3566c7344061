/*
 * Shows a modal dialog that lists institution records from a static shared list and lets the user
 * open a filter dialog to change that list, delete rows by clicking the fourth column, and save
 * the result. createDialogArea builds the table inside a scrolled composite and calls redraw.
 * redraw rebinds the viewer to the list, restyles the delete column and rebuilds the table cursor,
 * and every later change to the list goes through it again. Paging values are worked out once,
 * from the first record's total row count. Pressing OK sends the whole list, with the current
 * user's details, to a save call and closes the dialog when that call returns a non-empty result.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

import server.sydj.operation.commons.SydwInfo;

public class MingLuCustomizeDialogSydw extends Dialog {

	protected int type = 0;

	protected Label label_12;

	private int returnValue = 1;

	private Table table;

	TableViewer tableViewer;

	/**
	 * Static, so the records outlive each dialog instance and any class in the program can reach
	 * them; the table, deletion and save all read this one list.
	 */
	public static ArrayList<SydwInfo> list = new ArrayList<SydwInfo>();
	CheckOperation checkManage = new CheckOperation();

	/**
	 * Paging state: totalRows is read from the first record, and PageUtil derives totalPages,
	 * currentPage and the two has-page flags from it, using maxCount (15 by default) as the page
	 * size.
	 */
	int totalRows = 0;
	int maxCount = 15;
	/**
	 * Passed with maxCount to the save call in buttonPressed.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	
	public static Map<String, SydwInfo> mapList = new HashMap<String, SydwInfo>();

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
	 * Only one cursor sits on the table at a time, because setCursor disposes the old one before
	 * creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index that the mouse handler compares the clicked column against before its own check
	 * for column 3.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	
	/**
	 * Create the dialog
	 * @param shell
	 */
	protected MingLuCustomizeDialogSydw(Shell shell) {
		super(shell);
		// APPLICATION_MODAL blocks the rest of the application while the dialog is open, and MAX
		// adds a maximize button.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	Composite composite_total;
	
	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL
		      			| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Each arrow step scrolls 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// The content is widened to fill the viewport, but its height stays at the 480 pixels set
		// near the end, so a short window shows the vertical bar.
		scrolledComposite.setExpandHorizontal(true);
				
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		
		
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table runs from 45 to 439 pixels below the top and is inset 35 pixels on each side,
		// so it widens with the dialog but keeps a fixed height.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 45);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "3");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		{
			// The weights 18, 36, 8 and 8 add up to 70, so the name column takes about half the
			// table width (36/70).
			tableLayout.addColumnData(new ColumnWeightData(18));
			TableColumn newColumnTableColumn = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn.setAlignment(SWT.CENTER);
			newColumnTableColumn.setText("统一社会信用代码");
		}

		{
			tableLayout.addColumnData(new ColumnWeightData(36));
			TableColumn newColumnTableColumn_1 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_1.setText("单位名称");
		}
		
		{
			tableLayout.addColumnData(new ColumnWeightData(8));
			TableColumn newColumnTableColumn_6 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_6.setText("举办单位");
		}

		{
			// This fourth column, index 3, has no header; setFontColor styles it, and the cursor
			// treats a selection in it as a delete request.
			tableLayout.addColumnData(new ColumnWeightData(8));
			TableColumn newColumnTableColumn_2 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_2.setText("");
		}

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 500);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);//填充单元
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("");
		new Label(composite_3, SWT.NONE);//填充单元
		new Label(composite_3, SWT.NONE);//填充单元

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SydwLableProvider());


		
		
		// The paging strip sits directly under the table, is 40 pixels tall and as wide as the
		// table, and holds only the filter button.
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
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

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("  筛    选  ");
		
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Opens the filter dialog on the same shell; a return code of 1 runs redraw, so
				// the table shows the static list as it stands when that dialog closes.
				CustomizeCheckSydwDialog cs = new CustomizeCheckSydwDialog(composite_total.getShell());
		    	if(cs.open()==1) {
		    		redraw();
		    	}
			}
		});
		
		scrolledComposite.setContent(composite_total);
		createActions();
		initTypeView();
		// Binds the list and builds the cursor even when the list is empty, so a table cursor
		// exists from here on.
		redraw();
		tableViewer.setInput(list);
		// Paging and the styling pass run only when there is at least one record, because
		// totalRows is read from element 0.
		if(list!=null&&list.size()>0) {
			totalRows = list.get(0).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			
			setFontColor();
			
			setCursor();
		}
		
		// Fixed size for the scrolled content; the ScrolledComposite scrolls over this area
		// instead of resizing it.
		composite_total.setSize(900,480);

		return composite_total;
	}
	
	/**
	 * Rebuilt on every redraw; disposing the previous cursor first keeps a single cursor, with one
	 * pair of listeners, on the table.
	 */
	private void setCursor() {
		if(cursor!=null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// A selection landing on column 3 asks for confirmation, then deletes the row
				// under the cursor.
				if(colums==3) {
					boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定后筛选的事业单位记录将被删除！\n\r "+"确认删除筛选的事业单位吗？");
					if(flags) {
						delSydwInfo(cursor.getRow(),colums);
					}
				}
			}
		});
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if(colums==selectColums) {
					if(colums==3) {
						boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定后筛选的事业单位记录将被删除！\n\r "+"确认删除筛选的事业单位吗？");
						if(flags) {
							delSydwInfo(cursor.getRow(),colums);
						}
					}
				}
			}
		});
	}

	/**
	 * The row to delete is taken from the given table item. With no element on that item
	 * nothing is removed, but the table is still redrawn.
	 */
	private void delSydwInfo(TableItem tableItem,int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		// The record is the element the viewer stored on the item when it bound that row.
		SydwInfo info = (SydwInfo) tableItem.getData();
		if(info!=null) {
			// Matches by SYDW_ID, so every entry with that id is removed, not just the clicked
			// one; i-- steps back after each removal so the element that shifted into slot i is
			// still checked.
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).getSYDW_ID().equals(info.getSYDW_ID())) {
					list.remove(i);
					i--;
				}
			}
		}
		// Rebinding after removal rebuilds the rows, their styling and the cursor from the
		// shortened list.
		this.redraw();
	}
	
	private void setFontColor() {
		// Goes over every current item and colours only column 3, in blue 9-point 宋体, marking it
		// as the clickable column.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table.getItem(i).setForeground(3,  SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
		

	}

	/**
	 * Empty hook, called once from createDialogArea after the table and filter button exist.
	 */
	protected void initTypeView() {
		
	}
	/**
	 * Configure the shell
	 * @param newShell
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("自定义事业单位筛选");
	}

	/**
	 * The one refresh path used after loading, filtering and deletion; setInput runs first because
	 * the styling and the cursor both work on the items it produces.
	 */
	private void redraw() {
		tableViewer.setInput(list);
		this.setFontColor();
		this.setCursor();
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// Neither button is the default, so pressing Enter does not trigger OK.
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	protected void buttonPressed(int buttonId) {
		// Cancel sets returnValue to 1 and lets Dialog close with the cancel code.
		if(buttonId==IDialogConstants.CANCEL_ID){
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		// OK does nothing beyond a prompt when the list is empty; otherwise, after confirmation,
		// it saves the whole list in one call with the user's group id, district code and real
		// name, startNo, maxCount and the action string "save".
		if(buttonId==IDialogConstants.OK_ID) {
			if(list!=null&&list.size()>0) {
				boolean flags = SydjMessageDialog.openConfirm(null,"提示","确定后该筛选记录将被保存，保存后事业单位将不能再次调整！\n\r "+"确认保存该筛选记录吗？");
				if(flags) {
					ArrayList al = checkManage.getSaveMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getRealname(),startNo,maxCount,null,null,list,null,"save");
					// A non-empty result counts as success: the shell is disposed and the cancel
					// branch runs to set returnValue and finish closing. A null or empty result
					// leaves the dialog open with a failure message.
					if(al!=null&&al.size()>0) {
						this.getShell().dispose();
						this.buttonPressed(IDialogConstants.CANCEL_ID);
					}else {
						SydjMessageDialog.openConfirm(null,"提示","事业单位名录库保存失败！");
					}
				}
			}else {
				SydjMessageDialog.openConfirm(null,"提示","请先“筛选”事业单位后再次确定！");
			}
		}
	}

}
