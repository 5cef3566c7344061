package jpdf.report.table;

import java.awt.Color;
import java.awt.Font;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jpdf.attribute.SizeToFitPageWidth;
import jpdf.printer.DefaultTableColumnResizer;
import jpdf.report.AbstractSectionOptions;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.ReportDecorationBuilder;
import jpdf.report.decoration.TitleDecorationBuilder;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.FormattedCellRenderer;
import jpdf.report.table.renderer.HtmlCellRenderer;
import jpdf.report.table.renderer.ReportDataCellRenderer;
import jpdf.report.table.renderer.TableCellCustomizer;
import jpdf.report.table.renderer.WrappedRenderer;
import jpdf.report.table.renderer.WrappedTextCellRenderer;

/**
 * Table settings for one report section. Per-column values live in arrays sized to the column
 * count of TABLE_DATA, so every columnIndex must be 0 to count-1. Those arrays stay null until a
 * setter first needs them.
 */
public class TableSectionOptions extends AbstractSectionOptions
{

    /**
     * configureTable applies these in the order they were added, after the global customizer and
     * the column renderers, so they can override both.
     */
    private final java.util.ArrayList tableCustomizers 
                            = new java.util.ArrayList(6);

    public final TableData TABLE_DATA;

    /**
     * True only for columns given a renderer through setColumnRenderer. configureTable leaves the
     * colors and font of those renderers alone.
     */
    private final boolean[] columnRendererSet;
    
    private ReportDecorationBuilder tableHeaderBuilder = null;

    private ReportDecorationBuilder tableFooterBuilder = null;

    private TableCellRenderer[] cellRenderers = null;
    
    private TableCellRenderer[] headerRenderers = null;
    
    private TableCellCustomizer tableCellCustomizer = null;

    private Color[] foregrounds = null;
    
    private Color[] backgrounds = null;
    
    private Font[]  fonts = null;

    private boolean rowHeightToFit = false;

    private float[] columnResizeWeights = null;
    
    private int[] maxColumnWidths = null;

    private int[] textAlignments = null;

    private int[] paddingTop = null;
    
    private int[] paddingLeft = null;
    
    private int[] paddingBottom = null;
    
    private int[] paddingRight = null;

    private int tableBottomMargin = 0;
    
    public TableSectionOptions(PrintRequestAttributeSet printAttributeSet, 
                               TableData tableData, 
                               ReportDecorationBuilder footerBuilder)
    {
        super(printAttributeSet);

        TABLE_DATA = tableData;
       
        columnRendererSet = new boolean[tableData.getColumnCount()];
        Arrays.fill(columnRendererSet, false);
        
        tableFooterBuilder = footerBuilder;
    }
    
    @Override
    public int addSectionComponents(ArrayList reportComponents)
    {
        ReportTable reportTable = new ReportTable(this);
        
        return addSectionComponents(reportComponents, reportTable);
    }
    
    public void addTableCustomizer(TableCustomizer tableCustomizer)
    {
        if (tableCustomizer != null)
        {
            tableCustomizers.add(tableCustomizer);
        }
    }

    /**
     * Get the Resize Weights for this Table's Columns.
     *
     * @return the resize weights or {@code null} if
     * they have not been set.
     */
    public float[] getColumnResizeWeights()
    {
        return columnResizeWeights;
    }
    
    /**
     * Get the maximum widths for this Table's columns.
     *
     * @return the maximum widths or {@code null} if they
     * have not been set.
     */
    public int[] getMaxColumnWidths()
    {
        return maxColumnWidths;
    }

    /**
     * The Margin that is placed at the bottom
     * of the Table.
     * 
     * @return the Table margin.
     */
    public int getTableBottomMargin()
    {
        return tableBottomMargin;
    }

    /**
     * Get this table's cell customizer.
     * 
     * @return the cell customizer or {@code null}.
     */
    public TableCellCustomizer getTableCellCustomizer()
    {
        return tableCellCustomizer;
    }
    
    /**
     * The number of columns in the Table Data Model.
     * 
     * @return the Number of Columns
     */
    public int getTableColumnCount()
    {
        return TABLE_DATA.getColumnCount();
    }

    /**
     * Get the first Table Customizer added to this 
     * section.
     * 
     * @return the Table Customizer.
     */
    public TableCustomizer getTableCustomizer()
    {
        // Throws IndexOutOfBoundsException when no customizer has been added.
        return getTableCustomizer(0);
    }

    /**
     * Get the specified Table Customizer added to this 
     * section.
     * 
     * @param customizerIndex
     * @return the Table Customizer.
     */
    public TableCustomizer getTableCustomizer(int customizerIndex)
    {
        return (TableCustomizer)tableCustomizers.get(customizerIndex);
    }
    
    /**
     * The number of Table Customizers added to this section.
     * 
     * @return the Customizer count.
     */
    public int getTableCustomizerCount()
    {
        return tableCustomizers.size();
    }
    
    /**
     * The Table's Footer.
     * 
     * @return the Footer object or {@code null}.
     */
    public ReportDecorationBuilder getTableFooterBuilder()
    {
        return tableFooterBuilder;
    }
    
    /**
     * The Table's Header.
     * 
     * @return the Header object or {@code null}.
     */
    public ReportDecorationBuilder getTableHeaderBuilder()
    {
        return tableHeaderBuilder;
    }
    
    /**
     * Tells if the Table Row Heights are sized to fit.
     * 
     * @return {@code true} if the Row Heights should be sized to fit.
     */
    public boolean isRowHeightToFit()
    {
        return rowHeightToFit;
    }
    
    /**
     * Sets the Background Color for the given column.
     * If a Cell Renderer has not been applied to the column, a 
     * Report Data Cell Renderer is applied.
     * 
     * <p>The color is also applied to renderers set later on this
     * column through the format, wrap and HTML setters.
     * 
     * @param columnIndex
     * @param background
     */
    public void setColumnBackground(final int columnIndex, final Color background)
    {
        TableCellRenderer renderer = getColumnRenderer(columnIndex);
        
        if (renderer == null) 
        {
            renderer = new ReportDataCellRenderer();
            
            // false: stored column styles are not pushed onto this default renderer. Only the
            // style set by this call is applied to it.
            applyColumnRenderer(columnIndex, renderer, false);
        }
        
        if (renderer instanceof JComponent)
        {
            ((JComponent)renderer).setBackground(background);
        }

        // Kept so that renderers applied later through the format, wrap or HTML setters receive
        // it. It also stops configureTable from replacing it with the table background.
        backgrounds = putColor(backgrounds, null, columnIndex, background);
        
    }
    
    /**
     * Sets a Font for the Column Cell Renderer.  If 
     * a Cell Renderer has not been applied to the column, a 
     * Report Data Cell Renderer is applied.
     * 
     * <p>The Font is also applied to renderers set later on this
     * column through the format, wrap and HTML setters.
     * 
     * @param columnIndex
     * @param font
     */
    public void setColumnFont(final int columnIndex, final Font font)
    {
        TableCellRenderer renderer = getColumnRenderer(columnIndex);
        
        if (renderer == null) 
        {
            renderer = new ReportDataCellRenderer();
            
            applyColumnRenderer(columnIndex, renderer, false);
        }
        
        if (renderer instanceof JComponent)
        {
            JComponent component = (JComponent)renderer;
            component.setFont(font);
        }
        
        // Kept for later renderers, and so that configureTable does not replace it with the table
        // font.
        fonts = putFont(fonts, columnIndex, font);
    }
    
    /**
     * Set the Foreground Color for the given column's Cell Renderer.
     * If a Cell Renderer has not been applied to the column, a 
     * Report Data Cell Renderer is applied.
     * 
     * <p>The color is also applied to renderers set later on this
     * column through the format, wrap and HTML setters.
     * 
     * @param columnIndex
     * @param foreground
     */
    public void setColumnForeground(final int columnIndex, final Color foreground)
    {
        TableCellRenderer renderer = getColumnRenderer(columnIndex);
        
        if (renderer == null) 
        {
            renderer = new ReportDataCellRenderer();
            
            applyColumnRenderer(columnIndex, renderer, false);
        }
        
        if (renderer instanceof JComponent)
        {
            JComponent component = (JComponent)renderer;
            component.setForeground(foreground);
        }
        
        // Kept for later renderers, and so that configureTable does not replace it with the table
        // foreground.
        foregrounds = putColor(foregrounds, null, columnIndex, foreground);
    }
    
    /**
     * Applies a {@link FormattedCellRenderer} to the
     * column.
     * 
     * @param columnIndex
     * @param cellFormat
     */
    public void setColumnFormat(final int columnIndex, final Format cellFormat)
    {
        FormattedCellRenderer cellRenderer = new FormattedCellRenderer(cellFormat);
        
        // true: the column's stored alignment, padding, colors and font are applied to the new
        // renderer.
        applyColumnRenderer(columnIndex, cellRenderer, true);
    }
    
    /**
     * Sets the header renderer for the given column.
     * 
     * @param columnIndex
     * @param headerRenderer
     */
    public void setColumnHeaderRenderer(final int columnIndex, final TableCellRenderer headerRenderer)
    {
       TableCellRenderer[] headerRenderers = getHeaderRenderers(true);
       
       // The header renderer array is created on first use. Columns left null keep the table's own
       // header renderer.
       headerRenderers[columnIndex] = headerRenderer;
    }
    
    /**
     * Sets the Padding for the given column only.
     * 
     * @param columnIndex
     * @param leftPadding
     * @param rightPadding
     * @see #setColumnPadding(int, int, int, int, int)
     */
    public void setColumnPadding(final int columnIndex, int leftPadding, int rightPadding)
    {
        // Top and bottom padding become 0, overwriting any earlier values.
        setColumnPadding(columnIndex, 0, leftPadding, 0, rightPadding);
    }   
    
    /**
     * Sets the Padding for the given column only.
     * 
     * @param columnIndex
     * @param topPadding
     * @param leftPadding
     * @param bottomPadding
     * @param rightPadding
     */    
    public void setColumnPadding(final int columnIndex,
                                 final int topPadding, 
                                 final int leftPadding,
                                 final int bottomPadding, 
                                 final int rightPadding)
    {
        TableCellRenderer renderer = getColumnRenderer(columnIndex);
        
        if (renderer == null) 
        {
            renderer = new ReportDataCellRenderer();
            
            applyColumnRenderer(columnIndex, renderer, false);
        }
        
        if (renderer instanceof JComponent)
        {
            ReportTable.applyPadding((JComponent)renderer, topPadding, leftPadding, bottomPadding, rightPadding);
        }

        // Stored so renderers applied later through the format, wrap or HTML setters get the same
        // padding. Columns never padded default to 0.
        paddingTop = putInt(paddingTop, 0, columnIndex, topPadding);
        paddingLeft = putInt(paddingLeft, 0, columnIndex,leftPadding);
        paddingBottom = putInt(paddingBottom, 0, columnIndex,bottomPadding);
        paddingRight = putInt(paddingRight, 0, columnIndex, rightPadding);
    }

    /**
     * Set the {@link TableCellRenderer} used for rendering single cells ({@code Value Object's})
     * for this column.
     * 
     * @param columnIndex
     * @param dataCellRenderer
     */
    public void setColumnRenderer(final int columnIndex, final TableCellRenderer dataCellRenderer)
    {
        // false: the caller's renderer keeps its own settings and does not receive the stored
        // column styles.
        applyColumnRenderer(columnIndex, dataCellRenderer, false);
        
        // Stored styles for this column are cleared, so a later format, wrap or HTML renderer
        // starts from defaults. Alignment resets to LEFT, the fill value used for unset columns.
        if (foregrounds != null) this.foregrounds[columnIndex] = null;
        if (backgrounds != null) this.backgrounds[columnIndex] = null;
        if (fonts != null) this.fonts[columnIndex] = null;
        if (textAlignments != null) this.textAlignments[columnIndex] = SwingConstants.LEFT;
        if (paddingTop  != null) this.paddingTop[columnIndex]  = 0;
        if (paddingLeft != null) this.paddingLeft[columnIndex] = 0;
        if (paddingBottom!= null)this.paddingBottom[columnIndex]=0;
        if (paddingRight!= null) this.paddingRight[columnIndex]= 0;
                
        // Keeps configureTable from replacing this renderer's colors and font with the table's.
        columnRendererSet[columnIndex] = true;
    }
    
    /**
     * Convenience method to allow HTML text
     * to be shown on the report.
     * 
     * @param columnIndex
     * @param maxColumnWidth
     */
    public void setColumnRendererForHtml(int columnIndex, int maxColumnWidth)
    {   
        applyColumnRenderer(columnIndex, new HtmlCellRenderer(), true);
        
        // HTML cells get a width limit and row heights fitted to their content.
        setMaxColumnWidth(columnIndex, maxColumnWidth);
        setRowHeightToFit(true);
    }
    
    /**
     * Mark this column as resizable and make
     * no other columns resizable.
     * 
     * @param columnIndex
     * @see #setColumnResizeWeights(float[])
     */
    public void setColumnResizeable(final int columnIndex)
    {
        // With zero columns this is -1, and every index is rejected.
        int lastColumnIndex = TABLE_DATA.getColumnCount() - 1;
        
        setSingleResizeableColumn(columnIndex, lastColumnIndex);
    }
    
    /**
     * Sets the resize weight for every column in this table.
     * The length of the array must match the number of table
     * columns; the weights are validated by
     * {@link DefaultTableColumnResizer#validateResizeWeights(float[])}.
     * 
     * @param columnWeights
     * @see #getColumnResizeWeights()
     */
    public void setColumnResizeWeights(final float[] columnWeights)
    {
        // The length is checked here, before the weights themselves are validated. The array is
        // stored as given, not copied.
        if (columnWeights.length != TABLE_DATA.getColumnCount())
        {
            throw new IllegalArgumentException("The number of Resize Weights (" + 
                                         columnWeights.length + ") must be the " +
                                         "same as the number of table columns (" +
                                         TABLE_DATA.getColumnCount() + ").");
        }
        
        applyColumnResizeWeights(columnWeights);
    }
    
    /**
     * Sets the horizontal text alignment of the given column.
     * If a Cell Renderer has not been applied to the column, a 
     * Report Data Cell Renderer is applied.  An
     * IllegalArgumentException is thrown if the alignment is not
     * LEFT, CENTER or RIGHT of {@link SwingConstants}.
     * 
     * @param columnIndex
     * @param textAlignment
     */
    public void setColumnTextAlignment(final int columnIndex, final int textAlignment)
    {
        if ( (textAlignment != SwingConstants.LEFT) &&
             (textAlignment != SwingConstants.CENTER) &&
             (textAlignment != SwingConstants.RIGHT) )
        {
            throw new IllegalArgumentException("Invalid alignment: " + 
                                               textAlignment + 
                                               "  Must be one of the " + 
                                               "javax.swing.SwingConstants: \n" +
                                               " LEFT, CENTER, or RIGHT");
        }
        
        TableCellRenderer renderer = getColumnRenderer(columnIndex);

        if (renderer == null)
        {
            renderer = new ReportDataCellRenderer();
            
            applyColumnRenderer(columnIndex, renderer, false);
        }
        
        // Only JLabel renderers take the alignment. The value is still stored for renderers set
        // later.
        if (renderer instanceof JLabel)
        {
            ((JLabel)renderer).setHorizontalAlignment(textAlignment);
        }
        
        // Columns never aligned default to LEFT.
        textAlignments = putInt(textAlignments, SwingConstants.LEFT, columnIndex, textAlignment);
    }
    
    /**
     * Configures the column with a Cell Renderer 
     * that wrap its content into multiple lines.
     * <p>
     * <b>
     * NOTE: This method also sets a Max Column Width and Row Height
     * To Fit method call.
     * </b>
     * 
     * @param columnIndex
     * @param maxColumnWidth
     */
    public void setColumnToWrap(int columnIndex, int maxColumnWidth)
    {
        setColumnToWrap(columnIndex, maxColumnWidth, 0);   
    }
    
    /**
     * Configures the column with a Cell Renderer 
     * that wrap its content into multiple lines.
     * <p>
     * <b>
     * NOTE: This method also sets a Max Column Width and Row Height
     * To Fit method call.
     * </b>
     * 
     * @param columnIndex
     * @param maxColumnWidth
     * @param horizontalAlignment the alignment, or 0 to keep the renderer's own
     */
    public void setColumnToWrap(int columnIndex, int maxColumnWidth, int horizontalAlignment)
    {   
        Font defaultFont = ReportStandardizer.getGlobalTableCustomizer().getTableFont();
        
        WrappedTextCellRenderer cellRenderer = new WrappedTextCellRenderer(defaultFont);
        
        // 0 is SwingConstants.CENTER, so CENTER cannot be requested here; 0 keeps the renderer's
        // own alignment.
        if (horizontalAlignment != 0)
        {
            cellRenderer.setTextAlignment(horizontalAlignment);
        }
        
        // If the renderer is a JLabel, an alignment stored by setColumnTextAlignment replaces the
        // one set above.
        applyColumnRenderer(columnIndex, cellRenderer, true);
        
        setMaxColumnWidth(columnIndex, maxColumnWidth);
        setRowHeightToFit(true);
    }
    
    /**
     * Sets the maximum width of the given column.  The other
     * columns default to 9999 when no widths were set before.
     *
     * @param columnIndex
     * @param maxWidth
     */
    public void setMaxColumnWidth(int columnIndex, int maxWidth)
    {    
        int indexLimit = getTableColumnCount();
        
        // The first call fills the other columns with 9999. For example, 3 columns and
        // setMaxColumnWidth(1, 200) give {9999, 200, 9999}.
        if (maxColumnWidths == null)
        {
            maxColumnWidths = createIntArray(9999, indexLimit);
        }
        
        maxColumnWidths[columnIndex] = maxWidth;
    }
    
    /**
     * Sets the limit for each Column Width.  Unlike
     * {@link #setMaxColumnWidth(int, int)} this method 
     * sets every Column Width to the same value at
     * one time.
     * 
     * @param maxWidth
     * @see #setMaxColumnWidth(int, int)
     */
    public void setMaxColumnWidths(int maxWidth)
    {
        int indexLimit = getTableColumnCount();
        
        if (maxColumnWidths == null)
        {
            maxColumnWidths = createIntArray(maxWidth, indexLimit);
        }
        else
        {
            // The existing array is overwritten in place, and it may be an array passed to
            // setMaxColumnWidths(int[]).
            for (int x = 0; x < maxColumnWidths.length; x++)
            {
                maxColumnWidths[x] = maxWidth;
            }
        }
    }
    
    /**
     * Sets the maximum width of every column via an array.
     * The size of the array must match the number of
     * columns in the table otherwise an exception
     * is thrown.  The indexes of this array
     * correspond to the column's index.
     * 
     * @param columnWidths
     * @see #setMaxColumnWidths(int)
     * @see #setColumnResizeWeights(float[])
     */
    public void setMaxColumnWidths(int[] columnWidths)
    {
        int indexLimit = getTableColumnCount();
        
        if (columnWidths.length != indexLimit)
        {
            throw new IllegalArgumentException("The number of Max Width values (" + 
                                    columnWidths.length + ") does not match the " +
                                    "number of columns in the table (" +
                                    indexLimit + ").");
        }
        
        // The array is kept, not copied, so later setMaxColumnWidth calls write into the caller's
        // array.
        maxColumnWidths = columnWidths;
    }
    
    /**
     * If calculations on the size of each row is to take place
     * prior to printing.
     * 
     * @param heightToFit tells if the row heights are to
     * be resized prior to printing.
     */
    public void setRowHeightToFit(boolean heightToFit)
    {
        rowHeightToFit = heightToFit;
    }

    /**
     * The amount of empty space to leave
     * at the bottom of the Table during
     * printing.
     * 
     * @param bottomMargin
     */
    public void setTableBottomMargin(int bottomMargin)
    {
        tableBottomMargin = bottomMargin;
    }
    
    public void setTableCellCustomizer(TableCellCustomizer tableCellCustomizer)
    {
        this.tableCellCustomizer = tableCellCustomizer;
    }
    
    /**
     * Same as {@link #addTableCustomizer(TableCustomizer)}.
     * 
     * @param tableCustomizer
     * @see #addTableCustomizer(TableCustomizer)
     */
    public void setTableCustomizer(TableCustomizer tableCustomizer)
    {
        addTableCustomizer(tableCustomizer);
    }
    
    /**
     * A {@link ReportDecorationBuilder} to customize the
     * Table Footer during printing or {@code null} to 
     * have no Table Footer.
     * 
     * @param footerBuilder
     */
    public void setTableFooterBuilder(ReportDecorationBuilder footerBuilder)
    {
        tableFooterBuilder = footerBuilder;
    }
    
    /**
     * A {@link ReportDecorationBuilder} to customize the
     * Table Header during printing or {@code null} to 
     * have no Table Header.
     * 
     * @param headerBuilder
     */
    public void setTableHeaderBuilder(ReportDecorationBuilder headerBuilder)
    {
        tableHeaderBuilder = headerBuilder;
    }
    
    /**
     * Table components go in first. The section header is then inserted at startSize, so it comes
     * before them while its builder sees the components already added. Returns the number of
     * components added.
     */
    protected int addSectionComponents(ArrayList<JComponent> reportComponents, ReportTable reportTable)
    {
        JComponent decorationComp = null;
        
        int startSize = reportComponents.size();
        
        addTableComponents(reportComponents, reportTable);
        
        ReportDecorationBuilder decorationBuilder = getSectionHeaderBuilder();
        if (decorationBuilder != null) 
        {
            decorationComp = decorationBuilder.buildDecorationComponent(reportComponents, reportTable);
            
            reportComponents.add(startSize, decorationComp);
        }
        
        decorationBuilder = getSectionFooterBuilder();
        if (decorationBuilder != null) 
        {
            decorationComp = decorationBuilder.buildDecorationComponent(reportComponents, reportTable);
            
            reportComponents.add(decorationComp);
        }
        
        return reportComponents.size() - startSize;
    }
    
    /**
     * Adds header, table and footer in that order, and returns how many components were added (1
     * to 3).
     */
    int addTableComponents(ArrayList reportComponents, ReportTable reportTable)
    {        
        JComponent decorationComp = null;
        
        int startSize = reportComponents.size();
        
        ReportDecorationBuilder decorationBuilder = getTableHeaderBuilder();
        if (decorationBuilder != null)
        {
            decorationComp = decorationBuilder.buildDecorationComponent(reportComponents, reportTable);
            reportComponents.add(decorationComp);
        }

        reportComponents.add(reportTable);
        
        decorationBuilder = getTableFooterBuilder();
        if (decorationBuilder != null)
        {
            decorationComp = decorationBuilder.buildDecorationComponent(reportComponents, reportTable);
            reportComponents.add(decorationComp);
        }
        
        return reportComponents.size() - startSize;            
    }
    
    final void prepareTable(ReportTable table)
    {
        // Column widths are always fitted. Zero offsets map table column i to options index i.
        final boolean autoSizeRows = true;
        final int leftColumnIndexOffset = 0;
        final int rightColumnIndexOffset = 0;
        final boolean applyToFit = isRowHeightToFit();
       
        configureTable(table, autoSizeRows, applyToFit, leftColumnIndexOffset, rightColumnIndexOffset);
    }

    /**
     * Order matters here. Customizers run after the renderers are set, the color defaults after
     * the customizers, and row heights are fitted last.
     */
    final void configureTable(ReportTable table, 
                              boolean sizeColumnsToFitWidth,
                              boolean setTableToFitRowHeight,
                              final int leftColumnIndexOffset, 
                              final int rightColumnIndexOffset)
    {
        PrintRequestAttributeSet printAttributes = getPrintAttributeSet();
        
        int[] maxColumnWidths = getMaxColumnWidths();
        
        // Name the table after the table name, the content name or a header title, in that order
        final String decorationTitle;
        {
            String sectionTitle = null;
            ReportDecorationBuilder titleBuilder;
            
            ReportTable flexTable = table;
            TableSectionOptions tableOptions = this;
    
            if ((sectionTitle = flexTable.getName()) != null)
            {
                decorationTitle = sectionTitle;
            }
            else if ((sectionTitle = tableOptions.getContentName()) != null)
            {
                decorationTitle = sectionTitle;
            }
            else if ((titleBuilder = tableOptions.getTableHeaderBuilder()) instanceof TitleDecorationBuilder)
            {
                decorationTitle = ((TitleDecorationBuilder)titleBuilder).getTitleText();
            }
            else if ((titleBuilder = tableOptions.getSectionHeaderBuilder()) instanceof TitleDecorationBuilder)
            {
                decorationTitle = ((TitleDecorationBuilder)titleBuilder).getTitleText();
            }
            else
            {
                decorationTitle = null;
            }
        }

        table.setName(decorationTitle);
        
        table.setPrintGapBelow(getTableBottomMargin());
        
        boolean pageWidthFitting = SizeToFitPageWidth.isToSizeToFitWidth(printAttributes);
        {
            // The cell customizer is set only when both offsets are equal. rightColumnIndexOffset
            // is used nowhere else.
            if (leftColumnIndexOffset == rightColumnIndexOffset) 
            {
                table.setCellCustomizer(getTableCellCustomizer());
            }
            
            // The global customizer runs before this section's own customizers, which may override
            // it.
            TableCustomizer globalCustomizer = ReportStandardizer.getGlobalTableCustomizer();
            if (globalCustomizer != null) { globalCustomizer.customizeTable(table); }
        }
        
        int leftOffset = leftColumnIndexOffset;
        
        ReportTable flexTable = table;
        TableSectionOptions tableOptions = this;
        
        TableCellRenderer[] dataRenderers = null;
        int columnIndex = 0;
        int columnCount = flexTable.getColumnCount();
        if ( (dataRenderers = tableOptions.getCellRenderers(false)) != null) 
        {
            TableColumnModel columnModel = flexTable.getColumnModel();
            int index;
            
            for (columnIndex = 0; columnIndex < columnCount; columnIndex++) 
            {
                // Options index = table column + leftOffset. The table's column count plus
                // leftOffset must not exceed the options column count.
                index = columnIndex + leftOffset;
                
                if (dataRenderers[index] != null) 
                {
                    TableColumn dataCol = columnModel.getColumn(columnIndex);
                    
                    dataCol.setCellRenderer(dataRenderers[index]);    
                }
            }
        }

        dataRenderers = null;
        columnCount = flexTable.getColumnCount();
        if ( (dataRenderers = tableOptions.getHeaderRenderers(false)) != null) 
        {
            TableColumnModel columnModel = flexTable.getColumnModel();
            int index;
            
            for (columnIndex = 0; columnIndex < columnCount; columnIndex++) 
            {
                index = columnIndex + leftOffset;
                
                if (dataRenderers[index] != null) 
                {
                    TableColumn dataCol = columnModel.getColumn(columnIndex);
                    
                    dataCol.setHeaderRenderer(dataRenderers[index]);
                }
            }
        }
        
        for (Iterator iter = tableCustomizers.iterator(); iter.hasNext();) 
        {
            TableCustomizer tableCustomizer = (TableCustomizer)iter.next();
            
            tableCustomizer.customizeTable(table);
        }
        
        // Renderers not set explicitly take the table's colors and font, unless a column style was set
        {
            leftOffset = leftColumnIndexOffset;
            
            flexTable = table;
            tableOptions = this;
            
            columnCount = flexTable.getColumnCount();
            TableColumnModel columnModel = flexTable.getColumnModel();
            Color background;
            Color foreground; 
            Font  font;
            TableCellRenderer renderer;
            JComponent component;
            int index;
            
            // Read after all customizers have run, so table colors and a font they set reach the
            // renderers.
            background = flexTable.getBackground();
            foreground = flexTable.getForeground();
            font       = flexTable.getFont();
            
            for (columnIndex = 0; columnIndex < columnCount; columnIndex++) 
            {
                index = columnIndex + leftOffset;
                
                // Only renderers not set through setColumnRenderer take the table's colors and
                // font, and each one only for attributes with no stored column value.
                if (tableOptions.columnRendererSet[index] == false)
                {
                    if ( (renderer = columnModel.getColumn(columnIndex).getCellRenderer()) instanceof JComponent)
                    {
                        component = (JComponent)renderer;
                        
                        if ( (tableOptions.backgrounds == null) || (tableOptions.backgrounds[index] == null) ) 
                        {
                            component.setBackground(background);
                        }
                        if ( (tableOptions.foregrounds == null) || (tableOptions.foregrounds[index] == null) ) 
                        {
                            component.setForeground(foreground);
                        }
                        if ( (tableOptions.fonts == null) || (tableOptions.fonts[index] == null) ) 
                        {
                            component.setFont(font);
                        }
                    }
                }
            }  
        }
        
        if (sizeColumnsToFitWidth) 
        {
            // maxColumnWidths is null when no widths were set.
            table.setColumnWidthsToFit(maxColumnWidths);
        }
        
        // Widths of the wrapped columns
        {
            boolean toSizeWidth  = pageWidthFitting;
            leftOffset           = leftColumnIndexOffset;
            
            int[] hardStopMaxWidths = maxColumnWidths;
            
            flexTable = table;
            tableOptions = this;
            
            dataRenderers = tableOptions.getCellRenderers(false);
            
            float[] weights = null;
    
            int symmetricWidth = 0;
            
            symmetricWidth = flexTable.getIntercellSpacing().width;
            columnIndex = 0;
    
            columnCount = flexTable.getColumnCount();
    
            int totalAvailableWidth = 0;
            
            TableColumnModel columnModel;
            
            if (dataRenderers != null)
            {
                columnModel = flexTable.getColumnModel();
                
                // Only when fitting to the page width: sums the max widths of wrapped columns that
                // may resize. That is every wrapped column when no weights are set, otherwise
                // those with a weight above 0.
                if (toSizeWidth)
                {
                    boolean allowedToResize = false;
                   
                    weights = tableOptions.getColumnResizeWeights();
                   
                    for (columnIndex = 0; columnIndex < columnCount; columnIndex++)
                    {
                        int index = columnIndex + leftOffset;
                       
                        if (dataRenderers[index] instanceof WrappedRenderer)
                        {
                            allowedToResize = weights == null ? true : weights[index] > 0 ? true : false;
                             
                            if (allowedToResize)
                            {
                                totalAvailableWidth += hardStopMaxWidths[index];
                            }
                        }
                    }
                }

                boolean allowedToResize = weights == null;
                // With no page-width fitting, or no resizable wrapped width, every wrapped column
                // takes the else branch below.
                boolean reNormalize = totalAvailableWidth <= 0;
                int     newWidth;
                int     index;
                
                for (columnIndex = 0; columnIndex < columnCount; columnIndex++)
                {
                    index = columnIndex + leftOffset;
                    
                    if (dataRenderers[index] instanceof WrappedRenderer)
                    {
                        allowedToResize = weights == null ? true : weights[index] > 0 ? true : false;
                        
                        if (reNormalize == false && allowedToResize) 
                        {
                            newWidth = (int)(32 * ((float)hardStopMaxWidths[index] / totalAvailableWidth));
                        }
                        else
                        {
                            // Max width less the horizontal intercell spacing; for example, max
                            // 200 with spacing 1 gives 199. Wrapped columns with a weight of 0
                            // also get this width.
                            newWidth = hardStopMaxWidths[index] - symmetricWidth;
                        }
                        
                        TableColumn dataCol = columnModel.getColumn(columnIndex);
                        dataCol.setWidth(newWidth);
                        dataCol.setPreferredWidth(newWidth);    
                    }
                }
            }
        }
        
        if (setTableToFitRowHeight) 
        {
            // Last, since wrapped row heights depend on the column widths set above.
            table.setRowHeightsToFit();
        }
    }
    
    final void setSingleResizeableColumn(final int columnIndex, int lastColumnIndex)
    {
        float[] weights = getColumnResizeWeights();
        {
            // The index is checked before the weights are touched.
            if (columnIndex < 0 || columnIndex > lastColumnIndex)
            {
                throw new IllegalArgumentException("Invalid Column Index (" + 
                                              columnIndex + ").  Must be between 0 " + 
                                              "and " + lastColumnIndex + " inclusive.");
            }

            // An existing weights array is reused and overwritten in place. For example, 4 columns
            // and index 2 give {0, 0, 1, 0}.
            if (weights == null)
            {
                int weightsLength = lastColumnIndex + 1;
                weights = new float[weightsLength];
            }
    
            Arrays.fill(weights, 0.0F);
    
            weights[columnIndex] = 1.0F;
        }

        applyColumnResizeWeights(weights);
    }
    
    final void applyColumnResizeWeights(float[] weights)
    {
        DefaultTableColumnResizer.validateResizeWeights(weights);
        
        columnResizeWeights = weights;
    }
    
    private static int[] createIntArray(final int fillValue, final int arraySize)
    {
        int[] array = new int[arraySize];
        
        Arrays.fill(array, fillValue);
        
        return array;
    }
    
    private TableCellRenderer[] getHeaderRenderers(boolean initializeArray)
    {
        if (initializeArray && headerRenderers == null)
        {
            headerRenderers = new TableCellRenderer[getTableColumnCount()];
        }
        
        return headerRenderers;
    }
    
    /**
     * Returns null when no renderer array exists yet or no renderer is set for the column.
     */
    private TableCellRenderer getColumnRenderer(final int columnIndex)
    {
        TableCellRenderer renderer = null;
        
        TableCellRenderer[] cellRenderers = getCellRenderers(false);
        if (cellRenderers == null)
        {
            return null;
        }
        else
        {
            renderer = cellRenderers[columnIndex];
        }
        
        return renderer;
    }
    
    private TableCellRenderer[] getCellRenderers(boolean initializeArray)
    {
        if (initializeArray && cellRenderers == null)
        {
            cellRenderers = new TableCellRenderer[getTableColumnCount()];
        }
        
        return cellRenderers;
    }
    
    /**
     * Applying the appropriate settings to the given renderer on the given column.
     *  
     * 
     * @param columnIndex column to apply to.
     * @param renderer the renderer being set upon the column.
     * @param columnExpandable true to apply the column's stored alignment, padding,
     * colors and font to the renderer.
     */
    private void applyColumnRenderer(final int columnIndex, 
                                     final TableCellRenderer renderer,
                                     final boolean columnExpandable)
    {
        // Creates the renderer array on first use. The new renderer replaces any earlier one for
        // the column.
        TableCellRenderer[] cellRenderers = getCellRenderers(true);

        int symmetric = 0;
        int top = 0;
        int left = 0;
        int bottom = 0;
        int right = 0;
        
        if (columnExpandable && renderer instanceof JComponent) 
        {
            JComponent component = (JComponent)renderer;
            
            // Alignment is applied only to JLabel renderers.
            if ( (component instanceof JLabel) && (textAlignments != null ) ) 
            {
                JLabel label = (JLabel)component;
                
                label.setHorizontalAlignment(textAlignments[columnIndex]);
            }
            
            if (paddingTop!= null) top =  paddingTop[columnIndex];
            if (paddingLeft!= null) left =  paddingLeft[columnIndex];
            if (paddingBottom!= null)bottom =  paddingBottom[columnIndex];
            if (paddingRight!= null) right =  paddingRight[columnIndex];
            
            // Padding is applied only when some side is above 0, so stored all-zero padding leaves
            // the renderer unchanged.
            if ( (top > 0) || (left > 0) || (bottom > 0) || (right > 0) )
            {
                ReportTable.applyPadding(
                    (JComponent)renderer, top, left, bottom, right);
            }
            if (foregrounds != null && foregrounds[columnIndex] != null) 
            {
                ((JComponent)renderer).setForeground(foregrounds[columnIndex]);
            }
            if (backgrounds != null && backgrounds[columnIndex] != null) 
            {
                ((JComponent)renderer).setBackground(backgrounds[columnIndex]);
            }
            if (fonts != null && fonts[columnIndex] != null) 
            {
                ((JComponent)renderer).setFont(fonts[columnIndex]);
            }
        }
        
        cellRenderers[columnIndex] = renderer;
    }
    
    private Color[] putColor(Color[] array, Color fillValue, final int columnIndex, final Color colorValue)
    {
        {
            // Created on first use. Columns not set stay null, which configureTable reads as
            // unset.
            if (array == null)
            {
                // only create the color array if the style has been set
                array = new Color[getTableColumnCount()];
                
                Arrays.fill(array, null);
            }
            
            array[columnIndex] = colorValue;
        }
        
        return array;
    }
    
    private Font[] putFont(Font[] arrayFont, final int columnIndex, final Font font)
    {
        {
            // Created on first use. Columns not set stay null, which configureTable reads as
            // unset.
            if (arrayFont == null)
            {
                // only create the font array if the style has been set
                arrayFont = new Font[getTableColumnCount()];
                
                Arrays.fill(arrayFont, null);
            }
            
            arrayFont[columnIndex] = font;
        }
        
        return arrayFont;
    }
    
    private int[] putInt(int[] array, int fillValue, final int columnIndex, final int intValue)
    {
        {
            // Created on first use and filled with fillValue, e.g. LEFT for alignments and 0 for
            // padding.
            if (array == null)
            {
                // only create the int array if the style has been set
                array = createIntArray(fillValue, getTableColumnCount());
            }
            
            array[columnIndex] = intValue;
        }
        
        return array;
    }
}
