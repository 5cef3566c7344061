/*
 * Shows, in a modal 800×600 window, the change-registration history of the unit held in insinfo,
 * one table row per entry of historyList. HistoryTableViewerLabelProvider fills seven columns, and
 * PublicUtil sets the table height. Clicking a cell in the first column works through either the
 * TableCursor mouse listener or the table selection listener, which both end in
 * openChildrenDialog. That method loads the entry's attachment names through
 * ShouLiBianGengDataManage and opens ShouliBianGengHisDetailDialog, passing insinfo and
 * OkButtonFlag on unchanged. open builds the widgets, centres the shell and then runs the event
 * loop until the close button disposes the shell.
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;

import java.util.ArrayList;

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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 
 * 受理变更历史记录对话框
 *
 */
public class ShouliBianGengHisInfoDialog extends Dialog {

	private Table table_1;

	protected Object result;

	protected Shell shell;

	private InstaurationShouLiInfo insinfo;

	private ArrayList historyList;

	/**
	 * Not used for any decision here; it is only handed unchanged to each
	 * ShouliBianGengHisDetailDialog opened from this one.
	 */
	private boolean OkButtonFlag;

	/**
	 * Re-created by setCursor. Both click paths read the clicked column from it, so it must exist
	 * before the first click.
	 */
	private TableCursor cursor = null;

	private TableViewer tableViewer;

	protected int selectColums = 0x20;

	/**
	 * This constructor and the single-Shell one leave insinfo and historyList null, but
	 * createContents reads insinfo.getSydwname(). Only the four-argument constructor prepares a
	 * dialog that can open.
	 */
	public ShouliBianGengHisInfoDialog(Shell parent, int style) {
		super(parent, style);
	}

	public ShouliBianGengHisInfoDialog(Shell parent, InstaurationShouLiInfo insinfo, ArrayList historyList,
			boolean OkButtonFlag) {
		super(parent, SWT.NONE);
		this.insinfo = insinfo;
		this.historyList = historyList;
		this.OkButtonFlag = OkButtonFlag;
	}

	public ShouliBianGengHisInfoDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		// Centring comes before shell.open(), so the window first appears already at its centred
		// position.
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
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(this.getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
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
		// The group fills the shell except a 60-pixel strip at the bottom, which holds the close
		// button placed further down.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		// 填入表
		final Object data = historyList;
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("“" + insinfo.getSydwname() + "”变更登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);

		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The cursor is created by setCursor at the end of createContents, so it exists
				// before any selection event can arrive.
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
		PublicUtil.setMouseHands(table_1, "0");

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

		// Input is set after all seven columns exist, so the label provider can fill every column
		// of each row.
		tableViewer.setInput(data);

		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// 增加按钮
		final Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Fixed pixel offsets put the button at 706–781 across and 533–556 down, inside the
		// 60-pixel strip the group leaves free in the 600-high shell.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");

		// This must run after setInput, because setFontColor styles only the items that exist at
		// that moment. Rows added later would keep the default font and colour.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
	}

	public void setFontColor() {
		// Only column 0 (submission count) of each row gets the blue 9-point font, matching the
		// heading label so that it reads as clickable.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	public void setCursor() {
		// Disposing the old cursor first keeps repeated calls from stacking several TableCursors
		// on one table.
		if (cursor != null) {
			cursor.dispose();
		}
		// Create the cursor
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Give the cursor its colors and add the mouse listener
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// The table selection is moved to the cursor's row first. Without this,
				// tableViewer.getSelection() in openChildrenDialog could still name a previously
				// selected row rather than the clicked one.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});

	}

	private void openChildrenDialog(int colums) {
		// Only clicks in the first column open details. Any other column index does nothing.
		if (colums == 0) {
			try {
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				// With nothing selected this is null. Any exception on this path is printed and
				// reported in a message box, and no detail dialog opens.
				HistoryModel history = (HistoryModel) select.getFirstElement();
				ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
				ArrayList result = new ArrayList();
				// The history entry, the group id and the apply state together pick which
				// attachment names are loaded.
				result = dataManage.getInsHisAttachmentName(history, insinfo.getGroupid(), insinfo.getAPPLY_STATE());
				// A null list opens nothing and shows no message, unlike an exception, which shows
				// the error box below.
				if (result != null) {
					ShouliBianGengHisDetailDialog detailinfodialog = new ShouliBianGengHisDetailDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo, OkButtonFlag);
					detailinfodialog.open();
				}

			} catch (Exception e) {
				e.printStackTrace();
				MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				messageBox.setText("提示");
				messageBox.setMessage("无法打开历史记录详细信息。");
				messageBox.open();
			}
		}
	}
}
