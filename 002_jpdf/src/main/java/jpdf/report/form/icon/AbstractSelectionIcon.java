package jpdf.report.form.icon;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.Icon;

/**
 * {@code AbstractSelectionIcon} is the abstract foundation {@code Icon} 
 * subclass that supports the indication of selection ability with the 
 * {@code Icon} easily.
 */
public abstract class AbstractSelectionIcon implements Icon
{
	/**
	 * The default size of the Icon.
	 */
	public static final int DEFAULT_SIZE = 12;
	
	/**
	 * The geometric size (e.g. size x size pixels) of the Icon.
	 */
	final int size;
	
	/**
	 * A default stroke for this Icon.
	 */
	static final BasicStroke defaultStroke;
	/**
	 * Used by the no-argument and size-only constructors.
	 */
	private static final Color defaultColor = new Color(0, 128, 0);
	
	/**
	 * The <CODE>Color</CODE> that is used for the shapes that make up an Icon.
	 */
	final Color color;
	
	static
	{
		defaultStroke = new BasicStroke();
	}
	
	/**
	 * Constructs an {@code AbstractSelectionIcon} with a default size
	 * and color.
	 */
	public AbstractSelectionIcon() 
	{
		this(DEFAULT_SIZE, defaultColor);
	}

	/**
	 * Constructs a {@code AbstractSelectionIcon} with the size 
	 * specified in the <i>size</i> parameter.
	 * 
	 * @param size The size of the {@code AbstractSelectionIcon}.
	 */
	public AbstractSelectionIcon(int size)
	{
		this(size, defaultColor);
	}
	
	/**
	 * Constructs a {@code AbstractSelectionIcon} with the size specified
	 * in the <i>size</i> parameter and the <CODE>Color</CODE> specified in the
	 * <i>iconColor</i> parameter.
	 * 
	 * @param size The size of the {@code AbstractSelectionIcon}.
	 * @param iconColor The <CODE>Color</CODE> to set to the shapes
	 * 	making up the Icon..
	 */
	public AbstractSelectionIcon(int size, Color iconColor)
	{
		// Size is stored unchecked. The icons here draw their box or oval size px across, starting
		// 1 px in.
		this.size = size;
		this.color = iconColor;
	}

	@Override
	public int getIconWidth() 
	{
		// Two extra pixels keep an outline drawn at offset 1 with width size inside the bounds.
		// Size 12 draws pixels 1 to 13, so the icon reports 14.
		return size + 2;
	}

	@Override
	public int getIconHeight() 
	{
		return size + 2;
	}
}
