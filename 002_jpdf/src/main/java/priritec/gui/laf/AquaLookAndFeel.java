/*
 * Supplies Aqua-specific painting and setup for the program's custom components by overriding
 * LookAndFeelDelegate hooks. Arrow buttons come from one hidden editable combo box that has the
 * Aqua combo UI installed when the class loads, so createButton can hand out Aqua-styled arrow
 * buttons. Arrows are black on enabled buttons and colors.shadow on disabled ones. Their size is
 * either getIconSize or a value that computeArc derives from the button's smaller side. The frame
 * and rectangle painting hooks are empty, so this delegate draws no focus rectangle.
 */
package priritec.gui.laf;

import apple.laf.AquaComboBoxUI;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.laf2.AquaLafFixer;

public final class AquaLookAndFeel extends LookAndFeelDelegate
{
   // Installed on an editable combo box only to obtain Aqua-styled arrow buttons
   static final class ComboBoxUiHelper extends AquaComboBoxUI
   {
      /**
       * The combo box is made editable and non-opaque before installUI, so the UI is installed
       * against that configuration.
       */
      private ComboBoxUiHelper ()
      {
         JComboBox<?> comboBox = new JComboBox<> ();

         comboBox.setEditable (true);
         comboBox.setOpaque (false);
         installUI (comboBox);
      }

      /**
       * Widens access to the protected createArrowButton so that the outer class can call it on
       * the shared helper.
       */
      protected final JButton arrowButton ()
      {
         return super.createArrowButton ();
      }
   }

   public static final Color lightColor = new Color (239, 239, 239);
   /**
    * Each channel is 10 below lightColor, which gives 229, 229, 229.
    */
   public static final Color darkColor = new Color (lightColor.getRed () - 10, 
                                                    lightColor.getGreen () - 10, 
                                                    lightColor.getBlue () - 10);
   public static final Color disabledColor = new Color (166, 166, 166);

   /**
    * Built once at class load and shared by every createButton call on any instance.
    */
   private static final ComboBoxUiHelper helperUi = new ComboBoxUiHelper ();

   protected AquaLookAndFeel ()
   {
      super (new AquaLafFixer ());
   }

   @Override
   public final JButton createButton ()
   {
      return helperUi.arrowButton ();
   }

   @Override
   public final void paintIcon2 (Graphics g, AbstractButton button, int stretch, int hOffset, int vOffset)
   {
      // Enabled buttons get black arrows and disabled buttons get the scheme's shadow colour.
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // A stretch below 2 counts as unset, and the arrow size then comes from the button's
      // dimensions.
      if (stretch < 2)
      {
         stretch = computeArc (button.getWidth (), button.getHeight ());
      }

      SwingUtils.drawArrow (g, arrowColor, hOffset, vOffset, stretch);
   }

   @Override
   public final void applyDefaultBorder (PanelComponent wrapper)
   {
      Border panelBorder = UIManager.getBorder ("TextField.border");

      // The base defaults are applied first, so the steps after them override anything the base
      // sets on the wrapper panel or the hidden component.
      super.applyDefaultBorder (wrapper);
      wrapper.getHiddenComponent ().setVisible (false);
      wrapper.getWrapperPanel ().setBorder (panelBorder);
   }

   @Override
   public final void paintButton (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // The arrow size is fixed by getIconSize and does not follow the button's size.
      SwingUtils.drawArrowInButton (g2, button, arrowColor, getIconSize ());
   }

   /**
    * Left empty so that no frame or focus rectangle is drawn around these buttons.
    */
   @Override
   public final void paintButtonFrame (Graphics g2, AbstractBorderButton button)
   {
   }

   @Override
   public final void paintComponentRect (Graphics g2, JComponent component, int ht, int wd, int wdr, int htb)
   {
   }

   // Arrow size from the smaller side of the button, never below 2
   private static int computeArc (int width, int height)
   {
      int arcLength;

      // For a 20x16 button this gives (16 - 4) / 3 = 4. For an 8x8 button it gives (8 - 4) / 3 =
      // 1, which is then raised to 2.
      arcLength = (Math.min (width, height) - 4) / 3;

      if (arcLength < 2)
      {
         arcLength = 2;
      }

      return arcLength;
   }

   @Override
   public final void configureComponent (JComponent component)
   {
      // Opaque is required, or the background set on the next line would not be filled in.
      component.setOpaque (true);
      component.setBackground (UIManager.getColor ("controlLtHighlight"));
   }

   @Override
   public final void paintButtonContent (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;
      // Unlike paintButton, this arrow scales with the button.
      int stretch = computeArc (button.getWidth (), button.getHeight ());

      SwingUtils.drawArrowInButton (g2, button, arrowColor, stretch);
   }
}
