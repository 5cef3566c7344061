package priritec.gui.laf2;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import jpdf.printer.swing.PrintCellRenderer;

/**
 * A wrapper for a swing table cell renderer (JLabel instance needed)
 * that works for printing.
 */
public final class WrappedTableCellRenderer
        extends PrintCellRenderer
        implements TableCellRenderer {

    /**
     * The renderer component.
     */
    private final TableCellRenderer TARGET;

    /**
     * The constructor receive a component.
     *
     * @param target the specified component to wrap.
     */
    public WrappedTableCellRenderer(final TableCellRenderer target) {
        super();
        // The target is called for every cell and is not checked here, so it must not be null.
        this.TARGET = target;
    }

    //
    // RENDERING METHODS
    //

    /**
     * Set the property of the JLabel to be wrapped.
     */
    public final Component getTableCellRendererComponent(final JTable table,
                                                         final Object value,
                                                         final boolean isSelected,
                                                         final boolean hasFocus,
                                                         final int row,
                                                         final int column) {
        //Get target renderer component to render JLabel no PrintRenderer
        final Component targetComponent = this.TARGET.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        //Verify if using JLabel properties
        if (targetComponent instanceof JLabel) {
            // Only JLabel results are copied onto this print renderer. Any other component is
            // returned as it is and prints through its own painting. The properties are copied on
            // every call because the target reconfigures its component for each cell.
            final JLabel target = (JLabel) targetComponent;

            //Copy label properties on print renderer
            setPreferredSize(target.getPreferredSize());
            // The preferred size copied just above is fixed, so this renderer keeps the target's
            // measured size instead of recomputing it from its own metrics. Label properties not
            // listed here keep whatever value this renderer already has.
            setOpaque(target.isOpaque());
            setForeground(target.getForeground());
            setBackground(target.getBackground());
            setBorder(target.getBorder());
            setEnabled(target.isEnabled());
            setDisabledIcon(target.getDisabledIcon());
            setIcon(target.getIcon());
            setComponentOrientation(target.getComponentOrientation());
            setIconTextGap(target.getIconTextGap());
            setFont(target.getFont());
            setHorizontalAlignment(target.getHorizontalAlignment());
            setVerticalAlignment(target.getVerticalAlignment());
            setText(target.getText());

            //Return this
            return this;
        }

        //Return original
        return targetComponent;
    }
}
