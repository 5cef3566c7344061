/*
 * Contract for a table aggregate: one value from a single cell, a column, a row, the whole table,
 * or any value iterator.
 */
package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;

public interface TableFunction {


  public Object computeCellValue(JTable table, int row, int col);


  public Object computeColumnValue(JTable table, int col);

  public Object computeRowValue(JTable table, int row);


  public Object computeTableValue(JTable table);

  public Object computeTableValue(JTable table, Iterator i);


}
