package jpdf.report.table.data;

/**
 * Decides which rows of table data are kept.
 */
public interface TableDataFilter {

  /**
   * @param rows all rows of the data
   * @param row the index of the row asked about
   * @return true to keep the row
   */
  boolean isRowAccepted(Object[][] rows, int row);
}
