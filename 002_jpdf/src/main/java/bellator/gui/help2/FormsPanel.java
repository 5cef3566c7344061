/*
 * Builds a panel where the user picks one sample form from a combo box and previews it, with an
 * HTML help page filling the area below. The constructor fills the combo box with one FormItem per
 * form. Each item gives its label through toString and builds a new report only when asked. The
 * preview button reads the current selection, asks that item for a report and calls showPreview.
 * Any ReportException goes to PrintManager. The combo box field is the only state the button
 * shares with the panel.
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
import bellator.copyright.ShortFormTxReport;
import bellator.forms.ChemicalPickupReport;
import bellator.forms.EnrollmentReport;
import bellator.forms.InvoiceFormReport;
import bellator.forms.ParticipationFormDemo;
import bellator.forms.WorkOrderFormDemo;

public final class FormsPanel extends JPanel
{
  /**
   * Set once in the constructor and read by PreviewFormAction on each press, so the button always
   * acts on the current selection.
   */
  private JComboBox formSelectionComboBox = null;

  public FormsPanel()
  {
    super();
    super.setLayout( new BorderLayout());

    final BorderedPanel actionPanel = new BorderedPanel( false);
    actionPanel.add( new JLabel( "Form:"));
    // The first item added becomes the initial selection, as JComboBox selects its first element
    // when nothing was selected yet. This means a preview request finds an item even before the
    // user touches the list.
    final JComboBox combo = this.formSelectionComboBox = new JComboBox();
    combo.setMaximumRowCount( 15);
    combo.setOpaque( false);
    // The order of these addItem calls is the order shown in the drop-down; with six items and a
    // limit of 15 rows, the list opens without a scroll bar.
    combo.addItem( new ChemicalPickupFormItem());
    combo.addItem( new EmployeeEnrollmentFormItem());
    combo.addItem( new InvoiceFormItem());
    combo.addItem( new WorkOrderFormItem());
    combo.addItem( new CopyrightFormItem());
    combo.addItem( new ParticipationFormItem());
    actionPanel.add( combo);

    actionPanel.add( new PreviewFormAction());
    super.add( actionPanel, BorderLayout.NORTH);
    super.add( createHelpPane(), BorderLayout.CENTER);
  }

  /**
   * Loads the bundled Sample_Forms.html page into a read-only editor pane. If the page cannot be
   * read, it prints the error and calls DemoApplication.exitDemo.
   */
  private static JScrollPane createHelpPane()
  {
    JScrollPane scrollPane = null;
    final URL url = DemoApplication.getResourceUrl( "Sample_Forms.html");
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

    // Sets a fixed scroll step of 4, which replaces the step the editor pane would otherwise
    // supply.
    scrollPane.getVerticalScrollBar().setUnitIncrement( 4);

    return( scrollPane);
  }

  /**
   * Each implementation pairs a combo-box label (its toString) with a factory for the matching
   * form report.
   */
  interface FormItem
  {
    public DemoReport createForm();
  };

  /**
   * An inner, non-static class, so it can read formSelectionComboBox from the enclosing panel.
   */
  final class PreviewFormAction extends HoverIconButton
  {
    public PreviewFormAction()
    {
      super( IconRetriever.getPrintPreviewIcon(),
             "Preview Sample Form");
    }

    /**
     * Casts the selection back to FormItem, which holds because only FormItem objects are ever
     * added. It builds a fresh report on every press and opens its preview. A ReportException is
     * handed to PrintManager.handleException with true rather than being thrown further.
     */
    public final void actionPerformed( final ActionEvent event)
    {
      final FormItem item
        = (FormItem) formSelectionComboBox.getSelectedItem();

      try
      {
        final DemoReport form = item.createForm();

        form.showPreview();
      }
      catch( ReportException e)
      {
        PrintManager.handleException( e, true);
      } // End: catch - ReportException

    } // End: actionPerformed()

  } // End: class PreviewFormAction

  static final class ParticipationFormItem implements FormItem
  {
    /**
     * Private, so items are created only inside FormsPanel, one per combo-box entry.
     */
    private ParticipationFormItem()
    {
      super();
    }

    /**
     * Returns a new report instance on every call, so two previews never share one report object.
     */
    public final DemoReport createForm()
    {
      return( new ParticipationFormDemo());
    }

    @Override
    public final String toString()
    {
      // The default combo-box renderer shows this string as the entry's label.
      return( "MARLS Participation Form");
    }

  } // End: class ParticipationFormItem

  static final class CopyrightFormItem implements FormItem
  {
    private CopyrightFormItem()
    {
      super();
    }

    public final DemoReport createForm()
    {
      return( new ShortFormTxReport());
    }

    @Override
    public final String toString()
    {
      return( "Copyright Application Form");
    }

  } // End: class CopyrightFormItem

  static final class WorkOrderFormItem implements FormItem
  {
    private WorkOrderFormItem()
    {
      super();
    }

    public final DemoReport createForm()
    {
      return( new WorkOrderFormDemo());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Work Order Form");
    }

  } // End: class WorkOrderFormItem

  static final class InvoiceFormItem implements FormItem
  {
    private InvoiceFormItem()
    {
      super();
    }

    public final DemoReport createForm()
    {
      return( new InvoiceFormReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Invoice Form");
    }

  } // End: class InvoiceFormItem

  static final class EmployeeEnrollmentFormItem implements FormItem
  {
    private EmployeeEnrollmentFormItem()
    {
      super();
    }

    public final DemoReport createForm()
    {
      return( new EnrollmentReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Employee 401K Enrollment Form");
    }

  } // End: class EmployeeEnrollmentFormItem

  static final class ChemicalPickupFormItem implements FormItem
  {
    private ChemicalPickupFormItem()
    {
      super();
    }

    public final DemoReport createForm()
    {
      return( new ChemicalPickupReport());
    }

    @Override
    public final String toString()
    {
      return( "Acme - Chemical Pickup Request Form");
    }

  } // End: class ChemicalPickupFormItem

} // End: class FormsPanel
