package jpdf.printer;

import javax.swing.JTable;

/**
 * A table that fits its row heights to its data once its columns are sized for printing.
 */
public interface TableRowResizer
{
  /**
   * @return <code>true</code> if row heights were changed
   */
  boolean resizeRows(JTable table);
}
