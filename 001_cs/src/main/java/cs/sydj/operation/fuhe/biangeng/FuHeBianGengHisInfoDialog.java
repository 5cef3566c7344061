/*
 * Shows a modal window that lists the change-registration submission history for one application.
 * The constructor that takes the application and the list stores them. open then builds the
 * widgets, centres and shows the shell, and runs the event loop until the shell is disposed. The
 * table viewer renders the list through the shared label and content providers, and a TableCursor
 * over the table reports which cell was clicked. A click or selection in the first column looks up
 * attachment names for that history row and opens a detail dialog, and any exception there is
 * shown in an error message box.
 */
package cs.sydj.operation.fuhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;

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
 * 历史信息
 */
public class FuHeBianGengHisInfoDialog extends Dialog {

	private Table table_1;
	protected Object result;
	protected Shell shell;
	// 变更登记事项申请信息
	private InstaurationShouLiInfo insinfo;
	// 历史记录
	private ArrayList historyList;
	private boolean OkButtonFlag;
	/**
	 * Overlay that tracks the clicked cell; setCursor creates it, and its column index decides
	 * whether a click opens the detail dialog.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Column index of the last cell chosen through the table's selection listener; it starts at
	 * 32, and only that listener updates it.
	 */
	protected int selectColums = 32;

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public FuHeBianGengHisInfoDialog(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * Create the dialog.
	 * @param parent
	 * @param insinfo
	 * @param historyList
	 */
	public FuHeBianGengHisInfoDialog(Shell parent, InstaurationShouLiInfo insinfo,
			ArrayList historyList) {
		super(parent, SWT.NONE);
		// insinfo supplies the unit name for the heading, plus the apply state for the detail
		// lookup; historyList becomes the table input.
		this.insinfo = insinfo;
		this.historyList = historyList;
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public FuHeBianGengHisInfoDialog(Shell parent) {
		// Delegates to the two-argument constructor with SWT.NONE, so insinfo and historyList stay
		// unset.
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// createContents builds the shell that the following lines centre, open and lay out.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Nested event loop, so open blocks the caller until the shell is disposed by the close
		// button or the title-bar close.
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
	@SuppressWarnings("unchecked")
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this shell is
		// open.
		shell = new Shell(getParent(), SWT.BORDER | SWT.CLOSE | SWT.TITLE
				| SWT.APPLICATION_MODAL);
		// INHERIT_DEFAULT makes the child widgets take the white background set on the next line.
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
		// The composite fills the shell except a 60-pixel strip at the bottom, where the close
		// button sits, and 5 pixels on the right.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		/**
		 * 历史记录信息
		 */
		ArrayList historyinfolist = historyList;

		Label label = new Label(group, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.heightHint = 18;
		gd_label.widthHint = 30;
		label.setLayoutData(gd_label);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("“" + insinfo.getSydwname() + "”变更登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
				false));


		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);

		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// Selecting a row through the table reads the cursor's current column; setCursor runs
		// later in createContents, before the shell is opened.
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

		PublicUtil.setMouseHands(table_1, "0");

		// Column order matters: only column 0, the submission count, opens the detail dialog.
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

		// The input is set after the columns exist so the label provider fills every column, and
		// setFontColor then styles the items this creates.
		tableViewer.setInput(historyinfolist);

		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Offsets are absolute from the shell's top-left; with the 800x600 size set above, the
		// button spans x 706 to 781 and y 533 to 556, inside the strip left below the composite.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		// Both calls run after setInput, because setFontColor only touches items already in the
		// table and the cursor attaches to the populated table.
		this.setFontColor();
		this.setCursor();
		
		PublicUtil.setTableHeight(table_1);

	}

	/**
	 * Sets column 0 of each current row to 9-point 宋体 in the heading's blue, marking the column
	 * that opens details; rows added later stay unstyled.
	 */
	public void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(
					0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
							false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
		}

	}

	public void setCursor() {
		// Disposing any earlier cursor keeps a single TableCursor on the table when this is called
		// again.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// cursor点击时同时选择单击事件
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// A cursor click does not move the table selection by itself, so the row is
				// selected here so that openChildrenDialog reads the clicked row from the viewer;
				// unlike the selection listener, this path leaves selectColums unchanged.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * 弹出下一级界面
	 */
	@SuppressWarnings("unchecked")
	private void openChildrenDialog(int colums) {
		// Any column other than 0 is ignored.
		if (colums == 0) {
			try {
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				// The table has no MULTI style, so the first element is the one selected
				// HistoryModel row.
				HistoryModel history = (HistoryModel) select.getFirstElement();
				ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
				ArrayList result = new ArrayList();
				// The lookup takes the history row, the logged-in user's group id and the
				// application's apply state, and its return value replaces the empty list created
				// above.
				result = dataManage.getInsHisAttachmentName(history,
						GljgUserInfo.getInstance().getGroupid(), insinfo.getAPPLY_STATE());
				// A null result opens nothing and shows no message.
				if (result != null) {
					// The detail dialog is parented to the workbench's active window shell, not to
					// this dialog's shell.
					FuHeBianGengHisDetailDialog detailinfodialog = new FuHeBianGengHisDetailDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), result, insinfo);
					detailinfodialog.open();
				}

			} catch (Exception e) {
				// Any exception from the cast, the lookup or the detail dialog prints its stack
				// trace, then shows an error box parented on this dialog.
				e.printStackTrace();
				MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				messageBox.setText("提示");
				messageBox.setMessage("无法打开历史详细信息");
				messageBox.open();
			}
		}
	}
}
