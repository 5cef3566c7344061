package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class TicketInputDialog$36 extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketInputDialog$36(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	/**
	 * Checking appends the token "，19" to the mark string; unchecking removes every occurrence of
	 * that token from the string.
	 */
	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_sqcl08.getSelection()) {
			String mark = TicketInputDialog._access$22(dialog);
			TicketInputDialog._access$23(dialog,mark+"，19");
		}else {
			TicketInputDialog._access$23(dialog,TicketInputDialog._access$22(dialog).replace("，19", ""));
		}
	}
}
