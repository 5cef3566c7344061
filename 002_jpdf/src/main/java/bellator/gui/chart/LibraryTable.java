package bellator.gui.chart;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import priritec.gui.laf.SwingUtils;
import priritec.gui.utility.FontScale;

/**
 * The table that displays the library information.
 */
public final class LibraryTable extends StyledTable {

    // Default font used in this table.
    private static final Font TABLE_DEFAULT_FONT = new Font("SansSerif",
                                                            Font.PLAIN,
                                                            12);
    
    public LibraryTable() {
        // The headers must contain every column name used below, or getColumn throws
        // IllegalArgumentException.
        super(SwingUtils.getLibraryData(), SwingUtils.getRegionHeaders());
        LibraryTable appearanceOfTable = this;
        // Set table font, colors, and resizing style.
        JTableHeader tableHeader = appearanceOfTable.getTableHeader();
        appearanceOfTable.setFont(TABLE_DEFAULT_FONT);
        appearanceOfTable.setBackground(new Color(0xDE, 0xF2, 0xFF));
        appearanceOfTable.setForeground(Color.BLACK);
        // With auto-resize off, the preferred widths below hold and the table scrolls horizontally
        // instead of squeezing columns.
        appearanceOfTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);    
        tableHeader.setFont(TABLE_DEFAULT_FONT);
        // Set column widths. Adjust by scale.
        float scale = FontScale.widthScale;
        // The scale is clamped to between 1.0 and 1.2, e.g. 1.5 becomes 1.2 and the Library column
        // gets 175 * 1.2 = 210.
        if (scale < 1.0f) {
            // Never make columns narrower than the default.
            scale = 1.0f;
        } else if (scale > 1.2f) {
            // Limit extreme font scaling.
            scale = 1.2f;
        }
        // The int cast truncates, e.g. 85 * 1.1 = 93.5 gives 93.
        appearanceOfTable.getColumn("Region")
                           .setPreferredWidth((int)(85.0f * scale));
        appearanceOfTable.getColumn("Municipality/Organization")
                           .setPreferredWidth((int)(155.0f * scale));
        appearanceOfTable.getColumn("Library")
                           .setPreferredWidth((int)(175.0f * scale));
        appearanceOfTable.getColumn("Address 1")
                           .setPreferredWidth((int)(135.0f * scale));
        appearanceOfTable.getColumn("Address 2")
                           .setPreferredWidth((int)(85.0f * scale));
        appearanceOfTable.getColumn("City")
                           .setPreferredWidth((int)(90.0f * scale));
        appearanceOfTable.getColumn("State")
                           .setPreferredWidth((int)(40.0f * scale));
        appearanceOfTable.getColumn("Zip")
                           .setPreferredWidth((int)(75.0f * scale));
    }

    /**
     * Check if cell is editable.
     * @param x the row.
     * @param y the column.
     * @return boolean indicating if cell is editable.
     */
    @Override
    public final boolean isCellEditable(int x, int y) {
        // No cells are editable.
        return false;
    }

}
