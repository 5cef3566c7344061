package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 13 in the note as button_sqcl03 changes.
 */
class TicketInputDialog$30 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$30(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl03.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Codes are appended at the end, so the note lists them in the order their boxes were
			// ticked.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，13");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，13", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
