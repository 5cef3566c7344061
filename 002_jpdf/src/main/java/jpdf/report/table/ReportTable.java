package jpdf.report.table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jpdf.ability.PrintGapGettable;
import jpdf.printer.TableRowResizer;
import jpdf.printer.swing.PrintTableUtility;
import jpdf.report.table.renderer.ReportDataCellRenderer;
import jpdf.report.table.renderer.TableCellCustomizer;
import jpdf.report.table.renderer.WrappedRenderer;
import jpdf.report.table.renderer.WrappedTextCellRenderer;

/**
 * <b><u>ReportTable</u></b><br>
 * A non-editable JTable for reports.  Its setFont(), setBackground(), and
 * setForeground() also update the default ReportDataCellRenderer, and
 * setFont() updates wrapped text column renderers still using the old font.
 * <br><br>
 * Rows are resized when columns use wrapped renderers.
 */
public class ReportTable extends JTable
                         implements PrintGapGettable, TableRowResizer, CustomizableCellTable
{
    //***********************************************************************
    //  Instance Fields
    //***********************************************************************
    /** Provides customization by a customizer to the table cells */
    private TableCellCustomizer cellCustomizer = null;

    /**
     * Extra amount of pixels to provide space between this table and the
     * content below.
     */
    private int printGapBelow = 0;
    

    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /**
     * Creates a ReportTable on the table data of the given options and lets
     * the options prepare the table.
     * @param options The common table options
     */
    public ReportTable(TableSectionOptions options)
    {
        // pass the table data in
        super(options.TABLE_DATA);
        
        // Must call initialization for sub classing
        configureTable(null, null, null);

        // Format the table using the provided TableSectionOptions
        options.prepareTable(this);
    }

    
    /**
     * @param defaultRowCount       passed to JTable constructor
     * @param defaultColumnCount    passed to JTable constructor
     * @param defaultColor          if not null, will call setForeground()
     * @param defaultBackgroundColor if not null, will call setBackground()
     * @param defaultFont           if not null, will call setFont()
     */
    protected ReportTable(int defaultRowCount,
                         int defaultColumnCount,
                         Color defaultColor,
                         Color defaultBackgroundColor,
                         Font defaultFont)
    {
        // configureTable() runs after JTable's constructor has finished, so the
        // ReportDataCellRenderer is installed last, after the given colors and font have been
        // applied.
        super(defaultRowCount, defaultColumnCount);
        
        // Do remaining configuration
        configureTable(defaultColor, defaultBackgroundColor, defaultFont);
    }
    
    /**
     * @param defaultModel   passed to JTable constructor
     * @param defaultColor          if not null, will call setForeground()
     * @param defaultBackgroundColor if not null, will call setBackground()
     * @param defaultFont           if not null, will call setFont()
     */
    protected ReportTable(TableModel       defaultModel,
                         Color            defaultColor,
                         Color            defaultBackgroundColor,
                         Font             defaultFont)
    {
        // pass the table data in
        super(defaultModel);

        // Do general configuration
        configureTable(defaultColor, defaultBackgroundColor, defaultFont);
    }

    
    //***********************************************************************
    //  Methods Statics
    //***********************************************************************
    /**
     * Wraps the component's border with padding.  If the existing
     * border is null, this simply forms a new EmptyBorder.  If it is
     * exactly an EmptyBorder, the padding is added to its insets.
     * Otherwise a compound border is created wrapping it.
     * @param component The component whose border will be modified. The
     *           border padding is added to the outside of any existing border.
     * @param topPadding    Padding in pixels
     * @param leftPadding   Padding in pixels
     * @param bottomPadding Padding in pixels
     * @param rightPadding  Padding in pixels
     */
    public static void applyPadding(JComponent component,
                                    int topPadding,
                                    int leftPadding,
                                    int bottomPadding,
                                    int rightPadding)
    {
        // All four paddings are checked before the border changes, so a negative value throws and
        // leaves the component's border as it was.
        Border oldBorder        = component.getBorder();
        Border oldPaddingBorder = null;
        Border newBorder        = null;
        
        if (topPadding < 0)
        {
            String stuff =  "Invalid top padding: " + topPadding + "  Cannot be less than zero.";
            throw new IllegalArgumentException(stuff);
        }
        if (leftPadding < 0)
        {
            String stuff =  "Invalid left padding: " + leftPadding + "  Cannot be less than zero.";
            throw new IllegalArgumentException(stuff);
        }
        if (bottomPadding < 0)
        {
            String stuff =  "Invalid bottom padding: " + bottomPadding + "  Cannot be less than zero.";
            throw new IllegalArgumentException(stuff);
        }
        if (rightPadding < 0)
        {
            String stuff =  "Invalid right padding: " + rightPadding + "  Cannot be less than zero.";
            throw new IllegalArgumentException(stuff);
        }
            
        // get the old border combined with padding, and build the border based on this
        if (oldBorder != null)
        {                
            // A plain EmptyBorder can be merged into a single EmptyBorder
            if (oldBorder.getClass() == EmptyBorder.class)
            {
                // The check is an exact class match, not instanceof. Subclasses such as
                // MatteBorder extend EmptyBorder but paint, and merging their insets would drop
                // that painting, so they are wrapped instead. Example: an old 1,1,1,1 border plus
                // padding 2,0,2,0 becomes a single EmptyBorder of 3,1,3,1.
                Insets oldPadding = ((EmptyBorder) oldBorder).getBorderInsets();
                // add the pre-existing spacing
                oldPadding.top    += topPadding;
                oldPadding.left   += leftPadding;
                oldPadding.bottom += bottomPadding;
                oldPadding.right  += rightPadding;
                // create the full padding
                newBorder = BorderFactory.createEmptyBorder(oldPadding.top,
                                                            oldPadding.left,
                                                            oldPadding.bottom,
                                                            oldPadding.right);
            }
            else
            {
                oldPaddingBorder = BorderFactory.createEmptyBorder(topPadding,
                                                                   leftPadding,
                                                                   bottomPadding,
                                                                   rightPadding);
                // The padding is the outer border, so it lies outside the existing border rather
                // than between that border and the content.
                newBorder = BorderFactory.createCompoundBorder(oldPaddingBorder, oldBorder);
            }
        }
        else  // oldBorder == null
        {
            // With no border, the padding alone becomes the border; all-zero padding still sets an
            // empty border with zero insets.
            newBorder = BorderFactory.createEmptyBorder(topPadding,
                                                        leftPadding,
                                                        bottomPadding,
                                                        rightPadding);
        }
        
        // set the new border
        component.setBorder(newBorder);
    }

    
    //***********************************************************************
    //  CustomizableCellTable and TableCellCustomizer
    //***********************************************************************
    /**
     * Passes the given cell component to the cell customizer, if one is set.
     * @param visibleRow The visible row of the cell
     * @param visibleColumn The visible column of the cell
     * @param cellComponent The resulting cell component about to be painted
     */
    public void customizeCell(int     visibleRow,
                              int     visibleColumn,
                              JComponent cellComponent)
    {
        TableCellCustomizer customizer;
        
        // only proceed when not null
        if ((customizer = getCellCustomizer()) == null)
        {
            // With no customizer set, the cell component is painted as the renderer left it.
            return;
        }
        
        // call the customizer with this cell info
        customizer.customizeTableCell(this, visibleRow, visibleColumn, cellComponent);
    }
    


    
    //***********************************************************************
    //  PrintGapGettable
    //***********************************************************************
    /**
     * Returns the number of pixels that this table is planned to be spaced from the
     * content below.
     */
    @Override
    public int getPrintGapBelow()
    {
        return printGapBelow;
    }
    
    
    //***********************************************************************
    //  Get/Set Methods
    //***********************************************************************
    public TableCellCustomizer getCellCustomizer()
    {
        return cellCustomizer;
    }
    
    
    //***********************************************************************
    //  Overwriting Methods
    //***********************************************************************
    /** 
     * All table cells are not editable.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int colIndex)
    {
        // Every cell reports not editable, so the table never starts a cell editor for any row or
        // column.
        return false;
    }
    
    
    //***********************************************************************
    //  TableRowResizer
    //***********************************************************************
    @Override
    public boolean resizeRows(JTable table)
    {
        // only proceed if internal wrapped cells need resizing
        if (isToResizeRows() == false)
        {
            // Returns false without touching row heights when no column uses a wrapped renderer;
            // true means the heights were fitted to the data.
            return false;
        }
        
        setRowHeightsToFit();
        
        return true;
    }
    
    
    //******************************************************************
    // Attributes Methods
    //******************************************************************
    /**
     * Also changes the default ReportDataCellRenderer, then calls
     * super.setBackground().
     */
    public void setBackground(Color newBackgroundColor)
    {
        // check existing renderer to see if it is a report data renderer, if so, then change it
        TableCellRenderer r = getDefaultRenderer(Object.class);

        // Only the table's default renderer for Object is updated; renderers set on individual
        // columns keep their own background.
        if (r instanceof ReportDataCellRenderer)
        {
            ((ReportDataCellRenderer) r).setBackground(newBackgroundColor);
        }
        
        // Must call this at the end.
        super.setBackground(newBackgroundColor);
    }

    /**
     * Also changes the default ReportDataCellRenderer and, unless the new font is a
     * UIResource, the text font of the columns' WrappedTextCellRenderers that still
     * use the current table font.  Then calls super.setFont().
     */
    public void setFont(Font newFont)
    {
        // getFont() must be read before super.setFont() replaces it, because it identifies the
        // column renderers that still follow the table font.
        TableCellRenderer r = getDefaultRenderer(Object.class); 
        
        // Remember the current font so only renderers still using it are updated
        Font existingFont = getFont();

        if (r instanceof ReportDataCellRenderer)
        {
            ((ReportDataCellRenderer) r).setFont(newFont);
        }
    
        // Look-and-feel fonts are not applied to the column renderers
        if (!(newFont instanceof UIResource))
        {
            // check each column renderer to see if it is wrapped, if so, then change it
            TableColumnModel cModel = getColumnModel();
            TableCellRenderer  cellRenderer = null;
            int columnCount = getColumnCount();
            
            // Only renderers set directly on a column are seen here. Columns without their own
            // renderer fall back to the default renderer, which was updated above.
            for (int i = 0; i < columnCount; i++)
            {
                // get this column's renderers
                cellRenderer = cModel.getColumn(i).getCellRenderer();
                
                // check for wrapped, if so, then set the text font
                if ((cellRenderer instanceof WrappedTextCellRenderer) &&
                    ((WrappedTextCellRenderer)cellRenderer).getFont().equals(existingFont))  // leave manual font changes
                {
                    ((WrappedTextCellRenderer) cellRenderer).setTextFont(newFont, true);
                }            
            }
        }
        
        // ** This should be called last
        super.setFont(newFont);
    }
    
    /**
     * Also changes the default ReportDataCellRenderer, then calls
     * super.setForeground().
     */
    public void setForeground(Color newForegroundColor)
    {
        // check existing renderer to see if it is a report data renderer, if so, then change it
        TableCellRenderer r = getDefaultRenderer(Object.class);

        // Only the table's default renderer for Object is updated; renderers set on individual
        // columns keep their own foreground.
        if (r instanceof ReportDataCellRenderer)
        {
            ((ReportDataCellRenderer) r).setForeground(newForegroundColor);
        }
        
        // Must call this last
        super.setForeground(newForegroundColor);
    }
    
    
    //***********************************************************************
    //  Set Methods
    //***********************************************************************
    /**
     * Set the extra pixel space that will be added to this table's
     * bottom print gap.
     */
    public void setPrintGapBelow(int printGapBelow)
    {
        // No range check is done; the value is stored as given and reported by getPrintGapBelow().
        this.printGapBelow = printGapBelow;
    }
    
    public void setCellCustomizer(TableCellCustomizer cellCustomizer)
    {
        this.cellCustomizer = cellCustomizer;
    }
    
    
    //***********************************************************************
    //  Table Row Resizer Methods
    //***********************************************************************
    /**
     * This method determines if it should resize the rows on this table.  It looks 
     * at the columns and determines if the column's cell renderer or header
     * renderer is a WrappedRenderer.
     */
    protected boolean isToResizeRows()
    {
        // One wrapped cell or header renderer in any column is enough to resize every row. A
        // column without its own renderer returns null, which is never a WrappedRenderer.
        boolean result = false;        
        TableColumnModel cModel = getColumnModel();
        TableColumn column = null;
        int columnCount = getColumnCount();
        
        for (int i = 0; i < columnCount; i++)
        {
            column = cModel.getColumn(i);
            
            if ((column.getCellRenderer() instanceof WrappedRenderer) ||
                (column.getHeaderRenderer() instanceof WrappedRenderer))
            {
                result = true;
                break;
            }
        }

        return result;
    }
    
    /** Calls PrintTableUtility.setColumnWidthsToFitData. */
    protected void setColumnWidthsToFit(int[] maxColumnWidths)
    {
        if (maxColumnWidths == null)
        {
            // no maximum widths given: use 999 for every column
            PrintTableUtility.setColumnWidthsToFitData(this, 0, 999, 3);
        }
        else
        {
            PrintTableUtility.setColumnWidthsToFitData(this, 0, maxColumnWidths, 3);
        }
    }
    
    /** Calls PrintTableUtility.setRowHeightsToFitData. */
    protected void setRowHeightsToFit()
    {
        PrintTableUtility.setRowHeightsToFitData(this);
    }

    //***********************************************************************
    //  Initialization Method: to be called by all constructors
    //***********************************************************************
    /**
     * Configuration method for all constructors to call
     * @param defaultColor          if not null, will call setForeground()
     * @param defaultBackgroundColor if not null, will call setBackground()
     * @param defaultFont           if not null, will call setFont()
     */
    private void configureTable(Color defaultColor,
                                Color defaultBackgroundColor,
                                Font  defaultFont)
    {
        // Mark this table so its cell renderer is kept
        putClientProperty("JpdfKeepTableRenderer", Boolean.TRUE);
        
        
        //*****************************************
        // Setup Table cell related stuff
        //*****************************************
        setOpaque(true);
        // These setters run before the ReportDataCellRenderer is installed below, so their
        // ReportDataCellRenderer branch does not apply and only the table itself changes.
        if (defaultColor != null)
        {
            setForeground(defaultColor);
        }
        if (defaultBackgroundColor != null)
        {
            setBackground(defaultBackgroundColor);
        }
        if (defaultFont != null)
        {
            setFont(defaultFont);
        }
        // normal stuff that we don't wish to change
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Use custom cell renderer to allow cell customization
        setDefaultRenderer(Object.class, new ReportDataCellRenderer(this));
    } // end configureTable()

} // end class ReportTable
