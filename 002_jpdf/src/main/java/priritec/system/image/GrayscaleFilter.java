/*
 * An image filter that greys each pixel by setting red, green and blue to their plain average
 * while keeping alpha.
 */
package priritec.system.image;

import java.awt.image.RGBImageFilter;

public final class GrayscaleFilter extends RGBImageFilter {
	public GrayscaleFilter() {
		canFilterIndexColorModel = true;
	}


	@Override
	public final int filterRGB(final int x, final int y, final int argb) {
		final int alpha;
		final int red;
		final int green;
		final int blue;
		final int average;

		alpha		=	argb >>> 24;
		red		=	(argb >> 16) & 0x0000FF;
		green	=	(argb >> 8) & 0x0000FF;
		blue		=	argb & 0x0000FF;

		// Integer division truncates, so (10 + 20 + 31) / 3 gives 20.
		average =	(red + green + blue) / 3;

		//build grey image
		return	(alpha << 24) | (average << 16) | (average << 8) | average;
	}
}
