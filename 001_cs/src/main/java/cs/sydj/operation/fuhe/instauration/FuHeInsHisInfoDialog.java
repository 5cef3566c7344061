/*
 * Shows a modal window listing the history of one application: the title names the unit from
 * insinfo, and each row of historyList fills a seven-column table. createContents must run before
 * the shell opens, because it builds the shell, the table and the TableCursor. Clicking a cell in
 * the first column, either through the table's selection event or the cursor's mouse-down, calls
 * openChildrenDialog. That method fetches the attachment names for the selected history row
 * through ShouLiInstaurationDataManage and opens FuHeInsHisDetailDialog with them. open blocks in
 * an event loop until the Close button disposes the shell.
 */
package cs.sydj.operation.fuhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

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
 * 复核历史记录dialog
 *
 */
public class FuHeInsHisInfoDialog extends Dialog {

	/**
	 * Returned by open once the shell has been disposed.
	 */
	protected Object result;
	protected Shell shell;
	private InstaurationShouLiInfo insinfo;
	/**
	 * Becomes the table viewer's input, and openChildrenDialog casts each selected element to
	 * HistoryModel.
	 */
	private ArrayList historyList;
	private boolean OkButtonFlag;
	
	/**
	 * Built by setCursor, which first disposes any earlier cursor; both click paths read the
	 * clicked column from it.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	
	/**
	 * Starts at 32 and then holds the column index of the last table selection event.
	 */
	protected int selectColums = 32;
	/**
	 * Passed unchanged to the attachment lookup and to the detail dialog.
	 */
	String operationType;//操作类型
	
	/**
	 * Create the dialog.
	 */
	public FuHeInsHisInfoDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * insinfo must not be null, since createContents reads its unit name for the title label and
	 * openChildrenDialog reads its apply state.
	 */
	public FuHeInsHisInfoDialog(Shell parent,InstaurationShouLiInfo insinfo,ArrayList historyList,String operationType){
		super(parent, SWT.NONE);
		this.insinfo=insinfo;
		this.historyList=historyList;
		this.operationType = operationType;
	}
	/**
	 * Create the dialog.
	 */
	public FuHeInsHisInfoDialog(Shell parent) {
		this(parent, SWT.NONE);
	}
	
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// The shell exists only after createContents, so centring and opening have to follow it.
		createContents();
		
		//设置居中
		PublicUtil.setCenter(shell);
		
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		
		// Standard SWT modal loop: events are dispatched until the shell is disposed, and the
		// thread sleeps when there is nothing to do.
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
	private Table table_1;
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		
		Composite group = new Composite(shell, SWT.NONE);
		GridLayout gridLayout=new GridLayout();
		gridLayout.marginTop=25;
		gridLayout.marginRight=25;
		gridLayout.marginLeft=25;
		group.setLayout(gridLayout);
		FormData fd_group = new FormData();
		// The content area fills the shell but leaves the bottom 60 px for the Close button and 5
		// px on the right.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);  
		
		Object input=historyList;
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("“"+insinfo.getSydwname()+"”设立登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		
		// cursor is still null when this listener is added, but setCursor runs later in
		// createContents, before any user selection can fire.
		table_1.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				int colums=cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;	
			}			
		});
		
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		//设置显示竖线
		table_1.setLinesVisible(true);
		//设置显示列头
		table_1.setHeaderVisible(true);	
		
		//设置列表上的鼠标样式
		PublicUtil.setMouseHands(table_1, "0");		
		
		// Column order fixes the indices: index 0 (submission count) is the only column
		// openChildrenDialog acts on.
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

		// Input is set after all seven columns exist, so each row item is built with a cell for
		// every column.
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
		// Fixed pixel offsets from the top-left put the button 75 px wide (706 to 781) and 23 px
		// high (533 to 556), inside the 60 px band left below the content area.
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		
		// Must follow setInput, because setFontColor styles the row items that setInput has just
		// created.
		setFontColor();
		setCursor();
		
		//将列表设置成自适应行数
		PublicUtil.setTableHeight(table_1);
	}
	
	/**
	 * 设置第一列的字体和颜色
	 */
	public void setFontColor(){
		// With an empty history list the loop does nothing; otherwise only cell 0 of each row gets
		// the blue font.
		for(int i=0;i<table_1.getItemCount();i++){
			table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 获取点击的列
	 */
	public void setCursor(){
		
		// Disposing the old cursor keeps repeated calls from stacking several cursors on the
		// table.
		if (cursor != null)
		{
			cursor.dispose ();
		}
		// Create a TableCursor to navigate around the table
		cursor = new TableCursor (table_1, SWT.NONE);
		cursor.setBackground (table_1.getDisplay ().getSystemColor (SWT.COLOR_LIST_SELECTION));// 底色
		cursor.setForeground (table_1.getDisplay ().getSystemColor (SWT.COLOR_LIST_SELECTION_TEXT));// 字体色
		cursor.addMouseListener (new MouseAdapter ()
		{
			public void mouseDown (MouseEvent arg0)
			{
				// Moving the table selection to the cursor's row lets openChildrenDialog read the
				// clicked row from tableViewer.getSelection().
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	
	}
	
	/**
	 * 打开子dialog
	 */
	private void openChildrenDialog(int colums){

		// Any column other than 0 is ignored.
		if(colums==0){
			try{
				// With an empty selection, history is null and is passed on as is. Any exception
				// from the cast or the data call is printed and shown to the user, and no dialog opens.
				IStructuredSelection select=(IStructuredSelection) tableViewer.getSelection();
				HistoryModel history=(HistoryModel) select.getFirstElement();
				
				ShouLiInstaurationDataManage  dataManage= new ShouLiInstaurationDataManage();
				ArrayList result= new ArrayList();
				// The lookup combines the selected history row with the logged-in user's group id,
				// the application's apply state and the operation type; the empty list created
				// above is replaced by its return value.
				result=dataManage.getInsHisAttachmentName(history,GljgUserInfo.getInstance().getGroupid(),insinfo.getAPPLY_STATE(),operationType);		
				
				// A null result opens nothing, while an empty list still opens the detail dialog.
				if(result!=null){
					// The detail dialog is parented to the active workbench window's shell, not to
					// this dialog's shell.
					FuHeInsHisDetailDialog detailinfodialog=new FuHeInsHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),result,insinfo,operationType);
					detailinfodialog.open();
				}
			}catch (Exception e) {
				e.printStackTrace();
				MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
				messageBox.setText("提示");
				messageBox.setMessage("获取历史记录详细信息失败！");
				messageBox.open();
			}
		}		
		
	}	
}
