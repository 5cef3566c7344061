/*
 * Shows, in a modal window, the submission history of one application: a table built from
 * historyList, headed by the unit name taken from insinfo. Clicking a cell in the first column,
 * through either the table's selection event or the TableCursor's mouse-down, asks
 * ShouLiInstaurationDataManage for that row's attachment data and opens ShouliInsHisDetailDialog
 * with it. insinfo, OkButtonFlag and operationType are only passed on to that lookup and to the
 * detail dialog. open() builds the widgets, then runs the event loop until the Close button
 * disposes the shell.
 */
package cs.sydj.operation.shouli.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouliInsHisInfoDialog extends Dialog {

	private Table table_1;
	protected Object result;
	protected Shell shell;
	private InstaurationShouLiInfo insinfo;
	/**
	 * Used directly as the viewer's input, so each entry becomes one table row.
	 */
	private ArrayList historyList;
	private boolean OkButtonFlag;
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	// 选中单元格列数
	protected int selectColums = 32;
	/**
	 * 标识业务类型
	 */
	String operationType;

	public ShouliInsHisInfoDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * The only constructor that sets insinfo, which createContents reads for the title, so open()
	 * needs a dialog built this way.
	 */
	public ShouliInsHisInfoDialog(Shell parent, InstaurationShouLiInfo insinfo,
			ArrayList historyList, boolean OkButtonFlag, String operationType) {
		super(parent, SWT.NONE);
		this.insinfo = insinfo;
		this.historyList = historyList;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}

	public ShouliInsHisInfoDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Blocks the caller until the shell is disposed, then returns the result field.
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		// The button's absolute FormAttachment offsets below assume this 800x600 size.
		shell.setSize(800, 600);
		shell.setText("历史记录");

		Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// Leaves the bottom 60 pixels of the shell free for the Close button.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		Object input = historyList;

		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("“" + insinfo.getSydwname() + "”设立登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// FULL_SELECTION makes a click select the whole row, which the selection lookup in
		// openChildrenDialog relies on.
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// cursor is created by setCursor at the end of createContents, so it is already
				// set when the user clicks.
				final int colums = cursor.getColumn();
				// The dialog is opened before selectColums is updated, so it sees the column from
				// the previous click.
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
		// Column 0 (submission count) is the only column openChildrenDialog acts on.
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
		// 核准时间
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("核准时间");
		// Set after all columns exist, so the label provider has columns to fill.
		tableViewer.setInput(input);

		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Offsets from the top-left corner: the button is 75 by 23 pixels, placed inside the
		// 60-pixel strip left below the group.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		// Must follow setInput, because it styles only items that already exist.
		setFontColor();
		// Added after the table is filled so it can sit over the rows.
		setCursor();
		PublicUtil.setTableHeight(table_1);
	}

	/**
	 *  设置字体与颜色
	 */
	public void setFontColor() {
		// Restyles only column 0 of each row, using the same font and blue as the title label, so
		// the clickable column stands out.
		for (int i = 0; i < table_1.getItemCount(); i ++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,
					false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置cursor
	 */
	public void setCursor() {
		// Disposes any earlier cursor, so calling this again does not stack two cursors and two
		// listeners on the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				// Moves the table selection to the cursor's row, so tableViewer.getSelection in
				// openChildrenDialog returns the row that was clicked.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				final int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * 打开子类窗口
	 * @param colums
	 */
	private void openChildrenDialog(final int colums){
		// SWT.DEFAULT is -1 and SWT.NONE is 0, so only column index 0 opens a dialog; for example,
		// a click in "提交时间" (index 1) falls to default and does nothing.
		switch (colums) {
		case SWT.DEFAULT:
			break;
		case SWT.NONE:
			try {
				// Reads the selected row through the viewer, so the row must already be selected,
				// which the mouse-down listener ensures.
				final IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				// The first element of the selection is cast to HistoryModel, so list entries must
				// be of that type.
				final HistoryModel history = (HistoryModel) select.getFirstElement();
				final ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
				// A null result means no detail dialog is shown. Any exception here is printed and
				// reported in an error message, so the history dialog stays open either way.
				final ArrayList result = dataManage.getInsHisAttachmentName(history,insinfo.getGroupid(),insinfo.getAPPLY_STATE(),operationType);
				if(result != null){
					// The detail dialog uses the active workbench window's shell as its parent,
					// not this dialog's shell.
					final ShouliInsHisDetailDialog detailinfodialog = new ShouliInsHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo,OkButtonFlag,operationType);
					detailinfodialog.open();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Errors are shown over this dialog's own shell.
				MessageDialog.openError(shell, "提示", "获取历史记录附件信息失败！");
			}
			break;
		default:
			break;
		}
	}
}
