package jpdf.report;

import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.ability.PrintAttributeSetGettable;
import jpdf.diagnostics.JpdfException;
import jpdf.report.decoration.ReportDecoration;

/**
 * Used to create {@link ReportPrinter}s.
 */
public class ReportFactory {

	/**
	 * Private, so the class is used only through its static factory methods.
	 */
	private ReportFactory() {
		// Not used by the public...
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportTitle    The title of the report.
	 * @param sectionOptions The options describing the components comprising the report.
	 * 
	 * @return The newly created ReportPrinter.
	 */
	public static ReportPrinter createReportPrinter(String reportTitle, AbstractSectionOptions sectionOptions)
			throws ReportException {
		// The single-section forms put the section at index 0 and name it the primary section.
		return createReportPrinter(new ReportOptions(reportTitle), new AbstractSectionOptions[] { sectionOptions }, 0);
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportOptions  The {@link ReportOptions} describing the title of the Report.
	 * @param sectionOptions The options describing the components comprising the Report.
	 * 
	 * @return The newly created ReportPrinter.
	 */
	public static ReportPrinter createReportPrinter(ReportOptions reportOptions, AbstractSectionOptions sectionOptions)
			throws ReportException {
		return createReportPrinter(reportOptions, new AbstractSectionOptions[] { sectionOptions }, 0);
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportTitle         The title of the report.
	 * @param sectionOptions      The options describing the components comprising the Report.
	 * @param primarySectionIndex The array index of the {@link AbstractSectionOptions} in {@code sectionOptions} that
	 *                            describes the main content of the report
	 *                            (zero-based).
	 * 
	 * @return The newly created ReportPrinter.
	 */
	public static ReportPrinter createReportPrinter(String reportTitle, AbstractSectionOptions[] sectionOptions,
			int primarySectionIndex) throws ReportException {
		return createReportPrinter(new ReportOptions(reportTitle), sectionOptions, primarySectionIndex);
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportSpecification The options describing the components comprising the Report.
	 * 
	 * @return The newly created ReportPrinter.
	 */
	public static ReportPrinter createReportPrinter(ReportSpecification reportSpecification) throws ReportException {
		return createReportPrinter(reportSpecification.REPORT_OPTIONS, reportSpecification.SECTION_OPTIONS_LIST,
				reportSpecification.PRIMARY_SECTION_INDEX);
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportOptions       The {@link ReportOptions} describing the title of the Report.
	 * @param sectionOptionsList  The List of {@link AbstractSectionOptions} comprising the Report.
	 * @param primarySectionIndex The List index of the {@link AbstractSectionOptions} that describes the main content
	 *                            of the report (zero-based).
	 * 
	 * @return The newly created ReportPrinter.
	 */
	public static ReportPrinter createReportPrinter(ReportOptions reportOptions,
			ArrayList<AbstractSectionOptions> sectionOptionsList, int primarySectionIndex) throws ReportException {
		// An empty list gives an empty array, which then fails the index check, since any index is
		// at least length 0.
		return createReportPrinter(reportOptions, sectionOptionsList.toArray(new AbstractSectionOptions[0]),
				primarySectionIndex);
	}

	/**
	 * Creates the ReportPrinter to manage a {@link Printable} Report.
	 * 
	 * @param reportOptions       The {@link ReportOptions} describing the title of the Report.
	 * @param sectionOptions      The options describing the components comprising the Report.
	 * @param primarySectionIndex The array index of the {@link AbstractSectionOptions} in {@code sectionOptions} that
	 *                            describes the main content
	 *                            of the report (zero-based).
	 * @return The newly created ReportPrinter.
	 * @throws ReportException if an error occurs while building the various {@link JComponent}s comprising the report.
	 */
	public static ReportPrinter createReportPrinter(ReportOptions reportOptions,
			AbstractSectionOptions[] sectionOptions,
			int primarySectionIndex)
			throws ReportException {
		JComponent[] sectionComponents;
		int primaryComponentIndex;
		PrintRequestAttributeSet[] printAttributeSet;
		String message = null;

		// 1. Error Checking:

		// 1.1. Verify valid primarySectionIndex:

		if (primarySectionIndex >= sectionOptions.length) {
			message = new StringBuilder("Invalid Primary Section Index: ").append(primarySectionIndex)
					.append(".\nMust not exceed the index of the last section (").append(sectionOptions.length - 1)
					.append(").")
					.toString();
			throw new ReportException(reportOptions.REPORT_TITLE, message);
		}

		// A JpdfException from building is rewrapped so callers receive a ReportException carrying
		// the report title.
		try {
			// 2.1. Create the report section components:

			sectionComponents = buildSectionComponents(sectionOptions);
		} catch (JpdfException e) {
			throw new ReportException(reportOptions.REPORT_TITLE, "Report Printer creation failed.", e);
		}

		// Zero components across all sections produces the single empty-report placeholder
		// instead.
		if (sectionComponents.length > 0) {

			// 2.2. Populate the attribute set for each component:

			printAttributeSet = buildPrintAttributeSets(sectionOptions, sectionComponents);
		} else {
			// We have an "Empty report"...

			sectionComponents = new JComponent[] { reportOptions.buildEmptyReportComponent() };

			// With the default getter, this is the set given to the primary section's constructor,
			// so the empty-report attributes are added to it in place.
			final PrintRequestAttributeSet attributeSet = sectionOptions[primarySectionIndex]
					.getPrintAttributeSet();
			reportOptions.populateEmptyAttributeSet(attributeSet);

			// The placeholder sits at index 0, which findPrimaryComponentIndex then returns.
			printAttributeSet = new PrintRequestAttributeSet[] { attributeSet };
		}

		// 4. Find the primarySectionComponentIndex:

		primaryComponentIndex = findPrimaryComponentIndex(sectionOptions, sectionComponents, primarySectionIndex);

		// 5. Instantiate the Report Printer:

		return new ReportPrinter(reportOptions, sectionOptions, sectionComponents, primaryComponentIndex,
				printAttributeSet);
	}

	/**
	 * Returns an array of print attribute sets based on the report's {@link AbstractSectionOptions} array and the array
	 * of JComponents generated for the report. Each {@link JComponent} gets the {@link PrintRequestAttributeSet} it
	 * embeds (see {@link PrintAttributeSetGettable}) or the one supplied by its section's options.
	 * 
	 * @param sectionOptions   The options describing the components which will comprise the report.
	 * @param sectionComponent The array of JComponent that will comprise the report.
	 * 
	 * @return The array of {@code PrintRequestAttributeSet}s, one for each of the report's components.
	 */
	private static PrintRequestAttributeSet[] buildPrintAttributeSets(AbstractSectionOptions[] sectionOptions,
			JComponent[] sectionComponent) {
		AbstractSectionOptions allComponents = null;
		JComponent currentComponent = null;
		int componentsInSection = 0;
		int componentsFlattenedSoFar = 0;

		// One slot per flattened component, in the same order as sectionComponent.
		final PrintRequestAttributeSet[] printAttributeSets = new PrintRequestAttributeSet[sectionComponent.length];

		// Loop through the sections:

		for (int section = 0; section < sectionOptions.length; section++) {

			// Get all components in the current section:

			allComponents = sectionOptions[section];
			// Relies on each section's count matching what it appended. The counts must sum to
			// sectionComponent.length, or sets get paired with the wrong components.
			componentsInSection = allComponents.getComponentCount();

			// Get the attribute set for each component:

			for (int component = 0; component < componentsInSection; component++) {
				// For example, counts 3 and 2 map section 0 to indices 0 to 2 and section 1 to
				// indices 3 to 4.
				currentComponent = sectionComponent[componentsFlattenedSoFar];

				// A set embedded in the component takes precedence over the one its section
				// supplies.
				if (currentComponent instanceof PrintAttributeSetGettable) {

					// Some JComponent implementations embed the suggested print attribute set...

					printAttributeSets[componentsFlattenedSoFar] = ((PrintAttributeSetGettable) currentComponent)
							.getPrintAttributeSet();
				} else {
					printAttributeSets[componentsFlattenedSoFar] = allComponents.getPrintAttributeSet(currentComponent);
				}

				componentsFlattenedSoFar++;
			}
		}

		return printAttributeSets;
	}

	/**
	 * Creates the report's {@link JComponent}s based on the array of {@link AbstractSectionOptions} and then finally
	 * returns all section's components in a single array.
	 * 
	 * @param sectionOptions The options describing the report's sections.
	 * 
	 * @return Array of all components in the report.
	 * 
	 * @throws ReportSectionBuildException if an error occurs while trying to build any component.
	 */
	private static JComponent[] buildSectionComponents(AbstractSectionOptions[] sectionOptions)
			throws ReportSectionBuildException {
		AbstractSectionOptions allComponents = null;
		int addedComponentCount = 0;
		// The initial capacity assumes header, content and footer per section; the list grows if
		// sections add more.
		final ArrayList<JComponent> sectionComponents = new ArrayList<>(sectionOptions.length * 3);

		// Loop through the sections:

		for (int section = 0; section < sectionOptions.length; section++) {

			// Get all components in the current section:

			allComponents = sectionOptions[section];

			// Add the section's components to the shared list:

			try {
				// Sections append to one shared list in order, so the flattened order follows
				// sectionOptions. The returned count is stored as-is and must equal what was
				// actually appended.
				addedComponentCount = allComponents.addSectionComponents(sectionComponents);
			} catch (final JpdfException e) {
				final String message = new StringBuilder(
						"An error occured while building a Report Section (index=")
						.append(section).append(").").toString();

				throw new ReportSectionBuildException(allComponents, section, message, e);
			} catch (final Throwable t) {
				final String message = new StringBuilder(
						"An unexpected exception occured while building a Report Section (index=")
						.append(section).append(").").toString();
				throw new ReportSectionBuildException(allComponents, section, message, t);
			}

			// Communicate the added component count:
			allComponents.setComponentCount(addedComponentCount);
		}

		return sectionComponents.toArray(new JComponent[sectionComponents.size()]);
	}

	/**
	 * Returns the index, in the report's generated component array, of the main report content component. This value is
	 * meaningful to the ReportPrinter class and the print process.
	 * 
	 * @return The main report content component index.
	 */
	private static int findPrimaryComponentIndex(AbstractSectionOptions[] sectionOptions,
			JComponent[] sectionComponents,
			int primarySectionIndex) {
		int gaugedIndex = 0; // Index of the first component of the current section

		for (int section = 0; section < sectionOptions.length; section++) {

			// The scan starts at this section's first component but is not bounded by its count. A
			// section holding only decorations therefore yields the next content component of a
			// later section.
			if (section == primarySectionIndex) {

				// We want the first non-header/footer component in this section:

				for (int component = gaugedIndex; component < sectionComponents.length; component++)

					if (!(sectionComponents[component] instanceof ReportDecoration))
						return component;
			}

			// Advances to the first index of the next section using the counts stored during
			// building.
			gaugedIndex += sectionOptions[section].getComponentCount();
		}

		// No content component found:

		return 0;
	}

}
