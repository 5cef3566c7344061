package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.TableGridHorizontal;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that writes TableGridHorizontal as TRUE or FALSE into the print request.
 */
public class TableGridHorizontalPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /** 
    * Construct a TableGridHorizontalPanel object.
    */
   public TableGridHorizontalPanel(boolean selected) {
      this("Horizontal Grid Lines", selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridHorizontalPanel object.
    */
   public TableGridHorizontalPanel(Locale l, boolean selected) {
      // The locale argument is ignored; only the resource string decides the title.
      this(ResourceAdministrator.getLocalizedString("gridHorizontal"), selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridHorizontalPanel object.
    */
   public TableGridHorizontalPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridHorizontalPanel object.
    */
   public TableGridHorizontalPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, TableGridHorizontal.getDefaultValue()), position);
   }

   /**
    * Initialize the print options control for this section from the print 
    * information holder.
    * @param printInfoHolder Current status of print selections
    */ 
   public void initializePrintOptions(PrintInfoHolder printInfoHolder) {

      PrintRequestAttributeSet printAttributeSet = printInfoHolder.getAttributeSet();
      // For updatable containers - keep a copy of the holder
      setPrintInfoHolder(printInfoHolder);
      // Setup up current value print option control
      TableGridHorizontal tableGridHorizontal  = (TableGridHorizontal) printAttributeSet.get(TableGridHorizontal.class);
      // With no stored value, the check box keeps whatever state the constructor gave it.
      if (tableGridHorizontal  != null) {
         getControlCheckBox().setSelected(tableGridHorizontal.equals(TableGridHorizontal.TRUE));
      }
      // Initialize any updatable container for the new holder
      initializeUpdatableContainer(printInfoHolder);
   }

   /**
    * Called when the print option dialog panel OK button is selected. Updates the
    * attribute set contained in current print information holder according to user
    * choices in this dialog panel.
    * @param printInfoHolder Current status of print selections
    * @returns true if successful update (should be since check box for control)
    */ 
   public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {

      PrintRequestAttributeSet printAttributeSet = printInfoHolder.getAttributeSet();
      // handle TableGridHorizontal
      printAttributeSet.add(getControlCheckBox().isSelected() ? TableGridHorizontal.TRUE : TableGridHorizontal.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
