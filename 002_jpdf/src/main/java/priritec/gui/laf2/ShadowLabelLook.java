/*
 * Label UI that draws enabled text plainly in the foreground color and disabled text as an
 * engraved pair of copies derived from the background.
 */
package priritec.gui.laf2;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

final class ShadowLabelLook extends BasicLabelUI {
	private ShadowLabelLook() {
	}

	static final ShadowLabelLook INSTANCE = new ShadowLabelLook();

	@Override
	protected final void paintEnabledText(final JLabel l, final Graphics g, final String s, final int textX, final int textY) {
		g.setColor(l.getForeground());
		g.drawString(s, textX, textY);
	}

	@Override
	protected final void paintDisabledText(final JLabel l, final Graphics g, final String s, final int textX, final int textY) {
		// The brighter copy is drawn one pixel down and right, then the darker copy goes on top at
		// the real position.
		final Color background = l.getBackground();
		g.setColor(background.brighter());
		g.drawString(s, textX + 1, textY + 1);

		g.setColor(background.darker());
		g.drawString(s, textX, textY);
	}
}
