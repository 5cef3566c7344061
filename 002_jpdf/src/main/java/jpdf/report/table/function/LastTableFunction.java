package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public class LastTableFunction extends AbstractTableFunction {


  public Object computeCellValue(JTable table, int row, int col) {
    if (!AbstractTableFunction.isValidRowIndex(table, row) ||
        !AbstractTableFunction.isValidColIndex(table, col)) {
      return null;
    } else {
      return table.getModel().getValueAt(row, col);
    }
  }

  /**
   * Uses the row count from the JTable, so the last row is rowCount - 1.
   */
  public Object computeColumnValue(JTable table, int col) {
    int rowCount;

    if ((rowCount=table.getRowCount()) == 0) {
      return null;
    } else {
      return table.getModel().getValueAt(rowCount - 1, col);
    }
  }

  public Object computeRowValue(JTable table, int row) {
    int columnCount = table.getColumnCount();

    // The row is not checked; the last column is columnCount - 1.
    return table.getModel().getValueAt(row, columnCount - 1);
  }

  public Object computeTableValue(JTable table) {
    int rowCount = table.getRowCount();
    int columnCount = table.getColumnCount();

    if (rowCount == 0) {
      return null;
    } else {
      // A 3 x 4 table gives the cell at (2, 3).
      return table.getModel().getValueAt(rowCount - 1, columnCount - 1);
    }
  }

  public Object computeTableValue(JTable table, Iterator iterator) {
    // An empty iterator gives Integer 0. Otherwise the result is the final element.
    Object answer = 0;

    while (iterator.hasNext()) {
      answer = iterator.next();
    }

    return answer;
  }


}
