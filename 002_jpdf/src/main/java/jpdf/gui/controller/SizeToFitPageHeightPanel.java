package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.SizeToFitPageHeight;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Provide a check box panel for vertical size selection
 */
public class SizeToFitPageHeightPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /**
    * Check box panel for SizeToFitPageHeight, with TRUE or FALSE written to the print request.
    */
   public SizeToFitPageHeightPanel(boolean selected) {
      this("Fit Page Height", selected, BorderLayout.CENTER);
   }

   public SizeToFitPageHeightPanel(Locale l, boolean selected) {
      // The locale argument is not used; only the resource string lookup decides the title.
      this(ResourceAdministrator.getLocalizedString("size.fitPageHeight"), selected, BorderLayout.CENTER);
   }

   public SizeToFitPageHeightPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   public SizeToFitPageHeightPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, SizeToFitPageHeight.getDefaultValue()), position);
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
      SizeToFitPageHeight sizeToFitPageHeight = (SizeToFitPageHeight) printAttributeSet.get(SizeToFitPageHeight.class);
      // An absent attribute leaves the check box as constructed, with no reset to the default.
      if (sizeToFitPageHeight != null) {
         getControlCheckBox().setSelected(sizeToFitPageHeight.equals(SizeToFitPageHeight.TRUE));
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
      // handle SizeToFitPageHeight
      printAttributeSet.add(getControlCheckBox().isSelected() ? SizeToFitPageHeight.TRUE : SizeToFitPageHeight.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
