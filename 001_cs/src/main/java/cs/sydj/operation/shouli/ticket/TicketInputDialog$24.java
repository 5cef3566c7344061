package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 07 in the note as button_slyj05 changes.
 */
class TicketInputDialog$24 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$24(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj05.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// An empty note becomes "，07", so the note leads with the separator once a code is
			// added to it.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，07");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，07", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
