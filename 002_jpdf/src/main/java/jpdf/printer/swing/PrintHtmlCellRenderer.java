package jpdf.printer.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;
import javax.swing.text.View;

/**
 * This table cell renderer can display HTML text by detecting if the
 * JLabel stores the text as a string or as a View object.
 */
public class PrintHtmlCellRenderer extends PrintTableCellRenderer {

    /*
     * Holds the column's preferred width, used as the width when computing
     * the preferred size of HTML text.
     */
    private final Dimension PREFERRED_SIZE = new Dimension();

    public PrintHtmlCellRenderer() {
        super();

        // The renderer fills its own background and puts text at the top of the cell, so HTML of
        // several lines starts at the top.
        setOpaque(true);
        setVerticalAlignment(SwingConstants.TOP);
    }

    public Component getTableCellRendererComponent(JTable table,
                                        Object value, boolean iss,
                                        boolean hasFocus, int row, int column) {
        TableColumnModel columnModel = table.getColumnModel();

        Component comp = super.getTableCellRendererComponent(table,
                                                             value,
                                                             iss,
                                                             hasFocus,
                                                             row,
                                                             column);

        View htmlView = null;
        // Checked after the super call, which prepares the component for this cell. The width is
        // only updated for cells with HTML.
        if ((htmlView = (View)PrintHtmlCellRenderer.this.getClientProperty("html")) != null) {
            PREFERRED_SIZE.width = columnModel.getColumn(column).getPreferredWidth();
        }
        return comp;
    }

    /**
     * For HTML text stored in a View object, the component is first sized to
     * the column's preferred width so that the preferred height follows the
     * wrapped text.
     *
     * @return the preferred size of this component
     */
    public Dimension getPreferredSize() {
        // Relies on the width stored by the last getTableCellRendererComponent call. That call
        // must come first for the same cell.
        View htmlView = null;
        if ((htmlView = (View)this.getClientProperty("html")) == null) {
            return super.getPreferredSize();
        } else {
            // A very large height leaves the View unconstrained vertically. Only the column width
            // drives wrapping, and so the preferred height.
            this.setSize(PREFERRED_SIZE.width, 10000);
            return super.getPreferredSize();
        }
    }
}
