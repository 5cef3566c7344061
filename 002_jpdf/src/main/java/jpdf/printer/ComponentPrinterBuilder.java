package jpdf.printer;

import javax.swing.JComponent;

/**
 * Builds the printer of a component, for the list printers and pageables.
 */
public interface ComponentPrinterBuilder
{
  AbstractComponentPrinter buildComponentPrinter(JComponent component, String spoolName);
}
