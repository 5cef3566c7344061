/*
 * Paints the unselected radio button as a black circle outline in the shared default stroke; the
 * selected subclass calls this first, then fills a dot inside.
 */
package jpdf.report.form.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class RadioButtonOffIcon extends AbstractSelectionIcon
{
	public RadioButtonOffIcon() 
	{
		super();
	}
	
	public RadioButtonOffIcon(int radioIconSize)
	{
		super(radioIconSize);
	}

	RadioButtonOffIcon(int radioIconSize, Color radioIconColor) 
	{
		super(radioIconSize, radioIconColor);
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		Graphics2D g2 = (Graphics2D) g;
		
		g2.setColor(Color.BLACK);
		// Set on each paint so a stroke left on the Graphics by earlier drawing does not change
		// the ring's width.
		g2.setStroke(defaultStroke);
		// Drawn at x+1,y+1 so the outline fits the size + 2 bounds the icon reports.
		g2.drawOval(x + 1, y + 1, size, size);
	}
}
