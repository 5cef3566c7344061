package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Toggles one fixed citation in the remark as the law checkbox changes, using a full-width comma
 * as the separator.
 */
class TicketInputDialog$12 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$12(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (TicketInputDialog.getLawButton(this.ticketInputDialog).getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例第十条");
		} else {
			// replace strips every copy, so text appended twice leaves none. The remark must be
			// non-null here.
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例第十条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
