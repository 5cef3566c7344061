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
    if (table.getRowCount() == 0) {
      return null;
    } else {
      return table.getModel().getValueAt(0, col);
    }
  }

  public Object computeRowValue(JTable table, int row) {
    // Neither index is checked here, so an out-of-range row reaches the model directly.
    return table.getModel().getValueAt(row, 0);
  }

  public Object computeTableValue(JTable table) {
    if (table.getRowCount() == 0) {
      return null;
    } else {
      return table.getModel().getValueAt(0, 0);
    }
  }

  public Object computeTableValue(JTable table, Iterator iterator) {
    // An empty iterator gives Integer 0, while the other methods give null for an empty table.
    Object answer = 0;

    if (iterator.hasNext()) {
      answer = iterator.next();
    }

    return answer;
  }


}
