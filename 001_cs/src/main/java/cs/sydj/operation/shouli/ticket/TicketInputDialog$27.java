package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Keeps code 10 in the note in step with button_sqcl11.
 */
class TicketInputDialog$27 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$27(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl11.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，10");
		} else {
			// Removal matches "，10" only, so codes 01 and 11 stay intact. For example, "，01，10，11"
			// becomes "，01，11".
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，10", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
