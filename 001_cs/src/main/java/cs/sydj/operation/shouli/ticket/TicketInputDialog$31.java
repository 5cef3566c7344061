package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Keeps code 14 in the note in step with button_sqcl04.
 */
class TicketInputDialog$31 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$31(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl04.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，14");
		} else {
			// replace needs a non-null note. An empty note is accepted and stays empty.
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，14", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
