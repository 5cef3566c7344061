package priritec.gui.drag;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * A drag listener that makes the contents of a JScrollPane 
 * draggable. One can "grab" the view and move it around 
 * inside the scroll pane.
 */
public final class ScrollPaneDragListener extends AbstractDragListener {
	
	/**
	 * Scroll pane being dragged.
	 */
	private final JScrollPane scrollPane;

	/**
	 * Prevent public construction.
	 * @param scrollPane Scroll Pane being dragged
	 */
	private ScrollPaneDragListener(JScrollPane scrollPane) {
		super();
		this.scrollPane = scrollPane;
	}
	
	/**
	 * Make the contents of a scroll pane draggable. 
	 * Attaches the dragging behaviour to the actual component
	 * inside the scroll pane's Viewport. 
	 * @param scrollPane Scroll pane to make draggable
	 */
	public static void makeDraggable(JScrollPane scrollPane) {
		JViewport viewport = scrollPane.getViewport();
		// Fails at setup, since the listeners go on the viewport's view rather than on the scroll
		// pane itself.
		if (viewport == null) throw new IllegalArgumentException("The Scroll Pane must have a Viewport to be made draggable."); //$NON-NLS-1$
		Component content = viewport.getView();
		if (content == null) throw new IllegalArgumentException("The Scroll Pane Viewport must contain something to be made draggable."); //$NON-NLS-1$
		ScrollPaneDragListener dragListener = new ScrollPaneDragListener(scrollPane);
		content.addMouseListener(dragListener);
		content.addMouseMotionListener(dragListener);	
		// The draggable cursor shows over the content even before any press.
		content.setCursor(dragListener.draggableCursor);
	}
	
	/* (non-Javadoc)
	 * @see priritec.gui.drag.AbstractDragListener#dragBy(int, int)
	 */
	@Override
	protected final void dragBy(int dX, int dY) {
		JScrollBar hozScrollBar = null;
		JScrollBar verScrollBar = null;
		if (dX != 0) {
			hozScrollBar = this.scrollPane.getHorizontalScrollBar();
			// Subtracted so the content follows the pointer: dragging 10 pixels right lowers the
			// value by 10. setValue clamps to the bar's range, so a drag past an edge stops there.
			hozScrollBar.setValue(hozScrollBar.getValue()-dX);
		}
		if (dY != 0) {
			verScrollBar = this.scrollPane.getVerticalScrollBar();
			verScrollBar.setValue(verScrollBar.getValue()-dY);
		}
	}
}
