/*
 * Drives TicketInputDialog without blocking on a live SWT display to check that the 重新申领 box
 * survives a round trip through the saved SydwInfo. The test is skipped when there is no display.
 */
package cs.sydj.operation.shouli.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;

public class TicketInputDialogTest {

	/** 受理单 with 重新申领 checked saves the item 重新申领, and a ticket that holds it opens with that box checked. */
	@Test
	public void reapplySavesAndRestoresItsOwnItem() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			SydwInfo ticket = new SydwInfo();
			ticket.setSYDW_NAME_FIRST("市图书馆");
			ticket.setLINK_MAN("张三");
			ticket.setLINK_TEL("12345678");
			ticket.setADDRESS("人民路1号");
			TicketInputDialog dialog = new TicketInputDialog(shell, ticket);
			// Without this, open would run its own event loop and would not return until the
			// dialog closed.
			dialog.setBlockOnOpen(false);
			dialog.open();
			dialog.button_chongxin.setSelection(true);
			// setSelection alone fires no SWT.Selection event, so the event is sent by hand to run
			// the dialog's listener as a real click would.
			dialog.button_chongxin.notifyListeners(SWT.Selection, null);
			// Runs the OK handling directly, and that handling fills getAfterMod.
			dialog.buttonPressed(IDialogConstants.OK_ID);
			assertEquals("重新申领", dialog.getAfterMod().getSYDW_NAME_SECOND());

			// A new dialog built from the saved record shows whether the stored item is read back
			// into the box.
			TicketInputDialog reopened = new TicketInputDialog(shell, dialog.getAfterMod());
			reopened.setBlockOnOpen(false);
			reopened.open();
			assertTrue(reopened.button_chongxin.getSelection());
			reopened.close();
		} finally {
			// Disposing the parent shell also disposes the dialog shells created under it.
			shell.dispose();
		}
	}
}
