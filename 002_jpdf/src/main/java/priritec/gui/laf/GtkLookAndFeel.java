/*
 * Adapts the custom components to the GTK+ look. The wrapper panel of a color popup gets a rounded
 * FocusBorder whose colours change with keyboard focus, and the button and component borders are
 * cleared. Arrows are black when enabled and colors.shadow when disabled, and are sized either
 * from the button or at a fixed size of 5. createColorScheme derives shadow tones from UIManager's
 * "control" colour and adds fixed RGB values. paintSpinner draws a light blue rectangle over the
 * editor area through paintComponentRect.
 */
package priritec.gui.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf2.SynthTableLafFixer;

public final class GtkLookAndFeel extends LookAndFeelDelegate
{
   public static final class FocusBorder extends AbstractBorder
   {
      /**
       * Three pixels on each side keep the content clear of both the outer outline at offset 0 and
       * the highlight lines at offset 1.
       */
      private final Insets INSETS = new Insets (3, 3, 3, 3);
      private final int    CORNER_ARC_SIZE = 5;

      public FocusBorder ()
      {
      }

      @Override
      public final void paintBorder (Component cmp, Graphics g2, int x, int y, int wd, int ht)
      {
         Color boxColor, highlightColor;

         // Translating lets the rest of the method draw from 0,0. The translation is undone at the
         // end, so the caller's Graphics is left as it was.
         g2.translate (x, y);

         // Focus ownership picks the pair of colours. When unfocused, the highlight is only a
         // brighter form of the grey outline.
         if (cmp.isFocusOwner ())
         {
            boxColor = focusColor;
            highlightColor = focusHighlightColor;
         }
         else
         {
            boxColor = unfocusedColor;
            highlightColor = boxColor.brighter ();
         }

         g2.setColor (highlightColor);
         // The four highlight lines sit one pixel inside the outline and stop two pixels short of
         // each end, which leaves the corners to the rounded outline.
         g2.drawLine (2, 1, wd - 3, 1);
         g2.drawLine (2, ht - 2, wd - 3, ht - 2);
         g2.drawLine (1, 2, 1, ht - 3);
         g2.drawLine (wd - 2, 2, wd - 2, ht - 3);
         g2.setColor (boxColor);
         // The size is one less than the width and height so that the outline stays within the
         // border's area.
         g2.drawRoundRect (0, 0, wd - 1, ht - 1, CORNER_ARC_SIZE, CORNER_ARC_SIZE);

         g2.translate (-x, -y);
      }

      @Override
      public final Insets getBorderInsets (Component cmp)
      {
         return INSETS;
      }
   }

   /**
    * FocusBorder reads the colour fields below only while painting, so declaring it before them is
    * not a problem.
    */
   private static final Border focusBorder = new FocusBorder ();
   private static final Color  unfocusedColor = new Color (148, 145, 148);
   private static final Color  focusColor = new Color (57, 76, 115);
   private static final Color  focusHighlightColor = new Color (164, 182, 213);

   protected GtkLookAndFeel ()
   {
      super (new SynthTableLafFixer ());
   }

   @Override
   public final void paintIcon2 (Graphics g, AbstractButton button, int stretch, int offsetWidth, int offsetHeight)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // A stretch below 2 is replaced with the size derived from the button.
      if (stretch < 2)
      {
         stretch = computeArc (button.getWidth (), button.getHeight ());
      }

      SwingUtils.drawArrow (g, arrowColor, offsetWidth, offsetHeight, stretch);
   }

   @Override
   public final String getLookAndFeelName ()
   {
      return "GTK+";
   }

   @Override
   public final void configurePanel (PanelComponent wrapper)
   {
   }

   @Override
   public final void configureSpinnerEditor (HighlightSpinner spinner)
   {
   }

   @Override
   public final void applyDefaultBorder (PanelComponent component)
   {
      // The cast requires the popup's button to be an AbstractBorderButton. Any other type throws
      // ClassCastException.
      AbstractBorderButton button = (AbstractBorderButton) component.getButton ();
      JPanel panel = component.getWrapperPanel ();

      // The base defaults run first, and everything after them overrides those defaults.
      super.applyDefaultBorder (component);
      button.setArmedBorder (null);
      button.setUnarmedBorder (null);
      component.setPreferredHeight (24);
      component.setBorder (null);
      panel.setBorder (focusBorder);
      ((JComponent) panel.getComponent (0)).setOpaque (true);
      component.getHiddenComponent ().setVisible (false);
      component.setBaselineOffset (-1);
   }

   // Arrow size from the smaller side of the button, never below 2
   private static int computeArc (int width, int height)
   {
      int arcLength;

      // A 24x24 button gives (24 - 4) / 3 = 6.
      arcLength = (Math.min (width, height) - 4) / 3;

      if (arcLength < 2)
      {
         arcLength = 2;
      }

      return arcLength;
   }

   @Override
   protected final ColorScheme createColorScheme ()
   {
      ColorUIResource white = new ColorUIResource (Color.WHITE);
      ColorUIResource black = new ColorUIResource (Color.BLACK);

      Color controlColor = UIManager.getColor ("control");
      // Shadow is the control colour darkened once, and dark shadow is darkened twice.
      ColorUIResource shadowColor = new ColorUIResource (controlColor.darker ());
      ColorUIResource darkShadow = new ColorUIResource (shadowColor.darker ());

      // The last colour passed here equals focusHighlightColor. The others are fixed values given
      // in the order that ColorScheme's constructor takes.
      return new ColorScheme (controlColor, shadowColor, darkShadow,
                               new ColorUIResource (222, 222, 222),
                               white,
                               black,
                               new ColorUIResource (164, 223, 255),
                               black,
                               new ColorUIResource (164, 182, 213));
   }

   @Override
   public final void paintButtonContent (Graphics g, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;
      int stretch = computeArc (button.getWidth (), button.getHeight ());

      SwingUtils.drawArrowInButton (g, button, arrowColor, stretch);
   }

   @Override
   public final void paintButton (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // Shifts the arrow one pixel to the right. The shift is reversed afterwards so that later
      // painting is not offset.
      g2.translate (1, 0);

      SwingUtils.drawArrowInButton (g2, button, arrowColor, 5);

      g2.translate (-1, 0);
   }

   @Override
   public final void paintButtonFrame (Graphics g2, AbstractBorderButton button)
   {
   }

   @Override
   public final void paintPanel (Graphics g2, PanelComponent wrapper)
   {
   }

   @Override
   public final void paintComponentRect (Graphics g2, JComponent component, int stretchLt, int stretchRt, int stretchTp, int stretchDn)
   {
      g2.setColor (focusHighlightColor);
      // The values go by position, not by name: x is stretchRt, y is stretchLt, the width loses
      // stretchRt + stretchDn, and the height loses stretchLt + stretchTp.
      g2.drawRect (stretchRt, stretchLt,
                   component.getWidth () - (stretchRt + stretchDn),
                   component.getHeight () - (stretchLt + stretchTp));
   }

   @Override
   public final void paintSpinner (Graphics g2, HighlightSpinner spinner)
   {
      JComponent popup = spinner.getEditor ();

      // For a 100x24 spinner whose editor is 80 wide, the last argument is 20. The rectangle is
      // then drawn at (3, 3) with size 77x17, so it ends at the editor's width.
      paintComponentRect (g2, spinner, 3, 3, 4, spinner.getWidth () - popup.getWidth ());
   }
}
