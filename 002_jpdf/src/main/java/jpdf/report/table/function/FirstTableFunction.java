package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public class FirstTableFunction extends AbstractTableFunction {


  public Object computeCellValue(JTable table, int row, int col) {
    if (!AbstractTableFunction.isValidRowIndex(table, row) ||
        !AbstractTableFunction.isValidColIndex(table, col)) {
      return null;
    } else {
      return table.getModel().getValueAt(row, col);
    }
  }

  public Object computeColumnValue(JTable table, int col) {
    // An empty table gives null.
    if (table.getRowCount() == 0 || !AbstractTableFunction.isValidColIndex(table, col)) {
      return null;
    } else {
      return table.getModel().getValueAt(0, col);
    }
  }

  public Object computeRowValue(JTable table, int row) {
    // Both indices are checked by the cell variant, which gives null when either is out of range.
    return computeCellValue(table, row, 0);
  }

  public Object computeTableValue(JTable table) {
    if (table.getRowCount() == 0 || table.getModel().getColumnCount() == 0) {
      return null;
    } else {
      return table.getModel().getValueAt(0, 0);
    }
  }

  public Object computeTableValue(JTable table, Iterator iterator) {
    // An empty iterator gives null, like the other methods for an empty table.
    Object answer = null;

    if (iterator.hasNext()) {
      answer = iterator.next();
    }

    return answer;
  }


}
