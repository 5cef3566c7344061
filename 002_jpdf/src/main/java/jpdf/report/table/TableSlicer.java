package jpdf.report.table;

import jpdf.report.table.data.TableData;

/**
 * Cuts the rows of table data into slices, each printed as its own table of a sliced table
 * section, and names the slices.
 */
public interface TableSlicer
{
    /**
     * Prepares the table data before the slices are built.
     */
    void prepareDataForPrinting();

    /**
     * @param firstRowIndex the first row of the slice
     * @return the index of the last row of the slice that starts at firstRowIndex
     */
    int findSliceEndIndex(int firstRowIndex);

    String computeSliceContentName(SlicedReportTable t);

    /**
     * @return the text of the header printed above the slice, or null for no header
     */
    String computeSliceHeaderText(SlicedReportTable t);

    String computeSliceStartDivisionName(SlicedReportTable t);

    int computeSliceLevel(SlicedReportTable t);

    int getLevelCount();

    TableData getTableData();
}
