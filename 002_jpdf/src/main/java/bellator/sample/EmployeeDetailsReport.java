/*
 * Builds a report with one HTML section per employee. Each section is filled from that employee's
 * toHtml and shares the attribute set that DemoReport configured. The sections are then passed to
 * ReportFactory.
 */
package bellator.sample;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportOptions;
import jpdf.report.ReportPrinter;
import jpdf.report.text.HtmlSectionOptions;

import bellator.data.Employee;
import bellator.data.EmployeeData;

/** Employee Details Report.
 */
public final class EmployeeDetailsReport extends BrandedReport {
    public EmployeeDetailsReport() {
        super( "Employee Details" );
    }


    @Override
    public final ReportPrinter createPrinter() throws ReportException {
        final Employee[] employees = EmployeeData.createAllEmployees();

        // Assign each employee to its own section.
        final PrintRequestAttributeSet atts = printAttributes;
        // The array is sized to the employee list, so an empty list passes an empty section array
        // to the factory.
        final HtmlSectionOptions[] sectionOptions = new HtmlSectionOptions[ employees.length ];
        for ( int i = 0; i < sectionOptions.length; i++ ) {
            final String content = employees[i].toHtml();
            sectionOptions[i] = new HtmlSectionOptions( atts, content );

            sectionOptions[i].setSectionStartNewPageHeight( -91 );
        }

        // Create and return the report.
        final ReportOptions options = new ReportOptions( title, false );
        return ReportFactory.createReportPrinter( options, sectionOptions, 0 );
    }


    @Override
    protected final void configureAttributes( final PrintRequestAttributeSet atts ) {
        // Portrait with 0.4-inch margins. BrandedReport.configureReport then forces the top margin
        // to 0.3 inches, and the page header has no subtitle.
        final boolean landscape = false;
        final float margin = 0.4f; // inches
        configureReport( atts, title, landscape, margin );

        atts.add( buildPageHeader( title, null ) );
    }
}
