package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 09 in the note as button_sqcl05 changes.
 */
class TicketInputDialog$26 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$26(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl05.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Example: "，02" plus this code gives "，02，09", and unticking 02 afterwards leaves
			// "，09".
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，09");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，09", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
