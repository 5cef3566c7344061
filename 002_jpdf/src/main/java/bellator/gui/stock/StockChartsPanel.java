package bellator.gui.stock;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.ComponentListPrinter;
import jpdf.printer.TableComponentPrinter;

import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.FullColLayout;

import bellator.attributes.DefaultAttributes;
import bellator.gui.chart2.BarChartPanel;
import bellator.gui.chart.PrintableSource;

/**
 * Panel showing, for each of several stock symbols, a label, a table of
 * monthly trade data and a bar chart of the average trading volume
 * over an 11-month period.
 */

public final class StockChartsPanel
		extends JPanel
		implements PrintableSource
{
	/**
	 * Component and print indices are derived as 3 * i + k per symbol, so each symbol added here
	 * adds a label, a table and a chart, and shifts every later index.
	 */
	private static final String[] symbols = { "ARTG", "BORL", "MANU", "WEBM" };
	/**
	 * Every data set below has one row per entry here, and the bar chart gets these labels
	 * together with the volume column.
	 */
	private static final String[] months = {
		"Jan-05", "Feb-05", "Mar-05",  "Apr-05", "May-05", "Jun-05",
		"Jul-05", "Aug-05", "Sep-05",  "Oct-05", "Nov-05"
	};
	private static final Color highlightColor = new Color(244, 88, 88);
	private static final Color labelColor     = new Color(0, 0, 144);

	/**
	 * Built once in the static block and shared by every print job; the code only reads or copies
	 * it after that.
	 */
	private static final PrintRequestAttributeSet printAttributes;

	static
	{
		// create an attribute set once, when class loaded
		PrintRequestAttributeSet attr = null;

		attr = DefaultAttributes.createSynchronizedAttributes(
			false
		,   0.4f
		);

		attr.add(new javax.print.attribute.standard.JobName(
			"Financial Charts" // job name
			, null // no locale
			));

		// page header as HTML
		attr.add(new jpdf.attribute.PageHeadHtml(
			SwingUtils.getNasdaqHeaderHtml()
		));

		// page margin attributes for jPDF to define
		// where document content should be located
		// on the printed (logical) page
		attr.add( new jpdf.attribute.OffsetLeft(0.100f, true));
		attr.add( new jpdf.attribute.OffsetRight(0.100f, true));

		// define whether you want a frame around the printed page
		attr.add ( jpdf.attribute.PageFrame.TRUE);
		// define whether you want a frame around content area on printed page
		attr.add( jpdf.attribute.PageContentFrame.TRUE);

		// simplify background coloring with two attributes:
		// 'UseBackgroundColor' enables background coloring
		// 'BackgroundColorOnPage' uses bg. color on each page (else header and footer only)
		attr.add( jpdf.attribute.UseBackgroundColor.TRUE);
		attr.add( jpdf.attribute.BackgroundColorOnPage.FALSE);

		// row/column headers are repeated on every printed page
		attr.add( jpdf.attribute.ContentHeadersOnEveryPage.TRUE);
		// text selections are highlighted on preview/printout
		attr.add( jpdf.attribute.HighlightSelections.TRUE);
		// do not add any 'row headers' on every page, as is done on a spread sheet
		attr.add( jpdf.attribute.RowHeaders.FALSE);

		attr.add( new jpdf.attribute.AlignmentFactorHorizontal(0));

		// store attributes in class constant
		printAttributes = attr;
	}

	/**
	 * Constructs this instance.
	 */
	public StockChartsPanel()
	{
		super(new FullColLayout(5));
		// Adds the components in the fixed order that useWhiteBackground reads back by index.
		buildCharts();
	}

	/**
	 * Returns a printable for the symbol labels, tables and bar charts
	 * of this panel.
	 *
	 * @return printable container or <code>null</code> on error
	 */
	public FullyNavigableAttributeSetPrintable useWhiteBackground()
	{
		FullyNavigableAttributeSetPrintable pm = null;

		// shared set of print attributes (named: 't_ps')
		// - read-only -

		final PrintRequestAttributeSet t_ps = printAttributes;

		// print attributes to be assigned for each printed component of job
		// - one entry per component -

		// in order to lessen memory allocation, we will use single instances of
		// two print attribute sets for all labels and bar charts of the print job ...
		PrintRequestAttributeSet t_overrideAtts1 = null;
		PrintRequestAttributeSet t_overrideAtts2 = null;
		PrintRequestAttributeSet[] t_atts = null;

		// list of printables
		final JComponent[] t_printables = new JComponent[3 * symbols.length];

		// list of corresponding print request attribute sets
		t_atts = new PrintRequestAttributeSet[t_printables.length];

		// each symbol contributes a label panel, a cloned table and a cloned bar chart

		try
		{
			// Relies on the order from buildCharts: component 3i is a label, 3i+1 a JScrollPane
			// around a VolumeTable and 3i+2 a BarChartPanel. Any other order throws
			// ClassCastException, and the catch then turns that into a null result.
			for (int i = 0; i < symbols.length; i++)
			{
				// header with stock symbol (label, JLabel)
				final JPanel t_panel = createSymbolLabel(symbols[i]);
				// A new label panel is built for printing, transparent and with its empty border
				// removed.
				t_panel.setOpaque(false);
				t_panel.setBorder(null);
				t_printables[i * 3] = t_panel;

				// a table showing financial data
				final VolumeTable t_table = (VolumeTable)
					((JScrollPane) getComponent(i * 3 + 1)).getViewport().getView();
				t_printables[i * 3 + 1] = TableComponentPrinter.cloneTableView(t_table, false);

				// a bar chart presenting financial data
				final BarChartPanel t_chart = (BarChartPanel) getComponent(i * 3 + 2);
				// draw a frame around each printed chart panel:
				final JComponent t_chartClone = t_chart.cloneView();
				// The black frame is applied to the printed clone only, so the on-screen chart
				// keeps its own border.
				t_chartClone.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
				t_printables[i * 3 + 2] = t_chartClone;
			}

			// associated print attributes
			t_overrideAtts1 = new HashPrintRequestAttributeSet(t_ps);
			// Both override sets are copies of the shared set, so adding attributes to them leaves
			// printAttributes unchanged.
			t_overrideAtts1.add(new jpdf.attribute.AlignmentFactorHorizontal(0));
			t_overrideAtts1.add(jpdf.attribute.ContentFrame.FALSE);
			t_overrideAtts1.add(jpdf.attribute.PageContentFrame.FALSE); // turn-off content/page framing
			t_overrideAtts1.add(jpdf.attribute.FitToPagesSelected.FALSE);

			// Charts also get fitted to one page wide and one page high, with ScaleFactorMax(1) as
			// an upper bound.
			t_overrideAtts2 = new HashPrintRequestAttributeSet(t_ps);
			t_overrideAtts2.add(new jpdf.attribute.AlignmentFactorHorizontal(0));
			t_overrideAtts2.add(jpdf.attribute.ContentFrame.FALSE);
			t_overrideAtts2.add(jpdf.attribute.PageContentFrame.FALSE); // turn-off content/page framing
			t_overrideAtts2.add(jpdf.attribute.FitToPagesSelected.TRUE);
			t_overrideAtts2.add(new jpdf.attribute.FitToPages(1, 1));
			t_overrideAtts2.add(new jpdf.attribute.ScaleFactorMax(1));

			// t_atts must match t_printables index for index. Labels get t_overrideAtts1, tables
			// the shared set as is, and charts t_overrideAtts2. The two override instances are
			// reused for every symbol.
			for (int j = 0; j < symbols.length; j++)
			{
				t_atts[j * 3] = t_overrideAtts1;
				t_atts[j * 3 + 1] = t_ps;
				t_atts[j * 3 + 2] = t_overrideAtts2;
			}

			// printer for the list of components, one attribute set per component
			final ComponentListPrinter t_clp = new ComponentListPrinter(t_printables, 1, "Stock Trade Data"
				, t_atts, 0);

			// start-new-page height of 216 points (3 inches)
			t_clp.setStartNewPageHeight(216);

			((TableComponentPrinter) t_clp.getPrimaryPrinter()).setSelectedRowsNotAllowed(); // always

			// gaps and start-new-page heights for the tables (index 3i+1)
			// and bar charts (index 3i+2) of the printed components
			for (int i = 1; i < symbols.length ; i ++)
			{
				// For i >= 1, indices 3i-2 and 3i-1 are the table and chart of the previous
				// symbol, while 3i+1 and 3i+2 are those of the current one. With four symbols,
				// gaps go to 1, 2, 4, 5, 7 and 8, and start-new-page heights go to 4, 5, 7, 8, 10
				// and 11.
				t_clp.setGapHeight(i * 3 - 2, 12);
				t_clp.setGapHeight(i * 3 - 1, 24);
				t_clp.setStartNewPageHeight(i * 3 + 1, 0);
				// 144 points: 2 inches
				t_clp.setStartNewPageHeight(i * 3 + 2, 144);
			}

			// The loop never reaches the last symbol's table (index 10 with four symbols), so its
			// gap is set here. The first symbol's table and chart keep the default start-new-page
			// height of 216.
			t_clp.setGapHeight(symbols.length * 3 - 2, 12);

			//  set resulting printer
			pm = t_clp;
		}
		catch (Exception e)
		{
			// Any failure, including an unexpected component order, returns null after the
			// exception is passed to PrintManager.
			pm = null;
			PrintManager.handleException(e);
		}

		return pm;
	}

	/**
	 * Called for the screen layout and again on every print request, so each call returns a new
	 * panel.
	 */
	private static JPanel createSymbolLabel(final String symbol)
	{
		final FlowLayout lm = new FlowLayout(FlowLayout.LEFT, 0, 0);
		final JPanel t_panel = new JPanel(lm);
		final JLabel label = new JLabel("Stock Symbol: " + symbol);
		label.setFont(new Font("SansSerif", Font.BOLD, 16));
		label.setForeground(labelColor);
		t_panel.add(label);
		t_panel.setBorder(BorderFactory.createEmptyBorder(8, 1, 0, 0));
		return t_panel;
	}

	/**
	 * Precondition: column 5 of every row holds an Integer volume. Any other type throws
	 * ClassCastException, and null throws NullPointerException. An empty array gives an empty
	 * result.
	 */
	private static int[] extractVolumes(final Object[][] data)
	{
		final int[] volumes = new int[data.length];
		for (int i = 0; i < data.length; i++)
		{
			volumes[i] = ((Integer)data[i][5]).intValue();
		}
		return volumes;
	}

	private void buildCharts()
	{
		int          maxVerticalBar = 0;
		for (int i = 0; i < symbols.length; i++)
		{
			final String symbol = symbols[i];

			Object[][] data = null;
			// Symbols after the third all receive the last data set.
			if (i == 0)
			{
				data = new Object[][] {
					{ months[0], new Float(1.49), new Float(1.50), new Float(1.12), new Float(1.30), new Integer(1200360), new Float(1.30) },
					{ months[1], new Float(1.37), new Float(1.37), new Float(1.14), new Float(1.16), new Integer(727431 ), new Float(1.16) },
					{ months[2], new Float(1.17), new Float(1.33), new Float(1.01), new Float(1.05), new Integer(879700 ), new Float(1.05) },
					{ months[3], new Float(1.04), new Float(1.14), new Float(0.94), new Float(0.95), new Integer(464285 ), new Float(0.95) },
					{ months[4], new Float(1.00), new Float(1.15), new Float(0.98), new Float(1.08), new Integer(379519 ), new Float(1.08) },
					{ months[5], new Float(1.08), new Float(1.23), new Float(1.04), new Float(1.05), new Integer(568036 ), new Float(1.05) },
					{ months[6], new Float(1.04), new Float(1.23), new Float(1.03), new Float(1.06), new Integer(659530 ), new Float(1.06) },
					{ months[7], new Float(1.06), new Float(1.12), new Float(0.98), new Float(1.01), new Integer(647417 ), new Float(1.01) },
					{ months[8], new Float(1.00), new Float(1.09), new Float(0.99), new Float(1.02), new Integer(646214 ), new Float(1.02) },
					{ months[9], new Float(1.01), new Float(1.22), new Float(0.84), new Float(1.22), new Integer(1020252), new Float(1.22) },
					{ months[10],new Float(1.22), new Float(1.64), new Float(1.17), new Float(1.64), new Integer(1577900), new Float(1.64) }
				};
			}
			else if (i == 1)
			{
				data = new Object[][] {
					{ months[0], new Float(5.05), new Float(6.58), new Float(4.99), new Float(6.13), new Integer(945452), new Float(6.13) },
					{ months[1], new Float(5.82), new Float(5.98), new Float(5.02), new Float(5.05), new Integer(494976), new Float(5.05) },
					{ months[2], new Float(6.09), new Float(6.23), new Float(5.48), new Float(5.82), new Integer(736509), new Float(5.82) },
					{ months[3], new Float(6.73), new Float(6.78), new Float(5.83), new Float(6.09), new Integer(478147), new Float(6.09) },
					{ months[4], new Float(6.78), new Float(6.93), new Float(5.75), new Float(6.71), new Integer(764785), new Float(6.71) },
					{ months[5], new Float(6.42), new Float(7.14), new Float(6.23), new Float(6.86), new Integer(743036), new Float(6.86) },
					{ months[6], new Float(5.80), new Float(6.52), new Float(5.25), new Float(6.40), new Integer(1232228),new Float(6.40) },
					{ months[7], new Float(8.10), new Float(8.17), new Float(5.69), new Float(5.81), new Integer(1594414),new Float(5.81) },
					{ months[8], new Float(8.34), new Float(8.63), new Float(7.51), new Float(8.12), new Integer(572131), new Float(8.12) },
					{ months[9], new Float(8.61), new Float(9.69), new Float(8.24), new Float(8.35), new Integer(855121), new Float(8.35) },
					{ months[10],new Float(11.79),new Float(11.8), new Float(8.07), new Float(8.58), new Integer(1084180), new Float(8.58) }
				};
			}
			else if (i == 2)
			{
				data = new Object[][] {
					{ months[0], new Float(1.89), new Float(1.96), new Float(1.66), new Float(1.92), new Integer(284166), new Float(1.92) },
					{ months[1], new Float(2.09), new Float(2.17) ,new Float(1.71), new Float(1.86), new Integer(271285), new Float(1.86) },
					{ months[2], new Float(1.90), new Float(2.30) ,new Float(1.81), new Float(1.98), new Integer(410409), new Float(1.98) },
					{ months[3], new Float(1.95), new Float(2.38) ,new Float(1.74), new Float(1.90), new Integer(320773), new Float(1.90) },
					{ months[4], new Float(1.88), new Float(1.95) ,new Float(1.74), new Float(1.93), new Integer(322535), new Float(1.93) },
					{ months[5], new Float(1.79), new Float(2.00) ,new Float(1.61), new Float(1.78), new Integer(614413), new Float(1.78) },
					{ months[6], new Float(1.69), new Float(2.15) ,new Float(1.68), new Float(1.79), new Integer(514338), new Float(1.79) },
					{ months[7], new Float(1.70), new Float(1.86) ,new Float(1.38), new Float(1.64), new Integer(754200), new Float(1.64) },
					{ months[8], new Float(2.00), new Float(2.20) ,new Float(1.66), new Float(1.68), new Integer(509186), new Float(1.68) },
					{ months[9], new Float(2.21), new Float(2.26) ,new Float(1.80), new Float(2.00), new Integer(433026), new Float(2.00) },
					{ months[10],new Float(2.91), new Float(2.91) ,new Float(2.09), new Float(2.14), new Integer(649520), new Float(2.14) }
				};
			}
			else
			{
				data = new Object[][] {
					{ months[0], new Float(6.91), new Float(8.17), new Float(6.75), new Float(8.08), new Integer(554523), new Float(8.08) },
					{ months[1], new Float(7.02), new Float(7.38), new Float(6.21), new Float(6.96), new Integer(482814), new Float(6.96) },
					{ months[2], new Float(6.80), new Float(7.32), new Float(6.25), new Float(7.07), new Integer(546857), new Float(7.07) },
					{ months[3], new Float(6.05), new Float(7.05), new Float(5.85), new Float(6.80), new Integer(541100), new Float(6.80) },
					{ months[4], new Float(5.61), new Float(6.25), new Float(5.33), new Float(6.07), new Integer(517040), new Float(6.07) },
					{ months[5], new Float(5.08), new Float(5.73), new Float(4.89), new Float(5.60), new Integer(403740), new Float(5.60) },
					{ months[6], new Float(4.69), new Float(5.18), new Float(4.51), new Float(5.03), new Integer(522590), new Float(5.03) },
					{ months[7], new Float(5.35), new Float(5.49), new Float(4.50), new Float(4.67), new Integer(556857), new Float(4.67) },
					{ months[8], new Float(6.14), new Float(6.34), new Float(5.31), new Float(5.48), new Integer(712990), new Float(5.48) },
					{ months[9], new Float(5.72), new Float(6.65), new Float(5.65), new Float(6.27), new Integer(701363), new Float(6.27) },
					{ months[10],new Float(7.22), new Float(7.30), new Float(5.25), new Float(5.75), new Integer(560525), new Float(5.75) }
				};
			}

			final VolumeTable table = new VolumeTable(data);
			final BarChartPanel panel = new BarChartPanel(1.0f, 0,
				highlightColor, months, extractVolumes(data));

			panel.addTitle(symbol + ": Average Trading Volume");
			panel.setTitleColor(labelColor);

			final int max = panel.getMaxValue();

			// The order of these three adds fixes indices 3i, 3i+1 and 3i+2 for this symbol.
			add(createSymbolLabel(symbol));
			add(new JScrollPane(table));
			add(panel);

			if (max > maxVerticalBar)
			{
				maxVerticalBar = max;
			}

		}

		// this add() call is to ensure that an empty row
		// is created for correct spacing of bar charts
		add(new JPanel());

		// all bar charts share one scale, based on the largest value
		final int cnt = getComponentCount();
		float ar = 0;
		// Scales maxVerticalBar to 420 for every chart. For example, a maximum of 1,594,414 gives
		// about 0.000263. This is float division, so a maximum of 0 gives Infinity rather than an
		// exception.
		ar = 420f / (float) maxVerticalBar;

		for (int i = 0; i < cnt; i++)
		{
			final Component c = getComponent(i);
			// Skips the labels, the scroll panes and the trailing empty panel.
			if (c instanceof BarChartPanel == false)
			{
				continue;
			}
			((BarChartPanel) c).setBarScale(ar);
		}
	}

}
