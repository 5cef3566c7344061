/*
 * Shows the supervision-warning file list of one unit in a dialog and opens per-row actions
 * depending on which cell is clicked. The constructor stores the rows, the unit state and the
 * apply type, and works out canModify once. createDialogArea builds the table, fills it from
 * perInfo, and then attaches cursor listeners. Clicking column 0 runs setAction, which opens
 * attachment, logout or certificate detail dialogs. Clicking column 1 runs setTableDown, which
 * offers a filled Word template for the row.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.data.modify.DataModiyDetailLabelProvider;
import cs.sydj.operation.data.modify.dialog.CertFileInfoDialog;
import cs.sydj.operation.data.modify.dialog.LogOutFileInfoDialog;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 *监督预警文件信息窗口
 * 
 */
public class SuperviseDetailDialog extends Dialog {
	private Table table;
	private TableViewer tableViewer;
	private Label label;
	/**
	 * Rows given to the table viewer as its input; setAction and setTableDown cast the selected
	 * element to FileModel.
	 */
	private ArrayList perInfo;
	private SuperviseInfo sInfo;
	private String unitName;
	/**
	 * Unit state; it is compared against the UnitState constants and passed on to the certificate
	 * detail dialog.
	 */
	private String state;
	private boolean isModify;
	/**
	 * Apply type used only by setTableDown; setAction reads the apply type from sInfo instead.
	 */
	private String type;

	private boolean canModify = false;//flag indicate whether data can be changed
	private Composite composite;
	private TableCursor cursor;
	/**
	 * Column last handled by the table selection listener. It starts at 32, which none of the four
	 * column indices (0 to 3) can match, so a cursor mouseDown does nothing until a selection has
	 * been recorded.
	 */
	private int selectColums = 32;

	public SuperviseDetailDialog(Shell parentShell,SuperviseInfo model, String unitName, ArrayList perInfo, String state,
		boolean isModify,String type) {
		super(parentShell);
		sInfo = model;
		this.unitName = unitName;
		this.perInfo = perInfo;
		this.state = state;
		this.isModify = isModify;
		this.type=type;
		// Because && short-circuits, state is only read when isModify is true, so state must be
		// non-null in that case. For example isModify true with a frozen state gives canModify
		// false.
		if(isModify && 
			!state.equals(UnitState.FREEZE) &&
			!state.equals(UnitState.ABOLISH) &&
			!state.equals(UnitState.INVALIDATE)){
			canModify = true;
		} else {
			canModify = false;
		}
	}
	/**
	 * method for UI components, initialize 
	 * 
	 * 
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The dialog's white background is set on parent with INHERIT_FORCE before the container
		// is created, so the container and its children inherit it.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);
		
		label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label.setText("监督预警>>“" + unitName + "”的"
				+ SupervisePublic.getApplyTypeCn(sInfo.getApplyType()) + "文件列表");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height for the table area; the table fills this composite in both directions.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);
		
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		table = tableViewer.getTable();
		table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModiyDetailLabelProvider());
		
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(593);
		newColumnTableColumn.setText("文件名称");
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		// Column 1 has an empty header; clicks in it trigger setTableDown.
		newColumnTableColumn_3.setText("");
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(173);
		newColumnTableColumn_1.setText("状态");
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		// Zero width and not resizable, so column 3 takes no visible space.
		newColumnTableColumn_2.setWidth(0);
		newColumnTableColumn_2.setResizable(false);
		// This first cursor is replaced by setCursor, called from setCursorActions below, which
		// disposes it and builds the cursor that carries the mouse listener.
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		PublicUtil.setTableHeight(table);
		// The ratio string built here is "6.96:1:2:0.03", one part for each of the four columns.
		PublicUtil.setTableWidth(composite, table, 6.96 + ":1:2:0.03");
		PublicUtil.setMouseHands(table, "0#1");
		// Input must be set before setFontColor, because setFontColor only styles rows that
		// already exist as table items.
		getData();
		// Runs after the table exists, because setCursor creates a TableCursor on it.
		setCursorActions();
		setFontColor(table);
		return container;
	}
	/**
	 * method for UI components, initialize 
	 * 
	 * 
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is added, with the cancel id, so closing the dialog returns no
		// result.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}
	/**
	 * 设置大小
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	/**
	 *set title of main window
	 * 
	 * 
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("监督预警 ");
	}
	/**
	 * set file list to table
	 * 
	 * 
	 */
	private void getData() {
		Object object = perInfo;
		tableViewer.setInput(object);
	}
	/**
	 *set font and color of the first two columns of each table row
	 * 
	 * 
	 */
	private void setFontColor(Table table) {
		// Styles columns 0 and 1 of every current row with the same blue as the heading label;
		// rows added later are not restyled.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(
				0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
						false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(
				1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
						false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 *open the detail of the selected file: attachments, or the logout / certificate information depending on the apply type; whether data can be modified depends on authority
	 * 
	 * 
	 */
	private void setAction() {
		try {
			// With an empty selection, model is null and model.isAnnex() throws. The catch block
			// then shows the "cannot view" message.
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			FileModel model = (FileModel) select.getFirstElement();
			//查看附件信息
			if(model.isAnnex()){
				AttachsOperations att = new AttachsOperations();
				ArrayList attachs = att.getAttachs1(model.getApplyId(), model.getId(), model.getAttachGroupId(), model.getSubDate());
				// A null attachment list opens nothing, but the method still returns and does not
				// fall through to the apply-type branches.
				if (attachs != null){
					InsAttachmentInfo insinfo = new InsAttachmentInfo();
					insinfo.setApplyid(model.getApplyId());
					insinfo.setRealid(model.getId());
					insinfo.setFilename(model.getFileName());
					insinfo.setAttachstate(PublicUtil.getAnnexStatInDataBase(model.getAnnexStat()));
					insinfo.setATTACH_GROUP_ID(model.getAttachGroupId());
					insinfo.setAttachid(model.getAnnexId());
				    insinfo.setJbdwid(model.getHoldUnitId());
					insinfo.setSydwid(model.getUnitId());
					insinfo.setGroupid(model.getGroupId());
					// An attachment state other than "0" shows the state viewer; only "0" lists
					// the attachments themselves.
					if(!"0".equals(insinfo.getAttachstate())){
						ViewAnnexStat viewannexdialog = new ViewAnnexStat(this.getShell(), insinfo.getFilename(), model.getAnnexStat());
						viewannexdialog.open();
					}else{
						AttachsListDialog dialog = new AttachsListDialog(this.getShell(), attachs);
						dialog.open();
					}
				}
				return;
			}
			//注销情况查看文件信息
			if("3".equals(sInfo.getApplyType())){
				LogOutOperationFuHe logout = new LogOutOperationFuHe();
				ArrayList fileDetail = logout.getAdviceInfo(model,"0");
				if (fileDetail == null) {
					return;
				}
				if (!fileDetail.isEmpty()) {
					LogOutAdviseModel log = (LogOutAdviseModel) fileDetail.get(0);
					LogOutFileInfoDialog file = new LogOutFileInfoDialog(this.getShell(),log,canModify);
					file.open();
		        } else {
			    	SydjMessageDialog.openInformation(this.getShell(), "提示", "对不起，数据库中不存在相应的信息");
		        }
				return;	
			}
			//证书补领情况查看文件信息
			else if("4".equals(sInfo.getApplyType())){
				SuperviseManage dm = new SuperviseManage();
				ArrayList fileDetail = dm.getAdviceInfo(model);
				if (fileDetail == null) {
					return;
				}
				if (!fileDetail.isEmpty()) {
					CertFileInfoModel ct = (CertFileInfoModel) fileDetail.get(0);
					CertFileInfoDialog dialog = new CertFileInfoDialog(this.getShell(),ct,canModify,state);
					dialog.open();
			    } else {
				    SydjMessageDialog.openInformation(this.getShell(), "提示", "对不起，数据库中不存在相应的信息");
			    }
				return;	
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(this.getShell(), "提示", "对不起，无法查看相应的文件信息");
		}
	}
	/**
	 *when need more than one action for a mouse-click action, could invoke this method to solve this problem 
	 * 
	 * 
	 */
	private void setCursorActions(){
		this.setCursor();
		// The listener reads the cursor's current column and dispatches column 0 to setAction and
		// column 1 to setTableDown. It then records the column in selectColums, which the cursor's
		// mouseDown compares against.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cursor.getColumn();
				// The preceding cursor.getColumn() call discards its result; this line is the read
				// that is used.
				int colums = cursor.getColumn();
				if(colums == 0){
					setAction();
				}
				if(colums == 1){
					setTableDown();
				}
				selectColums = colums;
			}
		});
	}
	/**
	 *set download mode, file content could be download depended on the choosed file type 
	 * 
	 * 
	 */
	public void setTableDown(){
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			FileModel model = (FileModel) select.getFirstElement();
			// Uses the type field from the constructor. Attachment rows are skipped, so only
			// non-annex rows of type "3" or "4" get a template.
			if(type.equals("3") && !model.isAnnex()){
				LogOutTableContentModel md = new LogOutOperationShouLi().getLogOutTable(model.getApplyId(),model.getId());
				if(md == null){
					return;
				}
				ReplaceMap rmap = new ReplaceMap();
				// Fills the logout application template with the replacement map built from md and
				// lets the user open or save it.
				OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法人注销登记（备案）申请书","Microsoft Word 文档",PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"), rmap.getLogOutFileMap(md));
				oold.open();
			}
			// For type "4", a null certificate table model skips the dialog. Any exception in this
			// method is only printed, with no message to the user.
			if(type.equals("4") && !model.isAnnex()){
				CertTableContentModel md = new CertOperationShouLi().getCertTable(model.getApplyId(),model.getId());
				if(md != null){
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法人证书补领申请书","Microsoft Word 文档",PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"), rmap.getCertFileMap(md));
					oold.open();	
				}			
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 居中显示
	 */
	protected void initializeBounds() {
	    super.initializeBounds();
	    // Runs after the default bounds, which come from getInitialSize (800x600), and then
	    // centres the shell.
	    PublicUtil.setCenter(this.getShell());
	}


	/**
	 * 监听cursor鼠标事件
	 */
	public void setCursor() {
		// 表格光标代码
		if (cursor != null) {
			// Disposing first means only one cursor stays on the table when setCursor runs again.
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Moves the table selection to the cursor's row before any action runs, because
				// setAction and setTableDown read the row from the viewer's selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = ((TableCursor) arg0.getSource()).getColumn();
				// The action repeats only when the clicked column equals the one last recorded by
				// the selection listener. For example, after a selection in column 0, a further
				// mouseDown in column 0 runs setAction again, while one in column 1 does nothing.
				if (colums == selectColums) {
					if (colums == 0) {
						setAction();
					}
					if (colums == 1) {
						setTableDown();
					}
				}
			}
		});
	}
}
