package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 15 in the note from button_bgzz.
 */
class TicketInputDialog$32 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$32(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgzz.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，15");
		} else {
			// Removing "，15" leaves "，05" and "，01" untouched, since each code is a comma and two
			// digits.
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，15", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
