/*
 * Finds the smallest numeric value a table iterator yields, for one cell, column, row or the whole
 * table, as a Float. Each entry point builds the matching iterator and passes it to the iterator
 * form, which skips values that are not Numbers.
 */
package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public class MinimumTableFunction extends AbstractTableFunction {


  public Float computeCellValue(JTable table, int row, int col) {
    return this.computeTableValue(
        table,
        new AbstractTableFunction.TableCellIterator(table, row, col)
      );
  }

  public Float computeColumnValue(JTable table, int col) {
    return this.computeTableValue(
        table,
        new AbstractTableFunction.TableColIterator(table, col)
      );
  }

  public Float computeRowValue(JTable table, int row) {
    return this.computeTableValue(
        table,
        new AbstractTableFunction.TableRowIterator(table, row)
      );
  }

  public Float computeTableValue(JTable table) {
    return this.computeTableValue(
        table,
        new AbstractTableFunction.TableIterator(table)
      );
  }

  public Float computeTableValue(JTable table, Iterator iterator) {
    float min = 0;
    float val = 0;
    int   count = 0;

    Object obj;

    while (iterator.hasNext()) {
      if ((obj=iterator.next()) instanceof Number) {
        // The first number seeds min, so all-positive input works: 2 and 5 give 2 rather than a
        // zero starting value.
        if (count == 0) {
          min   = ((Number)obj).floatValue();
          count = 1;
        } else {
          if ((val=((Number)obj).floatValue()) < min) {
            min = val;
          }
        }
      }
    }

    // Null when no number was seen, for example for an invalid index or an all-text column.
    Float answer = null;

    if (count != 0) {
      answer = new Float(min);
    }

    return answer;
  }


}
