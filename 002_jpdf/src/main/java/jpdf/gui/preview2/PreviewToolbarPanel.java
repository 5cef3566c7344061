package jpdf.gui.preview2;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ImageIcon;

import jpdf.gui.preview2.toolbar.AbstractPreviewToolbarPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.system.manage.BasicResourceManager;

/**
 * The toolbar panel of the print preview holding the pin button
 * which toggles the auto-hiding of the toolbars.
 */
@SuppressWarnings("serial")
final class PreviewToolbarPanel extends AbstractPreviewToolbarPanel
{
	/* ------------------------- PRIVATE INNER CLASSES -------------------------------------- */

	final class PinButton extends HoverToggleButton
	{
		public PinButton()
		{
			// Starts unselected, with the out-pin icon and the pin tool tip, until setPinned
			// changes it.
			super( UNSELECTED_ICON, PIN_TOOL_TIP );
		}

		/**
		 * Handles the button click by toggling the auto-hide setting.
		 */
		public final void actionPerformed( ActionEvent ev )
		{
			// Auto-hide is requested as enabled exactly when the button is not selected at this
			// point.
			getPreviewControlPanel().setAutohideEnabled(
					PreviewToolbarPanel.this, ! isSelected() );
		}

		/**
		 * Overrides the parent method to also set the correct icon.
		 */
		@Override
		public final void setSelected( final boolean isSelecting )
		{
			// The icon and tool tip follow every selection change, including those made through
			// setPinned.
			super.setSelected( isSelecting );

			if( isSelecting )
			{
				this.setIcon( SELECTED_ICON );
				this.setToolTipText( HIDE_TOOL_TIP );
			}
			else
			{
				this.setIcon( UNSELECTED_ICON );
				this.setToolTipText( PIN_TOOL_TIP );
			}
		}
	}

/* ------------------------- PRIVATE INSTANCE VARIABLES --------------------------------- */

	/* BUTTON ICONS AND TOOL TIPS */
	private final ImageIcon SELECTED_ICON;
	private final ImageIcon UNSELECTED_ICON;
	private final String PIN_TOOL_TIP;
	private final String HIDE_TOOL_TIP;

	/** The button toggling between pinned and auto-hidden toolbars */
	private final HoverToggleButton PIN_BUTTON;

/* ------------------------- CONSTRUCTORS ----------------------------------------------- */

	public PreviewToolbarPanel( final PreviewPrintableControlPanel
			previewControlPanel,
			final Locale locale )
	{
		super( previewControlPanel );

		/* INITIALIZES INSTANCE VARIABLES */

		this.SELECTED_ICON = BasicResourceManager.
			getIconResource( ("preview/pushPinIn.png") );

		this.UNSELECTED_ICON = BasicResourceManager.
			getIconResource( ("preview/pushPinOut.png") );

		// A null locale gives fixed English texts. Otherwise the locale only selects this branch
		// and is not passed to the lookup.
		if( locale == null )
		{
			this.PIN_TOOL_TIP = "Pin Toolbars";
			this.HIDE_TOOL_TIP = "Auto-hide Toolbars";
		}
		else
		{
			this.PIN_TOOL_TIP = ResourceAdministrator.
					getLocalizedString( "toolbars.pin" );
			this.HIDE_TOOL_TIP = ResourceAdministrator.
					getLocalizedString( "toolbars.autoHide" );
		}

	/* BUILD SUB-COMPONENTS */

		this.PIN_BUTTON = new PinButton();

	/* ADD SUB-COMPONENTS */

		this.setBorder( null );
		this.add( PIN_BUTTON );
	}

/* ------------------------- PUBLIC INSTANCE METHODS ------------------------------------ */

	/**
	 * Updates the status of the pin button.
	 * @param pinned Whether the {@link PreviewPrintableControlPanel}
	 * is pinned.
	 */
	public final void setPinned( final boolean pinned )
	{
		// The state is inverted: a pinned panel shows the unselected icon with the pin tool tip.
		this.PIN_BUTTON.setSelected( ! pinned );
	}
}
