/*
 * Builds a read-only table for month-by-column data with a "Month" header added in front of the
 * given column names. The constructor styles the header and cells, sizes the viewport to show
 * every row, and gives the data columns an integer renderer.
 */
package bellator.gui.industry;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import priritec.gui.constants.Fonts;

import bellator.gui.chart.StyledTable;

/**
 * Table of volume data for the Industry report.
 **/
public final class VolumeTablePanel extends StyledTable {

    public VolumeTablePanel(final Object data[][], final String[] columns) {
        // The header helper is static because nothing else may run before super; it prepends
        // "Month" so column 0 lines up with the month label at index 0 of each data row.
        super(data, withMonthHeader(columns));

        final JTableHeader tbHeader = getTableHeader();

        tbHeader.setForeground(java.awt.Color.BLUE);
        tbHeader.setFont(Fonts.monospacedFont.deriveFont(16.0f)); // bigger font

        setDefaultRenderer(Object.class, new StyledTable.BorderedCellRenderer(BorderFactory.createEmptyBorder(0, 4, 0, 0)));
        setFont(Fonts.monospacedFont);

        setColumnSelectionAllowed(true);
        setSelectionBackground(java.awt.Color.YELLOW);
        setSelectionForeground(java.awt.Color.BLACK);

        // make the viewport tall enough to show all rows
        final Dimension prefScrls = getPreferredScrollableViewportSize();
        // All rows share one row height, so 11 rows at 16 pixels give a 176-pixel viewport with no
        // vertical scrolling.
        prefScrls.height = getRowHeight() * getRowCount();
        setPreferredScrollableViewportSize(prefScrls);

        // use the integer renderer for all data columns
        final StyledTable.IntegerCellRenderer numericRenderer = new StyledTable.IntegerCellRenderer();

        TableColumn tbCol;
        final TableColumnModel tbColModel = getColumnModel();

        // Starting at 1 leaves the month column on the bordered default renderer; one renderer
        // instance serves every data column.
        for (int i = 1, nCols = getColumnCount(); i < nCols; ++i ) {
            tbCol = tbColModel.getColumn(i);
            tbCol.setCellRenderer(numericRenderer);
        }
    }

    @Override
    public boolean isCellEditable(final int r, final int c) {
        return false;
    }

    private static String[] withMonthHeader(final String[] headers) {
        final String[] nheaders = new String[headers.length + 1];
        nheaders[0] = "Month";
        for (int i = 0; i < headers.length; ++i) nheaders[i + 1] = headers[i];

        return nheaders;
    }
}
