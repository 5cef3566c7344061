package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Mirrors button_slyj02 into the note as code 06.
 */
class TicketInputDialog$23 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$23(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj02.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，06");
		} else {
			// Every copy of "，06" is removed, so a doubled entry from repeated appends is cleared
			// in one untick.
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，06", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
