package jpdf.report;

import java.util.ArrayList;

/**
 * Home for both ReportOptions and section options.
 */
public class ReportSpecification
{
	public final ReportOptions REPORT_OPTIONS;
	public final ArrayList SECTION_OPTIONS_LIST;
	public final int PRIMARY_SECTION_INDEX;


	/**
	 * Creates a report specification object for a multi-section report.
	 */
	public ReportSpecification(ReportOptions reportOptions, ArrayList sectionOptionsList, int primarySectionIndex)
	{
		// Both arguments are required. The section list is stored as given, not copied, and
		// primarySectionIndex is not checked against its size.
		if (reportOptions == null)
			throw new NullPointerException("Report Options cannot be NULL.");
		if (sectionOptionsList == null)
			throw new NullPointerException("Report Sections List cannot be NULL.");
		REPORT_OPTIONS = reportOptions;
		SECTION_OPTIONS_LIST = sectionOptionsList;
		PRIMARY_SECTION_INDEX = primarySectionIndex;
	}
}
