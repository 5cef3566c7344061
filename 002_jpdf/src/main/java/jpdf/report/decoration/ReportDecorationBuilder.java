package jpdf.report.decoration;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Instances of ReportDecorationBuilder provide access to a component that will 
 * decorate a report section.
 *
 */
public interface ReportDecorationBuilder
{

    /** 
	 * Generates a decoration component to place before and/or after a table that
	 * is generated for a report.
	 * The received component should not be modified by this method.
	 *
	 * @param completeDataTable The ArrayList of all tables currently contained in a 
	 *                  report section
	 * @param generatedTable The table that was generated for the report section.
	 * @return an initialized JComponent for use as a header or footer.
	 */
	public JComponent buildDecorationComponent(ArrayList completeDataTable, JComponent generatedTable);
}
