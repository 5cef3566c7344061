/*
 * Shows the documents submitted for a public institution registration (when operationType is
 * "inst") or for a certificate reissue (any other value), and lets a reviewer open or download
 * each entry. createDialogArea builds a pixel-positioned form with a title, a five-column table
 * fed from the static list, and a toolbar filled by ShenHeInsDetailActionGroup. A TableCursor
 * sends clicks on column 1 to openDetailDialog and clicks on column 2 to loadTable. When a detail
 * dialog returns OK, the list is reloaded, the review flag is recomputed, and the toolbar, table
 * input, styling and cursor are rebuilt in that order. list, insinfo, shenhebuttonflag, barManager
 * and actionGroup are static, so every instance shares them.
 */
package cs.sydj.operation.shenhe.instauration;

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
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Modal JFace dialog whose button bar holds only a Close button bound to CANCEL_ID.
 */
public class ShenHeInsDetailDialog extends Dialog {

	Composite container;
	TableViewer tableViewer;
	private Table table;
	/**
	 * Static, so the toolbar manager created by the latest dialog is the one refilled after a
	 * detail dialog returns OK.
	 */
	protected static ToolBarManager barManager = null;// 工具栏
	protected static ShenHeInsDetailActionGroup actionGroup = null;
	private MenuManager manager = null;
	/**
	 * Table rows, handled as InsAttachmentInfo because the selection handlers cast to that type.
	 * Static; replaced by the constructor and after each successful detail edit.
	 */
	protected static ArrayList list = new ArrayList();
	/**
	 * In this class it serves only the isShenHe check in ifShouliEnable.
	 */
	protected static ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
	/**
	 * Per-instance source for detail records, branch lists, resumes, photos and the refreshed
	 * attachment list.
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	//审核按钮使能标识
	protected static boolean shenhebuttonflag;
	//登记信息 
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	//确定按钮是否可用标识
	private boolean OkButtonFlag;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	String operationType;
	/**
	 * Defaults to 0 until a caller sets it.
	 */
	int backParameter = 0;

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public ShenHeInsDetailDialog(Shell parentShell, ArrayList result,InstaurationShouLiInfo insinfo, boolean OkButtonFlag,String operationType) {
		// Assigning insinfo through this still writes the static field, so constructing another
		// dialog changes the registration record that every instance reads.
		super(parentShell);
		list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}

	/**
	 * Kept so setCursor can dispose the previous cursor before it creates a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection. It starts at 10, which matches none of the five columns
	 * (0 to 4), so a mouse-down cannot run an action until a selection event has recorded a real
	 * column.
	 */
	private int selectColums = 10;

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		//设置审核按钮使能状态
		ifShouliEnable(list);
		// The standard dialog composite gets a FormLayout, so every child below is placed by pixel
		// offsets from the top-left corner.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		final Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final FormData fd_label = new FormData();
		// Title band runs 18 to 35 px down and 25 to 767 px across, whatever the dialog width.
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);

		// Any operationType other than "inst" is treated as a certificate reissue.
		if("inst".equals(operationType)){
			label.setText("“" + insinfo.getSydwname()
					+ "” 单位设立登记提交文件");
		}else {
			label.setText("“" + insinfo.getSydwname()
					+ "” 单位重新申领证书提交文件");
		}
		
		
		final Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// fd_label_1 gets its left and right edges only after the table exists, attached to the
		// table's sides so the separator spans the table's width.
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);

		final FormData fd_table = new FormData();
		// Table fills y 60 to 320 with a 25 px margin on each side; the right edge follows the
		// dialog width.
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");

		// 表格宽度与表格长度相匹配
		tableLayout = new TableLayout();
		// Column weights 3+57+10+18+12 total 100, so in a 750 px wide table the file-name column
		// gets 57 percent, about 427 px.
		table.setLayout(tableLayout);
		//第一列
		tableLayout.addColumnData(new ColumnWeightData(3));
		// Index 0, a narrow column without a header.
		new TableColumn(table, SWT.CENTER);
		//第二列
		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		//第三列
		tableLayout.addColumnData(new ColumnWeightData(10));
		// Index 2, also without a header; a cursor selection in this column calls loadTable.
		new TableColumn(table, SWT.CENTER);
		//第四列
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");

		final ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_toolBar = new FormData();
		// Toolbar is fixed at x 295 to 665 and y 360 to 400, below the lower separator.
		fd_toolBar.left = new FormAttachment(0, 295);
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		toolBar.setLayoutData(fd_toolBar);

		barManager = new ToolBarManager(toolBar);

		Shell shell = this.getShell();
		actionGroup = new ShenHeInsDetailActionGroup(shell, this);

		// fillActionBars runs again on the same static barManager after each successful detail
		// edit.
		actionGroup.fillActionBars(barManager);

		manager = new MenuManager();

		actionGroup.fillContextMenu(manager);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());

		// Input is the static list; TableViewContentProvider and the label provider turn each
		// element into a row.
		tableViewer.setInput(list);

		// Styling and cursor setup must follow setInput, because setFontColor walks the items that
		// setInput has just created.
		setFontColor();
		setCursor();
		
		// Lower separator at y 340 to 345, spanning the table's width like the upper one.
		final Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		final FormData fd_label_1_1 = new FormData();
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
	 * 功能：		判断是否显示审核按钮
*/
	protected static void ifShouliEnable(ArrayList attachlist) {
		//提交判断
		if ("true".equals(dataManage.isShenHe(insinfo))) {

			shenhebuttonflag = true;
		} else {
			shenhebuttonflag = false;
		}
	}

	/**
	 * 功能：		打开选中文件的详细信息
*/
	private void openDetailDialog() {
		try {
			// The cursor listeners select the row before calling here, so the first selected
			// element is the row under the cursor.
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// This local insinfo is the row and hides the static registration record, which is
			// reached below as ShenHeInsDetailDialog.insinfo.
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select
					.getFirstElement();
			// Rows without the attachment flag are registration forms; the fddbr flag string then
			// splits them into the legal-person form and the legal-representative form.
			if (!insinfo.isAttachflag()) {
				//法人登记
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage2.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					// When the query returns nothing, an empty InstaurationFRInfo is edited
					// instead.
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					//审核人未登记则默认为当前操作人
					if(frinfo.getAUDITOR() == null || frinfo.getAUDITOR().length() ==0){
						frinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());
					}
					//经办日期默认为当前日期
					if(frinfo.getAUDITOR_DATE() == null || frinfo.getAUDITOR_DATE().length() ==0){
						frinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
					}
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(insinfo);
					// Opens in "new" mode and passes on this dialog's OK-button flag and operation
					// type.
					ShenHeFRDialog detailinfodialog = new ShenHeFRDialog(
							getShell(), frinfo, branchlist,"new",this.OkButtonFlag,operationType);
					int operation = detailinfodialog.open();
					// Only OK triggers a refresh. The attachment list is reloaded for the static
					// registration record, then the review flag, toolbar, table input, fonts and
					// cursor are rebuilt in that order, so the styling reaches the new items.
					if (operation == Window.OK) {
						list = dataManage2.getInsAttachmentName(ShenHeInsDetailDialog.insinfo,operationType);
						ifShouliEnable(list);
						actionGroup.fillActionBars(barManager);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}
				//法代登记
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					//审核人未登记则默认为当前操作人
					if(fddbrinfo.getAUDITOR() == null || fddbrinfo.getAUDITOR().length() ==0){
						fddbrinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());
					}
					//经办日期默认为当前日期
					if(fddbrinfo.getAUDITOR_DATE() == null || fddbrinfo.getAUDITOR_DATE().length() ==0){
						fddbrinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
					}
					ArrayList fddbrResumelist = new ArrayList();
					// Resume rows are keyed by FR_ID and APPLY_ID of the legal-representative
					// record just loaded.
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo
							.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					// Unlike the legal-person dialog, this one takes a photo path and no operation
					// type.
					ShenHeFddbrDialog detailinfodialog = new ShenHeFddbrDialog(
							getShell(), fddbrinfo, fddbrResumelist, photoUrl,
							"new",this.OkButtonFlag);
					int operation = detailinfodialog.open();
					if (operation == Window.OK) {
						list = dataManage2.getInsAttachmentName(ShenHeInsDetailDialog.insinfo,operationType);
						ifShouliEnable(list);
						actionGroup.fillActionBars(barManager);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}
			}else {
				// For attachment rows, any state other than "0" only shows the file name and state
				// name; state "0" fetches and lists the stored attachments.
				if (!"0".equals(insinfo.getAttachstate())) {
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(
							getShell(), insinfo.getFilename(), insinfo
									.getAttachStateName());
					viewannexdialog.open();
				} else {
					AttachsOperations att = new AttachsOperations();
					// Attachments are looked up by apply id, real id and attachment group id,
					// together with the application date of the static registration record.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),
							insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(),
							ShenHeInsDetailDialog.insinfo.getApplydate());
					// A null result opens nothing.
					if (attachs != null) {
						AttachsListDialog dialog = new AttachsListDialog(
								getShell(), attachs);
						dialog.open();
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a click with no selected row, ends here with a generic
			// warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	TableLayout tableLayout;
	/**
	 * Fills a Word template from a registration row and offers it through OpenOrLoadDialog;
	 * attachment rows do nothing here.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select
					.getFirstElement();
			if (!attachinfo.isAttachflag()) {
				if ("false".equals(attachinfo.getFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage2.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// Unlike openDetailDialog, the auditor is always overwritten with the current
					// user, and the apply date is copied from the static registration record.
					frinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());
					frinfo.setAPPLY_DATE(insinfo.getApplydate());
					
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(attachinfo);
					if(insinfolist!=null&&branchlist!=null){
						ReplaceMap rmap = new ReplaceMap();
						// "inst" uses the establishment application template and title, any other
						// value the reissue application; both use the same replacement map.
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法人设立登记（备案）申请书","Microsoft Word 文档",DocumentTemplate.FR_Ins_Apply_Table,rmap.getFRInsApplyMap(frinfo,branchlist));
							oold.open();
						}else {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位重新申领证书申请表","Microsoft Word 文档",DocumentTemplate.FR_ReIns_Apply_Table,rmap.getFRInsApplyMap(frinfo,branchlist));
							oold.open();
						}
						
					}
				}else {
					// Legal-representative branch: any fddbr flag string other than "false" lands
					// here.
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());
					
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null&&fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						// Both operationType branches pass the same title and template here.
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						}else {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						}
						
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * Disposes the previous TableCursor before making a new one, so repeated calls after a refresh
	 * leave a single cursor on the table.
	 */
	public void setCursor() {
		// 设置表格的TableCursor
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		// 设置TableCursor的选中时的背景色
		cursor.setBackground(table.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		// 设置TableCursor的选中时的前景色
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Syncs the table selection to the cursor row, so openDetailDialog and loadTable
				// read the row under the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				// 获取选中的列数
				int colums = cursor.getColumn();
				// Column 1 opens the detail view and column 2 generates the form; any column is
				// then recorded in selectColums.
				if (colums == 1) {

					openDetailDialog();
				}
				// 下载表单
				if (colums == 2) {

					loadTable();
				}
				// 调整选中列
				selectColums = colums;
			}
		});
		// A mouse-down on the cursor repeats the action only when its column equals the one
		// recorded by the last selection event, so clicking an already-selected cell runs it
		// again.
		cursor.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 1) {

						openDetailDialog();
					}
					// 下载表单
					if (colums == 2) {

						loadTable();
					}
				}
			}
		});

	}

	/**
	 * Sets columns 1 and 2 of each current item to 9 pt 宋体 in RGB 37,26,181. Items added later
	 * need another call, which is why it follows every setInput.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			// 设置第二列的字段的字体，字号，是否粗体，是否下划线
			table.getItem(i).setFont(
					1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
							false));
			// 设置第二列的字段的颜色
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));
			// 设置第三列的字段的字体，字号，是否粗体，是否下划线
			table.getItem(i).setFont(
					2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
							false));
			// 设置第三列的字段的颜色
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
		}

	}

	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Close button exists, bound to CANCEL_ID, so pressing it closes the dialog with
		// CANCEL.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关  闭", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// The fixed offsets above reach x 767 and y 400 inside this 800 by 600 window.
		return new Point(800, 600);
	}

	/**
	 * 实现对话框居中显示
	 */
	@Override
	protected void initializeBounds() {
		// Centering runs after super has set the initial size, so it uses the final width and
		// height.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	} // end initializeBounds

}
