package bellator.gui.chart2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.text.NumberFormat;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.ability.PageBreakAdjuster;
import jpdf.ability.clone.CloneableViewComponent;
import jpdf.printer.swing.SwingPropertyCopier;

/**
 * Constructs a simple bar chart. The widths of its labels and values are computed
 * when the instance is first added to its parent so that its preferred size leaves
 * adequate display space for them.
 * <P>Each value is multiplied by the bar scale to obtain the length of its bar.
 */
public final class BarChartPanel extends JPanel implements CloneableViewComponent, PageBreakAdjuster {
	private Color[] colors;
	private float barScale = 1f;
	private int barGap = 10, barThickness = 12;
	private int columnCount = 0;
	private FontMetrics metrics;
	private Font barFont = new Font("Arial", Font.BOLD, 12);
	private int[] values;
	private int[] styles;
	private int maxLabelWidth = 0;
	private int maxValueWidth = 0;
	private int maxValue = 0;
	private String[] labels;
	private NumberFormat valueFormat = NumberFormat.getInstance();
	private int shadowOffset = 4;
	
	/**
	 * Creates an instance with the bar color, labels and their values specified.
	 * @param	scale			the scale factor to apply to bar lengths.
	 * @param	spacing		ignored.
	 * @param	barColor	the color to display for each bar.
	 * @param	labels		the label for the respective values.
	 * @param	values		the values to convert to proportional bar display.
	 */
	public BarChartPanel(final float scale, final int spacing, final Color barColor,
			final String[] labels, final int[] values) {
		// Every bar gets style 0 (a solid fill) and the same color. The spacing argument is not
		// used.
		this(scale, new int[labels.length], createColors(labels.length, barColor),
				labels, values);
	}
	
	private BarChartPanel(final float scale, final int[] STYLES, final Color[] colors,
			final String[] labels, final int[] values) {
		super(new BorderLayout(5, 5));
		this.barScale = scale;
		// The row count comes from labels. values, colors and styles are indexed per row, so each
		// needs at least that many entries.
		this.columnCount = labels.length;
		this.labels = labels;
		this.colors = colors;
		this.styles = STYLES;
		this.values = values;
		// Find the maximum value.
		for (int i=0; i<values.length; i++) {
			if (values[i] > this.maxValue) {
				this.maxValue = values[i];
			}
		}
	}
	
	/**
	 * Returns the specified number of color instances for {@link #BarChartPanel} constructor.
	 */
	private static Color[] createColors(final int COUNT, final Color C) {
		final Color[] COLORS = new Color[COUNT];
		Arrays.fill(COLORS, C);
		return COLORS;
	}
	
	@Override
	public final void addNotify() {
		super.addNotify();
		// getGraphics can return null. In that case the metrics are computed on the first paint
		// instead.
		final Graphics G = this.getGraphics();
		if (G != null) {
			metrics = this.computeMetrics(G);
			G.dispose();
		}
	}
	
	/**
	 * Adds a label to identify this chart at its top.
	 * @param	label		label to identify this chart.
	 */
	public final void addLabel(final JLabel LABEL) {
		this.add(LABEL, BorderLayout.NORTH);
	}
	
	/**
	 * Adjusts the page break to move to the beginning of a partially clipped row of
	 * data.
	 * <P><I>Guarantees at least half of gap be display for clipped row. e.g., where
	 * <UL>
	 * <li>A - x1, x2, x3, ... xn are break points (start of row)
   	 * <li>B - gap/2 is midway boundary of row (ideally, a blank spot)
   	 * <li>C ---- . = row of display
   	 * <li>D ..   .....c.. - adjust if offset reaches c. </UL></I>
   	 * @see	PageBreakAdjuster#adjustCandidatePageBreakOffset
   	 */
	public final int adjustCandidatePageBreakOffset(final int maxPageOffset,
			final int actualPageOffset, final float initialScale, final int currentScale) {
		// Scale the plotting dimensions by the transform.
		final float BAR_SIZE = barThickness * initialScale;
		final float GAP_SIZE = barGap * initialScale;
		final float HEADER_HEIGHT = this.getHeaderHeight() * initialScale;
		final float ROW_HEIGHT = BAR_SIZE + GAP_SIZE;
		float adjustedBreakOffset = actualPageOffset;
		// A break inside the title header moves to the top of the chart.
		if (adjustedBreakOffset < HEADER_HEIGHT) {
			adjustedBreakOffset = 0;
		}else {
			adjustedBreakOffset -= HEADER_HEIGHT;
			// Get index of first row where page break occurs.
			final int ROW_INDEX = (int) (adjustedBreakOffset / ROW_HEIGHT);
			// Compute maximum vertical for page break.
			final int MAX_HEIGHT = (int)((1 + ROW_INDEX) * ROW_HEIGHT);
			// If the break reaches within half a gap of the row's end then use the half gap.
			if (MAX_HEIGHT < adjustedBreakOffset + (int)(GAP_SIZE / 2.0f))  {
				adjustedBreakOffset = (int)(GAP_SIZE / 2.0f) - 1;
			}else {
				adjustedBreakOffset -= ROW_INDEX * ROW_HEIGHT;
				adjustedBreakOffset += GAP_SIZE / 2.0f;	// midline of gap.
				if (adjustedBreakOffset < 0f) {
					adjustedBreakOffset += ROW_HEIGHT;
				}
				// Divides by the scale to return to unscaled units and adds 0.5 to round to the
				// nearest pixel.
				return (int) (adjustedBreakOffset / initialScale + 0.5);	// Round.
			}
		}
		return (int) adjustedBreakOffset;
		
	}
	
	public final JComponent cloneView() {
		final Dimension D = this.getPreferredSize();
		// Expects a JLabel at index 0, added by addLabel or addTitle. Without one, getComponent
		// throws.
		final JLabel LABEL_SOURCE = (JLabel) this.getComponent(0);
		final JLabel LABEL = new JLabel();
		SwingPropertyCopier.copyLabelVisibleProperties(LABEL_SOURCE, LABEL);
		// The clone shares this instance's arrays rather than copies. A later setValues here
		// replaces the reference, so it does not reach the clone.
		final BarChartPanel BCP = new BarChartPanel(this.barScale,
				this.styles, this.colors, this.labels, this.values);
		// Fixes the clone's size to this instance's current size, because the clone may have no
		// metrics yet.
		BCP.setPreferredSize(D);
		BCP.setSize(D);
		BCP.setOpaque(false);
		BCP.add(LABEL, BorderLayout.NORTH);
		return BCP;
	}
	
	/**
	 * Returns the value of the maximum value in set, unscaled.
	 */
	public final int getMaxValue() {
		return this.maxValue;
	}
	
	/**
	 * Computes preferred size of this component to accommodate full bar plot having
	 * maximum value. If preferred size set, then this is returned.
	 */
	@Override
	public final Dimension getPreferredSize() {
		final Insets INSETS = this.getInsets();
		if (this.isPreferredSizeSet()) {
			return super.getPreferredSize();
		}
		// Add the natural chart dimensions.
		final int PLOT_WIDTH = (int)(this.maxValue * this.barScale);
		// Widths, left to right: a 3-pixel text inset, the label, a 6-pixel gap, the bar, a
		// 6-pixel gap, the value, and 2 trailing pixels. For example, maxValue 100 at scale 1.5
		// gives a plot width of 150.
		final int CHART_WIDTH = 3 + this.maxLabelWidth + 6 + PLOT_WIDTH + 6 + this.maxValueWidth + 2 + INSETS.left + INSETS.right;
		// Example with 3 rows, no header, no insets and shadow 4: 22*3 - 10 + 5 = 61.
		int chartHeight = (barThickness + barGap) * this.columnCount + (this.getHeaderHeight() + INSETS.top + INSETS.bottom);
		// Remove the final row's gap since not needed at chart bottom.
		chartHeight -= barGap;
		// Reserve one additional pixel for bottom of shadow on the final row.
		chartHeight += 1 + this.shadowOffset;
		final Dimension D = new Dimension(CHART_WIDTH, chartHeight);
		// The size is cached only once metrics exist. Before that the label and value widths are
		// still 0.
		if (this.metrics != null) {
			this.setPreferredSize(D);
		}
		return D;
	}
	
	/**
	 * Draws the component.
	 */
	@Override
	public final void paint(final Graphics G) {
		final BarChartPanel INSTANCE = this;
		final FontMetrics METRICS = this.metrics;
		final Insets INSETS = this.getInsets();
		super.paint(G);
		// computeMetrics stores this.metrics, so the metrics reads below are non-null.
		if (METRICS == null) {
			this.computeMetrics(G);
		}
		// Draw the label, bar and value of each row.
		final Graphics GRAPHICS = G;
		final BarChartPanel INSTANCE2 = this;
		final BarChartPanel THIS = INSTANCE;
		final float SCALE = this.barScale;
		final NumberFormat NUMBER_FORMAT = this.valueFormat;
		final int CHART_HEIGHT = INSTANCE2.getHeight();
		final int DESCENT = INSTANCE2.metrics.getDescent();
		final int HEADER_HEIGHT = INSTANCE2.metrics.getHeight();
		final int PLOT_WIDTH = 0;
		final int ROW_HEIGHT = (INSTANCE2.barThickness + INSTANCE2.barGap);
		final int TEXT_INSET = 3 + INSETS.left;
		final int BAR_SHADOW_OFFSET = INSTANCE2.shadowOffset;
		final int BLANK_TOP_ZONE = 0;
		// Draw each row of bar chart, filling bar space with its associated color.
		int waterlineY = INSTANCE2.getHeaderHeight() + INSETS.top + 10;	// adjust from baseline.
		G.setFont(INSTANCE2.barFont);
		for (int r=0; r<INSTANCE2.columnCount; r++) {
			final int PLOT = (int)(THIS.values[r] * SCALE);
			G.setColor(Color.BLACK);
			// Draw the label.
			G.drawString(THIS.labels[r], TEXT_INSET, waterlineY);
			// Draw blocking shadow if specified and fill the bar using its color.
			if (BAR_SHADOW_OFFSET > 0) {
				// The black shadow is drawn first, offset right and down, so the bar painted next
				// covers most of it.
				G.fillRect(TEXT_INSET + THIS.maxLabelWidth + 6 + BAR_SHADOW_OFFSET,
							waterlineY - THIS.barThickness + BAR_SHADOW_OFFSET, PLOT, THIS.barThickness);
			}
			G.setColor(THIS.colors[r]);
			// Style 1 draws vertical lines 2 pixels apart. Any other style draws a solid block one
			// pixel wider and taller, to cover the same extent as the lines.
			if (THIS.styles[r] == 1) {
				for (int xOff = 0; xOff<=PLOT; xOff+=2) {
					G.drawLine(TEXT_INSET + THIS.maxLabelWidth + 6 + xOff, waterlineY - THIS.barThickness,
							TEXT_INSET + THIS.maxLabelWidth + 6 + xOff, waterlineY);
				}
			}else {
				G.fillRect(TEXT_INSET + THIS.maxLabelWidth + 6, waterlineY - THIS.barThickness,
							PLOT + 1, THIS.barThickness + 1);
			}
			// Draw the value after the bar in a darker shade of the bar color.
			G.setColor(G.getColor().darker());
			G.drawString(NUMBER_FORMAT.format(THIS.values[r]), TEXT_INSET + THIS.maxLabelWidth
					+ 6 + PLOT + 6, waterlineY);
			// Move to the next row of the chart, allowing for space between rows.
			waterlineY += ROW_HEIGHT;
		}
	}
	
	/**
	 * Notifies this component that it will use a compact gap attribute
	 * between rows. This may be necessary to fit additional items on
	 * large dimensioned tables.
	 * @param	gap		the gap ignored, forcing value of 2.
	 */
	public final void useCompactGap(final int GAP) {
		// The argument is ignored, and the gap is always 2.
		this.barGap = 2;
	}
	
	/**
	 * Sets the bar scale for this component.
	 */
	public final void setBarScale(final float SCALE) {
		this.barScale = SCALE;	
	}
	
	/**
	 * Determines the non-variable aspects of the chart's display characteristics.
	 */
	public final FontMetrics computeMetrics(final Graphics G) {
		this.metrics = G.getFontMetrics(barFont);
		int labelWidth = 0;
		// The maximum label width only grows. It is never reset between calls.
		for (int i=0; i<this.labels.length; i++) {
			labelWidth = this.metrics.stringWidth(this.labels[i]);
			if (labelWidth > this.maxLabelWidth) {
				this.maxLabelWidth = labelWidth;
			}			
		}
		// Only the formatted maximum value is measured for the value column.
		this.maxValueWidth = metrics.stringWidth(this.valueFormat.format(this.maxValue));
		return this.metrics;
	}
	
	public final void enableShadow(final int OFFSET) {
		// The argument is ignored, and the offset is always 2.
		this.shadowOffset = 2;
	}
	
	public final void addTitle(final String TITLE) {
		final JLabel LABEL = new JLabel(TITLE);
		// The title is 1.2 times the bar font, so 12 points becomes 14.4.
		LABEL.setFont(this.barFont.deriveFont((float)(barFont.getSize()*1.2)));
		this.add(LABEL, BorderLayout.NORTH);
	}
	
	public final void setTitleColor(final Color C) {
		// Expects the title JLabel at index 0.
		final JLabel LABEL = (JLabel) this.getComponent(0);
		LABEL.setForeground(C);
	}
	
	/**
	 * Returns the vertical space required at the header of this chart,
	 * reserved for the chart title.
	 */
	private final int getHeaderHeight() {
		if (this.getComponentCount() == 0) {
			return 0;
		}
		final Component C = this.getComponent(0);
		// Adds 5 pixels of space below the title.
		return C.getPreferredSize().height + 5;
	}
	
	public final void setValues(final int[] VALUES, final boolean SHIFT) {
		// The row count is fixed at construction. maxValue is not recomputed here, and SHIFT is
		// not used.
		if (VALUES.length != this.values.length) {
			throw new IllegalArgumentException("The number of chart values cannot be changed.");
		}
		this.values = VALUES;
	}
	
}
