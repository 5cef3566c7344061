package jpdf.report.form;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A form of fixed size. Every add method places its component or line at explicit bounds computed
 * from the width, height and row height fixed here at construction.
 */
public class TopLevelFormPanel extends FixedFormPanel
{
	public final int FORM_WIDTH, FORM_HEIGHT;
	public final int FORM_ROW_HEIGHT;
	
	/**
	 * Width and height are copied into final fields, so they stay as given for the life of the
	 * panel.
	 */
	public TopLevelFormPanel(Dimension fixedPageSize, int rowHeight)
	{
		this.FORM_WIDTH = fixedPageSize.width;
		this.FORM_HEIGHT = fixedPageSize.height;
		this.FORM_ROW_HEIGHT = rowHeight;
		setPreferredSize(fixedPageSize);
	}

	public TopLevelFormPanel(int fixedWidth, int fixedHeight, int rowHeight)
	{
		this.FORM_WIDTH = fixedWidth;
		this.FORM_HEIGHT = fixedHeight;
		this.FORM_ROW_HEIGHT = rowHeight;
		Dimension fixedSize = new Dimension(FORM_WIDTH, FORM_HEIGHT);
		setPreferredSize(fixedSize);
	}
	
	/**
	 * Calls {@link #addAlignedComponent(JComponent, int, int, int)} with an <code>xOffset</code>
	 * of <code>0</code>.
	 * 
	 * @param comp The {@link JComponent} to add to this {@link TopLevelFormPanel}.
	 * @param y The y postion where the component is to be placed on the form.
	 * @param vertAlignment One of the SwingConstants defining an alignment.  May only 
	 * 		be one of:  <code>SwingConstants.LEFT</code>, <code>SwingConstants.CENTER</code>,
	 * 		<code>SwingConstants.RIGHT</code>
	 * @throws IllegalArgumentException If the <i>vertAlignment</i> parameter does not contain
	 * 		one of the alignment constants listed above.
	 */
	public void addAlignedComponent(JComponent comp, int y, int vertAlignment)
	{
		addAlignedComponent(comp, y, vertAlignment, 0);
	}
	
	/**
	 * Adds a {@link JComponent} to this {@code TopLevelFormPanel}, placing it where specified
	 * by the <i>vertAlignment</i> parameter.  The component will be the component's preferred 
	 * width and height.
	 * 
	 * @param comp The {@link JComponent} to add to this {@link TopLevelFormPanel}.
	 * @param y The y postion where the component is to be placed on the form.
	 * @param vertAlignment One of the SwingConstants defining an alignment.  May only 
	 * 		be one of:  <code>SwingConstants.LEFT</code>, <code>SwingConstants.CENTER</code>,
	 * 		<code>SwingConstants.RIGHT</code>
	 * @param xOffset The x placement for the {@link JComponent} if the <i>vertAlignment</i>
	 * 		parameter is one of: <code>SwingConstants.LEFT</code>, 
	 * 		<code>SwingConstants.RIGHT</code>.  
	 * @throws IllegalArgumentException If the <i>vertAlignment</i> parameter does not contain
	 * 		one of the alignment constants listed above.
	 */
	public void addAlignedComponent(JComponent comp, int y, int vertAlignment, int xOffset)
	{
		Dimension prefSize = comp.getPreferredSize();
		
		int x;
		
		// CENTER ignores xOffset. LEFT measures it from the left edge and RIGHT from the right
		// edge. Despite the parameter name, only these horizontal constants are accepted.
		if (vertAlignment == SwingConstants.CENTER)
		{
			// Example: a form 600 wide and a component 200 wide give x = 200. An odd remainder
			// rounds down, and a component wider than the form gets a negative x.
			x = (FORM_WIDTH - prefSize.width) / 2;
		}
		else if (vertAlignment == SwingConstants.RIGHT)
		{
			// Example: form 600, component 200 and xOffset 10 give x = 390, so the right edge sits
			// 10 px in, at 590.
			x = FORM_WIDTH - prefSize.width - xOffset;
		}
		else if (vertAlignment == SwingConstants.LEFT)
		{
			x = xOffset;
		}
		else	// Invalid alignment throw exception
		{
			// Any other constant, TOP and BOTTOM included, ends here and nothing is added.
			String msg = "Invalid Alignment: " + vertAlignment
				+ 
				"\n  Must be one of: SwingConstants.LEFT, SwingConstants.CENTER,"
				+ " or SwingConstants.RIGHT";
			throw new IllegalArgumentException(msg);
		}
		
		// The bounds use the preferred size as read at this call. A later change to it does not
		// resize the placed component.
		Rectangle rect = new Rectangle(x, y, prefSize.width, prefSize.height);
		add(comp, rect);
	}

	/**
	 * Adds a {@code JComponent} to this {@code TopLevelFormPanel} that is the full
	 * width of the panel and the <i>height</i> parameter for the actual height.
	 * 
	 * @param comp The {@code JComponent} to place on the panel.
	 * @param y The <b>top</b> y of where the component will be placed on the panel.
	 * @param height The height of the component.
	 */
	public void addFullWidth(JComponent comp, int y, int height)
	{
		Rectangle rect = new Rectangle(0, y, FORM_WIDTH, height);
		add(comp, rect);
	}
	
	/**
	 * Adds a {@link JComponent} to this {@link TopLevelFormPanel} in its
	 * default row height and of the full form width.
	 * 
	 * @param comp The {@link JComponent} object to place on the form.
	 * @param y The specified row to where the component will be placed
	 * 		on the form.
	 */
	public void addFullWidthRow(JComponent comp, int y)
	{
		// y is a pixel position, not a row index. The height is always the row height given at
		// construction.
		Rectangle rect = new Rectangle(0, y, FORM_WIDTH, FORM_ROW_HEIGHT);
		add(comp, rect);
	}
		
	/**
	 * Adds a horizontal line to the panel for division.
	 * 
	 * @param stroke The {@link Stroke} to use for the line.
	 * @param color The {@link Color} for the line.
	 * @param y The y position for the line on the panel.
	 */
	public void addHorizontalDividerLine(Stroke stroke, Color color, int y)
	{
		Line2D.Float line = new Line2D.Float(0, y, FORM_WIDTH, y);
		addBackgroundDraw(color, stroke, line);
	}
	
	/**
	 * Adds a verical line to the panel for division.  The line will divide the 
	 * width of the form in half.
	 * 
	 * @param stroke The {@link Stroke} for drawing the line.
	 * @param color The {@link Color} for drawing the line.
	 * @param startingY The y position along the Lines to start from.
	 * @param length The length of the vertical line.
	 */
	public void addVerticalBisectLine(Stroke stroke, Color color, int startingY, 
			int length)
	{
		// x is always set to divide the form width evenly.
		final int x = FORM_WIDTH / 2;
		// Subtracting one makes the line cover exactly length pixels, counting both ends:
		// startingY 100 and length 50 give y2 149. The x above rounds down for an odd width, so
		// 601 gives 300.
		final int y2 = startingY + (length - 1);
		Line2D.Float line = new Line2D.Float(x, startingY, x, y2);
		addBackgroundDraw(color, stroke, line);
	}
}
