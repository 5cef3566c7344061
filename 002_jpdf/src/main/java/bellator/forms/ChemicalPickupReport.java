/*
 * Prints a single component section holding a pickup request form built for a fixed request
 * number.
 */
package bellator.forms;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.form.FormBuildException;

public final class ChemicalPickupReport extends FormReportBase {
    public ChemicalPickupReport() {
        super("Chemical Pickup Request Form");
    }

    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        ChemicalPickupFormPanel t1Panel;

        try {
            t1Panel = new ChemicalPickupFormPanel("CP-0709");
        } catch (FormBuildException fbe) {
            // A failed form build is rethrown as a ReportException that carries the report title
            // and the original exception as its cause.
            throw new ReportException(title, "Error building form panel.", fbe);
        }

        AbstractSectionOptions[] sectionOptions = {
                new ComponentSectionOptions(this.printAttributes, t1Panel)
        };
        return ReportFactory.createReportPrinter(title, sectionOptions, 0);
    }
}
