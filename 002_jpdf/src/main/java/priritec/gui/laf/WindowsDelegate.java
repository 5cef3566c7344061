package priritec.gui.laf;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicGraphicsUtils;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.laf2.ComponentStyler;
import priritec.gui.laf2.TreeUIInstaller;

/**
 * LAF delegate for looking similar to Windows.
 * 
 */
public class WindowsDelegate extends LookAndFeelDelegate {
	/**
	 * Windows combo-box UI exposing its arrow button creation.
	 */
	static final class WindowsComboArrowUi extends WindowsComboBoxUI {
		/**
		 * Disallow creation. Exposes ArrowButton.
		 */
		private WindowsComboArrowUi() {
			super();
			// Installed on a throwaway combo box so the UI is set up before createArrowButton is
			// used. This instance exists only as a factory.
			this.installUI(new JComboBox<Object>());
		}

		/**
		 * Expose button.
		 * @return the arrow button.
		 */
		protected final JButton getArrowButton() {
			// Both createButton and the XP test get their buttons through this shared UI instance.
			return this.createArrowButton();
		}
	}

	/** UI providing the Windows combo arrow buttons. */
	private static final WindowsComboArrowUi comboArrowUi = new WindowsComboArrowUi();
	/** if the Windows UI is active. */
	private static final boolean isWindows;
	static {
		// Decided from the UI class of a plain JLabel, so this reflects the L&F installed when the
		// class is loaded, not later changes.
		final String className = new JLabel().getUI().getClass().getName();
		isWindows = (className.indexOf("Windows") >= 0);
	}

	/**
	 * Create the delegate.
	 */
	protected WindowsDelegate() {
		super(new TreeUIInstaller());
	}

	/**
	 * Create with the given configurator.
	 * @param configurator the implementation for styling components.
	 */
	protected WindowsDelegate(final ComponentStyler configurator) {
		super(configurator);
	}

	/**
	 * Create an arrow button like a combo-box.
	 * @return the button.
	 */
	@Override
	public final JButton createButton() {
		// Replaces the base PainterButton with the Windows combo arrow button, so it matches the
		// native combo look.
		return comboArrowUi.getArrowButton();
	}

	/**
	 * Set popup border.
	 * @param armedBorderDiv the button to set border.
	 */
	@Override
	public final void applyDefaultBorder(
			final AbstractBorderButton armedBorderDiv) {
		armedBorderDiv.setArmedBorder(BorderFactory
				.createLineBorder(colors.shadow));
	}

	/**
	 * Hide the title and make the first panel component opaque.
	 * @param paintPanel the panel with title to style.
	 */
	@Override
	public final void setPanelBorder(final PanelComponent paintPanel) {
		// The base class runs first so borderless content gets its line border. Precondition: the
		// panel has a first child that is a JComponent.
		super.setPanelBorder(paintPanel);
		((JComponent) paintPanel.getPanel().getComponent(0)).setOpaque(true);
		paintPanel.getTitleComponent().setVisible(false);
	}

	/**
	 * Rule the look-and-feel name.
	 * @return the LAF name.
	 */
	@Override
	public String getLookAndFeelName() {
		return "Windows";
	}

	/**
	 * Test if it is Windows XP.
	 * @return the result.
	 */
	public static boolean isWindowsXp() {
		// The arrow-button test runs only when the Windows UI is active.
		if (!isWindows) {
			return false;
		}
		final AbstractButton button = comboArrowUi.getArrowButton();
		final String cName = button.getClass().getName();
		// XP is recognized by "XP" appearing in the arrow button's class name.
		return cName.indexOf("XP") >= 0;
	}

	/**
	 * Paint the msWin like icon.
	 * @param g the graphics to paint.
	 * @param button the button to paint.
	 */
	@Override
	public final void paintButtonContent(final Graphics g,
			final AbstractButton button) {
		final int width = button.getWidth();
		final int height = button.getHeight();
		final int iconSize = computeArrowSize(width, height);
		// This centers the arrow. Example: a 20x16 button gives size (16 - 4) / 3 = 4, x = 8 and y
		// = 6.
		final int x = (width - iconSize) / 2;
		final int y = (height - iconSize) / 2;
		g.translate(x, y);
		paintArrow(g, button, iconSize);
		g.translate(-x, -y);
	}

	/**
	 * Paint the arrow icon, used also in painting button, thus the API.
	 * @param g the graphics to paint.
	 * @param button the button to paint.
	 * @param iconSize the required size.
	 * @param x the start location.
	 * @param y the start location.
	 */
	@Override
	public final void paintIcon2(final Graphics g, final AbstractButton button,
			final int iconSize, final int x, final int y) {
		// An iconSize below 2 means the size is derived from the button dimensions instead.
		final int size = (iconSize < 2) ? computeArrowSize(button.getWidth(),
				button.getHeight()) : iconSize;
		g.translate(x, y);
		paintArrow(g, button, size);
		g.translate(-x, -y);
	}

	/**
	 * Paint the focus rectangle of the button.
	 * @param g the graphics to paint.
	 * @param armedBorderDiv the button to paint.
	 */
	@Override
	public final void paintButtonFrame(final Graphics g,
			final AbstractBorderButton armedBorderDiv) {
		// Example: a 30x20 button gets a dashed rectangle at (2,2) of size 25x15.
		paintComponentRect(g, armedBorderDiv, 2, 2, 3, 3);
	}

	/**
	 * Draw the dashed focus rectangle inside the given insets.
	 * @param g the graphics to paint.
	 * @param c the component.
	 * @param top the top inset.
	 * @param left the left inset.
	 * @param bottom the bottom inset.
	 * @param right the right inset.
	 */
	@Override
	public final void paintComponentRect(final Graphics g, final JComponent c,
			final int top, final int left, final int bottom, final int right) {
		g.setColor(colors.focus);
		BasicGraphicsUtils.drawDashedRect(g, left, top, c.getWidth()
				- (left + right), c.getHeight() - (top + bottom));
	}

	/**
	 * Compute arrow size according to button size.
	 * @param width the button width.
	 * @param height the button height.
	 * @return icon size.
	 */
	private static int computeArrowSize(final int width, final int height) {
		final int me = Math.min(width, height);
		// Never below 2; a 6x6 button would otherwise give 0.
		final int es = (me - 4) / 3;
		return (es < 2) ? 2 : es;
	}

	/**
	 * Draw usual win arrow.
	 * @param g graphics.
	 * @param button component for enabling and armed information.
	 * @param iconSize arrow size.
	 */
	private void paintArrow(final Graphics g, final AbstractButton button,
			final int iconSize) {
		// An armed button shifts the arrow by one pixel for a pressed look. The shift is undone at
		// the end, so the caller's translation is restored.
		if (button.getModel().isArmed()) {
			g.translate(1, 1);
		}
		if (button.isEnabled()) {
			SwingUtils.drawArrow(g, colors.darkShadow, iconSize);
		}
		else {
			// A disabled arrow is drawn twice: a light copy offset by one pixel, then the shadow
			// copy on top, giving an etched look.
			g.translate(1, 1);
			SwingUtils.drawArrow(g, colors.lightHighlight, iconSize);
			g.translate(-1, -1);
			SwingUtils.drawArrow(g, colors.shadow, iconSize);
		}
		if (button.getModel().isArmed()) {
			g.translate(-1, -1);
		}
	}
}
