/*
 * Prints a body component together with an optional header and footer, or any component array, as
 * one list through the base class. The components become one printer each, all named with the same
 * spool name, and are passed on with per-component attribute sets, fixed gaps and the index of the
 * body component. The convenience constructors differ only in how they build those arrays, and all
 * end in the last constructor, which uses a DefaultComponentPrinterBuilder unless one is given.
 * customizePrintDialog leaves dialogs unchanged.
 */
package jpdf.printer;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.gui.dialog.PrintDialogCustomizer;

//  CLASS TYPE:  Concrete Printer Class

public class ComponentListPrinter extends AbstractComponentListPrinter implements PrintDialogCustomizer
{
  
  //---------------------------------------------------------------------------
  //  Constructors
  //---------------------------------------------------------------------------
  
  public ComponentListPrinter(JComponent bodyComponent, JComponent headerComponent, JComponent footerComponent, String spoolName, PrintRequestAttributeSet attributeSet)
  {
    // The body sits at index 1 when a header is present and at index 0 otherwise, matching the
    // order buildComponentArray uses; the gap defaults to 0.
    this(buildComponentArray(headerComponent, bodyComponent, footerComponent), (headerComponent == null) ? 0 : 1, spoolName, attributeSet, 0);
  }
  
  
  public ComponentListPrinter(JComponent bodyComponent, JComponent headerComponent, JComponent footerComponent, String spoolName, PrintRequestAttributeSet attributeSet, int fixedGap)
  {
    this(buildComponentArray(headerComponent, bodyComponent, footerComponent), (headerComponent == null) ? 0 : 1, spoolName, attributeSet, fixedGap);
  }
  
  
  public ComponentListPrinter(JComponent[] componentArray, int bodyIndex, String spoolName, PrintRequestAttributeSet attributeSet, int fixedGap)
  {
    // The single attribute set and gap go through buildAttributeSetArray and buildGapArray to get
    // the array forms the full constructor takes.
    this(componentArray, bodyIndex, spoolName, buildAttributeSetArray(attributeSet, componentArray.length), buildGapArray(componentArray, fixedGap), new DefaultComponentPrinterBuilder());
  }
  
  
  public ComponentListPrinter(JComponent[] componentArray, int bodyIndex, String spoolName, PrintRequestAttributeSet[] attributeSetArray, int fixedGap)
  {
    this(componentArray, bodyIndex, spoolName, attributeSetArray, buildGapArray(componentArray, fixedGap), new DefaultComponentPrinterBuilder());
  }
  
  
  public ComponentListPrinter(JComponent[] componentArray, int bodyIndex, String spoolName, PrintRequestAttributeSet[] attributeSetArray, int[] fixedGapArray)
  {
    this(componentArray, bodyIndex, spoolName, attributeSetArray, fixedGapArray, new DefaultComponentPrinterBuilder());
  }
  
  
  public ComponentListPrinter(JComponent[] componentArray, int bodyIndex, String spoolName, PrintRequestAttributeSet[] attributeSetArray, int[] fixedGapArray, ComponentPrinterBuilder builder)
  {
    // Printers are built inside the super call, since no statement may come before it; every
    // printer receives the spool name rather than a per-component title.
    super(buildPrinters(componentArray, spoolName, builder), attributeSetArray, spoolName, fixedGapArray, bodyIndex);
  }
  
  
  /**
   * Lets the list adjust the print dialogs shown for it. A plain component list shows every
   * control.
   */
  public void customizePrintDialog(AbstractPrintDialog printDialog)
  {
  }
  
  
  //---------------------------------------------------------------------------
  //  Helper methods
  //---------------------------------------------------------------------------
  
  private static JComponent[] buildComponentArray(JComponent headerComponent, JComponent bodyComponent, JComponent footerComponent)
  {
    // The body is required and at least one of header and footer must be given, so the array holds
    // two or three components.
    if (bodyComponent == null)
      throw new IllegalArgumentException("The Primary Component cannot be null.");
    
    if (headerComponent == null && footerComponent == null)
      throw new IllegalArgumentException("The Header Component and Footer Component cannot both be null.");
    
    
    // Order is header, body, footer with absent parts dropped: a null header and a present footer
    // give [body, footer]; both present give [header, body, footer].
    JComponent[] componentArray = new JComponent[ (headerComponent != null && footerComponent != null) ? 3 : 2 ];
    int index = 0;
    
    if (headerComponent != null)
    {
      componentArray[index] = headerComponent;
      index++;
    }
    
    componentArray[index] = bodyComponent;
    index++;
    
    if (footerComponent != null) componentArray[index] = footerComponent;
    
    return componentArray;
  }
  
  
  /**
   * A component that implements ComponentPrinterBuilder builds its own printer; all others use the
   * supplied builder.
   */
  private static AbstractComponentPrinter[] buildPrinters(JComponent[] componentArray, String spoolName, ComponentPrinterBuilder builder)
  {
    AbstractComponentPrinter[] printerArray = new AbstractComponentPrinter[componentArray.length];
    
    for(int index = 0; index < componentArray.length; index++)
    {
      if (componentArray[index] instanceof ComponentPrinterBuilder)
        printerArray[index] = ((ComponentPrinterBuilder) componentArray[index]).buildComponentPrinter(componentArray[index], spoolName);
      else
        printerArray[index] = builder.buildComponentPrinter(componentArray[index], spoolName);
    }
    
    return printerArray;
  }
  
  
}
