/*
 * Shows a modal window listing the submission history of one unit's annual report, with one row
 * per element of the list passed in, shown through a TableViewer with seven columns from submit
 * count to approval time. A TableCursor tracks the clicked cell. A click or selection in column 0
 * fetches that history row's attachment files through AnnualCheckOperationShenHe and opens them in
 * an AnnualCheckDetailDialogShenHe. The dialog must be built with the unit and list, and open
 * blocks in its own event loop until the shell is disposed by the close button or the window trim.
 */
package cs.sydj.operation.shenhe.annualcheck;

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

public class AnnualCheckHistoryDialogShenHe extends Dialog {

	private Table table_1;

	protected Object result;
	protected Shell shell;
	private UnitInfoModel annualCheck;
	private ArrayList historyList;
	/**
	 * Cell cursor over table_1, created in setCursor; both listeners read its column, so it must
	 * exist before the first table event arrives.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	
	/**
	 * Starts at 32 and is overwritten by the table selection listener, after openChildrenDialog
	 * has returned, with the column that was picked.
	 */
	protected int selectColums = 32; //记录列
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public AnnualCheckHistoryDialogShenHe(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * Only this constructor sets annualCheck and historyList. createContents calls
	 * annualCheck.getName(), so a dialog built with the other constructors throws there when
	 * opened. The list is used as the viewer's input.
	 */
	public AnnualCheckHistoryDialogShenHe(Shell parent, UnitInfoModel annualCheck, ArrayList historyList) {
		   super(parent, SWT.NONE);
		   this.annualCheck = annualCheck;
		   this.historyList = historyList;

		  }

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public AnnualCheckHistoryDialogShenHe(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Builds the widgets, centres and shows the shell, then pumps the parent display's events,
		// sleeping while none are queued, so the call returns only after the shell is disposed.
		createContents();
		//将新打开的窗口置中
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
	    // Application-modal, so the parent takes no input while the history is shown;
	    // INHERIT_DEFAULT passes the white background down to the child widgets.
	    shell = new Shell(getParent(), SWT.APPLICATION_MODAL
		  | SWT.DIALOG_TRIM);
	    shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
	    shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		
		Composite group = new Composite(shell, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		// The group fills the shell except for a 5-pixel right margin and a 60-pixel strip at the
		// bottom, which the close button occupies.
		FormData fd_group = new FormData();
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);

		ArrayList historyList = this.historyList;

		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("Label");
		// The title quotes the unit name from annualCheck, which is why annualCheck must not be
		// null here.
		label.setText("“" + annualCheck.getName() + "”年度报告公示申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		
		tableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
		
	     tableViewer.addDoubleClickListener(new IDoubleClickListener(){
	     	public void doubleClick(DoubleClickEvent event) {

	     }});
		// The label provider turns each list element into cell texts, and the content provider
		// turns the ArrayList given to setInput into rows.
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());	
		
		
		table_1 = tableViewer.getTable();
		// Selection events also go through the cursor's current column, so a row selected while
		// the cursor sits in column 0 opens the attachments dialog, the same as a mouse click.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
		// The height is fixed at 312 pixels through heightHint instead of filling the group
		// vertically.
		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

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
		
		// Rows exist only from this point on, so setFontColor and setCursor below have to run
		// after it.
		tableViewer.setInput(historyList);

		final Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		Button button = new Button(shell, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});
		FormData fd_button = new FormData();
		// Offsets are absolute from the top-left corner. In the 800x600 shell the button spans 706
		// to 781 pixels across and 533 to 556 down, inside the bottom strip the group leaves free.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// Both calls work on the rows and the table as they stand now, so rows added by a later
		// setInput would not get the column 0 styling.
		setFontColor();
		
		setCursor();
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"0");
	}
   
	/**
	 *设置字体的宽度与颜色
	 */
	public void setFontColor(){
		// Restyles only column 0 of each existing row, using the same font and blue as the title
		// label.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(0,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	
	/**
	 * 设置table的mouse事件,实现各个事件
	 */
	public void setCursor() {
		// Disposing the previous cursor keeps a single cursor on the table if setCursor runs
		// again.
		if(cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// The table selection is moved to the cursor's row first, so that
				// tableViewer.getSelection in openChildrenDialog returns the clicked row.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
    
	//No.0 附件信息
	private void openChildrenDialog(int colums){
        // Only column 0 has an action; a click in any other column does nothing.
        switch(colums){
        case 0: {
            try {
                // The first selected element is cast to HistoryModel. With an empty selection it
                // is null, the next call throws, and the catch below prints the trace, so no
                // dialog opens.
                IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
                HistoryModel history = (HistoryModel) select.getFirstElement();
                
                AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
                
                // Asks the server for this history entry's files, keyed by the logged-in user's
                // group id and the row's apply, current and own ids, with readFlag true.
                ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), history.getApplyId(), history.getCurrentId(), history.getId(), true);
                
                // An empty list still passes this check and opens the detail dialog.
                if(fileList != null){
                    AnnualCheckDetailDialogShenHe dialog = new AnnualCheckDetailDialogShenHe(this.shell, this.annualCheck, fileList, false, false, "", true, false);
                    dialog.open();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } 
            break;
        }
        default:
            break;
        }
    }
	
}
