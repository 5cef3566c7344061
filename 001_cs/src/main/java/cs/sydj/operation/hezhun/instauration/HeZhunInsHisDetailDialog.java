/*
 * Shows, read-only, the documents a unit submitted for its establishment registration, with the
 * unit's name in a header line above a table. The rows come from the list given to the
 * constructor, and a TableCursor sends clicks in two columns to two handlers. A click in column 1
 * opens the matching detail view: legal-person info, legal-representative info, attachment status,
 * or the attachment list. A click in column 2 fills a Word template through ReplaceMap and hands
 * it to OpenOrLoadDialog. Both handlers report any exception as the same generic warning, and the
 * dialog offers only a close button.
 */
package cs.sydj.operation.hezhun.instauration;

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

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class HeZhunInsHisDetailDialog extends Dialog {

	Composite container;
	TableViewer tableViewer;
	private Table table;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	/**
	 * Table rows; the constructor replaces this default with the caller's list, which becomes the
	 * viewer input. The click handlers cast each selected row to InsAttachmentInfo.
	 */
	protected ArrayList list = new ArrayList();
	protected ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * The application being viewed: it supplies the unit name for the header and the apply date
	 * used for attachment lookup and for the legal-person form.
	 */
	protected InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	protected boolean OkButtonFlag;
	/**
	 * "inst" picks the establishment form title and template in loadTable; any other value picks
	 * the reissue one for legal-person rows. It is also passed on to HeZhunFRDialog.
	 */
	protected String operationType;
	
	TableLayout tableLayout;

	public HeZhunInsHisDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo, boolean OkButtonFlag,String operationType) {
		super(parentShell);
		this.list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}

	/**
	 * Kept so setCursor can dispose the previous cursor before it makes a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column last recorded by the cursor's selection event. The start value 10 matches none of the
	 * five columns, so mouseDown does nothing until a selection has been recorded.
	 */
	private int selectColums = 10;

	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		label.setText("“" + insinfo.getSydwname() + "”" + " 单位设立登记提交文件");
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The separator's left and right edges attach to the table, so they can only be set once
		// the table exists.
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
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
		// Each weight is added just before its column because TableLayout pairs them by index. The
		// weights 3, 57, 10, 18 and 12 add up to 100, so the file name column takes 57% of the
		// width.
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		tableViewer.setInput(list);
		// Must run after setInput, since it styles only the items that exist at that moment.
		setFontColor();
		setCursor();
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

	/** 打开法人信息（审核、复核阶段各有其对话框） */
	protected void openFRDialog(InstaurationFRInfo frinfo, ArrayList branchlist) {
		HeZhunFRDialog detailinfodialog = new HeZhunFRDialog(getShell(), frinfo, branchlist, "history",OkButtonFlag,operationType);
		detailinfodialog.open();
	}

	/** 打开法定代表人信息 */
	protected void openFddbrDialog(InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist, String photoUrl) {
		HeZhunFddbrDialog detailinfodialog = new HeZhunFddbrDialog(getShell(), fddbrinfo, fddbrResumelist, photoUrl, "history",OkButtonFlag);
		detailinfodialog.open();
	}

	/**
	 * Reads the selected row's flags to choose a view. Form rows (attachflag false) open the
	 * legal-person dialog when isFddbrflag is "false" and the legal-representative dialog when it
	 * is "true"; any other value opens nothing. For attachment rows, a state other than "0" shows
	 * ViewAnnexStat, and "0" loads the attachments.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			// This local shadows the field of the same name, so the field is reached as
			// this.insinfo further down.
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			if (!insinfo.isAttachflag()) {
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					// If the query returns nothing, the blank record is kept so the dialog still
					// opens, with empty fields.
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(insinfo);
					openFRDialog(frinfo, branchlist);
				}
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					// Resume rows are looked up by the ids of the fetched representative; if none
					// was found, the blank record's ids are used.
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage.QueryFddbrPhoto(insinfo);
					openFddbrDialog(fddbrinfo, fddbrResumelist, photoUrl);
				}
			} else {
				if (!"0".equals(insinfo.getAttachstate())) {
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(), insinfo.getFilename(),
							insinfo.getAttachStateName());
					viewannexdialog.open();
				} else {
					AttachsOperations att = new AttachsOperations();
					// Attachments are looked up by apply id, real id and group id from the row,
					// plus the apply date of the application this dialog shows.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),this.insinfo.getApplydate());
					// A null result opens no dialog.
					if (attachs != null) {
						AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
						dialog.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Builds the printable application form for the selected row; attachment rows (attachflag
	 * true) do nothing. Rows whose getFddbrflag is "false" use the legal-person form; every other
	 * value uses the legal-representative form.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
			if (!attachinfo.isAttachflag()) {
				if ("false".equals(attachinfo.getFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// Copies the apply date from this dialog's application into the record before
					// ReplaceMap fills the template.
					frinfo.setAPPLY_DATE(insinfo.getApplydate());
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(attachinfo);
					if (insinfolist != null && branchlist != null) {
						ReplaceMap rmap = new ReplaceMap();
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人设立登记（备案）申请书", "Microsoft Word 文档",
									DocumentTemplate.FR_Ins_Apply_Table, rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}else{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位重新申领证书申请表", "Microsoft Word 文档",
									DocumentTemplate.FR_ReIns_Apply_Table,
									rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}

					}
				} else {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表",
									"Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
									rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
							oold.open();
						}else{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表",
									"Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
									rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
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
	 * Calling this again replaces the cursor instead of adding a second one. The cursor takes the
	 * system selection colours so the current cell looks selected.
	 */
	public void setCursor() {
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NULL);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Keeps the table selection on the cursor's row, because both handlers read the
				// row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}
				// Recorded even for columns 0, 3 and 4. A later click then acts only if it falls
				// in column 1 or 2 again.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Runs the action again only when the click lands in the column last recorded by a
				// selection. For example, after a selection in column 2, a click in column 2
				// rebuilds the document, but a click in column 1 does nothing.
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

	/**
	 * 设置字体颜色
	 */
	public void setFontColor() {
		// Gives columns 1 and 2, the two clickable ones, a 9-point font in blue (37, 26, 181).
		// Rows added after this call keep the default style.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a cancel-id button is created, so closing by this button returns CANCEL.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void initializeBounds() {
		// super sets the size first, and the shell is then passed to PublicUtil.setCenter.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
