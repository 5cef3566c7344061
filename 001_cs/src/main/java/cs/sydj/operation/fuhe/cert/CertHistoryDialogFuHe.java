/*
 * Shows a modal 800 by 600 window listing a certificate's earlier submissions, one table row per
 * element of the list given to the constructor, with columns for submission count and time, four
 * opinions and approval time. createContents builds the shell, heading, table and close button,
 * loads the list, styles column 0 and attaches a TableCursor; open then runs the event loop until
 * the shell is disposed. Clicking a cell in column 0 asks CertOperationFuHe for that row's files
 * and opens a CertDetailDialogFuHe on them.
 */
package cs.sydj.operation.fuhe.cert;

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

public class CertHistoryDialogFuHe extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	/**
	 * Certificate named in the heading and handed to the detail dialog; createContents calls
	 * getName on it, so only the three-argument constructor leaves the dialog ready to open.
	 */
	private UnitInfoModel cert;
	private ArrayList historyList;
	/**
	 * Cell cursor over table_1; both click paths read its column, and setCursor replaces it.
	 */
	private TableCursor cursor = null;

	private TableViewer tableViewer;
	protected int selectColums=32;

	public CertHistoryDialogFuHe(Shell parent, int style) {
		super(parent, style);
	}

	public CertHistoryDialogFuHe(Shell parent,UnitInfoModel cert,ArrayList historyList){
		super(parent, 0);
		this.cert = cert;
		this.historyList = historyList;
	}
	public CertHistoryDialogFuHe(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Builds and centres the shell, then runs the SWT read-and-dispatch loop, sleeping while no
	 * events are pending, until the close button or the window trim disposes the shell.
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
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
		// The composite ends 60 pixels above the shell's bottom, leaving the strip where the close
		// button sits.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		

		final ArrayList input = this.historyList;

		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37,26,181));
		label.setText("Label");
		label.setText("“"+cert.getName()+"”证书补领申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true, false));

		this.tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener(){
			public void doubleClick(DoubleClickEvent arg0) {
				
			}
		});
		// Cell text comes from this label provider by column index, so it pairs with the order of
		// the seven columns created below.
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		
		// The cursor this listener reads is only assigned by setCursor at the end of
		// createContents, which finishes before open starts dispatching events.
		table_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		GridData gd_table_1 = new GridData(SWT.FILL,SWT.CENTER,true, false);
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

		// Input is set after all seven columns exist, so each created item has cells for every
		// column.
		tableViewer.setInput(input);
		
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true, false));
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Offsets from the top-left corner give a 75 by 23 pixel button, spanning x 706 to 781 and
		// y 533 to 556.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		// Runs after setInput because it styles the items the viewer has just created.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"0");
	}
	
	/**
	 * Gives column 0 of each current row the heading's blue 9-point font; that column is the only
	 * one openChildrenDialog acts on.
	 */
	public void setFontColor(){
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NONE,false,false));
			table_1.getItem(i).setForeground(0,SWTResourceManager.getColor(37,26,181));
		}
	}
	/**
	 * Disposes any earlier cursor first so only one TableCursor is attached to the table.
	 */
	public void setCursor() {
		if(cursor !=null){
			cursor.dispose();
		}
		cursor  = new TableCursor(table_1,SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Moves the table selection to the cursor's row first, because openChildrenDialog
				// reads the row from the viewer selection, not from the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * Column 0 fetches the clicked row's files, using the logged-in user's group id and the row's
	 * apply, current and record ids with readFlag true, and opens a detail dialog on them; other
	 * columns do nothing. Any exception, such as the null row from an empty selection, is printed
	 * and no dialog opens.
	 */
	private void openChildrenDialog(int colums){
		switch(colums){
		case 0 :
			try{
				IStructuredSelection select = (IStructuredSelection)this.tableViewer.getSelection();
				HistoryModel history = (HistoryModel)select.getFirstElement();
				CertOperationFuHe oper = new CertOperationFuHe();
				ArrayList fileList = oper.getCertHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),
						history.getApplyId(),
						history.getCurrentId(),
						history.getId(),
						true);
				// getCertHistoryFileInfo returns an empty list, not null, when its request fails,
				// so the detail dialog may open with no files.
				if(fileList!=null){
					CertDetailDialogFuHe dialog = new CertDetailDialogFuHe(shell,cert,fileList,false,false,"0",true,false);
					dialog.open();
				}
			}catch(Exception e){
				e.printStackTrace();
			}break;
		}
	}
	
}
