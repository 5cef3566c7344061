/*
 * Opens SuperviseCertDialog modally in modify mode and presses OK from a queued runnable. It then
 * checks both the return code of open and the model that getAfterModify hands back.
 */
package cs.sydj.operation.supervise.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.commons.CertFileInfoModel;

public class SuperviseCertDialogTest {

	/** 证书补领 in modify mode: 确定 closes the dialog with OK and hands back the form. */
	@Test
	public void confirmInModifyModeReturnsOkWithTheForm() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			// as the server sends it: unset text is ""
			CertFileInfoModel cert = new CertFileInfoModel();
			// Every String field declared on the model is set to "" through reflection, so the
			// dialog meets empty text rather than null.
			for (Field f : CertFileInfoModel.class.getDeclaredFields()) {
				if (f.getType() == String.class) {
					f.setAccessible(true);
					f.set(cert, "");
				}
			}
			cert.setReason("证书遗失");
			final SuperviseCertDialog dialog = new SuperviseCertDialog(shell, cert, true, "正常");
			// open blocks in its own event loop. asyncExec queues the OK press so that it runs
			// inside that loop once the dialog is up.
			display.asyncExec(new Runnable() {
				public void run() {
					dialog.buttonPressed(IDialogConstants.OK_ID);
					// If OK left the dialog open, closing its shell still ends open, so the test
					// fails on the return code instead of hanging.
					if (dialog.getShell() != null) {
						dialog.getShell().close();
					}
				}
			});
			assertEquals(IDialogConstants.OK_ID, dialog.open());
			// The reason set before opening comes back unchanged in the modified model.
			assertEquals("证书遗失", dialog.getAfterModify().getReason());
		} finally {
			shell.dispose();
		}
	}
}
