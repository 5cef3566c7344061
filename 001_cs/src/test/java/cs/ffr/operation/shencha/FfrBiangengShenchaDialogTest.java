/*
 * Drives the review dialog on a live SWT display. A task queued before open presses button 7, then
 * closes the dialog's own shell by its frame. A nested task, queued before the press, closes any
 * MessageDialog shell still up, and the blocking open must then report CANCEL_ID.
 */
package cs.ffr.operation.shencha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class FfrBiangengShenchaDialogTest {

	/** 审查 变更: 审查退回 with no reason, then the window closed, is no return. */
	@Test
	public void aReturnRefusedForAnEmptyReasonThenClosedReportsCancel() {
		// Skipped rather than failed when there is no display, since real shells are needed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		final Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			final FfrBiangengShenchaDialog dialog = new FfrBiangengShenchaDialog(shell, new InstaurationFRInfo(),
					new InstaurationFRInfo(), "", 1);
			// Queued before open so that it runs inside open's blocking event loop, once the
			// dialog shell exists.
			display.asyncExec(new Runnable() {
				public void run() {
					// closes the "请输入退回理由！" warning, then the dialog by its frame
					display.asyncExec(new Runnable() {
						public void run() {
							for (Shell s : display.getShells()) {
								if (s.getData() instanceof MessageDialog) {
									s.close();
								}
							}
						}
					});
					dialog.buttonPressed(7);
					dialog.getShell().close();
				}
			});
			assertEquals(IDialogConstants.CANCEL_ID, dialog.open());
		} finally {
			shell.dispose();
		}
	}
}
