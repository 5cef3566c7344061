/*
 * Exception that carries the options and index of the report section whose build failed, and
 * renders them with the message as an HTML explanation.
 */
package jpdf.report;

import jpdf.diagnostics.JpdfException;

public class ReportSectionBuildException extends JpdfException
{
	public final AbstractSectionOptions REPORT_SECTION_OPTIONS;
	public final int SECTION_REPORT_INDEX;

	/**
	 * See <code>JpdfException(String, Throwable)</code> for a description of this constructor.
	 */
	public ReportSectionBuildException(AbstractSectionOptions sectionOptions, int sectionIndex,
	                                   String message, Throwable cause)
	{
		super(message, cause);

		REPORT_SECTION_OPTIONS = sectionOptions;
		SECTION_REPORT_INDEX = sectionIndex;
	}

	@Override
	public String getDetailedExplanation()
	{
		String sectionName;

		// Falls back to the options class name when the section has no content name.
		if ((sectionName = REPORT_SECTION_OPTIONS.getContentName()) == null)
			sectionName = REPORT_SECTION_OPTIONS.getClass().getName();
		// Newlines in the message become <BR>, so the whole explanation reads as HTML.
		return "An error occurred while building the '" + sectionName + "' report section.&nbsp; (Section Index: "
				+ SECTION_REPORT_INDEX + ")<BR>"
				+ getMessage().replaceAll("\\n", "<BR>");
	}
}
