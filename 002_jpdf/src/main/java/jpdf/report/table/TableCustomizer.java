package jpdf.report.table;

import javax.swing.JTable;

/**
 * Customizes the look of a report table once it is built.
 */
public interface TableCustomizer
{
    void customizeTable(JTable table);
}
