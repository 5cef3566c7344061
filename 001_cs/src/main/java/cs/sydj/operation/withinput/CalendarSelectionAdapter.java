/*
 * Opens a CalendarDialog beside the owning dialog's text_2 field on selection, keeping the Group
 * that holds the field so the field's offset can be turned into screen coordinates.
 */
package cs.sydj.operation.withinput;

import cs.sydj.common.CalendarDialog;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Group;

class CalendarSelectionAdapter extends SelectionAdapter {
     final HeZhunCertcodeDialog dialog;
	private final Group group;

     CalendarSelectionAdapter(HeZhunCertcodeDialog dialog, Group group) {
          this.dialog = dialog;
		this.group = group;
     }
     public void widgetSelected(SelectionEvent e) {
          // Screen point is shell origin plus group offset plus field offset (x adds 3, y adds the
          // field height and 30), e.g. shell (100,50), group (0,0), field x 90, y 60, height 20
          // gives (193,160), just under the field.
          CalendarDialog cal = new CalendarDialog(
					dialog.shell,
					dialog.getText_2(),
					new Point(dialog.shell.getLocation().x + group.getLocation().x
							+ 3+
							dialog.getText_2().getLocation().x,
							dialog.shell.getLocation().y + group.getLocation().y
									+ dialog.getText_2().getBounds().y +
									dialog.getText_2().getBounds().height+30));
		cal.open();
     }
}
