package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds code 04 to the note when button_sqcl28 is ticked and removes it when unticked.
 */
class TicketInputDialog$21 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$21(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl28.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，04");
		} else {
			// getNote must not return null here, because replace is called on its result directly.
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，04", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
