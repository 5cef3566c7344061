/*
 * Edits a stored custom reply in a modal JFace dialog. The dialog area shows a heading, a
 * separator and a wrapping, scrolling text box filled with the content passed in. Pressing 保存
 * sends the group id and the edited text through OtherHandle.oprtFfrNotice. A "0" reply reports
 * success and closes the dialog; any other reply reports failure and keeps the dialog open so the
 * user can try again.
 */
package cs.ffr.operation.notice;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.other.OtherHandle;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 自定义回复
 * */
public class FfrNoticeCustomizeEditDialog extends Dialog {
    /**
     * Created in createDialogArea and read in buttonPressed, so it exists only once the dialog
     * area has been built.
     */
    private Text text;
    /**
     * Passed unchanged as the first argument of oprtFfrNotice on every save.
     */
    private String groupId;
    /**
     * Initial text for the box; SWT Text.setText rejects null, so callers must pass a non-null
     * string.
     */
    private String content;

    
    public FfrNoticeCustomizeEditDialog(Shell parentShell,String groupId,String content) {
        super(parentShell);
        this.groupId = groupId;
        this.content = content;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The composite from super comes with its own layout, which is replaced next by a
        // GridLayout with 25-pixel margins on the left, right and top.
        Composite container = (Composite) super.createDialogArea(parent);
        
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginRight = 25;
        gridLayout.marginLeft = 25;
        gridLayout.marginTop = 25;
        container.setLayout(gridLayout);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        Label label = new Label(container, SWT.NONE);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label.setForeground(SWTResourceManager.getColor(37, 26, 181));
        label.setText("回复意见");
        Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        text = new Text(container, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        // The user cannot type more than 2000 characters into the box.
        text.setTextLimit(2000);//限制长度2000
        // Fills the width but takes a fixed 220-pixel height hint instead of grabbing vertical
        // space; longer text scrolls.
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_text.heightHint = 220;
        text.setLayoutData(gd_text);
        text.setText(this.content);
        return container;
    }
    protected void createButtonsForButtonBar(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Passing true makes 保存 the default button, so Enter also takes the save path in
        // buttonPressed.
        createButton(parent, IDialogConstants.OK_ID, "保存",true);
        createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
    }
    /**
     * Fixed 500x375 size, used instead of the computed preferred size.
     */
    protected Point getInitialSize() {
        return new Point(500, 375);
    }
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("修改自定义回复意见");
    } 
    protected void buttonPressed(int buttonId) {
        // Only the 保存 button (IDialogConstants.OK_ID) sends the edited text; 取消 goes
        // straight to the default handling.
        if(buttonId == IDialogConstants.OK_ID){
            OtherHandle oh = new OtherHandle();
            // The result of oprtFfrNotice is turned into a string and compared with "0" below.
            String reply = String.valueOf(oh.oprtFfrNotice(groupId, text.getText()));
            // Any reply other than "0" shows an error and keeps the dialog open.
            if(reply!=null&&"0".equals(reply)){
                // Opened with a null parent shell rather than this dialog's shell.
                SydjMessageDialog.openInformation(null,"","保存成功！");
            }else{
                SydjMessageDialog.openError(null,"","保存失败！");
                // Returning skips super.buttonPressed, so the dialog and the typed text stay as
                // they were.
                return;
            }
        }
        // This is reached for 取消 and for a successful save, and closes the dialog.
        super.buttonPressed(buttonId);
    }
}
