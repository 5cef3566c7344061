/*
 * Thin Calendar subclass that only adds constructors: both pass the shell, text field and popup
 * position to Calendar, and the int form builds a Point first.
 */
package cs.sydj.common;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 日期选择框：即 Calendar，在 (x, y) 处弹出，选中的日期写入 text。
 */
public class CalendarDialog extends Calendar {

	public CalendarDialog(Shell parent, Text text, Point point) {
		super(parent, text, point);
	}

	public CalendarDialog(Shell parent, Text text, int x, int y) {
		this(parent, text, new Point(x, y));
	}
}
