package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles a single citation suffix in the remark. The whole suffix string is both the added text
 * and the removal key.
 */
class TicketInputDialog$16 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$16(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		if (this.ticketInputDialog.button_sqcl16.getSelection()) {
			String remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第六十三条");
		} else {
			String remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第六十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
