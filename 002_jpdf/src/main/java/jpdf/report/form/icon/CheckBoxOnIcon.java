package jpdf.report.form.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
 * A <code>CheckBoxOnIcon</code> is a box the size specified with
 * a 1px <code>Color.BLACK</code> border and another box of the icon's
 * color inside it.  The icon can draw a drop shadow to the bottom-right of
 * the box if necessary.
 * <p>
 * The <code>CheckBoxOnIcon</code> is the icon used to depict a selected
 * <code>PrintCheckBox</code>.
 * <p>
 * The icon will draw a box the size of the defined size.  With the drop shadow
 * turned on (<code>true</code>), the box shrinks by the shadow offset so that
 * box and shadow together keep the defined size.
 * 
 * @see <code>CheckBoxOffIcon</code>
 * @see <code>CheckBoxOnXIcon</code>
 */
public class CheckBoxOnIcon extends CheckBoxOffIcon
{
	/**
	 * Constructs an <code>CheckBoxOnIcon</code> with a
	 * default size and without a drop shadow to the bottom-right.
	 */
	public CheckBoxOnIcon()
	{
		super();
	}
	
	/**
	 * Constructs an <code>CheckBoxOnIcon</code> with a
	 * non-default size and without a drop shadow to the bottom-right.
	 * 
	 * @param size The icon size.
	 */
	public CheckBoxOnIcon(int size)
	{
		super(size);
	}
	
	/**
	 * Constructs an <code>CheckBoxOnIcon</code> with a
	 * non-default size and non-default color, but without a drop 
	 * shadow to the bottom-right.
	 * 
	 * @param size The icon size.
	 * @param color The non-default icon color.
	 */
	public CheckBoxOnIcon(int size, Color color)
	{
		super(size, color);
	}

	/**
	 * Constructs an <code>CheckBoxOnIcon</code> object with default values
	 * and the chosen shadow state.
	 * 
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	public CheckBoxOnIcon(boolean hasDropShadow)
	{
		super(hasDropShadow);
	}
	
	/**
	 * Constructs an <code>CheckBoxOnIcon</code> object with the parameters
	 * given.
	 * 
	 * @param size The non-default icon size.
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	public CheckBoxOnIcon(int size, boolean hasDropShadow)
	{
		super(size, hasDropShadow);
	}
	
	/**
	 * Constructs an <code>CheckBoxOnIcon</code> object with the parameters
	 * given.
	 * 
	 * @param size The non-default icon size.
	 * @param color The non-default icon color.
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	public CheckBoxOnIcon(int size, Color color, boolean hasDropShadow)
	{
		super(size, color, hasDropShadow);
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x0, int y0)
	{
		// The offset is 0 if there is no shadow -- 1 or 2px 
		// if there is a shadow.  
		int size = (super.size - this.getShadowOffset());
		
		// The outline is painted first so the filled box lands on top of it.
		super.paintIcon(c, g, x0, y0);
		
		// A base position of 0 is moved in by one px, matching
		// the outline drawn by the super class.
		int x = 0;
		int y = 0;
		// Repeated here because the adjusted origin inside the super call does not come back to
		// this method.
		if (x0 == 0) x0 = x + 1;
		if (y0 == 0) y0 = y + 1;
			
		// Shrink the filled box and offset it top/left so that a gap
		// remains between the border and the filled box.
		int boxSize;
		int offset;
		
		// This tests the size after the shadow offset is removed, not the size field.
		if (size <= 10)
		{
			boxSize = size - 2;
			offset = 1;
		}
		else // Size is 11 or larger
		{
			// Example: size 12 without a shadow gives an 8 px box at offset 2, covering x0+2 to
			// x0+9 inside the outline from x0 to x0+12. With a shadow the size is 10, giving an 8
			// px box at offset 1.
			boxSize = size - 4;
			offset = 2;
		}
		
		// Only the inner box takes the icon color; the outline stays black.
		g.setColor(color);
		g.fillRect(x0 + offset, y0 + offset, boxSize, boxSize);
	}
}
