package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Adds or removes one implementing-rules citation in the remark, following the checkbox state.
 */
class TicketInputDialog$14 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$14(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl14.getSelection()){
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第五十三条");
		}else {
			// Every occurrence is removed, including any copy already present before the box was
			// ticked.
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第五十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
