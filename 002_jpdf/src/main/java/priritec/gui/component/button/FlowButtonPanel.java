package priritec.gui.component.button;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

/**
 * A row of buttons laid out using a FlowLayout. 
 */
public final class FlowButtonPanel extends ButtonPanel {
	
	/**
	 * Create a panel of buttons arranged using a centered 
	 * FlowLayout with a 20 pixel horizontal gap and an 8 
	 * pixel vertical gap.
	 * @param listener Listener for the buttons in this panel
	 * @param labels Label for each button
	 * @param size Size for all buttons in this panel
	 */
	public FlowButtonPanel(ActionListener listener, 
						   String[] labels, 
						   Dimension size) {
		super();
		
		// Build the button panel	
		this.setLayout(new FlowLayout(FlowLayout.CENTER,20,8));
		// One button per label in array order, all sharing the listener and size; an empty array
		// yields an empty panel.
		for (int index = 0; index < labels.length; index++)
		{
			this.add(ButtonPanel.createButton(labels[index], listener, size));
		}
	}
}
