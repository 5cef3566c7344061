package jpdf.report.decoration;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Generates a row of totals for the last <code>trailingColumnCount</code> columns of a
 * data table.  The running totals of these subtotals can be retrieved with
 * <code>buildRunningTotalsTable</code>.
 */
public class LastColumnsTotalsBuilder extends AbstractStatisticsTableBuilder
{
	/**
	 * The label renderer styles column 0 and the value renderer styles every total column. This
	 * applies to subtotal rows and to the default running-totals row.
	 */
	private final TableCellRenderer labelRenderer, valueRenderer;
	
	private final String label;
	
	/** The number of columns from the right that this builder computes running totals for. */
	private final int trailingColumnCount;
	private final int rowHeight;
	
	private final float[] runningTotals;
	
	/** The most recent data table processed by this builder. */
	private JTable sourceTable = null;
	
	
	/////////////////////////////////////////////////////////////////////
	//Constructors
	/////////////////////////////////////////////////////////////////////
	public LastColumnsTotalsBuilder(boolean header, String label, 
	                                TableCellRenderer labelRenderer,
	                                TableCellRenderer valueRenderer,
	                                int trailingColumnCount,
	                                int rowHeight)
	{
		super(header);
		this.label = label;
		this.valueRenderer = valueRenderer; 
		this.labelRenderer = labelRenderer;
		this.trailingColumnCount = trailingColumnCount;
		this.rowHeight = rowHeight;
		
		// There is one slot per trailing column. Nothing here resets them, so each
		// buildDecorationComponent call adds to the sums from earlier calls.
		this.runningTotals = new float[trailingColumnCount];
	}
	
	
	/////////////////////////////////////////////////////////////////////
	//Public methods
	/////////////////////////////////////////////////////////////////////
	/**
	 * Returns a StatisticsTable with one row and number of columns that is one
	 * more than the number of columns needed to define the collection of column totals.
	 *
	 * @see ReportDecorationBuilder#buildDecorationComponent(ArrayList, JComponent) buildDecorationComponent
	 */
	@Override
	public JComponent buildDecorationComponent(ArrayList completeDataTable, JComponent dataTable)
	{
		// The cast requires the generated component to be a JTable; any other component throws
		// ClassCastException.
		JTable jDataTable = (JTable)dataTable;
		
		int dataTableColumnCount = jDataTable.getColumnCount();
		StatisticsTable subtotalTable = createStyledTable(jDataTable, labelRenderer, valueRenderer, rowHeight);
		
		//Get the label
		subtotalTable.setCellValue(0, 0, replaceMarkers(label));
		
		//Compute the totals
		Float columnTotal = null;
		for (int i=1; i<=trailingColumnCount; i++)
		{
			// Subtotal cell i, from 1 to trailingColumnCount, holds the total of data column
			// (count - trailingColumnCount + i - 1), so the totals line up with the rightmost data
			// columns. For example, with 6 data columns and 2 trailing, cells 1 and 2 hold the
			// totals of columns 4 and 5.
			columnTotal = StatisticsTable.computeColumnTotal(jDataTable, dataTableColumnCount-trailingColumnCount+i-1);
			subtotalTable.setCellValue(0, i, columnTotal);
			
			//Update the running total; columns without numbers add nothing
			if (columnTotal != null)
			{
				runningTotals[i-1] += columnTotal.floatValue();
			}
		}
		
		//Store the table for running totals
		sourceTable = jDataTable;
		
		return subtotalTable;
	}
	
	
	/**
	 * This method only calls the more complex <code>buildRunningTotalsTable</code> method
	 * using the renderers and row height given to this builder.  The more complex method provides
	 * a developer greater control over how the resulting table is formatted.
	 * <br><br>
	 *
	 * Method #1 of 2 for identifying the renderers and row height to use in building a JTable whose
	 * contents reflect the running subtotals.
	 *
	 * @return an initialized StatisticsTable
	 */
	public StatisticsTable buildRunningTotalsTable(String label)
	{
		return buildRunningTotalsTable(label, this.labelRenderer, this.valueRenderer, rowHeight);
	}
	
	/**
	 * Creates a JTable whose contents reflect the running subtotals current at the time of the
	 * method call.  <code>labelRenderer</code> and <code>valueRenderer</code> are used to 
	 * determine the formatting of the resulting StatisticsTable.<br><br>
	 *
	 * This allows the running totals to be formatted differently from the subtotals, for
	 * example with a formatting scheme that is appropriate to the output medium.
	 *
	 * Method #2 of 2 for identifying the renderers and row height to use in building a JTable whose
	 * contents reflect the running subtotals.
	 *
	 * @param label The label placed in the first cell of the resulting StatisticsTable.
	 * @param labelRenderer The renderer to use in adding formatting info in the resulting StatisticsTable
	 * @param valueRenderer The renderer to use in adding formatting info in the resulting StatisticsTable
	 * @param rowHeight the row height of the resulting StatisticsTable
	 * @return an initialized StatisticsTable
	 */
	public StatisticsTable buildRunningTotalsTable(String label,
	                                               TableCellRenderer labelRenderer,
												   TableCellRenderer valueRenderer,
												   int rowHeight)
	{
		// sourceTable stays null until buildDecorationComponent has run, so that must be called
		// first. The values are the running totals as of the most recent build.
		StatisticsTable statisticsTable;
		
		//Build the trailing Table
		statisticsTable = createStyledTable(sourceTable, labelRenderer, valueRenderer, rowHeight);
		
		//Get the label
		statisticsTable.setCellValue(0, 0, label);
		
		//Get the values
		for (int i=1; i<=trailingColumnCount; i++)
		{
			statisticsTable.setCellValue(0, i, new Float(runningTotals[i-1]));
		}
		
		return statisticsTable;
	}
	
	private StatisticsTable createStyledTable(JTable sourceTable,
	                                          TableCellRenderer labelRenderer,
											  TableCellRenderer valueRenderer,
											  int rowHeight)
	{
		StatisticsTable statTable;
		// There is one width per output column: the label column plus one per trailing total, e.g.
		// 3 for two totals. The -1 fill leaves every width unassigned.
		int[] unassignedWidths = new int[trailingColumnCount+1];
		Arrays.fill(unassignedWidths, -1);
		
		statTable = buildStatisticsTable(sourceTable, 1, unassignedWidths);
		statTable.setRowHeight(rowHeight);
		
		TableColumnModel model = statTable.getColumnModel();
		// Column 0 gets the label renderer and columns 1 to trailingColumnCount get the value
		// renderer. This matches the cells that both callers write.
		model.getColumn(0).setCellRenderer(labelRenderer);
		for (int i=1; i<=trailingColumnCount; i++)
		{
			model.getColumn(i).setCellRenderer(valueRenderer);
		}
		
		return statTable;
	}
}
