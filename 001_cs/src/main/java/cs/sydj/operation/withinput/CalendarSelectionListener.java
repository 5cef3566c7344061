/*
 * Opens a calendar popup tied to the dialog's end-date field when the calendar button is pressed,
 * and places it on screen just below that field.
 */
package cs.sydj.operation.withinput;

import cs.sydj.common.CalendarDialog;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Group;

/**
 * 日历按钮监听器
 * */
class CalendarSelectionListener extends SelectionAdapter {
	/**
	 * 所属的对话框
	 */
	final HeZhunStartEndDateDialog dialog;
	private final Group group;

	/**
	 * @param hezhunstartenddatedialog
	 *            所属的对话框
	 * @param group
	 *            输入框所在的面板
	 * */
	CalendarSelectionListener(HeZhunStartEndDateDialog hezhunstartenddatedialog,Group group) {
		this.dialog = hezhunstartenddatedialog;
		this.group = group;
	}

	public void widgetSelected(SelectionEvent e) {
		// The screen position adds the shell's screen location to the offsets of the group and the
		// field, which are relative to their parents. For example, shell (100,50), group (5,10),
		// field x 120, y 90 and height 20 give x=100+5+3+120=228 and y=50+10+90+20+30=200.
		CalendarDialog cal = new CalendarDialog(dialog.shell, dialog.getEndDateText(), new Point(dialog.shell.getLocation().x+this.group.getLocation().x+3+dialog.getEndDateText().getLocation().x, dialog.shell.getLocation().y+this.group.getLocation().y+dialog.getEndDateText().getBounds().y + dialog.getEndDateText().getBounds().height+30));
		cal.open();
	}
}
