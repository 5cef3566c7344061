package priritec.gui.component.spinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JSpinner;

import priritec.system.platform.Platform;

/**
 * Provides a JSpinner showing only its increment/decrement buttons, with the editor hidden.
 */
public class CompactSpinner extends JSpinner {
	/**
	 * Creates a compact JSpinner instance.
	 * 
	 * @param useInsetsInLayout Not used; the border is always removed and the
	 * insets are not counted in the spinner's width
	 */
	public CompactSpinner( boolean useInsetsInLayout ) {
		// Which child comes first depends on the spinner's UI delegate; its preferred width
		// becomes the spinner's preferred width.
		Component subComponent = this.getComponent( 0 );
		Dimension d_field = subComponent.getPreferredSize();
		Dimension d_spinner = this.getPreferredSize();
		
		Insets insets = null;
		
		if( Platform.isMacOs )
			d_field.width = 15;
		
		this.getEditor().setVisible( false );
		
		//  Remove the border so only the buttons' width counts
		if( insets == null )
			this.setBorder( null );
		
		// With insets null, the width is the first child's width alone, for example 15 on macOS;
		// the height stays as measured before the editor was hidden.
		d_spinner.width = d_field.width + ( insets == null ? 0 : insets.left + insets.right );
		
		this.setPreferredSize( d_spinner );
	}
}
