package jpdf.report.form.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A <code>CheckBoxOffIcon</code> is a box the size specified with
 * a 1px <code>Color.BLACK</code> border without any check marks.  The
 * icon can draw a drop shadow to the bottom-right of the box if necessary.
 * <p>
 * The <code>CheckBoxOffIcon</code> is the icon used to depict an unselected
 * <code>PrintCheckBox</code>.
 * <p>
 * The icon will draw a box the size of the defined size.  With the drop shadow
 * turned on (<code>true</code>), the box shrinks by the shadow offset so that
 * box and shadow together keep the defined size.
 * 
 * @see <code>CheckBoxOnIcon</code>
 */
public class CheckBoxOffIcon extends AbstractSelectionIcon
{
	/**
	 * Used only when the shadow is enabled.
	 */
	private static final Color shadowColor = new Color(111, 111, 111);
	private boolean shadowEnabled;
	
	/**
	 * Constructs an <code>CheckBoxOffIcon</code> with a
	 * default size and without a drop shadow to the bottom-right.
	 */
	public CheckBoxOffIcon()
	{
		this(false);
	}
	
	/**
	 * Constructs an <code>CheckBoxOffIcon</code> with a
	 * non-default size and without a drop shadow to the bottom-right.
	 * 
	 * @param size The icon size.
	 */
	public CheckBoxOffIcon(int size)
	{
		this(size, false);
	}
	
	/**
	 * Constructs an <code>CheckBoxOffIcon</code> with a
	 * non-default size and non-default color, but without a drop 
	 * shadow to the bottom-right.
	 * 
	 * @param size The icon size.
	 * @param color The non-default icon color.
	 */
	CheckBoxOffIcon(int size, Color color)
	{
		this(size, color, false);
	}

	/**
	 * Constructs an <code>CheckBoxOffIcon</code> object with the parameters
	 * given.
	 * 
	 * @param size The non-default icon size.
	 * @param color The non-default icon color.
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	CheckBoxOffIcon(int size, Color color, boolean hasDropShadow)
	{
		super(size, color);
		this.shadowEnabled = hasDropShadow;
	}

	/**
	 * Constructs an <code>CheckBoxOffIcon</code> object with default values
	 * and the chosen shadow state.
	 * 
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	public CheckBoxOffIcon(boolean hasDropShadow)
	{
		// The implicit super() call gives the default size and the default color.
		this.shadowEnabled = hasDropShadow;
	}
	
	/**
	 * Constructs an <code>CheckBoxOffIcon</code> object with the parameters
	 * given.
	 * 
	 * @param size The non-default icon size.
	 * @param hasDropShadow When <code>true</code>, a dropshadow at the 
	 * 		bottom-right of the icon is drawn.  When <code>false</code> no
	 * 		dropshadow is drawn.
	 */
	public CheckBoxOffIcon(int size, boolean hasDropShadow)
	{
		super(size);
		this.shadowEnabled = hasDropShadow;
	}

	@Override
	public void paintIcon(Component component, Graphics g, int x0, int y0)
	{
		Graphics2D g2 = (Graphics2D) g;
		int offset = 0;
		int size = this.size;
		
		// A base position of 0 is moved in by one px so the
		// outline is not drawn on the edge.
		int x = 0;
		int y = 0;
		// Only an origin of exactly 0 is moved; any other x0 or y0 is used as given. Subclasses
		// repeat this check because the change here does not reach their own x0 and y0.
		if (x0 == 0) x0 = x + 1;
		if (y0 == 0) y0 = y + 1;
		
		// Set the stroke to the default stroke for the Icon 
		// outline box.
		g2.setStroke(defaultStroke);
		
		// Order matters. The gray square comes first, then a white square covers all but its
		// bottom-right strip, then the black outline goes on top.
		if (shadowEnabled)
		{
			offset = getShadowOffset();
			
			// Reduce the size of the box by the shadow offset
			// so that it stays within the bounds of its Icon
			// height and width.
			size -= offset;
			
			// Draw the shadow color box and then the white
			// box on top of it before drawing the black 
			// bordered box.
			g2.setColor(shadowColor);
			// Example: size 12 gives offset 2 and a 10 px box. At x0 = 1 the shadow reaches pixel
			// 13, still inside the 14 px icon width.
			g2.fillRect(x0 + offset, y0 + offset,size, size);
			g2.drawRect(x0 + offset, y0 + offset, size, size);
			g2.setColor(Color.WHITE);
			g2.fillRect(x0, y0, size, size);
		}
		
		// Draw the black bordered box as the icon.
		g2.setColor(Color.BLACK);
		g2.drawRect(x0, y0, size, size);
	}
	
	/**
	 * Returns 0 without a shadow, otherwise 1 for a size up to 10 and 2 above that. It tests the
	 * unshrunk size field, and subclasses subtract it so their interiors match the box drawn here.
	 */
	final int getShadowOffset()
	{
		int offset = 0;
		
		if (shadowEnabled == true)
		{
			offset = (size <= 10) ? 1 : 2;
		}
		
		return offset;
	}
}
