/*
 * Shows a dialog for viewing or editing the acceptance, audit and approval notes of one
 * supervision record and saving them through SuperviseManage. The constructor turns the record's
 * type and state codes into labels, createDialogArea builds the form and fills it through
 * resetinfo, and createButtonsForButtonBar chooses buttons from oprtType. The apply state code
 * decides which note boxes are enabled, and which ones doPreprocess checks and copies back into
 * the shared SuperviseInfo. buttonPressed runs doPreprocess, asks for confirmation, calls
 * doOprtSuperviseNote, and closes with the OK code only when that call returns 1.
 */
package cs.sydj.operation.supervise;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

/**
 * 事业机构备注修改对话框
 * 
 */
public class SuperviseNoteDialog extends Dialog {
	/**
	 * Display labels set in the constructor; a code with no mapping leaves its label empty, so
	 * that row shows blank.
	 */
	private String applyType = "";	
	private String applyState = "";

	private Text text_accept_note;
	
	private Text text_auditor_note;

	private Text text_approve_note;

	/**
	 * Template that resetinfo puts in any empty note box; isNotNull treats a box that still holds
	 * exactly this text as unfilled.
	 */
	private String formatNote = "事由：\r\n批准人：";

	/**
	 * Set in createDialogArea and used by every message box and by the view-mode focus call; JFace
	 * builds the dialog area before the button bar, so it is set before createButtonsForButtonBar
	 * reads it.
	 */
	private Shell shell;

	/**
	 * Record being edited; doPreprocess writes the trimmed notes into it before the confirmation
	 * prompt, so the caller's object is changed even if the user declines or the save fails.
	 */
	private SuperviseInfo superviseInfo;

	// 操作类型:0添加，1修改,2查看
	private int oprtType = 0;

	/**
	 * Custom button id passed to createButton for the modify button and matched in buttonPressed.
	 */
	private static int UPDATE = 23581321;

	/**
	 * Button id matched in buttonPressed to refill the boxes through resetinfo.
	 */
	private static int RESET = 12318532;

	public SuperviseNoteDialog(Shell parentShell) {
		super(parentShell);
	}

	public SuperviseNoteDialog(Shell parentShell, SuperviseInfo superviseInfo,
			int oprtType) {
		super(parentShell);
		this.superviseInfo = superviseInfo;
		this.oprtType = oprtType;
		// Maps the type code to a label, e.g. "1" gives the change-registration label; other
		// codes, including "2", leave applyType empty.
		if ("0".equals(superviseInfo.getApplyType())) {
			applyType = "设立登记";
		} else if ("1".equals(superviseInfo.getApplyType())) {
			applyType = "变更登记";
		} else if ("3".equals(superviseInfo.getApplyType())) {
			applyType = "注销登记";
		} else if ("4".equals(superviseInfo.getApplyType())) {
			applyType = "证书补领";
		}else if ("5".equals(superviseInfo.getApplyType())) {
			applyType = "重新申领";
		}
		
		// Only states "0", "1", "2" and "30" get a label here; SupervisePublic.getApplyStateCn
		// covers more codes.
		if ("0".equals(superviseInfo.getApplyState())) {
			applyState = "待受理";
		} else if ("1".equals(superviseInfo.getApplyState())) {
			applyState = "待审核";
		} else if ("2".equals(superviseInfo.getApplyState())) {
			applyState = "待核准";
		} else if ("30".equals(superviseInfo.getApplyState())) {
			applyState = "待通知";
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		shell = parent.getShell();

		// Makes child controls inherit the white background set on the parent.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		parent.setLayout(new GridLayout());

		// Three-column grid: each caption sits in column one, and its value or text box spans the
		// other two.
		Group group = new Group(container, SWT.NONE);
		group.setText("备注");

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		group.setLayout(gridLayout_2);

		GridData gd_group = new GridData(GridData.FILL, GridData.FILL,
				true, true);
		group.setLayoutData(gd_group);

		// 统一社会信用代码
		CLabel label_1 = new CLabel(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("统一社会信用代码：");

		CLabel label_unifyCode = new CLabel(group, SWT.NONE);
		label_unifyCode.setLayoutData(new GridData(
				SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_unifyCode.setText(superviseInfo.getUnifyCode());

		// 单位名称
		CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("单位名称：");

		CLabel label_sydwname = new CLabel(group, SWT.NONE);
		label_sydwname.setLayoutData(new GridData(
				SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_sydwname.setText(superviseInfo.getSydwNameFirst());

		// 在办业务
		CLabel label_3 = new CLabel(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("在办业务：");

		CLabel label_applytype = new CLabel(group, SWT.NONE);
		label_applytype.setLayoutData(new GridData(
				SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_applytype.setText(applyType);
		
		// 业务状态
		CLabel label_4 = new CLabel(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("业务状态：");

		CLabel label_applystate = new CLabel(group, SWT.NONE);
		label_applystate.setLayoutData(new GridData(
				SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_applystate.setText(applyState);

		// 受理备注
		CLabel label_5 = new CLabel(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("受理备注：");

		// View mode (oprtType 2) makes all three boxes read-only; the limit caps typed input at
		// 2000 characters.
		text_accept_note = new Text(group, SWT.WRAP
				| SWT.V_SCROLL | SWT.MULTI | SWT.BORDER
				|(oprtType == 2 ? SWT.READ_ONLY : SWT.NONE));
		text_accept_note.setTextLimit(2000);
		text_accept_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridData gd_text_note = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_text_note.heightHint = 40;
		gd_text_note.widthHint = 400;
		text_accept_note.setLayoutData(gd_text_note);

		// 审核备注
		CLabel label_6 = new CLabel(group, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_6.setText("审核备注：");
		
		text_auditor_note = new Text(group, SWT.WRAP
				| SWT.V_SCROLL | SWT.MULTI | SWT.BORDER
				|(oprtType == 2 ? SWT.READ_ONLY : SWT.NONE));
		text_auditor_note.setTextLimit(2000);
		text_auditor_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_auditor_note = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_auditor_note.heightHint = 40;
		gd_auditor_note.widthHint = 400;
		text_auditor_note.setLayoutData(gd_auditor_note);
		
		// 核准备注
		CLabel label_7 = new CLabel(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_7.setText("核准备注：");
		
		text_approve_note = new Text(group, SWT.WRAP
				| SWT.V_SCROLL | SWT.MULTI | SWT.BORDER
				|(oprtType == 2 ? SWT.READ_ONLY : SWT.NONE));
		text_approve_note.setTextLimit(2000);
		text_approve_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_approve_note = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_approve_note.heightHint = 40;
		gd_approve_note.widthHint = 400;
		text_approve_note.setLayoutData(gd_approve_note);
		
		// Boxes for later stages are disabled: state "0" leaves only the acceptance note editable,
		// "1" adds the audit note, and "2" or any other state keeps all three enabled.
		if("0".equals(superviseInfo.getApplyState())){
			//待受理添加/修改备注只可录入受理备注，其它由后续人员添加 
			text_auditor_note.setEnabled(false);
			text_approve_note.setEnabled(false);
		}else if("1".equals(superviseInfo.getApplyState())){
			//待审核添加/修改备注只可录入受理和审核备注，核准备注由后续人员添加
			text_approve_note.setEnabled(false);
		}else if("2".equals(superviseInfo.getApplyState())){
			//待核准添加/修改备注录入受理和审核备注可由后续人员更改，核准备注可以修改
		}
		
		// Every branch calls resetinfo, so add, modify and view all start from the stored notes or
		// the template.
		switch (oprtType) {
		case 0:
			// 新增
			resetinfo();
			break;
		case 1:
			// 修改
			resetinfo();
			break;
		case 2:
			// 查看
			resetinfo();
			break;
		default:
			resetinfo();
			break;
		}
		return container;
	}

	// 重置信息
	private void resetinfo() {
		// Each box shows its stored note when that note is non-null and non-empty, and the
		// template formatNote otherwise.
		if(superviseInfo.getAcceptNote() != null && superviseInfo.getAcceptNote().length() > 0){
			text_accept_note.setText(superviseInfo.getAcceptNote());
		}else{
			text_accept_note.setText(formatNote);
		}
		
		if(superviseInfo.getAuditorNote() != null && superviseInfo.getAuditorNote().length() > 0){
			text_auditor_note.setText(superviseInfo.getAuditorNote());
		}else{
			text_auditor_note.setText(formatNote);
		}
		
		if(superviseInfo.getApproveNote() != null && superviseInfo.getApproveNote().length() > 0){
			text_approve_note.setText(superviseInfo.getApproveNote());
		}else{
			text_approve_note.setText(formatNote);
		}
		
		
	}

	// 创建按钮
	protected void createButtonsForButtonBar(Composite parent) {
		// Add mode gets confirm and cancel, modify mode gets the UPDATE button and close, and any
		// other mode gets only a close button, which becomes the default.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// 添加
		if (oprtType == 0) {
			createButton(parent, IDialogConstants.OK_ID, "确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
			
		} else if (oprtType == 1) {
			// 修改
			createButton(parent, UPDATE, "修改", true);
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
			
		} else {
			// 查看
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", true);
			shell.setFocus();
		}
	}

	protected Point getInitialSize() {
		// Fixed starting size of 600 by 500 pixels, whatever the content.
		return new Point(600, 500);
	}

	// 设置动作
	@Override
	protected void buttonPressed(int buttonId) {
		// Add path: after validation the user must confirm, because added notes cannot be deleted;
		// the server result then picks a message or closes the dialog.
		if (buttonId == IDialogConstants.OK_ID) {
			if (doPreprocess(buttonId)) {
				MessageBox mbox = new MessageBox(shell,SWT.ICON_QUESTION | SWT.YES | SWT.NO);
				mbox.setMessage("新增备注信息将不能删除，确定执行操作吗?");
				mbox.setText("信息提示");
				int button_id = mbox.open();
				if (button_id == SWT.YES) {
					SuperviseManage dataManage = new SuperviseManage();
					// Return codes: -1 network transfer error, 0 database error, 1 success,
					// anything else unknown error; only 1 closes the dialog, and the other codes
					// keep it open for a retry.
					int r = dataManage.doOprtSuperviseNote(superviseInfo,oprtType);
					switch (r) {
					case -1:
						showInfoBox("网络传输错误，请重试！");
						break;
					case 0:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case 1:
						// buttonId is OK_ID here, so the base class closes the dialog with the OK
						// return code.
						super.buttonPressed(buttonId);
						break;
					default:
						showInfoBox("未知错误，请与管理员联系！");
						break;
					}
				}
			}
		} else if (buttonId == UPDATE) {
			if (doPreprocess(buttonId)) {
				MessageBox mbox = new MessageBox(shell,SWT.ICON_QUESTION | SWT.YES | SWT.NO);
				mbox.setMessage("确定修改信息吗?");
				mbox.setText("信息提示");
				int button_id = mbox.open();
				if (button_id == SWT.YES) {
					SuperviseManage dataManage = new SuperviseManage();
					int r = dataManage.doOprtSuperviseNote(superviseInfo,oprtType);
					switch (r) {
					case -1:
						showInfoBox("网络传输错误，请重试！");
						break;
					case 0:
						showInfoBox("数据库出错，请与管理员联系！");
						break;
					case 1:
						// A successful update closes the dialog with the OK return code, the same as
						// adding.
						super.buttonPressed(IDialogConstants.OK_ID);
						break;
					default:
						showInfoBox("未知错误，请与管理员联系！");
						break;
					}
					
				}
			}
		} else if (buttonId == RESET) {
			// Refills all three boxes from superviseInfo's current notes and drops unsaved edits.
			resetinfo();
		} else {
			// Cancel and close buttons fall through to the base class, which closes with the
			// cancel return code.
			super.buttonPressed(buttonId);
		}
	}

	// 执行操作之前执行对操作参数进行处理，如去左右空格等
	// 返回值为false则不继续执行操作，否则相反
	private boolean doPreprocess(int buttonId) {
		// Only states "0", "1" and "2" can save, and any other state returns false with no
		// message. For a valid state, each enabled box must pass isNotNull before the trimmed
		// texts are copied into superviseInfo.
		String applyState = superviseInfo.getApplyState();
		if("0".equals(applyState)){
			//待受理备注只录入受理备注
			if (isNotNull(text_accept_note,applyState)) {
				superviseInfo.setAcceptNote(text_accept_note.getText().trim());
				return true;
				}
		}else if("1".equals(applyState)){
			//待审核备注录入受理和审核备注
			if (isNotNull(text_accept_note,applyState) && isNotNull(text_auditor_note,applyState)) {
				superviseInfo.setAcceptNote(text_accept_note.getText().trim());
				superviseInfo.setAuditorNote(text_auditor_note.getText().trim());
				return true;
				}
		}else if("2".equals(applyState)){
			//待核准备注录入受理和审核备注核准备注
			if (isNotNull(text_accept_note,applyState) && isNotNull(text_auditor_note,applyState) && isNotNull(text_approve_note,applyState)) {
				superviseInfo.setAcceptNote(text_accept_note.getText().trim());
				superviseInfo.setAuditorNote(text_auditor_note.getText().trim());
				superviseInfo.setApproveNote(text_approve_note.getText().trim());
				return true;
				}
		}else{
			return false;
		}
		
		//若备注均为空，则弹出检错提示 
		showInputErr("请输入要修改的备注信息!");
		return false;
	}

	// 检查输入框数据
	// 返回值:true 合法输入
	private boolean isNotNull(Text text,String applyState) {
		// Writes the trimmed text back into the box, so surrounding whitespace also disappears on
		// screen.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			return false;
		} else {
			// After the empty check on the given box, the template check reads fixed boxes, not
			// the argument: in state "1", with the acceptance box still holding the template and
			// the audit box edited, both calls return true and the template text is saved as the
			// acceptance note.
			if ("0".equals(applyState)) {
				// 待受理
				if (formatNote.equals(text_accept_note.getText().trim())) {
					return false;
				}
			} else if ("1".equals(applyState)) {
				// 待审核
				if (formatNote.equals(text_accept_note.getText().trim())
						&& formatNote.equals(text_auditor_note.getText()	.trim())) {
					return false;
				}
			} else if ("2".equals(applyState)) {
				// 待核准
				if (formatNote.equals(text_accept_note.getText().trim())
						&& formatNote.equals(text_auditor_note.getText().trim())
						&& formatNote.equals(text_approve_note.getText().trim())) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	// 错误提示
	private void showInputErr(String info) {
		// Warning box with a single OK button that blocks until closed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		
	}

	/**
	 * Same warning box as showInputErr, used for the server result messages.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	// 创建标题
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("备注");
	}

}
