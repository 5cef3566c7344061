package priritec.gui.component.spinner;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This instance handles the mousePressed(MouseEvent) event for a DeltaField, making it
 * focusable and giving it the focus.
 */
final class DeltaMouseListener extends MouseAdapter {
	/**
	 * Constructor for this class
	 * 
	 * @param textField Field to monitor for mouse clicks
	 */
	DeltaMouseListener( DeltaSpinner.DeltaField textField ) {
		super();
		deltaField = textField;
	}
	
	@Override
	public final void mousePressed( MouseEvent event ) {
		// Focusability is turned on first because an unfocusable component cannot take the focus;
		// losing the focus later applies the typed step.
		deltaField.setFocusable( true );
		deltaField.requestFocus();
	}
	
	/**
	 * Instance field containing the DeltaField underlying this event listener
	 */
	private DeltaSpinner.DeltaField deltaField = null;
}
