package jpdf.report.table;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jpdf.report.table.data.TableData;

/**
 * A report table over the full table data or over one slice of consecutive rows. Unlike segments,
 * slices keep every column; their boundaries, level and names come from TABLE_SLICER.
 */
public class SlicedReportTable
    extends ReportTable
{
    /*********************************************************************
     *  Class Variables
     */
    static final class SliceTableModel extends AbstractTableModel
    {
        private final TableData FULL_TABLE_DATA;
        
        private int startIndex = 0;  // Relative to the full table data 
        private int endIndex = -1;   // Relative to the full table data
        
        
        private SliceTableModel (SlicedTableSectionOptions stsOptions)
        {
            this.FULL_TABLE_DATA = stsOptions.TABLE_DATA;
            
            this.startIndex = 0;
            // Empty data gives -1 and zero rows.
            this.endIndex = (FULL_TABLE_DATA.getRowCount() - 1);
        }

        
        /**
         * findSliceEndIndex must return at least tableStartIndex, or addSlicedTableComponents
         * never advances.
         */
        private SliceTableModel (SlicedTableSectionOptions stsOptions,
                                 int tableStartIndex)
        {
            this.FULL_TABLE_DATA = stsOptions.TABLE_DATA;
            
            this.startIndex = tableStartIndex;
            
            // Find the index for the last row of the division 
            this.endIndex = stsOptions.TABLE_SLICER.findSliceEndIndex (tableStartIndex);
        }
        
        
        @Override
        public final int getRowCount()
        {
            // Inclusive range: rows 4 to 9 give 6.
            return (endIndex - startIndex + 1);
        }

        
        @Override
        public final int getColumnCount()
        {
            return (FULL_TABLE_DATA.getColumnCount());
        }

        
        @Override
        public final String getColumnName (int column)
        {
            return (FULL_TABLE_DATA.getColumnName(column));
        }

        
        @Override
        public final Object getValueAt (int row, int column)
        {
            return (FULL_TABLE_DATA.getValueAt (startIndex + row,
                                                column));
        }
    }

    
    
    /*********************************************************************
     *  Instance/object Variables
     */
    private final String SLICE_START_DIVISION_NAME;
    private final int SLICE_LEVEL;

    
    
    /*********************************************************************
     *  Constructors
     */
    /**
     * Creates a new Sliced Report Table using the specified table data.
     * 
     * @param stsOptions    Table options (could be shared with other Sliced
     *                      Report Tables)
     */
    public SlicedReportTable (SlicedTableSectionOptions stsOptions)
    {
        super (new SliceTableModel (stsOptions), null, null, null);
        
        // The full table has level 0 and no division name.
        this.SLICE_LEVEL = 0;
        this.SLICE_START_DIVISION_NAME = null;
        
        stsOptions.configureTable (this, true, false, 0, 0);
    }


    /**
     * Creates a new Sliced Report Table for the slice starting at the given row.
     * 
     * @param stsOptions            Table options (could be shared with other Sliced
     *                              Report Tables)
     * 
     * @param tableStartIndex       Index of the first table row for this slice
     */
    private SlicedReportTable (SlicedTableSectionOptions stsOptions,
                               int tableStartIndex)
    {
        // The slicer calls below receive this after super has set the model, so the row index
        // getters already work. Each final field reads its default, 0 or null, until its own
        // assignment completes.
        super (new SliceTableModel (stsOptions, tableStartIndex), null, null, null);
        
        // SLICE_LEVEL and SLICE_START_DIVISION_NAME are computed by the table slicer
        this.SLICE_LEVEL = stsOptions.TABLE_SLICER.computeSliceLevel (this);

        this.SLICE_START_DIVISION_NAME = stsOptions.TABLE_SLICER.computeSliceStartDivisionName (this);
        this.setName (stsOptions.TABLE_SLICER.computeSliceContentName (this));
        
        stsOptions.configureTable (this, false, stsOptions.isRowHeightToFit(), 0, 0);
    }
    
    
    
    /*********************************************************************
     *  Getters
     */
    public int getSliceFirstRowIndex()
    {
        return (((SliceTableModel) getModel()).startIndex);
    }
    
    
    public int getSliceLastRowIndex()
    {
        return (((SliceTableModel) getModel()).endIndex);
    }
    
    
    
    public int getSliceLevel()
    {
        return (SLICE_LEVEL);
    }



    protected void addSlicedTableComponents (SlicedTableSectionOptions stsOptions,
                                             ArrayList components)
    {
        // Used only for its column widths and row count; it is not added to the components.
        SlicedReportTable fullTable = this;         // First slice
        TableColumnModel columnSettings = fullTable.getColumnModel();
        int[] columnWidths = new int [fullTable.getColumnCount()];
        
        // Gather the column widths from the full table -- this is done once so that we
        // have consistent table column widths as we generate the Slices.
        for (int cNum = 0;  cNum < columnWidths.length;  cNum++)
        {
            columnWidths[cNum] = columnSettings.getColumn (cNum).getWidth();
        }
        
        // Slice table start index
        int startIndex = 0;
        int lastIndex = (getRowCount() - 1);
        // Holds the previous slice; the next slice starts one row past its last row.
        SlicedReportTable sliceTable;
        int[] fullColumnWidths = columnWidths;
        
        // Create one table per slice, each starting after the previous slice's last row
        for (; startIndex <= lastIndex;  startIndex = (sliceTable.getSliceLastRowIndex() + 1))
        {
            // Create the next slice table, starting with the next row index
            sliceTable = new SlicedReportTable (stsOptions, startIndex);
            
            // Set the column widths so that the values line up properly
            TableColumnModel columnSettings1 = sliceTable.getColumnModel();
            int columnCount = sliceTable.getColumnCount();
            TableColumn column;
            
            // Slices keep every column, so the widths map one to one with no offset.
            for (int cNum = 0;  cNum < columnCount;  cNum++)
            {
                column = columnSettings1.getColumn (cNum);
                column.setPreferredWidth (fullColumnWidths[cNum]);
                column.setWidth (fullColumnWidths[cNum]);
            }
            // The options object decides which components each slice adds.
            stsOptions.addTableComponents (components, sliceTable);
        }
    }
    
    
    /**
     * Gets the name for this Division.
     * 
     * @return      Division name
     */
    final String getSliceStartDivisionName()
    {
        return (SLICE_START_DIVISION_NAME);
    }
}
