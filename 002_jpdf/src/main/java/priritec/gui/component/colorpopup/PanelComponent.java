package priritec.gui.component.colorpopup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * A swatch with a drop-down button that shows a palette in a popup. A click on the swatch or
 * the button opens or closes the popup; a change of the chosen value is passed to the
 * selection listeners as an ActionEvent whose source is this component.
 */
public abstract class PanelComponent extends PopupPanel {

	/**
	 * Lets the palette close the popup that shows it.
	 */
	public interface PaletteHandler {
		void hidePalette();
	}

	/** Whether a click opens the popup; shared by all such components. */
	private static boolean popupsEnabled = true;

	private final JComponent swatch;

	private final JPanel wrapperPanel;

	private final JButton button;

	private final JLabel titleLabel = new JLabel();

	private int baselineOffset = 0;

	private final EventListenerList selectionListeners = new EventListenerList();

	/**
	 * @param swatch the component showing the chosen value.
	 * @param popupComponent the palette shown in the popup.
	 */
	protected PanelComponent( JComponent swatch, JComponent popupComponent ) {
		super( popupComponent );
		this.swatch = swatch;
		setLayout( new BorderLayout() );
		setOpaque( false );

		wrapperPanel = new JPanel( new BorderLayout() );
		wrapperPanel.setOpaque( false );
		wrapperPanel.add( swatch, BorderLayout.CENTER );

		button = LookAndFeelDelegate.getInstance().createButton();
		button.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				openOrClose();
			}
		} );
		swatch.addMouseListener( new MouseAdapter() {
			@Override
			public void mousePressed( MouseEvent e ) {
				openOrClose();
			}
		} );

		titleLabel.setVisible( false );
		add( titleLabel, BorderLayout.WEST );
		add( wrapperPanel, BorderLayout.CENTER );
		add( button, BorderLayout.EAST );

		setPaletteHandler( new PaletteHandler() {
			public void hidePalette() {
				hidePopupImmediately();
			}
		} );
	}

	/**
	 * Sets whether a click on any such component opens its popup.
	 */
	public static void setPopupsEnabled( boolean enabled ) {
		popupsEnabled = enabled;
	}

	public final void addActionListener( ActionListener listener ) {
		selectionListeners.add( ActionListener.class, listener );
	}

	public final void addSelectionListener( ActionListener listener ) {
		addActionListener( listener );
	}

	public final JComponent getSwatchComponent() {
		return swatch;
	}

	/** @return the swatch, the content that carries the border. */
	public final JComponent getContent() {
		return swatch;
	}

	public final JComponent getBorderedComponent() {
		return swatch;
	}

	/** @return the panel holding the swatch. */
	public final JPanel getPanel() {
		return wrapperPanel;
	}

	public final JPanel getWrapperPanel() {
		return wrapperPanel;
	}

	public final JButton getButton() {
		return button;
	}

	public final JComponent getTitleComponent() {
		return titleLabel;
	}

	public final JComponent getHiddenComponent() {
		return titleLabel;
	}

	/** @return true while the component is disabled and does not react to clicks. */
	public final boolean isLocked() {
		return !isEnabled();
	}

	public final boolean isInactive() {
		return isLocked();
	}

	/**
	 * Moves the baseline reported for alignment by the given number of pixels.
	 */
	public final void setBaselineOffset( int offset ) {
		baselineOffset = offset;
	}

	@Override
	public int getBaseline( int width, int height ) {
		int baseline = super.getBaseline( width, height );
		return (baseline < 0) ? baseline : baseline + baselineOffset;
	}

	public final void setPreferredHeight( int height ) {
		Dimension size = getPreferredSize();
		setPreferredSize( new Dimension( size.width, height ) );
	}

	@Override
	public void setEnabled( boolean enabled ) {
		super.setEnabled( enabled );
		button.setEnabled( enabled );
		if( !enabled && isPopupShowing() ) {
			hidePaletteNow();
		}
	}

	/**
	 * Tells the selection listeners that the chosen value changed.
	 */
	protected final void notifyColorChanged() {
		ActionEvent event = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "colorChanged" );
		for( ActionListener listener : selectionListeners.getListeners( ActionListener.class ) ) {
			listener.actionPerformed( event );
		}
	}

	protected abstract void setPaletteHandler( PaletteHandler paletteHandler );

	protected abstract void resetPalette();

	protected abstract void hidePaletteNow();

	private void openOrClose() {
		if( isEnabled() && popupsEnabled ) {
			togglePopup();
		}
	}
}
