package jpdf.report.table;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jpdf.report.decoration.AbstractReportTitleBuilder;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.data.TableData;

/**
 * A report table over either the whole table data (level 0) or one segment of it: a run of rows
 * sharing the values of the leading segmentation columns, shown without those columns. Only leaf
 * segments are placed in the report as tables; higher levels supply headers, footers and row
 * ranges.
 */
public class SegmentedReportTable
    extends ReportTable
{
    /**
     * Builds the title panel for a segment header from the segment's column title and value.
     */
    public static class SegmentTitleBuilder
        extends AbstractReportTitleBuilder
    {
    public SegmentTitleBuilder (TitleOptions options)
    {
        super (true, options);
    }
    
    
    
    /**
     * Builds a title component for the specified segmented report table.
     * 
     * @param components    List of components on the report    
     * @param reportTable   Segmented report table for which the title is being created    
     */
    @Override
    public JComponent buildDecorationComponent (ArrayList components, JComponent reportTable)
    {
        if (!(reportTable instanceof SegmentedReportTable))
        {
            throw (new IllegalArgumentException (
                "This component is not a Segmented Report Table: " + reportTable.getClass().getName()
                ));
        }
        else
        {
            SegmentedReportTable srTable = (SegmentedReportTable) reportTable;
            
            // Column title, ": ", value and a trailing space, e.g. "Name: Carol ". A null value
            // shows the null-segment placeholder instead.
            String titleString = srTable.getSegmentTitlePrefix() + srTable.getSegmentTitleValue() + ' ';
            
            return (buildTitlePanel (titleString));
        }
    }

    } // end of static SegmentTitleBuilder class
    
    

    /**
     * Read-only view of the full table data limited to rows startIndex through endIndex, both
     * inclusive, with the first SEGMENTATION_LEVEL columns hidden. With 6 full columns at level 2
     * the view has 4 columns, and its column 0 is full column 2.
     */
    static final class SegmentTableModel extends AbstractTableModel
    {
        private final TableData FULL_TABLE_DATA;
        private final int SEGMENTATION_LEVEL;    // Zero for the full table, otherwise starting with '1'
        private String segmentTitleValue = null;
        
        private int startIndex = 0;  // Relative to the full table data 
        private int endIndex = -1;   // Relative to the full table data
        
        
        private SegmentTableModel (SegmentedTableSectionOptions stsOptions)
        {
            this.FULL_TABLE_DATA = stsOptions.TABLE_DATA;
            
            this.SEGMENTATION_LEVEL = 0;   // No header or footer segment is created with this model
            
            this.startIndex = 0;
            // Empty data gives -1, so the full table reports zero rows.
            this.endIndex = (FULL_TABLE_DATA.getRowCount() - 1);
            this.segmentTitleValue = "[-All-]";
        }

        
        /**
         * segmentLevel must be at least 1, since column segmentLevel-1 is read, and
         * tableStartIndex must be an existing row.
         */
        private SegmentTableModel (SegmentedTableSectionOptions stsOptions,
                                   int tableStartIndex, int segmentLevel)
        {
            this.FULL_TABLE_DATA = stsOptions.TABLE_DATA;
            
            this.SEGMENTATION_LEVEL = segmentLevel;  // Starting with '1'
            
            this.startIndex = tableStartIndex;
            
            // The fully-qualified segmentTitleValue
            if ( FULL_TABLE_DATA.getValueAt(startIndex, segmentLevel-1) != null)
            {
                // Taken from the start row only. Other rows of the segment may differ in letter
                // case, because segments compare ignoring case. A null value leaves the field null
                // for getSegmentTitleValue to replace.
                this.segmentTitleValue = FULL_TABLE_DATA.getValueAt(startIndex, segmentLevel-1).toString();
            }
            
            // Find the index for the last row of the segment 
            this.endIndex = findSegmentEndIndex (tableStartIndex, segmentLevel);
        }
        
        
        /**
         * Finds the full table index of the last data row for a single segment. 
         * A segment is a run of rows with the same segmentation column values
         * (compared without regard to case), up to and including the segment level.
         * For example, in a table with a single segmentation column:
         * 
         *   - Level 1 segment: The "Carol" rows from the following table
         *       Name    Address     City     
         *       ----    -------     ----     
         *       Carol   ...         ...      
         *       Carol   ...         ...      
         *       Carol   ...         ...      
         *       Dave    ...         ...      
         *       Dave    ...         ...      
         * 
         * In a table with two segmentation columns:
         * 
         *  - Level 2 segment for "Carol/2": The "2" rows for "Carol":
         *      Name    Bldg     Address     City
         *      ----    ----     -------     ----
         *      Carol   1        ...         ...
         *      Carol   2        ...         ...
         *      Carol   2        ...         ...
         *      Carol   3        ...         ...
         *      Dave    1        ...         ...
         * 
         * @param tableStartIndex   Table row starting index for the segment
         * 
         * @param segmentLevel      Level of segmentation being searched
         * 
         * @return      Index of the last row of the segment
         */
        private int findSegmentEndIndex (int tableStartIndex, int segmentLevel)
        {
            // Each row is compared with the row before it, not with the start row, so the data
            // must already be sorted by the segmentation columns. Otherwise a value repeated
            // further down starts a separate segment. Worked case: in the two-column example,
            // starting at row 1 (Carol 2) at level 2, row 2 matches and row 3 (Carol 3) differs in
            // column 1, so the end index is 2.
            int rowCount = FULL_TABLE_DATA.getRowCount();        
            int tableEndIndex = -1;
            
            // Look at each table row starting from the row after the start index...
            for (int tableRowIndex = (tableStartIndex+1);  tableRowIndex < rowCount;  tableRowIndex++)
            {
                // ... comparing against values from the previous table row...
                for (int sCol = 0;  sCol < segmentLevel;  sCol++)
                {
                    // Every column up to this level is compared. A segment therefore never runs
                    // past a change in a higher-level column, and a child segment stays inside its
                    // parent's rows.
                    Object colData1 = FULL_TABLE_DATA.getValueAt (tableRowIndex, sCol);
                    Object colData0 = FULL_TABLE_DATA.getValueAt (tableRowIndex-1, sCol);
                    
                    // Two nulls count as equal, and a null against a non-null value counts as a
                    // change. Non-null values compare by toString, ignoring case.
                    if (!( ((colData1 == null) && (colData0 == null))
                           ||
                           ((colData1 != null) && (colData0 != null) 
                                && (colData1.toString().equalsIgnoreCase(colData0.toString()))) ))
                    {
                        tableEndIndex = (tableRowIndex - 1);
                        break;
                    }
                }
                if (tableEndIndex >= 0)
                {
                    break;
                }
            }
            
            // Nothing changed and we made it to the end of the table.
            if (tableEndIndex < 0)
            {
                // Also reached when the start row is the last row, giving a one-row segment.
                tableEndIndex = rowCount-1;
            }
            return (tableEndIndex);
        }
        
        
        @Override
        public final int getRowCount()
        {
            // Inclusive range: rows 3 to 5 give 3.
            return (endIndex - startIndex + 1);
        }

        
        @Override
        public final int getColumnCount()
        {
            // Example: 6 columns at level 2 give 4; level 0 shows all of them.
            return (FULL_TABLE_DATA.getColumnCount() - SEGMENTATION_LEVEL);
        }

        
        @Override
        public final String getColumnName (int column)
        {
            return (FULL_TABLE_DATA.getColumnName(column + this.SEGMENTATION_LEVEL));
        }

        
        @Override
        public final Object getValueAt (int row, int column)
        {
            // Both view indexes shift into full-table coordinates.
            return (FULL_TABLE_DATA.getValueAt (startIndex+row,
                                                column + SEGMENTATION_LEVEL));
        }
    }

    
    
    /*********************************************************************
     *  class Variables
     */
    // Placeholder String used when there is no segmentation column value
    private static String nullSegmentTitleString = "[-none-]";
    
    
    
    /*********************************************************************
     *  Instance/object Variables
     */
    private final String SEGMENT_TITLE;
    /**
     * The number of segmentation columns, the same for every table built from one options object.
     */
    private final int MAX_SEGMENTATION_LEVEL;

    
    
    /*********************************************************************
     *  Constructors
     */
    /**
     * Creates a new Segmented Report Table using the specified table data.
     * 
     * @param stsOptions    Table options (could be shared with other Segmented
     *                      Report Tables)
     */
    public SegmentedReportTable (SegmentedTableSectionOptions stsOptions)
    {
        // Top-level table over all rows at level 0. Its empty SEGMENT_TITLE makes
        // getSegmentTitlePrefix return ": " here; toString avoids the prefix by checking the
        // level.
        super (new SegmentTableModel (stsOptions), null, null, null);
        
        this.MAX_SEGMENTATION_LEVEL = stsOptions.SEGMENTATION_COLUMNS;
        
        // We do not need the full Segmentation table id for the top-level table 
        this.SEGMENT_TITLE = "";
        stsOptions.configureTable (this, true, false, 0, this.MAX_SEGMENTATION_LEVEL);
    }


    /**
     * Creates a new Segmented Report Table using the specified table data.
     * 
     * @param stsOptions            Table options (could be shared with other Segmented
     *                              Report Tables)
     * 
     * @param tableStartIndex       Index of the first table row for this segment
     * 
     * @param maxSegLevel           Maximum number of segmentation levels
     * 
     * @param segmentationLevel     The level of the segment being constructed
     */
    private SegmentedReportTable (SegmentedTableSectionOptions stsOptions,
                                  int tableStartIndex, int maxSegLevel, int segmentationLevel)
    {
        // Built only by addSegments, with segmentationLevel from 1 to maxSegLevel.
        super (new SegmentTableModel (stsOptions, tableStartIndex, segmentationLevel), null, null, null);
        
        this.MAX_SEGMENTATION_LEVEL = stsOptions.SEGMENTATION_COLUMNS;
        
        // Name of this level's segmentation column, e.g. "Bldg" at level 2 in the example.
        this.SEGMENT_TITLE = stsOptions.TABLE_DATA.getColumnName (segmentationLevel-1);
        // Component name, e.g. "Bldg: 2". The model was already set by super, so the value can be
        // read here.
        this.setName (this.SEGMENT_TITLE + ": " + getSegmentTitleValue());
        
        // Final segmented table
        if (segmentationLevel == maxSegLevel)
        {
            // Only leaf tables are configured, since tables at higher levels are never added to
            // the components list.
            stsOptions.configureTable (this, false, stsOptions.isRowHeightToFit(), segmentationLevel,
                                       maxSegLevel);
        }
    }
    
    
    
    /*********************************************************************
     *  Calculations
     */
    /**
     * 
     * @param stsOptions        Table options
     * @param components        Components that make up the segmented table
     * @param columnWidths      Array of widths for the columns in the full table
     * @param maxSegLevel       Maximum number of segmentation levels
     * @param segmentationLevel Level of segmentation that is being created
     * @param tableStartIndex   Index for the first row in the table, at this segment level
     * @param tableEndIndex     Index for the last row in the table, at this segment level
     */
    private static void addSegments (SegmentedTableSectionOptions stsOptions, ArrayList components,
                                     int[] columnWidths, int maxSegLevel, int segmentationLevel,
                                     int tableStartIndex, int tableEndIndex)
    {
        SegmentedReportTable segTable;
        
        // Each pass builds the segment that starts at tableStartIndex, then continues one row past
        // its end. findSegmentEndIndex never returns less than its start row, so the loop always
        // advances, and it stops after the segment ending at tableEndIndex.
        for (; tableStartIndex <= tableEndIndex;  tableStartIndex = (segTable.getEndRowIndex() + 1))
        {
            // The table for the segment starting at this row (a subset of the full data)
            segTable = new SegmentedReportTable (stsOptions, tableStartIndex, maxSegLevel,
                                                 segmentationLevel);
            
            // The number of columns in the segmented table will be less than the number of columns
            // in the full table
            int[] fullColumnWidths = columnWidths;
            
            // Set the column widths so that the values line up properly
            TableColumnModel columnSettings = segTable.getColumnModel();
            int columnCount = segTable.getColumnCount();
            // The offset is the number of hidden segmentation columns. With 6 full widths and a
            // 4-column level-2 table the offset is 2, so column 0 takes width 2. All levels index
            // the same full-table widths, which keeps the columns lined up.
            int columnOffset = (fullColumnWidths.length - columnCount);
            TableColumn column;
            
            for (int cNum = 0;  cNum < columnCount;  cNum++)
            {
                column = columnSettings.getColumn (cNum);
                column.setPreferredWidth (fullColumnWidths[cNum+columnOffset]);
                column.setWidth (fullColumnWidths[cNum+columnOffset]);
            }
                    
            // Individual segment table or final segment header
            if (segmentationLevel < maxSegLevel)
            {
                // Non-leaf order: header, then every nested segment of this segment's rows, then
                // the footer, so the footer follows everything nested inside it. The table itself
                // is not added.
                stsOptions.addSegmentHeaderComponent (components, segTable);
                addSegments (stsOptions, components, columnWidths, maxSegLevel,
                             segmentationLevel+1, tableStartIndex, segTable.getEndRowIndex());
                stsOptions.addSegmentFooterComponent (components, segTable);
            }
            else
            {
                // Leaf order: header, the table, then the footer.
                stsOptions.addSegmentHeaderComponent (components, segTable);
                components.add (segTable);
                stsOptions.addSegmentFooterComponent (components, segTable);
            }
        }
    }
    
    
    
    /*********************************************************************
     *  Methods of interest
     */
    /**
     * Adds the segment headers, tables and footers built from this full table
     * to the list of components.
     * 
     * @param stsOptions    Table options
     * @param components    Components that make up the segmented table
     * @param maxSegLevel   Maximum number of segmentation levels
     */
    public void addSegmentedTableComponents (SegmentedTableSectionOptions stsOptions, ArrayList components,
                                             final int maxSegLevel)
    {
        // Widths come from the level-0 table, which has every column, so the array covers the
        // columns of every level.
        SegmentedReportTable fullTable = this;
        TableColumnModel columnSettings = fullTable.getColumnModel();
        int[] columnWidths = new int [fullTable.getColumnCount()];
        
        // Gather the column widths from the full table -- this is done once so that we
        // have consistent table column widths as we generate the segments.
        for (int cNum = 0;  cNum < columnWidths.length;  cNum++)
        {
            columnWidths[cNum] = columnSettings.getColumn (cNum).getWidth();
        }
        
        // Construct any additional segmented tables from the filtered table data
        int segmentationLevel = 1;
        int tableStartIndex = 0;
        // Empty data gives -1, so addSegments adds nothing.
        int tableEndIndex = (getRowCount() - 1);
    
        addSegments (stsOptions, components, columnWidths, maxSegLevel, segmentationLevel,
                     tableStartIndex, tableEndIndex);
    }
    
    

    /*********************************************************************
     *  Getters
     */
    public static String getNullSegmentTitleString()
    {
        return (nullSegmentTitleString);
    }
    
    
    /**
     * Gets the segmentation level for the segmented report table. 
     * 
     * @return      <b>0 to <i>segmentationColumns</i></b>.
     * A segmentation level of zero (0) corresponds to the segmented report table
     * that holds the full table data.
     */
    public int getSegmentationLevel()
    {
        // 0 for the full table, otherwise 1 through the number of segmentation columns.
        return (((SegmentTableModel) getModel()).SEGMENTATION_LEVEL);
    }
    
    
    /**
     * Gets the maximum segmentation level for the segmented report table. 
     * 
     * @return      Number of segmentation columns
     */
    public int getSegmentationLevelLeaf()
    {
        return (this.MAX_SEGMENTATION_LEVEL);
    }
    
    
    /**
     * Gets the segmentation column title for this segmented report table. For
     * example, if the column headers for a three segmentation column table are:
     * 
     *              Submitter   Approver    Details
     *
     * ... then, this method returns: "Submitter".
     * 
     * @return      Unqualified segment title
     */
    public String getSegmentTitle()
    {
        return (this.SEGMENT_TITLE);
    }
    
    
    /**
     * Gets the prefix for segment titles. This string is equal to the segmentation column
     * title for this segmented report table, followed by ": " (a colon and a space).
     * 
     * @return      Segmentation column title with a suffix
     */
    public String getSegmentTitlePrefix()
    {
        return (this.SEGMENT_TITLE + ": ");
    }
    
    
    /**
     * Gets segment values for this segmentation level. This value (at a given level)
     * will be the same for table data rows for the given level and lower levels.
     */
    public String getSegmentTitleValue()
    {
        // The placeholder is read on each call and is static. A later setNullSegmentTitleString
        // therefore changes every title built after it, in all segmented tables.
        String title = ((SegmentTableModel) getModel()).segmentTitleValue;
        
        if (title == null)
        {
            title = getNullSegmentTitleString(); 
        }
        return (title);
    }
    

    /*********************************************************************
     *  Setters
     */
    /**
     * Set the String used when there is no segmentation column value
     * at the given segmentation level.
     * 
     * @param szNullSegmentTitle    String used in place of a missing segment value
     */
    public static void setNullSegmentTitleString (String szNullSegmentTitle)
    {
        nullSegmentTitleString = szNullSegmentTitle ; 
    }
    
    
    
    /*********************************************************************
     *  Convenience Methods
     */
    @Override
    public String toString()
    {
        int start = ((SegmentTableModel) getModel()).startIndex;
        int end = ((SegmentTableModel) getModel()).endIndex;
        int segmentationLevel = getSegmentationLevel();
        // A parent path exists only from level 2 on.
        String segLevelSegment = (segmentationLevel > 1)
                                ?
                                (describeSegmentPath (", ") + ", ")
                                : "";
        String segTableTitle = (segmentationLevel > 0)
                               ?
                               getSegmentTitlePrefix()
                               : "";
        
        // e.g. "...SegmentedReportTable [Level: 2, Name: Carol, Bldg: 2, Rows: 1-2]" for the
        // two-column example.
        return (new StringBuilder (64).append(getClass().getName())
                    .append(" [Level: ").append(segmentationLevel)
                    .append(", ").append(segLevelSegment)
                    .append (segTableTitle).append (getSegmentTitleValue())
                    .append (", Rows: ").append(start).append("-").append(end).append("]")
                    .toString());
    }
    
    
    // Titles and values of the segmentation columns above this segment's level
    final String describeSegmentPath (String separatorString)
    {
        // Lists the title and start-row value of each segmentation column above this level, e.g.
        // "Name: Carol" at level 2. Levels 0 and 1 give an empty string.
        SegmentTableModel stModel = (SegmentTableModel) getModel();
        TableData fullTableData = stModel.FULL_TABLE_DATA; 
        StringBuilder pathSB = new StringBuilder (64);
        String segColTitle;
        String segColValue;
        int segmentRowStartIndex = stModel.startIndex;
        int endSegLevel = (stModel.SEGMENTATION_LEVEL - 1);
        int sepLen = separatorString.length();
        
        for (int sCol = 0;  sCol < endSegLevel;  sCol++)
        {
            segColTitle = fullTableData.getColumnName(sCol);
            segColValue = (fullTableData.getValueAt (segmentRowStartIndex, sCol) != null)
                          ? fullTableData.getValueAt (segmentRowStartIndex, sCol).toString()
                          : getNullSegmentTitleString();
            
            pathSB.append (segColTitle + ": " + segColValue + separatorString);
        }
        // Drops the separator after the last entry. An empty path or an empty separator is left
        // unchanged.
        int pathLen = pathSB.length();
        if (pathLen > sepLen)
        {
            pathSB.setLength (pathLen - sepLen);
        }
        return (pathSB.toString());
    }
    
    
    private int getEndRowIndex()
    {
        return (((SegmentTableModel) getModel()).endIndex);
    }

    }
