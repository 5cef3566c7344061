package priritec.gui.laf2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JButton;

import jpdf.printer.swing.SwingPropertyCopier;

/**
 * Copy of a button that always reports the font metrics
 * taken from the given graphics at construction time.
 */
public final class FixedMetricsButton extends JButton {
	private final FontMetrics FONT_METRICS;

	public FixedMetricsButton(final JButton button, final Graphics g) {
		super();
		// The metrics are taken once, from g and the source button's font.
		this.FONT_METRICS = g.getFontMetrics(button.getFont());
		SwingPropertyCopier.copyButtonVisibleProperties(button, this);
	}

	/**
	 * The font argument is ignored. Later font changes never alter measurement.
	 */
	@Override public final FontMetrics getFontMetrics(final Font font) {
		return this.FONT_METRICS;
	}
}
