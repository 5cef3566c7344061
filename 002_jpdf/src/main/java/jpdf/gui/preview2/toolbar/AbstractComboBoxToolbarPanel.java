package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import jpdf.gui.preview2.AttributeSetChangeObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;

/**
 * Abstract implementation of all combo box toolbar panels.
 */
public abstract class AbstractComboBoxToolbarPanel extends AbstractPreviewToolbarPanel implements AttributeSetChangeObserver {
   /**
    * The combo box part of the panel.
    */
   protected final ToolbarComboBox COMBO_BOX;


   /**
    * Construct a new combo box toolbar panel.
    *
    * @param previewControlPanel The control panel to attach the toolbar to.
    * @param labelText The label text, if any.
    */
   public AbstractComboBoxToolbarPanel(final PreviewPrintableControlPanel previewControlPanel, final String labelText) {
      // Passes a null locale, so subclass overrides of buildComboBoxOptionList and addControls
      // must accept null.
      this(previewControlPanel, labelText, null);
   }


   /**
    * Construct a new combo box toolbar panel.
    *
    * @param previewControlPanel The control panel to attach the toolbar to.
    * @param labelText The label text, if any.
    * @param normalizeComboBoxWidth The locale used to build the options and controls. May be <code>null</code>.
    */
   public AbstractComboBoxToolbarPanel(final PreviewPrintableControlPanel previewControlPanel, final String labelText, final Locale normalizeComboBoxWidth) {
      super(previewControlPanel);

      // buildComboBoxOptionList runs inside the base constructor, before any subclass field
      // initializers have run, so an override must not rely on them. The box must exist before
      // addControls, which adds it to the panel.
      COMBO_BOX = new ToolbarComboBox(buildComboBoxOptionList(normalizeComboBoxWidth));
      addControls(labelText, normalizeComboBoxWidth);

      // Syncs the initial selection with the current attribute set. This also runs before subclass
      // fields are initialized.
      handleAttributeSetChange(previewControlPanel.getPrintAttributeSet(), false);
   }


   /**
    * Builds the controls and adds them to the panel.
    * 
    * @param labelText The label, if any.
    * @param normalizeComboBoxWidth The locale used to build the controls. May be <code>null</code>.
    */
   protected void addControls(final String labelText, final Locale normalizeComboBoxWidth) {
      // A null label leaves the combo box on its own.
      if(labelText != null) {
         add(new JLabel(labelText));
      }
      add(COMBO_BOX);
   }


   /**
    * Create a list of combo box options to select from.
    *
    * @param normalizeComboBoxWidth The locale used to build the options. May be <code>null</code>.
    *
    * @return The combo box options.
    */
   protected abstract ComboBoxOption[] buildComboBoxOptionList(final Locale normalizeComboBoxWidth);


   /**
    * Handle per attribute change option.
    *
    * @param comboBoxOption The selected combo box option.
    */
   protected void handleOptionSelection(final ComboBoxOption comboBoxOption) {
      // The shared set is changed in place, and the control panel is told only after both steps.
      final PrintRequestAttributeSet attributes = this.PREVIEW_CONTROL_PANEL.getPrintAttributeSet();

      // any attributes to remove
      if(comboBoxOption.classes != null) {
         for(int i = 0, j = comboBoxOption.classes.length; i < j; i++) {
            // Null entries are skipped. The single-class constructor turns a null classToRemove
            // into a one-element array holding null.
            if(comboBoxOption.classes[i] != null) {
               attributes.remove(comboBoxOption.classes[i]);
            }
         }
      }

      // any attributes to add
      if(comboBoxOption.attributes != null) {
         // Removal runs before adding, so a listed class that is also the category of an added
         // attribute still ends up holding the new value.
         attributes.addAll(comboBoxOption.attributes);
      }

      // This panel is passed as the source of the update.
      this.PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(this, false);
   }


   /**
    * Class for objects to serve as options for the combo box.
    */
   public static class ComboBoxOption {
      /** The attributes */
      private final PrintRequestAttributeSet attributes;

      /** The classes of the attributes */
      private final Class[] classes;

      /** The displayed name of the option */
      private final String displayName;


      /**
       * Construct a new combo box option.
       *
       * @param displayName The displayed name of the option.
       * @param attribute The attribute associated with the option.
       */
      protected ComboBoxOption(final String displayName, final PrintRequestAttribute attribute) {
         // Wraps the single attribute in a new set, and removes nothing.
         this(displayName, new HashPrintRequestAttributeSet(attribute), null);
      }


      /**
       * Construct a new combo box option.
       *
       * @param displayName The displayed name of the option.
       * @param attribute The attribute associated with the option.
       * @param classToRemove The class to remove when applying the attribute.
       */
      protected ComboBoxOption(final String displayName, final PrintRequestAttribute attribute, final Class classToRemove) {
         this(displayName, new HashPrintRequestAttributeSet(attribute), new Class[]{classToRemove});
      }


      /**
       * Construct a new combo box option.
       *
       * @param displayName The displayed name of the option.
       * @param attributes The attribute(s) associated with the option.
       */
      protected ComboBoxOption(final String displayName, final PrintRequestAttributeSet attributes) {
         this(displayName, attributes, null);
      }


      /**
       * Construct a new combo box option.
       *
       * @param displayName The displayed name of the option.
       * @param attributes The attribute(s) associated with the option.
       * @param classesToRemove The classes to remove when applying the attribute(s).
       */
      protected ComboBoxOption(final String displayName, final PrintRequestAttributeSet attributes, final Class[] classesToRemove) {
         // Either array may be null: null attributes adds nothing and null classes removes
         // nothing. The enclosing panel reads these private fields directly, which Java allows for
         // nested classes.
         this.displayName = displayName;
         this.attributes = attributes;
         this.classes = classesToRemove;
      }


      /**
       * The combo box text.
       *
       * @return The combo box text.
       */
      @Override
      public String toString() {
         // The combo box's default renderer shows this text.
         return this.displayName;
      }
   }


   /**
    * Custom JComboBox with reduced type safety to make sure that we cannot put anything different that ComboBoxOption items in the box.
    */
   public class ToolbarComboBox extends JComboBox implements ActionListener {
      /**
       * Create a new combo box and add an action listener to it.
       *
       * @param comboBoxOptionList The options in the combo box.
       */
      private ToolbarComboBox(final ComboBoxOption[] comboBoxOptionList) {
         super(comboBoxOptionList);
         // The listener is registered after super(), so filling the box with the initial options
         // never reaches handleOptionSelection.
         addActionListener(this);
      }


      /**
       * Aanroepen als er een actie is gerelateerd aan dit component.
       *
       * @param actionEvent The action event.
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         // The cast holds because the constructor takes a ComboBoxOption array, and addItem and
         // insertItemAt accept nothing else.
         final ComboBoxOption comboBoxOption = (ComboBoxOption)AbstractComboBoxToolbarPanel.this.COMBO_BOX.getSelectedItem();
         handleOptionSelection(comboBoxOption);
      }

      /**
       * {@inheritDoc}
       */
      public void addItem(final Object item) {
         // Any other type throws ClassCastException before it reaches the model.
         super.addItem((ComboBoxOption)item);
      }


      /**
       * {@inheritDoc}
       */
      public void insertItemAt(final Object item, final int index) {
         super.insertItemAt((ComboBoxOption)item, index);
      }
   }
}
