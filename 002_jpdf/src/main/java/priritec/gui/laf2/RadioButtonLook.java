/*
 * Gives radio buttons a drawn 12-pixel ring icon, plus a centered dot when selected, after the
 * styling inherited from ComponentStylerImpl. Icons already set on a button are kept.
 */
package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public final class RadioButtonLook extends ComponentStylerImpl {
	static class RingIcon implements Icon {
		private RingIcon() {
		}
		@Override public void paintIcon(Component c, Graphics g, int x, int y) {
			paintRing(g, x, y, ringShadowColor, ringHighlightColor);
		}
		@Override public int getIconWidth() {
			return 12;
		}
		@Override public int getIconHeight() {
			return 12;
		}
		/**
		 * drawOval with size 11 covers 12 pixels, so the ring fills the icon. The highlight arc
		 * starts at 65 degrees and spans 165, which covers the upper left.
		 */
		protected static void paintRing(Graphics g, int x, int y, Color shadow, Color highlight) {
			g.setColor(shadow);
			g.drawOval(x, y, 11, 11);
			g.setColor(highlight);
			g.drawArc(x, y, 11, 11, 65, 165);
		}
	}

	static final class DotRingIcon extends RingIcon {
		private DotRingIcon() {
		}
		/**
		 * Swapping the two colors inverts the ring's shading. The 6-pixel dot at offset 3 leaves 3
		 * pixels on each side of the 12-pixel icon.
		 */
		@Override public final void paintIcon(Component c, Graphics g, int x, int y) {
			paintRing(g, x, y, ringHighlightColor, ringShadowColor);
			g.setColor(dotColor);
			g.fillOval(x + 3, y + 3, 6, 6);
		}
	}


	public static final Color ringShadowColor = new Color(99, 101, 111);
	public static final Color ringHighlightColor = new Color(220, 222, 229);
	public static final Color dotColor = new Color(178, 77, 122);

	/**
	 * @param rrb Radio button to be styled
	 * @return styled component
	 */
	@Override
	protected final JRadioButton styleRadioButton(JRadioButton rrb, Graphics2D g2) {
		rrb = super.styleRadioButton(rrb, g2);
		if (rrb.getIcon() == null) {
			rrb.setIcon(new RingIcon());
		}
		if (rrb.getSelectedIcon() == null) {
			rrb.setSelectedIcon(new DotRingIcon());
		}
		return rrb;
	}
}
