/*
 * Variant of the Steel delegate that gives color-popup panels a lowered bevel border, puts a thin
 * black line around a bordered component that has none, and sets a 20x20 preferred button size.
 * Arrows use a fixed icon size of 6, and no frame or focus rectangle is drawn. Its constructor
 * relies on Steel's no-argument constructor, so it keeps Steel's default styler.
 */
package priritec.gui.laf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;

public final class BevelLookAndFeel extends SteelLookAndFeel
{
   protected BevelLookAndFeel ()
   {
   }

   @Override
   public final void applyDefaultBorder (PanelComponent wrapper)
   {
      // The base applyDefaultBorder is not called, so Steel's SteelBorder is never installed on
      // the component here.
      JComponent border = wrapper.getBorderedComponent ();
      Border wrapperBorder = BorderFactory.createBevelBorder (BevelBorder.LOWERED);

      // The black line is added only when the component has no border, so an existing border is
      // kept.
      if (border.getBorder () == null)
      {
         border.setBorder (BorderFactory.createLineBorder (Color.BLACK));
      }

      wrapper.getHiddenComponent ().setVisible (false);
      wrapper.getWrapperPanel ().setBorder (wrapperBorder);
      wrapper.getButton ().setPreferredSize (new Dimension (20, 20));
   }

   @Override
   public final void paintButton (Graphics g2, AbstractButton button)
   {
      Color arrowColor = button.isEnabled () ? Color.BLACK : colors.shadow;

      // getIconSize is overridden below to return 6, so these arrows are 6 in size.
      SwingUtils.drawArrowInButton (g2, button, arrowColor, getIconSize ());
   }

   /**
    * The empty body replaces Steel's focus-rectangle frame, so nothing is drawn.
    */
   @Override
   public final void paintButtonFrame (Graphics g2, AbstractBorderButton button)
   {
   }

   @Override
   public final void paintComponentRect (Graphics g2, JComponent component, int ht, int wd, int wdr, int htb)
   {
   }

   @Override
   protected final int getIconSize ()
   {
      return 6;
   }
}
