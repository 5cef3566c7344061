/*
 * Shows a unit's annual-report application history in a modal seven-column table and opens a
 * detail dialog for a row when its first column is clicked. open() builds the widgets through
 * createContents, centres the shell and runs an event loop until the shell is disposed, then
 * returns result, which nothing in this class assigns. The viewer takes the history list as input,
 * setFontColor styles column 0 of the rows that exist, and setCursor installs a TableCursor whose
 * clicks go to openChildrenDialog. That method reads the viewer's current selection, asks the
 * server operation for the record's files and hands them to AnnualCheckDetailDialogShouLi.
 */
package cs.sydj.operation.shouli.annualcheck;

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

public class AnnualCheckHistoryDialogShouLi extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	private UnitInfoModel annualCheck;
	private ArrayList historyList;
	private TableCursor cursor=null;
	private TableViewer tableViewer;
	/**
	 * Starts at 32 and is overwritten with the cursor column each time the table fires a selection
	 * event.
	 */
	protected int selectColums=32;
	public AnnualCheckHistoryDialogShouLi(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * annualCheck must be non-null before open(), because createContents calls getName() on it to
	 * build the title label.
	 */
	public AnnualCheckHistoryDialogShouLi(Shell parent, UnitInfoModel annualCheck, ArrayList historyList) {
		super(parent, SWT.NONE);
		this.annualCheck=annualCheck;
		this.historyList=historyList;
	}

	public AnnualCheckHistoryDialogShouLi(Shell parent) {
		this(parent, SWT.NONE);
	}

	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The loop blocks the caller until the shell is disposed, for example by the Close
		// button's listener.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other shells while this dialog is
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
		// The group fills the shell except a 60-pixel strip along the bottom, which is where the
		// Close button is placed.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		Object data =historyList;		
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		label.setText("“" + annualCheck.getName() + "”年度报告公示申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));

		Label label_2 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		tableViewer = new TableViewer(group, SWT.BORDER| SWT.FULL_SELECTION);	
		tableViewer.addDoubleClickListener(new IDoubleClickListener(){		
			public void doubleClick(DoubleClickEvent arg0) {			
			}});
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		// This listener reads the cursor field, which setCursor only creates at the end of
		// createContents, so it relies on setCursor having run before any selection happens.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums=cursor.getColumn();			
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
		
		TableColumn newColumnTableColumn_4= new TableColumn(table_1, SWT.NONE);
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
		
		// Input is set after all seven columns exist, so the label provider fills every column,
		// and setFontColor can only style rows created here.
		tableViewer.setInput(data);
		
		Label label_1 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// The offsets are absolute from the top-left corner: in the 800x600 shell the button spans
		// x 706 to 781 and y 533 to 556, inside the strip the group leaves free.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// setFontColor must follow setInput because it styles only existing items, and setCursor
		// must run before the user can click the table.
		setFontColor();
		setCursor();
		PublicUtil.setMouseHands(table_1, "0");
		PublicUtil.setTableHeight(table_1);
	}	
	//设置第一列字体和颜色
	public void setFontColor()
	{
		// Column 0, the submission count, gets the same blue as the title label so it reads as
		// clickable; rows added later are not styled unless this runs again.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体",9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * Any previous cursor is disposed first, so repeated calls leave exactly one TableCursor on
	 * the table.
	 */
	public void setCursor() {
		//单元格
		if(cursor!=null)
		{
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		//设置选中单元格的背景色和前景色
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0)
			{
				// The cursor moves independently of the table's row selection, so the row is
				// selected first; openChildrenDialog takes its record from the viewer selection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
                         
                openChildrenDialog(colums);
				
			}
		});
		
	}
	/**
	 * Only column 0 does anything; every other column is ignored. The record comes from the
	 * viewer's selection, which the cursor listener first moves to the cursor's row.
	 */
	private void openChildrenDialog(int colums)
	{
		 if(colums==0)//提交次数
		 {
			 // If the selection is empty, history is null and the getApplyId call throws. That
			 // exception, and any failure in the fetch or the detail dialog, is printed and
			 // swallowed, and this dialog stays open.
			 try
			 {
				 IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
				 HistoryModel history=(HistoryModel)select.getFirstElement();
				 AnnualCheckOperationShouLi oper=new AnnualCheckOperationShouLi();
				 // The request uses the logged-in user's group id and the record's apply, current
				 // and own ids. A null result means no detail dialog is opened.
				 ArrayList fileList=oper.getAnnualCheckHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),history.getApplyId(),history.getCurrentId(),history.getId(),true);
				 if(fileList!=null)
				 {
					 AnnualCheckDetailDialogShouLi dialog=new AnnualCheckDetailDialogShouLi(shell,annualCheck,fileList,false,false,"",true,false);
					 dialog.open();
				 }			
			 }
			 catch(Exception e)
			 {
				 e.printStackTrace();
			 }
			
		 }
	}

}
