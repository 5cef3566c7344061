/*
 * Shows a modal window listing the earlier submissions of one deregistration application and lets
 * the user open the attachments of any of them. The three-argument constructor stores the
 * application and its history rows. open() then builds the widgets, centres the shell and pumps
 * the event loop until the close button disposes the shell. Clicks in the table reach
 * openChildrenDialog through the TableCursor mouse listener or the table selection listener. Only
 * a click in the first column acts: it fetches that row's history attachments through
 * LogOutOperationFuHe and shows them in LogOutDetailDialogFuHe.
 */
package cs.sydj.operation.fuhe.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 历史记录类
 */
public class LogOutHistoryDialogFuHe extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	private UnitInfoModel logout;
	private ArrayList historyList;
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	protected int selectColums = 32;

	/**
	 * @wbp.parser.constructor
	 */
	public LogOutHistoryDialogFuHe(Shell parent, int style) {
		super(parent, style);
		
	}
	/**
	 * Only constructor that sets logout and historyList; createContents reads logout.getName(), so
	 * the dialog must be built through this one before open() is called.
	 */
	public LogOutHistoryDialogFuHe(Shell parent, UnitInfoModel logout, ArrayList historyList) {
		super(parent, SWT.NONE);
		this.logout = logout;
		this.historyList = historyList;
		
	}
	/**
	 * Create the dialog
	 * @param parent
	 */
	public LogOutHistoryDialogFuHe(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog
	 * @return the result
	 */
	public Object open() {
		// Blocks the caller: the loop below ends only after the shell is disposed, so code after
		// open() runs once the window has closed.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		
		final Composite group = new Composite(shell, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		final FormData fd_group = new FormData();
		// The group fills the shell except a 60-pixel strip at the bottom, where the close button
		// sits at fixed offsets (x 706 to 781, y 533 to 556) inside the 800 by 600 shell.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		
		final Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		label.setText("“" + logout.getName() + "”注销登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
		
		final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(final DoubleClickEvent event) {
			}
		});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// Also fires on selection changes not made with the mouse; it reads the column from the
		// cursor, which setCursor creates before any event can arrive, and records it in
		// selectColums.
		table_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(91);
		newColumnTableColumn_1.setText("提交次数");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(350);
		newColumnTableColumn.setText("举办单位意见");
		

		
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(350);
		newColumnTableColumn_3.setText("受理人意见");

		
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(350);
		newColumnTableColumn_4.setText("审核人意见");
		

		TableColumn newColumnTableColumn_5 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(350);
		newColumnTableColumn_5.setText("核准人意见");

		TableColumn newColumnTableColumn_6 = new TableColumn(table_1,SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("核准时间");	
		
		
		
		// Rows must be in the table before setFontColor and setCursor run below, since
		// setFontColor styles only the items that exist at that point.
		tableViewer.setInput(historyList);
		
		final Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		final Button button_4 = new Button(shell, SWT.NONE);
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Disposing the shell ends the event loop in open().
				shell.dispose();
			}
		});
		final FormData formData_4 = new FormData();
		formData_4.bottom = new FormAttachment(0, 556);
		formData_4.top = new FormAttachment(0, 533);
		formData_4.right = new FormAttachment(0, 781);
		formData_4.left = new FormAttachment(0, 706);
		button_4.setLayoutData(formData_4);
		button_4.setText("关闭");

		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0");
	}
	
	/**
	 * 设置记录为蓝色
	 */
	public void setFontColor() {
		// Styles only column 0 of each row, the submission-count cell, in the same blue and font
		// as the heading, marking it as the cell to click; rows added later are not restyled
		// unless this is called again.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 设置表格单元格光标，点击单元格时打开对应的详细信息
	 */
	public void setCursor() {
		// Disposing any earlier cursor keeps repeated calls from stacking several cursors on the
		// same table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// The cursor does not move the table's own selection, so the clicked row is
				// selected first; openChildrenDialog reads the row from
				// tableViewer.getSelection(), and without this step it would use the previously
				// selected row.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});

	}
	
	/**
	 * Acts only on column 0; clicks in any other column fall through the switch and do nothing.
	 */
	private void openChildrenDialog(int colums) {
		switch (colums) {
		case 0:
			try {
				// With no selected row getFirstElement returns null and history.getApplyId()
				// throws; the catch below prints the exception and no dialog opens.
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection(); 
				HistoryModel history = (HistoryModel)select.getFirstElement(); 
				LogOutOperationFuHe oper = new LogOutOperationFuHe();
				ArrayList fileList = oper.getLogOutHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),history.getApplyId(),history.getCurrentId(),history.getId(),true);
				// getLogOutHistoryFileInfo returns an empty list rather than null when its request
				// fails, so in that case the detail dialog still opens, with no attachments.
				if(fileList!=null){
					LogOutDetailDialogFuHe dialog = new LogOutDetailDialogFuHe(shell,logout,fileList,false,false,"0",true,false);
					dialog.open();
				}
				
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

	}
}
