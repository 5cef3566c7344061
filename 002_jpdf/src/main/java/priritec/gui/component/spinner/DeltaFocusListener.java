package priritec.gui.component.spinner;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * This instance handles the focusLost(FocusEvent) event for a DeltaField and updates the
 * step size of its spinner.
 */
final class DeltaFocusListener extends FocusAdapter {
	/**
	 * Constructor for this class
	 * 
	 * @param tfDelta Field to monitor for focus changes
	 */
	DeltaFocusListener( DeltaSpinner.DeltaField tfDelta ) {
		super();
		deltaField = tfDelta;
	}
	
	@Override
	public final void focusLost( FocusEvent event ) {
		BoundedSpinnerModel model = ( BoundedSpinnerModel ) deltaField.getSpinner().getModel();
		// The text must parse as a decimal int; otherwise NumberFormatException is thrown and
		// neither the step nor the focusability changes.
		model.setStepSize( new Integer( deltaField.getText() ) );
		
		// The field stays unfocusable until the next mouse press.
		deltaField.setFocusable( false );
	}
	
	/**
	 * Instance field containing the DeltaField underlying this event listener
	 */
	private DeltaSpinner.DeltaField deltaField = null;
}
