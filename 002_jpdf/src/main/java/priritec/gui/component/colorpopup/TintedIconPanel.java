package priritec.gui.component.colorpopup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import priritec.system.image.ColorSwapFilter;

/**
 * A Model class for use in Color Chooser color swatch buttons that simply sets
 * an image icon tinted a given color.  The image is not automatically resized or
 * formatted.
 */
abstract class TintedIconPanel extends ColorChooser.ColorSwatchBase {
	/**
	 * The filter used to recolor the icon image.
	 */
	protected final ColorSwapFilter IMAGE_FILTER = new ColorSwapFilter(Color.BLUE, Color.BLUE);

	/**
	 * The filtered image source the icon image is created from.
	 */
	protected final FilteredImageSource IMAGE_SOURCE;

	/**
	 * A reference to the actual icon serving as the interface.
	 */
	protected final ImageIcon DISPLAY_ICON;

	/**
	 * Constructor.
	 *
	 * @param image the icon to tint and display.
	 */
	TintedIconPanel(ImageIcon image) {
		super(new BorderLayout(0, 1));

		// The source keeps the untinted image, so each recolor filters the original rather than an
		// already tinted copy. The caller's ImageIcon is modified in place.
		IMAGE_SOURCE = new FilteredImageSource(image.getImage().getSource(), this.IMAGE_FILTER);
		image.setImage(Toolkit.getDefaultToolkit().createImage(this.IMAGE_SOURCE));

		DISPLAY_ICON = image;

		// The panel is 22 by 22 overall, with a 5 pixel color strip along the bottom.
		super.setPreferredSize(new Dimension(22, 22));
		super.setBorder(BorderFactory.createEmptyBorder(0, 2, 1, 2));
		super.setOpaque(false);

		JPanel swatch = createSwatch(new Dimension(22, 5));

		super.add(swatch, BorderLayout.SOUTH);
	}

	@Override
	public void setForeground(Color fg) {
		super.setForeground(fg);

		// setForeground can run while the superclass constructor is still executing, before the
		// icon and filter fields are assigned.
		if (this.DISPLAY_ICON != null) {
			// A black foreground is tinted with blue, the filter's initial target, instead.
			this.IMAGE_FILTER.setTargetRgb(fg.getRGB() == Color.BLACK.getRGB() ? Color.BLUE : fg);
			this.DISPLAY_ICON.setImage(Toolkit.getDefaultToolkit().createImage(this.IMAGE_SOURCE));
		}
	}

}
