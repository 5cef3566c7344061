package priritec.gui.component.text;

import java.awt.Color;

/**
 * Holds the color list that color palettes offer when they are built without one.
 */
public final class ColorInitializer {

	/** The registered colors; black alone until a list is registered. */
	private static Color[] colors = { Color.BLACK };

	private ColorInitializer() {
	}

	/**
	 * Registers the default color list.
	 *
	 * @param colorList the colors, copied; null or empty lists are ignored.
	 */
	public static synchronized void initialize( Color[] colorList ) {
		if( (colorList != null) && (colorList.length > 0) ) {
			colors = colorList.clone();
		}
	}

	/**
	 * @return a copy of the registered default colors.
	 */
	public static synchronized Color[] getColors() {
		return colors.clone();
	}
}
