/*
 * Shows only the rows a filter accepts by building, once at construction, an array that maps each
 * visible row to a position in the inherited rows array. Reads and writes pass the row through
 * that array and then call the base table, so edits change the shared source rows.
 */
package jpdf.report.table.data;

public class FilteredTableData extends TableData {


  /**
   * Source row indices in ascending order; entry i is the source row shown as row i, so
   * getRowCount is the number of accepted rows.
   */
  private final int[] rowMap;


  public FilteredTableData(String[] columnNames, Object[][] rows, TableDataFilter filter) {
    super(columnNames, rows);

    if (filter == null) {
      throw new IllegalArgumentException(
          "The Table Data Filter cannot be NULL."
        );
    }

    this.rowMap = this.filterRows(filter);
  }


  public int getRowCount() {
    return this.rowMap.length;
  }

  public Object getValueAt(int row, int column) {
    return super.getValueAt(this.rowMap[row], column);
  }

  public void setValueAt(Object value, int row, int column) {
    super.setValueAt(value, this.rowMap[row], column);
  }


  /**
   * Counts the accepted rows first so the map is an exact-size array, then fills it in a second
   * pass, calling the filter up to twice per row.
   */
  private int[] filterRows(TableDataFilter filter) {
    int[] rowMap = null;

    if (filter != null) {
      // Step 1 - Determine how big the Row Map array should be
      int filteredRowCount = 0;
      for (int row = 0, rowCount = this.rows.length; row < rowCount; row++) {
        if (filter.isRowAccepted(this.rows, row)) {
          filteredRowCount++;
        }
      }

      // Step 2 - Initialize the Row Map array
      rowMap = new int[filteredRowCount];

      // Step 3 - Fill up the Row Map array
      int mapRow = 0;
      for (int row = 0, rowCount = this.rows.length; row < rowCount; row++) {
        if (filter.isRowAccepted(this.rows, row)) {
          rowMap[mapRow] = row;
          mapRow++;

          if (mapRow >= rowMap.length) {
            break;
          }
        }
      }
    }

    return rowMap;
  }


}
