package cs.sydj.operation.shouli.ticket;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class TicketInputDialog$44 extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketInputDialog$44(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	/**
	 * Checking appends the token "，27" to the mark string; unchecking removes every occurrence of
	 * that token from the string.
	 */
	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog._access$49(dialog).getSelection()) {
			String mark = TicketInputDialog._access$22(dialog);
			TicketInputDialog._access$23(dialog,mark+"，27");
		}else {
			TicketInputDialog._access$23(dialog,TicketInputDialog._access$22(dialog).replace("，27", ""));
		}
	}
}
