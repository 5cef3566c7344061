/*
 * Gives radio buttons a 10-pixel filled ring icon, plus a filled dot when selected, after the
 * styling inherited from MetalLafFixer. Icons already set on a button are left in place.
 */
package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public final class SmallRadioButtonLook extends MetalLafFixer {
	static class SmallRingIcon implements Icon {
		private SmallRingIcon() {
		}
		@Override public void paintIcon(Component c, Graphics g, int x, int y) {
			paintRing(g, x, y);
		}
		@Override public int getIconWidth() {
			return 10;
		}
		@Override public int getIconHeight() {
			return 10;
		}
		/**
		 * The fill covers the full 10 pixels. The 9-pixel outline also spans 10 pixels, because
		 * drawOval includes its far edge.
		 */
		protected static void paintRing(Graphics g, int x, int y) {
			g.setColor(fillColor);
			g.fillOval(x, y, 10, 10);
			g.setColor(ringColor);
			g.drawOval(x, y, 9, 9);
		}
	}

	static final class SmallDotRingIcon extends SmallRingIcon {
		private SmallDotRingIcon() {
		}
		@Override public final void paintIcon(Component c, Graphics g, int x, int y) {
			paintRing(g, x, y);
			g.setColor(dotColor);
			// An offset of 2 plus a 6-pixel dot leaves 2 pixels on each side, which centers the
			// dot.
			g.fillOval(x + 2, y + 2, 6, 6);
		}
	}


	public static final Color ringColor = new Color(122, 138, 153);
	public static final Color fillColor = new Color(232, 239, 247);
	public static final Color dotColor = new Color(51, 51, 51);

	/**
	 * @param rrb Radio button to be styled
	 * @return styled component
	 */
	@Override
	protected final JRadioButton styleRadioButton(JRadioButton rrb, Graphics2D g2) {
		rrb = super.styleRadioButton(rrb, g2);
		if (rrb.getIcon() == null) {
			rrb.setIcon(new SmallRingIcon());
		}
		if (rrb.getSelectedIcon() == null) {
			rrb.setSelectedIcon(new SmallDotRingIcon());
		}
		return rrb;
	}
}
