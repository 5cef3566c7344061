/*
 * An image filter that passes each pixel through SwingUtils.toGrayscale. Setting
 * canFilterIndexColorModel lets indexed images be converted through their palette.
 */
package priritec.system.image;

import java.awt.image.RGBImageFilter;

import priritec.gui.laf.SwingUtils;

public final class ColorConvertFilter extends RGBImageFilter {
	public ColorConvertFilter()	{
		canFilterIndexColorModel	=	true;
	}

	@Override
	public final int filterRGB(final int x, final int y, final int argb) {
		return	SwingUtils.toGrayscale(argb);
	}
}
