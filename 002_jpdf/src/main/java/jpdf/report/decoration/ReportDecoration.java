package jpdf.report.decoration;

import jpdf.ability.PrintGapGettable;
import jpdf.printer.GapPainter;

/**
 * A section header or footer component of a report. The report printer keeps headers with the
 * content that follows them, and paints the gap below each decoration with its gap painter.
 */
public interface ReportDecoration extends PrintGapGettable
{
	/**
	 * @return the painter of the gap below this decoration, or <code>null</code> for an empty gap
	 */
	GapPainter getGapPainter();

	boolean isHeader();

	boolean isFooter();
}
