package jpdf.printer.swing;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.text.AttributeSet;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import jpdf.wrap.text.ViewWrapper;

/**
 * Root view wrapping a single view for a component.
 */
final class RootView extends ViewWrapper {
	/**
	 * The factory for the wrapped views.
	 */
	private ViewFactory viewFactory = null;

  	/**
  	 * The component holding this view.
  	 */
  	private JComponent container = null;

	/**
	 * The width set in the Root View.
	 */
	private int width = 0;
	
	/**
	 * @param container		The component holding this view.
	 * @param factory		The factory for the wrapped views.
	 * @param view			The wrapped view.
	 */
	public RootView(JComponent container, ViewFactory factory, View view) {
		super(view);
		// Both fields are set before the wrapped view gets this view as parent below, since a view
		// may ask its parent for the container or the factory while being attached.
		this.container = container;
		this.viewFactory = factory;

		/*
		 * Set our wrapper view as parent of the wrapped view.
		 */ 
		view.setParent(this);
		
		/*
		 * Set the size according to the preferred spans of the wrapped view.
		 */
		setSize(view.getPreferredSpan(View.X_AXIS), view.getPreferredSpan(View.Y_AXIS));
	}
								
	/**
	 * This method always returns null.
	 */
	@Override
	public final AttributeSet getAttributes() {
		// Nothing is inherited from the root.
		return null;
	}

	/**
	 * Retrieves the component holding this view.
	 */
	@Override
	public final Container getContainer() {
		return container;
	}

	/**
	 * Retrieves the maximum span of the node.
	 */
	@Override
	public final float getMaximumSpan(int axis) {
		// No upper limit on either axis.
		return Integer.MAX_VALUE;
	}

	/**
	 * Returns the preferred span.
	 * For the X_AXIS, the width saved by setSize() is returned.
	 * For the other axis, the span of the wrapped view is returned.
	 */
	@Override
	public final float getPreferredSpan(int axis) {
	{
	 if (axis == View.X_AXIS) {
	 	// The stored width is an int. For example, setSize(120.7f, h) gives a preferred width of
	 	// 120.
	 	return width;
	 }
	 else {
	 	// The height follows the wrapped view, which received the unrounded size.
	 	return TARGET_VIEW.getPreferredSpan(axis);
	 }
	}
}

	/**
	 * Returns the wrapped view.
	 * @param command	ignored. There is only one view which is returned.
	 */ 
	@Override
	public final View getView(int command) {
		return TARGET_VIEW;
	}		
	
	/**
	 * Simply returns 1 (that's all there is).
	 */ 
	@Override
	public final int getViewCount() {
		return 1;
	}

	/**
	 * Retrieves the ViewFactory for the wrapped views.
	 */
	@Override
	public final ViewFactory getViewFactory() {
		return viewFactory;
	}

	/**
	 * Called when the preferences change: revalidates the container.
	 */
	@Override
	public final void preferenceChanged(View child, boolean width, boolean height) {
		// The child and axis flags are ignored. Any change relays out the component.
		container.revalidate();
	}
	
	@Override
	public final void setParent(View parent) {
		// This view is always the root, so the constructor attaches the wrapped view directly
		// instead of calling this method.
		throw new Error("The Root View cannot have a parent.");
	}

	/**
	 * Saves the width and forwards the size to the wrapped view.
	 */ 
	@Override
	public final void setSize(float width, float height)
	{
		// The fraction is dropped here only. The wrapped view gets the exact values.
		this.width = (int) width;
		TARGET_VIEW.setSize(width, height);
	}
}
