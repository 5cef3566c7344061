package jpdf.report;

import jpdf.diagnostics.JpdfException;

/**
 * Thrown when an error occurs during the process of creating a {@link ReportPrinter}.
 * 
 * @see ReportFactory#createReportPrinter(String, AbstractSectionOptions)
 */
public class ReportException extends JpdfException {

	/**
	 * Set once by each constructor and shown in getDetailedExplanation.
	 */
	public final String REPORT_TITLE;

	/**
	 * Creates a new ReportException with the provided message.
	 * 
	 * @param reportTitle The Report REPORT_TITLE associated with the exception.
	 * @param message     The exception's message.
	 */
	public ReportException(String reportTitle, String message) {
		super(message);
		REPORT_TITLE = reportTitle;
	}

	/**
	 * Creates a new ReportException with the provided REPORT_TITLE, message and cause.
	 * 
	 * @param reportTitle The Report REPORT_TITLE associated with the exception.
	 * @param message     The exception's message.
	 * @param cause       Exception that caused this ReportException to be thrown.
	 */
	public ReportException(String reportTitle, String message, Throwable cause) {
		super(message, cause);
		this.REPORT_TITLE = reportTitle;
	}

	/**
	 * The result is HTML-style text: each newline in the message becomes <BR>, e.g. "a\nb" gives
	 * "a<BR>b". It requires a non-null message.
	 */
	@Override
	public String getDetailedExplanation() {
		return (new StringBuilder()).append("An error occurred while processing the '").append(REPORT_TITLE)
				.append("' report.<BR>").append(getMessage().replaceAll("\\n", "<BR>")).toString();
	}
}
