/*
 * Supplies the index checks and the iterators that the table functions walk over a JTable's model.
 * Each iterator reads values from the model, not the view, and counts are taken when the iterator
 * is built. An out-of-range row or column makes the matching iterator empty instead of throwing,
 * so a function sees no values and returns its own empty result. No iterator supports removal.
 */
package jpdf.report.table.function;

import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public abstract class AbstractTableFunction implements TableFunction {


  /**
   * Indices are checked against the counts of the JTable's model, on which they are then used.
   */
  public static boolean isValidColIndex(JTable table, int col) {
    if (col >= 0 && col < table.getModel().getColumnCount()) {
      return true;
    }
    return false;
  }

  public static boolean isValidRowIndex(JTable table, int row) {
    if (row >= 0 && row < table.getModel().getRowCount()) {
      return true;
    }
    return false;
  }


  public static abstract class AbstractTableIterator implements Iterator {


    /**
     * Taken from the table once, so a later setModel call on the table does not change what this
     * iterator reads.
     */
    final TableModel model;

    /**
     * Snapshot counts; rows added to the model after construction are not visited.
     */
    final int rowCount;
    final int columnCount;


    public AbstractTableIterator(JTable table) {
      super();

      if (table == null) {
        throw new NullPointerException(
            "NULL table not allowed."
          );
      }

      this.model = table.getModel();
      this.rowCount = this.model.getRowCount();
      this.columnCount = this.model.getColumnCount();
    }


    public void remove() {
      throw new UnsupportedOperationException(
          "Remove not supported."
        );
    }


  }

  /**
   * Yields at most one value: the cell at row, col, and only when both indices are valid.
   */
  public static class TableCellIterator implements Iterator {


    private final TableModel model;

    private final boolean valid;
    private final int row, col;

    /**
     * Set by next, so hasNext turns false after the single value is read.
     */
    private boolean consumed = false;

    public TableCellIterator(JTable table, int row, int col) {
      super();

      this.model = table.getModel();
      this.valid = AbstractTableFunction.isValidRowIndex(table, row) &&
                   AbstractTableFunction.isValidColIndex(table, col);
      this.row   = row;
      this.col   = col;
    }


    public boolean hasNext() {
      if (!this.valid) {
        return false;
      } else if (!this.consumed) {
        return true;
      }
      return false;
    }

    public Object next() {
      Object nextValue = this.model.getValueAt(this.row, this.col);

      this.consumed = true;

      return nextValue;
    }

    public void remove() {
      throw new UnsupportedOperationException(
          "Remove not supported."
        );
    }


  }


  public static class TableRowIterator extends AbstractTableIterator {


    private final boolean valid;
    private final int row;

    private int cursor = 0;

    public TableRowIterator(JTable table, int row) {
      super(table);

      this.valid = AbstractTableFunction.isValidRowIndex(table, row);
      this.row   = row;
    }


    public boolean hasNext() {
      if (!this.valid) {
        return false;
      } else if (this.cursor < this.columnCount) {
        return true;
      }
      return false;
    }

    /**
     * Walks columns 0 to columnCount - 1 of the fixed row.
     */
    public Object next() {
      Object nextValue = this.model.getValueAt(this.row, this.cursor);

      this.cursor++;

      return nextValue;
    }


  }

  public static class TableColIterator extends AbstractTableIterator {


    private final boolean valid;
    private final int col;

    private int cursor = 0;

    public TableColIterator(JTable table, int col) {
      super(table);

      this.valid = AbstractTableFunction.isValidColIndex(table, col);
      this.col  = col;
    }


    public boolean hasNext() {
      if (!this.valid) {
        return false;
      } else if (this.cursor < this.rowCount) {
        return true;
      }
      return false;
    }

    public Object next() {
      Object nextValue = this.model.getValueAt(this.cursor, this.col);
      this.cursor++;

      return nextValue;
    }


  }

  /**
   * Visits every cell row by row; for 2 rows and 3 columns the order is (0,0), (0,1), (0,2),
   * (1,0), (1,1), (1,2).
   */
  public static class TableIterator extends AbstractTableIterator {


    private int rowCursor = 0;
    private int colCursor = 0;

    public TableIterator(JTable table) {
      super(table);
    }


    public boolean hasNext() {
      // With zero columns there are no cells to read, so the iterator is empty even when rows
      // exist.
      if (this.rowCursor < this.rowCount && this.columnCount > 0) {
        return true;
      }
      return false;
    }

    public Object next() {
      Object nextValue = this.model.getValueAt(this.rowCursor, this.colCursor);

      this.colCursor++;
      // Past the last column it wraps to column 0 of the next row, and hasNext ends once rowCursor
      // reaches rowCount.
      if (this.colCursor >= this.columnCount) {
        this.rowCursor++;
        this.colCursor = 0;
      }

      return nextValue;
    }


  }


}
