package jpdf.printable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * This class wraps an instance of the Printable interface, and draws it to an 
 * image which is then printed.  The image size is the page size multiplied
 * by the scale factor.
 */
public class PrintableImagePrintable implements Printable
{
	private final Printable printable;

	private final float scaleFactor;

	private Image cachedImage  = null;



	/**
	 * Constructor, using a scale factor of 1.0.
	 * 
	 * @param printable The printable to be wrapped.
	 */
	public PrintableImagePrintable(Printable printable) {
		this(printable, 1.0f);
	}


	/**
	 * Constructor.
	 * 
	 * @param printable The printable to be wrapped.
	 * @param scaleFactor A value between 1.0 and 3.0
	 * @throws IllegalArgumentException If the scaleFactor is less than 1.0 or greater than 3.0
	 */
	public PrintableImagePrintable(Printable printable, float scaleFactor)
	{
		// Both bounds are inclusive, so exactly 1.0 and 3.0 are accepted.
		if((scaleFactor < 1.0f) || (scaleFactor > 3.0f)) {
			throw new IllegalArgumentException("Invalid Scale Factor (" + scaleFactor + ").  Must be between 1,0 and 3.0.");
		}

		this.printable = printable;
		this.scaleFactor = scaleFactor;
	}



	/**
	 * Draws the wrapped printable to an image and draws that image to the graphics.
	 * 
	 * @param graphics The graphics to draw the image to.
	 * @param pageFormat The page dimensions (in 1/72 inch points).
	 * @param pageIndex The page index to print.
	 */
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
		throws PrinterException
	{
		Graphics2D g2d = (Graphics2D)graphics;
		PrintableImagePrintable self = this;

		Image inputImage = self.cachedImage;
		// Example: a 612 point width at 1.5 gives 918.0 + 0.99, which truncates to 918; 612.2
		// gives 919.
		int pageWidth = (int) ((pageFormat.getWidth() * scaleFactor) + 0.99);  // round up
		int pageHeight = (int) ((pageFormat.getHeight() * scaleFactor) + 0.99);
		// The image is created on first use and recreated whenever the page size changes;
		// otherwise it is reused for every later page.
		if((inputImage == null) || (inputImage.getWidth(null) != pageWidth) || (inputImage.getHeight(null) != pageHeight))
		{
			self.cachedImage = g2d.getDeviceConfiguration().createCompatibleImage(pageWidth, pageHeight);
			inputImage = self.cachedImage;
		}

		// draw the image
		Graphics2D imageGraphics = (Graphics2D) inputImage.getGraphics();
		imageGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

		// Clearing to white on each call keeps the previous page from showing through the reused
		// image.
		imageGraphics.setColor(Color.WHITE);
		imageGraphics.fillRect(0, 0, pageWidth, pageHeight);

		// The printable draws in page points, and this scale enlarges them onto the bigger image.
		if(scaleFactor != 1.0) {imageGraphics.scale(scaleFactor, scaleFactor);}
		imageGraphics.setClip(g2d.getClip());

		// draw the printable
		final int status;
		try {
			status = printable.print(imageGraphics, pageFormat, pageIndex);
		} finally {
			// The image graphics is disposed even when the wrapped printable throws.
			imageGraphics.dispose();
		}

		if(status == Printable.PAGE_EXISTS)
		{
			// Scaling down maps the image back to page size, e.g. 918 pixels at 1/1.5 cover 612
			// points.
			if(scaleFactor != 1.0) {
				float scaleDown = 1.0f / scaleFactor;
				g2d.scale(scaleDown, scaleDown);
			}

			// output the buffer
			g2d.drawImage(inputImage, 0, 0, Color.WHITE, null);
		}

		return status;
	}


}  // end PrintableImagePrintable class
