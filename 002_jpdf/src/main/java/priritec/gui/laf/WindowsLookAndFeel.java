/*
 * Windows-style delegate. Arrows are drawn as bevelled arrows whose light and shadow colours swap
 * while the button is pressed. Focus rectangles in colors.focus are drawn one pixel inside button
 * frames, panels and spinners. Popup buttons get equal small margins with extra space on the left.
 * createIcon supplies a SizedIcon of size 10, and the colour scheme is built from the
 * "activeCaptionBorder" key.
 */
package priritec.gui.laf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.popup.PopupButton;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf2.RadioButtonLook;

public class WindowsLookAndFeel extends LookAndFeelDelegate
{
   /**
    * Only the width is overridden to equal size. The height is whatever ButtonIcon reports.
    */
   public final class SizedIcon extends LookAndFeelDelegate.ButtonIcon
   {
      public SizedIcon (int size)
      {
         super (size);
      }

      @Override
      public final int getIconWidth ()
      {
         return size;
      }
   }

   protected WindowsLookAndFeel ()
   {
      super (new RadioButtonLook ());
   }

   @Override
   public final Icon createIcon ()
   {
      return new SizedIcon (10);
   }

   @Override
   public final void applyDefaultBorder (AbstractBorderButton button)
   {
      // Clearing both the armed and unarmed borders removes the border change when the button is
      // pressed.
      button.setArmedBorder (null);
      button.setUnarmedBorder (null);
   }

   @Override
   public final void configurePopupButton (PopupButton button)
   {
      Insets margins = button.getMargin ();
      // The smaller of the top and left margins is used. With top 2 and left 14, the value is 2,
      // which gives top, right and bottom 2 and left 6.
      int trbMargin = margins.top > margins.left ? margins.left : margins.top;

      margins.right = trbMargin;
      margins.bottom = trbMargin;
      margins.top = trbMargin;
      margins.left = trbMargin + 4;
      // The adjusted insets are passed back through setMargin, so the change takes effect on the
      // button.
      button.setMargin (margins);
      button.setIconTextGap (8);
   }

   @Override
   public final void paintButtonContent (Graphics g2, AbstractButton button)
   {
      Color highlightColor;
      Color shadowColor;
      int offsetX, offsetY;

      // Positions the arrow's origin near the centre. A 17x20 button gives offsetX = 7 and offsetY
      // = 5.
      offsetX = (button.getWidth () / 2) - 1;
      offsetY = (button.getHeight () / 2) - 5;

      // Swapping the light and shadow colours while pressed makes the arrow look sunken.
      if (button.getModel ().isPressed ())
      {
         highlightColor = colors.shadow;
         shadowColor = colors.lightHighlight;
      }
      else
      {
         highlightColor = colors.lightHighlight;
         shadowColor = colors.shadow;
      }

      g2.translate (offsetX, offsetY);
      SwingUtils.drawBevelArrow (g2, highlightColor, shadowColor, 5);
      g2.translate (-offsetX, -offsetY);
   }

   @Override
   public final void paintIcon2 (Graphics g, AbstractButton button, int stretch, int offsetWidth, int offsetHeight)
   {
      Color highlightColor;
      Color shadowColor;

      // Halves the stretch and rounds up, so 9 becomes 5 and 10 becomes 5.
      stretch = (stretch + 1) / 2;

      if (button.getModel ().isPressed ())
      {
         highlightColor = colors.shadow;
         shadowColor = colors.lightHighlight;
      }
      else
      {
         highlightColor = colors.lightHighlight;
         shadowColor = colors.shadow;
      }

      g.translate (offsetWidth, offsetHeight);
      SwingUtils.drawBevelArrow (g, highlightColor, shadowColor, stretch);
      g.translate (-offsetWidth, -offsetHeight);
   }

   @Override
   public final void paintButtonFrame (Graphics g2, AbstractBorderButton button)
   {
      // With these values the rectangle starts at (0, 0) and measures W - 1 by H - 1, which is the
      // full outline within the button's bounds.
      paintComponentRect (g2, button, 0, 0, 1, 1);
   }

   @Override
   public final void configurePanel (PanelComponent component)
   {
   }

   @Override
   public final void paintPanel (Graphics g2, PanelComponent wrapper)
   {
      paintComponentRect (g2, wrapper, 0, 0, 1, 1);
   }

   @Override
   public final void configureSpinnerEditor (HighlightSpinner spinner)
   {
   }

   @Override
   public final void paintSpinner (Graphics g2, HighlightSpinner spinner)
   {
      paintComponentRect (g2, spinner, 0, 0, 1, 1);
   }

   @Override
   public final void paintComponentRect (Graphics g2, JComponent component, int stretchLt, int stretchRt, int stretchTp, int stretchDn)
   {
      g2.setColor (colors.focus);
      g2.drawRect (stretchRt, stretchLt,
                   component.getWidth () - (stretchRt + stretchDn),
                   component.getHeight () - (stretchLt + stretchTp));
   }

   @Override
   protected final int getIconSize ()
   {
      // This is the size that the inherited hooks read through getIconSize.
      return 10;
   }

   @Override
   protected final ColorScheme createColorScheme ()
   {
      // The scheme is derived from the UIManager entry named by this key.
      return new ColorScheme ("activeCaptionBorder");
   }
}
