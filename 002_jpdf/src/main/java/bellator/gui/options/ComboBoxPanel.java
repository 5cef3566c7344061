package bellator.gui.options;

import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * This abstract class defines a general panel controlled by a
 * combo box
 */
public abstract class ComboBoxPanel extends OptionGroupPanel {

   /**
    * Assigned by createComboBox during construction, before any subclass code can call
    * getComboBox.
    */
   private JComboBox targetComboBox = null;

   /**
    * Constructor
    */
   public ComboBoxPanel(final String TITLE, final String LABEL, final Object[] OBJECTS,
         final int DEFAULT) {
      super(TITLE);

      if (LABEL != null) {
         add(new JLabel(LABEL));
      }

      JComboBox comboBox = createComboBox(OBJECTS, DEFAULT);
      add(comboBox);
   }

   /**
    * Returns the combo box part of this panel defined by the subclasses of
    * this class
    */
   protected final JComboBox getComboBox() {
      return targetComboBox;
   }

   private JComboBox createComboBox(final Object[] OBJECTS, final int DEFAULT) {
      targetComboBox = new JComboBox();

      // Stops at the first null, so OBJECTS may carry trailing null padding. Entries after a null
      // are never added.
      for (int count = 0; count < OBJECTS.length && OBJECTS[count] != null; count++) {
         targetComboBox.addItem(OBJECTS[count]);
      }

      // A DEFAULT of 0 or out of range leaves the first added item selected.
      if (DEFAULT > 0 && DEFAULT < targetComboBox.getItemCount()) {
         targetComboBox.setSelectedIndex(DEFAULT);
      }

      // If this subclass implements ItemListener, use it to listen for
      // combo box events
      if (this instanceof ItemListener) {
         targetComboBox.addItemListener((ItemListener)this);
      }

      return targetComboBox;
   }
  
}
