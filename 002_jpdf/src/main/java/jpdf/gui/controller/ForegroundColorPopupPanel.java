package jpdf.gui.controller;

import java.awt.Color;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.ForegroundColor;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * A simple panel to control the foreground color via a pop-up
 * color panel.  Clients typically create an instance of this
 * object and add the reference to the desired window.
 */
public class ForegroundColorPopupPanel extends AbstractColorPopupPanel {





/**
 * Creates a ForegroundColorPopupPanel.
 *
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 * @param shortText <code>true</code> if this GUI object will
 *    display the short or long text label
 */
public ForegroundColorPopupPanel(boolean updateImmediately,
      boolean shortText) {

   // English labels; shortText picks "Color" over "Foreground Color".
   super((shortText ? "Color" : "Foreground Color"), updateImmediately,
      DEFAULT_FOREGROUND_COLOR_LIST, 0, 1);
}





/**
 * Creates a ForegroundColorPopupPanel.
 *
 * @param locale The locale to use for display
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 * @param shortText <code>true</code> if this GUI object will
 *    display the short or long text label
 */
public ForegroundColorPopupPanel(Locale locale, boolean updateImmediately,
      boolean shortText) {

   super((shortText ? ResourceAdministrator.getLocalizedString("color") :
      ResourceAdministrator.getLocalizedString("foregroundColor")),
      updateImmediately, DEFAULT_FOREGROUND_COLOR_LIST, 0, 1);
}





/**
 * Creates a ForegroundColorPopupPanel.
 *
 * @param title The title to use for this ForegroundColorPopupPanel
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public ForegroundColorPopupPanel(String title, boolean updateImmediately) {

   super(title, updateImmediately,
      DEFAULT_FOREGROUND_COLOR_LIST, 0, 1);
}










/**
 * Stores the holder, then loads an existing ForegroundColor into the popup. Without the attribute,
 * the popup keeps its current color.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();
   ForegroundColor fgColor = null;

   setPrintInfoHolder(info);

   // Look at the color attribute if it is present.
   if ((fgColor = (ForegroundColor) attrSet.get(ForegroundColor.class))
         != null) {

      final Color VALUE = fgColor.getValue();
      getColorPopupPanel().selectColor(VALUE, true);
   }

   initializeUpdatableContainer(info);
}





/**
 * Writes a new ForegroundColor only when none is set or the selection differs. Color.equals
 * compares the packed ARGB value, so a difference in alpha alone counts.
 */
public boolean updatePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet reqAttrSet = info.getAttributeSet();
   final Color COLOR = getColorPopupPanel().getSelectedColor();
   ForegroundColor fgColor = null;

   // Update the attribute as necessary.
   if ((fgColor = (ForegroundColor) reqAttrSet.get(ForegroundColor.class))
         == null || !COLOR.equals(fgColor.getValue())) {

      reqAttrSet.add(new ForegroundColor(COLOR));
   }

   updateUpdatableContainer(info);

   return true;
}

} // End class ForegroundColorPopupPanel.
