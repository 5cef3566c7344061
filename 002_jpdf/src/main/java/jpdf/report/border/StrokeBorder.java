/*
 * Draws a single rectangular outline in the inherited stroke and colour, and offers a factory that
 * nests one instance twice around an empty gap to give a double outline. Painting sets the
 * graphics stroke and colour, then draws a rectangle whose position and size come from the
 * inherited offset and shrink helpers. It then restores the caller's stroke and colour.
 */
package jpdf.report.border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class StrokeBorder
		extends AbstractStrokeBorder {

	/**
	 * Reused on every paint call instead of allocating a new rectangle; all four fields are
	 * overwritten before each draw.
	 */
	private Rectangle2D.Float rect2D = new Rectangle2D.Float();
	
	public StrokeBorder() {
		super(new BasicStroke(), Color.BLACK);
	}
	
	public StrokeBorder(float thickness) {
		super(thickness, Color.BLACK);
	}
	
	public StrokeBorder(float thickness, Color lineColor) {
		super(thickness, lineColor);
	}
	
	public StrokeBorder(BasicStroke borderStroke) {
		super(borderStroke, Color.BLACK);
	}
	
	public StrokeBorder(BasicStroke borderStroke, Color lineColor) {
		super(borderStroke, lineColor);
	}
	
	/**
	 * The one StrokeBorder instance serves as both the outer and the inner stroke, because
	 * paintBorder keeps no per-call state beyond the rectangle it rewrites. With spacing 4, the
	 * inner outline sits 4 pixels plus the outer border's insets inside the outer one.
	 */
	public static Border buildDoubleStrokeBorder(float strokeThickness, Color strokeColor, int spacing) {
		StrokeBorder strokeBorder = new StrokeBorder(strokeThickness, strokeColor);
		
		// Outer stroke, empty spacing, then the same stroke again inside.
		CompoundBorder innerCompound = BorderFactory.createCompoundBorder(strokeBorder,
				BorderFactory.createEmptyBorder(spacing, spacing, spacing, spacing));
		
		return BorderFactory.createCompoundBorder(innerCompound, strokeBorder);
	}
	
	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2d = (Graphics2D) g;
		
		// Saved so the shared Graphics leaves this method as it came in; other painters would
		// otherwise draw with this border's stroke and colour.
		Stroke originalStroke = g2d.getStroke();
		Color originalColor = g2d.getColor();
		
		g2d.setColor(BORDER_COLOR);
		g2d.setStroke(BORDER_STROKE);
		
		rect2D.x = offsetX(x);
		rect2D.y = offsetY(y);
		rect2D.width = shrinkWidth(width);
		rect2D.height = shrinkHeight(height);
		
		g2d.draw(rect2D);
		
		g2d.setColor(originalColor);
		g2d.setStroke(originalStroke);
	}	
}
