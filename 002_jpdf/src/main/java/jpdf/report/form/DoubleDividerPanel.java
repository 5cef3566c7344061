package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * This is a special Divider Panel that uses two (2) Colors to draw the two
 * lines in the divider Panel.
 */
public class DoubleDividerPanel extends FormPanel
{
    private final BasicStroke STROKE_1;
    private final BasicStroke STROKE_2;
    private final int GAP_WIDTH;
    private final int MARGIN_WIDTH;

    private Color firstLineColor;   //First line color
    private Color secondLineColor;  //Second line color

    {
        firstLineColor = Color.BLACK;
        secondLineColor = Color.BLACK;
    }

    /**
     * Creates the divider panel with the default settings.
     *
     * @see #DoubleDividerPanel(float, float, int, int)
     */
    public DoubleDividerPanel()
    {
        // The defaults are two 1-pixel lines, 2 pixels apart, with no side margin.
        this(1f, 1f, 2, 0);
    }

    /**
     * Creates a custom double line DividerPanel.
     *
     * @param   firstStrokeWidth    The width of the first Stroke.
     * @param   secondStrokeWidth   The width of the second Stroke.
     * @param   gapWidth            The distance between the two Stroke's.
     * @param   marginWidth         The margin from the left to the start of
     *                              the line.  This will also be the margin
     *                              from the right to the end of the line.
     */
    public DoubleDividerPanel(float firstStrokeWidth,
                              float secondStrokeWidth,
                              int gapWidth,
                              int marginWidth)
    {
        // The Divider Panel draws two horizontal lines, in separately set Colors and stroke
        // widths, across its width.
        super(new FlowLayout());

        // CAP_BUTT ends each line exactly at its endpoints, so the side margins stay accurate.
        this.STROKE_1 = new BasicStroke(firstStrokeWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
        this.STROKE_2 = new BasicStroke(secondStrokeWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
        this.GAP_WIDTH = gapWidth;
        this.MARGIN_WIDTH = marginWidth;
    }

    /**
     * Gets the Color of the first line.
     */
    public Color getFirstLineColor()
    {
        return firstLineColor;
    }

    /**
     * Gets the Color of the second line.
     */
    public Color getSecondLineColor()
    {
        return secondLineColor;
    }

    /**
     * Paints the panel and then draws the two divider lines.
     */
    @Override
    public void paint(Graphics g)
    {
        final Graphics2D g2D = (Graphics2D)g;
        // The first line sits at y=1 and the second at 1 + gap. With the default gap of 2, that is
        // y=3.
        final int startY = 1;
        // The line spans the width minus both margins. For example, a width of 200 with a margin
        // of 10 draws from x 10 to x 190.
        final int widthX = getWidth() - (2 * MARGIN_WIDTH);
        final int secondY = startY + GAP_WIDTH;

        // The panel is painted first, so both lines appear over its contents.
        super.paint(g);
        g2D.setColor(getFirstLineColor());
        g2D.setStroke(STROKE_1);
        g2D.drawLine(MARGIN_WIDTH, startY, MARGIN_WIDTH + widthX, startY);

        g2D.setColor(getSecondLineColor());
        g2D.setStroke(STROKE_2);
        g2D.drawLine(MARGIN_WIDTH, secondY, MARGIN_WIDTH + widthX, secondY);
    }

    /**
     * Sets the Color of the first line.
     */
    public void setFirstLineColor(Color lineColor)
    {
        this.firstLineColor = lineColor;
    }

    /**
     * Sets the Color of the second line.
     */
    public void setSecondLineColor(Color lineColor)
    {
        this.secondLineColor = lineColor;
    }

}
