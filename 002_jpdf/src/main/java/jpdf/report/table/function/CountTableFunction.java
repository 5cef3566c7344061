/*
 * Counts cells instead of reading them: the cell, row, column and table forms work from the
 * table's counts, while the iterator form counts every element it is given.
 */
package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public class CountTableFunction extends AbstractTableFunction {


  public Integer computeCellValue(JTable table, int row, int col) {
    if (AbstractTableFunction.isValidRowIndex(table, row) &&
        AbstractTableFunction.isValidColIndex(table, col)) {
      return 1;
    } else {
      return 0;
    }
  }

  public Integer computeColumnValue(JTable table, int col) {
    // Uses the JTable's row count, not the model's, and ignores col.
    return table.getRowCount();
  }

  public Integer computeRowValue(JTable table, int row) {
    return table.getColumnCount();
  }

  public Integer computeTableValue(JTable table) {
    return table.getRowCount()*table.getColumnCount();
  }

  public Integer computeTableValue(JTable table, Iterator iterator) {
    int count = 0;

    while (iterator.hasNext()) {
      // Every element counts, whatever its type, including null.
      iterator.next();

      count++;
    }

    return count;
  }


}
