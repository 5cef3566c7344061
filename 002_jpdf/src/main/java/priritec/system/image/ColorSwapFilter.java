/*
 * An image filter that replaces pixels exactly equal to one opaque colour with another opaque
 * colour. The target can be changed later through setTargetRgb.
 */
package priritec.system.image;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public final class ColorSwapFilter extends RGBImageFilter {
	private int sourceRgb	=	0;
	private int targetRgb	=	0;


	public ColorSwapFilter(Color sourceColor, Color targetColor)	{
		canFilterIndexColorModel	=	true;

		this.sourceRgb				=	sourceColor.getRGB();
		// Alpha is forced to 0xFF, so only fully opaque pixels of the source colour match.
		// Translucent pixels with the same RGB stay unchanged.
		this.sourceRgb				|=	0xFF000000;
		this.setTargetRgb(targetColor);
	}


	@Override
	public final int filterRGB(final int x, final int y, int rgba) {
		if (rgba == sourceRgb) {
			return targetRgb;
		} else {
			return rgba;
		}
	}

	
	public final void setTargetRgb(final Color targetColor) {
		targetRgb	=	targetColor.getRGB();
		targetRgb	|=	0xFF000000;
	}
}
