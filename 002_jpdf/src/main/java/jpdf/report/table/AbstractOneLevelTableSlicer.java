package jpdf.report.table;

import jpdf.report.table.data.TableData;

/**
 * This acts as a helper base class for TableSlicers that support only one level.
 * Descendants must implement the remaining TableSlicer methods, such as
 * findSliceEndIndex() and computeSliceContentName(), to support their one level logic.
 */
public abstract class AbstractOneLevelTableSlicer implements TableSlicer
{
    //***********************************************************************
    //  Instance Fields
    //***********************************************************************
    /** Reference to the data that this object is slicing up */
    private final TableData tableData;
    
    /** Determines if slice headers are to use the slice 
        content name or not */
    private final boolean headerUsesContentName;


    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /**
     * Constructor for slicers on the given table data.
     * @param tableData All of the data that this will be slicing.
     * @param headerUsesContentName If true, the slice header will show
     *          the slice content name.
     *          If false, then there will not be a slice header automatically.
     */
    public AbstractOneLevelTableSlicer(TableData tableData, boolean headerUsesContentName)
    {
        this.tableData             = tableData;
        this.headerUsesContentName = headerUsesContentName;
    }



    //***********************************************************************
    //  Methods Intended to be Overwritten
    //***********************************************************************
    /**
     * Returns the slice content name if headerUsesContentName passed in the
     * constructor was true, otherwise null.
     */
    @Override
    public String computeSliceHeaderText(SlicedReportTable t)
    {
        // When headerUsesContentName is false, null is returned, meaning the slice gets no header.
        if (headerUsesContentName)
        {
            return computeSliceContentName(t);
        }
        else
        {
            return null;
        }
    }
    
    
    /**
     * Does nothing here, descendants may overwrite to support more advanced
     * data transformations to prepare for printing.
     */
    @Override
    public void prepareDataForPrinting()
    {}


    /**
     * Always returns null here.
     * <br><br>
     * Descendants may wish to overwrite this to give a unique name to the 
     * first row that is starting at this slice.
     */
    @Override
    public String computeSliceStartDivisionName(SlicedReportTable t)
    {
        return null;
    }

    /**
     * Returns only 1 for the level.
     */
    @Override
    public int computeSliceLevel(SlicedReportTable t)
    {
        // Every slice is at level 1, matching getLevelCount(); the slice table passed in is not
        // consulted.
        return 1;
    }

    /** Returns only 1 for the levels */
    @Override
    public int getLevelCount()
    {
        return 1;
    }    
    
    @Override
    public TableData getTableData()
    {
        return tableData;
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
