package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Records code 01 in the note while button_sqcl25 is ticked.
 */
class TicketInputDialog$18 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$18(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl25.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Example: note "，03" becomes "，03，01", and unticking then gives back "，03".
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，01");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，01", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
