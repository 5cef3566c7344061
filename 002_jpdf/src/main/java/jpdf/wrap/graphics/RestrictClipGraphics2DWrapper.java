package jpdf.wrap.graphics;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Wraps a Graphics2D, and makes it impossible for invoked graphic drawing methods to draw outside the clip area
 * which was active when the wrapper was constructed.
 */
public class RestrictClipGraphics2DWrapper extends Graphics2DWrapper {
    /**
     * The restricting shape is reapplied in whatever user space is current when setClip runs, not
     * in the one in effect at construction.
     */
    private Shape clipShape;

    /**
     * Wraps a Graphics2D, and makes it impossible for invoked graphic drawing methods to draw outside the clip area
     * which was active when the wrapper was constructed.
     */
    public RestrictClipGraphics2DWrapper(Graphics2D graphics) {
        // getClip() returns null when the graphics has no clip.
        this(graphics, graphics.getClip());
    }

    /**
     * Wraps a Graphics2D, and makes it impossible for invoked graphic drawing methods to draw outside the specified
     * clip area.
     */
    public RestrictClipGraphics2DWrapper(Graphics2D graphics, Shape clipArea) {
        super(graphics);
        clipShape = clipArea;
    }

    /** Private constructor which creates a new Graphics2D from an existing graphics and uses the same clip
     * area as the other wrapper.
     */
    private RestrictClipGraphics2DWrapper(Graphics2D quelleGraphics, RestrictClipGraphics2DWrapper clonedGraphics) {
        super(quelleGraphics);
        // The copy keeps the same restricting shape object.
        clipShape = clonedGraphics.clipShape;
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
        return new RestrictClipGraphics2DWrapper((Graphics2D) targetGraphics.create(), this);
    }

    /**
     * {@inheritDoc}
     */
    /* (non-Javadoc)
     * @see java.awt.Graphics#create(int, int, int, int)
     */
    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        RestrictClipGraphics2DWrapper wrapper =
                new RestrictClipGraphics2DWrapper((Graphics2D) targetGraphics.create(x, y, width, height), this);
        if (clipShape != null) {
            wrapper.clipShape = AffineTransform.getTranslateInstance(-x, -y).createTransformedShape(clipShape);
        }
        return wrapper;
    }

    /**
     * This implementation ensures that the underlying graphics is not modified with a larger clip area than the
     * restricting one of this wrapper.
     * The new clip is intersected with the restricting clip area.
     */
    @Override
    public void setClip(final Shape clip) {
        // Ensure that the underlying graphics does not use a larger clip area than the restricting one
        super.setClip(clipShape);
        // The order matters: resetting to the restricting clip first and then intersecting keeps
        // the result inside it. Setting the new clip directly would replace the restriction.
        if (clip != null) {
            clip(clip);
        }
    }

    /**
     * This implementation ensures that the underlying graphics is not modified with a larger clip area than the
     * restricting one of this wrapper.
     * The new clip is intersected with the restricting clip area.
     */
    @Override
    public void setClip(int x, int y, int width, int height) {
        // Ensure that the underlying graphics does not use a larger clip area than the restricting one
        super.setClip(clipShape);
        // Same order as setClip(Shape): the rectangle is intersected with the restricting clip and
        // cannot widen it.
        clipRect(x, y, width, height);
    }
    /*>i (Graphics Implementation) */
}
