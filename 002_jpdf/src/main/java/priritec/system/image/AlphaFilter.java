/*
 * An image filter that replaces each pixel's alpha with one fixed value and keeps its red, green
 * and blue bits.
 */
package priritec.system.image;

import java.awt.image.RGBImageFilter;

public final class AlphaFilter extends RGBImageFilter  {
	private final int alpha;

	
	public AlphaFilter(final int alpha) {
		if ((alpha < 0) || (alpha > 255)) {
			final String msg;
			msg =	"Alpha must be between 0 and 255.  Invalid Alpha: " + alpha;
			throw new IllegalArgumentException(msg);
		}
		
		// The value is shifted into the top byte once, so 128 becomes 0x80000000 and filterRGB
		// needs only a mask and an OR.
		this.alpha = (alpha << 24) & 0xFF000000;

		canFilterIndexColorModel	=	true;
	}


	@Override
	public final int filterRGB(final int x, final int y, final int argb) {
		return	(argb & 0x00FFFFFF) | alpha;
	}
}
