/*
 * Prints two component sections in order: the enrollment form panel, then the instructions page
 * built by the no-argument ChemicalPickupFormPanel constructor.
 */
package bellator.forms;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.form.FormBuildException;

public final class EnrollmentReport extends FormReportBase {
    public EnrollmentReport() {
        super("401K Plan Enrollment Form");
    }

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        ComponentSectionOptions enrollmentSection, chemicalTwoSection;
        // Both panels are built before the printer is created. A FormBuildException from either
        // one stops the report with a ReportException carrying its title.
        try {
            enrollmentSection = new ComponentSectionOptions(
                    printAttributes,
                    new Enrollment401kForm(1)
            );
            chemicalTwoSection = new ComponentSectionOptions(
                    printAttributes,
                    new ChemicalPickupFormPanel()
            );
        } catch (FormBuildException fbe) {
            throw new ReportException(title, "Error building form panel.", fbe);
        }

        return ReportFactory.createReportPrinter(
                title,
                new AbstractSectionOptions[] { enrollmentSection, chemicalTwoSection },
                0
        );
    }
}
