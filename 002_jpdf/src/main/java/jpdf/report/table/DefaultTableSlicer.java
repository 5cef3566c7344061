package jpdf.report.table;

import jpdf.report.table.data.TableData;

/**
 * A slicer that slices the table by the values of its first columns.  A new slice starts
 * whenever one of the slice columns changes its value.  If anything needs to be
 * overridden, it can be.
 */
public class DefaultTableSlicer implements TableSlicer
{
    //***********************************************************************
    //  Instance Variables
    //***********************************************************************
    /** Reference to the data that this object is slicing up */
    private final TableData tableData;
    
    /** 
     * The number of columns that are to be considered slicers given sequentially from
     * the front of the table
     */
    private final int sliceColumnCount;
    
    /** 
     * Represents if this slicer shall remove repeating values in the first data 
     * columns so that only the initial value of the repeating is kept
     * <br><br>
     * This will remove repeating values when prepareDataForPrinting is called.
     */
    private boolean toRemoveRepeatingValues = true;
    

    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /** 
     * Constructor for slicers on the given table data
     * @param tableData All of the data that this will be slicing.
     * @param sliceColumnCount The number of columns that are to be considered slicers
     *                      given sequentially from the front of the table
     */
    public DefaultTableSlicer(TableData tableData, int sliceColumnCount)
    {
        // At least one slice column is needed, and at least one column must be left over as data.
        // With 4 columns the count may be 1 to 3. A null tableData throws a NullPointerException
        // here.
        if (sliceColumnCount <= 0)
        {
            throw new IllegalArgumentException("The number of Slice Columns must be greater than zero.");
        }
        else if (sliceColumnCount >= tableData.getColumnCount())
        {
            throw new IllegalArgumentException("The number of Slice Columns must be less than the " +
                                               "number of columns in the table");
        }
        this.tableData        = tableData;
        this.sliceColumnCount = sliceColumnCount;
    }


    //***********************************************************************
    //  Methods Intended to be Overwritten
    //***********************************************************************
    /**
     * Returns the content name of the slice table: the name of the last slice
     * column and its value at the slice's first row.
     * @return The content name of a slice table
     */
    public String computeSliceContentName(SlicedReportTable t)
    {
        int index   = t.getSliceFirstRowIndex();
        // Last column level
        int column  = getLevelCount() - 1;
        // Uses the last slice column, index sliceColumnCount - 1. With 2 slice columns this is
        // column 1, giving text such as "Region: West".
        return tableData.getColumnName(column) + ": " + tableData.getValueAt(index, column);
    }

    /**
     * This returns null always, telling the slicer that there is no header
     * to be shown.
     * @return Always returns null for this slicer.
     */
    @Override
    public String computeSliceHeaderText(SlicedReportTable t)
    {
        return null;
    }


    /**
     * Builds a name for the first row that is starting at this slice level
     * from the names and values of the slice columns before that level.
     * Returns null when there is only one level or when the slice starts
     * at the last level.
     */
    @Override
    public String computeSliceStartDivisionName(SlicedReportTable t)
    {
        int levelCount    = getLevelCount();
        int rowIndex      = t.getSliceFirstRowIndex();
    
         // With a single slice column there is no column before the slice level to name.
         if (levelCount == 1)
         {
             return null;
         }
    
        int level = computeSliceLevel(t);
        
        if (level == levelCount)
        {
            return null;
        }

         StringBuilder stuff = new StringBuilder(64);
         // Names the columns before the slice level. With 4 slice columns and level 3, columns 0
         // and 1 are appended, each as "name: value" followed by two spaces.
         int index = level - 1;
         
         for (int i = 0; i < index; i++)
         {
             stuff.append(tableData.getColumnName(i) + ": " +
                          String.valueOf(tableData.getValueAt(rowIndex, i)) + "  ");
         }
         return stuff.toString();
    }


    /**
     * This returns the sub level that this slice first row starts at
     * If all matches at first level, it returns 1,
     * If the first level doesn't match, but the second level does, then it 2, etc.
     * If no slicing levels at all: 1 all the way
     * @return The level this slice first row begins at.  Nothing irregular,
     *  just basic slicing.
     */
    @Override
    public int computeSliceLevel(SlicedReportTable t)
    {
        // Returns one more than the index of the first slice column whose value equals the row
        // above, or 1 when none does. With slice columns A, B and the row above (X, Z): (X, Y)
        // gives 1 because A matches, and (W, Z) gives 2.
        int rowIndex      = t.getSliceFirstRowIndex();
        int beforeRowIndex = rowIndex - 1;
        int sliceLevel     = 1; // default to be one

        // determine if on first row of table, if so there is only 1 level
        if (rowIndex == 0)
        {
            // Row 0 has no row above to compare with.
            return 1;
        }

        // loop across levels returning the first level that matches the row before
        for (int i = 0; i < sliceColumnCount; i++)
        {
            if (isSame(tableData.getValueAt(rowIndex,i),
                       tableData.getValueAt(beforeRowIndex, i)))
            {
                sliceLevel = i + 1;
                break;
            }
        }
        return sliceLevel;
    }

    /**
     * Finds the last row of the slice starting at the given row: the row before
     * the first row where any slice column changes its value.
     * @param firstRowIndex The first row of the slice
     * @return The index of the last row of the slice, or the last row of the table
     *  if no change is found.
     */
    public int findSliceEndIndex(int firstRowIndex)
    {
        // Stays -1 until a change is found.
        int result = -1;
        
        int tableRowCount       = tableData.getRowCount();

        // Starts one past the first row so that each row is compared with the row above. The slice
        // ends just before the first row where any slice column differs. Example: column 0 values
        // A, A, B starting at row 0 give 1.
        for (int i = firstRowIndex + 1; i < tableRowCount; i++)
        {
            for (int k = 0; k < sliceColumnCount; k++)
            {
                if (isSame(tableData.getValueAt(i, k),
                           tableData.getValueAt(i - 1, k)) == false)
                {
                    result = i - 1;
                    break;
                }
            }

            if (result >= 0)
            {
                break;
            }
        }

        // if nothing found, then end last row in table
        if (result < 0)
        {
            // No change before the end, so the slice runs to the last row. A first row that is
            // already the last row gives that row; an empty table gives -1.
            result = tableRowCount - 1;
        }
        return result;
    }
    
    /** Returns the number of slice columns as the level count */
    @Override
    public int getLevelCount()
    {
        return sliceColumnCount;
    }
    
    
    @Override
    public TableData getTableData()
    {
        return tableData;
    }    
    

    /**
     * This will remove repeating values in the slice columns based on
     * isToRemoveRepeatingValues().
     */
    @Override
    public void prepareDataForPrinting()
    {
        // Remove Repeating Values on each data columns
        if (isToRemoveRepeatingValues())
        {
            // Only the slice columns 0 through getLevelCount() - 1 are processed; the data columns
            // after them keep their repeated values.
            int levels = getLevelCount();
            
            for (int i = 0; i < levels; i++)
            {
                tableData.removeRepeatingValues(i);
            }
        }
    }


    //***********************************************************************
    //  Get/Set Methods
    //***********************************************************************
    /** 
     * Represents if this slicer shall remove repeating values in
     * the first data columns so that only the initial value of
     * the repeating is kept
     * <br><br>
     * This will remove repeating values when prepareDataForPrinting
     * is called.
     */
    public boolean isToRemoveRepeatingValues()
    {
        return toRemoveRepeatingValues;
    }
    /** 
     * Turn on/off the removing of repeating values in cells
     * of the slice columns.
     * <br><br>
     * This will remove repeating values when prepareDataForPrinting
     * is called.
     */
    public void setToRemoveRepeatingValues(boolean toRemoveRepeatingValues)
    {
        this.toRemoveRepeatingValues = toRemoveRepeatingValues;
    }

    //***********************************************************************
    //  Utility Methods
    //***********************************************************************
    /**
     * Utility method to determine if both objects are the same.  Using non-null
     * check and toString() checks.
     */
    protected boolean isSame(Object o1, Object o2)
    {
        // determine if both are equal or both contain no value
        if ((o1 == null) && (o2 == null))
        {
            // Two nulls count as the same; a null and a non-null value never do.
            return true;
        }
        // determine if only one is null, the other must not be
        else if ((o1 == null) || (o2 == null))
        {
            return false;
        }
        else  // both contain non-null value
        {
            // Compares toString() text ignoring case, so "abc" and "ABC" match, and so do Integer
            // 5 and String "5".
            return o1.toString().equalsIgnoreCase(o2.toString());
        }
    }
   
}
