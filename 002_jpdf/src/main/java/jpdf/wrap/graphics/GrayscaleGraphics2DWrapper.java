package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;

import priritec.gui.laf.SwingUtils;
import priritec.gui.utility.ImageLoadWaiter;
import priritec.system.image.ColorConvertFilter;
import priritec.system.image.Diagnostics;

/**
 * Creates a Graphics2DWrapper which converts all rendering colors to grayscale before the rendering operation
 * is executed on the underlying device Graphics.
 */
public class GrayscaleGraphics2DWrapper extends Graphics2DWrapper {
    
    /**
     * Each wrapper, including every copy from create(), builds its own filter, and all images
     * converted through this wrapper reuse that one instance.
     */
    private final ImageFilter grayscaleFilter = new ColorConvertFilter();

    /**
     * Creates a Graphics2DWrapper which converts all rendering colors to grayscale before the rendering operation
     * is executed on the specified device Graphics.
     * @param targetGraphics The device graphics on which the rendering operations will be executed
     */
    public GrayscaleGraphics2DWrapper(Graphics2D targetGraphics) {
        super(targetGraphics);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#create()
     */
    @Override
    public Graphics create() {
        // The copy is wrapped again so drawing through it is still converted to grayscale;
        // returning the raw copy would skip the conversion.
        return new GrayscaleGraphics2DWrapper((Graphics2D) targetGraphics.create());
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#create(int, int, int, int)
     */
    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        Graphics2D g2 = (Graphics2D) targetGraphics.create(x, y, width, height);
        return new GrayscaleGraphics2DWrapper(g2);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final ImageObserver observer) {
        // Every drawImage overload converts first, and createGrayscaleImage blocks for at least
        // 100 + 200 = 300 ms per call, so each image drawn costs that much time.
        return targetGraphics.drawImage(createGrayscaleImage(img), x, y, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, int, int, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final int width, final int height,
                             final ImageObserver observer) {
        return targetGraphics.drawImage(createGrayscaleImage(img), x, y, width, height, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, java.awt.Color, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final Color bgcolor, final ImageObserver observer) {
        return targetGraphics.drawImage(createGrayscaleImage(img), x, y, bgcolor, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, int, int, java.awt.Color, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final int width, final int height,
                             final Color bgcolor, final ImageObserver observer) {
        return targetGraphics.drawImage(createGrayscaleImage(img), x, y, width, height, bgcolor, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, int, int, int, int, int, int, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2,
                             final int sx1, final int sy1, final int sx2, final int sy2, final ImageObserver observer) {
        return targetGraphics.drawImage(createGrayscaleImage(img), dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#drawImage(java.awt.Image, int, int, int, int, int, int, int, int, java.awt.Color, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2,
                             final int sx1, final int sy1, final int sx2, final int sy2, final Color bgcolor, final ImageObserver observer) {
        return targetGraphics.drawImage(createGrayscaleImage(img), dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#setColor(java.awt.Color)
     */
    @Override
    public void setColor(final Color c) {
        targetGraphics.setColor(createGrayscaleColor(c));
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#drawImage(java.awt.Image, java.awt.geom.AffineTransform, java.awt.image.ImageObserver)
     */
    @Override
    public boolean drawImage(final Image img, final AffineTransform xform, final ImageObserver obs) {
        return targetGraphics.drawImage(createGrayscaleImage(img), xform, obs);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#drawImage(java.awt.image.BufferedImage, java.awt.image.BufferedImageOp, int, int)
     */
    @Override
    public void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) {
        // The op is applied by the target to the already gray image, so an op that adds color
        // still shows that color.
        targetGraphics.drawImage(createGrayscaleBufferedImage(img), op, x, y);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#setBackground(java.awt.Color)
     */
    @Override
    public void setBackground(final Color color) {
        targetGraphics.setBackground(createGrayscaleColor(color));
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#setPaint(java.awt.Paint)
     */
    @Override
    public void setPaint(Paint paint) {
        // This is a separate if, not else-if, but a converted GradientPaint matches neither later
        // branch. Paints of other types, and null, reach the target unchanged.
        if (paint instanceof GradientPaint) {
            paint = createGrayscaleGradientPaint((GradientPaint) paint);
        }
        if (paint instanceof TexturePaint) {
            paint = createGrayscaleTexturePaint((TexturePaint) paint);
        } else if (paint instanceof Color) {
            paint = createGrayscaleColor((Color) paint);
        }
        targetGraphics.setPaint(paint);
    }

    /**
     * Creates and returns a BufferedImage which is an grayscaled version of the specified image.
     * @param originalImage The original image
     * @return Returns a BufferedImage which is an grayscaled version of the specified image.
     */
    protected BufferedImage createGrayscaleBufferedImage(final BufferedImage originalImage) {
        BufferedImage grayscaleImage = null;
        // An image that is already TYPE_BYTE_GRAY is returned as the same instance, not a copy, so
        // callers must not rely on getting an image of their own.
        if (originalImage.getType() != BufferedImage.TYPE_BYTE_GRAY) {
            final int width = originalImage.getWidth();
            final int height = originalImage.getHeight();
            // TYPE_BYTE_GRAY has no alpha channel. Transparent images therefore go through the
            // filter into ARGB, while opaque ones are converted just by drawing them into a gray
            // target.
            if (originalImage.getColorModel().hasAlpha()) {
                // Convert buffered image to grayscale without losing alpha channel
                grayscaleImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Image grayscaledAWTImage = createGrayscaleImage(originalImage);
                Graphics g = grayscaleImage.getGraphics();
                // A null observer means no later update arrives, so the filtered image must
                // already be loaded, which createGrayscaleImage waits for. Width and height scale
                // it to the buffer size.
                g.drawImage(grayscaledAWTImage, 0, 0, width, height, null);
                g.dispose();
            } else {
                // Buffered image does not use alpha channel
                grayscaleImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
                Graphics g = grayscaleImage.getGraphics();
                g.drawImage(originalImage, 0, 0, width, height, null);
                g.dispose();
            }
            // A BufferedImage always reports its width, so only the two sleeps run here. On the
            // alpha branch this adds to the wait inside createGrayscaleImage, 600 ms in total.
            waitForImageToLoad(grayscaleImage);
        } else {
            grayscaleImage = originalImage;
        }
        return grayscaleImage;
    }

    /**
     * Creates and returns a grayscaled version of the specified AWT color.
     * @param originalColor The original AWT color
     * @return Returns a grayscaled version of the specified AWT color.
     */
    protected Color createGrayscaleColor(Color originalColor) {
        Color grayscaleColor = originalColor;
        // WHITE and BLACK come back as the same instance. A null color throws NullPointerException
        // here, so setColor(null) and setBackground(null) are not passed on.
        if (!originalColor.equals(Color.WHITE) && !grayscaleColor.equals(Color.BLACK)) {
            final int grayscaledRGB = SwingUtils.toGrayscale(grayscaleColor.getRGB());
            // The alpha of the original color is carried over, so translucent inputs keep
            // their transparency.
            grayscaleColor = new Color((grayscaledRGB & 0x00FFFFFF) | (originalColor.getAlpha() << 24), true);
        }
        return grayscaleColor;
    }

    /**
     * Creates and returns a grayscaled version of the specified AWT GradientPaint.
     * @param originalPaint The original AWT GradientPaint
     * @return Returns a grayscaled version of the specified AWT GradientPaint.
     */
    protected GradientPaint createGrayscaleGradientPaint(GradientPaint originalPaint) {
        final Color originalColor1 = originalPaint.getColor1();
        final Color originalColor2 = originalPaint.getColor2();
        final Color grayscaleColor1 = createGrayscaleColor(originalColor1);
        final Color grayscaleColor2 = createGrayscaleColor(originalColor2);
        // Only the two colors change; points and the cyclic flag are copied as they are.
        return new GradientPaint(originalPaint.getPoint1(), grayscaleColor1, originalPaint.getPoint2(),
                grayscaleColor2, originalPaint.isCyclic());
    }

    /**
     * Creates and returns a grayscaled version of the specified AWT Image.
     * @param originalImage The original AWT Image
     * @return Returns a grayscaled version of the specified AWT Image.
     */
    protected Image createGrayscaleImage(final Image originalImage) {
        // FilteredImageSource produces pixels only when they are requested, so the new image is
        // empty until loading is driven. That is why the wait follows.
        final FilteredImageSource originalImageSource = new FilteredImageSource(originalImage.getSource(), grayscaleFilter);
        final Image grayscaledImage = Toolkit.getDefaultToolkit().createImage(originalImageSource);
        waitForImageToLoad(grayscaledImage);
        return grayscaledImage;
    }

    /**
     * Creates and returns a grayscaled version of the specified AWT TexturePaint.
     * @param originalPaint The original AWT TexturePaint
     * @return Returns a grayscaled version of the specified AWT TexturePaint.
     */
    protected TexturePaint createGrayscaleTexturePaint(final TexturePaint originalPaint) {
        // The anchor rectangle is kept, so the gray texture tiles at the same position and scale.
        final BufferedImage originalTextureImage = originalPaint.getImage();
        final BufferedImage grayscaleTextureImage = createGrayscaleBufferedImage(originalTextureImage);
        return new TexturePaint(grayscaleTextureImage, originalPaint.getAnchorRect());
    }

    /**
     * Waits for the specified image to be loaded.
     * @param image The image to wait for
     */
    protected void waitForImageToLoad(Image image) {
        // Wait a bit to give the image some initial loading time
        Diagnostics.sleepMillis(100);

        // Start blocking for image loading
        final boolean dimensionsAvailable = image.getWidth(null) >= 0;
        // getWidth(null) returns -1 until the dimensions are known, so blocking happens only then,
        // with 10 passed as the retry count.
        if (!dimensionsAvailable) {
            ImageLoadWaiter imageLoadWaiter = new ImageLoadWaiter();
            imageLoadWaiter.waitForImageWithRetries(image, 10);
        }

        // Wait a bit more to give the image time to load completely
        Diagnostics.sleepMillis(200);
    }
}
