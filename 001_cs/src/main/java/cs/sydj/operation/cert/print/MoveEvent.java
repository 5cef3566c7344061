/*
 * Mouse listener that drags either a Composite or a Text around its parent. MouseDown inside the
 * target's bounds records the pointer's offset from the target's top-left corner. MouseMove then
 * repositions the target by that offset until MouseUp clears it, and a dragged Composite also
 * resizes the parent to follow it. For a Text, a click outside disables it, and a double-click
 * inside enables it again, read-only and focused.
 */
package cs.sydj.operation.cert.print;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class MoveEvent implements Listener {

	/**
	 * One-slot holder for the drag offset; null means no drag is in progress.
	 */
	final Point[] offset = new Point[1];
	
	private Composite parent;
	
	private Text text = null;
	
	private Composite comp = null;

	public MoveEvent(Composite parent ,Object object) {
		this.parent = parent;
		// Any object that is not a Composite is cast to Text, so any other type throws
		// ClassCastException here.
		if(object instanceof Composite) {
			this.comp = (Composite)object;
		} else {
			this.text = (Text)object;
		}
		
	}

	public void handleEvent(Event event) {
		switch (event.type) {
		case SWT.MouseDown:
			// getBounds is in parent coordinates, so the code treats event.x and event.y as
			// parent-relative.
			Rectangle rect = (text == null ? comp : this.text).getBounds();
			if (rect.contains(event.x, event.y)) {
				Point pt1 = (text == null ? comp : this.text).toDisplay(0, 0);
				Point pt2 = parent.toDisplay(event.x, event.y);
				// Offset is the pointer minus the target origin, both in display coordinates; an
				// origin at (100,50) and a click at (130,70) give (30,20).
				offset[0] = new Point(pt2.x - pt1.x, pt2.y - pt1.y);
			}else if (text != null) {
				text.setSelection(0, 0);
				text.setEnabled(false);
			}
			break;
		case SWT.MouseUp:
			offset[0] = null;
			break;
		case SWT.MouseMove:
			if (offset[0] != null) {
				Point pt = this.offset[0];
				(text == null ? this.comp : this.text).setLocation(event.x - pt.x,
						event.y - pt.y);
				if(this.text == null) {
					// x + width > width reduces to x > 0, and the inner test to y > 0. At (30,40)
					// with size 200x100 the parent becomes 230x140.
					if(this.comp.getBounds().x + this.comp.getBounds().width > this.comp.getBounds().width) {
						if(this.comp.getBounds().y + this.comp.getBounds().height > this.comp.getBounds().height) {
							this.parent.setSize(this.comp.getLocation().x + this.comp
									.getBounds().width, this.comp.getLocation().y + this.comp
									.getBounds().height);
						}else {
							this.parent.setSize(this.comp.getLocation().x + this.comp
									.getBounds().width, this.comp
									.getBounds().height);
						}
					}else {
						if(this.comp.getBounds().y + this.comp.getBounds().height > this.comp.getBounds().height) {
							// When only y is positive, the parent width is fixed at 1000.
							this.parent.setSize(1000, this.comp.getLocation().y + this.comp
									.getBounds().height);
						}else {
							this.parent.setSize(this.comp.getBounds().width, this.comp
									.getBounds().height);
						}
					}
					this.comp.setLocation(event.x - pt.x,
							event.y - pt.y);
				}else {
					this.text.setLocation(event.x - pt.x ,
							event.y - pt.y);
				}
			}
			break;
		case SWT.MouseDoubleClick:
			Rectangle rects = (text == null ? comp : this.text).getBounds();
			if(this.text != null) {
				if (rects.contains(event.x, event.y)) {
					// The Text is enabled but left non-editable, so it can take focus while typing
					// does not change it.
					this.text.setEnabled(true);
					this.text.setEditable(false);
					this.text.forceFocus();
				}else {
					this.text.setEnabled(false);
				}
			}
			break;
		default:
			break;
		}
	}

}
