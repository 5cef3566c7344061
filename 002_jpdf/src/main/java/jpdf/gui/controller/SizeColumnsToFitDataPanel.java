package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.SizeColumnsToFitData;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Check box panel that writes SizeColumnsToFitData as TRUE or FALSE into the print request.
 */
public class SizeColumnsToFitDataPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /** 
    * Construct a SizeColumnsToFitDataPanel object.
    */
   public SizeColumnsToFitDataPanel(boolean selected) {
      this("Size Columns To Fit Data", selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SizeColumnsToFitDataPanel object.
    */
   public SizeColumnsToFitDataPanel(Locale l, boolean selected) {
      // The locale argument is ignored; the title always comes from the resource string.
      this(ResourceAdministrator.getLocalizedString("sizeColumnsToFitData"), selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SizeColumnsToFitDataPanel object.
    */
   public SizeColumnsToFitDataPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   /** 
    * Construct a SizeColumnsToFitDataPanel object.
    */
   public SizeColumnsToFitDataPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, SizeColumnsToFitData.getDefaultValue()), position);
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
      SizeColumnsToFitData sizeColumnsToFitData  = (SizeColumnsToFitData) printAttributeSet.get(SizeColumnsToFitData.class);
      // When the set has no value, the check box keeps the state it was constructed with.
      if (sizeColumnsToFitData  != null) {
         getControlCheckBox().setSelected(sizeColumnsToFitData.equals(SizeColumnsToFitData.TRUE));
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
      // handle SizeColumnsToFitData
      printAttributeSet.add(getControlCheckBox().isSelected() ? SizeColumnsToFitData.TRUE : SizeColumnsToFitData.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
