/*
 * Opens the download dialog on a live display, queues a task that closes its shell by the frame,
 * and checks that open returns CANCEL_ID; headless runs are skipped.
 */
package cs.sydj.operation.cert.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class OpenAndSaveDialogTest {

	/** 文件下载: closing the window without a choice is cancel, not 打开. */
	@Test
	public void closingTheWindowReportsCancel() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			final OpenAndSaveDialog dialog = new OpenAndSaveDialog(shell, "事业单位法人证书", "Excel文件(.xls)");
			// Queued before open so that it runs inside open's blocking event loop after the shell
			// exists.
			display.asyncExec(new Runnable() {
				public void run() {
					dialog.getShell().close();
				}
			});
			assertEquals(IDialogConstants.CANCEL_ID, dialog.open());
		} finally {
			shell.dispose();
		}
	}
}
