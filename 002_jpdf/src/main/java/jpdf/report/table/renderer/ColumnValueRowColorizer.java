/*
 * Colours whole table rows by looking up the value in one fixed column in a map from values to
 * colours. Columns left of a configurable start index, and rows whose value has no colour, get the
 * table's own background. When the values array is a String[], cell values are matched by their
 * toString text, so a key "1" matches an Integer 1 in the cell.
 */
package jpdf.report.table.renderer;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JTable;

public class ColumnValueRowColorizer implements TableCellCustomizer {
    
    /**
     * Keys are the constructor's values; for duplicate values the later colour replaces the
     * earlier one.
     */
    private final HashMap colorsByValue;
    private final boolean keysAreStrings;
    private final int valueColumn;
    
    private int firstColoredColumn = 0;
    
    
    public ColumnValueRowColorizer(Object[] values, Color[] colors, int valueColumnIndex) {
        
        super();
        
        if (values.length != colors.length)
            throw new IllegalArgumentException("The number of Values (" + values.length
                + ") and Colors (" + colors.length + ") must be the same.");
        
        // This checks the array's runtime type, so an Object[] that happens to hold only strings
        // still matches by equals.
        this.keysAreStrings = (values instanceof String[]);
        this.valueColumn = valueColumnIndex;
        
        this.colorsByValue = new HashMap(values.length);
        for (int valueIndex = 0; valueIndex < values.length; valueIndex++) {
            
            if (colors[valueIndex] == null)
                throw new IllegalArgumentException("The Colors array cannot contain NULL values.");
            
            colorsByValue.put(values[valueIndex], colors[valueIndex]);
            
        }
        
    }
    
    
    public void customizeTableCell(JTable table, int row, int column, JComponent renderer) {
        
        // Cells left of the start index are reset to the table background, so a reused renderer
        // keeps no colour from an earlier row.
        if (column < this.getFirstColoredColumnIndex()) {
            
            renderer.setBackground(table.getBackground());
            return;
            
        }
            
        
        // The lookup always reads the configured value column, not the column being rendered, so
        // every coloured cell in a row gets the same colour.
        final Object value = table.getValueAt(row, this.valueColumn);
        
        Color color;
        if (this.keysAreStrings) {
            if (value != null)
                color = (Color)colorsByValue.get(value.toString());
            else
                color = (Color)colorsByValue.get(null);
        }
        else
            color = (Color)colorsByValue.get(value);
        
        // A value with no entry, including null when no null key was given, falls back to the
        // table background.
        if (color != null) {
            
            renderer.setBackground(color);
            
        }
        else {
            
            // No need to fill row with color the same as table's background
            renderer.setBackground(table.getBackground());
        
        }
    }
    
    
    public int getFirstColoredColumnIndex() {
        return firstColoredColumn;
    }
    
    /**
     * No range check: 0 or any negative index colours every column.
     */
    public void setFirstColoredColumnIndex(int firstColoredColumnIndex) {
        this.firstColoredColumn = firstColoredColumnIndex;
    }
    
}
