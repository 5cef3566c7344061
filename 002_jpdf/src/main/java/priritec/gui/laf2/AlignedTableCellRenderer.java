package priritec.gui.laf2;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * This is a simple ShadowLabel TableCellRenderer that return the alignment
 * of a table cell renderer given at construction.
 * <br><i>Note that's not exactly the alignment of the given component that's
 * returned; more precisely, it's the vertical alignment of the given component.</i>
 */
public final class AlignedTableCellRenderer
        
        extends DefaultTableCellRenderer {

    /**
     * Constructor.
     */
    public AlignedTableCellRenderer(final TableCellRenderer rendererToAligned) {
        // JLabel's constructor already calls updateUI, so the shadow look is installed before the
        // alignment below is copied.
        super();

        // Only the vertical alignment is taken, and only from JLabel renderers; any other renderer
        // leaves the default alignment.
        if (rendererToAligned instanceof JLabel)
            setVerticalAlignment(((JLabel) rendererToAligned).getVerticalAlignment());
    }

    /**
     * Override.
     */
    @Override
    public final void updateUI() {
        //Set shadow label look
        setUI(ShadowLabelLook.INSTANCE);
        // Null colours make DefaultTableCellRenderer fall back to the table's own colours for each
        // cell.
        setForeground(null);
        setBackground(null);
    }
}
