package jpdf.printer;

import javax.swing.JTable;

/**
 * Resizes the columns of a table to the width available for printing.
 */
public interface TableColumnResizer
{
  /**
   * @return <code>true</code> if column widths were changed
   */
  boolean sizeColumnsToFitWidth(JTable table, int fixedPrintWidth);
}
