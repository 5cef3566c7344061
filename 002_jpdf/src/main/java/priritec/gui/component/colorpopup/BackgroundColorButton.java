package priritec.gui.component.colorpopup;

import java.awt.Graphics;

import priritec.system.manage.IconRetriever;

/**
 * A Model class for use in Color Chooser color swatch buttons that simply sets
 * an image icon tinted a given color.  The image is not automatically resized or
 * formatted.
 */
public final class BackgroundColorButton extends TintedIconPanel {
	/**
	 * Constructor.
	 */
	public BackgroundColorButton() {
		super(IconRetriever.getBackgroundColorIcon());
	}

	@Override
	public final void paint(Graphics g) {
		super.paint(g);

		// Drawn after super.paint so the icon sits over the swatch. The x offset of 2 matches the
		// left border.
		super.DISPLAY_ICON.paintIcon(this, g, 2, 0);
	}

}
