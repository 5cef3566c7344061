/*
 * Draws an image at a fixed position, with the given point taken as either its top-left or its
 * bottom-left corner, optionally scaled. Each size query and paint call first waits on one shared
 * ImageLoadWaiter until the image is loaded. If that wait fails, the size getters return -1 and
 * paint writes an error message instead. The scale factor is the only mutable state, and paint
 * reads it on every call.
 */
package jpdf.report.form.painter;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;

import priritec.gui.utility.ImageLoadWaiter;

public class ImagePainter implements Painter
{
//  Attributes ----------------------------------------------------------------

    private final Image       image;
    private final int         posX;
    private final int         posY;
    private final boolean     anchorTop;
    /**
     * One observer serves both the load wait and the width and height queries.
     */
    private final ImageLoadWaiter imageObserver = new ImageLoadWaiter();
    /**
     * Exactly 1.0 means unscaled; paint skips the scaling work only for that value.
     */
    private float scaleFactor = 1.0f;

//  Setup ---------------------------------------------------------------------

    public ImagePainter(ImageIcon image, int x, int y)
    {
        // Image sources given as an ImageIcon are unwrapped, and anchoring defaults to the top.
        this(image.getImage(), x, y, true);
    }

    public ImagePainter(ImageIcon image, int x, int y, boolean anchorTop)
    {
        this(image.getImage(), x, y, anchorTop);
    }

    public ImagePainter(Image image, int x, int y)
    {
        this(image, x, y, true);
    }

    public ImagePainter(Image image, int x, int y, boolean anchorTop)
    {
        this.image     = image;
        this.posX      = x;
        this.posY      = y;
        this.anchorTop = anchorTop;
    }

//  Access --------------------------------------------------------------------

    public int getImageHeight()
    {
        // The -1 marks an image that did not load. A loaded height is unscaled, whatever the scale
        // factor.
        int  height = -1;

        if (this.imageObserver.waitForImage(this.image))
        {
            height = this.image.getHeight(this.imageObserver);
        }

        return (height);
    }

    public int getImageWidth()
    {
        int  width = -1;

        if (this.imageObserver.waitForImage(this.image))
        {
            width = this.image.getWidth(this.imageObserver);
        }

        return (width);
    }

    public float getScaleFactor()
    {
        return (this.scaleFactor);
    }

//  Implementation of Painter Interface ----------------------------------------

    @Override
    public void paint(Graphics2D g)
    {
        // The transform is saved so that the translate and scale below can be undone together.
        AffineTransform  saveTransform = g.getTransform();
        float            scaleFactor   = getScaleFactor();
        int              imageDeltaX   = 0;
        int              imageDeltaY   = 0;

        if (this.imageObserver.waitForImage(this.image))
        {
            int y;

            if (this.anchorTop == true)
            {
                y = this.posY;
            }
            else
            {
                //   We are anchored at the bottom, but the image is drawn
                // from the top, so move up by the (scaled) image height.
                int height = this.image.getHeight(this.imageObserver);

                // Worked example: a height of 100 at factor 0.333 gives 33.3 + 0.5 = 33.8,
                // truncated to 33, so the image's bottom edge lands on posY.
                if (scaleFactor != 1.0f)
                {
                    height = (int) (height * scaleFactor + 0.5f); // Round to nearest pixel
                }

                y = this.posY - height;
            }

            // Translating before scaling keeps posX and y in unscaled units, so only the image
            // itself is resized.
            g.translate(this.posX, y);

            if (scaleFactor != 1.0f)
            {
                g.scale(scaleFactor, scaleFactor);
            }

            // Both deltas are zero, so the image starts at the translated origin.
            g.drawImage(this.image, imageDeltaX, imageDeltaY, null);
            // Restoring leaves g as it was for later painters. Skipping this would shift and scale
            // everything painted afterwards.
            g.setTransform(saveTransform);      // Restore original transform
        }
        else
        {
            // The message uses the raw position and ignores the anchor and the scale.
            g.drawString("Error: Could not load the image.", this.posX, this.posY);
        }
    }

//  Public Methods ------------------------------------------------------------

    public void setScaleFactor(float scaleFactor)
    {
        this.scaleFactor = scaleFactor;
    }

}
