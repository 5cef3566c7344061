package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class TicketInputDialog$42 extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketInputDialog$42(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	/**
	 * Checking appends the token "，25" to the mark string; unchecking removes every occurrence of
	 * that token from the string.
	 */
	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog._access$47(dialog).getSelection()) {
			String mark = TicketInputDialog._access$22(dialog);
			TicketInputDialog._access$23(dialog,mark+"，25");
		}else {
			TicketInputDialog._access$23(dialog,TicketInputDialog._access$22(dialog).replace("，25", ""));
		}
	}
}
