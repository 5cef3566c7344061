package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds or strips a citation listing four articles, tied to the button_slyj07 checkbox.
 */
class TicketInputDialog$17 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$17(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj07.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条");
		} else {
			// Removal needs the exact text appended above. Changing one string without the other
			// leaves stale citations.
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
