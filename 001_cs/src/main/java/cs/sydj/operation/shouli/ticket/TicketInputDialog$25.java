package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds code 08 to the note for button_sqcl01 and strips it when unticked.
 */
class TicketInputDialog$25 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$25(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl01.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// The code must match the removal string exactly, or unticking leaves it behind.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，08");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，08", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
