package priritec.gui.component.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import priritec.gui.constants.ButtonSizes;
import priritec.gui.laf.SwingUtils;

/**
 * The basic container for dialog 
 * buttons, such as "ok", "cancel", etc. 
 */
public abstract class ButtonPanel extends JPanel {
	/**
	 * Standard button size based on the ButtonSizes class.
	 */
	public static final Dimension BUTTON_SIZE = ButtonSizes.wideButtonSize;
	
	/**
	 * The parent dialog. Used if this was instantiated in a dialog.
	 */
	private JDialog parentDialog = null;
	
	static {
		Dimension iconSize = ButtonSizes.iconButtonSize;
	}
	
	/**
	 * Make a standard button with the requested label.
	 * <p>
	 * This method is optimized for use in constructing custom ButtonPanels.
	 * @param label Label to make
	 * @param listener ActionListener to attach (will become the button's ActionListener)
	 * @param size Size for the button (null to let the platform decide)
	 * @return The button (never null)
	 */
	public static JButton createButton(String label, ActionListener listener, Dimension size) {
		JButton button = new JButton(label);
		// A null size leaves sizing to the platform's defaults.
		if (size != null) SwingUtils.setAllSizes(button, size);
		button.addActionListener(listener);
		return button;
	}
	
	/**
	 * Retrieve JButton components placed directly within this 
	 * panel, in component order. 
	 * @return The JButtons used by this panel. Will always be a newly allocated array
	 * (never null), but may be of zero length.
	 */
	public JButton[] getButtons() {
		// Subclasses that nest their buttons override this to search the inner container.
		return ButtonPanel.getButtons(this);
	}
	
	/**
	 * Retrieve JButton components placed directly within 
	 * a container, in component order. 
	 * @param container The container to search for buttons
	 * @return The JButtons used by this panel. Will always be a newly allocated array
	 * (never null), but may be of zero length.
	 */
	public static JButton[] getButtons(Container container) {
		ArrayList allButtons = new ArrayList(6);
		// Only direct children are inspected; buttons nested in other containers are not returned.
		Component[] comps = container.getComponents();
		for (int index = 0; index < comps.length; index++) {
			if (comps[index] instanceof JButton) allButtons.add(((JButton)comps[index]));
		}
		// Sized to the exact count, so the result has no trailing nulls.
		return (JButton[]) allButtons.toArray(new JButton[allButtons.size()]);
	}
	
	/**
	 * Override to keep button enabledness consistent.
	 * @param state Should this button panel and all of its components be enabled
	 */
	@Override
	public void setEnabled(boolean state) {
		// Goes through the overridable getButtons(), so subclasses that nest their buttons still
		// have them enabled or disabled along with the panel.
		JButton[] buttons = this.getButtons();
		super.setEnabled(state);
		for (int index = 0; index < buttons.length; index++) {
			buttons[index].setEnabled(state);
		}
	}
}
