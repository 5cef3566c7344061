/*
 * Produces a one-section printer for a work order form, building a new WorkOrderFormPanel for
 * number FM-1539 on every createPrinter call.
 */
package bellator.forms;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ComponentSectionOptions;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportPrinter;
import jpdf.report.form.FormBuildException;

public final class WorkOrderFormDemo extends FormReportBase {
  public WorkOrderFormDemo() { super("Work Order Form"); }
  @Override
  public final ReportPrinter createPrinter() throws ReportException {
    AbstractSectionOptions[] optArr;
    WorkOrderFormPanel       form;

    optArr = new AbstractSectionOptions[1];

    // A FormBuildException from building the panel is rethrown as a ReportException carrying the
    // report title, so callers only handle ReportException.
    try {
      form = new WorkOrderFormPanel("FM-1539");
    } catch (FormBuildException e) {
      throw new ReportException(title, "Error building form panel.", e);
    }
    optArr[0] = new ComponentSectionOptions(printAttributes, form);

    return ReportFactory.createReportPrinter(title, optArr, 0);
  }
}
