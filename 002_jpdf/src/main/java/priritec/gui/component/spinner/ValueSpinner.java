package priritec.gui.component.spinner;

import java.awt.Color;
import java.awt.Font;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SpinnerModel;
import javax.swing.UIManager;

/**
 * A simple JSpinner which updates itself based on the provided SpinnerNumberModel
 * instance or subclass (including any BoundedSpinnerModel).
 */
public class ValueSpinner extends JSpinner {
	/**
	 * A formatted text field taking over the value, formatter and layout settings of
	 * another field, which gives the look and feel's error feedback on invalid input.
	 */
	@SuppressWarnings( "serial" )
	public static final class ValidatingTextField extends JFormattedTextField {
		/**
		 * Creates a field with the settings of the given field
		 * 
		 * @param textField The JFormattedTextField instance returned by
		 * <code>NumberEditor.getTextField()</code>
		 */
		public ValidatingTextField( JFormattedTextField textField ) {
			// Value, formatter factory and columns come from the given field; the alignment is
			// always right.
			this.setValue( textField.getValue() );
			this.setEditable( textField.isEditable() );
			this.setFormatterFactory( textField.getFormatterFactory() );
			this.setHorizontalAlignment( JTextField.RIGHT );
			this.setColumns( textField.getColumns() );
			
			Font font = textField.getFont();
			// deriveFont returns a plain Font with the same family, size and style, which is not a
			// UIResource.
			setFont( font.deriveFont( font.getStyle() ) );
		}
		
		/**
		 * Commits the edit; if the text cannot be parsed, the look and feel's error
		 * feedback is given and the ParseException is rethrown.
		 */
		@Override
		public final void commitEdit() throws ParseException {
			try {
				super.commitEdit();
			}
			
			catch( ParseException e ) {
				LookAndFeel laf = UIManager.getLookAndFeel();
				// Feedback is given first, then the exception is rethrown so the caller still sees
				// the failed commit.
				laf.provideErrorFeedback( this );
				
				throw e;
			}
		}
	}
	
	/**
	 * Whether the look and feel asks for transparent disabled editor fields.
	 */
	protected static final boolean TRANSAPARENT_DISABLED_FIELD = Boolean.TRUE.equals( UIManager.get( "ValueSpinner" +
		".disabledTransparent" ) );
	
	/**
	 * Constructor for this class
	 * 
	 * @param model Current model
	 */
	public ValueSpinner( SpinnerModel model ) {
		super( model );
		ValueSpinner x = this;
		
		JFormattedTextField textField = x.getEditorField();
		// setEnabled is overridable, so a subclass override runs here before the subclass's own
		// fields are initialised.
		x.setEnabled( true );
		
		if( TRANSAPARENT_DISABLED_FIELD )
			textField.setDisabledTextColor( Color.BLACK );
	}
	
	/**
	 * Returns the formatted text field used by the editor, which must descend from
	 * <code>JSpinner.DefaultEditor</code>.
	 * 
	 * @return {@link javax.swing.JFormattedTextField}
	 * @see javax.swing.JFormattedTextField
	 * @see JSpinner.DefaultEditor#getTextField
	 */
	public JFormattedTextField getEditorField() {
		JSpinner.DefaultEditor editor = ( JSpinner.DefaultEditor ) this.getEditor();
		return editor.getTextField();
	}
	
	/**
	 * Returns the current value as a formatted String
	 * 
	 * @return The current value formatted by the editor's formatter; returns a zero
	 * length String if it cannot be formatted
	 */
	public String getFormattedValueString() {
		JFormattedTextField textField = getEditorField();
		JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
		String rtnValue;
		
		try {
			// Any failure, including a missing formatter, yields an empty string.
			rtnValue = formatter.valueToString( this.getValue() );
		}
		
		catch( Exception e ) {
			rtnValue = "";
		}
		
		return rtnValue;
	}
	
	/**
	 * Returns whatever input result from the user in implementation dependent form
	 * 
	 * @return Returned value
	 */
	public Object getInputValueObject() {
		JFormattedTextField textField = getEditorField();
		JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
		
		Object rtnValue = null;
		
		try {
			// This parses the current text, which may differ from the committed value; failures
			// yield null.
			rtnValue = formatter.stringToValue( textField.getText() );
		}
		
		catch( Exception error ) {
			//  Input that cannot be parsed yields null
		}
		
		return rtnValue;
	}
	
	/**
	 * Setting focus on a spinner simply sets the focus to the internal editor
	 */
	@Override
	public void requestFocus() {
		getEditorField().requestFocus();
	}
	
	@Override
	public void setEnabled( boolean isEnabled ) {
		JFormattedTextField textField = getEditorField();
		
		// Black disabled text is set before disabling so it is in place for the disabled repaint.
		if( TRANSAPARENT_DISABLED_FIELD && !isEnabled )
			textField.setDisabledTextColor( Color.BLACK );
		
		super.setEnabled( isEnabled );
		
		// With the flag set, the field is transparent exactly while disabled.
		if( TRANSAPARENT_DISABLED_FIELD )
			textField.setOpaque( isEnabled );
	}
}
