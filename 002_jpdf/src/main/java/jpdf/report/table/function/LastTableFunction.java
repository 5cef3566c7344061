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
   * Uses the row count of the JTable's model, so the last row is rowCount - 1.
   */
  public Object computeColumnValue(JTable table, int col) {
    int rowCount;

    if ((rowCount=table.getModel().getRowCount()) == 0 || !AbstractTableFunction.isValidColIndex(table, col)) {
      return null;
    } else {
      return table.getModel().getValueAt(rowCount - 1, col);
    }
  }

  public Object computeRowValue(JTable table, int row) {
    int columnCount = table.getModel().getColumnCount();

    // Both indices are checked by the cell variant; the last column is columnCount - 1.
    return computeCellValue(table, row, columnCount - 1);
  }

  public Object computeTableValue(JTable table) {
    int rowCount = table.getModel().getRowCount();
    int columnCount = table.getModel().getColumnCount();

    if (rowCount == 0 || columnCount == 0) {
      return null;
    } else {
      // A 3 x 4 table gives the cell at (2, 3).
      return table.getModel().getValueAt(rowCount - 1, columnCount - 1);
    }
  }

  public Object computeTableValue(JTable table, Iterator iterator) {
    // An empty iterator gives null. Otherwise the result is the final element.
    Object answer = null;

    while (iterator.hasNext()) {
      answer = iterator.next();
    }

    return answer;
  }


}
