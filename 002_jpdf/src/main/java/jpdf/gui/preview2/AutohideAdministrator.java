package jpdf.gui.preview2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Hides the toolbars of a preview control panel and shows them while the mouse
 * is near the top edge of the panel. Disabling auto-hide pins them visible.
 */
final class AutohideAdministrator
{
	/** The distance from the top edge, in pixels, where hidden toolbars appear */
	private static final int SHOW_ZONE = 8;

	private final JComponent PANEL;

	private final JComponent TOOLBARS;

	private final MouseTracker TRACKER = new MouseTracker();

	private boolean autohideEnabled = true;

	/**
	 * @param panel the panel whose top edge is watched
	 * @param toolbars the toolbar container shown and hidden
	 */
	AutohideAdministrator( final JComponent panel, final JComponent toolbars )
	{
		this.PANEL = panel;
		this.TOOLBARS = toolbars;
		// The panel comes without a layout; hiding the toolbars gives their room to the preview.
		panel.setLayout( new BorderLayout() );
	}

	public boolean isAutohideEnabled()
	{
		return autohideEnabled;
	}

	/**
	 * Mouse moves over the component show or hide the toolbars.
	 */
	public void registerComponent( final Component component )
	{
		component.addMouseMotionListener( TRACKER );
		component.addMouseListener( TRACKER );
	}

	/**
	 * Leaving the container hides the toolbars.
	 */
	public void registerContainer( final Container container )
	{
		container.addMouseListener( TRACKER );
	}

	/**
	 * Enabled hides the toolbars until the mouse comes near the top edge;
	 * disabled shows them for good.
	 * @return whether the setting changed
	 */
	public boolean setAutohideEnabled( final boolean enabled )
	{
		if( enabled == autohideEnabled )
		{
			return false;
		}

		autohideEnabled = enabled;
		setToolbarsVisible( ! enabled );
		return true;
	}

	private void setToolbarsVisible( final boolean visible )
	{
		if( TOOLBARS.isVisible() != visible )
		{
			TOOLBARS.setVisible( visible );
			PANEL.revalidate();
		}
	}

	final class MouseTracker extends MouseAdapter
	{
		@Override
		public final void mouseMoved( final MouseEvent e )
		{
			if( ! autohideEnabled )
			{
				return;
			}

			Point p = SwingUtilities.convertPoint( e.getComponent(), e.getPoint(), PANEL );
			// Once shown, the toolbars stay while the mouse is over them.
			int limit = TOOLBARS.isVisible() ? TOOLBARS.getHeight() : SHOW_ZONE;
			setToolbarsVisible( p.y >= 0 && p.y < limit );
		}

		@Override
		public final void mouseExited( final MouseEvent e )
		{
			if( ! autohideEnabled )
			{
				return;
			}

			Point p = SwingUtilities.convertPoint( e.getComponent(), e.getPoint(), PANEL );
			if( ! PANEL.contains( p ) )
			{
				setToolbarsVisible( false );
			}
		}
	}
}
