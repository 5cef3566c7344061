/*
 * Picks a printer class for a Swing component by its type, wrapping the component itself rather
 * than a copy, and falls back to a generic printer for any other type.
 */
package jpdf.printer;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JTree;

//  CLASS TYPE:  Concrete Component Printer Builder Class

public class DefaultComponentPrinterBuilder implements ComponentPrinterBuilder
{

  public AbstractComponentPrinter buildComponentPrinter(JComponent component, String spoolName)
  {
    return buildNoCloneComponentPrinter(component, spoolName, 1);
  }
  
  
  public static AbstractComponentPrinter buildNoCloneComponentPrinter(JComponent component, String spoolName, int printingMode)
  {
    // Components already on screen are rejected with IllegalStateException, because the printer
    // works on the component directly instead of a clone.
    if (component.isShowing())
      throw new IllegalStateException("This method can only be used to create a Printer for a component created solely for printing purposes.  The component to be printed cannot be displayed on the screen.  This component is showing on the screen: " + component.getClass().getName());
    
    
    // JTextPane is tested before JEditorPane because it is a subclass of JEditorPane; in the other
    // order, text panes would get an EditorPanePrinter. For EditorPanePrinter, false and true mean
    // no clone is made and the pane is configured for printing; printingMode is used only by the
    // final fallback.
    if (component instanceof JTable)
      return new TableComponentPrinter((JTable) component, spoolName, false, true);
    
    else if (component instanceof JTree)
      return new TreeComponentPrinter((JTree) component, spoolName);
    
    else if (component instanceof JTextArea)
      return new TextAreaPrinter((JTextArea) component, spoolName, false, true);
    
    else if (component instanceof JTextPane)
      return new TextPanePrinter((JTextPane) component, spoolName, false, true);
    
    else if (component instanceof JEditorPane)
      return new EditorPanePrinter((JEditorPane) component, spoolName, false, true);
    
    else
      return new CloneableGenericComponentPrinter(component, spoolName, printingMode, false, true);
  }

}
