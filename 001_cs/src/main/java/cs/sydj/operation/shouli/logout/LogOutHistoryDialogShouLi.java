/*
 * Shows, in a modal window, the submission history of one unit's deregistration application, and
 * opens a detail dialog for a chosen history row. The three-argument constructor stores the unit
 * and the history rows. open() builds the widgets, centres the window and runs the event loop
 * until the window is disposed. createContents feeds the list to a TableViewer, then styles the
 * rows and attaches a TableCursor. Both the cursor's mouse listener and the table's selection
 * listener pass the cursor's column to openChildrenDialog, which acts only on column 0.
 */
package cs.sydj.operation.shouli.logout;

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

public class LogOutHistoryDialogShouLi extends Dialog {

	private Table table_1;

	protected Object result;
	protected Shell shell;
	/**
	 * Unit whose name goes into the heading and which is passed on to the detail dialog;
	 * createContents dereferences it, so it must not be null.
	 */
	private UnitInfoModel logout;
	/**
	 * Viewer input; each element is read back as a HistoryModel when a row is opened.
	 */
	private ArrayList historyList;

	/**
	 * Null until setCursor runs at the end of createContents; the selection listener reads its
	 * column, so no table event may arrive before then.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Starts at 32 and is overwritten with the cursor's column on each table selection event.
	 */
	protected int selectColums = 32;

	public LogOutHistoryDialogShouLi(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Only this constructor sets logout and historyList; the others leave them null, and open()
	 * would then fail on logout.getName().
	 */
	public LogOutHistoryDialogShouLi(Shell parent, UnitInfoModel logout, ArrayList historyList) {
		super(parent, SWT.NONE);
		this.logout=logout;
		this.historyList = historyList;
	}

	public LogOutHistoryDialogShouLi(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Blocks the caller by pumping events until the shell is disposed, either by the close button
	 * or by the window trim, then returns result.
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
		shell = new Shell(getParent(),
				SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		
		Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop=25;
		gridLayout.marginRight=25;
		gridLayout.marginLeft=25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// Ends 60 pixels above the bottom of the shell's client area, leaving the strip where the
		// close button is pinned at fixed offsets.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		
		//数据
		Object data=historyList;
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		label.setText("“"+logout.getName()+"”注销登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(GridData.FILL, GridData.CENTER,true, false));
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
			}
		});
		// The seven columns created below get their cell text from this provider by column index,
		// so reordering them changes which text appears under which header.
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		table_1 = tableViewer.getTable();
		// Fires after the cursor has moved, so cursor.getColumn() is the column just chosen.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		GridData gd_table_1 = new GridData(GridData.FILL, GridData.CENTER,true, false);
		// A fixed 312-pixel height; the row height is adjusted afterwards by
		// PublicUtil.setTableHeight.
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(91);
		newColumnTableColumn_1.setText("提交次数");

		TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("提交时间");

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(350);
		newColumnTableColumn.setText("举办单位意见");

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(350);
		newColumnTableColumn_3.setText("受理人意见");

		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(350);
		newColumnTableColumn_4.setText("审核人意见");

		TableColumn newColumnTableColumn_5 = new TableColumn(table_1,
				SWT.NONE);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(350);
		newColumnTableColumn_5.setText("核准人意见");

		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("核准时间");

		// Runs after every column exists, so each row item is built with all seven cells.
		tableViewer.setInput(data);		

		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(GridData.FILL, GridData.CENTER,true, false));
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Fixed offsets from the top-left: 706 to 781 gives a 75-pixel-wide button, and 533 to 556
		// gives a height of 23.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// Must follow setInput, because setFontColor styles only the items that exist at that
		// moment.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "0");
	}

	/**
	 * Sets the font and the blue text colour on column 0 (the submission count) of each current
	 * row. With no rows the loop does nothing, and rows added later keep the default style.
	 */
	public void setFontColor(){
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));

			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));

		}
	}

	/**
	 * Disposes any earlier cursor first, so calling this again replaces the overlay rather than
	 * stacking a second one.
	 */
	public void setCursor() {
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// 鼠标按下事件
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// openChildrenDialog reads the viewer's selection, not the cursor, so the
				// selection is moved to the cursor's row first; otherwise a click could open a
				// different row's history.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * 打开最下层的dialog
	 * 
	 * @param colums
	 *            选择的列
	 */
	private void openChildrenDialog(int colums) {
		// Only the first column opens the detail; a click on, say, the submission-time column
		// (index 1) does nothing.
		if (colums == 0) {
			try {				
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				// With an empty selection, history is null and the next call throws. The catch
				// below prints it and tells the user, and no detail dialog opens.
				HistoryModel history = (HistoryModel) select.getFirstElement();
				LogOutOperationShouLi oper = new LogOutOperationShouLi();				
				// The query uses the logged-in user's group id and the row's apply, current and
				// own ids.
				ArrayList fileList=oper.getLogOutHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), history.getApplyId(), history.getCurrentId(),
						history.getId(), true);
				// A null result opens nothing and shows no message, while a non-null empty list
				// still opens the detail dialog.
				if (fileList != null){
					LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi(shell,logout,fileList,false,false,"",true,false);
					dialog.open();
				}	
			} catch (Exception e) {
				// Every exception from the lookup or the detail dialog ends here, including the
				// null-row case described above.
				e.printStackTrace();
				MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				box.setText("提示");
				box.setMessage("获取历史记录详细信息失败");
				box.open();
			}
		}
	}	
}
