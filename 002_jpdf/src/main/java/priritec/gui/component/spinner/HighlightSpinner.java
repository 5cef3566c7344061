package priritec.gui.component.spinner;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.UIManager;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * Simple HighlightSpinner producing a mandated result for every L&F. <tt>
 * HighlightSpinner hs = new HighlightSpinner( new SpinnerNumberModel() );</tt>
 */
public final class HighlightSpinner extends JSpinner implements FocusListener {
	/**
	 * Constructor for this class, defaulting to centre aligned 2 characters wide
	 * 
	 * @param model Any SpinnerModel instance, which can be casted to any subclass
	 * of SpinnerModel
	 * @see SpinnerModel
	 */
	public HighlightSpinner( SpinnerModel model ) {
		this( model, JTextField.CENTER, 2 );
	}
	
	/**
	 * Constructor for this class
	 * 
	 * @param model Any SpinnerModel instance, which can be casted to any subclass
	 * of SpinnerModel
	 * @param horizontalAlignment JTextField alignment property
	 * @param columnWidth Width of the text field in characters
	 * @see SpinnerModel
	 */
	private HighlightSpinner( SpinnerModel model, int horizontalAlignment, int columnWidth ) {
		super( model );
		HighlightSpinner x = this;
		
		JFormattedTextField textField = x.getTextField2();
		textField.setHorizontalAlignment( horizontalAlignment );
		
		//  Ensure no text extrusion takes place
		textField.setColumns( columnWidth );
		
		// The width is measured for columnWidth characters plus 4 pixels, then pinned: with
		// columns reset to 0, the field keeps this width whatever value it shows.
		Dimension preferredSize = textField.getPreferredSize();
		preferredSize.width += 4;
		
		textField.setColumns( 0 );
		textField.setPreferredSize( preferredSize );
		
		// Focus changes on the editor field repaint the spinner, so the focus painting appears and
		// disappears.
		textField.addFocusListener( x );
		
		LookAndFeelDelegate.getInstance().configureSpinner( this );
	}
	
	@Override
	public final void paint( Graphics g ) {
		LookAndFeelDelegate delegate = LookAndFeelDelegate.getInstance();
		// Editor settings are reapplied on every paint, before the superclass paints.
		delegate.configureSpinnerEditor( this );
		
		super.paint( g );
		
		JFormattedTextField textField = ( ( JSpinner.DefaultEditor ) this.getEditor() ).getTextField();
		
		// This is painted after the spinner itself so it lies on top, and only while the editor
		// field holds focus.
		if( textField.isFocusOwner() )
			delegate.paintSpinner( g, this );
	}
	
	/**
	 * Provides paint notification of focus gain
	 */
	@Override
	public final void focusGained( FocusEvent focusEvent ) {
		this.repaint();
	}
	
	/**
	 * Provides paint notification of focus loss
	 */
	public final void focusLost( FocusEvent focusEvent ) {
		this.repaint();
	}
	
	/**
	 * Returns the underlying text field for this spinner's editor
	 * 
	 * @return Underlying JFormattedTextField instance of the editor
	 */
	private JFormattedTextField getTextField2() {
		return ( ( JSpinner.DefaultEditor ) this.getEditor() ).getTextField();
	}
	
	@Override
	public final void updateUI() {
		// This runs again on each look and feel change, so these field settings are reapplied
		// after the new UI is installed.
		JTextField textField = getTextField2();
		super.updateUI();
		
		LookAndFeelDelegate laf = LookAndFeelDelegate.getInstance();
		// The colour is copied to a plain Color, which is not a UIResource and so is not replaced
		// when UI defaults are installed.
		setForeground( new Color( laf.colors.foreground.getRGB() ) );
		
		textField.setDisabledTextColor( Color.BLACK );
		// The field is not editable; the value changes only through the spinner buttons or the
		// model.
		textField.setEditable( false );
		textField.setOpaque( true );
		
		textField.setFont( UIManager.getFont( "Spinner.font" ) );
	}
	
	@Override
	public final void setEnabled( boolean enable ) {
		if( !enable )
			this.getTextField2().setDisabledTextColor( Color.BLACK );
		
		super.setEnabled( enable );
	}
}
