/*
 * Lays out a 545-pixel-wide form panel: an HTML heading with an intro paragraph on top, then one
 * row holding a description text on the left and a financial summary table beside it. The table is
 * built from a CompanyTotals instance. Group rows come from its groups array and the two total
 * rows from its sum methods. Each row shows prior and current values with a formatted percent
 * change for both the quarter and the year columns. Heights are worked out while building by
 * sizing each HTML pane to a width, so the panel's final height depends on the rendered text.
 */
package bellator.energy;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.SwingConstants;

import jpdf.report.form.FixedFormPanel;
import jpdf.report.form.FormPanel;
import jpdf.report.form.TablePanel;
import jpdf.report.form.label.FormLabel;
import jpdf.report.form.text.HtmlFormEditorPane;

import bellator.energy.EnergyReport.CompanyTotals;

/**
 * Presents a financial summary table.
 */
public final class IndependentEnergyPanel extends FixedFormPanel
{
	/**
	 * The US locale fixes the grouping separator, so 18246 prints as 18,246 whatever the default
	 * locale is.
	 */
	private static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
	private static NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.US);

	/**
	 * Exactly one fraction digit for percentages: a change of 0.18954 prints as 19.0%.
	 */
	static
	{
		percentFormat.setMinimumFractionDigits(1);
		percentFormat.setMaximumFractionDigits(1);
	}

	/**
	 * Local aliases of EnergyReport's shared styles; boldFont is the small bold font, not a bold
	 * version of the body font.
	 */
	private static BasicStroke thinStroke = EnergyReport.thinStroke;
	private static BasicStroke thickStroke = EnergyReport.thickStroke;

	private static Font bodyFont = EnergyReport.bodyFont;
	private static Font smallFont = EnergyReport.smallFont;
	private static Font boldFont = EnergyReport.boldSmallFont;

	public IndependentEnergyPanel(CompanyTotals totals)
	{
		StringBuilder title = new StringBuilder(EnergyReport.wrapTitle("Financial News for Independent Energy Companies"));
		title.append("The \"Financial News for Independent Energy Companies\" is issued several weeks after the close of each quarter to report recent trends in the financial ");
		title.append("performance of independent energy companies, which are typically smaller than the majors and do not have integrated production/refining operations.");
		HtmlFormEditorPane header = new HtmlFormEditorPane(title.toString(), bodyFont);
		// sizeToWidth lays the HTML out at 545 pixels and gives back the height it needs, which is
		// used both as the header height and as the y of the next row.
		int rowY = header.sizeToWidth(545);
		add(header, new Rectangle(0, 0, 545, rowY));
		// 8-pixel gap between the header and the description-and-table row.
		rowY += 8;
		
		TablePanel table = createFinancialTable(totals);
		FormPanel detailDescription = new FormPanel(new BorderLayout(6, 0));
		// The description gets whatever width the table leaves; the extra 8 is more than the
		// BorderLayout's 6-pixel gap, so both fit within 545.
		int descWidth = 545 - (table.getTotalRequiredWidth() + 8);
		// Fixed text stating 42 companies, which matches totalCount for the current CompanyTotals
		// data; changing the groups does not update it.
		String desc = "The information is compiled from companies' quarterly reports and press releases. Earnings for the 42 independent energy companies included in this report grew 70 percent in the third quarter of 2006 (Q306) over earnings in the third quarter of 2005 (Q305) (see Table 1). Both independent oil and natural gas producers and oil field service companies posted significant increases in earnings over the year-ago quarter, while refiner/marketers had modest growth in earnings. Year-to-date growth for both revenue and earnings mirrored the growth in third quarter totals, for all three types of independent energy companies.";
		HtmlFormEditorPane detailTextPane = new HtmlFormEditorPane(desc, bodyFont);
		int descHeight = detailTextPane.sizeToWidth(descWidth);
		// Fixing the preferred size keeps the WEST pane at the measured width, so the table in
		// CENTER takes the rest of the row.
		detailTextPane.setPreferredSize(new Dimension(descWidth, descHeight));
		detailDescription.add(detailTextPane, BorderLayout.WEST);
		detailDescription.add(table, BorderLayout.CENTER);
		// Row height is the combined panel's preferred height plus 5 pixels of space below.
		int detailHeight = (int)detailDescription.getPreferredSize().getHeight() + 5;
		add(detailDescription, new Rectangle(0, rowY, 545, detailHeight));
		
		// Keeps the computed height but pins the width to 545, so the panel's preferred width does
		// not follow its children.
		Dimension effectiveSize = getPreferredSize();
		effectiveSize.width = 545;
		setPreferredSize(effectiveSize);
	}

	/**
	 * Fills columns 1 to 6 of one data row; column 0 holds the row label and is added by the
	 * caller. The change is (current - prior) / prior in float, e.g. prior 2448 and current 2912
	 * give 464 / 2448, about 0.1895, shown as 19.0%. A zero prior yields an infinite or NaN float
	 * instead of an exception.
	 */
	private void addDetailRow(TablePanel table, int rowIndex, Insets inset, int quarterPrior, int quarterCurrent,
			int yearPrior, int yearCurrent)
	{
		table.addInCell(plainLabel(formatInteger(quarterPrior)), 1, rowIndex, inset);
		table.addInCell(plainLabel(formatInteger(quarterCurrent)), 2, rowIndex, inset);
		float percentChange = (float)(quarterCurrent - quarterPrior) / quarterPrior;
		table.addInCell(plainLabel(formatPercent(percentChange)), 3, rowIndex, inset);

		table.addInCell(plainLabel(formatInteger(yearPrior)), 4, rowIndex, inset);
		table.addInCell(plainLabel(formatInteger(yearCurrent)), 5, rowIndex, inset);
		percentChange = (float)(yearCurrent - yearPrior) / yearPrior;
		table.addInCell(plainLabel(formatPercent(percentChange)), 6, rowIndex, inset);
	}

	/**
	 * Same cells and arithmetic as addDetailRow, but with bold right-aligned labels for the two
	 * total rows.
	 */
	private void addTotalRow(TablePanel table, int rowIndex, Insets inset, int quarterPrior, int quarterCurrent,
			int yearPrior, int yearCurrent)
	{
		table.addInCell(boldLabel(formatInteger(quarterPrior)), 1, rowIndex, inset);
		table.addInCell(boldLabel(formatInteger(quarterCurrent)), 2, rowIndex, inset);
		float percentChange = (float)(quarterCurrent - quarterPrior) / quarterPrior;
		table.addInCell(boldLabel(formatPercent(percentChange)), 3, rowIndex, inset);

		table.addInCell(boldLabel(formatInteger(yearPrior)), 4, rowIndex, inset);
		table.addInCell(boldLabel(formatInteger(yearCurrent)), 5, rowIndex, inset);
		percentChange = (float)(yearCurrent - yearPrior) / yearPrior;
		table.addInCell(boldLabel(formatPercent(percentChange)), 6, rowIndex, inset);
	}

	/**
	 * Builds a 7-column, 13-row table. Rows are 0 caption, 1 column headings, 2 Revenue heading, 3
	 * to 5 revenue per group, 6 revenue total, 7 Income heading, 8 to 10 income per group, 11
	 * income total and 12 the notes footer.
	 */
	private TablePanel createFinancialTable(CompanyTotals totals)
	{
		Insets inset = new Insets(2, 2, 2, 2);
		Insets headerInset = new Insets(2, 0, 0, 0);  
		// Column 0 is the 125-pixel label column; columns 1 to 6 are the six 35-pixel numeric
		// cells.
		int[] widths = new int[] { 125, 35, 35, 35, 35, 35, 35 };
		// The 15-pixel rows 2 and 7 are the Revenue and Income headings, which also get the
		// grey-blue background below.
		int[] heights = new int[] { 25, 23, 15, 13, 13, 13, 13, 15, 13, 13, 13, 13, 50 };
        int lastRow = heights.length - 1;
        int lastColumn = widths.length - 1;
        int col = 0;
        TablePanel table = new TablePanel(widths, heights);

        // Add color, fill and line stroke.
		table.setBackgroundColorRow(EnergyReport.lightBlue, 0);
		table.setBackgroundColorRow(EnergyReport.mediumBlue, 1);
		table.setBackgroundColorRow(EnergyReport.greyBlue, 2);
		table.setBackgroundColorRow(EnergyReport.greyBlue, 7);
        table.setGridLineColor(EnergyReport.gridGray);
        // col is still 0 here, so the grid spans from the label column and from the Revenue
        // heading row down to row 11, leaving the footer row out.
        table.addGridRange(col, 2, lastColumn, lastRow - 1);
        table.addGridRangeHorizontal(col, 1, lastColumn, 2, Color.BLACK, thickStroke);
        table.addGridRangeHorizontal(col, lastRow, lastColumn, lastRow, Color.BLACK, thickStroke);
        table.addGridRangeVertical(1, 1, lastColumn, 1, Color.BLACK, thickStroke);
        table.addOutlineTable(Color.BLACK, thinStroke);

		StringBuilder tableDesc = new StringBuilder("<TABLE><TR valign='top'>");
		tableDesc.append("<TD width='40'><B>Table 1.</B></TD>");
		tableDesc.append("<TD><B>Revenue and Net Income Summaries for Independent Energy Companies.</B> (Million Dollars)</TD>");
		tableDesc.append("</TR></TABLE>");
		HtmlFormEditorPane tableTitle = new HtmlFormEditorPane(tableDesc.toString(), smallFont);
		// The caption is added to all of row 0 rather than to a single cell.
		table.addInRow(tableTitle, 0);

		// Add table header labels.
		table.addInCell(centeredHeaderLabel("<BR>Companies"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("<BR>Q305"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("<BR>Q306"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("Percent<BR>Change"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("<BR>2005"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("<BR>2006"), col++, 1, headerInset);
		table.addInCell(centeredHeaderLabel("Percent<BR>Change"), col, 1, headerInset);

		col = 0;
		table.addInCell(new FormLabel("Revenue", boldFont), col, 2, inset);
		// Both total labels show the overall company count, 42 for the current data.
		String revenue = "Total Revenue (" + totals.totalCount() + ")";
		table.addInCell(new FormLabel(revenue, boldFont), col, 6, inset);

		table.addInCell(new FormLabel("Income", boldFont), col, 7, inset);
		String income = "Total Income (" + totals.totalCount() + ")";
		table.addInCell(new FormLabel(income, boldFont), col, 11, inset);

		// Each group fills two rows: revenue at row i + 3 and income five rows lower, so group 0
		// uses rows 3 and 8 and group 2 uses rows 5 and 10.
		for (int i = 0; i < totals.groups.length; i++)
		{
			int row = (i + 3);
			String label = totals.groups[i].label();
			// Only the first group label carries the superscript a that points to the footer note
			// about counts in parentheses. The HTML wrapper is needed for SUP, and this cell is
			// added without the inset.
			if (i == 0)
			{
				StringBuilder footnote = new StringBuilder("<HTML>&nbsp;").append(label);
				footnote.append("<SUP>a</SUP></HTML>");
				table.addInCell(new FormLabel(footnote.toString(), smallFont), col, row);
			}
			else
				table.addInCell(new FormLabel(label, smallFont), col, row, inset);
			addDetailRow(table, row, inset, totals.groups[i].revenue.quarterPrior, totals.groups[i].revenue.quarterCurrent,
					totals.groups[i].revenue.yearPrior, totals.groups[i].revenue.yearCurrent);

			row += 5;
			label = totals.groups[i].label();
			table.addInCell(new FormLabel(label, smallFont), col, row, inset);
			addDetailRow(table, row, inset, totals.groups[i].income.quarterPrior, totals.groups[i].income.quarterCurrent,
					totals.groups[i].income.yearPrior, totals.groups[i].income.yearCurrent);
		}

		// Total rows 6 and 11 use the CompanyTotals sums, so their percent changes come from the
		// summed prior and current values, not from averaging the group percentages.
		addTotalRow(table, 6, inset, totals.totalRevenueQuarterPrior(), totals.totalRevenueQuarterCurrent(),
				totals.totalRevenueYearPrior(), totals.totalRevenueYearCurrent());

		addTotalRow(table, 11, inset, totals.totalIncomeQuarterPrior(), totals.totalIncomeQuarterCurrent(),
				totals.totalIncomeYearPrior(), totals.totalIncomeYearCurrent());

		// Clears the caption builder and reuses it for the footer markup.
		tableDesc.setLength(0);
		tableDesc.append("<SUP>a</SUP>The number of companies reporting revenue and net income is in parentheses.<BR>").append("<TABLE cellpadding='0' cellspacing='0'><TR valign='top'>");
		tableDesc.append("<TD align='right' width='40'><B>Notes: </B></TD>");
		tableDesc.append("<TD>The net income data have been adjusted to exclude the effects of unusual items such as accounting changes.</TD>");
		tableDesc.append("</TR><TR valign='top'>");
		tableDesc.append("<TD align='right'><B>Sources: </B></TD>");
		tableDesc.append("<TD>Compiled from companies' quarterly reports to stockholders.</TD></TR></TABLE>");
		HtmlFormEditorPane footer = new HtmlFormEditorPane(tableDesc.toString(), smallFont);
		// The footer fills row 12, the 50-pixel last row.
		table.addInRow(footer, lastRow, inset);

		return table;
	}

	/**
	 * Wraps the text in HTML so BR splits a heading over two lines and CENTER centres each line.
	 */
	private static FormLabel centeredHeaderLabel(String label)
	{
		return new FormLabel(new StringBuilder("<HTML><CENTER>").append(label).append("</CENTER></HTML>").
								toString(), boldFont, SwingConstants.CENTER);
	}

	/**
	 * Numbers are right-aligned so their digits line up within a column.
	 */
	private static FormLabel plainLabel(String label)
	{
		return new FormLabel(label, smallFont, SwingConstants.RIGHT);
	}

	private static FormLabel boldLabel(String label)
	{
		return new FormLabel(label, boldFont, SwingConstants.RIGHT);
	}

	private static String formatInteger(int number)
	{
		return integerFormat.format(number);
	}

    /**
     * Takes a fraction, not a percent value: 0.25 prints as 25.0%.
     */
    private static String formatPercent(float percent)
    {
    	return percentFormat.format(percent);
    }
}
