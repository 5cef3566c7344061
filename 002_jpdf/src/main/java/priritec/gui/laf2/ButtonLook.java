/*
 * Paints rounded, shaded button backgrounds and outlines itself, then hands label, icon and focus
 * drawing to the basic button delegate. paint draws the background first, so the content lands on
 * top of it. paintButtonBorder is also used by ToggleButtonLook. All colors are static, and
 * faceColor is also read by TabbedPaneLook for unselected tabs. One shared INSTANCE serves every
 * button.
 */
package priritec.gui.laf2;

import com.sun.java.swing.plaf.windows.WindowsButtonUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicButtonUI;

final class ButtonLook extends WindowsButtonUI {
	static final ButtonLook INSTANCE = new ButtonLook();

	private static Color borderColor = new Color(0, 60, 115);
	private static Color disabledBorderColor = new Color(206, 199, 189);
	private static Color selectedBorderColor = new Color(123, 154, 173);
	private static Color disabledFillColor = new Color(247, 247, 239);
	private static Color shadowColor = new Color(214, 211, 198);
	private static Color midShadowColor = new Color(222, 219, 214);
	private static Color lightShadowColor = new Color(228, 224, 220);
	private static Color highlightColor = new Color(235, 231, 225);
	static final Color faceColor = new Color(240, 243, 239);
	private static Color selectedFaceColor = new Color(231, 227, 222);

	private ButtonLook() {
		super();
	}

	@SuppressWarnings("synthetic-access")
	@Override public final void paint(Graphics g, JComponent c) {
		// Only JButton components can be painted here; the cast fails for anything else.
		final JButton button = (JButton)c;
		paintButtonBorder(g, button);
		if (button.isEnabled()) {
			setTextShiftOffset();
		} else {
			clearTextShiftOffset();
		}
		BasicButtonUI.createUI(c).paint(g, c);
	}

	/**
	 * Drawing stays inside a one-pixel margin: w and h are the size minus 2, so a 24-pixel-high
	 * button gives h = 22. A button whose parent is a JToolBar counts as a toggle. When such a
	 * button is enabled and unselected, it gets no fill and no outline.
	 */
	static void paintButtonBorder(final Graphics g, final AbstractButton button) {
		Insets insets;
		Color color = borderColor;
		final boolean isToggle = button.getParent() instanceof JToolBar;
		final boolean isSelected = button.isSelected();
		int w = button.getWidth() - 2;
		int h = button.getHeight() - 2;
		int x = 1;
		int y = 1;

		// Insets move the outline only when the border is not a UIResource, such as a border set
		// by the application. A default border leaves the outline at the margin.
		if (button.getBorder() instanceof UIResource) {
			insets = null;
		} else {
			insets = button.getInsets();
		}

		if (isSelected) {
			if (!isToggle) {
				g.setColor(selectedFaceColor);
				g.fillRoundRect(1, 1, w - 1, h - 1, 6, 6);

				g.setColor(faceColor);
				g.drawLine(x, h - 1, w - 1, h - 1);

				g.setColor(highlightColor);
				g.drawLine(x, h - 2, w - 1, h - 2);

				g.setColor(shadowColor);
				g.drawLine(x, 2, w - 1, 2);

				g.setColor(midShadowColor);
				g.drawLine(x, 3, w - 1, 3);
			} else {
				// A selected toolbar button grows by one pixel, gets a white fill and the lighter
				// selected outline, and ignores insets.
				++w;
				++h;
				g.setColor(Color.WHITE);
				g.fillRoundRect(1, 1, w - 1, h - 1, 6, 6);
				color = selectedBorderColor;
				insets = null;
			}
		} else if (button.isEnabled()) {
			if (!isToggle) {
				g.setColor(Color.WHITE);
				g.fillRoundRect(1, 1, w - 1, h - 1, 6, 6);

				// The four shading lines run from h-1 up to h-4, so with h = 22 they cover rows 21
				// to 18. The face fill below covers rows 5 to 17 and just meets them.
				g.setColor(shadowColor);
				g.drawLine(x, h - 1, w - 1, h - 1);

				g.setColor(midShadowColor);
				g.drawLine(x, h - 2, w - 1, h - 2);

				g.setColor(lightShadowColor);
				g.drawLine(x, h - 3, w - 1, h - 3);

				g.setColor(highlightColor);
				g.drawLine(x, h - 4, w - 1, h - 4);

				g.setColor(faceColor);
				g.fillRect(x, 5, w - 1, h - 9);
			}
		} else {
			if (!isToggle) {
				g.setColor(disabledFillColor);
				g.fillRoundRect(1, 1, w - 1, h - 1, 6, 6);
			}
			color = disabledBorderColor;
		}

		// Example: width 80 with insets of 2 on every side gives x = 3 and w = 74, so the outline
		// spans columns 3 to 76.
		if (isSelected || !isToggle) {
			if (insets != null) {
				x += insets.left;
				y += insets.top;
				w -= (insets.left + insets.right);
				h -= (insets.top + insets.bottom);
			}
			g.setColor(color);
			g.drawRoundRect(x, y, w - 1, h - 1, 6, 6);
		}
	}
}
