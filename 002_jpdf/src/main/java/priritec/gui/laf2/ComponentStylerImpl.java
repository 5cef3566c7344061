/*
 * Concrete styler that replaces labels, buttons and toggle buttons that have text with
 * print-specific components. It gives combo boxes and lists that use a label renderer a
 * PrintListCellRenderer and widens them by the extra width. Spinners, text fields, check boxes and
 * radio buttons are returned unchanged, so styleChildren leaves them in place.
 */
package priritec.gui.laf2;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;

public class ComponentStylerImpl extends ComponentStyler {
    
    /**
     * Adds a Print specific Label.
     * @param label The label to style, to match other controls.
     * @param GRAPHICS The Graphics2D object for the current printer.
     */
    @Override
    protected final JLabel styleLabel(final JLabel LABEL, 
            final Graphics2D GRAPHICS) {
        // Labels with null or empty text, such as icon-only labels, are kept, so styleChildren
        // leaves them in place.
        if (LABEL.getText() != null && LABEL.getText().length() > 0) {
            return new StyledLabel(LABEL);
        }
        return LABEL;
    }
    
    @Override
    protected final JSpinner styleSpinner(final JSpinner SPINNER) {
        return SPINNER;
    }
    
    @Override
    protected final JTextField styleTextField(JTextField field) {
        return field;
    }
    
    @Override
    protected JCheckBox styleCheckBox(JCheckBox checkBox) {
        return checkBox;
    }
    
    @Override
    protected JButton styleButton(final JButton BUTTON, final Graphics2D g2) {
        // Only buttons with text are replaced; any other button is returned as is.
        if (BUTTON.getText() != null && BUTTON.getText().length() > 0) {
            return new FixedMetricsButton(BUTTON, g2);
        }
        return BUTTON;
    }
    
    @Override
    protected JRadioButton styleRadioButton(final JRadioButton button, 
            final Graphics2D g2) {
        return button;
    }
    
    @Override
    protected JToggleButton styleToggleButton(final JToggleButton TOGGLE, 
            final Graphics2D g2) {
        if (TOGGLE.getText() != null && TOGGLE.getText().length() > 0) {
            return new PrintToggleButton(TOGGLE, g2);
        }
        return TOGGLE;
    }
    
    @Override
    protected JComboBox styleComboBox(final JComboBox COMBO, 
            final Graphics2D g2) {
        final ListCellRenderer RENDERER = COMBO.getRenderer();
        final int extraWidth = this.getExtraWidth();
        // Only a label renderer is replaced, and each combo box gets its own
        // PrintListCellRenderer.
        if (RENDERER instanceof JLabel) {
            COMBO.setRenderer(new PrintListCellRenderer());
        }
        // The width is added to the current preferred size and then fixed, so a 120-pixel-wide
        // combo box with an extra width of 10 prefers 130.
        if (extraWidth > 0) {
            final Dimension prefSize = COMBO.getPreferredSize();
            prefSize.width += extraWidth;
            COMBO.setPreferredSize(prefSize);
        }
        return COMBO;
    }
    
    @Override
    protected final JList styleList(final JList LIST, final Graphics2D g2) {
        final ListCellRenderer RENDERER = LIST.getCellRenderer();
        Dimension oldSize;
        Dimension prefSize;
        Dimension scrollSize;
        Container parent;
        final int extraWidth = this.getExtraWidth();
        if (RENDERER instanceof JLabel) {
            // The size is measured before the renderer changes so the width difference can be
            // passed on to an enclosing scroll pane.
            oldSize = LIST.getPreferredSize();
            LIST.setCellRenderer(new PrintListCellRenderer());
            prefSize = LIST.getPreferredSize();
            if (extraWidth > 0) {
                prefSize.width += extraWidth;
                LIST.setPreferredSize(prefSize);
                
            }
            // A list inside a scroll pane has the viewport as its parent and the scroll pane as
            // the viewport's parent.
            parent = LIST.getParent();
            if (parent != null) {
                parent = parent.getParent();
            }
            if (parent instanceof JScrollPane) {
                scrollSize = parent.getPreferredSize();
                // The scroll pane grows by the list's total width change; a list going from 100 to
                // 120 pixels, plus an extra width of 10, widens its scroll pane by 30.
                scrollSize.width += (prefSize.width - oldSize.width);
                ((JScrollPane)parent).setPreferredSize(scrollSize);
            }
        }
        return LIST;
    }
}
