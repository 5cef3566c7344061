package priritec.gui.component.combo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * The base editor for combo boxes.  Provides implementation for an editor
 * combo box that is a white JTextField when enabled.
 *
 * <p>The getItem method, from the ComboBoxEditor interface, must be implemented
 * by the descendent classes.</p>
 *
 */
abstract public class BaseComboBoxEditor implements ComboBoxEditor {
    /**
     * An inner class because customized insets are needed for this value.
     */
    final class EditorTextField extends JTextField {
        public EditorTextField (String text, int columns) {
            super (text, columns);

            Color gtk2Color;

            // The disabled text color comes from the look and feel only when it defines this key;
            // otherwise the JTextField default stays.
            if ((gtk2Color =
                    UIManager.getColor("AbstractComboBoxEditor.disabledForeground"))
                    != null) {
                setDisabledTextColor(gtk2Color);
            }
        }

        /**
         * Every editor field returns this one shared Insets instance, which gives a 3-pixel left
         * margin, so callers must not modify it.
         */
        public final Insets getInsets () {
            return editorInsets;
        }

        /*
        * Only posts the action event when the editor allows it, so that the
        * combo box selects a new value only when the field holds a valid one.
        */

        public final void postActionEvent () {
            // When this returns false, the ENTER key fires no action event, so the combo box does
            // not commit the typed text.
            if (shouldPostAction()) {
                super.postActionEvent();
            }
        }

        /**
         * Color.WHITE and disabledBackground are plain Colors, so a look and feel reinstalling its
         * UIResource background cannot undo the color set by setEnabled.
         */
        public final void setBackground (Color c) {
            /*
            * A UIResource color never replaces a background that is not a
            * UIResource.
             */

            if (getBackground() instanceof UIResource
                    || !(c instanceof UIResource)) {
                super.setBackground(c);
            }
        }

        public final void setBorder (Border border) {
            if (hasComboBoxBorder) {
                // Border changes are ignored when the L&F defines a
                // ComboBox.border entry.
                return;
            }

            super.setBorder(border);
        }

        public final void setEnabled (boolean b) {
            super.setEnabled(b);
            // Goes through the override above; neither color is a UIResource, so it is always
            // applied.
            setBackground(b ? Color.WHITE : disabledBackground);
        }
    }

    private static final Insets editorInsets = new Insets(0, 3, 0, 0);

    private static Color disabledBackground;

    static {
        /*
        * Set the disabled editor background color.  When the disabled
        * foreground is black, the panel background is used, otherwise the
        * text field background.  A plain Color copy is made so that it is
        * not a UIResource.
        */

        if (Color.BLACK.equals(
                UIManager.get("AbstractComboBoxEditor.disabledForeground"))) {
            // Panel.background and TextField.background must be defined by the look and feel, or
            // class initialization fails on the null color.
            disabledBackground =
                    new Color((UIManager.getColor("Panel.background")).getRGB());
        } else {
            disabledBackground =
                    new Color((UIManager.getColor("TextField.background")).
                            getRGB());
        }
    }

    /*
    * Whether the L&F defines a ComboBox.border, read once when the class is
    * loaded.
    */
    private static final boolean hasComboBoxBorder =
            UIManager.get("ComboBox.border") != null;

    private JTextField editorField = null;

    /**
     * Constructor for derived classes.
     *
     * @param columns        the number of columns wide for the field
     */
    public BaseComboBoxEditor (int columns) {
        super();
        // The field is an inner class, so its ENTER handling calls the shouldPostAction of the
        // concrete editor subclass.
        editorField = new EditorTextField("", columns);
    }

    /**
     * Adds an ActionListener. The ActionListener will receive an action event
     * if the user presses the ENTER key while editing.
     */
    public void addActionListener (ActionListener l) {
        editorField.addActionListener(l);
    }

    /**
     * Gets the component that is handling the editing session
     *
     * @return Component
     */
    public Component getEditorComponent () {
        return editorField;
    }

    /**
     * Removes an ActionListener.
     *
     * @param l the listener to remove
     */
    public void removeActionListener (ActionListener l) {
        editorField.removeActionListener(l);
    }

    /**
     * Selects the text found in the editor.
     */
    public void selectAll () {
        editorField.selectAll();
        // Also moves keyboard focus to the field, which ComboBoxEditor.selectAll itself does not
        // ask for.
        editorField.requestFocus();
    }

    /**
     * Gets the text field used as the editor.
     *
     * @return          the text field
     */
    protected final JTextField getTextField () {
        return editorField;
    }

    /**
     * Controls whether or not to allow the ActionEvent to be posted by the
     * editor and thus the combo box.
     *
     * <p>The descendent class will implement this.</p>
     *
     * @return          true to post an action event, false to ignore it
     */
    protected boolean shouldPostAction () {
        // By default every action event is posted.
        return true;
    }
}
