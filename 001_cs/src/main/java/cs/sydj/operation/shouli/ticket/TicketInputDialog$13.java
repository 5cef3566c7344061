package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds this citation to the remark on tick and removes it on untick.
 */
class TicketInputDialog$13 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$13(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl13.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例第十三条");
		} else {
			// This text must not be a substring of another citation, or unticking would cut into
			// that one.
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例第十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
