/*
 * Renders table cells as word-wrapped text in a single JTextArea that is set up again and returned
 * for every cell it paints. Selection colors and intercell spacing are copied from the parent
 * table once, at construction, and reused for each cell. Later changes to those table settings are
 * not picked up.
 */
package bellator.gui.states;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import jpdf.printer.TextAreaPrinter;

import bellator.gui.chart.StyledTable;

public final class WrappingCellRenderer extends JTextArea implements TableCellRenderer {
    
    private final Color SELECTION_BACKGROUND_COLOR;
    private final Color SELECTION_FOREGROUND_COLOR;
    private final int INTERCELL_WIDTH;
    
    /**
     * When forPrinting is true, TextAreaPrinter configures the area and any fixed preferred size
     * is then cleared, so the size is computed from the content again.
     */
    public WrappingCellRenderer(JTable parentTable, boolean forPrinting) {
        SELECTION_BACKGROUND_COLOR = parentTable.getSelectionBackground();
        SELECTION_FOREGROUND_COLOR = parentTable.getSelectionForeground();
        INTERCELL_WIDTH = parentTable.getIntercellSpacing().width;
        setFont(parentTable.getFont());
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(true);
        setBorder(StyledTable.LEFT_PADDING_BORDER);
        if (forPrinting) {
            TextAreaPrinter.configureForPrinting(this);
            setPreferredSize(null);
        }
    }

    //----< TableCellRenderer >--------------------------------------------------------
    
    /** @{inheritDoc */
    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        TableColumnModel columnModel = table.getColumnModel();
        // The width is the column width less the intercell spacing, e.g. 110 - 1 = 109 pixels, so
        // text wraps at the visible cell width; the height is a fixed constant.
        setSize(columnModel.getColumn(column).getWidth()-INTERCELL_WIDTH, 10123);
        // The value must be a String or null; any other type fails the cast with a
        // ClassCastException.
        setText((String)value);
        if (isSelected) {
            setForeground(SELECTION_FOREGROUND_COLOR);
            setBackground(SELECTION_BACKGROUND_COLOR);
        } else {
            // Unselected cells take the table's current colors, read again on each call, unlike
            // the selection colors fixed at construction.
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        return this;
    } // end method

    // Overridden as no-ops


    /**
     * @{inheritDoc}
     */
    @Override
    public final void validate() {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void revalidate() {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void repaint(long tm, int x, int y, int width, int height) {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void repaint(Rectangle r) {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void repaint() {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void invalidate() {
    }
    //----</ TableCellRenderer >--------------------------------------------------------
    
}
