package bellator.gui.chart2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Constructs a simple pie chart.
 */
public final class PieChartPanel extends JPanel {
	private final Font TITLE_FONT = new Font("SansSerif", Font.BOLD, 16),
					SLICE_LABEL_FONT = new Font("SansSerif", Font.BOLD, 12);
	private final String TITLE;
	private final int PIE_DIAMETER, TOTAL_VALUE;
	private final String[] SLICE_LABEL;
	private final int[] SLICE_VALUE;
	private final Color[] SLICE_COLOR;
	private FontMetrics metrics = null;
	private int titleXOffset = 0;
	
	public PieChartPanel(final String TITLE, final Color[] COLOR, final String[] LABEL,
			final int[] VALUE, final int WARNING) {
		super();
		this.TITLE = TITLE;
		this.SLICE_COLOR = COLOR;
		this.SLICE_LABEL = LABEL;
		this.SLICE_VALUE = VALUE;
		this.PIE_DIAMETER = 156;
		int sum = 0;
		for (int i=0; i<VALUE.length; i++) {
			sum += this.SLICE_VALUE[i];
		}
		// A total of zero is stored as one so the integer divisions in paint stay defined.
		this.TOTAL_VALUE = (sum == 0) ? 1 : sum;
	}
	
	@Override
	public final void addNotify() {
		super.addNotify();
		final Graphics G = this.getGraphics();
		if (G != null) {
			this.computeMetrics(G);
			G.dispose();
		}
	}
	
	@Override
	public final Dimension getPreferredSize() {
		final Insets INSETS = this.getInsets();
		// The extra 24 pixels leave room for the title above the pie.
		return new Dimension(PIE_DIAMETER+INSETS.left+INSETS.right,
				PIE_DIAMETER+INSETS.top+INSETS.bottom+24);
	}
	
	@Override
	public final void paint(final Graphics G) {
		// Integer division happens before the +0.5, so 156 gives 39 for the label distance and 78
		// for the radius.
		final int LABEL_DIAMETER = (int)(PIE_DIAMETER / 4 + 0.5);
		final int RADIUS = (int)(PIE_DIAMETER / 2 + 0.5);
		final PieChartPanel INSTANCE = this;
		FontMetrics metrics = this.metrics;
		final Insets INSETS = this.getInsets();
		final double[] SLICE_ANGLE = new double[SLICE_VALUE.length];
		int arc1 = 0, arc2 = 0, sumOf_pastValues = 0, x = 0, y = 0;
		final int SLICE_COUNT = SLICE_VALUE.length - 1;
		int x2 = 0, y2 = 0;
		final int
			TOP = INSETS.top + 20,	// 16 + 4 for spacing after title.
			CENTER_X = INSETS.left + RADIUS,
			CENTER_Y = TOP + RADIUS;
		int laY = 0;	// label vertical.
		super.paint(G);
		if (metrics == null) {
			metrics = this.computeMetrics(G);
		}
		// Draw the pie chart title.
		G.setColor(Color.BLACK);
		G.setFont(TITLE_FONT);
		// The title baseline is fixed at y=18, inside the 20-pixel band above TOP.
		G.drawString(TITLE, INSETS.left + titleXOffset, 18);
		// Draw the slices of the pie.
		for (int s=0; s<=SLICE_COUNT; s++) {
			// Angles are whole degrees. For values 1,1,1, arc1 is 0, 120 and 240, and arc2 is 121,
			// 121 and 120. The extra degree overlaps the next slice to hide truncation gaps, and
			// the last slice closes the circle at 360.
			arc1 = sumOf_pastValues * 360 / TOTAL_VALUE;
			// Adjust slices for rounding error so we don't have extra
			// pixels at end of pie.
			arc2 = (s == SLICE_COUNT) ? 360 - arc1 : (SLICE_VALUE[s] * 360 / TOTAL_VALUE) + 1;
			// The slice's mid-angle, used later to place its label.
			SLICE_ANGLE[s] = (arc1 + arc1 + arc2) / 2.0;
			// Convert angle from degree to radians.
			SLICE_ANGLE[s] = SLICE_ANGLE[s] * Math.PI / 180.0;
			// Set the color of the slice then draw only the pie slice.
			G.setColor(SLICE_COLOR[s]);
			G.fillArc(INSETS.left, TOP, PIE_DIAMETER, PIE_DIAMETER, arc1, arc2);
			// Now draw the slice separator line.
			//
			//	SIN(a) = Opposite / Hypotenuse so Y = SIN(a) * Hypotenuse (i.e., radius);
			//	COS(a) = Adjacent / Hypotenuse so X = COS(a) * Hypotenuse (i.e., radius);
			//
			final double SLICE_RADIAN = arc1 * Math.PI / 180.0;
			x = CENTER_X + (int)(Math.round(RADIUS * Math.cos(SLICE_RADIAN)));
			// Subtracted because screen y grows downward while the angle runs counterclockwise.
			y = CENTER_Y - (int)(Math.round(RADIUS * Math.sin(SLICE_RADIAN)));
			G.setColor(Color.BLACK);
			G.drawLine(CENTER_X, CENTER_Y, x, y);
			// Advance the angled offset by this slice's scaled value computed
			// proportional to entire pie version of 360 degree.
			sumOf_pastValues += SLICE_VALUE[s];
		}
		x2 = CENTER_X + RADIUS;
		y2 = CENTER_Y;
		G.setColor(Color.BLACK);
		G.drawLine(CENTER_X, CENTER_Y, x2, y2);
		G.drawOval(INSETS.left, TOP, PIE_DIAMETER, PIE_DIAMETER);
		G.setColor(Color.BLACK);
		G.setFont(SLICE_LABEL_FONT);
		// Draw labels for each of the pie slices.
		for (int s=0; s<=SLICE_COUNT; s++) {
			// Compute the x offset from the center, centering the label on it when the
			// slice is near vertical or lies left of the center.
			final boolean VERTICAL_IS_RED = (Math.abs(SLICE_ANGLE[s] - (float)(Math.PI / 2.0)) < (float)(0.1 * Math.PI))
				|| (Math.abs(SLICE_ANGLE[s] - (float)(3.0 * Math.PI / 2.0)) < (float)(0.1 * Math.PI));
			int lax = CENTER_X + (int)(Math.cos(SLICE_ANGLE[s]) * LABEL_DIAMETER);
			if (VERTICAL_IS_RED || lax < CENTER_X) {
				lax -= (int)(metrics.stringWidth(SLICE_LABEL[s]) / 2 + 0.5f);
			}
			// The label sits 39 pixels from the center along the slice's mid-angle.
			laY = CENTER_Y - (int)(Math.sin(SLICE_ANGLE[s]) * LABEL_DIAMETER);
			if (laY > CENTER_Y) {
				// 12 matches the slice label font size.
				laY += 12;	// shift labels below the center down by one line.
			}
			G.drawString(SLICE_LABEL[s], lax, laY);
		}
	}
	
	/**
	 * Determines non-changing attributes.
	 */
	private final FontMetrics computeMetrics(final Graphics G) {
		// The title font is used only to center the title. The field ends up holding the
		// slice-label metrics used to measure the labels.
		metrics = G.getFontMetrics(TITLE_FONT);
		final int SWIDTH = metrics.stringWidth(TITLE);
		// Center the title over the pie, never using a negative offset.
		titleXOffset = (PIE_DIAMETER - SWIDTH) / 2;
		if (titleXOffset < 0) {
			titleXOffset = 0;
		}
		metrics = G.getFontMetrics(SLICE_LABEL_FONT);
		return metrics;
	}
}
