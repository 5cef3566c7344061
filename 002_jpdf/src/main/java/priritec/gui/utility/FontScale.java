/*
 * Measures a sample JLabel's preferred size once, at class load, to derive width and height scale
 * factors.
 */
package priritec.gui.utility;

import java.awt.Dimension;

import javax.swing.JLabel;

public final class FontScale {

	public static final float widthScale;
	public static float heightScale;
	static {
		JLabel lbl;
		Dimension dim = (lbl = new JLabel("ABCDEFghijk1234567890")).getPreferredSize();
		widthScale = 1.0f + (((float) dim.width - 122.0f) / 207.40001f);
		// Heights of 15 or less yield exactly 1, so heightScale never drops below 1.
		if (dim.height > 15.0f) {
			heightScale = 1.0f + (((float) dim.height - 15.0f) / 25.5f);
		} else {
			heightScale = 1.0f;
		}
		
	}
}
