package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Mirrors the button_zhuxiao checkbox into the remark as one citation naming two articles.
 */
class TicketInputDialog$15 extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketInputDialog$15(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_zhuxiao.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			// There is no check for an existing copy, so the remark keeps a single copy only if
			// ticks and unticks alternate.
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第四十六、四十八条");
		} else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第四十六、四十八条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}
