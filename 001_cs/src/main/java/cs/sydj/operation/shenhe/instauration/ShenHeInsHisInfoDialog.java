/*
 * Shows the submission history of one registration application as a table in a modal 800×600
 * window. Clicking the first column of a row opens an attachment detail dialog. open() builds the
 * widgets through createContents, then runs its own event loop until the shell is disposed. The
 * rows come from the list given to the constructor, and setFontColor must run after setInput
 * because it styles the rows made then. Clicks reach openChildrenDialog, which asks the acceptance
 * data manager for attachment names and passes them, with the application, the flag and the
 * operation type, to openDetailDialog.
 */
package cs.sydj.operation.shenhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 
 * @说明
 *审核登记历史记录查看界面
 */
public class ShenHeInsHisInfoDialog extends Dialog {
	private Table table_1;
	protected Object result;
	protected Shell shell;
	/*选中设立登记申请*/
	protected InstaurationShouLiInfo insinfo;
	/*历史登记申请*/
	private ArrayList historyList;
	/**
	 * Passed unchanged to the detail dialog; nothing else in this class reads it.
	 */
	protected boolean OkButtonFlag;
	/**
	 * Created by setCursor. The table's selection listener reads its column, which works because
	 * createContents calls setCursor before open() shows the shell.
	 */
	private TableCursor cursor = null;	
	/*表格查看器*/
	private TableViewer tableViewer;
	/*查看附件所选列*/
	protected int selectColums = 32;
	/*操作类型*/
	protected String operationType;
	public ShenHeInsHisInfoDialog(Shell parent, int style) {
		super(parent, style);
	}
	/*构造函数*/
	public ShenHeInsHisInfoDialog(Shell parent,InstaurationShouLiInfo insinfo,ArrayList historyList,boolean OkButtonFlag,String operationType) {
		// Only this constructor sets insinfo and historyList, which createContents dereferences,
		// so a dialog that will be opened must be built with it; the style is fixed to SWT.NULL.
		super(parent, SWT.NULL);
		this.insinfo = insinfo;
		this.historyList = historyList;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}
	/*构造函数*/
	public ShenHeInsHisInfoDialog(Shell parent) {
		this(parent, SWT.NULL);
	}
	/*打开窗口*/
	public Object open() {
		// 初始化窗体
		createContents();
		//窗体居中
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller while pumping events until the close button or the title-bar close
		// disposes the shell, then returns whatever the result field holds.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	/*初始化窗体*/
	protected void createContents() {
		// APPLICATION_MODAL keeps input away from the other windows while the history is shown.
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell.setLayout(new FormLayout());
		shell.setSize(800, 600);
		shell.setText("历史记录");
		Composite group = new Composite(shell,SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		group.setLayout(gridLayout);
		// 调整group的位置
		FormData fd_group = new FormData();
		// The composite fills the shell except a 60-pixel strip at the bottom and 5 pixels on the
		// right, leaving room for the close button placed on the shell itself.
		fd_group.bottom = new FormAttachment(100, -60);
		fd_group.right = new FormAttachment(100, -5);
		fd_group.top = new FormAttachment(0, 0);
		fd_group.left = new FormAttachment(0, 0);
		group.setLayoutData(fd_group);
		//登记申请历史记录
		ArrayList history = historyList;
		
		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		// The caption takes the unit name from insinfo and uses the same blue 9-point font that
		// setFontColor later gives the first column.
		label.setText("“" + insinfo.getSydwname() + "”设立登记申请历史记录");
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		
		tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		
		table_1 = tableViewer.getTable();		
		// Fires when the user changes the table's selected row. The column index comes from the
		// cursor, and openChildrenDialog acts only on column 0.
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				//得到选择的列数
				int colums = cursor.getColumn();
				//打开弹出的附件表格
				openChildrenDialog(colums);
				//保存选择的列数
				selectColums = colums;
			}
		});
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 312;
		table_1.setLayoutData(gd_table_1);
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setMouseHands(table_1, "0");
		
		// Column order, from index 0: submission count, submission time, sponsor unit opinion,
		// acceptor opinion, reviewer opinion, approver opinion, approval time. Column 0 is the one
		// that opens attachments.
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
		
		// setInput creates one item per history entry through the content provider, so the item
		// loop in setFontColor has rows to style; an empty list gives an empty table.
		tableViewer.setInput(history);
		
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
		fd_button.bottom = new FormAttachment(0, 556);
		fd_button.top = new FormAttachment(0, 533);
		fd_button.right = new FormAttachment(0, 781);
		fd_button.left = new FormAttachment(0, 706);
		button.setLayoutData(fd_button);
		button.setText("关闭");
		// These calls must come after setInput so that the rows they touch already exist.
		setFontColor();
		setCursor();
		PublicUtil.setTableHeight(table_1);
	}
	/*为表格设置颜色*/
	public void setFontColor(){	
		// Styles only cell 0 of each row, the clickable submission count, in the caption's blue
		// and font; with no rows the loop does nothing.
		for(int i=0;i< table_1.getItemCount();i++){
			table_1.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/*为查看附件设置点击事件*/
	public void setCursor(){
		//如果已经初始化了则再次初始化前先销毁上一个，否则生成多个垃圾
		if(cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1,SWT.NONE);
		// The cursor takes the list selection colours, so the highlighted cell looks like a
		// selected row.
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			//按下鼠标添加相应事件
			public void mouseDown(MouseEvent arg0) {	
				// The table's selection is moved to the cursor's row so that the viewer selection
				// read in openChildrenDialog is the row that was clicked.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
							
			}
		});	
	}
	/*打开弹出的附件表格*/
	private void openChildrenDialog(int colums){
	  	// Only column 0 triggers a lookup. For example, a click in the submission-time column
	  	// gives colums 1, and the method returns without doing anything.
	  	if(colums == 0 ){	
			try{				
				/*取得选中的历史记录*/
				IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
				// With an empty selection, getFirstElement returns null, and that null is passed
				// on to the lookup.
				HistoryModel history = (HistoryModel)select.getFirstElement();
									
				ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
				ArrayList result = new ArrayList() ;
				// A null result skips the detail dialog, but an empty list still opens it.
				result = dataManage.getInsHisAttachmentName(history,insinfo.getGroupid(),insinfo.getAPPLY_STATE(), this.operationType);
				
				if(result != null){
					/*弹出附件信息表格*/
					openDetailDialog(result);
				} 
			}catch(Exception e)	{
				// Any failure in the lookup or in the detail dialog is only printed, so the
				// history window stays open.
				e.printStackTrace();
			}
		}
	}
	/*弹出附件信息表格（核准阶段另有其表格）*/
	protected void openDetailDialog(ArrayList result){
		// The detail dialog is parented on the active workbench window's shell, not on this
		// dialog's shell.
		ShenHeInsHisDetailDialog detailinfodialog = new ShenHeInsHisDetailDialog(PlatformUI.getWorkbench()
	    .getActiveWorkbenchWindow()
	    .getShell(),result,insinfo,OkButtonFlag,this.operationType);
		
		detailinfodialog.open();
	}
}
