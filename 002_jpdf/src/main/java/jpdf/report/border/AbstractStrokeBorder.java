package jpdf.report.border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * An abstract border that uses a stroke and a color to create a Swing border component.
 * 
 *
 */
public abstract class AbstractStrokeBorder extends AbstractBorder
{

    /** The border stroke. */
    protected final BasicStroke BORDER_STROKE;
    
    /** The border color. */
    protected final Color BORDER_COLOR;
    
    /** The integer thickness of the border base on the BasicStroke border width. */
    protected final int BORDER_THICKNESS;
    
    /** The non-integer thickness of the border base on the BasicStroke border width. */
    private final float FLOAT_BORDER_THICKNESS;

    /** Half of the non-integer thickness of the border. */
    private final float HALF_BORDER_THICKNESS;
    
    /**
     * Constructs a stroke border with the given stroke width and color.
     * 
     * @param strokeWidth The width of the border.
     * @param strokeColor The color of the border.
     */
    public AbstractStrokeBorder(float strokeWidth, Color strokeColor)
    {
        // Builds a solid line stroke so that both constructors share one initialization path.
        this(createLineStroke(strokeWidth), strokeColor);
    }
    
    /**
     * Constructs a stroke border with the given BasicStroke and color.
     * 
     * @param borderStroke The stroke (specifies the width and style) of the border.
     * @param strokeColor The color of the border.
     */
    public AbstractStrokeBorder(BasicStroke borderStroke, Color strokeColor)
    {
        this.BORDER_STROKE = borderStroke;
        this.BORDER_COLOR = strokeColor;
        // The float width drives drawing, while the rounded-up int width drives the insets. As a
        // result, the painted stroke stays inside the space reserved for it. For example, a width
        // of 1.5 gives insets of 2 and an outline drawn 0.75 in from each edge.
        FLOAT_BORDER_THICKNESS = BORDER_STROKE.getLineWidth();
        HALF_BORDER_THICKNESS = FLOAT_BORDER_THICKNESS / 2;
        // A fraction under 0.1 is dropped: 3.05F gives (int)3.95, which is 3.
        BORDER_THICKNESS = (int)(FLOAT_BORDER_THICKNESS + .9F); //Adding .9 rounds up fractions of 0.1 or more - e.g., 3.1F -> 4
    }
    
    /**
     * Creates a dashed stroke from the given line width.  
     * 
     * @param lineWidth The line thickness for the dashed line in points.
     * @return The dashed stroke based on dashes and spaces equal to five times the line thickness.
     */
    public static BasicStroke createDashedStroke(float lineWidth)
    {
        float dashSize = 5 * lineWidth;
        // For example, a width of 2 gives 10-unit dashes with 10-unit gaps.
        return createDashedStroke(lineWidth, new float[]{dashSize, dashSize});
    }
    
    /**
     * Creates a dashed stroke from the given line thickness and array.  
     * 
     * @param lineWidth The line thickness in points.
     * @param dashArray The dash array.
     * @return The dashed stroke.
     */
    public static BasicStroke createDashedStroke(float lineWidth, float[] dashArray)
    {
        // Butt caps keep each dash exactly its array length. The 0.0F phase starts the pattern
        // with a dash at the start of the path.
        return new BasicStroke(lineWidth, 
                               BasicStroke.CAP_BUTT, 
                               BasicStroke.JOIN_MITER, 
                               10.0F, 
                               dashArray, 
                               0.0F);
    }
    
    /**
     * Creates a dotted stroke from the given line width.  
     * 
     * @param lineWidth The line thickness for the dotted line in points.
     * @return The dotted stroke based on dashes and spaces equal to the line thickness.
     */
    public static BasicStroke createDottedStroke(float lineWidth)
    {
        return createDashedStroke(lineWidth, new float[]{lineWidth, lineWidth});
    }
    
    /**
     * Creates a solid line stroke from the given line width.  
     * 
     * @param lineWidth The line thickness in points.
     * @return The line stroke based on the line width in points.
     */
    public static BasicStroke createLineStroke(float lineWidth)
    {
        return new BasicStroke(lineWidth);
    }

    @Override
    public Insets getBorderInsets(Component c)
    {
        return new Insets(BORDER_THICKNESS, BORDER_THICKNESS, BORDER_THICKNESS, BORDER_THICKNESS);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets)
    {
        // Fills and returns the caller's Insets instead of allocating a new one.
        insets.bottom = insets.right = insets.top = insets.left = BORDER_THICKNESS;
        return insets;
    }
    
    /**
     * Gets the adjusted width to fit inside the component, given the component's width.
     * 
     * @param width The component's width.
     * @return The adjusted width to fit inside the component.
     */
    final float shrinkWidth(int width)
    {
        // Subtracts the full width, half for each side, to match offsetX and offsetY. For example,
        // with x 0, width 100 and stroke 2, the outline runs from 1 to 99 and its outer edges sit
        // at 0 and 100.
        return width - FLOAT_BORDER_THICKNESS;
    }
    
    /**
     * Gets the adjusted height to fit inside the component, given the component's height.
     * 
     * @param height The component's height.
     * @return The adjusted height to fit inside the component.
     */
    final float shrinkHeight(int height)
    {
        return height - FLOAT_BORDER_THICKNESS;
    }
    
    /**
     * Gets the adjusted x-coordinate to fit inside the component, given the component's x-coordinate.
     * 
     * @param x The component's x-coordinate.
     * @return The adjusted x-coordinate to fit inside the component.
     */
    final float offsetX(int x)
    {
        return x + HALF_BORDER_THICKNESS;
    }
    
    /**
     * Gets the adjusted y-coordinate to fit inside the component, given the component's y-coordinate.
     * 
     * @param y The component's y-coordinate.
     * @return The adjusted y-coordinate to fit inside the component.
     */
    final float offsetY(int y)
    {
        return y + HALF_BORDER_THICKNESS;
    }
}
