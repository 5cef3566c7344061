package jpdf.report.decoration;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Builds a panel whose label is followed by the current count of displayed data rows.  
 * This value is calculated using the total row count of the contained JTables.
 *
 */
public class TableRowCountTitleBuilder extends AbstractReportTitleBuilder
{
	private final String label;
	
	/** Used for counting the number of rows displayed in the data table. */
	private Class countTableClass = null;
	
	
	/////////////////////////////////////////////////////////////////////////////
	//Constructors
	/////////////////////////////////////////////////////////////////////////////
	public TableRowCountTitleBuilder(boolean header, String displayText, TitleOptions options)
	{
		// No count class is set, so by default only the generated table's rows are counted.
		super(header, options);
		this.label = displayText;
	}
	
	public TableRowCountTitleBuilder(boolean header, String label, 
	                                 Color backgroundColor,
	                                 Font labelFont,
	                                 int topBottomInsets, 
	                                 int leftInset, int rightInset)
	{
		super(header, 
		      backgroundColor,
		      labelFont,
		      topBottomInsets,
		      leftInset, rightInset);
		
		this.label = label;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	//Public methods
	//////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Builds an initialized report title.  This title can be used as either
	 * a footer or a header; it behaves the same.
	 *
	 * @return an initialized ReportTitle
	 */
	public JComponent buildDecorationComponent(ArrayList completeDataTable, JComponent dataTable)
	{
		//Retrieve the expected class for the module holding the rows
		Class countTableClass = getCountTableClass();
		
		//Determine the number of rows in the display
		int rowCount = 0;
		if(countTableClass != null)
		{
			// With a count class set, rows are summed across every matching table in the section,
			// and dataTable is not consulted.
			rowCount = computeTableRowCount(completeDataTable, countTableClass);
		}
		else
		{
			// Without a count class, only the generated table is counted, and it must be a JTable.
			if(dataTable instanceof JTable)
			{
				rowCount = ((JTable)dataTable).getRowCount();
			}
			else
			{
				throw new IllegalArgumentException("This component is not a Table: " + dataTable.getClass().getName());
			}
		}
		
		//Replace the markers in the title
		String finalizedLabel = replaceMarkers(label) + rowCount;
		// The count is appended right after the label with no separator; for example, "Rows: "
		// with 12 rows gives "Rows: 12".
		JComponent titleComponent = buildTitlePanel(finalizedLabel);
		
		return titleComponent;
	}
	
	/**
	 * Computes the number of rows in all of the tables in <code>allDataTables</code>
	 * which are instances of <code>countTableClass</code> and returns this
	 * value.
	 *
	 * @param allDataTables all of the tables representing the content in a report.
	 * @param countTableClass the class that rows should be counted for.
	 */
	public static int computeTableRowCount(List allDataTables, Class countTableClass)
	{
		int rowCount = 0;
		JTable dataTable = null;
		Object dataTableContainer;
		// An empty list gives a count of 0.
		int elementCount = allDataTables.size();
		
		for(int i=0; i<elementCount; i++)
		{
			//Get the object and check that we can handle counting its rows
			dataTableContainer = allDataTables.get(i);
			// The cast relies on countTableClass being a JTable type, which setCountTableClass
			// enforces. Null elements and other types are skipped, and subclasses are counted.
			if(countTableClass.isInstance(dataTableContainer))
			{
				rowCount += ((JTable)dataTableContainer).getRowCount();
			}
		}
		
		return rowCount;
	}
	
	/**
	 * Returns the class used to calculate totals for this builder.  Only tables that
	 * are instances of this class will be used in the total.
	 *
	 * @return the class that determines what rows to use when computing the total
	 */
	public Class getCountTableClass()
	{
		return this.countTableClass;
	}
	
	/**
	 * Sets the Class used to calculate totals for this builder.  Only tables that
	 * are instances of this class will be used in the total.
	 *
	 * @param countTableClass The new class that determines what rows to use when computing the total
	 *                        This value must be a subclass of javax.swing.JTable or an IllegalArgumentException
	 *                        will be thrown.
	 */
	public void setCountTableClass(Class countTableClass)
	{
		//Check that this is a valid JTable class
		if(JTable.class.isAssignableFrom(countTableClass) == false)
				throw new IllegalArgumentException("This is not a JTable class: " + countTableClass);
		
		//Store the table
		this.countTableClass = countTableClass;
	}
}
