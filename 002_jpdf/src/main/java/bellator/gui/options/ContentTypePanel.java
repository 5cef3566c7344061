package bellator.gui.options;

import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * This class defines a panel that displays a list of radio buttons
 * containing 5 various content types.
 */
public class ContentTypePanel extends OptionGroupPanel {

   /**
    * Constructor
    */
   public ContentTypePanel() {
      super("Content Type");

      // Add radio buttons for selecting the generic, table, text, tree
      // or font content type.
      ButtonGroup buttonGroup = new ButtonGroup();
      // Generic is the default choice. The button labels below must match the strings compared in
      // the isX methods.
      addRadioButton(buttonGroup, "Generic", null, true);
      addRadioButton(buttonGroup, "Table");
      addRadioButton(buttonGroup, "Text");
      addRadioButton(buttonGroup, "Tree");
      addRadioButton(buttonGroup, "Font");
   }
  
   /**
    * Returns whether the "Generic" content type is selected
    */
   public final boolean isGeneric() {
      JRadioButton button = getSelectedButton();
      return (button.getText() == "Generic" ? true : false);
   }

   /**
    * Returns whether the "Table" content type is selected
    */
   public final boolean isTable() {
      JRadioButton button = getSelectedButton();
      return (button.getText() == "Table" ? true : false);
   }

   /**
    * Returns whether the "Text" content type is selected
    */
   public final boolean isText() {
      JRadioButton button = getSelectedButton();
      return (button.getText() == "Text" ? true : false);
   }

   /**
    * Returns whether the "Tree" content type is selected
    */
   public final boolean isTree() {
      JRadioButton button = getSelectedButton();
      return (button.getText() == "Tree" ? true : false);
   }

   /**
    * Convenience method for gettings the selected button for this panel;
    * the last button is returned when none is selected
    */
   private JRadioButton getSelectedButton() {
      // Every child is cast to JRadioButton, so this panel must hold only radio buttons. If none
      // is selected, the last child is returned. Null is returned only when the panel is empty.
      JRadioButton selectedButton = null;
      Component[] components = getComponents();

      for (int count = 0; count < components.length; count++) {
         JRadioButton button = (JRadioButton)components[count];
         selectedButton = button;
         if (button.isSelected()) {
            break;
         }
      }

      return selectedButton;
   }
}
