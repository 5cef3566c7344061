package jpdf.printer.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.UIResource;

/**
 * Utility methods that may also be useful for screen JComponents.
 */
public final class PrintSwingUtility {

    private PrintSwingUtility() {}

    /**
     * Set the fractional metrics as "on" and the anti-aliasing as "off".
     */
    public static void configureGraphicsForPreview(Graphics2D g2) {
        // Fractional metrics give text widths that are not rounded to whole pixels.
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    /**
     * Makes child components non-opaque where their background is a
     * <code>UIResource</code> (a L&F default), so that the background behind
     * them shows. Panels and boxes are processed recursively.
     * <p>
     * The following are handled:
     * <ul>
     * <li><code>AbstractButton</code>.
     * <li><code>JComboBox</code>, including its renderer and editor
     * components (the combo box itself only if not white).
     * <li><code>JSpinner</code>, including its editor and text field.
     * <li><code>JTextField</code>, only if not white.
     * </ul>
     */
    public static void makeBackgroundColorSettable(JComponent comp) {
        // Only direct children are visited. Recursion goes only into JPanel or Box children whose
        // own background is a UIResource.
        Component[] components = comp.getComponents();
        JComponent compI;
        ListCellRenderer cellRenderer;
        ComboBoxEditor comboBoxEditor;
        for (int i = 0; i < components.length; i++) {
            Color bgColor = components[i].getBackground();
            if (components[i] instanceof JPanel ||
                components[i] instanceof Box) {
                // A null background is not an instance of UIResource, so such components are
                // skipped.
                if (bgColor instanceof UIResource) {
                    ((JComponent)components[i]).setOpaque(false);
                    makeBackgroundColorSettable((JComponent)components[i]);
                }
            } else if (components[i] instanceof JTextField) {
                // A white text field stays opaque.
                if (bgColor instanceof UIResource && !bgColor.equals(Color.WHITE)) {
                    ((JComponent)components[i]).setOpaque(false);
                }
            } else if (components[i] instanceof AbstractButton ||
                       components[i] instanceof JTextField) {
                if (bgColor instanceof UIResource) {
                    ((JComponent)components[i]).setOpaque(false);
                }
            } else if (components[i] instanceof JComboBox) {
                if (bgColor instanceof UIResource && !bgColor.equals(Color.WHITE)) {
                    ((JComponent)components[i]).setOpaque(false);
                }
                // Set base renderer
                cellRenderer = ((JComboBox)components[i]).getRenderer();
                if (cellRenderer instanceof JComponent) {
                    if (((JComponent)cellRenderer).getBackground() instanceof UIResource) {
                        ((JComponent)cellRenderer).setOpaque(false);
                    }
                }
                // Set editor component
                comboBoxEditor = ((JComboBox)components[i]).getEditor();
                if (comboBoxEditor instanceof ComboBoxEditor) {
                    Component editorComp = comboBoxEditor.getEditorComponent();
                    if (editorComp instanceof JComponent) {
                        if (((JComponent)editorComp).getBackground() instanceof UIResource) {
                            ((JComponent)editorComp).setOpaque(false);
                        }
                    }
                }
            } else if (components[i] instanceof JSpinner) {
                // The editor and its text field are only processed when the spinner's own
                // background is a UIResource.
                if (bgColor instanceof UIResource) {
                    ((JSpinner)components[i]).setOpaque(false);
                    // Set editor and its text field
                    JComponent editor = ((JSpinner)components[i]).getEditor();
                    if (editor.getBackground() instanceof UIResource) {
                        editor.setOpaque(false);
                    }
                    if (editor instanceof JSpinner.DefaultEditor) {
                        editor = ((JSpinner.DefaultEditor)editor).getTextField();
                        if (editor.getBackground() instanceof UIResource) {
                            editor.setOpaque(false);
                        }
                    }
                }
            }
        }
    }
}
