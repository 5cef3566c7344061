/*
 * Builds a fixed Swing table of federal debt figures with one row per fiscal year: after the year
 * column come five columns in millions of dollars, then the same five as percentages of GDP. The
 * constructor passes the literal rows and HTML header strings to StyledTable and then sets each
 * column's width and renderer. It then builds a GroupableTableHeader with two nested title groups
 * and installs it in place of the table's header. Last, it styles the table and sizes the viewport
 * to fit every row. All of this runs once, inside the constructor.
 */
package bellator.gui.chart.table;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import priritec.gui.constants.Fonts;
import bellator.gui.chart.StyledTable;
import bellator.gui.group_header.ColumnGroup;
import bellator.gui.group_header.GroupableTableHeader;

/**
 * Column positions 0 to 10 are fixed by the header array in the constructor, and both
 * configureColumns and the grouping code address columns by these indices, so adding or reordering
 * a column means changing all three places together.
 */
public final class DebtTable extends StyledTable
{
	//--------------
	// constructors
	//--------------

	public DebtTable()
	{
		// Years and dollar amounts are Integers and percentages are Floats. Each row keeps two
		// identities that the header groups present: gross debt less the federal-account holdings
		// equals the public total, and that total splits into Federal Reserve and Other. In the
		// first row, 50696 - 7924 = 42772 = 2458 + 40314, and in percent, 52.4 - 8.2 = 44.2 = 2.5
		// + 41.7.
		super
		(
			new Object[][]
			{
			 	{new Integer(1940), new Integer( 50696), new Integer(7924), new Integer(42772),new Integer(2458),new Integer(40314),new Float(52.4),new Float(8.2),new Float(44.2),new Float(2.5),new Float(41.7)},
				{new Integer(1941), new Integer( 57531), new Integer(9308), new Integer(48223),new Integer(2180),new Integer(46043),new Float(50.5),new Float(8.2),new Float(42.3),new Float(1.9),new Float(40.4)},
				{new Integer(1942), new Integer( 79200), new Integer(11447), new Integer(67753),new Integer(2640),new Integer(65113),new Float(54.9),new Float(7.9),new Float(47.0),new Float(1.8),new Float(45.2)},
				{new Integer(1943), new Integer( 142648), new Integer(14882), new Integer(127766),new Integer(7149),new Integer(120617),new Float(79.2),new Float(8.3),new Float(70.9),new Float(4.0),new Float(67.0)},
				{new Integer(1944), new Integer( 204079), new Integer(19283), new Integer(184796),new Integer(14899),new Integer(169897),new Float(97.6),new Float(9.2),new Float(88.4),new Float(7.1),new Float(81.3)},
				{new Integer(1945), new Integer( 260123), new Integer(24941), new Integer(235182),new Integer(21792),new Integer(213390),new Float(117.5),new Float(11.3),new Float(106.3),new Float(9.8),new Float(96.4)},
				{new Integer(1946), new Integer( 270991), new Integer(29130), new Integer(241861),new Integer(23783),new Integer(218078),new Float(121.7),new Float(13.1),new Float(108.6),new Float(10.7),new Float(97.9)},
				{new Integer(1947), new Integer( 257149), new Integer(32810), new Integer(224339),new Integer(21872),new Integer(202467),new Float(109.6),new Float(14.0),new Float(95.6),new Float(9.3),new Float(86.3)},
				{new Integer(1948), new Integer( 252031), new Integer(35761), new Integer(216270),new Integer(21366),new Integer(194904),new Float(98.3),new Float(13.9),new Float(84.3),new Float(8.3),new Float(76.0)},
				{new Integer(1949), new Integer( 252610), new Integer(38288), new Integer(214322),new Integer(19343),new Integer(194979),new Float(93.0),new Float(14.1),new Float(78.9),new Float(7.1),new Float(71.8)},
				{new Integer(1950), new Integer( 256853), new Integer(37830), new Integer(219023),new Integer(18331),new Integer(200692),new Float(93.9),new Float(13.8),new Float(80.1),new Float(6.7),new Float(73.4)},
				{new Integer(1951), new Integer( 255288), new Integer(40962), new Integer(214326),new Integer(22982),new Integer(191344),new Float(79.5),new Float(12.8),new Float(66.8),new Float(7.2),new Float(59.6)},
				{new Integer(1952), new Integer( 259097), new Integer(44339), new Integer(214758),new Integer(22906),new Integer(191852),new Float(74.3),new Float(12.7),new Float(61.6),new Float(6.6),new Float(55.0)},
				{new Integer(1953), new Integer( 265963), new Integer(47580), new Integer(218383),new Integer(24746),new Integer(193637),new Float(71.2),new Float(12.7),new Float(58.5),new Float(6.6),new Float(51.9)},
				{new Integer(1954), new Integer( 270812), new Integer(46313), new Integer(224499),new Integer(25037),new Integer(199462),new Float(71.6),new Float(12.3),new Float(59.4),new Float(6.6),new Float(52.8)},
				{new Integer(1955), new Integer( 274366), new Integer(47751), new Integer(226616),new Integer(23607),new Integer(203009),new Float(69.4),new Float(12.1),new Float(57.3),new Float(6.0),new Float(51.4)},
				{new Integer(1956), new Integer( 272693), new Integer(50537), new Integer(222156),new Integer(23758),new Integer(198398),new Float(63.8),new Float(11.8),new Float(51.9),new Float(5.6),new Float(46.4)},
				{new Integer(1957), new Integer( 272252), new Integer(52931), new Integer(219320),new Integer(23035),new Integer(196285),new Float(60.4),new Float(11.7),new Float(48.7),new Float(5.1),new Float(43.6)},
				{new Integer(1958), new Integer( 279666), new Integer(53329), new Integer(226336),new Integer(25438),new Integer(200898),new Float(60.7),new Float(11.6),new Float(49.1),new Float(5.5),new Float(43.6)},
				{new Integer(1959), new Integer( 287465), new Integer(52764), new Integer(234701),new Integer(26044),new Integer(208657),new Float(58.4),new Float(10.7),new Float(47.7),new Float(5.3),new Float(42.4)},
				{new Integer(1960), new Integer( 290525), new Integer(53686), new Integer(236840),new Integer(26523),new Integer(210317),new Float(56.0),new Float(10.3),new Float(45.6),new Float(5.1),new Float(40.5)},
				{new Integer(1961), new Integer( 292648), new Integer(54291), new Integer(238357),new Integer(27253),new Integer(211104),new Float(55.0),new Float(10.2),new Float(44.8),new Float(5.1),new Float(39.7)},
				{new Integer(1962), new Integer( 302928), new Integer(54918), new Integer(248010),new Integer(29663),new Integer(218347),new Float(53.3),new Float(9.7),new Float(43.6),new Float(5.2),new Float(38.4)},
				{new Integer(1963), new Integer( 310324), new Integer(56345), new Integer(253978),new Integer(32027),new Integer(221951),new Float(51.7),new Float(9.4),new Float(42.4),new Float(5.3),new Float(37.0)},
				{new Integer(1964), new Integer( 316059), new Integer(59210), new Integer(256849),new Integer(34794),new Integer(222055),new Float(49.3),new Float(9.2),new Float(40.1),new Float(5.4),new Float(34.6)},
				{new Integer(1965), new Integer( 322318), new Integer(61540), new Integer(260778),new Integer(39100),new Integer(221678),new Float(46.9),new Float(8.9),new Float(37.9),new Float(5.7),new Float(32.2)},
				{new Integer(1966), new Integer( 328498), new Integer(64784), new Integer(263714),new Integer(42169),new Integer(221545),new Float(43.6),new Float(8.6),new Float(35.0),new Float(5.6),new Float(29.4)},
				{new Integer(1967), new Integer( 340445), new Integer(73819), new Integer(266626),new Integer(46719),new Integer(219907),new Float(41.8),new Float(9.1),new Float(32.8),new Float(5.7),new Float(27.0)},
				{new Integer(1968), new Integer( 368685), new Integer(79140), new Integer(289545),new Integer(52230),new Integer(237315),new Float(42.5),new Float(9.1),new Float(33.3),new Float(6.0),new Float(27.3)},
				{new Integer(1969), new Integer( 365769), new Integer(87661), new Integer(278108),new Integer(54095),new Integer(224013),new Float(38.5),new Float(9.2),new Float(29.3),new Float(5.7),new Float(23.6)},
				{new Integer(1970), new Integer( 380921), new Integer(97723), new Integer(283198),new Integer(57714),new Integer(225484),new Float(37.6),new Float(9.6),new Float(28.0),new Float(5.7),new Float(22.3)},
				{new Integer(1971), new Integer( 408176), new Integer(105140), new Integer(303037),new Integer(65518),new Integer(237519),new Float(37.7),new Float(9.7),new Float(28.0),new Float(6.1),new Float(22.0)},
				{new Integer(1972), new Integer( 435936), new Integer(113559), new Integer(322377),new Integer(71426),new Integer(250951),new Float(36.9),new Float(9.6),new Float(27.3),new Float(6.0),new Float(21.2)},
				{new Integer(1973), new Integer( 466291), new Integer(125381), new Integer(340910),new Integer(75181),new Integer(265729),new Float(35.6),new Float(9.6),new Float(26.1),new Float(5.7),new Float(20.3)},
				{new Integer(1974), new Integer( 483893), new Integer(140194), new Integer(343699),new Integer(80648),new Integer(263051),new Float(33.6),new Float(9.7),new Float(23.8),new Float(5.6),new Float(18.2)},
				{new Integer(1975), new Integer( 541925), new Integer(147225), new Integer(394700),new Integer(84993),new Integer(309707),new Float(34.7),new Float(9.4),new Float(25.3),new Float(5.4),new Float(19.9)},
				{new Integer(1976), new Integer( 628970), new Integer(151566), new Integer(477404),new Integer(94714),new Integer(382690),new Float(36.2),new Float(8.7),new Float(27.5),new Float(5.5),new Float(22.0)}
			},

			new String[]
			{
				"<HTML><CENTER>End of<BR>Fiscal<BR>Year</CENTER></HTML>",
				"<HTML><CENTER>Gross<BR>Federal<BR>Debt</CENTER></HTML>",
				"<HTML><CENTER><B>Less:</B> Held<BR>in Federal<BR>Accounts</CENTER></HTML>",
				"<HTML><CENTER><BR><BR>Total</CENTER></HTML>",
				"<HTML><CENTER>Federal<BR>Reserve<BR>System</CENTER></HTML>",
				"<HTML><CENTER><BR><BR>Other</CENTER></HTML>",
				"<HTML><CENTER>Gross<BR>Federal<BR>Debt</CENTER></HTML>",
				"<HTML><CENTER><B>Less:</B> Held<BR>in Federal<BR>Accounts</CENTER></HTML>",
				"<HTML><CENTER><BR><BR>Total</CENTER></HTML>",
				"<HTML><CENTER>Federal<BR>Reserve<BR>System</CENTER></HTML>",
				"<HTML><CENTER><BR><BR>Other</CENTER></HTML>",
			}
		);

		// This must come after the super call because it reads the columns the model already
		// holds. It sets widths and renderers on the same TableColumn objects that the grouping
		// code below then collects.
		configureColumns();
		final DebtTable table = this;

		// SHOW GROUPED COLUMNS /////////////////////////////////////////////////////////

		final DebtTable table2 = this;
		final TableColumnModel columnModel = getColumnModel();

		// The groupable header is built over the table's own column model, so the groups added
		// below refer to the live columns rather than copies.
		final GroupableTableHeader header = new GroupableTableHeader( columnModel );

		// The outer dollar group spans columns 1 to 5. Column 0, the year, is placed in no group.
		final ColumnGroup g_title0 = new ColumnGroup( "<HTML><B>In Millions of Dollars</B></HTML>" );
		// The inner group gathers Total, Federal Reserve System and Other, the three columns
		// describing debt held by the public.
		final ColumnGroup g_title1 = new ColumnGroup( "<HTML><B>Equals: Held by the Public</B></HTML>" );

		g_title0.add( columnModel.getColumn( 1 ) );
		g_title0.add( columnModel.getColumn( 2 ) );
		g_title1.add( columnModel.getColumn( 3 ) );
		g_title1.add( columnModel.getColumn( 4 ) );
		g_title1.add( columnModel.getColumn( 5 ) );
		// Adding the inner group as a member of the outer one nests it. The outer title then
		// covers columns 1 to 5, and the inner title covers columns 3 to 5 within it.
		g_title0.add( g_title1 );

		// Only the outer group is registered with the header; the inner one is reached through it.
		header.addGroup( g_title0 );

		// The percentage block mirrors the dollar block with every index shifted by five: columns
		// 6 and 7 belong directly to the outer group, and columns 8 to 10 belong to the nested
		// group.
		final ColumnGroup g_title2 = new ColumnGroup( "<HTML><B>As Percentages of GDP</B></HTML>" );
		final ColumnGroup g_title3 = new ColumnGroup( "<HTML><B>Equals: Held by the Public</B></HTML>" );

		g_title2.add( columnModel.getColumn( 6 ) );
		g_title2.add( columnModel.getColumn( 7 ) );
		g_title3.add( columnModel.getColumn( 8 ) );
		g_title3.add( columnModel.getColumn( 9 ) );
		g_title3.add( columnModel.getColumn( 10 ) );
		g_title2.add( g_title3 );

		// As with the dollar block, only the outer percentage group is registered; its nested
		// group comes along with it.
		header.addGroup( g_title2 );

		/////////////////////////////////////////////////////////////////////////////////

		// configure the header
		final GroupableTableHeader tableHeader = header;
		// The default renderer is fetched so its vertical alignment can be changed. The instanceof
		// check below leaves alignment untouched when the renderer is not a JLabel.
		final TableCellRenderer renderer = tableHeader.getDefaultRenderer();
		tableHeader.setForeground( Color.BLUE );
		// Bottom alignment lines up titles of unequal height on a common baseline. Short titles
		// such as Total are already padded with two leading BR tags to three lines.
		if( renderer instanceof JLabel )
		  ( (JLabel)renderer ).setVerticalAlignment( SwingConstants.BOTTOM );
		// Installing the grouped header replaces whatever header the table had, so the styling
		// above must be applied to this header object and not to the old one.
		table.setTableHeader( tableHeader );

		// configure the table
		table.setFont( Fonts.monospacedFont );
		// With column selection allowed, the user can select single columns or cells instead of
		// only whole rows. Selected cells are drawn black on yellow by the two setters below.
		table.setColumnSelectionAllowed( true );
		table.setForeground( Color.BLACK );
		table.setSelectionBackground( Color.YELLOW );
		table.setSelectionForeground( Color.BLACK );

		// The preferred width is taken from the current viewport size and kept unchanged; only the
		// height is replaced.
		final Dimension size = table.getPreferredScrollableViewportSize();
		// The height is chosen to show every row without scrolling. With 37 rows and a 16-pixel
		// row height, the viewport asks for 37 * 16 = 592 pixels.
		size.height = table.getRowHeight() * table.getRowCount();
		table.setPreferredScrollableViewportSize( size );
	}

	//------------------------
	// private implementation
	//------------------------

	private void configureColumns()
	{
		// Every column except the year gets the same treatment, driven by getColumnCount, so the
		// loop below covers columns 1 to 10 here.
		final TableColumnModel cm = getColumnModel();
		final int columnCount = getColumnCount();

		// year
		TableColumn column = cm.getColumn( 0 );
		// Preferred widths are starting sizes only; the table's resize mode can still stretch or
		// shrink them.
		column.setPreferredWidth( 50 );
		column.setCellRenderer( new AlignedCellRenderer( SwingConstants.CENTER ) );

		// other columns
		final RightAlignedRenderer rightAlignedRenderer = new RightAlignedRenderer();
		// One right-aligned renderer instance is shared by all numeric columns. A table renderer
		// is configured and painted one cell at a time, so a single instance is enough.
		for( int col = 1; col < columnCount; col++ )
		{
			column = cm.getColumn( col );
			column.setPreferredWidth( 65 );
			column.setCellRenderer( rightAlignedRenderer );
		}
	}
}
