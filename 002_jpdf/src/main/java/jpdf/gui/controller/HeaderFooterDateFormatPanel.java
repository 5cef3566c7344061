package jpdf.gui.controller;

import java.text.DateFormat;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JRadioButton;

import jpdf.attribute.HeaderFooterDateFormat;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * A collection of mutually-exclusive radio buttons that represent a choice of
 * available date formats.
 */
public class HeaderFooterDateFormatPanel extends AbstractDateTimeFormatPanel {









/**
 * Creates a basic HeaderFooterDateFormatPanel.
 *
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForToday <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code>
 *    if the first option is to not print the date/time.
 */
public HeaderFooterDateFormatPanel(boolean updateImmediately,
      boolean showPreviewForToday) {

   // null locale with an English title.
   super(null, "Date", updateImmediately, showPreviewForToday);
}





/**
 * Creates a basic HeaderFooterDateFormatPanel.
 *
 * @param locale The <code>Locale</code> to use for display
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForToday <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code>
 *    if the first option is to not print the date/time.
 */
public HeaderFooterDateFormatPanel(Locale locale, boolean updateImmediately,
      boolean showPreviewForToday) {

   super(locale, ResourceAdministrator.getLocalizedString("date"),
      updateImmediately, showPreviewForToday);
}





/**
 * Creates a basic HeaderFooterDateFormatPanel.
 *
 * @param title The title to use for this HeaderFooterDateFormatPanel
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForToday <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code>
 *    if the first option is to not print the date/time.
 */
public HeaderFooterDateFormatPanel(String title, boolean updateImmediately,
      boolean showPreviewForToday) {

   super(null, title, updateImmediately, showPreviewForToday);
}





/**
 * Creates a basic HeaderFooterDateFormatPanel.
 *
 * @param locale The <code>Locale</code> to use for display
 * @param title The title to use for this HeaderFooterDateFormatPanel
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForToday <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code>
 *    if the first option is to not print the date/time.
 */
public HeaderFooterDateFormatPanel(Locale locale, String title,
      boolean updateImmediately, boolean showPreviewForToday) {

   super(locale, title, updateImmediately, showPreviewForToday);
}










/**
 * The attribute's value is used directly as a button index, so it must lie within the button list.
 * The button order must therefore match the attribute values. Without the attribute, both the
 * selection and the display label are left as they are.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();
   HeaderFooterDateFormat dateFormat = null;
   JRadioButton[] radioButtons = null;
   int radioButtonIndex = 0;

   if ((dateFormat = (HeaderFooterDateFormat) attrSet.get(
         HeaderFooterDateFormat.class)) != null) {

      radioButtonIndex = dateFormat.getValue();
      (radioButtons = getButtonList())[radioButtonIndex].setSelected(true);

      // Show the selected date style in the display label.
      updateDisplayLabel(getDateTimeFormat(dateFormat.getDateTimeStyle()));
   }

   initializeUpdatableContainer(info);
}





/**
 * Turns the selected button's index back into the attribute, the reverse of
 * initializePrintOptions. It is added on every call and replaces any earlier one.
 */
public boolean updatePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet reqAttrSet = info.getAttributeSet();
   final int SELECTED_INDEX = getSelectedButtonIndex();

   reqAttrSet.add(HeaderFooterDateFormat.getDateFormatAttribute(
      SELECTED_INDEX));

   updateUpdatableContainer(info);

   return true;
}





/**
 * Creates a <code>DateFormat</code> instance based on the given input
 * parameters.
 *
 * @param formatStyle One of the formatStyle values from the
 *    <code>DateFormat</code> class
 *
 * @return an object to convert between time objects and strings based on
 *    the current locale and the given format style
 */
@Override
protected DateFormat getDateTimeFormat(int formatStyle) {

   // Formats with the JVM default locale. formatStyle must be one of DateFormat's FULL, LONG,
   // MEDIUM or SHORT, or the call throws IllegalArgumentException.
   return DateFormat.getDateInstance(formatStyle, Locale.getDefault());
}

} // End class HeaderFooterDateFormatPanel.
