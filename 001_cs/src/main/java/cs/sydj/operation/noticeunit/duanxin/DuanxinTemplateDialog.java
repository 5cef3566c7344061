/*
 * Modal dialog that shows one NoticeModel's template text and note for editing, labels its source
 * and type from the model's codes, and on OK saves the edit through BianGengNoticeUnitOperation
 * under the current GljgUserInfo group. createDialogArea must run before buttonPressed, because it
 * stores the shell that every message box uses and creates the two text fields the save reads. The
 * dialog closes with OK only when the save returns 1. Empty input, a declined confirmation or any
 * other result keep it open.
 */
package cs.sydj.operation.noticeunit.duanxin;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;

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

import server.sydj.operation.commons.NoticeModel;

public class DuanxinTemplateDialog extends Dialog {
	private NoticeModel nModel;
	private Text text_content;
	private Text text_note;
	/**
	 * Read once at construction; its group id and real name go with every save.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance();
	private BianGengNoticeUnitOperation oper=new BianGengNoticeUnitOperation();
	
	private Composite comp;
	private Shell shell;



	public DuanxinTemplateDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * This is the constructor the dialog needs: createDialogArea reads nModel without a null
	 * check, so a dialog built with the one-argument constructor fails when opened.
	 */
	public DuanxinTemplateDialog(Shell parent,NoticeModel nModel) {
		this(parent);
		this.nModel=nModel;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		// shell is kept for the message boxes raised later from buttonPressed, isNotNull and
		// showInfoBox.
		comp=parent;
		shell=parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		

		parent.setLayout(new GridLayout());
		
		Group group = new Group(container, SWT.NONE);
		group.setText("短信模板");
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		group.setLayout(gridLayout_2);

		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
		group.setLayoutData(gd_group);
		
		CLabel label_4 = new CLabel(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("申请来源：");
		
		CLabel label_apply_source = new CLabel(group, SWT.NONE);
		label_apply_source.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		// The model's id carries the source code: "0" and "1" each pick a label, and any other
		// value leaves the label empty.
		if("0".equals(nModel.getId())){
			label_apply_source.setText("事业单位提交");
		}else if("1".equals(nModel.getId())){
			label_apply_source.setText("登记管理机关录入");
		}
		
		CLabel label_5 = new CLabel(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("申请类型：");
		
		CLabel label_apply_type = new CLabel(group, SWT.NONE);
		label_apply_type.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		// The sender field carries the type code; for example "3" selects the third label text,
		// and a code outside 0, 1, 3, 4 and 5 leaves the label blank.
		if("0".equals(nModel.getSender())){
			 label_apply_type.setText("设立登记");
		}else if("1".equals(nModel.getSender())){
			label_apply_type.setText("变更登记");
		}else if("3".equals(nModel.getSender())){
			label_apply_type.setText("注销登记");
		}else if("4".equals(nModel.getSender())){
			label_apply_type.setText("补领登记");
		}else if("5".equals(nModel.getSender())){
			label_apply_type.setText("重新申领");
		}
		
		CLabel label = new CLabel(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("短信模板：");
		
		text_content = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		// Capped at 600 characters, so a saved template can be no longer than that.
		text_content.setTextLimit(600);
		text_content.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_content = new GridData(SWT.LEFT, SWT.CENTER, false,false, 2,1);
		gd_text_content.heightHint = 106;
		gd_text_content.widthHint = 350;
		text_content.setLayoutData(gd_text_content);
		text_content.setText(nModel.getContent());
		
		CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("备注：");
		
		text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_note.setTextLimit(600);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2,1);
		gd_text_note.heightHint = 56;
		gd_text_note.widthHint = 350;
		text_note.setLayoutData(gd_text_note);
		// The note is prefilled from the model's phone field, and only when that field is
		// non-null.
		if(nModel.getPhone()!=null){
			text_note.setText(nModel.getPhone());
		}
		
		
		return container;
	}

	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(520, 400);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Only OK goes through validation and saving; every other button goes straight to the
		// default handling.
		if(buttonId == OK){
			// isNotNull trims the field in place, so the content sent below has no surrounding
			// whitespace, and a blank entry stops here with a warning.
			if(!isNotNull(text_content, "请输入短信模板！")){
				return;
			}
			MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			mbox.setMessage("您确定修改短信模板吗?");
			mbox.setText("信息提示");
			int button_id = mbox.open();
			if (button_id != SWT.YES) {
				return;
			}
			// Sends the trimmed content and the untrimmed note, with the model's id and sender
			// identifying the template; the switch below maps each result to an outcome.
			int r=oper.updateGroupSmsTemplate(user.getGroupid(), user.getRealname(),nModel.getId(), nModel.getSender(), text_content.getText(), text_note.getText());
			// Only 1 reaches super.buttonPressed, which sets the OK return code and closes; for
			// example r = -1 shows the network message and leaves the dialog open for a retry.
			switch (r) {
			case 1:
				super.buttonPressed(buttonId);
				break;
			case 0:
				showInfoBox("数据库出错，请与管理员联系！");
				return;			
			case -1:
				showInfoBox("网络传输错误，请重试！");
				return;
			default:
				showInfoBox("未知错误，请与管理员联系！");
				return;
			}
			
		}else{
			super.buttonPressed(buttonId);
		}
		
	}
	/**
	 * Returns false when the trimmed text is empty, after warning and focusing the field; for
	 * example "  " becomes "" and fails, while " ab " becomes "ab" and passes.
	 */
	private boolean isNotNull(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}else{
			return true;
		}
	}
	/**
	 * 输入错误时提示信息
	 * @param text
	 * 			输入框
	 * @param info
	 * 			提示信息
	 */
	private void showInputErr(Text text,String info){
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		// Focus returns to the field only after the box is dismissed, since open blocks until
		// then.
		text.setFocus();
	}
	/**
	 * 信息提示
	 * @param info
	 * 			提示信息
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("短信模板");
	}

}
