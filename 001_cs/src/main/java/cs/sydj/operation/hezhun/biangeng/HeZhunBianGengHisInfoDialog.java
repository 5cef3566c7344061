/*
 * Shows, in a modal window, the submission history of one change-registration application. Each
 * element of the given list becomes a table row, and clicking a cell in the first column opens a
 * detail dialog for that submission. The four-argument constructor stores the application, the
 * history list and a button flag. open builds the widgets through createContents, then blocks in
 * an event loop until the shell is disposed. A TableCursor tracks the clicked cell; its mouse
 * listener and the table's selection listener both pass the cursor's column to openChildrenDialog,
 * which loads attachment names for the selected HistoryModel and hands them to
 * HeZhunBianGengHisDetailDialog.
 */
package cs.sydj.operation.hezhun.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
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
 * 核准程序中的历史记录功能类
 */
public class HeZhunBianGengHisInfoDialog extends Dialog {
	/**
	 * The table under tableViewer; it is set in createContents and read by setFontColor, setCursor
	 * and both listeners.
	 */
	private Table table_1;
	protected Object result;

	protected Shell shell;
	/**
	 * The application shown in the headline; its group id and apply state also feed the attachment
	 * lookup.
	 */
	private InstaurationShouLiInfo insinfo;
	/**
	 * Given directly as the viewer's input, so each element is one table row.
	 */
	private ArrayList historyList;
	/**
	 * Only passed on, unchanged, to the detail dialog.
	 */
	private boolean OkButtonFlag;
	/**
	 * Null until setCursor runs at the end of createContents; each call to setCursor replaces it
	 * with a new cursor.
	 */
	private TableCursor cursor = null;
	private TableViewer tableViewer;
	/**
	 * Records the last column passed to openChildrenDialog from the table's selection listener; it
	 * starts at 32.
	 */
	protected int selectColums=32;
		

		/**
		 * @param parent
		 *            窗体
		 * @param style
		 *            类型
		 */
		public HeZhunBianGengHisInfoDialog(Shell parent, int style) {
			super(parent, style);

		}

		/**
		 * 
		 * @param parent
		 *            窗体
		 * @param insinfo
		 *            申请信息
		 * @param historyList
		 *            历史记录列表
		 * @param OkButtonFlag
		 *            传递给详细信息窗体的按钮标志
		 */
		public  HeZhunBianGengHisInfoDialog(Shell parent, InstaurationShouLiInfo insinfo, ArrayList historyList, boolean OkButtonFlag) {
			// Only this constructor fills insinfo, historyList and OkButtonFlag, which
			// createContents and openChildrenDialog read.
			super(parent, SWT.NONE);
			this.insinfo = insinfo;
			this.historyList = historyList;
			this.OkButtonFlag = OkButtonFlag;
		}

		/**
		 * @param parent
		 *            窗体
		 */
		public  HeZhunBianGengHisInfoDialog(Shell parent) {
			this(parent, SWT.NONE);

		}

		/**
		 * Open the dialog
		 * 
		 * @return about the dialog
		 */
		public Object open() {
			// The shell exists only after createContents, so centering must follow it.
			createContents();
			PublicUtil.setCenter(shell);
			shell.open();
			shell.layout();
			Display display = getParent().getDisplay();
			// Dispatch events until the close button or the window trim disposes the shell; open
			// does not return before then.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
			return result;
		}
		/**
		 * 

		* 添加说明：历史记录信息查看listener初始化。
		*/
		protected void createContents() {
			// Application-modal, so the parent window takes no input while the history is open.
			shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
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
			final FormData fd_group = new FormData();
			// The group spans the whole shell except 60 pixels at the bottom, kept free for the
			// close button, and 5 pixels on the right.
			fd_group.bottom = new FormAttachment(100, -60);
			fd_group.right = new FormAttachment(100, -5);
			fd_group.top = new FormAttachment(0, 0);
			fd_group.left = new FormAttachment(0, 0);
			group.setLayoutData(fd_group);

			Object data = historyList;

			final Label HeadlineLabel = new Label(group, SWT.NONE);
			HeadlineLabel.setLayoutData(new GridData());
			HeadlineLabel.setForeground(SWTResourceManager.getColor(37, 26, 181));
			HeadlineLabel.setText("“" + insinfo.getSydwname() + "”变更登记申请历史记录");
			HeadlineLabel.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));

			final Label separatorHeadlineLabel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			final GridData gridData_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			separatorHeadlineLabel.setLayoutData(gridData_1);

			tableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
			tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
			tableViewer.setContentProvider(new TableViewContentProvider());
			table_1 = tableViewer.getTable();
			// The column comes from the cursor rather than the event; setCursor creates the cursor
			// before any event can arrive.
			table_1.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					int colums = cursor.getColumn();
					openChildrenDialog(colums);
					selectColums = colums;
				}
			});

			final GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_table_1.heightHint = 312;
			table_1.setLayoutData(gd_table_1);
			table_1.setLinesVisible(true);
			table_1.setHeaderVisible(true);
			PublicUtil.setMouseHands(table_1, "0");
			// Column 0, the submission count, is the only column openChildrenDialog acts on, and
			// the only one setFontColor styles in blue.
			final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_1.setAlignment(SWT.CENTER);
			newColumnTableColumn_1.setWidth(91);
			newColumnTableColumn_1.setText("提交次数");

			final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn.setAlignment(SWT.CENTER);
			newColumnTableColumn.setWidth(100);
			newColumnTableColumn.setText("提交时间");

			final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(350);
			newColumnTableColumn_2.setText("举办单位意见");
			
			final TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_5.setAlignment(SWT.CENTER);
			newColumnTableColumn_5.setWidth(350);
			newColumnTableColumn_5.setText("受理人意见");
			
			final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(350);
			newColumnTableColumn_3.setText("审核人意见");

			final TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_6.setAlignment(SWT.CENTER);
			newColumnTableColumn_6.setWidth(350);
			newColumnTableColumn_6.setText("核准人意见");

			final TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
			newColumnTableColumn_4.setAlignment(SWT.CENTER);
			newColumnTableColumn_4.setWidth(100);
			newColumnTableColumn_4.setText("核准时间");			

			// Items exist only after the input is set, so setFontColor, setCursor and
			// setTableHeight below must run after this line.
			tableViewer.setInput(data);

			final Label separatorTable_1Label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			final GridData gridData_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			separatorTable_1Label_1.setLayoutData(gridData_2);

			final Button closeButton = new Button(shell, SWT.NONE);
			closeButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					// Disposing ends the event loop in open, which then returns.
					shell.dispose();
				}
			});
			final FormData fd_closeButton = new FormData();
			// These fixed offsets from the shell's top-left corner assume the 800 by 600 size set
			// above. They place the button in the strip left free below the group, and DIALOG_TRIM
			// gives the shell no resize style.
			fd_closeButton.bottom = new FormAttachment(0, 556);
			fd_closeButton.top = new FormAttachment(0, 533);
			fd_closeButton.right = new FormAttachment(0, 781);
			fd_closeButton.left = new FormAttachment(0, 706);
			closeButton.setLayoutData(fd_closeButton);
			closeButton.setText("关闭");
			setFontColor();
			setCursor();
			PublicUtil.setTableHeight(table_1);
		}	

		/**
		 * 用来设置表格内容格式控制（颜色、字体等）
		 * @【函数名称】：setFontColor
		 */
		public void setFontColor() {
			// Only column 0 of rows that exist now is styled, with the headline's blue and font;
			// rows added after this call keep the default look.
			for (int i = 0; i < table_1.getItemCount(); i++) {
				table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			}
		}
		/**
		 * @【函数名称】：setCursor
		 */
		public void setCursor() {
			// Disposing the previous cursor keeps repeated calls from stacking several cursors on
			// the table.
			if (cursor != null) {
				cursor.dispose();
			}
			// 创建单元格光标以简化表格单元格的选择
			cursor = new TableCursor(table_1, SWT.NONE);
			cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

			cursor.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent e) {
					// Copies the cursor's row into the table selection, so
					// tableViewer.getSelection in openChildrenDialog returns the clicked row
					// rather than an older one.
					table_1.setSelection(table_1.indexOf(cursor.getRow()));
					int colums = cursor.getColumn();
					openChildrenDialog(colums);
				}
			});
		}
/**
 * Acts only for column 0 and ignores any other column. For example, clicking the 审核人意见 cell
 * (column 4) does nothing, while clicking 提交次数 (column 0) in the second row loads that row's
 * attachments and opens the detail dialog.
 */
private void openChildrenDialog(int colums) {
			
			if (colums == 0) {
				IStructuredSelection select;
				try {
					select = (IStructuredSelection) tableViewer.getSelection();			
					// In this single-selection table, the first element is the HistoryModel behind
					// the selected row.
					HistoryModel history = (HistoryModel) select.getFirstElement();
					ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
					ArrayList result = new ArrayList();
					// Attachment names are looked up from the selected history entry together with
					// the application's group id and apply state.
					result = dataManage.getInsHisAttachmentName(history, insinfo.getGroupid(), insinfo.getAPPLY_STATE());
					
					// A null result means the lookup failed: no detail dialog opens, and the same
					// message as for an exception is shown.
					if (result != null){
						// The detail dialog is parented to the active workbench window's shell,
						// not to this dialog's shell.
						HeZhunBianGengHisDetailDialog detailinfodialog =
							new HeZhunBianGengHisDetailDialog(PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow()
									.getShell(), result, insinfo, OkButtonFlag);
						detailinfodialog.open();
					} else {
						MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
						messageBox.setText("提示");
						messageBox.setMessage("历史记录详细信息打开失败！");
						messageBox.open();
					}
				} catch (Exception e) {
					e.printStackTrace();
					MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
					messageBox.setText("提示");
					messageBox.setMessage("历史记录详细信息打开失败！");
					messageBox.open();
				}				
			}
		}
}
