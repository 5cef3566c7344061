/*
 * Builds the report's energy table section from a comma-delimited resource. loadTableData reads
 * the column names and rows and converts the numeric columns, then the constructor assigns
 * renderers for the two label columns and the value columns. The section supplies its own
 * EnergyTable, which puts a title block above the column names in its scroll pane header, and as
 * TableCustomizer it sets that table's row height and header style. Only EnergyTable receives a
 * copied attribute set with a content frame added. Both cell renderers bold a whole row when its
 * second column reads total, in any case.
 */
package bellator.energy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import jpdf.attribute.ContentFrame;
import jpdf.manage.PrintManager;
import jpdf.report.table.ReportTable;
import jpdf.report.table.TableCustomizer;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.BasicReportCellRenderer;
import jpdf.report.table.renderer.FormattedCellRenderer;
import jpdf.utility.DelimitedFileUtility;

import priritec.gui.laf.SwingUtils;

import bellator.DemoApplication;

/**
 * This section object demonstrates using a table section within a report.
 * 
 * This section also demonstrates using a custom JTable and custom cell renderers.
 *
 */
public final class TotalEnergySection extends TableSectionOptions implements TableCustomizer
{
	/**
	 * Shared by every FormattedValueRenderer; the static block fixes three fraction digits, so 1.5
	 * shows as 1.500.
	 */
	public final static NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
	/**
	 * Returned only for EnergyTable; see getPrintAttributeSet.
	 */
	private final PrintRequestAttributeSet printAttributes;

	/**
	 * One renderer instance of each kind, shared by every column it is set on.
	 */
	private final BasicReportCellRenderer labelRenderer = new TotalRowRenderer();
	private final BasicReportCellRenderer valueRenderer = new FormattedValueRenderer();

	static
	{
		BorderFactory.createEmptyBorder(0, 0, 0, 6);
		numberFormat.setMinimumFractionDigits(3);
		numberFormat.setMaximumFractionDigits(3);
	}

	/**
	 * The first two columns show labels; the other columns
	 * show numbers that are right aligned.
	 * 
	 * @param printAttributes The print attributes of the report.
	 */
	public TotalEnergySection(PrintRequestAttributeSet printAttributes)
	{
		super(printAttributes, loadTableData(), null);
		// The copy constructor keeps the caller's set unchanged when ContentFrame is added.
		this.printAttributes = new HashPrintRequestAttributeSet(printAttributes);
		this.printAttributes.add(ContentFrame.TRUE);
		// Registers this object so customizeTable runs on the table the section creates.
		setTableCustomizer(this);
		setSectionHeaderBuilder(EnergyReport.createDecoration("Total Energy Use Overview"));
		setContentName("Total Energy Use Overview");

		// Columns 0 and 1 are text labels; columns from index 2 up to TABLE_DATA's column count
		// get the number-formatting renderer.
		setColumnRenderer(0, labelRenderer);
		setColumnRenderer(1, labelRenderer);

		int numericColumns = TABLE_DATA.getColumnCount();
		for (int i = 2; i < numericColumns; i++)
			setColumnRenderer(i, valueRenderer);
	}

	/**
	 * Adds the section components using the custom table.
	 */
	@Override
	public final int addSectionComponents(ArrayList components)
	{
		// Passing an EnergyTable is what lets customizeTable's cast succeed and gives the custom
		// header; the result is returned unchanged.
		return addSectionComponents(components, new EnergyTable(this));
	}

	/**
	 * Sets the row height and the header renderer of the table.
	 */
	public final void customizeTable(JTable table)
	{
		// The cast expects the table created in addSectionComponents; any other JTable would throw
		// ClassCastException.
		EnergyTable energyTable = (EnergyTable)table;
		energyTable.setRowHeight(13);

		JTableHeader header = energyTable.getTableHeader();
		BasicReportCellRenderer renderer = new BasicReportCellRenderer();
		renderer.setFont(EnergyReport.boldSmallFont);
		renderer.setOpaque(true);
		renderer.setBackground(EnergyReport.mediumBlue);
		// Black matte border, 2 pixels on top and bottom and 1 on the left and right, around each
		// header cell.
		renderer.setBorder(BorderFactory.createMatteBorder(2, 1, 2, 1, Color.BLACK));
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		header.setDefaultRenderer(renderer);
	}

	@Override
	protected final PrintRequestAttributeSet getPrintAttributeSet(JComponent section)
	{
		// Only the table itself gets the content-frame attributes; other section components, such
		// as the header decoration, use the default set.
		return (section instanceof EnergyTable) ? 
			printAttributes : super.getPrintAttributeSet(section);
	}

	/**
	 * This method loads a comma delimited file whose first line
	 * holds the column names.
	 * 
	 * @return A TableData object.
	 */
	private static TableData loadTableData()
	{
		String[] columns = null;
		Object[][] data = null;
		URL fileUrl = DemoApplication.getResourceUrl("energy/TotalEnergyOverview.csv");
		try
		{
			// The column count from the first line sets how many fields readDataArray takes for
			// each row.
			columns = DelimitedFileUtility.readFirstLine(fileUrl, ',');
			data = DelimitedFileUtility.readDataArray(fileUrl, ',', columns.length, true);
		}
		catch (Exception e)
		{
			// Read failures go to PrintManager and are not rethrown.
			PrintManager.handleException(e);
		}
		// Converts columns starting at index 2 to float for the formatting renderer; columns 0 and
		// 1 stay strings, which the renderers' String cast on column 1 needs.
		DelimitedFileUtility.convertToFloat(data, 2, 99);

		TableData tableData = new TableData(columns, data);
		// Applied to column 0, the first label column.
		tableData.removeRepeatingValues(0);
		return tableData;
	}

	/**
	 * Renders the label cells.
	 * Rows that have "Total" for the consumption value will be bolded.
	 */
	final static class TotalRowRenderer extends BasicReportCellRenderer
	{
		/**
		 * Transparent, so the table's own background shows through the cell.
		 */
		private TotalRowRenderer()
		{
			setOpaque(false);
		}

		@Override
		public final Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			JLabel label = (JLabel)super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			
			// Reads column 1 of the same row through the table, so the label in column 0 is bolded
			// along with its row; a null value there would throw NullPointerException.
			String consumption = (String)table.getValueAt(row, 1);
			label.setFont(consumption.equalsIgnoreCase("total") ?  
						EnergyReport.boldSmallFont :
						EnergyReport.smallFont);
			return label;
		}
	}

	final static class FormattedValueRenderer extends FormattedCellRenderer
	{
		private FormattedValueRenderer()
		{
			super(numberFormat, SwingConstants.RIGHT);
			setOpaque(false);
		}

		@Override
		public final Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			JLabel label = (JLabel)super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			
			// Same rule as TotalRowRenderer, so the numbers of a total row are bold as well.
			String consumption = (String)table.getValueAt(row, 1);
			label.setFont(consumption.equalsIgnoreCase("total") ?  
						EnergyReport.boldSmallFont :
						EnergyReport.smallFont);
			return label;
		}
	}

	final static class EnergyTable extends ReportTable
	{
		private EnergyTable(TableSectionOptions section)
		{
			super(section);
			// Grid lines use the same light gray as the summary panel's grid.
			setGridColor(EnergyReport.gridGray);
		}

		@Override
		protected final void configureEnclosingScrollPane()
		{
			// Looked up before super runs; the header is rebuilt only when the table sits in a
			// scroll pane viewport.
			JScrollPane scroll = SwingUtils.getViewportScrollPane(this);
			// JTable's version installs the table header as the scroll pane's column header view;
			// the replacement below must come after it, or it would be overwritten.
			super.configureEnclosingScrollPane();
			if (scroll != null)
			{
				JViewport columnHeader = scroll.getColumnHeader();
				// The existing header component is moved into the new panel rather than rebuilt,
				// so it keeps the renderer set in customizeTable.
				Component columnNames = columnHeader.getView();

				// Light blue panel with the title block on the north, the Table 2 tag to the west
				// of the title and units, and the column names on the south.
				JPanel fullHeader = new JPanel(new BorderLayout(0, 0));
				fullHeader.setBackground(EnergyReport.lightBlue);
				
				JPanel ueHeader = new JPanel(new BorderLayout(8, 0));
				ueHeader.setOpaque(false);
				ueHeader.setBorder(BorderFactory.createEmptyBorder(2, 3, 3, 3));

				JPanel ueTitle = new JPanel(new BorderLayout(0, 0));
				ueTitle.setOpaque(false);
				
				JLabel ueLabel = new JLabel("Total US Economy Energy Use Overview. ");
				ueLabel.setFont(EnergyReport.boldSmallFont);
				ueTitle.add(ueLabel, BorderLayout.NORTH);
				JLabel units = new JLabel("(Quadrillion Btu)");
				units.setFont(EnergyReport.smallFont);
				ueTitle.add(units, BorderLayout.CENTER);
				ueHeader.add(ueTitle, BorderLayout.CENTER);

				JPanel tableTag = new JPanel(new BorderLayout(0, 0));
				tableTag.setOpaque(false);
				JLabel tagLabel = new JLabel("Table 2. ");
				tagLabel.setFont(EnergyReport.boldSmallFont);
				tableTag.add(tagLabel, BorderLayout.NORTH);
				ueHeader.add(tableTag, BorderLayout.WEST);
				
				fullHeader.add(ueHeader, BorderLayout.NORTH);
				fullHeader.add(columnNames, BorderLayout.SOUTH);

				columnHeader.setView(fullHeader);
			}
		}
	}
}
