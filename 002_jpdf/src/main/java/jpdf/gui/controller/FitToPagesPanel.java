package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.attribute.FitToPages;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;

/**
 * A panel to control the <code>FitToPages</code> print setting.
 */
public class FitToPagesPanel extends AbstractPrintOptionsControllerPanel {





/**
 * Modifies the size of the number spinners.
 */
private final Dimension SPINNER_SIZE = new Dimension(45, 25);





/**
 * Reference to a PrintInfoHolder object.
 *
 * @see #getPrintInfoHolder()
 */
private PrintInfoHolder printInfoHolder = null;





/**
 * The <code>DeltaSpinner</code> for wide pages.
 */
private DeltaSpinner pagesWideSpinner = null;





/**
 * The <code>DeltaSpinner</code> for high pages.
 */
private DeltaSpinner pagesHighSpinner = null;





/**
 * The <code>JLabel</code> which labels the set of spinners.
 */
private JLabel spinnerLabel = null;










/**
 * Creates a FitToPagesPanel that displays both spinners.  When used with a
 * ScaleFactorPanel to control both scale factor and fit options, the two panel
 * objects can share a common ButtonGroup.
 *
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public FitToPagesPanel(boolean updateImmediately) {

   // A null locale makes the full constructor use built-in English labels instead of localized
   // ones.
   this(null, "Fit To Pages", updateImmediately, true, true);
}





/**
 * Creates a FitToPagesPanel.  When used with a ScaleFactorPanel to control
 * both scale factor and fit options, the two panel objects can share a common
 * ButtonGroup.
 *
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 * @param displayWideSpinner <code>true</code> if this panel should display
 *    the wide pages spinner; <code>false</code> otherwise.
 * @param displayHighSpinner <code>true</code> if this panel should display
 *    the high pages spinner; <code>false</code> otherwise.
 */
public FitToPagesPanel(boolean updateImmediately, boolean displayWideSpinner,
      boolean displayHighSpinner) {

   this(null, "Fit To Pages", updateImmediately,
      displayWideSpinner, displayHighSpinner);
}





/**
 * Creates a FitToPagesPanel that displays both spinners.  When used with a
 * ScaleFactorPanel to control both scale factor and fit options, the two panel
 * objects can share a common ButtonGroup.
 *
 * @param locale The locale to use for text in the user interface.
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public FitToPagesPanel(Locale locale, boolean updateImmediately) {

   this(locale, ResourceAdministrator.getLocalizedString("fitPages"),
      updateImmediately, true, true);
}





/**
 * Creates a FitToPagesPanel.  When used with a ScaleFactorPanel to control
 * both scale factor and fit options, the two panel objects can share a common
 * ButtonGroup.
 *
 * @param locale The locale to use for text in the user interface.
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 * @param displayWideSpinner <code>true</code> if this panel should display
 *    the wide pages spinner; <code>false</code> otherwise.
 * @param displayHighSpinner <code>true</code> if this panel should display
 *    the high pages spinner; <code>false</code> otherwise.
 */
public FitToPagesPanel(Locale locale, boolean updateImmediately,
      boolean displayWideSpinner, boolean displayHighSpinner) {

   this(locale, ResourceAdministrator.getLocalizedString("fitPages"),
      updateImmediately, displayWideSpinner, displayHighSpinner);
}





/**
 * Creates a FitToPagesPanel that displays both spinners.  When used with a
 * ScaleFactorPanel to control both scale factor and fit options, the two panel
 * objects can share a common ButtonGroup.
 *
 * @param locale The locale to use for text in the user interface.
 * @param title The title to use for this FitToPagesPanel
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public FitToPagesPanel(Locale locale, String title, boolean updateImmediately) {

   this(locale, title, updateImmediately, true, true);
}





/**
 * Creates a FitToPagesPanel.  When used with a ScaleFactorPanel to control
 * both scale factor and fit options, the two panel objects can share a common
 * ButtonGroup.
 *
 * @param locale The locale to use for text in the user interface.
 * @param title The title to use for this FitToPagesPanel
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 * @param displayWideSpinner <code>true</code> if this panel should display
 *    the wide pages spinner; <code>false</code> otherwise.
 * @param displayHighSpinner <code>true</code> if this panel should display
 *    the high pages spinner; <code>false</code> otherwise.
 *
 * @throws IllegalArgumentException if both <code>displayWideSpinner</code> and
 *    <code>displayHighSpinner</code> are <code>false</code>.
 */
public FitToPagesPanel(Locale locale, String title,
      boolean updateImmediately, boolean displayWideSpinner,
      boolean displayHighSpinner) {

   super(title);

   // At least one spinner is required. FitOrScalePanel moves focus to a fit spinner and relies on
   // one existing.
   if (!(displayWideSpinner || displayHighSpinner)) {

      throw new IllegalArgumentException(
         "Either Fit Wide and/or Fit High must be included.");
   }

   @SuppressWarnings("all")
   FitToPagesPanel localRef = this;
   localRef.setLayout(new BorderLayout(7, 7));
   // FORMAT_STRING holds the text shown after the wide spinner, and WIDE holds the text shown
   // after the high spinner.
   final String FORMAT_STRING, WIDE;
   JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

   // Get display information.
   if (locale == null) {

      FORMAT_STRING = " Wide   ";
      WIDE = " High";
   }
   else {

      // The leading space and three trailing spaces pad the text from the neighbouring spinners,
      // matching the English fallback.
      FORMAT_STRING = new StringBuffer(" ").append(
         ResourceAdministrator.getLocalizedString("wide")).append("   ")
            .toString();
      WIDE = new StringBuffer(" ").append(ResourceAdministrator.
         getLocalizedString("high")).toString();
   }

   // Create the spinners, and add them to the panel.
   spinnerLabel = new JLabel(title + ": ");
   // Exposed through getSpinnerLabel so FitOrScalePanel can make clicks on it select the fit
   // button.
   tempPanel.add(spinnerLabel);

   // A spinner is created only when requested. Otherwise its field stays null, and every reader
   // checks for that.
   if (displayWideSpinner) {

      pagesWideSpinner = localRef.createNumericSpinner(1, 1, 99, 1,
         updateImmediately, SPINNER_SIZE);

      JLabel wideLabel = new JLabel(FORMAT_STRING);

      tempPanel.add(pagesWideSpinner);
      tempPanel.add(wideLabel);
      // Ties the label to the spinner's editor field for accessibility and mnemonics.
      wideLabel.setLabelFor(pagesWideSpinner.getEditorField());
   }

   if (displayHighSpinner) {

      pagesHighSpinner = localRef.createNumericSpinner(1, 1, 99, 1,
         updateImmediately, SPINNER_SIZE);

      JLabel highLabel = new JLabel(WIDE);

      tempPanel.add(pagesHighSpinner);
      tempPanel.add(highLabel);
      highLabel.setLabelFor(pagesHighSpinner.getEditorField());
   }

   localRef.add(tempPanel, BorderLayout.CENTER);
}










/**
 * Method called by clients to instruct GUI element to initialize.
 *
 * @param info Info for this GUI element.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();
   DeltaSpinner spinner;

   // Save object's reference to PrintInfoHolder instance.
   printInfoHolder = info;

   // Look at the FitToPages attribute if it is present.
   FitToPages fit = (FitToPages) attrSet.get(FitToPages.class);
   // Without the attribute, the spinners keep their construction values.
   if (fit != null) {

      if ((spinner = getPagesWideSpinner()) != null) {

         spinner.setValue(fit.getWidth());
      }

      if ((spinner = getPagesHighSpinner()) != null) {

         spinner.setValue(fit.getHeight());
      }
   }

   initializeUpdatableContainer(info);
}





/**
 * Method called by clients to instruct GUI element to assemble data and
 * place it in the given <code>InfoHolder</code> object.
 *
 * @param info Container to hold print information.
 * @return always <code>true</code>
 */
public boolean updatePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet reqAttrSet = info.getAttributeSet();
   FitToPages fit = (FitToPages) reqAttrSet.get(FitToPages.class);

   DeltaSpinner wideSpinner = getPagesWideSpinner();
   DeltaSpinner highSpinner = getPagesHighSpinner();

   // Update the attribute as necessary.
   int newWidth, newHeight;
   // A missing spinner takes its value from the existing attribute, or 1 wide and 999 high when
   // there is none. Example: with only the wide spinner shown, set to 2, and no attribute, the
   // result is FitToPages(2, 999). Spinner values are cast to Integer.
   newWidth = (wideSpinner != null) ? ((Integer) wideSpinner.getValue())
      .intValue() : (fit != null) ? fit.getWidth() : 1;
   newHeight = (highSpinner != null) ? ((Integer) highSpinner.getValue())
      .intValue() : (fit != null) ? fit.getHeight() : 999;


   // Adds an attribute only when none exists or the size changed. add replaces the earlier
   // attribute of the same category.
   if ((fit == null) || !fit.isEqualSize(newWidth, newHeight)) {

      reqAttrSet.add(new FitToPages(newWidth, newHeight));
   }

   updateUpdatableContainer(info);
   return true;
}










/**
 * Returns the spinner containing the desired number of pages high.
 *
 * @return the spinner managing the number of desired high pages
 */
protected DeltaSpinner getPagesHighSpinner() {

   return pagesHighSpinner;
}





/**
 * Returns the spinner containing the desired number of pages wide.
 *
 * @return the spinner managing the number of desired wide pages
 */
protected DeltaSpinner getPagesWideSpinner() {

   return pagesWideSpinner;
}





/**
 * Returns a reference to the <code>PrintInfoHolder</code> instance used
 * by this object.
 *
 * @return a reference the object managing printing information
 */
@Override
protected PrintInfoHolder getPrintInfoHolder() {

   return printInfoHolder;
}





/**
 * Returns the <code>JLabel</code> which labels the set of spinners.
 *
 * @return the <code>JLabel</code> which labels the spinners
 */
protected JLabel getSpinnerLabel() {

   return spinnerLabel;
}

} // End class FitToPagesPanel.
