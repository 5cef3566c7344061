package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds code 16 to the note on tick and strips it on untick, for button_sqcl10.
 */
class TicketInputDialog$33 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$33(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl10.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Example: note "，08" becomes "，08，16" when ticked, and unticking restores "，08".
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，16");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，16", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
