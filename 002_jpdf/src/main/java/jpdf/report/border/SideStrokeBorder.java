package jpdf.report.border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * A BasicStroke border that can be built only on the sides indicated.
 * 
 * For example, if onTop = true and onBottom = true, the top and bottom 
 * of the border will be outlined.
 * 
 * Note: [1] Strokes are centered on the defined lines, so the lines are
 * moved inside the bounds by half the stroke width.
 * 
 *
 */
public class SideStrokeBorder extends AbstractStrokeBorder
{
    /** Draw border on top? */
    private final boolean ON_TOP;
    
    /** Draw border on left? */
    private final boolean ON_LEFT;
    
    /** Draw border on bottom? */
    private final boolean ON_BOTTOM;
    
    /** Draw border on right? */
    private final boolean ON_RIGHT;
    
    /** The 2D line. */
    private Line2D.Float line2D = new Line2D.Float();
    
    /**
     * Constructs a one point black bottom stroke border.
     */
    public SideStrokeBorder()
    {
        // new BasicStroke() is 1.0 wide with square caps, unlike the butt caps of the dashed and
        // dotted strokes.
        this(new BasicStroke(), Color.BLACK, false, false, true, false);
    }
    
    /**
     * Constructs a black bottom stroke border with the given stroke width.
     * @param strokeWidth The width of the border.
     */
    public SideStrokeBorder(float strokeWidth)
    {
        this(new BasicStroke(strokeWidth), Color.BLACK, false, false, true, false);
    }
    
    /**
     * Constructs a bottom stroke border with the given stroke width and color.
     * 
     * @param strokeWidth The width of the border.
     * @param strokeColor The color of the border.
     */
    public SideStrokeBorder(float strokeWidth, Color strokeColor)
    {
        this(new BasicStroke(strokeWidth), strokeColor, false, false, true, false);
    }
    
    /**
     * Constructs a stroke border on the given sides with the given stroke width and color.
     * 
     * @param strokeWidth The width of the border.
     * @param strokeColor The color of the border.
     * @param onTop Draw border on top?
     * @param onLeft Draw border on left?
     * @param onBottom Draw border on bottom?
     * @param onRight Draw border on right?
     */
    public SideStrokeBorder(float strokeWidth, 
                            Color strokeColor, 
                            boolean onTop, 
                            boolean onLeft, 
                            boolean onBottom, 
                            boolean onRight)
    {
        this(new BasicStroke(strokeWidth), strokeColor, onTop, onLeft, onBottom, onRight);
    }
    
    /**
     * Constructs a black bottom stroke border with the given stroke.
     * @param borderStroke The stroke (specifies the width and style) of the border.
     */
    public SideStrokeBorder(BasicStroke borderStroke)
    {
        this(borderStroke, Color.BLACK, false, false, true, false);
    }
    
    /**
     * Constructs a bottom stroke border with the given stroke and color.
     * @param borderStroke The stroke (specifies the width and style) of the border.
     * @param strokeColor The color of the border.
     */
    public SideStrokeBorder(BasicStroke borderStroke, Color strokeColor)
    {
        this(borderStroke, strokeColor, false, false, true, false);
    }
    
    /**
     * Constructs a black stroke border on the given sides with the given stroke width.
     * @param borderStroke The width of the border.
     * @param onTop Draw border on top?
     * @param onLeft Draw border on left?
     * @param onBottom Draw border on bottom?
     * @param onRight Draw border on right?
     */
    public SideStrokeBorder(float borderStroke, 
                            boolean onTop, 
                            boolean onLeft, 
                            boolean onBottom, 
                            boolean onRight)
    {
        this(new BasicStroke(borderStroke), Color.BLACK, onTop, onLeft, onBottom, onRight);
    }
    
    /**
     * Constructs a stroke border on the given sides with the given stroke and color.
     * @param borderStroke The stroke (specifies the width and style) of the border.
     * @param strokeColor The color of the border.
     * @param onTop Draw border on top?
     * @param onLeft Draw border on left?
     * @param onBottom Draw border on bottom?
     * @param onRight Draw border on right?
     */
    public SideStrokeBorder(BasicStroke borderStroke, 
                            Color strokeColor, 
                            boolean onTop, 
                            boolean onLeft, 
                            boolean onBottom, 
                            boolean onRight)
    {
        super(borderStroke, strokeColor);
        this.ON_TOP = onTop;
        this.ON_LEFT = onLeft;
        this.ON_BOTTOM = onBottom;
        this.ON_RIGHT = onRight;
    }
    
    /**
     * Constructs a border on the given sides with the specified width and color,
     * padded only on those sides.
     * 
     * @param strokeWidth The width of the border stroke.
     * @param strokeColor The color of the border.
     * @param padInsidePageComponents The empty padding between the stroke 
     * border and the contents inside of the padding.
     * @param onTop Draw border on top?
     * @param onLeft Draw border on left?
     * @param onBottom Draw border on bottom?
     * @param onRight Draw border on right?
     * @return The stroke border.
     */
    public static Border buildDoubleStrokeBorder(float strokeWidth, 
                                                 Color strokeColor,
                                                 int padInsidePageComponents, 
                                                 boolean onTop, 
                                                 boolean onLeft, 
                                                 boolean onBottom, 
                                                 boolean onRight)
    {
        // Padding is added only on sides that are drawn, so an undrawn side gets neither a line
        // nor a gap.
        SideStrokeBorder roundBdr = new SideStrokeBorder(strokeWidth, strokeColor, onTop, onLeft, onBottom, onRight);
        int top = onTop ? padInsidePageComponents : 0;
        int left = onLeft ? padInsidePageComponents : 0;
        int bottom = onBottom ? padInsidePageComponents : 0;
        int right = onRight ? padInsidePageComponents : 0;
        
        // The same instance is used as both outer and inner border. paintBorder resets line2D
        // before each draw.
        return BorderFactory.createCompoundBorder(
               BorderFactory.createCompoundBorder(roundBdr, 
               BorderFactory.createEmptyBorder(top, left, bottom, right)), roundBdr);
    }


    @Override
    public Insets getBorderInsets(Component c)
    {
        // Space is reserved only on drawn sides. Other sides get 0, so content can reach the edge
        // there.
        int top = ON_TOP ? BORDER_THICKNESS : 0;
        int left = ON_LEFT ? BORDER_THICKNESS : 0;
        int bottom = ON_BOTTOM ? BORDER_THICKNESS : 0;
        int right = ON_RIGHT ? BORDER_THICKNESS : 0;
        
        return new Insets(top, left, bottom, right);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets)
    {
        // Fills and returns the caller's Insets using the same per-side rule.
        insets.top = ON_TOP ? BORDER_THICKNESS : 0;
        insets.left = ON_LEFT ? BORDER_THICKNESS : 0;
        insets.bottom = ON_BOTTOM ? BORDER_THICKNESS : 0;
        insets.right = ON_RIGHT ? BORDER_THICKNESS : 0;
        return insets;
    }    

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        // Requires a Graphics2D; any other Graphics throws ClassCastException here.
        Graphics2D g2D = (Graphics2D) g;
        Stroke oldStroke = g2D.getStroke();
        Color oldColor = g2D.getColor();
        
        // Computes the corner points shared by all four lines. For example, with x 0, width 100
        // and stroke 2, minX is 1 and maxX is 99, so the stroke spans 0 to 100.
        float minX = offsetX(x);
        float maxX = minX + shrinkWidth(width);
        float minY = offsetY(y);
        float maxY = minY + shrinkHeight(height);
        
        g2D.setColor(BORDER_COLOR);
        g2D.setStroke(BORDER_STROKE);
        //Paint the selected sides one at a time
        if (ON_TOP)
        {
            //See [1] in class header
            line2D.x1 = minX;
            line2D.y1 = minY;
            line2D.x2 = maxX;
            line2D.y2 = minY;
            // line2D is reused for every side, so each side sets all four coordinates before
            // drawing.
            g2D.draw(line2D);
        }
        // Adjacent sides share their corner points. With a square-cap stroke, each line extends
        // half its width past its ends, which fills the corner.
        if (ON_LEFT)
        {
            //See [1] in class header
            line2D.x1 = minX;
            line2D.y1 = minY;
            line2D.x2 = minX;
            line2D.y2 = maxY;
            g2D.draw(line2D);
        }
        if (ON_BOTTOM)
        {
            //See [1] in class header
            line2D.x1 = minX;
            line2D.y1 = maxY;
            line2D.x2 = maxX;
            line2D.y2 = maxY;
            g2D.draw(line2D);
        }
        if (ON_RIGHT)
        {
            //See [1] in class header
            line2D.x1 = maxX;
            line2D.y1 = minY;
            line2D.x2 = maxX;
            line2D.y2 = maxY;
            g2D.draw(line2D);
        }

        // Restored so that painting after the border does not inherit its stroke and color.
        g2D.setColor(oldColor);
        g2D.setStroke(oldStroke);
    }

}
