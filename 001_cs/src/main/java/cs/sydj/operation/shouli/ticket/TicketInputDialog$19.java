package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Keeps code 02 in the note in step with button_sqcl26.
 */
class TicketInputDialog$19 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$19(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl26.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，02");
		} else {
			// With note "，01，02，05", unticking gives "，01，05", and the other codes keep their
			// order.
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，02", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
