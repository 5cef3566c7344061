/*
 * Builds a panel where the user picks one sample report from a combo box and previews it, above an
 * HTML help page. The constructor adds one ReportItem per report and adds one more item only when
 * the application runs in test mode. Each item labels itself through toString and creates a new
 * DemoReport on request. The preview button takes the current selection, builds its report, and
 * shows a preview. It passes a ReportException to PrintManager.
 */
package bellator.gui.help2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jpdf.manage.PrintManager;
import jpdf.report.ReportException;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.system.manage.IconRetriever;

import bellator.DemoApplication;
import bellator.report.DemoReport;
import bellator.energy.EnergyReport;
import bellator.report.libraries.LibraryRegionReport;
import bellator.sample.EmployeeDetailsReport;
import bellator.sample.IncomeStatementReport;
import bellator.sample.MailingLabelsReport;
import bellator.sample.NewProductSalesReport;
import bellator.sample.OrderDetailsReport;
import bellator.sample.QuarterlySalesReport;

public final class ReportsPanel extends JPanel
{
  /**
   * Assigned in the constructor and read by PreviewReportAction whenever the button is used.
   */
  private JComboBox reportSelectionComboBox = null;

  public ReportsPanel()
  {
    super();
    super.setLayout( new BorderLayout());

    final BorderedPanel actionPanel = new BorderedPanel( false);
    actionPanel.add( new JLabel( "Report:"));
    final JComboBox combo = this.reportSelectionComboBox = new JComboBox();
    // Up to 15 rows show without scrolling. The list holds seven items normally and eight in test
    // mode.
    combo.setMaximumRowCount( 15);
    combo.setOpaque( false);
    // The first item added becomes the selected one, so the preview button has an item to act on
    // from the start.
    combo.addItem( new IncomeStatementReportItem());
    combo.addItem( new CustomerOrderReportItem());
    combo.addItem( new EmployeeDetailsReportItem());
    combo.addItem( new MailingLabelsReportItem());
    combo.addItem( new NewProductSalesReportItem());
    combo.addItem( new QuarterlySalesReportItem());
    combo.addItem( new LibrariesReportItem());

    // Read once when the panel is built, so a later change in test mode does not add or remove the
    // extra entry.
    final boolean isInTestMode = DemoApplication.isInTestMode();

    if (isInTestMode)
    {
      // the energy report is only offered in test mode
      combo.addItem( new QuarterlyEnergyReportItem());
    }

    // Added after the items so that the test-mode entry, when present, sits at the end of the
    // list.
    actionPanel.add( combo);

    actionPanel.add( new PreviewReportAction());
    super.add( actionPanel, BorderLayout.NORTH);
    super.add( createHelpPane(), BorderLayout.CENTER);
  }

  /**
   * Same as the forms panel but reads Sample_Reports.html. On an IOException it prints the error
   * and calls DemoApplication.exitDemo.
   */
  private static JScrollPane createHelpPane()
  {
    JScrollPane scrollPane = null;
    final URL url = DemoApplication.getResourceUrl( "Sample_Reports.html");
    JEditorPane editorPane = null;

    try
    {
      editorPane = new JEditorPane( url);
      editorPane.setEditable( false);
      scrollPane = new JScrollPane( editorPane);
    }
    catch( IOException e)
    {
      System.out.println( "\n**** ERROR: " + e);
      DemoApplication.exitDemo();
    }

    // A fixed step of 4 takes the place of the editor pane's own scroll step.
    scrollPane.getVerticalScrollBar().setUnitIncrement( 4);

    return( scrollPane);
  }

  /**
   * Each implementation supplies the combo label through toString and a factory for its report.
   */
  interface ReportItem
  {
    public DemoReport createReport();
  };

  /**
   * Non-static inner class so it can reach reportSelectionComboBox of the enclosing panel.
   */
  final class PreviewReportAction extends HoverIconButton
  {
    public PreviewReportAction()
    {
      super( IconRetriever.getPrintPreviewIcon(),
             "Preview Sample Report");
    }

    /**
     * The cast is valid because only ReportItem objects are added to the combo box. A fresh report
     * is created on each call and previewed at once. A ReportException is handed to
     * PrintManager.handleException with true.
     */
    public final void actionPerformed( final ActionEvent event)
    {
      final ReportItem item
        = (ReportItem) reportSelectionComboBox.getSelectedItem();

      try
      {
        final DemoReport report = item.createReport();

        report.showPreview();
      }
      catch( ReportException e)
      {
        PrintManager.handleException( e, true);
      } // End: catch - ReportException

    } // End: actionPerformed()

  } // End: class PreviewReportAction

  /**
   * Only added when DemoApplication.isInTestMode() is true while the panel is being built.
   */
  static final class QuarterlyEnergyReportItem implements ReportItem
  {
    /**
     * Private constructors keep item creation inside ReportsPanel.
     */
    private QuarterlyEnergyReportItem()
    {
      super();
    }

    /**
     * Builds a new report each time, so repeated previews do not reuse state.
     */
    public final DemoReport createReport()
    {
      return( new EnergyReport());
    }

    @Override
    public final String toString()
    {
      // The label the combo box shows for this entry.
      return( "Quarterly Energy Report");
    }

  } // End: class QuarterlyEnergyReportItem

  static final class LibrariesReportItem implements ReportItem
  {
    private LibrariesReportItem()
    {
      super();
    }

    /**
     * Like every item here, returns a new instance per call rather than a cached one.
     */
    public final DemoReport createReport()
    {
      return( new LibraryRegionReport());
    }

    @Override
    public final String toString()
    {
      return( "Massachusetts Public Libraries Report");
    }

  } // End: class LibrariesReportItem

  static final class QuarterlySalesReportItem implements ReportItem
  {
    private QuarterlySalesReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      return( new QuarterlySalesReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Quarterly Employee Sales Report");
    }

  } // End: class QuarterlySalesReportItem

  static final class NewProductSalesReportItem implements ReportItem
  {
    private NewProductSalesReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      return( new NewProductSalesReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - New Product Sales Report");
    }

  } // End: class NewProductSalesReportItem

  static final class MailingLabelsReportItem implements ReportItem
  {
    private MailingLabelsReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      return( new MailingLabelsReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Mailing Labels Report");
    }

  } // End: class MailingLabelsReportItem

  static final class EmployeeDetailsReportItem implements ReportItem
  {
    private EmployeeDetailsReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      return( new EmployeeDetailsReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Employee Details Report");
    }

  } // End: class EmployeeDetailsReportItem

  static final class CustomerOrderReportItem implements ReportItem
  {
    private CustomerOrderReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      // This entry's label speaks of customer orders, and the report it builds is
      // OrderDetailsReport.
      return( new OrderDetailsReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Customer Order Details Report");
    }

  } // End: class CustomerOrderReportItem

  static final class IncomeStatementReportItem implements ReportItem
  {
    private IncomeStatementReportItem()
    {
      super();
    }

    public final DemoReport createReport()
    {
      return( new IncomeStatementReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Consolidated Income Statement");
    }

  } // End: class IncomeStatementReportItem

} // End: class ReportsPanel
