package jpdf.report.table;

import java.util.ArrayList;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.attribute.OffsetLeft;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.AbstractReportDecorationBuilder;
import jpdf.report.decoration.ReportDecorationBuilder;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.data.TableData;

/**
 * Options for a table section split into nested segments by its first SEGMENTATION_COLUMNS
 * columns. The per-level arrays are indexed by level minus one, so valid levels run from 1 to
 * SEGMENTATION_COLUMNS.
 */
public class SegmentedTableSectionOptions
    extends TableSectionOptions
{
    /*********************************************************************
     *  Class Variables
     */
    public static final String SEGMENT_COL_NAME_MARKER = "[-sCn-]";
    /**
     * Markers that footer builders replace with the segment's column title and value. They are
     * registered again before each footer is built.
     */
    public static final String SEGMENT_COL_VALUE_MARKER = "[-sCv-]";
    
    
    /*********************************************************************
     *  Instance/object Variables
     */
    // Configuration Data
    public final int SEGMENTATION_COLUMNS;          // Starting with '1'
    
    // Table decorations:  Header and Footer
    private final PrintRequestAttributeSet[][] printAttributeSetCache; // Segmentation Level x Table Component
    /**
     * Boxed level numbers 1..N, created once and reused as the JPDF_SegLevel client property,
     * which getPrintAttributeSet reads back as an Integer.
     */
    private final Integer[] segmentLevelNumbers;
    /**
     * A null entry means no new-page height for that level.
     */
    private final Integer[] segmentStartNewPageHeights; // get/setSegmentStartNewPageHeight
    private final ReportDecorationBuilder[] segmentHeaderBuilders;
    private final ReportDecorationBuilder[] segmentFooterBuilders;
    /**
     * Indent step per level, in inches; 0.25 gives 18 points.
     */
    private float segmentIndentFactor = 0.25f;

    
    
    /*********************************************************************
     *  Constructors
     */
    /**
     * Creates a new Segmented Table Section Options object for a report. By
     * "segmented table", we mean a table whose rows are organized in groups for
     * one or more given columns.
     * 
     * <p>
     * The table data rows should be sorted in segmentation column order prior to
     * creating an instance a SegmentedTableSectionOptions.
     * 
     * @param segOptions            Configuration options for the printed items
     * 
     * @param tableData             Data for the table
     * 
     * @param segmentationColumns   Number of columns used to create the
     *                              segmentation levels <i><b>starting with 1</b></i>.
     */
    public SegmentedTableSectionOptions (PrintRequestAttributeSet segOptions,
                                         TableData tableData, int segmentationColumns)
    {
        this (segOptions, tableData, null, segmentationColumns);
    }
        
        
    /**
     * Creates a new Segmented Table Section Options object for a report. By
     * "segmented table", we mean a table whose rows are organized in groups for
     * one or more given columns.
     * 
     * <p>
     * The table data rows should be sorted in segmentation column order prior to
     * creating an instance a SegmentedTableSectionOptions.
     * 
     * @param segOptions            Configuration options for the printed items
     * 
     * @param tableData             Data for the table
     * 
     * @param headerBuilder         Report section header to use for the table
     * 
     * @param segmentationColumns   Number of columns used to create the
     *                              segmentation levels <i><b>starting with 1</b></i>.
     * 
     * @see {@link ReportDecorationBuilder Report Section Title Builder}
     */
    public SegmentedTableSectionOptions (PrintRequestAttributeSet segOptions,
                                         TableData tableData, ReportDecorationBuilder headerBuilder,
                                         int segmentationColumns)
    {
        super (segOptions, tableData, headerBuilder);
        
        // At least one column must remain in leaf tables: with 4 columns, at most 3 segmentation
        // columns are allowed.
        if (segmentationColumns <= 0)
        {
            throw (new IllegalArgumentException ("The number of Segmentation Columns must be greater than zero."));
        }
        else if (segmentationColumns >= tableData.getColumnCount())
        {
            throw (new IllegalArgumentException ("The number of Segmentation Columns must be less than " +
                                                 "the number of columns in the table"));
        }
        
        this.SEGMENTATION_COLUMNS = segmentationColumns;
        this.segmentLevelNumbers = new Integer[SEGMENTATION_COLUMNS];
        
        for (int num = 0;  num < SEGMENTATION_COLUMNS;  num++)
        {
            segmentLevelNumbers[num] = num + 1;
        }
        this.segmentStartNewPageHeights = new Integer [SEGMENTATION_COLUMNS];
        this.segmentHeaderBuilders = new ReportDecorationBuilder [SEGMENTATION_COLUMNS];
        this.segmentFooterBuilders = new ReportDecorationBuilder [SEGMENTATION_COLUMNS];
        
        // At the top level, segment titles and headers are placed in the
        // table header builder.
        this.segmentHeaderBuilders[0] = createSegmentTitleBuilder (segmentationColumns, 1);
        // The level-1 header builder also serves as the table header builder.
        super.setTableHeaderBuilder (this.segmentHeaderBuilders[0]);
        
        // Every level starts with the table footer builder, which may be null. The same instance
        // serves all levels until a level is given its own.
        this.segmentFooterBuilders[0] = getTableFooterBuilder();
        for (int segIndex = 1;  segIndex < segmentationColumns;  segIndex++)
        {
            // Levels 2 and up each get a separate title builder.
            this.segmentHeaderBuilders[segIndex] = createSegmentTitleBuilder (segmentationColumns,
                                                                              segIndex+1);
            this.segmentFooterBuilders[segIndex] = this.segmentFooterBuilders[0];
        }
        
        if (segmentationColumns > 1)
        {
            // Rows are levels; column 0 holds non-decoration components and column 1 decoration
            // panels. Only levels 2 and up are indented, and getPrintAttributeSet returns before
            // using the cache at level 1, so a single segmentation column needs no cache.
            this.printAttributeSetCache =
                new PrintRequestAttributeSet [SEGMENTATION_COLUMNS][2];
        }
        else
        {
            // Only levels above the first are indented, so nothing is cached
            // in a 1 segmentation column table.
            this.printAttributeSetCache = null;
        }
    }

    
    /*********************************************************************
     *  Calculations
     */
    @Override
    public int addSectionComponents (ArrayList components)
    {
        // The size of our ReportItems list before we add any new components
        final int rInSO_size = components.size();
        
        // The full (top-level) segmented report table
        SegmentedReportTable segTable = new SegmentedReportTable (this);
        
        // Create and add any additional segmented tables from the filtered table data
        segTable.addSegmentedTableComponents (this, components, SEGMENTATION_COLUMNS);
        
        // Add the section header, and footer components last... in that order
        ReportDecorationBuilder tablePanelBuilder;    // Section header
        
        tablePanelBuilder = getSectionHeaderBuilder();
        if (tablePanelBuilder != null)
        {
            // Inserted at the list size saved before the segments were added. The section header
            // therefore precedes all segment components even though it is built after them.
            components.add (rInSO_size, tablePanelBuilder.buildDecorationComponent (components, null));
        }
        
        tablePanelBuilder = getSectionFooterBuilder();      // Section footer 
        if (tablePanelBuilder != null)
        {
            // Built with the full table rather than a segment; its continuation marker is turned
            // off below.
            JComponent c = tablePanelBuilder.buildDecorationComponent (components, segTable);
            components.add (c);
            // Do not display "continued" marker.
            c.putClientProperty ("JPDF_ContinuationString", "[-none-]");
        }
        
        // Counts everything this call added, including the section header and footer.
        int segTableComponentCount = (components.size() - rInSO_size);
        
        // The number of components added
        return (segTableComponentCount);
    }
    
    
    /*********************************************************************
     *  Getters
     */
    /*
     * Gets the report decoration builder used for creating segment footers.
     */
    public ReportDecorationBuilder getSegmentFooterBuilder (int segmentationLevel)
    {
        // Level runs from 1 to SEGMENTATION_COLUMNS; 0 or a higher level throws
        // ArrayIndexOutOfBoundsException.
        return (segmentFooterBuilders [segmentationLevel - 1]);
    }
    
    
    /**
     * Gets the report decoration builder used for creating segment headers.
     */
    public ReportDecorationBuilder getSegmentHeaderBuilder (int segmentationLevel)
    {
        // Same level range as the footer getter.
        return (segmentHeaderBuilders [segmentationLevel - 1]);
    }


    /**
     * Gets the horizontal indent -- in PostScript/PDF points -- of the table
     * at the corresponding segmentation level. This indent for tables at the
     * first segmentation level is zero (0).
     */
    public int getSegmentIndent()
    {
        // Points per level step, truncated: 0.25 inch gives 18. The same step applies between each
        // pair of adjacent levels.
        return ((int) (segmentIndentFactor * 72));   // 72 points per inch
    }


    /**
     * Gets the height -- in PostScript/PDF points -- below which a new page is
     * started before a segment of the corresponding segmentation level.
     */
    public Integer getSegmentStartNewPageHeight (int segmentationLevel)
    {
        // Null when no height was set for the level.
        return (segmentStartNewPageHeights [segmentationLevel - 1]);
    }
    

    /*
     * Sets the given column to be resizeable. The segmentation columns are
     * not counted among the table columns.
     * 
     * @param   columnIndex     Column index that is more important than other columns
     * 
     * @see     {@link #setColumnResizeWeights(float[]) setColumnResizeWeights(...)}
     */
    @Override
    public void setColumnResizeable (int columnIndex)
    {
        // Passes the full column count minus one minus the segmentation columns: 6 and 2 give 3,
        // the last column index of a leaf table. columnIndex is passed unchanged.
        this.setSingleResizeableColumn (columnIndex, this.TABLE_DATA.getColumnCount() - 1 - SEGMENTATION_COLUMNS);
    }


    /**
     * Sets the column width resize weights.
     * 
     * @param resizeWeights     One weight per table column, not counting the
     *                          segmentation columns
     */
    @Override
    public void setColumnResizeWeights (float[] resizeWeights)
    {
        int weightArraySize = resizeWeights.length;
        // The weight array must have this length: 6 columns with 2 segmentation columns need 4
        // weights.
        int columnCount = (TABLE_DATA.getColumnCount() - SEGMENTATION_COLUMNS);

        if (weightArraySize != columnCount)
        {
            StringBuilder errMsg = new StringBuilder()
                .append("The number of Resize Weights (").append(weightArraySize)
                .append(") must be the same as the number of table columns (").append(columnCount)
                .append(").");
            
            throw (new IllegalArgumentException (errMsg.toString()));
        }
        else
        {
            this.applyColumnResizeWeights (resizeWeights);
        }
    }
    
    
    /*********************************************************************
     *  Setters
     */
    /**
     * Sets the footer builder for tables of the specified segmentation level.
     * For the first segmentation level, this is the same as invoking
     * {@link #setTableFooterBuilder(ReportDecorationBuilder) setTableFooterBuilder(builder)}.
     * 
     * @param reportDecoBuilder     Report decoration builder to use for
     *                              tables that are segmented from this object's
     *                              full table data.
     *                              
     */
    public void setSegmentFooterBuilder (int segmentationLevel, ReportDecorationBuilder reportDecoBuilder)
    {
        // Level 1 goes through setTableFooterBuilder so the superclass footer and slot 0 stay the
        // same builder. Levels 2 and up keep whatever builder they already hold; setting level 1
        // later does not change them.
        if (segmentationLevel == 1)
        {
            // Defaults to the TABLE_DATA footer, so it is set with this method.
            setTableFooterBuilder (reportDecoBuilder);
        }
        else
        {
            segmentFooterBuilders [segmentationLevel - 1] = reportDecoBuilder;
        }
    }


    /**
     * Sets the header for a table of the specified segmentation
     * level. For the first segmentation level, this is the same as invoking
     * {@link #setTableHeaderBuilder(ReportDecorationBuilder) setTableHeaderBuilder(decorationBuilder)}.
     * 
     * @param reportDecoBuilder     Report decoration builder to use for
     *                              tables that are segmented from this object's
     *                              full table data.
     *                              
     */
    public void setSegmentHeaderBuilder (int segmentationLevel, ReportDecorationBuilder reportDecoBuilder)
    {
        // Level 1 also becomes the table header builder; other levels change only their own slot.
        // A null builder removes the header for that level.
        if (segmentationLevel == 1)
        {
            setTableHeaderBuilder (reportDecoBuilder);
        }
        else
        {
            this.segmentHeaderBuilders [segmentationLevel - 1] = reportDecoBuilder;
        }
    }


    /**
     * Sets the horizontal indent -- in PostScript/PDF points -- for segments at all
     * segment levels other than the first. By default, segments at the first level
     * default to a indent of zero (0), and each additional segment level is indented
     * 18 points -- a quarter of an inch -- increment from the segment at the preceding
     * level.
     * 
     * @param segmentIndentInPoints     Indent -- in PostScript/PDF points -- per segment level
     */
    public void setSegmentIndent (int segmentIndentInPoints)
    {
        if (segmentIndentInPoints <= 0)
        {
            // A non-positive value turns indenting off, and getPrintAttributeSet then returns the
            // unmodified attributes.
            this.segmentIndentFactor = 0;
        }
        else
        {
            // Stored as inches: 36 points give 0.5. Attribute sets already cached by
            // getPrintAttributeSet keep the indent they were built with.
            this.segmentIndentFactor = segmentIndentInPoints / 72.0f;
        }
    }


    /**
     * Sets the height -- in PostScript/PDF points -- below which a page break occurs to
     * start a new page before drawing a segment at the corresponding segmentation level.
     * 
     * @param segmentationLevel         Segmentation level, starting with 1
     * 
     * @param segmentHeightInPoints     Positive height -- in PostScript/PDF points -- for the segment
     *                                  of the specified segmentation level.
     */
    public void setSegmentStartNewPageHeight (int segmentationLevel, int segmentHeightInPoints)
    {
        // No check is made on the height; the level must be 1 to SEGMENTATION_COLUMNS.
        segmentStartNewPageHeights [segmentationLevel - 1] = segmentHeightInPoints;
    }


    /**
     * Sets the footer builder for the first segmentation-level table.
     * 
     * @param reportDecoBuilder     Report decoration builder to use for printable items.
     * 
     * @see {@link ReportDecorationBuilder Report Section Title Builder}
     */
    @Override
    public void setTableFooterBuilder (ReportDecorationBuilder reportDecoBuilder)
    {
        super.setTableFooterBuilder (reportDecoBuilder);
        
        // Keeps slot 0 in step with the superclass footer; levels 2 and up are not touched.
        this.segmentFooterBuilders [0] = reportDecoBuilder;
    }
    
    
    /**
     * Sets the header -- including the column headers -- for the first
     * segmentation-level table.
     * 
     * @param tablePanelBuilder    Report section header builder to use for printable items.
     * 
     * @see {@link ReportDecorationBuilder Report Section Title Builder}
     */
    @Override
    public void setTableHeaderBuilder (ReportDecorationBuilder tablePanelBuilder)
    {
        super.setTableHeaderBuilder (tablePanelBuilder);
        
        this.segmentHeaderBuilders[0] = tablePanelBuilder;
    }

    
    /*********************************************************************
     *  
     */
    /**
     * Adds the footer component for the given segment table, if a footer
     * builder is set for its segmentation level.
     */
    protected void addSegmentFooterComponent (ArrayList components, SegmentedReportTable segTable)
    {
        ReportDecorationBuilder footerBuilder = getTableFooterBuilder();
        int segmentationLevel = segTable.getSegmentationLevel();
        
        // The builder for the segment's level decides; a null builder adds no footer.
        footerBuilder = getSegmentFooterBuilder (segmentationLevel);
        if (footerBuilder == null)
        {
            return;
        }
        // Only AbstractReportDecorationBuilder takes markers. They are registered on every call
        // because one builder instance can serve many segments and levels.
        if (footerBuilder instanceof AbstractReportDecorationBuilder)
        {
            AbstractReportDecorationBuilder reportDecoBuilder;
    
            reportDecoBuilder = (AbstractReportDecorationBuilder) footerBuilder;
            reportDecoBuilder.registerReplacementMarker (this.SEGMENT_COL_NAME_MARKER, segTable.getSegmentTitle());
            reportDecoBuilder.registerReplacementMarker (this.SEGMENT_COL_VALUE_MARKER, segTable.getSegmentTitleValue());
        }
    
        JComponent footerComponent = footerBuilder.buildDecorationComponent (components, segTable);
        components.add (footerComponent);
        // The level tag tells getPrintAttributeSet how far to indent this footer.
        footerComponent.putClientProperty ("JPDF_SegLevel", segmentLevelNumbers[segmentationLevel-1]);
    }
    
    
    /**
     * Adds the header component for the given segment table, if a header
     * builder is set for its segmentation level.
     */
    protected void addSegmentHeaderComponent (ArrayList components, SegmentedReportTable segTable)
    {
        ReportDecorationBuilder headerBuilder;
        int segmentationLevel;
        
        segmentationLevel = segTable.getSegmentationLevel();
        headerBuilder = this.getSegmentHeaderBuilder (segmentationLevel);
        Integer segmentStartNewPageHeight = getSegmentStartNewPageHeight (segmentationLevel);
        // Without a header builder, the new-page height goes on the segment table itself and
        // nothing is added.
        if (headerBuilder == null)
        {
            if (segmentStartNewPageHeight != null)
            {
                segTable.putClientProperty ("JPDF_SNPH", segmentStartNewPageHeight);
            }
            return;
        }
    
        JComponent headerComponent = headerBuilder.buildDecorationComponent (components, segTable);
        components.add (headerComponent);
        if (segmentStartNewPageHeight != null)
        {
            headerComponent.putClientProperty ("JPDF_SNPH", segmentStartNewPageHeight);
        }
    
        // Continuation text is set only with more than one level: "[-none-]" at level 1, and below
        // that the parent path joined by two spaces, e.g. "Name: Carol  Bldg: 2" at level 3.
        if (this.SEGMENTATION_COLUMNS > 1)
        {
            if (segmentationLevel == 1)
            {
                headerComponent.putClientProperty ("JPDF_ContinuationString", "[-none-]");
            }
            else
            {
                headerComponent.putClientProperty ("JPDF_ContinuationString", segTable.describeSegmentPath ("  "));
            }
        }
        headerComponent.putClientProperty ("JPDF_SegLevel", segmentLevelNumbers[segmentationLevel-1]);
    }


    /**
     * Gets the print attributes to apply to the size and position of components
     * of a section's report on a printed page.
     * 
     * @param component     Component for which the attributes are requested
     * 
     * @return  Modified print attributes for this object
     */
    @Override
    protected PrintRequestAttributeSet getPrintAttributeSet (JComponent component)
    {
        int segmentationLevel;
        // Tables carry their own level. Other components need the JPDF_SegLevel property; without
        // it they get -1 and no indent.
        if (component instanceof SegmentedReportTable)
        {
            segmentationLevel = ((SegmentedReportTable) component).getSegmentationLevel();    
        }
        else
        {
            Object segLevelObj = component.getClientProperty ("JPDF_SegLevel");
            
            segmentationLevel = (segLevelObj instanceof Integer) ? (Integer) segLevelObj : -1;
        }
        
        // Un-indented components
        if (segmentationLevel <= 1)
        {
            return (super.getPrintAttributeSet (component));
        }


        // No indent is requested
        if (this.getSegmentIndent() == 0)
        {
            return (super.getPrintAttributeSet (component));
        }  


        // Look for a cached value for this print attribute
        int segLevIndex = segmentationLevel - 1;
        // Each level caches decoration panels and other components separately.
        boolean isHeader = isDecorationPanel (component);
        PrintRequestAttributeSet printAttributes = printAttributeSetCache [segLevIndex][isHeader ? 1 : 0];
        
        // Built once per level and kind: the base left offset in inches plus the factor for each
        // level below the first. A 0.5 inch base at level 3 with the default 0.25 gives 1.0 inch.
        // The copy leaves the superclass's set unchanged.
        if (printAttributes == null)
        {
            // Copy the attributes so that they can be given a new offset
            printAttributes = new HashPrintRequestAttributeSet (super.getPrintAttributeSet (component));

            // The requested amount of indent for this segment (25400 micrometers per inch)
            float newOffsetLeft = OffsetLeft.getOffset (printAttributes, 25400, 0.0f) +
                                  this.segmentIndentFactor * (segmentationLevel - 1);
            
            // Rewrite the attributes with a new offset
            ((HashPrintRequestAttributeSet) printAttributes).add (new OffsetLeft (newOffsetLeft, true));


            // Cache this value for the next call
            printAttributeSetCache [segLevIndex][isHeader ? 1 : 0] = printAttributes;
        }
        return (printAttributes);
    }


    
    /*********************************************************************
     *  
     */
    // Title builder for the segment headers of the given segmentation level
    private static ReportDecorationBuilder createSegmentTitleBuilder
        (int numberOfSegmentationColumns, int segmentationLevel)
    {
        TitleOptions titleOptions;
        
        // With several levels, level 1 uses section-header style and deeper levels use subsection
        // style. A single level uses subsection style.
        if (numberOfSegmentationColumns > 1)
        {
            if (segmentationLevel == 1)
            {
                titleOptions = ReportStandardizer.getSectionHeaderTitleOptions();
            }
            else
            {
                // Indented levels 
                titleOptions = ReportStandardizer.getSubsectionHeaderTitleOptions();
            }
        }
        else
        {
            titleOptions = ReportStandardizer.getSubsectionHeaderTitleOptions();
        }
        return (new SegmentedReportTable.SegmentTitleBuilder (titleOptions));
    }
}
