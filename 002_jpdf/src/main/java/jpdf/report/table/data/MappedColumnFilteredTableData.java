/*
 * Combines row filtering with column remapping: a filter picks which source rows are visible, and
 * a column map picks which source columns are visible and in what order. Each accessor passes the
 * row through rowMap and the column through columnMap, then calls the base table, so values read
 * or written are those in the shared rows array. A column may appear more than once in the map.
 */
package jpdf.report.table.data;

public class MappedColumnFilteredTableData extends TableData {


  /**
   * Visible column i reads source column columnMap[i]; for example, {2, 0} shows source column 2
   * first, then column 0.
   */
  private final int[] columnMap;
  private final int[] rowMap;


  public MappedColumnFilteredTableData(String[] columnNames,
    Object[][] rows, TableDataFilter filter, int[] columnMap) {
    super(columnNames, rows);

    if (filter == null) {
      throw new IllegalArgumentException(
          "The Table Data Filter cannot be NULL."
        );
    }

    if (columnMap == null) {
      throw new IllegalArgumentException(
          "The Column Map array cannot be NULL."
        );
    }

    if (columnMap.length == 0) {
      throw new IllegalArgumentException(
          "The Column Map array cannot be empty."
        );
    } else {
      // Each entry must be a valid source column index, so every index the map passes to the base
      // table is below the column-name count.
      for (int i = 0; i < columnMap.length; i++) {
        if (columnMap[i] < 0 || columnMap[i] >= columnNames.length) {
          throw new IllegalArgumentException(
              "The Column Map array contains an invlid value: " + columnMap[i]
            );
        }
      }
    }

    // The filter sees the full rows array and keeps only the row positions it accepts.
    this.rowMap = this.filterRows(filter);
    this.columnMap = columnMap;
  }


  public int getColumnCount() {
    return this.columnMap.length;
  }

  public String getColumnName(int column) {
    return super.getColumnName(this.columnMap[column]);
  }

  public int getRowCount() {
    return this.rowMap.length;
  }

  public Object getValueAt(int row, int column) {
    return super.getValueAt(this.rowMap[row], this.columnMap[column]);
  }

  /**
   * The base method walks every source row, whether filtered out or not, so repeats are cleared
   * across the whole source column.
   */
  public void removeRepeatingValues(int column) {
    super.removeRepeatingValues(this.columnMap[column]);
  }

  public void replaceNullValues(int column, Object newValue) {
    super.replaceNullValues(this.columnMap[column], newValue);
  }

  public void setValueAt(Object value, int row, int column) {
    super.setValueAt(value, this.rowMap[row], this.columnMap[column]);
  }


  /**
   * Sizes the map by counting accepted rows, then fills it in a second pass, so the filter must
   * give the same answer for a row on both passes.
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

          // Stops once every slot is filled, which also keeps the second pass inside the array.
          if (mapRow >= rowMap.length) {
            break;
          }
        }
      }
    }

    return rowMap;
  }


}
