package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.SizeToFitPageWidth;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Provide a check box panel for horizontal size selection
 */
public class SizeToFitPageWidthPanel extends AbstractImmediateUpdateCheckBoxPanel {

   /**
    * Check box panel for SizeToFitPageWidth, with TRUE or FALSE written to the print request.
    */
   public SizeToFitPageWidthPanel(boolean selected) {
      this("Fit Page Width", selected, BorderLayout.CENTER);
   }

   public SizeToFitPageWidthPanel(Locale l, boolean selected) {
      // The locale argument is not used; the title is looked up by resource key only.
      this(ResourceAdministrator.getLocalizedString("size.fitPageWidth"), selected, BorderLayout.CENTER);
   }

   public SizeToFitPageWidthPanel(String title, boolean selected) {
      this(title, selected, BorderLayout.CENTER);
   }

   public SizeToFitPageWidthPanel(String title, boolean selected, String position) {

      super(title);
      setLayout(new BorderLayout(7, 7));
      add(createControlCheckBox(title, selected, SizeToFitPageWidth.getDefaultValue()), position);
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
      SizeToFitPageWidth sizeToFitPageWidth = (SizeToFitPageWidth) printAttributeSet.get(SizeToFitPageWidth.class);
      // No stored value means the check box keeps its constructed state.
      if (sizeToFitPageWidth != null) {
         getControlCheckBox().setSelected(sizeToFitPageWidth.equals(SizeToFitPageWidth.TRUE));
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
      // handle SizeToFitPageWidth
      printAttributeSet.add(getControlCheckBox().isSelected() ? SizeToFitPageWidth.TRUE : SizeToFitPageWidth.FALSE);
      // possibly update others as a result
      updateUpdatableContainer(printInfoHolder);
      return true;
   }
}
