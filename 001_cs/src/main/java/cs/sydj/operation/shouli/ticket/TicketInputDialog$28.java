package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 11 in the note from button_bgzs.
 */
class TicketInputDialog$28 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$28(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgzs.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Ticking appends without checking for an existing "，11", so the note holds one copy
			// only while ticks and unticks alternate.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，11");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，11", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
