package priritec.gui.component.button;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;

/**
 * A row of buttons organized left-right.
 * <br> Buttons are treated as components of the given ButtonPanel size.
 */
public final class HorizontalButtonPanel extends ButtonPanel {
	
	/**
	 * Create a horizontal panel of buttons, each 
	 * of which is separated by a 10 pixel gap. 
	 * @param listener Listener for the buttons in this panel
	 * @param labels Label for each button
	 * @param size Size for all buttons in this panel
	 */
	public HorizontalButtonPanel(ActionListener listener,
								 String[] labels, 
								 Dimension size) {
		this(listener, labels, size, 10);
	}
	
	/**
	 * Create a horizontal panel of buttons. 
	 * The buttons are centered between glue on both sides.
	 * @param listener Listener for the buttons in this panel
	 * @param labels Label for each button
	 * @param size Size for all buttons in this panel
	 * @param gapping The gap, in pixels, to put between each pair 
	 * of buttons in this panel.
	 */
	private HorizontalButtonPanel(ActionListener listener,
						 		  String[] labels, 
						 		  Dimension size,
						 		  int gapping) {
		// An empty label array gives -1 here; the loop is skipped and the box holds only its two
		// glues.
		final int lastIdx = labels.length-1;
		Box butBox = Box.createHorizontalBox();
		butBox.add(Box.createGlue());
		for (int idx = 0; idx <= lastIdx; idx++) {
			JButton button = ButtonPanel.createButton(labels[idx], listener, size);
			butBox.add(button);
			// Struts go only between buttons: three labels give two 10-pixel gaps by default.
			if (idx < lastIdx) butBox.add(Box.createHorizontalStrut(gapping));
		}
		butBox.add(Box.createGlue());
		// The box is the only child added, which getButtons() relies on.
		this.add(butBox);
	}
	

	/**
	 * Retrieve JButton components placed directly within the 
	 * button box of this panel, in component order. 
	 * @return The JButtons used by this panel. Will always be a newly allocated array
	 * (never null), but may be of zero length.
	 */
	@Override
	public final JButton[] getButtons() {
		// The buttons sit inside the box, not directly in this panel, so the inherited lookup
		// would find none.
		return ButtonPanel.getButtons((Box)this.getComponents()[0]);
	}
}
