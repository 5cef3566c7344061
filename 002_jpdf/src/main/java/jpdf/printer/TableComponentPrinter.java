package jpdf.printer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.lang.reflect.Constructor;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jpdf.ability.clone.CloneableViewTable;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.ColumnHeaders;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.RowHeaders;
import jpdf.attribute.SelectedRows;
import jpdf.attribute.SizeColumnsToFitData;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.SplitColumns;
import jpdf.attribute.TableGridHorizontal;
import jpdf.attribute.TableGridVertical;
import jpdf.diagnostics.JpdfNotEnoughPageSpaceException;
import jpdf.diagnostics.JpdfRuntimeException;
import jpdf.printer.swing.PrintTableUtility;
import jpdf.utility.PageDecorationUtility;
import jpdf.wrap.SelectedRowTableModelWrapper;

import priritec.gui.component.table.RowNumberTable;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * Printer for a JTable component.
 */
public class TableComponentPrinter extends AbstractComponentPrinter {

    /** Minimum width (in points) for the area containing row numbers. */
    public static final int MINIMUM_ROW_HEADER_WIDTH = 1;

    /** Scroll Pane used to embed a simulated JTable. */
    static final class TableScrollPane extends JScrollPane {

        /** Constructor. */
        public TableScrollPane(JTable table) {
            // With no scroll bars, no space is taken from the viewport, so the pane can be given
            // exactly the table's size.
            super(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                         ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

            configureTable(table);
        }

        private void configureTable(JTable table) {
            TableColumnModel columnModel = table.getColumnModel();
            Dimension tableSize = table.getPreferredSize();

            // The width is forced to the sum of the column widths, so a changed column width
            // changes the printed width.
            tableSize.width = columnModel.getTotalColumnWidth();
            table.setPreferredSize(tableSize);

            setPreferredSize(tableSize);
            setSize(tableSize);
            setDoubleBuffered(false);

            // The table is never shown in a window, so addNotify here lets JTable install its
            // header as this pane's column header. The getColumnHeader() calls elsewhere rely on
            // that. validate then lays the table out without being displayed.
            addNotify();
            table.invalidate();
            validate();
        }
    }

    /** Empty table selection model. */
    private final ListSelectionModel emptySelectionModel = new DefaultListSelectionModel();

    private final ListSelectionModel tableSelectionModel;
    private final ListSelectionModel columnSelectionModel;

    private final TableComponentPrinter.TableScrollPane tableScrollPane;
    private final TableModel tableModel;

    private final Dimension printSize;

    /** Table model wrapper used in case of having to print selected rows. */
    private TableModel selectedRowTableModel = null;

    /** Default row header of the table. */
    private JViewport rowHeader = null;
    /** Row header viewport currently installed in the scroll pane. */
    private JViewport rowHeaderViewport = null;
    /** Row Header containing row numbers of the selected rows. */
    private JViewport rowNumberViewport = null;

    /** Default column preferred widths. */
    private final int[] columnPreferredWidths;

    /** Resizer for table columns. */
    private TableColumnResizer columnResizer = new DefaultTableColumnResizer();

    /** Table rows can be selected flag. */
    private boolean selectedRowsAllowed = true;

    /**
     * Array holding the x-axis location where each page column ends.
     */
    private int[] pageColumnOffsets = new int[5];

    /**
     * Maximum space (in points) allowed at the bottom of a page before a row
     * is split across pages.  Not used unless greater than 0.
     */
    private int maxEmptySpaceAtPageBottom = -1;

    /** Array holding the end y location where a page ends. */
    private int[] pageRowOffsets = new int[10];
    /** Array holding table row indexes where a page ends. */
    private int[] pageRowEnds = new int[10];


    /** Maximum allowable column width when sizing to content. */
    private int fitColWidthMaximum = 216;
    /** Minimum allowable column width when sizing to content. */
    private int fitColWidthMinimum = 10;
    /** Extra width added to a column when sizing to content. */
    private int fitColWidthExtra = 3;

    /** Constructor. */
    public TableComponentPrinter(JTable table, String name) {
        this(table, name, true, true);
    }

    /** Constructor. */
    public TableComponentPrinter(JTable table, String name, boolean isNVP, boolean ignoreEditMode) {
        // When isNVP is true a simulated view is printed and the caller's table is left untouched.
        // Otherwise the given table itself is printed.
        super(isNVP? cloneTableView(table, true) : table, name, true);

        tableScrollPane = new TableScrollPane((JTable) TARGET_COMPONENT);
        // Read after the scroll pane has laid the table out, so it is the laid-out size. doLayout
        // updates this same object.
        printSize = TARGET_COMPONENT.getSize();
        tableModel = ((JTable) TARGET_COMPONENT).getModel();
        // The original selection models are kept so that applyTableModel can reattach them after
        // detaching them for a model switch.
        tableSelectionModel = ((JTable) TARGET_COMPONENT).getSelectionModel();
        columnSelectionModel = ((JTable) TARGET_COMPONENT).getColumnModel().getSelectionModel();
        // Baseline widths, restored by prepareForPrinting when no column sizing attribute applies.
        columnPreferredWidths = PrintTableUtility.getColumnPreferredWidths((JTable) TARGET_COMPONENT);

        // Decided once, from the selection at construction time. Nothing in this class sets the
        // flag back to true.
        if (!isSelectedRowsAllowed((JTable) TARGET_COMPONENT)) {
            setSelectedRowsNotAllowed();
        }

        rowHeader = tableScrollPane.getRowHeader();

        if (rowHeader == null) {
            // The fallback row header numbers all rows from the default start, with no custom font
            // or border.
            rowHeader = createRowNumberViewport((JTable) TARGET_COMPONENT, null, false, null, 0);
        }

        setMinimumOffsets(MINIMUM_ROW_HEADER_WIDTH, 1, 0, 1);

        // A cloned table is already configured inside cloneTableView. Otherwise the caller's own
        // table is changed: double buffering and auto resizing are turned off.
        if (!isNVP && ignoreEditMode) {
            configureForPrinting(table);
        }
    }

    /**
     * Clones a given table column model including its <code>TableColumn</code>
     * properties.  The clone is meant to be used in a simulated view of the
     * original table.  For this reason, the column model is cloned purely as
     * a data structure and not attached as a listener to the original one.
     *
     * @param  table - Table whose column model is to be cloned.
     * @return A new <code>TableColumnModel</code> with properties cloned from
     *         the original column model.
     */
    public static TableColumnModel cloneTableColumnModel(JTable table) {
        // Make a simulated column model.
        DefaultTableColumnModel newColumnModel = new DefaultTableColumnModel();
        TableColumnModel oldColumnModel = table.getColumnModel();
        ListSelectionModel newSelectionModel = newColumnModel.getSelectionModel();
        int[] columnSelection = oldColumnModel.getSelectedColumns();
        int columnCount = table.getColumnCount();
        TableColumn oldColumn;
        TableColumn newColumn;

        // Keep the same column selection.
        newColumnModel.setColumnSelectionAllowed(oldColumnModel.getColumnSelectionAllowed());

        // The margin is copied because it is part of the total column width used for sizing.
        newColumnModel.setColumnMargin(oldColumnModel.getColumnMargin());

        // Copy the column properties.
        for (int i = 0; i < columnCount; ++ i) {
            // Copy a column description and make the new column model
            // connect it to the same TableModel column.  Keep the renderers.
            newColumn = new TableColumn(table.convertColumnIndexToModel(i));
            // Each column keeps its model index, so reordered columns still show the right model
            // data.
            newColumnModel.addColumn(newColumn);

            oldColumn = oldColumnModel.getColumn(i);
            newColumn.setCellRenderer(oldColumn.getCellRenderer());
            newColumn.setHeaderRenderer(oldColumn.getHeaderRenderer());
            newColumn.setPreferredWidth(oldColumn.getPreferredWidth());
            newColumn.setWidth(oldColumn.getWidth());
            newColumn.setHeaderValue(oldColumn.getHeaderValue());
        }

        // Apply the column selection state.
        for (int i = 0; i < columnSelection.length; ++ i) {
            // Columns were added in view order, so view index i in the original is view index i in
            // the clone, and the selected indices can be reused as they are.
            newSelectionModel.addSelectionInterval(columnSelection[i], columnSelection[i]);
        }

        return newColumnModel;
    }

    /**
     * Returns a simulated table view of a table being printed.  The clone
     * shares the table model of the original table.
     *
     * @param  table - Original table from which the simulated table will be created.
     * @param  ignoreEditMode - If true, the cloned table is configured for printing.
     * @return Cloned table view.
     */
    public static JTable cloneTableView(JTable table, boolean ignoreEditMode) {
        JTable clonedTable;

        // If the table has its own clone implementation, then use it.  Clone
        // the column model if the clone still shares the original one.
        if (table instanceof CloneableViewTable) {
            clonedTable = ((CloneableViewTable) table).cloneView();

            // A shared column model would let width changes made for printing resize the table on
            // screen.
            if (clonedTable.getColumnModel() == table.getColumnModel()) {
                clonedTable.setColumnModel(cloneTableColumnModel(table));
            }
        }
        else {
            JTable originalTable = table;
            ListSelectionModel rowSelectionModel = originalTable.getSelectionModel();
            TableColumnModel originalColumnModel = originalTable.getColumnModel();
            TableColumnModel clonedColumnModel = null;
            ListSelectionModel clonedRowSelectionModel;
            ListSelectionModel clonedColumnSelectionModel;
            int[] columnSelection = originalColumnModel.getSelectedColumns();
            int columnCount = originalTable.getColumnCount();

            clonedTable = createTableInstance(originalTable);

            // The column model is replaced when the constructed table shares the original's model,
            // or built a different number of columns. This happens, for example, with the
            // no-argument constructor, whose model stays empty.
            if ((clonedColumnModel = clonedTable.getColumnModel()) == originalColumnModel ||
                 clonedColumnModel.getColumnCount() != columnCount) {
                clonedColumnModel = cloneTableColumnModel(originalTable);
                clonedTable.setColumnModel(clonedColumnModel);
            }

            // Keep the same column order as the original table.
            PrintTableUtility.copyColumnOrder(originalTable, clonedTable);

            // With auto resizing off, the on-screen widths are the user's real widths. Otherwise
            // they depend on the viewport, so preferred widths are used instead.
            if (originalTable.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
                PrintTableUtility.copyColumnWidths(originalColumnModel, clonedColumnModel);
            }
            else {
                TableColumn clonedColumn;

                // Turned off so the copied widths are not redistributed when the clone is sized.
                clonedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

                for (int i = 0; i < columnCount; ++ i) {
                    clonedColumn = clonedColumnModel.getColumn(i);
                    clonedColumn.setWidth(clonedColumn.getPreferredWidth());
                }
            }

            // Share the row selection model.  Keep the same column selection.
            clonedRowSelectionModel = rowSelectionModel;
            clonedColumnSelectionModel = clonedColumnModel.getSelectionModel();
            // The row selection is shared, so selected-row printing follows the live selection.
            // The column selection is only copied.
            clonedTable.setSelectionModel(clonedRowSelectionModel);

            for (int i = 0; i < columnSelection.length; ++ i) {
                clonedColumnSelectionModel.addSelectionInterval(columnSelection[i], columnSelection[i]);
            }

            TableComponentPrinter.setTableComponentCloneProperties(table, clonedTable);
        }

        clonedTable.setSize(table.getWidth(), table.getHeight());

        // Reset the columns to their preferred widths.
        PrintTableUtility.setToPreferredColumnWidths(clonedTable);

        if (ignoreEditMode) {
            configureForPrinting(clonedTable);
        }

        return clonedTable;
    }

    /**
     * Configures a simulated table for printing: turns off double buffering,
     * auto-creation of columns from the model and auto resizing, and applies
     * the look and feel configuration.
     *
     * @param  clone - Table view to be configured for printing.
     */
    public static void configureForPrinting(JTable clone) {
        clone.setDoubleBuffered(false);
        // With auto-creation off, the setModel calls in applyTableModel keep the existing
        // TableColumn objects, with their widths, order and renderers. With it on, JTable would
        // rebuild the columns from the new model on every model switch.
        clone.setAutoCreateColumnsFromModel(false);
        clone.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        LookAndFeelDelegate.getInstance().getConfigurator().wrapTableRenderers(clone);
    }

    /**
     * Copies the width of a table's columns into this printer object's
     * associated table component.  The method is meant to give the user the
     * ability to ensure that the simulated table used for printing and
     * the table actually used for display have the same column widths.
     *
     * @param table - Table containing the column widths to be transferred.
     */
    public void copyColumnWidths(JTable table) {
        PrintTableUtility.copyColumnWidths(table, (JTable) TARGET_COMPONENT);
        doLayout();
    }

    /** Lays out the table again and updates the print size. */
    public void doLayout() {
        JTable table = (JTable) TARGET_COMPONENT;

        tableScrollPane.configureTable(table);

        printSize.width  = table.getWidth();
        printSize.height = table.getHeight();
    }

    /** Returns the extra width added to a column when sizing to content. */
    public int getFitColWidthExtra() {
        return fitColWidthExtra;
    }

    /** Returns the maximum column width when sizing to content. */
    public int getFitColWidthMaximum() {
        return fitColWidthMaximum;
    }

    /** Returns the minimum column width when sizing to content. */
    public int getFitColWidthMinimum() {
        return fitColWidthMinimum;
    }

    /** {@inheritDoc} */
    @Override
    public int getFitScalingSupportCode() {
        return 2;
    }

    /**
     * Returns 1 when a table wider than the page is clipped to a single page column, or 0 when it
     * is printed across as many page columns as it needs.
     */
    protected int getScalingMode() {
        return 0;
    }

    /**
     * Returns the maximum empty space (in points) allowed at the bottom of a
     * page.  If the space left at the bottom of a page is greater than this
     * value, the next row is split across pages.  The value is not used
     * unless it is greater than 0.
     *
     * @return Max number of points left empty at the bottom of a page.
     */
    public int getMaxEmptySpaceAtPageBottom() {
        return maxEmptySpaceAtPageBottom;
    }

    /**
     * Returns the row start index on a page.  Index values refer to a table
     * object's row index even if sorting and/or filtering are being used.
     *
     * @param  pageIndex - Page Index for which the row index value is to be retrieved.
     * @return Index of the first row being displayed in a given page.
     */
    public int getPageTableRowIndexFirst(int pageIndex) {
        int pageNo = 0;
        int index = 0;

        if (pageIndex < 0 || pageIndex >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index: " + pageIndex);
        }

        if ((pageNo = computePageRow(pageIndex)) > 0) {
            // Each page row starts just after the previous page row's last row. Example: ends [24,
            // 49] means page row 1 starts at row 25.
            index = pageRowEnds[pageNo - 1] + 1;
        }

        return index;
    }

    /**
     * Returns the row end index on a page.  Index values refer to a table
     * object's row index even if sorting and/or filtering are being used.
     *
     * @param  pageIndex - Page Index for which the row index value is to be retrieved.
     * @return Index of the last row being displayed in a given page.
     */
    public int getPageTableRowIndexLast(int pageIndex) {
        int pageNo = 0;

        if (pageIndex < 0 || pageIndex >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index: " + pageIndex);
        }

        pageNo = computePageRow(pageIndex);

        return pageRowEnds[pageNo];
    }

    /** {@inheritDoc} */
    @Override
    public Dimension getTargetComponentPrintSize() {
        PrintRequestAttributeSet attributeSet = getAttributeSet();
        Dimension printSize = TARGET_COMPONENT.getSize();

        Component rowHeaderComponent = null;
        Component columnHeaderComponent = null;
        JViewport headerViewport = null;

        boolean printRowHeader = RowHeaders.isToInclude(attributeSet);
        boolean printColumnHeader = ColumnHeaders.isToInclude(attributeSet);

        if (printColumnHeader && ((headerViewport = tableScrollPane.getColumnHeader()) != null) && ((columnHeaderComponent = headerViewport.getView()) != null)) {
            printSize.height += columnHeaderComponent.getHeight();
        }

        // The row header width counts only once prepareForPrinting has installed one.
        if (printRowHeader && (rowHeaderViewport != null) && ((rowHeaderComponent = rowHeaderViewport.getView()) != null)) {
            printSize.width += rowHeaderComponent.getWidth();
        }

        return printSize;
    }

    /** Returns {@code true} if this object allows selected rows to be printed. */
    public boolean isSelectedRowsAllowed() {
        return selectedRowsAllowed;
    }

    /** Returns true if the table has selected rows or already wraps its selected rows. */
    public static boolean isSelectedRowsAllowed(JTable table) {
        // A table whose model already wraps selected rows qualifies even with no current
        // selection.
        return (table.getRowSelectionAllowed() && (table.getSelectedRowCount() > 0))
               ||
               (table.getModel() instanceof SelectedRowTableModelWrapper);
    }

    /**
     * Sets the class to be used when resizing table columns.  By default,
     * DefaultTableColumnResizer is used.
     *
     * @param  columnResizer - Class whose functionality is to resize table
     *         columns.  If null is provided as parameter, an
     *         IllegalArgumentException will be thrown.
     */
    public void setColumnResizer(TableColumnResizer columnResizer) {
        if (columnResizer == null) {
            throw new IllegalArgumentException("The Table Column Resizer cannot be NULL.");
        }

        this.columnResizer = columnResizer;
    }

    /**
     * Set preferred width of a column in the table component being printed.
     *
     * Parameters are the model {@code column} index and new {@code width}.
     */
    public void setColumnWidth(int column, int width) {
        JTable table = ((JTable) TARGET_COMPONENT);
        // column is a model index, converted to a view index to find the TableColumn.
        TableColumn source = table.getColumnModel().getColumn(table.convertColumnIndexToView(column));

        source.setPreferredWidth(width);
        source.setWidth(width);

        columnPreferredWidths[table.convertColumnIndexToView(column)] = width;

        doLayout();
    }

    /**
     * Set preferred width of all columns in the table component being printed.
     * Width values must be in same order as JTable columns.  Array size does
     * not have to be the same as the number of columns in this object's JTable.
     * The maximum number of used array elements is equal to the minimum between
     * the JTable's column count and the input array size.
     */
    public void setColumnWidths(int[] widths) {
        JTable tableComponent = (JTable) TARGET_COMPONENT;
        TableColumnModel columnModel = tableComponent.getColumnModel();
        final int cnt = Math.min(widths.length, columnModel.getColumnCount());

        PrintTableUtility.setColumnWidths(tableComponent, widths);

        for (int i = 0; i < cnt; ++ i) {
            columnPreferredWidths[i] = widths[i];
        }

        doLayout();
    }

    /**
     * Resizes this object's table columns to fit their contents within the
     * given limits.
     *
     * @param  minWidth - Minimum column width (in points) allowed when resizing
     *                    table columns.
     * @param  maxWidth - Maximum column width (in points) allowed when resizing
     *                    table columns.
     * @param  extraMarginPixels - Extra margin pixels to be added to the
     *                             calculated column preferred width.
     */
    public void setColumnWidthsToFitData(int minWidth, int maxWidth, int extraMarginPixels) {
        PrintTableUtility.setColumnWidthsToFitData((JTable) TARGET_COMPONENT, minWidth, maxWidth, extraMarginPixels);
        doLayout();
    }

    /**
     * Sets the double buffering property of the table and its scroll pane.
     *
     * @param  enable - Value of the double buffering property to be set.
     * @return {@code true} if the double buffering value was actually changed;
     *         {@code false} if the new property value was the same as the current
     *         one and therefore no change was done.
     */
    @Override
    public boolean setDoubleBuffered(boolean enable) {
        JTable tableComponent = (JTable) TARGET_COMPONENT;
        boolean modified = false;

        if (tableComponent.isDoubleBuffered() != enable) {
            tableComponent.setDoubleBuffered(enable);
            tableScrollPane.setDoubleBuffered(enable);
            modified = true;
        }

        return modified;
    }

    /** Sets the extra width added to a column when sizing to content. */
    public void setFitColWidthExtra(int fitColExtraMarginPixels) {
        this.fitColWidthExtra = fitColExtraMarginPixels;
    }

    /** Sets the maximum column width when sizing to content. */
    public void setFitColWidthMaximum(int maxWidth) {
        this.fitColWidthMaximum = maxWidth;
    }

    /** Sets the minimum column width when sizing to content. */
    public void setFitColWidthMinimum(int minWidth) {
        fitColWidthMinimum = minWidth;
    }

    /**
     * Sets the max amount of empty space (in points) that can be left at the
     * bottom of a page.
     *
     * @param  maxSpaceAtPageBottom - Maximum vertical space allowed at the
     *                                bottom of a page.  Must be negative or
     *                                greater than 36.
     */
    public void setMaxEmptySpaceAtPageBottom(int maxSpaceAtPageBottom) {
        // Allow any negative value.  Otherwise, the value must be greater than 36.

        if (maxSpaceAtPageBottom >= 0 && maxSpaceAtPageBottom <= 36) {
            throw new IllegalArgumentException("The Max Space must be negative or greater than 36.");
        }

        // Negative values disable the limit. 0 to 36 is rejected.
        this.maxEmptySpaceAtPageBottom = maxSpaceAtPageBottom;
    }

    /**
     * Sets the row header view from a given component.
     *
     * @param  headerComponent - Component to be used for creating a row header
     *                           to be printed along with the simulated table.
     */
    public void setRowHeaderView(JComponent headerComponent) {
        tableScrollPane.setRowHeaderView(headerComponent);

        rowHeader = tableScrollPane.getRowHeader();

        doLayout();
    }

    /**
     * Sets a table's row number start and the offset increment for subsequent
     * rows.  Only row headers that are row number tables are updated.
     *
     * @param  firstRowNumber - Number for the first row.
     * @param  rowNumberOffset - Row number offset between two consecutive rows.
     */
    public void setRowNumberOffset(int firstRowNumber, int rowNumberOffset) {
        JViewport rowHeader = this.rowHeader;
        boolean rowNumbersUpdated = false;

        if ((rowHeader != null) && (rowHeader.getView() instanceof RowNumberTable)) {
            ((RowNumberTable) rowHeader.getView()).setRowNumberOffset(firstRowNumber, rowNumberOffset);
            rowNumbersUpdated = true;
        }

        // Both the default and the selected-rows headers are updated, so either print mode numbers
        // rows the same way.
        if ((rowNumberViewport != null) && (rowNumberViewport.getView() instanceof RowNumberTable)) {
            ((RowNumberTable) rowNumberViewport.getView()).setRowNumberOffset(firstRowNumber, rowNumberOffset);
            rowNumbersUpdated = true;
        }

        if (rowNumbersUpdated) {
            doLayout();
        }
    }

    /**
     * Sets the current table so it does not allow selected rows to be printed.
     */
    public void setSelectedRowsNotAllowed() {
        selectedRowsAllowed = false;
    }

    /**
     * Apply relevant properties (e.g. renderers, colors, row heights) contained
     * in {@code source} to {@code clone} table and its table header.
     */
    public static void setTableComponentCloneProperties(JTable source, JTable clone) {
        TableModel tableModel = source.getModel();
        JTableHeader tableHeader = source.getTableHeader();
        int rowCount = 0;

        // Bulk Properties.

        int columnCount = source.getColumnCount();

        clone.setAutoResizeMode(source.getAutoResizeMode());
        clone.setGridColor(source.getGridColor());
        clone.setIntercellSpacing(source.getIntercellSpacing());
        clone.setRowHeight(source.getRowHeight());
        clone.setSelectionBackground(source.getSelectionBackground());
        clone.setSelectionForeground(source.getSelectionForeground());
        clone.setShowHorizontalLines(source.getShowHorizontalLines());
        clone.setShowVerticalLines(source.getShowVerticalLines());

        // Per-row heights are copied only when heights vary, since the loop touches every row.
        if (!PrintTableUtility.isSingleRowHeightTable(source)) {
            rowCount = source.getRowCount();

            for (int row = 0; row < rowCount; ++ row) {
                clone.setRowHeight(row, source.getRowHeight(row));
            }
        }

        // Default Renderers.

        TableCellRenderer defaultRenderer = source.getDefaultRenderer(Object.class);  // Default for all columns.
        clone.setDefaultRenderer(Object.class, defaultRenderer);

        for (int col = 0; col < columnCount; ++ col) {
            Class columnClass = tableModel.getColumnClass(col);

            if (columnClass != Object.class) {
                TableCellRenderer columnRenderer = source.getDefaultRenderer(columnClass);

                // Renderers identical to the Object default are not registered again.
                if (columnRenderer == defaultRenderer) {
                    continue;
                }

                clone.setDefaultRenderer(columnClass, columnRenderer);
            }
        }

        // Table.

        setComponentCloneProperties(source, clone, true);

        // Table Header.

        if (tableHeader != null) {
            JTableHeader cloneTableHeader = clone.getTableHeader();
            setComponentCloneProperties(tableHeader, cloneTableHeader, true);
            cloneTableHeader.setDefaultRenderer(tableHeader.getDefaultRenderer());
        }
        else {
            // A source without a header leaves the clone without one, so no column header is
            // printed.
            clone.setTableHeader(null);
        }
    }

    /**
     * Adjusts the row index for a page break in cases where certain rows should
     * be moved to the next page.  Subclasses can apply their own criteria when
     * calculating the page break.  The parameters described below are:
     *
     * @param tableComponent - Table being printed.
     * @param pageIndex - Index of the page row being computed.
     * @param rowEndIndex - Index of the end row of a page being printed.
     * @param rowCount - Row count considered for the current page.
     * @param scale - Scaling factor used during printing.
     * @param spaceLeft - Unused space left at the bottom of the page.
     * @return The number of rows to omit from the current page.  A default
     *         implementation should omit no rows (return 0).
     */
    protected int adjustCandidatePageBreakRow(JTable tableComponent, int pageIndex, int rowEndIndex, int rowCount, float scale, int spaceLeft) {
        // Any result is clamped by the callers so at least one row stays on the page.
        return 0;
    }

    @Override
    protected void computePageGridSize(PageFormat pageFormat, AttributeSet attributeSet, final float scale, Dimension gridSize) {
        JViewport rowHeaderViewport = null;
        JViewport columnHeaderViewport = null;
        JTable table = (JTable) TARGET_COMPONENT;

        boolean splitColumns = SplitColumns.isToSplitColumns(attributeSet);
        boolean isFixedHeader = ContentHeadersOnEveryPage.isOnEveryPage(attributeSet);
        boolean emptyTable = table.getRowCount() == 0;
        boolean rowHeaders = RowHeaders.isToInclude(attributeSet);
        boolean columnHeaders = ColumnHeaders.isToInclude(attributeSet);

        // Handle the case with no rows to display.  Grid size is 1x1 and
        // the table is only sized if there are column headers to be included.

        if (emptyTable) {
            gridSize.width = 1;
            gridSize.height = 1;

            if (!columnHeaders) {
                return;
            }

            // A missing or zero-height header leaves nothing to lay out.
            if (tableScrollPane.getColumnHeader() == null || tableScrollPane.getColumnHeader().getView() == null || tableScrollPane.getColumnHeader().getView().getHeight() == 0) {
                return;
            }

            // An empty table is sized to the header width with zero height, so only the header
            // prints.
            table.setSize(tableScrollPane.getColumnHeader().getView().getWidth(), 0);
        }
        else {
            // Get preferred size and use it to match component height.

            int nvpHeight = table.getUI().getPreferredSize(table).height;
            // The height comes from the UI's preferred size, because the row count may have
            // changed after prepareForPrinting swapped in the selected-rows model.
            table.setSize(printSize.width, nvpHeight);
        }

        // This is the space currently available.

        int availableWidth = PageDecorationUtility.computeAvailablePageWidth(pageFormat,
                                                                             attributeSet,
                                                                             DECORATION_OPTIONS,
                                                                             0);

        // Include Column Headers.

        if (columnHeaders) {
            columnHeaderViewport = tableScrollPane.getColumnHeader();
        }

        // Generate required grid for rows.

        if (!emptyTable && !PrintTableUtility.isSingleRowHeightTable(table)) {
            gridSize.height = computeVariableHeightRowPages(pageFormat,
                                                            attributeSet,
                                                            scale,
                                                            isFixedHeader,
                                                            columnHeaderViewport);
        }
        else {
            gridSize.height = computeUniformHeightRowPages(pageFormat,
                                                           attributeSet,
                                                           scale,
                                                           isFixedHeader,
                                                           columnHeaderViewport);
        }

        // Generate required grid for columns.

        int printWidth = (int) (getTargetComponentPrintSize().width * scale + 0.999f);
        // Adding 0.999 rounds up, so a fractional point is never lost. Example: 375.2 becomes 376,
        // and 375.0 stays 375.
        int columnWidth = (int) (table.getWidth() * scale + 0.999f);
        Dimension widthTarget;
        int columnCountMax;

        if (SCALE_FACTOR_INFO_HOLDER.fitsPagesWide == 1) {
            gridSize.width = 1;
            pageColumnOffsets[0] = columnWidth;
            widthTarget = EXTRA_SPACE;
            // In this branch columnCountMax holds the leftover width, not a page count. Line 930
            // writes it into EXTRA_SPACE.width through widthTarget.
            columnCountMax = availableWidth - printWidth;
        }
        else if (getScalingMode() == 1 && printWidth > availableWidth) {
            gridSize.width = 1;
            pageColumnOffsets[0] = availableWidth;

            if (rowHeaders) {
                // The row header width plus 2 points is reserved inside the single clipped page
                // column.
                pageColumnOffsets[0] -= computeRowHeaderWidth(scale) + 2;
            }

            widthTarget = EXTRA_SPACE;
            // Through widthTarget this stores 2 in EXTRA_SPACE.width. The grid width stays the 1
            // set above.
            columnCountMax = 2;
        }
        else {
            int rowHeaderWidth = 0;

            if (rowHeaders) {
                rowHeaderViewport = this.rowHeaderViewport;
            }

            if (rowHeaderViewport != null) {
                // The extra point covers the line between the row header and the body, and the
                // result is rounded to the nearest point.
                rowHeaderWidth = (int) ((rowHeaderViewport.getView().getWidth() + 1) * scale + 0.5f);
            }

            if (splitColumns) {
                // Handle size grid for split columns.

                if (availableWidth > 0 && availableWidth > rowHeaderWidth) {
                    if (isFixedHeader) {
                        // Every page repeats the row header, so iterate until
                        // the page count no longer changes.

                        columnCountMax = (int) ((float) columnWidth / availableWidth + 0.999f);
                        int columnCountMaxPrev = -1;

                        while (columnCountMax != columnCountMaxPrev) {
                            columnCountMaxPrev = columnCountMax;
                            // This is a fixed-point search, because every extra page repeats the
                            // row header and so needs more width. Example: columnWidth 780,
                            // availableWidth 400, rowHeaderWidth 50. The start value is 2; then
                            // (780+100)/400 rounds up to 3; then (780+150)/400 rounds up to 3,
                            // which is stable. It ends because availableWidth > rowHeaderWidth was
                            // checked above.
                            columnCountMax = (int) ((float) (columnWidth + columnCountMax * rowHeaderWidth) / availableWidth + 0.999f);
                        }
                    }
                    else {
                        columnCountMax = (int) ((float) (rowHeaderWidth + columnWidth) / availableWidth + 0.999f);
                    }

                    // The first page column always loses the row header width. Later ones lose it
                    // only when headers repeat, as applied on the next step.
                    pageColumnOffsets[0] = availableWidth - rowHeaderWidth;

                    if (isFixedHeader) {
                        availableWidth -= rowHeaderWidth;
                    }

                    for (int i = 1; i < columnCountMax; ++ i) {
                        setPageColumnOffset(i, pageColumnOffsets[i - 1] + availableWidth);
                    }

                    // The last page column ends at the table's right edge, not at a full page
                    // width.
                    pageColumnOffsets[columnCountMax - 1] = columnWidth;

                    int usedWidth = columnCountMax * availableWidth;

                    if (!isFixedHeader) {
                        usedWidth -= rowHeaderWidth;
                    }

                    // Width left unused on the last page column. printTargetComponent uses it to
                    // shift the first page column.
                    EXTRA_SPACE.width = usedWidth - columnWidth;

                    // Distribute the extra space according to the alignment factor.

                    float alignmentFactor = AlignmentFactorHorizontal.getAlignmentFactor(attributeSet);
                    int alignedExtraSpace = (int) (EXTRA_SPACE.width * alignmentFactor + 0.5f);

                    if (alignedExtraSpace > 0) {
                        for (int i = 0; i < columnCountMax - 1; ++ i) {
                            // Every break but the last moves left by the aligned share of the
                            // extra space. This keeps the content continuous with the matching
                            // shift applied to the first page column in printTargetComponent.
                            pageColumnOffsets[i] -= alignedExtraSpace;
                        }
                    }
                }
                else {
                    columnCountMax = 1;
                }

                gridSize.width = columnCountMax;
                // Returns early: gridSize.width is already set, and line 930 must not overwrite
                // it.
                return;
            }

            // From here on, line 930 writes the page-column count into gridSize.width.
            widthTarget = gridSize;

            TableColumnModel columnModel = table.getColumnModel();
            int columnCount = columnModel.getColumnCount();
            int sectionEndCol = 0;
            float columnWidthFinal = 0;

            if (availableWidth > 0 && availableWidth > rowHeaderWidth) {
                int columnOffsetTableWidth = availableWidth - rowHeaderWidth;
                pageColumnOffsets[0] = 0;

                // Columns are kept whole on a page unless one column is wider than a page. Until
                // line 919, pageColumnOffsets holds each page's own width rather than an end
                // position.
                for (int i = 0; i < columnCount; ++ i) {
                    TableColumn col = columnModel.getColumn(i);
                    float nextWidth = col.getWidth() * scale;

                    if (columnWidthFinal + nextWidth <= columnOffsetTableWidth) {
                        columnWidthFinal += nextWidth;
                    }
                    else {
                        pageColumnOffsets[sectionEndCol] = (int) (columnWidthFinal + 0.5f);

                        // A column wider than a page fills the rest of the current page. It then
                        // takes as many full pages as needed, and its remainder starts the next
                        // section.
                        if (nextWidth > columnOffsetTableWidth) {
                            // The column is wider than a page and has to be split.

                            int lastCellRemainingWidth = columnOffsetTableWidth - pageColumnOffsets[sectionEndCol];
                            pageColumnOffsets[sectionEndCol] = columnOffsetTableWidth;
                            int remainingWidth = (int) (nextWidth + 0.5f) - lastCellRemainingWidth;

                            if (!isFixedHeader) {
                                // When headers are not repeated, only the first page column loses
                                // width to the row header.
                                columnOffsetTableWidth = availableWidth;
                            }

                            while (remainingWidth > columnOffsetTableWidth) {
                                setPageColumnOffset(++ sectionEndCol, columnOffsetTableWidth);
                                remainingWidth -= columnOffsetTableWidth;
                            }

                            setPageColumnOffset(++ sectionEndCol, 0);
                            columnWidthFinal = remainingWidth;
                        }
                        else {
                            setPageColumnOffset(++ sectionEndCol, 0);
                            columnWidthFinal = nextWidth;
                        }

                        if (!isFixedHeader) {
                            columnOffsetTableWidth = availableWidth;
                        }
                    }
                }

                // The last section is truncated rather than rounded like the others.
                pageColumnOffsets[sectionEndCol] = (int) columnWidthFinal;

                // Turns per-page widths into cumulative end positions. Example: [380, 350, 120]
                // becomes [380, 730, 850].
                for (int i = 1; i <= sectionEndCol; ++ i) {
                    pageColumnOffsets[i] = pageColumnOffsets[i] + pageColumnOffsets[i - 1];
                }

                columnCountMax = sectionEndCol + 1;
            }
            else {
                columnCountMax = 1;
            }
        }

        widthTarget.width = columnCountMax;
    }

    /**
     * Computes the page breaks of a table whose rows have different heights.
     * Rows may be split across pages.
     *
     * @return Number of page rows.
     */
    private int computeVariableHeightRowPages(PageFormat pageFormat, AttributeSet attributeSet, float scale, boolean isFixedHeader, JViewport columnHeaderViewport) {
        int maxEmptySpace = getMaxEmptySpaceAtPageBottom();
        AbstractComponentPrinter.ContinuationText continuationHeader = getContinuationText();
        JTable table = (JTable) TARGET_COMPONENT;
        boolean rowSplit = false;
        float splitOffset = 0.0f;
        float pageEndOffset = 0.0f;
        int pageAvailableHeight = 0;
        int headerHeight = 0;
        int pageIndex = 0;
        int lastRow = table.getRowCount() - 1;
        int row = -1;
        int pageCount;
        Component headerComponent;

        if (columnHeaderViewport != null && (headerComponent = columnHeaderViewport.getView()) != null) {
            headerHeight = (int) (headerComponent.getHeight() * scale) + 1;
        }

        // Decoration height may depend on the page number and scale, so these are set for page 1
        // and advanced with every page.
        PRINT_PARAM_HOLDER.pageGridWidth = 1;
        PRINT_PARAM_HOLDER.pageNo = 1 + getDisplayPageNumberOffset();
        PRINT_PARAM_HOLDER.scaleFactor = scale;

        int availableHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributeSet,
                DECORATION_OPTIONS, PRINT_PARAM_HOLDER);

        // If even the header plus the first row cannot fit, everything is put on one page instead
        // of looping without progress.
        if (availableHeight <= headerHeight + table.getRowHeight(0) * scale) {
            pageCount = 1;
        }
        else {
            // Only the first page loses the top empty space. Later page heights are recomputed
            // without it.
            int pageHeight = availableHeight - getEmptySpaceAtFirstPageTop();
            boolean done = lastRow < 0;

            while (!done) {
                if (pageIndex > 0 && !isFixedHeader) {
                    pageAvailableHeight = pageHeight;
                }
                else {
                    pageAvailableHeight = pageHeight - headerHeight;
                }

                if (pageIndex > 0 && continuationHeader != null) {
                    pageAvailableHeight -= continuationHeader.getHeight();
                }

                float usedHeight = 0.0f;
                int pageRowCount = 0;
                boolean firstRowOnPage = true;
                // row held the last row of the previous page, so this moves to the first row of
                // the new page.
                ++ row;

                while (row <= lastRow) {
                    float rowHeight = table.getRowHeight(row) * scale;

                    // The part of a split row printed on the previous page is skipped.
                    if (firstRowOnPage && rowSplit) {
                        // The part of a split row already printed on the previous page is not
                        // counted again.
                        rowHeight -= splitOffset;
                    }

                    usedHeight += rowHeight;

                    if (!(usedHeight > pageAvailableHeight)) {
                        ++ row;
                        ++ pageRowCount;
                        firstRowOnPage = false;
                        continue;
                    }

                    usedHeight -= rowHeight;
                    // row now points at the last complete row; row + 1 is the one being split or
                    // moved.
                    -- row;
                    float spaceLeft = pageAvailableHeight - usedHeight;

                    // && binds tighter than ||. A row is split either when the gap left would
                    // exceed a positive maxEmptySpace, or when nothing fits on the page at all and
                    // the page is more than 288 points tall. Without the second case, a row taller
                    // than a page would never be placed.
                    if (maxEmptySpace > 0 && spaceLeft > maxEmptySpace || usedHeight == 0.0f && pageAvailableHeight > 288) {
                        rowSplit = true;
                        float splitLocation = computeRowSplitLocation(table, row + 1, scale, splitOffset, spaceLeft);
                        // Adds the part of the split row that prints on this page.
                        usedHeight += splitLocation - splitOffset;
                        splitOffset = splitLocation;
                    }
                    else {
                        rowSplit = false;
                        splitOffset = 0.0f;
                    }

                    break;
                }

                // Beyond the first page, a page row that takes no height means the loop cannot
                // make progress, so it fails here instead of adding empty pages forever.
                if (usedHeight <= 0.0f && pageIndex > 0) {
                    throw new JpdfRuntimeException(new JpdfNotEnoughPageSpaceException());
                }

                if (row > lastRow) {
                    row = lastRow;
                }

                // The subclass hook runs only on pages that are neither the last nor ending in a
                // split row.
                if (!(done = row >= lastRow) && !rowSplit) {
                    int omittedRows = adjustCandidatePageBreakRow(table, pageIndex, row, pageRowCount, scale,
                            pageAvailableHeight - (int) (usedHeight + 0.5f));

                    // At least one row always stays on the page.
                    if (omittedRows >= pageRowCount) {
                        omittedRows = pageRowCount - 1;
                    }

                    for (int i = 1; i <= omittedRows; ++ i) {
                        usedHeight -= table.getRowHeight(row) * scale;
                        -- row;
                    }
                }

                // pageRowOffsets stores cumulative scaled y positions, rounded to whole points.
                pageEndOffset += usedHeight;
                setPageRowBreak(pageIndex, lastRow, (int) (pageEndOffset + 0.5f), row);
                ++ pageIndex;
                PRINT_PARAM_HOLDER.pageNo++;
                pageHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributeSet,
                        DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
            }

            // The last page's height is the difference between its end offset and the previous
            // one.
            int lastPageHeight = pageRowOffsets[pageIndex - 1];

            if (pageIndex > 1) {
                lastPageHeight -= pageRowOffsets[pageIndex - 2];
            }

            setEmptySpaceAtLastPageBottom(pageAvailableHeight - lastPageHeight);
            pageCount = pageIndex;
        }

        return pageCount;
    }

    /**
     * Computes the page breaks of a table whose rows all have the same height.
     *
     * @return Number of page rows.
     */
    private int computeUniformHeightRowPages(PageFormat pageFormat, AttributeSet attributeSet, float scale, boolean isFixedHeader, JViewport columnHeaderViewport) {
        AbstractComponentPrinter.ContinuationText continuationHeader = getContinuationText();
        JTable table = (JTable) TARGET_COMPONENT;
        int rowHeight = table.getRowHeight();
        int pageAvailableHeight = 0;
        int headerHeight = 0;
        int pageIndex = 0;
        int lastRow = table.getRowCount() - 1;
        int row = -1;
        int pageCount;
        float scaledRowHeight = rowHeight * scale;
        Component headerComponent;

        if (columnHeaderViewport != null && (headerComponent = columnHeaderViewport.getView()) != null) {
            headerHeight = (int) (headerComponent.getHeight() * scale) + 1;
        }

        PRINT_PARAM_HOLDER.pageGridWidth = 1;
        PRINT_PARAM_HOLDER.pageNo = 1 + getDisplayPageNumberOffset();
        PRINT_PARAM_HOLDER.scaleFactor = scale;

        int availableHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributeSet,
                DECORATION_OPTIONS, PRINT_PARAM_HOLDER);

        if (availableHeight <= headerHeight + scaledRowHeight) {
            pageCount = 1;
        }
        else {
            int pageHeight = availableHeight - getEmptySpaceAtFirstPageTop();

            // An empty table gets one page holding only the header.
            if (lastRow < 0) {
                setEmptySpaceAtLastPageBottom(pageHeight - headerHeight);
                pageCount = 1;
            }
            else {
                boolean done = lastRow < 0;

                while (!done) {
                    if (pageIndex > 0 && !isFixedHeader) {
                        pageAvailableHeight = pageHeight;
                    }
                    else {
                        pageAvailableHeight = pageHeight - headerHeight;
                    }

                    if (pageIndex > 0 && continuationHeader != null) {
                        pageAvailableHeight -= continuationHeader.getHeight();
                    }

                    // Rows per page are rounded down. Example: 700 points at a scaled row height
                    // of 12 gives 58 rows.
                    int pageRowCount = (int) (pageAvailableHeight / scaledRowHeight);

                    // At least one row per page, so the loop always advances.
                    if (pageRowCount <= 0) {
                        pageRowCount = 1;
                    }

                    if ((row += pageRowCount) > lastRow) {
                        row = lastRow;
                    }

                    if (!(done = row >= lastRow)) {
                        int omittedRows = adjustCandidatePageBreakRow(table, pageIndex, row, pageRowCount, scale,
                                pageAvailableHeight - (int) (pageRowCount * scaledRowHeight));

                        if (omittedRows >= pageRowCount) {
                            omittedRows = pageRowCount - 1;
                        }

                        if (omittedRows > 0) {
                            row -= omittedRows;
                        }
                    }

                    // The offset is derived from the absolute row index rather than summed.
                    // Example: row 57 at height 12 gives 58 × 12 = 696.
                    setPageRowBreak(pageIndex, lastRow, (int) ((row + 1) * scaledRowHeight + 0.5), row);
                    ++ pageIndex;
                    PRINT_PARAM_HOLDER.pageNo++;
                    pageHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributeSet,
                            DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
                }

                int lastPageHeight = pageRowOffsets[pageIndex - 1];

                if (pageIndex > 1) {
                    lastPageHeight -= pageRowOffsets[pageIndex - 2];
                }

                setEmptySpaceAtLastPageBottom(pageAvailableHeight - lastPageHeight);
                pageCount = pageIndex;
            }
        }

        return pageCount;
    }

    /**
     * Computes where a row that does not fit on a page is split.  The parameters
     * involved are listed below:
     *
     * @param tableComponent - JTable being printed.
     * @param rowIndex       - Index of the row to be split.
     * @param scale          - Scaling factor for the simulated table.
     * @param splitOffset    - Part of the row already printed on previous pages.
     * @param spaceLeft      - Space left at the bottom of the page.
     * @return The offset within the row where the split occurs.  For text area
     *         renderers the split is aligned to a text line and never exceeds
     *         the row height.
     */
    protected float computeRowSplitLocation(JTable tableComponent, int rowIndex, float scale, float splitOffset, float spaceLeft) {
        // By default the split fills the space left, less one point.
        float newRowEnd = splitOffset + spaceLeft - 1;
        Component tableCellRendererComponent = null;
        int firstCandidateTextAreaRow = 0;

        // Getting the Candidate Row.

        int colIndex = PrintTableUtility.getTallestColIndexForRow(tableComponent, rowIndex);
        // The tallest cell in the row decides where the split falls.
        tableCellRendererComponent = PrintTableUtility.getRendererComponent(tableComponent, rowIndex, colIndex);

        // Only text area renderers get their split aligned to text lines.

        if (tableCellRendererComponent instanceof JTextArea) {
            JTextArea textArea = (JTextArea) tableCellRendererComponent;
            float lineHeight;
            int lines = 0;
            int rowHeight;

            // The cell inset is only applied if the row has not been split yet.

            if (splitOffset == 0) {
                // The top inset counts only on the first split of a row.
                firstCandidateTextAreaRow += textArea.getInsets().top;
            }

            // Calculate resulting row end.

            lineHeight = textArea.getFontMetrics(textArea.getFont()).getHeight() * scale;
            // Only whole text lines are kept. Example: spaceLeft 50, inset 2, lineHeight 12 gives
            // 4 lines and an end of 2 + 48 + 1 = 51.
            lines = (int) ((spaceLeft - firstCandidateTextAreaRow) / lineHeight);
            newRowEnd = firstCandidateTextAreaRow + splitOffset + lines * lineHeight + 1.0f;

            // Keep the row end within the row.

            rowHeight = tableComponent.getRowHeight(rowIndex);
            if (newRowEnd > rowHeight) {
                newRowEnd = rowHeight;
            }
        }

        return newRowEnd;
    }

    /** {@inheritDoc} */
    @Override
    protected int getComponentHeightOnPage(int pageNo) {
        PrintRequestAttributeSet attributeSet = getAttributeSet();
        float scaleFactor = SCALE_FACTOR_INFO_HOLDER.scaleFactor;
        int columnHeaderHeight = 0;
        int pageHeight;

        // Page numbers outside the grid take no height.
        if ((pageNo < 0) || (pageNo >= PAGE_GRID_SIZE.height)) {
            return 0;
        }

        // Consider printing the column headers.

        if (ColumnHeaders.isToInclude(attributeSet) && (pageNo == 0 || ContentHeadersOnEveryPage.isOnEveryPage(attributeSet))) {
            JViewport headerViewport;
            Component headerComponent;

            if (((headerViewport = tableScrollPane.getColumnHeader()) != null) && ((headerComponent = headerViewport.getView()) != null)) {
                columnHeaderHeight = (int) (headerComponent.getHeight() * scaleFactor + 0.5f);
            }
        }

        // Return full or continuation page component size.

        if (pageNo == 0) {
            pageHeight = columnHeaderHeight + pageRowOffsets[0];
        }
        else {
            // A page's height is the difference between consecutive cumulative offsets.
            pageHeight = columnHeaderHeight + (pageRowOffsets[pageNo] - pageRowOffsets[pageNo - 1]);
        }

        return pageHeight;
    }

    /**
     * Indicates that this type of component does not support borders.
     */
    @Override
    protected boolean isBorderSupported() {
        return false;
    }

    /** {@inheritDoc}. */
    @Override
    protected void prepareForPrinting(PageFormat pageFormat, AttributeSet attributeSet) {
        JTable targetComponent = (JTable) TARGET_COMPONENT;
        JViewport rowHeaderViewport;
        Component rowHeaderComponent;
        boolean selectedRowsOnly = SelectedRows.isToPrintSelectedRows(attributeSet);
        boolean horizontalLines = targetComponent.getShowHorizontalLines();
        boolean verticalLines = targetComponent.getShowVerticalLines();

        super.prepareForPrinting(pageFormat, attributeSet);

        // Grid attributes override the table's own grid flags, which serve as the defaults.
        horizontalLines = TableGridHorizontal.isToPrintGrid(attributeSet, horizontalLines);
        verticalLines = TableGridVertical.isToPrintGrid(attributeSet, verticalLines);

        targetComponent.setShowHorizontalLines(horizontalLines);
        targetComponent.setShowVerticalLines(verticalLines);

        // Consider selection state.

        if (isSelectedRowsAllowed() && selectedRowsOnly) {
            JViewport defaultRowHeader = rowHeader;

            // The original selection model is reinstalled before the wrapper is built, because the
            // previous print may have left the empty model attached.
            targetComponent.setSelectionModel(tableSelectionModel);

            // Print only the selected rows.

            if (selectedRowTableModel == null) {
                // The wrapper is created once and reused by later prints.
                selectedRowTableModel = new SelectedRowTableModelWrapper(targetComponent);
            }

            // false keeps the selection models detached, so the selected rows print without
            // selection highlighting.
            applyTableModel(targetComponent, selectedRowTableModel, false);

            // Use a row number header matching the selected rows.

            if (defaultRowHeader != null) {
                // The selected-rows row header is built only once, copying font, border and number
                // offset from the default row number table.
                if (rowNumberViewport == null) {
                    // Take the cell font and border from the default row number table.

                    Font cellFont = null;
                    Border border = null;

                    if ((rowHeaderComponent = defaultRowHeader.getView()) instanceof RowNumberTable) {
                        TableCellRenderer cellRenderer = ((JTable) rowHeaderComponent).getCellRenderer(0, 0);

                        if (cellRenderer instanceof JLabel) {
                            cellFont = ((JLabel) cellRenderer).getFont();
                            border = ((JLabel) cellRenderer).getBorder();
                        }

                        rowNumberViewport = createRowNumberViewport(targetComponent, cellFont, true, border,
                                ((RowNumberTable) rowHeaderComponent).getRowNumberOffset());
                    }
                    else {
                        // A row header that is not a RowNumberTable is used as is for selected
                        // rows.
                        rowNumberViewport = defaultRowHeader;
                    }
                }

                rowHeaderViewport = rowNumberViewport;
                setRowHeaderViewport(rowHeaderViewport);
            }
        }
        else {
            final boolean INCLUDE_SELECT_HIGHLIGHTS = HighlightSelections.isToHighlightSelections(attributeSet);

            // The selection models are reattached only when highlighting is requested.
            applyTableModel(targetComponent, tableModel, INCLUDE_SELECT_HIGHLIGHTS);

            // Apply the regular Row Header.

            rowHeaderViewport = rowHeader;
            setRowHeaderViewport(rowHeaderViewport);
        }

        // Apply column resize mode before generating the print grid.

        if (SizeToFitPageWidth.isToSizeToFitWidth(attributeSet)) {
            boolean resized1 = false;
            boolean resized2 = false;
            int textExtraPadding = 2;

            int availableWidth = PageDecorationUtility.computeAvailablePageWidth(pageFormat,
                                                                                 attributeSet,
                                                                                 DECORATION_OPTIONS,
                                                                                 0);
            availableWidth -= textExtraPadding;

            if (RowHeaders.isToInclude(attributeSet)) {
                // computeRowHeaderWidth adds 1 point, so this subtracts exactly the header view
                // width. Example: a view 40 wide gives 41, and 40 is subtracted.
                availableWidth -= computeRowHeaderWidth(1.0f) - 1;
            }

            resized1 = columnResizer.sizeColumnsToFitWidth(targetComponent, availableWidth);

            // If the table can also modify row heights, then resize the rows too
            // and copy the heights to the row number header.

            if (targetComponent instanceof TableRowResizer) {
                ((TableRowResizer) targetComponent).resizeRows(targetComponent);
                resized2 = true;

                rowHeaderViewport = this.rowHeaderViewport;

                if ((rowHeaderViewport != null) && ((rowHeaderComponent = rowHeaderViewport.getView()) instanceof RowNumberTable)) {
                    // Row header heights are copied so the row numbers stay aligned with the
                    // resized body rows.
                    PrintTableUtility.copyRowHeights(targetComponent, (RowNumberTable) rowHeaderComponent);
                }
            }

            // Layout is redone only if a resize actually changed something.
            if (resized1 || resized2) {
                doLayout();
            }
        }
        else if (SizeColumnsToFitData.isToSizeToFitData(attributeSet)) {
            final int minWidth = getFitColWidthMinimum();
            final int maxWidth = getFitColWidthMaximum();
            final int fitColExtraMarginPixels = getFitColWidthExtra();
            setColumnWidthsToFitData(minWidth, maxWidth, fitColExtraMarginPixels);
        }
        else {
            // Restore the default column widths.

            TableColumnModel columnModel = targetComponent.getColumnModel();
            TableColumn tableColumn;
            int tableColumnCount = columnModel.getColumnCount();

            // Without a sizing attribute, widths go back to the baseline, so sizing from a
            // previous print does not carry over.
            for (int i = 0; i < tableColumnCount; ++ i) {
                tableColumn = columnModel.getColumn(i);

                tableColumn.setPreferredWidth(columnPreferredWidths[i]);
                tableColumn.setWidth(columnPreferredWidths[i]);
            }

            doLayout();
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void printTargetComponent(final Graphics2D printGraphics, int pageRow, int pageColumn, AttributeSet attributeSet, float scale) {
        final boolean FIXED_HEADER = ContentHeadersOnEveryPage.isOnEveryPage(attributeSet);
        final boolean SPLIT_COLUMNS = SplitColumns.isToSplitColumns(attributeSet);
        final boolean ROW_HEADERS = RowHeaders.isToInclude(attributeSet);
        final boolean COLUMN_HEADERS = ColumnHeaders.isToInclude(attributeSet);

        JViewport columnHeaderViewport;
        Component rowHeaderComponent = null;
        Component columnHeaderComponent = null;
        float alignmentFactor;
        int displayedHeaderHeight = 0;
        int displayedHeaderWidth = 0;
        int align = 0;
        int rowStart = 0;
        int rowEnd;

        // Add the space left empty at the top of the first page.

        if (pageRow == 0) {
            DECORATION_OPTIONS.pageContentRectangle.y += getEmptySpaceAtFirstPageTop();
        }

        alignmentFactor = AlignmentFactorHorizontal.getAlignmentFactor(attributeSet);

        // Vertical range of the table printed on this page.

        if (pageRow > 0) {
            // Starts one point above the previous page's end, so the boundary line between rows is
            // printed on both pages.
            rowStart = pageRowOffsets[pageRow - 1] - 1;
        }

        // rowEnd holds the height of this page's slice, not an end coordinate.
        rowEnd = pageRowOffsets[pageRow] - rowStart;

        // Width of the table section printed on this page.

        int columnEnd = pageColumnOffsets[pageColumn];

        // columnEnd likewise holds this page column's width.
        if (pageColumn > 0) {
            columnEnd -= pageColumnOffsets[pageColumn - 1];
        }

        if (COLUMN_HEADERS && ((columnHeaderViewport = tableScrollPane.getColumnHeader()) != null) && ((columnHeaderComponent = columnHeaderViewport.getView()) != null)) {
            displayedHeaderHeight = (int) (columnHeaderComponent.getHeight() * scale + 0.5f);

            if (!FIXED_HEADER && (pageRow > 0)) {
                // The header is only printed on the first page row.

                columnHeaderComponent = null;
            }
        }

        if (ROW_HEADERS) {
            if (rowHeaderViewport != null) {
                displayedHeaderWidth = (int) ((rowHeaderComponent = rowHeaderViewport.getView()).getWidth() * scale + 0.5f);

                // The row header is only printed on the first page column.

                if (!FIXED_HEADER && (pageColumn > 0)) {
                    rowHeaderComponent = null;
                }
            }

            // With no usable row header, a 1-point left gap is still kept.
            if (displayedHeaderWidth <= 0) {
                displayedHeaderWidth = 1;
            }
        }
        else {
            displayedHeaderWidth = 1;
        }

        // Compute horizontal alignment.

        if (alignmentFactor > 0.0f) {
            if (SPLIT_COLUMNS) {
                if (pageColumn == 0) {
                    // For split columns only the first page column is shifted. The breaks were
                    // already pulled left by the same share in computePageGridSize.
                    align = (int) (EXTRA_SPACE.width * alignmentFactor);
                }
            }
            else {
                int nonRowHeaderWidth = columnEnd;

                if (rowHeaderComponent != null) {
                    nonRowHeaderWidth += displayedHeaderWidth;
                }

                // Without split columns, the slice and any printed row header are aligned within
                // the page content width.
                align = (int) ((DECORATION_OPTIONS.pageContentRectangle.width - nonRowHeaderWidth) * alignmentFactor);
            }
        }

        Rectangle pageContentRectangle = DECORATION_OPTIONS.pageContentRectangle;
        JTable targetComponent = (JTable) TARGET_COMPONENT;
        final float SCALE = scale;
        final boolean USE_SCALE = SCALE != 1.0f;
        final float SCALE_INVERSE = 1.0f / SCALE;

        int shiftColumnHeader = 0;
        int offsetHeightRowHeader = 0;

        if (pageRow > 0) {
            drawContinuationText(printGraphics, pageContentRectangle);
        }

        // Column headers are only printed if the clip reaches the header area.

        if (columnHeaderComponent != null) {
            Rectangle graphicsRectangle = printGraphics.getClipBounds();

            // The column header is printed only when the clip's top lies within the header band
            // from the content top. A clip that covers only the lower part of the page skips it.
            shiftColumnHeader = (graphicsRectangle.y - pageContentRectangle.y <= displayedHeaderHeight) ? 1 : 0;
        }

        printGraphics.translate(pageContentRectangle.x + (float) align, pageContentRectangle.y);

        if (pageColumn > 0) {
            // Moves the table left by the width of the preceding page columns, so this page's
            // slice starts at the origin. The variable holds an x offset.
            offsetHeightRowHeader = -pageColumnOffsets[pageColumn - 1];
        }

        int offsetHeightColHeader = -rowStart;

        // Print headers.

        if (shiftColumnHeader != 0 || rowHeaderComponent != null) {
            Rectangle graphicsRectangle = printGraphics.getClipBounds();
            boolean hasColumnHeader = columnHeaderComponent != null;
            boolean hasRowHeader = rowHeaderComponent != null;
            Component corner;

            if (shiftColumnHeader != 0 && hasColumnHeader && hasRowHeader && (corner = tableScrollPane.getCorner("UPPER_LEFT_CORNER")) != null) {
                // Translations are in page units, so the scale is applied only around each print
                // call and undone right after with the inverse.
                if (USE_SCALE) {
                    printGraphics.scale(SCALE, SCALE);
                }

                corner.print(printGraphics);

                if (USE_SCALE) {
                    printGraphics.scale(SCALE_INVERSE, SCALE_INVERSE);
                }
            }

            if (shiftColumnHeader != 0 && hasColumnHeader) {
                int headerOffsetX = offsetHeightRowHeader;

                if (hasRowHeader) {
                    headerOffsetX += displayedHeaderWidth;
                    printGraphics.translate(headerOffsetX, 0);
                    // The clip starts just right of the row header and spans only this page
                    // column's width, so header cells of other page columns are hidden.
                    printGraphics.clipRect(-headerOffsetX + displayedHeaderWidth, 0, columnEnd, displayedHeaderHeight + 10);
                }
                else {
                    printGraphics.translate(headerOffsetX, 0);
                    printGraphics.clipRect(-headerOffsetX, 0, columnEnd, displayedHeaderHeight + 10);
                }

                if (USE_SCALE) {
                    printGraphics.scale(SCALE, SCALE);
                }

                columnHeaderComponent.print(printGraphics);

                if (USE_SCALE) {
                    printGraphics.scale(SCALE_INVERSE, SCALE_INVERSE);
                }

                // Translation and clip are restored, so the row header and body below start from
                // the same state as the column header did.
                printGraphics.translate(-headerOffsetX, 0);
                printGraphics.setClip(graphicsRectangle);
            }

            if (hasRowHeader) {
                int headerOffsetY = offsetHeightColHeader;

                if (hasColumnHeader) {
                    headerOffsetY += displayedHeaderHeight;
                }

                printGraphics.translate(0, headerOffsetY);
                printGraphics.clipRect(0, rowStart, displayedHeaderWidth + 10, rowEnd);

                if (USE_SCALE) {
                    printGraphics.scale(SCALE, SCALE);
                }

                rowHeaderComponent.print(printGraphics);

                if (USE_SCALE) {
                    printGraphics.scale(SCALE_INVERSE, SCALE_INVERSE);
                }

                printGraphics.translate(0, -headerOffsetY);
                printGraphics.setClip(graphicsRectangle);
            }
        }

        // Print the table body next to the headers.

        int offsetWidth = 0;

        // With repeated headers, every page shifts the body past both headers. Otherwise only the
        // first page row and page column are shifted.
        if (FIXED_HEADER) {
            offsetHeightRowHeader += displayedHeaderWidth;
            offsetHeightColHeader += displayedHeaderHeight;
            offsetWidth = displayedHeaderWidth;
        }
        else {
            if (pageRow == 0) {
                offsetHeightColHeader += displayedHeaderHeight;
            }

            if (pageColumn == 0) {
                offsetHeightRowHeader += displayedHeaderWidth;
                offsetWidth = displayedHeaderWidth;
            }
        }

        // X start of the body clip, in table coordinates. Example: page column 1,
        // pageColumnOffsets[0] = 380, repeated row header 41 wide. offsetHeightRowHeader = -380 +
        // 41 = -339, so the clip starts at x 380, and that point lands just right of the header.
        int clipHeightColHeader = -offsetHeightRowHeader + offsetWidth;

        printGraphics.translate(offsetHeightRowHeader, offsetHeightColHeader);
        printGraphics.clipRect(clipHeightColHeader, rowStart, columnEnd, rowEnd);

        if (USE_SCALE) {
            printGraphics.scale(SCALE, SCALE);
        }

        printTargetComponent(printGraphics, true);

        if (USE_SCALE) {
            printGraphics.scale(SCALE_INVERSE, SCALE_INVERSE);
        }

        // Frames only include the headers printed on this page.

        if (rowHeaderComponent == null) {
            // From here on, frames include only the headers actually printed on this page.
            displayedHeaderWidth = 0;
        }

        if (columnHeaderComponent == null) {
            displayedHeaderHeight = 0;
        }

        if (isToPrintPageContentFrame()) {
            Rectangle displayArea = new Rectangle(clipHeightColHeader, rowStart, columnEnd, rowEnd);
            displayArea.x -= displayedHeaderWidth + 1;
            displayArea.y -= displayedHeaderHeight;
            displayArea.width += displayedHeaderWidth + 1;
            displayArea.height += displayedHeaderHeight;

            // The clip is widened by 2 points on each side so the frame's stroke is not cut off.
            printGraphics.setClip(displayArea.x - 2, displayArea.y - 2, displayArea.width + 4, displayArea.height + 4);
            printGraphics.setColor(Color.BLACK);
            printGraphics.draw(displayArea);
        }

        // Print the frame of the complete table.

        if (isToPrintContentFrame()) {
            Rectangle displayArea = new Rectangle(clipHeightColHeader, rowStart, columnEnd, rowEnd);
            displayArea.x -= displayedHeaderWidth + 2;
            displayArea.y -= displayedHeaderHeight + 3;
            displayArea.width += displayedHeaderWidth + 3;
            displayArea.height += displayedHeaderHeight + 4;

            // The complete table frame is drawn in table coordinates but clipped to this page's
            // area, so each page draws only its piece of the outer frame.
            printGraphics.setClip(displayArea);
            displayArea.x = -(displayedHeaderWidth + 1);
            displayArea.y = -(displayedHeaderHeight + 1);
            displayArea.width = (int) (targetComponent.getWidth() * SCALE) + (displayedHeaderWidth + 1);
            displayArea.height = (int) (targetComponent.getHeight() * SCALE) + (displayedHeaderHeight + 1);
            printGraphics.setColor(Color.BLACK);
            printGraphics.draw(displayArea);
        }
    }

    /** Returns the scaled width of the current row header plus one point. */
    private int computeRowHeaderWidth(float scale) {
        JViewport rowHeaderViewport;
        int rowHeaderOffset = 0;

        // Returns 0 until a row header viewport has been installed.
        if (((rowHeaderViewport = this.rowHeaderViewport) != null) && (rowHeaderViewport.getView() != null)) {
            rowHeaderOffset = (int) ((rowHeaderViewport.getView().getWidth() + 1) * scale + 0.5f);
        }

        return rowHeaderOffset;
    }

    /** Creates a viewport that can be used as a Row Number Display. */
    private static JViewport createRowNumberViewport(JTable baseTable, Font cellFont, boolean isPrintingSelectedRows, Border cellBorder, int offsetStart) {
        RowNumberTable rowNumberTable = new RowNumberTable(baseTable, false);
        JTableHeader baseTableHeader = baseTable.getTableHeader();
        JViewport viewport = new JViewport();
        Dimension prefSize = rowNumberTable.getPreferredSize();

        LookAndFeelDelegate.getInstance().getConfigurator().styleRowNumberTable(rowNumberTable);

        if (offsetStart > 0) {
            rowNumberTable.setRowNumberOffset(offsetStart);
        }

        viewport.setView(rowNumberTable);
        viewport.setViewSize(prefSize);

        rowNumberTable.setSize(prefSize);

        if (baseTableHeader != null) {
            rowNumberTable.setForeground(baseTableHeader.getForeground());
            rowNumberTable.setBackground(baseTableHeader.getBackground());
        }

        if (cellFont != null) {
            rowNumberTable.setCellFont(cellFont);
        }

        // The border is applied only when printing selected rows and may be null.
        if (isPrintingSelectedRows) {
            rowNumberTable.setCellBorder(cellBorder);
        }

        // The viewport is never shown, so addNotify and validate lay it out directly.
        viewport.addNotify();

        rowNumberTable.invalidate();

        viewport.validate();

        return viewport;
    }

    /**
     * Creates a new instance of the table's class sharing its table model.
     * Falls back to a plain JTable if no suitable constructor is found.
     */
    private static JTable createTableInstance(JTable baseTable) {
        JTable table;
        TableColumnModel columnModel = null;
        Constructor modelConstructor = null;
        Class tableClass = baseTable.getClass();

        try {
            // getConstructor finds only public constructors. Each failure falls through to the
            // next form, and the last one always yields a plain JTable, which loses any subclass
            // behavior.
            modelConstructor = tableClass.getConstructor(TableModel.class );
            table = (JTable) modelConstructor.newInstance(baseTable.getModel());
        }
        catch (Exception e) {
            try {
                table = (JTable) tableClass.getConstructor().newInstance();

                // Auto-creation is turned off before setModel so that no columns are built from
                // the model; cloneTableView then supplies the column model.
                table.setAutoCreateColumnsFromModel(false);
                table.setModel(baseTable.getModel());
            }
            catch (Exception ex) {
                try {
                    modelConstructor = tableClass.getConstructor(TableModel.class, TableColumnModel.class );
                    columnModel = cloneTableColumnModel(baseTable);
                    table = (JTable) modelConstructor.newInstance(baseTable.getModel(), columnModel);
                }
                catch (Exception x) {
                    columnModel = cloneTableColumnModel(baseTable);
                    table = new JTable(baseTable.getModel(), columnModel );
                }
            }
        }

        return table;
    }

    private void applyTableModel(JTable table, TableModel tableModel, boolean changeSelection) {
        TableColumnModel columnModel = table.getColumnModel();

        // Detach the selection models while the model is replaced.

        table.setSelectionModel(emptySelectionModel);
        columnModel.setSelectionModel(emptySelectionModel);

        table.setModel(tableModel);

        // When changeSelection is false the empty model stays installed, so no row or column is
        // painted as selected.
        if (changeSelection) {
            table.setSelectionModel(tableSelectionModel);
            columnModel.setSelectionModel(columnSelectionModel);
        }
    }

    private void setRowHeaderViewport(JViewport viewport) {
        rowHeaderViewport = viewport;
        tableScrollPane.setRowHeader(viewport);
    }

    private void setPageColumnOffset(int pageIndex, int offset) {
        // The array grows before writing past its end.
        if (pageIndex >= pageColumnOffsets.length) {
            pageColumnOffsets = extendArray(pageColumnOffsets, 5);
        }

        pageColumnOffsets[pageIndex] = offset;
    }

    private void setPageRowBreak(int pageRowIndex, int lastRowIndex, int pageRowOffset, int pageRowEnd) {
        // The two arrays grow separately before each is written.
        if (pageRowIndex >= pageRowOffsets.length) {
            pageRowOffsets = growArray(pageRowOffsets, lastRowIndex, pageRowEnd);
        }

        pageRowOffsets[pageRowIndex] = pageRowOffset;

        if (pageRowIndex >= pageRowEnds.length) {
            pageRowEnds = growArray(pageRowEnds, lastRowIndex, pageRowEnd);
        }

        pageRowEnds[pageRowIndex] = pageRowEnd;
    }

}
