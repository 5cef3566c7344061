package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.SplitColumns;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that writes SplitColumns as TRUE or FALSE into the print request.
 */
public class SplitColumnsPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /** 
    * Construct a SplitColumnsPanel object.
    */
   public SplitColumnsPanel(boolean selected) {
      this("Split Columns", selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SplitColumnsPanel object.
    */
   public SplitColumnsPanel(Locale l, boolean selected) {
      // The locale argument is ignored; the title comes from the resource string.
      this(ResourceAdministrator.getLocalizedString("splitColumns"), selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SplitColumnsPanel object.
    */
   public SplitColumnsPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SplitColumnsPanel object.
    */
   public SplitColumnsPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, SplitColumns.getDefaultValue()), position);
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
      SplitColumns splitColumns  = (SplitColumns) printAttributeSet.get(SplitColumns.class);
      // If the set holds no SplitColumns value, the check box is left as constructed.
      if (splitColumns  != null) {
         getControlCheckBox().setSelected(splitColumns.equals(SplitColumns.TRUE));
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
      // handle SplitColumns
      printAttributeSet.add(getControlCheckBox().isSelected() ? SplitColumns.TRUE : SplitColumns.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
