package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 05 in the note from button_bgmc.
 */
class TicketInputDialog$22 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$22(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgmc.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Every code is a full-width comma and two digits, so removing "，05" cannot clip "，15"
			// or any other code.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，05");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，05", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
