package priritec.gui.component.spinner;

import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

/**
 * A SpinnerNumberModel with updateable step, which cannot step outside of the minimum or
 * the maximum and gives the look and feel's error feedback when the end has been reached.
 */
public final class BoundedSpinnerModel extends SpinnerNumberModel {
	/**
	 * Creates a model holding Integer values
	 * 
	 * @param value Initial value for the Integer object
	 * @param minimum Lowest allowed value
	 * @param maximum Maximum allowed value
	 * @param step Increment value
	 */
	public BoundedSpinnerModel( int value, int minimum, int maximum, int step ) {
		// SpinnerNumberModel rejects a value outside minimum..maximum with
		// IllegalArgumentException.
		super( new Integer( value ), new Integer( minimum ), new Integer( maximum ), new Integer(
			step ) );
	}
	
	/**
	 * Creates a model holding Float values
	 * 
	 * @param value Initial value for the Float object
	 * @param minimum Lowest allowed value
	 * @param maximum Maximum allowed value
	 * @param step Increment value
	 */
	public BoundedSpinnerModel( float value, float minimum, float maximum, float step ) {
		super( new Float( value ), new Float( minimum ), new Float( maximum ), new Float( step ) );
	}
	
	/**
	 * This updates the default JSpinner "next value" button to not increment beyond the
	 * limits.
	 * 
	 * @return New incremented value
	 * @see javax.swing.SpinnerModel#getNextValue()
	 */
	@Override
	public final Object getNextValue() {
		Object rtnValue = super.getNextValue();
		
		// The superclass returns null when the step would pass the maximum, so the value is
		// clamped to the maximum instead. With value 9, maximum 10 and step 5 this returns 10
		// silently; at 10 already, it returns 10 and gives error feedback.
		if( rtnValue == null ) {
			rtnValue = this.getMaximum();
			
			if( rtnValue.equals( getValue() ) )
				UIManager.getLookAndFeel().provideErrorFeedback( null );
		}
		
		return rtnValue;
	}
	
	/**
	 * This updates the default JSpinner "previous value" button to not decrement beyond
	 * the limits.
	 * 
	 * @return New decremented value
	 * @see javax.swing.SpinnerModel#getPreviousValue()
	 */
	@Override
	public final Object getPreviousValue() {
		Object rtnValue = super.getPreviousValue();
		
		// The same clamping applies at the minimum; feedback is given only when the value already
		// equals it.
		if( rtnValue == null ) {
			rtnValue = this.getMinimum();
			
			if( rtnValue.equals( this.getValue() ) )
				UIManager.getLookAndFeel().provideErrorFeedback( null );
		}
		
		return rtnValue;
	}
	
	@Override
	public final String toString() {
		return ( this.getClass().getName() + " [min=" + this.getMinimum() + ", max=" +
			this.getMaximum() + ", cur=" + this.getValue() + ", step=" + this.getStepSize() + "]" );
	}
}
