/*
 * Draws two parallel lines along one chosen edge of a component, two line thicknesses apart, and
 * reserves space only on that edge in its insets. The side is checked once in the constructor. It
 * then selects the drawing branch in paintBorder and the single non-zero inset in getBorderInsets.
 * Painting swaps in the inherited stroke and colour and restores the caller's afterwards.
 */
package jpdf.report.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

import javax.swing.SwingConstants;

public class TwoStrokeBorder
		extends AbstractStrokeBorder {
	
	/**
	 * Holds one of SwingConstants TOP, LEFT, BOTTOM or RIGHT; the constructor rejects anything
	 * else, so the final else branches below can treat it as RIGHT.
	 */
	private final int BORDER_SIDE;
	
	/**
	 * A side of 1 is SwingConstants.TOP, so the shorter constructors draw along the top edge.
	 */
	public TwoStrokeBorder() {
		this(Color.BLACK, 1, 1);
	}
	
	public TwoStrokeBorder(int lineThickness) {
		this(Color.BLACK, lineThickness, 1);
	}
	
	public TwoStrokeBorder(int lineThickness, int side) {
		this(Color.BLACK, lineThickness, side);
	}
	
	public TwoStrokeBorder(Color lineColor, int lineThickness) {
		this(lineColor, lineThickness, 1);
	}
	
	public TwoStrokeBorder(Color lineColor, int lineThickness, int side) {
		super(lineThickness, lineColor);
		
		if(side != SwingConstants.TOP && 
				side != SwingConstants.LEFT &&
				side != SwingConstants.BOTTOM && 
				side != SwingConstants.RIGHT) {
			throw new IllegalArgumentException("The Side must be one of: SwingConstants.TOP, " +
					"SwingConstants.LEFT, SwingConstants.BOTTOM, or " +
					"SwingConstants.RIGHT.");
		}
		
		BORDER_SIDE = side;
	}
	
	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2d = (Graphics2D) g;
		
		Stroke originalStroke = g2d.getStroke();
		Color originalColor = g2d.getColor();
		
		int x1, x2, x3, x4;
		int y1, y2, y3, y4;
		
		g.setColor(BORDER_COLOR);
		g2d.setStroke(BORDER_STROKE);
		
		// The second line is drawn two thicknesses away from the first.
		if(BORDER_SIDE == SwingConstants.TOP){
			x1 = x + 1; x2 = x + width - 2;
			y1 = y + 1; y2 = y + 1;
			g2d.drawLine(x1, y1, x2, y2);
			
			// Example with thickness 2: the first line is at y + 1 and the second at y + 5.
			y3 = y1 + (BORDER_THICKNESS << 1); y4 = y3;
			x3 = x1; x4 = x2;
			g2d.drawLine(x3, y3, x4, y4);
		} else if(BORDER_SIDE == SwingConstants.BOTTOM) {
			x1 = x + 1; x2 = x + width - 2;
			// The pair is placed so the second line lands at y + height - thickness; with
			// thickness 2 and height 50 the lines are at y + 44 and y + 48.
			y1 = y + height - BORDER_THICKNESS * 3;
			y2 = y1;
			g2d.drawLine(x1, y1, x2, y2);
			
			y3 = y1 + (BORDER_THICKNESS << 1); y4 = y3;
			x3 = x1; x4 = x2;
			g2d.drawLine(x3, y3, x4, y4);
		} else if(BORDER_SIDE == SwingConstants.LEFT) {
			y1 = y + 1; y2 = y + height - 2;
			x1 = x + 1; x2 = x + 1;
			g2d.drawLine(x1, y1, x2, y2);
			
			x3 = x1 + (BORDER_THICKNESS << 1); x4 = x3;
			y3 = y1; y4 = y2;
			g2d.drawLine(x3, y3, x4, y4);
		} else {
			y1 = y + 1; y2 = y + height - 2;
			// Mirrors the bottom case horizontally, so the outer line ends at x + width -
			// thickness.
			x1 = x + width - BORDER_THICKNESS * 3; 
			x2 = x1;
			g2d.drawLine(x1, y1, x2, y2);
			
			x3 = x1 + (BORDER_THICKNESS << 1); x4 = x3;
			y3 = y1; y4 = y2;
			g2d.drawLine(x3, y3, x4, y4);
		}
		

		g2d.setColor(originalColor);
		g2d.setStroke(originalStroke);
	}
	
	@Override
	public Insets getBorderInsets(Component c) {
		return this.getBorderInsets(c, new Insets(0, 0, 0, 0));
	}
	
	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// Three thicknesses cover the two lines plus the gap between them; thickness 2 reserves 6
		// pixels on the chosen side only.
		int margin = 3 * BORDER_THICKNESS;
		// The passed Insets may hold old values, so all four are cleared before the one side is
		// set.
		insets.top = insets.bottom = insets.left = insets.right = 0;
		
		if(BORDER_SIDE == SwingConstants.TOP) {
			insets.top = margin;
		} else if(BORDER_SIDE == SwingConstants.BOTTOM) {
			insets.bottom = margin;
		} else if(BORDER_SIDE == SwingConstants.LEFT) {
			insets.left = margin;
		} else {
			insets.right = margin;
		}
		
		return insets;
	}
}
