package priritec.gui.component.text;

import java.awt.Color;

import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * A caret that always keeps the selection visible, using the look and feel's selection
 * colours while the text component has focus and separate colours while it has not.
 */
public final class FocusAwareCaret extends DefaultCaret {
	/**
	 * Creates a caret with <code>Color.BLACK</code> unfocused selection text on the
	 * L&F's unfocused selection background - utility constructor
	 */
	public FocusAwareCaret() {
		// The background is read once here, so later look and feel changes do not update it.
		this( Color.BLACK, new Color( LookAndFeelDelegate.getInstance().colors.unfocusedSelectionBackground.getRGB() ) );
	}
	
	/**
	 * Creates a caret with <code>null</code> unfocused selection text colour on the
	 * L&F's unfocused selection background
	 * 
	 * @param rgbUnfocusedSelectionContentColorOverride Not used
	 */
	public FocusAwareCaret( Color rgbUnfocusedSelectionContentColorOverride ) {
		// The argument is ignored; the selected text colour while unfocused is null.
		this( null, new Color( LookAndFeelDelegate.getInstance().colors.unfocusedSelectionBackground.getRGB() ) );
	}
	
	/*
	 * Sets the colours used for the selection in unfocused text components
	 */
	private FocusAwareCaret( Color rgbUnfocusedSelectionContentColorOverride,
		Color rgbUnfocusedSelectionBackgroundColor ) {
		UNFOCUSSED_SELECTION_TEXT_COLOR       = rgbUnfocusedSelectionContentColorOverride;
		UNFOCUSSED_SELECTION_BACKGROUND_COLOR = rgbUnfocusedSelectionBackgroundColor;
		// Blink interval in milliseconds.
		this.setBlinkRate( 500 );
	}
	
	/**
	 * Keeps the selection visible and switches its colours depending on whether the text
	 * component has focus
	 */
	@Override
	public final void setSelectionVisible( boolean visible ) {
		JTextComponent component = this.getComponent();
		// The superclass is always told true, so the selection highlight stays painted after focus
		// is lost; only its colours change.
		super.setSelectionVisible( true );
		
		// No component is present before the caret is installed, so colours are applied only once
		// one is.
		if( component != null ) {
			// The argument is taken as the focus state: focused colours are read from the look and
			// feel on each call, while unfocused ones were fixed at construction.
			if( visible ) {
				component.setSelectionColor( LookAndFeelDelegate.getInstance().colors.selectionBackground );
				component.setSelectedTextColor( LookAndFeelDelegate.getInstance().colors.selectionForeground );
			}
			
			else {
				component.setSelectionColor( UNFOCUSSED_SELECTION_BACKGROUND_COLOR );
				component.setSelectedTextColor( UNFOCUSSED_SELECTION_TEXT_COLOR );
			}
			
			component.repaint();
		}
	}
	
	/**
	 * The text colour used for the selection when the text component does not have
	 * focus; may be <code>null</code>.
	 */
	private final Color UNFOCUSSED_SELECTION_TEXT_COLOR;
	
	/**
	 * The background used for the selection when the text component does not have
	 * focus.
	 */
	private final Color UNFOCUSSED_SELECTION_BACKGROUND_COLOR;
}
