/*
 * Builds an editable demo table of people in which the color column is edited through a combo box
 * of fixed ColorItem entries and drawn in each item's own colors. createModel puts the sample rows
 * and column names into an AbstractTableModel whose cells are all editable. The constructor then
 * looks columns up by those names to attach renderers, the editor and widths. The same static
 * ColorItem objects fill both the data rows and the combo box, so a value picked in the editor is
 * always a ColorItem that ColorCellRenderer can cast.
 */
package bellator.gui.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 *  Table with combo-box entries for the color column.
 *
 *   @see StyledTable
 */
public final class ColorTable extends StyledTable {

    //-----------------------------------------------------------

    /**
     *  Holds information about an item
     */
    public static final class ColorItem {

        private String name;
        public final Color background;
        public final Color foreground;

        public ColorItem(String name, Color background) {
            this.name = name;
            this.background = background;
            // The text color is the RGB complement of the background, so the name stays readable
            // on it. Color.RED (255, 0, 0) gives (0, 255, 255), and Violet (155, 155, 255) gives
            // (100, 100, 0).
            foreground = new Color(
                255 - background.getRed(),
                255 - background.getGreen(),
                255 - background.getBlue()
            );
        }

        /**
         * The combo list and the base cell renderer both show an item by this text.
         */
        @Override
        public final String toString() { return name; }
    } // ColorItem

    //-----------------------------------------------------------

    public static final class ColorCellRenderer extends BorderedCellRenderer {
        /**
         * A bold form of the renderer's own font, derived once when the renderer is built and
         * reused for every unselected cell.
         */
        private final Font FONT= getFont().deriveFont(Font.BOLD);

        @Override
        public final Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
        ) {
            // Cells in this column hold ColorItem values from either the model data or the combo
            // editor; any other type would fail this cast.
            ColorItem item = (ColorItem)value;
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, rowIndex, vColIndex
            );

            // Special rendering for non-selected case.
            if (!isSelected) {
                // Selected cells keep the selection colors set by the base call; only unselected
                // cells take the item's colors and bold font.
                lbl.setBackground(item.background);
                lbl.setForeground(item.foreground);
                lbl.setFont(FONT);
            }

            return ( lbl );
        }
    }

    //-----------------------------------------------------------

    private static final ColorItem
        RED_ITEM= new ColorItem("Red", Color.RED),
        ORANGE_ITEM= new ColorItem("Orange", Color.ORANGE),
        YELLOW_ITEM= new ColorItem("Yellow", Color.YELLOW),
        GREEN_ITEM= new ColorItem("Green", Color.GREEN),
        BLUE_ITEM= new ColorItem("Blue", Color.BLUE),
        INDIGO_ITEM= new ColorItem("Indigo", new Color(120, 0, 120)),
        VIOLET_ITEM= new ColorItem("Violet", new Color(155, 155, 255)),
        BLACK_ITEM= new ColorItem("Black", Color.BLACK);

    //-----------------------------------------------------------

    /**
     *  ColorTable Constructor
     */
    public ColorTable() {
        super(createModel());

        // With auto-resize off, columns keep the preferred widths set below, and the table grows
        // wider than its viewport instead of squeezing them.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Adds 4 pixels to the current height, for example 16 becomes 20.
        setRowHeight(getRowHeight() + 4);

        // getColumn matches header identifiers, which here are the model's column names, so
        // renaming an entry of COLUMN_NAMES means changing these lookups; an unknown name makes
        // getColumn throw IllegalArgumentException.
        TableColumn column;
        JComboBox comboBox = new JComboBox();

        comboBox.addItem(RED_ITEM);
        comboBox.addItem(ORANGE_ITEM);
        comboBox.addItem(YELLOW_ITEM);
        comboBox.addItem(GREEN_ITEM);
        comboBox.addItem(BLUE_ITEM);
        comboBox.addItem(INDIGO_ITEM);
        comboBox.addItem(VIOLET_ITEM);
        comboBox.addItem(BLACK_ITEM);

        // Set the color editor and color renderer
        column = getColumn("Favorite Color");
        // The combo editor commits the selected ColorItem, which setValueAt then stores in the
        // model.
        column.setCellEditor(new DefaultCellEditor(comboBox));
        ColorCellRenderer renderer = new ColorCellRenderer();
        renderer.setToolTipText("Click for combo box");
        column.setCellRenderer(renderer);
        column.setPreferredWidth(110);

        // No renderer is set here, because the column's Boolean class lets JTable's default
        // check-box renderer and editor handle it.
        column = getColumn("Vegetarian");
        column.setPreferredWidth(100);

        // Set the number color renderer
        column = getColumn("Favorite Number");
        column.setCellRenderer(new RightAlignedRenderer() {
            @Override
            public final Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
            ) {
                super.getTableCellRendererComponent(
                    table, value, isSelected, hasFocus, rowIndex, vColIndex
                );
                // Special rendering for non-selected case.
                if (!isSelected) {
                    // Non-number values count as 0 and so show in red.
                    int num= ((value instanceof Number) ? ((Number)value).intValue() : 0 );

                    // Only values above 30 are black: 99 and 838 stay black, while 30, 21 and 0
                    // turn red.
                    setForeground(num > 30? Color.black : Color.red);
                }

                return ( this );
            }
        });
        column.setPreferredWidth(110);
    }

    //-----------------------------------------------------------

    /**
     *  Creates a new editable model with its own copy of the sample data.
     */
    private static AbstractTableModel createModel() {
        final Object[][] MODEL_DATA = {
            {"Alex", "Ashford", RED_ITEM, new Integer(2), Boolean.TRUE },
            {"Ben", "Brook", BLUE_ITEM, new Integer(99), Boolean.TRUE },
            {"Carl", "Cole", GREEN_ITEM, new Integer(838), Boolean.TRUE },
            {"Dan", "Dale", ORANGE_ITEM, new Integer(8), Boolean.TRUE },
            {"Eve", "Ellis", YELLOW_ITEM, new Integer(3), Boolean.FALSE },
            {"Fred", "Finch", GREEN_ITEM, new Integer(0), Boolean.FALSE },
            {"Gary", "Grove", RED_ITEM, new Integer(21), Boolean.FALSE },
            {"Hugo", "Hale", RED_ITEM, new Integer(1), Boolean.FALSE },
            {"Ivan", "Irwin", YELLOW_ITEM, new Integer(14), Boolean.FALSE },
            {"Jack", "Jordan", INDIGO_ITEM, new Integer(12), Boolean.FALSE },
            {"Kurt", "Kane", INDIGO_ITEM, new Integer(3), Boolean.FALSE },
            {"Ivan", "Lowell", GREEN_ITEM, new Integer(88), Boolean.FALSE },
            {"Leo", "Marsh", ORANGE_ITEM, new Integer(5), Boolean.TRUE },
            {"Max", "Nash", BLUE_ITEM, new Integer(2), Boolean.FALSE },
            {"Ned", "Oakley", BLUE_ITEM, new Integer(22), Boolean.FALSE },
            {"Otto", "Pike", ORANGE_ITEM, new Integer(0), Boolean.FALSE },
            {"Paul", "Quinn", VIOLET_ITEM, new Integer(77), Boolean.FALSE },
            {"Rex", "Reed", RED_ITEM, new Integer(4), Boolean.FALSE },
            {"Sam", "Stone", ORANGE_ITEM, new Integer(4), Boolean.FALSE },
            {"Tina", "Thorne", BLUE_ITEM, new Integer(8), Boolean.FALSE },
            {"Uma", "Vance", BLACK_ITEM, new Integer(44), Boolean.FALSE }
        };

        final String[] COLUMN_NAMES = {
            "First Name",
            "Last Name",
            "Favorite Color",
            "Favorite Number",
            "Vegetarian"
        };

        return new AbstractTableModel() {
            public final int getColumnCount() { return ( COLUMN_NAMES.length ); }
            public final int getRowCount() { return ( MODEL_DATA.length ); }
            public final Object getValueAt(int row, int col) { return ( MODEL_DATA[row][col] ); }

            @Override
            public final String getColumnName(int column) { return ( COLUMN_NAMES[column] ); }
            // Column classes come from row 0 (String, String, ColorItem, Integer, Boolean), and
            // JTable chooses default renderers and editors by them, so each column must keep one
            // type in every row.
            @Override
            public final Class getColumnClass(int column) { return ( getValueAt(0, column).getClass() ); }
            @Override
            public final boolean isCellEditable(int row, int col) { return true; }

            @Override
            public final void setValueAt(Object value, int row, int col) {
                // Stores whatever the editor returns, for example a ColorItem in column 2 or a
                // Boolean in column 4.
                MODEL_DATA[row][col] = value;
            }
        };
    }
} // ColorTable
