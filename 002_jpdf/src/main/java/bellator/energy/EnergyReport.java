/*
 * Builds the energy demo report: createPrinter puts three sections in order, a financial summary
 * panel fed by the fixed CompanyTotals data, an HTML news text and a CSV-driven table section, and
 * hands them to ReportFactory. configureAttributes adds the page setup and a page heading with a
 * logo image. The static fonts, strokes and colours are shared styling read by the other two
 * section classes in this package. wrapTitle supplies the common bold heading markup used by the
 * news text, the panel header and the table section's decoration.
 */
package bellator.energy;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.net.URL;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeadHtml;
import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.decoration.HtmlDecorationBuilder;
import jpdf.report.text.HtmlSectionOptions;

import bellator.DemoApplication;
import bellator.report.DemoReport;

/**
 * This detailed report demo emulates a portion of a quarterly energy report.
 * 
 * This report looks at quarterly revenue and income for independent energy companies and 
 * also shows growth changes for each quarter as well as year-to-date totals.
 * 
 * It also contains a short energy price news text and a table of total energy use.
 */
public final class EnergyReport extends DemoReport
{
	/**
	 * Shared drawing and colour constants; IndependentEnergyPanel and TotalEnergySection both read
	 * them, so changing one here restyles both sections.
	 */
	public final static BasicStroke thinStroke = new BasicStroke(1);
	public final static BasicStroke thickStroke = new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
	public final static Font bodyFont = new Font("SansSerif", Font.PLAIN, 10);
	public final static Font smallFont = new Font("SansSerif", Font.PLAIN, 8);
	/**
	 * Derived from smallFont, so it keeps the same family and 8pt size and only adds bold.
	 */
	public final static Font boldSmallFont = smallFont.deriveFont(Font.BOLD);
	public final static Color lightBlue = new Color(206, 239, 255);
	public final static Color mediumBlue = new Color(156, 203, 255);
	public final static Color greyBlue = new Color(173, 199, 231);
	public final static Color gridGray = Color.LIGHT_GRAY;

	public EnergyReport()
	{
		super("2006 Q3 Energy Report");
	}

	@Override
	public final ReportPrinter createPrinter() throws ReportException
	{
		// A fresh totals object is built for each printer and passed only to the panel; the other
		// two sections load or hold their own content.
		CompanyTotals totals = new CompanyTotals();
		// Array order is print order: summary panel, then news text, then the energy table.
		AbstractSectionOptions[] sections = new AbstractSectionOptions[]
		          {
				       new ComponentSectionOptions(printAttributes, new IndependentEnergyPanel(totals)),
				       createEnergyNewsSection(),
				       new TotalEnergySection(printAttributes)
		          };
		return ReportFactory.createReportPrinter(title, sections, 0);
	}

	private AbstractSectionOptions createEnergyNewsSection()
	{
		// Starts with the shared heading markup so this title matches the other section titles;
		// the strings after it form one HTML body, with a paragraph break before the natural gas
		// part.
		StringBuilder html = new StringBuilder(wrapTitle("Energy Price News"));
		html.append("<B>The crude oil price of Q306 increased by more than one-tenth relative to the prices of a year ago while the price of natural gas fell more than one-fourth.</B>");
		html.append(" The U.S. refiner average acquisition cost of imported crude oil increased 12 percent relative to a year ago, from $56.69 per barrel in Q305 to $63.68 per barrel in Q306.");
		html.append(" This was the seventeenth consecutive quarter in which crude oil prices increased relative to their year-earlier levels, after six consecutive quarters of falling or unchanged crude oil prices (relative to a year earlier).");
		html.append("<P>The average U.S. natural gas wellhead price fell 26 percent between Q305 and Q306 from $7.89 per thousand cubic feet to $5.82.");
		html.append(" This price decline ended a streak of nine consecutive quarters in which natural gas prices increased or were unchanged relative to their year-earlier levels.");
		HtmlSectionOptions options = new HtmlSectionOptions(printAttributes, html.toString());
		options.setContentName("Energy Price News");
		options.setDefaultFont(bodyFont);
		return options;
	}

	/**
	 * Wraps the text in a bold 12pt block with 5px top and bottom margins; the title is inserted
	 * as given, so it can carry its own HTML markup.
	 */
	public static String wrapTitle(String title)
	{
		return new StringBuilder("<DIV style='margin-top: 5px; margin-bottom: 5px; FONT-SIZE: 12pt; '><B>").append(title).append("</B></DIV>").toString();
	}

	/**
	 * Builds a header decoration whose HTML is wrapTitle's markup, drawn with bodyFont;
	 * TotalEnergySection uses it as its section header.
	 */
	public static HtmlDecorationBuilder createDecoration(String title)
	{
		HtmlDecorationBuilder decorator = new HtmlDecorationBuilder(true, wrapTitle(title));
		decorator.setDecorationFont(bodyFont);
		return decorator;
	}

	@Override
	protected final void configureAttributes(PrintRequestAttributeSet setup)
	{
		// The inherited table setup goes into the attribute set first; the page head HTML is then
		// added to the same set.
		configureTable(setup, title, false, 0.4f, true, true);
		// The URL is written straight into the IMG tag, so a null lookup result would be appended
		// as the text null and no logo would show.
		URL imgURL = DemoApplication.getResourceUrl("energy/EnergyLogo.gif");
		StringBuilder html = new StringBuilder("<HTML>");
		html.append("<IMG SRC='").append(imgURL).append("'>");
		html.append("<BR><FONT face='Sans Serif' style='FONT-SIZE: 28pt; '><B>");
		html.append("Quarterly Energy Report, Third Quarter 2006</B></FONT></HTML>");
		setup.add(new PageHeadHtml(html.toString(), 0.5f));
	}

	@Override
	protected final boolean isScalable()
	{
		return false;
	}

	/**
	 * Fixed sample data: three company groups, each with revenue and income Figures, plus sums
	 * over all groups for the summary table's total rows.
	 */
	final static class CompanyTotals
	{
		public final CompanyGroup[] groups = new CompanyGroup[3];

		public CompanyTotals()
		{
			groups[0] = new CompanyGroup("Oil and Gas Producers", 13,
					new Figures(2448, 2912, 6530, 8851),
					new Figures(447, 932, 1281, 2283));

			groups[1] = new CompanyGroup("Oil Field Companies", 24,
					new Figures(18246, 24974, 51494, 69479),
					new Figures(2371, 4152, 6052, 10924));

			groups[2] = new CompanyGroup("Refiners", 5,
					new Figures(7484, 9085, 17251, 22686),
					new Figures(522, 576, 641, 852));
		}

		/**
		 * Sums companyCount over the groups: 13 + 24 + 5 gives 42, which the panel shows in both
		 * total row labels.
		 */
		public int totalCount()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].companyCount;
			return total;
		}

		/**
		 * Each total method walks groups.length and sums one field of either income or revenue;
		 * every slot of the array must be filled, because a null group would throw in these loops.
		 */
		public int totalIncomeQuarterPrior()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].income.quarterPrior;
			return total;
		}

		public int totalRevenueQuarterPrior()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].revenue.quarterPrior;
			return total;
		}

		public int totalIncomeQuarterCurrent()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].income.quarterCurrent;
			return total;
		}

		public int totalRevenueQuarterCurrent()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].revenue.quarterCurrent;
			return total;
		}

		public int totalIncomeYearPrior()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].income.yearPrior;
			return total;
		}

		public int totalRevenueYearPrior()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].revenue.yearPrior;
			return total;
		}

		public int totalIncomeYearCurrent()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].income.yearCurrent;
			return total;
		}

		public int totalRevenueYearCurrent()
		{
			int total = 0;
			for (int i = 0; i < groups.length; i++)
				total += groups[i].revenue.yearCurrent;
			return total;
		}
	}
}
