/*
 * Holds a grid of values with column names and exposes it as a Swing table model. Rows come either
 * from a caller's array or from reading a JDBC result set to its end, one Object per column per
 * record. Every cell reports itself editable, and setValueAt writes straight into the rows array,
 * while listener registration is ignored, so no listener is told of changes. The filtered and
 * mapped views in this package read the package-level rows array directly.
 */
package jpdf.report.table.data;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TableData implements TableModel {


  /**
   * Package-visible so the views in this package can scan it; the array-based constructor stores
   * the caller's array as given.
   */
  final Object[][] rows;

  private final String[] columnNames;


  /**
   * Takes the column names from the result set's metadata, so a result set with no columns is
   * rejected as having empty names.
   */
  public TableData(ResultSet resultSet, boolean closeResultSet, int capacity)
  throws SQLException {
    this(getColumnNames(resultSet), resultSet, closeResultSet, capacity);
  }

  /**
   * capacity only sets the starting size of the temporary list; it does not limit how many rows
   * are read.
   */
  public TableData(String[] columnNames, ResultSet resultSet, boolean closeResultSet, int capacity)
  throws SQLException {
    if (columnNames == null) {
      throw new IllegalArgumentException(
          "The Column Names array cannot be NULL."
        );
    }

    if (columnNames.length == 0) {
      throw new IllegalArgumentException(
          "The Column Names array cannot be empty."
        );
    }

    if (resultSet == null) {
      throw new IllegalArgumentException(
          "The Result Set cannot be NULL."
        );
    }

    try {
      // Determine which row the cursor is on. An empty result set is never before the first row,
      // so it is recognised by having no current row while not being after the last.
      if (!resultSet.isBeforeFirst()
          && (resultSet.getRow() != 0 || resultSet.isAfterLast())) {
        throw new IllegalArgumentException(
            "The Result Set cursor must be positioned before the first row."
          );
      }

      // Determine the column count
      int columnCount = resultSet.getMetaData().getColumnCount();

      if (columnNames.length != columnCount) {
        throw new IllegalArgumentException(
            "The number of Column Names (" + columnNames.length + ") must be " +
            "the same as the number of columns in the Result Set (" + columnCount + ")."
          );
      }

      this.columnNames = columnNames;

      // Collect the Result Set records
      ArrayList tempRows = new ArrayList(capacity);
      // Rows are gathered in a list first, because the record count is unknown until the cursor
      // reaches the end.
      this.fillRows(resultSet, tempRows, columnCount);

      // Initialize the Table values array
      this.rows = (Object[][])tempRows.toArray(new Object[tempRows.size()][]);
    } finally {
      // The result set is closed only on request, whether or not reading succeeded.
      if (closeResultSet) {
        resultSet.close();
      }
    }
  }

  public TableData(String[] columnNames, Object[][] rows) {
    if (columnNames == null) {
      throw new IllegalArgumentException(
          "The Column Names array cannot be NULL."
        );
    }

    if (columnNames.length == 0) {
      throw new IllegalArgumentException(
          "The Column Names array cannot be empty."
        );
    }

    if (rows == null) {
      throw new IllegalArgumentException(
          "The Table Values array cannot be NULL."
        );
    }

    // Only the first row's width is checked, and an empty rows array is accepted with any column
    // names.
    if (rows.length != 0 && columnNames.length != rows[0].length) {
      throw new IllegalArgumentException(
          "The number of Column Names (" + columnNames.length + ") must be " +
          "the same as the number of columns in the Table Values array (" + rows[0].length + ")."
        );
    }

    this.columnNames = columnNames;
    this.rows = rows;
  }


  public void addTableModelListener(TableModelListener listener) {
    // Listeners are not tracked.
  }

  public Class getColumnClass(int column) {
    return Object.class;
  }

  public int getColumnCount() {
    return this.columnNames.length;
  }

  public String getColumnName(int column) {
    return this.columnNames[column];
  }

  public static String[] getColumnNames(ResultSet resultSet)
  throws SQLException {
    return getColumnNames(resultSet.getMetaData());
  }

  /**
   * JDBC columns are numbered from 1, so array slot n holds the name of column n + 1.
   */
  public static String[] getColumnNames(ResultSetMetaData resultSetMetaData)
  throws SQLException {
    int columnCount = resultSetMetaData.getColumnCount();
    String[] columnNames = new String[columnCount];

    for (int column = 0; column < columnCount; column++) {
      columnNames[column] = resultSetMetaData.getColumnName(column + 1);
    }

    return columnNames;
  }

  public int getRowCount() {
    return this.rows.length;
  }

  public Object getValueAt(int row, int column) {
    return this.rows[row][column];
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return true;
  }

  /**
   * Blanks a cell when its text matches, ignoring case, the last value kept above it; for example,
   * A, a, B, B becomes A, null, B, null. Because it leaves nulls and rejects columns that contain
   * nulls, a second call on the same column throws unless replaceNullValues runs first.
   */
  public void removeRepeatingValues(int column) {
    String lastValue = null;

    // Step 1 - Ensure that there are not NULL values
    for (int row = 0; row < this.rows.length; row++) {
      if (this.rows[row][column] == null) {
        throw new IllegalArgumentException(
            "The column from which repeating values are to be removed " +
            "cannot contain NULL values."
          );
      }
    }

    // Nothing to remove from an empty table
    if (this.rows.length == 0) {
      return;
    }

    // Step 2 - Remove the repeating values
    lastValue = this.rows[0][column].toString();
    String curValue;

    for (int row = 1; row < this.rows.length; row++) {
      curValue = this.rows[row][column].toString();

      if (curValue.equalsIgnoreCase(lastValue)) {
        this.rows[row][column] = null;
      } else {
        // Only a differing value becomes the new reference, so each repeat in a run is compared
        // with the run's first value.
        lastValue = this.rows[row][column].toString();
      }
    }
  }

  public void removeTableModelListener(TableModelListener listener) {
    // Listeners are not tracked.
  }

  /**
   * Every null cell in the column receives the same newValue object.
   */
  public void replaceNullValues(int column, Object newValue) {
    for (int row = 0; row < this.rows.length; row++) {
      if (this.rows[row][column] == null) {
        this.rows[row][column] = newValue;
      }
    }
  }

  public void setValueAt(Object value, int row, int column) {
    this.rows[row][column] = value;
  }


  /**
   * Creates a new array for each record so the stored rows share no storage; getObject counts from
   * 1, hence the shifted index.
   */
  private static void fillRows(ResultSet resultSet, ArrayList rows, int columnCount)
  throws SQLException {
    Object[] values = null;

    while (resultSet.next()) {
      values = new Object[columnCount];

      for (int column = 1; column <= columnCount; column++) {
        values[column - 1] = resultSet.getObject(column);
      }

      rows.add(values);
    }
  }


}
