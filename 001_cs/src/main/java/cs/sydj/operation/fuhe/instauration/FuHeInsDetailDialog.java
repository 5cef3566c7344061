/*
 * Shows a dialog that lists the files submitted for one registration record and reacts to clicks
 * on the table's cells. The constructor stores the row list and the record in static fields, which
 * createDialogArea, openDetailDialog and loadTable then read. Clicking a cell in column index 1
 * opens a further dialog for that row, chosen by the row's flags. Clicking column index 2 passes a
 * document template and a replacement map to OpenOrLoadDialog. When a further dialog returns OK,
 * the list is reloaded, and setFontColor and setCursor run again because the table items are
 * rebuilt.
 */
package cs.sydj.operation.fuhe.instauration;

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

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class FuHeInsDetailDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;

	/**
	 * These static fields are shared by every instance of this dialog. Each new constructor or
	 * createDialogArea call overwrites them.
	 */
	protected static ToolBarManager barManager = null;
	protected static FuHeInsDetailActionGroup actionGroup = null;
	
	private MenuManager manager = null;
	/**
	 * Raw list of InsAttachmentInfo rows, used as the viewer input. It is replaced after an edit
	 * dialog returns OK.
	 */
	protected static ArrayList list = new ArrayList();

	protected static FuHeInstaurationDataManage dataManage = new FuHeInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();

	/**
	 * Record whose rows are listed. Its apply date is copied into generated forms and attachment
	 * queries. Methods that also use a local named insinfo reach it through the class name.
	 */
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio; 
	FormData fd_label_1;
	String operationType;
	/**
	 * Only getBackParameter and setBackParameter touch this value here.
	 */
	int backParameter = 0;
	
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Must run before open(), since createDialogArea reads list, insinfo and operationType. An
	 * operationType of "inst" selects the first title and template set; any other value selects
	 * the second.
	 */
	public FuHeInsDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo,String operationType) {
		super(parentShell);

		list = result;
		FuHeInsDetailDialog.insinfo = insinfo;
		this.operationType=operationType;
	}

	TableLayout tableLayout;
	private TableCursor cursor = null;
	/**
	 * Column last chosen through the cursor's selection event. It starts at 10, which matches no
	 * column, so mouse clicks do nothing until a selection has recorded a real column.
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
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		if("inst".equals(operationType)){
			label.setText("“"+insinfo.getSydwname()+"”"+" 单位设立登记提交文件");
		}else{
			label.setText("“"+insinfo.getSydwname()+"”"+" 单位重新申领证书提交文件");
		}

		Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The separator is attached to the table's left and right edges. Those attachments can
		// only be set here, once the table exists.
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

		// Each weight is added just before its column is created, so the weights pair with the
		// columns in order. The five weights (3+57+10+18+12) add up to 100.
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NULL);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));

		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");

		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_toolBar = new FormData();
		fd_toolBar.left = new FormAttachment(0, 295);
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		toolBar.setLayoutData(fd_toolBar);

		barManager = new ToolBarManager(toolBar);
		Shell shell = getShell();
		// The action group receives this dialog and the operation type, then fills both the
		// toolbar and the context menu manager.
		actionGroup = new FuHeInsDetailActionGroup(shell, this,operationType);
		actionGroup.fillActionBars(barManager);
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// The input must be set before setFontColor and setCursor, because table items exist only
		// after setInput.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		final Label label_1_1 = new Label(container, SWT.HORIZONTAL
				| SWT.SEPARATOR);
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
	 * Uses the row selected in the viewer, which setCursor keeps in step with the cursor row. With
	 * no selection, getFirstElement returns null. The resulting exception is caught below and
	 * reported as a warning.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// This local shadows the static record field, so the record is reached as
			// FuHeInsDetailDialog.insinfo below.
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select
					.getFirstElement();
			// Rows without the attachment flag open a data dialog. Rows with the flag go to the
			// attachment viewer in the else branch.
			if (insinfo.isAttachflag() == false) {
				// The flag is compared as a string. Any value other than "false" or "true" opens
				// nothing.
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage2.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					// If the query returns no rows, an empty InstaurationFRInfo is passed on
					// instead.
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}

					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(insinfo);

					FuHeInsFRDialog detailinfodialog = new FuHeInsFRDialog(
							getShell(), frinfo, branchlist,operationType);
					int operation = detailinfodialog.open();
					// Only an OK result reloads the rows. The new items then lose their colours
					// and cursor, so setFontColor and setCursor are run again.
					if (operation == Dialog.OK) {
						list = dataManage2.getInsAttachmentName(
								FuHeInsDetailDialog.insinfo,operationType);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}

				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					// The resume query is keyed by the FR_ID and APPLY_ID of the first Fddbr row.
					// These are read from an empty object when the first query returned nothing.
					fddbrResumelist = dataManage2.QueryFddbrResume(
							fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					FuHeInsFddbrDialog detailinfodialog = new FuHeInsFddbrDialog(
							getShell(), fddbrinfo, fddbrResumelist, photoUrl);
					int operation = detailinfodialog.open();
					if (operation == Dialog.OK) {
						list = dataManage2.getInsAttachmentName(
								FuHeInsDetailDialog.insinfo,operationType);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}
			} else {
				// An attachstate other than "0" only shows the file name and state name. Only "0"
				// fetches the attachment list.
				if(!"0".equals(insinfo.getAttachstate())){
					ViewAnnexStat viewannexdialog=new ViewAnnexStat(getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();
				}else{
					AttachsOperations att=new AttachsOperations();
					// The apply date comes from the dialog's record, not from the row.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), FuHeInsDetailDialog.insinfo.getApplydate());
					// A null result opens nothing.
					if(attachs!=null){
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
	 * Builds the replacement map for a row and hands it to OpenOrLoadDialog with a template.
	 * Attachment rows (attachflag true) do nothing here.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select
					.getFirstElement();
			if (attachinfo.isAttachflag() == false) {
				// Uses getFddbrflag, so any value other than "false" takes the Fddbr branch.
				if ("false".equals(attachinfo.getFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage2.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// Copies the record's apply date into the FR data before the map is built.
					frinfo.setAPPLY_DATE(insinfo.getApplydate());
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(attachinfo);

					if (insinfolist != null && branchlist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// "inst" selects FR_Ins_Apply_Table; any other type selects
						// FR_ReIns_Apply_Table. The same map builder is used in both cases.
						if("inst".equals(operationType)){
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人设立登记（备案）申请书",
									"Microsoft Word 文档",
									DocumentTemplate.FR_Ins_Apply_Table, rmap
									.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}else{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位重新申领证书申请表",
									"Microsoft Word 文档",
									DocumentTemplate.FR_ReIns_Apply_Table, rmap
									.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}
						
					}
				} else {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(
							fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// Both operation types open FDDBR_Ins_Apply_Table, with the same map.
						if("inst".equals(operationType)){
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表",
									"Microsoft Word 文档",
									DocumentTemplate.FDDBR_Ins_Apply_Table, rmap
									.getFDDBRInsApplyMap(fddbrinfo,
											fddbrResumelist));
							oold.open();
						}else{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表",
									"Microsoft Word 文档",
									DocumentTemplate.FDDBR_Ins_Apply_Table, rmap
									.getFDDBRInsApplyMap(fddbrinfo,
											fddbrResumelist));
							oold.open();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示",
					"系统出错！");
		}
	}

	/**
	 * Disposes the previous TableCursor before creating a new one, so only one cursor is attached
	 * to the table after each reload.
	 */
	public void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection. openDetailDialog and loadTable
				// read the row from the viewer selection, so this must happen before they run.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}
				// Records the column after acting on it, so the mouse listener can tell a click in
				// the current column.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// Acts only when the clicked column equals the last selected one. For example,
				// select a row's column 1 (selectColums becomes 1), then click column 1 again:
				// openDetailDialog runs from this listener.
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
	 * Applies the same font and the colour RGB(37,26,181) to columns 1 and 2 of every item, the
	 * two columns setCursor treats as clickable. It must be re-run after each setInput, because
	 * new items lose these settings.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {

			table.getItem(i).setFont(
					1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
							false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(
					2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
							false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Only a Cancel-ID button is created, so closing through it gives Cancel rather than OK.
	 */
	protected void createButtonsForButtonBar(Composite parent) {

		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		// The fixed 800x600 size fits the absolute offsets used in createDialogArea: table from 60
		// to 320 and toolbar from 360 to 400.
		return new Point(800, 600);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#initializeBounds()
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds has set the shell size, so the final size is
		// what gets centred.
		PublicUtil.setCenter(getShell());
	}
}
