/*
 * MessageDialog subclass that passes its seven arguments straight to the JFace constructor; the
 * static open helpers listed above are the ones inherited from MessageDialog.
 */
package cs.sydj.common;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * 系统的提示框：openInformation、openWarning、openError、openConfirm、openQuestion(shell, title, message)。
 */
public class SydjMessageDialog extends MessageDialog {

	public SydjMessageDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, String dialogMessage,
			int dialogImageType, String[] dialogButtonLabels, int defaultIndex) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels,
				defaultIndex);
	}
}
