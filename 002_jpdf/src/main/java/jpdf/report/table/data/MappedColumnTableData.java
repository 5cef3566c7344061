/*
 * Shows the source rows unchanged, but only the columns listed in a column map, in map order.
 * Column count, names, values and the column-wide edit methods all pass the visible column through
 * the map before calling the base table, so edits change the shared source rows. Each map entry is
 * checked to lie within the column-name count.
 */
package jpdf.report.table.data;

public class MappedColumnTableData extends TableData {


  /**
   * Visible column i reads source column columnMap[i]; for example, {1, 1} shows source column 1
   * twice.
   */
  private final int[] columnMap;


  public MappedColumnTableData(String[] columnNames,
    Object[][] rows, int[] columnMap) {
    super(columnNames, rows);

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
      for (int i = 0; i < columnMap.length; i++) {
        if (columnMap[i] < 0 || columnMap[i] >= columnNames.length) {
          throw new IllegalArgumentException(
              "The Column Map array contains an invlid value: " + columnMap[i]
            );
        }
      }
    }

    this.columnMap = columnMap;
  }


  public int getColumnCount() {
    return this.columnMap.length;
  }

  public String getColumnName(int column) {
    return super.getColumnName(this.columnMap[column]);
  }

  public Object getValueAt(int row, int column) {
    return super.getValueAt(row, this.columnMap[column]);
  }

  public void removeRepeatingValues(int column) {
    super.removeRepeatingValues(this.columnMap[column]);
  }

  public void replaceNullValues(int column, Object newValue) {
    super.replaceNullValues(this.columnMap[column], newValue);
  }

  public void setValueAt(Object value, int row, int column) {
    super.setValueAt(value, row, this.columnMap[column]);
  }


}
