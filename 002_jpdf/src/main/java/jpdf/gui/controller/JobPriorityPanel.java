/*
 * Shows a labelled spinner for the print job priority and keeps it in step with the JobPriority
 * entry of the shared attribute set. initializePrintOptions loads the spinner from the set and
 * registers the panel with the print service setter. After that, each printer selection calls
 * selectedPrintService, which enables or disables the spinner and its label by whether that
 * printer supports JobPriority. updatePrintOptions then relies on that enabled state: when enabled
 * it writes the spinner value into the set, and when disabled it removes any JobPriority.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobPriority;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;
import priritec.gui.layout.RowLayout;

/**
 * Panel with spinner to set desired job priority.
 *
 */
public class JobPriorityPanel extends AbstractNumericSpinnerPanel
  implements PrintServiceSelectionObserver
{
  public JobPriorityPanel(
    boolean OptionEnabled, String position)
  {
    this(null,
      "Priority",
      OptionEnabled, position);
  }

  public JobPriorityPanel(Locale locale,
    boolean OptionEnabled, String position)
  {
    this(locale,
      ResourceAdministrator.getLocalizedString("label.priority"),
      OptionEnabled, position);
  }

  public JobPriorityPanel(String title,
    boolean OptionEnabled, String position)
  {
    this(null, title, OptionEnabled, position);
  }

  public JobPriorityPanel(Locale locale,
    String title,
    boolean OptionEnabled, String position)
  {
    super(title, OptionEnabled);

    this.setLayout(new BorderLayout(7, 7));

    // initialize spinner
    DeltaSpinner spinner = createNumericSpinner(1, 1, 100, 1);

    // initialize panel with spinner and its label
    JPanel rowPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 4));
    rowPanel.add(createSpinnerLabel(title, spinner));
    rowPanel.add(spinner);

    this.add(rowPanel, position);
  }

  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // set spinner value according to attribute
    JobPriority jpAtr = (JobPriority) as.get(JobPriority.class);
    // With no JobPriority in the set, the spinner keeps the value it was created with.
    if ( jpAtr != null )
    {
      int value = jpAtr.getValue();
      getNumericSpinner().setValue(value);
    }

    // printer selection provides attribute properties
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }

  @Override
  public void selectedPrintService(PrintInfoHolder printInfoHolder)
  {
    // query printer attribute set properties
    PrintService ps = printInfoHolder.getSelectedPrintService();

    // Disabling here is what makes updatePrintOptions drop the attribute instead of writing it, so
    // a printer without JobPriority support never receives one from this panel.
    boolean enabled =
      ps.isAttributeCategorySupported(JobPriority.class);
    getNumericSpinner().setEnabled(enabled);
    getSpinnerLabel().setEnabled(enabled);
  }

  @Override
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    DeltaSpinner spinner = getNumericSpinner();

    if ( spinner.isEnabled() )
    {
      int value = ((Integer) spinner.getValue()).intValue();

      // JobPriority accepts only 1 to 100, matching the bounds 1 and 100 given to the spinner at
      // construction; a value outside that range would make this constructor throw
      // IllegalArgumentException.
      JobPriority newPriority = new JobPriority(value);

          JobPriority oldPriority = (JobPriority) as.get(JobPriority.class);

          // equals is false when no JobPriority is present, so the value is added in that case.
          // add replaces an existing JobPriority, and an unchanged value leaves the set as it is.
          if ( ! newPriority.equals(oldPriority) )
          {
            // add new attribute
            as.add(newPriority);
          }
    }
    else
    {
      // printing service does not support change of job priority
      as.remove(JobPriority.class);
    }

    return true;
  }

}
