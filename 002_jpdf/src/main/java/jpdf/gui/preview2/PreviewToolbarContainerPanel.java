package jpdf.gui.preview2;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import priritec.gui.component.toolbar.ToolbarPanel;

/**
 * Stores the top, center and bottom toolbars,
 * positioning them and reshaping them along with this panel.
 * <ul>
 * <li><i>NORTH</i>: top toolbar;</li>
 * <li><i>CENTER</i>: center toolbar container;</li>
 * <li><i>SOUTH</i>: bottom toolbar;</li>
 * </ul>
 */
@SuppressWarnings("serial")
final class PreviewToolbarContainerPanel extends JPanel
{
/* ------------------------- PRIVATE INSTANCE VARIABLES --------------------------------- */

	private final ToolbarPanel CENTER_TB_CONTAINER;

	private ToolbarPanel topTbContainer = null;

	private ToolbarPanel bottomTbContainer = null;

/* ------------------------- CONSTRUCTORS ----------------------------------------------- */

	/**
	 * Constructor.
	 * @param initialCenterTbContainer Center/document
	 * toolbar panel.
	 */
	public PreviewToolbarContainerPanel(
			final ToolbarPanel initialCenterTbContainer )
	{
		super( new BorderLayout( 0, 0 ) );

		// Kept for the panel's lifetime; the top and bottom toolbars may be replaced or cleared.
		this.CENTER_TB_CONTAINER = initialCenterTbContainer;

		/* MOVE THE BORDER OF THE CENTER CONTAINER TO THIS PANEL */

		this.setBorder( CENTER_TB_CONTAINER.getBorder() );
		// The border is moved rather than shared, so it surrounds all three toolbars once instead
		// of only the center one.
		CENTER_TB_CONTAINER.setBorder( null );

		this.add( initialCenterTbContainer, BorderLayout.CENTER );
	}

/* ------------------------- PUBLIC INSTANCE METHODS ------------------------------------ */

	/**
	 * Resizes the top/center/bottom toolbars(s).
	 */
	@Override
	public final void reshape( int x, int y, int width, int height )
	{
		// Each tracked toolbar receives this panel's full bounds before the panel itself is
		// reshaped.
		if( topTbContainer != null )
		{
			topTbContainer.reshape( x, y, width, height );
		}

		CENTER_TB_CONTAINER.reshape( x, y, width, height );

		if( bottomTbContainer != null )
		{
			bottomTbContainer.reshape( x, y, width, height );
		}

		super.reshape( x, y, width, height );
	}

	/**
	 * Adds the bottom toolbar, optionally with a separator above it.
	 */
	public final void addBottomToolbar( final JComponent toolbar, final boolean withSeparator )
	{
		if( withSeparator )
		{
			JPanel separatorPanel = new JPanel( new BorderLayout() );
			separatorPanel.add( new JSeparator(), BorderLayout.NORTH );
			separatorPanel.add( toolbar, BorderLayout.CENTER );
			// BorderLayout lays out only the last component added at SOUTH, so a second call takes
			// over the bottom slot.
			this.add( separatorPanel, BorderLayout.SOUTH );
		}
		else
		{
			this.add( toolbar, BorderLayout.SOUTH );
		}

		// Only ToolbarPanel instances are tracked for reshape. Any other component clears the
		// previous reference, so that toolbar stops receiving bounds.
		if( toolbar instanceof ToolbarPanel )
		{
			this.bottomTbContainer = (ToolbarPanel)toolbar;
		}
		else
		{
			this.bottomTbContainer = null;
		}
	}

	/**
	 * Adds the top toolbar, optionally with a separator below it.
	 */
	public final void addTopToolbar( final JComponent toolbar,
			final boolean withSeparator )
	{
		if( withSeparator )
		{
			JPanel separatorPanel = new JPanel( new BorderLayout() );
			separatorPanel.add( toolbar, BorderLayout.CENTER );
			separatorPanel.add( new JSeparator(), BorderLayout.SOUTH );
			this.add( separatorPanel, BorderLayout.NORTH );
		}
		else
		{
			this.add( toolbar, BorderLayout.NORTH );
		}

		if( toolbar instanceof ToolbarPanel )
		{
			this.topTbContainer = (ToolbarPanel)toolbar;
		}
		else
		{
			this.topTbContainer = null;
		}
	}
}
