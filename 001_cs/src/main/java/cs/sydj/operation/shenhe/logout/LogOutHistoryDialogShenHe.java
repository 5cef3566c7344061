/*
 * Shows, in a modal 800 by 600 window, the submission history of one deregistration request, using
 * the list and UnitInfoModel handed to the three-argument constructor. open() builds the widgets,
 * centres the shell and runs the SWT event loop until the shell is disposed by the close button or
 * the window frame. The history list feeds a TableViewer with seven columns, and a TableCursor
 * tracks the clicked cell. A click or selection in the first column fetches that submission's
 * files through LogOutOperationShenHe and opens LogOutDetailDialogShenHe on them.
 */
package cs.sydj.operation.shenhe.logout;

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
 * 注销登记申请历史记录
 * @ClassName: LogOutHistoryDialogShenHe 
 */
public class LogOutHistoryDialogShenHe extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	protected UnitInfoModel logout;
	
	private ArrayList historyList ;
	
	/**
	 * Created by setCursor at the end of createContents; the table's selection listener reads it,
	 * so that listener relies on setCursor having run first.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Holds the column of the last table selection; it starts at 32, which matches none of the
	 * seven columns.
	 */
	protected int selectColums = 32;

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public LogOutHistoryDialogShenHe(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param logout 
	 * @param historyList 
	 */
	public LogOutHistoryDialogShenHe(Shell parent, UnitInfoModel logout, ArrayList historyList) {
		// Only this constructor sets logout and historyList, and createContents calls
		// logout.getName(), so opening a dialog built by either other constructor throws
		// NullPointerException.
		super(parent, SWT.NONE);
		this.logout=logout;
		this.historyList=historyList;
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public LogOutHistoryDialogShenHe(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Widgets must exist before the shell is centred and opened; the loop then blocks the
		// caller until the shell is disposed, and only then returns result.
		createContents();
		PublicUtil.setCenter(shell);// 弹出框居中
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
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.TITLE | SWT.APPLICATION_MODAL | SWT.BORDER);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop=25;
		gridLayout.marginRight=25 ;
		gridLayout.marginLeft=25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// The group fills the shell except for a 60-pixel strip at the bottom and 5 pixels on the
		// right; the close button sits in that bottom strip.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		/*
		 * 生成table
		 */
		Object data = historyList;
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		label.setText("“"+ logout.getName()+"”注销登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
			}
		});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		// The content provider receives historyList through setInput below, and openChildrenDialog
		// later casts the selected element to HistoryModel.
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Reads the column from the cursor, so a selection in column 0 opens the detail
				// dialog, while any other column only updates selectColums.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums=colums;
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
		
		// Table rows are created by this call, so setFontColor and setCursor must run after it or
		// they find no items.
		tableViewer.setInput(data);
		
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Fixed offsets from the shell's top-left corner, 706 to 781 across and 533 to 556 down,
		// give a 75 by 23 button inside the strip left below the group.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// Order matters: rows exist after setInput, and the cursor must exist before the user can
		// select anything.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"0");
	}
	
	/**
	 * 设置第一列的字体和颜色
	 */
	public void setFontColor(){
		// Styles only the first cell of each row, the cell that opens details, in the same font
		// and blue as the title label; rows added after this call keep the default style.
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 创建表格光标，点击第一列时打开详细信息
	 */
	public void setCursor(){
		// Disposing the previous cursor keeps a single cursor on the table if setCursor is called
		// again.
		if (cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(final MouseEvent event){
				// Selecting the cursor's row makes the viewer's selection match the clicked cell,
				// which openChildrenDialog reads right after.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn(); //选中的列
				openChildrenDialog(colums);
			}
		});
		
	}

	private void openChildrenDialog(int colums){
		// Acts only for column 0. With an empty selection getFirstElement returns null,
		// openHistoryDetail then throws NullPointerException, and the trace is printed with
		// nothing opened; a ClassCastException is handled the same way.
		if(colums==0){
			try {
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				HistoryModel history = (HistoryModel)select.getFirstElement();
				openHistoryDetail(history);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 打开该次提交的文件明细（核准阶段另有操作类与明细框） */
	protected void openHistoryDetail(HistoryModel history){
		// Sends readFlag true with the logged-in user's group id and the row's applyId, currentId
		// and id. A failed request yields an empty list, so the detail dialog can open with no
		// rows; the null check covers only a null list.
		LogOutOperationShenHe oper = new LogOutOperationShenHe();
		ArrayList fileList = oper.getLogOutHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),history.getApplyId(),history.getCurrentId(),history.getId(), true);
		if(fileList!=null){
			LogOutDetailDialogShenHe dialog = new LogOutDetailDialogShenHe(shell, logout,fileList,false,false,"",true,false);
			dialog.open();
		}
	}
	
}
