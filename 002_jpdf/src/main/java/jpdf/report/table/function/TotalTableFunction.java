/*
 * Adds up the numeric values a table iterator yields, for one cell, column, row or the whole
 * table. Each entry point builds the matching iterator and passes it to the iterator form, which
 * sums in float and skips anything that is not a Number.
 */
package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public class TotalTableFunction extends AbstractTableFunction {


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
    float sum = 0;
    int count = 0;

    Object val;

    while (iterator.hasNext()) {
      if ((val=iterator.next()) instanceof Number) {
        sum += ((Number)val).floatValue();
        count++;
      }
    }

    // Null, not 0, when no number was seen, so an all-text column has no total.
    Float answer = null;
    if (count > 0) {
      answer = new Float(sum);
    }

    return answer;
  }


}
