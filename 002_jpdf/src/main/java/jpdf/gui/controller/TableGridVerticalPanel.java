package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.TableGridVertical;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that writes TableGridVertical as TRUE or FALSE into the print request.
 */
public class TableGridVerticalPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /** 
    * Construct a TableGridVerticalPanel object.
    */
   public TableGridVerticalPanel(boolean selected) {
      this("Vertical Grid Lines", selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridVerticalPanel object.
    */
   public TableGridVerticalPanel(Locale l, boolean selected) {
      // The locale argument is ignored; the title is taken from the resource string.
      this(ResourceAdministrator.getLocalizedString("gridVertical"), selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridVerticalPanel object.
    */
   public TableGridVerticalPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a TableGridVerticalPanel object.
    */
   public TableGridVerticalPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, TableGridVertical.getDefaultValue()), position);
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
      TableGridVertical tableGridVertical  = (TableGridVertical) printAttributeSet.get(TableGridVertical.class);
      // An absent value leaves the check box in its constructed state rather than resetting it.
      if (tableGridVertical  != null) {
         getControlCheckBox().setSelected(tableGridVertical.equals(TableGridVertical.TRUE));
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
      // handle TableGridVertical
      printAttributeSet.add(getControlCheckBox().isSelected() ? TableGridVertical.TRUE : TableGridVertical.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
