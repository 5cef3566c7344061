/*
 * Toggle button UI that reuses ButtonLook's shaded background and outline, then lets the basic
 * toggle delegate draw the content. One shared INSTANCE serves every toggle button.
 */
package priritec.gui.laf2;

import com.sun.java.swing.plaf.windows.WindowsToggleButtonUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

final class ToggleButtonLook extends WindowsToggleButtonUI {
	static final ToggleButtonLook INSTANCE = new ToggleButtonLook();

	private ToggleButtonLook() {
		super();
	}

	@Override public final void paint(final Graphics g, final JComponent c) {
		final JToggleButton button = (JToggleButton)c;
		ButtonLook.paintButtonBorder(g, button);
		BasicToggleButtonUI.createUI(c).paint(g, c);
	}
}
