/*
 * Modal dialog that lists the approval history of one organisation's annual report and opens a
 * detail view for a chosen submission. The unit model and history list given to the constructor
 * feed createContents, which builds a seven-column table through a TableViewer, styles its first
 * column and attaches a TableCursor. A cell selection or a mouse-down on the cursor goes to
 * openChildrenDialog. For column 0 it takes the selected HistoryModel, fetches that entry's files
 * through AnnualCheckOperationHeZhun and opens AnnualCheckDetailDialogHeZhun with them. open()
 * blocks in the SWT event loop until the close button disposes the shell.
 */
package cs.sydj.operation.hezhun.annualcheck;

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
 * 年度报告核准历史记录查询
 * 
 * @ClassName: AnnualCheckHistoryDialogHeZhun
 * 
 */
public class AnnualCheckHistoryDialogHeZhun extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	private UnitInfoModel annualCheck;
	/**
	 * Passed unchanged to tableViewer.setInput, so each element becomes one table row.
	 */
	private ArrayList historyList;
	/**
	 * Null until setCursor runs at the end of createContents; the table's selection listener reads
	 * its column, so it relies on that call having happened first.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	protected int selectColums = 32;

	public AnnualCheckHistoryDialogHeZhun(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Only this constructor sets annualCheck and historyList, and createContents reads both; the
	 * title label calls annualCheck.getName().
	 */
	public AnnualCheckHistoryDialogHeZhun(Shell parent,
			UnitInfoModel annualCheck, ArrayList historyList) {
		super(parent, SWT.NONE);
		this.annualCheck = annualCheck;
		this.historyList = historyList;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public AnnualCheckHistoryDialogHeZhun(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// The shell exists only after createContents, so this call must come before centring and
		// opening it.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Keeps the caller blocked here, dispatching events, until the shell is disposed by the
		// close button or the window trim.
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM
				| SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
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
		// button, and 5 pixels on the right.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		Object data = historyList;
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		// Replaces the placeholder text set just above with the organisation name wrapped in
		// Chinese quotation marks.
		label.setText("“" + this.annualCheck.getName() + "”年度报告公示申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		tableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent arg0) {
				// 双击事件
			}
		});

		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		// Keyboard or click selection of a row also routes through openChildrenDialog, using
		// whichever column the cursor is on.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		// The table keeps a fixed 312-pixel height instead of filling the group vertically.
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

		// Input is set after all seven columns exist, so the rows are built with every column
		// present.
		tableViewer.setInput(data);

		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Absolute offsets in the 800x600 shell: 706 to 781 gives a 75-pixel-wide button and 533
		// to 556 a 23-pixel-high one, and they do not follow a resize.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		// Must run after setInput because it loops over the existing items; called earlier it
		// would find zero rows.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0");// 设置table为小手

	}

	public void setFontColor() {
		// Only cell 0 of each row gets the blue 9-point font used by the title label; column 0 is
		// the one openChildrenDialog acts on.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置表格光标，点击单元格时打开明细
	 */
	public void setCursor() {
		// Disposing any earlier cursor means repeated calls leave exactly one cursor on the table.
		if (null != cursor) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Moves the table selection to the cursor's row so tableViewer.getSelection, read
				// in openChildrenDialog, returns the row that was clicked.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();// 选中的列
				openChildrenDialog(colums);
			}
		});

	}

	private void openChildrenDialog(int colums) {
		// Any column other than 0 does nothing.
		if (colums == 0) {
			try {
				IStructuredSelection select = (IStructuredSelection) tableViewer
						.getSelection();
				// With an empty selection getFirstElement gives null, the next call throws
				// NullPointerException, and the catch below prints it without opening a dialog.
				HistoryModel history = ((HistoryModel) (select.getFirstElement()));
				AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
				// Uses the logged-in user's group id and readFlag true, plus the history entry's
				// apply id, current id and own id.
				ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(
						GljgUserInfo.getInstance().getGroupid(),
						history.getApplyId(), history.getCurrentId(),
						history.getId(), true);
				// A failed request returns an empty list rather than null, so an empty result
				// still reaches the dialog here.
				if (fileList != null) {
					AnnualCheckDetailDialogHeZhun dialog = new AnnualCheckDetailDialogHeZhun(
							shell, annualCheck, fileList, false, false, "",
							true, false);
					dialog.open();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
