/*
 * Metal-based delegate that the Bevel and Ocean variants extend. It draws a two-tone SteelBorder
 * around color-popup components, using the delegate's colors scheme. It draws colors.focus
 * rectangles around button frames, panels and spinners through paintComponentRect, and tightens
 * spinner editors. Arrows are black when enabled and colors.shadow when disabled, and their size
 * is either fixed at 5 or computed from the button's smaller side. isOceanIcon is a static check
 * for whether Metal's Ocean theme is active.
 */
package priritec.gui.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalLookAndFeel;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf2.ComponentStyler;
import priritec.gui.laf2.MetalLafFixer;

public class SteelLookAndFeel extends LookAndFeelDelegate
{
   /**
    * This is an inner (non-static) class because paintBorder reads the enclosing delegate's colors
    * while it paints.
    */
   public final class SteelBorder extends AbstractBorder
   {
      private final Insets INSETS = new Insets (2, 2, 2, 2);

      public SteelBorder ()
      {
      }

      @Override
      public final void paintBorder (Component cmp, Graphics g2, int x, int y, int wd, int ht)
      {
         // Both rectangles are 2 smaller than the area, and the second is offset by 1. For wd = 20
         // they span x 0 to 18 and 1 to 19, which together cover the full width.
         int wdm = wd - 2;
         int htm = ht - 2;

         g2.translate (x, y);

         if (cmp.isEnabled ())
         {
            // The dark rectangle and the highlight rectangle, offset by one pixel, give an etched
            // edge. The two control-coloured strokes then touch up the bottom-left and top-right
            // corners where the two rectangles meet.
            g2.setColor (colors.darkShadow);
            g2.drawRect (0, 0, wdm, htm);

            g2.setColor (colors.highlight);
            g2.drawRect (1, 1, wdm, htm);

            g2.setColor (colors.control);
            g2.drawLine (0, ht - 1, 1, htm);
            g2.drawLine (wd - 1, 0, wdm, 1);
         }
         else
         {
            // A disabled component gets only a single shadow-coloured rectangle.
            g2.setColor (colors.shadow);
            g2.drawRect (0, 0, wdm, htm);
         }

         g2.translate (-x, -y);
      }

      @Override
      public final Insets getBorderInsets (Component cmp)
      {
         return INSETS;
      }
   }

   /**
    * These are read once, when the class loads, so they keep the Metal theme colours in effect at
    * that moment.
    */
   public static final Color shadowColor = MetalLookAndFeel.getPrimaryControlShadow ();
   public static final Color infoColor = MetalLookAndFeel.getPrimaryControlInfo ();
   public static final Color darkShadowColor = MetalLookAndFeel.getPrimaryControlDarkShadow ();
   public static final Color highlightColor = MetalLookAndFeel.getPrimaryControlHighlight ();
   public static final Color controlColor = MetalLookAndFeel.getPrimaryControl ();

   /**
    * Each delegate instance has one border, which is shared by every component it configures.
    */
   private final Border border = new SteelBorder ();

   protected SteelLookAndFeel ()
   {
      super (new MetalLafFixer ());
   }

   /**
    * Subclasses pass their own styler here, while the no-argument constructor uses MetalLafFixer.
    */
   protected SteelLookAndFeel (ComponentStyler styler)
   {
      super (styler);
   }

   @Override
   public void configurePanel (PanelComponent component)
   {
   }

   @Override
   public void configureSpinnerEditor (HighlightSpinner spinner)
   {
   }

   @Override
   public void applyDefaultBorder (PanelComponent component)
   {
      // The cast requires the popup's button to be an AbstractBorderButton.
      AbstractBorderButton button = (AbstractBorderButton) component.getButton ();

      // The base defaults are applied first, and then the button borders are cleared and
      // SteelBorder is set on the component.
      super.applyDefaultBorder (component);
      button.setArmedBorder (null);
      button.setUnarmedBorder (null);
      component.setBorder (border);
   }

   @Override
   public void configureSpinner (HighlightSpinner spinner)
   {
      JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) spinner.getEditor ();
      JTextField textfield = editor.getTextField ();
      Dimension preferredSize = textfield.getPreferredSize ();
      // A centred FlowLayout with gaps of 2 horizontally and 3 vertically, together with a text
      // field shrunk by 4 in each direction, tightens the editor.
      FlowLayout flowLayout = new FlowLayout (FlowLayout.CENTER, 2, 3);

      editor.setLayout (flowLayout);
      preferredSize.height -= 4;
      preferredSize.width -= 4;
      textfield.setPreferredSize (preferredSize);
   }

   @Override
   public String getLookAndFeelName ()
   {
      return "Steel";
   }

   // Detects the Ocean theme of Metal by the class of its frame close icon
   public static boolean isOceanIcon ()
   {
      Icon icon = UIManager.getIcon ("InternalFrame.closeIcon");
      boolean result;

      // With no close icon registered the result is false. Otherwise it is true only when the
      // icon's class name contains "Ocean".
      if (icon != null)
      {
         result = icon.getClass ().getName ().indexOf ("Ocean") >= 0;
      }
      else
      {
         result = false;
      }

      return result;
   }

   @Override
   public final void paintButtonContent (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;
      // The arrow size follows the button's smaller side, with a minimum of 2.
      int stretch = computeArc (button.getWidth (), button.getHeight ());

      SwingUtils.drawArrowInButton (g2, button, arrowColor, stretch);
   }

   @Override
   public final void paintIcon2 (Graphics g, AbstractButton button, int stretch, int offsetWidth, int offsetHeight)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // A stretch below 2 counts as unset and is recomputed from the button.
      if (stretch < 2)
      {
         stretch = computeArc (button.getWidth (), button.getHeight ());
      }

      SwingUtils.drawArrow (g, arrowColor, offsetWidth, offsetHeight, stretch);
   }

   @Override
   public void paintButton (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // Fixed at 5 here. Unlike AquaLookAndFeel, this version does not use getIconSize.
      SwingUtils.drawArrowInButton (g2, button, arrowColor, 5);
   }

   @Override
   public void paintButtonFrame (Graphics g2, AbstractBorderButton button)
   {
      // This maps to x 2, y 3, width W - 6 and height H - 7. A 20x20 button gets a 14x13 rectangle
      // at (2, 3).
      paintComponentRect (g2, button, 3, 2, 4, 4);
   }

   @Override
   public void paintPanel (Graphics g2, PanelComponent wrapper)
   {
      AbstractBorderButton button;
      int x, y;

      button = (AbstractBorderButton) wrapper.getButton ();
      x = button.getX ();
      y = button.getY ();

      // The wrapper's Graphics uses wrapper coordinates, so it is moved to the button's origin
      // before drawing and moved back afterwards.
      g2.translate (x, y);
      // Relative to the button, this draws at (0, 2) with width W - 3 and height H - 5.
      paintComponentRect (g2, button, 2, 0, 3, 3);
      g2.translate (-x, -y);
   }

   @Override
   public void paintComponentRect (Graphics g2, JComponent component, int stretchLt, int stretchRt, int stretchTp, int stretchDn)
   {
      g2.setColor (colors.focus);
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

      // The last argument makes the width equal the editor's width minus 3, so the rectangle ends
      // where the editor's width ends.
      paintComponentRect (g2, spinner, 3, 3, 4, spinner.getWidth () - popup.getWidth ());
   }

   // Arrow size from the smaller side of the button, never below 2
   private static int computeArc (int width, int height)
   {
      int arcLength;

      // A 16x16 button gives (16 - 4) / 3 = 4. A 9x9 button gives 1, which is raised to 2.
      arcLength = (Math.min (width, height) - 4) / 3;

      if (arcLength < 2)
      {
         arcLength = 2;
      }

      return arcLength;
   }
}
