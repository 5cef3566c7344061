package jpdf.gui.controller;

import java.text.DateFormat;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JRadioButton;

import jpdf.attribute.HeaderFooterTimeFormat;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * A collection of mutually-exclusive radio buttons that represent a choice of
 * available time formats for a header or footer.
 */
public class HeaderFooterTimeFormatPanel extends AbstractDateTimeFormatPanel {





/**
 * Creates a HeaderFooterTimeFormatPanel.
 *
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForNow <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code> otherwise.
 */
public HeaderFooterTimeFormatPanel(boolean updateImmediately,
      boolean showPreviewForNow) {

   // null locale with an English title.
   super(null, "Time", updateImmediately, showPreviewForNow);
}





/**
 * Creates a HeaderFooterTimeFormatPanel with the given locale.
 *
 * @param locale The <code>Locale</code> to use for display
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForNow <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code> otherwise.
 */
public HeaderFooterTimeFormatPanel(Locale locale, boolean updateImmediately,
      boolean showPreviewForNow) {

   super(locale, ResourceAdministrator.getLocalizedString("time"),
      updateImmediately, showPreviewForNow);
}





/**
 * Creates a HeaderFooterTimeFormatPanel with the given title text.
 *
 * @param title The title to use for this HeaderFooterTimeFormatPanel
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForNow <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code> otherwise.
 */
public HeaderFooterTimeFormatPanel(String title, boolean updateImmediately,
      boolean showPreviewForNow) {

   super(null, title, updateImmediately, showPreviewForNow);
}





/**
 * Creates a HeaderFooterTimeFormatPanel with the given locale and title text.
 *
 * @param locale The <code>Locale</code> to use for display
 * @param title The title to use for this HeaderFooterTimeFormatPanel
 * @param updateImmediately <code>true</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options immediately after a change occurs; <code>false</code> if clients
 *    will manually set the print options themselves.
 * @param showPreviewForNow <code>true</code> if the first row of
 *    options is a preview of today's date/time; <code>false</code> otherwise.
 */
public HeaderFooterTimeFormatPanel(Locale locale, String title,
      boolean updateImmediately, boolean showPreviewForNow) {

   super(locale, title, updateImmediately, showPreviewForNow);
}










/**
 * The attribute's value is used directly as a button index, so it must lie within the button list.
 * The button order must therefore match the attribute values. Without the attribute, both the
 * selection and the display label are left as they are.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();
   HeaderFooterTimeFormat timeFormat = null;
   JRadioButton[] radioButtons = null;
   int radioButtonIndex = 0;

   if ((timeFormat = (HeaderFooterTimeFormat) attrSet.get(
         HeaderFooterTimeFormat.class)) != null) {

      radioButtonIndex = timeFormat.getValue();
      (radioButtons = getButtonList())[radioButtonIndex].setSelected(true);

      // Show the selected time style in the display label.
      updateDisplayLabel(getDateTimeFormat(timeFormat.getDateTimeStyle()));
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

   reqAttrSet.add(HeaderFooterTimeFormat.getTimeFormatAttribute(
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
   return DateFormat.getTimeInstance(formatStyle, Locale.getDefault());
}

} // End class HeaderFooterTimeFormatPanel.
