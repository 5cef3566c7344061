package jpdf.report;

import java.util.ArrayList;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;

import jpdf.attribute.SizeToFitPageWidth;
import jpdf.diagnostics.JpdfException;
import jpdf.report.decoration.ReportDecoration;
import jpdf.report.decoration.ReportDecorationBuilder;
import jpdf.report.decoration.TitleDecorationBuilder;
import jpdf.report.decoration.TitleOptions;

/**
 * Base for one report section. Subclasses build the content components, and this class wraps them
 * with optional header and footer decorations. It also supplies each component's print attribute
 * set and the page-break heights the PageFlower uses.
 */
public abstract class AbstractSectionOptions {
	// *** CONSTANTS ***

	public static final int DEFAULT_START_NEW_PAGE_HEIGHT = 72 * 2;

	/**
	 * One set shared by every instance and returned as the same object for every decoration panel.
	 * Adding attributes to a returned set changes it for all sections.
	 */
	private static final PrintRequestAttributeSet decorationAttributeSet;

	static {
		// Filled in the static block so the final field is assigned once, already holding
		// SizeToFitPageWidth.TRUE.
		final var set = new HashPrintRequestAttributeSet();
		set.add(SizeToFitPageWidth.TRUE);
		decorationAttributeSet = set;
	}

	// *** INSTANCE VARIABLES ***

	private final PrintRequestAttributeSet printAttributeSet;

	private ReportDecorationBuilder sectionHeaderBuilder = null;

	private ReportDecorationBuilder sectionFooterBuilder = null;

	private String contentName = null;

	/**
	 * In 1/72 inch units. Starts at two inches (144) until setSectionStartNewPageHeight replaces
	 * it.
	 */
	private int sectionStartNewPageHeight = DEFAULT_START_NEW_PAGE_HEIGHT;

	/**
	 * Stays 0 until ReportFactory calls setComponentCount after addSectionComponents returns. The
	 * factory uses it to find where this section lies in the flattened component array.
	 */
	private int componentCount = 0;

	// *** CONSTRUCTORS ***

	public AbstractSectionOptions(PrintRequestAttributeSet printAttributeSet) {
		// Stored as given, not copied. The default getPrintAttributeSet() hands out this same
		// instance for every non-decoration component.
		this.printAttributeSet = printAttributeSet;
	}

	public AbstractSectionOptions(PrintRequestAttributeSet printAttributeSet, String title) {
		this.printAttributeSet = printAttributeSet;
		// A null title leaves the header unset, because setSectionHeaderTitle treats null as "no
		// header".
		setSectionHeaderTitle(title);
	}

	public AbstractSectionOptions(PrintRequestAttributeSet printAttributeSet, String headerTitle, String footerTitle) {
		this.printAttributeSet = printAttributeSet;
		// Each title goes through its own setter, so either may be null to omit just that
		// decoration.
		setSectionHeaderTitle(headerTitle);
		setSectionFooterTitle(footerTitle);
	}

	public AbstractSectionOptions(PrintRequestAttributeSet printAttributeSet, ReportDecorationBuilder headerDecor,
			ReportDecorationBuilder footerDecor) {
		this.printAttributeSet = printAttributeSet;
		// Builders are stored as given. A null builder omits that decoration.
		setSectionHeaderBuilder(headerDecor);
		setSectionFooterBuilder(footerDecor);
	}

	// *** ABSTRACT METHODS ***

	/**
	 * Builds the {@link JComponent}s that will be printed as the Report Section then adds them to the provided
	 * {@link ArrayList}.
	 * 
	 * @param components The {@code ArrayList} to which the components can be added.
	 * @return The number of components added to the {@code ArrayList}.
	 * @throws JpdfException if an error is encounterd while building the components.
	 */
	public abstract int addSectionComponents(ArrayList<JComponent> components) throws JpdfException;

	// *** NON-ABSTRACT METHODS ***

	/**
	 * Computes the name of the component based on whether or not the provided {@code component} has a defined name, or
	 * whether this {@link AbstractSectionOptions} has a defined contentName. Falls back to the title text of the
	 * section header when it is a {@link TitleDecorationBuilder}.
	 * <P>
	 * Note: Does not verify that the component is a "Content" component.
	 * 
	 * @param component Component to compute the name of.
	 * @return The name of the component (or null).
	 */
	public String computeContentComponentName(JComponent component) {
		// Name precedence is: the component's own name, then contentName, then the header's title
		// text, and otherwise null.
		String computedName;
		if ((computedName = component.getName()) != null)
			return computedName;

		if ((computedName = getContentName()) != null)
			return computedName;

		// Only a TitleDecorationBuilder header has text to fall back on. Any other builder type,
		// or no header, ends in null.
		final var sectionHeaderBuilder = getSectionHeaderBuilder();
		if (sectionHeaderBuilder instanceof TitleDecorationBuilder)
			return ((TitleDecorationBuilder) sectionHeaderBuilder).getTitleText();

		// Callers must accept null when no source supplies a name.
		return null;
	}

	/**
	 * Returns the number of {@link JComponent}s comprising the Section.
	 * 
	 * @return The number of {@code JComponent}s comprising the Section.
	 */
	public int getComponentCount() {
		return componentCount;
	}

	/**
	 * Returns a text value that will identify the components contained within the Report Section.
	 * <P>
	 * Note: Ignored when value is null (default).
	 * 
	 * @return A text value that will identify the components contained within the Report Section.
	 */
	public String getContentName() {
		return contentName;
	}

	/**
	 * Returns the {@link PrintRequestAttributeSet} that will be applied to all components in this Report Section.
	 * <P>
	 * Since this {@code AbstractSectionOptions} knows nothing about the components it is creating or printing then it
	 * must apply the same (default) attribute set to all components. Therefore it can be a good idea to override the
	 * {@link #getPrintAttributeSet(JComponent)} method to make context specific modifications before returning a
	 * <B>new</B> {@code PrintAttributeSet}.
	 * 
	 * @return The {@link PrintRequestAttributeSet} that will be applied to all components in this Report Section.
	 */
	public PrintRequestAttributeSet getPrintAttributeSet() {
		return printAttributeSet;
	}

	/**
	 * Returns the footer that will appear at the end of the section.
	 * 
	 * @return The footer that will appear at the end of the section.
	 */
	public ReportDecorationBuilder getSectionFooterBuilder() {
		return sectionFooterBuilder;
	}

	/**
	 * Returns the header that will appear at the top of the section.
	 * 
	 * @return The header that will appear at the top of the section.
	 */
	public ReportDecorationBuilder getSectionHeaderBuilder() {
		return sectionHeaderBuilder;
	}

	/**
	 * Returns the minimum height needed on the PageFlower's 'current page' to allow a new page to be started for this
	 * Report Section.
	 * 
	 * @return The minimum height needed on the PageFlower's 'current page' to allow a new page to be started for this
	 *         Report Section (in 1/72nds of an inch).
	 */
	public int getSectionStartNewPageHeight() {
		return sectionStartNewPageHeight;
	}

	/**
	 * Returns true <B>only</B> when the provided JComponent is a section decoration (implements the
	 * {@link ReportDecoration} marker interface) and is an instance of the JPanel class.
	 * <P>
	 * This method is used by {@link #getPrintAttributeSet(JComponent)} to override the default (generic)
	 * {@code AbstractSectionOptions} attribute set for section headers and footers.
	 * 
	 * @param component Component to test.
	 * 
	 * @return True <B>only</B> when the provided JComponent is a section decoration (implements the
	 *         {@link ReportDecoration} marker interface) and is an instance of the JPanel class.
	 */
	public boolean isDecorationPanel(JComponent component) {
		// Both tests are needed. A ReportDecoration that is not a JPanel gets the section's
		// generic attribute set instead of the shared decoration set.
		return component instanceof ReportDecoration && component instanceof JPanel;
	}

	/**
	 * Identifies the component as having the contents of interest in this Report Section.
	 * <P>
	 * Note: Only effective with components that qualify as "Content" components.
	 * 
	 * @param contentName The identity of the content component.
	 */
	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	/**
	 * Assigns the footer that will appear at the end of the section.
	 * 
	 * @param sectionFooterDecoration The footer that will appear at the end of the section.
	 */
	public void setSectionFooterBuilder(ReportDecorationBuilder sectionFooterDecoration) {
		this.sectionFooterBuilder = sectionFooterDecoration;
	}

	/**
	 * Assigns the footer that will appear at the end of the Section using the default
	 * {@link ReportStandardizer#getSectionFooterTitleOptions()} {@link TitleOptions}.
	 * <P>
	 * Note: A title can be assigned to any {@link AbstractSectionOptions}, or the default title can be overridden by
	 * using the {@link #setSectionFooterBuilder(ReportDecorationBuilder) setSectionFooter(ReportDecorationBuilder)}
	 * method.
	 * 
	 * @param footerTitle The title that will appear at the end of the section.
	 */
	public void setSectionFooterTitle(String footerTitle) {

		TitleOptions footerTitleOptions = null;

		// Only null removes the footer. An empty string still builds a title footer with empty
		// text.
		if (footerTitle == null) {

			// Clear any previously assigned footer:

			setSectionFooterBuilder(null);
			return;
		}

		// Create new title

		footerTitleOptions = ReportStandardizer.getSectionFooterTitleOptions();

		// Title options are fetched from ReportStandardizer on every call. The first argument is
		// false here and true in setSectionHeaderTitle; otherwise the two are built the same way.
		final TitleDecorationBuilder titleFooter = new TitleDecorationBuilder(false, footerTitle, footerTitleOptions);
		setSectionFooterBuilder(titleFooter);
	}

	/**
	 * Assigns the header that will appear at the top of the section.
	 * 
	 * @param sectionHeaderDecoration The header that will appear the top of the section.
	 */
	public void setSectionHeaderBuilder(ReportDecorationBuilder sectionHeaderDecoration) {
		this.sectionHeaderBuilder = sectionHeaderDecoration;
	}

	/**
	 * Assigns the header that will appear at the top of the Section using the default
	 * {@link ReportStandardizer#getSectionHeaderTitleOptions()} {@link TitleOptions}.
	 * <P>
	 * Note: A title can be assigned to any {@link AbstractSectionOptions}, or the default title can be overridden by
	 * using the {@link #setSectionHeaderBuilder(ReportDecorationBuilder) setSectionHeader(ReportDecorationBuilder)}
	 * method.
	 * 
	 * @param headerTitle The title that will appear at the top of the section.
	 */
	public void setSectionHeaderTitle(String headerTitle) {

		TitleOptions headerTitleOptions = null;

		// Only null removes the header. An empty string still builds a title header.
		if (headerTitle == null) {

			// Clear any previously assigned header:

			setSectionHeaderBuilder(null);
			return;
		}

		// Create new title

		headerTitleOptions = ReportStandardizer.getSectionHeaderTitleOptions();

		// True here and false for the footer title; the options come from ReportStandardizer on
		// each call.
		final TitleDecorationBuilder titleHeader = new TitleDecorationBuilder(true, headerTitle, headerTitleOptions);
		setSectionHeaderBuilder(titleHeader);
	}

	/**
	 * Sets the minimum height needed on the PageFlower's 'current page' to allow a new page to be started for this
	 * Report Section.
	 * 
	 * @param sectionStartNewPageHeight The minimum height needed on the PageFlower's 'current page' to allow a new page
	 *                                  to be started for this Report Section (in 1/72nds of an inch).
	 */
	public void setSectionStartNewPageHeight(int sectionStartNewPageHeight) {
		// No range check: any int is stored, including zero or negative values.
		this.sectionStartNewPageHeight = sectionStartNewPageHeight;
	}

	/**
	 * Returns a {@link String} representation of this {@link AbstractSectionOptions}.
	 */
	@Override
	public String toString() {
		final String computedContentName;
		if ((computedContentName = getContentName()) == null)
			return getClass().getName();

		// For example, contentName "Totals" gives the class name followed by
		// [contentName='Totals'].
		return getClass().getName() + "[contentName='" + computedContentName + "']";
	}

	// *** PROTECTED METHODS ***

	/**
	 * Populates the provided ArrayList with the provided "content" JComponent and the appropriate headers and footers
	 * as supplied by the {@link #getSectionHeaderBuilder()} and {@link #getSectionFooterBuilder()} methods.
	 * 
	 * @param components The ArrayList to populate.
	 * @param content    The component that comprises the body of the Report Section.
	 * 
	 * @return The number of components added to the {@code ArrayList}.
	 */
	protected int addSectionComponents(ArrayList<JComponent> components, JComponent content) {

		// Captured before anything is added, so the result counts only this section's components
		// even when the list already holds earlier sections.
		final int originalSize = components.size();

		final var sectionHeaderBuilder = getSectionHeaderBuilder();
		// Inserting at originalSize puts the header where the section begins. The builder sees the
		// list before the content is added.
		if (sectionHeaderBuilder != null)
			components.add(originalSize, sectionHeaderBuilder.buildDecorationComponent(components, content));

		// The content is always added, so the result is at least 1. The footer builder afterwards
		// sees the header and content already in the list.
		components.add(content);

		final var sectionFooterBuilder = getSectionFooterBuilder();
		if (sectionFooterBuilder != null)
			components.add(sectionFooterBuilder.buildDecorationComponent(components, content));

		// For example, a list of 4 that gains header, content and footer reaches size 7, giving 3.
		final int componentsAdded = components.size() - originalSize;

		return componentsAdded;
	}

	/**
	 * Populates the provided ArrayList with the provided "content" JComponents and the appropriate headers and footers
	 * as supplied by the {@link #getSectionHeaderBuilder()} and {@link #getSectionFooterBuilder()} methods.
	 * 
	 * @param components The ArrayList to populate.
	 * @param content    The array of components that are to be inserted, in toto, following the header.
	 * 
	 * @return The number of components added to the {@code ArrayList}.
	 */
	protected int addSectionComponents(ArrayList<JComponent> components, JComponent[] content) {

		final int originalSize = components.size();

		// Both builders receive null content here, since no single component stands for the
		// section.
		final var sectionHeaderBuilder = getSectionHeaderBuilder();

		if (sectionHeaderBuilder != null)
			components.add(originalSize, sectionHeaderBuilder.buildDecorationComponent(components, null));

		// An empty array adds only the decorations, so the result is then 0, 1 or 2.
		for (int i = 0; i < content.length; i++)
			components.add(content[i]);

		final var sectionFooterBuilder = getSectionFooterBuilder();

		if (sectionFooterBuilder != null)
			components.add(sectionFooterBuilder.buildDecorationComponent(components, null));

		final int componentsAdded = components.size() - originalSize;

		return componentsAdded;
	}

	/**
	 * Returns the {@link PrintRequestAttributeSet} that will be applied to the specified {@link JComponent} when it is
	 * to be printed.
	 * <P>
	 * Intended to be overridden in subclasses to apply different attribute sets to different components in a Report
	 * Section.
	 * <P>
	 * The attribute set returned by default is:
	 * <OL>
	 * <LI>A set containing {@link SizeToFitPageWidth#TRUE} when the component is a decoration panel (see
	 * {@link #isDecorationPanel(JComponent)}); otherwise</LI>
	 * <LI>The value returned by {@link #getPrintAttributeSet()}.
	 * </OL>
	 * 
	 * @param component The JComponent being printed.
	 * 
	 * @return The PrintRequestAttributeSet that will be applied to the JComponent during printing.
	 */
	protected PrintRequestAttributeSet getPrintAttributeSet(JComponent component) {

		// Section header/footer panels get their own attribute set:

		if (isDecorationPanel(component))
			return decorationAttributeSet;

		// The same instance for every non-decoration component: the set passed to the constructor.
		return printAttributeSet;
	}

	/**
	 * Returns the height that must remain on the "current page" when the PageFlower is assessing where to position the
	 * next component at the top of the next page.
	 * 
	 * @param components  List of components comprising the report
	 * @param gauged      The index of the component for which the minimum "current page" height value is being
	 *                    assessed.
	 * @param mainContent The index of the main content of the report.
	 * 
	 * @return The required height.
	 */
	protected int getStartNewPageHeight(JComponent[] components, int gauged, int mainContent) {

		// Precondition: gauged is a valid index into components.
		final JComponent gaugedComponent = components[gauged];
		int startNewPageHeight = 0;

		// This test runs first, so the main content always uses the section's height, whatever its
		// type.
		if (gauged == mainContent) {

			// The main content uses the section's own start-new-page height:

			startNewPageHeight = getSectionStartNewPageHeight();
			return startNewPageHeight;
		}

		if (gaugedComponent instanceof ReportDecoration) {

			// See what kind of decoration we have:

			final var sectionDecoration = ((ReportDecoration) gaugedComponent);

			// Headers need (72 * 3) / 2 = 108, one and a half inches.
			if (sectionDecoration.isHeader()) {

				// Section headers:

				startNewPageHeight = (72 * 3) / 2;
			}

			else if (gaugedComponent instanceof JPanel) {

				// Section footer panels:

				startNewPageHeight = -91;
			} else {
				// Decorations that are neither headers nor JPanels need (72 * 1) / 2 = 36, half an
				// inch.
				startNewPageHeight = (72 * 1) / 2;
			}
		} else {

			// Most components require a substantial portion of the page on which they begin
			// -
			// except when they follow a section header:

			startNewPageHeight = (72 * 1);

			// Only a header directly before the component lowers 72 to 36; a footer or other
			// component there leaves 72. This reads components[gauged - 1], so gauged must be at
			// least 1 on this path.
			if (components[gauged - 1] instanceof ReportDecoration)
				if (((ReportDecoration) components[gauged - 1]).isHeader())
					startNewPageHeight = ((72 * 1) / 2);
		}

		// All results are in 1/72 inch units.
		return startNewPageHeight;
	}

	/**
	 * Sets the number of {@link JComponent}s comprising the Section.
	 * <P>
	 * This value is set by {@link ReportFactory} after a successful call to
	 * {@link #addSectionComponents(ArrayList)}.
	 * 
	 * @param count The number of components added to the {@code ArrayList} by {@code addSectionComponents}
	 * 
	 * @see #getComponentCount()
	 */
	final void setComponentCount(int count) {
		// Package-private and final, so only code in this package sets the count and subclasses
		// cannot override it.
		this.componentCount = count;
	}
}
