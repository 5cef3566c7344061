/*
 * Builds a fixed Swing table of federal receipts, outlays and surplus or deficit, one row per
 * year, in three blocks of three columns: Total, On-Budget and Off-Budget. The constructor hands
 * the literal rows and HTML header strings to StyledTable and then sets each column's width and
 * renderer. It then groups columns 1 to 9 under the three titles in a GroupableTableHeader and
 * installs that header. Finally it styles the table and sizes the viewport to show all rows.
 */
package bellator.gui.chart.table;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import priritec.gui.constants.Fonts;
import bellator.gui.chart.StyledTable;
import bellator.gui.group_header.ColumnGroup;
import bellator.gui.group_header.GroupableTableHeader;

/**
 * The block titles and configureColumns both address columns by fixed index, 0 for the year and
 * then 1 to 3, 4 to 6 and 7 to 9, so changing the header array means updating those indices too.
 */
public final class ReceiptsTable extends StyledTable
{
	//--------------
	// constructors
	//--------------

	public ReceiptsTable()
	{
		// In each block, surplus or deficit equals receipts minus outlays, and negative values are
		// deficits. The on-budget and off-budget blocks add up to the total: in the first row 6548
		// - 9468 = -2920, and 5998 + 550 = 6548 receipts, 9482 + (-14) = 9468 outlays.
		super
		(
			new Object[][]
			{
			 	{new Integer(1940), new Integer(  6548), new Integer( 9468), new Integer(-2920),new Integer(5998),new Integer(9482),new Integer(-3484),new Integer( 550), new Integer( -14),new Integer( 564)},
				{new Integer(1941), new Integer(  8712), new Integer(13653), new Integer(-4941),new Integer(8024),new Integer(13618),new Integer(-5594),new Integer( 688), new Integer(  35),new Integer( 653)},
				{new Integer(1942), new Integer( 14634), new Integer(35137), new Integer(-20503),new Integer(13738),new Integer(35071),new Integer(-21333),new Integer( 896), new Integer(  66),new Integer( 830)},
				{new Integer(1943), new Integer( 24001), new Integer(78555), new Integer(-54554),new Integer(22871),new Integer(78466),new Integer(-55595),new Integer(1130), new Integer(  89),new Integer(1041)},
				{new Integer(1944), new Integer( 43747), new Integer(91304), new Integer(-47557),new Integer(42455),new Integer(91190),new Integer(-48735),new Integer(1292), new Integer( 114),new Integer(1178)},
				{new Integer(1945), new Integer( 45159), new Integer(92712), new Integer(-47553),new Integer(43849),new Integer(92569),new Integer(-48720),new Integer(1310), new Integer( 143),new Integer(1167)},
				{new Integer(1946), new Integer( 39296), new Integer(55232), new Integer(-15936),new Integer(38057),new Integer(55022),new Integer(-16964),new Integer(1238), new Integer( 210),new Integer(1028)},
				{new Integer(1947), new Integer( 38514), new Integer(34496), new Integer(  4018),new Integer(37055),new Integer(34193),new Integer(  2861),new Integer(1459), new Integer( 303),new Integer(1157)},
				{new Integer(1948), new Integer( 41560), new Integer(29764), new Integer( 11796),new Integer(39944),new Integer(29396),new Integer(  10548),new Integer(1616), new Integer( 368),new Integer(1248)},
				{new Integer(1949), new Integer( 39415), new Integer(38835), new Integer(   580),new Integer(37724),new Integer(38408),new Integer(   -684),new Integer(1690), new Integer( 427),new Integer(1263)},
				{new Integer(1950), new Integer( 39443), new Integer(42562), new Integer( -3119),new Integer(37336),new Integer(42038),new Integer( -4702),new Integer(2106), new Integer( 524),new Integer(1583)},
				{new Integer(1951), new Integer( 51616), new Integer(45514), new Integer( 6102),new Integer(48496),new Integer(44237),new Integer( 4259),new Integer(3120), new Integer(1277),new Integer(1843)},
				{new Integer(1952), new Integer( 66167), new Integer(67686), new Integer(-1519),new Integer(62573),new Integer(65956),new Integer(-3383),new Integer(3594), new Integer(1730),new Integer(1864)},
				{new Integer(1953), new Integer( 69608), new Integer(76101), new Integer(-6493),new Integer(65511),new Integer(73771),new Integer(-8259),new Integer(4097), new Integer(2330),new Integer(1766)},
				{new Integer(1954), new Integer( 69701), new Integer(70855), new Integer(-1154),new Integer(65112),new Integer(67943),new Integer(-2831),new Integer(4589), new Integer(2912),new Integer(1677)},
				{new Integer(1955), new Integer( 65451), new Integer(68444), new Integer(-2993),new Integer(60370),new Integer(64461),new Integer(-4091),new Integer(5081), new Integer(3983),new Integer(1098)},
				{new Integer(1956), new Integer( 74587), new Integer(70640), new Integer( 3947),new Integer(68162),new Integer(65668),new Integer( 2494),new Integer(6425), new Integer(4972),new Integer(1452)},
				{new Integer(1957), new Integer( 79990), new Integer(76578), new Integer( 3412),new Integer(73201),new Integer(70562),new Integer( 2639),new Integer(6789), new Integer(6016),new Integer( 773)},
				{new Integer(1958), new Integer( 79636), new Integer(82405), new Integer(-2769),new Integer(71587),new Integer(74902),new Integer(-3315),new Integer(8049), new Integer(7503),new Integer( 546)},
				{new Integer(1959), new Integer( 79249), new Integer(92098), new Integer(-12849),new Integer(70953),new Integer(83102),new Integer(-12149),new Integer(8296), new Integer(8996),new Integer( -700)},
				{new Integer(1960), new Integer( 92492), new Integer(92191), new Integer(301),new Integer(81851),new Integer(81341),new Integer( 510),new Integer(10641), new Integer(10850),new Integer(-209)}
			},

			new String[]
			{
				"<HTML><CENTER><BR>Year</CENTER></HTML>",
				"<HTML><CENTER><BR>Receipts</CENTER></HTML>",
				"<HTML><CENTER><BR>Outlays</CENTER></HTML>",
				"<HTML><CENTER>Surplus or<BR>Deficit</CENTER></HTML>",
				"<HTML><CENTER><BR>Receipts</CENTER></HTML>",
				"<HTML><CENTER><BR>Outlays</CENTER></HTML>",
				"<HTML><CENTER>Surplus or<BR>Deficit</CENTER></HTML>",
				"<HTML><CENTER><BR>Receipts</CENTER></HTML>",
				"<HTML><CENTER><BR>Outlays</CENTER></HTML>",
				"<HTML><CENTER>Surplus or<BR>Deficit</CENTER></HTML>"
			}
		);

		// This must follow the super call because it needs the columns the model already holds.
		// The grouping code below then gathers those same TableColumn objects.
		configureColumns();
		final ReceiptsTable table = this;

		// SHOW GROUPED COLUMNS /////////////////////////////////////////////////////////

		final ReceiptsTable table2 = this;
		final TableColumnModel columnModel = getColumnModel();

		// The header wraps the table's own column model, so each group holds the live columns.
		final GroupableTableHeader header = new GroupableTableHeader( columnModel );

		// add group
		ColumnGroup group = new ColumnGroup( "<HTML><B>Total</B></HTML>" );
		group.add( columnModel.getColumn( 1 ) );
		group.add( columnModel.getColumn( 2 ) );
		group.add( columnModel.getColumn( 3 ) );

		// Each block is added as a flat, top-level group with no nesting, unlike the two-level
		// titles of the debt table.
		header.addGroup( group );

		// add group
		group = new ColumnGroup( "<HTML><B>On-Budget</B></HTML>" );
		group.add( columnModel.getColumn( 4 ) );
		group.add( columnModel.getColumn( 5 ) );
		group.add( columnModel.getColumn( 6 ) );

		header.addGroup( group );

		// add group
		group = new ColumnGroup( "<HTML><B>Off-Budget</B></HTML>" );
		group.add( columnModel.getColumn( 7 ) );
		group.add( columnModel.getColumn( 8 ) );
		group.add( columnModel.getColumn( 9 ) );

		header.addGroup( group );

		/////////////////////////////////////////////////////////////////////////////////

		// configure the header
		final JTableHeader tableHeader = header;
		// The default renderer is bottom-aligned only when it is a JLabel. This lines up the
		// two-line titles, which use a leading BR to pad one-line names such as Year.
		final TableCellRenderer renderer = tableHeader.getDefaultRenderer();
		tableHeader.setForeground( Color.BLUE );
		if( renderer instanceof JLabel )
		  ( (JLabel)renderer ).setVerticalAlignment( SwingConstants.BOTTOM );
		// The grouped header replaces the table's existing header.
		table.setTableHeader( tableHeader );

		// configure the table
		table.setFont( Fonts.monospacedFont );
		// Column selection lets the user highlight single columns or cells, shown black on yellow.
		table.setColumnSelectionAllowed( true );
		table.setForeground( Color.BLACK );
		table.setSelectionBackground( Color.YELLOW );
		table.setSelectionForeground( Color.BLACK );

		final Dimension size = table.getPreferredScrollableViewportSize();
		// The height fits all rows without scrolling, while the preferred width is kept. With 21
		// rows at 16 pixels each, the viewport asks for 336 pixels.
		size.height = table.getRowHeight() * table.getRowCount();
		table.setPreferredScrollableViewportSize( size );
	}

	//------------------------
	// private implementation
	//------------------------

	private void configureColumns()
	{
		final TableColumnModel cm = getColumnModel();
		final int columnCount = getColumnCount();

		// year
		TableColumn column = cm.getColumn( 0 );
		column.setPreferredWidth( 50 );
		column.setCellRenderer( new AlignedCellRenderer( SwingConstants.CENTER ) );

		// other columns
		final RightAlignedRenderer rightAlignedRenderer = new RightAlignedRenderer();
		// Columns 1 to 9 share one right-aligned renderer at width 65; the year column alone is
		// centered at width 50.
		for( int col = 1; col < columnCount; col++ )
		{
			column = cm.getColumn( col );
			column.setPreferredWidth( 65 );
			column.setCellRenderer( rightAlignedRenderer );
		}
	}
}
