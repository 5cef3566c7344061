/*
 * Ocean variant of the Steel delegate. It gives color-popup panels a dark outer line border and a
 * light inner one, and narrows spinner text fields. It also recolours panel fields and spinner
 * editors through applyColors, depending on focus. It passes a SmallRadioButtonLook styler to
 * Steel in place of Steel's default, and leaves panel painting empty.
 */
package priritec.gui.laf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.border.Border;

import priritec.gui.component.button.AbstractBorderButton;
import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.spinner.HighlightSpinner;
import priritec.gui.laf2.SmallRadioButtonLook;

public final class OceanLookAndFeel extends SteelLookAndFeel
{
   private static final Border darkBorder = BorderFactory.createLineBorder (new Color (123, 138, 156));
   private static final Border lightBorder = BorderFactory.createLineBorder (new Color (189, 207, 231));

   protected OceanLookAndFeel ()
   {
      super (new SmallRadioButtonLook ());
   }

   @Override
   public final String getLookAndFeelName ()
   {
      return "Ocean";
   }

   @Override
   public final void applyDefaultBorder (PanelComponent component)
   {
      AbstractBorderButton button = (AbstractBorderButton) component.getButton ();
      JComponent border = component.getBorderedComponent ();
      JPanel panel = component.getWrapperPanel ();

      // A black line is added only when the component has no border of its own.
      if (border.getBorder () == null)
      {
         border.setBorder (BorderFactory.createLineBorder (Color.BLACK));
      }

      // super.applyDefaultBorder is not called, so Steel's SteelBorder and the base defaults are
      // skipped, and darkBorder is used instead.
      button.setArmedBorder (null);
      button.setUnarmedBorder (null);
      component.setBorder (darkBorder);
      panel.setBorder (lightBorder);
      ((JComponent) panel.getComponent (0)).setOpaque (true);
   }

   @Override
   public final void configureSpinner (HighlightSpinner spinner)
   {
      // The cast requires a JSpinner.DefaultEditor. A custom editor throws ClassCastException.
      JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) spinner.getEditor ();
      JTextField textfield = editor.getTextField ();
      Dimension prefSize = textfield.getPreferredSize ();

      // Steel's version is replaced completely, so only the width shrinks by 4. The height and the
      // editor's layout are left alone.
      prefSize.width -= 4;
      textfield.setPreferredSize (prefSize);
   }

   @Override
   public final void configurePanel (PanelComponent component)
   {
      JPanel panel = component.getWrapperPanel ();
      JComponent field = (JComponent) panel.getComponent (0);

      // Fields are coloured as focused only when the panel owns focus and the component is not
      // inactive.
      applyColors (component, field, panel.isFocusOwner () && !component.isInactive ());
   }

   @Override
   public final void paintPanel (Graphics g2, PanelComponent component)
   {
   }

   @Override
   public final void configureSpinnerEditor (HighlightSpinner spinner)
   {
      JSpinner.DefaultEditor spinnerEditor = (JSpinner.DefaultEditor) spinner.getEditor ();
      JTextField field = spinnerEditor.getTextField ();

      // Focus here is judged on the spinner's text field itself, not on the spinner.
      applyColors (spinner, field, field.isFocusOwner ());
   }
}
