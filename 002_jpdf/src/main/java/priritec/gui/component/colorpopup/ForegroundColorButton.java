package priritec.gui.component.colorpopup;

import java.awt.Graphics;

import priritec.system.manage.IconRetriever;

/**
 * A Model class for use in Color Chooser color swatch buttons that simply sets
 * an image icon tinted a given color.  The image is not automatically resized or
 * formatted.
 */
public final class ForegroundColorButton extends TintedIconPanel {
	/**
	 * Constructor.
	 */
	public ForegroundColorButton() {
		super(IconRetriever.getForegroundColorIcon());
	}

	@Override
	public final void paint(Graphics g) {
		super.paint(g);

		// Drawn after super.paint so the icon overlays the swatch, one pixel lower than on the
		// background button.
		super.DISPLAY_ICON.paintIcon(this, g, 2, 1);
	}

}
