/*
 * Provides the base for option group panels: each gets the shared row layout, a compact titled
 * border and a transparent background, and subclasses call addRadioButton to append grouped radio
 * buttons in order. The border's rule is two one-pixel top lines, a darker and a brighter shade of
 * the look-and-feel panel background.
 */
package bellator.gui.options;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.BorderUIResource;

import bellator.gui.help2.NavigationPanel;

/**
 * This internal class will implement the basic functionality of a
 * titled panel to contain a group of related options.
 */

abstract class OptionGroupPanel extends JPanel {

   final static class TightTitledBorder extends TitledBorder {

      public TightTitledBorder(String title) {
         super(BORDER, title);
      }

      /**
       * Pulls the title 4 pixels closer to the top and drops all bottom inset so stacked groups
       * sit tightly together.
       */
      public final Insets getBorderInsets(Component com) {
         Insets insets = super.getBorderInsets(com);
         insets.top -= 4;
         insets.bottom = 0;
         return insets;
      }
   }

   private static final Border BORDER;

   static {
      // Read once when the class loads; the look and feel must define Panel.background, since
      // darker() is called on the result.
      Color bkgndColor = UIManager.getColor("Panel.background");
      BORDER = new BorderUIResource.CompoundBorderUIResource(
            new BorderUIResource.MatteBorderUIResource(1, 0, 0, 0, bkgndColor.darker()),
            new BorderUIResource.MatteBorderUIResource(1, 0, 0, 0, bkgndColor.brighter()));
   }

   public OptionGroupPanel(final String HEADING) {
      super(NavigationPanel.rowLayout);
      setBorder(new TightTitledBorder(HEADING));
      setOpaque(false);
   }

   /**
    * add a simple option choice
    */
   final JRadioButton addRadioButton(final ButtonGroup BUTTON_GROUP, final String CHOICE_NAME) {
      return addRadioButton(BUTTON_GROUP, CHOICE_NAME, null, false);
   }

   /**
    * add a simple option choice
    */
   final JRadioButton addRadioButton(final ButtonGroup BUTTON_GROUP, final String CHOICE_NAME,
         ActionListener listener, boolean isDefault) {
      JRadioButton button = new JRadioButton(CHOICE_NAME);
      button.setSelected(isDefault);
      button.setOpaque(false);
      
      if (listener != null) {
         button.addActionListener(listener);
      }
      // The group keeps at most one button selected; because the button is also added to the panel
      // here, its component index follows the call order.
      BUTTON_GROUP.add(button);
      add(button);

      return button;
   }

}
