package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.HighlightSelections;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * A simple checkbox to control the setting of a
 * <code>HighlightSelections</code> attribute.
 */
public class HighlightSelectionsPanel extends AbstractImmediateUpdateCheckBoxPanel {





/**
 * Creates a HighlightSelectionsPanel.
 *
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions()</code> method to set the print options.
 */
public HighlightSelectionsPanel(boolean updateImmediately) {

   // The checkbox is placed in the center by default.
   this("Highlight Selections", updateImmediately, BorderLayout.CENTER);
}





/**
 * Creates a HighlightSelectionsPanel.
 *
 * @param locale The locale to use for display
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions()</code> method to set the print options.
 */
public HighlightSelectionsPanel(Locale locale, boolean updateImmediately) {

   this(ResourceAdministrator.getLocalizedString("highlightSelections"),
      updateImmediately, BorderLayout.CENTER);
}





/**
 * Creates a HighlightSelectionsPanel.
 *
 * @param title The title to use for this HighlightSelectionsPanel
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions()</code> method to set the print options.
 */
public HighlightSelectionsPanel(String title, boolean updateImmediately) {

   this(title, updateImmediately, BorderLayout.CENTER);
}





/**
 * Creates a HighlightSelectionsPanel.
 *
 * @param title The title to use for this HighlightSelectionsPanel
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions()</code> method to set the print options.
 * @param position The border layout position at which to place the
 *    checkbox and label
 */
public HighlightSelectionsPanel(String title, boolean updateImmediately,
      String position) {

   super(title);

   @SuppressWarnings("all")
   HighlightSelectionsPanel localRef = this;
   // 7-pixel horizontal and vertical gaps between border regions.
   localRef.setLayout(new BorderLayout(7, 7));

   // The checkbox starts at the attribute's default value until initializePrintOptions applies a
   // stored attribute.
   localRef.add(localRef.createControlCheckBox(title,
      updateImmediately, HighlightSelections.getDefaultValue()), position);
}










/**
 * Stores the holder, then syncs the checkbox with an existing attribute. Without one, the checkbox
 * keeps its current state.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();
   HighlightSelections highlightSelections = null;

   setPrintInfoHolder(info);

   // Look at the attribute if it is present.
   if ((highlightSelections = (HighlightSelections) attrSet.get(HighlightSelections.class)) != null) {

      // Checked only when the attribute equals TRUE; any other value unchecks it.
      getControlCheckBox().setSelected(highlightSelections.equals(
         HighlightSelections.TRUE));
   }

   initializeUpdatableContainer(info);
}





public boolean updatePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet reqAttrSet = info.getAttributeSet();

   // Writes the attribute on every call, even when it is unchanged, replacing any earlier one.
   reqAttrSet.add((getControlCheckBox().isSelected() ?
      HighlightSelections.TRUE : HighlightSelections.FALSE));

   updateUpdatableContainer(info);

   return true;
}

} // End class HighlightSelectionsPanel.
