package bellator.forms;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import bellator.data.ReportSection;
import bellator.data.SampleData;

/**
 * Report that prints the invoice form.
 */
public final class InvoiceFormReport extends FormReportBase {

  public InvoiceFormReport() {
    super("Invoice Form");
  }

  /**
   * Create the report printer
   */
  @Override
  public final ReportPrinter  createPrinter() throws ReportException {
    // Create array of print options
    AbstractSectionOptions[] section = new AbstractSectionOptions[1];
    // The report has one section: the invoice panel for a single sample order, printed with the
    // inherited printAttributes.
    ReportSection dataSource = SampleData.createOrder("AC-123-9999");
    InvoicePanel formPanel = new InvoicePanel(dataSource);
    section[0] = new ComponentSectionOptions(printAttributes, formPanel);

    // Create report printer
    return ReportFactory.createReportPrinter(title, section, 0);
  }
}
