/*
 * Shows, in a modal window, the past replacement-certificate applications of one unit and lets the
 * user open the attached details of a past submission. createContents builds the shell, binds
 * historyList to a TableViewer, styles the first column and attaches a TableCursor. open then
 * centres the shell and runs the event loop until the shell is disposed. Clicking a cell, through
 * either the table's selection listener or the cursor's mouse listener, passes the column index to
 * openChildrenDialog, which acts only on column 0: it reads the selected HistoryModel, fetches its
 * file list and opens a detail dialog.
 */
package cs.sydj.operation.hezhun.cert;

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
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 证书补领申请历史记录对话框
 */
public class CertHistoryDialogHeZhun extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	/**
	 * Unit whose name heads the dialog and which is handed on to the detail dialog; createContents
	 * dereferences it, so it must be set before open, as the three-argument constructor does.
	 */
	private UnitInfoModel cert;
	/**
	 * Rows for the table, used as the viewer input; each element is cast to HistoryModel when a
	 * row's details are opened.
	 */
	private ArrayList historyList;
	/**选择表格的单元格*/
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Updated by the table's selection listener only after openChildrenDialog returns, so during
	 * that call it still holds the previously picked column.
	 */
	protected int selectColums = 32;
	
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public CertHistoryDialogHeZhun(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param cert
	 * @param historyList
	 */
	public CertHistoryDialogHeZhun(Shell parent, UnitInfoModel cert, ArrayList historyList) {
		// Only this constructor fills cert and historyList, both of which createContents reads.
		super(parent, SWT.NONE);
		this.cert = cert;
		this.historyList = historyList;
	}


	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public CertHistoryDialogHeZhun(Shell parent) {
		this(parent, SWT.NONE);
	}


	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// The shell must be built first, since PublicUtil.setCenter receives the shell field
		// created here.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller while dispatching UI events; the loop ends once the Close button or
		// the window trim disposes the shell, so open returns only after the dialog is gone.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		
		Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// Leaves a 60-pixel strip at the bottom of the shell for the Close button, which is placed
		// directly on the shell.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		
		Object data = historyList;
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37,26,181));
		label.setText("Label");
		label.setText("“" + cert.getName()+ "”证书补领申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent arg0) {
			}
		});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// Fires when the selected row changes; the column comes from the cursor, which setCursor
		// creates later in this method, before any such event can arrive.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(91);
		newColumnTableColumn_1.setText("提交次数");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(350);
		newColumnTableColumn.setText("举办单位意见");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(350);
		newColumnTableColumn_3.setText("受理人意见");
		
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(350);
		newColumnTableColumn_4.setText("审核人意见");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(350);
		newColumnTableColumn_5.setText("核准人意见");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("核准时间");
		
		// Set after the columns exist so the label provider fills every column; the rows must
		// exist before setFontColor runs below.
		tableViewer.setInput(data);
		
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Absolute pixel offsets from the shell's top-left corner, unlike the group's percentage
		// attachments, so the button does not move when the shell is resized.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// Order matters: the styling loops over the current items, so it follows setInput, and the
		// cursor is attached last, on the populated table.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0");
	}

	/**
	 * 功能：设置字体颜色
	 */
	public void setFontColor() {
		// Styles only column 0 of each row present now; rows from a later setInput would stay
		// unstyled unless this is called again.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * 功能:设置单元格
	 */
	public void setCursor() {
		// Disposes any earlier cursor so repeated calls leave one cursor and one mouse listener on
		// the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Copies the cursor's row into the table selection so that
				// tableViewer.getSelection, read in openChildrenDialog, returns the clicked row
				// rather than the earlier one.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				
			}
		});
	}

	/**
	 * 功能：打开历史记录详情对话框
	 * @param colums：当前列的索引
	 */
	private void openChildrenDialog(int colums) {
		// Only column 0 opens anything; clicks in any other column fall through the switch with no
		// effect.
		switch (colums) {
		case 0:
			try {
				// With nothing selected, getFirstElement returns null and the dereference below
				// throws, which the catch turns into the error message.
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				HistoryModel history = (HistoryModel) select.getFirstElement();
				CertOperationHeZhun oper = new CertOperationHeZhun();
				// Looks up this entry's files for the logged-in user's group, passing the entry's
				// apply, current and own ids; a null result opens nothing and shows no message.
				ArrayList fileList = oper.getCertHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), history.getApplyId(), history.getCurrentId(), history.getId(), true);
				if (fileList != null) {
					CertDetailDialogHeZhun dialog = new CertDetailDialogHeZhun(shell, cert, fileList, false, false,
							"", true, false);
					dialog.open();
				}
			} catch (Exception e) {
				// Cast failures, an empty selection and lookup errors all end here with the same
				// message box.
				e.printStackTrace();
				MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				box.setText("提示");
				box.setMessage("获取历史记录详情失败");
				box.open();
			}
			break;
		}
	}
	
}
