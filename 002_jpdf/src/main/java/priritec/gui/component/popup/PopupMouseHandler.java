package priritec.gui.component.popup;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows a menu on the platform popup trigger and keeps it at least 5 px inside the screen. A
 * trigger on press shows it at once; a trigger on release is shown on the following click.
 */
public final class PopupMouseHandler extends MouseAdapter {

	public static PopupMouseHandler install(final Component component, final JPopupMenu menu)
	{
		final PopupMouseHandler mouseHandler = new PopupMouseHandler(menu);
		component.addMouseListener(mouseHandler);
		return mouseHandler;
	}

	private JPopupMenu popupMenu = null;

	private boolean popupPending = false;

	private final boolean alwaysShow = false;

	private PopupMouseHandler(final JPopupMenu popupMenu)
	{
		this(popupMenu, false);
	}

	private PopupMouseHandler(final JPopupMenu popupMenu, final boolean alwaysShow)
	{
		this.popupMenu = popupMenu;
	}

	@Override
	public final void mouseClicked(final MouseEvent e)
	{
		if (this.popupPending)
		{
			// Forced, because the click event itself is not a popup trigger.
			this.showPopup(e, true);
		}
	}

	@Override
	public final void mousePressed(final MouseEvent e)
	{
		this.showPopup(e, false);
	}

	@Override
	public final void mouseReleased(final MouseEvent e)
	{
		// A release trigger is only marked here; the menu is shown from mouseClicked, which comes
		// after the release.
		if (e.isPopupTrigger() && (this.alwaysShow || !e.isConsumed()))
		{
			this.popupPending = true;
			e.consume();
		}
		else
		{
			this.popupPending = false;
		}
	}

	private void showPopup(final MouseEvent e, final boolean forceShow)
	{
		if (forceShow || (e.isPopupTrigger() && (this.alwaysShow || !e.isConsumed())))
		{
			final MouseEvent event = e;
			final JPopupMenu menu = this.popupMenu;

			final Component component = (Component) event.getSource();

			// By default the menu's right edge is 10 px right of the pointer and its top 10 px
			// above it: menu 120 wide, click at (200,50) gives x=90, y=40.
			int xOffset = 10 - menu.getPreferredSize().width;

			int yOffset = -10;

			// get the Point of the MouseEvent
			final Point p = event.getPoint();

			// retrieve screen and menu dimensions
			final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			final Dimension menuSize = menu.getPreferredSize();

			// get the component where the MouseEvent occured
			final Component source = (Component) event.getSource();

			// x and y shall be local coordinates of the usedd component, so translate as needed,
			// add the default Point and MenuItem dimensions
			int x = p.x + xOffset;
			int y = p.y + yOffset;

			// create a Point from x and y and translate to global screen coordinates
			final Point point = new Point(x, y);
			// Screen coordinates are used only for the edge checks; x and y stay local to the
			// component and get the same shifts.
			point.translate(source.getLocationOnScreen().x, source.getLocationOnScreen().y);

			if (point.x < 5)
			{
				// if x would fill off the left screen area, shift it
				x += 5 - point.x;
			}

			if (point.y < 5)
			{
				// if y would fill off the upper screen area, shift it
				y += 5 - point.y;
			}

			// Applied after the left check, so a menu wider than the screen ends up with its right
			// edge inside and its left edge off screen.
			if ((point.x + menuSize.width + 5) > screenSize.width)
			{
				// if point + menuDimension would fall off the right of the screen
				// shift it to the left
				x -= point.x + menuSize.width + 5 - screenSize.width;
			}

			if ((point.y + menuSize.height + 5) > screenSize.height)
			{
				// if point + menuDimension would fall off the lower screen area
				// shift it upwards
				y -= point.y + menuSize.height + 5 - screenSize.height;
			}

			// show the menu
			menu.show(component, x, y);

			// Consumed so that other handlers checking isConsumed do not open a second menu.
			e.consume();
		}
	}

}
