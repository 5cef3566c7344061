/*
 * Shows, for one institution, the list of files submitted with a change registration, and lets the
 * user open each row's details or generate its Word application form. The caller passes the rows
 * and the institution record; createDialogArea loads the rows into a five-column table, styles
 * columns 1 and 2, then attaches a TableCursor. Clicks on column 1 go to openDetailDialog and
 * clicks on column 2 go to loadTable, and both read the row from the viewer's current selection.
 * The boolean passed to the constructor is only forwarded to the detail dialogs, which are all
 * opened in "history" mode.
 */
package cs.sydj.operation.hezhun.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class HeZhunBianGengHisDetailDialog extends Dialog {

	Composite container;
	TableViewer tableViewer;
	private Table table;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	/**
	 * Rows shown in the table; each is cast to InsAttachmentInfo when clicked, so the caller's
	 * list must hold that type.
	 */
	protected ArrayList list = new ArrayList();
	private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Institution record; its name fills the heading, its apply date feeds the attachment query,
	 * and it goes into the legal-person form map.
	 */
	protected InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	/**
	 * Passed unchanged to every detail dialog opened from this one.
	 */
	private boolean OkButtonFlag;

	public HeZhunBianGengHisDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo, boolean OkButtonFlag) {
		super(parentShell);
		this.list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
	}

	TableLayout tableLayout;
	/**
	 * Current cell cursor; setCursor disposes any earlier one before creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Last column handled by the cursor's selection listener. It starts at 10, which matches none
	 * of the five columns, so the mouse listener does nothing until a selection event has recorded
	 * a column.
	 */
	private int selectColums = 10;

	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		// Offsets are in pixels from the container's top-left corner, because every attachment
		// uses numerator 0.
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		label.setText("\u201c" + insinfo.getSydwname()
				+ "\u201d \u5355\u4f4d\u53d8\u66f4\u767b\u8bb0\u63d0\u4ea4\u6587\u4ef6");

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The separator takes its left and right edges from the table, so it stays as wide as the
		// table when the dialog is resized.
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		// Table keeps a 25 px margin on both sides and stretches with the right edge of the
		// dialog.
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);

		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// The weights 3, 57, 10, 18 and 12 add up to 100, so each is a percentage of the table
		// width; columns 0 and 2 get no header text.
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);

		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("\u6587\u4ef6\u540d\u79f0");
		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("\u63d0\u4ea4\u72b6\u6001");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("\u72b6\u6001\u6539\u53d8\u65f6\u95f4");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// setInput must run before setFontColor, which styles only the items that already exist.
		tableViewer.setInput(list);

		this.setFontColor();
		this.setCursor();

		Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		return container;
	}

	/**
	 * Handles a click in column 1. Non-attachment rows open either the legal-person change dialog
	 * or the legal-representative dialog, depending on the text value of the representative flag.
	 * Attachment rows open either a submission-status view or the attachment list.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// This local shadows the insinfo field, which is why the attachment query below
			// reaches the field through this.insinfo.
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select
					.getFirstElement();

			if (!insinfo.isAttachflag()) {
				// The flag is compared as a string. A value other than "false" or "true" opens no
				// dialog.
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					// When the query returns no rows, an empty BianGengFRInfo is passed on instead
					// of null.
					if (insinfolist.size() > 0) {
						frinfo = (BianGengFRInfo) insinfolist.get(0);
					}
					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(insinfo);
					HeZhunBianGengFRDialog detailinfodialog = new HeZhunBianGengFRDialog(
							getShell(), frinfo, biangenglist, "history",OkButtonFlag);
					detailinfodialog.open();

				}
				if ("true".equals(insinfo.isFddbrflag())) {

					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}

					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(
							fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					HeZhunBianGengFddbrDialog detailinfodialog = new HeZhunBianGengFddbrDialog(
							getShell(), fddbrinfo, fddbrResumelist, photoUrl,
							"history", OkButtonFlag);
					detailinfodialog.open();

				}
			} else {
				// An attach state other than "0" shows the stored status. "0" fetches the
				// attachments for this application and lists them.
				if (!"0".equals(insinfo.getAttachstate())) {
					/**
					 * 查看提交信息窗口
					 * */
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(
							getShell(), insinfo.getFilename(), insinfo
									.getAttachStateName());
					viewannexdialog.open();

				} else {
					AttachsOperations att = new AttachsOperations();
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),
							insinfo.getRealid(),
							insinfo.getATTACH_GROUP_ID(), this.insinfo.getApplydate());
					// A null result from getAttachs1 means no list dialog is opened.
					if (attachs != null) {
						AttachsListDialog dialog = new AttachsListDialog(
								getShell(), attachs);
						dialog.open();
					}

				}

			}
		} catch (Exception e) {
			// Any failure, including an empty selection that makes the row null, ends in the same
			// generic warning dialog.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Handles a click in column 2 by filling a Word template with the row's data and offering it
	 * through OpenOrLoadDialog. Attachment rows do nothing here.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select
					.getFirstElement();
			if (!attachinfo.isAttachflag()) {			
				// Only the exact text "false" selects the legal-person form. Every other value
				// falls through to the legal-representative form.
				if ("false".equals(attachinfo.getFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(attachinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (BianGengFRInfo) insinfolist.get(0);
					}
					// The acceptor field is overwritten with the logged-in user's real name before
					// the form is filled. This also happens when the default empty record is used.
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());

					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(attachinfo);
					if (insinfolist != null && biangenglist != null) {
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								this.getShell(),
								"事业单位法人变更登记申请书",
								"Microsoft Word 文档",
								DocumentTemplate.FR_BianGeng_Apply_Table,
								rmap.getFRBianGengApplyMap(insinfo, frinfo,
										biangenglist));
						oold.open();
					}
				} else {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance()
							.getRealname());

					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(
							fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								this.getShell(),
								"事业单位法定代表人登记申请表",
								"Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table,
								rmap.getFDDBRInsApplyMap(fddbrinfo,
										fddbrResumelist));
						oold.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Can be called more than once, because the previous cursor is disposed first. Both listeners
	 * copy the cursor's row into the table selection before acting, since the handlers read the
	 * row from the viewer selection.
	 */
	public void setCursor() {
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new org.eclipse.swt.events.SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				// Column indexes start at 0. Only 1 (file name) and 2 trigger an action.
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}

				// The column is recorded even when it is not 1 or 2. Selecting column 0 and then
				// clicking column 0 again does nothing.
				selectColums = colums;
			}

		});
		// 再次点击已选中的同一列时重新打开
		cursor.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 1) {
						openDetailDialog();
					}
					if (colums == 2) {
						loadTable();
					}
				}
			}

		});

	}

	public void setFontColor() {
		// Styles columns 1 and 2, the same two columns that the cursor listeners act on, with the
		// same 9 pt font and colour on every row.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button with the cancel id is created, so the dialog has no OK action.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);

	}

	@Override
	protected Point getInitialSize() {
		// Fixed 800×600 starting size; the layout offsets above assume at least this much room.
		return new Point(800, 600);
	}

	@Override
	protected void initializeBounds() {
		// Centring runs after super.initializeBounds, so it uses the size that call has set.
		super.initializeBounds();
		// 窗口居中
		PublicUtil.setCenter(getShell());
	}

}
