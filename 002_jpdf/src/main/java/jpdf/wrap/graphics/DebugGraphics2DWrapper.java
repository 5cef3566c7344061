/*
 * Wraps a Graphics2D so that each overridden drawing, filling, state-setting, clipping and
 * transform call can print a one-line description and then forward the same call to the wrapped
 * targetGraphics. Eleven static flags, shared by every instance, choose which groups of calls are
 * logged, and a static switch adds a bounded stack trace after each message. Output goes to a
 * per-instance PrintStream, which is System.out by default or a file opened by a constructor and
 * closed in dispose. The create methods wrap the target's child graphics in a new wrapper that
 * takes the parent's stream, so logging follows graphics handed to nested painting code.
 */
package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * Logs selected Graphics2D operations to stdout or a stream before
 * passing them on to the wrapped graphics.
 */
public class DebugGraphics2DWrapper extends Graphics2DWrapper {

    /**
     * Current destination for every message; setLogStream keeps it non-null, so log can print
     * without a null check.
     */
    private PrintStream logStream = System.out;

    /** Stream opened by this instance from a file name, closed on dispose. */
    private PrintStream ownedLogStream;

    // Flags for which operations are logged.
    private static boolean toLogDrawData       = false;
    /**
     * These flags are static, so a setter called on behalf of one wrapper changes logging for all
     * of them at once; with these defaults only text drawing and graphics creation are logged.
     */
    private static boolean toLogDrawText       = true;
    private static boolean toLogDrawGeometry   = false;
    private static boolean toLogDrawImage      = false;
    private static boolean toLogFillGeometry   = false;
    private static boolean toLogCreateGraphics = true;
    private static boolean toLogFontSetting    = false;
    private static boolean toLogColorSetting   = false;
    private static boolean toLogClipping       = false;
    private static boolean toLogTransforms     = false;
    private static boolean toLogMiscellaneousOps = false;

    /** Setting to indicate whether the log should include a stack trace. */
    private static boolean toIncludeTrace = false;

    /** Limit on trace stack depth */
    private static int maxTraceDepth = 9;

    /**
     * Logs to System.out through the field's initial value, and owns no stream, so dispose closes
     * nothing.
     */
    public DebugGraphics2DWrapper(Graphics2D g) {
        super(g);
    }

    public DebugGraphics2DWrapper(Graphics2D g, String logFileName) {
        // Passing false means an existing log file is truncated rather than extended.
        this(g, logFileName, false);
    }

    public DebugGraphics2DWrapper(Graphics2D g, String logFileName, boolean append) {
        super(g);
        // The stream is kept separately as owned so that dispose can close it; if the file cannot
        // be opened this is null and nothing is closed later.
        ownedLogStream = createLogStream(logFileName, append);
        // A null result from createLogStream is turned into System.out here, so a bad file name
        // silently falls back to console output.
        setLogStream(ownedLogStream);
    }

    public void dispose() {
        // The wrapped graphics is released before the owned stream is closed.
        super.dispose();

        if (ownedLogStream != null) {
            ownedLogStream.close();
            // Clearing the reference makes a second dispose call skip the close.
            ownedLogStream = null;
        }
    }

    /**
     * Used only by create; the child gets the parent's stream but not ownership, so ownedLogStream
     * stays null and disposing the child leaves the stream open.
     */
    private DebugGraphics2DWrapper(Graphics2D g, DebugGraphics2DWrapper parent) {
        super(g);

        // Copies the parent's stream at creation time; a later setLogStream on the parent does not
        // reach children already created.
        logStream = parent.getLogStream();
    }

    public PrintStream getLogStream() {
        return logStream;
    }

    /**
     * An instance getter over a static value, so every wrapper reports the same depth.
     */
    public int getMaxTraceDepth() {
        return maxTraceDepth;
    }

    public static boolean isToIncludeTrace() {
        return toIncludeTrace;
    }

    public static boolean isToLogClipping() {
        return toLogClipping;
    }

    public static boolean isToLogColorSetting() {
        return toLogColorSetting;
    }

    public static boolean isToLogCreateGraphics() {
        return toLogCreateGraphics;
    }

    public static boolean isToLogDrawData() {
        return toLogDrawData;
    }

    public static boolean isToLogDrawGeometry() {
        return toLogDrawGeometry;
    }

    public static boolean isToLogDrawImage() {
        return toLogDrawImage;
    }

    public static boolean isToLogDrawText() {
        return toLogDrawText;
    }

    public static boolean isToLogFillGeometry() {
        return toLogFillGeometry;
    }

    public static boolean isToLogFontSetting() {
        return toLogFontSetting;
    }

    public static boolean isToLogMiscellaneousOps() {
        return toLogMiscellaneousOps;
    }

    public static boolean isToLogTransforms() {
        return toLogTransforms;
    }

    public void setLogStream(PrintStream s) {
        // Replacing null with System.out keeps logStream usable at all times; an owned file stream
        // is not closed here and is still closed by dispose.
        if (s == null)
            s = System.out;

        logStream = s;
    }

    public static void setMaxTraceDepth(int depth) {
        // No range check is made; in logWithTrace a depth of 0 or below gives an end no greater
        // than the skip count, so no frames are printed.
        maxTraceDepth = depth;
    }

    public static void setToIncludeTrace(boolean b) {
        toIncludeTrace = b;
    }

    /**
     * Sets the clipping flag; this setter shares the getter's name and differs only by its
     * parameter.
     */
    public static void isToLogClipping(boolean b) {
        toLogClipping = b;
    }

    /**
     * Switches the five draw and fill groups (data, geometry, image, text, fill) together;
     * creation, font, color, clipping, transform and miscellaneous flags keep their values.
     */
    public static void setToLogAllDrawsAndFills(boolean b) {
        boolean redefineMe;
        // The chained assignment gives redefineMe the value of b, which then feeds the remaining
        // flags.
        DebugGraphics2DWrapper.toLogDrawData = redefineMe = b;
        toLogDrawGeometry = redefineMe;
        toLogDrawImage = redefineMe;
        toLogDrawText = redefineMe;

        toLogFillGeometry = redefineMe;
    }

    public static void setToLogColorSetting(boolean b) {
        toLogColorSetting = b;
    }

    public static void setToLogCreateGraphics(boolean b) {
        toLogCreateGraphics = b;
    }

    public static void setToLogDrawData(boolean b) {
        toLogDrawData = b;
    }

    public static void setToLogDrawGeometry(boolean b) {
        toLogDrawGeometry = b;
    }

    public static void setToLogDrawImage(boolean b) {
        toLogDrawImage = b;
    }

    public static void setToLogDrawText(boolean b) {
        toLogDrawText = b;
    }

    public static void setToLogFillGeometry(boolean b) {
        toLogFillGeometry = b;
    }

    public static void setToLogFontSetting(boolean b) {
        toLogFontSetting = b;
    }

    public static void setToLogMiscellaneousOps(boolean b) {
        toLogMiscellaneousOps = b;
    }

    public static void setToLogTransforms(boolean b) {
        toLogTransforms = b;
    }

    /* Overridden Graphics methods */

    public void clearRect(int x, int y, int width, int height) {
        // The flag is read on every call, so changing it takes effect immediately; logging happens
        // before delegation, so the message appears even if the wrapped call throws.
        if (isToLogMiscellaneousOps())
            log(" Clearing rect: " + buildRectangleString(x, y, width, height));

        targetGraphics.clearRect(x, y, width, height);
    }

    public void clipRect(int x, int y, int width, int height) {
        // Delegating first lets the message report the clip as it stands after the intersection,
        // not before.
        targetGraphics.clipRect(x, y, width, height);
        if (isToLogClipping())
            log(" Intersecting clipRect: " +
                buildRectangleString(x, y, width, height) +
                " New clipRect: " +  targetGraphics.getClip());
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        // dx and dy are distances to move the area, so the "to" point is an offset rather than an
        // absolute position.
        if (isToLogMiscellaneousOps())
            log(" Copying area from: " + buildRectangleString(x, y, width, height) +
                " to: " + buildPointString(dx, dy));

        targetGraphics.copyArea(x, y, width, height, dx, dy);
    }

    public Graphics create() {
        if (isToLogCreateGraphics())
            log(" Creating Graphics");

        // Wrapping the child keeps logging active for graphics passed to nested code; the cast
        // assumes the target's create returns a Graphics2D.
        return new DebugGraphics2DWrapper((Graphics2D)targetGraphics.create(), this);
    }

    public Graphics create(int x, int y, int width, int height) {
        if (isToLogCreateGraphics()) {
            log(" Creating Graphics: " +
                buildRectangleString(x, y, width, height));
        }

        // The child is limited to the given rectangle by the target; the wrapper only adds logging
        // and the shared stream.
        return new DebugGraphics2DWrapper((Graphics2D)targetGraphics.create(x, y, width, height),
                                          this);
    }

    public void drawArc(int x, int y, int width, int height,
                        int startAngle, int arcAngle)
    {
        if (isToLogDrawGeometry()) {
            log(" Drawing arc: " + buildRectangleString(x, y, width, height) +
                " startAngle: " + startAngle + " arcAngle: " + arcAngle);
        }

        targetGraphics.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    public void drawBytes(byte[] data, int offset, int length, int x, int y) {
        // Only the position is logged; the byte contents, offset and length are not.
        if (isToLogDrawData())
            log(" Drawing bytes at: " + buildPointString(x, y));

        targetGraphics.drawBytes(data, offset, length, x, y);
    }

    public void drawChars(char[] data, int offset, int length, int x, int y) {
        if (isToLogDrawData())
            log(" Drawing chars at: " + buildPointString(x, y));

        targetGraphics.drawChars(data, offset, length, x, y);
    }

    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
        if (isToLogDrawImage()) {
            // The numbers (1) to (8) tell the drawImage overloads apart in the log; the image's
            // class is read before delegation, so img must be non-null while this flag is on.
            log(" Drawing image (1): " + img.getClass().getName() +
                "\n     at: " + buildPointString(x, y));
        }

        return targetGraphics.drawImage(img, x, y, observer);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height,
                             ImageObserver observer)
    {
        if (isToLogDrawImage()) {
            log(" Drawing image (2): " + img.getClass().getName() +
                "\n     at: " + buildRectangleString(x, y, width, height));
        }

        return targetGraphics.drawImage(img, x, y, width, height, observer);
    }

    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        if (isToLogDrawImage()) {
            log(" Drawing image (3): " + img.getClass().getName() +
                "\n     at: " + buildPointString(x, y) +
                ", bgcolor: " +  buildColorString(bgcolor));
        }

        return targetGraphics.drawImage(img, x, y, bgcolor, observer);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height,
                             Color bgcolor, ImageObserver observer)
    {
        if (isToLogDrawImage()) {
            log(" Drawing image (4): " + img.getClass().getName() +
                "\n     at: " + buildRectangleString(x, y, width, height) +
                ", bgcolor: " +  buildColorString(bgcolor));
        }

        return targetGraphics.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
                             int sx1, int sy1, int sx2, int sy2,
                             ImageObserver observer)
    {
        if (isToLogDrawImage()) {
            // Destination and source are each logged as two corner points, first corner then
            // opposite corner.
            log(" Drawing image (5): " +  img.getClass().getName() +
                "\n     destination: " + buildTwoPointString(dx1, dy1, dx2, dy2) +
                " source: " + buildTwoPointString(sx1, sy1, sx2, sy2));
        }

        return targetGraphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2,
                             int sx1, int sy1, int sx2, int sy2,
                             Color bgcolor, ImageObserver observer)
    {
        if (isToLogDrawImage()) {
            log(" Drawing image (6): " +  img.getClass().getName() +
                "\n     destination: " + buildTwoPointString(dx1, dy1, dx2, dy2) +
                " source: " + buildTwoPointString(sx1, sy1, sx2, sy2) +
                ", bgcolor: " + buildColorString(bgcolor));
        }

        return targetGraphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2,
                         bgcolor, observer);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        if (isToLogDrawGeometry()) {
            log(" Drawing line: from " + buildPointString(x1, y1) +
                " to " +  buildPointString(x2, y2));
        }

        targetGraphics.drawLine(x1, y1, x2, y2);
    }

    public void drawOval(int x, int y, int width, int height) {
        if (isToLogDrawGeometry())
            log(" Drawing oval: " + buildRectangleString(x, y, width, height));

        targetGraphics.drawOval(x, y, width, height);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        // Only the point count is logged, not the coordinates.
        if (isToLogDrawGeometry())
            log(" Drawing polygon: nPoints: " + nPoints);

        targetGraphics.drawPolygon(xPoints, yPoints, nPoints);
    }

    public void drawPolygon(Polygon p) {
        // The text comes from Polygon's toString, not from its points.
        if (isToLogDrawGeometry())
            log(" Drawing polygon: " + p);

        targetGraphics.drawPolygon(p);
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        if (isToLogDrawGeometry())
            log(" Drawing Polyline: nPoints: " + nPoints);

        targetGraphics.drawPolyline(xPoints, yPoints, nPoints);
    }

    public void drawRect(int x, int y, int width, int height) {
        if (isToLogDrawGeometry())
            log(" Drawing rect: " + buildRectangleString(x, y, width, height));

        targetGraphics.drawRect(x, y, width, height);
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int archHeight) {
        if (isToLogDrawGeometry()) {
            log(" Drawing round rect: " +
                buildRectangleString(x, y, width, height) +
                " arcWidth: " + arcWidth + " archHeight: " + archHeight);
        }

        targetGraphics.drawRoundRect(x, y, width, height, arcWidth, archHeight);
    }

    public void drawString(AttributedCharacterIterator iterator, int x, int y) {
        // The iterator object itself is concatenated, so the text shown depends on its toString
        // rather than on reading its characters.
        if (isToLogDrawText()) {
            log(" Drawing string: \"" +
                iterator + "\" at: " + buildPointString(x, y));
        }

        targetGraphics.drawString(iterator, x, y);
    }

    public void drawString(String str, int x, int y) {
        if (isToLogDrawText()) {
            log(" Drawing string: \"" +
                str + "\" at: " + buildPointString(x, y));
        }

        targetGraphics.drawString(str, x, y);
    }

    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        if (isToLogFillGeometry()) {
            log(" Filling arc: " + buildRectangleString(x, y, width, height) +
                " startAngle: " + startAngle + " arcAngle: " + arcAngle);
        }

        targetGraphics.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    public void fillOval(int x, int y, int width, int height) {
        if (isToLogFillGeometry())
            log(" Filling oval: " + buildRectangleString(x, y, width, height));

        targetGraphics.fillOval(x, y, width, height);
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        if (isToLogFillGeometry())
            log(" Filling polygon: nPoints: " + nPoints);

        targetGraphics.fillPolygon(xPoints, yPoints, nPoints);
    }

    public void fillPolygon(Polygon p) {
        if (isToLogFillGeometry())
            log(" Filling polygon: " + p);

        targetGraphics.fillPolygon(p);
    }

    public void fillRect(int x, int y, int width, int height) {
        if (isToLogFillGeometry())
            log(" Filling rect: " + buildRectangleString(x, y, width, height));

        targetGraphics.fillRect(x, y, width, height);
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int archHeight) {
        if (isToLogFillGeometry()) {
            log(" Filling round rect: " + buildRectangleString(x, y, width, height) +
                " arcWidth: " +  arcWidth + " archHeight: " + archHeight);
        }

        targetGraphics.fillRoundRect(x, y, width, height, arcWidth, archHeight);
    }

    public void setClip(Shape clip) {
        // Delegating first means the logged clip is the one the target actually stored.
        targetGraphics.setClip(clip);

        if (isToLogClipping()) {
            log(" Setting new clipRect: " + targetGraphics.getClip());
        }
    }

    public void setClip(int x, int y, int width, int height) {
        targetGraphics.setClip(x, y, width, height);

        if (isToLogClipping())
            log(" Setting new clipRect: " + targetGraphics.getClip());
    }

    public void setColor(Color c) {
        if (isToLogColorSetting())
            log(" Setting Color: " + buildColorString(c));

        targetGraphics.setColor(c);
    }

    public void setFont(Font font) {
        // The font is shown through Font's toString.
        if (isToLogFontSetting())
            log(" Setting Font: " + font);

        targetGraphics.setFont(font);
    }

    public void setPaintMode() {
        if (isToLogMiscellaneousOps())
            log(" Setting Paint Mode");

        targetGraphics.setPaintMode();
    }

    public void setXORMode(Color c1) {
        if (isToLogMiscellaneousOps())
            log(" Setting XOR Mode: " + buildColorString(c1));

        targetGraphics.setXORMode(c1);
    }

    public void translate(int x, int y) {
        // Gated by the miscellaneous flag, whereas translate(double, double) below uses the
        // transforms flag.
        if (isToLogMiscellaneousOps())
            log(" Translating by: " + buildPointString(x, y));

        targetGraphics.translate(x, y);
    }

    /* Overridden Graphics2D methods */

    public void addRenderingHints(Map hints) {
        if (isToLogMiscellaneousOps())
            log(" Adding Rendering Hints: " + hints);

        targetGraphics.addRenderingHints(hints);
    }

    public void clip(Shape s) {
        // Unlike clipRect, this logs the argument before delegating, not the resulting clip.
        if (isToLogClipping())
            log(" Clipping: " + s);

        targetGraphics.clip(s);
    }

    public void draw(Shape s) {
        if (isToLogDrawGeometry())
            log(" Drawing Shape: " + s);

        targetGraphics.draw(s);
    }

    public void draw3DRect(int x, int y, int width, int height, boolean raised) {
        // No coordinates are logged for 3D rectangles.
        if (isToLogDrawGeometry())
            log(" Drawing 3D Rectangle");

        targetGraphics.draw3DRect(x, y, width, height, raised);
    }

    public void drawGlyphVector(GlyphVector g, float x, float y) {
        if (isToLogDrawText())
            log(" Drawing Glyph Vector at: " + buildPointString(x, y));

        targetGraphics.drawGlyphVector(g, x, y);
    }

    public boolean drawImage(Image img, AffineTransform xform, ImageObserver observer) {
        // No position is logged because placement comes from the transform, which is not printed.
        if (isToLogDrawImage())
            log(" Drawing image (7): " + img.getClass().getName());

        return targetGraphics.drawImage(img, xform, observer);
    }

    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
        if (isToLogDrawImage()) {
            log(" Drawing image (8): " + img.getClass().getName() +
                " at: " + buildPointString(x, y));
        }

        targetGraphics.drawImage(img, op, x, y);
    }

    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        if (isToLogDrawImage())
            log(" Drawing rendered image: " + img.getClass().getName());

        targetGraphics.drawRenderedImage(img, xform);
    }

    public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
        if (isToLogDrawImage())
            log(" Drawing renderable image: " + img.getClass().getName());

        targetGraphics.drawRenderableImage(img, xform);
    }

    public void drawString(String s, float x, float y) {
        if (isToLogDrawText())
            log(" Drawing string: \"" + s + "\" at: " + buildPointString(x, y));

        targetGraphics.drawString(s, x, y);
    }

    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        if (isToLogDrawText())
            log(" Drawing string: \"" + iterator + "\" at: " + buildPointString(x, y));

        targetGraphics.drawString(iterator, x, y);
    }

    public void fill(Shape s) {
        if (isToLogFillGeometry())
            log(" Filling Shape: " + s);

        targetGraphics.fill(s);
    }

    public void fill3DRect(int x, int y, int width, int height, boolean raised) {
        if (isToLogFillGeometry())
            log(" Filling 3D Rectangle");

        targetGraphics.fill3DRect(x, y, width, height, raised);
    }

    public void rotate(double theta) {
        if (isToLogTransforms())
            log(" Rotating: " + theta);

        targetGraphics.rotate(theta);
    }

    public void rotate(double theta, double x, double y) {
        if (isToLogTransforms())
            log(" Rotating: " + theta + " at " + buildPointString(x, y));

        targetGraphics.rotate(theta, x, y);
    }

    public void scale(double sx, double sy) {
        if (isToLogTransforms())
            log(" Scaling: " + sx + " x " + sy);

        targetGraphics.scale(sx, sy);
    }

    public void setBackground(Color color) {
        if (isToLogColorSetting())
            log(" Setting Background: " + buildColorString(color));

        targetGraphics.setBackground(color);
    }

    public void setComposite(Composite comp) {
        if (isToLogMiscellaneousOps())
            log(" Setting Composite: " + comp);

        targetGraphics.setComposite(comp);
    }

    public void setPaint(Paint paint) {
        // A Paint change is gated by the color flag, the same as setColor and setBackground.
        if (isToLogColorSetting())
            log(" Setting Paint: " + paint);

        targetGraphics.setPaint(paint);
    }

    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
        if (isToLogMiscellaneousOps())
            log(" Setting Rendering Hint: " + hintKey + " -> " + hintValue);

        targetGraphics.setRenderingHint(hintKey, hintValue);
    }

    public void setRenderingHints(Map hints) {
        // Unlike addRenderingHints, the hints map itself is not printed.
        if (isToLogMiscellaneousOps())
            log(" Setting Rendering Hints");

        targetGraphics.setRenderingHints(hints);
    }

    public void setStroke(Stroke s) {
        if (isToLogMiscellaneousOps())
            log(" Setting Stroke: " + s);

        targetGraphics.setStroke(s);
    }

    public void setTransform(AffineTransform aTransform) {
        if (isToLogTransforms())
            log(" Setting Transform: " + aTransform);

        targetGraphics.setTransform(aTransform);
    }

    public void shear(double shx, double shy) {
        if (isToLogTransforms())
            log(" Shearing: " + shx + " x " + shy);

        targetGraphics.shear(shx, shy);
    }

    public void transform(AffineTransform aTransform) {
        if (isToLogTransforms())
            log(" Transforming: " + aTransform);

        targetGraphics.transform(aTransform);
    }

    public void translate(double x, double y) {
        if (isToLogTransforms())
            log(" Translating: " + x + " x " + y);

        targetGraphics.translate(x, y);
    }

    /* Utility methods */

    protected String buildColorString(Color c) {
        // Builds the class name plus components; opaque colors omit alpha to keep lines short.
        int alpha = c.getAlpha();

        // Example: new Color(255, 0, 0, 128) gives "java.awt.Color[r=255,g=0,b=0, alpha=128]",
        // while an opaque red gives "java.awt.Color[r=255,g=0,b=0]".
        if (alpha < 255) {
            return c.getClass().getName()+"[r="+c.getRed()+",g="+c.getGreen()+
                ",b="+c.getBlue() +", alpha="+alpha+"]";
        } else {
            return c.getClass().getName()+"[r="+c.getRed()+",g="+c.getGreen()+
                ",b="+c.getBlue()+"]";
        }
    }

    /**
     * The three overloads differ only in number formatting: an int 3 prints as "3", a float 1.5f
     * as "1.5", a double 2 as "2.0".
     */
    protected String buildPointString(int x, int y) {
        return ("(x="+x+",y="+y+")");
    }

    protected String buildPointString(float x, float y) {
        return ("(x="+x+",y="+y+")");
    }

    protected String buildPointString(double x, double y) {
        return ("(x="+x+",y="+y+")");
    }

    /**
     * Example: (10, 20, 30, 40) gives "[x=10,y=20,width=30,height=40]".
     */
    protected String buildRectangleString(int x, int y, int width, int height) {
        return ("[x="+x+",y="+y+",width="+width+",height="+height+"]");
    }

    /**
     * Example: (0, 0, 50, 60) gives "[(x1=0,y1=0), (x2=50,y2=60)]".
     */
    protected String buildTwoPointString(int x1, int y1, int x2, int y2) {
        return ("[(x1="+x1+",y1="+y1+"), (x2="+x2+",y2="+y2+")]");
    }

    /** Sends the supplied message to the current log stream and
        optionally with a stack trace if one is requested.*/
    protected void log(String s) {
        // The trace switch is static, so every wrapper adds or omits traces together.
        if (isToIncludeTrace()) {
            // A skip of 2 drops the frames of logWithTrace and log, so the first frame printed is
            // the overridden Graphics method that triggered the message.
            logWithTrace(s, getMaxTraceDepth(), 2);
        } else {
            // Without a trace the message is a single println on the current stream.
            getLogStream().println(s);
        }
    }

    /**
     * Logs the message followed by up to depth stack frames, skipping
     * the first skipAmt frames.
     */
    protected void logWithTrace(String s, int depth, int skipAmt) {
        // The stream is fetched once so the message and its frames go to the same stream.
        PrintStream s1 = getLogStream();

        // end is exclusive; with the defaults of depth 9 and skip 2 it is 11, so frames 2 through
        // 10 are printed.
        int end = skipAmt + depth;

        // The message is printed before the frames, so each trace follows its own line.
        s1.println(s);

        // Create an exception so we can get the stack trace.
        Exception e = new Exception();

        // The new exception records the stack at this point, so element 0 is logWithTrace itself.
        StackTraceElement strace[] = e.getStackTrace();

        // Clamping stops the loop at the real stack size: with 7 frames and end 11, only frames 2
        // through 6 are printed.
        if (end > strace.length)
            end = strace.length;

        // Skip the innermost frames, which belong to the logging methods.
        for (int i = skipAmt; i < end; i++)
            s1.println("   >"+strace[i]);
    }

    /**
     * Returns null instead of failing when the file cannot be opened; callers rely on setLogStream
     * to fall back to System.out.
     */
    private static PrintStream createLogStream(String fname, boolean append) {
        PrintStream s = null;

        try {
            // With append true new output goes after existing content; with false the file is
            // emptied first. Any exception, including one from a null name, is caught and leaves s
            // null.
            s = new PrintStream(new FileOutputStream(fname, append));
        } catch (Exception ioEx) { }

        return s;
    }

}
