package priritec.gui.laf2;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintCellRenderer;

/**
 * A specific list cell renderer for printing.
 *
 * It does not return badly scaled images when doing the zoom with the wmf format.
 */
public final class PrintListCellRenderer

extends PrintCellRenderer
implements ListCellRenderer {

    /**
     * The empty border used for cells without focus.
     */
    private final static Border emptyBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);

    /**
     * The default constructor.
     */
    public PrintListCellRenderer() {
        // The component is made opaque below so that the background chosen for each cell is filled
        // in; without it the selection colour would not show.
        super();

        //Get opaque mode for background color
        setOpaque(true);
    }

    /**
     * Override.
     * @param list the specified list.
     * @param value the specified currently set object.
     * @param index the specified index to use when looking up the entry in the list.
     * @param isSelected the specified selection state to use when setting the selection state of the label.
     * @param cellHasFocus the specified focus state to use when setting the focus state.
     * @return the component whose paint() method will render the
     * specified value.
     */
    public final Component getListCellRendererComponent(final JList list,
                                                        final Object value,
                                                        final int index,
                                                        final boolean isSelected,
                                                        final boolean cellHasFocus) {
        //Set orientation
        setComponentOrientation(list.getComponentOrientation());

        //Get color depending on selection
        if (isSelected) {
            // One renderer instance serves every row, so both branches set both colours; otherwise
            // a row would keep the colours of the cell painted before it.
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        //Check the value
        if (value instanceof Icon) {
            // An Icon value is shown as the image alone; the text is cleared so that text from a
            // previous cell does not remain.
            setIcon((Icon) value);
            setText("");
        } else {
            setIcon(null);
            // A null value renders as an empty cell rather than the text "null".
            setText((value == null) ? "" : value.toString());
        }

        //Get enabling
        setEnabled(list.isEnabled());

        //Set font
        setFont(list.getFont());

        //Get border depending on selection
        Border border = null;
        // A focused, selected cell prefers the focus-selected border and falls back to the plain
        // focus border when the look and feel defines none. Unfocused cells get a 1-pixel empty
        // border so content sits at the same offset either way.
        if (cellHasFocus) {
            if (isSelected)
                border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
            if (border == null)
                border = UIManager.getBorder("List.focusCellHighlightBorder");
        } else
            border = emptyBorder;
        setBorder(border);

        // The same shared instance is returned for every cell, so it must be painted before the
        // next cell is requested.
        return this;
    }
}
