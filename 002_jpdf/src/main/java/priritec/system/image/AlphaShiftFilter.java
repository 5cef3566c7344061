package priritec.system.image;

import java.awt.image.RGBImageFilter;

public final class AlphaShiftFilter extends RGBImageFilter	{
	private final int alphaIncrement;

	
	public AlphaShiftFilter(int alphaIncrement) {
		if ((alphaIncrement < -245) || (alphaIncrement > 245)) {
			final String msg;
			msg =	"Alpha must be between -245 and 245.  Invalid Alpha Increment: " + alphaIncrement;
			throw new IllegalArgumentException(msg);
		}

		this.alphaIncrement = alphaIncrement;

		canFilterIndexColorModel	=	true;
	}


	@Override
	public final int filterRGB(int x, int y, int argb) {
		//get the current alpha level and add the increment to it, with bounding between 0 and 255.
		final int oldAlpha	=	argb >>> 24;
		int newAlpha;

		// The unsigned shift keeps oldAlpha in 0..255. With an increment of 100, alpha 200 gives
		// 300, which is clamped to 255.
		newAlpha =	oldAlpha + alphaIncrement;
		if (newAlpha < 0) {
			newAlpha =	0;
		} else if (newAlpha > 255) {
			newAlpha =	255;
		}

		//build new argb value with original rgb settings, but incremented alpha
		return	(argb & 0x00FFFFFF) | ((newAlpha << 24) & 0xFF000000);
	}
}
