package priritec.gui.component.spinner;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import priritec.gui.component.textfield.DigitTextField;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.system.platform.Platform;

/**
 * A ValueSpinner that can have its step value changed by a text field.
 */
public class DeltaSpinner extends ValueSpinner {
	/**
	 * Instances of this class serve as the editor for all DeltaSpinner instances.
	 * The default text field of the editor is replaced by a ValidatingTextField.
	 */
	public static final class DeltaEditor extends NumberEditor {
		/**
		 * Creates the editor for the given spinner
		 * 
		 * @param spinner JSpinner to which to bind the editor
		 */
		public DeltaEditor( JSpinner spinner ) {
			super( spinner );
			
			JFormattedTextField taPrevious = getTextField();
			// The replacement copies value, formatter and columns from the default field, and
			// gives error feedback on text that cannot be committed.
			ValidatingTextField taValidated = new ValidatingTextField( taPrevious );
			// The editor listens to the field's property changes so that committed values reach
			// the spinner model.
			taValidated.addPropertyChangeListener( this );
			
			// After the swap the validating field is the editor's only child, and so it is what
			// getTextField() returns.
			this.remove( taPrevious );
			this.add( taValidated );
		}
	}
	
	/**
	 * Displays and provides the ability to change the step value of a given
	 * DeltaSpinner instance
	 */
	final class DeltaField extends DigitTextField {
		/**
		 * Instantiates a text field for display within a DeltaSpinner instance
		 * 
		 * @param maxDigits Maximum allowed digits in the text field
		 * @param step Initial value for the text field
		 * @param isToPad Indicates whether or not the field keeps its border; the
		 * border is removed if <code>false</code>
		 */
		private DeltaField( int maxDigits, Integer step, boolean isToPad ) {
			super( maxDigits, true, false );
			DeltaSpinner x = DeltaSpinner.this;
			
			if( !isToPad )
				setBorder( null );
			
			setText( step.toString() );
			
			setHorizontalAlignment( CENTER );
			
			// The field is not focusable until pressed: DeltaMouseListener turns focus on, and
			// DeltaFocusListener applies the step and turns it off again, so tabbing skips the
			// field.
			setFocusable( false );
			setFont( x.getEditorField().getFont() );
			
			Dimension sizing = getPreferredSize();
			// Two extra pixels over the measured size; setColumns(0) afterwards keeps the column
			// count from driving the width.
			sizing.width += 2;
			setPreferredSize( sizing );
			setColumns( 0 );
			
			addFocusListener( new DeltaFocusListener( this ) );
			addMouseListener( new DeltaMouseListener( this ) );
		}
		
		/**
		 * Returns the DeltaSpinner with which this text component is associated
		 * 
		 * @return DeltaSpinner container
		 */
		DeltaSpinner getSpinner() {
			return DeltaSpinner.this;
		}
	}

	/**
	 * Creates a spinner backed by an Integer BoundedSpinnerModel
	 * 
	 * @param value Initial value for the Integer object
	 * @param minimum Lowest allowed value
	 * @param maximum Maximum allowed value
	 * @param step Increment value
	 */
	public DeltaSpinner( int value, int minimum, int maximum, int step ) {
		this( new BoundedSpinnerModel( value, minimum, maximum, step ) );
	}
	
	/**
	 * Creates a spinner backed by a Float BoundedSpinnerModel
	 * 
	 * @param value Initial value for the Float object
	 * @param minimum Lowest allowed value
	 * @param maximum Maximum allowed value
	 * @param step Increment value
	 */
	public DeltaSpinner( float value, float minimum, float maximum, float step ) {
		this( new BoundedSpinnerModel( value, minimum, maximum, step ) );
	}
	
	/**
	 * Initializes this object with the provided model and the DeltaEditor as the display
	 * element
	 * 
	 * @param model Current model
	 */
	public DeltaSpinner( BoundedSpinnerModel model ) {
		super( model );
		
		// The DeltaEditor replaces the editor created by JSpinner, so setEnabled now reaches the
		// validating field.
		setEditor( new DeltaEditor( this ) );
		setEnabled( true );
	}
	
	/**
	 * The container for this spinner instance <ins>must</ins> decide to deliberately
	 * invoke this method in order to gain the ability to alter the step. The spinner
	 * should not already be assigned within a parent panel and must contain Integer
	 * values.
	 * 
	 * @param digits Maximum allowed digits in the text field
	 * @return JPanel containing this spinner in the BorderLayout.CENTER position
	 * and a DeltaField housed in the BorderLayout.LINE_END position of the panel
	 */
	public JPanel createContainingSpinnerDeltaPanel( int digits ) {
		// A model other than BoundedSpinnerModel fails here with ClassCastException, before the
		// checks below.
		BoundedSpinnerModel model = ( BoundedSpinnerModel ) getModel();
		
		JPanel panel = new JPanel( new BorderLayout() );
		
		Number numStep = model.getStepSize();
		boolean isNimbus = LookAndFeelDelegate.isNimbus();
		boolean isXP     = !Platform.isJava15 && Platform.isWindowsXp;
		
		// Both checks run before the spinner is touched, so a failed call leaves the spinner as it
		// was.
		if( this.getParent() != null )
			throw new IllegalStateException( "This spinner already has a parent.  A Containing Spinner Delta Panel " + "cannot be created." );
		
		// Only Integer steps are accepted because DeltaField shows the step as an Integer and
		// DeltaFocusListener parses it as one.
		if( numStep.getClass() != Integer.class )
			throw new IllegalStateException( "This spinner does not contain Integer values.  A Containing Spinner " + "Delta Panel cannot be created." );
		
		//  Administrate JPanel and spinner L&F
		if( !( isXP || isNimbus ) ) {
			panel.setBorder( this.getBorder() );
			this.setBorder( null );
		}
		
		panel.add( this, BorderLayout.CENTER );
		
		// Storing the field lets setEnabled keep it in step with the spinner.
		deltaField = new DeltaField( digits, ( Integer ) numStep, true );
		panel.add( deltaField, BorderLayout.LINE_END );
		
		return panel;
	}
	
	/**
	 * Returns the current step value as a <code>float</code> primitive.
	 * 
	 * @return Current step value
	 */
	public float getFloatStepSize() {
		BoundedSpinnerModel model = ( BoundedSpinnerModel ) this.getModel();
		return model.getStepSize().floatValue();
	}
	
	/**
	 * Returns the current value as a float; the model must contain a valid Number
	 * value.
	 * 
	 * @return Current value
	 */
	public float getFloatValue() {
		// A value that is not a Number throws ClassCastException.
		return ( ( Number ) getValue() ).floatValue();
	}
	
	@Override
	public void setEnabled( boolean isEnabled ) {
		DeltaSpinner x = this;
		
		// deltaField is null while ValueSpinner's constructor calls setEnabled, and whenever no
		// delta panel was created, hence the check.
		DigitTextField taDelta = x.deltaField;
		super.setEnabled( isEnabled );
		
		if( taDelta != null )
			taDelta.setEnabled( isEnabled );
	}

	/**
	 * The DeltaField instance associated with this spinner instance (if it is contained
	 * within a container panel).
	 */
	private DigitTextField deltaField = null;
}
