package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Transparency;

import javax.swing.Icon;

/**
 * A Graphics which assures that no drawing operation is rendered with transparency or alpha (only the full opaque
 * color is used).
 * The PaintFactory passed into the constructor is responsible for building the final opaque paint out of the
 * original paint.
 */
public class NoAlphaGraphics2DWrapper extends Graphics2DWrapper {
    
    /*> (Impl.) Constants */
    /** The factory being responsible for converting the original color and/or paint to an opaque color or paint. */
    protected final PaintFactory PAINT_FACTORY;

    /**
     * A PaintFactory which does not produce any paints with transparency or alpha (only the full opaque colors) -
     * it also produces "opaque colors" based on paints. For example, if the paint uses a GradientPaint, then the
     * returned paint will simply be the GradientPaint's first color.
     */
    public static class DefaultPaintFactory implements PaintFactory {
        /** Creates and returns a new color which does not use any transparency or alpha
         * (only the fully opaque color). The returned paint never blends with the one at the drawing destination.
         * @param original The original color to adjust
         * @return Returns the opaque color, or null if the original color is null.
         * @see jpdf.wrap.graphics.NoAlphaGraphics2DWrapper.PaintFactory#buildReplacementColor(java.awt.Color)
         */
        @Override
        public Color buildReplacementColor(final Color original)  {
            // An opaque color (alpha 255) is returned as the same instance, and null is returned
            // as null.
            Color returnColor = original;
            if (original == null) return returnColor;
            // Any alpha below 255 is blended toward white. For example, alpha 0 becomes pure
            // white.
            if (original.getAlpha() < 255) returnColor = createOpaqueColor(original);
            return returnColor;
        }
        /**
         * Creates and returns a new paint which does not use any transparency or alpha (only the fully opaque colors).
         * If a gradient paint is passed in, then it uses the gradient's first color.
         * If null is passed in, then null is returned.
         * In other words: With this implementation, the returned paint is either WHITE, LIGHT_GRAY, an opaque
         * paint passed in, or it is based only on the original paint's first color and then it should always
         * be fully opaque.
         * @param original The original paint to adjust
         * @return  Returns a new paint which does not use any transparency or alpha (only the fully opaque colors).
         *          If any paint with transparency was passed in, then only WHITE or the original paint's first color
         *          is returned; the returned paint does definitely not use any transparency anymore.
         * @see jpdf.wrap.graphics.NoAlphaGraphics2DWrapper.PaintFactory#buildReplacementPaint(java.awt.Paint)
         */
        @Override
        public Paint buildReplacementPaint(final Paint original)  {
            Paint returnPaint = original;
            if (original == null) return returnPaint;

            // Use only the first color if the original paint is a gradient paint
            String originalPaintClassName = original.getClass().getName();
            // The gradient is first reduced to a single color. The transparency test below runs
            // afterwards, so a translucent first color is still made opaque. The name test catches
            // the other java.awt gradient classes, which are not subclasses of GradientPaint.
            if (original instanceof GradientPaint) returnPaint = ((GradientPaint) original).getColor1();
            else if (originalPaintClassName.startsWith("java.awt.") && originalPaintClassName.endsWith("GradientPaint")) {
                // Not the simple GradientPaint, but another java.awt gradient paint (e.g. LinearGradientPaint);
                // use light gray then
                returnPaint = Color.LIGHT_GRAY;
            }

            // Remove the alpha from colors
            if (returnPaint.getTransparency() != Transparency.OPAQUE) {
                // We do not want alpha - but if we don't know how to convert this paint, then at least return WHITE
                // instead of the transparent paint
                if (returnPaint instanceof Color) returnPaint = NoAlphaGraphics2DWrapper.createOpaqueColor((Color) returnPaint);
                else returnPaint = Color.WHITE;
            }
            // Possible results are null, the original opaque paint, an opaque color made from a
            // Color or the first gradient color, LIGHT_GRAY, or WHITE for any other non-opaque
            // paint such as a translucent texture.
            return returnPaint;
        }
    }

    /**
     * Creates a Graphics2DWrapper which does not render any paint with transparency or alpha, respectively only the
     * opaque color is being used.
     * @param targetGraphics The Graphics2D on which the drawing operations will be executed on
     */
    public NoAlphaGraphics2DWrapper(Graphics2D targetGraphics) {
        // Delegates so that both constructors share the null handling of the factory.
        this(targetGraphics, new DefaultPaintFactory());
    }

    /**
     * Creates a Graphics2DWrapper which does not render any paint with transparency or alpha, respectively only the
     * opaque color is being used.
     * @param targetGraphics The Graphics2D on which the drawing operations will be executed on
     * @param colorFactory A factory which is responsible to convert colors and paints to an opaque color;
     *                     if null, a DefaultPaintFactory is used.
     */
    public NoAlphaGraphics2DWrapper(final Graphics2D targetGraphics, final PaintFactory colorFactory) {
        super(targetGraphics);
        // A null factory is replaced here, so PAINT_FACTORY is never null.
        this.PAINT_FACTORY = (colorFactory != null) ? colorFactory : new DefaultPaintFactory();
    }

    /*<i (Graphics Implementation) */
    /**
     * {@inheritDoc}
     */
    /* (non-Javadoc)
     * @see java.awt.Graphics#create()
     */
    @Override
    public Graphics create() {
        // The copy shares the same factory instance, so any state the factory holds is shared by
        // all graphics derived from this one.
        return new NoAlphaGraphics2DWrapper((Graphics2D) targetGraphics.create(), PAINT_FACTORY);
    }

    /**
     * {@inheritDoc}
     */
    /* (non-Javadoc)
     * @see java.awt.Graphics#create(int, int, int, int)
     */
    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        Graphics2D g2 = (Graphics2D) targetGraphics.create(x, y, width, height);
        return new NoAlphaGraphics2DWrapper(g2, PAINT_FACTORY);
    }

    /**
     * Sets the replacement color built by the paint factory on the underlying graphics.
     */
    @Override
    public void setColor(final Color c) {
        // With the default factory a null color stays null and is passed on to the target.
        targetGraphics.setColor(PAINT_FACTORY.buildReplacementColor(c));
    }

    /**
     * Sets the replacement color built by the paint factory as background on the underlying graphics.
     */
    @Override
    public void setBackground(final Color c) {
        targetGraphics.setBackground(PAINT_FACTORY.buildReplacementColor(c));
    }

    /**
     * Sets the replacement paint built by the paint factory on the underlying graphics.
     */
    @Override
    public void setPaint(Paint paint) {
        paint = PAINT_FACTORY.buildReplacementPaint(paint);
        targetGraphics.setPaint(paint);
    }
    /*>i (Graphics Implementation) */

    /*<i > (Paint handling) */
    /**
     * Creates and returns a new color which does not use any transparency or alpha
     * (only the fully opaque color). The returned paint never blends with the one at the drawing destination.
     * @param original The original color to convert
     * @return Returns the transformed opaque color.
     */
    public static Color createOpaqueColor(final Color original) {
        // The following code blends the color with a white background, roughly:
        // * opaqueColor.red = red * alpha + 255 * (1 - alpha)
        final int a = original.getAlpha(), r = original.getRed(), g = original.getGreen(), b = original.getBlue();
        // fa is the share of white, from 0 at alpha 255 to 1 at alpha 0. The int cast truncates,
        // so each channel stays within r..255. Example: r = 100, a = 51 gives fa = 0.8, newR = 100
        // + (int)(0.8 * 155) = 224.
        final float fa = (1f - a / 255f);
        final int newR = r + (int) (fa * (255 - r));
        final int newG = g + (int) (fa * (255 - g));
        final int newB = b + (int) (fa * (255 - b));
        // The three-argument constructor sets alpha to 255.
        return new Color(newR, newG, newB);
    }
    /**
     * A factory being responsible to convert original colors and paints to opaque colors (without any transparency).
     */
    public static interface PaintFactory {
        /**
         * Creates and returns a new color which does not use any transparency or alpha
         * (only the fully opaque color). The returned paint never blends with the one at the drawing destination.
         * @param original The original color to convert
         * @return Returns the transformed opaque color.
         */
        public Color buildReplacementColor(final Color original);
        /**
         * Creates and returns a new paint which does not use any transparency or alpha
         * (only the fully opaque colors). The returned paint never blends with the one at the drawing destination.
         * @param original The original paint to convert
         * @return Returns a new paint which does not use any transparency or alpha (only the fully opaque colors).
         *  The returned paint never blends with the one at the drawing destination.
         */
        public Paint buildReplacementPaint(final Paint original);
    }
    /*>i > (Paint handling) */

    /** A wrapper for icons. The wrapper ensures that icons are always rendered without any transparency and alpha.
     */
    public static class NoAlphaIconWrapper implements Icon {
        private final Icon icon;
        private NoAlphaGraphics2DWrapper wrapper = null;
        public NoAlphaIconWrapper(final Icon icon) {
            this.icon = icon;
        }
        /* (non-Javadoc)
         * @see javax.swing.Icon#getIconHeight()
         */
        @Override
        public int getIconHeight() {
            return icon.getIconHeight();
        }
        /* (non-Javadoc)
         * @see javax.swing.Icon#getIconWidth()
         */
        @Override
        public int getIconWidth() {
            return icon.getIconWidth();
        }
        /* (non-Javadoc)
         * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
         */
        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            // The cast needs a Graphics2D, otherwise a ClassCastException is thrown. The wrapper
            // is created on the first paint and then pointed at each new graphics instead of being
            // rebuilt. It always uses the DefaultPaintFactory.
            if (wrapper == null) wrapper = new NoAlphaGraphics2DWrapper((Graphics2D) g);
            else wrapper.setTargetGraphics((Graphics2D) g);
            // The icon paints into the wrapper, so every color and paint it sets passes through
            // the factory.
            icon.paintIcon(c, wrapper, x, y);
        }
    }
}
