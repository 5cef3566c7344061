/*
 * Shows a modal window listing one unit's annual report application history, one row per
 * submission, and lets the user open a submission's attachment details. The caller supplies the
 * unit and its history rows through the three-argument constructor. open builds the widgets,
 * centres and shows the shell, then runs its own event loop until the shell is disposed. Clicks
 * land on a cell cursor laid over the table and pass the column to openChildrenDialog. For the
 * first column it fetches that submission's files through AnnualCheckOperationFuHe and opens
 * AnnualCheckDetailDialogFuHe.
 */
package cs.sydj.operation.fuhe.annualcheck;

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
 * @ClassName: AnnualCheckHistoryDialogFuHe 
 * @Description: TODO(复核界面，复核历史记录) 
 */
public class AnnualCheckHistoryDialogFuHe extends Dialog {

	private Table table_1;
	protected Object result;
	protected Shell shell;
	private UnitInfoModel annualCheck = null;
	/**
	 * Rows shown in the table; openChildrenDialog casts the selected element to HistoryModel, so
	 * the list is expected to hold HistoryModel items.
	 */
	private ArrayList historyList = null;
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Last column picked through the table's own selection listener; the cursor's mouse path does
	 * not update it.
	 */
	protected int selectColums = 32;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public AnnualCheckHistoryDialogFuHe(Shell parent, int style) {
		// Leaves annualCheck and historyList null, so createContents fails at the title label
		// unless the three-argument constructor is used.
		super(parent, style);
	}
	/**
	 * 
	 * @param parent
	 */
	public AnnualCheckHistoryDialogFuHe(Shell parent, UnitInfoModel annualCheck, ArrayList historyList) {
		super(parent, SWT.NONE);
		this.annualCheck = annualCheck;
		this.historyList = historyList;
	}
	
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public AnnualCheckHistoryDialogFuHe(Shell parent) {
		this(parent,SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		//让对话框居中
		PublicUtil.setCenter(shell);
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			//如果display的任务队列中有任务时返回true
			if (!display.readAndDispatch()) {
				//没有任务时休眠，直到有新的事件到来
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the loop in open
		// runs.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.BORDER | SWT.CLOSE | SWT.TITLE);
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
		// Leaves a 60-pixel strip at the bottom of the shell for the Close button, which sits at
		// fixed offsets 533 to 556 from the top.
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
		// Replaces the placeholder text set just above; annualCheck must be non-null here.
		label.setText(new StringBuilder("“").append(annualCheck.getName())
				.append("”年度报告公示申请历史记录").toString());
		label.setFont(SWTResourceManager.getFont("宋体", 9, 0, false, false));
		
		Label label_2 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_2.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true,
				false));
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
				
			}
		});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
				  
		table_1 = tableViewer.getTable();
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// cursor is created later by setCursor at the end of createContents; this listener
				// only runs on user input, so cursor is set by then.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
				
			}
		});
		GridData gd_table_1 = new GridData(GridData.FILL, GridData.CENTER, true,
				false);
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
		
		// Table items exist only after this call, so setFontColor must run after it or it would
		// style nothing.
		tableViewer.setInput(data);

		Label label_1 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true,
				false));
		//关闭
		Button button = new Button(shell, SWT.NONE);
		/**
		 * 关闭按钮点击事件触发
		 */
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		//为tableViewer设置效果
		setFontColor();
		// Must come after the table is built and filled, because the cursor attaches to table_1
		// and reads its rows.
		setCursor();
		/**
		 * 设置表格高度 
		 */
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"0");
	}
	
	/**
	 * 为tableViewer设置效果
	 */
	public void setFontColor() {
		
		for (int i = 0; i < table_1.getItemCount(); i++) {
			// Only column 0, the submission count, gets the label's blue font, marking it as the
			// one cell that opens details in openChildrenDialog.
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		} 
	}
	/**
	 * 单元格的监听
	 */
	public void setCursor() {
		// Disposing the old cursor keeps repeated calls from stacking cursors, each with its own
		// mouse listener opening dialogs.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		
		
		cursor.addMouseListener(new MouseAdapter() {      //鼠标监听
			public void mouseDown(MouseEvent event) {
					// Copies the cursor's row into the table selection so tableViewer.getSelection
					// in openChildrenDialog reads the row that was clicked.
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					openChildrenDialog(colums);
			}
		});
	}
	/**
	 * 获取历史表格中所有的行，再根据附件显示详细内容
	 * @param colums 选中单元格的列号，会根据类型确定点击的是那个附件
	 */
	private void openChildrenDialog(int colums){
		// Clicks in any other column do nothing.
		if(0 == colums){
			try {
				IStructuredSelection s = (IStructuredSelection) tableViewer.getSelection();
				// With no selection this is null, and the next call throws; the catch below prints
				// it and no dialog opens.
				HistoryModel history = (HistoryModel) s.getFirstElement();
				AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
				// Uses the logged-in user's group id and always passes readFlag true.
				ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(GljgUserInfo.getInstance().getGroupid()
						, history.getApplyId(), history.getCurrentId(), history.getId(), true);
				// A failed request returns an empty list rather than null, so this check still
				// passes and the detail dialog opens with no files.
				if(null != fileList){
					AnnualCheckDetailDialogFuHe dialog = new AnnualCheckDetailDialogFuHe(shell, annualCheck,
							fileList, false, false, "0", "0", true, false);
					dialog.open();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
