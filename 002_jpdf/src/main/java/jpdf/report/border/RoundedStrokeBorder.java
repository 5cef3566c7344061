package jpdf.report.border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * A BasicStroke border with rounded corners.
 * 
 * Note: [1] Strokes are centered on the defined lines, so the outline is
 * moved inside the bounds by half the stroke width.
 * 
 *
 */
public class RoundedStrokeBorder extends AbstractStrokeBorder
{
    /** The Swing 2D rectangular border. */
    private RoundRectangle2D.Float roundRect2D = new RoundRectangle2D.Float();
    
    /**
     * Constructs a black rounded rectangle border with the default stroke 
     * and an arc width and height of ten.
     */
    public RoundedStrokeBorder()
    {
        this(new BasicStroke(), Color.BLACK, 10);
    }
    
    /**
     * Constructs a black rounded rectangle border with the default stroke 
     * and identical arc width and height.
     * 
     * @param arcDimension The arc width and height.
     */
    public RoundedStrokeBorder(int arcDimension)
    {
        this(new BasicStroke(), Color.BLACK, arcDimension);
    }
    
    /**
     * Constructs a rounded rectangle border with the given stroke and color and an identical arc width and height.
     * 
     * @param borderStroke The stroke (specifies the width and style) of the border.
     * @param strokeColor The color of the border.
     * @param arcDimension The arc width and height.
     */
    public RoundedStrokeBorder(BasicStroke borderStroke, Color strokeColor, int arcDimension)
    {
        super(borderStroke, strokeColor);
        // The arcs are set once here. paintBorder only rewrites x, y, width and height of this
        // shape, so the arcs persist across paints.
        this.roundRect2D.archeight = arcDimension;
        this.roundRect2D.arcwidth = arcDimension;
    }
    
    /**
     * Constructs an rectangular border with round corners 
     * with the specified width and color.
     * 
     * @param strokeWidth The width of the border stroke.
     * @param strokeColor The color of the border.
     * @param padInsidePageComponents The empty padding between the stroke 
     * border and the contents inside of the padding.
     * @param arcDimension The arc width and height.
     * @return The stroke border.
     */
    public static Border buildDoubleStrokeBorder(float strokeWidth, 
                                                 Color strokeColor, 
                                                 int padInsidePageComponents, 
                                                 int arcDimension)
    {
        BasicStroke basicStroke = createLineStroke(strokeWidth);
        RoundedStrokeBorder roundBdr = new RoundedStrokeBorder(basicStroke, strokeColor, arcDimension);
        // The same instance is used as both outer and inner border, giving an outer outline, then
        // the padding, then an inner outline. This works because paintBorder sets every position
        // field before each draw.
        return BorderFactory.createCompoundBorder(
               BorderFactory.createCompoundBorder(roundBdr, 
                       BorderFactory.createEmptyBorder(padInsidePageComponents, padInsidePageComponents, 
                                                       padInsidePageComponents, padInsidePageComponents)), roundBdr);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        // Requires a Graphics2D; any other Graphics throws ClassCastException here.
        Graphics2D g2D = (Graphics2D) g;
        Stroke oldStroke = g2D.getStroke();
        Color oldColor = g2D.getColor();
        g2D.setColor(BORDER_COLOR);
        g2D.setStroke(BORDER_STROKE);
        
        //See [1] in class header
        roundRect2D.x = offsetX(x);
        // The shape is inset by half the stroke on each side, so the full stroke stays within
        // x..x+width.
        roundRect2D.y = offsetY(y);
        roundRect2D.width = shrinkWidth(width);
        roundRect2D.height = shrinkHeight(height);
        
        g2D.draw(roundRect2D);

        // Restored so that painting after the border does not inherit its stroke and color.
        g2D.setColor(oldColor);
        g2D.setStroke(oldStroke);
    }
}
