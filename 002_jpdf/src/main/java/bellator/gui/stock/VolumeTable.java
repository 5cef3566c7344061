package bellator.gui.stock;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import priritec.gui.constants.Fonts;

import bellator.gui.chart.StyledTable;

/**
 * Read-only table of monthly open, high, low, close and average volume
 * figures for one stock symbol.
 */
 public final class VolumeTable extends StyledTable
{
	public VolumeTable(final Object[][] data)
	{
		super(data, new String[] {"Month", "Open", "High", "Low", "Close", "Avg Vol"});
        final JTableHeader header = getTableHeader();
        header.setFont(new Font("Arial", Font.BOLD, 12));
        setDefaultRenderer(Object.class, new StyledTable.BorderedCellRenderer(BorderFactory.createEmptyBorder(0, 4, 0, 0)));
        setFont(Fonts.monospacedFont);
        setColumnSelectionAllowed(true);
        setSelectionBackground(Color.YELLOW);
        setSelectionForeground(Color.BLACK);

        // viewport tall enough to show all rows
        final Dimension dim = getPreferredScrollableViewportSize();
        // Sizes the viewport to hold every row, so the table shows without vertical scrolling; for
        // example, 11 rows at a row height of 16 give 176. It must run after super has loaded the
        // data.
        dim.height = getRowHeight() * getRowCount();
        setPreferredScrollableViewportSize(dim);

        installCellRenderers();
	}

	@Override
	public final boolean isCellEditable(final int r, final int c)
	{
		return false;
	}

	private void installCellRenderers()
	{
		// float renderer for the price columns,
		// integer renderer for the last (volume) column

		TableColumn tc = null;
		final StyledTable.FloatCellRenderer cellRenderer = new StyledTable.FloatCellRenderer(2);
		final TableColumnModel cm = getColumnModel();

		final int last = getColumnCount() - 1;
		// Columns 1 to last-1 share one float renderer, and column 0 keeps the default renderer.
		// With six columns, 1 to 4 are floats and 5 is an integer.
		for (int i = 1; i < last; i++)
		{
			tc = cm.getColumn(i);
			tc.setCellRenderer(cellRenderer);
		}
		tc = cm.getColumn(last);
        tc.setCellRenderer(new StyledTable.IntegerCellRenderer());
	}
}
