package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds code 12 to the note while button_bgfd is ticked.
 */
class TicketInputDialog$29 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$29(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgfd.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，12");
		} else {
			// Unticking removes this code wherever it sits. For example, "，12，05" becomes "，05".
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，12", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
