package jpdf.report.form.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class RadioButtonOnIcon extends RadioButtonOffIcon
{
	public RadioButtonOnIcon()
	{
		super(DEFAULT_SIZE);
	}

	public RadioButtonOnIcon(int radioIconSize)
	{
		super(radioIconSize);
	}

	public RadioButtonOnIcon(int radioIconSize, Color radioButtonColor) 
	{
		super(radioIconSize, radioButtonColor);
	}
	
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		int size = (super.size - 4);
		
		super.paintIcon(c, g, x, y);
		
		g.setColor(color);
		// Drawn after the outline. The inset of 3 and shrink of 4 leave a gap inside the ring:
		// size 12 gives an 8 px dot from x+3 to x+11 within the outline from x+1 to x+13.
		g.fillOval(x + 3, y + 3, size, size);
	}
}
