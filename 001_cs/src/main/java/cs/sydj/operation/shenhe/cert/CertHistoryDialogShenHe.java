/*
 * Shows a modal window with the history of one certificate's reissue applications, and lets the
 * user open the file details of any past submission. The caller passes the certificate and a
 * ready-made list of history rows. createContents builds the shell, feeds that list to a
 * TableViewer, then styles the rows and attaches a TableCursor. A click or selection in the first
 * column reaches openChildrenDialog, which reads the selected HistoryModel, asks
 * CertOperationShenHe for that submission's files and opens a CertDetailDialogShenHe over them.
 * open blocks in its own event loop until the shell is closed.
 */
package cs.sydj.operation.shenhe.cert;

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

public class CertHistoryDialogShenHe extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	private UnitInfoModel cert;
	/**
	 * Rows shown in the table, handed to the viewer as its input. Only the three-argument
	 * constructor sets it and cert, and createContents reads both; with the other constructors
	 * cert.getName() throws.
	 */
	private ArrayList historyList;
	/**
	 * The single cell cursor over table_1. setCursor disposes any earlier one before making a new
	 * one.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	
	protected int selectColums = 32;

	public CertHistoryDialogShenHe(Shell parent, int style) {
		super(parent, style);
		
	}

	public CertHistoryDialogShenHe(Shell shell, UnitInfoModel cert,
			ArrayList historyList) {
		super(shell, SWT.NONE);
		this.cert = cert;
		this.historyList = historyList;
	}

	
	public CertHistoryDialogShenHe(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Builds the widgets, centres and shows the shell, then pumps the display's events until the
	 * shell is disposed, for example by the close button. The call therefore does not return while
	 * the dialog is open.
	 */
	public Object open() {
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

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the history is
		// shown.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");

		final Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// The content area stops 60 pixels above the shell's bottom edge, which leaves room for
		// the close button below it.
		fd_group.bottom = new FormAttachment(100,-60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		Object data = historyList;
		
		final Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		label.setText("“"+cert.getName()+"”证书补领申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		
		final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent arg0) {
				
			}
		});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// Selection changes on the table, such as keyboard moves, also reach openChildrenDialog,
		// using the column the cursor sits on. This relies on setCursor, which createContents runs
		// before the shell is shown and any event can arrive.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = CertHistoryDialogShenHe.this.cursor.getColumn();
				CertHistoryDialogShenHe.this.openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height of 312 pixels, while the width fills the group.
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		// The seven column widths add up to 91 + 100 + 4 × 350 + 100 = 1691 pixels, far wider than
		// the 800-pixel shell.
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(91);
		newColumnTableColumn_1.setText("提交次数");
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");
		
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(350);
		newColumnTableColumn.setText("举办单位意见");
		
		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(350);
		newColumnTableColumn_3.setText("受理人意见");
		
		final TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(350);
		newColumnTableColumn_4.setText("审核人意见");
		
		final TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(350);
		newColumnTableColumn_5.setText("核准人意见");
		
		final TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("核准时间");
		
		// Setting the input creates one item per row of historyList. setFontColor below walks
		// those items, so it must stay after this call.
		tableViewer.setInput(data);
		
		final Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		final Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// The button sits at fixed pixel offsets from the top-left corner, 706 to 781 across and
		// 533 to 556 down, giving a 75 by 23 box.
		fd_button.bottom = new FormAttachment(0,556);
		fd_button.top = new FormAttachment(0,533);
		fd_button.right = new FormAttachment(0,781);
		fd_button.left = new FormAttachment(0,706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0");
	}

	/**
	 * Only column 0, the submission count, gets the blue font, the same colour as the title label.
	 * The loop covers the items present when it is called, so rows added later stay unstyled.
	 */
	public void setFontColor(){
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	
	/**
	 * Replacing the cursor instead of adding another keeps a single mouse listener, so one click
	 * opens the detail dialog once.
	 */
	public void setCursor() {
		if(cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {					
				// The table's own selection is moved to the cursor's row first, because
				// openChildrenDialog reads the row from the viewer's selection, not from the
				// cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
					CertHistoryDialogShenHe.this
							.openChildrenDialog(colums);
								
			}
		});
	
	}
	
	/**
	 * Only column 0 acts; clicks in other columns do nothing. Files are fetched with the logged-in
	 * user's group id, the history row's apply, current and record ids, and readFlag true. The
	 * detail dialog opens only when the list is non-null. Any exception, such as the null row that
	 * comes back when nothing is selected, is printed and this dialog stays open.
	 */
	private void openChildrenDialog(int colums) {
		if(colums == 0) {
			try {
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				HistoryModel history = (HistoryModel)select.getFirstElement();
				CertOperationShenHe oper = new CertOperationShenHe();
				ArrayList fileList  = oper.getCertHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), history.getApplyId(), history.getCurrentId(), history.getId(), true);
				if(fileList != null) {
					CertDetailDialogShenHe dialog = new CertDetailDialogShenHe(shell, cert, fileList, false, false, "", true, false);
					dialog.open();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
}
