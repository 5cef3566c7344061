/*
 * A JFace dialog that collects a reason for sending a unit's annual check back and submits it.
 * createDialogArea builds a multi-line field prefilled with a default reason. buttonPressed
 * validates that the trimmed text is not blank and stores it as the unit's notes. It then asks for
 * confirmation and calls BulltinOperation.doBackAnnualCheckNote, closing the dialog only when that
 * returns 1.
 */
package cs.sydj.operation.bulletin;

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

import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckNoteDialog extends Dialog {
     
	private Text text_accept_note;
	private Shell shell;
	private UnitInfoModel annualCheck; 
    /**
     * No code in this class changes this from 0, so the text stays editable and both buttons are
     * created; a value of 2 would make the field read-only, and any non-zero value would leave the
     * button bar empty.
     */
    private int oprtType = 0;
    /**
     * Create the dialog.
     * @param parentShell
     */
    public AnnualCheckNoteDialog(Shell parentShell) {
        super(parentShell);
    }
    /**
     * Create the dialog.
     * @param parentShell
     */
    public AnnualCheckNoteDialog(Shell parentShell, UnitInfoModel annualCheck) {
        super(parentShell);
        this.annualCheck = annualCheck;
    }
    @Override
    protected Control createDialogArea(Composite arg0) {
    	
        Composite container = (Composite) super.createDialogArea(arg0);
        // Kept as the parent for the confirmation and warning message boxes.
        shell = arg0.getShell();
        arg0.setBackgroundMode(SWT.INHERIT_DEFAULT);
        arg0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        arg0.setLayout(new GridLayout());
        
        Group group = new Group(container, SWT.NONE);
        group.setText("退回");
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 3;
        group.setLayout(gridLayout_2);
        GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
        group.setLayoutData(gd_group);
        
        CLabel label_5 = new CLabel(group, SWT.NONE);
        label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_5.setText("退回原因");

        text_accept_note = new Text(group, (oprtType == 2 ? SWT.V_SCROLL | SWT.READ_ONLY : SWT.V_SCROLL) | SWT.MULTI | SWT.BORDER
                | SWT.WRAP);
        // Caps the reason at 2000 characters.
        text_accept_note.setTextLimit(2000);
        text_accept_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_note = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
        gd_text_note.heightHint = 220;
        gd_text_note.widthHint = 250;
        text_accept_note.setLayoutData(gd_text_note);
        // Because of this default, OK passes validation unless the user clears the field.
        text_accept_note.setText("依电话申请退回");
        

        return container;
    }
    /**
     * Create contents of the button bar.
     * @param parent
     */
    protected void createButtonsForButtonBar(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        if (oprtType == 0) {
            createButton(parent, IDialogConstants.OK_ID, "确定", true);
            createButton(parent, IDialogConstants.CANCEL_ID,
                    "取消", false);
        }
    }
    /**
     * Return the initial size of the dialog.
     */
    protected Point getInitialSize() {
        return new Point(400, 400);
    }
    
    @Override
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) { 
			// A blank reason shows a warning and keeps the dialog open.
			if (doPreprocess(buttonId)) {
				MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO
						| SWT.ICON_QUESTION);
				mbox.setMessage("确定要执行退回操作吗?");
				mbox.setText("信息提示");
				int button_id = mbox.open();
				// Answering No keeps the dialog open without calling the server.
				if (button_id == SWT.YES) { 
				    BulltinOperation dataManage = new BulltinOperation();
					int r = dataManage.doBackAnnualCheckNote(this.annualCheck);
                    // Maps -1 to a network error, 0 to a database error and 1 to success; any
                    // other code is unknown. Only 1 reaches super.buttonPressed, which closes the
                    // dialog with the OK return code.
                    switch (r) {
                    case -1:
                        showInfoBox("网络传输错误，请重试！");
                        return;
                    case 0:
                        showInfoBox("数据库出错，请与管理员联系！");
                        return;
                    case 1:
                        break;
                    default:
                        showInfoBox("未知错误，请与管理员联系！");
                        return;
                    }
                    super.buttonPressed(buttonId);
				}
			}else
				showInfoBox("退回原因不能为空！");
		} else
			super.buttonPressed(buttonId);
    }
    /**
     * On success the trimmed text is written into the unit's notes before the confirmation, so the
     * model keeps the note even if the user then answers No.
     */
    private boolean doPreprocess(int buttonId) {  
            if (isNotNull(this.text_accept_note)) {
                this.annualCheck.setNotes(this.text_accept_note.getText().trim());
                return true;
            } 
            return false;
    }

	private boolean isNotNull(Text text) { 
		// Trims the widget text in place, so "  abc " is shown as "abc" and is counted as
		// non-blank.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() != 0) {
			return true;
		}
		text.setText(text.getText().trim());
		return false;
	}
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Sets the window title, which the shell shows when the dialog opens.
        newShell.setText("备注");
    }
}
