/*
 * Paints tab borders by drawing each tab as if it sat on the top or left edge, then mirroring the
 * graphics for bottom and right placement. The selected tab gets a white body with accent lines
 * along its outer edge and is opened into the content area. Other tabs use ButtonLook's face color
 * and keep a border line along the content edge.
 */
package priritec.gui.laf2;

import com.sun.java.swing.plaf.windows.WindowsTabbedPaneUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.SwingConstants;

final class TabbedPaneLook extends WindowsTabbedPaneUI {
	private static final Color borderColor = new Color(148, 166, 181);
	private static final Color lightTabColor = new Color(255, 199, 57);
	private static final Color shadowTabColor = new Color(231, 138, 41);

	protected final void paintTabBorder(final Graphics g, final int tabPlacement, final int tabIndex, int x, int y, final int w, final int h, final boolean isSelected) {
		final Graphics2D g2 = (Graphics2D)g;
		// The transform is saved so it can be restored at the end. Without that, the translations,
		// flips and rotations would carry into later painting that uses the same graphics.
		final AffineTransform transform = g2.getTransform();
		g2.translate(x, y);
		if ((tabPlacement == SwingConstants.TOP) || (tabPlacement == SwingConstants.BOTTOM)) {
			// Mirroring and then rotating by 180 degrees gives a vertical flip, (x, y) to (x, h -
			// y), so the top-edge drawing lands at the bottom of the tab.
			if (tabPlacement == SwingConstants.BOTTOM) {
				g2.translate(0, h);
				g2.scale(-1, 1);
				g2.rotate(Math.toRadians(180));
			}
			if (isSelected) {
				g2.setColor(Color.WHITE);
				g2.fillRoundRect(0, 0, w, h + 4, 6, 6);

				g2.setColor(borderColor);
				g2.drawRoundRect(0, 0, w, h + 4, 6, 6);

				g2.setColor(shadowTabColor);
				g2.drawLine(2, 0, w - 4, 0);

				g2.setColor(lightTabColor);
				g2.drawLine(1, 1, w - 2, 1);
				g2.drawLine(0, 2, w, 2);

				// Erases the lower border so the tab joins the content: with h = 20 the white
				// strip covers rows 19 to 24. The first tab's strip starts at x = 1 so its outer
				// edge line is kept.
				g2.setColor(Color.WHITE);
				if (tabIndex == 0) {
					g2.fillRect(1, h - 1, w + 3, 6);
				} else {
					g2.fillRect(-1, h - 1, w + 4, 6);
				}
			} else {
				g2.setColor(ButtonLook.faceColor);
				g2.fillRoundRect(1, 0, w - 1, h + 6, 6, 6);

				g2.setColor(borderColor);
				g2.drawRoundRect(1, 0, w - 1, h + 6, 6, 6);

				g2.setColor(Color.WHITE);
				if (tabIndex == 0) {
					g2.fillRect(0, h + 1, w + 3, 6);
				} else {
					g2.fillRect(-1, h + 1, w + 4, 6);
				}
				g2.setColor(borderColor);
				g2.fillRect(0, h, w, 1);
			}
		} else {
			// Here the net effect is a horizontal flip, (x, y) to (w - x, y), which reuses the
			// left-edge drawing.
			if (tabPlacement == SwingConstants.RIGHT) {
				g2.translate(w, 0);
				g2.scale(1, -1);
				g2.rotate(Math.toRadians(180));
			}
			if (isSelected) {
				g2.setColor(Color.WHITE);
				g2.fillRoundRect(0, 0, w + 1, h, 6, 6);

				g2.setColor(borderColor);
				g2.drawRoundRect(0, 0, w + 1, h, 6, 6);

				g2.setColor(shadowTabColor);
				g2.drawLine(0, 2, 0, h - 4);

				g2.setColor(lightTabColor);
				g2.drawLine(1, 1, 1, h - 2);
				g2.drawLine(2, 0, 2, h);

				g2.setColor(Color.WHITE);
				if (tabIndex == 0) {
					g2.fillRect(w - 1, 1, 3, h + 1);
				} else {
					g2.fillRect(w - 1, 0, 3, h + 1);
				}

			} else {
				g2.setColor(ButtonLook.faceColor);
				g2.fillRoundRect(1, 0, w + 2, h, 6, 6);

				g2.setColor(borderColor);
				g2.drawRoundRect(1, 0, w + 2, h, 6, 6);

				g2.setColor(Color.WHITE);
				g2.fillRect(w, 0, 4, h + 1);

				g2.setColor(borderColor);
				g2.fillRect(w, 0, 1, h + 1);
			}
		}
		g2.setTransform(transform);
	}
}
