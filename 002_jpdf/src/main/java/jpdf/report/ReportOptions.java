package jpdf.report;

import java.awt.Color;
import java.awt.Font;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import jpdf.attribute.SizeToFitPageHeight;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.swing.PrintLabel;
import jpdf.utility.PageDecorationPainter;

/**
 * Stores options describing a report. These include: report title, continuation text (and whether or not to use it
 * -<I>e.g.</I> Page 2 of Document.pdf (<I>continued from Doc. pg.#1</I>)), and whether to use section aware
 * pagination.
 * 
 */
public class ReportOptions {

	/**
	 * Holds the look of the empty-report placeholder. The fields are changed through the
	 * ReportOptions setters.
	 */
	static final class EmptyReportStyle {
		// *** INSTANCE FIELDS ***

		String text; // The message that indicates reason for a report without content
		Icon icon; // Icon for an empty report
		Color textColor; // Color of the empty report message
		Font font; // The font of the Empty Report information and message

		// *** CONSTRUCTORS ***

		private EmptyReportStyle() {
			text = "No data for this report.";
			// Looked up from the current look and feel. UIManager returns null if the key is
			// missing, leaving the label without an icon.
			icon = UIManager.getIcon("OptionPane.errorIcon");
			textColor = Color.RED;
			// Shares the font object defined by ReportStandardizer.
			font = ReportStandardizer.DEFAULT_SECTION_TITLE_FONT;
		}
	}

	/**
	 * Page-top table header settings. Nothing in ReportOptions sets included back to false once
	 * setToIncludePageTopTableHeader has turned it on.
	 */
	static final class PageTopTableHeaderOptions {
		// *** INSTANCE VARIABLES ***

		boolean included;
		boolean aboveContinuationText;

		int marginAbove;
		int marginBelow;
		int marginLeft;

		// *** CONSTRUCTORS ***

		private PageTopTableHeaderOptions() {
			included = false;
			aboveContinuationText = true;

			marginAbove = 0;
			marginBelow = 0;
			marginLeft = 0;
		}
	}

	// *** CONSTANTS ***

	private static final String continuationDefaultText;

	static {
		// Built once for all instances from the localized "continuation" word, lower-cased with
		// the default locale.
		String computedDefaultText = null;
		try {
			computedDefaultText = (new StringBuilder())
					.append("[-N-] (")
					.append(ResourceAdministrator.getLocalizedString("continuation").toLowerCase())
					.append(")")
					.toString();
		} catch (final Throwable e) {
			// Any Throwable while reading the resource, including a missing key, falls back to
			// this fixed text.
			computedDefaultText = "[-N-] (continuation)";

		}
		continuationDefaultText = computedDefaultText;

	}

	// *** INSTANCE VARIABLES ***

	private final PageTopTableHeaderOptions pageTopTableHeaderOptions = new PageTopTableHeaderOptions();

	/**
	 * Each ReportOptions owns its own holders, so changes through one instance never affect
	 * another.
	 */
	private final ReportContinuationOptions continuationOptions = new ReportContinuationOptions();

	private final EmptyReportStyle emptyReportOptions = new EmptyReportStyle();

	public final String REPORT_TITLE; // The title of the report
	/**
	 * Fixed at construction, like REPORT_TITLE.
	 */
	public final boolean TO_USE_SECTION_AWARE_PAGINATION;

	private PageDecorationPainter pageSubheaderPainter = null;

	/**
	 * Defaults to true.
	 */
	private boolean continuousRowNumbers = true; // If true thentable rows will be consecutively numbered across page
													// breaks

	// *** CONSTRUCTORS ***

	/**
	 * Constructs a new ReportOptions using the provided report REPORT_TITLE. Continuation Text will be included in page
	 * headers by default and section aware pagination will be used.
	 * 
	 * @param reportTitle The title of the report.
	 */
	public ReportOptions(String reportTitle) {
		// Defaults: continuation text included and section-aware pagination on.
		this(reportTitle, true, true);
	}

	/**
	 * Constructs a new ReportOptions using the provided report REPORT_TITLE and information regarding the inclusion of
	 * continuation text in the page header/footer.
	 * 
	 * @param reportTitle          The title of the report.
	 * @param toIncludeContinuation If true, a message referring to the report's previous page will be included in the
	 *                             header/footer of the page
	 *                             depending on the PAGE_HEADER_FOOTER_MODE in
	 *                             effect.
	 */
	public ReportOptions(String reportTitle, boolean toIncludeContinuation) {
		this(reportTitle, toIncludeContinuation, true);
	}

	/**
	 * Constructs a new ReportOptions using the provided report REPORT_TITLE and information regarding the inclusion of
	 * continuation text in the page header/footer.
	 * 
	 * @param reportTitle          The title of the report.
	 * @param toIncludeContinuation If true, a message referring to the report's previous page will be included in the
	 *                             header/footer
	 *                             of the page depending on the PAGE_HEADER_FOOTER_MODE
	 *                             in effect.
	 * @param toUseSectionAwarePagination If true then the PageFlower will take into account section completion and
	 *                                    length when paginating.
	 */
	public ReportOptions(String reportTitle, boolean toIncludeContinuation, boolean toUseSectionAwarePagination) {
		REPORT_TITLE = reportTitle;
		TO_USE_SECTION_AWARE_PAGINATION = toUseSectionAwarePagination;

		// These replace the ReportContinuationOptions defaults for includeText, text and
		// textColor.
		continuationOptions.includeText = toIncludeContinuation;
		continuationOptions.text = continuationDefaultText;
		// Read once here; later changes to the standardizer's options do not reach this instance.
		continuationOptions.textColor = ReportStandardizer.getSubsectionHeaderTitleOptions().getForegroundColor();
	}

	// *** NON-ABSTRACT METHODS ***

	/**
	 * Returns the text that indicates this is a continuation from a previous page (if {@code includeContinuation} is
	 * true).
	 * 
	 * @return The continuation text.
	 */
	public String getContinuationText() {
		return continuationOptions.text;
	}

	/**
	 * Returns the background color of the continuation text.
	 * 
	 * @return The background color of the continuation text. Could be null.
	 * 
	 * @see #setContinuationTextBackgroundColor(Color)
	 * @see #setContinuationTextColor(Color)
	 * @see #setContinuationTextFont(Font)
	 */
	public Color getContinuationTextBackgroundColor() {
		return continuationOptions.textBackgroundColor;
	}

	/**
	 * Returns the text color of the continuation text.
	 * 
	 * @return The text color of the continuation text.
	 * 
	 * @see #setContinuationTextColor(Color)
	 * @see #setContinuationTextBackgroundColor(Color)
	 * @see #setContinuationTextFont(Font)
	 */
	public Color getContinuationTextColor() {
		return continuationOptions.textColor;
	}

	/**
	 * Returns the font of the continuation text.
	 * 
	 * @return The font of the continuation text. Could be null (retains font in effect)
	 * 
	 * @see #setContinuationText(String)
	 * 
	 * @see #setContinuationTextBackgroundColor(Color)
	 * @see #setContinuationTextColor(Color)
	 * @see #setContinuationTextFont(Font)
	 */
	public Font getContinuationTextFont() {
		return continuationOptions.textFont;
	}

	/**
	 * Returns the Icon that will be displayed on an "empty report"
	 * 
	 * @return The Icon that will be displayed on an "empty report"
	 */
	public Icon getEmptyReportIcon() {
		return emptyReportOptions.icon;
	}

	/**
	 * Returns the text that will purely <B>and</B> succinctly explain the reason why there is no data.
	 * 
	 * @return The text that will purely <B>and</B> succinctly explain the reason why there is no data.
	 */
	public String getEmptyReportText() {
		return emptyReportOptions.text;
	}

	/**
	 * Returns the color of the text that will succinctly explain the reason why there is no data.
	 * 
	 * @return The color of the text message that will succinctly explain the reason why there is no data.
	 */
	public Color getEmptyReportTextColor() {
		return emptyReportOptions.textColor;
	}

	/**
	 * Returns the font of the text that will purely <B>and</B> succinctly explain the reason why there is no data.
	 * <P>
	 * Note: Returning null is acceptable as it text will appear in the font reflecting that of the component in which
	 * it is being displayed.
	 * 
	 * @return The font of the text that will purely <B>and</B> succinctly explain the reason why there is no data.
	 */
	public Font getEmptyReportTextFont() {
		return emptyReportOptions.font;
	}

	/**
	 * Returns the {@link PageDecorationPainter}, if any, which is being used to paint page subheaders during a report.
	 * 
	 * @return The {@link PageDecorationPainter}, if any.
	 */
	public PageDecorationPainter getPageSubheaderPainter() {
		return pageSubheaderPainter;
	}

	public int getPageTopTableHeaderMarginAbove() {
		return pageTopTableHeaderOptions.marginAbove;
	}

	public int getPageTopTableHeaderMarginBelow() {
		return pageTopTableHeaderOptions.marginBelow;
	}

	public int getPageTopTableHeaderMarginLeft() {
		return pageTopTableHeaderOptions.marginLeft;
	}

	public boolean isPageTopTableHeaderAboveContinuationText() {
		return pageTopTableHeaderOptions.aboveContinuationText;
	}

	/**
	 * Returns true if report headers will indicate that this is a continuation from the previous page.
	 * 
	 * @return {@code includeContinuation}
	 */
	public boolean isToIncludeContinuationText() {
		return continuationOptions.includeText;
	}

	public boolean isToIncludePageTopTableHeader() {
		return pageTopTableHeaderOptions.included;
	}

	/**
	 * Returns true <B>only</B> if Table Rows are to be given continous row numbers across page breaks.
	 * 
	 * @return True <B>only</B> if Table Rows are to be given continous row numbers across page breaks.
	 */
	public boolean isToUseContinuousRowNumbers() {
		return continuousRowNumbers;
	}

	/**
	 * Sets the text that indicates this is a continuation from a previous page (if {@code includeContinuation} is
	 * true).
	 * 
	 * @param continuationText The continuation text.
	 */
	public void setContinuationText(String continuationText) {
		// Stored as given, including null.
		continuationOptions.text = continuationText;
	}

	/**
	 * Sets the foreground color of the continuation text.
	 * 
	 * @param continuationTextColor The foreground color of the continuation text.
	 */
	public void setContinuationTextColor(Color continuationTextColor) {
		continuationOptions.textColor = continuationTextColor;
	}

	/**
	 * Sets the background color of the continuation text.
	 * 
	 * @param continuationTextBackgroundColor The background color of the continuation text.
	 * 
	 * @see #getContinuationTextBackgroundColor()
	 * @see #setContinuationTextColor(Color)
	 * @see #setContinuationTextFont(Font)
	 */
	public void setContinuationTextBackgroundColor(Color continuationTextBackgroundColor) {
		continuationOptions.textBackgroundColor = continuationTextBackgroundColor;
	}

	/**
	 * Sets the font of the continuation text.
	 * 
	 * @param continuationTextFont The font of the continuation text.
	 * 
	 * @see #getContinuationTextBackgroundColor()
	 * @see #setContinuationTextColor(Color)
	 * @see #setContinuationTextFont(Font)
	 */
	public void setContinuationTextFont(Font continuationTextFont) {
		continuationOptions.textFont = continuationTextFont;
	}

	/**
	 * Sets the Icon that will be displayed on an "empty report"
	 * 
	 * @param emptyReportIcon The Icon that will be displayed on an "empty report"
	 */
	public void setEmptyReportIcon(Icon emptyReportIcon) {
		emptyReportOptions.icon = emptyReportIcon;
	}

	/**
	 * Sets the text that will purely <B>and</B> succinctly explain the reason why there is no data in the report.
	 * 
	 * @param reportEmptyText The text that will purely <B>and</B> succinctly explain the reason why there is no data in
	 *                        the report.
	 */
	public void setEmptyReportText(String reportEmptyText) {
		emptyReportOptions.text = reportEmptyText;
	}

	/**
	 * Sets the color of the text message that will succinctly explain the reason why there is no data in the report.
	 * 
	 * @param reportEmptyTextColor The color of the text message that will succinctly explain the reason why there is no
	 *                             data in the report.
	 */
	public void setEmptyReportTextColor(Color reportEmptyTextColor) {
		emptyReportOptions.textColor = reportEmptyTextColor;
	}

	/**
	 * Sets the font of the text that will purely <B>and</B> succinctly explain the reason why there is no data.
	 * <P>
	 * Note: If null, the text will appear in the font reflecting that of the component in which it is being displayed.
	 * 
	 * @param emptyReportTextFont The font of the text that will purely <B>and</B> succinctly explain the reason why
	 *                            there is no data.
	 */
	public void setEmptyReportTextFont(Font emptyReportTextFont) {
		emptyReportOptions.font = emptyReportTextFont;
	}

	/**
	 * Sets the {@link PageDecorationPainter}, if any, which is being used to paint page subheaders during a report.
	 * 
	 * @param pageSubheaderPainter The {@link PageDecorationPainter}, if any.
	 */
	public void setPageSubheaderPainter(PageDecorationPainter pageSubheaderPainter) {
		this.pageSubheaderPainter = pageSubheaderPainter;
	}

	/**
	 * Sets whether or not a message referring to the report's previous page will be included in the header/footer of
	 * the page depending on the PAGE_HEADER_FOOTER_MODE in effect.
	 * 
	 * @param toIncludeContinuation If true, a message referring to the report's previous page will be included in the
	 *                              header/footer
	 *                              of the page depending on the PAGE_HEADER_FOOTER_MODE
	 *                              in effect.
	 */
	public void setToIncludeContinuationText(boolean toIncludeContinuation) {
		continuationOptions.includeText = toIncludeContinuation;
	}

	/**
	 * Always sets included to true and replaces all three margins and the ordering flag in one
	 * call.
	 */
	public void setToIncludePageTopTableHeader(int marginAbove, int marginBelow, int marginLeft,
			boolean aboveContinuationText) {
		pageTopTableHeaderOptions.included = true;
		pageTopTableHeaderOptions.aboveContinuationText = aboveContinuationText;

		pageTopTableHeaderOptions.marginAbove = marginAbove;
		pageTopTableHeaderOptions.marginBelow = marginBelow;
		pageTopTableHeaderOptions.marginLeft = marginLeft;
	}

	/**
	 * Indicates whether or not Table Rows will be given continous row numbers across page breaks.
	 * 
	 * @param toUseContinuousRowNumbers If true then row numbers will be consecutive over page breaks, otherwise row
	 *                                  numbers will restart a new page.
	 */
	public void setToUseContinuousRowNumbers(boolean toUseContinuousRowNumbers) {
		continuousRowNumbers = toUseContinuousRowNumbers;
	}

	// *** PROTECTED METHODS ***

	/**
	 * Returns a JComponent representative of an Empty Report (a Report without content). The default component returned
	 * is a left-aligned, top-aligned PrintLabel.
	 * 
	 * @return The JComponent representing an empty Report.
	 * 
	 * @see #setEmptyReportIcon(Icon)
	 * @see #setEmptyReportText(String)
	 * 
	 * @see #setEmptyReportTextColor(Color)
	 * @see #setEmptyReportTextFont(Font)
	 * 
	 * @see jpdf.printer.swing.PrintLabel
	 */
	protected JComponent buildEmptyReportComponent() {

		// A new label is built on each call. A null icon, font or color is passed through
		// unchanged.
		final PrintLabel emptyReport = new PrintLabel(getEmptyReportText(), getEmptyReportIcon(), SwingConstants.LEFT);
		emptyReport.setVerticalAlignment(SwingConstants.TOP);
		emptyReport.setFont(getEmptyReportTextFont());
		emptyReport.setForeground(getEmptyReportTextColor());

		return emptyReport;
	}

	/**
	 * Allows the ReportOptions to make any necessary population of the indicated PrintRequestAttributeSet when the
	 * ReportPrinter is in the process of creating an Empty Report Component.
	 * <P>
	 * The default implementation adds SizeToFitPageWidth.TRUE and SizeToFitPageHeight.TRUE.
	 * 
	 * @param emptyReportAttributeSet The PrintRequestAttributeSet that will be used by the ReportPrinter when an Empty
	 *                                Report is created.
	 */
	protected void populateEmptyAttributeSet(PrintRequestAttributeSet emptyReportAttributeSet) {

		// We'll keep the Empty Report component on one page:

		emptyReportAttributeSet.add(SizeToFitPageWidth.TRUE);
		// Adds to the caller's set in place. In ReportFactory that set is the primary section's
		// own set.
		emptyReportAttributeSet.add(SizeToFitPageHeight.TRUE);
	}
}
