/*
 * Holds a view and its allocated bounds; the view is null when a break-target search finds
 * nothing.
 */
package jpdf.printer.text.html;

import java.awt.Rectangle;

import javax.swing.text.View;

class BreakTarget
{
	final View view;
	final Rectangle bounds;

	BreakTarget(final View view, final Rectangle bounds)
	{
		this.view = view;
		this.bounds = bounds;
	}
}
