package priritec.gui.component.button;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Circular button using the given ImageIcon. This could 
 * be useful for building HUDs (heads up display). 
 */
public class RoundIconButton extends JButton 
{

	/** 
	 * The shape that defines the perimeter of the title-image bearing icon
	 */
	private Shape iconShape = null;

	/**
	 * Create a button with a flat border that will display an image. 
	 * This derivative of JButton will use the same ImageIcon for both 
	 * pressed and unpressed states. 
	 * @param icon Icon to display for this button.
	 */
	public RoundIconButton(ImageIcon icon) {
		this(icon,icon);
	}
	
	/**
	 * Create a button with a flat border that will display an image, 
	 * with a separate image for the pressed state. 
	 * @param icon Icon to display for this button.
	 * @param pressedImage Image to display when this JButton is 
	 * pushed down (used for the "ImageIcon - Pressed State" Swing feature)
	 */
	public RoundIconButton(ImageIcon icon, ImageIcon pressedImage)
	{
		super(icon);

		// Not opaque, so the corners outside the round icon show the parent's background.
		this.setOpaque(false);
		this.setPressedIcon(pressedImage);
		int iconWidth = icon.getIconWidth();
		int iconHeight = icon.getIconHeight();
		// ImageIcon reports a non-positive size until its image has loaded; the button is then
		// registered as observer and no preferred size is set.
		if ((iconWidth <= 0) || (iconHeight <= 0))
		{
			icon.setImageObserver(this);
		}
		else
		{
			this.setPreferredSize(new Dimension(iconWidth, iconHeight));
		}
	}

	/**
	 * Apply circular rules to define whether the mouse is located 
	 * on this button. 
	 * @param x The X co-ordinate of the mouse (the pixel it is pointing to)
	 * @param y The Y co-ordinate of the mouse (the pixel it is pointing to)
	 * @return True if the given (x, y) candidate coordinates are within this widget.
	 */
	@Override
	public boolean contains(int x, int y)
	{
		boolean result = false;
		// Built on the first call made after the icon reports a positive size, from the
		// button's bounds at that moment; rebuilt whenever the button's size has changed.
		if ((this.iconShape == null)
				|| !this.iconShape.getBounds().equals(new Rectangle(0, 0, this.getWidth(), this.getHeight())))
		{
			Icon icon = this.getIcon();
			int w = icon.getIconWidth();
			int h = icon.getIconHeight();
			if ((w > 0) && (h > 0))
			{
				iconShape = new Ellipse2D.Float(0, 0, this.getWidth(), this.getHeight());
			}
		}
		// Until the shape exists no point counts as inside, so the button takes no pointer hits.
		if (this.iconShape != null)
		{
			result = this.iconShape.contains(x, y);
		}
		return result;
	}

	/**
	 * Paint the pressed icon while armed, otherwise the normal icon.
	 * @param g Graphics to paint to.
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		Icon icon;
		ButtonModel buttonModel = this.getModel();
		if (buttonModel.isArmed())
		{
			icon = getPressedIcon();
		}
		else
		{
			icon = getIcon();
		}
		// Drawn at the top-left corner, without centering.
		icon.paintIcon(this, g, 0, 0);
	}

	/**
	 * This button paints no border.
	 * @param paramGraphics Graphics context to paint with. (Ignored.)
	 */
	@Override
	protected void paintBorder(Graphics paramGraphics)
	{ 
	}

}
