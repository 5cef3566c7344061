package priritec.gui.drag;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

import priritec.system.manage.BasicResourceManager;

/**
 * MouseListener implementation that adds dragging to components it is applied to.
 * <p>
 * Subclass this for custom scrolling solutions.
 */
public abstract class AbstractDragListener extends MouseInputAdapter {
	/**
	 * Cursor to display in a draggable component.
	 */
	public final Cursor draggableCursor = BasicResourceManager.createDraggableCursor();
	
	/**
	 * Cursor to display while a component is actively being 
	 * dragged.
	 */
	private Cursor draggingCursor = BasicResourceManager.createDraggingCursor();
	
	/**
	 * Scratch pad point, used to store the last point a click/drag 
	 * loop was located at.
	 */
	private final Point pressPoint = new Point();
	
	/**
	 * Is the listener currently tracking a drag?
	 */
	private boolean dragging = false;
	
	/**
	 * Create a drag listener.
	 */
	public AbstractDragListener() {}
	
	/**
	 * Move the component by a given amount.
	 * This should do whatever necessary to notify the 
	 * draggable that the position has changed.
	 * @param dx Horizontal distance dragged
	 * @param dy Vertical distance dragged
	 */
	protected abstract void dragBy(int dx, int dy);

	/**
	 * Call the dragBy() method based on the movements 
	 * of the mouse while the left 
	 * mouse button is depressed.
	 * @see javax.swing.event.MouseInputListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		if (dragging) {
			int dX = 0;
			int dY = 0;
			Object source = e.getSource();
			Component c = (Component)source;
			// Converted to root-component coordinates rather than c's own: scrolling moves c, so
			// local coordinates would shift under a still mouse.
			Point currentPoint = SwingUtilities.convertPoint(c, 
															 e.getX(), 
															 e.getY(), 
															 null);
			// Deltas run from the last handled point: pressed at (100, 50) and dragged to (110,
			// 45) gives dragBy(10, -5), then (110, 45) becomes the new reference.
			dX = currentPoint.x - this.pressPoint.x;
			dY = currentPoint.y - this.pressPoint.y;
			if ((dX != 0) || (dY != 0)) {
				this.dragBy(dX, dY);				
				this.pressPoint.x = currentPoint.x;
				this.pressPoint.y = currentPoint.y;
			}
			// Consumed only while a left-button drag is tracked.
			e.consume();
		}
	}

	/**
	 * Initiate drag-monitoring only for the left button.
	 * @see javax.swing.event.MouseInputListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// Any other button clears the flag, so right or middle drags never move the view.
		this.dragging = (e.getButton() == MouseEvent.BUTTON1);
		if (this.dragging) {
			Object source = e.getSource();
			Point currentPoint = SwingUtilities.convertPoint((Component)source, 
						 									 e.getX(), 
						 									 e.getY(), 
						 									 null);
			this.pressPoint.x = currentPoint.x;
			this.pressPoint.y = currentPoint.y;
			((Component)source).setCursor(this.draggingCursor);			
		}
	}

	/**
	 * Restore the draggable cursor.
	 * @see javax.swing.event.MouseInputListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		// The flag stays set after release; the next press recomputes it.
		if (this.dragging) {
			((Component)e.getSource()).setCursor(this.draggableCursor);
		}
	}
}
