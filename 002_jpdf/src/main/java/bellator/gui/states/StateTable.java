/*
 * Read-only Swing table of US states that also acts as a print source and can clone itself for
 * print views. A static block builds one print attribute set, and every printer returned by
 * useWhiteBackground is given that set. The public constructor loads the data, sets fonts and
 * renderers, and adds a listener that refits row heights on each resize, because the wrapped motto
 * column needs taller rows as widths change. The private constructor builds a clone over an
 * existing model, which cloneView then aligns with the source table's selection, column order and
 * widths.
 */
package bellator.gui.states;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import jpdf.ability.clone.CloneableViewTable;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.OffsetTop;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.PageReportHeader;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.DefaultTableColumnResizer;
import jpdf.printer.TableComponentPrinter;
import jpdf.printer.TableRowResizer;
import jpdf.printer.swing.PrintTableUtility;

import priritec.gui.component.table.TableCellRendererWrapper;
import priritec.gui.laf.LookAndFeelDelegate;

import bellator.attributes.DefaultAttributes;
import bellator.attributes.DemoAttributes;
import bellator.gui.chart.PrintableSource;
import bellator.gui.chart.StyledTable;

public final class StateTable
		extends StyledTable
		implements TableRowResizer, PrintableSource, CloneableViewTable {
	/**
	 * Built once when the class loads and shared by all instances.
	 */
	private static final PrintRequestAttributeSet printAttributes;

	static {
		// create attributes specific to the task at hand
		final Font baseFont = new Font("SansSerif", Font.PLAIN, 12);

		// The set is filled through the local attr and assigned to the final field only at the end
		// of the block.
		final PrintRequestAttributeSet attr;
		(attr = DefaultAttributes.createSynchronizedAttributes(true, 0.5F))
				.add(new JobName("US States Table", null));


		// create a page report header
		String headerText;
		// Each tag is paired by index with the info entry at the same position, so the header
		// arrays must have equal length, and so must the footer arrays.
		final String[] headerTags = { "System:", "Transaction:" };
		final String[] headerInfo = { "UsInfoSys", "StateList" };
		final String[] footerTags = { "Date:", "Time:", "Page:" };
		final String[] footerInfo = { "[-d-]", "[-t-]", "[-p-] of [-n-]" };
		final Color color = Color.BLUE;
		final Color bkgrnd = new Color(222, 222, 255);

		headerText = "<HTML><H2 style='margin: 0px; '>US States Table</H2>" +
				"<B><FONT size='-1'>(With Motto)</FONT></B></HTML>";

		PageReportHeader header;

		attr.add(header = new PageReportHeader(headerText,
				headerTags, headerInfo, footerTags, footerInfo,
				baseFont.deriveFont(Font.BOLD, 16F), baseFont.deriveFont(12F),
				color, bkgrnd));

		// offset the content from the top
		attr.add(new OffsetTop(0.1F, true));

		// set default attributes
		attr.add(PageContentFrame.TRUE);
		// In a print attribute set, adding an attribute replaces any earlier one of the same
		// category. applyGridAttributes runs after these, so its entries win over any that share a
		// category.
		attr.add(ContentHeadersOnEveryPage.TRUE);
		attr.add(HighlightSelections.FALSE);
		attr.add(OrientationRequested.PORTRAIT);
		attr.add(RowHeaders.FALSE);
		attr.add(SizeToFitPageWidth.TRUE);

		// apply the grid settings to the set of attributes
		DemoAttributes.applyGridAttributes(attr);

		printAttributes = attr;
	}

	// recomputes the row heights when the table is resized
	static final class ResizeRowsListener
			extends ComponentAdapter {

		/**
		 * Casts the event source to StateTable, so this listener must only be added to StateTable
		 * instances, as the public constructor does.
		 */
		@Override
		public final void componentResized(final ComponentEvent evt)
		{PrintTableUtility.setRowHeightsToFitData((StateTable)evt.getSource());}
	}

	/**
	 * 50 rows of four columns. setColumnRenderers looks columns up by these exact header names, so
	 * any rename must be made in both places.
	 */
	public StateTable() {
		super(new Object[][] {
				{ "Alabama", "Dec. 14, 1819", "Montgomery", "Audemus jura nostra defendere." },
				{ "Alaska", "Jan. 3, 1959", "Juneau", "North to the future." },
				{ "Arizona", "Feb. 14, 1912", "Phoenix", "Ditat Deus." },
				{ "Arkansas", "June 15, 1836", "Little Rock", "Regnat populus." },
				{ "California", "Sept. 9, 1850", "Sacramento", "Eureka." },
				{ "Colorado", "Aug. 1, 1876", "Denver", "Nil sine numine." },
				{ "Connecticut", "Jan. 9, 1788", "Hartford", "Qui transtulit sustinet." },
				{ "Delaware", "Dec. 7, 1787", "Dover", "Liberty and independence." },
				{ "Florida", "March 3, 1845", "Tallahassee", "In God we trust." },
				{ "Georgia", "Jan. 2, 1788", "Atlanta", "Wisdom, justice, and moderation." },
				{ "Hawaii", "Aug. 21, 1959", "Honolulu", "Ua mau ke ea o ka aina i ka pono." },
				{ "Idaho", "July 3, 1890", "Boise", "Esto perpetua." },
				{ "Illinois", "Dec. 3, 1818", "Springfield", "State sovereignty, national union." },
				{ "Indiana", "Dec. 11, 1816", "Indianapolis", "The crossroads of America." },
				{ "Iowa", "Dec. 28, 1846", "Des Moines", "Our liberties we prize and our rights we will maintain." },
				{ "Kansas", "Jan. 29, 1861", "Topeka", "Ad astra per aspera." },
				{ "Kentucky", "June 1, 1792", "Frankfort", "United we stand, divided we fall." },
				{ "Louisiana", "April 30, 1812", "Baton Rouge", "Union, justice, and confidence." },
				{ "Maine", "March 15, 1820", "Augusta", "Dirigo." },
				{ "Maryland", "April 28, 1788", "Annapolis", "Fatti maschi, parole femmine." },
				{ "Massachusetts", "Feb. 6, 1788", "Boston", "Ense petit placidam sub libertate quietem." },
				{ "Michigan", "Jan. 26, 1837", "Lansing", "Si quaeris peninsulam amoenam, circumspice." },
				{ "Minnesota", "May 11, 1858", "Saint Paul", "L'\u00e9toile du Nord." },
				{ "Mississippi", "Dec. 10, 1817", "Jackson", "Virtute et armis." },
				{ "Missouri", "Aug. 10, 1821", "Jefferson City", "Salus populi suprema lex esto." },
				{ "Montana", "Nov. 8, 1889", "Helena", "Oro y plata." },
				{ "Nebraska", "March 1, 1867", "Lincoln", "Equality before the law." },
				{ "Nevada", "Oct. 31, 1864", "Carson City", "All for our country." },
				{ "New Hampshire", "June 21, 1788", "Concord", "Live free or die." },
				{ "New Jersey", "Dec. 18, 1787", "Trenton", "Liberty and prosperity." },
				{ "New Mexico", "Jan. 6, 1912", "Santa Fe", "Crescit eundo." },
				{ "New York", "July 26, 1788", "Albany", "Excelsior." },
				{ "North Carolina", "Nov. 21, 1789", "Raleigh", "Esse quam videri." },
				{ "North Dakota", "Nov. 2, 1889", "Bismarck", "Liberty and union, now and forever, one and inseparable." },
				{ "Ohio", "March 1, 1803", "Columbus", "With God, all things are possible." },
				{ "Oklahoma", "Nov. 16, 1907", "Oklahoma City", "Labor vincit omnia." },
				{ "Oregon", "Feb. 14, 1859", "Salem", "Alis volat propiis." },
				{ "Pennsylvania", "Dec. 12, 1787", "Harrisburg", "Virtue, liberty, and independence." },
				{ "Rhode Island", "May 29, 1790", "Providence", "Hope." },
				{ "South Carolina", "May 23, 1788", "Columbia", "Dum spiro, spero." },
				{ "South Dakota", "Nov. 2, 1889", "Pierre", "Under God the people rule." },
				{ "Tennessee", "June 1, 1796", "Nashville", "Agriculture and commerce." },
				{ "Texas", "Dec. 29, 1845", "Austin", "Friendship." },
				{ "Utah", "Jan. 4, 1896", "Salt Lake City", "Industry." },
				{ "Vermont", "March 4, 1791", "Montpelier", "Freedom and unity." },
				{ "Virginia", "June 25, 1788", "Richmond", "Sic semper tyrannis." },
				{ "Washington", "Nov. 11, 1889", "Olympia", "Al-ki." },
				{ "West Virginia", "June 20, 1863", "Charleston", "Montani semper liberi." },
				{ "Wisconsin", "May 29, 1848", "Madison", "Forward." },
				{ "Wyoming", "July 10, 1890", "Cheyenne", "Equal rights." }
		},
			new String[] { "Name", "Statehood Date", "Capital", "State Motto" });

		// initialize the table
		this.configureTable();
		// The motto cells get a wrapping renderer, so row heights must be refitted whenever column
		// widths change.
		this.setColumnRenderers(new WrappingCellRenderer(this, false));
		// Refits every row height on each resize; without it, wrapped mottos would be cut off
		// after the width changes.
		this.addComponentListener(new ResizeRowsListener());
	} // end of StateTable()

	/**
	 * Shares the given model instead of copying the data, and adds no resize listener.
	 */
	private StateTable(final TableModel model) {
		super(model);

		// initialize the table
		this.configureTable();

		this.setColumnRenderers(new WrappingCellRenderer(this, true));
		// The clone has no resize listener, so its rows are fitted here and again in cloneView.
		PrintTableUtility.setRowHeightsToFitData(this);
	} // end of StateTable()

	/**
	 * Returns a print source for this table.
	 *
	 * @return a preferred print source for this table
	 */
	public final FullyNavigableAttributeSetPrintable useWhiteBackground() {

		// Each call builds a new printer bound to this table, with the shared static attribute
		// set.
		final TableComponentPrinter printable;

		(printable = new TableComponentPrinter(this, "US States Table", true, true))
				.setAttributeSet(StateTable.printAttributes);
		printable.setColumnResizer(new DefaultTableColumnResizer(3));

		return printable;
	} // end of useWhiteBackground()

	/**
	 * The clone shares both the model and the selection model, so selecting rows in one table
	 * shows in the other. Rows are refitted after the column widths are copied, because the
	 * constructor fitted them to the default widths.
	 */
	public final JTable cloneView() {

		final JTable clone;

		(clone = new StateTable(this.getModel())).setSelectionModel(this.getSelectionModel());

		clone.setBackground(this.getBackground());

		PrintTableUtility.copyColumnOrder(this, clone);
		PrintTableUtility.copyColumnWidths(this, clone);
		PrintTableUtility.setRowHeightsToFitData(clone);

		return clone;
	} // end of cloneView()

	/**
	 * Every cell is read-only, whatever the row or column.
	 */
	public final boolean isCellEditable(final int row, final int column)
	{return false;}

	/**
	 * Ignores targetTable, refits this table's own rows, and always reports true.
	 */
	public final boolean resizeRows(final JTable targetTable)
	{
		PrintTableUtility.setRowHeightsToFitData(this);
		return true;
	} // end of resizeRows()

	/**
	 * JTable.getColumn throws IllegalArgumentException if a name does not match a column
	 * identifier. Preferred widths total 3 * 110 + 350 = 680 px.
	 */
	private void setColumnRenderers(final TableCellRenderer wrapper) {

		this.getColumn("Name").setPreferredWidth(110);
		this.getColumn("Statehood Date").setPreferredWidth(110);

		final TableColumn column;

		(column = this.getColumn("Capital")).setPreferredWidth(110);
		LookAndFeelDelegate.getInstance();

		final TableCellRendererWrapper headerRenderer;

		(headerRenderer = LookAndFeelDelegate.createTableCellRenderer(this))
				.setIcon(StatesTable.starIcon);
		// LEADING places the header text before the star icon.
		headerRenderer.setHorizontalTextPosition(SwingConstants.LEADING);
		column.setHeaderRenderer(headerRenderer);

		final TableColumn mottoColumn;

		(mottoColumn = this.getColumn("State Motto")).setCellRenderer(wrapper);
		mottoColumn.setPreferredWidth(350);
	} // end of setColumnRenderers()

	private void configureTable() {

		// set table font, colors and resize mode
		final JTableHeader header = this.getTableHeader();
		// Matches the 12 pt base font used for the printed header, so screen and print text agree.
		final Font font = new Font("SansSerif", Font.PLAIN, 12);

		this.setFont(font);
		this.setForeground(Color.BLACK);
		// With auto-resize off, the preferred widths are kept and a wide table scrolls sideways
		// instead of squeezing its columns.
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		header.setFont(font);

		// top-align the text of the default cell renderer
		JLabel label;

		(label = (JLabel)this.getDefaultRenderer(Object.class))
				.setVerticalAlignment(SwingConstants.TOP);

		// give the default renderer a minimum size
		label.setMinimumSize(new Dimension(50, 2 * 20));
	} // end of configureTable()
} // end of StateTable
