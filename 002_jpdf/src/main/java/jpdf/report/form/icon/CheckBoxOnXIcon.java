package jpdf.report.form.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
 * A <code>CheckBoxOnXIcon</code> is a box the size specified with
 * a 1px <code>Color.BLACK</code> border and an X made up of
 * two lines of the icon's color (the <code>color</code> field)
 * inside the box.  The icon can draw a drop shadow to the bottom-right of
 * the box if necessary.
 * <p>
 * The <code>CheckBoxOnXIcon</code> is the icon used to depict a selected
 * <code>PrintCheckBox</code>.
 * <p>
 * The icon will draw a box the size of the defined size.  With the drop shadow
 * turned on (<code>true</code>), the box shrinks by the shadow offset so that
 * box and shadow together keep the defined size.
 * 
 * @see <code>CheckBoxOffIcon</code>
 * @see <code>CheckBoxOnIcon</code>
 */
public class CheckBoxOnXIcon extends CheckBoxOffIcon
{
	/**
	 * Constructs a {@code CheckBoxOnXIcon} with default settings
	 * for the size (12px) and color.
	 */
	public CheckBoxOnXIcon()
	{
		super();
	}
	
	/**
	 * Constructs a {@code CheckBoxOnXIcon} with a non-default size and
	 * the default color.  No drop shadow is drawn.
	 * 
	 * @param size The geometric size of the {@code CheckBoxOnXIcon}.
	 */
	public CheckBoxOnXIcon(int size)
	{
		super(size);
	}
	
	/**
	 * Constructs a {@code CheckBoxOnXIcon} with a non-default size and
	 * <CODE>Color</CODE>.  No drop shadow is drawn.
	 * 
	 * @param size The geometric size of the {@code CheckBoxOnXIcon}.
	 * @param color The non-default {@code Color} of the {@code CheckBoxOnXIcon}.
	 */
	public CheckBoxOnXIcon(int size, Color color) 
	{
		super(size, color);
	}

	/**
	 * Constructs a default-size {@code CheckBoxOnXIcon} with the default
	 * <CODE>Color</CODE>, with the drop shadow set on or off.
	 * 
	 * @param hasDropShadow Pass {@code true} to turn the drop-shadow on, and 
	 * 		{@code false} to turn the drop-shadow off.
	 */
	public CheckBoxOnXIcon(boolean hasDropShadow)
	{
		super(hasDropShadow);
	}
	
	/**
	 * Constructs a {@code CheckBoxOnXIcon} with a non-default size and
	 * the default color.  The drop shadow is set to be
	 * turned off or on according to the <em>hasDropShadow</em> paramater.
	 * 
	 * @param size The geometric size of the {@code CheckBoxOnXIcon}.
	 * @param hasDropShadow Pass {@code true} to turn the drop-shadow on, and 
	 * 		{@code false} to turn the drop-shadow off.
	 */
	public CheckBoxOnXIcon(int size, boolean hasDropShadow)
	{
		super(size, hasDropShadow);
	}
	
	/**
	 * Constructs a {@code CheckBoxOnXIcon} object with the parameters
	 * given.
	 * 
	 * @param size The non-default geometric size of the {@code CheckBoxOnXIcon}.
	 * @param color The non-default {@code Color} of the {@code CheckBoxOnXIcon}.
	 * @param hasDropShadow Pass {@code true} to turn the drop-shadow on, and 
	 * 		{@code false} to turn the drop-shadow off.
	 */
	public CheckBoxOnXIcon(int size, Color color, boolean hasDropShadow)
	{
		super(size, color, hasDropShadow);
	}

	/**
	 * Paints this {@link CheckBoxOnXIcon}.
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x0, int y0)
	{
		// Matches the box the super class drew, shrunk by the shadow offset when a shadow is
		// enabled.
		int size = super.size - this.getShadowOffset();
		
		// The outline is painted first so the X is drawn over it.
		super.paintIcon(c, g, x0, y0);
		
		// A base position of 0 is moved in by one px, matching
		// the outline drawn by the super class.
		int x = 0;
		int y = 0;
		// Repeated because the adjustment inside the super call does not reach these local values.
		if (x0 == 0) x0 = x + 1;
		if (y0 == 0) y0 = y + 1;
		
		// Starting one pixel in keeps the ends of the X off the outline.
		x0 += 1;
		y0 += 1;
		// Example: an x0 of 0 becomes 1, then 2, and size 12 gives xEnd 12, inside the outline
		// from 1 to 13. With a shadow, size 10 gives xEnd 10 against an outline ending at 11.
		int xEnd = x0 + size - 2;
		int yEnd = y0 + size - 2;
		
		// Draw the two lines the form the X. 
		g.setColor(color);
		g.drawLine(x0, y0, xEnd, yEnd);
		// The same endpoints with x swapped give the second diagonal.
		g.drawLine(xEnd, y0, x0, yEnd);
	}
}
