package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles code 03 in the note from the button_sqcl27 checkbox.
 */
class TicketInputDialog$20 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$20(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl27.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			// Codes join in tick order, so ticking 03 then 01 yields "，03，01", not a sorted list.
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，03");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，03", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}
