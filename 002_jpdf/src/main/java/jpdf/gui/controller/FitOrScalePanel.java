package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import jpdf.attribute.FitToPagesSelected;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.spinner.DeltaSpinner;
import priritec.gui.layout.RowLayout;

/**
 * A panel to control the mutually-exclusive attributes
 * <code>FitToPages</code> and <code>ScaleFactor</code>.
 */
public class FitOrScalePanel extends AbstractRadioButtonPanel {





/**
 * <code>true</code> if the print options are updated as soon as the GUI
 * is altered.
 */
protected final boolean UPDATED_IMMEDIATELY;





/**
 * Reference to a PrintInfoHolder object.
 *
 * @see #getPrintInfoHolder()
 */
private PrintInfoHolder printInfoHolder = null;





/**
 * The panel that edits the <code>FitToPages</code> attribute.
 */
private FitToPagesPanel fitPanel = null;





/**
 * The panel that edits the <code>ScaleFactor</code> attribute.
 */
private ScaleFactorPanel scalePanel = null;





/**
 * Creates a basic FitOrScalePanel.
 *
 * @param title The title to use for this FitOrScalePanel
 * @param fitToPagesPanel The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scaleFactorPanel The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
private FitOrScalePanel(String title, FitToPagesPanel fitToPagesPanel,
      ScaleFactorPanel scaleFactorPanel, boolean updateImmediately) {

   // Button index 0 is always the fit button and index 1 the scale button, and every method and
   // listener here relies on that order. This constructor does not store the two panels.
   // Subclasses must call setFitPanel and setScalePanel before any radio button fires, because
   // updateSpinnerEnabled reads those fields.
   super(title);
   UPDATED_IMMEDIATELY = updateImmediately;

   // A click on a spinner label selects the matching radio button, so the label text works as part
   // of that button's hit area.
   ScaleMouseListener scaleMouseListener = new ScaleMouseListener();
   JLabel spinnerLabel = scaleFactorPanel.getSpinnerLabel();
   spinnerLabel.addMouseListener(scaleMouseListener);

   FitMouseListener fitMouseListener = new FitMouseListener();
   fitToPagesPanel.getSpinnerLabel().addMouseListener(fitMouseListener);
}



/**
 * Method called by clients to instruct GUI element to initialize.
 *
 * @param info Info for this GUI element.
 */
public void initializePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet attrSet = info.getAttributeSet();

   boolean fitSelected = false;

   // Save object's reference to PrintInfoHolder instance.
   printInfoHolder = info;

   // Look at the FitToPagesSelected attribute if it is present.
   FitToPagesSelected fitToPagesSelected = (FitToPagesSelected)
      attrSet.get(FitToPagesSelected.class);
   // When the attribute is absent, the radio buttons keep the state set at creation. fitSelected
   // then stays false, so the spinners below are enabled as for scale.
   if (fitToPagesSelected != null) {

      fitSelected = fitToPagesSelected.getValue();
      JRadioButton[] radioButtons = getButtonList();
      // true selects index 0 (fit) and false selects index 1 (scale). setSelected does not fire
      // the action listener, so the spinners are updated explicitly below.
      radioButtons[(fitSelected ? 0 : 1)].setSelected(true);
   }

   // Take the given attribute and update the GUI components.
   updateSpinnerEnabled(fitSelected);

   // Runs after the radio and spinner state is set.
   initializeUpdatableContainer(info);
}





/**
 * Method called by clients to instruct GUI element to assemble data and
 * place it in the given <code>InfoHolder</code> object.
 *
 * @param info Container to hold print information.
 *
 * @return <code>true</code>
 */
public boolean updatePrintOptions(PrintInfoHolder info) {

   PrintRequestAttributeSet reqAttrSet = info.getAttributeSet();

   // Update the attribute as necessary.
   FitToPagesSelected fitToPagesSelected = (getButtonList()[0].isSelected() ?
      FitToPagesSelected.TRUE : FitToPagesSelected.FALSE);
   // Only the selection flag is written here; the FitToPages and ScaleFactor values are written by
   // their own panels. The flag is added on every call and replaces any earlier one.
   reqAttrSet.add(fitToPagesSelected);

   updateUpdatableContainer(info);
   return true;
}










/**
 * Creates a panel with the given radio button to the left of the given panel.
 *
 * @param button Radio button to place on the left.
 * @param panel The panel to associate with the given radio button.
 *
 * @return the newly created panel
 */
protected JPanel createFitOrScalePanel(JRadioButton button, JPanel panel) {

   // The button sits WEST at its preferred width, and the CENTER panel takes the remaining space.
   JPanel tempPanel = new JPanel(new BorderLayout());

   tempPanel.add(button, BorderLayout.WEST);
   tempPanel.add(panel, BorderLayout.CENTER);

   return tempPanel;
}





/**
 * Creates an array containing the fit and scale radio buttons, which share
 * one button group.
 *
 * @return an array of radio buttons
 */
protected JRadioButton[] createFitOrScaleRadioButtons() {

   // Both buttons share one listener and one group. Selecting one deselects the other, and the
   // listener tells them apart by event source.
   RadioActionListener actionListener = new RadioActionListener();
   JRadioButton[] buttons = new JRadioButton[2];

   ButtonGroup buttonGroup = getButtonGroup();
   boolean defaultButton = FitToPagesSelected.getDefaultValue();

   // The initial selection follows FitToPagesSelected's default until initializePrintOptions
   // applies the attribute.
   buttons[0] = new JRadioButton("", defaultButton);
   buttons[1] = new JRadioButton("", !defaultButton);

   for (int i = 0; i < buttons.length; ++i) {

      JRadioButton button = buttons[i];

      // The buttons are not focusable, so keyboard focus stays on the spinner that
      // updateSpinnerEnabled focuses.
      button.setFocusable(false);
      button.addActionListener(actionListener);
      buttonGroup.add(button);
   }

   return buttons;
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
 * Sets the panel that handles editing of the
 * <code>FitToPages</code> attribute.
 *
 * @param fitPanel the panel
 */
protected void setFitPanel(FitToPagesPanel fitPanel) {

   this.fitPanel = fitPanel;
}





/**
 * Sets the panel that handles editing of the
 * <code>ScaleFactor</code> attribute.
 *
 * @param scalePanel the panel
 */
protected void setScalePanel(ScaleFactorPanel scalePanel) {

   this.scalePanel = scalePanel;
}





/**
 * Updates number spinners depending on which of the radio buttons is selected.
 *
 * @param fitSelected Which button is selected:  fit or scale
 */
private void updateSpinnerEnabled(boolean fitSelected) {

   // Enables the spinners of the chosen mode, disables those of the other mode, and moves focus to
   // the first enabled one. Requires fitPanel and scalePanel to be set.
   DeltaSpinner componentToFocus;
   FitToPagesPanel fit = fitPanel;
   @SuppressWarnings("all")
   ScaleFactorPanel scale = scalePanel;

   if (fitSelected) {

      scale.getNumericSpinner().setEnabled(false);

      DeltaSpinner spinner;
      componentToFocus = null;

      // Either fit spinner may be null when the fit panel was built without it. The wide spinner
      // gets focus in preference to the high one.
      if ((spinner = fit.getPagesWideSpinner()) != null) {

         spinner.setEnabled(true);
         componentToFocus = spinner;
      }

      if ((spinner = fit.getPagesHighSpinner()) != null) {

         spinner.setEnabled(true);

         if (componentToFocus == null) {

            componentToFocus = spinner;
         }
      }
   }
   else {

      componentToFocus = scale.getNumericSpinner();
      componentToFocus.setEnabled(true);

      DeltaSpinner spinner;

      if ((spinner = fit.getPagesWideSpinner()) != null) {

         spinner.setEnabled(false);
      }

      if ((spinner = fit.getPagesHighSpinner()) != null) {

         spinner.setEnabled(false);
      }
   }

   // Not null in the fit branch, because FitToPagesPanel's constructor refuses to build with
   // neither spinner.
   componentToFocus.requestFocus();
}










//
// CLASSES GO HERE.
////////////////////////////////////////////////////////////////////////////////



/**
 * A simple inner class to perform required tasks on a MouseEvent.
 */
final class FitMouseListener extends MouseAdapter {





   /**
    * The outer class.
    */
   private FitOrScalePanel owner;





   /**
    * The sole constructor.
    */
   private FitMouseListener() {

      super();
      owner = FitOrScalePanel.this;
   }





   /**
    * Implements code to process a mouse event.
    *
    * @param evt the <code>MouseEvent</code> instance
    */
   @Override
   public final void mouseClicked(MouseEvent evt) {

      // doClick fires the button's action listeners, so a label click goes through
      // RadioActionListener just like a direct click.
      owner.getButtonList()[0].doClick();
   }
}



/**
 * A simple inner class to perform required tasks on a MouseEvent.
 */
final class ScaleMouseListener extends MouseAdapter {





   /**
    * The outer class.
    */
   private FitOrScalePanel owner;





   /**
    * The sole constructor.
    */
   private ScaleMouseListener() {

      super();
      owner = FitOrScalePanel.this;
   }





   /**
    * Implements code to process a mouse event.
    *
    * @param evt the <code>MouseEvent</code> instance
    */
   @Override
   public final void mouseClicked(MouseEvent evt) {

      owner.getButtonList()[1].doClick();
   }
}



/**
 * A simple inner class to perform required tasks on an ActionEvent.
 */
final class RadioActionListener implements ActionListener {





   /**
    * The outer class.
    */
   private FitOrScalePanel owner;





   /**
    * The sole constructor.
    */
   private RadioActionListener() {

      super();
      owner = FitOrScalePanel.this;
   }





   /**
    * Implements code to process an action event.
    *
    * @param evt the <code>ActionEvent</code> instance
    */
   public final void actionPerformed(ActionEvent evt) {

      JRadioButton selected = (JRadioButton) evt.getSource();
      // true when the source is the fit button at index 0.
      owner.updateSpinnerEnabled((selected == owner.getButtonList()[0]));

      // In deferred mode, clients call updatePrintOptions themselves. This call relies on
      // initializePrintOptions having stored the holder first.
      if (owner.UPDATED_IMMEDIATELY) {

         owner.updatePrintOptions(owner.getPrintInfoHolder());
      }
   }
}



/**
 * Subclass to automatically align the components in a GridLayout.
 */
public static class TwoRowLayout extends FitOrScalePanel {





/**
 * Creates a FitOrScalePanel with two rows.
 *
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public TwoRowLayout(FitToPagesPanel fit, ScaleFactorPanel scale,
      boolean updateImmediately) {

   // English fallback title when no locale is given.
   this("Size", fit, scale, updateImmediately);
}





/**
 * Creates a FitOrScalePanel with two rows.
 *
 * @param locale The locale to use for display
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public TwoRowLayout(Locale locale, FitToPagesPanel fit,
      ScaleFactorPanel scale, boolean updateImmediately) {

   this(ResourceAdministrator.getLocalizedString("size"), fit, scale,
         updateImmediately);
}





/**
 * Creates a FitOrScalePanel with two rows.
 *
 * @param title The title to use for this FitOrScalePanel
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public TwoRowLayout(String title, FitToPagesPanel fit, ScaleFactorPanel scale,
      boolean updateImmediately) {

   super(title, fit, scale, updateImmediately);
   // Must come before any action on the buttons, because updateSpinnerEnabled reads these fields.
   setFitPanel(fit);
   setScalePanel(scale);

   JRadioButton[] buttons = createFitOrScaleRadioButtons();

   // Two rows in one column with a 7-pixel vertical gap. The scale row is added first and shows
   // above the fit row, even though the fit button is index 0.
   JPanel tempPanel = new JPanel(new GridLayout(2, 1, 0, 7));

   // Registered before the rows are built, so getButtonList returns these buttons.
   setButtonList(buttons);

   // Initialize Panel.
   tempPanel.add(createFitOrScalePanel(buttons[1], scale));
   tempPanel.add(createFitOrScalePanel(buttons[0], fit));

   initializeBorderLayoutContents(tempPanel, title);
}

}
//////////////////////////////////////////////////////////////////////////////





/**
 * Subclass to automatically align the components in a RowLayout.
 */

public static class OneRowLayout extends FitOrScalePanel {





/**
 * Creates a FitOrScalePanel with one row.
 *
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public OneRowLayout(FitToPagesPanel fit, ScaleFactorPanel scale,
      boolean updateImmediately) {

   this("Size", fit, scale, updateImmediately);
}





/**
 * Creates a FitOrScalePanel with one row.
 *
 * @param locale The locale to use for display
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public OneRowLayout(Locale locale, FitToPagesPanel fit,
      ScaleFactorPanel scale, boolean updateImmediately) {

   this(ResourceAdministrator.getLocalizedString("size"), fit, scale,
         updateImmediately);
}





/**
 * Creates a One Row FitOrScalePanel.
 *
 * @param title The title to use for this FitOrScalePanel
 * @param fit The object to communicate with a
 *    <code>FitToPages</code> object
 * @param scale The object to communicate with a
 *    <code>ScaleFactor</code> object
 * @param updateImmediately <code>true</code> if this GUI object will
 *    update the PrintRequestAttributeSet as soon as the GUI is altered;
 *    <code>false</code> if clients will call the
 *    <code>updatePrintOptions(PrintInfoHolder)</code> method to set the print
 *    options.
 */
public OneRowLayout(String title, FitToPagesPanel fit, ScaleFactorPanel scale,
      boolean updateImmediately) {

   super(title, fit, scale, updateImmediately);
   // Must come before any action on the buttons, because updateSpinnerEnabled reads these fields.
   setFitPanel(fit);
   setScalePanel(scale);

   JRadioButton[] buttons = createFitOrScaleRadioButtons();
   JPanel tempPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 21));

   // Registered before the rows are built. The scale row is added ahead of the fit row, as in the
   // two-row layout.
   setButtonList(buttons);

   // Initialize panel.
   tempPanel.add(createFitOrScalePanel(buttons[1], scale));
   tempPanel.add(createFitOrScalePanel(buttons[0], fit));

   initializeBorderLayoutContents(tempPanel, title);
}

}

} // End class FitOrScalePanel.
